/*
 * Shows a loading dialog whose layout comes from initView and whose message can be set at
 * construction or changed while it is visible.
 */
package com.torremex.weking.baselibrary.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.torremex.weking.baselibrary.R;
import com.torremex.weking.baselibrary.base.BaseDialog;
import com.torremex.weking.baselibrary.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding>{
    String msg;
    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context,String msg) {
        super(context);
        this.msg = msg;
    }

    @Override
    public int initView() {
        return R.layout.dialog_loading;
    }

    public void setMsg(String message){
        // Calls made while the dialog is not showing are dropped, not stored for later.
        if(isShowing()){
            bind.tvMsg.setText(message);
        }
    }

    @Override
    public void show() {
        super.show();
        // The loading container is set visible after each base show.
        bind.llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // A null or empty message leaves the layout's own text in place.
        if(!TextUtils.isEmpty(msg)){
             bind.tvMsg.setText(msg);
        }
    }
}
