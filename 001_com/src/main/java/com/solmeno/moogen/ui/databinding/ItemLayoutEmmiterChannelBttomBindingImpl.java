/*
 * Binds the bottom action button of the emitter channel list to an EmmiterChannelItemXmlModel,
 * setting the model's click listener and a label chosen from three observable flags. As in the row
 * binding, setters and callbacks only mark bits in mDirtyFlags, and executeBindings later resolves
 * them. When generalChannel is true, invalideChannel picks replace_device_scene or
 * pls_add_device_scene. Otherwise invalideChannel picks the replace or set wording and
 * sceneChannel picks scene or device.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.UIShadowLayout;

public class ItemLayoutEmmiterChannelBttomBindingImpl extends ItemLayoutEmmiterChannelBttomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-mapped views, so the two views come from tagged slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final Solmeno2Button actionButton;

    public ItemLayoutEmmiterChannelBttomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two tagged views: the shadow container and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLayoutEmmiterChannelBttomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            );
        this.shadowLayout = (UIShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.actionButton = (Solmeno2Button) bindings[1];
        this.actionButton.setTag(null);
        // Links the root to this binding, then invalidates so the first pass writes the button.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both output masks, 0x1f for text and 0x12 for the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the stored input bits count; the branch bits live only in executeBindings'
            // local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is cast to the model type; other ids return
        // false.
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
        // Slot 1 follows the model itself; bit 0x2 is in both output masks.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match executeBindings: 0 generalChannel, 1 model, 2 invalideChannel, 3
        // sceneChannel.
        switch (localFieldId) {
            case 0 :
                return onGeneralChannelChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((EmmiterChannelItemXmlModel) object, fieldId);
            case 2 :
                return onInvalideChannelChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onSceneChannelChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, it acts only on fieldId 0 and returns true so a rebind follows.
     * Bits 0x1, 0x4 and 0x8 reach only the text mask 0x1f.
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
    public final boolean onXmlmodelChanged(EmmiterChannelItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInvalideChannelChanged(ObservableBoolean ObservableXmlInvalideChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSceneChannelChanged(ObservableBoolean ObservableXmlSceneChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps changes made during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ObservableXmlGeneralChannelGet = false;
        View.OnClickListener xmlmodelOnBtClick = null;
        boolean ObservableXmlInvalideChannelGet = false;
        String actionButtonDeviceSceneText = null;
        String actionButtonSetText = null;
        String actionButtonReplaceText = null;

        // A null model leaves every flag false, so the text path falls to the non-general, valid,
        // device case.
        EmmiterChannelItemXmlModel xmlmodel = mXmlmodel;

        // generalChannel is read on any input change and recorded as 0x40 (true) or 0x20 (false);
        // later blocks depend on those bits, so this must run first.
        if ((dirtyFlags & 0x1fL) != 0) {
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
            if((dirtyFlags & 0x1fL) != 0) {
                if(ObservableXmlGeneralChannelGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The listener is re-read only on model change or full invalidation.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.onBtClick
                        xmlmodelOnBtClick = xmlmodel.getOnBtClick();
                    }
            }
        }
        // Runs whenever a generalChannel bit was recorded. It records 0x100/0x80 for a general
        // channel and 0x1000/0x800 for a non-general one.
        if ((dirtyFlags & 0x60L) != 0) {
                    ObservableBoolean ObservableXmlInvalideChannel = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.invalideChannel
                        ObservableXmlInvalideChannel = xmlmodel.isInvalideChannel();
                    }
                    updateRegistration(2, ObservableXmlInvalideChannel);
                    if (ObservableXmlInvalideChannel != null) {
                        // read ObservableXmlInvalideChannel.get()
                        ObservableXmlInvalideChannelGet = ObservableXmlInvalideChannel.get();
                    }
                if((dirtyFlags & 0x40L) != 0) {
                    if(ObservableXmlInvalideChannelGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x20L) != 0) {
                    if(ObservableXmlInvalideChannelGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: general with invalideChannel true gives emmiter_replace_device_scene;
                // with it false, emmiter_pls_add_device_scene.
                if ((dirtyFlags & 0x40L) != 0) {
                    // read (ObservableXmlInvalideChannelGet) ? (emmiter_replace_device_scene) : (emmiter_pls_add_device_scene)
                    actionButtonDeviceSceneText = actionButton.getResources().getString((ObservableXmlInvalideChannelGet) ? R.string.emmiter_replace_device_scene : R.string.emmiter_pls_add_device_scene);
                }
        }
        // sceneChannel is read only for non-general channels, since only 0x800 and 0x1000 lead
        // here.
        if ((dirtyFlags & 0x1800L) != 0) {
                    ObservableBoolean ObservableXmlSceneChannel = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.sceneChannel
                        ObservableXmlSceneChannel = xmlmodel.isSceneChannel();
                    }
                    updateRegistration(3, ObservableXmlSceneChannel);
                    boolean ObservableXmlSceneChannelGet = false;
                    if (ObservableXmlSceneChannel != null) {
                        // read ObservableXmlSceneChannel.get()
                        ObservableXmlSceneChannelGet = ObservableXmlSceneChannel.get();
                    }
                if((dirtyFlags & 0x800L) != 0) {
                    if(ObservableXmlSceneChannelGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(ObservableXmlSceneChannelGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Example: non-general, valid and scene true gives 0x800 then 0x400, so the text
                // is emmiter_pls_set_scene_bt.
                if ((dirtyFlags & 0x800L) != 0) {
                    // read (ObservableXmlSceneChannelGet) ? (emmiter_pls_set_scene_bt) : (emmiter_pls_set_device_bt)
                    actionButtonSetText = actionButton.getResources().getString((ObservableXmlSceneChannelGet) ? R.string.emmiter_pls_set_scene_bt : R.string.emmiter_pls_set_device_bt);
                }
                // Example: non-general, invalid and scene false gives 0x1000 then 0x2000, so the
                // text is emmiter_replace_device.
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read (ObservableXmlSceneChannelGet) ? (emmiter_replace_scene) : (emmiter_replace_device)
                    actionButtonReplaceText = actionButton.getResources().getString((ObservableXmlSceneChannelGet) ? R.string.emmiter_replace_scene : R.string.emmiter_replace_device);
                }
        }
        // For a non-general channel, the set text replaces the replace text when invalideChannel
        // is false; for a general channel the replace text is cleared because the device/scene
        // text is used.
        if ((dirtyFlags & 0x20L) != 0) {
                if (!ObservableXmlInvalideChannelGet) {
                    actionButtonReplaceText = actionButtonSetText;
                }
        }
        else {
                actionButtonReplaceText = null;
        }
        // read (ObservableXmlGeneralChannelGet) ? (actionButtonDeviceSceneText) : (actionButtonReplaceText)
        String actionButtonText = ((dirtyFlags & 0x1fL) != 0) ? ((ObservableXmlGeneralChannelGet) ? (actionButtonDeviceSceneText) : (actionButtonReplaceText)) : (null);
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
                    // api View.setOnClickListener(android.view.View.OnClickListener)
                this.actionButton.setOnClickListener(xmlmodelOnBtClick);
        }
        // The text is written whenever any input bit changed, so a null model sets the default
        // device wording computed above.
        if ((dirtyFlags & 0x1fL) != 0) {
                    // api TextView.setText(CharSequence)
                TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
