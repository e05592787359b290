/*
 * Concrete binding for item_spyhole_pictrue. It finds its seven views by id and keeps the model,
 * but binds no model value to any view. setXmlmodel only stores the reference, and executeBindings
 * just clears the dirty flags that invalidateAll or onXmlModelChanged set.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemSpyholePictrueBindingImpl extends ItemSpyholePictrueBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(qiu.niorgai.R.id.title, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.title_left, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    // pending binding bits
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemSpyholePictrueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemSpyholePictrueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot (the model, slot 0). The casts follow the slot numbers from
        // sViewsWithIds: 2 cardView, 6 delete, 5 icon, 1 title, 3 and 4 the two title texts.
        super(bindingComponent, root, 1
            , (com.it2.solmeno.views.UIShadowLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.it2.solmeno.views.RoundImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root needs its tag cleared here; the other views were found by id.
        this.rootLayout.setTag(null);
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
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel Xmlmodel) {
        // No dirty bit is set and no rebind is requested, which fits executeBindings binding
        // nothing from the model.
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlModelChanged((com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlModelChanged(com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel Xmlmodel, int fieldId) {
        // fieldId 0 sets 0x1; the next pass clears it without any other effect.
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
        // Clearing the flags is all the pass does, so hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
