/*
 * Declares the abstract binding for the activity_edit_ezcamera layout. It holds six views with ids
 * and the bindable EzCameraEditXmlModel, and leaves setXmlmodel to a concrete subclass. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id.
 * They use DataBindingUtil's default component unless a component is passed in.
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
import com.it2.solmeno.module.camera.xmlmodel.EzCameraEditXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwitchButton;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityEditEzcameraBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout hubName;
    @NonNull
    public final Solmeno2ImageView icArrowRight;
    @NonNull
    public final Solmeno2ImageView icFirmwareRight;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final View title;
    @NonNull
    public final Solmeno2TextView titleHubName;
    @Bindable
    public EzCameraEditXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the view arguments come
     * from its mapped bindings array.
     */
    public ActivityEditEzcameraBinding(Object _bindingComponent, View _root, int _localFieldCount, UIShadowLayout hubName, Solmeno2ImageView icArrowRight, Solmeno2ImageView icFirmwareRight, SwitchButton switchButton, View title, Solmeno2TextView titleHubName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hubName = hubName;
        this.icArrowRight = icArrowRight;
        this.icFirmwareRight = icFirmwareRight;
        this.switchButton = switchButton;
        this.title = title;
        this.titleHubName = titleHubName;
    }

    @NonNull
    public static ActivityEditEzcameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public EzCameraEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityEditEzcameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setXmlmodel(@Nullable EzCameraEditXmlModel xmlModel);

    @Deprecated
    @NonNull
    public static ActivityEditEzcameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout yields a binding of another type.
        return (ActivityEditEzcameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_ezcamera, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityEditEzcameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEditEzcameraBinding)ViewDataBinding.<ActivityEditEzcameraBinding>inflateInternal(inflater, R.layout.activity_edit_ezcamera, null, false, bindingComponent);
    }

    public static ActivityEditEzcameraBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditEzcameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for activity_edit_ezcamera on the given view with the given
        // component, then casts it to this type.
        return (ActivityEditEzcameraBinding)bind(bindingComponent, view, R.layout.activity_edit_ezcamera);
    }
}
