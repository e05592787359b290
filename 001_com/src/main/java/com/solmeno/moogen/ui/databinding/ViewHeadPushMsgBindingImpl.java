/*
 * Binds a layout made of a root LinearLayout and one TextView with id tips, and has no variables
 * to push into them. The constructor maps both views into a two-slot array, hands the TextView to
 * the superclass and marks the binding dirty. executeBindings only clears that single dirty bit,
 * so hasPendingBindings is true from construction or invalidateAll until the first rebind runs.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewHeadPushMsgBindingImpl extends ViewHeadPushMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.tips to slot 1, so mapBindings places that TextView at index 1, which the
        // second constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // we don't have any bindings.
    public long mDirtyFlags = -1L;

    public ViewHeadPushMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: index 0 is the root LinearLayout and index 1 is the
        // tips view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewHeadPushMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view once it has been captured in the
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; requestRebind then schedules
                // executeBindings to clear it.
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
        // Every id is reported as set and nothing is stored, because no field or view here depends
        // on a variable.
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
            // With no views to update, clearing the flag is the whole rebind, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
