/*
 * Gives typed access to the recycler, scroll view and title view of the
 * activity_add_intercom_group layout, and holds the AddIntercomGroupXmlModel that the layout binds
 * to. Callers get an instance from an inflate or bind overload. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass the
 * layout id to the library. The model is read through getXmlmodel. Writing it goes through the
 * abstract setXmlmodel, so the implementing subclass decides how a new model reaches the views.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.AddIntercomGroupXmlModel;

public abstract class ActivityAddIntercomGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View title;

  @Bindable
  public AddIntercomGroupXmlModel mXmlmodel;

  public ActivityAddIntercomGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, NestedScrollView scrollView, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Implementations store the model here and decide whether the views get refreshed; null is
   * accepted.
   */
  public abstract void setXmlmodel(@Nullable AddIntercomGroupXmlModel xmlmodel);

  @Nullable
  public AddIntercomGroupXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityAddIntercomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddIntercomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddIntercomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddIntercomGroupBinding)ViewDataBinding.<ActivityAddIntercomGroupBinding>inflateInternal(inflater, R.layout.activity_add_intercom_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddIntercomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root view.
    return (ActivityAddIntercomGroupBinding)ViewDataBinding.<ActivityAddIntercomGroupBinding>inflateInternal(inflater, R.layout.activity_add_intercom_group, null, false, component);
  }

  public static ActivityAddIntercomGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddIntercomGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_add_intercom_group instead of creating a new
    // one.
    return (ActivityAddIntercomGroupBinding)bind(component, view, R.layout.activity_add_intercom_group);
  }
}
