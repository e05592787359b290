/*
 * Binds the search fragment layout to a SearchFragXmlModel by showing or hiding the UIShadowLayout
 * mboundView1 from the model's viewVis flag. Only the viewVis observable is watched, under local
 * field id 0. setXmlmodel does not register the model itself, so property changes on the model
 * object cause no rebind; only viewVis changes and setXmlmodel calls do. Flags 0x1 (viewVis), 0x2
 * (model) and 0x4 (full refresh) all fall in the single mask 0x7, so any pending flag rewrites the
 * visibility.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.SearchFragXmlModel;

public class FragSearchBindingImpl extends FragSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerview is found by id into slot 2 of the three-slot array; slots 0 and 1 hold the
        // root layout and the shadow layout.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mboundView1;

    public FragSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.UIShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // One full refresh is left pending, so the first pass sets the shadow layout's visibility
        // even before any model is set, and that value is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setXmlmodel((SearchFragXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable SearchFragXmlModel Xmlmodel) {
        // There is no updateRegistration here, so this binding does not observe the model object's
        // own change callbacks.
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewVisChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    public final boolean onViewVisChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        // A whole-object change (fieldId 0), as ObservableBoolean.set reports, marks bit 0x1 and
        // returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a change made during this
            // pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean xmlmodelViewVisGet = false;
        int mboundView1Visibility = 0;
        android.databinding.ObservableBoolean xmlmodelViewVis = null;
        com.it2.solmeno.module.home.xmlmodel.SearchFragXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.viewVis
                    xmlmodelViewVis = xmlmodel.getViewVis();
                }
                // Moves the local field 0 listener to the viewVis observable of the current model,
                // or drops it when there is no model or viewVis is null.
                updateRegistration(0, xmlmodelViewVis);


                if (xmlmodelViewVis != null) {
                    // read xmlmodel.viewVis.get()
                    xmlmodelViewVisGet = xmlmodelViewVis.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelViewVisGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read xmlmodel.viewVis.get() ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((xmlmodelViewVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: viewVis.set(false) leads to flag 0x1; 0x1 & 0x7 is 1, get() returns false,
            // and the shadow layout becomes GONE. With a null model the value also stays false.
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.viewVis
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): xmlmodel.viewVis.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): xmlmodel.viewVis.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
