/*
 * Base binding type for the activity_host_select layout: it holds four views (a button, a shadow
 * card, a list and a scroll view) and the current HostSelectXmlModel, and leaves setXmlmodel to a
 * subclass. Every static inflate and bind overload ends in ViewDataBinding with this layout's id,
 * and the shorter overloads fill in the default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.login.xmlmodel.HostSelectXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityHostSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Returned as is by getXmlmodel and null until a model is set; the subclass's setXmlmodel writes
   * it and schedules a rebind.
   */
  @Bindable
  public HostSelectXmlModel mXmlmodel;

  public ActivityHostSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBtn, UIShadowLayout cardView, RecyclerView recyclerView,
      NestedScrollView scrollView) {
    // _localFieldCount is the number of observable slots a subclass registers listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public abstract void setXmlmodel(@Nullable HostSelectXmlModel xmlmodel);

  @Nullable
  public HostSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityHostSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, like the two-argument overload, inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHostSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHostSelectBinding>inflateInternal(inflater, R.layout.activity_host_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHostSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHostSelectBinding>inflateInternal(inflater, R.layout.activity_host_select, null, false, component);
  }

  public static ActivityHostSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on the view coming from
    // activity_host_select.
    return (ActivityHostSelectBinding)bind(component, view, R.layout.activity_host_select);
  }
}
