/*
 * Provides the concrete binding for the scene list layout, with no expressions to evaluate. The
 * constructor maps thirteen view slots, passes them to the base class and clears the root's
 * binding tag. invalidateAll then schedules a pass, and that pass only resets the dirty flags. No
 * variable or field is observed, so after the first pass hasPendingBindings reports false until
 * the next invalidateAll.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySceneListBindingImpl extends ActivitySceneListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings sees only the tagged root and the
        // id-matched views.
        sIncludes = null;
        // Slots 1 to 12 are found by id, and slot 0 is the root main layout. The search_lly and
        // text_search ids come from com.pelleza.smarthome.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.titlebarLayout, 1);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.search_lly, 2);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.text_search, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.search_cancel, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tips, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.sort_scene_btn, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.new_scene_btn, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.sort_finish_btn, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.addBtn, 11);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.bt_complete, 12);
    }
    // dirty flag: 0x1 full rebind
    public  long mDirtyFlags = -1L;

    public ActivitySceneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySceneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered for change events, so
        // onFieldChange has no registration to report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.it2.solmeno.views.UIEditText) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tag on the root main layout now that mapping has found it.
        this.main.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Before the first pass this is the full-rebind bit,
            // and afterwards it is zero.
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
        // Always returns false, because no local field is registered and so no change event can
        // request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, a pass only clears the flags under the lock. No view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
