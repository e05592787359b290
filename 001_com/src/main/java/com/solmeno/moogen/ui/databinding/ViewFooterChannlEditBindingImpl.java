/*
 * Keeps the channel-edit footer button in step with an EmmiterChannlEditXmlModel: the button's
 * click listener comes from the model, and its text is the add string when the model's
 * deviceIsDelete flag is true and the emmiter_replace_device_scene string otherwise. setXmlmodel,
 * invalidateAll and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes just the properties they cover.
 * Slot 1 watches the model and slot 0 watches its deviceIsDelete ObservableBoolean.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel;
import com.it2.solmeno.views.Solmeno2Button;

public class ViewFooterChannlEditBindingImpl extends ViewFooterChannlEditBinding {

    /**
     * Both are null because the layout includes nothing and has no id-only views, so the bindings
     * array holds just the two tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout layRoot;
    @NonNull
    public final Solmeno2Button button;

    public ViewFooterChannlEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewFooterChannlEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the count of change-listener slots, 0 for deviceIsDelete and 1 for the model;
        // index 0 of bindings is the root and index 1 is the button.
        super(bindingComponent, root, 2
            );
        this.layRoot = (LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.button = (Solmeno2Button) bindings[1];
        this.button.setTag(null);
        // Stores this binding on the root so that a later bind of the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 lies inside both the 0x7 and 0x6 masks
                // and alone redraws the text and the listener; with no model yet the text takes
                // the false branch and the listener is null.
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
        // variable id 1 is xmlmodel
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
        // Moves slot 1's listener from any previous model to the new one, so a replaced model no
        // longer marks this binding dirty.
        updateRegistration(1, Xmlmodel);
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
                return onChangeXmlmodelDeviceIsDelete((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((EmmiterChannlEditXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelDeviceIsDelete(ObservableBoolean XmlmodelDeviceIsDelete, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set sends; any other id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(EmmiterChannlEditXmlModel Xmlmodel, int fieldId) {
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
        // Takes and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelDeviceIsDeleteViewButtonAndroidStringAddXmlmodelDeviceIsDeleteViewButtonAndroidStringEmmiterReplaceDeviceScene = null;
        boolean xmlmodelDeviceIsDeleteGet = false;
        EmmiterChannlEditXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelDeviceIsDelete = null;
        View.OnClickListener xmlmodelOnBtClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.onBtClick
                        xmlmodelOnBtClick = xmlmodel.getOnBtClick();
                    }
                }

                // deviceIsDelete is re-read and slot 0 re-registered on any dirty bit, which
                // follows a model that hands out a new ObservableBoolean; a null model or null
                // flag reads as false.
                if (xmlmodel != null) {
                    // read xmlmodel.deviceIsDelete
                    xmlmodelDeviceIsDelete = xmlmodel.getDeviceIsDelete();
                }
                updateRegistration(0, xmlmodelDeviceIsDelete);


                if(xmlmodelDeviceIsDelete!=null) {
                    // read xmlmodel.deviceIsDelete.get()
                    xmlmodelDeviceIsDeleteGet = xmlmodelDeviceIsDelete.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(xmlmodelDeviceIsDeleteGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read xmlmodel.deviceIsDelete.get() ? @string/add : @string/emmiter_replace_device_scene
                    xmlmodelDeviceIsDeleteViewButtonAndroidStringAddXmlmodelDeviceIsDeleteViewButtonAndroidStringEmmiterReplaceDeviceScene = ((xmlmodelDeviceIsDeleteGet) ? (button.getResources().getString(R.string.add)) : (button.getResources().getString(R.string.emmiter_replace_device_scene)));
        }
        // With only 0x1 pending, as after deviceIsDelete.set(true), 0x1 & 0x6 is 0, so the
        // listener is kept and only the text changes to the add string.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(xmlmodelOnBtClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.button, xmlmodelDeviceIsDeleteViewButtonAndroidStringAddXmlmodelDeviceIsDeleteViewButtonAndroidStringEmmiterReplaceDeviceScene);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
