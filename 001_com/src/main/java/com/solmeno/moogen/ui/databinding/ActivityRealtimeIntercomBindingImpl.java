/*
 * Binds a RealTimeIntercomXmlModel to the intercom layout and keeps two views in step with it. The
 * model's delete listener is set on the download layout, and its isEdit flag shows or hides the
 * first inner LinearLayout. setXmlmodel and the two change callbacks set bits in mDirtyFlags.
 * executeBindings then takes and clears those bits, re-reads only what they mark, and re-registers
 * the isEdit observable. The included bottom-line binding shares invalidation, pending checks, the
 * lifecycle owner and execution with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel;

public class ActivityRealtimeIntercomBindingImpl extends ActivityRealtimeIntercomBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the include goes in slot 4 inside the view in slot 1, the id table fills
        // slots 3, 5 and 6, and slots 0 to 2 hold the root, the inner LinearLayout and the
        // download layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_bottom_line"},
            new int[] {4},
            new int[] { com.solmeno.moogen.ui.R.layout.view_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qiu.niorgai.R.id.title, 3);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.lay_bottom, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.solmeno.moogen.ui.databinding.ViewBottomLineBinding mboundView01;

    public ActivityRealtimeIntercomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityRealtimeIntercomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 for the model and slot 1 for its isEdit observable,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.layDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.solmeno.moogen.ui.databinding.ViewBottomLineBinding) bindings[4];
        // Marks the include as contained in this binding; it is run at the end of executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((RealTimeIntercomXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable RealTimeIntercomXmlModel Xmlmodel) {
        // Registration replaces whatever model was observed in slot 0, so changes on a model that
        // has been swapped out no longer reach onXmlmodelChanged.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((RealTimeIntercomXmlModel) object, fieldId);
            case 1 :
                return onIsEditChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(RealTimeIntercomXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsEditChanged(ObservableBoolean IsEdit, int fieldId) {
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
        android.view.View.OnClickListener xmlmodelDeleteClickAndroidDatabindingViewViewOnClickListener = null;
        int isEditBooleanVISIBLEVISIBLEGONE = 0;
        com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean isEdit = null;
        boolean isEditGet = false;

        // Mask 0x7 covers the model bit, the isEdit bit and the full-refresh bit, so any of them
        // re-reads isEdit. Only 0x5, the model or a full refresh, re-reads the delete listener,
        // because an isEdit flip leaves the listener unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (((dirtyFlags & 0x5L) != 0)) {

                        if (xmlmodel != null) {
                            // read xmlmodel.deleteClick
                            xmlmodelDeleteClickAndroidDatabindingViewViewOnClickListener = xmlmodel.getDeleteClick();
                        }
                    }


                    if (xmlmodel != null) {
                        // read xmlmodel.isEdit
                        isEdit = xmlmodel.isEdit();
                    }
                    // Re-registering slot 1 follows the model to its current isEdit object. If the
                    // model or its isEdit is null, isEditGet stays false and the view is hidden.
                    updateRegistration(1, isEdit);


                    if (isEdit != null) {
                        // read xmlmodel.isEdit.get()
                        isEditGet = isEdit.get();
                    }
                // Bits 3 and 4 record which branch of the visibility choice was taken. They are
                // set on the local copy only and are not read again below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(isEditGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read xmlmodel.isEdit.get() ? View.VISIBLE : View.GONE
                    isEditBooleanVISIBLEVISIBLEGONE = ((isEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.layDownload.setOnClickListener(xmlmodelDeleteClickAndroidDatabindingViewViewOnClickListener);
        }
        // Example: if only isEdit flips to true, dirtyFlags is 0x2, so this block sets VISIBLE
        // while the 0x5 block above leaves the listener alone.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(isEditBooleanVISIBLEVISIBLEGONE);
        }
        // The include executes last, after this binding's own views are set.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): isEdit
        flag 2 (0x4L): null
        flag 3 (0x8L): xmlmodel.isEdit.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): xmlmodel.isEdit.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
