/*
 * Concrete binding for the camera list layout: it finds the layout's views once, hands them to the
 * base class and afterwards tracks only one pending-rebind bit. The first constructor walks the
 * view tree with mapBindings into an eight-slot array. The second casts each slot into the
 * matching base-class field, clears the root's tag, registers itself on the root and schedules a
 * first bind. No variables or observables are involved, so executeBindings only clears the flags.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import qiu.niorgai.R;

public class ActivityCameraListBindingImpl extends ActivityCameraListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // 1 through 7, and the array size passed to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.empty_icon, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.empty_message, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_refresh, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.progressbar, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.mRecyclerView, 7);
    }
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCameraListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must be filled using these same sViewsWithIds, because each cast relies on the slot
     * order set in the static block; for example, slot 7 is mRecyclerView.
     */
    public ActivityCameraListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was found through its binding tag, which is cleared once the root is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means a full refresh.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there is no value to push into the views; after this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
