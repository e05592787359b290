/*
 * Gives typed access to the views of the activity_add_fingerprint layout, and creates that binding
 * either by inflating the layout or by binding a view that is already inflated. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards it to the overload that takes one. So only the deprecated overloads hand the layout id
 * to the library. The five view fields are set once in the constructor and never reassigned.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityAddFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final Button btNextStep;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Solmeno2TextView tvBaseTitle;

  @NonNull
  public final Solmeno2TextView tvTip;

  /**
   * Receives the views already located in the layout and stores them in the final fields; the
   * first three arguments go unchanged to ViewDataBinding.
   */
  public ActivityAddFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNextStep, ImageView image, NestedScrollView scrollView, Solmeno2TextView tvBaseTitle,
      Solmeno2TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNextStep = btNextStep;
    this.image = image;
    this.scrollView = scrollView;
    this.tvBaseTitle = tvBaseTitle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityAddFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the library result to this type; the layout id is what ties the returned binding to
    // activity_add_fingerprint.
    return (ActivityAddFingerprintBinding)ViewDataBinding.<ActivityAddFingerprintBinding>inflateInternal(inflater, R.layout.activity_add_fingerprint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityAddFingerprintBinding)ViewDataBinding.<ActivityAddFingerprintBinding>inflateInternal(inflater, R.layout.activity_add_fingerprint, null, false, component);
  }

  public static ActivityAddFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_add_fingerprint rather than inflating a
    // new one.
    return (ActivityAddFingerprintBinding)bind(component, view, R.layout.activity_add_fingerprint);
  }
}
