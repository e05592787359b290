/*
 * Binds a MusicLibraryXmlModel to the music library screen. The model's two ObservableBoolean
 * flags decide whether the tab row is shown and which of two buttons is highlighted, and its click
 * listeners go onto those buttons. setXmlmodel and onFieldChange record each change by ORing a bit
 * into dirtyFlags: 0x1 for the model, 0x2 for isTabShow and 0x4 for isSingles, while invalidateAll
 * writes 0x8. executeBindings snapshots and clears the flags under the lock, then uses masks to
 * recompute and apply only the view properties whose sources changed.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryXmlModel;

import qiu.niorgai.R;

public class ActivityMusicLibraryBindingImpl extends ActivityMusicLibraryBinding  {

    // Included layouts
    @Nullable
    public static final IncludedLayouts includedLayouts  = null;

    // Views included in layout
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Layouts
    @NonNull
    public final LinearLayout rootLayout;
    // Field
    public long dirtyFlags = -1;
    /**
     * Taken from slot 2 of the bindings array rather than through viewIdMap; together with
     * dirButton at slot 3 it forms the pair whose colours and listeners executeBindings sets.
     */
    @NonNull
    public final Button singlesButton;
    @NonNull
    public final Button dirButton;

    static {
        // Slots 4 to 6 hold views located by id; slots 0 to 3 are not in this map and are filled
        // by mapBindings from the views themselves.
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(com.solmeno.moogen.ui.R.id.lay_quick_play, 5);
        viewIdMap.put(com.solmeno.moogen.ui.R.id.lay_center, 6);
    }

    public ActivityMusicLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 7 is the array length, covering slots 0 through 6.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, includedLayouts, viewIdMap));
    }

    public ActivityMusicLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: 0 for the model, 1 for
        // isTabShow and 2 for isSingles.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (View) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.singlesButton = (Button) bindings[2];
        this.singlesButton.setTag(null);
        this.dirButton = (Button) bindings[3];
        this.dirButton.setTag(null);
        // tabFrameLayout was already assigned by the parent constructor from bindings[1], so its
        // tag can be cleared here.
        this.tabFrameLayout.setTag(null);
        setRootTag(root);
        // Writes 0x8 so the first executeBindings passes every mask. With no model yet, the tab
        // row becomes GONE, both listeners are null, singlesButton is gray and dirButton gets the
        // normal text colour.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Snapshotting and clearing together means a flag set while this pass runs survives
            // and triggers another pass.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener xmlmodelDirClick = null;
        View.OnClickListener xmlmodelSinglesClick = null;
        ObservableBoolean isTabShowXmlmodel;
        ObservableBoolean isSingles;
        int tabFrameLayoutVisibility = 0;
        int singlesButtonTextColor = 0;
        int dirButtonTextColor = 0;

        MusicLibraryXmlModel xmlmodel = mXmlmodel;
        // 0xf covers every source bit, so the observable reads below are skipped when none
        // changed.
        if ((dirtyFlag & 0xfL) != 0) {
            // 0xb means the model, isTabShow or full invalidation changed. For example, a change
            // flagged 0x4 alone gives 0x4 & 0xb = 0 and leaves the visibility untouched.
            if ((dirtyFlag & 0xbL) != 0) {
                    // read xmlmodel != null ? xmlmodel.isTabShow() : null
                    isTabShowXmlmodel = ((xmlmodel) != (null)) ? xmlmodel.isTabShow() : null;

                    // Points slot 1 at the current ObservableBoolean, so a later change to it
                    // reaches onFieldChange with localFieldId 1.
                    updateRegistration(1, isTabShowXmlmodel);

                    // read xmlmodel.isTabShow().get()
                    boolean xmlmodelIsTabShowGet = false;
                    // A null model or flag falls back to false, which hides the tab row.
                    if (isTabShowXmlmodel != null) {
                        xmlmodelIsTabShowGet = isTabShowXmlmodel.get();
                    }
                if((dirtyFlag & 0xbL) != 0) {
                    if(xmlmodelIsTabShowGet) {
                            dirtyFlag |= 0x20L;
                    }
                    else {
                            dirtyFlag |= 0x10L;
                    }
                }
                    // read xmlmodel.isTabShow().get() ? View.VISIBLE : View.GONE
                    tabFrameLayoutVisibility = ((xmlmodelIsTabShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xd means the model, isSingles or full invalidation changed; a 0x2 change alone
            // yields 0x2 & 0xd = 0, so the colours are not recomputed.
            if ((dirtyFlag & 0xdL) != 0) {
                    // read xmlmodel != null ? xmlmodel.isSingles() : null
                    isSingles = ((xmlmodel) != (null)) ? xmlmodel.isSingles() : null;

                    // Slot 2 now watches this isSingles instance, whose changes go to
                    // onChangeXmlmodelIsSingles.
                    updateRegistration(2, isSingles);

                    // read xmlmodel.isSingles().get()
                    boolean xmlmodelIsSinglesGet = false;
                    if (isSingles != null) {
                        xmlmodelIsSinglesGet = isSingles.get();
                    }
                if((dirtyFlag & 0xdL) != 0) {
                    if(xmlmodelIsSinglesGet) {
                            dirtyFlag |= 0x80L;
                            dirtyFlag |= 0x200L;
                    }
                    else {
                            dirtyFlag |= 0x40L;
                            dirtyFlag |= 0x100L;
                    }
                }
                // the selected tab's button uses the normal text colour, the other one is grayed
                dirButtonTextColor = ((xmlmodelIsSinglesGet) ? (getColorFromResource(dirButton, com.solmeno.moogen.ui.R.color.color_gray)) : (getColorFromResource(dirButton, com.solmeno.moogen.ui.R.color.color_text)));
                singlesButtonTextColor = ((xmlmodelIsSinglesGet) ? (getColorFromResource(singlesButton, com.solmeno.moogen.ui.R.color.color_text)) : (getColorFromResource(singlesButton, com.solmeno.moogen.ui.R.color.color_gray)));
            }
        }
        // 0x9 means only the model or full invalidation, because the listeners are read through
        // plain getters that are not observed.
        if((dirtyFlag & 0x9L) != 0) {
                // read xmlmodel != null ? xmlmodel.getDirClick() : null
                xmlmodelDirClick = ((xmlmodel) != (null)) ? xmlmodel.getDirClick() : null;
                // read xmlmodel != null ? xmlmodel.getSinglesClick() : null
                xmlmodelSinglesClick = ((xmlmodel) != (null)) ? xmlmodel.getSinglesClick() : null;
        }
        // batch finished
        if ((dirtyFlag & 0x9L) != 0) {
            // A null model clears both listeners.
            this.singlesButton.setOnClickListener(xmlmodelSinglesClick);
            this.dirButton.setOnClickListener(xmlmodelDirClick);
        }
        // Colours are applied under the same 0xd mask used to compute them, so their zero defaults
        // are never written.
        if ((dirtyFlag & 0xdL) != 0) {
            this.singlesButton.setTextColor(singlesButtonTextColor);
            this.dirButton.setTextColor(dirButtonTextColor);
        }
        if ((dirtyFlag & 0xbL) != 0) {
            this.tabFrameLayout.setVisibility(tabFrameLayoutVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of xmlmodel
        if (1 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setXmlmodel((MusicLibraryXmlModel) variable);
        }
        else {
            // A false result tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable MusicLibraryXmlModel Xmlmodel) {
        // Registers the new model in slot 0 before storing it, so onFieldChange with id 0 refers
        // to this object.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 passes the 0xb, 0xd and 0x9 masks, so every bound property is recomputed
            // from the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((MusicLibraryXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsTabShow((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsSingles((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeXmlmodel(MusicLibraryXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; notifications for individual
        // properties return false and cause no rebind.
        if (fieldId == com.solmeno.moogen.ui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsTabShow(ObservableBoolean XmlmodelIsTabShow, int fieldId) {
        // Bit 0x2 falls only inside the 0xb mask, so only the tab visibility is recomputed.
        if (fieldId == com.solmeno.moogen.ui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsSingles(ObservableBoolean XmlmodelIsSingles, int fieldId) {
        // Bit 0x4 falls only inside the 0xd mask, so only the two button colours are refreshed.
        if (fieldId == com.solmeno.moogen.ui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in 0xb, 0xd and 0x9 alike, so the next pass refreshes everything.
            // Overwriting other pending bits loses nothing, since 0x8 already covers them.
            dirtyFlags = 8;
        }
        requestRebind();
    }
}
