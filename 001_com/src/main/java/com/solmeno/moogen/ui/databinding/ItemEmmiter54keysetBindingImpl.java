/*
 * Keeps a list row, a LinearLayout with one Solmeno2TextView, matched to an
 * Emmiter54KeyItemXmlModel. The vis flag shows or hides the row, the title and click listener go
 * to the text view, and addecDevice selects its background and text color. Dirty bits 0x1 to 0x8
 * belong to vis, the model, title and addecDevice, and 0x10 to invalidateAll. Setters and change
 * callbacks set bits and request a rebind; executeBindings consumes them and touches only the
 * affected views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemEmmiter54keysetBindingImpl extends ItemEmmiter54keysetBinding {

    /**
     * Null because the layout has no includes and no extra id'd views, leaving mapBindings with
     * the two tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView1;

    /**
     * Builds the two-element view array from root and passes it on.
     */
    public ItemEmmiter54keysetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemEmmiter54keysetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots: 0 vis, 1 the model, 2 title, 3 addecDevice. These numbers match the
        // registration and dispatch calls below.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        // Tags are cleared after the views are stored, since they served only to find them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass sees both view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just 0x10, which every mask includes, so all views are rebound on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 refresh bit, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the model; other ids return false with no effect.
        boolean variableSet = true;
        // 1: xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel Xmlmodel) {
        // Moves slot 1's listener to the new model, so a previous model no longer triggers updates
        // here.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Setting 0x2 rebinds all four view properties, because every mask contains it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which handler runs; slots outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelVis((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelAddecDevice((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelVis(android.databinding.ObservableBoolean object, int fieldId) {
        // Ignores any field id other than 0. Example: 0x1 & 0x13 is nonzero, while 0x1 & 0x12,
        // 0x16 and 0x1a are zero, so only visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelTitle(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // 0x4 matches only mask 0x16, so just the text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelAddecDevice(android.databinding.ObservableBoolean object, int fieldId) {
        // 0x8 matches only mask 0x1a, so just the background and text color are redone.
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
        // Takes the bits and zeroes them under the lock. A change made meanwhile sets a new bit
        // and schedules a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelVisGetVisibility = 0;
        boolean xmlmodelVisGet = false;
        int xmlmodelAddecDeviceTextColor = 0;
        android.graphics.drawable.Drawable xmlmodelAddecDeviceBackground = null;
        android.databinding.ObservableBoolean xmlmodelVis = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        boolean addecGet = false;
        com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeyItemXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        android.databinding.ObservableBoolean addec = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {

                        // A null model skips all reads. The row is then INVISIBLE, with null text
                        // and listener and the non-blue style.
                        if (xmlmodel != null) {
                            // read xmlmodel.vis
                            xmlmodelVis = xmlmodel.isVis();
                        }
                        // Re-registers slot 0 on each reread, so it tracks the ObservableBoolean
                        // the model currently returns.
                        updateRegistration(0, xmlmodelVis);

                        if (xmlmodelVis != null) {
                            // read xmlmodel.vis.get()
                            xmlmodelVisGet = xmlmodelVis.get();
                        }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(xmlmodelVisGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read xmlmodel.vis.get() ? View.VISIBLE : View.INVISIBLE
                        xmlmodelVisGetVisibility = xmlmodelVisGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x12L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        // Slot 2 is re-registered with the title object on each reread.
                        updateRegistration(2, xmlmodelTitle);

                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.addecDevice
                            addec = xmlmodel.isAddecDevice();
                        }
                        // Slot 3 tracks the flag; when the flag is null, addecGet stays false.
                        updateRegistration(3, addec);

                        if (addec != null) {
                            // read xmlmodel.addecDevice.get()
                            addecGet = addec.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(addecGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read xmlmodel.addecDevice.get() ? @color/media_text_colorbg_normal : @color/color_texthint
                    xmlmodelAddecDeviceTextColor = addecGet
                        ? getColorFromResource(mboundView1, R.color.media_text_colorbg_normal)
                        : getColorFromResource(mboundView1, R.color.color_texthint);
                    // read xmlmodel.addecDevice.get() ? @drawable/ic_key_item_blue_selector : @drawable/ic_key_item_selector
                    xmlmodelAddecDeviceBackground = addecGet
                        ? getDrawableFromResource(mboundView1, R.drawable.ic_key_item_blue_selector)
                        : getDrawableFromResource(mboundView1, R.drawable.ic_key_item_selector);
                }
        }
        // INVISIBLE, not GONE, so a hidden row keeps its size in the parent.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView0.setVisibility(xmlmodelVisGetVisibility);
        }
        // Applied as a pair. True gives ic_key_item_blue_selector and media_text_colorbg_normal;
        // false gives ic_key_item_selector and color_texthint.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, xmlmodelAddecDeviceBackground);
            this.mboundView1.setTextColor(xmlmodelAddecDeviceTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Passes null when there is no model or listener, which replaces any listener set
            // before.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.vis
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.title
        flag 3 (0x8L): xmlmodel.addecDevice
        flag 4 (0x10L): null
        flag 5-8 (0x20L-0x100L): xmlmodel.addecDevice.get() branches
        flag 9-10 (0x200L-0x400L): xmlmodel.vis.get() branches
    flag mapping end*/
}
