/*
 * Binds the room setting screen to a RoomSettingXmlModel. It captures seventeen mapped views,
 * watches four observables read from the model (name, tip, allowFloor and floor), and sets a bit
 * in mDirtyFlags for each change or each new model. executeBindings takes and clears those bits,
 * then rereads and writes only the values whose masks they hit: the name, floor and tip texts, the
 * visibility of the floor views, and the click listeners. All flag writes take the object's lock,
 * so changes raised during a pass are kept for the next one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityRoomSettingBindingImpl extends ActivityRoomSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 16 are filled from view ids. There are no included layouts, so sIncludes is
        // null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scrollView, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView, 15);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView floorNameText;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout floorCard;
    @NonNull
    public final android.widget.LinearLayout floorLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tipText;
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final android.widget.Button deleteButton;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView floorText;

    public ActivityRoomSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indexes 0 to 16, match the highest index, 16, that the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityRoomSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 holds name, 1 tip, 2 allowFloor and 3 floor, as registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.UIShadowLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v4.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Each view is stored first and then has its tag cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.addButton = (android.widget.Button) bindings[11];
        this.addButton.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[12];
        this.deleteButton.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.nameText.setTag(null);
        this.floorNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.floorNameText.setTag(null);
        this.floorCard = (com.it2.solmeno.views.UIShadowLayout) bindings[4];
        this.floorCard.setTag(null);
        this.floorLayout = (android.widget.LinearLayout) bindings[5];
        this.floorLayout.setTag(null);
        this.floorText = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.floorText.setTag(null);
        this.tipText = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.tipText.setTag(null);
        this.newItemBtn.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortItemBtn.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x30, 0x38), so
                // it forces a full refresh.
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
        // Variable id 1 maps to the model. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel Xmlmodel) {
        // Only the field is stored; the model itself is not registered for callbacks. Its four
        // observables are re-registered on the next pass, so replacing one of them inside the same
        // model is seen only after another setXmlmodel or invalidateAll.
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x10 is part of every mask, so every view is refreshed from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In executeBindings slot 2 is registered to the allowFloor observable. Its handler,
        // onSortModeChanged, sets 0x4, which the flag mapping lists as allowFloor.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSortModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onFloorChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        // Only a whole-value change reported under field id 0 marks the bit. Returning true asks
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChanged(android.databinding.ObservableField<java.lang.String> XmlmodelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortModeChanged(android.databinding.ObservableBoolean XmlmodelSortMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFloorChanged(android.databinding.ObservableField<java.lang.String> XmlmodelFloor, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a change that arrives mid-pass
            // sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelNameClick = null;
        android.view.View.OnClickListener xmlmodelAddClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        java.lang.String xmlmodelTipGet = null;
        boolean xmlmodelAllowFloorGet = false;
        android.view.View.OnClickListener xmlmodelFloorClick = null;
        java.lang.String xmlmodelFloorGet = null;
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener xmlmodelSortClick = null;
        int floorCardAndroidVisibilityFloorNameTextAndroidVisibility = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTip = null;
        android.databinding.ObservableBoolean xmlmodelAllowFloor = null;
        com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelFloor = null;

        // 0x31 is name, model or invalidate-all. If the model or name is null, slot 0 is
        // unregistered and nameText is set to null.
        if ((dirtyFlags & 0x31L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(0, xmlmodelName);


                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
        }
        // 0x32 is tip, model or invalidate-all, with the same null handling as the name block.
        if ((dirtyFlags & 0x32L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.tip
                    xmlmodelTip = xmlmodel.getTip();
                }
                updateRegistration(1, xmlmodelTip);


                if (xmlmodelTip != null) {
                    // read xmlmodel.tip.get()
                    xmlmodelTipGet = xmlmodelTip.get();
                }
        }
        // 0x34 is allowFloor, model or invalidate-all. For example, when allowFloor turns false,
        // slot 2 sets 0x4 and this block picks GONE. 0x4 misses 0x31, 0x32, 0x30 and 0x38, so no
        // other view is touched.
        if ((dirtyFlags & 0x34L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.allowFloor
                    xmlmodelAllowFloor = xmlmodel.isAllowFloor();
                }
                updateRegistration(2, xmlmodelAllowFloor);


                if (xmlmodelAllowFloor != null) {
                    // read xmlmodel.allowFloor.get()
                    xmlmodelAllowFloorGet = xmlmodelAllowFloor.get();
                }
            // These branch bits are set only in the local copy, never in mDirtyFlags.
            if((dirtyFlags & 0x34L) != 0) {
                if(xmlmodelAllowFloorGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read xmlmodel.allowFloor ? View.VISIBLE : View.GONE
                floorCardAndroidVisibilityFloorNameTextAndroidVisibility = ((xmlmodelAllowFloorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 is model or invalidate-all. The five listeners are plain getter values, so only a
        // new model or a full invalidation refreshes them.
        if ((dirtyFlags & 0x30L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.nameClick
                    xmlmodelNameClick = xmlmodel.getNameClick();
                    // read xmlmodel.addClick
                    xmlmodelAddClick = xmlmodel.getAddClick();
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    // read xmlmodel.floorClick
                    xmlmodelFloorClick = xmlmodel.getFloorClick();
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                }
        }
        // 0x38 is floor, model or invalidate-all. If the model or floor is null, floorText is set
        // to null.
        if ((dirtyFlags & 0x38L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.floor
                    xmlmodelFloor = xmlmodel.getFloor();
                }
                updateRegistration(3, xmlmodelFloor);


                if (xmlmodelFloor != null) {
                    // read xmlmodel.floor.get()
                    xmlmodelFloorGet = xmlmodelFloor.get();
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            this.nameLayout.setOnClickListener(xmlmodelNameClick);
            this.addButton.setOnClickListener(xmlmodelAddClick);
            this.deleteButton.setOnClickListener(xmlmodelDeleteClick);
            this.floorLayout.setOnClickListener(xmlmodelFloorClick);
            // newItemBtn shares the add listener, and both sort buttons share one sort listener.
            this.newItemBtn.setOnClickListener(xmlmodelAddClick);
            this.sortFinishBtn.setOnClickListener(xmlmodelSortClick);
            this.sortItemBtn.setOnClickListener(xmlmodelSortClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // floorNameText and floorCard always get the same visibility value.
            this.floorNameText.setVisibility(floorCardAndroidVisibilityFloorNameTextAndroidVisibility);
            this.floorCard.setVisibility(floorCardAndroidVisibilityFloorNameTextAndroidVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.floorText, xmlmodelFloorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, xmlmodelTipGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.name
        flag 1 (0x2L): xmlmodel.tip
        flag 2 (0x4L): xmlmodel.allowFloor
        flag 3 (0x8L): xmlmodel.floor
        flag 4 (0x10L): xmlmodel
        flag 5 (0x20L): all, set by invalidateAll
        flag 6 (0x40L): xmlmodel.allowFloor is false
        flag 7 (0x80L): xmlmodel.allowFloor is true
    flag mapping end*/
}
