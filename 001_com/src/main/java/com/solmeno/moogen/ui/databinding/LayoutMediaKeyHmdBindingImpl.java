/*
 * Keeps a keypad of eleven keys (key0 to key9 and keyDelete) in step with a MediaModel, whose
 * scene ObservableBoolean and CurBtn ObservableInt decide which key, if any, is highlighted. The
 * constructor tags each key and calls invalidateAll. After that, setXmlmodel and the change
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later takes those
 * bits, reads the model and applies backgrounds, selected state and the delete icon. The binding
 * keeps three observer slots: 0 for the model, 1 for CurBtn and 2 for scene. Every read or write
 * of mDirtyFlags in these methods happens inside synchronized(this).
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class LayoutMediaKeyHmdBindingImpl extends LayoutMediaKeyHmdBinding {

    /**
     * Both lookup tables are null and are passed to mapBindings, so the layout has no included
     * layouts and no extra id-only views to map.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an array of 12 view slots from root. Slot 0 is the root and slots 1 to 11
     * are the keys and the image view, and the array is handed to the next constructor.
     */
    public LayoutMediaKeyHmdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutMediaKeyHmdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[11]
            );
        // Each key's tag becomes the number that executeBindings compares CurBtn against for that
        // key: key0 gets 711, key1 to key9 get 701 to 709, and keyDelete gets 712.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass, so every key gets a background even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value. 0x8
                // is the rebind-all bit, and it falls inside the 0xf mask that gates every block
                // of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or change callback until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the model, is accepted. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel) {
        // Moves the slot 0 listener to this model before storing it, so later notifications from
        // the model arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 for CurBtn, 2
        // for scene. A true return marks the change as needing a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
            case 1 :
                return onChangeCurBtn((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSceneFlag((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        // Only fieldId 0 sets the dirty bit. A change reported under any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurBtn(android.databinding.ObservableInt CurBtn, int fieldId) {
        // Bit 0x2 is the CurBtn bit. Like the other callbacks, it reacts only to fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSceneFlag(android.databinding.ObservableBoolean SceneFlag, int fieldId) {
        // Bit 0x4 is the scene bit. Any bit in 0xf reruns every block of executeBindings.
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int XmlmodelCurBtn = 0;
        android.databinding.ObservableInt XmlmodelCurBtnField = null;
        android.databinding.ObservableBoolean XmlmodelScene = null;
        boolean btnSelect706 = false;
        android.graphics.drawable.Drawable keyDelete_backgroundKey = null;
        android.graphics.drawable.Drawable key0_backgroundKey = null;
        android.graphics.drawable.Drawable key3_backgroundKey = null;
        boolean btnSelect708 = false;
        boolean btnSelect701 = false;
        android.graphics.drawable.Drawable keyDelete_icon = null;
        boolean SceneFlag = false;
        boolean btnSelect705 = false;
        boolean btnSelect707 = false;
        android.graphics.drawable.Drawable key4_backgroundKey = null;
        android.graphics.drawable.Drawable key2_backgroundKey = null;
        boolean btnSelect702 = false;
        boolean btnSelect703 = false;
        boolean btnSelect704 = false;
        android.graphics.drawable.Drawable key8_backgroundKey = null;
        android.graphics.drawable.Drawable key6_backgroundKey = null;
        android.graphics.drawable.Drawable key9_backgroundKey = null;
        // The model is read once into a local, so one pass sees a single model even if setXmlmodel
        // runs at the same time.
        com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable key1_backgroundKey = null;
        android.graphics.drawable.Drawable key7_backgroundKey = null;
        boolean btnSelect709 = false;
        android.graphics.drawable.Drawable key5_backgroundKey = null;
        boolean btnSelect711 = false;
        boolean btnSelect712 = false;

        // Any of bits 0 to 3 means scene and the key colours must be worked out again. The later
        // blocks test the same 0xf mask.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model, scene stays null and SceneFlag stays false, so every key ends
                // up plain and unselected.
                if (Xmlmodel != null) {
                    // read Xmlmodel.scene
                    XmlmodelScene = Xmlmodel.isScene();
                }
                // Slot 2 is pointed at the current scene field on each pass, so a model that hands
                // out a different field is still observed.
                updateRegistration(2, XmlmodelScene);


                if (XmlmodelScene != null) {
                    SceneFlag = XmlmodelScene.get();
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    // When scene is true, the eleven bits set here are the gates for the eleven
                    // CurBtn comparisons below. The false branch sets a parallel set of eleven
                    // bits that none of those comparisons test.
                    if (SceneFlag) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
        }
        // The mask 0x280822808a280 is exactly the OR of the eleven true-branch bits above. So
        // CurBtn is read, and slot 1 registered, only when SceneFlag is true. When it is false,
        // every btnSelect stays false.
        if ((dirtyFlags & 0x280822808a280L) != 0) {

                if (Xmlmodel != null) {
                    // read Xmlmodel.CurBtn
                    XmlmodelCurBtnField = Xmlmodel.getCurBtn();
                }
                updateRegistration(1, XmlmodelCurBtnField);


                if (XmlmodelCurBtnField != null) {
                    // A null CurBtn field leaves the value at 0, which matches none of 701 to 712,
                    // so no key is highlighted.
                    XmlmodelCurBtn = XmlmodelCurBtnField.get();
                }
                // Each comparison has its own gate bit from the true branch. For example, 0x8000
                // gates the test for 703 and 0x2000 the test for 702.
                if ((dirtyFlags & 0x8000L) != 0) {
                    // read Xmlmodel.CurBtn == 703
                    btnSelect703 = (XmlmodelCurBtn) == (703);
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    // read Xmlmodel.CurBtn == 707
                    btnSelect707 = (XmlmodelCurBtn) == (707);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read Xmlmodel.CurBtn == 702
                    btnSelect702 = (XmlmodelCurBtn) == (702);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read Xmlmodel.CurBtn == 706
                    btnSelect706 = (XmlmodelCurBtn) == (706);
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    // read Xmlmodel.CurBtn == 705
                    btnSelect705 = (XmlmodelCurBtn) == (705);
                }
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    // read Xmlmodel.CurBtn == 709
                    btnSelect709 = (XmlmodelCurBtn) == (709);
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    // read Xmlmodel.CurBtn == 712
                    btnSelect712 = (XmlmodelCurBtn) == (712);
                }
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    // read Xmlmodel.CurBtn == 701
                    btnSelect701 = (XmlmodelCurBtn) == (701);
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    // read Xmlmodel.CurBtn == 708
                    btnSelect708 = (XmlmodelCurBtn) == (708);
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    // read Xmlmodel.CurBtn == 704
                    btnSelect704 = (XmlmodelCurBtn) == (704);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read Xmlmodel.CurBtn == 711
                    btnSelect711 = (XmlmodelCurBtn) == (711);
                }
        }

        // This repeats the scene gate on each result. For example, with scene false and CurBtn
        // 705, btnSelect705 stays false even though the number would match.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read SceneFlag&&Xmlmodel.CurBtn == 706
                    btnSelect706 = SceneFlag ? btnSelect706 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 711
                    btnSelect711 = SceneFlag ? btnSelect711 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 702
                    btnSelect702 = SceneFlag ? btnSelect702 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 703
                    btnSelect703 = SceneFlag ? btnSelect703 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 707
                    btnSelect707 = SceneFlag ? btnSelect707 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 704
                    btnSelect704 = SceneFlag ? btnSelect704 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 708
                    btnSelect708 = SceneFlag ? btnSelect708 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 712
                    btnSelect712 = SceneFlag ? btnSelect712 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 705
                    btnSelect705 = SceneFlag ? btnSelect705 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 709
                    btnSelect709 = SceneFlag ? btnSelect709 : false;
                    // read SceneFlag&&Xmlmodel.CurBtn == 701
                    btnSelect701 = SceneFlag ? btnSelect701 : false;


                // Each outcome is also recorded as one bit of a pair in the local flag copy. For
                // key 706 that is 0x2000000000 when selected and 0x1000000000 when not. 712 sets
                // two bits per branch because keyDelete takes two drawables.
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect706) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect711) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect702) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect703) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect707) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect704) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect708) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect712) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect705) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect709) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (btnSelect701) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            // The highlighted key gets the round blue selector and every other key gets the plain
            // key selector. For example, with scene true and CurBtn 706, only key6 turns blue.
            if (btnSelect706) {
                key6_backgroundKey = getDrawableFromResource(key6, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key6_backgroundKey = getDrawableFromResource(key6, R.drawable.selector_bg_media_key);
            }
            if (btnSelect711) {
                key0_backgroundKey = getDrawableFromResource(key0, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key0_backgroundKey = getDrawableFromResource(key0, R.drawable.selector_bg_media_key);
            }
            if (btnSelect702) {
                key2_backgroundKey = getDrawableFromResource(key2, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key2_backgroundKey = getDrawableFromResource(key2, R.drawable.selector_bg_media_key);
            }
            if (btnSelect703) {
                key3_backgroundKey = getDrawableFromResource(key3, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key3_backgroundKey = getDrawableFromResource(key3, R.drawable.selector_bg_media_key);
            }
            if (btnSelect707) {
                key7_backgroundKey = getDrawableFromResource(key7, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key7_backgroundKey = getDrawableFromResource(key7, R.drawable.selector_bg_media_key);
            }
            if (btnSelect704) {
                key4_backgroundKey = getDrawableFromResource(key4, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key4_backgroundKey = getDrawableFromResource(key4, R.drawable.selector_bg_media_key);
            }
            if (btnSelect708) {
                key8_backgroundKey = getDrawableFromResource(key8, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key8_backgroundKey = getDrawableFromResource(key8, R.drawable.selector_bg_media_key);
            }
            // keyDelete also changes its icon: the scene icon when highlighted, otherwise the
            // plain delete selector icon.
            if (btnSelect712) {
                keyDelete_icon = getDrawableFromResource(keyDelete, R.drawable.ic_media_key_delete_scene);
            }
            else {
                keyDelete_icon = getDrawableFromResource(keyDelete, R.drawable.ic_media_key_delete_selector);
            }
            if (btnSelect712) {
                keyDelete_backgroundKey = getDrawableFromResource(keyDelete, R.drawable.selector_bg_media_round_blue);
            }
            else {
                keyDelete_backgroundKey = getDrawableFromResource(keyDelete, R.drawable.selector_bg_media_key);
            }
            if (btnSelect705) {
                key5_backgroundKey = getDrawableFromResource(key5, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key5_backgroundKey = getDrawableFromResource(key5, R.drawable.selector_bg_media_key);
            }
            if (btnSelect709) {
                key9_backgroundKey = getDrawableFromResource(key9, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key9_backgroundKey = getDrawableFromResource(key9, R.drawable.selector_bg_media_key);
            }
            if (btnSelect701) {
                key1_backgroundKey = getDrawableFromResource(key1, R.drawable.selector_bg_media_round_blue);
            }
            else {
                key1_backgroundKey = getDrawableFromResource(key1, R.drawable.selector_bg_media_key);
            }
        }
        // Applies all eleven keys together. The selected flag uses the same scene-gated value as
        // the background. For example, with scene true and CurBtn 712, keyDelete is selected with
        // the blue background and scene icon, while the other ten keys are plain and unselected.
        if ((dirtyFlags & 0xfL) != 0) {
            this.key0.setSelected(SceneFlag ? btnSelect711:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.key0, key0_backgroundKey);
            key1.setSelected(SceneFlag ? btnSelect701:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(key1, key1_backgroundKey);
            this.key2.setSelected(SceneFlag ? btnSelect702:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.key2, key2_backgroundKey);
            this.key3.setSelected(SceneFlag ? btnSelect703:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.key3, key3_backgroundKey);
            this.key4.setSelected(SceneFlag ? btnSelect704:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.key4, key4_backgroundKey);
            key5.setSelected(SceneFlag ? btnSelect705:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(key5, key5_backgroundKey);
            this.key6.setSelected(SceneFlag ? btnSelect706:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.key6, key6_backgroundKey);
            key7.setSelected(SceneFlag ? btnSelect707:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(key7, key7_backgroundKey);
            key8.setSelected(SceneFlag ? btnSelect708:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(key8, key8_backgroundKey);
            key9.setSelected(SceneFlag ? btnSelect709:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(key9, key9_backgroundKey);
            keyDelete.setSelected(SceneFlag ? btnSelect712:false);
            android.databinding.adapters.ViewBindingAdapter.setBackground(keyDelete, keyDelete_backgroundKey);
            // Only keyDelete receives an image drawable. The other keys change only background and
            // selected state.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(keyDelete, keyDelete_icon);
        }
    }
    // dirty flags: bit 0 xmlmodel, bit 1 xmlmodel.curBtn, bit 2 xmlmodel.scene, bit 3 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
