/*
 * Turns a MediaModel's scene flag and current-button number into backgrounds and icons for nine
 * media image buttons inside a root LinearLayout. Setting the model, or a change to the model, its
 * curBtn ObservableInt or its scene ObservableBoolean, sets a bit in mDirtyFlags (0x1, 0x2 or 0x4;
 * invalidateAll uses 0x8) and requests a rebind. executeBindings then takes and clears those bits
 * and re-reads scene. In scene mode it also reads curBtn, decides which button is active and
 * applies a drawable pair to every button. Each button's tag string equals the curBtn value that
 * makes it active.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;

public class LayoutMediaControl2copyBindingImpl extends LayoutMediaControl2copyBinding {

    /**
     * Both stay null, so mapBindings is told of no included layouts and no views found by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutMediaControl2copyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views from root: index 0 is the LinearLayout and indices 1 to 9
        // are the image buttons, which the other constructor reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutMediaControl2copyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of updateRegistration slots: 0 for the model, 1 for curBtn and 2 for
        // scene. The indices match the array to the parent's parameter order, e.g. bindings[7]
        // becomes mediaCaption and bindings[2] becomes mediaStop.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These strings are the numbers executeBindings compares curBtn with; mediaCaption's
        // "1107" pairs with captionActive's test curBtn == 1107.
        this.mediaCaption.setTag("1107");
        this.mediaControlSound.setTag("1109");
        this.mediaFast.setTag("1106");
        this.mediaLast.setTag("1101");
        this.mediaNext.setTag("1103");
        this.mediaOut.setTag("1108");
        this.mediaSlow.setTag("1104");
        this.mediaStart.setTag("1105");
        this.mediaStop.setTag("1102");
        // Links root to this binding so the library can find the binding from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules a first pass, so the buttons
        // are drawn even with no model. With no model, scene reads false and no button is active.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x8 alone falls inside the 0xf
                // mask that recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means a pass is still pending; the check
            // takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is handled. Any other id returns false and changes nothing. A
        // non-MediaModel object passed with id 1 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel) {
        // Moves the slot-0 listener from the old model to the new one, or drops it when the new
        // model is null, so later changes of the new model reach onFieldChange case 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with property id 1, the same id setVariable sends here, and then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 in setXmlmodel, and 1 for curBtn
        // and 2 for scene in executeBindings. A true result makes the base class request a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
            case 1 :
                return onChangeCurBtn((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeScene((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-object change that an ObservableInt or ObservableBoolean
        // reports when it is set, marks the binding dirty. Other property ids of the model are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurBtn(android.databinding.ObservableInt CurBtn, int fieldId) {
        // Bit 0x2 marks curBtn as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScene(android.databinding.ObservableBoolean Scene, int fieldId) {
        // Bit 0x4 marks scene as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaModel xmlmodel = mXmlmodel;
        boolean xmlmodelScene1 = false;

        // 0xf covers all four sources (model, curBtn, scene and full invalidation), so a change in
        // any of them recomputes every button.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean xmlmodelScene = null;
            if (xmlmodel != null) {
                // read xmlmodel.scene
                xmlmodelScene = xmlmodel.isScene();
            }
            // Moves slot 2 onto the current scene object, or clears it when the model is null.
            // scene then stays false, and so does every button.
            updateRegistration(2, xmlmodelScene);

            if (xmlmodelScene != null) {
                // read xmlmodel.scene.get()
                xmlmodelScene1 = xmlmodelScene.get();
            }
            // The scene-true bits set here are exactly the bits of the mask tested before curBtn
            // is read, and the scene-false bits share none of them, so curBtn is read only in
            // scene mode.
            if (xmlmodelScene1) {
                dirtyFlags |= 0x2000L | 0x20000L | 0x800000L | 0x800000000L | 0x2000000000L | 0x200000000000L
                        | 0x800000000000L | 0x8000000000000L | 0x800000000000000L;
            } else {
                dirtyFlags |= 0x1000L | 0x10000L | 0x400000L | 0x400000000L | 0x1000000000L | 0x100000000000L
                        | 0x400000000000L | 0x4000000000000L | 0x400000000000000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= xmlmodelScene1 ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= xmlmodelScene1 ? 0x200000000000000L : 0x100000000000000L;
            }
        }

        boolean startActive = false;
        boolean stopActive = false;
        boolean outActive = false;
        boolean nextActive = false;
        boolean fastActive = false;
        boolean soundActive = false;
        boolean slowActive = false;
        boolean lastActive = false;
        boolean captionActive = false;
        // Example: with scene true, bit 0x800000 is set, so curBtn 1105 makes startActive true.
        // With scene false this block is skipped and all nine flags stay false.
        if ((dirtyFlags & 0x808a02800822000L) != 0) {
            ObservableInt xmlmodelCurBtn = null;
            if (xmlmodel != null) {
                // read xmlmodel.curBtn
                xmlmodelCurBtn = xmlmodel.getCurBtn();
            }
            // Slot 1 follows the current curBtn object, so a later set on it marks 0x2 and
            // triggers a rebind.
            updateRegistration(1, xmlmodelCurBtn);

            // curBtn stays 0 when the model or curBtn is null; 0 matches no button, so none is
            // active.
            int curBtn = 0;
            if (xmlmodelCurBtn != null) {
                // read xmlmodel.curBtn.get()
                curBtn = xmlmodelCurBtn.get();
            }
            startActive = (dirtyFlags & 0x800000L) != 0 && curBtn == 1105;
            stopActive = (dirtyFlags & 0x200000000000L) != 0 && curBtn == 1102;
            outActive = (dirtyFlags & 0x800000000000000L) != 0 && curBtn == 1108;
            nextActive = (dirtyFlags & 0x2000000000L) != 0 && curBtn == 1103;
            fastActive = (dirtyFlags & 0x2000L) != 0 && curBtn == 1106;
            soundActive = (dirtyFlags & 0x800000000L) != 0 && curBtn == 1109;
            slowActive = (dirtyFlags & 0x20000L) != 0 && curBtn == 1104;
            lastActive = (dirtyFlags & 0x800000000000L) != 0 && curBtn == 1101;
            captionActive = (dirtyFlags & 0x8000000000000L) != 0 && curBtn == 1107;
        }

        Drawable captionBackground = null;
        Drawable captionSrc = null;
        Drawable soundBackground = null;
        Drawable soundSrc = null;
        Drawable fastBackground = null;
        Drawable fastSrc = null;
        Drawable lastBackground = null;
        Drawable lastSrc = null;
        Drawable nextBackground = null;
        Drawable nextSrc = null;
        Drawable outBackground = null;
        Drawable outSrc = null;
        Drawable slowBackground = null;
        Drawable slowSrc = null;
        Drawable stopBackground = null;
        Drawable stopSrc = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // the current button is only highlighted in scene mode
            if (!xmlmodelScene1) {
                fastActive = false;
                slowActive = false;
                startActive = false;
                soundActive = false;
                nextActive = false;
                stopActive = false;
                lastActive = false;
                captionActive = false;
                outActive = false;
            }
            dirtyFlags |= fastActive ? 0x80L | 0x2000000L : 0x40L | 0x1000000L;
            dirtyFlags |= slowActive ? 0x200L | 0x200000L : 0x100L | 0x100000L;
            // When start is not active, this sets 0x400 and 0x4000, the bits that let the start
            // icon and background be loaded further down.
            dirtyFlags |= startActive ? 0x800L | 0x8000L : 0x400L | 0x4000L;
            dirtyFlags |= soundActive ? 0x8000000000L | 0x2000000000000000L : 0x4000000000L | 0x1000000000000000L;
            dirtyFlags |= nextActive ? 0x20000000000000L | 0x80000000000000L : 0x10000000000000L | 0x40000000000000L;
            dirtyFlags |= stopActive ? 0x80000000000L | 0x2000000000000L : 0x40000000000L | 0x1000000000000L;
            dirtyFlags |= lastActive ? 0x20L | 0x80000L : 0x10L | 0x40000L;
            dirtyFlags |= captionActive ? 0x80000000L | 0x200000000L : 0x40000000L | 0x100000000L;
            dirtyFlags |= outActive ? 0x8000000L | 0x20000000L : 0x4000000L | 0x10000000L;

            // An active button gets the round blue background and its scene icon; an inactive one
            // gets the media key background and its selector icon.
            fastBackground = fastActive ? getDrawableFromResource(mediaFast, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaFast, R.drawable.selector_bg_media_key);
            fastSrc = getDrawableFromResource(mediaFast, fastActive ? R.drawable.ic_media_fast_scene : R.drawable.ic_media_fast_selector);
            slowBackground = slowActive ? getDrawableFromResource(mediaSlow, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaSlow, R.drawable.selector_bg_media_key);
            slowSrc = slowActive ? getDrawableFromResource(mediaSlow, R.drawable.ic_media_slow_scene) : getDrawableFromResource(mediaSlow, R.drawable.ic_media_slow_selector);
            soundBackground = getDrawableFromResource(mediaControlSound, soundActive ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            soundSrc = getDrawableFromResource(mediaControlSound, soundActive ? R.drawable.ic_media_language_scene : R.drawable.ic_media_language_selector);
            nextBackground = nextActive ? getDrawableFromResource(mediaNext, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaNext, R.drawable.selector_bg_media_key);
            nextSrc = getDrawableFromResource(mediaNext, nextActive ? R.drawable.ic_media_next_scene : R.drawable.ic_media_next_selector);
            // mediaStop switches between the colour-background and gray-background pause icons
            // instead of scene and selector icons.
            stopSrc = stopActive ? getDrawableFromResource(mediaStop, R.drawable.ic_media_pause_colorbg_normal) : getDrawableFromResource(mediaStop, R.drawable.ic_media_pause_graybg_selector);
            stopBackground = stopActive ? getDrawableFromResource(mediaStop, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaStop, R.drawable.selector_bg_media_key);
            lastBackground = lastActive ? getDrawableFromResource(mediaLast, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaLast, R.drawable.selector_bg_media_key);
            lastSrc = getDrawableFromResource(mediaLast, lastActive ? R.drawable.ic_media_last_scene : R.drawable.ic_media_last_selector);
            captionBackground = captionActive ? getDrawableFromResource(mediaCaption, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaCaption, R.drawable.selector_bg_media_key);
            captionSrc = captionActive ? getDrawableFromResource(mediaCaption, R.drawable.ic_media_caption_scene) : getDrawableFromResource(mediaCaption, R.drawable.ic_media_caption_selector);
            outBackground = outActive ? getDrawableFromResource(mediaOut, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaOut, R.drawable.selector_bg_media_key);
            outSrc = getDrawableFromResource(mediaOut, outActive ? R.drawable.ic_media_out_scene : R.drawable.ic_media_out_selector);
        } else {
            // With no source dirty, nothing is applied below, so start just stays inactive.
            startActive = false;
        }

        Drawable startBackground = null;
        // 0x4000 is set only when startActive is false, so this background is loaded only for an
        // inactive start button.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read xmlmodel.scene ? @drawable/selector_bg_media_key : @drawable/selector_bg_media_round_blue
            startBackground = xmlmodelScene1 ? getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_key) : getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_round_blue);
        }
        Drawable startSceneSrc = null;
        // Like the background, this icon is loaded only when start is inactive, through bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
            // read xmlmodel.scene ? @drawable/ic_media_play_scene : @drawable/ic_media_play_selector
            startSceneSrc = xmlmodelScene1 ? getDrawableFromResource(mediaStart, R.drawable.ic_media_play_scene) : getDrawableFromResource(mediaStart, R.drawable.ic_media_play_selector);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Trace: scene true with curBtn 1105 gives round blue plus play_normal; scene true
            // with any other curBtn gives key plus play_scene; scene false gives round blue plus
            // play_selector.
            Drawable startSrc = startActive ? getDrawableFromResource(mediaStart, R.drawable.ic_media_play_normal) : startSceneSrc;
            if (startActive) {
                startBackground = getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_round_blue);
            }

            // All nine buttons get a background and an image on every pass through this block, so
            // each view shows the pair computed from the latest model state.
            ViewBindingAdapter.setBackground(this.mediaCaption, captionBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaCaption, captionSrc);
            ViewBindingAdapter.setBackground(this.mediaControlSound, soundBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaControlSound, soundSrc);
            ViewBindingAdapter.setBackground(this.mediaFast, fastBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaFast, fastSrc);
            ViewBindingAdapter.setBackground(this.mediaLast, lastBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaLast, lastSrc);
            ViewBindingAdapter.setBackground(this.mediaNext, nextBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaNext, nextSrc);
            ViewBindingAdapter.setBackground(this.mediaOut, outBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaOut, outSrc);
            ViewBindingAdapter.setBackground(this.mediaSlow, slowBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaSlow, slowSrc);
            ViewBindingAdapter.setBackground(this.mediaStart, startBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaStart, startSrc);
            ViewBindingAdapter.setBackground(this.mediaStop, stopBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaStop, stopSrc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
