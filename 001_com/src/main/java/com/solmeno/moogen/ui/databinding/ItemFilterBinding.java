/*
 * Declares the binding type for the item_filter layout. It holds the tvTitle view and the bound
 * FilterActivityXmlModel, leaving setXmlmodel to ItemFilterBindingImpl. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_filter. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2TextView tvTitle;

  /**
   * Written by the subclass's setXmlmodel. getXmlmodel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  public FilterActivityXmlModel mXmlmodel;

  public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setXmlmodel(@Nullable FilterActivityXmlModel Xmlmodel);

  @Nullable
  public FilterActivityXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params, and
    // the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from item_filter for the cast to this type to hold.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
