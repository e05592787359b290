/*
 * Binds an AirXmlModel to this layout's buttons: it enables or disables the cold, hot, wind,
 * wind-direction and wind-speed buttons and swaps the three mode button images, depending on
 * whether the model's open flag is set and which mode value is current. Changes arrive through
 * setXmlmodel or through observable fields registered with updateRegistration; onFieldChange
 * routes each registration slot to an onChange method that ORs a bit into mDirtyFlags, and
 * requestRebind schedules executeBindings. executeBindings snapshots and clears the flags under
 * the lock, adds branch bits from the values it reads, then updates only the views whose masks
 * match. The included title bar binding gets the same model and lifecycle owner and is rebound in
 * the same pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel;
import com.it2.solmeno.views.RoundProgressView;

public class FragmentTemperatureKnxBindingImpl extends FragmentTemperatureKnxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the root at 0, the tagged buttons at 1 to 5, the included title bar
        // at 6 and the views found by id at 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root view (slot 0), and its binding, inflated from
        // layout_titlebar_device, lands in slot 6.
        sIncludes.setIncludes(0,
            new String[] {"layout_titlebar_device"},
            new int[] {6},
            new int[] {R.layout.layout_titlebar_device});
        // Views with an id but no binding expression are placed by id into slots 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_progress, 7);
        sViewsWithIds.put(R.id.bottom_lly, 8);
        sViewsWithIds.put(R.id.open_button, 9);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentTemperatureKnxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10-slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentTemperatureKnxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange;
        // each cast assumes the layout puts that view type at that slot.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[8]
            , (ImageButton) bindings[9]
            , (RoundProgressView) bindings[7]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (LayoutTitlebarDeviceBinding) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so they carry no leftover tag
        // values.
        this.mboundView0.setTag(null);
        this.statusColdBtn.setTag(null);
        this.statusHotBtn.setTag(null);
        this.statusWindBtn.setTag(null);
        this.statusWindDirectBtn.setTag(null);
        this.statusWindSpeedBtn.setTag(null);
        // Links the root view to this binding so a later lookup from the view finds it.
        setRootTag(root);
        // Schedules the first full bind; until it runs the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit 0x10 is enough, because the masks 0x17, 0x13
                // and 0x11 tested in executeBindings all contain it.
                mDirtyFlags = 0x10L;
        }
        // The included title bar is invalidated too, so a full rebind also refreshes it.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title counts as pending for this binding as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id leaves the state untouched and returns
        // false.
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((AirXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable AirXmlModel Xmlmodel) {
        // Moves the slot-0 listener to the new model, so its later changes come back as
        // onFieldChange case 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the xmlmodel property, so observers of this binding's own xmlmodel property are
        // told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title receives the same owner so both bindings follow one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a registration slot: 0 model, 1 open, 2 modeValue, 3 title; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((AirXmlModel) object, fieldId);
            case 1 :
                return onChangeOpen((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModeValue((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitle((LayoutTitlebarDeviceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(AirXmlModel Xmlmodel, int fieldId) {
        // Only a change reported with field id 0 (all properties) sets the bit; a change to a
        // single property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOpen(ObservableBoolean Open, int fieldId) {
        // Bit 0x2 is in masks 0x17 and 0x13, so an open change redoes both the enabled states and
        // the images.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModeValue(ObservableInt ModeValue, int fieldId) {
        // Bit 0x4 is only in mask 0x17, so a mode change redoes the enabled states but not the
        // images.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(LayoutTitlebarDeviceBinding Title, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelOpenGet = false;
        ObservableInt xmlmodelModeValue = null;
        int xmlmodelModeValueGet = 0;
        // The model is read once so the whole pass works on the same instance even if setXmlmodel
        // runs meanwhile.
        AirXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelModeValueInt4 = false;
        Drawable xmlmodelOpenStatusWindBtnAndroidDrawableAircon_mode_wind_selectorStatusWindBtnAndroidDrawableAir_mode_wind_invalid = null;
        ObservableBoolean xmlmodelOpen = null;
        boolean xmlmodelModeValueInt3XmlmodelOpenGet = false;
        Drawable xmlmodelOpenStatusHotBtnAndroidDrawableAircon_mode_hot_selectorStatusHotBtnAndroidDrawableAir_mode_hot_invalid = null;
        Drawable xmlmodelOpenStatusColdBtnAndroidDrawableAircon_mode_cold_selectorStatusColdBtnAndroidDrawableAir_mode_cold_invalid = null;
        boolean xmlmodelModeValueInt3 = false;
        boolean xmlmodelModeValueInt1 = false;
        boolean xmlmodelModeValueInt1XmlmodelOpenGet = false;
        boolean xmlmodelModeValueInt4XmlmodelOpenGet = false;

        if ((dirtyFlags & 0x17L) != 0) {

            // Images and the open flag depend only on the model and its open field, so this part
            // runs for mask 0x13 (model, open, full rebind) and skips pure mode changes.
            if ((dirtyFlags & 0x13L) != 0) {
                // read xmlmodel.open
                xmlmodelOpen = (xmlmodel != null) ? xmlmodel.isOpen() : null;
                // Re-registers slot 1 on the open field the model now holds; with a null model the
                // field is null and xmlmodelOpenGet stays false.
                updateRegistration(1, xmlmodelOpen);

                if (xmlmodelOpen != null) {
                    // read xmlmodel.open.get()
                    xmlmodelOpenGet = xmlmodelOpen.get();
                }
                // These branch bits record which side of the three image ternaries was taken:
                // 0x100, 0x1000, 0x4000 when open, 0x80, 0x800, 0x2000 when closed.
                if((dirtyFlags & 0x13L) != 0) {
                    if(xmlmodelOpenGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read xmlmodel.open.get() ? @drawable/aircon_mode_wind_selector : @drawable/air_mode_wind_invalid
                xmlmodelOpenStatusWindBtnAndroidDrawableAircon_mode_wind_selectorStatusWindBtnAndroidDrawableAir_mode_wind_invalid = getDrawableFromResource(statusWindBtn, (xmlmodelOpenGet) ? R.drawable.aircon_mode_wind_selector : R.drawable.air_mode_wind_invalid);
                // read xmlmodel.open.get() ? @drawable/aircon_mode_hot_selector : @drawable/air_mode_hot_invalid
                xmlmodelOpenStatusHotBtnAndroidDrawableAircon_mode_hot_selectorStatusHotBtnAndroidDrawableAir_mode_hot_invalid = getDrawableFromResource(statusHotBtn, (xmlmodelOpenGet) ? R.drawable.aircon_mode_hot_selector : R.drawable.air_mode_hot_invalid);
                // read xmlmodel.open.get() ? @drawable/aircon_mode_cold_selector : @drawable/air_mode_cold_invalid
                xmlmodelOpenStatusColdBtnAndroidDrawableAircon_mode_cold_selectorStatusColdBtnAndroidDrawableAir_mode_cold_invalid = getDrawableFromResource(statusColdBtn, (xmlmodelOpenGet) ? R.drawable.aircon_mode_cold_selector : R.drawable.air_mode_cold_invalid);
            }

                if (xmlmodel != null) {
                    // read xmlmodel.modeValue
                    xmlmodelModeValue = xmlmodel.getModeValue();
                }
                // Slot 2 now follows the current modeValue field, so later mode changes arrive as
                // onFieldChange case 2.
                updateRegistration(2, xmlmodelModeValue);


                // With a null model or field the value stays 0, so all three comparisons below are
                // true.
                if (xmlmodelModeValue != null) {
                    // read xmlmodel.modeValue.get()
                    xmlmodelModeValueGet = xmlmodelModeValue.get();
                }


                    // read (xmlmodel.modeValue.get()) != (1)
                    xmlmodelModeValueInt1 = (xmlmodelModeValueGet) != (1);
                    // read (xmlmodel.modeValue.get()) != (3)
                    xmlmodelModeValueInt3 = (xmlmodelModeValueGet) != (3);
                    // read (xmlmodel.modeValue.get()) != (4)
                    xmlmodelModeValueInt4 = (xmlmodelModeValueGet) != (4);
                // Each comparison sets one of a pair of branch bits: 0x40 or 0x20 for value 1,
                // 0x400 or 0x200 for 3, 0x10000 or 0x8000 for 4.
                if((dirtyFlags & 0x17L) != 0) {
                    if(xmlmodelModeValueInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x17L) != 0) {
                    if(xmlmodelModeValueInt3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x17L) != 0) {
                    if(xmlmodelModeValueInt4) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }

        // Re-reads open when any "differs" bit is set; for a pure mode change (flags 0x4) the 0x13
        // block was skipped, so without this read xmlmodelOpenGet would stay false and every mode
        // button would turn off.
        if ((dirtyFlags & 0x10440L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.open
                    xmlmodelOpen = xmlmodel.isOpen();
                }
            updateRegistration(1, xmlmodelOpen);

                if (xmlmodelOpen != null) {
                    // read xmlmodel.open.get()
                    xmlmodelOpenGet = xmlmodelOpen.get();
                }
            // Open branch bits are set here only when the model, open or full-rebind bit is dirty.
            if((dirtyFlags & 0x13L) != 0) {
                if(xmlmodelOpenGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // A mode button is enabled only when the device is open and the current mode differs from
        // its own; e.g. mode 3 with open true gives cold true, wind false, hot true.
        if ((dirtyFlags & 0x17L) != 0) {
                // read (xmlmodel.modeValue.get()) != (1) ? xmlmodel.open.get() : false
                xmlmodelModeValueInt1XmlmodelOpenGet = ((xmlmodelModeValueInt1) ? (xmlmodelOpenGet) : (false));
                // read (xmlmodel.modeValue.get()) != (3) ? xmlmodel.open.get() : false
                xmlmodelModeValueInt3XmlmodelOpenGet = ((xmlmodelModeValueInt3) ? (xmlmodelOpenGet) : (false));
                // read (xmlmodel.modeValue.get()) != (4) ? xmlmodel.open.get() : false
                xmlmodelModeValueInt4XmlmodelOpenGet = ((xmlmodelModeValueInt4) ? (xmlmodelOpenGet) : (false));
        }

        // Cold follows mode 1, hot mode 4 and wind mode 3.
        if ((dirtyFlags & 0x17L) != 0) {
            this.statusColdBtn.setEnabled(xmlmodelModeValueInt1XmlmodelOpenGet);
            this.statusHotBtn.setEnabled(xmlmodelModeValueInt4XmlmodelOpenGet);
            this.statusWindBtn.setEnabled(xmlmodelModeValueInt3XmlmodelOpenGet);
        }
        // Images and the direction and speed buttons depend only on open, so they skip pure mode
        // changes.
        if ((dirtyFlags & 0x13L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusColdBtn, xmlmodelOpenStatusColdBtnAndroidDrawableAircon_mode_cold_selectorStatusColdBtnAndroidDrawableAir_mode_cold_invalid);
            ImageViewBindingAdapter.setImageDrawable(this.statusHotBtn, xmlmodelOpenStatusHotBtnAndroidDrawableAircon_mode_hot_selectorStatusHotBtnAndroidDrawableAir_mode_hot_invalid);
            ImageViewBindingAdapter.setImageDrawable(this.statusWindBtn, xmlmodelOpenStatusWindBtnAndroidDrawableAircon_mode_wind_selectorStatusWindBtnAndroidDrawableAir_mode_wind_invalid);
            this.statusWindDirectBtn.setEnabled(xmlmodelOpenGet);
            this.statusWindSpeedBtn.setEnabled(xmlmodelOpenGet);
        }
        // The title gets the model only when the model itself changed or on a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            this.title.setXmlmodel(xmlmodel);
        }
        // Runs the title's pending bindings in this same pass.
        executeBindingsOn(title);
    }
    // dirty flags: 0x1 xmlmodel, 0x2 xmlmodel.open, 0x4 xmlmodel.modeValue, 0x8 title, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
