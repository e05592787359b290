/*
 * Shows or hides the shadow layout in a device-list footer from the bound RoomFragXmlModel's
 * haveItem flag. Setting the model through setXmlmodel or setVariable marks a dirty bit and
 * schedules a rebind. The runtime later calls executeBindings, which reads
 * model.isHaveItem().get() and applies VISIBLE or GONE. Two observables are watched: local field 1
 * is the model itself and local field 0 is its haveItem ObservableBoolean, which is re-registered
 * on every bind. Change callbacks and rebinds share mDirtyFlags, so each read and write of it
 * happens under this object's lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewFooterDeviceListBindingImpl extends ViewFooterDeviceListBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView1;
    // end views
    
    // variables
    public long mDirtyFlags = -1L;
    // end variables

    public ViewFooterDeviceListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tags in the inflated tree: slot 0 is the
        // root layout and slot 1 is the shadow layout, with no id-mapped views and no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewFooterDeviceListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can register, matching local field ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            );
        // initialize views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings read, so they are not left on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.UIShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        // end initialize views
        
        setRootTag(root);
        // Starts fully dirty so the first executeBindings applies the visibility even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, bit 0x1 is haveItem and bit 0x2 is the model,
                // so the mask 0x7 in executeBindings covers all three.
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
        if (1 == variableId) {
            // Variable id 1 is the only one handled here; any other id returns false so the caller
            // knows nothing was applied.
            setXmlmodel((com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel Xmlmodel) {
        // Registering before the assignment moves the listener from the previous model to the new
        // one; a null model only drops the old registration.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHaveItemChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onHaveItemChanged(android.databinding.ObservableBoolean object, int fieldId) {
        // Field id 0 is the id ObservableBoolean sends from set to mean the whole value changed;
        // any other id is ignored, and false means no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change of the model is acted on; a single-property change arrives
        // with a nonzero id and is ignored.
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
            // Copying and clearing the flags under one lock means a change that arrives while
            // views are updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean xmlmodelHaveItem = null;
        boolean xmlmodelHaveItemGet = false;
        com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel xmlmodel = mXmlmodel;
        int xmlmodelHaveItemViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlmodel != null) {
                    // read xmlModel.haveItem
                    xmlmodelHaveItem = xmlmodel.isHaveItem();
                }
                // Re-registering on each pass follows whatever haveItem object the model returns
                // now; with a null model this gets null and drops the old listener.
                updateRegistration(0, xmlmodelHaveItem);


                if (xmlmodelHaveItem != null) {
                    // read xmlModel.haveItem.get()
                    xmlmodelHaveItemGet = xmlmodelHaveItem.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelHaveItemGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read xmlModel.haveItem.get() ? View.VISIBLE : View.GONE
                xmlmodelHaveItemViewVISIBLEViewGONE = ((xmlmodelHaveItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: haveItem true gives VISIBLE, while a null model or a null haveItem leaves
            // the flag false and the shadow layout GONE.
            this.mboundView1.setVisibility(xmlmodelHaveItemViewVISIBLEViewGONE);
        }
    }
}
