/*
 * Turns an EmmiterTFTDeviceSetXmlModel into two texts and two click listeners for the clean-mode
 * edit layout. It observes three things: the model itself, its cleanPageNo observable and its name
 * observable. Changes are recorded as bits in mDirtyFlags, and setXmlmodel, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock and recomputes only the views whose inputs are marked. It re-registers the
 * nested observables on each pass so that they follow the current model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterTFTDeviceSetXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ActivityTftChannelCleanModeEditBindingImpl extends ActivityTftChannelCleanModeEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final Solmeno2TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final Solmeno2TextView mboundView4;

    public ActivityTftChannelCleanModeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and four tagged views. There is no id table, so the views are
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTftChannelCleanModeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 is cleanPageNo, 1 is the model and 2 is name. The same
        // numbers key onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh. Every mask in executeBindings includes it, so all
                // views are recomputed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1, the model, is known. Any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setXmlmodel((EmmiterTFTDeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EmmiterTFTDeviceSetXmlModel Xmlmodel) {
        // Moves the change listener from the previous model to the new one before the field is
        // replaced.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is part of every input mask, so a new model rebuilds both texts and both
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelCleanPageNo((ObservableInt) object, fieldId);
            case 1 :
                return onChangeXmlmodel((EmmiterTFTDeviceSetXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelCleanPageNo(ObservableInt XmlmodelCleanPageNo, int fieldId) {
        // Only fieldId 0 counts as a change. Other property ids raised by the same observable
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(EmmiterTFTDeviceSetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelName(ObservableField<String> XmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int xmlmodelCleanPageNoInt = 0;
        boolean xmlmodelCleanPageNo2 = false;
        ObservableInt xmlmodelCleanPageNo = null;
        boolean xmlmodelNameIsEmpty = false;
        ObservableField<String> xmlmodelName = null;
        String xmlmodelNameText = null;
        View.OnClickListener xmlmodelNameClick = null;
        View.OnClickListener xmlmodelCleanModeSetClick = null;
        String xmlmodelCleanPageNoText = null;

        synchronized(this) {
            // The flags are copied and cleared together, so a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmmiterTFTDeviceSetXmlModel xmlmodel = mXmlmodel;

        // 0xf covers all four input bits, and three sub-masks narrow it. 0xb covers the page
        // number (cleanPageNo, model, refresh), 0xa the listeners (model, refresh) and 0xe the
        // name (name, model, refresh).
        if ((dirtyFlags & 0xfL) != 0) {
            // read xmlmodel.cleanPageNo

            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.cleanPageNo
                        xmlmodelCleanPageNo = xmlmodel.getCleanPageNo();
                    }
                    // Re-registering on every pass keeps slot 0 on whichever cleanPageNo the
                    // current model returns, or clears it when there is none.
                    updateRegistration(0, xmlmodelCleanPageNo);


                    // Without an observable the value stays 0, which is not -1, so the formatted
                    // page text is shown rather than the prompt.
                    if (xmlmodelCleanPageNo != null) {
                        // read xmlmodel.cleanPageNo.get()
                        xmlmodelCleanPageNoInt = xmlmodelCleanPageNo.get();
                    }


                    // read (xmlmodel.cleanPageNo.get()) == (-1)
                    xmlmodelCleanPageNo2 = (xmlmodelCleanPageNoInt) == (-1);
                // These derived bits choose the page text: 0x80 means the value is -1, and 0x40
                // means any other value.
                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlmodelCleanPageNo2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    // A null model leaves both listeners null, which removes any earlier click
                    // handlers from the two rows.
                    if (xmlmodel != null) {
                        // read xmlmodel.nameClick
                        xmlmodelNameClick = xmlmodel.getNameClick();
                        // read xmlmodel.cleanModeSetClick
                        xmlmodelCleanModeSetClick = xmlmodel.getCleanModeSetClick();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Slot 2 follows the name observable of the current model.
                    updateRegistration(2, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameText = xmlmodelName.get();
                    }
                    // A null name leaves isEmpty false, so the view receives null text rather than
                    // the prompt.
                    if (xmlmodelNameText != null) {
                        // read xmlmodel.name.get().isEmpty()
                        xmlmodelNameIsEmpty = xmlmodelNameText.isEmpty();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(xmlmodelNameIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            if (xmlmodelNameIsEmpty) {
                // An empty name is shown as the pls_set string instead.
                xmlmodelNameText = mboundView2.getResources().getString(R.string.pls_set);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: cleanPageNo 3 sets 0x40, so the text is panel_clean_bt_page_np formatted
            // with 3. With no model, the same string is formatted with 0.
            xmlmodelCleanPageNoText = mboundView4.getResources().getString(R.string.panel_clean_bt_page_np, xmlmodelCleanPageNoInt);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // For -1, 0x40 is clear and the formatted branch was skipped, so the prompt becomes
            // the page text.
            if(xmlmodelCleanPageNo2) {
                    xmlmodelCleanPageNoText = mboundView4.getResources().getString(R.string.pls_set);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both listeners depend only on the model, so they are reset only when the model
            // changes or everything is invalidated.
            this.mboundView1.setOnClickListener(xmlmodelNameClick);
            this.mboundView3.setOnClickListener(xmlmodelCleanModeSetClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, xmlmodelCleanPageNoText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
