/*
 * Binds an AddIntercomGroupXmlModel to the intercom group layout: the model's name text goes into
 * a Solmeno2TextView, and its nameClick listener goes onto mboundView1. Setting the model, or a
 * change in its name ObservableField, raises bits in mDirtyFlags and requests a rebind.
 * executeBindings then updates only the views whose bits were raised. Slot 0 tracks the model and
 * slot 1 tracks its name field.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

/**
 * R here is qiu.niorgai.R and is used only for the title id. The other ids are qualified with
 * com.solmeno.moogen.ui.R.
 */
public class ActivityAddIntercomGroupBindingImpl extends ActivityAddIntercomGroupBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 hold the views found by id. Slots 0 to 2 become mboundView0 to mboundView2,
        // which gives the array size 6.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerview, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;

    public ActivityAddIntercomGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddIntercomGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 sizes the observable slots used by updateRegistration: slot 0 for the model
        // and slot 1 for its name field.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is set only here. It falls inside both masks tested in
                // executeBindings, so the next pass rebinds both the click listener and the text.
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
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.AddIntercomGroupXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.AddIntercomGroupXmlModel Xmlmodel) {
        // Moves the slot-0 listener to the new model so that onFieldChange case 0 fires for it.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.AddIntercomGroupXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.music.xmlmodel.AddIntercomGroupXmlModel Xmlmodel, int fieldId) {
        // Only a fieldId of 0 marks the model dirty. Any other property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelName(android.databinding.ObservableField<java.lang.String> Xmlmodel_name, int fieldId) {
        // Bit 1 (0x2) belongs to the name field alone, so a name change refreshes the text without
        // touching the click listener.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener xmlmodelNameClick = null;
        com.it2.solmeno.module.control.music.xmlmodel.AddIntercomGroupXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a name-only change leaves dirtyFlags at 0x2. Since 0x2 & 0x7 is nonzero,
            // the text path runs, but 0x2 & 0x5 is 0, so nameClick is not reread.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.nameClick
                        xmlmodelNameClick = xmlmodel.getNameClick();
                    }
            }

                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                // Runs on every pass with a bit set, because a new model may bring a different
                // name field whose changes must now reach onChangeXmlmodelName.
                updateRegistration(1, xmlmodelName);


                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model leaves xmlmodelNameClick null, so mboundView1 is given a null listener.
            this.mboundView1.setOnClickListener(xmlmodelNameClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.name
        flag 2 (0x4L): null
    flag mapping end*/
}
