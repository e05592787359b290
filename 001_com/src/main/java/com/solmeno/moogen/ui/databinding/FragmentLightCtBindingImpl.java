/*
 * Binds a ColorLightXmlModel to fragment_light_ct. The only view driven by the model here is
 * pageTwoContainer, hidden when isPageOne is true and shown otherwise; the included title bar
 * receives the same model. setXmlmodel and the isPageOne observable set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-registers the observable and
 * applies the new visibility, and the title binding is executed as part of every pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentLightCtBindingImpl extends FragmentLightCtBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes layout_titlebar_device, whose binding is placed at index 2 of the 8-slot
        // array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {2},
            new int[] {R.layout.layout_titlebar_device});
        // Views found by id land in slots 3 to 7, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.round_progress, 3);
        sViewsWithIds.put(R.id.light_seekbar_down, 4);
        sViewsWithIds.put(R.id.light_seekBar, 5);
        sViewsWithIds.put(R.id.light_seekbar_up, 6);
        sViewsWithIds.put(R.id.open_button, 7);
    }
    /**
     * Bits: 0x1 model, 0x2 title, 0x4 isPageOne, 0x8 full invalidation. The value starts at -1
     * until the constructor's invalidateAll, and is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout pageTwoContainer;

    public FragmentLightCtBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentLightCtBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field ids: 0 model, 1 title, 2 isPageOne.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.ColorSeekBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (com.it2.solmeno.views.RoundProgressView) bindings[3]
            , (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageTwoContainer = (android.widget.LinearLayout) bindings[1];
        this.pageTwoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks executeBindings tests (0xd and 0x9), so this one bit
                // recomputes everything.
                mDirtyFlags = 0x8L;
        }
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel Xmlmodel) {
        // Registers the model as local field 0 so its notifications reach onXmlmodelChanged, then
        // marks 0x1 and schedules a rebind. With null, the registration is cleared and the
        // container becomes VISIBLE on the next pass.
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
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id used at registration; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel) object, fieldId);
            case 1 :
                return onTitleChanged((com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) object, fieldId);
            case 2 :
                return onPageOneChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model bit; any other property id returns false.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which keeps hasPendingBindings true until the next pass clears it.
     */
    public final boolean onTitleChanged(com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which the 0xd mask in executeBindings picks up.
     */
    public final boolean onPageOneChanged(android.databinding.ObservableBoolean PageOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock. 0xd (invalidation, isPageOne, model)
     * recomputes the visibility, and 0x9 (invalidation, model) reassigns the title's model.
     * Example: isPageOne flips to false, so the flags are 0x4, pageTwoContainer becomes VISIBLE,
     * and the title's model is left as it is.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelIsPageOneGet = false;
        int xmlmodelIsPageOneGetViewGONEViewVISIBLE = 0;
        com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelIsPageOne = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.isPageOne
                    xmlmodelIsPageOne = xmlmodel.isPageOne();
                }
                // Moves the local id 2 listener to the current isPageOne observable, or removes it
                // when null.
                updateRegistration(2, xmlmodelIsPageOne);

                if (xmlmodelIsPageOne != null) {
                    // read xmlmodel.isPageOne.get()
                    xmlmodelIsPageOneGet = xmlmodelIsPageOne.get();
                }
            // Records the chosen branch as a high bit in the local copy only.
            if((dirtyFlags & 0xdL) != 0) {
                if(xmlmodelIsPageOneGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read xmlmodel.isPageOne.get() ? View.GONE : View.VISIBLE
                xmlmodelIsPageOneGetViewGONEViewVISIBLE = (xmlmodelIsPageOneGet) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same mask as the compute block, so the visibility applied is always the one computed in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.pageTwoContainer.setVisibility(xmlmodelIsPageOneGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.title.setXmlmodel(xmlmodel);
        }
        // Runs the title's pending bindings on every pass.
        executeBindingsOn(title);
    }
}
