/*
 * Binds a media TV screen whose root layout includes a device title bar and a second container
 * with four media sub-layouts, and passes one MediaModel down to those four included bindings.
 * State lives in mDirtyFlags, a bit set guarded by synchronized(this): bits 0x1 to 0x8 come from
 * change callbacks of the included bindings, 0x10 from the model and 0x20 from invalidateAll.
 * Setters and callbacks only raise bits and request a rebind. executeBindings later takes and
 * clears the bits, pushes the model when 0x10 or 0x20 is set, then runs every included binding.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentMediaTvBindingImpl extends FragmentMediaTvBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 and 1 are the two LinearLayouts, 2 is the title bar included in
        // slot 0, and 3 to 6 are the four layouts included in slot 1; the constructor reads
        // bindings[] by these same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {2},
            new int[] {R.layout.layout_titlebar_device});
        sIncludes.setIncludes(1, 
            new String[] {"layout_media_top_onoff", "layout_media_tv_control", "layout_media_control_1", "layout_media_key"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_media_top_onoff, R.layout.layout_media_tv_control, R.layout.layout_media_control_1, R.layout.layout_media_key});
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll call replaces it with 0x20
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding deviceTitleBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentMediaTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMediaTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the local field ids 0 to 4 that onFieldChange dispatches on; the
        // included bindings from slots 5, 6, 3 and 4 go to the superclass constructor in that
        // order.
        super(bindingComponent, root, 5
            , (com.solmeno.moogen.ui.databinding.LayoutMediaControl1Binding) bindings[5]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaKeyBinding) bindings[6]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding) bindings[3]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaTvControlBinding) bindings[4]
            );
        this.deviceTitleBar = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[2];
        // The title bar is held in this class instead of being passed to the superclass, and is
        // registered here as a contained binding.
        setContainedBinding(this.deviceTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the model (still null at
        // this point) to the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by 0x20, which lies
                // inside the 0x30 mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        deviceTitleBar.invalidateAll();
        titleLayout.invalidateAll();
        tvLayout.invalidateAll();
        controlLayout1.invalidateAll();
        keyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock first; the included bindings are then asked in
            // turn, and the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceTitleBar.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (tvLayout.hasPendingBindings()) {
            return true;
        }
        if (controlLayout1.hasPendingBindings()) {
            return true;
        }
        if (keyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel) {
        // Registers the model at local field 4, so its change callbacks reach onFieldChange case
        // 4.
        updateRegistration(4, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x10 lies inside the 0x30 mask, so the next executeBindings hands the new model to
            // the four included layouts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceTitleBar.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        tvLayout.setLifecycleOwner(lifecycleOwner);
        controlLayout1.setLifecycleOwner(lifecycleOwner);
        keyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 to 3 for the included bindings and 4
        // for the model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onControlLayout1Changed((com.solmeno.moogen.ui.databinding.LayoutMediaControl1Binding) object, fieldId);
            case 1 :
                return onTvControlLayoutChanged((com.solmeno.moogen.ui.databinding.LayoutMediaTvControlBinding) object, fieldId);
            case 2 :
                return onKeyLayoutChanged((com.solmeno.moogen.ui.databinding.LayoutMediaKeyBinding) object, fieldId);
            case 3 :
                return onTopOnoffLayoutChanged((com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding) object, fieldId);
            case 4 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
        }
        return false;
    }
    public final boolean onControlLayout1Changed(com.solmeno.moogen.ui.databinding.LayoutMediaControl1Binding ControlLayout1, int fieldId) {
        // Only fieldId 0 sets this binding's bit and reports a change; other field ids return
        // false. The four callbacks below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyLayoutChanged(com.solmeno.moogen.ui.databinding.LayoutMediaKeyBinding KeyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopOnoffLayoutChanged(com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding TopOnoffLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTvControlLayoutChanged(com.solmeno.moogen.ui.databinding.LayoutMediaTvControlBinding TvControlLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during the pass
            // raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.media.xmlmodel.MediaModel xmlmodel = mXmlmodel;
        // Example: after invalidateAll the flags are 0x20, and 0x20 & 0x30 is nonzero, so the
        // model is pushed; if only controlLayout1 changed, 0x1 & 0x30 is 0 and no setter runs. The
        // title bar never receives the model.
        if ((dirtyFlags & 0x30L) != 0) {
            controlLayout1.setXmlmodel(xmlmodel);
        
            keyLayout.setXmlmodel(xmlmodel);
        
            titleLayout.setXmlmodel(xmlmodel);
        
            tvLayout.setXmlmodel(xmlmodel);
        }
        // Runs even when no bit was set, so each included binding still applies its own pending
        // changes.
        executeBindingsOn(deviceTitleBar);
        executeBindingsOn(titleLayout);
        executeBindingsOn(tvLayout);
        executeBindingsOn(controlLayout1);
        executeBindingsOn(keyLayout);
    }
    /* dirty flag bits
        flag 0 (0x1L): controlLayout1
        flag 1 (0x2L): tvLayout
        flag 2 (0x4L): keyLayout
        flag 3 (0x8L): titleLayout
        flag 4 (0x10L): xmlmodel
        flag 5 (0x20L): null
    */
}
