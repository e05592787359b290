/*
 * Keeps this layout's views in step with a CurrentListXmlModel: the model's two click listeners go
 * on layAddto and layDelete, its isEdit flag swaps which of layQuickPlay and mboundView2 is shown,
 * and its haveItem flag shows or hides mboundView1. Changes travel through one bit mask,
 * mDirtyFlags. setXmlmodel and the observable callbacks set bits and schedule a rebind, and
 * executeBindings takes and clears the mask, then rewrites only the views whose bits are set. An
 * included bottom-line layout has its own binding, which this one invalidates, hands its lifecycle
 * owner to and runs in the same pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public class ActivityHopeSongsBindingImpl extends ActivityHopeSongsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @Nullable
    public final ViewBottomLineBinding mboundView22;

    static {
        // Ten binding slots in all; the layout at slot 2 contains one include, view_bottom_line,
        // whose binding is placed at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2
            , new String[] {"view_bottom_line"}
            , new int[] {7}
            , new int[] {R.layout.view_bottom_line});
        // Views found by resource id rather than by binding tag, mapped to their slot in the
        // bindings array; slots 6, 8 and 9 are filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(qiu.niorgai.R.id.title, 6);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.lay_bottom, 9);
    }
    public ActivityHopeSongsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array of 10 views and included
        // bindings, indexed by the slots set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityHopeSongsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding watches: 0 haveItem, 1 the
        // model, 2 isEdit, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (SuperRecyclerView) bindings[8]
            , (View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views; views found by id, in slots
        // 6, 8 and 9, keep their tags.
        this.layAddto.setTag(null);
        this.layDelete.setTag(null);
        this.layQuickPlay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (ViewBottomLineBinding) bindings[7];
        // Registers the included binding as a child, so it follows this binding's rebinds.
        setContainedBinding(this.mboundView22);
        // Stores this binding on the root view, so a later bind or lookup on that view returns it.
        setRootTag(root);
        // Starts with everything marked dirty, so the first executeBindings fills all views even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything: each block of executeBindings tests a mask that
                // contains it (0xe, 0xb, 0xa), so this one bit reruns them all; assigning replaces
                // the all-ones value from the field initializer.
                mDirtyFlags = 0x8L;
        }
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this returns true if either this
        // mask or the child has anything left.
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes under the same lifecycle.
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((CurrentListXmlModel) variable);
        }
        else {
            // Returns false for any other id, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CurrentListXmlModel Xmlmodel) {
        // Moves the listener for local field 1 from any previous model to this one; a null model
        // just removes it.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 lies inside all three masks of executeBindings, so a new model refreshes the
            // listeners and both visibility groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any id other than 0, 1 or 2 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHaveItem((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((CurrentListXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsEdit((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelHaveItem(ObservableBoolean XmlmodelHaveItem, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the view dirty; returning true tells the
        // caller a rebind is needed, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(CurrentListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same bit as setXmlmodel, so a whole-model change rereads every value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsEdit(ObservableBoolean XmlmodelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0xe block, so toggling edit mode leaves the
                    // listeners and the haveItem view alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives while views are
        // being set gets a fresh bit and its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelHaveItemViewVISIBLEViewGONE = 0;
        View.OnClickListener xmlmodelAddtoClick = null;
        View.OnClickListener xmlmodelDeleteClick = null;
        int xmlmodelIsEditViewVISIBLEViewGONE1 = 0;
        int xmlmodelIsEditViewGONEViewVISIBLE1 = 0;
        CurrentListXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelHaveItem = null;
        ObservableBoolean xmlmodelIsEdit = null;
        boolean xmlmodelHaveItemAndroidBooleanFalse = false;
        boolean xmlmodelIsEditAndroidBooleanTrue = false;

        // 0xe = model (0x2) | isEdit (0x4) | all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.isEdit
                    xmlmodelIsEdit = xmlmodel.isEdit();
                }
                // Registers on whichever ObservableBoolean the model returns now, replacing the
                // old one; with a null model nothing is watched in slot 2.
                updateRegistration(2, xmlmodelIsEdit);


                if (xmlmodelIsEdit != null) {
                    // read xmlmodel.isEdit.get()
                    xmlmodelIsEditAndroidBooleanTrue = xmlmodelIsEdit.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(xmlmodelIsEditAndroidBooleanTrue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read xmlmodel.isEdit.get() ? View.GONE : View.VISIBLE
                xmlmodelIsEditViewGONEViewVISIBLE1 = ((xmlmodelIsEditAndroidBooleanTrue) ? (View.GONE) : (View.VISIBLE));
                // read xmlmodel.isEdit.get() ? View.VISIBLE : View.GONE
                xmlmodelIsEditViewVISIBLEViewGONE1 = ((xmlmodelIsEditAndroidBooleanTrue) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xb = haveItem (0x1) | model (0x2) | all (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.haveItem
                    xmlmodelHaveItem = xmlmodel.getHaveItem();
                }
                updateRegistration(0, xmlmodelHaveItem);


                if (xmlmodelHaveItem != null) {
                    // read xmlmodel.haveItem.get()
                    xmlmodelHaveItemAndroidBooleanFalse = xmlmodelHaveItem.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(xmlmodelHaveItemAndroidBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read xmlmodel.haveItem.get() ? View.VISIBLE : View.GONE
                xmlmodelHaveItemViewVISIBLEViewGONE = ((xmlmodelHaveItemAndroidBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa = model | all: the listeners are reread only when the model itself is replaced or
        // invalidated, not when either flag toggles.
        if ((dirtyFlags & 0xaL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    // read xmlmodel.addtoClick
                    xmlmodelAddtoClick = xmlmodel.getAddtoClick();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null model both listeners are null, which removes any listener set earlier.
            this.layAddto.setOnClickListener(xmlmodelAddtoClick);
            this.layDelete.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            // Example: isEdit true gives layQuickPlay GONE and mboundView2 VISIBLE; isEdit false,
            // or a null model, gives the reverse.
            this.layQuickPlay.setVisibility(xmlmodelIsEditViewGONEViewVISIBLE1);
            this.mboundView2.setVisibility(xmlmodelIsEditViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xbL) != 0) {


            // haveItem true shows mboundView1; false or a missing model hides it with GONE.
            this.mboundView1.setVisibility(xmlmodelHaveItemViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView22);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
