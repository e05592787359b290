/*
 * Concrete binding for view_folder_setting_head that copies five click listeners from the model
 * onto its buttons and layouts, shows the model's name, room name and tip as text, and shows or
 * hides the change-room views from a boolean. Four observables from the model occupy local field
 * slots 0 to 3 (name, changeRoomVisible, tip, roomName). A change to one of them ORs its own bit
 * into mDirtyFlags, while setXmlmodel ORs 0x10 and invalidateAll sets 0x20. executeBindings
 * snapshots and clears the bits under the lock, re-reads and re-registers only the parts whose
 * mask matches, and then updates the matching views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.folder.xmlmodel.FolderSettingXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public class ViewFolderSettingHeadBindingImpl extends ViewFolderSettingHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cardView is found by id, in the last of the 12 slots; slots 0 to 10 come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.cardView, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final Solmeno2TextView nameText;
    @NonNull
    public final Solmeno2TextView changeRoomText;
    @NonNull
    public final UIShadowLayout changeRoomLayout;
    @NonNull
    public final LinearLayout roomNameLayout;
    @NonNull
    public final Solmeno2TextView roomNameText;
    @NonNull
    public final Solmeno2TextView tipText;

    public ViewFolderSettingHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewFolderSettingHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class views come from slots 11, 8, 10 and 9; the count 4 reserves the
        // observable slots used by updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (UIShadowLayout) bindings[11]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view, including
        // the three base-class buttons further down.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout = (LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameText = (Solmeno2TextView) bindings[2];
        this.nameText.setTag(null);
        this.changeRoomText = (Solmeno2TextView) bindings[3];
        this.changeRoomText.setTag(null);
        this.changeRoomLayout = (UIShadowLayout) bindings[4];
        this.changeRoomLayout.setTag(null);
        this.roomNameLayout = (LinearLayout) bindings[5];
        this.roomNameLayout.setTag(null);
        this.roomNameText = (Solmeno2TextView) bindings[6];
        this.roomNameText.setTag(null);
        this.tipText = (Solmeno2TextView) bindings[7];
        this.tipText.setTag(null);
        this.newItemBtn.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortItemBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests (0x30, 0x31, 0x32, 0x34,
                // 0x38), so the first pass updates every view.
                mDirtyFlags = 0x20L;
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
        // Only id 1 is accepted, and it is cast to FolderSettingXmlModel; any other id returns
        // false.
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
            // 0x10 is also inside every mask, so a new model refreshes the listeners, the texts
            // and the visibility together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the index passed to updateRegistration: 0 name, 1
        // changeRoomVisible, 2 tip, 3 roomName; an unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRoomVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onTipChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onRoomNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change that ObservableField.set reports, and
     * returns true so a rebind is scheduled; the three handlers below follow the same rule with
     * bits 0x2, 0x4 and 0x8.
     */
    public final boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRoomVisibleChanged(ObservableBoolean ChangeRoomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChanged(ObservableField<String> Tip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRoomNameChanged(ObservableField<String> RoomName, int fieldId) {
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
            // Read and reset under the lock, so a change that arrives while the views update sets
            // new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelChangeRoomVisibleViewVISIBLEViewGONE = 0;
        String xmlmodelNameGet = null;
        View.OnClickListener xmlmodelRoomNameClick = null;
        View.OnClickListener xmlmodelConfirmClick = null;
        View.OnClickListener xmlmodelSortClick = null;
        FolderSettingXmlModel xmlmodel = mXmlmodel;
        ObservableField<String> xmlmodelName = null;
        View.OnClickListener xmlmodelNameClick = null;
        View.OnClickListener xmlmodelAddClick = null;
        String xmlmodelTipGet = null;
        String xmlmodelRoomNameGet1 = null;
        ObservableField<String> xmlmodelRoomName = null;
        ObservableBoolean xmlmodelChangeRoomVisible = null;
        boolean xmlmodelChangeRoomVisibleGet = false;
        ObservableField<String> xmlmodelTip = null;

        // The listeners depend only on the model reference and not on any observable, so only 0x10
        // or 0x20 refreshes them.
        if ((dirtyFlags & 0x30L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                    // read xmlmodel.nameClick
                    xmlmodelNameClick = xmlmodel.getNameClick();
                    // read xmlmodel.confirmClick
                    xmlmodelConfirmClick = xmlmodel.getConfirmClick();
                    // read xmlmodel.addClick
                    xmlmodelAddClick = xmlmodel.getAddClick();
                    // read xmlmodel.roomNameClick
                    xmlmodelRoomNameClick = xmlmodel.getRoomNameClick();
                }
        }

        // Example: after onNameChanged alone dirtyFlags is 0x1, so 0x31 matches but 0x30, 0x32,
        // 0x34 and 0x38 do not, and only nameText is updated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                // Re-pointing slot 0 at the current name field drops the listener on a field from
                // a replaced model; with a null model it unregisters, and the text becomes null.
                updateRegistration(0, xmlmodelName);


                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.changeRoomVisible
                    xmlmodelChangeRoomVisible = xmlmodel.isChangeRoomVisible();
                }
                // Slot 1 follows the boolean the same way, so flipping it later sets only bit 0x2.
                updateRegistration(1, xmlmodelChangeRoomVisible);


                if (xmlmodelChangeRoomVisible != null) {
                    // read xmlmodel.changeRoomVisible.get()
                    xmlmodelChangeRoomVisibleGet = xmlmodelChangeRoomVisible.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(xmlmodelChangeRoomVisibleGet) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read xmlmodel.changeRoomVisible.get() ? View.VISIBLE : View.GONE
                xmlmodelChangeRoomVisibleViewVISIBLEViewGONE = ((xmlmodelChangeRoomVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.tip
                    xmlmodelTip = xmlmodel.getTip();
                }
                updateRegistration(2, xmlmodelTip);


                if (xmlmodelTip != null) {
                    // read xmlmodel.tip.get()
                    xmlmodelTipGet = xmlmodelTip.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.roomName
                    xmlmodelRoomName = xmlmodel.getRoomName();
                }
                updateRegistration(3, xmlmodelRoomName);


                if (xmlmodelRoomName != null) {
                    // read xmlmodel.roomName.get()
                    xmlmodelRoomNameGet1 = xmlmodelRoomName.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null model yields null listeners, which removes any listener set on an earlier
            // pass.
            this.nameLayout.setOnClickListener(xmlmodelNameClick);
            this.roomNameLayout.setOnClickListener(xmlmodelRoomNameClick);
            this.newItemBtn.setOnClickListener(xmlmodelAddClick);
            this.sortFinishBtn.setOnClickListener(xmlmodelConfirmClick);
            this.sortItemBtn.setOnClickListener(xmlmodelSortClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one.
            TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        // A value of true maps to VISIBLE, and false, including a null model or field, maps to
        // GONE for both changeRoomText and changeRoomLayout.
        if ((dirtyFlags & 0x32L) != 0) {
            this.changeRoomText.setVisibility(xmlmodelChangeRoomVisibleViewVISIBLEViewGONE);
            this.changeRoomLayout.setVisibility(xmlmodelChangeRoomVisibleViewVISIBLEViewGONE);
        }
        // The room-name and tip blocks are independent; for example, flags of 0x8 update only
        // roomNameText and leave tipText as it was.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.roomNameText, xmlmodelRoomNameGet1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, xmlmodelTipGet);
        }
    }
    // dirty flags: 0x1 name, 0x2 changeRoomVisible, 0x4 tip, 0x8 roomName, 0x10 xmlmodel, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
