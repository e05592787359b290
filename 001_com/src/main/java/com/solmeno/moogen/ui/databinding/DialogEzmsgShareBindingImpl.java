/*
 * Connects the share dialog's views to typed fields. A static table maps each view id to a slot
 * number, `mapBindings` fills a slot array from the inflated views, and the constructor passes
 * slots 1 to 4 to the parent class and keeps slot 0 as the root layout. The layout declares no
 * variables or observables, so the dirty-flag cycle has no effect on the views. `invalidateAll`
 * sets a bit and schedules a rebind, and `executeBindings` only clears that bit again.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class DialogEzmsgShareBindingImpl extends DialogEzmsgShareBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match an index cast in the three-argument constructor; for
        // example `qicq_friend` lands in slot 3 and becomes the second `LinearLayout` argument.
        sViewsWithIds.put(R.id.wechat_friend, 1);
        sViewsWithIds.put(R.id.wechat_circle, 2);
        sViewsWithIds.put(R.id.qicq_friend, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * -1 marks every bit as pending until `invalidateAll` runs; after that only bit `0x1` is ever
     * set.
     */
    public long mDirtyFlags = -1L;
    public DialogEzmsgShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at index 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogEzmsgShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views are passed in the parent
        // constructor's order (cancel, qicq, circle, friend), which is not slot order.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.Solmeno2Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is reset first, then `setRootTag` attaches this binding to `root` so a
        // later `bind` call on the same view can find it.
        setRootTag(root);
        // Schedules a first binding pass.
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
        // No variables exist for this layout, so nothing is stored and every id yields true.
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
            // No view depends on data, so a binding pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
}
