/*
 * Binds a VidonListXmlModel to the filter screen by showing or hiding a manage layout, swapping a
 * normal bar for a delete bar, and setting the delete button's text and click listener. Four
 * observed slots exist: delTitle 0, the model 1, manageModel 2 and delModel 3. A change reported
 * through onFieldChange sets one bit in mDirtyFlags, and setXmlmodel and invalidateAll also set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, reads only
 * the model parts whose masks match, re-registers what it read, and writes only the affected
 * views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundFrameLayout;
import com.it2.solmeno.views.ShadowView;
import com.it2.solmeno.views.UIProgressBar;

public class ActivityVidonFliterBindingImpl extends ActivityVidonFliterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array, so mapBindings puts the view with
        // R.id.recyclerView in slot 6; slots 0 to 4 have no entry here and hold the root and the
        // views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebarLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.shadowView, 7);
        sViewsWithIds.put(R.id.filter_lable, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.progressText, 10);
    }
    /**
     * Slots 1 to 4 are the targets of the visibility, listener and text bindings, so only this
     * subclass holds them.
     */
    @NonNull
    public final RelativeLayout manageLayout;
    @NonNull
    public final RoundFrameLayout normalBar;
    @NonNull
    public final LinearLayout delBar;
    @NonNull
    public final Button deleteButton;

    public ActivityVidonFliterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityVidonFliterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots handled in onFieldChange; the casts pick views by
        // slot, e.g. bindings[8], mapped from R.id.filter_lable, becomes filterLable.
        super(bindingComponent, root, 4
            , (Solmeno2TextView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (UIProgressBar) bindings[9]
            , (Solmeno2TextView) bindings[10]
            , (RecyclerView) bindings[6]
            , (ShadowView) bindings[7]
            , (View) bindings[5]
            );
        // Tags placed for mapBindings are cleared once the views are captured, while setRootTag
        // marks the root with this binding.
        this.main.setTag(null);
        this.manageLayout = (RelativeLayout) bindings[1];
        this.manageLayout.setTag(null);
        this.normalBar = (RoundFrameLayout) bindings[2];
        this.normalBar.setTag(null);
        this.delBar = (LinearLayout) bindings[3];
        this.delBar.setTag(null);
        this.deleteButton = (Button) bindings[4];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
        // replaces that with 0x10, which every mask in executeBindings contains, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id changes nothing and returns false.
        if (1 == variableId) {
            setXmlmodel((VidonListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable VidonListXmlModel Xmlmodel) {
        // Registering slot 1 moves the listener from the old model to the new one. Bit 0x2 appears
        // in every mask in executeBindings (0x13, 0x16, 0x1a, 0x12), so a new model rebinds every
        // view.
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
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false,
        // meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onDelTitleChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onXmlmodelChange((VidonListXmlModel) object, fieldId);
            case 2 :
                return onManageModelChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onDelModelChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1, which reruns just the delTitle read and the button text;
     * other ids return false.
     */
    public final boolean onDelTitleChange(ObservableField<String> XmlmodelDelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(VidonListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x4, which selects only the manageLayout section; onDelModelChange likewise
     * sets 0x8 for the two bars.
     */
    public final boolean onManageModelChange(ObservableBoolean XmlmodelManageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDelModelChange(ObservableBoolean XmlmodelDelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelDelTitleGet = null;
        android.view.View.OnClickListener xmlmodelDelClickJavaLangObjectNullXmlmodelDelClick = null;
        int xmlmodelManageModelGetBooleanTrueViewVISIBLEViewGONE = 0;
        int xmlmodelDelModelGetBooleanTrueViewGONEViewVISIBLE = 0;
        int xmlmodelDelModelGetBooleanTrueViewVISIBLEViewGONE = 0;
        Boolean xmlmodelDelModelGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelDelTitle = null;
        VidonListXmlModel xmlmodel = mXmlmodel;
        Boolean xmlmodelManageModelGet = false;
        android.databinding.ObservableBoolean xmlmodelManageModel = null;
        android.databinding.ObservableBoolean xmlmodelDelModel = null;

        // 0x13 covers invalidateAll, a new model or a delTitle change; with a null model the title
        // stays null and updateRegistration(0, null) drops the old listener.
        if ((dirtyFlags & 0x13L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.delTitle
                    xmlmodelDelTitle = xmlmodel.getDelTitle();
                }
                updateRegistration(0, xmlmodelDelTitle);


                if (xmlmodelDelTitle != null) {
                    // read xmlmodel.delTitle.get()
                    xmlmodelDelTitleGet = xmlmodelDelTitle.get();
                }
        }
        // 0x16 covers invalidateAll, a new model or a manageModel change; a null model or
        // manageModel leaves the flag false, so manageLayout becomes GONE.
        if ((dirtyFlags & 0x16L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.manageModel
                    xmlmodelManageModel = xmlmodel.isManageModel();
                }
                updateRegistration(2, xmlmodelManageModel);


                if (xmlmodelManageModel != null) {
                    // read xmlmodel.manageModel.get()
                    xmlmodelManageModelGet = xmlmodelManageModel.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(xmlmodelManageModelGet) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read xmlmodel.manageModel.get() ? View.VISIBLE : View.GONE
                xmlmodelManageModelGetBooleanTrueViewVISIBLEViewGONE = ((xmlmodelManageModelGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The two results are opposites, so exactly one bar is VISIBLE; delModel false, or no
        // model at all, gives normalBar VISIBLE and delBar GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.delModel
                    xmlmodelDelModel = xmlmodel.isDelModel();
                }
                updateRegistration(3, xmlmodelDelModel);


                if (xmlmodelDelModel != null) {
                    // read xmlmodel.delModel.get()
                    xmlmodelDelModelGet = xmlmodelDelModel.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(xmlmodelDelModelGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read xmlmodel.delModel.get() ? View.GONE : View.VISIBLE
                xmlmodelDelModelGetBooleanTrueViewGONEViewVISIBLE = ((xmlmodelDelModelGet) ? (View.GONE) : (View.VISIBLE));
                // read xmlmodel.delModel.get() ? View.VISIBLE : View.GONE
                xmlmodelDelModelGetBooleanTrueViewVISIBLEViewGONE = ((xmlmodelDelModelGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener depends only on the model reference, so only invalidateAll or a new model
        // (0x12) refreshes it; a null model sets it to null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.delClick
                    xmlmodelDelClickJavaLangObjectNullXmlmodelDelClick = xmlmodel.getDelClick();
                }
        }

        // Writes reuse the read masks, so a delTitle-only change (0x1) touches just the button
        // text.
        if ((dirtyFlags & 0x16L) != 0) {

            this.manageLayout.setVisibility(xmlmodelManageModelGetBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.normalBar.setVisibility(xmlmodelDelModelGetBooleanTrueViewGONEViewVISIBLE);
            this.delBar.setVisibility(xmlmodelDelModelGetBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.deleteButton.setOnClickListener(xmlmodelDelClickJavaLangObjectNullXmlmodelDelClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.deleteButton, xmlmodelDelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.delTitle
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.manageModel
        flag 3 (0x8L): xmlmodel.delModel
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.manageModel.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.manageModel.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.delModel.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): xmlmodel.delModel.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): xmlmodel.delModel.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): xmlmodel.delModel.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
