/*
 * Typed holder for the scene add-device classify layout: a SuperRecyclerView field, a bindable
 * BaseXmlModel, and factories that inflate or bind R.layout.fragment_scene_add_device_classify.
 * setXmlmodel is abstract, so the subclass decides how the model is observed; getXmlmodel returns
 * whatever was last set, and null before any call. Factories without a component argument fill in
 * DataBindingUtil's default.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.base.BaseXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class FragmentSceneAddDeviceClassifyBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.draroro.superrecyclerview.SuperRecyclerView recyclerView;
  /**
   * Written only through setXmlmodel in the subclass, which also registers it so that its changes
   * trigger a rebind.
   */
  @Bindable
  public BaseXmlModel mXmlmodel;
  public FragmentSceneAddDeviceClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  /**
   * In FragmentSceneAddDeviceClassifyBindingImpl the model's contentEmpty flag then drives the
   * recycler view's visibility; a null model leaves the list visible.
   */
  public abstract void setXmlmodel(@Nullable BaseXmlModel xmlmodel);
  @Nullable
  public BaseXmlModel getXmlmodel() {
    return mXmlmodel;
  }
  @NonNull
  public static FragmentSceneAddDeviceClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSceneAddDeviceClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentSceneAddDeviceClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout inflated here is always
    // fragment_scene_add_device_classify.
    return (FragmentSceneAddDeviceClassifyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scene_add_device_classify, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static FragmentSceneAddDeviceClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSceneAddDeviceClassifyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scene_add_device_classify, null, false, component);
  }
  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSceneAddDeviceClassifyBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSceneAddDeviceClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSceneAddDeviceClassifyBinding)bind(component, view, R.layout.fragment_scene_add_device_classify);
  }
}
