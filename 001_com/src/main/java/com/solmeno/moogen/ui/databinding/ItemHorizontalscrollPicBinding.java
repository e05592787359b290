/*
 * Declares the typed handle for the horizontal-scroll picture row. It exposes the image, text and
 * rounded frame views and offers static helpers that either inflate the item_horizontalscroll_pic
 * layout or wrap an already inflated view, returning the binding the data binding library creates
 * for that layout.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundRectLayout;

public abstract class ItemHorizontalscrollPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIndexGalleryItemImage;

  @NonNull
  public final Solmeno2TextView idIndexGalleryItemText;

  @NonNull
  public final RoundRectLayout roundFrame;

  /**
   * Stores the three child views passed in by the concrete binding, after the base class has been
   * set up with the root and the local field count.
   */
  public ItemHorizontalscrollPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIndexGalleryItemImage, Solmeno2TextView idIndexGalleryItemText,
      RoundRectLayout roundFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIndexGalleryItemImage = idIndexGalleryItemImage;
    this.idIndexGalleryItemText = idIndexGalleryItemText;
    this.roundFrame = roundFrame;
  }

  @NonNull
  public static ItemHorizontalscrollPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the row is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHorizontalscrollPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHorizontalscrollPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_horizontalscroll_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalscrollPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHorizontalscrollPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ItemHorizontalscrollPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_horizontalscroll_pic, null, false, component);
  }

  public static ItemHorizontalscrollPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalscrollPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_horizontalscroll_pic layout.
    return (ItemHorizontalscrollPicBinding) ViewDataBinding.bind(component, view, R.layout.item_horizontalscroll_pic);
  }
}
