/*
 * Keeps a Zigbee hub list row in step with a HubZigbeeItemXmlModel. The model sets bit 0x1, and
 * its five observables (name, divideVisible, icon, addCount, statuTextVisible) set bits 0x2 to
 * 0x20 through onFieldChange. Bit 0x40 is the full-invalidate bit. executeBindings takes and
 * clears the bits and updates only the affected views. In this row divideVisible chooses the row
 * background drawable, addCount fills textStatu, and statuTextVisible switches textStatu between
 * VISIBLE and INVISIBLE. imageStatu has no expression and is never written here.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemZigbeeHubBindingImpl extends ItemZigbeeHubBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_statu carries no binding, so it is found by its id and placed in view slot 5. Its
        // tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_statu, 5);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ItemZigbeeHubBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the count of view slots: rootLayout at 0, the bound views at 1 to 4, and imageStatu
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemZigbeeHubBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the local field count (slots 0 to 5) and is separate from the view slot count.
        // The view arguments follow the base constructor's order, which is why imageStatu comes
        // first, from slot 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            );
        this.itemView.setTag(null);
        // The FrameLayout root sits in slot 0 and exists only in this class.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sceneIcon.setTag(null);
        this.sceneName.setTag(null);
        this.textStatu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x41, 0x43, 0x45, 0x49, 0x51 and
                // 0x61), so a full invalidate refreshes every bound view.
                mDirtyFlags = 0x40L;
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
        // variable id 1 is xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeItemXmlModel) variable);
        }
        else {
            // Any other id returns false because this layout declares only the model variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeItemXmlModel Xmlmodel) {
        // Slot 0 sends changes on the model object to onXmlmodelChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // name and addCount are both String fields; only their slots (1 and 4) tell them apart.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeItemXmlModel) object, fieldId);
            case 1 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDivideVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIconChange((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onAddCountChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onStatuTextVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeItemXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChange(android.databinding.ObservableBoolean DivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChange(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddCountChange(android.databinding.ObservableField<java.lang.String> AddCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatuTextVisibleChange(android.databinding.ObservableBoolean StatuTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        // Holds the background chosen from divideVisible: bg_item_selector when it is true,
        // bg_item_white_selector otherwise.
        android.graphics.drawable.Drawable xmlmodelDivideVisibleIsCheckedViewBindingAdapterSetBackgroundAndroidDrawableBgItemWhiteSelectorViewBindingAdapterSetBackgroundAndroidDrawableBgItemSelector = null;
        android.databinding.ObservableBoolean xmlmodelStatuTextVisible = null;
        com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeItemXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        boolean xmlmodelStatuTextVisibleGet = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        boolean xmlmodelDivideVisibleIsChecked = false;
        java.lang.String xmlmodelAddCountGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelAddCount = null;
        int xmlmodelStatuTextVisibleViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;

        // 0x7f covers bits 0x1 to 0x40; if none is set, nothing is read and nothing is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is model, name and full; a null model or field leaves the name null.
            if ((dirtyFlags & 0x43L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // 0x45 is model, divideVisible and full. Example: divideVisible.set(true) sets 0x4, so
            // the next pass resolves bg_item_selector and applies it below.
            if ((dirtyFlags & 0x45L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    // Re-registered each pass so that slot 2 follows the current model's field.
                    updateRegistration(2, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleIsChecked = xmlmodelDivideVisible.get();
                    }
                // Bits 0x80 and 0x100 exist only in the local copy and record which branch was
                // taken.
                if((dirtyFlags & 0x45L) != 0) {
                    if(xmlmodelDivideVisibleIsChecked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                xmlmodelDivideVisibleIsCheckedViewBindingAdapterSetBackgroundAndroidDrawableBgItemWhiteSelectorViewBindingAdapterSetBackgroundAndroidDrawableBgItemSelector = getDrawableFromResource(this.itemView, xmlmodelDivideVisibleIsChecked ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            // 0x49 is model, icon and full; a null icon field clears the scene icon.
            if ((dirtyFlags & 0x49L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(3, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // 0x51 is model, addCount (0x10) and full.
            if ((dirtyFlags & 0x51L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.addCount
                        xmlmodelAddCount = xmlmodel.getAddCount();
                    }
                    updateRegistration(4, xmlmodelAddCount);


                    if (xmlmodelAddCount != null) {
                        // read xmlmodel.addCount.get()
                        xmlmodelAddCountGet = xmlmodelAddCount.get();
                    }
            }
            // itemClick is not observed, so it is re-read only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // 0x61 is model, statuTextVisible (0x20) and full.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.statuTextVisible
                        xmlmodelStatuTextVisible = xmlmodel.getStatuTextVisible();
                    }
                    updateRegistration(5, xmlmodelStatuTextVisible);


                    if (xmlmodelStatuTextVisible != null) {
                        // read xmlmodel.statuTextVisible.get()
                        xmlmodelStatuTextVisibleGet = xmlmodelStatuTextVisible.get();
                    }
                // Bits 0x200 and 0x400 stay in the local copy, like the branch bits above.
                if((dirtyFlags & 0x61L) != 0) {
                    if(xmlmodelStatuTextVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read xmlmodel.statuTextVisible.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelStatuTextVisibleViewVISIBLEViewINVISIBLE = ((xmlmodelStatuTextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // With no model the flag stays false, so the row gets the white selector background.
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, xmlmodelDivideVisibleIsCheckedViewBindingAdapterSetBackgroundAndroidDrawableBgItemWhiteSelectorViewBindingAdapterSetBackgroundAndroidDrawableBgItemSelector);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A null listener leaves itemView without a click listener.
            this.itemView.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sceneIcon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sceneName, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // textStatu shows the addCount value, not the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textStatu, xmlmodelAddCountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // INVISIBLE hides the status text but keeps its space, so the row layout does not
            // shift.
            this.textStatu.setVisibility(xmlmodelStatuTextVisibleViewVISIBLEViewINVISIBLE);
        }
    }
}
