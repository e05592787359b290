/*
 * Implements the wifi-channel binding for a layout with no variables and no observables. The
 * constructor maps the tree into a five-slot array, passes slots 1 to 4 to the parent's fields and
 * keeps slot 0 as the root ConstraintLayout. It then calls invalidateAll. executeBindings only
 * clears the single dirty bit, so hasPendingBindings is true only between an invalidation and the
 * next pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityAddWifiChannelBindingImpl extends ActivityAddWifiChannelBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // title resolves through qiu.niorgai.R. The other ids are qualified with
        // com.solmeno.moogen.ui.R.
        sViewsWithIds.put(R.id.title, 1);
        // The slot numbers 1 to 4 must match the indexes cast in the three-argument constructor.
        // Slot 0 is the root, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.nextView, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.nextBtn, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_center, 4);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityAddWifiChannelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAddWifiChannelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered, so onFieldChange returns false for
        // every slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the argument is ignored because the layout
        // declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
