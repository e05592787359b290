/*
 * Binds a cloud camera playback panel to a CameraCloudXmlModel, turning the model's observable
 * flags and click listeners into backgrounds, visibilities, an animation and listeners on the
 * panel's views and on two included child bindings. The flags are full screen, paused, playing ok,
 * playing going and touch timeout, plus a rotate animation. Each observable is registered under a
 * slot number. When one changes, onFieldChange sets that slot's bit in mDirtyFlags and the data
 * binding library schedules executeBindings. executeBindings takes and clears the bits, recomputes
 * only the values whose inputs changed, adds per-branch bits so conditional observables are read
 * only when the expression needs them, then applies the results and rebinds the children. Bit
 * 0x200, set by invalidateAll from the constructor, forces a full recompute.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

/**
 * Holds the concrete view references and the dirty-flag logic. Every access to mDirtyFlags in
 * these methods happens inside synchronized(this).
 */
public class FragmentYsCloudPanelBindingImpl extends FragmentYsCloudPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, matching the count passed to mapBindings and to the parent
        // constructor. The slot indexes are the positions in the bindings array that the
        // constructor unpacks.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The bottom control layout is included inside the view in slot 0, the root LinearLayout,
        // and its binding lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"view_camera_cloud_bottom"},
            new int[] {8},
            new int[] {com.solmeno.moogen.ui.R.layout.view_camera_cloud_bottom});
        // The full-screen controls layout is included inside slot 1, the surface container
        // FrameLayout, and its binding lands in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_camera_cloud_full_screen"},
            new int[] {7},
            new int[] {com.solmeno.moogen.ui.R.layout.view_camera_cloud_full_screen});
        // No extra views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Top bar container: receives topBarBackground and topBarVisibility in executeBindings.
     */
    @NonNull
    public final FrameLayout mboundView3;
    /**
     * Receives playingImageBackground and the rotate animation from the model.
     */
    @NonNull
    public final Solmeno2ImageView mboundView4;
    /**
     * Top control container: receives topControlBackground and topControlVisibility.
     */
    @NonNull
    public final FrameLayout mboundView5;
    /**
     * Receives playStartBackground and the model's pause-start click listener.
     */
    @NonNull
    public final Solmeno2ImageView mboundView6;

    /**
     * Inflation path: mapBindings walks root and collects the nine slot objects, including the two
     * included child bindings, then hands the array to the other constructor.
     */
    public FragmentYsCloudPanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 8 and 7 are the included child bindings and slots 2 and 1 the surface view and its
     * container; all four are passed to the parent, which stores them as named fields.
     */
    public FragmentYsCloudPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.solmeno.moogen.ui.databinding.ViewCameraCloudBottomBinding) bindings[8]
            , (com.solmeno.moogen.ui.databinding.ViewCameraCloudFullScreenBinding) bindings[7]
            , (com.it2.solmeno.views.RoudSurfaceView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Each bound view's tag is cleared once it has been found, so only the root keeps a
        // binding tag, set by setRootTag below.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Solmeno2ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Solmeno2ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.surfaceView.setTag(null);
        this.surfaceViewContainer.setTag(null);
        setRootTag(root);
        // Requests the first bind even before any model is set. With a null model, full screen
        // reads false, so the bottom bar is VISIBLE and the full-screen layout GONE.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x200, which each input mask in executeBindings contains, then
     * cascades to both child bindings so they also rebind from scratch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        fullCntLay.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has dirty flags; the lock covers only
     * the local read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fullCntLay.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 (xmlmodel) is accepted. Any other id leaves state untouched and returns
     * false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner to both included bindings so they observe the same lifecycle as this
     * panel.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fullCntLay.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Registers the model in slot 1 so its own change notifications reach onXmlmodelChanged. It
     * then stores the model and marks bit 0x2, which every model-derived mask contains, announces
     * property 1 to listeners of this binding, and asks for a rebind.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change notification to a handler by the slot number it was registered under.
     * Unknown slots return false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFullScreenModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel) object, fieldId);
            case 2 :
                return onFullCntLayChanged((com.solmeno.moogen.ui.databinding.ViewCameraCloudFullScreenBinding) object, fieldId);
            case 3 :
                return onVideoPlayingOkChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onRotateAnimationChanged((android.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 5 :
                return onVideoPlayingGoingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onFullTouchedTimeoutChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onBottomChanged((com.solmeno.moogen.ui.databinding.ViewCameraCloudBottomBinding) object, fieldId);
            case 8 :
                return onPlayingPausedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change an ObservableBoolean sends from set(), marks bit
     * 0x1. Any other field id returns false, so no rebind is requested.
     */
    public final boolean onFullScreenModeChanged(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change of the model (fieldId 0), which forces every
     * model-derived value to be recomputed. Notifications for individual properties return false.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullCntLayChanged(com.solmeno.moogen.ui.databinding.ViewCameraCloudFullScreenBinding FullCntLay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of masks 0x22a and 0x32a, so a playing-ok change refreshes both the top bar
     * and the top control visibility.
     */
    public final boolean onVideoPlayingOkChanged(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0x212 (besides the 0x37b umbrella), so only the image's
     * animation is reapplied.
     */
    public final boolean onRotateAnimationChanged(android.databinding.ObservableField<android.view.animation.Animation> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sits in masks 0x22a and 0x32a, like the playing-ok bit.
     */
    public final boolean onVideoPlayingGoingChanged(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in mask 0x243, which recomputes the full-screen layout's visibility.
     */
    public final boolean onFullTouchedTimeoutChanged(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomChanged(com.solmeno.moogen.ui.databinding.ViewCameraCloudBottomBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is only in mask 0x32a, so a pause change refreshes just the top control
     * visibility.
     */
    public final boolean onPlayingPausedChanged(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every derived value first, then applies them to views, and rebinds the children
     * last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every branch below uses this local, so the whole pass works from one model
        // reference.
        CameraCloudXmlModel xmlmodel = mXmlmodel;
        Drawable topControlBackground = null;
        Drawable playStartBackground = null;
        int bottomRootVisibility = 0;
        Drawable playingImageBackground = null;
        Drawable topBarBackground = null;
        boolean fullScreenModeGet = false;
        View.OnClickListener pauseStartClick = null;
        View.OnClickListener surfaceClick = null;
        Animation rotateAnimationGet = null;
        boolean videoPlayingGoingGet = false;
        boolean playingPausedGet = false;
        ObservableBoolean videoPlayingGoing = null;
        boolean notVideoPlayingOkGet = false;
        ObservableBoolean videoPlayingOk = null;
        boolean videoPlayingOkGet = false;
        int fullTouchedTimeoutVisibility = 0;

        // 0x37b is the union of every input bit except the child-binding bits 0x4 and 0x80. If
        // only those changed, this whole block is skipped.
        if ((dirtyFlags & 0x37bL) != 0) {

                // Full-screen mode feeds mask 0x243 (full-screen layout visibility) and mask 0x203
                // (backgrounds and bottom bar visibility).
                if ((dirtyFlags & 0x243L) != 0) {
                        ObservableBoolean fullScreenMode = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.isFullScrenMode()
                            fullScreenMode = xmlmodel.isFullScrenMode();
                        }
                    // Re-registers slot 0 on the current observable. When the model or its field
                    // is null, null is passed and the earlier listener for that slot is dropped.
                    updateRegistration(0, fullScreenMode);

                    if (fullScreenMode != null) {
                        // read xmlmodel.isFullScrenMode().get()
                        fullScreenModeGet = fullScreenMode.get();
                    }
                if((dirtyFlags & 0x203L) != 0) {
                    if(fullScreenModeGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // Bit 0x80000000 marks the full-screen-true branch, the only case in which the
                    // touch-timeout observable is read below. The false branch sets 0x40000000
                    // instead.
                    if((dirtyFlags & 0x243L) != 0) {
                        if(fullScreenModeGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                    // Example: in full screen the big top-control drawables are chosen and the
                    // bottom bar becomes GONE. Otherwise the normal drawables are used and the
                    // bottom bar is VISIBLE.
                    if ((dirtyFlags & 0x203L) != 0) {
                        // read xmlmodel.isFullScrenMode().get() ? @drawable/camera_control_top_bg_big : @drawable/camera_control_top_bg
                        topControlBackground = getDrawableFromResource(mboundView5, (fullScreenModeGet) ? R.drawable.camera_control_top_bg_big : R.drawable.camera_control_top_bg);

                        // read xmlmodel.isFullScrenMode().get() ? @drawable/camera_play_start_big : @drawable/camera_play_start
                        playStartBackground = (fullScreenModeGet) ? getDrawableFromResource(mboundView6, R.drawable.camera_play_start_big) : getDrawableFromResource(mboundView6, R.drawable.camera_play_start);

                        // read xmlmodel.isFullScrenMode().get() ? View.GONE : View.VISIBLE
                        bottomRootVisibility = ((fullScreenModeGet) ? (View.GONE) : (View.VISIBLE));

                        // read xmlmodel.isFullScrenMode().get() ? @drawable/camera_playing_going : @drawable/camera_playing_going
                        playingImageBackground = (fullScreenModeGet) ? getDrawableFromResource(mboundView4, R.drawable.camera_playing_going) : getDrawableFromResource(mboundView4, R.drawable.camera_playing_going);

                        // read xmlmodel.isFullScrenMode().get() ? @drawable/camera_control_top_bg_big : @drawable/camera_control_top_bg
                        topBarBackground = (fullScreenModeGet) ? getDrawableFromResource(mboundView3, R.drawable.camera_control_top_bg_big) : getDrawableFromResource(mboundView3, R.drawable.camera_control_top_bg);
                    }
                }

                // Click listeners come straight from the model, so they change only when the model
                // is replaced or everything is invalidated.
                if ((dirtyFlags & 0x202L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.getPauseStartClick()
                            pauseStartClick = xmlmodel.getPauseStartClick();
                            // read xmlmodel.getSurfaceClick()
                            surfaceClick = xmlmodel.getSurfaceClick();
                        }
                }

                // A null field or null value leaves rotateAnimationGet null, and applying null
                // clears the image's animation.
                if ((dirtyFlags & 0x212L) != 0) {
                        ObservableField<Animation> rotateAnimation = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.getRotateAnimation()
                            rotateAnimation = xmlmodel.getRotateAnimation();
                        }
                    updateRegistration(4, rotateAnimation);

                    if (rotateAnimation != null) {
                        // read xmlmodel.getRotateAnimation().get()
                        rotateAnimationGet = rotateAnimation.get();
                    }
                }

                // Playing-going is read for the top bar. Its false branch sets bit 0x400000, which
                // later causes playing-ok to be read for the same expression.
                if ((dirtyFlags & 0x22aL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.isVideoPlayingGoing()
                            videoPlayingGoing = xmlmodel.isVideoPlayingGoing();
                        }
                    updateRegistration(5, videoPlayingGoing);

                    if (videoPlayingGoing != null) {
                        // read xmlmodel.isVideoPlayingGoing().get()
                        videoPlayingGoingGet = videoPlayingGoing.get();
                    }
                if((dirtyFlags & 0x22aL) != 0) {
                    if(videoPlayingGoingGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                }

                // Pause state decides whether the rest of the top-control expression is needed.
                // False sets bit 0x400, which opens the block guarded by 0x80000400 below; true
                // short-circuits the ||.
                if ((dirtyFlags & 0x32aL) != 0) {
                        ObservableBoolean playingPaused = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.isPlayingPaused()
                            playingPaused = xmlmodel.isPlayingPaused();
                        }
                    updateRegistration(8, playingPaused);

                    if (playingPaused != null) {
                        // read xmlmodel.isPlayingPaused().get()
                        playingPausedGet = playingPaused.get();
                    }
                if((dirtyFlags & 0x32aL) != 0) {
                    if(playingPausedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                }
        }
        // only read when playing is not paused or the full screen controls are shown
        if ((dirtyFlags & 0x80000400L) != 0) {

                // Runs only on the not-paused branch, where the ok value feeds the
                // not-ok-and-not-going term of the top control visibility.
                if ((dirtyFlags & 0x400L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.isVideoPlayingOk()
                            videoPlayingOk = xmlmodel.isVideoPlayingOk();
                        }
                    updateRegistration(3, videoPlayingOk);

                    if (videoPlayingOk != null) {
                        // read xmlmodel.isVideoPlayingOk().get()
                        videoPlayingOkGet = videoPlayingOk.get();
                    }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(videoPlayingOkGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read !xmlmodel.isVideoPlayingOk().get()
                    notVideoPlayingOkGet = !videoPlayingOkGet;
                // When playing is not ok, bit 0x80000 asks for playing-going to be read further
                // down, so the second operand of && is evaluated only when the first is true.
                if((dirtyFlags & 0x400L) != 0) {
                    if(notVideoPlayingOkGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                }

                // Runs only in full screen. Otherwise the timeout is never read and its visibility
                // stays 0 (View.VISIBLE), which the full-screen ternary then ignores.
                if ((dirtyFlags & 0x80000000L) != 0) {
                        ObservableBoolean fullTouchedTimeout = null;
                        boolean fullTouchedTimeoutGet = false;
                        if (xmlmodel != null) {
                            // read xmlmodel.isFullTouchedTimeout()
                            fullTouchedTimeout = xmlmodel.isFullTouchedTimeout();
                        }
                    updateRegistration(6, fullTouchedTimeout);

                    if (fullTouchedTimeout != null) {
                        // read xmlmodel.isFullTouchedTimeout().get()
                        fullTouchedTimeoutGet = fullTouchedTimeout.get();
                    }
                if((dirtyFlags & 0x80000000L) != 0) {
                    if(fullTouchedTimeoutGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read xmlmodel.isFullTouchedTimeout().get() ? View.GONE : View.VISIBLE
                    fullTouchedTimeoutVisibility = ((fullTouchedTimeoutGet) ? (View.GONE) : (View.VISIBLE));
                }
        }

        // Example: full screen on with timeout off gives VISIBLE, and with timeout on gives GONE.
        // With full screen off the result is GONE whatever the timeout.
        int fullCntLayVisibility = 0;
        if ((dirtyFlags & 0x243L) != 0) {
            // read xmlmodel.isFullScrenMode().get() ? (xmlmodel.isFullTouchedTimeout().get() ? View.GONE : View.VISIBLE) : View.GONE
            fullCntLayVisibility = ((fullScreenModeGet) ? (fullTouchedTimeoutVisibility) : (View.GONE));
        }

        boolean notVideoPlayingGoingGet = false;
        // Reads playing-going for the && term even when it was not read above. For example, when
        // only the pause bit 0x100 changed, mask 0x22a skips the earlier read.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isVideoPlayingGoing()
                    videoPlayingGoing = xmlmodel.isVideoPlayingGoing();
                }
            updateRegistration(5, videoPlayingGoing);

            if (videoPlayingGoing != null) {
                // read xmlmodel.isVideoPlayingGoing().get()
                videoPlayingGoingGet = videoPlayingGoing.get();
            }
        if((dirtyFlags & 0x22aL) != 0) {
            if(videoPlayingGoingGet) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
            // read !xmlmodel.isVideoPlayingGoing().get()
            notVideoPlayingGoingGet = !videoPlayingGoingGet;
        }

        // read !xmlmodel.isVideoPlayingOk().get() && !xmlmodel.isVideoPlayingGoing().get()
        boolean notVideoPlayingOkGetAndNotVideoPlayingGoingGet = ((dirtyFlags & 0x400L) != 0) ? ((notVideoPlayingOkGet) ? (notVideoPlayingGoingGet) : (false)) : (false);

        // Example: paused gives VISIBLE. Not paused, not ok and not going also gives VISIBLE. Not
        // paused and ok gives GONE, and not paused, not ok but going gives GONE.
        int topControlVisibility = 0;
        if ((dirtyFlags & 0x32aL) != 0) {
            // read xmlmodel.isPlayingPaused().get() || (!xmlmodel.isVideoPlayingOk().get() && !xmlmodel.isVideoPlayingGoing().get())
            boolean topControlShown = ((playingPausedGet) ? (true) : (notVideoPlayingOkGetAndNotVideoPlayingGoingGet));
        if((dirtyFlags & 0x32aL) != 0) {
            if(topControlShown) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
            topControlVisibility = ((topControlShown) ? (View.VISIBLE) : (View.GONE));
        }

        int videoPlayingOkVisibility = 0;
        // Needed only on the not-going branch (bit 0x400000). Re-reading ok here covers passes
        // where the 0x400 block did not run, for instance while paused.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isVideoPlayingOk()
                    videoPlayingOk = xmlmodel.isVideoPlayingOk();
                }
            updateRegistration(3, videoPlayingOk);

            if (videoPlayingOk != null) {
                // read xmlmodel.isVideoPlayingOk().get()
                videoPlayingOkGet = videoPlayingOk.get();
            }
        if((dirtyFlags & 0x400000L) != 0) {
            if(videoPlayingOkGet) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
            // read xmlmodel.isVideoPlayingOk().get() ? View.GONE : View.VISIBLE
            videoPlayingOkVisibility = ((videoPlayingOkGet) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: going gives VISIBLE. Not going and ok gives GONE. Not going and not ok gives
        // VISIBLE.
        int topBarVisibility = 0;
        if ((dirtyFlags & 0x22aL) != 0) {
            // read xmlmodel.isVideoPlayingGoing().get() ? View.VISIBLE : (xmlmodel.isVideoPlayingOk().get() ? View.GONE : View.VISIBLE)
            topBarVisibility = ((videoPlayingGoingGet) ? (View.VISIBLE) : (videoPlayingOkVisibility));
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {
            // The bottom child's root is hidden in full screen, using the value computed above.
            this.bottom.getRoot().setVisibility(bottomRootVisibility);
            ViewBindingAdapter.setBackground(this.mboundView3, topBarBackground);
            ViewBindingAdapter.setBackground(this.mboundView4, playingImageBackground);
            ViewBindingAdapter.setBackground(this.mboundView5, topControlBackground);
            ViewBindingAdapter.setBackground(this.mboundView6, playStartBackground);
        }
        // The same model is handed to both children. With a null model both click listeners become
        // null.
        if ((dirtyFlags & 0x202L) != 0) {
            bottom.setXmlmodel(xmlmodel);
            fullCntLay.setXmlmodel(xmlmodel);
            this.mboundView6.setOnClickListener(pauseStartClick);
            this.surfaceView.setOnClickListener(surfaceClick);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            this.fullCntLay.getRoot().setVisibility(fullCntLayVisibility);
        }
        if ((dirtyFlags & 0x22aL) != 0) {
            this.mboundView3.setVisibility(topBarVisibility);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.mboundView4.setAnimation(rotateAnimationGet);
        }
        if ((dirtyFlags & 0x32aL) != 0) {
            this.mboundView5.setVisibility(topControlVisibility);
        }
        // The children bind last, so they run with the model just handed to them in this pass.
        executeBindingsOn(fullCntLay);
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.isFullScrenMode()
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): fullCntLay
        flag 3 (0x8L): xmlmodel.isVideoPlayingOk()
        flag 4 (0x10L): xmlmodel.getRotateAnimation()
        flag 5 (0x20L): xmlmodel.isVideoPlayingGoing()
        flag 6 (0x40L): xmlmodel.isFullTouchedTimeout()
        flag 7 (0x80L): bottom
        flag 8 (0x100L): xmlmodel.isPlayingPaused()
        flag 9 (0x200L): null
    flag mapping end*/
}
