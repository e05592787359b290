/*
 * Gives typed access to four views of the activity_add_wifi_channel layout, and creates the
 * binding either by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * it to the deprecated ones, which alone pass the layout id to the library. The layout declares no
 * variables, so there is no model field or setter.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public abstract class ActivityAddWifiChannelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layCenter;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout nextView;

  @NonNull
  public final View title;

  /**
   * Stores the views already located in the layout; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  public ActivityAddWifiChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layCenter, Button nextBtn, LinearLayout nextView,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCenter = layCenter;
    this.nextBtn = nextBtn;
    this.nextView = nextView;
    this.title = title;
  }

  @NonNull
  public static ActivityAddWifiChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddWifiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddWifiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return (ActivityAddWifiChannelBinding)ViewDataBinding.<ActivityAddWifiChannelBinding>inflateInternal(inflater, R.layout.activity_add_wifi_channel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddWifiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return (ActivityAddWifiChannelBinding)ViewDataBinding.<ActivityAddWifiChannelBinding>inflateInternal(inflater, R.layout.activity_add_wifi_channel, null, false, component);
  }

  public static ActivityAddWifiChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWifiChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from activity_add_wifi_channel.
    return (ActivityAddWifiChannelBinding)bind(component, view, R.layout.activity_add_wifi_channel);
  }
}
