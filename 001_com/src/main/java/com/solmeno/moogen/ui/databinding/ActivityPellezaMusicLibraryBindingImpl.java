/*
 * Binds the music-library layout so that two buttons switch between a singles view and a directory
 * view. The model's singles ObservableBoolean picks which button gets the normal text colour and
 * which gets the gray one, and the model's click listeners are set on both buttons. Changes set
 * bits in mDirtyFlags (0x1 model, 0x2 singles, 0x4 invalidate all) under the object lock and
 * request a rebind. executeBindings then refreshes only what those bits affect. Slot 0 observes
 * the model, and slot 1 observes the singles boolean, which is registered again on every pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityPellezaMusicLibraryBindingImpl extends ActivityPellezaMusicLibraryBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have only an id are stored at indexes 3 to 6; index 0 is the root, and
        // indexes 1 and 2 are the two buttons, which have binding expressions.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabFrameLayout, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_quick_play, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_center, 6);
    }
    /**
     * Starts with all bits set, until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button singlesButton;
    @NonNull
    public final android.widget.Button dirButton;

    public ActivityPellezaMusicLibraryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: the root plus the views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPellezaMusicLibraryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the model and 1 for its singles boolean, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The buttons are kept as fields of this class because executeBindings sets their
        // listeners and text colours.
        this.singlesButton = (android.widget.Button) bindings[1];
        this.singlesButton.setTag(null);
        this.dirButton = (android.widget.Button) bindings[2];
        this.dirButton.setTag(null);
        setRootTag(root);
        // The first pass runs with every bit in the 0x5 and 0x7 masks set, so the listeners and
        // colours are applied even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1: xmlmodel variable id
        if (1 == variableId) {
            // A non-null object that is not a MusicLibraryXmlModel makes the cast throw
            // ClassCastException; null clears the model.
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryXmlModel Xmlmodel) {
        // Switches slot 0 to the new model so its notifications arrive as localFieldId 0; a null
        // model simply stops observing the old one.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property id 1 changed; the buttons are updated
        // later, in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryXmlModel) object, fieldId);
            case 1 :
                // Slot 1 holds whichever ObservableBoolean the last pass read from
                // xmlmodel.isSingles().
                return onChangeSingles((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryXmlModel Xmlmodel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSingles(android.databinding.ObservableBoolean Singles, int fieldId) {
        // ObservableBoolean.set notifies with fieldId 0; marking bit 0x2 makes the next pass
        // recompute only the colours, not the listeners.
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dirButtonTextColor = 0;
        int singlesButtonTextColor = 0;
        android.databinding.ObservableBoolean singles = null;
        android.view.View.OnClickListener singlesXmlmodelDirClick = null;
        com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener singlesXmlmodelSinglesClick = null;
        boolean singlesGet = false;

        // Listeners depend only on the model, so they are recomputed for bit 0x1 or 0x4. A change
        // to singles alone (0x2) leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel::dirClick
                    singlesXmlmodelDirClick = xmlmodel.getDirClick();
                    // read xmlmodel::singlesClick
                    singlesXmlmodelSinglesClick = xmlmodel.getSinglesClick();
                }
        }
        // Colours depend on both the model and its boolean, so any of the three bits recomputes
        // them.
        if ((dirtyFlags & 0x7L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel::singles
                    singles = xmlmodel.isSingles();
                }
                // Runs even when singles is null, so slot 1 drops an old boolean the current model
                // no longer returns.
                updateRegistration(1, singles);


                // With no model or no boolean, singlesGet stays false: the directory button gets
                // color_text and the singles button color_gray.
                if (singles != null) {
                    // read xmlmodel.singles.get()
                    singlesGet = singles.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(singlesGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read singles.get() ? @color/color_gray : @color/color_text
                dirButtonTextColor = ((singlesGet) ? (getColorFromResource(dirButton, com.solmeno.moogen.ui.R.color.color_gray)) : (getColorFromResource(dirButton, com.solmeno.moogen.ui.R.color.color_text)));
                // read singles.get() ? @color/color_text : @color/color_gray
                singlesButtonTextColor = ((singlesGet) ? (getColorFromResource(singlesButton, com.solmeno.moogen.ui.R.color.color_text)) : (getColorFromResource(singlesButton, com.solmeno.moogen.ui.R.color.color_gray)));
        }
        // With a null model, both listeners are null, which removes any earlier click handlers
        // from the buttons.
        if ((dirtyFlags & 0x5L) != 0) {
            this.singlesButton.setOnClickListener(singlesXmlmodelSinglesClick);
            this.dirButton.setOnClickListener(singlesXmlmodelDirClick);
        }
        // Example: singles.get() true gives singlesButton color_text and dirButton color_gray;
        // false swaps the two colours.
        if ((dirtyFlags & 0x7L) != 0) {
            this.singlesButton.setTextColor(singlesButtonTextColor);
            this.dirButton.setTextColor(dirButtonTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): singles
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
