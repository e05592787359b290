/*
 * Holds typed handles to the air conditioner screen's views, its one bindable model, and the
 * static ways to get a binding for that layout. inflate builds the views from the layout, and bind
 * attaches to views that already exist. Both give the layout id to the data binding library, which
 * creates the concrete subclass and passes each view to the constructor. The title bar is an
 * included layout whose binding is registered through setContainedBinding, so its rebind requests
 * are forwarded to this binding.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentAirconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLly;

  @NonNull
  public final ImageButton openButton;

  @NonNull
  public final RoundProgressView roundProgress;

  @NonNull
  public final ImageButton statusColdBtn;

  @NonNull
  public final ImageButton statusHotBtn;

  @NonNull
  public final ImageButton statusHumidityBtn;

  @NonNull
  public final ImageButton statusWindBtn;

  @NonNull
  public final ImageButton statusWindDirectBtn;

  @NonNull
  public final ImageButton statusWindSpeedBtn;

  /**
   * This is the binding of the included title bar layout, not a plain view.
   */
  @NonNull
  public final LayoutTitlebarDeviceBinding title;

  @Bindable
  public AirXmlModel mXmlmodel;

  /**
   * The views must arrive in this order. _localFieldCount sets how many observed objects the base
   * class can register.
   */
  public FragmentAirconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLly, ImageButton openButton, RoundProgressView roundProgress,
      ImageButton statusColdBtn, ImageButton statusHotBtn, ImageButton statusHumidityBtn,
      ImageButton statusWindBtn, ImageButton statusWindDirectBtn, ImageButton statusWindSpeedBtn,
      LayoutTitlebarDeviceBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLly = bottomLly;
    this.openButton = openButton;
    this.roundProgress = roundProgress;
    this.statusColdBtn = statusColdBtn;
    this.statusHotBtn = statusHotBtn;
    this.statusHumidityBtn = statusHumidityBtn;
    this.statusWindBtn = statusWindBtn;
    this.statusWindDirectBtn = statusWindDirectBtn;
    this.statusWindSpeedBtn = statusWindSpeedBtn;
    this.title = title;
    setContainedBinding(this.title);
  }

  /**
   * Setting the model, marking it dirty and scheduling a rebind are all left to the subclass.
   */
  public abstract void setXmlmodel(@Nullable AirXmlModel xmlmodel);

  @Nullable
  public AirXmlModel getXmlmodel() {
    // Returns the last model set, or null before any has been set.
    return mXmlmodel;
  }

  @NonNull
  public static FragmentAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAirconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The library inflates the layout and builds its concrete binding.
    return ViewDataBinding.<FragmentAirconBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_aircon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirconBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_aircon, null, false, component);
  }

  public static FragmentAirconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirconBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that were already inflated from this layout. The cast relies on the lookup being
    // keyed on this layout id.
    return (FragmentAirconBinding)bind(component, view, com.solmeno.moogen.ui.R.layout.fragment_aircon);
  }
}
