/*
 * Gives typed inflate and bind access to the fragment_ezcamera_add2 layout, which exposes no views
 * or variables beyond the root. Every overload ends in inflateInternal or bind with
 * R.layout.fragment_ezcamera_add2. Overloads without a component argument fill in the default
 * binding component first.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;

public abstract class FragmentEzcameraAdd2Binding extends ViewDataBinding {
  public FragmentEzcameraAdd2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The observable slot count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEzcameraAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEzcameraAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEzcameraAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEzcameraAdd2Binding>inflateInternal(inflater, R.layout.fragment_ezcamera_add2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEzcameraAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout parameters to the returned root.
    return ViewDataBinding.<FragmentEzcameraAdd2Binding>inflateInternal(inflater, R.layout.fragment_ezcamera_add2, null, false, component);
  }

  public static FragmentEzcameraAdd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEzcameraAdd2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentEzcameraAdd2Binding)bind(component, view, R.layout.fragment_ezcamera_add2);
  }
}
