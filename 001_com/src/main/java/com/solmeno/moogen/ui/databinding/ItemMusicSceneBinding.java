/*
 * Gives typed access to the item_music_scene layout, meaning its two image views and the
 * MusicSceneItemXmlModel shown in the row. The static inflate and bind methods build an instance
 * from that layout's resource id, and the concrete subclass decides what setXmlmodel does with the
 * model.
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
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel;

public abstract class ItemMusicSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Holds the model last passed to setXmlmodel. getXmlmodel returns it as is, and it stays null
   * until a model is set.
   */
  @Bindable
  public MusicSceneItemXmlModel mXmlmodel;

  public ItemMusicSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivRight = ivRight;
  }

  public abstract void setXmlmodel(@Nullable MusicSceneItemXmlModel xmlmodel);

  @Nullable
  public MusicSceneItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemMusicSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. root supplies layout params for the inflated view and
    // only becomes its parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicSceneBinding>inflateInternal(inflater, R.layout.item_music_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view has no parent-derived layout
    // params until it is added to a container.
    return ViewDataBinding.<ItemMusicSceneBinding>inflateInternal(inflater, R.layout.item_music_scene, null, false, component);
  }

  public static ItemMusicSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the item_music_scene layout id and casts the result.
    // Callers must pass a view inflated from this layout.
    return (ItemMusicSceneBinding)bind(component, view, R.layout.item_music_scene);
  }
}
