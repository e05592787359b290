/*
 * Keeps a switch-list row in step with its EmmiterDeviceSwitchItemXmlModel. It drives the row's
 * time text, the left icon's background, the check mark's visibility and the row click listener.
 * Setting the model, or a change in its observable timeText or selected field, sets a bit in
 * mDirtyFlags (0x1 timeText, 0x2 model, 0x4 selected, 0x8 full refresh) and asks for a rebind.
 * executeBindings then rereads only what those bits cover and writes only the matching views. Each
 * observable it reads is registered under a fixed local id (0 timeText, 1 model, 2 selected), so
 * onFieldChange can turn a later change back into its bit.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemTftDeviceSwitchBindingImpl extends ItemTftDeviceSwitchBinding {

    /**
     * Both are null, so mapBindings finds the views only through their binding tags, and there are
     * no included layouts to expand.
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
    public final android.widget.RelativeLayout layRoot;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvTime;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView ivCheck;

    /**
     * Maps the inflated tree into a 4-slot array and hands it to the main constructor: slot 0 is
     * the root, 1 imgLeft1, 2 tvTime and 3 ivCheck.
     */
    public ItemTftDeviceSwitchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTftDeviceSwitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, matching local ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[1]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.imgLeft1.setTag(null);
        this.layRoot = (android.widget.RelativeLayout) bindings[0];
        this.layRoot.setTag(null);
        this.tvTime = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.tvTime.setTag(null);
        this.ivCheck = (com.it2.solmeno.views.Solmeno2ImageView) bindings[3];
        this.ivCheck.setTag(null);
        // Attaches this binding to the root view, then queues the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Assigning it, rather than OR-ing it in, is enough
                // because every mask in executeBindings (0xb, 0xa, 0xe) includes 0x8.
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
        // Only variable id 1 is accepted; any other id returns false so the caller can tell the
        // variable was not taken. A non-null value of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 1 is the binding id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchItemXmlModel Xmlmodel) {
        // Re-registers local id 1 before storing the model, so change events now come from the new
        // model instead of the old one.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is part of every read mask, so a new model makes executeBindings reread
            // timeText, itemClick and selected.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that bindable property 1 (xmlmodel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value reports whether a rebind is needed. Ids outside 0 to 2 return false and
        // change nothing.
        switch (localFieldId) {
            case 0 :
                return onTimeTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchItemXmlModel) object, fieldId);
            case 2 :
                return onSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeTextChanged(android.databinding.ObservableField<java.lang.String> xmlmodelTimeText, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchItemXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the model dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedChanged(android.databinding.ObservableBoolean xmlmodelSelected, int fieldId) {
        // A set() on the selected ObservableBoolean arrives here as fieldId 0 and marks bit 0x4.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: no text, no listener, selected false.
        java.lang.String xmlmodelTimeTextGet = null;
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterDeviceSwitchItemXmlModel xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable imgLeft1AndroidBackgroundXmlmodelSelectedBooleanGetDrawableImgLeft1AndroidBackgroundR1drawableIcTimerP = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        boolean xmlmodelSelectedGet = false;
        int xmlmodelSelectedBooleanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelSelected = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTimeText = null;

        // 0xf is the union of all four bits; with none set, the read phase is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers full refresh, model or timeText. Registration runs even when the field is
            // null, so the listener always follows the current ObservableField.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.timeText
                        xmlmodelTimeText = xmlmodel.getTimeText();
                    }
                    updateRegistration(0, xmlmodelTimeText);
                    if (xmlmodelTimeText != null) {
                        // read xmlmodel.timeText.get()
                        xmlmodelTimeTextGet = xmlmodelTimeText.get();
                    }
            }
            // itemClick is read as a plain value with no listener, so a new listener on the same
            // model shows only after setXmlmodel or a full refresh.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // 0xe covers full refresh, model or selected. For example, selected true gives
            // ic_timer_p and a VISIBLE ivCheck; false, or a null model, gives ic_timer and GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.selected
                        xmlmodelSelected = xmlmodel.isSelected();
                    }
                    updateRegistration(2, xmlmodelSelected);
                    if (xmlmodelSelected != null) {
                        // read xmlmodel.selected.get()
                        xmlmodelSelectedGet = xmlmodelSelected.get();
                    }


                    if((dirtyFlags & 0xeL) != 0) {
                        if(xmlmodelSelectedGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read xmlmodel.selected.get() ? @drawable/ic_timer_p : @drawable/ic_timer
                    imgLeft1AndroidBackgroundXmlmodelSelectedBooleanGetDrawableImgLeft1AndroidBackgroundR1drawableIcTimerP = xmlmodelSelectedGet ? getDrawableFromResource(imgLeft1, R.drawable.ic_timer_p) : getDrawableFromResource(imgLeft1, R.drawable.ic_timer);
                    // read xmlmodel.selected.get() ? View.VISIBLE : View.GONE
                    xmlmodelSelectedBooleanViewVISIBLEViewGONE = ((xmlmodelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The apply phase uses the same masks as the reads, so each view is written only when
            // its inputs were recomputed in this pass.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imgLeft1, imgLeft1AndroidBackgroundXmlmodelSelectedBooleanGetDrawableImgLeft1AndroidBackgroundR1drawableIcTimerP);
            this.ivCheck.setVisibility(xmlmodelSelectedBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model leaves a null listener here, which removes any earlier click handler
            // from the row.
            this.layRoot.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or a null timeText writes null text to tvTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, xmlmodelTimeTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
