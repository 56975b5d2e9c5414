/*
 * Exposes the ivClose ImageView of activity_abut as a public final field that
 * ActivityAbutBindingImpl fills from its mapped views, passing root and field count on to
 * ViewDataBinding.
 */
package com.melnovio.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Typed access to the views of layout activity_abut.
 */
public abstract class ActivityAbutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  protected ActivityAbutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }
}
