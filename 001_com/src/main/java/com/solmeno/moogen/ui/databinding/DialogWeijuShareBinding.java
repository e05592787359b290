/*
 * Declares typed handles to the four views of the `dialog_weiju_share` layout and the static entry
 * points that inflate or attach that layout. Every `inflate` overload ends in `inflateInternal`
 * with this layout id, and both `bind` overloads end in the library's `bind` with the same id.
 * Either way the caller gets an instance whose fields were filled by the implementing subclass.
 * Overloads without a component argument pass `DataBindingUtil`'s default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2Button;

public abstract class DialogWeijuShareBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2Button btnCancel;

  @NonNull
  public final LinearLayout qicqFriend;

  @NonNull
  public final LinearLayout shareSms;

  @NonNull
  public final LinearLayout wechatFriend;

  /**
   * `_localFieldCount` is the number of observable slots the subclass tracks; the views arrive
   * already located from the inflated hierarchy.
   */
  public DialogWeijuShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2Button btnCancel, LinearLayout qicqFriend, LinearLayout shareSms,
      LinearLayout wechatFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.qicqFriend = qicqFriend;
    this.shareSms = shareSms;
    this.wechatFriend = wechatFriend;
  }

  @NonNull
  public static DialogWeijuShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWeijuShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When `attachToRoot` is false, `root` only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeijuShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (DialogWeijuShareBinding)ViewDataBinding.<DialogWeijuShareBinding>inflateInternal(inflater, R.layout.dialog_weiju_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWeijuShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no layout parameters from a container.
    return (DialogWeijuShareBinding)ViewDataBinding.<DialogWeijuShareBinding>inflateInternal(inflater, R.layout.dialog_weiju_share, null, false, component);
  }

  public static DialogWeijuShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeijuShareBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` is expected to be the root of an inflated `dialog_weiju_share` layout.
    return (DialogWeijuShareBinding)bind(component, view, R.layout.dialog_weiju_share);
  }
}
