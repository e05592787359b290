/*
 * Concrete binding for activity_ezcamera_msg. It locates five views by id and passes them to the
 * abstract parent. The layout declares no variables and no observed fields, so a rebind has no
 * view to update and only clears the dirty flag. The constructor maps the tree, clears the root
 * tag, links the root to this binding, and calls invalidateAll. That sets a flag and requests a
 * rebind, and the rebind runs executeBindings.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;

public class ActivityEzcameraMsgBindingImpl extends ActivityEzcameraMsgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the slot in the bindings array where mapBindings stores that view.
        // Slot 0 is the RelativeLayout root, so the ids take slots 1 to 5 and the array size
        // passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebarLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.lay_refresh, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityEzcameraMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityEzcameraMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each slot is cast to the type
        // the parent constructor expects, so the slot numbers here must stay in step with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (ProgressBar) bindings[5]
            , (NestedScrollView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root container. setRootTag then records this
        // binding on root so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets. Any non-zero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // No variable ids are checked, so this returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no change ever marks this binding dirty and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
