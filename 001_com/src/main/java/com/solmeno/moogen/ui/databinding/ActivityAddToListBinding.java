/*
 * Gives typed access to the SuperRecyclerView of the activity_add_to_list layout, and holds the
 * CloudFragmentXmlModel bound to it. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and pass it on. Only the deprecated overloads hand
 * the layout id to the library.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityAddToListBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Stays null until setXmlmodel stores a model; getXmlmodel returns it unchanged.
   */
  @Bindable
  public CloudFragmentXmlModel mXmlmodel;

  public ActivityAddToListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementing subclass decides whether storing a model also triggers a view refresh.
   */
  public abstract void setXmlmodel(@Nullable CloudFragmentXmlModel xmlmodel);

  @Nullable
  public CloudFragmentXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityAddToListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, adding the result to it only when attachToRoot is true.
    return (ActivityAddToListBinding)ViewDataBinding.<ActivityAddToListBinding>inflateInternal(inflater, R.layout.activity_add_to_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return (ActivityAddToListBinding)ViewDataBinding.<ActivityAddToListBinding>inflateInternal(inflater, R.layout.activity_add_to_list, null, false, component);
  }

  public static ActivityAddToListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddToListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_add_to_list.
    return (ActivityAddToListBinding)bind(component, view, R.layout.activity_add_to_list);
  }
}
