/*
 * Binds a current-play-list layout to a CurrentListXmlModel. The model's three click listeners go
 * to the add-to, delete and download rows. Its edit flag shows or hides the bottom bar, and its
 * haveItem flag makes the item container visible or invisible. Setting the model, or a change to
 * either observable boolean, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under a lock, then updates only the views whose bits were set.
 * updateRegistration ties local slots 0, 1 and 2 to haveItem, the model and edit, so onFieldChange
 * can map each callback back to its bit.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityCurrentPlayListBindingImpl extends ActivityCurrentPlayListBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityCurrentPlayListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-entry array, covering slots 0
        // to 7 as indexed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCurrentPlayListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots (haveItem 0, xmlmodel 1, edit 2) that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Once the array is filled the binding tags are no longer needed, so each bound view's tag
        // is reset to null.
        this.layAddto.setTag(null);
        this.layBottom.setTag(null);
        this.layDelete.setTag(null);
        this.layDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit alone and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every mask tested in executeBindings (0xa, 0xb,
                // 0xe) includes it, so each view is written on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change was recorded since the last executeBindings took the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known here. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 1 is the variable id of xmlmodel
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
        // Registering slot 1 moves the change listener to the new model, and a null model just
        // drops it.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the xmlmodel property to this binding's own listeners, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onHaveItemChange((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChange((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 2 :
                return onEditChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    public final boolean onHaveItemChange(android.databinding.ObservableBoolean XmlmodelHaveItem, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks haveItem dirty. Any other id returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditChange(android.databinding.ObservableBoolean XmlmodelEdit, int fieldId) {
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
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener XmlmodelDeleteClick = null;
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel = mXmlmodel;
        android.view.View.OnClickListener XmlmodelDownloadClick = null;
        android.view.View.OnClickListener XmlmodelAddtoClick = null;
        android.databinding.ObservableBoolean XmlmodelHaveItem = null;
        android.databinding.ObservableBoolean XmlmodelEdit = null;
        int xmlmodelHaveItemVisibility = 0;
        int xmlmodelEditViewVISIBLEVISIBLEGONE = 0;
        boolean xmlmodelHaveItemGet = false;
        boolean xmlmodelEditViewVISIBLE = false;

        // 0xf covers the haveItem, model, edit and invalidate bits; if none is set there is
        // nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is model (0x2) plus invalidate (0x8). The listeners are reread only when the
            // model object itself changes, not when haveItem or edit flips.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (Xmlmodel != null) {
                        // read Xmlmodel.deleteClick
                        XmlmodelDeleteClick = Xmlmodel.getDeleteClick();
                    }
                    if (Xmlmodel != null) {
                        // read Xmlmodel.addtoClick
                        XmlmodelAddtoClick = Xmlmodel.getAddtoClick();
                    }
                    if (Xmlmodel != null) {
                        // read Xmlmodel.downloadClick
                        XmlmodelDownloadClick = Xmlmodel.getDownloadClick();
                    }
            }
            // 0xb is haveItem, model or invalidate, since a new model may carry a different
            // haveItem instance.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Xmlmodel != null) {
                        // read Xmlmodel.haveItem
                        XmlmodelHaveItem = Xmlmodel.getHaveItem();
                    }
                    // Re-registering slot 0 follows the current haveItem, or stops observing when
                    // the model or its haveItem is null.
                    updateRegistration(0, XmlmodelHaveItem);


                    if (XmlmodelHaveItem != null) {
                        // read Xmlmodel.haveItem.get()
                        xmlmodelHaveItemGet = XmlmodelHaveItem.get();
                    }

                // Records which branch of the haveItem test was taken as bit 0x20 (true) or 0x10
                // (false) in the local copy.
                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlmodelHaveItemGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read Xmlmodel.haveItem.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelHaveItemVisibility = ((xmlmodelHaveItemGet) ? (0) : (4));
            }
            // 0xe is edit, model or invalidate, so a new model or an edit flip recomputes the
            // bottom bar.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Xmlmodel != null) {
                        // read Xmlmodel.edit
                        XmlmodelEdit = Xmlmodel.isEdit();
                    }
                    // Slot 2 now observes the current edit field; a null model or field leaves
                    // nothing registered.
                    updateRegistration(2, XmlmodelEdit);


                    if (XmlmodelEdit != null) {
                        // read Xmlmodel.edit.get()
                        xmlmodelEditViewVISIBLE = XmlmodelEdit.get();
                    }

                // Records the edit branch as 0x80 or 0x40. True gives VISIBLE; false or a null
                // model gives GONE, so the bottom bar then takes no space.
                if((dirtyFlags & 0xeL) != 0) {
                    if(xmlmodelEditViewVISIBLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Xmlmodel.edit.get() ? View.VISIBLE : View.GONE
                    xmlmodelEditViewVISIBLEVISIBLEGONE = ((xmlmodelEditViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With a null model all three listeners stay null, which removes any listeners set
        // earlier.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layAddto.setOnClickListener(XmlmodelAddtoClick);
            this.layDelete.setOnClickListener(XmlmodelDeleteClick);
            this.layDownload.setOnClickListener(XmlmodelDownloadClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.layBottom.setVisibility(xmlmodelEditViewVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: if haveItem is true the value is 0 (VISIBLE). If it is false, or haveItem
            // or the model is null, the value is 4 (INVISIBLE), which keeps the container's space
            // in the layout.
            this.mboundView1.setVisibility(xmlmodelHaveItemVisibility);
        }
    }
    /**
     * Guarded by this. The all-ones start never reaches a pass, because the constructor's
     * invalidateAll overwrites it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: xmlmodel.haveItem
        0x2L: xmlmodel
        0x4L: xmlmodel.edit
        0x8L: all bindings invalidated
        0x10L / 0x20L: xmlmodel.haveItem false / true
        0x40L / 0x80L: xmlmodel.edit false / true
    */
}
