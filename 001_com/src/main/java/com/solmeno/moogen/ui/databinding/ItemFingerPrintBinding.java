/*
 * Declares the binding type for the item_finger_print layout, which exposes no view fields beyond
 * the root and holds an EmmiterFingerPrintItemXmlModel. Its abstract setXmlmodel is left to a
 * subclass. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_finger_print, and the bind overloads call bind with that layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterFingerPrintItemXmlModel;

public abstract class ItemFingerPrintBinding extends ViewDataBinding {

  /**
   * Set only through a subclass's setXmlmodel. getXmlmodel returns it unchanged, so it is null
   * until then.
   */
  @Bindable
  public EmmiterFingerPrintItemXmlModel mXmlmodel;

  /**
   * Only the local observable count is passed up, because this layout binds no named child views.
   */
  public ItemFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable EmmiterFingerPrintItemXmlModel Xmlmodel);

  @Nullable
  public EmmiterFingerPrintItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFingerPrintBinding>inflateInternal(inflater, R.layout.item_finger_print, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ItemFingerPrintBinding>inflateInternal(inflater, R.layout.item_finger_print, null, false, component);
  }

  public static ItemFingerPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_finger_print.
    return (ItemFingerPrintBinding)bind(component, view, R.layout.item_finger_print);
  }
}
