/*
 * Links item_scan to a message text view, three plain views and one bindable
 * DiagonsisBean.ScanItem held in mInfo. The static inflate and bind methods pass the layout id to
 * the base class to obtain the concrete binding. Callers then supply the item through setInfo,
 * which the subclass implements; getInfo returns the stored value.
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
import android.widget.TextView;

import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.DiagonsisBean;

public abstract class ItemScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vTop;

  @Bindable
  protected DiagonsisBean.ScanItem mInfo;

  /**
   * All four views arrive already located and are stored in final fields.
   */
  protected ItemScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg, View vBottom, View vCenter, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.vBottom = vBottom;
    this.vCenter = vCenter;
    this.vTop = vTop;
  }

  /**
   * Implementations are expected to keep the item in mInfo, because getInfo reads only that field.
   */
  public abstract void setInfo(@Nullable DiagonsisBean.ScanItem info);

  @Nullable
  public DiagonsisBean.ScanItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved here so that this overload shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_scan and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemScanBinding>inflateInternal(inflater, R.layout.item_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and returned unattached.
    return ViewDataBinding.<ItemScanBinding>inflateInternal(inflater, R.layout.item_scan, null, false, component);
  }

  public static ItemScanBinding bind(@NonNull View view) {
    // bind wraps an existing item_scan view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding from the base bind is cast to this layout's type.
    return (ItemScanBinding)bind(component, view, R.layout.item_scan);
  }
}
