/*
 * Speed-test tab. The start button asks for storage-write permission and, once it is granted,
 * calls SpeedViewMode.speed(). That test's start and end callbacks swap the rocket image, toggle
 * the change-server entry, set the end flag on the shared SpeedBean.builder() instance and start
 * or stop the frame animation. The layout binds to the same SpeedBean, and onDestroy releases it.
 * changeContent resets the shown figures to 00 after a finished test when nothing is cached under
 * speed_cache.
 */
package com.melnovio.module_main.ui.activity.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnStartEndListener;
import com.torremex.weking.baselibrary.tools.ActivityResultTools;
import com.torremex.weking.baselibrary.tools.PreferencesTools;
import com.bumptech.glide.Glide;
import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.SpeedBean;
import com.melnovio.module_main.databinding.FragmentSpeedBinding;
import com.melnovio.module_main.ui.activity.ReplaceServiceActivity;
import com.melnovio.module_main.ui.activity.SpeedDetailedActivity;
import com.melnovio.module_main.viewMode.SpeedViewMode;

/**
 * 功   能: 测速
 */
public class SpeedFragment extends BaseFragment<FragmentSpeedBinding> {

    private SpeedViewMode viewMode;//测速之MVVM

    //动画
    private AnimationDrawable animationDrawable;

    @Override
    protected int setContent() {
        return R.layout.fragment_speed;
    }

    @Override
    protected BaseViewMode viewMode() {
        viewMode = new SpeedViewMode(new OnStartEndListener() {
            @Override
            public void onStartCall() {
                // Replaces the idle image loaded in initData with the running image for the length
                // of the test.
                Glide.with(binding.ivAnima).load(R.drawable.huojian)
                        .into(binding.ivAnima);
                // The server cannot be changed during a test; onEndCall enables this entry again.
                binding.llChangeService.setEnabled(false);
                // Marks the test as running, so changeContent leaves the figures alone until
                // onEndCall sets the flag back to true.
                SpeedBean.builder().setSpeedEnd(false);
                binding.btnDetailed.setVisibility(View.VISIBLE);
                // animationDrawable is assigned only when the start button is tapped, so it can
                // still be null here.
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            }

            @Override
            public void onEndCall(Throwable e) {
                binding.llChangeService.setEnabled(true);
                SpeedBean.builder().setSpeedEnd(true);
                binding.butStart.setText("重测");
                // The isRunning check skips stopping an animation that was never started.
                if (animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
            }
        });
        return viewMode;
    }

    @Override
    protected void initData() {
        // The frame animation is the background and the image is the foreground, so both draw at
        // once; the start handler later reads the background back.
        binding.ivAnima.setBackgroundResource(R.drawable.home_anima);
        Glide.with(binding.ivAnima).load(R.drawable.df)
                .into(binding.ivAnima);
        binding.setInfo(SpeedBean.builder());
        //开始测速
        binding.butStart.setOnClickListener((v) -> {
            // The cast requires home_anima to be an animation-list drawable. The drawable is
            // stored in the field so the view-model callbacks and changeContent can start and stop
            // it.
            animationDrawable = (AnimationDrawable) binding.ivAnima.getBackground();
            // 10000 is the request code. The test starts only if WRITE_EXTERNAL_STORAGE is
            // granted; otherwise the tap does nothing.
            new ActivityResultTools((AppCompatActivity) getActivity()).startPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000, (isGranted, permissions) -> {
                if (isGranted) {
                    viewMode.speed();
                }
            });
        });

        binding.llChangeService.setOnClickListener((v) ->
                startActivity(new Intent(getContext(), ReplaceServiceActivity.class)));

        // Passes 0 in place of the date that history entries pass.
        binding.btnDetailed.setOnClickListener((v) -> SpeedDetailedActivity.start(getContext(), 0));
    }

    /**
     * Acts only when a test has ended and a start tap has set animationDrawable. If the
     * speed_cache entry is empty or absent, it hides the detail button, restores the start label
     * and zeroes latency, download and upload.
     */
    public void changeContent() {
        if (SpeedBean.builder().isSpeedEnd()) {
            if (animationDrawable != null) {
                animationDrawable.stop();
                if (TextUtils.isEmpty(PreferencesTools.getString("speed_cache", ""))) {
                    binding.btnDetailed.setVisibility(View.GONE);
                    binding.butStart.setText("开始测试");
                    SpeedBean.builder().setSpeedYanciText("00").setSpeedDownloadText("00").setSpeedUploadText("00");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared SpeedBean after the fragment's own teardown.
        SpeedBean.builder().onDestroy();
    }
}
