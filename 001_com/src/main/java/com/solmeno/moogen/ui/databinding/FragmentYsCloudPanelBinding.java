/*
 * Declares the binding type for the cloud panel layout, holding its two included bindings, a
 * surface view with its container, and the bound CameraCloudXmlModel. The static inflate and bind
 * methods create or attach an instance for R.layout.fragment_ys_cloud_panel, using the default
 * binding component when none is given, and subclasses supply setXmlmodel.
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
import android.widget.FrameLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel;
import com.it2.solmeno.views.RoudSurfaceView;

public abstract class FragmentYsCloudPanelBinding extends ViewDataBinding {
  @NonNull
  public final ViewCameraCloudBottomBinding bottom;
  @NonNull
  public final ViewCameraCloudFullScreenBinding fullCntLay;
  @NonNull
  public final RoudSurfaceView surfaceView;
  @NonNull
  public final FrameLayout surfaceViewContainer;

  @Bindable
  public CameraCloudXmlModel mXmlmodel;

  public FragmentYsCloudPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCameraCloudBottomBinding bottom, ViewCameraCloudFullScreenBinding fullCntLay,
      RoudSurfaceView surfaceView, FrameLayout surfaceViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    // Each included binding is registered as contained in this one right after it is stored; the
    // two plain views get no such call.
    setContainedBinding(this.bottom);
    this.fullCntLay = fullCntLay;
    setContainedBinding(this.fullCntLay);
    this.surfaceView = surfaceView;
    this.surfaceViewContainer = surfaceViewContainer;
  }

  @NonNull
  public static FragmentYsCloudPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYsCloudPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYsCloudPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the cloud panel layout and returns its binding cast to this type;
    // with root null and attachToRoot false, as in the next overload, the view is not attached to
    // a parent.
    return (FragmentYsCloudPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ys_cloud_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYsCloudPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentYsCloudPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ys_cloud_panel, null, false, component);
  }

  public static FragmentYsCloudPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYsCloudPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the cloud panel layout and casts the result.
    return (FragmentYsCloudPanelBinding)bind(component, view, R.layout.fragment_ys_cloud_panel);
  }

  @Nullable
  public CameraCloudXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  public abstract void setXmlmodel(@Nullable CameraCloudXmlModel xmlmodel);
}
