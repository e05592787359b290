/*
 * Drives the scene setting bottom bar from a SceneSettingXmlModel. The add-device and delete
 * buttons take the model's click listeners, and the model's DeleteShow observable shows or hides
 * the delete layout. Unlike the room bindings, the model itself is registered for change events in
 * slot 1, next to DeleteShow in slot 0. Callbacks, setXmlmodel and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits and
 * updates only what the set bits affect.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel;

public class ViewSceneSetSettingBottomBindingImpl extends ViewSceneSetSettingBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // listHeadLay is found by view id and placed in slot 4 of the bindings array.
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.listHeadLay, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button addDeviceButton;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout deleteLayout;
    @NonNull
    public final Button deleteButton;

    public ViewSceneSetSettingBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots. Slots 0 to 3 are the root, the add button, the delete layout
        // and the delete button, and slot 4 is listHeadLay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewSceneSetSettingBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local field slots are 0 for DeleteShow and 1 for the model itself.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addDeviceButton = (Button) bindings[1];
        this.addDeviceButton.setTag(null);
        this.deleteLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[2];
        this.deleteLayout.setTag(null);
        this.deleteButton = (Button) bindings[3];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x4. The first pass
        // then leaves the delete layout GONE and both listeners null until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both mask 0x7 and mask 0x6, so a full pass sets the
                // visibility and both listeners.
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
        // Only variable id 1 is accepted, and other ids return false.
        if (1 == variableId) {
            setXmlmodel((SceneSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable SceneSettingXmlModel Xmlmodel) {
        // Slot 1 is pointed at the new model before it is stored, so a change the model reports
        // reaches onModelChanged.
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
                // Cases 0 and 1 match the slots given to updateRegistration, and any other slot
                // returns false.
                return onModelDeleteShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onModelChanged((com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelDeleteShow(android.databinding.ObservableBoolean Xmlmodel_DeleteShowObservableBoolean, int fieldId) {
        // Only a fieldId of 0 sets the DeleteShow bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelChanged(com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel, int fieldId) {
        // A fieldId 0 change on the model sets bit 0x2, the same bit setXmlmodel sets. Because 0x2
        // passes both mask 0x7 and mask 0x6, the listeners and the visibility are both reread.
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
            // Copying and clearing happen in one locked step, so bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean modelDeleteShow = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerModelGetAddDeviceClick = null;
        int deleteLayoutAndroidVisibleModelDeleteShowGetViewVISIBLEViewGONE = 0;
        boolean modelDeleteShowGet = false;
        com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel model = mXmlmodel;
        android.view.View.OnClickListener androidViewViewOnClickListenerModelGetDeleteClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Visibility depends on DeleteShow, the model and invalidate all, hence mask 0x7. For
            // example, a DeleteShow toggle sets only 0x1, which passes 0x7 but fails 0x6, so only
            // the delete layout is updated.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.DeleteShow
                        modelDeleteShow = model.isDeleteShow();
                    }
                    // Points slot 0 at the model's current DeleteShow, so later toggles reach
                    // onModelDeleteShow. This call runs even when the model is null.
                    updateRegistration(0, modelDeleteShow);


                    if (modelDeleteShow != null) {
                        // read model.DeleteShow.get()
                        modelDeleteShowGet = modelDeleteShow.get();
                    }
                // Records on the local copy which way DeleteShow went: 0x10 for true and 0x8 for
                // false. A false value, which is also the result when the model or observable is
                // missing, hides the delete layout with GONE.
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelDeleteShowGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read model.DeleteShow.get() ? View.VISIBLE : View.GONE
                    deleteLayoutAndroidVisibleModelDeleteShowGetViewVISIBLEViewGONE = ((modelDeleteShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners depend only on the model reference, so the DeleteShow bit 0x1 is left
            // out of mask 0x6.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With no model, both listeners stay null and the buttons lose their click
                    // handlers.
                    if (model != null) {
                        // read model.getAddDeviceClick()
                        androidViewViewOnClickListenerModelGetAddDeviceClick = model.getAddDeviceClick();
                        // read model.getDeleteClick()
                        androidViewViewOnClickListenerModelGetDeleteClick = model.getDeleteClick();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addDeviceButton.setOnClickListener(androidViewViewOnClickListenerModelGetAddDeviceClick);
            this.deleteButton.setOnClickListener(androidViewViewOnClickListenerModelGetDeleteClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.deleteLayout.setVisibility(deleteLayoutAndroidVisibleModelDeleteShowGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.DeleteShow
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): model.DeleteShow.get() is false
        flag 4 (0x10L): model.DeleteShow.get() is true
    */
}
