/*
 * Keeps the views of one favorite-set list row in step with a FavoriteSetItemXmlModel and its
 * observable icon, name, sortMode and divideVisible fields. A change to the model or to one of
 * those fields does not touch views directly: setXmlmodel or onFieldChange only ORs a bit into
 * mDirtyFlags, and setXmlmodel also asks for a rebind. executeBindings later takes a snapshot of
 * the flags and clears them. It rereads only the values whose bits are set, re-registers the
 * observables it read, and then writes the results into the views. Every method shown that reads
 * or writes mDirtyFlags does so inside synchronized(this), so changes from other threads merge
 * into the pending flag set.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemFavoriteSetBindingImpl extends ItemFavoriteSetBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete view has no expression of its own, but it is still mapped into slot 7 of the
        // bindings array, which the constructor hands to the superclass as its first view.
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout deleteLayout;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvName;
    @NonNull
    public final android.widget.ImageView ivTop;

    public ItemFavoriteSetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indices 0 to 7). The count must cover the highest
        // index read in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemFavoriteSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange. Slot 0 of the bindings array is the root
        // SwipeLayout.
        super(bindingComponent, root, 5
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.draroro.superrecyclerview.swipe.SwipeLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find each bound view, including the inherited
        // icon, ivStatu and recyclerviewSwipe, before setRootTag marks the root with this binding.
        this.icon.setTag(null);
        this.ivStatu.setTag(null);
        this.deleteLayout = (android.widget.LinearLayout) bindings[1];
        this.deleteLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.tvName = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.tvName.setTag(null);
        this.ivTop = (android.widget.ImageView) bindings[5];
        this.ivTop.setTag(null);
        this.recyclerviewSwipe.setTag(null);
        setRootTag(root);
        // Only flag 5 (0x20) is set here, but every section mask in executeBindings includes it,
        // so the first pass computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x20 already selects every section, so any earlier
        // bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value left in place if
            // invalidateAll has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.favorite.xmlmodel.FavoriteSetItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.favorite.xmlmodel.FavoriteSetItemXmlModel Xmlmodel) {
        // Moves the slot-1 listener from the previous model to the new one before the field is
        // replaced, so field notifications from the old model stop marking this row dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is part of every section mask (0x23, 0x22, 0x26, 0x2a, 0x32), so a new model
            // rebinds every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 icon, 1 model, 2 name, 3
        // sortMode, 4 divideVisible. Each handler returns true only when it set a bit; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onIconChange((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onXmlmodelChange((com.it2.solmeno.module.service.favorite.xmlmodel.FavoriteSetItemXmlModel) object, fieldId);
            case 2 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSortModeChange((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onDivideVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onIconChange(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        // Only fieldId 0 is acted on. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.service.favorite.xmlmodel.FavoriteSetItemXmlModel Xmlmodel, int fieldId) {
        // A fieldId 0 notification from the model sets the same bit as setXmlmodel, so every view
        // is reread. Notifications for other property ids of the model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortModeChange(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChange(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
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
        synchronized(this) {
            // Takes the snapshot and clears the field under the lock. A bit set by another thread
            // during this pass is kept for the next pass instead of being wiped by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelTopClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleGetBoolean0ItemLayoutAndroidDrawableBgItemWhiteSelectorItemLayoutAndroidDrawableBgItemSelector = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        boolean xmlmodelSortModeGet = false;
        // The model is read once into a local, so the whole pass works from one model even if
        // setXmlmodel runs meanwhile.
        com.it2.solmeno.module.service.favorite.xmlmodel.FavoriteSetItemXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnLongClickListener xmlmodelSortClickAndroidViewViewOnLongClickListener = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        int ivStatuAndroidVisibilityVISIBLEIvTopAndroidVisibilityVISIBLEIvStatuAndroidVisibilityGONE = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        java.lang.String xmlmodelNameGet = null;
        android.databinding.ObservableBoolean xmlmodelSortMode = null;
        android.view.View.OnClickListener xmlmodelDeleteClickAndroidViewViewOnClickListener = null;
        boolean xmlmodelDivideVisibleGet = false;

        // 0x3f covers flags 0 to 5. When none of them is set, no value is read and every write
        // below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is icon (0x1) plus model (0x2) plus full rebind (0x20). For example,
            // icon.set(d) sets only 0x1; 0x1 & 0x23 is non-zero, so the drawable is reread.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Registers even when xmlmodelIcon is null, so slot 0 follows the current
                    // model's icon field rather than one from an earlier model.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // 0x22 contains no observable bit. The three listeners are plain getter results,
            // reread only when the model is replaced or on a full rebind, so swapping a listener
            // inside the same model is not seen until then.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.sortClick
                        xmlmodelSortClickAndroidViewViewOnLongClickListener = xmlmodel.getSortClick();
                        // read xmlmodel.deleteClick
                        xmlmodelDeleteClickAndroidViewViewOnClickListener = xmlmodel.getDeleteClick();
                        // read xmlmodel.topClick
                        xmlmodelTopClickAndroidViewViewOnClickListener = xmlmodel.getTopClick();
                    }
            }
            // 0x26 adds the name bit (0x4) to model and full rebind. A null model leaves
            // xmlmodelNameGet null, which is passed to setText.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(2, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // 0x2a adds the sortMode bit (0x8) to model and full rebind. A null model or a null
            // sortMode field leaves the flag false.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.sortMode
                        xmlmodelSortMode = xmlmodel.isSortMode();
                    }
                    updateRegistration(3, xmlmodelSortMode);


                    if (xmlmodelSortMode != null) {
                        // read xmlmodel.sortMode.get()
                        xmlmodelSortModeGet = xmlmodelSortMode.get();
                    }
                // Flags 7 and 6 record the true or false branch of the sortMode choice in the
                // local copy only. For example, sortMode true makes both ivStatu and ivTop
                // VISIBLE; false or a null model makes both GONE.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(xmlmodelSortModeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read xmlmodel.sortMode.get() ? View.VISIBLE : View.GONE
                    ivStatuAndroidVisibilityVISIBLEIvTopAndroidVisibilityVISIBLEIvStatuAndroidVisibilityGONE = ((xmlmodelSortModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 adds the divideVisible bit (0x10) to model and full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(4, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                // Flags 9 and 8 record the branch in the local copy. true selects
                // bg_item_selector; false or a null model selects bg_item_white_selector; both are
                // resolved against itemLayout.
                if((dirtyFlags & 0x32L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                    xmlmodelDivideVisibleGetBoolean0ItemLayoutAndroidDrawableBgItemWhiteSelectorItemLayoutAndroidDrawableBgItemSelector = xmlmodelDivideVisibleGet ? getDrawableFromResource(itemLayout, R.drawable.bg_item_selector) : getDrawableFromResource(itemLayout, R.drawable.bg_item_white_selector);
            }
        }
        // Writes come after all reads, each gated by the same mask as its read. For example, a
        // name-only change (0x4) passes 0x26 but fails 0x23, 0x22, 0x2a and 0x32, so only tvName
        // is touched.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // With a null model all three listeners are null, which removes any listeners set on
            // an earlier pass.
            this.ivStatu.setOnLongClickListener(xmlmodelSortClickAndroidViewViewOnLongClickListener);
            this.deleteLayout.setOnClickListener(xmlmodelDeleteClickAndroidViewViewOnClickListener);
            this.ivTop.setOnClickListener(xmlmodelTopClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // ivStatu and ivTop share one visibility value, so both appear only in sort mode.
            this.ivStatu.setVisibility(ivStatuAndroidVisibilityVISIBLEIvTopAndroidVisibilityVISIBLEIvStatuAndroidVisibilityGONE);
            this.ivTop.setVisibility(ivStatuAndroidVisibilityVISIBLEIvTopAndroidVisibilityVISIBLEIvStatuAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, xmlmodelDivideVisibleGetBoolean0ItemLayoutAndroidDrawableBgItemWhiteSelectorItemLayoutAndroidDrawableBgItemSelector);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.name
        flag 3 (0x8L): xmlmodel.sortMode
        flag 4 (0x10L): xmlmodel.divideVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlmodel.sortMode.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.sortMode.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
        flag 9 (0x200L): xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
    flag mapping end*/
}
