/*
 * Binds the cloud music layout's views without any variables. The view tree is scanned once into a
 * six-slot array, the slots are cast into the base-class fields, and a rebind is scheduled that
 * only clears the dirty flag. hasPendingBindings reports whether invalidateAll has run since the
 * last executeBindings.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import qiu.niorgai.R;

public class ActivityCloudMusicBindingImpl extends ActivityCloudMusicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers fix where mapBindings stores each view, and they must match the
        // indices read in the second constructor; for example, tabLayout is in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabFrameLayout, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabLayout, 3);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.viewpager, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_quick_play, 5);
    }
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCloudMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root in slot 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCloudMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (com.it2.solmeno.views.NoScrollViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, so a later lookup on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here, so repeated invalidations before
        // the next frame collapse into one pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
