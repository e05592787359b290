/*
 * Shows the current value of the model's StatusStr field in one text view and keeps it current.
 * setXmlmodel observes the model in slot 0. executeBindings reads getStatusStr(), observes that
 * ObservableField in slot 1 and copies its value into mboundView1. Change callbacks only raise
 * flag bits under the lock, and executeBindings takes and clears them before writing the text.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows the text of xmlmodel.getStatusStr() in a single Solmeno2TextView. Dirty bits: 0x1 is the
 * model, 0x2 its StatusStr field, and 0x4 a full refresh.
 */
public class DeviceCntStatusLayoutBindingImpl extends DeviceCntStatusLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; invalidateAll in the constructor then sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView1;

    public DeviceCntStatusLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the ConstraintLayout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DeviceCntStatusLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the model and 1 for its StatusStr field.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs after both view fields are set; with no model yet, it writes null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel Xmlmodel) {
        // Moves the slot 0 listener to the new model before storing it; null clears the slot.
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
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel) object, fieldId);
            case 1 :
                // Slot 1 holds the field that executeBindings registered.
                return onStatusStrChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusStrChanged(android.databinding.ObservableField<java.lang.String> StatusStr, int fieldId) {
        // Only fieldId 0 marks the StatusStr field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so changes made during the pass land in the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelStatusStrGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelStatusStr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlmodel != null) {
                    // read Xmlmodel.StatusStr
                    xmlmodelStatusStr = xmlmodel.getStatusStr();
                }
                // Registering even null drops the listener on a field that came from a replaced
                // model.
                updateRegistration(1, xmlmodelStatusStr);


                // A null model or a null field leaves the text null.
                if (xmlmodelStatusStr != null) {
                    // read Xmlmodel.StatusStr.get()
                    xmlmodelStatusStrGet = xmlmodelStatusStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three low bits rewrites the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelStatusStrGet);
        }
    }

}
