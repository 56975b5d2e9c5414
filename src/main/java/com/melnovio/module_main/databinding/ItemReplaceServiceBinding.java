/*
 * Links item_replace_service to two typed views and one bindable variable, a
 * ReplaceServiceBean.ServiceItem held in mInfo. Callers inflate or bind through the static
 * methods, which pass the layout id to the base class. They then call setInfo, which the subclass
 * implements to store the item and schedule a rebind. getInfo returns whatever was set last.
 */
package com.melnovio.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.ReplaceServiceBean;

public abstract class ItemReplaceServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected ReplaceServiceBean.ServiceItem mInfo;

  /**
   * clRoot and ivIcon are assigned once here, from views the subclass has already found.
   */
  protected ItemReplaceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
  }

  /**
   * Implementations must write mInfo, because getInfo reads only that field.
   */
  public abstract void setInfo(@Nullable ReplaceServiceBean.ServiceItem info);

  @Nullable
  public ReplaceServiceBean.ServiceItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemReplaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_replace_service and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemReplaceServiceBinding>inflateInternal(inflater, R.layout.item_replace_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplaceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the item view detached, leaving its placement to the
    // caller.
    return ViewDataBinding.<ItemReplaceServiceBinding>inflateInternal(inflater, R.layout.item_replace_service, null, false, component);
  }

  public static ItemReplaceServiceBinding bind(@NonNull View view) {
    // bind wraps an item view that has already been inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplaceServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ItemReplaceServiceBinding)bind(component, view, R.layout.item_replace_service);
  }
}
