/*
 * Declares the binding for the item_emitter row layout. It holds final references to eight of the
 * row's views and the bindable SceneListItemXmlModel, and leaves applying the model to a subclass
 * through the abstract setXmlmodel. The static inflate and bind methods either inflate
 * R.layout.item_emitter or wrap a view that is already inflated. All of them go through
 * ViewDataBinding, using the default component when none is given.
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
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ItemEmitterBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView delete;

  @NonNull
  public final Solmeno2ImageView icon;

  @NonNull
  public final Solmeno2ImageView ivRun;

  @NonNull
  public final Solmeno2ImageView ivStatu;

  @NonNull
  public final LinearLayout lvItem;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Solmeno2TextView tvName;

  @NonNull
  public final Solmeno2TextView tvStatu;

  /**
   * Only a subclass's setXmlmodel assigns this field, and getXmlmodel returns it; it stays null
   * until a model is set.
   */
  @Bindable
  public SceneListItemXmlModel mXmlmodel;

  /**
   * The subclass passes the view references in already resolved. _localFieldCount is the number of
   * observable listener slots the base class reserves.
   */
  public ItemEmitterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView delete, Solmeno2ImageView icon, Solmeno2ImageView ivRun,
      Solmeno2ImageView ivStatu, LinearLayout lvItem, LinearLayout titleLayout,
      Solmeno2TextView tvName, Solmeno2TextView tvStatu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.icon = icon;
    this.ivRun = ivRun;
    this.ivStatu = ivStatu;
    this.lvItem = lvItem;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
    this.tvStatu = tvStatu;
  }

  public abstract void setXmlmodel(@Nullable SceneListItemXmlModel xmlmodel);

  @Nullable
  public SceneListItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemEmitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so they behave
    // like the deprecated four- and two-argument forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmitterBinding>inflateInternal(inflater, R.layout.item_emitter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the row's root gets no layout params from a parent
    // container.
    return ViewDataBinding.<ItemEmitterBinding>inflateInternal(inflater, R.layout.item_emitter, null, false, component);
  }

  @Deprecated
  public static ItemEmitterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_emitter; the cast assumes the binding
    // returned for that layout is this type.
    return (ItemEmitterBinding)bind(component, view, R.layout.item_emitter);
  }
}
