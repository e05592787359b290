/*
 * Binds a MovieListXmlModel to the item_movie_list views: the name text, an icon chosen by
 * isCurrent, a divider shown or hidden, and a click listener on the content layout. In
 * mDirtyFlags, 0x1 is the model, 0x2 its name field, 0x4 divideVisible, 0x8 isCurrent and 0x10 a
 * full invalidation. setXmlmodel and the onChange callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits, reads only the parts whose bits are set,
 * re-registers the nested observables in slots 1 to 3 and writes only the affected views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemMovieListBindingImpl extends ItemMovieListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; all five are taken by position from the
        // bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final android.view.View divider;

    public ItemMovieListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one per view field, in the order the three-argument constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMovieListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: slot 0 observes the model and slots 1 to 3 observe its name,
        // divideVisible and isCurrent, matching the onFieldChange switch.
        super(bindingComponent, root, 4
        );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.nameText.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass runs every branch even before a model is set; with a null
        // model it clears the text, sets the divider to GONE, shows ic_scene and removes the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is harmless because 0x10 is inside every mask used
                // in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id this binding accepts for xmlmodel; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MovieListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.media.xmlmodel.MovieListXmlModel Xmlmodel) {
        // Moves the slot-0 observation from the previous model to the new one before storing it,
        // so the old model's changes stop marking this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable matches for xmlmodel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; each cast relies on the slot holding the type
        // registered in setXmlmodel or executeBindings, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MovieListXmlModel) object, fieldId);
            case 1 :
                return onChangeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDivideVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsCurrent((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.media.xmlmodel.MovieListXmlModel XmlmodelObj, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other property id is ignored, and the
        // three handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(android.databinding.ObservableField<java.lang.String> NameObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivideVisible(android.databinding.ObservableBoolean DivideVisibleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsCurrent(android.databinding.ObservableBoolean IsCurrentObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelIsCurrentGet = false;
        com.it2.solmeno.module.control.media.xmlmodel.MovieListXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelDivideVisibleGet = false;
        int xmlmodelDivideVisibleViewVISIBLEViewGONE = 0;
        java.lang.String xmlmodelGetName = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        int xmlmodelIsCurrentViewIcExecuteViewIcScene = 0;
        android.graphics.drawable.Drawable iconImageAndroidDrawableIcExecuteIconImageAndroidDrawableIcScene = null;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableBoolean xmlmodelIsCurrent = null;

        // 0x1f covers all five tracked bits; if none is set, no view is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the model, the name field or invalidate-all, the three things the name text
            // depends on.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }

                // Re-registers slot 1 with the current name field, or with null, so that replacing
                // the model also moves the name listener to the new field.
                updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelGetName = xmlmodelName.get();
                    }
            }
            // 0x11: the click listener is read straight from the model and is not observed, so
            // only a new model or a full invalidation refreshes it.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }

                // Slot 2 follows the current divideVisible object in the same way that slot 1
                // follows the name.
                updateRegistration(2, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }


                    // The 0x20/0x40 bits only mark which branch was taken in the local copy;
                    // nothing later in this method tests them.
                    if((dirtyFlags & 0x15L) != 0) {
                        if(xmlmodelDivideVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                        xmlmodelDivideVisibleViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 is the model, the isCurrent field or invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isCurrent
                        xmlmodelIsCurrent = xmlmodel.isCurrent();
                    }

                updateRegistration(3, xmlmodelIsCurrent);


                    if (xmlmodelIsCurrent != null) {
                        // read xmlmodel.isCurrent.get()
                        xmlmodelIsCurrentGet = xmlmodelIsCurrent.get();
                    }


                    if((dirtyFlags & 0x19L) != 0) {
                        if(xmlmodelIsCurrentGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read xmlmodel.isCurrent.get() ? R.drawable.ic_execute : R.drawable.ic_scene
                        xmlmodelIsCurrentViewIcExecuteViewIcScene = ((xmlmodelIsCurrentGet) ? (R.drawable.ic_execute) : (R.drawable.ic_scene));
                    // Turns the chosen drawable id into a Drawable for iconImage: isCurrent true
                    // gives ic_execute, while false or a null field gives ic_scene.
                    iconImageAndroidDrawableIcExecuteIconImageAndroidDrawableIcScene = getDrawableFromResource(iconImage, xmlmodelIsCurrentViewIcExecuteViewIcScene);
            }
        }
        // View writes come after all reads and reuse the same masks; for example, a change to
        // divideVisible alone (0x4) passes only the 0x15 test, so only the divider is updated.
        if ((dirtyFlags & 0x11L) != 0) {

            // A null model yields a null listener, which replaces any handler set earlier.
            this.contentLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageAndroidDrawableIcExecuteIconImageAndroidDrawableIcScene);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelGetName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.divider.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.name
        flag 2 (0x4L): xmlmodel.divideVisible
        flag 3 (0x8L): xmlmodel.isCurrent
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
