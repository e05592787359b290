/*
 * Keeps two views in step with a CurrentListXmlModel: layItemsContainer follows the model's
 * haveItem flag, and layQuickPlay follows its fragVisibity flag. setXmlmodel and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, re-reads and re-registers the observables whose inputs changed, and applies the View
 * visibilities. Observable slots are 0 for haveItem, 1 for the model and 2 for fragVisibity.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityCollectMusicBindingImpl extends ActivityCollectMusicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id. Slots 1 and 2, the item container and the
        // quick-play row, carry binding expressions and are located through their binding tags;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layItemsContainer;

    public ActivityCollectMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCollectMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the three observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[3]
            );
        this.layQuickPlay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layItemsContainer = (android.widget.LinearLayout) bindings[1];
        this.layItemsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Bits 0x1, 0x2 and 0x4 belong to haveItem, the model
                // and fragVisibity, so 0x8 appears in both masks that executeBindings tests.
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
        // 1 is the binding id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel) {
        // Moves the slot-1 listener from the previous model to this one before storing it, so
        // changes on the old model no longer mark this binding dirty.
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
                return onHaveItemChange((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChange((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 2 :
                return onFragVisibityChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports its changes with fieldId 0, and returning true makes the base
     * class request a rebind. Any other id is ignored.
     */
    public final boolean onHaveItemChange(android.databinding.ObservableBoolean HaveItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) on the model marks bit 0x2. Notifications about
     * single properties, which carry other ids, are ignored.
     */
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFragVisibityChange(android.databinding.ObservableBoolean FragVisibity, int fieldId) {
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
        // Flags are copied and zeroed under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlmodel = mXmlmodel;
        int fragVisibility = 0;
        android.databinding.ObservableBoolean xmlmodelHaveItem = null;
        int haveItemVisibility = 0;
        android.databinding.ObservableBoolean xmlmodelFragVisibity = null;
        boolean xmlmodelFragVisibityBoolean = false;
        boolean xmlmodelHaveItemBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers haveItem, the model and a full refresh. For example, setXmlmodel alone
            // sets 0x2, which runs this block, and a lone haveItem change (0x1) runs it too.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read xmlmodel.haveItem
                    xmlmodelHaveItem = xmlmodel != null ? xmlmodel.getHaveItem() : null;
                    // Re-registers slot 0 on the current haveItem object, so the binding follows a
                    // replaced haveItem instance and stops listening when it is null.
                    updateRegistration(0, xmlmodelHaveItem);


                    if((dirtyFlags & 0xbL) != 0) {
                        // A null model or a null haveItem leaves the boolean false, which gives
                        // INVISIBLE: the container keeps its space while hidden.
                        if(xmlmodelHaveItem != null) {
                            // read xmlmodel.haveItem.get()
                            xmlmodelHaveItemBoolean = xmlmodelHaveItem.get();
                        }
                        if((dirtyFlags & 0xbL) != 0) {
                            if(xmlmodelHaveItemBoolean) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                            // read xmlmodel.haveItem.get() ? View.VISIBLE : View.INVISIBLE
                            haveItemVisibility = (xmlmodelHaveItemBoolean) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    }
            }
            // 0xe covers the model, fragVisibity and a full refresh. A lone haveItem change (0x1 &
            // 0xe == 0) therefore skips this block and leaves layQuickPlay untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read xmlmodel.fragVisibity
                    xmlmodelFragVisibity = xmlmodel != null ? xmlmodel.isFragVisibity() : null;
                    updateRegistration(2, xmlmodelFragVisibity);


                    if((dirtyFlags & 0xeL) != 0) {
                        // With a null model or a null fragVisibity the flag stays false, and the
                        // row becomes GONE rather than INVISIBLE, so it takes no space.
                        if(xmlmodelFragVisibity != null) {
                            // read xmlmodel.fragVisibity.get()
                            xmlmodelFragVisibityBoolean = xmlmodelFragVisibity.get();
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(xmlmodelFragVisibityBoolean) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                            // read xmlmodel.fragVisibity.get() ? View.VISIBLE : View.GONE
                            fragVisibility = (xmlmodelFragVisibityBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.layQuickPlay.setVisibility(fragVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.layItemsContainer.setVisibility(haveItemVisibility);
        }
    }

}
