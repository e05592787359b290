/*
 * Abstract binding for the bottom action-button layout of the emitter channel list. It holds the
 * bound EmmiterChannelItemXmlModel in mXmlmodel and offers static factories that inflate
 * item_layout_emmiter_channel_bttom, or bind an existing view of it, and cast the result to this
 * type; the subclass supplies setXmlmodel and the view updates.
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
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel;

public abstract class ItemLayoutEmmiterChannelBttomBinding extends ViewDataBinding {

    // variables
    @Bindable
    public EmmiterChannelItemXmlModel mXmlmodel;

    /**
     * The local field count is the number of observable slots the subclass registers; the shown
     * subclass passes 4.
     */
    public ItemLayoutEmmiterChannelBttomBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The shown implementation stores the model, watches it in slot 1 and schedules a rebind.
     */
    public abstract void setXmlmodel(@Nullable EmmiterChannelItemXmlModel Xmlmodel);

    @Nullable
    public EmmiterChannelItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ItemLayoutEmmiterChannelBttomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelBttomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout id always produces this binding type.
        return (ItemLayoutEmmiterChannelBttomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_channel_bttom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLayoutEmmiterChannelBttomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutEmmiterChannelBttomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (ItemLayoutEmmiterChannelBttomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_emmiter_channel_bttom, null, false, bindingComponent);
    }
    public static ItemLayoutEmmiterChannelBttomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLayoutEmmiterChannelBttomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout.
        return (ItemLayoutEmmiterChannelBttomBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_layout_emmiter_channel_bttom);
    }
}
