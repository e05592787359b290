/*
 * Keeps one picture list item in step with its PictureItemXmlModel. The model's icon drawable goes
 * to the icon view, its select flag decides whether the status image shows, and its item click
 * listener goes on the row layout. Changes arrive through setXmlmodel or through listeners on the
 * model's observables. These only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later reads the bits and touches just the views whose inputs changed. Bit 0x1 is the icon, 0x2
 * the select flag, 0x4 the model and 0x8 a full refresh.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSelectPictrueBindingImpl extends ItemSelectPictrueBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // pending binding bits
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout itemLayout;

    public ItemSelectPictrueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: index 0 is the row layout, 1 the icon and 2 the status image, matching
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectPictrueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here counts the observed local fields (icon, select, model), not the views.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, now that the references are held
        // in fields.
        this.icon.setTag(null);
        this.ivStatu.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the views even before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already meets every mask tested in
                // executeBindings (0xd, 0xe, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and the cast throws ClassCastException if the object is
        // not a PictureItemXmlModel; any other id returns false with nothing changed.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel Xmlmodel) {
        // Moves the local-field-2 listener onto the new model so its whole-object notifications
        // reach onXmlModelChanged.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is part of all three masks, so a new model rebinds the icon, the visibility
            // and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 icon, 1 select, 2 model.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onSelectChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlModelChanged((com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        // Only fieldId 0 marks the icon dirty; any other id returns false and leaves the flags as
        // they are.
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
    public final boolean onXmlModelChanged(com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel Xmlmodel, int fieldId) {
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
            // Takes and clears the flags in one locked step, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelSelectViewVISIABLE0Invisible4 = 0;
        com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.databinding.ObservableBoolean xmlmodelSelect1 = null;
        boolean xmlmodelSelect = false;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after only the select flag toggles, dirtyFlags is 0x2, and 0x2 & 0xd is 0,
            // so the icon is neither reread nor reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Points the local-field-0 listener at the icon observable just read, so a
                    // later set on it calls onIconChanged.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // With no model or no select observable, xmlmodelSelect stays false, so the status
            // image becomes INVISIBLE and keeps its space.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.select
                        xmlmodelSelect1 = xmlmodel.isSelect();
                    }
                    updateRegistration(1, xmlmodelSelect1);


                    if (xmlmodelSelect1 != null) {
                        // read xmlmodel.select.get()
                        xmlmodelSelect = xmlmodelSelect1.get();
                    }


                if((dirtyFlags & 0xeL) != 0) {
                    if(xmlmodelSelect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read xmlmodel.select.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelSelectViewVISIABLE0Invisible4 = ((xmlmodelSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable is null when the model or its icon observable is null, which empties
            // the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivStatu.setVisibility(xmlmodelSelectViewVISIABLE0Invisible4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This needs bit 0x4 or 0x8 (mask 0xc), so toggling select or changing the icon never
            // replaces the click listener.
            this.itemLayout.setOnClickListener(xmlmodelItemClick);
        }
    }
}
