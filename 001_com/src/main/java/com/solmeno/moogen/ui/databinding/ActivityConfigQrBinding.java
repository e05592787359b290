/*
 * Gives typed access to the activity_config_qr layout: its QR image, its two share rows and its
 * title view, along with the ConfigListXmlModel variable that drives them. Instances come from the
 * inflate overloads or from bind, each of which resolves the layout id through the ViewDataBinding
 * helpers. The concrete subclass fills the view fields and implements setXmlmodel, which stores
 * the model that getXmlmodel reads back.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.config.xmlmodel.ConfigListXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ActivityConfigQrBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView imgQr;

  @NonNull
  public final LinearLayout qicqFriend;

  @NonNull
  public final View title;

  @NonNull
  public final LinearLayout wechatFriend;

  /**
   * Uses the same model type as the config list screen; it stays null until setXmlmodel runs.
   */
  @Bindable
  public ConfigListXmlModel mXmlmodel;

  /**
   * The views arrive already looked up. _localFieldCount is the number of observable slots the
   * subclass may register.
   */
  public ActivityConfigQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView imgQr, LinearLayout qicqFriend, View title, LinearLayout wechatFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQr = imgQr;
    this.qicqFriend = qicqFriend;
    this.title = title;
    this.wechatFriend = wechatFriend;
  }

  public abstract void setXmlmodel(@Nullable ConfigListXmlModel xmlmodel);

  @Nullable
  public ConfigListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityConfigQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal picks the concrete binding for the layout id, and the cast assumes it
    // matches this class.
    return (ActivityConfigQrBinding)inflateInternal(inflater, R.layout.activity_config_qr, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityConfigQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false.
    return (ActivityConfigQrBinding)inflateInternal(inflater, R.layout.activity_config_qr, null, false, bindingComponent);
  }

  public static ActivityConfigQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_config_qr.
    return (ActivityConfigQrBinding)bind(bindingComponent, view, R.layout.activity_config_qr);
  }
}
