/*
 * Shows or hides the recycler view based on the model's scene flag. It observes the model in slot
 * 1 and the ObservableBoolean returned by isScene() in slot 0. A change to either, a call to
 * setXmlmodel or a call to invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the flag and sets the recycler view to GONE when it is true and to
 * VISIBLE otherwise.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel;
import com.draroro.superrecyclerview.SuperRecyclerView;

public class ActivityTftChannlEditBindingImpl extends ActivityTftChannlEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityTftChannlEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root LinearLayout and the recycler view. There is no id table, so
        // both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityTftChannlEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 is the scene observable and 1 is the model.
        super(bindingComponent, root, 2
            , (SuperRecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the recycler view's binding tag as well, since the view was found through that
        // tag during mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and falls inside the 0x7 mask, so the visibility is
                // recomputed.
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
        // Only id 1, the model, is accepted. Any other id returns false.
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
        // Moves observation from the old model to the new one before the field is replaced.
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
                return onChangeXmlmodelScene((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((EmmiterChannlEditXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelScene(ObservableBoolean XmlmodelScene, int fieldId) {
        // Only fieldId 0 marks the scene as changed. Other property ids are ignored.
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
        ObservableBoolean xmlmodelScene = null;
        int xmlmodelSceneVisibility = 0;
        boolean xmlmodelSceneGet = false;

        synchronized(this) {
            // The flags are copied and cleared together, so a change during this pass sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmmiterChannlEditXmlModel xmlmodel = mXmlmodel;

        // 0x7 covers a scene change, a model change and a full refresh, and any of them recomputes
        // the single output.
        if ((dirtyFlags & 0x7L) != 0) {
            // read xmlmodel.scene

                    if (xmlmodel != null) {
                        // read xmlmodel.scene
                        xmlmodelScene = xmlmodel.isScene();
                    }
                    // Re-registering slot 0 on each pass keeps it on the scene observable of the
                    // current model, or clears it when there is none.
                    updateRegistration(0, xmlmodelScene);


                    // A null model or a null observable leaves the flag false, so the list stays
                    // visible.
                    if (xmlmodelScene != null) {
                        // read xmlmodel.scene.get()
                        xmlmodelSceneGet = xmlmodelScene.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(xmlmodelSceneGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read xmlmodel.scene.get() ? View.GONE : View.VISIBLE
                    xmlmodelSceneVisibility = ((xmlmodelSceneGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: scene true gives View.GONE, and the list takes no space in the layout.
            // Scene false gives View.VISIBLE.
            this.recyclerView.setVisibility(xmlmodelSceneVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
