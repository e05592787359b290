/*
 * Connects a VidonPlayXmModel to the remote screen views. A new model reattaches a click listener
 * to each key view and resets the text of mboundView1, while a change to the model's movName field
 * updates only that text. Changes are recorded as bits in mDirtyFlags: 0x1 for the model, 0x2 for
 * movName, and 0x4, set only by invalidateAll. executeBindings applies them later, reading and
 * clearing the bits under a lock. Listeners are plain values read once per pass, so replacing one
 * inside a model takes effect only when bit 0x1 or 0x4 is set again.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2TextView;

import qiu.niorgai.R;

public class ActivityVidonRemoteBindingImpl extends ActivityVidonRemoteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by a binding expression, placed after the bound views in
        // slots 17 to 19 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.media_onOff, 18);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.directionLayout, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final Solmeno2Button mboundView1;
    @NonNull
    public final Solmeno2TextView mboundView13;

    public ActivityVidonRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, views with binding expressions at 1 to 16, and id-only
        // views at 17 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityVidonRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the model and slot 1 for its movName field, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[19]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[16]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView13 have no public handle but are kept because executeBindings
        // sets their listeners and, for mboundView1, its text.
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.it2.solmeno.views.Solmeno2TextView) bindings[13];
        this.mboundView13.setTag(null);
        // mapBindings found these views through layout tags; clearing them leaves getTag free for
        // other code.
        this.mediaAdd.setTag(null);
        this.mediaBack.setTag(null);
        this.mediaDetial.setTag(null);
        this.mediaDirectionDown.setTag(null);
        this.mediaDirectionLeft.setTag(null);
        this.mediaDirectionRight.setTag(null);
        this.mediaDirectionUp.setTag(null);
        this.mediaHome.setTag(null);
        this.mediaMenu.setTag(null);
        this.mediaMinus.setTag(null);
        this.mediaOff.setTag(null);
        this.mediaOk.setTag(null);
        // Unlike the other views, mediaOn gets a fixed string tag rather than null, so its getTag
        // returns that string.
        this.mediaOn.setTag("102");
        this.mediaVoice.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no model yet, every listener and the text of mboundView1 are
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, 0x5 and 0x7, so earlier bits
                // need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means the views still lag behind the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable, matching notifyPropertyChanged(1) in setXmlmodel. Other ids
        // change nothing and return false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel Xmlmodel) {
        // Moves the slot 0 watch to the new model, so the old model can no longer mark bits on
        // this binding.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 passes both masks, so a new model rewires every listener and rereads movName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds whichever movName field was registered in the last pass. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel) object, fieldId);
            case 1 :
                return onMovNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel Xmlmodel, int fieldId) {
        // Only a whole-object change, field id 0, marks the model dirty; a report naming one
        // property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMovNameChange(ObservableField<java.lang.String> movName, int fieldId) {
        // 0x2 is in 0x7 but not in 0x5, so the next pass updates the text of mboundView1 and
        // leaves every listener as it is.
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
            // Snapshot and clear share one lock. A change arriving during the pass sets fresh bits
            // and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mediaOffAndroidViewViewOnClickListener = null;
        com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener mediaMenuAndroidViewViewOnClickListener = null;
        java.lang.String movNameJavaLangStringNull = null;
        android.view.View.OnClickListener mediaDirectionDownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mboundView1AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaDetialAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaDirectionUpAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> movName = null;
        android.view.View.OnClickListener mediaHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaAddAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaMinusAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaDirectionRightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaVoiceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaOkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaDirectionLeftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mediaOnAndroidViewViewOnClickListener = null;

        // 0x7 is all three bits, so every pass with any bit set enters here.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after a movName change dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so no
            // listener is reread. After setXmlmodel it is 0x1, so all fifteen listeners are
            // reread.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model every listener stays null, which removes the click
                    // handlers set in the previous pass.
                    if (xmlmodel != null) {
                        // read xmlmodel.voiceClick
                        mediaVoiceAndroidViewViewOnClickListener = xmlmodel.getVoiceClick();
                        // read xmlmodel.rightClick
                        mediaDirectionRightAndroidViewViewOnClickListener = xmlmodel.getRightClick();
                        // read xmlmodel.upClick
                        mediaDirectionUpAndroidViewViewOnClickListener = xmlmodel.getUpClick();
                        // read xmlmodel.detialClick
                        mediaDetialAndroidViewViewOnClickListener = xmlmodel.getDetialClick();
                        // read xmlmodel.leftClick
                        mediaDirectionLeftAndroidViewViewOnClickListener = xmlmodel.getLeftClick();
                        // read xmlmodel.downClick
                        mediaDirectionDownAndroidViewViewOnClickListener = xmlmodel.getDownClick();
                        // read xmlmodel.movChangeClick
                        mboundView1AndroidViewViewOnClickListener = xmlmodel.getMovChangeClick();
                        // read xmlmodel.backClick
                        mediaBackAndroidViewViewOnClickListener = xmlmodel.getBackClick();
                        // read xmlmodel.menuClick
                        mediaMenuAndroidViewViewOnClickListener = xmlmodel.getMenuClick();
                        // read xmlmodel.addClick
                        mediaAddAndroidViewViewOnClickListener = xmlmodel.getAddClick();
                        // read xmlmodel.centerClick
                        mediaOkAndroidViewViewOnClickListener = xmlmodel.getCenterClick();
                        // read xmlmodel.onClick
                        mediaOnAndroidViewViewOnClickListener = xmlmodel.getOnClick();
                        // read xmlmodel.homeSelectorClick
                        mediaHomeAndroidViewViewOnClickListener = xmlmodel.getHomeSelectorClick();
                        // read xmlmodel.offClick
                        mediaOffAndroidViewViewOnClickListener = xmlmodel.getOffClick();
                        // read xmlmodel.minusClick
                        mediaMinusAndroidViewViewOnClickListener = xmlmodel.getMinusClick();
                    }

            }



                    // This read has no mask of its own, so movName is reread on every pass,
                    // including one caused only by a new model.
                    if (xmlmodel != null) {
                        // read xmlmodel.movName
                        movName = xmlmodel.getMovName();
                    }
                    // Registering a null or different field releases the watch on the field from
                    // the previous pass, so an old model's movName can no longer mark bit 0x2.
                    updateRegistration(1, movName);


                    if (movName != null) {
                        // read xmlmodel.movName.get()
                        movNameJavaLangStringNull = movName.get();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(mboundView1AndroidViewViewOnClickListener);
            // mboundView13 and mediaOk both receive the centerClick listener, so a tap on either
            // runs the same handler.
            this.mboundView13.setOnClickListener(mediaOkAndroidViewViewOnClickListener);
            this.mediaAdd.setOnClickListener(mediaAddAndroidViewViewOnClickListener);
            this.mediaBack.setOnClickListener(mediaBackAndroidViewViewOnClickListener);
            this.mediaDetial.setOnClickListener(mediaDetialAndroidViewViewOnClickListener);
            this.mediaDirectionDown.setOnClickListener(mediaDirectionDownAndroidViewViewOnClickListener);
            this.mediaDirectionLeft.setOnClickListener(mediaDirectionLeftAndroidViewViewOnClickListener);
            this.mediaDirectionRight.setOnClickListener(mediaDirectionRightAndroidViewViewOnClickListener);
            this.mediaDirectionUp.setOnClickListener(mediaDirectionUpAndroidViewViewOnClickListener);
            this.mediaHome.setOnClickListener(mediaHomeAndroidViewViewOnClickListener);
            this.mediaMenu.setOnClickListener(mediaMenuAndroidViewViewOnClickListener);
            this.mediaMinus.setOnClickListener(mediaMinusAndroidViewViewOnClickListener);
            this.mediaOff.setOnClickListener(mediaOffAndroidViewViewOnClickListener);
            this.mediaOk.setOnClickListener(mediaOkAndroidViewViewOnClickListener);
            // mediaOn gets its listener like the others; the fixed tag set in the constructor is
            // left untouched here.
            this.mediaOn.setOnClickListener(mediaOnAndroidViewViewOnClickListener);
            this.mediaVoice.setOnClickListener(mediaVoiceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when the model is null, its movName field is null, or the field holds no
            // value.
            TextViewBindingAdapter.setText(this.mboundView1, movNameJavaLangStringNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): movName
        flag 2 (0x4L): null
    flag mapping end*/
}
