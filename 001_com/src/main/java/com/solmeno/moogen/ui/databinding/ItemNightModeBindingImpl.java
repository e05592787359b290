/*
 * Binds one list row to a SceneDeviceAddXmlModel. The row's text shows the model's name, a status
 * image shows a selected or unselected icon and is shown or hidden, and the inner row gets a
 * background and a click listener from the model. Observable changes arrive through onFieldChange,
 * which sets a bit in mDirtyFlags. setXmlmodel and invalidateAll also set bits and request a
 * rebind. executeBindings takes and clears those bits under the lock, then re-reads and re-applies
 * only the values whose mask overlaps them, registering each observable it reads so later changes
 * come back as local fields 0 to 4.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemNightModeBindingImpl extends ItemNightModeBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id lookups, so
     * mapBindings finds every view by its binding tag alone.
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
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;

    /**
     * Collects the four tagged views of the inflated layout into an array indexed by tag number,
     * then hands that array to the main constructor.
     */
    public ItemNightModeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemNightModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable slots, matching the five cases of onFieldChange;
        // bindings[3] becomes imageStatu in the superclass.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            );
        // Tags on the bound views are cleared once they have been mapped; only the root is
        // re-tagged with this binding, by setRootTag.
        this.imageStatu.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first bind shows model values rather than the layout's
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the refresh-all bit: every mask tested in executeBindings includes it, so this
        // one bit re-reads and re-applies every value. Assigning rather than OR-ing is enough
        // because this bit already covers the work of all the others.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The check is locked because
        // observers and setXmlmodel change the flags from other calls.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognised, and it routes to setXmlmodel; any other id returns
        // false without touching the binding.
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel Xmlmodel) {
        // Registering the new model as local field 1 means a whole-model change later arrives at
        // onModelChanged. Bit 0x2 sits in every value mask, so any new model, including null,
        // refreshes the whole row.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding's own xmlmodel property see the swap.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is select, 1 the model, 2 name,
        // 3 divideVisible and 4 selectVisible. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onModelChanged((com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSelectVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectChanged(android.databinding.ObservableBoolean Select, int fieldId) {
        // Only a change reported with field id 0, meaning the whole value changed, sets the bit.
        // Any other id returns false and leaves the flags as they are. The four handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelChanged(com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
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
    public final boolean onSelectVisibleChanged(android.databinding.ObservableBoolean SelectVisible, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during binding
        // sets a new bit and is picked up by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null. A null model therefore
        // yields null text, the gray unselected icon, the white row background and an invisible
        // status image.
        java.lang.String xmlmodelNameGet = null;
        boolean xmlmodelSelectVisibleGet = false;
        int xmlmodelSelectVisibleViewVisibleViewInvisible = 0;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.databinding.ObservableBoolean xmlmodelSelect = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelSelectVisible = null;
        boolean xmlmodelDivideVisibleGet = false;
        android.graphics.drawable.Drawable xmlmodelSelectMboundView1AndroidDrawableBgItemSelectorMboundView1AndroidDrawableBgItemWhiteSelector = null;
        boolean xmlmodelSelectGet = false;
        android.graphics.drawable.Drawable xmlmodelSelectImageStatuAndroidDrawableIcSelectImageStatuAndroidDrawableIcNoSelectGray = null;

        // 0x3f covers the five input bits plus the refresh-all bit; if none of them is set, no
        // value is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x23 is select (0x1), model (0x2) and refresh-all (0x20). Example: a
                // name-only change gives flags 0x4. That fails this mask and the click,
                // divideVisible and selectVisible masks, and passes only 0x26, so just the text is
                // reset.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.Select
                            xmlmodelSelect = xmlmodel.isSelect();
                        }
                        // Re-registering on each read keeps slot 0 watching the observable the
                        // current model supplies, rather than one from an older model.
                        updateRegistration(0, xmlmodelSelect);


                        if (xmlmodelSelect != null) {
                            // read xmlmodel.Select.get()
                            xmlmodelSelectGet = xmlmodelSelect.get();
                        }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(xmlmodelSelectGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read xmlmodel.Select.get() ? @drawable/ic_select : @drawable/ic_no_select_gray
                        xmlmodelSelectImageStatuAndroidDrawableIcSelectImageStatuAndroidDrawableIcNoSelectGray = getDrawableFromResource(imageStatu, xmlmodelSelectGet ? R.drawable.ic_select : R.drawable.ic_no_select_gray);
                }


                // 0x26 is name (0x4), model and refresh-all.
                if ((dirtyFlags & 0x26L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.name
                            xmlmodelName = xmlmodel.getName();
                        }
                        updateRegistration(2, xmlmodelName);


                        if (xmlmodelName != null) {
                            // read xmlmodel.name.get()
                            xmlmodelNameGet = xmlmodelName.get();
                        }
                }
                // The click listener is not observable, so only a new model or refresh-all (mask
                // 0x22) re-reads it.
                if ((dirtyFlags & 0x22L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                // 0x2a is divideVisible (0x8), model and refresh-all. A true value picks
                // bg_item_selector for the inner row; false or a null observable picks
                // bg_item_white_selector.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.divideVisible
                            xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                        }
                        updateRegistration(3, xmlmodelDivideVisible);


                        if (xmlmodelDivideVisible != null) {
                            // read xmlmodel.divideVisible.get()
                            xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                        }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(xmlmodelDivideVisibleGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                        xmlmodelSelectMboundView1AndroidDrawableBgItemSelectorMboundView1AndroidDrawableBgItemWhiteSelector = getDrawableFromResource(mboundView1, xmlmodelDivideVisibleGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
                }
                // 0x32 is selectVisible (0x10), model and refresh-all. A false value yields
                // INVISIBLE, which hides the status image but keeps its space in the layout.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.selectVisible
                            xmlmodelSelectVisible = xmlmodel.isSelectVisible();
                        }
                        updateRegistration(4, xmlmodelSelectVisible);


                        if (xmlmodelSelectVisible != null) {
                            // read xmlmodel.selectVisible.get()
                            xmlmodelSelectVisibleGet = xmlmodelSelectVisible.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(xmlmodelSelectVisibleGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read xmlmodel.selectVisible.get() ? View.VISIBLE : View.INVISIBLE
                        xmlmodelSelectVisibleViewVisibleViewInvisible = xmlmodelSelectVisibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
        }
        // Each view setter below repeats the mask of the value it uses, so a view is touched only
        // when that value was recomputed above.
        if ((dirtyFlags & 0x32L) != 0) {

            this.imageStatu.setVisibility(xmlmodelSelectVisibleViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageStatu, xmlmodelSelectImageStatuAndroidDrawableIcSelectImageStatuAndroidDrawableIcNoSelectGray);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, xmlmodelSelectMboundView1AndroidDrawableBgItemSelectorMboundView1AndroidDrawableBgItemWhiteSelector);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // With a null model this passes a null listener, which removes any listener left from
            // a previous model.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.Select
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.name
        flag 3 (0x8L): xmlmodel.divideVisible
        flag 4 (0x10L): xmlmodel.selectVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlmodel.Select.get() ? @drawable/ic_select : @drawable/ic_no_select_gray
        flag 7 (0x80L): xmlmodel.Select.get() ? @drawable/ic_select : @drawable/ic_no_select_gray
        flag 8 (0x100L): xmlmodel.selectVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): xmlmodel.selectVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
        flag 11 (0x800L): xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
    flag mapping end*/
}
