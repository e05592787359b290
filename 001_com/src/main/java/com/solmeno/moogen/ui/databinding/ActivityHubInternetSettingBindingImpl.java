/*
 * Keeps four edit fields (gateway, IP, port and subnet mask) in two-way sync with string
 * observables read from a HubInternetSettingXmlModel. Changes on the model side arrive through
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings later takes a snapshot of those
 * bits, re-reads only the affected observables, re-registers them and writes their values into the
 * views. Changes on the user side arrive through the four InverseBindingListener watchers, which
 * copy the view text back into the matching observable. Every flag update in the methods below
 * happens under the object's own lock, so updates from different threads are not lost.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel;

import qiu.niorgai.R;

public class ActivityHubInternetSettingBindingImpl extends ActivityHubInternetSettingBinding  {

    /**
     * A null include table means the layout has no included sub-layouts to map.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array that the second constructor unpacks.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 go to views reached only by id. Together with slots 0 to 4 this gives the
        // 11 slots requested in the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from qiu.niorgai.R, while the other ids come from com.solmeno.moogen.ui.R.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.hub_internet_settings, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.net_1, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.net_2, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.net_3, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.net_4, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public android.databinding.InverseBindingListener etGatewayWatcher = new android.databinding.InverseBindingListener() {
        // Runs when the gateway edit text changes, and stores its current text in the model's
        // gatewayAddress observable.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.gatewayAddress.get()
            String xmlmodelGatewayAddressGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGateway);
            // xmlmodel
            HubInternetSettingXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.gatewayAddress != null
            boolean xmlmodelGatewayAddressJavaLangObjectNull = false;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.gatewayAddress
            android.databinding.ObservableField<String> xmlmodelGatewayAddress = null;


            // If either the model or its gatewayAddress observable is null, the typed text is
            // dropped and stored nowhere.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                xmlmodelGatewayAddress = xmlmodel.getGatewayAddress();

                xmlmodelGatewayAddressJavaLangObjectNull = (xmlmodelGatewayAddress) != (null);
                if (xmlmodelGatewayAddressJavaLangObjectNull) {




                    // When the value differs, the observable notifies this binding through local
                    // slot 3. That marks flag 0x8 and schedules a rebind that writes the same
                    // value back to etGateway.
                    xmlmodelGatewayAddress.set(((String) (xmlmodelGatewayAddressGet)));
                }
            }
        }
    };
    public android.databinding.InverseBindingListener etIpWatcher = new android.databinding.InverseBindingListener() {
        // Same pattern as the gateway watcher, for etIp and the ipAddress observable (local slot
        // 1, flag 0x2).
        @Override
        public void onChange() {
            // Inverse of xmlmodel.ipAddress.get()
            String xmlmodelIpAddressGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(etIp);
            // xmlmodel
            HubInternetSettingXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.ipAddress != null
            boolean xmlmodelIpAddressJavaLangObjectNull = false;
            // xmlmodel.ipAddress
            android.databinding.ObservableField<String> xmlmodelIpAddress = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                xmlmodelIpAddress = xmlmodel.getIpAddress();

                xmlmodelIpAddressJavaLangObjectNull = (xmlmodelIpAddress) != (null);
                if (xmlmodelIpAddressJavaLangObjectNull) {




                    xmlmodelIpAddress.set(((String) (xmlmodelIpAddressGet)));
                }
            }
        }
    };
    public android.databinding.InverseBindingListener etPortWatcher = new android.databinding.InverseBindingListener() {
        // Same pattern as the gateway watcher, for etPort and the hostportNumber observable (local
        // slot 4, flag 0x10).
        @Override
        public void onChange() {
            // Inverse of xmlmodel.hostportNumber.get()
            String xmlmodelHostportNumberGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPort);
            // xmlmodel
            HubInternetSettingXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.hostportNumber != null
            boolean xmlmodelHostportNumberJavaLangObjectNull = false;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.hostportNumber
            android.databinding.ObservableField<String> xmlmodelHostportNumber = null;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                xmlmodelHostportNumber = xmlmodel.getHostportNumber();

                xmlmodelHostportNumberJavaLangObjectNull = (xmlmodelHostportNumber) != (null);
                if (xmlmodelHostportNumberJavaLangObjectNull) {




                    xmlmodelHostportNumber.set(((String) (xmlmodelHostportNumberGet)));
                }
            }
        }
    };
    public android.databinding.InverseBindingListener etSubnetMaskWatcher = new android.databinding.InverseBindingListener() {
        // Same pattern as the gateway watcher, for etSubnetMask and the subnetMask observable
        // (local slot 0, flag 0x1).
        @Override
        public void onChange() {
            // Inverse of xmlmodel.subnetMask.get()
            String xmlmodelSubnetMaskGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSubnetMask);
            // xmlmodel
            HubInternetSettingXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.subnetMask != null
            boolean xmlmodelSubnetMaskJavaLangObjectNull = false;
            // xmlmodel.subnetMask
            android.databinding.ObservableField<String> xmlmodelSubnetMask = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                xmlmodelSubnetMask = xmlmodel.getSubnetMask();

                xmlmodelSubnetMaskJavaLangObjectNull = (xmlmodelSubnetMask) != (null);
                if (xmlmodelSubnetMaskJavaLangObjectNull) {




                    xmlmodelSubnetMask.set(((String) (xmlmodelSubnetMaskGet)));
                }
            }
        }
    };

    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree and fills an
     * 11-slot array, which the second constructor unpacks.
     */
    public ActivityHubInternetSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of local observable slots, matching ids 0 to 4 used with
     * updateRegistration and onFieldChange.
     */
    public ActivityHubInternetSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[3]
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[1]
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[2]
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags from the four edit texts and the root layout once they have been
        // mapped into fields.
        this.etGateway.setTag(null);
        this.etIp.setTag(null);
        this.etPort.setTag(null);
        this.etSubnetMask.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x20 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by flag 5
                // alone. Flag 5 is in every mask below, so the next executeBindings refreshes all
                // four texts and also installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, meaning executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the xmlmodel variable, is accepted. Any other id returns false, so
        // the caller knows it was not handled here.
        boolean variableSet = true;
        // 1 is the binding id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel Xmlmodel) {
        // Local slot 2 watches the model object itself, replacing the listener on any previous
        // model. Passing null just clears the slot.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Flag 0x4 is part of all four read masks in executeBindings, so a new model refreshes
            // every field and re-registers each observable.
            mDirtyFlags |= 0x4L;
        }
        // 1 is the binding id of xmlmodel, so observers of this binding see the variable change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration: 0 subnet mask, 1 IP,
        // 2 the model, 3 gateway, 4 port. Returning true lets the framework schedule a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSubnetMask((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelIpAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelGatewayAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelHostportNumber((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onChangeXmlmodelSubnetMask(android.databinding.ObservableField<String> XmlmodelSubnetMask, int fieldId) {
        // Any other field id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIpAddress(android.databinding.ObservableField<String> XmlmodelIpAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel Xmlmodel, int fieldId) {
        // For the model slot this means only a whole-object notification marks 0x4. A change
        // reported for one property id on the model is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelGatewayAddress(android.databinding.ObservableField<String> XmlmodelGatewayAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelHostportNumber(android.databinding.ObservableField<String> XmlmodelHostportNumber, int fieldId) {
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
        // Takes and clears the flags in one locked step. A change that lands while this method
        // runs sets fresh bits and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelSubnetMaskGet = null;
        com.it2.solmeno.module.service.hub.xmlmodel.HubInternetSettingXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelIpAddressGet = null;
        java.lang.String xmlmodelGatewayAddressGet = null;
        android.databinding.ObservableField<String> xmlmodelIpAddress = null;
        android.databinding.ObservableField<String> xmlmodelSubnetMask = null;
        java.lang.String xmlmodelHostportNumberGet = null;
        android.databinding.ObservableField<String> xmlmodelGatewayAddress = null;
        android.databinding.ObservableField<String> xmlmodelHostportNumber = null;

        // 0x3f covers all six flags, so no observable is read when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is flags 0, 2 and 5: the subnet observable changed, the model changed, or a
            // full rebind is due. Example: if only the gateway field changed, the flags are 0x8,
            // and 0x8 & 0x25 is 0, so this block is skipped.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subnetMask
                        xmlmodelSubnetMask = xmlmodel.getSubnetMask();
                    }
                    // Re-registering on each read moves the listener to whichever observable the
                    // current model returns. With a null model this registers null, and the view
                    // later gets null text.
                    updateRegistration(0, xmlmodelSubnetMask);


                    if (xmlmodelSubnetMask != null) {
                        // read xmlmodel.subnetMask.get()
                        xmlmodelSubnetMaskGet = xmlmodelSubnetMask.get();
                    }
            }
            // 0x26 is flags 1, 2 and 5, which covers the IP observable.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipAddress
                        xmlmodelIpAddress = xmlmodel.getIpAddress();
                    }
                    updateRegistration(1, xmlmodelIpAddress);


                    if (xmlmodelIpAddress != null) {
                        // read xmlmodel.ipAddress.get()
                        xmlmodelIpAddressGet = xmlmodelIpAddress.get();
                    }
            }
            // 0x2c is flags 2, 3 and 5, which covers the gateway observable.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.gatewayAddress
                        xmlmodelGatewayAddress = xmlmodel.getGatewayAddress();
                    }
                    updateRegistration(3, xmlmodelGatewayAddress);


                    if (xmlmodelGatewayAddress != null) {
                        // read xmlmodel.gatewayAddress.get()
                        xmlmodelGatewayAddressGet = xmlmodelGatewayAddress.get();
                    }
            }
            // 0x34 is flags 2, 4 and 5, which covers the port observable.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hostportNumber
                        xmlmodelHostportNumber = xmlmodel.getHostportNumber();
                    }
                    updateRegistration(4, xmlmodelHostportNumber);


                    if (xmlmodelHostportNumber != null) {
                        // read xmlmodel.hostportNumber.get()
                        xmlmodelHostportNumberGet = xmlmodelHostportNumber.get();
                    }
            }
        }
        // Uses the same mask as the gateway read, so the text is set only when a fresh value
        // (possibly null) was read above.
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGateway, xmlmodelGatewayAddressGet);
        }
        // Only flag 5 installs the watchers, so this runs on the first bind and after
        // invalidateAll, not on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGateway, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGatewayWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIp, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIpWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPort, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPortWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSubnetMask, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSubnetMaskWatcher);
        }
        // Same mask as the IP read above.
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIp, xmlmodelIpAddressGet);
        }
        // Same mask as the port read above.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPort, xmlmodelHostportNumberGet);
        }
        // Same mask as the subnet read above.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSubnetMask, xmlmodelSubnetMaskGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.subnetMask
        flag 1 (0x2L): xmlmodel.ipAddress
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.gatewayAddress
        flag 4 (0x10L): xmlmodel.hostportNumber
        flag 5 (0x20L): null
    flag mapping end*/
}
