/*
 * Concrete binding for frag_moto_setting with no variables and one dirty flag. The constructor
 * pulls nine views out of the array from mapBindings, gives eight to the parent and keeps the root
 * itself, then calls invalidateAll. Each executeBindings only clears mDirtyFlags. Access to
 * mDirtyFlags is synchronized on the instance, so hasPendingBindings sees a consistent value
 * across threads.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragMotoSettingBindingImpl extends FragMotoSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_icon, 1);
        sViewsWithIds.put(R.id.empty_message, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.sort_finish_btn, 6);
        sViewsWithIds.put(R.id.sort_scene_btn, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragMotoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor after mapBindings has filled the 9 slots from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragMotoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the map, e.g. scrollView comes from bindings[3] and recyclerView from
        // bindings[8]; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.UIShadowLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings is true right after
        // construction.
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
        // No local fields are observed, so changes never trigger a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
