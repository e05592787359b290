/*
 * Typed handle for the search screen layout. A subclass constructor hands in ten views and the
 * class holds the MusicSearchXmlModel variable. Its static inflate and bind factories all pass
 * through ViewDataBinding with the activity_bosheng_search layout id and cast the result.
 * Subclasses must implement setXmlmodel to store the model and request a rebind.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivityBoshengSearchBinding extends ViewDataBinding {
  @NonNull
  public final UIEditText etSearch;

  @NonNull
  public final FrameLayout layEdit;

  @NonNull
  public final LinearLayout layQuickPlay;

  @NonNull
  public final FrameLayout layTab;

  @NonNull
  public final LinearLayout tabFrameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View title;

  @NonNull
  public final Solmeno2TextView tvCancle;

  @NonNull
  public final Solmeno2TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Last model passed to setXmlmodel; getXmlmodel returns it as is, and it stays null until a
   * model is set.
   */
  @Bindable
  public MusicSearchXmlModel mXmlmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the view arguments
   * arrive already resolved from the bindings array.
   */
  public ActivityBoshengSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIEditText etSearch, FrameLayout layEdit, LinearLayout layQuickPlay,
      FrameLayout layTab, LinearLayout tabFrameLayout, TabLayout tabLayout, View title,
      Solmeno2TextView tvCancle, Solmeno2TextView tvTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layEdit = layEdit;
    this.layQuickPlay = layQuickPlay;
    this.layTab = layTab;
    this.tabFrameLayout = tabFrameLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Nullable
  public MusicSearchXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  public abstract void setXmlmodel(@Nullable MusicSearchXmlModel xmlmodel);

  /**
   * Uses the default binding component; the inflate overloads differ only in whether a parent and
   * attachToRoot are given.
   */
  @NonNull
  public static ActivityBoshengSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoshengSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is inflated unattached, and the caller must add it to a container.
   */
  @Deprecated
  @NonNull
  public static ActivityBoshengSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBoshengSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bosheng_search, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBoshengSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBoshengSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bosheng_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the layout id tells ViewDataBinding which binding to
   * build for it.
   */
  public static ActivityBoshengSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoshengSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityBoshengSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bosheng_search);
  }
}
