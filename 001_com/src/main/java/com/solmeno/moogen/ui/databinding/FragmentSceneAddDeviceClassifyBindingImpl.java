/*
 * Shows or hides the recycler view according to the model's contentEmpty ObservableBoolean,
 * watching both the model and that nested observable. Two observer slots are used: slot 1 tracks
 * the model set through setXmlmodel, and slot 0 tracks whichever ObservableBoolean the model
 * returned on the last pass; either one firing sets its own dirty bit. executeBindings snapshots
 * and clears the flags, re-reads isContentEmpty, re-registers slot 0 to the value it got, and
 * applies GONE or VISIBLE.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentSceneAddDeviceClassifyBindingImpl extends FragmentSceneAddDeviceClassifyBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: mapBindings fills slot 0 (root) and slot 1 (recycler view) from
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSceneAddDeviceClassifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentSceneAddDeviceClassifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, for the ObservableBoolean and
        // the model.
        super(bindingComponent, root, 2
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The recycler view's lookup tag is cleared as well, since its visibility is set from data
        // on each pass.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit; any of 0x1, 0x2 or 0x4 makes
                // executeBindings recompute the visibility.
                mDirtyFlags = 0x4l;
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.base.BaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.base.BaseXmlModel Xmlmodel) {
        // Slot 1 now watches the new model, while slot 0 keeps watching the previous model's
        // ObservableBoolean until the next pass re-registers it.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the updateRegistration indices: 0 is the nested flag and 1
        // the model.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelContentEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.it2.solmeno.base.BaseXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelContentEmpty(android.databinding.ObservableBoolean XmlmodelContentEmpty, int fieldId) {
        // ObservableBoolean.set reports field id 0, so flipping the flag marks bit 0x1; the
        // library then requests the rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.base.BaseXmlModel Xmlmodel, int fieldId) {
        // Only whole-object changes (field id 0) mark the model dirty; a change reported for one
        // property returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a change arriving mid-pass sets a new bit and
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean xmlmodelContentEmpty = null;
        com.it2.solmeno.base.BaseXmlModel xmlmodel = mXmlmodel;
        int mboundView1XmlmodelContentEmptyViewGONEViewVISIBLE = 0;
        boolean xmlmodelContentEmpty1 = false;

        // Mask 0x7 covers the flag, model and full-invalidation bits; any of them triggers the
        // recomputation.
        if ((dirtyFlags & 0x7l) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.contentEmpty
                    xmlmodelContentEmpty = xmlmodel.isContentEmpty();
                }
                // Re-registering on every pass follows the model to a new ObservableBoolean; if
                // the model or its flag is null the slot is emptied and no flag callbacks arrive.
                updateRegistration(0, xmlmodelContentEmpty);


                // A missing flag stays false, which keeps the list visible.
                if (xmlmodelContentEmpty != null) {
                    // read xmlmodel.contentEmpty.get()
                    xmlmodelContentEmpty1 = xmlmodelContentEmpty.get();
                }
            if((dirtyFlags & 0x7l) != 0) {
                if(xmlmodelContentEmpty1) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
            }


                // read xmlmodelContentEmpty ? View.GONE : View.VISIBLE
                mboundView1XmlmodelContentEmptyViewGONEViewVISIBLE = ((xmlmodelContentEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // For example, set(true) on the flag marks bit 0x1, this pass reads true and the list
            // becomes GONE; a later set(false) makes it VISIBLE again.
            this.recyclerView.setVisibility(mboundView1XmlmodelContentEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.contentEmpty
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): xmlmodelContentEmpty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): xmlmodelContentEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
