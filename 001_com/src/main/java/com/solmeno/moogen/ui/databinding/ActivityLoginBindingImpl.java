/*
 * Concrete binding for activity_login that puts the model's two click listeners on the sign-in and
 * network-setting buttons. It uses two dirty bits: 0x1 when the model is set or reports a
 * whole-object change, and 0x2 for a full refresh from invalidateAll. executeBindings takes and
 * clears the bits under the lock. If either bit is set, it rereads both listeners and reapplies
 * them, which gives null listeners when no model is set.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.login.xmlmodel.LoginXmlModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id here. All three views, with the root at index 0, are found
        // by tag, so mapBindings is given 3 slots.
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.Button signInButton;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, used for the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            );
        // The network-setting button came in through the base constructor, so its tag is cleared
        // through the inherited field.
        this.btNetworkSetting.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signInButton = (android.widget.Button) bindings[1];
        this.signInButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies the listeners even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies inside the 0x3 mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((LoginXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable LoginXmlModel Xmlmodel) {
        // Slot 0 observes the new model, so its whole-object changes reach onXmlmodelChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 (xmlmodel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((LoginXmlModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    public final boolean onXmlmodelChange(LoginXmlModel object, int fieldId) {
        // Only field id 0 marks the model dirty; changes to other properties are ignored.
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
            // Copying the flags and then clearing them under the lock keeps changes that arrive
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelNetworkSettingClick = null;
        android.view.View.OnClickListener xmlmodelSignInClick = null;
        LoginXmlModel xmlmodel = mXmlmodel;

        // 0x3 covers both the model bit and the full-refresh bit; either one causes both listeners
        // to be reread.
        if ((dirtyFlags & 0x3L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.SignInClick
                    xmlmodelSignInClick = xmlmodel.getSignInClick();
                    // read xmlmodel.NetworkSettingClick
                    xmlmodelNetworkSettingClick = xmlmodel.getNetworkSettingClick();
                }
        }
        // Uses the same mask as above, so the listeners are set exactly when they were just read,
        // and are null if the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btNetworkSetting.setOnClickListener(xmlmodelNetworkSettingClick);
            this.signInButton.setOnClickListener(xmlmodelSignInClick);
        }
    }
}
