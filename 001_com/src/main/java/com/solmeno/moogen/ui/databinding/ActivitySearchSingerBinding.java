/*
 * Holds typed references to the quick-play row, tab strip and pager of the singer-search layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument passes DataBindingUtil's default component to
 * the overload that takes one. Those overloads hand the layout id to ViewDataBinding, which builds
 * the matching concrete binding. The three view fields are assigned once in the constructor and
 * never change.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public abstract class ActivitySearchSingerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layQuickPlay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called by the concrete subclass with views it has already found. The local field count is
   * passed straight to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public ActivitySearchSingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layQuickPlay, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layQuickPlay = layQuickPlay;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivitySearchSingerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this delegates to the component overload, which inflates the layout
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null. When attachToRoot is true, the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_singer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching, so the layout's own
    // root becomes the binding root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_singer, null, false, component);
  }

  public static ActivitySearchSingerBinding bind(@NonNull View view) {
    // The view should be the root of an activity_search_singer layout, because the layout id below
    // tells the library which binding to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSingerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchSingerBinding)bind(component, view, R.layout.activity_search_singer);
  }
}
