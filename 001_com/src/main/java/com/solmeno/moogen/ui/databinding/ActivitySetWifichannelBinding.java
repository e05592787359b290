/*
 * Base binding for the activity_set_wifichannel layout. It holds three image views and one
 * bindable variable, a WirelessWifiChannelSetXmlModel, and offers the same inflate and bind
 * factories as other bindings, keyed to this layout. The variable is stored in mXmlmodel and read
 * back by getXmlmodel. setXmlmodel is abstract, so the concrete class decides how setting the
 * model schedules a rebind. Overloads without a component argument delegate with DataBindingUtil's
 * default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessWifiChannelSetXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ActivitySetWifichannelBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView devArrowRight;

  @NonNull
  public final Solmeno2ImageView resetnetArrowRight;

  @NonNull
  public final Solmeno2ImageView roomArrowRight;

  /**
   * Null until set, since it has no initializer. It is public, so writing it directly bypasses
   * setXmlmodel and triggers no rebind.
   */
  @Bindable
  public WirelessWifiChannelSetXmlModel mXmlmodel;

  /**
   * The three image views are assigned by position, and all share one type, so a swapped argument
   * would still compile.
   */
  public ActivitySetWifichannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Solmeno2ImageView devArrowRight, Solmeno2ImageView resetnetArrowRight,
      Solmeno2ImageView roomArrowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devArrowRight = devArrowRight;
    this.resetnetArrowRight = resetnetArrowRight;
    this.roomArrowRight = roomArrowRight;
  }

  /**
   * A null model is allowed by the annotation.
   */
  public abstract void setXmlmodel(@Nullable WirelessWifiChannelSetXmlModel xmlmodel);

  @Nullable
  public WirelessWifiChannelSetXmlModel getXmlmodel() {
    // Returns the field as stored, so it reflects setXmlmodel only if the subclass writes the
    // value into mXmlmodel.
    return mXmlmodel;
  }

  @NonNull
  public static ActivitySetWifichannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySetWifichannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates under root, attaching only if attachToRoot is true. The cast assumes the returned
    // binding belongs to this layout.
    return (ActivitySetWifichannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_wifichannel, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySetWifichannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySetWifichannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is unattached and gets no parent layout params; the caller must add the root
    // view.
    return (ActivitySetWifichannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_wifichannel, null, false, bindingComponent);
  }
  public static ActivitySetWifichannelBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySetWifichannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from an activity_set_wifichannel inflation for the cast to hold.
    return (ActivitySetWifichannelBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_set_wifichannel);
  }
}
