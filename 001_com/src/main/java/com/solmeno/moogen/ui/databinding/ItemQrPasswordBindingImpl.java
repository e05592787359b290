/*
 * Connects a list-item layout to a WeijuQrListItemXmlModel. The constructor pulls six views out of
 * the inflated tree, setXmlmodel stores the model and registers for its change events, and
 * executeBindings copies the model's title, subtitle, click listeners and background choice into
 * the views. The model and its observable fields report through onFieldChange, which sets one bit
 * in mDirtyFlags per source. executeBindings then takes and clears those bits under the object
 * lock and updates only the views whose mask matches. Bit 0x10 means a full refresh and is part of
 * every mask.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemQrPasswordBindingImpl extends ItemQrPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no views looked up by id alone;
        // every view below comes from the tagged bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView titleView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView subTitleView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView shareView;

    /**
     * Walks the root's view tree once into a six-slot array, which the next constructor reads by
     * slot number.
     */
    public ItemQrPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemQrPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable sources, matching registration ids 0 to 3 in
        // onFieldChange. bindings[5] and bindings[0] go to the superclass constructor, and the
        // inherited delete and swipeItemlayout fields are then cleared of tags like the views cast
        // here.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[5]
            , (com.it2.solmeno.views.SwipeItemLayout) bindings[0]
            );
        // Each tag read during the tree walk is cleared, and setRootTag then ties the root view to
        // this binding.
        this.delete.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleView = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.titleView.setTag(null);
        this.subTitleView = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.subTitleView.setTag(null);
        this.shareView = (com.it2.solmeno.views.Solmeno2ImageView) bindings[4];
        this.shareView.setTag(null);
        this.swipeItemlayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // variable id 1 is the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuQrListItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.weiju.xmlmodel.WeijuQrListItemXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable 1 changed, before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubTitleChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChange((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuQrListItemXmlModel) object, fieldId);
            case 2 :
                return onTitleChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDivideVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that ObservableField.set sends. Only that id marks bit
     * 0x1, so a new subtitle string refreshes subTitleView on the next pass.
     */
    public final boolean onSubTitleChange(android.databinding.ObservableField<java.lang.String> SubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.weiju.xmlmodel.WeijuQrListItemXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model notification counts. A change reported for a single named property of
        // the model returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is hit only by mask 0x16, which updates titleView alone.
     */
    public final boolean onTitleChange(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is hit only by mask 0x1a, which recomputes the itemLayout background.
     */
    public final boolean onDivideVisibleChange(android.databinding.ObservableBoolean DivideVisible, int fieldId) {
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
        // Copies and clears the flags in one locked step. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelItemClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelShareClickAndroidViewViewOnClickListener = null;
        java.lang.String xmlmodelSubTitleGet = null;
        com.it2.solmeno.module.control.weiju.xmlmodel.WeijuQrListItemXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelDeleteClickAndroidViewViewOnClickListener = null;
        boolean xmlmodelDivideVisibleGet = false;
        java.lang.String xmlmodelTitleGet = null;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleAndroidGraphicsDrawableDrawableFromXmlItemSelector = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSubTitle = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;

        // 0x1f covers the four source bits plus the full-refresh bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subTitle
                        xmlmodelSubTitle = xmlmodel.getSubTitle();
                    }
                    // Re-registers id 0 on the current subTitle field, or unregisters it when the
                    // model or field is null, so later set calls reach onSubTitleChange.
                    updateRegistration(0, xmlmodelSubTitle);


                    if (xmlmodelSubTitle != null) {
                        // read xmlmodel.subTitle.get()
                        xmlmodelSubTitleGet = xmlmodelSubTitle.get();
                    }
            }
            // The three listeners are not observable, so they are re-read only when the model
            // itself changed or on a full refresh.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::DeleteClick
                        xmlmodelDeleteClickAndroidViewViewOnClickListener = xmlmodel.getDeleteClick();
                        // read xmlmodel::ItemClick
                        xmlmodelItemClickAndroidViewViewOnClickListener = xmlmodel.getItemClick();
                        // read xmlmodel::ShareClick
                        xmlmodelShareClickAndroidViewViewOnClickListener = xmlmodel.getShareClick();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.title
                        xmlmodelTitle = xmlmodel.getTitle();
                    }
                    updateRegistration(2, xmlmodelTitle);


                    if (xmlmodelTitle != null) {
                        // read xmlmodel.title.get()
                        xmlmodelTitleGet = xmlmodelTitle.get();
                    }
            }
            // With a null model or a null divideVisible field, the flag stays false and the white
            // selector background is chosen.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(3, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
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


                    // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                    xmlmodelDivideVisibleAndroidGraphicsDrawableDrawableFromXmlItemSelector = getDrawableFromResource(itemLayout, xmlmodelDivideVisibleGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // A null model leaves these listeners null, which removes any previous click handlers
            // from the three views.
            this.delete.setOnClickListener(xmlmodelDeleteClickAndroidViewViewOnClickListener);
            this.itemLayout.setOnClickListener(xmlmodelItemClickAndroidViewViewOnClickListener);
            this.shareView.setOnClickListener(xmlmodelShareClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, xmlmodelDivideVisibleAndroidGraphicsDrawableDrawableFromXmlItemSelector);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null string from a missing model or field is passed straight to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, xmlmodelSubTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
