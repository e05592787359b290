/*
 * Declares the abstract binding for the activity_edit_ipcamera layout. It holds the four views
 * found by id and the bindable IpCameraEditXmlModel that subclasses apply. The static inflate and
 * bind methods create or attach the layout, using the default DataBindingUtil component unless one
 * is passed in.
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

import com.it2.solmeno.module.camera.xmlmodel.IpCameraEditXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityEditIpcameraBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout hubName;
    @NonNull
    public final Solmeno2ImageView icArrowRight;
    @NonNull
    public final View title;
    @NonNull
    public final Solmeno2TextView titleHubName;
    /**
     * The subclass's setXmlmodel assigns this field and getXmlmodel returns it; it is null until a
     * model is set.
     */
    @Bindable
    public IpCameraEditXmlModel mXmlmodel;

    /**
     * _localFieldCount tells the base class how many observer slots the subclass uses. The views
     * come from the subclass after it maps the layout.
     */
    public ActivityEditIpcameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIShadowLayout hubName
        , Solmeno2ImageView icArrowRight
        , View title
        , Solmeno2TextView titleHubName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hubName = hubName;
        this.icArrowRight = icArrowRight;
        this.title = title;
        this.titleHubName = titleHubName;
    }
    /**
     * Implementations must register for observation and schedule a rebind, not just store the
     * model.
     */
    public abstract void setXmlmodel(@Nullable IpCameraEditXmlModel Xmlmodel);

    @Nullable
    public IpCameraEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Inflates activity_edit_ipcamera and returns the binding typed to this class, with the
     * default component.
     */
    @NonNull
    public static ActivityEditIpcameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditIpcameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditIpcameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // parent itself.
        return (ActivityEditIpcameraBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_edit_ipcamera, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEditIpcameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEditIpcameraBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_edit_ipcamera, root, attachToRoot, bindingComponent);
    }
    /**
     * Expects a view that was inflated from activity_edit_ipcamera.
     */
    public static ActivityEditIpcameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditIpcameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this class, so the view must carry this layout.
        return (ActivityEditIpcameraBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_edit_ipcamera);
    }
}
