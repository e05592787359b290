/*
 * Concrete binding for the air quality sensor layout. It finds every view in one walk of the
 * inflated tree, hands them to the base class, and tracks pending work in a bit mask of dirty
 * flags. setXmlmodel and the change callbacks set bits under a lock. executeBindings later takes
 * and clears the mask, passes the model to the included title bar when the model bit or the
 * full-refresh bit is set, and then lets the title bar run its own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the title binding, which keeps the two
 * in step.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class FragmentAirQualitySensorBindingImpl extends FragmentAirQualitySensorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 30 slots that mapBindings fills in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 0, the root, holds one include whose binding is stored at slot 1, created from the
        // title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {1},
            new int[] {com.solmeno.moogen.ui.R.layout.layout_titlebar_device});
        // Maps each view id to its slot in the bindings array. Slots 2 to 29 hold views found by
        // id, slot 0 holds the root and slot 1 the title include, and the second constructor reads
        // exactly these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.progress, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.round_progress, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_status, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_pm10_and_pm1, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_pm25, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_pm25, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_title_pm25_unit, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.seekbar_pm25, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_pm10, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_pm10, 11);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_title_pm10_unit, 12);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.seekbar_pm10, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_pm1, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_pm1, 15);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_title_pm1_unit, 16);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.seekbar_pm1, 17);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_co2, 18);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_co2, 19);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_title_co2_unit, 20);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.seekbar_co2, 21);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_temperature_and_humidity, 22);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_temperature, 23);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_title_centigrade, 24);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.seekbar_temperature, 25);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_humidity, 26);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_title_rh, 27);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.seekbar_humidity, 28);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.open_button, 29);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentAirQualitySensorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling a 30-slot array with the help of sIncludes and
        // sViewsWithIds, then hands it to the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentAirQualitySensorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local slot 0 for the model and slot 1 for the title binding,
        // matching onFieldChange. Each argument is read from the slot its id was given. For
        // example, lay_co2 was put at 18, so bindings[18] comes first. Reordering either side
        // pairs the wrong views and can fail the casts.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.it2.solmeno.views.RoundProgressView) bindings[3]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[25]
            , (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[19]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[26]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[23]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[24]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[20]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[16]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which was only needed while the views were being mapped.
        // setRootTag then records this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind by replacing the all-ones initial mask with the full-refresh
        // bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags can be changed from other threads, so every read and write of the mask happens
        // under this lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so the full refresh has to be passed on to it as
        // well.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is still set here, or, below, if the title bar has unbound
            // changes of its own.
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
        // Id 1 is the same property id that setXmlmodel passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable is not used here.
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setXmlmodel((com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel Xmlmodel) {
        // Moves the observer in local slot 0 from the old model to the new one, so later changes
        // call onFieldChange. A null model just drops the observer.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 1, the model, now has a new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its lifecycle-aware bindings follow the same
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot: 0 is the model registered in setXmlmodel and 1 is the title
        // binding. Returning true means a dirty bit was set, and the library then schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel) object, fieldId);
            case 1 :
                return onChangeTitle((com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel Xmlmodel, int fieldId) {
        // fieldId 0 stands for a change to the whole object. Other property ids return false,
        // since only the model reference is passed on and no single property is read here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding Title, int fieldId) {
        // Sets the title bit 0x2, which executeBindings does not test. The title bar's changes are
        // applied by executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step keeps any bits set by another
            // thread during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel xmlmodel = mXmlmodel;
        // 0x5 combines the model bit 0x1 with the full-refresh bit 0x4. For example, after
        // setXmlmodel the mask is 0x1, and 0x1 & 0x5 = 0x1, so the model is pushed. A mask of only
        // 0x2 gives 0 and skips this step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.title.setXmlmodel(xmlmodel);
        }
        // Runs on every pass, so the title bar applies whatever is pending on its own side.
        executeBindingsOn(title);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
