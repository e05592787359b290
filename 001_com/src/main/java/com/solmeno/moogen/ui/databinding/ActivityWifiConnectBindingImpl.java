/*
 * Binds a WifiConnectXmlModel to a Wi-Fi connect form in both directions: the model's ssid, pass
 * and bottomMessage strings fill three text views, its next-button listener goes on nextBtn, and
 * edits in those views are written back into the same fields. Model changes set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock and
 * refreshes only the matching views. Edits reach the model through three InverseBindingListener
 * fields, which the full-refresh pass attaches as text watchers; the rebind that each write
 * triggers sets text that TextViewBindingAdapter.setText skips when it already matches.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.camera.xmlmodel.WifiConnectXmlModel;

import qiu.niorgai.R;

public class ActivityWifiConnectBindingImpl extends ActivityWifiConnectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 hold the title and button row, which carry ids but no binding expression;
        // slots 0 to 4 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_btn, 6);
    }
    // two-way binding: pushes the edited text back into xmlmodel.ssid
    public InverseBindingListener ssidListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read when the edit happens; if the model or its ssid field is null, the
            // edit is dropped, not kept for later.
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            WifiConnectXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelSsid = xmlmodel.getSsid();
                if (xmlmodelSsid != null) {
                    xmlmodelSsid.set(textString);
                }
            }
        }
    };
    // two-way binding: pushes the edited text back into xmlmodel.pass
    public InverseBindingListener passListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as for ssid, from mboundView2 into the pass field.
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            WifiConnectXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelPass = xmlmodel.getPass();
                if (xmlmodelPass != null) {
                    xmlmodelPass.set(textString);
                }
            }
        }
    };
    // two-way binding: pushes the edited text back into xmlmodel.bottomMessage
    public InverseBindingListener bottomMessageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, from mboundView3 into the bottomMessage field.
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            WifiConnectXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelBottomMessage = xmlmodel.getBottomMessage();
                if (xmlmodelBottomMessage != null) {
                    xmlmodelBottomMessage.set(textString);
                }
            }
        }
    };
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView1;
    @NonNull
    public final com.it2.solmeno.views.UIEditText mboundView2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView3;

    public ActivityWifiConnectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: five bound views plus the two id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWifiConnectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, and the base class receives slot 6 as layBtn, slot 4 as nextBtn
        // and slot 5 as title.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6], (android.widget.Button) bindings[4], (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.UIEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        // nextBtn is a bound view, so its tag is cleared like the others; layBtn and title keep
        // theirs.
        this.nextBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is also the only bit that attaches the text watchers, so they are installed
                // on the first pass and after each invalidateAll, not when the model is replaced.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one taken; another id returns false, and a value of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.xmlmodel.WifiConnectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.xmlmodel.WifiConnectXmlModel Xmlmodel) {
        // Moves the listener from the old model to the new one; a null model leaves none
        // registered.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every read mask, so a new model refreshes all three texts and the
            // button listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here (0 pass, 1 model, 2 ssid, 3 bottomMessage) has to match the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onPassChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.xmlmodel.WifiConnectXmlModel) object, fieldId);
            case 2 :
                return onSsidChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBottomMessageChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPassChanged(android.databinding.ObservableField<java.lang.String> Pass, int fieldId) {
        // Only fieldId 0, the whole-value change of the ObservableField, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.xmlmodel.WifiConnectXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSsidChanged(android.databinding.ObservableField<java.lang.String> Ssid, int fieldId) {
        // An ssid change sets 0x4, tested by the 0x16 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomMessageChanged(android.databinding.ObservableField<java.lang.String> BottomMessage, int fieldId) {
        // A bottomMessage change sets 0x8, tested by the 0x1a group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change made during the pass, such as a
        // write-back from a watcher, marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelBottomMessageGet = null;
        java.lang.String xmlmodelSsidGet = null;
        android.view.View.OnClickListener xmlmodelNextBtnClick = null;
        com.it2.solmeno.module.camera.xmlmodel.WifiConnectXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelSsid = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelBottomMessage = null;
        java.lang.String xmlmodelPassGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelPass = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is pass 0x1, model 0x2 and full 0x10. Example: typing in mboundView2 runs
            // passListener, onPassChanged sets 0x1, and the next pass re-reads only pass.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.pass
                        xmlmodelPass = xmlmodel.getPass();
                    }
                    // Runs even when the field is null, which drops the listener on any earlier
                    // field object.
                    updateRegistration(0, xmlmodelPass);


                    if (xmlmodelPass != null) {
                        // read xmlmodel.pass.get()
                        xmlmodelPassGet = xmlmodelPass.get();
                    }
            }
            // The button listener hangs only on the model, so only 0x2 or 0x10 re-reads it.
            if ((dirtyFlags & 0x12L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.nextBtnClick
                        xmlmodelNextBtnClick = xmlmodel.getNextBtnClick();
                    }
            }
            // 0x16 is ssid 0x4 plus model and full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ssid
                        xmlmodelSsid = xmlmodel.getSsid();
                    }
                    updateRegistration(2, xmlmodelSsid);


                    if (xmlmodelSsid != null) {
                        // read xmlmodel.ssid.get()
                        xmlmodelSsidGet = xmlmodelSsid.get();
                    }
            }
            // 0x1a is bottomMessage 0x8 plus model and full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.bottomMessage
                        xmlmodelBottomMessage = xmlmodel.getBottomMessage();
                    }
                    updateRegistration(3, xmlmodelBottomMessage);


                    if (xmlmodelBottomMessage != null) {
                        // read xmlmodel.bottomMessage.get()
                        xmlmodelBottomMessageGet = xmlmodelBottomMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null model or field sets the text from a null string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelSsidGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Each watcher sits on the same view whose text the matching field fills, closing the
            // loop between view and model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ssidListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bottomMessageListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Pass text goes to mboundView2 only when 0x1, 0x2 or 0x10 was set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelPassGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // bottomMessage text goes to mboundView3 when 0x8, 0x2 or 0x10 was set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelBottomMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null model or listener clears the button's click listener.
            this.nextBtn.setOnClickListener(xmlmodelNextBtnClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.pass
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.ssid
        flag 3 (0x8L): xmlmodel.bottomMessage
        flag 4 (0x10L): null
    flag mapping end*/
}
