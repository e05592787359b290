/*
 * Binds one EmmiterKeyItemXmlModel to the single button of the 12-key item layout. The title sets
 * the text, itemClick sets the click listener, and addecDevice sets both the text color and the
 * background. Changes arrive in two ways: setXmlmodel replaces the whole model, and the model's
 * observables report through onFieldChange. Both paths only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the view properties
 * whose bits are set. All access to mDirtyFlags synchronizes on this.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemEmmiter12keysetBindingImpl extends ItemEmmiter12keysetBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button button;

    public ItemEmmiter12keysetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views of the layout into an array: index 0 is the root
        // LinearLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemEmmiter12keysetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 is the model, 1 its title field and 2 its addecDevice
        // flag. These indexes match the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (com.it2.solmeno.views.Solmeno2Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. Assigning it, rather than OR-ing it in, replaces the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of xmlmodel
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
        // Moves the slot-0 change listener from the previous model to this one, so later changes
        // on the old model no longer mark this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 falls inside masks 0x9, 0xb and 0xd, so a new model refreshes the listener,
            // the text, the color and the background.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same xmlmodel id that setVariable tests.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. Any other index returns
        // false.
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
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel Xmlmodel, int fieldId) {
        // fieldId 0 means the whole object changed. A change to any single other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0xb, so a title change re-sets just the button text.
     */
    public final boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0xd, so it refreshes the background and text color but not the
     * text or the listener.
     */
    public final boolean onChangeAddecDevice(android.databinding.ObservableBoolean addecDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets fresh bits and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitleGet = null;
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelAddecDeviceGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        int colorTextViewButtonBlueAndColorTexthint = 0;
        android.graphics.drawable.Drawable drawableTextViewButtonBlueAndDrawableTextViewButton = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.databinding.ObservableBoolean xmlmodelAddecDevice = null;

        // 0xf covers all four input bits. When none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        // Keeps slot 1 on the current model's title field, or unregisters it when
                        // the model or title is null. This way title changes are still observed
                        // after the model is replaced.
                        updateRegistration(1, xmlmodelTitle);
                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
                }

                // With a null model the listener stays null, so the button's listener is cleared.
                if ((dirtyFlags & 0x9L) != 0 && xmlmodel != null) {
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }

                // Example: a model whose addecDevice holds true gives the
                // media_text_colorbg_normal color and the blue selector. A null model or a null
                // flag leaves the value false, which gives the hint color and the plain selector.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.addecDevice
                        xmlmodelAddecDevice = xmlmodel.isAddecDevice();
                    }
                    updateRegistration(2, xmlmodelAddecDevice);
                    if (xmlmodelAddecDevice != null) {
                        // read xmlmodel.addecDevice.get()
                        xmlmodelAddecDeviceGet = xmlmodelAddecDevice.get();
                    }
                    if(xmlmodelAddecDeviceGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                        // text color: highlighted when a device is added, hint color otherwise
                        colorTextViewButtonBlueAndColorTexthint = ((xmlmodelAddecDeviceGet) ? (getColorFromResource(button, R.color.media_text_colorbg_normal)) : (getColorFromResource(button, R.color.color_texthint)));
                        // background: blue selector when a device is added, plain selector otherwise
                        drawableTextViewButtonBlueAndDrawableTextViewButton = ((xmlmodelAddecDeviceGet) ? (getDrawableFromResource(button, R.drawable.ic_12key_item_blue_selector)) : (getDrawableFromResource(button, R.drawable.ic_12key_item_selector)));
                }
        }
        // Each view update below tests the same mask as the read that produced its value, so a
        // value is applied only when it was also computed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.button.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.button, drawableTextViewButtonBlueAndDrawableTextViewButton);
            this.button.setTextColor(colorTextViewButtonBlueAndColorTexthint);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
