/*
 * Binds the list-manage layout's views with no variables or observed fields. The constructor
 * locates eight views, and executeBindings has nothing to apply beyond clearing mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reports.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public class ActivityListNewManageBindingImpl extends ActivityListNewManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the seven views are found by id into slots 1 to 7, and
        // slot 0 holds the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.new_scene_btn, 3);
        sViewsWithIds.put(R.id.sort_scene_btn, 4);
        sViewsWithIds.put(R.id.sort_finish_btn, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.addBtn, 7);
    }
    // views
    @NonNull
    public final LinearLayout layRoot;
    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll then sets it to 0x1, and
     * any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityListNewManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityListNewManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 observed local fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            );
        this.layRoot = (android.widget.LinearLayout) bindings[0];
        this.layRoot.setTag(null);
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

    /**
     * Returns true for any id without storing the value, since no field here keeps one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is all a pass does; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
