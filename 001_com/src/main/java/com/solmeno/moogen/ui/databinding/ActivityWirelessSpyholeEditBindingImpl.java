/*
 * Binds a WirelessSpyholeEditXmlModel to the edit screen's views and keeps them in step. Each
 * observable field of the model is registered under its own local slot, and a change in one of
 * them sets a bit in mDirtyFlags. executeBindings then copies only the marked values into texts,
 * visibilities, click listeners and the switch. Setting the model marks bit 0x4, which re-reads
 * every field, and invalidateAll marks 0x400, which also installs the switch's inverse listener.
 * Data flows the other way only through checkedListener, which writes the switch state back into
 * the model's lightChecked. Flag updates are made under the instance lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeEditXmlModel;

public class ActivityWirelessSpyholeEditBindingImpl extends ActivityWirelessSpyholeEditBinding  {

    /**
     * No other layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the timer_name view is located by its id, into slot 17; the views in slots 0 to 16 are
     * matched through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timer_name, 17);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final android.widget.LinearLayout detectLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView deviceCodeText;
    @NonNull
    public final android.widget.LinearLayout upgradeLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView deviceVersionText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView newVersionImage;
    @NonNull
    public final android.widget.LinearLayout restartLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button deleteButton;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final android.widget.LinearLayout roomLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView roomText;
    @NonNull
    public final android.widget.LinearLayout editableLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView wifiNameText;
    @NonNull
    public final com.it2.solmeno.views.SwitchButton checkSwitch;
    @NonNull
    public final android.widget.LinearLayout soundLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView ringNameText;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener checkedListener = new InverseBindingListener() {
        // Called through the listener that executeBindings hands to BindingAdapterEx.setListeners.
        // It reads the switch through BindingAdapterEx.isCheckNoEvent and stores the result into
        // the model's lightChecked. Because that field is registered under slot 5, the store can
        // return through onFieldChange as bit 0x20 and cause a rebind.
        @Override
        public void onChange() {
            boolean callbackArg_0 = com.it2.solmeno.utils.BindingAdapterEx.isCheckNoEvent(checkSwitch);
            // localize variables for thread safety
            // xmlmodel
            WirelessSpyholeEditXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.getLightChecked()
            android.databinding.ObservableBoolean xmlmodelLightChecked = null;
            // xmlmodel.getLightChecked() != null
            boolean xmlmodelLightCheckedJavaLangObjectNull = false;



            // Both the model and its lightChecked field may be null, for example before
            // setXmlmodel is first called; in that case the switch state is dropped and nothing is
            // written.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelLightChecked = xmlmodel.getLightChecked();

                xmlmodelLightCheckedJavaLangObjectNull = (xmlmodelLightChecked) != (null);
                if (xmlmodelLightCheckedJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value differs, so storing the
                    // value the model already holds starts no further rebind.
                    xmlmodelLightChecked.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an 18-entry array, indexes 0 to 17, which the
     * second constructor unpacks by index.
     */
    public ActivityWirelessSpyholeEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityWirelessSpyholeEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, ids 0 to 9, shared by updateRegistration and
        // onFieldChange; entry 17, the timer_name view, is handed to the superclass.
        super(bindingComponent, root, 10
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[17]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings matched it by; the same is
        // done for every view below.
        this.rootLayout.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.detectLayout = (android.widget.LinearLayout) bindings[10];
        this.detectLayout.setTag(null);
        this.deviceCodeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[11];
        this.deviceCodeText.setTag(null);
        this.upgradeLayout = (android.widget.LinearLayout) bindings[12];
        this.upgradeLayout.setTag(null);
        this.deviceVersionText = (com.it2.solmeno.views.Solmeno2TextView) bindings[13];
        this.deviceVersionText.setTag(null);
        this.newVersionImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[14];
        this.newVersionImage.setTag(null);
        this.restartLayout = (android.widget.LinearLayout) bindings[15];
        this.restartLayout.setTag(null);
        this.deleteButton = (com.it2.solmeno.views.Solmeno2Button) bindings[16];
        this.deleteButton.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.nameText.setTag(null);
        this.roomLayout = (android.widget.LinearLayout) bindings[3];
        this.roomLayout.setTag(null);
        this.roomText = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.roomText.setTag(null);
        this.editableLayout = (android.widget.LinearLayout) bindings[5];
        this.editableLayout.setTag(null);
        this.wifiNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.wifiNameText.setTag(null);
        this.checkSwitch = (com.it2.solmeno.views.SwitchButton) bindings[7];
        this.checkSwitch.setTag(null);
        this.soundLayout = (android.widget.LinearLayout) bindings[8];
        this.soundLayout.setTag(null);
        this.ringNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[9];
        this.ringNameText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, so even with no model the views get defaults: null texts, no click listeners
        // and GONE for the two visibility-bound views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 alone instead of OR-ing it in. Every mask in executeBindings
     * includes 0x400, so this single bit forces a full pass, and it is the only bit that
     * reinstalls checkedListener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Bindings are pending while any dirty bit is set; the bits are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, which it passes to setXmlmodel after a cast, so a non-null
     * object of another type throws ClassCastException. Any other id returns false to tell the
     * caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((WirelessSpyholeEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 2 registration onto the new model, or drops it for null, then marks 0x4.
     * Every field group's mask includes 0x4, so the next pass re-reads and re-registers every
     * field from the new model. notifyPropertyChanged(1) informs observers of this binding, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setXmlmodel(@Nullable WirelessSpyholeEditXmlModel Xmlmodel) {
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a change notification by local slot, using the same ids passed to
     * updateRegistration: slot 2 is the model itself and the other slots are its observable
     * fields. Each handler marks its own bit only for fieldId 0, the id a whole-value change of
     * these observables reports. Other ids return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRoomChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEditableChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChanged((WirelessSpyholeEditXmlModel) object, fieldId);
            case 3 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onRingNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLightCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onHasNewVersionChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onDeviceCodeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onWifiNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onDeviceVersionChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 9 has no registration here and is ignored.
        return false;
    }
    /**
     * Example: room.set("Kitchen") arrives as slot 0 with fieldId 0 and sets 0x1. In the next pass
     * 0x1 meets only the 0x405 masks, so only roomText is refreshed and click listeners stay
     * untouched.
     */
    public final boolean onRoomChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEditableChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 on the model marks 0x4 and so reloads every field; notifications for other
     * property ids of the model cause no rebind.
     */
    public final boolean onXmlmodelChanged(WirelessSpyholeEditXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRingNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLightCheckedChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onHasNewVersionChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDeviceCodeChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onWifiNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDeviceVersionChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First, for each group whose mask meets the snapshot, it re-reads the
     * model's field, moves that slot's registration onto it and reads its value. Second, it pushes
     * those values into the views under the same masks. Each mask is the field's own bit plus 0x4
     * for a replaced model and 0x400 for a full pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared before anything is read, so a change notified during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> xmlmodelRoom = null;
        java.lang.String xmlmodelWifiNameGet = null;
        int xmlmodelEditableViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelSoundClick = null;
        android.view.View.OnClickListener xmlmodelDetectClick = null;
        android.view.View.OnClickListener xmlmodelNameClick = null;
        android.view.View.OnClickListener xmlmodelUpgradeClick = null;
        android.view.View.OnClickListener xmlmodelRestartClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        boolean xmlmodelLightChecked = false;
        android.view.View.OnClickListener xmlmodelRoomClick = null;
        int xmlmodelHasNewVersionViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelDeviceVersion = null;
        boolean xmlmodelHasNewVersionGet = false;
        boolean xmlmodelEditableGet = false;
        java.lang.String xmlmodelRoomGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelDeviceCode = null;
        android.databinding.ObservableBoolean xmlmodelEditable = null;
        android.view.View.OnClickListener xmlmodelCheckClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelRingName1 = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelWifiName = null;
        java.lang.String xmlmodelDeviceVersionGet1 = null;
        java.lang.String xmlmodelDeviceCodeGet1 = null;
        java.lang.String xmlmodelRingNameGet = null;
        android.databinding.ObservableBoolean xmlmodelLightChecked1 = null;
        android.databinding.ObservableBoolean xmlmodelHasNewVersion = null;
        // The model is read once into a local for the whole pass. If it is null, every value below
        // keeps its default: texts get null, click listeners are removed, the switch is given
        // false, and editableLayout and newVersionImage become GONE.
        WirelessSpyholeEditXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelNameGet = null;

        // 0x7ff covers bits 0 to 10, every bit a handler or invalidateAll can set; with none of
        // them set, no model field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x405L) != 0) {


                    xmlmodelRoom = null;
                if (xmlmodel != null) {
                    // read xmlmodel.getRoom()
                    xmlmodelRoom = xmlmodel.getRoom();
                }
                // Registering the value just read, null included, moves slot 0 away from the room
                // field of any earlier model, so an old instance stops triggering rebinds here.
                updateRegistration(0, xmlmodelRoom);


                if (xmlmodelRoom != null) {
                    // read xmlmodel.getRoom().get()
                    xmlmodelRoomGet = xmlmodelRoom.get();
                }
            }
            // The click listeners are read through plain getters rather than observables, so they
            // are refreshed only when the model is set or on a full pass (0x404), never by a field
            // change.
            if ((dirtyFlags & 0x404L) != 0) {


                    xmlmodelUpgradeClick = null;
                    xmlmodelCheckClick = null;
                    xmlmodelRoomClick = null;
                    xmlmodelDeleteClick = null;
                    xmlmodelNameClick = null;
                    xmlmodelSoundClick = null;
                    xmlmodelRestartClick = null;
                    xmlmodelDetectClick = null;

                if (xmlmodel != null) {
                    // read xmlmodel.getUpgradeClick()
                    xmlmodelUpgradeClick = xmlmodel.getUpgradeClick();
                    // read xmlmodel.getCheckClick()
                    xmlmodelCheckClick = xmlmodel.getCheckClick();
                    // read xmlmodel.getRoomClick()
                    xmlmodelRoomClick = xmlmodel.getRoomClick();
                    // read xmlmodel.getDeleteClick()
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    // read xmlmodel.getNameClick()
                    xmlmodelNameClick = xmlmodel.getNameClick();
                    // read xmlmodel.getSoundClick()
                    xmlmodelSoundClick = xmlmodel.getSoundClick();
                    // read xmlmodel.getRestartClick()
                    xmlmodelRestartClick = xmlmodel.getRestartClick();
                    // read xmlmodel.getDetectClick()
                    xmlmodelDetectClick = xmlmodel.getDetectClick();
                }
            }
            // editable drives a visibility: true gives VISIBLE, while false or a null field gives
            // GONE. For example, a null getEditable() hides editableLayout.
            if ((dirtyFlags & 0x406L) != 0) {


                    xmlmodelEditable = null;
                if (xmlmodel != null) {
                    // read xmlmodel.getEditable()
                    xmlmodelEditable = xmlmodel.getEditable();
                }
                updateRegistration(1, xmlmodelEditable);


                if (xmlmodelEditable != null) {
                    // read xmlmodel.getEditable().get()
                    xmlmodelEditableGet = xmlmodelEditable.get();
                }
            if((dirtyFlags & 0x406L) != 0) {
                if(xmlmodelEditableGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read xmlmodel.getEditable().get() ? View.VISIBLE : View.GONE
                    xmlmodelEditableViewVISIBLEViewGONE = ((xmlmodelEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // name, ringName, lightChecked, deviceCode, wifiName and deviceVersion follow the room
            // pattern: each has its own bit plus 0x404, and a null model or field leaves its value
            // null or false.
            if ((dirtyFlags & 0x40cL) != 0) {


                    xmlmodelName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.getName()
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(3, xmlmodelName);


                if (xmlmodelName != null) {
                    // read xmlmodel.getName().get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
            }
            if ((dirtyFlags & 0x414L) != 0) {


                    xmlmodelRingName1 = null;
                if (xmlmodel != null) {
                    // read xmlmodel.getRingName()
                    xmlmodelRingName1 = xmlmodel.getRingName();
                }
                updateRegistration(4, xmlmodelRingName1);


                if (xmlmodelRingName1 != null) {
                    // read xmlmodel.getRingName().get()
                    xmlmodelRingNameGet = xmlmodelRingName1.get();
                }
            }
            if ((dirtyFlags & 0x424L) != 0) {


                    xmlmodelLightChecked1 = null;
                if (xmlmodel != null) {
                    // read xmlmodel.getLightChecked()
                    xmlmodelLightChecked1 = xmlmodel.getLightChecked();
                }
                updateRegistration(5, xmlmodelLightChecked1);


                if (xmlmodelLightChecked1 != null) {
                    // read xmlmodel.getLightChecked().get()
                    xmlmodelLightChecked = xmlmodelLightChecked1.get();
                }
            }
            // hasNewVersion is turned into a visibility the same way as editable: only a present
            // field holding true shows newVersionImage.
            if ((dirtyFlags & 0x444L) != 0) {


                    xmlmodelHasNewVersion = null;
                if (xmlmodel != null) {
                    // read xmlmodel.getHasNewVersion()
                    xmlmodelHasNewVersion = xmlmodel.getHasNewVersion();
                }
                updateRegistration(6, xmlmodelHasNewVersion);


                if (xmlmodelHasNewVersion != null) {
                    // read xmlmodel.getHasNewVersion().get()
                    xmlmodelHasNewVersionGet = xmlmodelHasNewVersion.get();
                }
            if((dirtyFlags & 0x444L) != 0) {
                if(xmlmodelHasNewVersionGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                    // read xmlmodel.getHasNewVersion().get() ? View.VISIBLE : View.GONE
                    xmlmodelHasNewVersionViewVISIBLEViewGONE = ((xmlmodelHasNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x484L) != 0) {


                    xmlmodelDeviceCode = null;
                if (xmlmodel != null) {
                    // read xmlmodel.getDeviceCode()
                    xmlmodelDeviceCode = xmlmodel.getDeviceCode();
                }
                updateRegistration(7, xmlmodelDeviceCode);


                if (xmlmodelDeviceCode != null) {
                    // read xmlmodel.getDeviceCode().get()
                    xmlmodelDeviceCodeGet1 = xmlmodelDeviceCode.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {


                    xmlmodelWifiName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.getWifiName()
                    xmlmodelWifiName = xmlmodel.getWifiName();
                }
                updateRegistration(8, xmlmodelWifiName);


                if (xmlmodelWifiName != null) {
                    // read xmlmodel.getWifiName().get()
                    xmlmodelWifiNameGet = xmlmodelWifiName.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    xmlmodelDeviceVersion = null;
                if (xmlmodel != null) {
                    // read xmlmodel.getDeviceVersion()
                    xmlmodelDeviceVersion = xmlmodel.getDeviceVersion();
                }
                updateRegistration(9, xmlmodelDeviceVersion);


                if (xmlmodelDeviceVersion != null) {
                    // read xmlmodel.getDeviceVersion().get()
                    xmlmodelDeviceVersionGet1 = xmlmodelDeviceVersion.get();
                }
            }
        }

        // All eight listeners are replaced together. With a null model each gets null, which
        // removes the previous model's handler.
        if ((dirtyFlags & 0x404L) != 0) {

            this.nameLayout.setOnClickListener(xmlmodelNameClick);
            this.detectLayout.setOnClickListener(xmlmodelDetectClick);
            this.upgradeLayout.setOnClickListener(xmlmodelUpgradeClick);
            this.restartLayout.setOnClickListener(xmlmodelRestartClick);
            this.deleteButton.setOnClickListener(xmlmodelDeleteClick);
            this.roomLayout.setOnClickListener(xmlmodelRoomClick);
            this.checkSwitch.setOnClickListener(xmlmodelCheckClick);
            this.soundLayout.setOnClickListener(xmlmodelSoundClick);
        }
        // TextViewBindingAdapter.setText receives null when the model or field is missing.
        if ((dirtyFlags & 0x484L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCodeText, xmlmodelDeviceCodeGet1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceVersionText, xmlmodelDeviceVersionGet1);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            this.newVersionImage.setVisibility(xmlmodelHasNewVersionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomText, xmlmodelRoomGet);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            this.editableLayout.setVisibility(xmlmodelEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiNameText, xmlmodelWifiNameGet);
        }
        // Pushes lightChecked to the switch whenever that field, the model or a full pass is
        // marked; the opposite direction runs through checkedListener.
        if ((dirtyFlags & 0x424L) != 0) {

            com.it2.solmeno.utils.BindingAdapterEx.checkNoEvent(this.checkSwitch, xmlmodelLightChecked);
        }
        // Only a full pass installs checkedListener, so this happens after construction and after
        // any invalidateAll, but not when the model is swapped.
        if ((dirtyFlags & 0x400L) != 0) {

            com.it2.solmeno.utils.BindingAdapterEx.setListeners(this.checkSwitch, null, checkedListener);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringNameText, xmlmodelRingNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.room
        flag 1 (0x2L): xmlmodel.editable
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.name
        flag 4 (0x10L): xmlmodel.ringName
        flag 5 (0x20L): xmlmodel.lightChecked
        flag 6 (0x40L): xmlmodel.hasNewVersion
        flag 7 (0x80L): xmlmodel.deviceCode
        flag 8 (0x100L): xmlmodel.wifiName
        flag 9 (0x200L): xmlmodel.deviceVersion
        flag 10 (0x400L): null
        flag 11 (0x800L): xmlmodel.editable==true ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): xmlmodel.editable==true ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): xmlmodel.hasNewVersion==true ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): xmlmodel.hasNewVersion==true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
