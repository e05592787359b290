/*
 * Exposes an open button, a round progress view, a status image and an included title bar binding
 * for the fragment_floorheat layout, plus one bindable ControlBaseXmlModel whose setter is left to
 * the concrete binding. Static factories inflate the layout or bind an existing root view, and
 * they substitute DataBindingUtil's default component when none is passed.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentFloorheatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton openButton;

  @NonNull
  public final RoundProgressView roundProgress;

  @NonNull
  public final ImageView statusImage;

  /**
   * title is a binding for an included layout, not a view, so the title bar's own variables are
   * set through it.
   */
  @NonNull
  public final LayoutTitlebarDeviceBinding title;

  @Bindable
  public ControlBaseXmlModel mXmlmodel;

  public FragmentFloorheatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton openButton, RoundProgressView roundProgress, ImageView statusImage,
      LayoutTitlebarDeviceBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openButton = openButton;
    this.roundProgress = roundProgress;
    this.statusImage = statusImage;
    this.title = title;
    // Makes this binding the container of title, so a rebind that title requests is routed through
    // this binding.
    setContainedBinding(this.title);
  }

  public abstract void setXmlmodel(@Nullable ControlBaseXmlModel xmlmodel);

  @Nullable
  public ControlBaseXmlModel getXmlmodel() {
    // Null until setXmlmodel has been called.
    return mXmlmodel;
  }

  @NonNull
  public static FragmentFloorheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloorheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fragment_floorheat layout id to inflateInternal, which returns the binding for
    // that layout.
    return ViewDataBinding.<FragmentFloorheatBinding>inflateInternal(inflater, R.layout.fragment_floorheat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFloorheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloorheatBinding>inflateInternal(inflater, R.layout.fragment_floorheat, null, false, component);
  }

  public static FragmentFloorheatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloorheatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of fragment_floorheat.
    return (FragmentFloorheatBinding)bind(component, view, R.layout.fragment_floorheat);
  }
}
