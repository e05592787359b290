/*
 * Binds the song-edit screen's views to a CurrentListXmlModel and to four ObservableBoolean values
 * the model exposes, turning them into click listeners and visibility settings. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The included bottom-line
 * binding is invalidated, given the lifecycle owner, checked for pending work and executed along
 * with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySongEditBindingImpl extends ActivitySongEditBinding  {

    /**
     * Describes the single include: 16 binding slots in all, with the include nested in the view
     * at slot 4 (layEdit) and its binding stored at slot 9.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression, mapped to slots 10 to 15. Slots 0 to 8 are not
     * listed here, so mapBindings locates those views through the layout's tags, which the
     * constructor later clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, 
            new String[] {"view_bottom_line"},
            new int[] {9},
            new int[] {com.solmeno.moogen.ui.R.layout.view_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_filter, 11);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 12);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_refresh, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.progressbar, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_bottom, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvEditTitle;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout shadowLayout;
    @NonNull
    public final android.widget.LinearLayout layFilter;
    @NonNull
    public final android.widget.LinearLayout layEdit;
    /**
     * Read from slot 9, where sIncludes places the included layout's binding rather than a view.
     */
    @Nullable
    public final com.solmeno.moogen.ui.databinding.ViewBottomLineBinding bottomLineBinding;

    /**
     * Maps the inflated tree into a 16-slot array using both static tables, then hands the array
     * to the main constructor.
     */
    public ActivitySongEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observable slots, matching the five cases of onFieldChange.
     * Each cast assumes the view in that slot has that type, so a layout change that moves or
     * retypes a view throws ClassCastException here.
     */
    public ActivitySongEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v4.widget.NestedScrollView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[11]
            );
        // Clears the tag each bound view carried for lookup; the four lay* fields cleared here are
        // assigned by the superclass from the arguments above.
        this.layAddto.setTag(null);
        this.layDelete.setTag(null);
        this.layDownload.setTag(null);
        this.layQuickPlay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEditTitle = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.tvEditTitle.setTag(null);
        this.shadowLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[2];
        this.shadowLayout.setTag(null);
        this.layFilter = (android.widget.LinearLayout) bindings[3];
        this.layFilter.setTag(null);
        this.layEdit = (android.widget.LinearLayout) bindings[4];
        this.layEdit.setTag(null);
        this.bottomLineBinding = (com.solmeno.moogen.ui.databinding.ViewBottomLineBinding) bindings[9];
        setContainedBinding(this.bottomLineBinding);
        // Tags the root with this binding, then marks everything dirty so the first pass sets
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is contained in every mask executeBindings tests (0x21, 0x25, 0x29, 0x31, 0x33), so
     * setting it alone makes the next pass recompute all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Also true while the included binding still has work, even if this binding's own flags are
     * clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1 is known; its value goes to setXmlmodel, and a value of another type throws
     * ClassCastException. Any other id returns false and changes nothing.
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

    /**
     * Moves observable slot 0 to the new model, then stores it, sets bit 0x1, notifies id 1 and
     * requests a rebind. A null model is accepted: the next pass leaves all four listeners null
     * and every visibility it sets GONE.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots follow the updateRegistration calls: 0 model, 1 haveItem, 2 fragVisibity, 3 isEdit, 4
     * filterShow; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 1 :
                return onChangeHaveItem((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFragVisibity((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFilterShow((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to field id 0, the id a whole-object change reports. It
     * sets its own bit (0x1, 0x2, 0x4, 0x8 or 0x10) and returns true; any other field id returns
     * false, so no rebind follows.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHaveItem(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragVisibity(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEdit(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x31 for layFilter and in mask 0x33 for shadowLayout, because
     * shadowLayout falls back to filterShow.
     */
    public final boolean onChangeFilterShow(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during this pass sets
     * fresh bits and schedules another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelHaveItemViewAndroidIntLayoutRelativeLayoutViewAndroidIntLayoutGONEViewVISIBLE = 0;
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlmodel = mXmlmodel;
        boolean haveItemGet = false;
        android.view.View.OnClickListener xmlmodelPlayClick = null;
        android.view.View.OnClickListener xmlmodelAddtoClick = null;
        android.databinding.ObservableBoolean xmlmodelFilterShow = null;
        int xmlmodelIsEditViewVisibleViewGONE = 0;
        android.view.View.OnClickListener xmlmodelDoFilter = null;
        android.view.View.OnClickListener xmlmodelDownloadClick = null;
        android.databinding.ObservableBoolean haveItem = null;
        android.databinding.ObservableBoolean fragVisibity = null;
        boolean fragVisibityGet = false;
        int xmlmodelFilterShowViewVISIBLEViewAndroidIntLayoutGONE = 0;
        int fragVisibityViewVISIBLEViewAndroidIntLayoutGONE = 0;
        android.databinding.ObservableBoolean isEdit = null;
        boolean filterShowGet = false;
        boolean isEditGet = false;

        // 0x3f covers the six input bits. Bits from 0x40 upward are added only to the local copy
        // and record which branch each boolean took.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on the model object, so they are re-read only when it is
            // replaced or everything is invalidated.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.playClick
                        xmlmodelPlayClick = xmlmodel.getPlayClick();
                        // read xmlmodel.doFilter
                        xmlmodelDoFilter = xmlmodel.getDoFilter();
                        // read xmlmodel.addtoClick
                        xmlmodelAddtoClick = xmlmodel.getAddtoClick();
                        // read xmlmodel.downloadClick
                        xmlmodelDownloadClick = xmlmodel.getDownloadClick();
                    }
            }
            if (((dirtyFlags & 0x33L) != 0)) {


                    if (xmlmodel != null) {
                        // read xmlmodel.haveItem
                        haveItem = xmlmodel.getHaveItem();
                    }
                    // Re-registering slot 1 on the current object moves the listener when the
                    // model is replaced; a null haveItem leaves haveItemGet false.
                    updateRegistration(1, haveItem);


                    if (haveItem != null) {
                        // read xmlmodel.haveItem.get()
                        haveItemGet = haveItem.get();
                    }
                // Bit 0x200 records true and 0x100 records false; 0x100 triggers the filterShow
                // read further down.
                if((dirtyFlags & 0x33L) != 0) {
                    if(haveItemGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {


                    if (xmlmodel != null) {
                        // read xmlmodel.fragVisibity
                        fragVisibity = xmlmodel.isFragVisibity();
                    }
                    // Slot 2 follows the current fragVisibity object; a missing value counts as
                    // false, so layQuickPlay becomes GONE.
                    updateRegistration(2, fragVisibity);


                    if (fragVisibity != null) {
                        // read xmlmodel.fragVisibity.get()
                        fragVisibityGet = fragVisibity.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(fragVisibityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlmodel.fragVisibity.get() ? View.VISIBLE : View.GONE
                    fragVisibityViewVISIBLEViewAndroidIntLayoutGONE = fragVisibityGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isEdit
                        isEdit = xmlmodel.isEdit();
                    }
                    // Slot 3 follows the current isEdit object; its single result drives both
                    // tvEditTitle and layEdit.
                    updateRegistration(3, isEdit);
                    if (isEdit != null) {
                        // read xmlmodel.isEdit.get()
                        isEditGet = isEdit.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(isEditGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodel.isEdit.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsEditViewVisibleViewGONE = isEditGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.filterShow
                        xmlmodelFilterShow = xmlmodel.isFilterShow();
                    }
                    updateRegistration(4, xmlmodelFilterShow);
                    if (xmlmodelFilterShow != null) {
                        // read xmlmodel.filterShow.get()
                        filterShowGet = xmlmodelFilterShow.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(filterShowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read xmlmodel.filterShow.get() ? View.VISIBLE : View.GONE
                    xmlmodelFilterShowViewVISIBLEViewAndroidIntLayoutGONE = filterShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // without items, the filter state is needed for the shadow layout
        if ((dirtyFlags & 0x100L) != 0) {

                // Runs when haveItem is false, including a pass where only bit 0x2 was set and the
                // 0x31 block was skipped. For example, with dirty 0x2 and haveItem false,
                // filterShow is read here, so shadowLayout still gets a value.
                if (xmlmodel != null) {
                    // read xmlmodel.filterShow
                    xmlmodelFilterShow = xmlmodel.isFilterShow();
                }
                // Registering slot 4 here keeps filterShow observed even when mask 0x31 did not
                // run, so a later toggle still reaches shadowLayout.
                updateRegistration(4, xmlmodelFilterShow);
                if (xmlmodelFilterShow != null) {
                    // read xmlmodel.filterShow.get()
                    filterShowGet = xmlmodelFilterShow.get();
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(filterShowGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read xmlmodel.filterShow.get() ? View.VISIBLE : View.GONE
                xmlmodelFilterShowViewVISIBLEViewAndroidIntLayoutGONE = filterShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // haveItem true gives VISIBLE whatever filterShow holds; haveItem false with filterShow
        // true gives VISIBLE; both false gives GONE.
        if ((dirtyFlags & 0x33L) != 0) {

                // read xmlmodel.haveItem.get() ? View.VISIBLE : (xmlmodel.filterShow.get() ? View.VISIBLE : View.GONE)
                xmlmodelHaveItemViewAndroidIntLayoutRelativeLayoutViewAndroidIntLayoutGONEViewVISIBLE = haveItemGet ? android.view.View.VISIBLE : xmlmodelFilterShowViewVISIBLEViewAndroidIntLayoutGONE;
        }

        if ((dirtyFlags & 0x33L) != 0) {

            this.shadowLayout.setVisibility(xmlmodelHaveItemViewAndroidIntLayoutRelativeLayoutViewAndroidIntLayoutGONEViewVISIBLE);
        }
        // A null model sets all four listeners to null, which removes any earlier click handling.
        if ((dirtyFlags & 0x21L) != 0) {

            this.layAddto.setOnClickListener(xmlmodelAddtoClick);
            this.layDelete.setOnClickListener(xmlmodelPlayClick);
            this.layDownload.setOnClickListener(xmlmodelDownloadClick);
            this.layFilter.setOnClickListener(xmlmodelDoFilter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.layQuickPlay.setVisibility(fragVisibityViewVISIBLEViewAndroidIntLayoutGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.tvEditTitle.setVisibility(xmlmodelIsEditViewVisibleViewGONE);
            this.layEdit.setVisibility(xmlmodelIsEditViewVisibleViewGONE);
        }
        // layFilter takes its listener and its visibility under separate masks, so a filterShow
        // toggle changes only its visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layFilter.setVisibility(xmlmodelFilterShowViewVISIBLEViewAndroidIntLayoutGONE);
        }
        // Runs the included binding's pending work after this binding's own view updates.
        executeBindingsOn(bottomLineBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
