/*
 * Connects a form layout to a WeijuPassAddXmlModel in both directions. executeBindings copies the
 * model's name, pass-number and use-time strings into three text views and puts its two click
 * listeners on two row layouts, while three inverse listeners copy typed text back into the
 * model's observable fields. All methods share one bit set, mDirtyFlags: setXmlmodel and the
 * onXxxChanged callbacks set bits under a lock, requestRebind schedules a pass, and
 * executeBindings takes and clears the bits, then updates only the views whose bits are set. The
 * constructor maps the views and calls invalidateAll, so the first pass installs the text watchers
 * and fills every view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuPassAddXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;

public class ActivityWeijuAddPassBindingImpl extends ActivityWeijuAddPassBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-slot map, and the six
     * views are located by their binding tags alone.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final com.it2.solmeno.views.UIEditText passNumEdit;
    @NonNull
    public final android.widget.LinearLayout passTimeLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView passUseTimeText;
    // listeners
    public android.databinding.InverseBindingListener nameChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.name
            //         is xmlmodel.getName().set(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameText);
            // localize variables for thread safety
            // xmlmodel.name
            android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.getName() != null
            boolean xmlmodelGetNameJavaLangObjectNull = false;
            // xmlmodel
            WeijuPassAddXmlModel xmlmodel = mXmlmodel;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelName = xmlmodel.getName();
                xmlmodelGetNameJavaLangObjectNull = (xmlmodelName) != (null);
                if (xmlmodelGetNameJavaLangObjectNull) {

                    xmlmodelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for passNumEdit, feeding the model's passNumText field, whose change marks bit
     * 0x8.
     */
    public android.databinding.InverseBindingListener passNumChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.passNumText
            //         is xmlmodel.getPassNumText().set(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passNumEdit);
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
     * Same pattern for passUseTimeText, feeding the model's passUseTimeText field, whose change
     * marks bit 0x1.
     */
    public android.databinding.InverseBindingListener passUseTimeChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.passUseTimeText
            //         is xmlmodel.getPassUseTimeText().set(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passUseTimeText);
            // localize variables for thread safety
            // xmlmodel.passUseTimeText
            android.databinding.ObservableField<java.lang.String> xmlmodelPassUseTimeText = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.getPassUseTimeText() != null
            boolean xmlmodelGetPassUseTimeTextJavaLangObjectNull = false;
            // xmlmodel
            WeijuPassAddXmlModel xmlmodel = mXmlmodel;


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
     * Builds the six-slot view array from the inflated root and hands it to the main constructor.
     */
    public ActivityWeijuAddPassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the base is the count of observed local fields: id 0 is passUseTimeText, 1
     * the model, 2 name and 3 passNumText, matching the onFieldChange switch. Array slots are
     * fixed: 0 root, 1 name row, 2 name text, 3 pass-number edit, 4 time row, 5 time text.
     */
    public ActivityWeijuAddPassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        // Each view's tag is cleared right after the view is taken from the array, removing the
        // value the layout used to locate it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.nameText.setTag(null);
        this.passNumEdit = (com.it2.solmeno.views.UIEditText) bindings[3];
        this.passNumEdit.setTag(null);
        this.passTimeLayout = (android.widget.LinearLayout) bindings[4];
        this.passTimeLayout.setTag(null);
        this.passUseTimeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.passUseTimeText.setTag(null);
        // Stores this binding on the root view before the first full refresh is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Every read mask in executeBindings includes 0x10, so this still
     * refreshes every view, and it is the only bit that reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 1 and casts the value to the model; any other id returns false to
     * report that this binding has no such variable. A non-model object under id 1 throws
     * ClassCastException.
     */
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
     * updateRegistration(1, ...) moves the change observer to the new model, or drops it for null,
     * before the field is replaced. Bit 0x2, which is in every read mask, then forces all model
     * reads on the next pass.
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
     * True while any dirty bit is set, including the time between a change and the scheduled pass.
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
     * Routes a change from an observed object by its local id. The boolean returned tells the base
     * class whether a rebind is needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPassUseTimeTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((WeijuPassAddXmlModel) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPassNumTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false, so no rebind
     * follows.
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
     * A change notified by the model marks bit 0x2, the same as setXmlmodel, so every model
     * property is re-read.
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
     * Marks bit 0x4, which is in the name mask 0x16 only, so only nameText is refreshed.
     */
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> xmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which is in the pass-number mask 0x1a only, so only passNumEdit is refreshed.
     */
    public final boolean onPassNumTextChanged(android.databinding.ObservableField<java.lang.String> xmlmodelPassNumText, int fieldId) {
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
        // Swapping the flags out under the lock means a change that arrives while the views are
        // updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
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
        // xmlmodel.name
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        // xmlmodel.passNumText
        android.databinding.ObservableField<java.lang.String> xmlmodelPassNumText = null;
        // xmlmodel.name.get()
        java.lang.String xmlmodelNameGet = null;
        // xmlmodel.nameClick
        android.view.View.OnClickListener xmlmodelNameClick = null;
        // xmlmodel.passNumText.get()
        java.lang.String xmlmodelPassNumTextGet = null;
        // xmlmodel.passUseTimeText.get()
        java.lang.String xmlmodelPassUseTimeTextGet = null;

        // Nothing is read from the model unless some bit in 0x1f is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 covers full refresh (0x10), model change (0x2) and passUseTimeText change
            // (0x1). A typed use time sets only 0x1, so just this read and the matching write
            // below run.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.passUseTimeText
                        xmlmodelPassUseTimeText = xmlmodel.getPassUseTimeText();
                    }
                    // Re-registers local id 0 on the field the model holds now. With a null model
                    // or field this passes null and stops watching the old field.
                    updateRegistration(0, xmlmodelPassUseTimeText);


                    if (xmlmodelPassUseTimeText != null) {
                        // read xmlmodel.passUseTimeText.get()
                        xmlmodelPassUseTimeTextGet = xmlmodelPassUseTimeText.get();
                    }
            }
            // Mask 0x12: the click listeners depend only on the model itself, so a change to a
            // single field (bit 0x1, 0x4 or 0x8) leaves them as they are.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.nameClick
                        xmlmodelNameClick = xmlmodel.getNameClick();
                        // read xmlmodel.passTimeClick
                        xmlmodelPassTimeClick = xmlmodel.getPassTimeClick();
                    }
            }
            // Example: dirtyFlags 0x4 & 0x16 is nonzero, so name is read, while 0x4 & 0x13 is
            // zero, so the use time is skipped.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(2, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // Mask 0x1a covers full refresh, model change and passNumText change (0x8).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.passNumText
                        xmlmodelPassNumText = xmlmodel.getPassNumText();
                    }
                    updateRegistration(3, xmlmodelPassNumText);


                    if (xmlmodelPassNumText != null) {
                        // read xmlmodel.passNumText.get()
                        xmlmodelPassNumTextGet = xmlmodelPassNumText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // With a null model both listeners stay null, which removes any earlier click
            // handlers.
            this.nameLayout.setOnClickListener(xmlmodelNameClick);
            this.passTimeLayout.setOnClickListener(xmlmodelPassTimeClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null model or null name field writes null text to the view.
            TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        // Watchers are attached only on the full-refresh bit, so they are set after invalidateAll
        // and not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, nameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.passNumEdit, null, null, null, passNumChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.passUseTimeText, null, null, null, passUseTimeChangedListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.passNumEdit, xmlmodelPassNumTextGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.passUseTimeText, xmlmodelPassUseTimeTextGet);
        }
    }
    // static accessors for the bound views
    public static Solmeno2TextView getNameText(ActivityWeijuAddPassBindingImpl binding) {
        // Never null once built, because the constructor already called setTag on this view.
        return binding.nameText;
    }
    public static UIEditText getPassNumEdit(ActivityWeijuAddPassBindingImpl binding) {
        return binding.passNumEdit;
    }
    public static Solmeno2TextView getPassUseTimeText(ActivityWeijuAddPassBindingImpl binding) {
        return binding.passUseTimeText;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
