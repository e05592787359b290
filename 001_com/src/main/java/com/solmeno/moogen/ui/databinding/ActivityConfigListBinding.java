/*
 * Gives typed access to the views of the activity_config_list layout and to the ConfigListXmlModel
 * variable bound to it. Callers get an instance from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view that is already inflated. Both paths end in the
 * ViewDataBinding helpers with the same layout id, and the concrete subclass chosen there fills
 * the view fields. The model is held in mXmlmodel: the abstract setXmlmodel stores it and
 * getXmlmodel reads it back.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.config.xmlmodel.ConfigListXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SolmenoTabTextView;

public abstract class ActivityConfigListBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2Button addBtn;

  @NonNull
  public final Solmeno2ImageView addTimerBtn;

  @NonNull
  public final Solmeno2ImageView imgDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Solmeno2TextView tips;

  @NonNull
  public final AppBarLayout title;

  @NonNull
  public final Solmeno2TextView titleBack;

  @NonNull
  public final Solmeno2ImageView titleIcon;

  @NonNull
  public final Solmeno2TextView titleName;

  @NonNull
  public final Solmeno2ImageView titleRightImg;

  @NonNull
  public final Solmeno2ImageView titleRightImgScan;

  @NonNull
  public final SolmenoTabTextView titleRightText;

  @NonNull
  public final Toolbar titlebar;

  /**
   * Written by the subclass setXmlmodel and read by it when rebinding; it stays null until a model
   * is set.
   */
  @Bindable
  public ConfigListXmlModel mXmlmodel;

  /**
   * The subclass passes in each view after looking it up from the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass may register for change
   * callbacks.
   */
  public ActivityConfigListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2Button addBtn, Solmeno2ImageView addTimerBtn, Solmeno2ImageView imgDelete,
      RecyclerView recyclerView, Solmeno2TextView tips, AppBarLayout title,
      Solmeno2TextView titleBack, Solmeno2ImageView titleIcon, Solmeno2TextView titleName,
      Solmeno2ImageView titleRightImg, Solmeno2ImageView titleRightImgScan,
      SolmenoTabTextView titleRightText, Toolbar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addTimerBtn = addTimerBtn;
    this.imgDelete = imgDelete;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.title = title;
    this.titleBack = titleBack;
    this.titleIcon = titleIcon;
    this.titleName = titleName;
    this.titleRightImg = titleRightImg;
    this.titleRightImgScan = titleRightImgScan;
    this.titleRightText = titleRightText;
    this.titlebar = titlebar;
  }

  /**
   * Implementations must store the model in mXmlmodel and schedule a rebind; the annotation allows
   * null.
   */
  public abstract void setXmlmodel(@Nullable ConfigListXmlModel xmlmodel);

  @Nullable
  public ConfigListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityConfigListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal picks the concrete binding for this layout id, and the cast assumes that
    // binding is of this class. attachToRoot has its usual LayoutInflater meaning.
    return (ActivityConfigListBinding)inflateInternal(inflater, R.layout.activity_config_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated root comes back attached to no
    // parent.
    return (ActivityConfigListBinding)inflateInternal(inflater, R.layout.activity_config_list, null, false, bindingComponent);
  }

  public static ActivityConfigListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_config_list.
    return (ActivityConfigListBinding)bind(bindingComponent, view, R.layout.activity_config_list);
  }
}
