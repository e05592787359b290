/*
 * Binds one device-list row to a DeviceItemXmlModel through the Android data binding library,
 * mirroring the model's observable fields onto the row's views. Changes come in through
 * setXmlmodel or setVariable, or through onFieldChange, which routes a local field id to one
 * onChange method. Each onChange method only ORs a bit into mDirtyFlags. executeBindings later
 * takes and clears those bits under the object lock, re-reads only the model fields whose own bit,
 * the model bit 0x2 or the full-refresh bit 0x80000 is set, re-registers listeners on them and
 * writes the results to the views. Each observable's bit number equals its local field id, so the
 * ids used in updateRegistration and onFieldChange and the masks in executeBindings must stay in
 * step.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2RadioButton;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwipeItemLayout;
import com.it2.solmeno.views.SwitchButton;

/**
 * Keeps the three views the superclass constructor does not take, and drives all recomputation
 * from the low 20 bits of mDirtyFlags. Bits 0 to 18 belong to observables and bit 19 requests a
 * full refresh.
 */
public class ItemDeviceListBindingImpl extends ItemDeviceListBinding  {

    /**
     * Null, so mapBindings has no included sub-layouts to expand for this row.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings receives no extra views to look up by id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout llCollect;
    /**
     * Row body taken from bindings[3]. Its background follows divideVisible and its click goes to
     * the model's item listener.
     */
    @NonNull
    public final LinearLayout llItem;
    /**
     * Taken from bindings[7]. It is shown only while the model's curtain flag is true and hidden
     * with GONE otherwise.
     */
    @NonNull
    public final RadioGroup rgControl;

    /**
     * mapBindings walks the inflated root and fills an array of 15 slots, which the second
     * constructor casts to concrete view types. Slot 0 becomes the SwipeItemLayout.
     */
    public ItemDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed to the superclass is the number of observable slots, matching local field
        // ids 0 to 18 in updateRegistration and onFieldChange. Slots 1, 3 and 7 are not passed up
        // but stored in this class's own fields below.
        super(bindingComponent, root, 19
            , (Solmeno2ImageView) bindings[2]
            , (Solmeno2ImageView) bindings[13]
            , (Solmeno2ImageView) bindings[4]
            , (Solmeno2ImageView) bindings[14]
            , (AmSeekBar) bindings[11]
            , (SwipeItemLayout) bindings[0]
            , (Solmeno2RadioButton) bindings[8]
            , (Solmeno2RadioButton) bindings[9]
            , (Solmeno2RadioButton) bindings[10]
            , (SwitchButton) bindings[12]
            , (Solmeno2TextView) bindings[5]
            , (Solmeno2TextView) bindings[6]
            );
        // Each mapped view's tag is reset to null once the view has been found in the layout.
        this.ivCollect.setTag(null);
        this.ivExecute.setTag(null);
        this.ivIcon.setTag(null);
        this.ivSearch.setTag(null);
        this.lightSeekbar.setTag(null);
        this.llCollect = (LinearLayout) bindings[1];
        this.llCollect.setTag(null);
        this.llItem = (LinearLayout) bindings[3];
        this.llItem.setTag(null);
        this.rgControl = (RadioGroup) bindings[7];
        this.rgControl.setTag(null);
        this.mrecyclerviewSwipe.setTag(null);
        this.rbDown.setTag(null);
        this.rbStop.setTag(null);
        this.rbUp.setTag(null);
        this.switchButton.setTag(null);
        this.tvName.setTag(null);
        this.tvStatue.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll comes after every
        // field is assigned, so the first scheduled pass sees all views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. The single bit 0x80000 is enough because it sits in every mask that
     * executeBindings tests, so the next pass recomputes and reapplies every view. For example,
     * after this call dirtyFlags & 0x80003 is non-zero, so the status text is re-read even though
     * bit 0 is clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from the time a change is recorded until
     * executeBindings clears the flags.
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
     * Only variable id 1, the xmlmodel variable, is accepted. Any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((DeviceItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable DeviceItemXmlModel Xmlmodel) {
        // Registers the new model under local id 1 so that a whole-model notification reaches
        // onChangeXmlmodel. Passing null is allowed: in the next pass every value falls back to
        // its default, meaning null text and drawables, false flags and GONE for each flag-driven
        // visibility.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 appears in every field mask in executeBindings, so swapping the model
            // re-reads and re-registers all 18 field observables and refreshes the click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property listeners that property id 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration and selects the onChange method, whose boolean result tells
     * the base class whether anything became dirty. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatue((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((DeviceItemXmlModel) object, fieldId);
            case 2 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDivideVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeExecuteDoing((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeOffline((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTurnLight((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSwitchOn((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeStatueVis((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeCollect((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePause((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeClose((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeOpen((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeSearchIcon((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeSearchGray((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangePic((ObservableField<Drawable>) object, fieldId);
            case 16 :
                return onChangeCurtain((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeExecute((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeSwitch((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method accepts only fieldId 0, which is the id an ObservableField or
     * ObservableBoolean sends for a change to its own value. It ORs bit 1 << localFieldId into
     * mDirtyFlags, here 0x1 for slot 0. Any other id returns false and leaves the flags alone.
     */
    public final boolean onChangeStatue(ObservableField<String> Statue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification sets 0x2, the same bit setXmlmodel sets, so every field group in
     * executeBindings is recomputed.
     */
    public final boolean onChangeXmlmodel(DeviceItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: only the tvName text depends on it.
     */
    public final boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: selects the llItem background drawable.
     */
    public final boolean onChangeDivideVisible(ObservableBoolean DivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: controls both the ivExecute image and whether ivExecute is enabled.
     */
    public final boolean onChangeExecuteDoing(ObservableBoolean ExecuteDoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20 feeds the largest write block. It covers icon gray mode, enabling of the
     * search view, seek bar, radio buttons and switch, the seek bar thumb and the name color.
     */
    public final boolean onChangeOffline(ObservableBoolean Offline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: lightSeekbar visibility only.
     */
    public final boolean onChangeTurnLight(ObservableBoolean TurnLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the switch's checked state. Its visibility comes from slot 18 instead.
     */
    public final boolean onChangeSwitchOn(ObservableBoolean SwitchOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: tvStatue visibility, kept apart from its text at slot 0.
     */
    public final boolean onChangeStatueVis(ObservableBoolean StatueVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the ivCollect background selector.
     */
    public final boolean onChangeCollect(ObservableBoolean Collect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: rbStop checked state.
     */
    public final boolean onChangePause(ObservableBoolean Pause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: rbDown checked state.
     */
    public final boolean onChangeClose(ObservableBoolean Close, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: rbUp checked state.
     */
    public final boolean onChangeOpen(ObservableBoolean Open, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: ivSearch visibility. Its gray mode comes from slot 14.
     */
    public final boolean onChangeSearchIcon(ObservableBoolean SearchIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchGray(ObservableBoolean SearchGray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: the ivIcon drawable.
     */
    public final boolean onChangePic(ObservableField<Drawable> Pic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: rgControl visibility.
     */
    public final boolean onChangeCurtain(ObservableBoolean Curtain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: ivExecute visibility, independent of its image and enabled state.
     */
    public final boolean onChangeExecute(ObservableBoolean Execute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: switchButton visibility.
     */
    public final boolean onChangeSwitch(ObservableBoolean _switch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first gathers values for every dirty group, then writes them to
     * views. A view is touched only when its own mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A change recorded while this pass
        // runs therefore sets a fresh bit for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works with one instance even if setXmlmodel
        // runs meanwhile.
        DeviceItemXmlModel xmlmodel = mXmlmodel;
        // These defaults stand whenever the model or a field is null: null text and drawables,
        // false flags. Every group that computes a visibility assigns VISIBLE or GONE explicitly.
        String xmlmodelStatueGet = null;
        View.OnClickListener xmlmodelDownClick = null;
        boolean xmlmodelSearchGrayGet = false;
        String xmlmodelNameGet = null;
        Drawable xmlmodelPicGetValue = null;
        boolean xmlmodelIsOfflineGet = false;
        boolean notXmlmodelIsOfflineGet = false;
        boolean xmlmodelSwitchOnGet = false;
        int xmlmodelIsSwitchGetViewVISIBLEViewGONE = 0;
        boolean xmlmodelPauseGet = false;
        Drawable xmlmodelLlItemBgDrawable = null;
        int xmlmodelIsTurnLightGetViewGONEXmlmodelIsTurnLightGetBooleanViewVISIBLEViewGONE = 0;
        View.OnClickListener xmlmodelUpClick = null;
        View.OnClickListener xmlmodelCollectClick = null;
        int xmlmodelSearchIconGetViewVISIBLEViewGONE = 0;
        int xmlmodelStatueVisGetBooleanView8View0 = 0;
        Drawable xmlmodelIvExecuteXmlmodelIsExecuteDoingGetBooleanDrawableOne = null;
        boolean notXmlmodelIsExecuteDoingGet = false;
        int xmlmodelIsCurtainGetViewGONEXmlmodelIsCurtainGetBooleanViewVISIBLEViewGONE = 0;
        int xmlmodelIsExecuteGetViewVISIBLEViewGONE = 0;
        View.OnClickListener xmlmodelStopClick = null;
        boolean xmlmodelIsOpenGet = false;
        View.OnClickListener xmlmodelExecuteClick = null;
        View.OnClickListener xmlmodelItemClick = null;
        boolean xmlmodelIsCloseGet = false;
        Drawable xmlmodelIvCollectXmlmodelIsCollectGetBooleanDrawableOne = null;
        int tvNameAndroidColorGrayXmlmodelIsOfflineGetBooleanAndroidColorRedAndroidColorBlack = 0;

        // 0xfffff covers bits 0 to 19. When none of them is set nothing is recomputed, and every
        // write block below is skipped too, because each of their masks lies inside this one.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Listeners depend only on the model instance. They are refreshed on a model swap
            // (0x2) or a full refresh (0x80000), never on a field change. With a null model all
            // six stay null, which clears the click listeners on the views.
            if ((dirtyFlags & 0x80002L) != 0) {
                if (xmlmodel != null) {
                    xmlmodelUpClick = xmlmodel.getUpClick();
                    xmlmodelDownClick = xmlmodel.getDownClick();
                    xmlmodelExecuteClick = xmlmodel.getExecuteClick();
                    xmlmodelStopClick = xmlmodel.getStopClick();
                    xmlmodelItemClick = xmlmodel.getItemClick();
                    xmlmodelCollectClick = xmlmodel.getCollectClick();
                }
            }
            // Each observable group follows this pattern. Its mask is 0x80000 | 0x2 | the field's
            // own bit, for example 0x80003 for status at bit 0. updateRegistration moves slot 0's
            // listener to the model's current field, or drops it when that field is null, so later
            // status changes reach onChangeStatue.
            if ((dirtyFlags & 0x80003L) != 0) {
                ObservableField<String> xmlmodelStatue = null;
                if (xmlmodel != null) {
                    xmlmodelStatue = xmlmodel.getStatue();
                }
                updateRegistration(0, xmlmodelStatue);
                if (xmlmodelStatue != null) {
                    xmlmodelStatueGet = xmlmodelStatue.get();
                }
            }
            // Name uses slot 2 and mask 0x80006, covering bits 19, 2 and 1.
            if ((dirtyFlags & 0x80006L) != 0) {
                ObservableField<String> xmlmodelName = null;
                if (xmlmodel != null) {
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(2, xmlmodelName);
                if (xmlmodelName != null) {
                    xmlmodelNameGet = xmlmodelName.get();
                }
            }
            // As an example, a divideVisible change sets 0x8. Since 0x8 & 0x8000a is non-zero,
            // only this group and the llItem background block run. They pick bg_item_selector when
            // the flag is true and bg_item_white_selector when it is false.
            if ((dirtyFlags & 0x8000aL) != 0) {
                ObservableBoolean xmlmodelDivideVisible = null;
                boolean xmlmodelDivideVisibleGet = false;
                if (xmlmodel != null) {
                    xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                }
                updateRegistration(3, xmlmodelDivideVisible);
                if (xmlmodelDivideVisible != null) {
                    xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                }
                if((dirtyFlags & 0x8000aL) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                xmlmodelLlItemBgDrawable = getDrawableFromResource(this.llItem, ((xmlmodelDivideVisibleGet) ? (R.drawable.bg_item_selector) : (R.drawable.bg_item_white_selector)));
            }
            // executeDoing swaps the icon between ic_execute_going (true) and ic_execute (false).
            // Its negation later goes to enableBinding for ivExecute.
            if ((dirtyFlags & 0x80012L) != 0) {
                ObservableBoolean xmlmodelExecuteDoing = null;
                boolean xmlmodelIsExecuteDoingGet = false;
                if (xmlmodel != null) {
                    xmlmodelExecuteDoing = xmlmodel.isExecuteDoing();
                }
                updateRegistration(4, xmlmodelExecuteDoing);
                if (xmlmodelExecuteDoing != null) {
                    xmlmodelIsExecuteDoingGet = xmlmodelExecuteDoing.get();
                }
                if((dirtyFlags & 0x80012L) != 0) {
                    if(xmlmodelIsExecuteDoingGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    notXmlmodelIsExecuteDoingGet = !xmlmodelIsExecuteDoingGet;
                    xmlmodelIvExecuteXmlmodelIsExecuteDoingGetBooleanDrawableOne = xmlmodelIsExecuteDoingGet ? getDrawableFromResource(ivExecute, R.drawable.ic_execute_going) : getDrawableFromResource(ivExecute, R.drawable.ic_execute);
            }
            // The name color is moto_not_online while offline and color_text otherwise. The
            // negated flag later enables the controls only while the device is online.
            if ((dirtyFlags & 0x80022L) != 0) {
                ObservableBoolean xmlmodelOffline = null;
                if (xmlmodel != null) {
                    xmlmodelOffline = xmlmodel.isOffline();
                }
                updateRegistration(5, xmlmodelOffline);
                if (xmlmodelOffline != null) {
                    xmlmodelIsOfflineGet = xmlmodelOffline.get();
                }
                if((dirtyFlags & 0x80022L) != 0) {
                    if(xmlmodelIsOfflineGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    tvNameAndroidColorGrayXmlmodelIsOfflineGetBooleanAndroidColorRedAndroidColorBlack = getColorFromResource(tvName, xmlmodelIsOfflineGet ? R.color.moto_not_online : R.color.color_text);
                    notXmlmodelIsOfflineGet = !xmlmodelIsOfflineGet;
            }
            // lightSeekbar is VISIBLE only when turnLight is true, otherwise GONE.
            if ((dirtyFlags & 0x80042L) != 0) {
                ObservableBoolean xmlmodelTurnLight = null;
                boolean xmlmodelIsTurnLightGet = false;
                if (xmlmodel != null) {
                    xmlmodelTurnLight = xmlmodel.isTurnLight();
                }
                updateRegistration(6, xmlmodelTurnLight);
                if (xmlmodelTurnLight != null) {
                    xmlmodelIsTurnLightGet = xmlmodelTurnLight.get();
                }
                if((dirtyFlags & 0x80042L) != 0) {
                    if(xmlmodelIsTurnLightGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    xmlmodelIsTurnLightGetViewGONEXmlmodelIsTurnLightGetBooleanViewVISIBLEViewGONE = ((xmlmodelIsTurnLightGet) ? (View.VISIBLE) : (View.GONE));
            }
            // switchOn is only read here and is applied through checkNoEvent further down.
            if ((dirtyFlags & 0x80082L) != 0) {
                ObservableBoolean xmlmodelSwitchOn = null;
                if (xmlmodel != null) {
                    xmlmodelSwitchOn = xmlmodel.isSwitchOn();
                }
                updateRegistration(7, xmlmodelSwitchOn);
                if (xmlmodelSwitchOn != null) {
                    xmlmodelSwitchOnGet = xmlmodelSwitchOn.get();
                }
            }
            // tvStatue is VISIBLE when statueVis is true and GONE otherwise.
            if ((dirtyFlags & 0x80102L) != 0) {
                ObservableBoolean xmlmodelStatueVis = null;
                boolean xmlmodelStatueVisGet = false;
                if (xmlmodel != null) {
                    xmlmodelStatueVis = xmlmodel.isStatueVis();
                }
                updateRegistration(8, xmlmodelStatueVis);
                if (xmlmodelStatueVis != null) {
                    xmlmodelStatueVisGet = xmlmodelStatueVis.get();
                }
                if((dirtyFlags & 0x80102L) != 0) {
                    if(xmlmodelStatueVisGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    xmlmodelStatueVisGetBooleanView8View0 = ((xmlmodelStatueVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // ivCollect gets slide_collect_bg_selector when collect is true and
            // slide_cancle_collect_bg_selector otherwise.
            if ((dirtyFlags & 0x80202L) != 0) {
                ObservableBoolean xmlmodelCollect = null;
                boolean xmlmodelIsCollectGetBoolean = false;
                if (xmlmodel != null) {
                    xmlmodelCollect = xmlmodel.isCollect();
                }
                updateRegistration(9, xmlmodelCollect);
                if (xmlmodelCollect != null) {
                    xmlmodelIsCollectGetBoolean = xmlmodelCollect.get();
                }
                if((dirtyFlags & 0x80202L) != 0) {
                    if(xmlmodelIsCollectGetBoolean) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    xmlmodelIvCollectXmlmodelIsCollectGetBooleanDrawableOne = getDrawableFromResource(this.ivCollect, xmlmodelIsCollectGetBoolean ? R.drawable.slide_collect_bg_selector : R.drawable.slide_cancle_collect_bg_selector);
            }
            // pause, close and open are read as plain booleans, each feeding one radio button's
            // checked state.
            if ((dirtyFlags & 0x80402L) != 0) {
                ObservableBoolean xmlmodelPause = null;
                if (xmlmodel != null) {
                    xmlmodelPause = xmlmodel.isPause();
                }
                updateRegistration(10, xmlmodelPause);
                if (xmlmodelPause != null) {
                    xmlmodelPauseGet = xmlmodelPause.get();
                }
            }
            if ((dirtyFlags & 0x80802L) != 0) {
                ObservableBoolean xmlmodelClose = null;
                if (xmlmodel != null) {
                    xmlmodelClose = xmlmodel.isClose();
                }
                updateRegistration(11, xmlmodelClose);
                if (xmlmodelClose != null) {
                    xmlmodelIsCloseGet = xmlmodelClose.get();
                }
            }
            if ((dirtyFlags & 0x81002L) != 0) {
                ObservableBoolean xmlmodelOpen = null;
                if (xmlmodel != null) {
                    xmlmodelOpen = xmlmodel.isOpen();
                }
                updateRegistration(12, xmlmodelOpen);
                if (xmlmodelOpen != null) {
                    xmlmodelIsOpenGet = xmlmodelOpen.get();
                }
            }
            // ivSearch is VISIBLE only when searchIcon is true.
            if ((dirtyFlags & 0x82002L) != 0) {
                ObservableBoolean xmlmodelSearchIcon = null;
                boolean xmlmodelSearchIconGet = false;
                if (xmlmodel != null) {
                    xmlmodelSearchIcon = xmlmodel.isSearchIcon();
                }
                updateRegistration(13, xmlmodelSearchIcon);
                if (xmlmodelSearchIcon != null) {
                    xmlmodelSearchIconGet = xmlmodelSearchIcon.get();
                }
                if((dirtyFlags & 0x82002L) != 0) {
                    if(xmlmodelSearchIconGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    xmlmodelSearchIconGetViewVISIBLEViewGONE = ((xmlmodelSearchIconGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x84002L) != 0) {
                ObservableBoolean xmlmodelSearchGray = null;
                if (xmlmodel != null) {
                    xmlmodelSearchGray = xmlmodel.isSearchGray();
                }
                updateRegistration(14, xmlmodelSearchGray);
                if (xmlmodelSearchGray != null) {
                    xmlmodelSearchGrayGet = xmlmodelSearchGray.get();
                }
            }
            // The icon drawable stays null when the model or its pic field is null.
            if ((dirtyFlags & 0x88002L) != 0) {
                ObservableField<Drawable> xmlmodelPicGet = null;
                if (xmlmodel != null) {
                    xmlmodelPicGet = xmlmodel.getPic();
                }
                updateRegistration(15, xmlmodelPicGet);
                if (xmlmodelPicGet != null) {
                    xmlmodelPicGetValue = xmlmodelPicGet.get();
                }
            }
            // rgControl is VISIBLE only when curtain is true.
            if ((dirtyFlags & 0x90002L) != 0) {
                ObservableBoolean xmlmodelCurtain = null;
                boolean xmlmodelIsCurtainGet = false;
                if (xmlmodel != null) {
                    xmlmodelCurtain = xmlmodel.isCurtain();
                }
                updateRegistration(16, xmlmodelCurtain);
                if (xmlmodelCurtain != null) {
                    xmlmodelIsCurtainGet = xmlmodelCurtain.get();
                }
                if((dirtyFlags & 0x90002L) != 0) {
                    if(xmlmodelIsCurtainGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    xmlmodelIsCurtainGetViewGONEXmlmodelIsCurtainGetBooleanViewVISIBLEViewGONE = ((xmlmodelIsCurtainGet) ? (View.VISIBLE) : (View.GONE));
            }
            // ivExecute is VISIBLE only when execute is true.
            if ((dirtyFlags & 0xa0002L) != 0) {
                ObservableBoolean xmlmodelExecute = null;
                boolean xmlmodelIsExecuteGet = false;
                if (xmlmodel != null) {
                    xmlmodelExecute = xmlmodel.isExecute();
                }
                updateRegistration(17, xmlmodelExecute);
                if (xmlmodelExecute != null) {
                    xmlmodelIsExecuteGet = xmlmodelExecute.get();
                }
                if((dirtyFlags & 0xa0002L) != 0) {
                    if(xmlmodelIsExecuteGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    xmlmodelIsExecuteGetViewVISIBLEViewGONE = ((xmlmodelIsExecuteGet) ? (View.VISIBLE) : (View.GONE));
            }
            // switchButton is VISIBLE only when isSwitch is true.
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableBoolean xmlmodelSwitch = null;
                boolean xmlmodelIsSwitchGet = false;
                if (xmlmodel != null) {
                    xmlmodelSwitch = xmlmodel.isSwitch();
                }
                updateRegistration(18, xmlmodelSwitch);
                if (xmlmodelSwitch != null) {
                    xmlmodelIsSwitchGet = xmlmodelSwitch.get();
                }
                if((dirtyFlags & 0xc0002L) != 0) {
                    if(xmlmodelIsSwitchGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    xmlmodelIsSwitchGetViewVISIBLEViewGONE = ((xmlmodelIsSwitchGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each write block repeats the mask of the group that computed its value. For example,
        // after only offline changes, dirtyFlags is 0x20. Since 0x20 & 0x80022 is non-zero the
        // offline block runs, while 0x20 & 0x80202 is zero, so ivCollect keeps its background.
        if ((dirtyFlags & 0x80202L) != 0) {
            ViewBindingAdapter.setBackground(this.ivCollect, xmlmodelIvCollectXmlmodelIsCollectGetBooleanDrawableOne);
        }
        // ivExecute and ivSearch share the model's execute listener.
        if ((dirtyFlags & 0x80002L) != 0) {
            this.ivExecute.setOnClickListener(xmlmodelExecuteClick);
            this.ivSearch.setOnClickListener(xmlmodelExecuteClick);
            this.llCollect.setOnClickListener(xmlmodelCollectClick);
            this.llItem.setOnClickListener(xmlmodelItemClick);
            this.rbDown.setOnClickListener(xmlmodelDownClick);
            this.rbStop.setOnClickListener(xmlmodelStopClick);
            this.rbUp.setOnClickListener(xmlmodelUpClick);
        }
        // BindingAdapterEx.enableBinding receives false while an execution is in progress and true
        // otherwise.
        if ((dirtyFlags & 0x80012L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExecute, xmlmodelIvExecuteXmlmodelIsExecuteDoingGetBooleanDrawableOne);
            BindingAdapterEx.enableBinding(this.ivExecute, Boolean.valueOf(notXmlmodelIsExecuteDoingGet));
        }
        if ((dirtyFlags & 0xa0002L) != 0) {
            this.ivExecute.setVisibility(xmlmodelIsExecuteGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, xmlmodelPicGetValue);
        }
        // Besides the gray icon and disabled controls, the seek bar thumb is hidden while offline.
        // tvName takes the color resolved in the offline group.
        if ((dirtyFlags & 0x80022L) != 0) {
            // offline devices are shown gray and their controls are disabled
            this.ivIcon.setGrayMode(xmlmodelIsOfflineGet);
            BindingAdapterEx.enableBinding(this.ivSearch, Boolean.valueOf(notXmlmodelIsOfflineGet));
            BindingAdapterEx.enableBinding(this.lightSeekbar, Boolean.valueOf(notXmlmodelIsOfflineGet));
            this.lightSeekbar.setShowThumbbar(notXmlmodelIsOfflineGet);
            BindingAdapterEx.enableBinding(this.rbDown, Boolean.valueOf(notXmlmodelIsOfflineGet));
            BindingAdapterEx.enableBinding(this.rbStop, Boolean.valueOf(notXmlmodelIsOfflineGet));
            BindingAdapterEx.enableBinding(this.rbUp, Boolean.valueOf(notXmlmodelIsOfflineGet));
            BindingAdapterEx.enableBinding(this.switchButton, Boolean.valueOf(notXmlmodelIsOfflineGet));
            this.tvName.setTextColor(tvNameAndroidColorGrayXmlmodelIsOfflineGetBooleanAndroidColorRedAndroidColorBlack);
        }
        // ivSearch visibility and gray mode come from separate flags, so each block runs on its
        // own bit.
        if ((dirtyFlags & 0x82002L) != 0) {
            this.ivSearch.setVisibility(xmlmodelSearchIconGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84002L) != 0) {
            this.ivSearch.setGrayMode(xmlmodelSearchGrayGet);
        }
        if ((dirtyFlags & 0x80042L) != 0) {
            this.lightSeekbar.setVisibility(xmlmodelIsTurnLightGetViewGONEXmlmodelIsTurnLightGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8000aL) != 0) {
            ViewBindingAdapter.setBackground(this.llItem, xmlmodelLlItemBgDrawable);
        }
        if ((dirtyFlags & 0x90002L) != 0) {
            this.rgControl.setVisibility(xmlmodelIsCurtainGetViewGONEXmlmodelIsCurtainGetBooleanViewVISIBLEViewGONE);
        }
        // Each radio button's checked state is set from its own model flag: rbDown from close,
        // rbStop from pause and rbUp from open.
        if ((dirtyFlags & 0x80802L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbDown, xmlmodelIsCloseGet);
        }
        if ((dirtyFlags & 0x80402L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbStop, xmlmodelPauseGet);
        }
        if ((dirtyFlags & 0x81002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbUp, xmlmodelIsOpenGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.switchButton.setVisibility(xmlmodelIsSwitchGetViewVISIBLEViewGONE);
        }
        // The checked state goes through BindingAdapterEx.checkNoEvent rather than the plain
        // setter used for the radio buttons.
        if ((dirtyFlags & 0x80082L) != 0) {
            BindingAdapterEx.checkNoEvent(this.switchButton, xmlmodelSwitchOnGet);
        }
        // With a null model or name field, null is passed as the text.
        if ((dirtyFlags & 0x80006L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
        // The status text and its visibility (next block) depend on different bits, 0x1 and 0x100,
        // so either may change alone.
        if ((dirtyFlags & 0x80003L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatue, xmlmodelStatueGet);
        }
        if ((dirtyFlags & 0x80102L) != 0) {
            this.tvStatue.setVisibility(xmlmodelStatueVisGetBooleanView8View0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
