/*
 * Keeps the room manager screen's views in step with a RoomManagerXmlModel. It pulls the layout's
 * views out of a binding array, watches the model and its tip and sortMode observables, and sets
 * bits in mDirtyFlags whenever any of them changes. Each executeBindings pass takes and clears
 * those bits, rereads only the values whose masks they hit, and writes the tip text, the click
 * listeners and the add-button visibility. setXmlmodel, the change handlers and invalidateAll all
 * write mDirtyFlags under the object's lock, so bits raised during a pass wait for the next one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityRoomManagerBindingImpl extends ActivityRoomManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cardView, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tipText;
    @NonNull
    public final android.widget.Button addButton;

    public ActivityRoomManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, cover every index that the next constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityRoomManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 holds sortMode, 1 the model and 2 tip.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.UIShadowLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Once a view is stored in its field, its tag is cleared.
        this.rootLayout.setTag(null);
        this.tipText = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.tipText.setTag(null);
        this.addButton = (android.widget.Button) bindings[5];
        this.addButton.setTag(null);
        this.newItemBtn.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortItemBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit only and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings (0xe, 0xb, 0xa)
                // includes it, so the next pass refreshes every view.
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
        // 1 is the only variable id accepted, and it maps to the model. Any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.room.xmlmodel.RoomManagerXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.room.xmlmodel.RoomManagerXmlModel Xmlmodel) {
        // Registering slot 1 first moves observation from the old model to the new one. Passing
        // null only drops the old registration.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is part of all three masks, so a new model refreshes the text, the listeners and
            // the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onSortModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlModelChanged((com.it2.solmeno.module.room.xmlmodel.RoomManagerXmlModel) object, fieldId);
            case 2 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSortModeChanged(android.databinding.ObservableBoolean XmlmodelSortMode, int fieldId) {
        // Only a change reported under field id 0 sets the bit. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelChanged(com.it2.solmeno.module.room.xmlmodel.RoomManagerXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChanged(android.databinding.ObservableField<java.lang.String> XmlmodelTip, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTipGet = null;
        android.view.View.OnClickListener xmlmodelAddClick = null;
        boolean xmlmodelSortModeGet = false;
        int addButtonAndroidVisibilityNewItemBtnAndroidVisibility = 0;
        android.view.View.OnClickListener xmlmodelSortClick = null;
        android.databinding.ObservableBoolean xmlmodelSortMode = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTip = null;
        com.it2.solmeno.module.room.xmlmodel.RoomManagerXmlModel xmlmodel = mXmlmodel;

        // 0xe is model, tip or invalidate-all. Re-registering slot 2 every time points the
        // listener at whatever tip observable the current model holds. If the model or tip is
        // null, the registration is dropped and the text becomes null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.tip
                    xmlmodelTip = xmlmodel.getTip();
                }
                updateRegistration(2, xmlmodelTip);


                if (xmlmodelTip != null) {
                    // read xmlmodel.tip.get()
                    xmlmodelTipGet = xmlmodelTip.get();
                }
        }
        // 0xb is sortMode, model or invalidate-all. For example, when sortMode turns true,
        // onSortModeChanged sets 0x1 and this block reads true and picks GONE. Because 0x1 misses
        // both 0xe and 0xa, the tip text and the listeners are left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sortMode
                    xmlmodelSortMode = xmlmodel.isSortMode();
                }
                updateRegistration(0, xmlmodelSortMode);


                if (xmlmodelSortMode != null) {
                    // read xmlmodel.sortMode.get()
                    xmlmodelSortModeGet = xmlmodelSortMode.get();
                }
            // These branch bits are set only in the local copy, never in mDirtyFlags.
            if((dirtyFlags & 0xbL) != 0) {
                if(xmlmodelSortModeGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read xmlmodel.sortMode ? View.GONE : View.VISIBLE
                addButtonAndroidVisibilityNewItemBtnAndroidVisibility = ((xmlmodelSortModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa is model or invalidate-all. The listeners are plain getter values, not observables,
        // so only a new model or a full invalidation refreshes them.
        if ((dirtyFlags & 0xaL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                    // read xmlmodel.addClick
                    xmlmodelAddClick = xmlmodel.getAddClick();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, xmlmodelTipGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.addButton.setOnClickListener(xmlmodelAddClick);
            // One add listener serves both addButton and newItemBtn, and one sort listener serves
            // both sort buttons.
            this.newItemBtn.setOnClickListener(xmlmodelAddClick);
            this.sortFinishBtn.setOnClickListener(xmlmodelSortClick);
            this.sortItemBtn.setOnClickListener(xmlmodelSortClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.addButton.setVisibility(addButtonAndroidVisibilityNewItemBtnAndroidVisibility);
            this.newItemBtn.setVisibility(addButtonAndroidVisibilityNewItemBtnAndroidVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.sortMode
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.tip
        flag 3 (0x8L): all, set by invalidateAll
        flag 4 (0x10L): xmlmodel.sortMode is false
        flag 5 (0x20L): xmlmodel.sortMode is true
    flag mapping end*/
}
