/*
 * Concrete binding for the effect head layout. A static table maps five view ids to binding slots
 * 1 to 5, with slot 0 as the root, and the constructor passes those views on to the base type.
 * There are no variables or observed fields, so the only state is a full-rebind bit, which
 * executeBindings simply clears.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewHeadEffectBindingImpl extends ViewHeadEffectBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to a slot so that mapBindings can place the view by id. The
        // constructor's casts depend on these numbers; for example, slot 3 must be
        // seekbarVolumeHeight.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.volume_panel, 1);
        sViewsWithIds.put(R.id.lay_volume_hight, 2);
        sViewsWithIds.put(R.id.seekbarVolumeHeight, 3);
        sViewsWithIds.put(R.id.lay_volume_low, 4);
        sViewsWithIds.put(R.id.seekbarVolumeLow, 5);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    public ViewHeadEffectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHeadEffectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared because nothing is observed. The arguments follow the base
        // constructor's parameter order, not the slot order: 2, 4, 3, 5, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[3]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; setting it makes hasPendingBindings report true until the
                // next pass.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flags is all a pass does; it also makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
