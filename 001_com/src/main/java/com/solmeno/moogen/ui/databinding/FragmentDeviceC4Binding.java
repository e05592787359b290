/*
 * Binds the fragment_device_c4 layout to a C4orBOXmlModel and exposes its icon, scene icon,
 * control container and scene name views as fields. Callers either inflate the layout or bind a
 * view that is already inflated. Every overload ends in inflateInternal or bind with
 * R.layout.fragment_device_c4, and the Impl subclass fills the fields and reacts to the model. The
 * model is held in mXmlmodel and read back through getXmlmodel. It changes only through the
 * abstract setXmlmodel, so the subclass can mark the views for a rebind.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.c4orknx.xmlmodel.C4orBOXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragmentDeviceC4Binding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView icon;

  @NonNull
  public final Solmeno2ImageView iconScene;

  @NonNull
  public final RelativeLayout layControl;

  @NonNull
  public final Solmeno2TextView sceneName;

  @Bindable
  public C4orBOXmlModel mXmlmodel;

  public FragmentDeviceC4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView icon, Solmeno2ImageView iconScene, RelativeLayout layControl,
      Solmeno2TextView sceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconScene = iconScene;
    this.layControl = layControl;
    this.sceneName = sceneName;
  }

  /**
   * The subclass registers for changes on the new model and requests a rebind. Null is allowed:
   * the next pass then sets null text, a null drawable and null click listeners.
   */
  public abstract void setXmlmodel(@Nullable C4orBOXmlModel xmlmodel);

  @Nullable
  public C4orBOXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentDeviceC4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceC4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceC4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceC4Binding>inflateInternal(inflater, R.layout.fragment_device_c4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceC4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceC4Binding>inflateInternal(inflater, R.layout.fragment_device_c4, null, false, component);
  }

  public static FragmentDeviceC4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceC4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceC4Binding)bind(component, view, R.layout.fragment_device_c4);
  }
}
