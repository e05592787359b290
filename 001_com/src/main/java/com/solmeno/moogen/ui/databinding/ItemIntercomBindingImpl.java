/*
 * Binds an AllocationFragXmlModel to a row of five views taken by index: a LinearLayout, a
 * RelativeLayout, a Solmeno2TextView title, a Solmeno2ImageView select icon and a plain View at
 * the bottom. setXmlmodel and onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock, then updates only the
 * views whose masks meet them. The model and four of its observables sit in registration slots 0
 * to 4, and title edits flow back through titleInverseListener into titleName.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemIntercomBindingImpl extends ItemIntercomBinding  {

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
    public final android.widget.LinearLayout mboundView0;
    /**
     * Gets the select-all click listener, the same instance that is set on mboundView3.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * Shows titleName and writes user edits back into it, through the text watcher that is
     * installed on a full rebind.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    /**
     * Its drawable follows isAllSelect, its visibility follows selectImgVis and its click goes to
     * selectAllClick.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView mboundView3;
    /**
     * Shown when isBottomVisible is true, and GONE otherwise, including when the model or that
     * field is null.
     */
    @NonNull
    public final android.view.View mboundView4;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener titleInverseListener = new android.databinding.InverseBindingListener() {
        // Copies the current text of mboundView2 into the model's titleName. If there is no model,
        // or the model's titleName is null, the edit is dropped silently.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.titleName.get()
            //         is xmlmodel.titleName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // xmlmodel
            com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.titleName != null ? xmlmodel.titleName.set((String) callbackArg_0) : null
            android.databinding.ObservableField<java.lang.String> xmlmodelTitleName = null;
            boolean xmlmodelTitleNameGet = (xmlmodel != null);
            if (xmlmodelTitleNameGet) {

                xmlmodelTitleName = xmlmodel.getTitleName();

                boolean xmlmodelTitleNameJavaLangObjectNull = (xmlmodelTitleName == null);
                if (!xmlmodelTitleNameJavaLangObjectNull) {

                    // A changed value notifies the registration in slot 1, so onTitleNameChange
                    // marks bit 0x2 and the title is rebound from the model.
                    xmlmodelTitleName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * The 5 is the number of bound views, which the next constructor reads back from bindings[0]
     * to bindings[4].
     */
    public ItemIntercomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemIntercomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the local field count, one slot for each id from 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets 0x20 alone rather than OR-ing it in. Every mask in executeBindings contains 0x20, so
     * this still recomputes every property and also reinstalls the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; only executeBindings sets them back to zero.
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
     * Only variable id 1 is accepted and passed to setXmlmodel, whose cast throws
     * ClassCastException for a value of another type. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves registration slot 2 to the new model, stores it and marks bit 0x4. Every per-property
     * mask includes 0x4, so swapping models refreshes all views. A null model leaves the title
     * empty, the icon gray and GONE, the bottom view GONE and both click listeners cleared.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel Xmlmodel) {
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change by slot: 0 is selectImgVis, 1 titleName, 2 the model, 3 isBottomVisible and
     * 4 isAllSelect. True means a dirty bit was marked; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectImgVisChange((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTitleNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onXmlmodelChange((com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel) object, fieldId);
            case 3 :
                return onBottomVisibleChange((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onAllSelectChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers after it, this marks its bit only when fieldId is 0. For any other id
     * it returns false and leaves the views unchanged.
     */
    public final boolean onSelectImgVisChange(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleNameChange(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification on the model itself with fieldId 0 marks 0x4, which, as in setXmlmodel,
     * rereads every observable and the click listener.
     */
    public final boolean onXmlmodelChange(com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomVisibleChange(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAllSelectChange(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a change arriving mid-bind sets fresh
     * bits for the next pass. For example, a titleName change sets 0x2: 0x2 & 0x26 is nonzero,
     * while its AND with 0x25, 0x24, 0x2c and 0x34 is zero, so only the title is reread and set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> xmlmodelTitleName = null;
        java.lang.String xmlmodelTitleNameGet = null;
        android.view.View.OnClickListener xmlmodelSelectAllClick = null;
        com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel xmlmodel = mXmlmodel;
        int xmlmodelIsBottomVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelIsAllSelect = null;
        boolean xmlmodelIsAllSelectGet = false;
        android.graphics.drawable.Drawable xmlmodelIsAllSelectDrawable = null;
        android.databinding.ObservableBoolean xmlmodelIsBottomVisible = null;
        boolean xmlmodelIsBottomVisibleGet = false;
        android.databinding.ObservableBoolean xmlmodelSelectImgVis = null;
        boolean xmlmodelSelectImgVisGet = false;
        int xmlmodelSelectImgVisViewVISIBLEViewGONE = 0;

        // 0x3f spans every input bit from 0x1 to 0x20. When none of them is set, every later mask
        // misses too and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.selectImgVis
                        xmlmodelSelectImgVis = xmlmodel.getSelectImgVis();
                    }
                    // Re-points slot 0 at whatever selectImgVis now is, null included, so a
                    // replaced observable is no longer the one reporting into this binding.
                    updateRegistration(0, xmlmodelSelectImgVis);


                    if (xmlmodelSelectImgVis != null) {
                        // read xmlmodel.selectImgVis.get()
                        xmlmodelSelectImgVisGet = xmlmodelSelectImgVis.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(xmlmodelSelectImgVisGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlmodel.selectImgVisGet ? View.VISIBLE : View.GONE
                    xmlmodelSelectImgVisViewVISIBLEViewGONE = ((xmlmodelSelectImgVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x26 is 0x20 | 0x4 | 0x2. The title text is null when either the model or titleName
            // is null.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.titleName
                        xmlmodelTitleName = xmlmodel.getTitleName();
                    }
                    updateRegistration(1, xmlmodelTitleName);


                    if (xmlmodelTitleName != null) {
                        // read xmlmodel.titleName.get()
                        xmlmodelTitleNameGet = xmlmodelTitleName.get();
                    }
            }
            // selectAllClick is a plain value rather than an observable, so it is reread only for
            // a new model or a full rebind (0x24).
            if ((dirtyFlags & 0x24L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.selectAllClick
                        xmlmodelSelectAllClick = xmlmodel.getSelectAllClick();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isBottomVisible
                        xmlmodelIsBottomVisible = xmlmodel.isBottomVisible();
                    }
                    updateRegistration(3, xmlmodelIsBottomVisible);


                    if (xmlmodelIsBottomVisible != null) {
                        // read xmlmodel.isBottomVisible.get()
                        xmlmodelIsBottomVisibleGet = xmlmodelIsBottomVisible.get();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(xmlmodelIsBottomVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read xmlmodel.isBottomVisibleGet ? View.VISIBLE : View.GONE
                    xmlmodelIsBottomVisibleViewVISIBLEViewGONE = ((xmlmodelIsBottomVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is 0x20 | 0x10 | 0x4. A true isAllSelect picks ic_select; anything else, null
            // included, picks ic_select_gray, and both are loaded against mboundView3.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isAllSelect
                        xmlmodelIsAllSelect = xmlmodel.isAllSelect();
                    }
                    updateRegistration(4, xmlmodelIsAllSelect);


                    if (xmlmodelIsAllSelect != null) {
                        // read xmlmodel.isAllSelect.get()
                        xmlmodelIsAllSelectGet = xmlmodelIsAllSelect.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(xmlmodelIsAllSelectGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodel.isAllSelectGet ? @drawable/ic_select : @drawable/ic_select_gray
                    xmlmodelIsAllSelectDrawable = ((xmlmodelIsAllSelectGet) ? (getDrawableFromResource(mboundView3, R.drawable.ic_select)) : (getDrawableFromResource(mboundView3, R.drawable.ic_select_gray)));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelSelectAllClick);
            this.mboundView3.setOnClickListener(xmlmodelSelectAllClick);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTitleNameGet);
        }
        // Bit 0x20 is set only by invalidateAll, so the text watcher carrying titleInverseListener
        // is attached on full rebinds and not on field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, titleInverseListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, xmlmodelIsAllSelectDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.setVisibility(xmlmodelSelectImgVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView4.setVisibility(xmlmodelIsBottomVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: xmlmodel.selectImgVis
        0x2L: xmlmodel.titleName
        0x4L: xmlmodel
        0x8L: xmlmodel.isBottomVisible
        0x10L: xmlmodel.isAllSelect
        0x20L: full rebind
        0x40L / 0x80L: xmlmodel.selectImgVis.get() false / true
        0x100L / 0x200L: xmlmodel.isBottomVisible.get() false / true
        0x400L / 0x800L: xmlmodel.isAllSelect.get() false / true
    flag mapping end*/
}
