/*
 * Declares the typed binding for the real-time intercom layout. It holds final references to the
 * bottom layout, the download layout, the SuperRecyclerView and the title view, plus the bound
 * RealTimeIntercomXmlModel. The @Bindable model field is written by the subclass's setXmlmodel and
 * read through getXmlmodel. Instances are made by inflating R.layout.activity_realtime_intercom or
 * by binding an existing view. The short overloads add DataBindingUtil's default component and
 * forward to the overloads that take one, which cast what the parent's inflateInternal or bind
 * returns.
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
import com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityRealtimeIntercomBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layBottom;
    @NonNull
    public final LinearLayout layDownload;
    @NonNull
    public final SuperRecyclerView recyclerView;
    @NonNull
    public final View title;
    /**
     * Null until setXmlmodel is called. The subclass reads it at bind time to get the download
     * click listener and the edit-mode flag.
     */
    @Bindable
    public RealTimeIntercomXmlModel mXmlmodel;

    public ActivityRealtimeIntercomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layBottom
        , LinearLayout layDownload
        , SuperRecyclerView recyclerView
        , View title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layBottom = layBottom;
        this.layDownload = layDownload;
        this.recyclerView = recyclerView;
        this.title = title;
    }
    /**
     * Abstract so the subclass can register the model for change tracking and request a rebind
     * when it is set.
     */
    public abstract void setXmlmodel(@Nullable RealTimeIntercomXmlModel xmlmodel);
    @Nullable
    public RealTimeIntercomXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityRealtimeIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealtimeIntercomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRealtimeIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated tree detached, for the caller
        // to add.
        return (ActivityRealtimeIntercomBinding)inflateInternal(inflater, R.layout.activity_realtime_intercom, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRealtimeIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRealtimeIntercomBinding)inflateInternal(inflater, R.layout.activity_realtime_intercom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRealtimeIntercomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRealtimeIntercomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRealtimeIntercomBinding)bind(bindingComponent, view, R.layout.activity_realtime_intercom);
    }
}
