/*
 * Holds the views of the activity_search_scenes layout as final fields, along with the
 * SearchXmlModel they display. Static factories inflate the layout, or bind a root that is already
 * inflated, through the data binding library. ActivitySearchScenesBindingImpl fills the fields
 * through the constructor and implements setXmlmodel, which stores the model and schedules the
 * view update.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.SearchXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivitySearchScenesBinding extends ViewDataBinding {
  @NonNull
  public final UIShadowLayout cardView;

  /**
   * lly, tips and recyclerView are exposed for callers. The Impl drives none of them from the
   * model.
   */
  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UIEditText textSearch;

  @NonNull
  public final Solmeno2TextView tips;

  /**
   * The last model given to setXmlmodel, possibly null. The Impl reads it on each rebind and when
   * typed text is written back.
   */
  @Bindable
  public SearchXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the Impl registers, three there.
   */
  public ActivitySearchScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIShadowLayout cardView, LinearLayout lly, RecyclerView recyclerView, UIEditText textSearch,
      Solmeno2TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.lly = lly;
    this.recyclerView = recyclerView;
    this.textSearch = textSearch;
    this.tips = tips;
  }

  /**
   * Implementations register the model for callbacks and schedule a rebind. Assigning mXmlmodel
   * directly would leave the views stale.
   */
  public abstract void setXmlmodel(@Nullable SearchXmlModel xmlmodel);

  @Nullable
  public SearchXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivitySearchScenesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and attaches the result to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Even when attachToRoot is false, root still supplies layout parameters for the layout's top
   * view.
   */
  @NonNull
  public static ActivitySearchScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySearchScenesBinding>inflateInternal(inflater, R.layout.activity_search_scenes, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySearchScenesBinding>inflateInternal(inflater, R.layout.activity_search_scenes, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_search_scenes, using the default binding component.
   */
  public static ActivitySearchScenesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchScenesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySearchScenesBinding)bind(bindingComponent, view, R.layout.activity_search_scenes);
  }
}
