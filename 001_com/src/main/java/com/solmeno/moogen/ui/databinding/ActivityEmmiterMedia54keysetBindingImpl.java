/*
 * Concrete binding for the 54-key layout that maps views from the inflated tree, tracks changed
 * inputs as bits in mDirtyFlags, and on rebind passes the model to the included
 * CenterEmmiter54keysetBinding. Setters and observer callbacks only set bits and request a rebind;
 * executeBindings snapshots and clears the bits, then applies them. Slot 1 observes the model, and
 * slot 0 changes go to onCenterKeyChange. After construction, mDirtyFlags is only written while
 * the instance lock is held.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;

public class ActivityEmmiterMedia54keysetBindingImpl extends ActivityEmmiterMedia54keysetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The center include lives inside view index 1 and fills bindings slot 2; the layout owns
        // 6 slots in total.
        sIncludes.setIncludes(1, 
            new String[] {"center_emmiter_54keyset"},
            new int[] {2},
            new int[] {R.layout.center_emmiter_54keyset});
        // Views found by id occupy slots 3 to 5, which the constructor casts back, so bindings[3]
        // is scrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.topRecyclerView, 4);
        sViewsWithIds.put(R.id.bottomRecyclerView, 5);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityEmmiterMedia54keysetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree once and fills a 6-entry array with the root at 0, the
        // content layout at 1 and the rest as set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityEmmiterMedia54keysetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the center binding, 1 for the model.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.solmeno.moogen.ui.databinding.CenterEmmiter54keysetBinding) bindings[2]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the lookup tag the layout put on the view.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so the library can find it again.
        setRootTag(root);
        // Sets only the invalidateAll bit, so the first rebind passes the still-null model to
        // centerKey.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since every mask in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding's own flags are separate and need their own invalidation.
        centerKey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (centerKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 yields false; a value of another type fails the cast.
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((Emmiter54KeySetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable Emmiter54KeySetXmlModel Xmlmodel) {
        // Switches the slot-1 observer to the new model, so the previous model's changes stop
        // reaching this binding.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCenterKeyChange((com.solmeno.moogen.ui.databinding.CenterEmmiter54keysetBinding) object, fieldId);
            case 1 :
                return onXmlmodelChange((Emmiter54KeySetXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onCenterKeyChange(CenterEmmiter54keysetBinding CenterKey, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // With only 0x1 set, 0x1 & 0x6 is 0, so executeBindings does not push the
                    // model again but still runs the child's pending bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(Emmiter54KeySetXmlModel Xmlmodel, int fieldId) {
        // Only an all-properties notice sets the bit; a specific property id returns false and
        // nothing is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle.
        centerKey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so bits set during the pass carry over to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Emmiter54KeySetXmlModel xmlmodel = mXmlmodel;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 is non-zero, so the current model,
        // possibly null, is given to centerKey.
        if ((dirtyFlags & 0x6L) != 0) {
                this.centerKey.setXmlmodel(xmlmodel);
        }
        // The child's pending work runs in this pass whatever bits were set.
        executeBindingsOn(centerKey);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): centerKey
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
