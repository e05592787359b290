/*
 * Keeps the views of a swipeable scene list row in step with a SceneListItemXmlModel. The model's
 * observable name, subname, icon, select icon and visibility flags become text, drawables,
 * visibility and background, and its click listeners are attached to the row, the delete view,
 * ivStatu and another image view. Each observable the model exposes is registered in its own local
 * field slot. A change in any slot sets one bit in mDirtyFlags through onFieldChange and its
 * per-field handler. executeBindings later takes and clears those bits under the object lock and
 * rewrites only the views whose mask overlaps them, so nothing changes on screen until
 * setXmlmodel, invalidateAll or a field change has requested a rebind.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.scene.xmlmodel.SceneListItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwipeItemLayout;

public class ItemCopySceneBindingImpl extends ItemCopySceneBinding {

    /**
     * Both stay null because the layout has no included layouts and no views tracked only by id,
     * so mapBindings collects the bound views without either table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final SwipeItemLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final Solmeno2TextView mboundView3;
    @NonNull
    public final Solmeno2TextView mboundView4;
    @NonNull
    public final ImageView mboundView5;

    public ItemCopySceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 8 bound views of the row into an array indexed 0 to 7, which the three-argument
        // constructor then picks apart by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCopySceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable slots: slot 2 for the model and one slot for each of its
        // eight observable members, matching the nine cases in onFieldChange.
        super(bindingComponent, root, 9
            , (Solmeno2ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            );
        // Tags are cleared on every view once it has been picked out of the bindings array.
        this.delete.setTag(null);
        this.icon.setTag(null);
        this.ivStatu.setTag(null);
        this.mboundView0 = (SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before any model is set;
        // with a null model every text and drawable becomes null, every click listener is removed,
        // ivStatu turns INVISIBLE, mboundView4 and mboundView5 turn GONE, and the row gets the
        // white selector background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is a bit every mask in executeBindings
                // includes, so this one bit forces every view to refresh and any earlier pending
                // bits are folded into it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x200 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false, so the caller learns
        // this layout has no such variable.
        if (1 == variableId) {
            setXmlmodel((SceneListItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable SceneListItemXmlModel Xmlmodel) {
        // Moves slot 2's listener onto the new model, so a later whole-object change on it reaches
        // onXmlmodelChange; the member observables are registered anew in executeBindings.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new model refreshes all views
            // and re-registers slots 0, 1 and 3 to 8 against the new model's members.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its model property changed, using the same id 1
        // that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler sets that slot's
        // bit, so slot n maps to bit 1 << n; for example, slot 3 (name) maps to 0x8. Returning
        // true lets the base class schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectVisChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onSelectIconChange((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onXmlmodelChange((SceneListItemXmlModel) object, fieldId);
            case 3 :
                return onNameChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onSortModeChange((ObservableBoolean) object, fieldId);
            case 5 :
                return onDivideVisibleChange((ObservableBoolean) object, fieldId);
            case 6 :
                return onSubnameChange((ObservableField<String>) object, fieldId);
            case 7 :
                return onIconChange((ObservableField<Drawable>) object, fieldId);
            case 8 :
                return onSubVisibleChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0, a change of the whole observable, marks slot 0 dirty;
     * any other field id is ignored and returns false. The eight handlers after it follow the same
     * pattern, each with its own bit.
     */
    public final boolean onSelectVisChange(ObservableBoolean ObservableXmlselectVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectIconChange(ObservableField<Drawable> ObservableXmlselectIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(SceneListItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(ObservableField<String> ObservableXmlname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortModeChange(ObservableBoolean ObservableXmlsortMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChange(ObservableBoolean ObservableXmldivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubnameChange(ObservableField<String> ObservableXmlsubname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChange(ObservableField<Drawable> ObservableXmlicon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubVisibleChange(ObservableBoolean ObservableXmlsubVisible, int fieldId) {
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
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so a change that lands
            // while the views are being written sets new bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ObservableBoolean xmlselectVis = null;
        int subVisibleViewGONEViewVISIBLE = 0;
        Drawable xmlselectIconGet = null;
        // The model is read once into a local; when it is null, every read below keeps its default
        // of null, false or 0.
        SceneListItemXmlModel xmlmodel = mXmlmodel;
        int xmlsortModeViewVISIBLEViewGONE = 0;
        View.OnClickListener xmlitemClickGetXmlitemClick = null;
        String xmlnameGet = null;
        int xmlselectVfalseViewINVISIBL = 0;
        ObservableBoolean xmlsubVisible = null;
        ObservableBoolean xmlsortMode = null;
        View.OnClickListener xmledit = null;
        ObservableField<Drawable> xmlselectIcon = null;
        ObservableBoolean xmldivideVisible = null;
        ObservableField<String> xmlname = null;
        Drawable xmliconGet = null;
        Drawable xmldivideVisibleDrawableItem = null;
        ObservableField<String> xmlsubname = null;
        View.OnClickListener xmlTopClickGetXmlTopClick = null;
        String xmlsubnameGet = null;
        ObservableField<Drawable> xmlicon = null;
        View.OnClickListener xmldel = null;
        boolean xmlsortModeGet = false;
        boolean xmlselectVfalse = false;
        boolean xmldivideVisibleGet = false;
        boolean xmlsubVisibleGet = false;

        // 0x3ff covers the ten bits 0x1 to 0x200, and the reads below run only if at least one of
        // them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is the full-refresh bit 0x200, the model bit 0x4 and the single
            // bit of its own observable; for example, 0x205 = 0x200 | 0x4 | 0x1 for selectVis, so
            // toggling selectVis (bit 0x1) reruns only this block and the ivStatu visibility
            // update.
            if ((dirtyFlags & 0x205L) != 0) {

                    // read Xmlmodel.selectVis
                    xmlselectVis = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.selectVis
                    xmlselectVis = xmlmodel.isSelectVis();
                }
                // Re-registers slot 0 on whatever observable the current model returns, so later
                // toggles arrive through onSelectVisChange; with a null model the slot has nothing
                // to watch.
                updateRegistration(0, xmlselectVis);


                    // read Xmlmodel.selectVis.get()
                    xmlselectVfalse = false;
                if (xmlselectVis != null) {
                    // read Xmlmodel.selectVis.get()
                    xmlselectVfalse = xmlselectVis.get();
                }else {
                   xmlselectVfalse = false;
                }
                if((dirtyFlags & 0x205L) != 0) {
                    if(xmlselectVfalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read selectVis.get() ? View.VISIBLE : View.INVISIBLE
                    xmlselectVfalseViewINVISIBL = ((xmlselectVfalse) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x206 = 0x200 | 0x4 | 0x2, so this block runs on a full refresh, a new model, or a
            // change to selectIcon in slot 1.
            if ((dirtyFlags & 0x206L) != 0) {

                    // read Xmlmodel.selectIcon
                    xmlselectIcon = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.selectIcon
                    xmlselectIcon = xmlmodel.getSelectIcon();
                }
                updateRegistration(1, xmlselectIcon);


                    // read Xmlmodel.selectIcon.get()
                    xmlselectIconGet = null;
                if (xmlselectIcon != null) {
                    // read Xmlmodel.selectIcon.get()
                    xmlselectIconGet = xmlselectIcon.get();
                }
            }
            // 0x20c adds name's bit 0x8. As a trace, name.set(...) fires slot 3, onNameChange sets
            // 0x8, and this block plus the setText on mboundView3 are the only ones whose masks
            // contain 0x8.
            if ((dirtyFlags & 0x20cL) != 0) {

                    // read Xmlmodel.name
                    xmlname = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.name
                    xmlname = xmlmodel.getName();
                }
                updateRegistration(3, xmlname);


                    // read Xmlname.get()
                    xmlnameGet = null;
                if (xmlname != null) {
                    // read Xmlname.get()
                    xmlnameGet = xmlname.get();
                }
            }
            // 0x214 adds sortMode's bit 0x10; a false or missing sortMode becomes GONE for
            // mboundView5.
            if ((dirtyFlags & 0x214L) != 0) {

                    // read Xmlmodel.sortMode
                    xmlsortMode = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.sortMode
                    xmlsortMode = xmlmodel.isSortMode();
                }
                updateRegistration(4, xmlsortMode);


                    // read Xmlmodel.sortMode.get()
                    xmlsortModeGet = false;
                if (xmlsortMode != null) {
                    // read Xmlmodel.sortMode.get()
                    xmlsortModeGet = xmlsortMode.get();
                }
                if((dirtyFlags & 0x214L) != 0) {
                    if(xmlsortModeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read sortModeGet ? View.VISIBLE : View.GONE
                    xmlsortModeViewVISIBLEViewGONE = ((xmlsortModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x224 adds divideVisible's bit 0x20; true picks bg_item_selector as mboundView1's
            // background, while false or a missing value picks bg_item_white_selector.
            if ((dirtyFlags & 0x224L) != 0) {

                    // read Xmlmodel.divideVisible
                    xmldivideVisible = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.divideVisible
                    xmldivideVisible = xmlmodel.getDivideVisible();
                }
                updateRegistration(5, xmldivideVisible);


                    // read Xmlmodel.divideVisible.get()
                    xmldivideVisibleGet = false;
                if (xmldivideVisible != null) {
                    // read Xmlmodel.divideVisible.get()
                    xmldivideVisibleGet = xmldivideVisible.get();
                }
                if((dirtyFlags & 0x224L) != 0) {
                    if(xmldivideVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read divideVisibleGet ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                    xmldivideVisibleDrawableItem = ((xmldivideVisibleGet) ? (ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.bg_item_selector)) : (ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.bg_item_white_selector)));
            }
            // 0x244 adds subname's bit 0x40; a missing subname leaves null text for mboundView4.
            if ((dirtyFlags & 0x244L) != 0) {

                    // read Xmlmodel.subname
                    xmlsubname = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.subname
                    xmlsubname = xmlmodel.getSubname();
                }
                updateRegistration(6, xmlsubname);


                    // read Xmlsubname.get()
                    xmlsubnameGet = null;
                if (xmlsubname != null) {
                    // read Xmlsubname.get()
                    xmlsubnameGet = xmlsubname.get();
                }
            }
            // 0x284 adds icon's bit 0x80; a missing icon passes a null drawable to the icon view.
            if ((dirtyFlags & 0x284L) != 0) {

                    // read Xmlmodel.icon
                    xmlicon = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.icon
                    xmlicon = xmlmodel.getIcon();
                }
                updateRegistration(7, xmlicon);


                    // read Xmlicon.get()
                    xmliconGet = null;
                if (xmlicon != null) {
                    // read Xmlicon.get()
                    xmliconGet = xmlicon.get();
                }
            }
            // 0x304 adds subVisible's bit 0x100; false or a missing value gives GONE for
            // mboundView4.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read Xmlmodel.subVisible
                    xmlsubVisible = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.subVisible
                    xmlsubVisible = xmlmodel.getSubVisible();
                }
                updateRegistration(8, xmlsubVisible);


                    // read Xmlmodel.subVisible.get()
                    xmlsubVisibleGet = false;
                if (xmlsubVisible != null) {
                    // read Xmlmodel.subVisible.get()
                    xmlsubVisibleGet = xmlsubVisible.get();
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(xmlsubVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read subVisibleGet ? View.VISIBLE : View.GONE
                    subVisibleViewGONEViewVISIBLE = ((xmlsubVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x204 has no observable bit of its own because the four click listeners come
            // from plain getters on the model, so they are read again only when the model is set
            // or all bindings are invalidated, never when an observable changes.
            if ((dirtyFlags & 0x204L) != 0) {

                    // read Xmlmodel.deleteClick
                    xmldel = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.deleteClick
                    xmldel = xmlmodel.getDeleteClick();
                }


                    // read Xmlmodel.itemClick
                    xmlitemClickGetXmlitemClick = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.itemClick
                    xmlitemClickGetXmlitemClick = xmlmodel.getItemClick();
                }


                    // read Xmlmodel.editClick
                    xmledit = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.editClick
                    xmledit = xmlmodel.getEditClick();
                }


                    // read Xmlmodel.topClick
                    xmlTopClickGetXmlTopClick = null;
                if (xmlmodel != null) {
                    // read Xmlmodel.topClick
                    xmlTopClickGetXmlTopClick = xmlmodel.getTopClick();
                }
            }
        }
        // Each view update below is guarded by the same mask as the block that computed its value,
        // so a single-field change touches only its own view.
        if ((dirtyFlags & 0x20cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, xmlnameGet);
        }
        // With a null model, each of these four views receives null and loses its click listener.
        if ((dirtyFlags & 0x204L) != 0) {

            this.delete.setOnClickListener(xmldel);
            this.ivStatu.setOnClickListener(xmledit);
            this.mboundView1.setOnClickListener(xmlitemClickGetXmlitemClick);
            this.mboundView5.setOnClickListener(xmlTopClickGetXmlTopClick);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, xmldivideVisibleDrawableItem);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.mboundView5.setVisibility(xmlsortModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView4.setVisibility(subVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, xmlsubnameGet);
        }
        // selectVis hides ivStatu with INVISIBLE, which keeps its space in the row, unlike the
        // GONE used for mboundView4 and mboundView5.
        if ((dirtyFlags & 0x205L) != 0) {

            this.ivStatu.setVisibility(xmlselectVfalseViewINVISIBL);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // ivStatu takes both this drawable and the visibility set above, and the two are
            // refreshed independently, by bits 0x2 and 0x1.
            ImageViewBindingAdapter.setImageDrawable(this.ivStatu, xmlselectIconGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, xmliconGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
