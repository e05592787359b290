/*
 * Binds the timer multi-target edit layout. The constructor takes the root RelativeLayout and the
 * title, recycler and shadow views out of the inflated hierarchy, and the dirty-flag methods track
 * whether a rebind is pending. The model setter only stores the reference, and the rebind pass
 * only clears the flags, so the model drives no view in this layout.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityTimerMulttargetEditBindingImpl extends ActivityTimerMulttargetEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding tag to their slots in the bindings array.
        // Slot 0 is the root, so these views take slots 1 to 3, and mapBindings is told there are
        // 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowView, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityTimerMulttargetEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityTimerMulttargetEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixes the view fields: slot 2 becomes the recycler view, slot 3 the
        // shadow view and slot 1 the title. The 1 is the number of observed objects the base class
        // tracks.
        super(bindingComponent, root, 1
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[2]
            , (com.it2.solmeno.views.ShadowView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings read to locate the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-refresh bit. It is assigned rather than OR-ed, so it
                // replaces any bits still pending, including the all-ones start value.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel Xmlmodel) {
        // Only stores the reference. No observer is registered and no rebind is requested, so
        // swapping the model does not mark this binding dirty by itself.
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel Xmlmodel, int fieldId) {
        // Field id 0 means the whole object changed. Any other property id is ignored and returns
        // false, so no rebind is scheduled.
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
        synchronized(this) {
            // Nothing is bound from the model, so the pass only marks every pending change as
            // handled; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
