/*
 * Shows the speed-test history held in SpeedHistoryViewMode's bean, opens the detail screen for a
 * tapped entry using that entry's date, and clears the records only after the user confirms in a
 * dialog. The view model is created in viewMode() and kept in a field, so initData and refresh
 * both work on that same instance; refresh lets the hosting screen reload the list later.
 */
package com.melnovio.module_main.ui.activity.fragment;

import android.support.v7.app.AlertDialog;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.FragmentHistoryBinding;
import com.melnovio.module_main.ui.activity.SpeedDetailedActivity;
import com.melnovio.module_main.viewMode.SpeedHistoryViewMode;

import java.util.Objects;

/**
 * 功   能: 历史记录
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {
    private SpeedHistoryViewMode viewMode;

    @Override
    protected int setContent() {
        return R.layout.fragment_history;
    }

    @Override
    protected BaseViewMode viewMode() {
        viewMode = new SpeedHistoryViewMode();
        return viewMode;
    }

    @Override
    protected void initData() {
        // Reads the viewMode field, so viewMode() must have run before initData, or this throws
        // NullPointerException.
        binding.setInfo(viewMode.getSpeedHistoryBean());
        viewMode.getSpeedHistoryBean().setOnItemClickListener((item, position) ->
                SpeedDetailedActivity.start(getContext(), item.getDate()));
        // The neutral button has a null listener, so it only closes the dialog; the records are
        // cleared only from the positive button.
        binding.ivClear.setOnClickListener((v) -> new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                .setMessage("确定要清除历史记录吗~")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定", (dialog, which) ->
                        viewMode.clearData()).show());
    }

    public void refresh() {
        // refresh may be called before viewMode() has created the model; in that case it does
        // nothing.
        if (viewMode != null) {
            viewMode.getData();
        }
    }
}
