/*
 * Concrete binding for activity_lock_edit that copies a LockEditXmlModel onto the views. Click
 * listeners from the model go to the name row, room row, add image, add button, password row and
 * delete button, and the model's name and room name ObservableFields go into the two text views.
 * Setting the model, or a change reported on one of three observed slots (0 model, 1 name, 2 room
 * name), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose bits are set; bit 0x8 stands for a
 * full refresh and is set by invalidateAll.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ActivityLockEditBindingImpl extends ActivityLockEditBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed indexes 9 to 11 in the bindings array. Indexes 0 to 8 are the
        // id-less views the library finds by tag, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.switchButton, 11);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout nameRow;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final android.widget.LinearLayout roomRow;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView roomNameText;
    @NonNull
    public final android.widget.ImageView addImage;
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final android.widget.LinearLayout passwordRow;
    @NonNull
    public final android.widget.Button deleteButton;

    public ActivityLockEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 12-slot array, with index 0 holding
        // the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLockEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            , (com.it2.solmeno.views.SwitchButton) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library used to locate this view during mapBindings.
        this.rootLayout.setTag(null);
        this.nameRow = (android.widget.LinearLayout) bindings[1];
        this.nameRow.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.nameText.setTag(null);
        this.roomRow = (android.widget.LinearLayout) bindings[3];
        this.roomRow.setTag(null);
        this.roomNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.roomNameText.setTag(null);
        this.addImage = (android.widget.ImageView) bindings[5];
        this.addImage.setTag(null);
        this.addButton = (android.widget.Button) bindings[6];
        this.addButton.setTag(null);
        this.passwordRow = (android.widget.LinearLayout) bindings[7];
        this.passwordRow.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[8];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside all three masks (0x9, 0xb and 0xd),
                // so the next pass reapplies the listeners and both texts. Assigning rather than
                // or-ing drops the other bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 1 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 1 is the id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.lock.xmlmodel.LockEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.lock.xmlmodel.LockEditXmlModel Xmlmodel) {
        // Slot 0 now observes the new model, so its later whole-object changes reach
        // onXmlmodelChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is inside every mask, so a new model refreshes the listeners and both texts.
            // With a null model, all of them are set to null.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the xmlmodel property (id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the model, 1 its name
        // field, 2 its room name field. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.lock.xmlmodel.LockEditXmlModel) object, fieldId);
            case 1 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRoomNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    public final boolean onXmlmodelChange(com.it2.solmeno.module.lock.xmlmodel.LockEditXmlModel object, int fieldId) {
        // Only a whole-object change (field id 0) marks the model dirty; changes to single
        // properties return false and are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // A change to the name field's value sets bit 0x2. Only the 0xb mask contains this bit, so
        // the next pass refreshes nameText alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRoomNameChange(android.databinding.ObservableField<java.lang.String> RoomName, int fieldId) {
        // Same for the room name field with bit 0x4, which only the 0xd mask contains, so only
        // roomNameText is refreshed.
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
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener xmlmodelPasswordClick = null;
        android.view.View.OnClickListener xmlmodelNameClick = null;
        java.lang.String xmlmodelRoomNameGet = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        com.it2.solmeno.module.lock.xmlmodel.LockEditXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelRoomClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.view.View.OnClickListener xmlmodelAddClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelRoomName = null;

        // 0xf is the union of all four bits; when none of them is set, nothing is read from the
        // model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means the model was replaced or a full refresh was asked for; only then are the
            // five listeners read again.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.RoomClick
                        xmlmodelRoomClick = xmlmodel.getRoomClick();
                        // read xmlmodel.DeleteClick
                        xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                        // read xmlmodel.NameClick
                        xmlmodelNameClick = xmlmodel.getNameClick();
                        // read xmlmodel.AddClick
                        xmlmodelAddClick = xmlmodel.getAddClick();
                        // read xmlmodel.PasswordClick
                        xmlmodelPasswordClick = xmlmodel.getPasswordClick();
                    }
            }
            // 0xb covers a model change, a name field change or a full refresh. Example: a name
            // change alone gives flags 0x2; 0x2 & 0xb = 0x2, so the name is reread, while 0x2 &
            // 0x9 and 0x2 & 0xd are both 0, so the listeners and the room name stay as they are.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.Name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Points slot 1 at the field just read, which may be a different object after
                    // a model change, so later value changes of that field arrive through
                    // onNameChange. A null model passes null here.
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.Name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.RoomName
                        xmlmodelRoomName = xmlmodel.getRoomName();
                    }
                    // Same as above for slot 2 and the room name field.
                    updateRegistration(2, xmlmodelRoomName);


                    if (xmlmodelRoomName != null) {
                        // read xmlmodel.RoomName.get()
                        xmlmodelRoomNameGet = xmlmodelRoomName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.nameRow.setOnClickListener(xmlmodelNameClick);
            this.roomRow.setOnClickListener(xmlmodelRoomClick);
            this.addImage.setOnClickListener(xmlmodelAddClick);
            // The add image and the add button share the same AddClick listener.
            this.addButton.setOnClickListener(xmlmodelAddClick);
            this.passwordRow.setOnClickListener(xmlmodelPasswordClick);
            this.deleteButton.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or null field leaves xmlmodelNameGet null, and that null is passed as
            // the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, xmlmodelRoomNameGet);
        }
    }
}
