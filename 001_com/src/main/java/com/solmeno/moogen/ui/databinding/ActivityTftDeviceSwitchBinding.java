/*
 * Declares the typed binding for the activity_tft_device_switch layout. It holds two image views,
 * a RecyclerView and a title view, plus the bindable switch model whose setter a concrete subclass
 * supplies. Its inflate and bind overloads each end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout. They use DataBindingUtil's default component unless one is
 * given.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ActivityTftDeviceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView imgLeft1;

  @NonNull
  public final Solmeno2ImageView imgLeft2;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View title;

  /**
   * Filled only through the subclass's setXmlmodel. The getter returns it directly, and it is null
   * until a model is set.
   */
  @Bindable
  public EmmiterDeviceSwitchXmlModel mXmlmodel;

  /**
   * Stores the views the subclass found in the inflated tree. _localFieldCount tells the base
   * class how many observed slots to track.
   */
  public ActivityTftDeviceSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Solmeno2ImageView imgLeft1, Solmeno2ImageView imgLeft2,
      RecyclerView mRecyclerView, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft1 = imgLeft1;
    this.imgLeft2 = imgLeft2;
    this.mRecyclerView = mRecyclerView;
    this.title = title;
  }

  public abstract void setXmlmodel(@Nullable EmmiterDeviceSwitchXmlModel xmlmodel);

  @Nullable
  public EmmiterDeviceSwitchXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityTftDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTftDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTftDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return (ActivityTftDeviceSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tft_device_switch, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTftDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent, so the caller gets a detached tree to place itself.
    return (ActivityTftDeviceSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tft_device_switch, null, false, bindingComponent);
  }

  public static ActivityTftDeviceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTftDeviceSwitchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree from this layout without inflating. The returned binding still
    // needs a model before anything is shown from it.
    return (ActivityTftDeviceSwitchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_tft_device_switch);
  }
}
