/*
 * Binds a fragment layout made of two LinearLayouts and five included sub-layout bindings, and
 * hands one MediaModel down to four of those children. Setting the model stores it, sets dirty bit
 * 0x8 and requests a rebind. executeBindings reads and clears the dirty bits under the instance
 * lock. When the model bit or the full-refresh bit is set, it passes the model to each of the four
 * children and then runs all five child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach the same five children, and each change callback from a child or the
 * model sets its own bit in mDirtyFlags.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentMediaPlayerBindingImpl extends FragmentMediaPlayerBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root, slot 1 the inner LinearLayout, slot 2 the
        // titlebar include, and slots 3 to 6 the media includes; the size must match the 7 passed
        // to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The titlebar include sits under slot 0 (the root) and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {2},
            new int[] {R.layout.layout_titlebar_device});
        // These four includes sit under slot 1 and land in slots 3 to 6 in the listed order; the
        // constructor casts by those indices, so reordering here breaks the casts.
        sIncludes.setIncludes(1, 
            new String[] {"layout_media_top_onoff", "layout_media_player_control", "layout_media_control_1", "layout_media_control_player"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_media_top_onoff,
                R.layout.layout_media_player_control,
                R.layout.layout_media_control_1,
                R.layout.layout_media_control_player});
        // No extra views are mapped by id, so only the slots declared above are filled.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The titlebar binding is not a superclass field, so this class registers it as contained and
     * forwards every fan-out call to it.
     */
    @Nullable
    public final com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentMediaPlayerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the seven-entry array that the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMediaPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, matching ids 0 to 4 in onFieldChange; the slots are passed
        // in the superclass parameter order 5, 6, 4, 3.
        super(bindingComponent, root, 5
            , (com.solmeno.moogen.ui.databinding.LayoutMediaControl1Binding) bindings[5]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaControlPlayerBinding) bindings[6]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaPlayerControlBinding) bindings[4]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once it has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[2];
        // Ties the titlebar child to this binding so it is treated as part of it.
        setContainedBinding(this.mboundView2);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pushes the model down to the children
        // even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending bits with 0x20
                // alone. That is enough because 0x20 is inside the 0x28 mask that executeBindings
                // tests.
                mDirtyFlags = 0x20L;
        }
        mboundView2.invalidateAll();
        titleLayout.invalidateAll();
        playerLayout.invalidateAll();
        controlLayout1.invalidateAll();
        controlLayout2.invalidateAll();
        // Schedules executeBindings for this binding after its own flag and every child have been
        // marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then the children in the same order as
        // invalidateAll; the first one with pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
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
        // Only id 1 is accepted: setVariable(1, model) returns true, while any other id leaves
        // state untouched and returns false.
        boolean variableSet = true;
        // variable id 1: xmlmodel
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
        // Observes the model as local field 3, so its changes arrive in onFieldChange case 3 and
        // set bit 0x8.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property id 1, the model, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        playerLayout.setLifecycleOwner(lifecycleOwner);
        controlLayout1.setLifecycleOwner(lifecycleOwner);
        controlLayout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n maps to dirty bit 1 << n. For example, id 4 (playerLayout) gives
        // 0x10 and id 3 (the model) gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeControlLayout1((com.solmeno.moogen.ui.databinding.LayoutMediaControl1Binding) object, fieldId);
            case 1 :
                return onChangeControlLayout2((com.solmeno.moogen.ui.databinding.LayoutMediaControlPlayerBinding) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding) object, fieldId);
            case 3 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
            case 4 :
                return onChangePlayerLayout((com.solmeno.moogen.ui.databinding.LayoutMediaPlayerControlBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeControlLayout1(LayoutMediaControl1Binding ControlLayout1, int fieldId) {
        // Only field id 0 marks the parent dirty; any other id returns false and leaves the flags
        // as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControlLayout2(LayoutMediaControlPlayerBinding ControlLayout2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(LayoutMediaTopOnoffBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerLayout(LayoutMediaPlayerControlBinding PlayerLayout, int fieldId) {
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
        // Copying and resetting under the lock means a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.media.xmlmodel.MediaModel xmlmodel = mXmlmodel;

        // 0x28 is 0x8 (model set or changed) plus 0x20 (invalidateAll). Flags of just 0x4 from
        // titleLayout skip this block, yet the children still run below.
        if ((dirtyFlags & 0x28L) != 0) {
                // read xmlmodel
                controlLayout1.setXmlmodel(xmlmodel);
                // read xmlmodel
                controlLayout2.setXmlmodel(xmlmodel);
                // read xmlmodel
                playerLayout.setXmlmodel(xmlmodel);
                // read xmlmodel
                titleLayout.setXmlmodel(xmlmodel);
        }
        // batch finished
        executeBindingsOn(mboundView2);
        // The children run after the model has been handed down, so they see the new model in this
        // same pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(playerLayout);
        executeBindingsOn(controlLayout1);
        executeBindingsOn(controlLayout2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlLayout1
        flag 1 (0x2L): controlLayout2
        flag 2 (0x4L): titleLayout
        flag 3 (0x8L): xmlmodel
        flag 4 (0x10L): playerLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
