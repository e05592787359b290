/*
 * Binds the device-list head layout, made up of a root LinearLayout, a UIShadowLayout whose
 * visibility follows the model's haveItem flag, and an included card-select layout that gets the
 * same model. It keeps two local observers: field 1 watches the model itself, and field 0 watches
 * the ObservableBoolean returned by isHaveItem. Field 0 is registered again on every rebind, so a
 * replaced boolean is tracked. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits under the lock, recomputes the
 * visibility and forwards the model to the include.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewHeadDeviceListBindingImpl extends ViewHeadDeviceListBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the shadow layout and 2 is the included card-select
        // layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_list_card_select"},
            new int[] {2},
            new int[] {R.layout.view_list_card_select});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout root;
    @Nullable
    public final com.solmeno.moogen.ui.databinding.ViewListCardSelectBinding includedCardSelect;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout shadowLayout;

    public ViewHeadDeviceListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHeadDeviceListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the haveItem ObservableBoolean and 1 is the model.
        super(bindingComponent, root, 2
            );
        this.includedCardSelect = (com.solmeno.moogen.ui.databinding.ViewListCardSelectBinding) bindings[2];
        setContainedBinding(this.includedCardSelect);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.shadowLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside both the 0x6 and 0x7 masks, so a
                // full pass forwards the model and also sets the shadow visibility.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too means the included layout is rebound on the same request.
        includedCardSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedCardSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel Xmlmodel) {
        // Local field 1 moves the observer to the new model, so later change reports from it
        // arrive through onXmlmodelChanged.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedCardSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id chosen at registration: 0 is the haveItem boolean and 1
        // is the model.
        switch (localFieldId) {
            case 0 :
                return onHaveItemChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onHaveItemChanged(android.databinding.ObservableBoolean HaveItem, int fieldId) {
        // Sets bit 0x1, which lies inside the 0x7 mask but outside 0x6. A haveItem toggle
        // therefore updates the shadow visibility without pushing the model into the include
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel Xmlmodel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean xmlmodelHaveItem = null;
        com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel xmlmodel = mXmlmodel;
        // Any of the three bits means the visibility must be recomputed, because it depends on
        // both the model and its haveItem value.
        long visibilityDirtyFlags = dirtyFlags & 0x7L;
        int shadowLayoutVisibility = View.VISIBLE;

        if (visibilityDirtyFlags != 0) {
                if (xmlmodel != null) {
                    // isHaveItem is read only when a model is present; a null model leaves the
                    // boolean null.
                    xmlmodelHaveItem = xmlmodel.isHaveItem();
                }
                // Registering again on each pass moves the listener to whatever boolean the model
                // now returns, or drops it when that boolean is null.
                updateRegistration(0, xmlmodelHaveItem);

                boolean haveItem;
                if (xmlmodelHaveItem != null) {
                    haveItem = xmlmodelHaveItem.get();
                }
                else {
                    // A missing model or a missing boolean counts as no items.
                    haveItem = false;
                }
                if (visibilityDirtyFlags != 0) {
                    if (haveItem) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the shadow layout is only shown while the model has items
                if (!haveItem) {
                    shadowLayoutVisibility = View.GONE;
                }
        }
        // Only the model bit 0x2 and the full-rebind bit 0x4 forward the model. For example, flags
        // of 0x1 from a haveItem change skip this step.
        if ((dirtyFlags & 0x6L) != 0) {
                includedCardSelect.setXmlmodel(xmlmodel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Outcomes of the checks above: a model whose haveItem is true gives VISIBLE,
                // while false, a null boolean or a null model gives GONE.
                this.shadowLayout.setVisibility(shadowLayoutVisibility);
        }
        // Flushes the include's pending bindings within this pass.
        executeBindingsOn(includedCardSelect);
    }
    // dirty flags: 0x1L xmlmodel.haveItem, 0x2L xmlmodel, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
