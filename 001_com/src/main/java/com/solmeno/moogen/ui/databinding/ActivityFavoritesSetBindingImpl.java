/*
 * Binds the favorites-set screen's layout, which declares no variables. mapBindings places the six
 * id-bearing views into slots that the constructor casts into the base binding's fields, and the
 * root RelativeLayout is kept in its own field. One dirty bit is set at construction and by
 * invalidateAll. executeBindings only clears that bit, so a bind pass changes no view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.it2.solmeno.views.UIShadowLayout;

import qiu.niorgai.R;

public class ActivityFavoritesSetBindingImpl extends ActivityFavoritesSetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. The table maps each view id to its slot in the array that
        // mapBindings fills, with slot 0 taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabView, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabLayout, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.empty_icon, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.empty_message, 5);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.viewpager, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityFavoritesSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, the root at 0 plus the six mapped ids; the second constructor casts each
        // slot to the view type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFavoritesSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TabLayout) bindings[3]
            , (UIShadowLayout) bindings[2]
            , (View) bindings[1]
            , (ViewPager) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag that mapBindings read, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No variables exist here, so every id is accepted and ignored with a true result.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll runs after this initializer and
     * narrows it to 0x1, and any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
