/*
 * Abstract binding for the activity_scene_setting_new layout. It exposes the SuperRecyclerView
 * with id recyclerView and holds the current SceneSettingXmlModel in mXmlmodel, which a subclass
 * writes through setXmlmodel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component. Every overload ends in inflateInternal or the base bind
 * with R.layout.activity_scene_setting_new.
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
import com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivitySceneSettingNewBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Null until a subclass's setXmlmodel stores a model; getXmlmodel returns it unchanged.
   */
  @Bindable
  public SceneSettingXmlModel mXmlmodel;

  public ActivitySceneSettingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlmodel(@Nullable SceneSettingXmlModel xmlmodel);

  @Nullable
  public SceneSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivitySceneSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySceneSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySceneSettingNewBinding>inflateInternal(inflater, R.layout.activity_scene_setting_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySceneSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, leaving the caller to add it.
    return ViewDataBinding.<ActivitySceneSettingNewBinding>inflateInternal(inflater, R.layout.activity_scene_setting_new, null, false, component);
  }

  public static ActivitySceneSettingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneSettingNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same delegation as the other layout's bind, only with this layout's id.
    return (ActivitySceneSettingNewBinding)bind(component, view, R.layout.activity_scene_setting_new);
  }
}
