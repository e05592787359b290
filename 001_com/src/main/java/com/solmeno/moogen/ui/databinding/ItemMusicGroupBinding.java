/*
 * Declares the binding type for the item_music_group layout: it holds the icon and right image
 * views and the bound GroupMusicItemXmlModel, and offers inflate and bind factories that create it
 * through the data binding library.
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
import com.it2.solmeno.module.control.music.xmlmodel.GroupMusicItemXmlModel;

public abstract class ItemMusicGroupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;
  @NonNull
  public final ImageView ivRight;
  /**
   * Holds the last model passed to setXmlmodel; getXmlmodel just returns it.
   */
  @Bindable
  public GroupMusicItemXmlModel mXmlmodel;

  /**
   * _localFieldCount sets how many observable slots the concrete binding can register.
   */
  public ItemMusicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivRight = ivRight;
  }

  public abstract void setXmlmodel(@Nullable GroupMusicItemXmlModel Xmlmodel);

  @Nullable
  public GroupMusicItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ItemMusicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_music_group and returns its binding; when attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ItemMusicGroupBinding>inflateInternal(inflater, R.layout.item_music_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached.
    return ViewDataBinding.<ItemMusicGroupBinding>inflateInternal(inflater, R.layout.item_music_group, null, false, component);
  }

  public static ItemMusicGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_music_group view in its binding.
    return (ItemMusicGroupBinding)bind(component, view, R.layout.item_music_group);
  }
}
