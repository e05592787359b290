/*
 * Holds typed references to the thirteen views of the activity_set_volume layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its counterpart. That counterpart calls the library's inflateInternal or bind with
 * R.layout.activity_set_volume and casts the result. A concrete subclass supplies the views
 * through the constructor. The fields are final, so each stays fixed for the life of the binding.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * Declares no bindable variables, so this binding only exposes views and has no setters.
 */
public abstract class ActivitySetVolumeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btAdd;

  @NonNull
  public final ImageButton btEndAdd;

  @NonNull
  public final ImageButton btEndReduce;

  @NonNull
  public final ImageButton btReduce;

  @NonNull
  public final ImageButton btStartAdd;

  @NonNull
  public final ImageButton btStartReduce;

  @NonNull
  public final AmSeekBar endVolume;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final FrameLayout layVolume;

  @NonNull
  public final LinearLayout layVolumeGradient;

  @NonNull
  public final AmSeekBar seekbarVolume;

  @NonNull
  public final AmSeekBar startVolume;

  @NonNull
  public final Solmeno2TextView tvTime;

  /**
   * Views arrive already cast and are assigned by position, so a subclass must keep this parameter
   * order. Six ImageButtons, three AmSeekBars and two LinearLayouts share types, so swapping two
   * of the same type would still compile and silently wire the wrong view.
   */
  public ActivitySetVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btAdd, ImageButton btEndAdd, ImageButton btEndReduce, ImageButton btReduce,
      ImageButton btStartAdd, ImageButton btStartReduce, AmSeekBar endVolume, LinearLayout layTime,
      FrameLayout layVolume, LinearLayout layVolumeGradient, AmSeekBar seekbarVolume,
      AmSeekBar startVolume, Solmeno2TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btEndAdd = btEndAdd;
    this.btEndReduce = btEndReduce;
    this.btReduce = btReduce;
    this.btStartAdd = btStartAdd;
    this.btStartReduce = btStartReduce;
    this.endVolume = endVolume;
    this.layTime = layTime;
    this.layVolume = layVolume;
    this.layVolumeGradient = layVolumeGradient;
    this.seekbarVolume = seekbarVolume;
    this.startVolume = startVolume;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivitySetVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so an app-wide default binding
    // component applies here too.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySetVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true.
    // The cast assumes the binding it returns was made for this layout.
    return (ActivitySetVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_volume, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySetVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivitySetVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is not attached and no parent layout
    // params are applied; the caller must add the root view itself.
    return (ActivitySetVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_volume, null, false, bindingComponent);
  }
  public static ActivitySetVolumeBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySetVolumeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from an activity_set_volume inflation, because the cast assumes the
    // binding found for it belongs to this layout.
    return (ActivitySetVolumeBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_set_volume);
  }
}
