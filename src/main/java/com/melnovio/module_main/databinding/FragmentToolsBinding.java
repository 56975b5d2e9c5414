/*
 * Links the fragment_tools layout to typed view fields. The static inflate and bind methods pass
 * R.layout.fragment_tools to the ViewDataBinding base class, which builds the concrete binding;
 * that binding supplies the located views to the protected constructor. Overloads without a
 * component use DataBindingUtil's default component, and the deprecated overloads take the
 * component as an argument. This type declares no bindable variables, so its only state is the six
 * view references.
 */
package com.melnovio.module_main.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnovio.module_main.R;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNet;

  @NonNull
  public final ConstraintLayout clPing;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * The concrete binding calls this with views it has already found in the inflated tree. Each
   * view is stored once in a final field, so a field refers to the same view for as long as the
   * binding exists.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNet, ConstraintLayout clPing, ImageView imageView, ImageView imageView5,
      TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNet = clNet;
    this.clPing = clPing;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetching the default component here lets this overload reuse the four-argument form, so both
    // paths inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tools and returns its binding. As with
    // LayoutInflater, the new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this passes through the component overload below, which returns a
    // detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the inflated view unattached; the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    // Unlike inflate, bind wraps a view that already exists instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for this layout id and returns a general
    // ViewDataBinding, so the result is cast to this type.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
