/*
 * Gives a typed handle to the activity_wireless_roomselect layout: a complete button inside a
 * container, a settings text, a shadow wrapper, a list and a title view. All are captured at
 * construction as final fields. Static inflate and bind methods create or attach the binding, with
 * the short forms filling in DataBindingUtil's default component. The layout-specific mapping
 * lives in a concrete subclass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

/**
 * Declares no bindable variables; every field is a view reference passed in by the subclass.
 */
public abstract class ActivityWirelessRoomselectBinding extends ViewDataBinding {
    @NonNull
    public final Button btComplete;
    @NonNull
    public final Solmeno2TextView hubInternetSettings;
    @NonNull
    public final LinearLayout layComplete;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final UIShadowLayout shadowLayout;
    /**
     * Typed as a plain View, so callers must cast it before using anything specific to its actual
     * class.
     */
    @NonNull
    public final View title;
    public ActivityWirelessRoomselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btComplete, Solmeno2TextView hubInternetSettings, LinearLayout layComplete,
        RecyclerView recyclerView, UIShadowLayout shadowLayout, View title) {
        // _localFieldCount sets how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btComplete = btComplete;
        this.hubInternetSettings = hubInternetSettings;
        this.layComplete = layComplete;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.title = title;
    }
    @NonNull
    public static ActivityWirelessRoomselectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWirelessRoomselectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true; otherwise root just supplies
        // layout parameters. The cast assumes this resource maps to this class.
        return (ActivityWirelessRoomselectBinding)inflateInternal(inflater, R.layout.activity_wireless_roomselect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWirelessRoomselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWirelessRoomselectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflated without a parent, so the returned view is detached.
        return (ActivityWirelessRoomselectBinding)inflateInternal(inflater, R.layout.activity_wireless_roomselect, null, false, bindingComponent);
    }
    public static ActivityWirelessRoomselectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWirelessRoomselectBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // For a view already inflated from activity_wireless_roomselect; a view from another
        // layout fails the cast.
        return (ActivityWirelessRoomselectBinding)bind(bindingComponent, view, R.layout.activity_wireless_roomselect);
    }
}
