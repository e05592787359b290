/*
 * Typed holder for the room-selection layout: a heading text view, a completion button, a shadow
 * container, a list, a nested scroll view and a title view. It also provides static inflate and
 * bind factories. Factories without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads give the activity_select_room layout id to
 * ViewDataBinding, which creates the concrete binding. Each field is set once by the constructor
 * from views the subclass has already located.
 */
package com.solmeno.moogen.ui.databinding;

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
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivitySelectRoomBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2TextView baseTitle;

  @NonNull
  public final Button btComplete;

  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed only as View, so cast before using anything more specific.
   */
  @NonNull
  public final View title;

  /**
   * The subclass supplies all six views. The local field count goes to ViewDataBinding, which uses
   * it to size observable-field tracking.
   */
  public ActivitySelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView baseTitle, Button btComplete, UIShadowLayout cardView,
      RecyclerView recyclerView, NestedScrollView scrollView, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.btComplete = btComplete;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null. When attachToRoot is true, the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_room and returns the binding the library creates for that layout
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument overload with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_room, null, false, component);
  }

  public static ActivitySelectRoomBinding bind(@NonNull View view) {
    // The view should be the root of an activity_select_room layout, since that layout id selects
    // the binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectRoomBinding)bind(component, view, R.layout.activity_select_room);
  }
}
