/*
 * Implements the message top binding, which shows PushMsgXmlModel's topText in tvTop and uses
 * topViewVisible to show or hide it. Slots and dirty bits are 0 topViewVisible (0x1), 1 topText
 * (0x2) and 2 the model itself (0x4), with 0x8 as full refresh. Callbacks and setXmlmodel set bits
 * and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers the current observables, and updates only what the bits select.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemInMessageTopBindingImpl extends ItemInMessageTopBinding  {

    /**
     * These null tables mean mapBindings has no included layouts or id-only views to gather.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The outer layout, mapped from index 0 of the bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Starts all ones; the constructor's invalidateAll call replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopViewVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTopTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onXmlmodelChanged((com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onTopViewVisibleChanged(android.databinding.ObservableBoolean Xmlmodel_topViewVisible, int fieldId) {
        // Acts only on field id 0, the whole-object change id, as does each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopTextChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel_topText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public ItemInMessageTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the root layout and index 1 is tvTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemInMessageTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers slots 0 to 2.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0xd and 0xe masks, so the next pass rebinds both
                // the text and the visibility.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Variable id 1 is xmlmodel; any other id returns false and sets nothing.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel Xmlmodel) {
        // Slot 2 moves its listener to the new model before the field changes. Bit 0x4 then
        // selects both the text and the visibility.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; bits set later wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTopTextJavaLangStringNull = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTopText = null;
        int tvTopAndroidVisibilityVISIBLETvTopAndroidVisibilityGONE = 0;
        android.databinding.ObservableBoolean xmlmodelTopViewVisible = null;
        com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelTopViewVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xd mask covers a visibility change, a new model or a full refresh. For example,
            // when topViewVisible flips, bit 0x1 is set. Then 0x1 & 0xd is nonzero and 0x1 & 0xe
            // is zero, so only setVisibility runs: VISIBLE if get() is true, and GONE if it is
            // false or the model is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.topViewVisible
                        xmlmodelTopViewVisible = xmlmodel.getTopViewVisible();
                    }
                    updateRegistration(0, xmlmodelTopViewVisible);


                    if (xmlmodelTopViewVisible != null) {
                        // read xmlmodel.topViewVisible.get()
                        xmlmodelTopViewVisibleGet = xmlmodelTopViewVisible.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(xmlmodelTopViewVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read xmlmodel.topViewVisible.get() ? View.VISIBLE : View.GONE
                    tvTopAndroidVisibilityVISIBLETvTopAndroidVisibilityGONE = ((xmlmodelTopViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The 0xe mask covers a text change, a new model or a full refresh; a null model or
            // null field leaves the text null, which clears tvTop.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.topText
                        xmlmodelTopText = xmlmodel.getTopText();
                    }
                    updateRegistration(1, xmlmodelTopText);


                    if (xmlmodelTopText != null) {
                        // read xmlmodel.topText.get()
                        xmlmodelTopTextJavaLangStringNull = xmlmodelTopText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTop, xmlmodelTopTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvTop.setVisibility(tvTopAndroidVisibilityVISIBLETvTopAndroidVisibilityGONE);
        }
    }
}
