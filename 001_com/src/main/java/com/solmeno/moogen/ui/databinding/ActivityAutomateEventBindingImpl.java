/*
 * Concrete binding for the automation event layout, which has no variables or expressions; it only
 * locates the views and clears the root frame's tag. Slots 1 to 4 come from view ids and slot 0 is
 * the root FrameLayout. Dirty tracking comes down to setting one bit and clearing it again.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelleza.smarthome.R;

public class ActivityAutomateEventBindingImpl extends ActivityAutomateEventBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids give the four superclass views slots 1 to 4; with the root in slot 0,
        // mapBindings needs 5 entries.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabLayoutFrame, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabLayout, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.done, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityAutomateEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAutomateEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.Solmeno2Button) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty once; the pass that follows only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the whole layout.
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
        // No variables are declared, so the arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this class registers no observable.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
