/*
 * Keeps one filter entry view in step with a FilterActivityXmlModel. The title text comes from the
 * observable item, the background from the observable select flag, and the click listener from a
 * plain getter. Setting the model or a change in either observable only sets bits in mDirtyFlags
 * under synchronized(this). executeBindings then takes a snapshot of the bits and clears them,
 * rereads the values those bits select, re-registers the observables, and writes only the affected
 * properties of tvTitle.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemFilterBindingImpl extends ItemFilterBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id only, so every slot in the bindings array comes from a bound
        // view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 item, 1 select, 2 the model itself. Here the model uses slot 2 and
        // bit 0x4, unlike bindings where the model takes slot 1.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets only flag 3 (0x8), and the masks 0xc, 0xd and 0xe all contain it, so
        // the first pass writes text, background and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false with no state change.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel Xmlmodel) {
        // Moves the slot-2 listener to the new model before the field is replaced.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model rebinds text, background and listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4. An unknown slot, or a fieldId
        // other than 0 in a handler, returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onItemChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectChange((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChange((com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChange(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectChange(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel Xmlmodel, int fieldId) {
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
            // The snapshot and clear happen under the lock, so bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelItemGet = null;
        boolean xmlmodelSelectGet = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.databinding.ObservableBoolean xmlmodelSelect = null;
        android.graphics.drawable.Drawable xmlmodelSelectGetBoolean0TvTitleAndroidDrawableMusicFliterSelTvTitleAndroidDrawableBgFilterSelector = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelItem = null;

        // 0xf covers flags 0 to 3. With none of them set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is model plus full rebind only: itemClick is a plain getter, so changing it
            // inside the same model is not seen until the model is set again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // 0xd adds the item bit (0x1). For example, item.set("x") sets 0x1, which passes 0xd
            // but not 0xc or 0xe, so only the text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.item
                        xmlmodelItem = xmlmodel.getItem();
                    }
                    // Registers even when xmlmodelItem is null, so slot 0 follows the current
                    // model's field.
                    updateRegistration(0, xmlmodelItem);


                    if (xmlmodelItem != null) {
                        // read xmlmodel.item.get()
                        xmlmodelItemGet = xmlmodelItem.get();
                    }
            }
            // 0xe adds the select bit (0x2) to model and full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.select
                        xmlmodelSelect = xmlmodel.isSelect();
                    }
                    updateRegistration(1, xmlmodelSelect);


                    if (xmlmodelSelect != null) {
                        // read xmlmodel.select.get()
                        xmlmodelSelectGet = xmlmodelSelect.get();
                    }
                // Flags 5 and 4 record the branch in the local copy only. select true gives
                // music_fliter_sel; false, a null model or a null select field gives
                // bg_filter_selector.
                if((dirtyFlags & 0xeL) != 0) {
                    if(xmlmodelSelectGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read xmlmodel.select.get() ? @drawable/music_fliter_sel : @drawable/bg_filter_selector
                    xmlmodelSelectGetBoolean0TvTitleAndroidDrawableMusicFliterSelTvTitleAndroidDrawableBgFilterSelector = xmlmodelSelectGet ? getDrawableFromResource(tvTitle, R.drawable.music_fliter_sel) : getDrawableFromResource(tvTitle, R.drawable.bg_filter_selector);
            }
        }
        // All three writes target tvTitle and each is gated by the mask used for its read, so a
        // select change replaces only the background.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, xmlmodelSelectGetBoolean0TvTitleAndroidDrawableMusicFliterSelTvTitleAndroidDrawableBgFilterSelector);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlmodelItemGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model passes a null listener, which removes any listener set on an earlier
            // pass.
            this.tvTitle.setOnClickListener(xmlmodelItemClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.item
        flag 1 (0x2L): xmlmodel.select
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): xmlmodel.select.get() ? @drawable/music_fliter_sel : @drawable/bg_filter_selector
        flag 5 (0x20L): xmlmodel.select.get() ? @drawable/music_fliter_sel : @drawable/bg_filter_selector
    flag mapping end*/
}
