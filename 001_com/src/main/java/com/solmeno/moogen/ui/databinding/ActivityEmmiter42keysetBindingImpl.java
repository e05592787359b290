/*
 * Binds the 42-key emitter screen layout to an Emmiter54KeySetXmlModel by passing that model to
 * the included center keyset binding; the screen has no expressions of its own. Setters and change
 * callbacks OR bits into mDirtyFlags (0x1 centerKey, 0x2 model, 0x4 full refresh) and request a
 * rebind. executeBindings takes and clears those bits under the lock. The nested binding is
 * invalidated, given the lifecycle owner and executed together with this one.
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

public class ActivityEmmiter42keysetBindingImpl extends ActivityEmmiter42keysetBinding {

    /**
     * One include, center_emmiter_42keyset, sits inside bound view 1 and fills slot 2 of the
     * 6-slot binding array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"center_emmiter_42keyset"},
                new int[]{2},
                new int[]{R.layout.center_emmiter_42keyset});
        // Id-only views mapped to slots 3 to 5 for the scroll view and the two recycler fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.topRecyclerView, 4);
        sViewsWithIds.put(R.id.bottomRecyclerView, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityEmmiter42keysetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityEmmiter42keysetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 the centerKey binding and slot 1 the model, matching
        // onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[5]
                , (CenterEmmiter42keysetBinding) bindings[2]
                , (NestedScrollView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags of the root and the linear layout once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the center binding receives the model value even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x4, a bit inside mask 0x6, so the next pass forwards the
            // model again.
            mDirtyFlags = 0x4L;
        }
        centerKey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending, because executeBindings always
        // runs it.
        if (centerKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1: xmlmodel
        if (1 == variableId) {
            // Only id 1 is handled; other ids return false and change nothing.
            setXmlmodel((Emmiter54KeySetXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable Emmiter54KeySetXmlModel Xmlmodel) {
        // Listener slot 1 follows the new model; a null model just removes it.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of variable 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        centerKey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCenterKeyChange((CenterEmmiter42keysetBinding) object, fieldId);
            case 1:
                return onXmlmodelChange((Emmiter54KeySetXmlModel) object, fieldId);
        }
        return false;
    }

    public final boolean onCenterKeyChange(CenterEmmiter42keysetBinding CenterKey, int fieldId) {
        // A change from the nested binding sets 0x1, which is outside mask 0x6, so on its own it
        // leads only to the executeBindingsOn call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onXmlmodelChange(Emmiter54KeySetXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change during the pass sets new bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Emmiter54KeySetXmlModel xmlmodel = mXmlmodel;

        // 0x6 means a model change (0x2) or a full refresh (0x4). For example, after setXmlmodel
        // the flags are 0x2, so the model is sent on to centerKey.
        if ((dirtyFlags & 0x6L) != 0) {

            this.centerKey.setXmlmodel(xmlmodel);
        }
        // The nested binding's own pending work runs on every pass.
        executeBindingsOn(centerKey);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
