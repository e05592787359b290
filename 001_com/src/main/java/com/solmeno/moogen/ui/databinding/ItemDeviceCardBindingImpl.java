/*
 * Keeps a device card's views in step with a DeviceItemXmlModel through Android data binding.
 * Setting the model, or a whole-value change on any of the sixteen observable fields it exposes,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * flags under a lock, re-reads only the model values whose bits are set, and pushes them into the
 * views. Local listener id n always maps to dirty bit 1<<n, so ids 0 to 16 cover bits 0x1 to
 * 0x10000. Bit 0x20000 (from invalidateAll) and bit 0x2 (model replaced) are part of every mask,
 * so either one refreshes every view.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

/**
 * Holds the one RadioGroup that has no field in the parent binding, plus the dirty-bit state. All
 * other views arrive through the superclass constructor.
 */
public class ItemDeviceCardBindingImpl extends ItemDeviceCardBinding  {

    /**
     * Null, meaning the layout nests no included bindings. hasPendingBindings therefore only has
     * to check this object's own flags.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings locates all 13 views through their binding tags alone rather than by
     * view id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RadioGroup mboundView5;
    /**
     * Bits 0x1 to 0x10000 mark single observables, 0x2 also marks the model itself, and 0x20000
     * means "refresh everything". It starts at -1 (every bit set) and is replaced by 0x20000 when
     * the constructor calls invalidateAll. Reads and writes happen under synchronized(this),
     * because listeners may fire on other threads while executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ItemDeviceCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the number of bound views, indices 0 to 12. The chained constructor casts each
        // index to its view type, so the index order must match the layout's tags.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to super is the count of local observable ids (0 to 16). It must match the
     * cases in onFieldChange and the ids used in updateRegistration.
     */
    public ItemDeviceCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.it2.solmeno.views.UIShadowLayout) bindings[0]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[11]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[12]
            , (com.solmeno.curtain.controls.AmSeekBar) bindings[9]
            , (com.it2.solmeno.views.Solmeno2RadioButton) bindings[6]
            , (com.it2.solmeno.views.Solmeno2RadioButton) bindings[7]
            , (com.it2.solmeno.views.Solmeno2RadioButton) bindings[8]
            , (com.it2.solmeno.views.SwitchButton) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            );
        // After mapBindings has found each view by its tag, the tags are cleared. This leaves each
        // view's tag free for other use.
        this.itemView.setTag(null);
        this.ivCollect.setTag(null);
        this.ivExecute.setTag(null);
        this.ivIcon.setTag(null);
        this.ivSearch.setTag(null);
        this.lightSeekbar.setTag(null);
        // bindings[5] is the RadioGroup that executeBindings shows or hides using isCurtain.
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.rbDown.setTag(null);
        this.rbStop.setTag(null);
        this.rbUp.setTag(null);
        this.switchButton.setTag(null);
        this.tvName.setTag(null);
        this.tvStatue.setTag(null);
        // setRootTag links the root view back to this binding before the first rebind is
        // requested.
        setRootTag(root);
        // Sets the first dirty state, so the first executeBindings fills every view even though no
        // model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x20000 instead of OR-ing, which loses nothing: every mask in
     * executeBindings contains 0x20000, so all blocks rerun. With no model set, that rerun clears
     * listeners, sets text to null, turns booleans false and hides the optional views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Because sIncludes is null, there are no child
     * bindings to consult.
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
     * Only variable id 1 is accepted. It must hold a DeviceItemXmlModel or null, because the cast
     * throws ClassCastException for any other type. For any other id the method returns false and
     * nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in a fixed order. The listener registration moves to the new model, the field
     * is stored, dirty bit 0x2 is set, and only then is the rebind requested. That way the pass
     * that executes sees both the new model and its bit.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel Xmlmodel) {
        // Local id 1 ties the model's own change events to case 1 in onFieldChange.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 appears in every read mask, so a replaced model (including null) re-reads
            // all sixteen fields and re-registers each one on the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 1 changed. This is the same id
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change event from a registered observable to its handler by the local id used in
     * updateRegistration. For example, a change on the name field arrives as id 2 and sets 0x4.
     * Ids outside 0 to 16 return false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast assumes the observable registered under that id has the matching type. For
        // example, id 13 is always the Drawable field from getPic.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelStatue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsExecuteDoing((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsOffline((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsTurnLight((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsSwitchOn((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelIsCollect((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlmodelIsPause((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlmodelIsClose((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlmodelIsOpen((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeXmlmodelIsSearchIcon((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeXmlmodelIsCollectVis((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeXmlmodelPic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeXmlmodelIsCurtain((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeXmlmodelIsExecute((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeXmlmodelIsSwitch((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Reached only for an id that was never registered here.
        return false;
    }
    /**
     * Only field id 0, the whole-value change that an ObservableField sends on set, marks bit 0x1.
     * Any other field id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeXmlmodelStatue(android.databinding.ObservableField<java.lang.String> XmlmodelStatue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 (all properties changed) sets 0x2 and refreshes the whole card. Notifications
     * for single named properties of the model are ignored here; per-field refreshes come from the
     * observables registered under ids 0 and 2 to 16.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4. In executeBindings only the 0x20006 block re-reads the name, so a name change
     * touches tvName alone.
     */
    public final boolean onChangeXmlmodelName(android.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8. This drives both the execute icon drawable and whether ivExecute is enabled.
     */
    public final boolean onChangeXmlmodelIsExecuteDoing(android.databinding.ObservableBoolean XmlmodelIsExecuteDoing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, the bit with the widest effect. It controls gray mode on the icon and the enabled
     * state of the search icon, seek bar, radio buttons and switch.
     */
    public final boolean onChangeXmlmodelIsOffline(android.databinding.ObservableBoolean XmlmodelIsOffline, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20, which shows or hides lightSeekbar.
     */
    public final boolean onChangeXmlmodelIsTurnLight(android.databinding.ObservableBoolean XmlmodelIsTurnLight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsSwitchOn(android.databinding.ObservableBoolean XmlmodelIsSwitchOn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x80, which switches the collect icon's drawable. Its visibility is driven separately
     * by 0x1000.
     */
    public final boolean onChangeXmlmodelIsCollect(android.databinding.ObservableBoolean XmlmodelIsCollect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x100, and isPause then checks or unchecks rbStop. The pairing continues with isClose
     * to rbDown and isOpen to rbUp.
     */
    public final boolean onChangeXmlmodelIsPause(android.databinding.ObservableBoolean XmlmodelIsPause, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsClose(android.databinding.ObservableBoolean XmlmodelIsClose, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsOpen(android.databinding.ObservableBoolean XmlmodelIsOpen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsSearchIcon(android.databinding.ObservableBoolean XmlmodelIsSearchIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsCollectVis(android.databinding.ObservableBoolean XmlmodelIsCollectVis, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2000, and the new Drawable is then applied to ivIcon unchanged.
     */
    public final boolean onChangeXmlmodelPic(android.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelPic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsCurtain(android.databinding.ObservableBoolean XmlmodelIsCurtain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8000, which controls only ivExecute's visibility. Its image and enabled state follow
     * isExecuteDoing.
     */
    public final boolean onChangeXmlmodelIsExecute(android.databinding.ObservableBoolean XmlmodelIsExecute, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10000, which controls switchButton's visibility. Its checked state follows isSwitchOn
     * under bit 0x40.
     */
    public final boolean onChangeXmlmodelIsSwitch(android.databinding.ObservableBoolean XmlmodelIsSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases: first compute every value needed, then apply them to the views. Both
     * phases test the same mask per value, so a value is only written to a view when it was also
     * re-read. With mask 0x20012 for isOffline, a pending 0x10 makes both phases run, while a
     * pending 0x4 alone skips both.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock. A listener that fires while views are updating
        // sets fresh bits for a later pass instead of having them cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelStatueGet = null;
        // The model is read once into a local, so a setXmlmodel call during this pass cannot mix
        // two models. Every read below guards against it being null.
        com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel Xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelIsExecuteDoing = null;
        java.lang.String xmlmodelNameGet = null;
        boolean xmlmodelIsExecuteDoingNot = false;
        boolean xmlmodelIsOfflineNot = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelStatue = null;
        android.databinding.ObservableBoolean xmlmodelIsTurnLight = null;
        boolean xmlmodelIsExecuteDoing1 = false;
        android.databinding.ObservableBoolean xmlmodelIsSwitchOn = null;
        android.databinding.ObservableBoolean xmlmodelIsCollect = null;
        boolean xmlmodelIsCollect1 = false;
        android.databinding.ObservableBoolean xmlmodelIsOffline = null;
        boolean xmlmodelIsOffline1 = false;
        android.databinding.ObservableBoolean xmlmodelIsPause = null;
        boolean xmlmodelIsPause1 = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.view.View.OnClickListener xmlmodelUpClickJavaLangObjectNullXmlmodelUpClickXmlmodelUpClick = null;
        android.databinding.ObservableBoolean xmlmodelIsClose = null;
        boolean xmlmodelIsClose1 = false;
        android.databinding.ObservableBoolean xmlmodelIsSearchIcon = null;
        boolean xmlmodelIsSearchIcon1 = false;
        android.view.View.OnClickListener xmlmodelDownClickJavaLangObjectNullXmlmodelDownClickXmlmodelDownClick = null;
        android.databinding.ObservableBoolean xmlmodelIsOpen = null;
        boolean xmlmodelIsOpen1 = false;
        android.view.View.OnClickListener xmlmodelExecuteClickJavaLangObjectNullXmlmodelExecuteClickXmlmodelExecuteClick = null;
        android.view.View.OnClickListener xmlmodelStopClickJavaLangObjectNullXmlmodelStopClickXmlmodelStopClick = null;
        android.graphics.drawable.Drawable ivExecuteAndroidDrawableIcExecuteIvExecuteAndroidDrawableIcExecuteGoing = null;
        boolean xmlmodelIsTurnLight1 = false;
        boolean xmlmodelIsSwitchOn1 = false;
        android.databinding.ObservableBoolean xmlmodelIsSwitch = null;
        boolean xmlmodelIsSwitch1 = false;
        android.databinding.ObservableBoolean xmlmodelIsCollectVis = null;
        boolean xmlmodelIsCollectVis1 = false;
        android.databinding.ObservableBoolean xmlmodelIsCurtain = null;
        boolean xmlmodelIsCurtain1 = false;
        android.databinding.ObservableBoolean xmlmodelIsExecute = null;
        boolean xmlmodelIsExecute1 = false;
        android.view.View.OnClickListener xmlmodelCollectClickJavaLangObjectNullXmlmodelCollectClickXmlmodelCollectClick = null;
        android.view.View.OnClickListener xmlmodelItemClickJavaLangObjectNullXmlmodelItemClickXmlmodelItemClick = null;
        int xmlmodelIsCollectVisInt4Int0 = 0;
        int xmlmodelIsSearchIconInt8Int0 = 0;
        android.graphics.drawable.Drawable xmlmodelIsCollectBooleanTrueIvCollectAndroidDrawableIcCollectIvCollectAndroidDrawableIcNoCollect = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelPic = null;
        android.graphics.drawable.Drawable xmlmodelPicGet = null;
        int xmlmodelIsTurnLightInt8Int0 = 0;
        int xmlmodelIsExecuteInt8Int0 = 0;
        int xmlmodelIsCurtainInt8Int0 = 0;
        int xmlmodelIsSwitchInt8Int0 = 0;

        // 0x3ffff covers bits 0 to 17, every bit a listener, setXmlmodel or invalidateAll can set.
        // With none of them, nothing is read and every apply block below is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // The click listeners are plain getters and not observables, so they are re-read only
            // when the model is replaced or everything is invalidated. A model that swaps a
            // listener internally is not seen until then.
            if ((dirtyFlags & 0x20002L) != 0) {
                    // read Xmlmodel.UpClick
                    xmlmodelUpClickJavaLangObjectNullXmlmodelUpClickXmlmodelUpClick = Xmlmodel != null ? Xmlmodel.getUpClick() : null;
                    // read Xmlmodel.DownClick
                    xmlmodelDownClickJavaLangObjectNullXmlmodelDownClickXmlmodelDownClick = Xmlmodel != null ? Xmlmodel.getDownClick() : null;
                    // read Xmlmodel.ExecuteClick
                    xmlmodelExecuteClickJavaLangObjectNullXmlmodelExecuteClickXmlmodelExecuteClick = Xmlmodel != null ? Xmlmodel.getExecuteClick() : null;
                    // read Xmlmodel.StopClick
                    xmlmodelStopClickJavaLangObjectNullXmlmodelStopClickXmlmodelStopClick = Xmlmodel != null ? Xmlmodel.getStopClick() : null;
                    // read Xmlmodel.ItemClick
                    xmlmodelItemClickJavaLangObjectNullXmlmodelItemClickXmlmodelItemClick = Xmlmodel != null ? Xmlmodel.getItemClick() : null;
                    // read Xmlmodel.CollectClick
                    xmlmodelCollectClickJavaLangObjectNullXmlmodelCollectClickXmlmodelCollectClick = Xmlmodel != null ? Xmlmodel.getCollectClick() : null;



            }
            // 0x20003 means refresh-all, model replaced, or the statue field changed.
            if ((dirtyFlags & 0x20003L) != 0) {


                    // read Xmlmodel.statue
                    xmlmodelStatue = Xmlmodel != null ? Xmlmodel.getStatue() : null;
                    // Moves the listener for id 0 onto whichever statue field the current model
                    // returns, so later set calls on it arrive as case 0.
                    updateRegistration(0, xmlmodelStatue);


                    // read Xmlmodel.statue.get()
                    xmlmodelStatueGet = xmlmodelStatue != null ? xmlmodelStatue.get() : null;
            }
            // The name follows the same pattern: register under id 2, then read the value or null
            // when the model or field is absent.
            if ((dirtyFlags & 0x20006L) != 0) {


                    // read Xmlmodel.name
                    xmlmodelName = Xmlmodel != null ? Xmlmodel.getName() : null;
                    updateRegistration(2, xmlmodelName);


                    // read Xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName != null ? xmlmodelName.get() : null;
            }
            // Besides the raw value, this block also derives its negation for the enable call and
            // picks the drawable. For example, isExecuteDoing true loads ic_execute_going and
            // makes the enable argument false.
            if ((dirtyFlags & 0x2000aL) != 0) {


                    // read Xmlmodel.isExecuteDoing
                    xmlmodelIsExecuteDoing = Xmlmodel != null ? Xmlmodel.isExecuteDoing() : null;
                    updateRegistration(3, xmlmodelIsExecuteDoing);


                    // read Xmlmodel.isExecuteDoing.get()
                    xmlmodelIsExecuteDoing1 = xmlmodelIsExecuteDoing != null ? xmlmodelIsExecuteDoing.get() : false;
                if((dirtyFlags & 0x2000aL) != 0) {
                    if(xmlmodelIsExecuteDoing1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read !Xmlmodel.isExecuteDoing.get()
                    xmlmodelIsExecuteDoingNot = !xmlmodelIsExecuteDoing1;
                // read Xmlmodel.isExecuteDoing.get() ? @drawable/ic_execute_going : @drawable/ic_execute
                ivExecuteAndroidDrawableIcExecuteIvExecuteAndroidDrawableIcExecuteGoing = android.databinding.ViewDataBinding.getDrawableFromResource(ivExecute, xmlmodelIsExecuteDoing1 ? R.drawable.ic_execute_going : R.drawable.ic_execute);
            }
            // A missing model or field reads as not offline (false), so the negation is true and
            // the controls stay enabled.
            if ((dirtyFlags & 0x20012L) != 0) {


                    // read Xmlmodel.isOffline
                    xmlmodelIsOffline = Xmlmodel != null ? Xmlmodel.isOffline() : null;
                    updateRegistration(4, xmlmodelIsOffline);


                    // read Xmlmodel.isOffline.get()
                    xmlmodelIsOffline1 = xmlmodelIsOffline != null ? xmlmodelIsOffline.get() : false;
                    // read !Xmlmodel.isOffline.get()
                    xmlmodelIsOfflineNot = !xmlmodelIsOffline1;
            }
            // When the field is true the seek bar is VISIBLE, and when false or missing it is
            // GONE.
            if ((dirtyFlags & 0x20022L) != 0) {


                    // read Xmlmodel.isTurnLight
                    xmlmodelIsTurnLight = Xmlmodel != null ? Xmlmodel.isTurnLight() : null;
                    updateRegistration(5, xmlmodelIsTurnLight);


                    // read Xmlmodel.isTurnLight.get()
                    xmlmodelIsTurnLight1 = xmlmodelIsTurnLight != null ? xmlmodelIsTurnLight.get() : false;
                if((dirtyFlags & 0x20022L) != 0) {
                    if(xmlmodelIsTurnLight1) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read Xmlmodel.isTurnLight.get() ? View.VISIBLE : View.GONE
                xmlmodelIsTurnLightInt8Int0 = xmlmodelIsTurnLight1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20042L) != 0) {


                    // read Xmlmodel.isSwitchOn
                    xmlmodelIsSwitchOn = Xmlmodel != null ? Xmlmodel.isSwitchOn() : null;
                    updateRegistration(6, xmlmodelIsSwitchOn);


                    // read Xmlmodel.isSwitchOn.get()
                    xmlmodelIsSwitchOn1 = xmlmodelIsSwitchOn != null ? xmlmodelIsSwitchOn.get() : false;
            }
            // A missing field reads as false and selects ic_no_collect. The drawable is loaded
            // through the ivCollect view's resources.
            if ((dirtyFlags & 0x20082L) != 0) {


                    // read Xmlmodel.isCollect
                    xmlmodelIsCollect = Xmlmodel != null ? Xmlmodel.isCollect() : null;
                    updateRegistration(7, xmlmodelIsCollect);


                    // read Xmlmodel.isCollect.get()
                    xmlmodelIsCollect1 = xmlmodelIsCollect != null ? xmlmodelIsCollect.get() : false;
                if((dirtyFlags & 0x20082L) != 0) {
                    if(xmlmodelIsCollect1) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read Xmlmodel.isCollect.get() ? @drawable/ic_collect : @drawable/ic_no_collect
                xmlmodelIsCollectBooleanTrueIvCollectAndroidDrawableIcCollectIvCollectAndroidDrawableIcNoCollect = android.databinding.ViewDataBinding.getDrawableFromResource(this.ivCollect, xmlmodelIsCollect1 ? R.drawable.ic_collect : R.drawable.ic_no_collect);
            }
            if ((dirtyFlags & 0x20102L) != 0) {


                    // read Xmlmodel.isPause
                    xmlmodelIsPause = Xmlmodel != null ? Xmlmodel.isPause() : null;
                    updateRegistration(8, xmlmodelIsPause);


                    // read Xmlmodel.isPause.get()
                    xmlmodelIsPause1 = xmlmodelIsPause != null ? xmlmodelIsPause.get() : false;
            }
            // isClose is read here for rbDown's checked state, applied at the 0x20202 block below.
            if ((dirtyFlags & 0x20202L) != 0) {


                    // read Xmlmodel.isClose
                    xmlmodelIsClose = Xmlmodel != null ? Xmlmodel.isClose() : null;
                    updateRegistration(9, xmlmodelIsClose);


                    // read Xmlmodel.isClose.get()
                    xmlmodelIsClose1 = xmlmodelIsClose != null ? xmlmodelIsClose.get() : false;
            }
            if ((dirtyFlags & 0x20402L) != 0) {


                    // read Xmlmodel.isOpen
                    xmlmodelIsOpen = Xmlmodel != null ? Xmlmodel.isOpen() : null;
                    updateRegistration(10, xmlmodelIsOpen);


                    // read Xmlmodel.isOpen.get()
                    xmlmodelIsOpen1 = xmlmodelIsOpen != null ? xmlmodelIsOpen.get() : false;
            }
            // GONE when false, so a hidden search icon takes no layout space.
            if ((dirtyFlags & 0x20802L) != 0) {


                    // read Xmlmodel.isSearchIcon
                    xmlmodelIsSearchIcon = Xmlmodel != null ? Xmlmodel.isSearchIcon() : null;
                    updateRegistration(11, xmlmodelIsSearchIcon);


                    // read Xmlmodel.isSearchIcon.get()
                    xmlmodelIsSearchIcon1 = xmlmodelIsSearchIcon != null ? xmlmodelIsSearchIcon.get() : false;
                if((dirtyFlags & 0x20802L) != 0) {
                    if(xmlmodelIsSearchIcon1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read Xmlmodel.isSearchIcon.get() ? View.VISIBLE : View.GONE
                xmlmodelIsSearchIconInt8Int0 = xmlmodelIsSearchIcon1 ? View.VISIBLE : View.GONE;
            }
            // Unlike the other visibility flags, false maps to INVISIBLE. The collect icon keeps
            // its space, so the card layout does not shift when it is hidden.
            if ((dirtyFlags & 0x21002L) != 0) {


                    // read Xmlmodel.isCollectVis
                    xmlmodelIsCollectVis = Xmlmodel != null ? Xmlmodel.isCollectVis() : null;
                    updateRegistration(12, xmlmodelIsCollectVis);


                    // read Xmlmodel.isCollectVis.get()
                    xmlmodelIsCollectVis1 = xmlmodelIsCollectVis != null ? xmlmodelIsCollectVis.get() : false;
                if((dirtyFlags & 0x21002L) != 0) {
                    if(xmlmodelIsCollectVis1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read Xmlmodel.isCollectVis.get() ? View.VISIBLE : View.INVISIBLE
                xmlmodelIsCollectVisInt4Int0 = xmlmodelIsCollectVis1 ? View.VISIBLE : View.INVISIBLE;
            }
            // getPic yields an observable Drawable. Its current value, possibly null, is read here
            // and later set on ivIcon as is.
            if ((dirtyFlags & 0x22002L) != 0) {


                    // read Xmlmodel.pic
                    xmlmodelPic = Xmlmodel != null ? Xmlmodel.getPic() : null;
                    updateRegistration(13, xmlmodelPic);


                    // read Xmlmodel.pic.get()
                    xmlmodelPicGet = xmlmodelPic != null ? xmlmodelPic.get() : null;
            }
            // isCurtain controls the RadioGroup mboundView5. False or a missing field gives GONE.
            if ((dirtyFlags & 0x24002L) != 0) {


                    // read Xmlmodel.isCurtain
                    xmlmodelIsCurtain = Xmlmodel != null ? Xmlmodel.isCurtain() : null;
                    updateRegistration(14, xmlmodelIsCurtain);


                    // read Xmlmodel.isCurtain.get()
                    xmlmodelIsCurtain1 = xmlmodelIsCurtain != null ? xmlmodelIsCurtain.get() : false;
                if((dirtyFlags & 0x24002L) != 0) {
                    if(xmlmodelIsCurtain1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read Xmlmodel.isCurtain.get() ? View.VISIBLE : View.GONE
                xmlmodelIsCurtainInt8Int0 = xmlmodelIsCurtain1 ? View.VISIBLE : View.GONE;
            }
            // Registered under id 15. The resulting VISIBLE or GONE is applied to ivExecute.
            if ((dirtyFlags & 0x28002L) != 0) {


                    // read Xmlmodel.isExecute
                    xmlmodelIsExecute = Xmlmodel != null ? Xmlmodel.isExecute() : null;
                    updateRegistration(15, xmlmodelIsExecute);


                    // read Xmlmodel.isExecute.get()
                    xmlmodelIsExecute1 = xmlmodelIsExecute != null ? xmlmodelIsExecute.get() : false;
                if((dirtyFlags & 0x28002L) != 0) {
                    if(xmlmodelIsExecute1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read Xmlmodel.isExecute.get() ? View.VISIBLE : View.GONE
                xmlmodelIsExecuteInt8Int0 = xmlmodelIsExecute1 ? View.VISIBLE : View.GONE;
            }
            // Registered under id 16. The resulting VISIBLE or GONE is applied to switchButton.
            if ((dirtyFlags & 0x30002L) != 0) {


                    // read Xmlmodel.isSwitch
                    xmlmodelIsSwitch = Xmlmodel != null ? Xmlmodel.isSwitch() : null;
                    updateRegistration(16, xmlmodelIsSwitch);


                    // read Xmlmodel.isSwitch.get()
                    xmlmodelIsSwitch1 = xmlmodelIsSwitch != null ? xmlmodelIsSwitch.get() : false;
                if((dirtyFlags & 0x30002L) != 0) {
                    if(xmlmodelIsSwitch1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read Xmlmodel.isSwitch.get() ? View.VISIBLE : View.GONE
                xmlmodelIsSwitchInt8Int0 = xmlmodelIsSwitch1 ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20002L) != 0) {

            // All seven listeners are applied together under the same mask that read them. A null
            // model sets null listeners, which removes any earlier ones.
            this.itemView.setOnClickListener(xmlmodelItemClickJavaLangObjectNullXmlmodelItemClickXmlmodelItemClick);
            this.ivCollect.setOnClickListener(xmlmodelCollectClickJavaLangObjectNullXmlmodelCollectClickXmlmodelCollectClick);
            this.ivExecute.setOnClickListener(xmlmodelExecuteClickJavaLangObjectNullXmlmodelExecuteClickXmlmodelExecuteClick);
            // ivSearch receives the same ExecuteClick listener as ivExecute, so both views run the
            // same handler.
            this.ivSearch.setOnClickListener(xmlmodelExecuteClickJavaLangObjectNullXmlmodelExecuteClickXmlmodelExecuteClick);
            this.rbDown.setOnClickListener(xmlmodelDownClickJavaLangObjectNullXmlmodelDownClickXmlmodelDownClick);
            this.rbStop.setOnClickListener(xmlmodelStopClickJavaLangObjectNullXmlmodelStopClickXmlmodelStopClick);
            this.rbUp.setOnClickListener(xmlmodelUpClickJavaLangObjectNullXmlmodelUpClickXmlmodelUpClick);
        }
        // The collect icon's visibility and its drawable are applied in separate blocks, since
        // they depend on different bits (0x1000 and 0x80).
        if ((dirtyFlags & 0x21002L) != 0) {

            this.ivCollect.setVisibility(xmlmodelIsCollectVisInt4Int0);
        }
        if ((dirtyFlags & 0x20082L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, xmlmodelIsCollectBooleanTrueIvCollectAndroidDrawableIcCollectIvCollectAndroidDrawableIcNoCollect);
        }
        // ivExecute's image and enabled state both come from isExecuteDoing. The enable value is
        // its negation, so the icon is disabled while execution is in progress.
        if ((dirtyFlags & 0x2000aL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExecute, ivExecuteAndroidDrawableIcExecuteIvExecuteAndroidDrawableIcExecuteGoing);
            // The boolean is boxed because enableBinding takes a Boolean.
            com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.ivExecute, Boolean.valueOf(xmlmodelIsExecuteDoingNot));
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            this.ivExecute.setVisibility(xmlmodelIsExecuteInt8Int0);
        }
        if ((dirtyFlags & 0x22002L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, xmlmodelPicGet);
        }
        // One offline flag feeds eight calls. When offline is true, ivIcon goes gray and the
        // search icon, seek bar, all three radio buttons and the switch are passed false.
        if ((dirtyFlags & 0x20012L) != 0) {

            this.ivIcon.setGrayMode(xmlmodelIsOffline1);
            com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.ivSearch, Boolean.valueOf(xmlmodelIsOfflineNot));
            com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.lightSeekbar, Boolean.valueOf(xmlmodelIsOfflineNot));
            // The seek bar also hides its thumb while offline, using the same negated flag.
            this.lightSeekbar.setShowThumbbar(xmlmodelIsOfflineNot);
            com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.rbDown, Boolean.valueOf(xmlmodelIsOfflineNot));
            com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.rbStop, Boolean.valueOf(xmlmodelIsOfflineNot));
            com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.rbUp, Boolean.valueOf(xmlmodelIsOfflineNot));
            com.it2.solmeno.utils.BindingAdapterEx.enableBinding(this.switchButton, Boolean.valueOf(xmlmodelIsOfflineNot));
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            this.ivSearch.setVisibility(xmlmodelIsSearchIconInt8Int0);
        }
        if ((dirtyFlags & 0x20022L) != 0) {

            this.lightSeekbar.setVisibility(xmlmodelIsTurnLightInt8Int0);
        }
        // Shows or hides the RadioGroup holding the curtain controls according to isCurtain.
        if ((dirtyFlags & 0x24002L) != 0) {

            this.mboundView5.setVisibility(xmlmodelIsCurtainInt8Int0);
        }
        // Each radio button's checked state comes from its own flag: close for rbDown, pause for
        // rbStop, open for rbUp. All three can be set true at once, because each flag is read
        // independently.
        if ((dirtyFlags & 0x20202L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDown, xmlmodelIsClose1);
        }
        if ((dirtyFlags & 0x20102L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbStop, xmlmodelIsPause1);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbUp, xmlmodelIsOpen1);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.switchButton.setVisibility(xmlmodelIsSwitchInt8Int0);
        }
        // The switch's checked state is routed through checkNoEvent with isSwitchOn. A missing
        // field passes false.
        if ((dirtyFlags & 0x20042L) != 0) {

            com.it2.solmeno.utils.BindingAdapterEx.checkNoEvent(this.switchButton, xmlmodelIsSwitchOn1);
        }
        // Text is written only after a name change, a model swap or a full refresh. A missing name
        // passes null to setText.
        if ((dirtyFlags & 0x20006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
        // The status text follows the same rule under mask 0x20003 and is null when the model or
        // its statue field is missing.
        if ((dirtyFlags & 0x20003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatue, xmlmodelStatueGet);
        }
    }
}
