/*
 * Finds the folder add-device views and owns the binding of an included view_bottom_line layout.
 * It has no variables or observed fields of its own, so its work is to pass calls on to the
 * included binding. Invalidation, the pending check, the lifecycle owner and binding execution are
 * each forwarded to viewBottomLine, so the included layout stays in step with this one. Its own
 * mask uses only bit 0x1.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivityFolderAddDeviceBindingImpl extends ActivityFolderAddDeviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array, so each slot can hold an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares one include inside the view at slot 0, the root: the view_bottom_line layout,
        // whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_line"},
            new int[] {1},
            new int[] {R.layout.view_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 2 to 6, after the root at 0 and the include at 1.
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.lay_selelct_all, 3);
        sViewsWithIds.put(R.id.iv_select_all, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.bt_complete, 6);
    }
    // views
    @Nullable
    public final ViewBottomLineBinding viewBottomLine;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityFolderAddDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers the root, the include and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFolderAddDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (UIShadowLayout) bindings[2]
            , (Solmeno2ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            );
        this.viewBottomLine = (ViewBottomLineBinding) bindings[1];
        // Registers the included binding as a child, so its lifecycle and rebinds are tied to this
        // binding.
        setContainedBinding(this.viewBottomLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding as well, so a full rebind here also refreshes the
        // bottom line.
        viewBottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // mask is 0.
        if (viewBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle.
        viewBottomLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change notification can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's mask is cleared, since
        // that is this layout's only bound content.
        executeBindingsOn(viewBottomLine);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
