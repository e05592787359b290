/*
 * Declares the abstract binding for the item_user layout. It holds the layout's ivStatu image view
 * and the bound UserItemXmlModel in mXmlmodel, leaving setXmlmodel to a concrete subclass. Each
 * static inflate or bind call ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_user and casts the result to this type. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.it2.solmeno.module.user.xmlmodel.UserItemXmlModel;

public abstract class ItemUserBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivStatu;

  /**
   * Written by the subclass's setXmlmodel; getXmlmodel returns null until a model has been set.
   */
  @Bindable
  public UserItemXmlModel mXmlmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register.
   */
  public ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatu = ivStatu;
  }

  public abstract void setXmlmodel(@Nullable UserItemXmlModel xmlmodel);

  @Nullable
  public UserItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ItemUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user, null, false, bindingComponent);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemUserBinding)bind(bindingComponent, view, R.layout.item_user);
  }
}
