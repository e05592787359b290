/*
 * Keeps a song-edit screen's quick-play panel shown or hidden in step with an ObservableBoolean
 * held by a CurrentListXmlModel. Setting the model, or a change reported by the model or by its
 * fragVisibity boolean, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads the boolean and sets the panel's
 * visibility. Registration slot 0 watches the model and slot 1 watches the boolean, and slot 1 is
 * re-registered on each pass so it follows whichever boolean the current model returns.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityYodarSongEditBindingImpl extends ActivityYodarSongEditBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 2 is the slot in the bindings array where mapBindings puts this view; the
        // constructor reads bindings[2] as the SuperRecyclerView.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // one bit per binding that still has to be evaluated
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYodarSongEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the quick-play layout at 1 (not listed in
        // sViewsWithIds, so located by its tag) and the recycler view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityYodarSongEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: one for the model and one for its visibility
        // boolean.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[2]
            );
        // The tag only served to locate this view during mapping, so it is cleared once the view
        // is held in a field.
        this.layQuickPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even while the model is still null, which
        // leaves the panel GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit; it is assigned rather than OR-ed because it alone
                // already makes executeBindings re-evaluate everything under the 0x7 mask.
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
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel) {
        // Moves slot 0's listener from the previous model to the new one; a null model just drops
        // the old listener.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable maps to this model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot: 0 is the model and 1 is its boolean; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelFragVisibity((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel, int fieldId) {
        // Only property id 0, meaning the whole observable changed, marks the model dirty; a
        // notification for a single property of the model is not acted on and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodelFragVisibity(android.databinding.ObservableBoolean XmlmodelFragVisibity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 records a flip of the boolean; because executeBindings tests all
                        // three bits together, it causes the same full re-evaluation as a model
                        // change.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so changes that arrive while the views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelFragVisibity = null;
        int xmlmodelFragVisibityViewVISIBLEViewGONE = 0;
        boolean xmlmodelFragVisibityGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.fragVisibity
                    xmlmodelFragVisibity = xmlmodel.isFragVisibity();
                }
                // Re-registered each pass, so if the model returns a different ObservableBoolean,
                // or the model is null, the listener moves to the new boolean or is dropped.
                updateRegistration(1, xmlmodelFragVisibity);


                if (xmlmodelFragVisibity != null) {
                    // read xmlmodel.fragVisibity.get()
                    xmlmodelFragVisibityGet = xmlmodelFragVisibity.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelFragVisibityGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read xmlmodel.fragVisibity.get() ? View.VISIBLE : View.GONE
                xmlmodelFragVisibityViewVISIBLEViewGONE = ((xmlmodelFragVisibityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a flag reading true gives View.VISIBLE; a null model, a null boolean or a
            // flag reading false leaves xmlmodelFragVisibityGet false and gives View.GONE.
            this.layQuickPlay.setVisibility(xmlmodelFragVisibityViewVISIBLEViewGONE);
        }
    }
}
