/*
 * Wires a TimerAddSceneXmlModel's finish-button click listener onto finishBtn for the timer
 * add-scene layout. setXmlmodel and the model's own change notifications set bit 0x1 of
 * mDirtyFlags, and invalidateAll sets 0x2. executeBindings takes and clears those bits under the
 * lock and re-reads the listener whenever either bit is set.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityTimerAddSceneBindingImpl extends ActivityTimerAddSceneBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title, tabLayout and viewpager take slots 2 to 4; slot 0 is the root and slot 1 is
        // finishBtn.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabLayout, 3);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.viewpager, 4);
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityTimerAddSceneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, finishBtn and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTimerAddSceneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, tracks the model itself. Slot order differs from argument order:
        // title is bindings[2] but tabLayout is bindings[3].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        // finishBtn's tag is cleared once mapBindings has used it to find the view.
        this.finishBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and mask 0x3 in executeBindings treats it like a
                // model change.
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
            // 1 is the binding id of the xmlmodel variable
            if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.service.timer.xmlmodel.TimerAddSceneXmlModel) variable);
            }
            else {
                // Any other id returns false, telling the caller this layout has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.timer.xmlmodel.TimerAddSceneXmlModel Xmlmodel) {
        // Slot 0 now observes the new model; a null model ends the observation.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that variable id 1, the xmlmodel variable,
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.service.timer.xmlmodel.TimerAddSceneXmlModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole object changed
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.service.timer.xmlmodel.TimerAddSceneXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId leaves the flags unchanged and returns
        // false, so the listener is not re-read for it.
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
        // The flags are copied and cleared under the lock, so a change flagged during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.service.timer.xmlmodel.TimerAddSceneXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelFinishBtnClick = null;

        // 0x3 covers both the model bit and the full-refresh bit; a null model leaves the listener
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.finishBtnClick
                    xmlmodelFinishBtnClick = xmlmodel.getFinishBtnClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting null removes any earlier listener, so the button stops responding once the
            // model is cleared.
            this.finishBtn.setOnClickListener(xmlmodelFinishBtnClick);
        }
    }
}
