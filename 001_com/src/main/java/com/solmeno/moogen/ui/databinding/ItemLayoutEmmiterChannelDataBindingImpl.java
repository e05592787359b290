/*
 * Implements the channel item binding. It keeps a bitmask of pending changes, watches up to eight
 * observables on the bound EmmiterChannelActionXmlModel, and on executeBindings copies names,
 * description, icons, click listeners and visibilities into the views. setXmlmodel and the
 * onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears that mask under the same lock, then recomputes only the groups whose mask it intersects.
 * Each group reads one model property, re-registers its observable in a fixed slot through
 * updateRegistration, and a matching view write runs under the same mask.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelActionXmlModel;

public class ItemLayoutEmmiterChannelDataBindingImpl extends ItemLayoutEmmiterChannelDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 9);
        sViewsWithIds.put(R.id.delete, 10);
    }
    /**
     * Pending-change bits: 0x1 setIcoVisible, 0x2 the model itself, 0x4 name, 0x8 divideVisible,
     * 0x10 description, 0x20 showSetIco, 0x40 icon, 0x80 subName, and 0x100 a full refresh. The
     * field starts at -1, with every bit set, until the constructor's invalidateAll replaces it
     * with 0x100. In this class every read and write of it holds synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.it2.solmeno.views.SwipeItemLayout swipeItemLayout;
    @NonNull
    public final android.widget.RelativeLayout layContent;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvName;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvSubName;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout layDelete;

    public ItemLayoutEmmiterChannelDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array. Tagged views go to their tag
        // index, and the two id-mapped views go to 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemLayoutEmmiterChannelDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, one for each localFieldId that onFieldChange handles.
        // The base-class views come from array slots 10, 2, 9, 6 and 5.
        super(bindingComponent, root, 8
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            );
        this.ico.setTag(null);
        this.swipeItemLayout = (com.it2.solmeno.views.SwipeItemLayout) bindings[0];
        this.swipeItemLayout.setTag(null);
        this.layContent = (android.widget.RelativeLayout) bindings[1];
        this.layContent.setTag(null);
        this.tvName = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvSubName = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.tvSubName.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.layDelete = (android.widget.FrameLayout) bindings[8];
        this.layDelete.setTag(null);
        this.setIco.setTag(null);
        this.tvSub.setTag(null);
        // setRootTag stores this binding on the root, where later binding lookups find it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask in executeBindings, so the next pass
                // recomputes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether from a change or an invalidation, until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the xmlmodel variable, and the cast throws ClassCastException if an
        // object of another type is passed. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setXmlmodel((EmmiterChannelActionXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EmmiterChannelActionXmlModel Xmlmodel) {
        // Slot 1 watches the model object itself. Replacing the model moves the listener to the
        // new one, and a null model leaves the slot unregistered.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is included in every group mask, so a new model makes the next executeBindings
            // recompute every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration: 0 setIcoVisible,
        // 1 the model, 2 name, 3 divideVisible, 4 description, 5 showSetIco, 6 icon, 7 subName. A
        // true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSetIcoVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((EmmiterChannelActionXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelDivideVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelShowSetIco((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeXmlmodelSubName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelSetIcoVisible(android.databinding.ObservableBoolean XmlmodelSetIcoVisile, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean sends on set. Only that
        // case marks 0x1; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(EmmiterChannelActionXmlModel Xmlmodel, int fieldId) {
        // For the model, only a whole-object change (fieldId 0) marks 0x2, which recomputes every
        // group. Notifications about single properties of the model return false here and are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelName(android.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelDivideVisible(android.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelDescription(android.databinding.ObservableField<java.lang.String> XmlmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelShowSetIco(android.databinding.ObservableBoolean XmlmodelShowSetIco, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelSubName(android.databinding.ObservableField<java.lang.String> XmlmodelSubName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelSetIcoVisileGetVal = false;
        android.databinding.ObservableBoolean xmlmodelSetIcoVisile = null;
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener xmlmodelOnClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        int xmlmodelDivideVisibleViewVISIBLEViewGONE = 0;
        int xmlmodelSetIcoVisileViewVISIBLEViewINVISIBLE = 0;
        // The model is read once into a local. With a null model every local keeps its default:
        // null texts and drawables, setIco INVISIBLE, the divider and tvSubName GONE, and
        // ic_arrow_right on setIco.
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannelActionXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.databinding.ObservableBoolean xmlmodelShowSetIco = null;
        java.lang.String xmlmodelDescriptionGet = null;
        boolean xmlmodelShowSetIcoGetVal = false;
        java.lang.String xmlmodelSubNameGet = null;
        int xmlmodelSubTitleVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelDescription = null;
        boolean xmlmodelDivideVisibleGetVal = false;
        boolean xmlmodelSubTitleVisibleGetVal = false;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSubName = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        android.graphics.drawable.Drawable xmlmodelIconGetXmlmodelShowSetIcoJavaLangBooleanTrueR_drawable_ic_device_set_selectorXmlmodelIconGetXmlmodelShowSetIcoJavaLangBooleanFalseR_drawable_ic_arrow_right = null;

        // 0x1ff covers all nine input bits, so a mask containing none of them skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask is the group's own bit plus 0x2 and 0x100. For example, if only
            // setIcoVisible changed, the mask is 0x1; 0x103 & 0x1 is nonzero, so only this group
            // and the setIco visibility write run.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.setIcoVisile
                        xmlmodelSetIcoVisile = xmlmodel.isSetIcoVisible();
                    }
                    // Registers slot 0 on the current ObservableBoolean and drops any listener on
                    // the one previously held there. A null observable only unregisters.
                    updateRegistration(0, xmlmodelSetIcoVisile);


                    if (xmlmodelSetIcoVisile != null) {
                        // read xmlmodel.setIcoVisile.get()
                        xmlmodelSetIcoVisileGetVal = xmlmodelSetIcoVisile.get();
                    }
                // The bits 0x200 and 0x400 record which branch the value took, and they are set
                // only on the local copy. The value is then negated, so true maps to VISIBLE,
                // while false or a null model maps to INVISIBLE, which hides setIco but keeps its
                // space in the layout.
                if((dirtyFlags & 0x103L) != 0) {
                    if(xmlmodelSetIcoVisileGetVal) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !xmlmodel.setIcoVisile.get()
                    xmlmodelSetIcoVisileGetVal = !xmlmodelSetIcoVisileGetVal;


                // read !xmlmodel.setIcoVisile.get() ? View.INVISIBLE : View.VISIBLE
                xmlmodelSetIcoVisileViewVISIBLEViewINVISIBLE = ((xmlmodelSetIcoVisileGetVal) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // name is an ObservableField in slot 2. Re-reading it under 0x106 picks up a new field
            // value (0x4), a new model (0x2) or a refresh.
            if ((dirtyFlags & 0x106L) != 0) {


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
            if ((dirtyFlags & 0x10aL) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(3, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGetVal = xmlmodelDivideVisible.get();
                    }
                // A false divideVisible gives GONE, so the divider takes no space; setIco, by
                // contrast, becomes INVISIBLE.
                if((dirtyFlags & 0x10aL) != 0) {
                    if(xmlmodelDivideVisibleGetVal) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                xmlmodelDivideVisibleViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGetVal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // description feeds tvSub, the base-class text view, while subName feeds tvSubName.
            if ((dirtyFlags & 0x112L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.description
                        xmlmodelDescription = xmlmodel.getDescription();
                    }
                    updateRegistration(4, xmlmodelDescription);


                    if (xmlmodelDescription != null) {
                        // read xmlmodel.description.get()
                        xmlmodelDescriptionGet = xmlmodelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.showSetIco
                        xmlmodelShowSetIco = xmlmodel.getShowSetIco();
                    }
                    updateRegistration(5, xmlmodelShowSetIco);


                    if (xmlmodelShowSetIco != null) {
                        // read xmlmodel.showSetIco.get()
                        xmlmodelShowSetIcoGetVal = xmlmodelShowSetIco.get();
                    }
                // showSetIco chooses between two drawables loaded through setIco's resources. True
                // gives ic_device_set_selector; false, including a null model or observable, gives
                // ic_arrow_right.
                if((dirtyFlags & 0x122L) != 0) {
                    if(xmlmodelShowSetIcoGetVal) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read xmlmodel.showSetIco.get() ? @drawable/ic_device_set_selector : @drawable/ic_arrow_right
                xmlmodelIconGetXmlmodelShowSetIcoJavaLangBooleanTrueR_drawable_ic_device_set_selectorXmlmodelIconGetXmlmodelShowSetIcoJavaLangBooleanFalseR_drawable_ic_arrow_right = ((xmlmodelShowSetIcoGetVal) ? (getDrawableFromResource(this.setIco, R.drawable.ic_device_set_selector)) : (getDrawableFromResource(this.setIco, R.drawable.ic_arrow_right)));
            }
            // icon sits in slot 6. A null observable or a null value is passed on as is, leaving
            // ico with no drawable.
            if ((dirtyFlags & 0x142L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(6, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // subName sits in slot 7 and feeds tvSubName's text; its visibility comes from
            // subTitleVisible instead.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.subName
                        xmlmodelSubName = xmlmodel.getSubName();
                    }
                    updateRegistration(7, xmlmodelSubName);


                    if (xmlmodelSubName != null) {
                        // read xmlmodel.subName.get()
                        xmlmodelSubNameGet = xmlmodelSubName.get();
                    }
            }
            // onClick, deleteClick and subTitleVisible are plain getters with no observable. They
            // are refreshed only when the model is replaced or all bindings are invalidated
            // (0x102).
            if ((dirtyFlags & 0x102L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.onClick
                        xmlmodelOnClick = xmlmodel.getOnClick();
                        // read xmlmodel.deleteClick
                        xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                        // read xmlmodel.subTitleVisible
                        xmlmodelSubTitleVisibleGetVal = xmlmodel.getSubTitleVisible();
                    }
                // A false subTitleVisible, or a null model, gives GONE for tvSubName.
                if((dirtyFlags & 0x102L) != 0) {
                    if(xmlmodelSubTitleVisibleGetVal) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read xmlmodel.subTitleVisible ? View.VISIBLE : View.GONE
                xmlmodelSubTitleVisibleViewVISIBLEViewGONE = ((xmlmodelSubTitleVisibleGetVal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes run after all reads, each under the same mask as the read that produced its
        // value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ico, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // layContent and setIco share the onClick listener. The delete listener goes on the
            // layDelete frame, not on the delete image view.
            this.layContent.setOnClickListener(xmlmodelOnClick);
            this.tvSubName.setVisibility(xmlmodelSubTitleVisibleViewVISIBLEViewGONE);
            this.layDelete.setOnClickListener(xmlmodelDeleteClick);
            this.setIco.setOnClickListener(xmlmodelOnClick);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubName, xmlmodelSubNameGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.divider.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Sets the drawable chosen from showSetIco; setIco's visibility is written separately
            // under 0x103.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.setIco, xmlmodelIconGetXmlmodelShowSetIcoJavaLangBooleanTrueR_drawable_ic_device_set_selectorXmlmodelIconGetXmlmodelShowSetIcoJavaLangBooleanFalseR_drawable_ic_arrow_right);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.setIco.setVisibility(xmlmodelSetIcoVisileViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // tvSub shows description, and gets null text when the model is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, xmlmodelDescriptionGet);
        }
    }
}
