/*
 * Binds a DeviceSettingXmlModel to the device setting screen. The constructor maps the layout's
 * views. After that, setXmlmodel or a change in any of the model's eleven observable fields sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * re-reads only the fields whose own bit, or the model or full-refresh bit, is set. It
 * re-registers each observable under its local field id and pushes text, drawables, visibility and
 * click listeners onto the views. The sensor switch is two-way: the model's sensorSwitch sets the
 * switch state, and sensorSwitchListener copies switch changes back into the model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.device.xmlmodel.DeviceSettingXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwitchButton;
import com.it2.solmeno.views.UIShadowLayout;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x400 belong to local field ids 0 to 10 in the order of
 * onFieldChange, 0x800 marks a new model and 0x1000 a full refresh. Each update block in
 * executeBindings therefore tests 0x1800 plus its own field bit.
 */
public class ActivityDeviceSettingBindingImpl extends ActivityDeviceSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_point needs an id lookup while mapping; its index 19 is the last slot of the 20-slot
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 19 is what the array constructor passes to the superclass as its ImageView.
        sViewsWithIds.put(R.id.iv_point, 19);
    }
    // views
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutName;
    @NonNull
    public final LinearLayout layoutBacklevel;
    @NonNull
    public final Solmeno2TextView textBacklevel;
    @NonNull
    public final Solmeno2TextView textUpgrade;
    @NonNull
    public final UIShadowLayout shadowUpgrade;
    @NonNull
    public final LinearLayout layoutUpgrade;
    @NonNull
    public final Solmeno2TextView textVersion;
    @NonNull
    public final Solmeno2TextView textSensorSet;
    @NonNull
    public final UIShadowLayout shadowSensorSet;
    @NonNull
    public final Solmeno2TextView textName;
    @NonNull
    public final LinearLayout layoutIcon;
    @NonNull
    public final Solmeno2TextView textPicTip;
    @NonNull
    public final Solmeno2ImageView imageIcon;
    @NonNull
    public final LinearLayout layoutRoom;
    @NonNull
    public final Solmeno2TextView textRoomName;
    @NonNull
    public final Solmeno2TextView textBacklevelLabel;
    @NonNull
    public final UIShadowLayout shadowBacklevel;
    // listeners
    public InverseBindingListener sensorSwitchListener = new InverseBindingListener() {
        // Runs when BindingAdapterEx fires this listener, which executeBindings hands to the
        // switch through setListeners. It reads the switch state with isCheckNoEvent and writes it
        // into the model's sensorSwitch.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.sensorSwitch.get()
            //         is xmlmodel.sensorSwitch.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.it2.solmeno.utils.BindingAdapterEx.isCheckNoEvent(switchButton);
            // xmlmodel.sensorSwitch
            android.databinding.ObservableBoolean sensorSwitch = null;
            // xmlmodel
            com.it2.solmeno.module.device.xmlmodel.DeviceSettingXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.sensorSwitch != null
            boolean xmlmodelSensorSwitchJavaLangObjectNull = false;
            // With no model, or a model whose sensorSwitch is null, the switch state is dropped
            // and nothing is written, so onChange cannot fail when it fires before a model is set.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {
                sensorSwitch = xmlmodel.getSensorSwitch();

                xmlmodelSensorSwitchJavaLangObjectNull = (sensorSwitch) != (null);
                if (xmlmodelSensorSwitchJavaLangObjectNull) {
                    // If the value differs, ObservableBoolean.set notifies this binding's
                    // registration for local field 9, which marks 0x200 and leads to a pass that
                    // pushes the value back with checkNoEvent.
                    sensorSwitch.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityDeviceSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into 20 slots (indices 0 to 19) before the array constructor
        // picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityDeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable fields, matching ids 0 to 10 in onFieldChange; slots
        // 19 and 18 become the superclass's ImageView and switchButton.
        super(bindingComponent, root, 11
            , (ImageView) bindings[19]
            , (SwitchButton) bindings[18]
            );
        // Each view comes from the slot its binding index gave it, and setTag(null) clears the tag
        // the view carried in the layout once it has been mapped.
        this.layoutHeader = (android.widget.LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.layoutName = (android.widget.LinearLayout) bindings[1];
        this.layoutName.setTag(null);
        this.layoutBacklevel = (android.widget.LinearLayout) bindings[10];
        this.layoutBacklevel.setTag(null);
        this.textBacklevel = (com.it2.solmeno.views.Solmeno2TextView) bindings[11];
        this.textBacklevel.setTag(null);
        this.textUpgrade = (com.it2.solmeno.views.Solmeno2TextView) bindings[12];
        this.textUpgrade.setTag(null);
        this.shadowUpgrade = (com.it2.solmeno.views.UIShadowLayout) bindings[13];
        this.shadowUpgrade.setTag(null);
        this.layoutUpgrade = (android.widget.LinearLayout) bindings[14];
        this.layoutUpgrade.setTag(null);
        this.textVersion = (com.it2.solmeno.views.Solmeno2TextView) bindings[15];
        this.textVersion.setTag(null);
        this.textSensorSet = (com.it2.solmeno.views.Solmeno2TextView) bindings[16];
        this.textSensorSet.setTag(null);
        this.shadowSensorSet = (com.it2.solmeno.views.UIShadowLayout) bindings[17];
        this.shadowSensorSet.setTag(null);
        this.textName = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.textName.setTag(null);
        this.layoutIcon = (android.widget.LinearLayout) bindings[3];
        this.layoutIcon.setTag(null);
        this.textPicTip = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.textPicTip.setTag(null);
        this.imageIcon = (com.it2.solmeno.views.Solmeno2ImageView) bindings[5];
        this.imageIcon.setTag(null);
        this.layoutRoom = (android.widget.LinearLayout) bindings[6];
        this.layoutRoom.setTag(null);
        this.textRoomName = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.textRoomName.setTag(null);
        this.textBacklevelLabel = (com.it2.solmeno.views.Solmeno2TextView) bindings[8];
        this.textBacklevelLabel.setTag(null);
        this.shadowBacklevel = (com.it2.solmeno.views.UIShadowLayout) bindings[9];
        this.shadowBacklevel.setTag(null);
        // switchButton was assigned by the superclass constructor from slot 18, so only its tag
        // needs clearing here.
        this.switchButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Field initializers run before this body, so the call replaces the all-ones start value
        // of mDirtyFlags with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone passes every 0x1800-based mask in executeBindings, so the next pass
                // re-reads the model, all eleven fields and all listeners. Assigning rather than
                // OR-ing loses nothing because a full refresh covers every other pending bit.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits, that is between a change or invalidateAll and the
            // executeBindings that clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding knows and goes to setXmlmodel. Any other id
        // returns false and changes nothing, and a value of another type for id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.device.xmlmodel.DeviceSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.device.xmlmodel.DeviceSettingXmlModel Xmlmodel) {
        // The model reference is stored outside the lock; only the dirty bits are guarded.
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x800 opens every update block like 0x1000 does. The next pass therefore
            // re-reads every field from the new model and moves each observer registration to it.
            // A null model leaves the views at their empty defaults.
            mDirtyFlags |= 0x800L;
        }
        // Tells this binding's own property listeners that the xmlmodel property (id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed field by the local id it was given in
        // updateRegistration. The casts hold because each id is registered with the same
        // observable type in executeBindings. Returning true makes the library request a rebind;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onPicTipShowChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSensorSetVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onBacklevelVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onUpgradeVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onVersionChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onIconVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onBacklevelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onSensorSwitchChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onRoomNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each on...Changed handler only marks its bit. It reacts to fieldId 0, the id these
     * observables report when their whole value changes, and returns false for any other field id.
     * picTipShow is local id 0 and maps to 0x1.
     */
    public final boolean onPicTipShowChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * name, local id 1, sets 0x2, which reruns only the 0x1802 read block and the textName update.
     */
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * sensorSetVisible, id 2, sets 0x4, driving the visibility of textSensorSet and
     * shadowSensorSet.
     */
    public final boolean onSensorSetVisibleChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * backlevelVisible, id 3, sets 0x8, driving the visibility of textBacklevelLabel and
     * shadowBacklevel.
     */
    public final boolean onBacklevelVisibleChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * upgradeVisible, id 4, sets 0x10, driving the visibility of textUpgrade and shadowUpgrade.
     */
    public final boolean onUpgradeVisibleChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * version, id 5, sets 0x20 for the textVersion text.
     */
    public final boolean onVersionChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * iconVisible, id 6, sets 0x40 for layoutIcon visibility.
     */
    public final boolean onIconVisibleChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * icon, id 7, sets 0x80 for the drawable on imageIcon.
     */
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * backlevel, id 8, sets 0x100 for the textBacklevel text.
     */
    public final boolean onBacklevelChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * sensorSwitch, id 9, sets 0x200; the pass then pushes the value onto switchButton with
     * checkNoEvent.
     */
    public final boolean onSensorSwitchChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * roomName, id 10, sets 0x400 for the textRoomName text.
     */
    public final boolean onRoomNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in two phases: it first reads values for every dirty group, then writes only the
        // views whose group was dirty. Every local starts at null, false or 0, so a null model or
        // null observable gives null text, no drawable, no listener and GONE for most views.
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a change arriving during this pass
        // sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field xmlmodel
        DeviceSettingXmlModel xmlmodel = mXmlmodel;
        // field upgradeClick
        View.OnClickListener upgradeClick = null;
        // field sensorCheck
        CompoundButton.OnCheckedChangeListener sensorCheck = null;
        // field iconClick
        View.OnClickListener iconClick = null;
        // field roomClick
        View.OnClickListener roomClick = null;
        // field nameClick
        View.OnClickListener nameClick = null;
        // field backlevelClick
        View.OnClickListener backlevelClick = null;
        // field picTipShow ? View.VISIBLE : View.GONE
        int picTipShowViewVISIBLEViewGONE = 0;
        // field picTipShow ? View.GONE : View.VISIBLE
        int picTipShowViewGONEViewVISIBLE = 0;
        // field name
        String nameAndroidDatabindingCollectionsObservableMapValue = null;
        // field sensorSetVisible ? View.VISIBLE : View.GONE
        int sensorSetVisibleViewVISIBLEViewGONE = 0;
        // field backlevelVisible ? View.VISIBLE : View.GONE
        int backlevelVisibleViewVISIBLEViewGONE = 0;
        // field upgradeVisible ? View.VISIBLE : View.GONE
        int upgradeVisibleViewVISIBLEViewGONE = 0;
        // field version
        String version = null;
        // field iconVisible ? View.VISIBLE : View.GONE
        int iconVisibleViewVISIBLEViewGONE = 0;
        // field icon
        Drawable icon = null;
        // field backlevel
        String backlevel = null;
        // field xmlmodel.sensorSwitch.get()
        boolean xmlmodelSensorSwitchGet = false;
        // field roomName
        String roomName = null;

        // Skips all reading when no field, model or refresh bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Listeners come straight from the model rather than from observables, so they are
            // re-read only when the model itself changes or on a full refresh.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.upgradeClick
                    upgradeClick = xmlmodel.getUpgradeClick();
                    // read xmlmodel.sensorCheck
                    sensorCheck = xmlmodel.getSensorCheck();
                    // read xmlmodel.iconClick
                    iconClick = xmlmodel.getIconClick();
                    // read xmlmodel.roomClick
                    roomClick = xmlmodel.getRoomClick();
                    // read xmlmodel.nameClick
                    nameClick = xmlmodel.getNameClick();
                    // read xmlmodel.backlevelClick
                    backlevelClick = xmlmodel.getBacklevelClick();
                }
            }
            // Each field block has one form. It fetches the observable and calls
            // updateRegistration with its local id even when the observable is null, so the
            // listener moves to the current object or is dropped. It reads the value only if the
            // observable is present.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean xmlmodelPicTipShow = null;
                boolean picTipShowBoolean = false;
                if (xmlmodel != null) {
                    // read xmlmodel.picTipShow
                    xmlmodelPicTipShow = xmlmodel.isPicTipShow();
                }
                updateRegistration(0, xmlmodelPicTipShow);
                if (xmlmodelPicTipShow != null) {
                    // read xmlmodel.picTipShow.get()
                    picTipShowBoolean = xmlmodelPicTipShow.get();
                }
                if(picTipShowBoolean) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                // picTipShow toggles two views in opposite ways. True gives textPicTip VISIBLE and
                // imageIcon GONE. False, including a null model, gives textPicTip GONE and
                // imageIcon VISIBLE.
                picTipShowViewGONEViewVISIBLE = ((picTipShowBoolean) ? (View.GONE) : (View.VISIBLE));
                picTipShowViewVISIBLEViewGONE = ((picTipShowBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> xmlmodelName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                // If the name observable is null, the text stays null and textName ends up
                // cleared.
                updateRegistration(1, xmlmodelName);
                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    nameAndroidDatabindingCollectionsObservableMapValue = xmlmodelName.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean xmlmodelSensorSetVisible = null;
                boolean sensorSetVisible = false;
                if (xmlmodel != null) {
                    // read xmlmodel.sensorSetVisible
                    xmlmodelSensorSetVisible = xmlmodel.getSensorSetVisible();
                }
                updateRegistration(2, xmlmodelSensorSetVisible);
                if (xmlmodelSensorSetVisible != null) {
                    // read xmlmodel.sensorSetVisible.get()
                    sensorSetVisible = xmlmodelSensorSetVisible.get();
                }
                if(sensorSetVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // sensorSetVisible false or missing gives View.GONE (8), and true gives
                // View.VISIBLE (0).
                sensorSetVisibleViewVISIBLEViewGONE = ((sensorSetVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableBoolean xmlmodelBacklevelVisible = null;
                boolean backlevelVisible = false;
                if (xmlmodel != null) {
                    // read xmlmodel.backlevelVisible
                    xmlmodelBacklevelVisible = xmlmodel.getBacklevelVisible();
                }
                updateRegistration(3, xmlmodelBacklevelVisible);
                if (xmlmodelBacklevelVisible != null) {
                    // read xmlmodel.backlevelVisible.get()
                    backlevelVisible = xmlmodelBacklevelVisible.get();
                }
                if(backlevelVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                backlevelVisibleViewVISIBLEViewGONE = ((backlevelVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean xmlmodelUpgradeVisible = null;
                boolean upgradeVisible = false;
                if (xmlmodel != null) {
                    // read xmlmodel.upgradeVisible
                    xmlmodelUpgradeVisible = xmlmodel.getUpgradeVisible();
                }
                updateRegistration(4, xmlmodelUpgradeVisible);
                if (xmlmodelUpgradeVisible != null) {
                    // read xmlmodel.upgradeVisible.get()
                    upgradeVisible = xmlmodelUpgradeVisible.get();
                }
                if(upgradeVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                upgradeVisibleViewVISIBLEViewGONE = ((upgradeVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1820 is the version bit 0x20 plus the model and refresh bits 0x1800.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> xmlmodelVersion = null;
                if (xmlmodel != null) {
                    // read xmlmodel.version
                    xmlmodelVersion = xmlmodel.getVersion();
                }
                updateRegistration(5, xmlmodelVersion);
                if (xmlmodelVersion != null) {
                    // read xmlmodel.version.get()
                    version = xmlmodelVersion.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean xmlmodelIconVisible = null;
                boolean iconVisible = false;
                if (xmlmodel != null) {
                    // read xmlmodel.iconVisible
                    xmlmodelIconVisible = xmlmodel.getIconVisible();
                }
                // Registering under id 6 is what lets a later iconVisible change reach
                // onIconVisibleChanged.
                updateRegistration(6, xmlmodelIconVisible);
                if (xmlmodelIconVisible != null) {
                    // read xmlmodel.iconVisible.get()
                    iconVisible = xmlmodelIconVisible.get();
                }
                if(iconVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                iconVisibleViewVISIBLEViewGONE = ((iconVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<Drawable> xmlmodelIcon = null;
                if (xmlmodel != null) {
                    // read xmlmodel.icon
                    xmlmodelIcon = xmlmodel.getIcon();
                }
                updateRegistration(7, xmlmodelIcon);
                if (xmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    icon = xmlmodelIcon.get();
                }
            }
            // 0x1900 is the backlevel bit 0x100 plus 0x1800.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> xmlmodelBacklevel = null;
                if (xmlmodel != null) {
                    // read xmlmodel.backlevel
                    xmlmodelBacklevel = xmlmodel.getBacklevel();
                }
                updateRegistration(8, xmlmodelBacklevel);
                if (xmlmodelBacklevel != null) {
                    // read xmlmodel.backlevel.get()
                    backlevel = xmlmodelBacklevel.get();
                }
            }
            // 0x1a00 is the sensorSwitch bit 0x200 plus 0x1800; the value read here is pushed onto
            // the switch at the end of the pass.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean xmlmodelSensorSwitch = null;
                if (xmlmodel != null) {
                    // read xmlmodel.sensorSwitch
                    xmlmodelSensorSwitch = xmlmodel.getSensorSwitch();
                }
                updateRegistration(9, xmlmodelSensorSwitch);
                if (xmlmodelSensorSwitch != null) {
                    // read xmlmodel.sensorSwitch.get()
                    xmlmodelSensorSwitchGet = xmlmodelSensorSwitch.get();
                }
            }
            // 0x1c00 is the roomName bit 0x400 plus 0x800 and 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> xmlmodelRoomName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.roomName
                    xmlmodelRoomName = xmlmodel.getRoomName();
                }
                updateRegistration(10, xmlmodelRoomName);
                if (xmlmodelRoomName != null) {
                    // read xmlmodel.roomName.get()
                    roomName = xmlmodelRoomName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {
            // With a null model all five click listeners are set to null, which removes any
            // earlier ones.
            this.layoutName.setOnClickListener(nameClick);
            this.layoutBacklevel.setOnClickListener(backlevelClick);
            this.layoutUpgrade.setOnClickListener(upgradeClick);
            this.layoutIcon.setOnClickListener(iconClick);
            this.layoutRoom.setOnClickListener(roomClick);
            // Hands the switch both the model's check listener and sensorSwitchListener, which
            // carries switch changes back into the model.
            BindingAdapterEx.setListeners(this.switchButton, sensorCheck, sensorSwitchListener);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text content is unchanged, so
            // a rerun with equal text leaves the view alone.
            TextViewBindingAdapter.setText(this.textBacklevel, backlevel);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The label and its shadow get the same value, so they show and hide together.
            this.textUpgrade.setVisibility(upgradeVisibleViewVISIBLEViewGONE);
            this.shadowUpgrade.setVisibility(upgradeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.textVersion, version);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.textSensorSet.setVisibility(sensorSetVisibleViewVISIBLEViewGONE);
            this.shadowSensorSet.setVisibility(sensorSetVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.textName, nameAndroidDatabindingCollectionsObservableMapValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.layoutIcon.setVisibility(iconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.textPicTip.setVisibility(picTipShowViewVISIBLEViewGONE);
            // imageIcon gets the opposite of textPicTip's visibility, so one of the two shows at a
            // time.
            this.imageIcon.setVisibility(picTipShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // A null icon clears imageIcon's drawable.
            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, icon);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.textRoomName, roomName);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.textBacklevelLabel.setVisibility(backlevelVisibleViewVISIBLEViewGONE);
            this.shadowBacklevel.setVisibility(backlevelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Comes after the listener block, so when both run in one pass the listeners are
            // already attached when the model value reaches the switch.
            BindingAdapterEx.checkNoEvent(this.switchButton, xmlmodelSensorSwitchGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
