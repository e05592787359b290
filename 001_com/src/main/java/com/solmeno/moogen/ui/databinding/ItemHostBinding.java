/*
 * Declares the typed handle for the host list row. It exposes the host icon, status icon and swipe
 * layout views and keeps the row's model in a bindable field whose setter the concrete binding
 * supplies. It also offers static helpers that inflate item_host or wrap an inflated view.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.login.xmlmodel.HostItemXmlModel;
import com.it2.solmeno.views.SwipeItemLayout;

public abstract class ItemHostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final ImageView ivStatu;

  @NonNull
  public final SwipeItemLayout swipeItemlayout;

  /**
   * Set by the concrete setXmlmodel, which also schedules a rebind. getXmlmodel returns this
   * field, which is null until a model is assigned.
   */
  @Bindable
  public HostItemXmlModel mXmlmodel;

  public ItemHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHost, ImageView ivStatu, SwipeItemLayout swipeItemlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHost = ivHost;
    this.ivStatu = ivStatu;
    this.swipeItemlayout = swipeItemlayout;
  }

  /**
   * Declared here so callers holding this abstract type can assign the model; the annotation
   * allows null.
   */
  public abstract void setXmlmodel(@Nullable HostItemXmlModel xmlmodel);

  @Nullable
  public HostItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemHostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_host, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return (ItemHostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_host, null, false, component);
  }

  public static ItemHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_host layout.
    return (ItemHostBinding) ViewDataBinding.bind(component, view, R.layout.item_host);
  }
}
