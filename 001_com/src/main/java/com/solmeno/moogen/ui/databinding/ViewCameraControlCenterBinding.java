/*
 * Declares the binding for the center camera control layout, holding its five image views and the
 * model that a subclass binds to them. The static inflate and bind methods create or attach a
 * binding for R.layout.view_camera_control_center, using the default DataBindingUtil component
 * unless one is passed.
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
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ViewCameraControlCenterBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView centerPtm;

  @NonNull
  public final Solmeno2ImageView downPtm;

  @NonNull
  public final Solmeno2ImageView leftPtm;

  @NonNull
  public final Solmeno2ImageView rightPtm;

  @NonNull
  public final Solmeno2ImageView upPtm;

  @Bindable
  public CameraControlXmlModel mXmlmodel;

  public ViewCameraControlCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView centerPtm, Solmeno2ImageView downPtm, Solmeno2ImageView leftPtm,
      Solmeno2ImageView rightPtm, Solmeno2ImageView upPtm) {
    // _localFieldCount tells the base class how many observables the concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerPtm = centerPtm;
    this.downPtm = downPtm;
    this.leftPtm = leftPtm;
    this.rightPtm = rightPtm;
    this.upPtm = upPtm;
  }

  /**
   * ViewCameraControlBottomBindingImpl calls this on a new model or a full refresh, passing its
   * own model.
   */
  public abstract void setXmlmodel(@Nullable CameraControlXmlModel xmlmodel);

  @Nullable
  public CameraControlXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ViewCameraControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCameraControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCameraControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adding it to root when attachToRoot is true, and returns the binding
    // created for it.
    return (ViewCameraControlCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_control_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCameraControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCameraControlCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_control_center, null, false, component);
  }

  public static ViewCameraControlCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraControlCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view of this layout that is already inflated, instead of inflating a new one.
    return (ViewCameraControlCenterBinding)bind(component, view, R.layout.view_camera_control_center);
  }
}
