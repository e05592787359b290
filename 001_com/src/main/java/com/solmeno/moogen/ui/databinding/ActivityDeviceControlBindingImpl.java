/*
 * Implements the device-control binding. A static table gives six view ids the slots 1 to 6, and
 * mapBindings fills a seven-slot array whose slot 0 is the root LinearLayout. The constructor
 * passes those slots to the parent, resets the root's tag, registers the binding on the root and
 * marks everything dirty. With no variables or observed fields, a rebind only clears the dirty
 * flags.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public class ActivityDeviceControlBindingImpl extends ActivityDeviceControlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's index decides the array slot mapBindings fills, and the constructor's casts
        // depend on the same indexes; lay_bottom, for example, lands in slot 3 and is cast to
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageContainer, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.lay_bottom, 3);
        sViewsWithIds.put(R.id.lay_button, 4);
        sViewsWithIds.put(R.id.scenePreview, 5);
        sViewsWithIds.put(R.id.sceneOk, 6);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityDeviceControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDeviceControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[6]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to the root view, so the root
        // keeps no tag left over from inflation.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so setting, checking and
        // clearing the flags cannot interleave.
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
        // Reports success for every variable id while storing nothing.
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
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
