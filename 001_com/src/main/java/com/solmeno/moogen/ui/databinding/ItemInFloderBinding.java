/*
 * Declares the typed view holder for the item_in_floder layout. It keeps references to five child
 * views and holds the bound ItemInFolderXmlModel. Its static factories either inflate the layout
 * or attach to a view that is already inflated. The factories that take no component pass the
 * library's default binding component to the deprecated overloads, which do the work through
 * ViewDataBinding. A subclass supplies setXmlmodel, so a caller inflates or binds, then sets the
 * model, and the subclass pushes the model's values into these views.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.folder.xmlmodel.ItemInFolderXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.SwipeItemLayout;

public abstract class ItemInFloderBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivStatu;

  @NonNull
  public final SwipeItemLayout mrecyclerviewSwipe;

  /**
   * Written by the subclass's setXmlmodel and returned by getXmlmodel; it stays null until a model
   * is set.
   */
  @Bindable
  public ItemInFolderXmlModel mXmlmodel;

  /**
   * Stores the child views the subclass found when it mapped the layout; _localFieldCount tells
   * the base class how many observable slots to keep.
   */
  public ItemInFloderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView delete, ImageView icon, LinearLayout itemView, ImageView ivStatu,
      SwipeItemLayout mrecyclerviewSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.icon = icon;
    this.itemView = itemView;
    this.ivStatu = ivStatu;
    this.mrecyclerviewSwipe = mrecyclerviewSwipe;
  }

  public abstract void setXmlmodel(@Nullable ItemInFolderXmlModel xmlmodel);

  @Nullable
  public ItemInFolderXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemInFloderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInFloderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInFloderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_in_floder and returns the binding the library created for it; with
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemInFloderBinding>inflateInternal(inflater, R.layout.item_in_floder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInFloderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInFloderBinding>inflateInternal(inflater, R.layout.item_in_floder, null, false, component);
  }

  public static ItemInFloderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInFloderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to a view inflated from item_in_floder, or creates one;
    // the cast relies on that layout id.
    return (ItemInFloderBinding)bind(component, view, R.layout.item_in_floder);
  }
}
