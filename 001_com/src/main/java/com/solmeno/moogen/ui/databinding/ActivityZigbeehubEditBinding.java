/*
 * Gives access to the hub edit layout's SwitchButton and title view and carries one bindable
 * HubZigbeeEditXmlModel. setXmlmodel is left abstract, while getXmlmodel returns the last stored
 * model, which may be null. Static inflate and bind factories create the views from
 * activity_zigbeehub_edit or wrap an existing view. They use DataBindingUtil's default component
 * unless one is given.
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
import com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeEditXmlModel;
import com.it2.solmeno.views.SwitchButton;

public abstract class ActivityZigbeehubEditBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton hubSetnetMode;

    /**
     * Typed as a plain View, so callers must cast it to reach anything beyond View's own methods.
     */
    @NonNull
    public final View title;

    @Bindable
    public HubZigbeeEditXmlModel mXmlmodel;

    /**
     * Callers pass the views by position together with their count of observable slots; both
     * fields are final once set.
     */
    public ActivityZigbeehubEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwitchButton hubSetnetMode, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hubSetnetMode = hubSetnetMode;
        this.title = title;
    }
    public abstract void setXmlmodel(@Nullable HubZigbeeEditXmlModel Xmlmodel);

    @Nullable
    public HubZigbeeEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityZigbeehubEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater: the view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityZigbeehubEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityZigbeehubEditBinding) inflateInternal(inflater, R.layout.activity_zigbeehub_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityZigbeehubEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityZigbeehubEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // parameters.
        return (ActivityZigbeehubEditBinding) inflateInternal(inflater, R.layout.activity_zigbeehub_edit, null, false, bindingComponent);
    }

    public static ActivityZigbeehubEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZigbeehubEditBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated view as an activity_zigbeehub_edit layout.
        return (ActivityZigbeehubEditBinding) bind(bindingComponent, view, R.layout.activity_zigbeehub_edit);
    }
}
