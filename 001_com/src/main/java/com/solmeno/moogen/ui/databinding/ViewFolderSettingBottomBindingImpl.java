/*
 * Concrete binding for view_folder_setting_bottom that wires the model's add and delete click
 * listeners onto two buttons and hides the delete button while the model's isNew observable is
 * true. setXmlmodel and onIsNewChanged only OR bits into mDirtyFlags (0x2 model, 0x1 isNew, 0x4
 * full rebind) and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, re-reads the model and updates only the views whose mask matches. The isNew observable
 * sits in local field slot 0 and is re-registered on each pass that touches it.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.folder.xmlmodel.FolderSettingXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public class ViewFolderSettingBottomBindingImpl extends ViewFolderSettingBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cardView is found by id, in slot 3; slots 0 to 2 (the root and both buttons) are
        // located through the layout's binding tags.
        sViewsWithIds.put(R.id.cardView, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button addButton;
    @NonNull
    public final Button deleteButton;

    public ViewFolderSettingBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewFolderSettingBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the model's isNew ObservableBoolean.
        super(bindingComponent, root, 1
            , (UIShadowLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the view tag that mapBindings relied on to locate this view, which has no id
        // mapping.
        this.rootLayout.setTag(null);
        this.addButton = (Button) bindings[1];
        this.addButton.setTag(null);
        this.deleteButton = (Button) bindings[2];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside both the 0x6 and 0x7 masks in
                // executeBindings, so the first pass sets both the listeners and the visibility.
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
        // Id 1 is the only variable this binding accepts, and it is cast to FolderSettingXmlModel,
        // so a value of another type throws ClassCastException; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setXmlmodel((FolderSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable FolderSettingXmlModel Xmlmodel) {
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 1, so observers of this binding see the model change; the view
        // update itself waits for the requested rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsNewChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onIsNewChanged(ObservableBoolean IsNew, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean.set reports; other field ids
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during the view updates
            // below sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FolderSettingXmlModel xmlmodel = mXmlmodel;
        View.OnClickListener xmlmodelAddClick = null;
        ObservableBoolean IsNew = null;
        boolean IsNewGet = false;
        View.OnClickListener xmlmodelDeleteClick = null;
        int IsNewViewGONEViewVISIBLE = 0;

        // Mask 0x6: the model reference was replaced or a full rebind is pending; a change to
        // isNew alone leaves the listeners untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.addClick
                    xmlmodelAddClick = xmlmodel.getAddClick();
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                }
        }

        // Mask 0x7 adds the isNew bit. For example, after only onIsNewChanged, dirtyFlags is 0x1,
        // so this block runs and the 0x6 block above does not.
        if ((dirtyFlags & 0x7L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isNew
                    IsNew = xmlmodel.isNew();
                }
                // Re-points slot 0 at the current isNew, or unregisters it when isNew is null, so
                // a replaced model stops driving this binding.
                updateRegistration(0, IsNew);


                if (IsNew != null) {
                    // read xmlmodel.isNew.get()
                    IsNewGet = IsNew.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(IsNewGet) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read xmlmodel.isNew.get() ? View.GONE : View.VISIBLE
                IsNewViewGONEViewVISIBLE = ((IsNewGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model both listeners are null, which removes any listener set on an
            // earlier pass.
            this.addButton.setOnClickListener(xmlmodelAddClick);
            this.deleteButton.setOnClickListener(xmlmodelDeleteClick);
        }
        // An isNew value of true yields GONE and hides the delete button; a null model or null
        // isNew leaves IsNewGet false, so the button is VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.deleteButton.setVisibility(IsNewViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 xmlmodel.isNew, 0x2 xmlmodel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
