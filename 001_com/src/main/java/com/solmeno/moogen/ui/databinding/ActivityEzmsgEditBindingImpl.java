/*
 * Concrete binding that copies an EzMsgEditXmlModel's state into the activity_ezmsg_edit views.
 * The model's isEzMsg flag switches two layouts between visible and gone, its video and share
 * listeners go onto three layouts, and its MsgPic drawable goes into msgPic. Three sources are
 * observed: local id 0 is isEzMsg, 1 is the model itself and 2 is MsgPic. A change in any of them
 * only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits,
 * clears them, and updates only the views whose mask matches.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.xmlmodel.EzMsgEditXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public class ActivityEzmsgEditBindingImpl extends ActivityEzmsgEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, in slot 7. The other views are located through their
        // binding tags in slots 0 to 6, so the bindings array needs 8 entries.
        sViewsWithIds.put(R.id.titlebarLayout, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView7;

    public ActivityEzmsgEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityEzmsgEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 3
            , (Solmeno2ImageView) bindings[1]
            , (View) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field names do not match slot numbers. For example, mboundView3 holds bindings[2], so
        // keep this pairing when the layout changes.
        this.mboundView3 = (LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[6];
        this.mboundView7.setTag(null);
        this.msgPic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Every mask tested in executeBindings includes that bit (0xb, 0xa
                // and 0xe all have bit 0x8), so a full refresh rewrites every bound view.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the model. Any other id returns false so the caller knows it was not
        // accepted.
        if (1 == variableId) {
            setXmlmodel((EzMsgEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EzMsgEditXmlModel Xmlmodel) {
        // Registering under slot 1 replaces any previous model's observation, so property changes
        // on the new model reach onFieldChange.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in all three masks (0xb, 0xa, 0xe), so a new model refreshes visibility,
            // listeners and the picture.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for isEzMsg, 1 for the model, 2 for
        // MsgPic. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onEzMsgChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((EzMsgEditXmlModel) object, fieldId);
            case 2 :
                return onMsgPicChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onEzMsgChanged(ObservableBoolean EzMsg, int fieldId) {
        // Only field id 0 marks the binding dirty. The 0x1 bit appears only in mask 0xb, so a flag
        // change refreshes just the two visibility settings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(EzMsgEditXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMsgPicChanged(ObservableField<Drawable> MsgPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in mask 0xe, so a drawable change touches only msgPic.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelIsEzMsgGetViewGONEViewVISIBLE = 0;
        EzMsgEditXmlModel xmlmodel = mXmlmodel;
        View.OnClickListener xmlmodelVideoClick = null;
        int xmlmodelIsEzMsgGetViewVISIBLEViewGONE = 0;
        ObservableField<Drawable> xmlmodelMsgPic = null;
        ObservableBoolean xmlmodelIsEzMsg = null;
        View.OnClickListener xmlmodelShareClick = null;
        boolean xmlmodelIsEzMsgGet = false;
        Drawable xmlmodelMsgPicGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isEzMsg
                    xmlmodelIsEzMsg = xmlmodel.isEzMsg();
                }
                // Registering again on each pass moves the observation to the ObservableBoolean
                // the current model returns. When that is null, the old one is dropped.
                updateRegistration(0, xmlmodelIsEzMsg);

                if (xmlmodelIsEzMsg != null) {
                    // read xmlmodel.isEzMsg.get()
                    xmlmodelIsEzMsgGet = xmlmodelIsEzMsg.get();
                }
                if(xmlmodelIsEzMsgGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // Example: if isEzMsg is true, mboundView3 is VISIBLE and mboundView6 is GONE. If
                // it is false, or the model or its flag is null, xmlmodelIsEzMsgGet stays false
                // and the visibilities are reversed.
                xmlmodelIsEzMsgGetViewGONEViewVISIBLE = ((xmlmodelIsEzMsgGet) ? (View.GONE) : (View.VISIBLE));
                xmlmodelIsEzMsgGetViewVISIBLEViewGONE = ((xmlmodelIsEzMsgGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null model both listeners stay null, so the calls below set null
                // listeners on the three layouts.
                if (xmlmodel != null) {
                    // read xmlmodel.videoClick
                    xmlmodelVideoClick = xmlmodel.getVideoClick();
                    // read xmlmodel.shareClick
                    xmlmodelShareClick = xmlmodel.getShareClick();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.MsgPic
                    xmlmodelMsgPic = xmlmodel.getMsgPic();
                }
                // Slot 2 follows whichever ObservableField the current model returns, the same way
                // isEzMsg is tracked in slot 0.
                updateRegistration(2, xmlmodelMsgPic);

                if (xmlmodelMsgPic != null) {
                    // read xmlmodel.MsgPic.get()
                    xmlmodelMsgPicGet = xmlmodelMsgPic.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView3.setVisibility(xmlmodelIsEzMsgGetViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(xmlmodelIsEzMsgGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setOnClickListener(xmlmodelVideoClick);
            this.mboundView5.setOnClickListener(xmlmodelShareClick);
            // mboundView5 and mboundView7 both receive the share listener.
            this.mboundView7.setOnClickListener(xmlmodelShareClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // xmlmodelMsgPicGet is null when the model or MsgPic is null, or when the field holds
            // null, and that null is passed to the adapter unchanged.
            ImageViewBindingAdapter.setImageDrawable(this.msgPic, xmlmodelMsgPicGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
