/*
 * Binds one timer row to a TimersItemXmlMode: the model's observable texts, switch state,
 * visibility flags, background drawable and click listeners go onto the row's views, and edits in
 * the two text views and the switch go back into the model. Each observable the row reads is
 * registered in one of nine slots, and a change in a slot sets one bit in mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. setXmlmodel and invalidateAll only set bits and request a rebind, so views change when
 * executeBindings runs, not when the setter returns.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.timer.xmlmodel.TimersItemXmlMode;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwitchButton;

public class ItemTimerBindingImpl extends ItemTimerBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this row.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only ic_timer is looked up by id, into slot 8. Slots 0 to 7 hold the views mapBindings
        // finds by their binding tags, which is why the constructor reads them from bindings[0] to
        // bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_timer, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final Solmeno2TextView mboundView1;
    @NonNull
    public final Solmeno2TextView mboundView2;
    @NonNull
    public final Solmeno2ImageView mboundView5;
    @NonNull
    public final Solmeno2ImageView mboundView6;
    @NonNull
    public final View mboundView7;
    // listeners
        public InverseBindingListener timerNameViewandroidTextAttrChanged = new InverseBindingListener() {
            // Runs when the name view's text changes: it reads the view's current string and
            // stores it in the model's timerNameText. It does nothing if no model is bound or the
            // model returns a null field. mXmlmodel is read once into a local, so a model swap
            // during the call cannot split the null check from the write. If the value differs,
            // the set notifies slot 6, which marks bit 0x40 and rebinds that text.
            @Override
            public void onChange() {
                // Inverse of xmlmodel.timerNameText
                //         is xmlmodel.timerNameText.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
                // localize variables for thread safety
                // xmlmodel != null
                boolean xmlmodelJavaLangObjectNull = false;
                // xmlmodel.timerNameText != null
                boolean xmlmodelTimerNameTextJavaLangObjectNull = false;
                // xmlmodel
                TimersItemXmlMode xmlmodel = mXmlmodel;
                // xmlmodel.timerNameText
                ObservableField<String> xmlmodelTimerNameText = null;



                xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                if (xmlmodelJavaLangObjectNull) {


                    xmlmodelTimerNameText = xmlmodel.getTimerNameText();

                    xmlmodelTimerNameTextJavaLangObjectNull = (xmlmodelTimerNameText) != (null);
                    if (xmlmodelTimerNameTextJavaLangObjectNull) {




                        xmlmodelTimerNameText.set(((String) callbackArg_0));
                    }
                }
            }
        };
        public InverseBindingListener timerDateViewandroidTextAttrChanged = new InverseBindingListener() {
            // Same two-way path for the date view: mboundView2's text is written to timerDateText,
            // which slot 2 observes under bit 0x4.
            @Override
            public void onChange() {
                // Inverse of xmlmodel.timerDateText
                //         is xmlmodel.timerDateText.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
                // localize variables for thread safety
                // xmlmodel != null
                boolean xmlmodelJavaLangObjectNull = false;
                // xmlmodel.timerDateText != null
                boolean xmlmodelTimerDateTextJavaLangObjectNull = false;
                // xmlmodel
                TimersItemXmlMode xmlmodel = mXmlmodel;
                // xmlmodel.timerDateText
                ObservableField<String> xmlmodelTimerDateText = null;



                xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                if (xmlmodelJavaLangObjectNull) {


                    xmlmodelTimerDateText = xmlmodel.getTimerDateText();

                    xmlmodelTimerDateTextJavaLangObjectNull = (xmlmodelTimerDateText) != (null);
                    if (xmlmodelTimerDateTextJavaLangObjectNull) {




                        xmlmodelTimerDateText.set(((String) callbackArg_0));
                    }
                }
            }
        };
        public InverseBindingListener switchButtonAttrChanged = new InverseBindingListener() {
            // Reads the switch's state through BindingAdapterEx.isCheckNoEvent and stores it in
            // the model's timerSwitch, skipping a null model or field. Slot 5 observes that
            // ObservableBoolean, so a changed value marks bit 0x20. This listener is not installed
            // here; executeBindings hands it to BindingAdapterEx.setListeners.
            @Override
            public void onChange() {
                // Inverse of BindingAdapterEx.isCheckNoEvent(switchButton)
                //         is xmlmodel.timerSwitch.set((boolean) callbackArg_0)
                boolean callbackArg_0 = BindingAdapterEx.isCheckNoEvent(switchButton);
                // localize variables for thread safety
                // xmlmodel.timerSwitch != null
                boolean xmlmodelTimerSwitchJavaLangObjectNull = false;
                // xmlmodel.timerSwitch
                ObservableBoolean xmlmodelTimerSwitch = null;
                // xmlmodel
                TimersItemXmlMode xmlmodel = mXmlmodel;
                // xmlmodel != null
                boolean xmlmodelJavaLangObjectNull = false;



                xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                if (xmlmodelJavaLangObjectNull) {


                    xmlmodelTimerSwitch = xmlmodel.getTimerSwitch();

                    xmlmodelTimerSwitchJavaLangObjectNull = (xmlmodelTimerSwitch) != (null);
                    if (xmlmodelTimerSwitchJavaLangObjectNull) {




                        xmlmodelTimerSwitch.set(((boolean) callbackArg_0));
                    }
                }
            }
        };

    /**
     * mapBindings scans the inflated root into a nine-element array, one entry per index 0 to 8,
     * and the other constructor unpacks it.
     */
    public ItemTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the slot count, matching localFieldId cases 0 to 8 in onFieldChange.
        // ic_timer, ivStatu and the switch come from array entries 8, 4 and 3.
        super(bindingComponent, root, 9
            , (Solmeno2ImageView) bindings[8]
            , (Solmeno2ImageView) bindings[4]
            , (SwitchButton) bindings[3]
            );
        // Each setTag(null) clears the marker tag by which mapBindings located that view.
        this.ivStatu.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (Solmeno2ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Solmeno2ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.switchButton.setTag(null);
        // Ties this binding to the root view's tag, so a later lookup by that view finds this
        // binding.
        setRootTag(root);
        // Forces a first full bind before any model is set. With a null model every text is null,
        // the switch is off and every visibility-bound view is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask in
                // executeBindings contains it, e.g. 0x203 = 0x200 | 0x2 | 0x1, so every block
                // runs.
                mDirtyFlags = 0x200L;
        }
        // Only schedules the pass; executeBindings does the view work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists until
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((TimersItemXmlMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable TimersItemXmlMode Xmlmodel) {
        // Moves the slot 1 observer from the old model to the new one, or only drops it when the
        // argument is null. After this, only the current model's changes reach onXmlModelChange.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every mask except the 0x200-only one. A new model therefore refreshes
            // all values and listeners but does not reinstall the text watchers.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to what that
        // slot holds. The slots map to bits as follows: 0 sortBtnVis 0x1, 1 model 0x2, 2
        // timerDateText 0x4, 3 sortMode 0x8, 4 divideVisible 0x10, 5 timerSwitch 0x20, 6
        // timerNameText 0x40, 7 switchVis 0x80, 8 infoVis 0x100. Returning true asks for a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSortBtnVisChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlModelChange((TimersItemXmlMode) object, fieldId);
            case 2 :
                return onTimerDateTextChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onSortModeChange((ObservableBoolean) object, fieldId);
            case 4 :
                return onDivideVisibleChange((ObservableBoolean) object, fieldId);
            case 5 :
                return onSortModeVisChange((ObservableBoolean) object, fieldId);
            case 6 :
                return onTimerNameTextChange((ObservableField<String>) object, fieldId);
            case 7 :
                return onSwitchVisChange((ObservableBoolean) object, fieldId);
            case 8 :
                return onInfoVisChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSortBtnVisChange(ObservableBoolean SortBtnVis, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean or ObservableField reports on
        // set. Any other id is ignored and causes no rebind. Each handler below follows the same
        // rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelChange(TimersItemXmlMode XmlModel, int fieldId) {
        // For the model itself, only a change reported under field id 0 counts. A change it
        // reports under a specific property id does not refresh the row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimerDateTextChange(ObservableField<String> TimerDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortModeChange(ObservableBoolean SortMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChange(ObservableBoolean DivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortModeVisChange(ObservableBoolean SortModeVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimerNameTextChange(ObservableField<String> TimerNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSwitchVisChange(ObservableBoolean SwitchVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoVisChange(ObservableBoolean InfoVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int xmlmodelSortBtnVisViewVISIBLEViewGONE = 0;
        int xmlmodelSortModeViewVISIBLEViewGONE = 0;
        Drawable xmlmodelSortModeViewGETDrawableFromResourcesR_drawable_ic_sort_selectorR_drawable_ic_device_set_selector = null;
        View.OnLongClickListener xmlmodelSortClick = null;
        int xmlmodelInfoVisViewVISIBLEViewGONE = 0;
        int xmlmodelDivideVisibleViewVISIBLEViewGONE = 0;
        int xmlmodelSwitchVisViewVISIBLEViewGONE = 0;

        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives while views are
            // being updated sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // xmlmodel.timerCheck
        CompoundButton.OnCheckedChangeListener xmlmodelTimerCheck = null;
        // xmlmodel.infoVis
        ObservableBoolean xmlmodelInfoVis1 = null;
        // xmlmodel.editClick
        View.OnClickListener xmlmodelEditClick1 = null;
        // xmlmodel.divideVisible
        ObservableBoolean xmlmodelDivideVisible1 = null;
        // xmlmodel.topClick
        View.OnClickListener xmlmodelTopClick1 = null;
        // xmlmodel.switchVis
        ObservableBoolean xmlmodelSwitchVis1 = null;
        // xmlmodel.sortMode
        ObservableBoolean xmlmodelSortMode1 = null;
        // xmlmodel
        TimersItemXmlMode xmlmodel = mXmlmodel;
        // xmlmodel.timerNameText
        ObservableField<String> xmlmodelTimerNameText1 = null;
        // xmlmodel.timerNameText.get()
        String xmlmodelTimerNameTextGet = null;
        // xmlmodel.sortBtnVis
        ObservableBoolean xmlmodelSortBtnVis1 = null;
        // xmlmodel.sortBtnVis.get()
        boolean xmlmodelSortBtnVisGet1 = false;
        // xmlmodel.infoVis.get()
        boolean xmlmodelInfoVisGet1 = false;
        // xmlmodel.timerSwitch
        ObservableBoolean xmlmodelTimerSwitch1 = null;
        // xmlmodel.timerDateText
        ObservableField<String> xmlmodelTimerDateText1 = null;
        // xmlmodel.timerDateText.get()
        String xmlmodelTimerDateTextGet = null;
        // xmlmodel.sortMode.get()
        boolean xmlmodelSortModeGet1 = false;
        // xmlmodel.timerSwitch.get()
        boolean xmlmodelTimerSwitchGet1 = false;
        // xmlmodel.switchVis.get()
        boolean xmlmodelSwitchVisGet1 = false;
        // xmlmodel.divideVisible.get()
        boolean xmlmodelDivideVisibleGet1 = false;

        // 0x3ff covers the ten bits 0x1 to 0x200 that a slot change or invalidateAll can set. If
        // none is set, every value below keeps its default.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The listeners are plain getters, not observables. They are re-read only when the
            // model is replaced (0x2) or on a full invalidate (0x200).
            if ((dirtyFlags & 0x202L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.timerCheck
                    xmlmodelTimerCheck = xmlmodel.getTimerCheck();
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                    // read xmlmodel.editClick
                    xmlmodelEditClick1 = xmlmodel.getEditClick();
                    // read xmlmodel.topClick
                    xmlmodelTopClick1 = xmlmodel.getTopClick();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.sortBtnVis
                        xmlmodelSortBtnVis1 = xmlmodel.getSortBtnVis();
                    }
                    // Re-registers slot 0 on whichever ObservableBoolean the model returns now. A
                    // null model or null field passes null, which drops the previous observer. The
                    // blocks below repeat this for slots 2 to 8.
                    updateRegistration(0, xmlmodelSortBtnVis1);


                    // A missing field leaves the value false. The inverted test then gives ivStatu
                    // GONE for false and VISIBLE for true.
                    if (xmlmodelSortBtnVis1 != null) {
                        // read xmlmodel.sortBtnVis.get()
                        xmlmodelSortBtnVisGet1 = xmlmodelSortBtnVis1.get();
                    }

                    if((dirtyFlags & 0x203L) != 0) {
                        if(xmlmodelSortBtnVisGet1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                // read !xmlmodel.sortBtnVis.get() ? View.GONE : View.VISIBLE
                xmlmodelSortBtnVisViewVISIBLEViewGONE = ((!xmlmodelSortBtnVisGet1) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x206L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.timerDateText
                        xmlmodelTimerDateText1 = xmlmodel.getTimerDateText();
                    }
                    updateRegistration(2, xmlmodelTimerDateText1);


                    if (xmlmodelTimerDateText1 != null) {
                        // read xmlmodel.timerDateText.get()
                        xmlmodelTimerDateTextGet = xmlmodelTimerDateText1.get();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.sortMode
                        xmlmodelSortMode1 = xmlmodel.isSortMode();
                    }
                    updateRegistration(3, xmlmodelSortMode1);


                    // With sortMode true, mboundView6 is VISIBLE and ivStatu's background is
                    // ic_sort_selector. False or missing gives GONE and ic_device_set_selector.
                    // The drawable is resolved through ivStatu's context.
                    if (xmlmodelSortMode1 != null) {
                        // read xmlmodel.sortMode.get()
                        xmlmodelSortModeGet1 = xmlmodelSortMode1.get();
                    }

                    if((dirtyFlags & 0x20aL) != 0) {
                        if(xmlmodelSortModeGet1) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                // read xmlmodel.sortMode.get() ? View.VISIBLE : View.GONE
                xmlmodelSortModeViewVISIBLEViewGONE = ((xmlmodelSortModeGet1) ? (View.VISIBLE) : (View.GONE));
                // read xmlmodel.sortMode.get() ? R.drawable.ic_sort_selector : R.drawable.ic_device_set_selector
                xmlmodelSortModeViewGETDrawableFromResourcesR_drawable_ic_sort_selectorR_drawable_ic_device_set_selector = getDrawableFromResource(ivStatu, (xmlmodelSortModeGet1) ? (R.drawable.ic_sort_selector) : (R.drawable.ic_device_set_selector));
            }
            if ((dirtyFlags & 0x212L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible1 = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(4, xmlmodelDivideVisible1);


                    if (xmlmodelDivideVisible1 != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet1 = xmlmodelDivideVisible1.get();
                    }

                    if((dirtyFlags & 0x212L) != 0) {
                        if(xmlmodelDivideVisibleGet1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                xmlmodelDivideVisibleViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGet1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.timerSwitch
                        xmlmodelTimerSwitch1 = xmlmodel.getTimerSwitch();
                    }
                    // Slot 5 holds timerSwitch, so onFieldChange case 5 sets bit 0x20, which this
                    // block's mask 0x222 matches.
                    updateRegistration(5, xmlmodelTimerSwitch1);


                    if (xmlmodelTimerSwitch1 != null) {
                        // read xmlmodel.timerSwitch.get()
                        xmlmodelTimerSwitchGet1 = xmlmodelTimerSwitch1.get();
                    }
            }
            // For example, a set on timerNameText reports on slot 6 and leaves mDirtyFlags at
            // 0x40. 0x40 & 0x242 is non-zero, so this block re-reads the field, while 0x40 misses
            // every other mask. Only the name text view is updated.
            if ((dirtyFlags & 0x242L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.timerNameText
                        xmlmodelTimerNameText1 = xmlmodel.getTimerNameText();
                    }
                    updateRegistration(6, xmlmodelTimerNameText1);


                    if (xmlmodelTimerNameText1 != null) {
                        // read xmlmodel.timerNameText.get()
                        xmlmodelTimerNameTextGet = xmlmodelTimerNameText1.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.switchVis
                        xmlmodelSwitchVis1 = xmlmodel.getSwitchVis();
                    }
                    updateRegistration(7, xmlmodelSwitchVis1);


                    if (xmlmodelSwitchVis1 != null) {
                        // read xmlmodel.switchVis.get()
                        xmlmodelSwitchVisGet1 = xmlmodelSwitchVis1.get();
                    }

                    if((dirtyFlags & 0x282L) != 0) {
                        if(xmlmodelSwitchVisGet1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                // read xmlmodel.switchVis.get() ? View.VISIBLE : View.GONE
                xmlmodelSwitchVisViewVISIBLEViewGONE = ((xmlmodelSwitchVisGet1) ? (View.VISIBLE) : (View.GONE));
            }
            // infoVis drives mboundView5: true gives VISIBLE, false or missing gives GONE.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.infoVis
                        xmlmodelInfoVis1 = xmlmodel.isInfoVis();
                    }
                    updateRegistration(8, xmlmodelInfoVis1);


                    if (xmlmodelInfoVis1 != null) {
                        // read xmlmodel.infoVis.get()
                        xmlmodelInfoVisGet1 = xmlmodelInfoVis1.get();
                    }

                    if((dirtyFlags & 0x302L) != 0) {
                        if(xmlmodelInfoVisGet1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                // read xmlmodel.infoVis.get() ? View.VISIBLE : View.GONE
                xmlmodelInfoVisViewVISIBLEViewGONE = ((xmlmodelInfoVisGet1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x202L) != 0) {

            // Each apply block uses the same mask as its compute block, so a view is touched only
            // when its input was recomputed. ivStatu and the row root share editClick, a long
            // press on ivStatu gives sortClick, and mboundView6 gets topClick. A null model passes
            // null listeners, clearing them.
            this.ivStatu.setOnClickListener(xmlmodelEditClick1);
            this.ivStatu.setOnLongClickListener(xmlmodelSortClick);
            this.mboundView0.setOnClickListener(xmlmodelEditClick1);
            this.mboundView6.setOnClickListener(xmlmodelTopClick1);
            // The model's change listener and switchButtonAttrChanged go to
            // BindingAdapterEx.setListeners together, which installs them on the switch.
            BindingAdapterEx.setListeners(this.switchButton, xmlmodelTimerCheck, switchButtonAttrChanged);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            // Background and mboundView6 visibility both follow sortMode and are applied together
            // under its mask.
            ViewBindingAdapter.setBackground(this.ivStatu, xmlmodelSortModeViewGETDrawableFromResourcesR_drawable_ic_sort_selectorR_drawable_ic_device_set_selector);
            this.mboundView6.setVisibility(xmlmodelSortModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.ivStatu.setVisibility(xmlmodelSortBtnVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTimerNameTextGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Watchers are installed only under 0x200, so a model swap does not reinstall them.
            // The inverse listeners read mXmlmodel when they fire and so always write to the
            // current model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, timerNameViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, timerDateViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTimerDateTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView5.setVisibility(xmlmodelInfoVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            this.mboundView7.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // Applies timerSwitch through BindingAdapterEx.checkNoEvent. A missing model or field
            // gives false.
            BindingAdapterEx.checkNoEvent(this.switchButton, xmlmodelTimerSwitchGet1);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.switchButton.setVisibility(xmlmodelSwitchVisViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
