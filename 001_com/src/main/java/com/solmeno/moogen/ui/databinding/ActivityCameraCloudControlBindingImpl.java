/*
 * Applies a cloud camera model to its screen, hiding the title view while the model's full-screen
 * flag is true and showing it otherwise. Changes arrive three ways: setXmlmodel swaps the model,
 * onFieldChange reports a change in the model or its ObservableBoolean, and invalidateAll forces a
 * full pass. Each of these sets a bit in mDirtyFlags and leads to a rebind. executeBindings later
 * takes and clears those bits under the object lock, then re-reads the flag and sets the title's
 * visibility.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel;

import qiu.niorgai.R;

public class ActivityCameraCloudControlBindingImpl extends ActivityCameraCloudControlBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root page container, so these three ids take slots 1 to 3, matching the
        // casts in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowLayout, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.contentPanel, 3);
    }

    public ActivityCameraCloudControlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCameraCloudControlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses two local fields: 0 for the model's full-screen ObservableBoolean and 1 for the
        // model itself.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.pageContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by the
        // invalidate-all bit 0x4 and the first pass binds everything.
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
        // Variable id 1 is the model; any other id returns false so the caller knows it was not
        // taken.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CameraCloudXmlModel Xmlmodel) {
        // Moves the listener for local field 1 onto the new model, dropping the old one; a null
        // model leaves nothing registered.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next executeBindings re-reads the
            // full-screen flag from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFullScreenMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFullScreenMode(android.databinding.ObservableBoolean FullScrenMode, int fieldId) {
        // ObservableBoolean reports a value change with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel Xmlmodel, int fieldId) {
        // Only an all-properties notice from the model marks it dirty; notices about single
        // properties return false.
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
        boolean xmlmodelFullScrenModeGet = false;
        android.databinding.ObservableBoolean xmlmodelFullScrenMode = null;
        int xmlmodelFullScrenModeViewGoneViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel xmlmodel = mXmlmodel;

        // The 0x7 mask covers the observable, model and invalidate-all bits. After the constructor
        // the flags are 0x4, and 0x4 & 0x7 = 4, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.FullScrenMode
                    xmlmodelFullScrenMode = xmlmodel.isFullScrenMode();
                }
                // Re-registered on every pass, so the listener follows whichever ObservableBoolean
                // the current model returns, or is cleared when there is none.
                updateRegistration(0, xmlmodelFullScrenMode);

                if (xmlmodelFullScrenMode != null) {
                    // With no model or no observable, the value stays false and the title is
                    // shown.
                    xmlmodelFullScrenModeGet = xmlmodelFullScrenMode.get();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    if(xmlmodelFullScrenModeGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                        // hide the title in full screen mode
                        xmlmodelFullScrenModeViewGoneViewVISIBLEViewGONE = ((xmlmodelFullScrenModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a true flag gives GONE and the title drops out of the layout, while
            // false gives VISIBLE.
            this.title.setVisibility(xmlmodelFullScrenModeViewGoneViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.FullScrenMode
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): xmlmodel.FullScrenMode is false
        flag 4 (0x10L): xmlmodel.FullScrenMode is true
        flag mapping end*/
}
