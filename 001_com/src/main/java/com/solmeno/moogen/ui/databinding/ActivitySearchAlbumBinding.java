/*
 * Declares the binding contract for the search-album layout. It holds final references to the
 * bottom bar, the add-to, delete, download and quick-play buttons, and the SuperRecyclerView, all
 * passed in by a subclass constructor, plus the bound CurrentListXmlModel. Callers get an instance
 * from the static inflate or bind factories, which go through the data-binding library for
 * R.layout.activity_search_album and cast the result to this type. Setting the model is left to
 * the concrete subclass, which stores it in mXmlmodel.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivitySearchAlbumBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout layAddto;
  @NonNull
  public final RelativeLayout layBottom;
  @NonNull
  public final LinearLayout layDelete;
  @NonNull
  public final LinearLayout layDownload;
  @NonNull
  public final LinearLayout layQuickPlay;
  @NonNull
  public final SuperRecyclerView recyclerView;
  /**
   * Written by the subclass's setXmlmodel and null until a model is set, so getXmlmodel can return
   * null.
   */
  @Bindable
  public CurrentListXmlModel mXmlmodel;
  /**
   * The subclass pulls the view arguments out of the mapped layout; _localFieldCount is the number
   * of observable slots the base class reserves for change tracking.
   */
  public ActivitySearchAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layAddto,
      RelativeLayout layBottom, LinearLayout layDelete, LinearLayout layDownload,
      LinearLayout layQuickPlay, SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAddto = layAddto;
    this.layBottom = layBottom;
    this.layDelete = layDelete;
    this.layDownload = layDownload;
    this.layQuickPlay = layQuickPlay;
    this.recyclerView = recyclerView;
  }
  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);
  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    return mXmlmodel;
  }
  /**
   * Uses the library's default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySearchAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit binding component; the cast throws ClassCastException if the inflated layout
   * yields a binding of another type.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySearchAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_album, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivitySearchAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivitySearchAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_album, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from activity_search_album instead of inflating a new one.
   */
  public static ActivitySearchAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as bind(view) but with a caller-chosen binding component, resolved against the
   * activity_search_album layout id.
   */
  @Deprecated
  public static ActivitySearchAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySearchAlbumBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_search_album);
  }
}
