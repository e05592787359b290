/*
 * Declares the typed view holder for the item_in_message_top layout. It holds tvTop and the bound
 * PushMsgXmlModel, and offers static inflate and bind factories. The factories that take no
 * component pass the library's default component to the deprecated ones, which either inflate the
 * layout or look up the binding for an existing view. A subclass supplies setXmlmodel and fills
 * tvTop from the model.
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
import com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ItemInMessageTopBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2TextView tvTop;

  /**
   * Holds the last model given to setXmlmodel; it is null before any model is set.
   */
  @Bindable
  public PushMsgXmlModel mXmlmodel;

  public ItemInMessageTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTop = tvTop;
  }

  public abstract void setXmlmodel(@Nullable PushMsgXmlModel xmlmodel);

  @Nullable
  public PushMsgXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemInMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemInMessageTopBinding>inflateInternal(inflater, R.layout.item_in_message_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInMessageTopBinding>inflateInternal(inflater, R.layout.item_in_message_top, null, false, component);
  }

  public static ItemInMessageTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInMessageTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_in_message_top.
    return (ItemInMessageTopBinding)bind(component, view, R.layout.item_in_message_top);
  }
}
