/*
 * Declares the typed view holder for the item_in_room layout. It keeps the delete view, the edit
 * button and the swipe layout, plus the bound SceneBeanItemXmlModel. Static inflate and bind
 * factories create the binding or look it up. The overloads that take no component pass the
 * library's default component to the deprecated ones that do the work. setXmlmodel is left to a
 * subclass, which copies the model's values into the views.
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
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.SwipeItemLayout;

public abstract class ItemInRoomBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView delete;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final SwipeItemLayout mrecyclerviewSwipe;

  /**
   * Null until a subclass's setXmlmodel stores a model; getXmlmodel returns the stored value.
   */
  @Bindable
  public SceneBeanItemXmlModel mXmlmodel;

  /**
   * The views come from the subclass's mapping of the layout; _localFieldCount sets the number of
   * observable slots in the base class.
   */
  public ItemInRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView delete, ImageView editBtn, SwipeItemLayout mrecyclerviewSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.editBtn = editBtn;
    this.mrecyclerviewSwipe = mrecyclerviewSwipe;
  }

  public abstract void setXmlmodel(@Nullable SceneBeanItemXmlModel xmlmodel);

  @Nullable
  public SceneBeanItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInRoomBinding>inflateInternal(inflater, R.layout.item_in_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view is created detached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemInRoomBinding>inflateInternal(inflater, R.layout.item_in_room, null, false, component);
  }

  public static ItemInRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to a view inflated from item_in_room, creating it if
    // needed; the cast relies on that layout id.
    return (ItemInRoomBinding)bind(component, view, R.layout.item_in_room);
  }
}
