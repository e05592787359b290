/*
 * Gives typed access to the fragment_ezcamera_add1 layout, whose only exposed view is the
 * cameraCode edit field. The inflate and bind overloads without a component pass the default
 * binding component to the deprecated variants. Those variants call inflateInternal or bind with
 * this layout. No model variable is declared, so callers read and write cameraCode directly.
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
import com.it2.solmeno.views.UIEditText;

public abstract class FragmentEzcameraAdd1Binding extends ViewDataBinding {
  @NonNull
  public final UIEditText cameraCode;

  public FragmentEzcameraAdd1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      UIEditText cameraCode) {
    // _localFieldCount is the number of observable slots the subclass uses; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCode = cameraCode;
  }

  @NonNull
  public static FragmentEzcameraAdd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEzcameraAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEzcameraAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEzcameraAdd1Binding>inflateInternal(inflater, R.layout.fragment_ezcamera_add1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEzcameraAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEzcameraAdd1Binding>inflateInternal(inflater, R.layout.fragment_ezcamera_add1, null, false, component);
  }

  public static FragmentEzcameraAdd1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEzcameraAdd1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as an instance of fragment_ezcamera_add1 and casts the result to this type.
    return (FragmentEzcameraAdd1Binding)bind(component, view, R.layout.fragment_ezcamera_add1);
  }
}
