/*
 * Concrete binding that turns a MediaModel's scene flag and curBtn number into the look of nine
 * player buttons. The constructor finds the root LinearLayout and the buttons by index, tags each
 * button with a number, and marks the whole binding dirty. setXmlmodel and the change callbacks
 * routed through onFieldChange only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then snapshots and clears those bits, re-registers listeners on the
 * model's current scene and curBtn observables, decides which button is selected, and applies
 * selected state, background and image to every button.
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

public class LayoutMediaControlPlayerBindingImpl extends LayoutMediaControlPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id-only views are used, so mapBindings finds all ten views through
        // the layout's own binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutMediaControlPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: index 0 is the root LinearLayout and indices 1 to 9 hold the
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutMediaControlPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices do not follow the parameter order. For example, caption is slot 7, sound is
        // 9 and last is 1. Each button's tag below is "40" followed by its slot number.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag lets setRootTag attach this binding to root, so bind() on
        // the same view can find it.
        this.mboundView0.setTag(null);
        // These tag values are the same numbers that executeBindings compares against curBtn; for
        // example, mediaCaption is tagged "407" and is selected when curBtn is 407.
        this.mediaCaption.setTag("407");
        this.mediaControlSound.setTag("409");
        this.mediaFast.setTag("406");
        this.mediaLast.setTag("401");
        this.mediaNext.setTag("403");
        this.mediaOut.setTag("408");
        this.mediaSlow.setTag("404");
        this.mediaStart.setTag("405");
        this.mediaStop.setTag("402");
        setRootTag(root);
        // Must come after the views are stored, because the resulting pass writes to every button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1. Bit 0x8 lies inside the 0xf
                // mask, so the next executeBindings recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the per-pass branch bits, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares. Any other id returns false and leaves
        // the binding untouched, and a value that is not a MediaModel fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setXmlmodel((MediaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable MediaModel Xmlmodel) {
        // Registering under slot 0 routes later changes of the model object to onFieldChange case
        // 0. The registration happens before the field is replaced.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the model, 1 is curBtn and 2 is
        // scene. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((MediaModel) object, fieldId);
            case 1 :
                return onCurBtnChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSceneChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(MediaModel xmlmodel, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty. Any other field id returns
        // false without touching the flags, and curBtn and scene below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurBtnChanged(ObservableInt curBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSceneChanged(ObservableBoolean scene, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a change arriving during
            // this pass sets fresh bits and causes another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaModel xmlmodel = mXmlmodel;
        boolean scene = false;
        boolean fastMatched = false;
        boolean captionSelected = false;
        boolean soundSelected = false;
        boolean fastSelected = false;
        boolean lastSelected = false;
        boolean nextSelected = false;
        boolean outSelected = false;
        boolean slowSelected = false;
        boolean startSelected = false;
        boolean stopSelected = false;
        Drawable captionBackground = null;
        Drawable captionImage = null;
        Drawable soundBackground = null;
        Drawable soundImage = null;
        Drawable fastBackground = null;
        Drawable fastImage = null;
        Drawable lastBackground = null;
        Drawable lastImage = null;
        Drawable nextBackground = null;
        Drawable nextImage = null;
        Drawable outBackground = null;
        Drawable outImage = null;
        Drawable slowBackground = null;
        Drawable slowImage = null;
        Drawable startBackground = null;
        Drawable startImage = null;
        Drawable stopBackground = null;
        Drawable stopImage = null;

        // All work is gated on the four low bits: model, curBtn, scene, or invalidate-all. A pass
        // with none of them set leaves the views as they are.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean xmlmodelScene = null;
            if (xmlmodel != null) {
                // read xmlmodel.scene
                xmlmodelScene = xmlmodel.isScene();
            }
            // Registers on each pass so that slot 2 follows whichever scene object the current
            // model returns. If the model is null, a null observable is registered and scene stays
            // false.
            updateRegistration(2, xmlmodelScene);

            if (xmlmodelScene != null) {
                // read xmlmodel.scene.get()
                scene = xmlmodelScene.get();
            }
            // Sets one branch bit per button. The bits set when scene is true are exactly the ones
            // the later mask 0x2022202002208800 and the per-button tests check, so curBtn is only
            // read in scene mode.
            if (scene) {
                dirtyFlags |= 0x800L | 0x8000L | 0x200000L | 0x2000000L | 0x2000000000L | 0x200000000000L
                        | 0x2000000000000L | 0x20000000000000L | 0x2000000000000000L;
            } else {
                dirtyFlags |= 0x400L | 0x4000L | 0x100000L | 0x1000000L | 0x1000000000L | 0x100000000000L
                        | 0x1000000000000L | 0x10000000000000L | 0x1000000000000000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= scene ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                dirtyFlags |= scene ? 0x80000000000000L : 0x40000000000000L;
            }
        }
        // Runs only when scene was true, since the mask is the OR of the nine scene-true bits set
        // above. When it is skipped, every selection stays false.
        if ((dirtyFlags & 0x2022202002208800L) != 0) {
            ObservableInt xmlmodelCurBtn = null;
            if (xmlmodel != null) {
                // read xmlmodel.curBtn
                xmlmodelCurBtn = xmlmodel.getCurBtn();
            }
            // Keeps slot 1 listening to the current curBtn observable, so a change in its value
            // sets bit 0x2 and triggers a rebind.
            updateRegistration(1, xmlmodelCurBtn);

            // A null model or a null curBtn leaves curBtn at 0, which matches no button.
            int curBtn = 0;
            if (xmlmodelCurBtn != null) {
                // read xmlmodel.curBtn.get()
                curBtn = xmlmodelCurBtn.get();
            }
            // Each button needs its scene bit and curBtn equal to its own number. Because curBtn
            // is a single int compared with nine distinct values, at most one button is selected;
            // for example, curBtn 409 selects only the sound button.
            soundSelected = (dirtyFlags & 0x2000000L) != 0 && curBtn == 409;
            nextSelected = (dirtyFlags & 0x200000000000L) != 0 && curBtn == 403;
            fastMatched = (dirtyFlags & 0x2000000000000000L) != 0 && curBtn == 406;
            outSelected = (dirtyFlags & 0x8000L) != 0 && curBtn == 408;
            stopSelected = (dirtyFlags & 0x2000000000L) != 0 && curBtn == 402;
            startSelected = (dirtyFlags & 0x20000000000000L) != 0 && curBtn == 405;
            slowSelected = (dirtyFlags & 0x2000000000000L) != 0 && curBtn == 404;
            captionSelected = (dirtyFlags & 0x800L) != 0 && curBtn == 407;
            lastSelected = (dirtyFlags & 0x200000L) != 0 && curBtn == 401;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // a button is only highlighted in scene mode
            captionSelected = scene && captionSelected;
            outSelected = scene && outSelected;
            lastSelected = scene && lastSelected;
            soundSelected = scene && soundSelected;
            stopSelected = scene && stopSelected;
            nextSelected = scene && nextSelected;
            slowSelected = scene && slowSelected;
            startSelected = scene && startSelected;
            fastSelected = scene && fastMatched;

            // These bits record which drawable branch each button takes. Of them, only the start
            // button's not-selected bits (0x40000 and 0x40000000000) are read again below, where
            // they load its fallback drawables.
            dirtyFlags |= captionSelected ? (0x20L | 0x800000000L) : (0x10L | 0x400000000L);
            dirtyFlags |= outSelected ? (0x20000L | 0x800000L) : (0x10000L | 0x400000L);
            dirtyFlags |= lastSelected ? (0x20000000000L | 0x800000000000000L) : (0x10000000000L | 0x400000000000000L);
            dirtyFlags |= soundSelected ? (0x80L | 0x200000000L) : (0x40L | 0x100000000L);
            dirtyFlags |= stopSelected ? (0x2000L | 0x8000000000000L) : (0x1000L | 0x4000000000000L);
            dirtyFlags |= nextSelected ? (0x20000000L | 0x80000000L) : (0x10000000L | 0x40000000L);
            dirtyFlags |= slowSelected ? (0x200L | 0x8000000L) : (0x100L | 0x4000000L);
            dirtyFlags |= startSelected ? (0x80000L | 0x80000000000L) : (0x40000L | 0x40000000000L);
            dirtyFlags |= fastSelected ? (0x8000000000L | 0x200000000000000L) : (0x4000000000L | 0x100000000000000L);

            // A selected button gets the selector_bg_media_round_blue background and a scene-style
            // image; stop uses ic_media_pause_colorbg_normal. Every other button gets
            // selector_bg_media_key and its selector image. Drawables are looked up again on each
            // pass.
            captionBackground = captionSelected ? getDrawableFromResource(mediaCaption, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaCaption, R.drawable.selector_bg_media_key);
            captionImage = getDrawableFromResource(mediaCaption, captionSelected ? R.drawable.ic_media_caption_scene : R.drawable.ic_media_caption_selector);
            outBackground = outSelected ? getDrawableFromResource(mediaOut, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaOut, R.drawable.selector_bg_media_key);
            outImage = getDrawableFromResource(mediaOut, outSelected ? R.drawable.ic_media_out_scene : R.drawable.ic_media_out_selector);
            lastBackground = lastSelected ? getDrawableFromResource(mediaLast, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaLast, R.drawable.selector_bg_media_key);
            lastImage = lastSelected ? getDrawableFromResource(mediaLast, R.drawable.ic_media_last_scene) : getDrawableFromResource(mediaLast, R.drawable.ic_media_last_selector);
            soundBackground = soundSelected ? getDrawableFromResource(mediaControlSound, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaControlSound, R.drawable.selector_bg_media_key);
            soundImage = soundSelected ? getDrawableFromResource(mediaControlSound, R.drawable.ic_media_language_scene) : getDrawableFromResource(mediaControlSound, R.drawable.ic_media_language_selector);
            stopBackground = stopSelected ? getDrawableFromResource(mediaStop, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaStop, R.drawable.selector_bg_media_key);
            stopImage = stopSelected ? getDrawableFromResource(mediaStop, R.drawable.ic_media_pause_colorbg_normal) : getDrawableFromResource(mediaStop, R.drawable.ic_media_pause_graybg_selector);
            nextBackground = nextSelected ? getDrawableFromResource(mediaNext, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaNext, R.drawable.selector_bg_media_key);
            nextImage = nextSelected ? getDrawableFromResource(mediaNext, R.drawable.ic_media_next_scene) : getDrawableFromResource(mediaNext, R.drawable.ic_media_next_selector);
            slowImage = slowSelected ? getDrawableFromResource(mediaSlow, R.drawable.ic_media_slow_scene) : getDrawableFromResource(mediaSlow, R.drawable.ic_media_slow_selector);
            slowBackground = slowSelected ? getDrawableFromResource(mediaSlow, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaSlow, R.drawable.selector_bg_media_key);
            fastBackground = getDrawableFromResource(mediaFast, fastSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            fastImage = getDrawableFromResource(mediaFast, fastSelected ? R.drawable.ic_media_fast_scene : R.drawable.ic_media_fast_selector);
        }
        Drawable startBackgroundDefault = null;
        // The start button's fallback depends on scene alone. In scene mode it gets the key
        // background, and outside scene mode it gets the round blue background.
        if ((dirtyFlags & 0x40000L) != 0) {
            startBackgroundDefault = scene ? getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_key) : getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_round_blue);
        }
        Drawable startImageDefault = null;
        // The fallback image is likewise ic_media_play_scene in scene mode and
        // ic_media_play_selector otherwise.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            startImageDefault = getDrawableFromResource(mediaStart, scene ? R.drawable.ic_media_play_scene : R.drawable.ic_media_play_selector);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A selected start button always shows round blue with ic_media_play_normal. For
            // example, with scene true and curBtn 405, mediaStart gets those, and the other eight
            // buttons get the key background and their selector images.
            startBackground = startSelected ? getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_round_blue) : startBackgroundDefault;
            startImage = startSelected ? getDrawableFromResource(mediaStart, R.drawable.ic_media_play_normal) : startImageDefault;
        }
        // All nine buttons are written together, so a button that loses selection is reset in the
        // same pass that selects another.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mediaCaption.setSelected(captionSelected);
            ViewBindingAdapter.setBackground(this.mediaCaption, captionBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaCaption, captionImage);
            this.mediaControlSound.setSelected(soundSelected);
            ViewBindingAdapter.setBackground(this.mediaControlSound, soundBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaControlSound, soundImage);
            this.mediaFast.setSelected(fastSelected);
            ViewBindingAdapter.setBackground(this.mediaFast, fastBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaFast, fastImage);
            this.mediaLast.setSelected(lastSelected);
            ViewBindingAdapter.setBackground(this.mediaLast, lastBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaLast, lastImage);
            this.mediaNext.setSelected(nextSelected);
            ViewBindingAdapter.setBackground(this.mediaNext, nextBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaNext, nextImage);
            this.mediaOut.setSelected(outSelected);
            ViewBindingAdapter.setBackground(this.mediaOut, outBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaOut, outImage);
            this.mediaSlow.setSelected(slowSelected);
            ViewBindingAdapter.setBackground(this.mediaSlow, slowBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaSlow, slowImage);
            this.mediaStart.setSelected(startSelected);
            ViewBindingAdapter.setBackground(this.mediaStart, startBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaStart, startImage);
            this.mediaStop.setSelected(stopSelected);
            ViewBindingAdapter.setBackground(this.mediaStop, stopBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaStop, stopImage);
        }
    }
    /**
     * Bits 0 to 3 follow the mapping below; higher bits serve only as branch markers inside one
     * executeBindings pass. All writes happen under synchronized(this). The initial -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.curBtn
        flag 2 (0x4L): xmlmodel.scene
        flag 3 (0x8L): null
    flag mapping end*/
}
