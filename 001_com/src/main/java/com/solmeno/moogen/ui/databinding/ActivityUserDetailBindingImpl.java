/*
 * Concrete binding that wires a UserDetailXmlModel into the detail screen. Four click handlers go
 * to three containers and a button, and the model's auth text goes into a label. The model sits in
 * observable slot 0 and its auth field in slot 1; their changes set bits 0x1 and 0x2 of
 * mDirtyFlags, while invalidateAll sets 0x4. executeBindings takes and clears those bits, re-reads
 * only what a set bit reaches and pushes the results to the views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.user.xmlmodel.UserDetailXmlModel;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.resource_tip, 7);
        sViewsWithIds.put(R.id.resource_layout, 8);
        sViewsWithIds.put(R.id.auth_tip, 9);
        sViewsWithIds.put(R.id.auth_layout, 10);
        sViewsWithIds.put(R.id.del_layout, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView4;
    @NonNull
    public final android.widget.Button mboundView5;

    public ActivityUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the model and 1 for its auth field.
        super(bindingComponent, root, 2
            , (com.it2.solmeno.views.UIShadowLayout) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[11]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks 0x5 and 0x7, so an invalidate refreshes the click
                // listeners and the auth label together.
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
        // Only variable id 1 is accepted and sent to setXmlmodel; any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.user.xmlmodel.UserDetailXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable UserDetailXmlModel Xmlmodel) {
        // Moves the slot-0 listener to the new model; null removes it without registering a new
        // one.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 falls in both masks, so a new model rebinds every output.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.user.xmlmodel.UserDetailXmlModel) object, fieldId);
            case 1 :
                return onAuthChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(UserDetailXmlModel xmlmodel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty; other ids return false, so the base class
            // schedules no rebind for them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * An auth change sets 0x2, which falls in mask 0x7 but not in 0x5, so only the label is
     * refreshed and the click listeners stay as they are.
     */
    public final boolean onAuthChange(android.databinding.ObservableField<java.lang.String> Auth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock means that changes arriving during this
            // pass queue another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelResourceClick = null;
        java.lang.String authGet = null;
        android.view.View.OnClickListener xmlmodelPasswordClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelAuth = null;
        android.view.View.OnClickListener xmlmodelAuthClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        com.it2.solmeno.module.user.xmlmodel.UserDetailXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0x7L) != 0) {


                // getAuth is read whenever any bit is dirty, because the 0x7 block registers slot
                // 1 again on each pass and so follows a replaced model to its new auth field.
                if (xmlmodel != null) {
                    // read xmlmodel.auth
                    xmlmodelAuth = xmlmodel.getAuth();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model the four listeners stay null, and the setters below then
                    // clear any listeners set earlier.
                    if (xmlmodel != null) {
                        // read xmlmodel.deleteClick
                        xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                        // read xmlmodel.authClick
                        xmlmodelAuthClick = xmlmodel.getAuthClick();
                        // read xmlmodel.resourceClick
                        xmlmodelResourceClick = xmlmodel.getResourceClick();
                        // read xmlmodel.passwordClick
                        xmlmodelPasswordClick = xmlmodel.getPasswordClick();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    updateRegistration(1, xmlmodelAuth);


                    if (xmlmodelAuth != null) {
                        // read xmlmodel.auth.get()
                        authGet = xmlmodelAuth.get();
                    }
            }
        }
        // Worked case: flags 0x2 give 0x2 & 0x5 = 0, so this block is skipped, while 0x2 & 0x7 =
        // 0x2 still runs the label update below.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelPasswordClick);
            this.mboundView2.setOnClickListener(xmlmodelResourceClick);
            this.mboundView3.setOnClickListener(xmlmodelAuthClick);
            this.mboundView5.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when the model or its auth field is absent, and otherwise the current
            // auth value.
            TextViewBindingAdapter.setText(this.mboundView4, authGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.auth
        flag 2 (0x4L): null
    flag mapping end*/
}
