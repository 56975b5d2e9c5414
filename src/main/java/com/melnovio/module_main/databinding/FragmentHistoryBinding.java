/*
 * Abstract binding for fragment_history that exposes the clear icon and a bindable
 * SpeedHistoryBean, which the implementation's setInfo stores and observes.
 */
package com.melnovio.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.melnovio.module_main.bean.SpeedHistoryBean;

/**
 * Views of fragment_history plus the bound SpeedHistoryBean.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  /**
   * Written only through the implementation's setInfo and read on each rebind; it may be null.
   */
  @Bindable
  protected SpeedHistoryBean mInfo;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
  }

  public abstract void setInfo(@Nullable SpeedHistoryBean info);
}
