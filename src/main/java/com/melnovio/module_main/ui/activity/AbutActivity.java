/*
 * Shows a static screen built from the activity_abut layout, with no view model and nothing loaded
 * in initData; the close icon finishes the activity.
 */
package com.melnovio.module_main.ui.activity;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ActivityAbutBinding;

public class AbutActivity extends BaseActivity<ActivityAbutBinding>{

    @Override
    protected int setContent() {
        return R.layout.activity_abut;
    }

    @Override
    protected BaseViewMode initViewMode() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        bind.ivClose.setOnClickListener(view->finish());
    }
}
