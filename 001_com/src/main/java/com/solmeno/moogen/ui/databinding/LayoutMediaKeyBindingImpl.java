/*
 * Drives a twelve-key numeric pad from a MediaModel. The model and its three observables (curBtn,
 * radio and scene) are listened to through slots 0–3. Each change sets a dirty bit and schedules
 * executeBindings. That method snapshots and clears the bits, then re-reads only the observables
 * whose bits are set. It updates each key's selected state and background, the delete key's image
 * and the point key's text. A key is highlighted only while scene is true and curBtn equals the
 * number in that key's tag.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.it2.solmeno.views.Solmeno2TextView;

public class LayoutMediaKeyBindingImpl extends LayoutMediaKeyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutMediaKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views into the array that the other constructor unpacks: the
        // root at index 0 and the twelve keys at indexes 1–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutMediaKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used with updateRegistration: the model, curBtn,
        // radio and scene.
        super(bindingComponent, root, 4
            , (Solmeno2TextView) bindings[11]
            , (Solmeno2TextView) bindings[1]
            , (Solmeno2TextView) bindings[2]
            , (Solmeno2TextView) bindings[3]
            , (Solmeno2TextView) bindings[4]
            , (Solmeno2TextView) bindings[5]
            , (Solmeno2TextView) bindings[6]
            , (Solmeno2TextView) bindings[7]
            , (Solmeno2TextView) bindings[8]
            , (Solmeno2TextView) bindings[9]
            , (Solmeno2ImageView) bindings[12]
            , (Solmeno2TextView) bindings[10]
            );
        // Each key's tag holds the curBtn value that highlights it in executeBindings. For
        // example, key5 is tagged "705" and is selected when curBtn is 705 and scene is true.
        this.key0.setTag("711");
        this.key1.setTag("701");
        this.key2.setTag("702");
        this.key3.setTag("703");
        this.key4.setTag("704");
        this.key5.setTag("705");
        this.key6.setTag("706");
        this.key7.setTag("707");
        this.key8.setTag("708");
        this.key9.setTag("709");
        this.keyDelete.setTag("712");
        this.keyPoint.setTag("710");
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag associates this binding with the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and is part of every mask executeBindings tests
                // (0x1f, 0x15, 0x1b), so the next pass recomputes everything. Assigning instead of
                // OR-ing also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is xmlmodel
        if (1 == variableId) {
            setXmlmodel((MediaModel) variable);
        }
        else {
            // Any other id is left alone and reported with false, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable MediaModel Xmlmodel) {
        // Slot 0 makes the binding listen to the model itself, so model-level changes arrive in
        // onFieldChange with localFieldId 0. Passing null drops the listener on the previous
        // model.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 lies in both the 0x15 and the 0x1b masks, so radio, scene and curBtn are all
            // re-read from the new model on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same id that setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 for the model in setXmlmodel, and 1 for
        // curBtn, 2 for radio and 3 for scene in executeBindings. A true result tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((MediaModel) object, fieldId);
            case 1 :
                return onChangeCurBtn((ObservableInt) object, fieldId);
            case 2 :
                return onChangeRadio((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeScene((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(MediaModel xmlmodel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a change reported under any other property id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurBtn(ObservableInt xmlmodelCurBtn, int fieldId) {
        // Bit 0x2 re-runs the scene and highlight steps but not the point-key text, because 0x2
        // lies outside the 0x15 text mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRadio(ObservableBoolean xmlmodelRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes only the point-key text: it lies in 0x15 but not in the
                    // 0x1b highlight mask.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScene(ObservableBoolean xmlmodelScene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 forces scene to be re-read, and scene gates every key highlight.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits that listeners set during this
            // pass, so they trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MediaModel xmlmodel = mXmlmodel;
        boolean key5Selected = false;
        boolean xmlmodelSceneValue;
        String keyPointText;
        // 0x1f combines the model, curBtn, radio, scene and invalidate bits. When none is set, the
        // text stays null and scene is treated as false.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x15 combines the model, radio and invalidate bits, the inputs of the point-key
            // text.
            long radioDirtyFlags = dirtyFlags & 0x15L;
            if (radioDirtyFlags != 0L) {
                ObservableBoolean xmlmodelRadio;
                if (xmlmodel != null) {
                    xmlmodelRadio = xmlmodel.isRadio();
                } else {
                    xmlmodelRadio = null;
                }
                // Re-registering slot 2 moves the listener to the current model's radio
                // observable. A null model or null observable reads as false.
                updateRegistration(2, xmlmodelRadio);
                boolean xmlmodelRadioValue;
                if (xmlmodelRadio != null) {
                    xmlmodelRadioValue = xmlmodelRadio.get();
                } else {
                    xmlmodelRadioValue = false;
                }
                if (radioDirtyFlags != 0L) {
                    dirtyFlags |= xmlmodelRadioValue ? 0x100L : 0x80L;
                }
                // A true radio shows number_point on the point key and a false one shows two_line,
                // so a null model also ends up with two_line.
                keyPointText = keyPoint.getResources().getString(xmlmodelRadioValue ? R.string.number_point : R.string.two_line);
            } else {
                keyPointText = null;
            }
            // 0x1b combines the model, curBtn, scene and invalidate bits. curBtn is included
            // because a new curBtn needs the scene value before highlights can be decided.
            long sceneDirtyFlags = dirtyFlags & 0x1bL;
            if (sceneDirtyFlags != 0L) {
                ObservableBoolean xmlmodelScene;
                if (xmlmodel != null) {
                    xmlmodelScene = xmlmodel.isScene();
                } else {
                    xmlmodelScene = null;
                }
                updateRegistration(3, xmlmodelScene);
                if (xmlmodelScene != null) {
                    xmlmodelSceneValue = xmlmodelScene.get();
                } else {
                    xmlmodelSceneValue = false;
                }
                if (sceneDirtyFlags != 0L) {
                    if (xmlmodelSceneValue) {
                        // When scene is true, these bits enable the twelve per-key curBtn
                        // comparisons below; their union is the mask 0x4415450111040.
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000L | 0x10000L | 0x100000L | 0x10000000L | 0x40000000L
                                | 0x400000000L | 0x1000000000L | 0x4000000000L | 0x10000000000L | 0x400000000000L
                                | 0x4000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x800L | 0x8000L | 0x80000L | 0x8000000L | 0x20000000L
                                | 0x200000000L | 0x800000000L | 0x2000000000L | 0x8000000000L | 0x200000000000L
                                | 0x2000000000000L;
                    }
                }
            } else {
                xmlmodelSceneValue = false;
            }
        } else {
            keyPointText = null;
            xmlmodelSceneValue = false;
        }
        boolean key0Selected;
        boolean key1Selected;
        boolean key2Selected;
        boolean key3Selected;
        boolean key4Selected;
        boolean key5CurBtn;
        boolean key6Selected;
        boolean key7Selected;
        boolean key8Selected;
        boolean key9Selected;
        boolean keyDeleteSelected;
        boolean keyPointSelected;
        // curBtn is read only if at least one scene-true bit was set in this pass, that is, when
        // scene is true and a highlight input is dirty.
        if ((dirtyFlags & 0x4415450111040L) != 0L) {
            ObservableInt xmlmodelCurBtn;
            if (xmlmodel != null) {
                xmlmodelCurBtn = xmlmodel.getCurBtn();
            } else {
                xmlmodelCurBtn = null;
            }
            updateRegistration(1, xmlmodelCurBtn);
            int xmlmodelCurBtnGetValue;
            if (xmlmodelCurBtn != null) {
                xmlmodelCurBtnGetValue = xmlmodelCurBtn.get();
            } else {
                // A missing model or curBtn yields 0, which matches no key tag (701–712), so no
                // key is highlighted.
                xmlmodelCurBtnGetValue = 0;
            }
            // Each key is selected when its scene-true bit is set and curBtn equals its tag value.
            // Example: with dirty bits 0x2, scene true and curBtn 705, bit 0x4000000000000 is set,
            // so key5CurBtn is true and all the other keys are false.
            key7Selected = (dirtyFlags & 0x1000L) != 0L && xmlmodelCurBtnGetValue == 707;
            keyPointSelected = (dirtyFlags & 0x10000000000L) != 0L && xmlmodelCurBtnGetValue == 710;
            key2Selected = (dirtyFlags & 0x1000000000L) != 0L && xmlmodelCurBtnGetValue == 702;
            key5CurBtn = (dirtyFlags & 0x4000000000000L) != 0L && xmlmodelCurBtnGetValue == 705;
            key8Selected = (dirtyFlags & 0x10000L) != 0L && xmlmodelCurBtnGetValue == 708;
            key0Selected = (dirtyFlags & 0x400000000L) != 0L && xmlmodelCurBtnGetValue == 711;
            key3Selected = (dirtyFlags & 0x4000000000L) != 0L && xmlmodelCurBtnGetValue == 703;
            key6Selected = (dirtyFlags & 0x40L) != 0L && xmlmodelCurBtnGetValue == 706;
            key9Selected = (dirtyFlags & 0x10000000L) != 0L && xmlmodelCurBtnGetValue == 709;
            keyDeleteSelected = (dirtyFlags & 0x100000L) != 0L && xmlmodelCurBtnGetValue == 712;
            key1Selected = (dirtyFlags & 0x40000000L) != 0L && xmlmodelCurBtnGetValue == 701;
            key4Selected = (dirtyFlags & 0x400000000000L) != 0L && xmlmodelCurBtnGetValue == 704;
        } else {
            key6Selected = false;
            key5CurBtn = false;
            key7Selected = false;
            key8Selected = false;
            key0Selected = false;
            key9Selected = false;
            keyDeleteSelected = false;
            keyPointSelected = false;
            key2Selected = false;
            key4Selected = false;
            key3Selected = false;
            key1Selected = false;
        }
        long keysDirtyFlags = dirtyFlags & 0x1bL;
        Drawable key0Drawable;
        Drawable key1Drawable;
        Drawable key2Drawable;
        Drawable key3Drawable;
        Drawable key4Drawable;
        Drawable key5Drawable;
        Drawable key6Drawable;
        Drawable key7Drawable;
        Drawable key8Drawable;
        Drawable key9Drawable;
        Drawable keyDeleteDrawable;
        Drawable keyDeleteImage;
        Drawable keyPointDrawable;
        // Uses the same 0x1b mask as the final view update. When it is clear, the drawables stay
        // null and no key's selection or background is touched.
        if (keysDirtyFlags != 0L) {
            // keys are only highlighted in scene mode
            if (!xmlmodelSceneValue) {
                key6Selected = false;
            }
            if (!xmlmodelSceneValue) {
                key7Selected = false;
            }
            if (!xmlmodelSceneValue) {
                key8Selected = false;
            }
            if (!xmlmodelSceneValue) {
                keyDeleteSelected = false;
            }
            if (!xmlmodelSceneValue) {
                key9Selected = false;
            }
            if (!xmlmodelSceneValue) {
                key1Selected = false;
            }
            if (!xmlmodelSceneValue) {
                key0Selected = false;
            }
            if (!xmlmodelSceneValue) {
                key2Selected = false;
            }
            if (!xmlmodelSceneValue) {
                key3Selected = false;
            }
            if (!xmlmodelSceneValue) {
                keyPointSelected = false;
            }
            if (!xmlmodelSceneValue) {
                key4Selected = false;
            }
            // key5 goes through key5CurBtn and starts false, so outside scene mode it stays
            // unselected.
            if (xmlmodelSceneValue) {
                key5Selected = key5CurBtn;
            }
            if (keysDirtyFlags != 0L) {
                dirtyFlags |= key6Selected ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= key7Selected ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= key8Selected ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                if (keyDeleteSelected) {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x100000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= key9Selected ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= key1Selected ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= key0Selected ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= key2Selected ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= key3Selected ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= keyPointSelected ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= key4Selected ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= key5Selected ? 0x40000000000L : 0x20000000000L;
            }
            // A selected key gets the round_blue background; any other key gets the plain key
            // selector.
            key6Drawable = key6Selected ? getDrawableFromResource(key6, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key6, R.drawable.selector_bg_media_key);
            key7Drawable = key7Selected ? getDrawableFromResource(key7, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key7, R.drawable.selector_bg_media_key);
            key8Drawable = key8Selected ? getDrawableFromResource(key8, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key8, R.drawable.selector_bg_media_key);
            // The delete key changes both its background and its image. It shows
            // ic_media_review_scene when selected and ic_media_review_selector otherwise.
            keyDeleteDrawable = getDrawableFromResource(keyDelete,
                    !keyDeleteSelected ? R.drawable.selector_bg_media_key : R.drawable.selector_bg_media_round_blue);
            keyDeleteImage = getDrawableFromResource(keyDelete,
                    keyDeleteSelected ? R.drawable.ic_media_review_scene : R.drawable.ic_media_review_selector);
            key9Drawable = key9Selected ? getDrawableFromResource(key9, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key9, R.drawable.selector_bg_media_key);
            key1Drawable = key1Selected ? getDrawableFromResource(key1, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key1, R.drawable.selector_bg_media_key);
            key0Drawable = key0Selected ? getDrawableFromResource(key0, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key0, R.drawable.selector_bg_media_key);
            key2Drawable = key2Selected ? getDrawableFromResource(key2, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key2, R.drawable.selector_bg_media_key);
            key3Drawable = key3Selected ? getDrawableFromResource(key3, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key3, R.drawable.selector_bg_media_key);
            keyPointDrawable = keyPointSelected ? getDrawableFromResource(keyPoint, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(keyPoint, R.drawable.selector_bg_media_key);
            key4Drawable = key4Selected ? getDrawableFromResource(key4, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key4, R.drawable.selector_bg_media_key);
            key5Drawable = key5Selected ? getDrawableFromResource(key5, R.drawable.selector_bg_media_round_blue)
                    : getDrawableFromResource(key5, R.drawable.selector_bg_media_key);
        } else {
            key0Drawable = null;
            key1Drawable = null;
            key2Drawable = null;
            key3Drawable = null;
            key4Drawable = null;
            key5Drawable = null;
            key6Drawable = null;
            key7Drawable = null;
            key8Drawable = null;
            key9Drawable = null;
            keyDeleteDrawable = null;
            keyDeleteImage = null;
            keyPointDrawable = null;
            key1Selected = false;
            key6Selected = false;
            key3Selected = false;
            key4Selected = false;
            key0Selected = false;
            key5Selected = false;
            key2Selected = false;
            key7Selected = false;
            key8Selected = false;
            key9Selected = false;
            keyDeleteSelected = false;
            keyPointSelected = false;
        }
        // Selection and background are applied together for each key because both come from the
        // same flag, which keeps the state and the drawable in step.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.key0.setSelected(key0Selected);
            ViewBindingAdapter.setBackground(this.key0, key0Drawable);
            this.key1.setSelected(key1Selected);
            ViewBindingAdapter.setBackground(this.key1, key1Drawable);
            this.key2.setSelected(key2Selected);
            ViewBindingAdapter.setBackground(this.key2, key2Drawable);
            this.key3.setSelected(key3Selected);
            ViewBindingAdapter.setBackground(this.key3, key3Drawable);
            this.key4.setSelected(key4Selected);
            ViewBindingAdapter.setBackground(this.key4, key4Drawable);
            this.key5.setSelected(key5Selected);
            ViewBindingAdapter.setBackground(this.key5, key5Drawable);
            this.key6.setSelected(key6Selected);
            ViewBindingAdapter.setBackground(this.key6, key6Drawable);
            this.key7.setSelected(key7Selected);
            ViewBindingAdapter.setBackground(this.key7, key7Drawable);
            this.key8.setSelected(key8Selected);
            ViewBindingAdapter.setBackground(this.key8, key8Drawable);
            this.key9.setSelected(key9Selected);
            ViewBindingAdapter.setBackground(this.key9, key9Drawable);
            this.keyDelete.setSelected(keyDeleteSelected);
            ViewBindingAdapter.setBackground(this.keyDelete, keyDeleteDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.keyDelete, keyDeleteImage);
            this.keyPoint.setSelected(keyPointSelected);
            ViewBindingAdapter.setBackground(this.keyPoint, keyPointDrawable);
        }
        // The point-key text is written only for model, radio or full changes; a change to curBtn
        // or scene alone leaves it as it is.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.keyPoint, keyPointText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout rootLayout;

}
