/*
 * Drives the IP camera control bar from a CameraControlXmlModel: the capture, full-screen and
 * reconnect click listeners, whether capture is enabled, the status text, and the visibility of
 * the control bar, reconnect button and tip layout. The model and four ObservableBooleans occupy
 * registration slots 0 to 4, and a change in one sets a bit from 0x1 to 0x10 in mDirtyFlags; 0x20
 * marks a full invalidation. executeBindings snapshots those bits, then ORs in higher bits (0x40
 * and up) that record which branch each boolean took. Later masks such as 0x100, 0x1000, 0x4000
 * and 0x1000000 use them to decide which derived values to compute, and each view is written only
 * when its mask matches.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;

public class ViewIpCameraControlBottomBindingImpl extends ViewIpCameraControlBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout videoLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView captureButton;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView fullScreenButton;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView connectingText;

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ViewIpCameraControlBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 videoLayout (root), 1 controlLayout, 2 captureButton, 3 fullScreenButton, 4
        // tipLayout, 5 connectingText, 6 reConnect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewIpCameraControlBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 6 and 4 become the inherited final fields, and they are tag-cleared below
        // together with the other views.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.controlLayout.setTag(null);
        this.videoLayout = (android.widget.FrameLayout) bindings[0];
        this.videoLayout.setTag(null);
        this.captureButton = (com.it2.solmeno.views.Solmeno2ImageView) bindings[2];
        this.captureButton.setTag(null);
        this.fullScreenButton = (com.it2.solmeno.views.Solmeno2ImageView) bindings[3];
        this.fullScreenButton.setTag(null);
        this.connectingText = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.connectingText.setTag(null);
        this.reConnect.setTag(null);
        this.tipLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each low-bit mask used later (0x21, 0x23, 0x27, 0x2d, 0x33, 0x37,
                // 0x3f), so a full invalidation recomputes and rewrites all the bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((CameraControlXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CameraControlXmlModel Xmlmodel) {
        // Registering the model in slot 0 routes its whole-object notifications to
        // onXmlmodelChanged.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 1 for
        // isVideoPlayingOk, 2 for isVideoPlayingGoing, 3 for the observable read for reConnect's
        // visibility, and 4 for isPlayingPaused.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((CameraControlXmlModel) object, fieldId);
            case 1 :
                return onVideoPlayingOkChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onVideoPlayingGoingChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onReconnectStateChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onPlayingPausedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    public final boolean onXmlmodelChanged(CameraControlXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; a notification for a single property returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingOkChanged(ObservableBoolean VideoPlayingOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingGoingChanged(ObservableBoolean VideoPlayingGoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReconnectStateChanged(ObservableBoolean ReconnectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingPausedChanged(ObservableBoolean PlayingPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean videoPlayingOk;
        boolean videoPlayingOkGet;
        boolean captureEnabled;
        boolean videoPlayingGoingGet;
        android.view.View.OnClickListener pictureCapture;
        android.view.View.OnClickListener fullScreenClick;
        android.view.View.OnClickListener videoReconnect;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 covers model, videoPlayingOk, playingPaused and invalidation, the inputs of the
            // control bar and capture button.
            if ((dirtyFlags & 0x33L) != 0) {
                videoPlayingOk = ((xmlmodel != null) ? xmlmodel.isVideoPlayingOk() : null);
                updateRegistration(1, videoPlayingOk);
                videoPlayingOkGet = ((videoPlayingOk != null) ? videoPlayingOk.get() : false);
                if ((dirtyFlags & 0x100L) != 0) {
                    dirtyFlags |= videoPlayingOkGet ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    // When videoPlayingOk is false this sets 0x400, which later makes the 0x1400
                    // test pass so playingPaused is read; when it is true, playingPaused is
                    // skipped.
                    dirtyFlags |= videoPlayingOkGet ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= videoPlayingOkGet ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    dirtyFlags |= videoPlayingOkGet ? 0x20000L : 0x10000L;
                }
                // captureEnabled follows videoPlayingOk whenever mask 0x23 matched, and is false
                // otherwise.
                captureEnabled = ((dirtyFlags & 0x23L) != 0) ? videoPlayingOkGet : false;
            }
            else {
                videoPlayingOk = null;
                videoPlayingOkGet = false;
                captureEnabled = false;
            }

            // Listeners are read only for a replaced model or an invalidation; a null model yields
            // null listeners, which clears them at the writes below.
            if ((dirtyFlags & 0x21L) != 0 && xmlmodel != null) {
                pictureCapture = xmlmodel.getPictureCapture();
                fullScreenClick = xmlmodel.getFullScreenClick();
                videoReconnect = xmlmodel.getVideoReconnect();
            }
            else {
                pictureCapture = null;
                fullScreenClick = null;
                videoReconnect = null;
            }

            // videoPlayingGoing is read and registered again on any pass with a low bit set.
            android.databinding.ObservableBoolean videoPlayingGoing = ((xmlmodel != null) ? xmlmodel.isVideoPlayingGoing() : null);
            updateRegistration(2, videoPlayingGoing);
            videoPlayingGoingGet = ((videoPlayingGoing != null) ? videoPlayingGoing.get() : false);
            if ((dirtyFlags & 0x27L) != 0) {
                // A false videoPlayingGoing sets 0x100 (status text from videoPlayingOk), 0x4000
                // (tip layout path) and 0x1000000 (reConnect visibility path).
                dirtyFlags |= videoPlayingGoingGet ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x37L) != 0) {
                dirtyFlags |= videoPlayingGoingGet ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                dirtyFlags |= videoPlayingGoingGet ? 0x2000000L : 0x1000000L;
            }
        }
        else {
            videoPlayingOk = null;
            pictureCapture = null;
            fullScreenClick = null;
            videoReconnect = null;
            videoPlayingOkGet = false;
            videoPlayingGoingGet = false;
            captureEnabled = false;
        }

        java.lang.String tipText;
        int reConnectVisibility;
        // Example: only videoPlayingGoing changed to false, so dirtyFlags is 0x4. The 0x33 block
        // was skipped, and the flags 0x100, 0x4000 and 0x1000000 were just added. videoPlayingOk
        // is therefore read here, and its value picks ip_video_play_ok or video_connect_fail as
        // the status text.
        if ((dirtyFlags & 0x1004100L) != 0) {
            if ((dirtyFlags & 0x4100L) != 0) {
                if (xmlmodel != null) {
                    videoPlayingOk = xmlmodel.isVideoPlayingOk();
                }
                updateRegistration(1, videoPlayingOk);
                if (videoPlayingOk != null) {
                    videoPlayingOkGet = videoPlayingOk.get();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    dirtyFlags |= videoPlayingOkGet ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    dirtyFlags |= videoPlayingOkGet ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= videoPlayingOkGet ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    dirtyFlags |= videoPlayingOkGet ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    tipText = connectingText.getResources().getString(videoPlayingOkGet ? R.string.ip_video_play_ok : R.string.video_connect_fail);
                }
                else {
                    tipText = null;
                }
            }
            else {
                tipText = null;
            }
            long reconnectDirtyFlags = dirtyFlags & 0x1000000L;
            if (reconnectDirtyFlags != 0) {
                android.databinding.ObservableBoolean reconnectState = ((xmlmodel != null) ? xmlmodel.isVideoPlayingOk() : null);
                updateRegistration(3, reconnectState);
                boolean reconnectStateGet = ((reconnectState != null) ? reconnectState.get() : false);
                if (reconnectDirtyFlags != 0) {
                    dirtyFlags |= reconnectStateGet ? 0x80000L : 0x40000L;
                }
                // reConnect is hidden while this observable is true and shown while it is false or
                // missing.
                reConnectVisibility = reconnectStateGet ? View.GONE : View.VISIBLE;
            }
            else {
                // 0 equals View.VISIBLE.
                reConnectVisibility = 0;
            }
        }
        else {
            tipText = null;
            reConnectVisibility = 0;
        }

        // While connecting, the status text becomes video_connecting and replaces the text chosen
        // above; otherwise that earlier choice stands.
        if ((dirtyFlags & 0x27L) != 0) {
            if (videoPlayingGoingGet) {
                tipText = connectingText.getResources().getString(R.string.video_connecting);
            }
        }
        else {
            tipText = null;
        }
        // While connecting, reConnect is hidden whatever the value computed above.
        if ((dirtyFlags & 0x2dL) != 0) {
            if (videoPlayingGoingGet) {
                reConnectVisibility = View.GONE;
            }
        }
        else {
            reConnectVisibility = 0;
        }

        int playingPausedVisibility;
        boolean playingPausedGet;
        // playingPaused is read only when videoPlayingOk was false on either path (bit 0x400 or
        // 0x1000).
        if ((dirtyFlags & 0x1400L) != 0) {
            android.databinding.ObservableBoolean playingPaused = ((xmlmodel != null) ? xmlmodel.isPlayingPaused() : null);
            updateRegistration(4, playingPaused);
            playingPausedGet = ((playingPaused != null) ? playingPaused.get() : false);
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= playingPausedGet ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // A paused stream gives GONE here, which hides the tip layout below.
                playingPausedVisibility = playingPausedGet ? View.GONE : View.VISIBLE;
            }
            else {
                playingPausedVisibility = 0;
            }
        }
        else {
            playingPausedVisibility = 0;
            playingPausedGet = false;
        }

        long controlDirtyFlags = dirtyFlags & 0x33L;
        int controlLayoutVisibility;
        if (controlDirtyFlags != 0) {
            // the controls are shown while the video plays or is paused
            if (videoPlayingOkGet) {
                playingPausedGet = true;
            }
            if (controlDirtyFlags != 0) {
                dirtyFlags |= playingPausedGet ? 0x800000L : 0x400000L;
            }
            controlLayoutVisibility = playingPausedGet ? View.VISIBLE : View.GONE;
        }
        else {
            controlLayoutVisibility = 0;
        }

        long tipDirtyFlags = dirtyFlags & 0x37L;
        // The tip layout is VISIBLE while connecting or when videoPlayingOk is true; otherwise it
        // follows playingPausedVisibility, so it is GONE when the stream is paused.
        int tipLayoutVisibility = tipDirtyFlags != 0
                ? (!videoPlayingGoingGet ? (((dirtyFlags & 0x4000L) == 0 || videoPlayingOkGet) ? 0 : playingPausedVisibility) : 0)
                : 0;

        if ((dirtyFlags & 0x33L) != 0) {
            this.controlLayout.setVisibility(controlLayoutVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // captureEnabled is boxed because BindingAdapterEx.enableBinding takes a Boolean.
            BindingAdapterEx.enableBinding(this.captureButton, Boolean.valueOf(captureEnabled));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The three listeners are written only for a replaced model or an invalidation (0x21),
            // not when a single observable changes.
            this.captureButton.setOnClickListener(pictureCapture);
            this.fullScreenButton.setOnClickListener(fullScreenClick);
            this.reConnect.setOnClickListener(videoReconnect);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.connectingText, tipText);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.reConnect.setVisibility(reConnectVisibility);
        }
        // 0x37 leaves out 0x8, so a change in slot 3 alone does not touch tipLayout.
        if (tipDirtyFlags != 0) {
            this.tipLayout.setVisibility(tipLayoutVisibility);
        }
    }
}
