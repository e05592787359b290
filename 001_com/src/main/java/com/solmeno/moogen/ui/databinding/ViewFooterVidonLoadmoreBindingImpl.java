/*
 * Keeps the load-more footer in step with its model: the refreshing row is VISIBLE only while the
 * model's loading flag is true, and the finish row only while its localFinish flag is true,
 * otherwise GONE. setXmlmodel, invalidateAll and the onFieldChange handlers record changes as bits
 * in mDirtyFlags and lead to a rebind request; executeBindings later takes and clears those bits
 * and updates only the rows whose inputs changed. Slot 0 observes the model, slots 1 and 2 its two
 * ObservableBoolean flags, re-registered on each pass so a replaced model or flag object is
 * tracked.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewFooterVidonLoadmoreBindingImpl extends ViewFooterVidonLoadmoreBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by id, into bindings slot 3; slots 0 to 2 are views found
        // by their binding tags.
        sViewsWithIds.put(R.id.progressbar, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout localFinishLayout;

    public ViewFooterVidonLoadmoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 refreshing row, 2 finish row, 3 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewFooterVidonLoadmoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: the model, its loading flag and its localFinish flag, matching the ids
        // used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // The tag that located this view is cleared once the view is mapped.
        this.layRefresh.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.localFinishLayout = (android.widget.LinearLayout) bindings[2];
        this.localFinishLayout.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-changed bit; both visibility masks include it, so the next
                // executeBindings updates both rows.
                mDirtyFlags = 0x8L;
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
        // Only id 1 maps to the model; any other id is reported as not set by returning false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.vidon.xmlmodel.VidonListLoadMoreXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.vidon.xmlmodel.VidonListLoadMoreXmlModel Xmlmodel) {
        // Moves the slot 0 listener from the old model to the new one before storing it, so
        // changes on a replaced model stop marking this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its property 1 changed, then schedules a rebind
        // through the base class.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the slot ids passed to updateRegistration; a true result tells
                // the base class a rebind is needed.
                return onXmlmodelChanged((com.it2.solmeno.module.control.vidon.xmlmodel.VidonListLoadMoreXmlModel) object, fieldId);
            case 1 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLocalFinishChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.vidon.xmlmodel.VidonListLoadMoreXmlModel Xmlmodel, int fieldId) {
        // fieldId 0 is the data binding notification that all properties changed; a change to any
        // single named property returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLoadingChanged(android.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is in mask 0xb only, so a change of the loading flag refreshes the
                        // refreshing row and leaves the finish row alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLocalFinishChanged(android.databinding.ObservableBoolean LocalFinish, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: with only 0x4 set, 0x4 & 0xb is 0 and 0x4 & 0xd is 4, so
                        // executeBindings updates just the finish row.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean xmlmodelLoading = null;
        com.it2.solmeno.module.control.vidon.xmlmodel.VidonListLoadMoreXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelLocalFinish = null;
        int layRefreshVISIBLEGONE = 0;
        int localFinishLayoutVISIBLEGONE = 0;
        boolean xmlmodelLoadingGet = false;
        boolean xmlmodelLocalFinishGet = false;

        // 0xb combines 0x1 model, 0x2 loading and 0x8 all.
        if ((dirtyFlags & 0xbL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.loading
                    xmlmodelLoading = xmlmodel.isLoading();
                }
                // With a null model or null flag, slot 1 is registered to null, the read stays
                // false and the row becomes GONE.
                updateRegistration(1, xmlmodelLoading);


                if (xmlmodelLoading != null) {
                    // read xmlmodel.loading.get()
                    xmlmodelLoadingGet = xmlmodelLoading.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(xmlmodelLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read xmlmodel.loading.get() ? View.VISIBLE : View.GONE
                layRefreshVISIBLEGONE = ((xmlmodelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd combines 0x1 model, 0x4 localFinish and 0x8 all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.localFinish
                    xmlmodelLocalFinish = xmlmodel.isLocalFinish();
                }
                // Same as slot 1: a null model or flag leaves the read false, so the finish row
                // becomes GONE.
                updateRegistration(2, xmlmodelLocalFinish);


                if (xmlmodelLocalFinish != null) {
                    // read xmlmodel.localFinish.get()
                    xmlmodelLocalFinishGet = xmlmodelLocalFinish.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(xmlmodelLocalFinishGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read xmlmodel.localFinish.get() ? View.VISIBLE : View.GONE
                localFinishLayoutVISIBLEGONE = ((xmlmodelLocalFinishGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Setters run only for rows whose mask matched, so an unrelated change leaves the other
        // row's visibility untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            this.layRefresh.setVisibility(layRefreshVISIBLEGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.localFinishLayout.setVisibility(localFinishLayoutVISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
