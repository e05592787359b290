/*
 * Concrete binding for the room-selection layout, which has no variables, includes or observed
 * fields. The constructor has mapBindings fill a seven-slot array from the ids in sViewsWithIds,
 * passes slots 1 to 6 to the parent in its parameter order, and keeps slot 0 as the root layout.
 * Binding state is one dirty bit: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivitySelectRoomBindingImpl extends ActivitySelectRoomBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only resolves the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot mapping: title 1, heading 2, scroll view 3, shadow container 4, list 5, button 6.
        // Slot 0 is the root, giving 7 slots in all.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.baseTitle, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.btComplete, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivitySelectRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySelectRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slots are taken as 2, 6, 4, 5, 3, 1 to match the parent's parameter
        // order of heading, button, container, list, scroll view, title.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since a full invalidation replaces any earlier
                // pending bits.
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
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
