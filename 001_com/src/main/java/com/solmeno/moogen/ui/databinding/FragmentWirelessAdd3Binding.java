/*
 * Declares the typed binding for a layout showing an icon, a text and two views whose visibility
 * follows a mode flag, all driven by one bindable WirelessAddFrag3XmlModel. The static inflate and
 * bind overloads all resolve to R.layout.fragment_wireless_add3 and use the default binding
 * component unless one is passed. setXmlmodel is left to the subclass, which watches the model and
 * rebinds.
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
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFrag3XmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragmentWirelessAdd3Binding extends ViewDataBinding {
  /**
   * Exposed because the view has an id in the layout; no binding expression in the subclass writes
   * to it.
   */
  @NonNull
  public final Solmeno2TextView text;

  @Bindable
  public WirelessAddFrag3XmlModel mXmlmodel;

  public FragmentWirelessAdd3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Passing null is allowed; on the next pass the subclass then shows no icon, empty text and
   * visible mode views.
   */
  public abstract void setXmlmodel(@Nullable WirelessAddFrag3XmlModel xmlmodel);

  @Nullable
  public WirelessAddFrag3XmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentWirelessAdd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWirelessAdd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWirelessAdd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wireless_add3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWirelessAdd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wireless_add3, null, false, component);
  }

  public static FragmentWirelessAdd3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWirelessAdd3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWirelessAdd3Binding)bind(component, view, R.layout.fragment_wireless_add3);
  }
}
