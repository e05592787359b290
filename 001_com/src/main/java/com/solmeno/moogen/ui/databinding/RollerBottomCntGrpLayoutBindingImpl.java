/*
 * Connects the three radio buttons of the roller group to click listeners read from the bound
 * model. setXmlmodel stores the model, observes it in field slot 0 and sets bit 0. A change event
 * from the model reaches onFieldChange and then onChangeXmlmodel, which sets the same bit.
 * executeBindings takes and clears the flags, and if bit 0 or bit 1 was set it installs the down,
 * stop and up listeners. With no model, it installs null for all three.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel;

public class RollerBottomCntGrpLayoutBindingImpl extends RollerBottomCntGrpLayoutBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills all four slots from tags on the root and the three
        // buttons.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RadioGroup mboundView0;

    public RollerBottomCntGrpLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RollerBottomCntGrpLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) in setXmlmodel
        // uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RadioGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Each button carried a tag for mapping, and the tags are cleared here like the root's.
        this.rbDown.setTag(null);
        this.rbStop.setTag(null);
        this.rbUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks the model dirty when any of its properties changes
    public final boolean onChangeXmlmodel(RollerXmlModel xmlmodel, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true. Any other property id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. The 0x3 mask in executeBindings treats it like
                // bit 0, so listeners are reapplied even before any model is set.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeXmlmodel((RollerXmlModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the xmlmodel variable id, the same id that setXmlmodel passes to
        // notifyPropertyChanged. Any other id returns false.
        if (1 == variableId) {
            setXmlmodel((RollerXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable RollerXmlModel Xmlmodel) {
        // Moves the change listener in slot 0 from the previous model to this one. When the
        // argument is null, only the old listener is removed.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that xmlmodel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set during this pass causes
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The stored model must be a NoneRouteRollerXmlModel or null, because it is cast here
        // before the null test.
        com.it2.solmeno.module.control.moto.xmlmodel.NoneRouteRollerXmlModel xmlmodel = (com.it2.solmeno.module.control.moto.xmlmodel.NoneRouteRollerXmlModel) mXmlmodel;
        if ((dirtyFlags & 0x3L) != 0) {
                // read xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // read xmlmodel.getStopClick()
            android.view.View.OnClickListener xmlmodelStopClick = null;
            // read xmlmodel.getUpClick()
            android.view.View.OnClickListener xmlmodelUpClick = null;
            // read xmlmodel.getDownClick()
            android.view.View.OnClickListener xmlmodelDownClick = null;

            // When there is no model, all three listeners stay null, and setOnClickListener(null)
            // removes earlier handlers.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {
                xmlmodelStopClick = xmlmodel.getStopClick();
                xmlmodelUpClick = xmlmodel.getUpClick();
                xmlmodelDownClick = xmlmodel.getDownClick();
            }

            this.rbDown.setOnClickListener(xmlmodelDownClick);
            this.rbStop.setOnClickListener(xmlmodelStopClick);
            this.rbUp.setOnClickListener(xmlmodelUpClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
