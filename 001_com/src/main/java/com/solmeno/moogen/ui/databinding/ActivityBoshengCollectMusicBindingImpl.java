/*
 * Keeps the layout's views in step with a CurrentListXmlModel: four click listeners and five view
 * visibilities are read from the model and its four ObservableBoolean flags. Each source owns one
 * bit of mDirtyFlags. Setters and change callbacks set bits and request a rebind, and
 * executeBindings later takes and clears the bits and touches only the views whose sources
 * changed. The included bottom-line layout has its own binding, which is invalidated, checked,
 * given the lifecycle owner and executed alongside this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public class ActivityBoshengCollectMusicBindingImpl extends ActivityBoshengCollectMusicBinding {

    /**
     * Declares 15 binding slots. The view in slot 4 hosts an include of view_bottom_line, whose
     * binding is placed in slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"view_bottom_line"},
            new int[] {9},
            new int[] {R.layout.view_bottom_line});
        // Views located by resource id go to slots 10 to 14, which are the slots the constructor
        // reads for tvFilter, recyclerView, layRefresh, progressbar and layBottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.lay_refresh, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
        sViewsWithIds.put(R.id.lay_bottom, 14);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * The bits are 0x1 model, 0x2 haveItem, 0x4 fragVisibity, 0x8 edit, 0x10 filterShow and 0x20
     * refresh everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * Binding of the included bottom-line layout, taken from slot 9. Invalidation, pending checks,
     * the lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    public final ViewBottomLineBinding viewBottomLine;

    public ActivityBoshengCollectMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 15-element array by tag, id and
        // include, using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityBoshengCollectMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 counts the observable slots: the model plus its four ObservableBoolean flags,
        // matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[10]
            );
        // Clears the tags that the view lookup relied on, now that each view is held in a field.
        this.layAddto.setTag(null);
        this.layDelete.setTag(null);
        this.layDownload.setTag(null);
        this.layQuickPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.viewBottomLine = (ViewBottomLineBinding) bindings[9];
        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewBottomLine);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this single bit forces
                // every listener and visibility to be recomputed.
                mDirtyFlags = 0x20L;
        }
        // The included layout's views are not covered by this binding's flags, so it is
        // invalidated separately.
        viewBottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The included binding is checked only after
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((CurrentListXmlModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so a caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CurrentListXmlModel Xmlmodel) {
        // Moves the observer from any previous model to this one under local field id 0. A null
        // model only removes the old registration.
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
        viewBottomLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot it was registered under: 0 for the model and 1
        // to 4 for the flags registered in executeBindings. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((CurrentListXmlModel) object, fieldId);
            case 1 :
                return onChangeHaveItem((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFragVisibity((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEdit((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFilterShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(CurrentListXmlModel Xmlmodel, int fieldId) {
        // Field id 0 means the whole object changed. A notification about a single property of the
        // model returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHaveItem(ObservableBoolean haveItem, int fieldId) {
        // ObservableBoolean.set reports with field id 0, so a flip of haveItem lands here and
        // marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragVisibity(ObservableBoolean fragVisibity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEdit(ObservableBoolean edit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFilterShow(ObservableBoolean filterShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelAddtoClickandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelPlayClickandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelDownloadClickandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelDoFilterandroidViewViewOnClickListener = null;
        // Locals start at null, false and 0. With a null model, the listeners are therefore
        // removed, the scroll view becomes INVISIBLE and the other bound views become GONE.
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel model = mXmlmodel;
        android.databinding.ObservableBoolean modelHaveItem = null;
        int modelEdit1Gone = 0;
        android.databinding.ObservableBoolean modelFilterShow = null;
        android.databinding.ObservableBoolean modelEdit = null;
        boolean modelEditBoolean = false;
        boolean modelFilterShowBoolean = false;
        boolean modelFragVisibityBoolean = false;
        boolean modelHaveItemBoolean = false;
        android.databinding.ObservableBoolean modelFragVisibity = null;
        int modelFilterShow1Gone = 0;
        int modelHaveItem1Invisible = 0;
        int modelFragVisibity1Gone = 0;


        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners depend only on the model reference. They are reread when the model is
            // replaced or everything is invalidated, but not when a flag flips.
            if ((dirtyFlags & 0x21L) != 0 && model != null) {
                // read model.addtoClick
                modelAddtoClickandroidViewViewOnClickListener = model.getAddtoClick();
                // read model.playClick
                modelPlayClickandroidViewViewOnClickListener = model.getPlayClick();
                // read model.downloadClick
                modelDownloadClickandroidViewViewOnClickListener = model.getDownloadClick();
                // read model.doFilter
                modelDoFilterandroidViewViewOnClickListener = model.getDoFilter();
            }


            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.haveItem
                        modelHaveItem = model.getHaveItem();
                    }
                    // Re-registers slot 1 on whatever haveItem object the model now returns. A
                    // null value drops the old registration, so a replaced flag stops triggering
                    // rebinds.
                    updateRegistration(1, modelHaveItem);


                    if (modelHaveItem != null) {
                        // read model.haveItem.get()
                        modelHaveItemBoolean = modelHaveItem.get();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(modelHaveItemBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // INVISIBLE rather than GONE keeps the scroll view's space in the layout while
                    // haveItem is false.
                    modelHaveItem1Invisible = ((modelHaveItemBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.fragVisibity
                        modelFragVisibity = model.isFragVisibity();
                    }
                    updateRegistration(2, modelFragVisibity);


                    if (modelFragVisibity != null) {
                        // read model.fragVisibity.get()
                        modelFragVisibityBoolean = modelFragVisibity.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelFragVisibityBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // layQuickPlay disappears entirely, taking no space, when fragVisibity is
                    // false or absent.
                    modelFragVisibity1Gone = ((modelFragVisibityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: if only edit flips, dirtyFlags is 0x8. 0x8 & 0x29 is nonzero, so this block
            // and the edit visibility update run. 0x8 & 0x21 is zero, so the listeners are left as
            // they were.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.edit
                        modelEdit = model.isEdit();
                    }
                    updateRegistration(3, modelEdit);


                    if (modelEdit != null) {
                        // read model.edit.get()
                        modelEditBoolean = modelEdit.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelEditBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // One value drives both mboundView2 and mboundView4, so they always show and
                    // hide together.
                    modelEdit1Gone = ((modelEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // filterShow controls mboundView3, the same view that receives the doFilter listener.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.filterShow
                        modelFilterShow = model.isFilterShow();
                    }
                    updateRegistration(4, modelFilterShow);


                    if (modelFilterShow != null) {
                        // read model.filterShow.get()
                        modelFilterShowBoolean = modelFilterShow.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelFilterShowBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    modelFilterShow1Gone = ((modelFilterShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same 0x21 test as the listener reads above, so a null model sets all four
        // listeners to null.
        if ((dirtyFlags & 0x21L) != 0) {

            this.layAddto.setOnClickListener(modelAddtoClickandroidViewViewOnClickListener);
            this.layDelete.setOnClickListener(modelPlayClickandroidViewViewOnClickListener);
            this.layDownload.setOnClickListener(modelDownloadClickandroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(modelDoFilterandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.layQuickPlay.setVisibility(modelFragVisibity1Gone);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setVisibility(modelEdit1Gone);
            this.mboundView4.setVisibility(modelEdit1Gone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(modelFilterShow1Gone);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.scrollView.setVisibility(modelHaveItem1Invisible);
        }
        // Runs the included layout's pending bindings as part of this pass, after this layout's
        // own views are set.
        executeBindingsOn(viewBottomLine);
    }
}
