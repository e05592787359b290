/*
 * Keeps the item_camera views in step with a CameraItemXmlModel. A new model from setXmlmodel sets
 * a bit in mDirtyFlags and requests a rebind, and so does a change reported on one of the four
 * observer slots. executeBindings then takes and clears the bits under the lock and re-reads only
 * the model properties whose bits are set. It re-registers observers on the observables it got
 * back and pushes the values to the click listener, the icon gray mode, the name text and the
 * status text. Slot numbers given to updateRegistration must match the cases in onFieldChange.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.xmlmodel.CameraItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public class ItemCameraBindingImpl extends ItemCameraBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_collect is looked up by id, and it lands at index 4 of the bindings array.
        // mapBindings places the other four views at indexes 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_collect, 4);
    }

    public ItemCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: four bound views plus iv_collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches observer slots 0 to 3 in onFieldChange. ivCollect at index 4
        // gets no bound data here.
        super(bindingComponent, root, 4
            , (UIShadowLayout) bindings[0]
            , (Solmeno2ImageView) bindings[4]
            , (Solmeno2ImageView) bindings[1]
            , (Solmeno2TextView) bindings[2]
            , (Solmeno2TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views. ivCollect was found by id and is
        // left alone.
        this.itemView.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvStatue.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Forces the first full bind so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, and every mask tested in executeBindings
                // (0x15, 0x16, 0x1c, 0x14) contains it. Assigning it rather than OR-ing still
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts, and any other id returns false. A
        // value that is not a CameraItemXmlModel throws ClassCastException on the cast.
        if (1 == variableId) {
            setXmlmodel((CameraItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CameraItemXmlModel Xmlmodel) {
        // Moves observer slot 2 from the previous model to the new one, so only the current model
        // can fire onXmlModelChanged. Passing null just drops the old registration.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every mask executeBindings tests, so a new model refreshes all four
            // bound values.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id setVariable accepts for this model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 offline, 1 statue, 2 model, 3
        // name. Returning true tells the framework a rebind is needed, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onOfflineChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onStatueChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onXmlModelChanged((CameraItemXmlModel) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableBoolean reports. It sets bit 0x1, which
     * only the 0x15 mask (icon gray mode) includes.
     */
    public final boolean onOfflineChanged(ObservableBoolean Offline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in the 0x16 mask, so a statue change rebinds just the status text.
     */
    public final boolean onStatueChanged(ObservableField<String> Statue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) counts, and a notify for a single property id is
     * ignored. The nested observables must report their own changes.
     */
    public final boolean onXmlModelChanged(CameraItemXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only in the 0x1c mask, so a name change rebinds just tvName.
     */
    public final boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change flagged while bindings run is not
        // lost. It stays set in mDirtyFlags and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> xmlModelName = null;
        ObservableField<String> xmlModelStatue = null;
        ObservableBoolean xmlModelOffline = null;
        View.OnClickListener xmlModelItemClick = null;
        CameraItemXmlModel xmlModel = mXmlmodel;
        boolean xmlModelIsOfflineGet = false;
        String xmlModelStatueGetGet = null;
        String xmlModelNameGetGet = null;

        // 0x1f is the union of all five bits, so no model property is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is offline (0x1), model (0x4) and full (0x10). For example, a statue-only
            // change (0x2) gives 0x2 & 0x15 = 0, so this branch is skipped and the icon keeps its
            // gray mode.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.isOffline()
                        xmlModelOffline = xmlModel.isOffline();
                    }
                    // Re-registers slot 0 on the current model's ObservableBoolean. When the model
                    // is null, null is passed and the old listener is dropped.
                    updateRegistration(0, xmlModelOffline);


                    // With no model or observable, the value stays false and the icon is not
                    // grayed.
                    if (xmlModelOffline != null) {
                        // read xmlModel.isOffline().get()
                        xmlModelIsOfflineGet = xmlModelOffline.get();
                    }
            }
            // 0x16 is statue (0x2), model (0x4) and full (0x10).
            if ((dirtyFlags & 0x16L) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.getStatue()
                        xmlModelStatue = xmlModel.getStatue();
                    }
                    // Slot 1 now follows the current statue field, so its later changes arrive
                    // through onStatueChanged.
                    updateRegistration(1, xmlModelStatue);


                    if (xmlModelStatue != null) {
                        // read xmlModel.getStatue().get()
                        xmlModelStatueGetGet = xmlModelStatue.get();
                    }
            }
            // 0x1c is name (0x8), model (0x4) and full (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.getName()
                        xmlModelName = xmlModel.getName();
                    }
                    updateRegistration(3, xmlModelName);


                    if (xmlModelName != null) {
                        // read xmlModel.getName().get()
                        xmlModelNameGetGet = xmlModelName.get();
                    }
            }
            // 0x14 is model and full only. The item click is a plain getter with no observer, so
            // it is re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x14L) != 0) {



                    if (xmlModel != null) {
                        // read xmlModel.getItemClick()
                        xmlModelItemClick = xmlModel.getItemClick();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null model gives a null listener, which clears any earlier one.
            this.itemView.setOnClickListener(xmlModelItemClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.ivIcon.setGrayMode(xmlModelIsOfflineGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text is null when the model or its name field is null.
            TextViewBindingAdapter.setText(this.tvName, xmlModelNameGetGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatue, xmlModelStatueGetGet);
        }
    }
    /**
     * Starts as all ones so that hasPendingBindings is true until the constructor's invalidateAll
     * narrows it to 0x10. The mapping below lists what each bit means.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.offline
        flag 1 (0x2L): xmlModel.statue
        flag 2 (0x4L): xmlModel
        flag 3 (0x8L): xmlModel.name
        flag 4 (0x10L): null
    flag mapping end*/
}
