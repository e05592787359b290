/*
 * Gives typed access to the two views of the activity_wifichannel_certification layout, a
 * UIEditText and a Button. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each one fills in DataBindingUtil's default component when the caller
 * passes none. bind wraps a view hierarchy that is already inflated. The view fields are final and
 * are set only through the constructor, so a binding points at the same views for its whole life.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivityWifichannelCertificationBinding extends ViewDataBinding {
  @NonNull
  public final UIEditText etName;

  @NonNull
  public final Button nextBtn;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * ActivityWifichannelCertificationBindingImpl passes 0 because this layout observes nothing.
   */
  public ActivityWifichannelCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIEditText etName, Button nextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.nextBtn = nextBtn;
  }

  @NonNull
  public static ActivityWifichannelCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload, so both entry
    // points share a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifichannelCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the delegate inflates with a null root and attachToRoot false, so the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWifichannelCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is inflated; the component is passed through as given
    // and may be null.
    return ViewDataBinding.<ActivityWifichannelCertificationBinding>inflateInternal(inflater, R.layout.activity_wifichannel_certification, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWifichannelCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifichannelCertificationBinding>inflateInternal(inflater, R.layout.activity_wifichannel_certification, null, false, component);
  }

  /**
   * Use this when the view already exists, for example a view inflated elsewhere from this same
   * layout.
   */
  public static ActivityWifichannelCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWifichannelCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup by layout id returns a ViewDataBinding, which is narrowed to this type here.
    return (ActivityWifichannelCertificationBinding)bind(component, view, R.layout.activity_wifichannel_certification);
  }
}
