/*
 * Declares the view fields and the xmlmodel slot for a music-search layout, plus static entry
 * points that either inflate that layout or attach to a view already inflated from it. The views
 * are handed in once through the constructor and stay fixed. The model is held in mXmlmodel and
 * changed through the abstract setXmlmodel, which the subclass implements. Every inflate and bind
 * overload funnels into ViewDataBinding with this layout's resource id, and uses the default
 * component when none is given.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivityYodarMusicSearchBinding extends ViewDataBinding {
  @NonNull
  public final UIEditText etSearch;

  @NonNull
  public final FrameLayout layEdit;

  @NonNull
  public final LinearLayout layQuickPlay;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tabFrameLayout;

  @NonNull
  public final View title;

  @NonNull
  public final Solmeno2TextView tvCancle;

  @NonNull
  public final Solmeno2TextView tvTitle;

  @Bindable
  public MusicSearchXmlModel mXmlmodel;

  public ActivityYodarMusicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIEditText etSearch, FrameLayout layEdit, LinearLayout layQuickPlay, LinearLayout layRefresh,
      ProgressBar progressbar, RecyclerView recyclerView, NestedScrollView scrollView,
      LinearLayout tabFrameLayout, View title, Solmeno2TextView tvCancle, Solmeno2TextView tvTitle) {
    // _localFieldCount is how many observables the subclass may watch at once; the search
    // implementation passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layEdit = layEdit;
    this.layQuickPlay = layQuickPlay;
    this.layRefresh = layRefresh;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tabFrameLayout = tabFrameLayout;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted, and in the search
   * implementation it hides every panel.
   */
  public abstract void setXmlmodel(@Nullable MusicSearchXmlModel xmlmodel);

  @Nullable
  public MusicSearchXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityYodarMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the process-wide default component and delegates; the new view is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYodarMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it provides layout params even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYodarMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityYodarMusicSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yodar_music_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYodarMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityYodarMusicSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yodar_music_search, null, false, component);
  }

  public static ActivityYodarMusicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYodarMusicSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityYodarMusicSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_yodar_music_search);
  }
}
