/*
 * Concrete binding for activity_vtalk that only locates views. It maps the layout into an 11-slot
 * array, hands ten slots to the base class and keeps the root LinearLayout itself in mboundView0.
 * With no variables and no observed fields, the dirty-flag cycle still runs, but executeBindings
 * only clears its single flag.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityVtalkBindingImpl extends ActivityVtalkBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 10; slot 0 is the root, which is kept in mboundView0.
        sViewsWithIds.put(R.id.view_control, 1);
        sViewsWithIds.put(R.id.video_frame, 2);
        sViewsWithIds.put(R.id.iv_doorbell_pic, 3);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.current_call_timer, 4);
        sViewsWithIds.put(R.id.lay_intercom, 5);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_hangup, 6);
        sViewsWithIds.put(R.id.lay_control, 7);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_screenshot, 8);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_lock, 9);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_mute, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityVtalkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityVtalkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a slot to
        // route.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.it2.solmeno.views.RoundRectLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit; it keeps hasPendingBindings true until the next
                // executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is the whole pass, because no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
