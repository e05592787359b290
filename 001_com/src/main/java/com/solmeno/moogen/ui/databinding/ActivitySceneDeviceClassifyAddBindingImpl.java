/*
 * Drives the classify-add screen's visibility from the model's content-empty flag. The constructor
 * takes the view slots found by mapBindings, passes the typed ones to the base class and calls
 * invalidateAll. setXmlmodel and callbacks from the registered ObservableBoolean set bits in
 * mDirtyFlags and request a rebind. executeBindings later swaps those flags for zero under the
 * lock and applies the result: when the flag is true, the pager, shadow layout and completion row
 * are hidden and the bottom layout shows, and otherwise the reverse. The included bottom-line
 * binding is invalidated, checked and executed along with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.it2.solmeno.base.BaseXmlModel;

public class ActivitySceneDeviceClassifyAddBindingImpl extends ActivitySceneDeviceClassifyAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in total. Slot 4, the completion row, contains an included
        // view_bottom_line layout whose binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"view_bottom_line"},
            new int[] {6},
            new int[] {com.solmeno.moogen.ui.R.layout.view_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag, while slot 0 (the root) and
        // slots 1 to 4 are tagged views. The title id is taken from the qiu.niorgai R class.
        sViewsWithIds.put(qiu.niorgai.R.id.title, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabLayout, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.empty_icon, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.empty_message, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.bt_complete, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @Nullable
    public final com.solmeno.moogen.ui.databinding.ViewBottomLineBinding bottomLineBinding;
    // dirty flag: 0x1 xmlmodel, 0x2 xmlmodel.isContentEmpty(), 0x4 full rebind
    public  long mDirtyFlags = -1L;

    public ActivitySceneDeviceClassifyAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySceneDeviceClassifyAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two registrations: id 0 for the model and id 1
        // for its content-empty ObservableBoolean.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 4, now that those views
        // are held in fields.
        this.layComplete.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.bottomLineBinding = (com.solmeno.moogen.ui.databinding.ViewBottomLineBinding) bindings[6];
        // Registers the included binding as a child, so that lifecycle and rebinding also reach
        // it.
        setContainedBinding(this.bottomLineBinding);
        this.shadowLayout.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the bottom line.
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
        // Pending work in the included layout counts as pending here, because this binding
        // executes the child's bindings.
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1. Any other id returns false, which tells the caller nothing
        // was set.
        if (1 == variableId) {
            setXmlmodel((BaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable BaseXmlModel Xmlmodel) {
        // Moves the observer from the previous model to this one before storing the new model.
        // Passing null simply drops the old registration.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding follows the same lifecycle.
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id given to updateRegistration. Returning true makes
        // the runtime schedule a rebind, and returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onXmlModelChanged((BaseXmlModel) object, fieldId);
            case 1 :
                return onHaveItemChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlModelChanged(BaseXmlModel Xmlmodel, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the content-empty ObservableBoolean changes. Only a whole-value notification
     * with field id 0 sets bit 0x2; any other field id returns false.
     */
    public final boolean onHaveItemChanged(ObservableBoolean HaveItem, int fieldId) {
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
        // Takes a snapshot and resets the flags under the lock. A change that arrives during this
        // pass therefore sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelContentEmptyGet = false;
        ObservableBoolean xmlmodelContentEmpty = null;
        int xmlmodelContentEmptyViewVISIBLEViewGONE = 0;
        int xmlmodelContentEmptyViewGONEViewVISIBLE = 0;

        // Any of the three dirty bits recomputes everything below, so a model swap and a flag
        // change take the same path.
        if ((dirtyFlags & 0x7L) != 0) {

                if (xmlmodel != null) {
                    xmlmodelContentEmpty = xmlmodel.isContentEmpty();
                }
            // Re-registers on every pass, so a model that returns a different ObservableBoolean is
            // followed from then on. Passing null drops the old observer.
            updateRegistration(1, xmlmodelContentEmpty);


                // With no model or no flag, the value stays false. For example, a null model
                // leaves the pager, shadow layout and completion row VISIBLE and the bottom layout
                // GONE.
                if (xmlmodelContentEmpty != null) {
                    xmlmodelContentEmptyGet = xmlmodelContentEmpty.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelContentEmptyGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // xmlmodel.isContentEmpty().get() ? View.VISIBLE : View.GONE
            xmlmodelContentEmptyViewVISIBLEViewGONE = ((xmlmodelContentEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // xmlmodel.isContentEmpty().get() ? View.GONE : View.VISIBLE
            xmlmodelContentEmptyViewGONEViewVISIBLE = ((xmlmodelContentEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three content views share one value and the bottom layout gets the opposite.
            // With contentEmpty true, layComplete, shadowLayout and viewpager become GONE and
            // bottomLayout becomes VISIBLE.
            this.layComplete.setVisibility(xmlmodelContentEmptyViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(xmlmodelContentEmptyViewVISIBLEViewGONE);
            this.shadowLayout.setVisibility(xmlmodelContentEmptyViewGONEViewVISIBLE);
            this.viewpager.setVisibility(xmlmodelContentEmptyViewGONEViewVISIBLE);
        }
        // This call runs after this binding's own views are updated, on every pass, whether or not
        // any local bit was dirty.
        executeBindingsOn(bottomLineBinding);
    }
}
