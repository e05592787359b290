/*
 * Keeps the full-screen cloud camera playback controls in step with a CameraCloudXmlModel. The
 * model arrives through setXmlmodel or setVariable. Each observable it exposes (mute, playing-ok,
 * recording, level, paused, resolution panel, time text) is registered in one of eight listener
 * slots. When one changes, its onXxxChanged handler sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the observables whose
 * masks match, and pushes listeners, visibilities, drawables, checked states and text onto the
 * views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ViewCameraCloudFullScreenBindingImpl extends ViewCameraCloudFullScreenBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rulerbar is looked up by id, and its view lands in slot 15 of the bindings array;
        // the other bound views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rulerbar, 15);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RadioGroup modeGroup;
    @NonNull
    public final Solmeno2TextView recordTimeText;

    public ViewCameraCloudFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indexes 0 to 15, matching the highest index used below (rulerbar
        // at 15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ViewCameraCloudFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots, numbered 0 to 7, that onFieldChange
        // switches on; the array indexes pick each view from the mapped layout.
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
        // The views' tags are cleared once they have been located, so the tag values used for
        // mapping are not left on them.
        this.capture.setTag(null);
        this.centerPtm.setTag(null);
        this.hp.setTag(null);
        this.lp.setTag(null);
        this.lpL.setTag(null);
        // rootLayout, modeGroup and recordTimeText are not passed to the superclass constructor,
        // so this class keeps its own references to them.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modeGroup = (RadioGroup) bindings[10];
        this.modeGroup.setTag(null);
        this.recordTimeText = (Solmeno2TextView) bindings[8];
        this.recordTimeText.setTag(null);
        this.muteIco.setTag(null);
        this.pauseStartIv.setTag(null);
        this.quitFullScreen.setTag(null);
        this.record.setTag(null);
        this.resolutionIv.setTag(null);
        this.resolutionPanel.setTag(null);
        this.xhp.setTag(null);
        setRootTag(root);
        // This schedules the first full pass, which fills every view from the model, or from
        // defaults if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask (0x103, 0x102, 0x106 and the rest), so it
                // forces every group to recompute. Overwriting instead of OR-ing loses nothing,
                // because any pending bit's group is covered by 0x100 anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false and
        // leaves the model unchanged.
        if (1 == variableId) {
            setXmlmodel((CameraCloudXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CameraCloudXmlModel Xmlmodel) {
        // Slot 1's listener moves from the old model to the new one before the field is replaced,
        // so later property changes of the new model reach onXmlmodelChanged.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in every group mask, so a new model makes the next pass recompute all views
            // and re-register slots 0 and 2 to 7 with the new model's observables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onMuteChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((CameraCloudXmlModel) object, fieldId);
            case 2 :
                return onVideoPlayingOkChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onVideoRecorderGoingChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onVideoLevelChanged((ObservableInt) object, fieldId);
            case 5 :
                return onPlayingPausedChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onShowResolutionPanelChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onVideoRecorderTimeStringChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onMuteChanged(ObservableBoolean Mute, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true lets the base class schedule the
        // rebind, while other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(CameraCloudXmlModel Xmlmodel, int fieldId) {
        // For the model, only a whole-object notification (fieldId 0) triggers a refresh; a change
        // to one specific bindable property leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingOkChanged(ObservableBoolean VideoPlayingOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoRecorderGoingChanged(ObservableBoolean VideoRecorderGoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoLevelChanged(ObservableInt VideoLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler owns one bit: 0x1 mute, 0x2 model, 0x4 playing-ok, 0x8
                    // recording, 0x10 level, 0x20 paused, 0x40 resolution panel, 0x80 time text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingPausedChanged(ObservableBoolean PlayingPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowResolutionPanelChanged(ObservableBoolean ShowResolutionPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoRecorderTimeStringChanged(ObservableField<String> VideoRecorderTimeString, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every group in this pass works from the same
        // model.
        CameraCloudXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean mute = null;
        boolean muteIco2 = false;
        Drawable muteMuteTrueViewDrawableMIcoViewDrawable = null;
        View.OnClickListener quitFullScreenQuitFullScreenClick = null;
        View.OnClickListener recordVideoRecorder = null;
        View.OnClickListener resolutionIvResulutionClick = null;
        View.OnClickListener pauseStartIvVideoPlayAndRecord = null;
        View.OnClickListener captureVideoPlayAndRecord = null;
        View.OnClickListener muteMuteClick = null;
        RadioGroup.OnCheckedChangeListener xmlmodelOnCheckedChanged = null;
        ObservableBoolean videoPlayOk = null;
        boolean videoPlayOk2 = false;
        int recordTimeTextVideoPlayOkViewGoneViewVisible = 0;
        ObservableBoolean videoRecorderGoing2 = null;
        boolean videoRecorderGoing = false;
        int videoRecorderGoingIsVideoRecorderGoingViewInvisibleViewVisible = 0;
        Drawable recordVideoRecorderTrueViewDrawableViewDrawable = null;
        ObservableInt videoLevel1 = null;
        int videoLevel = 0;
        boolean videoLevelIsRecordHp = false;
        boolean videoLevelIsRecordLp = false;
        boolean videoLevelIsRecordXhp = false;
        boolean videoLevelIsRecordLpL = false;
        ObservableBoolean playingPaused2 = null;
        boolean playingPaused = false;
        Drawable pauseStartIvPlayingPausedIvDrawableIvDrawable4ViewDrawable4 = null;
        ObservableBoolean showResolutionPanel2 = null;
        boolean showResolutionPanel = false;
        int resolutionPanelShowResolutionPanelViewVisibleViewGone = 0;
        ObservableField<String> videoRecorderTimeString = null;
        String videoRecorderTimeStringGet = null;

        // 0x1ff covers all nine dirty bits from 0x1 to 0x100; with none set, nothing is recomputed
        // or applied.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x103 is the mute bit 0x1 plus model 0x2 plus full refresh 0x100. For example,
                // if only the level changes (0x10), this test fails and the mute drawable is not
                // reloaded.
                if ((dirtyFlags & 0x103L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.mute
                            mute = xmlmodel.isMute();
                        }
                        // This re-registers slot 0 with the current mute observable. With no
                        // model, mute stays null and the slot no longer listens to the old one.
                        updateRegistration(0, mute);

                        if(mute != null) {
                            // read xmlmodel.mute.get()
                            muteIco2 = mute.get();
                        }
                        if((dirtyFlags & 0x103L) != 0) {
                            if(muteIco2) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // xmlmodel.mute.get() ? @drawable/camera_voice_off_full_selector : @drawable/camera_voice_on_full_selector
                        muteMuteTrueViewDrawableMIcoViewDrawable = getDrawableFromResource(this.muteIco, muteIco2 ? R.drawable.camera_voice_off_full_selector : R.drawable.camera_voice_on_full_selector);
                }


                // Click and check listeners are plain fields, not observables, so they are only
                // re-read when the model is replaced or everything is refreshed.
                if ((dirtyFlags & 0x102L) != 0) {
                        // With no model, every listener stays null, so the apply step below
                        // removes the listeners from the views.
                        if (xmlmodel != null) {
                            // read xmlmodel.QuitFullScreenClick
                            quitFullScreenQuitFullScreenClick = xmlmodel.getQuitFullScreenClick();
                            // read xmlmodel.VideoRecorder
                            recordVideoRecorder = xmlmodel.getVideoRecorder();
                            // read xmlmodel.ResulutionClick
                            resolutionIvResulutionClick = xmlmodel.getResulutionClick();
                            // read xmlmodel.PauseStartClick
                            pauseStartIvVideoPlayAndRecord = xmlmodel.getPauseStartClick();
                            // read xmlmodel.PictureCapture
                            captureVideoPlayAndRecord = xmlmodel.getPictureCapture();
                            // read xmlmodel.MuteClick
                            muteMuteClick = xmlmodel.getMuteClick();
                            // read xmlmodel.OnCheckedChanged
                            xmlmodelOnCheckedChanged = xmlmodel.getOnCheckedChanged();
                        }
                }


                // videoPlayingOk decides whether the six playback controls are shown; a null model
                // or null observable counts as false, giving GONE.
                if ((dirtyFlags & 0x106L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.videoPlayingOk
                            videoPlayOk = xmlmodel.isVideoPlayingOk();
                        }
                        updateRegistration(2, videoPlayOk);

                        if (videoPlayOk != null) {
                            // read xmlmodel.videoPlayingOk.get()
                            videoPlayOk2 = videoPlayOk.get();
                        }
                        if((dirtyFlags & 0x106L) != 0) {
                            if(videoPlayOk2) {
                                    dirtyFlags |= 0x1000L;
                            } else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // videoPlayingOk.get() ? View.VISIBLE : View.GONE
                        recordTimeTextVideoPlayOkViewGoneViewVisible = videoPlayOk2 ? View.VISIBLE : View.GONE;
                }


                // Recording state sets recordTimeText's visibility and swaps the record button's
                // background between the recording and idle drawables.
                if ((dirtyFlags & 0x10aL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.VideoRecorderGoing
                            videoRecorderGoing2 = xmlmodel.isVideoRecorderGoing();
                        }
                        updateRegistration(3, videoRecorderGoing2);

                        if (videoRecorderGoing2 != null) {
                            // read xmlmodel.VideoRecorderGoing.get()
                            videoRecorderGoing = videoRecorderGoing2.get();
                        }
                    if((dirtyFlags & 0x10aL) != 0) {
                        if(videoRecorderGoing) {
                                dirtyFlags |= 0x400L | 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x200L | 0x20000L;
                        }
                    }
                    // videoRecorderGoing.get() ? View.VISIBLE : View.GONE
                    videoRecorderGoingIsVideoRecorderGoingViewInvisibleViewVisible = videoRecorderGoing ? View.VISIBLE : View.GONE;
                    // videoRecorderGoing.get() ? @drawable/video_record_going : @drawable/camera_recorder_full_selector
                    recordVideoRecorderTrueViewDrawableViewDrawable = videoRecorderGoing ? getDrawableFromResource(this.record, R.drawable.video_record_going) : getDrawableFromResource(this.record, R.drawable.camera_recorder_full_selector);
                }


                // The level selects one of four radio buttons. For example, level 2 sets only
                // videoLevelIsRecordHp to true, and level 0 selects lpL. A value outside 0 to 3
                // leaves all four unchecked.
                if ((dirtyFlags & 0x112L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.videoLevel
                            videoLevel1 = xmlmodel.getVideoLevel();
                        }
                        updateRegistration(4, videoLevel1);

                        if (videoLevel1 != null) {
                            // read xmlmodel.videoLevel.get()
                            videoLevel = videoLevel1.get();
                        }

                        // read xmlmodel.videoLevel.get() == 2
                        videoLevelIsRecordHp = (videoLevel) == (2);
                        // read xmlmodel.videoLevel.get() == 1
                        videoLevelIsRecordLp = (videoLevel) == (1);
                        // read xmlmodel.videoLevel.get() == 3
                        videoLevelIsRecordXhp = (videoLevel) == (3);
                        // read xmlmodel.videoLevel.get() == 0
                        videoLevelIsRecordLpL = (videoLevel) == (0);
                }


                // When playback is paused, the button shows the start drawable; otherwise it shows
                // the pause drawable.
                if ((dirtyFlags & 0x122L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.playingPaused
                            playingPaused2 = xmlmodel.isPlayingPaused();
                        }
                        updateRegistration(5, playingPaused2);

                        if(playingPaused2 != null) {
                            // read xmlmodel.playingPaused.get()
                            playingPaused = playingPaused2.get();
                        }
                        if((dirtyFlags & 0x122L) != 0) {
                            if(playingPaused) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        // playingPaused.get() ? @drawable/camera_play_start : @drawable/camera_play_pause
                        pauseStartIvPlayingPausedIvDrawableIvDrawable4ViewDrawable4 = getDrawableFromResource(this.pauseStartIv, playingPaused ? R.drawable.camera_play_start : R.drawable.camera_play_pause);
                }


                // A null model or null observable hides the resolution panel (GONE).
                if ((dirtyFlags & 0x142L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.ShowResolutionPanel
                            showResolutionPanel2 = xmlmodel.getShowResolutionPanel();
                        }
                        updateRegistration(6, showResolutionPanel2);

                        if(showResolutionPanel2 != null) {
                            // read xmlmodel.ShowResolutionPanel.get()
                            showResolutionPanel = showResolutionPanel2.get();
                        }
                        if((dirtyFlags & 0x142L) != 0) {
                            if(showResolutionPanel) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // showResolutionPanel.get() ? View.VISIBLE : View.GONE
                        resolutionPanelShowResolutionPanelViewVisibleViewGone = showResolutionPanel ? View.VISIBLE : View.GONE;
                }


                // If the model or its time observable is null, the text stays null and
                // recordTimeText is set to that null value.
                if ((dirtyFlags & 0x182L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.videoRecorderTimeString
                            videoRecorderTimeString = xmlmodel.getVideoRecorderTimeString();
                        }
                        updateRegistration(7, videoRecorderTimeString);

                        if (videoRecorderTimeString != null) {
                            // read xmlmodel.videoRecorderTimeString.get()
                            videoRecorderTimeStringGet = videoRecorderTimeString.get();
                        }
                }
        }
        // Each apply block tests the same mask as its compute block above, so a view is only
        // written when its value was actually recomputed in this pass, never with an untouched
        // default.
        if ((dirtyFlags & 0x102L) != 0) {
            this.capture.setOnClickListener(captureVideoPlayAndRecord);
            this.modeGroup.setOnCheckedChangeListener(xmlmodelOnCheckedChanged);
            this.muteIco.setOnClickListener(muteMuteClick);
            this.pauseStartIv.setOnClickListener(pauseStartIvVideoPlayAndRecord);
            this.quitFullScreen.setOnClickListener(quitFullScreenQuitFullScreenClick);
            this.record.setOnClickListener(recordVideoRecorder);
            this.resolutionIv.setOnClickListener(resolutionIvResulutionClick);
        }
        // The same visibility value drives all six controls, so they appear and disappear together
        // with videoPlayingOk.
        if ((dirtyFlags & 0x106L) != 0) {
            this.capture.setVisibility(recordTimeTextVideoPlayOkViewGoneViewVisible);
            this.centerPtm.setVisibility(recordTimeTextVideoPlayOkViewGoneViewVisible);
            this.muteIco.setVisibility(recordTimeTextVideoPlayOkViewGoneViewVisible);
            this.pauseStartIv.setVisibility(recordTimeTextVideoPlayOkViewGoneViewVisible);
            this.record.setVisibility(recordTimeTextVideoPlayOkViewGoneViewVisible);
            this.resolutionIv.setVisibility(recordTimeTextVideoPlayOkViewGoneViewVisible);
        }
        // Each radio button is set on its own, so the one matching the level is checked and the
        // other three are cleared in the same pass.
        if ((dirtyFlags & 0x112L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hp, videoLevelIsRecordHp);
            CompoundButtonBindingAdapter.setChecked(this.lp, videoLevelIsRecordLp);
            CompoundButtonBindingAdapter.setChecked(this.lpL, videoLevelIsRecordLpL);
            CompoundButtonBindingAdapter.setChecked(this.xhp, videoLevelIsRecordXhp);
        }
        // 0x182 is the time-text bit 0x80 plus model and full refresh.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.recordTimeText, videoRecorderTimeStringGet);
        }
        // recordTimeText's visibility follows the recording state, while its text follows the time
        // string; the two are separate groups with separate masks.
        if ((dirtyFlags & 0x10aL) != 0) {
            this.recordTimeText.setVisibility(videoRecorderGoingIsVideoRecorderGoingViewInvisibleViewVisible);
            ViewBindingAdapter.setBackground(this.record, recordVideoRecorderTrueViewDrawableViewDrawable);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The mute background is reloaded only when the mute value, the model, or everything
            // changes.
            ViewBindingAdapter.setBackground(this.muteIco, muteMuteTrueViewDrawableMIcoViewDrawable);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ViewBindingAdapter.setBackground(this.pauseStartIv, pauseStartIvPlayingPausedIvDrawableIvDrawable4ViewDrawable4);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Only the resolution panel's visibility depends on showResolutionPanel.
            this.resolutionPanel.setVisibility(resolutionPanelShowResolutionPanelViewVisibleViewGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
