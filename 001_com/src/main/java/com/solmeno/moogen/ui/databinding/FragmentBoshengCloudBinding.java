/*
 * Declares the typed holder for fragment_bosheng_cloud. It has one SuperRecyclerView field and a
 * bindable CloudFragmentXmlModel variable held in mXmlmodel. Subclasses implement setXmlmodel, and
 * getXmlmodel returns whatever reference was stored. The inflate and bind overloads mirror each
 * other: those without a component use the default one, and every inflating overload ends in
 * inflateInternal with this layout id.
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

public abstract class FragmentBoshengCloudBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Written through setXmlmodel in the subclass. It stays null until a model is assigned.
   */
  @Bindable
  public CloudFragmentXmlModel mXmlmodel;

  /**
   * The subclass passes its own local field count, which sets how many observables the base class
   * can register.
   */
  public FragmentBoshengCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Each implementation decides whether an assignment also marks the binding dirty or schedules a
   * rebind.
   */
  public abstract void setXmlmodel(@Nullable CloudFragmentXmlModel xmlmodel);

  @Nullable
  public CloudFragmentXmlModel getXmlmodel() {
    // Returns null until setXmlmodel, directly or through setVariable, has assigned a model.
    return mXmlmodel;
  }

  @NonNull
  public static FragmentBoshengCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoshengCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added under root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoshengCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoshengCloudBinding>inflateInternal(inflater, R.layout.fragment_bosheng_cloud, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoshengCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false flag: the returned root is detached.
    return ViewDataBinding.<FragmentBoshengCloudBinding>inflateInternal(inflater, R.layout.fragment_bosheng_cloud, null, false, component);
  }

  public static FragmentBoshengCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoshengCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_bosheng_cloud layout, because this layout id selects
    // the binding that is built and then cast.
    return (FragmentBoshengCloudBinding)bind(component, view, R.layout.fragment_bosheng_cloud);
  }
}
