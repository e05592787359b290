/*
 * Drives the home theater page binding. setXmlmodel stores the MediaModel and watches it in local
 * slot 0. executeBindings then watches the model's curBtn and scene observables in slots 1 and 2,
 * and marks each tagged key selected when a scene is being edited and curBtn equals that key's tag
 * number. The same model is passed to seven of the included layouts, and every invalidate, pending
 * check, lifecycle owner and execute call is forwarded to all thirteen included bindings. A change
 * in any watched observable sets a dirty bit in onFieldChange, and returning true asks the base
 * class to schedule a rebind.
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
 * Binds the home theater page: each own key shows as chosen while a scene is edited and the
 * model's curBtn holds its tag; the model is handed on to the included key layouts.
 * Dirty bits: 0x1 model, 0x2 curBtn, 0x4 isScene, 0x8 invalidate-all.
 */
public class FragmentMediaHometheaterBindingImpl extends FragmentMediaHometheaterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 is the root LinearLayout, 1 to 13 are the included layouts, and 14 to 28 are
        // the id'd keys.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The three arrays line up by position: the first layout_media_divider_title goes to slot
        // 1, layout_media_player_control to slot 2, and so on; the divider layout is included six
        // times, each time in its own slot.
        sIncludes.setIncludes(0,
            new String[] {"layout_media_divider_title", "layout_media_player_control", "layout_media_control_1", "layout_media_divider_title", "layout_media_divider_title", "layout_media_control_player", "layout_media_key", "layout_media_divider_title", "layout_media_divider_title", "layout_media_control_2copy", "layout_media_divider_title", "layout_media_tv_control", "layout_media_top_onoff"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.layout_media_divider_title, R.layout.layout_media_player_control, R.layout.layout_media_control_1, R.layout.layout_media_divider_title, R.layout.layout_media_divider_title, R.layout.layout_media_control_player, R.layout.layout_media_key, R.layout.layout_media_divider_title, R.layout.layout_media_divider_title, R.layout.layout_media_control_2copy, R.layout.layout_media_divider_title, R.layout.layout_media_tv_control, R.layout.layout_media_top_onoff});
        sViewsWithIds = new SparseIntArray();
        // Only the 15 keys are found by id; the included layouts are found through sIncludes.
        sViewsWithIds.put(R.id.ampMediaOff, 14);
        sViewsWithIds.put(R.id.ampMediaOn, 15);
        sViewsWithIds.put(R.id.ampMediaOnOff, 16);
        sViewsWithIds.put(R.id.dvdMediaOff, 17);
        sViewsWithIds.put(R.id.dvdMediaOn, 18);
        sViewsWithIds.put(R.id.dvdMediaOnOff, 19);
        sViewsWithIds.put(R.id.mediaCustom1, 20);
        sViewsWithIds.put(R.id.mediaCustom2, 21);
        sViewsWithIds.put(R.id.mediaCustom3, 22);
        sViewsWithIds.put(R.id.mediaPause, 23);
        sViewsWithIds.put(R.id.mediaPlay, 24);
        sViewsWithIds.put(R.id.mediaStop, 25);
        sViewsWithIds.put(R.id.playerMediaOff, 26);
        sViewsWithIds.put(R.id.playerMediaOn, 27);
        sViewsWithIds.put(R.id.playerMediaOnOff, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMediaHometheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentMediaHometheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: model, curBtn and scene. The casts follow the
        // superclass's parameter order, so slots are passed out of number order; for example, slot
        // 14 comes third.
        super(bindingComponent, root, 3
            , (LayoutMediaDividerTitleBinding) bindings[1]
            , (LayoutMediaPlayerControlBinding) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[14]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[16]
            , (LayoutMediaControl1Binding) bindings[3]
            , (LayoutMediaDividerTitleBinding) bindings[4]
            , (LayoutMediaDividerTitleBinding) bindings[5]
            , (LayoutMediaControlPlayerBinding) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[17]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[18]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[19]
            , (LayoutMediaKeyBinding) bindings[7]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[20]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[21]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[22]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[23]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[24]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[25]
            , (LayoutMediaDividerTitleBinding) bindings[8]
            , (LayoutMediaDividerTitleBinding) bindings[9]
            , (LayoutMediaControl2copyBinding) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[26]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[27]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[28]
            , (LayoutMediaDividerTitleBinding) bindings[11]
            , (LayoutMediaTvControlBinding) bindings[12]
            , (LayoutMediaTopOnoffBinding) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each key carries the number that the screen stores as the chosen button.
        this.ampMediaOff.setTag("1009");
        this.ampMediaOn.setTag("1008");
        this.dvdMediaOff.setTag("1007");
        this.dvdMediaOn.setTag("1006");
        this.mediaCustom1.setTag("1010");
        this.mediaCustom2.setTag("1011");
        this.mediaCustom3.setTag("1012");
        this.mediaPause.setTag("1004");
        this.mediaPlay.setTag("1003");
        this.mediaStop.setTag("1005");
        this.playerMediaOff.setTag("1002");
        // The three OnOff image views (slots 16, 19 and 28) get no tag here and are never selected
        // in executeBindings.
        this.playerMediaOn.setTag("1001");
        setRootTag(root);
        // Starts with bit 0x8 set, so the first pass reads the model, selects keys and hands the
        // model to the included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is outside every observable bit but inside both masks 0xf and 0x9, so a full
                // invalidate reruns every step of executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, since this binding's own flags do not cover
        // what those layouts show.
        ampDivider.invalidateAll();
        ampLayout.invalidateAll();
        controlLayout1.invalidateAll();
        customDivider.invalidateAll();
        dvdDivider.invalidateAll();
        dvdLayout.invalidateAll();
        keyLayout.invalidateAll();
        numberDivider.invalidateAll();
        playerDivider.invalidateAll();
        playerLayout.invalidateAll();
        tvDivider.invalidateAll();
        tvLayout.invalidateAll();
        tvTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings keep their own flags, so a pending rebind in any of them counts as
        // pending here; the checks stop at the first one found.
        if (ampDivider.hasPendingBindings()) {
            return true;
        }
        if (ampLayout.hasPendingBindings()) {
            return true;
        }
        if (controlLayout1.hasPendingBindings()) {
            return true;
        }
        if (customDivider.hasPendingBindings()) {
            return true;
        }
        if (dvdDivider.hasPendingBindings()) {
            return true;
        }
        if (dvdLayout.hasPendingBindings()) {
            return true;
        }
        if (keyLayout.hasPendingBindings()) {
            return true;
        }
        if (numberDivider.hasPendingBindings()) {
            return true;
        }
        if (playerDivider.hasPendingBindings()) {
            return true;
        }
        if (playerLayout.hasPendingBindings()) {
            return true;
        }
        if (tvDivider.hasPendingBindings()) {
            return true;
        }
        if (tvLayout.hasPendingBindings()) {
            return true;
        }
        if (tvTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is xmlmodel; the cast throws ClassCastException for any other type, and
        // other ids return false.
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
        // Slot 0 now watches the new model and drops the listener on the previous one; a null
        // model just clears the slot.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Only bit 0x1 is set: the next pass re-reads curBtn and scene from the new model and
            // passes it to the included layouts under mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1, the same id setVariable uses, to listeners of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding as well, so they all share the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ampDivider.setLifecycleOwner(lifecycleOwner);
        ampLayout.setLifecycleOwner(lifecycleOwner);
        controlLayout1.setLifecycleOwner(lifecycleOwner);
        customDivider.setLifecycleOwner(lifecycleOwner);
        dvdDivider.setLifecycleOwner(lifecycleOwner);
        dvdLayout.setLifecycleOwner(lifecycleOwner);
        keyLayout.setLifecycleOwner(lifecycleOwner);
        numberDivider.setLifecycleOwner(lifecycleOwner);
        playerDivider.setLifecycleOwner(lifecycleOwner);
        playerLayout.setLifecycleOwner(lifecycleOwner);
        tvDivider.setLifecycleOwner(lifecycleOwner);
        tvLayout.setLifecycleOwner(lifecycleOwner);
        tvTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration: 0 is the model, 1 is curBtn, 2 is
        // scene.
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
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        // Only a whole-object change (field id 0) marks the model dirty; returning true makes the
        // base class schedule a rebind, and returning false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelCurBtn(android.databinding.ObservableInt XmlmodelCurBtn, int fieldId) {
        // An ObservableInt reports its value change as field id 0, so each curBtn.set marks bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelScene(android.databinding.ObservableBoolean XmlmodelScene, int fieldId) {
        // The same rule applies to scene: a flip sets bit 0x4, which falls inside mask 0xf but
        // outside 0x9, so the selection is redrawn without passing the model on again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock; a change that arrives after this sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.media.xmlmodel.MediaModel xmlmodel = mXmlmodel;
        // Defaults used when the model or an observable is null: curBtn 0 and scene false leave
        // every key unselected.
        int xmlmodelCurBtnGet = 0;
        boolean xmlmodelSceneGet = false;

        // 0xf covers any of the four bits, so every change re-reads both observables.
        if ((dirtyFlags & 0xfL) != 0) {
            android.databinding.ObservableInt xmlmodelCurBtn = null;
            android.databinding.ObservableBoolean xmlmodelScene = null;
            if (xmlmodel != null) {
                xmlmodelCurBtn = xmlmodel.getCurBtn();
                xmlmodelScene = xmlmodel.isScene();
            }
            // Registering again on each pass moves the watch to the model's current curBtn and
            // scene objects, so a replaced observable is followed; null clears the slot.
            updateRegistration(1, xmlmodelCurBtn);
            if (xmlmodelCurBtn != null) {
                xmlmodelCurBtnGet = xmlmodelCurBtn.get();
            }
            updateRegistration(2, xmlmodelScene);
            if (xmlmodelScene != null) {
                xmlmodelSceneGet = xmlmodelScene.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A key shows as chosen only while a scene is being edited.
            this.ampMediaOff.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1009);
            this.ampMediaOn.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1008);
            this.dvdMediaOff.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1007);
            this.dvdMediaOn.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1006);
            this.mediaCustom1.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1010);
            this.mediaCustom2.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1011);
            this.mediaCustom3.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1012);
            this.mediaPause.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1004);
            // Example: with scene true and curBtn 1003, only mediaPlay is selected; with scene
            // false and curBtn 1003, no key is selected.
            this.mediaPlay.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1003);
            this.mediaStop.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1005);
            this.playerMediaOff.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1002);
            this.playerMediaOn.setSelected(xmlmodelSceneGet && xmlmodelCurBtnGet == 1001);
        }
        // 0x9 is the model bit or the invalidate bit, so a curBtn or scene change alone does not
        // pass the model on again.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ampLayout.setXmlmodel(xmlmodel);
            this.controlLayout1.setXmlmodel(xmlmodel);
            this.dvdLayout.setXmlmodel(xmlmodel);
            this.keyLayout.setXmlmodel(xmlmodel);
            this.playerLayout.setXmlmodel(xmlmodel);
            this.tvLayout.setXmlmodel(xmlmodel);
            this.tvTitleLayout.setXmlmodel(xmlmodel);
        }
        // Runs the pending bindings of the included layouts now, so they finish in the same pass
        // as this one.
        executeBindingsOn(ampDivider);
        executeBindingsOn(ampLayout);
        executeBindingsOn(controlLayout1);
        executeBindingsOn(customDivider);
        executeBindingsOn(dvdDivider);
        executeBindingsOn(dvdLayout);
        executeBindingsOn(keyLayout);
        executeBindingsOn(numberDivider);
        executeBindingsOn(playerDivider);
        executeBindingsOn(playerLayout);
        executeBindingsOn(tvDivider);
        executeBindingsOn(tvLayout);
        executeBindingsOn(tvTitleLayout);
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
