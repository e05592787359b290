/*
 * Declares the data-bound view for the item_automate_event layout. It holds one
 * AutoConditionXmlModel variable and the delete image view, and offers factory methods that create
 * an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind attaches to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies setXmlmodel and turns the
 * model into view state.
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
import com.it2.solmeno.module.automate.xmlmodel.AutoConditionXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ItemAutomateEventBinding extends ViewDataBinding {
  /**
   * Current model, read by the subclass on each rebind and returned by getXmlmodel. Writing it
   * directly marks nothing dirty, so set it through setXmlmodel.
   */
  @Bindable
  public AutoConditionXmlModel mXmlmodel;

  /**
   * Tagged image view taken from the layout at construction; the subclass gives it the model's
   * deleteClick listener.
   */
  @NonNull
  public final Solmeno2ImageView delete;

  public ItemAutomateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  /**
   * Implementations store the model, watch it for changes and schedule a rebind; a null model is
   * accepted.
   */
  public abstract void setXmlmodel(@Nullable AutoConditionXmlModel xmlmodel);

  @Nullable
  public AutoConditionXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemAutomateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutomateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutomateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemAutomateEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_automate_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutomateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAutomateEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_automate_event, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_automate_event; the cast expects the binding
   * registered for that layout.
   */
  public static ItemAutomateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutomateEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutomateEventBinding)bind(component, view, R.layout.item_automate_event);
  }
}
