/*
 * Declares the binding for the user account screen. It keeps the OK button and the name edit text
 * from the inflated layout, plus the bound account model. Its static factories either inflate the
 * account layout or bind an existing view to it. The short factories fill in the default binding
 * component, and concrete subclasses decide through setXmlmodel how a new model reaches the two
 * views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public abstract class ActivityUserAccountBinding extends ViewDataBinding {
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button btOk;
    @NonNull
    public final com.it2.solmeno.views.UIEditText etName;
    /**
     * Exposed through getXmlmodel. The subclass reads it on each rebind and inside its text
     * listener.
     */
    @Bindable
    public com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel mXmlmodel;
    public ActivityUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.Solmeno2Button btOk
        , com.it2.solmeno.views.UIEditText etName
        ) {
        // _localFieldCount tells the base class how many observed objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.etName = etName;
    }
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from the account layout instead of inflating a new one.
     */
    public static ActivityUserAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivityUserAccountBinding)inflateInternal(inflater, R.layout.activity_user_account, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached and without parent layout parameters.
        return (ActivityUserAccountBinding)inflateInternal(inflater, R.layout.activity_user_account, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityUserAccountBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityUserAccountBinding)bind(bindingComponent, view, R.layout.activity_user_account);
    }
}
