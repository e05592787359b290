/*
 * Builds the filter head binding by mapping six layout ids to slots 1 to 6 of the bindings array,
 * with the root in slot 0, and handing those views to the base constructor. The model is only
 * stored: setXmlmodel registers nothing and requests no rebind, and executeBindings writes no
 * views. onXmlmodelChange marks bit 0x1 when observed slot 0 reports field id 0.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivityVidonFliterHeadBindingImpl extends ActivityVidonFliterHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.rg_select_rank maps to slot 2, which the constructor then passes as rgSelectRank.
        sViewsWithIds.put(R.id.sortbar, 1);
        sViewsWithIds.put(R.id.rg_select_rank, 2);
        sViewsWithIds.put(R.id.rg_select_country, 3);
        sViewsWithIds.put(R.id.rg_select_genre, 4);
        sViewsWithIds.put(R.id.rg_select_year, 5);
        sViewsWithIds.put(R.id.rg_select_type, 6);
    }

    public ActivityVidonFliterHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityVidonFliterHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed slot count; slot order differs from parameter order, e.g. bindings[3]
        // is rgSelectCountry and bindings[1] is sortbar.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (RadioGroup) bindings[3]
            , (RadioGroup) bindings[4]
            , (RadioGroup) bindings[2]
            , (RadioGroup) bindings[6]
            , (RadioGroup) bindings[5]
            , (UIShadowLayout) bindings[1]
            );
        this.main.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests a pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setXmlmodel((VidonListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable VidonListXmlModel Xmlmodel) {
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((VidonListXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(VidonListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is read or written here, so a pass just clears the bits that hasPendingBindings
        // reports.
        synchronized(this) {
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
