/*
 * Typed holder for the scene add-device layout, exposing only its SuperRecyclerView plus the usual
 * inflate and bind factories. It has no bindable variable, so an instance carries views only; the
 * factories hand R.layout.fragment_scene_add_device to the data binding library and cast the
 * result.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class FragmentSceneAddDeviceBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.draroro.superrecyclerview.SuperRecyclerView recyclerView;
  /**
   * Stores the recycler view the subclass located; the subclass passes a local field count of 0
   * because nothing here is observed.
   */
  public FragmentSceneAddDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  /**
   * Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated tree
   * to root.
   */
  @NonNull
  public static FragmentSceneAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSceneAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentSceneAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSceneAddDeviceBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scene_add_device, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static FragmentSceneAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSceneAddDeviceBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scene_add_device, null, false, component);
  }
  /**
   * Wraps a view tree already inflated from fragment_scene_add_device instead of inflating a new
   * one.
   */
  public static FragmentSceneAddDeviceBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSceneAddDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSceneAddDeviceBinding)bind(component, view, R.layout.fragment_scene_add_device);
  }
}
