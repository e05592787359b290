/*
 * Keeps one list row, a LinearLayout holding a Solmeno2Button, in step with an
 * EmmiterKeyItemXmlModel. The button shows the model's title and uses its click listener. It also
 * switches background drawable and text color on the model's addecDevice flag. Setting the model,
 * or a change in the watched title or addecDevice field, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and rereads only
 * the parts whose bits are set; the constructor's call to invalidateAll makes the first pass bind
 * everything.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemEmmiter24keysetBindingImpl extends ItemEmmiter24keysetBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id'd views, so
     * mapBindings only collects the two tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView1;

    /**
     * Collects the two tagged views under root into a two-element array and passes it to the other
     * constructor.
     */
    public ItemEmmiter24keysetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemEmmiter24keysetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the model, 1 its title field, 2 its addecDevice flag. These
        // numbers must match the ones used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find these views during mapBindings, so they are cleared
        // once the views are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come last, after both view fields are assigned, because it schedules the first pass
        // that writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with only 0x8. That bit is part of masks 0xb, 0x9 and 0xd, so
                // the next pass rebinds the title, the click listener, the background and the text
                // color together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the 0x8 full-refresh bit set by
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 belongs to this layout. For any other id it returns false and leaves
        // the binding unchanged, so a caller can offer a variable to a binding that does not use
        // it.
        boolean variableSet = true;
        // 1: xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel Xmlmodel) {
        // Points slot 0's change listener at the new model, so later changes on a previous model
        // no longer dirty this row.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all four view properties on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number the observable was registered under. An unknown slot
        // returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddecDevice((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel object, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a title change sets 0x2. 0x2 & 0xb is nonzero, but 0x2 & 0x9 and
                    // 0x2 & 0xd are zero, so the next pass only resets the text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddecDevice(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0xd, so flipping the flag redoes the background
                    // and text color and leaves the title and click listener alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives while the views are
        // being set writes a fresh bit into mDirtyFlags and causes another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitleGet = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        android.graphics.drawable.Drawable xmlmodelAddecDeviceBackground = null;
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel xmlmodel = mXmlmodel;
        boolean addecDeviceGet = false;
        int xmlmodelAddecDeviceTextColor = 0;
        android.databinding.ObservableBoolean addecDevice = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {

                        // With a null model these reads are skipped. The button then gets a null
                        // title, a null click listener and the false branch of the addecDevice
                        // choice.
                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        // Re-registers slot 1 each time the title is reread, so a model that
                        // returns a different ObservableField is still watched.
                        updateRegistration(1, xmlmodelTitle);

                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.addecDevice
                            addecDevice = xmlmodel.isAddecDevice();
                        }
                        // Slot 2 is re-registered the same way. When the flag object is null,
                        // addecDeviceGet stays false.
                        updateRegistration(2, addecDevice);

                        if (addecDevice != null) {
                            // read xmlmodel.addecDevice.get()
                            addecDeviceGet = addecDevice.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(addecDeviceGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read xmlmodel.addecDevice.get() ? @drawable/ic_key_item_blue_selector : @drawable/ic_key_item_selector
                    xmlmodelAddecDeviceBackground = getDrawableFromResource(mboundView1,
                        addecDeviceGet ? R.drawable.ic_key_item_blue_selector : R.drawable.ic_key_item_selector);
                    // read xmlmodel.addecDevice.get() ? @color/media_text_colorbg_normal : @color/color_texthint
                    xmlmodelAddecDeviceTextColor = getColorFromResource(mboundView1,
                        addecDeviceGet ? R.color.media_text_colorbg_normal : R.color.color_texthint);
                }
        }
        // Background and text color are always applied together. False, including a missing model
        // or flag, gives ic_key_item_selector with color_texthint; true gives
        // ic_key_item_blue_selector with media_text_colorbg_normal.
        if ((dirtyFlags & 0xdL) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, xmlmodelAddecDeviceBackground);
                this.mboundView1.setTextColor(xmlmodelAddecDeviceTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When the model or its listener is null, null is passed and replaces any earlier
            // listener.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.title
        flag 2 (0x4L): xmlmodel.addecDevice
        flag 3 (0x8L): null
        flag 4-7 (0x10L-0x80L): xmlmodel.addecDevice.get() branches
    flag mapping end*/
}
