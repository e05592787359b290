/*
 * Typed view holder for the activity_vtalk layout: ten view references taken once at inflate or
 * bind time, with no model variable and no setter. Every inflate and bind overload ends in the
 * data-binding library with this layout and, unless one is given, the default binding component. A
 * subclass supplies the views, already cast from its mapped array, through the constructor, which
 * only stores them.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.RoundRectLayout;

public abstract class ActivityVtalkBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer currentCallTimer;

  @NonNull
  public final ImageButton ibHangup;

  @NonNull
  public final ImageView ibLock;

  @NonNull
  public final CheckBox ibMute;

  @NonNull
  public final ImageView ibScreenshot;

  @NonNull
  public final ImageView ivDoorbellPic;

  @NonNull
  public final LinearLayout layControl;

  @NonNull
  public final LinearLayout layIntercom;

  @NonNull
  public final RoundRectLayout videoFrame;

  @NonNull
  public final LinearLayout viewControl;

  /**
   * Each view arrives already cast by the subclass; _localFieldCount goes to the base class, which
   * sizes its table of observed objects from it.
   */
  public ActivityVtalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer currentCallTimer, ImageButton ibHangup, ImageView ibLock, CheckBox ibMute,
      ImageView ibScreenshot, ImageView ivDoorbellPic, LinearLayout layControl,
      LinearLayout layIntercom, RoundRectLayout videoFrame, LinearLayout viewControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCallTimer = currentCallTimer;
    this.ibHangup = ibHangup;
    this.ibLock = ibLock;
    this.ibMute = ibMute;
    this.ibScreenshot = ibScreenshot;
    this.ivDoorbellPic = ivDoorbellPic;
    this.layControl = layControl;
    this.layIntercom = layIntercom;
    this.videoFrame = videoFrame;
    this.viewControl = viewControl;
  }

  @NonNull
  public static ActivityVtalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent view and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVtalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice but fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVtalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that inflating activity_vtalk yields a binding of this type; attachToRoot
    // adds the inflated root to root only when root is non-null.
    return (ActivityVtalkBinding)ViewDataBinding.<ActivityVtalkBinding>inflateInternal(inflater, R.layout.activity_vtalk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVtalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVtalkBinding)ViewDataBinding.<ActivityVtalkBinding>inflateInternal(inflater, R.layout.activity_vtalk, null, false, component);
  }

  /**
   * Wraps views already in the hierarchy instead of inflating new ones, using the default
   * component.
   */
  public static ActivityVtalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVtalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the library so it can check and map the given view as this layout.
    return (ActivityVtalkBinding)bind(component, view, R.layout.activity_vtalk);
  }
}
