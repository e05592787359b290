/*
 * Binds a MediaModel to six Solmeno2ImageView buttons and highlights the one whose code matches
 * the model's current button, but only while the model's scene flag is true. setXmlmodel and the
 * observable callbacks set bits in mDirtyFlags: 0x1 for the model, 0x2 for curBtn, 0x4 for scene
 * and 0x8 for invalidate-all. They then request a rebind. executeBindings takes those bits and
 * reads scene, then curBtn. It picks a background and an icon for each button and applies them
 * through the standard binding adapters. The three registration slots (model, curBtn, scene) are
 * how changes on those objects reach onFieldChange.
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
 * The layout has no included layouts and no id-only views, so the six buttons and the root are all
 * located through their binding tags.
 */
public class LayoutMediaTvControlBindingImpl extends LayoutMediaTvControlBinding  {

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
    public final LinearLayout rootLayout;

    public LayoutMediaTvControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: index 0 is the root LinearLayout and indexes 1 to 6 are the six
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutMediaTvControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three registration slots used in onFieldChange: 0
        // for the model, 1 for curBtn and 2 for scene.
        super(bindingComponent, root, 3
            , (Solmeno2ImageView) bindings[1]
            , (Solmeno2ImageView) bindings[6]
            , (Solmeno2ImageView) bindings[5]
            , (Solmeno2ImageView) bindings[4]
            , (Solmeno2ImageView) bindings[3]
            , (Solmeno2ImageView) bindings[2]
            );
        // Each tag equals the curBtn value that highlights that button in executeBindings, so 601
        // matches mediaAdd and 606 matches mediaDown; a tag and its comparison must change
        // together.
        this.mediaAdd.setTag("601");
        this.mediaDown.setTag("606");
        this.mediaInput.setTag("605");
        this.mediaMinus.setTag("604");
        this.mediaUp.setTag("603");
        this.mediaVoice.setTag("602");
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag has already been consumed by mapBindings, so it is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty as the last constructor step, so the first binding pass fills in
        // every button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the field's all-ones initial value; 0x8 lies inside the
                // 0xf mask, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including the derived bits that
            // executeBindings only sets on its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id returns false, so the caller can tell the
        // variable was not handled.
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
        // Moves listener slot 0 from the previous model to this one; with null, nothing is
        // observed in that slot.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1, the same id accepted by
        // setVariable, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; any slot other than 0 to 2 is
        // ignored and returns false.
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
    public final boolean onXmlmodelChanged(MediaModel Xmlmodel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the model dirty; changes to a single
        // property id return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurBtnChanged(ObservableInt CurBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A curBtn change sets 0x2; this lies in the 0xf mask, so it alone causes a
                    // full recompute of all six buttons.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSceneChanged(ObservableBoolean Scene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A scene change sets 0x4, which also falls within 0xf and recomputes every
                    // button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelScene = null;
        ObservableInt xmlmodelCurBtn = null;
        boolean xmlmodelScene_get = false;
        int xmlmodelCurBtn_get = 0;
        boolean xmlmodelCurBtnInt601 = false;
        boolean xmlmodelCurBtnInt602 = false;
        boolean xmlmodelCurBtnInt603 = false;
        boolean xmlmodelCurBtnInt604 = false;
        boolean xmlmodelCurBtnInt605 = false;
        boolean xmlmodelCurBtnInt606 = false;
        Drawable mediaAddBackground = null;
        Drawable mediaAddImage = null;
        Drawable mediaDownBackground = null;
        Drawable mediaDownImage = null;
        Drawable mediaInputBackground = null;
        Drawable mediaInputImage = null;
        Drawable mediaMinusBackground = null;
        Drawable mediaMinusImage = null;
        Drawable mediaUpBackground = null;
        Drawable mediaUpImage = null;
        Drawable mediaVoiceBackground = null;
        Drawable mediaVoiceImage = null;

        // With a null model, scene stays null and xmlmodelScene_get stays false, so no button is
        // highlighted.
        if ((dirtyFlags & 0xfL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.scene
                    xmlmodelScene = xmlmodel.isScene();
                }
                // Slot 2 is re-pointed on every pass, so a new scene object replacing the old one
                // is observed from now on.
                updateRegistration(2, xmlmodelScene);

                if (xmlmodelScene != null) {
                    // read xmlmodel.scene.get()
                    xmlmodelScene_get = xmlmodelScene.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // These six bits mean scene is true; together they form the mask 0x2820a08000
                // tested below, one bit per button comparison.
                if(xmlmodelScene_get) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }

        // the current button is only read while in scene mode
        if ((dirtyFlags & 0x2820a08000L) != 0) {
                // When scene is false this block is skipped entirely, so curBtn is neither read
                // nor re-registered on that pass.
                if (xmlmodel != null) {
                    // read xmlmodel.curBtn
                    xmlmodelCurBtn = xmlmodel.getCurBtn();
                }
                updateRegistration(1, xmlmodelCurBtn);

                // A null curBtn leaves the value at 0, which matches none of the codes 601 to 606.
                if (xmlmodelCurBtn != null) {
                    // read xmlmodel.curBtn.get()
                    xmlmodelCurBtn_get = xmlmodelCurBtn.get();
                }
                // Each flag needs both the scene-true bit and an exact code match; with scene true
                // and curBtn 603, only xmlmodelCurBtnInt603 becomes true.
                xmlmodelCurBtnInt604 = (dirtyFlags & 0x8000L) != 0 && xmlmodelCurBtn_get == 604;
                xmlmodelCurBtnInt601 = (dirtyFlags & 0x800000000L) != 0 && xmlmodelCurBtn_get == 601;
                xmlmodelCurBtnInt603 = (dirtyFlags & 0x200000L) != 0 && xmlmodelCurBtn_get == 603;
                xmlmodelCurBtnInt606 = (dirtyFlags & 0x20000000L) != 0 && xmlmodelCurBtn_get == 606;
                xmlmodelCurBtnInt605 = (dirtyFlags & 0x2000000000L) != 0 && xmlmodelCurBtn_get == 605;
                xmlmodelCurBtnInt602 = (dirtyFlags & 0x800000L) != 0 && xmlmodelCurBtn_get == 602;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With scene false every highlight flag is forced off, so curBtn 603 with scene false
            // leaves all six buttons unhighlighted.
            if (!xmlmodelScene_get) {
            xmlmodelCurBtnInt604 = false;
            xmlmodelCurBtnInt603 = false;
            xmlmodelCurBtnInt602 = false;
            xmlmodelCurBtnInt606 = false;
            xmlmodelCurBtnInt601 = false;
            xmlmodelCurBtnInt605 = false;
            }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (xmlmodelCurBtnInt604) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (xmlmodelCurBtnInt603) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (xmlmodelCurBtnInt602) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (xmlmodelCurBtnInt606) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (xmlmodelCurBtnInt601) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (xmlmodelCurBtnInt605) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // A highlighted button gets the round blue background and its _scene icon; the
                // rest get the key background and their _selector icon. Scene true with curBtn 604
                // gives only mediaMinus the blue pair.
                mediaMinusBackground = ((xmlmodelCurBtnInt604) ? (getDrawableFromResource(mediaMinus, R.drawable.selector_bg_media_round_blue)) : (getDrawableFromResource(mediaMinus, R.drawable.selector_bg_media_key)));
                mediaMinusImage = ((xmlmodelCurBtnInt604) ? (getDrawableFromResource(mediaMinus, R.drawable.ic_media_minus_scene)) : (getDrawableFromResource(mediaMinus, R.drawable.ic_media_minus_selector)));
                mediaUpImage = ((xmlmodelCurBtnInt603) ? (getDrawableFromResource(mediaUp, R.drawable.ic_media_up_scene)) : (getDrawableFromResource(mediaUp, R.drawable.ic_media_up_selector)));
                mediaUpBackground = ((xmlmodelCurBtnInt603) ? (getDrawableFromResource(mediaUp, R.drawable.selector_bg_media_round_blue)) : (getDrawableFromResource(mediaUp, R.drawable.selector_bg_media_key)));
                mediaVoiceBackground = ((xmlmodelCurBtnInt602) ? (getDrawableFromResource(mediaVoice, R.drawable.selector_bg_media_round_blue)) : (getDrawableFromResource(mediaVoice, R.drawable.selector_bg_media_key)));
                mediaVoiceImage = ((xmlmodelCurBtnInt602) ? (getDrawableFromResource(mediaVoice, R.drawable.ic_media_voice_scene)) : (getDrawableFromResource(mediaVoice, R.drawable.ic_media_voice_selector)));
                mediaDownBackground = ((xmlmodelCurBtnInt606) ? (getDrawableFromResource(mediaDown, R.drawable.selector_bg_media_round_blue)) : (getDrawableFromResource(mediaDown, R.drawable.selector_bg_media_key)));
                mediaDownImage = ((xmlmodelCurBtnInt606) ? (getDrawableFromResource(mediaDown, R.drawable.ic_media_down_scene)) : (getDrawableFromResource(mediaDown, R.drawable.ic_media_down_selector)));
                mediaAddBackground = ((xmlmodelCurBtnInt601) ? (getDrawableFromResource(mediaAdd, R.drawable.selector_bg_media_round_blue)) : (getDrawableFromResource(mediaAdd, R.drawable.selector_bg_media_key)));
                mediaAddImage = ((xmlmodelCurBtnInt601) ? (getDrawableFromResource(mediaAdd, R.drawable.ic_media_add_scene)) : (getDrawableFromResource(mediaAdd, R.drawable.ic_media_add_selector)));
                mediaInputImage = ((xmlmodelCurBtnInt605) ? (getDrawableFromResource(mediaInput, R.drawable.ic_media_input_scene)) : (getDrawableFromResource(mediaInput, R.drawable.ic_media_input_selector)));
                mediaInputBackground = ((xmlmodelCurBtnInt605) ? (getDrawableFromResource(mediaInput, R.drawable.selector_bg_media_round_blue)) : (getDrawableFromResource(mediaInput, R.drawable.selector_bg_media_key)));
        }
        // All twelve drawables are applied together whenever any of the four source bits was set,
        // so every button is refreshed even when only one changed.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setBackground(this.mediaAdd, mediaAddBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaAdd, mediaAddImage);
            ViewBindingAdapter.setBackground(this.mediaDown, mediaDownBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDown, mediaDownImage);
            ViewBindingAdapter.setBackground(this.mediaInput, mediaInputBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaInput, mediaInputImage);
            ViewBindingAdapter.setBackground(this.mediaMinus, mediaMinusBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaMinus, mediaMinusImage);
            ViewBindingAdapter.setBackground(this.mediaUp, mediaUpBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaUp, mediaUpImage);
            ViewBindingAdapter.setBackground(this.mediaVoice, mediaVoiceBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaVoice, mediaVoiceImage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
