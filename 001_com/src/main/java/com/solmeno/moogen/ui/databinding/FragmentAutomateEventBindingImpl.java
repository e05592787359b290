/*
 * Concrete binding for fragment_automate_event that locates its views but binds no variables or
 * expressions. The first constructor walks the inflated tree with mapBindings into a four-slot
 * array. The second constructor casts each slot into the parent's fields and schedules a first
 * bind that does nothing. The dirty state has a single meaningful bit, so executeBindings only
 * clears it.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public class FragmentAutomateEventBindingImpl extends FragmentAutomateEventBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is taken by the root scroll view,
        // so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.des, 1);
        sViewsWithIds.put(R.id.shadowLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentAutomateEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAutomateEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (Solmeno2TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (NestedScrollView) bindings[0]
            , (UIShadowLayout) bindings[2]
            );
        // Clears the layout tag that was used to find the root. setRootTag then links the root
        // back to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit. This call narrows them to the
        // single invalidate bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // No view depends on a variable, so a rebind only marks the binding clean, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
