/*
 * Connects the capture layout's views to their binding fields and holds no variables or observable
 * data. The FrameLayout root sits at slot 0 and is itself the fltLayout field, while the other six
 * views come from the ids listed in sViewsWithIds. As in the other layouts without expressions,
 * invalidateAll only sets a dirty bit and executeBindings only clears it.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityYutongCaptureBindingImpl extends ActivityYutongCaptureBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This key is the title id from qiu.niorgai.R, while the other keys come from
        // com.solmeno.moogen.ui.R; all of them share one map.
        sViewsWithIds.put(R.id.title, 1);
        // Slot numbers here must match the casts in the constructor: slot 2 is read as a
        // SurfaceView and slot 3 as a ViewfinderView, so a mismatch would throw ClassCastException
        // when the binding is built.
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.preview_view, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.viewfinder_view, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.txtResult, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.ckbLight, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lightStatus, 6);
    }
    // one bit per binding that still has to be evaluated
    public long mDirtyFlags = -1L;

    public ActivityYutongCaptureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityYutongCaptureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are reserved.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.SurfaceView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.it2.solmeno.scan.ViewfinderView) bindings[3]
            );
        // Because the root is also a declared field, its tag is cleared through fltLayout rather
        // than a separate root field.
        this.fltLayout.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
