/*
 * Declares typed, non-null references to the identified views of the frag_spyhole layout, plus the
 * static entry points that inflate or bind that layout. The constructor only stores the views that
 * a concrete subclass pulls from its slot array; nothing here reads model data. Every inflate
 * overload ends in inflateInternal with R.layout.frag_spyhole, and every bind overload ends in the
 * base class bind with the same layout id. Which concrete binding is built is therefore decided by
 * the data binding mapper for that id.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.LoadingTextView;
import com.it2.solmeno.views.RoudSurfaceView;
import com.it2.solmeno.views.RoundImageView;

public abstract class FragSpyholeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibHangup;

  @NonNull
  public final ImageButton ibIntercom;

  @NonNull
  public final ImageView ibLock;

  /**
   * ibMute and ibPasswordMute are CheckBox views, so each carries a checked state, while the lock
   * and screenshot controls next to them are ImageView or ImageButton.
   */
  @NonNull
  public final CheckBox ibMute;

  @NonNull
  public final ImageView ibPasswordLock;

  @NonNull
  public final CheckBox ibPasswordMute;

  @NonNull
  public final ImageView ibPasswordScreenshot;

  @NonNull
  public final ImageView ibScreenshot;

  @NonNull
  public final RoundImageView ivDoorbellPic;

  @NonNull
  public final LinearLayout layControl;

  @NonNull
  public final LinearLayout layIntercom;

  @NonNull
  public final LinearLayout layLockNumber;

  @NonNull
  public final RelativeLayout layLockNumber1;

  @NonNull
  public final RelativeLayout layLockNumber2;

  @NonNull
  public final RelativeLayout layLockNumber3;

  @NonNull
  public final LinearLayout layLockPoint;

  @NonNull
  public final RelativeLayout layPassword;

  @NonNull
  public final LinearLayout layPasswordControl;

  @NonNull
  public final RelativeLayout laySurfaceView;

  @NonNull
  public final LoadingTextView loadingView;

  @NonNull
  public final RoudSurfaceView surfaceView;

  /**
   * The ten tvLock fields take their arguments in the order 0 to 9, which need not match the slot
   * order the subclass uses.
   */
  @NonNull
  public final Solmeno2TextView tvLock0;

  @NonNull
  public final Solmeno2TextView tvLock1;

  @NonNull
  public final Solmeno2TextView tvLock2;

  @NonNull
  public final Solmeno2TextView tvLock3;

  @NonNull
  public final Solmeno2TextView tvLock4;

  @NonNull
  public final Solmeno2TextView tvLock5;

  @NonNull
  public final Solmeno2TextView tvLock6;

  @NonNull
  public final Solmeno2TextView tvLock7;

  @NonNull
  public final Solmeno2TextView tvLock8;

  @NonNull
  public final Solmeno2TextView tvLock9;

  @NonNull
  public final Solmeno2TextView tvPrompotView;

  @NonNull
  public final Solmeno2TextView tvTitle;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final LinearLayout viewControl;

  @NonNull
  public final LinearLayout viewPassword;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding. The view arguments are assigned to fields in parameter order and are not
   * checked for null here.
   */
  public FragSpyholeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibHangup, ImageButton ibIntercom, ImageView ibLock, CheckBox ibMute,
      ImageView ibPasswordLock, CheckBox ibPasswordMute, ImageView ibPasswordScreenshot,
      ImageView ibScreenshot, RoundImageView ivDoorbellPic, LinearLayout layControl,
      LinearLayout layIntercom, LinearLayout layLockNumber, RelativeLayout layLockNumber1,
      RelativeLayout layLockNumber2, RelativeLayout layLockNumber3, LinearLayout layLockPoint,
      RelativeLayout layPassword, LinearLayout layPasswordControl, RelativeLayout laySurfaceView,
      LoadingTextView loadingView, RoudSurfaceView surfaceView, Solmeno2TextView tvLock0,
      Solmeno2TextView tvLock1, Solmeno2TextView tvLock2, Solmeno2TextView tvLock3, Solmeno2TextView tvLock4,
      Solmeno2TextView tvLock5, Solmeno2TextView tvLock6, Solmeno2TextView tvLock7, Solmeno2TextView tvLock8,
      Solmeno2TextView tvLock9, Solmeno2TextView tvPrompotView, Solmeno2TextView tvTitle,
      FrameLayout videoFrame, LinearLayout viewControl, LinearLayout viewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibHangup = ibHangup;
    this.ibIntercom = ibIntercom;
    this.ibLock = ibLock;
    this.ibMute = ibMute;
    this.ibPasswordLock = ibPasswordLock;
    this.ibPasswordMute = ibPasswordMute;
    this.ibPasswordScreenshot = ibPasswordScreenshot;
    this.ibScreenshot = ibScreenshot;
    this.ivDoorbellPic = ivDoorbellPic;
    this.layControl = layControl;
    this.layIntercom = layIntercom;
    this.layLockNumber = layLockNumber;
    this.layLockNumber1 = layLockNumber1;
    this.layLockNumber2 = layLockNumber2;
    this.layLockNumber3 = layLockNumber3;
    this.layLockPoint = layLockPoint;
    this.layPassword = layPassword;
    this.layPasswordControl = layPasswordControl;
    this.laySurfaceView = laySurfaceView;
    this.loadingView = loadingView;
    this.surfaceView = surfaceView;
    this.tvLock0 = tvLock0;
    this.tvLock1 = tvLock1;
    this.tvLock2 = tvLock2;
    this.tvLock3 = tvLock3;
    this.tvLock4 = tvLock4;
    this.tvLock5 = tvLock5;
    this.tvLock6 = tvLock6;
    this.tvLock7 = tvLock7;
    this.tvLock8 = tvLock8;
    this.tvLock9 = tvLock9;
    this.tvPrompotView = tvPrompotView;
    this.tvTitle = tvTitle;
    this.videoFrame = videoFrame;
    this.viewControl = viewControl;
    this.viewPassword = viewPassword;
  }

  @NonNull
  public static FragSpyholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragSpyholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSpyholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so changing the layout id in this call and the one below
    // changes what all overloads inflate.
    return (FragSpyholeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_spyhole, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragSpyholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a parent
    // until something adds it.
    return (FragSpyholeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_spyhole, null, false, component);
  }

  public static FragSpyholeBinding bind(@NonNull View view) {
    // Binds an already inflated tree, passing frag_spyhole as the layout id so the binding for
    // that layout is created around the existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSpyholeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSpyholeBinding)bind(component, view, R.layout.frag_spyhole);
  }
}
