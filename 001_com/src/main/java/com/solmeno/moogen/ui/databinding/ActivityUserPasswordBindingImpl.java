/*
 * Two-way binding between a UserPasswordXmlModel and the password screen. Calling setXmlmodel, or
 * a change in one of the model's observed fields, sets a bit in mDirtyFlags. The library then runs
 * executeBindings, which reads only the model parts whose bits are set, re-registers observers on
 * the fields it read, and pushes text, the click listener and visibility into the views. In the
 * other direction, two InverseBindingListener objects copy edited text from the two edit fields
 * back into the model's password and passwordConfirm fields. Bit 0x1 is the model, bits 0x2 to
 * 0x10 are its fields, and 0x20 requests a full refresh.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityUserPasswordBindingImpl extends ActivityUserPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so mapBindings fills all four slots from the layout's binding tags
     * alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The confirmation field has no public field in the parent. executeBindings writes its text,
     * and confirmPasswordListener reads it.
     */
    @NonNull
    public final com.it2.solmeno.views.UIEditText mboundView2;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        // Runs when etPassword's text changes, once the watcher has been installed on a 0x20 pass.
        // It stores the current text into xmlmodel.password and does nothing when the model or
        // that field is null.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.password.get()
            //         is xmlmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.password != null
            boolean xmlmodelPasswordSetCallbackArg_0AndroidDatabindingObservableFieldNull = false;
            // xmlmodel.password
            android.databinding.ObservableField<java.lang.String> xmlmodelPassword = null;
            // xmlmodel
            com.it2.solmeno.module.user.xmlmodel.UserPasswordXmlModel xmlmodel = mXmlmodel;

            // mXmlmodel is copied to a local first, so the null check and the write use the same
            // model even if the field is reassigned in between.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPassword = xmlmodel.getPassword();

                xmlmodelPasswordSetCallbackArg_0AndroidDatabindingObservableFieldNull = (xmlmodelPassword) != (null);
                if (xmlmodelPasswordSetCallbackArg_0AndroidDatabindingObservableFieldNull) {




                    // Setting the ObservableField notifies its observers. This binding observes it
                    // through slot 1, so onChangePassword sets 0x2 and a rebind follows.
                    xmlmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public android.databinding.InverseBindingListener confirmPasswordListener = new android.databinding.InverseBindingListener() {
        // Mirror of passwordListener for the confirmation field: its text goes into
        // xmlmodel.passwordConfirm, and nothing is written when the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.passwordConfirm.get()
            //         is xmlmodel.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // xmlmodel.passwordConfirm
            android.databinding.ObservableField<java.lang.String> xmlmodelPasswordConfirm = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.passwordConfirm != null
            boolean xmlmodelPasswordConfirmSetCallbackArg_0AndroidDatabindingObservableFieldNull = false;
            // xmlmodel
            com.it2.solmeno.module.user.xmlmodel.UserPasswordXmlModel xmlmodel = mXmlmodel;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPasswordConfirm = xmlmodel.getPasswordConfirm();

                xmlmodelPasswordConfirmSetCallbackArg_0AndroidDatabindingObservableFieldNull = (xmlmodelPasswordConfirm) != (null);
                if (xmlmodelPasswordConfirmSetCallbackArg_0AndroidDatabindingObservableFieldNull) {




                    // This notifies slot 3, which sets 0x8 so the confirmation text is rebound.
                    xmlmodelPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, etPassword, the confirmation field and btOk, read as bindings[0] to
        // bindings[3] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUserPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the observer slots 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.it2.solmeno.views.Solmeno2Button) bindings[3]
            , (com.it2.solmeno.views.UIEditText) bindings[1]
            );
        // The tags on the bound views are cleared now that mapBindings has matched them.
        this.btOk.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.UIEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own rebuilds everything, because each view mask in executeBindings
                // contains it: 0x21, 0x23, 0x25, 0x29 and 0x31. The 0x20 check is also the only
                // place the text watchers are installed.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is the model. Any other id returns false to tell the caller the variable
        // was not set here. A value that is not a UserPasswordXmlModel fails the cast.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.user.xmlmodel.UserPasswordXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.user.xmlmodel.UserPasswordXmlModel Xmlmodel) {
        // Slot 0 observes the model object itself. updateRegistration moves that slot's listener
        // from the previous model to this one, and with null the slot observes nothing.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 is part of every model-dependent mask, so a new model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under property id 1, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 model, 1 password, 2 okName, 3
        // passwordConfirm, 4 modify. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.user.xmlmodel.UserPasswordXmlModel) object, fieldId);
            case 1 :
                return onChangePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOkName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePasswordConfirm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModify((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.user.xmlmodel.UserPasswordXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, a whole-object change such as ObservableField.set reports, marks the
        // slot dirty. Any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. Each of the next three handlers likewise sets its own bit: 0x4, 0x8 and
     * 0x10.
     */
    public final boolean onChangePassword(android.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOkName(android.databinding.ObservableField<java.lang.String> OkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordConfirm(android.databinding.ObservableField<java.lang.String> PasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModify(android.databinding.ObservableBoolean Modify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> xmlmodelPassword = null;
        com.it2.solmeno.module.user.xmlmodel.UserPasswordXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelModify = null;
        java.lang.String xmlmodelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelOkName = null;
        android.view.View.OnClickListener xmlmodelOkClick = null;
        int xmlmodelModifyGetViewGONEViewVISIBLE = 0;
        java.lang.String xmlmodelPasswordConfirmGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelPasswordConfirm = null;
        boolean xmlmodelModifyGet = false;
        java.lang.String xmlmodelOkNameGet = null;

        // 0x3f covers bits 0x1 through 0x20. If none of them is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask combines the model bit 0x1, the refresh bit 0x20 and the field's own bit.
            // For example, a password edit alone gives 0x2, and since 0x2 & 0x23 is nonzero only
            // the password is reread.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.okClick
                        xmlmodelOkClick = xmlmodel.getOkClick();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.password
                        xmlmodelPassword = xmlmodel.getPassword();
                    }
                    // Re-registering moves slot 1's listener to whichever field the model now
                    // returns, so a replaced ObservableField is still observed. If that field is
                    // null, nothing is observed in slot 1.
                    updateRegistration(1, xmlmodelPassword);


                    if (xmlmodelPassword != null) {
                        // read xmlmodel.password.get()
                        xmlmodelPasswordGet = xmlmodelPassword.get();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.okName
                        xmlmodelOkName = xmlmodel.getOkName();
                    }
                    updateRegistration(2, xmlmodelOkName);


                    if (xmlmodelOkName != null) {
                        // read xmlmodel.okName.get()
                        xmlmodelOkNameGet = xmlmodelOkName.get();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.passwordConfirm
                        xmlmodelPasswordConfirm = xmlmodel.getPasswordConfirm();
                    }
                    updateRegistration(3, xmlmodelPasswordConfirm);


                    if (xmlmodelPasswordConfirm != null) {
                        // read xmlmodel.passwordConfirm.get()
                        xmlmodelPasswordConfirmGet = xmlmodelPasswordConfirm.get();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.modify
                        xmlmodelModify = xmlmodel.getModify();
                    }
                    updateRegistration(4, xmlmodelModify);


                    if (xmlmodelModify != null) {
                        // read xmlmodel.modify.get()
                        xmlmodelModifyGet = xmlmodelModify.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(xmlmodelModifyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlmodel.modify.get() ? View.GONE : View.VISIBLE
                    xmlmodelModifyGetViewGONEViewVISIBLE = ((xmlmodelModifyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null model or click handler passes null, which clears any listener set by an
            // earlier pass.
            this.btOk.setOnClickListener(xmlmodelOkClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The button label comes from okName. A null model or field passes null as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btOk, xmlmodelOkNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The button is GONE when modify is true and VISIBLE otherwise. A null model or modify
            // field leaves the flag false, so the button stays visible.
            this.btOk.setVisibility(xmlmodelModifyGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Pushes the model's password into the field. The edits that come back through
            // passwordListener take the reverse path.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, xmlmodelPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are installed only on a 0x20 pass, so ordinary field changes do not add
            // them again. The first three arguments are null because only the post-change callback
            // is needed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, passwordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, confirmPasswordListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The confirmation field is refreshed when the model, its passwordConfirm field or a
            // full refresh is dirty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelPasswordConfirmGet);
        }
    }

}
