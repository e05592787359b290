/*
 * Keeps the air-conditioner fragment's views in step with an AirXmlModel. It subscribes to the
 * model, to its open flag and to its mode value, and records each change as a bit in mDirtyFlags;
 * executeBindings later repaints only the affected views. Setting the model (directly or through
 * setVariable with id 1) and every observable notification only mark bits and request a rebind.
 * executeBindings then takes and clears the flags under the object lock and works on its local
 * copy. The open flag picks active or greyed drawables and enables the wind direction and speed
 * buttons, while each of the four mode buttons is enabled only when the device is open and that
 * button is not the current mode.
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

public class FragmentAirconBindingImpl extends FragmentAirconBinding {

    /**
     * Eleven binding slots; the root in slot 0 includes the title-bar layout, and that layout's
     * binding is placed in slot 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {7},
            new int[] {R.layout.layout_titlebar_device});
        // Views that have ids but no bound expressions are mapped to slots 8 to 10, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_progress, 8);
        sViewsWithIds.put(R.id.bottom_lly, 9);
        sViewsWithIds.put(R.id.open_button, 10);
    }
    // bit flags of what has to be rebound; -1 means everything
    public long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout taken from binding slot 0.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentAirconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once with mapBindings to fill the 11-slot array, then
        // delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentAirconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow the static tables: 1 to 6 are the tagged image buttons, 7 is the
        // included title binding, and 8 to 10 are the id-only views. The 4 is the number of
        // observed local fields, matching slot ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[9]
            , (ImageButton) bindings[10]
            , (RoundProgressView) bindings[8]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (LayoutTitlebarDeviceBinding) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags of bound views removes the layout markers used while mapping;
        // setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.statusColdBtn.setTag(null);
        this.statusHotBtn.setTag(null);
        this.statusHumidityBtn.setTag(null);
        this.statusWindBtn.setTag(null);
        this.statusWindDirectBtn.setTag(null);
        this.statusWindSpeedBtn.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the 0x10 bit, so the first executeBindings pass recomputes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 falls inside every mask
                // executeBindings tests (0x17, 0x13 and 0x11).
                mDirtyFlags = 0x10L;
        }
        // The title bar is a separate binding, so it is invalidated as well; otherwise its views
        // would keep their old values.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title binding, so both bindings share one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the title binding counts; a zero mask here
            // only means this object has nothing left to redo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id is ignored and reported with false.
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
        // Registers the new model in local field slot 0 so its notifications reach onFieldChange,
        // replacing whatever that slot held before.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 marks the model itself as changed; executeBindings treats it as affecting
            // drawables, enabled states and the title.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 as setVariable, so observers of this binding learn that the model
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration: 0 model, 1 open flag,
        // 2 mode value, 3 title binding. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((AirXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelOpen((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelModeValue((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitle((LayoutTitlebarDeviceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(AirXmlModel Xmlmodel, int fieldId) {
        // Only field id 0 counts as a change; any other field id returns false and sets no flag.
        // The same rule holds for the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelOpen(ObservableBoolean XmlmodelOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2, the open flag, lies inside masks 0x17 and 0x13, so drawables and
                    // every enabled state are refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelModeValue(ObservableInt XmlmodelModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4, the mode value, lies inside mask 0x17 only, so enabled states are
                    // recomputed but drawables and the title are left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(LayoutTitlebarDeviceBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is outside every mask in executeBindings, so a title change alone
                    // only leads to executeBindingsOn(title) at the end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AirXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelOpen;
        Drawable statusWindBtnDrawable;
        Drawable statusHotBtnDrawable;
        Drawable statusColdBtnDrawable;
        Drawable statusHumidityBtnDrawable;
        boolean notModeCold;
        boolean notModeWind;
        boolean notModeHumidity;
        boolean notModeHot;
        boolean xmlmodelOpenGet;

        // 0x17 covers the model, open flag, mode value and full invalidation; any of these means
        // the mode buttons' enabled states must be recomputed.
        if ((dirtyFlags & 0x17L) != 0L) {
            // 0x13 leaves out the mode bit: drawables and the wind buttons depend only on the open
            // flag, so a mode change alone skips this work.
            if ((dirtyFlags & 0x13L) != 0L) {
                // A null model or a null open flag is treated as closed, which selects the invalid
                // drawables.
                xmlmodelOpen = xmlmodel != null ? xmlmodel.isOpen() : null;
                // Re-registering slot 1 moves the subscription to the current model's open flag,
                // so later toggles set bit 0x2.
                updateRegistration(1, xmlmodelOpen);
                xmlmodelOpenGet = xmlmodelOpen != null ? xmlmodelOpen.get() : false;
                if (xmlmodelOpenGet) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L | 0x10000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L | 0x8000L | 0x80000L;
                }
                statusWindBtnDrawable = ViewDataBinding.getDrawableFromResource(statusWindBtn,
                        xmlmodelOpenGet ? R.drawable.aircon_mode_wind_selector : R.drawable.air_mode_wind_invalid);
                statusHotBtnDrawable = ViewDataBinding.getDrawableFromResource(statusHotBtn,
                        xmlmodelOpenGet ? R.drawable.aircon_mode_hot_selector : R.drawable.air_mode_hot_invalid);
                statusColdBtnDrawable = ViewDataBinding.getDrawableFromResource(statusColdBtn,
                        xmlmodelOpenGet ? R.drawable.aircon_mode_cold_selector : R.drawable.air_mode_cold_invalid);
                statusHumidityBtnDrawable = ViewDataBinding.getDrawableFromResource(statusHumidityBtn,
                        xmlmodelOpenGet ? R.drawable.aircon_mode_humidity_selector : R.drawable.air_mode_humidity_invalid);
            } else {
                xmlmodelOpen = null;
                statusWindBtnDrawable = null;
                statusHotBtnDrawable = null;
                statusColdBtnDrawable = null;
                statusHumidityBtnDrawable = null;
                xmlmodelOpenGet = false;
            }
            // A null model or a null observable gives mode 0, which matches no mode, so all four
            // not-mode flags come out true.
            ObservableInt xmlmodelModeValue = xmlmodel != null ? xmlmodel.getModeValue() : null;
            updateRegistration(2, xmlmodelModeValue);
            int xmlmodelModeValueGet = xmlmodelModeValue != null ? xmlmodelModeValue.get() : 0;
            // mode values: 1 cold, 2 humidity, 3 wind, 4 hot
            notModeCold = xmlmodelModeValueGet != 1;
            notModeWind = xmlmodelModeValueGet != 3;
            notModeHumidity = xmlmodelModeValueGet != 2;
            notModeHot = xmlmodelModeValueGet != 4;
                // Each test records which branch of the enabled expression is taken; bits 0x40,
                // 0x1000, 0x400 and 0x40000 form the mask checked next. The mode value equals at
                // most one of 1 to 4, so at least three of these bits are set whenever 0x17 was.
                if((dirtyFlags & 0x17L) != 0) {
                    dirtyFlags |= notModeCold ? 0x40L : 0x20L;
                }
                if((dirtyFlags & 0x17L) != 0) {
                    dirtyFlags |= notModeWind ? 0x1000L : 0x800L;
                }
                if((dirtyFlags & 0x17L) != 0) {
                    dirtyFlags |= notModeHumidity ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x17L) != 0) {
                    dirtyFlags |= notModeHot ? 0x40000L : 0x20000L;
                }
        } else {
            xmlmodelOpen = null;
            statusWindBtnDrawable = null;
            statusHotBtnDrawable = null;
            statusColdBtnDrawable = null;
            statusHumidityBtnDrawable = null;
            notModeHot = false;
            notModeHumidity = false;
            notModeWind = false;
            notModeCold = false;
            xmlmodelOpenGet = false;
        }

        // a mode button that is not the current mode is only enabled while the device is open
        if ((dirtyFlags & 0x41440L) != 0L) {
            // When only the mode changed, the open flag was not read above; this reads it, so the
            // enabled states below use the device's real state instead of the default false.
            if (xmlmodel != null) {
                xmlmodelOpen = xmlmodel.isOpen();
            }
            updateRegistration(1, xmlmodelOpen);
            if (xmlmodelOpen != null) {
                xmlmodelOpenGet = xmlmodelOpen.get();
            }
            // Only when the open-flag branch above also ran are its bits marked again; the
            // drawables themselves are not recomputed here.
            if ((dirtyFlags & 0x13L) != 0L) {
                if (xmlmodelOpenGet) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L | 0x10000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L | 0x8000L | 0x80000L;
                }
            }
        }

        boolean statusColdBtnEnabled;
        boolean statusHumidityBtnEnabled;
        boolean statusWindBtnEnabled;
        boolean statusHotBtnEnabled;
        // Example: mode 2 with the device open enables cold, wind and hot and disables humidity.
        // With the device closed, or with no model, all four are disabled.
        if ((dirtyFlags & 0x17L) != 0L) {
            statusColdBtnEnabled = notModeCold ? xmlmodelOpenGet : false;
            statusHumidityBtnEnabled = notModeHumidity ? xmlmodelOpenGet : false;
            statusWindBtnEnabled = notModeWind ? xmlmodelOpenGet : false;
            statusHotBtnEnabled = notModeHot ? xmlmodelOpenGet : false;
        } else {
            statusColdBtnEnabled = false;
            statusHotBtnEnabled = false;
            statusHumidityBtnEnabled = false;
            statusWindBtnEnabled = false;
        }

        // Images and the wind direction and speed buttons follow only the open flag, so they are
        // skipped for a mode-only change.
        if ((dirtyFlags & 0x13L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusColdBtn, statusColdBtnDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.statusHotBtn, statusHotBtnDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.statusHumidityBtn, statusHumidityBtnDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.statusWindBtn, statusWindBtnDrawable);
            this.statusWindDirectBtn.setEnabled(xmlmodelOpenGet);
            this.statusWindSpeedBtn.setEnabled(xmlmodelOpenGet);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.statusColdBtn.setEnabled(statusColdBtnEnabled);
            this.statusHotBtn.setEnabled(statusHotBtnEnabled);
            this.statusHumidityBtn.setEnabled(statusHumidityBtnEnabled);
            this.statusWindBtn.setEnabled(statusWindBtnEnabled);
        }
        // The title is handed the model only on a model change or full invalidation, not on open
        // or mode changes.
        if ((dirtyFlags & 0x11L) != 0) {
                this.title.setXmlmodel(xmlmodel);
        }
        // Runs on every pass, so pending changes inside the title binding, including those flagged
        // by bit 0x8, are applied in the same pass.
        ViewDataBinding.executeBindingsOn(title);
    }
}
