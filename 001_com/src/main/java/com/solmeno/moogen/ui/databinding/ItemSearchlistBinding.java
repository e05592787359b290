/*
 * Declares the typed binding for the item_searchlist layout. It holds the two image views
 * ivCollect and pic plus the bound SearchItemXmlModel. Its static inflate and bind methods obtain
 * a binding through ViewDataBinding for that layout and cast it to this type.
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
import com.it2.solmeno.module.home.xmlmodel.SearchItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ItemSearchlistBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView ivCollect;
  @NonNull
  public final Solmeno2ImageView pic;
  @Bindable
  public SearchItemXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers. The two
   * views are taken from the layout the subclass has already mapped.
   */
  public ItemSearchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView ivCollect, Solmeno2ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.pic = pic;
  }

  /**
   * ItemSearchlistBindingImpl stores the model in mXmlmodel and schedules a rebind; getXmlmodel
   * only returns that field.
   */
  public abstract void setXmlmodel(@Nullable SearchItemXmlModel Xmlmodel);

  @Nullable
  public SearchItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemSearchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // These overloads fill in DataBindingUtil's default component and fall through to the
    // overloads that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ItemSearchlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_searchlist, root, attachToRoot, bindingComponent));
  }

  @NonNull
  @Deprecated
  public static ItemSearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the new row.
    return ((ItemSearchlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_searchlist, null, false, bindingComponent));
  }

  public static ItemSearchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view inflated from item_searchlist instead of inflating a new one.
    return (ItemSearchlistBinding)bind(bindingComponent, view, R.layout.item_searchlist);
  }
}
