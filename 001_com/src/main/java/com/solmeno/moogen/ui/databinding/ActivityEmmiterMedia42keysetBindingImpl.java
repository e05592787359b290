/*
 * Concrete binding for the 42-key layout: it finds views by tag and id, records what changed as
 * bits in mDirtyFlags, and on rebind pushes the model into the included center binding.
 * setXmlmodel and the observer callbacks only set bits and ask for a rebind; executeBindings later
 * takes and clears the bits and does the work. Two observer slots are used: slot 1 watches the
 * model, and changes on slot 0 go to onCenterKeyChange. After construction, every write to
 * mDirtyFlags happens under the instance lock.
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

public class ActivityEmmiterMedia42keysetBindingImpl extends ActivityEmmiterMedia42keysetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside view index 1 (contentLayout), and its binding fills slot 2 of
        // the bindings array; 6 is the total slot count, the same size passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"center_emmiter_42keyset"},
            new int[] {2},
            new int[] {R.layout.center_emmiter_42keyset});
        // Views found by id take slots 3 to 5, and the constructor reads them back by these
        // indexes, so bindings[5] is bottomRecyclerView.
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

    public ActivityEmmiterMedia42keysetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 6-entry array laid out as in the
        // static block, with the root at index 0 and the content layout at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityEmmiterMedia42keysetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: 0 for the center binding and 1 for the model.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.solmeno.moogen.ui.databinding.CenterEmmiter42keysetBinding) bindings[2]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on this view to mark it for lookup.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        // Leaves only the invalidateAll bit set, so the first executeBindings hands the current
        // model, still null, to centerKey.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because each mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as pending here too.
        if (centerKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller learns the variable is not part of
        // this layout; a value of the wrong type fails the cast.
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
        // Moves the slot-1 observer from the old model to the new one, so changes on a replaced
        // model no longer mark this binding dirty.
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
                return onCenterKeyChange((com.solmeno.moogen.ui.databinding.CenterEmmiter42keysetBinding) object, fieldId);
            case 1 :
                return onXmlmodelChange((Emmiter54KeySetXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onCenterKeyChange(CenterEmmiter42keysetBinding CenterKey, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets the base class schedule a rebind. With only this bit
                    // set, executeBindings skips setXmlmodel (0x1 & 0x6 is 0) but still runs the
                    // child's pending work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(Emmiter54KeySetXmlModel Xmlmodel, int fieldId) {
        // Same rule as for the center binding: a specific property id returns false and leaves the
        // flags alone, so only an all-properties notice from the model causes a rebind.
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
        // Gives the included binding the same lifecycle owner, so both follow the same lifecycle.
        centerKey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Emmiter54KeySetXmlModel xmlmodel = mXmlmodel;

        // 0x6 covers the model bit and the invalidateAll bit. After setXmlmodel the flags hold
        // 0x2, and 0x2 & 0x6 is non-zero, so the model is handed to centerKey.
        if ((dirtyFlags & 0x6L) != 0) {
                this.centerKey.setXmlmodel(xmlmodel);
        }
        // Runs the included binding's pending work in this same pass, whether or not the model was
        // pushed.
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
