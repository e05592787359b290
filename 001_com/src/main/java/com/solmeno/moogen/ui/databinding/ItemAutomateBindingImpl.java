/*
 * Binds one row of the automation list to an AutoItemXmlModel. Eight observable fields on the
 * model, each watched in its own slot 0 to 7, set the name text and the row background. They also
 * set the visibility of the switch and of the detail, info, order and up icons, and the switch's
 * checked state. A field change marks one bit in dirtyFlags through onFieldChange. executeBindings
 * takes and clears the bits, reads only the fields they cover, then writes only the matching
 * views. Bit 0x100 means a full refresh and is set by invalidateAll from the constructor. Switch
 * toggles flow back into the model's checked field through checkedListener.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.automate.xmlmodel.AutoItemXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.SwitchButton;

public class ItemAutomateBindingImpl extends ItemAutomateBinding {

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
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final android.widget.ImageView infoImage;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView detailImage;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView orderImage;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView upImage;

    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * mapBindings finds the seven bound views. The 8 given to super in the next constructor counts
     * observable slots, not views.
     */
    public ItemAutomateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Index order is fixed by the layout: 0 row, 1 name, 2 switch, 3 detail, 4 info, 5 up, 6
     * order. The switch goes to the parent, which holds the switchButton field. Each tag is
     * cleared once the view is held, and invalidateAll runs last so the first pass fills
     * everything.
     */
    public ItemAutomateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (SwitchButton) bindings[2]
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.nameText.setTag(null);
        this.detailImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[3];
        this.detailImage.setTag(null);
        this.infoImage = (android.widget.ImageView) bindings[4];
        this.infoImage.setTag(null);
        this.upImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[5];
        this.upImage.setTag(null);
        this.orderImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[6];
        this.orderImage.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone stands for every input, since every section mask in executeBindings
                // includes it.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1, the xmlmodel variable, is accepted; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((AutoItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable AutoItemXmlModel Xmlmodel) {
        // Slot 2 now watches the new model. Bit 0x4 is in every section mask, so a new model
        // re-reads all eight fields and all four listeners.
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
        // Slots: 0 orderable, 1 editable, 2 model, 3 name, 4 divideVisible, 5 checked, 6 setable,
        // 7 infoVis. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onOrderableChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEditableChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChanged((AutoItemXmlModel) object, fieldId);
            case 3 :
                return onNameChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onSetableChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onInfoVisChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onOrderableChanged(android.databinding.ObservableBoolean ObservableXmlModelOrderable, int fieldId) {
        // Only field id 0, the id a set on these observables reports, marks a bit. The methods
        // below mark 0x2 to 0x80 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditableChanged(android.databinding.ObservableBoolean ObservableXmlModelEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(AutoItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<String> ObservableXmlModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean ObservableXmlModelDivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(android.databinding.ObservableBoolean ObservableXmlModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSetableChanged(android.databinding.ObservableBoolean ObservableXmlModelSetable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoVisChanged(android.databinding.ObservableBoolean ObservableXmlModelInfoVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step, so changes made during the pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutoItemXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelCheckedGet = false;
        boolean xmlmodelEditableGet = false;
        int xmlmodelEditableInfoVisibleInvisibleGone = 0;
        int xmlmodelInfoVisInfoVisibleInvisibleGone = 0;
        int xmlmodelSetableInfoVisibleInvisibleGone = 0;
        View.OnClickListener xmlmodelDetailClickAndroidViewViewOnClickListener = null;
        String xmlmodelNameGet = null;
        View.OnClickListener xmlmodelEditableInfoVisibleInvisibleGoneXmlmodelDetailClick = null;
        View.OnLongClickListener xmlmodelOrderClick = null;
        View.OnClickListener xmlmodelUpClick = null;
        Drawable xmlmodelDivideVisibleItemLayoutAndroidGetDrawableItemLayoutBgItemSelectorItemLayoutBgItemWhiteSelector = null;
        CompoundButton.OnCheckedChangeListener xmlmodelCheckClick = null;
        int xmlmodelOrderableInfoVisibleInvisibleGone = 0;

        // 0x1ff covers the eight field bits plus 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The four listeners are plain values with no watch, so they are fetched only for a
            // new model or a full refresh (0x104). Otherwise they stay null, and the write block
            // under 0x104 is skipped as well.
            if ((dirtyFlags & 0x104L) != 0) {
                if (xmlmodel != null) {
                    xmlmodelUpClick = xmlmodel.getUpClick();
                    xmlmodelOrderClick = xmlmodel.getOrderClick();
                    xmlmodelCheckClick = xmlmodel.getCheckClick();
                    xmlmodelDetailClickAndroidViewViewOnClickListener = xmlmodel.getDetailClick();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                ObservableBoolean xmlmodelOrderable = null;
                if (xmlmodel != null) {
                    xmlmodelOrderable = xmlmodel.getOrderable();
                }
                // Re-points slot 0 at the current orderable field. A null model or field leaves
                // the value false, which hides both the order and up icons.
                updateRegistration(0, xmlmodelOrderable);
                boolean xmlmodelOrderableGet = false;
                if (xmlmodelOrderable != null) {
                    xmlmodelOrderableGet = xmlmodelOrderable.get();
                }
                if (xmlmodelOrderableGet) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                xmlmodelOrderableInfoVisibleInvisibleGone = ((xmlmodelOrderableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Besides the switch visibility, an editable value of true sets the local bit
            // 0x100000, which the code after this section uses to fetch the detail listener for
            // the row.
            if ((dirtyFlags & 0x106L) != 0) {
                ObservableBoolean xmlmodelEditable = null;
                if (xmlmodel != null) {
                    xmlmodelEditable = xmlmodel.getEditable();
                }
                updateRegistration(1, xmlmodelEditable);
                if (xmlmodelEditable != null) {
                    xmlmodelEditableGet = xmlmodelEditable.get();
                }
                if (xmlmodelEditableGet) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                }
                // the switch is hidden while the item is editable
                xmlmodelEditableInfoVisibleInvisibleGone = ((xmlmodelEditableGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                ObservableField<String> xmlmodelName = null;
                if (xmlmodel != null) {
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(3, xmlmodelName);
                if (xmlmodelName != null) {
                    xmlmodelNameGet = xmlmodelName.get();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                ObservableBoolean xmlmodelDivideVisible = null;
                if (xmlmodel != null) {
                    xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                }
                updateRegistration(4, xmlmodelDivideVisible);
                boolean xmlmodelDivideVisibleGet = false;
                if (xmlmodelDivideVisible != null) {
                    xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                }
                if (xmlmodelDivideVisibleGet) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                // divideVisible chooses the row background: true gives bg_item_selector, while
                // false or a missing field gives bg_item_white_selector.
                xmlmodelDivideVisibleItemLayoutAndroidGetDrawableItemLayoutBgItemSelectorItemLayoutBgItemWhiteSelector = ViewDataBinding.getDrawableFromResource(itemLayout, (xmlmodelDivideVisibleGet) ? (R.drawable.bg_item_selector) : (R.drawable.bg_item_white_selector));
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableBoolean xmlmodelChecked = null;
                if (xmlmodel != null) {
                    xmlmodelChecked = xmlmodel.getChecked();
                }
                updateRegistration(5, xmlmodelChecked);
                if (xmlmodelChecked != null) {
                    xmlmodelCheckedGet = xmlmodelChecked.get();
                }
            }
            // setable controls whether the detail icon is shown.
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableBoolean xmlmodelSetable = null;
                if (xmlmodel != null) {
                    xmlmodelSetable = xmlmodel.getSetable();
                }
                updateRegistration(6, xmlmodelSetable);
                boolean xmlmodelSetableGet = false;
                if (xmlmodelSetable != null) {
                    xmlmodelSetableGet = xmlmodelSetable.get();
                }
                if (xmlmodelSetableGet) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                xmlmodelSetableInfoVisibleInvisibleGone = ((xmlmodelSetableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // infoVis controls the info icon; a missing field hides it.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean xmlmodelInfoVis = null;
                if (xmlmodel != null) {
                    xmlmodelInfoVis = xmlmodel.isInfoVis();
                }
                updateRegistration(7, xmlmodelInfoVis);
                boolean xmlmodelInfoVisGet = false;
                if (xmlmodelInfoVis != null) {
                    xmlmodelInfoVisGet = xmlmodelInfoVis.get();
                }
                if (xmlmodelInfoVisGet) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                xmlmodelInfoVisInfoVisibleInvisibleGone = ((xmlmodelInfoVisGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Starts from the detail listener fetched above, which is still null when 0x104 was not
        // set. Example: only editable changes to true, giving dirty 0x2. The listener block is
        // skipped, so this starts as null; the editable block sets 0x100000, and the model's
        // detail listener is fetched here for the row. With editable false, 0x100000 stays clear.
        xmlmodelEditableInfoVisibleInvisibleGoneXmlmodelDetailClick = xmlmodelDetailClickAndroidViewViewOnClickListener;
        if ((dirtyFlags & 0x100000L) != 0) {
                if (xmlmodel != null) {
                    xmlmodelEditableInfoVisibleInvisibleGoneXmlmodelDetailClick = xmlmodel.getDetailClick();
                }
        }

        if ((dirtyFlags & 0x106L) != 0) {
            // The row answers taps only while editable; otherwise its click listener is cleared.
            this.itemLayout.setOnClickListener((xmlmodelEditableGet) ? (xmlmodelEditableInfoVisibleInvisibleGoneXmlmodelDetailClick) : null);
            this.switchButton.setVisibility(xmlmodelEditableInfoVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            ViewBindingAdapter.setBackground(this.itemLayout, xmlmodelDivideVisibleItemLayoutAndroidGetDrawableItemLayoutBgItemSelectorItemLayoutBgItemWhiteSelector);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Shares the row's variable, so under 0x104 the detail icon gets the model's detail
            // listener. The order icon reacts to long presses, not taps.
            this.detailImage.setOnClickListener(xmlmodelEditableInfoVisibleInvisibleGoneXmlmodelDetailClick);
            this.orderImage.setOnLongClickListener(xmlmodelOrderClick);
            this.upImage.setOnClickListener(xmlmodelUpClick);
            // The model's checkClick and the write-back checkedListener are both passed to
            // BindingAdapterEx.setListeners in one call.
            com.it2.solmeno.utils.BindingAdapterEx.setListeners(this.switchButton, xmlmodelCheckClick, checkedListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.detailImage.setVisibility(xmlmodelSetableInfoVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.infoImage.setVisibility(xmlmodelInfoVisInfoVisibleInvisibleGone);
        }
        // orderable shows or hides the order and up icons together.
        if ((dirtyFlags & 0x105L) != 0) {
            this.orderImage.setVisibility(xmlmodelOrderableInfoVisibleInvisibleGone);
            this.upImage.setVisibility(xmlmodelOrderableInfoVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // A null model or checked field leaves xmlmodelCheckedGet false, so false is what
            // reaches checkNoEvent.
            com.it2.solmeno.utils.BindingAdapterEx.checkNoEvent(this.switchButton, xmlmodelCheckedGet);
        }
    }
    // Inverse Binding Event Handlers
    // writes the switch state back into xmlmodel.checked
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch through BindingAdapterEx.isCheckNoEvent and stores the result in
            // checked. With no model or no checked field, the toggle is not recorded. Storing it
            // marks 0x20, so the next pass calls checkNoEvent with the same value.
            boolean switchButtonChecked = BindingAdapterEx.isCheckNoEvent(switchButton);
            AutoItemXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableBoolean xmlmodelChecked = xmlmodel.getChecked();
                if (xmlmodelChecked != null) {
                    xmlmodelChecked.set(switchButtonChecked);
                }
            }
        }
    };
}
