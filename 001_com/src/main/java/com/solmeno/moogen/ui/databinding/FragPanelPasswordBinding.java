/*
 * Exposes twenty views of the frag_panel_password layout as final fields: ten digit text views
 * named tvLock0 to tvLock9, three image views, and the layouts that group them. It also offers
 * static factories for creating or wrapping the binding. All inflate calls finish in
 * ViewDataBinding.inflateInternal with R.layout.frag_panel_password. Both bind calls finish in
 * ViewDataBinding.bind with the same id. The default component comes from
 * DataBindingUtil.getDefaultComponent(). The fields are set once by the constructor, which a
 * concrete subclass fills from the views it has located.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragPanelPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView ivBell;

  @NonNull
  public final Solmeno2ImageView ivDelete;

  @NonNull
  public final Solmeno2ImageView ivLock;

  @NonNull
  public final RelativeLayout layCheckPasswordBottom;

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

  /**
   * The twenty view parameters are in alphabetical field order, not digit or layout order. For
   * example, tvLock0 comes right after layPassword and before tvLock1, while the subclass reads it
   * from a higher slot than tvLock1. With ten arguments of the same text view type, a misordered
   * call still compiles but maps one digit to another's view.
   */
  public FragPanelPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView ivBell, Solmeno2ImageView ivDelete, Solmeno2ImageView ivLock,
      RelativeLayout layCheckPasswordBottom, LinearLayout layLockNumber,
      RelativeLayout layLockNumber1, RelativeLayout layLockNumber2, RelativeLayout layLockNumber3,
      LinearLayout layLockPoint, RelativeLayout layPassword, Solmeno2TextView tvLock0,
      Solmeno2TextView tvLock1, Solmeno2TextView tvLock2, Solmeno2TextView tvLock3,
      Solmeno2TextView tvLock4, Solmeno2TextView tvLock5, Solmeno2TextView tvLock6,
      Solmeno2TextView tvLock7, Solmeno2TextView tvLock8, Solmeno2TextView tvLock9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBell = ivBell;
    this.ivDelete = ivDelete;
    this.ivLock = ivLock;
    this.layCheckPasswordBottom = layCheckPasswordBottom;
    this.layLockNumber = layLockNumber;
    this.layLockNumber1 = layLockNumber1;
    this.layLockNumber2 = layLockNumber2;
    this.layLockNumber3 = layLockNumber3;
    this.layLockPoint = layLockPoint;
    this.layPassword = layPassword;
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
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller decides where the
   * tree goes.
   */
  @NonNull
  public static FragPanelPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts an explicit component; the short overload calls it with the
   * default.
   */
  @NonNull
  @Deprecated
  public static FragPanelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragPanelPasswordBinding>inflateInternal(inflater, R.layout.frag_panel_password, null, false, component);
  }

  /**
   * A non-null root supplies layout params for the inflated root; attachToRoot true also adds the
   * tree to root.
   */
  @NonNull
  public static FragPanelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the sibling overload, each passing
   * R.layout.frag_panel_password to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragPanelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragPanelPasswordBinding>inflateInternal(inflater, R.layout.frag_panel_password, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view using the default component; the layout id passed on is
   * frag_panel_password.
   */
  public static FragPanelPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPanelPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragPanelPasswordBinding)bind(component, view, R.layout.frag_panel_password);
  }
}
