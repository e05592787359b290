/*
 * Binds a music control screen to a SimpleMusicXmlModel. It wires the model's click listeners to
 * seven buttons, shows its name and subname text, swaps the next and previous images by the
 * model's stop flag, and shows one of two layouts by its sceneMode flag. Setting the model, or any
 * change to the four observables the model exposes, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The included title bar binding is invalidated, rebound and given
 * the lifecycle owner along with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragSimpleMusicBindingImpl extends FragSimpleMusicBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the root at 0, the bound views at 1 to 11, the included title bar at
        // 12 and the id-only views at 13 to 19. The include entry below places
        // layout_titlebar_device in slot 12 under the root at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {12},
            new int[] {com.solmeno.moogen.ui.R.layout.layout_titlebar_device});
        // Views that are reached only by id, with no bound expressions, get fixed slots after the
        // include so the constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.song_image, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_seekbar, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cb_null, 15);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_cb, 16);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.cb_like, 17);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_control, 18);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 19);
    }
    @Nullable
    public final com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView00;

    /**
     * Fills the slot array in one walk of the inflated tree using the two static tables, then
     * hands the array to the constructor below.
     */
    public FragSimpleMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragSimpleMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots used with updateRegistration: 0 for the model, 1
        // for name, 2 for sceneMode, 3 for subname and 4 for stop. Each bindings index cast here
        // must match the slot tables above.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (com.it2.solmeno.views.RoundImageView) bindings[13]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            );
        // Once a bound view has its slot filled, its tag is cleared; from here on the view is
        // reached through its field.
        this.btAdd.setTag(null);
        this.btReduce.setTag(null);
        this.cbMode.setTag(null);
        this.cbNext.setTag(null);
        this.cbPlay.setTag(null);
        this.cbPrevious.setTag(null);
        this.cbSource.setTag(null);
        this.layMusicControl.setTag(null);
        this.layMusicScene.setTag(null);
        // Slot 12 holds the binding of the included title bar rather than a view, and it is
        // registered as contained in this binding.
        this.mboundView0 = (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView00 = (android.widget.LinearLayout) bindings[0];
        this.mboundView00.setTag(null);
        this.tvName.setTag(null);
        this.tvSubname.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then replaces the all-ones
        // initial flags with 0x20 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.SimpleMusicXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.SimpleMusicXmlModel Xmlmodel) {
        // Moves slot 0's listener to the new model, so later changes on it arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so replacing the model rebinds all views, including
            // the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlModelChanged((com.it2.solmeno.module.control.music.xmlmodel.SimpleMusicXmlModel) object, fieldId);
            case 1 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSceneModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onSubnameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onStopChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, the id data binding uses for a change to the whole object. A change
     * to a single property id returns false and sets no bit.
     */
    public final boolean onXmlModelChanged(com.it2.solmeno.module.control.music.xmlmodel.SimpleMusicXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a change in the name field. Through the 0x23 mask, only tvName is updated
     * on the next pass.
     */
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. Through the 0x25 mask, only the visibility of the two layouts is recomputed.
     */
    public final boolean onSceneModeChanged(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. Through the 0x29 mask, only tvSubname is updated.
     */
    public final boolean onSubnameChanged(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10. Through the 0x31 mask, only the next and previous images are swapped.
     */
    public final boolean onStopChanged(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. With a null model, the views therefore get null
        // listeners, null text, sceneMode false and stop false.
        android.databinding.ObservableField<java.lang.String> xmlModelName = null;
        java.lang.String xmlModelNameGet = null;
        com.it2.solmeno.module.control.music.xmlmodel.SimpleMusicXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlModelSubname = null;
        java.lang.String xmlModelSubnameGet = null;
        android.graphics.drawable.Drawable cbNextAndroidDrawableProgressMutedAndroidDrawableNextCbNextAndroidDrawableNextP = null;
        android.databinding.ObservableBoolean xmlModelSceneMode = null;
        boolean xmlModelSceneModeGet = false;
        int layMusicControlAndroidVisibility = 0;
        android.view.View.OnClickListener xmlModelPlayClick = null;
        android.view.View.OnClickListener xmlModelModeClick = null;
        android.view.View.OnClickListener xmlModelSourceClick = null;
        android.view.View.OnClickListener xmlModelPreviousClick = null;
        android.view.View.OnClickListener xmlModelReduceClick = null;
        android.databinding.ObservableBoolean xmlModelStop = null;
        boolean xmlModelStopGet = false;
        android.view.View.OnClickListener xmlModelNextClick = null;
        android.graphics.drawable.Drawable cbPreviousAndroidDrawableProgressMutedAndroidDrawablePreviousCbPreviousAndroidDrawablePreviousP = null;
        android.view.View.OnClickListener xmlModelAddClick = null;
        int layMusicSceneAndroidVisibility = 0;


        // 0x3f is the OR of the six bits listed below the method. When none is set, no model value
        // is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x21 is the model bit plus invalidate-all. The listeners are read again only when
            // the model object is replaced, not when one of its fields changes.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.playClick
                        xmlModelPlayClick = xmlmodel.getPlayClick();
                        // read xmlmodel.modeClick
                        xmlModelModeClick = xmlmodel.getModeClick();
                        // read xmlmodel.sourceClick
                        xmlModelSourceClick = xmlmodel.getSourceClick();
                        // read xmlmodel.previousClick
                        xmlModelPreviousClick = xmlmodel.getPreviousClick();
                        // read xmlmodel.reduceClick
                        xmlModelReduceClick = xmlmodel.getReduceClick();
                        // read xmlmodel.nextClick
                        xmlModelNextClick = xmlmodel.getNextClick();
                        // read xmlmodel.addClick
                        xmlModelAddClick = xmlmodel.getAddClick();
                    }
            }

            // Example: a name change sets 0x2. 0x2 & 0x23 is nonzero, so this block runs, while
            // 0x2 & 0x21 and 0x2 & 0x25 are zero, so those blocks are skipped.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlModelName = xmlmodel.getName();
                    }
                    // Re-registers slot 1 on every pass through this block. If the model now
                    // returns a different ObservableField, the new one drives later updates in
                    // place of the old one.
                    updateRegistration(1, xmlModelName);


                    if (xmlModelName != null) {
                        // read xmlmodel.name.get()
                        xmlModelNameGet = xmlModelName.get();
                    }
            }


            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.sceneMode
                        xmlModelSceneMode = xmlmodel.isSceneMode();
                    }
                    updateRegistration(2, xmlModelSceneMode);


                    if (xmlModelSceneMode != null) {
                        // read xmlmodel.sceneMode.get()
                        xmlModelSceneModeGet = xmlModelSceneMode.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(xmlModelSceneModeGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // sceneMode true gives layMusicControl GONE and layMusicScene VISIBLE. False,
                    // which includes a null model, gives the reverse, so exactly one of the two
                    // layouts is shown.
                    layMusicControlAndroidVisibility = xmlModelSceneModeGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    layMusicSceneAndroidVisibility = xmlModelSceneModeGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x29L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subname
                        xmlModelSubname = xmlmodel.getSubname();
                    }
                    updateRegistration(3, xmlModelSubname);


                    if (xmlModelSubname != null) {
                        // read xmlmodel.subname.get()
                        xmlModelSubnameGet = xmlModelSubname.get();
                    }
            }


            // Both images depend on stop alone: true picks ic_next and ic_previous, and false,
            // including a null model or field, picks the _p variants.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.stop
                        xmlModelStop = xmlmodel.isStop();
                    }
                    updateRegistration(4, xmlModelStop);


                    if (xmlModelStop != null) {
                        // read xmlmodel.stop.get()
                        xmlModelStopGet = xmlModelStop.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(xmlModelStopGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read xmlmodel.stop ? @drawable/ic_next : @drawable/ic_next_p
                    cbNextAndroidDrawableProgressMutedAndroidDrawableNextCbNextAndroidDrawableNextP = xmlModelStopGet ?
                            getDrawableFromResource(cbNext, R.drawable.ic_next)
                            : getDrawableFromResource(cbNext, R.drawable.ic_next_p);
                    // read xmlmodel.stop ? @drawable/ic_previous : @drawable/ic_previous_p
                    cbPreviousAndroidDrawableProgressMutedAndroidDrawablePreviousCbPreviousAndroidDrawablePreviousP = xmlModelStopGet ?
                            getDrawableFromResource(cbPrevious, R.drawable.ic_previous)
                            : getDrawableFromResource(cbPrevious, R.drawable.ic_previous_p);
            }
        }
        // All view writes happen after all reads, each under the same mask as its read, so a view
        // is touched only when its inputs were recomputed.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btAdd.setOnClickListener(xmlModelAddClick);
            this.btReduce.setOnClickListener(xmlModelReduceClick);
            this.cbMode.setOnClickListener(xmlModelModeClick);
            this.cbNext.setOnClickListener(xmlModelNextClick);
            this.cbPlay.setOnClickListener(xmlModelPlayClick);
            this.cbPrevious.setOnClickListener(xmlModelPreviousClick);
            this.cbSource.setOnClickListener(xmlModelSourceClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbNext, cbNextAndroidDrawableProgressMutedAndroidDrawableNextCbNextAndroidDrawableNextP);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbPrevious, cbPreviousAndroidDrawableProgressMutedAndroidDrawablePreviousCbPreviousAndroidDrawablePreviousP);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.layMusicControl.setVisibility(layMusicControlAndroidVisibility);
            this.layMusicScene.setVisibility(layMusicSceneAndroidVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlModelNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubname, xmlModelSubnameGet);
        }
        // The included title bar's pending bindings run last, after this layout's views are set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag bits: 0x1 xmlmodel, 0x2 name, 0x4 sceneMode, 0x8 subname, 0x10 stop, 0x20 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
