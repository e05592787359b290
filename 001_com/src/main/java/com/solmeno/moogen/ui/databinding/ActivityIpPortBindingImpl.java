/*
 * Binds an IpPortXmlModel two ways to the IP and port edit texts, and one way from its title to
 * tvTitle. In the model-to-view direction, setting the model or a change in its baseTitle,
 * etPortStr or etIpStr field sets a dirty bit, and executeBindings re-reads only those fields and
 * sets the matching text. In the view-to-model direction, text watchers installed on the first
 * full bind call two inverse listeners that write the edited text back into the model fields. The
 * dirty bits are 0x1 model, 0x2 title, 0x4 port, 0x8 IP and 0x10 full refresh, and they are
 * guarded by synchronizing on the binding.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityIpPortBindingImpl extends ActivityIpPortBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views. The 4 mapped slots are the root, the title
        // and the two edit texts, all found through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout layRoot;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvTitle;
    /**
     * Called by the text watcher on etIp after its text changes. It pushes the current text into
     * xmlmodel.etIpStr and does nothing when the model or that field is null.
     */
    public InverseBindingListener etIpInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.etIpStr.get()
            //         is xmlmodel.etIpStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etIp);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.etIpStr != null
            boolean xmlmodelEtIpStrJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.login.xmlmodel.IpPortXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.etIpStr
            android.databinding.ObservableField<java.lang.String> xmlmodelEtIpStr = null;



            // mXmlmodel is read at call time, so an edit goes to whichever model is bound when the
            // text changes.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelEtIpStr = xmlmodel.getEtIpStr();

                xmlmodelEtIpStrJavaLangObjectNull = (xmlmodelEtIpStr) != (null);
                if (xmlmodelEtIpStrJavaLangObjectNull) {




                    // Setting the field notifies with id 0, which reaches onEtIpStrChanged and
                    // schedules a rebind that sets the same text back on etIp.
                    xmlmodelEtIpStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the IP listener, for etPort and xmlmodel.etPortStr.
     */
    public InverseBindingListener etPortInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.etPortStr.get()
            //         is xmlmodel.etPortStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPort);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.etPortStr != null
            boolean xmlmodelEtPortStrJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.login.xmlmodel.IpPortXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.etPortStr
            android.databinding.ObservableField<java.lang.String> xmlmodelEtPortStr = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelEtPortStr = xmlmodel.getEtPortStr();

                xmlmodelEtPortStrJavaLangObjectNull = (xmlmodelEtPortStr) != (null);
                if (xmlmodelEtPortStrJavaLangObjectNull) {




                    xmlmodelEtPortStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityIpPortBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityIpPortBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local observable ids: 0 model, 1 baseTitle, 2 etPortStr and 3 etIpStr.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[2]
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[3]
            );
        this.etIp.setTag(null);
        this.etPort.setTag(null);
        this.layRoot = (android.widget.LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.tvTitle = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings and is the only bit that installs the
                // text watchers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted; other ids return false.
            if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.login.xmlmodel.IpPortXmlModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.login.xmlmodel.IpPortXmlModel Xmlmodel) {
        // Moves observation under id 0 to the new model, so the earlier model's changes no longer
        // arrive here.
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
        // Routes by the id given to updateRegistration. The casts to ObservableField<String> are
        // unchecked because of the generic type.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.login.xmlmodel.IpPortXmlModel) object, fieldId);
            case 1 :
                return onBaseTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEtPortStrChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEtIpStrChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 (the whole object) dirties the model bit; other ids return false and
     * schedule no rebind.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.login.xmlmodel.IpPortXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is for the title field; mask 0x13 rebinds only tvTitle.
     */
    public final boolean onBaseTitleChanged(android.databinding.ObservableField<java.lang.String> BaseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: typing in etPort calls etPortStr.set, which sets 0x4 here. executeBindings matches
     * that bit against 0x15 only, so etPort's text is rebound and etIp and tvTitle are left as
     * they are.
     */
    public final boolean onEtPortStrChanged(android.databinding.ObservableField<java.lang.String> EtPortStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is for the IP field, and it reaches etIp through mask 0x19.
     */
    public final boolean onEtIpStrChanged(android.databinding.ObservableField<java.lang.String> EtIpStr, int fieldId) {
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
        // Snapshot and clear under the lock, so changes during this pass mark bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings stay null when the model or a field is null, so the matching view is given
        // null text.
        java.lang.String xmlmodelBaseTitleGet = null;
        java.lang.String xmlmodelEtPortStrGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelEtPortStr = null;
        com.it2.solmeno.module.login.xmlmodel.IpPortXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelEtIpStrGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelBaseTitle = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelEtIpStr = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.baseTitle
                    xmlmodelBaseTitle = xmlmodel.getBaseTitle();
                }
                // Registered on every pass, so a replaced ObservableField is observed instead of
                // the previous one.
                updateRegistration(1, xmlmodelBaseTitle);
                if (xmlmodelBaseTitle != null) {
                    // read xmlmodel.baseTitle.get()
                    xmlmodelBaseTitleGet = xmlmodelBaseTitle.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.etPortStr
                    xmlmodelEtPortStr = xmlmodel.getEtPortStr();
                }
                updateRegistration(2, xmlmodelEtPortStr);
                if (xmlmodelEtPortStr != null) {
                    // read xmlmodel.etPortStr.get()
                    xmlmodelEtPortStrGet = xmlmodelEtPortStr.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.etIpStr
                    xmlmodelEtIpStr = xmlmodel.getEtIpStr();
                }
                updateRegistration(3, xmlmodelEtIpStr);
                if (xmlmodelEtIpStr != null) {
                    // read xmlmodel.etIpStr.get()
                    xmlmodelEtIpStrGet = xmlmodelEtIpStr.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etIp, xmlmodelEtIpStrGet);
        }
        // The watchers hold the fixed inverse listeners, which read mXmlmodel themselves. They are
        // therefore installed only on a full refresh, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etIp, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etIpInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.etPort, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPortInverseListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.etPort, xmlmodelEtPortStrGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, xmlmodelBaseTitleGet);
        }
    }
}
