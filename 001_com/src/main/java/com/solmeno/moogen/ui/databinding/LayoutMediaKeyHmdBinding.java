/*
 * Declares the binding for layout_media_key_hmd. It keeps final references to ten text keys and
 * one image delete key, plus the bound MediaModel, and leaves the model setter to a subclass. The
 * static inflate overloads inflate that layout and cast the result to this type. The bind
 * overloads attach to a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class LayoutMediaKeyHmdBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2TextView key0;

  @NonNull
  public final Solmeno2TextView key1;

  @NonNull
  public final Solmeno2TextView key2;

  @NonNull
  public final Solmeno2TextView key3;

  @NonNull
  public final Solmeno2TextView key4;

  @NonNull
  public final Solmeno2TextView key5;

  @NonNull
  public final Solmeno2TextView key6;

  @NonNull
  public final Solmeno2TextView key7;

  @NonNull
  public final Solmeno2TextView key8;

  @NonNull
  public final Solmeno2TextView key9;

  @NonNull
  public final Solmeno2ImageView keyDelete;

  /**
   * Read back by getXmlmodel. This class never assigns it, so it stays null until a subclass sets
   * it.
   */
  @Bindable
  public MediaModel mXmlmodel;

  public LayoutMediaKeyHmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2TextView key0, Solmeno2TextView key1, Solmeno2TextView key2, Solmeno2TextView key3,
      Solmeno2TextView key4, Solmeno2TextView key5, Solmeno2TextView key6, Solmeno2TextView key7,
      Solmeno2TextView key8, Solmeno2TextView key9, Solmeno2ImageView keyDelete) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyDelete = keyDelete;
  }

  /**
   * Implementations decide how the model is stored and which of its observables are listened to.
   */
  public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);

  @Nullable
  public MediaModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutMediaKeyHmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaKeyHmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (LayoutMediaKeyHmdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_key_hmd, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMediaKeyHmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaKeyHmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (LayoutMediaKeyHmdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_key_hmd, root, attachToRoot, bindingComponent);
  }

  public static LayoutMediaKeyHmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaKeyHmdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view that was inflated from layout_media_key_hmd.
    return (LayoutMediaKeyHmdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_media_key_hmd);
  }
}
