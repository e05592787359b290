/*
 * Binds a CameraCloudXmlModel to a camera playback panel: a surface view, its container, three top
 * overlay frames, two image views and two included layouts (a bottom bar and a full-screen
 * overlay) that receive the same model. Setting the model, or a change to one of its observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears
 * those bits, reads only the model fields the set bits call for, and re-registers listeners on
 * what it read. It then applies visibilities, backgrounds, click listeners and the animation. The
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.playbacklist.xmlmodel.CameraCloudXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.RoudSurfaceView;

public class FragmentYsLocalPanelBindingImpl extends FragmentYsLocalPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the two included layouts by parent binding index: the bottom bar goes under
        // the view at index 0 and its binding sits at index 9, and the full-screen overlay goes
        // under the view at index 1 with its binding at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_camera_cloud_bottom"},
            new int[] {9},
            new int[] {R.layout.view_camera_cloud_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"view_camera_local_full_screen"},
            new int[] {8},
            new int[] {R.layout.view_camera_local_full_screen});
        // Null here means no views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout layoutTopLeft;
    @NonNull
    public final FrameLayout layoutTopRight;
    @NonNull
    public final Solmeno2ImageView imagePlayingGoing;
    @NonNull
    public final FrameLayout layoutTopCenter;
    @NonNull
    public final Solmeno2ImageView imagePlayStart;

    public FragmentYsLocalPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 10 indexed views and included bindings from the inflated root, then passes that
        // array to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentYsLocalPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 9 and 8 are the included bindings, 2 is the RoudSurfaceView and 1 is its
        // FrameLayout container; the 10 passed up is the number of observable slots (0 to 9) that
        // onFieldChange dispatches.
        super(bindingComponent, root, 10
            , (ViewCameraCloudBottomBinding) bindings[9]
            , (ViewCameraLocalFullScreenBinding) bindings[8]
            , (RoudSurfaceView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTopLeft = (FrameLayout) bindings[3];
        this.layoutTopLeft.setTag(null);
        this.layoutTopRight = (FrameLayout) bindings[4];
        this.layoutTopRight.setTag(null);
        this.imagePlayingGoing = (Solmeno2ImageView) bindings[5];
        this.imagePlayingGoing.setTag(null);
        this.layoutTopCenter = (FrameLayout) bindings[6];
        this.layoutTopCenter.setTag(null);
        this.imagePlayStart = (Solmeno2ImageView) bindings[7];
        this.imagePlayStart.setTag(null);
        this.surfaceView.setTag(null);
        this.surfaceViewContainer.setTag(null);
        // Tags the root with this binding before the first invalidation, so the binding can be
        // found from the view.
        setRootTag(root);
        // Starts the first full pass by replacing the initial all-ones mask with the single
        // all-bits flag 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the pending bits to exactly 0x400. Each field mask in executeBindings
                // (0x401, 0x409, 0x421, 0x443, 0x447, 0x489, 0x601) contains 0x400, so the next
                // pass recomputes and reapplies every view group.
                mDirtyFlags = 0x400L;
        }
        fullCntLay.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any dirty bit here or in either included binding; the bit check takes
        // the same lock that guards the writes to mDirtyFlags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the xmlmodel, is accepted; any other id returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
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
        // Slot 0 listens for changes on the model object itself, which onFieldChange routes to
        // onXmlmodelChanged. Bit 0x1 is part of every field mask, so a new model forces all
        // model-derived values to be read again.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding see the
        // model change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        fullCntLay.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Slot n's handler sets bit 1 << n (for example slot 3
        // sets 0x8, slot 9 sets 0x200) when the observed object reports field id 0, and it returns
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((CameraCloudXmlModel) object, fieldId);
            case 1 :
                return onVideoPlayingOkChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onPlayingPausedChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onFullScreenModeChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onFullCntLayChanged((ViewCameraLocalFullScreenBinding) object, fieldId);
            case 5 :
                return onRotateAnimationChanged((ObservableField<Animation>) object, fieldId);
            case 6 :
                return onVideoPlayingGoingChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onFullTouchedTimeoutChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onBottomBindingChanged((ViewCameraCloudBottomBinding) object, fieldId);
            case 9 :
                return onVideoPlayingErrorChanged((ObservableBoolean) object, fieldId);
        }
        // Unknown slots never mark anything dirty.
        return false;
    }
    /**
     * Only field id 0 counts; any other field id returns false and leaves the flags unchanged, and
     * the handlers below follow the same rule.
     */
    public final boolean onXmlmodelChanged(CameraCloudXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingOkChanged(ObservableBoolean videoPlayingOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingPausedChanged(ObservableBoolean playingPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullScreenModeChanged(ObservableBoolean fullScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies outside every mask tested in executeBindings, as does bit 0x100 for the bottom
     * binding, so these two handlers request a rebind without recomputing any view here.
     */
    public final boolean onFullCntLayChanged(ViewCameraLocalFullScreenBinding FullCntLay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRotateAnimationChanged(ObservableField<Animation> rotateAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingGoingChanged(ObservableBoolean videoPlayingGoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullTouchedTimeoutChanged(ObservableBoolean fullTouchedTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomBindingChanged(ViewCameraCloudBottomBinding BottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingErrorChanged(ObservableBoolean videoPlayingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change that arrives mid-pass
        // sets fresh bits for another pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraCloudXmlModel xmlmodel = mXmlmodel;
        boolean playingPausedGet = false;
        boolean fullScreenModeGet = false;
        boolean videoPlayingGoingGet = false;
        boolean videoPlayingOkGet = false;
        boolean videoPlayingOkNotGet = false;
        boolean layoutTopCenterShown = false;
        ObservableBoolean videoPlayingGoing = null;
        ObservableBoolean videoPlayingOk = null;
        Animation rotateAnimationGet = null;
        Drawable imagePlayingGoingBackground = null;
        Drawable imagePlayStartBackground = null;
        Drawable layoutTopLeftBackground = null;
        Drawable layoutTopRightBackground = null;
        Drawable layoutTopCenterBackground = null;
        View.OnClickListener xmlmodelPauseStartClick = null;
        View.OnClickListener xmlmodelSurfaceClick = null;
        // Visibility locals start at 0, which equals View.VISIBLE, for any value this pass does
        // not compute.
        int bottomRootVisibility = 0;
        int fullCntLayRootVisibility = 0;
        int layoutTopLeftVisibility = 0;
        int layoutTopRightVisibility = 0;
        int layoutTopCenterVisibility = 0;
        int videoPlayingOkVisibility = 0;

        // bits 0-9 mark the observed fields, bit 10 a full rebind; higher bits record which branch was taken
        if ((dirtyFlags & 0x6efL) != 0) {

                // playingPaused is read for its own bit and also for the model, videoPlayingOk and
                // videoPlayingGoing bits, because layoutTopCenter's visibility combines all three.
                // Slot 2 is then registered on whatever observable the current model returned.
                if ((dirtyFlags & 0x447L) != 0) {
                        ObservableBoolean playingPaused = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.playingPaused
                            playingPaused = xmlmodel.isPlayingPaused();
                        }
                        updateRegistration(2, playingPaused);

                        if (playingPaused != null) {
                            // read xmlmodel.playingPaused.get()
                            playingPausedGet = playingPaused.get();
                        }

                        if((dirtyFlags & 0x447L) != 0) {
                            // Branch bit 0x800 (not paused) later decides whether videoPlayingOk
                            // needs reading at all; 0x1000 marks the paused case.
                            if(playingPausedGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                }
                // fullScreenMode is also read when only fullTouchedTimeout changed, because the
                // full-screen overlay's visibility depends on both.
                if ((dirtyFlags & 0x489L) != 0) {
                        ObservableBoolean fullScreenMode = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.fullScrenMode
                            fullScreenMode = xmlmodel.isFullScrenMode();
                        }
                        updateRegistration(3, fullScreenMode);

                        if (fullScreenMode != null) {
                            // read xmlmodel.fullScrenMode.get()
                            fullScreenModeGet = fullScreenMode.get();
                        }

                        if((dirtyFlags & 0x409L) != 0) {
                            if(fullScreenModeGet) {
                                    dirtyFlags |= 0x4000L;
                                        dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x400000L;
                                        dirtyFlags |= 0x4000000L;
                                        dirtyFlags |= 0x100000000L;
                                        dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                        dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x200000L;
                                        dirtyFlags |= 0x2000000L;
                                        dirtyFlags |= 0x80000000L;
                                        dirtyFlags |= 0x200000000L;
                            }
                        }
                        if((dirtyFlags & 0x489L) != 0) {
                            // The full-screen branch bit 0x4000000000 later gates reading
                            // fullTouchedTimeout, which matters only in full screen.
                            if(fullScreenModeGet) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }
                        // In full screen the bottom bar hides, and the three top frames and the
                        // play-start image switch to their _big drawables. For example,
                        // fullScreenModeGet false gives bottomRootVisibility VISIBLE,
                        // camera_control_top_bg on the frames and camera_play_start on the image.
                        if ((dirtyFlags & 0x409L) != 0) {
                                // read R.drawable.camera_playing_going
                                imagePlayingGoingBackground = getDrawableFromResource(imagePlayingGoing, R.drawable.camera_playing_going);
                                // read xmlmodel.fullScrenMode.get() ? View.GONE : View.VISIBLE
                                bottomRootVisibility = ((fullScreenModeGet) ? (View.GONE) : (View.VISIBLE));
                                layoutTopCenterBackground = ((fullScreenModeGet) ? (getDrawableFromResource(layoutTopCenter, R.drawable.camera_control_top_bg_big)) : (getDrawableFromResource(layoutTopCenter, R.drawable.camera_control_top_bg)));
                                layoutTopLeftBackground = ((fullScreenModeGet) ? (getDrawableFromResource(layoutTopLeft, R.drawable.camera_control_top_bg_big)) : (getDrawableFromResource(layoutTopLeft, R.drawable.camera_control_top_bg)));
                                // read xmlmodel.fullScrenMode.get() ? R.drawable.camera_play_start_big : R.drawable.camera_play_start
                                imagePlayStartBackground = getDrawableFromResource(imagePlayStart, fullScreenModeGet ? R.drawable.camera_play_start_big : R.drawable.camera_play_start);
                                layoutTopRightBackground = ((fullScreenModeGet) ? (getDrawableFromResource(layoutTopRight, R.drawable.camera_control_top_bg_big)) : (getDrawableFromResource(layoutTopRight, R.drawable.camera_control_top_bg)));
                        }
                }
                // Click listeners come straight from the model, so they are refreshed only when
                // the model is replaced or on a full rebind.
                if ((dirtyFlags & 0x401L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.pauseStartClick
                            xmlmodelPauseStartClick = xmlmodel.getPauseStartClick();
                            // read xmlmodel.surfaceClick
                            xmlmodelSurfaceClick = xmlmodel.getSurfaceClick();
                        }
                }
                // A null model or a null field leaves rotateAnimationGet null, and that null is
                // passed to setAnimation as it is.
                if ((dirtyFlags & 0x421L) != 0) {
                        ObservableField<Animation> rotateAnimation = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.rotateAnimation
                            rotateAnimation = xmlmodel.getRotateAnimation();
                        }
                        updateRegistration(5, rotateAnimation);

                        if (rotateAnimation != null) {
                            // read xmlmodel.rotateAnimation.get()
                            rotateAnimationGet = rotateAnimation.get();
                        }
                }
                // When videoPlayingGoing is false this sets 0x20000000, which later causes
                // videoPlayingOk to be read for layoutTopRight.
                if ((dirtyFlags & 0x443L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.videoPlayingGoing
                            videoPlayingGoing = xmlmodel.isVideoPlayingGoing();
                        }
                        updateRegistration(6, videoPlayingGoing);

                        if (videoPlayingGoing != null) {
                            // read xmlmodel.videoPlayingGoing.get()
                            videoPlayingGoingGet = videoPlayingGoing.get();
                        }

                        if((dirtyFlags & 0x443L) != 0) {
                            if(videoPlayingGoingGet) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                }
                // layoutTopLeft shows only on a playing error; a null model or field counts as no
                // error and gives GONE.
                if ((dirtyFlags & 0x601L) != 0) {
                        ObservableBoolean videoPlayingError = null;
                        boolean videoPlayingErrorGet = false;
                        if (xmlmodel != null) {
                            // read xmlmodel.videoPlayingError
                            videoPlayingError = xmlmodel.isVideoPlayingError();
                        }
                        updateRegistration(9, videoPlayingError);

                        if (videoPlayingError != null) {
                            // read xmlmodel.videoPlayingError.get()
                            videoPlayingErrorGet = videoPlayingError.get();
                        }

                        if((dirtyFlags & 0x601L) != 0) {
                            if(videoPlayingErrorGet) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                        // read xmlmodel.videoPlayingError.get() ? View.VISIBLE : View.GONE
                        layoutTopLeftVisibility = ((videoPlayingErrorGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // The second stage reads fields only on the branches that need them: videoPlayingOk when
        // not paused (0x800), and fullTouchedTimeout when in full screen (0x4000000000).
        if ((dirtyFlags & 0x4000000800L) != 0) {

                if ((dirtyFlags & 0x800L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.videoPlayingOk
                            videoPlayingOk = xmlmodel.isVideoPlayingOk();
                        }
                        updateRegistration(1, videoPlayingOk);

                        if (videoPlayingOk != null) {
                            // read xmlmodel.videoPlayingOk.get()
                            videoPlayingOkGet = videoPlayingOk.get();
                        }

                        if((dirtyFlags & 0x20000000L) != 0) {
                            if(videoPlayingOkGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        // read !xmlmodel.videoPlayingOk.get()
                        videoPlayingOkNotGet = !videoPlayingOkGet;

                        if((dirtyFlags & 0x800L) != 0) {
                            if(videoPlayingOkNotGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                        ObservableBoolean fullTouchedTimeout = null;
                        boolean fullTouchedTimeoutGet = false;
                        if (xmlmodel != null) {
                            // read xmlmodel.fullTouchedTimeout
                            fullTouchedTimeout = xmlmodel.isFullTouchedTimeout();
                        }
                        updateRegistration(7, fullTouchedTimeout);

                        if (fullTouchedTimeout != null) {
                            // read xmlmodel.fullTouchedTimeout.get()
                            fullTouchedTimeoutGet = fullTouchedTimeout.get();
                        }

                        if((dirtyFlags & 0x4000000000L) != 0) {
                            if(fullTouchedTimeoutGet) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        // read xmlmodel.fullTouchedTimeout.get() ? View.GONE : View.VISIBLE
                        fullCntLayRootVisibility = ((fullTouchedTimeoutGet) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Outside full screen the overlay is forced to GONE whatever the timeout is. In full
        // screen, timeout false keeps VISIBLE from above and timeout true gives GONE.
        if ((dirtyFlags & 0x489L) != 0) {
                // read xmlmodel.fullScrenMode.get() ? (xmlmodel.fullTouchedTimeout.get() ? View.GONE : View.VISIBLE) : View.GONE
                if (!fullScreenModeGet) {
                        fullCntLayRootVisibility = View.GONE;
                }
        }
        else {
                fullCntLayRootVisibility = View.VISIBLE;
        }
        // videoPlayingGoing is read again for the not-ok branch even if its own group was not
        // dirty. The value feeds layoutTopCenter here and, through 0x20000000, layoutTopRight
        // below.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read xmlmodel.videoPlayingGoing
                videoPlayingGoing = ((xmlmodel != null) ? (xmlmodel.isVideoPlayingGoing()) : (videoPlayingGoing));
                updateRegistration(6, videoPlayingGoing);

                if (videoPlayingGoing != null) {
                    // read xmlmodel.videoPlayingGoing.get()
                    videoPlayingGoingGet = videoPlayingGoing.get();
                }

                if((dirtyFlags & 0x443L) != 0) {
                    if(videoPlayingGoingGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                layoutTopCenterShown = !videoPlayingGoingGet;
        }
        // read !xmlmodel.videoPlayingOk.get() && !xmlmodel.videoPlayingGoing.get()
        if ((dirtyFlags & 0x800L) == 0 || !videoPlayingOkNotGet) {
                layoutTopCenterShown = false;
        }
        if ((dirtyFlags & 0x447L) != 0) {
                // read xmlmodel.playingPaused.get() || (!xmlmodel.videoPlayingOk.get() && !xmlmodel.videoPlayingGoing.get())
                if (playingPausedGet) {
                        layoutTopCenterShown = true;
                }

                if((dirtyFlags & 0x447L) != 0) {
                    if(layoutTopCenterShown) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                layoutTopCenterVisibility = ((layoutTopCenterShown) ? (View.VISIBLE) : (View.GONE));
        }
        // This block runs only when going is false; layoutTopRight then shows while ok is false,
        // so going false with ok true gives GONE.
        if ((dirtyFlags & 0x20000000L) != 0) {
                // read xmlmodel.videoPlayingOk
                videoPlayingOk = ((xmlmodel != null) ? (xmlmodel.isVideoPlayingOk()) : (videoPlayingOk));
                updateRegistration(1, videoPlayingOk);

                if (videoPlayingOk != null) {
                    // read xmlmodel.videoPlayingOk.get()
                    videoPlayingOkGet = videoPlayingOk.get();
                }

                if((dirtyFlags & 0x20000000L) != 0) {
                    if(videoPlayingOkGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read xmlmodel.videoPlayingOk.get() ? View.GONE : View.VISIBLE
                videoPlayingOkVisibility = ((videoPlayingOkGet) ? (View.GONE) : (View.VISIBLE));
        }
        // layoutTopRight is VISIBLE while going is true; otherwise it takes the ok-based value
        // computed above.
        if ((dirtyFlags & 0x443L) != 0) {
                // read xmlmodel.videoPlayingGoing.get() ? View.VISIBLE : (xmlmodel.videoPlayingOk.get() ? View.GONE : View.VISIBLE)
                layoutTopRightVisibility = ((videoPlayingGoingGet) ? (View.VISIBLE) : (videoPlayingOkVisibility));
        }
        // In the apply phase each group writes to its views only when its mask matched, so views
        // outside the dirty groups keep their current state.
        if ((dirtyFlags & 0x409L) != 0) {
            this.bottom.getRoot().setVisibility(bottomRootVisibility);
            ViewBindingAdapter.setBackground(this.layoutTopLeft, layoutTopLeftBackground);
            ViewBindingAdapter.setBackground(this.layoutTopRight, layoutTopRightBackground);
            ViewBindingAdapter.setBackground(this.imagePlayingGoing, imagePlayingGoingBackground);
            ViewBindingAdapter.setBackground(this.layoutTopCenter, layoutTopCenterBackground);
            ViewBindingAdapter.setBackground(this.imagePlayStart, imagePlayStartBackground);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The included bindings receive the model here and run their own pass at the end of
            // this method.
            this.bottom.setXmlmodel(xmlmodel);
            this.fullCntLay.setXmlmodel(xmlmodel);
            this.imagePlayStart.setOnClickListener(xmlmodelPauseStartClick);
            this.surfaceView.setOnClickListener(xmlmodelSurfaceClick);
        }
        if ((dirtyFlags & 0x489L) != 0) {
            this.fullCntLay.getRoot().setVisibility(fullCntLayRootVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.layoutTopLeft.setVisibility(layoutTopLeftVisibility);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            this.layoutTopRight.setVisibility(layoutTopRightVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.imagePlayingGoing.setAnimation(rotateAnimationGet);
        }
        if ((dirtyFlags & 0x447L) != 0) {
            this.layoutTopCenter.setVisibility(layoutTopCenterVisibility);
        }
        // The included bindings execute after this pass has handed them the model, so they bind
        // against the current one within the same pass.
        ViewDataBinding.executeBindingsOn(fullCntLay);
        ViewDataBinding.executeBindingsOn(bottom);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
