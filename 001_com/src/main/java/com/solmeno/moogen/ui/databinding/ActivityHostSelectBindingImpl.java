/*
 * Binds a HostSelectXmlModel to this layout: the model's done-click listener goes on addBtn, and
 * its haveItem flag shows or hides mboundView1 and the scroll view together. A bit mask records
 * what changed. setXmlmodel and the observable callbacks set bits and schedule a rebind, and
 * executeBindings takes and clears the mask, then rewrites only the affected views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.login.xmlmodel.HostSelectXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivityHostSelectBindingImpl extends ActivityHostSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // This layout has no included layouts; cardView and recyclerView are found by id into
        // slots 4 and 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final Solmeno2TextView mboundView1;
    public ActivityHostSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 text view, 2 scroll view, 3 button, 4 card, 5 list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityHostSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 the haveItem flag, 1 the model.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (UIShadowLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[2]
            );
        // Clears the tags used to find the tagged views; the card and list, found by id, keep
        // theirs.
        this.addBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything bit: both masks used in executeBindings, 0x6 and 0x7,
                // contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so the mask alone decides.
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
            setXmlmodel((HostSelectXmlModel) variable);
        }
        else {
            // Any id but 1 is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable HostSelectXmlModel Xmlmodel) {
        // Moves the slot-1 listener to the new model; null leaves it unwatched.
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
                return onChangeXmlmodelHaveItem((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((HostSelectXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelHaveItem(ObservableBoolean XmlmodelHaveItem, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the view dirty; any other fieldId returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(HostSelectXmlModel Xmlmodel, int fieldId) {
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
            // Takes a snapshot and clears the mask under the lock, so updates made during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelHaveItemViewVISIBLEViewGONE = 0;
        View.OnClickListener xmlmodelBtDoneClick = null;
        HostSelectXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelHaveItem = null;
        boolean xmlmodelHaveItemAndroidBooleanTrue = false;

        // 0x6 = model | all: the listener is reread only on a new model or a full invalidate, not
        // when haveItem toggles.
        if ((dirtyFlags & 0x6L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.btDoneClick
                    xmlmodelBtDoneClick = xmlmodel.getBtDoneClick();
                }
        }
        // 0x7 adds haveItem (0x1), so toggling the flag reruns only this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.haveItem
                    xmlmodelHaveItem = xmlmodel.getHaveItem();
                }
                // Watches the flag instance the model returns now; null unregisters slot 0.
                updateRegistration(0, xmlmodelHaveItem);


                if (xmlmodelHaveItem != null) {
                    // read xmlmodel.haveItem.get()
                    xmlmodelHaveItemAndroidBooleanTrue = xmlmodelHaveItem.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelHaveItemAndroidBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read xmlmodel.haveItem.get() ? View.VISIBLE : View.GONE
                xmlmodelHaveItemViewVISIBLEViewGONE = ((xmlmodelHaveItemAndroidBooleanTrue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model sets a null listener, which removes any earlier one.
            this.addBtn.setOnClickListener(xmlmodelBtDoneClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {


            // Both views share one value: haveItem true shows them, while false or a missing model
            // makes both GONE.
            this.mboundView1.setVisibility(xmlmodelHaveItemViewVISIBLEViewGONE);
            this.scrollView.setVisibility(xmlmodelHaveItemViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
