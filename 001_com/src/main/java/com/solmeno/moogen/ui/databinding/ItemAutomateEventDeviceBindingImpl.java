/*
 * Keeps one item_automate_event_device row in step with an AutoConditionItemXmlModel. Setting the
 * model, or a change in the model or one of its four watched observables, only sets bits in
 * mDirtyFlags and asks for a rebind. Later, executeBindings takes those bits and updates just the
 * views they cover. Bits: 0x1 icon, 0x2 the model itself, 0x4 name, 0x8 divideVisible, 0x10
 * selected, 0x20 full invalidation. After construction they change only under the instance lock.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemAutomateEventDeviceBindingImpl extends ItemAutomateEventDeviceBinding  {

    /**
     * The layout includes no other layouts, and no views are looked up by id; every field comes
     * from mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Receives itemClick as a plain listener; no clickable flag is bound for it.
     */
    @NonNull
    public final android.widget.LinearLayout clickLayout;
    /**
     * Shows the icon drawable.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView iconView;
    /**
     * Shows the name text.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameView;
    /**
     * VISIBLE while selected is true, GONE otherwise.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView selectedView;
    /**
     * VISIBLE while divideVisible is true, GONE otherwise.
     */
    @NonNull
    public final android.view.View divider;

    /**
     * Collects the six tagged views into an array indexed 0 to 5.
     */
    public ItemAutomateEventDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAutomateEventDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observable slots, ids 0 to 4 in onFieldChange, and it differs
        // from the six mapped views.
        super(bindingComponent, root, 5
            );
        // bindings[0] is the root FrameLayout. Each tag is cleared once its view is mapped,
        // leaving the tag free.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.iconView = (com.it2.solmeno.views.Solmeno2ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameView = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.nameView.setTag(null);
        this.selectedView = (com.it2.solmeno.views.Solmeno2ImageView) bindings[4];
        this.selectedView.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        // Links this binding to the root view, so later lookups on that view return this instance.
        setRootTag(root);
        // Comes last so every view field is set before the first rebind is scheduled. It replaces
        // the all-ones initial mDirtyFlags with bit 0x20.
        invalidateAll();
    }

    /**
     * Bit 0x20 is in every mask tested by executeBindings, so the next pass rewrites every view,
     * even with a null model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 1 is the model, and an object of another type there fails the cast. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.automate.xmlmodel.AutoConditionItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration first moves slot 1's listener from the old model to the new one, or drops
     * it for null. Bit 0x2 is in every mask, so a new model refreshes every view.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.automate.xmlmodel.AutoConditionItemXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slots here are 0 icon, 1 the model, 2 name, 3 divideVisible, 4 selected. They do not match
     * the event row's slot numbers. A true result makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.automate.xmlmodel.AutoConditionItemXmlModel) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below reacts only to fieldId 0, the whole-object change an observable field
     * sends when set. Other ids return false and cause no rebind.
     */
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel
, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * For the model itself, only a whole-object change counts. A change it reports for one
     * property id alone does not refresh the row.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.automate.xmlmodel.AutoConditionItemXmlModel Xmlmodel
, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel
, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean Xmlmodel
, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the selected group, which shows or hides selectedView.
     */
    public final boolean onSelectedChanged(android.databinding.ObservableBoolean Xmlmodel
, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the bits under the lock first, so a change arriving mid-pass is bound on
     * the next pass. Example: after selected is set to true, the bits are 0x10. Only mask 0x32
     * matches, so selected is read and selectedView becomes VISIBLE; icon, name, divider and the
     * listener are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model or field: null drawable, text and listener, and false flags,
        // which become GONE.
        android.databinding.ObservableBoolean xmlmodelSelected = null;
        int xmlmodelSelectedViewVISIBLEViewGONE = 0;
        com.it2.solmeno.module.automate.xmlmodel.AutoConditionItemXmlModel xmlmodel = mXmlmodel;
        int xmlmodelDivideVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        boolean xmlmodelSelectedGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        java.lang.String xmlmodelNameGet = null;
        boolean xmlmodelDivideVisibleGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x23L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.icon
                            xmlmodelIcon = xmlmodel.getIcon();
                        }
                        // Registering again on each pass moves slot 0's listener to the icon field
                        // the model now returns; null drops it.
                        updateRegistration(0, xmlmodelIcon);

                        if (xmlmodelIcon != null) {
                            // read xmlmodel.icon.get()
                            xmlmodelIconGet = xmlmodelIcon.get();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.name
                            xmlmodelName = xmlmodel.getName();
                        }
                        updateRegistration(2, xmlmodelName);

                        if (xmlmodelName != null) {
                            // read xmlmodel.name.get()
                            xmlmodelNameGet = xmlmodelName.get();
                        }
                }
                // itemClick is not watched, so it is reread only when the model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x22L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                // divideVisible decides whether divider is VISIBLE or GONE.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.divideVisible
                            xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                        }
                        updateRegistration(3, xmlmodelDivideVisible);

                        if (xmlmodelDivideVisible != null) {
                            // read xmlmodel.divideVisible.get()
                            xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                        }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(xmlmodelDivideVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                        xmlmodelDivideVisibleViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // selected decides whether selectedView is VISIBLE or GONE; a missing field counts
                // as false.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.selected
                            xmlmodelSelected = xmlmodel.getSelected();
                        }
                        updateRegistration(4, xmlmodelSelected);

                        if (xmlmodelSelected != null) {
                            // read xmlmodel.selected.get()
                            xmlmodelSelectedGet = xmlmodelSelected.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(xmlmodelSelectedGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read xmlmodel.selected.get() ? View.VISIBLE : View.GONE
                        xmlmodelSelectedViewVISIBLEViewGONE = ((xmlmodelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Views are written after all reads, each under its own mask, so unchanged sources leave
        // their views untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            // A null itemClick, or a null model, removes the listener.
            this.clickLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.selectedView.setVisibility(xmlmodelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The divider view only changes visibility here.
            this.divider.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
