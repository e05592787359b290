/*
 * Copies the state of a CameraControlXmlModel and four of its observables (videoPlayingOk,
 * showResolutionPanel, videoLevel and playingPaused) onto the camera control views. Setting the
 * model, or a change in any watched observable, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and re-reads only the
 * properties whose mask they hit. It then pushes the results to the matching views. Bits 0x1 to
 * 0x10 stand for local field ids 0 to 4, and 0x20 marks a full refresh.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;

public class ViewIpCameraControlFullScreenBindingImpl extends ViewIpCameraControlFullScreenBinding  {

    /**
     * Both stay null, so mapBindings gets no included-layout table and no view-ID table.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RadioGroup resolutionRadioGroup;

    public ViewIpCameraControlFullScreenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views under root into an array indexed 0 to 8, which the next
        // constructor unpacks by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewIpCameraControlFullScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local field ids 0 to 4 in onFieldChange;
        // each cast index must match the array order from mapBindings, or a cast fails or the
        // wrong view is stored.
        super(bindingComponent, root, 5
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (com.it2.solmeno.views.Solmeno2RadioButton) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each captured view has its tag reset to null once a field holds it.
        this.capture.setTag(null);
        this.hp.setTag(null);
        this.lpL.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resolutionRadioGroup = (android.widget.RadioGroup) bindings[6];
        this.resolutionRadioGroup.setTag(null);
        this.pauseStartIv.setTag(null);
        this.quitFullScreen.setTag(null);
        this.resolutionIv.setTag(null);
        this.resolutionPanel.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Must come after every field is assigned: it marks everything dirty, so the first pass
        // sets every view even before a model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 lies inside every mask tested in
                // executeBindings (0x21, 0x23, 0x25, 0x29, 0x31), so this single bit forces every
                // group to rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a bit set from another thread
        // is seen here.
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
        // Only variable id 1 is handled; any other id returns false so the caller learns this
        // layout has no such variable.
        if (1 == variableId) {
            // A value that is not a CameraControlXmlModel throws ClassCastException here.
            setXmlmodel((CameraControlXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CameraControlXmlModel Xmlmodel) {
        // Slot 0 now follows the new model, so notifications from the previous model no longer
        // reach this binding.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 is part of every group mask, so a new model refreshes the listeners, the
            // visibilities, the checked state and the drawable.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only field id 0 counts as a change; any other id sets no bit and returns false.
     */
    public final boolean onXmlModelChanged(CameraControlXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the visibility of the three action buttons (mask 0x23).
     */
    public final boolean onVideoPlayingOkChanged(android.databinding.ObservableBoolean VideoPlayingOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the resolution panel's visibility (mask 0x25).
     */
    public final boolean onShowResolutionPanelChanged(android.databinding.ObservableBoolean ShowResolutionPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the checked state of the two radio buttons (mask 0x29).
     */
    public final boolean onVideoLevelChanged(android.databinding.ObservableInt VideoLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects only the play/pause background (mask 0x31).
     */
    public final boolean onPlayingPausedChanged(android.databinding.ObservableBoolean PlayingPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the model, 1 videoPlayingOk,
        // 2 showResolutionPanel, 3 videoLevel and 4 playingPaused. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onXmlModelChanged((CameraControlXmlModel) object, fieldId);
            case 1 :
                return onVideoPlayingOkChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowResolutionPanelChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onVideoLevelChanged((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onPlayingPausedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener xmlModelResulutionClick = null;
        android.widget.RadioGroup.OnCheckedChangeListener xmlModelOnCheckedChanged = null;
        boolean videoPlayingOkGet = false;
        android.databinding.ObservableBoolean videoPlayingOk = null;
        android.graphics.drawable.Drawable pausedStartDrawable = null;
        View.OnClickListener xmlModelQuitFullScreenClick = null;
        android.databinding.ObservableBoolean showResolutionPanel = null;
        int xmlModelVideoPlayingOkViewVISIBLEViewGONE = 0;
        // The model is read once into a local, so the whole pass works on one instance even if
        // setXmlmodel runs meanwhile.
        CameraControlXmlModel xmlModel = mXmlmodel;
        boolean videoLevelLevelHpBoolean1 = false;
        View.OnClickListener xmlModelPauseStartClick = null;
        int xmlModelShowResolutionPanelViewVISIBLEViewGONE = 0;
        android.databinding.ObservableInt videoLevel = null;
        int videoLevelGet = 0;
        boolean playingPausedGet = false;
        android.databinding.ObservableBoolean playingPaused = null;
        boolean xmlModelShowResolutionPanelGet = false;
        View.OnClickListener xmlModelPictureCapture = null;
        boolean videoLevelLevelLpBoolean1 = false;

        // 0x3f covers all six bits. Example: only videoLevel changed, so dirtyFlags is 0x8; of the
        // masks below, only 0x29 matches, and only hp and lpL are touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {
                    // With a null model all five listeners stay null, and the setters further down
                    // then clear any listeners the views held.
                    if (xmlModel != null) {
                        // read xmlModel.resulutionClick
                        xmlModelResulutionClick = xmlModel.getResulutionClick();
                        // read xmlModel.quitFullScreenClick
                        xmlModelQuitFullScreenClick = xmlModel.getQuitFullScreenClick();
                        // read xmlModel.pauseStartClick
                        xmlModelPauseStartClick = xmlModel.getPauseStartClick();
                        // read xmlModel.pictureCapture
                        xmlModelPictureCapture = xmlModel.getPictureCapture();
                        // read xmlModel.onCheckedChanged
                        xmlModelOnCheckedChanged = xmlModel.getOnCheckedChanged();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.videoPlayingOk
                        videoPlayingOk = xmlModel.isVideoPlayingOk();
                    }
                    // Registering again on each pass keeps the listener on whichever observable
                    // the model returns now, even if it hands back a new instance.
                    updateRegistration(1, videoPlayingOk);


                    // A missing model or observable reads as false, which makes the visibility
                    // GONE.
                    if (videoPlayingOk != null) {
                        // read xmlModel.videoPlayingOk.get()
                        videoPlayingOkGet = videoPlayingOk.get();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(videoPlayingOkGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read xmlModel.videoPlayingOk.get() ? View.VISIBLE : View.GONE
                    xmlModelVideoPlayingOkViewVISIBLEViewGONE = ((videoPlayingOkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.showResolutionPanel
                        showResolutionPanel = xmlModel.getShowResolutionPanel();
                    }
                    // Same pattern for the panel: with no model or no observable, resolutionPanel
                    // ends up GONE.
                    updateRegistration(2, showResolutionPanel);


                    if (showResolutionPanel != null) {
                        // read xmlModel.showResolutionPanel.get()
                        xmlModelShowResolutionPanelGet = showResolutionPanel.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(xmlModelShowResolutionPanelGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlModel.showResolutionPanel.get() ? View.VISIBLE : View.GONE
                    xmlModelShowResolutionPanelViewVISIBLEViewGONE = ((xmlModelShowResolutionPanelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.videoLevel
                        videoLevel = xmlModel.getVideoLevel();
                    }
                    // Example: a level of 1 checks hp and unchecks lpL, 0 does the reverse, and
                    // any other value, such as 2, leaves both unchecked. A null model gives level
                    // 0, so lpL ends up checked.
                    updateRegistration(3, videoLevel);


                    if (videoLevel != null) {
                        // read xmlModel.videoLevel.get()
                        videoLevelGet = videoLevel.get();
                    }


                    // read xmlModel.videoLevel.get() == 1
                    videoLevelLevelHpBoolean1 = videoLevelGet == 1;
                    // read xmlModel.videoLevel.get() == 0
                    videoLevelLevelLpBoolean1 = videoLevelGet == 0;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.playingPaused
                        playingPaused = xmlModel.isPlayingPaused();
                    }
                    // Example: when playingPaused is true the drawable is camera_play_start; when
                    // it is false or missing it is camera_play_pause. The drawable is loaded
                    // through pauseStartIv's context.
                    updateRegistration(4, playingPaused);


                    if (playingPaused != null) {
                        // read xmlModel.playingPaused.get()
                        playingPausedGet = playingPaused.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(playingPausedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlModel.playingPaused.get() ? @drawable/camera_play_start : @drawable/camera_play_pause
                    pausedStartDrawable = ViewDataBinding.getDrawableFromResource(pauseStartIv, (playingPausedGet) ? R.drawable.camera_play_start : R.drawable.camera_play_pause);
            }
        }
        // The apply blocks reuse the read masks, so each view is written only when one of the bits
        // it depends on is set.
        if ((dirtyFlags & 0x23L) != 0) {

            // capture, pauseStartIv and resolutionIv share one visibility value, which is GONE
            // whenever videoPlayingOk is false or absent.
            this.capture.setVisibility(xmlModelVideoPlayingOkViewVISIBLEViewGONE);
            this.pauseStartIv.setVisibility(xmlModelVideoPlayingOkViewVISIBLEViewGONE);
            this.resolutionIv.setVisibility(xmlModelVideoPlayingOkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The listeners depend only on the model (0x21), not on any observable, so a change in
            // an observable never replaces them.
            this.capture.setOnClickListener(xmlModelPictureCapture);
            this.resolutionRadioGroup.setOnCheckedChangeListener(xmlModelOnCheckedChanged);
            this.pauseStartIv.setOnClickListener(xmlModelPauseStartClick);
            this.quitFullScreen.setOnClickListener(xmlModelQuitFullScreenClick);
            this.resolutionIv.setOnClickListener(xmlModelResulutionClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged level fires no checked-change event.
            CompoundButtonBindingAdapter.setChecked(this.hp, videoLevelLevelHpBoolean1);
            CompoundButtonBindingAdapter.setChecked(this.lpL, videoLevelLevelLpBoolean1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The drawable goes in as the view's background, not its image content; the adapter
            // chooses the background setter that suits the API level.
            ViewBindingAdapter.setBackground(this.pauseStartIv, pausedStartDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // resolutionPanel is the only view driven by showResolutionPanel.
            this.resolutionPanel.setVisibility(xmlModelShowResolutionPanelViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
