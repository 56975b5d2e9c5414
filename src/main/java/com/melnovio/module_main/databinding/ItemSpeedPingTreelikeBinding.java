/*
 * Abstract binding for item_speed_ping_treelike that exposes a text view and a plain View, with no
 * bindable variables.
 */
package com.melnovio.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Typed access to the views of layout item_speed_ping_treelike.
 */
public abstract class ItemSpeedPingTreelikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSpeedText;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vSpeedNum;

  protected ItemSpeedPingTreelikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSpeedText,
      View vSpeedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpeedText = tvSpeedText;
    this.vSpeedNum = vSpeedNum;
  }
}
