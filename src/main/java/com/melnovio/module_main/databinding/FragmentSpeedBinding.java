/*
 * Abstract binding for fragment_speed that exposes two buttons, an animation image and the
 * change-service row, plus a bindable SpeedBean that the implementation observes and renders.
 */
package com.melnovio.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnovio.module_main.bean.SpeedBean;

/**
 * Views of fragment_speed plus the bound SpeedBean.
 */
public abstract class FragmentSpeedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetailed;

  @NonNull
  public final Button butStart;

  @NonNull
  public final ImageView ivAnima;

  @NonNull
  public final LinearLayout llChangeService;

  /**
   * Set through the implementation's setInfo, which also registers it for property callbacks; it
   * may be null.
   */
  @Bindable
  protected SpeedBean mInfo;

  /**
   * The views arrive already cast from the implementation's bindings array, and the field count
   * passed up is one, for the observed bean.
   */
  protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetailed,
      Button butStart,
      ImageView ivAnima,
      LinearLayout llChangeService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetailed = btnDetailed;
    this.butStart = butStart;
    this.ivAnima = ivAnima;
    this.llChangeService = llChangeService;
  }

  public abstract void setInfo(@Nullable SpeedBean info);
}
