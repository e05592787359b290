/*
 * Binds the timer-edit bottom bar to a TimerEditXmlModel. Two buttons get click listeners from the
 * model, and a shadow layout is shown or hidden by the model's delBtnVis flag. setXmlmodel, or a
 * change notified by the model or its delBtnVis observable, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, rereads only what they cover and
 * writes the results to the views. The constructor ends with invalidateAll, so the first pass
 * binds every view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public class ViewTimerEditBottomBindingImpl extends ViewTimerEditBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // listHeadLay is the only view found by id, at slot 4; the other four slots are filled
        // through layout tags.
        sViewsWithIds.put(R.id.listHeadLay, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final Button mboundView1;
    @NonNull
    public final UIShadowLayout mboundView2;
    @NonNull
    public final Button mboundView3;

    public ViewTimerEditBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots cover array indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewTimerEditBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for delBtnVis and 1 for the model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (UIShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks that executeBindings uses (0x6 and 0x7), so the next pass rebinds
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setXmlmodel((TimerEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the model in slot 1 routes its own notifications to onXmlmodelChange. Bit 0x2
     * then selects both the listener block and the visibility block.
     */
    @Override
    public void setXmlmodel(@Nullable TimerEditXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 goes to delBtnVis and slot 1 to the model; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDelBtnVisChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChange((TimerEditXmlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, sent when the ObservableBoolean is set, marks bit 0x1. That bit lies in mask
     * 0x7 but not in 0x6, so a delBtnVis change redoes the visibility and leaves the listeners
     * untouched.
     */
    public final boolean onDelBtnVisChange(ObservableBoolean delBtnVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(TimerEditXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock before any reads, so changes
     * during the pass schedule another one. Example: delBtnVis set to true gives 0x1. Since 0x1 &
     * 0x6 is 0 the listeners are skipped, and since 0x1 & 0x7 is nonzero mboundView2 becomes
     * VISIBLE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelDelBtnVisViewVISIBLEViewGONE = 0;
        View.OnClickListener xmlmodelDelBtnClick = null;
        View.OnClickListener xmlmodelSceneBtnClick = null;
        ObservableBoolean xmlmodelDelBtnVis = null;
        boolean xmlmodelDelBtnVisGet = false;
        TimerEditXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.delBtnClick
                        xmlmodelDelBtnClick = xmlmodel.getDelBtnClick();
                        // read xmlmodel.sceneBtnClick
                        xmlmodelSceneBtnClick = xmlmodel.getSceneBtnClick();
                    }
            }
            // With no model or a null delBtnVis the flag stays false, so mboundView2 is hidden
            // with GONE.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.delBtnVis
                        xmlmodelDelBtnVis = xmlmodel.getDelBtnVis();
                    }
                    // Moves slot 0's listener onto the observable the model currently returns.
                    updateRegistration(0, xmlmodelDelBtnVis);


                    if (xmlmodelDelBtnVis != null) {
                        // read xmlmodel.delBtnVis.get()
                        xmlmodelDelBtnVisGet = xmlmodelDelBtnVis.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(xmlmodelDelBtnVisGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read xmlmodel.delBtnVis ? View.VISIBLE : View.GONE
                    xmlmodelDelBtnVisViewVISIBLEViewGONE = ((xmlmodelDelBtnVisGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null listeners from a missing model clear both buttons' earlier listeners.
            this.mboundView1.setOnClickListener(xmlmodelSceneBtnClick);
            this.mboundView3.setOnClickListener(xmlmodelDelBtnClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(xmlmodelDelBtnVisViewVISIBLEViewGONE);
        }
    }
    // Bit 0 marks a changed delBtnVis, bit 1 a changed xmlmodel, bit 2 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
