/*
 * Gives access to the views of the activity_yutongtest layout and carries one bindable variable,
 * an AboutXmlModel. setXmlmodel is left abstract; ActivityYutongtestBindingImpl implements it by
 * storing and observing the model and refreshing the click listeners bound from it. getXmlmodel
 * returns whatever was last stored, which may be null. Static inflate and bind factories create or
 * wrap the views, using DataBindingUtil's default component unless one is given.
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
import android.widget.Button;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityYutongtestBinding extends ViewDataBinding {
    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final Solmeno2TextView titleBack;

    @NonNull
    public final Button updateButton;

    @Bindable
    public AboutXmlModel mXmlmodel;

    public ActivityYutongtestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button button1, Button button2, Button button3,
        Solmeno2TextView titleBack, Button updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.titleBack = titleBack;
        this.updateButton = updateButton;
    }
    /**
     * Implementations store the model, watch it and request a rebind; passing null clears the
     * bound click listeners on the next pass.
     */
    public abstract void setXmlmodel(@Nullable AboutXmlModel Xmlmodel);

    @Nullable
    public AboutXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityYutongtestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater: the view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYutongtestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYutongtestBinding) inflateInternal(inflater, R.layout.activity_yutongtest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYutongtestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYutongtestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // parameters.
        return (ActivityYutongtestBinding) inflateInternal(inflater, R.layout.activity_yutongtest, null, false, bindingComponent);
    }

    public static ActivityYutongtestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYutongtestBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated view as an activity_yutongtest layout.
        return (ActivityYutongtestBinding) bind(bindingComponent, view, R.layout.activity_yutongtest);
    }
}
