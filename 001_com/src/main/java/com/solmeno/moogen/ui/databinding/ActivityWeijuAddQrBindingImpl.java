/*
 * Binds the QR-adding layout to a WeijuPassAddXmlModel both ways. The model's pass-number and
 * use-time strings go to etTimes and passUseTimeText, and its time-click listener goes to the time
 * row; two inverse listeners write typed text back into the model's fields. Bits in mDirtyFlags
 * link the parts: setXmlmodel and the change callbacks set them under a lock, and executeBindings
 * clears them and refreshes only the matching views. tvTitle is found by its id and has no binding
 * expression.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuPassAddXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ActivityWeijuAddQrBindingImpl extends ActivityWeijuAddQrBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout passTimeLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView passUseTimeText;
    // listeners
    public android.databinding.InverseBindingListener passNumChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.passNumText
            //         is xmlmodel.getPassNumText().set(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTimes);
            // localize variables for thread safety
            // xmlmodel.passNumText
            android.databinding.ObservableField<java.lang.String> xmlmodelPassNumText = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.getPassNumText() != null
            boolean xmlmodelGetPassNumTextJavaLangObjectNull = false;
            // xmlmodel
            WeijuPassAddXmlModel xmlmodel = mXmlmodel;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPassNumText = xmlmodel.getPassNumText();
                xmlmodelGetPassNumTextJavaLangObjectNull = (xmlmodelPassNumText) != (null);
                if (xmlmodelGetPassNumTextJavaLangObjectNull) {

                    xmlmodelPassNumText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for passUseTimeText, feeding the model's passUseTimeText field and bit 0x1.
     */
    public android.databinding.InverseBindingListener passUseTimeChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.passUseTimeText
            //         is xmlmodel.getPassUseTimeText().set(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passUseTimeText);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            WeijuPassAddXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.passUseTimeText
            android.databinding.ObservableField<java.lang.String> xmlmodelPassUseTimeText = null;
            // xmlmodel.getPassUseTimeText() != null
            boolean xmlmodelGetPassUseTimeTextJavaLangObjectNull = false;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPassUseTimeText = xmlmodel.getPassUseTimeText();
                xmlmodelGetPassUseTimeTextJavaLangObjectNull = (xmlmodelPassUseTimeText) != (null);
                if (xmlmodelGetPassUseTimeTextJavaLangObjectNull) {

                    xmlmodelPassUseTimeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds a five-slot view array: slots 0 to 3 come from tags, and slot 4 comes from the
     * tv_title id.
     */
    public ActivityWeijuAddQrBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * etTimes (slot 1) and tvTitle (slot 4) go to the base class. Local field ids are 0
     * passUseTimeText, 1 the model and 2 passNumText, hence the count of 3.
     */
    public ActivityWeijuAddQrBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            );
        // Every view with a binding tag has it cleared here; tvTitle is skipped because it was
        // found by id.
        this.etTimes.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passTimeLayout = (android.widget.LinearLayout) bindings[2];
        this.passTimeLayout.setTag(null);
        this.passUseTimeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.passUseTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is in every read mask and is the only bit that reattaches the two text watchers, so
     * this causes a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((WeijuPassAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observer under local id 1 moves to the new model before the field changes. Bit 0x2 then
     * makes every model property be re-read on the next pass.
     */
    @Override
    public void setXmlmodel(@Nullable WeijuPassAddXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * True while any dirty bit is set.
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
     * Sends a change to the handler for its local id; the result tells the base class whether to
     * rebind, and unknown ids give false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPassUseTimeTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((WeijuPassAddXmlModel) object, fieldId);
            case 2 :
                return onPassNumTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; other field ids are ignored.
     */
    public final boolean onPassUseTimeTextChanged(android.databinding.ObservableField<java.lang.String> xmlmodelPassUseTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, the same bit as setXmlmodel.
     */
    public final boolean onXmlmodelChanged(WeijuPassAddXmlModel xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which only the pass-number mask 0xe contains.
     */
    public final boolean onPassNumTextChanged(android.databinding.ObservableField<java.lang.String> xmlmodelPassNumText, int fieldId) {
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
        // Takes the flags and resets them under the lock; a change that arrives during the pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // xmlmodel
        WeijuPassAddXmlModel xmlmodel = mXmlmodel;
        // xmlmodel.passUseTimeText
        android.databinding.ObservableField<java.lang.String> xmlmodelPassUseTimeText = null;
        // xmlmodel.passTimeClick
        android.view.View.OnClickListener xmlmodelPassTimeClick = null;
        // xmlmodel.passNumText
        android.databinding.ObservableField<java.lang.String> xmlmodelPassNumText = null;
        // xmlmodel.passUseTimeText.get()
        java.lang.String xmlmodelPassUseTimeTextGet = null;
        // xmlmodel.passNumText.get()
        java.lang.String xmlmodelPassNumTextGet = null;

        // Mask 0xf is the union of all four bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers full refresh (0x8), model change (0x2) and use-time change (0x1).
            // Example: a pass-number edit sets 0x4, and 0x4 & 0xb is zero, so this read is
            // skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.passUseTimeText
                        xmlmodelPassUseTimeText = xmlmodel.getPassUseTimeText();
                    }
                    // Moves local id 0 to the model's current use-time field, or to null when
                    // there is none.
                    updateRegistration(0, xmlmodelPassUseTimeText);


                    if (xmlmodelPassUseTimeText != null) {
                        // read xmlmodel.passUseTimeText.get()
                        xmlmodelPassUseTimeTextGet = xmlmodelPassUseTimeText.get();
                    }
            }
            // Mask 0xa: the click listener depends only on the model, not on field changes.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.passTimeClick
                        xmlmodelPassTimeClick = xmlmodel.getPassTimeClick();
                    }
            }
            // Mask 0xe covers full refresh, model change and pass-number change (0x4).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.passNumText
                        xmlmodelPassNumText = xmlmodel.getPassNumText();
                    }
                    // Moves local id 2 to the current pass-number field, or to null.
                    updateRegistration(2, xmlmodelPassNumText);


                    if (xmlmodelPassNumText != null) {
                        // read xmlmodel.passNumText.get()
                        xmlmodelPassNumTextGet = xmlmodelPassNumText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or field writes null text into etTimes.
            TextViewBindingAdapter.setText(this.etTimes, xmlmodelPassNumTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are installed only when the full-refresh bit is set.
            TextViewBindingAdapter.setTextWatcher(this.etTimes, null, null, null, passNumChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.passUseTimeText, null, null, null, passUseTimeChangedListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model sets a null listener, which removes any earlier click handler.
            this.passTimeLayout.setOnClickListener(xmlmodelPassTimeClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.passUseTimeText, xmlmodelPassUseTimeTextGet);
        }
    }
    // static accessor for the bound view
    public static Solmeno2TextView getPassUseTimeText(ActivityWeijuAddQrBindingImpl binding) {
        // Never null once built, because the constructor already called setTag on this view.
        return binding.passUseTimeText;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
