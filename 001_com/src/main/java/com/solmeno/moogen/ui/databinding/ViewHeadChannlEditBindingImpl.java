/*
 * Binds the channel-edit header's tip text to the model's observable sceneAndDevice flag. The text
 * is one of two string resources picked by that flag. Slot 0 observes the model and slot 1
 * observes the flag. Either one changing, or a full invalidate, sets a bit inside mask 0x7, and
 * any of those bits makes executeBindings recompute and set the tip text. State flows from
 * onFieldChange through mDirtyFlags to executeBindings, with the lock guarding every flag access.
 */
package com.solmeno.moogen.ui.databinding;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewHeadChannlEditBindingImpl extends ViewHeadChannlEditBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so the root and the tip view are mapped without id lookups or included
        // layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tipView;

    public ViewHeadChannlEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two view slots: index 0 is the root row and index 1 is the tip view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewHeadChannlEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count: the model and its sceneAndDevice flag.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipView = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit lies inside the only mask used, 0x7, so the first pass sets the tip
                // text.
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
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel Xmlmodel) {
        // Registers the new model in slot 0, so whole-model changes reach onXmlModelChange and set
        // 0x1.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 is the sceneAndDevice flag; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onXmlModelChange((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel) object, fieldId);
            case 1 :
                return onSceneAndDeviceChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlModelChange(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSceneAndDeviceChange(android.databinding.ObservableBoolean SceneAndDevice, int fieldId) {
        // Only a fieldId of 0 sets the bit and requests a rebind.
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
        // Copied and zeroed under the lock so that changes during this pass get a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelSceneAndDevice = false;
        java.lang.String tipViewAndroidStringEmmiterPls_set_device_scene = null;
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelSceneAndDevice1 = null;

        // Every input bit (model 0x1, flag 0x2, invalidate 0x4) falls in 0x7. The flag observable
        // is fetched again and registered again each time, so a replaced flag is still tracked.
        if ((dirtyFlags & 0x7L) != 0) {
            if (xmlmodel != null) {
                // read xmlmodel.sceneAndDevice
                xmlmodelSceneAndDevice1 = xmlmodel.isSceneAndDevice();
            }
            updateRegistration(1, xmlmodelSceneAndDevice1);

            if (xmlmodelSceneAndDevice1 != null) {
                // read xmlmodel.sceneAndDevice.get()
                xmlmodelSceneAndDevice = xmlmodelSceneAndDevice1.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(xmlmodelSceneAndDevice) {
                    dirtyFlags |= 0x10L;
            } else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read xmlmodelSceneAndDevice ? @string/emmiter_pls_set_device_scene : @string/emmiter_pls_set_device
            Resources resources = this.tipView.getResources();
            // A null model or null flag reads as false and selects emmiter_pls_set_device; true
            // selects emmiter_pls_set_device_scene. The text comes from the tip view's own
            // Resources.
            tipViewAndroidStringEmmiterPls_set_device_scene = (xmlmodelSceneAndDevice) 
                    ? (resources.getString(R.string.emmiter_pls_set_device_scene))
            : (resources.getString(R.string.emmiter_pls_set_device));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same 0x7 mask as the computation, so the text is set on every pass
            // that changes it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, tipViewAndroidStringEmmiterPls_set_device_scene);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.sceneAndDevice
        flag 2 (0x4L): null
        flag 3 (0x8L): xmlmodel.sceneAndDevice.get() ? @string/emmiter_pls_set_device_scene : @string/emmiter_pls_set_device
        flag 4 (0x10L): xmlmodel.sceneAndDevice.get() ? @string/emmiter_pls_set_device_scene : @string/emmiter_pls_set_device
    flag mapping end*/
}
