/*
 * Concrete binding for the spyhole call dialog layout that only locates views, because the layout
 * declares no variables and no observed fields. A static table maps view ids to slots of the array
 * that mapBindings fills, and the second constructor casts those slots into the parent's fields.
 * invalidateAll then schedules a bind, and executeBindings just clears the dirty flag.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoudSurfaceView;
import com.it2.solmeno.views.RoundImageView;

/**
 * 智能猫眼
 */
public class ActivitySpyholeCallDialogBindingImpl extends ActivitySpyholeCallDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is reserved for the root
        // LinearLayout. Every number must match the index the constructor casts for that field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.surfaceView, 2);
        sViewsWithIds.put(R.id.iv_doorbell_pic, 3);
        sViewsWithIds.put(R.id.lly, 4);
        sViewsWithIds.put(R.id.eye_name, 5);
        sViewsWithIds.put(R.id.eye_room_name, 6);
        sViewsWithIds.put(R.id.msg_tip_label, 7);
        sViewsWithIds.put(R.id.lay_intercom, 8);
        sViewsWithIds.put(R.id.ib_video, 9);
        sViewsWithIds.put(R.id.ib_intercom, 10);
        sViewsWithIds.put(R.id.ib_hang_up, 11);
        sViewsWithIds.put(R.id.lay_control_bottom, 12);
        // The last three ids come from a different package's R class. They still map to slots 13
        // to 15, which the constructor reads for the screenshot, lock and mute views.
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_screenshot, 13);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_lock, 14);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_mute, 15);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivitySpyholeCallDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root plus the fifteen views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySpyholeCallDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered for change tracking.
        super(bindingComponent, root, 0
            , (Solmeno2TextView) bindings[5]
            , (Solmeno2TextView) bindings[6]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[10]
            , (ImageView) bindings[14]
            , (CheckBox) bindings[15]
            , (ImageView) bindings[13]
            , (ImageButton) bindings[9]
            , (RoundImageView) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (Solmeno2TextView) bindings[7]
            , (RoudSurfaceView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that the binder read while mapping views. setRootTag then stores
        // this binding on the root so that bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // The layout has no variables, so every id is accepted, ignored and answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind only resets the flag set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
