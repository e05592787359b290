/*
 * Declares the binding for the view_footer_collect layout, holding the layRefresh row and progress
 * bar handed in by a concrete subclass plus the bound CurrentListXmlModel, and offering static
 * inflate and bind entry points. The short overloads supply DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads inflate or bind
 * R.layout.view_footer_collect and cast the result to this type.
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
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public abstract class ViewFooterCollectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ProgressBar progressbar;
  /**
   * Meant to be set through setXmlmodel, which also registers for the model's changes and
   * schedules a rebind; assigning the field directly does neither.
   */
  @Bindable
  public CurrentListXmlModel mXmlmodel;

  public ViewFooterCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layRefresh, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layRefresh = layRefresh;
    this.progressbar = progressbar;
  }
  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ViewFooterCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFooterCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ViewFooterCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewFooterCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view comes back unattached whatever attachToRoot says, and its layout
    // params are not resolved against a parent.
    return (ViewFooterCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_collect, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ViewFooterCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewFooterCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_footer_collect, null, false, component);
  }
  @Deprecated
  public static ViewFooterCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_footer_collect; the layout id is passed so
    // the matching binding class is chosen.
    return (ViewFooterCollectBinding) ViewDataBinding.bind(component, view, R.layout.view_footer_collect);
  }
}
