/*
 * Binds a user list row's views to a UserItemXmlModel. The constructor keeps the views found by
 * mapBindings as fields, and a set of dirty bits records which parts of the model have changed.
 * Setting the model, or changing any observable field it exposes, ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the flags under the object lock and
 * pushes only the affected values into the views. Each observable is registered under a local
 * field id n and reports back through onFieldChange by setting bit 1 << n, so slot 0 (the model)
 * is 0x1 and slot 5 (funcIcon) is 0x20. Bit 0x40 means a full refresh and is part of every update
 * mask.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public class ItemUserBindingImpl extends ItemUserBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views that are looked up by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final Solmeno2ImageView mboundView2;
    @NonNull
    public final Solmeno2TextView mboundView3;
    @NonNull
    public final Solmeno2ImageView mboundView4;
    @NonNull
    public final ImageView topButton;

    /* dirty flags
        0x1L: xmlmodel
        0x2L: xmlmodel.name
        0x4L: xmlmodel.userIcon
        0x8L: xmlmodel.sortMode
        0x10L: xmlmodel.divideVisible
        0x20L: xmlmodel.funcIcon
        0x40L: all bindings
    */
    public long mDirtyFlags = -1L;

    /**
     * Collects the row's bound views into a seven-slot array, indices 0 to 6, and hands it to the
     * main constructor.
     */
    public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Views are taken by fixed index: slot 6 goes to the base class as ivStatu and slots 0 to 5
     * fill the fields here, each tag reset to null once the view is stored. The 6 passed to super
     * is the number of observable slots, which matches onFieldChange cases 0 to 5.
     */
    public ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {

        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[6]);
        this.ivStatu.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];

        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];

        mboundView1.setTag(null);
        mboundView2 = (Solmeno2ImageView) bindings[2];

        mboundView2.setTag(null);
        mboundView3 = (Solmeno2TextView) bindings[3];

        mboundView3.setTag(null);
        mboundView4 = (Solmeno2ImageView) bindings[4];

        mboundView4.setTag(null);
        topButton = (ImageView) bindings[5];

        topButton.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 alone instead of ORing it in. That is enough because every
     * mask in executeBindings contains 0x40. requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
                mDirtyFlags = 64L;
        }

        requestRebind();
    }
    /**
     * Any set bit counts as pending work, including the -1 start value that exists before the
     * constructor's invalidateAll runs.
     */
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
     * Only variable id 1 is accepted. The value is cast to UserItemXmlModel, so an object of
     * another type throws ClassCastException, while null is passed on. Any other id returns false
     * so the caller knows the variable doesn't belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {


            setXmlmodel((com.it2.solmeno.module.user.xmlmodel.UserItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model under slot 0, which moves the listener off the old one, and stores
     * it. It then sets bit 0x1, which every update mask contains, so the next pass rereads all
     * model parts and re-registers their observables. notifyPropertyChanged uses the same id 1
     * that setVariable accepts.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.user.xmlmodel.UserItemXmlModel Xmlmodel) {


        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;


        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler; the ids
     * match the updateRegistration calls in setXmlmodel and executeBindings. An unknown id returns
     * false, which means no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onXmlmodelChanged((com.it2.solmeno.module.user.xmlmodel.UserItemXmlModel) object, fieldId);
        case 1 :
            return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onUserIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 3 :
            return onSortModeChanged((android.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        case 5 :
            return onFuncIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit and returns true to ask for a rebind only when fieldId is 0.
     * Any other fieldId returns false and leaves the flags unchanged.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.user.xmlmodel.UserItemXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new value in the name field sets 0x2. In executeBindings, 0x2 matches only the
     * 0x43 mask, so just mboundView3's text is refreshed and the listeners and images stay
     * untouched.
     */
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortModeChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFuncIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before reading anything, so a change that arrives
     * during this pass sets fresh bits and triggers another pass instead of being lost. The locals
     * start at null, false or 0, and those defaults are what the views receive when the model or a
     * field is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable xmlmodelUserIconGet = null;
        boolean xmlmodelSortModeGet = false;
        android.view.View.OnClickListener xmlmodelFuncClick = null;
        boolean xmlmodelFuncClickNotNull = false;
        java.lang.String xmlmodelNameGet = null;
        int xmlmodelSortModeViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleGetItemBgSelectXmlmodelDivideVisibleGetItemBgWhiteSelect = null;
        android.view.View.OnLongClickListener xmlmodelSortClick = null;
        com.it2.solmeno.module.user.xmlmodel.UserItemXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelFuncIcon = null;
        android.databinding.ObservableBoolean xmlmodelSortMode = null;
        android.view.View.OnClickListener xmlmodelTopClick = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        int xmlmodelSortModeViewVISIBLE = 0;
        android.graphics.drawable.Drawable xmlmodelFuncIconGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        boolean xmlmodelDivideVisibleGet = false;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelUserIcon = null;

        // Mask 0x41 means a new model or a full refresh. The three listeners come from plain
        // getters rather than observables, so nothing is registered for them and they are reread
        // only when the model itself is set.
        if ((dirtyFlags & 0x41L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                    // read xmlmodel.funcClick
                    xmlmodelFuncClick = xmlmodel.getFuncClick();
                    // read xmlmodel.topClick
                    xmlmodelTopClick = xmlmodel.getTopClick();
                }
                // read xmlmodel.funcClick != null
                xmlmodelFuncClickNotNull = (xmlmodelFuncClick) != (null);
        }
        // Registering slot 1 again on every pass keeps the listener on whichever ObservableField
        // the model now returns. With a null model or field the registration is dropped and the
        // text becomes null.
        if ((dirtyFlags & 0x43L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(1, xmlmodelName);


                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
        }
        // With sortMode true, ivStatu and topButton get VISIBLE and mboundView4 gets GONE. With
        // false, or with no model, it is the reverse. Both ints come from the same boolean, so the
        // two groups are never shown together.
        if ((dirtyFlags & 0x49L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.sortMode
                    xmlmodelSortMode = xmlmodel.isSortMode();
                }
                updateRegistration(3, xmlmodelSortMode);


                if (xmlmodelSortMode != null) {
                    // read xmlmodel.sortMode.get()
                    xmlmodelSortModeGet = xmlmodelSortMode.get();
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(xmlmodelSortModeGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


            // read xmlmodel.sortMode.get() ? View.VISIBLE : View.GONE
            xmlmodelSortModeViewVISIBLEViewGONE = ((xmlmodelSortModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read xmlmodel.sortMode.get() ? View.GONE : View.VISIBLE
            xmlmodelSortModeViewVISIBLE = ((xmlmodelSortModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pattern for userIcon under slot 2 and bit 0x4; a null field leaves the drawable
        // null, which clears mboundView2's image.
        if ((dirtyFlags & 0x45L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.userIcon
                    xmlmodelUserIcon = xmlmodel.getUserIcon();
                }
                updateRegistration(2, xmlmodelUserIcon);


                if (xmlmodelUserIcon != null) {
                    // read xmlmodel.userIcon.get()
                    xmlmodelUserIconGet = xmlmodelUserIcon.get();
                }
        }
        // funcIcon uses slot 5 and bit 0x20, and its drawable goes to mboundView4, the same view
        // that receives funcClick.
        if ((dirtyFlags & 0x61L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.funcIcon
                    xmlmodelFuncIcon = xmlmodel.getFuncIcon();
                }
                updateRegistration(5, xmlmodelFuncIcon);


                if (xmlmodelFuncIcon != null) {
                    // read xmlmodel.funcIcon.get()
                    xmlmodelFuncIconGet = xmlmodelFuncIcon.get();
                }
        }
        // divideVisible true picks bg_item_selector as mboundView1's background; false or missing
        // picks bg_item_white_selector. The drawable is loaded from resources on every pass
        // through this block.
        if ((dirtyFlags & 0x51L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.divideVisible
                    xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                }
                updateRegistration(4, xmlmodelDivideVisible);


                if (xmlmodelDivideVisible != null) {
                    // read xmlmodel.divideVisible.get()
                    xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                }
            if((dirtyFlags & 0x51L) != 0) {
                if(xmlmodelDivideVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                xmlmodelDivideVisibleGetItemBgSelectXmlmodelDivideVisibleGetItemBgWhiteSelect = ((xmlmodelDivideVisibleGet) ? (getDrawableFromResource(mboundView1, R.drawable.bg_item_selector)) : (getDrawableFromResource(mboundView1, R.drawable.bg_item_white_selector)));
        }
        // Views are written only after all values are read. funcClick goes on both mboundView1 and
        // mboundView4. For mboundView1 the adapter also sets clickable to whether funcClick is
        // non-null, so the row is not clickable without a listener. ivStatu gets sortClick as a
        // long-click listener.
        if ((dirtyFlags & 0x41L) != 0) {

            this.ivStatu.setOnLongClickListener(xmlmodelSortClick);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, xmlmodelFuncClick, xmlmodelFuncClickNotNull);
            this.mboundView4.setOnClickListener(xmlmodelFuncClick);
            this.topButton.setOnClickListener(xmlmodelTopClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, xmlmodelDivideVisibleGetItemBgSelectXmlmodelDivideVisibleGetItemBgWhiteSelect);
        }
        // ivStatu and topButton share one visibility value and mboundView4 gets the opposite one.
        if ((dirtyFlags & 0x49L) != 0) {

            this.ivStatu.setVisibility(xmlmodelSortModeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(xmlmodelSortModeViewVISIBLE);
            this.topButton.setVisibility(xmlmodelSortModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, xmlmodelUserIconGet);
        }
        // Text is set through the adapter, so a null name reaches mboundView3 as null text.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, xmlmodelFuncIconGet);
        }
    }
}
