/*
 * Binds the library screen's views to a CurrentListXmlModel. setXmlmodel stores and registers the
 * model, and executeBindings reads its observable booleans and click listeners, then applies them
 * as visibilities and listeners on the add-to, delete, quick-play, normal-bar and list-root
 * layouts. mDirtyFlags is the shared state: setters, onFieldChange handlers and invalidateAll set
 * bits under the object's lock, and executeBindings takes and clears them in one step, so only
 * views whose inputs changed are written. The included bottom-line binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

/**
 * Concrete binding for the library layout: the views declared by ActivityLibraryBinding are filled
 * through its constructor, while the three extra layouts and the included binding are held here.
 */
public class ActivityLibraryBindingImpl extends ActivityLibraryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The bindings array has 10 slots; the layout in slot 2 includes view_bottom_line, whose
        // binding goes in slot 7, which is why the constructor casts bindings[7] to
        // ViewBottomLineBinding.
        sIncludes.setIncludes(2, 
            new String[] {"view_bottom_line"},
            new int[] {7},
            new int[] {R.layout.view_bottom_line});
        // Views located by id rather than by tag: title goes to slot 6, the recycler view to slot
        // 8 and lay_bottom to slot 9; the title id comes from the qiu.niorgai R class, not this
        // module's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(qiu.niorgai.R.id.title, 6);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.lay_bottom, 9);
    }
    // views
    @NonNull
    public final LinearLayout layBottomRoot;
    @NonNull
    public final LinearLayout layListRoot;
    @NonNull
    public final LinearLayout layNormalBar;
    /**
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all call into this
     * binding directly, so slot 7 must hold one when the constructor runs.
     */
    @Nullable
    public final ViewBottomLineBinding bottomLine;

    public ActivityLibraryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10-slot array using sIncludes and
        // sViewsWithIds; the second constructor then only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityLibraryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching ids 0 to 5 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // The tags on views that receive values are reset to null once the views have been mapped.
        this.layAddto.setTag(null);
        this.layDelete.setTag(null);
        this.layQuickPlay.setTag(null);
        this.layBottomRoot = (android.widget.LinearLayout) bindings[0];
        this.layBottomRoot.setTag(null);
        this.layListRoot = (android.widget.LinearLayout) bindings[1];
        this.layListRoot.setTag(null);
        this.layNormalBar = (android.widget.LinearLayout) bindings[2];
        this.layNormalBar.setTag(null);
        this.bottomLine = (com.solmeno.moogen.ui.databinding.ViewBottomLineBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.bottomLine);
        // Tags the root with this binding, then marks everything dirty so the first pass applies
        // all values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only bit 0x40 rather than OR-ing it in; every mask tested in executeBindings
     * includes 0x40, so one pass recomputes every view and no earlier bit is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        bottomLine.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, or if the included bottom-line binding still has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, as the CurrentListXmlModel; any other id returns false and
     * changes nothing, and a value of the wrong type fails the cast.
     */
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
        // Registering under local field 0 makes property changes on the model arrive at
        // onFieldChange case 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in every first-level mask of executeBindings, so the next pass re-reads the
        // listeners and all four first-level observables.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the id the observable was registered under: 0 model, 1 root, 2 haveItem, 3
        // addToVis, 4 addVis, 5 edit. A true result schedules a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 1 :
                return onRootChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onHaveItemChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onAddToVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onAddVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onEditChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own dirty bit only when fieldId is 0 and returns true; any other
     * fieldId returns false, so no rebind follows.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRootChanged(android.databinding.ObservableBoolean Root, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHaveItemChanged(android.databinding.ObservableBoolean HaveItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddToVisChanged(android.databinding.ObservableBoolean AddToVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddVisChanged(android.databinding.ObservableBoolean AddVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditChanged(android.databinding.ObservableBoolean Edit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is handled by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean HaveItemXmlmodelHaveItemGetValue = false;
        int layQuickPlayAndroidVisibilityViewGONELayQuickPlayAndroidVisibilityViewVISIBLE = 0;
        android.view.View.OnClickListener xmlmodelDeleteClickAndroidViewViewOnClickListener = null;
        int layListRootAndroidVisibilityViewGONELayListRootAndroidVisibilityViewVISIBLE = 0;
        boolean RootXmlmodelRootGet = false;
        int XmlmodelAddVisGetBooleanLayListRootAndroidVisibilityViewGONEViewINVISIBLE = 0;
        int layAddtoAndroidVisibilityViewGONELayAddtoAndroidVisibilityViewVISIBLE = 0;
        boolean XmlmodelAddVisGet = false;
        int layNormalBarAndroidVisibilityViewGONELayNormalBarAndroidVisibilityViewVISIBLE = 0;
        // The model is read once into a local so the whole pass uses one instance. Example with no
        // model: layAddto ends GONE, layQuickPlay VISIBLE, layNormalBar GONE and layListRoot
        // INVISIBLE.
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelAddtoClickAndroidViewViewOnClickListener = null;
        boolean XmlmodelAddToVisGet = false;
        boolean EditXmlmodelEditGet = false;

        // Bits 0 to 6 gate the first-level reads; the 0x800 and 0x8000 blocks below run only if
        // this section sets those bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners are re-read only when the model bit or the all bit is set; with a null
            // model both stay null, and the views' click listeners are cleared below.
            if (((dirtyFlags & 0x41L) != 0) && (xmlmodel != null)) {
                xmlmodelAddtoClickAndroidViewViewOnClickListener = xmlmodel.getAddtoClick();
                xmlmodelDeleteClickAndroidViewViewOnClickListener = xmlmodel.getDeleteClick();
            }
            // haveItem is re-read when the model, root, haveItem, addVis or all bit changed,
            // because layListRoot depends on all of them; a null model or observable counts as
            // false. True sets 0x1000 and false sets 0x800, and only 0x800 leads on to reading
            // root.
            if (((dirtyFlags & 0x57L) != 0)) {

                android.databinding.ObservableBoolean xmlmodelHaveItem = xmlmodel != null ? xmlmodel.getHaveItem() : null;
                // Registering again on each pass moves the listener to whatever ObservableBoolean
                // the model returns now.
                updateRegistration(2, xmlmodelHaveItem);
                HaveItemXmlmodelHaveItemGetValue = xmlmodelHaveItem != null ? xmlmodelHaveItem.get() : false;
                if((dirtyFlags & 0x57L) != 0) {
                    if(HaveItemXmlmodelHaveItemGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // layAddto is GONE while addToVis is false or absent and VISIBLE when it is true.
            if ((dirtyFlags & 0x49L) != 0) {

                android.databinding.ObservableBoolean xmlmodelAddToVis = xmlmodel != null ? xmlmodel.getAddToVis() : null;
                updateRegistration(3, xmlmodelAddToVis);
                XmlmodelAddToVisGet = xmlmodelAddToVis != null ? xmlmodelAddToVis.get() : false;
                if((dirtyFlags & 0x49L) != 0) {
                    if(XmlmodelAddToVisGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if(!XmlmodelAddToVisGet) {
                    layAddtoAndroidVisibilityViewGONELayAddtoAndroidVisibilityViewVISIBLE = android.view.View.GONE;
                }
                else {
                    layAddtoAndroidVisibilityViewGONELayAddtoAndroidVisibilityViewVISIBLE = android.view.View.VISIBLE;
                }
            }
            // edit switches the two bars: true gives layQuickPlay GONE and layNormalBar VISIBLE,
            // while false or absent gives the reverse.
            if ((dirtyFlags & 0x61L) != 0) {

                android.databinding.ObservableBoolean xmlmodelEdit = xmlmodel != null ? xmlmodel.isEdit() : null;
                updateRegistration(5, xmlmodelEdit);
                EditXmlmodelEditGet = xmlmodelEdit != null ? xmlmodelEdit.get() : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(EditXmlmodelEditGet) {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                    }
                }

                layQuickPlayAndroidVisibilityViewGONELayQuickPlayAndroidVisibilityViewVISIBLE = ((EditXmlmodelEditGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                layNormalBarAndroidVisibilityViewGONELayNormalBarAndroidVisibilityViewVISIBLE = ((EditXmlmodelEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // root is only read while the list has no items
        if ((dirtyFlags & 0x800L) != 0) {

            android.databinding.ObservableBoolean xmlmodelRoot = xmlmodel != null ? xmlmodel.isRoot() : null;
            // Root is registered under field 1 only on this path, so while haveItem is true its
            // registration is left as it was; root false sets 0x8000, which leads to addVis.
            updateRegistration(1, xmlmodelRoot);
            RootXmlmodelRootGet = xmlmodelRoot != null ? xmlmodelRoot.get() : false;
            if((dirtyFlags & 0x800L) != 0) {
                if(RootXmlmodelRootGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // addVis is only read while the list is not the root
        if ((dirtyFlags & 0x8000L) != 0) {

            android.databinding.ObservableBoolean xmlmodelAddVis = xmlmodel != null ? xmlmodel.getAddVis() : null;
            // addVis, registered under field 4, gives VISIBLE when true and INVISIBLE when false
            // or absent, so the list root keeps its space.
            updateRegistration(4, xmlmodelAddVis);
            XmlmodelAddVisGet = xmlmodelAddVis != null ? xmlmodelAddVis.get() : false;
            if((dirtyFlags & 0x8000L) != 0) {
                if(XmlmodelAddVisGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            if(!XmlmodelAddVisGet) {
                XmlmodelAddVisGetBooleanLayListRootAndroidVisibilityViewGONEViewINVISIBLE = android.view.View.INVISIBLE;
            }
            else {
                XmlmodelAddVisGetBooleanLayListRootAndroidVisibilityViewGONEViewINVISIBLE = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x57L) != 0) {

            // The result is VISIBLE if haveItem is true, else VISIBLE if root is true, else the
            // addVis result. Example: haveItem false, root false and addVis false set 0x800 and
            // 0x8000 and give INVISIBLE; with haveItem true, neither root nor addVis is read.
            layListRootAndroidVisibilityViewGONELayListRootAndroidVisibilityViewVISIBLE = (HaveItemXmlmodelHaveItemGetValue) ? (android.view.View.VISIBLE)
                 : (((dirtyFlags & 0x800L) == 0 || RootXmlmodelRootGet) ? (android.view.View.VISIBLE)
                     : (XmlmodelAddVisGetBooleanLayListRootAndroidVisibilityViewGONEViewINVISIBLE));
        }
        // Each view group is written only when its mask matches, so an edit change alone touches
        // just layQuickPlay and layNormalBar.
        if ((dirtyFlags & 0x41L) != 0) {

            this.layAddto.setOnClickListener(xmlmodelAddtoClickAndroidViewViewOnClickListener);
            this.layDelete.setOnClickListener(xmlmodelDeleteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.layAddto.setVisibility(layAddtoAndroidVisibilityViewGONELayAddtoAndroidVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.layQuickPlay.setVisibility(layQuickPlayAndroidVisibilityViewGONELayQuickPlayAndroidVisibilityViewVISIBLE);
            this.layNormalBar.setVisibility(layNormalBarAndroidVisibilityViewGONELayNormalBarAndroidVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x57L) != 0) {

            this.layListRoot.setVisibility(layListRootAndroidVisibilityViewGONELayListRootAndroidVisibilityViewVISIBLE);
        }
        // The included bottom-line binding applies its own pending updates after this binding's
        // views are set.
        executeBindingsOn(bottomLine);
    }
    // bits 0-5: xmlmodel, root, haveItem, addToVis, addVis, edit; bit 6: invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
