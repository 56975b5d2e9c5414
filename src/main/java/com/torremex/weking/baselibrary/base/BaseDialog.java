/*
 * Base dialog that inflates a data-binding layout only when the dialog is created, shows its root,
 * and lets subclasses fill it in initData.
 */
package com.torremex.weking.baselibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

/**
 * Binds the layout of initView() into bind when the dialog is first created, then runs initData.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    /**
     * Null until onCreate runs, so subclasses must not touch it from their constructor.
     */
    protected B bind;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent is given, so the root's own layout params come from the dialog window through
        // setContentView.
        bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), initView(), null, false);
        setContentView(bind.getRoot());
        initData();
    }

    public abstract int initView();

    public abstract void initData();
}
