/*
 * Drives four buttons under a root LinearLayout from the key-set model: each button gets a click
 * listener and a background drawable taken from the model. Five observable sources sit in local
 * slots 0–4: the model itself and its four picture fields, each with its own dirty bit.
 * setXmlmodel and the change callbacks only set bits. executeBindings snapshots and clears the
 * bits, re-reads only the model parts whose bits are set, moves the picture observers to the
 * current objects, and then writes listeners and backgrounds to the buttons. Bit 0x20, set by
 * invalidateAll, forces every branch.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.module.wireless.xmlmodel.WirelessWifiChannelKeySetXmlModel;

public class ActivityWifichannelKeysetBindingImpl extends ActivityWifichannelKeysetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is used; mapBindings finds all five views without an id map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView4;

    public ActivityWifichannelKeysetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root (0) and the four buttons (1–4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWifichannelKeysetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local fields, the observer slots later used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so a full invalidate refreshes all
                // four buttons.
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
        // Id 1 is treated as xmlmodel here, the same id that setXmlmodel passes to
        // notifyPropertyChanged. Other ids return false so the caller knows this binding does not
        // hold them.
        if (1 == variableId) {
            setXmlmodel((WirelessWifiChannelKeySetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable WirelessWifiChannelKeySetXmlModel Xmlmodel) {
        // Moves the registration in slot 2 to the new model, so its own changes arrive through
        // onXmlmodelChanged.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 appears in masks 0x25, 0x26, 0x24, 0x2c and 0x34, so a new model refreshes every
            // listener and background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Only schedules executeBindings; the views change later, not inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0–4 hold key4Pic, key2Pic,
        // the model, key3Pic and key1Pic, matching the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onKey4PicChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onKey2PicChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onXmlmodelChanged((WirelessWifiChannelKeySetXmlModel) object, fieldId);
            case 3 :
                return onKey3PicChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onKey1PicChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onKey4PicChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Key4Pic, int fieldId) {
        // Only field id 0, a change of the whole observable, sets the bit. Any other id returns
        // false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 reaches only the 0x25 branches, so a new key4 drawable re-reads and
                        // reapplies button 4's background and leaves the other buttons alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onXmlmodelChanged(WirelessWifiChannelKeySetXmlModel Xmlmodel, int fieldId) {
        // Treats a whole-object change on the model like replacing it: bit 0x4 refreshes every
        // button.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onKey3PicChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Key3Pic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x8 reaches only the 0x2c branches, which handle button 3's background.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onKey2PicChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Key2Pic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 reaches only the 0x26 branches, which handle button 2's background.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onKey1PicChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Key1Pic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x10 reaches only the 0x34 branches, which handle button 1's background.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelKey4Pic = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelKey2Pic = null;
        android.view.View.OnClickListener xmlmodelKey4Click = null;
        android.view.View.OnClickListener xmlmodelKey3Click = null;
        android.view.View.OnClickListener xmlmodelKey2Click = null;
        // The model is read once, so the whole pass uses a single model even if setXmlmodel runs
        // meanwhile.
        WirelessWifiChannelKeySetXmlModel xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable xmlmodelKey3PicGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelKey3Pic = null;
        android.view.View.OnClickListener xmlmodelKey1Click = null;
        android.graphics.drawable.Drawable xmlmodelKey1PicGet = null;
        android.graphics.drawable.Drawable xmlmodelKey4PicGet = null;
        android.graphics.drawable.Drawable xmlmodelKey2PicGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelKey1Pic = null;

        // 0x3f is the union of all six bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a key4Pic change leaves dirty = 0x1. 0x1 & 0x25 is nonzero, so this branch
            // runs, while 0x1 & 0x24 is 0, so the click listeners are not touched.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.key4Pic
                        xmlmodelKey4Pic = xmlmodel.getKey4Pic();
                    }
                    // Registration runs even when the model or the field is null, so slot 0 always
                    // follows the current key4Pic object.
                    updateRegistration(0, xmlmodelKey4Pic);
                // With no field the drawable stays null, and button 4's background is then set to
                // null.
                if (xmlmodelKey4Pic != null) {
                    // read xmlmodel.key4Pic.get()
                    xmlmodelKey4PicGet = xmlmodelKey4Pic.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.key2Pic
                        xmlmodelKey2Pic = xmlmodel.getKey2Pic();
                    }
                    updateRegistration(1, xmlmodelKey2Pic);
                if (xmlmodelKey2Pic != null) {
                    // read xmlmodel.key2Pic.get()
                    xmlmodelKey2PicGet = xmlmodelKey2Pic.get();
                }
            }
            // Listeners depend only on the model bit or the full-invalidate bit; picture changes
            // never re-read them.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.key4Click
                        xmlmodelKey4Click = xmlmodel.getKey4Click();
                        // read xmlmodel.key3Click
                        xmlmodelKey3Click = xmlmodel.getKey3Click();
                        // read xmlmodel.key2Click
                        xmlmodelKey2Click = xmlmodel.getKey2Click();
                        // read xmlmodel.key1Click
                        xmlmodelKey1Click = xmlmodel.getKey1Click();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.key3Pic
                        xmlmodelKey3Pic = xmlmodel.getKey3Pic();
                    }
                    updateRegistration(3, xmlmodelKey3Pic);
                if (xmlmodelKey3Pic != null) {
                    // read xmlmodel.key3Pic.get()
                    xmlmodelKey3PicGet = xmlmodelKey3Pic.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.key1Pic
                        xmlmodelKey1Pic = xmlmodel.getKey1Pic();
                    }
                    updateRegistration(4, xmlmodelKey1Pic);
                if (xmlmodelKey1Pic != null) {
                    // read xmlmodel.key1Pic.get()
                    xmlmodelKey1PicGet = xmlmodelKey1Pic.get();
                }
        }
        }
        // Each button takes the listener with the matching number, and a null model gives null
        // listeners.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelKey1Click);
            this.mboundView2.setOnClickListener(xmlmodelKey2Click);
            this.mboundView3.setOnClickListener(xmlmodelKey3Click);
            this.mboundView4.setOnClickListener(xmlmodelKey4Click);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Button 1 takes key1's drawable when bit 0x10, 0x4 or 0x20 is set.
            ViewBindingAdapter.setBackground(this.mboundView1, xmlmodelKey1PicGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Button 2 follows key2Pic through mask 0x26.
            ViewBindingAdapter.setBackground(this.mboundView2, xmlmodelKey2PicGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Button 3 follows key3Pic through mask 0x2c.
            ViewBindingAdapter.setBackground(this.mboundView3, xmlmodelKey3PicGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Button 4 follows key4Pic through mask 0x25.
            ViewBindingAdapter.setBackground(this.mboundView4, xmlmodelKey4PicGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.key4Pic
        flag 1 (0x2L): xmlmodel.key2Pic
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.key3Pic
        flag 4 (0x10L): xmlmodel.key1Pic
        flag 5 (0x20L): null
    flag mapping end*/
}
