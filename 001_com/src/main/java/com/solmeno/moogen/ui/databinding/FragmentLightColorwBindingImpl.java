/*
 * Binds a ColorLightXmlModel to the color-light screen. The views it drives are eight color
 * ImageButtons, the ColorPickerHView, two page containers, a left and a right button, and an
 * included title bar. Setting the model, or a change in any of its three observables
 * (isShowWPanel, colorIndex, isPageOne), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and redraws only the views whose inputs
 * changed. Each observable is re-registered whenever its block recomputes, so swapping the model
 * or one of its observable fields moves the listener to the new object. The included title binding
 * gets the same model and is executed at the end of every pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel;

public class FragmentLightColorwBindingImpl extends FragmentLightColorwBinding {

    /**
     * Layout slot 0 (the root) includes layout_titlebar_device, and that included binding lands in
     * slot 14 of the 20-slot bindings array.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {14},
            new int[] {R.layout.layout_titlebar_device});
        // These views are found by resource id rather than by tag. The numbers 15 to 19 are the
        // bindings slots the constructor reads them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.light_seekbar_down, 15);
        sViewsWithIds.put(R.id.light_seekBar, 16);
        sViewsWithIds.put(R.id.light_seekbar_up, 17);
        sViewsWithIds.put(R.id.round_progress, 18);
        sViewsWithIds.put(R.id.open_button, 19);
    }
    /**
     * Bit set of pending work: 0x1 isShowWPanel, 0x2 model, 0x4 colorIndex, 0x8 isPageOne, 0x10
     * title, 0x20 full invalidation. It starts at -1 (all bits set) until invalidateAll in the
     * constructor replaces it. It is always read and written under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout pageOneContainer;
    @NonNull
    public final android.widget.LinearLayout pageTwoContainer;

    public FragmentLightColorwBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array with one entry per tagged
        // view, included binding or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentLightColorwBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable field ids (0 to 4) that onFieldChange dispatches on.
        // Each cast must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (com.it2.solmeno.views.ColorPickerHView) bindings[1]
            , (android.widget.ImageButton) bindings[13]
            , (com.it2.solmeno.views.ColorSeekBar) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[12]
            , (com.it2.solmeno.views.RoundProgressView) bindings[18]
            , (com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) bindings[14]
            );
        // Clears the view tags that mapBindings read to locate these views, now that each view is
        // held in a field.
        this.color1.setTag(null);
        this.color2.setTag(null);
        this.color3.setTag(null);
        this.color4.setTag(null);
        this.color5.setTag(null);
        this.color6.setTag(null);
        this.color7.setTag(null);
        this.color8.setTag(null);
        this.colorPickerH.setTag(null);
        this.leftButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageOneContainer = (android.widget.LinearLayout) bindings[2];
        this.pageOneContainer.setTag(null);
        this.pageTwoContainer = (android.widget.LinearLayout) bindings[3];
        this.pageTwoContainer.setTag(null);
        this.rightButton.setTag(null);
        // Tags the root view with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Forces a first full bind; until that runs, the views show their layout defaults.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it. Every compute and apply block in executeBindings tests a
     * mask containing 0x20, so this one bit recomputes every view. The title binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the included title binding has work. The lock
     * covers only this binding's own flags.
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
     * Variable id 1 is the model. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding for id 1, the same id setVariable accepts for the
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler, using the local id it was
     * registered under in updateRegistration. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowWPanelChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel) object, fieldId);
            case 2 :
                return onColorIndexChanged((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onPageOneChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onTitleChanged((com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the panel bit. A notification for any other property id returns false,
     * telling the caller nothing here changed.
     */
    public final boolean onShowWPanelChanged(android.databinding.ObservableBoolean ShowWPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, but marks 0x2, the same bit setXmlmodel sets, so every model-dependent
     * block recomputes.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which appears only in the color-image mask 0x26 (besides the full mask 0x2f).
     */
    public final boolean onColorIndexChanged(android.databinding.ObservableInt ColorIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which is read by the page-visibility block through mask 0x2a.
     */
    public final boolean onPageOneChanged(android.databinding.ObservableBoolean PageOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which keeps hasPendingBindings true until the next pass clears it.
     */
    public final boolean onTitleChanged(com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits for the next pass instead of being lost. Each block recomputes from the model only when
     * its mask hits: 0x23 the left button, 0x26 the color images, 0x2a page visibility and the
     * right button, 0x22 the title's model. Example: only colorIndex changes, so the flags are 0x4
     * and just the eight color images are reset. The title's model is not reassigned, but
     * executeBindingsOn(title) still runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass binds against a single model reference.
        ColorLightXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelIsShowWPanel = null;
        boolean xmlmodelIsShowWPanelGet = false;
        ObservableInt xmlmodelColorIndex = null;
        int colorIndex = 0;
        boolean colorIndexGet = false;
        boolean colorIndexGet1 = false;
        boolean colorIndexGet2 = false;
        boolean colorIndexGet3 = false;
        boolean colorIndexGet4 = false;
        boolean colorIndexGet5 = false;
        boolean colorIndexGet6 = false;
        boolean colorIndexGet7 = false;
        ObservableBoolean xmlmodelIsPageOne = null;
        boolean xmlmodelIsPageOneGet = false;
        int xmlmodelIsPageOneGetViewVISIBLEViewGONE = 0;
        int xmlmodelIsPageOneGetViewGONEViewVISIBLE = 0;
        Drawable leftButtonAndroidDrawableIcColorwBlackLeftButtonAndroidDrawableIcColorwGray = null;
        Drawable rightButtonAndroidDrawableAlbumRightButtonAndroidDrawableAlbumBlack = null;
        Drawable color1Drawable = null;
        Drawable color2Drawable = null;
        Drawable color3Drawable = null;
        Drawable color4Drawable = null;
        Drawable color5Drawable = null;
        Drawable color6Drawable = null;
        Drawable color7Drawable = null;
        Drawable color8Drawable = null;

        // 0x2f is every bit except the title bit 0x10. If none of these is set, nothing is
        // recomputed, and every apply block below is skipped too, because each of their masks lies
        // inside 0x2f.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isShowWPanel
                    xmlmodelIsShowWPanel = xmlmodel.isShowWPanel();
                }
                // Moves the local id 0 listener to the current isShowWPanel observable, or removes
                // it when the model or its observable is null.
                updateRegistration(0, xmlmodelIsShowWPanel);

                // A null observable leaves the flag false, so the left button gets ic_colorw_gray.
                if (xmlmodelIsShowWPanel != null) {
                    // read xmlmodel.isShowWPanel.get()
                    xmlmodelIsShowWPanelGet = xmlmodelIsShowWPanel.get();
                }
                // Records the chosen branch as a high bit in the local copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x23L) != 0) {
                    if(xmlmodelIsShowWPanelGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read xmlmodel.isShowWPanel.get() ? @drawable/ic_colorw_black : @drawable/ic_colorw_gray
                leftButtonAndroidDrawableIcColorwBlackLeftButtonAndroidDrawableIcColorwGray = xmlmodelIsShowWPanelGet ? getDrawableFromResource(leftButton, R.drawable.ic_colorw_black) : getDrawableFromResource(leftButton, R.drawable.ic_colorw_gray);
            }
            // colorIndex selects one of eight images: button color(N+1) is drawn selected when the
            // index equals N. Example: index 3 makes only colorIndexGet3 true, so color4 gets
            // ic_color_bean_sel and the other seven get ic_color_bean. An index outside 0 to 7, or
            // a null model (index 0 is then not read, colorIndex stays 0), needs care: a null
            // model yields 0 and selects color1.
            if ((dirtyFlags & 0x26L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.colorIndex
                    xmlmodelColorIndex = xmlmodel.getColorIndex();
                }
                // Re-registers local id 2 on the current colorIndex observable, so later set calls
                // on it reach onColorIndexChanged.
                updateRegistration(2, xmlmodelColorIndex);

                if (xmlmodelColorIndex != null) {
                    // read xmlmodel.colorIndex.get()
                    colorIndex = xmlmodelColorIndex.get();
                }

                // read xmlmodel.colorIndex.get() == 6
                colorIndexGet6 = (colorIndex) == (6);
                // read xmlmodel.colorIndex.get() == 2
                colorIndexGet2 = (colorIndex) == (2);
                // read xmlmodel.colorIndex.get() == 1
                colorIndexGet1 = (colorIndex) == (1);
                // read xmlmodel.colorIndex.get() == 5
                colorIndexGet5 = (colorIndex) == (5);
                // read xmlmodel.colorIndex.get() == 0
                colorIndexGet = (colorIndex) == (0);
                // read xmlmodel.colorIndex.get() == 4
                colorIndexGet4 = (colorIndex) == (4);
                // read xmlmodel.colorIndex.get() == 7
                colorIndexGet7 = (colorIndex) == (7);
                // read xmlmodel.colorIndex.get() == 3
                colorIndexGet3 = (colorIndex) == (3);
                if((dirtyFlags & 0x26L) != 0) {
                    if(colorIndexGet6) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(colorIndexGet2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(colorIndexGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(colorIndexGet5) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(colorIndexGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(colorIndexGet4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(colorIndexGet7) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(colorIndexGet3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read xmlmodel.colorIndex.get() == 6 ? @drawable/ic_color_bean_sel : @drawable/ic_color_bean
                color7Drawable = (colorIndexGet6) ? getDrawableFromResource(color7, R.drawable.ic_color_bean_sel) : getDrawableFromResource(color7, R.drawable.ic_color_bean);
                // read xmlmodel.colorIndex.get() == 2 ? @drawable/ic_color_bean_sel : @drawable/ic_color_bean
                color3Drawable = (colorIndexGet2) ? getDrawableFromResource(color3, R.drawable.ic_color_bean_sel) : getDrawableFromResource(color3, R.drawable.ic_color_bean);
                // read xmlmodel.colorIndex.get() == 1 ? @drawable/ic_color_bean_sel : @drawable/ic_color_bean
                color2Drawable = (colorIndexGet1) ? getDrawableFromResource(color2, R.drawable.ic_color_bean_sel) : getDrawableFromResource(color2, R.drawable.ic_color_bean);
                // read xmlmodel.colorIndex.get() == 5 ? @drawable/ic_color_bean_sel : @drawable/ic_color_bean
                color6Drawable = (colorIndexGet5) ? getDrawableFromResource(color6, R.drawable.ic_color_bean_sel) : getDrawableFromResource(color6, R.drawable.ic_color_bean);
                // read xmlmodel.colorIndex.get() == 0 ? @drawable/ic_color_bean_sel : @drawable/ic_color_bean
                color1Drawable = (colorIndexGet) ? getDrawableFromResource(color1, R.drawable.ic_color_bean_sel) : getDrawableFromResource(color1, R.drawable.ic_color_bean);
                // read xmlmodel.colorIndex.get() == 4 ? @drawable/ic_color_bean_sel : @drawable/ic_color_bean
                color5Drawable = (colorIndexGet4) ? getDrawableFromResource(color5, R.drawable.ic_color_bean_sel) : getDrawableFromResource(color5, R.drawable.ic_color_bean);
                // read xmlmodel.colorIndex.get() == 7 ? @drawable/ic_color_bean_sel : @drawable/ic_color_bean
                color8Drawable = (colorIndexGet7) ? getDrawableFromResource(color8, R.drawable.ic_color_bean_sel) : getDrawableFromResource(color8, R.drawable.ic_color_bean);
                // read xmlmodel.colorIndex.get() == 3 ? @drawable/ic_color_bean_sel : @drawable/ic_color_bean
                color4Drawable = (colorIndexGet3) ? getDrawableFromResource(color4, R.drawable.ic_color_bean_sel) : getDrawableFromResource(color4, R.drawable.ic_color_bean);
            }
            // isPageOne drives two opposite visibilities. When true, pageTwoContainer is shown and
            // colorPickerH and pageOneContainer are hidden; when false, the reverse. The right
            // button switches between ic_album (true) and ic_album_black (false). A null model or
            // observable counts as false.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isPageOne
                    xmlmodelIsPageOne = xmlmodel.isPageOne();
                }
                // Moves the local id 3 listener to the current isPageOne observable, or removes it
                // when null.
                updateRegistration(3, xmlmodelIsPageOne);

                if (xmlmodelIsPageOne != null) {
                    // read xmlmodel.isPageOne.get()
                    xmlmodelIsPageOneGet = xmlmodelIsPageOne.get();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(xmlmodelIsPageOneGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read xmlmodel.isPageOne.get() ? View.VISIBLE : View.GONE
                xmlmodelIsPageOneGetViewVISIBLEViewGONE = (xmlmodelIsPageOneGet) ? View.VISIBLE : View.GONE;
                // read xmlmodel.isPageOne.get() ? View.GONE : View.VISIBLE
                xmlmodelIsPageOneGetViewGONEViewVISIBLE = (xmlmodelIsPageOneGet) ? View.GONE : View.VISIBLE;
                // read xmlmodel.isPageOne.get() ? @drawable/ic_album : @drawable/ic_album_black
                rightButtonAndroidDrawableAlbumRightButtonAndroidDrawableAlbumBlack = (xmlmodelIsPageOneGet) ? getDrawableFromResource(rightButton, R.drawable.ic_album) : getDrawableFromResource(rightButton, R.drawable.ic_album_black);
            }
        }
        // Apply phase. Each block repeats the mask of its compute block, so views are set only
        // from values computed in this pass, never from the locals' null or zero defaults.
        if ((dirtyFlags & 0x26L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.color1, color1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color2, color2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color3, color3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color4, color4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color5, color5Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color6, color6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color7, color7Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.color8, color8Drawable);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.colorPickerH.setVisibility(xmlmodelIsPageOneGetViewGONEViewVISIBLE);
            this.pageOneContainer.setVisibility(xmlmodelIsPageOneGetViewGONEViewVISIBLE);
            this.pageTwoContainer.setVisibility(xmlmodelIsPageOneGetViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.rightButton, rightButtonAndroidDrawableAlbumRightButtonAndroidDrawableAlbumBlack);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftButton, leftButtonAndroidDrawableIcColorwBlackLeftButtonAndroidDrawableIcColorwGray);
        }
        // 0x22 covers only a new model or a full invalidation. Changes to the model's observables
        // do not reassign the title's model.
        if ((dirtyFlags & 0x22L) != 0) {
            this.title.setXmlmodel(xmlmodel);
        }
        // Runs the included title's pending bindings in this same pass, whether or not its model
        // was reassigned above.
        executeBindingsOn(title);
    }
}
