/*
 * Declares the abstract binding for the device title bar layout. It holds references to the title
 * container, the left and right image views and the title and subtitle text views, plus an
 * optional ControlBaseXmlModel. The static inflate and bind overloads all resolve to the shared
 * inflateInternal or bind helpers with this layout's resource id; those without a component
 * argument use DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class LayoutTitlebarDeviceBinding extends ViewDataBinding {
  @NonNull
  public final com.it2.solmeno.views.Solmeno2TextView subTitleName;

  @NonNull
  public final LinearLayout mainTitle;

  @NonNull
  public final com.it2.solmeno.views.Solmeno2ImageView titleLeft;

  @NonNull
  public final com.it2.solmeno.views.Solmeno2TextView titleName;

  @NonNull
  public final com.it2.solmeno.views.Solmeno2ImageView titleRight;

  /**
   * Holds the last model passed to setXmlmodel; getXmlmodel returns it unchanged, and it may be
   * null.
   */
  @Bindable
  public ControlBaseXmlModel mXmlmodel;

  public LayoutTitlebarDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainTitle, Solmeno2TextView subTitleName, Solmeno2ImageView titleLeft,
      Solmeno2TextView titleName, Solmeno2ImageView titleRight) {
    // The local field count tells ViewDataBinding how many observable slots this binding may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleName = subTitleName;
    this.mainTitle = mainTitle;
    this.titleLeft = titleLeft;
    this.titleName = titleName;
    this.titleRight = titleRight;
  }

  public abstract void setXmlmodel(@Nullable ControlBaseXmlModel Xmlmodel);

  @Nullable
  public ControlBaseXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutTitlebarDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and receives no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitlebarDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitlebarDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<LayoutTitlebarDeviceBinding>inflateInternal(inflater, R.layout.layout_titlebar_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTitlebarDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitlebarDeviceBinding>inflateInternal(inflater, R.layout.layout_titlebar_device, null, false, component);
  }

  public static LayoutTitlebarDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitlebarDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns the base ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (LayoutTitlebarDeviceBinding)bind(component, view, R.layout.layout_titlebar_device);
  }
}
