/*
 * Gives typed access to the fragment_ezcamera_add3 layout and its three exposed views: a title
 * text, a center image and a bottom text. The subclass passes these views to the constructor, and
 * callers reach them after inflate or bind. Overloads without a component fill in the default
 * binding component and delegate to the deprecated variants. Those variants call inflateInternal
 * or bind with this layout. No variable is declared, so content is set on the views directly.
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
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragmentEzcameraAdd3Binding extends ViewDataBinding {
  @NonNull
  public final Solmeno2TextView bottomMessage;

  @NonNull
  public final Solmeno2ImageView centerImg;

  @NonNull
  public final Solmeno2TextView titleMessage;

  public FragmentEzcameraAdd3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView bottomMessage, Solmeno2ImageView centerImg, Solmeno2TextView titleMessage) {
    // Arguments are matched by position: bottomMessage, centerImg, titleMessage. The two text
    // views share a type, so swapping them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMessage = bottomMessage;
    this.centerImg = centerImg;
    this.titleMessage = titleMessage;
  }

  @NonNull
  public static FragmentEzcameraAdd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEzcameraAdd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEzcameraAdd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEzcameraAdd3Binding>inflateInternal(inflater, R.layout.fragment_ezcamera_add3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEzcameraAdd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEzcameraAdd3Binding>inflateInternal(inflater, R.layout.fragment_ezcamera_add3, null, false, component);
  }

  public static FragmentEzcameraAdd3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEzcameraAdd3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentEzcameraAdd3Binding)bind(component, view, R.layout.fragment_ezcamera_add3);
  }
}
