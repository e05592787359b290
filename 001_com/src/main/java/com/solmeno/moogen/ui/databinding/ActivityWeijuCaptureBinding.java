/*
 * Holds seven views of one layout as final fields: a SurfaceView, a ViewfinderView, a FrameLayout,
 * three text views and a checkbox. Static bind and inflate methods tie a binding to that layout,
 * and the overloads without a component argument use DataBindingUtil's default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.scan.ViewfinderView;

public abstract class ActivityWeijuCaptureBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckbLight;
  @NonNull
  public final TextView enterResult;
  @NonNull
  public final FrameLayout fltLayout;
  @NonNull
  public final TextView lightStatus;
  @NonNull
  public final SurfaceView previewView;
  @NonNull
  public final TextView txtResult;
  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Assigns each found view to its field; the arguments must come in this order, and
   * _localFieldCount goes to the base class as its observable slot count.
   */
  public ActivityWeijuCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckbLight, TextView enterResult, FrameLayout fltLayout, TextView lightStatus,
      SurfaceView previewView, TextView txtResult, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckbLight = ckbLight;
    this.enterResult = enterResult;
    this.fltLayout = fltLayout;
    this.lightStatus = lightStatus;
    this.previewView = previewView;
    this.txtResult = txtResult;
    this.viewfinderView = viewfinderView;
  }

  /**
   * For a view already inflated from this layout; the default component is read at call time.
   */
  public static ActivityWeijuCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, which assumes the layout id maps to this binding type.
   */
  @Deprecated
  public static ActivityWeijuCaptureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityWeijuCaptureBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_weiju_capture);
  }

  /**
   * Inflates unattached, with no parent.
   */
  @NonNull
  public static ActivityWeijuCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the new views are added to it.
   */
  @NonNull
  public static ActivityWeijuCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeijuCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWeijuCaptureBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_weiju_capture, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the four-argument form with a null root and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityWeijuCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityWeijuCaptureBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_weiju_capture, null, false, bindingComponent);
  }
}
