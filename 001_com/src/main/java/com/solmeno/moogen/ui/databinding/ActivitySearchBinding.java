/*
 * Declares the binding contract for the search screen layout. It holds final references to the
 * search text box, the tab strip and its frame, the pager, a title view and a text container, all
 * supplied by a subclass, plus the bound SearchXmlModel. Instances come from the static inflate
 * and bind factories, which resolve R.layout.activity_search through the data-binding library and
 * cast the result. The subclass implements setXmlmodel and keeps mXmlmodel current.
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
import com.it2.solmeno.module.home.xmlmodel.SearchXmlModel;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivitySearchBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout tabFrameLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final UIEditText textSearch;
  @NonNull
  public final LinearLayout textView;
  @NonNull
  public final View title;
  @NonNull
  public final ViewPager viewpager;
  /**
   * Null until the subclass's setXmlmodel runs; getXmlmodel returns this field directly.
   */
  @Bindable
  public SearchXmlModel mXmlmodel;
  /**
   * The subclass extracts these views from the mapped layout; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout tabFrameLayout,
      TabLayout tabLayout, UIEditText textSearch, LinearLayout textView, View title,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFrameLayout = tabFrameLayout;
    this.tabLayout = tabLayout;
    this.textSearch = textSearch;
    this.textView = textView;
    this.title = title;
    this.viewpager = viewpager;
  }
  public abstract void setXmlmodel(@Nullable SearchXmlModel xmlmodel);
  @Nullable
  public SearchXmlModel getXmlmodel() {
    return mXmlmodel;
  }
  /**
   * Passes the library's default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Explicit-component variant; a binding of another type from the inflated layout makes the cast
   * throw ClassCastException.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }
  /**
   * Attaches a binding to a view already inflated from activity_search rather than inflating a new
   * one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySearchBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_search);
  }
}
