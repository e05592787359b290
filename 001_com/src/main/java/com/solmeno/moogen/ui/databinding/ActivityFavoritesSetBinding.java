/*
 * Abstract binding for the activity_favorites_set layout. It holds six views as final fields: an
 * empty-state icon and message, a TabLayout inside a shadow container, the title view and a
 * ViewPager. The static factories either inflate that layout or attach to a view already inflated
 * from it, and use DataBindingUtil's default component when none is given. ViewDataBinding creates
 * the concrete subclass, which finds the views and passes them to the constructor.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityFavoritesSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final UIShadowLayout tabView;

  @NonNull
  public final View title;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Keeps the six views located by the subclass. _localFieldCount is the number of observable
   * slots the superclass should track.
   */
  public ActivityFavoritesSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, TextView emptyMessage, TabLayout tabLayout, UIShadowLayout tabView,
      View title, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityFavoritesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the default component. attachToRoot decides
    // whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoritesSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the result comes back
    // typed as this class.
    return ViewDataBinding.<ActivityFavoritesSetBinding>inflateInternal(inflater, R.layout.activity_favorites_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached.
    return ViewDataBinding.<ActivityFavoritesSetBinding>inflateInternal(inflater, R.layout.activity_favorites_set, null, false, component);
  }

  public static ActivityFavoritesSetBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_favorites_set and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritesSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout id resolves to this type's subclass.
    return (ActivityFavoritesSetBinding)bind(component, view, R.layout.activity_favorites_set);
  }
}
