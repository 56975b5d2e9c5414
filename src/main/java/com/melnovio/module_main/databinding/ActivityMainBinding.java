/*
 * Exposes the navView BottomNavigationView of activity_main as a public final field that
 * ActivityMainBindingImpl fills from its mapped views, passing root and local field count on to
 * ViewDataBinding.
 */
package com.melnovio.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

/**
 * Typed access to the views of layout activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navView;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
  }
}
