/*
 * Binds the layout to a NoneRouteRollerXmlModel with Android data binding. The model supplies
 * click listeners for three radio buttons and two angle buttons, and ObservableBoolean flags for
 * each button's checked state, the angle panel's visibility and a vertical mode; both included
 * layouts receive the same model. Every setter and observable callback only ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, reads only the model values whose bits are set, re-registers the observables it read
 * and pushes the results to the views and the included bindings. A null model gives null
 * listeners, unchecked buttons, a hidden angle panel and horizontal backgrounds.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentNoneRouteRollerBindingImpl extends FragmentNoneRouteRollerBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: index 0 is the root, 1–7 are tagged views, 8 and 9 are the
        // included layouts nested in views 0 and 1, and 10–12 are views found by id. The
        // constructor's casts depend on exactly this numbering.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {8},
            new int[] {R.layout.layout_titlebar_device});
        sIncludes.setIncludes(1, 
            new String[] {"device_cnt_status_layout"},
            new int[] {9},
            new int[] {R.layout.device_cnt_status_layout});
        // Views that have an id but no binding expression are found by id and stored at these
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cntLay, 10);
        sViewsWithIds.put(R.id.cntRgp, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final LinearLayoutCompat mboundView2;
    @NonNull
    public final android.widget.ImageButton mboundView6;
    @NonNull
    public final android.widget.ImageButton mboundView7;

    /**
     * Resolves the root's view tree into the 13-slot array described by sIncludes and
     * sViewsWithIds, then hands that array to the second constructor.
     */
    public FragmentNoneRouteRollerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentNoneRouteRollerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots are reserved, matching local field ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.support.v7.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[12]
            , (DeviceCntStatusLayoutBinding) bindings[9]
            , (LayoutTitlebarDeviceBinding) bindings[8]
            );
        // Clearing the tags that marked bound views leaves each view's tag free for other use; the
        // root instead gets this binding as its tag through setRootTag.
        this.angleLay.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.rbDown.setTag(null);
        this.rbStop.setTag(null);
        this.rbUp.setTag(null);
        setRootTag(root);
        // Forces a first full bind, because invalidateAll sets 0x100 and every mask in
        // executeBindings includes that bit.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100, the bit that every condition in executeBindings tests.
     * It also invalidates both included bindings so that they rebind in full on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        title.invalidateAll();
        statusTv.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending bindings; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (statusTv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the only id accepted here. Any other id returns false, so the caller knows
     * the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.moto.xmlmodel.NoneRouteRollerXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is pointed at the new model so its change callbacks reach onXmlmodelChanged; a
     * previous model in that slot stops being observed. Bit 0x1 is in every value mask of
     * executeBindings, so a new model recomputes all listeners, flags and drawables.
     * notifyPropertyChanged(1) tells observers of this binding that the variable changed.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.moto.xmlmodel.NoneRouteRollerXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        statusTv.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 is the model, 1–4 and 7 are
     * the observable booleans registered in executeBindings, and 5 and 6 are dispatched as the
     * included bindings. An unknown slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.moto.xmlmodel.NoneRouteRollerXmlModel) object, fieldId);
            case 1 :
                return onAngleCntVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onStopCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onUpCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onDownCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onTitlebarChanged((LayoutTitlebarDeviceBinding) object, fieldId);
            case 6 :
                return onDeviceCntStatusChanged((DeviceCntStatusLayoutBinding) object, fieldId);
            case 7 :
                return onVerticalModeChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0, meaning the whole object changed, marks the model dirty
     * and returns true to request a rebind. A notification that names a single property returns
     * false and leaves the views unchanged.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.moto.xmlmodel.NoneRouteRollerXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 occurs only in masks 0x19f and 0x103, so a change here re-reads angleCntVisible and
     * resets angleLay's visibility without touching listeners or buttons.
     */
    public final boolean onAngleCntVisibleChanged(android.databinding.ObservableBoolean AngleCntVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 occurs only in masks 0x19f and 0x105, so toggling stop re-reads stopChecked and
     * re-checks rbStop alone.
     */
    public final boolean onStopCheckedChanged(android.databinding.ObservableBoolean StopChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects mask 0x109 and updates rbUp only.
     */
    public final boolean onUpCheckedChanged(android.databinding.ObservableBoolean UpChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects mask 0x111 and updates rbDown only.
     */
    public final boolean onDownCheckedChanged(android.databinding.ObservableBoolean DownChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x20 and 0x40 stay in mDirtyFlags, so hasPendingBindings reports true until the next
     * executeBindings clears them.
     */
    public final boolean onTitlebarChanged(LayoutTitlebarDeviceBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeviceCntStatusChanged(DeviceCntStatusLayoutBinding DeviceCntStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects mask 0x181, which reloads the backgrounds of both angle buttons.
     */
    public final boolean onVerticalModeChanged(android.databinding.ObservableBoolean VerticalMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it under the lock, so a change that arrives while views are
     * being updated sets a fresh bit and causes another pass instead of being lost. Each hex mask
     * ORs one observable's bit with 0x1 (model replaced) and 0x100 (invalidateAll). For example,
     * toggling upChecked sets 0x8, which passes 0x19f and 0x109 but not 0x101, so only upChecked
     * is re-read and only rbUp is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean StopCheckedGet = false;
        boolean UpCheckedGet = false;
        android.graphics.drawable.Drawable angleCntBgAngleLeft = null;
        // Every local starts at null, false or 0, so a null model or a null observable falls
        // through to null listeners, unchecked buttons and GONE.
        com.it2.solmeno.module.control.moto.xmlmodel.NoneRouteRollerXmlModel xmlmodel = mXmlmodel;
        int xmlmodelAngleCntVisibleViewVisibleViewGone = 0;
        android.view.View.OnClickListener xmlmodelAngleDownClickJavaLangObjectNullXmlmodelAngleDownClick = null;
        android.view.View.OnClickListener xmlmodelUpClickJavaLangObjectNullXmlmodelUpClick = null;
        android.view.View.OnClickListener xmlmodelDownClickJavaLangObjectNullXmlmodelDownClick = null;
        android.view.View.OnClickListener xmlmodelAngleUpClickJavaLangObjectNullXmlmodelAngleUpClick = null;
        boolean DownCheckedGet = false;
        android.databinding.ObservableBoolean xmlmodelDownChecked = null;
        android.graphics.drawable.Drawable angleCntBgAngleRight = null;
        android.databinding.ObservableBoolean xmlmodelAngleCntVisible = null;
        boolean AngleCntVisibleGet = false;
        android.databinding.ObservableBoolean xmlmodelStopChecked = null;
        boolean VeritcalModeGet = false;
        android.databinding.ObservableBoolean xmlmodelVeritcalMode = null;
        android.view.View.OnClickListener xmlmodelStopClickJavaLangObjectNullXmlmodelStopClick = null;
        android.databinding.ObservableBoolean xmlmodelUpChecked = null;

        // 0x19f covers every bit that feeds a computed value. It leaves out 0x20 and 0x40 because
        // nothing is read from the included bindings here.
        if ((dirtyFlags & 0x19fL) != 0) {

            // Listeners come from plain getters, not observables, so they are refreshed only when
            // the model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x101L) != 0)
                    && (xmlmodel != null)) {
                // read xmlmodel::getUpClick
                xmlmodelUpClickJavaLangObjectNullXmlmodelUpClick = xmlmodel.getUpClick();
                // read xmlmodel::getAngleUpClick
                xmlmodelAngleUpClickJavaLangObjectNullXmlmodelAngleUpClick = xmlmodel.getAngleUpClick();
                // read xmlmodel::getDownClick
                xmlmodelDownClickJavaLangObjectNullXmlmodelDownClick = xmlmodel.getDownClick();
                // read xmlmodel::getStopClick
                xmlmodelStopClickJavaLangObjectNullXmlmodelStopClick = xmlmodel.getStopClick();
                // read xmlmodel::getAngleDownClick
                xmlmodelAngleDownClickJavaLangObjectNullXmlmodelAngleDownClick = xmlmodel.getAngleDownClick();
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.angleCntVisible
                        xmlmodelAngleCntVisible = xmlmodel.getAngleCntVisible();
                    }
                    // Registering slot 1 on every pass moves the listener to whichever observable
                    // the model now returns, or drops it when that observable is null.
                    updateRegistration(1, xmlmodelAngleCntVisible);


                    if (xmlmodelAngleCntVisible != null) {
                        // read xmlmodel.angleCntVisible.get()
                        AngleCntVisibleGet = xmlmodelAngleCntVisible.get();
                    }
                // Bits 0x2000 and 0x4000 record the branch taken only in the local copy; later
                // steps of this method don't test them.
                if((dirtyFlags & 0x103L) != 0) {
                    if(AngleCntVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read xmlmodel.angleCntVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelAngleCntVisibleViewVisibleViewGone = ((AngleCntVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.stopChecked
                        xmlmodelStopChecked = xmlmodel.getStopChecked();
                    }
                    // Slot 2 follows stopChecked. With a null model StopCheckedGet stays false, so
                    // rbStop ends up unchecked.
                    updateRegistration(2, xmlmodelStopChecked);


                    if (xmlmodelStopChecked != null) {
                        // read xmlmodel.stopChecked.get()
                        StopCheckedGet = xmlmodelStopChecked.get();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.upChecked
                        xmlmodelUpChecked = xmlmodel.getUpChecked();
                    }
                    // Slot 3 follows upChecked, in the same way as slot 2.
                    updateRegistration(3, xmlmodelUpChecked);


                    if (xmlmodelUpChecked != null) {
                        // read xmlmodel.upChecked.get()
                        UpCheckedGet = xmlmodelUpChecked.get();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.downChecked
                        xmlmodelDownChecked = xmlmodel.getDownChecked();
                    }
                    // Slot 4 follows downChecked; a null observable leaves DownCheckedGet false.
                    updateRegistration(4, xmlmodelDownChecked);


                    if (xmlmodelDownChecked != null) {
                        // read xmlmodel.downChecked.get()
                        DownCheckedGet = xmlmodelDownChecked.get();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.veritcalMode
                        xmlmodelVeritcalMode = xmlmodel.getVeritcalMode();
                    }
                    // veritcalMode uses slot 7, matching case 7 in onFieldChange.
                    updateRegistration(7, xmlmodelVeritcalMode);


                    if (xmlmodelVeritcalMode != null) {
                        // read xmlmodel.veritcalMode.get()
                        VeritcalModeGet = xmlmodelVeritcalMode.get();
                    }
                // Vertical mode swaps the pairing: mboundView6 gets angle_vertical_right_selector
                // and mboundView7 gets angle_vertical_left_selector. Horizontal mode gives
                // mboundView6 the left selector and mboundView7 the right one.
                if((dirtyFlags & 0x181L) != 0) {
                    if(VeritcalModeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // background of the angle-down button depends on the layout orientation
                angleCntBgAngleRight = getDrawableFromResource(mboundView7, ((VeritcalModeGet) ? (R.drawable.angle_vertical_left_selector) : (R.drawable.angle_hori_right_selector)));
                // background of the angle-up button depends on the layout orientation
                angleCntBgAngleLeft = getDrawableFromResource(mboundView6, ((VeritcalModeGet) ? (R.drawable.angle_vertical_right_selector) : (R.drawable.angle_hori_left_selector)));
            }
        }

        // angleLay is VISIBLE only when angleCntVisible is true. A false value or a missing
        // observable hides it with GONE, so it takes no space.
        if ((dirtyFlags & 0x103L) != 0) {

            this.angleLay.setVisibility(xmlmodelAngleCntVisibleViewVisibleViewGone);
        }
        // Both backgrounds are applied together, because one vertical-mode value decides both of
        // them.
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView6, angleCntBgAngleLeft);
            ViewBindingAdapter.setBackground(this.mboundView7, angleCntBgAngleRight);
        }
        // The included bindings get the model only under 0x101, when the model is replaced or
        // everything is invalidated, and not when one of its observables changes.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView6.setOnClickListener(xmlmodelAngleUpClickJavaLangObjectNullXmlmodelAngleUpClick);
            this.mboundView7.setOnClickListener(xmlmodelAngleDownClickJavaLangObjectNullXmlmodelAngleDownClick);
            this.rbDown.setOnClickListener(xmlmodelDownClickJavaLangObjectNullXmlmodelDownClick);
            this.rbStop.setOnClickListener(xmlmodelStopClickJavaLangObjectNullXmlmodelStopClick);
            this.rbUp.setOnClickListener(xmlmodelUpClickJavaLangObjectNullXmlmodelUpClick);
            this.statusTv.setXmlmodel(xmlmodel);
            title.setXmlmodel(xmlmodel);
        }
        // Each radio button is checked from its own observable, so the model alone decides which
        // of up, stop and down appear checked.
        if ((dirtyFlags & 0x111L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbDown, DownCheckedGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbStop, StopCheckedGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbUp, UpCheckedGet);
        }
        // Runs the included bindings' pending work now, after they have been given the model,
        // rather than waiting for their own scheduled pass.
        executeBindingsOn(title);
        executeBindingsOn(statusTv);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
