/*
 * Concrete binding for the bells layout. It finds the root linear layout, the title and the
 * recycler view by slot, and hands the last two to the parent. It holds one DBoxXmlModel variable,
 * but setXmlmodel only stores the reference and executeBindings only clears the dirty bits. No
 * view content is written from the model here. One local slot, 0, is declared for the model's
 * change callback.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityDboxBellsBindingImpl extends ActivityDboxBellsBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // title and recyclerView have no binding expressions, so they are found by id and placed
        // in slots 1 and 2.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDboxBellsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-entry array covers the root at slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityDboxBellsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field slot, matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (xmlmodel) is accepted; any other id returns false.
        boolean variableSet = true;
        // 1 is the variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel Xmlmodel) {
        // Only stores the reference: no bit is set and no view reads it.
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the model, and a whole-object change (fieldId 0) sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit, so hasPendingBindings returns false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: xmlmodel
        0x2L: all bindings invalidated
    */
}
