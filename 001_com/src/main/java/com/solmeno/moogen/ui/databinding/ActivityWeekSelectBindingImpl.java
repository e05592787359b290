/*
 * Binds a TimerRepeatXmlModel to a seven-day week-selection layout. For each day the model exposes
 * an ObservableBoolean and a click listener. The boolean picks the drawable for that day's ic
 * image view (ic_timer_p when true, ic_timer when false) and shows or hides a second image view,
 * and the listener is attached to the day's layout view. The model and the seven observables are
 * registered as local fields 0–7, and each change sets one bit in mDirtyFlags. Setters and change
 * callbacks only set bits and request a rebind; executeBindings later takes those bits and
 * rewrites just the views whose inputs changed.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.timer.xmlmodel.TimerRepeatXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

/**
 * The day layouts and ic image views it writes (fri, icFri, mon, icMon and so on) are not declared
 * here, so they come from ActivityWeekSelectBinding through its constructor.
 */
public class ActivityWeekSelectBindingImpl extends ActivityWeekSelectBinding  {

    /**
     * With no included layouts, mapBindings receives no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no views collected by id alone, all 22 slots of the bindings array are filled from the
     * layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * These image views are bound only for visibility: mboundView3, 6, 9, 12, 15, 18 and 21 follow
     * monVis, tueVis, wedVis, thuVis, friVis, satVis and sunVis respectively, as written at the
     * end of executeBindings.
     */
    @NonNull
    public final Solmeno2ImageView mboundView12;
    @NonNull
    public final Solmeno2ImageView mboundView15;
    @NonNull
    public final Solmeno2ImageView mboundView18;
    @NonNull
    public final Solmeno2ImageView mboundView21;
    @NonNull
    public final Solmeno2ImageView mboundView3;
    @NonNull
    public final Solmeno2ImageView mboundView6;
    @NonNull
    public final Solmeno2ImageView mboundView9;

    /**
     * mapBindings walks the root view tree and returns a 22-slot array of views indexed by binding
     * position, which the other constructor unpacks.
     */
    public ActivityWeekSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityWeekSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching slots 0–7 used by
        // updateRegistration and onFieldChange. The view arguments are positional, so reordering
        // them would hand the superclass the wrong view for each of its fields.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[13]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[17]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[20]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Each captured view has its tag cleared, because the binding now reaches it through a
        // field.
        this.fri.setTag(null);
        this.icFri.setTag(null);
        this.icMon.setTag(null);
        this.icSat.setTag(null);
        this.icSun.setTag(null);
        this.icThu.setTag(null);
        this.icTue.setTag(null);
        this.icWed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mon.setTag(null);
        this.sat.setTag(null);
        this.sun.setTag(null);
        this.thu.setTag(null);
        this.tue.setTag(null);
        this.wed.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then replaces the all-ones
        // initial mask with 0x100 and requests the first pass, which refreshes every day.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings includes
                // it (0x102, 0x103, 0x106, 0x10a, 0x112, 0x122, 0x142, 0x182, 0x1ff), so this one
                // bit makes every block run. Plain assignment is enough because all other bits are
                // covered by it.
                mDirtyFlags = 0x100L;
        }
        // The request is made outside the lock; executeBindings reads the flags under the lock
        // when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the xmlmodel variable. For any other id the binding reports false,
        // meaning it has no such variable. A non-model object passed for id 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setXmlmodel((TimerRepeatXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable TimerRepeatXmlModel Xmlmodel) {
        // Registering slot 1 moves the change listener from the previous model to this one, or
        // drops it when the model is null. Later notifications from the model then arrive at
        // onFieldChange as local field 1.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every per-day mask and in the click-listener mask, so a new model
            // refreshes all seven days and all listeners.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that the xmlmodel property changed. requestRebind then
        // schedules executeBindings instead of writing views immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 wed, 1 model, 2 tue, 3 sat, 4
        // thu, 5 sun, 6 fri, 7 mon. A true result means a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onWedVisChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChange((TimerRepeatXmlModel) object, fieldId);
            case 2 :
                return onTueVisChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onSatVisChange((ObservableBoolean) object, fieldId);
            case 4 :
                return onThuVisChange((ObservableBoolean) object, fieldId);
            case 5 :
                return onSunVisChange((ObservableBoolean) object, fieldId);
            case 6 :
                return onFriVisChange((ObservableBoolean) object, fieldId);
            case 7 :
                return onMonVisChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onWedVisChange(ObservableBoolean WedVis, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean reports, marks Wednesday
        // dirty with bit 0x1. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(TimerRepeatXmlModel Xmlmodel, int fieldId) {
        // The model counts as changed only on fieldId 0. A notification for a named property with
        // a nonzero id returns false and triggers no refresh, since each day reads its own
        // observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTueVisChange(ObservableBoolean TueVis, int fieldId) {
        // Tuesday uses bit 0x4, tested by mask 0x106 in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSatVisChange(ObservableBoolean SatVis, int fieldId) {
        // Saturday uses bit 0x8, tested by mask 0x10a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThuVisChange(ObservableBoolean ThuVis, int fieldId) {
        // Thursday uses bit 0x10, tested by mask 0x112.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSunVisChange(ObservableBoolean SunVis, int fieldId) {
        // Sunday uses bit 0x20, tested by mask 0x122.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFriVisChange(ObservableBoolean FriVis, int fieldId) {
        // Friday uses bit 0x40, tested by mask 0x142.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMonVisChange(ObservableBoolean MonVis, int fieldId) {
        // Monday uses bit 0x80, tested by mask 0x182.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works from the same model even if
        // setXmlmodel runs meanwhile.
        TimerRepeatXmlModel xmlmodel = mXmlmodel;
        // If a day's block runs while the model or its observable is null, these defaults stand:
        // false selects ic_timer and View.GONE, and null listeners remove the click handlers.
        ObservableBoolean xmlmodelWedVis = null;
        boolean xmlmodelWedVisGet = false;
        Drawable xmlmodelWedVisDrawable = null;
        int xmlmodelWedVisVisibility = 0;
        ObservableBoolean xmlmodelTueVis = null;
        boolean xmlmodelTueVisGet = false;
        Drawable xmlmodelTueVisDrawable = null;
        int xmlmodelTueVisVisibility = 0;
        ObservableBoolean xmlmodelSatVis = null;
        boolean xmlmodelSatVisGet = false;
        Drawable xmlmodelSatVisDrawable = null;
        int xmlmodelSatVisVisibility = 0;
        ObservableBoolean xmlmodelThuVis = null;
        boolean xmlmodelThuVisGet = false;
        Drawable xmlmodelThuVisDrawable = null;
        int xmlmodelThuVisVisibility = 0;
        ObservableBoolean xmlmodelSunVis = null;
        boolean xmlmodelSunVisGet = false;
        Drawable xmlmodelSunVisDrawable = null;
        int xmlmodelSunVisVisibility = 0;
        ObservableBoolean xmlmodelFriVis = null;
        boolean xmlmodelFriVisGet = false;
        Drawable xmlmodelFriVisDrawable = null;
        int xmlmodelFriVisVisibility = 0;
        ObservableBoolean xmlmodelMonVis = null;
        boolean xmlmodelMonVisGet = false;
        Drawable xmlmodelMonVisDrawable = null;
        int xmlmodelMonVisVisibility = 0;
        View.OnClickListener xmlmodelMonClick = null;
        View.OnClickListener xmlmodelFriClick = null;
        View.OnClickListener xmlmodelSatClick = null;
        View.OnClickListener xmlmodelThuClick = null;
        View.OnClickListener xmlmodelSunClick = null;
        View.OnClickListener xmlmodelTueClick = null;
        View.OnClickListener xmlmodelWedClick = null;

        // 0x1ff covers bits 0x1 through 0x100, which is every local field plus full refresh. The
        // write blocks below use the same masks as the reads, so a value that was not computed is
        // never written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 is wedVis (0x1), model (0x2) and full refresh (0x100). For example, a tueVis
            // change alone gives 0x4: 0x4 & 0x103 is 0, so Wednesday is skipped, while 0x4 & 0x106
            // is 0x4, so only Tuesday is recomputed and written.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.wedVis
                        xmlmodelWedVis = xmlmodel.getWedVis();
                    }
                    // Slot 0 is registered again on each pass so it follows the model's current
                    // wedVis object. If the model now returns a different ObservableBoolean, the
                    // listener moves to it; null unregisters it.
                    updateRegistration(0, xmlmodelWedVis);


                    // A null observable leaves the value false, so Wednesday shows ic_timer and
                    // its view is GONE.
                    if (xmlmodelWedVis != null) {
                        // read xmlmodel.wedVis.get()
                        xmlmodelWedVisGet = xmlmodelWedVis.get();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(xmlmodelWedVisGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read xmlmodel.wedVis.get() ? @drawable/ic_timer_p : @drawable/ic_timer
                    xmlmodelWedVisDrawable = ((xmlmodelWedVisGet) ? (getDrawableFromResource(icWed, R.drawable.ic_timer_p)) : (getDrawableFromResource(icWed, R.drawable.ic_timer)));
                    // read xmlmodel.wedVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelWedVisVisibility = ((xmlmodelWedVisGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Listeners depend only on the model bit or full refresh, so a day toggle never reads
            // them again. A null model leaves all seven null.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (xmlmodel != null) {
                        // read the day click listeners
                        xmlmodelMonClick = xmlmodel.getMonClick();
                        xmlmodelFriClick = xmlmodel.getFriClick();
                        xmlmodelSatClick = xmlmodel.getSatClick();
                        xmlmodelThuClick = xmlmodel.getThuClick();
                        xmlmodelSunClick = xmlmodel.getSunClick();
                        xmlmodelTueClick = xmlmodel.getTueClick();
                        xmlmodelWedClick = xmlmodel.getWedClick();
                    }
            }
            // Tuesday repeats Wednesday's steps with slot 2 and mask 0x106 (0x4 | 0x2 | 0x100).
            if ((dirtyFlags & 0x106L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tueVis
                        xmlmodelTueVis = xmlmodel.getTueVis();
                    }
                    updateRegistration(2, xmlmodelTueVis);


                    if (xmlmodelTueVis != null) {
                        // read xmlmodel.tueVis.get()
                        xmlmodelTueVisGet = xmlmodelTueVis.get();
                    }
                if((dirtyFlags & 0x106L) != 0) {
                    if(xmlmodelTueVisGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read xmlmodel.tueVis.get() ? @drawable/ic_timer_p : @drawable/ic_timer
                    xmlmodelTueVisDrawable = ((xmlmodelTueVisGet) ? (getDrawableFromResource(icTue, R.drawable.ic_timer_p)) : (getDrawableFromResource(icTue, R.drawable.ic_timer)));
                    // read xmlmodel.tueVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelTueVisVisibility = ((xmlmodelTueVisGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Saturday uses slot 3 and mask 0x10a (0x8 | 0x2 | 0x100).
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.satVis
                        xmlmodelSatVis = xmlmodel.getSatVis();
                    }
                    updateRegistration(3, xmlmodelSatVis);


                    if (xmlmodelSatVis != null) {
                        // read xmlmodel.satVis.get()
                        xmlmodelSatVisGet = xmlmodelSatVis.get();
                    }
                if((dirtyFlags & 0x10aL) != 0) {
                    if(xmlmodelSatVisGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read xmlmodel.satVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelSatVisVisibility = ((xmlmodelSatVisGet) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodel.satVis.get() ? @drawable/ic_timer_p : @drawable/ic_timer
                    xmlmodelSatVisDrawable = ((xmlmodelSatVisGet) ? (getDrawableFromResource(icSat, R.drawable.ic_timer_p)) : (getDrawableFromResource(icSat, R.drawable.ic_timer)));
            }

            // Thursday uses slot 4 and mask 0x112 (0x10 | 0x2 | 0x100).
            if ((dirtyFlags & 0x112L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.thuVis
                        xmlmodelThuVis = xmlmodel.getThuVis();
                    }
                    updateRegistration(4, xmlmodelThuVis);


                    if (xmlmodelThuVis != null) {
                        // read xmlmodel.thuVis.get()
                        xmlmodelThuVisGet = xmlmodelThuVis.get();
                    }
                if((dirtyFlags & 0x112L) != 0) {
                    if(xmlmodelThuVisGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read xmlmodel.thuVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelThuVisVisibility = ((xmlmodelThuVisGet) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodel.thuVis.get() ? @drawable/ic_timer_p : @drawable/ic_timer
                    xmlmodelThuVisDrawable = ((xmlmodelThuVisGet) ? (getDrawableFromResource(icThu, R.drawable.ic_timer_p)) : (getDrawableFromResource(icThu, R.drawable.ic_timer)));
            }

            // Sunday uses slot 5 and mask 0x122 (0x20 | 0x2 | 0x100).
            if ((dirtyFlags & 0x122L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.sunVis
                        xmlmodelSunVis = xmlmodel.getSunVis();
                    }
                    updateRegistration(5, xmlmodelSunVis);


                    if (xmlmodelSunVis != null) {
                        // read xmlmodel.sunVis.get()
                        xmlmodelSunVisGet = xmlmodelSunVis.get();
                    }
                if((dirtyFlags & 0x122L) != 0) {
                    if(xmlmodelSunVisGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read xmlmodel.sunVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelSunVisVisibility = ((xmlmodelSunVisGet) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodel.sunVis.get() ? @drawable/ic_timer_p : @drawable/ic_timer
                    xmlmodelSunVisDrawable = ((xmlmodelSunVisGet) ? (getDrawableFromResource(icSun, R.drawable.ic_timer_p)) : (getDrawableFromResource(icSun, R.drawable.ic_timer)));
            }

            // Friday uses slot 6 and mask 0x142 (0x40 | 0x2 | 0x100).
            if ((dirtyFlags & 0x142L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.friVis
                        xmlmodelFriVis = xmlmodel.getFriVis();
                    }
                    updateRegistration(6, xmlmodelFriVis);


                    if (xmlmodelFriVis != null) {
                        // read xmlmodel.friVis.get()
                        xmlmodelFriVisGet = xmlmodelFriVis.get();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(xmlmodelFriVisGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read xmlmodel.friVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelFriVisVisibility = ((xmlmodelFriVisGet) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodel.friVis.get() ? @drawable/ic_timer_p : @drawable/ic_timer
                    xmlmodelFriVisDrawable = ((xmlmodelFriVisGet) ? (getDrawableFromResource(icFri, R.drawable.ic_timer_p)) : (getDrawableFromResource(icFri, R.drawable.ic_timer)));
            }

            // Monday uses slot 7 and mask 0x182 (0x80 | 0x2 | 0x100).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.monVis
                        xmlmodelMonVis = xmlmodel.getMonVis();
                    }
                    updateRegistration(7, xmlmodelMonVis);


                    if (xmlmodelMonVis != null) {
                        // read xmlmodel.monVis.get()
                        xmlmodelMonVisGet = xmlmodelMonVis.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(xmlmodelMonVisGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read xmlmodel.monVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelMonVisVisibility = ((xmlmodelMonVisGet) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodel.monVis.get() ? @drawable/ic_timer_p : @drawable/ic_timer
                    xmlmodelMonVisDrawable = ((xmlmodelMonVisGet) ? (getDrawableFromResource(icMon, R.drawable.ic_timer_p)) : (getDrawableFromResource(icMon, R.drawable.ic_timer)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {

            // Listeners are written under the same 0x102 mask that read them, so each view gets
            // either a freshly read listener or null.
            this.fri.setOnClickListener(xmlmodelFriClick);
            this.mon.setOnClickListener(xmlmodelMonClick);
            this.sat.setOnClickListener(xmlmodelSatClick);
            this.sun.setOnClickListener(xmlmodelSunClick);
            this.thu.setOnClickListener(xmlmodelThuClick);
            this.tue.setOnClickListener(xmlmodelTueClick);
            this.wed.setOnClickListener(xmlmodelWedClick);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Each day's icon and visibility view are written under that day's mask, so unchanged
            // days keep their current drawable. Friday drives icFri and mboundView15.
            ImageViewBindingAdapter.setImageDrawable(this.icFri, xmlmodelFriVisDrawable);
            this.mboundView15.setVisibility(xmlmodelFriVisVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Monday drives icMon and mboundView3.
            ImageViewBindingAdapter.setImageDrawable(this.icMon, xmlmodelMonVisDrawable);
            this.mboundView3.setVisibility(xmlmodelMonVisVisibility);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Saturday drives icSat and mboundView18.
            ImageViewBindingAdapter.setImageDrawable(this.icSat, xmlmodelSatVisDrawable);
            this.mboundView18.setVisibility(xmlmodelSatVisVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Sunday drives icSun and mboundView21.
            ImageViewBindingAdapter.setImageDrawable(this.icSun, xmlmodelSunVisDrawable);
            this.mboundView21.setVisibility(xmlmodelSunVisVisibility);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Thursday drives icThu and mboundView12.
            ImageViewBindingAdapter.setImageDrawable(this.icThu, xmlmodelThuVisDrawable);
            this.mboundView12.setVisibility(xmlmodelThuVisVisibility);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // Tuesday drives icTue and mboundView6.
            ImageViewBindingAdapter.setImageDrawable(this.icTue, xmlmodelTueVisDrawable);
            this.mboundView6.setVisibility(xmlmodelTueVisVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Wednesday drives icWed and mboundView9.
            ImageViewBindingAdapter.setImageDrawable(this.icWed, xmlmodelWedVisDrawable);
            this.mboundView9.setVisibility(xmlmodelWedVisVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
