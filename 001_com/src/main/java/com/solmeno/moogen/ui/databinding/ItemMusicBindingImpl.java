/*
 * Binds one music list row to a MusicXmlModel: the model's observable fields feed two text views,
 * two image views, a row layout and a delete layout inside a swipe item. Each observable the model
 * exposes is registered under its own local field slot. A change on any of them sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits, rereads
 * only the values whose masks match, and writes them to the views. Setting a new model or calling
 * invalidateAll matches every mask, so the whole row is refreshed.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwipeItemLayout;

public class ItemMusicBindingImpl extends ItemMusicBinding  {

    /**
     * Both tables are null, so there are no included layouts and no extra id-only views;
     * mapBindings finds every bound view through its binding tag alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views held only by this class; icon, ivRight and swipeItemlayout live in the superclass,
     * which receives them through the constructor below.
     */
    @NonNull
    public final Solmeno2TextView nameView;
    @NonNull
    public final Solmeno2TextView subnameView;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final LinearLayout deleteLayout;

    /**
     * Collects the seven tagged views of the row into an array and hands it to the main
     * constructor. The slot order is 0 swipe layout, 1 row layout, 2 icon, 3 name, 4 subname, 5
     * right image, 6 delete layout.
     */
    public ItemMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange; the views
        // at array slots 2, 5 and 0 become the superclass fields icon, ivRight and
        // swipeItemlayout.
        super(bindingComponent, root, 9
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (SwipeItemLayout) bindings[0]
            );
        // Each view's tag held its binding marker for mapBindings and is cleared once the view is
        // stored in a field; setRootTag then ties this binding to the root view.
        this.icon.setTag(null);
        this.ivRight.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameView = (Solmeno2TextView) bindings[3];
        this.nameView.setTag(null);
        this.subnameView = (Solmeno2TextView) bindings[4];
        this.subnameView.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[6];
        this.deleteLayout.setTag(null);
        this.swipeItemlayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind; this replaces the all-ones starting value of mDirtyFlags with
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns only the 0x200 bit rather than OR-ing it in; every mask tested in
        // executeBindings includes 0x200, so this one bit makes every view property be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one set by a field change not yet applied, counts as pending;
        // the read takes the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognized; any other id returns false and leaves the binding
        // unchanged, while a value of the wrong type for id 1 fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        // variable id 1 is the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((MusicXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable MusicXmlModel Xmlmodel) {
        // Moves the slot 1 listener from the previous model to the new one before storing the
        // reference, so notifications from the old model no longer dirty this row; a null model
        // just drops the listener.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new model rereads all
            // properties, click listeners included.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's property id 1 that the model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification from the observable registered in a slot to its handler; slot
        // numbers must match the updateRegistration calls, and each cast relies on the type
        // registered in that slot. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAddToVisibity((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((MusicXmlModel) object, fieldId);
            case 2 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDivideVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeArrow((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNotNull((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSubname((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeIcon((ObservableField<Drawable>) object, fieldId);
            case 8 :
                return onChangeIconVis((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for a whole-object change, field id 0, which
     * ObservableBoolean and ObservableField send on set; any other field id is ignored. Bits: 0x1
     * addToVisibity, 0x2 model, 0x4 name, 0x8 divideVisible, 0x10 arrow, 0x20 notNull, 0x40
     * subname, 0x80 icon, 0x100 iconVis.
     */
    public final boolean onChangeAddToVisibity(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notifyPropertyChanged on the model arrives with a nonzero field id and is not acted on;
     * only a whole-object change on the model dirties the row.
     */
    public final boolean onChangeXmlmodel(MusicXmlModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivideVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArrow(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotNull(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubname(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcon(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconVis(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits set while the views are being updated stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean xmlmodelAddToVisibity = null;
        String xmlmodelSubnameGet = null;
        ObservableBoolean xmlmodelDivideVisible = null;
        ObservableField<String> xmlmodelSubname = null;
        Drawable xmlmodelIconGet = null;
        String xmlmodelNameGet = null;
        View.OnClickListener xmlmodelDeleteClick = null;
        ObservableBoolean xmlmodelIconVis = null;
        View.OnClickListener xmlmodelSelectClick = null;
        ObservableBoolean xmlmodelArrow = null;
        Drawable xmlmodelArrowDrawableXmlIconMoreSelectorDrawableIcArrowRight = null;
        int xmlmodelNotNull2Visible8 = 0;
        Drawable xmlmodelDivideVisibleDrawableXmlItemSelectorItemLayoutDrawableBgItemWhiteSelector = null;
        View.OnClickListener xmlmodelItemClick = null;
        int xmlmodelAddToVisibityVisibleGone = 0;
        boolean xmlmodelNotNullGet = false;
        boolean xmlmodelArrowGet = false;
        View.OnClickListener xmlmodelAddToClick = null;
        boolean xmlmodelAddToVisibityGet = false;
        int xmlmodelIconVisVisibleGone = 0;
        ObservableField<String> xmlmodelName = null;
        boolean xmlmodelDivideVisibleGet = false;
        ObservableField<Drawable> xmlmodelIcon = null;
        ObservableBoolean xmlmodelNotNull = null;
        boolean xmlmodelIconVisGet = false;

        // 0x3ff covers all ten bits (slots 0 to 8 plus 0x200), so the read phase is skipped only
        // when nothing at all is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Listeners depend only on the model reference, so they are reread only for a new
            // model or a full invalidation; with a null model they stay null and the views lose
            // their click listeners.
            if ((dirtyFlags & 0x202L) != 0) {
                    if (mXmlmodel != null) {
                        // read xmlmodel.addToClick
                        xmlmodelAddToClick = mXmlmodel.getAddToClick();
                        // read xmlmodel.deleteClick
                        xmlmodelDeleteClick = mXmlmodel.getDeleteClick();
                        // read xmlmodel.selectClick
                        xmlmodelSelectClick = mXmlmodel.getSelectClick();
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = mXmlmodel.getItemClick();
                    }
            }
            // Example: if only addToVisibity changed, dirtyFlags is 0x1; 0x1 & 0x203 is nonzero so
            // this block runs, while 0x1 & 0x206 is zero so the name block is skipped.
            if ((dirtyFlags & 0x203L) != 0) {


                    // read xmlmodel.addToVisibity
                    xmlmodelAddToVisibity = ((mXmlmodel != null) ? mXmlmodel.isAddToVisibity() : null);
                    // Re-registering on each read keeps slot 0 listening to whichever
                    // ObservableBoolean the model now returns; with a null model or observable the
                    // slot is unregistered.
                    updateRegistration(0, xmlmodelAddToVisibity);


                    // If the model or its observable is null, the value stays false, which maps to
                    // View.GONE for ivRight.
                    if (xmlmodelAddToVisibity != null) {
                        // read xmlmodel.addToVisibity.get()
                        xmlmodelAddToVisibityGet = xmlmodelAddToVisibity.get();
                    }
                if((dirtyFlags & 0x203L) != 0) {
                    if(xmlmodelAddToVisibityGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read xmlmodel.addToVisibity.get() ? View.VISIBLE : View.GONE
                    xmlmodelAddToVisibityVisibleGone = ((xmlmodelAddToVisibityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    // With a null model xmlmodelName stays null, slot 2 is unregistered and
                    // nameView is given null text.
                    if (mXmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = mXmlmodel.getName();
                    }
                    updateRegistration(2, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = mXmlmodel.getDivideVisible();
                    }
                    updateRegistration(3, xmlmodelDivideVisible);


                    // True selects bg_item_selector and false or missing selects
                    // bg_item_white_selector; the drawable is loaded through itemLayout's context
                    // and becomes its background.
                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0x20aL) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read xmlmodel.divideVisible.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                    xmlmodelDivideVisibleDrawableXmlItemSelectorItemLayoutDrawableBgItemWhiteSelector = getDrawableFromResource(this.itemLayout, (xmlmodelDivideVisibleGet) ? (R.drawable.bg_item_selector) : (R.drawable.bg_item_white_selector));
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.arrow
                        xmlmodelArrow = mXmlmodel.isArrow();
                    }
                    updateRegistration(4, xmlmodelArrow);


                    // True selects ic_arrow_right for ivRight and false or missing selects
                    // ic_more_selector; ivRight's visibility comes from addToVisibity instead, so
                    // the two are updated under different masks.
                    if (xmlmodelArrow != null) {
                        // read xmlmodel.arrow.get()
                        xmlmodelArrowGet = xmlmodelArrow.get();
                    }
                if((dirtyFlags & 0x212L) != 0) {
                    if(xmlmodelArrowGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read xmlmodel.arrow.get() ? @drawable/ic_arrow_right : @drawable/ic_more_selector
                    xmlmodelArrowDrawableXmlIconMoreSelectorDrawableIcArrowRight = getDrawableFromResource(this.ivRight, (xmlmodelArrowGet) ? (R.drawable.ic_arrow_right) : (R.drawable.ic_more_selector));
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.notNull
                        xmlmodelNotNull = mXmlmodel.isNotNull();
                    }
                    updateRegistration(5, xmlmodelNotNull);


                    // notNull drives the subname view's visibility, not the name view's; false or
                    // missing hides the subname with View.GONE.
                    if (xmlmodelNotNull != null) {
                        // read xmlmodel.notNull.get()
                        xmlmodelNotNullGet = xmlmodelNotNull.get();
                    }
                if((dirtyFlags & 0x222L) != 0) {
                    if(xmlmodelNotNullGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read xmlmodel.notNull.get() ? View.VISIBLE : View.GONE
                    xmlmodelNotNull2Visible8 = ((xmlmodelNotNullGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.subname
                        xmlmodelSubname = mXmlmodel.getSubname();
                    }
                    updateRegistration(6, xmlmodelSubname);


                    if (xmlmodelSubname != null) {
                        // read xmlmodel.subname.get()
                        xmlmodelSubnameGet = xmlmodelSubname.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = mXmlmodel.getIcon();
                    }
                    // With a null model or an empty field the drawable stays null, which clears
                    // the icon image when applied.
                    updateRegistration(7, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (mXmlmodel != null) {
                        // read xmlmodel.iconVis
                        xmlmodelIconVis = mXmlmodel.getIconVis();
                    }
                    updateRegistration(8, xmlmodelIconVis);


                    // iconVis sets the icon's visibility independently of which drawable the icon
                    // shows.
                    if (xmlmodelIconVis != null) {
                        // read xmlmodel.iconVis.get()
                        xmlmodelIconVisGet = xmlmodelIconVis.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(xmlmodelIconVisGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read xmlmodel.iconVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelIconVisVisibleGone = ((xmlmodelIconVisGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Apply phase: each view property is written only when its own mask matched; where a mask
        // did not match, the view keeps its current value even though the local holds a default.
        if ((dirtyFlags & 0x202L) != 0) {

            // The icon takes the select listener and the right image the add-to listener, so taps
            // on them do not reach the row's item listener.
            this.icon.setOnClickListener(xmlmodelSelectClick);
            this.ivRight.setOnClickListener(xmlmodelAddToClick);
            this.itemLayout.setOnClickListener(xmlmodelItemClick);
            this.deleteLayout.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.icon.setVisibility(xmlmodelIconVisVisibleGone);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRight, xmlmodelArrowDrawableXmlIconMoreSelectorDrawableIcArrowRight);
        }
        // The right image's visibility here and its drawable above come from separate observables,
        // so hiding it does not change which arrow drawable is set.
        if ((dirtyFlags & 0x203L) != 0) {

            this.ivRight.setVisibility(xmlmodelAddToVisibityVisibleGone);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            ViewBindingAdapter.setBackground(this.itemLayout, xmlmodelDivideVisibleDrawableXmlItemSelectorItemLayoutDrawableBgItemWhiteSelector);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBindingAdapter.setText(this.subnameView, xmlmodelSubnameGet);
        }
        // Subname visibility follows notNull while its text follows subname, so either can change
        // without the other being rewritten.
        if ((dirtyFlags & 0x222L) != 0) {

            this.subnameView.setVisibility(xmlmodelNotNull2Visible8);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
