/*
 * Keeps a scene delay row in step with a SceneBeanItemXmlModel by binding its timeString text and
 * its timeClick handler. The model and its timeString observable are registered as local fields 0
 * and 1, and their changes set bits 0x1 and 0x2, while invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock and updates only the views that those bits cover.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemInSceneDelayBindingImpl extends ItemInSceneDelayBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;

    public ItemInSceneDelayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into three slots, one for each bound view: the root frame, the clickable
        // row and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemInSceneDelayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the model (0) and its timeString observable (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x7 and 0x5, so it refreshes both the text and the
                // listener.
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
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel Xmlmodel) {
        // Moves local field 0's listener onto the new model; a null model leaves both the text and
        // the listener null on the next pass.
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
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelTimeString(android.databinding.ObservableField<java.lang.String> XmlmodelTimeString, int fieldId) {
        // Only field id 0 marks the time string dirty; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a change during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTimeStringGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTimeString = null;
        android.view.View.OnClickListener modelTimeClickAndroidViewViewOnClickListener = null;
        com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel xmlmodel = mXmlmodel;

        // Example: a time string change sets 0x2; 0x2 & 0x7 is nonzero, so the text is reread and
        // set, but 0x2 & 0x5 is 0, so the click listener stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.timeString
                    xmlmodelTimeString = xmlmodel.getTimeString();
                }
                // Re-registers id 1 on every pass so the listener follows whichever observable the
                // model now returns.
                updateRegistration(1, xmlmodelTimeString);


                if(xmlmodelTimeString != null) {
                    // read xmlmodel.timeString.get()
                    xmlmodelTimeStringGet = xmlmodelTimeString.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.timeClick
                    modelTimeClickAndroidViewViewOnClickListener = xmlmodel.getTimeClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model passes a null listener, which clears the row's previous click
                // handler.
                this.mboundView1.setOnClickListener(modelTimeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model or observable, the text is set to null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTimeStringGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.timeString
        flag 2 (0x4L): null
    flag mapping end*/
}
