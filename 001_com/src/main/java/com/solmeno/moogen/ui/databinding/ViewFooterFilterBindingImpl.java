/*
 * Drives the view_footer_filter footer from a CloudFragmentXmlModel. The model's addShow flag
 * toggles the button, its havAll flag toggles the inner layout, and its addClick listener is set
 * on the button. Three observables are watched: local field 2 is the model, and fields 0 and 1 are
 * the addShow and havAll ObservableBooleans; each change ORs its own bit into mDirtyFlags.
 * executeBindings then recomputes only the outputs whose inputs are dirty, using one mask per
 * output. mDirtyFlags is guarded by this object's lock because change callbacks and rebinds can
 * come from different threads.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel;

public class ViewFooterFilterBindingImpl extends ViewFooterFilterBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two id-mapped views go to slots 3 and 4, after the three tagged views in slots 0 to
        // 2, which gives the array size 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }


    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // end views
    
    // variables
    public long mDirtyFlags = -1L;
    // end variables

    public ViewFooterFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewFooterFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observables, local ids 0 to 2; slots 3 and 4 become layRefresh and progressbar in
        // the parent class.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        // initialize views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // end initialize views
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, above addShow 0x1, havAll 0x2 and model 0x4, so
                // every mask in executeBindings includes it.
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
        if (1 == variableId) {
            setXmlmodel((CloudFragmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CloudFragmentXmlModel Xmlmodel) {
        // Moves the model listener from the old model to the new one before the field is stored.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAddShowChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onHavAllChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChanged((CloudFragmentXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onAddShowChanged(android.databinding.ObservableBoolean object, int fieldId) {
        // Field id 0 is what ObservableBoolean sends from set; any other id is ignored and false
        // is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHavAllChanged(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(CloudFragmentXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means changes that arrive during the bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean xmlmodelAddShow = null;
        boolean xmlmodelAddShowGet = false;
        android.databinding.ObservableBoolean xmlmodelHavAll = null;
        boolean xmlmodelHavAllGet = false;
        CloudFragmentXmlModel xmlmodel = mXmlmodel;
        int xmlmodelAddShowViewVISIBLEViewGONE = 0;
        int xmlmodelHavAllViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelAddClick = null;

        // 0xf is any of the four input bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is addShow, model or full rebind; a havAll-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlModel.addShow
                        xmlmodelAddShow = xmlmodel.isAddShow();
                    }
                    // Re-registering each pass follows a model that returns a different addShow
                    // object.
                    updateRegistration(0, xmlmodelAddShow);


                    if (xmlmodelAddShow != null) {
                        // read xmlModel.addShow.get()
                        xmlmodelAddShowGet = xmlmodelAddShow.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(xmlmodelAddShowGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlModel.addShow.get() ? View.VISIBLE : View.GONE
                    xmlmodelAddShowViewVISIBLEViewGONE = ((xmlmodelAddShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is havAll, model or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlModel.havAll
                        xmlmodelHavAll = xmlmodel.getHavAll();
                    }
                    updateRegistration(1, xmlmodelHavAll);


                    if (xmlmodelHavAll != null) {
                        // read xmlModel.havAll.get()
                        xmlmodelHavAllGet = xmlmodelHavAll.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(xmlmodelHavAllGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read xmlModel.havAll.get() ? View.VISIBLE : View.GONE
                    xmlmodelHavAllViewVISIBLEViewGONE = ((xmlmodelHavAllGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc is model or full rebind only, because addClick is read as a plain value that no
            // observable reports.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlModel.addClick
                        xmlmodelAddClick = xmlmodel.getAddClick();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model yields a null listener, which removes any click handler from the
            // button.
            this.mboundView1.setOnClickListener(xmlmodelAddClick);
        }
        // Example: if only addShow flips, dirtyFlags is 0x1; 0x1 & 0xd is nonzero, but 0x1 & 0xe
        // and 0x1 & 0xc are zero, so only the button's visibility is reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(xmlmodelAddShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // havAll true shows the inner layout; false, a null model or a null havAll hides it
            // with GONE.
            this.mboundView2.setVisibility(xmlmodelHavAllViewVISIBLEViewGONE);
        }
    }
}
