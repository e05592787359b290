/*
 * Concrete binding for the add-spyhole layout that shows the model's icon in the image view. Dirty
 * bits in mDirtyFlags record what changed: setXmlmodel and the observable callbacks set them and
 * schedule a rebind. executeBindings then takes and clears the bits under the lock before updating
 * the image. Slot 1 observes the model and slot 0 observes its icon field, which is re-registered
 * on each pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFrag3XmlModel;

public class FragmentWirelessAddSpyholeBindingImpl extends FragmentWirelessAddSpyholeBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view sits at slot 2, after the root and the icon, so mapBindings allocates 3
        // slots.
        sViewsWithIds.put(R.id.text, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView iconImage;

    public FragmentWirelessAddSpyholeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentWirelessAddSpyholeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 2 covers the icon field (slot 0) and the model (slot 1).
        super(bindingComponent, root, 2
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[1];
        this.iconImage.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the image even before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any of the three bits passes the 0x7 test in executeBindings, so 0x4 alone is
                // enough to rebind the image.
                mDirtyFlags = 0x4L;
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
        // Ids other than 1 return false and leave the binding unchanged.
        if (1 == variableId) {
            setXmlmodel((WirelessAddFrag3XmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable WirelessAddFrag3XmlModel Xmlmodel) {
        // Registering before assigning means events from the new model reach slot 1, and the old
        // model's listener is removed.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((android.databinding.ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onModelChanged((WirelessAddFrag3XmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onIconChanged(android.databinding.ObservableField<Drawable> XmlmodelIcon, int fieldId) {
        // Other field ids are ignored, so only id 0 sets 0x1 and triggers a redraw.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelChanged(WirelessAddFrag3XmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            // Setting 0x2 makes the next pass reload the icon field from the model.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags within the lock keeps any bits set by concurrent changes for the
            // following pass.
            mDirtyFlags = 0;
        }
        WirelessAddFrag3XmlModel Xmlmodel = mXmlmodel;
        android.databinding.ObservableField<Drawable> XmlmodelIcon = null;
        android.graphics.drawable.Drawable XmlmodelIconGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Xmlmodel != null) {
                    // read xmlmodel.icon
                    XmlmodelIcon = Xmlmodel.getIcon();
                }
                // Moves the slot-0 listener to the current model's icon field, or removes it when
                // there is none.
                updateRegistration(0, XmlmodelIcon);


                if (XmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    XmlmodelIconGet = XmlmodelIcon.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null icon leaves the image with a null drawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, XmlmodelIconGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
