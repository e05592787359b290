/*
 * Shows or hides the loading, no-result and result panels of a music-search layout from three
 * ObservableBoolean fields on its xmlmodel. Each panel is VISIBLE when its flag is true and GONE
 * otherwise. setXmlmodel and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later swaps those bits out and updates just the panels whose masks they
 * hit. The constructor collects the views, clears their marker tags and ends with invalidateAll,
 * so the first pass sets all three panels; every method touching mDirtyFlags does so inside
 * synchronized(this).
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityYodarMusicSearchBindingImpl extends ActivityYodarMusicSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–14 hold views that have ids but no expressions; these numbers must match the
        // bindings[] indices passed to the superclass constructor.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_title, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_edit, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabFrameLayout, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.etSearch, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_cancle, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 11);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_refresh, 12);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.progressbar, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_quick_play, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layLoading;
    @NonNull
    public final android.widget.LinearLayout layNoResult;
    @NonNull
    public final android.widget.LinearLayout layResult;

    public ActivityYodarMusicSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root, 1–3 are the three panels with expressions, and 4–14 are
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityYodarMusicSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 loadingVisibity, 1 resultVisibity, 2 the model, 3
        // noResultVisibity, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.UIEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            );
        // The root and the three panels are declared only in this class, not in the abstract
        // parent, so they are kept as fields here and their marker tags are reset.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layLoading = (android.widget.LinearLayout) bindings[1];
        this.layLoading.setTag(null);
        this.layNoResult = (android.widget.LinearLayout) bindings[2];
        this.layNoResult.setTag(null);
        this.layResult = (android.widget.LinearLayout) bindings[3];
        this.layResult.setTag(null);
        // Attaches this binding to the root view; invalidateAll then replaces the all-ones initial
        // mDirtyFlags with 0x10 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so it alone forces a full
                // refresh without OR-ing the other bits.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1 is handled; other ids return false, and an object of another type for
        // id 1 fails the cast.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel Xmlmodel) {
        // Here the model sits in slot 2, between the panel observables in slots 0, 1 and 3, so its
        // dirty bit is 0x4.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 is in all three masks (0x15, 0x16, 0x1c), so a new or null model recomputes
            // every panel.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding hear that
        // the model reference changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number, casting each object to what was registered in that slot. True
        // asks the caller to rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingVisibilityChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onResultVisibilityChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel) object, fieldId);
            case 3 :
                return onNoResultVisibilityChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingVisibilityChanged(android.databinding.ObservableBoolean XmlmodelLoadingVisibity, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports on set, marks the
        // loading bit; other ids return false.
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
    public final boolean onResultVisibilityChanged(android.databinding.ObservableBoolean XmlmodelResultVisibity, int fieldId) {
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
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel Xmlmodel, int fieldId) {
        // Whole-object notifications from the model mark every panel dirty through 0x4;
        // per-property notifications are ignored here.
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
    public final boolean onNoResultVisibilityChanged(android.databinding.ObservableBoolean XmlmodelNoResultVisibity, int fieldId) {
        // 0x8 matches only mask 0x1c, so this refreshes just the no-result panel.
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
        // Snapshot and clear under the lock, so bits set by callbacks after this point survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelLoadingVisibityGetBoolean = false;
        int xmlmodelResultVisibityViewVISIBLEViewGONE = 0;
        boolean xmlmodelResultVisibityGetBoolean = false;
        com.it2.solmeno.module.control.music.xmlmodel.MusicSearchXmlModel xmlmodel = mXmlmodel;
        int xmlmodelNoResultVisibityViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelNoResultVisibity = null;
        int xmlmodelLoadingVisibityViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelResultVisibity = null;
        boolean xmlmodelNoResultVisibityGetBoolean = false;
        android.databinding.ObservableBoolean xmlmodelLoadingVisibity = null;

        // Nothing is read from the model unless at least one of the five tracked bits (0x1f) is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 means invalidate-all (0x10), the model (0x4) or loadingVisibity (0x1). Example:
            // if only the loading observable changed, dirtyFlags is 0x1, which enters here, while
            // 0x1 & 0x16 and 0x1 & 0x1c are 0, so only layLoading is set.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.loadingVisibity
                        xmlmodelLoadingVisibity = xmlmodel.isLoadingVisibity();
                    }
                    // Points slot 0 at the current model's loading observable, which keeps
                    // callbacks coming after a different model is set.
                    updateRegistration(0, xmlmodelLoadingVisibity);


                    if (xmlmodelLoadingVisibity != null) {
                        // read xmlmodel.loadingVisibity.get()
                        xmlmodelLoadingVisibityGetBoolean = xmlmodelLoadingVisibity.get();
                    }

                if((dirtyFlags & 0x15L) != 0) {
                    // Branch bits 0x20 and 0x40 lie above every tested mask, so they never trigger
                    // a view update below.
                    dirtyFlags |= xmlmodelLoadingVisibityGetBoolean ? 0x40L : 0x20L;
                }
                    // read (xmlmodelLoadingVisibity.get() ? View.VISIBLE : View.GONE)
                    xmlmodelLoadingVisibityViewVISIBLEViewGONE = ((xmlmodelLoadingVisibityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 means invalidate-all, resultVisibity (0x2) or the model (0x4); a null model or
            // a null observable yields false and so GONE.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.resultVisibity
                        xmlmodelResultVisibity = xmlmodel.isResultVisibity();
                    }
                    updateRegistration(1, xmlmodelResultVisibity);


                    if (xmlmodelResultVisibity != null) {
                        // read xmlmodel.resultVisibity.get()
                        xmlmodelResultVisibityGetBoolean = xmlmodelResultVisibity.get();
                    }

                if((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= xmlmodelResultVisibityGetBoolean ? 0x400L : 0x200L;
                }
                    // read (xmlmodelResultVisibity.get() ? View.VISIBLE : View.GONE)
                    xmlmodelResultVisibityViewVISIBLEViewGONE = ((xmlmodelResultVisibityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c means invalidate-all, noResultVisibity (0x8) or the model (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.noResultVisibity
                        xmlmodelNoResultVisibity = xmlmodel.isNoResultVisibity();
                    }
                    updateRegistration(3, xmlmodelNoResultVisibity);


                    if (xmlmodelNoResultVisibity != null) {
                        // read xmlmodel.noResultVisibity.get()
                        xmlmodelNoResultVisibityGetBoolean = xmlmodelNoResultVisibity.get();
                    }

                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= xmlmodelNoResultVisibityGetBoolean ? 0x100L : 0x80L;
                }
                    // read (xmlmodelNoResultVisibity.get() ? View.VISIBLE : View.GONE)
                    xmlmodelNoResultVisibityViewVISIBLEViewGONE = ((xmlmodelNoResultVisibityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each panel is written under the same mask that computed its value, so a skipped panel
        // keeps its current visibility instead of receiving the local default 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {

            this.layLoading.setVisibility(xmlmodelLoadingVisibityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layNoResult.setVisibility(xmlmodelNoResultVisibityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.layResult.setVisibility(xmlmodelResultVisibityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.loadingVisibity
        flag 1 (0x2L): xmlmodel.resultVisibity
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.noResultVisibity
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
