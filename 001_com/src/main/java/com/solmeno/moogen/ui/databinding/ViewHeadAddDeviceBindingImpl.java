/*
 * Concrete binding for the add-device header: mapBindings fills eight slots, the tagged root at 0
 * and seven views by id, which the constructor hands to the base class. With no variables or
 * observables, executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewHeadAddDeviceBindingImpl extends ViewHeadAddDeviceBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 1);
        sViewsWithIds.put(R.id.empty_message, 2);
        sViewsWithIds.put(R.id.result_lly, 3);
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.lay_selelct_all, 6);
        // Slot numbers follow this id order, not the order of the base-class constructor
        // parameters.
        sViewsWithIds.put(R.id.iv_select_all, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ViewHeadAddDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root layout plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewHeadAddDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base-class field order, so each picks its slot from the table above;
        // for example cardView is bindings[5] and ivSelectAll is bindings[7].
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.UIShadowLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the root layout once it is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to make hasPendingBindings true until executeBindings runs.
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; the clear only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
