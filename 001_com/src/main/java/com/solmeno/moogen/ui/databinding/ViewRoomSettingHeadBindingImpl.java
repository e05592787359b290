/*
 * Keeps the room setting header in step with a RoomSettingXmlModel. The name, floor and tip texts
 * come from observable strings, an observable boolean shows or hides the floor views, and five
 * views get click listeners from the model. Each of the four observables is registered in its own
 * local field slot, and its change callback sets one bit in mDirtyFlags. setXmlmodel sets bit 0x10
 * and invalidateAll sets 0x20. executeBindings takes and clears the bits under the lock,
 * recomputes only the values whose masks intersect them, re-registers the observables it reads and
 * writes the results to the views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel;

public class ViewRoomSettingHeadBindingImpl extends ViewRoomSettingHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardView is found by view id rather than by tag, and it is placed in slot 11 of the
        // bindings array.
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView, 11);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView floorText;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout floorShadowLayout;
    @NonNull
    public final LinearLayout floorLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView floorValueText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tipText;

    public ViewRoomSettingHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots. Slots 0 to 7 are the views held by this class, 8 to 10 are
        // the buttons kept by the parent class, and 11 is cardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewRoomSettingHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local field slots are 0 for Floor, 1 for Name, 2 for Tip and 3 for AllowFloor,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.UIShadowLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout = (LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.nameText.setTag(null);
        this.floorText = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.floorText.setTag(null);
        this.floorShadowLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[4];
        this.floorShadowLayout.setTag(null);
        this.floorLayout = (LinearLayout) bindings[5];
        this.floorLayout.setTag(null);
        this.floorValueText = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.floorValueText.setTag(null);
        this.tipText = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.tipText.setTag(null);
        // The parent constructor already stored these three views, so only their tags are cleared
        // here.
        this.newItemBtn.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortItemBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls inside every mask in executeBindings, so a full pass reads every
                // observable and rewrites every bound view. It also replaces the all-ones start
                // value of mDirtyFlags during construction.
                mDirtyFlags = 0x20L;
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
        // Only variable id 1 is accepted, and other ids return false.
        if (1 == variableId) {
            setXmlmodel((RoomSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable RoomSettingXmlModel Xmlmodel) {
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new model refreshes all
            // texts, the floor visibility and all listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration in executeBindings. A slot
        // outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onFloorChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAllowFloorChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onFloorChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel_FloorObservableString, int fieldId) {
        // Only a fieldId of 0 sets the Floor bit 0x1 and returns true. Any other fieldId is
        // ignored and leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onFloorChanged, for Name and bit 0x2.
     */
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel_NameObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, for Tip and bit 0x4.
     */
    public final boolean onTipChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel_TipObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, for AllowFloor and bit 0x8.
     */
    public final boolean onAllowFloorChanged(android.databinding.ObservableBoolean Xmlmodel_AllowFloorObservableBoolean, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means bits set by a callback during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> xmlmodelFloor = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerXmlmodelGetSortClick = null;
        java.lang.String xmlmodelFloorGet = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerXmlmodelGetNameClick = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerXmlmodelGetAddClick = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerXmlmodelGetFloorClick = null;
        java.lang.String xmlmodelTipGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTip = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        boolean xmlmodelAllowFloorGet = false;
        int floorShadowLayoutAndroidVisible = 0;
        android.databinding.ObservableBoolean xmlmodelAllowFloor = null;
        java.lang.String xmlmodelNameGet = null;
        com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel xmlmodel = mXmlmodel;

        // Mask 0x3f covers flags 0 to 5: the four observables, the model and invalidate all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is Floor, model or invalidate all. For example, a Floor change sets only
            // 0x1. Since 0x1 & 0x31 is nonzero, Floor is reread. Since 0x1 & 0x30, 0x32, 0x34 and
            // 0x38 are all zero, the listeners, name, tip and visibility are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.Floor
                        xmlmodelFloor = xmlmodel.getFloor();
                    }
                    // Points slot 0 at whichever Floor object the model now returns, so later
                    // changes to it reach onFloorChanged. This call runs even when the model is
                    // null.
                    updateRegistration(0, xmlmodelFloor);


                    // A null model or a null Floor leaves the text value null.
                    if (xmlmodelFloor != null) {
                        // read xmlmodel.Floor.get()
                        xmlmodelFloorGet = xmlmodelFloor.get();
                    }
            }
            // The listeners depend only on the model reference, so mask 0x30 leaves out the four
            // observable bits.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getSortClick()
                        androidViewViewOnClickListenerXmlmodelGetSortClick = xmlmodel.getSortClick();
                        // read xmlmodel.getNameClick()
                        androidViewViewOnClickListenerXmlmodelGetNameClick = xmlmodel.getNameClick();
                        // read xmlmodel.getAddClick()
                        androidViewViewOnClickListenerXmlmodelGetAddClick = xmlmodel.getAddClick();
                        // read xmlmodel.getFloorClick()
                        androidViewViewOnClickListenerXmlmodelGetFloorClick = xmlmodel.getFloorClick();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.Name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Slot 1 follows the current Name object in the same way slot 0 follows Floor,
                    // and it is refreshed under mask 0x32.
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.Name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.Tip
                        xmlmodelTip = xmlmodel.getTip();
                    }
                    // Slot 2 follows the current Tip object under mask 0x34.
                    updateRegistration(2, xmlmodelTip);


                    if (xmlmodelTip != null) {
                        // read xmlmodel.Tip.get()
                        xmlmodelTipGet = xmlmodelTip.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.AllowFloor
                        xmlmodelAllowFloor = xmlmodel.isAllowFloor();
                    }
                    // Slot 3 follows the current AllowFloor object. With no model or no
                    // observable, the value stays false.
                    updateRegistration(3, xmlmodelAllowFloor);


                    if (xmlmodelAllowFloor != null) {
                        // read xmlmodel.AllowFloor.get()
                        xmlmodelAllowFloorGet = xmlmodelAllowFloor.get();
                    }
                // Records on the local copy which way AllowFloor went: 0x80 for true and 0x40 for
                // false. A false value, which is also the result when the model is missing, hides
                // the floor views with GONE rather than INVISIBLE, so they take no space.
                if((dirtyFlags & 0x38L) != 0) {
                    if(xmlmodelAllowFloorGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlmodel.AllowFloor.get() ? View.VISIBLE : View.GONE
                    floorShadowLayoutAndroidVisible = ((xmlmodelAllowFloorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.nameLayout.setOnClickListener(androidViewViewOnClickListenerXmlmodelGetNameClick);
            this.floorLayout.setOnClickListener(androidViewViewOnClickListenerXmlmodelGetFloorClick);
            this.newItemBtn.setOnClickListener(androidViewViewOnClickListenerXmlmodelGetAddClick);
            this.sortFinishBtn.setOnClickListener(androidViewViewOnClickListenerXmlmodelGetSortClick);
            // Both sort buttons get the same sort listener. With no model, all five listeners are
            // cleared to null.
            this.sortItemBtn.setOnClickListener(androidViewViewOnClickListenerXmlmodelGetSortClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing model or Name passes null as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // floorText and floorShadowLayout share one visibility value, taken from AllowFloor.
            this.floorText.setVisibility(floorShadowLayoutAndroidVisible);
            this.floorShadowLayout.setVisibility(floorShadowLayoutAndroidVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The floor value text follows Floor under mask 0x31.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.floorValueText, xmlmodelFloorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The tip text follows Tip under mask 0x34.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, xmlmodelTipGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.Floor
        flag 1 (0x2L): xmlmodel.Name
        flag 2 (0x4L): xmlmodel.Tip
        flag 3 (0x8L): xmlmodel.AllowFloor
        flag 4 (0x10L): xmlmodel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): xmlmodel.AllowFloor.get() is false
        flag 7 (0x80L): xmlmodel.AllowFloor.get() is true
    */
}
