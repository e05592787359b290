/*
 * Concrete binding for the automation name layout, which has no variables. It maps the tip and
 * name views by id into slots 1 and 2, keeps the root ConstraintLayout in slot 0, and tracks a
 * single dirty bit that executeBindings only clears.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityAutomateNameBindingImpl extends ActivityAutomateNameBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two id-only views plus the root make up the 3 entries passed to mapBindings.
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityAutomateNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityAutomateNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following its parameter order, the superclass takes the name field from slot 2 and the
        // tip from slot 1.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.UIEditText) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass; hasPendingBindings stays true until that pass clears
        // the bit.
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
        // No variables exist, so the arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
