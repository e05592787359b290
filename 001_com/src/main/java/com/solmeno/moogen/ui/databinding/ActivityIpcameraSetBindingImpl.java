/*
 * Keeps an IP camera settings screen in step with an IpCameraSetXmlModel, in both directions.
 * setXmlmodel and the twelve change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, re-reads only the observable fields whose bit is set (or
 * the model bit 0x1, or the full-rebind bit 0x1000), and writes their text, hints and visibility
 * to the views. The eight InverseBindingListener fields copy text typed into a view back into the
 * matching ObservableField, which marks that field's bit again. Every method that touches
 * mDirtyFlags does so inside synchronized(this), and the constructor ends with invalidateAll so
 * the first pass fills every view and attaches the text watchers.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.module.camera.xmlmodel.IpCameraSetXmlModel;

import qiu.niorgai.R;

public class ActivityIpcameraSetBindingImpl extends ActivityIpcameraSetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.title is located by its id and stored at index 11 of the 12-slot bindings array,
        // which the second constructor casts to a plain View.
        sViewsWithIds.put(R.id.title, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Edittext mboundView10;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.view.View mboundView7;

    public ActivityIpcameraSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 here is the number of view slots, indices 0 to 11, that mapBindings fills from
        // the inflated root and hands to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityIpcameraSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 12 is a different count: the number of observable slots, local ids 0 to 11, used by
        // updateRegistration and onFieldChange. Slots 3, 9, 6, 1, 2, 5, 8 and 11 go to the base
        // class fields in its parameter order; slots 0, 4, 7 and 10 stay in this class.
        super(bindingComponent, root, 12
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[3]
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[9]
            , (com.it2.solmeno.views.Solmeno2Edittext) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.etAddress.setTag(null);
        this.etPassword.setTag(null);
        this.etPort.setTag(null);
        this.hubInternetSettings.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.it2.solmeno.views.Solmeno2Edittext) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.net1.setTag(null);
        this.net2.setTag(null);
        this.net4.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must come last, after
        // every field is assigned, because it sets 0x1000 and requests the first pass that reads
        // those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x1000 is part of every mask in
                // executeBindings, so this bit alone triggers every read and every view write, and
                // any other pending bit would add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, even a single field bit such as 0x2, since executeBindings
            // would still have views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((IpCameraSetXmlModel) variable);
        }
        else {
            // Any id other than 1 returns false, so the caller learns this layout has no such
            // variable, and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable IpCameraSetXmlModel Xmlmodel) {
        // Registers the new model under local id 0, so its own whole-object notifications reach
        // onFieldChange case 0. A null model drops the listener left on the previous one.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of every per-field mask, so replacing the model re-reads all eleven
            // observable fields on the next pass, not just those that differ.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id 1 as setVariable, telling anyone observing this binding that
        // its xmlmodel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the ids given to updateRegistration in executeBindings, and each handler
        // sets bit 1 shifted left by that id. For example, id 9 (net) sets 0x200 and id 11
        // (set3Hint) sets 0x800. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((IpCameraSetXmlModel) object, fieldId);
            case 1 :
                return onSet2HintChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSet3EditChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSet1TextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSet2EditChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSet1HintChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSet2TextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onSet1EditChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onNetStateChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onSet3TextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onSet3HintChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(IpCameraSetXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks 0x1 and so refreshes every field. A change
        // reported for one named property of the model returns false and is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSet2HintChanged(android.databinding.ObservableField<java.lang.String> xmlmodelSet2Hint, int fieldId) {
        // Every field-level handler has this shape: ObservableField and ObservableBoolean report
        // set() with fieldId 0, so only that id sets the bit. Returning true tells the base class
        // a rebind is needed. Here 0x2 refreshes etPort's hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSet3EditChanged(android.databinding.ObservableField<java.lang.String> xmlmodelSet3Edit, int fieldId) {
        // 0x4 refreshes the text of both etPassword and mboundView10, which share set3Edit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSet1TextChanged(android.databinding.ObservableField<java.lang.String> xmlmodelSet1Text, int fieldId) {
        // 0x8 refreshes net1's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTextChanged(android.databinding.ObservableField<java.lang.String> xmlmodelTitleText, int fieldId) {
        // 0x10 refreshes hubInternetSettings' text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSet2EditChanged(android.databinding.ObservableField<java.lang.String> xmlmodelSet2Edit, int fieldId) {
        // 0x20 refreshes etPort's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSet1HintChanged(android.databinding.ObservableField<java.lang.String> xmlmodelSet1Hint, int fieldId) {
        // 0x40 refreshes etAddress's hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSet2TextChanged(android.databinding.ObservableField<java.lang.String> xmlmodelSet2Text, int fieldId) {
        // 0x80 refreshes net2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSet1EditChanged(android.databinding.ObservableField<java.lang.String> xmlmodelSet1Edit, int fieldId) {
        // 0x100 refreshes etAddress's text and then calls editTextSelection with the same string.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNetStateChanged(android.databinding.ObservableBoolean xmlmodelNetState, int fieldId) {
        // 0x200 recomputes the visibility of etPassword, mboundView10, mboundView4 and mboundView7
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSet3TextChanged(android.databinding.ObservableField<java.lang.String> xmlmodelSet3Text, int fieldId) {
        // 0x400 refreshes net4's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSet3HintChanged(android.databinding.ObservableField<java.lang.String> xmlmodelSet3Hint, int fieldId) {
        // 0x800 refreshes the hints of etPassword and mboundView10 together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A change that arrives while the views are being
        // written then sets fresh bits and schedules another pass, instead of being wiped out by a
        // later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelSet2HintGet = null;
        int xmlmodelNetStateViewVisibleViewGone = 0;
        int xmlmodelNetStateViewGoneViewVisible = 0;
        boolean xmlmodelNetStateGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelSet3Edit = null;
        java.lang.String xmlmodelSet3TextGet = null;
        android.databinding.ObservableBoolean xmlmodelNetState = null;
        java.lang.String xmlmodelTitleTextGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSet1Edit = null;
        java.lang.String xmlmodelSet3Edit2 = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSet3Hint = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSet1Hint = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
        java.lang.String xmlmodelSet1TextGet = null;
        java.lang.String xmlmodelSet2Edit1 = null;
        // The model is read once into a local, so the whole pass works on one model even if
        // setXmlmodel runs at the same time.
        IpCameraSetXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelSet3HintGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSet2Edit = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSet3Text = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSet2Text = null;
        java.lang.String xmlmodelSet1EditGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSet1Text = null;
        java.lang.String xmlmodelSet2TextGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSet2Hint = null;
        java.lang.String xmlmodelSet1HintGet = null;

        // 0x1fff covers 0x1 through 0x1000, every bit a handler or invalidateAll can set. With
        // none of them set, no field is re-read and the locals keep their null or false defaults.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is 0x1000 plus 0x1 plus the field's own bit, here 0x2. Example: only
            // set2Hint changed, so dirtyFlags is 0x2; 0x2 & 0x1003 is nonzero, so this block and
            // the etPort hint write run, while every other block sees 0 and is skipped.
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.set2Hint
                        xmlmodelSet2Hint = xmlmodel.getSet2Hint();
                    }
                    // Runs even when the model or field is null. The listener for id 1 then
                    // follows the current ObservableField instance, or is removed for null, so a
                    // field replaced by a new object is observed instead of the old one.
                    updateRegistration(1, xmlmodelSet2Hint);


                    // A null field leaves the hint null, which removes etPort's hint rather than
                    // keeping the old one.
                    if (xmlmodelSet2Hint != null) {
                        // read xmlmodel.set2Hint.get()
                        xmlmodelSet2HintGet = xmlmodelSet2Hint.get();
                    }
            }
            // set3Edit is read once here but feeds two views, etPassword and mboundView10.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.set3Edit
                        xmlmodelSet3Edit = xmlmodel.getSet3Edit();
                    }
                    updateRegistration(2, xmlmodelSet3Edit);


                    if (xmlmodelSet3Edit != null) {
                        // read xmlmodel.set3Edit.get()
                        xmlmodelSet3Edit2 = xmlmodelSet3Edit.get();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.set1Text
                        xmlmodelSet1Text = xmlmodel.getSet1Text();
                    }
                    updateRegistration(3, xmlmodelSet1Text);


                    if (xmlmodelSet1Text != null) {
                        // read xmlmodel.set1Text.get()
                        xmlmodelSet1TextGet = xmlmodelSet1Text.get();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.titleText
                        xmlmodelTitleText = xmlmodel.getTitleText();
                    }
                    updateRegistration(4, xmlmodelTitleText);


                    if (xmlmodelTitleText != null) {
                        // read xmlmodel.titleText.get()
                        xmlmodelTitleTextGet = xmlmodelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.set2Edit
                        xmlmodelSet2Edit = xmlmodel.getSet2Edit();
                    }
                    updateRegistration(5, xmlmodelSet2Edit);


                    if (xmlmodelSet2Edit != null) {
                        // read xmlmodel.set2Edit.get()
                        xmlmodelSet2Edit1 = xmlmodelSet2Edit.get();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.set1Hint
                        xmlmodelSet1Hint = xmlmodel.getSet1Hint();
                    }
                    updateRegistration(6, xmlmodelSet1Hint);


                    if (xmlmodelSet1Hint != null) {
                        // read xmlmodel.set1Hint.get()
                        xmlmodelSet1HintGet = xmlmodelSet1Hint.get();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.set2Text
                        xmlmodelSet2Text = xmlmodel.getSet2Text();
                    }
                    updateRegistration(7, xmlmodelSet2Text);


                    if (xmlmodelSet2Text != null) {
                        // read xmlmodel.set2Text.get()
                        xmlmodelSet2TextGet = xmlmodelSet2Text.get();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.set1Edit
                        xmlmodelSet1Edit = xmlmodel.getSet1Edit();
                    }
                    updateRegistration(8, xmlmodelSet1Edit);


                    if (xmlmodelSet1Edit != null) {
                        // read xmlmodel.set1Edit.get()
                        xmlmodelSet1EditGet = xmlmodelSet1Edit.get();
                    }
            }
            // A null model or null net field leaves xmlmodelNetStateGet false, so the four views
            // take the same visibility they would for a false value rather than keeping their
            // previous state.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.net
                        xmlmodelNetState = xmlmodel.isNet();
                    }
                    updateRegistration(9, xmlmodelNetState);


                    if (xmlmodelNetState != null) {
                        // read xmlmodel.net.get()
                        xmlmodelNetStateGet = xmlmodelNetState.get();
                    }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(xmlmodelNetStateGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read xmlmodel.net.get() ? View.VISIBLE : View.GONE
                    xmlmodelNetStateViewVisibleViewGone = ((xmlmodelNetStateGet) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodel.net.get() ? View.GONE : View.VISIBLE
                    xmlmodelNetStateViewGoneViewVisible = ((xmlmodelNetStateGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.set3Text
                        xmlmodelSet3Text = xmlmodel.getSet3Text();
                    }
                    updateRegistration(10, xmlmodelSet3Text);


                    if (xmlmodelSet3Text != null) {
                        // read xmlmodel.set3Text.get()
                        xmlmodelSet3TextGet = xmlmodelSet3Text.get();
                    }
            }
            // set3Hint, like set3Edit, is read once and applied to both etPassword and
            // mboundView10.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.set3Hint
                        xmlmodelSet3Hint = xmlmodel.getSet3Hint();
                    }
                    updateRegistration(11, xmlmodelSet3Hint);


                    if (xmlmodelSet3Hint != null) {
                        // read xmlmodel.set3Hint.get()
                        xmlmodelSet3HintGet = xmlmodelSet3Hint.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text already matches,
        // which ends the round trip begun by etAddressandroidTextAttrChanged writing the same
        // string into set1Edit.
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, xmlmodelSet1EditGet);
            // Receives the same set1Edit value that was just written to etAddress, so the order of
            // these two calls is kept.
            com.it2.solmeno.utils.BindingAdapterEx.editTextSelection(this.etAddress, xmlmodelSet1EditGet);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.etAddress.setHint(xmlmodelSet1HintGet);
        }
        // Only the full-rebind bit reaches this block, so the watchers are attached on the first
        // pass and after each invalidateAll, not on every field change. Each watcher's last
        // argument is the inverse listener that copies the view's text back to the model.
        if ((dirtyFlags & 0x1000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPort, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPortandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hubInternetSettings, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hubInternetSettingsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.net1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, net1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.net2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, net2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.net4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, net4androidTextAttrChanged);
        }
        // etPassword and mboundView10 share set3Edit, so whichever of the two is visible shows the
        // same value, and both inverse listeners write back to that one field.
        if ((dirtyFlags & 0x1005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, xmlmodelSet3Edit2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, xmlmodelSet3Edit2);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.etPassword.setHint(xmlmodelSet3HintGet);
            this.mboundView10.setHint(xmlmodelSet3HintGet);
        }
        // Example: net true gives etPassword, mboundView4 and mboundView7 VISIBLE and mboundView10
        // GONE. Net false swaps all four, so exactly one of the two edit texts bound to set3Edit
        // is shown.
        if ((dirtyFlags & 0x1201L) != 0) {

            this.etPassword.setVisibility(xmlmodelNetStateViewVisibleViewGone);
            this.mboundView10.setVisibility(xmlmodelNetStateViewGoneViewVisible);
            this.mboundView4.setVisibility(xmlmodelNetStateViewVisibleViewGone);
            this.mboundView7.setVisibility(xmlmodelNetStateViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPort, xmlmodelSet2Edit1);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            this.etPort.setHint(xmlmodelSet2HintGet);
        }
        // titleText goes to hubInternetSettings, whose own inverse listener can write edited text
        // back into titleText.
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hubInternetSettings, xmlmodelTitleTextGet);
        }
        // net1, net2 and net4 take set1Text, set2Text and set3Text, each refreshed under its own
        // bit plus 0x1 and 0x1000.
        if ((dirtyFlags & 0x1009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.net1, xmlmodelSet1TextGet);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.net2, xmlmodelSet2TextGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.net4, xmlmodelSet3TextGet);
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView10's text into set3Edit, the same field etPassword's listener writes,
        // so typing in either edit text updates one shared value. With no model, or a null
        // set3Edit, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.set3Edit.get()
            //         is xmlmodel.set3Edit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // xmlmodel.set3Edit
            android.databinding.ObservableField<java.lang.String> xmlmodelSet3Edit = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            IpCameraSetXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSet3Edit = xmlmodel.getSet3Edit();

                boolean xmlmodelSet3EditJavaLangObjectNull = false;
                xmlmodelSet3EditJavaLangObjectNull = (xmlmodelSet3Edit) != (null);
                if (xmlmodelSet3EditJavaLangObjectNull) {




                    // set() reports fieldId 0, so onSet3EditChanged marks 0x4 and the next pass
                    // writes the value into both etPassword and mboundView10.
                    xmlmodelSet3Edit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etAddress's text into set1Edit. The resulting 0x100 bit makes the next pass call
     * setText and editTextSelection with that same string.
     */
    public InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.set1Edit.get()
            //         is xmlmodel.set1Edit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // xmlmodel.set1Edit
            android.databinding.ObservableField<java.lang.String> xmlmodelSet1Edit = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            IpCameraSetXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSet1Edit = xmlmodel.getSet1Edit();

                boolean xmlmodelSet1EditJavaLangObjectNull = false;
                xmlmodelSet1EditJavaLangObjectNull = (xmlmodelSet1Edit) != (null);
                if (xmlmodelSet1EditJavaLangObjectNull) {




                    xmlmodelSet1Edit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of mboundView10's listener: etPassword's text goes into set3Edit, and the 0x4 bit it
     * triggers rewrites mboundView10 as well.
     */
    public InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.set3Edit.get()
            //         is xmlmodel.set3Edit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // xmlmodel
            IpCameraSetXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.set3Edit
            android.databinding.ObservableField<java.lang.String> xmlmodelSet3Edit = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSet3Edit = xmlmodel.getSet3Edit();

                boolean xmlmodelSet3EditJavaLangObjectNull = false;
                xmlmodelSet3EditJavaLangObjectNull = (xmlmodelSet3Edit) != (null);
                if (xmlmodelSet3EditJavaLangObjectNull) {




                    xmlmodelSet3Edit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPort's text into set2Edit, and the 0x20 bit that follows sends it back to etPort
     * unchanged.
     */
    public InverseBindingListener etPortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.set2Edit.get()
            //         is xmlmodel.set2Edit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPort);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.set2Edit
            android.databinding.ObservableField<java.lang.String> xmlmodelSet2Edit = null;
            // xmlmodel
            IpCameraSetXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            // An edit made while no model is set is dropped, and is not held for a model set
            // later.
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSet2Edit = xmlmodel.getSet2Edit();

                boolean xmlmodelSet2EditJavaLangObjectNull = false;
                xmlmodelSet2EditJavaLangObjectNull = (xmlmodelSet2Edit) != (null);
                if (xmlmodelSet2EditJavaLangObjectNull) {




                    xmlmodelSet2Edit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies hubInternetSettings' text into titleText, marking 0x10.
     */
    public InverseBindingListener hubInternetSettingsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.titleText.get()
            //         is xmlmodel.titleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(hubInternetSettings);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.titleText
            android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
            // xmlmodel
            IpCameraSetXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelTitleText = xmlmodel.getTitleText();

                boolean xmlmodelTitleTextJavaLangObjectNull = false;
                xmlmodelTitleTextJavaLangObjectNull = (xmlmodelTitleText) != (null);
                if (xmlmodelTitleTextJavaLangObjectNull) {




                    xmlmodelTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies net1's text into set1Text, marking 0x8.
     */
    public InverseBindingListener net1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.set1Text.get()
            //         is xmlmodel.set1Text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(net1);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.set1Text
            android.databinding.ObservableField<java.lang.String> xmlmodelSet1Text = null;
            // xmlmodel
            IpCameraSetXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSet1Text = xmlmodel.getSet1Text();

                boolean xmlmodelSet1TextJavaLangObjectNull = false;
                xmlmodelSet1TextJavaLangObjectNull = (xmlmodelSet1Text) != (null);
                if (xmlmodelSet1TextJavaLangObjectNull) {




                    xmlmodelSet1Text.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies net2's text into set2Text, marking 0x80.
     */
    public InverseBindingListener net2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.set2Text.get()
            //         is xmlmodel.set2Text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(net2);
            // localize variables for thread safety
            // xmlmodel
            IpCameraSetXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.set2Text
            android.databinding.ObservableField<java.lang.String> xmlmodelSet2Text = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSet2Text = xmlmodel.getSet2Text();

                boolean xmlmodelSet2TextJavaLangObjectNull = false;
                xmlmodelSet2TextJavaLangObjectNull = (xmlmodelSet2Text) != (null);
                if (xmlmodelSet2TextJavaLangObjectNull) {




                    xmlmodelSet2Text.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies net4's text into set3Text, marking 0x400.
     */
    public InverseBindingListener net4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.set3Text.get()
            //         is xmlmodel.set3Text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(net4);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.set3Text
            android.databinding.ObservableField<java.lang.String> xmlmodelSet3Text = null;
            // xmlmodel
            IpCameraSetXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSet3Text = xmlmodel.getSet3Text();

                boolean xmlmodelSet3TextJavaLangObjectNull = false;
                xmlmodelSet3TextJavaLangObjectNull = (xmlmodelSet3Text) != (null);
                if (xmlmodelSet3TextJavaLangObjectNull) {




                    xmlmodelSet3Text.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: one bit per observed field, 0x1000L forces a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
