/*
 * Declares the binding type for the activity_weiju_add_pass layout, which holds a
 * WeijuPassAddXmlModel that subclasses apply through setXmlmodel. Each static inflate or bind
 * overload either takes an explicit binding component or uses
 * DataBindingUtil.getDefaultComponent(). It then delegates to ViewDataBinding with the layout id
 * and casts the result to this type.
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
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuPassAddXmlModel;

public abstract class ActivityWeijuAddPassBinding extends ViewDataBinding {
  @Bindable
  public WeijuPassAddXmlModel mXmlmodel;

  public ActivityWeijuAddPassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable WeijuPassAddXmlModel xmlmodel);

  @Nullable
  public WeijuPassAddXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityWeijuAddPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeijuAddPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWeijuAddPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_add_pass, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWeijuAddPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeijuAddPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated view is never attached to any view group.
    return (ActivityWeijuAddPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weiju_add_pass, null, false, bindingComponent);
  }

  public static ActivityWeijuAddPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeijuAddPassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (ActivityWeijuAddPassBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_weiju_add_pass);
  }
}
