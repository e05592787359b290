/*
 * Holds the four views of the activity_picture_grid layout, namely a shadow card, a RecyclerView,
 * a NestedScrollView and a tips text view. It offers static factories that inflate the layout or
 * wrap an already inflated tree. Every factory passes that layout id to a ViewDataBinding helper,
 * and overloads without a component fill in DataBindingUtil's default one and delegate to the
 * deprecated versions.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityPictureGridBinding extends ViewDataBinding {

  @NonNull
  public final UIShadowLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Solmeno2TextView tips;

  /**
   * Stores the four views in parameter order. Every parameter has a distinct type, so passing
   * views in the wrong order fails at compile time or at the caller's cast instead of binding the
   * wrong view.
   */
  public ActivityPictureGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIShadowLayout cardView, RecyclerView recyclerView, NestedScrollView scrollView,
      Solmeno2TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tips = tips;
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureGridBinding>inflateInternal(inflater, R.layout.activity_picture_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false inflates the tree on its own, so no parent supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPictureGridBinding>inflateInternal(inflater, R.layout.activity_picture_grid, null, false, component);
  }

  public static ActivityPictureGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type; the view passed in is
    // expected to come from this layout.
    return (ActivityPictureGridBinding)bind(component, view, R.layout.activity_picture_grid);
  }
}
