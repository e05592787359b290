/*
 * Drives a TFT panel row from a TFTPanelItemXmlModel. It shows the same name in five text views,
 * and the addecDevice flag switches which of them and which icons are visible, along with the
 * panel backgrounds and title colour. Flags panel4, panel6 and panel9 show or hide their
 * containers, and the row also binds an icon drawable, a background for panel 4 and a root click
 * listener. The model and its seven observables use local ids 0 to 7 and dirty bits 0x1 to 0x80,
 * with 0x100 as full refresh. executeBindings rereads only the masked fields and writes only the
 * affected views.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemTftPanelBindingImpl extends ItemTftPanelBinding {

    /**
     * Both are null, so views are found only by their binding tags and no included layouts are
     * expanded.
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
    public final android.support.constraint.ConstraintLayout layRoot;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvTitle;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvSubtitle;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvValue;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvStatus;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvInfo;

    /**
     * Maps eleven slots. Slot 0 is the root, then 1 layPanel4, 2 tvSubtitle, 3 ivIcon, 4 tvValue,
     * 5 layPanel6, 6 tvStatus, 7 ivIcon6, 8 tvInfo, 9 layPanel9 and 10 tvTitle.
     */
    public ItemTftPanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemTftPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, one for each local id 0 to 7 handled in onFieldChange.
        super(bindingComponent, root, 8
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.ivIcon.setTag(null);
        this.ivIcon6.setTag(null);
        this.layPanel4.setTag(null);
        this.layPanel6.setTag(null);
        this.layPanel9.setTag(null);
        // The root and the five text views are not passed to the base type, so they are kept as
        // fields of this class.
        this.layRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layRoot.setTag(null);
        this.tvTitle = (com.it2.solmeno.views.Solmeno2TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.tvValue = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.tvValue.setTag(null);
        this.tvStatus = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.tvStatus.setTag(null);
        this.tvInfo = (com.it2.solmeno.views.Solmeno2TextView) bindings[8];
        this.tvInfo.setTag(null);
        // Attaches this binding to the root view, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; every mask in executeBindings includes it, so it
                // alone forces every read and write.
                mDirtyFlags = 0x100L;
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
        // Only variable id 1 is accepted; other ids return false. A non-null value of another type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 1 is the binding id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.tft.xmlmodel.TFTPanelItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.tft.xmlmodel.TFTPanelItemXmlModel Xmlmodel) {
        // Here the model itself sits in local slot 0; re-registering moves change events from any
        // previous model to the new one.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model rereads all eight inputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 model, 1 name, 2 addecDevice, 3 panel9, 4
        // panel4, 5 panel6, 6 pic, 7 backgroud. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.service.emmiter.tft.xmlmodel.TFTPanelItemXmlModel) object, fieldId);
            case 1 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAddecDeviceChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onPanel9Changed((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onPanel4Changed((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onPanel6Changed((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onPicChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onBackgroundChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.service.emmiter.tft.xmlmodel.TFTPanelItemXmlModel Xmlmodel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> xmlmodelName, int fieldId) {
        // As in every handler below, only fieldId 0 counts; each handler marks its single bit,
        // here 0x2 for name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddecDeviceChanged(android.databinding.ObservableBoolean xmlmodelAddecDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPanel9Changed(android.databinding.ObservableBoolean xmlmodelPanel9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPanel4Changed(android.databinding.ObservableBoolean xmlmodelPanel4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPanel6Changed(android.databinding.ObservableBoolean xmlmodelPanel6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPicChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80, which feeds only the panel 4 background.
     */
    public final boolean onBackgroundChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelBackgroud, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes during this pass set bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand for a null model. For example, panel flags read as false give GONE
        // panels, and addecDevice false shows tvSubtitle and tvStatus.
        android.graphics.drawable.Drawable xmlmodelPicGet = null;
        java.lang.String xmlmodelNameGet = null;
        boolean xmlmodelPanel4Get = false;
        int xmlmodelAddecDeviceBooleanViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        int xmlmodelAddecDeviceBooleanViewVISIBLEViewGONE = 0;
        int xmlmodelAddecDeviceTextColor = 0;
        boolean xmlmodelAddecDeviceBooleanGet = false;
        boolean xmlmodelPanel6Get = false;
        com.it2.solmeno.module.service.emmiter.tft.xmlmodel.TFTPanelItemXmlModel xmlmodel = mXmlmodel;
        int xmlmodelPanel4BooleanViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable xmlmodelAddecDeviceBooleanGetDrawableLayPanel6AndroidBackgroundR1drawableBgTftItemBlueR1drawableBgTftItemGray = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        int xmlmodelPanel9BooleanViewVISIBLEViewGONE = 0;
        boolean xmlmodelPanel9BooleanGet = false;
        android.databinding.ObservableBoolean xmlmodelAddecDevice = null;
        android.databinding.ObservableBoolean xmlmodelPanel4 = null;
        android.databinding.ObservableBoolean xmlmodelPanel9 = null;
        android.graphics.drawable.Drawable layPanel9AndroidBackgroundXmlmodelAddecDeviceBooleanGetDrawableLayPanel9AndroidBackgroundR3drawableBgTftItemBlueR3drawableBgTftItemGray = null;
        int xmlmodelPanel6BooleanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelPanel6 = null;
        android.graphics.drawable.Drawable xmlmodelBackgroudGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelPic = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelBackgroud = null;

        // 0x1ff is the union of all nine bits; with none set, the read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 is full refresh, model or name. Registration runs even for a null field, so
            // the listener always follows the current ObservableField.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(1, xmlmodelName);
                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // 0x105 is full refresh, model or addecDevice. True gives VISIBLE ivIcon, ivIcon6,
            // tvValue and tvInfo, GONE tvSubtitle and tvStatus, blue panel 6 and 9 backgrounds,
            // and title colour tft_text_color. False gives the reverse, gray backgrounds and
            // color_texthint.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.addecDevice
                        xmlmodelAddecDevice = xmlmodel.isAddecDevice();
                    }
                    updateRegistration(2, xmlmodelAddecDevice);
                    if (xmlmodelAddecDevice != null) {
                        // read xmlmodel.addecDevice.get()
                        xmlmodelAddecDeviceBooleanGet = xmlmodelAddecDevice.get();
                    }


                    if((dirtyFlags & 0x105L) != 0) {
                        if(xmlmodelAddecDeviceBooleanGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read xmlmodel.addecDevice.get() ? View.GONE : View.VISIBLE
                    xmlmodelAddecDeviceBooleanViewGONEViewVISIBLE = ((xmlmodelAddecDeviceBooleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read xmlmodel.addecDevice.get() ? @drawable/bg_tft_item_blue : @drawable/bg_tft_item_gray
                    xmlmodelAddecDeviceBooleanGetDrawableLayPanel6AndroidBackgroundR1drawableBgTftItemBlueR1drawableBgTftItemGray = xmlmodelAddecDeviceBooleanGet ? getDrawableFromResource(layPanel6, R.drawable.bg_tft_item_blue) : getDrawableFromResource(layPanel6, R.drawable.bg_tft_item_gray);
                    // read xmlmodel.addecDevice.get() ? @color/tft_text_color : @color/color_texthint
                    xmlmodelAddecDeviceTextColor = getColorFromResource(tvTitle, xmlmodelAddecDeviceBooleanGet ? R.color.tft_text_color : R.color.color_texthint);
                    // read xmlmodel.addecDevice.get() ? @drawable/bg_tft_item_blue : @drawable/bg_tft_item_gray
                    layPanel9AndroidBackgroundXmlmodelAddecDeviceBooleanGetDrawableLayPanel9AndroidBackgroundR3drawableBgTftItemBlueR3drawableBgTftItemGray = xmlmodelAddecDeviceBooleanGet ? getDrawableFromResource(layPanel9, R.drawable.bg_tft_item_blue) : getDrawableFromResource(layPanel9, R.drawable.bg_tft_item_gray);
                    // read xmlmodel.addecDevice.get() ? View.VISIBLE : View.GONE
                    xmlmodelAddecDeviceBooleanViewVISIBLEViewGONE = ((xmlmodelAddecDeviceBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x109 is full refresh, model or panel9; true gives VISIBLE and false or absent gives
            // GONE.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.panel9
                        xmlmodelPanel9 = xmlmodel.isPanel9();
                    }
                    updateRegistration(3, xmlmodelPanel9);
                    if (xmlmodelPanel9 != null) {
                        // read xmlmodel.panel9.get()
                        xmlmodelPanel9BooleanGet = xmlmodelPanel9.get();
                    }


                    if((dirtyFlags & 0x109L) != 0) {
                        if(xmlmodelPanel9BooleanGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read xmlmodel.panel9.get() ? View.VISIBLE : View.GONE
                    xmlmodelPanel9BooleanViewVISIBLEViewGONE = ((xmlmodelPanel9BooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x111 covers panel4 in the same way, giving VISIBLE or GONE for layPanel4.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.panel4
                        xmlmodelPanel4 = xmlmodel.isPanel4();
                    }
                    updateRegistration(4, xmlmodelPanel4);
                    if (xmlmodelPanel4 != null) {
                        // read xmlmodel.panel4.get()
                        xmlmodelPanel4Get = xmlmodelPanel4.get();
                    }


                    if((dirtyFlags & 0x111L) != 0) {
                        if(xmlmodelPanel4Get) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read xmlmodel.panel4.get() ? View.VISIBLE : View.GONE
                    xmlmodelPanel4BooleanViewVISIBLEViewGONE = ((xmlmodelPanel4Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x121 covers panel6 in the same way, giving VISIBLE or GONE for layPanel6.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.panel6
                        xmlmodelPanel6 = xmlmodel.isPanel6();
                    }
                    updateRegistration(5, xmlmodelPanel6);
                    if (xmlmodelPanel6 != null) {
                        // read xmlmodel.panel6.get()
                        xmlmodelPanel6Get = xmlmodelPanel6.get();
                    }


                    if((dirtyFlags & 0x121L) != 0) {
                        if(xmlmodelPanel6Get) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read xmlmodel.panel6.get() ? View.VISIBLE : View.GONE
                    xmlmodelPanel6BooleanViewVISIBLEViewGONE = ((xmlmodelPanel6Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemClick has no listener, so it is reread only on a new model or a full refresh
            // (mask 0x101).
            if ((dirtyFlags & 0x101L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // 0x141 is full refresh, model or pic; the drawable goes to both icons.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.pic
                        xmlmodelPic = xmlmodel.getPic();
                    }
                    updateRegistration(6, xmlmodelPic);
                    if (xmlmodelPic != null) {
                        // read xmlmodel.pic.get()
                        xmlmodelPicGet = xmlmodelPic.get();
                    }
            }
            // 0x181 is full refresh, model or backgroud; the drawable becomes the background of
            // layPanel4 only.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.backgroud
                        xmlmodelBackgroud = xmlmodel.getBackgroud();
                    }
                    updateRegistration(7, xmlmodelBackgroud);
                    if (xmlmodelBackgroud != null) {
                        // read xmlmodel.backgroud.get()
                        xmlmodelBackgroudGet = xmlmodelBackgroud.get();
                    }

            }
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {

            // Both icons get the same drawable; a null one clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, xmlmodelPicGet);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon6, xmlmodelPicGet);
        }
        // Visibility and backgrounds here depend on addecDevice alone, not on pic or the panel
        // flags.
        if ((dirtyFlags & 0x105L) != 0) {

            this.ivIcon.setVisibility(xmlmodelAddecDeviceBooleanViewVISIBLEViewGONE);
            this.ivIcon6.setVisibility(xmlmodelAddecDeviceBooleanViewVISIBLEViewGONE);
            // Panels 6 and 9 take their background from addecDevice, while panel 4 takes its
            // background from backgroud below.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layPanel6, xmlmodelAddecDeviceBooleanGetDrawableLayPanel6AndroidBackgroundR1drawableBgTftItemBlueR1drawableBgTftItemGray);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layPanel9, layPanel9AndroidBackgroundXmlmodelAddecDeviceBooleanGetDrawableLayPanel9AndroidBackgroundR3drawableBgTftItemBlueR3drawableBgTftItemGray);
            this.tvTitle.setTextColor(xmlmodelAddecDeviceTextColor);
            this.tvSubtitle.setVisibility(xmlmodelAddecDeviceBooleanViewGONEViewVISIBLE);
            this.tvValue.setVisibility(xmlmodelAddecDeviceBooleanViewVISIBLEViewGONE);
            this.tvStatus.setVisibility(xmlmodelAddecDeviceBooleanViewGONEViewVISIBLE);
            this.tvInfo.setVisibility(xmlmodelAddecDeviceBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null backgroud drawable, or a null model, clears the panel 4 background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layPanel4, xmlmodelBackgroudGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // A panel's visibility is set apart from its background, so a hidden panel can still
            // hold an up-to-date background.
            this.layPanel4.setVisibility(xmlmodelPanel4BooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.layPanel6.setVisibility(xmlmodelPanel6BooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.layPanel9.setVisibility(xmlmodelPanel9BooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // A null model removes any earlier click listener from the root.
            this.layRoot.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // All five text views get the same name string; the addecDevice visibility settings
            // decide which of them are seen.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlmodelNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, xmlmodelNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, xmlmodelNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, xmlmodelNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, xmlmodelNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
