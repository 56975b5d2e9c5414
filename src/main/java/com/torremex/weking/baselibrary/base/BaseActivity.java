package com.torremex.weking.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Binds the layout of setContent() into bind, then runs initViewMode, initData and setListener in
 * that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B bind;
    private BaseViewMode viewMode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, setContent());
        viewMode = initViewMode();
        initData();
        setListener();
    }

    protected abstract int setContent();

    /**
     * May return null when the screen has no view mode.
     */
    protected abstract BaseViewMode initViewMode();

    protected abstract void initData();

    protected abstract void setListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewMode != null) {
            viewMode.onDestroy();
        }
    }
}
