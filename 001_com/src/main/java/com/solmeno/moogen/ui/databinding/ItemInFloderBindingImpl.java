/*
 * Implements the folder item binding by copying values from an ItemInFolderXmlModel and its
 * observable fields into the item views. Each observable the layout reads gets a local slot and a
 * matching dirty bit: 0 model (0x1), 1 name (0x2), 2 sortMode (0x4), 3 divideVisible (0x8) and 4
 * icon (0x10), with 0x20 meaning refresh everything. Change callbacks and setXmlmodel only set
 * bits and request a rebind. executeBindings later takes and clears the bits, re-registers
 * listeners on whatever observables the model now returns, and updates only the views selected by
 * the set bits. Every access to mDirtyFlags is synchronized on the binding, so bits set while a
 * pass runs stay for the next pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemInFloderBindingImpl extends ItemInFloderBinding  {

    /**
     * These null tables tell mapBindings there are no included layouts and no extra id-only views
     * to collect.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * tvName and ivTop are bound here but are not declared in the abstract class, so only this
     * implementation exposes them.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvName;
    @NonNull
    public final android.widget.ImageView ivTop;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with the
     * full-refresh bit 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * The base class calls this when an observable registered under localFieldId reports a change.
     * It routes the call to the handler for that slot and returns whether a rebind is needed.
     * Slots outside 0 to 4 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.folder.xmlmodel.ItemInFolderXmlModel) object, fieldId);
            case 1 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSortModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.folder.xmlmodel.ItemInFolderXmlModel Xmlmodel, int fieldId) {
        // Acts only on field id 0, the id used for a whole-object change; a change reported for a
        // single property of the model is ignored here. Every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside the 0x23 mask, so a name change rebinds the text and nothing else.
     */
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel_name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x29 mask, which picks the row background.
     */
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean Xmlmodel_divideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x25 mask, which sets the ivStatu image and the ivTop visibility.
     */
    public final boolean onSortModeChanged(android.databinding.ObservableBoolean Xmlmodel_sortMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x31 mask, which sets the icon image.
     */
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel_icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Walks root and collects seven views into the bindings array that the next constructor reads.
     */
    public ItemInFloderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemInFloderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count to cover slots 0 to 4. The array indices are 0 swipe
        // layout (root), 1 itemView, 2 icon, 3 tvName, 4 ivTop, 5 ivStatu and 6 delete.
        super(bindingComponent, root, 5
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.it2.solmeno.views.SwipeItemLayout) bindings[0]
            );
        // Clears the tags the layout used to mark bound views during mapping, leaving those tags
        // free for other use.
        this.delete.setTag(null);
        this.icon.setTag(null);
        this.itemView.setTag(null);
        this.ivStatu.setTag(null);
        this.tvName = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.tvName.setTag(null);
        this.ivTop = (android.widget.ImageView) bindings[4];
        this.ivTop.setTag(null);
        this.mrecyclerviewSwipe.setTag(null);
        // Tags root with this binding so that a later bind call on the same view finds it, then
        // marks everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 on its own passes every mask in
                // executeBindings and any older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment a change sets a bit until the next executeBindings clears
        // the bits.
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
        // Id 1 is the layout's only variable, xmlmodel, and any other id returns false so the
        // caller can tell it does not apply. A non-null value of the wrong type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.folder.xmlmodel.ItemInFolderXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.folder.xmlmodel.ItemInFolderXmlModel Xmlmodel) {
        // Moves the slot 0 listener from the old model to the new one, or drops it for null, so
        // that changes on the old model no longer mark this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 1 to observers of this binding, then schedules executeBindings instead of
        // updating the views at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so callbacks that fire during this pass
        // set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null: no text, no icon, sort mode and divider off, and no click listeners.
        java.lang.String xmlmodelNameGet = null;
        android.databinding.ObservableBoolean xmlmodelSortMode = null;
        android.graphics.drawable.Drawable xmlmodelIcon = null;
        boolean xmlmodelSortModeGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelNameJavaLangStringMNameName = null;
        android.view.View.OnLongClickListener mXmlmodelSortClickJavaLangObjectNull = null;
        android.view.View.OnClickListener mXmlmodelDeleteClickJavaLangObjectNull = null;
        android.graphics.drawable.Drawable ivStatuAndroidDrawableIcSortSelectorIvStatuAndroidDrawableIcDeviceSetSelectorJavaLangObjectNull = null;
        android.view.View.OnClickListener mXmlmodelItemClickJavaLangObjectNull = null;
        boolean xmlmodelDivideVisibleGet = false;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIconJavaLangObjectNull = null;
        int ivStatuAndroidVisibilityVISIBLEIvStatuAndroidVisibilityGONE = 0;
        android.graphics.drawable.Drawable itemViewAndroidDrawableBgItemSelectorItemViewAndroidDrawableBgItemWhiteSelectorJavaLangObjectNull = null;
        com.it2.solmeno.module.folder.xmlmodel.ItemInFolderXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener mXmlmodelEditClickJavaLangObjectNull = null;
        android.view.View.OnClickListener mXmlmodelTopClickJavaLangObjectNull = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;

        // The 0x3f mask covers bits 0x1 through 0x20, so when nothing is dirty no model value is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a new model (0x1), a name change (0x2) or a full refresh (0x20). For
            // example, after only onNameChanged, dirtyFlags is 0x2. Then 0x2 & 0x23 is nonzero,
            // while 0x2 & 0x25, 0x29, 0x31 and 0x21 are all zero, so only tvName is rebound.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelNameJavaLangStringMNameName = xmlmodel.getName();
                    }
                    // Re-registers slot 1 on the name field the current model returns, which
                    // watches the new field and releases the old one; a null field leaves the slot
                    // empty.
                    updateRegistration(1, xmlmodelNameJavaLangStringMNameName);


                    if (xmlmodelNameJavaLangStringMNameName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelNameJavaLangStringMNameName.get();
                    }
            }
            // Sort mode picks the ivStatu image, ic_sort_selector when true and
            // ic_device_set_selector when false. It also shows ivTop (VISIBLE) or hides it (GONE).
            // With no model, both take the false case.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.sortMode
                        xmlmodelSortMode = xmlmodel.isSortMode();
                    }
                    updateRegistration(2, xmlmodelSortMode);


                    if (xmlmodelSortMode != null) {
                        // read xmlmodel.sortMode.get()
                        xmlmodelSortModeGet = xmlmodelSortMode.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(xmlmodelSortModeGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read xmlmodel.sortMode.get() ? @drawable/ic_sort_selector : @drawable/ic_device_set_selector
                    ivStatuAndroidDrawableIcSortSelectorIvStatuAndroidDrawableIcDeviceSetSelectorJavaLangObjectNull = xmlmodelSortModeGet ? getDrawableFromResource(ivStatu, R.drawable.ic_sort_selector) : getDrawableFromResource(ivStatu, R.drawable.ic_device_set_selector);
                    // read xmlmodel.sortMode.get() ? View.VISIBLE : View.GONE
                    ivStatuAndroidVisibilityVISIBLEIvStatuAndroidVisibilityGONE = ((xmlmodelSortModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // divideVisible picks the row background: bg_item_selector when true, and
            // bg_item_white_selector otherwise, including when the model or the field is null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(3, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                    itemViewAndroidDrawableBgItemSelectorItemViewAndroidDrawableBgItemWhiteSelectorJavaLangObjectNull = xmlmodelDivideVisibleGet ? getDrawableFromResource(itemView, R.drawable.bg_item_selector) : getDrawableFromResource(itemView, R.drawable.bg_item_white_selector);
            }
            // Reads the drawable held by the icon field; a null model or null field leaves the
            // value null, which clears the image.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIconJavaLangObjectNull = xmlmodel.getIcon();
                    }
                    updateRegistration(4, xmlmodelIconJavaLangObjectNull);


                    if (xmlmodelIconJavaLangObjectNull != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIcon = xmlmodelIconJavaLangObjectNull.get();
                    }
            }
            // Listeners are read only for a new model or a full refresh (0x21); a change to one of
            // the observables never swaps them.
            if ((dirtyFlags & 0x21L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.sortClick
                            mXmlmodelSortClickJavaLangObjectNull = xmlmodel.getSortClick();
                            // read xmlmodel.deleteClick
                            mXmlmodelDeleteClickJavaLangObjectNull = xmlmodel.getDeleteClick();
                            // read xmlmodel.itemClick
                            mXmlmodelItemClickJavaLangObjectNull = xmlmodel.getItemClick();
                            // read xmlmodel.editClick
                            mXmlmodelEditClickJavaLangObjectNull = xmlmodel.getEditClick();
                            // read xmlmodel.topClick
                            mXmlmodelTopClickJavaLangObjectNull = xmlmodel.getTopClick();
                        }
            }
        }
        // With a null model all five listeners are set to null, which removes any listeners the
        // previous model had installed. A tap on ivStatu runs the edit listener and a long press
        // runs the sort listener.
        if ((dirtyFlags & 0x21L) != 0) {

            this.delete.setOnClickListener(mXmlmodelDeleteClickJavaLangObjectNull);
            this.itemView.setOnClickListener(mXmlmodelItemClickJavaLangObjectNull);
            this.ivStatu.setOnClickListener(mXmlmodelEditClickJavaLangObjectNull);
            this.ivStatu.setOnLongClickListener(mXmlmodelSortClickJavaLangObjectNull);
            this.ivTop.setOnClickListener(mXmlmodelTopClickJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, itemViewAndroidDrawableBgItemSelectorItemViewAndroidDrawableBgItemWhiteSelectorJavaLangObjectNull);
        }
        // ivTop's visibility follows sortMode, so it is rebound under the sort mask, not under a
        // mask of its own.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStatu, ivStatuAndroidDrawableIcSortSelectorIvStatuAndroidDrawableIcDeviceSetSelectorJavaLangObjectNull);
            this.ivTop.setVisibility(ivStatuAndroidVisibilityVISIBLEIvStatuAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
    }
}
