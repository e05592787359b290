/*
 * Binds a selectable list row to a SceneDeviceAddXmlModel: an icon, a name, a selection mark in
 * imageStatu, a background and a click listener. The model and its five observables each hold a
 * local slot whose number n is also their dirty bit 1 << n; the model is slot 2, bit 0x4. Handlers
 * OR that bit into mDirtyFlags and request a rebind. executeBindings takes and clears the flags
 * under the lock and updates only the views whose mask matches. Bit 0x40 means a full refresh and
 * is in every mask.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

public class ItemUserHabitBindingImpl extends ItemUserHabitBinding  {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final Solmeno2TextView mboundView3;

    /* dirty flags
        0x1L: xmlmodel.icon
        0x2L: xmlmodel.isSelect
        0x4L: xmlmodel
        0x8L: xmlmodel.name
        0x10L: xmlmodel.divideVisible
        0x20L: xmlmodel.isSelectVisible
        0x40L: all bindings
    */
    public long mDirtyFlags = -1L;

    /**
     * Collects five views, indices 0 to 4, and slot 4 becomes imageStatu in the base class.
     */
    public ItemUserHabitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, one per onFieldChange case. Each
     * view's tag is reset to null once the view is captured.
     */
    public ItemUserHabitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {

        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[4]);
        this.imageStatu.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];

        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];

        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];

        mboundView2.setTag(null);
        mboundView3 = (Solmeno2TextView) bindings[3];

        mboundView3.setTag(null);
        // Linking the root to this binding and then calling invalidateAll makes the first pass set
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 alone; this is enough because every mask in executeBindings
     * contains 0x40.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
                mDirtyFlags = 64L;
        }

        requestRebind();
    }
    /**
     * Returns true while any bit is left, including the -1 start value.
     */
    @Override
    public boolean hasPendingBindings() {

            synchronized(this) {
                    if (mDirtyFlags != 0) {
                            return true;
                    }
            }
        return false;
    }
    /**
     * Accepts only variable id 1 and casts the value to SceneDeviceAddXmlModel. null passes
     * through, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {


            setXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Here the model is slot 2, so it sets bit 0x4 rather than 0x1. Every mask contains 0x4, so
     * setting a new model, or null, rereads every part on the next pass.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel Xmlmodel) {


        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;


        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    /**
     * Slots 0 to 5 map to icon, isSelect, the model, name, divideVisible and isSelectVisible, in
     * the same order as bits 0x1 to 0x20.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 1 :
            return onSelectChanged((android.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onXmlmodelChanged((com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel) object, fieldId);
        case 3 :
            return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        case 5 :
            return onSelectVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit and asks for a rebind only when fieldId is 0; any other id returns
     * false and leaves the flags unchanged.
     */
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectVisibleChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock first, so changes that arrive mid-pass
     * schedule another pass. The locals keep their null, false or 0 defaults when the model or a
     * field is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelDivideVisibleGet = false;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleGetItemBgSelectXmlmodelDivideVisibleGetItemBgWhiteSelect = null;
        android.graphics.drawable.Drawable xmlmodelSelectGetImgSelectImgNoSelectGray = null;
        int xmlmodelIsSelectVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String xmlmodelNameGet = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        boolean xmlmodelSelectGet = false;
        android.databinding.ObservableBoolean xmlmodelIsSelectVisible = null;
        boolean xmlmodelIsSelectVisibleGet = false;
        android.databinding.ObservableBoolean xmlmodelIsSelect = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;

        // Mask 0x64. When isSelectVisible is false, imageStatu is set INVISIBLE rather than GONE,
        // so it keeps its space in the layout.
        if ((dirtyFlags & 0x64L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.isSelectVisible
                    xmlmodelIsSelectVisible = xmlmodel.isSelectVisible();
                }
                updateRegistration(5, xmlmodelIsSelectVisible);


                if (xmlmodelIsSelectVisible != null) {
                    // read xmlmodel.isSelectVisible.get()
                    xmlmodelIsSelectVisibleGet = xmlmodelIsSelectVisible.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(xmlmodelIsSelectVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read xmlmodel.isSelectVisible.get() ? View.VISIBLE : View.INVISIBLE
                xmlmodelIsSelectVisibleViewVISIBLEViewINVISIBLE = ((xmlmodelIsSelectVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // icon uses slot 0 and bit 0x1, and its drawable goes to mboundView2; a null field clears
        // that image.
        if ((dirtyFlags & 0x45L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.icon
                    xmlmodelIcon = xmlmodel.getIcon();
                }
                updateRegistration(0, xmlmodelIcon);


                if (xmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    xmlmodelIconGet = xmlmodelIcon.get();
                }
        }
        // isSelect true shows ic_select, and false or missing shows ic_no_select_gray, both loaded
        // against imageStatu. Example: toggling isSelect sets 0x2, which matches only 0x46, so
        // imageStatu's drawable changes while its visibility, under mask 0x64, is left alone.
        if ((dirtyFlags & 0x46L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.isSelect
                    xmlmodelIsSelect = xmlmodel.isSelect();
                }
                updateRegistration(1, xmlmodelIsSelect);


                if (xmlmodelIsSelect != null) {
                    // read xmlmodel.isSelect.get()
                    xmlmodelSelectGet = xmlmodelIsSelect.get();
                }
            if((dirtyFlags & 0x46L) != 0) {
                if(xmlmodelSelectGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read xmlmodel.isSelect.get() ? @drawable/ic_select : @drawable/ic_no_select_gray
                xmlmodelSelectGetImgSelectImgNoSelectGray = ((xmlmodelSelectGet) ? (getDrawableFromResource(imageStatu, R.drawable.ic_select)) : (getDrawableFromResource(imageStatu, R.drawable.ic_no_select_gray)));
        }
        // name uses slot 3 and bit 0x8, and mask 0x4c covers it together with the model and the
        // full refresh.
        if ((dirtyFlags & 0x4cL) != 0) {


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
        // itemClick comes from a plain getter and is not registered, so mask 0x44 fires only for a
        // new model or a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }
        }
        // divideVisible uses slot 4 and bit 0x10. True picks bg_item_selector for mboundView1, and
        // false or missing picks bg_item_white_selector.
        if ((dirtyFlags & 0x54L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.divideVisible
                    xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                }
                updateRegistration(4, xmlmodelDivideVisible);


                if (xmlmodelDivideVisible != null) {
                    // read xmlmodel.divideVisible.get()
                    xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                }
            if((dirtyFlags & 0x54L) != 0) {
                if(xmlmodelDivideVisibleGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                xmlmodelDivideVisibleGetItemBgSelectXmlmodelDivideVisibleGetItemBgWhiteSelect = ((xmlmodelDivideVisibleGet) ? (getDrawableFromResource(mboundView1, R.drawable.bg_item_selector)) : (getDrawableFromResource(mboundView1, R.drawable.bg_item_white_selector)));
        }
        // Views are written only after all values are read. imageStatu receives both its
        // visibility and its drawable, each under its own mask.
        if ((dirtyFlags & 0x64L) != 0) {

            this.imageStatu.setVisibility(xmlmodelIsSelectVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageStatu, xmlmodelSelectGetImgSelectImgNoSelectGray);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, xmlmodelDivideVisibleGetItemBgSelectXmlmodelDivideVisibleGetItemBgWhiteSelect);
        }
        // The same mboundView1 carries the background and the click listener; a null itemClick
        // leaves it with no listener.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelNameGet);
        }
    }
}
