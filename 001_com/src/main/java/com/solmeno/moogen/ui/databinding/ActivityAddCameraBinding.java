/*
 * Typed holder for the add-camera screen's layout. It exposes the title, the centre frame, the
 * button row and the next button as final fields. The static inflate and bind methods load or
 * attach R.layout.activity_add_camera and cast the result to this type. The overloads without a
 * component supply DataBindingUtil's default. No model variable is declared, so these views are
 * only handed to the screen code.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public abstract class ActivityAddCameraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final FrameLayout layCenter;

  @NonNull
  public final Button nextBtn;

  /**
   * Typed only as View, so callers must cast it before using anything view-specific.
   */
  @NonNull
  public final View title;

  /**
   * The implementation passes 0 for _localFieldCount because nothing observable is bound.
   */
  public ActivityAddCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layBtn, FrameLayout layCenter, Button nextBtn, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBtn = layBtn;
    this.layCenter = layCenter;
    this.nextBtn = nextBtn;
    this.title = title;
  }

  @NonNull
  public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddCameraBinding)inflateInternal(inflater, R.layout.activity_add_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // parent.
    return (ActivityAddCameraBinding)inflateInternal(inflater, R.layout.activity_add_camera, null, false, component);
  }

  public static ActivityAddCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCameraBinding)bind(component, view, R.layout.activity_add_camera);
  }
}
