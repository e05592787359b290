/*
 * Gives typed entry points for a layout resource with no bound variables. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.fragment_wireless_add1, and every
 * bind overload reuses an already inflated view. Overloads that take no component supply the
 * default binding component. The concrete behaviour lives in the subclass that the library creates
 * for this layout.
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

public abstract class FragmentWirelessAdd1Binding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable slots to track, and the
   * subclass passes zero.
   */
  public FragmentWirelessAdd1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWirelessAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWirelessAdd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWirelessAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wireless_add1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWirelessAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wireless_add1, null, false, component);
  }

  public static FragmentWirelessAdd1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWirelessAdd1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWirelessAdd1Binding)bind(component, view, R.layout.fragment_wireless_add1);
  }
}
