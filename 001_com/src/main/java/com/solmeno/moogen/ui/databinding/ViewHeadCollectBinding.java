/*
 * Declares the typed binding for the view_head_collect layout. It holds one bindable
 * CurrentListXmlModel and offers static factories that either inflate that layout or bind to a
 * view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that does the work.
 * The inflate chains end in inflateInternal with R.layout.view_head_collect, and the bind chain
 * ends in ViewDataBinding.bind with the same layout id. The concrete subclass supplies
 * setXmlmodel, which stores the model in mXmlmodel so that getXmlmodel returns it.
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
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public abstract class ViewHeadCollectBinding extends ViewDataBinding {
  /**
   * Null until a model is set; only the subclass's setXmlmodel writes it.
   */
  @Bindable
  public CurrentListXmlModel mXmlmodel;

  public ViewHeadCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ViewHeadCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeadCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ViewHeadCollectBinding>inflateInternal(inflater, R.layout.view_head_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHeadCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller has to add
    // it to a hierarchy.
    return ViewDataBinding.<ViewHeadCollectBinding>inflateInternal(inflater, R.layout.view_head_collect, null, false, component);
  }

  public static ViewHeadCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a view_head_collect layout, because the
    // layout id decides which binding class is built.
    return (ViewHeadCollectBinding)bind(component, view, R.layout.view_head_collect);
  }
}
