/*
 * Binds a RealTimeIntercomXmlModel to the intercom group screen. It keeps the model's click
 * listeners and its item, intercom, edit and can-click flags reflected on the views, and it owns
 * two included bottom-line bindings. Setting the model, or a change in any of its four
 * ObservableBoolean fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose bits are set. Local
 * observable ids 0 to 4 tie onFieldChange to bits 0x1 to 0x10, and 0x20 marks a full refresh. The
 * included bindings are invalidated, given the lifecycle owner, checked for pending work and
 * executed together with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

/**
 * Adds the root, item, edit, intercom, stop and edit-footer views and the two included bottom-line
 * bindings to the views handed to the base constructor.
 */
public class ActivityIntercomGroupBindingImpl extends ActivityIntercomGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout's views are mapped into a 16-slot array. Slots 2 and 6 are the parent views
        // that each host one view_bottom_line include, and those includes' bindings land in slots
        // 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"view_bottom_line"},
            new int[] {9},
            new int[] {R.layout.view_bottom_line});
        sIncludes.setIncludes(6, 
            new String[] {"view_bottom_line"},
            new int[] {10},
            new int[] {R.layout.view_bottom_line});
        // Views that carry an id but no binding expression are placed by id into slots 8 and 11 to
        // 15, so the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(qiu.niorgai.R.id.title, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 11);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_bottom, 12);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_intercom, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tvPrompotView, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_delete, 15);
    }
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces it with the full-refresh bit 0x20. The bits are 0x1 model, 0x2 haveItem, 0x4
     * intercom, 0x8 edit, 0x10 canClick and 0x20 full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout layRoot;
    @NonNull
    public final android.widget.LinearLayout layItem;
    @NonNull
    public final android.widget.LinearLayout layEdit;
    /**
     * Binding of the bottom-line include in slot 9, whose parent is layEdit (slot 2).
     */
    @Nullable
    public final ViewBottomLineBinding bottomLineTop;
    @NonNull
    public final android.widget.LinearLayout layIntercom;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView ivStop;
    @NonNull
    public final android.widget.LinearLayout layEditFooter;
    /**
     * Binding of the bottom-line include in slot 10, whose parent is layEditFooter (slot 6).
     */
    @Nullable
    public final ViewBottomLineBinding bottomLineBottom;

    /**
     * Maps the inflated view tree into the 16-slot array described by sIncludes and sViewsWithIds,
     * then delegates to the array constructor.
     */
    public ActivityIntercomGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityIntercomGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids this binding can register: 0 for the model
        // and 1 to 4 for its booleans. The remaining arguments are array slots cast to the view
        // types the base constructor takes.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[11]
            , (android.view.View) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[14]
            );
        // Clearing the tag removes the binding marker that was used to locate the view while
        // mapping.
        this.ivStart.setTag(null);
        this.layDownload.setTag(null);
        this.layRoot = (android.widget.LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.layItem = (android.widget.LinearLayout) bindings[1];
        this.layItem.setTag(null);
        this.layEdit = (android.widget.LinearLayout) bindings[2];
        this.layEdit.setTag(null);
        this.bottomLineTop = (ViewBottomLineBinding) bindings[9];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.bottomLineTop);
        this.layIntercom = (android.widget.LinearLayout) bindings[3];
        this.layIntercom.setTag(null);
        this.ivStop = (com.it2.solmeno.views.Solmeno2ImageView) bindings[4];
        this.ivStop.setTag(null);
        this.layEditFooter = (android.widget.LinearLayout) bindings[6];
        this.layEditFooter.setTag(null);
        this.bottomLineBottom = (ViewBottomLineBinding) bindings[10];
        setContainedBinding(this.bottomLineBottom);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone is enough because every mask tested in
                // executeBindings contains it, so all views are rebound.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        bottomLineTop.invalidateAll();
        bottomLineBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if this binding or either include still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLineTop.hasPendingBindings()) {
            return true;
        }
        if (bottomLineBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the only one accepted; any other id returns false so the caller
            // learns the variable was not applied. An object of the wrong type for id 1 throws
            // ClassCastException.
            if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel Xmlmodel) {
        // Moves the id-0 observer from any earlier model to this one, so the old model's changes
        // stop arriving here.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes the
            // listeners, visibilities and drawable together.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that bindable property 1 changed, matching the id
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLineTop.setLifecycleOwner(lifecycleOwner);
        bottomLineBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. Each case casts the sender
        // back to the type registered under that id and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel) object, fieldId);
            case 1 :
                return onHaveItemChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIntercomChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEditChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCanClickChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) dirties the model bit. A notification for any other
     * field id returns false and schedules no rebind.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting haveItem to false notifies with id 0, so bit 0x2 is set and true is
     * returned, which lets the base class schedule a rebind. executeBindings then matches 0x2 only
     * against the masks 0x3f and 0x23, so it touches layItem alone.
     */
    public final boolean onHaveItemChanged(android.databinding.ObservableBoolean HaveItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the intercom flag, bit 0x4, which reaches only layIntercom through mask
     * 0x25.
     */
    public final boolean onIntercomChanged(android.databinding.ObservableBoolean Intercom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is for the edit flag; mask 0x29 rebinds layEdit and layEditFooter.
     */
    public final boolean onEditChanged(android.databinding.ObservableBoolean Edit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is for the can-click flag; mask 0x31 rebinds only the ivStart background.
     */
    public final boolean onCanClickChanged(android.databinding.ObservableBoolean CanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // marks fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model or one of its observables is null. Every flag then
        // reads false, so layItem is INVISIBLE, layIntercom GONE, layEdit VISIBLE and
        // layEditFooter GONE, ivStart gets the gray drawable, and all three click listeners are
        // null.
        boolean xmlmodelHaveItem = false;
        boolean xmlmodelIntercomIsSelected = false;
        boolean xmlmodelEditIsSelected = false;
        int xmlmodelEditIsSelectedViewVISIBLEViewGONE = 0;
        int xmlmodelEditIsSelectedViewGONEViewVISIBLE = 0;
        int xmlmodelIntercomIsSelectedViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelStartClick = null;
        int xmlmodelHaveItemViewVISIBLEViewINVISIBLE = 0;
        boolean xmlmodelCanClickIsSelected = false;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable xmlmodelCanClickIsSelectedViewIvStartAndroidDrawableIcIntercomBlueSelectorViewIvStartAndroidDrawableIcIntercomGray = null;
        android.databinding.ObservableBoolean xmlmodelHaveItem1 = null;
        android.databinding.ObservableBoolean xmlmodelIntercom = null;
        android.view.View.OnClickListener xmlmodelStopClick = null;
        android.databinding.ObservableBoolean xmlmodelCanClick = null;
        android.databinding.ObservableBoolean xmlmodelEdit = null;

        // 0x3f covers bits 0x1 to 0x20; a model value is read only when one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The click listeners depend only on the model reference, so only the model bit or a
            // full refresh re-reads them.
            if ((dirtyFlags & 0x21L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.startClick
                    xmlmodelStartClick = xmlmodel.getStartClick();
                    // read xmlmodel.stopClick
                    xmlmodelStopClick = xmlmodel.getStopClick();
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.haveItem
                    xmlmodelHaveItem1 = xmlmodel.getHaveItem();
                }
                // Registration under id 1 is redone on each pass, because a new model may hold a
                // different ObservableBoolean and observation must follow the object read now.
                updateRegistration(1, xmlmodelHaveItem1);
                if (xmlmodelHaveItem1 != null) {
                    xmlmodelHaveItem = xmlmodelHaveItem1.get();
                }

                if (xmlmodelHaveItem) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // INVISIBLE rather than GONE keeps layItem's space in the layout when there is no
                // item.
                xmlmodelHaveItemViewVISIBLEViewINVISIBLE = xmlmodelHaveItem ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.intercom
                    xmlmodelIntercom = xmlmodel.isIntercom();
                }
                // Same re-registration for the intercom flag, under id 2.
                updateRegistration(2, xmlmodelIntercom);
                if (xmlmodelIntercom != null) {
                    xmlmodelIntercomIsSelected = xmlmodelIntercom.get();
                }

                if (xmlmodelIntercomIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                xmlmodelIntercomIsSelectedViewVISIBLEViewGONE = xmlmodelIntercomIsSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.edit
                    xmlmodelEdit = xmlmodel.isEdit();
                }
                // Same re-registration for the edit flag, under id 3.
                updateRegistration(3, xmlmodelEdit);
                if (xmlmodelEdit != null) {
                    xmlmodelEditIsSelected = xmlmodelEdit.get();
                }

                if (xmlmodelEditIsSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                // the footer shows while editing, the edit row is hidden then
                xmlmodelEditIsSelectedViewVISIBLEViewGONE = xmlmodelEditIsSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                xmlmodelEditIsSelectedViewGONEViewVISIBLE = xmlmodelEditIsSelected ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.canClick
                    xmlmodelCanClick = xmlmodel.isCanClick();
                }
                // Same re-registration for the can-click flag, under id 4.
                updateRegistration(4, xmlmodelCanClick);
                if (xmlmodelCanClick != null) {
                    xmlmodelCanClickIsSelected = xmlmodelCanClick.get();
                }

                if (xmlmodelCanClickIsSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Drawables are resolved against ivStart's resources: ic_intercom_blue_selector
                // when clicks are allowed, ic_intercom_gray otherwise.
                xmlmodelCanClickIsSelectedViewIvStartAndroidDrawableIcIntercomBlueSelectorViewIvStartAndroidDrawableIcIntercomGray = xmlmodelCanClickIsSelected ? getDrawableFromResource(ivStart, R.drawable.ic_intercom_blue_selector) : getDrawableFromResource(ivStart, R.drawable.ic_intercom_gray);
            }
        }
        // View updates reuse the masks of the reads above. A view is touched only when its value
        // was recomputed in this pass; otherwise it would be overwritten with the local defaults.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStart, xmlmodelCanClickIsSelectedViewIvStartAndroidDrawableIcIntercomBlueSelectorViewIvStartAndroidDrawableIcIntercomGray);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivStart.setOnClickListener(xmlmodelStartClick);
            // layDownload gets the model's deleteClick listener.
            this.layDownload.setOnClickListener(xmlmodelDeleteClick);
            this.ivStop.setOnClickListener(xmlmodelStopClick);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.layItem.setVisibility(xmlmodelHaveItemViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both views switch from the single edit flag, so exactly one of them is shown at a
            // time.
            this.layEdit.setVisibility(xmlmodelEditIsSelectedViewGONEViewVISIBLE);
            this.layEditFooter.setVisibility(xmlmodelEditIsSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.layIntercom.setVisibility(xmlmodelIntercomIsSelectedViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending work after this one, even when this pass had
        // no dirty bits.
        executeBindingsOn(bottomLineTop);
        executeBindingsOn(bottomLineBottom);
    }
}
