/*
 * Attaches two click listeners taken from an AboutXmlModel: the logo click goes on the root layout
 * and the back click goes on the titleBack view. Setting the model, or a whole-model change
 * notification, sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings consumes these
 * bits and re-reads both listeners. The three numbered buttons and the update button are only
 * mapped into fields and take nothing from the model.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityYutongtestBindingImpl extends ActivityYutongtestBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array; the root takes slot 0 and titleBack takes slot
        // 1, found by its tag rather than through this map.
        sViewsWithIds.put(R.id.update_button, 2);
        sViewsWithIds.put(R.id.button1, 3);
        sViewsWithIds.put(R.id.button2, 4);
        sViewsWithIds.put(R.id.button3, 5);
    }
    // one bit per binding that still has to be evaluated
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityYutongtestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, titleBack and the four buttons listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityYutongtestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views that receive listeners carried tags used only for mapping, and those tags are
        // cleared here.
        this.titleBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings bit; it lies outside the 0x1 model bit but inside
                // executeBindings' 0x3 mask.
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
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel Xmlmodel) {
        // Moves slot 0's listener to the new model, or simply drops it when the model is null.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id that setVariable accepts for this model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel Xmlmodel, int fieldId) {
        // Only property id 0, a whole-model change, marks the binding dirty; a notification for a
        // single property returns false, and the listeners are not re-read.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Flags are copied and reset under the lock, so changes made during the update set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelLogoClick = null;
        android.view.View.OnClickListener xmlmodelBackClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so the pass below removes any listeners
                // set earlier.
                if (xmlmodel != null) {
                    // read xmlmodel.logoClick
                    xmlmodelLogoClick = xmlmodel.getLogoClick();
                }


                if (xmlmodel != null) {
                    // read xmlmodel.backClick
                    xmlmodelBackClick = xmlmodel.getBackClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both listeners are reapplied together whenever either dirty bit is set; there is no
            // per-listener bit.
            this.mboundView0.setOnClickListener(xmlmodelLogoClick);
            this.titleBack.setOnClickListener(xmlmodelBackClick);
        }
    }
}
