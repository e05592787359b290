/*
 * Maps layBottom and layBottomUl from the inflated view and binds nothing else. The constructor
 * tags the root and requests one rebind, whose executeBindings only clears the dirty flags.
 * onFieldChange always returns false, so no observable ever causes a rebind.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewFooterResouceFpBindingImpl extends ViewFooterResouceFpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lay_bottom_ul is found by id into slot 1; mapBindings fills slot 0 itself.
        sViewsWithIds.put(R.id.lay_bottom_ul, 1);
    }

    public ViewFooterResouceFpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots: index 0 becomes layBottom and index 1 layBottomUl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewFooterResouceFpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[1]
            );
        // Setting the tag to null leaves layBottom with no tag once it is captured.
        this.layBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending flag is enough, since executeBindings checks no masks.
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
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
