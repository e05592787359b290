/*
 * Implements the add-other binding as a holder of views with no expressions. The constructor maps
 * ten slots, the root by its tag and nine views by id, and passes them to the base class. The
 * dirty flags only record that a pass is pending, and executeBindings clears them without touching
 * any view.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelleza.smarthome.R;

public class ActivitySceneAddOtherBindingImpl extends ActivitySceneAddOtherBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R here is com.pelleza.smarthome.R, so the first two ids come from that package. The rest
        // name com.solmeno.moogen.ui.R explicitly.
        sViewsWithIds.put(R.id.search_lly, 1);
        sViewsWithIds.put(R.id.text_search, 2);
        // Each number is the slot where mapBindings stores the view with that id. The constructor
        // reads the same numbers back when it casts.
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.search_cancel, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.result_lly, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tips, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.complete_btn, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySceneAddOtherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the tagged root and 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySceneAddOtherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 listener slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.UIShadowLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.it2.solmeno.views.UIEditText) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. It keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1l;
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
        // With no observed objects, every change callback is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads any data, so clearing the flags finishes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
