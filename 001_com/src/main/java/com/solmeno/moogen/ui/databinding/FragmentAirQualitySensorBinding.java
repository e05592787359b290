/*
 * Holds typed handles to the air quality sensor screen's views, its one bindable model, and the
 * static ways to get a binding for that layout. inflate builds the views from the layout, and bind
 * attaches to views that already exist. Both give the layout id to the data binding library, which
 * creates the concrete subclass and passes each view into the constructor. The title bar is an
 * included layout with its own binding. The model can be read here, but setting it through
 * setXmlmodel is left to the subclass.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundProgressView;

/**
 * Abstract because setXmlmodel and the rebinding logic live in the concrete subclass. Every view
 * field is final and set once in the constructor, so a layout change must be matched in both
 * classes.
 */
public abstract class FragmentAirQualitySensorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layCo2;

  @NonNull
  public final RelativeLayout layPm1;

  @NonNull
  public final RelativeLayout layPm10;

  @NonNull
  public final LinearLayout layPm10AndPm1;

  @NonNull
  public final RelativeLayout layPm25;

  @NonNull
  public final LinearLayout layTemperatureAndHumidity;

  @NonNull
  public final ImageButton openButton;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RoundProgressView roundProgress;

  @NonNull
  public final ProgressBar seekbarCo2;

  @NonNull
  public final ProgressBar seekbarHumidity;

  @NonNull
  public final ProgressBar seekbarPm1;

  @NonNull
  public final ProgressBar seekbarPm10;

  @NonNull
  public final ProgressBar seekbarPm25;

  @NonNull
  public final ProgressBar seekbarTemperature;

  /**
   * This is the binding of the included title bar layout, not a plain view, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitlebarDeviceBinding title;

  @NonNull
  public final Solmeno2TextView tvCo2;

  @NonNull
  public final Solmeno2TextView tvHumidity;

  @NonNull
  public final Solmeno2TextView tvPm1;

  @NonNull
  public final Solmeno2TextView tvPm10;

  @NonNull
  public final Solmeno2TextView tvPm25;

  @NonNull
  public final Solmeno2TextView tvStatus;

  @NonNull
  public final Solmeno2TextView tvTemperature;

  @NonNull
  public final Solmeno2TextView tvTitleCentigrade;

  @NonNull
  public final Solmeno2TextView tvTitleCo2Unit;

  @NonNull
  public final Solmeno2TextView tvTitlePm10Unit;

  @NonNull
  public final Solmeno2TextView tvTitlePm1Unit;

  @NonNull
  public final Solmeno2TextView tvTitlePm25Unit;

  @NonNull
  public final Solmeno2TextView tvTitleRh;

  @Bindable
  public ControlBaseXmlModel mXmlmodel;

  /**
   * The views arrive in a fixed order that the subclass must match position for position.
   * _localFieldCount tells the base class how many observed objects it can register.
   */
  public FragmentAirQualitySensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layCo2, RelativeLayout layPm1, RelativeLayout layPm10,
      LinearLayout layPm10AndPm1, RelativeLayout layPm25, LinearLayout layTemperatureAndHumidity,
      ImageButton openButton, RelativeLayout progress, RoundProgressView roundProgress,
      ProgressBar seekbarCo2, ProgressBar seekbarHumidity, ProgressBar seekbarPm1,
      ProgressBar seekbarPm10, ProgressBar seekbarPm25, ProgressBar seekbarTemperature,
      LayoutTitlebarDeviceBinding title, Solmeno2TextView tvCo2, Solmeno2TextView tvHumidity,
      Solmeno2TextView tvPm1, Solmeno2TextView tvPm10, Solmeno2TextView tvPm25, Solmeno2TextView tvStatus,
      Solmeno2TextView tvTemperature, Solmeno2TextView tvTitleCentigrade, Solmeno2TextView tvTitleCo2Unit,
      Solmeno2TextView tvTitlePm10Unit, Solmeno2TextView tvTitlePm1Unit, Solmeno2TextView tvTitlePm25Unit,
      Solmeno2TextView tvTitleRh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCo2 = layCo2;
    this.layPm1 = layPm1;
    this.layPm10 = layPm10;
    this.layPm10AndPm1 = layPm10AndPm1;
    this.layPm25 = layPm25;
    this.layTemperatureAndHumidity = layTemperatureAndHumidity;
    this.openButton = openButton;
    this.progress = progress;
    this.roundProgress = roundProgress;
    this.seekbarCo2 = seekbarCo2;
    this.seekbarHumidity = seekbarHumidity;
    this.seekbarPm1 = seekbarPm1;
    this.seekbarPm10 = seekbarPm10;
    this.seekbarPm25 = seekbarPm25;
    this.seekbarTemperature = seekbarTemperature;
    this.title = title;
    // Makes this binding the container of the title binding, so the title bar's rebind requests
    // are forwarded here instead of being scheduled on their own.
    setContainedBinding(this.title);
    this.tvCo2 = tvCo2;
    this.tvHumidity = tvHumidity;
    this.tvPm1 = tvPm1;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.tvTitleCentigrade = tvTitleCentigrade;
    this.tvTitleCo2Unit = tvTitleCo2Unit;
    this.tvTitlePm10Unit = tvTitlePm10Unit;
    this.tvTitlePm1Unit = tvTitlePm1Unit;
    this.tvTitlePm25Unit = tvTitlePm25Unit;
    this.tvTitleRh = tvTitleRh;
  }

  /**
   * The subclass also marks the model dirty and schedules a rebind, so the views update after this
   * call.
   */
  public abstract void setXmlmodel(@Nullable ControlBaseXmlModel xmlmodel);

  @Nullable
  public ControlBaseXmlModel getXmlmodel() {
    // Returns the last model set, or null if none has been set yet.
    return mXmlmodel;
  }

  @NonNull
  public static FragmentAirQualitySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAirQualitySensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirQualitySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the concrete binding for it. component may be
    // null.
    return ViewDataBinding.<FragmentAirQualitySensorBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_air_quality_sensor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAirQualitySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirQualitySensorBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_air_quality_sensor, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentAirQualitySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirQualitySensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's lookup being keyed on this layout id, which yields this
    // layout's binding class.
    return (FragmentAirQualitySensorBinding)bind(component, view, com.solmeno.moogen.ui.R.layout.fragment_air_quality_sensor);
  }
}
