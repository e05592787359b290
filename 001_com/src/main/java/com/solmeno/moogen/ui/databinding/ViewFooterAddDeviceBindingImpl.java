/*
 * Concrete binding for the AddDevice footer. It finds the root LinearLayout by its binding tag and
 * the shadow layout by its id, then hands both to the parent's fields and marks itself dirty. With
 * no variables or observed fields, the dirty bit is the only state, and executeBindings only
 * clears it.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public class ViewFooterAddDeviceBindingImpl extends ViewFooterAddDeviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The shadow layout has no binding tag, so its id maps it to slot 1 of the bindings array;
        // the root occupies slot 0.
        sViewsWithIds.put(R.id.lay_bottom_ul, 1);
    }

    public ViewFooterAddDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested to match indices 0 and 1 read by the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewFooterAddDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[1]
        );
        // The root's binding marker is cleared before setRootTag stores this binding on the view,
        // where a later bind call can find it.
        this.layBottom.setTag(null);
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
