/*
 * Binds a room fragment layout to a RoomFragXmlModel: the text of emptyMessage follows the model's
 * tip string, and the model's card flag shows or hides recyclerView. Three observables are watched
 * under local field ids 0 (card), 1 (the model) and 2 (tip). A change on any of them sets a bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later reads and clears those bits to
 * update only the affected views. Masks 0xb and 0xe each join one view's own bit with the model
 * bit 0x2 and the full-refresh bit 0x8, so replacing the model refreshes both views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel;

public class FragRoomBindingImpl extends FragRoomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag and are stored at slots
        // 3 to 5 of the six-slot bindings array; slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_empty, 3);
        sViewsWithIds.put(R.id.empty_icon, 4);
        sViewsWithIds.put(R.id.recyclerViewList, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the six views by slot, which
        // the next constructor hands positionally to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[2]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[5]
            );
        this.emptyMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Construction ends with a full refresh pending, so the first executeBindings pushes the
        // model state, or the null defaults, into both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the field's all-ones initial value is replaced
                // by only the full-refresh bit 0x8, which both view masks include.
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
        // 1: xmlmodel variable id
        if (1 == variableId) {
            // For id 1, a value that is not a RoomFragXmlModel fails the cast with
            // ClassCastException; any other id leaves the binding unchanged and returns false.
            setXmlmodel((RoomFragXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable RoomFragXmlModel Xmlmodel) {
        // Registering the model under local field 1 routes its own change callbacks to
        // onXmlmodelChanged; a null model drops the listener on the previous one.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((RoomFragXmlModel) object, fieldId);
            case 2 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    public final boolean onCardChanged(android.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        // Only a whole-object change (fieldId 0), which is how ObservableBoolean.set reports,
        // marks the card bit and returns true to schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(RoomFragXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChanged(android.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTip = null;
        int recyclerViewVisibility = 0;
        boolean xmlmodelCardGet = false;
        com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelTip1 = null;
        android.databinding.ObservableBoolean xmlmodelCard = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after only the tip changes, dirtyFlags is 0x4. 0x4 & 0xb is 0, so this card
            // block and the visibility write are skipped, while 0x4 & 0xe is 4, so the text is
            // updated.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.card
                        xmlmodelCard = xmlmodel.isCard();
                    }
                    // Local field 0 is re-registered on the card observable of the current model,
                    // so a model swap moves the listener. With no model, the observable is null
                    // and the card value stays false.
                    updateRegistration(0, xmlmodelCard);


                    if (xmlmodelCard != null) {
                        // read xmlmodel.card.get()
                        xmlmodelCardGet = xmlmodelCard.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlmodelCardGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read xmlmodel.card.get() ? View.VISIBLE : View.GONE
                    recyclerViewVisibility = ((xmlmodelCardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.tip
                        xmlmodelTip1 = xmlmodel.getTip();
                    }
                    updateRegistration(2, xmlmodelTip1);


                    if (xmlmodelTip1 != null) {
                        // read xmlmodel.tip.get()
                        xmlmodelTip = xmlmodelTip1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyMessage, xmlmodelTip);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A false or missing card gives GONE, so the list takes no space; true gives VISIBLE.
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.card
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.tip
        flag 3 (0x8L): null
        flag 4 (0x10L): xmlmodel.card.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): xmlmodel.card.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
