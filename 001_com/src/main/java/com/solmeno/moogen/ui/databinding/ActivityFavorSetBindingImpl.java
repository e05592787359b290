/*
 * Concrete binding for activity_favor_set. It maps six views by id into an array and passes them
 * to the abstract parent. The layout binds no variables and observes no fields. As a result,
 * invalidateAll only sets a flag and requests a rebind, and executeBindings only clears that flag.
 * Construction order matters: the views are mapped, the root tag is cleared, the root is linked to
 * this binding, and then invalidateAll schedules the first pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivityFavorSetBindingImpl extends ActivityFavorSetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores that view. Slot 0 is the
        // RelativeLayout root, so the ids fill slots 1 to 6 and the array size is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebarLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.sort_finish_btn, 4);
        sViewsWithIds.put(R.id.sort_scene_btn, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityFavorSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFavorSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so the count is 0. The casts must follow the slot numbers in
        // sViewsWithIds; for example, the RecyclerView sits in slot 6.
        super(bindingComponent, root, 0
            , (UIShadowLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (Solmeno2TextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag mapBindings read from the root container. setRootTag then ties root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // No variable id is inspected, so every call returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no observed change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing the bindings only resets the flags, which
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
