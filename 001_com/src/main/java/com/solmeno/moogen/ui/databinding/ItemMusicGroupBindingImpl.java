/*
 * Binds one music group row to a GroupMusicItemXmlModel with five observable slots: icon drawable,
 * the model, name, divideVisible and arrow. A change in any registered observable sets its bit in
 * mDirtyFlags and schedules a rebind. executeBindings snapshots the bits, rereads only the
 * affected values, and writes them to the icon, the right image, the name text and the row
 * background. Unlike the music row, this binding never changes view visibility.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.GroupMusicItemXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ItemMusicGroupBindingImpl extends ItemMusicGroupBinding  {

    /**
     * Both tables are null, so every bound view is found through its binding tag alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final Solmeno2TextView nameView;
    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Maps four tagged views: slot 0 row layout, 1 icon, 2 name, 3 right image.
     */
    public ItemMusicGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMusicGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange; array slots
        // 1 and 3 become the superclass fields icon and ivRight.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Binding markers are cleared once each view is stored, and setRootTag ties this binding
        // to the root view.
        this.icon.setTag(null);
        this.ivRight.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (Solmeno2TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first full bind; the all-ones starting value of mDirtyFlags is replaced with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so this single bit refreshes
                // every view property.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the writers use; any unapplied bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognized; other ids return false, and a value of the wrong type
        // for id 1 fails its cast.
        boolean variableSet = true;
        // variable id 1 is the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((GroupMusicItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable GroupMusicItemXmlModel Xmlmodel) {
        // Moves the slot 1 listener from the old model to the new one before storing it, so the
        // old model's notifications stop dirtying this row.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in every mask, so a new model rereads icon, name, listeners, background and
            // arrow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIcon((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((GroupMusicItemXmlModel) object, fieldId);
            case 2 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDivideVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeArrow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers react only to field id 0, a whole-object change such as a set on the observable.
     * Bits: 0x1 icon, 0x2 model, 0x4 name, 0x8 divideVisible, 0x10 arrow.
     */
    public final boolean onChangeIcon(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A property-specific notification from the model has a nonzero field id and is ignored.
     */
    public final boolean onChangeXmlmodel(GroupMusicItemXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivideVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArrow(ObservableBoolean object, int fieldId) {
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
        // Snapshot and clear under the lock, so changes that arrive during the update are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String xmlmodelNameGet = null;
        View.OnClickListener xmlmodelSelectClick = null;
        ObservableBoolean xmlmodelDivideVisible = null;
        Drawable xmlmodelIconGet = null;
        View.OnClickListener xmlmodelEditClick = null;
        ObservableBoolean xmlmodelArrow = null;
        Drawable xmlmodelArrowDrawableXmlIconDeviceSetSelectorIvRightDrawableIcArrowRight = null;
        boolean xmlmodelDivideVisibleGet = false;
        Drawable xmlmodelDivideVisibleDrawableXmlItemSelectorItemLayoutDrawableBgItemWhiteSelector = null;
        boolean xmlmodelArrowGet = false;
        ObservableField<String> xmlmodelName = null;
        View.OnClickListener xmlmodelItemClick = null;
        ObservableField<Drawable> xmlmodelIcon = null;

        // 0x3f covers all six bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after a set on the icon field mDirtyFlags is 0x1; 0x1 & 0x23 is nonzero so
            // the icon is reread, while 0x1 & 0x26 is zero so the name is left alone.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = mXmlmodel.getIcon();
                    }
                    // Re-registering keeps slot 0 on whichever ObservableField the model now
                    // returns; a null model or field unregisters the slot, and the icon's drawable
                    // is cleared.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // With a null model or field, nameView receives null text.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = mXmlmodel.getName();
                    }
                    updateRegistration(2, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // Listeners depend only on the model reference, so only a new model or a full
            // invalidation rereads them; a null model leaves all three null.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.selectClick
                        xmlmodelSelectClick = mXmlmodel.getSelectClick();
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = mXmlmodel.getItemClick();
                        // read xmlmodel.editClick
                        xmlmodelEditClick = mXmlmodel.getEditClick();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = mXmlmodel.getDivideVisible();
                    }
                    updateRegistration(3, xmlmodelDivideVisible);


                    // True selects bg_item_selector and false or missing selects
                    // bg_item_white_selector for the row background, loaded through itemLayout's
                    // context.
                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                    xmlmodelDivideVisibleDrawableXmlItemSelectorItemLayoutDrawableBgItemWhiteSelector = getDrawableFromResource(this.itemLayout, (xmlmodelDivideVisibleGet) ? (R.drawable.bg_item_selector) : (R.drawable.bg_item_white_selector));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.arrow
                        xmlmodelArrow = mXmlmodel.isArrow();
                    }
                    updateRegistration(4, xmlmodelArrow);


                    // True selects ic_arrow_right and false or missing selects
                    // ic_device_set_selector for ivRight.
                    if (xmlmodelArrow != null) {
                        // read xmlmodel.arrow.get()
                        xmlmodelArrowGet = xmlmodelArrow.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(xmlmodelArrowGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read xmlmodel.arrow.get() ? @drawable/ic_arrow_right : @drawable/ic_device_set_selector
                    xmlmodelArrowDrawableXmlIconDeviceSetSelectorIvRightDrawableIcArrowRight = getDrawableFromResource(this.ivRight, (xmlmodelArrowGet) ? (R.drawable.ic_arrow_right) : (R.drawable.ic_device_set_selector));
            }
        }
        // The icon gets the select listener and ivRight the edit listener, while the row layout
        // gets the item listener.
        if ((dirtyFlags & 0x22L) != 0) {

            this.icon.setOnClickListener(xmlmodelSelectClick);
            this.ivRight.setOnClickListener(xmlmodelEditClick);
            this.itemLayout.setOnClickListener(xmlmodelItemClick);
        }
        // Each apply block runs only when its own mask matched; otherwise the view keeps its
        // current value even though the local holds a default.
        if ((dirtyFlags & 0x23L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
        }
        // ivRight's drawable follows arrow alone; its listener is set separately under the 0x22
        // mask.
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRight, xmlmodelArrowDrawableXmlIconDeviceSetSelectorIvRightDrawableIcArrowRight);
        }
        // The background is replaced only when divideVisible, the model or a full invalidation is
        // dirty.
        if ((dirtyFlags & 0x2aL) != 0) {

            ViewBindingAdapter.setBackground(this.itemLayout, xmlmodelDivideVisibleDrawableXmlItemSelectorItemLayoutDrawableBgItemWhiteSelector);
        }
        // nameView's text is rewritten only when the name field, the model or a full invalidation
        // is dirty.
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, xmlmodelNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
