/*
 * Declares typed handles to the views of the `frag_allocation` layout, a bindable slot for an
 * `AllocationFragXmlModel`, and static factories that inflate or attach the layout. Callers obtain
 * an instance through `inflate` or `bind`, then supply the model through the abstract
 * `setXmlmodel`. The implementing subclass registers that model and redraws the bound views from
 * it. The overloads that take no component use `DataBindingUtil`'s default component. Every path
 * resolves the same layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class FragAllocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UIShadowLayout shadowLayout;

  /**
   * Holds the model last passed to `setXmlmodel`, or null before any call; the subclass reads it
   * on each binding pass.
   */
  @Bindable
  public AllocationFragXmlModel mXmlmodel;

  /**
   * The four views arrive already located; `_localFieldCount` tells the base class how many
   * observable slots the subclass will register.
   */
  public FragAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, TextView emptyMessage, RecyclerView recyclerView,
      UIShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
  }

  /**
   * Implementations must register the model for change events, store it in `mXmlmodel` and
   * schedule a rebind.
   */
  public abstract void setXmlmodel(@Nullable AllocationFragXmlModel xmlmodel);

  @Nullable
  public AllocationFragXmlModel getXmlmodel() {
    // Returns the stored reference as is, which may be null.
    return mXmlmodel;
  }

  @NonNull
  public static FragAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With `attachToRoot` false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping `frag_allocation` to this binding type.
    return (FragAllocationBinding)ViewDataBinding.<FragAllocationBinding>inflateInternal(inflater, R.layout.frag_allocation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no container layout parameters.
    return (FragAllocationBinding)ViewDataBinding.<FragAllocationBinding>inflateInternal(inflater, R.layout.frag_allocation, null, false, component);
  }

  public static FragAllocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAllocationBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` is expected to be the root of an inflated `frag_allocation` layout.
    return (FragAllocationBinding)bind(component, view, R.layout.frag_allocation);
  }
}
