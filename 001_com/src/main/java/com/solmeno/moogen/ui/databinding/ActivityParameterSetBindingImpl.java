/*
 * Binds a ParameterSetXmlModel to a layout with an edit field (edieText), a tip view and a
 * right-hand text view. It keeps edieText's left drawable, hint and text, tipView's text and
 * etRightView's text in step with five observable fields of the model. Typed text flows back into
 * the model's parameter field through parameterChangedListener, whose set then follows the normal
 * change path. Setters and field-change handlers only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, re-fetches and re-registers the fields its
 * masks select, then updates only the views those bits reach.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityParameterSetBindingImpl extends ActivityParameterSetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tipView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView etRightView;

    public ActivityParameterSetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers 4 tagged views: index 0 is the container, 1 is tipView, 2 is edieText and 3 is
        // etRightView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityParameterSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching ids 0 to 5 in onFieldChange; the edit
        // view goes to the superclass, which stores it as edieText. Lookup tags are then cleared,
        // the root is tagged with this binding, and invalidateAll schedules the first pass.
        super(bindingComponent, root, 6
            , (com.it2.solmeno.views.UIEditText) bindings[2]
            );
        this.edieText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tipView = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.tipView.setTag(null);
        this.etRightView = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.etRightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-pass bit. Every mask in executeBindings includes it, so the
                // first pass sets all views and attaches the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a recorded change has not yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and its value must be a ParameterSetXmlModel or the cast
        // throws. Other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.moto.xmlmodel.ParameterSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.moto.xmlmodel.ParameterSetXmlModel Xmlmodel) {
        // The model uses slot 2 here. That slot is the local id onFieldChange maps to
        // onXmlmodelChanged, while the 1 passed to notifyPropertyChanged below is the variable id
        // setVariable accepts.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 lies in every field mask (0x45, 0x46, 0x4c, 0x54, 0x64), so a new model makes
            // the next pass re-fetch all five fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as 0 icon, 1 etRight, 2 model, 3 tip, 4 parameter and 5 hint. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onEtRightChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onXmlmodelChanged((com.it2.solmeno.module.moto.xmlmodel.ParameterSetXmlModel) object, fieldId);
            case 3 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onParameterChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onHintChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit (0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20) only for field
     * id 0, the id reported when an observed value is set. Any other id returns false.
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
    public final boolean onEtRightChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.moto.xmlmodel.ParameterSetXmlModel Xmlmodel, int fieldId) {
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
    public final boolean onParameterChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive mid-update set new bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.moto.xmlmodel.ParameterSetXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTipGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelParameter = null;
        java.lang.String xmlmodelParameterGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelEtRight = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTip = null;
        java.lang.String xmlmodelHintGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelHint = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        java.lang.String xmlmodelEtRightGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;

        // 0x7f covers all seven bits. Each field block below runs when its own bit, the model bit
        // 0x4 or the full-pass bit 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    // With a null model the field stays null, updateRegistration drops slot 0, and
                    // a null drawable reaches edieText.
                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Registering against the object the model returns now keeps slot 0 on the
                    // current field, even if the model hands out a new ObservableField.
                    updateRegistration(0, xmlmodelIcon);


                if (xmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    xmlmodelIconGet = xmlmodelIcon.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.etRight
                        xmlmodelEtRight = xmlmodel.getEtRight();
                    }
                    updateRegistration(1, xmlmodelEtRight);


                if (xmlmodelEtRight != null) {
                    // read xmlmodel.etRight.get()
                    xmlmodelEtRightGet = xmlmodelEtRight.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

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
            // Worked case: typing in edieText sets parameter and marks 0x10. 0x10 & 0x54 is 0x10,
            // while 0x10 masked with 0x45, 0x46, 0x4c and 0x64 is 0, so only parameter is re-read
            // and only edieText's text is set again.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.parameter
                        xmlmodelParameter = xmlmodel.getParameter();
                    }
                    updateRegistration(4, xmlmodelParameter);


                if (xmlmodelParameter != null) {
                    // read xmlmodel.parameter.get()
                    xmlmodelParameterGet = xmlmodelParameter.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hint
                        xmlmodelHint = xmlmodel.getHint();
                    }
                    updateRegistration(5, xmlmodelHint);


                if (xmlmodelHint != null) {
                    // read xmlmodel.hint.get()
                    xmlmodelHintGet = xmlmodelHint.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so
        // unaffected views are left alone.
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.edieText, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.edieText.setHint(xmlmodelHintGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edieText, xmlmodelParameterGet);
        }
        // The watcher is attached only on a full pass, not on each field change, so it is
        // installed once per invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edieText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parameterChangedListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, xmlmodelTipGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRightView, xmlmodelEtRightGet);
        }
    }
    // Listener Stub Implementations
    public android.databinding.InverseBindingListener parameterChangedListener = new android.databinding.InverseBindingListener() {
        // Copies edieText's current text into model.parameter when both the model and that field
        // exist; if either is null the text is dropped. The set marks 0x10, and the next pass
        // writes the string back to edieText.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.parameter.get()
            //         is xmlmodel.parameter.set((java.lang.String) enteredText)
            java.lang.String enteredText = android.databinding.adapters.TextViewBindingAdapter.getTextString(edieText);
            // localize variables for thread safety
            // xmlmodel.parameter
            android.databinding.ObservableField<java.lang.String> xmlmodelParameter = null;
            // xmlmodel
            com.it2.solmeno.module.moto.xmlmodel.ParameterSetXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.parameter != null
            boolean xmlmodelParameterJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {




                xmlmodelParameter = xmlmodel.getParameter();
                xmlmodelParameterJavaLangObjectNull = (xmlmodelParameter) != (null);
                if (xmlmodelParameterJavaLangObjectNull) {




                    xmlmodelParameter.set(((java.lang.String) (enteredText)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel.etRight
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.tip
        flag 4 (0x10L): xmlmodel.parameter
        flag 5 (0x20L): xmlmodel.hint
        flag 6 (0x40L): null
    flag mapping end*/
}
