/*
 * Implements the invalide item binding with a single view, the root, and no data-driven view
 * updates. setXmlmodel only stores the model, with no observer registration or rebind, and
 * executeBindings only clears mDirtyFlags, so the model does not change what the layout shows. The
 * dirty-flag methods follow the same locked pattern as the channel data binding.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelActionXmlModel;

public class ItemLayoutEmmiterChannelDataInvalideBindingImpl extends ItemLayoutEmmiterChannelDataInvalideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; mapBindings finds only the root, through its tag.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.view.View layRoot;

    public ItemLayoutEmmiterChannelDataInvalideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a one-slot bindings array whose index 0 is the root view, stored as layRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemLayoutEmmiterChannelDataInvalideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.layRoot = (android.view.View) bindings[0];
        this.layRoot.setTag(null);
        // Stores this binding on the root for later lookup. invalidateAll then sets 0x2 and
        // schedules a pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setXmlmodel((EmmiterChannelActionXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EmmiterChannelActionXmlModel Xmlmodel) {
        // Only the field is assigned. Unlike the channel data binding, this sets no
        // updateRegistration, flag or rebind, so hasPendingBindings is unaffected.
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((EmmiterChannelActionXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(EmmiterChannelActionXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
