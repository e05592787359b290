/*
 * Concrete binding for the horizontal-scroll picture row, which has no data variables. It only
 * collects the row's views by id and keeps the single pending bit that hasPendingBindings reports.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemHorizontalscrollPicBindingImpl extends ItemHorizontalscrollPicBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding indices, with the root at 0. roundFrame comes from
        // com.solmeno.moogen.ui.R, while the image and text ids come from com.pelleza.smarthome.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roundFrame, 1);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.id_index_gallery_item_image, 2);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.id_index_gallery_item_text, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;

    public ItemHorizontalscrollPicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, with the root at 0 and the three ids from sViewsWithIds at
        // 1 to 3. The next constructor hands them to the base in the order image, text, frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHorizontalscrollPicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.RoundRectLayout) bindings[1]
            );
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a pass as pending; executeBindings clears it without touching
                // any view.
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
        // Returns false in every case, because no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings false again until invalidateAll runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
