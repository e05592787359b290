/*
 * Binds a CameraControlXmlModel to a root RelativeLayout and five image buttons (center, up, down,
 * left and right), pushing the model's flags and listeners onto those views. Setting the model, or
 * a change in any of its three observed ObservableBooleans, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots those bits and updates only the views whose
 * inputs changed. The bits are 0x1 for the model, 0x2 for video-playing, 0x4 for voice-call, 0x8
 * for PTZ support and 0x10 for full invalidation, and local field slots 0 to 3 follow the same
 * order. Every read or write of mDirtyFlags synchronizes on the binding.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel;

public class ViewCameraControlCenterBindingImpl extends ViewCameraControlCenterBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 so the
     * first executeBindings refreshes every view.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewCameraControlCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views from the inflated tree into the bindings array, which the other
        // constructor reads at indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewCameraControlCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange:
        // model, video-playing, voice-call and PTZ support.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[1]
            );
        // Tags on the bound views are cleared, then setRootTag associates this binding with the
        // root view.
        this.centerPtm.setTag(null);
        this.downPtm.setTag(null);
        this.leftPtm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightPtm.setTag(null);
        this.upPtm.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, since no view has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 on its own matches every mask in
                // executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the 0x10 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id leaves the binding unchanged and returns
        // false.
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
        // Registers slot 0 on the new model, so its property changes reach onFieldChange with
        // local id 0; this also drops the listener on the previous model.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id setVariable accepts, and then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and a true result tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel) object, fieldId);
            case 1 :
                return onVideoPlayingOkChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVoiceCallGoingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onSurportPtzChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.control.xmlmodel.CameraControlXmlModel Xmlmodel, int fieldId) {
        // Only field id 0 sets the model bit 0x1; any other property id from the model returns
        // false and causes no rebind. The three handlers below follow the same rule for bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoPlayingOkChanged(android.databinding.ObservableBoolean videoPlayingOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVoiceCallGoingChanged(android.databinding.ObservableBoolean voiceCallGoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSurportPtzChanged(android.databinding.ObservableBoolean surportPtz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during the
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model or a null observable, the defaults below hold: all buttons disabled,
        // touch and click listeners null, direction buttons GONE, and the center button showing
        // camera_voice_call_on_selector.
        CameraControlXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelVideoPlayingOk = false;
        boolean xmlmodelVoiceCallGoing = false;
        Drawable centerPtmBackground = null;
        View.OnTouchListener xmlmodelBtmRightTouch = null;
        View.OnTouchListener xmlmodelBtmUpTouch = null;
        View.OnTouchListener xmlmodelBtmDownTouch = null;
        View.OnTouchListener xmlmodelBtmLeftTouch = null;
        int ptzVisibility = 0;

        // 0x1f is the union of the five input bits. Masks 0x13, 0x15 and 0x19 each combine the
        // model bit and the full-refresh bit with the video-playing, voice-call or PTZ bit, and
        // 0x11 uses only the model and full-refresh bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableBoolean xmlmodelIsVideoPlayingOk = null;
                if (xmlmodel != null) {
                    // read xmlmodel.isVideoPlayingOk
                    xmlmodelIsVideoPlayingOk = xmlmodel.isVideoPlayingOk();
                }
                // Re-registers slot 1 on whatever ObservableBoolean the current model returns,
                // moving the listener when the model changes; passing null clears the slot.
                updateRegistration(1, xmlmodelIsVideoPlayingOk);
                if (xmlmodelIsVideoPlayingOk != null) {
                    // read xmlmodel.isVideoPlayingOk.get()
                    xmlmodelVideoPlayingOk = xmlmodelIsVideoPlayingOk.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (xmlmodelVideoPlayingOk) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // The touch listeners depend only on the model reference, so they are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0 && xmlmodel != null) {
                // read xmlmodel.btmRightTouch
                xmlmodelBtmRightTouch = xmlmodel.getBtmRightTouch();
                // read xmlmodel.btmUpTouch
                xmlmodelBtmUpTouch = xmlmodel.getBtmUpTouch();
                // read xmlmodel.btmDownTouch
                xmlmodelBtmDownTouch = xmlmodel.getBtmDownTouch();
                // read xmlmodel.btmLeftTouch
                xmlmodelBtmLeftTouch = xmlmodel.getBtmLeftTouch();
            }

            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean xmlmodelIsVoiceCallGoing = null;
                if (xmlmodel != null) {
                    // read xmlmodel.isVoiceCallGoing
                    xmlmodelIsVoiceCallGoing = xmlmodel.isVoiceCallGoing();
                }
                // Slot 2 follows the voice-call observable in the same way slot 1 follows
                // video-playing.
                updateRegistration(2, xmlmodelIsVoiceCallGoing);
                if (xmlmodelIsVoiceCallGoing != null) {
                    // read xmlmodel.isVoiceCallGoing.get()
                    xmlmodelVoiceCallGoing = xmlmodelIsVoiceCallGoing.get();
                }
                // Bits above 0x10 live only in this local copy and select a branch. For example, a
                // voice call in progress sets 0x400 and picks camera_voice_call_off_selector,
                // while no call sets 0x200 and picks the on selector.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (xmlmodelVoiceCallGoing) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read xmlmodel.isVoiceCallGoing ? R.drawable.camera_voice_call_off_selector : R.drawable.camera_voice_call_on_selector
                centerPtmBackground = ((xmlmodelVoiceCallGoing) ? (ViewDataBinding.getDrawableFromResource(centerPtm, R.drawable.camera_voice_call_off_selector)) : (ViewDataBinding.getDrawableFromResource(centerPtm, R.drawable.camera_voice_call_on_selector)));
            }

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean xmlmodelIsSurportPtz = null;
                boolean xmlmodelSurportPtz = false;
                if (xmlmodel != null) {
                    // read xmlmodel.isSurportPtz
                    xmlmodelIsSurportPtz = xmlmodel.isSurportPtz();
                }
                // Slot 3 follows the PTZ-support observable.
                updateRegistration(3, xmlmodelIsSurportPtz);
                if (xmlmodelIsSurportPtz != null) {
                    // read xmlmodel.isSurportPtz.get()
                    xmlmodelSurportPtz = xmlmodelIsSurportPtz.get();
                }
                // A false support value, or a null model or observable, gives View.GONE, which
                // removes the four direction buttons from the layout; the center button's
                // visibility is never set here.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (xmlmodelSurportPtz) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read xmlmodel.isSurportPtz ? View.VISIBLE : View.GONE
                ptzVisibility = ((xmlmodelSurportPtz) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // read xmlmodel.voiceCallOffClick
        View.OnClickListener xmlmodelVoiceCallOffClick = ((dirtyFlags & 0x400L) != 0 && xmlmodel != null) ? xmlmodel.getVoiceCallOffClick() : null;
        // read xmlmodel.voiceCallClick
        View.OnClickListener xmlmodelVoiceCallClick = ((dirtyFlags & 0x200L) != 0 && xmlmodel != null) ? xmlmodel.getVoiceCallClick() : null;
        // read xmlmodel.isVoiceCallGoing ? xmlmodel.voiceCallOffClick : xmlmodel.voiceCallClick
        View.OnClickListener centerPtmClick = ((dirtyFlags & 0x15L) != 0) ? ((xmlmodelVoiceCallGoing) ? (xmlmodelVoiceCallOffClick) : (xmlmodelVoiceCallClick)) : null;

        // All five buttons, the center one included, are enabled only while video playback is
        // reported OK.
        if ((dirtyFlags & 0x13L) != 0) {
            this.centerPtm.setEnabled(xmlmodelVideoPlayingOk);
            this.downPtm.setEnabled(xmlmodelVideoPlayingOk);
            this.leftPtm.setEnabled(xmlmodelVideoPlayingOk);
            this.rightPtm.setEnabled(xmlmodelVideoPlayingOk);
            this.upPtm.setEnabled(xmlmodelVideoPlayingOk);
        }
        // centerPtmClick was chosen above from the 0x400 or 0x200 bit. It is the voice-call-off
        // listener while a call is going, the voice-call listener otherwise, and null without a
        // model; only the chosen getter is called.
        if ((dirtyFlags & 0x15L) != 0) {
            this.centerPtm.setOnClickListener(centerPtmClick);
            ViewBindingAdapter.setBackground(this.centerPtm, centerPtmBackground);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.downPtm.setVisibility(ptzVisibility);
            this.leftPtm.setVisibility(ptzVisibility);
            this.rightPtm.setVisibility(ptzVisibility);
            this.upPtm.setVisibility(ptzVisibility);
        }
        // Touch listeners go to the four direction buttons only, while the center button relies on
        // the click listener set above.
        if ((dirtyFlags & 0x11L) != 0) {
            this.downPtm.setOnTouchListener(xmlmodelBtmDownTouch);
            this.leftPtm.setOnTouchListener(xmlmodelBtmLeftTouch);
            this.rightPtm.setOnTouchListener(xmlmodelBtmRightTouch);
            this.upPtm.setOnTouchListener(xmlmodelBtmUpTouch);
        }
    }
}
