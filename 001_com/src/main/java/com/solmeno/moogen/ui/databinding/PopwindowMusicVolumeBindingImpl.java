/*
 * Binds the music volume popup, whose layout declares no variables, so binding only locates views
 * and tracks a single dirty bit. The first constructor maps the view tree into six slots, casts
 * five of them into the parent's fields and keeps the root LinearLayout. Its final invalidateAll
 * schedules one rebind, and executeBindings just clears the flag.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class PopwindowMusicVolumeBindingImpl extends PopwindowMusicVolumeBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so these ids take slots 1 to 5, which makes the array size
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_volume, 3);
        sViewsWithIds.put(R.id.yodar_volume_seekbar, 4);
        sViewsWithIds.put(R.id.tv_volume, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PopwindowMusicVolumeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PopwindowMusicVolumeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants ivBack, ivVolume, tvTitle, tvVolume, then the seek bar, so slots are
        // read as 1, 3, 2, 5, 4. Reordering them here would put views in the wrong fields. The 0
        // means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's lookup tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, so hasPendingBindings stays
                // true until executeBindings sets the flags to zero.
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
        // Any id reports success, yet nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
