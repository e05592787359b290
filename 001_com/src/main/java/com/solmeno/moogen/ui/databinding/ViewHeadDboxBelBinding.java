/*
 * Declares the binding for the view_head_dbox_bel layout. It has no variables and exposes the
 * Solmeno2TextView with id tips as a final field, which the subclass passes in through the
 * constructor. The inflate overloads without a component fill in DataBindingUtil's default
 * component and end in inflateInternal with this layout id. bind wraps a view already inflated
 * from the same layout.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ViewHeadDboxBelBinding extends ViewDataBinding {
  /**
   * Non-null and fixed at construction; callers reach the tips view here without calling
   * findViewById.
   */
  @NonNull
  public final Solmeno2TextView tips;

  public ViewHeadDboxBelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass takes this view from slot 1 of the mapBindings result.
    this.tips = tips;
  }

  @NonNull
  public static ViewHeadDboxBelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeadDboxBelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadDboxBelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates.
    return ViewDataBinding.<ViewHeadDboxBelBinding>inflateInternal(inflater, R.layout.view_head_dbox_bel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHeadDboxBelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root itself.
    return ViewDataBinding.<ViewHeadDboxBelBinding>inflateInternal(inflater, R.layout.view_head_dbox_bel, null, false, component);
  }

  public static ViewHeadDboxBelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadDboxBelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a view_head_dbox_bel layout.
    return (ViewHeadDboxBelBinding)bind(component, view, R.layout.view_head_dbox_bel);
  }
}
