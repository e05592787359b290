/*
 * Concrete binding for frag_panel_password that also owns the binding of an included
 * layout_titlebar_device layout. Its constructor locates 22 slots, passes twenty views to the
 * parent, and keeps the root and the included binding itself. Every lifecycle step is forwarded to
 * that child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. A pending
 * or invalidated child therefore counts for this binding too. Its own dirty state is a single flag
 * in mDirtyFlags, read and written under synchronized(this).
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragPanelPasswordBindingImpl extends FragPanelPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 22 to match the slot count given to mapBindings, slots 0 through 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Declares that the view in slot 0, the root, includes layout_titlebar_device, whose
        // binding is placed in slot 1; this is why the id map below starts at 2.
        sIncludes.setIncludes(0
            , new String[] {"layout_titlebar_device"}
            , new int[] {1}
            , new int[] { R.layout.layout_titlebar_device});
        // Slot numbers for views located by id, 2 through 21. Digit 0 sits at 17 after tv_lock_9
        // at 16, and the three grouping rows each come before their three digits.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_password, 2);
        sViewsWithIds.put(R.id.lay_lock_point, 3);
        sViewsWithIds.put(R.id.lay_lock_number, 4);
        sViewsWithIds.put(R.id.lay_lock_number1, 5);
        sViewsWithIds.put(R.id.tv_lock_1, 6);
        sViewsWithIds.put(R.id.tv_lock_2, 7);
        sViewsWithIds.put(R.id.tv_lock_3, 8);
        sViewsWithIds.put(R.id.lay_lock_number2, 9);
        sViewsWithIds.put(R.id.tv_lock_4, 10);
        sViewsWithIds.put(R.id.tv_lock_5, 11);
        sViewsWithIds.put(R.id.tv_lock_6, 12);
        sViewsWithIds.put(R.id.lay_lock_number3, 13);
        sViewsWithIds.put(R.id.tv_lock_7, 14);
        sViewsWithIds.put(R.id.tv_lock_8, 15);
        sViewsWithIds.put(R.id.tv_lock_9, 16);
        sViewsWithIds.put(R.id.tv_lock_0, 17);
        sViewsWithIds.put(R.id.lay_check_password_bottom, 18);
        sViewsWithIds.put(R.id.iv_bell, 19);
        sViewsWithIds.put(R.id.iv_lock, 20);
        sViewsWithIds.put(R.id.iv_delete, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included title bar layout, taken from slot 1 and registered as a contained
     * child.
     */
    @Nullable
    public final com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding mboundView1;

    public FragPanelPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses both sIncludes and sViewsWithIds to fill the 22-slot array that the
        // next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragPanelPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the alphabetical parameters, e.g. ivBell is bindings[19] because
        // R.id.iv_bell was put at 19, and tvLock0 is bindings[17]. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[19]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[21]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[17]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[16]
            );
        this.mboundView1 = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared, then setRootTag stores this binding in it; invalidateAll then
        // marks both this binding and the child dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a rebind of this binding also refreshes the included
        // title bar.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flag clear is not enough: a pending change in the included binding still makes this
        // binding report pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included binding gets the same one as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // The flag is cleared first, then the included binding executes its own pending bindings;
        // that is all the work here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
