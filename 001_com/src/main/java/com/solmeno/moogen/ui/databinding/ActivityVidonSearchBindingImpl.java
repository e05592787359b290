/*
 * Keeps the search screen's tip text and its two lists in step with a model that exposes two
 * ObservableBoolean values, nullTipShow and localMode. Changes arrive through setXmlmodel or
 * through listener callbacks routed by onFieldChange; each sets a bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits, reads the
 * booleans and chooses visibilities. The tip shows when nullTipShow is true; otherwise localMode
 * chooses between the local list and the Favo list. Three observation slots are used: 0 for the
 * model, 1 for nullTipShow and 2 for localMode.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityVidonSearchBindingImpl extends ActivityVidonSearchBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 10 of the 11-slot array that mapBindings fills; slots 0 to 3
        // are not listed here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebarLayout, 4);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.search_lly, 5);
        sViewsWithIds.put(R.id.text_edit_search, 6);
        sViewsWithIds.put(R.id.search_cancel, 7);
        sViewsWithIds.put(R.id.rg_source, 8);
        sViewsWithIds.put(R.id.rb_local_source, 9);
        sViewsWithIds.put(R.id.rb_my_favo, 10);
    }

    public ActivityVidonSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityVidonSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches observation slots 0, 1 and 2 used by setXmlmodel and
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.RadioGroup) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.it2.solmeno.views.UIEditText) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.main.setTag(null);
        this.recyclerViewFavo.setTag(null);
        this.recyclerViewLocal.setTag(null);
        this.tipText.setTag(null);
        // After the mapped views' tags are cleared, setRootTag ties this binding to the root view.
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings sets every visibility
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones initial value; executeBindings treats it
                // like a model change because every check masks with 0xf or 0xb.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; any other id changes nothing and returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel Xmlmodel) {
        // Registers the new model in slot 0 before storing it, so a change notification from the
        // model reaches onXmlmodelChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is set before the rebind request, so the scheduled executeBindings rereads both
        // booleans from the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a listener callback by slot: 0 the model, 1 nullTipShow, 2 localMode; an unknown
        // slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel) object, fieldId);
            case 1 :
                return onNullTipShowChange((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLocalModeChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 sets the bit; notifications for any other property id are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNullTipShowChange(android.databinding.ObservableBoolean NullTipShow, int fieldId) {
        // ObservableBoolean value changes notify with id 0, so each set on nullTipShow lands here
        // and marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLocalModeChange(android.databinding.ObservableBoolean LocalMode, int fieldId) {
        // Same rule for localMode: a set on it marks 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while the views
            // are being updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelNullTipShowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelNullTipShow = null;
        com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelNullTipShowGet = false;
        int xmlmodelLocalModeViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelLocalMode = null;
        boolean xmlmodelNullTipShowBooleanFalse = false;
        int xmlmodelLocalModeViewGONEViewVISIBLE = 0;
        boolean xmlmodelLocalModeGet = false;
        boolean xmlmodelLocalModeBooleanFalse = false;

        // 0xf covers all four dirty bits, so the tip state is recomputed for any change, including
        // one to localMode alone, because the list visibilities depend on it too.
        if ((dirtyFlags & 0xfL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.nullTipShow
                    xmlmodelNullTipShow = xmlmodel.isNullTipShow();
                }
                // Observing the current nullTipShow object sends its later set calls back through
                // slot 1; with a null model nullTipShow stays null and its value reads false.
                updateRegistration(1, xmlmodelNullTipShow);

                if (xmlmodelNullTipShow != null) {
                    // read xmlmodel.nullTipShow.get()
                    xmlmodelNullTipShowGet = xmlmodelNullTipShow.get();
                }
            // Bits 0x10 and above record which branch was taken; they live only in the local copy
            // and are never written back to mDirtyFlags.
            if((dirtyFlags & 0xbL) != 0) {
                if(xmlmodelNullTipShowGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read !xmlmodel.nullTipShow.get()
                xmlmodelNullTipShowBooleanFalse = !xmlmodelNullTipShowGet;
            // When the tip is hidden, 0x20 and 0x800 are set, which lets the localMode block run;
            // when it is shown, 0x10 and 0x400 are set and localMode is neither read nor observed
            // in this pass.
            if((dirtyFlags & 0xfL) != 0) {
                if(xmlmodelNullTipShowBooleanFalse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read xmlmodel.nullTipShow.get() ? View.VISIBLE : View.GONE
                xmlmodelNullTipShowViewVISIBLEViewGONE = ((xmlmodelNullTipShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x820 is the tip-hidden branch, so localMode only matters then. Example: nullTipShow
        // false and localMode true give a VISIBLE local list, a GONE Favo list and a GONE tip.
        if ((dirtyFlags & 0x820L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.localMode
                    xmlmodelLocalMode = xmlmodel.isLocalMode();
                }
                updateRegistration(2, xmlmodelLocalMode);

                if (xmlmodelLocalMode != null) {
                    // read xmlmodel.localMode.get()
                    xmlmodelLocalModeGet = xmlmodelLocalMode.get();
                }
            // 0x800 is always set together with 0x20, so the inverse is computed whenever
            // localMode was read.
            if((dirtyFlags & 0x800L) != 0) {
                // read !xmlmodel.localMode.get()
                xmlmodelLocalModeBooleanFalse = !xmlmodelLocalModeGet;
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // both lists stay hidden while the empty tip is shown
                xmlmodelLocalModeGet = ((xmlmodelNullTipShowBooleanFalse) ? (xmlmodelLocalModeGet) : (false));
                xmlmodelLocalModeBooleanFalse = ((xmlmodelNullTipShowBooleanFalse) ? (xmlmodelLocalModeBooleanFalse) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(xmlmodelLocalModeGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(xmlmodelLocalModeBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                xmlmodelLocalModeViewVISIBLEViewGONE = ((xmlmodelLocalModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // With no model, both booleans read false, so the local list is GONE, the Favo
                // list VISIBLE and the tip GONE.
                xmlmodelLocalModeViewGONEViewVISIBLE = ((xmlmodelLocalModeBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.recyclerViewFavo.setVisibility(xmlmodelLocalModeViewGONEViewVISIBLE);
            this.recyclerViewLocal.setVisibility(xmlmodelLocalModeViewVISIBLEViewGONE);
        }
        // 0xb leaves out the localMode bit, because the tip depends only on the model and
        // nullTipShow.
        if ((dirtyFlags & 0xbL) != 0) {
            this.tipText.setVisibility(xmlmodelNullTipShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 xmlmodel, 0x2 xmlmodel.nullTipShow, 0x4 xmlmodel.localMode, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
