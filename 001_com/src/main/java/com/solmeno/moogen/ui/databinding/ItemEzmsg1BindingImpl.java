/*
 * Keeps the text view of item_ezmsg_1 in step with the model's observable alarm time. setXmlmodel
 * and the change callbacks set bits in mDirtyFlags under the instance lock, and each path that
 * sets a bit may request a rebind. executeBindings later takes and clears those bits in one locked
 * step, reads getAlarmTime from the model, re-registers a listener on that ObservableField and
 * writes its value into the text view. Bit 1 marks an alarm-time change, bit 2 a model change and
 * bit 4 a full invalidation.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem1XmlModel;

public class ItemEzmsg1BindingImpl extends ItemEzmsg1Binding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll already
     * counts as pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView alarmTimeText;

    public ItemEzmsg1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array, which the constructor reads as
        // slot 0 for the RelativeLayout root and slot 1 for the text view; sViewsWithIds is null,
        // so no views are picked up by plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemEzmsg1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.alarmTimeText = (TextView) bindings[1];
        this.alarmTimeText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write the text view even before any model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with bit 4, which the mask 7 in
            // executeBindings still covers.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable this binding accepts; any other id returns false.
        if (1 != variableId) {
            return false;
        }
        setXmlmodel((EzMsgItem1XmlModel) variable);
        return true;
    }

    public void setXmlmodel(@Nullable EzMsgItem1XmlModel Xmlmodel) {
        // Local field 1 observes the model object itself and drops the listener on any previous
        // model, so its change notifications reach onChangeXmlmodel.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAlarmTime((ObservableField) object, fieldId);
            case 1:
                return onChangeXmlmodel((EzMsgItem1XmlModel) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeAlarmTime(ObservableField<String> observableField, int fieldId) {
        // Field id 0 is the whole-object change notification; other property ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeXmlmodel(EzMsgItem1XmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        String androidDatabindingAdapterTextViewBindingAdapterSetTextAlarmTimeGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EzMsgItem1XmlModel xmlmodel = this.mXmlmodel;
        String androidDatabindingAdapterTextViewBindingAdapterSetTextAlarmTimeGet2 = null;
        ObservableField<String> alarmTime = null;
        // Any of bits 1, 2 or 4 triggers the refresh. For example, a new model sets bit 2, and 2 &
        // 7 = 2 is nonzero, so the text is rewritten.
        if ((dirtyFlags & 7) != 0) {
            if (xmlmodel != null) {
                alarmTime = xmlmodel.getAlarmTime();
            }
            // Registering again on each pass moves the listener to the model's current
            // ObservableField; with a null model or field, slot 0 is cleared and the text is set
            // to null.
            updateRegistration(0, alarmTime);
            if (alarmTime != null) {
                androidDatabindingAdapterTextViewBindingAdapterSetTextAlarmTimeGet = alarmTime.get();
            }
            androidDatabindingAdapterTextViewBindingAdapterSetTextAlarmTimeGet2 = androidDatabindingAdapterTextViewBindingAdapterSetTextAlarmTimeGet;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.alarmTimeText, androidDatabindingAdapterTextViewBindingAdapterSetTextAlarmTimeGet2);
        }
    }
}
