/*
 * Binds a YodarMusicXmlModel to the music control screen: the model's observable flags, texts and
 * play icon set the icons, texts, click listeners and visibilities of the buttons, seek bars and
 * layouts, and an included title bar is bound alongside. setXmlmodel and the per-field change
 * callbacks never touch views; they only OR a bit into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads only the observables
 * whose bits are set, and writes only the views whose masks match. Bits 0x1 to 0x8000 stand for
 * the model, fourteen observables and the title binding, 0x10000 means refresh everything, and
 * higher bits live only inside executeBindings to record which branch of a condition was taken.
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
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel;

/**
 * Holds the view references declared by FragYodarMusicBinding and the dirty-flag state that
 * decides which of them a binding pass rewrites.
 */
public class FragYodarMusicBindingImpl extends FragYodarMusicBinding {

    /**
     * Describes the one included layout so mapBindings can create its nested binding instead of
     * treating its views as plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to their slot in the bindings array, so
     * mapBindings can still find them by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 slots are: 0 to 20 for views with bound expressions, 21 for the included title
        // bar, and 22 to 27 for the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The layout_titlebar_device include sits inside the root at slot 0 and its binding lands
        // at index 21, which the constructor passes on as the title binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {21},
            new int[] {com.solmeno.moogen.ui.R.layout.layout_titlebar_device});
        // These six views are reached by id only; no expression in executeBindings writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.song_image, 22);
        sViewsWithIds.put(R.id.lay_seek, 23);
        sViewsWithIds.put(R.id.lay_seekbar, 24);
        sViewsWithIds.put(R.id.lay_cb, 25);
        sViewsWithIds.put(R.id.lay_control, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
    }
    /**
     * Only the low 17 bits are kept between passes. The starting value of -1 never reaches
     * executeBindings, because the constructor's call to invalidateAll replaces it with 0x10000.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0; it has no bound attributes and is kept only so its tag
     * can be cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragYodarMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object[28] using sIncludes and
        // sViewsWithIds; the three-argument constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragYodarMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable slots, matching the 0 to 15 cases of
        // onFieldChange. Each cast must sit at the parameter position the base constructor
        // expects, or a view of the wrong type is bound to the wrong field.
        super(bindingComponent, root, 16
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
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[6]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[7]
            , (com.it2.solmeno.views.CircleImageView) bindings[22]
            , (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[21]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those views no
        // longer carry layout tags once they are wired up.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbar.setTag(null);
        this.seekbarVolume.setTag(null);
        this.tvCountTime.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvName.setTag(null);
        this.tvSubname.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first full pass so every view gets its initial state even before a model is
        // set; with a null model all listeners and texts start as null.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a pass; the included title binding is invalidated on
     * its own because it keeps its own dirty flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x10000, so any bits set earlier are covered anyway.
                mDirtyFlags = 0x10000L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel Xmlmodel) {
        // Registers this binding as listener on the new model under local slot 0 and drops the
        // listener from any previous model, so only the current model's changes reach
        // onFieldChange case 0. A null model just leaves the slot unregistered.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 sits in every model-dependent mask below, so a new model makes the next pass
            // re-read every observable and rewire every listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that property 1, the model variable, changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlModelChanged((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel) object, fieldId);
            case 1 :
                return onMp3Changed((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLikeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onFmChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSubnameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleChanged((com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) object, fieldId);
            case 6 :
                return onStopChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onCloudVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onPlayIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onMuteChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onAuxChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onCountTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onCloudChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onSceneModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onCurrentTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the model dirty; any other fieldId returns
     * false and leaves the flags untouched. Bit 0x1 makes the next pass re-read the whole model.
     */
    public final boolean onXmlModelChanged(com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in the 0x10007 and 0x12003 masks, so a change of the mp3 flag refreshes the
     * like button's icon and its visibility.
     */
    public final boolean onMp3Changed(android.databinding.ObservableBoolean Mp3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in the 0x10007 mask, so a change of the like flag refreshes only the like
     * button's icon.
     */
    public final boolean onLikeChanged(android.databinding.ObservableBoolean Like, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies in the 0x10009 and 0x10809 masks, so the fm flag drives the add, reduce and
     * mode icons as well as the visibility of the time texts and volume buttons.
     */
    public final boolean onFmChanged(android.databinding.ObservableBoolean Fm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies only in the 0x10011 mask, which rewrites tvSubname.
     */
    public final boolean onSubnameChanged(android.databinding.ObservableField<java.lang.String> Subname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of the 0x1ffdf mask in executeBindings, so it triggers no reads here;
     * the title bar's own views are refreshed through executeBindingsOn(title).
     */
    public final boolean onTitleChanged(com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies in the 0x10041 and 0x10241 masks, so the stop flag picks the next and previous
     * icons and, through the volume icon logic, which volume drawable applies.
     */
    public final boolean onStopChanged(android.databinding.ObservableBoolean Stop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies only in the 0x10081 mask, which sets whether cbCloud is VISIBLE or GONE.
     */
    public final boolean onCloudVisibleChanged(android.databinding.ObservableBoolean CloudVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies only in the 0x10101 mask, which puts the current play icon drawable on
     * cbPlay.
     */
    public final boolean onPlayIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> PlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 lies in the 0x10241 mask, so a mute change reruns the stop block; that block sets
     * a stop-branch bit, which in turn makes the pass read mute and rebuild the volume icon.
     */
    public final boolean onMuteChanged(android.databinding.ObservableBoolean Mute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 lies only in the 0x10401 mask, which rewrites tvName.
     */
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 lies in both the 0x10801 and 0x10809 masks, so an aux change updates the play
     * controls and seek bars and also reruns the fm block for the time and volume button
     * visibility.
     */
    public final boolean onAuxChanged(android.databinding.ObservableBoolean Aux, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 lies only in the 0x11001 mask, which rewrites tvCountTime.
     */
    public final boolean onCountTimeChanged(android.databinding.ObservableField<java.lang.String> CountTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 lies in the 0x12001 and 0x12003 masks, so the cloud flag drives the cloud icon,
     * the download and source visibility, and the like button's visibility.
     */
    public final boolean onCloudChanged(android.databinding.ObservableBoolean Cloud, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 lies only in the 0x14001 mask, which switches between the control and scene
     * layouts.
     */
    public final boolean onSceneModeChanged(android.databinding.ObservableBoolean SceneMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 lies only in the 0x18001 mask, which rewrites tvCurrentTime.
     */
    public final boolean onCurrentTimeChanged(android.databinding.ObservableField<java.lang.String> CurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change reported while this pass
            // runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass works against one model even if
        // setXmlmodel is called meanwhile.
        YodarMusicXmlModel xmlModel = mXmlmodel;
        boolean xmlModelIsLikeGet = false;
        View.OnClickListener xmlModelSourceClick;
        View.OnClickListener xmlModelLikeClick;
        View.OnClickListener xmlModelPreviousClick;
        View.OnClickListener xmlModelAddClick;
        View.OnClickListener xmlModelVolumeClick;
        View.OnClickListener xmlModelModeClick;
        View.OnClickListener xmlModelNextClick;
        View.OnClickListener xmlModelListClick;
        View.OnClickListener xmlModelPlayClick;
        View.OnClickListener xmlModelDownloadClick;
        View.OnClickListener xmlModelCloudClick;
        View.OnClickListener xmlModelReduceClick;
        ObservableBoolean xmlModelIsMp3;
        ObservableBoolean xmlModelIsAux;
        boolean xmlModelIsMp3Get;
        boolean xmlModelIsFmGet;
        boolean xmlModelIsStopGet;
        boolean xmlModelIsAuxGet;
        boolean xmlModelIsCloudGet;
        String xmlModelSubnameGet;
        String xmlModelNameGet;
        String xmlModelCountTimeGet;
        String xmlModelCurrentTimeGet;
        Drawable xmlModelPlayIconGet;
        Drawable btAddDrawable;
        Drawable btReduceDrawable;
        Drawable cbModeDrawable;
        Drawable cbNextDrawable;
        Drawable cbPreviousDrawable;
        Drawable cbCloudDrawable;
        int cbCloudVisibility;
        int playControlsVisibility;
        int seekbarVisibility;
        int seekbarVolumeVisibility;
        int cloudSourceVisibility;
        int layMusicControlVisibility;
        int layMusicSceneVisibility;

        // 0x1ffdf covers every low bit except the title's 0x20. If none of them is set, the else
        // branch clears all values, and no view write below runs, because each write needs one of
        // these same bits.
        if ((dirtyFlags & 0x1ffdfL) != 0L) {
            // With a null model every listener becomes null, so after the model is cleared the
            // buttons lose their click handlers when the writes below run.
            if ((dirtyFlags & 0x10001L) != 0L && xmlModel != null) {
                xmlModelSourceClick = xmlModel.getSourceClick();
                xmlModelLikeClick = xmlModel.getLikeClick();
                xmlModelPreviousClick = xmlModel.getPreviousClick();
                xmlModelAddClick = xmlModel.getAddClick();
                xmlModelVolumeClick = xmlModel.getVolumeClick();
                xmlModelModeClick = xmlModel.getModeClick();
                xmlModelNextClick = xmlModel.getNextClick();
                xmlModelListClick = xmlModel.getListClick();
                xmlModelPlayClick = xmlModel.getPlayClick();
                xmlModelDownloadClick = xmlModel.getDownloadClick();
                xmlModelCloudClick = xmlModel.getCloudClick();
                xmlModelReduceClick = xmlModel.getReduceClick();
            } else {
                xmlModelSourceClick = null;
                xmlModelLikeClick = null;
                xmlModelPreviousClick = null;
                xmlModelAddClick = null;
                xmlModelVolumeClick = null;
                xmlModelModeClick = null;
                xmlModelNextClick = null;
                xmlModelListClick = null;
                xmlModelPlayClick = null;
                xmlModelDownloadClick = null;
                xmlModelCloudClick = null;
                xmlModelReduceClick = null;
            }
            // Runs for a new model, an mp3 change or a like change, because the like icon depends
            // on both flags.
            if ((dirtyFlags & 0x10007L) != 0L) {
                if (xmlModel != null) {
                    xmlModelIsMp3 = xmlModel.isMp3();
                } else {
                    xmlModelIsMp3 = null;
                }
                // Registration is renewed on every read, so if the model hands back a different
                // ObservableBoolean the old one stops reporting; a null argument leaves slot 1
                // without a listener.
                updateRegistration(1, xmlModelIsMp3);
                if (xmlModelIsMp3 != null) {
                    xmlModelIsMp3Get = xmlModelIsMp3.get();
                } else {
                    xmlModelIsMp3Get = false;
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    dirtyFlags |= xmlModelIsMp3Get ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x10007L) != 0L) {
                    // The false branch sets 0x80000000000000, which is what later allows the like
                    // state to be read; when mp3 is true the like state is never read, because the
                    // folder icon wins.
                    dirtyFlags |= xmlModelIsMp3Get ? 0x100000000000000L : 0x80000000000000L;
                }
            } else {
                xmlModelIsMp3 = null;
                xmlModelIsMp3Get = false;
            }
            // Runs on aux changes as well as fm changes, because the time and volume button
            // visibility below mixes both flags.
            if ((dirtyFlags & 0x10809L) != 0L) {
                ObservableBoolean xmlModelIsFm;
                if (xmlModel != null) {
                    xmlModelIsFm = xmlModel.isFm();
                } else {
                    xmlModelIsFm = null;
                }
                updateRegistration(3, xmlModelIsFm);
                if (xmlModelIsFm != null) {
                    xmlModelIsFmGet = xmlModelIsFm.get();
                } else {
                    xmlModelIsFmGet = false;
                }
                if ((dirtyFlags & 0x10009L) != 0L) {
                    if (xmlModelIsFmGet) {
                        dirtyFlags |= 0x100000000L | 0x10000000000L | 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L | 0x8000000000L | 0x800000000000L;
                    }
                }
                // When fm is false, bits 0x20000000000 and 0x800000000000000 are set; these gate
                // the aux re-read below that supplies the seek bar visibility the time and volume
                // buttons fall back on.
                if ((dirtyFlags & 0x10809L) != 0L) {
                    if (xmlModelIsFmGet) {
                        dirtyFlags |= 0x40000000000L | 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L | 0x800000000000000L;
                    }
                }
                // FM mode turns the add and reduce buttons into up and down arrows and the mode
                // button into a save radio icon; otherwise they are volume and play order
                // selectors.
                if ((dirtyFlags & 0x10009L) != 0L) {
                    btReduceDrawable = getDrawableFromResource(btReduce,
                            xmlModelIsFmGet ? R.drawable.bg_light_color_down : R.drawable.ic_volume_reduce_selector);
                    cbModeDrawable = xmlModelIsFmGet
                            ? getDrawableFromResource(cbMode, R.drawable.ic_save_radio_selector)
                            : getDrawableFromResource(cbMode, R.drawable.ic_play_order_selector);
                    btAddDrawable = getDrawableFromResource(btAdd,
                            xmlModelIsFmGet ? R.drawable.bg_light_color_up : R.drawable.ic_volume_add_selector);
                } else {
                    btReduceDrawable = null;
                    cbModeDrawable = null;
                    btAddDrawable = null;
                }
            } else {
                btReduceDrawable = null;
                cbModeDrawable = null;
                btAddDrawable = null;
                xmlModelIsFmGet = false;
            }
            // Null model or null field gives a null subname, which the text adapter writes to
            // tvSubname as an empty-text value.
            if ((dirtyFlags & 0x10011L) != 0L) {
                ObservableField<String> xmlModelSubname;
                if (xmlModel != null) {
                    xmlModelSubname = xmlModel.getSubname();
                } else {
                    xmlModelSubname = null;
                }
                updateRegistration(4, xmlModelSubname);
                if (xmlModelSubname != null) {
                    xmlModelSubnameGet = xmlModelSubname.get();
                } else {
                    xmlModelSubnameGet = null;
                }
            } else {
                xmlModelSubnameGet = null;
            }
            // The mute bit 0x200 is part of this mask, so a mute change also reruns this block to
            // set the stop-branch bit the volume icon needs.
            if ((dirtyFlags & 0x10241L) != 0L) {
                ObservableBoolean xmlModelIsStop;
                if (xmlModel != null) {
                    xmlModelIsStop = xmlModel.isStop();
                } else {
                    xmlModelIsStop = null;
                }
                updateRegistration(6, xmlModelIsStop);
                if (xmlModelIsStop != null) {
                    xmlModelIsStopGet = xmlModelIsStop.get();
                } else {
                    xmlModelIsStopGet = false;
                }
                if ((dirtyFlags & 0x10041L) != 0L) {
                    if (xmlModelIsStopGet) {
                        dirtyFlags |= 0x100000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x20000000L;
                    }
                }
                // Exactly one of 0x10000000000000 (stopped) and 0x8000000000000 (playing) is set
                // here; together they form the 0x18000000000000 mask that gates the mute read
                // below.
                if ((dirtyFlags & 0x10241L) != 0L) {
                    if (xmlModelIsStopGet) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // While stopped, the plain next and previous icons are used; while playing, the _p
                // variants are used.
                if ((dirtyFlags & 0x10041L) != 0L) {
                    cbNextDrawable = getDrawableFromResource(cbNext,
                            xmlModelIsStopGet ? R.drawable.ic_next : R.drawable.ic_next_p);
                    if (xmlModelIsStopGet) {
                        cbPreviousDrawable = getDrawableFromResource(cbPrevious, R.drawable.ic_previous);
                    } else {
                        cbPreviousDrawable = getDrawableFromResource(cbPrevious, R.drawable.ic_previous_p);
                    }
                } else {
                    cbPreviousDrawable = null;
                    cbNextDrawable = null;
                }
            } else {
                cbPreviousDrawable = null;
                cbNextDrawable = null;
                xmlModelIsStopGet = false;
            }
            // A missing model or observable counts as false, which hides cbCloud with GONE.
            if ((dirtyFlags & 0x10081L) != 0L) {
                ObservableBoolean xmlModelCloudVisible;
                if (xmlModel != null) {
                    xmlModelCloudVisible = xmlModel.isCloudVisible();
                } else {
                    xmlModelCloudVisible = null;
                }
                updateRegistration(7, xmlModelCloudVisible);
                boolean xmlModelCloudVisibleGet;
                if (xmlModelCloudVisible != null) {
                    xmlModelCloudVisibleGet = xmlModelCloudVisible.get();
                } else {
                    xmlModelCloudVisibleGet = false;
                }
                dirtyFlags |= xmlModelCloudVisibleGet ? 0x40000000000000L : 0x20000000000000L;
                cbCloudVisibility = xmlModelCloudVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                // The 0 placeholders in the else branches are never written to a view, because
                // each setter below tests the same mask as the block that would have filled the
                // value.
                cbCloudVisibility = 0;
            }
            // Drawable for cbPlay comes straight from the model's observable; a null model yields
            // a null drawable.
            if ((dirtyFlags & 0x10101L) != 0L) {
                ObservableField<Drawable> xmlModelPlayIcon;
                if (xmlModel != null) {
                    xmlModelPlayIcon = xmlModel.getPlayIcon();
                } else {
                    xmlModelPlayIcon = null;
                }
                updateRegistration(8, xmlModelPlayIcon);
                if (xmlModelPlayIcon != null) {
                    xmlModelPlayIconGet = xmlModelPlayIcon.get();
                } else {
                    xmlModelPlayIconGet = null;
                }
            } else {
                xmlModelPlayIconGet = null;
            }
            if ((dirtyFlags & 0x10401L) != 0L) {
                ObservableField<String> xmlModelName;
                if (xmlModel != null) {
                    xmlModelName = xmlModel.getName();
                } else {
                    xmlModelName = null;
                }
                updateRegistration(10, xmlModelName);
                if (xmlModelName != null) {
                    xmlModelNameGet = xmlModelName.get();
                } else {
                    xmlModelNameGet = null;
                }
            } else {
                xmlModelNameGet = null;
            }
            // Reads aux for the play controls and both seek bars. When aux is true, the play
            // order, next, list and previous buttons become INVISIBLE (they keep their space), the
            // position seek bar is GONE and the volume seek bar is VISIBLE.
            if ((dirtyFlags & 0x10801L) != 0L) {
                if (xmlModel != null) {
                    xmlModelIsAux = xmlModel.isAux();
                } else {
                    xmlModelIsAux = null;
                }
                updateRegistration(11, xmlModelIsAux);
                if (xmlModelIsAux != null) {
                    xmlModelIsAuxGet = xmlModelIsAux.get();
                } else {
                    xmlModelIsAuxGet = false;
                }
                dirtyFlags |= xmlModelIsAuxGet ? 0x40000L : 0x20000L;
                if ((dirtyFlags & 0x800000000010801L) != 0L) {
                    dirtyFlags |= xmlModelIsAuxGet ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x20000010801L) != 0L) {
                    dirtyFlags |= xmlModelIsAuxGet ? 0x4000000000000L : 0x2000000000000L;
                }
                playControlsVisibility = xmlModelIsAuxGet ? View.INVISIBLE : View.VISIBLE;
                seekbarVolumeVisibility = xmlModelIsAuxGet ? View.VISIBLE : View.GONE;
                seekbarVisibility = xmlModelIsAuxGet ? View.GONE : View.VISIBLE;
            } else {
                xmlModelIsAux = null;
                xmlModelIsAuxGet = false;
                playControlsVisibility = 0;
                seekbarVolumeVisibility = 0;
                // If only fm changed, these stay 0 here; when fm is false the aux re-read below
                // refills them before the fm-based visibility uses them, and when fm is true they
                // are not used.
                seekbarVisibility = 0;
            }
            if ((dirtyFlags & 0x11001L) != 0L) {
                ObservableField<String> xmlModelCountTime;
                if (xmlModel != null) {
                    xmlModelCountTime = xmlModel.getCountTime();
                } else {
                    xmlModelCountTime = null;
                }
                updateRegistration(12, xmlModelCountTime);
                if (xmlModelCountTime != null) {
                    xmlModelCountTimeGet = xmlModelCountTime.get();
                } else {
                    xmlModelCountTimeGet = null;
                }
            } else {
                xmlModelCountTimeGet = null;
            }
            // The mp3 bit is in this mask because the like visibility below falls back on the
            // mp3-based value when cloud is false.
            if ((dirtyFlags & 0x12003L) != 0L) {
                ObservableBoolean xmlModelIsCloud;
                if (xmlModel != null) {
                    xmlModelIsCloud = xmlModel.isCloud();
                } else {
                    xmlModelIsCloud = null;
                }
                updateRegistration(13, xmlModelIsCloud);
                if (xmlModelIsCloud != null) {
                    xmlModelIsCloudGet = xmlModelIsCloud.get();
                } else {
                    xmlModelIsCloudGet = false;
                }
                if ((dirtyFlags & 0x12001L) != 0L) {
                    if (xmlModelIsCloudGet) {
                        dirtyFlags |= 0x400000L | 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x200000000000L;
                    }
                }
                // A false cloud flag sets 0x800000, which is the bit that gates the mp3-based like
                // visibility block after this big branch.
                if ((dirtyFlags & 0x12003L) != 0L) {
                    if (xmlModelIsCloudGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // In cloud mode cbCloud shows the cloud selector and the download and source
                // buttons are VISIBLE; otherwise cbCloud shows the source selector and those two
                // buttons are INVISIBLE.
                if ((dirtyFlags & 0x12001L) != 0L) {
                    cbCloudDrawable = getDrawableFromResource(cbCloud,
                            xmlModelIsCloudGet ? R.drawable.ic_cloud_selector : R.drawable.ic_source_selector);
                    cloudSourceVisibility = xmlModelIsCloudGet ? View.VISIBLE : View.INVISIBLE;
                } else {
                    cbCloudDrawable = null;
                    cloudSourceVisibility = 0;
                }
            } else {
                cbCloudDrawable = null;
                xmlModelIsCloudGet = false;
                cloudSourceVisibility = 0;
            }
            // Scene mode shows layMusicScene and removes layMusicControl with GONE; otherwise the
            // opposite. The two are never visible together.
            if ((dirtyFlags & 0x14001L) != 0L) {
                ObservableBoolean xmlModelIsSceneMode;
                if (xmlModel != null) {
                    xmlModelIsSceneMode = xmlModel.isSceneMode();
                } else {
                    xmlModelIsSceneMode = null;
                }
                updateRegistration(14, xmlModelIsSceneMode);
                boolean xmlModelSceneModeGet;
                if (xmlModelIsSceneMode != null) {
                    xmlModelSceneModeGet = xmlModelIsSceneMode.get();
                } else {
                    xmlModelSceneModeGet = false;
                }
                if (xmlModelSceneModeGet) {
                    dirtyFlags |= 0x4000000000L | 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L | 0x200000000000000L;
                }
                layMusicControlVisibility = xmlModelSceneModeGet ? View.GONE : View.VISIBLE;
                layMusicSceneVisibility = xmlModelSceneModeGet ? View.VISIBLE : View.GONE;
            } else {
                layMusicControlVisibility = 0;
                layMusicSceneVisibility = 0;
            }
            // Same pattern as the count time: a null model or field gives null text for
            // tvCurrentTime.
            if ((dirtyFlags & 0x18001L) != 0L) {
                ObservableField<String> xmlModelCurrentTime;
                if (xmlModel != null) {
                    xmlModelCurrentTime = xmlModel.getCurrentTime();
                } else {
                    xmlModelCurrentTime = null;
                }
                updateRegistration(15, xmlModelCurrentTime);
                if (xmlModelCurrentTime != null) {
                    xmlModelCurrentTimeGet = xmlModelCurrentTime.get();
                } else {
                    xmlModelCurrentTimeGet = null;
                }
            } else {
                xmlModelCurrentTimeGet = null;
            }
        } else {
            // Reached only when no low bit besides 0x20 is set; every value is reset, but none is
            // applied, since every view write below needs one of the bits tested above.
            xmlModelCloudClick = null;
            xmlModelPreviousClick = null;
            xmlModelAddClick = null;
            xmlModelVolumeClick = null;
            xmlModelSourceClick = null;
            xmlModelLikeClick = null;
            xmlModelModeClick = null;
            btReduceDrawable = null;
            xmlModelNextClick = null;
            xmlModelReduceClick = null;
            xmlModelDownloadClick = null;
            xmlModelListClick = null;
            xmlModelPlayClick = null;
            btAddDrawable = null;
            xmlModelIsMp3 = null;
            cbCloudDrawable = null;
            cbModeDrawable = null;
            xmlModelIsAux = null;
            cbNextDrawable = null;
            cbPreviousDrawable = null;
            xmlModelPlayIconGet = null;
            xmlModelCountTimeGet = null;
            xmlModelCurrentTimeGet = null;
            xmlModelNameGet = null;
            xmlModelSubnameGet = null;
            xmlModelIsFmGet = false;
            xmlModelIsMp3Get = false;
            seekbarVolumeVisibility = 0;
            seekbarVisibility = 0;
            xmlModelIsAuxGet = false;
            xmlModelIsStopGet = false;
            xmlModelIsCloudGet = false;
            cloudSourceVisibility = 0;
            cbCloudVisibility = 0;
            playControlsVisibility = 0;
            layMusicControlVisibility = 0;
            layMusicSceneVisibility = 0;
        }

        int cbLikeMp3Visibility;
        // Runs only when cloud was false in this pass; it reads mp3 again (the model may be null,
        // in which case the earlier reference is reused) and gives the like button VISIBLE for
        // mp3, otherwise INVISIBLE.
        if ((dirtyFlags & 0x800000L) != 0L) {
            xmlModelIsMp3 = xmlModel != null ? xmlModel.isMp3() : xmlModelIsMp3;
            updateRegistration(1, xmlModelIsMp3);
            if (xmlModelIsMp3 != null) {
                xmlModelIsMp3Get = xmlModelIsMp3.get();
            }
            dirtyFlags |= xmlModelIsMp3Get ? 0x1000000000L : 0x800000000L;
            if ((dirtyFlags & 0x10007L) != 0L) {
                if (xmlModelIsMp3Get) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            cbLikeMp3Visibility = xmlModelIsMp3Get ? View.VISIBLE : View.INVISIBLE;
        } else {
            cbLikeMp3Visibility = 0;
        }

        // volume icon while playing (not stopped) and while stopped, both depending on mute
        Drawable cbVolumePlayingDrawable;
        Drawable cbVolumeStoppedDrawable;
        // Entered only when the stop block ran and set one of its two branch bits, so mute is read
        // only when the volume icon is about to be rebuilt.
        if ((dirtyFlags & 0x18000000000000L) != 0L) {
            ObservableBoolean xmlModelIsMute;
            if (xmlModel != null) {
                xmlModelIsMute = xmlModel.isMute();
            } else {
                xmlModelIsMute = null;
            }
            updateRegistration(9, xmlModelIsMute);
            boolean xmlModelIsMuteGet;
            if (xmlModelIsMute != null) {
                xmlModelIsMuteGet = xmlModelIsMute.get();
            } else {
                xmlModelIsMuteGet = false;
            }
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                dirtyFlags |= xmlModelIsMuteGet ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                dirtyFlags |= xmlModelIsMuteGet ? 0x100000000000L : 0x80000000000L;
            }
            // Playing branch: muted gives ic_mute_p, unmuted gives ic_volume_selector.
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                if (xmlModelIsMuteGet) {
                    cbVolumePlayingDrawable = getDrawableFromResource(this.cbVolume, R.drawable.ic_mute_p);
                } else {
                    cbVolumePlayingDrawable = getDrawableFromResource(this.cbVolume, R.drawable.ic_volume_selector);
                }
            } else {
                cbVolumePlayingDrawable = null;
            }
            // Stopped branch: muted gives ic_mute, unmuted gives ic_volume_selector; only the
            // muted icon differs from the playing branch.
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                cbVolumeStoppedDrawable = getDrawableFromResource(this.cbVolume,
                        xmlModelIsMuteGet ? R.drawable.ic_mute : R.drawable.ic_volume_selector);
            } else {
                cbVolumeStoppedDrawable = null;
            }
        } else {
            cbVolumePlayingDrawable = null;
            cbVolumeStoppedDrawable = null;
        }

        // Entered only when fm was false, so the time texts and volume buttons can fall back on
        // the aux-based seek bar visibility; aux is re-read so the values are valid even when only
        // fm changed in this pass.
        if ((dirtyFlags & 0x800020000000000L) != 0L) {
            xmlModelIsAux = xmlModel != null ? xmlModel.isAux() : xmlModelIsAux;
            updateRegistration(11, xmlModelIsAux);
            if (xmlModelIsAux != null) {
                xmlModelIsAuxGet = xmlModelIsAux.get();
            }
            if ((dirtyFlags & 0x10801L) != 0L) {
                dirtyFlags |= xmlModelIsAuxGet ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x800000000010801L) != 0L) {
                dirtyFlags |= xmlModelIsAuxGet ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x20000010801L) != 0L) {
                dirtyFlags |= xmlModelIsAuxGet ? 0x4000000000000L : 0x2000000000000L;
            }
            // Example: fm false and aux true gives a VISIBLE volume seek bar and a GONE position
            // seek bar, so below the add and reduce buttons show and both time texts are hidden.
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                seekbarVolumeVisibility = xmlModelIsAuxGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                seekbarVisibility = xmlModelIsAuxGet ? View.GONE : View.VISIBLE;
            }
        }

        int cbLikeVisibility;
        // Cloud mode always shows the like button; otherwise it uses the mp3-based value, which
        // was computed just above because a false cloud flag set 0x800000.
        if ((dirtyFlags & 0x12003L) != 0L) {
            cbLikeVisibility = xmlModelIsCloudGet ? View.VISIBLE : cbLikeMp3Visibility;
        } else {
            cbLikeVisibility = 0;
        }
        int timeVisibility;
        int volumeButtonVisibility;
        // With fm true the time texts are GONE and the add and reduce buttons are VISIBLE; with fm
        // false both follow aux, e.g. aux false gives visible times and GONE volume buttons.
        if ((dirtyFlags & 0x10809L) != 0L) {
            timeVisibility = xmlModelIsFmGet ? View.GONE : seekbarVisibility;
            volumeButtonVisibility = xmlModelIsFmGet ? View.VISIBLE : seekbarVolumeVisibility;
        } else {
            volumeButtonVisibility = 0;
            timeVisibility = 0;
        }
        // Chooses the stopped or playing volume icon from the stop flag; the unchosen branch stays
        // null, because its mute bit was never set in this pass.
        Drawable cbVolumeDrawable = (dirtyFlags & 0x10241L) != 0L
                ? xmlModelIsStopGet ? cbVolumeStoppedDrawable : cbVolumePlayingDrawable : null;

        Drawable cbLikeStateDrawable;
        // Entered only when mp3 was false, since only then does the like icon depend on the like
        // state: liked gives ic_like_p, otherwise ic_like.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            ObservableBoolean xmlModelIsLike;
            if (xmlModel != null) {
                xmlModelIsLike = xmlModel.isLike();
            } else {
                xmlModelIsLike = null;
            }
            updateRegistration(2, xmlModelIsLike);
            if (xmlModelIsLike != null) {
                xmlModelIsLikeGet = xmlModelIsLike.get();
            }
            dirtyFlags |= xmlModelIsLikeGet ? 0x400000000L : 0x200000000L;
            cbLikeStateDrawable = getDrawableFromResource(cbLike,
                    xmlModelIsLikeGet ? R.drawable.ic_like_p : R.drawable.ic_like);
        } else {
            cbLikeStateDrawable = null;
        }
        // The mask is kept in a local because the same test both chooses the drawable here and
        // guards the write to cbLike below.
        long cbLikeDirty = dirtyFlags & 0x10007L;
        // Mp3 mode replaces the like icon with the folder selector; otherwise the like state icon
        // built above is used.
        Drawable cbLikeDrawable = cbLikeDirty != 0L
                ? xmlModelIsMp3Get ? getDrawableFromResource(cbLike, R.drawable.ic_folder_selector)
                : cbLikeStateDrawable : null;

        // Listeners are rewired only for a new model or a full refresh; the model's click getters
        // are not observed, so a listener that changes inside the same model is picked up only
        // after setXmlmodel or invalidateAll.
        if ((dirtyFlags & 0x10001L) != 0L) {
            this.btAdd.setOnClickListener(xmlModelAddClick);
            this.btReduce.setOnClickListener(xmlModelReduceClick);
            this.cbCloud.setOnClickListener(xmlModelCloudClick);
            this.cbDownload.setOnClickListener(xmlModelDownloadClick);
            this.cbLike.setOnClickListener(xmlModelLikeClick);
            this.cbMode.setOnClickListener(xmlModelModeClick);
            this.cbNext.setOnClickListener(xmlModelNextClick);
            this.cbPlay.setOnClickListener(xmlModelPlayClick);
            this.cbPlayList.setOnClickListener(xmlModelListClick);
            this.cbPrevious.setOnClickListener(xmlModelPreviousClick);
            this.cbSource.setOnClickListener(xmlModelSourceClick);
            this.cbVolume.setOnClickListener(xmlModelVolumeClick);
        }
        // The three icons share the fm mask, so they always switch between volume mode and radio
        // mode together.
        if ((dirtyFlags & 0x10009L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.btAdd, btAddDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.btReduce, btReduceDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.cbMode, cbModeDrawable);
        }
        // The volume buttons and the two time texts share the fm and aux mask, so their
        // visibilities are always updated together.
        if ((dirtyFlags & 0x10809L) != 0L) {
            this.btAdd.setVisibility(volumeButtonVisibility);
            this.btReduce.setVisibility(volumeButtonVisibility);
            this.tvCountTime.setVisibility(timeVisibility);
            this.tvCurrentTime.setVisibility(timeVisibility);
        }
        // Cloud icon and the download and source visibility come from the same flag and are
        // written as one group.
        if ((dirtyFlags & 0x12001L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.cbCloud, cbCloudDrawable);
            this.cbDownload.setVisibility(cloudSourceVisibility);
            this.cbSource.setVisibility(cloudSourceVisibility);
        }
        // The visibility of cbCloud is written apart from its icon because it follows a separate
        // observable, the cloud visibility flag.
        if ((dirtyFlags & 0x10081L) != 0L) {
            this.cbCloud.setVisibility(cbCloudVisibility);
        }
        // Icon and visibility of cbLike use different masks (0x10007 and 0x12003), because the
        // icon depends on mp3 and like while the visibility depends on mp3 and cloud.
        if (cbLikeDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.cbLike, cbLikeDrawable);
        }
        if ((dirtyFlags & 0x12003L) != 0L) {
            this.cbLike.setVisibility(cbLikeVisibility);
        }
        // Play controls and both seek bars are written together from the aux block so they always
        // swap as a set.
        if ((dirtyFlags & 0x10801L) != 0L) {
            this.cbMode.setVisibility(playControlsVisibility);
            this.cbNext.setVisibility(playControlsVisibility);
            this.cbPlayList.setVisibility(playControlsVisibility);
            this.cbPrevious.setVisibility(playControlsVisibility);
            this.seekbar.setVisibility(seekbarVisibility);
            this.seekbarVolume.setVisibility(seekbarVolumeVisibility);
        }
        // Next and previous icons change together with the stop flag.
        if ((dirtyFlags & 0x10041L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.cbNext, cbNextDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.cbPrevious, cbPreviousDrawable);
        }
        if ((dirtyFlags & 0x10101L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.cbPlay, xmlModelPlayIconGet);
        }
        // The volume icon is written whenever the stop or mute bit was set, using the drawable
        // chosen from both flags.
        if ((dirtyFlags & 0x10241L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.cbVolume, cbVolumeDrawable);
        }
        // The two layouts are always written as a pair, which keeps exactly one of them visible.
        if ((dirtyFlags & 0x14001L) != 0L) {
            this.layMusicControl.setVisibility(layMusicControlVisibility);
            this.layMusicScene.setVisibility(layMusicSceneVisibility);
        }
        // Each text view is written only when its own field or the model changed, so an update to
        // one time string does not reset the other texts.
        if ((dirtyFlags & 0x11001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCountTime, xmlModelCountTimeGet);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCurrentTime, xmlModelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x10401L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, xmlModelNameGet);
        }
        if ((dirtyFlags & 0x10011L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubname, xmlModelSubnameGet);
        }
        // The included title bar is bound last in every pass, whatever the local flags were, so
        // its pending changes are applied together with this layout's.
        executeBindingsOn(title);
    }
}
