/*
 * Abstract binding for fragment_settings that holds three text views, tvAbut, tvClear and
 * tvFankui, and has no bindable variables.
 */
package com.melnovio.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Typed access to the views of layout fragment_settings.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAbut;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFankui;

  /**
   * The implementation supplies the views in this parameter order, which differs from their index
   * order in its bindings array.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbut,
      TextView tvClear,
      TextView tvFankui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbut = tvAbut;
    this.tvClear = tvClear;
    this.tvFankui = tvFankui;
  }
}
