/*
 * Binds a MusicXmlModel to a swipeable music row of seven views. These are two images (icon and
 * ivRight), name and subname texts, a clickable body and a delete area. The model sits in
 * registration slot 0 and five of its observables in slots 1 to 5. setXmlmodel and onFieldChange
 * only OR bits into mDirtyFlags; executeBindings later reads and clears them under the same lock
 * and reapplies the properties whose masks they meet. One select value drives both images, while
 * name, subname, subname visibility and body background each follow their own field.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemIntercomMusicBindingImpl extends ItemIntercomMusicBinding {

    /**
     * Both are passed to mapBindings as null, so there are no included bindings or id-only views
     * to map.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Shows the name text, which is null when the model or its name field is null.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView3;
    /**
     * Shows subname; whether it is visible comes separately from isNotNull.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView4;
    /**
     * Receives deleteClick as its click listener.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView6;

    /**
     * Seven views are collected from the root, at indices 0 to 6, while the next constructor
     * declares six observable slots.
     */
    public ItemIntercomMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemIntercomMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives swipeItemlayout from index 0, icon from 2 and ivRight from 5, so
        // those fields are already set when their tags are cleared below. The 6 is the local field
        // count, covering slots 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.it2.solmeno.views.SwipeItemLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.ivRight.setTag(null);
        // mboundView1 is the row body: it takes itemClick, and its background follows
        // divideVisible.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeItemlayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x40 and schedules the first bind.
        invalidateAll();
    }

    /**
     * 0x40 is the full-rebind bit here. Every mask in executeBindings includes it, so this rereads
     * all fields and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; only executeBindings clears them.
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
     * Only variable id 1 reaches setXmlmodel, whose cast throws ClassCastException for a value of
     * another type. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points slot 0 at the new model, stores it and marks 0x1; every mask includes 0x1, so all
     * views refresh. A null model shows ic_music_library and ic_no_select_gray and the white
     * background. It also leaves both texts empty with the subname GONE, and clears all three
     * listeners.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change by slot: 0 is the model, 1 name, 2 divideVisible, 3 isNotNull, 4 subname and
     * 5 select. True means a bit was marked; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel) object, fieldId);
            case 1 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDivideVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onNotNullChange((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSubnameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSelectChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here marks its own bit only for fieldId 0 and returns false otherwise, leaving
     * the views as they are.
     */
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChange(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNotNullChange(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubnameChange(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * select maps to 0x20, which in this binding is a field bit, not the full rebind.
     */
    public final boolean onSelectChange(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so changes made during the pass set bits
     * for the next one. For example, toggling select sets 0x20: 0x20 & 0x61 is nonzero, but its
     * AND with 0x43, 0x45, 0x49, 0x51 and 0x41 is zero, so only the two image drawables are
     * recomputed and set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        java.lang.String xmlmodelNameGet = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        boolean xmlmodelDivideVisibleGet = false;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleBackground = null;
        android.databinding.ObservableBoolean xmlmodelIsNotNull = null;
        boolean xmlmodelIsNotNullGet = false;
        int xmlmodelIsNotNullGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelSubname = null;
        java.lang.String xmlmodelSubnameGet = null;
        android.databinding.ObservableBoolean xmlmodelSelect = null;
        boolean xmlmodelSelectGet = false;
        android.graphics.drawable.Drawable xmlmodelSelectIvRightDrawable = null;
        android.graphics.drawable.Drawable xmlmodelSelectIconDrawable = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.view.View.OnClickListener xmlmodelSelectClick = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;

        // 0x7f covers every input bit from 0x1 to 0x40. Every later mask lies inside it, so a zero
        // result skips all view updates.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Re-points slot 1 at the current name field, null included, so the binding
                    // follows whichever field the model now holds.
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // 0x45 is 0x40 | 0x4 | 0x1. A true divideVisible picks bg_item_selector; otherwise,
            // null included, it picks bg_item_white_selector, loaded against mboundView1.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(2, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read xmlmodelDivideVisibleGet ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                    xmlmodelDivideVisibleBackground = ((xmlmodelDivideVisibleGet) ? (getDrawableFromResource(mboundView1, R.drawable.bg_item_selector)) : (getDrawableFromResource(mboundView1, R.drawable.bg_item_white_selector)));
            }
            // 0x49 is 0x40 | 0x8 | 0x1. A false or missing isNotNull hides the subname with GONE.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isNotNull
                        xmlmodelIsNotNull = xmlmodel.isNotNull();
                    }
                    updateRegistration(3, xmlmodelIsNotNull);


                    if (xmlmodelIsNotNull != null) {
                        // read xmlmodel.isNotNull.get()
                        xmlmodelIsNotNullGet = xmlmodelIsNotNull.get();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(xmlmodelIsNotNullGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read xmlmodel.isNotNullGet ? View.VISIBLE : View.GONE
                    xmlmodelIsNotNullGetViewVISIBLEViewGONE = ((xmlmodelIsNotNullGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x51 is 0x40 | 0x10 | 0x1, the mask for the subname text.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subname
                        xmlmodelSubname = xmlmodel.getSubname();
                    }
                    updateRegistration(4, xmlmodelSubname);


                    if (xmlmodelSubname != null) {
                        // read xmlmodel.subname.get()
                        xmlmodelSubnameGet = xmlmodelSubname.get();
                    }
            }
            // One select value picks both images. True gives ic_select and ic_music_library_p;
            // false or null gives ic_no_select_gray and ic_music_library.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.select
                        xmlmodelSelect = xmlmodel.isSelect();
                    }
                    updateRegistration(5, xmlmodelSelect);


                    if (xmlmodelSelect != null) {
                        // read xmlmodel.select.get()
                        xmlmodelSelectGet = xmlmodelSelect.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(xmlmodelSelectGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read xmlmodelSelectGet ? @drawable/ic_select : @drawable/ic_no_select_gray
                    xmlmodelSelectIvRightDrawable = ((xmlmodelSelectGet) ? (getDrawableFromResource(ivRight, R.drawable.ic_select)) : (getDrawableFromResource(ivRight, R.drawable.ic_no_select_gray)));


                    // read xmlmodelSelectGet ? @drawable/ic_music_library_p : @drawable/ic_music_library
                    xmlmodelSelectIconDrawable = ((xmlmodelSelectGet) ? (getDrawableFromResource(icon, R.drawable.ic_music_library_p)) : (getDrawableFromResource(icon, R.drawable.ic_music_library)));
            }
            // The three listeners are plain values, read together and only for a new model or a
            // full rebind (0x41). Replacing one inside the model alone does not reach the views.
            if ((dirtyFlags & 0x41L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    // read xmlmodel.selectClick
                    xmlmodelSelectClick = xmlmodel.getSelectClick();
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }
            }
        }
        // icon and ivRight always update together, since both drawables derive from the same
        // select value.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelSelectIconDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, xmlmodelSelectIvRightDrawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // ivRight takes selectClick, the body mboundView1 takes itemClick and mboundView6
            // takes deleteClick; a null value clears each one.
            this.ivRight.setOnClickListener(xmlmodelSelectClick);
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
            this.mboundView6.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, xmlmodelDivideVisibleBackground);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelSubnameGet);
        }
        // Visibility has its own mask, so a subname change alone (0x10) updates the text but not
        // whether it is shown.
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView4.setVisibility(xmlmodelIsNotNullGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: xmlmodel
        0x2L: xmlmodel.name
        0x4L: xmlmodel.divideVisible
        0x8L: xmlmodel.isNotNull
        0x10L: xmlmodel.subname
        0x20L: xmlmodel.select
        0x40L: full rebind
        0x80L / 0x100L, 0x800L / 0x1000L: xmlmodel.select.get() false / true
        0x200L / 0x400L: xmlmodel.divideVisible.get() false / true
        0x2000L / 0x4000L: xmlmodel.isNotNull.get() false / true
    flag mapping end*/
}
