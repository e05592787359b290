/*
 * Keeps an EditText for the password and a text view for the ssid in two-way sync with the
 * ObservableFields of a WirelessAddFrag2XmlModel. setXmlmodel and the change callbacks only set
 * bits in mDirtyFlags under this object's lock and request a rebind. executeBindings later
 * snapshots and clears those bits, re-registers listeners on the model's current fields, and
 * writes only the views whose bits are set. In the other direction, text watchers installed on the
 * first full pass call the inverse listeners, which copy typed text back into the model. Local
 * field ids are 0 for pass, 1 for the model and 2 for ssid.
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
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFrag2XmlModel;

public class FragmentWirelessAdd2BindingImpl extends FragmentWirelessAdd2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the bottom text view is found by id; it takes slot 3 of the binding array, after
        // the root and the two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_text, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView1;
    // Inverse Binding Event Handlers
    public InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mXmlmodel.pass.get()
            //         is mXmlmodel.pass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // mXmlmodel
            WirelessAddFrag2XmlModel mXmlmodel = FragmentWirelessAdd2BindingImpl.this.mXmlmodel;
            // mXmlmodel.pass != null
            boolean mXmlmodelPassJavaLangObjectNull = false;
            // mXmlmodel.pass
            android.databinding.ObservableField<java.lang.String> mXmlmodelPass = null;
            // mXmlmodel != null
            boolean mXmlmodelJavaLangObjectNull = false;



            mXmlmodelJavaLangObjectNull = (mXmlmodel) != (null);
            if (mXmlmodelJavaLangObjectNull) {


                mXmlmodelPass = mXmlmodel.getPass();

                mXmlmodelPassJavaLangObjectNull = (mXmlmodelPass) != (null);
                if (mXmlmodelPassJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's listener
                    // on local field 0, which marks the pass bit dirty.
                    mXmlmodelPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the ssid text view (mboundView1), writing into the model's ssid field.
     */
    public InverseBindingListener ssidandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mXmlmodel.ssid.get()
            //         is mXmlmodel.ssid.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mXmlmodel.ssid != null
            boolean mXmlmodelSsidJavaLangObjectNull = false;
            // mXmlmodel
            WirelessAddFrag2XmlModel mXmlmodel = FragmentWirelessAdd2BindingImpl.this.mXmlmodel;
            // mXmlmodel.ssid
            android.databinding.ObservableField<java.lang.String> mXmlmodelSsid = null;
            // mXmlmodel != null
            boolean mXmlmodelJavaLangObjectNull = false;



            mXmlmodelJavaLangObjectNull = (mXmlmodel) != (null);
            if (mXmlmodelJavaLangObjectNull) {


                mXmlmodelSsid = mXmlmodel.getSsid();

                mXmlmodelSsidJavaLangObjectNull = (mXmlmodelSsid) != (null);
                if (mXmlmodelSsidJavaLangObjectNull) {




                    mXmlmodelSsid.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentWirelessAdd2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the ssid view, 2 the password field and 3 the bottom text.
        // The tagged views fill 0 to 2 and sViewsWithIds adds 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentWirelessAdd2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.UIEditText) bindings[2]
            );
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit only a full invalidation sets, and every mask in executeBindings
                // includes it, so all writes and the watcher attachment run.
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
        // Variable id 1 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setXmlmodel((WirelessAddFrag2XmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable WirelessAddFrag2XmlModel Xmlmodel) {
        // Registering first moves the model listener (local field 1) to the new model and drops it
        // from the old one, so changes on a replaced model no longer mark this binding dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 marks both text paths stale, because masks 0xb and 0xe each include it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters in a row share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((WirelessAddFrag2XmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelSsid((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelPass(android.databinding.ObservableField<java.lang.String> XmlmodelPass, int fieldId) {
        // Only field id 0 counts as a change here; any other id leaves the flags untouched and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodel(WirelessAddFrag2XmlModel Xmlmodel, int fieldId) {
        // A change reported on the model object itself marks both derived text values stale
        // through bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodelSsid(android.databinding.ObservableField<java.lang.String> XmlmodelSsid, int fieldId) {
        // An ssid change sets 0x4, which only mask 0xe tests, so only the ssid text view is
        // rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets callbacks that fire during this pass
        // set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mXmlmodel
        WirelessAddFrag2XmlModel mXmlmodel = this.mXmlmodel;
        // mXmlmodel != null
        boolean mXmlmodelJavaLangObjectNull = false;
        // mXmlmodel.pass != null
        boolean mXmlmodelPassJavaLangObjectNull = false;
        // mXmlmodel.pass.get()
        java.lang.String mXmlmodelPassGet = null;
        // mXmlmodel.ssid != null
        boolean mXmlmodelSsidJavaLangObjectNull = false;
        // mXmlmodel.ssid.get()
        java.lang.String mXmlmodelSsidGet = null;
        // mXmlmodel.ssid
        android.databinding.ObservableField<java.lang.String> mXmlmodelSsid = null;
        // mXmlmodel.pass
        android.databinding.ObservableField<java.lang.String> mXmlmodelPass = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1: the password is recomputed on full invalidation, on a model
            // change or when its pass field fires. For example, a lone pass change gives
            // dirtyFlags 0x1, which passes this test but not 0xe.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read mXmlmodel != null
                    mXmlmodelJavaLangObjectNull = (mXmlmodel) != (null);
                if (mXmlmodelJavaLangObjectNull) {


                    mXmlmodelPass = mXmlmodel.getPass();
                }
                // Registration runs even when the field is null, so a listener held on a previous
                // pass field is released when the model no longer offers one.
                updateRegistration(0, mXmlmodelPass);


                    // read mXmlmodel.pass != null
                    mXmlmodelPassJavaLangObjectNull = (mXmlmodelPass) != (null);
                if (mXmlmodelPassJavaLangObjectNull) {




                    mXmlmodelPassGet = mXmlmodelPass.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2: the same recomputation for ssid, on full invalidation, on a
            // model change or when its ssid field fires.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read mXmlmodel != null
                    mXmlmodelJavaLangObjectNull = (mXmlmodel) != (null);
                if (mXmlmodelJavaLangObjectNull) {


                    mXmlmodelSsid = mXmlmodel.getSsid();
                }
                updateRegistration(2, mXmlmodelSsid);


                    // read mXmlmodel.ssid != null
                    mXmlmodelSsidJavaLangObjectNull = (mXmlmodelSsid) != (null);
                if (mXmlmodelSsidJavaLangObjectNull) {




                    mXmlmodelSsidGet = mXmlmodelSsid.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or null field leaves mXmlmodelPassGet null, which clears the password
            // text.
            TextViewBindingAdapter.setText(this.etPassword, mXmlmodelPassGet);
        }
        // Watchers are attached only on a full invalidation, so they are installed once after
        // construction and not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ssidandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mXmlmodelSsidGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.pass
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.ssid
        flag 3 (0x8L): null
    flag mapping end*/
}
