/*
 * Binds one scene item row to a SceneBeanItemXmlModel: it shows the title, subtitle and icon,
 * switches the row's visibility and drawables, and wires the model's click listeners onto the
 * row's views. The model and the six observables it exposes are each registered in a numbered slot
 * (0 to 6). When one of them changes, onFieldChange sets that slot's bit in mDirtyFlags and the
 * library schedules a rebind. executeBindings then takes and clears those bits and refreshes only
 * the views whose masks match. Each mask also includes bit 0 (model replaced) and bit 7
 * (invalidateAll), so either of those refreshes every view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemInRoomBindingImpl extends ItemInRoomBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no views located by plain id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.view.View mboundView7;

    public ItemInRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields a 9-slot view array, indexes 0 to 8, which the other constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemInRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the ids 0 to 6 handled in
        // onFieldChange; array slots 8, 6 and 0 go to the base constructor.
        super(bindingComponent, root, 7
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.it2.solmeno.views.SwipeItemLayout) bindings[0]
            );
        // Tags are cleared on every mapped view once it is found, so the layout's binding markers
        // do not remain on the views.
        this.delete.setTag(null);
        this.editBtn.setTag(null);
        // The array index is not the view's suffix: mboundView0 comes from slot 1 and mboundView1
        // from slot 2, while mboundView7 comes from slot 7.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mrecyclerviewSwipe.setTag(null);
        // Links the root view to this binding, after every view field is assigned.
        setRootTag(root);
        // Schedules the first bind, so the views show the model's state even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the pending bits rather than adding to them, including
                // the all-ones start value. Bit 0x80 is part of every mask in executeBindings, so
                // the next pass rebuilds everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a bit set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel Xmlmodel) {
        // Slot 0 is registered before the field is stored, which moves the change listener from
        // the old model to the new one; a null model only removes the old listener.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every section mask, so replacing the model re-reads all six
            // observables and every listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration. Returning true means the change
        // dirtied this binding and a rebind is needed; an unknown slot returns false and is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel) object, fieldId);
            case 1 :
                return onChangeSortMode((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDivideVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubTitleVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel Xmlmodel, int fieldId) {
        // A non-zero fieldId names a single bindable property of the model. It is ignored here, so
        // only a whole-object change sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortMode(android.databinding.ObservableBoolean sortMode, int fieldId) {
        // ObservableBoolean reports its value change with fieldId 0. Each of the following
        // handlers sets only its own bit, for example 0x2 here, so only the views that read that
        // observable refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivideVisible(android.databinding.ObservableBoolean divideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubTitleVisible(android.databinding.ObservableBoolean subTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sortModeMBoolean = false;
        java.lang.String titleMGet = null;
        int sortModeViewVISIBLEViewGONE = 0;
        android.view.View.OnLongClickListener XmlmodelSortClick = null;
        java.lang.String subtitleMGet = null;
        int divideVisibleViewVISIBLEViewGONE = 0;
        int subTitleVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener XmlmodelDeleteClick = null;
        android.view.View.OnClickListener XmlmodelEditClick = null;
        android.graphics.drawable.Drawable XmlmodelEditBtnResIdSortModeDrawableDrawableResIdItem_edit_selector = null;
        android.view.View.OnClickListener XmlmodelTopClick = null;
        android.graphics.drawable.Drawable iconMGet = null;
        android.databinding.ObservableBoolean sortMode = null;
        boolean divideVisibleMBoolean = false;
        com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel Xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable XmlmodelEditBtnResIddivideVisibleViewDrawableDrawableResId = null;
        android.view.View.OnClickListener XmlmodelItemClick = null;
        android.databinding.ObservableBoolean subTitleVisible = null;
        android.databinding.ObservableField<java.lang.String> title = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> icon = null;
        boolean subTitleVisibleMBoolean = false;
        android.databinding.ObservableBoolean divideVisible = null;
        android.databinding.ObservableField<java.lang.String> subtitle = null;

        // 0xff covers bits 0 to 7. With none of them set, all getters are skipped and none of the
        // section checks below match.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x83 is sortMode (0x2), the model (0x1) and invalidateAll (0x80). For example, a
            // title change sets only 0x20, which fails this check, so the sort section is skipped.
            if ((dirtyFlags & 0x83L) != 0) {
                if (Xmlmodel != null) {
                    sortMode = Xmlmodel.isSortMode();
                }
                // Registering slot 1 with null, when the model is absent or returns no observable,
                // drops the old listener, and sortModeMBoolean stays false.
                updateRegistration(1, sortMode);
                if (sortMode != null) {
                    sortModeMBoolean = sortMode.get();
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if (sortModeMBoolean) {
                        dirtyFlags |= 0x200L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x10000L;
                    }
                }
                // When sortMode is true, mboundView4 is shown and editBtn gets the sort icon. When
                // it is false or missing, mboundView4 is GONE and editBtn gets the device-settings
                // icon.
                sortModeViewVISIBLEViewGONE = sortModeMBoolean ? View.VISIBLE : View.GONE;
                XmlmodelEditBtnResIdSortModeDrawableDrawableResIdItem_edit_selector = getDrawableFromResource(this.editBtn,
                        sortModeMBoolean ? R.drawable.ic_sort_selector : R.drawable.ic_device_set_selector);
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (Xmlmodel != null) {
                    divideVisible = Xmlmodel.getDivideVisible();
                }
                updateRegistration(2, divideVisible);
                if (divideVisible != null) {
                    divideVisibleMBoolean = divideVisible.get();
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (divideVisibleMBoolean) {
                        dirtyFlags |= 0x800L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x4000L;
                    }
                }
                // When divideVisible is true, the row uses bg_item_selector and mboundView7 is
                // visible. Otherwise the row uses the white selector and mboundView7 is GONE.
                XmlmodelEditBtnResIddivideVisibleViewDrawableDrawableResId = getDrawableFromResource(this.mboundView0,
                        divideVisibleMBoolean ? R.drawable.bg_item_selector : R.drawable.bg_item_white_selector);
                divideVisibleViewVISIBLEViewGONE = divideVisibleMBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (Xmlmodel != null) {
                    icon = Xmlmodel.getIcon();
                }
                updateRegistration(3, icon);
                if (icon != null) {
                    iconMGet = icon.get();
                }
            }
            // Listeners are re-read only when the model is replaced or everything is invalidated,
            // never when an observable changes. With a null model they stay null, so all five
            // handlers are removed below.
            if ((dirtyFlags & 0x81L) != 0 && Xmlmodel != null) {
                XmlmodelSortClick = Xmlmodel.getSortClick();
                XmlmodelDeleteClick = Xmlmodel.getDeleteClick();
                XmlmodelItemClick = Xmlmodel.getItemClick();
                XmlmodelEditClick = Xmlmodel.getEditClick();
                XmlmodelTopClick = Xmlmodel.getTopClick();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (Xmlmodel != null) {
                    subtitle = Xmlmodel.getSubtitle();
                }
                updateRegistration(4, subtitle);
                if (subtitle != null) {
                    subtitleMGet = subtitle.get();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (Xmlmodel != null) {
                    title = Xmlmodel.getTitle();
                }
                updateRegistration(5, title);
                if (title != null) {
                    titleMGet = title.get();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (Xmlmodel != null) {
                    subTitleVisible = Xmlmodel.getSubTitleVisible();
                }
                updateRegistration(6, subTitleVisible);
                if (subTitleVisible != null) {
                    subTitleVisibleMBoolean = subTitleVisible.get();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // A missing subTitleVisible counts as false, which hides mboundView3 below.
                    dirtyFlags |= subTitleVisibleMBoolean ? 0x2000L : 0x1000L;
                }
                subTitleVisibleViewVISIBLEViewGONE = subTitleVisibleMBoolean ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // editBtn takes the edit handler for a tap and the sort handler for a long press,
            // while mboundView0 takes the whole-row tap.
            this.delete.setOnClickListener(XmlmodelDeleteClick);
            this.editBtn.setOnClickListener(XmlmodelEditClick);
            this.editBtn.setOnLongClickListener(XmlmodelSortClick);
            this.mboundView0.setOnClickListener(XmlmodelItemClick);
            this.mboundView4.setOnClickListener(XmlmodelTopClick);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editBtn, XmlmodelEditBtnResIdSortModeDrawableDrawableResIdItem_edit_selector);
            this.mboundView4.setVisibility(sortModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, XmlmodelEditBtnResIddivideVisibleViewDrawableDrawableResId);
            this.mboundView7.setVisibility(divideVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // A null icon observable or value sets a null drawable, clearing the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, iconMGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // A null model sets the title text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleMGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitleMGet);
        }
        // This check uses 0xc1 (visibility) rather than 0x91 (text), so mboundView3's visibility
        // and its text refresh independently.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setVisibility(subTitleVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): sortMode
        flag 2 (0x4L): divideVisible
        flag 3 (0x8L): icon
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): title
        flag 6 (0x40L): subTitleVisible
        flag 7 (0x80L): null
        flags 8, 9, 16, 17: sortMode branches
        flags 10, 11, 14, 15: divideVisible branches
        flags 12, 13: subTitleVisible branches
    flag mapping end*/
}
