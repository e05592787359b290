/*
 * Concrete binding for activity_lock_forget_password that only finds the views and hands them to
 * the base class. It has no variables and observes nothing, so its dirty flag only records whether
 * the initial pass has run. invalidateAll sets the single bit 0x1, and executeBindings clears it
 * without touching any view.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityLockForgetPasswordBindingImpl extends ActivityLockForgetPasswordBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The nine views with ids take indexes 1 to 9. Index 0 is the root layout, which gives the
        // 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tv_baseTitle, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.lay_button, 8);
        sViewsWithIds.put(R.id.bt_nextStep, 9);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityLockForgetPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityLockForgetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.it2.solmeno.views.UIEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library used to locate the root layout during mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag, so hasPendingBindings reports true until the first executeBindings runs.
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
        // With no observed fields there is never a change to handle, so no rebind is requested
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy to the views. Clearing the flag is all that makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
