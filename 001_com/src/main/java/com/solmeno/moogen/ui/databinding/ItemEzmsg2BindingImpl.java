/*
 * Connects the item_ezmsg_2 layout to its binding. The constructor maps the views, clears the
 * root's tag and requests a first pass. mDirtyFlags tracks pending work under the instance lock,
 * with bit 1 for a model change notification and bit 2 for a full invalidation. executeBindings
 * only resets the flags and writes nothing into any view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem2XmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public class ItemEzmsg2BindingImpl extends ItemEzmsg2Binding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        // Directs mapBindings to place the view with id lay_top_ul into slot 1 of the bindings
        // array; slot 0 holds the root.
        sViewsWithIds.put(R.id.lay_top_ul, 1);
    }

    public ItemEzmsg2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two view slots, for the root and the shadow layout, while the superclass
        // is given a single local field: the model observer slot used by onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemEzmsg2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (UIShadowLayout) bindings[1]);
        // Only the root carries a binding tag to clear, since the shadow layout was found by id.
        this.layTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is handled; any other id returns false.
        if (1 != variableId) {
            return false;
        }
        setXmlmodel((EzMsgItem2XmlModel) variable);
        return true;
    }

    public void setXmlmodel(@Nullable EzMsgItem2XmlModel Xmlmodel) {
        // Stores the model without registering a listener or setting dirty bits, so this call by
        // itself schedules no rebind.
        this.mXmlmodel = Xmlmodel;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodel((EzMsgItem2XmlModel) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeXmlmodel(EzMsgItem2XmlModel Xmlmodel, int fieldId) {
        // Only the whole-object notification id 0 sets bit 1; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
