/*
 * Holds the views of activity_user_password together with one bindable variable, a
 * UserPasswordXmlModel kept in mXmlmodel. The abstract class stores the OK button and the password
 * field and returns the model from getXmlmodel. setXmlmodel is left to the concrete subclass,
 * which also observes the model. The static bind and inflate overloads end in the library's bind
 * or inflateInternal for R.layout.activity_user_password, supplying the default component when the
 * caller gives none.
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
import com.it2.solmeno.module.user.xmlmodel.UserPasswordXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivityUserPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2Button btOk;

    @NonNull
    public final UIEditText etPassword;

    /**
     * The two views are stored as passed. The model is not set here, so mXmlmodel stays null until
     * something assigns it.
     */
    public ActivityUserPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2Button btOk, UIEditText etPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.etPassword = etPassword;
    }

    /**
     * Returns the field directly, without copying or checking it, so the result can be null.
     */
    @Nullable
    public UserPasswordXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Implementations must store the model and schedule a rebind so that the views show its
     * values.
     */
    public abstract void setXmlmodel(@Nullable UserPasswordXmlModel xmlmodel);

    public static ActivityUserPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind builds the binding registered for
        // R.layout.activity_user_password.
        return (ActivityUserPasswordBinding)bind(component, view, R.layout.activity_user_password);
    }

    @NonNull
    public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding. root and attachToRoot follow
        // LayoutInflater's rules.
        return (ActivityUserPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The result is not attached to any parent, because the parent is null and attachToRoot is
        // false.
        return (ActivityUserPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_password, null, false, component);
    }

    @Bindable
    public UserPasswordXmlModel mXmlmodel;
}
