/*
 * Declares the binding for the view_footer_device_list layout, which exposes no views of its own
 * and carries only a bound RoomFragXmlModel. The overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads. Those overloads inflate
 * or bind R.layout.view_footer_device_list and cast the result to this type.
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

public abstract class ViewFooterDeviceListBinding extends ViewDataBinding {

  /**
   * Meant to be set through the subclass's setXmlmodel so that changes can be tracked; getXmlmodel
   * only returns this value.
   */
  @Bindable
  public RoomFragXmlModel mXmlmodel;

  public ViewFooterDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setXmlmodel(@Nullable RoomFragXmlModel xmlmodel);

  @Nullable
  public RoomFragXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ViewFooterDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFooterDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ViewFooterDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewFooterDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view comes back unattached whatever attachToRoot says.
    return (ViewFooterDeviceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_device_list, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ViewFooterDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewFooterDeviceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_device_list, null, false, component);
  }
  @Deprecated
  public static ViewFooterDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_footer_device_list, whose layout id picks
    // the binding class.
    return (ViewFooterDeviceListBinding) ViewDataBinding.bind(component, view, R.layout.view_footer_device_list);
  }
}
