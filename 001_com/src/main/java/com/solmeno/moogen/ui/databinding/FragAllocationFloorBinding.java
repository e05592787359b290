/*
 * Declares typed handles to the `frag_allocation_floor` layout's empty-state icon, empty-state
 * message and list. It also provides static factories that inflate the layout or attach to an
 * existing root view. No bindable variable is declared, so callers only use these view references
 * after obtaining an instance. Each `inflate` overload ends in `inflateInternal` and each `bind`
 * overload in the library's `bind`, all with the same layout id. Overloads without a component
 * argument use `DataBindingUtil`'s default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;

public abstract class FragAllocationFloorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already located by the implementing subclass; `_localFieldCount` is the
   * number of observable slots it tracks.
   */
  public FragAllocationFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, TextView emptyMessage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragAllocationFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAllocationFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With `attachToRoot` false, `root` only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAllocationFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping `frag_allocation_floor` to this binding type.
    return (FragAllocationFloorBinding)ViewDataBinding.<FragAllocationFloorBinding>inflateInternal(inflater, R.layout.frag_allocation_floor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragAllocationFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view receives no container layout parameters.
    return (FragAllocationFloorBinding)ViewDataBinding.<FragAllocationFloorBinding>inflateInternal(inflater, R.layout.frag_allocation_floor, null, false, component);
  }

  public static FragAllocationFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAllocationFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` is expected to be the root of an inflated `frag_allocation_floor` layout.
    return (FragAllocationFloorBinding)bind(component, view, R.layout.frag_allocation_floor);
  }
}
