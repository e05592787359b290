/*
 * Holds typed references to the views of layout R.layout.activity_add_wireless_device and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads with no component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Every factory therefore ends in inflateInternal or the base bind, and its
 * result is cast to this type. The constructor only stores the four views that a subclass
 * resolves.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public abstract class ActivityAddWirelessDeviceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layCenter;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final LinearLayout nextView;
    @NonNull
    public final View title;

    /**
     * A subclass passes the views in this parameter order, read from its own bindings array, so
     * reordering the parameters here means changing the casts in every caller.
     */
    public ActivityAddWirelessDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layCenter
        , Button nextBtn
        , LinearLayout nextView
        , View title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layCenter = layCenter;
        this.nextBtn = nextBtn;
        this.nextView = nextView;
        this.title = title;
    }
    /**
     * When root is null the attach flag has no effect, and the inflated view stays detached.
     */
    @NonNull
    public static ActivityAddWirelessDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddWirelessDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddWirelessDeviceBinding)inflateInternal(inflater, R.layout.activity_add_wireless_device, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, the same as passing a null root and false.
     */
    @NonNull
    public static ActivityAddWirelessDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddWirelessDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddWirelessDeviceBinding)inflateInternal(inflater, R.layout.activity_add_wireless_device, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view instead of inflating a new one; the view must be the root of this
     * layout for the cast to hold.
     */
    public static ActivityAddWirelessDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddWirelessDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddWirelessDeviceBinding)bind(bindingComponent, view, R.layout.activity_add_wireless_device);
    }
}
