/*
 * Binds a MediaModel to nine media-key image views inside a LinearLayout: it marks at most one key
 * as selected and picks each key's background and icon drawables. The model and three observables
 * read from it (curBtn, scene, dvd) are registered as local fields 0 to 3. Each change reaches
 * onFieldChange, which sets one dirty bit (0x1 model, 0x2 curBtn, 0x4 scene, 0x8 dvd, 0x10
 * invalidateAll) and returns true so that a rebind is scheduled. executeBindings takes and clears
 * those bits, reads scene first, reads curBtn only when scene is true, and compares curBtn with
 * each key's number, which is the same string the constructor sets as that key's tag. More bits
 * OR'd into its local copy of the flags decide which comparisons and drawable lookups run, so a
 * dvd-only change redraws just the sound key's icon.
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

public class LayoutMediaControl2BindingImpl extends LayoutMediaControl2Binding  {

    /**
     * Null, so mapBindings is given no included layouts for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings is given no extra views that are reached by id only.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * mapBindings collects the 10 bound views (root layout plus nine keys) into an array, and the
     * second constructor reads that array by index.
     */
    public LayoutMediaControl2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable slots, which matches the local field ids 0
     * to 3 handled in onFieldChange. Each array index goes to one key view in the order the
     * superclass constructor expects, and the casts throw if a view at that index is not a
     * Solmeno2ImageView.
     */
    public LayoutMediaControl2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (Solmeno2ImageView) bindings[7]
            , (Solmeno2ImageView) bindings[9]
            , (Solmeno2ImageView) bindings[6]
            , (Solmeno2ImageView) bindings[1]
            , (Solmeno2ImageView) bindings[3]
            , (Solmeno2ImageView) bindings[8]
            , (Solmeno2ImageView) bindings[4]
            , (Solmeno2ImageView) bindings[5]
            , (Solmeno2ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each key gets a tag string equal to the number that curBtn is compared with in
        // executeBindings; for example mediaFast is "406", and it is selected when curBtn.get()
        // returns 406.
        this.mediaCaption.setTag("407");
        this.mediaControlSound.setTag("409");
        this.mediaFast.setTag("406");
        this.mediaLast.setTag("401");
        this.mediaNext.setTag("403");
        this.mediaOut.setTag("408");
        this.mediaSlow.setTag("404");
        this.mediaStart.setTag("405");
        this.mediaStop.setTag("402");
        // The root tag must be set and the keys tagged before invalidateAll, so that the first
        // bind pass finds a fully set up binding.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, which lies inside both the 0x1f and 0x17
        // masks, so the first executeBindings computes and applies every drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Registration comes before the field write so that the listener for slot 0 moves off any
        // earlier model before the new one is stored.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x17 mask, so replacing the model redraws every key and not
            // only the sound icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
            case 1 :
                return onChangeCurBtn((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeScene((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDvd((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0, that is a change reported for the whole model, and marks bit
     * 0x1. Changes reported for a single property id return false and are ignored.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new curBtn value sets bit 0x2, which is inside 0x17 and so redraws all keys. curBtn is
     * only registered while scene is true, so in other cases no notification arrives here.
     */
    public final boolean onChangeCurBtn(android.databinding.ObservableInt CurBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A scene toggle sets bit 0x4; because scene gates every selection, all keys are recomputed.
     */
    public final boolean onChangeScene(android.databinding.ObservableBoolean Scene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is the only bit outside the 0x17 mask, so a dvd change alone refreshes just the
     * sound key's icon (it reaches the 0x1f and 0x600000000 branches) and leaves every background
     * and selected state untouched.
     */
    public final boolean onChangeDvd(android.databinding.ObservableBoolean Dvd, int fieldId) {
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
        long dirtyFlags2 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        MediaModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelScene = null;
        ObservableInt xmlmodelCurBtn = null;
        ObservableBoolean xmlmodelDvd = null;
        boolean xmlmodelLast2 = false;
        boolean xmlmodelDvdGet = false;
        int curBtn = 0;
        boolean lastSelected = false;
        boolean stopSelected = false;
        boolean nextSelected = false;
        boolean slowSelected = false;
        boolean startSelected = false;
        boolean fastSelected = false;
        boolean captionSelected = false;
        boolean outSelected = false;
        boolean soundSelected = false;
        Drawable mediaCaptionBackground = null;
        Drawable mediaCaptionIcon = null;
        Drawable mediaOutBackground = null;
        Drawable mediaOutIcon = null;
        Drawable mediaLastBackground = null;
        Drawable mediaLastIcon = null;
        Drawable mediaStopBackground = null;
        Drawable mediaStopIcon = null;
        Drawable mediaNextBackground = null;
        Drawable mediaNextIcon = null;
        Drawable mediaSlowBackground = null;
        Drawable mediaSlowIcon = null;
        Drawable mediaFastBackground = null;
        Drawable mediaFastIcon = null;
        Drawable mediaControlSoundBackground = null;
        Drawable mediaControlSoundSelectorIcon = null;
        Drawable mediaControlSoundSceneIcon = null;
        Drawable mediaControlSoundIcon = null;
        Drawable mediaStartBackground = null;
        Drawable mediaStartIcon = null;


        // Any of the five change bits makes scene be read again. xmlmodelLast2 holds the scene
        // value and stays false when the model or its scene observable is null.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.scene
                    xmlmodelScene = xmlmodel.isScene();
                }
                // Registered as slot 2 even when null, so that switching to a model with a new
                // scene observable moves the listener with it.
                updateRegistration(2, xmlmodelScene);


                if (xmlmodelScene != null) {
                    // read xmlmodel.scene.get()
                    xmlmodelLast2 = xmlmodelScene.get();
                }
            // When scene is true, this marks one comparison bit per key (dirtyFlags2 0x4 is the
            // fast key). Those bits, together with 0x10000000 for the sound key below, make up the
            // masks at the curBtn read, so curBtn is read and compared only in scene mode.
            if((dirtyFlags & 0x17L) != 0) {
                if(xmlmodelLast2) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags2 |= 0x4L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags2 |= 0x2L;
                }
            }
            // The sound key's comparison bit is set under the wider 0x1f mask, so a dvd-only
            // change still works out whether the sound key is selected, and that picks which of
            // its two icons is shown.
            if((dirtyFlags & 0x1fL) != 0) {
                if(xmlmodelLast2) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(xmlmodelLast2) {
                        dirtyFlags |= 0x10000000000000L;
                } else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x800000000000L) != 0) {
                if(xmlmodelLast2) {
                        dirtyFlags |= 0x1000000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
        }

        // Example: with scene true and curBtn 406, only fastSelected becomes true, so the fast key
        // gets the round blue background and the fast scene icon while the other eight keys keep
        // their normal drawables.
        if ((dirtyFlags & 0x444040011041000L) != 0 || (dirtyFlags2 & 0x4L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.curBtn
                    xmlmodelCurBtn = xmlmodel.getCurBtn();
                }
                // Registered as slot 1, so a later curBtn change comes back through onChangeCurBtn
                // as bit 0x2.
                updateRegistration(1, xmlmodelCurBtn);


                if (xmlmodelCurBtn != null) {
                    // read xmlmodel.curBtn.get()
                    curBtn = xmlmodelCurBtn.get();
                }
            if((dirtyFlags & 0x10000000L) != 0) {
                    soundSelected = (curBtn) == (409);
            }
            if((dirtyFlags & 0x4000000000000L) != 0) {
                    nextSelected = (curBtn) == (403);
            }
            if((dirtyFlags2 & 0x4L) != 0) {
                    fastSelected = (curBtn) == (406);
            }
            if((dirtyFlags & 0x40000L) != 0) {
                    outSelected = (curBtn) == (408);
            }
            if((dirtyFlags & 0x40000000000L) != 0) {
                    stopSelected = (curBtn) == (402);
            }
            if((dirtyFlags & 0x400000000000000L) != 0) {
                    startSelected = (curBtn) == (405);
            }
            if((dirtyFlags & 0x40000000000000L) != 0) {
                    slowSelected = (curBtn) == (404);
            }
            if((dirtyFlags & 0x1000L) != 0) {
                    captionSelected = (curBtn) == (407);
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                    lastSelected = (curBtn) == (401);
            }
        }

        // In every redraw that is not dvd-only, each key's background and icon is chosen from its
        // selected flag: a selected key gets the round blue background and a scene icon, and an
        // unselected key gets the key selector background and a selector icon.
        if ((dirtyFlags & 0x17L) != 0) {
            // keys are only shown as selected in scene mode
            if(!xmlmodelLast2) {
                    captionSelected = false;
                    outSelected = false;
                    lastSelected = false;
                    stopSelected = false;
                    nextSelected = false;
                    slowSelected = false;
                    startSelected = false;
                    fastSelected = false;
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(captionSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(outSelected) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(lastSelected) {
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(stopSelected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000000000000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(nextSelected) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(slowSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(startSelected) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(fastSelected) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
            }

                // All eight drawable pairs are fetched on every redraw of this kind, even for keys
                // whose state has not changed, because the lines below set all of them together.
                mediaCaptionBackground = ViewDataBinding.getDrawableFromResource(mediaCaption, captionSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
                mediaCaptionIcon = ViewDataBinding.getDrawableFromResource(mediaCaption, captionSelected ? R.drawable.ic_media_caption_scene : R.drawable.ic_media_caption_selector);
                mediaOutBackground = ViewDataBinding.getDrawableFromResource(mediaOut, outSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
                mediaOutIcon = ViewDataBinding.getDrawableFromResource(mediaOut, outSelected ? R.drawable.ic_media_out_scene : R.drawable.ic_media_out_selector);
                mediaLastBackground = ViewDataBinding.getDrawableFromResource(mediaLast, lastSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
                mediaLastIcon = ViewDataBinding.getDrawableFromResource(mediaLast, lastSelected ? R.drawable.ic_media_last_scene : R.drawable.ic_media_last_selector);
                mediaStopBackground = ViewDataBinding.getDrawableFromResource(mediaStop, stopSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
                // The stop key uses pause drawables instead of the scene and selector pair that
                // the other keys use.
                mediaStopIcon = ViewDataBinding.getDrawableFromResource(mediaStop, stopSelected ? R.drawable.ic_media_pause_colorbg_normal : R.drawable.ic_media_pause_graybg_selector);
                mediaNextBackground = ViewDataBinding.getDrawableFromResource(mediaNext, nextSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
                mediaNextIcon = ViewDataBinding.getDrawableFromResource(mediaNext, nextSelected ? R.drawable.ic_media_next_scene : R.drawable.ic_media_next_selector);
                mediaSlowIcon = ViewDataBinding.getDrawableFromResource(mediaSlow, slowSelected ? R.drawable.ic_media_slow_scene : R.drawable.ic_media_slow_selector);
                mediaSlowBackground = ViewDataBinding.getDrawableFromResource(mediaSlow, slowSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
                mediaFastBackground = ViewDataBinding.getDrawableFromResource(mediaFast, fastSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
                mediaFastIcon = ViewDataBinding.getDrawableFromResource(mediaFast, fastSelected ? R.drawable.ic_media_fast_scene : R.drawable.ic_media_fast_selector);
        }
        // Runs on every change, dvd included, so that soundSelected is correct before the sound
        // icon is chosen. Its background is only fetched on non-dvd changes, matching the block
        // that applies it.
        if ((dirtyFlags & 0x1fL) != 0) {
            if(!xmlmodelLast2) {
                    soundSelected = false;
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(soundSelected) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // These two bits tell the dvd block which sound icon variant to load: 0x200000000 for
            // the selector icon when not selected, 0x400000000 for the scene icon when selected.
            // Exactly one of them is set whenever this block runs.
            if((dirtyFlags & 0x1fL) != 0) {
                if(soundSelected) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                    mediaControlSoundBackground = ViewDataBinding.getDrawableFromResource(mediaControlSound, soundSelected ? R.drawable.selector_bg_media_round_blue : R.drawable.selector_bg_media_key);
            }
        }
        // dvd is read here, after the sound key's selection is known. It selects between language
        // and sound drawables, and a null dvd counts as false.
        if ((dirtyFlags & 0x600000000L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.dvd
                    xmlmodelDvd = xmlmodel.isDvd();
                }
                // Registered as slot 3 so that a dvd change arrives as bit 0x8.
                updateRegistration(3, xmlmodelDvd);


                if (xmlmodelDvd != null) {
                    // read xmlmodel.dvd.get()
                    xmlmodelDvdGet = xmlmodelDvd.get();
                }
            if((dirtyFlags & 0x200000000L) != 0) {
                if(xmlmodelDvdGet) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                if(xmlmodelDvdGet) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x200000000L) != 0) {

                    mediaControlSoundSelectorIcon = ViewDataBinding.getDrawableFromResource(mediaControlSound, xmlmodelDvdGet ? R.drawable.ic_media_language_selector : R.drawable.ic_media_sound_selector);
            }
            if((dirtyFlags & 0x400000000L) != 0) {

                    mediaControlSoundSceneIcon = ViewDataBinding.getDrawableFromResource(mediaControlSound, xmlmodelDvdGet ? R.drawable.ic_media_language_scene : R.drawable.ic_media_sound_scene);
            }
        }
        // Bit 0x200000 is set above only when start is not selected. In that case the start key
        // still gets the round blue background outside scene mode and the plain key background in
        // scene mode.
        if ((dirtyFlags & 0x200000L) != 0) {
            if(xmlmodelLast2) {
                    mediaStartBackground = ViewDataBinding.getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_key);
            } else {
                    mediaStartBackground = ViewDataBinding.getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_round_blue);
            }
        }
        // Bit 0x800000000000 is likewise set only when start is not selected, giving the play
        // selector icon outside scene mode and the play scene icon in scene mode.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if(xmlmodelLast2) {
                    mediaStartIcon = ViewDataBinding.getDrawableFromResource(mediaStart, R.drawable.ic_media_play_scene);
            } else {
                    mediaStartIcon = ViewDataBinding.getDrawableFromResource(mediaStart, R.drawable.ic_media_play_selector);
            }
        }
        // startSelected can only be true in scene mode with curBtn 405. It replaces both start
        // drawables chosen above with the round blue background and the normal play icon.
        if ((dirtyFlags & 0x17L) != 0) {
            if(startSelected) {
                    mediaStartBackground = ViewDataBinding.getDrawableFromResource(mediaStart, R.drawable.selector_bg_media_round_blue);
            }
            if(startSelected) {
                    mediaStartIcon = ViewDataBinding.getDrawableFromResource(mediaStart, R.drawable.ic_media_play_normal);
            }
        }
        // Example: with dvd true and sound not selected, the language selector icon is shown; with
        // sound selected (scene true, curBtn 409) the language scene icon is shown instead.
        if ((dirtyFlags & 0x1fL) != 0) {
            if(soundSelected) {
                    mediaControlSoundIcon = mediaControlSoundSceneIcon;
            } else {
                    mediaControlSoundIcon = mediaControlSoundSelectorIcon;
            }
        }
        // Selected states and backgrounds are written only for changes other than dvd-only ones.
        // The drawable locals are null outside these passes, so applying them on a dvd-only pass
        // would clear the views.
        if ((dirtyFlags & 0x17L) != 0) {
            this.mediaCaption.setSelected(captionSelected);
            ViewBindingAdapter.setBackground(this.mediaCaption, mediaCaptionBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaCaption, mediaCaptionIcon);
            this.mediaControlSound.setSelected(soundSelected);
            ViewBindingAdapter.setBackground(this.mediaControlSound, mediaControlSoundBackground);
            this.mediaFast.setSelected(fastSelected);
            ViewBindingAdapter.setBackground(this.mediaFast, mediaFastBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaFast, mediaFastIcon);
            this.mediaLast.setSelected(lastSelected);
            ViewBindingAdapter.setBackground(this.mediaLast, mediaLastBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaLast, mediaLastIcon);
            this.mediaNext.setSelected(nextSelected);
            ViewBindingAdapter.setBackground(this.mediaNext, mediaNextBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaNext, mediaNextIcon);
            this.mediaOut.setSelected(outSelected);
            ViewBindingAdapter.setBackground(this.mediaOut, mediaOutBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaOut, mediaOutIcon);
            this.mediaSlow.setSelected(slowSelected);
            ViewBindingAdapter.setBackground(this.mediaSlow, mediaSlowBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaSlow, mediaSlowIcon);
            this.mediaStart.setSelected(startSelected);
            ViewBindingAdapter.setBackground(this.mediaStart, mediaStartBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaStart, mediaStartIcon);
            this.mediaStop.setSelected(stopSelected);
            ViewBindingAdapter.setBackground(this.mediaStop, mediaStopBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mediaStop, mediaStopIcon);
        }
        // Applied under the wider mask, which lets a dvd-only change swap the sound key's icon
        // between its sound and language forms.
        if ((dirtyFlags & 0x1fL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mediaControlSound, mediaControlSoundIcon);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second word holds bits that do not fit in the first: bit 0x4 enables the fast key
     * comparison in scene mode, and bit 0x2 is its counterpart outside scene mode.
     */
    public   long mDirtyFlags2 = 0xffffffffffffffffL;
}
