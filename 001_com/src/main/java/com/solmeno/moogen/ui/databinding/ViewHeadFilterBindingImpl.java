/*
 * Binds a header layout's views to a CloudFragmentXmlModel: an add row shown or hidden by AddShow,
 * a filter row whose visibility follows FilterShow and whose clicks go to the model's doFilter
 * listener, a text view showing Tip, and an add button wired to addClick. Setting the model or
 * changing one of its observables does not touch views directly; it records a bit in mDirtyFlags
 * through setXmlmodel or onFieldChange and the matching on…Changed handler, then asks for a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs they cover. Each observable read during a pass is registered under a fixed local id (0
 * AddShow, 1 model, 2 Tip, 3 FilterShow), so its later changes route back through onFieldChange.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewHeadFilterBindingImpl extends ViewHeadFilterBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the filter text view is looked up by id, and it lands in slot 5 of the bindings
        // array. The other views are located by mapBindings through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mboundView3;
    @android.support.annotation.NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView4;

    public ViewHeadFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, and the other constructor casts each
        // slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHeadFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observed fields, matching ids 0 to 3 used by updateRegistration
        // and onFieldChange. Slot 2 becomes newItemBtn and slot 5 the filter text view.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tags are cleared once the views are captured, so none of these views keeps a
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newItemBtn.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules a first full pass so every view gets a value even before a model is set. With
        // a null model the add and filter rows become GONE, the text becomes null and both click
        // listeners become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x13, 0x12, 0x16, 0x1a), so this
                // one bit forces all view updates on the next pass. It also replaces the all-ones
                // value the field starts with.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set is a change that has not been applied yet; executeBindings zeroes the
        // field when it takes its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only id handled here. Any other id returns false and leaves the binding
        // untouched, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel Xmlmodel) {
        // Registers the model itself under local id 1, so a notification from the model reaches
        // onXmlmodelChanged.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every mask in executeBindings, so a new model refreshes all views and
            // re-registers each of its observables.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable id 1 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id the observable was registered under. Ids outside 0 to 3
        // return false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onAddShowChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel) object, fieldId);
            case 2 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFilterShowChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onAddShowChanged(android.databinding.ObservableBoolean AddShow, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true to request a rebind; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel Xmlmodel, int fieldId) {
        // Only field id 0 from the model marks 0x2 and redraws every view. Other ids are ignored,
        // because individual values arrive through the observables registered at ids 0, 2 and 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChanged(android.databinding.ObservableField<java.lang.String> Tip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFilterShowChanged(android.databinding.ObservableBoolean FilterShow, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipGet = null;
        android.view.View.OnClickListener xmlmodelAddClickKotlinExtFuncInvokeGetAddClick = null;
        boolean filterShowGet2 = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelTip = null;
        android.databinding.ObservableBoolean filterShowGet = null;
        int filterShowVisibility1 = 0;
        android.databinding.ObservableBoolean addShowGet = null;
        boolean addShowGet1 = false;
        int addShowVisibility = 0;
        android.view.View.OnClickListener xmlmodelDoFilterKotlinExtFuncInvokeGetDoFilter = null;
        // Reads the model once, so every section below works with the same instance even if
        // setXmlmodel runs meanwhile.
        com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel xmlmodel = mXmlmodel;

        // 0x1f is the union of all five input bits. Every apply mask below is a subset of it, so
        // when none of these bits is set no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers AddShow (0x1), the model (0x2) and a full refresh (0x10). Example: if
            // only AddShow toggles, the flags are 0x1, so this section and the mboundView1 update
            // run while the listener, Tip and FilterShow sections are skipped.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.AddShow
                        addShowGet = xmlmodel.isAddShow();
                    }
                    // Runs even when the model is null, so the registration at id 0 always tracks
                    // the observable the current model returns.
                    updateRegistration(0, addShowGet);


                    if (addShowGet != null) {
                        // read xmlmodel.AddShow.get()
                        addShowGet1 = addShowGet.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(addShowGet1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read addShowGet ? View.VISIBLE : View.GONE
                    addShowVisibility = addShowGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Both listeners depend only on the model, so only bit 0x2 or a full refresh (0x12)
            // reloads them. With a null model both stay null.
            if ((dirtyFlags & 0x12L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.doFilter()
                        xmlmodelDoFilterKotlinExtFuncInvokeGetDoFilter = xmlmodel.getDoFilter();


                        // read xmlmodel.addClick()
                        xmlmodelAddClickKotlinExtFuncInvokeGetAddClick = xmlmodel.getAddClick();
                    }
            }
            // 0x16 adds Tip's bit 0x4 to the model and full-refresh bits. The text stays null when
            // the model or its Tip observable is null.
            if ((dirtyFlags & 0x16L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.Tip
                        xmlmodelTip = xmlmodel.getTip();
                    }
                    updateRegistration(2, xmlmodelTip);


                    if (xmlmodelTip != null) {
                        // read xmlmodel.Tip.get()
                        tipGet = xmlmodelTip.get();
                    }
            }
            // Follows the AddShow pattern, using id 3 and bit 0x8. A null model or observable
            // yields false, and therefore View.GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.FilterShow
                        filterShowGet = xmlmodel.isFilterShow();
                    }
                    updateRegistration(3, filterShowGet);


                    if (filterShowGet != null) {
                        // read xmlmodel.FilterShow.get()
                        filterShowGet2 = filterShowGet.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(filterShowGet2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read filterShowGet ? View.VISIBLE : View.GONE
                    filterShowVisibility1 = filterShowGet2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // The add row is VISIBLE only when AddShow reads true. Otherwise it is GONE and takes
            // no layout space.
            this.mboundView1.setVisibility(addShowVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The filter row layout gets doFilter and newItemBtn gets addClick. Both are replaced
            // together whenever the model changes.
            this.mboundView3.setOnClickListener(xmlmodelDoFilterKotlinExtFuncInvokeGetDoFilter);
            this.newItemBtn.setOnClickListener(xmlmodelAddClickKotlinExtFuncInvokeGetAddClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(filterShowVisibility1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Tip goes to the text view in slot 4; a null value is passed on as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tipGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AddShow
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): Tip
        flag 3 (0x8L): FilterShow
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.isFilterShow().get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.isFilterShow().get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.isAddShow().get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlmodel.isAddShow().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
