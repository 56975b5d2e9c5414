/*
 * Runs a diagnosis through DiagonsisViewMode and reflects its progress on screen. initViewMode
 * builds the view model with start and end callbacks, initData loads the scan animation and binds
 * the view model's bean, and setListener starts a run when the start button is tapped. The
 * callbacks drive the button state and the animation.
 */
package com.melnovio.module_main.ui.activity;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnStartEndListener;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ActivityDiagnosisBinding;
import com.melnovio.module_main.viewMode.DiagonsisViewMode;

public class DiagnosisActivity extends BaseActivity<ActivityDiagnosisBinding>{

    private Animation scanAnima;
    private DiagonsisViewMode viewMode;

    @Override
    protected int setContent() {
        return R.layout.activity_diagnosis;
    }

    @Override
    protected BaseViewMode initViewMode() {

        // The listener can fire before initData loads scanAnima, hence the null checks.
        viewMode = new DiagonsisViewMode(new OnStartEndListener() {
            @Override
            public void onStartCall() {
                if (scanAnima!=null)
                bind.ivAnima.startAnimation(scanAnima);
                // Disabling the button for the whole run stops a second tap from starting an
                // overlapping diagnosis until onEndCall re-enables it.
                bind.tvStart.setEnabled(false);
                bind.tvStart.setText("正在诊断...");
            }

            @Override
            public void onEndCall(Throwable throwable) {
                // The throwable is ignored, so success and failure both end with the same
                // re-enabled "重新诊断" button and a stopped animation.
                bind.tvStart.setEnabled(true);
                bind.tvStart.setText("重新诊断");
                if (scanAnima!=null) scanAnima.cancel();
            }
        });
        return viewMode;
    }

    @Override
    protected void initData() {

        scanAnima = AnimationUtils.loadAnimation(this,R.anim.sacn_anim);
        // The bound bean comes from the view model built in initViewMode, so this line needs
        // viewMode to be non-null.
        bind.setInfo(viewMode.getDiagonsisBean());
    }

    @Override
    protected void setListener() {
        bind.ivClose.setOnClickListener(view->onBackPressed());
        bind.tvStart.setOnClickListener(view->viewMode.startDiagonsisi());
    }
}
