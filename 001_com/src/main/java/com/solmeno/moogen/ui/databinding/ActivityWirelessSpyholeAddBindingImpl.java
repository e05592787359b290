/*
 * Binds an activity layout's eleven views to a WirelessSpyholeAddXmlModel. setXmlmodel and the
 * per-field change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then updates only the views whose
 * inputs changed. The model's icon, wifiPassword, wifiName and step observables are watched under
 * local field ids 1 to 4 and re-registered on each rebind that reads them, so a replaced model's
 * fields are followed. The step value picks the title, description and view visibilities, and text
 * typed into the password input flows back into the model through wifiPasswordListener.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeAddXmlModel;
import com.it2.solmeno.views.Solmeno2Edittext;

public class ActivityWirelessSpyholeAddBindingImpl extends ActivityWirelessSpyholeAddBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-to-index table for
     * this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The only two-way view; its text is read back into the model by wifiPasswordListener below.
     */
    @NonNull
    public final Solmeno2Edittext wifiPasswordInput;
    // Writes the edited password text back into xmlmodel.wifiPassword
    public android.databinding.InverseBindingListener wifiPasswordListener = new android.databinding.InverseBindingListener() {
        // Typed text is dropped when there is no model or the model has no wifiPassword field;
        // otherwise set notifies the field's observers when the value differs, which reaches
        // onWifiPasswordChanged and marks bit 0x4.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(wifiPasswordInput);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeAddXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.wifiPassword
            android.databinding.ObservableField<java.lang.String> xmlmodelWifiPassword = null;
            // xmlmodel != null
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelWifiPassword = xmlmodel.getWifiPassword();
                boolean xmlmodelWifiPassword_java_lang_ObservableFieldJavaLangObjectNull = false;
                xmlmodelWifiPassword_java_lang_ObservableFieldJavaLangObjectNull = (xmlmodelWifiPassword) != (null);
                if (xmlmodelWifiPassword_java_lang_ObservableFieldJavaLangObjectNull) {




                    xmlmodelWifiPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Bits 0-4 mark xmlmodel and its observable fields as changed, bit 5 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView titleText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button nextButton;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView wifiNameText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView descriptionText;
    @NonNull
    public final FrameLayout stepContainer;

    /**
     * mapBindings walks the root and returns the 11 bound views in index order, which the second
     * constructor casts into fields.
     */
    public ActivityWirelessSpyholeAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityWirelessSpyholeAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, ids 0 to 4 as dispatched by onFieldChange.
        super(bindingComponent, root, 5);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each view's layout tag was only needed by mapBindings to find it, so it is cleared;
        // setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.titleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.titleText.setTag(null);
        this.nextButton = (com.it2.solmeno.views.Solmeno2Button) bindings[10];
        this.nextButton.setTag(null);
        this.topSpace = (Space) bindings[2];
        this.topSpace.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.bottomSpace = (Space) bindings[4];
        this.bottomSpace.setTag(null);
        this.hintLayout = (LinearLayout) bindings[5];
        this.hintLayout.setTag(null);
        this.wifiNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.wifiNameText.setTag(null);
        this.wifiPasswordInput = (com.it2.solmeno.views.Solmeno2Edittext) bindings[7];
        this.wifiPasswordInput.setTag(null);
        this.descriptionText = (com.it2.solmeno.views.Solmeno2TextView) bindings[8];
        this.descriptionText.setTag(null);
        this.stepContainer = (FrameLayout) bindings[9];
        this.stepContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // password watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing, because 0x20 is part of every mask in executeBindings, so
        // any other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change recorded by the setters or field callbacks has not yet been
            // consumed by executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; the cast throws ClassCastException if a value of another
        // type is passed for it, and any other id returns false so the caller knows nothing was
        // set.
        if (1 == variableId) {
            setXmlmodel((WirelessSpyholeAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable WirelessSpyholeAddXmlModel Xmlmodel) {
        // Slot 0 watches the model object itself; registering the new model in the same slot
        // replaces the watch on the previous one.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new model re-reads and
            // re-registers all its fields and rebinds every view, but the password watcher is only
            // attached under 0x20.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((WirelessSpyholeAddXmlModel) object, fieldId);
            case 1 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onWifiPasswordChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onWifiNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onStepChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a notification covering all properties, dirties the model; a notification
     * for a single property id returns false and triggers no rebind.
     */
    public final boolean onModelChanged(WirelessSpyholeAddXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onModelChanged; bit 0x2 matches mask 0x23, so a new icon rebinds only the
     * image.
     */
    public final boolean onIconChanged(ObservableField<Drawable> Xmlmodel_Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rebinds only the password text.
     */
    public final boolean onWifiPasswordChanged(ObservableField<String> Xmlmodel_WifiPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rebinds only wifiNameText.
     */
    public final boolean onWifiNameChanged(ObservableField<String> Xmlmodel_WifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-evaluates the step-driven title, description and all visibilities.
     */
    public final boolean onStepChanged(ObservableInt Xmlmodel_Step, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes arriving while views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a missing model or field: null values clear the bound text or image, and
        // the step reads as 0.
        boolean isStep1 = false;
        boolean isStep2 = false;
        boolean isStep3 = false;
        java.lang.String xmlmodelWifiNameGet = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        java.lang.String xmlmodelWifiPasswordGet = null;
        android.view.View.OnClickListener xmlmodelNextClickGet = null;
        java.lang.String titleTextValue = null;
        java.lang.String descriptionTextValue = null;
        int iconViewVisibility = 0;
        int hintLayoutVisibility = 0;
        int spaceVisibility = 0;
        int stepContainerVisibility = 0;
        com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeAddXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on a new model, a new icon or a full rebind; registering slot 1 with the
            // current field, null when there is no model, moves the watch to it.
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<Drawable> xmlmodelIcon = null;
                if (xmlmodel != null) {
                    // read xmlmodel.icon
                    xmlmodelIcon = xmlmodel.getIcon();
                }
                updateRegistration(1, xmlmodelIcon);
                if (xmlmodelIcon != null) {
                    xmlmodelIconGet = xmlmodelIcon.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<String> xmlmodelWifiPassword = null;
                if (xmlmodel != null) {
                    // read xmlmodel.wifiPassword
                    xmlmodelWifiPassword = xmlmodel.getWifiPassword();
                }
                updateRegistration(2, xmlmodelWifiPassword);
                if (xmlmodelWifiPassword != null) {
                    xmlmodelWifiPasswordGet = xmlmodelWifiPassword.get();
                }
            }
            // nextClick is read as a plain value and not registered, so replacing it only takes
            // effect after setXmlmodel or invalidateAll.
            if ((dirtyFlags & 0x21L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.nextClick
                    xmlmodelNextClickGet = xmlmodel.getNextClick();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<String> xmlmodelWifiName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.wifiName
                    xmlmodelWifiName = xmlmodel.getWifiName();
                }
                updateRegistration(3, xmlmodelWifiName);
                if (xmlmodelWifiName != null) {
                    xmlmodelWifiNameGet = xmlmodelWifiName.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt xmlmodelStep = null;
                // With no model or no step field the step stays 0, which matches none of steps 1,
                // 2 or 3.
                int xmlmodelStepGet = 0;
                if (xmlmodel != null) {
                    // read xmlmodel.step
                    xmlmodelStep = xmlmodel.getStep();
                }
                updateRegistration(4, xmlmodelStep);
                if (xmlmodelStep != null) {
                    xmlmodelStepGet = xmlmodelStep.get();
                }

                    isStep2 = (xmlmodelStepGet) == (2);
                    isStep1 = (xmlmodelStepGet) == (1);
                    isStep3 = (xmlmodelStepGet) == (3);
                if((dirtyFlags & 0x1000L) != 0) {
                    if(isStep2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isStep2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isStep1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isStep3) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // Example: step 2 gives icon INVISIBLE, hint VISIBLE, step container VISIBLE,
                    // both spaces GONE and the step-1 title; step 3 gives icon VISIBLE, hint GONE,
                    // container GONE, spaces VISIBLE and the step-3 title; any other step, 0 and 1
                    // included, gives icon VISIBLE, hint GONE, container VISIBLE, spaces GONE and
                    // the step-1 title.
                    iconViewVisibility = isStep2 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    hintLayoutVisibility = isStep2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    stepContainerVisibility = isStep3 ? android.view.View.GONE : android.view.View.VISIBLE;
                    spaceVisibility = isStep3 ? android.view.View.VISIBLE : android.view.View.GONE;
                    titleTextValue = ((isStep3) ? (titleText.getResources().getString(R.string.wireless_spyhole_add_title_step3)) : (titleText.getResources().getString(R.string.wireless_spyhole_add_title_step1)));
            }
        }

        // 0x1000 is set whenever the step is not 1
        if ((dirtyFlags & 0x1000L) != 0) {
            // Step 2 gets the step-2 description; any other step except 1, such as 0 or 4, falls
            // through to the step-3 text.
            descriptionTextValue = isStep2 ? descriptionText.getResources().getString(R.string.wireless_spyhole_add_des_step2) : descriptionText.getResources().getString(R.string.wireless_spyhole_add_des_step3);
        }
        // Step 1 picks its own description here, so together with the branch above every step
        // value yields a description whenever bit 0x31 is dirty.
        if ((dirtyFlags & 0x31L) != 0) {
            if (isStep1) {
                    descriptionTextValue = descriptionText.getResources().getString(R.string.wireless_spyhole_add_des_step1);
            }
        }
        else {
            descriptionTextValue = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With no model the listener is null, which removes the button's click handling.
            this.nextButton.setOnClickListener(xmlmodelNextClickGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            // Both spaces share one visibility value, shown only on step 3.
            this.topSpace.setVisibility(spaceVisibility);
            this.iconView.setVisibility(iconViewVisibility);
            this.bottomSpace.setVisibility(spaceVisibility);
            this.hintLayout.setVisibility(hintLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextValue);
            this.stepContainer.setVisibility(stepContainerVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiNameText, xmlmodelWifiNameGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiPasswordInput, xmlmodelWifiPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, since the listener reads mXmlmodel each time it
            // fires and needs no rewiring when the model is replaced.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wifiPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wifiPasswordListener);
        }
    }
}
