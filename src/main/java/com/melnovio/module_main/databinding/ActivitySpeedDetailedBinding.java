/*
 * Exposes ivClose and the custom SpeedJudgeView of activity_speed_detailed and holds the
 * CeSuCacheBean.ItemBean record that ActivitySpeedDetailedBindingImpl turns into labelled text
 * lines on each rebind.
 */
package com.melnovio.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.module_main.ui.view.SpeedJudgeView;

/**
 * Views of activity_speed_detailed plus the bound speed record.
 */
public abstract class ActivitySpeedDetailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SpeedJudgeView judgeView;

  /**
   * Set through the subclass's setInfo; as it is not observed, edits to the record show only after
   * another setInfo or invalidateAll.
   */
  @Bindable
  protected CeSuCacheBean.ItemBean mInfo;

  protected ActivitySpeedDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      SpeedJudgeView judgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.judgeView = judgeView;
  }

  public abstract void setInfo(@Nullable CeSuCacheBean.ItemBean info);
}
