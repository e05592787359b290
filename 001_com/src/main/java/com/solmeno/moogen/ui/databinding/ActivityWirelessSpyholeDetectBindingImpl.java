/*
 * Keeps fourteen views of the layout in step with a WirelessSpyholeDetectXmlModel. Each observable
 * the model exposes is watched in one of eight local field slots, and a change in slot n sets bit
 * 1<<n of mDirtyFlags, with bit 0x100 marking a full pass. executeBindings takes and clears that
 * mask, re-reads only the observables whose bits are set, and pushes text, the switch state and
 * click listeners into the views. The switch also writes back: checkedListener copies its state
 * into the model's checked field, which marks bit 0x10 for the next pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityWirelessSpyholeDetectBindingImpl extends ActivityWirelessSpyholeDetectBinding  {

    /**
     * Passed as null to mapBindings in the first constructor, so no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Also passed as null to mapBindings; every view field below is taken by its index in the
     * array mapBindings returns.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    /* dirty flag bits
        0x1L: xmlmodel
        0x2L: xmlmodel.captureNumber
        0x4L: xmlmodel.mode
        0x8L: xmlmodel.volume
        0x10L: xmlmodel.checked
        0x20L: xmlmodel.time
        0x40L: xmlmodel.ring
        0x80L: xmlmodel.sensitivity
        0x100L: initial binding
    */
    public long mDirtyFlags = -1L;
    /**
     * Each view below comes from a fixed index of the bindings array, and the indices do not
     * follow field order: ringRow is index 10 while sensitivityRow is index 2.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.SwitchButton checkButton;
    @NonNull
    public final android.widget.LinearLayout ringRow;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView ringText;
    @NonNull
    public final android.widget.LinearLayout volumeRow;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView volumeText;
    @NonNull
    public final android.widget.LinearLayout sensitivityRow;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView sensitivityText;
    @NonNull
    public final android.widget.LinearLayout modeRow;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView modeText;
    @NonNull
    public final android.widget.LinearLayout captureNumberRow;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView captureNumberText;
    @NonNull
    public final android.widget.LinearLayout timeRow;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView timeText;

    /**
     * Collects the 14 views under root into an array, then hands it to the three-argument
     * constructor, which picks each view out by index.
     */
    public ActivityWirelessSpyholeDetectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    public ActivityWirelessSpyholeDetectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, 0 to 7, matching the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array; setRootTag below
        // then tags root with this binding.
        this.rootLayout.setTag(null);
        this.checkButton = (com.it2.solmeno.views.SwitchButton) bindings[1];
        this.checkButton.setTag(null);
        this.ringRow = (android.widget.LinearLayout) bindings[10];
        this.ringRow.setTag(null);
        this.ringText = (com.it2.solmeno.views.Solmeno2TextView) bindings[11];
        this.ringText.setTag(null);
        this.volumeRow = (android.widget.LinearLayout) bindings[12];
        this.volumeRow.setTag(null);
        this.volumeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[13];
        this.volumeText.setTag(null);
        this.sensitivityRow = (android.widget.LinearLayout) bindings[2];
        this.sensitivityRow.setTag(null);
        this.sensitivityText = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.sensitivityText.setTag(null);
        this.modeRow = (android.widget.LinearLayout) bindings[4];
        this.modeRow.setTag(null);
        this.modeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.modeText.setTag(null);
        this.captureNumberRow = (android.widget.LinearLayout) bindings[6];
        this.captureNumberRow.setTag(null);
        this.captureNumberText = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.captureNumberText.setTag(null);
        this.timeRow = (android.widget.LinearLayout) bindings[8];
        this.timeRow.setTag(null);
        this.timeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[9];
        this.timeText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L, so hasPendingBindings already reports true; invalidateAll
        // replaces that with 0x100 and asks for the first full pass.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x100, so the next pass re-reads all values, and it is the only bit
     * that attaches checkedListener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x100 from invalidateAll; the read takes the same
     * lock that executeBindings uses to take and clear the mask.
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
     * Only variable id 1 is accepted; any other id returns false and leaves the binding untouched.
     * A non-null object of another type under id 1 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeDetectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeDetectXmlModel Xmlmodel) {
        // Points slot 0 at the new model in place of whatever it watched before; a null model
        // leaves the slot watching nothing.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so the next pass re-reads every
            // observable from the new model and re-attaches all seven click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an object watched in a slot reports a change. The slot number picks the handler,
     * and true means a dirty bit was set and a rebind is needed; slots outside 0 to 7 return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeDetectXmlModel) object, fieldId);
            case 1 :
                return onCaptureNumberChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onModeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVolumeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onRingChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSensitivityChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 counts; any other fieldId returns false and marks
     * nothing. Each handler below works the same way, setting the bit for its slot, from 0x2 for
     * slot 1 up to 0x80 for slot 7.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeDetectXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCaptureNumberChanged(android.databinding.ObservableField<java.lang.String> CaptureNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModeChanged(android.databinding.ObservableField<java.lang.String> Mode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVolumeChanged(android.databinding.ObservableField<java.lang.String> Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x10 set here drives checkNoEvent on checkButton in executeBindings. It is also
     * reached when checkedListener writes the switch state back into the model.
     */
    public final boolean onCheckedChanged(android.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeChanged(android.databinding.ObservableField<java.lang.String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRingChanged(android.databinding.ObservableField<java.lang.String> Ring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSensitivityChanged(android.databinding.ObservableField<java.lang.String> Sensitivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model's values for the bits set in the mask and writes only the affected views. It
     * does not lock while touching views, only while taking the mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a change arriving while views
            // are being written sets a fresh bit and is handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mXmlmodel is read once into a local. If it is null, every text passed to the views is
        // null, checked stays false and every click listener set is null.
        com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeDetectXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelChecked = false;
        java.lang.String xmlmodelSensitivityGet = null;
        java.lang.String xmlmodelCaptureNumberGet = null;
        java.lang.String xmlmodelModeGet = null;
        java.lang.String xmlmodelTimeGet = null;
        java.lang.String xmlmodelVolumeGet = null;
        java.lang.String xmlmodelRingGet = null;
        android.view.View.OnClickListener xmlmodelCheckClick = null;
        android.view.View.OnClickListener xmlmodelRingClick = null;
        android.view.View.OnClickListener xmlmodelCaptureNumberClick = null;
        android.view.View.OnClickListener xmlmodelTimeClick = null;
        android.view.View.OnClickListener xmlmodelSensitivityClick = null;
        android.view.View.OnClickListener xmlmodelModeClick = null;
        android.view.View.OnClickListener xmlmodelVolumeClick = null;

        // 0x1ff covers every bit from 0x1 to 0x100; with no bit set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Click listeners are fetched only when the model itself changed or on a full
                // pass, never for a change inside one observable.
                if ((dirtyFlags & 0x101L) != 0 && xmlmodel != null) {
                    xmlmodelModeClick = xmlmodel.getModeClick();
                    xmlmodelTimeClick = xmlmodel.getTimeClick();
                    xmlmodelCheckClick = xmlmodel.getCheckClick();
                    xmlmodelSensitivityClick = xmlmodel.getSensitivityClick();
                    xmlmodelRingClick = xmlmodel.getRingClick();
                    xmlmodelCaptureNumberClick = xmlmodel.getCaptureNumberClick();
                    xmlmodelVolumeClick = xmlmodel.getVolumeClick();
                }

                // Each block tests its own bit plus 0x1 and 0x100. Example: if only volume
                // changed, the mask is 0x8; 0x109 & 0x8 is non-zero, so volume is re-read, while
                // 0x103 & 0x8 is 0, so captureNumber is neither read nor written to its view.
                if ((dirtyFlags & 0x103L) != 0) {
                    android.databinding.ObservableField<java.lang.String> xmlmodelCaptureNumber = null;
                    if (xmlmodel != null) {
                        xmlmodelCaptureNumber = xmlmodel.getCaptureNumber();
                    }
                    // Re-registering slot 1 with the field the model currently returns, or with
                    // null, keeps the watch on that object, so a model that hands back a different
                    // field object is still followed.
                    updateRegistration(1, xmlmodelCaptureNumber);
                    if (xmlmodelCaptureNumber != null) {
                        xmlmodelCaptureNumberGet = xmlmodelCaptureNumber.get();
                    }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    android.databinding.ObservableField<java.lang.String> xmlmodelMode = null;
                    if (xmlmodel != null) {
                        xmlmodelMode = xmlmodel.getMode();
                    }
                    updateRegistration(2, xmlmodelMode);
                    if (xmlmodelMode != null) {
                        xmlmodelModeGet = xmlmodelMode.get();
                    }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    android.databinding.ObservableField<java.lang.String> xmlmodelVolume = null;
                    if (xmlmodel != null) {
                        xmlmodelVolume = xmlmodel.getVolume();
                    }
                    updateRegistration(3, xmlmodelVolume);
                    if (xmlmodelVolume != null) {
                        xmlmodelVolumeGet = xmlmodelVolume.get();
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    android.databinding.ObservableBoolean xmlmodelChecked1 = null;
                    if (xmlmodel != null) {
                        xmlmodelChecked1 = xmlmodel.getChecked();
                    }
                    updateRegistration(4, xmlmodelChecked1);
                    // checked keeps its false default when the model or its checked field is null.
                    if (xmlmodelChecked1 != null) {
                        xmlmodelChecked = xmlmodelChecked1.get();
                    }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    android.databinding.ObservableField<java.lang.String> xmlmodelTime = null;
                    if (xmlmodel != null) {
                        xmlmodelTime = xmlmodel.getTime();
                    }
                    updateRegistration(5, xmlmodelTime);
                    if (xmlmodelTime != null) {
                        xmlmodelTimeGet = xmlmodelTime.get();
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    android.databinding.ObservableField<java.lang.String> xmlmodelRing = null;
                    if (xmlmodel != null) {
                        xmlmodelRing = xmlmodel.getRing();
                    }
                    updateRegistration(6, xmlmodelRing);
                    if (xmlmodelRing != null) {
                        xmlmodelRingGet = xmlmodelRing.get();
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    android.databinding.ObservableField<java.lang.String> xmlmodelSensitivity = null;
                    if (xmlmodel != null) {
                        xmlmodelSensitivity = xmlmodel.getSensitivity();
                    }
                    updateRegistration(7, xmlmodelSensitivity);
                    if (xmlmodelSensitivity != null) {
                        xmlmodelSensitivityGet = xmlmodelSensitivity.get();
                    }
                }
        }
        // The view writes below use the same masks as the reads above, so a view is written only
        // when its value was re-read in this pass.
        if ((dirtyFlags & 0x111L) != 0) {

            com.it2.solmeno.utils.BindingAdapterEx.checkNoEvent(this.checkButton, xmlmodelChecked);
        }
        // Runs for a new model or a full pass; setting null listeners when the model is null
        // removes the previous model's handlers.
        if ((dirtyFlags & 0x101L) != 0) {

            this.checkButton.setOnClickListener(xmlmodelCheckClick);
            this.ringRow.setOnClickListener(xmlmodelRingClick);
            this.volumeRow.setOnClickListener(xmlmodelVolumeClick);
            this.sensitivityRow.setOnClickListener(xmlmodelSensitivityClick);
            this.modeRow.setOnClickListener(xmlmodelModeClick);
            this.captureNumberRow.setOnClickListener(xmlmodelCaptureNumberClick);
            this.timeRow.setOnClickListener(xmlmodelTimeClick);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when 0x100 is set, that is on the first pass and after any later
            // invalidateAll call.
            com.it2.solmeno.utils.BindingAdapterEx.setListeners(this.checkButton, null, checkedListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringText, xmlmodelRingGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, xmlmodelVolumeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sensitivityText, xmlmodelSensitivityGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.modeText, xmlmodelModeGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.captureNumberText, xmlmodelCaptureNumberGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, xmlmodelTimeGet);
        }
    }
    /**
     * Called when checkButton's state changes on the view side. It reads that state with
     * isCheckNoEvent and stores it in the model's checked field; with no model or no checked field
     * the state is dropped. If the value differs, set notifies slot 4, which marks 0x10 and
     * schedules a pass that pushes it back through checkNoEvent.
     */
    public android.databinding.InverseBindingListener checkedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.checked.get()
            //         is xmlmodel.checked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.it2.solmeno.utils.BindingAdapterEx.isCheckNoEvent(checkButton);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeDetectXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.checked
            android.databinding.ObservableBoolean xmlmodelChecked1 = null;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                xmlmodelChecked1 = xmlmodel.getChecked();

                if (xmlmodelChecked1 != null) {
                    xmlmodelChecked1.set(callbackArg_0);
                }
            }
        }
    };
}
