/*
 * Binds a ColorLightXmlModel to a color-light screen: a row of eight color buttons whose drawable
 * marks the selected index, a two-page layout switched by the model's pageOne flag, and an
 * included device title bar that receives the same model. Setters and observable-change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the model, re-registers listeners on its colorIndex and pageOne
 * observables, and updates only the views whose bits were set. The title binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel;
import com.it2.solmeno.views.ColorPickerHView;
import com.it2.solmeno.views.ColorSeekBar;
import com.it2.solmeno.views.RoundProgressView;

public class FragmentLightColor0x25BindingImpl extends FragmentLightColor0x25Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots match the count passed to mapBindings; slot 0, the root, includes
        // layout_titlebar_device, whose binding lands in slot 14 and becomes title.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_device"},
            new int[] {14},
            new int[] {R.layout.layout_titlebar_device});
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slots 15 to 19 are only handed to the superclass and are never updated by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.light_seekbar_down, 15);
        sViewsWithIds.put(R.id.light_seekBar, 16);
        sViewsWithIds.put(R.id.light_seekbar_up, 17);
        sViewsWithIds.put(R.id.round_progress, 18);
        sViewsWithIds.put(R.id.open_button, 19);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout colorSection;
    @NonNull
    public final LinearLayout pageSection;

    public FragmentLightColor0x25BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 20-slot array that the other constructor casts into
        // typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentLightColor0x25BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching onFieldChange cases 0 to 3; the slot
        // indices here must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 4
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[11]
            , (ColorPickerHView) bindings[1]
            , (ImageButton) bindings[13]
            , (ColorSeekBar) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[12]
            , (RoundProgressView) bindings[18]
            , (LayoutTitlebarDeviceBinding) bindings[14]
            );
        // Each bound view has its tag reset to null once it is held in a field.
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
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // colorSection and pageSection are fields of this class only; executeBindings switches
        // their visibility between the two pages.
        this.colorSection = (LinearLayout) bindings[2];
        this.colorSection.setTag(null);
        this.pageSection = (LinearLayout) bindings[3];
        this.pageSection.setTag(null);
        this.rightButton.setTag(null);
        // Tags root with this binding so a later lookup on the view finds it; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every mask tested in executeBindings (0x17, 0x13, 0x15, 0x11),
                // so the next pass recomputes and reapplies every binding; the flags are replaced,
                // not ORed.
                mDirtyFlags = 0x10L;
        }
        // The included title bar is invalidated too, so its work runs in the same pass through
        // executeBindingsOn.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported while any dirty bit is set here or the included title still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the xmlmodel variable; any other id returns false so the caller knows
        // it was not handled, and the object passed with id 1 must be a ColorLightXmlModel for the
        // cast to succeed.
        if (1 == variableId) {
            setXmlmodel((ColorLightXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable ColorLightXmlModel Xmlmodel) {
        // Registering slot 0 moves the change listener to the new model, so its later property
        // changes arrive at onFieldChange case 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0 alone reaches every mask in executeBindings, so a new model refreshes colors,
            // pages and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included title bar observing with the same lifecycle as
        // this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 model, 1 colorIndex, 2 pageOne,
        // 3 title; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((ColorLightXmlModel) object, fieldId);
            case 1 :
                return onChangeColorIndex((ObservableInt) object, fieldId);
            case 2 :
                return onChangePageOne((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitle((LayoutTitlebarDeviceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(ColorLightXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; changes reported with any other property id return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeColorIndex(ObservableInt ColorIndex, int fieldId) {
        // A changed colorIndex sets bit 1, which triggers only the color-button block (mask 0x13),
        // not the page views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageOne(ObservableBoolean PageOne, int fieldId) {
        // A changed pageOne sets bit 2, which triggers only the page block (mask 0x15).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(LayoutTitlebarDeviceBinding Title, int fieldId) {
        // Bit 3 keeps hasPendingBindings true until the next executeBindings clears the flags; the
        // title's own views are refreshed through executeBindingsOn.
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
        // Taking and zeroing the flags under the lock means changes that arrive while views are
        // being updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block below sees the same instance even if
        // setXmlmodel runs meanwhile.
        ColorLightXmlModel xmlmodel = mXmlmodel;
        Drawable color1Drawable = null;
        Drawable color2Drawable = null;
        Drawable color3Drawable = null;
        Drawable color4Drawable = null;
        Drawable color5Drawable = null;
        Drawable color6Drawable = null;
        Drawable color7Drawable = null;
        Drawable color8Drawable = null;
        Drawable leftButtonDrawable = null;
        Drawable rightButtonDrawable = null;
        int pageOneVisibility = 0;
        int pageTwoVisibility = 0;

        // 0x17 covers bits 0, 1, 2 and 4; a change that sets only bit 3 skips all model reads.
        if ((dirtyFlags & 0x17L) != 0) {

            // Runs on model, colorIndex or invalidate-all changes (bits 0, 1, 4).
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableInt xmlmodelColorIndex = null;
                if (xmlmodel != null) {
                    // read xmlmodel.colorIndex
                    xmlmodelColorIndex = xmlmodel.getColorIndex();
                }
                // Re-registering slot 1 on each pass points the listener at the current model's
                // ObservableInt, so after a model swap the old one no longer drives updates.
                updateRegistration(1, xmlmodelColorIndex);
                // A null model or null observable leaves colorIndex at 0, which selects color1.
                int colorIndex = 0;
                if (xmlmodelColorIndex != null) {
                    colorIndex = xmlmodelColorIndex.get();
                }

                // color N is selected when colorIndex == N - 1
                boolean color7Selected = colorIndex == 6;
                boolean color3Selected = colorIndex == 2;
                boolean color2Selected = colorIndex == 1;
                boolean color6Selected = colorIndex == 5;
                boolean color1Selected = colorIndex == 0;
                boolean color5Selected = colorIndex == 4;
                boolean color8Selected = colorIndex == 7;
                boolean color4Selected = colorIndex == 3;

                // These branch bits only record which alternative was taken; the drawables below
                // are chosen from the booleans directly.
                if ((dirtyFlags & 0x13L) != 0) {
                    if(color7Selected) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(color3Selected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(color2Selected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(color6Selected) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(color1Selected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(color5Selected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(color8Selected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(color4Selected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: colorIndex 6 gives color7 ic_color_bean_sel and the other seven
                // ic_color_bean; an index outside 0 to 7, such as 8, leaves all eight unselected.
                color7Drawable = ((color7Selected) ? (getDrawableFromResource(color7, R.drawable.ic_color_bean_sel)) : (getDrawableFromResource(color7, R.drawable.ic_color_bean)));
                color3Drawable = ((color3Selected) ? (getDrawableFromResource(color3, R.drawable.ic_color_bean_sel)) : (getDrawableFromResource(color3, R.drawable.ic_color_bean)));
                color2Drawable = ((color2Selected) ? (getDrawableFromResource(color2, R.drawable.ic_color_bean_sel)) : (getDrawableFromResource(color2, R.drawable.ic_color_bean)));
                color6Drawable = ((color6Selected) ? (getDrawableFromResource(color6, R.drawable.ic_color_bean_sel)) : (getDrawableFromResource(color6, R.drawable.ic_color_bean)));
                color1Drawable = ((color1Selected) ? (getDrawableFromResource(color1, R.drawable.ic_color_bean_sel)) : (getDrawableFromResource(color1, R.drawable.ic_color_bean)));
                color5Drawable = ((color5Selected) ? (getDrawableFromResource(color5, R.drawable.ic_color_bean_sel)) : (getDrawableFromResource(color5, R.drawable.ic_color_bean)));
                color8Drawable = ((color8Selected) ? (getDrawableFromResource(color8, R.drawable.ic_color_bean_sel)) : (getDrawableFromResource(color8, R.drawable.ic_color_bean)));
                color4Drawable = ((color4Selected) ? (getDrawableFromResource(color4, R.drawable.ic_color_bean_sel)) : (getDrawableFromResource(color4, R.drawable.ic_color_bean)));
            }

            // Runs on model, pageOne or invalidate-all changes (bits 0, 2, 4).
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean xmlmodelPageOne = null;
                if (xmlmodel != null) {
                    // read xmlmodel.pageOne
                    xmlmodelPageOne = xmlmodel.isPageOne();
                }
                updateRegistration(2, xmlmodelPageOne);
                // A missing model or observable leaves pageOne false, which shows page two.
                boolean pageOne = false;
                if (xmlmodelPageOne != null) {
                    pageOne = xmlmodelPageOne.get();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if(pageOne) {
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

                // read pageOne ? View.VISIBLE : View.GONE
                pageOneVisibility = ((pageOne) ? (View.VISIBLE) : (View.GONE));
                // read pageOne ? View.GONE : View.VISIBLE
                pageTwoVisibility = ((pageOne) ? (View.GONE) : (View.VISIBLE));
                // Example: pageOne true shows pageSection, hides colorPickerH and colorSection,
                // and gives both arrow buttons ic_album; false reverses the visibility and uses
                // ic_album_black.
                rightButtonDrawable = ((pageOne) ? (getDrawableFromResource(rightButton, R.drawable.ic_album)) : (getDrawableFromResource(rightButton, R.drawable.ic_album_black)));
                leftButtonDrawable = ((pageOne) ? (getDrawableFromResource(leftButton, R.drawable.ic_album)) : (getDrawableFromResource(leftButton, R.drawable.ic_album_black)));
            }
        }

        // Views are written only under the same mask that computed their drawables, so a
        // pageOne-only change never resets the color buttons to null.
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
        // colorPickerH and colorSection share pageTwoVisibility while pageSection takes the
        // opposite value, so exactly one page is visible.
        if ((dirtyFlags & 0x15L) != 0) {
            this.colorPickerH.setVisibility(pageTwoVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.leftButton, leftButtonDrawable);
            this.colorSection.setVisibility(pageTwoVisibility);
            this.pageSection.setVisibility(pageOneVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.rightButton, rightButtonDrawable);
        }
        // The title bar receives the model only when the model changed or all was invalidated
        // (bits 0 and 4), not on colorIndex or pageOne changes.
        if ((dirtyFlags & 0x11L) != 0) {
            this.title.setXmlmodel(xmlmodel);
        }
        // Runs the included binding's pending work at the end of every pass, whatever bits were
        // set here.
        executeBindingsOn(title);
    }
    // dirty flags: bit 0 xmlmodel, bit 1 colorIndex, bit 2 pageOne, bit 3 title, bit 4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
