/*
 * Holds the EmmiterMediaXmlModel variable for the media set screen and provides static factories
 * that inflate or bind activity_emmiter_media_set. Unlike the key set bindings it exposes no view
 * fields; the concrete subclass keeps its views and wires the model's name and click listeners
 * into them. A caller creates it with inflate or bind and then calls setXmlmodel.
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
import com.it2.solmeno.module.service.emmiter.smart.media.xmlmodel.EmmiterMediaXmlModel;

public abstract class ActivityEmmiterMediaSetBinding extends ViewDataBinding {
    /**
     * Model last given to setXmlmodel, returned by getXmlmodel; null until set.
     */
    @Bindable
    public EmmiterMediaXmlModel mXmlmodel;

    /**
     * Takes no views, because the subclass keeps its own view fields.
     */
    public ActivityEmmiterMediaSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setXmlmodel(@Nullable EmmiterMediaXmlModel xmlmodel);

    @Nullable
    public EmmiterMediaXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityEmmiterMediaSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and ends in the deprecated four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmmiterMediaSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEmmiterMediaSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached to one.
        return (ActivityEmmiterMediaSetBinding)inflateInternal(inflater, R.layout.activity_emmiter_media_set, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityEmmiterMediaSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEmmiterMediaSetBinding)inflateInternal(inflater, R.layout.activity_emmiter_media_set, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout; the layout id selects the binding class.
     */
    public static ActivityEmmiterMediaSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmmiterMediaSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEmmiterMediaSetBinding)bind(bindingComponent, view, R.layout.activity_emmiter_media_set);
    }
}
