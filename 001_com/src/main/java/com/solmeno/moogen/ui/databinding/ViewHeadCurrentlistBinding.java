/*
 * Declares the typed binding for the view_head_currentlist layout, carrying one bindable
 * CurrentListXmlModel. Static inflate overloads without a component argument fill in
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * inflateInternal with R.layout.view_head_currentlist. bind does the same for a view already
 * inflated from that layout. setXmlmodel is left to the concrete subclass, which stores the model
 * so that getXmlmodel can return it.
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
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public abstract class ViewHeadCurrentlistBinding extends ViewDataBinding {
  /**
   * Stays null until setXmlmodel is called; getXmlmodel only reads it.
   */
  @Bindable
  public CurrentListXmlModel mXmlmodel;

  public ViewHeadCurrentlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ViewHeadCurrentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeadCurrentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadCurrentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added.
    return ViewDataBinding.<ViewHeadCurrentlistBinding>inflateInternal(inflater, R.layout.view_head_currentlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHeadCurrentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root view itself.
    return ViewDataBinding.<ViewHeadCurrentlistBinding>inflateInternal(inflater, R.layout.view_head_currentlist, null, false, component);
  }

  public static ViewHeadCurrentlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadCurrentlistBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a view_head_currentlist layout for this cast to hold.
    return (ViewHeadCurrentlistBinding)bind(component, view, R.layout.view_head_currentlist);
  }
}
