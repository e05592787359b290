/*
 * Binds the 35-key emitter screen layout to an Emmiter54KeySetXmlModel. The model's selectArray
 * decides which selector drawable and text colour the top and bottom buttons show, for keys 34 and
 * 35, and the model is also passed on to the included center keyset binding. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and applies only the affected parts. The nested
 * centerKey binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;
import com.it2.solmeno.views.Solmeno2Button;

public class ActivityEmmiter35keysetBindingImpl extends ActivityEmmiter35keysetBinding {

    /**
     * Declares one include, center_emmiter_35keyset, placed inside bound view 1 and stored at slot
     * 4 of the 8-slot array that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"center_emmiter_35keyset"},
                new int[]{4},
                new int[]{R.layout.center_emmiter_35keyset});
        // Views that have an id but no expressions, mapped to slots 5 to 7 so the constructor can
        // cast them into the scroll view and the two recycler fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.topRecyclerView, 6);
        sViewsWithIds.put(R.id.bottomRecyclerView, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityEmmiter35keysetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 8 views or nested
        // bindings, indexed as declared by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityEmmiter35keysetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields: 0 the model, 1 its selectArray and 2
        // the centerKey binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[7]
                , (Solmeno2Button) bindings[3]
                , (Solmeno2Button) bindings[2]
                , (CenterEmmiter35keysetBinding) bindings[4]
                , (NestedScrollView) bindings[5]
                , (RecyclerView) bindings[6]
        );
        // Puts plain tags back on the buttons after mapping; they equal the selectArray keys read
        // in executeBindings, 35 for the bottom button and 34 for the top.
        this.btBottomBottom.setTag("35");
        this.btBottomTop.setTag("34");
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Views found only through binding tags get their tag cleared once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every bound value is applied even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 0x8 stands for a full refresh; it falls inside both
            // masks 0xb and 0x9 in executeBindings, so the buttons are recomputed and the model is
            // forwarded again.
            mDirtyFlags = 0x8L;
        }
        centerKey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, since executeBindings always runs it
        // through executeBindingsOn.
        if (centerKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1: xmlmodel
        if (1 == variableId) {
            // Only variable id 1 is accepted; any other id leaves state unchanged and returns
            // false, so the caller knows this layout does not use it.
            setXmlmodel((Emmiter54KeySetXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable Emmiter54KeySetXmlModel Xmlmodel) {
        // Moves the listener for local field 0 from the previous model to this one, and a null
        // model just drops it, so later property changes arrive through onFieldChange case 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; the views are updated only when executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 1 changed, then requestRebind schedules
        // the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle.
        centerKey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or counted in the constructor: 0
        // model, 1 selectArray, 2 centerKey. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onXmlmodelChange((Emmiter54KeySetXmlModel) object, fieldId);
            case 1:
                return onSelectArrayChange((ObservableArrayMap<Integer, Boolean>) object, fieldId);
            case 2:
                return onCenterKeyChange((CenterEmmiter35keysetBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onXmlmodelChange(Emmiter54KeySetXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 is treated as a change; any other property id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectArrayChange(ObservableArrayMap<Integer, Boolean> SelectArray, int fieldId) {
        // An edit inside the selectArray map sets 0x2, which is part of mask 0xb, so both buttons
        // are restyled on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCenterKeyChange(CenterEmmiter35keysetBinding CenterKey, int fieldId) {
        // Bit 0x4 is outside masks 0xb and 0x9, so on its own it leads only to the
        // executeBindingsOn call at the end of executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are updating sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Emmiter54KeySetXmlModel xmlmodel = mXmlmodel;
        Boolean boxedSelectArrayGetValue35 = null;
        ObservableArrayMap<Integer, Boolean> selectArray = null;
        Boolean boxedSelectArrayGetValue34 = null;
        Drawable solmeno2ButtonAndroidDrawableBtBottomTopAndroidDrawableIcKeyItemBlueSelectorSolmeno2ButtonAndroidDrawableBtBottomTopAndroidDrawableIcKeyItemSelector = null;
        boolean safeUnboxSelectArrayGetValue35 = false;
        int solmeno2ButtonTextColorBoxedSelectArrayGetValue351 = 0;
        int solmeno2ButtonTextColorBoxedSelectArrayGetValue34 = 0;
        boolean safeUnboxSelectArrayGetValue34 = false;
        Drawable solmeno2ButtonAndroidDrawableBtBottomBottomAndroidDrawableIcKeyItemBlueSelectorSolmeno2ButtonAndroidDrawableBtBottomBottomAndroidDrawableIcKeyItemSelector = null;

        // 0xb covers bits 0x1 (model), 0x2 (selectArray) and 0x8 (full refresh); any of them means
        // the two buttons must be restyled.
        if ((dirtyFlags & 0xbL) != 0) {


            if (xmlmodel != null) {
                // read xmlmodel.selectArray
                selectArray = xmlmodel.getSelectArray();
            }
            // Re-registers slot 1 on the current map, or clears it when the model or its map is
            // null, so later edits to the map keep reaching onSelectArrayChange.
            updateRegistration(1, selectArray);


            if (selectArray != null) {
                // read selectArray.get(34)
                boxedSelectArrayGetValue34 = selectArray.get(34);
                // read selectArray.get(35)
                boxedSelectArrayGetValue35 = selectArray.get(35);
            }


            // safeUnbox turns a missing key or a null value into false, so an absent selectArray
            // leaves both keys unselected.
            safeUnboxSelectArrayGetValue34 = ViewDataBinding.safeUnbox(boxedSelectArrayGetValue34);
            safeUnboxSelectArrayGetValue35 = ViewDataBinding.safeUnbox(boxedSelectArrayGetValue35);
            if ((dirtyFlags & 0xbL) != 0) {
                if (safeUnboxSelectArrayGetValue34) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (safeUnboxSelectArrayGetValue35) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }


            // read selectArray.get(34) ? @drawable/ic_key_item_blue_selector : @drawable/ic_key_item_selector
            solmeno2ButtonAndroidDrawableBtBottomTopAndroidDrawableIcKeyItemBlueSelectorSolmeno2ButtonAndroidDrawableBtBottomTopAndroidDrawableIcKeyItemSelector = safeUnboxSelectArrayGetValue34 ? getDrawableFromResource(btBottomTop, R.drawable.ic_key_item_blue_selector) : getDrawableFromResource(btBottomTop, R.drawable.ic_key_item_selector);
            // read selectArray.get(34) ? @color/media_text_colorbg_normal : @color/color_texthint
            solmeno2ButtonTextColorBoxedSelectArrayGetValue34 = safeUnboxSelectArrayGetValue34 ? getColorFromResource(btBottomTop, R.color.media_text_colorbg_normal) : getColorFromResource(btBottomTop, R.color.color_texthint);
            // read selectArray.get(35) ? @color/media_text_colorbg_normal : @color/color_texthint
            solmeno2ButtonTextColorBoxedSelectArrayGetValue351 = safeUnboxSelectArrayGetValue35 ? getColorFromResource(btBottomBottom, R.color.media_text_colorbg_normal) : getColorFromResource(btBottomBottom, R.color.color_texthint);
            // read selectArray.get(35) ? @drawable/ic_key_item_blue_selector : @drawable/ic_key_item_selector
            solmeno2ButtonAndroidDrawableBtBottomBottomAndroidDrawableIcKeyItemBlueSelectorSolmeno2ButtonAndroidDrawableBtBottomBottomAndroidDrawableIcKeyItemSelector = safeUnboxSelectArrayGetValue35 ? getDrawableFromResource(btBottomBottom, R.drawable.ic_key_item_blue_selector) : getDrawableFromResource(btBottomBottom, R.drawable.ic_key_item_selector);
        }
        // Example: a selectArray holding {34: true} and no entry for 35 gives the top button
        // ic_key_item_blue_selector with media_text_colorbg_normal text. The bottom button gets
        // ic_key_item_selector with color_texthint.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.btBottomBottom, solmeno2ButtonAndroidDrawableBtBottomBottomAndroidDrawableIcKeyItemBlueSelectorSolmeno2ButtonAndroidDrawableBtBottomBottomAndroidDrawableIcKeyItemSelector);
            this.btBottomBottom.setTextColor(solmeno2ButtonTextColorBoxedSelectArrayGetValue351);
            ViewBindingAdapter.setBackground(this.btBottomTop, solmeno2ButtonAndroidDrawableBtBottomTopAndroidDrawableIcKeyItemBlueSelectorSolmeno2ButtonAndroidDrawableBtBottomTopAndroidDrawableIcKeyItemSelector);
            this.btBottomTop.setTextColor(solmeno2ButtonTextColorBoxedSelectArrayGetValue34);
        }
        // 0x9 means a model change or a full refresh; a selectArray change alone does not send the
        // model to the center binding again.
        if ((dirtyFlags & 0x9L) != 0) {

            this.centerKey.setXmlmodel(xmlmodel);
        }
        // Runs the nested binding's pending work on every pass, including the model set just
        // above.
        executeBindingsOn(centerKey);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
