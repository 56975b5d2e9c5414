/*
 * Abstract binding for view_speed_ping_treelike that exposes its RecyclerView as rvContent; the
 * subclass resolves the list from the inflated tree and hands it to the constructor.
 */
package com.melnovio.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Typed access to the views of layout view_speed_ping_treelike.
 */
public abstract class ViewSpeedPingTreelikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The RecyclerView is set once here and never replaced.
   */
  protected ViewSpeedPingTreelikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
