/*
 * Fills the settings layout from a DBoxXmlModel. Six text views show the model's name, room,
 * display, bell, volume and light strings, and six rows receive the model's matching click
 * listeners. Each string is an ObservableField registered in its own local slot, so a change to
 * one field sets its own dirty bit and refreshes only that text view on the next pass. Replacing
 * the model sets 0x4, which refreshes everything. executeBindings takes and clears mDirtyFlags
 * under a lock, rereads and re-registers each field whose mask is hit, and then writes to the
 * views.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityDboxSettingBindingImpl extends ActivityDboxSettingBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null: there are no included layouts, and every view is found through its binding
     * tag rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 is the root. Odd slots 1 to 11 are the clickable LinearLayout rows, and even slots 2
     * to 12 are the text views.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView12;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    public ActivityDboxSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13-entry array covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityDboxSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local slots: bell 0, room 1, xmlmodel 2, name 3, display 4, light 5, volume 6.
        super(bindingComponent, root, 7
            );
        // Each view is taken from its slot, and its binding tag is cleared once the array is
        // filled.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.it2.solmeno.views.Solmeno2TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.it2.solmeno.views.Solmeno2TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.it2.solmeno.views.Solmeno2TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, then invalidateAll replaces the all-ones start value
        // and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate bit. Every mask tested in executeBindings (0x84, 0x85,
                // 0x86, 0x8c, 0x94, 0xa4, 0xc4) includes it, so all twelve views are written on
                // the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (xmlmodel) is known; other ids return false.
        boolean variableSet = true;
        // 1 is the variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel Xmlmodel) {
        // Slot 2 now observes the new model, and the listener on any earlier model is dropped.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 is in every mask in executeBindings, so a new model refreshes all six texts and
            // all six listeners.
            mDirtyFlags |= 0x4L;
        }
        // Announces the xmlmodel property, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's bit is 1 shifted left by the slot number. For example, room is slot 1 and
        // sets 0x2, and volume is slot 6 and sets 0x40. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onBellChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRoomChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onXmlmodelChange((com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel) object, fieldId);
            case 3 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDisplayChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLightChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onVolumeChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    public final boolean onBellChange(android.databinding.ObservableField<java.lang.String> XmlmodelBell, int fieldId) {
        // Only fieldId 0, a change of the whole field, counts; other ids return false without
        // marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification sets the same 0x4 bit as setXmlmodel, so it also refreshes every
     * view.
     */
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 and bit 0x8 both belong to the name field.
     */
    public final boolean onNameChange(android.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 and bit 0x10 both belong to the display field.
     */
    public final boolean onDisplayChange(android.databinding.ObservableField<java.lang.String> XmlmodelDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 and bit 0x20 both belong to the light field.
     */
    public final boolean onLightChange(android.databinding.ObservableField<java.lang.String> XmlmodelLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 and bit 0x40 both belong to the volume field.
     */
    public final boolean onVolumeChange(android.databinding.ObservableField<java.lang.String> XmlmodelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Room is slot 1, so its bit is 0x2.
     */
    public final boolean onRoomChange(android.databinding.ObservableField<java.lang.String> XmlmodelRoom, int fieldId) {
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
        // The flags are copied and cleared inside the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelLightSetClick = null;
        android.view.View.OnClickListener xmlmodelDisplaySetClick = null;
        android.view.View.OnClickListener xmlmodelCallBellSetClick = null;
        android.view.View.OnClickListener xmlmodelVolumeSetClick = null;
        android.view.View.OnClickListener xmlmodelRoomSetClick = null;
        android.view.View.OnClickListener xmlmodelNameSetClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelBell = null;
        com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel Xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelRoom = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelDisplay = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelVolume = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelLight = null;
        java.lang.String xmlmodelBellGet = null;
        java.lang.String xmlmodelRoomGet = null;
        java.lang.String xmlmodelVolumeGet = null;
        java.lang.String xmlmodelLightGet = null;
        java.lang.String xmlmodelDisplayGet = null;
        java.lang.String xmlmodelNameGet = null;

        // 0xff covers every defined bit from 0x1 to 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is bell (0x1) plus model (0x4) plus invalidate (0x80). Example: a bell change
            // sets only 0x1. Since 0x1 & 0x85 is non-zero the bell is reread, while 0x1 & 0x86 is
            // zero, so room is left alone.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (Xmlmodel != null) {
                        // read Xmlmodel.bell
                        xmlmodelBell = Xmlmodel.getBell();
                    }
                    // Slot 0 follows the current bell field; a null model or field leaves the slot
                    // unregistered.
                    updateRegistration(0, xmlmodelBell);


                    // With a null model or field, the text stays null.
                    if (xmlmodelBell != null) {
                        // read Xmlmodel.bell.get()
                        xmlmodelBellGet = xmlmodelBell.get();
                    }
            }
            // 0x86 is room (0x2), model and invalidate.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (Xmlmodel != null) {
                        // read Xmlmodel.room
                        xmlmodelRoom = Xmlmodel.getRoom();
                    }
                    updateRegistration(1, xmlmodelRoom);


                    if (xmlmodelRoom != null) {
                        // read Xmlmodel.room.get()
                        xmlmodelRoomGet = xmlmodelRoom.get();
                    }
            }
            // 0x84 holds only the model and invalidate bits, because the listeners follow the
            // model object, not its string fields.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (Xmlmodel != null) {
                        // read the click listeners of Xmlmodel
                        xmlmodelLightSetClick = Xmlmodel.getLightSetClick();
                        xmlmodelDisplaySetClick = Xmlmodel.getDisplaySetClick();
                        xmlmodelCallBellSetClick = Xmlmodel.getCallBellSetClick();
                        xmlmodelVolumeSetClick = Xmlmodel.getVolumeSetClick();
                        xmlmodelRoomSetClick = Xmlmodel.getRoomSetClick();
                        xmlmodelNameSetClick = Xmlmodel.getNameSetClick();
                    }
            }
            // 0x8c is name (0x8), model and invalidate.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (Xmlmodel != null) {
                        // read Xmlmodel.name
                        xmlmodelName = Xmlmodel.getName();
                    }
                    updateRegistration(3, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read Xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // 0x94 is display (0x10), model and invalidate.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (Xmlmodel != null) {
                        // read Xmlmodel.display
                        xmlmodelDisplay = Xmlmodel.getDisplay();
                    }
                    updateRegistration(4, xmlmodelDisplay);


                    if (xmlmodelDisplay != null) {
                        // read Xmlmodel.display.get()
                        xmlmodelDisplayGet = xmlmodelDisplay.get();
                    }
            }
            // 0xa4 is light (0x20), model and invalidate.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (Xmlmodel != null) {
                        // read Xmlmodel.light
                        xmlmodelLight = Xmlmodel.getLight();
                    }
                    updateRegistration(5, xmlmodelLight);


                    if (xmlmodelLight != null) {
                        // read Xmlmodel.light.get()
                        xmlmodelLightGet = xmlmodelLight.get();
                    }
            }
            // 0xc4 is volume (0x40), model and invalidate.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Xmlmodel != null) {
                        // read Xmlmodel.volume
                        xmlmodelVolume = Xmlmodel.getVolume();
                    }
                    updateRegistration(6, xmlmodelVolume);


                    if (xmlmodelVolume != null) {
                        // read Xmlmodel.volume.get()
                        xmlmodelVolumeGet = xmlmodelVolume.get();
                    }
            }
        }
        // Rows take listeners as name 1, room 3, display 5, bell 7, volume 9, light 11. With a
        // null model all six become null, clearing any earlier listeners.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelNameSetClick);
            this.mboundView11.setOnClickListener(xmlmodelLightSetClick);
            this.mboundView3.setOnClickListener(xmlmodelRoomSetClick);
            this.mboundView5.setOnClickListener(xmlmodelDisplaySetClick);
            this.mboundView7.setOnClickListener(xmlmodelCallBellSetClick);
            this.mboundView9.setOnClickListener(xmlmodelVolumeSetClick);
        }
        // Each write mask equals its read mask, so a view is written only in a pass that reread
        // its value. Texts go volume to 10, light to 12, name to 2, room to 4, display to 6 and
        // bell to 8.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, xmlmodelVolumeGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, xmlmodelLightGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelRoomGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelDisplayGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xmlmodelBellGet);
        }
    }
    /**
     * Guarded by this. The all-ones start never reaches a pass, because the constructor's
     * invalidateAll sets 0x80 first.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: xmlmodel.bell
        0x2L: xmlmodel.room
        0x4L: xmlmodel
        0x8L: xmlmodel.name
        0x10L: xmlmodel.display
        0x20L: xmlmodel.light
        0x40L: xmlmodel.volume
        0x80L: all bindings invalidated
    */
}
