/*
 * Implements the details-edit binding: mapBindings fills 2 slots, with the root LinearLayout at 0
 * and the SuperRecyclerView at 1, using the id table built in the static block. The one dirty bit
 * is set at construction and by invalidateAll, and executeBindings clears it without writing to
 * any view; setXmlmodel stores the model without raising a rebind.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

/**
 * Binding for activity_emmiter_details_edit. The xmlmodel is kept for the screen; the list
 * header binds it, no view of this layout reads it, so the only dirty bit is 0x1.
 */
public class ActivityEmmiterDetailsEditBindingImpl extends ActivityEmmiterDetailsEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No layouts are included, so sIncludes stays null and only this id needs a slot.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityEmmiterDetailsEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityEmmiterDetailsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: this binding registers no observables.
        super(bindingComponent, root, 0
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; the value must be an EmmiterXmlModel or the cast throws.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterXmlModel Xmlmodel) {
        // No view of this layout reads the model, so it is only kept.
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never accepts a change, since no field was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the same lock as invalidateAll, so the two never interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
