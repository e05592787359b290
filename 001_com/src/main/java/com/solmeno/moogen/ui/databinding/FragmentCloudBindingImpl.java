/*
 * Concrete binding for fragment_cloud that shows the recycler view only while the model's havItem
 * flag holds true and removes it from layout otherwise. setXmlmodel registers the model as local
 * field 1, stores it, sets bit 0x2 and requests a rebind. executeBindings reads
 * xmlmodel.getHavItem(), registers that flag as local field 0 and applies VISIBLE or GONE. A later
 * set() on the flag reaches onFieldChange, sets bit 0x1 and triggers the same pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public class FragmentCloudBindingImpl extends FragmentCloudBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id. Both views are located through their binding tags, the root in
        // slot 0 and the recycler view in slot 1.
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the bindings array. The parent class has no field for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for havItem and 1 for the model, matching updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (SuperRecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both views' binding tags are cleared once they have been found.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside the 0x7 mask, so the first pass sets
                // visibility even with no model.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the xmlmodel variable. Other ids return false.
        if (1 == variableId) {
            setXmlmodel((CloudFragmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CloudFragmentXmlModel Xmlmodel) {
        // Moves the change listener from any previous model to this one. Null only drops it.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks on this binding that property id 1 changed.
        notifyPropertyChanged(1);
        // Defers executeBindings to a scheduled pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the havItem flag and 1 the model. True makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHaveItem((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((CloudFragmentXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHaveItem(ObservableBoolean HaveItem, int fieldId) {
        // ObservableBoolean reports its changes with field id 0, so every set() marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(CloudFragmentXmlModel Xmlmodel, int fieldId) {
        // Only whole-model change notices set the model bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes made during this pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelHavItemViewVISIBLEViewGONE = 0;
        ObservableBoolean havItem = null;
        boolean havItemGet = false;
        CloudFragmentXmlModel xmlmodel = mXmlmodel;

        // Any of the flag, model or full-rebind bits recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, havItem stays null and the result falls to GONE.
                if (xmlmodel != null) {
                    // read xmlmodel.havItem
                    havItem = xmlmodel.getHavItem();
                }
                // Re-registers on every pass so that the flag of a newly set model is observed. A
                // null flag just unregisters.
                updateRegistration(0, havItem);


                // A null flag is treated as false.
                if (havItem != null) {
                    // read xmlmodel.havItem.get()
                    havItemGet = havItem.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(havItemGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read xmlmodel.havItem.get() ? View.VISIBLE : View.GONE
                xmlmodelHavItemViewVISIBLEViewGONE = ((havItemGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The write to the view is guarded by the same mask as the reads.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose havItem holds true gives VISIBLE. After set(false), bit 0x1
            // triggers a pass and the list becomes GONE, so it no longer takes layout space.
            this.recyclerView.setVisibility(xmlmodelHavItemViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.havItem
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): xmlmodel.havItem.get() ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): xmlmodel.havItem.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
