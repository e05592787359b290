/*
 * Binds a device-switch screen to an EmmiterDeviceSwitchXmlModel. It pushes the model's channelOn,
 * onOffMode and labelText observables, plus two click listeners, into the mapped views, and it
 * writes edits of the label text back into the model. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and refreshes just the views whose inputs changed. Bits 0x1, 0x2, 0x4
 * and 0x8 stand for channelOn, the model, onOffMode and labelText, and 0x10 stands for a full
 * invalidation.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityTftDeviceSwitchBindingImpl extends ActivityTftDeviceSwitchBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expressions to slots in the bindings array: title goes
        // to 10 and mRecyclerView to 11, after the bound views at 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.mRecyclerView, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the label text and is also the source of the two-way text binding below.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView1;
    /**
     * mboundView2 and mboundView9 are shown alternately, depending on onOffMode.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3 and mboundView6 receive the model's channel-on and channel-off click listeners.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    /**
     * mboundView5 and mboundView8 are shown alternately, depending on channelOn.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener labelViewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes and stores the text in the model's labelText. If
        // the model or labelText is null, the edit is dropped.
        @Override
        public void onChange() {
            // writes the text of mboundView1 back into xmlmodel.labelText
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.labelText
            android.databinding.ObservableField<java.lang.String> xmlmodelLabelText = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelLabelText = xmlmodel.getLabelText();

                xmlmodelJavaLangObjectNull = (xmlmodelLabelText) != (null);
                if (xmlmodelJavaLangObjectNull) {




                    // Storing the text lets labelText notify its observers, so slot 3 marks bit
                    // 0x8 and the next pass writes the text back through setText.
                    xmlmodelLabelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityTftDeviceSwitchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into a 12-slot array, whose entries the next constructor casts
        // to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityTftDeviceSwitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots the base class tracks: 0 channelOn, 1 the model,
        // 2 onOffMode and 3 labelText, matching onFieldChange. imgLeft1 and imgLeft2 are slots 4
        // and 7.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.imgLeft1.setTag(null);
        this.imgLeft2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets bit 0x10 so the first pass fills every view and also attaches the text watcher,
        // which only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x10, so
                // this bit alone refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x10 full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the binding id of the xmlmodel variable
            if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchXmlModel) variable);
            }
            else {
                // Any other id returns false, telling the caller this layout has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchXmlModel Xmlmodel) {
        // Moves the slot 1 observation to the new model, so that model's own change notifications
        // reach onXmlmodelChanged.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every per-view mask, so a new model refreshes all bindings, click
            // listeners included.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own observers that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the observation slot given to updateRegistration. The result says whether
        // a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChannelOnChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchXmlModel) object, fieldId);
            case 2 :
                return onOnOffModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onLabelTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole object changed
    public final boolean onChannelOnChanged(android.databinding.ObservableBoolean ChannelOn, int fieldId) {
        // Any other fieldId returns false and leaves the flags alone, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchXmlModel Xmlmodel, int fieldId) {
        // Same rule with bit 0x2; because this is the bit setXmlmodel sets, a notification from
        // the model refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOnOffModeChanged(android.databinding.ObservableBoolean OnOffMode, int fieldId) {
        // Same rule with bit 0x4, which only the onOffMode mask 0x16 reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLabelTextChanged(android.databinding.ObservableField<java.lang.String> LabelText, int fieldId) {
        // Same rule with bit 0x8, which mask 0x1a reads for the label text.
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
        // The flags are copied and cleared under the lock, so a change flagged while this pass
        // runs stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses one instance even if setXmlmodel runs
        // meanwhile.
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchXmlModel xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable imgLeft1AndroidDrawableChannelOnBooleanImgLeft1AndroidDrawableIcCommenPImgLeft1AndroidDrawableIcCommenGray = null;
        android.graphics.drawable.Drawable imgLeft2AndroidDrawableChannelOnBooleanIcgrayAndroidDrawableIcCommenPImgLeft2AndroidDrawableIcCommenP = null;
        int xmlmodelChannelOnViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelChannelOnClick = null;
        int modeLayoutAndroidVisibilityVISIBLEModeLayoutAndroidVisibilityGONE = 0;
        int onOffLayoutAndroidVisibilityVISIBLEOnOffLayoutAndroidVisibilityGONE = 0;
        android.view.View.OnClickListener xmlmodelChannelOffClick = null;
        java.lang.String labelTextGet = null;
        int xmlmodelChannelOnViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean channelOn = null;
        boolean androidDrawableChannelOnBoolean = false;
        android.databinding.ObservableBoolean onOffMode = null;
        boolean onOffModeGet = false;
        android.databinding.ObservableField<java.lang.String> labelText = null;

        // 0x1f is the union of bits 0x1 to 0x10, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means channelOn, the model or a full refresh changed. For example, a channelOn
            // toggle sets only 0x1 and so runs only this block and its view updates, while a new
            // model (0x2) matches every block.
            if ((dirtyFlags & 0x13L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.channelOn
                    channelOn = xmlmodel.isChannelOn();
                }
                // Re-registers slot 0 on the current channelOn observable, or on null when the
                // model or its observable is missing.
                updateRegistration(0, channelOn);


                // With no observable, the value stays false and the views show the channel-off
                // state.
                if (channelOn != null) {
                    // read xmlmodel.channelOn.get()
                    androidDrawableChannelOnBoolean = channelOn.get();
                }
                if(androidDrawableChannelOnBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }

                // When the channel is on, imgLeft1 gets ic_commen_p and imgLeft2 gets
                // ic_commen_gray, mboundView5 is VISIBLE and mboundView8 is GONE; when it is off,
                // each pair swaps.
                imgLeft2AndroidDrawableChannelOnBooleanIcgrayAndroidDrawableIcCommenPImgLeft2AndroidDrawableIcCommenP = androidDrawableChannelOnBoolean ? getDrawableFromResource(this.imgLeft2, com.solmeno.moogen.ui.R.drawable.ic_commen_gray) : getDrawableFromResource(this.imgLeft2, com.solmeno.moogen.ui.R.drawable.ic_commen_p);
                xmlmodelChannelOnViewVISIBLEViewGONE = androidDrawableChannelOnBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                xmlmodelChannelOnViewGONEViewVISIBLE = androidDrawableChannelOnBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                imgLeft1AndroidDrawableChannelOnBooleanImgLeft1AndroidDrawableIcCommenPImgLeft1AndroidDrawableIcCommenGray = androidDrawableChannelOnBoolean ? getDrawableFromResource(this.imgLeft1, com.solmeno.moogen.ui.R.drawable.ic_commen_p) : getDrawableFromResource(this.imgLeft1, com.solmeno.moogen.ui.R.drawable.ic_commen_gray);
            }
            // 0x12 means the listeners depend only on the model reference, so they are re-read for
            // a new model or a full refresh but not for an observable change.
            if ((dirtyFlags & 0x12L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.channelOnClick
                            xmlmodelChannelOnClick = xmlmodel.getChannelOnClick();
                            // read xmlmodel.channelOffClick
                            xmlmodelChannelOffClick = xmlmodel.getChannelOffClick();
                        }
            }
            // 0x16 means onOffMode, the model or a full refresh changed.
            if ((dirtyFlags & 0x16L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.onOffMode
                    onOffMode = xmlmodel.isOnOffMode();
                }
                // Slot 2 follows the current onOffMode observable, or null when it is missing.
                updateRegistration(2, onOffMode);


                if (onOffMode != null) {
                    // read xmlmodel.onOffMode.get()
                    onOffModeGet = onOffMode.get();
                }
                if(onOffModeGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // true shows mboundView2 and hides mboundView9; false, including a missing
                // observable, does the reverse.
                if(onOffModeGet) {
                    onOffLayoutAndroidVisibilityVISIBLEOnOffLayoutAndroidVisibilityGONE = android.view.View.VISIBLE;
                    modeLayoutAndroidVisibilityVISIBLEModeLayoutAndroidVisibilityGONE = android.view.View.GONE;
                }
                else {
                    onOffLayoutAndroidVisibilityVISIBLEOnOffLayoutAndroidVisibilityGONE = android.view.View.GONE;
                    modeLayoutAndroidVisibilityVISIBLEModeLayoutAndroidVisibilityGONE = android.view.View.VISIBLE;
                }
            }
            // 0x1a means labelText, the model or a full refresh changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.labelText
                    labelText = xmlmodel.getLabelText();
                }
                // Slot 3 follows the current labelText observable, so edits from the model side
                // trigger onLabelTextChanged.
                updateRegistration(3, labelText);


                // A missing model or field leaves labelTextGet null, and that null is passed to
                // setText below.
                if (labelText != null) {
                    // read xmlmodel.labelText.get()
                    labelTextGet = labelText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Applies the drawables chosen above as the two image backgrounds.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imgLeft1, imgLeft1AndroidDrawableChannelOnBooleanImgLeft1AndroidDrawableIcCommenPImgLeft1AndroidDrawableIcCommenGray);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imgLeft2, imgLeft2AndroidDrawableChannelOnBooleanIcgrayAndroidDrawableIcCommenPImgLeft2AndroidDrawableIcCommenP);
            this.mboundView5.setVisibility(xmlmodelChannelOnViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(xmlmodelChannelOnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelTextGet);
        }
        // Only bit 0x10 attaches the watcher, so it is installed on the first pass and after
        // invalidateAll, not on every text change. The three null callbacks leave just the inverse
        // listener active.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView2.setVisibility(onOffLayoutAndroidVisibilityVISIBLEOnOffLayoutAndroidVisibilityGONE);
            this.mboundView9.setVisibility(modeLayoutAndroidVisibilityVISIBLEModeLayoutAndroidVisibilityGONE);
        }
        // Null listeners, which come from a null model, clear any earlier click handlers on both
        // layouts.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setOnClickListener(xmlmodelChannelOnClick);
            this.mboundView6.setOnClickListener(xmlmodelChannelOffClick);
        }
    }
}
