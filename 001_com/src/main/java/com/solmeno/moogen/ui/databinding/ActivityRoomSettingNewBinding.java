/*
 * Abstract view binding for the activity_room_setting_new layout. It exposes a single view, a
 * SuperRecyclerView, and holds the bound RoomSettingXmlModel. Its static factories inflate the
 * layout or attach to an inflated view, and a concrete subclass provides setXmlmodel.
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
import com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityRoomSettingNewBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * null until setXmlmodel stores a model, and getXmlmodel returns the value last stored.
   */
  @Bindable
  public RoomSettingXmlModel mXmlmodel;

  /**
   * Sets the only view field once. _localFieldCount tells ViewDataBinding how many observable
   * slots the subclass will use.
   */
  public ActivityRoomSettingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlmodel(@Nullable RoomSettingXmlModel xmlmodel);

  @Nullable
  public RoomSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityRoomSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates by the activity_room_setting_new layout id and returns the concrete
    // binding for it.
    return ViewDataBinding.<ActivityRoomSettingNewBinding>inflateInternal(inflater, R.layout.activity_room_setting_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityRoomSettingNewBinding>inflateInternal(inflater, R.layout.activity_room_setting_new, null, false, component);
  }

  @NonNull
  public static ActivityRoomSettingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSettingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_room_setting_new layout for this
    // cast to hold.
    return (ActivityRoomSettingNewBinding)bind(component, view, R.layout.activity_room_setting_new);
  }
}
