/*
 * Connects the `dialog_weiju_share` layout's views to the fields declared by its abstract parent.
 * The static id table tells `mapBindings` which slot each view goes into, and the constructor
 * hands slots 1 to 4 to the parent and keeps slot 0 as the root. No variables or observable fields
 * are bound, so a rebind touches no view. `invalidateAll` raises one dirty bit and schedules a
 * pass, and `executeBindings` clears it.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class DialogWeijuShareBindingImpl extends DialogWeijuShareBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots must match the constructor's casts: `wechat_friend` is slot 1, `qicq_friend` 2,
        // `share_sms` 3 and `btn_cancel` 4.
        sViewsWithIds.put(R.id.wechat_friend, 1);
        sViewsWithIds.put(R.id.qicq_friend, 2);
        sViewsWithIds.put(R.id.share_sms, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts with all bits set; `invalidateAll` narrows it to `0x1` right after construction.
     */
    public long mDirtyFlags = -1L;
    public DialogWeijuShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogWeijuShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (cancel, qicq, sms, friend), so slots 4, 2, 3 and 1
        // are read out of sequence.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.Solmeno2Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // `setRootTag` stores this binding on the root view after its own tag is cleared.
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
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared, so nothing is stored and true is returned for every id.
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
            // A binding pass has nothing to apply and only resets the pending flags.
            mDirtyFlags = 0;
        }
    }
}
