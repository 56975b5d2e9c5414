/*
 * Exposes the ivClose, rvPingSpeed, speedView and tvStart views of activity_ping as public final
 * fields, typed with the app's SpeedPingTreelikeView and SpeedPingLayoutView where the layout uses
 * them; ActivityPingBindingImpl fills them from its mapped views.
 */
package com.melnovio.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnovio.module_main.ui.view.SpeedPingLayoutView;
import com.melnovio.module_main.ui.view.SpeedPingTreelikeView;

/**
 * Typed access to the views of layout activity_ping.
 */
public abstract class ActivityPingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SpeedPingTreelikeView rvPingSpeed;

  @NonNull
  public final SpeedPingLayoutView speedView;

  @NonNull
  public final TextView tvStart;

  /**
   * Parameters follow field-name order, which is why the subclass passes its array indices out of
   * sequence.
   */
  protected ActivityPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      SpeedPingTreelikeView rvPingSpeed,
      SpeedPingLayoutView speedView,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvPingSpeed = rvPingSpeed;
    this.speedView = speedView;
    this.tvStart = tvStart;
  }
}
