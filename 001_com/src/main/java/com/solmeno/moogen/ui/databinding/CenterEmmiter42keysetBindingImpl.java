/*
 * Keeps nine keys in step with a model's select map. Setting the model, or a change in the model
 * or its map, marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, reads each key's entry in the map, and gives the key either a blue or a plain
 * background and one of two text colours. Bit 0x1 marks a new or changed model, 0x2 a changed
 * select map and 0x4 a full invalidate, and any of the three refreshes all nine keys. The map is
 * fetched again on each refresh and registered under local field 1, so the listener follows
 * whatever map the model returns at that time.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;
import com.it2.solmeno.views.Solmeno2Button;

/**
 * Binds nine Solmeno2Button keys to the select map of an Emmiter54KeySetXmlModel. Each key's tag
 * string matches the map key that drives its look. View 1 is "25" and reads key 25, view 5 is "26"
 * and reads key 26, and so on up to "33".
 */
public class CenterEmmiter42keysetBindingImpl extends CenterEmmiter42keysetBinding  {

    /**
     * Null, so mapBindings in the first constructor is told of no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings is given no extra views to collect by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll narrows it to 0x4. executeBindings only tests the low three bits.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Key views 1 to 9 are kept by binding index. The tag each one gets in the constructor is the
     * map key that drives it.
     */
    @NonNull
    public final Solmeno2Button mboundView1;
    @NonNull
    public final Solmeno2Button mboundView2;
    @NonNull
    public final Solmeno2Button mboundView3;
    @NonNull
    public final Solmeno2Button mboundView4;
    @NonNull
    public final Solmeno2Button mboundView5;
    @NonNull
    public final Solmeno2Button mboundView6;
    @NonNull
    public final Solmeno2Button mboundView7;
    @NonNull
    public final Solmeno2Button mboundView8;
    @NonNull
    public final Solmeno2Button mboundView9;

    public CenterEmmiter42keysetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots: the root layout at index 0 plus the nine keys at 1 to 9,
        // in the order the second constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CenterEmmiter42keysetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the model and slot 1 for its select
        // map, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        // Slots are read by fixed index, so a view of another type at index 0 to 9 makes its cast
        // throw ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Solmeno2Button) bindings[1];
        this.mboundView1.setTag("25");
        this.mboundView2 = (Solmeno2Button) bindings[2];
        this.mboundView2.setTag("27");
        this.mboundView3 = (Solmeno2Button) bindings[3];
        this.mboundView3.setTag("31");
        this.mboundView4 = (Solmeno2Button) bindings[4];
        this.mboundView4.setTag("33");
        this.mboundView5 = (Solmeno2Button) bindings[5];
        this.mboundView5.setTag("26");
        this.mboundView6 = (Solmeno2Button) bindings[6];
        this.mboundView6.setTag("32");
        this.mboundView7 = (Solmeno2Button) bindings[7];
        this.mboundView7.setTag("28");
        this.mboundView8 = (Solmeno2Button) bindings[8];
        this.mboundView8.setTag("30");
        this.mboundView9 = (Solmeno2Button) bindings[9];
        this.mboundView9.setTag("29");
        setRootTag(root);
        // Comes after every field is assigned, so the first rebind finds all nine keys and the
        // root set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops the all-ones start value. 0x4 alone is
                // enough to force a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding takes, for the model. Other ids return false, and
        // a value of the wrong type for id 1 throws ClassCastException in the cast.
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
        // Registers the new model under local field 0 before storing it, so its later changes
        // reach onFieldChange. Then it sets 0x1, sends property change 1 and requests a rebind.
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
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1 for its
        // select map. Other ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((Emmiter54KeySetXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelSelectArray((ObservableArrayMap<Integer, Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(Emmiter54KeySetXmlModel Xmlmodel, int fieldId) {
        // Only field id 0 marks the model dirty. Any other property id of the model returns false
        // and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelSelectArray(ObservableArrayMap<Integer, Boolean> XmlmodelSelectArray, int fieldId) {
        // A map change with field id 0 sets bit 0x2, so the next executeBindings reads all nine
        // entries again.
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
        // Copies and clears the flags under the lock. A change that arrives during the rest of
        // this method sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setXmlmodel runs
        // meanwhile.
        Emmiter54KeySetXmlModel xmlmodel = mXmlmodel;
        ObservableArrayMap<Integer, Boolean> xmlmodelSelectArray = null;
        Boolean xmlmodelSelectArrayGet25 = null;
        Boolean xmlmodelSelectArrayGet26 = null;
        Boolean xmlmodelSelectArrayGet27 = null;
        Boolean xmlmodelSelectArrayGet28 = null;
        Boolean xmlmodelSelectArrayGet29 = null;
        Boolean xmlmodelSelectArrayGet30 = null;
        Boolean xmlmodelSelectArrayGet31 = null;
        Boolean xmlmodelSelectArrayGet32 = null;
        Boolean xmlmodelSelectArrayGet33 = null;
        Drawable mboundView1Background = null;
        int mboundView1TextColor = 0;
        Drawable mboundView2Background = null;
        int mboundView2TextColor = 0;
        Drawable mboundView3Background = null;
        int mboundView3TextColor = 0;
        Drawable mboundView4Background = null;
        int mboundView4TextColor = 0;
        Drawable mboundView5Background = null;
        int mboundView5TextColor = 0;
        Drawable mboundView6Background = null;
        int mboundView6TextColor = 0;
        Drawable mboundView7Background = null;
        int mboundView7TextColor = 0;
        Drawable mboundView8Background = null;
        int mboundView8TextColor = 0;
        Drawable mboundView9Background = null;
        int mboundView9TextColor = 0;

        // Any of 0x1, 0x2 or 0x4 means recompute. With flags 0 no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves the map null, and registering null under slot 1 drops the
            // previous map's listener.
            if (xmlmodel != null) {
                xmlmodelSelectArray = xmlmodel.getSelectArray();
            }
            updateRegistration(1, xmlmodelSelectArray);

            // With a null map every lookup below is skipped, so all nine entries stay null.
            if (xmlmodelSelectArray != null) {
                xmlmodelSelectArrayGet26 = xmlmodelSelectArray.get(26);
                xmlmodelSelectArrayGet29 = xmlmodelSelectArray.get(29);
                xmlmodelSelectArrayGet32 = xmlmodelSelectArray.get(32);
                xmlmodelSelectArrayGet27 = xmlmodelSelectArray.get(27);
                xmlmodelSelectArrayGet33 = xmlmodelSelectArray.get(33);
                xmlmodelSelectArrayGet30 = xmlmodelSelectArray.get(30);
                xmlmodelSelectArrayGet25 = xmlmodelSelectArray.get(25);
                xmlmodelSelectArrayGet28 = xmlmodelSelectArray.get(28);
                xmlmodelSelectArrayGet31 = xmlmodelSelectArray.get(31);
            }

            // safeUnbox turns null into false, so a key that is absent or mapped to null shows as
            // unselected. For example, a map holding only {25=true} lights only view 1.
            boolean selected26 = safeUnbox(xmlmodelSelectArrayGet26);
            boolean selected29 = safeUnbox(xmlmodelSelectArrayGet29);
            boolean selected32 = safeUnbox(xmlmodelSelectArrayGet32);
            boolean selected27 = safeUnbox(xmlmodelSelectArrayGet27);
            boolean selected33 = safeUnbox(xmlmodelSelectArrayGet33);
            boolean selected30 = safeUnbox(xmlmodelSelectArrayGet30);
            boolean selected25 = safeUnbox(xmlmodelSelectArrayGet25);
            boolean selected28 = safeUnbox(xmlmodelSelectArrayGet28);
            boolean selected31 = safeUnbox(xmlmodelSelectArrayGet31);

            // Each branch ORs two bits above 0x4 into the local dirtyFlags for the look it picked.
            // These bits stay in the local copy and never reach mDirtyFlags, and the setters below
            // check only the low three bits.
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected26) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected29) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected32) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected27) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected33) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected30) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected25) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected28) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected31) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000000L;
                }
            }

            // selected keys use the blue background and the normal text colour
            mboundView5Background = getDrawableFromResource(mboundView5, selected26 ? R.drawable.ic_key_center_top_blue_selector : R.drawable.ic_key_center_top_selector);
            // Each key takes the selector drawable for its place in the grid. For example, view 5
            // with key 26 true gets the centre-top blue selector and media_text_colorbg_normal,
            // while 26 false or absent gives the plain centre-top selector and color_texthint.
            mboundView5TextColor = getColorFromResource(mboundView5, selected26 ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            mboundView9TextColor = getColorFromResource(mboundView9, selected29 ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            mboundView9Background = getDrawableFromResource(mboundView9, selected29 ? R.drawable.ic_key_center_blue_selector : R.drawable.ic_key_center_selector);
            mboundView6TextColor = getColorFromResource(mboundView6, selected32 ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            mboundView6Background = getDrawableFromResource(mboundView6, selected32 ? R.drawable.ic_key_center_bottom_blue_selector : R.drawable.ic_key_center_bottom_selector);
            mboundView2TextColor = getColorFromResource(mboundView2, selected27 ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            mboundView2Background = getDrawableFromResource(mboundView2, selected27 ? R.drawable.ic_key_right_top_blue_selector : R.drawable.ic_key_right_top_selector);
            mboundView4Background = getDrawableFromResource(mboundView4, selected33 ? R.drawable.ic_key_right_bottom_blue_selector : R.drawable.ic_key_right_bottom_selector);
            mboundView4TextColor = getColorFromResource(mboundView4, selected33 ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            mboundView8Background = getDrawableFromResource(mboundView8, selected30 ? R.drawable.ic_key_center_right_blue_selector : R.drawable.ic_key_center_right_selector);
            mboundView8TextColor = getColorFromResource(mboundView8, selected30 ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            mboundView1TextColor = getColorFromResource(mboundView1, selected25 ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            mboundView1Background = getDrawableFromResource(mboundView1, selected25 ? R.drawable.ic_key_left_top_blue_selector : R.drawable.ic_key_left_top_selector);
            mboundView7Background = getDrawableFromResource(mboundView7, selected28 ? R.drawable.ic_key_center_left_blue_selector : R.drawable.ic_key_center_left_selector);
            mboundView7TextColor = getColorFromResource(mboundView7, selected28 ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            mboundView3TextColor = getColorFromResource(mboundView3, selected31 ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            mboundView3Background = getDrawableFromResource(mboundView3, selected31 ? R.drawable.ic_key_left_bottom_blue_selector : R.drawable.ic_key_left_bottom_selector);
        }
        // All nine keys are written together whenever any of the low three bits is set, even if
        // only one map entry changed.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            this.mboundView1.setTextColor(mboundView1TextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            this.mboundView3.setTextColor(mboundView3TextColor);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            this.mboundView5.setTextColor(mboundView5TextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView6.setTextColor(mboundView6TextColor);
            ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            this.mboundView7.setTextColor(mboundView7TextColor);
            ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            this.mboundView8.setTextColor(mboundView8TextColor);
            ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
    }

}
