/*
 * Concrete binding for the spyhole layout: it maps thirteen view ids to slots 1 to 13 of a
 * fourteen-slot array, with the root in slot 0, and passes those views to the base class. It
 * watches no observables and takes no variables. Its dirty flag only records that a pass is due,
 * and executeBindings writes nothing to the views.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySpyholeBindingImpl extends ActivitySpyholeBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so every child view is found by id through the table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.view_control, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.video_frame, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_SurfaceView, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.surfaceView, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.loading_view, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.iv_doorbell_pic, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tvPrompotView, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_intercom, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.ib_intercom, 9);
        // ib_hangup, ib_screenshot and ib_mute take their ids from com.pelleza.smarthome.R. Those
        // values must match the ids in activity_spyhole for these views to be found.
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_hangup, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_control, 11);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_screenshot, 12);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_mute, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySpyholeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySpyholeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot matches its id in the table; for example, ib_hangup is put at 10
        // and bindings[10] becomes ibHangup. The 0 declares no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.it2.solmeno.views.RoundImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.it2.solmeno.views.LoadingTextView) bindings[5]
            , (com.it2.solmeno.views.RoudSurfaceView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
