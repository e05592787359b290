/*
 * Keeps the user account screen in step with an account model in both directions. The model and
 * its okName, account and modify fields each set a bit in mDirtyFlags when they change.
 * executeBindings snapshots those bits and updates only the affected views: the OK button's
 * listener, text and visibility, and the name field's text. Text typed into the name field is
 * written back into the model's account field by an inverse listener, which is installed on the
 * first full refresh, marked by flag 0x10.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityUserAccountBindingImpl extends ActivityUserAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings fills only the tagged slots: 0 the root, 1
        // the name field, 2 the OK button. That is why it is told there are 3 slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the name field's current text into the model's account field. The model is read
        // into a local once, and nothing is written when the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.getAccount().get()
            //         is xmlmodel.getAccount().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // xmlmodel.getAccount()
            android.databinding.ObservableField<java.lang.String> xmlmodelAccount = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel xmlmodel = mXmlmodel;



            // xmlmodel != null
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelAccount = xmlmodel.getAccount();

                // xmlmodel.getAccount() != null
                boolean xmlmodelAccountJavaLangObjectNull = (xmlmodelAccount) != (null);
                if (xmlmodelAccountJavaLangObjectNull) {


                    // Setting account notifies its observers, which marks flag 0x4 and rebinds the
                    // name field with the same text. The adapter skips unchanged text, so typing
                    // does not loop.
                    xmlmodelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUserAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityUserAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: 0 the model, 1 okName, 2 account and 3 modify, each watched through
        // updateRegistration.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2Button) bindings[2]
            , (com.it2.solmeno.views.UIEditText) bindings[1]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.btOk.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask in executeBindings (0x11, 0x13, 0x15, 0x19), so
                // a full pass recomputes every view. It is also the only bit that installs the
                // text watcher.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 is the model; any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel Xmlmodel) {
        // Observes the model itself at local field 0, replacing any observer on the previous
        // model. Flag 0x1 then makes every group re-read its values from the new model.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id back to the object registered under it. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel) object, fieldId);
            case 1 :
                return onChangeOkName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModify((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel Xmlmodel, int fieldId) {
        // Only field id 0, a whole-object notification, marks the model dirty. Other property ids
        // return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOkName(android.databinding.ObservableField<java.lang.String> OkName, int fieldId) {
        // okName changes refresh only the OK button's text, through mask 0x13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAccount(android.databinding.ObservableField<java.lang.String> Account, int fieldId) {
        // account changes refresh only the name field's text, through mask 0x15.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModify(android.databinding.ObservableBoolean Modify, int fieldId) {
        // modify changes refresh only the OK button's visibility, through mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // xmlmodel.okName.get()
        java.lang.String xmlmodelOkNameGet = null;
        // xmlmodel.getOkName()
        android.databinding.ObservableField<java.lang.String> xmlmodelOkName = null;
        // xmlmodel.getAccount()
        android.databinding.ObservableField<java.lang.String> xmlmodelAccount = null;
        // xmlmodel.getAccount().get()
        java.lang.String xmlmodelAccountGet = null;
        // xmlmodel.modify.get() ? android.view.View.GONE : android.view.View.VISIBLE
        int xmlmodelModifyGetViewGONEViewVISIBLE = 0;
        // xmlmodel
        com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel xmlmodel = mXmlmodel;
        // xmlmodel.getOkClick()
        android.view.View.OnClickListener xmlmodelOkClick = null;
        // xmlmodel.modify
        android.databinding.ObservableBoolean xmlmodelModify = null;
        // xmlmodel.modify.get()
        boolean xmlmodelModifyGet = false;

        // 0x1f covers the five input bits. Each group below recomputes when its own bit, the model
        // bit 0x1 or the full-refresh bit 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // read xmlmodel.getOkClick()
                    xmlmodelOkClick = null;
                    // The click listener has no observable, so only a model swap or a full refresh
                    // re-reads it. A null model clears it.
                    if (xmlmodel != null) {
                        xmlmodelOkClick = xmlmodel.getOkClick();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // read xmlmodel.getOkName()
                    xmlmodelOkName = null;
                    if (xmlmodel != null) {
                        xmlmodelOkName = xmlmodel.getOkName();
                    }
                    // Moves the observer at local field 1 to the current okName, or drops it when
                    // the model or the field is null; in that case null text is passed to the
                    // button.
                    updateRegistration(1, xmlmodelOkName);


                    // read xmlmodel.getOkName().get()
                    xmlmodelOkNameGet = null;
                    if (xmlmodelOkName != null) {
                        xmlmodelOkNameGet = xmlmodelOkName.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // read xmlmodel.getAccount()
                    xmlmodelAccount = null;
                    if (xmlmodel != null) {
                        xmlmodelAccount = xmlmodel.getAccount();
                    }
                    updateRegistration(2, xmlmodelAccount);


                    // read xmlmodel.getAccount().get()
                    xmlmodelAccountGet = null;
                    if (xmlmodelAccount != null) {
                        xmlmodelAccountGet = xmlmodelAccount.get();
                    }
            }
            // modify is watched at local field 3 and maps inversely: true gives GONE, hiding the
            // OK button, while false, a null field or a null model leave it VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read xmlmodel.modify
                    xmlmodelModify = null;
                    if (xmlmodel != null) {
                        xmlmodelModify = xmlmodel.getModify();
                    }
                    updateRegistration(3, xmlmodelModify);


                    // read xmlmodel.modify.get()
                    xmlmodelModifyGet = false;
                    if (xmlmodelModify != null) {
                        xmlmodelModifyGet = xmlmodelModify.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(xmlmodelModifyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read xmlmodel.modify.get() ? android.view.View.GONE : android.view.View.VISIBLE
                    xmlmodelModifyGetViewGONEViewVISIBLE = ((xmlmodelModifyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Writes each view only when its group's mask matched above. For example, a flags value of
        // 0x8 changes just the OK button's visibility.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btOk.setOnClickListener(xmlmodelOkClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btOk, xmlmodelOkNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btOk.setVisibility(xmlmodelModifyGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, xmlmodelAccountGet);
        }
        // The watcher is attached once, on a full refresh. It reads mXmlmodel when the text
        // changes, so it follows later model swaps without being reinstalled.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.okName
        flag 2 (0x4L): xmlmodel.account
        flag 3 (0x8L): xmlmodel.modify
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.modify.get() ? android.view.View.GONE : android.view.View.VISIBLE
        flag 6 (0x40L): xmlmodel.modify.get() ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
