/*
 * Implements the fingerprint edit binding. mapBindings walks the root into three slots: the root
 * LinearLayout at 0 and the name field and delete button at 1 and 2, which the constructor casts
 * into fields. With no variables or observed fields, one dirty bit is set on construction and by
 * invalidateAll. executeBindings clears that bit without touching any view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIEditText;

public class ActivityFingerprintEditBindingImpl extends ActivityFingerprintEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the second constructor, where bindings[1]
        // becomes etName and bindings[2] becomes btDelete.
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.bt_delete, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityFingerprintEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityFingerprintEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (UIEditText) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag read by mapBindings before setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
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
        // Any variable id is accepted and ignored with a true result, since the layout declares no
        // variables.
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
    /**
     * All bits start set. invalidateAll in the constructor runs after this initializer and resets
     * the value to 0x1, where it stays until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
