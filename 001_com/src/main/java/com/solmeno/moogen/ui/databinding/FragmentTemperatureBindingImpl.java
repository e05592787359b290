/*
 * Binds an AirXmlModel to the temperature fragment's views: the model's observable fields decide
 * which panel and which wind-direction buttons are visible, which mode buttons are enabled, and
 * which icons they show. Each observable sits in a numbered local slot: 1 for the model, 0 and 2–5
 * for its fields, and 6 for the included title bar. A change in any slot sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the parts whose mask matches, and moves listeners onto the observables it just read. It
 * then writes the results to the views and hands the model to the title binding. With no model
 * set, every flag reads false and the mode reads 0, so the wind-direction buttons and mboundView7
 * are gone, mboundView1 shows, and all four mode buttons are disabled.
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

public class FragmentTemperatureBindingImpl extends FragmentTemperatureBinding {

    /**
     * Describes the includes for a 15-slot bindings array: the root view in slot 0 contains
     * layout_titlebar_device, and that layout's binding is placed in slot 12.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. They are mapped to slots 13 and 14 so that
     * mapBindings can place them in the bindings array, and they are passed to the superclass like
     * the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {12},
            new int[] {R.layout.layout_titlebar_device});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_progress, 13);
        sViewsWithIds.put(R.id.open_button, 14);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView7 are the two panels whose visibility depends on the
     * support-parameter flag; executeBindings always gives them opposite visibilities.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView7;

    /**
     * Finds the 15 views under root using the include and id tables above, then hands the filled
     * array to the array constructor.
     */
    public FragmentTemperatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentTemperatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, 0 through 6, matching the cases in
        // onFieldChange. Each cast relies on the slot order that mapBindings produced from the
        // layout, so the indices must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 7
            , (ImageButton) bindings[14]
            , (RoundProgressView) bindings[13]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[11]
            , (LayoutTitlebarDeviceBinding) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags that mapBindings used to locate each bound view are cleared here, for this
        // panel and the buttons below, so the views keep no layout tag after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.statusColdBtn.setTag(null);
        this.statusHotBtn.setTag(null);
        this.statusHumidityBtn.setTag(null);
        this.statusMode.setTag(null);
        this.statusWindBtn.setTag(null);
        this.statusWindDirectHori.setTag(null);
        this.statusWindDirectVertical.setTag(null);
        this.statusWindRoundBtn.setTag(null);
        this.statusWindSpeed.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view later.
        // invalidateAll then marks everything dirty and schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: every mask tested in executeBindings except the
                // title's own bit includes it, so the next pass recomputes all views. Plain
                // assignment also replaces the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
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
        // A pending rebind in the included title also counts, because executeBindings finishes by
        // running the title through executeBindingsOn.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the xmlmodel, is accepted. Any other id changes nothing and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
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
        // Registering the model on slot 1 moves the change listener from any earlier model to this
        // one, so whole-object changes on the new model reach onXmlmodelChanged.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every mask that reads from the model, so all model-derived views
            // refresh on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own bindable property 1 that the model changed, before
        // the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner, so it observes lifecycle-aware data on the same
        // lifecycle as this layout.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each slot sets one dirty bit: slot
        // 0 sets 0x1, slot 1 sets 0x2, and so on up to slot 6, which sets 0x40. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onWindHorizonVisibleChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((AirXmlModel) object, fieldId);
            case 2 :
                return onWindVerticalVisibleChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onSupportParaRequestChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onOpenChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onModeValueChanged((ObservableInt) object, fieldId);
            case 6 :
                return onTitleChanged((LayoutTitlebarDeviceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observable, sets the bit and returns true; every other
     * field id is ignored and returns false. Each handler below works the same way, each with its
     * own bit.
     */
    public final boolean onWindHorizonVisibleChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(AirXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWindVerticalVisibleChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSupportParaRequestChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOpenChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModeValueChanged(ObservableInt httpGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(LayoutTitlebarDeviceBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean open = null;
        boolean androidDatabindingObservableBooleanOpenGet = false;
        int windHorizonVisibleViewVISIBLEViewGONE = 0;
        int windVerticalVisibleViewVISIBLEViewGONE = 0;
        int supportParaRequestViewVISIBLEViewGONE = 0;
        int bottomLlyViewVISIBLEViewGONE = 0;
        Drawable statusWindBtnAndroidDrawableAircon_mode_wind_selectorStatusWindBtnAndroidDrawableAir_mode_wind_invalid1 = null;
        Drawable statusColdBtnAndroidDrawableAircon_mode_cold_selectorStatusColdBtnAndroidDrawableAir_mode_cold_invalid1 = null;
        Drawable statusHotBtnAndroidDrawableAircon_mode_hot_selectorStatusHotBtnAndroidDrawableAir_mode_hot_invalid1 = null;
        Drawable statusHumidityBtnAndroidDrawableAircon_mode_humidity_selectorStatusHumidityBtnAndroidDrawableAir_mode_humidity_invalid1 = null;
        boolean modeNotCold = false;
        boolean modeNotHumidity = false;
        boolean modeNotWind = false;
        boolean modeNotHot = false;

        // 0xbf covers bits 0x1 to 0x20 plus 0x80, that is every slot except the title's 0x40, so a
        // title-only change skips all model reads.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0x83 means the horizontal flag, the model, or a full refresh. For example, after
            // setXmlmodel the flags are 0x2, and 0x2 & 0x83 is nonzero, so this block runs.
            if ((dirtyFlags & 0x83L) != 0) {
                    ObservableBoolean windHorizonVisible1 = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isWindHorizonVisible()
                        windHorizonVisible1 = xmlmodel.isWindHorizonVisible();
                    }
                    // Moves slot 0's listener onto whatever ObservableBoolean the current model
                    // returns, so a later set() on it reaches onWindHorizonVisibleChanged; without
                    // a model, null is registered.
                    updateRegistration(0, windHorizonVisible1);

                    boolean androidDatabindingObservableBooleanWindHorizonVisibleGet = false;
                    if (windHorizonVisible1 != null) {
                        // read xmlmodel.isWindHorizonVisible().get()
                        androidDatabindingObservableBooleanWindHorizonVisibleGet = windHorizonVisible1.get();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(androidDatabindingObservableBooleanWindHorizonVisibleGet) {
                            // These high bits go into the local copy only, so they can steer later
                            // checks in this pass but never reach mDirtyFlags.
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // The button is VISIBLE when the flag is true and GONE otherwise, and GONE
                    // also removes it from the layout.
                    windHorizonVisibleViewVISIBLEViewGONE = ((androidDatabindingObservableBooleanWindHorizonVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x86L) != 0) {
                    ObservableBoolean windVerticalVisible = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isWindVerticalVisible()
                        windVerticalVisible = xmlmodel.isWindVerticalVisible();
                    }
                    // Slot 2 is re-registered the same way as slot 0, here for the vertical
                    // wind-direction flag.
                    updateRegistration(2, windVerticalVisible);

                    boolean mXmlmodelIsWindVerticalVisibleGet = false;
                    if (windVerticalVisible != null) {
                        // read xmlmodel.isWindVerticalVisible().get()
                        mXmlmodelIsWindVerticalVisibleGet = windVerticalVisible.get();
                    }
                if((dirtyFlags & 0x86L) != 0) {
                    if(mXmlmodelIsWindVerticalVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    windVerticalVisibleViewVISIBLEViewGONE = ((mXmlmodelIsWindVerticalVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x8aL) != 0) {
                    ObservableBoolean supportParaRequest = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isSupportParaRequest()
                        supportParaRequest = xmlmodel.isSupportParaRequest();
                    }
                    // Slot 3 is listened to the same way; its value picks which of the two panels
                    // is shown.
                    updateRegistration(3, supportParaRequest);

                    boolean mXmlmodelIsSupportParaRequestGet = false;
                    if (supportParaRequest != null) {
                        // read xmlmodel.isSupportParaRequest().get()
                        mXmlmodelIsSupportParaRequestGet = supportParaRequest.get();
                    }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(mXmlmodelIsSupportParaRequestGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // The two results are opposite. True shows mboundView7 and hides mboundView1,
                    // false does the reverse, so exactly one panel is visible.
                    supportParaRequestViewVISIBLEViewGONE = ((mXmlmodelIsSupportParaRequestGet) ? (View.VISIBLE) : (View.GONE));
                    bottomLlyViewVISIBLEViewGONE = ((mXmlmodelIsSupportParaRequestGet) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x92L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isOpen()
                        open = xmlmodel.isOpen();
                    }
                    // Slot 4 holds the open flag. This block is skipped when only the mode value
                    // changed, because 0x20 is not part of 0x92, so open stays false here in that
                    // case.
                    updateRegistration(4, open);

                    if (open != null) {
                        // read xmlmodel.isOpen().get()
                        androidDatabindingObservableBooleanOpenGet = open.get();
                    }
                if((dirtyFlags & 0x92L) != 0) {
                    if(androidDatabindingObservableBooleanOpenGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // Each icon is loaded through its own button. While open, the buttons get the
                    // selector drawables; otherwise they get the invalid variants.
                    statusWindBtnAndroidDrawableAircon_mode_wind_selectorStatusWindBtnAndroidDrawableAir_mode_wind_invalid1 = ((androidDatabindingObservableBooleanOpenGet) ? (getDrawableFromResource(statusWindBtn, R.drawable.aircon_mode_wind_selector)) : (getDrawableFromResource(statusWindBtn, R.drawable.air_mode_wind_invalid)));
                    statusHotBtnAndroidDrawableAircon_mode_hot_selectorStatusHotBtnAndroidDrawableAir_mode_hot_invalid1 = ((androidDatabindingObservableBooleanOpenGet) ? (getDrawableFromResource(statusHotBtn, R.drawable.aircon_mode_hot_selector)) : (getDrawableFromResource(statusHotBtn, R.drawable.air_mode_hot_invalid)));
                    statusColdBtnAndroidDrawableAircon_mode_cold_selectorStatusColdBtnAndroidDrawableAir_mode_cold_invalid1 = ((androidDatabindingObservableBooleanOpenGet) ? (getDrawableFromResource(statusColdBtn, R.drawable.aircon_mode_cold_selector)) : (getDrawableFromResource(statusColdBtn, R.drawable.air_mode_cold_invalid)));
                    statusHumidityBtnAndroidDrawableAircon_mode_humidity_selectorStatusHumidityBtnAndroidDrawableAir_mode_humidity_invalid1 = ((androidDatabindingObservableBooleanOpenGet) ? (getDrawableFromResource(statusHumidityBtn, R.drawable.aircon_mode_humidity_selector)) : (getDrawableFromResource(statusHumidityBtn, R.drawable.air_mode_humidity_invalid)));
            }

            // 0xb2 means the mode slot, the open slot, the model, or a full refresh, because the
            // mode buttons' enabled state depends on both mode and open.
            if ((dirtyFlags & 0xb2L) != 0) {
                    ObservableInt mModeValue = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.getModeValue()
                        mModeValue = xmlmodel.getModeValue();
                    }
                    updateRegistration(5, mModeValue);

                    // With no model, or no observable from it, the mode stays 0, so no button
                    // counts as the current mode.
                    int modeValueGet = 0;
                    if (mModeValue != null) {
                        // read xmlmodel.getModeValue().get()
                        modeValueGet = mModeValue.get();
                    }

                    // mode values: 1 cold, 2 humidity, 3 wind, 4 hot
                    modeNotCold = modeValueGet != 1;
                    // When the mode is 1 to 4, exactly one of these four is false; any other value
                    // leaves all four true.
                    modeNotHot = modeValueGet != 4;
                    modeNotWind = modeValueGet != 3;
                    modeNotHumidity = modeValueGet != 2;
                if((dirtyFlags & 0xb2L) != 0) {
                    if(modeNotCold) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xb2L) != 0) {
                    if(modeNotHot) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xb2L) != 0) {
                    if(modeNotWind) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xb2L) != 0) {
                    if(modeNotHumidity) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // the open state is needed as soon as any mode button may be enabled
        if ((dirtyFlags & 0x20a0800L) != 0) {

                // 0x20a0800 joins the true-branch bits of modeNotCold (0x20000), modeNotHumidity
                // (0x800), modeNotWind (0x80000) and modeNotHot (0x2000000). At least three of
                // those are always true, so this block runs whenever the mode block ran. It reads
                // open again so that the enabled states below get the real value even when the
                // 0x92 block was skipped.
                if (xmlmodel != null) {
                    // read xmlmodel.isOpen()
                    open = xmlmodel.isOpen();
                }
                // This registers the same slot 4 as the open block above, so the listener stays on
                // the current model's observable either way.
                updateRegistration(4, open);

                if (open != null) {
                    // read xmlmodel.isOpen().get()
                    androidDatabindingObservableBooleanOpenGet = open.get();
                }
            if((dirtyFlags & 0x92L) != 0) {
                if(androidDatabindingObservableBooleanOpenGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        boolean statusColdBtnEnabled = false;
        boolean statusWindBtnEnabled = false;
        boolean statusHumidityBtnEnabled = false;
        boolean statusHotBtnEnabled = false;
        // A mode button is enabled only when it is not the current mode and the unit is open. For
        // example, mode 4 with open true enables cold, wind and humidity and disables hot; with
        // open false all four are disabled.
        if ((dirtyFlags & 0xb2L) != 0) {
                statusColdBtnEnabled = ((modeNotCold) ? (androidDatabindingObservableBooleanOpenGet) : (false));
                statusWindBtnEnabled = ((modeNotWind) ? (androidDatabindingObservableBooleanOpenGet) : (false));
                statusHumidityBtnEnabled = ((modeNotHumidity) ? (androidDatabindingObservableBooleanOpenGet) : (false));
                statusHotBtnEnabled = ((modeNotHot) ? (androidDatabindingObservableBooleanOpenGet) : (false));
        }
        // Panel visibility is written only when the support flag, the model or a full refresh is
        // dirty, so other changes leave it as it is.
        if ((dirtyFlags & 0x8aL) != 0) {
            this.mboundView1.setVisibility(bottomLlyViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(supportParaRequestViewVISIBLEViewGONE);
        }
        // Open sets the icons of the four mode buttons and the enabled state of the mode,
        // wind-direction, round and speed buttons. The four mode buttons' enabled state comes from
        // the block below instead.
        if ((dirtyFlags & 0x92L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusColdBtn, statusColdBtnAndroidDrawableAircon_mode_cold_selectorStatusColdBtnAndroidDrawableAir_mode_cold_invalid1);
            ImageViewBindingAdapter.setImageDrawable(this.statusHotBtn, statusHotBtnAndroidDrawableAircon_mode_hot_selectorStatusHotBtnAndroidDrawableAir_mode_hot_invalid1);
            ImageViewBindingAdapter.setImageDrawable(this.statusHumidityBtn, statusHumidityBtnAndroidDrawableAircon_mode_humidity_selectorStatusHumidityBtnAndroidDrawableAir_mode_humidity_invalid1);
            this.statusMode.setEnabled(androidDatabindingObservableBooleanOpenGet);
            ImageViewBindingAdapter.setImageDrawable(this.statusWindBtn, statusWindBtnAndroidDrawableAircon_mode_wind_selectorStatusWindBtnAndroidDrawableAir_mode_wind_invalid1);
            this.statusWindDirectHori.setEnabled(androidDatabindingObservableBooleanOpenGet);
            this.statusWindDirectVertical.setEnabled(androidDatabindingObservableBooleanOpenGet);
            this.statusWindRoundBtn.setEnabled(androidDatabindingObservableBooleanOpenGet);
            this.statusWindSpeed.setEnabled(androidDatabindingObservableBooleanOpenGet);
        }
        // These use the values worked out from both mode and open, so they are written whenever
        // either of them, the model or a full refresh is dirty.
        if ((dirtyFlags & 0xb2L) != 0) {
            this.statusColdBtn.setEnabled(statusColdBtnEnabled);
            this.statusHotBtn.setEnabled(statusHotBtnEnabled);
            this.statusHumidityBtn.setEnabled(statusHumidityBtnEnabled);
            this.statusWindBtn.setEnabled(statusWindBtnEnabled);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // This and the vertical button's visibility below are each written only when their own
            // flag, the model or a full refresh is dirty.
            this.statusWindDirectHori.setVisibility(windHorizonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.statusWindDirectVertical.setVisibility(windVerticalVisibleViewVISIBLEViewGONE);
        }
        // The title bar receives the same model whenever the model or a full refresh is dirty.
        if ((dirtyFlags & 0x82L) != 0) {
            this.title.setXmlmodel(xmlmodel);
        }
        // Runs the title's own pending bindings in this same pass, so the title updates together
        // with this layout.
        executeBindingsOn(title);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
