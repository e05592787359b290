/*
 * Keeps one row of the allocation list in step with an AllocationFragXmlModel. The model's
 * observable fields drive the title text, the select icon and its visibility, and the divider's
 * visibility, and the model also supplies the row's click listener. Edits to the title flow back
 * into the model. Each observable is watched in its own local slot, 0 to 4. A change reaches
 * onFieldChange, which sets one bit in dirtyFlags. executeBindings later takes and clears those
 * bits and touches only the views whose inputs changed. Bit 0x20 stands for a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll so the first pass fills every
 * view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel;

public class ItemAllocationBindingImpl extends ItemAllocationBinding {

    /**
     * Both are null, so mapBindings works from the bound views alone, with no included layouts and
     * no extra views looked up by id.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.RelativeLayout selectAllLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView titleText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView selectImage;
    @NonNull
    public final View divider;
    // Inverse Binding Event Handlers
    // writes the edited title text back into xmlmodel.titleName
    public InverseBindingListener titleNameandroidX2AutoAttrForText = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(titleText);
            AllocationFragXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> titleName = xmlmodel.getTitleName();
                if (titleName != null) {
                    titleName.set(textString);
                }
            }
        }
    };

    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * mapBindings finds the five bound views under root, and they are handed on in index order.
     * dirtyFlags starts at -1, every bit set, until invalidateAll narrows it to 0x20.
     */
    public ItemAllocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 0 to 4 must match the layout: main layout, select-all layout, title, select image,
     * divider. The 5 passed to super is the number of observable slots, one per case in
     * onFieldChange. Each view's tag is cleared once the view is held here, and setRootTag links
     * root back to this binding.
     */
    public ItemAllocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            );
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.selectAllLayout = (android.widget.RelativeLayout) bindings[1];
        this.selectAllLayout.setTag(null);
        this.titleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.titleText.setTag(null);
        this.selectImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[3];
        this.selectImage.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since 0x20 alone already covers every input; requestRebind
        // then schedules executeBindings.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1, the xmlmodel variable, is accepted. Any other id returns false, so the caller
        // knows this layout has no such variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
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
        // Slot 2 now watches the new model, so its whole-object changes reach onXmlmodelChanged.
        // Bit 0x4 is in every section mask of executeBindings except the text-watcher one, so a
        // new model recomputes every view but leaves the watcher as it is.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 selectImgVis, 1 titleName, 2 the
        // model, 3 bottomVisible, 4 allSelect. True means a bit was set and a rebind is due; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectImgVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTitleNameChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onXmlmodelChanged((com.it2.solmeno.module.user.xmlmodel.AllocationFragXmlModel) object, fieldId);
            case 3 :
                return onBottomVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onAllSelectChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectImgVisChanged(android.databinding.ObservableBoolean ObservableXmlModelSelectImgVis, int fieldId) {
        // ObservableBoolean and ObservableField report a set with field id 0, so only that id
        // marks a bit. The methods below follow the same rule with their own bits: 0x2 title, 0x4
        // model, 0x8 bottom, 0x10 all-select.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleNameChanged(android.databinding.ObservableField<String> ObservableXmlModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(AllocationFragXmlModel Xmlmodel, int fieldId) {
        // For the model itself, only a whole-object notice (id 0) marks 0x4; a notice naming a
        // single property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomVisibleChanged(android.databinding.ObservableBoolean ObservableXmlModelBottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAllSelectChanged(android.databinding.ObservableBoolean ObservableXmlModelAllSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step, so a change arriving while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int xmlmodelSelectImgVisInfoVisibleInvisibleGone = 0;
        View.OnClickListener xmlmodelSelectAllClickAndroidViewViewOnClickListener = null;
        String xmlmodelTitleNameGet = null;
        AllocationFragXmlModel xmlmodel = mXmlmodel;
        int xmlmodelBottomVisibleInfoVisibleInvisibleGone = 0;
        Drawable xmlmodelAllSelectSelectImageViewAndroidGetDrawableImageViewSelectImageViewAndroidDrawableIcSelectSelectImageViewAndroidDrawableIcNoSelectGray = null;

        // 0x3f covers the five field bits plus 0x20; no field is read unless one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: selectImgVis.set(true) sets 0x1, and 0x1 & 0x25 is nonzero, so this block
            // reads true and yields View.VISIBLE. The other blocks are skipped because 0x1 misses
            // 0x26, 0x24, 0x2c and 0x34.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean xmlmodelSelectImgVis = null;
                if (xmlmodel != null) {
                    xmlmodelSelectImgVis = xmlmodel.getSelectImgVis();
                }
                // Re-points slot 0 at whatever observable the current model returns, so the watch
                // follows the model. With a null model or field the value stays false and the
                // image goes GONE.
                updateRegistration(0, xmlmodelSelectImgVis);
                boolean xmlmodelSelectImgVisGet = false;
                if (xmlmodelSelectImgVis != null) {
                    xmlmodelSelectImgVisGet = xmlmodelSelectImgVis.get();
                }
                if (xmlmodelSelectImgVisGet) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                xmlmodelSelectImgVisInfoVisibleInvisibleGone = ((xmlmodelSelectImgVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<String> xmlmodelTitleName = null;
                if (xmlmodel != null) {
                    xmlmodelTitleName = xmlmodel.getTitleName();
                }
                updateRegistration(1, xmlmodelTitleName);
                if (xmlmodelTitleName != null) {
                    xmlmodelTitleNameGet = xmlmodelTitleName.get();
                }
            }
            // The click listener is a plain value with no watch of its own, so only a new model or
            // a full refresh (0x24) re-reads it.
            if ((dirtyFlags & 0x24L) != 0) {
                if (xmlmodel != null) {
                    xmlmodelSelectAllClickAndroidViewViewOnClickListener = xmlmodel.getSelectAllClick();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean xmlmodelBottomVisible = null;
                if (xmlmodel != null) {
                    xmlmodelBottomVisible = xmlmodel.isBottomVisible();
                }
                updateRegistration(3, xmlmodelBottomVisible);
                boolean xmlmodelBottomVisibleGet = false;
                if (xmlmodelBottomVisible != null) {
                    xmlmodelBottomVisibleGet = xmlmodelBottomVisible.get();
                }
                if (xmlmodelBottomVisibleGet) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                xmlmodelBottomVisibleInfoVisibleInvisibleGone = ((xmlmodelBottomVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // allSelect chooses the icon: true gives ic_select, while false or a missing field
            // gives ic_no_select_gray.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean xmlmodelAllSelect = null;
                if (xmlmodel != null) {
                    xmlmodelAllSelect = xmlmodel.isAllSelect();
                }
                updateRegistration(4, xmlmodelAllSelect);
                boolean xmlmodelAllSelectGet = false;
                if (xmlmodelAllSelect != null) {
                    xmlmodelAllSelectGet = xmlmodelAllSelect.get();
                }
                if (xmlmodelAllSelectGet) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                xmlmodelAllSelectSelectImageViewAndroidGetDrawableImageViewSelectImageViewAndroidDrawableIcSelectSelectImageViewAndroidDrawableIcNoSelectGray = ViewDataBinding.getDrawableFromResource(selectImage, (xmlmodelAllSelectGet) ? (R.drawable.ic_select) : (R.drawable.ic_no_select_gray));
            }
        }

        // The writes reuse the masks of the reads above, so a view is touched only when its value
        // was just computed; the others keep what they last showed.
        if ((dirtyFlags & 0x24L) != 0) {
            // The same listener goes to the whole select-all row and to the icon, so a tap on
            // either calls it.
            this.selectAllLayout.setOnClickListener(xmlmodelSelectAllClickAndroidViewViewOnClickListener);
            this.selectImage.setOnClickListener(xmlmodelSelectAllClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, xmlmodelTitleNameGet);
        }
        // Only a full refresh (0x20) installs the watcher, so it is attached on each full refresh
        // rather than on every title change.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleNameandroidX2AutoAttrForText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectImage, xmlmodelAllSelectSelectImageViewAndroidGetDrawableImageViewSelectImageViewAndroidDrawableIcSelectSelectImageViewAndroidDrawableIcNoSelectGray);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.selectImage.setVisibility(xmlmodelSelectImgVisInfoVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The divider is GONE whenever bottomVisible is false or missing.
            this.divider.setVisibility(xmlmodelBottomVisibleInfoVisibleInvisibleGone);
        }
    }
}
