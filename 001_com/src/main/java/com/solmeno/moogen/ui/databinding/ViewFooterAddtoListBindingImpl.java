/*
 * Keeps the AddtoList footer's add button in step with its xmlmodel, applying the model's click
 * listener and showing the button only while the model's addShow flag holds true. The slot order
 * is the reverse of the AddtoFolder binding: slot 0 observes the addShow ObservableBoolean and
 * slot 1 the model. As a result, bit 0x1 marks addShow and bit 0x2 marks the model. setXmlmodel
 * and the two callbacks set those bits and request a rebind. executeBindings takes and clears them
 * under the lock, then reapplies the listener and visibility as needed.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public class ViewFooterAddtoListBindingImpl extends ViewFooterAddtoListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 2);
        // Only the refresh row and progress bar are found by id, in slots 2 and 3; the tagged root
        // and add button fill slots 0 and 1.
        sViewsWithIds.put(R.id.progressbar, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button addBtn;

    public ViewFooterAddtoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewFooterAddtoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addBtn = (android.widget.Button) bindings[1];
        this.addBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it lies inside both the 0x6 listener mask and
                // the 0x7 visibility mask.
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
            // 1 is the variable id of xmlmodel
            if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel Xmlmodel) {
        // Observes the new model in slot 1, replacing any earlier registration there, before
        // storing it and marking bit 0x2.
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
                return onAddShowChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    public final boolean onAddShowChanged(android.databinding.ObservableBoolean AddShow, int fieldId) {
        // A whole-object change of addShow sets 0x1. The 0x7 mask sees that bit and the 0x6 mask
        // does not, so only visibility is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // this pass for the next rebind.
            mDirtyFlags = 0;
        }
        int addShowGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean addShow = null;
        com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel xmlmodel = mXmlmodel;
        boolean addShowGet = false;
        android.view.View.OnClickListener xmlmodelAddClickAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (xmlmodel != null) {
                    // The listener is re-read when the model or a full refresh is dirty; an
                    // addShow toggle alone leaves it untouched.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read xmlmodel.addClick
                        xmlmodelAddClickAndroidViewViewOnClickListenerNull = xmlmodel.getAddClick();
                    }
                    // read xmlmodel.addShow
                    addShow = xmlmodel.isAddShow();
                }

                // Points slot 0 at the model's current addShow, dropping the observer when the
                // model or its flag is null, so a replaced flag object is still watched.
                updateRegistration(0, addShow);


                if (addShow != null) {
                    // read xmlmodel.addShow.get()
                    addShowGet = addShow.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(addShowGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read addShow.get() ? View.VISIBLE : View.GONE
                addShowGetViewVISIBLEViewGONE = ((addShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model this sets a null listener, removing any earlier one.
            this.addBtn.setOnClickListener(xmlmodelAddClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.addBtn.setVisibility(addShowGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addShow
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): addShow.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): addShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
