/*
 * Pushes the state of a SettingXmlModel into the settings screen's views and keeps those views in
 * step with the model's observable parts. The model itself and four observables read from it
 * (updateIconVisible, shadowVisible, remoteHostAddress, hostVersionName) are watched at local ids
 * 0 to 4. Their change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears that mask under the lock, re-reads only the parts whose
 * bits are set, and writes visibility, text, click listeners and clickability to the views. Bit
 * 0x20, set by invalidateAll, is part of every mask test and so forces a full pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; hostNameView fills slot 14 of the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hostNameView, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button iKnowButton;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView remoteHostAddressView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView hostVersionNameView;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.Button mboundView8;

    /**
     * Collects the layout's views into a 15-slot array (indices 0 to 14) and hands it to the main
     * constructor.
     */
    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange; each
        // slot cast here must match the layout's view type or the cast throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (com.it2.solmeno.views.SwitchButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each captured view has its tag cleared once it sits in a field; the views held by the
        // superclass get the same treatment below.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.iKnowButton = (com.it2.solmeno.views.Solmeno2Button) bindings[13];
        this.iKnowButton.setTag(null);
        this.remoteHostAddressView = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.remoteHostAddressView.setTag(null);
        this.hostVersionNameView = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.hostVersionNameView.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.shadowBottom.setTag(null);
        this.shadowLeft.setTag(null);
        this.shadowRight.setTag(null);
        this.shadowTop.setTag(null);
        this.switchButton.setTag(null);
        this.systemIdView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the views are filled even
        // before a model is set; with no model that pass sets both texts to null and hides the
        // update marker, the button and the shadows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits set by callbacks that fired after the last
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1, so the caller learns the variable is not part of this
     * layout; a value of the wrong type for id 1 throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.setting.xmlmodel.SettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.setting.xmlmodel.SettingXmlModel Xmlmodel) {
        // Moves the change listener from the previous model to this one at local id 1 (null just
        // removes it), so later whole-model notifications reach onXmlmodelChanged.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every mask of executeBindings, so a new model refreshes all views:
            // mask 0x2 passes 0x23, 0x26, 0x2a, 0x22 and 0x32.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the xmlmodel variable changed, then schedules the
        // pass that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 updateIconVisible, 1 the model, 2
        // shadowVisible, 3 remoteHostAddress, 4 hostVersionName; an unknown id marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onUpdateIconVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.setting.xmlmodel.SettingXmlModel) object, fieldId);
            case 2 :
                return onShadowVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onRemoteHostAddressChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onHostVersionNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUpdateIconVisibleChanged(android.databinding.ObservableBoolean mXmlmodelUpdateIconVisible, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableBoolean sends, marks bit 0x1;
        // other ids leave the mask untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.setting.xmlmodel.SettingXmlModel Xmlmodel, int fieldId) {
        // A whole-model notification (fieldId 0) dirties bit 0x2, which re-reads every model part;
        // property-specific ids are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShadowVisibleChanged(android.databinding.ObservableBoolean mXmlmodelShadowVisible, int fieldId) {
        // Bit 0x4 re-runs only the shadow block, which also refreshes the about and logout
        // listeners because they share mask 0x26.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemoteHostAddressChanged(android.databinding.ObservableField<java.lang.String> mXmlmodelRemoteHostAddress, int fieldId) {
        // Bit 0x8 re-reads only the remote host address text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHostVersionNameChanged(android.databinding.ObservableField<java.lang.String> mXmlmodelHostVersionName, int fieldId) {
        // Bit 0x10 re-reads only the host version name text.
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
        // Taking and zeroing the mask in one locked step means a callback that fires during this
        // pass sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelShadowVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelRemoteHostAddress = null;
        android.view.View.OnClickListener xmlmodelIKnowClick = null;
        int xmlmodelUpdateIconVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelShadowVisible = null;
        android.view.View.OnClickListener xmlmodelAboutClick = null;
        java.lang.String xmlmodelHostVersionNameGet = null;
        boolean xmlmodelShadowVisibleNot = false;
        android.view.View.OnClickListener xmlmodelLogoutClick = null;
        boolean xmlmodelShadowVisibleBooleanTrueBooleanFalse = false;
        boolean xmlmodelUpdateIconVisibleBooleanTrueBooleanFalse = false;
        java.lang.String xmlmodelRemoteHostAddressGet = null;
        // Read once into a local so a concurrent setXmlmodel cannot swap the model in the middle
        // of this pass.
        com.it2.solmeno.module.setting.xmlmodel.SettingXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelHostVersionName = null;
        android.databinding.ObservableBoolean xmlmodelUpdateIconVisible = null;

        // 0x3f covers all six bits. Example: if only remoteHostAddress changed, the mask is 0x8,
        // which enters here and then only the 0x2a block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // With a null model the observable stays null, so the registration below drops
                    // the old listener and the marker ends up GONE.
                    if (xmlmodel != null) {
                        // read xmlmodel.updateIconVisible
                        xmlmodelUpdateIconVisible = xmlmodel.getUpdateIconVisible();
                    }
                    // Re-registers id 0 on whatever observable the model now returns, so a
                    // replaced ObservableBoolean is watched and the old one is released.
                    updateRegistration(0, xmlmodelUpdateIconVisible);


                    if ((dirtyFlags & 0x23L) != 0) {
                        if (xmlmodelUpdateIconVisible != null) {
                            // read xmlmodel.updateIconVisible ? true : false
                            xmlmodelUpdateIconVisibleBooleanTrueBooleanFalse = xmlmodelUpdateIconVisible.get();
                        }else {
                            // read xmlmodel.updateIconVisible ? true : false
                            xmlmodelUpdateIconVisibleBooleanTrueBooleanFalse = false;
                        }
                        if(xmlmodelUpdateIconVisibleBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    // read xmlmodel.updateIconVisible ? true : false ? View.VISIBLE : View.GONE
                    xmlmodelUpdateIconVisibleViewVISIBLEViewGONE = ((xmlmodelUpdateIconVisibleBooleanTrueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            if ((dirtyFlags & 0x26L) != 0) {

                    // The logout and about listeners are read in the shadow block because their
                    // clickability depends on shadowVisible.
                    if (xmlmodel != null) {
                        // read xmlmodel.logoutClick
                        xmlmodelLogoutClick = xmlmodel.getLogoutClick();
                        // read xmlmodel.shadowVisible
                        xmlmodelShadowVisible = xmlmodel.getShadowVisible();
                        // read xmlmodel.aboutClick
                        xmlmodelAboutClick = xmlmodel.getAboutClick();
                    }
                    // Watches shadowVisible at id 2; the listeners are plain values and are not
                    // watched.
                    updateRegistration(2, xmlmodelShadowVisible);


                    if ((dirtyFlags & 0x26L) != 0) {
                        // A null observable counts as false, which hides the shadows and leaves
                        // the controls clickable.
                        if (xmlmodelShadowVisible != null) {
                            // read xmlmodel.shadowVisible ? true : false
                            xmlmodelShadowVisibleBooleanTrueBooleanFalse = xmlmodelShadowVisible.get();
                        }else {
                            // read xmlmodel.shadowVisible ? true : false
                            xmlmodelShadowVisibleBooleanTrueBooleanFalse = false;
                        }
                        if(xmlmodelShadowVisibleBooleanTrueBooleanFalse) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read !(xmlmodel.shadowVisible ? true : false)
                    xmlmodelShadowVisibleNot = !(xmlmodelShadowVisibleBooleanTrueBooleanFalse);
                    // read xmlmodel.shadowVisible ? true : false ? View.VISIBLE : View.GONE
                    xmlmodelShadowVisibleViewVISIBLEViewGONE = ((xmlmodelShadowVisibleBooleanTrueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // Runs for a new model, a full refresh, or a changed address observable (bit 0x8).
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.remoteHostAddress
                        xmlmodelRemoteHostAddress = xmlmodel.getRemoteHostAddress();
                    }
                    // Re-registers id 3 so later changes to the current address field mark bit
                    // 0x8.
                    updateRegistration(3, xmlmodelRemoteHostAddress);


                    if ((dirtyFlags & 0x2aL) != 0) {
                        // A null field leaves the text null, and that null is passed on to the
                        // view.
                        if (xmlmodelRemoteHostAddress != null) {
                            // read xmlmodel.remoteHostAddress.get()
                            xmlmodelRemoteHostAddressGet = xmlmodelRemoteHostAddress.get();
                        }
                    }
                }

            // iKnowClick is not observable, so it is re-read only when the model is replaced or on
            // a full refresh (mask 0x22).
            if ((dirtyFlags & 0x22L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.iKnowClick
                        xmlmodelIKnowClick = xmlmodel.getIKnowClick();
                    }
                }

            // Same pattern for hostVersionName, at id 4 with bit 0x10.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hostVersionName
                        xmlmodelHostVersionName = xmlmodel.getHostVersionName();
                    }
                    updateRegistration(4, xmlmodelHostVersionName);


                    if ((dirtyFlags & 0x32L) != 0) {
                        if (xmlmodelHostVersionName != null) {
                            // read xmlmodel.hostVersionName.get()
                            xmlmodelHostVersionNameGet = xmlmodelHostVersionName.get();
                        }
                    }
                }
        }
        // View writes use the same masks as the reads above, so each view is touched only when its
        // inputs may have changed.
        if ((dirtyFlags & 0x22L) != 0) {

            this.iKnowButton.setOnClickListener(xmlmodelIKnowClick);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // When shadowVisible is true, the button and the four shadow views show, and the about
            // row, logout button, switch and system-id view stop taking clicks. False gives the
            // reverse: GONE, with clickable true.
            this.iKnowButton.setVisibility(xmlmodelShadowVisibleViewVISIBLEViewGONE);
            ViewBindingAdapter.setOnClick(this.mboundView6, xmlmodelAboutClick, xmlmodelShadowVisibleNot);
            ViewBindingAdapter.setOnClick(this.mboundView8, xmlmodelLogoutClick, xmlmodelShadowVisibleNot);
            this.shadowBottom.setVisibility(xmlmodelShadowVisibleViewVISIBLEViewGONE);
            this.shadowLeft.setVisibility(xmlmodelShadowVisibleViewVISIBLEViewGONE);
            this.shadowRight.setVisibility(xmlmodelShadowVisibleViewVISIBLEViewGONE);
            this.shadowTop.setVisibility(xmlmodelShadowVisibleViewVISIBLEViewGONE);
            this.switchButton.setClickable(xmlmodelShadowVisibleNot);
            this.systemIdView.setClickable(xmlmodelShadowVisibleNot);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.remoteHostAddressView, xmlmodelRemoteHostAddressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.hostVersionNameView, xmlmodelHostVersionNameGet);
        }
        // The update marker follows updateIconVisible: true gives VISIBLE, and false or a missing
        // observable gives GONE.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView7.setVisibility(xmlmodelUpdateIconVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.updateIconVisible
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.shadowVisible
        flag 3 (0x8L): xmlmodel.remoteHostAddress
        flag 4 (0x10L): xmlmodel.hostVersionName
        flag 5 (0x20L): null
    flag mapping end*/
}
