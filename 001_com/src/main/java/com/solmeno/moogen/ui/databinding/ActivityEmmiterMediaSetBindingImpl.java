/*
 * Binds a media model to a name row and a key set row: the model's name field fills nameTextView,
 * and its two click listeners go on nameLayout and keySetLayout. Slot 0 observes the model and
 * slot 1 observes the model's name field, which executeBindings registers again on every pass so
 * it follows the model's current field. Bits in mDirtyFlags choose which outputs each pass
 * refreshes, so a change to the name alone rewrites the text and leaves the listeners untouched.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.module.service.emmiter.smart.media.xmlmodel.EmmiterMediaXmlModel;

public class ActivityEmmiterMediaSetBindingImpl extends ActivityEmmiterMediaSetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: every view here is found by its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameTextView;
    @NonNull
    public final android.widget.LinearLayout keySetLayout;

    public ActivityEmmiterMediaSetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-entry array holds the root at index 0 and the name row, name text and key set row
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityEmmiterMediaSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the model and 1 for its name field.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag from each mapped view after it is stored.
        this.rootLayout.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameTextView = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.nameTextView.setTag(null);
        this.keySetLayout = (android.widget.LinearLayout) bindings[3];
        this.keySetLayout.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass reads the name and both listeners.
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
            // There are no included bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; other ids return false, and a value of another type fails the
        // cast.
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((EmmiterMediaXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EmmiterMediaXmlModel Xmlmodel) {
        // This binding watches the model on slot 0 and marks it with bit 0x1, unlike the key set
        // bindings.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same xmlmodel id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((EmmiterMediaXmlModel) object, fieldId);
            case 1 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(EmmiterMediaXmlModel Xmlmodel, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // An ObservableField reports a new value with fieldId 0, so setting the name lands here
        // and sets bit 0x2.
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
            // Takes and clears the bits under the lock so changes made during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        EmmiterMediaXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelKeySetClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.view.View.OnClickListener xmlmodelNameClickAndroidViewViewOnClickListener = null;

        // 0x7 matches any bit: a model change, a name change or invalidateAll all require the name
        // text to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners depend only on the model, so they are reread on a model change or
            // invalidateAll (mask 0x5), not when only the name changed.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read xmlmodel.keySetClick
                    xmlmodelKeySetClickAndroidViewViewOnClickListener = ((xmlmodel != null) ? xmlmodel.getKeySetClick() : null);
                    // read xmlmodel.nameClick
                    xmlmodelNameClickAndroidViewViewOnClickListener = ((xmlmodel != null) ? xmlmodel.getNameClick() : null);
            }
            // read xmlmodel.name
            xmlmodelName = ((xmlmodel != null) ? xmlmodel.getName() : null);
            // Points slot 1 at the current name field; after the model is replaced or set to null,
            // the old field is no longer observed.
            updateRegistration(1, xmlmodelName);


            // With a null model or null field, xmlmodelNameGet stays null and null is passed to
            // the text view.
            if (xmlmodelName != null) {
                // read xmlmodel.name.get()
                xmlmodelNameGet = xmlmodelName.get();
            }
        }
        // Example: a name-only update leaves 0x2, and 0x2 & 0x5 is 0, so both listeners stay as
        // they were and only the text below is written. A null model clears both listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameLayout.setOnClickListener(xmlmodelNameClickAndroidViewViewOnClickListener);
            this.keySetLayout.setOnClickListener(xmlmodelKeySetClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, xmlmodelNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.name
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
