/*
 * Binds one list row's four views to a single model that supplies a title text, a picture
 * drawable, a divider flag and a click listener, and keeps them current as those values change.
 * Assigning the model, or a change reported on any of its observables, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 track the model and its title, pic and
 * divideVisible observables, and 0x10 forces every view to refresh. The local field indices passed
 * to updateRegistration are the same ones onFieldChange switches on.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemFingerPrintBindingImpl extends ItemFingerPrintBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView picImage;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView titleText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView actionImage;

    public ItemFingerPrintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's views into four slots, which the next constructor reads
        // by index: the root LinearLayout at 0, then picImage, titleText and actionImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFingerPrintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one listener slot to each observable this class
        // registers: the model (0), title (1), pic (2) and divideVisible (3).
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[1];
        this.picImage.setTag(null);
        this.titleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.titleText.setTag(null);
        this.actionImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[3];
        this.actionImage.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first pass fills every view even if no model is ever set. In that
        // case the text, picture and listeners are null and the white background selector is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, because 0x10 lies inside
                // every mask executeBindings tests (0x11, 0x13, 0x15, 0x19). For example, 0x10 &
                // 0x15 = 0x10, which is non-zero, so the picture is set again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write them with, and keeps reporting
        // true until executeBindings clears them.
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
        // Id 1 is the only variable this row accepts. A value of another type fails the cast with
        // ClassCastException, and null is passed on and clears the model. Any other id returns
        // false and changes nothing.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterFingerPrintItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterFingerPrintItemXmlModel Xmlmodel) {
        // Moves local field 0's listener to the new model before storing it, so that later notices
        // from this model reach onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 lies in every inner mask, so the title, picture, background and listener are
            // all re-read from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the model, 1 the title, 2
        // the pic and 3 divideVisible. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterFingerPrintItemXmlModel) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeDivideVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterFingerPrintItemXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 counts as a change, here and in each handler below. Any other id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rebinds only the title: 0x2 & 0x13 is non-zero, while 0x2 & 0x11, 0x15 and 0x19 are
     * all 0, so setText is the only view call.
     */
    public final boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePic(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivideVisible(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being set leaves fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitleGet = null;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelPic = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.graphics.drawable.Drawable xmlmodelPicGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        // Reads the model field once, so every block below works on the same object.
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterFingerPrintItemXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelDivideVisibleGet1 = false;

        // 0x1f covers the model bit, the three observable bits and the 0x10 refresh bit. Each
        // inner mask is 0x11 plus one observable's bit.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        // Registers local field 1 on the current title observable, so that after a
                        // model swap, title changes come from the new model's field.
                        updateRegistration(1, xmlmodelTitle);


                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.pic
                            xmlmodelPic = xmlmodel.getPic();
                        }
                        updateRegistration(2, xmlmodelPic);


                        if (xmlmodelPic != null) {
                            // read xmlmodel.pic.get()
                            xmlmodelPicGet = xmlmodelPic.get();
                        }
                }
                // A true divideVisible picks bg_item_selector. A false value, including one caused
                // by a null model or a null observable, picks bg_item_white_selector.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.divideVisible
                            xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                        }
                        updateRegistration(3, xmlmodelDivideVisible);


                        if (xmlmodelDivideVisible != null) {
                            // read xmlmodel.divideVisible.get()
                            xmlmodelDivideVisibleGet1 = xmlmodelDivideVisible.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(xmlmodelDivideVisibleGet1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                        xmlmodelDivideVisibleGet = android.databinding.ViewDataBinding.getDrawableFromResource(mboundView0, xmlmodelDivideVisibleGet1 ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
                }
        }
        // The same itemClick listener goes to the whole row and to actionImage, so tapping either
        // one runs it.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClick);
            this.actionImage.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, xmlmodelDivideVisibleGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.picImage, xmlmodelPicGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, xmlmodelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.title
        flag 2 (0x4L): xmlmodel.pic
        flag 3 (0x8L): xmlmodel.divideVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.divideVisible.get() is false
        flag 6 (0x40L): xmlmodel.divideVisible.get() is true
      flag mapping end*/
}
