/*
 * Drives a layout that has only cold and hot mode buttons from an AirXmlModel. It observes the
 * model, its open flag and its mode value, turns each change into a bit in mDirtyFlags, and
 * applies the bits in executeBindings after copying and clearing them under the lock. The open
 * flag picks active or greyed drawables for the two mode buttons and enables the wind direction
 * and speed buttons. A mode button is enabled only while the device is open and that mode is not
 * the current one, and the title bar binding receives the model and is rebound at the end of each
 * pass.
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

public class FragmentAirconKnxBindingImpl extends FragmentAirconKnxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root in slot 0 includes the title-bar layout in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {5},
            new int[] {R.layout.layout_titlebar_device});
        // Id-only views take slots 6 to 8, after the four tagged buttons in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_progress, 6);
        sViewsWithIds.put(R.id.bottom_lly, 7);
        sViewsWithIds.put(R.id.open_button, 8);
    }
    // bit flags of what has to be rebound; -1 means everything
    public long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout from binding slot 0.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentAirconKnxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAirconKnxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange; the casts follow the superclass's parameter order.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[7]
            , (ImageButton) bindings[8]
            , (RoundProgressView) bindings[6]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (LayoutTitlebarDeviceBinding) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing tags removes the layout markers left for mapping; setRootTag links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.statusColdBtn.setTag(null);
        this.statusHotBtn.setTag(null);
        this.statusWindDirectBtn.setTag(null);
        this.statusWindSpeedBtn.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit in place of the initial -1, so the first pass recomputes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings, so overwriting the other
                // bits drops no work.
                mDirtyFlags = 0x10L;
        }
        // The title binding has its own flags and must be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding or the title binding having work left counts as pending.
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
        // Only variable id 1, the model, is accepted; other ids return false.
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
        // Slot 0 subscribes to the model's own notifications and replaces any previous
        // subscription.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 reaches all three masks, so drawables, enabled states and the title are all
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Same id 1 as setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids: 0 model, 1 open flag, 2 mode value, 3 title binding; any other id reports no
        // change.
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
        // Only field id 0 marks the slot dirty; other field ids return false and leave the flags
        // unchanged, here and in the handlers below.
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
                    // Bit 0x2, open flag: inside 0x17 and 0x13.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelModeValue(ObservableInt XmlmodelModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4, mode value: inside 0x17 only, so drawables and the title are not
                    // touched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(LayoutTitlebarDeviceBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is outside every mask, so only executeBindingsOn(title) reacts to
                    // it.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Resetting under the lock lets changes made during this pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AirXmlModel xmlmodel = mXmlmodel;
        Drawable statusHotBtnDrawable;
        Drawable statusColdBtnDrawable;
        ObservableBoolean xmlmodelOpen;
        boolean xmlmodelOpenGet;
        boolean notModeCold;
        boolean notModeHot;

        // 0x17 is the model, open flag, mode value or full invalidation: the enabled states need
        // recomputing.
        if ((dirtyFlags & 0x17L) != 0L) {
            // 0x13 excludes the mode bit, since the drawables depend only on the open flag.
            if ((dirtyFlags & 0x13L) != 0L) {
                // A null model or null open flag counts as closed and selects the invalid
                // drawables; slot 1 is moved to the current flag.
                xmlmodelOpen = xmlmodel != null ? xmlmodel.isOpen() : null;
                updateRegistration(1, xmlmodelOpen);
                xmlmodelOpenGet = xmlmodelOpen != null ? xmlmodelOpen.get() : false;
                if (xmlmodelOpenGet) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
                statusHotBtnDrawable = ViewDataBinding.getDrawableFromResource(statusHotBtn,
                        xmlmodelOpenGet ? R.drawable.aircon_mode_hot_selector : R.drawable.air_mode_hot_invalid);
                statusColdBtnDrawable = ViewDataBinding.getDrawableFromResource(statusColdBtn,
                        xmlmodelOpenGet ? R.drawable.aircon_mode_cold_selector : R.drawable.air_mode_cold_invalid);
            } else {
                statusHotBtnDrawable = null;
                xmlmodelOpen = null;
                statusColdBtnDrawable = null;
                xmlmodelOpenGet = false;
            }
            // A null model or null observable yields mode 0, so both not-mode flags are true.
            ObservableInt xmlmodelModeValue = xmlmodel != null ? xmlmodel.getModeValue() : null;
            updateRegistration(2, xmlmodelModeValue);
            int xmlmodelModeValueGet = xmlmodelModeValue != null ? xmlmodelModeValue.get() : 0;
            // mode values: 1 cold, 4 hot
            notModeCold = xmlmodelModeValueGet != 1;
            notModeHot = xmlmodelModeValueGet != 4;
                // Bits 0x40 and 0x1000 record that cold or hot is not the current mode and form
                // the mask checked next; at least one is always set here, because the mode cannot
                // equal both 1 and 4.
                if((dirtyFlags & 0x17L) != 0) {
                    dirtyFlags |= notModeCold ? 0x40L : 0x20L;
                }
                if((dirtyFlags & 0x17L) != 0) {
                    dirtyFlags |= notModeHot ? 0x1000L : 0x800L;
                }
        } else {
            statusHotBtnDrawable = null;
            xmlmodelOpen = null;
            statusColdBtnDrawable = null;
            xmlmodelOpenGet = false;
            notModeHot = false;
            notModeCold = false;
        }

        // a mode button that is not the current mode is only enabled while the device is open
        if ((dirtyFlags & 0x1040L) != 0L) {
            // For a mode-only change the open flag was not read above; reading it here keeps the
            // enabled states from falling back to false.
            if (xmlmodel != null) {
                xmlmodelOpen = xmlmodel.isOpen();
            }
            updateRegistration(1, xmlmodelOpen);
            if (xmlmodelOpen != null) {
                xmlmodelOpenGet = xmlmodelOpen.get();
            }
            // The open-flag bits are marked again only if the drawable branch also ran.
            if ((dirtyFlags & 0x13L) != 0L) {
                if (xmlmodelOpenGet) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
            }
        }

        boolean statusColdBtnEnabled;
        boolean statusHotBtnEnabled;
        // Example: mode 4 while open leaves cold enabled and hot disabled; mode 3, which has no
        // button here, enables both while open.
        if ((dirtyFlags & 0x17L) != 0L) {
            statusColdBtnEnabled = notModeCold ? xmlmodelOpenGet : false;
            statusHotBtnEnabled = notModeHot ? xmlmodelOpenGet : false;
        } else {
            statusColdBtnEnabled = false;
            statusHotBtnEnabled = false;
        }

        // Skipped for a mode-only change, because images and the wind buttons follow only the open
        // flag.
        if ((dirtyFlags & 0x13L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusColdBtn, statusColdBtnDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.statusHotBtn, statusHotBtnDrawable);
            this.statusWindDirectBtn.setEnabled(xmlmodelOpenGet);
            this.statusWindSpeedBtn.setEnabled(xmlmodelOpenGet);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.statusColdBtn.setEnabled(statusColdBtnEnabled);
            this.statusHotBtn.setEnabled(statusHotBtnEnabled);
        }
        // The title gets the model only on a model change or full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
                this.title.setXmlmodel(xmlmodel);
        }
        // Runs on every pass, so the title binding's own pending changes are applied too.
        ViewDataBinding.executeBindingsOn(title);
    }
}
