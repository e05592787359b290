/*
 * Binds a RollerXmlModel to the roller control layout. It wires the shared up and down click
 * listeners, switches the angle row, the secondary row and the two seek bars between visible and
 * gone, and picks button backgrounds from a few model flags. Each observable of the model is
 * registered under a local id; when one changes, onFieldChange sets its bit in mDirtyFlags and the
 * base class schedules a rebind. executeBindings then takes and clears those bits under a lock,
 * recomputes only the values whose inputs changed, and writes them to the views. Last, it runs the
 * three nested bindings, which receive the same model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel;

/**
 * Holds the slot tables used once per construction and the dirty-bit state shared by the change
 * handlers and executeBindings.
 */
public class FragmentRollerBaseBindingImpl extends FragmentRollerBaseBinding  {

    /**
     * Maps each container slot to the nested layouts it includes. Slot 0 (the root) holds the
     * title bar at slot 10, and slot 1 holds the status and bottom control layouts at slots 11 and
     * 12. Sixteen is the total slot count.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression. They go to slots 13 to 15, which still lets
     * the constructor fill the cntLay, seekBarXc and seekBarAngle fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {10},
            new int[] {com.solmeno.moogen.ui.R.layout.layout_titlebar_device});
        sIncludes.setIncludes(1, 
            new String[] {"device_cnt_status_layout", "roller_bottom_cnt_grp_layout"},
            new int[] {11, 12},
            new int[] {com.solmeno.moogen.ui.R.layout.device_cnt_status_layout,
                com.solmeno.moogen.ui.R.layout.roller_bottom_cnt_grp_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cntLay, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.seekBarXc, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.seekBarAngle, 15);
    }
    /**
     * Pending-change bits, one per watched source: 0x1 model, 0x2 bottomCntLay, 0x4
     * angleCntVisible, 0x8 statusTv, 0x10 veritcalMode, 0x20 xnLittlerCntVisible, 0x40
     * rightXcLittleCnt, 0x80 verticalBlindMode, 0x100 pushWindowMode, 0x200 pushWindowNoneXcMode,
     * 0x400 title, and 0x800 full invalidation. It starts at -1 (all bits set) and is read and
     * written under this object's monitor. Bits above 0x800 appear only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentRollerBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree and fills a 16-slot array. It uses sIncludes to create
        // the nested bindings and sViewsWithIds to place the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentRollerBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order is fixed by the mapping: slots 1 to 9 are the tagged bound views, 10 to 12
        // the nested bindings, and 13 to 15 the id-only views. The value 11 is the number of local
        // ids, 0 to 10, that onFieldChange dispatches.
        super(bindingComponent, root, 11
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solmeno.moogen.ui.databinding.RollerBottomCntGrpLayoutBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solmeno.curtain.controls.CurtainSeekBar) bindings[2]
            , (com.solmeno.curtain.controls.PushWindowView) bindings[3]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[15]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[14]
            , (com.solmeno.moogen.ui.databinding.DeviceCntStatusLayoutBinding) bindings[11]
            , (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The tags only served to locate bound views during mapping, so they are cleared once the
        // views are held in fields.
        this.angleBtBottom.setTag(null);
        this.angleBtTop.setTag(null);
        this.angleLay.setTag(null);
        this.cntLay1.setTag(null);
        this.curtainSeek.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushWinSeekbar.setTag(null);
        this.xcBtBottom.setTag(null);
        this.xcBtTop.setTag(null);
        this.xcLay.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces a first full pass, so every view value is computed on the first executeBindings
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough. 0x800 is in every source mask tested in
                // executeBindings (0x805, 0xa21, 0x8d1, 0x851, 0x801, 0x901), so one pass
                // recomputes every value.
                mDirtyFlags = 0x800L;
        }
        // Nested bindings are invalidated as well, because their views are written only by their
        // own passes.
        title.invalidateAll();
        statusTv.invalidateAll();
        bottomCntLay.invalidateAll();
        requestRebind();
    }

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
        if (bottomCntLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model, the same id passed to notifyPropertyChanged in setXmlmodel.
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel Xmlmodel) {
        // Moves the change listener from the previous model to this one under local id 0, so later
        // edits to the old model no longer mark this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Only bit 0x1 is set, but it is in every source mask. The next pass therefore
            // re-reads every observable from the new model and re-registers those whose branch it
            // reaches.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 1, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the local id under which the changed object was registered and casts it to the
        // type registered there. Ids outside 0 to 10 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel) object, fieldId);
            case 1 :
                return onBottomCntLayChanged((com.solmeno.moogen.ui.databinding.RollerBottomCntGrpLayoutBinding) object, fieldId);
            case 2 :
                return onAngleCntVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onStatusTvChanged((com.solmeno.moogen.ui.databinding.DeviceCntStatusLayoutBinding) object, fieldId);
            case 4 :
                return onVeritcalModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onXnLittlerCntVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onRightXcLittleCntChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onVerticalBlindModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onPushWindowModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onPushWindowNoneXcModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onTitleChanged((com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel Xmlmodel, int fieldId) {
        // Only field id 0 marks the model dirty; any other fieldId returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomCntLayChanged(com.solmeno.moogen.ui.databinding.RollerBottomCntGrpLayoutBinding BottomCntLay, int fieldId) {
        // Sets bit 0x2 for the nested binding. No mask in executeBindings includes 0x2, so that
        // binding's own pass, run at the end, does its work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAngleCntVisibleChanged(android.databinding.ObservableBoolean AngleCntVisible, int fieldId) {
        // Each ObservableBoolean handler follows this shape: field id 0 sets that flag's own bit,
        // from 0x4 here up to 0x200 for pushWindowNoneXcMode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusTvChanged(com.solmeno.moogen.ui.databinding.DeviceCntStatusLayoutBinding StatusTv, int fieldId) {
        // The statusTv and title handlers mirror bottomCntLay, with bits 0x8 and 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVeritcalModeChanged(android.databinding.ObservableBoolean VeritcalMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXnLittlerCntVisibleChanged(android.databinding.ObservableBoolean XnLittlerCntVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRightXcLittleCntChanged(android.databinding.ObservableBoolean RightXcLittleCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVerticalBlindModeChanged(android.databinding.ObservableBoolean VerticalBlindMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPushWindowModeChanged(android.databinding.ObservableBoolean PushWindowMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPushWindowNoneXcModeChanged(android.databinding.ObservableBoolean PushWindowNoneXcMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model. A null model leaves every flag false and
        // every listener null.
        RollerXmlModel xmlmodel = mXmlmodel;
        int angleLayVisibility;
        boolean xnLittlerCntVisibleGet;
        boolean rightXcLittleCntGet;
        View.OnClickListener angleUpClick;
        View.OnClickListener angleDownClick;
        int pushWinSeekbarVisibility;
        int curtainSeekVisibility;

        // 0xbf5 covers the model, full invalidation and every observable bit except those of the
        // nested bindings (0x2, 0x8, 0x400). If none of these is set, all locals get neutral
        // defaults and no guarded view write below fires.
        if ((dirtyFlags & 0xbf5L) != 0) {

            if ((dirtyFlags & 0x805L) != 0) {
                    ObservableBoolean angleCntVisible = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.angleCntVisible
                        angleCntVisible = xmlmodel.getAngleCntVisible();
                    }
                    // Registering a null observable clears whatever was held under id 2, so a
                    // model without this field stops reporting changes through the old one.
                    updateRegistration(2, angleCntVisible);

                    boolean angleCntVisibleGet = false;
                    if (angleCntVisible != null) {
                        // read xmlmodel.angleCntVisible.get()
                        angleCntVisibleGet = angleCntVisible.get();
                    }

                    if ((dirtyFlags & 0x805L) != 0) {
                        if(angleCntVisibleGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // Example: angleCntVisible true gives View.VISIBLE for angleLay; false, or a
                    // null model, gives View.GONE.
                    angleLayVisibility = angleCntVisibleGet ? View.VISIBLE : View.GONE;
            }
            else {
                    angleLayVisibility = 0;
            }

            // 0xa21 is the model, pushWindowNoneXcMode, xnLittlerCntVisible or full invalidation.
            // pushWindowNoneXcMode is included because xcLay's visibility, written under this same
            // mask, depends on it.
            if ((dirtyFlags & 0xa21L) != 0) {
                    ObservableBoolean xnLittlerCntVisible = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.xnLittlerCntVisible
                        xnLittlerCntVisible = xmlmodel.getXnLittlerCntVisible();
                    }
                    updateRegistration(5, xnLittlerCntVisible);

                    xnLittlerCntVisibleGet = false;
                    if (xnLittlerCntVisible != null) {
                        // read xmlmodel.xnLittlerCntVisible.get()
                        xnLittlerCntVisibleGet = xnLittlerCntVisible.get();
                    }

                    if ((dirtyFlags & 0xa21L) != 0) {
                        if(xnLittlerCntVisibleGet) {
                                // Bit 0x8000000 records that xnLittlerCntVisible is true, and it
                                // is the only path that later allows pushWindowNoneXcMode to be
                                // read.
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
            }
            else {
                    xnLittlerCntVisibleGet = false;
            }

            // 0x8d1 adds verticalBlindMode and veritcalMode to the rightXcLittleCnt inputs because
            // the angle button backgrounds depend on all three. 0x851, without verticalBlindMode,
            // covers the xc buttons.
            if ((dirtyFlags & 0x8d1L) != 0) {
                    ObservableBoolean rightXcLittleCnt = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.rightXcLittleCnt
                        rightXcLittleCnt = xmlmodel.getRightXcLittleCnt();
                    }
                    updateRegistration(6, rightXcLittleCnt);

                    rightXcLittleCntGet = false;
                    if (rightXcLittleCnt != null) {
                        // read xmlmodel.rightXcLittleCnt.get()
                        rightXcLittleCntGet = rightXcLittleCnt.get();
                    }

                    if ((dirtyFlags & 0x851L) != 0) {
                        if(rightXcLittleCntGet) {
                                // With rightXcLittleCnt true, 0x8000 and 0x20000000 request the
                                // colored xc button backgrounds, which depend on veritcalMode.
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8d1L) != 0) {
                        if(rightXcLittleCntGet) {
                                // Likewise, 0x800000000 and 0x20000000000 request the
                                // veritcalMode-dependent selectors for the top and bottom angle
                                // buttons.
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
            }
            else {
                    rightXcLittleCntGet = false;
            }

            // Both listeners are read together and shared: angleUpClick goes to angleBtTop and
            // xcBtTop, and angleDownClick goes to angleBtBottom and xcBtBottom.
            if ((dirtyFlags & 0x801L) != 0 && xmlmodel != null) {
                    // read xmlmodel.angleUpClick and xmlmodel.angleDownClick
                    angleUpClick = xmlmodel.getAngleUpClick();
                    angleDownClick = xmlmodel.getAngleDownClick();
            }
            else {
                    angleUpClick = null;
                    angleDownClick = null;
            }

            if ((dirtyFlags & 0x901L) != 0) {
                    ObservableBoolean pushWindowMode = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.pushWindowMode
                        pushWindowMode = xmlmodel.getPushWindowMode();
                    }
                    updateRegistration(8, pushWindowMode);

                    boolean pushWindowModeGet = false;
                    if (pushWindowMode != null) {
                        // read xmlmodel.pushWindowMode.get()
                        pushWindowModeGet = pushWindowMode.get();
                    }

                    if ((dirtyFlags & 0x901L) != 0) {
                        if(pushWindowModeGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                    // The two seek bars are exclusive: pushWindowMode true shows pushWinSeekbar
                    // and hides curtainSeek, and false does the opposite.
                    pushWinSeekbarVisibility = pushWindowModeGet ? View.VISIBLE : View.GONE;
                    curtainSeekVisibility = pushWindowModeGet ? View.GONE : View.VISIBLE;
            }
            else {
                    curtainSeekVisibility = 0;
                    pushWinSeekbarVisibility = 0;
            }
        }
        else {
            angleUpClick = null;
            angleDownClick = null;
            rightXcLittleCntGet = false;
            curtainSeekVisibility = 0;
            xnLittlerCntVisibleGet = false;
            pushWinSeekbarVisibility = 0;
            angleLayVisibility = 0;
        }

        Drawable xcBtBottomBackground;
        Drawable xcBtTopColorBackground;
        boolean veritcalModeGet;
        int xcLayVisibility;
        // Entered only when a branch bit above asks for a veritcalMode- or
        // pushWindowNoneXcMode-dependent value. veritcalMode is read only when rightXcLittleCnt is
        // true.
        if ((dirtyFlags & 0x20828008000L) != 0) {
            if ((dirtyFlags & 0x20820008000L) != 0) {
                    ObservableBoolean veritcalMode = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.veritcalMode
                        veritcalMode = xmlmodel.getVeritcalMode();
                    }
                    updateRegistration(4, veritcalMode);

                    veritcalModeGet = false;
                    if (veritcalMode != null) {
                        // read xmlmodel.veritcalMode.get()
                        veritcalModeGet = veritcalMode.get();
                    }

                    if ((dirtyFlags & 0x20000000L) != 0) {
                        if(veritcalModeGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x20000000000L) != 0) {
                        if(veritcalModeGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x800000000L) != 0) {
                        if(veritcalModeGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8000L) != 0) {
                        if(veritcalModeGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                    if ((dirtyFlags & 0x20000000L) != 0) {
                        // Top xc button: veritcalMode true gives bg_light_color_up and false gives
                        // bg_light_color_down. The bottom button below gets the opposite pair.
                        xcBtTopColorBackground = getDrawableFromResource(xcBtTop, veritcalModeGet ? R.drawable.bg_light_color_up : R.drawable.bg_light_color_down);
                    }
                    else {
                        xcBtTopColorBackground = null;
                    }
                    if ((dirtyFlags & 0x8000L) != 0) {
                        xcBtBottomBackground = getDrawableFromResource(xcBtBottom, veritcalModeGet ? R.drawable.bg_light_color_down : R.drawable.bg_light_color_up);
                    }
                    else {
                        xcBtBottomBackground = null;
                    }
            }
            else {
                    xcBtTopColorBackground = null;
                    xcBtBottomBackground = null;
                    veritcalModeGet = false;
            }

            // only read when xnLittlerCntVisible is true
            if ((dirtyFlags & 0x8000000L) != 0) {
                    ObservableBoolean pushWindowNoneXcMode = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.pushWindowNoneXcMode
                        pushWindowNoneXcMode = xmlmodel.getPushWindowNoneXcMode();
                    }
                    updateRegistration(9, pushWindowNoneXcMode);

                    boolean pushWindowNoneXcModeGet = false;
                    if (pushWindowNoneXcMode != null) {
                        // read xmlmodel.pushWindowNoneXcMode.get()
                        pushWindowNoneXcModeGet = pushWindowNoneXcMode.get();
                    }

                    if ((dirtyFlags & 0x8000000L) != 0) {
                        if(pushWindowNoneXcModeGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // Example: with xnLittlerCntVisible true, pushWindowNoneXcMode true gives
                    // View.GONE for xcLay, and false gives View.VISIBLE.
                    xcLayVisibility = pushWindowNoneXcModeGet ? View.GONE : View.VISIBLE;
            }
            else {
                    xcLayVisibility = 0;
            }
        }
        else {
            xcBtBottomBackground = null;
            xcBtTopColorBackground = null;
            xcLayVisibility = 0;
            veritcalModeGet = false;
        }

        Drawable xcBtTopBackground;
        // With rightXcLittleCnt false, both xc buttons get fixed selectors (bottom
        // angle_vertical_left_selector, top angle_vertical_right_selector). With it true, they
        // keep the veritcalMode-based colors computed above.
        if ((dirtyFlags & 0x851L) != 0) {
            if (!rightXcLittleCntGet) {
                xcBtBottomBackground = getDrawableFromResource(xcBtBottom, R.drawable.angle_vertical_left_selector);
            }
            xcBtTopBackground = !rightXcLittleCntGet ? getDrawableFromResource(xcBtTop, R.drawable.angle_vertical_right_selector) : xcBtTopColorBackground;
        }
        else {
            xcBtBottomBackground = null;
            xcBtTopBackground = null;
        }

        if ((dirtyFlags & 0xa21L) != 0) {
            // xnLittlerCntVisible false forces xcLay to GONE. In that case pushWindowNoneXcMode
            // was not read in this pass.
            if (!xnLittlerCntVisibleGet) {
                xcLayVisibility = View.GONE;
            }
        }
        else {
            xcLayVisibility = 0;
        }

        Drawable angleBtBottomSelector;
        Drawable angleBtTopSelector;
        // The branch bits 0x100000 and 0x40000000 exist only when rightXcLittleCnt is true and
        // veritcalMode is false. That is the one case where verticalBlindMode picks the angle
        // selectors, so it is read only then.
        if ((dirtyFlags & 0x40100000L) != 0) {
            ObservableBoolean verticalBlindMode = null;
            if (xmlmodel != null) {
                // read xmlmodel.verticalBlindMode
                verticalBlindMode = xmlmodel.getVerticalBlindMode();
            }
            updateRegistration(7, verticalBlindMode);

            boolean verticalBlindModeGet = false;
            if (verticalBlindMode != null) {
                // read xmlmodel.verticalBlindMode.get()
                verticalBlindModeGet = verticalBlindMode.get();
            }

            if ((dirtyFlags & 0x100000L) != 0) {
                if(verticalBlindModeGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if(verticalBlindModeGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

            // Example: verticalBlindMode true gives angle_hori_right_selector for the bottom and
            // angle_hori_left_selector for the top. False gives angle_vertical_right_selector and
            // angle_vertical_left_selector respectively.
            if ((dirtyFlags & 0x100000L) != 0) {
                angleBtBottomSelector = getDrawableFromResource(angleBtBottom, verticalBlindModeGet ? R.drawable.angle_hori_right_selector : R.drawable.angle_vertical_right_selector);
            }
            else {
                angleBtBottomSelector = null;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (verticalBlindModeGet) {
                    angleBtTopSelector = getDrawableFromResource(angleBtTop, R.drawable.angle_hori_left_selector);
                }
                else {
                    angleBtTopSelector = getDrawableFromResource(angleBtTop, R.drawable.angle_vertical_left_selector);
                }
            }
            else {
                angleBtTopSelector = null;
            }
        }
        else {
            angleBtTopSelector = null;
            angleBtBottomSelector = null;
        }

        // veritcalMode true sets the bottom to angle_vertical_left_selector and, below, the top to
        // angle_vertical_right_selector. That is the reverse of the non-blind, veritcalMode-false
        // pair.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (veritcalModeGet) {
                angleBtBottomSelector = getDrawableFromResource(angleBtBottom, R.drawable.angle_vertical_left_selector);
            }
        }
        else {
            angleBtBottomSelector = null;
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (veritcalModeGet) {
                angleBtTopSelector = getDrawableFromResource(angleBtTop, R.drawable.angle_vertical_right_selector);
            }
        }
        else {
            angleBtTopSelector = null;
        }

        // Angle button backgrounds: rightXcLittleCnt false gives bg_light_color_up on top and
        // bg_light_color_down on bottom, and true uses the selectors chosen above. The flag is
        // computed once and shared by the calculation and the write below.
        boolean angleBackgroundDirty = (dirtyFlags & 0x8d1L) != 0;
        Drawable angleBtBottomBackground;
        Drawable angleBtTopBackground;
        if (angleBackgroundDirty) {
            angleBtTopBackground = !rightXcLittleCntGet ? getDrawableFromResource(angleBtTop, R.drawable.bg_light_color_up) : angleBtTopSelector;
            angleBtBottomBackground = rightXcLittleCntGet ? angleBtBottomSelector : getDrawableFromResource(angleBtBottom, R.drawable.bg_light_color_down);
        }
        else {
            angleBtBottomBackground = null;
            angleBtTopBackground = null;
        }

        if (angleBackgroundDirty) {
            ViewBindingAdapter.setBackground(this.angleBtBottom, angleBtBottomBackground);
            ViewBindingAdapter.setBackground(this.angleBtTop, angleBtTopBackground);
        }
        // A model change or full invalidation rewires all four click listeners and hands the same
        // model to the three nested bindings.
        if ((dirtyFlags & 0x801L) != 0) {
            this.angleBtBottom.setOnClickListener(angleDownClick);
            this.angleBtTop.setOnClickListener(angleUpClick);
            this.bottomCntLay.setXmlmodel(xmlmodel);
            this.statusTv.setXmlmodel(xmlmodel);
            this.title.setXmlmodel(xmlmodel);
            this.xcBtBottom.setOnClickListener(angleDownClick);
            this.xcBtTop.setOnClickListener(angleUpClick);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Each view write below is guarded by the same mask that computed its value, so
            // unchanged views are not touched.
            this.angleLay.setVisibility(angleLayVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.curtainSeek.setVisibility(curtainSeekVisibility);
            this.pushWinSeekbar.setVisibility(pushWinSeekbarVisibility);
        }
        // The xc backgrounds share mask 0x851 with their calculation at the rightXcLittleCnt step
        // above.
        if ((dirtyFlags & 0x851L) != 0) {
            ViewBindingAdapter.setBackground(this.xcBtBottom, xcBtBottomBackground);
            ViewBindingAdapter.setBackground(this.xcBtTop, xcBtTopBackground);
        }
        if ((dirtyFlags & 0xa21L) != 0) {
            this.xcLay.setVisibility(xcLayVisibility);
        }
        // Nested bindings run after this binding's views are set, so they use the model handed to
        // them earlier in the same pass.
        executeBindingsOn(title);
        executeBindingsOn(statusTv);
        executeBindingsOn(bottomCntLay);
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each nested binding, so all four share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
        this.statusTv.setLifecycleOwner(lifecycleOwner);
        this.bottomCntLay.setLifecycleOwner(lifecycleOwner);
    }
}
