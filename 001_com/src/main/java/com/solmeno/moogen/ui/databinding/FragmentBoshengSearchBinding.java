/*
 * Declares the typed holder for fragment_bosheng_search. It exposes a refresh row, a progress bar,
 * a list and the scroll view that wraps the list, plus a bindable CurrentListXmlModel variable.
 * Subclasses implement setXmlmodel, and getXmlmodel returns the stored reference. The inflate
 * overloads end in inflateInternal with this layout id, the bind overloads wrap an existing root
 * view, and the forms without a component use the default one.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public abstract class FragmentBoshengSearchBinding extends ViewDataBinding {
  /**
   * Found by its lay_refresh id. No expression in this binding drives it.
   */
  @NonNull
  public final LinearLayout layRefresh;

  /**
   * Also found by id. Callers control it directly.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only view whose property is bound: its visibility follows the model's item flag.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Set only through setXmlmodel in the subclass. It is null until a model arrives.
   */
  @Bindable
  public CurrentListXmlModel mXmlmodel;

  /**
   * The views arrive already cast from the subclass's bindings array. This constructor only stores
   * them.
   */
  public FragmentBoshengSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layRefresh, ProgressBar progressbar, RecyclerView recyclerView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layRefresh = layRefresh;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * The implementation registers the model for changes and schedules a rebind, so callers need
   * nothing further.
   */
  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    // Returns null before any model is set.
    return mXmlmodel;
  }

  @NonNull
  public static FragmentBoshengSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoshengSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root under root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoshengSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoshengSearchBinding>inflateInternal(inflater, R.layout.fragment_bosheng_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoshengSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false flag: the returned root is detached.
    return ViewDataBinding.<FragmentBoshengSearchBinding>inflateInternal(inflater, R.layout.fragment_bosheng_search, null, false, component);
  }

  public static FragmentBoshengSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoshengSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_bosheng_search layout, because the layout id picks the
    // binding that is then cast.
    return (FragmentBoshengSearchBinding)bind(component, view, R.layout.fragment_bosheng_search);
  }
}
