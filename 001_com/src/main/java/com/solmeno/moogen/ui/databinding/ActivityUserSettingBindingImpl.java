package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

/**
 * Concrete binding for activity_user_setting that only connects views. mapBindings uses the id
 * table to fill an eight-slot array, with the root ConstraintLayout in slot 0, and the constructor
 * passes slots 1 to 7 to the parent. The layout observes nothing, so onFieldChange reports no
 * change and executeBindings only clears the dirty flag that invalidateAll set.
 */
public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is an index into the bindings array. For example, R.id.add lands in
        // bindings[4], which the constructor passes as the add view.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.sort_user_btn, 3);
        sViewsWithIds.put(R.id.add, 4);
        sViewsWithIds.put(R.id.sort_finish_btn, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.addNewUser, 7);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until a pass clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityUserSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8: the root plus the seven views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityUserSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of numeric order to match the parent's parameters, for example
        // bindings[4] first for add. Reordering the table or the arguments would put a view in the
        // wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag this binding uses. Setting it and calling requestRebind
                // schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The read is guarded by the same lock as the
            // writes.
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
            // Nothing is bound, so the pass consists only of resetting the flags.
            mDirtyFlags = 0;
        }
    }
}
