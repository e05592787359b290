/*
 * Binds the play screen's views to one xmlmodel object. The constructor picks 57 views out of the
 * inflated layout, setXmlmodel stores the model, and executeBindings copies the model's observable
 * values and click listeners onto the views. Changes are tracked in one bit mask, mDirtyFlags: bit
 * n (1 << n) stands for local field id n, from 0 to 18, and bit 19 (0x80000) means refresh
 * everything. Observable callbacks arrive in onFieldChange, set their bit and return true so a
 * rebind is scheduled. executeBindings then takes and clears the mask and touches only the views
 * whose bits are set, while four text views write user edits back into the model through inverse
 * listeners.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.curtain.controls.AmSeekBar;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundRectLayout;
import com.it2.solmeno.views.UIShadowLayout;

/**
 * mXmlmodel and views such as btnRemote, sceneOk and mediaOn are not declared here, so they are
 * inherited from ActivityVidonPlayBinding, which receives them through the super call in the
 * constructor; this class adds the remaining views, the dirty-flag bookkeeping and the binding
 * logic.
 */
public class ActivityVidonPlayBindingImpl extends ActivityVidonPlayBinding  {

    /**
     * The layout has no included layouts, so this stays null and mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    /**
     * Filled once in the static block and only read afterwards, by mapBindings in the two-argument
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Each entry maps a view id to a slot in the bindings array; these views, at slots 43 to
        // 56, have ids but no binding expressions, so mapBindings finds them by id and puts them
        // at the slot given here.
        sViewsWithIds = new SparseIntArray();
        // The title id is taken from a different R class than the others; only the slot number,
        // 43, decides where the view lands in the bindings array, and slot 43 is passed to super
        // as a plain View.
        sViewsWithIds.put(qiu.niorgai.R.id.title, 43);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowLayoutRemote, 44);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.media_onOff, 45);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.directionLayout, 46);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowLayout, 47);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.roundFrame, 48);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.view_about, 49);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_vidon_about, 50);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_vidon_about_pic_title, 51);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.view_seekBar, 52);
        // Slot 53 ends up as the AmSeekBar argument passed to super, so the seek bar is reachable
        // but has no binding expression in this class.
        sViewsWithIds.put(com.pelleza.smarthome.R.id.seekbar, 53);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.other_settings, 54);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView_other_set, 55);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_button, 56);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * centerText and mediaOk get the same listener from getCenterClick, so tapping either one runs
     * the same action.
     */
    @NonNull
    public final Solmeno2TextView centerText;
    /**
     * movChangeButton takes its label from the model's movName field (bit 0x20000) and its click
     * action from getMovChangeClick.
     */
    @NonNull
    public final Solmeno2Button movChangeButton;
    /**
     * favButton shows the mov_favPic drawable as its background, refreshed when bit 0x8 is set.
     */
    @NonNull
    public final Solmeno2ImageView favButton;
    /**
     * introductionButton and introductionContainer follow the same ObservableBoolean with opposite
     * visibilities, so exactly one of the two is visible after each refresh.
     */
    @NonNull
    public final Solmeno2Button introductionButton;
    @NonNull
    public final ConstraintLayout introductionContainer;
    /**
     * introductionAltButton and introductionButton share one listener, getIntroductionClick.
     */
    @NonNull
    public final Solmeno2Button introductionAltButton;
    /**
     * playButton's background is the btn_play_back drawable, refreshed on bit 0x10.
     */
    @NonNull
    public final Solmeno2Button playButton;
    /**
     * soundButton's background is the btn_sound_back drawable, refreshed on bit 0x1.
     */
    @NonNull
    public final Solmeno2Button soundButton;
    /**
     * From here on the four text views are two-way: model text flows in through setText in
     * executeBindings, and edits flow out through the matching InverseBindingListener below.
     */
    @NonNull
    public final Solmeno2TextView audioTrackText;
    /**
     * subTitleText is read from the model's subTitleText field (local id 15) and written back by
     * subTitleTextListener.
     */
    @NonNull
    public final Solmeno2TextView subTitleText;
    /**
     * playModeText is read from playModeText (local id 6) and written back by
     * playModeTextListener.
     */
    @NonNull
    public final Solmeno2TextView playModeText;
    /**
     * playProportionText is read from playProportionText (local id 2) and written back by
     * playProportionTextListener.
     */
    @NonNull
    public final Solmeno2TextView playProportionText;
    // Inverse Binding Event Handlers
    public InverseBindingListener audioTrackTextListener = new InverseBindingListener() {
        // Runs whenever audioTrackText's text changes, through the watcher attached in
        // executeBindings; it reads the view's current text and stores it into the model's
        // audioTrackText field, so the model follows what the view shows.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.audioTrackText.get()
            //         is xmlmodel.audioTrackText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(audioTrackText);
            // localize variables for thread safety
            // xmlmodel.audioTrackText
            ObservableField<String> xmlmodelAudioTrackText = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.audioTrackText != null
            boolean xmlmodelAudioTrackTextJavaLangObjectNull = false;
            // xmlmodel
            VidonPlayXmModel xmlmodel = mXmlmodel;

            // With no model bound the edit is dropped; nothing is kept for a model set later.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                // The field is fetched fresh from the current model on each change, so the write
                // goes to whatever model is bound at that moment.
                xmlmodelAudioTrackText = xmlmodel.getAudioTrackText();

                // A model whose audioTrackText field is null also drops the edit silently.
                xmlmodelAudioTrackTextJavaLangObjectNull = (xmlmodelAudioTrackText) != (null);
                if (xmlmodelAudioTrackTextJavaLangObjectNull) {

                    // Setting the field notifies its listener, which is this binding under local
                    // id 5, so bit 0x20 is set and a rebind writes the same text back through
                    // TextViewBindingAdapter.setText; that method leaves the view alone when the
                    // text has not changed, which stops the round trip there.
                    xmlmodelAudioTrackText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as audioTrackTextListener, for subTitleText; the model field is watched as
     * local id 15, so storing a value sets bit 0x8000.
     */
    public InverseBindingListener subTitleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.subTitleText.get()
            //         is xmlmodel.subTitleText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subTitleText);
            // localize variables for thread safety
            // xmlmodel.subTitleText != null
            boolean xmlmodelSubTitleTextJavaLangObjectNull = false;
            // xmlmodel
            VidonPlayXmModel xmlmodel = mXmlmodel;
            // xmlmodel.subTitleText
            ObservableField<String> xmlmodelSubTitleText = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;

            // A null model or a null subTitleText field means the edit is not stored anywhere.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelSubTitleText = xmlmodel.getSubTitleText();

                xmlmodelSubTitleTextJavaLangObjectNull = (xmlmodelSubTitleText) != (null);
                if (xmlmodelSubTitleTextJavaLangObjectNull) {

                    // The cast is on a String already, so the value is stored as read from the
                    // view.
                    xmlmodelSubTitleText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for playModeText; the field is watched as local id 6, so a stored
     * value sets bit 0x40 and leads to a rebind of playModeText only.
     */
    public InverseBindingListener playModeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.playModeText.get()
            //         is xmlmodel.playModeText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(playModeText);
            // localize variables for thread safety
            // xmlmodel.playModeText != null
            boolean xmlmodelPlayModeTextJavaLangObjectNull = false;
            // xmlmodel
            VidonPlayXmModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.playModeText
            ObservableField<String> xmlmodelPlayModeText = null;

            // A null model or null playModeText field drops the edit.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelPlayModeText = xmlmodel.getPlayModeText();

                xmlmodelPlayModeTextJavaLangObjectNull = (xmlmodelPlayModeText) != (null);
                if (xmlmodelPlayModeTextJavaLangObjectNull) {

                    xmlmodelPlayModeText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for playProportionText; the field is local id 2, so a stored value
     * sets bit 0x4.
     */
    public InverseBindingListener playProportionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.playProportionText.get()
            //         is xmlmodel.playProportionText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(playProportionText);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.playProportionText != null
            boolean xmlmodelPlayProportionTextJavaLangObjectNull = false;
            // xmlmodel.playProportionText
            ObservableField<String> xmlmodelPlayProportionText = null;
            // xmlmodel
            VidonPlayXmModel xmlmodel = mXmlmodel;

            // A null model or null playProportionText field drops the edit.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelPlayProportionText = xmlmodel.getPlayProportionText();

                xmlmodelPlayProportionTextJavaLangObjectNull = (xmlmodelPlayProportionText) != (null);
                if (xmlmodelPlayProportionTextJavaLangObjectNull) {

                    xmlmodelPlayProportionText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80000.
     * Bits 0x1 to 0x40000 match local field ids 0 to 18, 0x2 also marks a replaced model, and
     * 0x80000 forces a full refresh. Every read and write happens under synchronized(this), so a
     * bit set by a callback is never lost between the snapshot and the clear in executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks the root view and fills a 57-slot array (indices 0 to 56)
     * with the tagged views and those listed in sViewsWithIds, and the three-argument constructor
     * then takes its views from that array.
     */
    public ActivityVidonPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * The bindings array must hold, at each fixed index, a view of the type cast to here; a layout
     * that places a different view type at one of these slots fails with ClassCastException.
     */
    public ActivityVidonPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local field ids, 0 to 18, that the base class keeps listener slots
        // for; the remaining arguments give the inherited view fields their views, each cast from
        // a fixed slot of the bindings array.
        super(bindingComponent, root, 19
            , (LinearLayout) bindings[33]
            , (Solmeno2Button) bindings[41]
            , (UIShadowLayout) bindings[55]
            , (RelativeLayout) bindings[46]
            , (RecyclerView) bindings[27]
            , (ImageView) bindings[19]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[56]
            , (Solmeno2ImageView) bindings[7]
            , (Solmeno2ImageView) bindings[16]
            , (Solmeno2ImageView) bindings[17]
            , (Solmeno2ImageView) bindings[12]
            , (Solmeno2ImageView) bindings[11]
            , (Solmeno2ImageView) bindings[13]
            , (Solmeno2ImageView) bindings[10]
            , (Solmeno2ImageView) bindings[8]
            , (Solmeno2ImageView) bindings[9]
            , (Solmeno2ImageView) bindings[5]
            , (Solmeno2TextView) bindings[3]
            , (Solmeno2TextView) bindings[15]
            , (Solmeno2TextView) bindings[4]
            , (ImageView) bindings[45]
            , (Solmeno2ImageView) bindings[6]
            , (Solmeno2TextView) bindings[54]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[39]
            , (RoundRectLayout) bindings[48]
            , (Solmeno2Button) bindings[42]
            , (AmSeekBar) bindings[53]
            , (UIShadowLayout) bindings[47]
            , (UIShadowLayout) bindings[44]
            , (LinearLayout) bindings[35]
            , (View) bindings[43]
            , (Solmeno2TextView) bindings[30]
            , (Solmeno2TextView) bindings[29]
            , (Solmeno2TextView) bindings[21]
            , (Solmeno2TextView) bindings[22]
            , (Solmeno2TextView) bindings[50]
            , (Solmeno2TextView) bindings[26]
            , (Solmeno2TextView) bindings[51]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[52]
            );
        // Clearing the tags that marked bound views in the layout leaves each view's tag free once
        // mapping is done.
        this.audioTrackSet.setTag(null);
        this.btnRemote.setTag(null);
        this.idHorizontalScrollView.setTag(null);
        this.ivMovPicPlaying.setTag(null);
        this.ivMovPlaytype.setTag(null);
        // Views declared in this class come from slots not passed to super; slot 0 is the root
        // ConstraintLayout.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.centerText = (Solmeno2TextView) bindings[14];
        this.centerText.setTag(null);
        this.movChangeButton = (Solmeno2Button) bindings[2];
        this.movChangeButton.setTag(null);
        this.favButton = (Solmeno2ImageView) bindings[20];
        this.favButton.setTag(null);
        this.introductionButton = (Solmeno2Button) bindings[24];
        this.introductionButton.setTag(null);
        this.introductionContainer = (ConstraintLayout) bindings[25];
        this.introductionContainer.setTag(null);
        this.introductionAltButton = (Solmeno2Button) bindings[28];
        this.introductionAltButton.setTag(null);
        this.playButton = (Solmeno2Button) bindings[31];
        this.playButton.setTag(null);
        this.soundButton = (Solmeno2Button) bindings[32];
        this.soundButton.setTag(null);
        // audioTrackText is assigned here, after the inverse listener fields were created, which
        // is fine because those listeners read the field only when they fire.
        this.audioTrackText = (Solmeno2TextView) bindings[34];
        this.audioTrackText.setTag(null);
        this.subTitleText = (Solmeno2TextView) bindings[36];
        this.subTitleText.setTag(null);
        this.playModeText = (Solmeno2TextView) bindings[38];
        this.playModeText.setTag(null);
        this.playProportionText = (Solmeno2TextView) bindings[40];
        this.playProportionText.setTag(null);
        this.mediaAdd.setTag(null);
        this.mediaBack.setTag(null);
        this.mediaDetial.setTag(null);
        this.mediaDirectionDown.setTag(null);
        this.mediaDirectionLeft.setTag(null);
        this.mediaDirectionRight.setTag(null);
        this.mediaDirectionUp.setTag(null);
        this.mediaHome.setTag(null);
        this.mediaMenu.setTag(null);
        this.mediaMinus.setTag(null);
        this.mediaOff.setTag(null);
        this.mediaOk.setTag(null);
        // mediaOn's tag is set to the string literal "102" instead of being cleared, so code that
        // reads this view's tag gets that string.
        this.mediaOn.setTag("102");
        this.mediaVoice.setTag(null);
        this.playModeSet.setTag(null);
        this.playProportionSet.setTag(null);
        this.sceneOk.setTag(null);
        this.subtitleSet.setTag(null);
        this.tvCountTime.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvFraction.setTag(null);
        this.tvMovTag.setTag(null);
        this.tvVidonAboutMsg.setTag(null);
        this.viewCurrentlyPlay.setTag(null);
        this.viewRemote.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        this.setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows any model data and no text
        // watcher is attached.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing into it, because bit 0x80000 is part of every test in
     * executeBindings and so on its own forces every view to refresh, including the text-watcher
     * block, which tests only that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Called after the lock is released, so a rebind that runs at once can take the same lock
        // in executeBindings.
        requestRebind();
    }

    /**
     * Any set bit means a refresh is pending; there are no included bindings whose pending state
     * would also have to be checked.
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
     * Lets generic code set a layout variable by id; any id other than 1 returns false, so the
     * caller knows the value was not taken. With id 1 the value is cast, so an object of the wrong
     * type throws ClassCastException here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((VidonPlayXmModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order of steps matters: updateRegistration moves the model listener from the old model
     * to the new one under local id 1, then the field is stored, bit 0x2 is set, observers of
     * property 1 are told, and a rebind is requested. Because 0x2 is in every mask except the
     * watcher block, the next executeBindings re-reads all fields and listeners of the new model;
     * passing null sets every text, drawable and listener to null.
     */
    @Override
    public void setXmlmodel(@Nullable VidonPlayXmModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // OR-ing keeps bits already set by field callbacks that have not yet been bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a watched observable fires; localFieldId is the id that was given to
     * updateRegistration, and it picks both the cast and the handler. A true result asks for a
     * rebind, and ids outside 0 to 18 return false. Each handler sets bit 1 << localFieldId, so
     * for example id 12 (tag_text) sets 0x1000.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBtnSoundBackChange((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onXmlmodelChange((VidonPlayXmModel) object, fieldId);
            case 2 :
                return onPlayProportionTextChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onMovFavPicChange((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onBtnPlayBackChange((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onAudioTrackTextChange((ObservableField<String>) object, fieldId);
            case 6 :
                return onPlayModeTextChange((ObservableField<String>) object, fieldId);
            case 7 :
                return onFractionTextChange((ObservableField<String>) object, fieldId);
            case 8 :
                return onIntroductionVisChange((ObservableBoolean) object, fieldId);
            case 9 :
                return onRemoteModeChange((ObservableBoolean) object, fieldId);
            case 10 :
                return onVidonAboutChange((ObservableField<String>) object, fieldId);
            case 11 :
                return onActorListVisChange((ObservableBoolean) object, fieldId);
            case 12 :
                return onTagTextChange((ObservableField<String>) object, fieldId);
            case 13 :
                return onMovTypePicChange((ObservableField<Drawable>) object, fieldId);
            case 14 :
                return onCountTimeChange((ObservableField<String>) object, fieldId);
            case 15 :
                return onSubTitleTextChange((ObservableField<String>) object, fieldId);
            case 16 :
                return onCurrentTimeChange((ObservableField<String>) object, fieldId);
            case 17 :
                return onMovNameChange((ObservableField<String>) object, fieldId);
            case 18 :
                return onUrlChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole observable changed
    public final boolean onBtnSoundBackChange(ObservableField<Drawable> BtnSoundBack, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the bit; any other fieldId
        // returns false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself only a change reported with fieldId 0 counts; notifications for single
     * properties return false here, as its observable members are watched on their own under ids 0
     * and 2 to 18.
     */
    public final boolean onXmlmodelChange(VidonPlayXmModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 refreshes every model-derived value, since every mask tested in
                    // executeBindings contains 0x2 except the watcher block, which needs 0x80000.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayProportionTextChange(ObservableField<String> PlayProportionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is 1 << 2; it passes only the 0x80006 test, so just playProportionText
                    // is re-read and set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMovFavPicChange(ObservableField<Drawable> MovFavPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is 1 << 3; it passes the 0x8000a test and refreshes favButton's
                    // background only.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBtnPlayBackChange(ObservableField<Drawable> BtnPlayBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is 1 << 4; only playButton's background is refreshed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAudioTrackTextChange(ObservableField<String> AudioTrackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is 1 << 5; it is also set when audioTrackTextListener stores an edit,
                    // which triggers the rebind that writes the same text back.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayModeTextChange(ObservableField<String> PlayModeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 is 1 << 6; only playModeText is re-read and set.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFractionTextChange(ObservableField<String> FractionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 is 1 << 7; only tvFraction's text is refreshed.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntroductionVisChange(ObservableBoolean IntroductionVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 is 1 << 8; both introduction views get new visibilities in the same
                    // pass.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemoteModeChange(ObservableBoolean RemoteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 is 1 << 9; six view properties are recomputed: the colors and
                    // backgrounds of btnRemote and sceneOk and the visibility of viewCurrentlyPlay
                    // and viewRemote.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVidonAboutChange(ObservableField<String> VidonAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x400 is 1 << 10; only tvVidonAboutMsg's text is refreshed.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActorListVisChange(ObservableBoolean ActorListVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x800 is 1 << 11; only idHorizontalScrollView's visibility is refreshed.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagTextChange(ObservableField<String> TagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1000 is 1 << 12; only tvMovTag's text is refreshed.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMovTypePicChange(ObservableField<Drawable> MovTypePic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2000 is 1 << 13; only ivMovPlaytype's background is refreshed.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountTimeChange(ObservableField<String> CountTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4000 is 1 << 14; only tvCountTime's text is refreshed.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubTitleTextChange(ObservableField<String> SubTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8000 is 1 << 15; only subTitleText is refreshed, and it is also set by
                    // subTitleTextListener's own write.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentTimeChange(ObservableField<String> CurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10000 is 1 << 16; only tvCurrentTime's text is refreshed.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMovNameChange(ObservableField<String> MovName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20000 is 1 << 17; only movChangeButton's label is refreshed.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUrlChange(ObservableField<String> Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40000 is 1 << 18, the highest field bit; it refreshes the image in
                    // ivMovPicPlaying through the url.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for each scheduled rebind in two phases: first values are read from the model into
     * locals, then they are pushed onto views. Each block runs only if its mask matches the
     * snapshot, and a mask is 0x80000 | 0x2 | its own bit, so a view refreshes on full
     * invalidation, on model replacement, or when its own field fires.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a callback that fires during this run
        // sets a fresh bit in mDirtyFlags, and its change is picked up by the next rebind instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; when it is null, text, drawables and listeners stay null and the
        // booleans read as false, and the setters below apply those values.
        VidonPlayXmModel xmlmodel = mXmlmodel;
        // Field Value List
        Drawable btnSoundBackGet = null;
        String playProportionTextGet = null;
        Drawable movFavPicGet = null;
        Drawable btnPlayBackGet = null;
        String audioTrackTextGet = null;
        String playModeTextGet = null;
        String fractionTextGet = null;
        int introductionVisGetVis = 0;
        int introductionVisGetVisibility = 0;
        int remoteModeViewCurrentlyPlayVisibility = 0;
        int remoteModeViewRemoteVisibility = 0;
        Drawable remoteModeBtnRemoteBackground = null;
        Drawable remoteModeSceneOkBackground = null;
        int remoteModeBtnRemoteTextColor = 0;
        int remoteModeSceneOkTextColor = 0;
        String vidonAboutGet = null;
        int actorListVisGetVisibility = 0;
        String tagTextGet = null;
        Drawable movTypePicGet = null;
        String countTimeGet = null;
        String subTitleTextGet = null;
        String currentTimeGet = null;
        String movNameGet = null;
        String urlGet = null;
        View.OnClickListener xmlmodelLeftClick = null;
        View.OnClickListener xmlmodelPlayModeClick = null;
        View.OnClickListener xmlmodelDownClick = null;
        View.OnClickListener xmlmodelIntroductionClick = null;
        View.OnClickListener xmlmodelBackClick = null;
        View.OnClickListener xmlmodelAddClick = null;
        View.OnClickListener xmlmodelFavClick = null;
        View.OnClickListener xmlmodelPlayingModeClick = null;
        View.OnClickListener xmlmodelAudioTrackClick = null;
        View.OnClickListener xmlmodelOffClick = null;
        View.OnClickListener xmlmodelVoiceClick = null;
        View.OnClickListener xmlmodelRightClick = null;
        View.OnClickListener xmlmodelPlayClick = null;
        View.OnClickListener xmlmodelUpClick = null;
        View.OnClickListener xmlmodelDetialClick = null;
        View.OnClickListener xmlmodelPlayProportionClick = null;
        View.OnClickListener xmlmodelRemoteClick = null;
        View.OnClickListener xmlmodelCenterClick = null;
        View.OnClickListener xmlmodelSoundClick = null;
        View.OnClickListener xmlmodelMinusClick = null;
        View.OnClickListener xmlmodelSubtitleClick = null;
        View.OnClickListener xmlmodelMovChangeClick = null;
        View.OnClickListener xmlmodelMenuClick = null;
        View.OnClickListener xmlmodelOnClick = null;
        View.OnClickListener xmlmodelHomeSelectorClick = null;

        // 0xfffff covers bits 0 to 19, every bit mDirtyFlags can hold, so the reading phase is
        // skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Example: 0x80003 is 0x80000 | 0x2 | 0x1, so a btn_sound_back change (0x1) alone
            // passes this test, while a btn_play_back change (0x10) does not.
            if ((dirtyFlags & 0x80003L) != 0) {
                ObservableField<Drawable> xmlmodelBtnSoundBack = null;
                if (xmlmodel != null) {
                    // read xmlmodel.btn_sound_back
                    xmlmodelBtnSoundBack = xmlmodel.getBtn_sound_back();
                }
                // updateRegistration runs even when the field is null, which drops the listener on
                // a previous model's field; from then on changes to this field reach onFieldChange
                // as local id 0.
                updateRegistration(0, xmlmodelBtnSoundBack);

                if (xmlmodelBtnSoundBack != null) {
                    // read xmlmodel.btn_sound_back.get()
                    btnSoundBackGet = xmlmodelBtnSoundBack.get();
                }
            }
            // Click listeners come from plain getters, not observables, so nothing is registered
            // for them; they are re-read only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x80002L) != 0) {
                if (xmlmodel != null) {
                    xmlmodelLeftClick = xmlmodel.getLeftClick();
                    xmlmodelPlayModeClick = xmlmodel.getPlayModeClick();
                    xmlmodelDownClick = xmlmodel.getDownClick();
                    xmlmodelIntroductionClick = xmlmodel.getIntroductionClick();
                    xmlmodelBackClick = xmlmodel.getBackClick();
                    xmlmodelAddClick = xmlmodel.getAddClick();
                    xmlmodelFavClick = xmlmodel.getFavClick();
                    xmlmodelPlayingModeClick = xmlmodel.getPlayingModeClick();
                    xmlmodelAudioTrackClick = xmlmodel.getAudioTrackClick();
                    xmlmodelOffClick = xmlmodel.getOffClick();
                    xmlmodelVoiceClick = xmlmodel.getVoiceClick();
                    xmlmodelRightClick = xmlmodel.getRightClick();
                    xmlmodelPlayClick = xmlmodel.getPlayClick();
                    xmlmodelUpClick = xmlmodel.getUpClick();
                    xmlmodelDetialClick = xmlmodel.getDetialClick();
                    xmlmodelPlayProportionClick = xmlmodel.getPlayProportionClick();
                    xmlmodelRemoteClick = xmlmodel.getRemoteClick();
                    xmlmodelCenterClick = xmlmodel.getCenterClick();
                    xmlmodelSoundClick = xmlmodel.getSoundClick();
                    xmlmodelMinusClick = xmlmodel.getMinusClick();
                    xmlmodelSubtitleClick = xmlmodel.getSubtitleClick();
                    xmlmodelMovChangeClick = xmlmodel.getMovChangeClick();
                    xmlmodelMenuClick = xmlmodel.getMenuClick();
                    xmlmodelOnClick = xmlmodel.getOnClick();
                    xmlmodelHomeSelectorClick = xmlmodel.getHomeSelectorClick();
                }
            }
            // 0x80006 is 0x80000 | 0x4 | 0x2; playProportionText is watched under local id 2.
            if ((dirtyFlags & 0x80006L) != 0) {
                ObservableField<String> xmlmodelPlayProportionText = null;
                if (xmlmodel != null) {
                    // read xmlmodel.playProportionText
                    xmlmodelPlayProportionText = xmlmodel.getPlayProportionText();
                }
                // Re-registering on each pass keeps the listener on the field the current model
                // returns, even if the model hands out a new ObservableField.
                updateRegistration(2, xmlmodelPlayProportionText);

                if (xmlmodelPlayProportionText != null) {
                    // read xmlmodel.playProportionText.get()
                    playProportionTextGet = xmlmodelPlayProportionText.get();
                }
            }
            // 0x8000a is 0x80000 | 0x8 | 0x2; mov_favPic is local id 3.
            if ((dirtyFlags & 0x8000aL) != 0) {
                ObservableField<Drawable> xmlmodelMovFavPic = null;
                if (xmlmodel != null) {
                    // read xmlmodel.mov_favPic
                    xmlmodelMovFavPic = xmlmodel.getMov_favPic();
                }
                updateRegistration(3, xmlmodelMovFavPic);

                if (xmlmodelMovFavPic != null) {
                    // read xmlmodel.mov_favPic.get()
                    movFavPicGet = xmlmodelMovFavPic.get();
                }
            }
            // 0x80012 is 0x80000 | 0x10 | 0x2; btn_play_back is local id 4.
            if ((dirtyFlags & 0x80012L) != 0) {
                ObservableField<Drawable> xmlmodelBtnPlayBack = null;
                if (xmlmodel != null) {
                    // read xmlmodel.btn_play_back
                    xmlmodelBtnPlayBack = xmlmodel.getBtn_play_back();
                }
                updateRegistration(4, xmlmodelBtnPlayBack);

                if (xmlmodelBtnPlayBack != null) {
                    // read xmlmodel.btn_play_back.get()
                    btnPlayBackGet = xmlmodelBtnPlayBack.get();
                }
            }
            // 0x80022 is 0x80000 | 0x20 | 0x2; audioTrackText is local id 5, the same field
            // audioTrackTextListener writes to.
            if ((dirtyFlags & 0x80022L) != 0) {
                ObservableField<String> xmlmodelAudioTrackText = null;
                if (xmlmodel != null) {
                    // read xmlmodel.audioTrackText
                    xmlmodelAudioTrackText = xmlmodel.getAudioTrackText();
                }
                updateRegistration(5, xmlmodelAudioTrackText);

                if (xmlmodelAudioTrackText != null) {
                    // read xmlmodel.audioTrackText.get()
                    audioTrackTextGet = xmlmodelAudioTrackText.get();
                }
            }
            // 0x80042 is 0x80000 | 0x40 | 0x2; playModeText is local id 6.
            if ((dirtyFlags & 0x80042L) != 0) {
                ObservableField<String> xmlmodelPlayModeText = null;
                if (xmlmodel != null) {
                    // read xmlmodel.playModeText
                    xmlmodelPlayModeText = xmlmodel.getPlayModeText();
                }
                updateRegistration(6, xmlmodelPlayModeText);

                if (xmlmodelPlayModeText != null) {
                    // read xmlmodel.playModeText.get()
                    playModeTextGet = xmlmodelPlayModeText.get();
                }
            }
            // 0x80082 is 0x80000 | 0x80 | 0x2; fraction_text is local id 7.
            if ((dirtyFlags & 0x80082L) != 0) {
                ObservableField<String> xmlmodelFractionText = null;
                if (xmlmodel != null) {
                    // read xmlmodel.fraction_text
                    xmlmodelFractionText = xmlmodel.getFraction_text();
                }
                updateRegistration(7, xmlmodelFractionText);

                if (xmlmodelFractionText != null) {
                    // read xmlmodel.fraction_text.get()
                    fractionTextGet = xmlmodelFractionText.get();
                }
            }
            // With no model or a null introductionVis the boolean stays false, which shows
            // introductionButton and hides introductionContainer.
            if ((dirtyFlags & 0x80102L) != 0) {
                ObservableBoolean xmlmodelIntroductionVis = null;
                boolean introductionVisGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.introductionVis
                    xmlmodelIntroductionVis = xmlmodel.isIntroductionVis();
                }
                updateRegistration(8, xmlmodelIntroductionVis);

                if (xmlmodelIntroductionVis != null) {
                    // read xmlmodel.introductionVis.get()
                    introductionVisGet = xmlmodelIntroductionVis.get();
                }

                // The bits set in this branch go only into the local copy, never into mDirtyFlags,
                // and they do not affect the view updates below.
                if((dirtyFlags & 0x80102L) != 0) {
                    if(introductionVisGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                        // read xmlmodel.introductionVis ? View.GONE : View.VISIBLE
                        introductionVisGetVis = ((introductionVisGet) ? (View.GONE) : (View.VISIBLE));
                        // read xmlmodel.introductionVis ? View.VISIBLE : View.GONE
                        introductionVisGetVisibility = ((introductionVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // When remoteMode is true, btnRemote gets the blue selector and
            // button_textcolor_selector, sceneOk gets the gray selector and
            // bottom_text_normal_color, viewRemote shows and viewCurrentlyPlay hides; false swaps
            // each pair, so the two buttons always show opposite styles. btnRemote and sceneOk
            // also serve as the views through which the drawable and color resources are loaded.
            if ((dirtyFlags & 0x80202L) != 0) {
                ObservableBoolean xmlmodelRemoteMode = null;
                boolean remoteModeGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.remoteMode
                    xmlmodelRemoteMode = xmlmodel.isRemoteMode();
                }
                updateRegistration(9, xmlmodelRemoteMode);

                if (xmlmodelRemoteMode != null) {
                    // read xmlmodel.remoteMode.get()
                    remoteModeGet = xmlmodelRemoteMode.get();
                }

                // As above, the branch bits land only in the local dirtyFlags copy.
                if((dirtyFlags & 0x80202L) != 0) {
                    if(remoteModeGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                        // read remoteMode ? View.GONE : View.VISIBLE
                        remoteModeViewCurrentlyPlayVisibility = ((remoteModeGet) ? (View.GONE) : (View.VISIBLE));
                        // read remoteMode ? selector_bg_bt_blue : selector_vidon_bg_bt_gray
                        remoteModeBtnRemoteBackground = ((remoteModeGet) ? (ViewDataBinding.getDrawableFromResource(btnRemote, com.solmeno.moogen.ui.R.drawable.selector_bg_bt_blue)) : (ViewDataBinding.getDrawableFromResource(btnRemote, com.solmeno.moogen.ui.R.drawable.selector_vidon_bg_bt_gray)));
                        // read remoteMode ? selector_vidon_bg_bt_gray : selector_bg_bt_blue
                        remoteModeSceneOkBackground = ViewDataBinding.getDrawableFromResource(sceneOk, remoteModeGet ? com.solmeno.moogen.ui.R.drawable.selector_vidon_bg_bt_gray : com.solmeno.moogen.ui.R.drawable.selector_bg_bt_blue);
                        // read remoteMode ? button_textcolor_selector : bottom_text_normal_color
                        remoteModeBtnRemoteTextColor = ((remoteModeGet) ? (ViewDataBinding.getColorFromResource(btnRemote, com.solmeno.moogen.ui.R.color.button_textcolor_selector)) : (ViewDataBinding.getColorFromResource(btnRemote, com.solmeno.moogen.ui.R.color.bottom_text_normal_color)));
                        // read remoteMode ? bottom_text_normal_color : button_textcolor_selector
                        remoteModeSceneOkTextColor = ((remoteModeGet) ? (ViewDataBinding.getColorFromResource(sceneOk, com.solmeno.moogen.ui.R.color.bottom_text_normal_color)) : (ViewDataBinding.getColorFromResource(sceneOk, com.solmeno.moogen.ui.R.color.button_textcolor_selector)));
                        // read remoteMode ? View.VISIBLE : View.GONE
                        remoteModeViewRemoteVisibility = ((remoteModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x80402 is 0x80000 | 0x400 | 0x2; vidon_about is local id 10.
            if ((dirtyFlags & 0x80402L) != 0) {
                ObservableField<String> xmlmodelVidonAbout = null;
                if (xmlmodel != null) {
                    // read xmlmodel.vidon_about
                    xmlmodelVidonAbout = xmlmodel.getVidon_about();
                }
                updateRegistration(10, xmlmodelVidonAbout);

                if (xmlmodelVidonAbout != null) {
                    // read xmlmodel.vidon_about.get()
                    vidonAboutGet = xmlmodelVidonAbout.get();
                }
            }
            // If actorListVis is false or missing, the scroll view is set to GONE, so it takes no
            // space in the layout.
            if ((dirtyFlags & 0x80802L) != 0) {
                ObservableBoolean xmlmodelActorListVis = null;
                boolean actorListVisGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.actorListVis
                    xmlmodelActorListVis = xmlmodel.isActorListVis();
                }
                updateRegistration(11, xmlmodelActorListVis);

                if (xmlmodelActorListVis != null) {
                    // read xmlmodel.actorListVis.get()
                    actorListVisGet = xmlmodelActorListVis.get();
                }

                if((dirtyFlags & 0x80802L) != 0) {
                    if(actorListVisGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                        // read xmlmodel.actorListVis ? View.VISIBLE : View.GONE
                        actorListVisGetVisibility = ((actorListVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x81002 is 0x80000 | 0x1000 | 0x2; tag_text is local id 12.
            if ((dirtyFlags & 0x81002L) != 0) {
                ObservableField<String> xmlmodelTagText = null;
                if (xmlmodel != null) {
                    // read xmlmodel.tag_text
                    xmlmodelTagText = xmlmodel.getTag_text();
                }
                updateRegistration(12, xmlmodelTagText);

                if (xmlmodelTagText != null) {
                    // read xmlmodel.tag_text.get()
                    tagTextGet = xmlmodelTagText.get();
                }
            }
            // 0x82002 is 0x80000 | 0x2000 | 0x2; mov_typepic is local id 13.
            if ((dirtyFlags & 0x82002L) != 0) {
                ObservableField<Drawable> xmlmodelMovTypePic = null;
                if (xmlmodel != null) {
                    // read xmlmodel.mov_typepic
                    xmlmodelMovTypePic = xmlmodel.getMov_typepic();
                }
                updateRegistration(13, xmlmodelMovTypePic);

                if (xmlmodelMovTypePic != null) {
                    // read xmlmodel.mov_typepic.get()
                    movTypePicGet = xmlmodelMovTypePic.get();
                }
            }
            // 0x84002 is 0x80000 | 0x4000 | 0x2; countTime is local id 14.
            if ((dirtyFlags & 0x84002L) != 0) {
                ObservableField<String> xmlmodelCountTime = null;
                if (xmlmodel != null) {
                    // read xmlmodel.countTime
                    xmlmodelCountTime = xmlmodel.getCountTime();
                }
                updateRegistration(14, xmlmodelCountTime);

                if (xmlmodelCountTime != null) {
                    // read xmlmodel.countTime.get()
                    countTimeGet = xmlmodelCountTime.get();
                }
            }
            // 0x88002 is 0x80000 | 0x8000 | 0x2; subTitleText is local id 15.
            if ((dirtyFlags & 0x88002L) != 0) {
                ObservableField<String> xmlmodelSubTitleText = null;
                if (xmlmodel != null) {
                    // read xmlmodel.subTitleText
                    xmlmodelSubTitleText = xmlmodel.getSubTitleText();
                }
                updateRegistration(15, xmlmodelSubTitleText);

                if (xmlmodelSubTitleText != null) {
                    // read xmlmodel.subTitleText.get()
                    subTitleTextGet = xmlmodelSubTitleText.get();
                }
            }
            // 0x90002 is 0x80000 | 0x10000 | 0x2; currentTime is local id 16.
            if ((dirtyFlags & 0x90002L) != 0) {
                ObservableField<String> xmlmodelCurrentTime = null;
                if (xmlmodel != null) {
                    // read xmlmodel.currentTime
                    xmlmodelCurrentTime = xmlmodel.getCurrentTime();
                }
                updateRegistration(16, xmlmodelCurrentTime);

                if (xmlmodelCurrentTime != null) {
                    // read xmlmodel.currentTime.get()
                    currentTimeGet = xmlmodelCurrentTime.get();
                }
            }
            // 0xa0002 is 0x80000 | 0x20000 | 0x2; movName is local id 17.
            if ((dirtyFlags & 0xa0002L) != 0) {
                ObservableField<String> xmlmodelMovName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.movName
                    xmlmodelMovName = xmlmodel.getMovName();
                }
                updateRegistration(17, xmlmodelMovName);

                if (xmlmodelMovName != null) {
                    // read xmlmodel.movName.get()
                    movNameGet = xmlmodelMovName.get();
                }
            }
            // 0xc0002 is 0x80000 | 0x40000 | 0x2; url is local id 18, the last one.
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<String> xmlmodelUrl = null;
                if (xmlmodel != null) {
                    // read xmlmodel.url
                    xmlmodelUrl = xmlmodel.getUrl();
                }
                updateRegistration(18, xmlmodelUrl);

                if (xmlmodelUrl != null) {
                    // read xmlmodel.url.get()
                    urlGet = xmlmodelUrl.get();
                }
            }
        }
        // Listeners are set even when null, which removes any listener left from a previous model.
        if ((dirtyFlags & 0x80002L) != 0) {

            this.audioTrackSet.setOnClickListener(xmlmodelAudioTrackClick);
            this.btnRemote.setOnClickListener(xmlmodelRemoteClick);
            this.centerText.setOnClickListener(xmlmodelCenterClick);
            this.movChangeButton.setOnClickListener(xmlmodelMovChangeClick);
            this.favButton.setOnClickListener(xmlmodelFavClick);
            this.introductionButton.setOnClickListener(xmlmodelIntroductionClick);
            // Both introduction buttons get the same listener.
            this.introductionAltButton.setOnClickListener(xmlmodelIntroductionClick);
            this.playButton.setOnClickListener(xmlmodelPlayClick);
            this.soundButton.setOnClickListener(xmlmodelSoundClick);
            this.mediaAdd.setOnClickListener(xmlmodelAddClick);
            this.mediaBack.setOnClickListener(xmlmodelBackClick);
            this.mediaDetial.setOnClickListener(xmlmodelDetialClick);
            this.mediaDirectionDown.setOnClickListener(xmlmodelDownClick);
            this.mediaDirectionLeft.setOnClickListener(xmlmodelLeftClick);
            this.mediaDirectionRight.setOnClickListener(xmlmodelRightClick);
            this.mediaDirectionUp.setOnClickListener(xmlmodelUpClick);
            this.mediaHome.setOnClickListener(xmlmodelHomeSelectorClick);
            this.mediaMenu.setOnClickListener(xmlmodelMenuClick);
            this.mediaMinus.setOnClickListener(xmlmodelMinusClick);
            this.mediaOff.setOnClickListener(xmlmodelOffClick);
            // mediaOk runs the same centerClick listener as centerText.
            this.mediaOk.setOnClickListener(xmlmodelCenterClick);
            this.mediaOn.setOnClickListener(xmlmodelOnClick);
            this.mediaVoice.setOnClickListener(xmlmodelVoiceClick);
            this.playModeSet.setOnClickListener(xmlmodelPlayModeClick);
            this.playProportionSet.setOnClickListener(xmlmodelPlayProportionClick);
            // sceneOk runs playingModeClick, which is a different getter from playModeClick on
            // playModeSet.
            this.sceneOk.setOnClickListener(xmlmodelPlayingModeClick);
            this.subtitleSet.setOnClickListener(xmlmodelSubtitleClick);
        }
        // All six remote-mode properties are applied under one mask, so they change in the same
        // pass.
        if ((dirtyFlags & 0x80202L) != 0) {

            this.btnRemote.setTextColor(remoteModeBtnRemoteTextColor);
            // ViewBindingAdapter.setBackground chooses between the newer and older background
            // setter by API level, and a null drawable clears the background.
            ViewBindingAdapter.setBackground(this.btnRemote, remoteModeBtnRemoteBackground);
            this.sceneOk.setTextColor(remoteModeSceneOkTextColor);
            ViewBindingAdapter.setBackground(this.sceneOk, remoteModeSceneOkBackground);
            this.viewCurrentlyPlay.setVisibility(remoteModeViewCurrentlyPlayVisibility);
            this.viewRemote.setVisibility(remoteModeViewRemoteVisibility);
        }
        if ((dirtyFlags & 0x80802L) != 0) {

            this.idHorizontalScrollView.setVisibility(actorListVisGetVisibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // BindingAdapterEx.imageUrl gets the url plus two zero arguments; with no model or no
            // url field, null is passed through as is.
            BindingAdapterEx.imageUrl(this.ivMovPicPlaying, urlGet, 0, 0);
        }
        if ((dirtyFlags & 0x82002L) != 0) {

            // The mov_typepic drawable is used as a background, not as the ImageView's source
            // image.
            ViewBindingAdapter.setBackground(this.ivMovPlaytype, movTypePicGet);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {

            // movName becomes the label of movChangeButton.
            TextViewBindingAdapter.setText(this.movChangeButton, movNameGet);
        }
        if ((dirtyFlags & 0x8000aL) != 0) {

            ViewBindingAdapter.setBackground(this.favButton, movFavPicGet);
        }
        // Both introduction views are updated together, so they swap visibility in a single pass.
        if ((dirtyFlags & 0x80102L) != 0) {

            this.introductionButton.setVisibility(introductionVisGetVis);
            this.introductionContainer.setVisibility(introductionVisGetVisibility);
        }
        // The play button's look comes only from its background drawable.
        if ((dirtyFlags & 0x80012L) != 0) {

            ViewBindingAdapter.setBackground(this.playButton, btnPlayBackGet);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            ViewBindingAdapter.setBackground(this.soundButton, btnSoundBackGet);
        }
        if ((dirtyFlags & 0x80022L) != 0) {

            // On the first pass audioTrackText gets its text before its watcher is attached just
            // below, so that initial text does not go through audioTrackTextListener.
            TextViewBindingAdapter.setText(this.audioTrackText, audioTrackTextGet);
        }
        // Only a full invalidation attaches the watchers; the inverse listeners read mXmlmodel
        // each time they fire, so a later setXmlmodel needs no new watcher.
        if ((dirtyFlags & 0x80000L) != 0) {

            // The three null callbacks leave the before, on and after hooks empty, so only the
            // inverse listener reacts to a text change.
            TextViewBindingAdapter.setTextWatcher(this.audioTrackText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, audioTrackTextListener);
            TextViewBindingAdapter.setTextWatcher(this.subTitleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subTitleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.playModeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, playModeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.playProportionText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, playProportionTextListener);
        }
        if ((dirtyFlags & 0x88002L) != 0) {

            // subTitleText's watcher is already attached on the first pass, so this setText also
            // reaches subTitleTextListener.
            TextViewBindingAdapter.setText(this.subTitleText, subTitleTextGet);
        }
        if ((dirtyFlags & 0x80042L) != 0) {

            // Same order as subTitleText: the watcher is in place before the text is set.
            TextViewBindingAdapter.setText(this.playModeText, playModeTextGet);
        }
        if ((dirtyFlags & 0x80006L) != 0) {

            // Same order again for playProportionText.
            TextViewBindingAdapter.setText(this.playProportionText, playProportionTextGet);
        }
        if ((dirtyFlags & 0x84002L) != 0) {

            // countTime is shown as is; no formatting happens here.
            TextViewBindingAdapter.setText(this.tvCountTime, countTimeGet);
        }
        if ((dirtyFlags & 0x90002L) != 0) {

            // currentTime is shown as is as well.
            TextViewBindingAdapter.setText(this.tvCurrentTime, currentTimeGet);
        }
        if ((dirtyFlags & 0x80082L) != 0) {

            // fraction_text goes to tvFraction unchanged.
            TextViewBindingAdapter.setText(this.tvFraction, fractionTextGet);
        }
        if ((dirtyFlags & 0x81002L) != 0) {

            // tag_text goes to tvMovTag unchanged.
            TextViewBindingAdapter.setText(this.tvMovTag, tagTextGet);
        }
        if ((dirtyFlags & 0x80402L) != 0) {

            // Last step of the pass; vidon_about goes to tvVidonAboutMsg, and once this returns
            // the views match the snapshot taken at the start.
            TextViewBindingAdapter.setText(this.tvVidonAboutMsg, vidonAboutGet);
        }
    }
}
