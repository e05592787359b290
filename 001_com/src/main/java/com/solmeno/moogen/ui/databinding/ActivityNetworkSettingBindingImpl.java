/*
 * Binds a NetworkSettingXmlModel to a layout with a host text view and two clickable rows.
 * hostView shows the model's observable host string, and hostInLayout and networkLayout take the
 * model's two click listeners. Setting the model or changing host sets bits in mDirtyFlags and
 * requests a rebind. executeBindings consumes the bits, re-reads what they cover and updates the
 * matching views. The click listeners are plain values, so they are re-read only when the model is
 * replaced or all bindings are invalidated.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.it2.solmeno.views.Solmeno2TextView;

public class ActivityNetworkSettingBindingImpl extends ActivityNetworkSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout hostInLayout;
    @NonNull
    public final Solmeno2TextView hostView;
    @NonNull
    public final LinearLayout networkLayout;

    public ActivityNetworkSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers 4 tagged views: index 0 is the container, 1 is hostInLayout, 2 is hostView and 3
        // is networkLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityNetworkSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the host field and 1 for the model.
        super(bindingComponent, root, 2
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.hostInLayout = (LinearLayout) bindings[1];
        this.hostInLayout.setTag(null);
        this.hostView = (Solmeno2TextView) bindings[2];
        this.hostView.setTag(null);
        this.networkLayout = (LinearLayout) bindings[3];
        this.networkLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. Both view masks (0x6 and 0x7) include it, so the next
                // pass refreshes everything.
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
            setXmlmodel((com.it2.solmeno.module.login.xmlmodel.NetworkSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.login.xmlmodel.NetworkSettingXmlModel Xmlmodel) {
        // Slot 1 follows the new model. Bit 0x2 lies in both masks, so the next pass re-reads both
        // the listeners and the host.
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
                return onHostChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.login.xmlmodel.NetworkSettingXmlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id reported when the ObservableField value is set, marks bit 0x1.
     * onXmlmodelChanged below applies the same rule to 0x2.
     */
    public final boolean onHostChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.login.xmlmodel.NetworkSettingXmlModel Xmlmodel, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving during the update schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelHostGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelHost = null;
        com.it2.solmeno.module.login.xmlmodel.NetworkSettingXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelHostInClick = null;
        android.view.View.OnClickListener xmlmodelNetWorkClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // Worked case: after host.set(...) only 0x1 is dirty. 0x1 & 0x6 is 0, so the listeners
            // are neither re-read nor reapplied, while 0x1 & 0x7 lets the host be re-read and
            // shown.
            if (((dirtyFlags & 0x6L) != 0) && (xmlmodel != null)) {
                // read xmlmodel.hostInClick
                xmlmodelHostInClick = xmlmodel.getHostInClick();
                // read xmlmodel.netWorkClick
                xmlmodelNetWorkClick = xmlmodel.getNetWorkClick();
            }


                // The host sits under the outer 0x7 mask only, so any dirty bit re-fetches it and
                // re-registers slot 0 on the current field object. With a null model, slot 0 is
                // dropped and hostView gets null text.
                if (xmlmodel != null) {
                    // read xmlmodel.host
                    xmlmodelHost = xmlmodel.getHost();
                }
                updateRegistration(0, xmlmodelHost);


            if (xmlmodelHost != null) {
                // read xmlmodel.host.get()
                xmlmodelHostGet = xmlmodelHost.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null both listeners stay null, which removes any earlier click
            // handlers from the two rows.
            this.networkLayout.setOnClickListener(xmlmodelNetWorkClick);
            this.hostInLayout.setOnClickListener(xmlmodelHostInClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostView, xmlmodelHostGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.host
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
