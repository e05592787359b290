/*
 * Concrete binding for activity_user_habit that only wires views. mapBindings fills a six-slot
 * array using the id table, slot 0 being the root LinearLayout, and the constructor passes slots 1
 * to 5 up to the parent. The layout declares no variables or observed fields, so onFieldChange and
 * executeBindings push nothing into the views. mDirtyFlags only records that a rebind was
 * requested, and executeBindings clears it.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityUserHabitBindingImpl extends ActivityUserHabitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the index into the bindings array read by the second constructor. For
        // example, R.id.tips is placed in bindings[2] and becomes the tips field.
        sViewsWithIds.put(R.id.result_lly, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.complete_btn, 5);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityUserHabitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array: the root plus the five views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUserHabitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.UIShadowLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending as long as any bit is set. The read happens under the same lock
            // as every write.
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
        synchronized(this) {
            // With nothing to bind, running the pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
}
