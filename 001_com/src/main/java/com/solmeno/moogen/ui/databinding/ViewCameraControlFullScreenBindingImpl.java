/*
 * Keeps the full-screen camera control views in step with a CameraControlXmlModel. setXmlmodel and
 * the observables inside the model only mark bits in mDirtyFlags, and executeBindings later reads
 * those bits, pulls the current values from the model and pushes them onto the views. The model
 * sits in observer slot 1 and its eight nested observables in slots 0 and 2 to 8. onFieldChange
 * routes a change from slot N to a handler that sets bit 1<<N, while bit 0x200 means rebind
 * everything. Every read and write of mDirtyFlags is under the object's lock, so changes from any
 * thread are only recorded, and all view updates happen in executeBindings.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewCameraControlFullScreenBindingImpl extends ViewCameraControlFullScreenBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings is given no id-to-index table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RadioGroup mboundView10;
    /**
     * Index 8 of the bindings array; receives the recording time string as text and is GONE unless
     * recording is going.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView8;
    /**
     * Index 0, the root layout; its tag is cleared in the constructor before setRootTag links the
     * root to this binding.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Collects 14 views (indices 0 to 13) from the inflated root into an array and hands it to the
     * main constructor, which picks each view out by index.
     */
    public ViewCameraControlFullScreenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ViewCameraControlFullScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the observer slot count, one for each slot 0 to 8 that onFieldChange
        // handles, and casts each array entry to its field's type; a view of another type at an
        // index would throw ClassCastException here.
        super(bindingComponent, root, 9
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (com.it2.solmeno.views.Solmeno2RadioButton) bindings[11]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the bound views carry no
        // leftover layout tags.
        this.capture.setTag(null);
        this.centerPtm.setTag(null);
        this.hp.setTag(null);
        this.lp.setTag(null);
        this.lpL.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RadioGroup) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (com.it2.solmeno.views.Solmeno2TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.muteIco.setTag(null);
        this.pauseStartIv.setTag(null);
        this.quitFullScreen.setTag(null);
        this.record.setTag(null);
        this.resolutionIv.setTag(null);
        this.resolutionPanel.setTag(null);
        // Records this binding on the root view, only after every view field has been assigned.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x200, so the first executeBindings pass fills
        // every view from the model, even when the model is still null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200, dropping any narrower pending bits; no update is lost because
     * every top-level mask tested in executeBindings includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any recorded change, until executeBindings takes and
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1 and casts the value to CameraControlXmlModel, so a value of
     * another type throws ClassCastException; any other id leaves everything untouched and returns
     * false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) moves the slot-1 listener from the old model to the new one, or
     * removes it for null, so later whole-model changes arrive as onFieldChange case 1. Setting
     * 0x2 reruns every model-dependent block in executeBindings, since each of their masks
     * includes 0x2; that also re-registers the nested observables of the new model.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its property 1 changed, then schedules a pass
        // instead of updating views right away.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable in a registered slot changes; the slot number selects both the
     * cast and the handler. A true return means a dirty bit was set, and an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMuteChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel) object, fieldId);
            case 2 :
                return onVideoPlayingOkChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onVideoRecorderGoingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onVideoLevelChanged((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onPlayingPausedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onShowResolutionPanelChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onVoiceCallGoingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onVideoRecorderTimeStringChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here and sets bit 0x1; any other field id is ignored and
     * returns false. The handlers below follow the same pattern with their own bits: 0x2 model,
     * 0x4 playing ok, 0x8 recording, 0x10 level, 0x20 paused, 0x40 resolution panel, 0x80 voice
     * call and 0x100 time string.
     */
    public final boolean onMuteChanged(android.databinding.ObservableBoolean Xmlmodel$mute, int fieldId) {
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
    /**
     * Bit 0x2 is part of every block mask, so a whole-model change reruns all model-dependent
     * blocks, not just one view.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel Xmlmodel, int fieldId) {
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
    public final boolean onVideoPlayingOkChanged(android.databinding.ObservableBoolean Xmlmodel$isVideoPlayingOk, int fieldId) {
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
    public final boolean onVideoRecorderGoingChanged(android.databinding.ObservableBoolean Xmlmodel$isVideoRecorderGoing, int fieldId) {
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
    /**
     * Sets 0x10, so executeBindings recomputes which of the three level radio buttons is checked.
     */
    public final boolean onVideoLevelChanged(android.databinding.ObservableInt Xmlmodel$isVideoLevel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPlayingPausedChanged(android.databinding.ObservableBoolean Xmlmodel$isPlayingPaused, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onShowResolutionPanelChanged(android.databinding.ObservableBoolean Xmlmodel$isShowResolutionPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVoiceCallGoingChanged(android.databinding.ObservableBoolean Xmlmodel$isVoiceCallGoing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVideoRecorderTimeStringChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel$isVideoRecorderTimeString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every needed value from the model into locals under the
     * dirty masks, then applies them to the views under the same masks, so a view is only touched
     * when one of its inputs changed or everything was invalidated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable xmlmodelIsVoiceCallGoingCenterPtmAndroidDrawableCameraVoiceCallOffSelectorCenterPtmAndroidDrawableCameraVoiceCallOnSelector = null;
        java.lang.String xmlmodelVideoRecorderTimeStringGet = null;
        android.graphics.drawable.Drawable xmlmodelIsPlayingPausedPauseStartIvAndroidDrawableCameraPlayStartPauseStartIvAndroidDrawableCameraPlayPause = null;
        // Read once into a local so the whole pass uses a single model. With a null model every
        // local keeps its default: booleans false, level 0, and listeners, drawables and strings
        // null.
        com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelMuteGet = false;
        boolean xmlmodelVideoLevelInt1 = false;
        boolean xmlmodelVideoLevelInt0 = false;
        boolean xmlmodelVideoLevelInt2 = false;
        int xmlmodelVideoLevelGet = 0;
        boolean xmlmodelIsVideoRecorderGoingGet = false;
        boolean xmlmodelIsVideoPlayingOkGet = false;
        android.databinding.ObservableBoolean xmlmodelIsVoiceCallGoing = null;
        boolean xmlmodelIsVoiceCallGoingGet = false;
        android.view.View.OnClickListener xmlmodelMuteClick = null;
        android.databinding.ObservableBoolean xmlmodelIsShowResolutionPanel = null;
        boolean xmlmodelIsShowResolutionPanelGet = false;
        android.view.View.OnClickListener xmlmodelPictureCapture = null;
        android.view.View.OnClickListener xmlmodelQuitFullScreenClick = null;
        android.databinding.ObservableBoolean xmlmodelMute = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelIsVideoRecorderTimeString = null;
        android.view.View.OnClickListener xmlmodelVoiceCallOffClick = null;
        android.databinding.ObservableBoolean xmlmodelIsVideoRecorderGoing = null;
        android.databinding.ObservableInt xmlmodelVideoLevel = null;
        android.databinding.ObservableBoolean xmlmodelIsVideoPlayingOk = null;
        android.view.View.OnClickListener xmlmodelResulutionClick = null;
        android.graphics.drawable.Drawable xmlmodelMuteMuteIcoAndroidDrawableCameraVoiceOffFullSelectorMuteIcoAndroidDrawableCameraVoiceOnFullSelector = null;
        android.view.View.OnClickListener xmlmodelVideoRecorder = null;
        android.databinding.ObservableBoolean xmlmodelIsPlayingPaused = null;
        boolean xmlmodelIsPlayingPausedGet = false;
        android.graphics.drawable.Drawable xmlmodelIsVideoRecorderGoingRecordAndroidDrawableCameraRecorderFullSelectorRecordAndroidDrawableVideoRecordGoing = null;
        android.view.View.OnClickListener xmlmodelPauseStartClick = null;
        android.view.View.OnClickListener xmlmodelIsVoiceCallGoingCenterPtmClick = null;
        int xmlmodelIsShowResolutionPanelViewVISIBLEViewGONE = 0;
        int xmlmodelIsVideoRecorderGoingViewVISIBLEViewGONERecordTimeTextSetVisibilityXmlmodelIsVideoRecorderGoingViewVISIBLEViewGONE = 0;
        android.widget.RadioGroup.OnCheckedChangeListener xmlmodelOnCheckedChanged = null;
        android.view.View.OnClickListener xmlmodelVoiceCallClick = null;
        int xmlmodelIsVideoPlayingOkViewVISIBLEViewGONECaptureSetVisibilityXmlmodelIsVideoPlayingOkViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0x1 through 0x200, which are all the inputs; the higher bits set
        // inside this block only mark branch choices for this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x203 is invalidate, model or mute; every block below likewise combines 0x200,
            // 0x2 and its own observable's bit.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.mute
                        xmlmodelMute = xmlmodel.isMute();
                    }
                    // Re-registers slot 0 with the current mute observable on each run, so
                    // swapping models moves the listener and a null observable removes it.
                    updateRegistration(0, xmlmodelMute);


                // A null model or null observable leaves mute false, so muteIco gets the voice-on
                // drawable.
                if (xmlmodelMute != null) {
                    // read xmlmodel.mute.get()
                    xmlmodelMuteGet = xmlmodelMute.get();
                }
                    if((dirtyFlags & 0x203L) != 0) {
                        if(xmlmodelMuteGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read xmlmodel.mute.get() ? @drawable/camera_voice_off_full_selector : @drawable/camera_voice_on_full_selector
                    xmlmodelMuteMuteIcoAndroidDrawableCameraVoiceOffFullSelectorMuteIcoAndroidDrawableCameraVoiceOnFullSelector = getDrawableFromResource(this.muteIco, xmlmodelMuteGet ? R.drawable.camera_voice_off_full_selector : R.drawable.camera_voice_on_full_selector);
            }
            // Listeners are plain values rather than observables, so they are reread only on a
            // model change or full invalidation, and never on a nested-field change.
            if (((dirtyFlags & 0x202L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel::quitFullScreenClick
                        xmlmodelQuitFullScreenClick = xmlmodel.getQuitFullScreenClick();
                        // read xmlmodel::videoRecorder
                        xmlmodelVideoRecorder = xmlmodel.getVideoRecorder();
                        // read xmlmodel::resulutionClick
                        xmlmodelResulutionClick = xmlmodel.getResulutionClick();
                        // read xmlmodel::pauseStartClick
                        xmlmodelPauseStartClick = xmlmodel.getPauseStartClick();
                        // read xmlmodel::pictureCapture
                        xmlmodelPictureCapture = xmlmodel.getPictureCapture();
                        // read xmlmodel::muteClick
                        xmlmodelMuteClick = xmlmodel.getMuteClick();
                        // read xmlmodel::onCheckedChanged
                        xmlmodelOnCheckedChanged = xmlmodel.getOnCheckedChanged();
                    }


            }
            if ((dirtyFlags & 0x206L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.videoPlayingOk
                        xmlmodelIsVideoPlayingOk = xmlmodel.isVideoPlayingOk();
                    }
                    updateRegistration(2, xmlmodelIsVideoPlayingOk);


                if (xmlmodelIsVideoPlayingOk != null) {
                    // read xmlmodel.videoPlayingOk.get()
                    xmlmodelIsVideoPlayingOkGet = xmlmodelIsVideoPlayingOk.get();
                }
                    if((dirtyFlags & 0x206L) != 0) {
                        if(xmlmodelIsVideoPlayingOkGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read xmlmodel.videoPlayingOk.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsVideoPlayingOkViewVISIBLEViewGONECaptureSetVisibilityXmlmodelIsVideoPlayingOkViewVISIBLEViewGONE = ((xmlmodelIsVideoPlayingOkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.videoRecorderGoing
                        xmlmodelIsVideoRecorderGoing = xmlmodel.isVideoRecorderGoing();
                    }
                    updateRegistration(3, xmlmodelIsVideoRecorderGoing);


                if (xmlmodelIsVideoRecorderGoing != null) {
                    // read xmlmodel.videoRecorderGoing.get()
                    xmlmodelIsVideoRecorderGoingGet = xmlmodelIsVideoRecorderGoing.get();
                }
                    if((dirtyFlags & 0x20aL) != 0) {
                        if(xmlmodelIsVideoRecorderGoingGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read xmlmodel.videoRecorderGoing.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsVideoRecorderGoingViewVISIBLEViewGONERecordTimeTextSetVisibilityXmlmodelIsVideoRecorderGoingViewVISIBLEViewGONE = ((xmlmodelIsVideoRecorderGoingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read xmlmodel.videoRecorderGoing.get() ? @drawable/video_record_going : @drawable/camera_recorder_full_selector
                    xmlmodelIsVideoRecorderGoingRecordAndroidDrawableCameraRecorderFullSelectorRecordAndroidDrawableVideoRecordGoing = ((xmlmodelIsVideoRecorderGoingGet) ? (getDrawableFromResource(this.record, R.drawable.video_record_going)) : (getDrawableFromResource(this.record, R.drawable.camera_recorder_full_selector)));
            }
            // Turns the level into three flags, and exactly one can be true. Level 2 checks only
            // hp, 1 checks only lp and 0 checks only lpL, while any other value, say 3, leaves all
            // three unchecked.
            if (((dirtyFlags & 0x212L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel::videoLevel
                        xmlmodelVideoLevel = xmlmodel.getVideoLevel();
                    }
                    updateRegistration(4, xmlmodelVideoLevel);


                if (xmlmodelVideoLevel != null) {
                    // read xmlmodel.videoLevel.get()
                    xmlmodelVideoLevelGet = xmlmodelVideoLevel.get();
                }
                xmlmodelVideoLevelInt1 = xmlmodelVideoLevelGet == 1;
                xmlmodelVideoLevelInt0 = xmlmodelVideoLevelGet == 0;
                xmlmodelVideoLevelInt2 = xmlmodelVideoLevelGet == 2;
            }
            // Paused selects the play-start drawable and playing selects play-pause; a null
            // observable counts as not paused.
            if (((dirtyFlags & 0x222L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel::isPlayingPaused
                        xmlmodelIsPlayingPaused = xmlmodel.isPlayingPaused();
                    }
                    updateRegistration(5, xmlmodelIsPlayingPaused);


                if (xmlmodelIsPlayingPaused != null) {
                    // read xmlmodel.playingPaused.get()
                    xmlmodelIsPlayingPausedGet = xmlmodelIsPlayingPaused.get();
                }
                    if((dirtyFlags & 0x222L) != 0) {
                        if(xmlmodelIsPlayingPausedGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read xmlmodel.playingPaused.get() ? @drawable/camera_play_start : @drawable/camera_play_pause
                    xmlmodelIsPlayingPausedPauseStartIvAndroidDrawableCameraPlayStartPauseStartIvAndroidDrawableCameraPlayPause = ((xmlmodelIsPlayingPausedGet) ? (getDrawableFromResource(this.pauseStartIv, R.drawable.camera_play_start)) : (getDrawableFromResource(this.pauseStartIv, R.drawable.camera_play_pause)));
            }
            if (((dirtyFlags & 0x242L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel::showResolutionPanel
                        xmlmodelIsShowResolutionPanel = xmlmodel.getShowResolutionPanel();
                    }
                    updateRegistration(6, xmlmodelIsShowResolutionPanel);


                if (xmlmodelIsShowResolutionPanel != null) {
                    // read xmlmodel.showResolutionPanel.get()
                    xmlmodelIsShowResolutionPanelGet = xmlmodelIsShowResolutionPanel.get();
                }
                    if((dirtyFlags & 0x242L) != 0) {
                        if(xmlmodelIsShowResolutionPanelGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read xmlmodel.showResolutionPanel.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsShowResolutionPanelViewVISIBLEViewGONE = ((xmlmodelIsShowResolutionPanelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Besides choosing the drawable, this branch decides which click listener centerPtm
            // gets: true sets 0x8000 and false sets 0x4000, and those two bits drive the listener
            // reads just after this block.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.voiceCallGoing
                        xmlmodelIsVoiceCallGoing = xmlmodel.isVoiceCallGoing();
                    }
                    updateRegistration(7, xmlmodelIsVoiceCallGoing);


                if (xmlmodelIsVoiceCallGoing != null) {
                    // read xmlmodel.voiceCallGoing.get()
                    xmlmodelIsVoiceCallGoingGet = xmlmodelIsVoiceCallGoing.get();
                }
                    if((dirtyFlags & 0x282L) != 0) {
                        if(xmlmodelIsVoiceCallGoingGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read xmlmodel.voiceCallGoing.get() ? @drawable/camera_voice_call_off_selector : @drawable/camera_voice_call_on_selector
                    xmlmodelIsVoiceCallGoingCenterPtmAndroidDrawableCameraVoiceCallOffSelectorCenterPtmAndroidDrawableCameraVoiceCallOnSelector = getDrawableFromResource(this.centerPtm, xmlmodelIsVoiceCallGoingGet ? R.drawable.camera_voice_call_off_selector : R.drawable.camera_voice_call_on_selector);
            }
            // A null model, a null observable or a null value inside it leaves the time text null.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::videoRecorderTimeString
                        xmlmodelIsVideoRecorderTimeString = xmlmodel.getVideoRecorderTimeString();
                    }
                    updateRegistration(8, xmlmodelIsVideoRecorderTimeString);


                if (xmlmodelIsVideoRecorderTimeString != null) {
                    // read xmlmodel.videoRecorderTimeString.get()
                    xmlmodelVideoRecorderTimeStringGet = xmlmodelIsVideoRecorderTimeString.get();
                }
            }
        }
        // Reached only when the voice-call branch set 0x4000 in this pass, so just the listener
        // that will be used is read. For example, with a call going, 0x800 and 0x8000 are set,
        // this block is skipped, the next one reads voiceCallOffClick, and centerPtm gets that
        // listener.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel::voiceCallClick
                    xmlmodelVoiceCallClick = xmlmodel.getVoiceCallClick();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel::voiceCallOffClick
                    xmlmodelVoiceCallOffClick = xmlmodel.getVoiceCallOffClick();
                }
        }
        // Uses the same mask as the voice-call block, so a listener is chosen only in a pass where
        // the matching one was just read; otherwise centerPtm keeps its current listener.
        if ((dirtyFlags & 0x282L) != 0) {

                // read xmlmodel.voiceCallGoing.get() ? xmlmodel::voiceCallOffClick : xmlmodel::voiceCallClick
                xmlmodelIsVoiceCallGoingCenterPtmClick = ((xmlmodelIsVoiceCallGoingGet) ? (xmlmodelVoiceCallOffClick) : (xmlmodelVoiceCallClick));
        }

        // One flag drives six controls: when playing is not ok, capture, centerPtm, muteIco,
        // pauseStartIv, record and resolutionIv all become GONE. No other block in this method
        // sets visibility on these six views.
        if ((dirtyFlags & 0x206L) != 0) {

            this.capture.setVisibility(xmlmodelIsVideoPlayingOkViewVISIBLEViewGONECaptureSetVisibilityXmlmodelIsVideoPlayingOkViewVISIBLEViewGONE);
            this.centerPtm.setVisibility(xmlmodelIsVideoPlayingOkViewVISIBLEViewGONECaptureSetVisibilityXmlmodelIsVideoPlayingOkViewVISIBLEViewGONE);
            this.muteIco.setVisibility(xmlmodelIsVideoPlayingOkViewVISIBLEViewGONECaptureSetVisibilityXmlmodelIsVideoPlayingOkViewVISIBLEViewGONE);
            this.pauseStartIv.setVisibility(xmlmodelIsVideoPlayingOkViewVISIBLEViewGONECaptureSetVisibilityXmlmodelIsVideoPlayingOkViewVISIBLEViewGONE);
            this.record.setVisibility(xmlmodelIsVideoPlayingOkViewVISIBLEViewGONECaptureSetVisibilityXmlmodelIsVideoPlayingOkViewVISIBLEViewGONE);
            this.resolutionIv.setVisibility(xmlmodelIsVideoPlayingOkViewVISIBLEViewGONECaptureSetVisibilityXmlmodelIsVideoPlayingOkViewVISIBLEViewGONE);
        }
        // All seven listeners are rebound together only on a model change or invalidation; a null
        // listener, for example from a null model, clears the one previously set.
        if ((dirtyFlags & 0x202L) != 0) {

            this.capture.setOnClickListener(xmlmodelPictureCapture);
            this.mboundView10.setOnCheckedChangeListener(xmlmodelOnCheckedChanged);
            this.muteIco.setOnClickListener(xmlmodelMuteClick);
            this.pauseStartIv.setOnClickListener(xmlmodelPauseStartClick);
            this.quitFullScreen.setOnClickListener(xmlmodelQuitFullScreenClick);
            this.record.setOnClickListener(xmlmodelVideoRecorder);
            this.resolutionIv.setOnClickListener(xmlmodelResulutionClick);
        }
        // The background and the click listener of centerPtm come from the same voice-call value
        // and are applied in the same step.
        if ((dirtyFlags & 0x282L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.centerPtm, xmlmodelIsVoiceCallGoingCenterPtmAndroidDrawableCameraVoiceCallOffSelectorCenterPtmAndroidDrawableCameraVoiceCallOnSelector);
            this.centerPtm.setOnClickListener(xmlmodelIsVoiceCallGoingCenterPtmClick);
        }
        // Goes through CompoundButtonBindingAdapter, which calls setChecked only when the state
        // differs, so buttons whose state is unchanged fire no change callbacks.
        if ((dirtyFlags & 0x212L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hp, xmlmodelVideoLevelInt2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lp, xmlmodelVideoLevelInt1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lpL, xmlmodelVideoLevelInt0);
        }
        // Text and visibility of the time view use separate masks, so a new time string updates
        // only the text without recomputing visibility.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xmlmodelVideoRecorderTimeStringGet);
        }
        // While recording, the time text is VISIBLE and record shows video_record_going; otherwise
        // the text is GONE and record shows camera_recorder_full_selector.
        if ((dirtyFlags & 0x20aL) != 0) {

            this.mboundView8.setVisibility(xmlmodelIsVideoRecorderGoingViewVISIBLEViewGONERecordTimeTextSetVisibilityXmlmodelIsVideoRecorderGoingViewVISIBLEViewGONE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.record, xmlmodelIsVideoRecorderGoingRecordAndroidDrawableCameraRecorderFullSelectorRecordAndroidDrawableVideoRecordGoing);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.muteIco, xmlmodelMuteMuteIcoAndroidDrawableCameraVoiceOffFullSelectorMuteIcoAndroidDrawableCameraVoiceOnFullSelector);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.pauseStartIv, xmlmodelIsPlayingPausedPauseStartIvAndroidDrawableCameraPlayStartPauseStartIvAndroidDrawableCameraPlayPause);
        }
        // Only the panel's visibility is bound here; the level radio buttons get their checked
        // state from the level block.
        if ((dirtyFlags & 0x242L) != 0) {

            this.resolutionPanel.setVisibility(xmlmodelIsShowResolutionPanelViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
