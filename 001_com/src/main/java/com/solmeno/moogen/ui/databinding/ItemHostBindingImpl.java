/*
 * Binds a host list row to its model. The row has a host name text, a host icon and a status icon
 * that follow the model's isCurrent flag, a divider shown from divideVisible, and click listeners
 * for the row and its delete area. Assigning the model, or a change on its name, divideVisible or
 * isCurrent observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views those bits feed. Bits 0x1, 0x2, 0x4 and 0x8
 * track the model, name, divideVisible and isCurrent, and 0x10 forces a full refresh.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemHostBindingImpl extends ItemHostBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.LinearLayout deleteLayout;

    public ItemHostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots, as the next constructor reads them: the swipe layout root at 0,
        // itemLayout 1, ivHost 2, nameText 3, ivStatu 4, divider 5 and deleteLayout 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemHostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one listener slot each to the model (0), name (1),
        // divideVisible (2) and isCurrent (3). These are the indices onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.it2.solmeno.views.SwipeItemLayout) bindings[0]
            );
        this.ivHost.setTag(null);
        this.ivStatu.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.nameText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.deleteLayout = (android.widget.LinearLayout) bindings[6];
        this.deleteLayout.setTag(null);
        this.swipeItemlayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10, so the first pass sets every view even with no model. With a null
        // model the name and both listeners are null, the divider and status icon are GONE, and
        // the host icon is ic_host.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x11, 0x13, 0x15, 0x19). For
                // instance, 0x10 & 0x19 = 0x10, so both icons are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This locked read matches the locked writes, and the result stays true after any change
        // until executeBindings clears the flags.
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
        // Only id 1 is accepted. A value of another type fails the cast with ClassCastException,
        // null clears the model, and any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.login.xmlmodel.HostItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.login.xmlmodel.HostItemXmlModel Xmlmodel) {
        // Moves local field 0's listener to the new model before storing it, so that model's later
        // notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 lies in every inner mask, so the name, divider, both icons and both
            // listeners are all re-read from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the model, 1 the name, 2
        // divideVisible and 3 isCurrent. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.login.xmlmodel.HostItemXmlModel) object, fieldId);
            case 1 :
                return onChangeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDivideVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsCurrent((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.login.xmlmodel.HostItemXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 counts as a change, here and in the handlers below. Each handler ORs in
        // its own bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivideVisible(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 meets only mask 0x19, so an isCurrent change updates ivHost and ivStatu and nothing
     * else: 0x8 & 0x19 = 0x8, while 0x8 & 0x11, 0x13 and 0x15 are all 0.
     */
    public final boolean onChangeIsCurrent(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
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
        // Snapshot and clear happen in one locked step, so a change that lands while views are
        // being set leaves new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        android.graphics.drawable.Drawable xmlmodelIsCurrentGet = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        int xmlmodelIsCurrentGetBooleanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelIsCurrent = null;
        // The model field is read once. If it is null, the observables stay null and their values
        // default to null or false.
        com.it2.solmeno.module.login.xmlmodel.HostItemXmlModel xmlmodel = mXmlmodel;
        int xmlmodelDivideVisibleGetBooleanViewVISIBLEViewGONE = 0;
        boolean xmlmodelIsCurrentGet1 = false;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        boolean xmlmodelDivideVisibleGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Both listeners depend only on the model, so they are re-read only on bit 0x1 or
                // a full refresh.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.deleteClick
                            xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.name
                            xmlmodelName = xmlmodel.getName();
                        }
                        // Registers local field 1 on the current name observable, so that after a
                        // model swap, name changes come from the new model's field.
                        updateRegistration(1, xmlmodelName);


                        if (xmlmodelName != null) {
                            // read xmlmodel.name.get()
                            xmlmodelNameGet = xmlmodelName.get();
                        }
                }
                // A true divideVisible shows the divider. A false value, including one from a null
                // model, sets GONE, which also removes the divider from the layout.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.divideVisible
                            xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                        }
                        updateRegistration(2, xmlmodelDivideVisible);


                        if (xmlmodelDivideVisible != null) {
                            // read xmlmodel.divideVisible.get()
                            xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(xmlmodelDivideVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                        xmlmodelDivideVisibleGetBooleanViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Registers local field 3 on isCurrent. True picks ic_host_p for ivHost and makes
                // ivStatu VISIBLE; false picks ic_host and GONE.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.isCurrent
                            xmlmodelIsCurrent = xmlmodel.isCurrent();
                        }
                        updateRegistration(3, xmlmodelIsCurrent);


                        if (xmlmodelIsCurrent != null) {
                            // read xmlmodel.isCurrent.get()
                            xmlmodelIsCurrentGet1 = xmlmodelIsCurrent.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(xmlmodelIsCurrentGet1) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read xmlmodel.isCurrent.get() ? @drawable/ic_host_p : @drawable/ic_host
                        xmlmodelIsCurrentGet = android.databinding.ViewDataBinding.getDrawableFromResource(ivHost, xmlmodelIsCurrentGet1 ? R.drawable.ic_host_p : R.drawable.ic_host);
                        // read xmlmodel.isCurrent.get() ? View.VISIBLE : View.GONE
                        xmlmodelIsCurrentGetBooleanViewVISIBLEViewGONE = ((xmlmodelIsCurrentGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHost, xmlmodelIsCurrentGet);
            this.ivStatu.setVisibility(xmlmodelIsCurrentGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Listeners are set even when null, which replaces any listener left over from a
            // previously bound model.
            this.itemLayout.setOnClickListener(xmlmodelItemClick);
            this.deleteLayout.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.divider.setVisibility(xmlmodelDivideVisibleGetBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.name
        flag 2 (0x4L): xmlmodel.divideVisible
        flag 3 (0x8L): xmlmodel.isCurrent
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.divideVisible.get() is false
        flag 6 (0x40L): xmlmodel.divideVisible.get() is true
        flag 7 (0x80L): xmlmodel.isCurrent.get() is false (drawable)
        flag 8 (0x100L): xmlmodel.isCurrent.get() is true (drawable)
        flag 9 (0x200L): xmlmodel.isCurrent.get() is false (visibility)
        flag 10 (0x400L): xmlmodel.isCurrent.get() is true (visibility)
      flag mapping end*/
}
