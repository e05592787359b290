/*
 * Binds a sign-in layout's two text inputs and its button to a model object in both directions.
 * setXmlmodel, onFieldChange and invalidateAll only set bits in mDirtyFlags: 0x1 for the model,
 * 0x2 for its password field, 0x4 for its account field and 0x8 for a full refresh. They then ask
 * for a rebind. executeBindings takes and clears those bits under the lock. It reads only the
 * model values whose bits are set, re-points the observers at the current password and account
 * fields, and pushes text and the click listener into the views. The two InverseBindingListener
 * fields copy text typed into the inputs back into the model's fields, which dirties them again.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySigninBindingImpl extends ActivitySigninBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView3;

    public ActivitySigninBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts in the next constructor: 0 is the root LinearLayout, 1
        // the account input, 2 the password input and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySigninBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching onFieldChange: 0 is the model, 1 its password field and 2
        // its account field.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.UIEditText) bindings[1]
            , (com.it2.solmeno.views.UIEditText) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings does a full
        // pass that also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask in executeBindings (0x9, 0xb, 0xd, 0x8)
                // contains 0x8, so this one bit alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.login.xmlmodel.SignInXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.login.xmlmodel.SignInXmlModel Xmlmodel) {
        // Moves observation slot 0 to the new model, so later changes to it reach onFieldChange;
        // null is accepted and simply leaves nothing observed.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 is in masks 0x9, 0xb and 0xd, so the next pass re-reads the click listener, the
            // password and the account.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 in setXmlmodel, 1 and 2
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.login.xmlmodel.SignInXmlModel) object, fieldId);
            case 1 :
                return onChangePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // False means the change needs no rebind.
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.login.xmlmodel.SignInXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePassword(android.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        // A set on an ObservableField notifies with fieldId 0, so typing a password ends up here
        // and sets 0x2, which mask 0xb picks up.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAccount(android.databinding.ObservableField<java.lang.String> Account, int fieldId) {
        // Same pattern for the account field: 0x4 is picked up by mask 0xd.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> AccountGet = null;
        java.lang.String xmlmodelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> PasswordGet = null;
        android.view.View.OnClickListener xmlmodelSignInClick = null;
        java.lang.String xmlmodelAccountGet = null;
        com.it2.solmeno.module.login.xmlmodel.SignInXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The listener depends only on the model, so it needs 0x1 or 0x8.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.signInClick
                        xmlmodelSignInClick = xmlmodel.getSignInClick();
                    }
            }
            // 0xb is model, password field or full refresh. For example, a password change alone
            // (0x2) enters here but skips the 0x9 and 0xd blocks.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.password
                        PasswordGet = xmlmodel.getPassword();
                    }
                    // Runs even when the model is null; slot 1 is then re-registered with null, so
                    // the old field stops being observed.
                    updateRegistration(1, PasswordGet);


                    if (PasswordGet != null) {
                        // read xmlmodel.password.get()
                        xmlmodelPasswordGet = PasswordGet.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.account
                        AccountGet = xmlmodel.getAccount();
                    }
                    // Keeps slot 2 on whichever account field the current model holds, so
                    // replacing the model's field object is tracked.
                    updateRegistration(2, AccountGet);


                    if (AccountGet != null) {
                        // read xmlmodel.account.get()
                        xmlmodelAccountGet = AccountGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model the text is set to null. The adapter skips text equal to what is
            // shown, so the write-back from the watcher does not loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, xmlmodelAccountGet);
        }
        // Watchers are attached only on a full-refresh pass, which is the constructor's pass or
        // one after invalidateAll, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, xmlmodelPasswordGet);
        }
        // A null model leaves xmlmodelSignInClick null, which removes any earlier click listener
        // from the button.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setOnClickListener(xmlmodelSignInClick);
        }
    }
    /**
     * Fired by the account watcher after the text changes. It writes the text into the model's
     * account field, which triggers onChangeAccount, sets 0x4 and schedules a rebind. It does
     * nothing if the model or its field is null.
     */
    public InverseBindingListener accountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.account.get()
            //         is xmlmodel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // xmlmodel
            com.it2.solmeno.module.login.xmlmodel.SignInXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.account != null
            boolean xmlmodelAccountJavaLangObjectNull = false;
            // xmlmodel.account
            android.databinding.ObservableField<java.lang.String> xmlmodelAccount = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelAccount = xmlmodel.getAccount();

                xmlmodelAccountJavaLangObjectNull = (xmlmodelAccount) != (null);
                if (xmlmodelAccountJavaLangObjectNull) {




                    xmlmodelAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirror of accountAttrChanged for the password input: it writes into the model's password
     * field, which triggers onChangePassword and 0x2.
     */
    public InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.password.get()
            //         is xmlmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // xmlmodel
            com.it2.solmeno.module.login.xmlmodel.SignInXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.password != null
            boolean xmlmodelPasswordJavaLangObjectNull = false;
            // xmlmodel.password
            android.databinding.ObservableField<java.lang.String> xmlmodelPassword = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPassword = xmlmodel.getPassword();

                xmlmodelPasswordJavaLangObjectNull = (xmlmodelPassword) != (null);
                if (xmlmodelPasswordJavaLangObjectNull) {




                    xmlmodelPassword.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.password
        flag 2 (0x4L): xmlmodel.account
        flag 3 (0x8L): null
    flag mapping end*/
}
