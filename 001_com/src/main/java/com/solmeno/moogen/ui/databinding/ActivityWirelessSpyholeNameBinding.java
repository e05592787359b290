/*
 * Declares the view handle for the wireless spyhole name layout and the static ways to obtain it.
 * The inflate overloads create the view tree from R.layout.activity_wireless_spyhole_name, while
 * bind attaches to a view already inflated from that layout. No model variable is declared here,
 * so the only view exposed is the name edit field.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;

/**
* DataBinding for layout/activity_wireless_spyhole_name
*/
public abstract class ActivityWirelessSpyholeNameBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.it2.solmeno.views.UIEditText name;
    /**
     * Uses the default binding component. attachToRoot decides whether the new tree is added to
     * root or whether root only supplies layout parameters.
     */
    @NonNull
    public static ActivityWirelessSpyholeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWirelessSpyholeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWirelessSpyholeNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wireless_spyhole_name, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityWirelessSpyholeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWirelessSpyholeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWirelessSpyholeNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wireless_spyhole_name, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view of this layout using the default component instead of inflating a
     * new tree.
     */
    public static ActivityWirelessSpyholeNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWirelessSpyholeNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWirelessSpyholeNameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_wireless_spyhole_name);
    }

    /**
     * Stores the name view handed in by a subclass; _localFieldCount is the number of observable
     * slots that subclass registers.
     */
    public ActivityWirelessSpyholeNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.UIEditText name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
}
