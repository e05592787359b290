/*
 * Holds typed references to seven views of the frag_favorite_set layout, plus static factories
 * that create the binding or attach it to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.frag_favorite_set. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. The view fields are final and set only
 * by the constructor, which a concrete subclass calls with views it has already located.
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
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class FragFavoriteSetBinding extends ViewDataBinding {
  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Solmeno2TextView sortFinishBtn;

  @NonNull
  public final Solmeno2ImageView sortSceneBtn;

  @NonNull
  public final Solmeno2TextView tips;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * located view to the matching slot. sortFinishBtn and tips share a type, so swapping them would
   * still compile but wire the wrong view.
   */
  public FragFavoriteSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIShadowLayout cardView, ImageView emptyIcon, TextView emptyMessage,
      RecyclerView recyclerView, Solmeno2TextView sortFinishBtn, Solmeno2ImageView sortSceneBtn,
      Solmeno2TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.recyclerView = recyclerView;
    this.sortFinishBtn = sortFinishBtn;
    this.sortSceneBtn = sortSceneBtn;
    this.tips = tips;
  }

  /**
   * Inflates with a null root and attachToRoot false, so the inflated tree has no parent and is
   * not added anywhere.
   */
  @NonNull
  public static FragFavoriteSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFavoriteSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragFavoriteSetBinding>inflateInternal(inflater, R.layout.frag_favorite_set, null, false, component);
  }

  /**
   * Use this overload when the parent's layout params should apply to the inflated root; with
   * attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static FragFavoriteSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFavoriteSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragFavoriteSetBinding>inflateInternal(inflater, R.layout.frag_favorite_set, root, attachToRoot, component);
  }

  /**
   * The layout id passed along is fixed to frag_favorite_set, so the view should come from that
   * layout for the cast to this type to hold.
   */
  public static FragFavoriteSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFavoriteSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragFavoriteSetBinding)bind(component, view, R.layout.frag_favorite_set);
  }
}
