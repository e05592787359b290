/*
 * Passes an Emmiter54KeySetXmlModel on to the included center binding and keeps the two in step.
 * Replacing the model raises bit 0x2, and invalidateAll raises 0x4. On each pass executeBindings
 * hands the model to centerKey when either bit is set, then always runs centerKey's own pending
 * bindings. The static initializer maps the layout into six slots.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;

public class ActivityEmmiterMedia33keysetBindingImpl extends ActivityEmmiterMedia33keysetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits are 0x1 for centerKey (slot 0), 0x2 for the model (slot 1) and 0x4 for a
     * full refresh. The -1 start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Six view slots: 0 is the root, 1 is contentLayout, 2 is the center include placed inside
        // slot 1, and 3, 4 and 5 are scrollView, topRecyclerView and bottomRecyclerView, mapped by
        // id below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
            1
            , new String[] {"center_emmiter_33keyset"}
            , new int[] {2}
            , new int[] {R.layout.center_emmiter_33keyset});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollView, 3);
        viewIdMap.put(R.id.topRecyclerView, 4);
        viewIdMap.put(R.id.bottomRecyclerView, 5);
    }
    @NonNull
    public final LinearLayout contentLayout;

    public ActivityEmmiterMedia33keysetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public ActivityEmmiterMedia33keysetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots, not the 6 view slots. The views are cast in the base
        // constructor's parameter order, so slot 5 comes first as bottomRecyclerView.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[5]
                , (CenterEmmiter33keysetBinding) bindings[2]
                , (NestedScrollView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setXmlmodel(@Nullable Emmiter54KeySetXmlModel xmlmodel) {
        // Slot 1 observes the model, and updateRegistration drops the observer on any previous
        // model.
        updateRegistration(1, xmlmodel);
        this.mXmlmodel = xmlmodel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on to centerKey as well, because it is a separate binding with its own
        // owner setting.
        this.centerKey.setLifecycleOwner(owner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCenterKeyChanged((CenterEmmiter33keysetBinding) object, fieldId);
            case 1 :
                return onXmlmodelChanged((Emmiter54KeySetXmlModel) object, fieldId);
        }
        return false;
    }

    public final boolean onCenterKeyChanged(CenterEmmiter33keysetBinding CenterKey, int fieldId
                                       ) {
        // A whole-object change of centerKey (fieldId 0) raises 0x1 and requests a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onXmlmodelChanged(Emmiter54KeySetXmlModel xmlmodel, int fieldId
                                      ) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Emmiter54KeySetXmlModel xmlmodel = mXmlmodel;

        // 0x6 combines the model bit 0x2 and the full-refresh bit 0x4. A null model is passed on
        // as null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.centerKey.setXmlmodel(xmlmodel);
        }
        // Runs centerKey's bindings on every pass, whatever the flags, so the included layout
        // refreshes right after it receives the model.
        executeBindingsOn(centerKey);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending inside the included binding, even when this binding's own
        // flags are clear.
        if (centerKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidates centerKey too, so a full refresh reaches the included layout's own values as
        // well as the model hand-off.
        centerKey.invalidateAll();
        requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setXmlmodel((Emmiter54KeySetXmlModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

}
