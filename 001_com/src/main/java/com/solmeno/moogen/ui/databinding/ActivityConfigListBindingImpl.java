/*
 * Keeps the config list screen in step with a ConfigListXmlModel in three ways. The model's title
 * text feeds the tips view in both directions. The model's edit flag switches between showing the
 * add buttons and showing the bottom delete area. The model's add and delete click listeners are
 * attached to those views. Setters and change callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind; executeBindings later takes and clears those bits and
 * reapplies only the parts they cover. Three observable slots are registered: 0 for the model, 1
 * for its title text field and 2 for its edit flag.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.module.service.config.xmlmodel.ConfigListXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SolmenoTabTextView;

import qiu.niorgai.R;

public class ActivityConfigListBindingImpl extends ActivityConfigListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 need no id entry; the
     * second constructor reads them as the root, tips, addTimerBtn, addBtn and bottomLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // writes the edited tips text back into the model's title text
    public InverseBindingListener tipsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityConfigListBindingImpl.this.tips);
            ConfigListXmlModel xmlmodel = ActivityConfigListBindingImpl.this.mXmlmodel;
            // A null model or a null title field drops the edit. Otherwise the set fires the title
            // field's change callback, which marks bit 0x2 and later writes the same text back
            // into tips.
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelTitleText = xmlmodel.getTitleText();
                if (xmlmodelTitleText != null) {
                    xmlmodelTitleText.set(textString);
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 means the model was replaced or changed as a whole, 0x2 the title text
     * changed, 0x4 the edit flag changed, and 0x8 a full rebind is needed. The field starts as all
     * ones, and the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;

    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.titlebar, 6);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.titleBack, 7);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.titleIcon, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.titleName, 9);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.titleRightText, 10);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.titleRightImg, 11);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.titleRightImgScan, 12);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.img_delete, 14);
    }

    public ActivityConfigListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each view index from 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityConfigListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots and matches the three cases in onFieldChange. Views
        // are read from fixed slots; for example tips is slot 1 and titlebar is slot 6.
        super(bindingComponent, root, 3
            , (Solmeno2Button) bindings[3]
            , (Solmeno2ImageView) bindings[2]
            , (Solmeno2ImageView) bindings[14]
            , (RecyclerView) bindings[13]
            , (Solmeno2TextView) bindings[1]
            , (AppBarLayout) bindings[5]
            , (Solmeno2TextView) bindings[7]
            , (Solmeno2ImageView) bindings[8]
            , (Solmeno2TextView) bindings[9]
            , (Solmeno2ImageView) bindings[11]
            , (Solmeno2ImageView) bindings[12]
            , (SolmenoTabTextView) bindings[10]
            , (Toolbar) bindings[6]
            );
        // initialize components
        this.addBtn.setTag(null);
        this.addTimerBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.tips.setTag(null);
        // Tagging the root with this binding lets a later bind on the same view find it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed, because every mask tested in executeBindings contains 0x8.
                // Setting it forces every block to run, including the text watcher setup that no
                // other bit triggers.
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
        // Id 1 is the only variable this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setXmlmodel((ConfigListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable ConfigListXmlModel Xmlmodel) {
        // Registering slot 0 first moves the change listener from the old model to the new one, so
        // callbacks from the old model stop. notifyPropertyChanged then reports the same id 1 that
        // setVariable accepts.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((ConfigListXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelTitleText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelEdit((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelEdit(ObservableBoolean XmlmodelEdit, int fieldId) {
        // Field id 0 is how ObservableBoolean.set reports a whole-value change; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelTitleText(ObservableField<String> XmlmodelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(ConfigListXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model notification counts. A change to a single named property of the model
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigListXmlModel Xmlmodel = mXmlmodel;
        View.OnClickListener xmlmodelDeleteClick = null;
        View.OnClickListener xmlmodelAddClick = null;
        String xmlmodelTitleTextGet = null;
        int addVisibility = 0;
        int bottomVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1, 0x2 and 0x8 together, so the title text is reread when the model, its
            // title field or everything is dirty. Registering slot 1 on each pass keeps the
            // listener on whichever title field the current model returns, and a null field leaves
            // the text null.
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<String> xmlmodelTitleText = null;
                if (Xmlmodel != null) {
                    xmlmodelTitleText = Xmlmodel.getTitleText();
                }
                updateRegistration(1, xmlmodelTitleText);
                if (xmlmodelTitleText != null) {
                    xmlmodelTitleTextGet = xmlmodelTitleText.get();
                }
            }
            // 0x9 covers only model replacement and full rebinds, because the click listeners are
            // not observable.
            if ((dirtyFlags & 0x9L) != 0 && Xmlmodel != null) {
                xmlmodelDeleteClick = Xmlmodel.getDeleteClick();
                xmlmodelAddClick = Xmlmodel.getAddClick();
            }
            // 0xd adds the edit bit 0x4 to 0x9. With a null model or a null flag the edit value
            // defaults to false, which gives bottomLayout GONE and both add buttons VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean xmlmodelEdit = null;
                if (Xmlmodel != null) {
                    xmlmodelEdit = Xmlmodel.isEdit();
                }
                updateRegistration(2, xmlmodelEdit);
                boolean xmlmodelEditGet = false;
                if (xmlmodelEdit != null) {
                    xmlmodelEditGet = xmlmodelEdit.get();
                }
                if (xmlmodelEditGet) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                // in edit mode the add buttons hide and the delete area shows
                bottomVisibility = xmlmodelEditGet ? View.VISIBLE : View.GONE;
                addVisibility = xmlmodelEditGet ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // addBtn and addTimerBtn share the add listener, while the delete listener goes on the
            // whole bottomLayout. A null model sets null listeners.
            this.addBtn.setOnClickListener(xmlmodelAddClick);
            this.addTimerBtn.setOnClickListener(xmlmodelAddClick);
            this.bottomLayout.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.addBtn.setVisibility(addVisibility);
            this.addTimerBtn.setVisibility(addVisibility);
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tips, xmlmodelTitleTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, that is after invalidateAll, so the watcher that sends
            // tips edits to tipsTextAttrChanged is installed on the first bind.
            TextViewBindingAdapter.setTextWatcher(this.tips, null, null, null, tipsTextAttrChanged);
        }
    }
}
