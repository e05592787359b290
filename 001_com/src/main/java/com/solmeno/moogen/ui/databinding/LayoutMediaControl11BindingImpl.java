/*
 * Binds a MediaModel to a media control layout with eight buttons: home, menu, the four
 * directions, ok and back. It sets each button's image, background and selected state, and for ok
 * its text colour, from two observables on the model: a scene flag and the current button code.
 * Each button view is tagged with a code string, and a button counts as current when the model's
 * curBtn equals the matching number. Setters and observable callbacks only OR low bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits, re-registers the observables it reads, works out every value and then writes them to the
 * views in one block.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * Concrete binding; the button view fields it writes are inherited from
 * LayoutMediaControl11Binding.
 */
public class LayoutMediaControl11BindingImpl extends LayoutMediaControl11Binding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag, with the array index each one gets.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // directionLayout lands at index 9 of the bindings array, the slot the constructor casts
        // to RelativeLayout.
        sViewsWithIds.put(R.id.directionLayout, 9);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public LayoutMediaControl11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 10 slots (indices 0 to 9), which the
        // three-argument constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutMediaControl11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the model, 1 for curBtn and 2 for scene,
        // matching the indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[9]
            , (Solmeno2ImageView) bindings[3]
            , (Solmeno2ImageView) bindings[6]
            , (Solmeno2ImageView) bindings[5]
            , (Solmeno2ImageView) bindings[7]
            , (Solmeno2ImageView) bindings[4]
            , (Solmeno2ImageView) bindings[1]
            , (Solmeno2ImageView) bindings[2]
            , (Solmeno2TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag left on the layout root once mapping has found it.
        this.mboundView0.setTag(null);
        // Each button's tag becomes its code as a string, and the same numbers appear as ints in
        // executeBindings. For example, back is tagged "208" and backSelected needs curBtn == 208.
        this.mediaBack.setTag("208");
        this.mediaDirectionDown.setTag("205");
        this.mediaDirectionLeft.setTag("204");
        this.mediaDirectionRight.setTag("206");
        this.mediaDirectionUp.setTag("203");
        this.mediaHome.setTag("201");
        this.mediaMenu.setTag("202");
        this.mediaOk.setTag("207");
        // Stores this binding on root so it can be looked up from the root view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 lies inside the 0xf mask that executeBindings
                // tests, so it alone forces every value to be recomputed.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a lone 0x8 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. A non-MediaModel object throws ClassCastException in the
        // cast, and any other id returns false to report that the variable was not taken.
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
        // Moves the slot-0 listener onto this model, so its property changes arrive at
        // onFieldChange case 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is inside the 0xf mask, so the next pass rereads scene and curBtn from the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the property with id 1, the model variable,
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler turns its slot into
        // one low dirty bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4. An unknown slot returns false.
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
        // Only fieldId 0, the whole-object change, marks the model dirty. Any other property id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurBtn(ObservableInt CurBtn, int fieldId) {
        // ObservableInt reports a set() with fieldId 0, which marks bit 0x2 for the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScene(ObservableBoolean Scene, int fieldId) {
        // ObservableBoolean reports a set() with fieldId 0, which marks bit 0x4 for the next pass.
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
        // Snapshot and clear under the lock, so bits set by another thread during this pass stay
        // in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaModel xmlmodel = mXmlmodel;
        // Any of the four low bits (model, curBtn, scene, full invalidate) means scene must be
        // reread.
        long sceneDirtyFlags = dirtyFlags & 0xfL;
        boolean xmlmodelSceneGet;
        if (sceneDirtyFlags != 0) {
            ObservableBoolean xmlmodelScene = null;
            if (xmlmodel != null) {
                // read xmlmodel.scene
                xmlmodelScene = xmlmodel.isScene();
            }
            // Re-registers slot 2 on whatever observable the model now returns, so a later set()
            // on it reaches onChangeScene. A null model or observable reads as false.
            updateRegistration(2, xmlmodelScene);
            if (xmlmodelScene != null) {
                xmlmodelSceneGet = xmlmodelScene.get();
            } else {
                xmlmodelSceneGet = false;
            }
            if (sceneDirtyFlags != 0) {
                // These high bits are branch markers local to this pass. The scene-true set
                // enables the curBtn block below, whose mask 0x2a280202a02200L is exactly the OR
                // of these eleven bits.
                if (xmlmodelSceneGet) {
                    dirtyFlags |= 0x200L | 0x2000L | 0x200000L | 0x800000L | 0x2000000L | 0x200000000L
                            | 0x80000000000L | 0x200000000000L | 0x2000000000000L | 0x8000000000000L
                            | 0x20000000000000L;
                } else {
                    // Scene false sets the neighbouring lower bits instead, none of which are in
                    // that mask, so curBtn is not read.
                    dirtyFlags |= 0x100L | 0x1000L | 0x100000L | 0x400000L | 0x1000000L | 0x100000000L
                            | 0x40000000000L | 0x100000000000L | 0x1000000000000L | 0x4000000000000L
                            | 0x10000000000000L;
                }
            }
            // Chooses the scene-on or scene-off marker for a default background whose not-selected
            // marker is already present in dirtyFlags.
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                dirtyFlags |= xmlmodelSceneGet ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= xmlmodelSceneGet ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= xmlmodelSceneGet ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                dirtyFlags |= xmlmodelSceneGet ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                dirtyFlags |= xmlmodelSceneGet ? 0x800000000000L : 0x400000000000L;
            }
        } else {
            xmlmodelSceneGet = false;
        }

        // "SceneIcon" flags are true when the button is not the current one; "Selected" flags when it is
        boolean menuSceneIcon;
        boolean homeSceneIcon;
        boolean backSceneIcon;
        boolean upSelected;
        boolean downSelected;
        boolean leftSelected;
        boolean rightSelected;
        boolean homeSelected;
        boolean menuSelected;
        boolean backSelected;
        boolean okSelected;
        if ((dirtyFlags & 0x2a280202a02200L) != 0) {
            ObservableInt xmlmodelCurBtn = null;
            if (xmlmodel != null) {
                // read xmlmodel.curBtn
                xmlmodelCurBtn = xmlmodel.getCurBtn();
            }
            // Slot 1 is re-registered each pass so set() on the model's current curBtn calls
            // onChangeCurBtn. A missing observable reads as 0, which equals none of the codes 201
            // to 208.
            updateRegistration(1, xmlmodelCurBtn);
            int xmlmodelCurBtnGet;
            if (xmlmodelCurBtn != null) {
                xmlmodelCurBtnGet = xmlmodelCurBtn.get();
            } else {
                xmlmodelCurBtnGet = 0;
            }
            // Example with scene true and curBtn 206: rightSelected is true, and menuSceneIcon,
            // homeSceneIcon and backSceneIcon are true because 206 differs from 202, 201 and 208.
            // Every other flag is false.
            menuSceneIcon = (dirtyFlags & 0x200000000L) != 0 && xmlmodelCurBtnGet != 202;
            upSelected = (dirtyFlags & 0x200L) != 0 && xmlmodelCurBtnGet == 203;
            homeSceneIcon = (dirtyFlags & 0x800000L) != 0 && xmlmodelCurBtnGet != 201;
            rightSelected = (dirtyFlags & 0x2000000000000L) != 0 && xmlmodelCurBtnGet == 206;
            menuSelected = (dirtyFlags & 0x8000000000000L) != 0 && xmlmodelCurBtnGet == 202;
            backSceneIcon = (dirtyFlags & 0x20000000000000L) != 0 && xmlmodelCurBtnGet != 208;
            downSelected = (dirtyFlags & 0x80000000000L) != 0 && xmlmodelCurBtnGet == 205;
            homeSelected = (dirtyFlags & 0x200000000000L) != 0 && xmlmodelCurBtnGet == 201;
            backSelected = (dirtyFlags & 0x2000000L) != 0 && xmlmodelCurBtnGet == 208;
            leftSelected = (dirtyFlags & 0x200000L) != 0 && xmlmodelCurBtnGet == 204;
            okSelected = (dirtyFlags & 0x2000L) != 0 && xmlmodelCurBtnGet == 207;
        } else {
            // Without scene-true markers every flag stays false.
            leftSelected = false;
            downSelected = false;
            menuSceneIcon = false;
            upSelected = false;
            homeSceneIcon = false;
            rightSelected = false;
            menuSelected = false;
            backSceneIcon = false;
            homeSelected = false;
            backSelected = false;
            okSelected = false;
        }

        // Same low-bit test as the scene block, so images are rebuilt whenever any input changed.
        long bindingDirtyFlags = dirtyFlags & 0xfL;
        Drawable mediaDirectionUpImage;
        Drawable mediaBackImage;
        Drawable mediaMenuImage;
        Drawable mediaDirectionDownImage;
        Drawable mediaHomeImage;
        Drawable mediaDirectionLeftImage;
        Drawable mediaDirectionRightImage;
        if (bindingDirtyFlags != 0) {
            // outside of scene mode no button is highlighted
            if (!xmlmodelSceneGet) {
                upSelected = false;
                okSelected = false;
                leftSelected = false;
                homeSceneIcon = false;
                backSelected = false;
                menuSceneIcon = false;
                downSelected = false;
                homeSelected = false;
                rightSelected = false;
                menuSelected = false;
                backSceneIcon = false;
            }
            if (bindingDirtyFlags != 0) {
                // Each flag ORs a marker recording which way it went. Later tests of bits such as
                // 0x400 and 0x40000000 use these markers to decide whether a default background
                // must be loaded.
                dirtyFlags |= upSelected ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (okSelected) {
                    // okSelected false sets 0x40000000 and 0x400000000000000, which later load
                    // ok's default background and default text colour. When ok is selected, both
                    // loads are skipped.
                    dirtyFlags |= 0x80000000L | 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x40000000L | 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= leftSelected ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= homeSceneIcon ? 0x80000000000000L : 0x40000000000000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // backSelected false sets 0x100000000000000, the marker that later loads back's
                // default background.
                dirtyFlags |= backSelected ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= menuSceneIcon ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= downSelected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // homeSelected false sets 0x400, the marker for home's default background.
                dirtyFlags |= homeSelected ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= rightSelected ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // menuSelected false sets 0x4000000000, the marker for menu's default background.
                dirtyFlags |= menuSelected ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= backSceneIcon ? 0x80L : 0x40L;
            }
            // Each direction button gets its scene icon when selected and its selector otherwise.
            // Home, menu and back switch on the SceneIcon flags instead, so in scene mode they
            // show the scene icon whenever they are not the current button.
            mediaDirectionUpImage = getDrawableFromResource(mediaDirectionUp,
                    upSelected ? R.drawable.ic_media_direction_up_scene : R.drawable.selector_bg_media_direction_up);
            if (leftSelected) {
                mediaDirectionLeftImage = getDrawableFromResource(mediaDirectionLeft, R.drawable.ic_media_direction_left_scene);
            } else {
                mediaDirectionLeftImage = getDrawableFromResource(mediaDirectionLeft, R.drawable.selector_bg_media_direction_left);
            }
            mediaHomeImage = getDrawableFromResource(mediaHome,
                    homeSceneIcon ? R.drawable.ic_media_home_scene : R.drawable.ic_media_home_selector);
            mediaMenuImage = getDrawableFromResource(mediaMenu,
                    menuSceneIcon ? R.drawable.ic_media_menu_scene : R.drawable.ic_media_menu_selector);
            if (downSelected) {
                mediaDirectionDownImage = getDrawableFromResource(mediaDirectionDown, R.drawable.ic_media_direction_down_scene);
            } else {
                mediaDirectionDownImage = getDrawableFromResource(mediaDirectionDown, R.drawable.selector_bg_media_direction_down);
            }
            if (rightSelected) {
                mediaDirectionRightImage = getDrawableFromResource(mediaDirectionRight, R.drawable.ic_media_direction_right_scene);
            } else {
                mediaDirectionRightImage = getDrawableFromResource(mediaDirectionRight, R.drawable.selector_bg_media_direction_right);
            }
            mediaBackImage = getDrawableFromResource(mediaBack,
                    backSceneIcon ? R.drawable.ic_media_back_scene : R.drawable.ic_media_back_selector);
        } else {
            // No low bit is dirty, so the apply block below is skipped and these assignments only
            // satisfy definite assignment.
            mediaDirectionLeftImage = null;
            mediaDirectionDownImage = null;
            mediaDirectionRightImage = null;
            mediaBackImage = null;
            mediaHomeImage = null;
            mediaDirectionUpImage = null;
            mediaMenuImage = null;
            okSelected = false;
            leftSelected = false;
            upSelected = false;
            downSelected = false;
            menuSelected = false;
            rightSelected = false;
            homeSelected = false;
            backSelected = false;
        }

        Drawable mediaBackDefaultBackground;
        // Back's default background, loaded only when back is not selected. Example: with scene
        // false, backSelected is forced false, the marker is set, and the yellow round selector is
        // used.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (xmlmodelSceneGet) {
                mediaBackDefaultBackground = getDrawableFromResource(mediaBack, R.drawable.selector_bg_media_key);
            } else {
                mediaBackDefaultBackground = getDrawableFromResource(mediaBack, R.drawable.selector_bg_media_round_yellow);
            }
        } else {
            mediaBackDefaultBackground = null;
        }
        Drawable mediaHomeBackground;
        // Home's default background: the key selector in scene mode, the blue round selector
        // otherwise.
        if ((dirtyFlags & 0x400L) != 0) {
            if (xmlmodelSceneGet) {
                mediaHomeBackground = getDrawableFromResource(mediaHome, R.drawable.selector_bg_media_key);
            } else {
                mediaHomeBackground = getDrawableFromResource(mediaHome, R.drawable.selector_bg_media_round_blue);
            }
        } else {
            mediaHomeBackground = null;
        }
        Drawable mediaOkDefaultBackground;
        // Ok's default background, loaded only when ok is not selected: the scene background in
        // scene mode, selector_bg_media_ok otherwise.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (xmlmodelSceneGet) {
                mediaOkDefaultBackground = getDrawableFromResource(mediaOk, R.drawable.ic_media_ok_scene_bg);
            } else {
                mediaOkDefaultBackground = getDrawableFromResource(mediaOk, R.drawable.selector_bg_media_ok);
            }
        } else {
            mediaOkDefaultBackground = null;
        }
        Drawable mediaMenuDefaultBackground;
        // Menu's default background: the key selector in scene mode, the green round selector
        // otherwise.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (xmlmodelSceneGet) {
                mediaMenuDefaultBackground = getDrawableFromResource(mediaMenu, R.drawable.selector_bg_media_key);
            } else {
                mediaMenuDefaultBackground = getDrawableFromResource(mediaMenu, R.drawable.selector_bg_media_round_green);
            }
        } else {
            mediaMenuDefaultBackground = null;
        }
        int mediaOkDefaultTextColor;
        // Ok's default text colour: scene gray in scene mode, the normal text colour otherwise. 0
        // stands in when ok is selected and the value is not needed.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            mediaOkDefaultTextColor = getColorFromResource(mediaOk,
                    xmlmodelSceneGet ? R.color.media_scene_gray : R.color.media_text_colorbg_normal);
        } else {
            mediaOkDefaultTextColor = 0;
        }

        long applyDirtyFlags = dirtyFlags & 0xfL;
        Drawable mediaMenuBackground;
        Drawable mediaOkBackground;
        Drawable mediaBackBackground;
        int mediaOkTextColor;
        if (applyDirtyFlags != 0) {
            // A selected home button swaps its default for the blue round selector. When home is
            // not selected, the default loaded above stays.
            if (homeSelected) {
                mediaHomeBackground = getDrawableFromResource(mediaHome, R.drawable.selector_bg_media_round_blue);
            }
            // A selected button overrides its default. Ok takes selector_bg_media_ok with the
            // media_scene_selected text colour, while menu and back take the blue round selector.
            mediaOkBackground = okSelected ? getDrawableFromResource(mediaOk, R.drawable.selector_bg_media_ok)
                    : mediaOkDefaultBackground;
            mediaMenuBackground = menuSelected
                    ? getDrawableFromResource(mediaMenu, R.drawable.selector_bg_media_round_blue)
                    : mediaMenuDefaultBackground;
            mediaBackBackground = backSelected
                    ? getDrawableFromResource(mediaBack, R.drawable.selector_bg_media_round_blue)
                    : mediaBackDefaultBackground;
            mediaOkTextColor = okSelected ? getColorFromResource(mediaOk, R.color.media_scene_selected)
                    : mediaOkDefaultTextColor;
        } else {
            mediaBackBackground = null;
            mediaHomeBackground = null;
            mediaMenuBackground = null;
            mediaOkBackground = null;
            mediaOkTextColor = 0;
        }
        // All view writes happen together after every value is known. mediaOk is a text view, so
        // it gets a background and text colour but no image.
        if (applyDirtyFlags != 0) {
            this.mediaBack.setSelected(backSelected);
            ViewBindingAdapter.setBackground(this.mediaBack, mediaBackBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaBack, mediaBackImage);
            this.mediaDirectionDown.setSelected(downSelected);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDirectionDown, mediaDirectionDownImage);
            this.mediaDirectionLeft.setSelected(leftSelected);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDirectionLeft, mediaDirectionLeftImage);
            this.mediaDirectionRight.setSelected(rightSelected);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDirectionRight, mediaDirectionRightImage);
            this.mediaDirectionUp.setSelected(upSelected);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDirectionUp, mediaDirectionUpImage);
            this.mediaHome.setSelected(homeSelected);
            ViewBindingAdapter.setBackground(this.mediaHome, mediaHomeBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaHome, mediaHomeImage);
            this.mediaMenu.setSelected(menuSelected);
            ViewBindingAdapter.setBackground(this.mediaMenu, mediaMenuBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaMenu, mediaMenuImage);
            this.mediaOk.setSelected(okSelected);
            ViewBindingAdapter.setBackground(this.mediaOk, mediaOkBackground);
            this.mediaOk.setTextColor(mediaOkTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
