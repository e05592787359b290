/*
 * Declares the typed binding for the activity_set_wireless_pm25gate layout. It holds the bound
 * WirelessGatePM25SetXmlModel and the two arrow image views that carry IDs, and offers static
 * factories that either inflate the layout or bind a view that already exists. Each factory
 * without a component argument fetches DataBindingUtil's default component and passes it to the
 * deprecated overload, which casts what ViewDataBinding returns to this type. Setting the model is
 * abstract, so the subclass can mark what must be redrawn.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessGatePM25SetXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public abstract class ActivitySetWirelessPm25gateBinding extends ViewDataBinding {
    /**
     * Read by getXmlmodel and the subclass's listeners; it stays null until setXmlmodel is called,
     * and every consumer checks for null before use.
     */
    @Bindable
    public WirelessGatePM25SetXmlModel mXmlmodel;
    @NonNull
    public final Solmeno2ImageView devArrowRight;
    @NonNull
    public final Solmeno2ImageView roomArrowRight;
    /**
     * The local field count goes to ViewDataBinding, which sizes its observer slots from it. The
     * two arrow views must already have been found in the inflated hierarchy.
     */
    public ActivitySetWirelessPm25gateBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2ImageView devArrowRight, Solmeno2ImageView roomArrowRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devArrowRight = devArrowRight;
        this.roomArrowRight = roomArrowRight;
    }
    public abstract void setXmlmodel(@Nullable WirelessGatePM25SetXmlModel xmlmodel);
    @Nullable
    public WirelessGatePM25SetXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivitySetWirelessPm25gateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetWirelessPm25gateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetWirelessPm25gateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetWirelessPm25gateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the inflated hierarchy is only measured against root's layout
        // params and is not added to it.
        return (ActivitySetWirelessPm25gateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_wireless_pm25gate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySetWirelessPm25gateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned hierarchy is detached and the caller
        // must add it to a window or container.
        return (ActivitySetWirelessPm25gateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_wireless_pm25gate, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivitySetWirelessPm25gateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an activity_set_wireless_pm25gate hierarchy,
        // because the layout id chooses which binding class is built.
        return (ActivitySetWirelessPm25gateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_set_wireless_pm25gate);
    }
}
