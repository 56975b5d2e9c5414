/*
 * Tools tab with two entries, each starting its own activity: network diagnosis and ping. Each tap
 * builds a new Intent from the fragment's context. There is no view model, so viewMode() returns
 * null.
 */
package com.melnovio.module_main.ui.activity.fragment;

import android.content.Intent;

import com.torremex.weking.baselibrary.base.BaseFragment;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.FragmentToolsBinding;
import com.melnovio.module_main.ui.activity.DiagnosisActivity;
import com.melnovio.module_main.ui.activity.PingActivity;

public class ToolsFragment extends BaseFragment<FragmentToolsBinding> {
    @Override
    protected int setContent() {
        return R.layout.fragment_tools;
    }

    @Override
    protected void initData() {

        binding.clNet.setOnClickListener((v) ->
                startActivity(new Intent(getContext(), DiagnosisActivity.class)));

        binding.clPing.setOnClickListener((v)->
                startActivity(new Intent(getContext(), PingActivity.class)));
    }

    @Override
    protected BaseViewMode viewMode() {
        return null;
    }
}
