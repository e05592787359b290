/*
 * Keeps the apartment entry form and its WeijuEnterApartmentXmlModel in step in both directions.
 * Model to view: setXmlmodel, or a change in one of the three observable text fields, sets a bit
 * in mDirtyFlags and leads to a rebind. executeBindings then re-reads only the values whose bits
 * are set and writes them to the edit texts and to the button's click listener. View to model:
 * three inverse listeners, attached as text watchers on the first pass, copy each edit text's
 * current text into its matching observable field. mDirtyFlags is read and changed under this
 * object's lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityWeijuEnterApartmentBindingImpl extends ActivityWeijuEnterApartmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only id'd views without expressions are listed. Slots 1 to 4 (city edit, name edit,
        // account edit, next button) are found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.shadowLayout, 6);
        sViewsWithIds.put(R.id.btnView, 7);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.UIEditText cityEdit;
    @NonNull
    public final com.it2.solmeno.views.UIEditText nameEdit;
    @NonNull
    public final android.widget.Button nextButton;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.roomText.get()
            //         is xmlmodel.roomText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // xmlmodel.roomText
            android.databinding.ObservableField<java.lang.String> xmlmodelRoomText = null;
            // xmlmodel
            com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.roomText != null
            boolean xmlmodelRoomTextJavaLangObjectNull = false;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelRoomText = xmlmodel.getRoomText();

                xmlmodelRoomTextJavaLangObjectNull = (xmlmodelRoomText) != (null);
                if (xmlmodelRoomTextJavaLangObjectNull) {

                    xmlmodelRoomText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for cityEdit into xmlmodel.cityText. mXmlmodel is read at each change, so a model
     * set later still receives edits.
     */
    public android.databinding.InverseBindingListener cityEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.cityText.get()
            //         is xmlmodel.cityText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cityEdit);
            // xmlmodel.cityText
            android.databinding.ObservableField<java.lang.String> xmlmodelCityText = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.cityText != null
            boolean xmlmodelCityTextJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel xmlmodel = mXmlmodel;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelCityText = xmlmodel.getCityText();

                xmlmodelCityTextJavaLangObjectNull = (xmlmodelCityText) != (null);
                if (xmlmodelCityTextJavaLangObjectNull) {

                    xmlmodelCityText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for nameEdit into xmlmodel.nameText, with the same null checks on the model and
     * the field.
     */
    public android.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.nameText.get()
            //         is xmlmodel.nameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.nameText != null
            boolean xmlmodelNameTextJavaLangObjectNull = false;
            // xmlmodel.nameText
            android.databinding.ObservableField<java.lang.String> xmlmodelNameText = null;
            // xmlmodel
            com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel xmlmodel = mXmlmodel;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelNameText = xmlmodel.getNameText();

                xmlmodelNameTextJavaLangObjectNull = (xmlmodelNameText) != (null);
                if (xmlmodelNameTextJavaLangObjectNull) {

                    xmlmodelNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityWeijuEnterApartmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the four views with expressions and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWeijuEnterApartmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 cityText, 1 nameText, 2 the model, 3 roomText. These
        // indexes must match the ones used by updateRegistration and by the switch in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (com.it2.solmeno.views.UIEditText) bindings[3]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.etAccount.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityEdit = (com.it2.solmeno.views.UIEditText) bindings[1];
        this.cityEdit.setTag(null);
        this.nameEdit = (com.it2.solmeno.views.UIEditText) bindings[2];
        this.nameEdit.setTag(null);
        this.nextButton = (android.widget.Button) bindings[4];
        this.nextButton.setTag(null);

        setRootTag(root);
        // invalidateAll sets 0x10, which is part of every mask in executeBindings, so the first
        // pass reads every value and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone already selects every branch.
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
        // Variable id 1 is xmlmodel, the same id that setXmlmodel passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        boolean variableSet = true;
        // variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel Xmlmodel) {
        // Moves observer slot 2 from the previous model to this one, or to none when null, so
        // changes to an old model stop marking this binding dirty.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 is part of every branch mask, so a new model re-reads all three texts and the
            // click listener; for example, 0x4 & 0x15 = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true reports that
        // a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeCityText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNameText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel) object, fieldId);
            case 3 :
                return onChangeRoomText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCityText(android.databinding.ObservableField<java.lang.String> XmlmodelCityText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // other ids set no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameText(android.databinding.ObservableField<java.lang.String> XmlmodelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel Xmlmodel, int fieldId) {
        // A whole-object change raised by the model is handled like assigning a new model, through
        // bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRoomText(android.databinding.ObservableField<java.lang.String> XmlmodelRoomText, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // xmlmodel
        com.it2.solmeno.module.wireless.xmlmodel.WeijuEnterApartmentXmlModel xmlmodel = mXmlmodel;
        // xmlmodel.roomText.get()
        java.lang.String xmlmodelRoomTextGet = null;
        // xmlmodel.cityText.get()
        java.lang.String xmlmodelCityTextGet = null;
        // xmlmodel.nameText.get()
        java.lang.String xmlmodelNameTextGet = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;

        // 0x1f is the union of all five flags, so this block runs whenever any of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 = 0x10 | 0x4 | 0x1: this runs on the first pass, on a new model, or when
            // cityText itself changed.
            if ((dirtyFlags & 0x15L) != 0) {
                // xmlmodel.cityText
                android.databinding.ObservableField<java.lang.String> xmlmodelCityText = null;
                if (xmlmodel != null) {
                    // read xmlmodel.cityText
                    xmlmodelCityText = xmlmodel.getCityText();
                }
                // Moves slot 0 onto the current cityText object, or clears it when null, so a
                // replaced ObservableField is watched instead of the old one.
                updateRegistration(0, xmlmodelCityText);
                if (xmlmodelCityText != null) {
                    // read xmlmodel.cityText.get()
                    xmlmodelCityTextGet = xmlmodelCityText.get();
                }
            }
            // 0x16 = 0x10 | 0x4 | 0x2: this runs on the first pass, on a new model, or when
            // nameText changed.
            if ((dirtyFlags & 0x16L) != 0) {
                // xmlmodel.nameText
                android.databinding.ObservableField<java.lang.String> xmlmodelNameText = null;
                if (xmlmodel != null) {
                    // read xmlmodel.nameText
                    xmlmodelNameText = xmlmodel.getNameText();
                }
                updateRegistration(1, xmlmodelNameText);
                if (xmlmodelNameText != null) {
                    // read xmlmodel.nameText.get()
                    xmlmodelNameTextGet = xmlmodelNameText.get();
                }
            }
            // 0x14 = 0x10 | 0x4: nextClick has no observer slot, so it is re-read only on the
            // first pass or when the model changes.
            if ((dirtyFlags & 0x14L) != 0 && xmlmodel != null) {
                // read xmlmodel.nextClick
                xmlmodelNextClick = xmlmodel.getNextClick();
            }
            // 0x1c = 0x10 | 0x8 | 0x4. Example: a roomText set alone gives flags 0x8, so only this
            // branch and the etAccount setText run, because 0x8 & 0x15 and 0x8 & 0x16 are 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                // xmlmodel.roomText
                android.databinding.ObservableField<java.lang.String> xmlmodelRoomText = null;
                if (xmlmodel != null) {
                    // read xmlmodel.roomText
                    xmlmodelRoomText = xmlmodel.getRoomText();
                }
                updateRegistration(3, xmlmodelRoomText);
                if (xmlmodelRoomText != null) {
                    // read xmlmodel.roomText.get()
                    xmlmodelRoomTextGet = xmlmodelRoomText.get();
                }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // With a null model or a null roomText, the value passed here is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, xmlmodelRoomTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only under 0x10, so the three watchers are installed on the first pass or
            // after invalidateAll, never on ordinary field changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, etAccountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEdit, null, null, null, cityEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, xmlmodelCityTextGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, xmlmodelNameTextGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null model or a null nextClick passes null here, which leaves the button without a
            // click listener.
            this.nextButton.setOnClickListener(xmlmodelNextClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.cityText
        flag 1 (0x2L): xmlmodel.nameText
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.roomText
        flag 4 (0x10L): null
    flag mapping end*/
}
