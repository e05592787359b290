/*
 * Keeps the views of a music control screen in step with a bound music model through a dirty-bit
 * scheme. The setter and the onXxxChanged callbacks only OR bits into mDirtyFlags under the
 * object's lock and then ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the model properties whose bits are set, re-registers each observable it reads,
 * and writes only the affected views. The play, volume, next and previous icons follow a chain of
 * states: stop is checked first, then party or mute, then play, using extra branch bits that exist
 * only in the local copy of the flags. The included title bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel;

/**
 * Concrete binding for the music fragment layout; it owns the root LinearLayout and implements the
 * model setter, change dispatch and binding pass for the fields its parent class holds.
 */
public class FragmentHopeMusicBindingImpl extends FragmentHopeMusicBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 27 slots; slot 19, inside the root at index 0, holds the included
        // title bar layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {19},
            new int[] {R.layout.layout_titlebar_device});
        // Views that have ids but no binding expressions are mapped to slots 20 to 26, so
        // mapBindings can still place them in the array handed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_image, 20);
        sViewsWithIds.put(R.id.lay_seek, 21);
        sViewsWithIds.put(R.id.lay_seekbar, 22);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.seekbar, 23);
        sViewsWithIds.put(R.id.lay_cb, 24);
        sViewsWithIds.put(R.id.lay_control, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
    }
    // one bit per observed field, 0x1000 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentHopeMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 27-slot array, using sIncludes and
        // sViewsWithIds to place each view at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentHopeMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 here is the number of local observable fields, matching onFieldChange cases 0 to
        // 11. Each argument is cast from a fixed slot, so the slot order must match the parent's
        // parameter order; a mismatch hands the wrong view to a field or throws
        // ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[23]
            , (com.it2.solmeno.views.CircleImageView) bindings[20]
            , (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[19]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            );
        // Clears the tags on the bound views once they have been found through mapBindings.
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
        this.tvCountTime.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvName.setTag(null);
        this.tvSubname.setTag(null);
        // Marks the root with this binding so that a later bind lookup on the same root view can
        // find it.
        setRootTag(root);
        // Starts from a full invalidation so the first executeBindings pass reads every property
        // and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        // Registers the new model as local field 1, so notifications from the model arrive in
        // onFieldChange as case 1. This happens before the field is assigned.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is part of nearly every gate in executeBindings, so a new model causes every
            // property and every click listener to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Only schedules the pass; the views are not updated until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMuteChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAuxChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCountTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSceneModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onPlayChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onSubnameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onCurrentTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onPartyChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onTitlebarChanged((com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) object, fieldId);
            case 11 :
                return onStopChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows this pattern: only a change reported with field id 0 sets its bit and
     * returns true. Any other field id returns false and triggers no rebind, so property-specific
     * notifications are ignored here.
     */
    public final boolean onMuteChanged(android.databinding.ObservableBoolean Mute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A model notification with field id 0 sets the same bit as replacing the model, so every
     * model-dependent part is refreshed.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAuxChanged(android.databinding.ObservableBoolean Aux, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountTimeChanged(android.databinding.ObservableField<java.lang.String> CountTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSceneModeChanged(android.databinding.ObservableBoolean SceneMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayChanged(android.databinding.ObservableBoolean Play, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubnameChanged(android.databinding.ObservableField<java.lang.String> Subname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentTimeChanged(android.databinding.ObservableField<java.lang.String> CurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPartyChanged(android.databinding.ObservableBoolean Party, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is left out of the 0x1bff gate, so a title bar change alone skips every model read
     * and view write in this binding.
     */
    public final boolean onTitlebarChanged(com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStopChanged(android.databinding.ObservableBoolean Stop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the same lock the setters use. A
        // change that arrives during this pass sets fresh bits and gets its own later pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works with one reference even if
        // setXmlmodel is called in the meantime.
        YodarMusicXmlModel xmlmodel = this.mXmlmodel;
        boolean xmlmodelStopGet = false;
        boolean xmlmodelPartyGet = false;
        String xmlmodelNameGet = null;
        String xmlmodelSubnameGet = null;
        String xmlmodelCountTimeGet = null;
        String xmlmodelCurrentTimeGet = null;
        // These defaults only matter when their gate is closed, and in that case the matching view
        // write is skipped as well.
        int auxVisibility = 0;
        int sceneModeControlVisibility = 0;
        int sceneModeSceneVisibility = 0;
        View.OnClickListener xmlmodelPlayClick = null;
        View.OnClickListener xmlmodelSourceClick = null;
        View.OnClickListener xmlmodelLikeClick = null;
        View.OnClickListener xmlmodelPreviousClick = null;
        View.OnClickListener xmlmodelDownloadClick = null;
        View.OnClickListener xmlmodelCloudClick = null;
        View.OnClickListener xmlmodelAddClick = null;
        View.OnClickListener xmlmodelVolumeClick = null;
        View.OnClickListener xmlmodelModeClick = null;
        View.OnClickListener xmlmodelReduceClick = null;
        View.OnClickListener xmlmodelNextClick = null;
        View.OnClickListener xmlmodelListClick = null;
        Drawable stopNextDrawable = null;
        Drawable stopPreviousDrawable = null;
        Drawable volumeStoppedDrawable = null;
        Drawable volumeActiveDrawable = null;
        Drawable playDrawable;

        // 0x1bff covers bits 0x1 to 0x200, 0x800 and 0x1000, which is every model-related bit but
        // not the title bar bit 0x400.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // Listeners are read again only when the model is replaced or fully invalidated; a
            // change in an observable field never reassigns them. With a null model they stay
            // null, and the later write clears every click listener.
            if ((dirtyFlags & 0x1002L) != 0 && xmlmodel != null) {
                // read xmlmodel click listeners
                xmlmodelPlayClick = xmlmodel.getPlayClick();
                xmlmodelSourceClick = xmlmodel.getSourceClick();
                xmlmodelLikeClick = xmlmodel.getLikeClick();
                xmlmodelPreviousClick = xmlmodel.getPreviousClick();
                xmlmodelDownloadClick = xmlmodel.getDownloadClick();
                xmlmodelCloudClick = xmlmodel.getCloudClick();
                xmlmodelAddClick = xmlmodel.getAddClick();
                xmlmodelVolumeClick = xmlmodel.getVolumeClick();
                xmlmodelModeClick = xmlmodel.getModeClick();
                xmlmodelReduceClick = xmlmodel.getReduceClick();
                xmlmodelNextClick = xmlmodel.getNextClick();
                xmlmodelListClick = xmlmodel.getListClick();
            }
            // Each property block reads the observable from the model, re-registers it under its
            // local id so that its next change sets its own bit, then reads the value. A null
            // model or observable leaves the value null, so the text view is cleared.
            if ((dirtyFlags & 0x1006L) != 0) {
                ObservableField<String> xmlmodelName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(2, xmlmodelName);
                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
            }
            // aux true makes mode, next, playlist and previous INVISIBLE, which keeps their layout
            // space; false makes them VISIBLE.
            if ((dirtyFlags & 0x100aL) != 0) {
                ObservableBoolean xmlmodelAux = null;
                if (xmlmodel != null) {
                    // read xmlmodel.aux
                    xmlmodelAux = xmlmodel.isAux();
                }
                updateRegistration(3, xmlmodelAux);
                boolean xmlmodelAuxGet = false;
                if (xmlmodelAux != null) {
                    xmlmodelAuxGet = xmlmodelAux.get();
                }
                if((dirtyFlags & 0x100aL) != 0) {
                    if(xmlmodelAuxGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read aux ? View.INVISIBLE : View.VISIBLE
                auxVisibility = ((xmlmodelAuxGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // The count and current time texts each depend only on their own bit plus the model
            // and full bits.
            if ((dirtyFlags & 0x1012L) != 0) {
                ObservableField<String> xmlmodelCountTime = null;
                if (xmlmodel != null) {
                    // read xmlmodel.countTime
                    xmlmodelCountTime = xmlmodel.getCountTime();
                }
                updateRegistration(4, xmlmodelCountTime);
                if (xmlmodelCountTime != null) {
                    // read xmlmodel.countTime.get()
                    xmlmodelCountTimeGet = xmlmodelCountTime.get();
                }
            }
            // The two visibilities are always opposite: sceneMode true shows the scene layout and
            // hides the control layout with GONE, and false does the reverse.
            if ((dirtyFlags & 0x1022L) != 0) {
                ObservableBoolean xmlmodelSceneMode = null;
                if (xmlmodel != null) {
                    // read xmlmodel.sceneMode
                    xmlmodelSceneMode = xmlmodel.isSceneMode();
                }
                updateRegistration(5, xmlmodelSceneMode);
                boolean xmlmodelSceneModeGet = false;
                if (xmlmodelSceneMode != null) {
                    xmlmodelSceneModeGet = xmlmodelSceneMode.get();
                }
                // The bits set here record which branch was taken, and they live only in the local
                // copy of the flags.
                if((dirtyFlags & 0x1022L) != 0) {
                    if(xmlmodelSceneModeGet) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read sceneMode ? View.GONE : View.VISIBLE
                sceneModeControlVisibility = ((xmlmodelSceneModeGet) ? (View.GONE) : (View.VISIBLE));
                // read sceneMode ? View.VISIBLE : View.GONE
                sceneModeSceneVisibility = ((xmlmodelSceneModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                ObservableField<String> xmlmodelSubname = null;
                if (xmlmodel != null) {
                    // read xmlmodel.subname
                    xmlmodelSubname = xmlmodel.getSubname();
                }
                updateRegistration(7, xmlmodelSubname);
                if (xmlmodelSubname != null) {
                    // read xmlmodel.subname.get()
                    xmlmodelSubnameGet = xmlmodelSubname.get();
                }
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                ObservableField<String> xmlmodelCurrentTime = null;
                if (xmlmodel != null) {
                    // read xmlmodel.currentTime
                    xmlmodelCurrentTime = xmlmodel.getCurrentTime();
                }
                updateRegistration(8, xmlmodelCurrentTime);
                if (xmlmodelCurrentTime != null) {
                    // read xmlmodel.currentTime.get()
                    xmlmodelCurrentTimeGet = xmlmodelCurrentTime.get();
                }
            }
            // The stop flag is read when stop, play, party, mute, the model or a full pass is
            // dirty, because the play and volume icons that depend on it must be chosen again in
            // every one of those cases.
            if ((dirtyFlags & 0x1a43L) != 0) {
                ObservableBoolean xmlmodelStop = null;
                if (xmlmodel != null) {
                    // read xmlmodel.stop
                    xmlmodelStop = xmlmodel.isStop();
                }
                updateRegistration(11, xmlmodelStop);
                if (xmlmodelStop != null) {
                    xmlmodelStopGet = xmlmodelStop.get();
                }
                // The branch bits set in the next three blocks control what is read later. A true
                // stop sets 0x1000000 for the stopped volume icon. A false stop sets 0x800000 for
                // the active volume icon and 0x20000000, which opens the party read.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(xmlmodelStopGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1803L) != 0) {
                    if(xmlmodelStopGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1a42L) != 0) {
                    if(xmlmodelStopGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // A stopped player uses ic_next and ic_previous, while a running one uses the _p
                // variants. With a null model, stop reads as false and the _p icons are chosen.
                if ((dirtyFlags & 0x1802L) != 0) {
                    // read stop ? ic_next : ic_next_p
                    stopNextDrawable = ViewDataBinding.getDrawableFromResource(cbNext, xmlmodelStopGet ? R.drawable.ic_next : R.drawable.ic_next_p);
                    // read stop ? ic_previous : ic_previous_p
                    stopPreviousDrawable = ViewDataBinding.getDrawableFromResource(cbPrevious, xmlmodelStopGet ? R.drawable.ic_previous : R.drawable.ic_previous_p);
                }
            }
        }
        // This block is entered only if one of the stop branch bits above was set. Example: if
        // stop is false after a mute change, 0x800000 and 0x20000000 are set, so mute and party
        // are both read.
        if ((dirtyFlags & 0x21800000L) != 0) {
            // Mute is read only after a stop branch bit was set, so the volume icon is always
            // paired with the current stop state.
            if ((dirtyFlags & 0x1800000L) != 0) {
                ObservableBoolean xmlmodelMute = null;
                if (xmlmodel != null) {
                    // read xmlmodel.mute
                    xmlmodelMute = xmlmodel.isMute();
                }
                updateRegistration(0, xmlmodelMute);
                boolean xmlmodelMuteGet = false;
                if (xmlmodelMute != null) {
                    xmlmodelMuteGet = xmlmodelMute.get();
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(xmlmodelMuteGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(xmlmodelMuteGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // When stopped, mute selects ic_mute; otherwise it selects ic_mute_p. When not
                // muted, both paths fall back to ic_volume_selector.
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // read mute ? ic_mute : ic_volume_selector
                    volumeStoppedDrawable = ViewDataBinding.getDrawableFromResource(cbVolume, xmlmodelMuteGet ? R.drawable.ic_mute : R.drawable.ic_volume_selector);
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    // read mute ? ic_mute_p : ic_volume_selector
                    volumeActiveDrawable = ViewDataBinding.getDrawableFromResource(cbVolume, xmlmodelMuteGet ? R.drawable.ic_mute_p : R.drawable.ic_volume_selector);
                }
            }
            // Party is read only while the player is not stopped, because the stopped icon takes
            // priority over it.
            if ((dirtyFlags & 0x20000000L) != 0) {
                ObservableBoolean xmlmodelParty = null;
                if (xmlmodel != null) {
                    // read xmlmodel.party
                    xmlmodelParty = xmlmodel.isParty();
                }
                updateRegistration(9, xmlmodelParty);
                if (xmlmodelParty != null) {
                    xmlmodelPartyGet = xmlmodelParty.get();
                }
                // A false party sets 0x200000, and that bit is the only thing that opens the play
                // read below.
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(xmlmodelPartyGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // read stop ? volume drawable for stopped state : volume drawable for active state
        Drawable volumeDrawable = (dirtyFlags & 0x1803L) != 0 ? (xmlmodelStopGet ? volumeStoppedDrawable : volumeActiveDrawable) : null;
        // Play is read only when stop and party are both false; otherwise playDrawable begins as
        // null and is filled in by the checks that follow.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableBoolean xmlmodelPlay = null;
            if (xmlmodel != null) {
                // read xmlmodel.play
                xmlmodelPlay = xmlmodel.isPlay();
            }
            updateRegistration(6, xmlmodelPlay);
            boolean xmlmodelPlayGet = false;
            if (xmlmodelPlay != null) {
                xmlmodelPlayGet = xmlmodelPlay.get();
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(xmlmodelPlayGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read play ? ic_music_play : ic_music_pause
            playDrawable = ViewDataBinding.getDrawableFromResource(cbPlay, xmlmodelPlayGet ? R.drawable.ic_music_play : R.drawable.ic_music_pause);
        }
        else {
            playDrawable = null;
        }
        // Chooses the play icon by priority: stop, then party, then play. Example: with stop
        // false, party true and play true, the play read is skipped, playDrawable starts as null,
        // and ic_party_p is set here.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read party ? ic_party_p : play drawable
            if (xmlmodelPartyGet) {
                playDrawable = ViewDataBinding.getDrawableFromResource(cbPlay, R.drawable.ic_party_p);
            }
        }
        else {
            playDrawable = null;
        }
        // With stop true the party branch bit is never set, so the earlier steps leave null, and
        // ic_music_pause_gray is chosen here.
        if ((dirtyFlags & 0x1a42L) != 0) {
            // read stop ? ic_music_pause_gray : party or play drawable
            if (xmlmodelStopGet) {
                playDrawable = ViewDataBinding.getDrawableFromResource(cbPlay, R.drawable.ic_music_pause_gray);
            }
        }
        else {
            playDrawable = null;
        }
        // The write phase begins. Each gate repeats the mask of its read block, so a view is
        // written only when the value it depends on was read again in this pass.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.btAdd.setOnClickListener(xmlmodelAddClick);
            this.btReduce.setOnClickListener(xmlmodelReduceClick);
            this.cbCloud.setOnClickListener(xmlmodelCloudClick);
            this.cbDownload.setOnClickListener(xmlmodelDownloadClick);
            this.cbLike.setOnClickListener(xmlmodelLikeClick);
            this.cbMode.setOnClickListener(xmlmodelModeClick);
            this.cbNext.setOnClickListener(xmlmodelNextClick);
            this.cbPlay.setOnClickListener(xmlmodelPlayClick);
            this.cbPlayList.setOnClickListener(xmlmodelListClick);
            this.cbPrevious.setOnClickListener(xmlmodelPreviousClick);
            this.cbSource.setOnClickListener(xmlmodelSourceClick);
            this.cbVolume.setOnClickListener(xmlmodelVolumeClick);
        }
        // The same aux visibility is applied to all four navigation buttons, so they always appear
        // or disappear as a group.
        if ((dirtyFlags & 0x100aL) != 0) {
            this.cbMode.setVisibility(auxVisibility);
            this.cbNext.setVisibility(auxVisibility);
            this.cbPlayList.setVisibility(auxVisibility);
            this.cbPrevious.setVisibility(auxVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbNext, stopNextDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.cbPrevious, stopPreviousDrawable);
        }
        // This uses the 0x1a42 gate, so a change in mute alone does not replace the play icon.
        if ((dirtyFlags & 0x1a42L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbPlay, playDrawable);
        }
        // Example: with stop true and mute true, the stopped-state drawable ic_mute is chosen;
        // with stop false and mute false, the active-state drawable ic_volume_selector is chosen.
        if ((dirtyFlags & 0x1803L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbVolume, volumeDrawable);
        }
        // Both layouts are set together, so the control and scene layouts are never visible at the
        // same time.
        if ((dirtyFlags & 0x1022L) != 0) {
            this.layMusicControl.setVisibility(sceneModeControlVisibility);
            this.layMusicScene.setVisibility(sceneModeSceneVisibility);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountTime, xmlmodelCountTimeGet);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentTime, xmlmodelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubname, xmlmodelSubnameGet);
        }
        // Applies the included title bar's own pending changes once this binding's views are
        // written.
        android.databinding.ViewDataBinding.executeBindingsOn(title);
    }
}
