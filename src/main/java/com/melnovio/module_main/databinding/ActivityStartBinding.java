/*
 * Abstract typed binding for the activity_start layout; it adds no view fields or variables to
 * ViewDataBinding.
 */
package com.melnovio.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding of layout activity_start, which names no views.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count straight to ViewDataBinding, and the implementation passes
   * zero.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
