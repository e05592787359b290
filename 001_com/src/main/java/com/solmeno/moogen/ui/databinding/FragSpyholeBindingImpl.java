/*
 * Fills the view fields of FragSpyholeBinding from the inflated frag_spyhole tree and does nothing
 * more: it has no variables, observes nothing and binds no expressions. The static id table
 * assigns slots 1 to 36, the root takes slot 0, and the constructor casts each slot to its field's
 * type. Dirty state is a single bit that invalidateAll sets and executeBindings clears, and
 * hasPendingBindings reports that bit.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragSpyholeBindingImpl extends FragSpyholeBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapping uses only the id table below.
        sIncludes = null;
        // Every non-root view is found by id alone. The slot numbers here are the indices the
        // constructor casts, so adding a view means adding an entry and raising the 37 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_control, 1);
        sViewsWithIds.put(R.id.video_frame, 2);
        sViewsWithIds.put(R.id.lay_SurfaceView, 3);
        sViewsWithIds.put(R.id.surfaceView, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.iv_doorbell_pic, 6);
        sViewsWithIds.put(R.id.tvPrompotView, 7);
        sViewsWithIds.put(R.id.lay_intercom, 8);
        sViewsWithIds.put(R.id.ib_intercom, 9);
        // These four ids resolve through com.pelleza.smarthome.R. The map is keyed by id value, so
        // each must equal the id actually present in the inflated layout, or its slot stays empty.
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_hangup, 10);
        sViewsWithIds.put(R.id.lay_control, 11);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_screenshot, 12);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_lock, 13);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.ib_mute, 14);
        sViewsWithIds.put(R.id.view_password, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.lay_password, 17);
        sViewsWithIds.put(R.id.lay_lock_point, 18);
        sViewsWithIds.put(R.id.lay_lock_number, 19);
        sViewsWithIds.put(R.id.lay_lock_number1, 20);
        sViewsWithIds.put(R.id.tv_lock_1, 21);
        sViewsWithIds.put(R.id.tv_lock_2, 22);
        sViewsWithIds.put(R.id.tv_lock_3, 23);
        sViewsWithIds.put(R.id.lay_lock_number2, 24);
        sViewsWithIds.put(R.id.tv_lock_4, 25);
        sViewsWithIds.put(R.id.tv_lock_5, 26);
        sViewsWithIds.put(R.id.tv_lock_6, 27);
        sViewsWithIds.put(R.id.lay_lock_number3, 28);
        sViewsWithIds.put(R.id.tv_lock_7, 29);
        sViewsWithIds.put(R.id.tv_lock_8, 30);
        sViewsWithIds.put(R.id.tv_lock_9, 31);
        sViewsWithIds.put(R.id.tv_lock_0, 32);
        sViewsWithIds.put(R.id.lay_password_control, 33);
        sViewsWithIds.put(R.id.ib_password_screenshot, 34);
        sViewsWithIds.put(R.id.ib_password_lock, 35);
        sViewsWithIds.put(R.id.ib_password_mute, 36);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragSpyholeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root at 0 plus the 36 id entries at 1 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragSpyholeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, which is why onFieldChange
        // has no cases. Arguments follow the superclass parameter order, not slot order; for
        // example, ibHangup comes first from slot 10 and ibIntercom second from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (com.it2.solmeno.views.RoundImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.it2.solmeno.views.LoadingTextView) bindings[5]
            , (com.it2.solmeno.views.RoudSurfaceView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[32]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[21]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[22]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[23]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[25]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[26]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[27]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[29]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[30]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[31]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slot 0 is the root view; its tag is cleared once mboundView0 holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root. invalidateAll then replaces the all-ones
        // initial flags with 0x1 and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. Setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true for every variableId without storing the value; no field in this class
        // holds a variable.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since the constructor declared zero observable slots, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only clear the dirty flags
        synchronized(this) {
            // Clears under the same lock invalidateAll takes, so hasPendingBindings reads a
            // consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
