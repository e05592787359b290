/*
 * Declares the typed binding for the view_head_device_card layout, carrying one bindable
 * RoomFragXmlModel. Static inflate overloads without a component argument fill in
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * inflateInternal with R.layout.view_head_device_card. bind wraps a view already inflated from
 * that layout. setXmlmodel is abstract, so the concrete subclass decides how a new model is stored
 * and when the views are refreshed; getXmlmodel only returns mXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel;

public abstract class ViewHeadDeviceCardBinding extends ViewDataBinding {
  /**
   * Null until a model is set through the subclass's setXmlmodel.
   */
  @Bindable
  public RoomFragXmlModel mXmlmodel;

  public ViewHeadDeviceCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable RoomFragXmlModel xmlmodel);

  @Nullable
  public RoomFragXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ViewHeadDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeadDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ViewHeadDeviceCardBinding>inflateInternal(inflater, R.layout.view_head_device_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHeadDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach it.
    return ViewDataBinding.<ViewHeadDeviceCardBinding>inflateInternal(inflater, R.layout.view_head_device_card, null, false, component);
  }

  public static ViewHeadDeviceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadDeviceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a view_head_device_card layout.
    return (ViewHeadDeviceCardBinding)bind(component, view, R.layout.view_head_device_card);
  }
}
