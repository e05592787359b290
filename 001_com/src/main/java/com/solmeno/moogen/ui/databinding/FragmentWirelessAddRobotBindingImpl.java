/*
 * Concrete binding for the add-robot layout that shows the model's icon in the image view and
 * installs its next-click listener on the button. Changes are tracked in mDirtyFlags: setters and
 * observable callbacks set bits, requestRebind schedules work, and executeBindings takes and
 * clears the bits under the lock before updating only the views whose bits were set. Two
 * observable slots are used: slot 1 watches the model and slot 0 watches its icon field, which is
 * re-registered on every pass so that it follows the current model.
 */
package com.solmeno.moogen.ui.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFragRobotXmlModel;

public class FragmentWirelessAddRobotBindingImpl extends FragmentWirelessAddRobotBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that need a field but have no binding expression to their slot in the bindings
     * array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view gets slot 3, after the root (0), the icon (1) and the button (2), which is
        // why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView iconImage;

    public FragmentWirelessAddRobotBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentWirelessAddRobotBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the observable slot count: slot 0 holds the icon field and slot 1 holds
        // the model.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setTag(null) drops the layout tag, which is only needed to locate the view during
        // mapping.
        this.rootLayout.setTag(null);
        this.iconImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even though no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The bit 0x4 alone is enough, because executeBindings
                // tests 0x7 for the icon and 0x6 for the listener, and both masks include 0x4.
                mDirtyFlags = 0x4L;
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
        // Only id 1 is accepted and routed to setXmlmodel; any other id returns false, so the
        // caller knows the variable does not belong here.
        if (1 == variableId) {
            setXmlmodel((WirelessAddFragRobotXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable WirelessAddFragRobotXmlModel Xmlmodel) {
        // Moves the slot-1 listener from the old model to the new one before storing it, so later
        // change events from the new model reach onModelChanged; passing null just drops the
        // registration.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first, then schedules the pass that reads the new
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from the updateRegistration call that registered the object; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((android.databinding.ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onModelChanged((WirelessAddFragRobotXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onIconChanged(android.databinding.ObservableField<Drawable> XmlmodelIcon, int fieldId) {
        // Bit 0x1 redraws only the image: executeBindings finds 0x1 & 0x7 nonzero but 0x1 & 0x6
        // zero, so the button listener is left as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelChanged(WirelessAddFragRobotXmlModel Xmlmodel, int fieldId) {
        // Only field id 0 dirties the model. It sets 0x2, which passes both the 0x7 and 0x6 tests
        // and so refreshes both the icon and the listener.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        WirelessAddFragRobotXmlModel Xmlmodel = mXmlmodel;
        android.databinding.ObservableField<Drawable> XmlmodelIcon = null;
        android.graphics.drawable.Drawable XmlmodelIconGet = null;
        android.view.View.OnClickListener XmlmodelNextClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Xmlmodel != null) {
                    // read xmlmodel.icon
                    XmlmodelIcon = Xmlmodel.getIcon();
                }
                // Runs on every pass so the icon listener tracks whatever field the current model
                // returns; with a null model the listener is unregistered.
                updateRegistration(0, XmlmodelIcon);


                if (XmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    XmlmodelIconGet = XmlmodelIcon.get();
                }
                // The listener is read only when the model itself or everything is dirty; a change
                // to the icon alone skips it.
                if ((dirtyFlags & 0x6L) != 0 && Xmlmodel != null) {
                    // read xmlmodel.nextClick
                    XmlmodelNextClickAndroidViewViewOnClickListener = Xmlmodel.getNextClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or a null icon, the drawable is set to null and the image is
            // cleared.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, XmlmodelIconGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.nextBtn.setOnClickListener(XmlmodelNextClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
