/*
 * Declares the binding type for the KNX temperature layout: final references to its bottom panel,
 * power button, progress view and mode and wind buttons, the included title bar's binding, and a
 * bindable AirXmlModel that a subclass applies through setXmlmodel. The static inflate and bind
 * helpers all go through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_temperature_knx and cast the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentTemperatureKnxBinding extends ViewDataBinding {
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
  public final ImageButton statusWindBtn;

  @NonNull
  public final ImageButton statusWindDirectBtn;

  @NonNull
  public final ImageButton statusWindSpeedBtn;

  @NonNull
  public final LayoutTitlebarDeviceBinding title;

  /**
   * Read back by getXmlmodel, and null until it is assigned.
   */
  @Bindable
  public AirXmlModel mXmlmodel;

  public FragmentTemperatureKnxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLly, ImageButton openButton, RoundProgressView roundProgress,
      ImageButton statusColdBtn, ImageButton statusHotBtn, ImageButton statusWindBtn,
      ImageButton statusWindDirectBtn, ImageButton statusWindSpeedBtn,
      LayoutTitlebarDeviceBinding title) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
    // subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLly = bottomLly;
    this.openButton = openButton;
    this.roundProgress = roundProgress;
    this.statusColdBtn = statusColdBtn;
    this.statusHotBtn = statusHotBtn;
    this.statusWindBtn = statusWindBtn;
    this.statusWindDirectBtn = statusWindDirectBtn;
    this.statusWindSpeedBtn = statusWindSpeedBtn;
    this.title = title;
    // Links the included title binding to this one as a contained child.
    setContainedBinding(this.title);
  }

  public abstract void setXmlmodel(@Nullable AirXmlModel xmlmodel);

  @Nullable
  public AirXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentTemperatureKnxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemperatureKnxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTemperatureKnxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureKnxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for fragment_temperature_knx is this type or a
    // subclass of it.
    return (FragmentTemperatureKnxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_temperature_knx, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureKnxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return (FragmentTemperatureKnxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_temperature_knx, null, false, component);
  }

  @Deprecated
  public static FragmentTemperatureKnxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from fragment_temperature_knx, with the same cast
    // rule as inflate.
    return (FragmentTemperatureKnxBinding)bind(component, view, R.layout.fragment_temperature_knx);
  }
}
