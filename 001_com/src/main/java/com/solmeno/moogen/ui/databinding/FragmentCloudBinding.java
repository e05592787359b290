/*
 * Declares the typed holder for fragment_cloud. It has one SuperRecyclerView field and a bindable
 * CloudFragmentXmlModel variable. Subclasses implement setXmlmodel, and getXmlmodel hands back the
 * stored reference. Inflating overloads end in inflateInternal with this layout id, bind overloads
 * wrap an existing root, and overloads without a component use the default one.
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

public abstract class FragmentCloudBinding extends ViewDataBinding {
  /**
   * Its visibility is bound to the model's item flag in the subclass.
   */
  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Written through setXmlmodel. It is null until a model is set.
   */
  @Bindable
  public CloudFragmentXmlModel mXmlmodel;

  /**
   * Stores the recycler view cast from the subclass's bindings array.
   */
  public FragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation also registers the model for change notices and schedules a rebind.
   */
  public abstract void setXmlmodel(@Nullable CloudFragmentXmlModel xmlmodel);

  @Nullable
  public CloudFragmentXmlModel getXmlmodel() {
    // Returns null until a model has been assigned.
    return mXmlmodel;
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false flag: the returned root is detached.
    return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, null, false, component);
  }

  public static FragmentCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_cloud layout, because this layout id picks the binding
    // that is cast.
    return (FragmentCloudBinding)bind(component, view, R.layout.fragment_cloud);
  }
}
