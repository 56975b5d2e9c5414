/*
 * Overall-rating widget that shows a download speed in MB and slides an icon along a bar in
 * proportion to that speed, stopping at the bar's width. setEnter is the only entry point. It
 * reads the bar's width on the next layout pass and starts the slide half a second later, when
 * that width is expected to be known.
 */
package com.melnovio.module_main.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ViewSpeedJudgeBinding;

/**
 * 功   能: 综合评测
 */
public class SpeedJudgeView extends FrameLayout {

    private ViewSpeedJudgeBinding binding;
    /**
     * Width of llProgress in pixels, set by the layout listener in setEnter; it is 0 until that
     * listener first runs.
     */
    private int progressWidth;

    public SpeedJudgeView(Context context) {
        super(context);
        init();
    }

    public SpeedJudgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_speed_judge, null, false);
        addView(binding.getRoot());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setEnter(long downloading) {
        // Speeds of 1 or less are ignored, with no text change and no animation.
        if (downloading <= 1) return;
        // The listener removes itself on its first call, so the width is read once for each
        // setEnter.
        binding.llProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.llProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                progressWidth = binding.llProgress.getWidth();
            }
        });
        // The 500 ms delay gives the listener time to set progressWidth; if it has not run yet,
        // the previous value is used, which is 0 on the first call.
        new Handler().postDelayed(() -> {
            // 10240 fills the bar. For example, 5120 on a 600 px bar gives 300 px; 20480 gives
            // 1200, which is clamped to 600.
            int cumulativeScroll = (int) (downloading / 10240.0F * progressWidth);
            if (cumulativeScroll > progressWidth) cumulativeScroll = progressWidth;
            // The icon ends 26 dp left of the computed point, and each call animates from 0.
            ObjectAnimator mover = ObjectAnimator.ofFloat(binding.ivIcon, "translationX", 0, (cumulativeScroll - ConvertUtils.dp2px(26)));
            mover.setDuration(800);
            mover.setInterpolator(new AccelerateDecelerateInterpolator());
            mover.start();
            Log.i("控件", "setEnter: " + (cumulativeScroll ));
        }, 500);
        // KB/s to MB/s, cut to one decimal. For example, 5000 is shown as "4.8MB".
        binding.tvSpeed.setText(((int) (downloading / 1024.0F * 10.0F)) / 10.0F + "MB");
    }
}
