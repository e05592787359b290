/*
 * Wires the hub list layout into its typed binding. The layout writes no model values into views,
 * so executeBindings only clears the dirty bits. mapBindings gathers five views: slot 0 is the
 * root, and slots 1 to 4 are found by id and passed to the parent constructor. One observable slot
 * and two dirty bits exist: bit 0x1 for model change notices and bit 0x2 for a full refresh.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeEditXmlModel;
import com.it2.solmeno.views.ShadowView;
import com.it2.solmeno.views.UIShadowLayout;

import qiu.niorgai.R;

public class ActivityZigbeehubListBindingImpl extends ActivityZigbeehubListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 0, the root, is found through a binding tag; the four views that have ids fill
        // slots 1 to 4.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowLayout, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.mRecyclerView, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowView, 4);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityZigbeehubListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityZigbeehubListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (UIShadowLayout) bindings[2]
            , (ShadowView) bindings[4]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that hasPendingBindings reports true until the first executeBindings.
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
            // Id 1 is the model, as in the edit binding; any other id returns false.
            setXmlmodel((HubZigbeeEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable HubZigbeeEditXmlModel Xmlmodel) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((HubZigbeeEditXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(HubZigbeeEditXmlModel Xmlmodel, int fieldId) {
        // A whole-object notice (field id 0) marks bit 0x1; any other property id is ignored.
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
            // Clearing the bits is the whole pass, because no view in this layout takes a model
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
