/*
 * Concrete binding for the name layout. It locates the root ConstraintLayout and the name field
 * and keeps the dirty-flag bookkeeping. It binds no data, though: it registers no observables, and
 * its executeBindings only clears the flags. The constructor's invalidateAll therefore schedules a
 * single pass that changes no view.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityWirelessSpyholeNameBindingImpl extends ActivityWirelessSpyholeNameBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The name field is found by id into entry 1 and the root takes entry 0, which makes the
        // two entries requested from mapBindings.
        sViewsWithIds.put(R.id.name, 1);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityWirelessSpyholeNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityWirelessSpyholeNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are requested, so no field registration exists to report changes,
        // and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.UIEditText) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x1 so hasPendingBindings reports true until the next pass.
     */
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

    /**
     * Nothing is copied into the views; clearing the flags only ends the pending state seen by
     * hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
