/*
 * Binds a scene-device list row to a SceneDeviceAddXmlModel: name and count text, an icon, a
 * selection image with its own visibility and click handler, a row click handler, and a background
 * chosen from a flag. setXmlmodel registers the model under id 0. Each executeBindings pass reads
 * the model's observable fields and registers them under ids 1 to 7, so later changes come back
 * through onFieldChange, and then writes only the views whose dirty mask is hit. Bits 0x1 to 0x80
 * map to the model and its seven fields in id order, and 0x100 is the full refresh set by
 * invalidateAll.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemSceneAdddeviceBindingImpl extends ItemSceneAdddeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemSceneAdddeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: slot 0 is the outer FrameLayout, and slots 1 to 5 are passed up as
        // itemView, sceneIcon, sceneName, textStatu and imageStatu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSceneAdddeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches registration ids 0 to 7 handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            );
        // Each tag read during the tree walk is cleared, and setRootTag then links the root view
        // to this binding.
        this.imageStatu.setTag(null);
        this.itemView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sceneIcon.setTag(null);
        this.sceneName.setTag(null);
        this.textStatu.setTag(null);
        setRootTag(root);
        // Queues the first pass, so every view is filled even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask below, so it alone forces all views to refresh and any
                // finer bits can be overwritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags; the all-ones start
            // value is narrowed to 0x100 by invalidateAll.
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
            setXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel Xmlmodel) {
        // Here the model uses registration id 0 and dirty bit 0x1, while notifyPropertyChanged
        // still reports variable id 1, the id setVariable accepts. A null model drops the previous
        // listener.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel) object, fieldId);
            case 1 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDivideVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIconChange((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onSelectChange((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onAddCountChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStatuTextVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onSelectVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel Xmlmodel, int fieldId) {
        // Only the all-properties notification with fieldId 0 marks the model dirty. Because 0x1
        // is in every mask, that refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is hit only by mask 0x103, which refreshes sceneName.
     */
    public final boolean onNameChange(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is hit only by mask 0x105, which recomputes the itemView background.
     */
    public final boolean onDivideVisibleChange(android.databinding.ObservableBoolean DivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is hit only by mask 0x109, which resets the sceneIcon drawable.
     */
    public final boolean onIconChange(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is hit only by mask 0x111, which swaps the imageStatu drawable between the selected
     * and unselected images.
     */
    public final boolean onSelectChange(android.databinding.ObservableBoolean Select, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is hit only by mask 0x121, which rewrites the textStatu text.
     */
    public final boolean onAddCountChange(android.databinding.ObservableField<java.lang.String> AddCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is hit only by mask 0x141, which sets textStatu's visibility.
     */
    public final boolean onStatuTextVisibleChange(android.databinding.ObservableBoolean StatuTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is hit only by mask 0x181, which sets imageStatu's visibility.
     */
    public final boolean onSelectVisibleChange(android.databinding.ObservableBoolean SelectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelSelectGet = false;
        com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener xmlmodelItemClickAndroidViewViewOnClickListener = null;
        int xmlmodelSelectVisibleAndroidViewVisibleViewVISIBLEAndroidViewVisibleViewINVISIBLE = 0;
        int xmlmodelStatuTextVisibleAndroidViewVisibleViewVISIBLEAndroidViewVisibleViewINVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.graphics.drawable.Drawable xmlmodelSelectAndroidGraphicsDrawableDrawableFromXmlIcSelectAndroidGraphicsDrawableDrawableFromXmlIcNoSelectGray = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelAddCount = null;
        boolean xmlmodelSelectVisibleGet = false;
        android.view.View.OnClickListener xmlmodelDelClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean xmlmodelStatuTextVisible = null;
        boolean xmlmodelStatuTextVisibleGet = false;
        java.lang.String xmlmodelAddCountGet = null;
        boolean xmlmodelDivideVisibleGet = false;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleAndroidGraphicsDrawableDrawableFromXmlItemSelector = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        android.databinding.ObservableBoolean xmlmodelSelectVisible = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.databinding.ObservableBoolean xmlmodelSelect = null;

        // 0x1ff covers the eight source bits plus the full-refresh bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x103L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Registering the current name field, or null, keeps id 1 on whichever field
                    // the model now holds, so the listener on a replaced field is dropped.
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // With a null model or a null divideVisible field, the flag stays false and the white
            // selector background is chosen.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(2, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                    xmlmodelDivideVisibleAndroidGraphicsDrawableDrawableFromXmlItemSelector = getDrawableFromResource(itemView, xmlmodelDivideVisibleGet ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
            }
            // The icon drawable is taken as stored, with no resource lookup; a null model or field
            // leaves it null.
            if ((dirtyFlags & 0x109L) != 0) {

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
            // A null model or select field leaves the flag false, so the gray unselected drawable
            // is shown.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.select
                        xmlmodelSelect = xmlmodel.isSelect();
                    }
                    updateRegistration(4, xmlmodelSelect);


                    if (xmlmodelSelect != null) {
                        // read xmlmodel.select.get()
                        xmlmodelSelectGet = xmlmodelSelect.get();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(xmlmodelSelectGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read xmlmodel.select.get() ? @drawable/ic_select : @drawable/ic_no_select_gray
                    xmlmodelSelectAndroidGraphicsDrawableDrawableFromXmlIcSelectAndroidGraphicsDrawableDrawableFromXmlIcNoSelectGray = getDrawableFromResource(imageStatu, xmlmodelSelectGet ? R.drawable.ic_select : R.drawable.ic_no_select_gray);
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.addCount
                        xmlmodelAddCount = xmlmodel.getAddCount();
                    }
                    updateRegistration(5, xmlmodelAddCount);


                    if (xmlmodelAddCount != null) {
                        // read xmlmodel.addCount.get()
                        xmlmodelAddCountGet = xmlmodelAddCount.get();
                    }
            }
            // Click listeners come from plain getters, not observables, so they are re-read only
            // on a model change or full refresh, which is mask 0x101.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::ItemClick
                        xmlmodelItemClickAndroidViewViewOnClickListener = xmlmodel.getItemClick();
                        // read xmlmodel::DelClick
                        xmlmodelDelClickAndroidViewViewOnClickListener = xmlmodel.getDelClick();
                    }
            }
            // INVISIBLE rather than GONE keeps textStatu's space in the row when hidden. A null
            // model or field hides it.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.statuTextVisible
                        xmlmodelStatuTextVisible = xmlmodel.getStatuTextVisible();
                    }
                    updateRegistration(6, xmlmodelStatuTextVisible);


                    if (xmlmodelStatuTextVisible != null) {
                        // read xmlmodel.statuTextVisible.get()
                        xmlmodelStatuTextVisibleGet = xmlmodelStatuTextVisible.get();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(xmlmodelStatuTextVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read xmlmodel.statuTextVisible.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelStatuTextVisibleAndroidViewVisibleViewVISIBLEAndroidViewVisibleViewINVISIBLE = ((xmlmodelStatuTextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Same rule for imageStatu: a null model or field makes it INVISIBLE while keeping its
            // space.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.selectVisible
                        xmlmodelSelectVisible = xmlmodel.isSelectVisible();
                    }
                    updateRegistration(7, xmlmodelSelectVisible);


                    if (xmlmodelSelectVisible != null) {
                        // read xmlmodel.selectVisible.get()
                        xmlmodelSelectVisibleGet = xmlmodelSelectVisible.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(xmlmodelSelectVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read xmlmodel.selectVisible.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelSelectVisibleAndroidViewVisibleViewVISIBLEAndroidViewVisibleViewINVISIBLE = ((xmlmodelSelectVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // imageStatu's visibility, drawable and click listener are set under three separate
            // masks, so any one of them can change without touching the others.
            this.imageStatu.setVisibility(xmlmodelSelectVisibleAndroidViewVisibleViewVISIBLEAndroidViewVisibleViewINVISIBLE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageStatu, xmlmodelSelectAndroidGraphicsDrawableDrawableFromXmlIcSelectAndroidGraphicsDrawableDrawableFromXmlIcNoSelectGray);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // imageStatu carries the DelClick listener while the whole itemView carries ItemClick.
            // Null values clear the previous handlers.
            this.imageStatu.setOnClickListener(xmlmodelDelClickAndroidViewViewOnClickListener);
            this.itemView.setOnClickListener(xmlmodelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, xmlmodelDivideVisibleAndroidGraphicsDrawableDrawableFromXmlItemSelector);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // A null model, a null icon field or a null drawable leaves sceneIcon without an
            // image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sceneIcon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sceneName, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The count is bound as a String straight from addCount, so no number formatting
            // happens here, and null passes through.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textStatu, xmlmodelAddCountGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.textStatu.setVisibility(xmlmodelStatuTextVisibleAndroidViewVisibleViewVISIBLEAndroidViewVisibleViewINVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
