/*
 * Keeps the views of one scene-command list row in step with a SceneBeanItemXmlModel. The binding
 * watches the model and seven of its observables, and each change sets one bit in mDirtyFlags.
 * setXmlmodel and onFieldChange only set bits and ask for a rebind. executeBindings later takes
 * and clears the bits under the lock, rereads only the values whose bit groups are set, and pushes
 * them into the views. Bit 0x1 (the model itself) and bit 0x100 (invalidateAll) sit in every mask,
 * so replacing the model or invalidating refreshes everything, while a change to one observable
 * refreshes only the views that depend on it.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

@SuppressWarnings("unchecked")
public class ItemInSceneCmdBindingImpl extends ItemInSceneCmdBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-slot table.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;

    /**
     * Maps the inflated tree into a 10-slot array (indices 0 to 9) and hands it to the array
     * constructor, which reads each slot by a fixed index.
     */
    public ItemInSceneCmdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemInSceneCmdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one for each observable id 0 to 7 that onFieldChange
        // handles; the three views owned by the parent come from slots 9, 6 and 0.
        super(bindingComponent, root, 8
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.it2.solmeno.views.SwipeItemLayout) bindings[0]
            );
        // Each bound view's tag is cleared once a field holds it; the parent's views delete,
        // editBtn and mrecyclerviewSwipe are cleared here too.
        this.delete.setTag(null);
        this.editBtn.setTag(null);
        // Slot numbers do not match the field suffixes: mboundView0 is slot 1, and the slot 0 view
        // is the parent's swipe layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[8];
        this.mboundView6.setTag(null);
        this.mrecyclerviewSwipe.setTag(null);
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Field initializers have already run at this point, so the all-ones starting value of
        // mDirtyFlags is replaced here by the single 0x100 bit, and the first full bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock that executeBindings also takes to snapshot and clear, so
        // a reset falls either wholly before or wholly after a pass's snapshot.
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask tested in executeBindings (for
                // example 0x100 & 0x141 is nonzero), so this one bit refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel Xmlmodel) {
        // Moves local field 0's listener onto the new model so its later changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 alone is enough to reread every value, because each mask in executeBindings
            // contains it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 1 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        // Only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and each slot maps to one
        // bit: 0 to 0x1, 1 to 0x2, and so on up to 7 to 0x80. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelSortMode((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelDivideVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeXmlmodelEditVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlmodelSubTitleVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel Xmlmodel, int fieldId) {
        // Only a change reported with field id 0 marks the source dirty; any other field id
        // returns false and leaves the flags unchanged. The seven handlers below keep the same
        // rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings redo the sortMode group: delete, editBtn's image, mboundView4
     * and mboundView6.
     */
    public final boolean onChangeXmlmodelSortMode(android.databinding.ObservableBoolean XmlmodelSortMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mboundView5's visibility.
     */
    public final boolean onChangeXmlmodelDivideVisible(android.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only mboundView1's image.
     */
    public final boolean onChangeXmlmodelIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only editBtn's visibility.
     */
    public final boolean onChangeXmlmodelEditVisible(android.databinding.ObservableBoolean XmlmodelEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only mboundView3's text.
     */
    public final boolean onChangeXmlmodelSubtitle(android.databinding.ObservableField<java.lang.String> XmlmodelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only mboundView2's text.
     */
    public final boolean onChangeXmlmodelTitle(android.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only mboundView3's visibility.
     */
    public final boolean onChangeXmlmodelSubTitleVisible(android.databinding.ObservableBoolean XmlmodelSubTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears in one locked step, so a change that lands while the views are
        // being updated sets a fresh bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelSubtitleGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        java.lang.String xmlmodelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSubtitle = null;
        android.databinding.ObservableBoolean xmlmodelEditVisible = null;
        android.databinding.ObservableBoolean xmlmodelSubTitleVisible = null;
        boolean xmlmodelEditVisibleGet = false;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        boolean xmlmodelSubTitleVisibleGet = false;
        android.databinding.ObservableBoolean xmlmodelSortMode = null;
        // The model is read once into a local. With a null model, every value below keeps its
        // default: null text, null drawable, false flags and null listeners.
        com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable xmlmodelSortModeGetDrawable = null;
        int xmlmodelSortModeGetViewGoneViewVisible = 0;
        int xmlmodelSortModeGetViewVisibleViewGone = 0;
        int xmlmodelSubTitleVisibleVisibility = 0;
        int xmlmodelDivideVisibleVisibility = 0;
        android.view.View.OnLongClickListener modelSortClickAndroidViewViewOnLongClickListener = null;
        android.view.View.OnClickListener modelEditClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelTopClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelItemClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelDeleteClickAndroidViewViewOnClickListener = null;
        boolean xmlmodelSortModeGet = false;
        boolean xmlmodelDivideVisibleGet = false;

        // 0x1ff covers bits 0 to 8, so values are read only when some tracked source is dirty or a
        // full invalidate is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the model, subTitleVisible and invalidate bits; a title change alone
            // (0x40) skips this block because 0x40 & 0x181 is 0.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subTitleVisible
                        xmlmodelSubTitleVisible = xmlmodel.getSubTitleVisible();
                    }
                    // Registers under local id 7 on every pass, so the listener follows whichever
                    // ObservableBoolean the model now returns.
                    updateRegistration(7, xmlmodelSubTitleVisible);


                    // A null observable leaves the value false, which becomes View.GONE below.
                    if(xmlmodelSubTitleVisible != null) {
                        // read xmlmodel.subTitleVisible.get()
                        xmlmodelSubTitleVisibleGet = xmlmodelSubTitleVisible.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(xmlmodelSubTitleVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read xmlmodel.subTitleVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelSubTitleVisibleVisibility = ((xmlmodelSubTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a title change sets 0x40; 0x40 & 0x141 is nonzero, so the title is reread
            // and later only mboundView2's text is set.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.title
                        xmlmodelTitle = xmlmodel.getTitle();
                    }
                    updateRegistration(6, xmlmodelTitle);


                    if(xmlmodelTitle != null) {
                        // read xmlmodel.title.get()
                        xmlmodelTitleGet = xmlmodelTitle.get();
                    }
            }
            // Same pattern under local id 5 for the subtitle text; a null model or observable
            // leaves the text null.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subtitle
                        xmlmodelSubtitle = xmlmodel.getSubtitle();
                    }
                    updateRegistration(5, xmlmodelSubtitle);


                    if(xmlmodelSubtitle != null) {
                        // read xmlmodel.subtitle.get()
                        xmlmodelSubtitleGet = xmlmodelSubtitle.get();
                    }
            }
            // editVisible feeds only editBtn's visibility, which is computed inline where that
            // view is updated.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.editVisible
                        xmlmodelEditVisible = xmlmodel.getEditVisible();
                    }
                    updateRegistration(4, xmlmodelEditVisible);


                    if(xmlmodelEditVisible != null) {
                        // read xmlmodel.editVisible.get()
                        xmlmodelEditVisibleGet = xmlmodelEditVisible.get();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(xmlmodelEditVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // A null model or icon observable leaves the drawable null, which clears mboundView1's
            // image.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(3, xmlmodelIcon);


                    if(xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // divideVisible ends up only as mboundView5's visibility: VISIBLE when true, GONE when
            // it is false or missing.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(2, xmlmodelDivideVisible);


                    if(xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x105L) != 0) {
                    // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelDivideVisibleVisibility = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // sortMode drives four views at once: true shows mboundView4 and hides delete and
            // mboundView6, and false does the reverse.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.sortMode
                        xmlmodelSortMode = xmlmodel.isSortMode();
                    }
                    updateRegistration(1, xmlmodelSortMode);


                    if(xmlmodelSortMode != null) {
                        // read xmlmodel.sortMode.get()
                        xmlmodelSortModeGet = xmlmodelSortMode.get();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(xmlmodelSortModeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read xmlmodel.sortMode.get() ? View.VISIBLE : View.GONE
                    xmlmodelSortModeGetViewVisibleViewGone = ((xmlmodelSortModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read xmlmodel.sortMode.get() ? View.GONE : View.VISIBLE
                    xmlmodelSortModeGetViewGoneViewVisible = ((xmlmodelSortModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The editBtn drawable is loaded from resources on every pass that touches
                // sortMode: ic_sort_selector when it is true, ic_device_set_selector otherwise.
                if((dirtyFlags & 0x103L) != 0) {
                    // read xmlmodel.sortMode.get() ? @drawable/ic_sort_selector : @drawable/ic_device_set_selector
                    xmlmodelSortModeGetDrawable = ((xmlmodelSortModeGet) ? (getDrawableFromResource(editBtn, R.drawable.ic_sort_selector)) : (getDrawableFromResource(editBtn, R.drawable.ic_device_set_selector)));
                }
            }
            // Listeners are read only when the model is replaced or everything is invalidated; a
            // change to any of the seven observables never rebinds them.
            if ((dirtyFlags & 0x101L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.editClick
                    modelEditClickAndroidViewViewOnClickListener = xmlmodel.getEditClick();
                }


                if (xmlmodel != null) {
                    // read xmlmodel.sortClick
                    modelSortClickAndroidViewViewOnLongClickListener = xmlmodel.getSortClick();
                }


                if (xmlmodel != null) {
                    // read xmlmodel.topClick
                    modelTopClickAndroidViewViewOnClickListener = xmlmodel.getTopClick();
                }


                if (xmlmodel != null) {
                    // read xmlmodel.itemClick
                    modelItemClickAndroidViewViewOnClickListener = xmlmodel.getItemClick();
                }


                if (xmlmodel != null) {
                    // read xmlmodel.deleteClick
                    modelDeleteClickAndroidViewViewOnClickListener = xmlmodel.getDeleteClick();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
                // With a null model, each of these views is given a null listener, which clears
                // the previous one.
                this.delete.setOnClickListener(modelDeleteClickAndroidViewViewOnClickListener);
                this.editBtn.setOnClickListener(modelEditClickAndroidViewViewOnClickListener);
                // editBtn gets both the model's editClick as its click listener and its sortClick
                // as its long-click listener.
                this.editBtn.setOnLongClickListener(modelSortClickAndroidViewViewOnLongClickListener);
                this.mboundView0.setOnClickListener(modelItemClickAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(modelTopClickAndroidViewViewOnClickListener);
        }
        // delete and mboundView6 share one visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x103L) != 0) {
                this.delete.setVisibility(xmlmodelSortModeGetViewGoneViewVisible);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editBtn, xmlmodelSortModeGetDrawable);
                this.mboundView4.setVisibility(xmlmodelSortModeGetViewVisibleViewGone);
                this.mboundView6.setVisibility(xmlmodelSortModeGetViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x111L) != 0) {
                // The value is false, and so GONE, when the model or its editVisible observable is
                // null.
                this.editBtn.setVisibility(((xmlmodelEditVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x109L) != 0) {
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelSubtitleGet);
        }
        // The subtitle text and its visibility are set under different masks, so a subtitle change
        // updates the text without touching the visibility.
        if ((dirtyFlags & 0x181L) != 0) {
                this.mboundView3.setVisibility(xmlmodelSubTitleVisibleVisibility);
        }
        // mboundView5 shows only when divideVisible reads true.
        if ((dirtyFlags & 0x105L) != 0) {
                this.mboundView5.setVisibility(xmlmodelDivideVisibleVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.sortMode
        flag 2 (0x4L): xmlmodel.divideVisible
        flag 3 (0x8L): xmlmodel.icon
        flag 4 (0x10L): xmlmodel.editVisible
        flag 5 (0x20L): xmlmodel.subtitle
        flag 6 (0x40L): xmlmodel.title
        flag 7 (0x80L): xmlmodel.subTitleVisible
        flag 8 (0x100L): null
        flag 9 (0x200L): xmlmodel.sortMode.get() false
        flag 10 (0x400L): xmlmodel.sortMode.get() true
        flag 11 (0x800L): xmlmodel.sortMode.get() false
        flag 12 (0x1000L): xmlmodel.sortMode.get() true
        flag 13 (0x2000L): xmlmodel.subTitleVisible.get() false
        flag 14 (0x4000L): xmlmodel.subTitleVisible.get() true
        flag 15 (0x8000L): xmlmodel.divideVisible.get() false
        flag 16 (0x10000L): xmlmodel.divideVisible.get() true
        flag 17 (0x20000L): xmlmodel.sortMode.get() false
        flag 18 (0x40000L): xmlmodel.sortMode.get() true
        flag 19 (0x80000L): xmlmodel.editVisible.get() false
        flag 20 (0x100000L): xmlmodel.editVisible.get() true
    flag mapping end*/
}
