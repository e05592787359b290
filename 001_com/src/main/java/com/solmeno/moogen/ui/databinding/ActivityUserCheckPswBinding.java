/*
 * Declares the view holder for activity_user_check_psw: the confirm button, the password edit
 * field and the bindable UserAccountXmlModel that feeds them. The static inflate and bind
 * overloads go to ViewDataBinding with this layout id. The overloads that lack a component supply
 * DataBindingUtil's default one. The model setter is abstract so that the concrete binding can
 * register observers and schedule a rebind when the model changes, while getXmlmodel only reads
 * the field.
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
import com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivityUserCheckPswBinding extends ViewDataBinding {

    @NonNull
    public final Solmeno2Button btOk;

    @NonNull
    public final UIEditText etOldpass;

    @Bindable
    public UserAccountXmlModel mXmlmodel;

    /**
     * The subclass passes the two views it located and the number of observable slots to reserve.
     */
    public ActivityUserCheckPswBinding(Object bindingComponent, View root, int localFieldCount
        , Solmeno2Button btOk, UIEditText etOldpass
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btOk = btOk;
        this.etOldpass = etOldpass;
    }

    @NonNull
    public static ActivityUserCheckPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCheckPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserCheckPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
        bindingComponent) {
        // Inflates the layout and casts the binding to this type; with attachToRoot false the tree
        // is not added to root.
        return (ActivityUserCheckPswBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_check_psw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityUserCheckPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUserCheckPswBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_check_psw, null, false, bindingComponent);
    }

    public static ActivityUserCheckPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserCheckPswBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (ActivityUserCheckPswBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_check_psw);
    }

    @Nullable
    public UserAccountXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Implementations must store the model and also request a rebind; assigning mXmlmodel directly
     * would leave the views showing old values.
     */
    public abstract void setXmlmodel(@Nullable UserAccountXmlModel xmlmodel);

}
