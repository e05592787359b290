/*
 * Declares the data-bound view for the item_automate_event_device layout, which holds one
 * AutoConditionItemXmlModel variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component. Unlike the
 * event row binding, it keeps no public view fields; a concrete subclass holds the views and
 * supplies setXmlmodel.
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
import com.it2.solmeno.module.automate.xmlmodel.AutoConditionItemXmlModel;

public abstract class ItemAutomateEventDeviceBinding extends ViewDataBinding {
  /**
   * Current model, read by the subclass on each rebind and returned by getXmlmodel. Writing it
   * directly marks nothing dirty, so set it through setXmlmodel.
   */
  @Bindable
  public AutoConditionItemXmlModel mXmlmodel;

  public ItemAutomateEventDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, watch it for changes and schedule a rebind; a null model is
   * accepted.
   */
  public abstract void setXmlmodel(@Nullable AutoConditionItemXmlModel xmlmodel);

  @Nullable
  public AutoConditionItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemAutomateEventDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutomateEventDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutomateEventDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAutomateEventDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_automate_event_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutomateEventDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAutomateEventDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_automate_event_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_automate_event_device; the cast expects the binding
   * registered for that layout.
   */
  public static ItemAutomateEventDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutomateEventDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutomateEventDeviceBinding)bind(component, view, R.layout.item_automate_event_device);
  }
}
