/*
 * Keeps the selected state of the home theater keys in step with a MediaModel. Calling
 * setXmlmodel, or a change in the model's curBtn or scene observable, sets a dirty bit and
 * schedules a rebind. executeBindings then reads both values once and marks at most one key as
 * selected. Listeners move to new observables through updateRegistration on slots 0 to 2, and
 * onFieldChange maps those slots back to dirty bits. The three included divider bindings are
 * invalidated, given the lifecycle owner and executed alongside this one, but they never receive
 * the model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

/**
 * Binds the one-page home theater: each key shows as chosen while a scene is edited and the
 * model's curBtn holds its tag. Dirty bits: 0x1 model, 0x2 curBtn, 0x4 isScene,
 * 0x8 invalidate-all.
 */
public class FragmentMediaHometheaterViewtype1BindingImpl extends FragmentMediaHometheaterViewtype1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 58 binding slots, one for every view or included binding that mapBindings
        // collects in a single walk of the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // Slot 0 is the root LinearLayout, and its three include tags fill slots 1 to 3 with
        // divider title bindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_media_divider_title", "layout_media_divider_title", "layout_media_divider_title"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_media_divider_title, R.layout.layout_media_divider_title, R.layout.layout_media_divider_title});
        // Maps each view id to its slot, 4 to 57, so that every named view lands at the index the
        // second constructor casts it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.directionLayout, 4);
        sViewsWithIds.put(R.id.mediaAmplifierBd, 5);
        sViewsWithIds.put(R.id.mediaAmplifierCbl, 6);
        sViewsWithIds.put(R.id.mediaAmplifierGame, 7);
        sViewsWithIds.put(R.id.mediaAmplifierOff, 8);
        sViewsWithIds.put(R.id.mediaAmplifierOn, 9);
        sViewsWithIds.put(R.id.mediaAmplifierOnOff, 10);
        sViewsWithIds.put(R.id.mediaAmplifierVoice, 11);
        sViewsWithIds.put(R.id.mediaAmplifierVolumeAdd, 12);
        sViewsWithIds.put(R.id.mediaAmplifierVolumeReduce, 13);
        sViewsWithIds.put(R.id.mediaDVDRewind, 14);
        sViewsWithIds.put(R.id.mediaDVDSpeed, 15);
        sViewsWithIds.put(R.id.mediaDirectionDown, 16);
        sViewsWithIds.put(R.id.mediaDirectionLeft, 17);
        sViewsWithIds.put(R.id.mediaDirectionRight, 18);
        sViewsWithIds.put(R.id.mediaDirectionUp, 19);
        sViewsWithIds.put(R.id.mediaExit, 20);
        sViewsWithIds.put(R.id.mediaKtv, 21);
        sViewsWithIds.put(R.id.mediaNextParagraph, 22);
        sViewsWithIds.put(R.id.mediaOff, 23);
        sViewsWithIds.put(R.id.mediaOk, 24);
        sViewsWithIds.put(R.id.mediaOn, 25);
        sViewsWithIds.put(R.id.media_onOff, 26);
        sViewsWithIds.put(R.id.mediaPlayerBack, 27);
        sViewsWithIds.put(R.id.mediaPlayerDVDPop, 28);
        sViewsWithIds.put(R.id.mediaPlayerHome, 29);
        sViewsWithIds.put(R.id.mediaPlayerLanguage, 30);
        sViewsWithIds.put(R.id.mediaPlayerLogout, 31);
        sViewsWithIds.put(R.id.mediaPlayerMenu, 32);
        sViewsWithIds.put(R.id.mediaPlayerPause, 33);
        sViewsWithIds.put(R.id.mediaPlayerSubtitlePosition, 34);
        sViewsWithIds.put(R.id.mediaPlayerSubtitleSwitch, 35);
        sViewsWithIds.put(R.id.mediaPlayerTrackSwitch, 36);
        sViewsWithIds.put(R.id.mediaPlayerTvCaption, 37);
        sViewsWithIds.put(R.id.mediaPlayerTvPlay, 38);
        sViewsWithIds.put(R.id.mediaPlayerVoice, 39);
        sViewsWithIds.put(R.id.mediaPlayerVolumeAdd, 40);
        sViewsWithIds.put(R.id.mediaPlayerVolumeReduce, 41);
        sViewsWithIds.put(R.id.mediaPreviousParagraph, 42);
        sViewsWithIds.put(R.id.mediaProjectHdmi2, 43);
        sViewsWithIds.put(R.id.mediaProjectMode, 44);
        sViewsWithIds.put(R.id.mediaProjectProportion, 45);
        sViewsWithIds.put(R.id.mediaProjectSource, 46);
        sViewsWithIds.put(R.id.mediaProjector3d, 47);
        sViewsWithIds.put(R.id.mediaProjectorHdmi1, 48);
        sViewsWithIds.put(R.id.mediaProjectorOff, 49);
        sViewsWithIds.put(R.id.mediaProjectorOn, 50);
        sViewsWithIds.put(R.id.mediaProjectorOnOff, 51);
        sViewsWithIds.put(R.id.mediaProjectorVoice, 52);
        sViewsWithIds.put(R.id.mediaProjectorVolumeAdd, 53);
        sViewsWithIds.put(R.id.mediaProjectorVolumeReduce, 54);
        sViewsWithIds.put(R.id.mediaVolumeAdd, 55);
        sViewsWithIds.put(R.id.mediaVolumeReduce, 56);
        sViewsWithIds.put(R.id.mediaWatchMovie, 57);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Walks the view tree once into a 58-entry array and hands that array to the other
     * constructor.
     */
    public FragmentMediaHometheaterViewtype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the layout is expected to hold; a mismatch fails here with a
     * ClassCastException. The 3 passed up is the number of observable registration slots, matching
     * the ids 0, 1 and 2 used below.
     */
    public FragmentMediaHometheaterViewtype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LayoutMediaDividerTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[13]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[16]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[17]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[18]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[19]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[20]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[21]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[22]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[23]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[24]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[27]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[28]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[29]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[30]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[31]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[32]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[33]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[34]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[35]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[36]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[37]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[38]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[39]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[40]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[41]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[42]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[43]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[44]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[45]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[46]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[47]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[48]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[49]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[52]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[53]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[54]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[55]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[56]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[57]
            , (LayoutMediaDividerTitleBinding) bindings[2]
            , (LayoutMediaDividerTitleBinding) bindings[3]
            );
        // The plain ImageViews in slots 10, 26 and 51 get neither a tag here nor a selection
        // binding in executeBindings, and neither does the RelativeLayout in slot 4. Every other
        // slot from 5 to 57 gets both.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each key carries the number that the screen stores as the chosen button.
        this.mediaAmplifierBd.setTag("1301");
        this.mediaAmplifierCbl.setTag("1302");
        this.mediaAmplifierGame.setTag("1303");
        this.mediaAmplifierOff.setTag("1304");
        this.mediaAmplifierOn.setTag("1305");
        this.mediaAmplifierVoice.setTag("1306");
        this.mediaAmplifierVolumeAdd.setTag("1307");
        this.mediaAmplifierVolumeReduce.setTag("1308");
        this.mediaDVDRewind.setTag("1309");
        this.mediaDVDSpeed.setTag("1310");
        this.mediaDirectionDown.setTag("1311");
        this.mediaDirectionLeft.setTag("1312");
        this.mediaDirectionRight.setTag("1313");
        this.mediaDirectionUp.setTag("1314");
        this.mediaExit.setTag("1315");
        this.mediaKtv.setTag("1316");
        this.mediaNextParagraph.setTag("1317");
        this.mediaOff.setTag("1318");
        this.mediaOk.setTag("1319");
        this.mediaOn.setTag("1320");
        this.mediaPlayerBack.setTag("1321");
        this.mediaPlayerDVDPop.setTag("1322");
        this.mediaPlayerHome.setTag("1323");
        this.mediaPlayerLanguage.setTag("1324");
        this.mediaPlayerLogout.setTag("1325");
        this.mediaPlayerMenu.setTag("1326");
        this.mediaPlayerPause.setTag("1327");
        this.mediaPlayerSubtitlePosition.setTag("1328");
        this.mediaPlayerSubtitleSwitch.setTag("1329");
        this.mediaPlayerTrackSwitch.setTag("1330");
        this.mediaPlayerTvCaption.setTag("1331");
        this.mediaPlayerTvPlay.setTag("1332");
        this.mediaPlayerVoice.setTag("1333");
        this.mediaPlayerVolumeAdd.setTag("1334");
        this.mediaPlayerVolumeReduce.setTag("1335");
        this.mediaPreviousParagraph.setTag("1336");
        this.mediaProjectHdmi2.setTag("1337");
        this.mediaProjectMode.setTag("1338");
        this.mediaProjectProportion.setTag("1339");
        this.mediaProjectSource.setTag("1340");
        this.mediaProjector3d.setTag("1341");
        this.mediaProjectorHdmi1.setTag("1342");
        this.mediaProjectorOff.setTag("1343");
        this.mediaProjectorOn.setTag("1344");
        this.mediaProjectorVoice.setTag("1345");
        this.mediaProjectorVolumeAdd.setTag("1346");
        this.mediaProjectorVolumeReduce.setTag("1347");
        this.mediaVolumeAdd.setTag("1348");
        this.mediaVolumeReduce.setTag("1349");
        this.mediaWatchMovie.setTag("1350");
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x8 and schedules the first
        // pass, so the keys get an initial state even before any model is set.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them in: 0x8 alone is enough, because executeBindings
     * tests the mask 0xf and recomputes every key. The includes are invalidated first, then one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        amplifierDivider.invalidateAll();
        playerDivider.invalidateAll();
        projectorDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the three includes still has
     * work. Its own flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amplifierDivider.hasPendingBindings()) {
            return true;
        }
        if (playerDivider.hasPendingBindings()) {
            return true;
        }
        if (projectorDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the model. Any other id returns false so the caller can tell the
     * variable does not belong to this layout. An object of the wrong type for id 1 throws
     * ClassCastException.
     */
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

    /**
     * updateRegistration on slot 0 drops the listener from the previous model and attaches one to
     * the new model; null leaves no listener. Bit 0x1 then makes the next pass fetch curBtn and
     * scene from the new model. notifyPropertyChanged uses the same id 1 that setVariable accepts.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Hands the owner to each include so all of them follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        amplifierDivider.setLifecycleOwner(lifecycleOwner);
        playerDivider.setLifecycleOwner(lifecycleOwner);
        projectorDivider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from registration slot 0, 1 or 2 to its handler. These numbers must match
     * the updateRegistration calls in setXmlmodel and executeBindings. Unknown slots return false
     * and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelCurBtn((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlmodelScene((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole object, marks the model dirty. A change reported for
     * any single property of the model returns false and is ignored here.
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
     * Any change of the observed curBtn sets 0x2. Since executeBindings tests 0xf, this bit alone
     * recomputes the selected state of every key.
     */
    public final boolean onChangeXmlmodelCurBtn(android.databinding.ObservableInt XmlmodelCurBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the curBtn handler, using bit 0x4 for the scene flag.
     */
    public final boolean onChangeXmlmodelScene(android.databinding.ObservableBoolean XmlmodelScene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. A change that arrives while binding is under
     * way sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once here; a setXmlmodel call made during this pass only affects the
        // next one.
        com.it2.solmeno.module.control.media.xmlmodel.MediaModel xmlmodel = mXmlmodel;
        // These defaults apply when the model or an observable is null. A curBtn of 0 matches no
        // key, and a scene of false unselects every key.
        int xmlmodelCurBtnGet = 0;
        boolean xmlmodelSceneGet = false;

        // Every dirty bit lies inside 0xf, so any change rereads both observables.
        if ((dirtyFlags & 0xfL) != 0) {
            android.databinding.ObservableInt xmlmodelCurBtn = null;
            android.databinding.ObservableBoolean xmlmodelScene = null;
            if (xmlmodel != null) {
                xmlmodelCurBtn = xmlmodel.getCurBtn();
                xmlmodelScene = xmlmodel.isScene();
            }
            // Registering again on every pass moves the listener when the model now returns a
            // different ObservableInt. Passing null removes the listener.
            updateRegistration(1, xmlmodelCurBtn);
            if (xmlmodelCurBtn != null) {
                xmlmodelCurBtnGet = xmlmodelCurBtn.get();
            }
            updateRegistration(2, xmlmodelScene);
            if (xmlmodelScene != null) {
                xmlmodelSceneGet = xmlmodelScene.get();
            }
        }
        // Example: with scene true and curBtn 1319, only mediaOk is selected; with scene false and
        // curBtn 1319, none is. Each number compared below must equal the tag set on the same key
        // in the constructor.
        if ((dirtyFlags & 0xfL) != 0) {
            // A key shows as chosen only while a scene is being edited.
            this.mediaAmplifierBd.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1301);
            this.mediaAmplifierCbl.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1302);
            this.mediaAmplifierGame.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1303);
            this.mediaAmplifierOff.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1304);
            this.mediaAmplifierOn.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1305);
            this.mediaAmplifierVoice.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1306);
            this.mediaAmplifierVolumeAdd.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1307);
            this.mediaAmplifierVolumeReduce.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1308);
            this.mediaDVDRewind.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1309);
            this.mediaDVDSpeed.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1310);
            this.mediaDirectionDown.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1311);
            this.mediaDirectionLeft.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1312);
            this.mediaDirectionRight.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1313);
            this.mediaDirectionUp.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1314);
            this.mediaExit.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1315);
            this.mediaKtv.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1316);
            this.mediaNextParagraph.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1317);
            this.mediaOff.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1318);
            this.mediaOk.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1319);
            this.mediaOn.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1320);
            this.mediaPlayerBack.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1321);
            this.mediaPlayerDVDPop.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1322);
            this.mediaPlayerHome.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1323);
            this.mediaPlayerLanguage.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1324);
            this.mediaPlayerLogout.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1325);
            this.mediaPlayerMenu.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1326);
            this.mediaPlayerPause.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1327);
            this.mediaPlayerSubtitlePosition.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1328);
            this.mediaPlayerSubtitleSwitch.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1329);
            this.mediaPlayerTrackSwitch.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1330);
            this.mediaPlayerTvCaption.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1331);
            this.mediaPlayerTvPlay.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1332);
            this.mediaPlayerVoice.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1333);
            this.mediaPlayerVolumeAdd.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1334);
            this.mediaPlayerVolumeReduce.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1335);
            this.mediaPreviousParagraph.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1336);
            this.mediaProjectHdmi2.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1337);
            this.mediaProjectMode.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1338);
            this.mediaProjectProportion.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1339);
            this.mediaProjectSource.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1340);
            this.mediaProjector3d.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1341);
            this.mediaProjectorHdmi1.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1342);
            this.mediaProjectorOff.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1343);
            this.mediaProjectorOn.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1344);
            this.mediaProjectorVoice.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1345);
            this.mediaProjectorVolumeAdd.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1346);
            this.mediaProjectorVolumeReduce.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1347);
            this.mediaVolumeAdd.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1348);
            this.mediaVolumeReduce.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1349);
            this.mediaWatchMovie.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1350);
        }
        // The includes run after this binding's own views, even when none of this binding's flags
        // were set.
        executeBindingsOn(amplifierDivider);
        executeBindingsOn(playerDivider);
        executeBindingsOn(projectorDivider);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.curBtn
        flag 2 (0x4L): xmlmodel.scene
        flag 3 (0x8L): null
    flag mapping end*/
}
