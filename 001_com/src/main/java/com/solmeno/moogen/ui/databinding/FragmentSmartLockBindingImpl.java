/*
 * Concrete binding for fragment_smart_lock. It finds the layout's views once, hands them to the
 * parent's fields and manages one included title bar binding. Two static tables give each view id,
 * and the included layout, a slot index. mapBindings fills a 26-slot array, and the second
 * constructor reads the slots by those indexes. mDirtyFlags drives rebinding: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it and forwards to the title bar. This
 * layout binds no variables or observable fields of its own.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentSmartLockBindingImpl extends FragmentSmartLockBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count, indexes 0 to 25. setIncludes(0, ...) says the
        // layout_titlebar_device include sits inside the root at slot 0 and its binding goes into
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {1},
            new int[] { com.solmeno.moogen.ui.R.layout.layout_titlebar_device});
        // Maps view ids to slots 2 to 25; each slot must match the index the constructor reads.
        // For example, lay_control goes to 2, bindings[2] and then layControl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_control, 2);
        sViewsWithIds.put(R.id.lock_image, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.iv_arming, 5);
        sViewsWithIds.put(R.id.lay_password, 6);
        sViewsWithIds.put(R.id.lay_lock_point, 7);
        sViewsWithIds.put(R.id.lay_lock_number, 8);
        sViewsWithIds.put(R.id.lay_lock_number1, 9);
        sViewsWithIds.put(R.id.tv_lock_1, 10);
        sViewsWithIds.put(R.id.tv_lock_2, 11);
        sViewsWithIds.put(R.id.tv_lock_3, 12);
        sViewsWithIds.put(R.id.lay_lock_number2, 13);
        sViewsWithIds.put(R.id.tv_lock_4, 14);
        sViewsWithIds.put(R.id.tv_lock_5, 15);
        sViewsWithIds.put(R.id.tv_lock_6, 16);
        sViewsWithIds.put(R.id.lay_lock_number3, 17);
        sViewsWithIds.put(R.id.tv_lock_7, 18);
        sViewsWithIds.put(R.id.tv_lock_8, 19);
        sViewsWithIds.put(R.id.tv_lock_9, 20);
        sViewsWithIds.put(R.id.tv_lock_0, 21);
        sViewsWithIds.put(R.id.lay_check_password_bottom, 22);
        sViewsWithIds.put(R.id.tv_cancel, 23);
        sViewsWithIds.put(R.id.tv_forget_password, 24);
        sViewsWithIds.put(R.id.tv_delete, 25);
    }
    /**
     * Filled from slot 1 and registered as a contained binding, so its dirty state and lifecycle
     * follow this binding.
     */
    @Nullable
    public final com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding titlebarBinding;
    /**
     * The root LinearLayout, slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSmartLockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 26-slot array the second
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentSmartLockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then each view by slot with a cast. For example, bindings[5] is
        // iv_arming and becomes ivArming.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[23]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[25]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[24]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[21]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[16]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[18]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[19]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[20]
            );
        this.titlebarBinding = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[1];
        // Registers the include with this binding as its container.
        setContainedBinding(this.titlebarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the slots are filled, the tag on the root LinearLayout is cleared; setRootTag then
        // stores this binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes values, including the title bar's.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. It stays set until executeBindings clears it, and
                // meanwhile hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        titlebarBinding.invalidateAll();
        // Schedules a rebind rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings take to
            // write them. If they are clear, the answer still depends on the title bar's pending
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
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
        // Hands the same owner to the title bar, so the include observes with the fragment's
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        titlebarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before any work, so an invalidate during the pass sets them again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, the only work this layout has.
        executeBindingsOn(titlebarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
