/*
 * Finds the floor setting views and holds them; with no variables and no observed fields, a
 * binding pass only clears the pending flag. The dirty mask has a single bit, 0x1, set by
 * invalidateAll and the constructor, so hasPendingBindings is true only until the next
 * executeBindings.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivityFloorSettingBindingImpl extends ActivityFloorSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The five views with ids get slots 1 to 5; slot 0 is the root layout.
        sViewsWithIds.put(R.id.ul_name, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ic_arrow_right, 4);
        sViewsWithIds.put(R.id.bt_delete, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityFloorSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityFloorSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no observed local fields are used, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Solmeno2ImageView) bindings[4]
            , (Solmeno2TextView) bindings[3]
            , (Solmeno2TextView) bindings[2]
            , (UIShadowLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending so that the first pass runs, even though that pass only clears
        // the flag.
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
        // Reports every id as accepted even though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the mask is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
