/*
 * Keeps four SwitchButton views in two-way step with an EmmiterKeyFunXmlModel. Replacing the
 * model, or toggling any of its four ObservableBoolean checked fields, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags, re-reads only the
 * affected values, and re-registers observers on the current ObservableBoolean instances. It then
 * pushes checked states and click listeners to the switches. In the other direction, each
 * InverseBindingListener copies a switch's state back into its ObservableBoolean. After
 * construction, every change to dirtyFlags happens inside synchronized(this).
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyFunXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.SwitchButton;

public class ActivityEmmiterKeyFunctionBindingImpl extends ActivityEmmiterKeyFunctionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    /**
     * Pending-change bits are 0x1 for key2Checked, 0x2 for the model, 0x4 for key3Checked, 0x8 for
     * key1Checked, 0x10 for key4Checked and 0x20 for a full refresh. The -1 start is overwritten
     * by invalidateAll in the constructor, which leaves 0x20.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityEmmiterKeyFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array from root. Slot 0 is read below as the root
        // LinearLayout and slots 1 to 4 as the switches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public ActivityEmmiterKeyFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here counts observable slots: the model and its four checked fields, numbered as
        // in onFieldChange.
        super(bindingComponent, root, 5
                , (SwitchButton) bindings[1]
                , (SwitchButton) bindings[2]
                , (SwitchButton) bindings[3]
                , (SwitchButton) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchButton1.setTag(null);
        this.switchButton2.setTag(null);
        this.switchButton3.setTag(null);
        this.switchButton4.setTag(null);
        // setRootTag marks root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // Sets dirtyFlags to 0x20 and schedules a rebind. The first executeBindings therefore
        // pushes every value even with no model: the switches are unchecked and the click
        // listeners are null.
        invalidateAll();
    }

    @Override
    public void setXmlmodel(@Nullable EmmiterKeyFunXmlModel xmlmodel) {
        // Slot 1 observes the model object itself. updateRegistration drops the observer on the
        // previous model, so a replaced model no longer marks this binding dirty.
        updateRegistration(1, xmlmodel);
        this.mXmlmodel = xmlmodel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKey2CheckedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((EmmiterKeyFunXmlModel) object, fieldId);
            case 2 :
                return onKey3CheckedChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onKey1CheckedChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onKey4CheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onKey2CheckedChanged(ObservableBoolean Key2Checked, int fieldId
                                         ) {
        // Only fieldId 0, the whole-object change an ObservableBoolean reports, marks key 2 dirty;
        // other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onXmlmodelChanged(EmmiterKeyFunXmlModel xmlmodel, int fieldId
                                      ) {
        // A model change with fieldId 0 raises 0x2, which re-reads every checked field and all
        // click listeners. Changes reported under other ids cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onKey3CheckedChanged(ObservableBoolean Key3Checked, int fieldId
                                         ) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onKey1CheckedChanged(ObservableBoolean Key1Checked, int fieldId
                                         ) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onKey4CheckedChanged(ObservableBoolean Key4Checked, int fieldId
                                         ) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the rest of this
        // method runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmmiterKeyFunXmlModel xmlmodel = mXmlmodel;
        CompoundButton.OnCheckedChangeListener xmlmodelKey1Click = null;
        CompoundButton.OnCheckedChangeListener xmlmodelKey2Click = null;
        CompoundButton.OnCheckedChangeListener xmlmodelKey3Click = null;
        CompoundButton.OnCheckedChangeListener xmlmodelKey4Click = null;
        ObservableBoolean xmlmodelKey1Checked = null;
        ObservableBoolean xmlmodelKey2Checked = null;
        ObservableBoolean xmlmodelKey3Checked = null;
        ObservableBoolean xmlmodelKey4Checked = null;
        boolean xmlmodelKey1CheckedGet = false;
        boolean xmlmodelKey2CheckedGet = false;
        boolean xmlmodelKey3CheckedGet = false;
        boolean xmlmodelKey4CheckedGet = false;

        // Each mask is that field's own bit plus 0x2 (model) and 0x20 (full refresh). For example,
        // 0x23 = 0x1 + 0x2 + 0x20, so toggling key2Checked re-reads only key 2.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                xmlmodelKey2Checked = (xmlmodel != null) ? xmlmodel.getKey2Checked() : null;
                // Moves the slot 0 observer onto the ObservableBoolean the model returns now, in
                // case it is a different instance. A null model or a null field leaves key 2
                // unchecked.
                updateRegistration(0, xmlmodelKey2Checked);
                if (xmlmodelKey2Checked != null) {
                    xmlmodelKey2CheckedGet = xmlmodelKey2Checked.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                xmlmodelKey3Checked = (xmlmodel != null) ? xmlmodel.getKey3Checked() : null;
                updateRegistration(2, xmlmodelKey3Checked);
                if (xmlmodelKey3Checked != null) {
                    xmlmodelKey3CheckedGet = xmlmodelKey3Checked.get();
                }
            }
            // Click listeners are plain getters with no observer, so they refresh only when the
            // model is replaced or on a full refresh (0x22). With a null model all four stay null.
            if ((dirtyFlags & 0x22L) != 0 && xmlmodel != null) {
                xmlmodelKey1Click = xmlmodel.getKey1Click();
                xmlmodelKey2Click = xmlmodel.getKey2Click();
                xmlmodelKey3Click = xmlmodel.getKey3Click();
                xmlmodelKey4Click = xmlmodel.getKey4Click();
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                xmlmodelKey1Checked = (xmlmodel != null) ? xmlmodel.getKey1Checked() : null;
                updateRegistration(3, xmlmodelKey1Checked);
                if (xmlmodelKey1Checked != null) {
                    xmlmodelKey1CheckedGet = xmlmodelKey1Checked.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                xmlmodelKey4Checked = (xmlmodel != null) ? xmlmodel.getKey4Checked() : null;
                updateRegistration(4, xmlmodelKey4Checked);
                if (xmlmodelKey4Checked != null) {
                    xmlmodelKey4CheckedGet = xmlmodelKey4Checked.get();
                }
            }
        }
        // Pushes key 1's state when its own bit, the model bit or the full-refresh bit is set
        // (0x2a = 0x8 + 0x2 + 0x20).
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapterEx.checkNoEvent(this.switchButton1, xmlmodelKey1CheckedGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Attaches each model click listener together with the inverse listener that writes
            // the switch state back. This runs only under 0x22, because the click listeners come
            // from the model and are re-read only when it is replaced or on a full refresh.
            BindingAdapterEx.setListeners(this.switchButton1, xmlmodelKey1Click, key1CheckedListener);
            BindingAdapterEx.setListeners(this.switchButton2, xmlmodelKey2Click, key2CheckedListener);
            BindingAdapterEx.setListeners(this.switchButton3, xmlmodelKey3Click, key3CheckedListener);
            BindingAdapterEx.setListeners(this.switchButton4, xmlmodelKey4Click, key4CheckedListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapterEx.checkNoEvent(this.switchButton2, xmlmodelKey2CheckedGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapterEx.checkNoEvent(this.switchButton3, xmlmodelKey3CheckedGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterEx.checkNoEvent(this.switchButton4, xmlmodelKey4CheckedGet);
        }
    }
    // Inverse bindings: write each switch's state back into the model
    public InverseBindingListener key1CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the current switch state in the model's key1Checked, and drops the change if
            // there is no model or no field. When the value changes, set notifies slot 3, so 0x8
            // is raised and the switch is re-synced on the next pass.
            boolean key1Checked = BindingAdapterEx.isCheckNoEvent(switchButton1);
            EmmiterKeyFunXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableBoolean xmlmodelKey1Checked = xmlmodel.getKey1Checked();
                if (xmlmodelKey1Checked != null) {
                    xmlmodelKey1Checked.set(key1Checked);
                }
            }
        }
    };
    /**
     * Same write-back for switch 2 into key2Checked, which is observed on slot 0 and raises bit
     * 0x1.
     */
    public InverseBindingListener key2CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean key2Checked = BindingAdapterEx.isCheckNoEvent(switchButton2);
            EmmiterKeyFunXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableBoolean xmlmodelKey2Checked = xmlmodel.getKey2Checked();
                if (xmlmodelKey2Checked != null) {
                    xmlmodelKey2Checked.set(key2Checked);
                }
            }
        }
    };
    /**
     * Same write-back for switch 3 into key3Checked, which is observed on slot 2 and raises bit
     * 0x4.
     */
    public InverseBindingListener key3CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean key3Checked = BindingAdapterEx.isCheckNoEvent(switchButton3);
            EmmiterKeyFunXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableBoolean xmlmodelKey3Checked = xmlmodel.getKey3Checked();
                if (xmlmodelKey3Checked != null) {
                    xmlmodelKey3Checked.set(key3Checked);
                }
            }
        }
    };
    /**
     * Same write-back for switch 4 into key4Checked, which is observed on slot 4 and raises bit
     * 0x10.
     */
    public InverseBindingListener key4CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean key4Checked = BindingAdapterEx.isCheckNoEvent(switchButton4);
            EmmiterKeyFunXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableBoolean xmlmodelKey4Checked = xmlmodel.getKey4Checked();
                if (xmlmodelKey4Checked != null) {
                    xmlmodelKey4Checked.set(key4Checked);
                }
            }
        }
    };
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask executeBindings
                // tests and makes any other pending bits redundant.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setXmlmodel((EmmiterKeyFunXmlModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

}
