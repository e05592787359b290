/*
 * Concrete binding for activity_moto_list that switches between an empty-state view and the
 * content views, based on the model's isContentEmpty() ObservableBoolean. setXmlmodel and change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later reads and clears those bits and applies the visibilities. Two observed
 * slots drive this: slot 0 watches the model and slot 1 watches its boolean. Slot 1 is registered
 * again on every pass, so a model that returns a new ObservableBoolean is picked up.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityMotoListBindingImpl extends ActivityMotoListBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids that have no binding expression to their index in the bindings array;
        // indexes 0 to 3 are the root, shadowLayout, viewpager and emptyView, which the
        // constructor reads directly.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabLayout, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.empty_icon, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.empty_message, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4. Any
     * non-zero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMotoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array that mapBindings fills: the root plus the seven
        // views at indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMotoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the model and 1 for its isContentEmpty() boolean, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.emptyView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shadowLayout.setTag(null);
        this.viewpager.setTag(null);
        // Ties this binding to the root view, so a later bind on that view returns this object.
        setRootTag(root);
        // Schedules a first pass, so the visibilities are applied even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside the 0x7 mask that makes
                // executeBindings recompute everything.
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
        // 1: xmlmodel variable id
        if (1 == variableId) {
            // A non-null object of another type makes the cast throw ClassCastException; null is
            // accepted and clears the model.
            setXmlmodel((com.it2.solmeno.base.BaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.base.BaseXmlModel Xmlmodel) {
        // Moves slot 0 from the old model to the new one, so the new model's change notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property id 1 changed; the views themselves update
        // later, in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number given to updateRegistration, so each case casts
                // to the type that was registered in that slot.
                return onChangeXmlmodel((com.it2.solmeno.base.BaseXmlModel) object, fieldId);
            case 1 :
                return onChangeContentEmpty((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.base.BaseXmlModel Xmlmodel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentEmpty(android.databinding.ObservableBoolean ContentEmpty, int fieldId) {
        // ObservableBoolean.set notifies with fieldId 0; returning true after marking bit 0x2 lets
        // the base class schedule a rebind.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean contentEmpty = null;
        int contentEmptyViewVISIBLEViewGONE = 0;
        com.it2.solmeno.base.BaseXmlModel xmlmodel = mXmlmodel;
        boolean contentEmptyGet = false;
        int contentEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel::isContentEmpty
                    contentEmpty = xmlmodel.isContentEmpty();
                }
                // Called on every pass, including when contentEmpty is null, so the slot always
                // follows the model's current boolean and drops the old one.
                updateRegistration(1, contentEmpty);


            // When there is no model or no boolean, contentEmptyGet stays false: the empty view
            // becomes GONE and the content stays visible.
            if (contentEmpty != null) {
                // read xmlmodel.isContentEmpty().get()
                contentEmptyGet = contentEmpty.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(contentEmptyGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read contentEmpty ? View.VISIBLE : View.GONE
                contentEmptyViewVISIBLEViewGONE = ((contentEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contentEmpty ? View.GONE : View.VISIBLE
                contentEmptyViewGONEViewVISIBLE = ((contentEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: contentEmpty.get() true gives emptyView VISIBLE and shadowLayout and viewpager
        // GONE; false gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyView.setVisibility(contentEmptyViewVISIBLEViewGONE);
            this.shadowLayout.setVisibility(contentEmptyViewGONEViewVISIBLE);
            this.viewpager.setVisibility(contentEmptyViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): contentEmpty
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
