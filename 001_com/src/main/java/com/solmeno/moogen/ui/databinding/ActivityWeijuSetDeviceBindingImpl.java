/*
 * Binds a WeijuDeviceSetXmlModel to a device settings screen: the model's device name and room
 * strings fill two text views, its four click listeners go on four layouts, and its edit-mode flag
 * shows or hides two views. Setting the model, or a change in one of its observed fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose bits were set. Bit 0x10 is a full refresh
 * and is part of every mask tested, so invalidateAll updates every view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityWeijuSetDeviceBindingImpl extends ActivityWeijuSetDeviceBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views reached by id alone, so
     * mapBindings fills its slots from the bound views only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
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
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView4;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView5;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;

    /**
     * The array has nine slots, one per bound view, and slot i becomes mboundView i in the
     * three-argument constructor.
     */
    public ActivityWeijuSetDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityWeijuSetDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots back onFieldChange and updateRegistration: 0 the device name
        // text, 1 the model, 2 the room text, 3 the edit-mode flag.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the array, so its tag
        // no longer holds binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.it2.solmeno.views.UIShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned; it also replaces the
        // all-ones starting value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask in executeBindings (0x1f,
                // 0x13, 0x12, 0x16, 0x1a), so all views are refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll or any change until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout takes; a value of another type fails the cast
        // with ClassCastException, and any other id returns false without changing anything.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceSetXmlModel Xmlmodel) {
        // Moves the model listener from the old model to the new one, and a null model leaves none
        // registered.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every read mask, so replacing the model refreshes the name, room,
            // listeners and visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Only schedules a pass; views change when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which observable changed, in the same order as the registrations
        // in executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onDeviceNameTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceSetXmlModel) object, fieldId);
            case 2 :
                return onDeviceRoomTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEditModeChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onDeviceNameTextChanged(android.databinding.ObservableField<java.lang.String> DeviceNameText, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, counts; other ids set
        // no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceSetXmlModel Xmlmodel, int fieldId) {
        // A whole-object change on the model sets the same bit as replacing it, so every view
        // group is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeviceRoomTextChanged(android.databinding.ObservableField<java.lang.String> DeviceRoomText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditModeChanged(android.databinding.ObservableBoolean EditMode, int fieldId) {
        // An ObservableBoolean change sets 0x8, which only the 0x1a visibility group tests.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelDeviceNameTextGet = null;
        java.lang.String xmlmodelDeviceRoomTextGet = null;
        android.view.View.OnClickListener xmlmodelQrUnlockClick = null;
        android.view.View.OnClickListener xmlmodelDeviceNameClick = null;
        boolean xmlmodelEditModeGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelDeviceNameText = null;
        android.view.View.OnClickListener xmlmodelDynamicPassClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelDeviceRoomText = null;
        android.view.View.OnClickListener xmlmodelDeviceRoomClick = null;
        com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceSetXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelEditMode = null;
        int xmlmodelEditModeGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // 0x1f covers all five input bits; if none is set nothing is read and no view changes.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is name text 0x1, model 0x2 and full 0x10. Example: a name edit alone leaves
            // 0x1, which passes here (0x1 & 0x13) but fails the listener mask (0x1 & 0x12 = 0).
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deviceNameText
                        xmlmodelDeviceNameText = xmlmodel.getDeviceNameText();
                    }
                    // Runs even when the field is null, which drops the listener on any earlier
                    // field object.
                    updateRegistration(0, xmlmodelDeviceNameText);


                    if (xmlmodelDeviceNameText != null) {
                        // read xmlmodel.deviceNameText.get()
                        xmlmodelDeviceNameTextGet = xmlmodelDeviceNameText.get();
                    }
            }
            // The click listeners hang only on the model itself, so only 0x2 or 0x10 re-reads
            // them.
            if ((dirtyFlags & 0x12L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.dynamicPassClick
                        xmlmodelDynamicPassClick = xmlmodel.getDynamicPassClick();
                        // read xmlmodel.getDeviceRoomClick()
                        xmlmodelDeviceRoomClick = xmlmodel.getDeviceRoomClick();
                        // read xmlmodel.qrUnlockClick
                        xmlmodelQrUnlockClick = xmlmodel.getQrUnlockClick();
                        // read xmlmodel.getDeviceNameClick()
                        xmlmodelDeviceNameClick = xmlmodel.getDeviceNameClick();
                    }
            }
            // 0x16 is room text 0x4 plus model and full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deviceRoomText
                        xmlmodelDeviceRoomText = xmlmodel.getDeviceRoomText();
                    }
                    // Registered in slot 2, which onFieldChange maps to onDeviceRoomTextChanged
                    // and bit 0x4.
                    updateRegistration(2, xmlmodelDeviceRoomText);


                    if (xmlmodelDeviceRoomText != null) {
                        // read xmlmodel.deviceRoomText.get()
                        xmlmodelDeviceRoomTextGet = xmlmodelDeviceRoomText.get();
                    }
            }
            // 0x1a is edit mode 0x8 plus model and full refresh; with a null model the flag stays
            // false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isEdit()
                        xmlmodelEditMode = xmlmodel.isEdit();
                    }
                    // Slot 3 ties this ObservableBoolean to onEditModeChanged and bit 0x8.
                    updateRegistration(3, xmlmodelEditMode);


                    if (xmlmodelEditMode != null) {
                        // read xmlmodel.isEdit().get()
                        xmlmodelEditModeGet = xmlmodelEditMode.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(xmlmodelEditModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read xmlmodel.isEdit().get() ? View.VISIBLE : View.GONE
                    boolean weijuEditModemXmlmodelEditModeGetAndroidViewViewVISIBLEAndroidViewViewGONE = (xmlmodelEditModeGet) ? true : false;
                    // read xmlmodel.isEdit().get() ? View.VISIBLE : View.GONE
                    xmlmodelEditModeGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((weijuEditModemXmlmodelEditModeGetAndroidViewViewVISIBLEAndroidViewViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Same mask as the read step, so each listener set here was read in this pass; a null
        // model sets null listeners on all four layouts.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView7.setOnClickListener(xmlmodelDynamicPassClick);
            this.mboundView1.setOnClickListener(xmlmodelDeviceNameClick);
            this.mboundView3.setOnClickListener(xmlmodelDeviceRoomClick);
            this.mboundView8.setOnClickListener(xmlmodelQrUnlockClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null model or field, the text is set from a null string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelDeviceNameTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: edit mode true gives VISIBLE on both views; false or a null model gives
            // GONE, so they take no space.
            this.mboundView5.setVisibility(xmlmodelEditModeGetAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView6.setVisibility(xmlmodelEditModeGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Room text goes to mboundView4 only when 0x4, 0x2 or 0x10 was set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelDeviceRoomTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.deviceNameText
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.deviceRoomText
        flag 3 (0x8L): xmlmodel.isEdit()
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.isEdit() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.isEdit() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
