/*
 * Ping dial widget that inflates its layout, turns a pointer in proportion to the ping value and
 * shows that value as text.
 */
package com.melnovio.module_main.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ViewSpeedPingBinding;

/**
 * 功   能: ping 仪表盘
 */
public class SpeedPingLayoutView extends FrameLayout {
    private ViewSpeedPingBinding binding;

    public SpeedPingLayoutView(Context context) {
        super(context);
        init();
    }

    public SpeedPingLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_speed_ping, null, false);
        addView(binding.getRoot());
    }

    public void pingAngle(int angle) {
        // Maps 0–80 onto 0–266 degrees. For example, 40 gives 133, and 120 gives 399, which is
        // clamped to 266; only the upper end is clamped.
        int ang = (int) (angle / 80.00F * 266);
        if (ang > 266) ang = 266;
        binding.ivPointer.setRotation(ang);
        // The text shows the raw ping value, not the angle.
        binding.tvSpeedTxt.setText(angle + "");
    }
}
