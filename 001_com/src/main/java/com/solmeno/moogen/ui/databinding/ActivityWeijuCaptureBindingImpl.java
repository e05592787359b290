/*
 * Builds the capture binding from an inflated hierarchy: six ids map to array slots 1 to 6, the
 * root takes slot 0, and each slot is cast into the parent's fields. No variables or observables
 * are involved, so binding passes only reset the dirty flag.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityWeijuCaptureBindingImpl extends ActivityWeijuCaptureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's indexes; 7 is passed to mapBindings so that
        // slot 6 fits.
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.viewfinder_view, 2);
        sViewsWithIds.put(R.id.txtResult, 3);
        sViewsWithIds.put(R.id.enterResult, 4);
        sViewsWithIds.put(R.id.ckbLight, 5);
        sViewsWithIds.put(R.id.lightStatus, 6);
    }

    public ActivityWeijuCaptureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWeijuCaptureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the FrameLayout in slot 0, stored as fltLayout, and the 0 means no
        // observable slots.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.it2.solmeno.scan.ViewfinderView) bindings[2]
            );
        // Only the root's tag is reset before the binding is tied to root and marked dirty.
        this.fltLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // No view depends on data; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
