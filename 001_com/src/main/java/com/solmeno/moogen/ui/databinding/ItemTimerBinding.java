/*
 * Declares the abstract binding for the item_timer layout. It holds the layout's two image views
 * and its switch, keeps the bound TimersItemXmlMode in mXmlmodel, and leaves setXmlmodel to a
 * concrete subclass. Every static inflate or bind call ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_timer and casts the result to this type. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.it2.solmeno.module.service.timer.xmlmodel.TimersItemXmlMode;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.SwitchButton;

public abstract class ItemTimerBinding extends ViewDataBinding {

  @NonNull
  public final Solmeno2ImageView icTimer;

  @NonNull
  public final Solmeno2ImageView ivStatu;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Written by the subclass's setXmlmodel; getXmlmodel returns null until a model has been set.
   */
  @Bindable
  public TimersItemXmlMode mXmlmodel;

  /**
   * The three views arrive already found in the inflated layout. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable slots the subclass may register.
   */
  public ItemTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView icTimer, Solmeno2ImageView ivStatu, SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTimer = icTimer;
    this.ivStatu = ivStatu;
    this.switchButton = switchButton;
  }

  public abstract void setXmlmodel(@Nullable TimersItemXmlMode xmlmodel);

  @Nullable
  public TimersItemXmlMode getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ItemTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timer, null, false, bindingComponent);
  }

  public static ItemTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTimerBinding)bind(bindingComponent, view, R.layout.item_timer);
  }
}
