/*
 * Declares the binding for the hub network time pop-up. It exposes five view references: a seek
 * bar, a back image, and finish, time and title text views. It has no bindable variable, so
 * callers use it only to reach those views. All the inflate and bind overloads lead to the shared
 * ViewDataBinding helpers with the popwindow_hub_setnet_time layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class PopwindowHubSetnetTimeBinding extends ViewDataBinding {
  @NonNull
  public final AmSeekBar hubSettimeSeekbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Solmeno2TextView tvFinish;

  @NonNull
  public final Solmeno2TextView tvTime;

  @NonNull
  public final Solmeno2TextView tvTitle;

  public PopwindowHubSetnetTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmSeekBar hubSettimeSeekbar, ImageView ivBack, Solmeno2TextView tvFinish,
      Solmeno2TextView tvTime, Solmeno2TextView tvTitle) {
    // The views are stored exactly as passed in and are declared non-null for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.hubSettimeSeekbar = hubSettimeSeekbar;
    this.ivBack = ivBack;
    this.tvFinish = tvFinish;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopwindowHubSetnetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the pop-up's root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopwindowHubSetnetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowHubSetnetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<PopwindowHubSetnetTimeBinding>inflateInternal(inflater, R.layout.popwindow_hub_setnet_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopwindowHubSetnetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view tree.
    return ViewDataBinding.<PopwindowHubSetnetTimeBinding>inflateInternal(inflater, R.layout.popwindow_hub_setnet_time, null, false, component);
  }

  public static PopwindowHubSetnetTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowHubSetnetTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result to this type, since that call returns the base binding class.
    return (PopwindowHubSetnetTimeBinding)bind(component, view, R.layout.popwindow_hub_setnet_time);
  }
}
