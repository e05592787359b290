/*
 * Drives the video scene page's views from a VidonSceneXmlModel. The constructor pulls the 20
 * views out of the layout with mapBindings, tags each key with its number and calls invalidateAll,
 * so the first pass updates every view. After that, setXmlmodel and changes to the model's
 * observables only set dirty bits under the lock and ask for a rebind. executeBindings then takes
 * and clears those bits, reads the four observables, re-registers listeners on them, and updates
 * only the views whose bits are set.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

/**
 * Binds the video player scene page: the key whose tag the model's curBtn holds shows as
 * chosen, and the movie and volume rows show the model's texts; the movie row hides when the
 * model says so. Dirty bits: 0x1 model, 0x2 curBtn, 0x4 movieText, 0x8 voiceText,
 * 0x10 isMovieListVisible, 0x20 invalidate-all.
 */
public class FragmentVidonScenecontrolBindingImpl extends FragmentVidonScenecontrolBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these take
        // slots 1 to 19, which is why mapBindings is sized 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.directionLayout, 1);
        sViewsWithIds.put(R.id.mediaAdd, 2);
        sViewsWithIds.put(R.id.mediaBack, 3);
        sViewsWithIds.put(R.id.mediaDetial, 4);
        sViewsWithIds.put(R.id.mediaDirectionDown, 5);
        sViewsWithIds.put(R.id.mediaDirectionLeft, 6);
        sViewsWithIds.put(R.id.mediaDirectionRight, 7);
        sViewsWithIds.put(R.id.mediaDirectionUp, 8);
        sViewsWithIds.put(R.id.mediaHome, 9);
        sViewsWithIds.put(R.id.mediaMenu, 10);
        sViewsWithIds.put(R.id.mediaMinus, 11);
        sViewsWithIds.put(R.id.mediaOff, 12);
        sViewsWithIds.put(R.id.mediaOk, 13);
        sViewsWithIds.put(R.id.mediaOn, 14);
        sViewsWithIds.put(R.id.media_onOff, 15);
        sViewsWithIds.put(R.id.mediaVoice, 16);
        sViewsWithIds.put(R.id.movieSet, 17);
        sViewsWithIds.put(R.id.shadowLayout, 18);
        sViewsWithIds.put(R.id.voiceSet, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentVidonScenecontrolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array with the root and every id-bearing view, and the
        // second constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentVidonScenecontrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots: the model at 0, plus curBtn, movieText, voiceText
        // and the visibility flag at 1 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[13]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag below ties the root view to this binding.
        this.mboundView0.setTag(null);
        // Each key carries the number that the screen stores as the chosen button.
        this.mediaAdd.setTag("1403");
        // Each tag string equals the number the key is compared against in executeBindings; for
        // example, mediaOff carries "101" and is selected when curBtn is 101.
        this.mediaBack.setTag("1406");
        this.mediaDetial.setTag("1407");
        this.mediaDirectionDown.setTag("1409");
        this.mediaDirectionLeft.setTag("1410");
        this.mediaDirectionRight.setTag("1411");
        this.mediaDirectionUp.setTag("1408");
        this.mediaHome.setTag("1404");
        this.mediaMenu.setTag("1405");
        this.mediaMinus.setTag("1401");
        this.mediaOff.setTag("101");
        this.mediaOk.setTag("1412");
        this.mediaOn.setTag("102");
        this.mediaVoice.setTag("1402");
        this.movieSet.setTag("1413");
        this.voiceSet.setTag("1414");
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings runs every update branch, even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 falls inside every mask in executeBindings, so it
                // already forces all updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has not yet reached the views.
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
        // Only variable id 1 is the model; any other id returns false, telling the caller this
        // binding has no such variable.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.vidon.xmlmodel.VidonSceneXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.vidon.xmlmodel.VidonSceneXmlModel Xmlmodel) {
        // Slot 0 moves the change listener from the old model to the new one, or drops it when the
        // model is null.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the rebind that
        // reads the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration, so each case casts the object
        // to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.vidon.xmlmodel.VidonSceneXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelCurBtn((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlmodelMovieText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelVoiceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelMovieListVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.vidon.xmlmodel.VidonSceneXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; a change reported under any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelCurBtn(android.databinding.ObservableInt XmlmodelCurBtn, int fieldId) {
        // Marks only the bit for curBtn, so the next pass redraws the selected keys and leaves the
        // texts alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelMovieText(android.databinding.ObservableField<java.lang.String> XmlmodelMovieText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelVoiceText(android.databinding.ObservableField<java.lang.String> XmlmodelVoiceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelMovieListVisible(android.databinding.ObservableBoolean XmlmodelMovieListVisible, int fieldId) {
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
        // Reads and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.vidon.xmlmodel.VidonSceneXmlModel xmlmodel = mXmlmodel;
        int xmlmodelCurBtnGet = 0;
        java.lang.String xmlmodelMovieTextGet = null;
        java.lang.String xmlmodelVoiceTextGet = null;
        boolean xmlmodelMovieListVisibleGet = false;

        // 0x3f covers all six bits, so any change re-reads every observable.
        if ((dirtyFlags & 0x3fL) != 0) {
            android.databinding.ObservableInt xmlmodelCurBtn = null;
            android.databinding.ObservableField<java.lang.String> xmlmodelMovieText = null;
            android.databinding.ObservableField<java.lang.String> xmlmodelVoiceText = null;
            android.databinding.ObservableBoolean xmlmodelMovieListVisible = null;
            // With no model, all four observables stay null, so no key is selected, both texts are
            // set to null and the movie row is hidden.
            if (xmlmodel != null) {
                xmlmodelCurBtn = xmlmodel.getCurBtn();
                xmlmodelMovieText = xmlmodel.getMovieText();
                xmlmodelVoiceText = xmlmodel.getVoiceText();
                xmlmodelMovieListVisible = xmlmodel.isMovieListVisible();
            }
            // Registration is redone on every pass because the model may now hand out different
            // observable instances; registering null removes the listener in that slot.
            updateRegistration(1, xmlmodelCurBtn);
            if (xmlmodelCurBtn != null) {
                xmlmodelCurBtnGet = xmlmodelCurBtn.get();
            }
            updateRegistration(2, xmlmodelMovieText);
            if (xmlmodelMovieText != null) {
                xmlmodelMovieTextGet = xmlmodelMovieText.get();
            }
            updateRegistration(3, xmlmodelVoiceText);
            if (xmlmodelVoiceText != null) {
                xmlmodelVoiceTextGet = xmlmodelVoiceText.get();
            }
            updateRegistration(4, xmlmodelMovieListVisible);
            if (xmlmodelMovieListVisible != null) {
                xmlmodelMovieListVisibleGet = xmlmodelMovieListVisible.get();
            }
        }
        // 0x23 is the model, curBtn and invalidate-all bits. Each key is selected only when curBtn
        // equals its number; for example, curBtn 1405 selects just mediaMenu and clears all the
        // others.
        if ((dirtyFlags & 0x23L) != 0) {
            this.mediaAdd.setSelected(xmlmodelCurBtnGet == 1403);
            this.mediaBack.setSelected(xmlmodelCurBtnGet == 1406);
            this.mediaDetial.setSelected(xmlmodelCurBtnGet == 1407);
            this.mediaDirectionDown.setSelected(xmlmodelCurBtnGet == 1409);
            this.mediaDirectionLeft.setSelected(xmlmodelCurBtnGet == 1410);
            this.mediaDirectionRight.setSelected(xmlmodelCurBtnGet == 1411);
            this.mediaDirectionUp.setSelected(xmlmodelCurBtnGet == 1408);
            this.mediaHome.setSelected(xmlmodelCurBtnGet == 1404);
            this.mediaMenu.setSelected(xmlmodelCurBtnGet == 1405);
            this.mediaMinus.setSelected(xmlmodelCurBtnGet == 1401);
            this.mediaOff.setSelected(xmlmodelCurBtnGet == 101);
            this.mediaOk.setSelected(xmlmodelCurBtnGet == 1412);
            this.mediaOn.setSelected(xmlmodelCurBtnGet == 102);
            this.mediaVoice.setSelected(xmlmodelCurBtnGet == 1402);
            this.movieSet.setSelected(xmlmodelCurBtnGet == 1413);
            this.voiceSet.setSelected(xmlmodelCurBtnGet == 1414);
        }
        // 0x25 is the model, movieText and invalidate-all bits.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.movieSet, xmlmodelMovieTextGet);
        }
        // 0x29 is the model, voiceText and invalidate-all bits.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.voiceSet, xmlmodelVoiceTextGet);
        }
        // 0x31 is the model, visibility and invalidate-all bits; false gives GONE, so the row
        // takes no space in the layout.
        if ((dirtyFlags & 0x31L) != 0) {
            this.movieSet.setVisibility(xmlmodelMovieListVisibleGet ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.curBtn
        flag 2 (0x4L): xmlmodel.movieText
        flag 3 (0x8L): xmlmodel.voiceText
        flag 4 (0x10L): xmlmodel.movieListVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
