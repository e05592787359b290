/*
 * Binds a music-player layout to a YodarMusicXmlModel: it caches the layout's views, listens to
 * the model and its observable fields, and pushes their values into icons, texts, click listeners
 * and visibilities. A new model or a changed field ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads only the
 * fields whose bits are set, and writes only the views those fields feed. Several views depend on
 * more than one field (cloud, mp3, aux, fm, stop, mute), so the read phase sets extra bits in its
 * local copies of the flags to choose which dependent branches run later in the same pass. The
 * included title binding is invalidated, given the lifecycle owner and rebound along with this
 * one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragBoshengMusicBindingImpl extends FragBoshengMusicBinding  {

    /**
     * Describes the one included layout: inside binding slot 0, the root LinearLayout,
     * layout_titlebar_device is inflated and its binding is stored in slot 21 of the 30-slot
     * bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores them in slots 22 to 29
     * so the super constructor can receive them. For example, R.id.recyclerView lands in slot 29
     * and is passed as the RecyclerView argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {21},
            new int[] {R.layout.layout_titlebar_device});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_image, 22);
        sViewsWithIds.put(R.id.lay_seek, 23);
        sViewsWithIds.put(R.id.lay_seekbar, 24);
        sViewsWithIds.put(R.id.lay_left, 25);
        sViewsWithIds.put(R.id.lay_right, 26);
        sViewsWithIds.put(R.id.lay_cb, 27);
        sViewsWithIds.put(R.id.lay_control, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
    }
    // pending change bits for observed fields and derived expressions
    public long mDirtyFlags = -1L;
    /**
     * Second word of dirty bits, used for branch choices beyond the 64 bits of mDirtyFlags; in
     * executeBindings, bit 1 marks playing and bit 2 marks stopped for the volume icon. Both words
     * start at -1, every bit pending, until the constructor's invalidateAll overwrites them.
     */
    public long mDirtyFlags2 = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Inflation entry point: mapBindings walks the root view tree and fills a 30-element array
     * with the tagged views, the included title binding and the id-only views, which the
     * three-argument constructor then unpacks.
     */
    public FragBoshengMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragBoshengMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable slots, matching localFieldId 0 through 16 in
        // onFieldChange. The array indices below are the slots mapBindings assigned, so moving a
        // view in the layout means moving its cast here as well.
        super(bindingComponent, root, 17
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[6]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[7]
            , (com.it2.solmeno.views.CircleImageView) bindings[22]
            , (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[21]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view, freeing them for other
        // use; the id-only views in slots 22 to 29 are not cleared here.
        this.btAdd.setTag(null);
        this.btReduce.setTag(null);
        this.cbCloud.setTag(null);
        this.cbDownload.setTag(null);
        this.cbLike.setTag(null);
        this.cbMode.setTag(null);
        this.cbNext.setTag(null);
        this.cbPlay.setTag(null);
        this.cbPlayList.setTag(null);
        this.cbPrevious.setTag(null);
        this.cbSource.setTag(null);
        this.cbVolume.setTag(null);
        this.layMusicControl.setTag(null);
        this.layMusicScene.setTag(null);
        // Slot 0 is not among the views handed to the super constructor, so this class keeps its
        // own reference to the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbar.setTag(null);
        this.seekbarVolume.setTag(null);
        this.tvCountTime.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvName.setTag(null);
        this.tvSubname.setTag(null);
        // Tags the root with this binding so the view tree can be mapped back to it; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 0x20000, which every mask in the first read block
     * of executeBindings contains (for example 0x20801 for the name text), so the next pass reads
     * every field. mDirtyFlags2 is zeroed because its bits are only derived during a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags2 = 0x0L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately;
        // requestRebind schedules the pass rather than running it now.
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while either dirty word is non-zero or the included title binding has
     * its own pending changes; the words are read under the same lock the change handlers and
     * executeBindings use.
     */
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; any other id returns false to tell the caller this layout
     * has no such variable. A value of the wrong type for id 1 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "xmlmodel" variable
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points slot 0's listener at the new model so whole-model change callbacks arrive as
     * localFieldId 0. Bit 0x1 is part of every model-dependent mask, so all sections are
     * recomputed. notifyPropertyChanged(1) announces the change of variable 1, and requestRebind
     * schedules executeBindings. A null model is allowed; every field then reads as absent, false
     * or null.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both track the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by local slot: slot n is the id given to updateRegistration(n,
     * ...), and its handler ORs bit 1 << n into mDirtyFlags. For example, slot 13 (count time)
     * sets 0x2000 and slot 16 (current time) sets 0x10000. An unknown slot returns false, so no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel) object, fieldId);
            case 1 :
                return onChangeMp3((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDownload((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLike((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFm((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSubname((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTitle((com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) object, fieldId);
            case 7 :
                return onChangeStop((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCloudVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlayIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeMute((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeName((android.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeAux((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeCountTime((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeCloud((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeSceneMode((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeCurrentTime((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler accepts only fieldId 0, the whole-object change id; a change reported
     * for any other property id returns false and sets no bit.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMp3(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownload(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLike(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFm(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubname(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, the one bit between 0x1 and 0x20000 that the 0x3ffbf mask at the top
     * of executeBindings leaves out.
     */
    public final boolean onChangeTitle(com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStop(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloudVisible(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMute(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAux(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountTime(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloud(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSceneMode(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentTime(android.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: take and clear the dirty bits, compute every value whose inputs
     * changed, then write only the views whose masks are set. Values are first read from the
     * model's observables in a block gated by 0x3ffbf. They are then combined in follow-up blocks
     * gated by high bits that the first block ORs into the local copies.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Snapshot then zero under the lock: a field change arriving after this point sets a fresh
        // bit and triggers another pass, rather than being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Read once so every section of this pass uses the same model, even if setXmlmodel runs
        // concurrently.
        com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel xmlmodel = mXmlmodel;
        int downloadVisibility = 0;
        // Fallback for volumeIcon; it stays null and is chosen only when volumeDirty is zero, and
        // in that case cbVolume's image is not written.
        Drawable defaultVolumeIcon = null;
        View.OnClickListener likeClick;
        boolean isStop;
        boolean isAux;
        boolean isCloud;
        String currentTimeText;
        String subnameText;
        int likeVisibility;
        int cloudVisibility;
        View.OnClickListener previousClick;
        View.OnClickListener addClick;
        View.OnClickListener downloadClick;
        View.OnClickListener cloudClick;
        View.OnClickListener reduceClick;
        Drawable nextIcon;
        Drawable modeIcon;
        int controlVisibility;
        int sceneVisibility;
        Drawable previousIcon;
        Drawable playIconDrawable;
        String nameText;
        Drawable addIcon;
        Drawable reduceIcon;
        String countTimeText;
        boolean isMp3;
        ObservableBoolean fm;
        View.OnClickListener modeClick;
        boolean isFm;
        ObservableBoolean mp3;
        View.OnClickListener nextClick;
        View.OnClickListener listClick;
        int seekbarVolumeVisibility;
        int seekbarVisibility;
        View.OnClickListener playClick;
        View.OnClickListener volumeClick;
        View.OnClickListener sourceClick;
        int controlButtonsVisibility;

        // 0x3ffbf is bits 0 through 17 except 0x40, so a model field change, a new model or a full
        // invalidate enters the read block; otherwise the else branch gives every value a neutral
        // default.
        if ((dirtyFlags & 0x3ffbfL) != 0) {
            // Listeners are fetched only on a new model or a full invalidate. When just a field
            // changed they fall to null here, but they are applied only under the same 0x20001
            // mask, so those nulls never reach the buttons.
            if ((dirtyFlags & 0x20001L) != 0 && xmlmodel != null) {
                sourceClick = xmlmodel.getSourceClick();
                likeClick = xmlmodel.getLikeClick();
                previousClick = xmlmodel.getPreviousClick();
                addClick = xmlmodel.getAddClick();
                volumeClick = xmlmodel.getVolumeClick();
                modeClick = xmlmodel.getModeClick();
                nextClick = xmlmodel.getNextClick();
                listClick = xmlmodel.getListClick();
                playClick = xmlmodel.getPlayClick();
                downloadClick = xmlmodel.getDownloadClick();
                cloudClick = xmlmodel.getCloudClick();
                reduceClick = xmlmodel.getReduceClick();
            } else {
                sourceClick = null;
                likeClick = null;
                previousClick = null;
                addClick = null;
                volumeClick = null;
                modeClick = null;
                nextClick = null;
                listClick = null;
                playClick = null;
                downloadClick = null;
                cloudClick = null;
                reduceClick = null;
            }

            // Mask 0x20003 is invalidate plus model plus the mp3 bit 0x2. Each observable section
            // follows this pattern: fetch the observable from the model, re-register its slot so
            // later changes call back, then unwrap it, with a missing model or observable giving
            // false or null.
            if ((dirtyFlags & 0x20003L) != 0) {
                if (xmlmodel != null) {
                    mp3 = xmlmodel.isMp3();
                } else {
                    mp3 = null;
                }
                updateRegistration(1, mp3);
                if (mp3 != null) {
                    isMp3 = mp3.get();
                } else {
                    isMp3 = false;
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    dirtyFlags |= isMp3 ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x20003L) != 0) {
                    dirtyFlags |= isMp3 ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags2 |= isMp3 ? 8L : 4L;
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE: in mp3 mode the like button is hidden
                // but keeps its space.
                likeVisibility = isMp3 ? 4 : 0;
            } else {
                mp3 = null;
                isMp3 = false;
                likeVisibility = 0;
            }

            // fm is read when the model, the fm bit 0x10 or invalidate is set. The mode button
            // shows the save-radio selector for fm and the play-order selector otherwise.
            long fmDirty = dirtyFlags & 0x20011L;
            if (fmDirty != 0) {
                if (xmlmodel != null) {
                    fm = xmlmodel.isFm();
                } else {
                    fm = null;
                }
                updateRegistration(4, fm);
                if (fm != null) {
                    isFm = fm.get();
                } else {
                    isFm = false;
                }
                if (fmDirty != 0) {
                    dirtyFlags |= isFm ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x40000000000000L) != 0) {
                    dirtyFlags |= isFm ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= isFm ? 576460752303423488L : 288230376151711744L;
                }
                modeIcon = getDrawableFromResource(cbMode,
                        isFm ? R.drawable.ic_save_radio_selector : R.drawable.ic_play_order_selector);
            } else {
                modeIcon = null;
                fm = null;
                isFm = false;
            }

            // Subname text follows the same pattern; a null model or null observable yields null
            // text, which is written only under the matching 0x20021 mask.
            if ((dirtyFlags & 0x20021L) != 0) {
                ObservableField<String> subname;
                if (xmlmodel != null) {
                    subname = xmlmodel.getSubname();
                } else {
                    subname = null;
                }
                updateRegistration(5, subname);
                if (subname != null) {
                    subnameText = subname.get();
                } else {
                    subnameText = null;
                }
            } else {
                subnameText = null;
            }

            // 0x20481 contains the mute bit 0x400 as well as the stop bit 0x80, because the volume
            // icon depends on both; stop is therefore re-read when only mute changed.
            if ((dirtyFlags & 0x20481L) != 0) {
                ObservableBoolean stop;
                if (xmlmodel != null) {
                    stop = xmlmodel.isStop();
                } else {
                    stop = null;
                }
                updateRegistration(7, stop);
                if (stop != null) {
                    isStop = stop.get();
                } else {
                    isStop = false;
                }
                if ((dirtyFlags & 0x20081L) != 0) {
                    if (isStop) {
                        dirtyFlags = dirtyFlags | 0x200000L | 137438953472L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 68719476736L;
                    }
                }
                // Records the stop state in dirtyFlags2, 2 when stopped and 1 when playing; the
                // mute block below reads exactly these two bits to decide which volume icon
                // variant to build.
                if ((dirtyFlags & 0x20481L) != 0) {
                    dirtyFlags2 |= isStop ? 2L : 1L;
                }
                // Stopped uses the plain next and previous icons, playing uses the _p variants;
                // they are built only under the narrower 0x20081 mask because mute does not affect
                // them.
                if ((dirtyFlags & 0x20081L) != 0) {
                    nextIcon = getDrawableFromResource(cbNext, isStop ? R.drawable.ic_next : R.drawable.ic_next_p);
                    previousIcon = getDrawableFromResource(cbPrevious,
                            isStop ? R.drawable.ic_previous : R.drawable.ic_previous_p);
                } else {
                    nextIcon = null;
                    previousIcon = null;
                }
            } else {
                nextIcon = null;
                previousIcon = null;
                isStop = false;
            }

            long cloudVisibleDirty = dirtyFlags & 0x20101L;
            if (cloudVisibleDirty != 0) {
                ObservableBoolean cloudVisible;
                if (xmlmodel != null) {
                    cloudVisible = xmlmodel.isCloudVisible();
                } else {
                    cloudVisible = null;
                }
                updateRegistration(8, cloudVisible);
                boolean isCloudVisible;
                if (cloudVisible != null) {
                    isCloudVisible = cloudVisible.get();
                } else {
                    isCloudVisible = false;
                }
                if (cloudVisibleDirty != 0) {
                    dirtyFlags2 |= isCloudVisible ? 32L : 16L;
                }
                // 8 is View.GONE, so a hidden cloud button takes no space in the layout.
                cloudVisibility = isCloudVisible ? 0 : 8;
            } else {
                cloudVisibility = 0;
            }

            // The play button's drawable comes directly from the model instead of being chosen
            // from resources here.
            if ((dirtyFlags & 0x20201L) != 0) {
                ObservableField<Drawable> playIcon;
                if (xmlmodel != null) {
                    playIcon = xmlmodel.getPlayIcon();
                } else {
                    playIcon = null;
                }
                updateRegistration(9, playIcon);
                if (playIcon != null) {
                    playIconDrawable = playIcon.get();
                } else {
                    playIconDrawable = null;
                }
            } else {
                playIconDrawable = null;
            }

            if ((dirtyFlags & 0x20801L) != 0) {
                ObservableField<String> name;
                if (xmlmodel != null) {
                    name = xmlmodel.getName();
                } else {
                    name = null;
                }
                updateRegistration(11, name);
                if (name != null) {
                    nameText = name.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }

            // 0x21011 includes the fm bit 0x10 besides aux 0x1000, because the add/reduce and time
            // visibilities combine aux with fm further down.
            if ((dirtyFlags & 0x21011L) != 0) {
                ObservableBoolean aux;
                if (xmlmodel != null) {
                    aux = xmlmodel.isAux();
                } else {
                    aux = null;
                }
                updateRegistration(12, aux);
                if (aux != null) {
                    isAux = aux.get();
                } else {
                    isAux = false;
                }
                if ((dirtyFlags & 0x21001L) != 0) {
                    if (isAux) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x800000L | 0x800000000L | 0x2000000000000L | Long.MIN_VALUE;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x400000L | 0x400000000L | 0x1000000000000L | 4611686018427387904L;
                    }
                }
                // Outside aux mode, bits 0x1000000 and 0x40000000000000 are set; together they
                // make up the mask of the fm follow-up block, so fm decides the add and time
                // visibilities only when aux is off.
                if ((dirtyFlags & 0x21011L) != 0) {
                    if (isAux) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000000000L;
                    }
                }
                // Aux mode makes mode, next, playlist and previous INVISIBLE, shows the volume
                // seek bar in place of the progress seek bar (now GONE), and switches add/reduce
                // to volume icons. Outside aux mode the reverse holds.
                if ((dirtyFlags & 0x21001L) != 0) {
                    controlButtonsVisibility = isAux ? 4 : 0;
                    addIcon = getDrawableFromResource(btAdd,
                            isAux ? R.drawable.ic_volume_add_selector : R.drawable.ic_add_selector);
                    seekbarVolumeVisibility = isAux ? 0 : 8;
                    reduceIcon = getDrawableFromResource(btReduce,
                            isAux ? R.drawable.ic_volume_reduce_selector : R.drawable.rb_reduce_selector);
                    seekbarVisibility = isAux ? 8 : 0;
                } else {
                    reduceIcon = null;
                    addIcon = null;
                    seekbarVisibility = 0;
                    controlButtonsVisibility = 0;
                    seekbarVolumeVisibility = 0;
                }
            } else {
                reduceIcon = null;
                addIcon = null;
                isAux = false;
                seekbarVisibility = 0;
                controlButtonsVisibility = 0;
                seekbarVolumeVisibility = 0;
            }

            // Count and current time texts follow the plain read pattern; their masks are 0x22001
            // and 0x30001.
            if ((dirtyFlags & 0x22001L) != 0) {
                ObservableField<String> countTime;
                if (xmlmodel != null) {
                    countTime = xmlmodel.getCountTime();
                } else {
                    countTime = null;
                }
                updateRegistration(13, countTime);
                if (countTime != null) {
                    countTimeText = countTime.get();
                } else {
                    countTimeText = null;
                }
            } else {
                countTimeText = null;
            }

            // 0x2400f re-reads cloud when mp3, download or like changed, because each of the three
            // related icons is chosen together with cloud.
            if ((dirtyFlags & 0x2400fL) != 0) {
                ObservableBoolean cloud;
                if (xmlmodel != null) {
                    cloud = xmlmodel.isCloud();
                } else {
                    cloud = null;
                }
                updateRegistration(14, cloud);
                if (cloud != null) {
                    isCloud = cloud.get();
                } else {
                    isCloud = false;
                }
                // Outside cloud mode, bits 0x4000000 and 0x10000000000 are set; these are exactly
                // the 0x10004000000 mask that gates the second mp3 read below.
                if ((dirtyFlags & 0x24003L) != 0) {
                    if (isCloud) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x20000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000000L;
                    }
                }
                // In cloud mode, bit 0x80000000 (the 2147483648 here) is set, which enables the
                // like-icon block further down.
                if ((dirtyFlags & 0x24009L) != 0) {
                    dirtyFlags |= isCloud ? 2147483648L : 1073741824L;
                }
                // In cloud mode, bit 0x2000000000000000 (the 2305843009213693952 here) is set,
                // which enables the download-icon block further down.
                if ((dirtyFlags & 0x24005L) != 0) {
                    dirtyFlags |= isCloud ? 2305843009213693952L : 1152921504606846976L;
                }
            } else {
                isCloud = false;
            }

            long sceneModeDirty = dirtyFlags & 0x28001L;
            if (sceneModeDirty != 0) {
                ObservableBoolean sceneMode;
                if (xmlmodel != null) {
                    sceneMode = xmlmodel.isSceneMode();
                } else {
                    sceneMode = null;
                }
                updateRegistration(15, sceneMode);
                boolean isSceneMode;
                if (sceneMode != null) {
                    isSceneMode = sceneMode.get();
                } else {
                    isSceneMode = false;
                }
                if (sceneModeDirty != 0) {
                    if (isSceneMode) {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags2 |= 128L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags2 |= 64L;
                    }
                }
                // Scene mode swaps the two panels: the control layout becomes GONE and the scene
                // layout VISIBLE; outside scene mode the reverse applies.
                controlVisibility = isSceneMode ? 8 : 0;
                sceneVisibility = isSceneMode ? 0 : 8;
            } else {
                controlVisibility = 0;
                sceneVisibility = 0;
            }

            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<String> currentTime;
                if (xmlmodel != null) {
                    currentTime = xmlmodel.getCurrentTime();
                } else {
                    currentTime = null;
                }
                updateRegistration(16, currentTime);
                if (currentTime != null) {
                    currentTimeText = currentTime.get();
                } else {
                    currentTimeText = null;
                }
            } else {
                currentTimeText = null;
            }
        } else {
            // Nothing in the read block is stale, so all values take neutral defaults. No derived
            // bits were set, so every write below is skipped and none of these defaults reaches a
            // view.
            reduceClick = null;
            cloudClick = null;
            playClick = null;
            previousClick = null;
            sourceClick = null;
            likeClick = null;
            volumeClick = null;
            downloadClick = null;
            modeClick = null;
            listClick = null;
            addClick = null;
            nextClick = null;
            fm = null;
            mp3 = null;
            reduceIcon = null;
            addIcon = null;
            modeIcon = null;
            nextIcon = null;
            previousIcon = null;
            playIconDrawable = null;
            countTimeText = null;
            currentTimeText = null;
            nameText = null;
            subnameText = null;
            isMp3 = false;
            isFm = false;
            seekbarVolumeVisibility = 0;
            seekbarVisibility = 0;
            controlButtonsVisibility = 0;
            isStop = false;
            isAux = false;
            isCloud = false;
            cloudVisibility = 0;
            likeVisibility = 0;
            controlVisibility = 0;
            sceneVisibility = 0;
        }

        // Second mp3 read, entered only outside cloud mode. It reads mp3 again, falling back to
        // the observable fetched above when the model is null, so the download visibility and
        // cloud icon can depend on it.
        int mp3DownloadVisibility;
        Drawable cloudIcon;
        if ((dirtyFlags & 0x10004000000L) != 0) {
            ObservableBoolean mp3Flag = xmlmodel != null ? xmlmodel.isMp3() : mp3;
            updateRegistration(1, mp3Flag);
            if (mp3Flag != null) {
                isMp3 = mp3Flag.get();
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= isMp3 ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x20003L) != 0) {
                dirtyFlags |= isMp3 ? 2251799813685248L : 1125899906842624L;
            }
            long mp3CloudDirty = dirtyFlags & 0x10000000000L;
            if (mp3CloudDirty != 0) {
                dirtyFlags2 |= isMp3 ? 8L : 4L;
            }
            // Example: not cloud and not mp3 gives 4 (INVISIBLE), which is later copied into
            // downloadVisibility; not cloud but mp3 gives 0.
            mp3DownloadVisibility = (dirtyFlags & 0x4000000L) != 0 && !isMp3 ? 4 : 0;
            // Outside cloud mode, the cloud button shows the cloud selector for mp3 and the source
            // selector otherwise.
            if (mp3CloudDirty != 0) {
                cloudIcon = getDrawableFromResource(cbCloud,
                        isMp3 ? R.drawable.ic_cloud_selector : R.drawable.ic_source_selector);
            } else {
                cloudIcon = null;
            }
        } else {
            cloudIcon = null;
            mp3DownloadVisibility = 0;
        }

        // Reached only in cloud mode, through the bit set in the cloud section; the download
        // button then shows whether the item has been downloaded.
        long downloadDirty = dirtyFlags & 0x2000000000000000L;
        Drawable downloadIcon;
        if (downloadDirty != 0) {
            ObservableBoolean download;
            if (xmlmodel != null) {
                download = xmlmodel.isDownload();
            } else {
                download = null;
            }
            updateRegistration(2, download);
            boolean isDownload;
            if (download != null) {
                isDownload = download.get();
            } else {
                isDownload = false;
            }
            if (downloadDirty != 0) {
                dirtyFlags |= isDownload ? 8589934592L : 4294967296L;
            }
            downloadIcon = getDrawableFromResource(cbDownload,
                    isDownload ? R.drawable.ic_has_download : R.drawable.ic_download_selector);
        } else {
            downloadIcon = null;
        }

        // Reached only in cloud mode, through bit 0x80000000; the like button then shows the
        // filled or empty like icon.
        long likeDirty = dirtyFlags & 0x80000000L;
        Drawable likeIcon;
        if (likeDirty != 0) {
            ObservableBoolean like;
            if (xmlmodel != null) {
                like = xmlmodel.isLike();
            } else {
                like = null;
            }
            updateRegistration(3, like);
            boolean isLike;
            if (like != null) {
                isLike = like.get();
            } else {
                isLike = false;
            }
            if (likeDirty != 0) {
                dirtyFlags |= isLike ? 549755813888L : 274877906944L;
            }
            likeIcon = getDrawableFromResource(cbLike, isLike ? R.drawable.ic_like_p : R.drawable.ic_like);
        } else {
            likeIcon = null;
        }

        int fmTimeVisibility;
        int fmAddVisibility;
        // Reached only outside aux mode, through the bits set in the aux section. Example: not aux
        // and not fm gives fmAddVisibility 8, hiding add and reduce. Not aux but fm gives
        // fmTimeVisibility 8, hiding both time texts while add and reduce stay visible.
        if ((dirtyFlags & 0x40000001000000L) != 0) {
            ObservableBoolean fmFlag = xmlmodel != null ? xmlmodel.isFm() : fm;
            updateRegistration(4, fmFlag);
            if (fmFlag != null) {
                isFm = fmFlag.get();
            }
            if ((dirtyFlags & 0x20011L) != 0) {
                dirtyFlags |= isFm ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                dirtyFlags |= isFm ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= isFm ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0 && !isFm) {
                fmAddVisibility = 8;
            } else {
                fmAddVisibility = 0;
            }
            if ((dirtyFlags & 0x1000000L) != 0 && isFm) {
                fmTimeVisibility = 8;
            } else {
                fmTimeVisibility = 0;
            }
        } else {
            fmAddVisibility = 0;
            fmTimeVisibility = 0;
        }

        Drawable stoppedVolumeIcon;
        Drawable playingVolumeIcon;
        // Runs when the stop section recorded a state in dirtyFlags2 (1 playing, 2 stopped); only
        // the variant for that state is built, and the other stays null.
        if ((dirtyFlags2 & 3L) != 0) {
            ObservableBoolean mute;
            if (xmlmodel != null) {
                mute = xmlmodel.isMute();
            } else {
                mute = null;
            }
            updateRegistration(10, mute);
            boolean isMute;
            if (mute != null) {
                isMute = mute.get();
            } else {
                isMute = false;
            }
            long playingDirty = dirtyFlags2 & 1L;
            if (playingDirty != 0) {
                dirtyFlags |= isMute ? 536870912L : 268435456L;
            }
            long stoppedDirty = dirtyFlags2 & 2L;
            if (stoppedDirty != 0) {
                dirtyFlags |= isMute ? 9007199254740992L : 4503599627370496L;
            }
            // Playing and muted shows ic_mute_p, stopped and muted shows ic_mute; unmuted uses the
            // volume selector in both states.
            if (playingDirty != 0) {
                playingVolumeIcon = getDrawableFromResource(cbVolume,
                        isMute ? R.drawable.ic_mute_p : R.drawable.ic_volume_selector);
            } else {
                playingVolumeIcon = null;
            }
            if (stoppedDirty != 0) {
                stoppedVolumeIcon = getDrawableFromResource(cbVolume,
                        isMute ? R.drawable.ic_mute : R.drawable.ic_volume_selector);
            } else {
                stoppedVolumeIcon = null;
            }
        } else {
            stoppedVolumeIcon = null;
            playingVolumeIcon = null;
        }

        // Aux overrides fm: in aux mode add and reduce are VISIBLE and the time texts GONE
        // whatever fm is; otherwise the fm-derived values apply.
        long auxDirty = dirtyFlags & 0x21011L;
        int addVisibility;
        int timeVisibility;
        if (auxDirty != 0) {
            addVisibility = isAux ? 0 : fmAddVisibility;
            timeVisibility = isAux ? 8 : fmTimeVisibility;
        } else {
            addVisibility = 0;
            timeVisibility = 0;
        }

        // Cloud mode leaves downloadVisibility at 0 and forces the cloud selector onto cbCloud,
        // replacing the mp3-based icon. Outside cloud mode the values from the second mp3 read are
        // kept.
        long cloudDirty = dirtyFlags & 0x24003L;
        if (cloudDirty != 0) {
            if (!isCloud) {
                downloadVisibility = mp3DownloadVisibility;
            }
            if (isCloud) {
                cloudIcon = getDrawableFromResource(cbCloud, R.drawable.ic_cloud_selector);
            }
        } else {
            cloudIcon = null;
            downloadVisibility = 0;
        }

        // Outside cloud mode the like button is given the cloud selector icon; in cloud mode
        // likeIcon keeps the like or unlike choice made above.
        long cloudLikeDirty = dirtyFlags & 0x24009L;
        if (cloudLikeDirty != 0) {
            if (!isCloud) {
                likeIcon = getDrawableFromResource(cbLike, R.drawable.ic_cloud_selector);
            }
        } else {
            likeIcon = null;
        }

        // Outside cloud mode the download button shows the folder selector; in cloud mode the
        // downloaded or not-downloaded icon from above is kept.
        long cloudDownloadDirty = dirtyFlags & 0x24005L;
        if (cloudDownloadDirty != 0) {
            if (!isCloud) {
                downloadIcon = getDrawableFromResource(cbDownload, R.drawable.ic_folder_selector);
            }
        } else {
            downloadIcon = null;
        }

        long volumeDirty = dirtyFlags & 0x20481L;
        // Chooses between the two variants from the mute block by the stop state read earlier.
        // Example: stopped and muted sets dirtyFlags2 bit 2, stoppedVolumeIcon becomes ic_mute,
        // and that variant is chosen here.
        Drawable volumeIcon = volumeDirty != 0 ? (isStop ? stoppedVolumeIcon : playingVolumeIcon) : defaultVolumeIcon;

        // Write phase: each group of views is updated only when its inputs changed, so unchanged
        // views keep their current state. Listeners are reassigned only on a new model or a full
        // invalidate.
        if ((dirtyFlags & 0x20001L) != 0) {
            this.btAdd.setOnClickListener(addClick);
            this.btReduce.setOnClickListener(reduceClick);
            this.cbCloud.setOnClickListener(cloudClick);
            this.cbDownload.setOnClickListener(downloadClick);
            this.cbLike.setOnClickListener(likeClick);
            this.cbMode.setOnClickListener(modeClick);
            this.cbNext.setOnClickListener(nextClick);
            this.cbPlay.setOnClickListener(playClick);
            this.cbPlayList.setOnClickListener(listClick);
            this.cbPrevious.setOnClickListener(previousClick);
            this.cbSource.setOnClickListener(sourceClick);
            this.cbVolume.setOnClickListener(volumeClick);
        }
        // Icons and visibilities here depend on aux alone, so they share its 0x21001 mask.
        if ((dirtyFlags & 0x21001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btAdd, addIcon);
            ImageViewBindingAdapter.setImageDrawable(this.btReduce, reduceIcon);
            this.cbMode.setVisibility(controlButtonsVisibility);
            this.cbNext.setVisibility(controlButtonsVisibility);
            this.cbPlayList.setVisibility(controlButtonsVisibility);
            this.cbPrevious.setVisibility(controlButtonsVisibility);
            this.seekbar.setVisibility(seekbarVisibility);
            this.seekbarVolume.setVisibility(seekbarVolumeVisibility);
        }
        // Add/reduce and time visibilities use the wider aux mask because they also depend on fm.
        if (auxDirty != 0) {
            this.btAdd.setVisibility(addVisibility);
            this.btReduce.setVisibility(addVisibility);
            this.tvCountTime.setVisibility(timeVisibility);
            this.tvCurrentTime.setVisibility(timeVisibility);
        }
        // The cloud icon and download visibility share the 0x24003 mask, so a change to like alone
        // leaves them untouched.
        if (cloudDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbCloud, cloudIcon);
            this.cbDownload.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            this.cbCloud.setVisibility(cloudVisibility);
        }
        if (cloudDownloadDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbDownload, downloadIcon);
        }
        if (cloudLikeDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbLike, likeIcon);
        }
        // Like visibility follows mp3 alone, separately from the like icon, which uses the 0x24009
        // mask.
        if ((dirtyFlags & 0x20003L) != 0) {
            this.cbLike.setVisibility(likeVisibility);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbMode, modeIcon);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbNext, nextIcon);
            ImageViewBindingAdapter.setImageDrawable(this.cbPrevious, previousIcon);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbPlay, playIconDrawable);
        }
        // Written whenever stop or mute changed, with the variant chosen above.
        if (volumeDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbVolume, volumeIcon);
        }
        // Both panels are written together so that exactly one of them is VISIBLE after a
        // scene-mode change.
        if ((dirtyFlags & 0x28001L) != 0) {
            this.layMusicControl.setVisibility(controlVisibility);
            this.layMusicScene.setVisibility(sceneVisibility);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountTime, countTimeText);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentTime, currentTimeText);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubname, subnameText);
        }
        // Runs the included title binding's pending work at the end of this pass, after this
        // layout's own views are written.
        executeBindingsOn(title);
    }
}
