/*
 * Pushes values from a hub edit model into the views of an edit screen: four text views get
 * strings read from the model's observable fields, and four row layouts get the model's click
 * listeners. Six dirty bits share one long: one per observed field, one for the model itself and
 * one for a full refresh. setXmlmodel, onFieldChange and invalidateAll only set bits and ask for a
 * rebind. executeBindings later reads and clears those bits, rereads only what they cover and
 * writes only the views that depend on it.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeEditXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwitchButton;

import qiu.niorgai.R;

public class ActivityZigbeehubEditBindingImpl extends ActivityZigbeehubEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the two views found by id rather than by binding tag, mapped to slots 9 (title) and 10
     * (network mode switch) of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.hub_setnet_mode, 10);
    }

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Solmeno2TextView setNetTimeText;
    @NonNull
    public final Solmeno2TextView shindoModeText;
    @NonNull
    public final LinearLayout shindoLayout;
    @NonNull
    public final LinearLayout shindoNoLayout;
    @NonNull
    public final Solmeno2TextView hubNameText;
    @NonNull
    public final Solmeno2TextView shindoNoText;
    @NonNull
    public final LinearLayout hubNameLayout;
    @NonNull
    public final LinearLayout setNetTimeLayout;

    public ActivityZigbeehubEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 views into one array: slots 0 to 8 come from tagged views in the layout,
        // slots 9 and 10 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityZigbeehubEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, which must match the cases in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 5
            , (SwitchButton) bindings[10]
            , (View) bindings[9]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the binding tag on each view once it is captured in a field.
        this.container.setTag(null);
        this.hubNameLayout = (LinearLayout) bindings[1];
        this.hubNameLayout.setTag(null);
        this.hubNameText = (Solmeno2TextView) bindings[2];
        this.hubNameText.setTag(null);
        this.setNetTimeLayout = (LinearLayout) bindings[3];
        this.setNetTimeLayout.setTag(null);
        this.setNetTimeText = (Solmeno2TextView) bindings[4];
        this.setNetTimeText.setTag(null);
        this.shindoLayout = (LinearLayout) bindings[5];
        this.shindoLayout.setTag(null);
        this.shindoModeText = (Solmeno2TextView) bindings[6];
        this.shindoModeText.setTag(null);
        this.shindoNoLayout = (LinearLayout) bindings[7];
        this.shindoNoLayout.setTag(null);
        this.shindoNoText = (Solmeno2TextView) bindings[8];
        this.shindoNoText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is filled from the model, even if it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 belongs to no field, but every mask in executeBindings includes it, so
                // this one bit forces every view to be rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set, that is, between a change and the next
        // executeBindings.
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
        // Variable id 1 is the model; any other id is left alone and reported as not set by
        // returning false.
        if (1 == variableId) {
            setXmlmodel((HubZigbeeEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable HubZigbeeEditXmlModel Xmlmodel) {
        // Listens to the model as observable slot 1, so a whole-model change notice reaches
        // onChangeXmlmodel.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new model rebinds every text
            // and every click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the slot it was registered under: 0 hub name, 1 model, 2
        // number, 3 mode, 4 network time.
        switch (localFieldId) {
            case 0 :
                return onChangeHubName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((HubZigbeeEditXmlModel) object, fieldId);
            case 2 :
                return onChangeShindoNo((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeShindoMode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSetNetTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHubName(ObservableField<String> XmlmodelHubName, int fieldId) {
        // Only field id 0, the notice an observable field sends when its value is replaced, sets
        // the bit; other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(HubZigbeeEditXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShindoNo(ObservableField<String> XmlmodelShindoNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShindoMode(ObservableField<String> XmlmodelShindoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSetNetTime(ObservableField<String> XmlmodelSetNetTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local below stays null, so texts are set to null and listeners
        // are removed.
        HubZigbeeEditXmlModel xmlmodel = mXmlmodel;
        String xmlmodelSetNetTimeGet = null;
        String xmlmodelHubNameGet = null;
        String xmlmodelShindoModeGet = null;
        String xmlmodelShindoNoGet = null;
        View.OnClickListener xmlmodelSetNetTimeClick = null;
        View.OnClickListener xmlmodelHubNameClick = null;
        View.OnClickListener xmlmodelShindoNoClick = null;
        View.OnClickListener xmlmodelShindoClick = null;
        ObservableField<String> xmlmodelHubName = null;
        ObservableField<String> xmlmodelShindoNo = null;
        ObservableField<String> xmlmodelShindoMode = null;
        ObservableField<String> xmlmodelSetNetTime = null;

        // 0x3f covers all six bits; if none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x23 is hub name, model and full refresh. For example, if only the hub name
            // field changes, the bits are 0x1, and 0x1 & 0x23 is not zero, so the name is reread.
            // Since 0x1 & 0x22 is zero, the click listeners are not touched.
            if ((dirtyFlags & 0x23L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.hubName
                    xmlmodelHubName = xmlmodel.getHubName();
                }
                // Moves the listener to the field object now returned by the model, so notices
                // from a field that has been replaced no longer reach this binding.
                updateRegistration(0, xmlmodelHubName);
                if (xmlmodelHubName != null) {
                    // read xmlmodel.hubName.get()
                    xmlmodelHubNameGet = xmlmodelHubName.get();
                }
            }
            // Click listeners are plain values, not observables, so they are reread only when the
            // model itself is replaced or everything is refreshed.
            if ((dirtyFlags & 0x22L) != 0 && xmlmodel != null) {
                // read xmlmodel.setNetTimeClick
                xmlmodelSetNetTimeClick = xmlmodel.getSetNetTimeClick();
                // read xmlmodel.hubNameClick
                xmlmodelHubNameClick = xmlmodel.getHubNameClick();
                // read xmlmodel.shindoNoClick
                xmlmodelShindoNoClick = xmlmodel.getShindoNoClick();
                // read xmlmodel.shindoClick
                xmlmodelShindoClick = xmlmodel.getShindoClick();
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.shindoNo
                    xmlmodelShindoNo = xmlmodel.getShindoNo();
                }
                // Same as above for the number field in slot 2, which matches case 2 of
                // onFieldChange.
                updateRegistration(2, xmlmodelShindoNo);
                if (xmlmodelShindoNo != null) {
                    // read xmlmodel.shindoNo.get()
                    xmlmodelShindoNoGet = xmlmodelShindoNo.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.shindoMode
                    xmlmodelShindoMode = xmlmodel.getShindoMode();
                }
                // Slot 3 is the mode field, reported through onChangeShindoMode as bit 0x8.
                updateRegistration(3, xmlmodelShindoMode);
                if (xmlmodelShindoMode != null) {
                    // read xmlmodel.shindoMode.get()
                    xmlmodelShindoModeGet = xmlmodelShindoMode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.setNetTime
                    xmlmodelSetNetTime = xmlmodel.getSetNetTime();
                }
                // Slot 4 is the network time field, reported as bit 0x10.
                updateRegistration(4, xmlmodelSetNetTime);
                if (xmlmodelSetNetTime != null) {
                    // read xmlmodel.setNetTime.get()
                    xmlmodelSetNetTimeGet = xmlmodelSetNetTime.get();
                }
            }
        }

        // Each view write uses the same mask as the read that fed it, so a view is never written
        // with a local that was skipped and left null.
        if ((dirtyFlags & 0x22L) != 0) {
            this.hubNameLayout.setOnClickListener(xmlmodelHubNameClick);
            this.setNetTimeLayout.setOnClickListener(xmlmodelSetNetTimeClick);
            this.shindoLayout.setOnClickListener(xmlmodelShindoClick);
            this.shindoNoLayout.setOnClickListener(xmlmodelShindoNoClick);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.hubNameText, xmlmodelHubNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.setNetTimeText, xmlmodelSetNetTimeGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.shindoModeText, xmlmodelShindoModeGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.shindoNoText, xmlmodelShindoNoGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.hubName
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.shindoNo
        flag 3 (0x8L): xmlmodel.shindoMode
        flag 4 (0x10L): xmlmodel.setNetTime
        flag 5 (0x20L): null
    flag mapping end*/
}
