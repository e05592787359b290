/*
 * Binds a current-play-list layout to a CurrentListXmlModel. Four ObservableBoolean properties on
 * the model (allow download, have item, allow add-to, edit) switch action rows and panels between
 * shown and hidden, and the model's two click listeners go to the add-to and download rows.
 * Setters and change callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and writes only the views whose mask
 * was hit. An included bottom-line layout keeps its own binding, which is invalidated, queried,
 * given the lifecycle owner and executed together with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityBoshengCurrentPlayListBindingImpl extends ActivityBoshengCurrentPlayListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // One include: the layout at binding index 2 holds view_bottom_line, and its binding is
        // placed at index 6 of the 9-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2,
            new String[] {"view_bottom_line"},
            new int[] {6},
            new int[] {R.layout.view_bottom_line});
        // Views located by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array; the title id comes from the qiu.niorgai R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qiu.niorgai.R.id.title, 5);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.lay_bottom, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the included view_bottom_line layout; invalidation, pending checks, the lifecycle
     * owner and execution are all forwarded to it.
     */
    @Nullable
    public final ViewBottomLineBinding mboundView21;

    /**
     * Walks the view tree once through mapBindings, filling a 9-slot array from sIncludes and
     * sViewsWithIds, then passes that array to the other constructor.
     */
    public ActivityBoshengCurrentPlayListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityBoshengCurrentPlayListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots: 0 for the model and 1 to 4 for its
        // ObservableBooleans, matching the onFieldChange switch. Indices 3 and 4 are the add-to
        // and download rows, which are found by tag because they have no entry in sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.layAddto.setTag(null);
        this.layDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ViewBottomLineBinding) bindings[6];
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Starts the first full pass: bit 0x20 is part of every mask in executeBindings, so each
        // view is set once even before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the model, is accepted; any other id returns false and leaves state
     * unchanged.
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

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel) {
        // Moves the listener in slot 0 to the new model so its later changes reach onFieldChange;
        // passing null just drops the registration.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 1 changed, then schedules a rebind; the views are not
        // updated until executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 1 :
                return onAllowDownloadChange((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onHaveItemChange((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onAllowAddtoChange((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onEditChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five slot handlers sets its bit only for fieldId 0, the whole-value notice the
     * observable sends. Any other field id returns false and changes nothing.
     */
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAllowDownloadChange(android.databinding.ObservableBoolean AllowDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHaveItemChange(android.databinding.ObservableBoolean HaveItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAllowAddtoChange(android.databinding.ObservableBoolean AllowAddto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditChange(android.databinding.ObservableBoolean Edit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending bits are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits for the next rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean AllowDownload = null;
        android.databinding.ObservableBoolean AllowAddto = null;
        android.databinding.ObservableBoolean HaveItem = null;
        android.databinding.ObservableBoolean Edit = null;
        android.view.View.OnClickListener AddtoClick = null;
        android.view.View.OnClickListener DownloadClick = null;
        boolean AllowDownloadGet = false;
        boolean AllowAddtoGet = false;
        boolean HaveItemGet = false;
        boolean EditGet = false;
        int AllowDownloadViewVisibleGone = 0;
        int AllowAddtoViewVisibleGone = 0;
        int HaveItemViewVisibleInvisible = 0;
        int EditViewVisibleGone = 0;

        // 0x3f covers the five source bits plus 0x20. Each inner mask is one property bit combined
        // with the model bit 0x1 and with 0x20, because a new model or a full refresh must reread
        // every property.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: toggling allow download sets only 0x2, so 0x23 hits while 0x21, 0x25, 0x29
            // and 0x31 miss, and only the download row's visibility is rewritten.
            if((dirtyFlags & 0x23L) != 0) {
                if (Xmlmodel != null) {
                    AllowDownload = Xmlmodel.isAllowDownload();
                }
                // Re-registers slot 1 to whichever ObservableBoolean the current model holds; with
                // a null model the old listener is dropped and the row ends up GONE.
                updateRegistration(1, AllowDownload);
                if (AllowDownload != null) {
                    AllowDownloadGet = AllowDownload.get();
                }
                if(AllowDownloadGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                AllowDownloadViewVisibleGone = ((AllowDownloadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners are reread only when the model changes or everything is invalidated,
            // since they have no observable slot of their own.
            if((dirtyFlags & 0x21L) != 0) {
                    if (Xmlmodel != null) {
                        AddtoClick = Xmlmodel.getAddtoClick();
                        DownloadClick = Xmlmodel.getDownloadClick();
                    }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if (Xmlmodel != null) {
                    HaveItem = Xmlmodel.getHaveItem();
                }
                updateRegistration(2, HaveItem);
                if (HaveItem != null) {
                    HaveItemGet = HaveItem.get();
                }
                if(HaveItemGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // INVISIBLE rather than GONE, so with no items the panel is hidden but still keeps
                // its space in the layout.
                HaveItemViewVisibleInvisible = ((HaveItemGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if((dirtyFlags & 0x29L) != 0) {
                if (Xmlmodel != null) {
                    AllowAddto = Xmlmodel.isAllowAddto();
                }
                updateRegistration(3, AllowAddto);
                if (AllowAddto != null) {
                    AllowAddtoGet = AllowAddto.get();
                }
                if(AllowAddtoGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                AllowAddtoViewVisibleGone = ((AllowAddtoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x31L) != 0) {
                    if (Xmlmodel != null) {
                        Edit = Xmlmodel.isEdit();
                    }
                updateRegistration(4, Edit);
                if (Edit != null) {
                    EditGet = Edit.get();
                }
                if(EditGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                EditViewVisibleGone = ((EditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values are computed, each behind the same mask that
        // computed its value, so a property that did not change leaves its view untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            this.layAddto.setOnClickListener(AddtoClick);
            this.layDownload.setOnClickListener(DownloadClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.layAddto.setVisibility(AllowAddtoViewVisibleGone);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.layDownload.setVisibility(AllowDownloadViewVisibleGone);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView1.setVisibility(HaveItemViewVisibleInvisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setVisibility(EditViewVisibleGone);
        }
        // Runs the included layout's pending bindings last, in the same pass as this binding.
        executeBindingsOn(mboundView21);
    }
    // dirty flag bits: 0x1 xmlmodel, 0x2 allowDownload, 0x4 haveItem, 0x8 allowAddto, 0x10 edit, 0x20 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
