/*
 * Abstract binding for dialog_loading that holds the root LinearLayout and the message TextView;
 * DialogLoadingBindingImpl finds both in the inflated tree and passes them to the constructor.
 */
package com.torremex.weking.baselibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Typed access to the views of layout dialog_loading.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvMsg;

  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoading, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.tvMsg = tvMsg;
  }
}
