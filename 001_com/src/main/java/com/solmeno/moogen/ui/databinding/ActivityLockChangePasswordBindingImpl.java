/*
 * Binds the lock change-password layout with no variables or observed fields. The constructor
 * locates 22 views and hands 21 of them to the base class. executeBindings writes nothing and only
 * clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public class ActivityLockChangePasswordBindingImpl extends ActivityLockChangePasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 are filled by view id in the order listed; slot 0 is the root
        // LinearLayout, which has no id entry here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.lay_password, 2);
        sViewsWithIds.put(R.id.lay_lock_point, 3);
        sViewsWithIds.put(R.id.lay_lock_number, 4);
        sViewsWithIds.put(R.id.lay_lock_number1, 5);
        sViewsWithIds.put(R.id.tv_lock_1, 6);
        sViewsWithIds.put(R.id.tv_lock_2, 7);
        sViewsWithIds.put(R.id.tv_lock_3, 8);
        sViewsWithIds.put(R.id.lay_lock_number2, 9);
        sViewsWithIds.put(R.id.tv_lock_4, 10);
        sViewsWithIds.put(R.id.tv_lock_5, 11);
        sViewsWithIds.put(R.id.tv_lock_6, 12);
        sViewsWithIds.put(R.id.lay_lock_number3, 13);
        sViewsWithIds.put(R.id.tv_lock_7, 14);
        sViewsWithIds.put(R.id.tv_lock_8, 15);
        sViewsWithIds.put(R.id.tv_lock_9, 16);
        sViewsWithIds.put(R.id.tv_lock_0, 17);
        sViewsWithIds.put(R.id.lay_check_password_bottom, 18);
        sViewsWithIds.put(R.id.tv_cancel, 19);
        sViewsWithIds.put(R.id.tv_forget_password, 20);
        sViewsWithIds.put(R.id.tv_delete, 21);
    }
    // views
    @NonNull
    public final LinearLayout layRoot;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1; any nonzero value reports pending
     * bindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityLockChangePasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: the root plus the 21 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityLockChangePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // tvCancel takes slot 19 and tvDelete slot 21 because tv_cancel and tv_delete were mapped
        // there, and tvLock0 takes slot 17 because tv_lock_0 is mapped after tv_lock_9. Changing
        // sViewsWithIds means updating these indexes to match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[19]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[21]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[20]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[17]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[16]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            );
        // The root is the only view kept by this class; its tag is cleared after mapping.
        this.layRoot = (android.widget.LinearLayout) bindings[0];
        this.layRoot.setTag(null);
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

    /**
     * Accepts any variable id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so every change report returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is the whole pass; after it, hasPendingBindings returns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
