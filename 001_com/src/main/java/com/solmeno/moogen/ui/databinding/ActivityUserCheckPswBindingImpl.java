/*
 * Concrete binding that pushes a UserAccountXmlModel into the confirm button and the password
 * field, and writes edits in that field back into the model's account value. Each observable that
 * the layout reads is registered in a numbered slot: 0 for the model, 1 for okName, 2 for account
 * and 3 for modify. A change in a slot sets one bit of mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and recomputes only the outputs
 * whose mask includes a set bit, so replacing the model (bit 0x1) refreshes everything. Bit 0x10
 * comes from invalidateAll and also installs the text watcher.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel;

public class ActivityUserCheckPswBindingImpl extends ActivityUserCheckPswBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // writes the edited text back into xmlmodel.account
    public InverseBindingListener oldPassListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String; when the model or its account field is
            // null nothing is written, so edits made before a model is set are dropped.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOldpass);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            UserAccountXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {
                // xmlmodel.getAccount()
                ObservableField<java.lang.String> xmlmodelAccount = xmlmodel.getAccount();
                if (xmlmodelAccount != null) {
                    // Setting account fires slot 2, which marks bit 0x4 and leads to a rebind that
                    // writes the same text back; TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged.
                    xmlmodelAccount.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityUserCheckPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root at 0, the edit field at 1 and the
        // button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityUserCheckPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one for each case in onFieldChange.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2Button) bindings[2]
            , (com.it2.solmeno.views.UIEditText) bindings[1]
            );
        this.btOk.setTag(null);
        this.etOldpass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so that the text watcher is attached even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, yet every model block still runs on the next rebind because
                // the masks 0x11, 0x13, 0x15 and 0x19 all include 0x10.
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
        // Variable id 1 is the only one accepted; any other id returns false so the caller can
        // tell it was ignored.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable UserAccountXmlModel Xmlmodel) {
        // Registering slot 0 first moves the change listener from the old model to the new one;
        // passing null only removes it.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes all four
            // outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each cast relies on
        // that slot holding the type registered for it.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel) object, fieldId);
            case 1 :
                return onOkNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAccountChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onModifyChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(UserAccountXmlModel xmlmodel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty; any other id returns false, so the base class
            // schedules no rebind for it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2, which only the okName mask 0x13 contains, so a new label changes the button
     * text without touching its listener or visibility.
     */
    public final boolean onOkNameChange(android.databinding.ObservableField<java.lang.String> OkName, int fieldId) {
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
    public final boolean onAccountChange(android.databinding.ObservableField<java.lang.String> Account, int fieldId) {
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
    /**
     * Marks bit 0x8, which only mask 0x19 contains, so a change here only recomputes the button's
     * visibility.
     */
    public final boolean onModifyChange(android.databinding.ObservableBoolean Modify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during this pass set
            // new bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modifyGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelAccount = null;
        java.lang.String okNameGet = null;
        android.databinding.ObservableBoolean xmlmodelModify = null;
        android.view.View.OnClickListener xmlmodelOkClick = null;
        java.lang.String xmlmodelAccountOldpass = null;
        int modifyViewGONEViewVISIBLE = 0;
        com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> okName = null;

        // 0x1f covers bits 0 to 4; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x11L) != 0)) {
                    if (xmlmodel != null) {
                        // read xmlmodel.okClick
                        xmlmodelOkClick = xmlmodel.getOkClick();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.okName
                        okName = xmlmodel.getOkName();
                    }
                    // Registering slot 1 again on each pass keeps the listener on the current
                    // okName field, which can differ after the model is replaced; a null field
                    // unregisters it.
                    updateRegistration(1, okName);


                    if (okName != null) {
                        // read xmlmodel.okName.get()
                        okNameGet = okName.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.account
                        xmlmodelAccount = xmlmodel.getAccount();
                    }
                    updateRegistration(2, xmlmodelAccount);


                    if (xmlmodelAccount != null) {
                        // read xmlmodel.account.get()
                        xmlmodelAccountOldpass = xmlmodelAccount.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.modify
                        xmlmodelModify = xmlmodel.getModify();
                    }
                    updateRegistration(3, xmlmodelModify);


                    if (xmlmodelModify != null) {
                        // read xmlmodel.modify.get()
                        modifyGet = xmlmodelModify.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    // Records the branch taken in bits 0x40 (true) or 0x20 (false) of the local
                    // copy, matching the flag mapping below.
                    if(modifyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read xmlmodel.modify ? android.view.View.GONE : android.view.View.VISIBLE
                    modifyViewGONEViewVISIBLE = ((modifyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.btOk.setOnClickListener(xmlmodelOkClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.btOk, okNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, modify true gives View.GONE and hides the button, while modify false or
            // a null model leaves modifyGet false and gives View.VISIBLE.
            this.btOk.setVisibility(modifyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Bit 0x4 alone, such as after an edit passes through oldPassListener, refreshes only
            // this field; a null model or account gives null text.
            TextViewBindingAdapter.setText(this.etOldpass, xmlmodelAccountOldpass);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a pass with 0x10 set, so a model change does not reinstall the watcher;
            // the three null callbacks leave oldPassListener as the only reaction to edits.
            TextViewBindingAdapter.setTextWatcher(this.etOldpass, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPassListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.okName
        flag 2 (0x4L): xmlmodel.account
        flag 3 (0x8L): xmlmodel.modify
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.modify.get() is false
        flag 6 (0x40L): xmlmodel.modify.get() is true
    flag mapping end*/
}
