/*
 * Maps the views of the room-select screen and embeds the binding of an included bottom-line
 * layout. It has no variables of its own, so executeBindings only clears its flag and then runs
 * the child's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * the child as well. As a result, refreshing the screen or checking for pending work also covers
 * the included part.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityWirelessRoomselectBindingImpl extends ActivityWirelessRoomselectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total, indices 0 to 7; the include entry below claims slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 (layComplete) holds the include of view_bottom_line, whose binding
        // goes into slot 3.
        sIncludes.setIncludes(1
            , new String[] {"view_bottom_line"}
            , new int[] {3}
            , new int[] {R.layout.view_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title id comes from a different R class; its view takes slot 2.
        sViewsWithIds.put(qiu.niorgai.R.id.title, 2);
        sViewsWithIds.put(R.id.bt_complete, 4);
        sViewsWithIds.put(R.id.hub_internet_settings, 5);
        sViewsWithIds.put(R.id.shadowLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @Nullable
    public final com.solmeno.moogen.ui.databinding.ViewBottomLineBinding bottomLineBinding;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    public ActivityWirelessRoomselectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight must match the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWirelessRoomselectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots for this binding itself.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.layComplete.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        // Slot 3 holds the child binding rather than a view.
        this.bottomLineBinding = (com.solmeno.moogen.ui.databinding.ViewBottomLineBinding) bindings[3];
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.bottomLineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so one call refreshes the included bottom line.
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or the child still has unconsumed flags.
        if (bottomLineBinding.hasPendingBindings()) {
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
        // Gives the child the same lifecycle owner as this binding.
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after clearing this binding's own flag.
        executeBindingsOn(bottomLineBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
