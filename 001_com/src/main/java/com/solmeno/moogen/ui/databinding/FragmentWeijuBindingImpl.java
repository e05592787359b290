/*
 * Binds a WeijuDeviceXmlModel to a fragment layout made of clickable rows, a soundwave image with
 * a caption, and an editable alarm-mode text, and keeps these views in step with the model's
 * observable fields. Setting the model, or a change in its msg_alarm_mode or soundUnlocking field,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views tied to them. The alarm-mode text also flows back the other
 * way: msgAlarmModeListener is installed on the first full pass and copies what the user types
 * into msg_alarm_mode. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

/**
 * Concrete binding whose views are located once, in the constructor. The bit layout of mDirtyFlags
 * is listed in the flag mapping note at the end of the class.
 */
public class FragmentWeijuBindingImpl extends FragmentWeijuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by their id get fixed slots in the bindings array. The two animation
        // images land in slots 12 and 13, which the constructor passes on to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_soundwave_animation1, 12);
        sViewsWithIds.put(R.id.img_soundwave_animation2, 13);
    }
    /**
     * Two-way path for alarmModeText: reads the current text and stores it in the model's
     * msg_alarm_mode field. If either the model or that field is null, the edit is dropped.
     * Storing the text fires onChangeMsgAlarmMode, which sets bit 0x2, so the value is bound back
     * to the view on the next pass.
     */
    public InverseBindingListener msgAlarmModeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into xmlmodel.msg_alarm_mode
            String text = TextViewBindingAdapter.getTextString(alarmModeText);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.msgAlarmMode != null
            boolean xmlmodelMsgAlarmModeJavaLangObjectNull = false;
            // xmlmodel.msgAlarmMode
            android.databinding.ObservableField<java.lang.String> xmlmodelMsgAlarmMode = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                xmlmodelMsgAlarmMode = xmlmodel.getMsg_alarm_mode();

                xmlmodelMsgAlarmModeJavaLangObjectNull = (xmlmodelMsgAlarmMode) != (null);
                if (xmlmodelMsgAlarmModeJavaLangObjectNull) {


                    xmlmodelMsgAlarmMode.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Pending-change bits, as listed in the flag mapping note. The field starts with every bit
     * set, but the constructor's invalidateAll narrows it to 0x8 before any pass runs. Zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout modeAlarmLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView alarmModeText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView soundwaveText;
    @NonNull
    public final android.widget.LinearLayout scanLayout;
    @NonNull
    public final android.widget.LinearLayout elevatorLayout;
    @NonNull
    public final android.widget.LinearLayout spyholeLayout;
    @NonNull
    public final android.widget.LinearLayout msgInHomeLayout;
    @NonNull
    public final android.widget.LinearLayout msgVisitorLayout;
    @NonNull
    public final android.widget.LinearLayout msgAlarmLayout;
    @NonNull
    public final android.widget.LinearLayout listIpcLayout;

    /**
     * Builds a 14-slot bindings array (slots 0 to 13) by walking root, then hands it to the array
     * constructor.
     */
    public FragmentWeijuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentWeijuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, that onFieldChange dispatches on.
        // Slot 1 becomes imgSoundwave, and slots 12 and 13 become the animation images mapped in
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[13]
            );
        // Each mapped view has its tag reset to null once it holds its slot.
        this.imgSoundwave.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modeAlarmLayout = (android.widget.LinearLayout) bindings[10];
        this.modeAlarmLayout.setTag(null);
        this.alarmModeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[11];
        this.alarmModeText.setTag(null);
        this.soundwaveText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.soundwaveText.setTag(null);
        this.scanLayout = (android.widget.LinearLayout) bindings[3];
        this.scanLayout.setTag(null);
        this.elevatorLayout = (android.widget.LinearLayout) bindings[4];
        this.elevatorLayout.setTag(null);
        this.spyholeLayout = (android.widget.LinearLayout) bindings[5];
        this.spyholeLayout.setTag(null);
        this.msgInHomeLayout = (android.widget.LinearLayout) bindings[6];
        this.msgInHomeLayout.setTag(null);
        this.msgVisitorLayout = (android.widget.LinearLayout) bindings[7];
        this.msgVisitorLayout.setTag(null);
        this.msgAlarmLayout = (android.widget.LinearLayout) bindings[8];
        this.msgAlarmLayout.setTag(null);
        this.listIpcLayout = (android.widget.LinearLayout) bindings[9];
        this.listIpcLayout.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for a full refresh. Every mask tested in executeBindings
                // (0x9, 0xb, 0xd and 0x8) includes it, so all views and the text watcher are set
                // on the next pass.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a WeijuDeviceXmlModel or null; a
        // value of another type throws ClassCastException at the cast. Any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceXmlModel Xmlmodel) {
        // Moves the local-field-0 observer onto the new model so that its notifications reach
        // onFieldChange with id 0. The model is then stored and bit 0x1 is set, which re-reads
        // every model-derived value on the next pass.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, matching the ids given to updateRegistration: 0 is the
        // model, 1 is msg_alarm_mode and 2 is soundUnlocking. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceXmlModel) object, fieldId);
            case 1 :
                return onChangeMsgAlarmMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSoundUnlocking((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 sets a bit. Any other property id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMsgAlarmMode(android.databinding.ObservableField<java.lang.String> msgAlarmMode, int fieldId) {
        // Same rule as onChangeXmlmodel, but it sets bit 0x2, which re-reads only the alarm-mode
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSoundUnlocking(android.databinding.ObservableBoolean soundUnlocking, int fieldId) {
        // Same rule, but it sets bit 0x4, which re-reads only the soundwave caption and
        // background.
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
        synchronized(this) {
            // Flags are taken and cleared together under the lock. A change that arrives while the
            // views are being updated therefore sets a fresh bit and is handled by the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean soundUnlockingGet = false;
        java.lang.String soundwaveTextResourcesGetString = null;
        java.lang.String xmlmodelMsgAlarmModeGet = null;
        android.view.View.OnClickListener xmlmodelModeAlarmClick = null;
        com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceXmlModel xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable imgSoundwaveBackground = null;
        android.view.View.OnClickListener xmlmodelMsgInHomeClick = null;
        android.view.View.OnClickListener xmlmodelElevatorClick = null;
        boolean xmlmodelJavaLangObjectNull = false;
        android.view.View.OnClickListener xmlmodelListIpcClick = null;
        android.view.View.OnClickListener xmlmodelSpyholeClick = null;
        android.view.View.OnClickListener xmlmodelMsgAlarmClick = null;
        android.databinding.ObservableBoolean xmlmodelSoundUnlocking = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelMsgAlarmMode = null;
        android.view.View.OnClickListener xmlmodelScanClick = null;
        android.view.View.OnClickListener xmlmodelMsgVisitorClick = null;
        android.view.View.OnClickListener xmlmodelSoundwaveClickAndroidViewViewOnClickListenerNull = null;

        // 0xf covers every input bit; when none is set, nothing is read from the model. Example:
        // after only msg_alarm_mode changes, dirtyFlags is 0x2. Then 0x2 & 0xb is nonzero, so the
        // text is re-read, while 0x2 & 0x9 and 0x2 & 0xd are zero, so the listeners and soundwave
        // views are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the model was replaced or a full refresh was asked for. Each click
            // listener then comes from the model, or is null when there is no model.
            if ((dirtyFlags & 0x9L) != 0) {

                // read xmlmodel != null
                xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                // read xmlmodel != null ? xmlmodel.soundwaveClick : null
                xmlmodelSoundwaveClickAndroidViewViewOnClickListenerNull = ((xmlmodelJavaLangObjectNull) ? (xmlmodel.getSoundwaveClick()) : (null));
                // read xmlmodel != null ? xmlmodel.modeAlarmClick : null
                xmlmodelModeAlarmClick = ((xmlmodelJavaLangObjectNull) ? (xmlmodel.getModeAlarmClick()) : (null));
                // read xmlmodel != null ? xmlmodel.scanClick : null
                xmlmodelScanClick = ((xmlmodelJavaLangObjectNull) ? (xmlmodel.getScanClick()) : (null));
                // read xmlmodel != null ? xmlmodel.elevatorClick : null
                xmlmodelElevatorClick = ((xmlmodelJavaLangObjectNull) ? (xmlmodel.getElevatorClick()) : (null));
                // read xmlmodel != null ? xmlmodel.spyholeClick : null
                xmlmodelSpyholeClick = ((xmlmodelJavaLangObjectNull) ? (xmlmodel.getSpyholeClick()) : (null));
                // read xmlmodel != null ? xmlmodel.msgInHomeClick : null
                xmlmodelMsgInHomeClick = ((xmlmodelJavaLangObjectNull) ? (xmlmodel.getMsgInHomeClick()) : (null));
                // read xmlmodel != null ? xmlmodel.msgVisitorClick : null
                xmlmodelMsgVisitorClick = ((xmlmodelJavaLangObjectNull) ? (xmlmodel.getMsgVisitorClick()) : (null));
                // read xmlmodel != null ? xmlmodel.msgAlarmClick : null
                xmlmodelMsgAlarmClick = ((xmlmodelJavaLangObjectNull) ? (xmlmodel.getMsgAlarmClick()) : (null));
                // read xmlmodel != null ? xmlmodel.listIpcClick : null
                xmlmodelListIpcClick = ((xmlmodelJavaLangObjectNull) ? (xmlmodel.getListIpcClick()) : (null));
            }

            if ((dirtyFlags & 0xbL) != 0) {

                    // read xmlmodel != null ? xmlmodel.msgAlarmMode : null
                    xmlmodelMsgAlarmMode = ((xmlmodel != null) ? (xmlmodel.getMsg_alarm_mode()) : (null));

                    // Re-points the local-field-1 observer at the current msg_alarm_mode field, so
                    // later set() calls on it set bit 0x2. This runs even when the model is null.
                    updateRegistration(1, xmlmodelMsgAlarmMode);

                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlmodelMsgAlarmMode != null) {
                        // read xmlmodel.msgAlarmMode.get()
                        xmlmodelMsgAlarmModeGet = xmlmodelMsgAlarmMode.get();
                    }
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read xmlmodel != null ? xmlmodel.soundUnlocking : null
                    xmlmodelSoundUnlocking = ((xmlmodel != null) ? (xmlmodel.isSoundUnlocking()) : (null));

                    // Re-points the local-field-2 observer at the current soundUnlocking field, so
                    // its changes set bit 0x4.
                    updateRegistration(2, xmlmodelSoundUnlocking);


                    // A null model or a null field leaves soundUnlockingGet false, so the default
                    // caption and the selector background are used.
                    if (xmlmodelSoundUnlocking != null) {
                        // read xmlmodel.soundUnlocking.get()
                        soundUnlockingGet = xmlmodelSoundUnlocking.get();
                    }

                if((dirtyFlags & 0xdL) != 0) {
                    if(soundUnlockingGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }



                // When soundUnlockingGet is true, the unlocking caption and the green background
                // are chosen; when it is false, the plain caption and the selector are chosen.
                if (soundUnlockingGet) {
                        // read R.string.weiju_soundwave_unlocking
                        soundwaveTextResourcesGetString = soundwaveText.getResources().getString(R.string.weiju_soundwave_unlocking);
                }
                else {
                        // read R.string.weiju_soundwave
                        soundwaveTextResourcesGetString = soundwaveText.getResources().getString(R.string.weiju_soundwave);
                }
                if (soundUnlockingGet) {
                        // read imgSoundwave.Drawable.soundwave_green
                        imgSoundwaveBackground = getDrawableFromResource(imgSoundwave, R.drawable.soundwave_green);
                }
                else {
                        // read imgSoundwave.Drawable.weiju_soundwave_selector
                        imgSoundwaveBackground = getDrawableFromResource(imgSoundwave, R.drawable.weiju_soundwave_selector);
                }
            }
        }
        // Views are written only after every value has been read. Each block reuses the mask that
        // computed its values.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imgSoundwave, imgSoundwaveBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.soundwaveText, soundwaveTextResourcesGetString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Null listeners from a missing model replace any listener set earlier.
            this.imgSoundwave.setOnClickListener(xmlmodelSoundwaveClickAndroidViewViewOnClickListenerNull);
            this.modeAlarmLayout.setOnClickListener(xmlmodelModeAlarmClick);
            this.scanLayout.setOnClickListener(xmlmodelScanClick);
            this.elevatorLayout.setOnClickListener(xmlmodelElevatorClick);
            this.spyholeLayout.setOnClickListener(xmlmodelSpyholeClick);
            this.msgInHomeLayout.setOnClickListener(xmlmodelMsgInHomeClick);
            this.msgVisitorLayout.setOnClickListener(xmlmodelMsgVisitorClick);
            this.msgAlarmLayout.setOnClickListener(xmlmodelMsgAlarmClick);
            this.listIpcLayout.setOnClickListener(xmlmodelListIpcClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmModeText, xmlmodelMsgAlarmModeGet);
        }
        // The text watcher is attached only on a full refresh, which the constructor's
        // invalidateAll triggers. It carries msgAlarmModeListener, which writes user edits back
        // into the model.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alarmModeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, msgAlarmModeListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.msg_alarm_mode
        flag 2 (0x4L): xmlmodel.soundUnlocking
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of xmlmodel.soundUnlocking.get()
    flag mapping end*/
}
