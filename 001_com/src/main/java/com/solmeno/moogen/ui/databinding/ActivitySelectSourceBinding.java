/*
 * Typed holder for the source-selection layout, exposing its list and description text view along
 * with static inflate and bind factories. Factories without a component pass DataBindingUtil's
 * default to the component overloads. Those overloads give the activity_select_source layout id to
 * ViewDataBinding to inflate the layout or bind an existing root.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivitySelectSourceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Solmeno2TextView tvDes;

  /**
   * The subclass passes the list first, then the text view. The local field count goes to
   * ViewDataBinding for observable tracking.
   */
  public ActivitySelectSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Solmeno2TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDes = tvDes;
  }

  @NonNull
  public static ActivitySelectSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null. attachToRoot decides whether the layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_source and returns the binding built for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_source, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_source, null, false, component);
  }

  public static ActivitySelectSourceBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_select_source layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectSourceBinding)bind(component, view, R.layout.activity_select_source);
  }
}
