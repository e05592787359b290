/*
 * Binds the permission-description layout by finding its views by id and handing them to the
 * parent constructor; there are no variables or expressions to evaluate. A static table maps each
 * view id to a slot in a 56-entry array. mapBindings fills slot 0 with the root and the other
 * slots with the matching views, and the second constructor casts every slot to its view type.
 * After construction, the only state that changes is one dirty flag guarded by this object's
 * monitor: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import qiu.niorgai.R;

public class ActivityPermissionDescriptionBindingImpl extends ActivityPermissionDescriptionBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and only looks views up by
     * id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to the slot it fills in the bindings array. Slots run from 1
     * to 55, and slot 0 is kept for the root, which has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is one entry per view the parent class exposes: 55 ids for 55 slots.
        sViewsWithIds = new SparseIntArray();
        // The title id is read from qiu.niorgai.R, the class imported above, while every other id
        // is read from com.solmeno.moogen.ui.R by its full name. Changing that import would change
        // which id slot 1 looks for.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView3, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tx1_1, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tx1_2, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tx1_3, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tx1_4, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView1, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.permissionNameView, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_floorset, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_roomset, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView2, 11);
        // The image ids follow the slot numbers in order, for example img1_1 goes to slot 12 and
        // img15_1 to slot 55. The container ids img_floorset and img_roomset sit inside that run
        // at slots 43 and 48.
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img1_1, 12);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img1_2, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img1_3, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img1_4, 15);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img2_1, 16);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img2_2, 17);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img2_3, 18);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img2_4, 19);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img3_1, 20);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img3_2, 21);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img3_3, 22);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img3_4, 23);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img4_1, 24);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img4_2, 25);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img4_3, 26);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img4_4, 27);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img5_1, 28);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img5_2, 29);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img5_3, 30);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img5_4, 31);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img6_1, 32);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img6_2, 33);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img6_3, 34);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img7_1, 35);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img7_2, 36);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img8_1, 37);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img8_2, 38);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img9_1, 39);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img9_2, 40);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img10_1, 41);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img10_2, 42);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img_floorset, 43);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img11_1, 44);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img11_2, 45);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img11_3, 46);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img11_4, 47);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img_roomset, 48);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img12_1, 49);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img12_2, 50);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img12_3, 51);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img12_4, 52);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img13_1, 53);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img14_1, 54);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img15_1, 55);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Asks mapBindings for a 56-slot array, one slot for the root plus one per id in the table,
     * and passes it to the second constructor.
     */
    public ActivityPermissionDescriptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the views to the parent in field-declaration
     * order, with a local field count of 0 because nothing here is observed. The slot for each
     * argument comes from the id table. For example, the first argument, img101, takes slot 41,
     * which the table assigns to img10_1, and img111 takes slot 44, assigned to img11_1. A wrong
     * slot number only fails with a ClassCastException when the types differ; swapping two image
     * slots goes unnoticed.
     */
    public ActivityPermissionDescriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[41]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[42]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[44]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[45]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[46]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[47]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[13]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[49]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[50]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[51]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[52]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[53]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[54]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[55]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[16]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[17]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[18]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[19]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[20]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[21]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[22]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[23]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[24]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[25]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[26]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[27]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[28]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[29]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[30]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[31]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[32]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[33]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[34]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[35]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[36]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[37]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[38]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[39]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[40]
            , (android.support.constraint.ConstraintLayout) bindings[43]
            , (android.support.constraint.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[8]
            , (com.it2.solmeno.views.VerticalScrollView) bindings[7]
            , (com.it2.solmeno.views.HorizontalPermissionScrollView) bindings[11]
            , (com.it2.solmeno.views.HorizontalPermissionScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            );
        // Slot 0 holds the root view given to mapBindings, and that view must be a LinearLayout
        // for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag after mapping. setRootTag on the next line then records this
        // binding on root, so the binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the dirty flag from its initial all-bits-set value to bit 0 and requests the
        // first rebind. Without this call, hasPendingBindings would still return true, but no
        // rebind would ever be scheduled to clear the flag.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, then asks the base class to schedule executeBindings. The lock
     * keeps this write consistent with hasPendingBindings and executeBindings, which read and
     * clear the same field under the same monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next executeBindings, and false
     * after that.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are handled: every id returns true, and the value is not stored anywhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so a change notification never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the views keep the state inflation gave them and
     * only the flag is reset.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero means nothing is pending, so hasPendingBindings returns false until
            // invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
