/*
 * Describes the item_layout_emmiter_head layout as a binding that carries one bindable
 * EmmiterXmlModel and holds no view references. Every static inflate and bind factory passes that
 * layout id to ViewDataBinding, and uses DataBindingUtil's default component when the caller gives
 * none. How a new model is applied is left to the concrete subclass through setXmlmodel.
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterXmlModel;

public abstract class ItemLayoutEmmiterHeadBinding extends ViewDataBinding {
    /**
     * getXmlmodel reads this field, but nothing in this class assigns it, so it stays null unless
     * a subclass stores a model here.
     */
    @Bindable
    public EmmiterXmlModel mXmlmodel;

    public ItemLayoutEmmiterHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and pushed to the
     * views.
     */
    public abstract void setXmlmodel(@Nullable EmmiterXmlModel xmlmodel);

    @Nullable
    public EmmiterXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemLayoutEmmiterHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, so callers
        // never need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutEmmiterHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return (ItemLayoutEmmiterHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_head, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLayoutEmmiterHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_head, root, attachToRoot, bindingComponent);
    }

    public static ItemLayoutEmmiterHeadBinding bind(@NonNull View view) {
        // Expects view to be the root of an inflated item_layout_emmiter_head; the default
        // component is supplied in the same way as for inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutEmmiterHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLayoutEmmiterHeadBinding)bind(bindingComponent, view, R.layout.item_layout_emmiter_head);
    }
}
