/*
 * Keeps the item_config views in step with a ConfigItemXmlModel. It handles the icon, the name
 * text, the share button visibility, the row background and three click listeners. setXmlmodel and
 * the six observer slots each set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and re-reads only the model properties whose bits are set. It
 * re-registers observers on the observables it got back and then writes only the views whose masks
 * match. Slot numbers given to updateRegistration must match the cases in onFieldChange.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.config.xmlmodel.ConfigItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public class ItemConfigBindingImpl extends ItemConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings finds all four views at indexes 0 to 3.
        sViewsWithIds = null;
    }
    /**
     * The row container at binding index 0, which receives the item click listener and the
     * background chosen from divideVisible.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Name label at binding index 2, which shows configName.
     */
    @NonNull
    public final Solmeno2TextView tvConfigName;

    public ItemConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root layout, config image, name text and share
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches observer slots 0 to 5 in onFieldChange. Index 1 is imgConfig
        // and index 3 is imgShare.
        super(bindingComponent, root, 6
            , (Solmeno2ImageView) bindings[1]
            , (Solmeno2ImageView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view.
        this.imgConfig.setTag(null);
        this.imgShare.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfigName = (Solmeno2TextView) bindings[2];
        this.tvConfigName.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Forces the first full bind so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every mask tested in executeBindings (0x43,
                // 0x41, 0x45, 0x49, 0x61, 0x51) contains it, so all views refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts, and any other id returns false. A
        // value that is not a ConfigItemXmlModel throws ClassCastException on the cast.
        if (1 == variableId) {
            setXmlmodel((ConfigItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable ConfigItemXmlModel Xmlmodel) {
        // Moves observer slot 0 from the previous model to the new one. Passing null just drops
        // the old registration.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask executeBindings tests, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts for this model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 model, 1 divideVisible, 2 icon,
        // 3 configName, 4 shareVis, 5 edit. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onXmlModelChanged((ConfigItemXmlModel) object, fieldId);
            case 1 :
                return onDivideVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onConfigNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onShareVisChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onEditChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) of the model counts, and single-property notifies are
     * ignored.
     */
    public final boolean onXmlModelChanged(ConfigItemXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in the 0x43 mask, so this rebinds just the row background.
     */
    public final boolean onDivideVisibleChanged(ObservableBoolean DivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in the 0x45 mask, so this rebinds just the config image drawable.
     */
    public final boolean onIconChanged(ObservableField<Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only in the 0x49 mask, so this rebinds just tvConfigName.
     */
    public final boolean onConfigNameChanged(ObservableField<String> ConfigName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in the 0x51 mask, so this rebinds just the share button visibility.
     */
    public final boolean onShareVisChanged(ObservableBoolean ShareVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is only in the 0x61 mask, so this rebinds the config image click listener and its
     * clickable state.
     */
    public final boolean onEditChanged(ObservableBoolean Edit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change flagged during the pass set in
        // mDirtyFlags, so it triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlModelShareVisibility = 0;
        ObservableBoolean xmlModelShareVis = null;
        ObservableBoolean xmlModelDivideVisible = null;
        View.OnClickListener xmlModelShareClick = null;
        ObservableField<Drawable> xmlModelIcon = null;
        String xmlModelConfigNameGet = null;
        boolean xmlModelDivideVisibleGet = false;
        View.OnClickListener xmlModelSelectClick = null;
        ObservableBoolean xmlModelEdit = null;
        boolean xmlModelEditGet = false;
        ConfigItemXmlModel xmlModel = mXmlmodel;
        ObservableField<String> xmlModelConfigName = null;
        boolean xmlModelShareVisGet = false;
        View.OnClickListener xmlModelItemClick = null;
        Drawable xmlModelIconGet = null;

        // 0x7f is the union of the seven bits from 0x1 to 0x40, so nothing is read when no real
        // change is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is model (0x1), divideVisible (0x2) and full (0x40).
            if ((dirtyFlags & 0x43L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.getDivideVisible()
                        xmlModelDivideVisible = xmlModel.getDivideVisible();
                    }
                    // Slot 1 follows the current divideVisible observable. A null model
                    // unregisters it.
                    updateRegistration(1, xmlModelDivideVisible);


                    if (xmlModelDivideVisible != null) {
                        // read xmlModel.getDivideVisible().get()
                        xmlModelDivideVisibleGet = xmlModelDivideVisible.get();
                    }
                // These bits are set on the local copy only, so they never reach mDirtyFlags.
                // 0x400 records the true side and 0x200 the false side.
                if((dirtyFlags & 0x43L) != 0) {
                    if(xmlModelDivideVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x41 is model and full only. Both listeners are plain getters with no observer, so
            // they are re-read only on a new model or full invalidation.
            if ((dirtyFlags & 0x41L) != 0) {



                    if (xmlModel != null) {
                        // read xmlModel.getShareClick()
                        xmlModelShareClick = xmlModel.getShareClick();
                        // read xmlModel.getItemClick()
                        xmlModelItemClick = xmlModel.getItemClick();
                    }
            }
            // 0x45 is model (0x1), icon (0x4) and full (0x40).
            if ((dirtyFlags & 0x45L) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.getIcon()
                        xmlModelIcon = xmlModel.getIcon();
                    }
                    updateRegistration(2, xmlModelIcon);


                    if (xmlModelIcon != null) {
                        // read xmlModel.getIcon().get()
                        xmlModelIconGet = xmlModelIcon.get();
                    }
            }
            // 0x49 is model (0x1), configName (0x8) and full (0x40).
            if ((dirtyFlags & 0x49L) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.getConfigName()
                        xmlModelConfigName = xmlModel.getConfigName();
                    }
                    updateRegistration(3, xmlModelConfigName);


                    if (xmlModelConfigName != null) {
                        // read xmlModel.getConfigName().get()
                        xmlModelConfigNameGet = xmlModelConfigName.get();
                    }
            }
            // 0x61 is model (0x1), edit (0x20) and full (0x40). The select click is read here
            // because it is applied together with the edit state.
            if ((dirtyFlags & 0x61L) != 0) {



                    if (xmlModel != null) {
                        // read xmlModel.getSelectClick()
                        xmlModelSelectClick = xmlModel.getSelectClick();
                        // read xmlModel.isEdit()
                        xmlModelEdit = xmlModel.isEdit();
                    }
                    updateRegistration(5, xmlModelEdit);


                    if (xmlModelEdit != null) {
                        // read xmlModel.isEdit().get()
                        xmlModelEditGet = xmlModelEdit.get();
                    }
            }
            // 0x51 is model (0x1), shareVis (0x10) and full (0x40).
            if ((dirtyFlags & 0x51L) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.getShareVis()
                        xmlModelShareVis = xmlModel.getShareVis();
                    }
                    updateRegistration(4, xmlModelShareVis);


                    if (xmlModelShareVis != null) {
                        // read xmlModel.getShareVis().get()
                        xmlModelShareVisGet = xmlModelShareVis.get();
                    }
                // As with divideVisible, 0x100 or 0x80 marks the chosen side in the local copy
                // only.
                if((dirtyFlags & 0x51L) != 0) {
                    if(xmlModelShareVisGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read xmlModel.getShareVis().get() ? View.VISIBLE : View.GONE
                    xmlModelShareVisibility = ((xmlModelShareVisGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgConfig, xmlModelIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Sets the select listener and makes imgConfig clickable only when edit is true. For
            // example, with edit false, the listener is attached but taps do nothing.
            ViewBindingAdapter.setOnClick(this.imgConfig, xmlModelSelectClick, xmlModelEditGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Both listeners come from the same 0x41 branch, so they always change together.
            this.imgShare.setOnClickListener(xmlModelShareClick);
            this.rootLayout.setOnClickListener(xmlModelItemClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.imgShare.setVisibility(xmlModelShareVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // divideVisible true uses bg_item_selector. False, or a null model, uses
            // bg_item_white_selector.
            ViewBindingAdapter.setBackground(this.rootLayout, (Drawable) (xmlModelDivideVisibleGet ? ViewDataBinding.getDrawableFromResource(rootLayout, R.drawable.bg_item_selector) : ViewDataBinding.getDrawableFromResource(rootLayout, R.drawable.bg_item_white_selector)));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.tvConfigName, xmlModelConfigNameGet);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x40. Bits 0x80 to
     * 0x400 appear only in the local copy inside executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel
        flag 1 (0x2L): xmlModel.divideVisible
        flag 2 (0x4L): xmlModel.icon
        flag 3 (0x8L): xmlModel.configName
        flag 4 (0x10L): xmlModel.shareVis
        flag 5 (0x20L): xmlModel.edit
        flag 6 (0x40L): null
        flag 7 (0x80L): xmlModel.shareVis ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlModel.shareVis ? View.VISIBLE : View.GONE
        flag 9 (0x200L): xmlModel.divideVisible ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
        flag 10 (0x400L): xmlModel.divideVisible ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
    flag mapping end*/
}
