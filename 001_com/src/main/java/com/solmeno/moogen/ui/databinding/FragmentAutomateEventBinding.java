/*
 * Declares the typed view holder for the fragment_automate_event layout. Four final fields expose
 * the text view, the list, the scroll container and the shadow layout once the layout has been
 * inflated or bound. Each inflate overload ends in inflateInternal with this layout id. The bind
 * overloads wrap a view that has already been inflated. Overloads without a component argument
 * pass the default binding component.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class FragmentAutomateEventBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2TextView des;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final UIShadowLayout shadowLayout;

  /**
   * Only stores the views that the subclass casts out of its bindings array. _localFieldCount
   * tells the base class how many observables the binding may track.
   */
  public FragmentAutomateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView des, RecyclerView recyclerView, NestedScrollView scrollView,
      UIShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shadowLayout = shadowLayout;
  }

  @NonNull
  public static FragmentAutomateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutomateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view. When
    // it is true, the new root is also added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomateEventBinding>inflateInternal(inflater, R.layout.fragment_automate_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAutomateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the one-argument form, so that form never attaches the
    // view.
    return ViewDataBinding.<FragmentAutomateEventBinding>inflateInternal(inflater, R.layout.fragment_automate_event, null, false, component);
  }

  public static FragmentAutomateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomateEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_automate_event layout, because this layout id chooses
    // the binding that is built and then cast to this type.
    return (FragmentAutomateEventBinding)bind(component, view, R.layout.fragment_automate_event);
  }
}
