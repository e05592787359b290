/*
 * Drives the scene playlist layout's scroll container from the model's haveItem flag. The model is
 * registered under local field 1 and its haveItem ObservableBoolean under 0. Each change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads the flag and makes
 * scrollView VISIBLE when it is true and INVISIBLE otherwise, so the container keeps its space
 * while empty. The refresh row, progress bar and recycler are only located by id here and are
 * never changed by the bindings.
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

public class ActivitySceneSetPlaylistBindingImpl extends ActivitySceneSetPlaylistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The root (slot 0) and the scroll view (slot 1) are found
        // by binding tag, and slots 2 to 4 by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 2);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_refresh, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.progressbar, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flag: 0x1 xmlmodel.haveItem, 0x2 xmlmodel, 0x4 full rebind
    public  long mDirtyFlags = -1L;

    public ActivitySceneSetPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySceneSetPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers haveItem at id 0 and the model at id 1, which are the
        // numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two tagged views now that they are held in fields.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit. The first pass therefore
        // sets the scroll view's visibility even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 1. Any other id returns false, which tells the caller nothing
        // was set.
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
        // Registers the new model under local id 1 before storing it. Its haveItem flag is
        // registered at id 0 during the next pass.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id. Returning true makes the runtime schedule a rebind, and
        // returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onHaveItemChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlModelChanged((CurrentListXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onHaveItemChanged(ObservableBoolean HaveItem, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only an all-properties notification from the model, with field id 0, sets bit 0x2. Any other
     * field id returns false and schedules nothing.
     */
    public final boolean onXmlModelChanged(CurrentListXmlModel Xmlmodel, int fieldId) {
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
        // Takes a snapshot and resets the flags under the lock. A change that arrives during the
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean xmlmodelHaveItem = null;
        CurrentListXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelHaveItemGet = false;
        int xmlmodelHaveItemViewVISIBLEViewINVISIBLE = 0;

        // Any of the three dirty bits recomputes the visibility. A model swap and a flag change
        // take the same path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.haveItem
                    xmlmodelHaveItem = xmlmodel.getHaveItem();
                }
            // Re-registers on every pass, so a model whose haveItem instance changes is followed
            // from then on. With a null model, the old observer is dropped.
            updateRegistration(0, xmlmodelHaveItem);


                // With no model or no flag, the value stays false, which leaves the scroll view
                // INVISIBLE.
                if (xmlmodelHaveItem != null) {
                    // read xmlmodel.haveItem.get()
                    xmlmodelHaveItemGet = xmlmodelHaveItem.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelHaveItemGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read xmlmodel.haveItem.get() ? View.VISIBLE : View.INVISIBLE
            xmlmodelHaveItemViewVISIBLEViewINVISIBLE = ((xmlmodelHaveItemGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // For example, with haveItem true the scroll view becomes VISIBLE. With false, or with no
        // model, it stays INVISIBLE and still occupies its space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.scrollView.setVisibility(xmlmodelHaveItemViewVISIBLEViewINVISIBLE);
        }
    }
}
