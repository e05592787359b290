/*
 * Binds one settings screen to a MotoParameterXmlModel. Observable booleans on the model set
 * views' visibility or pick a row's background, observable strings become label text, and the
 * model's click listeners are attached to rows. The constructor resolves 62 view slots, keeps 51
 * untagged views in fields, passes 11 id-bearing views to the superclass, and then marks
 * everything dirty. setXmlmodel and onFieldChange record changes as bits in mDirtyFlags: bit N
 * stands for local field N, and bit 52 means rebind everything. executeBindings takes and clears
 * those bits under the lock, recomputes only the values whose masks meet them, re-registers
 * observers on the observables the model returns now, and writes the results to the views. Every
 * mask includes bit 1, so replacing the model re-reads every value.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.moto.xmlmodel.MotoParameterXmlModel;

public class ActivityMotoParameterSettingBindingImpl extends ActivityMotoParameterSettingBinding  {

    /**
     * Always null here, so mapBindings is given no included layouts to resolve and every slot is
     * filled from this layout's own views.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 51 to 61 of the bindings array. mapBindings stores each view
     * that has one of these ids at that slot. The constructor then reads exactly those slots to
     * hand the switches and the scroll view to the superclass, so a slot number changed here must
     * change there too.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null is a legal value for this argument of mapBindings; it only means there is no
        // include table to consult.
        sIncludes = null;
        // Filled once in the static initializer and never changed afterwards; each instance reads
        // the same table when its views are resolved.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 51 to 61 come after the 51 untagged slots 0 to 50. That is why the slot count
        // passed to mapBindings is 62.
        sViewsWithIds.put(R.id.scrollView, 51);
        sViewsWithIds.put(R.id.timeIntervalSwitch, 52);
        sViewsWithIds.put(R.id.controlSwitch, 53);
        sViewsWithIds.put(R.id.resistanceSwitch, 54);
        sViewsWithIds.put(R.id.openLimitSwitch, 55);
        sViewsWithIds.put(R.id.closeLimitSwitch, 56);
        sViewsWithIds.put(R.id.handdrawnSwitch, 57);
        sViewsWithIds.put(R.id.alarmSwitch, 58);
        sViewsWithIds.put(R.id.innerAlarmSwitch, 59);
        sViewsWithIds.put(R.id.outerAlarmSwitch, 60);
        sViewsWithIds.put(R.id.alarmSoundSwitch, 61);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shares its visibility with mboundView2. Both follow allowDeviceSet (local field 40) and are
     * VISIBLE only when that boolean is true; a null model or observable gives GONE.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView1;
    /**
     * A clickable row driven by three inputs: its background from doubleRotationDivideVis (field
     * 39), its visibility from doubleRotation (field 44), and its listener from
     * getDeviceSteeringClick on the model.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    /**
     * A TextView subclass whose text is the value of the deviceSteering string (field 34). The
     * text goes null when the model or that observable is null.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView11;
    /**
     * A row whose visibility follows timeDoubleRotation (field 7); its click listener comes from
     * getSteeringTimeClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    /**
     * A label showing the steeringTime string (field 46); only a bit-46, bit-1 or bit-52 change
     * rewrites it.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView13;
    /**
     * Shares its visibility with mboundView15; both follow remoteControl (field 24).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView14;
    /**
     * Paired with mboundView14; both receive the same remoteControl visibility in the same apply
     * block, so they always show or hide together.
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView15;
    /**
     * Shares its visibility with mboundView17; both follow remoteSet (field 31).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView16;
    /**
     * Paired with mboundView16 under remoteSet (field 31). No other binding touches it.
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView17;
    /**
     * A row with its background from alowResistanceTimeDivideVis (field 10), its visibility from
     * alowResistanceTime (field 0), and its listener from getResistanceTimeClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView18;
    /**
     * A label showing the resistanceTime string (field 47).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView19;
    /**
     * Shares its visibility with mboundView1; both follow allowDeviceSet (field 40).
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView2;
    /**
     * A row whose visibility follows curtainHinder (field 2); its click listener comes from
     * getResistanceClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView20;
    /**
     * A label showing the resistance string (field 49).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView21;
    /**
     * Shares its visibility with mboundView23; both follow alowangleSet (field 41).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView22;
    /**
     * Paired with mboundView22 under alowangleSet (field 41).
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView23;
    /**
     * A row with its background from angleReverseSetDivideVis (field 36), its visibility from
     * angleReverseSet (field 23), and its listener from getAngleSteeringClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView24;
    /**
     * A label showing the angleSteering string (field 16).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView25;
    /**
     * A row with its background from alowangleFactorDivideVis (field 18), its visibility from
     * alowangleFactor (field 6), and its listener from getAngleClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView26;
    /**
     * A label showing the angle string (field 28).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView27;
    /**
     * A row whose visibility follows alowangleDeviation (field 8); its click listener comes from
     * getAngleDeviationClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView28;
    /**
     * A label showing the angleDeviation string (field 45).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView29;
    /**
     * Only its background is bound, from alowIntervalDivideVis (field 37). Its visibility and
     * click behaviour come from the layout alone.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Shares its visibility with mboundView31; both follow poseSet (field 3).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView30;
    /**
     * Paired with mboundView30 under poseSet (field 3).
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView31;
    /**
     * A row with its background from maxOpenPoseDivideVis (field 29) and its visibility from
     * maxOpenPose (field 50). No listener is bound to it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView32;
    /**
     * A row with its background from maxClosePoseDivideVis (field 14) and its visibility from
     * maxClosePose (field 15). No listener is bound to it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView33;
    /**
     * Only its visibility is bound, from handPullStartKaihe (field 20).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView34;
    /**
     * Shares its visibility with mboundView36; both follow switchSet (field 42).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView35;
    /**
     * Paired with mboundView35 under switchSet (field 42).
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView36;
    /**
     * A row with its background from bigElectricDivideVis (field 35), its visibility from
     * bigElectric (field 32), and its listener from getPowerSwitchClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView37;
    /**
     * A label showing the powerSwitch string (field 13).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView38;
    /**
     * A row whose visibility follows weekElectric (field 17); its click listener comes from
     * getWeakSwitchClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView39;
    /**
     * A row with its background from alowtimeIntervalDivideVis (field 5), its visibility from
     * alowtimeInterval (field 26), and its listener from getTimeIntervalClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * A label showing the weakSwitch string (field 48).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView40;
    /**
     * Shares its visibility with mboundView42; both follow armSet (field 4).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView41;
    /**
     * Paired with mboundView41 under armSet (field 4).
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView42;
    /**
     * A row with its background from armDisarmDivideVis (field 11) and its visibility from
     * armDisarm (field 25). No listener is bound to it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView43;
    /**
     * A row with its background from innerAlarmSwitchDivideVis (field 33) and its visibility from
     * innerAlarmSwitch (field 9).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView44;
    /**
     * A row with its background from outerAlarmSwitchDivideVis (field 43) and its visibility from
     * outerAlarmSwitch (field 27).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView45;
    /**
     * Only its visibility is bound, from alarmSoundSwitch (field 21).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView46;
    /**
     * Shares its visibility with mboundView48; both follow timeStall (field 38).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView47;
    /**
     * Paired with mboundView47 under timeStall (field 38).
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView48;
    /**
     * Only a click listener is bound, from getStallTimeClick; it has no bound visibility or
     * background, so it stays as the layout declares.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView49;
    /**
     * A label showing the timeInterval string (field 22).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView5;
    /**
     * A label showing the stallTime string (field 19).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView50;
    /**
     * A row whose visibility follows effectiveTime (field 12); its click listener comes from
     * getWaitingCodeClick.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    /**
     * A label showing the waitingCode string (field 30).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView7;
    /**
     * Shares its visibility with mboundView9; both follow steeringSet (field 51).
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView8;
    /**
     * Paired with mboundView8 under steeringSet (field 51).
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView9;

    /**
     * Entry point for inflating the screen. It resolves every slot first and then delegates, so
     * the main constructor receives a fully filled array.
     */
    public ActivityMotoParameterSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the number of slots: 0 to 50 hold the views kept in this class's fields, and 51 to
        // 61 hold the id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public ActivityMotoParameterSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 52 is the number of observable local fields, matching ids 0 to 51 used by
        // updateRegistration and onFieldChange. The slots passed next follow the alphabetical
        // order of their id names (alarmSoundSwitch at 61, alarmSwitch at 58, closeLimitSwitch at
        // 56, on to timeIntervalSwitch at 52). Any reordering must still line up with the
        // superclass constructor's parameters.
        super(bindingComponent, root, 52
            , (com.it2.solmeno.views.SwitchButton) bindings[61]
            , (com.it2.solmeno.views.SwitchButton) bindings[58]
            , (com.it2.solmeno.views.SwitchButton) bindings[56]
            , (com.it2.solmeno.views.SwitchButton) bindings[53]
            , (com.it2.solmeno.views.SwitchButton) bindings[57]
            , (com.it2.solmeno.views.SwitchButton) bindings[59]
            , (com.it2.solmeno.views.SwitchButton) bindings[55]
            , (com.it2.solmeno.views.SwitchButton) bindings[60]
            , (com.it2.solmeno.views.SwitchButton) bindings[54]
            , (android.support.v4.widget.NestedScrollView) bindings[51]
            , (com.it2.solmeno.views.SwitchButton) bindings[52]
            );
        // Slot 0 is the root LinearLayout. It has no bound attribute; only its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. Every assignment below repeats
        // the same cast-then-clear pair for its own slot. A cast throws ClassCastException as soon
        // as the view at a slot is of another type.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.it2.solmeno.views.Solmeno2TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.it2.solmeno.views.Solmeno2TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.it2.solmeno.views.Solmeno2TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.it2.solmeno.views.UIShadowLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.it2.solmeno.views.Solmeno2TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.it2.solmeno.views.UIShadowLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.it2.solmeno.views.Solmeno2TextView) bindings[19];
        this.mboundView19.setTag(null);
        // Slot 2 is a UIShadowLayout while slot 1 is a Solmeno2TextView. The cast type follows the
        // layout element, not the field's position in this list.
        this.mboundView2 = (com.it2.solmeno.views.UIShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.it2.solmeno.views.Solmeno2TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.it2.solmeno.views.Solmeno2TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.it2.solmeno.views.UIShadowLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.it2.solmeno.views.Solmeno2TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.it2.solmeno.views.Solmeno2TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.it2.solmeno.views.Solmeno2TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.it2.solmeno.views.Solmeno2TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.it2.solmeno.views.UIShadowLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.it2.solmeno.views.Solmeno2TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.it2.solmeno.views.UIShadowLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.it2.solmeno.views.Solmeno2TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (com.it2.solmeno.views.Solmeno2TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.it2.solmeno.views.Solmeno2TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (com.it2.solmeno.views.UIShadowLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (com.it2.solmeno.views.Solmeno2TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (com.it2.solmeno.views.UIShadowLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (com.it2.solmeno.views.Solmeno2TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.it2.solmeno.views.Solmeno2TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.it2.solmeno.views.UIShadowLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules writes to all of
        // these views. That first pass sees a null model: texts become null, listeners are
        // cleared, the rows get the white selector background, and every visibility-bound view is
        // GONE.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 52 alone. Every mask in executeBindings contains bit 52,
     * so the next pass recomputes and rewrites every binding whatever changed before.
     */
    @Override
    public void invalidateAll() {
        // Held so the reset cannot interleave with a handler's read-modify-write of the same word.
        // A change recorded after the reset simply adds its bit on top of bit 52.
        synchronized(this) {
                mDirtyFlags = 0x10000000000000L;
                mDirtyFlags2 = 0;
                mDirtyFlags3 = 0;
        }
        // Schedules executeBindings rather than running it here; the bits set above tell that pass
        // what to redo.
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the words. The check
     * is done under the same lock the handlers use to write the words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
            if (mDirtyFlags3 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. Any other id returns false and changes no state, which lets
     * the caller tell that this layout has no such variable. A non-null value of another type
     * passed with id 1 throws ClassCastException before anything is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "xmlmodel" variable
        if (1 == variableId) {
            setXmlmodel((MotoParameterXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; the next pass then treats every observable as absent. Registration comes
     * first so that local field 1 watches the new model and drops the old one before the field
     * changes.
     */
    @Override
    public void setXmlmodel(@Nullable MotoParameterXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 1 appears in every mask of executeBindings, so swapping the model re-reads all
            // 52 observables, re-registers each of them and refreshes all listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding object that property 1 changed; this is separate
        // from scheduling the view update on the next line.
        notifyPropertyChanged(1);
        // Only schedules the pass. Several setXmlmodel calls before it runs are merged into one
        // rebind, because the bits just accumulate.
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a local field id reports a change. localFieldId
     * selects the handler, and each id equals the one given to updateRegistration for that
     * observable. A true result asks for a rebind, and ids outside 0 to 51 return false. Example:
     * localFieldId 26 with fieldId 0 sets bit 26, and the next pass rewrites only the visibility
     * of mboundView4.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelAlowResistanceTime((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.it2.solmeno.module.moto.xmlmodel.MotoParameterXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelCurtainHinder((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelPoseSet((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelArmSet((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelAlowtimeIntervalDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelAlowangleFactor((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelTimeDoubleRotation((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlmodelAlowangleDeviation((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlmodelInnerAlarmSwitch((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlmodelAlowResistanceTimeDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeXmlmodelArmDisarmDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeXmlmodelEffectiveTime((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeXmlmodelPowerSwitch((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeXmlmodelMaxClosePoseDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeXmlmodelMaxClosePose((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeXmlmodelAngleSteering((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeXmlmodelWeekElectric((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeXmlmodelAlowangleFactorDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeXmlmodelStallTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeXmlmodelHandPullStartKaihe((android.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeXmlmodelAlarmSoundSwitch((android.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeXmlmodelTimeInterval((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeXmlmodelAngleReverseSet((android.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeXmlmodelRemoteControl((android.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeXmlmodelArmDisarm((android.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeXmlmodelAlowtimeInterval((android.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeXmlmodelOuterAlarmSwitch((android.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeXmlmodelAngle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeXmlmodelMaxOpenPoseDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeXmlmodelWaitingCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeXmlmodelRemoteSet((android.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeXmlmodelBigElectric((android.databinding.ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeXmlmodelInnerAlarmSwitchDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeXmlmodelDeviceSteering((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeXmlmodelBigElectricDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 36 :
                return onChangeXmlmodelAngleReverseSetDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 37 :
                return onChangeXmlmodelAlowIntervalDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 38 :
                return onChangeXmlmodelTimeStall((android.databinding.ObservableBoolean) object, fieldId);
            case 39 :
                return onChangeXmlmodelDoubleRotationDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 40 :
                return onChangeXmlmodelAllowDeviceSet((android.databinding.ObservableBoolean) object, fieldId);
            case 41 :
                return onChangeXmlmodelAlowangleSet((android.databinding.ObservableBoolean) object, fieldId);
            case 42 :
                return onChangeXmlmodelSwitchSet((android.databinding.ObservableBoolean) object, fieldId);
            case 43 :
                return onChangeXmlmodelOuterAlarmSwitchDivideVis((android.databinding.ObservableBoolean) object, fieldId);
            case 44 :
                return onChangeXmlmodelDoubleRotation((android.databinding.ObservableBoolean) object, fieldId);
            case 45 :
                return onChangeXmlmodelAngleDeviation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeXmlmodelSteeringTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeXmlmodelResistanceTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 48 :
                return onChangeXmlmodelWeakSwitch((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 49 :
                return onChangeXmlmodelResistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 50 :
                return onChangeXmlmodelMaxOpenPose((android.databinding.ObservableBoolean) object, fieldId);
            case 51 :
                return onChangeXmlmodelSteeringSet((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Reached for an id with no case. Returning false means no bit is set and no pass is
        // requested.
        return false;
    }
    /**
     * Only property id 0 counts; any other id returns false and marks nothing, so no refresh
     * follows. The handler does not schedule the pass itself: returning true is what asks the
     * binding base class for a rebind. Bit 0 reruns the alowResistanceTime block and re-applies
     * mboundView18's visibility.
     */
    public final boolean onChangeXmlmodelAlowResistanceTime(android.databinding.ObservableBoolean XmlmodelAlowResistanceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the model object itself reports a change. Only id 0 is taken; a notification for
     * a single property with a non-zero id is ignored here. Setting bit 1 re-reads every
     * observable, like setXmlmodel does.
     */
    public final boolean onChangeXmlmodel(MotoParameterXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 recomputes curtainHinder and re-applies mboundView20's visibility.
     */
    public final boolean onChangeXmlmodelCurtainHinder(android.databinding.ObservableBoolean XmlmodelCurtainHinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 recomputes poseSet and re-applies the shared visibility of mboundView30 and
     * mboundView31.
     */
    public final boolean onChangeXmlmodelPoseSet(android.databinding.ObservableBoolean XmlmodelPoseSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 recomputes armSet and re-applies the shared visibility of mboundView41 and
     * mboundView42.
     */
    public final boolean onChangeXmlmodelArmSet(android.databinding.ObservableBoolean XmlmodelArmSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 recomputes alowtimeIntervalDivideVis and swaps mboundView4's background between the
     * two selector drawables.
     */
    public final boolean onChangeXmlmodelAlowtimeIntervalDivideVis(android.databinding.ObservableBoolean XmlmodelAlowtimeIntervalDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 recomputes alowangleFactor and re-applies mboundView26's visibility.
     */
    public final boolean onChangeXmlmodelAlowangleFactor(android.databinding.ObservableBoolean XmlmodelAlowangleFactor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 recomputes timeDoubleRotation and re-applies mboundView12's visibility.
     */
    public final boolean onChangeXmlmodelTimeDoubleRotation(android.databinding.ObservableBoolean XmlmodelTimeDoubleRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 recomputes alowangleDeviation and re-applies mboundView28's visibility.
     */
    public final boolean onChangeXmlmodelAlowangleDeviation(android.databinding.ObservableBoolean XmlmodelAlowangleDeviation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 recomputes innerAlarmSwitch and re-applies mboundView44's visibility.
     */
    public final boolean onChangeXmlmodelInnerAlarmSwitch(android.databinding.ObservableBoolean XmlmodelInnerAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 recomputes alowResistanceTimeDivideVis and swaps mboundView18's background.
     */
    public final boolean onChangeXmlmodelAlowResistanceTimeDivideVis(android.databinding.ObservableBoolean XmlmodelAlowResistanceTimeDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 recomputes armDisarmDivideVis and swaps mboundView43's background.
     */
    public final boolean onChangeXmlmodelArmDisarmDivideVis(android.databinding.ObservableBoolean XmlmodelArmDisarmDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 recomputes effectiveTime and re-applies mboundView6's visibility.
     */
    public final boolean onChangeXmlmodelEffectiveTime(android.databinding.ObservableBoolean XmlmodelEffectiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 re-reads the powerSwitch string and rewrites mboundView38's text. This handler takes
     * an ObservableField, so the cast in onFieldChange must stay in step with the model's getter
     * type.
     */
    public final boolean onChangeXmlmodelPowerSwitch(android.databinding.ObservableField<java.lang.String> XmlmodelPowerSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 recomputes maxClosePoseDivideVis and swaps mboundView33's background.
     */
    public final boolean onChangeXmlmodelMaxClosePoseDivideVis(android.databinding.ObservableBoolean XmlmodelMaxClosePoseDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 recomputes maxClosePose and re-applies mboundView33's visibility.
     */
    public final boolean onChangeXmlmodelMaxClosePose(android.databinding.ObservableBoolean XmlmodelMaxClosePose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 re-reads the angleSteering string and rewrites mboundView25's text.
     */
    public final boolean onChangeXmlmodelAngleSteering(android.databinding.ObservableField<java.lang.String> XmlmodelAngleSteering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 recomputes weekElectric and re-applies mboundView39's visibility.
     */
    public final boolean onChangeXmlmodelWeekElectric(android.databinding.ObservableBoolean XmlmodelWeekElectric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 recomputes alowangleFactorDivideVis and swaps mboundView26's background.
     */
    public final boolean onChangeXmlmodelAlowangleFactorDivideVis(android.databinding.ObservableBoolean XmlmodelAlowangleFactorDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 re-reads the stallTime string and rewrites mboundView50's text.
     */
    public final boolean onChangeXmlmodelStallTime(android.databinding.ObservableField<java.lang.String> XmlmodelStallTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 recomputes handPullStartKaihe and re-applies mboundView34's visibility.
     */
    public final boolean onChangeXmlmodelHandPullStartKaihe(android.databinding.ObservableBoolean XmlmodelHandPullStartKaihe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 recomputes alarmSoundSwitch and re-applies mboundView46's visibility.
     */
    public final boolean onChangeXmlmodelAlarmSoundSwitch(android.databinding.ObservableBoolean XmlmodelAlarmSoundSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 re-reads the timeInterval string and rewrites mboundView5's text.
     */
    public final boolean onChangeXmlmodelTimeInterval(android.databinding.ObservableField<java.lang.String> XmlmodelTimeInterval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 recomputes angleReverseSet and re-applies mboundView24's visibility.
     */
    public final boolean onChangeXmlmodelAngleReverseSet(android.databinding.ObservableBoolean XmlmodelAngleReverseSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 recomputes remoteControl and re-applies the shared visibility of mboundView14 and
     * mboundView15.
     */
    public final boolean onChangeXmlmodelRemoteControl(android.databinding.ObservableBoolean XmlmodelRemoteControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 recomputes armDisarm and re-applies mboundView43's visibility.
     */
    public final boolean onChangeXmlmodelArmDisarm(android.databinding.ObservableBoolean XmlmodelArmDisarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 recomputes alowtimeInterval and re-applies mboundView4's visibility.
     */
    public final boolean onChangeXmlmodelAlowtimeInterval(android.databinding.ObservableBoolean XmlmodelAlowtimeInterval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 recomputes outerAlarmSwitch and re-applies mboundView45's visibility.
     */
    public final boolean onChangeXmlmodelOuterAlarmSwitch(android.databinding.ObservableBoolean XmlmodelOuterAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 re-reads the angle string and rewrites mboundView27's text.
     */
    public final boolean onChangeXmlmodelAngle(android.databinding.ObservableField<java.lang.String> XmlmodelAngle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 recomputes maxOpenPoseDivideVis and swaps mboundView32's background.
     */
    public final boolean onChangeXmlmodelMaxOpenPoseDivideVis(android.databinding.ObservableBoolean XmlmodelMaxOpenPoseDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 re-reads the waitingCode string and rewrites mboundView7's text.
     */
    public final boolean onChangeXmlmodelWaitingCode(android.databinding.ObservableField<java.lang.String> XmlmodelWaitingCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 recomputes remoteSet and re-applies the shared visibility of mboundView16 and
     * mboundView17.
     */
    public final boolean onChangeXmlmodelRemoteSet(android.databinding.ObservableBoolean XmlmodelRemoteSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 is the first one above the low 32 bits, which is why the mask is written as a long
     * literal. It recomputes bigElectric and re-applies mboundView37's visibility.
     */
    public final boolean onChangeXmlmodelBigElectric(android.databinding.ObservableBoolean XmlmodelBigElectric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 recomputes innerAlarmSwitchDivideVis and swaps mboundView44's background.
     */
    public final boolean onChangeXmlmodelInnerAlarmSwitchDivideVis(android.databinding.ObservableBoolean XmlmodelInnerAlarmSwitchDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 re-reads the deviceSteering string and rewrites mboundView11's text.
     */
    public final boolean onChangeXmlmodelDeviceSteering(android.databinding.ObservableField<java.lang.String> XmlmodelDeviceSteering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 recomputes bigElectricDivideVis and swaps mboundView37's background.
     */
    public final boolean onChangeXmlmodelBigElectricDivideVis(android.databinding.ObservableBoolean XmlmodelBigElectricDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 recomputes angleReverseSetDivideVis and swaps mboundView24's background.
     */
    public final boolean onChangeXmlmodelAngleReverseSetDivideVis(android.databinding.ObservableBoolean XmlmodelAngleReverseSetDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 recomputes alowIntervalDivideVis and swaps mboundView3's background.
     */
    public final boolean onChangeXmlmodelAlowIntervalDivideVis(android.databinding.ObservableBoolean XmlmodelAlowIntervalDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 recomputes timeStall and re-applies the shared visibility of mboundView47 and
     * mboundView48.
     */
    public final boolean onChangeXmlmodelTimeStall(android.databinding.ObservableBoolean XmlmodelTimeStall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 recomputes doubleRotationDivideVis and swaps mboundView10's background.
     */
    public final boolean onChangeXmlmodelDoubleRotationDivideVis(android.databinding.ObservableBoolean XmlmodelDoubleRotationDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40 recomputes allowDeviceSet and re-applies the shared visibility of mboundView1 and
     * mboundView2.
     */
    public final boolean onChangeXmlmodelAllowDeviceSet(android.databinding.ObservableBoolean XmlmodelAllowDeviceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 41 recomputes alowangleSet and re-applies the shared visibility of mboundView22 and
     * mboundView23.
     */
    public final boolean onChangeXmlmodelAlowangleSet(android.databinding.ObservableBoolean XmlmodelAlowangleSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 42 recomputes switchSet and re-applies the shared visibility of mboundView35 and
     * mboundView36.
     */
    public final boolean onChangeXmlmodelSwitchSet(android.databinding.ObservableBoolean XmlmodelSwitchSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 43 recomputes outerAlarmSwitchDivideVis and swaps mboundView45's background.
     */
    public final boolean onChangeXmlmodelOuterAlarmSwitchDivideVis(android.databinding.ObservableBoolean XmlmodelOuterAlarmSwitchDivideVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 44 recomputes doubleRotation and re-applies mboundView10's visibility. mboundView10's
     * background and listener are left alone.
     */
    public final boolean onChangeXmlmodelDoubleRotation(android.databinding.ObservableBoolean XmlmodelDoubleRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 45 re-reads the angleDeviation string and rewrites mboundView29's text.
     */
    public final boolean onChangeXmlmodelAngleDeviation(android.databinding.ObservableField<java.lang.String> XmlmodelAngleDeviation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 46 re-reads the steeringTime string and rewrites mboundView13's text.
     */
    public final boolean onChangeXmlmodelSteeringTime(android.databinding.ObservableField<java.lang.String> XmlmodelSteeringTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 47 re-reads the resistanceTime string and rewrites mboundView19's text.
     */
    public final boolean onChangeXmlmodelResistanceTime(android.databinding.ObservableField<java.lang.String> XmlmodelResistanceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 48 re-reads the weakSwitch string and rewrites mboundView40's text.
     */
    public final boolean onChangeXmlmodelWeakSwitch(android.databinding.ObservableField<java.lang.String> XmlmodelWeakSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 49 re-reads the resistance string and rewrites mboundView21's text.
     */
    public final boolean onChangeXmlmodelResistance(android.databinding.ObservableField<java.lang.String> XmlmodelResistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 50 recomputes maxOpenPose and re-applies mboundView32's visibility.
     */
    public final boolean onChangeXmlmodelMaxOpenPose(android.databinding.ObservableBoolean XmlmodelMaxOpenPose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 51 is the highest per-field bit. It recomputes steeringSet and re-applies the shared
     * visibility of mboundView8 and mboundView9; bit 52 above it is kept for full rebinds.
     */
    public final boolean onChangeXmlmodelSteeringSet(android.databinding.ObservableBoolean XmlmodelSteeringSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first computes values for every block whose mask meets the dirty
     * bits, re-registering observers as it goes. The second writes those values to the views under
     * the same masks. Because each write uses the same mask as the computation it depends on, a
     * view is touched only when its value was just recomputed.
     */
    @Override
    public void executeBindings() {
        // Works from a local copy of the bits. Anything recorded while the pass runs sets fresh
        // bits in the field and is handled by a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
            mDirtyFlags3 = 0;
        }
        // Read once, so the whole pass uses one model instance even if setXmlmodel runs on another
        // thread meanwhile.
        MotoParameterXmlModel xmlmodel = mXmlmodel;
        // The listeners stay null unless the model is non-null, and the listener block runs only
        // on bit 1 or 52. A null here clears the row's listener when it is applied.
        View.OnClickListener xmlmodelDeviceSteeringClick = null;
        View.OnClickListener xmlmodelSteeringTimeClick = null;
        View.OnClickListener xmlmodelWeakSwitchClick = null;
        View.OnClickListener xmlmodelTimeIntervalClick = null;
        View.OnClickListener xmlmodelWaitingCodeClick = null;
        View.OnClickListener xmlmodelResistanceClick = null;
        View.OnClickListener xmlmodelAngleDeviationClick = null;
        View.OnClickListener xmlmodelAngleSteeringClick = null;
        View.OnClickListener xmlmodelStallTimeClick = null;
        View.OnClickListener xmlmodelResistanceTimeClick = null;
        View.OnClickListener xmlmodelAngleClick = null;
        View.OnClickListener xmlmodelPowerSwitchClick = null;
        // 0 equals View.VISIBLE. Each visibility local is assigned in its compute block whenever
        // its apply block runs, since the two share a mask, so this default never reaches a view.
        int xmlmodelAlowResistanceTimeVisibility = 0;
        int xmlmodelCurtainHinderVisibility = 0;
        int xmlmodelPoseSetVisibility = 0;
        int xmlmodelArmSetVisibility = 0;
        // A background stays null only when its block is skipped, and then the matching
        // setBackground call is skipped as well.
        Drawable xmlmodelAlowtimeIntervalDivideVisBackground = null;
        int xmlmodelAlowangleFactorVisibility = 0;
        int xmlmodelTimeDoubleRotationVisibility = 0;
        int xmlmodelAlowangleDeviationVisibility = 0;
        int xmlmodelInnerAlarmSwitchVisibility = 0;
        Drawable xmlmodelAlowResistanceTimeDivideVisBackground = null;
        Drawable xmlmodelArmDisarmDivideVisBackground = null;
        int xmlmodelEffectiveTimeVisibility = 0;
        // Text locals keep null whenever the model or its ObservableField is null, and that null
        // is what gets applied.
        String xmlmodelPowerSwitchText = null;
        Drawable xmlmodelMaxClosePoseDivideVisBackground = null;
        int xmlmodelMaxClosePoseVisibility = 0;
        String xmlmodelAngleSteeringText = null;
        int xmlmodelWeekElectricVisibility = 0;
        Drawable xmlmodelAlowangleFactorDivideVisBackground = null;
        String xmlmodelStallTimeText = null;
        int xmlmodelHandPullStartKaiheVisibility = 0;
        int xmlmodelAlarmSoundSwitchVisibility = 0;
        String xmlmodelTimeIntervalText = null;
        int xmlmodelAngleReverseSetVisibility = 0;
        int xmlmodelRemoteControlVisibility = 0;
        int xmlmodelArmDisarmVisibility = 0;
        int xmlmodelAlowtimeIntervalVisibility = 0;
        int xmlmodelOuterAlarmSwitchVisibility = 0;
        String xmlmodelAngleText = null;
        Drawable xmlmodelMaxOpenPoseDivideVisBackground = null;
        String xmlmodelWaitingCodeText = null;
        int xmlmodelRemoteSetVisibility = 0;
        int xmlmodelBigElectricVisibility = 0;
        Drawable xmlmodelInnerAlarmSwitchDivideVisBackground = null;
        String xmlmodelDeviceSteeringText = null;
        Drawable xmlmodelBigElectricDivideVisBackground = null;
        Drawable xmlmodelAngleReverseSetDivideVisBackground = null;
        Drawable xmlmodelAlowIntervalDivideVisBackground = null;
        int xmlmodelTimeStallVisibility = 0;
        Drawable xmlmodelDoubleRotationDivideVisBackground = null;
        int xmlmodelAllowDeviceSetVisibility = 0;
        int xmlmodelAlowangleSetVisibility = 0;
        int xmlmodelSwitchSetVisibility = 0;
        Drawable xmlmodelOuterAlarmSwitchDivideVisBackground = null;
        int xmlmodelDoubleRotationVisibility = 0;
        String xmlmodelAngleDeviationText = null;
        String xmlmodelSteeringTimeText = null;
        String xmlmodelResistanceTimeText = null;
        String xmlmodelWeakSwitchText = null;
        String xmlmodelResistanceText = null;
        int xmlmodelMaxOpenPoseVisibility = 0;
        int xmlmodelSteeringSetVisibility = 0;

        // True whenever any bit from 0 to 52 is set. When it is false, every apply check below
        // fails too, so the pass does nothing.
        if ((dirtyFlags & 0x1fffffffffffffL) != 0) {

            // Example: the mask 0x10000000000003 is bit 52, bit 1 and bit 0. This block reruns on
            // a full rebind, a model swap or an alowResistanceTime change, and on no other bit.
            if ((dirtyFlags & 0x10000000000003L) != 0) {
                ObservableBoolean xmlmodelAlowResistanceTime = null;
                if (xmlmodel != null) {
                    xmlmodelAlowResistanceTime = xmlmodel.getAlowResistanceTime();
                }
                // Registration happens on every run of the block. If the model now returns a
                // different ObservableBoolean, field 0 follows it; passing null drops the watch
                // entirely.
                updateRegistration(0, xmlmodelAlowResistanceTime);
                // A null model or null observable counts as false, which hides the row instead of
                // failing.
                boolean xmlmodelAlowResistanceTimeGet = xmlmodelAlowResistanceTime != null ? xmlmodelAlowResistanceTime.get() : false;
                xmlmodelAlowResistanceTimeVisibility = xmlmodelAlowResistanceTimeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000000006L) != 0) {
                ObservableBoolean xmlmodelCurtainHinder = null;
                if (xmlmodel != null) {
                    xmlmodelCurtainHinder = xmlmodel.getCurtainHinder();
                }
                // Same pattern as field 0: re-register field 2, then treat a missing observable as
                // false.
                updateRegistration(2, xmlmodelCurtainHinder);
                boolean xmlmodelCurtainHinderGet = xmlmodelCurtainHinder != null ? xmlmodelCurtainHinder.get() : false;
                dirtyFlags |= xmlmodelCurtainHinderGet ? 0x4000000000000000L : 0x2000000000000000L;
                // Example: curtainHinder true gives VISIBLE for mboundView20; false or absent
                // gives GONE, which also removes the row from layout.
                xmlmodelCurtainHinderVisibility = xmlmodelCurtainHinderGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000000000000aL) != 0) {
                ObservableBoolean xmlmodelPoseSet = null;
                if (xmlmodel != null) {
                    xmlmodelPoseSet = xmlmodel.getPoseSet();
                }
                // Field 3's value drives two views, mboundView30 and mboundView31.
                updateRegistration(3, xmlmodelPoseSet);
                boolean xmlmodelPoseSetGet = xmlmodelPoseSet != null ? xmlmodelPoseSet.get() : false;
                xmlmodelPoseSetVisibility = xmlmodelPoseSetGet ? View.VISIBLE : View.GONE;
            }
            // The twelve listeners are read through plain getters and nothing observes them. A
            // model that starts returning a different listener is seen only after setXmlmodel, a
            // model-wide change or invalidateAll.
            if ((dirtyFlags & 0x10000000000002L) != 0) {
                if (xmlmodel != null) {
                    xmlmodelDeviceSteeringClick = xmlmodel.getDeviceSteeringClick();
                    xmlmodelSteeringTimeClick = xmlmodel.getSteeringTimeClick();
                    xmlmodelWeakSwitchClick = xmlmodel.getWeakSwitchClick();
                    xmlmodelTimeIntervalClick = xmlmodel.getTimeIntervalClick();
                    xmlmodelWaitingCodeClick = xmlmodel.getWaitingCodeClick();
                    xmlmodelResistanceClick = xmlmodel.getResistanceClick();
                    xmlmodelAngleDeviationClick = xmlmodel.getAngleDeviationClick();
                    xmlmodelAngleSteeringClick = xmlmodel.getAngleSteeringClick();
                    xmlmodelStallTimeClick = xmlmodel.getStallTimeClick();
                    xmlmodelResistanceTimeClick = xmlmodel.getResistanceTimeClick();
                    xmlmodelAngleClick = xmlmodel.getAngleClick();
                    xmlmodelPowerSwitchClick = xmlmodel.getPowerSwitchClick();
                }
            }
            if ((dirtyFlags & 0x10000000000012L) != 0) {
                ObservableBoolean xmlmodelArmSet = null;
                if (xmlmodel != null) {
                    xmlmodelArmSet = xmlmodel.getArmSet();
                }
                // Field 4 is re-registered against whatever armSet returns now.
                updateRegistration(4, xmlmodelArmSet);
                boolean xmlmodelArmSetGet = xmlmodelArmSet != null ? xmlmodelArmSet.get() : false;
                xmlmodelArmSetVisibility = xmlmodelArmSetGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000000022L) != 0) {
                ObservableBoolean xmlmodelAlowtimeIntervalDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelAlowtimeIntervalDivideVis = xmlmodel.getAlowtimeIntervalDivideVis();
                }
                // Field 5 is a DivideVis flag. It picks a background, not a visibility.
                updateRegistration(5, xmlmodelAlowtimeIntervalDivideVis);
                boolean xmlmodelAlowtimeIntervalDivideVisGet = xmlmodelAlowtimeIntervalDivideVis != null ? xmlmodelAlowtimeIntervalDivideVis.get() : false;
                // The drawable is resolved through mboundView4's context, the same view that later
                // receives it. Example: true yields bg_item_selector and false or missing yields
                // bg_item_white_selector.
                xmlmodelAlowtimeIntervalDivideVisBackground = getDrawableFromResource(this.mboundView4, xmlmodelAlowtimeIntervalDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10000000000042L) != 0) {
                ObservableBoolean xmlmodelAlowangleFactor = null;
                if (xmlmodel != null) {
                    xmlmodelAlowangleFactor = xmlmodel.getAlowangleFactor();
                }
                // Field 6 controls mboundView26's visibility; field 18 controls that row's
                // background in a separate block.
                updateRegistration(6, xmlmodelAlowangleFactor);
                boolean xmlmodelAlowangleFactorGet = xmlmodelAlowangleFactor != null ? xmlmodelAlowangleFactor.get() : false;
                xmlmodelAlowangleFactorVisibility = xmlmodelAlowangleFactorGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000000082L) != 0) {
                ObservableBoolean xmlmodelTimeDoubleRotation = null;
                if (xmlmodel != null) {
                    xmlmodelTimeDoubleRotation = xmlmodel.getTimeDoubleRotation();
                }
                // Field 7 controls mboundView12's visibility only.
                updateRegistration(7, xmlmodelTimeDoubleRotation);
                boolean xmlmodelTimeDoubleRotationGet = xmlmodelTimeDoubleRotation != null ? xmlmodelTimeDoubleRotation.get() : false;
                dirtyFlags |= xmlmodelTimeDoubleRotationGet ? 0x1000000000000000L : 0x800000000000000L;
                xmlmodelTimeDoubleRotationVisibility = xmlmodelTimeDoubleRotationGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000000102L) != 0) {
                ObservableBoolean xmlmodelAlowangleDeviation = null;
                if (xmlmodel != null) {
                    xmlmodelAlowangleDeviation = xmlmodel.getAlowangleDeviation();
                }
                // Field 8 controls mboundView28's visibility only.
                updateRegistration(8, xmlmodelAlowangleDeviation);
                boolean xmlmodelAlowangleDeviationGet = xmlmodelAlowangleDeviation != null ? xmlmodelAlowangleDeviation.get() : false;
                xmlmodelAlowangleDeviationVisibility = xmlmodelAlowangleDeviationGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000000202L) != 0) {
                ObservableBoolean xmlmodelInnerAlarmSwitch = null;
                if (xmlmodel != null) {
                    xmlmodelInnerAlarmSwitch = xmlmodel.getInnerAlarmSwitch();
                }
                // Field 9 controls mboundView44's visibility; field 33 controls its background.
                updateRegistration(9, xmlmodelInnerAlarmSwitch);
                boolean xmlmodelInnerAlarmSwitchGet = xmlmodelInnerAlarmSwitch != null ? xmlmodelInnerAlarmSwitch.get() : false;
                xmlmodelInnerAlarmSwitchVisibility = xmlmodelInnerAlarmSwitchGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000000402L) != 0) {
                ObservableBoolean xmlmodelAlowResistanceTimeDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelAlowResistanceTimeDivideVis = xmlmodel.getAlowResistanceTimeDivideVis();
                }
                updateRegistration(10, xmlmodelAlowResistanceTimeDivideVis);
                boolean xmlmodelAlowResistanceTimeDivideVisGet = xmlmodelAlowResistanceTimeDivideVis != null ? xmlmodelAlowResistanceTimeDivideVis.get() : false;
                // Same true/false choice of selector as the other DivideVis blocks, applied to
                // mboundView18.
                xmlmodelAlowResistanceTimeDivideVisBackground = getDrawableFromResource(this.mboundView18, xmlmodelAlowResistanceTimeDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10000000000802L) != 0) {
                ObservableBoolean xmlmodelArmDisarmDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelArmDisarmDivideVis = xmlmodel.getArmDisarmDivideVis();
                }
                updateRegistration(11, xmlmodelArmDisarmDivideVis);
                boolean xmlmodelArmDisarmDivideVisGet = xmlmodelArmDisarmDivideVis != null ? xmlmodelArmDisarmDivideVis.get() : false;
                // Applied to mboundView43. Its visibility comes separately from armDisarm.
                xmlmodelArmDisarmDivideVisBackground = getDrawableFromResource(this.mboundView43, xmlmodelArmDisarmDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10000000001002L) != 0) {
                ObservableBoolean xmlmodelEffectiveTime = null;
                if (xmlmodel != null) {
                    xmlmodelEffectiveTime = xmlmodel.getEffectiveTime();
                }
                // Field 12 controls mboundView6's visibility.
                updateRegistration(12, xmlmodelEffectiveTime);
                boolean xmlmodelEffectiveTimeGet = xmlmodelEffectiveTime != null ? xmlmodelEffectiveTime.get() : false;
                xmlmodelEffectiveTimeVisibility = xmlmodelEffectiveTimeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000002002L) != 0) {
                ObservableField<String> xmlmodelPowerSwitch = null;
                if (xmlmodel != null) {
                    xmlmodelPowerSwitch = xmlmodel.getPowerSwitch();
                }
                // For strings, registration still happens when the observable is null, so a later
                // swap of the model can re-attach it.
                updateRegistration(13, xmlmodelPowerSwitch);
                if (xmlmodelPowerSwitch != null) {
                    // Copies the current string; a null value inside the ObservableField passes
                    // straight through to the label.
                    xmlmodelPowerSwitchText = xmlmodelPowerSwitch.get();
                }
            }
            if ((dirtyFlags & 0x10000000004002L) != 0) {
                ObservableBoolean xmlmodelMaxClosePoseDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelMaxClosePoseDivideVis = xmlmodel.getMaxClosePoseDivideVis();
                }
                updateRegistration(14, xmlmodelMaxClosePoseDivideVis);
                boolean xmlmodelMaxClosePoseDivideVisGet = xmlmodelMaxClosePoseDivideVis != null ? xmlmodelMaxClosePoseDivideVis.get() : false;
                // Applied to mboundView33, which takes its visibility from maxClosePose in the
                // next block.
                xmlmodelMaxClosePoseDivideVisBackground = getDrawableFromResource(this.mboundView33, xmlmodelMaxClosePoseDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10000000008002L) != 0) {
                ObservableBoolean xmlmodelMaxClosePose = null;
                if (xmlmodel != null) {
                    xmlmodelMaxClosePose = xmlmodel.getMaxClosePose();
                }
                // Field 15 controls mboundView33's visibility.
                updateRegistration(15, xmlmodelMaxClosePose);
                boolean xmlmodelMaxClosePoseGet = xmlmodelMaxClosePose != null ? xmlmodelMaxClosePose.get() : false;
                xmlmodelMaxClosePoseVisibility = xmlmodelMaxClosePoseGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000010002L) != 0) {
                ObservableField<String> xmlmodelAngleSteering = null;
                if (xmlmodel != null) {
                    xmlmodelAngleSteering = xmlmodel.getAngleSteering();
                }
                // Field 16 feeds mboundView25's text.
                updateRegistration(16, xmlmodelAngleSteering);
                if (xmlmodelAngleSteering != null) {
                    xmlmodelAngleSteeringText = xmlmodelAngleSteering.get();
                }
            }
            if ((dirtyFlags & 0x10000000020002L) != 0) {
                ObservableBoolean xmlmodelWeekElectric = null;
                if (xmlmodel != null) {
                    xmlmodelWeekElectric = xmlmodel.getWeekElectric();
                }
                // Field 17 controls mboundView39's visibility.
                updateRegistration(17, xmlmodelWeekElectric);
                boolean xmlmodelWeekElectricGet = xmlmodelWeekElectric != null ? xmlmodelWeekElectric.get() : false;
                xmlmodelWeekElectricVisibility = xmlmodelWeekElectricGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000040002L) != 0) {
                ObservableBoolean xmlmodelAlowangleFactorDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelAlowangleFactorDivideVis = xmlmodel.getAlowangleFactorDivideVis();
                }
                updateRegistration(18, xmlmodelAlowangleFactorDivideVis);
                boolean xmlmodelAlowangleFactorDivideVisGet = xmlmodelAlowangleFactorDivideVis != null ? xmlmodelAlowangleFactorDivideVis.get() : false;
                // Applied to mboundView26, whose visibility comes from alowangleFactor.
                xmlmodelAlowangleFactorDivideVisBackground = getDrawableFromResource(this.mboundView26, xmlmodelAlowangleFactorDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10000000080002L) != 0) {
                ObservableField<String> xmlmodelStallTime = null;
                if (xmlmodel != null) {
                    xmlmodelStallTime = xmlmodel.getStallTime();
                }
                // Field 19 feeds mboundView50's text.
                updateRegistration(19, xmlmodelStallTime);
                if (xmlmodelStallTime != null) {
                    xmlmodelStallTimeText = xmlmodelStallTime.get();
                }
            }
            if ((dirtyFlags & 0x10000000100002L) != 0) {
                ObservableBoolean xmlmodelHandPullStartKaihe = null;
                if (xmlmodel != null) {
                    xmlmodelHandPullStartKaihe = xmlmodel.getHandPullStartKaihe();
                }
                // Field 20 controls mboundView34's visibility.
                updateRegistration(20, xmlmodelHandPullStartKaihe);
                boolean xmlmodelHandPullStartKaiheGet = xmlmodelHandPullStartKaihe != null ? xmlmodelHandPullStartKaihe.get() : false;
                xmlmodelHandPullStartKaiheVisibility = xmlmodelHandPullStartKaiheGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000200002L) != 0) {
                ObservableBoolean xmlmodelAlarmSoundSwitch = null;
                if (xmlmodel != null) {
                    xmlmodelAlarmSoundSwitch = xmlmodel.getAlarmSoundSwitch();
                }
                // Field 21 controls mboundView46's visibility.
                updateRegistration(21, xmlmodelAlarmSoundSwitch);
                boolean xmlmodelAlarmSoundSwitchGet = xmlmodelAlarmSoundSwitch != null ? xmlmodelAlarmSoundSwitch.get() : false;
                xmlmodelAlarmSoundSwitchVisibility = xmlmodelAlarmSoundSwitchGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000000400002L) != 0) {
                ObservableField<String> xmlmodelTimeInterval = null;
                if (xmlmodel != null) {
                    xmlmodelTimeInterval = xmlmodel.getTimeInterval();
                }
                // Field 22 feeds mboundView5's text.
                updateRegistration(22, xmlmodelTimeInterval);
                if (xmlmodelTimeInterval != null) {
                    xmlmodelTimeIntervalText = xmlmodelTimeInterval.get();
                }
            }
            if ((dirtyFlags & 0x10000000800002L) != 0) {
                ObservableBoolean xmlmodelAngleReverseSet = null;
                if (xmlmodel != null) {
                    xmlmodelAngleReverseSet = xmlmodel.getAngleReverseSet();
                }
                // Field 23 controls mboundView24's visibility.
                updateRegistration(23, xmlmodelAngleReverseSet);
                boolean xmlmodelAngleReverseSetGet = xmlmodelAngleReverseSet != null ? xmlmodelAngleReverseSet.get() : false;
                xmlmodelAngleReverseSetVisibility = xmlmodelAngleReverseSetGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000001000002L) != 0) {
                ObservableBoolean xmlmodelRemoteControl = null;
                if (xmlmodel != null) {
                    xmlmodelRemoteControl = xmlmodel.getRemoteControl();
                }
                // Field 24 drives two views, mboundView14 and mboundView15.
                updateRegistration(24, xmlmodelRemoteControl);
                boolean xmlmodelRemoteControlGet = xmlmodelRemoteControl != null ? xmlmodelRemoteControl.get() : false;
                xmlmodelRemoteControlVisibility = xmlmodelRemoteControlGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000002000002L) != 0) {
                ObservableBoolean xmlmodelArmDisarm = null;
                if (xmlmodel != null) {
                    xmlmodelArmDisarm = xmlmodel.getArmDisarm();
                }
                // Field 25 controls mboundView43's visibility.
                updateRegistration(25, xmlmodelArmDisarm);
                boolean xmlmodelArmDisarmGet = xmlmodelArmDisarm != null ? xmlmodelArmDisarm.get() : false;
                xmlmodelArmDisarmVisibility = xmlmodelArmDisarmGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000004000002L) != 0) {
                ObservableBoolean xmlmodelAlowtimeInterval = null;
                if (xmlmodel != null) {
                    xmlmodelAlowtimeInterval = xmlmodel.getAlowtimeInterval();
                }
                // Field 26 controls mboundView4's visibility.
                updateRegistration(26, xmlmodelAlowtimeInterval);
                boolean xmlmodelAlowtimeIntervalGet = xmlmodelAlowtimeInterval != null ? xmlmodelAlowtimeInterval.get() : false;
                if (!xmlmodelAlowtimeIntervalGet) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                xmlmodelAlowtimeIntervalVisibility = xmlmodelAlowtimeIntervalGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000008000002L) != 0) {
                ObservableBoolean xmlmodelOuterAlarmSwitch = null;
                if (xmlmodel != null) {
                    xmlmodelOuterAlarmSwitch = xmlmodel.getOuterAlarmSwitch();
                }
                // Field 27 controls mboundView45's visibility.
                updateRegistration(27, xmlmodelOuterAlarmSwitch);
                boolean xmlmodelOuterAlarmSwitchGet = xmlmodelOuterAlarmSwitch != null ? xmlmodelOuterAlarmSwitch.get() : false;
                xmlmodelOuterAlarmSwitchVisibility = xmlmodelOuterAlarmSwitchGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000010000002L) != 0) {
                ObservableField<String> xmlmodelAngle = null;
                if (xmlmodel != null) {
                    xmlmodelAngle = xmlmodel.getAngle();
                }
                // Field 28 feeds mboundView27's text.
                updateRegistration(28, xmlmodelAngle);
                if (xmlmodelAngle != null) {
                    xmlmodelAngleText = xmlmodelAngle.get();
                }
            }
            if ((dirtyFlags & 0x10000020000002L) != 0) {
                ObservableBoolean xmlmodelMaxOpenPoseDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelMaxOpenPoseDivideVis = xmlmodel.getMaxOpenPoseDivideVis();
                }
                updateRegistration(29, xmlmodelMaxOpenPoseDivideVis);
                boolean xmlmodelMaxOpenPoseDivideVisGet = xmlmodelMaxOpenPoseDivideVis != null ? xmlmodelMaxOpenPoseDivideVis.get() : false;
                // Applied to mboundView32, whose visibility comes from maxOpenPose.
                xmlmodelMaxOpenPoseDivideVisBackground = getDrawableFromResource(this.mboundView32, xmlmodelMaxOpenPoseDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10000040000002L) != 0) {
                ObservableField<String> xmlmodelWaitingCode = null;
                if (xmlmodel != null) {
                    xmlmodelWaitingCode = xmlmodel.getWaitingCode();
                }
                // Field 30 feeds mboundView7's text.
                updateRegistration(30, xmlmodelWaitingCode);
                if (xmlmodelWaitingCode != null) {
                    xmlmodelWaitingCodeText = xmlmodelWaitingCode.get();
                }
            }
            if ((dirtyFlags & 0x10000080000002L) != 0) {
                ObservableBoolean xmlmodelRemoteSet = null;
                if (xmlmodel != null) {
                    xmlmodelRemoteSet = xmlmodel.getRemoteSet();
                }
                // Field 31 drives two views, mboundView16 and mboundView17.
                updateRegistration(31, xmlmodelRemoteSet);
                boolean xmlmodelRemoteSetGet = xmlmodelRemoteSet != null ? xmlmodelRemoteSet.get() : false;
                xmlmodelRemoteSetVisibility = xmlmodelRemoteSetGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000100000002L) != 0) {
                ObservableBoolean xmlmodelBigElectric = null;
                if (xmlmodel != null) {
                    xmlmodelBigElectric = xmlmodel.getBigElectric();
                }
                // Field 32 controls mboundView37's visibility.
                updateRegistration(32, xmlmodelBigElectric);
                boolean xmlmodelBigElectricGet = xmlmodelBigElectric != null ? xmlmodelBigElectric.get() : false;
                xmlmodelBigElectricVisibility = xmlmodelBigElectricGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000200000002L) != 0) {
                ObservableBoolean xmlmodelInnerAlarmSwitchDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelInnerAlarmSwitchDivideVis = xmlmodel.getInnerAlarmSwitchDivideVis();
                }
                updateRegistration(33, xmlmodelInnerAlarmSwitchDivideVis);
                boolean xmlmodelInnerAlarmSwitchDivideVisGet = xmlmodelInnerAlarmSwitchDivideVis != null ? xmlmodelInnerAlarmSwitchDivideVis.get() : false;
                dirtyFlags |= xmlmodelInnerAlarmSwitchDivideVisGet ? 0x100000000000000L : 0x80000000000000L;
                // Applied to mboundView44, whose visibility comes from innerAlarmSwitch.
                xmlmodelInnerAlarmSwitchDivideVisBackground = getDrawableFromResource(this.mboundView44, xmlmodelInnerAlarmSwitchDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10000400000002L) != 0) {
                ObservableField<String> xmlmodelDeviceSteering = null;
                if (xmlmodel != null) {
                    xmlmodelDeviceSteering = xmlmodel.getDeviceSteering();
                }
                // Field 34 feeds mboundView11's text.
                updateRegistration(34, xmlmodelDeviceSteering);
                if (xmlmodelDeviceSteering != null) {
                    xmlmodelDeviceSteeringText = xmlmodelDeviceSteering.get();
                }
            }
            if ((dirtyFlags & 0x10000800000002L) != 0) {
                ObservableBoolean xmlmodelBigElectricDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelBigElectricDivideVis = xmlmodel.getBigElectricDivideVis();
                }
                updateRegistration(35, xmlmodelBigElectricDivideVis);
                boolean xmlmodelBigElectricDivideVisGet = xmlmodelBigElectricDivideVis != null ? xmlmodelBigElectricDivideVis.get() : false;
                // Applied to mboundView37, whose visibility comes from bigElectric.
                xmlmodelBigElectricDivideVisBackground = getDrawableFromResource(this.mboundView37, xmlmodelBigElectricDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10001000000002L) != 0) {
                ObservableBoolean xmlmodelAngleReverseSetDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelAngleReverseSetDivideVis = xmlmodel.getAngleReverseSetDivideVis();
                }
                updateRegistration(36, xmlmodelAngleReverseSetDivideVis);
                boolean xmlmodelAngleReverseSetDivideVisGet = xmlmodelAngleReverseSetDivideVis != null ? xmlmodelAngleReverseSetDivideVis.get() : false;
                // Applied to mboundView24, whose visibility comes from angleReverseSet.
                xmlmodelAngleReverseSetDivideVisBackground = getDrawableFromResource(this.mboundView24, xmlmodelAngleReverseSetDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10002000000002L) != 0) {
                ObservableBoolean xmlmodelAlowIntervalDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelAlowIntervalDivideVis = xmlmodel.getAlowIntervalDivideVis();
                }
                updateRegistration(37, xmlmodelAlowIntervalDivideVis);
                boolean xmlmodelAlowIntervalDivideVisGet = xmlmodelAlowIntervalDivideVis != null ? xmlmodelAlowIntervalDivideVis.get() : false;
                // Applied to mboundView3, the only binding that view has.
                xmlmodelAlowIntervalDivideVisBackground = getDrawableFromResource(this.mboundView3, xmlmodelAlowIntervalDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10004000000002L) != 0) {
                ObservableBoolean xmlmodelTimeStall = null;
                if (xmlmodel != null) {
                    xmlmodelTimeStall = xmlmodel.getTimeStall();
                }
                // Field 38 drives two views, mboundView47 and mboundView48.
                updateRegistration(38, xmlmodelTimeStall);
                boolean xmlmodelTimeStallGet = xmlmodelTimeStall != null ? xmlmodelTimeStall.get() : false;
                xmlmodelTimeStallVisibility = xmlmodelTimeStallGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10008000000002L) != 0) {
                ObservableBoolean xmlmodelDoubleRotationDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelDoubleRotationDivideVis = xmlmodel.getDoubleRotationDivideVis();
                }
                updateRegistration(39, xmlmodelDoubleRotationDivideVis);
                boolean xmlmodelDoubleRotationDivideVisGet = xmlmodelDoubleRotationDivideVis != null ? xmlmodelDoubleRotationDivideVis.get() : false;
                dirtyFlags |= xmlmodelDoubleRotationDivideVisGet ? 0x400000000000000L : 0x200000000000000L;
                // Applied to mboundView10, whose visibility comes from doubleRotation.
                xmlmodelDoubleRotationDivideVisBackground = getDrawableFromResource(this.mboundView10, xmlmodelDoubleRotationDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10010000000002L) != 0) {
                ObservableBoolean xmlmodelAllowDeviceSet = null;
                if (xmlmodel != null) {
                    xmlmodelAllowDeviceSet = xmlmodel.getAllowDeviceSet();
                }
                // Field 40 drives two views, mboundView1 and mboundView2.
                updateRegistration(40, xmlmodelAllowDeviceSet);
                boolean xmlmodelAllowDeviceSetGet = xmlmodelAllowDeviceSet != null ? xmlmodelAllowDeviceSet.get() : false;
                dirtyFlags |= xmlmodelAllowDeviceSetGet ? 0x40000000000000L : 0x20000000000000L;
                xmlmodelAllowDeviceSetVisibility = xmlmodelAllowDeviceSetGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10020000000002L) != 0) {
                ObservableBoolean xmlmodelAlowangleSet = null;
                if (xmlmodel != null) {
                    xmlmodelAlowangleSet = xmlmodel.getAlowangleSet();
                }
                // Field 41 drives two views, mboundView22 and mboundView23.
                updateRegistration(41, xmlmodelAlowangleSet);
                boolean xmlmodelAlowangleSetGet = xmlmodelAlowangleSet != null ? xmlmodelAlowangleSet.get() : false;
                xmlmodelAlowangleSetVisibility = xmlmodelAlowangleSetGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10040000000002L) != 0) {
                ObservableBoolean xmlmodelSwitchSet = null;
                if (xmlmodel != null) {
                    xmlmodelSwitchSet = xmlmodel.getSwitchSet();
                }
                // Field 42 drives two views, mboundView35 and mboundView36.
                updateRegistration(42, xmlmodelSwitchSet);
                boolean xmlmodelSwitchSetGet = xmlmodelSwitchSet != null ? xmlmodelSwitchSet.get() : false;
                xmlmodelSwitchSetVisibility = xmlmodelSwitchSetGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10080000000002L) != 0) {
                ObservableBoolean xmlmodelOuterAlarmSwitchDivideVis = null;
                if (xmlmodel != null) {
                    xmlmodelOuterAlarmSwitchDivideVis = xmlmodel.getOuterAlarmSwitchDivideVis();
                }
                updateRegistration(43, xmlmodelOuterAlarmSwitchDivideVis);
                boolean xmlmodelOuterAlarmSwitchDivideVisGet = xmlmodelOuterAlarmSwitchDivideVis != null ? xmlmodelOuterAlarmSwitchDivideVis.get() : false;
                // Applied to mboundView45, whose visibility comes from outerAlarmSwitch.
                xmlmodelOuterAlarmSwitchDivideVisBackground = getDrawableFromResource(this.mboundView45, xmlmodelOuterAlarmSwitchDivideVisGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            if ((dirtyFlags & 0x10100000000002L) != 0) {
                ObservableBoolean xmlmodelDoubleRotation = null;
                if (xmlmodel != null) {
                    xmlmodelDoubleRotation = xmlmodel.getDoubleRotation();
                }
                // Field 44 controls mboundView10's visibility.
                updateRegistration(44, xmlmodelDoubleRotation);
                boolean xmlmodelDoubleRotationGet = xmlmodelDoubleRotation != null ? xmlmodelDoubleRotation.get() : false;
                xmlmodelDoubleRotationVisibility = xmlmodelDoubleRotationGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10200000000002L) != 0) {
                ObservableField<String> xmlmodelAngleDeviation = null;
                if (xmlmodel != null) {
                    xmlmodelAngleDeviation = xmlmodel.getAngleDeviation();
                }
                // Field 45 feeds mboundView29's text.
                updateRegistration(45, xmlmodelAngleDeviation);
                if (xmlmodelAngleDeviation != null) {
                    xmlmodelAngleDeviationText = xmlmodelAngleDeviation.get();
                }
            }
            if ((dirtyFlags & 0x10400000000002L) != 0) {
                ObservableField<String> xmlmodelSteeringTime = null;
                if (xmlmodel != null) {
                    xmlmodelSteeringTime = xmlmodel.getSteeringTime();
                }
                // Field 46 feeds mboundView13's text.
                updateRegistration(46, xmlmodelSteeringTime);
                if (xmlmodelSteeringTime != null) {
                    xmlmodelSteeringTimeText = xmlmodelSteeringTime.get();
                }
            }
            if ((dirtyFlags & 0x10800000000002L) != 0) {
                ObservableField<String> xmlmodelResistanceTime = null;
                if (xmlmodel != null) {
                    xmlmodelResistanceTime = xmlmodel.getResistanceTime();
                }
                // Field 47 feeds mboundView19's text.
                updateRegistration(47, xmlmodelResistanceTime);
                if (xmlmodelResistanceTime != null) {
                    xmlmodelResistanceTimeText = xmlmodelResistanceTime.get();
                }
            }
            if ((dirtyFlags & 0x11000000000002L) != 0) {
                ObservableField<String> xmlmodelWeakSwitch = null;
                if (xmlmodel != null) {
                    xmlmodelWeakSwitch = xmlmodel.getWeakSwitch();
                }
                // Field 48 feeds mboundView40's text.
                updateRegistration(48, xmlmodelWeakSwitch);
                if (xmlmodelWeakSwitch != null) {
                    xmlmodelWeakSwitchText = xmlmodelWeakSwitch.get();
                }
            }
            if ((dirtyFlags & 0x12000000000002L) != 0) {
                ObservableField<String> xmlmodelResistance = null;
                if (xmlmodel != null) {
                    xmlmodelResistance = xmlmodel.getResistance();
                }
                // Field 49 feeds mboundView21's text.
                updateRegistration(49, xmlmodelResistance);
                if (xmlmodelResistance != null) {
                    xmlmodelResistanceText = xmlmodelResistance.get();
                }
            }
            if ((dirtyFlags & 0x14000000000002L) != 0) {
                ObservableBoolean xmlmodelMaxOpenPose = null;
                if (xmlmodel != null) {
                    xmlmodelMaxOpenPose = xmlmodel.getMaxOpenPose();
                }
                // Field 50 controls mboundView32's visibility.
                updateRegistration(50, xmlmodelMaxOpenPose);
                boolean xmlmodelMaxOpenPoseGet = xmlmodelMaxOpenPose != null ? xmlmodelMaxOpenPose.get() : false;
                xmlmodelMaxOpenPoseVisibility = xmlmodelMaxOpenPoseGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000000000002L) != 0) {
                ObservableBoolean xmlmodelSteeringSet = null;
                if (xmlmodel != null) {
                    xmlmodelSteeringSet = xmlmodel.getSteeringSet();
                }
                // Field 51, the last local field, drives two views, mboundView8 and mboundView9.
                updateRegistration(51, xmlmodelSteeringSet);
                boolean xmlmodelSteeringSetGet = xmlmodelSteeringSet != null ? xmlmodelSteeringSet.get() : false;
                xmlmodelSteeringSetVisibility = xmlmodelSteeringSetGet ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10010000000002L) != 0) {
            // Both views get the same value in one step, so they cannot end up out of step.
            this.mboundView1.setVisibility(xmlmodelAllowDeviceSetVisibility);
            this.mboundView2.setVisibility(xmlmodelAllowDeviceSetVisibility);
        }
        if ((dirtyFlags & 0x10008000000002L) != 0) {
            // Runs only on bit 39, 1 or 52. A change to bit 44 alone leaves this background as it
            // is and only re-applies visibility further down.
            ViewBindingAdapter.setBackground(this.mboundView10, xmlmodelDoubleRotationDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000000000002L) != 0) {
            // Reapplied together whenever the model is swapped or everything is rebound. The rows
            // are assigned in view order, so each row's listener is the one named on its line, for
            // example mboundView49 gets the stall-time listener.
            this.mboundView10.setOnClickListener(xmlmodelDeviceSteeringClick);
            this.mboundView12.setOnClickListener(xmlmodelSteeringTimeClick);
            this.mboundView18.setOnClickListener(xmlmodelResistanceTimeClick);
            this.mboundView20.setOnClickListener(xmlmodelResistanceClick);
            this.mboundView24.setOnClickListener(xmlmodelAngleSteeringClick);
            this.mboundView26.setOnClickListener(xmlmodelAngleClick);
            this.mboundView28.setOnClickListener(xmlmodelAngleDeviationClick);
            this.mboundView37.setOnClickListener(xmlmodelPowerSwitchClick);
            this.mboundView39.setOnClickListener(xmlmodelWeakSwitchClick);
            this.mboundView4.setOnClickListener(xmlmodelTimeIntervalClick);
            this.mboundView49.setOnClickListener(xmlmodelStallTimeClick);
            this.mboundView6.setOnClickListener(xmlmodelWaitingCodeClick);
        }
        if ((dirtyFlags & 0x10100000000002L) != 0) {
            // Example: doubleRotation false sets mboundView10 to GONE, which hides the whole row,
            // including the listener set above.
            this.mboundView10.setVisibility(xmlmodelDoubleRotationVisibility);
        }
        if ((dirtyFlags & 0x10000400000002L) != 0) {
            // Writes through TextViewBindingAdapter, which takes a TextView, so mboundView11 must
            // stay a TextView subclass.
            TextViewBindingAdapter.setText(this.mboundView11, xmlmodelDeviceSteeringText);
        }
        if ((dirtyFlags & 0x10000000000082L) != 0) {
            // mboundView12's visibility and its steering-time listener come from different bits
            // and update independently.
            this.mboundView12.setVisibility(xmlmodelTimeDoubleRotationVisibility);
        }
        if ((dirtyFlags & 0x10400000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, xmlmodelSteeringTimeText);
        }
        if ((dirtyFlags & 0x10000001000002L) != 0) {
            // Shares one computed value with mboundView15; a remoteControl change updates both.
            this.mboundView14.setVisibility(xmlmodelRemoteControlVisibility);
            this.mboundView15.setVisibility(xmlmodelRemoteControlVisibility);
        }
        if ((dirtyFlags & 0x10000080000002L) != 0) {
            // Same for remoteSet: mboundView16 and mboundView17 always match.
            this.mboundView16.setVisibility(xmlmodelRemoteSetVisibility);
            this.mboundView17.setVisibility(xmlmodelRemoteSetVisibility);
        }
        if ((dirtyFlags & 0x10000000000402L) != 0) {
            // mboundView18 has three separate inputs: this background (bit 10), the visibility
            // below (bit 0) and the listener (bit 1).
            ViewBindingAdapter.setBackground(this.mboundView18, xmlmodelAlowResistanceTimeDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000000000003L) != 0) {
            // The mask here is 0x10000000000003, not ...02, because alowResistanceTime is local
            // field 0.
            this.mboundView18.setVisibility(xmlmodelAlowResistanceTimeVisibility);
        }
        if ((dirtyFlags & 0x10800000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, xmlmodelResistanceTimeText);
        }
        if ((dirtyFlags & 0x10000000000006L) != 0) {
            // The mask ends in 6 because curtainHinder is field 2 (0x4) combined with the model
            // bit (0x2).
            this.mboundView20.setVisibility(xmlmodelCurtainHinderVisibility);
        }
        if ((dirtyFlags & 0x12000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, xmlmodelResistanceText);
        }
        if ((dirtyFlags & 0x10020000000002L) != 0) {
            // Both views follow alowangleSet together.
            this.mboundView22.setVisibility(xmlmodelAlowangleSetVisibility);
            this.mboundView23.setVisibility(xmlmodelAlowangleSetVisibility);
        }
        if ((dirtyFlags & 0x10001000000002L) != 0) {
            // mboundView24's background (bit 36) and visibility (bit 23, below) can change in
            // separate passes.
            ViewBindingAdapter.setBackground(this.mboundView24, xmlmodelAngleReverseSetDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000000800002L) != 0) {
            this.mboundView24.setVisibility(xmlmodelAngleReverseSetVisibility);
        }
        if ((dirtyFlags & 0x10000000010002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, xmlmodelAngleSteeringText);
        }
        if ((dirtyFlags & 0x10000000040002L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView26, xmlmodelAlowangleFactorDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000000000042L) != 0) {
            // mboundView26's background was set just above from a different field, so the two are
            // updated separately.
            this.mboundView26.setVisibility(xmlmodelAlowangleFactorVisibility);
        }
        if ((dirtyFlags & 0x10000010000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, xmlmodelAngleText);
        }
        if ((dirtyFlags & 0x10000000000102L) != 0) {
            // Mask 0x...102 is bit 8 (alowangleDeviation) plus the model and full-rebind bits.
            this.mboundView28.setVisibility(xmlmodelAlowangleDeviationVisibility);
        }
        if ((dirtyFlags & 0x10200000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, xmlmodelAngleDeviationText);
        }
        if ((dirtyFlags & 0x10002000000002L) != 0) {
            // mboundView3 receives only this background; nothing else in the pass writes to it.
            ViewBindingAdapter.setBackground(this.mboundView3, xmlmodelAlowIntervalDivideVisBackground);
        }
        if ((dirtyFlags & 0x1000000000000aL) != 0) {
            // Mask ending in a is bit 3 (0x8) plus bit 1 (0x2).
            this.mboundView30.setVisibility(xmlmodelPoseSetVisibility);
            this.mboundView31.setVisibility(xmlmodelPoseSetVisibility);
        }
        if ((dirtyFlags & 0x10000020000002L) != 0) {
            // mboundView32's background and its visibility below are driven by fields 29 and 50.
            ViewBindingAdapter.setBackground(this.mboundView32, xmlmodelMaxOpenPoseDivideVisBackground);
        }
        if ((dirtyFlags & 0x14000000000002L) != 0) {
            this.mboundView32.setVisibility(xmlmodelMaxOpenPoseVisibility);
        }
        if ((dirtyFlags & 0x10000000004002L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView33, xmlmodelMaxClosePoseDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000000008002L) != 0) {
            // mboundView33's visibility comes from maxClosePose (bit 15), its background from bit
            // 14 above.
            this.mboundView33.setVisibility(xmlmodelMaxClosePoseVisibility);
        }
        if ((dirtyFlags & 0x10000000100002L) != 0) {
            // The only binding on mboundView34.
            this.mboundView34.setVisibility(xmlmodelHandPullStartKaiheVisibility);
        }
        if ((dirtyFlags & 0x10040000000002L) != 0) {
            // Both views follow switchSet together.
            this.mboundView35.setVisibility(xmlmodelSwitchSetVisibility);
            this.mboundView36.setVisibility(xmlmodelSwitchSetVisibility);
        }
        if ((dirtyFlags & 0x10000800000002L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView37, xmlmodelBigElectricDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000100000002L) != 0) {
            // Hiding mboundView37 also hides the power-switch row whose listener was set above.
            this.mboundView37.setVisibility(xmlmodelBigElectricVisibility);
        }
        if ((dirtyFlags & 0x10000000002002L) != 0) {
            // mboundView38 shows the powerSwitch string. It is a separate view from mboundView37,
            // the row it sits in.
            TextViewBindingAdapter.setText(this.mboundView38, xmlmodelPowerSwitchText);
        }
        if ((dirtyFlags & 0x10000000020002L) != 0) {
            // mboundView39 carries the weak-switch listener; its label mboundView40 is written
            // separately below.
            this.mboundView39.setVisibility(xmlmodelWeekElectricVisibility);
        }
        if ((dirtyFlags & 0x10000000000022L) != 0) {
            // Mask ...22 is bit 5 (0x20) plus bit 1.
            ViewBindingAdapter.setBackground(this.mboundView4, xmlmodelAlowtimeIntervalDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000004000002L) != 0) {
            // mboundView4's visibility comes from alowtimeInterval (bit 26), its background from
            // bit 5 above.
            this.mboundView4.setVisibility(xmlmodelAlowtimeIntervalVisibility);
        }
        if ((dirtyFlags & 0x11000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView40, xmlmodelWeakSwitchText);
        }
        if ((dirtyFlags & 0x10000000000012L) != 0) {
            // Mask ...12 is bit 4 (0x10) plus bit 1; both views follow armSet.
            this.mboundView41.setVisibility(xmlmodelArmSetVisibility);
            this.mboundView42.setVisibility(xmlmodelArmSetVisibility);
        }
        if ((dirtyFlags & 0x10000000000802L) != 0) {
            // mboundView43 has no bound listener, only this background and the visibility below.
            ViewBindingAdapter.setBackground(this.mboundView43, xmlmodelArmDisarmDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000002000002L) != 0) {
            this.mboundView43.setVisibility(xmlmodelArmDisarmVisibility);
        }
        if ((dirtyFlags & 0x10000200000002L) != 0) {
            // mboundView44's background and visibility come from fields 33 and 9.
            ViewBindingAdapter.setBackground(this.mboundView44, xmlmodelInnerAlarmSwitchDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000000000202L) != 0) {
            this.mboundView44.setVisibility(xmlmodelInnerAlarmSwitchVisibility);
        }
        if ((dirtyFlags & 0x10080000000002L) != 0) {
            // mboundView45's background and visibility come from fields 43 and 27.
            ViewBindingAdapter.setBackground(this.mboundView45, xmlmodelOuterAlarmSwitchDivideVisBackground);
        }
        if ((dirtyFlags & 0x10000008000002L) != 0) {
            this.mboundView45.setVisibility(xmlmodelOuterAlarmSwitchVisibility);
        }
        if ((dirtyFlags & 0x10000000200002L) != 0) {
            // The only binding on mboundView46.
            this.mboundView46.setVisibility(xmlmodelAlarmSoundSwitchVisibility);
        }
        if ((dirtyFlags & 0x10004000000002L) != 0) {
            // Both views follow timeStall together.
            this.mboundView47.setVisibility(xmlmodelTimeStallVisibility);
            this.mboundView48.setVisibility(xmlmodelTimeStallVisibility);
        }
        if ((dirtyFlags & 0x10000000400002L) != 0) {
            // mboundView5 shows the time-interval value for the row mboundView4, whose listener
            // was set above.
            TextViewBindingAdapter.setText(this.mboundView5, xmlmodelTimeIntervalText);
        }
        if ((dirtyFlags & 0x10000000080002L) != 0) {
            // mboundView50 shows the stall-time value; mboundView49 holds that row's listener.
            TextViewBindingAdapter.setText(this.mboundView50, xmlmodelStallTimeText);
        }
        if ((dirtyFlags & 0x10000000001002L) != 0) {
            // mboundView6 is the row that carries the waiting-code listener.
            this.mboundView6.setVisibility(xmlmodelEffectiveTimeVisibility);
        }
        if ((dirtyFlags & 0x10000040000002L) != 0) {
            // mboundView7 is the label that shows the waiting-code string.
            TextViewBindingAdapter.setText(this.mboundView7, xmlmodelWaitingCodeText);
        }
        if ((dirtyFlags & 0x18000000000002L) != 0) {
            // Mask 0x18000000000002 is bit 51 plus bits 52 and 1; it is the last per-field group
            // in the pass.
            this.mboundView8.setVisibility(xmlmodelSteeringSetVisibility);
            this.mboundView9.setVisibility(xmlmodelSteeringSetVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Read by hasPendingBindings and zeroed by invalidateAll and executeBindings. Its all-ones
     * start value is overwritten when the constructor calls invalidateAll, since field
     * initializers run before the constructor body.
     */
    public long mDirtyFlags2 = 0xffffffffffffffffL;
    /**
     * Kept the same way as mDirtyFlags2: it is checked in hasPendingBindings, cleared on every
     * pass, and reset along with the other words by invalidateAll.
     */
    public long mDirtyFlags3 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.alowResistanceTime
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.curtainHinder
        flag 3 (0x8L): xmlmodel.poseSet
        flag 4 (0x10L): xmlmodel.armSet
        flag 5 (0x20L): xmlmodel.alowtimeIntervalDivideVis
        flag 6 (0x40L): xmlmodel.alowangleFactor
        flag 7 (0x80L): xmlmodel.timeDoubleRotation
        flag 8 (0x100L): xmlmodel.alowangleDeviation
        flag 9 (0x200L): xmlmodel.innerAlarmSwitch
        flag 10 (0x400L): xmlmodel.alowResistanceTimeDivideVis
        flag 11 (0x800L): xmlmodel.armDisarmDivideVis
        flag 12 (0x1000L): xmlmodel.effectiveTime
        flag 13 (0x2000L): xmlmodel.powerSwitch
        flag 14 (0x4000L): xmlmodel.maxClosePoseDivideVis
        flag 15 (0x8000L): xmlmodel.maxClosePose
        flag 16 (0x10000L): xmlmodel.angleSteering
        flag 17 (0x20000L): xmlmodel.weekElectric
        flag 18 (0x40000L): xmlmodel.alowangleFactorDivideVis
        flag 19 (0x80000L): xmlmodel.stallTime
        flag 20 (0x100000L): xmlmodel.handPullStartKaihe
        flag 21 (0x200000L): xmlmodel.alarmSoundSwitch
        flag 22 (0x400000L): xmlmodel.timeInterval
        flag 23 (0x800000L): xmlmodel.angleReverseSet
        flag 24 (0x1000000L): xmlmodel.remoteControl
        flag 25 (0x2000000L): xmlmodel.armDisarm
        flag 26 (0x4000000L): xmlmodel.alowtimeInterval
        flag 27 (0x8000000L): xmlmodel.outerAlarmSwitch
        flag 28 (0x10000000L): xmlmodel.angle
        flag 29 (0x20000000L): xmlmodel.maxOpenPoseDivideVis
        flag 30 (0x40000000L): xmlmodel.waitingCode
        flag 31 (0x80000000L): xmlmodel.remoteSet
        flag 32 (0x100000000L): xmlmodel.bigElectric
        flag 33 (0x200000000L): xmlmodel.innerAlarmSwitchDivideVis
        flag 34 (0x400000000L): xmlmodel.deviceSteering
        flag 35 (0x800000000L): xmlmodel.bigElectricDivideVis
        flag 36 (0x1000000000L): xmlmodel.angleReverseSetDivideVis
        flag 37 (0x2000000000L): xmlmodel.alowIntervalDivideVis
        flag 38 (0x4000000000L): xmlmodel.timeStall
        flag 39 (0x8000000000L): xmlmodel.doubleRotationDivideVis
        flag 40 (0x10000000000L): xmlmodel.allowDeviceSet
        flag 41 (0x20000000000L): xmlmodel.alowangleSet
        flag 42 (0x40000000000L): xmlmodel.switchSet
        flag 43 (0x80000000000L): xmlmodel.outerAlarmSwitchDivideVis
        flag 44 (0x100000000000L): xmlmodel.doubleRotation
        flag 45 (0x200000000000L): xmlmodel.angleDeviation
        flag 46 (0x400000000000L): xmlmodel.steeringTime
        flag 47 (0x800000000000L): xmlmodel.resistanceTime
        flag 48 (0x1000000000000L): xmlmodel.weakSwitch
        flag 49 (0x2000000000000L): xmlmodel.resistance
        flag 50 (0x4000000000000L): xmlmodel.maxOpenPose
        flag 51 (0x8000000000000L): xmlmodel.steeringSet
        flag 52 (0x10000000000000L): rebind everything
    flag mapping end*/
}
