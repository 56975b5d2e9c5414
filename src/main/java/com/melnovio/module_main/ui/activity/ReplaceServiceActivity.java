/*
 * Shows the list from a new ReplaceServiceBean and closes the screen when any item in it is
 * tapped. The close icon leaves the same way as the back key.
 */
package com.melnovio.module_main.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.ReplaceServiceBean;
import com.melnovio.module_main.databinding.ActivityReplaceServiceBinding;

public class ReplaceServiceActivity extends BaseActivity<ActivityReplaceServiceBinding>{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the base class setup runs here; the layout and the data are supplied through
        // setContent and initData.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int setContent() {
        return R.layout.activity_replace_service;
    }

    @Override
    protected BaseViewMode initViewMode() {
        return null;
    }

    @Override
    protected void initData() {
        ReplaceServiceBean bean = new ReplaceServiceBean();
        // The bean is bound before its click listener is set, so the layout already has the bean
        // when the listener is attached.
        bind.setInfo(bean);
        // The chosen item and its index are ignored.
        bean.setOnItemClickListener((item, index) -> finish());
    }

    @Override
    protected void setListener() {
        bind.ivClose.setOnClickListener(view->onBackPressed());
    }
}
