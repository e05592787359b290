/*
 * Declares the binding for the fragment_media_player layout, which is built from four included
 * layouts: two control layouts, a player control layout and the top on/off layout. The constructor
 * stores each included binding and registers it as contained in this one. The static inflate and
 * bind methods all use R.layout.fragment_media_player, falling back to the default component when
 * none is given. The MediaModel is kept in mXmlmodel and read through getXmlmodel, while the
 * abstract setXmlmodel leaves it to a subclass to store a new model and schedule rebinding.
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

public abstract class FragmentMediaPlayerBinding extends ViewDataBinding {

  @NonNull
  public final LayoutMediaControl1Binding controlLayout1;

  @NonNull
  public final LayoutMediaControlPlayerBinding controlLayout2;

  @NonNull
  public final LayoutMediaPlayerControlBinding playerLayout;

  @NonNull
  public final LayoutMediaTopOnoffBinding titleLayout;

  @Bindable
  public MediaModel mXmlmodel;

  public FragmentMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMediaControl1Binding controlLayout1, LayoutMediaControlPlayerBinding controlLayout2,
      LayoutMediaPlayerControlBinding playerLayout, LayoutMediaTopOnoffBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlLayout1 = controlLayout1;
    // Each included binding is linked as contained right after it is stored, so its rebind
    // requests go through this parent.
    setContainedBinding(this.controlLayout1);
    this.controlLayout2 = controlLayout2;
    setContainedBinding(this.controlLayout2);
    this.playerLayout = playerLayout;
    setContainedBinding(this.playerLayout);
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  /**
   * Subclasses implement this to store the model and mark it for the next binding pass.
   */
  public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);

  @Nullable
  public MediaModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to and the caller must place the
    // view.
    return ViewDataBinding.<FragmentMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_media_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_media_player, null, false, component);
  }

  public static FragmentMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, and the result is cast from the general ViewDataBinding to this
    // layout's type.
    return (FragmentMediaPlayerBinding)bind(component, view, R.layout.fragment_media_player);
  }
}
