/*
 * Ties the scene setting layout to a SceneSettingXmlModel through data binding. The abstract class
 * exposes the layout's views that carry ids as final fields, which the constructor sets once. It
 * keeps the current model in mXmlmodel, which a concrete subclass writes through setXmlmodel.
 * Callers get an instance either by inflating the layout with inflate or by wrapping an already
 * inflated view with bind. The overloads without a component argument pass DataBindingUtil's
 * default component, and every overload ends in inflateInternal or the base bind with
 * R.layout.activity_scene_setting.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivitySceneSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listHead;

  @NonNull
  public final LinearLayout listHeadLay;

  @NonNull
  public final ImageView newItemBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sortFinishBtn;

  @NonNull
  public final ImageView sortItemBtn;

  @NonNull
  public final Solmeno2TextView tips;

  /**
   * Current model, returned as is by getXmlmodel. It stays null until setXmlmodel is called, so
   * callers must handle null.
   */
  @Bindable
  public SceneSettingXmlModel mXmlmodel;

  public ActivitySceneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listHead, LinearLayout listHeadLay, ImageView newItemBtn,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView sortFinishBtn,
      ImageView sortItemBtn, Solmeno2TextView tips) {
    // The base constructor gets the number of observable slots the subclass tracks before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.listHead = listHead;
    this.listHeadLay = listHeadLay;
    this.newItemBtn = newItemBtn;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sortFinishBtn = sortFinishBtn;
    this.sortItemBtn = sortItemBtn;
    this.tips = tips;
  }

  /**
   * Abstract so that the subclass can register observers and schedule a rebind along with storing
   * the model.
   */
  public abstract void setXmlmodel(@Nullable SceneSettingXmlModel xmlmodel);

  @Nullable
  public SceneSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivitySceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySceneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySceneSettingBinding>inflateInternal(inflater, R.layout.activity_scene_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached and the caller
    // adds it where needed.
    return ViewDataBinding.<ActivitySceneSettingBinding>inflateInternal(inflater, R.layout.activity_scene_setting, null, false, component);
  }

  public static ActivitySceneSettingBinding bind(@NonNull View view) {
    // Delegates with the default component, so views wrapped here use the same component as those
    // made by the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySceneSettingBinding)bind(component, view, R.layout.activity_scene_setting);
  }
}
