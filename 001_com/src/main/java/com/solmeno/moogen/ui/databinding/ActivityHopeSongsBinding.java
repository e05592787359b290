/*
 * Gives typed access to the activity_hope_songs layout. It exposes the same six views and
 * CurrentListXmlModel variable that the hope-sheets binding declares, but it is bound to a
 * different layout id. The static inflate and bind overloads hand that id to the data binding
 * library, which returns the matching concrete subclass. That subclass supplies the views through
 * the constructor and must implement setXmlmodel.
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

import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityHopeSongsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layAddto;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layQuickPlay;

  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * A plain View, so any title-specific widget methods need a cast.
   */
  @NonNull
  public final View title;

  /**
   * Filled by the subclass's setXmlmodel and read back by getXmlmodel; null before the first set.
   */
  @Bindable
  public CurrentListXmlModel mXmlmodel;

  public ActivityHopeSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layAddto, RelativeLayout layBottom, LinearLayout layDelete,
      LinearLayout layQuickPlay, SuperRecyclerView recyclerView, View title) {
    // _localFieldCount tells the library how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.layAddto = layAddto;
    this.layBottom = layBottom;
    this.layDelete = layDelete;
    this.layQuickPlay = layQuickPlay;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityHopeSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopeSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping activity_hope_songs to a subclass of this type.
    return (ActivityHopeSongsBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_hope_songs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHopeSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopeSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached without parent layout parameters.
    return (ActivityHopeSongsBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_hope_songs, null, false, component);
  }

  public static ActivityHopeSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHopeSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_hope_songs layout for the cast to
    // succeed.
    return (ActivityHopeSongsBinding)bind(component, view, com.solmeno.moogen.ui.R.layout.activity_hope_songs);
  }
}
