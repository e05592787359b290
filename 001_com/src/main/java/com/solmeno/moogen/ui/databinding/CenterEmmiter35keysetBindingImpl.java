/*
 * Binds one Emmiter54KeySetXmlModel to a layout of five Solmeno2Button keys and colours each key
 * by whether the model's selectArray holds true for that key's number. The constructor tags the
 * buttons with those numbers (11, 22, 23, 24, 25), and executeBindings reads the same keys from
 * the map. A change arrives in one of three ways: setXmlmodel swaps the model, the model reports a
 * change through onChangeXmlmodel, or the observed map reports one through
 * onChangeXmlmodelSelectArray. Each sets a bit in mDirtyFlags, and the library later calls
 * executeBindings, which clears the flags and reapplies every background and text colour. Every
 * read and write of mDirtyFlags shown here synchronizes on the binding.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;

/**
 * Concrete binding for CenterEmmiter35keysetBinding: the superclass holds btCenterTop,
 * btCenterBottom and mXmlmodel, which this class fills in and reads.
 */
public class CenterEmmiter35keysetBindingImpl extends CenterEmmiter35keysetBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only view looked up by id is the LinearLayout lay_center; it lands at index 6 of the
        // bindings array, the slot the constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_center, 6);
    }
    /**
     * Root RelativeLayout at bindings index 0.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mbtn1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mbtn2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mbtn3;

    /**
     * Collects 7 views (indexes 0 to 6) from the inflated root and hands the array to the other
     * constructor.
     */
    public CenterEmmiter35keysetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, matching the two observed slots: 0 for the model and 1
     * for its selectArray. Each tag set below equals the selectArray key that executeBindings
     * reads for that button; for example, btCenterTop is tagged "11" and styled from get(11). The
     * invalidateAll call at the end forces the first full bind.
     */
    public CenterEmmiter35keysetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.it2.solmeno.views.Solmeno2Button) bindings[5]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.btCenterBottom.setTag("25");
        this.btCenterTop.setTag("11");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mbtn1 = (com.it2.solmeno.views.Solmeno2Button) bindings[2];
        this.mbtn1.setTag("22");
        this.mbtn2 = (com.it2.solmeno.views.Solmeno2Button) bindings[3];
        this.mbtn2.setTag("23");
        this.mbtn3 = (com.it2.solmeno.views.Solmeno2Button) bindings[4];
        this.mbtn3.setTag("24");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with only 0x4, the full-invalidate bit; because
        // executeBindings tests the mask 0x7, this bit alone recomputes all five keys.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do, including the all-ones start
        // value.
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
        // Variable id 1 is the only one this layout accepts. Any other id leaves the state
        // untouched and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setXmlmodel((Emmiter54KeySetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable Emmiter54KeySetXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((Emmiter54KeySetXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelSelectArray((android.databinding.ObservableArrayMap<Integer, java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(Emmiter54KeySetXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; notifications for other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelSelectArray(android.databinding.ObservableArrayMap<Integer, java.lang.Boolean> XmlmodelSelectArray, int fieldId) {
        // A change reported with fieldId 0 sets bit 0x2, so editing an entry of the map restyles
        // the keys on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made while this pass runs sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean xmlmodelSelectArrayGet22 = null;
        android.databinding.ObservableArrayMap<Integer, java.lang.Boolean> xmlmodelSelectArray = null;
        java.lang.Boolean xmlmodelSelectArrayGet23 = null;
        java.lang.Boolean xmlmodelSelectArrayGet24 = null;
        Emmiter54KeySetXmlModel mXmlmodel = this.mXmlmodel;
        java.lang.Boolean xmlmodelSelectArrayGet11 = null;
        java.lang.Boolean xmlmodelSelectArrayGet25 = null;
        boolean selectEquals22 = false;
        boolean selectEquals23 = false;
        boolean selectEquals24 = false;
        boolean selectEquals11 = false;
        boolean selectEquals25 = false;
        int mbtn1TextColor = 0;
        android.graphics.drawable.Drawable mbtn1Background = null;
        android.graphics.drawable.Drawable btCenterTopBackground = null;
        int btCenterBottomTextColor = 0;
        android.graphics.drawable.Drawable btCenterBottomBackground = null;
        android.graphics.drawable.Drawable mbtn2Background = null;
        android.graphics.drawable.Drawable mbtn3Background = null;
        int mbtn3TextColor = 0;
        int mbtn2TextColor = 0;
        int btCenterTopTextColor = 0;

        // Any of the three source bits (model 0x1, map 0x2, full invalidate 0x4) recomputes all
        // ten values; no key is skipped on its own.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((mXmlmodel != null)) {
                    // read xmlmodel.selectArray
                    xmlmodelSelectArray = mXmlmodel.getSelectArray();
                }
                // Points observation slot 1 at whatever map the current model returns, so edits to
                // that map reach onChangeXmlmodelSelectArray; with no model, null is passed.
                updateRegistration(1, xmlmodelSelectArray);


                if (xmlmodelSelectArray != null) {
                    // read xmlmodel.selectArray[22]
                    xmlmodelSelectArrayGet22 = xmlmodelSelectArray.get(22);
                    // read xmlmodel.selectArray[23]
                    xmlmodelSelectArrayGet23 = xmlmodelSelectArray.get(23);
                    // read xmlmodel.selectArray[24]
                    xmlmodelSelectArrayGet24 = xmlmodelSelectArray.get(24);
                    // read xmlmodel.selectArray[11]
                    xmlmodelSelectArrayGet11 = xmlmodelSelectArray.get(11);
                    // read xmlmodel.selectArray[25]
                    xmlmodelSelectArrayGet25 = xmlmodelSelectArray.get(25);
                }
            // safeUnbox turns a missing entry or a null map into false, so a key counts as
            // selected only when its entry is Boolean true; for example, {22=true, 23=null}
            // selects only mbtn1.
            selectEquals22 = android.databinding.ViewDataBinding.safeUnbox(xmlmodelSelectArrayGet22);
            selectEquals23 = android.databinding.ViewDataBinding.safeUnbox(xmlmodelSelectArrayGet23);
            selectEquals24 = android.databinding.ViewDataBinding.safeUnbox(xmlmodelSelectArrayGet24);
            selectEquals11 = android.databinding.ViewDataBinding.safeUnbox(xmlmodelSelectArrayGet11);
            selectEquals25 = android.databinding.ViewDataBinding.safeUnbox(xmlmodelSelectArrayGet25);
            if((dirtyFlags & 0x7L) != 0) {
                if(selectEquals22) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectEquals23) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectEquals24) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectEquals11) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectEquals25) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read xmlmodelSelectArray.get(22) ? @color/media_text_colorbg_normal : @color/color_texthint
                mbtn1TextColor = selectEquals22 ? getColorFromResource(mbtn1, R.color.media_text_colorbg_normal) : getColorFromResource(mbtn1, R.color.color_texthint);
                // read xmlmodelSelectArray.get(22) ? @drawable/ic_key35_left_blue_selector : @drawable/ic_key35_left_selector
                mbtn1Background = selectEquals22 ? getDrawableFromResource(mbtn1, R.drawable.ic_key35_left_blue_selector) : getDrawableFromResource(mbtn1, R.drawable.ic_key35_left_selector);
                // read xmlmodelSelectArray.get(23) ? @color/media_text_colorbg_normal : @color/color_texthint
                mbtn2TextColor = selectEquals23 ? getColorFromResource(mbtn2, R.color.media_text_colorbg_normal) : getColorFromResource(mbtn2, R.color.color_texthint);
                // read xmlmodelSelectArray.get(23) ? @drawable/ic_key35_center_blue_selector : @drawable/ic_key35_center_selector
                mbtn2Background = selectEquals23 ? getDrawableFromResource(mbtn2, R.drawable.ic_key35_center_blue_selector) : getDrawableFromResource(mbtn2, R.drawable.ic_key35_center_selector);
                // read xmlmodelSelectArray.get(24) ? @drawable/ic_key35_right_blue_selector : @drawable/ic_key35_right_selector
                mbtn3Background = getDrawableFromResource(mbtn3, selectEquals24 ? R.drawable.ic_key35_right_blue_selector : R.drawable.ic_key35_right_selector);
                // read xmlmodelSelectArray.get(24) ? @color/media_text_colorbg_normal : @color/color_texthint
                mbtn3TextColor = selectEquals24 ? getColorFromResource(mbtn3, R.color.media_text_colorbg_normal) : getColorFromResource(mbtn3, R.color.color_texthint);
                // read xmlmodelSelectArray.get(11) ? @drawable/ic_key_item_blue_selector : @drawable/ic_key_item_selector
                btCenterTopBackground = selectEquals11 ? getDrawableFromResource(btCenterTop, R.drawable.ic_key_item_blue_selector) : getDrawableFromResource(btCenterTop, R.drawable.ic_key_item_selector);
                // read xmlmodelSelectArray.get(11) ? @color/media_text_colorbg_normal : @color/color_texthint
                btCenterTopTextColor = selectEquals11 ? getColorFromResource(btCenterTop, R.color.media_text_colorbg_normal) : getColorFromResource(btCenterTop, R.color.color_texthint);
                // read xmlmodelSelectArray.get(25) ? @color/media_text_colorbg_normal : @color/color_texthint
                btCenterBottomTextColor = selectEquals25 ? getColorFromResource(btCenterBottom, R.color.media_text_colorbg_normal) : getColorFromResource(btCenterBottom, R.color.color_texthint);
                // read xmlmodelSelectArray.get(25) ? @drawable/ic_key_item_blue_selector : @drawable/ic_key_item_selector
                btCenterBottomBackground = selectEquals25 ? getDrawableFromResource(btCenterBottom, R.drawable.ic_key_item_blue_selector) : getDrawableFromResource(btCenterBottom, R.drawable.ic_key_item_selector);
        }
        // Applies all ten values together. A selected key gets media_text_colorbg_normal text on
        // its blue selector, and an unselected key gets color_texthint text on the plain selector.
        // btCenterTop and btCenterBottom share the ic_key_item drawables, while mbtn1, mbtn2 and
        // mbtn3 use the left, center and right ic_key35 drawables.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btCenterBottom, btCenterBottomBackground);
            this.btCenterBottom.setTextColor(btCenterBottomTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btCenterTop, btCenterTopBackground);
            this.btCenterTop.setTextColor(btCenterTopTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mbtn1, mbtn1Background);
            this.mbtn1.setTextColor(mbtn1TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mbtn2, mbtn2Background);
            this.mbtn2.setTextColor(mbtn2TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mbtn3, mbtn3Background);
            this.mbtn3.setTextColor(mbtn3TextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
