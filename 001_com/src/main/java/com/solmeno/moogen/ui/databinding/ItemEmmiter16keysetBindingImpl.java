/*
 * Binds one EmmiterKeyItemXmlModel to the button of the 16-key item layout. The title sets the
 * text, itemClick the click listener and addecDevice the text color. addecDevice and left together
 * choose the background: a left- or right-side selector, in a blue or a plain variant. setXmlmodel
 * and the observables reported through onFieldChange only OR bits into mDirtyFlags under a lock on
 * this, then request a rebind. executeBindings copies and clears those bits, reads only the model
 * values whose inputs are dirty, and sets only the matching view properties. The left flag is read
 * in a second stage that runs only when the background must be rebuilt.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemEmmiter16keysetBindingImpl extends ItemEmmiter16keysetBinding {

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

    public ItemEmmiter16keysetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 2 views: index 0 is the root LinearLayout and index 1 is the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemEmmiter16keysetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 is the model, 1 the title, 2 addecDevice and 3 left.
        // Each index matches its updateRegistration call and its onFieldChange case.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (com.it2.solmeno.views.Solmeno2Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It sits in every mask checked in executeBindings
                // (0x11, 0x13, 0x15 and 0x1d), so the next pass rebuilds every button property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending.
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
        // Moves the slot-0 listener to the new model, so changes on an old model no longer mark
        // this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of masks 0x11, 0x13, 0x15 and 0x1d, so a new model refreshes every
            // property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index matches the one passed to updateRegistration. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddecDevice((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLeft((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel Xmlmodel, int fieldId) {
        // fieldId 0 means the whole object changed. Any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        // 0x2 appears only in mask 0x13, so a title change re-sets only the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddecDevice(android.databinding.ObservableBoolean addecDevice, int fieldId) {
        // 0x4 appears in both 0x15 and 0x1d, so it refreshes the text color and the background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeft(android.databinding.ObservableBoolean left, int fieldId) {
        // 0x8 is in 0x1d but not in 0x15. Flipping left rebuilds the background and leaves the
        // text color untouched.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during the pass sets new bits
            // and triggers another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitleGet = null;
        int colorTextViewButtonBlueAndColorTexthint = 0;
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyItemXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        boolean xmlmodelLeftGet = false;
        android.graphics.drawable.Drawable drawableTextViewButtonWhiteAndDrawableTextViewButtonBlue = null;
        android.databinding.ObservableBoolean xmlmodelLeft = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.graphics.drawable.Drawable drawableTextViewButtonRightBlueAndDrawableTextViewButtonLeftBlue = null;
        boolean xmlmodelAddecDeviceGet = false;
        android.databinding.ObservableBoolean xmlmodelAddecDevice = null;
        android.graphics.drawable.Drawable drawableTextViewButtonWhiteAndDrawableTextViewButtonBlue1 = null;

        // 0x1f is the union of all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        // Keeps slot 1 on the current model's title field, or unregisters it when
                        // the model or title is null.
                        updateRegistration(1, xmlmodelTitle);
                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
                }

                if ((dirtyFlags & 0x11L) != 0 && xmlmodel != null) {
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }

                // addecDevice feeds both the text color (0x15) and the background (0x1d). A null
                // model or a null flag counts as false.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.addecDevice
                            xmlmodelAddecDevice = xmlmodel.isAddecDevice();
                        }
                        updateRegistration(2, xmlmodelAddecDevice);
                        if (xmlmodelAddecDevice != null) {
                            // read xmlmodel.addecDevice.get()
                            xmlmodelAddecDeviceGet = xmlmodelAddecDevice.get();
                        }

                        if((dirtyFlags & 0x15L) != 0) {
                            if(xmlmodelAddecDeviceGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // Records which background the second stage must build: 0x1000 for the
                        // blue variant when a device is added, 0x800 for the plain variant
                        // otherwise. Exactly one is set, and only when 0x1d matched.
                        if((dirtyFlags & 0x1dL) != 0) {
                            if(xmlmodelAddecDeviceGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        if ((dirtyFlags & 0x15L) != 0) {
                            // text color: highlighted when a device is added, hint color otherwise
                            colorTextViewButtonBlueAndColorTexthint = ((xmlmodelAddecDeviceGet) ? (getColorFromResource(button, R.color.media_text_colorbg_normal)) : (getColorFromResource(button, R.color.color_texthint)));
                        }
                }
        }

        // Runs only when one of the two background bits was set above. So left is read, and slot 3
        // registered, only while the background depends on it.
        if ((dirtyFlags & 0x1800L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.left
                    xmlmodelLeft = xmlmodel.isLeft();
                }
                updateRegistration(3, xmlmodelLeft);
                if (xmlmodelLeft != null) {
                    // read xmlmodel.left.get()
                    xmlmodelLeftGet = xmlmodelLeft.get();
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(xmlmodelLeftGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(xmlmodelLeftGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Only one of the two drawables is loaded per pass. The other stays null and is
                // never chosen below, because the same addecDevice value selects between them.
                if ((dirtyFlags & 0x1000L) != 0) {
                    // blue selector for the left or right side
                    drawableTextViewButtonRightBlueAndDrawableTextViewButtonLeftBlue = ((xmlmodelLeftGet) ? (getDrawableFromResource(button, R.drawable.ic_16key_item_left_blue_selector)) : (getDrawableFromResource(button, R.drawable.ic_16key_item_right_blue_selector)));
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // plain selector for the left or right side
                    drawableTextViewButtonWhiteAndDrawableTextViewButtonBlue = ((xmlmodelLeftGet) ? (getDrawableFromResource(button, R.drawable.ic_16key_item_left_selector)) : (getDrawableFromResource(button, R.drawable.ic_16key_item_right_selector)));
                }
        }

        // Example: addecDevice true and left false set 0x1000, load the right blue selector and
        // apply it. addecDevice false and left true set 0x800 and pick the left plain selector.
        if ((dirtyFlags & 0x1dL) != 0) {
                // background: blue selector when a device is added, plain selector otherwise
                drawableTextViewButtonWhiteAndDrawableTextViewButtonBlue1 = ((xmlmodelAddecDeviceGet) ? (drawableTextViewButtonRightBlueAndDrawableTextViewButtonLeftBlue) : (drawableTextViewButtonWhiteAndDrawableTextViewButtonBlue));
        }

        // Each update tests the same mask under which its value was computed, so a default that
        // was never computed is not applied.
        if ((dirtyFlags & 0x11L) != 0) {

            this.button.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.button, drawableTextViewButtonWhiteAndDrawableTextViewButtonBlue1);
        }
        // Text color uses mask 0x15, which excludes the left bit, so it is applied apart from the
        // background.
        if ((dirtyFlags & 0x15L) != 0) {

            this.button.setTextColor(colorTextViewButtonBlueAndColorTexthint);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
