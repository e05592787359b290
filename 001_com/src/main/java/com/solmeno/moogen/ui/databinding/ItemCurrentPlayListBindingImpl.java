/*
 * Binds a CurrentListItemXmlModel to one play-list row. The model's observable name, subname,
 * icon, sortMode, divideVisible, radio, notNull and select values drive the row's texts, images,
 * visibilities and background, and its four click listeners are set on the row's views. Setting
 * the model, or a set() on one of its observed fields, ORs a bit into mDirtyFlags and leads to a
 * rebind. executeBindings then takes those bits, re-reads only the affected values and pushes them
 * to the views. Each observable is registered under a fixed local field id, so onFieldChange can
 * map its change back to the right dirty bit.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * The local field ids 0 to 8 are model, name, sortMode, divideVisible, notNull, subname, icon,
 * radio and select, matching both onFieldChange and the updateRegistration calls in
 * executeBindings. The dirty bit for id n is 1 shifted left by n, so notNull (id 4) is 0x10, and
 * bit 0x200 means rebind everything.
 */
public class ItemCurrentPlayListBindingImpl extends ItemCurrentPlayListBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra views
     * looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Row content container at binding index 1 inside the swipe root; it takes the item click
     * listener and the background chosen by divideVisible.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shown only in sort mode; its drawable follows select and its click goes to editClick.
     */
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final Solmeno2TextView titleText;
    @NonNull
    public final Solmeno2TextView subtitleText;
    /**
     * Receives deleteClick; its visibility is not bound here.
     */
    @NonNull
    public final LinearLayout deleteLayout;

    /**
     * Collects the eight views of root into an array with indices 0 to 7 and hands it to the main
     * constructor.
     */
    public ItemCurrentPlayListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCurrentPlayListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, ids 0 to 8, that onFieldChange handles. Bindings 0,
        // 2 and 6 go to the superclass and the other five are stored in this class's fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.it2.solmeno.views.SwipeItemLayout) bindings[0]
            );
        // Each located view has its tag cleared once it has been cast and stored.
        this.icon.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.selectIcon = (ImageView) bindings[3];
        this.selectIcon.setTag(null);
        this.titleText = (Solmeno2TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (Solmeno2TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[7];
        this.deleteLayout.setTag(null);
        this.swipeItemlayout.setTag(null);
        // Links root to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show the layout's own defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CurrentListItemXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListItemXmlModel) object, fieldId);
            case 1 :
                return onChangeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSortMode((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDivideVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNotNull((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSubname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeRadio((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSelect((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the model dirty. A notification about a single
     * property of the model returns false and causes no rebind.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.music.xmlmodel.CurrentListItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every handler below follows the same rule: fieldId 0, the id a set() on an ObservableField
     * or ObservableBoolean reports, sets the bit for that slot.
     */
    public final boolean onChangeName(android.databinding.ObservableField<java.lang.String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortMode(android.databinding.ObservableBoolean sortMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivideVisible(android.databinding.ObservableBoolean divideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of the 0x291 radio mask. A notNull change therefore reruns the radio step,
     * which enables the notNull step whenever radio is false.
     */
    public final boolean onChangeNotNull(android.databinding.ObservableBoolean notNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubname(android.databinding.ObservableField<java.lang.String> subname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both the radio read and the subtitle visibility.
     */
    public final boolean onChangeRadio(android.databinding.ObservableBoolean radio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is matched by the 0x301 mask that rereads select and redraws selectIcon.
     */
    public final boolean onChangeSelect(android.databinding.ObservableBoolean select, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or one of its observables is null: null text and drawables,
        // false flags and 0, which equals View.VISIBLE.
        int xmlmodelVisibleLayout = 0;
        java.lang.String xmlmodelNameGet = null;
        int xmlmodelVisibleLayout1 = 0;
        int subtitleTextVisibility = 0;
        android.view.View.OnLongClickListener xmlmodelSortClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.view.View.OnClickListener xmlmodelEditClick = null;
        boolean xmlmodelRadioGet = false;
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListItemXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelDivideVisibleGet = false;
        boolean notNullGet = false;
        java.lang.String xmlmodelSubnameGet = null;
        android.graphics.drawable.Drawable xmlmodelSelectDividerBgAndroidDrawableItemBgSelector = null;
        boolean selectGet = false;
        android.graphics.drawable.Drawable xmlmodelSelectSelectIconAndroidDrawableIcNoSelectGray = null;
        android.databinding.ObservableBoolean xmlmodelSortMode = null;
        boolean xmlmodelSortModeGet = false;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        android.databinding.ObservableBoolean xmlmodelRadio = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.databinding.ObservableBoolean xmlmodelNotNull = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelSubname = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.databinding.ObservableBoolean xmlmodelSelect = null;

        // 0x3ff covers bits 0x1 through 0x200: the model, the eight observed fields and
        // invalidate-all.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.name
                            xmlmodelName = xmlmodel.getName();
                        }
                        // Re-registers slot 1 with the current name field, replacing the listener
                        // on any previous field; null leaves the slot unregistered.
                        updateRegistration(1, xmlmodelName);


                        if (xmlmodelName != null) {
                            // read xmlmodel.name.get()
                            xmlmodelNameGet = xmlmodelName.get();
                        }
            }
            // Sort mode swaps the two icons: true hides icon and shows selectIcon, false or a
            // missing sortMode does the reverse.
            if ((dirtyFlags & 0x205L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.sortMode
                            xmlmodelSortMode = xmlmodel.isSortMode();
                        }
                        updateRegistration(2, xmlmodelSortMode);


                        if (xmlmodelSortMode != null) {
                            // read xmlmodel.sortMode.get()
                            xmlmodelSortModeGet = xmlmodelSortMode.get();
                        }
                if((dirtyFlags & 0x205L) != 0) {
                    if(xmlmodelSortModeGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                        // read xmlmodel.sortMode.get() ? View.GONE : View.VISIBLE
                        xmlmodelVisibleLayout = ((xmlmodelSortModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read xmlmodel.sortMode.get() ? View.VISIBLE : View.GONE
                        xmlmodelVisibleLayout1 = ((xmlmodelSortModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // divideVisible picks the row background: true loads bg_item_selector, and false or
            // null loads bg_item_white_selector, both resolved through mboundView0.
            if ((dirtyFlags & 0x209L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.divideVisible
                            xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                        }
                        updateRegistration(3, xmlmodelDivideVisible);


                        if (xmlmodelDivideVisible != null) {
                            // read xmlmodel.divideVisible.get()
                            xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                        }
                if((dirtyFlags & 0x209L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                        xmlmodelSelectDividerBgAndroidDrawableItemBgSelector = ((xmlmodelDivideVisibleGet) ? (getDrawableFromResource(mboundView0, R.drawable.bg_item_selector)) : (getDrawableFromResource(mboundView0, R.drawable.bg_item_white_selector)));
            }
            if ((dirtyFlags & 0x221L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.subname
                            xmlmodelSubname = xmlmodel.getSubname();
                        }
                        updateRegistration(5, xmlmodelSubname);


                        if (xmlmodelSubname != null) {
                            // read xmlmodel.subname.get()
                            xmlmodelSubnameGet = xmlmodelSubname.get();
                        }
            }
            if ((dirtyFlags & 0x241L) != 0) {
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
            // Radio is read only to choose the subtitle's visibility. When it is false, this step
            // sets bit 0x1000, which is the only trigger of the notNull step.
            if ((dirtyFlags & 0x291L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.radio
                            xmlmodelRadio = xmlmodel.isRadio();
                        }
                        updateRegistration(7, xmlmodelRadio);


                        if (xmlmodelRadio != null) {
                            // read xmlmodel.radio.get()
                            xmlmodelRadioGet = xmlmodelRadio.get();
                        }
                if((dirtyFlags & 0x291L) != 0) {
                    if(xmlmodelRadioGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

            }
            // The listeners are plain values, not observables, so they are re-read only for a new
            // model or a full rebind.
            if ((dirtyFlags & 0x201L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.sortClick
                            xmlmodelSortClick = xmlmodel.getSortClick();
                            // read xmlmodel.deleteClick
                            xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                            // read xmlmodel.editClick
                            xmlmodelEditClick = xmlmodel.getEditClick();
                        }
            }
            // select picks selectIcon's drawable: ic_select when true, and ic_no_select_gray when
            // false or when select is null.
            if ((dirtyFlags & 0x301L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.select
                            xmlmodelSelect = xmlmodel.isSelect();
                        }
                        updateRegistration(8, xmlmodelSelect);


                        if (xmlmodelSelect != null) {
                            // read xmlmodel.select.get()
                            selectGet = xmlmodelSelect.get();
                        }
                if((dirtyFlags & 0x301L) != 0) {
                    if(selectGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read xmlmodel.select.get() ? @drawable/ic_select : @drawable/ic_no_select_gray
                        xmlmodelSelectSelectIconAndroidDrawableIcNoSelectGray = ((selectGet) ? (getDrawableFromResource(selectIcon, R.drawable.ic_select)) : (getDrawableFromResource(selectIcon, R.drawable.ic_no_select_gray)));
            }
        }
        // Runs only when radio was read as false in this same pass. With radio true, notNull is
        // neither read nor registered.
        if ((dirtyFlags & 0x1000L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.notNull
                        xmlmodelNotNull = xmlmodel.isNotNull();
                    }
                    updateRegistration(4, xmlmodelNotNull);


                    if (xmlmodelNotNull != null) {
                        // read xmlmodel.notNull.get()
                        notNullGet = xmlmodelNotNull.get();
                    }
            if((dirtyFlags & 0x1000L) != 0) {
                if(notNullGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                    // read xmlmodel.notNull.get() ? View.VISIBLE : View.GONE
                    subtitleTextVisibility = ((notNullGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Radio true gives GONE whatever notNull holds. Radio false with notNull true gives
        // VISIBLE, and with notNull false or null gives GONE, so a null model hides the subtitle.
        if ((dirtyFlags & 0x291L) != 0) {

                // read xmlmodel.radio.get() ? View.GONE : xmlmodel.notNull.get() ? View.VISIBLE : View.GONE
                subtitleTextVisibility = ((xmlmodelRadioGet) ? (android.view.View.GONE) : (subtitleTextVisibility));
        }
        // Apply phase: each view is touched only when the bits for the values it shows are set,
        // using the same masks as the read phase.
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.icon.setVisibility(xmlmodelVisibleLayout);
            this.selectIcon.setVisibility(xmlmodelVisibleLayout1);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // ivRight gets sortClick as a long-press handler, not a click handler.
            this.ivRight.setOnLongClickListener(xmlmodelSortClick);
            this.mboundView0.setOnClickListener(xmlmodelItemClick);
            this.selectIcon.setOnClickListener(xmlmodelEditClick);
            this.deleteLayout.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, xmlmodelSelectDividerBgAndroidDrawableItemBgSelector);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, xmlmodelSelectSelectIconAndroidDrawableIcNoSelectGray);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, xmlmodelSubnameGet);
        }
        if ((dirtyFlags & 0x291L) != 0) {

            // Uses the same 0x291 mask as the radio step, so a notNull-only change (bit 0x10) also
            // reaches here.
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
