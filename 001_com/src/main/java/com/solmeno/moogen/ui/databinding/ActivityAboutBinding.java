/*
 * Typed holder for the about screen's layout. It exposes four of the layout's views as final
 * fields and keeps the current AboutXmlModel in mXmlmodel. The static inflate and bind methods
 * load or attach R.layout.activity_about and cast the result to this type. The overloads that take
 * no component fill in DataBindingUtil's default component. The model is assigned through the
 * abstract setXmlmodel, whose implementation schedules the rebind.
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
import android.widget.Button;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2TextView build;

  @NonNull
  public final Solmeno2TextView titleBack;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final Solmeno2TextView versionStatement;

  @Bindable
  public AboutXmlModel mXmlmodel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the implementation passes
   * 4.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView build, Solmeno2TextView titleBack, Button updateButton,
      Solmeno2TextView versionStatement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.build = build;
    this.titleBack = titleBack;
    this.updateButton = updateButton;
    this.versionStatement = versionStatement;
  }

  /**
   * Implementations must store the model and request a rebind; getXmlmodel only returns what was
   * stored, which is null until it is set.
   */
  public abstract void setXmlmodel(@Nullable AboutXmlModel xmlmodel);

  @Nullable
  public AboutXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The two short overloads forward to the deprecated ones and supply the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
