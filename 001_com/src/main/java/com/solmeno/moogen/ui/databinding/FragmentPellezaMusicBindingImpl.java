/*
 * Binds the views of a music screen layout, found once through mapBindings, to one
 * YodarMusicXmlModel and to an included title bar binding. Setters and observable callbacks only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits, reads just the model properties whose bits are set, and writes
 * click listeners, texts, drawables and visibilities to the matching views. Each observable it
 * reads is registered under a fixed local id from 0 to 11, and onFieldChange maps each id back to
 * one dirty bit. The title bar binding receives the same lifecycle owner and invalidation, counts
 * toward pending bindings, and is executed at the end of every pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel;

public class FragmentPellezaMusicBindingImpl extends FragmentPellezaMusicBinding {

    /**
     * Describes the single include: the root in slot 0 holds layout_titlebar_device, whose binding
     * is stored in slot 21 of the 28-slot array.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have ids but no binding expressions; mapBindings puts them in slots 22 to 27 so
     * the parent constructor receives them without needing a binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x800 each mark one changed source (0x1 playIcon, 0x2 mute, 0x4 the model
     * itself, 0x8 name, 0x10 mp3, 0x20 aux, 0x40 countTime, 0x80 sceneMode, 0x100 subname, 0x200
     * currentTime, 0x400 title, 0x800 stop), and 0x1000 means rebind everything. Every access is
     * synchronized on this. Starting at -1 makes hasPendingBindings true until the constructor's
     * invalidateAll replaces the value with 0x1000.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    static {
        // 28 matches the slot count passed to mapBindings, so indices 0 to 27 are the only valid
        // positions in the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
                0,
                new String[] {"layout_titlebar_device"},
                new int[] {21},
                new int[] {R.layout.layout_titlebar_device});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_image, 22);
        sViewsWithIds.put(R.id.lay_seek, 23);
        sViewsWithIds.put(R.id.lay_seekbar, 24);
        sViewsWithIds.put(R.id.lay_cb, 25);
        sViewsWithIds.put(R.id.lay_control, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
    }

    /**
     * Walks the inflated root once, filling a 28-slot array from the binding tags, the include
     * table and the id table, then hands that array to the main constructor.
     */
    public FragmentPellezaMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentPellezaMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots, ids 0 to 11, used by updateRegistration
        // and onFieldChange. Each slot index cast below must hold the stated view type, or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 12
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
                , (LayoutTitlebarDeviceBinding) bindings[21]
                , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
                , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
                , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
                , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
                );
        // Clears the tags that mapBindings read to locate these views, so the views no longer
        // carry binding tags once they are bound.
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
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.seekbar.setTag(null);
        this.seekbarVolume.setTag(null);
        this.tvCountTime.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvName.setTag(null);
        this.tvSubname.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to apply every expression, including the defaults that
        // apply while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x1000 is part of every mask in executeBindings, so any
        // individual bits already pending are covered by it.
        synchronized(this) {
                this.mDirtyFlags = 0x1000L;
        }
        // The included title bar is invalidated as well, so its own bindings are redone when
        // executeBindingsOn(title) runs at the end of the next pass.
        this.title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, and otherwise defers to the
        // included title bar binding.
        synchronized (this) {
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
        // Variable id 1 is the only one this layout accepts; any other id leaves all state
        // unchanged and returns false, so the caller can tell the variable was not applied.
        if (1 == variableId) {
            setXmlmodel((YodarMusicXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable YodarMusicXmlModel Xmlmodel) {
        // Registers the model itself under local id 2 in place of the previously observed model,
        // so its change notifications reach onXmlmodelChanged.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 appears in every model-derived mask, so setting it alone re-reads every
            // property of the new model and rebinds all of its views.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id, 1, that setVariable matches for this variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title bar gets the same owner, so both bindings observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids equal the first argument of each updateRegistration call. A true result marks
        // a rebind as needed, and an id outside 0 to 11 is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onPlayIconChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onMuteChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChanged((YodarMusicXmlModel) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onMp3Changed((ObservableBoolean) object, fieldId);
            case 5 :
                return onAuxChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onCountTimeChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onSceneModeChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onSubnameChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onCurrentTimeChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onTitleChanged((LayoutTitlebarDeviceBinding) object, fieldId);
            case 11 :
                return onStopChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change that ObservableField and ObservableBoolean send from
     * set, so only that id sets bit 0x1; any other field id is reported as not handled. Each
     * handler below follows the same pattern with its own bit.
     */
    public final boolean onPlayIconChanged(ObservableField<Drawable> PlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 enters the stop block through mask 0x1806, so the volume icon is chosen again. It
     * lies outside 0x1804, so the next and previous icons are left untouched.
     */
    public final boolean onMuteChanged(ObservableBoolean Mute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the model as a whole notifies; bit 0x4 then refreshes every model-derived view,
     * just as a new setXmlmodel does.
     */
    public final boolean onXmlmodelChanged(YodarMusicXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a name change leaves only 0x8 set. 0x8 & 0x1bff and 0x8 & 0x100c are both nonzero,
     * and no other block's mask contains 0x8, so only tvName is rewritten.
     */
    public final boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of cbLike.
     */
    public final boolean onMp3Changed(ObservableBoolean Mp3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of the ten views that switch between the aux and non-aux
     * arrangements.
     */
    public final boolean onAuxChanged(ObservableBoolean Aux, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the text of tvCountTime.
     */
    public final boolean onCountTimeChanged(ObservableField<String> CountTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of layMusicControl and layMusicScene.
     */
    public final boolean onSceneModeChanged(ObservableBoolean SceneMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the text of tvSubname.
     */
    public final boolean onSubnameChanged(ObservableField<String> Subname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the text of tvCurrentTime.
     */
    public final boolean onCurrentTimeChanged(ObservableField<String> CurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 lies outside 0x1bff, so a title change skips every model block; the title's own
     * bindings still run through executeBindingsOn at the end of the pass.
     */
    public final boolean onTitleChanged(LayoutTitlebarDeviceBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 selects the next, previous and volume drawables.
     */
    public final boolean onStopChanged(ObservableBoolean Stop, int fieldId) {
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
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads the model once into a local, so the whole pass works on one model even if
        // setXmlmodel runs during it.
        YodarMusicXmlModel xmlmodel = mXmlmodel;
        // Every local starts at null, false or 0. When the model or one of its observables is
        // null, these defaults are what the views receive, for example null listeners and null
        // texts.
        android.view.View.OnClickListener xmlmodelPlayClick = null;
        android.view.View.OnClickListener xmlmodelSourceClick = null;
        android.view.View.OnClickListener xmlmodelLikeClick = null;
        android.view.View.OnClickListener xmlmodelPreviousClick = null;
        android.view.View.OnClickListener xmlmodelDownloadClick = null;
        android.view.View.OnClickListener xmlmodelCloudClick = null;
        android.view.View.OnClickListener xmlmodelAddClick = null;
        android.view.View.OnClickListener xmlmodelVolumeClick = null;
        android.view.View.OnClickListener xmlmodelModeClick = null;
        android.view.View.OnClickListener xmlmodelReduceClick = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;
        android.view.View.OnClickListener xmlmodelListClick = null;
        ObservableField<Drawable> xmlmodelPlayIcon = null;
        android.graphics.drawable.Drawable xmlmodelPlayIconGet = null;
        ObservableField<String> xmlmodelName = null;
        java.lang.String xmlmodelNameGet = null;
        ObservableBoolean xmlmodelMp3 = null;
        boolean xmlmodelMp3Boolean = false;
        int xmlmodelMp3BooleanViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean xmlmodelAux = null;
        boolean xmlmodelAuxBoolean = false;
        int xmlmodelAuxBooleanViewVISIBLEViewGONE = 0;
        int xmlmodelAuxBooleanViewINVISIBLEViewVISIBLE = 0;
        int xmlmodelAuxBooleanViewGONEViewVISIBLE = 0;
        ObservableField<String> xmlmodelCountTime = null;
        java.lang.String xmlmodelCountTimeGet = null;
        ObservableBoolean xmlmodelSceneMode = null;
        boolean xmlmodelSceneModeBoolean = false;
        int xmlmodelSceneModeBooleanViewVISIBLEViewGONE = 0;
        int xmlmodelSceneModeBooleanViewGONEViewVISIBLE = 0;
        ObservableField<String> xmlmodelSubname = null;
        java.lang.String xmlmodelSubnameGet = null;
        ObservableField<String> xmlmodelCurrentTime = null;
        java.lang.String xmlmodelCurrentTimeGet = null;
        ObservableBoolean xmlmodelStop = null;
        boolean xmlmodelStopBoolean = false;
        android.graphics.drawable.Drawable cbNextDrawable = null;
        android.graphics.drawable.Drawable cbPreviousDrawable = null;
        ObservableBoolean xmlmodelMute = null;
        boolean xmlmodelMuteBoolean = false;
        android.graphics.drawable.Drawable cbVolumeStoppedDrawable = null;
        android.graphics.drawable.Drawable cbVolumeRunningDrawable = null;
        android.graphics.drawable.Drawable cbVolumeDrawable = null;

        // 0x1bff covers every bit except the title bit 0x400, so this whole block is skipped when
        // only the title changed.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Listeners are read as plain values and are not observed, so they are refreshed only
            // when the model is replaced (0x4) or on a full rebind (0x1000).
            if ((dirtyFlags & 0x1004L) != 0) {

                    if (xmlmodel != null) {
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
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.playIcon
                        xmlmodelPlayIcon = xmlmodel.getPlayIcon();
                    }
                    // Registering on every pass that reads playIcon keeps id 0 pointed at the
                    // instance the model returns now, even if it differs from the last one.
                    updateRegistration(0, xmlmodelPlayIcon);


                    if (xmlmodelPlayIcon != null) {
                        // read xmlmodel.playIcon.get()
                        xmlmodelPlayIconGet = xmlmodelPlayIcon.get();
                    }
            }
            if ((dirtyFlags & 0x100cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(3, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            if ((dirtyFlags & 0x1014L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.mp3
                        xmlmodelMp3 = xmlmodel.isMp3();
                    }
                    updateRegistration(4, xmlmodelMp3);


                    if (xmlmodelMp3 != null) {
                        // read xmlmodel.mp3.get()
                        xmlmodelMp3Boolean = xmlmodelMp3.get();
                    }
                // The branch bits are set only on the local copy, which was taken after
                // mDirtyFlags was cleared, so they last for this pass alone.
                if((dirtyFlags & 0x1014L) != 0) {
                    if(xmlmodelMp3Boolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read xmlmodel.mp3.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelMp3BooleanViewVISIBLEViewINVISIBLE = ((xmlmodelMp3Boolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1024L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.aux
                        xmlmodelAux = xmlmodel.isAux();
                    }
                    updateRegistration(5, xmlmodelAux);


                    if (xmlmodelAux != null) {
                        // read xmlmodel.aux.get()
                        xmlmodelAuxBoolean = xmlmodelAux.get();
                    }
                // aux true sets 0x4000, 0x400000 and 0x1000000; false sets 0x2000, 0x200000 and
                // 0x800000, recording which side of each conditional was taken in this pass.
                if((dirtyFlags & 0x1024L) != 0) {
                    if(xmlmodelAuxBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read xmlmodel.aux.get() ? View.INVISIBLE : View.VISIBLE
                    xmlmodelAuxBooleanViewINVISIBLEViewVISIBLE = ((xmlmodelAuxBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read xmlmodel.aux.get() ? View.VISIBLE : View.GONE
                    xmlmodelAuxBooleanViewVISIBLEViewGONE = ((xmlmodelAuxBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read xmlmodel.aux.get() ? View.GONE : View.VISIBLE
                    xmlmodelAuxBooleanViewGONEViewVISIBLE = ((xmlmodelAuxBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.countTime
                        xmlmodelCountTime = xmlmodel.getCountTime();
                    }
                    updateRegistration(6, xmlmodelCountTime);


                    if (xmlmodelCountTime != null) {
                        // read xmlmodel.countTime.get()
                        xmlmodelCountTimeGet = xmlmodelCountTime.get();
                    }
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.sceneMode
                        xmlmodelSceneMode = xmlmodel.isSceneMode();
                    }
                    updateRegistration(7, xmlmodelSceneMode);


                    if (xmlmodelSceneMode != null) {
                        // read xmlmodel.sceneMode.get()
                        xmlmodelSceneModeBoolean = xmlmodelSceneMode.get();
                    }
                // sceneMode true sets 0x100000000 and 0x400000000, false sets 0x80000000 and
                // 0x200000000, again only on the local copy.
                if((dirtyFlags & 0x1084L) != 0) {
                    if(xmlmodelSceneModeBoolean) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read xmlmodel.sceneMode.get() ? View.GONE : View.VISIBLE
                    xmlmodelSceneModeBooleanViewGONEViewVISIBLE = ((xmlmodelSceneModeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read xmlmodel.sceneMode.get() ? View.VISIBLE : View.GONE
                    xmlmodelSceneModeBooleanViewVISIBLEViewGONE = ((xmlmodelSceneModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subname
                        xmlmodelSubname = xmlmodel.getSubname();
                    }
                    updateRegistration(8, xmlmodelSubname);


                    if (xmlmodelSubname != null) {
                        // read xmlmodel.subname.get()
                        xmlmodelSubnameGet = xmlmodelSubname.get();
                    }
            }
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.currentTime
                        xmlmodelCurrentTime = xmlmodel.getCurrentTime();
                    }
                    updateRegistration(9, xmlmodelCurrentTime);


                    if (xmlmodelCurrentTime != null) {
                        // read xmlmodel.currentTime.get()
                        xmlmodelCurrentTimeGet = xmlmodelCurrentTime.get();
                    }
            }
            // Mask 0x1806 includes the mute bit 0x2: a mute-only change must re-read stop, because
            // the volume icon depends on both values.
            if ((dirtyFlags & 0x1806L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.stop
                        xmlmodelStop = xmlmodel.isStop();
                    }
                    updateRegistration(11, xmlmodelStop);


                    if (xmlmodelStop != null) {
                        // read xmlmodel.stop.get()
                        xmlmodelStopBoolean = xmlmodelStop.get();
                    }
                // Whenever this block runs, exactly one of 0x4000000 (stop true) or 0x2000000
                // (stop false) is set, and those two bits gate the mute block below.
                if((dirtyFlags & 0x1806L) != 0) {
                    if(xmlmodelStopBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // 0x1804 leaves out mute, so these bits and the next/previous icons are recomputed
                // only for a stop change, a new model or a full rebind.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(xmlmodelStopBoolean) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // stop true selects ic_next and ic_previous, stop false selects their _p forms; a
                // null model or a null stop observable counts as false.
                if((dirtyFlags & 0x1804L) != 0) {
                    // read xmlmodel.stop.get() ? @drawable/ic_next : @drawable/ic_next_p
                    cbNextDrawable = ((xmlmodelStopBoolean) ? (getDrawableFromResource(cbNext, R.drawable.ic_next)) : (getDrawableFromResource(cbNext, R.drawable.ic_next_p)));
                    // read xmlmodel.stop.get() ? @drawable/ic_previous : @drawable/ic_previous_p
                    cbPreviousDrawable = ((xmlmodelStopBoolean) ? (getDrawableFromResource(cbPrevious, R.drawable.ic_previous)) : (getDrawableFromResource(cbPrevious, R.drawable.ic_previous_p)));
                }
            }
        }

        // the mute state is only read once the stop state has selected a branch
        if ((dirtyFlags & 0x6000000L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.mute
                    xmlmodelMute = xmlmodel.isMute();
                }
                // Mute is registered under id 1 only on passes that evaluated stop, and every mute
                // change causes such a pass because 0x2 is inside 0x1806.
                updateRegistration(1, xmlmodelMute);


                if (xmlmodelMute != null) {
                    // read xmlmodel.mute.get()
                    xmlmodelMuteBoolean = xmlmodelMute.get();
                }
            // Only the branch chosen by stop computes its drawable; the other local stays null and
            // is never picked by the selection below.
            if((dirtyFlags & 0x4000000L) != 0) {
                if(xmlmodelMuteBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(xmlmodelMuteBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            if((dirtyFlags & 0x4000000L) != 0) {
                // read xmlmodel.mute.get() ? @drawable/ic_mute : @drawable/ic_volume_selector
                cbVolumeStoppedDrawable = ((xmlmodelMuteBoolean) ? (getDrawableFromResource(cbVolume, R.drawable.ic_mute)) : (getDrawableFromResource(cbVolume, R.drawable.ic_volume_selector)));
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                // read xmlmodel.mute.get() ? @drawable/ic_mute_p : @drawable/ic_volume_selector
                cbVolumeRunningDrawable = ((xmlmodelMuteBoolean) ? (getDrawableFromResource(cbVolume, R.drawable.ic_mute_p)) : (getDrawableFromResource(cbVolume, R.drawable.ic_volume_selector)));
            }
        }
        // Example: on a mute-only change (0x2) the stop block reads stop false and sets 0x2000000,
        // the mute block reads mute true and picks ic_mute_p as the running drawable, and this
        // step gives it to cbVolume. With stop true, ic_mute would be used instead.
        if ((dirtyFlags & 0x1806L) != 0) {

                // read xmlmodel.stop.get() ? (mute ? ic_mute : ic_volume_selector) : (mute ? ic_mute_p : ic_volume_selector)
                cbVolumeDrawable = ((xmlmodelStopBoolean) ? (cbVolumeStoppedDrawable) : (cbVolumeRunningDrawable));
        }

        // Applied only for a new model or a full rebind, matching where the listeners were read;
        // with a null model every listener is set to null.
        if ((dirtyFlags & 0x1004L) != 0) {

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
        // Runs for a stop change, a new model or a full rebind, but not for a mute-only change,
        // since 0x1804 lacks 0x2.
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbNext, cbNextDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbPrevious, cbPreviousDrawable);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            // With aux true, btAdd, btReduce and seekbarVolume are shown, cbMode, cbNext,
            // cbPlayList and cbPrevious become INVISIBLE and keep their space, and seekbar,
            // tvCountTime and tvCurrentTime are GONE. aux false or a null model reverses this,
            // with the first three GONE.
            this.btAdd.setVisibility(xmlmodelAuxBooleanViewVISIBLEViewGONE);
            this.btReduce.setVisibility(xmlmodelAuxBooleanViewVISIBLEViewGONE);
            this.cbMode.setVisibility(xmlmodelAuxBooleanViewINVISIBLEViewVISIBLE);
            this.cbNext.setVisibility(xmlmodelAuxBooleanViewINVISIBLEViewVISIBLE);
            this.cbPlayList.setVisibility(xmlmodelAuxBooleanViewINVISIBLEViewVISIBLE);
            this.cbPrevious.setVisibility(xmlmodelAuxBooleanViewINVISIBLEViewVISIBLE);
            this.seekbar.setVisibility(xmlmodelAuxBooleanViewGONEViewVISIBLE);
            this.seekbarVolume.setVisibility(xmlmodelAuxBooleanViewVISIBLEViewGONE);
            this.tvCountTime.setVisibility(xmlmodelAuxBooleanViewGONEViewVISIBLE);
            this.tvCurrentTime.setVisibility(xmlmodelAuxBooleanViewGONEViewVISIBLE);
        }
        // The play icon is re-applied for a playIcon change (0x1), a new model or a full rebind;
        // the drawable is passed on exactly as the model's ObservableField holds it.
        if ((dirtyFlags & 0x1005L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbPlay, xmlmodelPlayIconGet);
        }
        if ((dirtyFlags & 0x1806L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbVolume, cbVolumeDrawable);
        }
        // sceneMode true hides layMusicControl and shows layMusicScene; false or a null model does
        // the opposite, so exactly one of the two is visible.
        if ((dirtyFlags & 0x1084L) != 0) {

            this.layMusicControl.setVisibility(xmlmodelSceneModeBooleanViewGONEViewVISIBLE);
            this.layMusicScene.setVisibility(xmlmodelSceneModeBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountTime, xmlmodelCountTimeGet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, xmlmodelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            // mp3 false or a null model makes cbLike INVISIBLE, so it keeps its space in the
            // layout.
            this.cbLike.setVisibility(xmlmodelMp3BooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubname, xmlmodelSubnameGet);
        }
        // Runs on every pass, even when no model bit was set, so the included title bar applies
        // its own pending bindings after this layout's views.
        executeBindingsOn(title);
    }
}
