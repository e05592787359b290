/*
 * Typed holder for the floor-selection layout: a bottom bar, a completion button, a text view, a
 * nested bottom-line binding, a list and a title view. It also provides the usual static inflate
 * and bind factories. Factories without a component use DataBindingUtil's default and funnel into
 * two overloads that pass the activity_select_floor layout id to ViewDataBinding. Unlike the other
 * fields, line is itself a binding, and the constructor registers it as contained inside this one.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivitySelectFloorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btComplete;

  @NonNull
  public final Solmeno2TextView hubInternetSettings;

  /**
   * Binding of an included layout, not a view. Reach its views through its own fields.
   */
  @NonNull
  public final ViewBottomLineBinding line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so callers must cast to use anything more specific.
   */
  @NonNull
  public final View title;

  /**
   * The subclass supplies every view and the included binding. The local field count is forwarded
   * to ViewDataBinding for observable tracking.
   */
  public ActivitySelectFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, Button btComplete, Solmeno2TextView hubInternetSettings,
      ViewBottomLineBinding line, RecyclerView recyclerView, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btComplete = btComplete;
    this.hubInternetSettings = hubInternetSettings;
    this.line = line;
    // Marks line as contained in this binding. This must come after the field is assigned, since
    // it passes this.line.
    setContainedBinding(this.line);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivitySelectFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the layout is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null. attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_floor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_floor, null, false, component);
  }

  public static ActivitySelectFloorBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_select_floor layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectFloorBinding)bind(component, view, R.layout.activity_select_floor);
  }
}
