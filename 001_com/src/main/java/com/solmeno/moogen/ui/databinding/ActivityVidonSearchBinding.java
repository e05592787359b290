/*
 * Typed view holder for the activity_vidon_search layout: ten view references, captured once when
 * the layout is inflated or bound, plus one observable model that a subclass pushes into the
 * views. Callers get an instance from inflate or bind, and every overload ends in the data-binding
 * library with this layout and, unless one is given, the default binding component. The concrete
 * subclass casts the mapped views and passes them to the constructor. The model changes through
 * the abstract setXmlmodel, while getXmlmodel only returns the stored field.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivityVidonSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioButton rbLocalSource;

  @NonNull
  public final RadioButton rbMyFavo;

  @NonNull
  public final RecyclerView recyclerViewFavo;

  @NonNull
  public final RecyclerView recyclerViewLocal;

  @NonNull
  public final RadioGroup rgSource;

  @NonNull
  public final Solmeno2TextView searchCancel;

  @NonNull
  public final LinearLayout searchLly;

  @NonNull
  public final UIEditText textEditSearch;

  @NonNull
  public final Solmeno2TextView tipText;

  @NonNull
  public final View titlebarLayout;

  /**
   * Backing field for getXmlmodel; nothing in this class assigns it, so its value comes from a
   * subclass's setXmlmodel.
   */
  @Bindable
  public VidonListXmlModel mXmlmodel;

  /**
   * Each view argument arrives already cast by the subclass from its mapped-view array;
   * _localFieldCount goes to the base class, which sizes its table of observed objects from it.
   */
  public ActivityVidonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout main, RadioButton rbLocalSource, RadioButton rbMyFavo,
      RecyclerView recyclerViewFavo, RecyclerView recyclerViewLocal, RadioGroup rgSource,
      Solmeno2TextView searchCancel, LinearLayout searchLly, UIEditText textEditSearch,
      Solmeno2TextView tipText, View titlebarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.rbLocalSource = rbLocalSource;
    this.rbMyFavo = rbMyFavo;
    this.recyclerViewFavo = recyclerViewFavo;
    this.recyclerViewLocal = recyclerViewLocal;
    this.rgSource = rgSource;
    this.searchCancel = searchCancel;
    this.searchLly = searchLly;
    this.textEditSearch = textEditSearch;
    this.tipText = tipText;
    this.titlebarLayout = titlebarLayout;
  }

  public abstract void setXmlmodel(@Nullable VidonListXmlModel xmlmodel);

  @Nullable
  public VidonListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityVidonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, which inflates with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVidonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVidonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that inflating this layout yields a binding of this type; attachToRoot only
    // matters when root is non-null.
    return (ActivityVidonSearchBinding)ViewDataBinding.<ActivityVidonSearchBinding>inflateInternal(inflater, R.layout.activity_vidon_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVidonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVidonSearchBinding)ViewDataBinding.<ActivityVidonSearchBinding>inflateInternal(inflater, R.layout.activity_vidon_search, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static ActivityVidonSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVidonSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVidonSearchBinding)bind(component, view, R.layout.activity_vidon_search);
  }
}
