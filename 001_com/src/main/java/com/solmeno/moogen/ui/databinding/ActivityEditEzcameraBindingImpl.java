/*
 * Binds the views of a camera edit screen to an EzCameraEditXmlModel in both directions. Model
 * values flow into the camera-name text, the firmware text and a switch, and edits to those views
 * flow back into the model's observable fields through three inverse listeners. Observers on the
 * model and on its cameraName, senseSwitch and firmwareName fields set bits in dirtyFlags.
 * executeBindings takes and clears those bits, then updates only the views whose inputs changed.
 * The constructor calls invalidateAll, so the first pass sets every view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.module.camera.xmlmodel.EzCameraEditXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;

import qiu.niorgai.R;

public class ActivityEditEzcameraBindingImpl extends ActivityEditEzcameraBinding  {

    /**
     * The layout has no included layouts to map, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps plain view ids to slots 8 to 12 of the bindings array; slots 0 to 7 hold the views
        // found by their binding tags, and the constructors read both ranges by these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.hub_name, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_hub_name, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.ic_arrow_right, 11);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.ic_firmware_right, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout cameraNameLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView cameraNameText;
    @NonNull
    public final android.widget.LinearLayout firmwareLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView firmwareNameText;
    @NonNull
    public final android.widget.Button ezLogoutButton;
    @NonNull
    public final android.widget.Button deleteButton;
    // listeners
    public InverseBindingListener cameraNameListener = new InverseBindingListener() {
        // Copies the text now in cameraNameText into xmlmodel.cameraName. If the model or its
        // field is null, the edit is dropped. It reads mXmlmodel when it fires, so it always
        // writes into whichever model was set last.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.cameraName.get()
            //         is xmlmodel.cameraName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cameraNameText);
            // xmlmodel
            EzCameraEditXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.cameraName != null
            boolean xmlmodelCameraNameJavaLangObjectNull = false;
            // xmlmodel.cameraName
            ObservableField<java.lang.String> xmlmodelCameraName = null;



            xmlmodelCameraNameJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelCameraNameJavaLangObjectNull) {


                xmlmodelCameraName = xmlmodel.getCameraName();

                xmlmodelCameraNameJavaLangObjectNull = (xmlmodelCameraName) != (null);
                if (xmlmodelCameraNameJavaLangObjectNull) {




                    xmlmodelCameraName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener firmwareNameListener = new InverseBindingListener() {
        // Mirrors cameraNameListener for firmwareNameText and xmlmodel.firmwareName; a null model
        // or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.firmwareName.get()
            //         is xmlmodel.firmwareName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firmwareNameText);
            // xmlmodel
            EzCameraEditXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.firmwareName != null
            boolean xmlmodelFirmwareNameJavaLangObjectNull = false;
            // xmlmodel.firmwareName
            ObservableField<java.lang.String> xmlmodelFirmwareName = null;



            xmlmodelFirmwareNameJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelFirmwareNameJavaLangObjectNull) {


                xmlmodelFirmwareName = xmlmodel.getFirmwareName();

                xmlmodelFirmwareNameJavaLangObjectNull = (xmlmodelFirmwareName) != (null);
                if (xmlmodelFirmwareNameJavaLangObjectNull) {




                    xmlmodelFirmwareName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener senseSwitchListener = new InverseBindingListener() {
        // Reads the switch state through BindingAdapterEx.isCheckNoEvent and stores it in
        // xmlmodel.senseSwitch when both the model and the field are non-null. executeBindings
        // hands this listener to BindingAdapterEx.setListeners next to the model's own check
        // listener.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.senseSwitch.get()
            //         is xmlmodel.senseSwitch.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = BindingAdapterEx.isCheckNoEvent(switchButton);
            // xmlmodel
            EzCameraEditXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.senseSwitch != null
            boolean xmlmodelSenseSwitchJavaLangObjectNull = false;
            // xmlmodel.senseSwitch
            ObservableBoolean xmlmodelSenseSwitch = null;



            xmlmodelSenseSwitchJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelSenseSwitchJavaLangObjectNull) {


                xmlmodelSenseSwitch = xmlmodel.getSenseSwitch();

                xmlmodelSenseSwitchJavaLangObjectNull = (xmlmodelSenseSwitch) != (null);
                if (xmlmodelSenseSwitchJavaLangObjectNull) {




                    xmlmodelSenseSwitch.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag: bit per bindable variable, including computed fields
    public long dirtyFlags = -1;

    /**
     * mapBindings walks the view tree into a 13-slot array: tagged views go in slots 0 to 7 and
     * the id-mapped views in slots 8 to 12.
     */
    public ActivityEditEzcameraBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityEditEzcameraBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 sizes the observer slots: 0 for the model, 1 for cameraName,
        // 2 for senseSwitch and 3 for firmwareName. The superclass also receives the id-mapped
        // views and the switch from slot 3.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.UIShadowLayout) bindings[9]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[12]
            , (com.it2.solmeno.views.SwitchButton) bindings[3]
            , (android.view.View) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[10]
            );
        // Each tagged view is taken from its slot and the tag used to find it during mapping is
        // cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraNameLayout = (android.widget.LinearLayout) bindings[1];
        this.cameraNameLayout.setTag(null);
        this.cameraNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.cameraNameText.setTag(null);
        this.firmwareLayout = (android.widget.LinearLayout) bindings[4];
        this.firmwareLayout.setTag(null);
        this.firmwareNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.firmwareNameText.setTag(null);
        this.ezLogoutButton = (android.widget.Button) bindings[6];
        this.ezLogoutButton.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[7];
        this.deleteButton.setTag(null);
        this.switchButton.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Replaces the initial -1 in dirtyFlags with the full-rebind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 model, 0x2 cameraName, 0x4 senseSwitch, 0x8 firmwareName, 0x10 full
                // rebind. Every mask tested in executeBindings contains 0x10, so this bit alone
                // refreshes all views. It is also the only bit that re-installs the text watchers.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 before the first pass has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.xmlmodel.EzCameraEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.xmlmodel.EzCameraEditXmlModel Xmlmodel) {
        // Moves the slot-0 observer from the old model to the new one; a null model just removes
        // it. Bit 0x1 then makes the next pass re-read every value derived from the model.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 1, the model, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot that fired. An unknown slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.xmlmodel.EzCameraEditXmlModel) object, fieldId);
            case 1 :
                return onCameraNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSenseSwitchChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onFirmwareNameChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.xmlmodel.EzCameraEditXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the library's code for a change to the whole object, sets bit 0x1 and
        // returns true. A change to a single property returns false, and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCameraNameChanged(ObservableField<java.lang.String> cameraName, int fieldId) {
        // Sets bit 0x2, which falls under mask 0x13, so only the camera-name text is re-read and
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSenseSwitchChanged(ObservableBoolean senseSwitch, int fieldId) {
        // Sets bit 0x4, which falls under mask 0x15, so only the switch state is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirmwareNameChanged(ObservableField<java.lang.String> firmwareName, int fieldId) {
        // Sets bit 0x8, which falls under mask 0x19, so only the firmware text is re-read and set.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change signalled during this pass
        // then sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String xmlmodelCameraNameGet = null;
        com.it2.solmeno.module.camera.xmlmodel.EzCameraEditXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelCameraNameClick = null;
        java.lang.String xmlmodelFirmwareNameGet = null;
        android.view.View.OnClickListener xmlmodelEzLogoutClick = null;
        android.view.View.OnClickListener xmlmodelFirmwareClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        boolean xmlmodelSenseSwitchGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelSenseCheck = null;
        ObservableField<java.lang.String> xmlmodelCameraName = null;
        ObservableBoolean xmlmodelSenseSwitch = null;
        ObservableField<java.lang.String> xmlmodelFirmwareName = null;

        // 0x1f covers all five bits, so with no bit set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 means model, cameraName or full rebind. Example: cameraName.set("Door") sets
            // 0x2; 0x2 & 0x13 is non-zero, so "Door" is read here, while 0x2 & 0x11 is zero, so
            // the click listeners are left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                // xmlmodel != null
                if (xmlmodel != null) {
                    xmlmodelCameraName = xmlmodel.getCameraName();
                }
                // Points slot 1 at the field object the current model now holds. With a null model
                // or field this passes null, and the slot stops observing.
                updateRegistration(1, xmlmodelCameraName);

                if (xmlmodelCameraName != null) {
                    // read xmlmodel.cameraName.get()
                    xmlmodelCameraNameGet = xmlmodelCameraName.get();
                }
            }
            // The click and check listeners depend only on the model, so they are re-read on bit
            // 0x1 or 0x10. With a null model they stay null, and the views below lose their
            // listeners.
            if ((dirtyFlags & 0x11L) != 0 && xmlmodel != null) {
                xmlmodelCameraNameClick = xmlmodel.getCameraNameClick();
                xmlmodelSenseCheck = xmlmodel.getSenseCheck();
                xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                xmlmodelFirmwareClick = xmlmodel.getFirmwareClick();
                xmlmodelEzLogoutClick = xmlmodel.getEzLogoutClick();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // xmlmodel != null
                if (xmlmodel != null) {
                    xmlmodelSenseSwitch = xmlmodel.getSenseSwitch();
                }
                // Same re-registration as for cameraName, here in slot 2 for senseSwitch.
                updateRegistration(2, xmlmodelSenseSwitch);

                if (xmlmodelSenseSwitch != null) {
                    // read xmlmodel.senseSwitch.get()
                    xmlmodelSenseSwitchGet = xmlmodelSenseSwitch.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // xmlmodel != null
                if (xmlmodel != null) {
                    xmlmodelFirmwareName = xmlmodel.getFirmwareName();
                }
                // Slot 3 follows the model's current firmwareName field, or observes nothing when
                // it is null.
                updateRegistration(3, xmlmodelFirmwareName);

                if (xmlmodelFirmwareName != null) {
                    // read xmlmodel.firmwareName.get()
                    xmlmodelFirmwareNameGet = xmlmodelFirmwareName.get();
                }
            }
        }
        // Runs on the same 0x11 mask as the reads above, so null listeners from a null model are
        // applied too.
        if ((dirtyFlags & 0x11L) != 0) {
            this.cameraNameLayout.setOnClickListener(xmlmodelCameraNameClick);
            this.firmwareLayout.setOnClickListener(xmlmodelFirmwareClick);
            this.ezLogoutButton.setOnClickListener(xmlmodelEzLogoutClick);
            this.deleteButton.setOnClickListener(xmlmodelDeleteClick);
            // The switch gets both the model's check listener and senseSwitchListener, which
            // writes the new state back into the model.
            BindingAdapterEx.setListeners(this.switchButton, xmlmodelSenseCheck, senseSwitchListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Sets null text when the model or its cameraName field is missing.
            TextViewBindingAdapter.setText(this.cameraNameText, xmlmodelCameraNameGet);
        }
        // The watchers do not depend on the model, because the inverse listeners read mXmlmodel
        // when they fire. For that reason they are installed only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cameraNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cameraNameListener);
            TextViewBindingAdapter.setTextWatcher(this.firmwareNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firmwareNameListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.firmwareNameText, xmlmodelFirmwareNameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Applies false when the model or senseSwitch is null.
            BindingAdapterEx.checkNoEvent(this.switchButton, xmlmodelSenseSwitchGet);
        }
    }
}
