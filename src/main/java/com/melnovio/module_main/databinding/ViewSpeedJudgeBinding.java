/*
 * Abstract binding for view_speed_judge that exposes an icon, a progress LinearLayout and a speed
 * text view, with no bindable variables.
 */
package com.melnovio.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Typed access to the views of layout view_speed_judge.
 */
public abstract class ViewSpeedJudgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Receives the views already cast from slots 1, 2 and 3 of the implementation's bindings array.
   */
  protected ViewSpeedJudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      LinearLayout llProgress,
      TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llProgress = llProgress;
    this.tvSpeed = tvSpeed;
  }
}
