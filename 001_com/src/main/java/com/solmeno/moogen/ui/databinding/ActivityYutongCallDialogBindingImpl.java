/*
 * Maps each view of the call dialog layout into its binding field and does nothing more, with no
 * variables, observables or bound expressions. The six views other than the root are found by id
 * through sViewsWithIds, the root takes slot 0, and the constructor reserves zero observable
 * slots. invalidateAll and executeBindings only set and clear a single dirty bit. As a result,
 * hasPendingBindings reports true from construction until the first pass runs.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityYutongCallDialogBindingImpl extends ActivityYutongCallDialogBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id; the constructor reads the same slots, for example slot 7 as the hang-up button.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.msg_tip_label, 3);
        sViewsWithIds.put(R.id.lay_intercom, 4);
        sViewsWithIds.put(R.id.ib_video, 5);
        sViewsWithIds.put(R.id.ib_intercom, 6);
        sViewsWithIds.put(R.id.ib_hang_up, 7);
    }
    // one bit per binding that still has to be evaluated
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYutongCallDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0 plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityYutongCallDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.it2.solmeno.views.LoadingTextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.RoundRectLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No observables are ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit only turns hasPendingBindings false; there are no view properties to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
