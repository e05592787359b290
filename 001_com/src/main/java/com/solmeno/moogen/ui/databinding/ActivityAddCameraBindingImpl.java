/*
 * Concrete binding for the add-camera layout, with no variables and no observed fields. The
 * constructor maps five slots, casts slots 1 to 4 into the parent's fields and keeps slot 0 as the
 * root ConstraintLayout. After that there is nothing to update: executeBindings only clears the
 * pending flag.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import qiu.niorgai.R;

public class ActivityAddCameraBindingImpl extends ActivityAddCameraBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title id comes from a different R class than the other three ids. All four views are
        // found by id, so the constructor clears only the root's tag.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_center, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_btn, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.nextBtn, 4);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityAddCameraBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAddCameraBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings reporting true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to set, the method returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
