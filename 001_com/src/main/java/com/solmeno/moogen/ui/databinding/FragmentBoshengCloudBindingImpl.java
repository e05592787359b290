/*
 * Concrete binding for fragment_bosheng_cloud. It finds the root RelativeLayout and the recycler
 * view, stores a CloudFragmentXmlModel and tracks dirty bits, but no view property is driven by
 * the model. setVariable routes variable id 1 into setXmlmodel, which only stores the reference.
 * onFieldChange turns a change notice on local field 0 into dirty bit 0x1. executeBindings clears
 * the bits without touching any view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public class FragmentBoshengCloudBindingImpl extends FragmentBoshengCloudBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id, in slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    /**
     * The root layout is kept here because the parent class has no field for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentBoshengCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the recycler view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentBoshengCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SuperRecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag used to find the root. setRootTag then ties the root back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the flag map below. 0x1 is kept for model
                // changes.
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
        // Id 1 is the xmlmodel variable. Any other id returns false, so the caller can tell the
        // value was not taken.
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
        // Assignment alone sets no dirty bit, so hasPendingBindings does not change because of
        // this call.
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((CloudFragmentXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(CloudFragmentXmlModel Xmlmodel, int fieldId) {
        // Field id 0 reports that the whole observable changed. Only then is bit 0x1 set and true
        // returned so that the base class schedules a rebind.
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
            // No view reads the model, so a bind only resets the dirty bits under the same lock
            // that writers use.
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
