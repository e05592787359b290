/*
 * Shows or hides the layList row of the current-list footer from the havAll flag of a
 * CurrentListXmlModel; layRefresh and progressbar are found by id and handed to the parent with
 * nothing bound to them. Slot 0 watches havAll and slot 1 watches the model. setXmlmodel,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags and request a rebind, and
 * executeBindings then reads havAll and applies VISIBLE or GONE.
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
import android.widget.ProgressBar;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel;

public class ViewFooterCurrentlistBindingImpl extends ViewFooterCurrentlistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the two id-only views land after the two tagged views, in array
        // slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
    }
    // views
    @NonNull
    public final LinearLayout layRoot;
    @NonNull
    public final LinearLayout layList;

    public ViewFooterCurrentlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the array size: root and layList, then layRefresh and progressbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewFooterCurrentlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the listener slot count, not the view count: slot 0 for havAll, slot 1 for the
        // model.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.layRoot = (LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.layList = (LinearLayout) bindings[1];
        this.layList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone lies inside the 0x7 mask, so the first pass sets layList's
                // visibility; with no model yet, havAll reads false and layList is GONE.
                mDirtyFlags = 0x4L;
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
        // variable id 1 is xmlmodel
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
        // Slot 1 now watches the new model in place of any previous one; bit 0x2 then forces
        // havAll to be re-read from it.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHavAll((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((CurrentListXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelHavAll(ObservableBoolean XmlmodelHavAll, int fieldId) {
        // fieldId 0 is the whole-object change ObservableBoolean.set sends; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(CurrentListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock so a change during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layListViewVISIBLEViewGONE = 0;
        CurrentListXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelHavAll = false;
        ObservableBoolean xmlmodelHavAll1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.havAll
                    xmlmodelHavAll1 = xmlmodel.getHavAll();
                }
                // Re-registering slot 0 every pass follows a model that returns a new havAll
                // object; a null model or flag reads as false.
                updateRegistration(0, xmlmodelHavAll1);


                if(xmlmodelHavAll1!=null) {
                    // read xmlmodel.havAll.get()
                    xmlmodelHavAll = xmlmodelHavAll1.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(xmlmodelHavAll) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read xmlmodel.havAll.get() ? View.VISIBLE : View.GONE
                layListViewVISIBLEViewGONE = ((xmlmodelHavAll) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: havAll.set(true) sets 0x1, 0x1 & 0x7 is non-zero, havAll reads true, and
        // layList becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.layList.setVisibility(layListViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
