/*
 * Collects feedback text and, when some was entered, shows a loading dialog for two seconds before
 * confirming with a toast and closing. The close icon finishes the activity right away.
 */
package com.melnovio.module_main.ui.activity;

import android.os.Handler;
import android.text.TextUtils;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.dialog.LoadingDialog;
import com.torremex.weking.baselibrary.tools.MyToast;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding>{

    @Override
    protected int setContent() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setListener() {
        bind.ivClose.setOnClickListener(view->finish());
        bind.btnConfirm.setOnClickListener(view->{
            // Empty input does nothing: no dialog, no toast, and the screen stays open.
            if (!TextUtils.isEmpty(bind.etInput.getText().toString())){
                LoadingDialog dialog = new LoadingDialog(this);
                dialog.show();
                // The no-argument Handler posts to the current thread's looper, so the delayed
                // toast, dismiss and finish run on the UI thread after 2000 ms.
                new Handler().postDelayed(() -> {
                    MyToast.showText("意见已提交~");
                    dialog.dismiss();
                    finish();
                },2000);

            }
        });
    }

    @Override
    protected BaseViewMode initViewMode() {
        return null;
    }

    @Override
    protected void initData() {

    }
}
