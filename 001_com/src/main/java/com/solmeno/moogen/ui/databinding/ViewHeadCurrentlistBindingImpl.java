/*
 * Drives the current-list header from two ObservableBoolean fields of a CurrentListXmlModel. radio
 * picks one of two string resources for the title text view, and edit makes the inner LinearLayout
 * VISIBLE or GONE. Changes from setXmlmodel or the registered observables OR bits into mDirtyFlags
 * under the lock. executeBindings swaps the flags out and recomputes only the parts whose bits are
 * set, so a change of radio leaves the visibility alone and a change of edit leaves the text
 * alone.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ViewHeadCurrentlistBindingImpl extends ViewHeadCurrentlistBinding {

    /**
     * Both are null because every bound view is found through a binding tag rather than by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final Solmeno2TextView mboundView2;

    // États modifiés
    public long mDirtyFlags = -1L;

    public ViewHeadCurrentlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root LinearLayout, the inner LinearLayout and the
        // Solmeno2TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewHeadCurrentlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: radio at 0, the model at 1 and edit at 2, matching
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The 0x8 bit lies inside both the 0xb and 0xe masks, so a full invalidation
                // refreshes both the text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the xmlmodel variable, is accepted; any other id returns false.
        if (1 == variableId) {
            setXmlmodel((CurrentListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CurrentListXmlModel Xmlmodel) {
        // Local field 1 now listens to the new model, replacing the listener on the old one.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 to 2 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRadio((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((CurrentListXmlModel) object, fieldId);
            case 2 :
                return onChangeEdit((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRadio(ObservableBoolean Radio, int fieldId) {
        // Only fieldId 0, the change ObservableBoolean.set reports, marks radio dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(CurrentListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEdit(ObservableBoolean Edit, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelRadio = false;
        boolean xmlmodelEdit = false;
        CurrentListXmlModel xmlmodel = mXmlmodel;
        String titleTextAndroidStringRadioXmlmodelRadioX1 = null;
        int xmlmodelEditViewVISIBLEViewGONE = 0;
        ObservableBoolean Radio = null;
        ObservableBoolean Edit = null;

        // The 0xf mask is the union of radio (0x1), model (0x2), edit (0x4) and invalidate (0x8).
        if ((dirtyFlags & 0xfL) != 0) {


                // The 0xb mask is radio, model and invalidate, leaving out edit's 0x4. For
                // example, if only edit changes, the flags are 0x4, 0x4 & 0xb is 0, and the title
                // keeps its text.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (xmlmodel != null) {
                            // read XmlModel.radio
                            Radio = xmlmodel.isRadio();
                        }
                        // Follows the model's current radio object, so a replaced observable stops
                        // driving the title.
                        updateRegistration(0, Radio);


                        if (Radio != null) {
                            // read XmlModel.radio.get()
                            xmlmodelRadio = Radio.get();
                        }
                        // Records the branch taken: 0x20 when radio is true and 0x10 when it is
                        // false.
                        if((dirtyFlags & 0xbL) != 0) {
                            if(xmlmodelRadio) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read XmlModel.radio.get() ? @string/pls_select_radio_edit : @string/pls_select_song_edit
                        titleTextAndroidStringRadioXmlmodelRadioX1 = ((xmlmodelRadio) ? (mboundView2.getResources().getString(R.string.pls_select_radio_edit)) : (mboundView2.getResources().getString(R.string.pls_select_song_edit)));
                }
                // The 0xe mask is model, edit and invalidate, leaving out radio's 0x1. With a null
                // model, edit reads false and the layout becomes GONE.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (xmlmodel != null) {
                            // read XmlModel.edit
                            Edit = xmlmodel.isEdit();
                        }
                        updateRegistration(2, Edit);


                        if (Edit != null) {
                            // read XmlModel.edit.get()
                            xmlmodelEdit = Edit.get();
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(xmlmodelEdit) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read XmlModel.edit.get() ? View.VISIBLE : View.GONE
                        xmlmodelEditViewVISIBLEViewGONE = ((xmlmodelEdit) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // Written under the same 0xe mask that computed the value, so the initial 0 never reaches
        // the view uncomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(xmlmodelEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null model, radio reads false and the title becomes the pls_select_song_edit
            // string. TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, titleTextAndroidStringRadioXmlmodelRadioX1);
        }
    }
}
