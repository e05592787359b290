/*
 * Gives typed access to the item_musiclibrary layout, meaning an icon, a music name text view and
 * a SwipeItemLayout, plus the MusicLibraryItemXmlModel shown in the row. The static inflate and
 * bind methods build an instance from that layout id, and a subclass supplies the behaviour of
 * setXmlmodel.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryItemXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwipeItemLayout;

public abstract class ItemMusiclibraryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Solmeno2TextView musicName;

  /**
   * The row's swipe container, received through the constructor like the other two views and never
   * reassigned.
   */
  @NonNull
  public final SwipeItemLayout swipeItemlayout;

  /**
   * Last model given to setXmlmodel. It is null until one is set, and getXmlmodel returns it as
   * is.
   */
  @Bindable
  public MusicLibraryItemXmlModel mXmlmodel;

  public ItemMusiclibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Solmeno2TextView musicName, SwipeItemLayout swipeItemlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.musicName = musicName;
    this.swipeItemlayout = swipeItemlayout;
  }

  public abstract void setXmlmodel(@Nullable MusicLibraryItemXmlModel xmlmodel);

  @Nullable
  public MusicLibraryItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemMusiclibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. root only supplies layout params unless attachToRoot
    // is true, in which case the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusiclibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusiclibraryBinding>inflateInternal(inflater, R.layout.item_musiclibrary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusiclibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view is detached and has no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusiclibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusiclibraryBinding>inflateInternal(inflater, R.layout.item_musiclibrary, null, false, component);
  }

  public static ItemMusiclibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusiclibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view with the item_musiclibrary id and casts it, so callers must
    // pass a view inflated from this layout.
    return (ItemMusiclibraryBinding)bind(component, view, R.layout.item_musiclibrary);
  }
}
