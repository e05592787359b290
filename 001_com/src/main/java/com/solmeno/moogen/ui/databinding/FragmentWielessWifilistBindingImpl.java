/*
 * Concrete binding for the wifi list layout, with no variables and no observed fields. The
 * constructor only locates the root and the recycler view, and executeBindings just clears the
 * pending flag because there are no values to copy into the views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentWielessWifilistBindingImpl extends FragmentWielessWifilistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by its id and placed in slot 1 of the 2-slot bindings array;
        // slot 0 holds the root layout.
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentWielessWifilistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentWielessWifilistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, so nothing is registered and onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Once it is set, hasPendingBindings returns true until
                // executeBindings clears it.
                mDirtyFlags = 1L;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
