/*
 * Declares the view fields and the model slot for the activity_bosheng_collect_music layout. It
 * also provides factories that either inflate that layout or attach to a view tree already
 * inflated from it. All the factories end in ViewDataBinding.inflateInternal or bind with the same
 * layout id. The view fields are final and set once in the constructor. The model sits in
 * mXmlmodel and is replaced only through the abstract setXmlmodel.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityBoshengCollectMusicBinding extends ViewDataBinding {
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
  public final LinearLayout layRefresh;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Solmeno2TextView tvFilter;

  @Bindable
  public CurrentListXmlModel mXmlmodel;

  /**
   * Receives views that the subclass has already located and stores them. _localFieldCount tells
   * the base class how many observable slots to track, and the subclass passes 5.
   */
  public ActivityBoshengCollectMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layAddto, RelativeLayout layBottom,
      LinearLayout layDelete, LinearLayout layDownload, LinearLayout layQuickPlay,
      LinearLayout layRefresh, ProgressBar progressbar, RecyclerView recyclerView,
      NestedScrollView scrollView, Solmeno2TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAddto = layAddto;
    this.layBottom = layBottom;
    this.layDelete = layDelete;
    this.layDownload = layDownload;
    this.layQuickPlay = layQuickPlay;
    this.layRefresh = layRefresh;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvFilter = tvFilter;
  }

  /**
   * The implementing subclass stores the model in mXmlmodel, watches it for changes and schedules
   * a rebind. A null model is accepted.
   */
  public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);

  @Nullable
  public CurrentListXmlModel getXmlmodel() {
    // Returns the last model handed to setXmlmodel, or null if none has been set.
    return mXmlmodel;
  }

  @NonNull
  public static ActivityBoshengCollectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot has the usual LayoutInflater
    // meaning of adding the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoshengCollectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoshengCollectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBoshengCollectMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bosheng_collect_music, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityBoshengCollectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so layout params from a parent are not applied and the caller must
    // add the returned root view itself.
    return (ActivityBoshengCollectMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bosheng_collect_music, null, false, bindingComponent);
  }

  public static ActivityBoshengCollectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoshengCollectMusicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view tree already inflated from activity_bosheng_collect_music instead of
    // inflating a new one.
    return (ActivityBoshengCollectMusicBinding)bind(bindingComponent, view, R.layout.activity_bosheng_collect_music);
  }
}
