/*
 * Typed access to the views of the activity_emmiter_channl_edit layout and to the
 * EmmiterChannlEditXmlModel bound to it, for delete and edit controls in three scene variants plus
 * a recycler list. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * bind overloads wrap a view that already exists instead. The model travels through the abstract
 * setXmlmodel and is read back from mXmlmodel.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityEmmiterChannlEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSceneHorizonDel;

  @NonNull
  public final Solmeno2Button btnSceneHorizonEditClick;

  @NonNull
  public final ImageView btnSceneSingleDel;

  @NonNull
  public final Solmeno2Button btnSceneSingleEditClick;

  @NonNull
  public final ImageView btnSceneVerticalDel;

  @NonNull
  public final Solmeno2Button btnSceneVerticalEditClick;

  @NonNull
  public final LinearLayout llySceneHorizonDel;

  @NonNull
  public final LinearLayout llySceneSingleDel;

  @NonNull
  public final LinearLayout llySceneVerticalDel;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @Bindable
  public EmmiterChannlEditXmlModel mXmlmodel;

  /**
   * Each view reference is final and set only here, so a binding instance stays tied to one
   * inflated view tree for its whole life.
   */
  public ActivityEmmiterChannlEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSceneHorizonDel, Solmeno2Button btnSceneHorizonEditClick, ImageView btnSceneSingleDel,
      Solmeno2Button btnSceneSingleEditClick, ImageView btnSceneVerticalDel,
      Solmeno2Button btnSceneVerticalEditClick, LinearLayout llySceneHorizonDel,
      LinearLayout llySceneSingleDel, LinearLayout llySceneVerticalDel, SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSceneHorizonDel = btnSceneHorizonDel;
    this.btnSceneHorizonEditClick = btnSceneHorizonEditClick;
    this.btnSceneSingleDel = btnSceneSingleDel;
    this.btnSceneSingleEditClick = btnSceneSingleEditClick;
    this.btnSceneVerticalDel = btnSceneVerticalDel;
    this.btnSceneVerticalEditClick = btnSceneVerticalEditClick;
    this.llySceneHorizonDel = llySceneHorizonDel;
    this.llySceneSingleDel = llySceneSingleDel;
    this.llySceneVerticalDel = llySceneVerticalDel;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the concrete binding decides how a new model, null included, is stored and
   * pushed to the views.
   */
  public abstract void setXmlmodel(@Nullable EmmiterChannlEditXmlModel xmlmodel);

  @Nullable
  public EmmiterChannlEditXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityEmmiterChannlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmmiterChannlEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmmiterChannlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so layout params come from root when one is given.
    return ViewDataBinding.<ActivityEmmiterChannlEditBinding>inflateInternal(inflater, R.layout.activity_emmiter_channl_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEmmiterChannlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root params have no parent to
    // resolve against.
    return ViewDataBinding.<ActivityEmmiterChannlEditBinding>inflateInternal(inflater, R.layout.activity_emmiter_channl_edit, null, false, component);
  }

  public static ActivityEmmiterChannlEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmmiterChannlEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_emmiter_channl_edit.
    return (ActivityEmmiterChannlEditBinding)bind(component, view, R.layout.activity_emmiter_channl_edit);
  }
}
