/*
 * Binds a camera control bar layout to a CameraControlXmlModel, watching ten observable values of
 * the model and redrawing only the views whose inputs changed. Each change ORs a bit into
 * mDirtyFlags: 0x1 to 0x200 for the watched values and 0x400 for a full refresh. requestRebind
 * later runs executeBindings, which takes and clears those bits and reads the model. It also sets
 * higher bits to record which branch each derived value took, then writes only the views whose
 * mask matched. An included center layout has its own binding, which receives the same model,
 * lifecycle owner, invalidation and execution pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public class ViewCameraControlBottomBindingImpl extends ViewCameraControlBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. Slot 1's layout includes view_camera_control_center,
        // whose binding is placed in slot 11, so the constructor finds it at bindings[11].
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_camera_control_center"},
            new int[] {11},
            new int[] {com.solmeno.moogen.ui.R.layout.view_camera_control_center});
        // No view is found by id alone; every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView4;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView5;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView6;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView9;
    @Nullable
    public final com.solmeno.moogen.ui.databinding.ViewCameraControlCenterBinding mboundView1;

    public ViewCameraControlBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-element array indexed by binding
        // slot, which the second constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewCameraControlBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching ids 0 to 9 in onFieldChange; four of
        // the slots are handed to the superclass's view fields.
        super(bindingComponent, root, 10
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Once a view is stored, the tag that mapBindings used to find it is cleared.
        this.connectText.setTag(null);
        this.controlLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.it2.solmeno.views.Solmeno2Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView1 = (com.solmeno.moogen.ui.databinding.ViewCameraControlCenterBinding) bindings[11];
        // Registers the included binding as part of this one so it takes part in this binding's
        // updates.
        setContainedBinding(this.mboundView1);
        this.reConnect.setTag(null);
        this.tipLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x400.
                // Every view mask in executeBindings contains 0x400, so all views get rewritten.
                mDirtyFlags = 0x400L;
        }
        // The child is invalidated too, because its bindings are run at the end of this binding's
        // pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or if the included binding
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the model, is handled here. Any other id returns false, telling the
        // caller the variable was not set on this binding.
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
        // Moves the watch from the old model to the new one as local field 1, so whole-model
        // change notices come back through onFieldChange case 1. A null model simply drops the
        // watch.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 appears in every view mask in executeBindings, so a new model rewrites every
            // view, including the click listeners under mask 0x402.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 mute, 1 model, 2 and
        // 9 both isVideoPlayingOk, 3 sharpness text, 4 recorder, 5 paused, 6 playing going, 7
        // record time, 8 failed message. Unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onMuteChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel) object, fieldId);
            case 2 :
                return onPlayingOkChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onSharpnessTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onRecorderGoingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onPlayingPausedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onPlayingGoingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onRecordTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onPlayFailedMessageChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onPlayingOkAltChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its own bit only when fieldId is 0, the whole-observable change, and
     * returns true so the base class asks for a rebind; other field ids are ignored. For example,
     * toggling mute sets 0x1, and the next pass touches only masks holding 0x1, here the mute
     * button background under 0x403.
     */
    public final boolean onMuteChanged(android.databinding.ObservableBoolean Xmlmodel$mute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model notice counts; a notice for a single property of the model returns
        // false and causes no redraw.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingOkChanged(android.databinding.ObservableBoolean Xmlmodel$videoPlayingOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSharpnessTextChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel$videoSharpnessText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecorderGoingChanged(android.databinding.ObservableBoolean Xmlmodel$videoRecorderGoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingPausedChanged(android.databinding.ObservableBoolean Xmlmodel$playingPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingGoingChanged(android.databinding.ObservableBoolean Xmlmodel$videoPlayingGoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecordTimeChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel$videoRecorderTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayFailedMessageChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel$playFailedMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingOkAltChanged(android.databinding.ObservableBoolean Xmlmodel$videoPlayingOk, int fieldId) {
        // Watches the same observable as field 2 a second time, for the reconnect button. Its bit
        // 0x200 reaches masks 0x766, which rereads playingGoing, and 0x642, which sets reconnect
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must share the lifecycle owner, so the owner is forwarded after the
        // base call.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraControlXmlModel xmlmodel = mXmlmodel;
        boolean controlsEnabled;
        View.OnClickListener fullScreenClick;
        boolean playingGoing;
        String sharpnessText;
        View.OnClickListener videoRecorder;
        View.OnClickListener videoReconnect;
        View.OnClickListener videoSharpnessClick;
        ObservableBoolean videoPlayingOk;
        Drawable muteBackground;
        View.OnClickListener pictureCapture;
        boolean playingOk;
        View.OnClickListener muteClick;
        int recordTimeVisibility;
        String recordTimeText;
        Drawable recorderBackground;

        // 0x7ff covers bits 0x1 through 0x400. If none is set, no model value is read and every
        // local stays null, false or 0.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x403 means a full refresh, a new model or a mute change.
            long muteFlags = dirtyFlags & 0x403L;
            if (muteFlags != 0) {
                // read xmlmodel.isMute()
                ObservableBoolean mute = xmlmodel != null ? xmlmodel.isMute() : null;
                updateRegistration(0, mute);
                // A null model or a null observable counts as not muted.
                boolean isMute = mute != null ? mute.get() : false;
                if (muteFlags != 0) {
                    dirtyFlags |= isMute ? 0x10000000L : 0x8000000L;
                }
                // For example, isMute true picks camera_voice_off_selector as the background of
                // mboundView2.
                muteBackground = getDrawableFromResource(mboundView2,
                        isMute ? R.drawable.camera_voice_off_selector : R.drawable.camera_voice_on_selector);
            } else {
                muteBackground = null;
            }
            // Runs for a full refresh or a change to the model, playingOk or paused, since control
            // visibility (mask 0x426) needs playingOk.
            if ((dirtyFlags & 0x426L) != 0) {
                // read xmlmodel.isVideoPlayingOk()
                videoPlayingOk = xmlmodel != null ? xmlmodel.isVideoPlayingOk() : null;
                updateRegistration(2, videoPlayingOk);
                playingOk = videoPlayingOk != null ? videoPlayingOk.get() : false;
                // These branch bits tell later steps which extra reads they need. 0x800000 marks
                // playingOk false for the control layout and triggers the paused read. 0x80000000
                // marks it false inside the connect-text branch 0x2000000 and triggers the
                // failed-message read. 0x800000000 does the same for the tip.
                if ((dirtyFlags & 0x406L) != 0) {
                    dirtyFlags |= playingOk ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x426L) != 0) {
                    dirtyFlags |= playingOk ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    dirtyFlags |= playingOk ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    dirtyFlags |= playingOk ? 0x1000000000L : 0x800000000L;
                }
                // The buttons are enabled only while playingOk is true. 0x406 is checked
                // separately because this block also runs for a paused change (0x20) alone.
                controlsEnabled = (dirtyFlags & 0x406L) != 0 ? playingOk : false;
            } else {
                videoPlayingOk = null;
                playingOk = false;
                controlsEnabled = false;
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                // read xmlmodel.videoSharpnessText
                ObservableField<String> videoSharpnessText = xmlmodel != null ? xmlmodel.getVideoSharpnessText() : null;
                updateRegistration(3, videoSharpnessText);
                sharpnessText = videoSharpnessText != null ? videoSharpnessText.get() : null;
            } else {
                sharpnessText = null;
            }
            long recorderFlags = dirtyFlags & 0x412L;
            if (recorderFlags != 0) {
                // read xmlmodel.isVideoRecorderGoing()
                ObservableBoolean videoRecorderGoing = xmlmodel != null ? xmlmodel.isVideoRecorderGoing() : null;
                updateRegistration(4, videoRecorderGoing);
                boolean recorderGoing = videoRecorderGoing != null ? videoRecorderGoing.get() : false;
                if (recorderFlags != 0) {
                    // Sets paired branch bits for the recorder state: 0x4000 and 0x40000000 while
                    // recording, 0x2000 and 0x20000000 otherwise.
                    dirtyFlags |= recorderGoing ? (0x4000L | 0x40000000L) : (0x2000L | 0x20000000L);
                }
                // The record time text shows only while recording. For example, recorderGoing
                // false gives GONE and the camera_recorder_selector background.
                recordTimeVisibility = recorderGoing ? View.VISIBLE : View.GONE;
                if (recorderGoing) {
                    recorderBackground = getDrawableFromResource(mboundView4, R.drawable.video_record_going);
                } else {
                    recorderBackground = getDrawableFromResource(mboundView4, R.drawable.camera_recorder_selector);
                }
            } else {
                recorderBackground = null;
                // This value is never applied, because the write under mask 0x412 is skipped in
                // this case.
                recordTimeVisibility = 0;
            }
            // Listeners are read only on a full refresh or a model change; a null model clears all
            // six of them.
            if ((dirtyFlags & 0x402L) != 0 && xmlmodel != null) {
                fullScreenClick = xmlmodel.getFullScreenClick();
                videoRecorder = xmlmodel.getVideoRecorder();
                pictureCapture = xmlmodel.getPictureCapture();
                videoReconnect = xmlmodel.getVideoReconnect();
                videoSharpnessClick = xmlmodel.getVideoSharpnessClick();
                muteClick = xmlmodel.getMuteClick();
            } else {
                fullScreenClick = null;
                videoRecorder = null;
                pictureCapture = null;
                videoReconnect = null;
                videoSharpnessClick = null;
                muteClick = null;
            }
            // 0x766 is the union of the three masks below that use playingGoing.
            if ((dirtyFlags & 0x766L) != 0) {
                // read xmlmodel.isVideoPlayingGoing()
                ObservableBoolean videoPlayingGoing = xmlmodel != null ? xmlmodel.isVideoPlayingGoing() : null;
                updateRegistration(6, videoPlayingGoing);
                playingGoing = videoPlayingGoing != null ? videoPlayingGoing.get() : false;
                // Each consumer gets its own branch bits: 0x800/0x1000 for the tip (0x466),
                // 0x200000/0x400000 for reconnect (0x642) and 0x2000000/0x4000000 for connect text
                // (0x546). A "not going" bit asks the later steps for more model reads.
                if ((dirtyFlags & 0x466L) != 0) {
                    dirtyFlags |= playingGoing ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x642L) != 0) {
                    dirtyFlags |= playingGoing ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x546L) != 0) {
                    dirtyFlags |= playingGoing ? 0x4000000L : 0x2000000L;
                }
            } else {
                playingGoing = false;
            }
            if ((dirtyFlags & 0x482L) != 0) {
                // read xmlmodel.videoRecorderTimeString
                ObservableField<String> videoRecorderTimeString = xmlmodel != null ? xmlmodel.getVideoRecorderTimeString() : null;
                updateRegistration(7, videoRecorderTimeString);
                recordTimeText = videoRecorderTimeString != null ? videoRecorderTimeString.get() : null;
            } else {
                recordTimeText = null;
            }
        } else {
            muteClick = null;
            videoRecorder = null;
            pictureCapture = null;
            videoSharpnessClick = null;
            fullScreenClick = null;
            videoReconnect = null;
            muteBackground = null;
            recordTimeText = null;
            recorderBackground = null;
            videoPlayingOk = null;
            sharpnessText = null;
            recordTimeVisibility = 0;
            playingGoing = false;
            controlsEnabled = false;
            playingOk = false;
        }
        int reconnectVisibility;
        // Runs when playingGoing was false for the connect text, reconnect or tip consumer, since
        // each of these then depends on playingOk.
        if ((dirtyFlags & 0x2200800L) != 0) {
            if ((dirtyFlags & 0x2000800L) != 0) {
                // Reads playingOk again so it holds the current value even when the 0x426 block
                // did not run, as with a playingGoing-only change (0x40). With a null model it
                // falls back to the earlier local, which is then null as well, so playingOk keeps
                // its earlier value.
                ObservableBoolean playingOkField = xmlmodel != null ? xmlmodel.isVideoPlayingOk() : videoPlayingOk;
                updateRegistration(2, playingOkField);
                if (playingOkField != null) {
                    playingOk = playingOkField.get();
                }
                if ((dirtyFlags & 0x406L) != 0) {
                    dirtyFlags |= playingOk ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x426L) != 0) {
                    dirtyFlags |= playingOk ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    dirtyFlags |= playingOk ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    dirtyFlags |= playingOk ? 0x1000000000L : 0x800000000L;
                }
            }
            long reconnectFlags = dirtyFlags & 0x200000L;
            if (reconnectFlags != 0) {
                // While not connecting, the reconnect button shows only when playback is not OK.
                // This reads the same observable as field 2 but registers it as field 9. For
                // example, false gives VISIBLE.
                ObservableBoolean videoPlayingOkAlt = xmlmodel != null ? xmlmodel.isVideoPlayingOk() : null;
                updateRegistration(9, videoPlayingOkAlt);
                boolean playingOkAlt = videoPlayingOkAlt != null ? videoPlayingOkAlt.get() : false;
                if (reconnectFlags != 0) {
                    dirtyFlags |= playingOkAlt ? 0x40000L : 0x20000L;
                }
                reconnectVisibility = playingOkAlt ? View.GONE : View.VISIBLE;
            } else {
                reconnectVisibility = 0;
            }
        } else {
            reconnectVisibility = 0;
        }
        if ((dirtyFlags & 0x642L) != 0) {
            // playingGoing true hides the button in every case. Outside mask 0x642 the value is
            // reset to 0, but it is not applied.
            if (playingGoing) {
                reconnectVisibility = View.GONE;
            }
        } else {
            reconnectVisibility = 0;
        }
        int pausedVisibility;
        boolean playingPaused;
        // The paused value is needed when playingOk was false for the tip (0x800000000) or for the
        // control layout (0x800000).
        if ((dirtyFlags & 0x800800000L) != 0) {
            // read xmlmodel.isPlayingPaused()
            ObservableBoolean xmlmodelPlayingPaused = xmlmodel != null ? xmlmodel.isPlayingPaused() : null;
            updateRegistration(5, xmlmodelPlayingPaused);
            playingPaused = xmlmodelPlayingPaused != null ? xmlmodelPlayingPaused.get() : false;
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= playingPaused ? 0x400000000L : 0x200000000L;
            }
            // Being paused hides things only within the tip path. For example, paused true with
            // bit 0x800000000 set gives GONE; every other case here gives VISIBLE.
            if ((dirtyFlags & 0x800000000L) != 0 && playingPaused) {
                pausedVisibility = View.GONE;
            } else {
                pausedVisibility = View.VISIBLE;
            }
        } else {
            playingPaused = false;
            pausedVisibility = 0;
        }
        String connectMessage;
        // The failure message is read only when playingGoing and playingOk are both false in the
        // connect-text path.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read xmlmodel.playFailedMessage
            ObservableField<String> playFailedMessage = xmlmodel != null ? xmlmodel.getPlayFailedMessage() : null;
            updateRegistration(8, playFailedMessage);
            connectMessage = playFailedMessage != null ? playFailedMessage.get() : null;
        } else {
            connectMessage = null;
        }
        long controlFlags = dirtyFlags & 0x426L;
        int controlVisibility;
        if (controlFlags != 0) {
            // controls are shown while playing works or playback is paused
            if (playingOk) {
                // playingOk is folded into playingPaused, so the layout is VISIBLE if either is
                // true and GONE only when both are false. For example, ok false and paused true
                // gives VISIBLE.
                playingPaused = true;
            }
            if (controlFlags != 0) {
                dirtyFlags |= playingPaused ? 0x100000L : 0x80000L;
            }
            controlVisibility = playingPaused ? View.VISIBLE : View.GONE;
        } else {
            controlVisibility = 0;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // When not connecting but playback is OK, the failure message is replaced by the
            // R.string.empty resource; outside this branch the message is null.
            if (playingOk) {
                connectMessage = connectText.getResources().getString(R.string.empty);
            }
        } else {
            connectMessage = null;
        }
        long tipFlags = dirtyFlags & 0x466L;
        // The tip is VISIBLE while connecting. Otherwise it is GONE when playback is OK and takes
        // pausedVisibility when it is not: GONE when paused, VISIBLE when not.
        int tipVisibility = tipFlags != 0
                ? (playingGoing ? View.VISIBLE : ((dirtyFlags & 0x800L) != 0 ? (playingOk ? View.GONE : pausedVisibility) : 0))
                : 0;
        long connectTextFlags = dirtyFlags & 0x546L;
        // The connect text is the video_connecting string while connecting; otherwise it is
        // connectMessage, which holds the failure message, the R.string.empty resource or null.
        String connectTextValue = connectTextFlags != 0
                ? (playingGoing ? connectText.getResources().getString(R.string.video_connecting) : connectMessage)
                : null;

        // Each view is written only when a mask holding its inputs is set. A sharpness-only change
        // (0x8) reaches just the 0x40a write to mboundView9.
        if (connectTextFlags != 0) {
            TextViewBindingAdapter.setText(this.connectText, connectTextValue);
        }
        if ((dirtyFlags & 0x426L) != 0) {
            this.controlLayout.setVisibility(controlVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The included binding receives the same model whenever the model changes or a full
            // refresh runs.
            this.mboundView1.setXmlmodel(xmlmodel);
            this.mboundView2.setOnClickListener(muteClick);
            this.mboundView3.setOnClickListener(fullScreenClick);
            this.mboundView4.setOnClickListener(videoRecorder);
            this.mboundView5.setOnClickListener(pictureCapture);
            this.mboundView9.setOnClickListener(videoSharpnessClick);
            this.reConnect.setOnClickListener(videoReconnect);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, muteBackground);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            BindingAdapterEx.enableBinding(this.mboundView2, Boolean.valueOf(controlsEnabled));
            BindingAdapterEx.enableBinding(this.mboundView4, Boolean.valueOf(controlsEnabled));
            BindingAdapterEx.enableBinding(this.mboundView5, Boolean.valueOf(controlsEnabled));
        }
        if ((dirtyFlags & 0x412L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, recorderBackground);
            this.mboundView6.setVisibility(recordTimeVisibility);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, recordTimeText);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, sharpnessText);
        }
        if ((dirtyFlags & 0x642L) != 0) {
            this.reConnect.setVisibility(reconnectVisibility);
        }
        if (tipFlags != 0) {
            this.tipLayout.setVisibility(tipVisibility);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400. All
     * reads and writes go through synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
