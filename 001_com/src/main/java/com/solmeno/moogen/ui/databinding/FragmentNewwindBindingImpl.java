/*
 * Binds an AirXmlModel to a fragment layout that has four wind-level image buttons, a round
 * progress view, an open button and an included title bar. Setting the model, or a change to its
 * open flag or wind value, sets bits in mDirtyFlags and requests a rebind. The rebind then runs
 * executeBindings, which takes a snapshot of those bits, reads the model and updates only the
 * views whose inputs changed. Each wind button's drawable depends on open, and its enabled state
 * depends on both open and the current wind value. The model is passed on to the title binding,
 * whose pending bindings run at the end of every pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel;

public class FragmentNewwindBindingImpl extends FragmentNewwindBinding {

    /**
     * Eight binding slots in all; the title bar layout included under root index 0 goes into slot
     * 5, which is why the constructor casts bindings[5] to LayoutTitlebarDeviceBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_titlebar_device"},
            new int[] {5},
            new int[] {R.layout.layout_titlebar_device});
        // Views located by id: round_progress lands in slot 6 and open_button in slot 7. Slots 1
        // to 4, the wind buttons, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_progress, 6);
        sViewsWithIds.put(R.id.open_button, 7);
    }
    /**
     * Root RelativeLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentNewwindBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 8-slot array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentNewwindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: model (0), open (1), wind value (2) and title
        // binding (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[7]
            , (com.it2.solmeno.views.RoundProgressView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the four wind buttons once they have been mapped into
        // fields.
        this.mboundView0.setTag(null);
        this.statusWind0Btn.setTag(null);
        this.statusWind1Btn.setTag(null);
        this.statusWind2Btn.setTag(null);
        this.statusWind3Btn.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the invalidateAll bit 0x10; every input mask tested in executeBindings (0x17,
        // 0x13, 0x11) contains it, so a full pass recomputes drawables, enabled states and the
        // title model.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included title binding has its
        // own.
        synchronized(this) {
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
        // variable id 1 is xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable AirXmlModel Xmlmodel) {
        // Moves the change listener in slot 0 from the previous model to this one before storing
        // it, then sets bit 0x1, notifies property id 1 and requests a rebind.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included title binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlModelChanged((com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel) object, fieldId);
            case 1 :
                return onOpenChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onWindValueChanged((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onTitleBindingChanged((com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlModelChanged(AirXmlModel Xmlmodel, int fieldId) {
        // Only field id 0, a change to the whole object, marks the bit; other property ids return
        // false. The next three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOpenChanged(android.databinding.ObservableBoolean Open, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWindValueChanged(android.databinding.ObservableInt WindValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleBindingChanged(LayoutTitlebarDeviceBinding TitleBinding, int fieldId) {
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
        // Reads and clears the flags under the lock, so changes that arrive during the pass set
        // fresh bits for the next one. Bits 0 to 4 are inputs; bits 5 to 20 record which branch
        // was taken for each view, as in the flag mapping below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelOpenGet = false;
        android.databinding.ObservableBoolean xmlmodelOpen = null;
        android.graphics.drawable.Drawable statusWind3BtnAndroidDrawableStatusWind3BtnEnabledNewwindWind3SelectorAirWind3Invalid = null;
        android.graphics.drawable.Drawable statusWind0BtnAndroidDrawableStatusWind0BtnEnabledNewwindWind0SelectorAirWind0Invalid = null;
        int xmlmodelWindValueGetMVALUE0 = 0;
        android.graphics.drawable.Drawable statusWind1BtnAndroidDrawableStatusWind1BtnEnabledNewwindWind1SelectorAirWind1Invalid = null;
        boolean statusWind1BtnEnabled = false;
        android.databinding.ObservableInt xmlmodelWindValue = null;
        int xmlmodelWindValueGetMVALUE2 = 0;
        boolean statusWind2BtnEnabled = false;
        android.graphics.drawable.Drawable statusWind2BtnAndroidDrawableStatusWind2BtnEnabledNewwindWind2SelectorAirWind2Invalid = null;
        int xmlmodelWindValueGetMVALUE1 = 0;
        int xmlmodelWindValueGetMVALUE3 = 0;
        int xmlmodelWindValueGet = 0;
        boolean statusWind3BtnEnabled = false;
        boolean statusWind0BtnEnabled = false;

        // 0x17 means the model, open, wind value or invalidateAll changed.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x13 leaves out the wind value bit, so a change to the wind value alone does not
                // reload the drawables. updateRegistration(1) moves the listener to the current
                // open observable, or drops it when that is null.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlModel.open
                            xmlmodelOpen = xmlmodel.isOpen();
                        }
                        updateRegistration(1, xmlmodelOpen);


                        if (xmlmodelOpen != null) {
                            // read xmlModel.open.get()
                            xmlmodelOpenGet = xmlmodelOpen.get();
                        }
                    // Records the open or closed drawable branch for all four buttons.
                    if((dirtyFlags & 0x13L) != 0) {
                        if(xmlmodelOpenGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        } else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }



                        // Example: if open is true, wind0 gets newwind_wind0_selector; if open is
                        // false, or the model or its open field is null, it gets
                        // air_wind0_invalid.
                        statusWind0BtnAndroidDrawableStatusWind0BtnEnabledNewwindWind0SelectorAirWind0Invalid = xmlmodelOpenGet ? getDrawableFromResource(statusWind0Btn, R.drawable.newwind_wind0_selector) : getDrawableFromResource(statusWind0Btn, R.drawable.air_wind0_invalid);
                        statusWind1BtnAndroidDrawableStatusWind1BtnEnabledNewwindWind1SelectorAirWind1Invalid = xmlmodelOpenGet ? getDrawableFromResource(statusWind1Btn, R.drawable.newwind_wind1_selector) : getDrawableFromResource(statusWind1Btn, R.drawable.air_wind1_invalid);
                        statusWind2BtnAndroidDrawableStatusWind2BtnEnabledNewwindWind2SelectorAirWind2Invalid = xmlmodelOpenGet ? getDrawableFromResource(statusWind2Btn, R.drawable.newwind_wind2_selector) : getDrawableFromResource(statusWind2Btn, R.drawable.air_wind2_invalid);
                        statusWind3BtnAndroidDrawableStatusWind3BtnEnabledNewwindWind3SelectorAirWind3Invalid = xmlmodelOpenGet ? getDrawableFromResource(statusWind3Btn, R.drawable.newwind_wind3_selector) : getDrawableFromResource(statusWind3Btn, R.drawable.air_wind3_invalid);
                }

                // With a null model or a null windValue the value stays 0, so level 0 is treated
                // as the current one.
                if (xmlmodel != null) {
                    // read xmlModel.windValue
                    xmlmodelWindValue = xmlmodel.getWindValue();
                }
                updateRegistration(2, xmlmodelWindValue);


                if (xmlmodelWindValue != null) {
                    // read xmlModel.windValue.get()
                    xmlmodelWindValueGet = xmlmodelWindValue.get();
                }


                // read (xmlModel.windValue.get()) != 0
                xmlmodelWindValueGetMVALUE0 = (xmlmodelWindValueGet) != 0  ? 1 : 0;
                // read (xmlModel.windValue.get()) != 2
                xmlmodelWindValueGetMVALUE2 = (xmlmodelWindValueGet) != 2  ? 1 : 0;
                // read (xmlModel.windValue.get()) != 1
                xmlmodelWindValueGetMVALUE1 = (xmlmodelWindValueGet) != 1  ? 1 : 0;
                // read (xmlModel.windValue.get()) != 3
                xmlmodelWindValueGetMVALUE3 = (xmlmodelWindValueGet) != 3  ? 1 : 0;
                // For each level a "differs" or "equals" bit is set. Example: value 2 makes
                // MVALUE0, MVALUE1 and MVALUE3 equal 1 and MVALUE2 equal 0, so 0x10000, 0x100000,
                // 0x100 and 0x20 are set.
                if((dirtyFlags & 0x17L) != 0) {
                    if(xmlmodelWindValueGetMVALUE0 != 0) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                if((dirtyFlags & 0x17L) != 0) {
                    if(xmlmodelWindValueGetMVALUE2 != 0) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if((dirtyFlags & 0x17L) != 0) {
                    if(xmlmodelWindValueGetMVALUE1 != 0) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                if((dirtyFlags & 0x17L) != 0) {
                    if(xmlmodelWindValueGetMVALUE3 != 0) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // 0x110140 is the four "differs" bits; if any is set, an enabled state depends on open, so
        // open is read here even when the block above was skipped. Example: only the value
        // changes, to 3, so dirty is 0x4, the 0x13 block is skipped, the differs bits for levels 0
        // to 2 are set, and open is read and registered here.
        if ((dirtyFlags & 0x110140L) != 0) {
            if (xmlmodel != null) {
                // read xmlModel.open
                xmlmodelOpen = xmlmodel.isOpen();
            }
            updateRegistration(1, xmlmodelOpen);


            if (xmlmodelOpen != null) {
                // read xmlModel.open.get()
                xmlmodelOpenGet = xmlmodelOpen.get();
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(xmlmodelOpenGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // a wind button is enabled only while the device is open and that wind level is not the current one
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: open true with value 2 enables buttons 0, 1 and 3 and disables button 2;
            // with open false all four are disabled.
            statusWind2BtnEnabled = xmlmodelWindValueGetMVALUE2 != 0 ? xmlmodelOpenGet : false;
            statusWind0BtnEnabled = xmlmodelWindValueGetMVALUE0 != 0 ? xmlmodelOpenGet : false;
            statusWind3BtnEnabled = xmlmodelWindValueGetMVALUE3 != 0 ? xmlmodelOpenGet : false;
            statusWind1BtnEnabled = xmlmodelWindValueGetMVALUE1 != 0 ? xmlmodelOpenGet : false;
        }
        // Drawables are applied only when the model, open or invalidateAll changed; a change to
        // the wind value alone keeps the existing images.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusWind0Btn, statusWind0BtnAndroidDrawableStatusWind0BtnEnabledNewwindWind0SelectorAirWind0Invalid);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusWind1Btn, statusWind1BtnAndroidDrawableStatusWind1BtnEnabledNewwindWind1SelectorAirWind1Invalid);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusWind2Btn, statusWind2BtnAndroidDrawableStatusWind2BtnEnabledNewwindWind2SelectorAirWind2Invalid);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusWind3Btn, statusWind3BtnAndroidDrawableStatusWind3BtnEnabledNewwindWind3SelectorAirWind3Invalid);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.statusWind0Btn.setEnabled(statusWind0BtnEnabled);
            this.statusWind1Btn.setEnabled(statusWind1BtnEnabled);
            this.statusWind2Btn.setEnabled(statusWind2BtnEnabled);
            this.statusWind3Btn.setEnabled(statusWind3BtnEnabled);
        }
        // 0x11: the title receives the model only when the model is replaced or on full
        // invalidation, not on open or wind value changes.
        if ((dirtyFlags & 0x11L) != 0) {

            this.title.setXmlmodel(xmlmodel);
        }
        // The title's pending bindings run after this binding's own updates on every pass.
        executeBindingsOn(title);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.open
        flag 2 (0x4L): xmlmodel.windValue
        flag 3 (0x8L): title
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): statusWind2Btn.enabled
        flag 6 (0x40L): statusWind2Btn.enabled
        flag 7 (0x80L): statusWind3Btn.enabled
        flag 8 (0x100L): statusWind3Btn.enabled
        flag 9 (0x200L): statusWind0Btn drawable
        flag 10 (0x400L): statusWind0Btn drawable
        flag 11 (0x800L): statusWind1Btn drawable
        flag 12 (0x1000L): statusWind1Btn drawable
        flag 13 (0x2000L): statusWind2Btn drawable
        flag 14 (0x4000L): statusWind2Btn drawable
        flag 15 (0x8000L): statusWind0Btn.enabled
        flag 16 (0x10000L): statusWind0Btn.enabled
        flag 17 (0x20000L): statusWind3Btn drawable
        flag 18 (0x40000L): statusWind3Btn drawable
        flag 19 (0x80000L): statusWind1Btn.enabled
        flag 20 (0x100000L): statusWind1Btn.enabled
    flag mapping end*/
}
