/*
 * Gives typed access to the views of the newwind fragment layout, which includes a device title
 * bar with its own binding. It also holds the AirXmlModel that the layout expressions read.
 * Factories without a component pass the default component to the overloads that inflate or bind
 * R.layout.fragment_newwind. The constructor links the title bar binding to this one as a child.
 * The subclass supplies setXmlmodel.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentNewwindBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton openButton;
    @NonNull
    public final RoundProgressView roundProgress;
    @NonNull
    public final ImageButton statusWind0Btn;
    @NonNull
    public final ImageButton statusWind1Btn;
    @NonNull
    public final ImageButton statusWind2Btn;
    @NonNull
    public final ImageButton statusWind3Btn;
    /**
     * Model read by the layout. Set it through setXmlmodel so the subclass can register it and
     * schedule a rebind.
     */
    @Bindable
    public AirXmlModel mXmlmodel;
    /**
     * Binding of the included title bar layout, not a plain view. Its own views are reached
     * through it.
     */
    @NonNull
    public final LayoutTitlebarDeviceBinding title;

    /**
     * Stores the views in the order given. The included title binding must already exist when it
     * is passed in.
     */
    public FragmentNewwindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton openButton, RoundProgressView roundProgress, ImageButton statusWind0Btn, ImageButton statusWind1Btn, ImageButton statusWind2Btn, ImageButton statusWind3Btn, LayoutTitlebarDeviceBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openButton = openButton;
        this.roundProgress = roundProgress;
        this.statusWind0Btn = statusWind0Btn;
        this.statusWind1Btn = statusWind1Btn;
        this.statusWind2Btn = statusWind2Btn;
        this.statusWind3Btn = statusWind3Btn;
        this.title = title;
        // Registers the title binding as a child of this binding, so it is treated as part of this
        // binding when bindings run.
        setContainedBinding(this.title);
    }

    @NonNull
    public static FragmentNewwindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewwindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewwindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (FragmentNewwindBinding)inflateInternal(inflater, R.layout.fragment_newwind, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewwindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewwindBinding)inflateInternal(inflater, R.layout.fragment_newwind, root, attachToRoot, component);
    }

    /**
     * Attaches to a view tree that is already inflated instead of creating a new one.
     */
    public static FragmentNewwindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewwindBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class build the binding for fragment_newwind.
        return (FragmentNewwindBinding)bind(component, view, R.layout.fragment_newwind);
    }

    @Nullable
    public AirXmlModel getXmlmodel() {
        // Returns null until a model has been set.
        return mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable AirXmlModel xmlmodel);
}
