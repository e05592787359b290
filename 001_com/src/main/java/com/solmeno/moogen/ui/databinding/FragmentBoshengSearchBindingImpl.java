/*
 * Concrete binding for fragment_bosheng_search that shows or hides the scroll view from the
 * model's haveItem flag. setXmlmodel registers the model as local field 1, stores it, sets dirty
 * bit 0x2 and requests a rebind. executeBindings then reads xmlmodel.getHaveItem(), registers that
 * ObservableBoolean as local field 0, and sets the scroll view to VISIBLE when the flag holds true
 * and INVISIBLE otherwise. Later calls to haveItem.set() reach onFieldChange, set bit 0x1 and run
 * the same path, so the view follows the flag without further calls.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public class FragmentBoshengSearchBindingImpl extends FragmentBoshengSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 2 to 4. Slot 0 is the root, and slot 1 is the scroll
        // view, found by its binding tag because its visibility is bound.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.lay_refresh, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }
    /**
     * Slot 0 of the bindings array. The parent class has no field for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentBoshengSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the scroll view and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBoshengSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for haveItem and 1 for xmlmodel. These match the ids used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both tags used by mapBindings are cleared once the views have been found.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Because executeBindings tests the mask 0x7, this bit
                // forces one visibility pass even with no model.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the xmlmodel variable. Any other id returns false and leaves the binding
        // untouched.
        if (1 == variableId) {
            setXmlmodel((CurrentListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CurrentListXmlModel Xmlmodel) {
        // Registering before storing moves the change listener from the old model to the new one.
        // A null model just drops the listener.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks added to this binding that property id 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it at once, so several changes can share
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHaveItem((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((CurrentListXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHaveItem(ObservableBoolean HaveItem, int fieldId) {
        // ObservableBoolean reports set() with field id 0, so every value change marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(CurrentListXmlModel Xmlmodel, int fieldId) {
        // Only whole-object change notices, with field id 0, mark the model bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelHaveItemViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean haveItem = null;
        boolean haveItemGet = false;
        CurrentListXmlModel xmlmodel = mXmlmodel;

        // The flag, model and full-rebind bits all lead to the same reads, since the visibility
        // depends on each of them.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, haveItem stays null and the visibility falls through to
                // INVISIBLE.
                if (xmlmodel != null) {
                    // read xmlmodel.haveItem
                    haveItem = xmlmodel.getHaveItem();
                }
                // Re-registers local field 0 on every pass, so the flag of a replaced model is
                // observed and the old flag is not. A null flag only drops the listener.
                updateRegistration(0, haveItem);


                // A null flag counts as false.
                if (haveItem != null) {
                    // read xmlmodel.haveItem.get()
                    haveItemGet = haveItem.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(haveItemGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read xmlmodel.haveItem.get() ? View.VISIBLE : View.INVISIBLE
                xmlmodelHaveItemViewVISIBLEViewINVISIBLE = ((haveItemGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The same mask guards the write, so the view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when haveItem holds false, haveItemGet is false and the scroll view becomes
            // INVISIBLE but keeps its layout space. After haveItem.set(true), bit 0x1 is set, and
            // the next pass makes the view VISIBLE.
            this.scrollView.setVisibility(xmlmodelHaveItemViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.haveItem
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): xmlmodel.haveItem.get() ? View.VISIBLE : View.INVISIBLE == false
        flag 4 (0x10L): xmlmodel.haveItem.get() ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
