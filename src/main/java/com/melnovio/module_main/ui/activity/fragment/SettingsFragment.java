/*
 * Settings tab that opens the feedback and about screens and runs a clear action. The clear action
 * shows a loading dialog for 1.5 seconds and then reports success with a toast. There is no view
 * model here.
 */
package com.melnovio.module_main.ui.activity.fragment;

import android.content.Intent;
import android.os.Handler;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.dialog.LoadingDialog;
import com.torremex.weking.baselibrary.tools.MyToast;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.FragmentSettingsBinding;
import com.melnovio.module_main.ui.activity.AbutActivity;
import com.melnovio.module_main.ui.activity.FeedbackActivity;

import java.util.Objects;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {
    @Override
    protected int setContent() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initData() {
        binding.tvFankui.setOnClickListener((v) ->
                startActivity(new Intent(getContext(), FeedbackActivity.class)));

        binding.tvAbut.setOnClickListener((v) ->
                startActivity(new Intent(getContext(), AbutActivity.class)));

        binding.tvClear.setOnClickListener((v) -> {
            // The button is disabled first so repeated taps cannot stack dialogs and delayed
            // tasks; the delayed task enables it again.
            binding.tvClear.setEnabled(false);
            LoadingDialog loadingDialog = new LoadingDialog(Objects.requireNonNull(getContext()));
            loadingDialog.show();
            // A Handler built without a looper binds to the calling thread's looper, which is the
            // main thread for a click, so the task runs there after 1500 ms.
            new Handler().postDelayed(() -> {
                loadingDialog.dismiss();
                binding.tvClear.setEnabled(true);
                MyToast.showText("已清理！");
            }, 1500);
        });
    }

    @Override
    protected BaseViewMode viewMode() {
        // Returns null because this screen has no view model.
        return null;
    }
}
