/*
 * Gives typed access to the WebView of the activity_wifichannel_web layout. The layout declares no
 * variables, so the binding carries only that view reference, which is set once through the
 * constructor. The static inflate overloads resolve DataBindingUtil's default component when none
 * is given and pass the layout id to ViewDataBinding.inflateInternal. bind wraps a hierarchy that
 * already exists.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solmeno.moogen.ui.R;

public abstract class ActivityWifichannelWebBinding extends ViewDataBinding {
  /**
   * Final, so the binding always refers to the WebView it was built with.
   */
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed slots; ActivityWifichannelWebBindingImpl passes 0.
   */
  public ActivityWifichannelWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWifichannelWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so every inflate path ends in one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifichannelWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWifichannelWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<ActivityWifichannelWebBinding>inflateInternal(inflater, R.layout.activity_wifichannel_web, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWifichannelWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifichannelWebBinding>inflateInternal(inflater, R.layout.activity_wifichannel_web, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout.
   */
  public static ActivityWifichannelWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWifichannelWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for the layout id to this type.
    return (ActivityWifichannelWebBinding)bind(component, view, R.layout.activity_wifichannel_web);
  }
}
