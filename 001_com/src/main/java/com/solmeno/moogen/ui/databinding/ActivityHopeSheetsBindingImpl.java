/*
 * Keeps the activity_hope_sheets views in step with a CurrentListXmlModel. The model's haveItem,
 * addToVis and isEdit ObservableBooleans drive visibility, and its delete and add-to listeners are
 * attached to two rows. Each source owns one dirty bit: setXmlmodel sets 0x2, the observable
 * callbacks set 0x1, 0x4 and 0x8, and invalidateAll sets 0x10. executeBindings reads and applies
 * only the view groups whose mask overlaps those bits. The included view_bottom_line binding is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public class ActivityHopeSheetsBindingImpl extends ActivityHopeSheetsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the included view_bottom_line binding fills slot 7 and is nested
        // inside the view in slot 2, layEdit.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
            new String[]{"view_bottom_line"},
            new int[]{7},
            new int[]{com.solmeno.moogen.ui.R.layout.view_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // The title is located by an id from another package's R class, not this module's.
        sViewsWithIds.put(qiu.niorgai.R.id.title, 6);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.lay_bottom, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout layHaveItem;
    @NonNull
    public final LinearLayout layEdit;
    @Nullable
    public final com.solmeno.moogen.ui.databinding.ViewBottomLineBinding bottomLineBinding;

    public ActivityHopeSheetsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must match the slot count given to IncludedLayouts, because mapBindings fills an
        // array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityHopeSheetsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 haveItem, 1 the model, 2 addToVis, 3 isEdit, matching the
        // onFieldChange switch.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views, so the views are left untagged.
        this.layAddto.setTag(null);
        this.layDelete.setTag(null);
        this.layQuickPlay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layHaveItem = (android.widget.LinearLayout) bindings[1];
        this.layHaveItem.setTag(null);
        this.layEdit = (android.widget.LinearLayout) bindings[2];
        this.layEdit.setTag(null);
        this.bottomLineBinding = (com.solmeno.moogen.ui.databinding.ViewBottomLineBinding) bindings[7];
        // Links the included binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.bottomLineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x12, 0x13, 0x16, 0x1a), so
                // the next pass rereads the model and rewrites every view.
                mDirtyFlags = 0x10L;
        }
        // The included layout is reset as well, so its own views are rewritten in the same pass.
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since it runs only inside this
        // binding's executeBindings.
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the xmlmodel variable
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
        // Slot 1 watches the model itself, so its whole-object change notices reach
        // onChangeXmlmodel; passing null drops the earlier registration.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 lies in every view mask, so a new model refreshes all visibility groups and both
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the xmlmodel variable id, the same one setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library
        // to schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHaveItem((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 2 :
                return onChangeAddToVis((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEdit((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHaveItem(android.databinding.ObservableBoolean HaveItem, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableBoolean.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel, int fieldId) {
        // Only whole-object changes to the model are acted on; a notice for a single property id
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddToVis(android.databinding.ObservableBoolean AddToVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEdit(android.databinding.ObservableBoolean Edit, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelHaveItemGet = false;
        android.view.View.OnClickListener xmlmodelAddtoClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.databinding.ObservableBoolean xmlmodelAddToVis = null;
        boolean xmlmodelIsEditGet = false;
        android.databinding.ObservableBoolean xmlmodelHaveItem = null;
        boolean xmlmodelAddToVisGet = false;
        int layHaveItemVisibility = 0;
        int layAddtoVisibility = 0;
        int layQuickPlayVisibility = 0;
        int layEditVisibility = 0;
        android.databinding.ObservableBoolean xmlmodelIsEdit = null;

        // 0x1f covers all five source bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The listeners depend only on the model reference, so they are reread only when
                // the model changes or everything is invalidated (0x12).
                if ((dirtyFlags & 0x12L) != 0 && xmlmodel != null) {
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    // read xmlmodel.addtoClick
                    xmlmodelAddtoClick = xmlmodel.getAddtoClick();
                }

                // With a null model or a null haveItem the flag stays false, giving INVISIBLE, so
                // layHaveItem keeps its space in the layout where the other groups use GONE.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.haveItem
                            xmlmodelHaveItem = xmlmodel.getHaveItem();
                        }
                        // Registering slot 0 on each pass makes it follow whichever
                        // ObservableBoolean the current model returns, and passes null when there
                        // is none.
                        updateRegistration(0, xmlmodelHaveItem);

                        if (xmlmodelHaveItem != null) {
                            // read xmlmodel.haveItem.get()
                            xmlmodelHaveItemGet = xmlmodelHaveItem.get();
                        }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(xmlmodelHaveItemGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read xmlmodel.haveItem.get() ? View.VISIBLE : View.INVISIBLE
                        layHaveItemVisibility = ((xmlmodelHaveItemGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.addToVis
                            xmlmodelAddToVis = xmlmodel.getAddToVis();
                        }
                        // Slot 2 is moved to the current addToVis so later set calls land in
                        // onChangeAddToVis.
                        updateRegistration(2, xmlmodelAddToVis);

                        if (xmlmodelAddToVis != null) {
                            // read xmlmodel.addToVis.get()
                            xmlmodelAddToVisGet = xmlmodelAddToVis.get();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(xmlmodelAddToVisGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read xmlmodel.addToVis.get() ? View.VISIBLE : View.GONE
                        layAddtoVisibility = ((xmlmodelAddToVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: setting isEdit to true sets 0x8. 0x8 & 0x1a is nonzero while the 0x12,
                // 0x13 and 0x16 tests are zero, so only layQuickPlay becomes GONE and layEdit
                // becomes VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.isEdit
                            xmlmodelIsEdit = xmlmodel.isEdit();
                        }
                        // Slot 3 follows the current isEdit, so edit-mode toggles reach
                        // onChangeEdit.
                        updateRegistration(3, xmlmodelIsEdit);

                        if (xmlmodelIsEdit != null) {
                            // read xmlmodel.isEdit.get()
                            xmlmodelIsEditGet = xmlmodelIsEdit.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(xmlmodelIsEditGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read xmlmodel.isEdit.get() ? View.GONE : View.VISIBLE
                        layQuickPlayVisibility = ((xmlmodelIsEditGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read xmlmodel.isEdit.get() ? View.VISIBLE : View.GONE
                        layEditVisibility = ((xmlmodelIsEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Views are written under the same masks used for reading, so an unrelated change never
        // overwrites them with the default values.
        if ((dirtyFlags & 0x13L) != 0) {

            this.layHaveItem.setVisibility(layHaveItemVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With a null model both listeners are set to null, which removes any earlier ones.
            this.layAddto.setOnClickListener(xmlmodelAddtoClick);
            this.layDelete.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.layAddto.setVisibility(layAddtoVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two rows always get opposite visibility from one isEdit value: edit rows shown,
            // quick play hidden, or the reverse.
            this.layEdit.setVisibility(layEditVisibility);
            this.layQuickPlay.setVisibility(layQuickPlayVisibility);
        }
        // Runs the included bottom line binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(bottomLineBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
