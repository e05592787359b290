/*
 * Binds a CameraCloudXmlModel to the camera-cloud bottom bar views: the constructor finds the
 * views, setXmlmodel stores and registers the model, and executeBindings writes text, drawables,
 * visibility, enabled state and click listeners onto them. The model sits in listener slot 2, and
 * seven of its observables sit in slots 0, 1 and 3 to 7. A change in slot N sets dirty bit 1<<N
 * through onFieldChange, and executeBindings later consumes those bits. The change callbacks and
 * the binding pass share mDirtyFlags, which is only touched under the instance lock. Each view
 * update runs only when its own bit, the model bit 0x4 or the full-rebind bit 0x100 is set.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * Declares the five views the base constructor does not receive; the remaining views are reached
 * through inherited fields such as capture, date, dateLeft, dateRight, playbtn and recordbtn.
 */
public class ViewCameraCloudBottomBindingImpl extends ViewCameraCloudBottomBinding {

    /**
     * Null means no included layouts are handed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression; the
     * static block fills it before any constructor can use it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // bits 0x1-0x80 mark changed observed fields, 0x100 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final Solmeno2ImageView muteIco;
    @NonNull
    public final Button calendarBtn;
    @NonNull
    public final Solmeno2ImageView quitFullScreen;
    @NonNull
    public final Solmeno2TextView recordTimeText;

    static {
        // Slots 11 to 14 sit after the tagged views in slots 0 to 10, which is why mapBindings is
        // asked for 15 slots.
        sViewsWithIds.put(R.id.controlLayout, 11);
        sViewsWithIds.put(R.id.date_rly, 12);
        sViewsWithIds.put(R.id.rulerbar, 13);
        sViewsWithIds.put(R.id.lly, 14);
    }

    public ViewCameraCloudBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 15 views into one array, tagged views by their tag and the others by id
        // through sViewsWithIds, then hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ViewCameraCloudBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count and must cover every slot number passed to
        // updateRegistration (0 to 7 here); views reach the base by array index, so each index
        // must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 8
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            , (com.it2.solmeno.views.ruler.RulerBar) bindings[13]
            );
        // Clears each view's tag after mapBindings has read it.
        this.capture.setTag(null);
        this.date.setTag(null);
        this.dateLeft.setTag(null);
        this.dateRight.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.muteIco = (com.it2.solmeno.views.Solmeno2ImageView) bindings[1];
        this.muteIco.setTag(null);
        this.calendarBtn = (android.widget.Button) bindings[10];
        this.calendarBtn.setTag(null);
        this.quitFullScreen = (com.it2.solmeno.views.Solmeno2ImageView) bindings[2];
        this.quitFullScreen.setTag(null);
        this.recordTimeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[9];
        this.recordTimeText.setTag(null);
        this.playbtn.setTag(null);
        this.recordbtn.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then sets the
        // full-rebind bit so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: pending per-field bits can be dropped because 0x100 already
        // enables every block.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-rebind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and leaves the model
        // alone, and a non-null value of another type throws ClassCastException at the cast.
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
        // Moves listener slot 2 from the old model to the new one, so later whole-model
        // notifications reach onXmlmodelChanged.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is part of every block mask, so a new model makes the next pass re-read each
            // observable and re-register slots 0 to 7.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 1, the same id setVariable accepts, then schedules a binding pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so case N must match the
        // slot used for that observable in executeBindings; an unknown slot falls through to false
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onDateAndTimeStringChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMuteChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel) object, fieldId);
            case 3 :
                return onVideoPlayingOkChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onPlayingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onVideoRecorderGoingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onNextBtnValidChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onVideoRecorderTimeStringChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its slot's bit only for field id 0; returning true lets the
     * base class request a rebind, while false leaves the views untouched.
     */
    public final boolean onDateAndTimeStringChanged(android.databinding.ObservableField<java.lang.String> XmlmodelDateAndTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMuteChanged(android.databinding.ObservableBoolean XmlmodelMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x4 as setXmlmodel, so a whole-model change refreshes every view, the
     * click listeners included.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingOkChanged(android.databinding.ObservableBoolean XmlmodelVideoPlayingOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the play-button block (mask 0x114).
     */
    public final boolean onPlayingChanged(android.databinding.ObservableBoolean XmlmodelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoRecorderGoingChanged(android.databinding.ObservableBoolean XmlmodelVideoRecorderGoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNextBtnValidChanged(android.databinding.ObservableBoolean XmlmodelNextBtnValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only the record-time text block (mask 0x184).
     */
    public final boolean onVideoRecorderTimeStringChanged(android.databinding.ObservableField<java.lang.String> XmlmodelVideoRecorderTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a change that lands during this pass sets fresh bits
        // and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null: false
        // for flags, and null for text and listeners.
        boolean videoPlayingOkGetValue = false;
        android.graphics.drawable.Drawable xmlmodelMuteBoolValueDrawableCameraVoiceOffSelectorXmlmodelMuteBoolValueDrawableCameraVoiceOnSelector = null;
        android.graphics.drawable.Drawable xmlmodelNextBtnValidBooleanGetValueDrawableCameraRightArrowSelectorXmlmodelNextBtnValidBooleanGetValueDrawableIcCameraRightArrowGray = null;
        boolean playingGetValue = false;
        java.lang.String recordTimeText = null;
        boolean xmlmodelNextBtnValidBooleanGetValue = false;
        // Read once, so the whole pass works against one model reference.
        com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelDateAndTimeString = null;
        boolean videoRecorderGoingGetValue = false;
        android.databinding.ObservableBoolean xmlmodelVideoPlayingOk = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelVideoRecorderTimeString = null;
        android.databinding.ObservableBoolean xmlmodelNextBtnValid = null;
        android.view.View.OnClickListener xmlmodelPlayPauseClickCallback = null;
        android.view.View.OnClickListener xmlmodelCalendarClickCallback = null;
        android.view.View.OnClickListener xmlmodelFullScreenClickCallback = null;
        android.view.View.OnClickListener xmlmodelVideoRecorderCallback = null;
        int videoRecorderGoingViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable xmlmodelPlayingBooleanGetValueDrawableIcCameraCloudPauseXmlmodelPlayingBooleanGetValueDrawableIcCameraCloudPlay = null;
        int videoPlayingOkViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable weijuVideoDrawableIcWeijuVideoP = null;
        android.databinding.ObservableBoolean xmlmodelMute = null;
        boolean xmlmodelMuteBooleanGetValue = false;
        android.view.View.OnClickListener xmlmodelLastDateClick = null;
        android.view.View.OnClickListener xmlmodelPictureCaptureCallback = null;
        android.databinding.ObservableBoolean xmlmodelIsPlaying = null;
        android.view.View.OnClickListener xmlmodelMuteClickCallback = null;
        android.view.View.OnClickListener xmlmodelNextDateClick = null;
        android.databinding.ObservableBoolean xmlmodelVideoRecorderGoing = null;
        java.lang.String dateAndTimeStringXmlmodelDateAndTimeStringGet = null;

        // 0x1ff is the union of all nine bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: dateAndTimeString changes, giving dirty 0x1; 0x1 & 0x105 is non-zero, so
            // this block runs, while 0x1 & 0x106 is 0 and the mute block is skipped.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.dateAndTimeString
                        xmlmodelDateAndTimeString = xmlmodel.getDateAndTimeString();
                    }
                // Re-registering slot 0 on every pass keeps the listener on whichever
                // ObservableField the current model returns, or clears it when that is null.
                updateRegistration(0, xmlmodelDateAndTimeString);


                if (xmlmodelDateAndTimeString != null) {
                    // read xmlmodel.dateAndTimeString.get()
                    dateAndTimeStringXmlmodelDateAndTimeStringGet = xmlmodelDateAndTimeString.get();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.mute
                        xmlmodelMute = xmlmodel.isMute();
                    }
                updateRegistration(1, xmlmodelMute);


                // With a null model or observable, the flag stays false, so muteIco gets
                // camera_voice_on_selector.
                if (xmlmodelMute != null) {
                    // read xmlmodel.mute.get()
                    xmlmodelMuteBooleanGetValue = xmlmodelMute.get();
                }
                if ((dirtyFlags & 0x106L) != 0) {
                    if(xmlmodelMuteBooleanGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read xmlmodel.mute.get() ? @drawable/camera_voice_off_selector : @drawable/camera_voice_on_selector
                xmlmodelMuteBoolValueDrawableCameraVoiceOffSelectorXmlmodelMuteBoolValueDrawableCameraVoiceOnSelector = xmlmodelMuteBooleanGetValue ? ViewDataBinding.getDrawableFromResource(muteIco, R.drawable.camera_voice_off_selector) : ViewDataBinding.getDrawableFromResource(muteIco, R.drawable.camera_voice_on_selector);
            }
            // The callbacks are plain getters with no listener slot, so only a new model, a
            // whole-model change (bit 0x4) or a full rebind refreshes them.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.lastDateClick
                        xmlmodelLastDateClick = xmlmodel.getLastDateClick();
                        // read xmlmodel.nextDateClick
                        xmlmodelNextDateClick = xmlmodel.getNextDateClick();
                        // read xmlmodel.pictureCapture
                        xmlmodelPictureCaptureCallback = xmlmodel.getPictureCapture();
                        // read xmlmodel.calendarClick
                        xmlmodelCalendarClickCallback = xmlmodel.getCalendarClick();
                        // read xmlmodel.muteClick
                        xmlmodelMuteClickCallback = xmlmodel.getMuteClick();
                        // read xmlmodel.videoRecorder
                        xmlmodelVideoRecorderCallback = xmlmodel.getVideoRecorder();
                        // read xmlmodel.playPauseClick
                        xmlmodelPlayPauseClickCallback = xmlmodel.getPlayPauseClick();
                        // read xmlmodel.fullScreenClick
                        xmlmodelFullScreenClickCallback = xmlmodel.getFullScreenClick();
                    }
            }
            // Keyed on bit 0x8, but the one flag feeds three views: the enabled state of capture
            // and muteIco, and recordbtn visibility.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.videoPlayingOk
                        xmlmodelVideoPlayingOk = xmlmodel.isVideoPlayingOk();
                    }
                updateRegistration(3, xmlmodelVideoPlayingOk);


                // Stays false when absent, which hides recordbtn and passes false for capture and
                // muteIco.
                if (xmlmodelVideoPlayingOk != null) {
                    // read xmlmodel.videoPlayingOk.get()
                    videoPlayingOkGetValue = xmlmodelVideoPlayingOk.get();
                }
                if ((dirtyFlags & 0x10cL) != 0) {
                    if(videoPlayingOkGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read xmlmodel.videoPlayingOk.get() ? View.VISIBLE : View.GONE
                videoPlayingOkViewVISIBLEViewGONE = ((videoPlayingOkGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // True selects the pause drawable for playbtn, and false, including a null model,
            // selects the play drawable.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isPlaying
                        xmlmodelIsPlaying = xmlmodel.isPlaying();
                    }
                updateRegistration(4, xmlmodelIsPlaying);


                if (xmlmodelIsPlaying != null) {
                    // read xmlmodel.isPlaying.get()
                    playingGetValue = xmlmodelIsPlaying.get();
                }
                if ((dirtyFlags & 0x114L) != 0) {
                    if(playingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read xmlmodel.isPlaying.get() ? @drawable/ic_camera_cloud_pause : @drawable/ic_camera_cloud_play
                xmlmodelPlayingBooleanGetValueDrawableIcCameraCloudPauseXmlmodelPlayingBooleanGetValueDrawableIcCameraCloudPlay = ((playingGetValue) ? (ViewDataBinding.getDrawableFromResource(playbtn, R.drawable.ic_camera_cloud_pause)) : (ViewDataBinding.getDrawableFromResource(playbtn, R.drawable.ic_camera_cloud_play)));
            }
            // The flag drives only recordTimeText visibility: VISIBLE when true, GONE when false
            // or absent.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.videoRecorderGoing
                        xmlmodelVideoRecorderGoing = xmlmodel.isVideoRecorderGoing();
                    }
                updateRegistration(5, xmlmodelVideoRecorderGoing);


                if (xmlmodelVideoRecorderGoing != null) {
                    // read xmlmodel.videoRecorderGoing.get()
                    videoRecorderGoingGetValue = xmlmodelVideoRecorderGoing.get();
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    if(videoRecorderGoingGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read xmlmodel.videoRecorderGoing.get() ? View.VISIBLE : View.GONE
                videoRecorderGoingViewVISIBLEViewGONE = ((videoRecorderGoingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A fixed drawable that does not depend on the flag; it is fetched again whenever
                // bit 0x20, 0x4 or 0x100 is set.
                weijuVideoDrawableIcWeijuVideoP = ViewDataBinding.getDrawableFromResource(recordbtn, R.drawable.ic_weiju_video_p);
            }
            // True gives dateRight the active arrow selector; false or a null model gives the gray
            // arrow.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.nextBtnValid
                        xmlmodelNextBtnValid = xmlmodel.isNextBtnValid();
                    }
                updateRegistration(6, xmlmodelNextBtnValid);


                if (xmlmodelNextBtnValid != null) {
                    // read xmlmodel.nextBtnValid.get()
                    xmlmodelNextBtnValidBooleanGetValue = xmlmodelNextBtnValid.get();
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if(xmlmodelNextBtnValidBooleanGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read xmlmodel.nextBtnValid.get() ? @drawable/ic_camera_right_arrow_selector : @drawable/ic_camera_right_arrow_gray
                xmlmodelNextBtnValidBooleanGetValueDrawableCameraRightArrowSelectorXmlmodelNextBtnValidBooleanGetValueDrawableIcCameraRightArrowGray = xmlmodelNextBtnValidBooleanGetValue ? ViewDataBinding.getDrawableFromResource(dateRight, R.drawable.ic_camera_right_arrow_selector) : ViewDataBinding.getDrawableFromResource(dateRight, R.drawable.ic_camera_right_arrow_gray);
            }
            // A null model or observable leaves the text null, and the null is passed to setText
            // below.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.videoRecorderTimeString
                        xmlmodelVideoRecorderTimeString = xmlmodel.getVideoRecorderTimeString();
                    }
                updateRegistration(7, xmlmodelVideoRecorderTimeString);


                if (xmlmodelVideoRecorderTimeString != null) {
                    // read xmlmodel.videoRecorderTimeString.get()
                    recordTimeText = xmlmodelVideoRecorderTimeString.get();
                }
            }
        }
        // All writes come after all reads; the calendar callback goes to both date and
        // calendarBtn, so either view runs the same listener.
        if ((dirtyFlags & 0x104L) != 0) {

            this.capture.setOnClickListener(xmlmodelPictureCaptureCallback);
            this.date.setOnClickListener(xmlmodelCalendarClickCallback);
            this.dateLeft.setOnClickListener(xmlmodelLastDateClick);
            this.dateRight.setOnClickListener(xmlmodelNextDateClick);
            this.muteIco.setOnClickListener(xmlmodelMuteClickCallback);
            this.calendarBtn.setOnClickListener(xmlmodelCalendarClickCallback);
            this.quitFullScreen.setOnClickListener(xmlmodelFullScreenClickCallback);
            this.playbtn.setOnClickListener(xmlmodelPlayPauseClickCallback);
            this.recordbtn.setOnClickListener(xmlmodelVideoRecorderCallback);
        }
        // Passes the videoPlayingOk flag to BindingAdapterEx.enableBinding for capture and
        // muteIco, and shows recordbtn only while that flag is true.
        if ((dirtyFlags & 0x10cL) != 0) {

            com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.capture, videoPlayingOkGetValue);
            com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.muteIco, videoPlayingOkGetValue);
            this.recordbtn.setVisibility(videoPlayingOkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateAndTimeStringXmlmodelDateAndTimeStringGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dateRight, xmlmodelNextBtnValidBooleanGetValueDrawableCameraRightArrowSelectorXmlmodelNextBtnValidBooleanGetValueDrawableIcCameraRightArrowGray);
        }
        // Sets the background rather than the image source, matching how playbtn and recordbtn are
        // drawn below.
        if ((dirtyFlags & 0x106L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.muteIco, xmlmodelMuteBoolValueDrawableCameraVoiceOffSelectorXmlmodelMuteBoolValueDrawableCameraVoiceOnSelector);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.recordTimeText, recordTimeText);
        }
        // Example: recording starts, giving dirty 0x20; 0x20 & 0x124 is non-zero, so
        // recordTimeText becomes VISIBLE, while 0x20 & 0x184 is 0, so its text is not rewritten.
        if ((dirtyFlags & 0x124L) != 0) {

            this.recordTimeText.setVisibility(videoRecorderGoingViewVISIBLEViewGONE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.recordbtn, weijuVideoDrawableIcWeijuVideoP);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.playbtn, xmlmodelPlayingBooleanGetValueDrawableIcCameraCloudPauseXmlmodelPlayingBooleanGetValueDrawableIcCameraCloudPlay);
        }
    }
}
