/*
 * Binds a head-card layout whose root LinearLayout includes one card-select layout, and passes a
 * single RoomFragXmlModel down to that included binding. The constructor maps the views, links the
 * included binding and invalidates, so a first rebind is queued. After that, setXmlmodel and
 * change callbacks from the model only set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the object's lock, pushes the model into the child and then runs the child's
 * own pending bindings.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewHeadDeviceCardBindingImpl extends ViewHeadDeviceCardBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 2 for the two view slots. Slot 0 is the root, and slot 1 is the included
        // card-select layout attached under it.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_list_card_select"},
            new int[] {1},
            new int[] {R.layout.view_list_card_select});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout root;
    @Nullable
    public final com.solmeno.moogen.ui.databinding.ViewListCardSelectBinding includedCardSelect;

    public ViewHeadDeviceCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-element array laid out as sIncludes
        // describes, so the other constructor can cast each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewHeadDeviceCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; id 0 is the one setXmlmodel uses to observe the model.
        super(bindingComponent, root, 1
            );
        this.includedCardSelect = (com.solmeno.moogen.ui.databinding.ViewListCardSelectBinding) bindings[1];
        // Registers the include as a child of this binding, so the binding library treats the two
        // as one nested unit.
        setContainedBinding(this.includedCardSelect);
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier flags with the full-rebind bit. Because
                // executeBindings tests the mask 0x3, this still pushes the model into the
                // include.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps both levels in step; otherwise the included layout
        // would not fully rebind.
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
        // A pending child counts as pending here, so anyone waiting on this binding also waits for
        // the include.
        if (includedCardSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false, which
        // tells the caller the value was ignored.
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
        // Local field 0 moves the observer from the old model to the new one before the dirty bit
        // is set and a rebind is requested.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 is handled here. Reports for other property ids return false without
        // marking anything dirty.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means changes that arrive during the rest
        // of the method set fresh bits and cause another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel Xmlmodel = mXmlmodel;



        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and after
        // setXmlmodel they are 0x1; either value forwards the model, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
                includedCardSelect.setXmlmodel(Xmlmodel);
        }
        // Runs the include's pending bindings now, in this same pass, rather than leaving them to
        // a separate rebind.
        executeBindingsOn(includedCardSelect);
    }
    // dirty flags: 0x1L xmlmodel, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
