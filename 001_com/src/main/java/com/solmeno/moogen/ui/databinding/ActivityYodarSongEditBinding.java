/*
 * Declares the views and xmlmodel slot for a song-edit layout: a quick-play bar and a
 * SuperRecyclerView list, both fixed at construction, plus a bindable current-list model changed
 * through the abstract setXmlmodel. The static inflate and bind overloads all go through
 * ViewDataBinding with this layout's resource id. They fall back to the default component when
 * none is passed.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityYodarSongEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layQuickPlay;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @Bindable
  public CurrentListXmlModel mXmlmodel;

  public ActivityYodarSongEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layQuickPlay, SuperRecyclerView recyclerView) {
    // _localFieldCount is the number of observables a subclass can register. The two view fields
    // are final, so the views bound here cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.layQuickPlay = layQuickPlay;
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    // Returns whatever the subclass setter last stored, which may be null before any model is set.
    return mXmlmodel;
  }

  @NonNull
  public static ActivityYodarSongEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYodarSongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYodarSongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return (ActivityYodarSongEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yodar_song_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYodarSongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityYodarSongEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yodar_song_edit, null, false, component);
  }

  public static ActivityYodarSongEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYodarSongEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ActivityYodarSongEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_yodar_song_edit);
  }
}
