/*
 * Concrete binding for the floor-selection layout. It has no variables of its own but does contain
 * the included bottom-line binding. mapBindings fills a seven-slot array using sIncludes and
 * sViewsWithIds, and the constructor hands the slots to the parent. The child binding is observed
 * as local field 0, and its changes set dirty bit 0x1 through onChangeLine. Full invalidation uses
 * bit 0x2 and cascades to the child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on line, so both bindings stay in step.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySelectFloorBindingImpl extends ActivitySelectFloorBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the included binding at 2, and five id-mapped views.
        // setIncludes on index 0 says the root itself contains the view_bottom_line include, whose
        // binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_line"},
            new int[] {2},
            new int[] {com.solmeno.moogen.ui.R.layout.view_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot mapping: title 1, bottom bar 3, button 4, text view 5, list 6. Slot 2 is taken by
        // the include.
        sViewsWithIds.put(qiu.niorgai.R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.bottom, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.btComplete, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.hub_internet_settings, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivitySelectFloorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySelectFloorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the included line binding, which is
        // why onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            , (com.solmeno.moogen.ui.databinding.ViewBottomLineBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit, and the line bit 0x1 is left to onChangeLine. For
                // example, after this call flags are 0x2, and a later line change makes them 0x3.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the included layout.
        line.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (line.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        line.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the line binding, is observed. Any other id marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLine((com.solmeno.moogen.ui.databinding.ViewBottomLineBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLine(com.solmeno.moogen.ui.databinding.ViewBottomLineBinding Line, int fieldId) {
        // Only field id 0 sets the line bit. Any other field id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps an already set 0x2 invalidation bit instead of overwriting it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so changes raised during the child's pass
            // set fresh bits rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(line);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): line
        flag 1 (0x2L): null
    flag mapping end*/
}
