/*
 * Concrete binding that keeps the activity_set_wireless_pm25gate views in step with a
 * WirelessGatePM25SetXmlModel in both directions. Model and field changes reach onFieldChange
 * through five registration slots, 0 to 4, and each change sets one bit in mDirtyFlags.
 * executeBindings then takes those bits and refreshes only the views that depend on them. In the
 * other direction, text watchers installed during the first full pass call the four
 * InverseBindingListeners, which copy view text back into the model's ObservableFields.
 * mDirtyFlags is shared between threads and is always read or written under the instance lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessGatePM25SetXmlModel;

public class ActivitySetWirelessPm25gateBindingImpl extends ActivitySetWirelessPm25gateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two arrow views' ids to indexes 7 and 8 in the bindings array, the slots the
        // base constructor reads them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dev_arrow_right, 7);
        sViewsWithIds.put(R.id.room_arrow_right, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView titleView;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout nameShadowLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView devTextView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView devNameView;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout roomShadowLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView roomNameView;
    // Inverse Binding Event Handlers
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        // Copies titleView's current text into xmlmodel.titleText, and skips the write when the
        // model or that field is null. The set() call notifies this binding through slot 0, which
        // marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.titleText.get()
            //         is xmlmodel.titleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.titleText
            android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
            // xmlmodel
            WirelessGatePM25SetXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.titleText != null
            boolean xmlmodelTitleTextJavaLangObjectNull = false;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelTitleText = xmlmodel.getTitleText();

                xmlmodelTitleTextJavaLangObjectNull = (xmlmodelTitleText) != (null);
                if (xmlmodelTitleTextJavaLangObjectNull) {

                    xmlmodelTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for devTextView and xmlmodel.devText. A change arrives back through slot 2 as
     * bit 0x4.
     */
    public InverseBindingListener devTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.devText.get()
            //         is xmlmodel.devText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(devTextView);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.devText != null
            boolean xmlmodelDevTextJavaLangObjectNull = false;
            // xmlmodel.devText
            android.databinding.ObservableField<java.lang.String> xmlmodelDevText = null;
            // xmlmodel
            WirelessGatePM25SetXmlModel xmlmodel = mXmlmodel;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelDevText = xmlmodel.getDevText();

                xmlmodelDevTextJavaLangObjectNull = (xmlmodelDevText) != (null);
                if (xmlmodelDevTextJavaLangObjectNull) {

                    xmlmodelDevText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for devNameView and xmlmodel.devName. A change arrives back through slot 3 as
     * bit 0x8.
     */
    public InverseBindingListener devNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.devName.get()
            //         is xmlmodel.devName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(devNameView);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.devName
            android.databinding.ObservableField<java.lang.String> xmlmodelDevName = null;
            // xmlmodel.devName != null
            boolean xmlmodelDevNameJavaLangObjectNull = false;
            // xmlmodel
            WirelessGatePM25SetXmlModel xmlmodel = mXmlmodel;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelDevName = xmlmodel.getDevName();

                xmlmodelDevNameJavaLangObjectNull = (xmlmodelDevName) != (null);
                if (xmlmodelDevNameJavaLangObjectNull) {

                    xmlmodelDevName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for roomNameView and xmlmodel.roomName. A change arrives back through slot 4 as
     * bit 0x10.
     */
    public InverseBindingListener roomNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.roomName.get()
            //         is xmlmodel.roomName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(roomNameView);
            // localize variables for thread safety
            // xmlmodel.roomName
            android.databinding.ObservableField<java.lang.String> xmlmodelRoomName = null;
            // xmlmodel
            WirelessGatePM25SetXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.roomName != null
            boolean xmlmodelRoomNameJavaLangObjectNull = false;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelRoomName = xmlmodel.getRoomName();

                xmlmodelRoomNameJavaLangObjectNull = (xmlmodelRoomName) != (null);
                if (xmlmodelRoomNameJavaLangObjectNull) {

                    xmlmodelRoomName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty bits: 0x1 titleText, 0x2 xmlmodel, 0x4 devText, 0x8 devName, 0x10 roomName, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public ActivitySetWirelessPm25gateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for nine bound views: indexes 0 to 6 are tagged views and 7 to 8 are the
        // id views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySetWirelessPm25gateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match registration slots 0 to 4, the titleText field, the model,
        // devText, devName and roomName, which onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so only the root keeps a binding
        // tag.
        this.containerLayout.setTag(null);
        this.titleView = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.titleView.setTag(null);
        this.nameShadowLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[2];
        this.nameShadowLayout.setTag(null);
        this.devTextView = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.devTextView.setTag(null);
        this.devNameView = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.devNameView.setTag(null);
        this.roomShadowLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[5];
        this.roomShadowLayout.setTag(null);
        this.roomNameView = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.roomNameView.setTag(null);
        // Stores this binding on the root so a later bind() on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces rather than adds to any pending bits. Every mask in
                // executeBindings includes 0x20, so each view is refreshed anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 full-rebind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setXmlmodel. Any other id leaves the
        // binding unchanged and returns false, so the caller knows nothing was set.
        if (1 == variableId) {
            setXmlmodel((WirelessGatePM25SetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable WirelessGatePM25SetXmlModel Xmlmodel) {
        // Moves slot 1's observer to the new model, or removes it when Xmlmodel is null, so
        // changes on the old model no longer mark this binding dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several setters can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, for example 2 for devText. An
        // unknown slot returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((WirelessGatePM25SetXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelDevText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelDevName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelRoomName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelTitleText(android.databinding.ObservableField<java.lang.String> XmlmodelTitleText, int fieldId) {
        // fieldId 0 is what ObservableField sends when its value changes. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(WirelessGatePM25SetXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model notification, fieldId 0, marks 0x2. Notifications for single
        // properties of the model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelDevText(android.databinding.ObservableField<java.lang.String> XmlmodelDevText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelDevName(android.databinding.ObservableField<java.lang.String> XmlmodelDevName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelRoomName(android.databinding.ObservableField<java.lang.String> XmlmodelRoomName, int fieldId) {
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
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String xmlmodelDevTextGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
        java.lang.String xmlmodelDevNameGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelDevName = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelDevText = null;
        java.lang.String xmlmodelTitleTextGet = null;
        java.lang.String xmlmodelRoomNameGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelRoomName = null;
        View.OnClickListener xmlmodelRoomClick = null;
        View.OnClickListener xmlmodelNameClick = null;
        WirelessGatePM25SetXmlModel xmlmodel = mXmlmodel;

        // Mask 0x23 covers titleText (0x1), the model (0x2) and full rebind (0x20). For example,
        // if only devText changed, dirtyFlags is 0x4, 0x4 & 0x23 is 0, and the title is not read
        // again.
        if ((dirtyFlags & 0x23L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.titleText
                    xmlmodelTitleText = xmlmodel.getTitleText();
                }
                // Points slot 0 at the current titleText field, or unregisters it when that field
                // is null, so later set() calls reach onChangeXmlmodelTitleText.
                updateRegistration(0, xmlmodelTitleText);


                if (xmlmodelTitleText != null) {
                    // read xmlmodel.titleText.get()
                    xmlmodelTitleTextGet = xmlmodelTitleText.get();
                }
        }
        // Click listeners depend only on the model reference, so only 0x2 or 0x20 reloads them.
        // With a null model they stay null.
        if ((dirtyFlags & 0x22L) != 0 && xmlmodel != null) {
                // read xmlmodel.roomClick and xmlmodel.nameClick
                xmlmodelRoomClick = xmlmodel.getRoomClick();
                xmlmodelNameClick = xmlmodel.getNameClick();
        }
        // Mask 0x26 is devText (0x4) plus the model and full-rebind bits.
        if ((dirtyFlags & 0x26L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.devText
                    xmlmodelDevText = xmlmodel.getDevText();
                }
                // Re-registers slot 2 on the current devText field, or drops it when null.
                updateRegistration(2, xmlmodelDevText);


                if (xmlmodelDevText != null) {
                    // read xmlmodel.devText.get()
                    xmlmodelDevTextGet = xmlmodelDevText.get();
                }
        }
        // Mask 0x2a is devName (0x8) plus the model and full-rebind bits. Slot 3 is re-registered
        // below.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.devName
                    xmlmodelDevName = xmlmodel.getDevName();
                }
                updateRegistration(3, xmlmodelDevName);


                if (xmlmodelDevName != null) {
                    // read xmlmodel.devName.get()
                    xmlmodelDevNameGet = xmlmodelDevName.get();
                }
        }
        // Mask 0x32 is roomName (0x10) plus the model and full-rebind bits. Slot 4 is
        // re-registered below.
        if ((dirtyFlags & 0x32L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.roomName
                    xmlmodelRoomName = xmlmodel.getRoomName();
                }
                updateRegistration(4, xmlmodelRoomName);


                if (xmlmodelRoomName != null) {
                    // read xmlmodel.roomName.get()
                    xmlmodelRoomNameGet = xmlmodelRoomName.get();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Receives null when the model or its titleText field is missing, so the view follows
            // the model's absence too.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, xmlmodelTitleTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are installed only on a full rebind, which here means once after
            // construction. Without them, edits to these views never reach the inverse listeners
            // or the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devTextView, null, null, null, devTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devNameView, null, null, null, devNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roomNameView, null, null, null, roomNameListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null model yields null listeners, which removes any earlier click handlers from
            // both shadow layouts.
            this.nameShadowLayout.setOnClickListener(xmlmodelNameClick);
            this.roomShadowLayout.setOnClickListener(xmlmodelRoomClick);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.devTextView, xmlmodelDevTextGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.devNameView, xmlmodelDevNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameView, xmlmodelRoomNameGet);
        }
    }
}
