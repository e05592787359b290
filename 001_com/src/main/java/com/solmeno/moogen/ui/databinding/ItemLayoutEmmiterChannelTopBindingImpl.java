/*
 * Binds one channel header row, a LinearLayout with two Solmeno2TextView views whose texts come
 * from an EmmiterChannelItemXmlModel. setXmlmodel and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites only the text views those bits affect. mboundView1 shows either the
 * channel label or a formatted channel number, depending on isWaggleSet. mboundView2 shows one of
 * three hint strings, chosen by isGeneralChannel and then isSceneChannel. Each observable is
 * registered through updateRegistration under a local id n, and a change on id n sets dirty bit
 * 1<<n.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemLayoutEmmiterChannelTopBindingImpl extends ItemLayoutEmmiterChannelTopBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve and
     * locates views only through their binding tags.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag: bits 0-5 mark changed observables, 0x40 requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;

    /**
     * Collects the 3 tagged views of the layout into an array indexed 0 to 2, which the next
     * constructor unpacks by position.
     */
    public ItemLayoutEmmiterChannelTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLayoutEmmiterChannelTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 6 local observable slots, one for each id from 0 to 5 that executeBindings
        // passes to updateRegistration.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once it has been mapped, so the tag no longer carries binding
        // data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills both text views, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 alone is enough, because every branch mask
                // in executeBindings (0x7f, 0x65, 0x5e) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings takes and clears the flags, and
            // again after any later change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setXmlmodel. Any other id leaves the
        // binding untouched and returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // fired. Ids not listed here return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIsGeneralChannel((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodelChannelLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelChannelNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsWaggleSet((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsSceneChannel((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, so bit 0x1 is marked and true is returned to
     * request a rebind. Notifications for any other property id return false.
     */
    public final boolean onChangeXmlmodelIsGeneralChannel(android.databinding.ObservableBoolean XmlmodelIsGeneralChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelChannelLabel(android.databinding.ObservableField<java.lang.String> XmlmodelChannelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsWaggleSet(android.databinding.ObservableBoolean XmlmodelIsWaggleSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelChannelNo(android.databinding.ObservableField<java.lang.String> XmlmodelChannelNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsSceneChannel(android.databinding.ObservableBoolean XmlmodelIsSceneChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel Xmlmodel) {
        // Registers the new model under local id 2 before storing it, so later whole-model change
        // events set bit 0x4. A null model clears the earlier registration.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable id 1 changed. The rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelItemXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelIsGeneralChannelGet = false;
        boolean xmlmodelIsWaggleSetGet = false;
        boolean xmlmodelIsSceneChannelGet = false;
        android.databinding.ObservableBoolean xmlmodelIsGeneralChannel = null;
        android.databinding.ObservableBoolean xmlmodelIsWaggleSet = null;
        android.databinding.ObservableBoolean xmlmodelIsSceneChannel = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelChannelLabel = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelChannelNo = null;
        java.lang.String xmlmodelChannelLabelGet = null;
        java.lang.String xmlmodelChannelNoGet = null;
        java.lang.String channelNoText = null;
        java.lang.String sceneOrDeviceHint = null;
        java.lang.String hintText = null;
        java.lang.String channelText = null;

        // 0x7f covers the six observable bits plus the full-rebind bit. The higher bits 0x80 to
        // 0x400 are never stored in mDirtyFlags and are only added to the local copy below to pick
        // branches.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x65 combines full rebind, isSceneChannel, model and isGeneralChannel: every input
            // of the mboundView2 hint.
            if ((dirtyFlags & 0x65L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isGeneralChannel()
                    xmlmodelIsGeneralChannel = xmlmodel.isGeneralChannel();
                }
                // Re-registers id 0 on the current observable. When the model is null this passes
                // null and so drops any listener left from an earlier model.
                updateRegistration(0, xmlmodelIsGeneralChannel);


                if (xmlmodelIsGeneralChannel != null) {
                    // read xmlmodel.isGeneralChannel().get()
                    xmlmodelIsGeneralChannelGet = xmlmodelIsGeneralChannel.get();
                }
                // 0x100 marks the general-channel case. 0x80 marks the other case, and only that
                // case goes on to read isSceneChannel below.
                if((dirtyFlags & 0x65L) != 0) {
                    if(xmlmodelIsGeneralChannelGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x5e combines full rebind, isWaggleSet, channelNo, model and channelLabel: every
            // input of the mboundView1 text.
            if ((dirtyFlags & 0x5eL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isWaggleSet()
                    xmlmodelIsWaggleSet = xmlmodel.isWaggleSet();
                }
                updateRegistration(4, xmlmodelIsWaggleSet);


                if (xmlmodelIsWaggleSet != null) {
                    // read xmlmodel.isWaggleSet().get()
                    xmlmodelIsWaggleSetGet = xmlmodelIsWaggleSet.get();
                }
                // 0x400 selects the label path and 0x200 the channel-number path, so each pass
                // reads only one of channelLabel or channelNo.
                if((dirtyFlags & 0x5eL) != 0) {
                    if(xmlmodelIsWaggleSetGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Example: only channelLabel changes (0x2). 0x65 misses, 0x5e hits, and isWaggleSet is
        // read. If it is true, 0x400 is added and the label is fetched here, so only mboundView1
        // is rewritten.
        if ((dirtyFlags & 0x400L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.channelLabel
                    xmlmodelChannelLabel = xmlmodel.getChannelLabel();
                }
                updateRegistration(1, xmlmodelChannelLabel);


                if (xmlmodelChannelLabel != null) {
                    // read xmlmodel.channelLabel.get()
                    xmlmodelChannelLabelGet = xmlmodelChannelLabel.get();
                }
        }
        // Formats the emmiter_channel_no resource with the channel number string as its argument,
        // using mboundView1's resources.
        if ((dirtyFlags & 0x200L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.channelNo
                    xmlmodelChannelNo = xmlmodel.getChannelNo();
                }
                updateRegistration(3, xmlmodelChannelNo);


                if (xmlmodelChannelNo != null) {
                    // read xmlmodel.channelNo.get()
                    xmlmodelChannelNoGet = xmlmodelChannelNo.get();
                }


                // read @{@string/emmiter_channel_no(xmlmodel.channelNo.get())}
                channelNoText = mboundView1.getResources().getString(R.string.emmiter_channel_no, xmlmodelChannelNoGet);
        }
        // Reached only when isGeneralChannel was false. Example: with isSceneChannel true the hint
        // becomes emmiter_pls_set_scene, otherwise emmiter_pls_set_device.
        if ((dirtyFlags & 0x80L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isSceneChannel()
                    xmlmodelIsSceneChannel = xmlmodel.isSceneChannel();
                }
                updateRegistration(5, xmlmodelIsSceneChannel);


                if (xmlmodelIsSceneChannel != null) {
                    // read xmlmodel.isSceneChannel().get()
                    xmlmodelIsSceneChannelGet = xmlmodelIsSceneChannel.get();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(xmlmodelIsSceneChannelGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                if (xmlmodelIsSceneChannelGet) {
                        sceneOrDeviceHint = mboundView2.getResources().getString(R.string.emmiter_pls_set_scene);
                }
                else {
                        sceneOrDeviceHint = mboundView2.getResources().getString(R.string.emmiter_pls_set_device);
                }
        }
        // The general-channel string wins over the scene/device hint. sceneOrDeviceHint is only
        // computed when general is false, so it is never needed in the true case.
        if ((dirtyFlags & 0x65L) != 0) {

                // read xmlmodel.isGeneralChannel().get() ? @string/emmiter_pls_set_device_scene : scene or device hint
                hintText = (xmlmodelIsGeneralChannelGet) ? (mboundView2.getResources().getString(R.string.emmiter_pls_set_device_scene)) : (sceneOrDeviceHint);
        }
        // With isWaggleSet true the raw label is shown. With it false the formatted number from
        // the 0x200 block is shown.
        if ((dirtyFlags & 0x5eL) != 0) {

                // read xmlmodel.isWaggleSet().get() ? xmlmodel.channelLabel.get() : channel number text
                channelText = (xmlmodelIsWaggleSetGet) ? (xmlmodelChannelLabelGet) : (channelNoText);
        }
        // Uses the same 0x5e mask that computed channelText, so mboundView1 is written only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x5eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, channelText);
        }
        // Uses the same 0x65 mask that computed hintText, so mboundView2 is left alone when only
        // label, number or waggle state changed.
        if ((dirtyFlags & 0x65L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hintText);
        }
    }
}
