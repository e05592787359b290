/*
 * Binds a light-colour screen to a ColorLightXmlModel. It highlights one of eight colour buttons
 * from the model's colour index, and switches between a colour picker and a bottom button row from
 * the model's page flag. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * recomputes only the values whose inputs changed, and writes them to the views. The included
 * title bar binding gets the same model and is invalidated, checked for pending work and executed
 * together with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel;
import com.it2.solmeno.views.ColorPickerHSBView;
import com.it2.solmeno.views.RoundProgressView;

public class FragmentLightColorBindingImpl extends FragmentLightColorBinding {

    /**
     * Layout map shared by all instances. It has 16 binding slots, and slot 0 (the root) includes
     * the title bar layout into slot 13.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 14 and 15 so mapBindings
     * still captures them for the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {13},
            new int[] {R.layout.layout_titlebar_device});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_progress, 14);
        sViewsWithIds.put(R.id.open_button, 15);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Shown only when the model's page flag is true; the colour picker is shown in the opposite
     * case.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Inflation entry point: mapBindings walks the view tree under root and fills a 16-slot array
     * using the two static maps, then hands the array to the constructor below.
     */
    public FragmentLightColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices follow the layout map: 0 is the root, 1 the colour picker, 2 the bottom row, 3
     * to 12 image buttons, 13 the title bar binding, and 14 and 15 the id-only views. The count 4
     * reserves listener slots 0 to 3, which onFieldChange switches on.
     */
    public FragmentLightColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (ColorPickerHSBView) bindings[1]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[12]
            , (RoundProgressView) bindings[14]
            , (LayoutTitlebarDeviceBinding) bindings[13]
            );
        // mapBindings found these views through their tags, so the tags are reset to null once
        // each view is held in a field; the id-only views are not touched.
        this.color1.setTag(null);
        this.color2.setTag(null);
        this.color3.setTag(null);
        this.color4.setTag(null);
        this.color5.setTag(null);
        this.color6.setTag(null);
        this.color7.setTag(null);
        this.color8.setTag(null);
        this.colorPickerHsb.setTag(null);
        this.leftButton.setTag(null);
        // rootLayout and bottomLayout are declared in this class rather than the superclass, so
        // they are cast from the array here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.rightButton.setTag(null);
        // setRootTag stores this binding on the root view so the view can later be traced back to
        // it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only bit 0x10, which every mask that executeBindings tests includes (0x17, 0x13,
     * 0x15, 0x11), so the next pass recomputes every value. The title bar is invalidated too, so
     * its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * True if any bit is pending here or in the title bar binding. The lock keeps the read
     * consistent with setters that OR bits in on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the model, is accepted. Any other id returns false so the caller knows
     * this layout does not declare it, and a value for id 1 that is not a ColorLightXmlModel fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((ColorLightXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener from the previous model to the new one,
     * or drops it when the new one is null, before the field is replaced. Bit 0x1 marks the model
     * dirty, notifyPropertyChanged(1) tells observers of this binding that the model property
     * changed, and a rebind is then scheduled.
     */
    @Override
    public void setXmlmodel(@Nullable ColorLightXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwarded so the included title bar observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration: 0 for the model, 1 for the colour index, 2 for the page flag and 3 for
     * the title bar. Returning true tells the base class that a rebind is needed, and an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((ColorLightXmlModel) object, fieldId);
            case 1 :
                return onColorIndexChange((ObservableInt) object, fieldId);
            case 2 :
                return onPageOneChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChange((LayoutTitlebarDeviceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, sets bit 0x1. A change to one named model
     * property returns false and triggers no rebind from here.
     */
    public final boolean onXmlmodelChange(ColorLightXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0x13 mask reads, so an index change refreshes the eight colour
     * icons and nothing else.
     */
    public final boolean onColorIndexChange(ObservableInt colorIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the 0x15 mask reads, so a page change refreshes only the
     * visibilities and side-button backgrounds.
     */
    public final boolean onPageOneChange(ObservableBoolean pageOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in none of the masks tested in executeBindings. The title bar applies its own
     * changes through executeBindingsOn at the end of each pass.
     */
    public final boolean onTitleChange(LayoutTitlebarDeviceBinding Title, int fieldId) {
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
        // The snapshot and the clear happen in one locked step, so a change that arrives during
        // the pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or its observables are null: index 0, page flag
        // false.
        int colorIndexGetValue = 0;
        ColorLightXmlModel xmlmodel = mXmlmodel;
        ObservableInt colorIndex = null;
        ObservableBoolean pageOne = null;
        Drawable color1Drawable = null;
        Drawable color2Drawable = null;
        Drawable color3Drawable = null;
        Drawable color4Drawable = null;
        Drawable color5Drawable = null;
        Drawable color6Drawable = null;
        Drawable color7Drawable = null;
        Drawable color8Drawable = null;
        Drawable leftButtonBackground = null;
        Drawable rightButtonBackground = null;
        int pageOneViewVISIBLEViewGONE = 0;
        int pageOneViewGONEViewVISIBLE = 0;
        boolean colorIndexEquals0Boolean = false;
        boolean colorIndexEquals1Boolean = false;
        boolean colorIndexEquals2Boolean = false;
        boolean colorIndexEquals3Boolean = false;
        boolean colorIndexEquals4Boolean = false;
        boolean colorIndexEquals5Boolean = false;
        boolean colorIndexEquals6Boolean = false;
        boolean colorIndexEquals7Boolean = false;
        boolean pageOneBoolean = false;

        // 0x17 covers the model, index, page and all bits; the model is reread only when one of
        // them is set.
        if ((dirtyFlags & 0x17L) != 0) {


                // read xmlmodel
                xmlmodel = mXmlmodel;
            // 0x13 means the model, index or all bit is set. Index k selects button k+1. For
            // example, an index of 3 makes only colorIndexEquals3Boolean true, so color4 gets
            // ic_color_bean_sel and the other seven get ic_color_bean. An index outside 0 to 7
            // leaves all eight unselected, and a null model reads as 0, which selects color1.
            if ((dirtyFlags & 0x13L) != 0) {


                    // read xmlmodel.colorIndex
                    colorIndex = (xmlmodel != null) ? xmlmodel.getColorIndex() : null;
                    // Moves the listener to the model's current ObservableInt, so index changes on
                    // the same model are seen without resetting the model.
                    updateRegistration(1, colorIndex);


                    // read colorIndex != null ? colorIndex.get() : 0
                    colorIndexGetValue = ((colorIndex) != null) ? (colorIndex.get()) : (0);


                    // read colorIndex.get() == 6
                    colorIndexEquals6Boolean = (colorIndexGetValue) == 6;
                    // read colorIndex.get() == 2
                    colorIndexEquals2Boolean = (colorIndexGetValue) == 2;
                    // read colorIndex.get() == 1
                    colorIndexEquals1Boolean = (colorIndexGetValue) == 1;
                    // read colorIndex.get() == 5
                    colorIndexEquals5Boolean = (colorIndexGetValue) == 5;
                    // read colorIndex.get() == 0
                    colorIndexEquals0Boolean = (colorIndexGetValue) == 0;
                    // read colorIndex.get() == 4
                    colorIndexEquals4Boolean = (colorIndexGetValue) == 4;
                    // read colorIndex.get() == 7
                    colorIndexEquals7Boolean = (colorIndexGetValue) == 7;
                    // read colorIndex.get() == 3
                    colorIndexEquals3Boolean = (colorIndexGetValue) == 3;
                if((dirtyFlags & 0x13L) != 0) {
                    if(colorIndexEquals6Boolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(colorIndexEquals2Boolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(colorIndexEquals1Boolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(colorIndexEquals5Boolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(colorIndexEquals0Boolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(colorIndexEquals4Boolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(colorIndexEquals7Boolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(colorIndexEquals3Boolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read colorIndex.get() == 6 ? ic_color_bean_sel : ic_color_bean
                    color7Drawable = ((colorIndexEquals6Boolean)) ? (ViewDataBinding.getDrawableFromResource(color7, R.drawable.ic_color_bean_sel)) : (ViewDataBinding.getDrawableFromResource(color7, R.drawable.ic_color_bean));

                    // read colorIndex.get() == 2 ? ic_color_bean_sel : ic_color_bean
                    color3Drawable = ((colorIndexEquals2Boolean)) ? (ViewDataBinding.getDrawableFromResource(color3, R.drawable.ic_color_bean_sel)) : (ViewDataBinding.getDrawableFromResource(color3, R.drawable.ic_color_bean));

                    // read colorIndex.get() == 1 ? ic_color_bean_sel : ic_color_bean
                    color2Drawable = ((colorIndexEquals1Boolean)) ? (ViewDataBinding.getDrawableFromResource(color2, R.drawable.ic_color_bean_sel)) : (ViewDataBinding.getDrawableFromResource(color2, R.drawable.ic_color_bean));

                    // read colorIndex.get() == 5 ? ic_color_bean_sel : ic_color_bean
                    color6Drawable = ((colorIndexEquals5Boolean)) ? (ViewDataBinding.getDrawableFromResource(color6, R.drawable.ic_color_bean_sel)) : (ViewDataBinding.getDrawableFromResource(color6, R.drawable.ic_color_bean));

                    // read colorIndex.get() == 0 ? ic_color_bean_sel : ic_color_bean
                    color1Drawable = ((colorIndexEquals0Boolean)) ? (ViewDataBinding.getDrawableFromResource(color1, R.drawable.ic_color_bean_sel)) : (ViewDataBinding.getDrawableFromResource(color1, R.drawable.ic_color_bean));

                    // read colorIndex.get() == 4 ? ic_color_bean_sel : ic_color_bean
                    color5Drawable = ((colorIndexEquals4Boolean)) ? (ViewDataBinding.getDrawableFromResource(color5, R.drawable.ic_color_bean_sel)) : (ViewDataBinding.getDrawableFromResource(color5, R.drawable.ic_color_bean));

                    // read colorIndex.get() == 7 ? ic_color_bean_sel : ic_color_bean
                    color8Drawable = ((colorIndexEquals7Boolean)) ? (ViewDataBinding.getDrawableFromResource(color8, R.drawable.ic_color_bean_sel)) : (ViewDataBinding.getDrawableFromResource(color8, R.drawable.ic_color_bean));

                    // read colorIndex.get() == 3 ? ic_color_bean_sel : ic_color_bean
                    color4Drawable = ((colorIndexEquals3Boolean)) ? (ViewDataBinding.getDrawableFromResource(color4, R.drawable.ic_color_bean_sel)) : (ViewDataBinding.getDrawableFromResource(color4, R.drawable.ic_color_bean));
            }
            // 0x15 means the model, page or all bit is set. When the flag is true, the bottom row
            // is visible, the colour picker is GONE and both side buttons use ic_album. When it is
            // false, or the model is null, the picker shows, the row is GONE and both use
            // ic_album_black.
            if ((dirtyFlags & 0x15L) != 0) {


                    // read xmlmodel.pageOne
                    pageOne = (xmlmodel != null) ? xmlmodel.isPageOne() : null;
                    // Listener slot 2 follows the model's current page flag observable, for the
                    // same reason as slot 1 above.
                    updateRegistration(2, pageOne);


                    // read xmlmodel.pageOne.get()
                    pageOneBoolean = (pageOne != null) ? pageOne.get() : false;
                if((dirtyFlags & 0x15L) != 0) {
                    if(pageOneBoolean) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read xmlmodel.pageOne.get() ? View.VISIBLE : View.GONE
                    pageOneViewVISIBLEViewGONE = ((pageOneBoolean) ? (View.VISIBLE) : (View.GONE));

                    // read xmlmodel.pageOne.get() ? View.GONE : View.VISIBLE
                    pageOneViewGONEViewVISIBLE = ((pageOneBoolean) ? (View.GONE) : (View.VISIBLE));


                    // read xmlmodel.pageOne.get() ? ic_album : ic_album_black
                    rightButtonBackground = ((pageOneBoolean)) ? (ViewDataBinding.getDrawableFromResource(rightButton, R.drawable.ic_album)) : (ViewDataBinding.getDrawableFromResource(rightButton, R.drawable.ic_album_black));

                    // read xmlmodel.pageOne.get() ? ic_album : ic_album_black
                    leftButtonBackground = ((pageOneBoolean)) ? (ViewDataBinding.getDrawableFromResource(leftButton, R.drawable.ic_album)) : (ViewDataBinding.getDrawableFromResource(leftButton, R.drawable.ic_album_black));

            }
        }

        // Icons are written under the same mask that computed them, so a pass that skipped the
        // computation never writes the null defaults over the views.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.color1, color1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color2, color2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color3, color3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color4, color4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color5, color5Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color6, color6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color7, color7Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color8, color8Drawable);
        }
        // The picker and the bottom row always get opposite visibilities; GONE also removes the
        // hidden view from layout.
        if ((dirtyFlags & 0x15L) != 0) {

            this.colorPickerHsb.setVisibility(pageOneViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.leftButton, leftButtonBackground);
            this.bottomLayout.setVisibility(pageOneViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.rightButton, rightButtonBackground);
        }
        // The title bar receives the model only when the model itself changed or everything was
        // invalidated, not on index or page changes.
        if ((dirtyFlags & 0x11L) != 0) {

            this.title.setXmlmodel(xmlmodel);
        }
        // Runs the title bar's pending bindings in the same pass, after this binding's views are
        // updated.
        executeBindingsOn(title);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
