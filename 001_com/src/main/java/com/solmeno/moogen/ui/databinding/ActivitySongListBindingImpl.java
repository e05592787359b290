/*
 * Concrete binding for the song-list layout: it locates the root, the recycler view and the
 * quick-play view by id and passes the latter two to the base class. It keeps one observable slot
 * for the model and a two-bit dirty mask. Its rebind pass only resets that mask and writes nothing
 * to any view.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySongListBindingImpl extends ActivitySongListBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so only the id table is used; the two ids take slots 1 and 2 and
        // the root takes slot 0, three slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 1);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_quick_play, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySongListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySongListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes layQuickPlay and slot 1 recyclerView, matching the id table; 1 is the
        // observable slot count.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    /**
     * Id 1 is routed to setXmlmodel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference that getXmlmodel returns; it sets no dirty bit and requests no
     * rebind.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel) {
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0; any other id returns false.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing reads the copied flags, so a pass only ends the pending state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
