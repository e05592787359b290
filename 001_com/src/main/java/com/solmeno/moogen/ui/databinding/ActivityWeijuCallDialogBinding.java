/*
 * Exposes five views of the call dialog layout as final fields and offers static bind and inflate
 * methods that tie a binding to that layout. They use DataBindingUtil's default component unless a
 * component is passed in.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.RoundImageView;

public abstract class ActivityWeijuCallDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton ibHangUp;
  @NonNull
  public final ImageButton ibIntercom;
  @NonNull
  public final RoundImageView ivDoorbellPic;
  @NonNull
  public final LinearLayout layIntercom;
  @NonNull
  public final RelativeLayout top;

  /**
   * Stores views that were already found; callers must pass them in this order, and
   * _localFieldCount goes to the base class as its number of observable slots.
   */
  public ActivityWeijuCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibHangUp, ImageButton ibIntercom, RoundImageView ivDoorbellPic,
      LinearLayout layIntercom, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibHangUp = ibHangUp;
    this.ibIntercom = ibIntercom;
    this.ivDoorbellPic = ivDoorbellPic;
    this.layIntercom = layIntercom;
    this.top = top;
  }

  /**
   * Binds a view already inflated from the dialog layout, using whatever default component
   * DataBindingUtil holds at call time.
   */
  public static ActivityWeijuCallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for this layout id is of this type.
   */
  @Deprecated
  public static ActivityWeijuCallDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityWeijuCallDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_weiju_call_dialog);
  }

  /**
   * Goes through the component overload, which inflates with no parent and does not attach the
   * result.
   */
  @NonNull
  public static ActivityWeijuCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged; with attachToRoot true the new views are added
   * to root.
   */
  @NonNull
  public static ActivityWeijuCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeijuCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWeijuCallDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_weiju_call_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the four-argument form with a null root and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityWeijuCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityWeijuCallDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_weiju_call_dialog, null, false, bindingComponent);
  }
}
