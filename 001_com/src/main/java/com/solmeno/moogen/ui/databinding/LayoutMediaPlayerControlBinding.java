/*
 * Declares the binding for layout_media_player_control: six image views, a bindable MediaModel,
 * and static inflate and bind factories. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with this layout's id. Because the class is abstract, a subclass must implement setXmlmodel
 * and the update logic.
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

public abstract class LayoutMediaPlayerControlBinding extends ViewDataBinding {
  @NonNull
  public final Solmeno2ImageView mediaAdd;

  @NonNull
  public final Solmeno2ImageView mediaDormancy;

  @NonNull
  public final Solmeno2ImageView mediaInput;

  @NonNull
  public final Solmeno2ImageView mediaMinus;

  @NonNull
  public final Solmeno2ImageView mediaSound;

  @NonNull
  public final Solmeno2ImageView mediaVoice;

  /**
   * Written by the subclass's setXmlmodel and returned unchanged by getXmlmodel. It stays null
   * until a model is set.
   */
  @Bindable
  public MediaModel mXmlmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots the subclass uses. The six
   * views are stored as given.
   */
  public LayoutMediaPlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Solmeno2ImageView mediaAdd, Solmeno2ImageView mediaDormancy, Solmeno2ImageView mediaInput,
      Solmeno2ImageView mediaMinus, Solmeno2ImageView mediaSound, Solmeno2ImageView mediaVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaAdd = mediaAdd;
    this.mediaDormancy = mediaDormancy;
    this.mediaInput = mediaInput;
    this.mediaMinus = mediaMinus;
    this.mediaSound = mediaSound;
    this.mediaVoice = mediaVoice;
  }

  /**
   * Subclasses store the model here and request a rebind of the views.
   */
  public abstract void setXmlmodel(@Nullable MediaModel Xmlmodel);

  @Nullable
  public MediaModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Inflates this layout with the default component, attaching it to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static LayoutMediaPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMediaPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutMediaPlayerControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_player_control, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutMediaPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container.
    return (LayoutMediaPlayerControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_player_control, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutMediaPlayerControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaPlayerControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must come from layout_media_player_control.
    return (LayoutMediaPlayerControlBinding)bind(bindingComponent, view, R.layout.layout_media_player_control);
  }
}
