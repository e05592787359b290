/*
 * Declares the binding for the fragment_aircon_knx layout. It holds final references to the
 * layout's buttons, progress view, bottom bar and included title binding, plus the current
 * AirXmlModel, and offers static inflate and bind entry points. A concrete subclass supplies
 * setXmlmodel and the rebinding logic; this class only stores what its constructor receives.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentAirconKnxBinding extends ViewDataBinding {

    /**
     * Holds the model last stored by the subclass's setXmlmodel; getXmlmodel returns it unchanged,
     * and it is null until one is set.
     */
    @Bindable
    public AirXmlModel mXmlmodel;

    @NonNull
    public final LinearLayout bottomLly;

    @NonNull
    public final ImageButton openButton;

    @NonNull
    public final RoundProgressView roundProgress;

    @NonNull
    public final ImageButton statusColdBtn;

    @NonNull
    public final ImageButton statusHotBtn;

    @NonNull
    public final ImageButton statusWindDirectBtn;

    @NonNull
    public final ImageButton statusWindSpeedBtn;

    /**
     * Binding of the included title bar, rebound together with this one.
     */
    @NonNull
    public final LayoutTitlebarDeviceBinding title;

    /**
     * Views arrive already cast from the subclass's binding array; the local field count tells the
     * base class how many observable slots to keep.
     */
    public FragmentAirconKnxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLly, ImageButton openButton, RoundProgressView roundProgress
        , ImageButton statusColdBtn, ImageButton statusHotBtn, ImageButton statusWindDirectBtn
        , ImageButton statusWindSpeedBtn, LayoutTitlebarDeviceBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLly = bottomLly;
        this.openButton = openButton;
        this.roundProgress = roundProgress;
        this.statusColdBtn = statusColdBtn;
        this.statusHotBtn = statusHotBtn;
        this.statusWindDirectBtn = statusWindDirectBtn;
        this.statusWindSpeedBtn = statusWindSpeedBtn;
        this.title = title;
        // Registers the title as a child binding of this one.
        setContainedBinding(this.title);
    }

    public abstract void setXmlmodel(@Nullable AirXmlModel xmlmodel);

    @Nullable
    public AirXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static FragmentAirconKnxBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component; the overloads that take an explicit component are
        // deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirconKnxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAirconKnxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_aircon_knx and returns the binding created for it; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentAirconKnxBinding>inflateInternal(inflater, R.layout.fragment_aircon_knx, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAirconKnxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAirconKnxBinding>inflateInternal(inflater, R.layout.fragment_aircon_knx, null, false, bindingComponent);
    }

    public static FragmentAirconKnxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAirconKnxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated fragment_aircon_knx view and casts the result to this type.
        return (FragmentAirconKnxBinding)bind(bindingComponent, view, R.layout.fragment_aircon_knx);
    }
}
