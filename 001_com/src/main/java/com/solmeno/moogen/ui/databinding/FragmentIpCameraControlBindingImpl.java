/*
 * Binds a CameraControlXmlModel's observable state to the views of the IP camera control layout
 * and to two included child bindings, the bottom bar and the full-screen control layer. Setting
 * the model, or changing any observable registered in a slot, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * values whose bits are set, and pushes visibility, backgrounds, click listeners and the animation
 * onto the views. Bits from 0x400 upward are set only locally during that pass to record which
 * branch a boolean took, so later steps know which values were read. The child bindings share this
 * binding's model and lifecycle owner, and are invalidated and executed together with it.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;

public class FragmentIpCameraControlBindingImpl extends FragmentIpCameraControlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the size of the bindings array. The bottom bar layout is included in
        // the root view (index 0) and lands in slot 8. The full-screen layout is included in the
        // view at index 1 and lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_ip_camera_control_bottom"},
            new int[] {8},
            new int[] {com.solmeno.moogen.ui.R.layout.view_ip_camera_control_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"view_ip_camera_control_full_screen"},
            new int[] {7},
            new int[] {com.solmeno.moogen.ui.R.layout.view_ip_camera_control_full_screen});
        // With no id table, mapBindings locates each bound view by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout videoPlayingLayout;
    /**
     * Receives the model's rotate animation and a background that depends on full-screen mode.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView rotatingImage;
    @NonNull
    public final android.widget.FrameLayout pausedLayout;
    /**
     * Gets the model's pause/start click listener and a large or normal play background.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView pauseStartButton;

    public FragmentIpCameraControlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 9-element array indexed by slot, which
        // the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentIpCameraControlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches observer slots 0 to 8, which are handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (com.solmeno.moogen.ui.databinding.ViewIpCameraControlBottomBinding) bindings[8]
            , (com.solmeno.moogen.ui.databinding.ViewIpCameraControlFullScreenBinding) bindings[7]
            , (com.it2.solmeno.views.RoudSurfaceView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field;
        // the same is done for every captured view below.
        this.rootLayout.setTag(null);
        this.videoPlayingLayout = (android.widget.FrameLayout) bindings[3];
        this.videoPlayingLayout.setTag(null);
        this.rotatingImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[4];
        this.rotatingImage.setTag(null);
        this.pausedLayout = (android.widget.FrameLayout) bindings[5];
        this.pausedLayout.setTag(null);
        this.pauseStartButton = (com.it2.solmeno.views.Solmeno2ImageView) bindings[6];
        this.pauseStartButton.setTag(null);
        this.surfaceView.setTag(null);
        this.surfaceViewContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first executeBindings pushes every value instead of waiting for an
        // observable change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is set by no observable. Every mask that gates an update in
                // executeBindings contains 0x200, so this single bit makes one pass run every
                // step. Assigning instead of ORing drops other pending bits, since 0x200 already
                // covers them.
                mDirtyFlags = 0x200L;
        }
        // The children depend on the same model, so they are invalidated and rebound along with
        // this binding.
        fullCntLay.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first. After that, either child reporting
            // pending work is enough to return true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled here. Any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel Xmlmodel) {
        // Moves slot 1's observer from the previous model to the new one, so whole-model changes
        // reach onXmlmodelChanged through case 1.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every update mask of executeBindings, so a new model re-reads all
            // values.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own bindable property with id 1, the same id
        // accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same lifecycle owner so they observe under the same lifecycle as
        // this binding.
        fullCntLay.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot n maps to a handler that ORs
        // bit 1<<n; for example, slot 8 (paused) sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onFullScrenModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel) object, fieldId);
            case 2 :
                return onFullScreenBindingChanged((com.solmeno.moogen.ui.databinding.ViewIpCameraControlFullScreenBinding) object, fieldId);
            case 3 :
                return onVideoPlayingOkChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onRotateAnimationChanged((android.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 5 :
                return onVideoPlayingGoingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onFullTouchedTimeoutChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onBottomBindingChanged((com.solmeno.moogen.ui.databinding.ViewIpCameraControlBottomBinding) object, fieldId);
            case 8 :
                return onPlayingPausedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false and schedules nothing.
        return false;
    }
    public final boolean onFullScrenModeChanged(android.databinding.ObservableBoolean FullScrenMode, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id returns false. Bit 0x1 feeds
        // the masks 0x203 (backgrounds, bottom bar) and 0x243 (full-screen layer visibility).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullScreenBindingChanged(com.solmeno.moogen.ui.databinding.ViewIpCameraControlFullScreenBinding FullScreenBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingOkChanged(android.databinding.ObservableBoolean VideoPlayingOk, int fieldId) {
        // Bit 0x8 is in the masks 0x22a and 0x32a, so a change to this value recomputes both the
        // video-playing layout and the paused layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRotateAnimationChanged(android.databinding.ObservableField<android.view.animation.Animation> RotateAnimation, int fieldId) {
        // Bit 0x10 is only in mask 0x212, so this change re-applies only the rotating image's
        // animation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingGoingChanged(android.databinding.ObservableBoolean VideoPlayingGoing, int fieldId) {
        // Bit 0x20 is in the masks 0x22a and 0x32a, the same two visibility groups that the ok
        // flag drives.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullTouchedTimeoutChanged(android.databinding.ObservableBoolean FullTouchedTimeout, int fieldId) {
        // Bit 0x40 is only in mask 0x243, so a timeout change updates only the full-screen layer's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomBindingChanged(com.solmeno.moogen.ui.databinding.ViewIpCameraControlBottomBinding BottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingPausedChanged(android.databinding.ObservableBoolean PlayingPaused, int fieldId) {
        // Bit 0x100 is only in mask 0x32a, so a pause change recomputes only the paused layout's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A change that arrives during the
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraControlXmlModel xmlmodel = mXmlmodel;
        // These defaults (false, 0 meaning VISIBLE, and null) are what the views get when the
        // model or one of its observables is null.
        boolean fullScrenMode = false;
        boolean videoPlayingGoingGet = false;
        boolean playingPausedGet = false;
        boolean videoPlayingOkGet = false;
        boolean notPlayingOk = false;
        boolean pausedLayoutVisible = false;
        int bottomVisibility = 0;
        int fullTouchedTimeoutVisibility = 0;
        int fullCntLayVisibility = 0;
        int pausedLayoutVisibility = 0;
        int playingOkVisibility = 0;
        int videoPlayingLayoutVisibility = 0;
        Drawable videoPlayingLayoutBackground = null;
        Drawable rotatingImageBackground = null;
        Drawable pausedLayoutBackground = null;
        Drawable pauseStartButtonBackground = null;
        View.OnClickListener pauseStartClick = null;
        View.OnClickListener surfaceClick = null;
        Animation rotateAnimationGet = null;
        ObservableBoolean videoPlayingGoing = null;
        ObservableBoolean videoPlayingOk = null;

        if ((dirtyFlags & 0x37bL) != 0) {

            if ((dirtyFlags & 0x243L) != 0) {
                ObservableBoolean xmlmodelFullScrenMode = null;
                if (xmlmodel != null) {
                    xmlmodelFullScrenMode = xmlmodel.isFullScrenMode();
                }
                // Re-points slot 0 at the current model's observable so later toggles reach
                // onFullScrenModeChanged; a null argument leaves the slot unobserved.
                updateRegistration(0, xmlmodelFullScrenMode);
                if (xmlmodelFullScrenMode != null) {
                    fullScrenMode = xmlmodelFullScrenMode.get();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if (fullScrenMode) {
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
                if ((dirtyFlags & 0x243L) != 0) {
                    if (fullScrenMode) {
                        // A local-only bit. It later gates the timeout read, so the timeout
                        // observable is read and registered only in full-screen mode; outside full
                        // screen, 0x40000000 is set instead.
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    // In full-screen mode, the big variants of the top background and the play
                    // button are used.
                    pausedLayoutBackground = getDrawableFromResource(pausedLayout,
                            fullScrenMode ? R.drawable.camera_control_top_bg_big : R.drawable.camera_control_top_bg);
                    pauseStartButtonBackground = fullScrenMode
                            ? getDrawableFromResource(pauseStartButton, R.drawable.camera_play_start_big)
                            : getDrawableFromResource(pauseStartButton, R.drawable.camera_play_start);
                    // the bottom bar is hidden in full-screen mode
                    bottomVisibility = fullScrenMode ? 8 : 0;
                    rotatingImageBackground = fullScrenMode
                            ? getDrawableFromResource(rotatingImage, R.drawable.camera_playing_going)
                            : getDrawableFromResource(rotatingImage, R.drawable.camera_playing_going);
                    videoPlayingLayoutBackground = fullScrenMode
                            ? getDrawableFromResource(videoPlayingLayout, R.drawable.camera_control_top_bg_big)
                            : getDrawableFromResource(videoPlayingLayout, R.drawable.camera_control_top_bg);
                }
            }

            // Listeners are taken only while the model is non-null. If the model is null, they
            // stay null and the views' listeners are cleared.
            if ((dirtyFlags & 0x202L) != 0 && xmlmodel != null) {
                pauseStartClick = xmlmodel.getPauseStartClick();
                surfaceClick = xmlmodel.getSurfaceClick();
            }

            if ((dirtyFlags & 0x212L) != 0) {
                ObservableField<Animation> rotateAnimation = null;
                if (xmlmodel != null) {
                    rotateAnimation = xmlmodel.getRotateAnimation();
                }
                updateRegistration(4, rotateAnimation);
                if (rotateAnimation != null) {
                    rotateAnimationGet = rotateAnimation.get();
                }
            }

            // Reading going sets 0x800000 when true and 0x400000 when false. The 0x400000 bit
            // later gates reading the ok flag, because ok decides the video layout's visibility
            // only when the video is not going.
            if ((dirtyFlags & 0x22aL) != 0) {
                if (xmlmodel != null) {
                    videoPlayingGoing = xmlmodel.isVideoPlayingGoing();
                }
                updateRegistration(5, videoPlayingGoing);
                if (videoPlayingGoing != null) {
                    videoPlayingGoingGet = videoPlayingGoing.get();
                }
                if (videoPlayingGoingGet) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }

            if ((dirtyFlags & 0x32aL) != 0) {
                ObservableBoolean playingPaused = null;
                if (xmlmodel != null) {
                    playingPaused = xmlmodel.isPlayingPaused();
                }
                updateRegistration(8, playingPaused);
                if (playingPaused != null) {
                    playingPausedGet = playingPaused.get();
                }
                // 0x400 marks "not paused". It gates the ok read below, because ok affects the
                // paused layout only when playback is not paused.
                if (playingPausedGet) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // This block is entered when playback is not paused (0x400), when the view is in
        // full-screen mode (0x80000000), or both.
        if ((dirtyFlags & 0x80000400L) != 0) {

            if ((dirtyFlags & 0x400L) != 0) {
                if (xmlmodel != null) {
                    videoPlayingOk = xmlmodel.isVideoPlayingOk();
                }
                updateRegistration(3, videoPlayingOk);
                if (videoPlayingOk != null) {
                    videoPlayingOkGet = videoPlayingOk.get();
                }
                // When the video is also not going, the ok branch bit is recorded here as well.
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (videoPlayingOkGet) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                notPlayingOk = !videoPlayingOkGet;
                // 0x20000 marks "not ok" and gates the re-read of the going flag for the
                // paused-layout check.
                if (notPlayingOk) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }

            if ((dirtyFlags & 0x80000000L) != 0) {
                ObservableBoolean fullTouchedTimeout = null;
                if (xmlmodel != null) {
                    fullTouchedTimeout = xmlmodel.isFullTouchedTimeout();
                }
                updateRegistration(6, fullTouchedTimeout);
                boolean fullTouchedTimeoutGet = false;
                if (fullTouchedTimeout != null) {
                    fullTouchedTimeoutGet = fullTouchedTimeout.get();
                }
                if (fullTouchedTimeoutGet) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                // A timeout of true gives GONE (8), hiding the full-screen controls; false keeps
                // them VISIBLE (0).
                fullTouchedTimeoutVisibility = fullTouchedTimeoutGet ? 8 : 0;
            }
        }

        // the full-screen controls are shown only in full-screen mode, and hide after the touch timeout
        if ((dirtyFlags & 0x243L) != 0) {
            // Example: in full-screen mode with no timeout, the value is 0 (shown). Outside full
            // screen, the value is 8 whatever the timeout, since the timeout was never read.
            fullCntLayVisibility = fullScrenMode ? fullTouchedTimeoutVisibility : 8;
        }

        // The going flag is read again here because this path needs it only when the video is not
        // ok. The layout shows if the video is also not going.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (xmlmodel != null) {
                videoPlayingGoing = xmlmodel.isVideoPlayingGoing();
            }
            updateRegistration(5, videoPlayingGoing);
            if (videoPlayingGoing != null) {
                videoPlayingGoingGet = videoPlayingGoing.get();
            }
            if ((dirtyFlags & 0x22aL) != 0) {
                if (videoPlayingGoingGet) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            pausedLayoutVisible = !videoPlayingGoingGet;
        }
        // The value from the step above survives only if the not-paused path ran and the video is
        // not ok. In every other case it is reset before the pause check.
        if ((dirtyFlags & 0x400L) == 0 || !notPlayingOk) {
            pausedLayoutVisible = false;
        }

        // the paused layout shows when paused, or when the video is neither ok nor going
        if ((dirtyFlags & 0x32aL) != 0) {
            // Example: paused=true makes the layout visible whatever ok and going are. With
            // paused=false, ok=false and going=false, it stays true from the steps above, so the
            // visibility is 0.
            if (playingPausedGet) {
                pausedLayoutVisible = true;
            }
            if (pausedLayoutVisible) {
                dirtyFlags |= 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000000L;
            }
            pausedLayoutVisibility = pausedLayoutVisible ? 0 : 8;
        }

        if ((dirtyFlags & 0x400000L) != 0) {
            // Only when the video is not going (0x400000) is the ok flag read for the video
            // layout's visibility.
            ObservableBoolean xmlmodelVideoPlayingOk = (xmlmodel != null) ? xmlmodel.isVideoPlayingOk() : videoPlayingOk;
            updateRegistration(3, xmlmodelVideoPlayingOk);
            if (xmlmodelVideoPlayingOk != null) {
                videoPlayingOkGet = xmlmodelVideoPlayingOk.get();
            }
            if (videoPlayingOkGet) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
            // ok=true gives 8 (hidden); ok=false gives 0.
            playingOkVisibility = videoPlayingOkGet ? 8 : 0;
        }

        if ((dirtyFlags & 0x22aL) != 0) {
            // Example: going=true gives 0. With going=false and ok=true, the value is 8, so the
            // layout shows while the video is going or has not yet become ok.
            videoPlayingLayoutVisibility = videoPlayingGoingGet ? 0 : playingOkVisibility;
        }

        // Views are written only for the groups whose bits are set, so every other view keeps its
        // previous value.
        if ((dirtyFlags & 0x203L) != 0) {
            this.bottom.getRoot().setVisibility(bottomVisibility);
            ViewBindingAdapter.setBackground(this.videoPlayingLayout, videoPlayingLayoutBackground);
            ViewBindingAdapter.setBackground(this.rotatingImage, rotatingImageBackground);
            ViewBindingAdapter.setBackground(this.pausedLayout, pausedLayoutBackground);
            ViewBindingAdapter.setBackground(this.pauseStartButton, pauseStartButtonBackground);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Both children receive the same model and rebind from it on their own.
            this.bottom.setXmlmodel(xmlmodel);
            this.fullCntLay.setXmlmodel(xmlmodel);
            this.pauseStartButton.setOnClickListener(pauseStartClick);
            this.surfaceView.setOnClickListener(surfaceClick);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            this.fullCntLay.getRoot().setVisibility(fullCntLayVisibility);
        }
        if ((dirtyFlags & 0x22aL) != 0) {
            this.videoPlayingLayout.setVisibility(videoPlayingLayoutVisibility);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.rotatingImage.setAnimation(rotateAnimationGet);
        }
        if ((dirtyFlags & 0x32aL) != 0) {
            this.pausedLayout.setVisibility(pausedLayoutVisibility);
        }
        // The children execute after this binding's pass, so the model and visibility set above
        // are already in place when they bind.
        executeBindingsOn(fullCntLay);
        executeBindingsOn(bottom);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
