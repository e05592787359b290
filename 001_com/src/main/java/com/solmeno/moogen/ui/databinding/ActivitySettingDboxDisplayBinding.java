/*
 * Declares the views and the DBoxXmlModel variable of the activity_setting_dbox_display layout,
 * and offers static factories that inflate that layout or attach to one already inflated. The
 * overloads without a component pass the default binding component to the deprecated overloads.
 * Those overloads do the work through inflateInternal or bind with the layout id. The concrete
 * subclass fills the fields through this constructor and defines how setXmlmodel applies the
 * model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivitySettingDboxDisplayBinding extends ViewDataBinding {
  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLly;

  @NonNull
  public final Solmeno2TextView tips;

  /**
   * Model last handed to setXmlmodel; getXmlmodel returns it, and it may be null.
   */
  @Bindable
  public DBoxXmlModel mXmlmodel;

  /**
   * Each view arrives already cast from the layout; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public ActivitySettingDboxDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIShadowLayout cardView, RecyclerView recyclerView, LinearLayout resultLly,
      Solmeno2TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.resultLly = resultLly;
    this.tips = tips;
  }

  public abstract void setXmlmodel(@Nullable DBoxXmlModel Xmlmodel);

  @Nullable
  public DBoxXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivitySettingDboxDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingDboxDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingDboxDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return ViewDataBinding.<ActivitySettingDboxDisplayBinding>inflateInternal(inflater, R.layout.activity_setting_dbox_display, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingDboxDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivitySettingDboxDisplayBinding>inflateInternal(inflater, R.layout.activity_setting_dbox_display, null, false, component);
  }

  @NonNull
  public static ActivitySettingDboxDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingDboxDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivitySettingDboxDisplayBinding)bind(component, view, R.layout.activity_setting_dbox_display);
  }
}
