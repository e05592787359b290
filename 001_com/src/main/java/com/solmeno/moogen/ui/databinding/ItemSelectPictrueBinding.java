/*
 * Declares the typed binding for the item_select_pictrue layout. It holds the image views icon and
 * ivStatu plus the bound PictureItemXmlModel. Its static inflate and bind methods obtain a binding
 * through ViewDataBinding for that layout and cast it to this type.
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
import com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel;

public abstract class ItemSelectPictrueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final ImageView ivStatu;
  @Bindable
  public PictureItemXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots a concrete binding registers. The two image
   * views come from the layout that subclass has already mapped.
   */
  public ItemSelectPictrueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivStatu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivStatu = ivStatu;
  }

  /**
   * A concrete binding stores the model in mXmlmodel and is expected to schedule a rebind;
   * getXmlmodel only returns that field.
   */
  public abstract void setXmlmodel(@Nullable PictureItemXmlModel Xmlmodel);

  @Nullable
  public PictureItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemSelectPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads fill in DataBindingUtil's default component and fall through to the
    // overloads that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ItemSelectPictrueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_pictrue, root, attachToRoot, bindingComponent));
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the new item.
    return ((ItemSelectPictrueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_pictrue, null, false, bindingComponent));
  }

  public static ItemSelectPictrueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPictrueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view inflated from item_select_pictrue instead of inflating a new one.
    return (ItemSelectPictrueBinding)bind(bindingComponent, view, R.layout.item_select_pictrue);
  }
}
