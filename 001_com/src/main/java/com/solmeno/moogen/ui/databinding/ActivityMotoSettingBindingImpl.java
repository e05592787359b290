/*
 * Concrete binding for activity_moto_setting, used only to look up views, since the layout has
 * nothing to observe or compute. mapBindings locates the eleven id'd views and the root, and the
 * constructor passes them to the superclass. The dirty-flag and rebind methods keep their required
 * shape but carry no state beyond clearing the single invalidate bit.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMotoSettingBindingImpl extends ActivityMotoSettingBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every view except the root is found by id and stored at index 1 to 11 of the bindings
        // array; index 0 is the root.
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.top_left, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.top_center, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.top_right, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.center_left, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.center, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.center_right, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.bottom_left, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.bottom_center, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.bottom_right, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.bottom_reverse, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.bt_delete, 11);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMotoSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: the root plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityMotoSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots: onFieldChange always returns false and there is nothing to register.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the root is read from index 0 and has its tag cleared, because every other view was
        // found by id.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it is cleared again by the next
                // executeBindings.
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
        // Reports every variableId as accepted, although it stores nothing and changes no view.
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
            // Only clears the pending bit, so hasPendingBindings returns false after one pass; no
            // view changes.
            mDirtyFlags = 0;
        }
    }
}
