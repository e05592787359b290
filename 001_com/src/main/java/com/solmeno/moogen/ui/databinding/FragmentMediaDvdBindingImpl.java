/*
 * Concrete binding for fragment_media_dvd: it maps a title bar and four media sub-layouts out of
 * the inflated tree and fans one MediaModel out to the four media sub-layouts. setXmlmodel
 * registers the model in observer slot 3, sets dirty bit 0x8 and schedules a rebind.
 * executeBindings clears the bits under the lock. If bit 0x8 or the invalidate-all bit 0x20 is
 * set, it passes the model to each media sub-layout. Each pass then runs the pending bindings of
 * all five included bindings. Invalidation, pending-state checks and the lifecycle owner are
 * forwarded to all five as well.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentMediaDvdBindingImpl extends FragmentMediaDvdBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is contentLayout, 2 is the title bar include and 3 to 6
        // are the media includes. Includes are recorded per containing slot: the title bar sits
        // directly in the root, the four media layouts inside contentLayout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {2},
            new int[] {R.layout.layout_titlebar_device});
        sIncludes.setIncludes(1, 
            new String[] {"layout_media_top_onoff", "layout_media_player_control", "layout_media_control_1", "layout_media_control_2"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_media_top_onoff, R.layout.layout_media_player_control, R.layout.layout_media_control_1, R.layout.layout_media_control_2});
        // No views are looked up by id alone; every mapped entry is a tagged layout or an include.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding titlebarBinding;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    // dirty flag bits, see the flag mapping below
    public long mDirtyFlags = -1L;

    public FragmentMediaDvdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMediaDvdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves observer slots 0 to 4, matching the cases in onFieldChange.
        // Indices come from sIncludes; for example, bindings[5] is layout_media_control_1 and
        // bindings[3] is layout_media_top_onoff.
        super(bindingComponent, root, 5
            , (com.solmeno.moogen.ui.databinding.LayoutMediaControl1Binding) bindings[5]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaControl2Binding) bindings[6]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaPlayerControlBinding) bindings[4]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding) bindings[3]
            );
        this.titlebarBinding = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[2];
        setContainedBinding(this.titlebarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags on both layouts; setRootTag then ties this binding to root for
        // later lookup.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set here, while the children are invalidated one by
                // one below. The 0x28 mask in executeBindings makes this bit push the model again.
                mDirtyFlags = 0x20L;
        }
        titlebarBinding.invalidateAll();
        titleLayout.invalidateAll();
        playerLayout.invalidateAll();
        controlLayout1.invalidateAll();
        controlLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding has any dirty bit or any of the five included
        // bindings reports pending work, checked in a fixed order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (playerLayout.hasPendingBindings()) {
            return true;
        }
        if (controlLayout1.hasPendingBindings()) {
            return true;
        }
        if (controlLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the model, the same id notifyPropertyChanged reports below; any other id is
        // left unset and returns false.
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
        // Moves the slot-3 listener from the previous model to this one; a null model only removes
        // the old listener.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding, so they observe under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titlebarBinding.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        playerLayout.setLifecycleOwner(lifecycleOwner);
        controlLayout1.setLifecycleOwner(lifecycleOwner);
        controlLayout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 3 is the model, and the others map
        // to the included bindings as listed in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onControlLayout1Changed((com.solmeno.moogen.ui.databinding.LayoutMediaControl1Binding) object, fieldId);
            case 1 :
                return onControlLayout2Changed((com.solmeno.moogen.ui.databinding.LayoutMediaControl2Binding) object, fieldId);
            case 2 :
                return onTitleLayoutChanged((com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding) object, fieldId);
            case 3 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
            case 4 :
                return onPlayerLayoutChanged((com.solmeno.moogen.ui.databinding.LayoutMediaPlayerControlBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other four handlers, this one marks its slot dirty only for field id 0, a
     * whole-object change; a named property change returns false.
     */
    public final boolean onControlLayout1Changed(com.solmeno.moogen.ui.databinding.LayoutMediaControl1Binding ControlLayout1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onControlLayout2Changed(com.solmeno.moogen.ui.databinding.LayoutMediaControl2Binding ControlLayout2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleLayoutChanged(com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerLayoutChanged(com.solmeno.moogen.ui.databinding.LayoutMediaPlayerControlBinding PlayerLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.media.xmlmodel.MediaModel xmlmodel = mXmlmodel;

        // 0x28 combines bit 0x8 (model set) and bit 0x20 (full invalidation). The included-layout
        // bits 0x1, 0x2, 0x4 and 0x10 fall outside it, so they lead to a pass that only runs the
        // children. Example: dirtyFlags 0x10 gives 0x10 & 0x28 = 0, so no setXmlmodel calls are
        // made.
        if ((dirtyFlags & 0x28L) != 0) {

            this.controlLayout1.setXmlmodel(xmlmodel);
            this.controlLayout2.setXmlmodel(xmlmodel);
            this.playerLayout.setXmlmodel(xmlmodel);
            this.titleLayout.setXmlmodel(xmlmodel);
        }
        // The children run after the model is handed over, so each applies the new model in this
        // same pass.
        executeBindingsOn(titlebarBinding);
        executeBindingsOn(titleLayout);
        executeBindingsOn(playerLayout);
        executeBindingsOn(controlLayout1);
        executeBindingsOn(controlLayout2);
    }


    /* flag mapping
        flag 0 (0x1L): controlLayout1
        flag 1 (0x2L): controlLayout2
        flag 2 (0x4L): titleLayout
        flag 3 (0x8L): xmlmodel
        flag 4 (0x10L): playerLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
