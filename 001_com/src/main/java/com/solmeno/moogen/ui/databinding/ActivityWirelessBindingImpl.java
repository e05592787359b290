/*
 * Connects the wireless list screen's views to a WirelessXmlModel, which supplies a description,
 * an icon, three click listeners and a setable flag. A change arrives either through setXmlmodel
 * or through observers on the model's observable fields. Each one sets a bit in mDirtyFlags under
 * the lock and requests a rebind. executeBindings then takes and clears those bits, and updates
 * only the views whose inputs were marked. Observer slots and flag bits use the same numbering: 0
 * icon, 1 description, 2 model, 3 setable.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityWirelessBindingImpl extends ActivityWirelessBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings needs no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by resource id rather than by binding tag; the key is the id and the value
     * is the view's slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll container goes to slot 6 and the list to slot 7; both go to the base
        // constructor and are never rebound here.
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView addImageView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView sortImageView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button addButton;

    public ActivityWirelessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7; the count must cover the highest index used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWirelessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots registered later (icon, des, model, setable),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            );
        // Clears the view's tag once it has been placed in bindings.
        this.des.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.addImageView = (com.it2.solmeno.views.Solmeno2ImageView) bindings[2];
        this.addImageView.setTag(null);
        this.sortImageView = (com.it2.solmeno.views.Solmeno2ImageView) bindings[3];
        this.sortImageView.setTag(null);
        this.addButton = (com.it2.solmeno.views.Solmeno2Button) bindings[5];
        this.addButton.setTag(null);
        this.sortFinishBtn.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills every view even with no model set.
        // In that case the text is null, the listeners are null and setable reads false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind was requested and executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled. A value of another class throws ClassCastException in
        // the cast, and any other id returns false so the caller knows it was ignored.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.wireless.xmlmodel.WirelessXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.wireless.xmlmodel.WirelessXmlModel Xmlmodel) {
        // Moves observer slot 2 to the new model so the model's own notifications reach
        // onChangeXmlmodel.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every mask executeBindings tests, so a new model refreshes text, icon,
            // listeners and visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeDes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.it2.solmeno.module.wireless.xmlmodel.WirelessXmlModel) object, fieldId);
            case 3 :
                return onChangeSetable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        // Only property id 0 marks the icon dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDes(android.databinding.ObservableField<java.lang.String> Des, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested only by mask 0x16 (and 0x1f), so a description change
                    // refreshes just the text view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.wireless.xmlmodel.WirelessXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSetable(android.databinding.ObservableBoolean Setable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls in mask 0x1c only, which recomputes visibility without
                    // touching text, icon or listeners.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconGet = null;
        int xmlmodelSetableViewIrGONE = 0;
        com.it2.solmeno.module.wireless.xmlmodel.WirelessXmlModel xmlmodel = mXmlmodel;
        int xmlmodelSetableViewIrVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelDes = null;
        java.lang.String desGet = null;
        android.databinding.ObservableBoolean xmlmodelSetable = null;
        android.view.View.OnClickListener xmlmodelSortClick = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        boolean xmlmodelSetableGet = false;
        android.view.View.OnClickListener xmlmodelAddClick = null;
        android.view.View.OnClickListener xmlmodelSortFinishClick = null;

        // 0x1f covers the five input bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 means icon, model or invalidate-all. For example, an icon change sets 0x1, and
            // 0x1 & 0x15 = 0x1, so only this branch and the final icon write run.
            if ((dirtyFlags & 0x15L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.Icon
                    xmlmodelIcon = xmlmodel.getIcon();
                }
                // Re-registers slot 0 on the icon field of the current model, so its later changes
                // reach onChangeIcon.
                updateRegistration(0, xmlmodelIcon);
                if (xmlmodelIcon != null) {
                    // read xmlmodel.Icon.get()
                    iconGet = xmlmodelIcon.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.Des
                    xmlmodelDes = xmlmodel.getDes();
                }
                updateRegistration(1, xmlmodelDes);
                if (xmlmodelDes != null) {
                    // read xmlmodel.Des.get()
                    desGet = xmlmodelDes.get();
                }
            }
            // Listeners have no observer of their own; they are reread only when the model changes
            // or everything is invalidated.
            if ((dirtyFlags & 0x14L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                    // read xmlmodel.addClick
                    xmlmodelAddClick = xmlmodel.getAddClick();
                    // read xmlmodel.sortFinishClick
                    xmlmodelSortFinishClick = xmlmodel.getSortFinishClick();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.setable
                    xmlmodelSetable = xmlmodel.getSetable();
                }
                updateRegistration(3, xmlmodelSetable);
                if (xmlmodelSetable != null) {
                    // read xmlmodel.setable.get()
                    xmlmodelSetableGet = xmlmodelSetable.get();
                }
                // These bits go only into the local copy and record which branch of setable was
                // taken.
                if(xmlmodelSetableGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // read xmlmodel.setable.get() ? View.VISIBLE : View.GONE
                xmlmodelSetableViewIrVISIBLE = ((xmlmodelSetableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read xmlmodel.setable.get() ? View.GONE : View.VISIBLE
                xmlmodelSetableViewIrGONE = ((xmlmodelSetableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.des, desGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // addImageView and addButton share the add listener; a null model clears all four
            // listeners.
            this.addImageView.setOnClickListener(xmlmodelAddClick);
            this.sortImageView.setOnClickListener(xmlmodelSortClick);
            this.addButton.setOnClickListener(xmlmodelAddClick);
            this.sortFinishBtn.setOnClickListener(xmlmodelSortFinishClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.addImageView.setVisibility(xmlmodelSetableViewIrVISIBLE);
            this.sortImageView.setVisibility(xmlmodelSetableViewIrVISIBLE);
            this.addButton.setVisibility(xmlmodelSetableViewIrVISIBLE);
            this.sortFinishBtn.setVisibility(xmlmodelSetableViewIrGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The icon goes onto sortImageView; a null drawable clears its image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sortImageView, iconGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: xmlmodel.Icon
        0x2L: xmlmodel.Des
        0x4L: xmlmodel
        0x8L: xmlmodel.setable
        0x10L: invalidate all
        0x20L - 0x100L: branches of xmlmodel.setable.get()
    flag mapping end*/
}
