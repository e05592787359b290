/*
 * Declares the two edit fields and the SignInXmlModel variable of the activity_signin layout, and
 * provides static factories that inflate that layout or wrap an inflated one. The overloads
 * without a component use the default binding component and delegate to the deprecated ones. Those
 * call inflateInternal or bind with the layout id. The subclass supplies the views and implements
 * setXmlmodel.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.login.xmlmodel.SignInXmlModel;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivitySigninBinding extends ViewDataBinding {
  @NonNull
  public final UIEditText etAccount;

  @NonNull
  public final UIEditText etPassword;

  /**
   * Holds the model passed to setXmlmodel; getXmlmodel returns it, and it may be null.
   */
  @Bindable
  public SignInXmlModel mXmlmodel;

  /**
   * etAccount and etPassword arrive already cast from the layout; the fields are final.
   */
  public ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIEditText etAccount, UIEditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
  }

  public abstract void setXmlmodel(@Nullable SignInXmlModel Xmlmodel);

  @Nullable
  public SignInXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from this layout.
    return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
  }
}
