/*
 * Binds one emitter channel row to an EmmiterChannelItemXmlModel: a channel heading, a hint line,
 * an action button with its click listener, and whether the nested RecyclerView is shown. Setters
 * and observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes only the views whose input bits
 * are set. Inside that pass, each boolean outcome is recorded as an extra local bit so that later
 * steps pick one string resource per case. Each observable read is re-registered so that its next
 * change comes back through onFieldChange.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * The parent supplies channelDataRecyleView (passed in through the constructor) and mXmlmodel, and
 * this class fills both.
 */
public class ItemLayoutEmmiterChannelBindingImpl extends ItemLayoutEmmiterChannelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-mapped views, every view held here comes from a
        // tagged slot of the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout channelLayout;
    /**
     * channelNoText shows the channel label when waggleSet is true, otherwise the channel number
     * formatted through emmiter_channel_no.
     */
    @NonNull
    public final Solmeno2TextView channelNoText;
    /**
     * hintText shows emmiter_pls_set_device_scene for a general channel, otherwise the scene or
     * device prompt chosen by sceneChannel.
     */
    @NonNull
    public final Solmeno2TextView hintText;
    /**
     * actionButton's text depends on generalChannel, invalideChannel and sceneChannel together,
     * and its listener comes from the model.
     */
    @NonNull
    public final Solmeno2Button actionButton;

    /**
     * Maps the five tagged views, in array slots 0 to 4, out of the inflated root before
     * delegating.
     */
    public ItemLayoutEmmiterChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemLayoutEmmiterChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, matching onFieldChange cases 0 to 6; slot 3 of the
        // bindings array is the RecyclerView handed to the parent.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[3]
            );
        // Each view's tag is cleared once that view has been taken from the bindings array.
        this.channelDataRecyleView.setTag(null);
        this.channelLayout = (LinearLayout) bindings[0];
        this.channelLayout.setTag(null);
        this.channelNoText = (Solmeno2TextView) bindings[1];
        this.channelNoText.setTag(null);
        this.hintText = (Solmeno2TextView) bindings[2];
        this.hintText.setTag(null);
        this.actionButton = (Solmeno2Button) bindings[4];
        this.actionButton.setTag(null);
        // Links the root view to this binding instance so a later lookup on the root finds it.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; 0x80 appears in every
                // output mask (0xe5, 0xc5, 0x9e, 0xa4, 0x84), so all five view updates run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and it is cast to the model type; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((EmmiterChannelItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EmmiterChannelItemXmlModel Xmlmodel) {
        // Slot 2 now follows the new model, so a whole-object change on it reaches
        // onXmlmodelChanged.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every output mask, so a new model, or null, refreshes all views on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding first, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 generalChannel, 1
        // channelLabel, 2 model, 3 channelNo, 4 waggleSet, 5 invalideChannel, 6 sceneChannel.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onGeneralChannelChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onChannelLabelChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onXmlmodelChanged((EmmiterChannelItemXmlModel) object, fieldId);
            case 3 :
                return onChannelNoChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onWaggleSetChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onInvalideChannelChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onSceneChannelChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, it reacts only to fieldId 0 and returns true so a rebind follows.
     * Bit 0x1 hits the button mask 0xe5 and the hint mask 0xc5.
     */
    public final boolean onGeneralChannelChanged(ObservableBoolean ObservableXmlGeneralChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in mask 0x9e, so a label change rewrites channelNoText alone.
     */
    public final boolean onChannelLabelChanged(ObservableField<String> ObservableXmlChannelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in every output mask, so this refreshes the whole row.
     */
    public final boolean onXmlmodelChanged(EmmiterChannelItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 hits the button mask 0xe5 and the visibility mask 0xa4.
     */
    public final boolean onInvalideChannelChanged(ObservableBoolean ObservableXmlInvalideChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only in mask 0x9e and affects channelNoText alone.
     */
    public final boolean onChannelNoChanged(ObservableField<String> ObservableXmlChannelNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 hits the button mask 0xe5 and the hint mask 0xc5.
     */
    public final boolean onSceneChannelChanged(ObservableBoolean ObservableXmlSceneChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in mask 0x9e, where it switches channelNoText between label and number.
     */
    public final boolean onWaggleSetChanged(ObservableBoolean ObservableXmlWaggleSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock means a change that arrives during this pass sets fresh bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; when it is null, every observable stays null, every boolean
        // false and every string null.
        EmmiterChannelItemXmlModel xmlmodel = mXmlmodel;
        boolean ObservableXmlGeneralChannelGet = false;
        View.OnClickListener XmlmodelOnBtClick = null;
        boolean ObservableXmlWaggleSetGet = false;
        ObservableBoolean ObservableXmlInvalideChannel = null;
        boolean ObservableXmlInvalideChannelGet = false;
        int channelDataRecyleViewVisibility = 0;
        ObservableBoolean ObservableXmlSceneChannel = null;
        boolean ObservableXmlSceneChannelGet = false;
        String ObservableXmlChannelLabelGet = null;
        String channelNoTextEmmiterChannelNo = null;
        String actionButtonDeviceSceneText = null;
        String hintTextSceneOrDevice = null;
        String actionButtonSetText = null;
        String actionButtonReplaceText = null;

        // 0xff covers all eight input bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // generalChannel is read first because the later blocks test the bits recorded here:
            // 0x8000/0x4000 on the hint path (mask 0xc5) and 0x200000/0x100000 on the button path
            // (mask 0xe5).
            if ((dirtyFlags & 0xe5L) != 0) {
                ObservableBoolean ObservableXmlGeneralChannel = null;
                if (xmlmodel != null) {
                    // read xmlmodel.generalChannel
                    ObservableXmlGeneralChannel = xmlmodel.isGeneralChannel();
                }
                updateRegistration(0, ObservableXmlGeneralChannel);
                if (ObservableXmlGeneralChannel != null) {
                    // read ObservableXmlGeneralChannel.get()
                    ObservableXmlGeneralChannelGet = ObservableXmlGeneralChannel.get();
                }
                if((dirtyFlags & 0xc5L) != 0) {
                    if(ObservableXmlGeneralChannelGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xe5L) != 0) {
                    if(ObservableXmlGeneralChannelGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The click listener is re-read only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x84L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.onBtClick
                        XmlmodelOnBtClick = xmlmodel.getOnBtClick();
                    }
            }
            // Records waggleSet as 0x200 when true (use the label) or 0x100 when false (use the
            // formatted number); the repeated mask test inside always holds here.
            if ((dirtyFlags & 0x9eL) != 0) {
                    ObservableBoolean ObservableXmlWaggleSet = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.waggleSet
                        ObservableXmlWaggleSet = xmlmodel.isWaggleSet();
                    }
                    updateRegistration(4, ObservableXmlWaggleSet);
                    if (ObservableXmlWaggleSet != null) {
                        // read ObservableXmlWaggleSet.get()
                        ObservableXmlWaggleSetGet = ObservableXmlWaggleSet.get();
                    }
                if((dirtyFlags & 0x9eL) != 0) {
                    if(ObservableXmlWaggleSetGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // invalideChannel decides visibility, and under the button bits it records 0x800/0x400
            // when generalChannel is true and 0x800000/0x400000 when generalChannel is false.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.invalideChannel
                        ObservableXmlInvalideChannel = xmlmodel.isInvalideChannel();
                    }
                    updateRegistration(5, ObservableXmlInvalideChannel);
                    if (ObservableXmlInvalideChannel != null) {
                        // read ObservableXmlInvalideChannel.get()
                        ObservableXmlInvalideChannelGet = ObservableXmlInvalideChannel.get();
                    }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(ObservableXmlInvalideChannelGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(ObservableXmlInvalideChannelGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x100000L) != 0) {
                    if(ObservableXmlInvalideChannelGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read (ObservableXmlInvalideChannelGet) ? (View.VISIBLE) : (View.GONE)
                channelDataRecyleViewVisibility = (ObservableXmlInvalideChannelGet) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // 0x304300 is the union of the branch bits 0x200000, 0x100000, 0x4000, 0x200 and 0x100, so
        // this stage runs only for branches chosen above.
        if ((dirtyFlags & 0x304300L) != 0) {
                if ((dirtyFlags & 0x200L) != 0) {
                    ObservableField<String> ObservableXmlChannelLabel = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.channelLabel
                        ObservableXmlChannelLabel = xmlmodel.getChannelLabel();
                    }
                    updateRegistration(1, ObservableXmlChannelLabel);
                    if (ObservableXmlChannelLabel != null) {
                        // read ObservableXmlChannelLabel.get()
                        ObservableXmlChannelLabelGet = ObservableXmlChannelLabel.get();
                    }
                }
                // The channel number, null when missing, is passed as the format argument of the
                // emmiter_channel_no resource.
                if ((dirtyFlags & 0x100L) != 0) {
                    ObservableField<String> ObservableXmlChannelNo = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.channelNo
                        ObservableXmlChannelNo = xmlmodel.getChannelNo();
                    }
                    updateRegistration(3, ObservableXmlChannelNo);
                    String ObservableXmlChannelNoGet = null;
                    if (ObservableXmlChannelNo != null) {
                        // read ObservableXmlChannelNo.get()
                        ObservableXmlChannelNoGet = ObservableXmlChannelNo.get();
                    }
                    // read channelNoText.getResources().getString(R.string.emmiter_channel_no, ObservableXmlChannelNoGet)
                    channelNoTextEmmiterChannelNo = channelNoText.getResources().getString(R.string.emmiter_channel_no, ObservableXmlChannelNoGet);
                }
                // Re-reads invalideChannel when the 0xa4 block was skipped. For example, a change
                // of generalChannel alone (0x1) hits 0xe5 but not 0xa4.
                if ((dirtyFlags & 0x300000L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.invalideChannel
                        ObservableXmlInvalideChannel = xmlmodel.isInvalideChannel();
                    }
                    updateRegistration(5, ObservableXmlInvalideChannel);
                    if (ObservableXmlInvalideChannel != null) {
                        // read ObservableXmlInvalideChannel.get()
                        ObservableXmlInvalideChannelGet = ObservableXmlInvalideChannel.get();
                    }
                    if((dirtyFlags & 0x200000L) != 0) {
                        if(ObservableXmlInvalideChannelGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(ObservableXmlInvalideChannelGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x100000L) != 0) {
                        if(ObservableXmlInvalideChannelGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // Example: a general channel with invalideChannel true gets
                    // emmiter_replace_device_scene; with it false, emmiter_pls_add_device_scene.
                    if ((dirtyFlags & 0x200000L) != 0) {
                        // read (ObservableXmlInvalideChannelGet) ? (emmiter_replace_device_scene) : (emmiter_pls_add_device_scene)
                        actionButtonDeviceSceneText = actionButton.getResources().getString((ObservableXmlInvalideChannelGet) ? R.string.emmiter_replace_device_scene : R.string.emmiter_pls_add_device_scene);
                    }
                }
                // 0x4000 means a non-general channel whose hint must be rebuilt, so sceneChannel
                // is read to choose the scene or device prompt.
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.sceneChannel
                        ObservableXmlSceneChannel = xmlmodel.isSceneChannel();
                    }
                    updateRegistration(6, ObservableXmlSceneChannel);
                    if (ObservableXmlSceneChannel != null) {
                        // read ObservableXmlSceneChannel.get()
                        ObservableXmlSceneChannelGet = ObservableXmlSceneChannel.get();
                    }
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(ObservableXmlSceneChannelGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x400000L) != 0) {
                        if(ObservableXmlSceneChannelGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x800000L) != 0) {
                        if(ObservableXmlSceneChannelGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read (ObservableXmlSceneChannelGet) ? (emmiter_pls_set_scene) : (emmiter_pls_set_device)
                    hintTextSceneOrDevice = hintText.getResources().getString((ObservableXmlSceneChannelGet) ? R.string.emmiter_pls_set_scene : R.string.emmiter_pls_set_device);
                }
        }
        // read (ObservableXmlWaggleSetGet) ? (ObservableXmlChannelLabelGet) : (channelNoTextEmmiterChannelNo)
        String channelNoTextValue = ((dirtyFlags & 0x9eL) != 0) ? ((ObservableXmlWaggleSetGet) ? (ObservableXmlChannelLabelGet) : (channelNoTextEmmiterChannelNo)) : (null);
        // read (ObservableXmlGeneralChannelGet) ? (emmiter_pls_set_device_scene) : (hintTextSceneOrDevice)
        String hintTextValue = ((dirtyFlags & 0xc5L) != 0) ? ((ObservableXmlGeneralChannelGet) ? (hintText.getResources().getString(R.string.emmiter_pls_set_device_scene)) : (hintTextSceneOrDevice)) : (null);
        // Reads sceneChannel again when the 0x4000 block did not run. For example, a change of
        // invalideChannel alone (0x20) hits 0xe5 but not 0xc5. With non-general, valid and scene,
        // 0x400000 picks emmiter_pls_set_scene_bt.
        if ((dirtyFlags & 0xc00000L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.sceneChannel
                    ObservableXmlSceneChannel = xmlmodel.isSceneChannel();
                }
                updateRegistration(6, ObservableXmlSceneChannel);
                if (ObservableXmlSceneChannel != null) {
                    // read ObservableXmlSceneChannel.get()
                    ObservableXmlSceneChannelGet = ObservableXmlSceneChannel.get();
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(ObservableXmlSceneChannelGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(ObservableXmlSceneChannelGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(ObservableXmlSceneChannelGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    // read (ObservableXmlSceneChannelGet) ? (emmiter_pls_set_scene_bt) : (emmiter_pls_set_device_bt)
                    actionButtonSetText = actionButton.getResources().getString((ObservableXmlSceneChannelGet) ? R.string.emmiter_pls_set_scene_bt : R.string.emmiter_pls_set_device_bt);
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    // read (ObservableXmlSceneChannelGet) ? (emmiter_replace_scene) : (emmiter_replace_device)
                    actionButtonReplaceText = actionButton.getResources().getString((ObservableXmlSceneChannelGet) ? R.string.emmiter_replace_scene : R.string.emmiter_replace_device);
                }
        }
        // Starts from the set text. For a non-general channel (0x100000) with invalideChannel
        // true, the replace text wins, e.g. scene false gives emmiter_replace_device. When
        // 0x100000 is not set, the text is first cleared.
        String actionButtonText = actionButtonSetText;
        if ((dirtyFlags & 0x100000L) != 0) {
                if (ObservableXmlInvalideChannelGet) {
                    actionButtonText = actionButtonReplaceText;
                }
        }
        else {
                actionButtonText = null;
        }
        // For a general channel the device/scene text replaces whatever was chosen above; null
        // results only when the button mask was not hit.
        if ((dirtyFlags & 0xe5L) != 0) {
                if (ObservableXmlGeneralChannelGet) {
                    actionButtonText = actionButtonDeviceSceneText;
                }
        }
        else {
                actionButtonText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xa4L) != 0) {
                    // api View.setVisibility(int)
                this.channelDataRecyleView.setVisibility(channelDataRecyleViewVisibility);
        }
        // Each view is written only when its own mask is hit, so a waggleSet change leaves the
        // hint and the button untouched.
        if ((dirtyFlags & 0x9eL) != 0) {
                    // api TextView.setText(CharSequence)
                TextViewBindingAdapter.setText(this.channelNoText, channelNoTextValue);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
                    // api TextView.setText(CharSequence)
                TextViewBindingAdapter.setText(this.hintText, hintTextValue);
        }
        // The listener is set only on model change or full invalidation, and a null model sets a
        // null listener.
        if ((dirtyFlags & 0x84L) != 0) {
                    // api View.setOnClickListener(android.view.View.OnClickListener)
                this.actionButton.setOnClickListener(XmlmodelOnBtClick);
        }
        // This shares mask 0xe5 with the text assembly above, so the button is never written with
        // a text computed for a skipped mask.
        if ((dirtyFlags & 0xe5L) != 0) {
                    // api TextView.setText(CharSequence)
                TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
