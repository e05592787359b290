/*
 * Concrete binding for item_ezmsg_4 that locates its two views but writes nothing to them, because
 * executeBindings only clears the dirty flags. setXmlmodel just stores the model. It registers no
 * listener, sets no flag and requests no rebind. onXmlmodelChanged handles slot 0 by setting bit
 * 0x1, which keeps hasPendingBindings true until the next pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemEzmsg4BindingImpl extends ItemEzmsg4Binding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id lay_bottom_ul to array index 1 so that mapBindings finds that view by id;
        // the root LinearLayout fills index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_bottom_ul, 1);
    }

    public ItemEzmsg4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root and lay_bottom_ul.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemEzmsg4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0), matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[1]
            );
        // Only the root's tag is cleared here, since the shadow layout was located by its id.
        this.layBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The rebind it schedules still writes nothing to
                // the views.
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.xmlmodel.EzMsgItem4XmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.xmlmodel.EzMsgItem4XmlModel Xmlmodel) {
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.xmlmodel.EzMsgItem4XmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.xmlmodel.EzMsgItem4XmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false without touching the
        // flags.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
