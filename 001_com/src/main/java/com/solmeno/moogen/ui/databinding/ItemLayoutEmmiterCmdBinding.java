/*
 * Declares the shared shape of the command-row binding: three view references, the @Bindable
 * EmmiterCmdListItemXmlModel slot, and static factories that inflate or bind
 * R.layout.item_layout_emmiter_cmd through ViewDataBinding. ItemLayoutEmmiterCmdBindingImpl
 * implements setXmlmodel and stores the model in mXmlmodel, which getXmlmodel returns.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListItemXmlModel;
import com.it2.solmeno.views.SwitchButton;

public abstract class ItemLayoutEmmiterCmdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIco;

  @NonNull
  public final ImageView icCmd;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Read directly by the subclass's executeBindings and its inverse text listener. Null until
   * setXmlmodel is called.
   */
  @Bindable
  public EmmiterCmdListItemXmlModel mXmlmodel;

  /**
   * The subclass passes the three views already pulled out of its mapped bindings array, plus its
   * count of local observable slots.
   */
  public ItemLayoutEmmiterCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIco, ImageView icCmd, SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIco = checkIco;
    this.icCmd = icCmd;
    this.switchButton = switchButton;
  }

  public abstract void setXmlmodel(@Nullable EmmiterCmdListItemXmlModel xmlmodel);

  @Nullable
  public EmmiterCmdListItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
   * deprecated forms.
   */
  @NonNull
  public static ItemLayoutEmmiterCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutEmmiterCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutEmmiterCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for item_layout_emmiter_cmd is of this type.
    return (ItemLayoutEmmiterCmdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_cmd, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLayoutEmmiterCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return (ItemLayoutEmmiterCmdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_cmd, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to an already-inflated view of this layout, using the default component.
   */
  public static ItemLayoutEmmiterCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutEmmiterCmdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemLayoutEmmiterCmdBinding)bind(bindingComponent, view, R.layout.item_layout_emmiter_cmd);
  }
}
