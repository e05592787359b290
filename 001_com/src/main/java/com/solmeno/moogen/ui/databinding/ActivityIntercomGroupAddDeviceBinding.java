/*
 * Declares the view fields and factory methods for the activity_intercom_group_add_device layout:
 * a RecyclerView, a NestedScrollView and a title view. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding's inflateInternal or bind, which return the concrete binding for that
 * layout. The constructor only stores the views that a subclass passes in after mapping them from
 * the layout.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;

public abstract class ActivityIntercomGroupAddDeviceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View title;

    public ActivityIntercomGroupAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview
        , NestedScrollView scrollView
        , View title
    ) {
        // _localFieldCount is the number of observable slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.scrollView = scrollView;
        this.title = title;
    }

    @NonNull
    public static ActivityIntercomGroupAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed on unchanged, along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntercomGroupAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntercomGroupAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntercomGroupAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding class is built for the inflated view.
        return ViewDataBinding.<ActivityIntercomGroupAddDeviceBinding>inflateInternal(inflater, R.layout.activity_intercom_group_add_device, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityIntercomGroupAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ActivityIntercomGroupAddDeviceBinding>inflateInternal(inflater, R.layout.activity_intercom_group_add_device, null, false, component);
    }
    @Deprecated
    public static ActivityIntercomGroupAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_intercom_group_add_device.
        return (ActivityIntercomGroupAddDeviceBinding)bind(component, view, R.layout.activity_intercom_group_add_device);
    }
}
