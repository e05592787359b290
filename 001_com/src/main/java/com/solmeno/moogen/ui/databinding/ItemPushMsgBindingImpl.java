/*
 * Binds one push-message row to a PushMsgXmlModel. Two text views show the model's left and right
 * texts, the inner row gets a background and an item click listener, and a separate view gets the
 * delete click listener. Observable changes reach onFieldChange and set bits in mDirtyFlags;
 * setXmlmodel and invalidateAll set bits too and request a rebind. executeBindings takes and
 * clears the bits under the lock, then re-reads and re-applies only the values whose mask overlaps
 * them, re-registering each observable it reads as local fields 0 to 3.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public class ItemPushMsgBindingImpl extends ItemPushMsgBinding  {

    /**
     * Both are null because there are no included layouts and no extra id lookups, so every view
     * is found by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.it2.solmeno.views.SwipeItemLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;

    /**
     * Collects the five tagged views, indexed 0 to 4, into the array the main constructor reads.
     */
    public ItemPushMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPushMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.it2.solmeno.views.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the row shows model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh-all bit; every mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        // Only id 1 is accepted, and it is routed to setXmlmodel; other ids return false.
        boolean variableSet = true;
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
        // Watching the model as slot 1 means a whole-model change comes back through
        // onModelChanged. Bit 0x2 lies in every value mask, so swapping models, even to null,
        // refreshes all four bound values.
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
        // Slots match the updateRegistration calls: 0 is left text, 1 the model, 2 right text and
        // 3 divideVisible.
        switch (localFieldId) {
            case 0 :
                return onLeftTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onModelChanged((com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel) object, fieldId);
            case 2 :
                return onRightTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLeftTextChanged(android.databinding.ObservableField<java.lang.String> LeftText, int fieldId) {
        // Only field id 0, meaning the whole value changed, marks the bit; other ids return false.
        // The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelChanged(com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRightTextChanged(android.databinding.ObservableField<java.lang.String> RightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean DivideVisible, int fieldId) {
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
        // Snapshot and clear in one locked step so a change arriving during binding sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves these defaults: null texts, null listeners, and the white item
        // background, since the flag then reads as false.
        android.databinding.ObservableField<java.lang.String> xmlmodelLeftText = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        java.lang.String xmlmodelLeftTextGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelRightText = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        boolean xmlmodelDivideVisibleGet = false;
        java.lang.String xmlmodelRightTextGet = null;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleMboundView1AndroidDrawableBgItemSelectorMboundView1AndroidDrawableBgItemWhiteSelector = null;
        com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;

        // 0x1f is the four input bits plus refresh-all.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 is left text (0x1), model and refresh-all. Example: a right-text change
                // alone gives 0x4, and only mask 0x16 overlaps it, so mboundView3 is the one view
                // reset.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.LeftText
                            xmlmodelLeftText = xmlmodel.getLeftText();
                        }
                        // Re-registering on each read keeps slot 0 on the observable the current
                        // model supplies.
                        updateRegistration(0, xmlmodelLeftText);


                        if (xmlmodelLeftText != null) {
                            // read xmlmodel.LeftText.get()
                            xmlmodelLeftTextGet = xmlmodelLeftText.get();
                        }
                }
                // The listeners are plain values, not observables, so they are re-read only on a
                // new model or refresh-all (mask 0x12); both come from the same read.
                if ((dirtyFlags & 0x12L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.DeleteClick
                            xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                            // read xmlmodel.ItemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.RightText
                            xmlmodelRightText = xmlmodel.getRightText();
                        }
                        updateRegistration(2, xmlmodelRightText);


                        if (xmlmodelRightText != null) {
                            // read xmlmodel.RightText.get()
                            xmlmodelRightTextGet = xmlmodelRightText.get();
                        }
                }
                // 0x1a is divideVisible (0x8), model and refresh-all. A true value chooses
                // bg_item_selector; false or a null observable chooses bg_item_white_selector.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.DivideVisible
                            xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                        }
                        updateRegistration(3, xmlmodelDivideVisible);


                        if (xmlmodelDivideVisible != null) {
                            // read xmlmodel.DivideVisible.get()
                            xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(xmlmodelDivideVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read xmlmodel.DivideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                        xmlmodelDivideVisibleMboundView1AndroidDrawableBgItemSelectorMboundView1AndroidDrawableBgItemWhiteSelector = getDrawableFromResource(mboundView1, xmlmodelDivideVisibleGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
                }
        }
        // Each setter repeats its value's mask, so a view is updated only when that value was
        // recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, xmlmodelDivideVisibleMboundView1AndroidDrawableBgItemSelectorMboundView1AndroidDrawableBgItemWhiteSelector);
        }
        // Both listeners share mask 0x12 because they are read together; a null value clears a
        // previous model's listener.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelItemClick);
            this.mboundView4.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelLeftTextGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelRightTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.LeftText
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.RightText
        flag 3 (0x8L): xmlmodel.DivideVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.DivideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
        flag 6 (0x40L): xmlmodel.DivideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
    flag mapping end*/
}
