/*
 * Binds an `AllocationFragXmlModel` to a fragment layout. The model's `titleName` drives the title
 * text in both directions, its select-all click listener goes on a row and an icon, and its
 * `allSelect` flag picks the icon's drawable. Three observable slots are registered: 0 for
 * `titleName`, 1 for the model itself and 2 for `allSelect`. A change notice sets the matching
 * dirty bit through `onFieldChange`. `executeBindings` then snapshots the bits and recomputes only
 * the expressions whose masks they hit. For example, toggling `allSelect` alone sets `0x4`, so
 * only the icon drawable is refreshed.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel;

public class FragAllocationBindingImpl extends FragAllocationBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are missing from this table; `mapBindings` fills them from the views
        // carrying binding expressions.
        sViewsWithIds.put(R.id.empty_icon, 4);
        sViewsWithIds.put(R.id.empty_message, 5);
        sViewsWithIds.put(R.id.shadowLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout selectAllLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView selectIcon;
    // Writes the edited title text back into xmlmodel.titleName
    public InverseBindingListener titleNameListener = new InverseBindingListener() {
        // Runs when the title text changes. It copies the text into `xmlmodel.titleName`, and
        // drops the edit when the model or that field is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            AllocationFragXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.titleName != null
            boolean xmlmodelTitleNameJavaLangObjectNull = false;
            // xmlmodel.titleName
            android.databinding.ObservableField<java.lang.String> xmlmodelTitleName = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {
                xmlmodelTitleName = xmlmodel.getTitleName();

                xmlmodelTitleNameJavaLangObjectNull = (xmlmodelTitleName) != (null);
                if (xmlmodelTitleNameJavaLangObjectNull) {
                    // Setting the field notifies slot 0, which marks `0x1` and causes a rebind
                    // that pushes the same text back to `titleText`.
                    xmlmodelTitleName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty bits: 0x1 titleName, 0x2 xmlmodel, 0x4 allSelect, 0x8 initial bind
    public long mDirtyFlags = -1L;
    /**
     * 8 slots: the root at 0, three expression-bound views at 1 to 3, and four id-mapped views at
     * 4 to 7.
     */
    public FragAllocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragAllocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three `updateRegistration` slots used below.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (RecyclerView) bindings[7]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectAllLayout = (android.widget.LinearLayout) bindings[1];
        this.selectAllLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[3];
        this.selectIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x8` is the full-bind bit. Each mask below (`0xb`, `0xa`, `0xe`, `0x8`)
                // contains it, so a full invalidate recomputes everything and installs the text
                // watcher.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the model variable; it is the same id passed to `notifyPropertyChanged`.
        if (1 == variableId) {
            setXmlmodel((AllocationFragXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable AllocationFragXmlModel Xmlmodel) {
        // Moves the slot-1 listener from any previous model to this one, so later notices from the
        // new model reach `onXmlmodelChange`.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules `executeBindings`, where bit `0x2` hits every mask except `0x8`.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration`; unknown slots return false and
        // mark nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChange((AllocationFragXmlModel) object, fieldId);
            case 2 :
                return onAllSelectChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleNameChange(android.databinding.ObservableField<java.lang.String> XmlmodelTitleName, int fieldId) {
        // Only `fieldId` 0, the whole-value notice, marks the title dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(AllocationFragXmlModel XmlmodelObj, int fieldId) {
        // Property-specific notices from the model (nonzero ids) are ignored; only a whole-object
        // notice marks `0x2`.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAllSelectChange(android.databinding.ObservableBoolean XmlmodelAllSelect, int fieldId) {
        // Marks `0x4`, which is part of mask `0xe` only, so just the icon is redrawn.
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
            // Snapshot and clear happen under one lock, so a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllocationFragXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTitleNameGet = null;
        View.OnClickListener xmlmodelSelectAllClick = null;
        Drawable xmlmodelAllSelectDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // `0xb` = `titleName` | model | full bind. A change to `allSelect` alone (`0x4`) skips
            // this block.
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<java.lang.String> xmlmodelTitleName = null;
                if (xmlmodel != null) {
                    xmlmodelTitleName = xmlmodel.getTitleName();
                }
                // Registering even a null field drops the listener left on a previous model's
                // `titleName`.
                updateRegistration(0, xmlmodelTitleName);

                if (xmlmodelTitleName != null) {
                    xmlmodelTitleNameGet = xmlmodelTitleName.get();
                }
            }
            // `0xa` = model | full bind, because the click listener is read straight from the
            // model and is not observable.
            if ((dirtyFlags & 0xaL) != 0 && xmlmodel != null) {
                xmlmodelSelectAllClick = xmlmodel.getSelectAllClick();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean xmlmodelAllSelect = null;
                if (xmlmodel != null) {
                    xmlmodelAllSelect = xmlmodel.isAllSelect();
                }
                // As with slot 0, re-registering detaches from the old `allSelect` when the model
                // is replaced or null.
                updateRegistration(2, xmlmodelAllSelect);

                // A null model or null `allSelect` is treated as false.
                boolean xmlmodelAllSelectGet = false;
                if (xmlmodelAllSelect != null) {
                    xmlmodelAllSelectGet = xmlmodelAllSelect.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(xmlmodelAllSelectGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // True gives `ic_select` and false gives `ic_no_select_gray`; for example, a model
                // not yet set shows the gray icon.
                xmlmodelAllSelectDrawable = ViewDataBinding.getDrawableFromResource(this.selectIcon,
                        xmlmodelAllSelectGet ? R.drawable.ic_select : R.drawable.ic_no_select_gray);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The same listener goes on the row and the icon; a null listener clears any previous
            // one.
            this.selectAllLayout.setOnClickListener(xmlmodelSelectAllClick);
            this.selectIcon.setOnClickListener(xmlmodelSelectAllClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, xmlmodelTitleNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full bind (`0x8`), so it is not added again on
            // every pass.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleNameListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, xmlmodelAllSelectDrawable);
        }
    }
}
