/*
 * Abstract view binding for the activity_room_setting layout: it keeps final references to seven
 * views, including a NestedScrollView and a RecyclerView, plus the bound RoomSettingXmlModel. Its
 * static factories inflate the layout or bind a view that is already inflated. The concrete
 * subclass implements setXmlmodel and writes model values into the views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final ImageView newItemBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sortFinishBtn;

  @NonNull
  public final ImageView sortItemBtn;

  @NonNull
  public final View title;

  /**
   * null until setXmlmodel has run in the subclass, and getXmlmodel returns whatever was last
   * stored here.
   */
  @Bindable
  public RoomSettingXmlModel mXmlmodel;

  /**
   * The view arguments are assigned once and never changed. _localFieldCount sets how many
   * observable slots ViewDataBinding reserves for the subclass.
   */
  public ActivityRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIShadowLayout cardView, ImageView newItemBtn, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView sortFinishBtn, ImageView sortItemBtn, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.newItemBtn = newItemBtn;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sortFinishBtn = sortFinishBtn;
    this.sortItemBtn = sortItemBtn;
    this.title = title;
  }

  public abstract void setXmlmodel(@Nullable RoomSettingXmlModel xmlmodel);

  @Nullable
  public RoomSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Delegates using the default DataBindingComponent. root supplies layout parameters and is also
   * the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding by layout id, which yields the concrete subclass
    // behind this abstract type.
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment is used, so the caller places the returned root view.
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, null, false, component);
  }

  @NonNull
  public static ActivityRoomSettingBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_room_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, activity_room_setting, selecting this binding class.
    return (ActivityRoomSettingBinding)bind(component, view, R.layout.activity_room_setting);
  }
}
