/*
 * Exposes the ivAnima, ivClose and tvStart views of activity_diagnosis and holds the DiagonsisBean
 * that ActivityDiagnosisBindingImpl reads whenever it rebinds.
 */
package com.melnovio.module_main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnovio.module_main.bean.DiagonsisBean;

/**
 * Views of activity_diagnosis plus the bound DiagonsisBean.
 */
public abstract class ActivityDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnima;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvStart;

  /**
   * Set by the subclass's setInfo and read again at every executeBindings pass, so a null here
   * leaves the ratio text and the list adapter cleared.
   */
  @Bindable
  protected DiagonsisBean mInfo;

  protected ActivityDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnima,
      ImageView ivClose,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnima = ivAnima;
    this.ivClose = ivClose;
    this.tvStart = tvStart;
  }

  public abstract void setInfo(@Nullable DiagonsisBean info);
}
