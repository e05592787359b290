/*
 * Concrete elevator row binding whose only job is to collect its three views. It declares no
 * variables and no observable slots. Because nothing is bound, executeBindings just clears the
 * single dirty bit, and hasPendingBindings turns false after the first pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemWeijuElevatorBindingImpl extends ItemWeijuElevatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The name view goes to index 1 and the floor view to index 2; index 0 is the root, so
        // mapBindings fills an array of size 3.
        viewIds.put(R.id.weiju_elevator_name, 1);
        viewIds.put(R.id.weiju_elevator_floor, 2);
    }

    public ItemWeijuElevatorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public ItemWeijuElevatorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. bindings[2] is passed as the floor view and bindings[1] as the name
        // view, matching the viewIds table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            );
        // Only the root tag is cleared; the two text views were found by id.
        this.itemElevator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // No observables are registered, so no change is ever acted on.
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
