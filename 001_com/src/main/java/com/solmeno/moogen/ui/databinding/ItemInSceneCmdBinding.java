/*
 * Declares the abstract binding for the item_in_scene_cmd row layout. It holds the three views the
 * subclass binds directly plus the bindable SceneBeanItemXmlModel, and it offers static inflate
 * and bind factories. Each factory without a component argument passes DataBindingUtil's default
 * component to an overload. That overload then inflates or binds through ViewDataBinding for
 * R.layout.item_in_scene_cmd.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.SwipeItemLayout;

public abstract class ItemInSceneCmdBinding extends ViewDataBinding {
  
  @NonNull
  public final Solmeno2ImageView delete;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final SwipeItemLayout mrecyclerviewSwipe;

  @Bindable
  public SceneBeanItemXmlModel mXmlmodel;

  /**
   * A subclass passes its local observable count and the three views it has already located in the
   * layout; the fields are final, so they stay fixed for the binding's life.
   */
  public ItemInSceneCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView delete, ImageView editBtn, SwipeItemLayout mrecyclerviewSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.editBtn = editBtn;
    this.mrecyclerviewSwipe = mrecyclerviewSwipe;
  }

  public abstract void setXmlmodel(@Nullable SceneBeanItemXmlModel xmlmodel);

  @Nullable
  public SceneBeanItemXmlModel getXmlmodel() {
    // Returns null until something has stored a model in mXmlmodel.
    return mXmlmodel;
  }

  @NonNull
  public static ItemInSceneCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it;
   * the caller must attach it later.
   */
  @NonNull
  @Deprecated
  public static ItemInSceneCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInSceneCmdBinding>inflateInternal(inflater, R.layout.item_in_scene_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInSceneCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInSceneCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInSceneCmdBinding>inflateInternal(inflater, R.layout.item_in_scene_cmd, null, false, component);
  }

  public static ItemInSceneCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInSceneCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_in_scene_cmd, since the binding is
    // resolved for that layout id.
    return (ItemInSceneCmdBinding)bind(component, view, R.layout.item_in_scene_cmd);
  }
}
