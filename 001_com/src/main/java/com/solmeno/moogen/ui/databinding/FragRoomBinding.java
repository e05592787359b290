/*
 * Declares the binding for the frag_room layout: five final view fields, two of them
 * SuperRecyclerView, and one bindable RoomFragXmlModel property. Static factories inflate or wrap
 * the layout through ViewDataBinding.inflateInternal and ViewDataBinding.bind, passing
 * R.layout.frag_room. The property is read through getXmlmodel, which returns the mXmlmodel field.
 * It is written only through the abstract setXmlmodel, so a concrete subclass decides how a new
 * model reaches the views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class FragRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout layEmpty;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final SuperRecyclerView recyclerViewList;

  /**
   * Current model for the layout; it stays null until setXmlmodel is called.
   */
  @Bindable
  public RoomFragXmlModel mXmlmodel;

  /**
   * Views are passed in alphabetical field order; recyclerView and recyclerViewList share a type,
   * so swapping them would compile while binding the wrong list.
   */
  public FragRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, TextView emptyMessage, RelativeLayout layEmpty,
      SuperRecyclerView recyclerView, SuperRecyclerView recyclerViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.layEmpty = layEmpty;
    this.recyclerView = recyclerView;
    this.recyclerViewList = recyclerViewList;
  }

  /**
   * Left to the concrete subclass, which assigns the field and handles any rebind; null is an
   * allowed argument.
   */
  public abstract void setXmlmodel(@Nullable RoomFragXmlModel xmlmodel);

  @Nullable
  public RoomFragXmlModel getXmlmodel() {
    // Returns the stored field as is, which may be null.
    return mXmlmodel;
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static FragRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragRoomBinding>inflateInternal(inflater, R.layout.frag_room, null, false, component);
  }

  /**
   * Supplying root applies its layout params to the inflated root, and attachToRoot true also adds
   * the tree to it.
   */
  @NonNull
  public static FragRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRoomBinding>inflateInternal(inflater, R.layout.frag_room, root, attachToRoot, component);
  }

  /**
   * Uses the default component and the fixed frag_room id, so the view should be the root of that
   * layout.
   */
  public static FragRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRoomBinding)bind(component, view, R.layout.frag_room);
  }
}
