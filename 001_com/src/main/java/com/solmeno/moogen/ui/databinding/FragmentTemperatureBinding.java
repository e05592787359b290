/*
 * Holds typed references to the fragment_temperature layout: its image buttons, a
 * RoundProgressView and the included title bar binding. It also carries one bindable AirXmlModel
 * variable. Factories inflate or bind the layout the same way the smart lock binding does, through
 * DataBindingUtil's default component. getXmlmodel returns whatever mXmlmodel holds; setXmlmodel
 * is abstract, so a subclass decides how a new model is stored and pushed into the views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentTemperatureBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public AirXmlModel mXmlmodel;
    @NonNull
    public final android.widget.ImageButton openButton;
    @NonNull
    public final RoundProgressView roundProgress;
    @NonNull
    public final android.widget.ImageButton statusColdBtn;
    @NonNull
    public final android.widget.ImageButton statusHotBtn;
    @NonNull
    public final android.widget.ImageButton statusHumidityBtn;
    @NonNull
    public final android.widget.ImageButton statusMode;
    @NonNull
    public final android.widget.ImageButton statusWindBtn;
    @NonNull
    public final android.widget.ImageButton statusWindDirectHori;
    @NonNull
    public final android.widget.ImageButton statusWindDirectVertical;
    @NonNull
    public final android.widget.ImageButton statusWindRoundBtn;
    @NonNull
    public final android.widget.ImageButton statusWindSpeed;
    /**
     * The included layout's binding, not a view. The constructor registers it as contained.
     */
    @NonNull
    public final LayoutTitlebarDeviceBinding title;
    /**
     * Subclasses pass the views by position, so the parameter order must match what they supply.
     */
    public FragmentTemperatureBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton openButton, RoundProgressView roundProgress
        , android.widget.ImageButton statusColdBtn, android.widget.ImageButton statusHotBtn
        , android.widget.ImageButton statusHumidityBtn, android.widget.ImageButton statusMode
        , android.widget.ImageButton statusWindBtn, android.widget.ImageButton statusWindDirectHori
        , android.widget.ImageButton statusWindDirectVertical, android.widget.ImageButton statusWindRoundBtn
        , android.widget.ImageButton statusWindSpeed, LayoutTitlebarDeviceBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openButton = openButton;
        this.roundProgress = roundProgress;
        this.statusColdBtn = statusColdBtn;
        this.statusHotBtn = statusHotBtn;
        this.statusHumidityBtn = statusHumidityBtn;
        this.statusMode = statusMode;
        this.statusWindBtn = statusWindBtn;
        this.statusWindDirectHori = statusWindDirectHori;
        this.statusWindDirectVertical = statusWindDirectVertical;
        this.statusWindRoundBtn = statusWindRoundBtn;
        this.statusWindSpeed = statusWindSpeed;
        this.title = title;
        // Runs after title is assigned, so the contained binding being registered is the one
        // passed in.
        setContainedBinding(this.title);
    }
    @NonNull
    public static FragmentTemperatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTemperatureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_temperature and casts the result to this abstract type.
        return (FragmentTemperatureBinding)android.databinding.ViewDataBinding.<FragmentTemperatureBinding>inflateInternal(inflater, R.layout.fragment_temperature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root and false.
        return (FragmentTemperatureBinding)android.databinding.ViewDataBinding.<FragmentTemperatureBinding>inflateInternal(inflater, R.layout.fragment_temperature, null, false, bindingComponent);
    }
    public static FragmentTemperatureBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from fragment_temperature instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTemperatureBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view by the fragment_temperature layout id.
        return (FragmentTemperatureBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_temperature);
    }

    /**
     * Returns null before any model has been set.
     */
    public @Nullable AirXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable AirXmlModel xmlmodel);

}
