/*
 * Concrete binding for the push-detail layout. mapBindings fills a seven-slot array from the id
 * table, and the constructor passes those views to the abstract parent and declares one observable
 * slot. setVariable routes variable id 1 to setXmlmodel, which stores the model. onFieldChange
 * routes slot 0 changes to onXmlmodelChanged, which sets bit 0, and invalidateAll sets bit 1.
 * executeBindings only clears the flags; it writes nothing into any view.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel;

import qiu.niorgai.R;

public class ActivityPushDetailBindingImpl extends ActivityPushDetailBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title id comes from a different R class than the other ids. Slot 0 is the root
        // RelativeLayout, so these ids fill slots 1 to 6.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_left, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_right, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.content, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.delete, 6);
    }
    /**
     * -1 marks every bit dirty until invalidateAll replaces it with bit 1 alone.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityPushDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPushDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.it2.solmeno.views.UIShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any other id gets false, so the caller can tell that the variable does not belong to
        // this layout.
        if (1 == variableId) {
            setXmlmodel((PictureItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable PictureItemXmlModel Xmlmodel) {
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((PictureItemXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(PictureItemXmlModel Xmlmodel, int fieldId) {
        // Only a change reported with field id 0 sets bit 0 and returns true; any other field id
        // is ignored and returns false.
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
