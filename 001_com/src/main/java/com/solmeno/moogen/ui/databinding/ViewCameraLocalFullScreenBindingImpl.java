/*
 * Binds a full-screen local camera layout to a CameraCloudXmlModel. The constructor pulls the
 * layout's views out of the mapped bindings array into fields. setXmlmodel and the observable
 * change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes
 * a snapshot of those bits and clears them, reads just the model properties whose bits are set,
 * and pushes visibility, checked state, drawables, text and click listeners to the views.
 * Registration slots 0 to 7 tie each observable to one onFieldChange branch and one dirty bit, and
 * every access to mDirtyFlags holds this instance's lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewCameraLocalFullScreenBindingImpl extends ViewCameraLocalFullScreenBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by resource id instead of by binding tag, each with its slot
     * in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rulerbar goes to slot 15, the highest slot, which is why mapBindings is asked for 16
        // slots.
        sViewsWithIds.put(R.id.rulerbar, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RadioGroup mboundView10;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView8;

    public ViewCameraLocalFullScreenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 16-element array covering indices 0 to 15; the other
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ViewCameraLocalFullScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, 0 to 7, used by updateRegistration
        // and onFieldChange. The casts below must follow the superclass parameter order, so slot
        // numbers here are not sequential.
        super(bindingComponent, root, 8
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
            , (com.it2.solmeno.views.ruler.RulerBar) bindings[15]
            , (com.it2.solmeno.views.Solmeno2RadioButton) bindings[14]
            );
        // Clears the tag on each bound view that mapBindings used to locate it.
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
        this.xhp.setTag(null);
        // Attaches this binding to the root so the root view can later be resolved back to it.
        setRootTag(root);
        // Schedules the first full bind, because no dirty bits describe the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit. Every mask tested in executeBindings includes it
                // (0x103, 0x102, 0x106 and so on), so this single value makes every compute and
                // apply block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the catch-all bit, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares. Any other id returns false so the
        // caller knows the value was not taken.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel Xmlmodel) {
        // Moves registration slot 1 to the new model, which also detaches the listener from the
        // previous one; a null model leaves the slot empty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is part of every group mask, so a new model makes all property reads and
            // view updates run again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot the change came from. Each slot has its own
        // handler, and an unknown slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onMuteChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlModelChanged((com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel) object, fieldId);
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
                return onVideoRecorderTimeStringChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change id, is acted on. Returning true asks for a rebind.
     * Bit 0x1 reaches the 0x103 group, so only the mute icon background is recomputed.
     */
    public final boolean onMuteChanged(android.databinding.ObservableBoolean Mute, int fieldId) {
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
     * A whole-object change on the model sets the same bit as swapping the model, which re-reads
     * every property. Notifications for other fieldIds are ignored.
     */
    public final boolean onXmlModelChanged(com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel XmlModel, int fieldId) {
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

    /**
     * Bit 0x4 drives the 0x106 group, the visibility of six playback controls.
     */
    public final boolean onVideoPlayingOkChanged(android.databinding.ObservableBoolean VideoPlayingOk, int fieldId) {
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

    /**
     * Bit 0x8 drives the 0x10a group, which covers the time text visibility and the record
     * background.
     */
    public final boolean onVideoRecorderGoingChanged(android.databinding.ObservableBoolean VideoRecorderGoing, int fieldId) {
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
     * Bit 0x10 drives the 0x112 group, the checked state of the four level radio buttons.
     */
    public final boolean onVideoLevelChanged(android.databinding.ObservableInt VideoLevel, int fieldId) {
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

    /**
     * Bit 0x20 drives the 0x122 group, the pause/start drawable.
     */
    public final boolean onPlayingPausedChanged(android.databinding.ObservableBoolean PlayingPaused, int fieldId) {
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

    /**
     * Bit 0x40 drives the 0x142 group, the resolution panel visibility.
     */
    public final boolean onShowResolutionPanelChanged(android.databinding.ObservableBoolean ShowResolutionPanel, int fieldId) {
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

    /**
     * Bit 0x80 drives the 0x182 group, the recording time text.
     */
    public final boolean onVideoRecorderTimeStringChanged(android.databinding.ObservableField<String> VideoRecorderTimeString, int fieldId) {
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

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable xmlModelVideoRecorderGoingRecordAndroidDrawableVideoRecordGoingAndroidDrawableCameraRecorderFullSelector = null;
        int xmlModelVideoPlayingOkViewVISIBLEViewGONE = 0;
        boolean xmlModelPlayingPausedGet = false;
        android.graphics.drawable.Drawable xmlModelIsMuteCameraVoiceOffSelectorCameraVoiceOnSelector = null;
        boolean xmlModelVideoLevel1 = false;
        android.databinding.ObservableInt xmlModelVideoLevel = null;
        int xmlModelVideoLevelGet = 0;
        boolean xmlModelVideoLevel0 = false;
        android.graphics.drawable.Drawable xmlModelPlayingPausedCameraPlayStartResourceCameraPlayPausePlayingPausedDraCameraPlayStartDrawableCameraPlayPause = null;
        android.databinding.ObservableBoolean xmlModelShowResolutionPanel = null;
        android.databinding.ObservableBoolean xmlModelVideoPlayingOk = null;
        android.databinding.ObservableField<String> xmlModelVideoRecorderTimeString = null;
        android.databinding.ObservableBoolean xmlModelIsMute = null;
        boolean xmlModelIsMuteGet = false;
        com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel xmlModel = mXmlmodel;
        boolean xmlModelVideoLevel2 = false;
        java.lang.String xmlModelVideoRecorderTimeStringGet = null;
        boolean xmlModelVideoLevel3 = false;
        android.view.View.OnClickListener xmlModelResulutionClick = null;
        int xmlModelShowResolutionPanelViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlModelVideoRecorderGoing = null;
        boolean xmlModelVideoRecorderGoingGet = false;
        android.view.View.OnClickListener xmlModelPauseStartClick = null;
        int xmlModelVideoRecorderGoingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlModelPlayingPaused = null;
        android.view.View.OnClickListener xmlModelMuteClick = null;
        android.view.View.OnClickListener xmlModelVideoRecorder = null;
        boolean xmlModelVideoPlayingOkGet = false;
        android.view.View.OnClickListener xmlModelPictureCapture = null;
        android.view.View.OnClickListener xmlModelQuitFullScreenClick = null;
        boolean xmlModelShowResolutionPanelGet = false;
        android.widget.RadioGroup.OnCheckedChangeListener xmlModelOnCheckedChanged = null;

        // 0x1ff covers all nine tracked bits. Each local keeps its default (null, false or 0)
        // unless its group runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x103 means the mute observable, the model, or the catch-all bit. For example,
                // toggling mute sets only 0x1, so only this block and the muteIco background
                // update run.
                if ((dirtyFlags & 0x103L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.mute
                        xmlModelIsMute = xmlModel.isMute();
                    }
                    // Registering even a null value drops the listener on any earlier mute
                    // observable. A null model therefore leaves the value false and shows the
                    // voice-on drawable.
                    updateRegistration(0, xmlModelIsMute);
                    if (xmlModelIsMute != null) {
                        // read xmlModel.mute.get()
                        xmlModelIsMuteGet = xmlModelIsMute.get();
                    }
                    // The branch bits 0x40000 and 0x20000 lie above 0x1ff and are written only to
                    // the local copy, never back to mDirtyFlags.
                    if ((dirtyFlags & 0x103L) != 0) {
                        if (xmlModelIsMuteGet) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    // read xmlModel.mute.get() ? @drawable/camera_voice_off_selector : @drawable/camera_voice_on_selector
                    xmlModelIsMuteCameraVoiceOffSelectorCameraVoiceOnSelector = android.databinding.ViewDataBinding.getDrawableFromResource(muteIco, ((xmlModelIsMuteGet) ? (R.drawable.camera_voice_off_selector) : (R.drawable.camera_voice_on_selector)));
                }
                // The listeners are plain getters, not observables, so they depend only on the
                // model bit and get no registration. A null model yields null listeners, which
                // clears them on the views.
                if ((dirtyFlags & 0x102L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.quitFullScreenClick
                        xmlModelQuitFullScreenClick = xmlModel.getQuitFullScreenClick();
                        // read xmlModel.videoRecorder
                        xmlModelVideoRecorder = xmlModel.getVideoRecorder();
                        // read xmlModel.resulutionClick
                        xmlModelResulutionClick = xmlModel.getResulutionClick();
                        // read xmlModel.pauseStartClick
                        xmlModelPauseStartClick = xmlModel.getPauseStartClick();
                        // read xmlModel.pictureCapture
                        xmlModelPictureCapture = xmlModel.getPictureCapture();
                        // read xmlModel.muteClick
                        xmlModelMuteClick = xmlModel.getMuteClick();
                        // read xmlModel.onCheckedChanged
                        xmlModelOnCheckedChanged = xmlModel.getOnCheckedChanged();
                    }
                }
                // Visible only when videoPlayingOk reads true. A null model or a null field gives
                // GONE.
                if ((dirtyFlags & 0x106L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.videoPlayingOk
                        xmlModelVideoPlayingOk = xmlModel.isVideoPlayingOk();
                    }
                    updateRegistration(2, xmlModelVideoPlayingOk);
                    if (xmlModelVideoPlayingOk != null) {
                        // read xmlModel.videoPlayingOk.get()
                        xmlModelVideoPlayingOkGet = xmlModelVideoPlayingOk.get();
                    }
                    if ((dirtyFlags & 0x106L) != 0) {
                        if (xmlModelVideoPlayingOkGet) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // read xmlModel.videoPlayingOk.get() ? View.VISIBLE : View.GONE
                    xmlModelVideoPlayingOkViewVISIBLEViewGONE = ((xmlModelVideoPlayingOkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // One boolean sets two results: VISIBLE plus video_record_going when true, and
                // GONE plus camera_recorder_full_selector otherwise.
                if ((dirtyFlags & 0x10aL) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.videoRecorderGoing
                        xmlModelVideoRecorderGoing = xmlModel.isVideoRecorderGoing();
                    }
                    updateRegistration(3, xmlModelVideoRecorderGoing);
                    if (xmlModelVideoRecorderGoing != null) {
                        // read xmlModel.videoRecorderGoing.get()
                        xmlModelVideoRecorderGoingGet = xmlModelVideoRecorderGoing.get();
                    }
                    if ((dirtyFlags & 0x10aL) != 0) {
                        if (xmlModelVideoRecorderGoingGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                        }
                    }
                        // read xmlModel.videoRecorderGoing.get() ? View.VISIBLE : View.GONE
                        xmlModelVideoRecorderGoingViewVISIBLEViewGONE = ((xmlModelVideoRecorderGoingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read xmlModel.videoRecorderGoing.get() ? @drawable/video_record_going : @drawable/camera_recorder_full_selector
                        xmlModelVideoRecorderGoingRecordAndroidDrawableVideoRecordGoingAndroidDrawableCameraRecorderFullSelector = android.databinding.ViewDataBinding.getDrawableFromResource(record, ((xmlModelVideoRecorderGoingGet) ? (R.drawable.video_record_going) : (R.drawable.camera_recorder_full_selector)));
                }
                // Each radio button is checked when the level equals its value. For example, level
                // 2 checks hp and unchecks lp, lpL and xhp. A level outside 0 to 3, or a null
                // source, which reads as 0, gives the matching result for 0 or leaves all four
                // unchecked.
                if ((dirtyFlags & 0x112L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.videoLevel
                        xmlModelVideoLevel = xmlModel.getVideoLevel();
                    }
                    updateRegistration(4, xmlModelVideoLevel);
                    if (xmlModelVideoLevel != null) {
                        // read xmlModel.videoLevel.get()
                        xmlModelVideoLevelGet = xmlModelVideoLevel.get();
                    }
                        // read xmlModel.videoLevel.get() == 1
                        xmlModelVideoLevel1 = (xmlModelVideoLevelGet) == (1);
                        // read xmlModel.videoLevel.get() == 0
                        xmlModelVideoLevel0 = (xmlModelVideoLevelGet) == (0);
                        // read xmlModel.videoLevel.get() == 3
                        xmlModelVideoLevel3 = (xmlModelVideoLevelGet) == (3);
                        // read xmlModel.videoLevel.get() == 2
                        xmlModelVideoLevel2 = (xmlModelVideoLevelGet) == (2);
                }
                // True selects camera_play_start and false selects camera_play_pause. A missing
                // model reads as false.
                if ((dirtyFlags & 0x122L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.playingPaused
                        xmlModelPlayingPaused = xmlModel.isPlayingPaused();
                    }
                    updateRegistration(5, xmlModelPlayingPaused);
                    if (xmlModelPlayingPaused != null) {
                        // read xmlModel.playingPaused.get()
                        xmlModelPlayingPausedGet = xmlModelPlayingPaused.get();
                    }
                    if ((dirtyFlags & 0x122L) != 0) {
                        if (xmlModelPlayingPausedGet) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                        // read xmlModel.playingPaused.get() ? @drawable/camera_play_start : @drawable/camera_play_pause
                        xmlModelPlayingPausedCameraPlayStartResourceCameraPlayPausePlayingPausedDraCameraPlayStartDrawableCameraPlayPause = android.databinding.ViewDataBinding.getDrawableFromResource(pauseStartIv, ((xmlModelPlayingPausedGet) ? (R.drawable.camera_play_start) : (R.drawable.camera_play_pause)));
                }
                // The panel is VISIBLE only when showResolutionPanel reads true.
                if ((dirtyFlags & 0x142L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.showResolutionPanel
                        xmlModelShowResolutionPanel = xmlModel.getShowResolutionPanel();
                    }
                    updateRegistration(6, xmlModelShowResolutionPanel);
                    if (xmlModelShowResolutionPanel != null) {
                        // read xmlModel.showResolutionPanel.get()
                        xmlModelShowResolutionPanelGet = xmlModelShowResolutionPanel.get();
                    }
                    if ((dirtyFlags & 0x142L) != 0) {
                        if (xmlModelShowResolutionPanelGet) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                        // read xmlModel.showResolutionPanel.get() ? View.VISIBLE : View.GONE
                        xmlModelShowResolutionPanelViewVISIBLEViewGONE = ((xmlModelShowResolutionPanelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null model or a null field leaves the text null, which is passed on to the
                // view as null.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.videoRecorderTimeString
                        xmlModelVideoRecorderTimeString = xmlModel.getVideoRecorderTimeString();
                    }
                    updateRegistration(7, xmlModelVideoRecorderTimeString);
                    if (xmlModelVideoRecorderTimeString != null) {
                        // read xmlModel.videoRecorderTimeString.get()
                        xmlModelVideoRecorderTimeStringGet = xmlModelVideoRecorderTimeString.get();
                    }
                }
        }
        // Each apply block tests the same mask as its compute block. Views therefore receive only
        // values computed in this pass and are never overwritten with defaults from a group that
        // did not run.
        if ((dirtyFlags & 0x106L) != 0) {

            this.capture.setVisibility(xmlModelVideoPlayingOkViewVISIBLEViewGONE);
            this.centerPtm.setVisibility(xmlModelVideoPlayingOkViewVISIBLEViewGONE);
            this.muteIco.setVisibility(xmlModelVideoPlayingOkViewVISIBLEViewGONE);
            this.pauseStartIv.setVisibility(xmlModelVideoPlayingOkViewVISIBLEViewGONE);
            this.record.setVisibility(xmlModelVideoPlayingOkViewVISIBLEViewGONE);
            this.resolutionIv.setVisibility(xmlModelVideoPlayingOkViewVISIBLEViewGONE);
        }
        // Runs only on a model change or a full invalidation, since the listeners come from plain
        // getters.
        if ((dirtyFlags & 0x102L) != 0) {

            this.capture.setOnClickListener(xmlModelPictureCapture);
            this.mboundView10.setOnCheckedChangeListener(xmlModelOnCheckedChanged);
            this.muteIco.setOnClickListener(xmlModelMuteClick);
            this.pauseStartIv.setOnClickListener(xmlModelPauseStartClick);
            this.quitFullScreen.setOnClickListener(xmlModelQuitFullScreenClick);
            this.record.setOnClickListener(xmlModelVideoRecorder);
            this.resolutionIv.setOnClickListener(xmlModelResulutionClick);
        }
        // Exactly one of the four buttons, or none, gets true, following the equality checks
        // above.
        if ((dirtyFlags & 0x112L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hp, xmlModelVideoLevel2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lp, xmlModelVideoLevel1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lpL, xmlModelVideoLevel0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.xhp, xmlModelVideoLevel3);
        }
        // Sets the recording time text from the snapshot read above.
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xmlModelVideoRecorderTimeStringGet);
        }
        // Keeps the time text visibility and the record button drawable in step with the same
        // recording flag.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView8.setVisibility(xmlModelVideoRecorderGoingViewVISIBLEViewGONE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.record, xmlModelVideoRecorderGoingRecordAndroidDrawableVideoRecordGoingAndroidDrawableCameraRecorderFullSelector);
        }
        // Swaps the mute icon background between the voice-off and voice-on selectors.
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.muteIco, xmlModelIsMuteCameraVoiceOffSelectorCameraVoiceOnSelector);
        }
        // Swaps the pause/start icon background according to the paused flag.
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.pauseStartIv, xmlModelPlayingPausedCameraPlayStartResourceCameraPlayPausePlayingPausedDraCameraPlayStartDrawableCameraPlayPause);
        }
        // Shows or hides the resolution choices panel.
        if ((dirtyFlags & 0x142L) != 0) {

            this.resolutionPanel.setVisibility(xmlModelShowResolutionPanelViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.mute
        flag 1 (0x2L): xmlModel
        flag 2 (0x4L): xmlModel.videoPlayingOk
        flag 3 (0x8L): xmlModel.videoRecorderGoing
        flag 4 (0x10L): xmlModel.videoLevel
        flag 5 (0x20L): xmlModel.playingPaused
        flag 6 (0x40L): xmlModel.showResolutionPanel
        flag 7 (0x80L): xmlModel.videoRecorderTimeString
        flag 8 (0x100L): null
    flag mapping end*/
}
