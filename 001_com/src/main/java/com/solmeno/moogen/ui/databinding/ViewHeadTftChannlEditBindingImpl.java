/*
 * Keeps nameLayout's click listener, nameText's text and hintText's message in step with an
 * EmmiterChannlEditXmlModel. A call to setXmlmodel, or a change to the model's name or
 * sceneAndDevice observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock and recomputes only the views they affect. The bits
 * are 0x1 for a replaced model, 0x2 for sceneAndDevice, 0x4 for name and 0x8 for a full
 * invalidation. The observables are registered again on each relevant pass, so the binding listens
 * to whatever instances the current model returns.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel;

public class ViewHeadTftChannlEditBindingImpl extends ViewHeadTftChannlEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed here; mapBindings still fills the four slots read below (root,
        // nameLayout, nameText, hintText).
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView hintText;

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll narrows the
     * flags to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ViewHeadTftChannlEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewHeadTftChannlEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 is the model, slot 1 sceneAndDevice and slot 2 name, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.nameText.setTag(null);
        this.hintText = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xf, 0x9, 0xb, 0xd), so the
                // next pass rewrites all three views.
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
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((EmmiterChannlEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EmmiterChannlEditXmlModel Xmlmodel) {
        // Moves slot 0's listener from the previous model to this one, so later notifications from
        // it arrive as onFieldChange with localFieldId 0; a null model only removes the old
        // listener.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 (xmlmodel) changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a bit was marked, which tells the framework to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((EmmiterChannlEditXmlModel) object, fieldId);
            case 1 :
                return onSceneAndDeviceChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    public final boolean onXmlmodelChanged(EmmiterChannlEditXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; a notification for a single property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSceneAndDeviceChanged(ObservableBoolean SceneAndDevice, int fieldId) {
        // Bit 0x2 falls inside mask 0xb, so only hintText is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> Name, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmmiterChannlEditXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener nameClick;
        java.lang.String hintString;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means a replaced model or a full invalidation; when only the name changed (0x4),
            // the listener is neither read nor reapplied.
            nameClick = (((dirtyFlags & 0x9L) != 0) && (xmlmodel != null)) ? xmlmodel.getNameClick() : null;
            if ((dirtyFlags & 0xbL) != 0) {
                // Reading and registering slot 1 here makes the binding follow a new
                // ObservableBoolean when the model is replaced.
                android.databinding.ObservableBoolean sceneAndDevice = ((xmlmodel != null) ? xmlmodel.isSceneAndDevice() : null);
                updateRegistration(1, sceneAndDevice);
                // A null model or a null observable counts as false, which selects the device-only
                // hint.
                boolean sceneAndDeviceGet = ((sceneAndDevice != null) ? sceneAndDevice.get() : false);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (sceneAndDeviceGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: sceneAndDevice true gives emmiter_pls_set_device_scene, false gives
                // emmiter_pls_set_device, both taken from hintText's resources.
                if (sceneAndDeviceGet) {
                        hintString = hintText.getResources().getString(R.string.emmiter_pls_set_device_scene);
                }
                else {
                        hintString = hintText.getResources().getString(R.string.emmiter_pls_set_device);
                }
            }
            else {
                hintString = null;
            }
            // 0xd means model, name or invalidation; a null model or null name leaves
            // xmlmodelNameGet null, so nameText is set to null.
            if ((dirtyFlags & 0xdL) != 0) {
                android.databinding.ObservableField<java.lang.String> xmlmodelName = ((xmlmodel != null) ? xmlmodel.getName() : null);
                updateRegistration(2, xmlmodelName);
                if (xmlmodelName != null) {
                    xmlmodelNameGet = xmlmodelName.get();
                }
            }
        }
        else {
            // This branch runs only when none of the four low bits is set, and in that case none
            // of the view writes below runs either.
            hintString = null;
            nameClick = null;
        }
        // Each view is written only when one of its bits is set; for example, a sceneAndDevice
        // change alone (0x2) updates hintText and leaves nameText and the listener untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.nameLayout.setOnClickListener(nameClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hintString);
        }
    }
}
