/*
 * Binds one room list item to its RoomItemXmlModel: the icon drawable to the icon view, the select
 * flag to the status image's visibility, the name to tvName, divideVisible to the divider's
 * visibility, and the item click listener to the row layout. Updates work in two steps.
 * setXmlmodel and the observable listeners only set bits in mDirtyFlags and request a rebind;
 * executeBindings then reads the bits and updates only the views whose inputs changed. Bits are
 * 0x1 icon, 0x2 select, 0x4 model, 0x8 name, 0x10 divideVisible and 0x20 full refresh; bits 0x40
 * to 0x200 only record which branch of a visibility choice ran.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSelectRoomBindingImpl extends ItemSelectRoomBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // pending binding bits
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvName;
    @NonNull
    public final android.view.View divider;

    public ItemSelectRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: 0 frameRoot, 1 itemLayout, 2 icon, 3 tvName, 4 ivStatu, 5 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSelectRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots (icon, select, model, name, divideVisible), one fewer
        // than the view count.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags used to locate each view, now that the references are held in fields.
        this.icon.setTag(null);
        this.ivStatu.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.tvName = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.tvName.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        setRootTag(root);
        // Forces one full pass. With no model, this leaves no image, null text, and both the
        // status image and the divider GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested by executeBindings, so it alone refreshes all five
                // bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the first change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and cast to RoomItemXmlModel, which throws ClassCastException on
        // another type; any other id returns false without changes.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.wireless.xmlmodel.RoomItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.wireless.xmlmodel.RoomItemXmlModel Xmlmodel) {
        // Moves the slot-2 listener to the new model before storing it.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 is in all five masks, so swapping models refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 icon, 1 select, 2 model, 3 name, 4
        // divideVisible.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onSelectChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlModelChanged((com.it2.solmeno.module.wireless.xmlmodel.RoomItemXmlModel) object, fieldId);
            case 3 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        // Only fieldId 0 marks the icon dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectChanged(android.databinding.ObservableBoolean Select, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelChanged(com.it2.solmeno.module.wireless.xmlmodel.RoomItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // A name change maps to 0x8, which only mask 0x2c contains, so only tvName is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean DivideVisible, int fieldId) {
        // A divider change maps to 0x10, which is tested only by mask 0x34.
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
        synchronized(this) {
            // Snapshot and clear under the lock: changes that land during the pass set new bits
            // and cause another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        int xmlmodelSelectViewVISIABLE0Invisible8 = 0;
        com.it2.solmeno.module.wireless.xmlmodel.RoomItemXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        java.lang.String xmlmodelNameGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        boolean xmlmodelSelect = false;
        int xmlmodelDivideVisibleViewVISIABLE0Invisible8 = 0;
        boolean xmlmodelDivideVisibleGet = false;
        android.databinding.ObservableBoolean xmlmodelSelect1 = null;
        boolean xmlmodelSelect2 = false;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;

        // 0x3f covers the six input bits; with none of them set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a model swap gives 0x4, and 0x4 & 0x25 is nonzero, so the icon is reread.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Re-registers slot 0 on the icon observable just read, so the listener
                    // follows the current model's icon.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // Unlike the picture item, a false or missing select hides the status image with GONE,
            // so it gives up its space.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.select
                        xmlmodelSelect1 = xmlmodel.isSelect();
                    }
                    updateRegistration(1, xmlmodelSelect1);


                    if (xmlmodelSelect1 != null) {
                        // read xmlmodel.select.get()
                        xmlmodelSelect2 = xmlmodelSelect1.get();
                    }
                    // read xmlmodel.select.get()
                    xmlmodelSelect = xmlmodelSelect2;


                if((dirtyFlags & 0x26L) != 0) {
                    if(xmlmodelSelect) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read xmlmodel.select.get() ? View.VISIBLE : View.GONE
                    xmlmodelSelectViewVISIABLE0Invisible8 = ((xmlmodelSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The name is read only when 0x8, 0x4 or 0x20 is set.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(3, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // The click listener depends only on the model (0x4 or 0x20), because it is not
            // observed.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // Same pattern as select: read divideVisible, watch it in slot 4, then map true to
            // VISIBLE and false or missing to GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(4, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }


                if((dirtyFlags & 0x34L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelDivideVisibleViewVISIABLE0Invisible8 = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // The drawable is null when there is no model or no icon, which clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.ivStatu.setVisibility(xmlmodelSelectViewVISIABLE0Invisible8);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.itemLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The text is null when the model or its name observable is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: divideVisible set to false gives dirtyFlags 0x10, and only 0x10 & 0x34 is
            // nonzero, so the divider alone becomes GONE.
            this.divider.setVisibility(xmlmodelDivideVisibleViewVISIABLE0Invisible8);
        }
    }
}
