/*
 * Connects a call screen's layout to a WeijuCallXmlModel: the model's click listeners go onto the
 * buttons, two observable drawables become button backgrounds, and an observable boolean switches
 * between the full-screen container and the bottom bar plus title. Setting the model, or a change
 * in any of its four registered observables, only ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes that snapshot and refreshes just the views whose mask
 * overlaps it. The constructor maps the inflated views into an array before invalidateAll, so the
 * first pass writes every view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import qiu.niorgai.R;

public class ActivityWeijuCallBindingImpl extends ActivityWeijuCallBinding {

    /**
     * Always null: the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id here gets a fixed slot in the bindings array, 16 to 20, and the constructor
        // reads those slots back by index; the 21 passed to mapBindings must cover the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowLayout, 17);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.surfaceViewContainer, 18);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.emptyImg, 19);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.controlLayout, 20);
    }
    /**
     * The root layout (slot 0) and three image views (slots 11, 12 and 9) are held by this class
     * itself; in executeBindings the three images get the full-screen, call-off and
     * picture-capture listeners.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView11;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView12;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView9;

    /**
     * Maps the hierarchy under root into a 21-entry array and hands it to the array constructor,
     * which casts each slot to its view type.
     */
    public ActivityWeijuCallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 given to super is the number of observable slots, 0 to 3, used with updateRegistration
     * and onFieldChange. The casts follow the parent constructor's parameter order, so a wrong
     * index gives a ClassCastException or puts the wrong view in a field.
     */
    public ActivityWeijuCallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[13]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[16]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            );
        // Each bound view's tag is reset to null once the view sits in its field.
        this.bottom.setTag(null);
        this.btnHandsfree.setTag(null);
        this.btnUnlock.setTag(null);
        this.btnVideo.setTag(null);
        this.capture.setTag(null);
        this.fullCntLay.setTag(null);
        this.handsfree.setTag(null);
        this.imgHandsfree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mute.setTag(null);
        this.quitActivity.setTag(null);
        this.quitFullScreen.setTag(null);
        this.video.setTag(null);
        // setRootTag ties this binding to root so a later lookup on that view finds it;
        // invalidateAll comes after every field is assigned because the pass it schedules reads
        // them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with only the invalidate-all bit 0x10, which lies inside every mask
        // tested in executeBindings (0x15, 0x14, 0x16, 0x1c), so every section runs again.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones starting value, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the model, is accepted; any other id changes nothing and returns
        // false so the caller knows it was not taken. A value of another type fails the cast with
        // a ClassCastException.
        boolean variableSet = true;
        // 1: variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuCallXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.weiju.xmlmodel.WeijuCallXmlModel Xmlmodel) {
        // updateRegistration comes first, so the binding stops observing the previous model and
        // observes the new one under slot 2. Bit 0x4 is then set, and every section mask includes
        // it. notifyPropertyChanged(1) reports that variable 1 changed. A null model is allowed:
        // the next pass clears the listeners and the drawables and shows the non-full-screen
        // views.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local slot fires: slot 0 is the video
        // drawable, 1 the full-screen flag, 2 the model and 3 the handsfree drawable. Returning
        // true tells the caller a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onVideoImgChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onFullScrenModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuCallXmlModel) object, fieldId);
            case 3 :
                return onHandsfreeImgChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    public final boolean onVideoImgChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> VideoImg, int fieldId) {
        // Only a whole-object change sets bit 0x1. With that bit alone, only the 0x15 mask
        // matches, so just the btnVideo background is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullScrenModeChanged(android.databinding.ObservableBoolean FullScrenMode, int fieldId) {
        // Bit 0x2 alone matches only the 0x16 mask, so a full-screen toggle rereads the flag and
        // resets the three visibilities but leaves listeners and drawables alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.weiju.xmlmodel.WeijuCallXmlModel Xmlmodel, int fieldId) {
        // Bit 0x4 matches every section mask, so a whole-model change rereads everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHandsfreeImgChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> HandsfreeImg, int fieldId) {
        // Bit 0x8 alone matches only the 0x1c mask, which refreshes the btnHandsfree background.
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
        // Copy and clear the flags under the lock, then work from the copy. A change that arrives
        // during the pass sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlModelFullScrenModeGet = false;
        android.graphics.drawable.Drawable xmlModelHandsfreeImgGet = null;
        com.it2.solmeno.module.control.weiju.xmlmodel.WeijuCallXmlModel xmlModel = mXmlmodel;
        int xmlModelFullScrenModeViewVISIBLEXmlModelFullScrenModeViewGONE = 0;
        android.graphics.drawable.Drawable xmlModelVideoImgGet = null;
        android.view.View.OnClickListener xmlModelHandsfreeClickMuteClick = null;
        android.view.View.OnClickListener xmlModelQuitFullScreenClick = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelVideoImg = null;
        int xmlModelFullScrenModeViewGONEXmlModelFullScrenModeViewVISIBLE = 0;
        android.databinding.ObservableBoolean xmlModelFullScrenMode = null;
        android.view.View.OnClickListener xmlModelPictureCapture = null;
        android.view.View.OnClickListener xmlModelFullScreenClick = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelHandsfreeImg = null;
        android.view.View.OnClickListener xmlModelHandsfreeClick = null;
        android.view.View.OnClickListener xmlModelCalloffClick = null;
        android.view.View.OnClickListener xmlModelUnLockClickMuteClick = null;
        android.view.View.OnClickListener xmlModelVideoClick = null;

        // 0x1f covers the four change bits plus invalidate-all; with none of them set there is
        // nothing to read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // read xmlModel.videoImg
                    xmlModelVideoImg = (xmlModel != null) ? xmlModel.getVideoImg() : null;
                    // Registration is redone on each read, so slot 0 follows the model's current
                    // video field. When the model or the field is null the slot watches nothing
                    // and the drawable stays null, which clears the background.
                    updateRegistration(0, xmlModelVideoImg);


                    if (xmlModelVideoImg != null) {
                        // read xmlModel.videoImg.get()
                        xmlModelVideoImgGet = xmlModelVideoImg.get();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {



                    // With a null model every listener stays null, and the setOnClickListener
                    // calls below then remove any earlier listeners.
                    if (xmlModel != null) {
                        // read xmlModel.unLockClick
                        xmlModelUnLockClickMuteClick = xmlModel.getUnLockClick();
                        // read xmlModel.quitFullScreenClick
                        xmlModelQuitFullScreenClick = xmlModel.getQuitFullScreenClick();
                        // read xmlModel.videoClick
                        xmlModelVideoClick = xmlModel.getVideoClick();
                        // read xmlModel.pictureCapture
                        xmlModelPictureCapture = xmlModel.getPictureCapture();
                        // read xmlModel.fullScreenClick
                        xmlModelFullScreenClick = xmlModel.getFullScreenClick();
                        // read xmlModel.handsfreeClick
                        xmlModelHandsfreeClick = xmlModel.getHandsfreeClick();
                        // read xmlModel.calloffClick
                        xmlModelCalloffClick = xmlModel.getCalloffClick();
                        // read xmlModel.muteClick
                        xmlModelHandsfreeClickMuteClick = xmlModel.getMuteClick();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    // A null model or a null flag leaves xmlModelFullScrenModeGet false, which
                    // counts as not full screen.
                    if (xmlModel != null) {
                        // read xmlModel.fullScrenMode
                        xmlModelFullScrenMode = xmlModel.isFullScrenMode();
                    }
                    updateRegistration(1, xmlModelFullScrenMode);


                    if (xmlModelFullScrenMode != null) {
                        // read xmlModel.fullScrenMode.get()
                        xmlModelFullScrenModeGet = xmlModelFullScrenMode.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(xmlModelFullScrenModeGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read xmlModel.fullScrenMode.get() ? true : false
                    xmlModelFullScrenModeViewVISIBLEXmlModelFullScrenModeViewGONE = ((xmlModelFullScrenModeGet) ? (true) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read xmlModel.fullScrenMode.get() ? false : true
                    xmlModelFullScrenModeViewGONEXmlModelFullScrenModeViewVISIBLE = ((xmlModelFullScrenModeGet) ? (false) : (true)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    // Any of bits 0x8, 0x4 or 0x10 rereads the handsfree drawable and points slot
                    // 3 at it.
                    if (xmlModel != null) {
                        // read xmlModel.handsfreeImg
                        xmlModelHandsfreeImg = xmlModel.getHandsfreeImg();
                    }
                    updateRegistration(3, xmlModelHandsfreeImg);


                    if (xmlModelHandsfreeImg != null) {
                        // read xmlModel.handsfreeImg.get()
                        xmlModelHandsfreeImgGet = xmlModelHandsfreeImg.get();
                    }
            }
        }
        // When fullScrenMode is true, fullCntLay gets VISIBLE while bottom and title get GONE.
        // When it is false, or the model or flag is null, it is the reverse, so only one of the
        // two areas shows.
        if ((dirtyFlags & 0x16L) != 0) {

            this.bottom.setVisibility(xmlModelFullScrenModeViewGONEXmlModelFullScrenModeViewVISIBLE);
            this.fullCntLay.setVisibility(xmlModelFullScrenModeViewVISIBLEXmlModelFullScrenModeViewGONE);
            this.title.setVisibility(xmlModelFullScrenModeViewGONEXmlModelFullScrenModeViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null drawable passes through to setBackground and clears btnHandsfree's
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnHandsfree, xmlModelHandsfreeImgGet);
        }
        // Several views share a listener. btnHandsfree and handsfree both get the model's mute
        // listener, and imgHandsfree and mute both get its handsfree listener. capture and
        // mboundView9 share picture capture, mboundView12 and quitActivity share call off, and
        // btnVideo and video share the video listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnHandsfree.setOnClickListener(xmlModelHandsfreeClickMuteClick);
            this.btnUnlock.setOnClickListener(xmlModelUnLockClickMuteClick);
            this.btnVideo.setOnClickListener(xmlModelVideoClick);
            this.capture.setOnClickListener(xmlModelPictureCapture);
            this.handsfree.setOnClickListener(xmlModelHandsfreeClickMuteClick);
            this.imgHandsfree.setOnClickListener(xmlModelHandsfreeClick);
            this.mboundView11.setOnClickListener(xmlModelFullScreenClick);
            this.mboundView12.setOnClickListener(xmlModelCalloffClick);
            this.mboundView9.setOnClickListener(xmlModelPictureCapture);
            this.mute.setOnClickListener(xmlModelHandsfreeClick);
            this.quitActivity.setOnClickListener(xmlModelCalloffClick);
            this.quitFullScreen.setOnClickListener(xmlModelQuitFullScreenClick);
            this.video.setOnClickListener(xmlModelVideoClick);
        }
        // Only bits 0x1, 0x4 or 0x10 reach this write, and it does not depend on the writes above.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnVideo, xmlModelVideoImgGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.videoImg
        flag 1 (0x2L): xmlmodel.fullScrenMode
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.handsfreeImg
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L), flag 7 (0x80L): xmlmodel.fullScrenMode.get() is false
        flag 6 (0x40L), flag 8 (0x100L): xmlmodel.fullScrenMode.get() is true
    flag mapping end*/
}
