/*
 * Declares the typed binding for a layout with a password field, a bottom text view and one
 * bindable model variable. Callers inflate or bind through the static overloads, all of which
 * resolve to R.layout.fragment_wireless_add2. They then hand a WirelessAddFrag2XmlModel to
 * setXmlmodel, and the concrete subclass decides how that model reaches the views.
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
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFrag2XmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;

public abstract class FragmentWirelessAdd2Binding extends ViewDataBinding {
  @NonNull
  public final Solmeno2TextView bottomText;

  @NonNull
  public final UIEditText etPassword;

  /**
   * Holds the last model passed to setXmlmodel; it may be null, and getXmlmodel returns it
   * unchanged.
   */
  @Bindable
  public WirelessAddFrag2XmlModel mXmlmodel;

  /**
   * The two view references arrive already resolved from the subclass's binding array, so they are
   * final and set once.
   */
  public FragmentWirelessAdd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView bottomText, UIEditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.etPassword = etPassword;
  }

  /**
   * Abstract here; the implementing subclass stores the model, listens for its changes and
   * schedules a rebind.
   */
  public abstract void setXmlmodel(@Nullable WirelessAddFrag2XmlModel xmlmodel);

  @Nullable
  public WirelessAddFrag2XmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentWirelessAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWirelessAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWirelessAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wireless_add2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWirelessAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wireless_add2, null, false, component);
  }

  public static FragmentWirelessAdd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWirelessAdd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since bind looks up the
    // layout id to choose the binding class.
    return (FragmentWirelessAdd2Binding)bind(component, view, R.layout.fragment_wireless_add2);
  }
}
