/*
 * Implements the add-device binding. It maps the tagged views and the views with ids into a
 * 13-slot array, nests the binding of the included bottom line layout, and sets visibility from
 * the model's content-empty flag. setXmlmodel and the ObservableBoolean returned by isContentEmpty
 * each set a dirty bit, through listener slots 0 and 1. The next executeBindings takes and clears
 * those bits, reads the flag again, and shows either the footer or the search bar, pager and
 * completion row. Invalidation, pending checks, lifecycle owner and rebinding are passed on to the
 * nested binding so both stay in step.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public class ActivitySceneAddDeviceBindingImpl extends ActivitySceneAddDeviceBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the array size passed to mapBindings. The view in slot 4 (layComplete)
        // contains an include of view_bottom_line, and that include's binding is stored in slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, 
            new String[] {"view_bottom_line"},
            new int[] {6},
            new int[] {R.layout.view_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 7 to 12 are found by id, and slots 0 to 4 by their binding tags. The ids
        // come from three R classes, and each must match the id in the layout for its slot to be
        // filled.
        sViewsWithIds.put(qiu.niorgai.R.id.title, 5);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.text_search, 7);
        sViewsWithIds.put(R.id.search_cancel, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.empty_icon, 10);
        sViewsWithIds.put(R.id.empty_message, 11);
        sViewsWithIds.put(R.id.bt_complete, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all call this
     * object directly, so the include has to be present.
     */
    @Nullable
    public final com.solmeno.moogen.ui.databinding.ViewBottomLineBinding bottomLineBinding;
    /**
     * Held in slot 2. It is made visible only when the content flag is true.
     */
    @NonNull
    public final LinearLayout footerLayout;

    public ActivitySceneAddDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySceneAddDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slot 0 for the model and slot 1 for its content-empty flag,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[9]
            , (com.it2.solmeno.views.UIEditText) bindings[7]
            , (android.view.View) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 4.
        this.layComplete.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.bottomLineBinding = (com.solmeno.moogen.ui.databinding.ViewBottomLineBinding) bindings[6];
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.bottomLineBinding);
        this.searchLly.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with bit 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask that executeBindings tests, so a full
                // invalidate reruns every visibility update.
                mDirtyFlags = 0x4l;
        }
        // The include is invalidated too, so that a full refresh also reaches its views.
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the nested include is dirty.
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setXmlmodel notifies. Other ids return false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.base.BaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.base.BaseXmlModel Xmlmodel) {
        // Moves listener slot 0 from the old model to the new one. A null model only unregisters
        // the old listener.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Notifies property id 1 so that observers of this binding learn the model was replaced.
        // Then a pass is scheduled to apply it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include follows the same lifecycle.
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateRegistration calls: slot 0 in setXmlmodel and slot
        // 1 in executeBindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.base.BaseXmlModel) object, fieldId);
            case 1 :
                return onEmptyFlagChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.base.BaseXmlModel Xmlmodel, int fieldId) {
        // Only field id 0 marks the model dirty. Changes reported under any other property id
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyFlagChanged(android.databinding.ObservableBoolean EmptyFlag, int fieldId) {
        // Same rule for the flag: only field id 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.base.BaseXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelIsContentEmpty = null;
        int xmlmodelIsContentEmptyViewGONEViewVISIBLE = 0;
        int xmlmodelIsContentEmptyViewVISIBLEViewGONE = 0;
        boolean xmlmodelIsContentEmptyGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the flag stays null and the read value stays false, so the
                // not-empty layout is shown.
                if (xmlmodel != null) {
                    // read xmlmodel.isContentEmpty()
                    xmlmodelIsContentEmpty = xmlmodel.isContentEmpty();
                }
                // Registers slot 1 again on every pass, so replacing the model also moves the
                // listener to the new model's flag. A null flag unregisters it.
                updateRegistration(1, xmlmodelIsContentEmpty);


                if (xmlmodelIsContentEmpty != null) {
                    // read xmlmodel.isContentEmpty().get()
                    xmlmodelIsContentEmptyGet = xmlmodelIsContentEmpty.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelIsContentEmptyGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read xmlmodel.isContentEmpty().get() ? View.GONE : View.VISIBLE
                xmlmodelIsContentEmptyViewGONEViewVISIBLE = ((xmlmodelIsContentEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read xmlmodel.isContentEmpty().get() ? View.VISIBLE : View.GONE
                xmlmodelIsContentEmptyViewVISIBLEViewGONE = ((xmlmodelIsContentEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if the flag holds true, the first value is GONE and the second is VISIBLE, so
        // the footer shows while the completion row, search bar and pager hide. If the flag holds
        // false, or there is no model, the result is reversed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layComplete.setVisibility(xmlmodelIsContentEmptyViewGONEViewVISIBLE);
            this.footerLayout.setVisibility(xmlmodelIsContentEmptyViewVISIBLEViewGONE);
            this.searchLly.setVisibility(xmlmodelIsContentEmptyViewGONEViewVISIBLE);
            this.viewpager.setVisibility(xmlmodelIsContentEmptyViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings after this binding's own, even when no local bit was
        // dirty.
        executeBindingsOn(bottomLineBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.isContentEmpty()
    flag mapping end*/
}
