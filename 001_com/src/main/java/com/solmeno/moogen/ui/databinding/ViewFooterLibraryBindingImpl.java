/*
 * Turns a CurrentListXmlModel into the add button's click listener and visibility and the bottom
 * bar's visibility. setXmlmodel and the six onXxxChanged handlers only set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later reads those bits, fetches just
 * the observables whose inputs changed, re-registers listeners on them and calls the view setters
 * whose inputs are dirty. Derived bits above 0x40 exist only in the local copy inside
 * executeBindings and record which way each boolean went, so later steps read only the properties
 * that can still matter.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIShadowLayout;

public class ViewFooterLibraryBindingImpl extends ViewFooterLibraryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: lay_refresh goes to 3 and progressbar to
        // 4, while mapBindings fills slots 0 to 2 (root, layBottomUl, addBtn) from their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layRoot;
    @NonNull
    public final UIShadowLayout layBottomUl;

    public ViewFooterLibraryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, matching indexes 0 to 4 read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewFooterLibraryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, the same ids onFieldChange dispatches
        // on.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Tags are reset to null once the views are captured in fields.
        this.addBtn.setTag(null);
        this.layRoot = (android.widget.LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.layBottomUl = (UIShadowLayout) bindings[1];
        this.layBottomUl.setTag(null);
        // Stores this binding on the root so a later bind call on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x40 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full pass, because every mask tested in executeBindings
                // (0x7f, 0x5e, 0x42, 0x73) contains it.
                mDirtyFlags = 0x40L;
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
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // untouched.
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
        // Puts the new model into slot 1 so its change events reach onXmlmodelChanged, and
        // replaces the listener held for the previous model.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Flag 0x2 is in the masks 0x5e, 0x42 and 0x73, so the coming pass re-reads every model
        // property.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 isAllowCreateFolder, 1 the model, 2
        // isRoot, 3 haveItem, 4 addVis, 5 isEdit. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onAllowCreateFolderChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 2 :
                return onRootChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onHaveItemChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onAddVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onEditChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onAllowCreateFolderChanged(android.databinding.ObservableBoolean AllowCreateFolder, int fieldId) {
        // Only fieldId 0 counts, which is the id an ObservableBoolean reports when its value is
        // set. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel, int fieldId) {
        // For the model, fieldId 0 means the whole object changed. Notices for single properties
        // are ignored, so those changes arrive only through the observables registered in the
        // other slots.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRootChanged(android.databinding.ObservableBoolean Root, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHaveItemChanged(android.databinding.ObservableBoolean HaveItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddVisChanged(android.databinding.ObservableBoolean AddVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditChanged(android.databinding.ObservableBoolean Edit, int fieldId) {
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
        // Takes a snapshot and clears the flags under the lock. A change that arrives while the
        // views are being updated then sets fresh flags and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelHaveItemGet;
        android.view.View.OnClickListener xmlmodelAddClick;
        boolean xmlmodelIsEditGet;

        // Flags above 0x40 are set only here, on the local copy, to record which way a boolean
        // went. Later masks test them to decide which further properties to read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x5e covers the model, isRoot, haveItem, addVis and the full pass, which are the
            // inputs of layBottomUl's visibility. haveItem true adds 0x100 and false adds 0x80.
            if ((dirtyFlags & 0x5eL) != 0) {
                    android.databinding.ObservableBoolean xmlmodelHaveItem = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.haveItem
                        xmlmodelHaveItem = xmlmodel.getHaveItem();
                    }
                    // Registering the current value, even null, keeps slot 3 in step with the
                    // current model. Null drops the earlier listener.
                    updateRegistration(3, xmlmodelHaveItem);
                    xmlmodelHaveItemGet = false;
                    if (xmlmodelHaveItem != null) {
                        // read xmlmodel.haveItem.get()
                        xmlmodelHaveItemGet = xmlmodelHaveItem.get();
                    }
                    if(xmlmodelHaveItemGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            else {
                    xmlmodelHaveItemGet = false;
            }

            if ((dirtyFlags & 0x42L) != 0 && xmlmodel != null) {
                    // read xmlmodel.addClick
                    xmlmodelAddClick = xmlmodel.getAddClick();
            }
            else {
                    xmlmodelAddClick = null;
            }

            // 0x73 covers isAllowCreateFolder, the model, addVis, isEdit and the full pass, which
            // are the inputs of addBtn's visibility. isEdit false adds 0x2000 and true adds
            // 0x4000.
            if ((dirtyFlags & 0x73L) != 0) {
                    android.databinding.ObservableBoolean xmlmodelIsEdit = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isEdit
                        xmlmodelIsEdit = xmlmodel.isEdit();
                    }
                    updateRegistration(5, xmlmodelIsEdit);
                    xmlmodelIsEditGet = false;
                    if (xmlmodelIsEdit != null) {
                        // read xmlmodel.isEdit.get()
                        xmlmodelIsEditGet = xmlmodelIsEdit.get();
                    }
                    if(xmlmodelIsEditGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            else {
                    xmlmodelIsEditGet = false;
            }
        }
        else {
            xmlmodelAddClick = null;
            xmlmodelIsEditGet = false;
            xmlmodelHaveItemGet = false;
        }

        boolean hideAddBtn = true;
        boolean notAllowCreateFolder = false;
        boolean xmlmodelIsRootGet = false;
        // Folder permission is read only when not editing (0x2000), and isRoot only when there are
        // no items (0x80). In the other cases those observables are neither read nor registered.
        if ((dirtyFlags & 0x2080L) != 0) {

                if ((dirtyFlags & 0x2000L) != 0) {
                    android.databinding.ObservableBoolean xmlmodelIsAllowCreateFolder = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isAllowCreateFolder
                        xmlmodelIsAllowCreateFolder = xmlmodel.isAllowCreateFolder();
                    }
                    updateRegistration(0, xmlmodelIsAllowCreateFolder);
                    boolean xmlmodelIsAllowCreateFolderGet = false;
                    if (xmlmodelIsAllowCreateFolder != null) {
                        // read xmlmodel.isAllowCreateFolder.get()
                        xmlmodelIsAllowCreateFolderGet = xmlmodelIsAllowCreateFolder.get();
                    }
                    notAllowCreateFolder = !xmlmodelIsAllowCreateFolderGet;
                }

                if ((dirtyFlags & 0x80L) != 0) {
                        android.databinding.ObservableBoolean xmlmodelIsRoot = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.isRoot
                            xmlmodelIsRoot = xmlmodel.isRoot();
                        }
                        updateRegistration(2, xmlmodelIsRoot);
                        if (xmlmodelIsRoot != null) {
                            // read xmlmodel.isRoot.get()
                            xmlmodelIsRootGet = xmlmodelIsRoot.get();
                        }
                        // isRoot false adds 0x200, which later makes addVis be read for the bottom
                        // bar.
                        if(xmlmodelIsRootGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }

        // For example, isEdit false with isAllowCreateFolder true gives hideAddBtn false and flag
        // 0x8000. isEdit true keeps the initial true and gives 0x10000.
        if ((dirtyFlags & 0x73L) != 0) {
            // hidden while editing, otherwise hidden when folders may not be created
            if (!xmlmodelIsEditGet) {
                hideAddBtn = notAllowCreateFolder;
            }
            if (hideAddBtn) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        else {
            hideAddBtn = false;
        }

        int addVisVisibility = 0;
        // addVis is read only if the button may show (0x8000) or the bar depends on it (0x200,
        // meaning no items and not at root).
        if ((dirtyFlags & 0x8200L) != 0) {
                    android.databinding.ObservableBoolean xmlmodelAddVis = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.addVis
                        xmlmodelAddVis = xmlmodel.getAddVis();
                    }
                    updateRegistration(4, xmlmodelAddVis);
                    boolean xmlmodelAddVisGet = false;
                    if (xmlmodelAddVis != null) {
                        // read xmlmodel.addVis.get()
                        xmlmodelAddVisGet = xmlmodelAddVis.get();
                    }
                    if(xmlmodelAddVisGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // read xmlmodel.addVis.get() ? View.VISIBLE : View.GONE
                    addVisVisibility = xmlmodelAddVisGet ? View.VISIBLE : View.GONE;
        }

        // With no items and not at root, the bar follows addVis; otherwise it is VISIBLE. The next
        // check also forces VISIBLE whenever haveItem is true.
        int layBottomUlVisibility = ((dirtyFlags & 0x80L) != 0 && !xmlmodelIsRootGet) ? addVisVisibility : View.VISIBLE;
        int addBtnVisibility = View.VISIBLE;
        // With a null model every read gives false. notAllowCreateFolder is then true, so
        // hideAddBtn is true and addBtn is GONE. isRoot false leads to reading addVis as false, so
        // layBottomUl is GONE too.
        if ((dirtyFlags & 0x73L) != 0) {
            addBtnVisibility = hideAddBtn ? View.GONE : addVisVisibility;
        }
        if ((dirtyFlags & 0x5eL) == 0 || xmlmodelHaveItemGet) {
            layBottomUlVisibility = View.VISIBLE;
        }

        // Each setter runs only when one of its inputs is dirty, so unrelated changes leave that
        // view alone.
        if ((dirtyFlags & 0x42L) != 0) {
                this.addBtn.setOnClickListener(xmlmodelAddClick);
        }
        if ((dirtyFlags & 0x73L) != 0) {
                this.addBtn.setVisibility(addBtnVisibility);
        }
        if ((dirtyFlags & 0x5eL) != 0) {
                this.layBottomUl.setVisibility(layBottomUlVisibility);
        }
    }
    // dirty flag: 0x1 isAllowCreateFolder, 0x2 xmlmodel, 0x4 isRoot, 0x8 haveItem, 0x10 addVis, 0x20 isEdit, 0x40 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
