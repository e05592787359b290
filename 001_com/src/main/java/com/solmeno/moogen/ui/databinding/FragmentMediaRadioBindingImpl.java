/*
 * Keeps the selected state of six radio keys in step with a MediaModel and passes that model on to
 * the key and title include bindings. Setting the model, or a change in its curBtn or scene
 * observable, sets a dirty bit and schedules executeBindings. That pass reads both values and
 * selects at most one key. Registration slots 0 to 2 connect those observables to the dirty bits
 * through onFieldChange.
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
 * Binds the radio keys: each own key shows as chosen while a scene is edited and the model's
 * curBtn holds its tag; the model is handed on to the two included layouts.
 * Dirty bits: 0x1 model, 0x2 curBtn, 0x4 isScene, 0x8 invalidate-all.
 */
public class FragmentMediaRadioBindingImpl extends FragmentMediaRadioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 are the included key and on/off title layouts, and 3
        // to 8 are the six radio keys listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_media_key", "layout_media_top_onoff"},
            new int[] {1, 2},
            new int[] {R.layout.layout_media_key, R.layout.layout_media_top_onoff});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mediaAdd, 3);
        sViewsWithIds.put(R.id.mediaDown, 4);
        sViewsWithIds.put(R.id.mediaFm, 5);
        sViewsWithIds.put(R.id.mediaMinus, 6);
        sViewsWithIds.put(R.id.mediaUp, 7);
        sViewsWithIds.put(R.id.mediaVoice, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMediaRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected type, and a mismatch throws ClassCastException. The 3 is the
     * count of observable registration slots, ids 0 to 2.
     */
    public FragmentMediaRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LayoutMediaKeyBinding) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            , (LayoutMediaTopOnoffBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each key carries the number that the screen stores as the chosen button.
        this.mediaAdd.setTag("503");
        this.mediaDown.setTag("504");
        this.mediaFm.setTag("506");
        // The tag numbers do not follow field order: minus is 501, voice 502, add 503, down 504,
        // up 505 and fm 506. The comparisons in executeBindings use the same pairs, so a change
        // here must be matched there.
        this.mediaMinus.setTag("501");
        this.mediaUp.setTag("505");
        this.mediaVoice.setTag("502");
        setRootTag(root);
        // Sets the flags to 0x8, so the first pass also hands the current model, which may still
        // be null, to both includes.
        invalidateAll();
    }

    /**
     * Invalidates both includes as well, because they bind the same model that this binding passes
     * down.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        keyLayout.invalidateAll();
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyLayout.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot 0 listener to the new model and sets 0x1. On the next pass this both rereads
     * curBtn and scene and passes the model down to the includes.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keyLayout.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelCurBtn((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlmodelScene((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A curBtn change sets only 0x2. This binding's own keys are recomputed, but the model is not
     * passed to the includes again.
     */
    public final boolean onChangeXmlmodelCurBtn(android.databinding.ObservableInt XmlmodelCurBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelScene(android.databinding.ObservableBoolean XmlmodelScene, int fieldId) {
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
        // The flags are taken and cleared under the lock, so changes made during the pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.media.xmlmodel.MediaModel xmlmodel = mXmlmodel;
        int xmlmodelCurBtnGet = 0;
        boolean xmlmodelSceneGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            android.databinding.ObservableInt xmlmodelCurBtn = null;
            android.databinding.ObservableBoolean xmlmodelScene = null;
            if (xmlmodel != null) {
                xmlmodelCurBtn = xmlmodel.getCurBtn();
                xmlmodelScene = xmlmodel.isScene();
            }
            updateRegistration(1, xmlmodelCurBtn);
            if (xmlmodelCurBtn != null) {
                xmlmodelCurBtnGet = xmlmodelCurBtn.get();
            }
            updateRegistration(2, xmlmodelScene);
            if (xmlmodelScene != null) {
                xmlmodelSceneGet = xmlmodelScene.get();
            }
        }
        // Example: with scene true and curBtn 505, only mediaUp is selected. A curBtn of 0, or a
        // scene of false, selects none.
        if ((dirtyFlags & 0xfL) != 0) {
            // A key shows as chosen only while a scene is being edited.
            this.mediaAdd.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 503);
            this.mediaDown.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 504);
            this.mediaFm.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 506);
            this.mediaMinus.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 501);
            this.mediaUp.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 505);
            this.mediaVoice.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 502);
        }
        // Mask 0x9 covers a new model or invalidate-all. Bits 0x2 or 0x4 on their own leave the
        // includes holding the model they already had, since the model object has not changed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.keyLayout.setXmlmodel(xmlmodel);
            this.titleLayout.setXmlmodel(xmlmodel);
        }
        // Runs the includes' pending work right after they receive the model, so they reflect it
        // in this same pass.
        executeBindingsOn(keyLayout);
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.curBtn
        flag 2 (0x4L): xmlmodel.scene
        flag 3 (0x8L): null
    flag mapping end*/
}
