/*
 * Keeps recyclerView's visibility in step with the model's isCard ObservableBoolean. Two local
 * fields are observed: slot 0 is the ObservableBoolean and slot 1 is the model itself. A change to
 * either sets a dirty bit, through onFieldChange or setXmlmodel. The rebind that follows runs
 * executeBindings, which rereads isCard and sets recyclerView to VISIBLE or GONE. Bits 0x1, 0x2
 * and 0x4 stand for a change to isCard, a change to the model, and invalidateAll; 0x8 and 0x10 are
 * set inside a pass to record which branch was taken.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragFavoriteBindingImpl extends FragFavoriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerViewList is found by id. recyclerView takes slot 1 because it carries a
        // bound expression, so the library finds it by its binding tag instead.
        sViewsWithIds.put(R.id.recyclerViewList, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragFavoriteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, recyclerView and recyclerViewList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragFavoriteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slots 0 and 1 for the isCard observable and the model.
        super(bindingComponent, root, 2
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[1]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on recyclerView as well, since the library tagged it for lookup.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: the 0x7 mask in executeBindings treats it like any other
                // change and recomputes the visibility.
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
        // Variable id 1 is the only one accepted; any other id returns false and nothing is
        // stored.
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
        // Watches the new model in slot 1 and stops watching the old one, so change events from a
        // replaced model are no longer received.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's own listeners that property 1 changed, then schedules a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends the event to the handler for the slot it came from; any other slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onObservableBooleanChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onObservableBooleanChanged(android.databinding.ObservableBoolean ObservableBoolean1, int fieldId) {
        // fieldId 0 means the whole value changed; only then is bit 0x1 set and true returned,
        // which makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the model dirty; notifications for other
        // property ids are ignored here.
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
        // Takes a copy of the flags and clears them in one locked step, so a change that comes in
        // during this pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean xmlmodelIsCard = null;
        com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel xmlmodel = mXmlmodel;
        // Starts at 0, which equals View.VISIBLE, so only the false case needs assigning.
        int xmlmodelIsCardRecyclerViewAndroidVisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isCard
                    xmlmodelIsCard = xmlmodel.isCard();
                }
                // Re-registers slot 0 on every pass. If the model now returns a different
                // ObservableBoolean, the old one stops being watched; if it returns null, the slot
                // is left unregistered.
                updateRegistration(0, xmlmodelIsCard);

                boolean xmlmodelIsCardGetValue;
                if (xmlmodelIsCard != null) {
                    // read xmlmodel.isCard.get()
                    xmlmodelIsCardGetValue = xmlmodelIsCard.get();
                }
                else {
                    // A null model or a null isCard counts as false, so recyclerView is hidden.
                    xmlmodelIsCardGetValue = false;
                }

                if((dirtyFlags & 0x7L) != 0) {
                    // Records the branch in the local copy only; nothing later in this pass reads
                    // 0x8 or 0x10.
                    if(xmlmodelIsCardGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read xmlmodel.isCard.get() ? View.VISIBLE : View.GONE
                if (!xmlmodelIsCardGetValue) {
                    // For example, if isCard holds false after setXmlmodel set 0x2, the value
                    // becomes GONE (8), and the check below applies it.
                    xmlmodelIsCardRecyclerViewAndroidVisible = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isCard changes to true, onObservableBooleanChanged sets 0x1, 0x1 & 0x7 is
            // not zero, and recyclerView is set to VISIBLE (0).
            this.recyclerView.setVisibility(xmlmodelIsCardRecyclerViewAndroidVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
