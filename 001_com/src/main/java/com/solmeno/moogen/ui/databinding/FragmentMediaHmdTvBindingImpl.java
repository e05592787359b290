/*
 * Binds a MediaModel to a media remote screen made of a root layout, a container holding three
 * included layouts, an included title bar and thirteen key views. Setting the model, or a change
 * in any observed value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits, reads the model's scene flag and current button, and picks a
 * background, icon or text color for each key. In scene mode a key is drawn selected when the
 * current button equals the number stored in its tag; with scene mode off the list and start keys
 * get blue backgrounds and the rest their normal look. Each pass also runs the included bindings,
 * and gives them the model when the model itself changed.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.it2.solmeno.views.Solmeno2TextView;

public class FragmentMediaHmdTvBindingImpl extends FragmentMediaHmdTvBinding  {

    /**
     * Tells mapBindings which layouts are included. Slot 0, the root, holds the title bar include
     * at binding index 15, and slot 1 holds three includes at indices 16 to 18. The 20 matches the
     * size of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"layout_titlebar_device"},
            new int[] {15},
            new int[] {R.layout.layout_titlebar_device});
        sIncludes.setIncludes(1,
            new String[] {"layout_media_top_onoff", "layout_media_control_1_1", "layout_media_key_hmd"},
            new int[] {16, 17, 18},
            new int[] {R.layout.layout_media_top_onoff,
                R.layout.layout_media_control_1_1,
                R.layout.layout_media_key_hmd});
        // Only media_movie_info is found by view id rather than by binding tag; it lands at index
        // 19, the last of the 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_movie_info, 19);
    }
    /**
     * Within this class mDirtyFlags receives only bits 0x1 to 0x20, one per observed local field,
     * and 0x40, invalidate-all; mDirtyFlagsExtra is only ever cleared. All other bits of both
     * words are set on local copies inside executeBindings while branches are chosen. The -1 start
     * value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlagsExtra = -1L;
    @Nullable
    public final LayoutTitlebarDeviceBinding titleBarDevice;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    /**
     * Maps the inflated hierarchy into a 20-slot array, indexed as in the static tables, then
     * hands it to the array constructor.
     */
    public FragmentMediaHmdTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentMediaHmdTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching ids 0 to 5 in onFieldChange.
        // Each cast assigns one array index to a view or included binding of the base class.
        super(bindingComponent, root, 6
            , (com.solmeno.moogen.ui.databinding.LayoutMediaControl11Binding) bindings[17]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaKeyHmdBinding) bindings[18]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[19]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[13]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding) bindings[16]
            );
        this.titleBarDevice = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[15];
        setContainedBinding(this.titleBarDevice);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these two containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each key's tag string equals the current-button value that selects it in
        // executeBindings; for example mediaList carries "907" and is drawn selected in scene mode
        // when curBtn holds 907.
        this.media3d.setTag("902");
        this.mediaAdd.setTag("901");
        this.mediaCaption.setTag("908");
        this.mediaFast.setTag("913");
        this.mediaInput.setTag("905");
        this.mediaList.setTag("907");
        this.mediaLock.setTag("903");
        this.mediaMinus.setTag("904");
        this.mediaSlow.setTag("911");
        this.mediaSoundChannel.setTag("910");
        this.mediaStart.setTag("912");
        this.mediaStop.setTag("909");
        this.mediaUnlock.setTag("906");
        setRootTag(root);
        // Sets the invalidate-all bit 0x40, which lies inside masks 0x41 and 0x4d, so the first
        // executeBindings sets every key and gives the model to the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards both flag words; executeBindings reads and clears them under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x40L;
                mDirtyFlagsExtra = 0x0L;
        }
        // Included bindings are invalidated as well, since this binding's flags do not cover their
        // views.
        titleBarDevice.invalidateAll();
        titleLayout.invalidateAll();
        controlLayout1.invalidateAll();
        keyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the four included bindings are asked afterwards,
        // outside it, and any one with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        if (titleBarDevice.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (controlLayout1.hasPendingBindings()) {
            return true;
        }
        if (keyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false so the caller knows the variable was
        // not taken. An object of another type under id 1 fails the cast with a
        // ClassCastException.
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
        // Ties local field 0 to the new model, so the model's change notifications come back
        // through onFieldChange case 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 falls in both masks 0x41 and 0x4d, so the next pass recomputes every key and
            // gives the model to the includes again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each of the four included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarDevice.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        controlLayout1.setLifecycleOwner(lifecycleOwner);
        keyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map one to one onto dirty bits: 0 model 0x1, 1 key layout 0x2, 2 curBtn
        // 0x4, 3 scene state 0x8, 4 control layout 0x10, 5 top on/off layout 0x20. Unknown ids
        // mark nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
            case 1 :
                return onChangeKeyLayout((com.solmeno.moogen.ui.databinding.LayoutMediaKeyHmdBinding) object, fieldId);
            case 2 :
                return onChangeCurBtn((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSceneState((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeControlLayout((com.solmeno.moogen.ui.databinding.LayoutMediaControl11Binding) object, fieldId);
            case 5 :
                return onChangeTopOnoffLayout((com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        // Only a notification with field id 0 marks the bit and returns true; any other field id
        // is ignored and returns false. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyLayout(com.solmeno.moogen.ui.databinding.LayoutMediaKeyHmdBinding KeyLayout, int fieldId) {
        // Bit 0x2 is in neither mask 0x41 nor 0x4d, so this change alters no view set by this
        // class; the rebind it triggers still runs the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurBtn(android.databinding.ObservableInt CurBtn, int fieldId) {
        // Bit 0x4 lies in mask 0x4d, so a new current button recomputes every key's look.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSceneState(android.databinding.ObservableBoolean SceneState, int fieldId) {
        // Bit 0x8 also lies in 0x4d; turning scene mode on or off recomputes every key.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControlLayout(com.solmeno.moogen.ui.databinding.LayoutMediaControl11Binding ControlLayout, int fieldId) {
        // Like 0x2, bit 0x10 is outside both masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopOnoffLayout(com.solmeno.moogen.ui.databinding.LayoutMediaTopOnoffBinding TopOnoffLayout, int fieldId) {
        // Bit 0x20 is outside both masks as well.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // In scene mode the key matching the model's current button is shown highlighted.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setXmlmodel runs
        // meanwhile.
        MediaModel xmlmodel = mXmlmodel;
        // 0x4d combines model 0x1, curBtn 0x4, scene state 0x8 and invalidate-all 0x40; the same
        // mask gates every key computation below.
        long sceneDirtyFlags = dirtyFlags & 0x4dL;
        long mediaFastExtraFlag = 0x100L;
        boolean isScene;
        if (sceneDirtyFlags != 0) {
            ObservableBoolean sceneState;
            // A null model is treated as scene mode off.
            if (xmlmodel != null) {
                sceneState = xmlmodel.isScene();
            } else {
                sceneState = null;
            }
            // Re-registers local field 3 on the current model's scene flag, so toggling it reaches
            // onChangeSceneState; with a null model, null is registered.
            updateRegistration(3, sceneState);
            if (sceneState != null) {
                isScene = sceneState.get();
            } else {
                isScene = false;
            }
            if (sceneDirtyFlags != 0) {
                // The scene branch sets the bits that let each key's selection be computed from
                // the current button further down.
                if (isScene) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                        dirtyFlagsExtra |= 0x10L;
                        dirtyFlagsExtra |= 0x400L;
                        dirtyFlagsExtra |= 0x1000L;
                        dirtyFlagsExtra |= 0x40000L;
                        dirtyFlagsExtra |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlagsExtra |= 0x8L;
                        dirtyFlagsExtra |= 0x200L;
                        dirtyFlagsExtra |= 0x800L;
                        dirtyFlagsExtra |= 0x20000L;
                        dirtyFlagsExtra |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                dirtyFlagsExtra |= isScene ? 0x4000L : 0x2000L;
            }
        } else {
            // With no relevant change isScene stays false; the key code below is skipped as well,
            // because it uses the same mask.
            isScene = false;
        }
        boolean mediaInputSelected;
        boolean mediaUnlockSelected;
        boolean media3dSelected;
        boolean mediaSlowSelected;
        boolean mediaListSelected;
        boolean mediaMinusSelected;
        boolean mediaStopSelected;
        boolean mediaAddSelected;
        boolean mediaSoundChannelSelected;
        boolean mediaStartNotSelected;
        boolean mediaStartSelected;
        boolean mediaLockSelected;
        boolean mediaCaptionSelected;
        boolean mediaFastSelected;
        // The two masks are exactly the bits set by the scene branch above, so all keys start
        // unselected unless scene mode is on.
        if ((0x5001105000101100L & dirtyFlags) == 0 && (0x1041410L & dirtyFlagsExtra) == 0) {
            mediaInputSelected = false;
            mediaUnlockSelected = false;
            media3dSelected = false;
            mediaSlowSelected = false;
            mediaListSelected = false;
            mediaMinusSelected = false;
            mediaStopSelected = false;
            mediaAddSelected = false;
            mediaSoundChannelSelected = false;
            mediaStartNotSelected = false;
            mediaStartSelected = false;
            mediaLockSelected = false;
            mediaCaptionSelected = false;
            mediaFastSelected = false;
        } else {
            ObservableInt curBtn;
            if (xmlmodel != null) {
                curBtn = xmlmodel.getCurBtn();
            } else {
                curBtn = null;
            }
            // Registers field 2 on the model's current button, so later changes arrive through
            // onChangeCurBtn.
            updateRegistration(2, curBtn);
            int curBtnValue;
            if (curBtn != null) {
                curBtnValue = curBtn.get();
            } else {
                // A missing current button reads as 0, which matches no key number, so no key is
                // selected and mediaStartNotSelected comes out true.
                curBtnValue = 0;
            }
            // Each key is selected when its scene-branch bit is set and curBtnValue equals the
            // number in its tag. Example: in scene mode with curBtn 910, mediaSoundChannel is the
            // only key selected.
            media3dSelected = (dirtyFlags & 0x100000L) != 0 && curBtnValue == 902;
            mediaSlowSelected = (dirtyFlags & 0x100L) != 0 && curBtnValue == 911;
            mediaListSelected = (dirtyFlagsExtra & 0x1000L) != 0 && curBtnValue == 907;
            mediaMinusSelected = (dirtyFlagsExtra & 0x40000L) != 0 && curBtnValue == 904;
            mediaStopSelected = (dirtyFlags & 0x1000000000000000L) != 0 && curBtnValue == 909;
            mediaAddSelected = (dirtyFlagsExtra & 0x10L) != 0 && curBtnValue == 901;
            mediaStartSelected = (dirtyFlags & 0x4000000000000000L) != 0 && curBtnValue == 912;
            mediaUnlockSelected = (dirtyFlagsExtra & 0x400L) != 0 && curBtnValue == 906;
            mediaLockSelected = (dirtyFlags & 0x1000000000L) != 0 && curBtnValue == 903;
            mediaCaptionSelected = (dirtyFlags & 0x1000000000000L) != 0 && curBtnValue == 908;
            mediaSoundChannelSelected = (dirtyFlags & 0x4000000000L) != 0 && curBtnValue == 910;
            // The start key also gets an inverted flag that is true whenever curBtn is not 912. In
            // scene mode with curBtn 910 it is true; with 912 it is false and mediaStartSelected
            // is true.
            mediaStartNotSelected = (dirtyFlags & 0x1000L) != 0 && curBtnValue != 912;
            mediaFastSelected = (dirtyFlags & 0x100000000000L) != 0 && curBtnValue == 913;
            mediaInputSelected = (dirtyFlagsExtra & 0x1000000L) != 0 && curBtnValue == 905;
        }
        long keysDirtyFlags = dirtyFlags & 0x4dL;
        int media3dTextColor;
        Drawable mediaAddBackground;
        Drawable mediaStopBackground;
        Drawable mediaInputBackground;
        Drawable mediaSoundChannelBackground;
        Drawable media3dBackground;
        Drawable mediaSoundChannelImage;
        Drawable mediaSlowImage;
        Drawable mediaCaptionBackground;
        Drawable mediaStopImage;
        Drawable mediaUnlockImage;
        Drawable mediaInputImage;
        Drawable mediaMinusBackground;
        Drawable mediaSlowBackground;
        Drawable mediaFastImage;
        Drawable mediaAddImage;
        Drawable mediaUnlockBackground;
        Drawable mediaLockBackground;
        Drawable mediaFastBackground;
        Drawable mediaMinusImage;
        Drawable mediaLockImage;
        Drawable mediaStartImage;
        Drawable mediaCaptionImage;
        if (keysDirtyFlags != 0) {
            // With scene mode off every one of the fourteen flags is forced false, so the current
            // button has no visible effect then.
            if (!isScene) {
                mediaSlowSelected = false;
            }
            if (!isScene) {
                mediaStartNotSelected = false;
            }
            if (!isScene) {
                media3dSelected = false;
            }
            if (!isScene) {
                mediaLockSelected = false;
            }
            if (!isScene) {
                mediaSoundChannelSelected = false;
            }
            if (!isScene) {
                mediaFastSelected = false;
            }
            if (!isScene) {
                mediaCaptionSelected = false;
            }
            if (!isScene) {
                mediaStopSelected = false;
            }
            if (!isScene) {
                mediaStartSelected = false;
            }
            if (!isScene) {
                mediaAddSelected = false;
            }
            if (!isScene) {
                mediaUnlockSelected = false;
            }
            if (!isScene) {
                mediaListSelected = false;
            }
            if (!isScene) {
                mediaMinusSelected = false;
            }
            if (!isScene) {
                mediaInputSelected = false;
            }
            // The branch bits set from here on record which resource each key uses. Of them only
            // extra bit 0x80000 (list unselected) and bit 0x8000000000000 (start unselected) are
            // read again further down.
            if (keysDirtyFlags != 0) {
                if (mediaSlowSelected) {
                    dirtyFlags |= 0x4000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                dirtyFlags |= mediaStartNotSelected ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (media3dSelected) {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlagsExtra |= 0x400000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlagsExtra |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (mediaLockSelected) {
                    dirtyFlags |= 0x400000000000000L;
                    dirtyFlagsExtra |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlagsExtra |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (mediaSoundChannelSelected) {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlagsExtra |= 0x40L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlagsExtra |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (mediaFastSelected) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                    // Replaces the default 0x100 set before the branch, so the extra word gets
                    // 0x80 when fast is unselected and 0x100 when it is selected.
                    mediaFastExtraFlag = 0x80L;
                }
                dirtyFlagsExtra |= mediaFastExtraFlag;
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (mediaCaptionSelected) {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlagsExtra |= 0x1L;
                } else {
                    dirtyFlags |= 0x20000000000L | 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (mediaStopSelected) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlagsExtra |= 0x4L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlagsExtra |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (mediaStartSelected) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    // This bit later enables computing the start key's fallback background.
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (mediaAddSelected) {
                    dirtyFlags |= 0x40000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                // The same bit value is merged into both words.
                long mediaUnlockFlag = mediaUnlockSelected ? 0x10000L : 0x8000L;
                dirtyFlags |= mediaUnlockFlag;
                dirtyFlagsExtra |= mediaUnlockFlag;
            }
            long updatedKeysDirtyFlags = dirtyFlags & 0x4dL;
            if (updatedKeysDirtyFlags != 0) {
                if (mediaListSelected) {
                    dirtyFlagsExtra |= 0x100000L;
                } else {
                    // This bit later seeds mediaListHighlighted.
                    dirtyFlagsExtra |= 0x80000L;
                }
            }
            if (updatedKeysDirtyFlags != 0) {
                if (mediaMinusSelected) {
                    dirtyFlags |= 0x10000000L | 0x400000000000L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (mediaInputSelected) {
                    dirtyFlags |= 0x400L | 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x20000000000000L;
                }
            }
            // A selected key takes the round blue background and, for icon keys, a scene icon; an
            // unselected one falls back to the key background and selector icon.
            mediaSlowBackground = ViewDataBinding.getDrawableFromResource(mediaSlow,
                    mediaSlowSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            mediaSlowImage = ViewDataBinding.getDrawableFromResource(mediaSlow,
                    mediaSlowSelected ? R.drawable.ic_media_slow_scene : R.drawable.ic_media_slow_selector);
            // The start icon follows mediaStartNotSelected: in scene mode with another key current
            // it shows the scene play icon; with curBtn 912, or with scene mode off, it shows the
            // selector icon.
            mediaStartImage = ViewDataBinding.getDrawableFromResource(mediaStart,
                    mediaStartNotSelected ? R.drawable.ic_media_play_scene : R.drawable.ic_media_play_selector);
            media3dBackground = ViewDataBinding.getDrawableFromResource(media3d,
                    media3dSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            // media3d is a text key, so selection changes its text color instead of an icon.
            media3dTextColor = ViewDataBinding.getColorFromResource(media3d,
                    media3dSelected ? R.color.media_text_color_selected : R.color.selector_media_text_color);
            mediaLockImage = ViewDataBinding.getDrawableFromResource(mediaLock,
                    mediaLockSelected ? R.drawable.ic_media_lock_scene : R.drawable.ic_media_lock_selector);
            mediaLockBackground = ViewDataBinding.getDrawableFromResource(mediaLock,
                    mediaLockSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            mediaSoundChannelImage = ViewDataBinding.getDrawableFromResource(mediaSoundChannel,
                    mediaSoundChannelSelected ? R.drawable.ic_media_sound_scene : R.drawable.ic_media_sound_selector);
            mediaSoundChannelBackground = ViewDataBinding.getDrawableFromResource(mediaSoundChannel,
                    mediaSoundChannelSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            mediaFastBackground = ViewDataBinding.getDrawableFromResource(mediaFast,
                    mediaFastSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            mediaFastImage = ViewDataBinding.getDrawableFromResource(mediaFast,
                    mediaFastSelected ? R.drawable.ic_media_fast_scene : R.drawable.ic_media_fast_selector);
            mediaCaptionImage = ViewDataBinding.getDrawableFromResource(mediaCaption,
                    mediaCaptionSelected ? R.drawable.ic_media_caption_scene : R.drawable.ic_media_caption_selector);
            mediaCaptionBackground = ViewDataBinding.getDrawableFromResource(mediaCaption,
                    mediaCaptionSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            // When selected, the stop key shows its pause icon on a colored background.
            mediaStopImage = ViewDataBinding.getDrawableFromResource(mediaStop,
                    mediaStopSelected ? R.drawable.ic_media_pause_colorbg_normal : R.drawable.ic_media_pause_graybg_selector);
            mediaStopBackground = ViewDataBinding.getDrawableFromResource(mediaStop,
                    mediaStopSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            mediaAddImage = ViewDataBinding.getDrawableFromResource(mediaAdd,
                    mediaAddSelected ? R.drawable.ic_media_add_scene : R.drawable.ic_media_add_selector);
            mediaAddBackground = ViewDataBinding.getDrawableFromResource(mediaAdd,
                    mediaAddSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            mediaUnlockBackground = ViewDataBinding.getDrawableFromResource(mediaUnlock,
                    mediaUnlockSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            mediaUnlockImage = ViewDataBinding.getDrawableFromResource(mediaUnlock,
                    mediaUnlockSelected ? R.drawable.ic_media_unlock_scene : R.drawable.ic_media_unlock_selector);
            mediaMinusImage = ViewDataBinding.getDrawableFromResource(mediaMinus,
                    mediaMinusSelected ? R.drawable.ic_media_minus_scene : R.drawable.ic_media_minus_selector);
            mediaMinusBackground = ViewDataBinding.getDrawableFromResource(mediaMinus,
                    mediaMinusSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            mediaInputImage = ViewDataBinding.getDrawableFromResource(mediaInput,
                    mediaInputSelected ? R.drawable.ic_media_input_scene : R.drawable.ic_media_input_selector);
            mediaInputBackground = ViewDataBinding.getDrawableFromResource(mediaInput,
                    mediaInputSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
        } else {
            mediaFastImage = null;
            mediaInputImage = null;
            mediaCaptionBackground = null;
            mediaAddImage = null;
            mediaCaptionImage = null;
            media3dBackground = null;
            mediaInputBackground = null;
            mediaAddBackground = null;
            mediaFastBackground = null;
            mediaUnlockBackground = null;
            mediaStopImage = null;
            mediaStartImage = null;
            mediaSlowBackground = null;
            mediaMinusImage = null;
            mediaMinusBackground = null;
            mediaLockImage = null;
            mediaLockBackground = null;
            mediaSoundChannelImage = null;
            mediaSlowImage = null;
            mediaStopBackground = null;
            mediaSoundChannelBackground = null;
            mediaUnlockImage = null;
            media3dTextColor = 0;
            mediaListSelected = false;
            mediaStartSelected = false;
        }
        // Seeds the list highlight from the "list unselected" bit: in that case the list is
        // highlighted exactly when scene mode is off. If the bit is clear the highlight starts
        // false.
        boolean mediaListHighlighted = (dirtyFlagsExtra & 0x80000L) != 0 ? !isScene : false;
        Drawable mediaStartSceneBackground;
        // Fallback start background, built only when start is unselected: plain key background in
        // scene mode, round blue otherwise.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            mediaStartSceneBackground = isScene
                    ? ViewDataBinding.getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_key)
                    : ViewDataBinding.getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_round_blue);
        } else {
            mediaStartSceneBackground = null;
        }
        long listDirtyFlags = dirtyFlags & 0x4dL;
        Drawable mediaListBackground;
        Drawable mediaStartBackground;
        int mediaListTextColor;
        if (listDirtyFlags != 0) {
            // The start key is round blue when selected in scene mode or when scene mode is off,
            // and plain key background in scene mode while another key is current.
            mediaStartBackground = mediaStartSelected
                    ? ViewDataBinding.getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_round_blue)
                    : mediaStartSceneBackground;
            // A selected list key in scene mode is highlighted as well. In total the list is
            // highlighted when scene mode is off, or in scene mode when curBtn is 907; for example
            // scene mode with curBtn 905 leaves it gray.
            if (mediaListSelected) {
                mediaListHighlighted = true;
            }
            if (listDirtyFlags != 0) {
                if (mediaListHighlighted) {
                    dirtyFlags |= 0x40000000L | 0x400000000L;
                } else {
                    dirtyFlags |= 0x20000000L | 0x200000000L;
                }
            }
            // A highlighted list uses the blue rounded rectangle and the scene-selected text
            // color; otherwise gray with the normal text color.
            mediaListBackground = ViewDataBinding.getDrawableFromResource(mediaList,
                    mediaListHighlighted ? R.drawable.selector_bg_media_roundrect_blue : R.drawable.selector_bg_media_roundrect_gray);
            mediaListTextColor = ViewDataBinding.getColorFromResource(mediaList,
                    mediaListHighlighted ? R.color.media_scene_selected : R.color.media_text_color_normal);
        } else {
            mediaListBackground = null;
            mediaStartBackground = null;
            mediaListTextColor = 0;
        }
        // Only a new model or invalidate-all passes the model to these three included bindings;
        // curBtn and scene changes do not reach this call. The title bar binding is not given the
        // model here.
        if ((dirtyFlags & 0x41L) != 0) {
            controlLayout1.setXmlmodel(xmlmodel);
            keyLayout.setXmlmodel(xmlmodel);
            titleLayout.setXmlmodel(xmlmodel);
        }
        // All key views are updated together under mask 0x4d, the same mask that computed their
        // values, so none of the placeholder nulls from the skipped branch reach a view.
        if ((dirtyFlags & 0x4dL) != 0) {
            ViewBindingAdapter.setBackground(media3d, media3dBackground);
            media3d.setTextColor(media3dTextColor);
            ViewBindingAdapter.setBackground(mediaAdd, mediaAddBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaAdd, mediaAddImage);
            ViewBindingAdapter.setBackground(mediaCaption, mediaCaptionBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaCaption, mediaCaptionImage);
            ViewBindingAdapter.setBackground(mediaFast, mediaFastBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaFast, mediaFastImage);
            ViewBindingAdapter.setBackground(mediaInput, mediaInputBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaInput, mediaInputImage);
            ViewBindingAdapter.setBackground(mediaList, mediaListBackground);
            mediaList.setTextColor(mediaListTextColor);
            ViewBindingAdapter.setBackground(mediaLock, mediaLockBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaLock, mediaLockImage);
            ViewBindingAdapter.setBackground(mediaMinus, mediaMinusBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaMinus, mediaMinusImage);
            ViewBindingAdapter.setBackground(mediaSlow, mediaSlowBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaSlow, mediaSlowImage);
            ViewBindingAdapter.setBackground(mediaSoundChannel, mediaSoundChannelBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaSoundChannel, mediaSoundChannelImage);
            ViewBindingAdapter.setBackground(mediaStart, mediaStartBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaStart, mediaStartImage);
            ViewBindingAdapter.setBackground(mediaStop, mediaStopBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaStop, mediaStopImage);
            ViewBindingAdapter.setBackground(mediaUnlock, mediaUnlockBackground);
            ImageViewBindingAdapter.setImageDrawable(mediaUnlock, mediaUnlockImage);
        }
        // The four included bindings run their pending work on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(titleBarDevice);
        ViewDataBinding.executeBindingsOn(titleLayout);
        ViewDataBinding.executeBindingsOn(controlLayout1);
        ViewDataBinding.executeBindingsOn(keyLayout);
    }
}
