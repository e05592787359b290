/*
 * Binds a MediaModel to a panel of nine media buttons and a direction container, choosing each
 * button's image, background, selected state and the OK view's text color from two observed
 * values: the model's isScene flag and its curBtn number. Changes come in through setXmlmodel or
 * the observable callbacks, which set low bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, reads isScene first, reads curBtn only in
 * scene mode, and uses extra local bits to decide which resources to resolve. Each button's tag
 * string is the curBtn value that marks it as current, so outside scene mode every button shows
 * its normal look and none is selected.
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
 * The views live in base-class fields; three observable slots (0 the model, 1 its curBtn, 2 its
 * isScene) feed onFieldChange, and the two dirty words hold pending work between executeBindings
 * calls.
 */
public class LayoutMediaControl1BindingImpl extends LayoutMediaControl1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only directionLayout is located by its id, into slot 10, while
        // slots 0 to 9 are filled by the views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.directionLayout, 10);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Scans the inflated root for 11 views, then hands the slot array to the main constructor.
     */
    public LayoutMediaControl1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutMediaControl1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot per object later registered with
        // updateRegistration; the array indices fix which view becomes which base-class field, so
        // they must match the layout's slot numbers.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[10]
            , (Solmeno2ImageView) bindings[8]
            , (Solmeno2ImageView) bindings[5]
            , (Solmeno2ImageView) bindings[4]
            , (Solmeno2ImageView) bindings[6]
            , (Solmeno2ImageView) bindings[3]
            , (Solmeno2ImageView) bindings[1]
            , (Solmeno2ImageView) bindings[9]
            , (Solmeno2ImageView) bindings[2]
            , (Solmeno2TextView) bindings[7]
            );
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each button is tagged with the curBtn number that executeBindings compares against for
        // that button; for example, mediaHome counts as current when curBtn is 201 and mediaOk
        // when it is 207.
        this.mediaBack.setTag("208");
        this.mediaDirectionDown.setTag("205");
        this.mediaDirectionLeft.setTag("204");
        this.mediaDirectionRight.setTag("206");
        this.mediaDirectionUp.setTag("203");
        this.mediaHome.setTag("201");
        this.mediaLogout.setTag("209");
        this.mediaMenu.setTag("202");
        this.mediaOk.setTag("207");
        // Attaches this binding to the root, then invalidateAll marks the full-refresh bit so the
        // first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 lies inside the 0xf mask that executeBindings tests, so every image, background and
     * color is recomputed, even when the model is still null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock that the setters and executeBindings hold, so a bit
        // marked by another thread is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 (xmlmodel) is accepted; any other id leaves the binding untouched and
     * returns false. For id 1 the cast throws ClassCastException if the object is not a
     * MediaModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((MediaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot-0 listener to the new model before the field is
     * replaced; bit 0x1 then makes the next executeBindings re-read isScene and, in scene mode,
     * curBtn from the new model.
     */
    @Override
    public void setXmlmodel(@Nullable MediaModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that xmlmodel changed; requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((MediaModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelCurBtn((ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsScene((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the binding dirty and returns true, which
     * lets the base class schedule a rebind; a specific property id is ignored.
     */
    public final boolean onChangeXmlmodel(MediaModel Xmlmodel, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A curBtn change sets bit 0x2, inside the 0xf mask, so any new value reruns the full
     * comparison pass.
     */
    public final boolean onChangeXmlmodelCurBtn(ObservableInt XmlmodelCurBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An isScene change sets bit 0x4, which likewise reruns every step, since scene mode decides
     * whether curBtn is read at all.
     */
    public final boolean onChangeXmlmodelIsScene(ObservableBoolean XmlmodelIsScene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the observed values, turn them into branch bits in the local
     * copies dirtyFlags and dirtyFlags2, then resolve only the resources those bits select and
     * apply them to the views. Bits above 0x8 live only in the local copies and record which side
     * of a choice was taken; for example, 0x4000000000000 means curBtn is not 202, so the menu
     * needs its scene-dependent background.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Snapshot and clear under the lock, so bits marked while this method runs are kept for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        MediaModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelIsScene = null;
        boolean xmlmodelIsSceneGet = false;
        ObservableInt xmlmodelCurBtn = null;
        int xmlmodelCurBtnGet = 0;
        boolean xmlmodelCurBtnInt201 = false;
        boolean xmlmodelCurBtnInt202 = false;
        boolean xmlmodelCurBtnInt203 = false;
        boolean xmlmodelCurBtnInt204 = false;
        boolean xmlmodelCurBtnInt205 = false;
        boolean xmlmodelCurBtnInt206 = false;
        boolean xmlmodelCurBtnInt207 = false;
        boolean xmlmodelCurBtnInt208 = false;
        boolean xmlmodelCurBtnInt209 = false;
        boolean xmlmodelCurBtnNotInt201 = false;
        boolean xmlmodelCurBtnNotInt202 = false;
        boolean xmlmodelCurBtnNotInt208 = false;
        boolean xmlmodelCurBtnNotInt209 = false;
        Drawable mediaBackImage = null;
        Drawable mediaDirectionDownImage = null;
        Drawable mediaDirectionLeftImage = null;
        Drawable mediaDirectionRightImage = null;
        Drawable mediaDirectionUpImage = null;
        Drawable mediaHomeImage = null;
        Drawable mediaLogoutImage = null;
        Drawable mediaMenuImage = null;
        Drawable mediaMenuSceneBackground = null;
        Drawable mediaHomeSceneBackground = null;
        Drawable mediaOkSceneBackground = null;
        Drawable mediaBackBackground = null;
        Drawable mediaHomeBackground = null;
        Drawable mediaLogoutBackground = null;
        Drawable mediaMenuBackground = null;
        Drawable mediaOkBackground = null;
        int mediaOkTextColor = 0;

        // Any of bits 0x1 to 0x8 means isScene must be re-read; updateRegistration(2, ...) keeps
        // the slot-2 listener on the current isScene object, and with a null model isScene reads
        // as false.
        if ((dirtyFlags & 0xfL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isScene
                    xmlmodelIsScene = xmlmodel.isScene();
                }
                updateRegistration(2, xmlmodelIsScene);
                if (xmlmodelIsScene != null) {
                    // read xmlmodel.isScene.get()
                    xmlmodelIsSceneGet = xmlmodelIsScene.get();
                }
                // Sets one bit per button comparison; the scene-mode bits (0x80, 0x800 and so on)
                // are exactly the bits of the 0x2a20282022088880 mask below, so curBtn is read
                // only in scene mode, and the non-scene bits never match that mask.
                if((dirtyFlags & 0xfL) != 0) {
                    if(xmlmodelIsSceneGet) {
                            dirtyFlags |= 0x80L | 0x800L | 0x8000L | 0x80000L | 0x2000000L | 0x20000000L | 0x2000000000L
                                    | 0x80000000000L | 0x200000000000L | 0x20000000000000L | 0x200000000000000L
                                    | 0x800000000000000L | 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L | 0x4000L | 0x40000L | 0x1000000L | 0x10000000L | 0x1000000000L
                                    | 0x40000000000L | 0x100000000000L | 0x10000000000000L | 0x100000000000000L
                                    | 0x400000000000000L | 0x1000000000000000L;
                    }
                }
                // Each of these picks the scene or non-scene bit for one background or text color,
                // but only when its gating bit is already set in dirtyFlags or dirtyFlags2 at this
                // point.
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    dirtyFlags |= xmlmodelIsSceneGet ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags2 & 0x10L) != 0) {
                    dirtyFlags |= xmlmodelIsSceneGet ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x40000000000000L) != 0) {
                    dirtyFlags |= xmlmodelIsSceneGet ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags2 & 0x1L) != 0) {
                    dirtyFlags |= xmlmodelIsSceneGet ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    dirtyFlags |= xmlmodelIsSceneGet ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    dirtyFlags |= xmlmodelIsSceneGet ? 0x800000000000L : 0x400000000000L;
                }
        }

        // Reached only when a scene-mode bit is set; each comparison also needs its own bit, so
        // with isScene false every result stays false and curBtn is neither read nor registered.
        if ((dirtyFlags & 0x2a20282022088880L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.curBtn
                    xmlmodelCurBtn = xmlmodel.getCurBtn();
                }
                updateRegistration(1, xmlmodelCurBtn);
                if (xmlmodelCurBtn != null) {
                    // read xmlmodel.curBtn.get()
                    xmlmodelCurBtnGet = xmlmodelCurBtn.get();
                }

                // read xmlmodel.curBtn == 203
                xmlmodelCurBtnInt203 = (dirtyFlags & 0x80L) != 0 && xmlmodelCurBtnGet == 203;
                // read xmlmodel.curBtn != 209
                xmlmodelCurBtnNotInt209 = (dirtyFlags & 0x200000000000000L) != 0 && xmlmodelCurBtnGet != 209;
                // read xmlmodel.curBtn != 201
                xmlmodelCurBtnNotInt201 = (dirtyFlags & 0x80000000000L) != 0 && xmlmodelCurBtnGet != 201;
                // read xmlmodel.curBtn == 206
                xmlmodelCurBtnInt206 = (dirtyFlags & 0x800000000000000L) != 0 && xmlmodelCurBtnGet == 206;
                // read xmlmodel.curBtn == 209
                xmlmodelCurBtnInt209 = (dirtyFlags & 0x80000L) != 0 && xmlmodelCurBtnGet == 209;
                // read xmlmodel.curBtn == 201
                xmlmodelCurBtnInt201 = (dirtyFlags & 0x2000000L) != 0 && xmlmodelCurBtnGet == 201;
                // read xmlmodel.curBtn == 204
                xmlmodelCurBtnInt204 = (dirtyFlags & 0x800L) != 0 && xmlmodelCurBtnGet == 204;
                // read xmlmodel.curBtn == 207
                xmlmodelCurBtnInt207 = (dirtyFlags & 0x2000000000L) != 0 && xmlmodelCurBtnGet == 207;
                // read xmlmodel.curBtn != 202
                xmlmodelCurBtnNotInt202 = (dirtyFlags & 0x8000L) != 0 && xmlmodelCurBtnGet != 202;
                // read xmlmodel.curBtn == 202
                xmlmodelCurBtnInt202 = (dirtyFlags & 0x20000000L) != 0 && xmlmodelCurBtnGet == 202;
                // read xmlmodel.curBtn != 208
                xmlmodelCurBtnNotInt208 = (dirtyFlags & 0x2000000000000000L) != 0 && xmlmodelCurBtnGet != 208;
                // read xmlmodel.curBtn == 205
                xmlmodelCurBtnInt205 = (dirtyFlags & 0x20000000000000L) != 0 && xmlmodelCurBtnGet == 205;
                // read xmlmodel.curBtn == 208
                xmlmodelCurBtnInt208 = (dirtyFlags & 0x200000000000L) != 0 && xmlmodelCurBtnGet == 208;
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // the current button only counts in scene mode
                if (!xmlmodelIsSceneGet) {
                    xmlmodelCurBtnInt203 = false;
                    xmlmodelCurBtnInt204 = false;
                    xmlmodelCurBtnNotInt202 = false;
                    xmlmodelCurBtnInt209 = false;
                    xmlmodelCurBtnInt201 = false;
                    xmlmodelCurBtnInt202 = false;
                    xmlmodelCurBtnInt207 = false;
                    xmlmodelCurBtnNotInt201 = false;
                    xmlmodelCurBtnInt208 = false;
                    xmlmodelCurBtnInt205 = false;
                    xmlmodelCurBtnNotInt209 = false;
                    xmlmodelCurBtnInt206 = false;
                    xmlmodelCurBtnNotInt208 = false;
                }
                // Turns each comparison result into a branch bit; the else-side bits, such as
                // 0x400000000 for curBtn not 201 or dirtyFlags2 0x1 for curBtn not 208, gate the
                // scene-dependent resources resolved after this block.
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnInt203 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnInt204 ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnNotInt202 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnInt209 ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnInt201 ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnInt202 ? 0x8000000000000L : 0x4000000000000L;
                }
                // OK gets a bit in both words: when it is not current, 0x1000000000000 selects its
                // scene background and dirtyFlags2 0x10 selects its scene text color.
                if ((dirtyFlags & 0xfL) != 0) {
                    if (xmlmodelCurBtnInt207) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags2 |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags2 |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnNotInt201 ? 0x8000000000000000L : 0x4000000000000000L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags2 |= xmlmodelCurBtnInt208 ? 0x2L : 0x1L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnInt205 ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags2 |= xmlmodelCurBtnNotInt209 ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnInt206 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= xmlmodelCurBtnNotInt208 ? 0x20L : 0x10L;
                }

                // The four direction buttons switch to their _scene drawable only when they are
                // current, while home, menu, logout and back switch to _scene when they are not
                // current. Outside scene mode every test is false, so direction buttons keep
                // selector_bg_media_direction_* and the others their *_selector drawables.
                mediaDirectionUpImage = getDrawableFromResource(mediaDirectionUp, xmlmodelCurBtnInt203 ? R.drawable.ic_media_direction_up_scene : R.drawable.selector_bg_media_direction_up);
                mediaDirectionLeftImage = getDrawableFromResource(mediaDirectionLeft, xmlmodelCurBtnInt204 ? R.drawable.ic_media_direction_left_scene : R.drawable.selector_bg_media_direction_left);
                mediaMenuImage = getDrawableFromResource(mediaMenu, xmlmodelCurBtnNotInt202 ? R.drawable.ic_media_menu_scene : R.drawable.ic_media_menu_selector);
                mediaHomeImage = getDrawableFromResource(mediaHome, xmlmodelCurBtnNotInt201 ? R.drawable.ic_media_home_scene : R.drawable.ic_media_home_selector);
                mediaDirectionDownImage = getDrawableFromResource(mediaDirectionDown, xmlmodelCurBtnInt205 ? R.drawable.ic_media_direction_down_scene : R.drawable.selector_bg_media_direction_down);
                mediaLogoutImage = getDrawableFromResource(mediaLogout, xmlmodelCurBtnNotInt209 ? R.drawable.ic_media_output_scene : R.drawable.ic_media_output_selector);
                mediaDirectionRightImage = getDrawableFromResource(mediaDirectionRight, xmlmodelCurBtnInt206 ? R.drawable.ic_media_direction_right_scene : R.drawable.selector_bg_media_direction_right);
                mediaBackImage = getDrawableFromResource(mediaBack, xmlmodelCurBtnNotInt208 ? R.drawable.ic_media_back_scene : R.drawable.ic_media_back_selector);
        }
        else {
                // Without any of bits 0x1 to 0x8 the final block applies nothing to the views, so
                // these cleared values are not used.
                mediaBackImage = null;
                mediaDirectionDownImage = null;
                mediaDirectionLeftImage = null;
                mediaMenuImage = null;
                mediaDirectionUpImage = null;
                mediaDirectionRightImage = null;
                mediaHomeImage = null;
                mediaLogoutImage = null;
                xmlmodelCurBtnInt207 = false;
                xmlmodelCurBtnInt202 = false;
                xmlmodelCurBtnInt208 = false;
                xmlmodelCurBtnInt204 = false;
                xmlmodelCurBtnInt205 = false;
                xmlmodelCurBtnInt209 = false;
                xmlmodelCurBtnInt201 = false;
                xmlmodelCurBtnInt206 = false;
                xmlmodelCurBtnInt203 = false;
        }

        // Backgrounds for buttons that are not current: in scene mode menu, logout, back and home
        // use selector_bg_media_key and OK uses ic_media_ok_scene_bg with media_scene_gray text;
        // outside scene mode each keeps its own look, e.g. green for menu, red for logout, yellow
        // for back.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
                mediaMenuSceneBackground = getDrawableFromResource(mediaMenu, !xmlmodelIsSceneGet ? R.drawable.selector_bg_media_round_green : R.drawable.selector_bg_media_key);
        }
        if ((dirtyFlags2 & 0x10L) != 0) {
                mediaOkTextColor = xmlmodelIsSceneGet ? getColorFromResource(mediaOk, R.color.media_scene_gray) : getColorFromResource(mediaOk, R.color.media_text_colorbg_normal);
        }
        if ((dirtyFlags & 0x40000000000000L) != 0) {
                mediaLogoutBackground = xmlmodelIsSceneGet ? getDrawableFromResource(mediaLogout, R.drawable.selector_bg_media_key) : getDrawableFromResource(mediaLogout, R.drawable.selector_bg_media_round_red);
        }
        if ((dirtyFlags2 & 0x1L) != 0) {
                mediaBackBackground = getDrawableFromResource(mediaBack, xmlmodelIsSceneGet ? R.drawable.selector_bg_media_key : R.drawable.selector_bg_media_round_yellow);
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
                mediaHomeSceneBackground = xmlmodelIsSceneGet ? getDrawableFromResource(mediaHome, R.drawable.selector_bg_media_key) : getDrawableFromResource(mediaHome, R.drawable.selector_bg_media_round_blue);
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                mediaOkSceneBackground = getDrawableFromResource(mediaOk, xmlmodelIsSceneGet ? R.drawable.ic_media_ok_scene_bg : R.drawable.selector_bg_media_ok);
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // The current button overrides that background: home and menu get
                // selector_bg_media_round_blue, OK gets selector_bg_media_ok. Example: isScene
                // true and curBtn 202 give menu round_blue with ic_media_menu_selector, while home
                // gets selector_bg_media_key with ic_media_home_scene.
                mediaHomeBackground = xmlmodelCurBtnInt201 ? getDrawableFromResource(mediaHome, R.drawable.selector_bg_media_round_blue) : mediaHomeSceneBackground;
                mediaOkBackground = xmlmodelCurBtnInt207 ? getDrawableFromResource(mediaOk, R.drawable.selector_bg_media_ok) : mediaOkSceneBackground;
                mediaMenuBackground = xmlmodelCurBtnInt202 ? getDrawableFromResource(mediaMenu, R.drawable.selector_bg_media_round_blue) : mediaMenuSceneBackground;
                // Logout and back keep the background picked above unless they are current, in
                // which case they also turn round_blue.
                if (xmlmodelCurBtnInt209) {
                    mediaLogoutBackground = getDrawableFromResource(mediaLogout, R.drawable.selector_bg_media_round_blue);
                }
                if (xmlmodelCurBtnInt208) {
                    mediaBackBackground = getDrawableFromResource(mediaBack, R.drawable.selector_bg_media_round_blue);
                }
                // When OK is current, dirtyFlags2 0x10 was not set, so the color is still 0 here;
                // this assigns the media_scene_selected color instead.
                if (xmlmodelCurBtnInt207) {
                    mediaOkTextColor = getColorFromResource(mediaOk, R.color.media_scene_selected);
                }
        }
        else {
                mediaBackBackground = null;
                mediaHomeBackground = null;
                mediaMenuBackground = null;
                mediaLogoutBackground = null;
                mediaOkBackground = null;
                mediaOkTextColor = 0;
        }

        // With isScene false the result is menu green, home blue, logout red, back yellow, OK
        // selector_bg_media_ok with media_text_colorbg_normal text, and nothing selected.
        // Direction buttons get only an image and selected state; OK gets a background and text
        // color but no image.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mediaBack.setSelected(xmlmodelCurBtnInt208);
            ViewBindingAdapter.setBackground(this.mediaBack, mediaBackBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaBack, mediaBackImage);
            this.mediaDirectionDown.setSelected(xmlmodelCurBtnInt205);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDirectionDown, mediaDirectionDownImage);
            this.mediaDirectionLeft.setSelected(xmlmodelCurBtnInt204);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDirectionLeft, mediaDirectionLeftImage);
            this.mediaDirectionRight.setSelected(xmlmodelCurBtnInt206);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDirectionRight, mediaDirectionRightImage);
            this.mediaDirectionUp.setSelected(xmlmodelCurBtnInt203);
            ImageViewBindingAdapter.setImageDrawable(this.mediaDirectionUp, mediaDirectionUpImage);
            this.mediaHome.setSelected(xmlmodelCurBtnInt201);
            ViewBindingAdapter.setBackground(this.mediaHome, mediaHomeBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaHome, mediaHomeImage);
            this.mediaLogout.setSelected(xmlmodelCurBtnInt209);
            ViewBindingAdapter.setBackground(this.mediaLogout, mediaLogoutBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaLogout, mediaLogoutImage);
            this.mediaMenu.setSelected(xmlmodelCurBtnInt202);
            ViewBindingAdapter.setBackground(this.mediaMenu, mediaMenuBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaMenu, mediaMenuImage);
            this.mediaOk.setSelected(xmlmodelCurBtnInt207);
            ViewBindingAdapter.setBackground(this.mediaOk, mediaOkBackground);
            this.mediaOk.setTextColor(mediaOkTextColor);
        }
    }
    /**
     * The constructor's invalidateAll call replaces these with 0x8 and 0, so a new binding starts
     * with only the full-refresh bit pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public long mDirtyFlags2 = 0xffffffffffffffffL;
}
