/*
 * Keeps the video list screen's views in step with a VidonListXmlModel. The model's observable
 * fields drive which list is visible, the empty-list tip, the now-playing texts and images, and
 * four click listeners. Setting the model, or a change to any of its ten watched observables, only
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * bits, rereads only the groups whose masks match, and pushes the results into the views. Each
 * observable is registered again under a fixed local id (0 for the model, 1–9 for its fields)
 * whenever its group is read, so a replaced field object takes over the listener.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.CircleImageView;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.ShadowView;

public class ActivityVidonListBindingImpl extends ActivityVidonListBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 11–19 of the bindings array. Slots 0–10 are filled from the
        // views the layout marks for binding. Together they make up the 20 slots sized in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebarLayout, 11);
        sViewsWithIds.put(R.id.view_list, 12);
        sViewsWithIds.put(R.id.shadowView, 13);
        // Slots 14 and 15 take their ids from a different R class than the other entries; the
        // table is keyed by the int id value alone.
        sViewsWithIds.put(com.pelleza.smarthome.R.id.search_lly, 14);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.text_search, 15);
        sViewsWithIds.put(R.id.search_cancel, 16);
        sViewsWithIds.put(R.id.rg_source, 17);
        sViewsWithIds.put(R.id.rb_local_source, 18);
        sViewsWithIds.put(R.id.rb_my_favo, 19);
    }
    /**
     * Bindings slot 10; executeBindings gives it the sound click listener and the sound picture as
     * its background.
     */
    @NonNull
    public final Solmeno2ImageView soundPlayView;
    /**
     * Bindings slot 4; gets the remote click listener, and its visibility follows remoteShow.
     */
    @NonNull
    public final Solmeno2ImageView remoteView;
    /**
     * Bindings slot 5; gets the control-view click listener, and its visibility follows
     * controlViewVis.
     */
    @NonNull
    public final RelativeLayout controlLayout;
    /**
     * Bindings slot 7; shows the text of the model's movName field.
     */
    @NonNull
    public final Solmeno2TextView movNameText;
    /**
     * Bindings slot 8; shows the text of the model's movTagName field.
     */
    @NonNull
    public final Solmeno2TextView movTagText;

    /**
     * Collects the bound views into a 20-slot array, indexed as in sViewsWithIds and the layout's
     * binding marks, then hands it to the array constructor.
     */
    public ActivityVidonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityVidonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observables this binding can watch, matching local ids 0–9 in
        // onFieldChange. The slot order passed here must match the superclass constructor's
        // parameter order, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 10
            , (Solmeno2ImageView) bindings[9]
            , (CircleImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            , (RadioGroup) bindings[17]
            , (Solmeno2TextView) bindings[16]
            , (LinearLayout) bindings[14]
            , (ShadowView) bindings[13]
            , (Solmeno2TextView) bindings[15]
            , (Solmeno2TextView) bindings[3]
            , (View) bindings[11]
            , (RelativeLayout) bindings[12]
            );
        // Each bound view's tag is reset to null once its slot has been read, so the marker tag
        // used to find it does not stay on the view.
        this.ivMoivePlay.setTag(null);
        this.ivMovpic.setTag(null);
        this.main.setTag(null);
        this.soundPlayView = (Solmeno2ImageView) bindings[10];
        this.soundPlayView.setTag(null);
        this.remoteView = (Solmeno2ImageView) bindings[4];
        this.remoteView.setTag(null);
        this.controlLayout = (RelativeLayout) bindings[5];
        this.controlLayout.setTag(null);
        this.movNameText = (Solmeno2TextView) bindings[7];
        this.movNameText.setTag(null);
        this.movTagText = (Solmeno2TextView) bindings[8];
        this.movTagText.setTag(null);
        this.recyclerViewFavo.setTag(null);
        this.recyclerViewLocal.setTag(null);
        this.tipText.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a full first pass even before a model is set. With no model, that pass leaves the
        // local list GONE and the favourites list VISIBLE. The tip text gets the no-favourites
        // icon and string but stays GONE, and the remote and control views are GONE.
        invalidateAll();
    }

    /**
     * Assigns only bit 0x400, which every group mask in executeBindings includes, so the next pass
     * rereads everything. Overwriting bits that are already pending loses nothing, because 0x400
     * covers all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change is still waiting for executeBindings. It takes the same lock
     * that the setters and change callbacks use when they write mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the xmlmodel variable, the same id that setXmlmodel passes to
     * notifyPropertyChanged. Any other id returns false, so the caller can tell the value was not
     * applied. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((VidonListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model, or null, is registered under local id 0 before it is stored; null drops the
     * old model's listener. Bit 0x1 is part of every group mask, so the rebind rereads all ten
     * fields from the new model.
     */
    @Override
    public void setXmlmodel(@Nullable VidonListXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its xmlmodel property changed, then only schedules
        // the rebind instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change notice to the handler that marks its bit, using the local id the observable
     * was registered under. Unknown ids return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((VidonListXmlModel) object, fieldId);
            case 1 :
                return onNullTipShowChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onControlViewVisChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onMovPlayPicChanged((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onLocalModeChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onRemoteShowChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onMovTagNameChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onMovNameChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onMovSoundPicChanged((ObservableField<Drawable>) object, fieldId);
            case 9 :
                return onUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notice for the whole object, marks the model dirty. A change to one
     * named property of the model returns false here, because the views follow the model's
     * observable fields, which are watched separately.
     */
    public final boolean onXmlmodelChanged(VidonListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The field handlers from here on share one rule. A notice with fieldId 0, which is what
     * ObservableBoolean and ObservableField send from set(), ORs in that field's own bit and
     * returns true so a rebind follows. Here the bit is 0x2, read back through mask 0x403.
     */
    public final boolean onNullTipShowChanged(ObservableBoolean NullTipShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, read back through mask 0x405.
     */
    public final boolean onControlViewVisChanged(ObservableBoolean ControlViewVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, read back through mask 0x409.
     */
    public final boolean onMovPlayPicChanged(ObservableField<Drawable> MovPlayPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; through mask 0x411 it drives both lists and the tip's icon and text.
     */
    public final boolean onLocalModeChanged(ObservableBoolean LocalMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, read back through mask 0x421.
     */
    public final boolean onRemoteShowChanged(ObservableBoolean RemoteShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, read back through mask 0x441.
     */
    public final boolean onMovTagNameChanged(ObservableField<String> MovTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, read back through mask 0x481.
     */
    public final boolean onMovNameChanged(ObservableField<String> MovName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, read back through mask 0x501.
     */
    public final boolean onMovSoundPicChanged(ObservableField<Drawable> MovSoundPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, read back through mask 0x601.
     */
    public final boolean onUrlChanged(ObservableField<String> Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the values of each dirty group into locals, then writes
     * them to the views. Each group's mask is the field's own bit ORed with 0x1 (model replaced)
     * and 0x400 (invalidate all). For example, if only movName changed, dirtyFlags is 0x80, only
     * 0x481 matches, and only movNameText is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and requests a new rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean xmlmodelNullTipShow = null;
        boolean xmlmodelNullTipShowGet = false;
        ObservableField<Drawable> xmlmodelMovPlayPic = null;
        ObservableBoolean xmlmodelRemoteShow = null;
        boolean xmlmodelRemoteShowGet = false;
        View.OnClickListener xmlmodelRemoteClick = null;
        ObservableBoolean xmlmodelLocalMode = null;
        boolean xmlmodelLocalModeGet = false;
        Drawable xmlmodelTipTextDrawableTop = null;
        ObservableField<String> xmlmodelUrl = null;
        String xmlmodelUrlGet = null;
        String xmlmodelTipTextString = null;
        ObservableBoolean xmlmodelControlViewVis = null;
        boolean xmlmodelControlViewVisGet = false;
        ObservableField<String> xmlmodelMovName = null;
        String xmlmodelMovNameGet = null;
        View.OnClickListener xmlmodelMovSoundClick = null;
        ObservableField<String> xmlmodelMovTagName = null;
        String xmlmodelMovTagNameGet = null;
        int xmlmodelTipTextVisibility = 0;
        ObservableField<Drawable> xmlmodelMovSoundPic = null;
        Drawable xmlmodelMovSoundPicGet = null;
        View.OnClickListener xmlmodelMovPlayClick = null;
        int xmlmodelControlViewVisibility = 0;
        int xmlmodelRecyclerViewFavoVisibility = 0;
        int xmlmodelRecyclerViewLocalVisibility = 0;
        View.OnClickListener xmlmodelControlViewClick = null;
        Drawable xmlmodelMovPlayPicGet = null;
        int xmlmodelRemoteShowVisibility = 0;

        // The model is read once, so the whole pass uses a single model. When it is null every
        // local keeps its default: texts and images become null, listeners are removed, and each
        // visibility is computed from a false flag.
        VidonListXmlModel xmlmodel = mXmlmodel;

        // 0x7ff covers all eleven bits, 0x1 through 0x400. When none is set, the read phase is
        // skipped and no write below matches.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x403L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.nullTipShow
                        xmlmodelNullTipShow = xmlmodel.isNullTipShow();
                    }
                    // Registering even a null value unhooks the listener from the previous
                    // nullTipShow object, so an old model's field can no longer trigger rebinds.
                    updateRegistration(1, xmlmodelNullTipShow);


                    if (xmlmodelNullTipShow != null) {
                        // read xmlmodel.nullTipShow.get()
                        xmlmodelNullTipShowGet = xmlmodelNullTipShow.get();
                    }
                if((dirtyFlags & 0x403L) != 0) {
                    if(xmlmodelNullTipShowGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read xmlmodelNullTipShow.get() ? View.VISIBLE : View.GONE
                    xmlmodelTipTextVisibility = ((xmlmodelNullTipShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The four listeners have no observable of their own, so they are reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.remoteClick
                        xmlmodelRemoteClick = xmlmodel.getRemoteClick();
                        // read xmlmodel.movSoundClick
                        xmlmodelMovSoundClick = xmlmodel.getMovSoundClick();
                        // read xmlmodel.movPlayClick
                        xmlmodelMovPlayClick = xmlmodel.getMovPlayClick();
                        // read xmlmodel.controlViewClick
                        xmlmodelControlViewClick = xmlmodel.getControlViewClick();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.controlViewVis
                        xmlmodelControlViewVis = xmlmodel.getControlViewVis();
                    }
                    updateRegistration(2, xmlmodelControlViewVis);


                    if (xmlmodelControlViewVis != null) {
                        // read xmlmodel.controlViewVis.get()
                        xmlmodelControlViewVisGet = xmlmodelControlViewVis.get();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(xmlmodelControlViewVisGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read xmlmodelControlViewVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelControlViewVisibility = ((xmlmodelControlViewVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The drawable is only read here; the write phase applies it as ivMoivePlay's
            // background.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.movPlayPic
                        xmlmodelMovPlayPic = xmlmodel.getMovPlayPic();
                    }
                    updateRegistration(3, xmlmodelMovPlayPic);


                    if (xmlmodelMovPlayPic != null) {
                        // read xmlmodel.movPlayPic.get()
                        xmlmodelMovPlayPicGet = xmlmodelMovPlayPic.get();
                    }
            }
            // localMode alone decides four outputs: which list is visible, plus the tip's top icon
            // and text. For example, false gives local list GONE, favourites VISIBLE, and the
            // no-favourites icon and string.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.localMode
                        xmlmodelLocalMode = xmlmodel.isLocalMode();
                    }
                    updateRegistration(4, xmlmodelLocalMode);


                    if (xmlmodelLocalMode != null) {
                        // read xmlmodel.localMode.get()
                        xmlmodelLocalModeGet = xmlmodelLocalMode.get();
                    }
                if((dirtyFlags & 0x411L) != 0) {
                    if(xmlmodelLocalModeGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // the local list shows in local mode, the favourites list otherwise
                    xmlmodelRecyclerViewLocalVisibility = ((xmlmodelLocalModeGet) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodelLocalMode.get() ? @drawable/ic_vidon_no_movie : @drawable/ic_vidon_no_favo
                    xmlmodelTipTextDrawableTop = getDrawableFromResource(tipText, (xmlmodelLocalModeGet) ? (R.drawable.ic_vidon_no_movie) : (R.drawable.ic_vidon_no_favo));
                    // read xmlmodelLocalMode.get() ? tipText.getResources().getString(R.string.no_movie) : tipText.getResources().getString(R.string.no_favo)
                    xmlmodelTipTextString = ((xmlmodelLocalModeGet) ? (tipText.getResources().getString(R.string.no_movie)) : (tipText.getResources().getString(R.string.no_favo)));
                    // Always the opposite of the local list's visibility, so exactly one of the
                    // two lists is shown.
                    xmlmodelRecyclerViewFavoVisibility = ((xmlmodelLocalModeGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.remoteShow
                        xmlmodelRemoteShow = xmlmodel.isRemoteShow();
                    }
                    updateRegistration(5, xmlmodelRemoteShow);


                    if (xmlmodelRemoteShow != null) {
                        // read xmlmodel.remoteShow.get()
                        xmlmodelRemoteShowGet = xmlmodelRemoteShow.get();
                    }
                if((dirtyFlags & 0x421L) != 0) {
                    if(xmlmodelRemoteShowGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read xmlmodelRemoteShow.get() ? View.VISIBLE : View.GONE
                    xmlmodelRemoteShowVisibility = ((xmlmodelRemoteShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.movTagName
                        xmlmodelMovTagName = xmlmodel.getMovTagName();
                    }
                    updateRegistration(6, xmlmodelMovTagName);


                    if (xmlmodelMovTagName != null) {
                        // read xmlmodel.movTagName.get()
                        xmlmodelMovTagNameGet = xmlmodelMovTagName.get();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.movName
                        xmlmodelMovName = xmlmodel.getMovName();
                    }
                    updateRegistration(7, xmlmodelMovName);


                    if (xmlmodelMovName != null) {
                        // read xmlmodel.movName.get()
                        xmlmodelMovNameGet = xmlmodelMovName.get();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.movSoundPic
                        xmlmodelMovSoundPic = xmlmodel.getMovSoundPic();
                    }
                    updateRegistration(8, xmlmodelMovSoundPic);


                    if (xmlmodelMovSoundPic != null) {
                        // read xmlmodel.movSoundPic.get()
                        xmlmodelMovSoundPicGet = xmlmodelMovSoundPic.get();
                    }
            }
            // Bit 0x200 covers only the url; the write phase sends its value to ivMovpic.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.url
                        xmlmodelUrl = xmlmodel.getUrl();
                    }
                    updateRegistration(9, xmlmodelUrl);


                    if (xmlmodelUrl != null) {
                        // read xmlmodel.url.get()
                        xmlmodelUrlGet = xmlmodelUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x401L) != 0) {

            // A null listener, which is what a null model produces, clears any listener set by an
            // earlier model.
            this.ivMoivePlay.setOnClickListener(xmlmodelMovPlayClick);
            this.soundPlayView.setOnClickListener(xmlmodelMovSoundClick);
            this.remoteView.setOnClickListener(xmlmodelRemoteClick);
            this.controlLayout.setOnClickListener(xmlmodelControlViewClick);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // A null drawable removes the background the view had before.
            ViewBindingAdapter.setBackground(this.ivMoivePlay, xmlmodelMovPlayPicGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The url goes to the project's own adapter, with both extra arguments given as 0.
            BindingAdapterEx.imageUrl(this.ivMovpic, xmlmodelUrlGet, 0, 0);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            ViewBindingAdapter.setBackground(this.soundPlayView, xmlmodelMovSoundPicGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.remoteView.setVisibility(xmlmodelRemoteShowVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.controlLayout.setVisibility(xmlmodelControlViewVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.movNameText, xmlmodelMovNameGet);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.movTagText, xmlmodelMovTagNameGet);
        }
        // All four of these outputs come from localMode alone, so they share its mask.
        if ((dirtyFlags & 0x411L) != 0) {

            this.recyclerViewFavo.setVisibility(xmlmodelRecyclerViewFavoVisibility);
            this.recyclerViewLocal.setVisibility(xmlmodelRecyclerViewLocalVisibility);
            TextViewBindingAdapter.setDrawableTop(this.tipText, xmlmodelTipTextDrawableTop);
            TextViewBindingAdapter.setText(this.tipText, xmlmodelTipTextString);
        }
        // Tip visibility follows nullTipShow alone; localMode only chooses the tip's text and
        // icon.
        if ((dirtyFlags & 0x403L) != 0) {

            this.tipText.setVisibility(xmlmodelTipTextVisibility);
        }
    }
    // pending rebind flags, one bit per observed field
    public long mDirtyFlags = 0xffffffffffffffffL;
}
