/*
 * Binds frag_yutong purely by view lookup. It fills an eight-slot array from the tree, maps slots
 * 1 to 7 onto the parent's fields, keeps slot 0 as the root LinearLayout, then marks itself dirty
 * and requests a rebind. With no variables, executeBindings only resets the dirty flag.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragYutongBindingImpl extends FragYutongBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from two R classes: the local one and com.pelleza.smarthome.R. Each must match
        // an id actually present in frag_yutong, or that slot is never filled.
        sViewsWithIds.put(R.id.view_control, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.current_call_timer, 3);
        sViewsWithIds.put(R.id.lay_intercom, 4);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_hangup, 5);
        sViewsWithIds.put(R.id.lay_control, 6);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_screenshot, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragYutongBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragYutongBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, the first
        // argument, currentCallTimer, comes from slot 3, and the last, viewControl, from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.it2.solmeno.views.LoadingTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is the single dirty flag this layout uses.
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
        // Always true; nothing is stored for any variable id.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
