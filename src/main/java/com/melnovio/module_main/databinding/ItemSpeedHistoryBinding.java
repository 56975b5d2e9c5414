/*
 * Links item_speed_history to its root LinearLayout and one bindable CeSuCacheBean.ItemBean held
 * in mInfo. The static inflate and bind methods pass R.layout.item_speed_history to the base
 * class, which returns the concrete binding. Callers then provide the item through setInfo, which
 * a subclass implements; getInfo returns the value stored last.
 */
package com.melnovio.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.module_main.R;

public abstract class ItemSpeedHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected CeSuCacheBean.ItemBean mInfo;

  /**
   * llRoot is the only view exposed, and it is stored once from the subclass's lookup.
   */
  protected ItemSpeedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  /**
   * The subclass is responsible for writing mInfo, because getInfo reads only that field.
   */
  public abstract void setInfo(@Nullable CeSuCacheBean.ItemBean info);

  @Nullable
  public CeSuCacheBean.ItemBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched so that this call reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_speed_history and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemSpeedHistoryBinding>inflateInternal(inflater, R.layout.item_speed_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the row unattached, and the caller places it.
    return ViewDataBinding.<ItemSpeedHistoryBinding>inflateInternal(inflater, R.layout.item_speed_history, null, false, component);
  }

  public static ItemSpeedHistoryBinding bind(@NonNull View view) {
    // bind wraps a row view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpeedHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ItemSpeedHistoryBinding)bind(component, view, R.layout.item_speed_history);
  }
}
