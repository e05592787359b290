/*
 * Keeps a swipeable wireless list row in step with a WirelessItemXmlModel. setXmlmodel stores the
 * model and sets dirty bit 0x1. The model's four observables (name, divider visibility, icon and
 * sort-icon visibility) report changes through onFieldChange, which sets bits 0x2 to 0x10.
 * executeBindings later takes and clears those bits and writes only the affected text, drawable,
 * visibility and click listeners to the views. Each method here touches mDirtyFlags under the
 * instance lock, and the constructor finishes with invalidateAll so the first pass sets every
 * view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public class ItemWirelessBindingImpl extends ItemWirelessBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout has no included layouts and no views that are captured by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView icon;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView name;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView sortIcon;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView topIcon;
    /**
     * Starts with every bit set and is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout deleteLayout;

    public ItemWirelessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots; indices 0 to 7 fill the view fields, and slot 0 is the
        // SwipeItemLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemWirelessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, meaning observable slots 0 to 4 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.it2.solmeno.views.SwipeItemLayout) bindings[0]
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        // Each captured view has its tag cleared, so the layout's tags serve only to find the
        // views.
        this.itemLayout.setTag(null);
        this.icon = (com.it2.solmeno.views.Solmeno2ImageView) bindings[2];
        this.icon.setTag(null);
        this.name = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.name.setTag(null);
        this.sortIcon = (com.it2.solmeno.views.Solmeno2ImageView) bindings[5];
        this.sortIcon.setTag(null);
        this.topIcon = (com.it2.solmeno.views.Solmeno2ImageView) bindings[4];
        this.topIcon.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.deleteLayout = (android.widget.LinearLayout) bindings[7];
        this.deleteLayout.setTag(null);
        // swipeItemlayout is the superclass field taken from bindings[0].
        this.swipeItemlayout.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no single source, but it is part of every mask in
                // executeBindings (0x21, 0x23, 0x25, 0x29 and 0x31). A full invalidate therefore
                // refreshes every view even when no model is set. Plain assignment is enough
                // because 0x20 already covers any pending bits.
                mDirtyFlags = 0x20L;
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
            setXmlmodel((com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel Xmlmodel) {
        // Registers the new model in slot 0, which onFieldChange sends to onXmlmodelChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable maps to the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false and
        // leaves nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel) object, fieldId);
            case 1 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDivideVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIconChange((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onSortIconVisChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the row dirty. A change reported
        // with any other property id returns false and is ignored.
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
    public final boolean onSortIconVisChange(android.databinding.ObservableBoolean SortIconVis, int fieldId) {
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
        // The copy and the clear happen under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnLongClickListener xmlmodelItemLongClick = null;
        int divideVisibleViewVISIBLEViewGONE = 0;
        int xmlmodelSortIconVisViewVISIBLEViewGONE = 0;
        com.it2.solmeno.module.wireless.xmlmodel.WirelessItemXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.view.View.OnClickListener xmlmodelTopClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        boolean divideVisibleGet = false;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        boolean xmlmodelSortIconVisGet = false;
        android.view.View.OnLongClickListener xmlmodelOrderClick = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        android.view.View.OnClickListener xmlmodelSortOrSetClick = null;
        android.databinding.ObservableBoolean xmlmodelSortIconVis = null;
        // True only when itemClick is non-null; it is later passed as the clickable flag for
        // itemLayout.
        boolean xmlmodelItemClickAndroidDatabindingAdaptersViewBindingAdaptersEmptyOnClickInverse = false;

        // 0x3f covers bits 0x1 to 0x20. If none of them is set, no getter is read and the locals
        // keep their null, false or 0 defaults.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners are plain getters and are not observed, so they are re-read only when
            // the model is replaced (0x1) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x21L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.orderClick
                        xmlmodelOrderClick = xmlmodel.getOrderClick();
                        // read xmlmodel.itemLongClick
                        xmlmodelItemLongClick = xmlmodel.getItemLongClick();
                        // read xmlmodel.deleteClick
                        xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                        // read xmlmodel.sortOrSetClick
                        xmlmodelSortOrSetClick = xmlmodel.getSortOrSetClick();
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                        // read xmlmodel.topClick
                        xmlmodelTopClick = xmlmodel.getTopClick();
                    }


                    // read xmlmodel.itemClick != null
                    xmlmodelItemClickAndroidDatabindingAdaptersViewBindingAdaptersEmptyOnClickInverse = (xmlmodelItemClick) != (null);


            }
            // 0x23 is model, name and full. Example: name.set("Kitchen") fires onNameChange, which
            // sets 0x2, so only this block and the setText below run.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Re-registered on every pass, so after a model swap slot 1 follows the new
                    // model's name field.
                    updateRegistration(1, xmlmodelName);


                    // If the model or its field is null, the text stays null and is still passed
                    // to setText.
                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(2, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        divideVisibleGet = xmlmodelDivideVisible.get();
                    }
                // Bits 0x100 and 0x200 go only into the local copy and record which branch was
                // taken.
                if((dirtyFlags & 0x25L) != 0) {
                    if(divideVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                    divideVisibleViewVISIBLEViewGONE = ((divideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x29 is model, icon (0x8) and full; a null icon field leaves the drawable null.
            if ((dirtyFlags & 0x29L) != 0) {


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
            // 0x31 is model, sortIconVis (0x10) and full. This one value later sets the visibility
            // of both topIcon and sortIcon.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.sortIconVis
                        xmlmodelSortIconVis = xmlmodel.getSortIconVis();
                    }
                    updateRegistration(4, xmlmodelSortIconVis);


                    if (xmlmodelSortIconVis != null) {
                        // read xmlmodel.sortIconVis.get()
                        xmlmodelSortIconVisGet = xmlmodelSortIconVis.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(xmlmodelSortIconVisGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlmodel.sortIconVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelSortIconVisViewVISIBLEViewGONE = ((xmlmodelSortIconVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as its read block, so a view is touched only when one of
        // its sources is dirty.
        if ((dirtyFlags & 0x21L) != 0) {

            this.itemLayout.setOnLongClickListener(xmlmodelItemLongClick);
            this.sortIcon.setOnClickListener(xmlmodelSortOrSetClick);
            this.sortIcon.setOnLongClickListener(xmlmodelOrderClick);
            this.deleteLayout.setOnClickListener(xmlmodelDeleteClick);
            this.topIcon.setOnClickListener(xmlmodelTopClick);
            // With a null itemClick the flag is false, so itemLayout is made non-clickable instead
            // of keeping an older listener.
            ViewBindingAdapter.setOnClick(this.itemLayout, xmlmodelItemClick, xmlmodelItemClickAndroidDatabindingAdaptersViewBindingAdaptersEmptyOnClickInverse);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // When the flag is false, including when there is no model, the divider is GONE and
            // takes no space.
            this.divider.setVisibility(divideVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A false sortIconVis hides both the top icon and the sort icon.
            this.topIcon.setVisibility(xmlmodelSortIconVisViewVISIBLEViewGONE);
            this.sortIcon.setVisibility(xmlmodelSortIconVisViewVISIBLEViewGONE);
        }
    }
}
