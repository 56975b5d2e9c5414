/*
 * Runs a ping test and shows each result on a gauge and a list. initData creates PingMode with a
 * listener whose start and end calls lock and unlock the start button; each value arrives through
 * netData. The start button triggers a ping, and onDestroy releases PingMode.
 */
package com.melnovio.module_main.ui.activity;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnDataBackListener;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ActivityPingBinding;
import com.melnovio.module_main.mode.PingMode;

public class PingActivity extends BaseActivity<ActivityPingBinding>{

    private PingMode pingMode;

    @Override
    protected int setContent() {
        return R.layout.activity_ping;
    }

    @Override
    protected void initData() {
        // PingMode is created here rather than in initViewMode, so it is not handed to the base
        // class as the view model.
        pingMode = new PingMode(new OnDataBackListener<Integer>() {
            @Override
            public void netData(Integer pingValue, Throwable throwable) {
                // The throwable is ignored, and each value goes to both the angle gauge and the
                // list.
                bind.speedView.pingAngle(pingValue);
                bind.rvPingSpeed.setSpeedData(pingValue);
            }
            @Override
            public void netStart() {
                // The button stays disabled from netStart until netEnd, which prevents a second
                // ping while one is running.
                bind.tvStart.setEnabled(false);
                bind.tvStart.setText("正在测试...");
            }
            @Override
            public void netEnd() {
                bind.tvStart.setEnabled(true);
                bind.tvStart.setText("开始测试");
            }
        });
    }

    @Override
    protected void setListener() {
        bind.ivClose.setOnClickListener(view->onBackPressed());
        // Each tap pings the same fixed host; the host is not taken from any input.
        bind.tvStart.setOnClickListener(view->pingMode.ping("39.156.69.79"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pingMode exists only once initData has run, hence the null check before releasing it.
        if (pingMode!=null) pingMode.freed();
    }

    @Override
    protected BaseViewMode initViewMode() {
        return null;
    }
}
