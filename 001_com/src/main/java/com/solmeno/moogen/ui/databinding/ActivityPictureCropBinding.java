/*
 * Exposes the CropIwaView of the activity_picture_crop layout through a final field and provides
 * static factories that inflate the layout or wrap an existing view tree. Every factory passes
 * that layout id to a ViewDataBinding helper, and overloads without a component use
 * DataBindingUtil's default one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.utils.cropiwa.CropIwaView;

public abstract class ActivityPictureCropBinding extends ViewDataBinding {

  @NonNull
  public final CropIwaView cropView;

  /**
   * The base class receives the root and the count of observed fields before the crop view is
   * stored.
   */
  public ActivityPictureCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropIwaView cropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
  }

  @NonNull
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureCropBinding>inflateInternal(inflater, R.layout.activity_picture_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityPictureCropBinding>inflateInternal(inflater, R.layout.activity_picture_crop, null, false, component);
  }

  public static ActivityPictureCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the base helper returns for this layout id.
    return (ActivityPictureCropBinding)bind(component, view, R.layout.activity_picture_crop);
  }
}
