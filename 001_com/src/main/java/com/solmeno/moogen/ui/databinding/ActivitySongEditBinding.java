/*
 * Abstract binding type for the song-edit layout. It holds references to the bottom action items,
 * the progress bar, the list, the scroll view and the filter text, plus a CurrentListXmlModel
 * variable. The subclass supplies setXmlmodel, and getXmlmodel returns whatever mXmlmodel
 * currently holds. The static inflate and bind overloads all target the activity_song_edit layout,
 * defaulting to DataBindingUtil's default component when none is given.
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

public abstract class ActivitySongEditBinding extends ViewDataBinding {

    // 添加
    public final LinearLayout layAddto;
    // 底部布局
    public final RelativeLayout layBottom;
    // 删除
    public final LinearLayout layDelete;
    // 下载
    public final LinearLayout layDownload;
    // 快速点播
    public final LinearLayout layQuickPlay;
    // 刷新
    public final LinearLayout layRefresh;
    public final ProgressBar progressbar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    // 筛选
    public final Solmeno2TextView tvFilter;

    @Bindable
    public CurrentListXmlModel mXmlmodel;

    public ActivitySongEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layAddto
        , RelativeLayout layBottom
        , LinearLayout layDelete
        , LinearLayout layDownload
        , LinearLayout layQuickPlay
        , LinearLayout layRefresh
        , ProgressBar progressbar
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , Solmeno2TextView tvFilter
        ) {
        // The superclass sets up the observable slots first; the view references are then stored
        // as given, with no null checks.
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
     * Only the subclass writes the model here, so getXmlmodel returns null until an implementation
     * assigns mXmlmodel.
     */
    public abstract void setXmlmodel(@Nullable CurrentListXmlModel xmlmodel);
    @Nullable
    public CurrentListXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivitySongEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the layout is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySongEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivitySongEditBinding>inflateInternal(inflater, R.layout.activity_song_edit, null, false, component);
    }

    @NonNull
    public static ActivitySongEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against a parent so it can apply its layout params, attaching only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySongEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySongEditBinding>inflateInternal(inflater, R.layout.activity_song_edit, root, attachToRoot, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static ActivitySongEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySongEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolved through the layout id; the cast assumes the view was inflated from
        // activity_song_edit.
        return (ActivitySongEditBinding)bind(component, view, R.layout.activity_song_edit);
    }
}
