/*
 * Binds a NameXmlModel to a layout with an edit field (etName), a tip text view and a container.
 * It keeps etName's left drawable, hint and text, and tipView's text, in step with four observable
 * fields of the model, and it writes typed text back into the model's name field. Setting the
 * model or changing an observed field only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-fetches and re-registers the fields they
 * select, and updates only the matching views. mDirtyFlags is read and written while synchronized
 * on the binding.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityNameBindingImpl extends ActivityNameBinding  {

    /**
     * Both are null, so the layout has no included layouts and no views looked up by id;
     * mapBindings collects only the tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tipView;

    /**
     * Gathers the 3 tagged views of root into an array and hands it to the main constructor: index
     * 0 is the container, 1 is tipView and 2 is etName.
     */
    public ActivityNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of observable slots, matching ids 0 to 4 in
     * onFieldChange. Each view's lookup tag is cleared once the view has been taken from the
     * array. The root is then tagged with this binding, and invalidateAll schedules the first full
     * pass.
     */
    public ActivityNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.it2.solmeno.views.UIEditText) bindings[2]
            );
        this.etName.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tipView = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any recorded bits with 0x20, the full-pass bit. Every mask in executeBindings
     * includes 0x20, so the next pass refreshes every view and attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded but executeBindings has not
     * yet consumed it.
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
     * Only variable id 1 is accepted, and its value is cast to NameXmlModel, so a value of another
     * type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.common.xmlmodel.NameXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.common.xmlmodel.NameXmlModel Xmlmodel) {
        // Moves the slot-1 listener from the old model to the new one, so the model's own
        // notifications arrive in onFieldChange as local field 1. A null model just drops the
        // listener.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is part of every field mask (0x23, 0x26, 0x2a, 0x32), so after a model swap
            // the next pass re-fetches all four fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a slot to its handler: 0 is icon, 1 the model, 2 name, 3 tip and 4 hint. An unknown
     * slot returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.common.xmlmodel.NameXmlModel) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onHintChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0, the id an ObservableField reports when its value is set;
     * any other id is ignored and returns false. The next four handlers follow the same rule with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.common.xmlmodel.NameXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.common.xmlmodel.NameXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTipGet = null;
        java.lang.String xmlmodelNameGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTip = null;
        java.lang.String xmlmodelHintGet = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelHint = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;

        // 0x3f covers all six bits. Inside, each field is read only when its own bit, the model
        // bit 0x2 or the full-pass bit 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // With a null model the field stays null, updateRegistration drops slot 0, and
                    // a null drawable reaches etName.
                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Registering against the object the model returns right now keeps slot 0 on
                    // the current field, even if the model hands out a different ObservableField
                    // than last time.
                    updateRegistration(0, xmlmodelIcon);


                if (xmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    xmlmodelIconGet = xmlmodelIcon.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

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
            // Worked case: after tip.set(...) only 0x8 is dirty. 0x8 & 0x23, 0x8 & 0x26 and 0x8 &
            // 0x32 are all 0, while 0x8 & 0x2a is 0x8, so only the tip is re-read and only tipView
            // is updated.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tip
                        xmlmodelTip = xmlmodel.getTip();
                    }
                    updateRegistration(3, xmlmodelTip);


                if (xmlmodelTip != null) {
                    // read xmlmodel.tip.get()
                    xmlmodelTipGet = xmlmodelTip.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hint
                        xmlmodelHint = xmlmodel.getHint();
                    }
                    updateRegistration(4, xmlmodelHint);


                if (xmlmodelHint != null) {
                    // read xmlmodel.hint.get()
                    xmlmodelHintGet = xmlmodelHint.get();
                }
            }
        }
        // Views are written after every read has finished, each under the same mask as its read,
        // so a view is touched only when a value it shows may have changed.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.etName, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.etName.setHint(xmlmodelHintGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, xmlmodelNameGet);
        }
        // Only the full-pass bit attaches the watcher, so it is installed on the first pass and
        // after invalidateAll, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangedListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, xmlmodelTipGet);
        }
    }
    // Listener Stub Implementations
    public android.databinding.InverseBindingListener nameChangedListener = new android.databinding.InverseBindingListener() {
        // Runs when etName's text changes and copies the text into model.name when both the model
        // and its name field exist; otherwise the text is dropped. The set raises a name change,
        // which marks 0x4, so the next pass writes that string back to etName.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.name.get()
            //         is xmlmodel.name.set((java.lang.String) enteredText)
            java.lang.String enteredText = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // xmlmodel
            com.it2.solmeno.module.common.xmlmodel.NameXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.name
            android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.name != null
            boolean xmlmodelNameJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {




                xmlmodelName = xmlmodel.getName();
                xmlmodelNameJavaLangObjectNull = (xmlmodelName) != (null);
                if (xmlmodelNameJavaLangObjectNull) {




                    xmlmodelName.set(((java.lang.String) (enteredText)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.name
        flag 3 (0x8L): xmlmodel.tip
        flag 4 (0x10L): xmlmodel.hint
        flag 5 (0x20L): null
    flag mapping end*/
}
