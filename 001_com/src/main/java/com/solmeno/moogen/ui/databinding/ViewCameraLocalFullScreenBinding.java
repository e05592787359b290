/*
 * Holds the view fields and factory methods for the local full-screen camera layout, which is
 * bound to a CameraCloudXmlModel. The inflate overloads inflate
 * R.layout.view_camera_local_full_screen and the bind overloads attach to an already inflated
 * view; each casts the result to this type. A concrete subclass supplies setXmlmodel and the
 * rebinding work, and this class only keeps the views given to its constructor and the current
 * model.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2RadioButton;
import com.it2.solmeno.views.ruler.RulerBar;

public abstract class ViewCameraLocalFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView capture;

  @NonNull
  public final Solmeno2ImageView centerPtm;

  @NonNull
  public final Solmeno2RadioButton hp;

  @NonNull
  public final RadioButton lp;

  @NonNull
  public final Solmeno2RadioButton lpL;

  @NonNull
  public final Solmeno2ImageView muteIco;

  @NonNull
  public final Solmeno2ImageView pauseStartIv;

  @NonNull
  public final Solmeno2ImageView quitFullScreen;

  @NonNull
  public final Solmeno2ImageView record;

  @NonNull
  public final Solmeno2ImageView resolutionIv;

  @NonNull
  public final LinearLayout resolutionPanel;

  @NonNull
  public final RulerBar rulerbar;

  @NonNull
  public final Solmeno2RadioButton xhp;

  @Bindable
  public CameraCloudXmlModel mXmlmodel;

  /**
   * Stores the views found by the subclass's lookup as they are passed in, and passes
   * _localFieldCount to ViewDataBinding as the number of observer slots.
   */
  public ViewCameraLocalFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Solmeno2ImageView capture, Solmeno2ImageView centerPtm,
      Solmeno2RadioButton hp, RadioButton lp, Solmeno2RadioButton lpL, Solmeno2ImageView muteIco,
      Solmeno2ImageView pauseStartIv, Solmeno2ImageView quitFullScreen, Solmeno2ImageView record,
      Solmeno2ImageView resolutionIv, LinearLayout resolutionPanel, RulerBar rulerbar,
      Solmeno2RadioButton xhp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capture = capture;
    this.centerPtm = centerPtm;
    this.hp = hp;
    this.lp = lp;
    this.lpL = lpL;
    this.muteIco = muteIco;
    this.pauseStartIv = pauseStartIv;
    this.quitFullScreen = quitFullScreen;
    this.record = record;
    this.resolutionIv = resolutionIv;
    this.resolutionPanel = resolutionPanel;
    this.rulerbar = rulerbar;
    this.xhp = xhp;
  }

  public abstract void setXmlmodel(@Nullable CameraCloudXmlModel Xmlmodel);

  @Nullable
  public CameraCloudXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Uses DataBindingUtil's default binding component and inflates with no parent, so the result is
   * not attached to any view group.
   */
  @NonNull
  public static ViewCameraLocalFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCameraLocalFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraLocalFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewCameraLocalFullScreenBinding)inflateInternal(inflater, R.layout.view_camera_local_full_screen, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewCameraLocalFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewCameraLocalFullScreenBinding)inflateInternal(inflater, R.layout.view_camera_local_full_screen, null, false, bindingComponent);
  }

  /**
   * Expects view to be the root of this layout, found through
   * R.layout.view_camera_local_full_screen; the cast throws if a different binding class comes
   * back.
   */
  public static ViewCameraLocalFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraLocalFullScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewCameraLocalFullScreenBinding)bind(bindingComponent, view, R.layout.view_camera_local_full_screen);
  }
}
