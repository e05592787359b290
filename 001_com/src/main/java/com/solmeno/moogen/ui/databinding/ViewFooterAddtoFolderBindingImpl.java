/*
 * Keeps the AddtoFolder footer in step with its xmlmodel, covering the add button's click listener
 * and visibility plus an overlay view that always takes the opposite visibility. setXmlmodel and
 * two observer callbacks record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and reapplies only the affected
 * properties. Slot 0 observes the model and slot 1 its addVis ObservableBoolean. That flag is
 * re-registered on each rebind, so a replaced flag object stays watched.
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

public class ViewFooterAddtoFolderBindingImpl extends ViewFooterAddtoFolderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 3);
        // The refresh row and progress bar carry ids but no binding tags, so they go to slots 3
        // and 4; the tagged root, overlay and add button fill slots 0 to 2.
        sViewsWithIds.put(R.id.progressbar, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final android.view.View overlayView;

    public ViewFooterAddtoFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewFooterAddtoFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
        );
        this.addBtn.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[1];
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside both the 0x7 and 0x5 masks in
                // executeBindings, so the listener and both visibilities are reapplied.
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
            // 1 is the variable id of xmlmodel
            if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel Xmlmodel) {
        // Moves the slot 0 observer onto the new model before storing it, so whole-object
        // notifications from that model reach onXmlmodelChanged.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel) object, fieldId);
            case 1 :
                return onAddVisChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object notification marks the model dirty; any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddVisChanged(android.databinding.ObservableBoolean AddVis, int fieldId) {
        // Bit 0x2 falls in the visibility mask 0x7 but not in the listener mask 0x5, so an addVis
        // toggle updates visibility only.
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
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelAddVisGoneViewVISIBLEViewGONE = 0;
        com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel xmlmodel = mXmlmodel;
        boolean addVisGet = false;
        android.databinding.ObservableBoolean addVis = null;
        int addVisViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener xmlmodelAddClickAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (xmlmodel != null) {
                    // An addVis-only change (bit 0x2) skips this read and keeps the current
                    // listener.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read xmlmodel.addClick
                        xmlmodelAddClickAndroidViewViewOnClickListenerNull = xmlmodel.getAddClick();
                    }
                    // read xmlmodel.addVis
                    addVis = xmlmodel.getAddVis();
                }

                // Points slot 1 at the addVis the model now holds, or drops the observer when the
                // model or the flag is null.
                updateRegistration(1, addVis);


                if (addVis != null) {
                    // read xmlmodel.addVis.get()
                    addVisGet = addVis.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(addVisGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read xmlmodel.addVis ? View.GONE : View.VISIBLE
                xmlmodelAddVisGoneViewVISIBLEViewGONE = ((addVisGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read xmlmodel.addVis ? View.VISIBLE : View.GONE
                addVisViewGONEViewVISIBLE = ((addVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model the listener stays null, so any earlier click listener is removed.
            this.addBtn.setOnClickListener(xmlmodelAddClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.addBtn.setVisibility(addVisViewGONEViewVISIBLE);
            this.overlayView.setVisibility(xmlmodelAddVisGoneViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.addVis
        flag 2 (0x4L): null
        flag 3 (0x8L): xmlmodel.addVis ? View.GONE : View.VISIBLE
        flag 4 (0x10L): xmlmodel.addVis ? View.GONE : View.VISIBLE
        flag 5 (0x20L): xmlmodel.addVis ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.addVis ? View.VISIBLE : View.GONE
    flag mapping end*/
}
