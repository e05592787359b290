/*
 * Keeps the views of one music scene row in step with a MusicSceneItemXmlModel. setXmlmodel and
 * the listener callbacks on the model's observable fields only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits, re-reads just the affected fields and writes
 * them to the icon, right-hand image, row background, click listener and two text views. Each
 * observable field lives in its own slot from 0 to 6, and onFieldChange maps a slot to the bit
 * with the same index. mDirtyFlags is shared between the callbacks and the rebind pass, so every
 * read or write of it happens under the object's lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.MusicSceneItemXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ItemMusicSceneBindingImpl extends ItemMusicSceneBinding {

    /**
     * Both stay null because the layout has no included layouts and no extra views looked up by
     * id.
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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final Solmeno2TextView mboundView2;
    @NonNull
    public final Solmeno2TextView mboundView3;

    public ItemMusicSceneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 bound views into an array with a fixed index order:
        // 0 is the root LinearLayout, 1 the icon, 2 and 3 the text views, and 4 ivRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMusicSceneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears each view's tag once the view has been taken from the bindings array.
        this.icon.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0x82, 0x83, 0x86, 0x8a,
                // 0x92, 0xa2, 0xc2), so this single bit forces every block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. A new binding reports pending work until its
            // first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "xmlmodel" variable
        if (1 == variableId) {
            setXmlmodel((MusicSceneItemXmlModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false, so the caller can tell the
            // variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable MusicSceneItemXmlModel Xmlmodel) {
        // Moves the slot 1 listener from the previous model to this one. With null, the old
        // listener is only dropped.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is part of every mask in executeBindings, so a new model refreshes all views and
            // re-registers every field slot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // This only schedules executeBindings; no view is touched during this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The return value tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeXmlModel((MusicSceneItemXmlModel) object, fieldId);
            case 2 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDivideVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeArrow((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIcon((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubTitle(ObservableField<String> mSubTitle, int fieldId) {
        // Only fieldId 0, the whole-value change raised by ObservableField.set, marks the flag.
        // Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlModel(MusicSceneItemXmlModel Xmlmodel, int fieldId) {
        // For the model itself only a whole-object change (fieldId 0) counts. A change reported
        // for a single property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(ObservableField<String> mName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivideVisible(ObservableBoolean mDivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArrow(ObservableBoolean mArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcon(ObservableField<Drawable> mIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelect(ObservableBoolean mSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitleGet = null;
        android.graphics.drawable.Drawable arrowIvRightAndroidDrawableIvRightD = null;
        boolean xmlModelSelectGet = false;
        java.lang.String nameGet = null;
        android.view.View.OnClickListener xmlModelItemClickGet = null;
        android.graphics.drawable.Drawable xmlModelIconGet = null;
        boolean xmlModelArrowGet = false;
        boolean xmlModelDivideVisibleGet = false;
        int xmlModelSelectViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable divideVisibleIvRightAndroidDrawableTop = null;

        MusicSceneItemXmlModel xmlModel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlModelSubTitle = null;
        android.databinding.ObservableBoolean xmlModelSelect = null;
        android.databinding.ObservableBoolean xmlModelDivideVisible = null;
        android.databinding.ObservableBoolean xmlModelArrow = null;
        android.databinding.ObservableField<java.lang.String> xmlModelName = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelIcon = null;

        // 0xff covers the 8 source bits. When none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x83 combines subTitle's own bit 0x1 with the model bit 0x2 and the
            // full-refresh bit 0x80; every later block follows the same pattern with its own bit.
            // Example: if only name.set() ran, dirtyFlags is 0x4, so only the blocks guarded by
            // 0x86 run and only the name text changes.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.subTitle
                        xmlModelSubTitle = xmlModel.getSubTitle();
                    }
                    // Re-registers slot 0 on the current subTitle field, so a replaced model's old
                    // field no longer triggers rebinds. A null field leaves the slot empty.
                    updateRegistration(0, xmlModelSubTitle);


                    // With a null model or a null field, subTitleGet stays null and the subtitle
                    // view is given null text.
                    if (xmlModelSubTitle != null) {
                        // read xmlModel.subTitle.get()
                        subTitleGet = xmlModelSubTitle.get();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.name
                        xmlModelName = xmlModel.getName();
                    }
                    updateRegistration(2, xmlModelName);


                    if (xmlModelName != null) {
                        // read xmlModel.name.get()
                        nameGet = xmlModelName.get();
                    }
            }
            // A null model or field leaves the value false, so the row gets
            // bg_item_white_selector; only a true value picks bg_item_selector.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.divideVisible
                        xmlModelDivideVisible = xmlModel.getDivideVisible();
                    }
                    updateRegistration(3, xmlModelDivideVisible);


                    if (xmlModelDivideVisible != null) {
                        // read xmlModel.divideVisible.get()
                        xmlModelDivideVisibleGet = xmlModelDivideVisible.get();
                    }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(xmlModelDivideVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read xmlModel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                    divideVisibleIvRightAndroidDrawableTop = xmlModelDivideVisibleGet ? getDrawableFromResource(mboundView0, R.drawable.bg_item_selector) : getDrawableFromResource(mboundView0, R.drawable.bg_item_white_selector);
            }
            // A missing or false arrow value selects ic_select for ivRight; true selects
            // ic_arrow_right.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.arrow
                        xmlModelArrow = xmlModel.isArrow();
                    }
                    updateRegistration(4, xmlModelArrow);


                    if (xmlModelArrow != null) {
                        // read xmlModel.arrow.get()
                        xmlModelArrowGet = xmlModelArrow.get();
                    }
                if((dirtyFlags & 0x92L) != 0) {
                    if(xmlModelArrowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read xmlModel.arrow.get() ? @drawable/ic_arrow_right : @drawable/ic_select
                    arrowIvRightAndroidDrawableIvRightD = xmlModelArrowGet ? getDrawableFromResource(ivRight, R.drawable.ic_arrow_right) : getDrawableFromResource(ivRight, R.drawable.ic_select);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.icon
                        xmlModelIcon = xmlModel.getIcon();
                    }
                    updateRegistration(5, xmlModelIcon);


                    if (xmlModelIcon != null) {
                        // read xmlModel.icon.get()
                        xmlModelIconGet = xmlModelIcon.get();
                    }
            }
            // A missing or false select value hides ivRight with GONE. It is VISIBLE only while
            // select is true.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.select
                        xmlModelSelect = xmlModel.isSelect();
                    }
                    updateRegistration(6, xmlModelSelect);


                    if (xmlModelSelect != null) {
                        // read xmlModel.select.get()
                        xmlModelSelectGet = xmlModelSelect.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(xmlModelSelectGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlModel.select.get() ? View.VISIBLE : View.GONE
                    xmlModelSelectViewGONEViewVISIBLE = xmlModelSelectGet ? View.VISIBLE : View.GONE;
            }
                // itemClick has no observable slot, so it is read only on a model change or a full
                // refresh (mask 0x82), never when one of the model's fields changes.
                if ((dirtyFlags & 0x82L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.itemClick
                            xmlModelItemClickGet = xmlModel.getItemClick();
                        }
                }
        }
        // Views are written only after all reads, each guarded by the same mask as its read, so a
        // view whose source is clean keeps its current content.
        if ((dirtyFlags & 0xa2L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, xmlModelIconGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRight, arrowIvRightAndroidDrawableIvRightD);
        }
        // ivRight takes its image from arrow and its visibility from select. The two are set
        // separately and neither overrides the other.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ivRight.setVisibility(xmlModelSelectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // A null model gives a null listener here, which removes any earlier click handler
            // from the row.
            this.mboundView0.setOnClickListener(xmlModelItemClickGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, divideVisibleIvRightAndroidDrawableTop);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.subTitle
        flag 1 (0x2L): xmlModel
        flag 2 (0x4L): xmlModel.name
        flag 3 (0x8L): xmlModel.divideVisible
        flag 4 (0x10L): xmlModel.arrow
        flag 5 (0x20L): xmlModel.icon
        flag 6 (0x40L): xmlModel.select
        flag 7 (0x80L): null
        flag 8 (0x100L): xmlModel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
        flag 9 (0x200L): xmlModel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
        flag 10 (0x400L): xmlModel.select.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): xmlModel.select.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): xmlModel.arrow.get() ? @drawable/ic_arrow_right : @drawable/ic_select
        flag 13 (0x2000L): xmlModel.arrow.get() ? @drawable/ic_arrow_right : @drawable/ic_select
    flag mapping end*/
}
