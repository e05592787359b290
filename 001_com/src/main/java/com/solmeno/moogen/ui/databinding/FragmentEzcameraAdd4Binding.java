/*
 * Holds typed references to four views of the fragment_ezcamera_add4 layout, plus static factories
 * that either inflate that layout or bind a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component and pass through to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding's inflateInternal or bind,
 * which return the concrete binding that fills the four fields through the constructor. The
 * binding has no bindable variable, so once it is built it only exposes views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class FragmentEzcameraAdd4Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout firstPairnet;

  @NonNull
  public final Solmeno2ImageView netsetImg1;

  @NonNull
  public final Solmeno2ImageView netsetImg2;

  @NonNull
  public final RelativeLayout notFirstPairnet;

  /**
   * Stores the views the subclass has already found; _localFieldCount goes to the base class as
   * the number of observed fields, and the concrete binding passes zero.
   */
  public FragmentEzcameraAdd4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstPairnet, Solmeno2ImageView netsetImg1, Solmeno2ImageView netsetImg2,
      RelativeLayout notFirstPairnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPairnet = firstPairnet;
    this.netsetImg1 = netsetImg1;
    this.netsetImg2 = netsetImg2;
    this.notFirstPairnet = notFirstPairnet;
  }

  @NonNull
  public static FragmentEzcameraAdd4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the overload called here inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEzcameraAdd4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEzcameraAdd4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and when attachToRoot is true it also becomes the
    // parent of the inflated views.
    return ViewDataBinding.<FragmentEzcameraAdd4Binding>inflateInternal(inflater, R.layout.fragment_ezcamera_add4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEzcameraAdd4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEzcameraAdd4Binding>inflateInternal(inflater, R.layout.fragment_ezcamera_add4, null, false, component);
  }

  public static FragmentEzcameraAdd4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEzcameraAdd4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of this layout, because the base bind picks the
    // binding class by the layout id given here.
    return (FragmentEzcameraAdd4Binding)bind(component, view, R.layout.fragment_ezcamera_add4);
  }
}
