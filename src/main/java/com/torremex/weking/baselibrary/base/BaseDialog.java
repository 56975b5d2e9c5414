package com.torremex.weking.baselibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

/**
 * Binds the layout of intiView() into bind when the dialog is first created, then runs intiData.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    protected B bind;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), intiView(), null, false);
        setContentView(bind.getRoot());
        intiData();
    }

    public abstract int intiView();

    public abstract void intiData();
}
