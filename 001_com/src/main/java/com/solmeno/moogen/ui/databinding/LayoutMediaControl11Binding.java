/*
 * Holds typed references to the direction pad and media keys of the media control layout, plus a
 * bindable MediaModel. It also offers static factories that inflate or bind that layout. The
 * constructor stores the views that the caller passes in. The model is set only through the
 * abstract setXmlmodel, which a concrete subclass must supply. Every inflate overload passes the
 * same layout resource to ViewDataBinding.inflateInternal, and a missing component falls back to
 * DataBindingUtil's default. The bind overloads wrap a view that already exists in the same way.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class LayoutMediaControl11Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout directionLayout;

  @NonNull
  public final Solmeno2ImageView mediaBack;

  @NonNull
  public final Solmeno2ImageView mediaDirectionDown;

  @NonNull
  public final Solmeno2ImageView mediaDirectionLeft;

  @NonNull
  public final Solmeno2ImageView mediaDirectionRight;

  @NonNull
  public final Solmeno2ImageView mediaDirectionUp;

  @NonNull
  public final Solmeno2ImageView mediaHome;

  @NonNull
  public final Solmeno2ImageView mediaMenu;

  @NonNull
  public final Solmeno2TextView mediaOk;

  /**
   * This is the value that getXmlmodel returns. It stays null until setXmlmodel assigns it.
   */
  @Bindable
  public MediaModel mXmlmodel;

  public LayoutMediaControl11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout directionLayout, Solmeno2ImageView mediaBack,
      Solmeno2ImageView mediaDirectionDown, Solmeno2ImageView mediaDirectionLeft,
      Solmeno2ImageView mediaDirectionRight, Solmeno2ImageView mediaDirectionUp,
      Solmeno2ImageView mediaHome, Solmeno2ImageView mediaMenu, Solmeno2TextView mediaOk) {
    // The local field count goes to the base class, which uses it to size its per-field listener
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.directionLayout = directionLayout;
    this.mediaBack = mediaBack;
    this.mediaDirectionDown = mediaDirectionDown;
    this.mediaDirectionLeft = mediaDirectionLeft;
    this.mediaDirectionRight = mediaDirectionRight;
    this.mediaDirectionUp = mediaDirectionUp;
    this.mediaHome = mediaHome;
    this.mediaMenu = mediaMenu;
    this.mediaOk = mediaOk;
  }

  /**
   * The model can be null. Whatever a subclass does with it decides what the bound views show.
   */
  public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);

  @Nullable
  public MediaModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutMediaControl11Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling inflateInternal with a null root, attachToRoot false
    // and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMediaControl11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaControl11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because this layout resource produces a binding of this type. Passing
    // a different layout id here would fail with a ClassCastException.
    return (LayoutMediaControl11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_control_1_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMediaControl11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned on its own, and the
    // caller must attach it.
    return (LayoutMediaControl11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_control_1_1, null, false, component);
  }

  public static LayoutMediaControl11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaControl11Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_media_control_1_1, and the lookup goes by that
    // layout id.
    return (LayoutMediaControl11Binding)bind(component, view, R.layout.layout_media_control_1_1);
  }
}
