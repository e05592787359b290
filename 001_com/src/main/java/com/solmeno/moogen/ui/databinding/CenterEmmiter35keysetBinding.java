/*
 * Declares the binding for the center_emmiter_35keyset layout: two Solmeno2Button keys, the root
 * LinearLayout, and a bindable Emmiter54KeySetXmlModel. The static inflate and bind factories go
 * through the data binding framework and cast its result to this type, while a concrete subclass
 * must supply setXmlmodel.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;
import com.it2.solmeno.views.Solmeno2Button;

public abstract class CenterEmmiter35keysetBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2Button btCenterBottom;

  @NonNull
  public final Solmeno2Button btCenterTop;

  @NonNull
  public final LinearLayout layCenter;

  /**
   * This is the value getXmlmodel returns. Nothing in this class assigns it, so it stays null
   * until a subclass sets it.
   */
  @Bindable
  public Emmiter54KeySetXmlModel mXmlmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public CenterEmmiter35keysetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2Button btCenterBottom, Solmeno2Button btCenterTop, LinearLayout layCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCenterBottom = btCenterBottom;
    this.btCenterTop = btCenterTop;
    this.layCenter = layCenter;
  }

  public abstract void setXmlmodel(@Nullable Emmiter54KeySetXmlModel xmlmodel);

  @Nullable
  public Emmiter54KeySetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static CenterEmmiter35keysetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CenterEmmiter35keysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CenterEmmiter35keysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast fails if the layout
    // maps to another binding class.
    return (CenterEmmiter35keysetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.center_emmiter_35keyset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CenterEmmiter35keysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CenterEmmiter35keysetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.center_emmiter_35keyset, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which must be the root of this layout.
   */
  public static CenterEmmiter35keysetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CenterEmmiter35keysetBinding bind(@NonNull View view, @Nullable Object component) {
    return (CenterEmmiter35keysetBinding) ViewDataBinding.bind(component, view, R.layout.center_emmiter_35keyset);
  }
}
