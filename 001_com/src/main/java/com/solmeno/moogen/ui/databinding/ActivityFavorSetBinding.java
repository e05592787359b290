/*
 * Abstract binding for the activity_favor_set layout. It holds six of its views, a shadow card, a
 * RecyclerView, two sort buttons, a tips text and the title bar, as final fields. The static
 * inflate and bind factories name that layout's id and fill in DataBindingUtil's default component
 * when the caller gives none. ViewDataBinding then creates the concrete subclass and passes it the
 * located views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityFavorSetBinding extends ViewDataBinding {
  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortFinishBtn;

  @NonNull
  public final ImageView sortSceneBtn;

  @NonNull
  public final Solmeno2TextView tips;

  @NonNull
  public final View titlebarLayout;

  /**
   * Stores the views the subclass found in the tree. _localFieldCount tells the superclass how
   * many observable slots to track, and ActivityFavorSetBindingImpl passes 0.
   */
  public ActivityFavorSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIShadowLayout cardView, RecyclerView recyclerView, TextView sortFinishBtn,
      ImageView sortSceneBtn, Solmeno2TextView tips, View titlebarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.sortFinishBtn = sortFinishBtn;
    this.sortSceneBtn = sortSceneBtn;
    this.tips = tips;
    this.titlebarLayout = titlebarLayout;
  }

  @NonNull
  public static ActivityFavorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to root
    // or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavorSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates, and the result is
    // returned as this type.
    return ViewDataBinding.<ActivityFavorSetBinding>inflateInternal(inflater, R.layout.activity_favor_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFavorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave getRoot() detached.
    return ViewDataBinding.<ActivityFavorSetBinding>inflateInternal(inflater, R.layout.activity_favor_set, null, false, component);
  }

  public static ActivityFavorSetBinding bind(@NonNull View view) {
    // The view must come from activity_favor_set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavorSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (ActivityFavorSetBinding)bind(component, view, R.layout.activity_favor_set);
  }
}
