/*
 * Implements the title bar binding. It locates the root RelativeLayout and the five named views,
 * and keeps an optional ControlBaseXmlModel without applying anything from it. The five views have
 * ids but no binding expressions, so a static id-to-slot table lets mapBindings place them. Dirty
 * bits follow the same pattern as other bindings: 0x1 for the model and 0x2 for invalidate-all.
 * executeBindings only clears them, so hasPendingBindings turns false after one pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public class LayoutTitlebarDeviceBindingImpl extends LayoutTitlebarDeviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 1 to 5; slot 0 is the root. The subtitle id comes from an
        // R class in another package.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainTitle, 1);
        sViewsWithIds.put(R.id.titleLeft, 2);
        sViewsWithIds.put(R.id.titleName, 3);
        sViewsWithIds.put(R.id.titleRight, 4);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.subTitleName, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public LayoutTitlebarDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root plus the five views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutTitlebarDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, matching the single case (slot 0) handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (Solmeno2TextView) bindings[5]
            , (Solmeno2ImageView) bindings[2]
            , (Solmeno2TextView) bindings[3]
            , (Solmeno2ImageView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, next above the model's 0x1 bit.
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
            setXmlmodel((ControlBaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable ControlBaseXmlModel Xmlmodel) {
        // Only stores the reference; it registers no listener, sets no dirty bit and requests no
        // rebind.
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((ControlBaseXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(ControlBaseXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1; any other field id is ignored.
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
            // There are no expressions to evaluate, so a pass just clears every pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
    flag mapping end*/
}
