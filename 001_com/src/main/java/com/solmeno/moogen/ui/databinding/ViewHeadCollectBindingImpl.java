/*
 * Keeps a CurrentListXmlModel, watches three ObservableBoolean fields on it, and uses their values
 * to set the visibility of the UIShadowLayout child. Changes arrive through setXmlmodel or the
 * onFieldChange callbacks, and each ORs one bit into mDirtyFlags; setXmlmodel also requests a
 * rebind. executeBindings then takes and clears the flags under the lock and recomputes. The
 * shadow layout is visible when haveItem is true, otherwise when root is true, otherwise when
 * addVis is true, and gone in every other case. Reads and resets of mDirtyFlags are synchronized
 * on this instance, so they cannot interleave with the ORs done in the change callbacks.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public class ViewHeadCollectBindingImpl extends ViewHeadCollectBinding {

    /**
     * Both are null because the layout has no included layouts and no children reached by id;
     * views are found only through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final UIShadowLayout mboundView1;

    // États modifiés
    public long mDirtyFlags = -1L;

    public ViewHeadCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the LinearLayout root and slot 1 holds
        // the UIShadowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewHeadCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, numbered as in onFieldChange: 0 haveItem, 1 the model, 2
        // root and 3 addVis.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag only served to locate this view in mapBindings, so it is cleared once the
        // field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (UIShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the visibility even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x10 drops the single-input bits, but 0x10 lies inside the 0x1f mask,
                // so executeBindings recomputes everything anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the xmlmodel variable. Any other id is ignored and reported with false.
        if (1 == variableId) {
            setXmlmodel((CurrentListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable CurrentListXmlModel Xmlmodel) {
        // Registers the model as local field 1 so its change notifications reach onChangeXmlmodel.
        // Re-registering replaces the listener on the previous model.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1 and only schedules executeBindings rather than running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. An id outside 0 to 3 returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHaveItem((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((CurrentListXmlModel) object, fieldId);
            case 2 :
                return onChangeRoot((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAddVis((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHaveItem(ObservableBoolean HaveItem, int fieldId) {
        // fieldId 0 is the change that ObservableBoolean.set reports. Any other id returns false
        // and dirties nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(CurrentListXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (fieldId 0) dirties the model. Single-property notifications
        // are ignored because the three booleans have their own registrations.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRoot(ObservableBoolean Root, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddVis(ObservableBoolean AddVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means that changes arriving during the work
            // below set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrentListXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean HaveItem = null;
        boolean xmlmodelHaveItem = false;
        ObservableBoolean Root = null;
        boolean xmlmodelRoot = false;
        ObservableBoolean AddVis = null;
        boolean xmlmodelAddVis = false;
        int xmlmodelAddVisViewVISIBLEViewGONE = 0;
        int xmlmodelAddVisViewVISIBLEViewGONExmlmodelRootViewVISIBLEViewGONExmlmodelHaveItemViewVISIBLEViewGONE = 0;

        // The 0x1f mask covers haveItem (0x1), model (0x2), root (0x4), addVis (0x8) and
        // invalidateAll (0x10), so any change re-reads haveItem.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (xmlmodel != null) {
                    // read XmlModel.haveItem
                    HaveItem = xmlmodel.getHaveItem();
                }
                // Re-registering on every pass moves the listener to the model's current haveItem
                // object; with a null model it registers null.
                updateRegistration(0, HaveItem);

                if (HaveItem != null) {
                    // read XmlModel.haveItem.get()
                    xmlmodelHaveItem = HaveItem.get();
                }
                // Records the branch taken: 0x40 when haveItem is true and 0x20 when it is false.
                // Only the 0x20 case goes on to read root.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(xmlmodelHaveItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // root is read only when haveItem is false. For example, haveItem true sets 0x40, this
        // block is skipped, and root keeps its previous registration.
        if ((dirtyFlags & 0x20L) != 0) {
                if(xmlmodel != null) {
                    // read XmlModel.isRoot()
                    Root = xmlmodel.isRoot();
                }
                updateRegistration(2, Root);

                if (Root != null) {
                    // read XmlModel.isRoot().get()
                    xmlmodelRoot = Root.get();
                }
                if((dirtyFlags & 0x20L) != 0) {
                    if(xmlmodelRoot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // addVis is read only when root was false (0x80), because a true root already makes the
        // view visible.
        if ((dirtyFlags & 0x80L) != 0) {
                if(xmlmodel != null) {
                    // read XmlModel.addVis
                    AddVis = xmlmodel.getAddVis();
                }
                updateRegistration(3, AddVis);

                if (AddVis != null) {
                    // read XmlModel.addVis.get()
                    xmlmodelAddVis = AddVis.get();
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(xmlmodelAddVis) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read XmlModel.addVis.get() ? View.VISIBLE : View.GONE
                xmlmodelAddVisViewVISIBLEViewGONE = ((xmlmodelAddVis) ? (View.VISIBLE) : (View.GONE));
        }

        // haveItem ? VISIBLE : (root ? VISIBLE : (addVis ? VISIBLE : GONE))
        xmlmodelAddVisViewVISIBLEViewGONExmlmodelRootViewVISIBLEViewGONExmlmodelHaveItemViewVISIBLEViewGONE =
                ((dirtyFlags & 0x20L) != 0 && !xmlmodelRoot) ? xmlmodelAddVisViewVISIBLEViewGONE : View.VISIBLE;
        // Trace with flags 0x10 and a null model: haveItem, root and addVis all read false, the
        // bits 0x20, 0x80 and 0x200 are set, and the preceding line yields GONE, which this check
        // keeps. If haveItem is true, this line forces VISIBLE.
        if ((dirtyFlags & 0x1fL) == 0 || xmlmodelHaveItem) {
            xmlmodelAddVisViewVISIBLEViewGONExmlmodelRootViewVISIBLEViewGONExmlmodelHaveItemViewVISIBLEViewGONE = View.VISIBLE;
        }

        // The view is touched only when one of the 0x1f bits was set; a pass without them leaves
        // the visibility as it is.
        if ((dirtyFlags & 0x1fL) != 0) {
            this.mboundView1.setVisibility(xmlmodelAddVisViewVISIBLEViewGONExmlmodelRootViewVISIBLEViewGONExmlmodelHaveItemViewVISIBLEViewGONE);
        }
    }
}
