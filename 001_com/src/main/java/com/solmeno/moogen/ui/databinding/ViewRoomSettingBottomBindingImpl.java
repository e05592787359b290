/*
 * Connects the room setting bottom layout to a RoomSettingXmlModel by copying the model's add and
 * delete click listeners onto two buttons. The constructor maps the inflated views into fields and
 * calls invalidateAll. setXmlmodel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies the listeners.
 * mDirtyFlags is the state shared between callers and the binding pass, and after construction
 * every read and write of it is synchronized on this.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel;

public class ViewRoomSettingBottomBindingImpl extends ViewRoomSettingBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardView is registered by view id rather than by binding tag, and it lands in slot 3 of
        // the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button addButton;
    @NonNull
    public final Button deleteButton;

    public ViewRoomSettingBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots. Slots 0 to 2 hold the root layout and the two buttons, and
        // slot 3 holds cardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewRoomSettingBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.it2.solmeno.views.UIShadowLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton = (Button) bindings[1];
        this.addButton.setTag(null);
        this.deleteButton = (Button) bindings[2];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass installs
        // the listeners even before a model is set. With no model, both listeners are installed as
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because bit 0x2 alone already passes
                // the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a binding pass has consumed the flags. Any later setXmlmodel or
            // invalidateAll makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false. A value of the wrong
        // type fails in the cast with a ClassCastException.
        if (1 == variableId) {
            setXmlmodel((RoomSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable RoomSettingXmlModel Xmlmodel) {
        // The model object is not registered for change events, so only calling this setter again
        // refreshes the listeners.
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setXmlmodel that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerXmlmodelGetAddClick = null;
        com.it2.solmeno.module.room.xmlmodel.RoomSettingXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener androidViewViewOnClickListenerXmlmodelGetDeleteClick = null;

        // Mask 0x3 covers the model bit (0x1) and the invalidate-all bit (0x2). For example, after
        // setXmlmodel the flags are 0x1, 0x1 & 0x3 is nonzero, and both listeners are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both listeners null, which removes any click handlers
                // already set on the buttons.
                if (xmlmodel != null) {
                    // read xmlmodel.getAddClick()
                    androidViewViewOnClickListenerXmlmodelGetAddClick = xmlmodel.getAddClick();
                    // read xmlmodel.getDeleteClick()
                    androidViewViewOnClickListenerXmlmodelGetDeleteClick = xmlmodel.getDeleteClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.addButton.setOnClickListener(androidViewViewOnClickListenerXmlmodelGetAddClick);
            this.deleteButton.setOnClickListener(androidViewViewOnClickListenerXmlmodelGetDeleteClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): invalidate all
    */
}
