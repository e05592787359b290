/*
 * Keeps a list row's views in step with an observable model. Each source has a bit in mDirtyFlags,
 * and executeBindings copies only the affected values into the views. setXmlmodel and the
 * on…Changed callbacks set these bits: 0x2 for a new model, 0x100 from invalidateAll, and one bit
 * per observable field. Each observable the model exposes is registered under a slot from 0 to 7,
 * and its change events come back through onFieldChange with that slot. requestRebind schedules
 * executeBindings. That method takes and clears the flags under the object lock, reads the model's
 * fields and re-registers them, then writes the text, image, visibility, background and click
 * listener.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemEzmsg3BindingImpl extends ItemEzmsg3Binding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra views to find by id.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Scans root for the 6 bound views and passes the resulting array to the second constructor.
     */
    public ItemEzmsg3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemEzmsg3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots (0 to 7) used by updateRegistration and
        // onFieldChange. The casts must follow the parameter order of ItemEzmsg3Binding, because
        // each array index belongs to one fixed view.
        super(bindingComponent, root, 8
            , (com.it2.solmeno.views.RoundImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate the bound views. setRootTag then ties the root to this
        // binding, and invalidateAll schedules the first full bind.
        this.alarmPic.setTag(null);
        this.ezAlarmName.setTag(null);
        this.ezmsgRoom.setTag(null);
        this.ezmsgStatus.setTag(null);
        this.ezmsgTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the invalidate-all bit 0x100. Every mask checked in executeBindings includes
        // it, so the next pass rewrites all views.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which lasts until executeBindings has consumed them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and its value must be an EzMsgItem3XmlModel or the cast
     * throws. Any other id leaves the binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.camera.xmlmodel.EzMsgItem3XmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.it2.solmeno.module.camera.xmlmodel.EzMsgItem3XmlModel Xmlmodel) {
        // Registers on the model itself at slot 1, so the model's own change events reach
        // onXmlmodelChanged. This replaces whatever was registered in that slot before.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every mask in executeBindings, so assigning a new model, or null,
            // refreshes all views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets that slot's
        // dirty bit; for example, slot 3 sets 0x8. Returning true reports that a rebind is needed,
        // while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onAlarmTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.camera.xmlmodel.EzMsgItem3XmlModel) object, fieldId);
            case 2 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onAlarmNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onRoomVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onPicChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onReadStatuVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onAlarmRoomChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onAlarmTimeChanged(android.databinding.ObservableField<java.lang.String> ObservableXmlmodelAlarmTime, int fieldId) {
        // Only fieldId 0 marks the alarm time dirty. A change reported with any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.camera.xmlmodel.EzMsgItem3XmlModel Xmlmodel, int fieldId) {
        // A whole-object change of the model is treated like assigning a new model, so it sets bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean ObservableXmlmodelDivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAlarmNameChanged(android.databinding.ObservableField<java.lang.String> ObservableXmlmodelAlarmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRoomVisibleChanged(android.databinding.ObservableBoolean ObservableXmlmodelRoomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPicChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableXmlmodelPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReadStatuVisibleChanged(android.databinding.ObservableBoolean ObservableXmlmodelReadStatuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAlarmRoomChanged(android.databinding.ObservableField<java.lang.String> ObservableXmlmodelAlarmRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written therefore sets a fresh bit and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or one of its observables is null: null text and
        // drawable, and false booleans, which map to hidden views and the white background.
        java.lang.String xmlmodelAlarmTimeGet = null;
        int xmlmodelReadStatuVisibility = 0;
        com.it2.solmeno.module.camera.xmlmodel.EzMsgItem3XmlModel xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable xmlmodelDivideVisibleBackground = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        java.lang.String xmlmodelAlarmRoomGet = null;
        android.graphics.drawable.Drawable xmlmodelPicGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelAlarmName = null;
        android.databinding.ObservableBoolean xmlmodelRoomVisible = null;
        int xmlmodelRoomVisibility = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelAlarmRoom = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelAlarmTime = null;
        android.databinding.ObservableBoolean xmlmodelReadStatuVisible = null;
        java.lang.String xmlmodelAlarmNameGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelPic = null;
        boolean xmlmodelDivideVisibleGet = false;
        boolean xmlmodelRoomVisibleGet = false;
        boolean xmlmodelReadStatuVisibleGet = false;

        // 0x1ff covers bits 0 to 8, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 combines alarmTime, the model and invalidate-all. For example, flags of 0x8
            // from an alarm name change skip this block and leave ezmsgTime alone.
            if ((dirtyFlags & 0x103L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.alarmTime
                    xmlmodelAlarmTime = xmlmodel.getAlarmTime();
                }
                // This is called even with null, so slot 0 always follows the current alarmTime
                // field and not one from an earlier model.
                updateRegistration(0, xmlmodelAlarmTime);

                if (xmlmodelAlarmTime != null) {
                    // read xmlmodel.alarmTime.get()
                    xmlmodelAlarmTimeGet = xmlmodelAlarmTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x106L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.divideVisible
                    xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                }
                updateRegistration(2, xmlmodelDivideVisible);


                // When divideVisible is true the root gets bg_item_selector. Otherwise, including
                // when the model or field is null, it gets bg_item_white_selector.
                if ((dirtyFlags & 0x106L) != 0) {
                    if(xmlmodelDivideVisible!=null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                    if((dirtyFlags & 0x106L) != 0) {
                        if(xmlmodelDivideVisibleGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // background depends on xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleBackground = getDrawableFromResource(this.mboundView0, ((xmlmodelDivideVisibleGet) ? (R.drawable.bg_item_selector) : (R.drawable.bg_item_white_selector)));
                    }
            }
        // 0x10a combines alarmName 0x8, the model 0x2 and invalidate-all 0x100.
        if ((dirtyFlags & 0x10aL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.alarmName
                    xmlmodelAlarmName = xmlmodel.getAlarmName();
                }
                updateRegistration(3, xmlmodelAlarmName);


                if ((dirtyFlags & 0x10aL) != 0) {
                    if (xmlmodelAlarmName != null) {
                        // read xmlmodel.alarmName.get()
                        xmlmodelAlarmNameGet = xmlmodelAlarmName.get();
                    }
                }
            }
        // The click listener is not observable, so it is reread only when the model changes or
        // everything is invalidated (0x102).
        if ((dirtyFlags & 0x102L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.getItemClick()
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }
        }
        // 0x122 adds the pic bit 0x20, and slot 5 is re-registered to the current pic field.
        if ((dirtyFlags & 0x122L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.pic
                    xmlmodelPic = xmlmodel.getPic();
                }
                updateRegistration(5, xmlmodelPic);


                if ((dirtyFlags & 0x122L) != 0) {
                    if (xmlmodelPic != null) {
                        // read xmlmodel.pic.get()
                        xmlmodelPicGet = xmlmodelPic.get();
                    }
                }
            }
        // 0x112 covers roomVisible 0x10 together with the model and invalidate-all bits.
        if ((dirtyFlags & 0x112L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.isRoomVisible()
                    xmlmodelRoomVisible = xmlmodel.isRoomVisible();
                }
                updateRegistration(4, xmlmodelRoomVisible);


                // True gives VISIBLE and false gives GONE, so a hidden room label takes no space
                // in the row.
                if ((dirtyFlags & 0x112L) != 0) {
                    if(xmlmodelRoomVisible!=null) {
                        // read xmlmodel.isRoomVisible().get()
                        xmlmodelRoomVisibleGet = xmlmodelRoomVisible.get();
                    }
                    if((dirtyFlags & 0x112L) != 0) {
                        if(xmlmodelRoomVisibleGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // visibility depends on xmlmodel.isRoomVisible().get()
                        xmlmodelRoomVisibility = ((xmlmodelRoomVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        // 0x142 covers readStatuVisible 0x40 together with the model and invalidate-all bits.
        if ((dirtyFlags & 0x142L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.readStatuVisible
                    xmlmodelReadStatuVisible = xmlmodel.getReadStatuVisible();
                }
                updateRegistration(6, xmlmodelReadStatuVisible);


                // Unlike the room label, a false value makes the status view INVISIBLE, so it
                // keeps its space and the row's layout does not shift.
                if ((dirtyFlags & 0x142L) != 0) {
                    if(xmlmodelReadStatuVisible!=null) {
                        // read xmlmodel.readStatuVisible.get()
                        xmlmodelReadStatuVisibleGet = xmlmodelReadStatuVisible.get();
                    }
                    if((dirtyFlags & 0x142L) != 0) {
                        if(xmlmodelReadStatuVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // visibility depends on xmlmodel.readStatuVisible.get()
                        xmlmodelReadStatuVisibility = ((xmlmodelReadStatuVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
            }
        // 0x182 covers alarmRoom 0x80. ezmsgRoom takes its text from here and its visibility from
        // the 0x112 block.
        if ((dirtyFlags & 0x182L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.alarmRoom
                    xmlmodelAlarmRoom = xmlmodel.getAlarmRoom();
                }
                updateRegistration(7, xmlmodelAlarmRoom);


                if ((dirtyFlags & 0x182L) != 0) {
                    if (xmlmodelAlarmRoom != null) {
                        // read xmlmodel.alarmRoom.get()
                        xmlmodelAlarmRoomGet = xmlmodelAlarmRoom.get();
                    }
                }
            }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when its source changed. For example, flags of 0x20 update alarmPic
        // alone.
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.alarmPic, xmlmodelPicGet);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // A null model passes a null listener, which clears the row's click handler.
            this.mboundView0.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ezAlarmName, xmlmodelAlarmNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ezmsgRoom, xmlmodelAlarmRoomGet);
        }
        // The text and visibility of ezmsgRoom are set independently, so a room text change alone
        // (0x80) leaves the visibility as it was.
        if ((dirtyFlags & 0x112L) != 0) {

            this.ezmsgRoom.setVisibility(xmlmodelRoomVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.ezmsgStatus.setVisibility(xmlmodelReadStatuVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ezmsgTime, xmlmodelAlarmTimeGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // Applies the drawable chosen above from divideVisible as the root row's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, xmlmodelDivideVisibleBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.alarmTime
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.divideVisible
        flag 3 (0x8L): xmlmodel.alarmName
        flag 4 (0x10L): xmlmodel.roomVisible
        flag 5 (0x20L): xmlmodel.pic
        flag 6 (0x40L): xmlmodel.readStatuVisible
        flag 7 (0x80L): xmlmodel.alarmRoom
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
