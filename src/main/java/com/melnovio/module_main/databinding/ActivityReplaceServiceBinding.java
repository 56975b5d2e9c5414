/*
 * Exposes ivClose of activity_replace_service and holds the ReplaceServiceBean whose adapter
 * ActivityReplaceServiceBindingImpl places in the layout's RecyclerView on each rebind.
 */
package com.melnovio.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.melnovio.module_main.bean.ReplaceServiceBean;

/**
 * Views of activity_replace_service plus the bound ReplaceServiceBean.
 */
public abstract class ActivityReplaceServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Changes inside the bean do not trigger a rebind; a call to setInfo or invalidateAll does.
   */
  @Bindable
  protected ReplaceServiceBean mInfo;

  protected ActivityReplaceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setInfo(@Nullable ReplaceServiceBean info);
}
