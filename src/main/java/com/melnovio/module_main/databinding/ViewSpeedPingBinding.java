/*
 * Abstract binding for view_speed_ping that holds the pointer image and the speed text as final
 * fields, so callers reach them without findViewById; ViewSpeedPingBindingImpl finds both in the
 * inflated tree and passes them in.
 */
package com.melnovio.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Typed access to the views of layout view_speed_ping.
 */
public abstract class ViewSpeedPingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final TextView tvSpeedTxt;

  /**
   * _localFieldCount goes straight to ViewDataBinding; both views are assigned once here.
   */
  protected ViewSpeedPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointer,
      TextView tvSpeedTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointer = ivPointer;
    this.tvSpeedTxt = tvSpeedTxt;
  }
}
