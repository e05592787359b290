/*
 * Drives a row of six media buttons from a MediaModel, highlighting the button whose code matches
 * the model's current-button value while the model is in scene mode. Setting the model, or a
 * change in the model, its curBtn ObservableInt or its scene ObservableBoolean, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, reads the observables
 * and pushes selection state, backgrounds and icons to the buttons. Bits 0x1, 0x2, 0x4 and 0x8
 * stand for the model, curBtn, scene and a full invalidation, and every view update in
 * executeBindings runs when any of them is set. The constructor tags each button with its numeric
 * code and ends with invalidateAll, so the first pass binds everything.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;

/**
 * Declares only the root layout itself; the six buttons and mXmlmodel are inherited fields, and
 * the buttons are assigned through the super constructor.
 */
public class LayoutMediaPlayerControlBindingImpl extends LayoutMediaPlayerControlBinding {

    /**
     * Both values are null, so mapBindings receives no included layouts and no id-only views
     * beyond the view count.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;

    public LayoutMediaPlayerControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views into an array: index 0 is the root LinearLayout and
        // indexes 1 to 6 are the image buttons passed to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutMediaPlayerControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: slot 0 the model, slot 1 curBtn and slot 2
        // scene, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (Solmeno2ImageView) bindings[3]
            , (Solmeno2ImageView) bindings[4]
            , (Solmeno2ImageView) bindings[5]
            , (Solmeno2ImageView) bindings[1]
            , (Solmeno2ImageView) bindings[6]
            , (Solmeno2ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each button's tag is its numeric code as a string, and executeBindings compares curBtn
        // against the same numbers; for example, mediaAdd tagged "303" is highlighted when curBtn
        // holds 303.
        this.mediaAdd.setTag("303");
        this.mediaDormancy.setTag("304");
        this.mediaInput.setTag("305");
        this.mediaMinus.setTag("301");
        this.mediaSound.setTag("306");
        this.mediaVoice.setTag("302");
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone falls inside the 0xf mask that
                // gates every update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including the invalidation bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is the model; any other id leaves the binding untouched and returns
        // false, so the caller can tell it was not accepted.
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
        // Moves listener slot 0 from any previous model to the new one, so its later changes
        // arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that property 1, the same id setVariable
        // accepts, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which registered slot fired; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((MediaModel) object, fieldId);
            case 1 :
                return onChangeCurBtn((ObservableInt) object, fieldId);
            case 2 :
                return onChangeScene((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(MediaModel Xmlmodel, int fieldId) {
        // Only field id 0 marks the model dirty; changes reported with any other id are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeXmlmodel but sets bit 0x2 for curBtn; onChangeScene below
     * does the same with bit 0x4 for scene.
     */
    public final boolean onChangeCurBtn(ObservableInt CurBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScene(ObservableBoolean Scene, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a change that lands while this pass
        // runs sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaModel xmlmodel = this.mXmlmodel;
        boolean sceneGet = false;
        boolean curBtnMinus = false;
        boolean curBtnVoice = false;
        boolean curBtnAdd = false;
        boolean curBtnDormancy = false;
        boolean curBtnInput = false;
        boolean curBtnSound = false;
        Drawable mediaAddBackground = null;
        Drawable mediaAddImage = null;
        Drawable mediaDormancyBackground = null;
        Drawable mediaDormancyImage = null;
        Drawable mediaInputBackground = null;
        Drawable mediaInputImage = null;
        Drawable mediaMinusBackground = null;
        Drawable mediaMinusImage = null;
        Drawable mediaSoundBackground = null;
        Drawable mediaSoundImage = null;
        Drawable mediaVoiceBackground = null;
        Drawable mediaVoiceImage = null;

        // Any of the four source bits means scene must be read again.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean scene = null;
            if (xmlmodel != null) {
                // read xmlmodel.isScene()
                scene = xmlmodel.isScene();
            }
            // Points slot 2 at the scene observable the model holds now, so a replaced observable
            // is watched instead of the old one; a null model leaves sceneGet false.
            updateRegistration(2, scene);
            if (scene != null) {
                sceneGet = scene.get();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // The six bits set on true add up to the mask 0x880208280 tested below, so the
                // curBtn block runs only in scene mode; none of the bits set on false are in that
                // mask.
                if(sceneGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        if ((dirtyFlags & 0x880208280L) != 0) {
            ObservableInt curBtn = null;
            int curBtnGet = 0;
            if (xmlmodel != null) {
                // read xmlmodel.getCurBtn()
                curBtn = xmlmodel.getCurBtn();
            }
            // Slot 1 follows the model's current curBtn, so later button changes call
            // onChangeCurBtn; this registration happens only when scene is true.
            updateRegistration(1, curBtn);
            if (curBtn != null) {
                curBtnGet = curBtn.get();
            }
            // the current button is only compared when the scene branch was selected
            curBtnSound = (dirtyFlags & 0x80000000L) != 0 && curBtnGet == 306;
            // With scene true and curBtnGet 303, only curBtnAdd becomes true; a value outside 301
            // to 306 leaves all six false.
            curBtnAdd = (dirtyFlags & 0x200000L) != 0 && curBtnGet == 303;
            curBtnDormancy = (dirtyFlags & 0x8000L) != 0 && curBtnGet == 304;
            curBtnMinus = (dirtyFlags & 0x80L) != 0 && curBtnGet == 301;
            curBtnInput = (dirtyFlags & 0x200L) != 0 && curBtnGet == 305;
            curBtnVoice = (dirtyFlags & 0x800000000L) != 0 && curBtnGet == 302;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // buttons are only highlighted in scene mode
            if (!sceneGet) {
                curBtnMinus = false;
                curBtnInput = false;
                curBtnDormancy = false;
                curBtnAdd = false;
                curBtnSound = false;
                curBtnVoice = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(curBtnMinus) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(curBtnInput) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(curBtnDormancy) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(curBtnAdd) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(curBtnSound) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(curBtnVoice) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000000L;
                }
            }

            // A highlighted button gets the round blue background and its scene icon, and every
            // other button gets the key background and its selector icon. Example: scene true and
            // curBtn 301 give mediaMinus a round blue background with ic_media_minus_scene, while
            // the other five keep key backgrounds.
            mediaMinusBackground = curBtnMinus ? getDrawableFromResource(mediaMinus, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaMinus, R.drawable.selector_bg_media_key);
            mediaMinusImage = getDrawableFromResource(mediaMinus, curBtnMinus ? R.drawable.ic_media_minus_scene : R.drawable.ic_media_minus_selector);
            mediaInputBackground = curBtnInput ? getDrawableFromResource(mediaInput, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaInput, R.drawable.selector_bg_media_key);
            mediaInputImage = getDrawableFromResource(mediaInput, curBtnInput ? R.drawable.ic_media_input_scene : R.drawable.ic_media_input_selector);
            mediaDormancyBackground = curBtnDormancy ? getDrawableFromResource(mediaDormancy, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaDormancy, R.drawable.selector_bg_media_key);
            mediaDormancyImage = getDrawableFromResource(mediaDormancy, curBtnDormancy ? R.drawable.ic_media_dormancy_scene : R.drawable.ic_media_dormancy_selector);
            mediaAddBackground = curBtnAdd ? getDrawableFromResource(mediaAdd, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaAdd, R.drawable.selector_bg_media_key);
            mediaAddImage = curBtnAdd ? getDrawableFromResource(mediaAdd, R.drawable.ic_media_add_scene) : getDrawableFromResource(mediaAdd, R.drawable.ic_media_add_selector);
            mediaSoundImage = curBtnSound ? getDrawableFromResource(mediaSound, R.drawable.ic_media_sound_scene) : getDrawableFromResource(mediaSound, R.drawable.ic_media_sound_selector);
            mediaSoundBackground = curBtnSound ? getDrawableFromResource(mediaSound, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaSound, R.drawable.selector_bg_media_key);
            mediaVoiceBackground = curBtnVoice ? getDrawableFromResource(mediaVoice, R.drawable.selector_bg_media_round_blue) : getDrawableFromResource(mediaVoice, R.drawable.selector_bg_media_key);
            mediaVoiceImage = getDrawableFromResource(mediaVoice, curBtnVoice ? R.drawable.ic_media_voice_scene : R.drawable.ic_media_voice_selector);
        }
        // Uses the same 0xf gate as the drawable block, so the drawables applied here are never
        // the null defaults; setSelected receives the same flag that chose the drawables.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mediaAdd.setSelected(curBtnAdd);
            ViewBindingAdapter.setBackground(this.mediaAdd, mediaAddBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaAdd, mediaAddImage);
            this.mediaDormancy.setSelected(curBtnDormancy);
            ViewBindingAdapter.setBackground(this.mediaDormancy, mediaDormancyBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDormancy, mediaDormancyImage);
            this.mediaInput.setSelected(curBtnInput);
            ViewBindingAdapter.setBackground(this.mediaInput, mediaInputBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaInput, mediaInputImage);
            this.mediaMinus.setSelected(curBtnMinus);
            ViewBindingAdapter.setBackground(this.mediaMinus, mediaMinusBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaMinus, mediaMinusImage);
            this.mediaSound.setSelected(curBtnSound);
            ViewBindingAdapter.setBackground(this.mediaSound, mediaSoundBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaSound, mediaSoundImage);
            this.mediaVoice.setSelected(curBtnVoice);
            ViewBindingAdapter.setBackground(this.mediaVoice, mediaVoiceBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaVoice, mediaVoiceImage);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
