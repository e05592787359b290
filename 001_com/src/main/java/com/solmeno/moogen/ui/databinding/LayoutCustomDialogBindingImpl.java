/*
 * Binds the views of a custom dialog layout that declares no binding variables. The static block
 * gives each view id its own slot in a 14-entry array, with slot 0 as the root. The constructor
 * fills that array through mapBindings and hands the typed views to the superclass. Afterwards the
 * only state is the dirty-flag word. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class LayoutCustomDialogBindingImpl extends LayoutCustomDialogBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot in the bindings array. Slot 0 is left
        // for the root FrameLayout, which is why mapBindings is told 14 slots for the 13 ids
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 1);
        sViewsWithIds.put(qiu.niorgai.R.id.title, 2);
        sViewsWithIds.put(R.id.fmLayout, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.editLayout, 5);
        sViewsWithIds.put(R.id.editText, 6);
        sViewsWithIds.put(R.id.editTextNumber, 7);
        sViewsWithIds.put(R.id.toastLayout, 8);
        sViewsWithIds.put(R.id.toast_image, 9);
        sViewsWithIds.put(R.id.toast_txt, 10);
        sViewsWithIds.put(R.id.buttonLayout, 11);
        sViewsWithIds.put(R.id.negative, 12);
        sViewsWithIds.put(R.id.positive, 13);
    }

    public LayoutCustomDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes null, no included layouts are resolved. Only the root and the ids in
        // sViewsWithIds get filled in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutCustomDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout watches no observable fields. Each slot is
        // cast to its widget type, so an index here must match the number given to that id in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, so the root's tag then holds this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has no variables, so a single bit is enough to mark "needs a rebind".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value from the
            // field initializer.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only marks the state
            // as clean again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
