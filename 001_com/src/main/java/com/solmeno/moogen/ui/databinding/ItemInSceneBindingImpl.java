/*
 * Binds one list-row layout of thirteen views to a SceneBeanItemXmlModel. The model's observable
 * texts, icon and booleans drive the row's texts, images and visibilities, and its click listeners
 * are attached to the row's buttons. Every change is first recorded as a bit in mDirtyFlags and a
 * rebind is then requested; setXmlmodel, invalidateAll and onFieldChange (when a registered
 * observable fires) all work this way. executeBindings later takes and clears those bits under the
 * lock, re-reads only the model parts whose bits are set, re-registers their observables and
 * writes the results to the views. Bit 0x1 stands for the model, bits 0x2 to 0x200 for its nine
 * observables in local field order 1 to 9, and 0x400 for a full refresh.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel;

/**
 * Concrete binding whose dirty bits and local field ids must stay in step: local field id n (0 to
 * 9) maps to bit 1 << n, and 0x400 is an extra bit that only invalidateAll sets.
 */
public class ItemInSceneBindingImpl extends ItemInSceneBinding {

    /**
     * Both tables are null and are handed to mapBindings as such, so only the tagged bound views
     * are collected into the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit set of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView titleText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView subtitleText;

    /**
     * Used when the layout is inflated: mapBindings walks root and fills a 13-slot array with one
     * slot per bound view, which the other constructor then unpacks by index.
     */
    public ItemInSceneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemInSceneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching the ids 0 to 9 used by
        // updateRegistration and onFieldChange. The views at indexes 6, 11 and 4 go to the super
        // constructor, and the rest are kept in this class's own fields.
        super(bindingComponent, root, 10
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.draroro.superrecyclerview.swipe.SwipeLayout) bindings[4]
            );
        // Tags are cleared once each view has been found, so the binding tags set in the layout do
        // not remain on the views.
        this.delete.setTag(null);
        this.editBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[7];
        this.iconView.setTag(null);
        this.titleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[8];
        this.titleText.setTag(null);
        this.subtitleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[9];
        this.subtitleText.setTag(null);
        this.mrecyclerviewSwipe.setTag(null);
        // Stores this binding on root so it can later be looked up again from the view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the first executeBindings it
        // schedules writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone forces a full refresh because every group test in executeBindings
                // includes it. For example, 0x400 & 0x403 is nonzero, so the sort views are
                // recomputed even though the model bit 0x1 is clear. Plain assignment also
                // replaces any bits already pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; a freshly built binding reports true until its first
     * executeBindings clears the flags.
     */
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
        // Variable id 1 is the only one handled here; any other id returns false and leaves the
        // binding unchanged, so callers can detect an unknown variable.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable SceneBeanItemXmlModel Xmlmodel) {
        // Subscribes to the new model under local field id 0 and replaces any listener on the
        // previous model, so a whole-object change on it reaches onXmlmodelChanged.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of every group mask in executeBindings, so a new model, even null,
            // makes every view be recomputed. With null, all booleans read false and all texts and
            // drawables read null.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable id 1 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration: slot 0 is the model and slots
     * 1 to 9 are the observables read in executeBindings. Unknown slots return false, meaning no
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel) object, fieldId);
            case 1 :
                return onSortModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onDivideVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onEditVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onSubtitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSubTitleVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onTimeVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onTimeStringChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each on...Changed handler sets only its own bit, 1 << localFieldId, and only when fieldId is
     * 0, the id an observable reports when its whole value changes. Any other property id returns
     * false and is ignored. Returning true makes the data binding base class request a rebind.
     */
    public final boolean onXmlmodelChanged(SceneBeanItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 example: a sortMode flip from false to true reruns only the 0x403 group. delete,
     * mboundView3, mboundView5, mboundView10 and the editBtn drawable update, while the click
     * listeners, guarded by 0x401, are left alone.
     */
    public final boolean onSortModeChanged(android.databinding.ObservableBoolean SortMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChanged(android.databinding.ObservableBoolean DivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditVisibleChanged(android.databinding.ObservableBoolean EditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubTitleVisibleChanged(android.databinding.ObservableBoolean SubTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeVisibleChanged(android.databinding.ObservableBoolean TimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeStringChanged(android.databinding.ObservableField<java.lang.String> TimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any model reads. A change that
        // arrives during this pass therefore sets fresh bits and triggers another rebind instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> xmlmodelSubtitle = null;
        android.view.View.OnClickListener xmlmodelTopClick = null;
        int xmlmodelEditVisible = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        // The model is read once into a local, so every block below works on the same instance
        // even if setXmlmodel runs meanwhile.
        com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnLongClickListener xmlmodelSortClick = null;
        int xmlmodelTimeVisibleTimeVisibleGoneVisible = 0;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        boolean xmlmodelDivideVisibleGet = false;
        android.databinding.ObservableBoolean xmlmodelSortMode = null;
        boolean xmlmodelSortModeGet = false;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.databinding.ObservableBoolean xmlmodelEditVisible1 = null;
        boolean xmlmodelEditVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        android.view.View.OnClickListener xmlmodelEditClick = null;
        int xmlmodelDivide = 0;
        android.databinding.ObservableBoolean xmlmodelSubTitleVisible = null;
        boolean xmlmodelSubTitleVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> xmlmodelTimeString = null;
        java.lang.String xmlmodelTimeStringTimeString = null;
        android.graphics.drawable.Drawable xmlmodelIconIcon = null;
        android.view.View.OnClickListener xmlmodelTimeClick = null;
        android.databinding.ObservableBoolean xmlmodelTimeVisible = null;
        boolean xmlmodelTimeVisibleGet = false;
        int sortVisibleXmlmodelSortModeVisibleGone = 0;
        int xmlmodelSubTitleVisibleSubTitleVisibleGoneVisible = 0;
        int topVisible = 0;
        java.lang.String xmlmodelTitleTitle = null;
        android.graphics.drawable.Drawable sortDrawableXmlmodelSortIconSortIcon = null;
        int sortVisibleXmlmodelSortModeGoneVisible = 0;
        java.lang.String xmlmodelSubtitleSubtitle = null;

        // 0x7ff covers all eleven bits from 0x1 to 0x400; when none is set, nothing is read and
        // every view block below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Listeners come from plain getters, not observables, so they are reread only on a new
            // model or a full refresh (0x401). With a null model they stay null, and the setters
            // below then remove any earlier listeners.
            if (((dirtyFlags & 0x401L) != 0) && (xmlmodel != null)) {
                    // read xmlmodel.timeClick
                    xmlmodelTimeClick = xmlmodel.getTimeClick();
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    // read xmlmodel.editClick
                    xmlmodelEditClick = xmlmodel.getEditClick();
                    // read xmlmodel.topClick
                    xmlmodelTopClick = xmlmodel.getTopClick();
            }
            // Each group mask is 0x401 plus the group's own bit, here 0x2, so this group runs on a
            // new model, on a full refresh or on a sortMode change.
            if ((dirtyFlags & 0x403L) != 0) {

                    // read xmlmodel.sortMode
                    xmlmodelSortMode = xmlmodel != null ? xmlmodel.isSortMode() : null;
                    // Registering the freshly read observable, or null, moves slot 1's listener to
                    // whatever the current model holds. A replaced ObservableBoolean stops driving
                    // the row and the new one takes over.
                    updateRegistration(1, xmlmodelSortMode);
                    // read xmlmodel.sortMode.get()
                    xmlmodelSortModeGet = xmlmodelSortMode != null ? xmlmodelSortMode.get() : false;
                if((dirtyFlags & 0x403L) != 0) {
                    if(xmlmodelSortModeGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // Sort mode swaps two sets of views. True makes mboundView10 VISIBLE and
                    // delete, mboundView3 and mboundView5 GONE. False, which includes a null model
                    // or null observable, gives the reverse.
                    sortVisibleXmlmodelSortModeVisibleGone = xmlmodelSortModeGet ? View.VISIBLE : View.GONE;
                    sortVisibleXmlmodelSortModeGoneVisible = xmlmodelSortModeGet ? View.GONE : View.VISIBLE;
                    // editBtn serves only to resolve the drawable resources: true picks
                    // ic_sort_selector and false picks ic_device_set_selector.
                    sortDrawableXmlmodelSortIconSortIcon = xmlmodelSortModeGet ? ViewDataBinding.getDrawableFromResource(editBtn, R.drawable.ic_sort_selector) : ViewDataBinding.getDrawableFromResource(editBtn, R.drawable.ic_device_set_selector);
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    // read xmlmodel.divideVisible
                    xmlmodelDivideVisible = xmlmodel != null ? xmlmodel.getDivideVisible() : null;
                    updateRegistration(2, xmlmodelDivideVisible);
                    // read xmlmodel.divideVisible.get()
                    xmlmodelDivideVisibleGet = xmlmodelDivideVisible != null ? xmlmodelDivideVisible.get() : false;
                if((dirtyFlags & 0x405L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // divideVisible true gives VISIBLE, while false or a missing observable gives
                    // GONE; the result is applied to mboundView12.
                    xmlmodelDivide = xmlmodelDivideVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    // read xmlmodel.icon
                    xmlmodelIcon = xmlmodel != null ? xmlmodel.getIcon() : null;
                    updateRegistration(3, xmlmodelIcon);


                    // read xmlmodel.icon.get()
                    xmlmodelIconIcon = (xmlmodelIcon != null) ? xmlmodelIcon.get() : null;
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    // read xmlmodel.editVisible
                    xmlmodelEditVisible1 = xmlmodel != null ? xmlmodel.getEditVisible() : null;
                    updateRegistration(4, xmlmodelEditVisible1);
                    // read xmlmodel.editVisible.get()
                    xmlmodelEditVisibleGet = xmlmodelEditVisible1 != null ? xmlmodelEditVisible1.get() : false;
                if((dirtyFlags & 0x411L) != 0) {
                    if(xmlmodelEditVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // editVisible decides only editBtn's visibility; its drawable comes from the
                    // sortMode group.
                    xmlmodelEditVisible = xmlmodelEditVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    // read xmlmodel.subtitle
                    xmlmodelSubtitle = xmlmodel != null ? xmlmodel.getSubtitle() : null;
                    // The text groups all follow one pattern: read the observable, register it in
                    // its own slot, then take get(). They fall back to null so the text adapter
                    // receives null when the model or observable is absent.
                    updateRegistration(5, xmlmodelSubtitle);


                    // read xmlmodel.subtitle.get()
                    xmlmodelSubtitleSubtitle = (xmlmodelSubtitle != null) ? xmlmodelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel != null ? xmlmodel.getTitle() : null;
                    updateRegistration(6, xmlmodelTitle);


                    // read xmlmodel.title.get()
                    xmlmodelTitleTitle = (xmlmodelTitle != null) ? xmlmodelTitle.get() : null;
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    // read xmlmodel.subTitleVisible
                    xmlmodelSubTitleVisible = xmlmodel != null ? xmlmodel.getSubTitleVisible() : null;
                    updateRegistration(7, xmlmodelSubTitleVisible);
                    // read xmlmodel.subTitleVisible.get()
                    xmlmodelSubTitleVisibleGet = xmlmodelSubTitleVisible != null ? xmlmodelSubTitleVisible.get() : false;
                if((dirtyFlags & 0x481L) != 0) {
                    if(xmlmodelSubTitleVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    xmlmodelSubTitleVisibleSubTitleVisibleGoneVisible = xmlmodelSubTitleVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    // read xmlmodel.timeVisible
                    xmlmodelTimeVisible = xmlmodel != null ? xmlmodel.getTimeVisible() : null;
                    updateRegistration(8, xmlmodelTimeVisible);
                    // read xmlmodel.timeVisible.get()
                    xmlmodelTimeVisibleGet = xmlmodelTimeVisible != null ? xmlmodelTimeVisible.get() : false;
                if((dirtyFlags & 0x501L) != 0) {
                    if(xmlmodelTimeVisibleGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    xmlmodelTimeVisibleTimeVisibleGoneVisible = xmlmodelTimeVisibleGet ? View.VISIBLE : View.GONE;
                    // timeVisible drives two views in opposite ways. True shows mboundView1 and
                    // hides mrecyclerviewSwipe; false or missing hides mboundView1 and shows
                    // mrecyclerviewSwipe.
                    topVisible = xmlmodelTimeVisibleGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    // read xmlmodel.timeString
                    xmlmodelTimeString = xmlmodel != null ? xmlmodel.getTimeString() : null;
                    updateRegistration(9, xmlmodelTimeString);


                    // read xmlmodel.timeString.get()
                    xmlmodelTimeStringTimeString = (xmlmodelTimeString != null) ? xmlmodelTimeString.get() : null;
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when a value it
        // depends on may have changed. For a skipped group the locals keep their defaults, and
        // writing them would wrongly blank the view.
        if ((dirtyFlags & 0x401L) != 0) {

            delete.setOnClickListener(xmlmodelDeleteClick);
            this.editBtn.setOnClickListener(xmlmodelEditClick);
            this.editBtn.setOnLongClickListener(xmlmodelSortClick);
            // mboundView1 gets the time click and mboundView10 the top click; editBtn carries both
            // a click listener and a long-click listener.
            this.mboundView1.setOnClickListener(xmlmodelTimeClick);
            this.mboundView10.setOnClickListener(xmlmodelTopClick);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            delete.setVisibility(sortVisibleXmlmodelSortModeGoneVisible);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editBtn, sortDrawableXmlmodelSortIconSortIcon);
            this.mboundView10.setVisibility(sortVisibleXmlmodelSortModeVisibleGone);
            this.mboundView3.setVisibility(sortVisibleXmlmodelSortModeGoneVisible);
            this.mboundView5.setVisibility(sortVisibleXmlmodelSortModeGoneVisible);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.editBtn.setVisibility(xmlmodelEditVisible);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView1.setVisibility(xmlmodelTimeVisibleTimeVisibleGoneVisible);
            this.mrecyclerviewSwipe.setVisibility(topVisible);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView12.setVisibility(xmlmodelDivide);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one, so unchanged strings cause no text update.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTimeStringTimeString);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, xmlmodelIconIcon);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, xmlmodelTitleTitle);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // subtitleText's visibility and content come from two separate groups (0x481 and
            // 0x421), so hiding the subtitle does not clear its text, and a text change does not
            // alter its visibility.
            this.subtitleText.setVisibility(xmlmodelSubTitleVisibleSubTitleVisibleGoneVisible);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, xmlmodelSubtitleSubtitle);
        }
    }
}
