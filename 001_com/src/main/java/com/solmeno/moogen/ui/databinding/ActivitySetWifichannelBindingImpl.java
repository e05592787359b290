/*
 * Keeps the views of a wireless channel settings screen in step with a
 * WirelessWifiChannelSetXmlModel, and writes user edits back into it. The model's observables
 * cover title, device text, device name, room name and other text, horn and mic switches, an
 * attest flag and a net-set visibility flag. When setXmlmodel runs or a registered observable
 * reports a change, a bit is ORed into mDirtyFlags and a rebind is requested. executeBindings then
 * takes those bits and re-reads and re-applies only the matching views. In the other direction,
 * text watchers and switch listeners run the InverseBindingListener fields, which push view state
 * into the model's observables. mDirtyFlags is guarded by synchronized(this).
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessWifiChannelSetXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwitchButton;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivitySetWifichannelBindingImpl extends ActivitySetWifichannelBinding {

    /**
     * No included layouts, so mapBindings only fills slots for tagged views and the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three arrow image ids to binding slots 15, 16 and 17, after the fifteen tagged
        // views in slots 0 to 14. These views are only handed to the superclass constructor and
        // get no binding expressions here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dev_arrow_right, 15);
        sViewsWithIds.put(R.id.room_arrow_right, 16);
        sViewsWithIds.put(R.id.resetnet_arrow_right, 17);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final Solmeno2TextView titleText;
    @NonNull
    public final Solmeno2ImageView arrowImage;
    @NonNull
    public final RelativeLayout netSetLayout;
    @NonNull
    public final RelativeLayout keySetLayout;
    /**
     * Its checked state is written from the model's hornSwitch, and user toggles flow back through
     * hornSwitchListener.
     */
    @NonNull
    public final SwitchButton hornSwitch;
    @NonNull
    public final SwitchButton micSwitch;
    @NonNull
    public final UIShadowLayout nameLayout;
    @NonNull
    public final Solmeno2TextView devTextView;
    @NonNull
    public final Solmeno2TextView devNameView;
    @NonNull
    public final UIShadowLayout roomLayout;
    @NonNull
    public final Solmeno2TextView roomNameView;
    /**
     * Its focusability, clickability and click listener depend on the attest flag, while its
     * background depends on the net-set flag, so two different dirty masks touch it.
     */
    @NonNull
    public final LinearLayout certLayout;
    @NonNull
    public final Solmeno2TextView certTextView;
    @NonNull
    public final Solmeno2TextView otherTextView;
    // Inverse Binding Event Handlers
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.titleText.get()
            //         is xmlmodel.titleText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // mXmlmodel is read when the event fires, not when the listener was built, so edits go
            // to whichever model is current. With no model, or a model whose titleText is null,
            // the typed text is dropped and nothing is thrown.
            WirelessWifiChannelSetXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelTitleText = xmlmodel.getTitleText();
                if (xmlmodelTitleText != null) {
                    xmlmodelTitleText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reverse path for the horn switch: reads the switch through the helper and stores the result
     * in the model's hornSwitch. executeBindings passes this listener to
     * BindingAdapterEx.setListeners together with the model's hornCheck whenever bit 0x1 or 0x400
     * is set.
     */
    public InverseBindingListener hornSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.hornSwitch.get()
            //         is xmlmodel.hornSwitch.set((boolean) callbackArg_0)
            boolean callbackArg_0 = BindingAdapterEx.isCheckNoEvent(hornSwitch);
            WirelessWifiChannelSetXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableBoolean xmlmodelHornSwitch = xmlmodel.getHornSwitch();
                if (xmlmodelHornSwitch != null) {
                    xmlmodelHornSwitch.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same reverse path as the horn listener, for the mic switch and the model's micSwitch. It is
     * attached in the same 0x401 block, alongside the model's micCheck.
     */
    public InverseBindingListener micSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.micSwitch.get()
            //         is xmlmodel.micSwitch.set((boolean) callbackArg_0)
            boolean callbackArg_0 = BindingAdapterEx.isCheckNoEvent(micSwitch);
            WirelessWifiChannelSetXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableBoolean xmlmodelMicSwitch = xmlmodel.getMicSwitch();
                if (xmlmodelMicSwitch != null) {
                    xmlmodelMicSwitch.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies devTextView's text into the model's devText. Like the other text listeners, it is
     * attached as a text watcher only in a full refresh (bit 0x400), not when the model is
     * swapped.
     */
    public InverseBindingListener devTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.devText.get()
            //         is xmlmodel.devText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(devTextView);
            WirelessWifiChannelSetXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelDevText = xmlmodel.getDevText();
                if (xmlmodelDevText != null) {
                    xmlmodelDevText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies devNameView's text into the model's devName. It skips silently when the model or its
     * devName is null.
     */
    public InverseBindingListener devNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.devName.get()
            //         is xmlmodel.devName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(devNameView);
            WirelessWifiChannelSetXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelDevName = xmlmodel.getDevName();
                if (xmlmodelDevName != null) {
                    xmlmodelDevName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies roomNameView's text into the model's roomName. It skips silently when the model or
     * its roomName is null.
     */
    public InverseBindingListener roomNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.roomName.get()
            //         is xmlmodel.roomName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(roomNameView);
            WirelessWifiChannelSetXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelRoomName = xmlmodel.getRoomName();
                if (xmlmodelRoomName != null) {
                    xmlmodelRoomName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies otherTextView's text into the model's otherText. The same view's visibility is driven
     * by the attest flag in executeBindings.
     */
    public InverseBindingListener otherTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.otherText.get()
            //         is xmlmodel.otherText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otherTextView);
            WirelessWifiChannelSetXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelOtherText = xmlmodel.getOtherText();
                if (xmlmodelOtherText != null) {
                    xmlmodelOtherText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Walks the root view into an 18-slot array. Slots 0 to 14 hold the tagged views used below,
     * and slots 15 to 17 hold the views found by id through sViewsWithIds.
     */
    public ActivitySetWifichannelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivitySetWifichannelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable ids, 0 to 9, which updateRegistration uses and
        // onFieldChange dispatches on. The three arrow views in slots 15, 17 and 16 are passed to
        // the superclass in that order.
        super(bindingComponent, root, 10
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[17]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[16]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the view's tag is free
        // again. Each bound view below does the same.
        this.layoutRoot.setTag(null);
        this.titleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.titleText.setTag(null);
        this.arrowImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[10];
        this.arrowImage.setTag(null);
        this.netSetLayout = (android.widget.RelativeLayout) bindings[11];
        this.netSetLayout.setTag(null);
        this.keySetLayout = (android.widget.RelativeLayout) bindings[12];
        this.keySetLayout.setTag(null);
        this.hornSwitch = (com.it2.solmeno.views.SwitchButton) bindings[13];
        this.hornSwitch.setTag(null);
        this.micSwitch = (com.it2.solmeno.views.SwitchButton) bindings[14];
        this.micSwitch.setTag(null);
        this.nameLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[2];
        this.nameLayout.setTag(null);
        this.devTextView = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.devTextView.setTag(null);
        this.devNameView = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.devNameView.setTag(null);
        this.roomLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[5];
        this.roomLayout.setTag(null);
        this.roomNameView = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.roomNameView.setTag(null);
        this.certLayout = (android.widget.LinearLayout) bindings[7];
        this.certLayout.setTag(null);
        this.certTextView = (com.it2.solmeno.views.Solmeno2TextView) bindings[8];
        this.certTextView.setTag(null);
        this.otherTextView = (com.it2.solmeno.views.Solmeno2TextView) bindings[9];
        this.otherTextView.setTag(null);
        // Links the root view to this binding object so it can be found from the view.
        setRootTag(root);
        // Must run last, after every view field is assigned. It replaces the all-ones starting
        // value of mDirtyFlags with 0x400 and schedules the first full pass, which reads every
        // observable and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any earlier bits are dropped. That is harmless because every mask
     * tested in executeBindings includes 0x400, so the next pass re-reads and re-applies
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, including 0x400 right
     * after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. Any other id returns false and leaves the binding unchanged.
     * Passing an object of another type for id 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((WirelessWifiChannelSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) makes the new model observable under local id 0, so its
     * whole-object notifications reach onModelChanged. Bit 0x1 is part of every mask in
     * executeBindings, so swapping models re-reads every field and re-points registrations 1 to 9
     * at the new model's observables. A null model is accepted and binds default values.
     */
    @Override
    public void setXmlmodel(@Nullable WirelessWifiChannelSetXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1, the same id setVariable uses for this variable, to anyone observing
        // the binding itself.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The case numbers must match the ids passed to updateRegistration in executeBindings. For
     * example, id 5 is the roomName field, and its handler sets bit 0x20. An unknown id returns
     * false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((WirelessWifiChannelSetXmlModel) object, fieldId);
            case 1 :
                return onDoAttestChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onDevTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNetSetVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onRoomNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onHornSwitchChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onOtherTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onMicSwitchChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onDevNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onModelChanged(WirelessWifiChannelSetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler owns one dirty bit: doAttest 0x2, devText 0x4, titleText 0x8, netSetVis 0x10,
     * roomName 0x20, hornSwitch 0x40, otherText 0x80, micSwitch 0x100, devName 0x200. The model
     * uses 0x1 and invalidateAll uses 0x400, which together make up the 0x7ff tested in
     * executeBindings.
     */
    public final boolean onDoAttestChanged(android.databinding.ObservableBoolean ObservableAttest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDevTextChanged(ObservableField<java.lang.String> ObservableDevText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTextChanged(ObservableField<java.lang.String> ObservableTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNetSetVisChanged(ObservableBoolean ObservableNetSetVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRoomNameChanged(ObservableField<java.lang.String> ObservableRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHornSwitchChanged(android.databinding.ObservableBoolean ObservableHornSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOtherTextChanged(ObservableField<java.lang.String> ObservableOtherText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMicSwitchChanged(android.databinding.ObservableBoolean ObservableMicSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest observable bit. Adding a new observable means taking 0x400's place or moving
     * invalidateAll's bit, and then updating every mask in executeBindings.
     */
    public final boolean onDevNameChanged(ObservableField<java.lang.String> ObservableDevName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the model's values for each dirty group into locals and
     * refreshes the observable registrations. Then it applies those locals to the views under the
     * same masks. Each mask is one field bit ORed with 0x1 (model replaced) and 0x400 (full
     * refresh), so a model swap or an invalidateAll touches everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass, instead of being wiped out by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelDevTextGetValue = null;
        Drawable xmlmodelNetSetViscertLayoutAndroidDrawable = null;
        java.lang.String xmlmodelTitleTextGetValue = null;
        WirelessWifiChannelSetXmlModel xmlmodel = mXmlmodel;
        View.OnClickListener xmlmodelNetClick = null;
        java.lang.String xmlmodelDevNameGetValue = null;
        CompoundButton.OnCheckedChangeListener xmlmodelMicCheck = null;
        View.OnClickListener xmlmodelKeySetClick = null;
        CompoundButton.OnCheckedChangeListener xmlmodelHornCheck = null;
        boolean xmlmodelHornSwitchGet = false;
        View.OnClickListener xmlmodelNameClick = null;
        View.OnClickListener xmlmodelRoomClick = null;
        java.lang.String xmlmodelOtherTextGetValue = null;
        View.OnClickListener xmlmodelOtherClick = null;
        java.lang.String xmlmodelRoomNameGetValue = null;
        int xmlmodelDoAttestViewGONEViewVISIBLE = 0;
        boolean xmlmodelOtherTextGetValueCandxmlmodelDoAttest = false;
        int xmlmodelDoAttestViewVISIBLEViewGONE = 0;
        int xmlmodelNetSetVisViewVISIBLEViewGONE = 0;
        boolean xmlmodelMicSwitchGet = false;
        java.lang.String xmlmodelDoAttestCertText = null;

        // 0x7ff covers all eleven bits from 0x1 to 0x400. With none set, the read phase is skipped
        // and every apply block is skipped as well.
        if (((dirtyFlags & 0x7ffL) != 0)) {


            // 0x403 = 0x400 | 0x2 | 0x1: the attest group is re-read on a full refresh, on a model
            // swap, or when the doAttest observable itself fires.
            if (((dirtyFlags & 0x403L) != 0)) {
                    ObservableBoolean xmlmodelDoAttest = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isDoAttest()
                        xmlmodelDoAttest = xmlmodel.isDoAttest();
                        // read xmlmodel.getOtherClick()
                        xmlmodelOtherClick = xmlmodel.getOtherClick();
                    }
                    // Registers the current doAttest observable under local id 1, which is the id
                    // onFieldChange routes to onDoAttestChanged. With no model, null is passed.
                    updateRegistration(1, xmlmodelDoAttest);

                    boolean xmlmodelDoAttestGet = false;
                    if (xmlmodelDoAttest != null) {
                        xmlmodelDoAttestGet = xmlmodelDoAttest.get();
                    }
                    if ((dirtyFlags & 0x403L) != 0) {
                        if (xmlmodelDoAttestGet) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // With attest true, the arrow and otherTextView become GONE and certTextView
                    // becomes VISIBLE. With attest false, or with no model or no observable (which
                    // read as false), the opposite holds.
                    xmlmodelDoAttestViewGONEViewVISIBLE = xmlmodelDoAttestGet ? View.GONE : View.VISIBLE;


                    xmlmodelDoAttestViewVISIBLEViewGONE = xmlmodelDoAttestGet ? View.VISIBLE : View.GONE;


                    // Negated attest flag: certLayout is focusable and clickable, with the model's
                    // otherClick, only while not attested.
                    xmlmodelOtherTextGetValueCandxmlmodelDoAttest = !xmlmodelDoAttestGet;


                    // Text comes from certTextView's resources: the certification-ok string when
                    // attested, otherwise the certification-none string, which is also what a null
                    // model shows.
                    xmlmodelDoAttestCertText = (xmlmodelDoAttestGet) ? certTextView.getResources().getString(R.string.wireless_wifichannel_certification_ok) : certTextView.getResources().getString(R.string.wireless_wifichannel_certification_none);
            }

            if (((dirtyFlags & 0x405L) != 0)) {
                    ObservableField<java.lang.String> xmlmodelDevText = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.getDevText()
                        xmlmodelDevText = xmlmodel.getDevText();
                    }
                    updateRegistration(2, xmlmodelDevText);


                    if (xmlmodelDevText != null) {
                        // read xmlmodel.devText.get()
                        xmlmodelDevTextGetValue = xmlmodelDevText.get();
                    }
            }

            if (((dirtyFlags & 0x409L) != 0)) {
                    ObservableField<java.lang.String> xmlmodelTitleText = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.getTitleText()
                        xmlmodelTitleText = xmlmodel.getTitleText();
                    }
                    updateRegistration(3, xmlmodelTitleText);


                    if (xmlmodelTitleText != null) {
                        // read xmlmodel.titleText.get()
                        xmlmodelTitleTextGetValue = xmlmodelTitleText.get();
                    }
            }

            // Click and check listeners are fetched only on a model swap or a full refresh. They
            // are plain getters, not observables, so a model that replaces them later is not
            // picked up until setXmlmodel or invalidateAll runs.
            if (((dirtyFlags & 0x401L) != 0)) {
                    if (xmlmodel != null) {
                        // read xmlmodel.getNetClick()
                        xmlmodelNetClick = xmlmodel.getNetClick();
                        // read xmlmodel.getNameClick()
                        xmlmodelNameClick = xmlmodel.getNameClick();
                        // read xmlmodel.getMicCheck()
                        xmlmodelMicCheck = xmlmodel.getMicCheck();
                        // read xmlmodel.getKeySetClick()
                        xmlmodelKeySetClick = xmlmodel.getKeySetClick();
                        // read xmlmodel.getHornCheck()
                        xmlmodelHornCheck = xmlmodel.getHornCheck();
                        // read xmlmodel.getRoomClick()
                        xmlmodelRoomClick = xmlmodel.getRoomClick();
                    }
            }

            // 0x411 adds the netSetVis bit 0x10. One boolean drives both netSetLayout's visibility
            // and certLayout's background.
            if (((dirtyFlags & 0x411L) != 0)) {
                    ObservableBoolean xmlmodelNetSetVis = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isNetSetVis()
                        xmlmodelNetSetVis = xmlmodel.isNetSetVis();
                    }
                    updateRegistration(4, xmlmodelNetSetVis);

                    boolean xmlmodelNetSetVisGet = false;
                    if (xmlmodelNetSetVis != null) {
                        xmlmodelNetSetVisGet = xmlmodelNetSetVis.get();
                    }

                    if ((dirtyFlags & 0x411L) != 0) {
                        if (xmlmodelNetSetVisGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // True selects bg_item_selector. False, including a missing model, selects
                    // bg_item_white_selector, loaded from certLayout's context.
                    if (xmlmodelNetSetVisGet) {
                        xmlmodelNetSetViscertLayoutAndroidDrawable = getDrawableFromResource(certLayout, R.drawable.bg_item_selector);
                    }
                    else {
                        xmlmodelNetSetViscertLayoutAndroidDrawable = getDrawableFromResource(certLayout, R.drawable.bg_item_white_selector);
                    }

                    xmlmodelNetSetVisViewVISIBLEViewGONE = xmlmodelNetSetVisGet ? View.VISIBLE : View.GONE;
            }

            if (((dirtyFlags & 0x421L) != 0)) {
                    ObservableField<java.lang.String> xmlmodelRoomName = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.getRoomName()
                        xmlmodelRoomName = xmlmodel.getRoomName();
                    }
                    updateRegistration(5, xmlmodelRoomName);


                    if (xmlmodelRoomName != null) {
                        // read xmlmodel.roomName.get()
                        xmlmodelRoomNameGetValue = xmlmodelRoomName.get();
                    }
            }

            // 0x441 = 0x400 | 0x40 | 0x1. A missing model or observable leaves
            // xmlmodelHornSwitchGet at false.
            if (((dirtyFlags & 0x441L) != 0)) {
                    ObservableBoolean xmlmodelHornSwitch = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.getHornSwitch()
                        xmlmodelHornSwitch = xmlmodel.getHornSwitch();
                    }
                    updateRegistration(6, xmlmodelHornSwitch);


                    if (xmlmodelHornSwitch != null) {
                        xmlmodelHornSwitchGet = xmlmodelHornSwitch.get();
                    }
            }

            if (((dirtyFlags & 0x481L) != 0)) {
                    ObservableField<java.lang.String> xmlmodelOtherText = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.getOtherText()
                        xmlmodelOtherText = xmlmodel.getOtherText();
                    }
                    updateRegistration(7, xmlmodelOtherText);


                    if (xmlmodelOtherText != null) {
                        // read xmlmodel.otherText.get()
                        xmlmodelOtherTextGetValue = xmlmodelOtherText.get();
                    }
            }

            // 0x501 = 0x400 | 0x100 | 0x1. A missing model or observable leaves
            // xmlmodelMicSwitchGet at false.
            if (((dirtyFlags & 0x501L) != 0)) {
                    ObservableBoolean xmlmodelMicSwitch = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.getMicSwitch()
                        xmlmodelMicSwitch = xmlmodel.getMicSwitch();
                    }
                    updateRegistration(8, xmlmodelMicSwitch);


                    if (xmlmodelMicSwitch != null) {
                        xmlmodelMicSwitchGet = xmlmodelMicSwitch.get();
                    }
            }

            // 0x601 = 0x400 | 0x200 | 0x1. Example: a lone devName change sets only 0x200, so this
            // block and the devNameView apply block run, and every other group is skipped.
            if (((dirtyFlags & 0x601L) != 0)) {
                    ObservableField<java.lang.String> xmlmodelDevName = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.getDevName()
                        xmlmodelDevName = xmlmodel.getDevName();
                    }
                    updateRegistration(9, xmlmodelDevName);


                    if (xmlmodelDevName != null) {
                        // read xmlmodel.devName.get()
                        xmlmodelDevNameGetValue = xmlmodelDevName.get();
                    }
            }
        }
        // Apply phase: each block reuses its read-phase mask. A null value read from a missing
        // model or field is passed to setText as is.
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, xmlmodelTitleTextGetValue);
        }
        // Attached only on the 0x400 pass, so each invalidateAll re-attaches the five watchers.
        // Their listeners read mXmlmodel at event time, so a model swap needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.devTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, devTextListener);
            TextViewBindingAdapter.setTextWatcher(this.devNameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, devNameListener);
            TextViewBindingAdapter.setTextWatcher(this.roomNameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, roomNameListener);
            TextViewBindingAdapter.setTextWatcher(this.otherTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, otherTextListener);
        }
        // The attest outputs change together: arrow and otherTextView visibility, certLayout focus
        // and click, and certTextView text and visibility. Updating only some of them would leave
        // the row in a mixed state.
        if ((dirtyFlags & 0x403L) != 0) {
            this.arrowImage.setVisibility(xmlmodelDoAttestViewGONEViewVISIBLE);
            this.certLayout.setFocusable(xmlmodelOtherTextGetValueCandxmlmodelDoAttest);
            // Sets certLayout's click listener to otherClick and makes clickability follow the
            // negated attest flag, so an attested row ignores taps.
            ViewBindingAdapter.setOnClick(this.certLayout, xmlmodelOtherClick, xmlmodelOtherTextGetValueCandxmlmodelDoAttest);

            TextViewBindingAdapter.setText(this.certTextView, xmlmodelDoAttestCertText);
            this.certTextView.setVisibility(xmlmodelDoAttestViewVISIBLEViewGONE);
            this.otherTextView.setVisibility(xmlmodelDoAttestViewGONEViewVISIBLE);
        }
        // 0x401 matches the read block that fetched these listeners. The switches get both the
        // model's check listener and the inverse listener through the helper.
        if ((dirtyFlags & 0x401L) != 0) {
            this.netSetLayout.setOnClickListener(xmlmodelNetClick);
            this.keySetLayout.setOnClickListener(xmlmodelKeySetClick);
            BindingAdapterEx.setListeners(this.hornSwitch, xmlmodelHornCheck, hornSwitchListener);
            BindingAdapterEx.setListeners(this.micSwitch, xmlmodelMicCheck, micSwitchListener);
            this.nameLayout.setOnClickListener(xmlmodelNameClick);
            this.roomLayout.setOnClickListener(xmlmodelRoomClick);
        }
        // netSetLayout is shown only when netSetVis is true. certLayout's background is swapped in
        // the same block because both come from that one flag.
        if ((dirtyFlags & 0x411L) != 0) {
            this.netSetLayout.setVisibility(xmlmodelNetSetVisViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.certLayout, xmlmodelNetSetViscertLayoutAndroidDrawable);
        }
        // Passes the model's horn value to the helper for hornSwitch whenever the model or the
        // horn observable changes.
        if ((dirtyFlags & 0x441L) != 0) {
            BindingAdapterEx.checkNoEvent(this.hornSwitch, xmlmodelHornSwitchGet);
        }
        // Passes the model's mic value to the helper for micSwitch whenever the model or the mic
        // observable changes.
        if ((dirtyFlags & 0x501L) != 0) {
            BindingAdapterEx.checkNoEvent(this.micSwitch, xmlmodelMicSwitchGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.devTextView, xmlmodelDevTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.devNameView, xmlmodelDevNameGetValue);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.roomNameView, xmlmodelRoomNameGetValue);
        }
        // otherTextView's text follows otherText here, while its visibility follows the attest
        // block above.
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.otherTextView, xmlmodelOtherTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
