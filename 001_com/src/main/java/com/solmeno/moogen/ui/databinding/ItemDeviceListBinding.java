/*
 * Wraps the views of the item_device_list layout in one object, so device-list code reaches each
 * control through a named final field instead of looking it up by id. The static inflate and bind
 * factories all route to the ViewDataBinding base, passing the same layout resource, and cast its
 * result to this type. A DeviceItemXmlModel is held as the bindable model; a concrete subclass
 * supplies setXmlmodel, while getXmlmodel only reads the stored field.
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

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2RadioButton;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwipeItemLayout;
import com.it2.solmeno.views.SwitchButton;

public abstract class ItemDeviceListBinding extends ViewDataBinding {

  /**
   * Read by getXmlmodel; only a subclass's setXmlmodel is expected to assign it, and it stays null
   * until then.
   */
  @Bindable
  public DeviceItemXmlModel mXmlmodel;

  @NonNull
  public final Solmeno2ImageView ivCollect;

  @NonNull
  public final Solmeno2ImageView ivExecute;

  @NonNull
  public final Solmeno2ImageView ivIcon;

  @NonNull
  public final Solmeno2ImageView ivSearch;

  @NonNull
  public final AmSeekBar lightSeekbar;

  @NonNull
  public final SwipeItemLayout mrecyclerviewSwipe;

  @NonNull
  public final Solmeno2RadioButton rbDown;

  @NonNull
  public final Solmeno2RadioButton rbStop;

  @NonNull
  public final Solmeno2RadioButton rbUp;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final Solmeno2TextView tvName;

  @NonNull
  public final Solmeno2TextView tvStatue;

  public ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView ivCollect, Solmeno2ImageView ivExecute, Solmeno2ImageView ivIcon,
      Solmeno2ImageView ivSearch, AmSeekBar lightSeekbar, SwipeItemLayout mrecyclerviewSwipe,
      Solmeno2RadioButton rbDown, Solmeno2RadioButton rbStop, Solmeno2RadioButton rbUp,
      SwitchButton switchButton, Solmeno2TextView tvName, Solmeno2TextView tvStatue) {
    // The base class receives the root view and local field count first; the view fields below are
    // then fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivExecute = ivExecute;
    this.ivIcon = ivIcon;
    this.ivSearch = ivSearch;
    this.lightSeekbar = lightSeekbar;
    this.mrecyclerviewSwipe = mrecyclerviewSwipe;
    this.rbDown = rbDown;
    this.rbStop = rbStop;
    this.rbUp = rbUp;
    this.switchButton = switchButton;
    this.tvName = tvName;
    this.tvStatue = tvStatue;
  }

  /**
   * Left to the concrete binding, which must store the model in mXmlmodel and refresh the bound
   * views; null is accepted.
   */
  public abstract void setXmlmodel(@Nullable DeviceItemXmlModel xmlmodel);

  @Nullable
  public DeviceItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the base returning a binding built for R.layout.item_device_list, the
    // only layout passed here.
    return (ItemDeviceListBinding)inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // it to a container.
    return (ItemDeviceListBinding)inflateInternal(inflater, R.layout.item_device_list, null, false, bindingComponent);
  }

  public static ItemDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemDeviceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_device_list; the base checks it against that layout id.
    return (ItemDeviceListBinding)bind(bindingComponent, view, R.layout.item_device_list);
  }
}
