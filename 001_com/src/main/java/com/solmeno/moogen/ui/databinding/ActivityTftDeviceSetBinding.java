/*
 * Declares the typed binding for the activity_tft_device_set layout. It keeps five views found by
 * id and the bindable model, and leaves the model setter to a concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout, and both bind overloads end
 * in ViewDataBinding.bind. When no component is passed, DataBindingUtil's default component is
 * used. Callers then hand a model to setXmlmodel so the subclass can push its values into the
 * views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterTFTDeviceSetXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityTftDeviceSetBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2TextView dateText;

  @NonNull
  public final Solmeno2ImageView icArrowRight;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final View title;

  @NonNull
  public final UIShadowLayout titleTimerName;

  /**
   * Written only by the subclass's setXmlmodel. getXmlmodel returns it as is, so it stays null
   * until a model has been set.
   */
  @Bindable
  public EmmiterTFTDeviceSetXmlModel mXmlmodel;

  /**
   * The subclass finds these views in the inflated tree and passes them in. _localFieldCount tells
   * the base class how many observed slots the subclass will register.
   */
  public ActivityTftDeviceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView dateText, Solmeno2ImageView icArrowRight, NestedScrollView mScrollView,
      View title, UIShadowLayout titleTimerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.icArrowRight = icArrowRight;
    this.mScrollView = mScrollView;
    this.title = title;
    this.titleTimerName = titleTimerName;
  }

  /**
   * The implementation below stores the model, registers it as observed slot 1, marks it dirty and
   * schedules a rebind. Null is accepted and leaves every bound view empty on the next pass.
   */
  public abstract void setXmlmodel(@Nullable EmmiterTFTDeviceSetXmlModel xmlmodel);

  @Nullable
  public EmmiterTFTDeviceSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityTftDeviceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTftDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTftDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return (ActivityTftDeviceSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tft_device_set, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTftDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the result is a detached tree the
    // caller must add to a parent itself.
    return (ActivityTftDeviceSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tft_device_set, null, false, bindingComponent);
  }

  public static ActivityTftDeviceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTftDeviceSetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one. The
    // returned binding still has no model until setXmlmodel is called.
    return (ActivityTftDeviceSetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_tft_device_set);
  }
}
