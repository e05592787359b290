/*
 * Concrete binding for layout activity_allocation that keeps the text of textSearch and the
 * model's text field in step in both directions. From model to view, setXmlmodel and the change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads xmlmodel.text and pushes it into textSearch. From view to
 * model, a text watcher installed on the first pass calls the inverse listener, which copies the
 * edited text into xmlmodel.text. The other views are only located, not bound.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityAllocationBindingImpl extends ActivityAllocationBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is read as textSearch, which has no entry here, so the
        // listed ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.search_lly, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.search_cancel, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabLayout, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tablayout, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_center, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener textSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the current text from textSearch and stores it in xmlmodel.text when both the
        // model and the field exist; otherwise the edit is dropped. The set fires
        // onChangeXmlmodelText, which schedules a rebind that pushes the same text back.
        // TextViewBindingAdapter.setText skips text equal to what is already shown, which keeps
        // this from looping.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.text.get()
            //         is xmlmodel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textSearch);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.text != null
            boolean xmlmodelTextJavaLangObjectNull = false;
            // xmlmodel.text
            android.databinding.ObservableField<java.lang.String> xmlmodelText = null;
            // xmlmodel
            com.it2.solmeno.module.user.xmlmodel.AllocationXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {




                xmlmodelText = xmlmodel.getText();

                xmlmodelTextJavaLangObjectNull = (xmlmodelText) != (null);
                if (xmlmodelTextJavaLangObjectNull) {

                    xmlmodelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAllocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, textSearch, and the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAllocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 watches the model itself and id 1 watches its text field,
        // matching the ids used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v4.view.ViewPager) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[6]
            , (com.it2.solmeno.views.UIEditText) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher, and it also passes the 0x7
                // test, so a full pass both sets the text and wires the listener.
                mDirtyFlags = 0x4L;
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
        // 1 is the variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.user.xmlmodel.AllocationXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.user.xmlmodel.AllocationXmlModel Xmlmodel) {
        // Moves the change observer from the previous model to the new one, or only removes it
        // when Xmlmodel is null, before the field is replaced.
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
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.user.xmlmodel.AllocationXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties, marks the model dirty; a change reported for a
     * single property returns false and schedules nothing.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.user.xmlmodel.AllocationXmlModel Xmlmodel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelText(android.databinding.ObservableField<java.lang.String> XmlmodelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentxmlmodel
        com.it2.solmeno.module.user.xmlmodel.AllocationXmlModel xmlmodel = mXmlmodel;
        // field currentxmlmodeltext
        java.lang.String xmlmodelText = null;
        // field currentxmlmodel.text
        android.databinding.ObservableField<java.lang.String> xmlmodelText1 = null;
        // For example, after setXmlmodel the flags are 0x1. Since 0x1 & 0x7 is nonzero, the text
        // is re-read and set; since 0x1 & 0x4 is zero, the watcher is not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {



                // read xmlmodel != null
                boolean xmlmodelJavaLangObjectNull = false;


                xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                if (xmlmodelJavaLangObjectNull) {




                    xmlmodelText1 = xmlmodel.getText();
                }
                // Re-points observer id 1 at the current text field on each pass; with a null
                // model this unregisters it, so edits to an old model's field stop triggering
                // rebinds.
                updateRegistration(1, xmlmodelText1);


                if (xmlmodelText1 != null) {
                    // read xmlmodel.text.get()
                    xmlmodelText = xmlmodelText1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSearch, xmlmodelText);
        }
        // This bit is only set on construction or by invalidateAll, so the watcher is attached
        // once rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.text
        flag 2 (0x4L): null
    flag mapping end*/
}
