/*
 * Keeps a music-library layout in step with its xmlmodel. The model's radio, edit and fragVisibity
 * observables decide whether the add-to, bottom and quick-play bars are shown, and the model's two
 * click listeners are attached to the add-to and delete bars. setXmlmodel and the onFieldChange
 * callbacks only OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose mask overlaps them. Every method that touches
 * mDirtyFlags does so inside synchronized(this), and the constructor ends with invalidateAll so
 * the first pass sets every view from the model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityYodarMusicLibraryBindingImpl extends ActivityYodarMusicLibraryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots after the bound ones: slot 5 for
        // the title and slot 6 for the list, matching the bindings[] indices read in the
        // constructor.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityYodarMusicLibraryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1–4 are the views carrying expressions, and 5–6 come from
        // sViewsWithIds; mapBindings fills the array by walking the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityYodarMusicLibraryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable slots this binding can watch, one per onFieldChange case: 0
        // radio, 1 the model, 2 fragVisibity, 3 edit.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // The tags on the bound views only served as markers for mapBindings; they are reset to
        // null once the views are held in fields.
        this.layAddto.setTag(null);
        this.layBottom.setTag(null);
        this.layDelete.setTag(null);
        this.layQuickPlay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Must come last, after every field is set; it replaces the all-ones initial mDirtyFlags
        // with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; 0x10 alone is enough because every mask tested
                // in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. Any other id returns false and changes nothing, while a
        // value of the wrong type for id 1 fails the cast with ClassCastException.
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
        // Watches the new model itself in slot 1, replacing whatever was registered there, so
        // whole-object change notifications reach onXmlmodelChanged.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 appears in all four masks of executeBindings (0x13, 0x12, 0x16, 0x1a), so a
            // new or null model refreshes both listeners and all three visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case casts to the
        // type registered in that slot. True tells the caller a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onRadioChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel) object, fieldId);
            case 2 :
                return onFragVisibityChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEditChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onRadioChanged(android.databinding.ObservableBoolean XmlmodelRadio, int fieldId) {
        // Only fieldId 0 counts here; that is the whole-value change an ObservableBoolean reports
        // on set. Any other field id returns false and leaves the views alone.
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
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel Xmlmodel, int fieldId) {
        // For the model, only whole-object notifications (field 0) count; changes announced for
        // single properties return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x16, so this refreshes just the quick-play bar.
     */
    public final boolean onFragVisibityChanged(android.databinding.ObservableBoolean XmlmodelFragVisibity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x1a, so this refreshes just the bottom bar.
     */
    public final boolean onEditChanged(android.databinding.ObservableBoolean XmlmodelEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change arriving while this method
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelRadioViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener xmlmodelDeleteClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelAddtoClickAndroidViewViewOnClickListener = null;
        boolean xmlmodelRadioGetBoolean = false;
        int xmlmodelEditViewVISIBLEViewGONE = 0;
        int xmlmodelFragVisibityViewVISIBLEViewGONE = 0;
        boolean xmlmodelFragVisibityGetBoolean = false;
        boolean xmlmodelEditGetBoolean = false;
        com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelRadio = null;
        android.databinding.ObservableBoolean xmlmodelFragVisibity = null;
        android.databinding.ObservableBoolean xmlmodelEdit = null;

        // 0x1f covers all five tracked bits; if none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means invalidate-all, the model or radio. Example: if only radio flips,
            // dirtyFlags is 0x1, so 0x1 & 0x13 is nonzero while 0x12, 0x16 and 0x1a give zero, and
            // only the add-to visibility is recomputed.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.radio
                        xmlmodelRadio = xmlmodel.isRadio();
                    }
                    // Points slot 0 at the current model's radio observable, so later set() calls
                    // on it reach onRadioChanged even after the model is swapped.
                    updateRegistration(0, xmlmodelRadio);


                    // A null model or a null observable leaves radio false, so the add-to bar ends
                    // up VISIBLE.
                    if (xmlmodelRadio != null) {
                        // read xmlmodel.radio.get()
                        xmlmodelRadioGetBoolean = xmlmodelRadio.get();
                    }

                if((dirtyFlags & 0x13L) != 0) {
                    // Records the chosen branch in bit 0x80 or 0x100; both lie above 0x1f, so they
                    // never match any mask tested later.
                    dirtyFlags |= xmlmodelRadioGetBoolean ? 0x100L : 0x80L;
                }
                    // read (xmlmodelRadio.get() ? View.GONE : View.VISIBLE)
                    xmlmodelRadioViewGONEViewVISIBLE = ((xmlmodelRadioGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The listeners depend only on the model (mask 0x12); with a null model both stay
            // null, and the later setOnClickListener calls clear any earlier listener.
            if ((dirtyFlags & 0x12L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClickAndroidViewViewOnClickListener = xmlmodel.getDeleteClick();
                    // read xmlmodel.addtoClick
                    xmlmodelAddtoClickAndroidViewViewOnClickListener = xmlmodel.getAddtoClick();
                }
            }
            // 0x16 means invalidate-all, the model or fragVisibity. True shows the quick-play bar;
            // false, a null model or a null observable hides it with GONE.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.fragVisibity
                        xmlmodelFragVisibity = xmlmodel.isFragVisibity();
                    }
                    updateRegistration(2, xmlmodelFragVisibity);


                    if (xmlmodelFragVisibity != null) {
                        // read xmlmodel.fragVisibity.get()
                        xmlmodelFragVisibityGetBoolean = xmlmodelFragVisibity.get();
                    }

                if((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= xmlmodelFragVisibityGetBoolean ? 0x40L : 0x20L;
                }
                    // read (xmlmodelFragVisibity.get() ? View.VISIBLE : View.GONE)
                    xmlmodelFragVisibityViewVISIBLEViewGONE = ((xmlmodelFragVisibityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a means invalidate-all, the model or edit. Edit true shows the bottom bar;
            // otherwise it becomes GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.edit
                        xmlmodelEdit = xmlmodel.isEdit();
                    }
                    updateRegistration(3, xmlmodelEdit);


                    if (xmlmodelEdit != null) {
                        // read xmlmodel.edit.get()
                        xmlmodelEditGetBoolean = xmlmodelEdit.get();
                    }

                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= xmlmodelEditGetBoolean ? 0x400L : 0x200L;
                }
                    // read (xmlmodelEdit.get() ? View.VISIBLE : View.GONE)
                    xmlmodelEditViewVISIBLEViewGONE = ((xmlmodelEditGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written under the same mask that computed its value, so a view skipped
        // above keeps its current state rather than getting the local default of 0.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layAddto.setOnClickListener(xmlmodelAddtoClickAndroidViewViewOnClickListener);
            this.layDelete.setOnClickListener(xmlmodelDeleteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.layAddto.setVisibility(xmlmodelRadioViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layBottom.setVisibility(xmlmodelEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.layQuickPlay.setVisibility(xmlmodelFragVisibityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.radio
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.fragVisibity
        flag 3 (0x8L): xmlmodel.edit
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
