/*
 * Declares typed fields for the fragment_none_route_roller layout's views, two included bindings
 * and a bindable NoneRouteRollerXmlModel; a subclass provides setXmlmodel and the binding logic.
 * The static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding, using the default binding component unless one is passed.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.moto.xmlmodel.NoneRouteRollerXmlModel;

public abstract class FragmentNoneRouteRollerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat angleLay;

  @NonNull
  public final RelativeLayout cntLay;

  @NonNull
  public final RadioGroup cntRgp;

  @NonNull
  public final RadioButton rbDown;

  @NonNull
  public final RadioButton rbStop;

  @NonNull
  public final RadioButton rbUp;

  @NonNull
  public final AmSeekBar seekBar;

  @NonNull
  public final DeviceCntStatusLayoutBinding statusTv;

  @NonNull
  public final LayoutTitlebarDeviceBinding title;

  /**
   * Holds the last model given to the subclass's setXmlmodel; null until one is set.
   */
  @Bindable
  public NoneRouteRollerXmlModel mXmlmodel;

  public FragmentNoneRouteRollerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat angleLay, RelativeLayout cntLay, RadioGroup cntRgp, RadioButton rbDown,
      RadioButton rbStop, RadioButton rbUp, AmSeekBar seekBar,
      DeviceCntStatusLayoutBinding statusTv, LayoutTitlebarDeviceBinding title) {
    // Views arrive already resolved from the subclass's mapped array. setContainedBinding makes
    // statusTv and title children of this binding, so their rebinds are run through it.
    super(_bindingComponent, _root, _localFieldCount);
    this.angleLay = angleLay;
    this.cntLay = cntLay;
    this.cntRgp = cntRgp;
    this.rbDown = rbDown;
    this.rbStop = rbStop;
    this.rbUp = rbUp;
    this.seekBar = seekBar;
    this.statusTv = statusTv;
    setContainedBinding(this.statusTv);
    this.title = title;
    setContainedBinding(this.title);
  }

  /**
   * Implementations store the model in mXmlmodel and schedule a rebind.
   */
  public abstract void setXmlmodel(@Nullable NoneRouteRollerXmlModel xmlmodel);

  @Nullable
  public NoneRouteRollerXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentNoneRouteRollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoneRouteRollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoneRouteRollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_none_route_roller and wraps it; with attachToRoot false, root supplies
    // only layout parameters.
    return ViewDataBinding.<FragmentNoneRouteRollerBinding>inflateInternal(inflater, R.layout.fragment_none_route_roller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoneRouteRollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached view that has no parent layout parameters.
    return ViewDataBinding.<FragmentNoneRouteRollerBinding>inflateInternal(inflater, R.layout.fragment_none_route_roller, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentNoneRouteRollerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoneRouteRollerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_none_route_roller.
    return (FragmentNoneRouteRollerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_none_route_roller);
  }
}
