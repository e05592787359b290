/*
 * Keeps an image view, a text view and two plain views in step with the observable fields of a
 * WirelessAddFrag3XmlModel: the icon drawable, the text, and the isAirMode flag that decides the
 * two views' visibility. Change callbacks and setXmlmodel set bits in mDirtyFlags under this
 * object's lock and request a rebind. executeBindings snapshots the bits, re-registers on the
 * model's current fields and updates only the views whose inputs changed. A text watcher installed
 * on the first full pass sends user edits on the text view back into the model's text field. Local
 * field ids are 0 for icon, 1 for the model, 2 for text and 3 for isAirMode.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFrag3XmlModel;

public class FragmentWirelessAdd3BindingImpl extends FragmentWirelessAdd3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only text view lands in slot 5, after the root and the four tagged views in slots
        // 0 to 4.
        sViewsWithIds.put(R.id.text, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView2;
    @NonNull
    public final View mboundView3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView4;
    // Inverse Binding Event Handlers
    public InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mXmlmodel.text.get()
            //         is mXmlmodel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mXmlmodel
            WirelessAddFrag3XmlModel mXmlmodel = FragmentWirelessAdd3BindingImpl.this.mXmlmodel;
            // mXmlmodel.text
            android.databinding.ObservableField<java.lang.String> mXmlmodelText = null;
            // mXmlmodel.text != null
            boolean mXmlmodelTextJavaLangObjectNull = false;
            // mXmlmodel != null
            boolean mXmlmodelJavaLangObjectNull = false;



            mXmlmodelJavaLangObjectNull = (mXmlmodel) != (null);
            if (mXmlmodelJavaLangObjectNull) {


                mXmlmodelText = mXmlmodel.getText();

                mXmlmodelTextJavaLangObjectNull = (mXmlmodelText) != (null);
                if (mXmlmodelTextJavaLangObjectNull) {




                    // This set fires the field's observers, including this binding's registration
                    // on local field 2, which marks bit 0x4.
                    mXmlmodelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentWirelessAdd3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs the total slot count, six here, so the array reaches index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentWirelessAdd3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked, one per case in onFieldChange.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so a full invalidation
                // recomputes everything and attaches the text watcher.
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
        // Only variable id 1 is accepted and routed to setXmlmodel; other ids return false without
        // side effects.
        if (1 == variableId) {
            setXmlmodel((WirelessAddFrag3XmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable WirelessAddFrag3XmlModel Xmlmodel) {
        // Moves the listener on local field 1 from the old model to the new one before storing it,
        // so a replaced model stops marking this binding dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 appears in all three field masks (0x13, 0x16, 0x1a), so a new model refreshes
            // the icon, text and visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a registered observable to the handler for its local field id;
        // unknown ids return false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((WirelessAddFrag3XmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsAirMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelIcon, int fieldId) {
        // Only field id 0 sets a dirty bit; the other handlers below follow the same rule with
        // their own bit.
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
    public final boolean onChangeXmlmodel(WirelessAddFrag3XmlModel Xmlmodel, int fieldId) {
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
    public final boolean onChangeXmlmodelText(android.databinding.ObservableField<java.lang.String> XmlmodelText, int fieldId) {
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
    public final boolean onChangeXmlmodelIsAirMode(android.databinding.ObservableBoolean XmlmodelIsAirMode, int fieldId) {
        // An isAirMode change sets 0x8, which only mask 0x1a tests, so only the two visibility
        // updates run.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets a fresh bit for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, View.VISIBLE, which is what a null model or null flag produces.
        int airModeVSMboundView1Mboundview3CalculateBindingsMboundView1Visivility = 0;
        // localize variables for thread safety
        // xmlmodel.text
        android.databinding.ObservableField<java.lang.String> xmlmodelText = null;
        // xmlmodel.isAirMode
        android.databinding.ObservableBoolean xmlmodelIsAirMode = null;
        // xmlmodel.icon
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        // xmlmodel.isAirMode.get()
        boolean xmlmodelIsAirModeGet = false;
        // xmlmodel != null
        boolean xmlmodelJavaLangObjectNull = false;
        // xmlmodel.text.get()
        java.lang.String xmlmodelTextGet = null;
        // xmlmodel.icon != null
        boolean xmlmodelIconJavaLangObjectNull = false;
        // xmlmodel.icon.get()
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        // xmlmodel.text != null
        boolean xmlmodelTextJavaLangObjectNull = false;
        // xmlmodel
        WirelessAddFrag3XmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = 0x10 | 0x2 | 0x1: the icon is re-read on full invalidation, on a new model or
            // on an icon change.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read xmlmodel != null
                    xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                if (xmlmodelJavaLangObjectNull) {


                    xmlmodelIcon = xmlmodel.getIcon();
                }
                // Registering even a null field releases the listener held on a previous icon
                // field.
                updateRegistration(0, xmlmodelIcon);


                    // read xmlmodel.icon != null
                    xmlmodelIconJavaLangObjectNull = (xmlmodelIcon) != (null);
                if (xmlmodelIconJavaLangObjectNull) {




                    xmlmodelIconGet = xmlmodelIcon.get();
                }
            }
            // 0x16 = 0x10 | 0x4 | 0x2 selects the text path. For example, a lone text change (0x4)
            // passes here but fails 0x13 and 0x1a.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read xmlmodel != null
                    xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                if (xmlmodelJavaLangObjectNull) {


                    xmlmodelText = xmlmodel.getText();
                }
                updateRegistration(2, xmlmodelText);


                    // read xmlmodel.text != null
                    xmlmodelTextJavaLangObjectNull = (xmlmodelText) != (null);
                if (xmlmodelTextJavaLangObjectNull) {




                    xmlmodelTextGet = xmlmodelText.get();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 selects the isAirMode path that drives visibility.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read xmlmodel != null
                    xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                if (xmlmodelJavaLangObjectNull) {


                    xmlmodelIsAirMode = xmlmodel.isAirMode();
                }
                updateRegistration(3, xmlmodelIsAirMode);


                    // read xmlmodel.isAirMode.get()
                if (xmlmodelIsAirMode != null) {
                    xmlmodelIsAirModeGet = xmlmodelIsAirMode.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(xmlmodelIsAirModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read xmlmodelIsAirModeGet ? 8 : 0
                    airModeVSMboundView1Mboundview3CalculateBindingsMboundView1Visivility = ((xmlmodelIsAirModeGet) ? (8) : (0));
            }
        }

        // Both plain views get the same value: isAirMode true gives 8 (View.GONE) and hides them,
        // while false or a missing flag gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x1aL) != 0) {

                this.mboundView1.setVisibility(airModeVSMboundView1Mboundview3CalculateBindingsMboundView1Visivility);
                this.mboundView3.setVisibility(airModeVSMboundView1Mboundview3CalculateBindingsMboundView1Visivility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // A null drawable, from a null model or a null icon field, clears the image.
                ImageViewBindingAdapter.setImageDrawable(this.mboundView2, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // A null text clears the view.
                TextViewBindingAdapter.setText(this.mboundView4, xmlmodelTextGet);
        }
        // The watcher goes on only under bit 0x10, so it is installed on the full pass after
        // construction rather than on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.text
        flag 3 (0x8L): xmlmodel.isAirMode
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.isAirMode ? View.GONE : View.VISIBLE
        flag 6 (0x40L): xmlmodel.isAirMode ? View.GONE : View.VISIBLE
    flag mapping end*/
}
