/*
 * Connects a FloorManagerXmlModel to the floor manager views: two click listeners from the model
 * go to four buttons, and the model's sortMode flag decides whether addBtn is shown. Pending work
 * is kept as bits in mDirtyFlags, always changed under synchronized(this): 0x1 for the sortMode
 * ObservableBoolean, 0x2 for the model, 0x4 for a full rebind. setXmlmodel and the change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the mask
 * and recomputes only what the set bits require. Observed local field slot 0 watches sortMode and
 * slot 1 watches the model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.floor.xmlmodel.FloorManagerXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivityFloorManagerBindingImpl extends ActivityFloorManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that have ids but no expressions to their slots in the bindings
        // array; slots 0 to 4 are the root and the four views with bound expressions, which the
        // library locates itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button addBtn;

    public ActivityFloorManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFloorManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local field slots, 0 for sortMode and 1 for the model,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (UIShadowLayout) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers the library used to find these views, so the tags
        // are free for other use.
        this.rootLayout.setTag(null);
        this.addBtn = (Button) bindings[4];
        this.addBtn.setTag(null);
        this.newItemBtn.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortItemBtn.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no model is ever set, which clears the four click
        // listeners and shows addBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but 0x4 matches both the 0x7 and the 0x6 tests
                // in executeBindings, so every view is recomputed.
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
        // Variable id 1 is the xmlmodel variable; any other id returns false so the caller knows
        // this layout does not declare it.
        if (1 == variableId) {
            setXmlmodel((FloorManagerXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable FloorManagerXmlModel Xmlmodel) {
        // Moves the change listener in slot 1 from the old model to the new one, so later
        // notifications from the new model reach onFieldChange; a null model leaves the slot
        // unregistered.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own property 1 changed, before the views are
        // refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the sortMode
        // ObservableBoolean and 1 is the model.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSortMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((FloorManagerXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodelSortMode(ObservableBoolean XmlmodelSortMode, int fieldId) {
        // Only fieldId 0, a whole-object change such as an ObservableBoolean set, marks sortMode
        // dirty; other ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(FloorManagerXmlModel Xmlmodel, int fieldId) {
        // For the model, only a whole-object change counts, so a notification about one property
        // of the model is ignored.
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
            // Taking and zeroing the mask inside the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FloorManagerXmlModel xmlmodel = mXmlmodel;
        int xmlmodelSortModeViewGONEViewVISIBLE = 0;
        ObservableBoolean xmlmodelSortMode = null;
        boolean xmlmodelSortModeGet = false;
        View.OnClickListener xmlmodelSortClickandroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelAddClickandroidViewViewOnClickListener = null;

        // Any of the three bits can change addBtn's visibility: a new sortMode value, a new model,
        // or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.sortMode
                    xmlmodelSortMode = xmlmodel.isSortMode();
                }
                // Registers slot 0 again on every pass, because a new model can carry a different
                // ObservableBoolean; a null model or flag unregisters it.
                updateRegistration(0, xmlmodelSortMode);

                if (xmlmodelSortMode != null) {
                    // read xmlmodel.sortMode.get()
                    xmlmodelSortModeGet = xmlmodelSortMode.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSortModeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read xmlmodel.sortMode.get() ? View.GONE : View.VISIBLE
                xmlmodelSortModeViewGONEViewVISIBLE = ((xmlmodelSortModeGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners depend only on the model, so the sortMode-only bit 0x1 skips this. Example:
        // sortMode flips to true, dirty is 0x1, 0x1 & 0x7 hides addBtn and 0x1 & 0x6 is 0, so no
        // listener is reset.
        if ((dirtyFlags & 0x6L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.sortClick
                    xmlmodelSortClickandroidViewViewOnClickListener = xmlmodel.getSortClick();
                    // read xmlmodel.addClick
                    xmlmodelAddClickandroidViewViewOnClickListener = xmlmodel.getAddClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // addBtn and newItemBtn share the model's addClick listener, and the two sort buttons
            // share sortClick; with no model all four get null and stop responding to clicks.
            this.addBtn.setOnClickListener(xmlmodelAddClickandroidViewViewOnClickListener);
            this.newItemBtn.setOnClickListener(xmlmodelAddClickandroidViewViewOnClickListener);
            this.sortFinishBtn.setOnClickListener(xmlmodelSortClickandroidViewViewOnClickListener);
            this.sortItemBtn.setOnClickListener(xmlmodelSortClickandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE while sortMode is true, VISIBLE when it is false, missing, or the model is
            // null.
            this.addBtn.setVisibility(xmlmodelSortModeViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1L xmlmodel.sortMode, 0x2L xmlmodel, 0x4L rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
