/*
 * Carries out the timer edit header binding. It maps the inflated view tree into a 27-slot array,
 * pushes model values into the views and writes text edits back. Four observed objects (timerName,
 * the model itself, sort and timerDate as local field ids 0 to 3) each set one bit in mDirtyFlags
 * when they change. executeBindings then takes those bits and updates only the views that depend
 * on them. Two InverseBindingListeners, attached only on a full refresh, copy the name and date
 * text back into the model's ObservableFields. The constructor must run invalidateAll last so that
 * the first pass binds every view and attaches the listeners.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewTimerEditHeadBindingImpl extends ViewTimerEditHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no other layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 8 to 26 are found by id, while
        // slots 0 to 7 are the root and the views the constructor reads and clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer_setting, 8);
        sViewsWithIds.put(R.id.title_timer_name, 9);
        sViewsWithIds.put(R.id.timer_name, 10);
        sViewsWithIds.put(R.id.ic_arrow_right, 11);
        sViewsWithIds.put(R.id.time_settings, 12);
        sViewsWithIds.put(R.id.hour_picker, 13);
        sViewsWithIds.put(R.id.lay_time_setting, 14);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.time_setting, 15);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.lp_ampm, 16);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.lp_hour, 17);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.lp_minute, 18);
        sViewsWithIds.put(R.id.date_settings, 19);
        sViewsWithIds.put(R.id.title_date_settings, 20);
        sViewsWithIds.put(R.id.date_text, 21);
        sViewsWithIds.put(R.id.date_ic_arrow_right, 22);
        sViewsWithIds.put(R.id.scene_settings, 23);
        sViewsWithIds.put(R.id.timer_scene, 24);
        sViewsWithIds.put(R.id.listHead, 25);
        sViewsWithIds.put(R.id.tips, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout timerNameLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView timerNameText;
    @NonNull
    public final android.widget.LinearLayout timerDateLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView timerDateText;
    // Inverse Binding Event Handlers
    public InverseBindingListener timerNameInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlModel.timerName.get()
            //         is xmlModel.timerName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(timerNameText);
            // xmlModel != null
            boolean xmlModelJavaLangObjectNull = false;
            // xmlModel != null ? xmlModel.timerName : null
            android.databinding.ObservableField<java.lang.String> xmlModelTimerName = null;
            // xmlModel.timerName != null
            boolean xmlModelTimerNameJavaLangObjectNull = false;
            // xmlModel
            com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel xmlModel = mXmlmodel;

            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {


                xmlModelTimerName = xmlModel.getTimerName();

                xmlModelTimerNameJavaLangObjectNull = (xmlModelTimerName) != (null);
                if (xmlModelTimerNameJavaLangObjectNull) {




                    // Setting the field notifies its observers; because local field 0 watches this
                    // field, onTimerNameChanged sets bit 0x1 and a later pass reapplies the text.
                    xmlModelTimerName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of timerNameInverseBinding for timerDateText and the model's timerDate field, which
     * is watched as local field 3 (bit 0x8).
     */
    public InverseBindingListener timerDateInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlModel.timerDate.get()
            //         is xmlModel.timerDate.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(timerDateText);
            // xmlModel != null
            boolean xmlModelJavaLangObjectNull = false;
            // xmlModel != null ? xmlModel.timerDate : null
            android.databinding.ObservableField<java.lang.String> xmlModelTimerDate = null;
            // xmlModel.timerDate != null
            boolean xmlModelTimerDateJavaLangObjectNull = false;
            // xmlModel
            com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel xmlModel = mXmlmodel;

            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {


                xmlModelTimerDate = xmlModel.getTimerDate();

                xmlModelTimerDateJavaLangObjectNull = (xmlModelTimerDate) != (null);
                if (xmlModelTimerDateJavaLangObjectNull) {




                    xmlModelTimerDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work, guarded by synchronized(this); bits 0x1 to 0x8 match local fields 0
     * to 3, and 0x10 forces a full refresh. It starts as -1 and the constructor's invalidateAll
     * replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ViewTimerEditHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills 27 slots using the tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ViewTimerEditHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields match the four observed objects; each cast index agrees with
        // sViewsWithIds, for example slot 22 is date_ic_arrow_right and becomes dateIcArrowRight.
        super(bindingComponent, root, 4
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[22]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[19]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[21]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[13]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (com.peldetia.meitu.wheelviewdemo.view.LoopView) bindings[16]
            , (com.peldetia.meitu.wheelviewdemo.view.LoopView) bindings[17]
            , (com.peldetia.meitu.wheelviewdemo.view.LoopView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[12]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[10]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[24]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[26]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[20]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once mapBindings has used them to fill the slots.
        this.mboundView0.setTag(null);
        this.timerNameLayout = (android.widget.LinearLayout) bindings[1];
        this.timerNameLayout.setTag(null);
        this.timerNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.timerNameText.setTag(null);
        this.timerDateLayout = (android.widget.LinearLayout) bindings[3];
        this.timerDateLayout.setTag(null);
        this.timerDateText = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.timerDateText.setTag(null);
        this.newItemBtn.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortItemBtn.setTag(null);
        // setRootTag links the root view to this binding so the static bind can find it later.
        setRootTag(root);
        // Needed before first use: with no flag set, executeBindings would neither show any value
        // nor attach the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing works because every mask in executeBindings (0x1f,
                // 0x13, 0x12, 0x16, 0x1a) contains 0x10; for example 0x10 & 0x13 = 0x10, which is
                // nonzero, so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a change that arrived after the last pass took its
            // snapshot, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and goes to setXmlmodel; any other id returns false and
        // nothing changes.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel Xmlmodel) {
        // Moves local field 1's observation from the old model to the new one, so a change the
        // model reports with field id 0 sets bit 0x2.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 feeds the masks 0x13, 0x12, 0x16 and 0x1a, so a new model causes a fresh
            // read of name, listeners, sort and date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set, which makes the base class schedule a rebind;
        // unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onTimerNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onXmlModelChanged((com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel) object, fieldId);
            case 2 :
                return onSortChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTimerDateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimerNameChanged(android.databinding.ObservableField<java.lang.String> xmlModelTimerName, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the name dirty; any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onXmlModelChanged(com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel xmlModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSortChanged(android.databinding.ObservableBoolean xmlModelSort, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTimerDateChanged(android.databinding.ObservableField<java.lang.String> xmlModelTimerDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String xmlModelTimerNameGet = null;
        android.databinding.ObservableField<java.lang.String> xmlModelTimerName = null;
        android.databinding.ObservableField<java.lang.String> xmlModelTimerDate = null;
        android.view.View.OnClickListener xmlModelSortClick = null;
        boolean xmlModelSortGetIsSort = false;
        android.databinding.ObservableBoolean xmlModelSort = null;
        android.view.View.OnClickListener xmlModelTimerNameClick = null;
        android.view.View.OnClickListener xmlModelTimerDateClick = null;
        java.lang.String xmlModelTimerDateGet = null;
        android.view.View.OnClickListener xmlModelSceneBtnClick = null;
        // xmlModel
        com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel xmlModel = mXmlmodel;
        android.graphics.drawable.Drawable xmlModelSortGetIsSortXmlModelSortIcDeviceSetGraySelectorXmlModelSortIcSortGraySelectorXmlModelSortIcDeviceSetGraySelectorXmlModelSortIcSortGraySelectorGetDrawable1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 covers timerName, the model and a full refresh; re-registering slot 0 moves
                // the observation to the current field, and a null model passes null, which clears
                // it.
                if ((dirtyFlags & 0x13L) != 0) {
                        // read xmlModel.timerName

                        xmlModelTimerName = xmlModel != null ? xmlModel.getTimerName() : null;
                        updateRegistration(0, xmlModelTimerName);


                        if (xmlModelTimerName != null) {
                                // read xmlModel.timerName.get()
                                xmlModelTimerNameGet = xmlModelTimerName.get();
                        }
                }
                // Listeners depend only on the model object (bit 0x2 or 0x10); with a null model
                // they stay null, which removes the clicks in the block that applies them.
                if ((dirtyFlags & 0x12L) != 0) {

                        if (xmlModel != null) {
                                // read xmlModel.sceneBtnClick
                                xmlModelSceneBtnClick = xmlModel.getSceneBtnClick();
                                // read xmlModel.sortClick
                                xmlModelSortClick = xmlModel.getSortClick();
                                // read xmlModel.timerDateClick
                                xmlModelTimerDateClick = xmlModel.getTimerDateClick();
                                // read xmlModel.timerNameClick
                                xmlModelTimerNameClick = xmlModel.getTimerNameClick();
                        }
                }
                // 0x16 covers sort, the model and a full refresh; a null model or sort field
                // leaves xmlModelSortGetIsSort false.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (xmlModel != null) {
                                // read xmlModel.sort
                                xmlModelSort = xmlModel.isSort();
                        }
                        updateRegistration(2, xmlModelSort);


                        if (xmlModelSort != null) {
                                // read xmlModel.sort.get()
                                xmlModelSortGetIsSort = xmlModelSort.get();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(xmlModelSortGetIsSort) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // Picks the icon from the sort value: true gives
                        // ic_device_set_gray_selector, false or a missing model gives
                        // ic_sort_gray_selector.
                        xmlModelSortGetIsSortXmlModelSortIcDeviceSetGraySelectorXmlModelSortIcSortGraySelectorXmlModelSortIcDeviceSetGraySelectorXmlModelSortIcSortGraySelectorGetDrawable1 = getDrawableFromResource(sortItemBtn, xmlModelSortGetIsSort ? R.drawable.ic_device_set_gray_selector : R.drawable.ic_sort_gray_selector);
                }
                // 0x1a covers timerDate, the model and a full refresh; the steps match the
                // timerName block, using registration slot 3.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (xmlModel != null) {
                                // read xmlModel.timerDate
                                xmlModelTimerDate = xmlModel.getTimerDate();
                        }
                        updateRegistration(3, xmlModelTimerDate);


                        if (xmlModelTimerDate != null) {
                                // read xmlModel.timerDate.get()
                                xmlModelTimerDateGet = xmlModelTimerDate.get();
                        }
                }
        }
        // sortFinishBtn and sortItemBtn share the same sortClick listener, so both act the same on
        // a click.
        if ((dirtyFlags & 0x12L) != 0) {

            this.newItemBtn.setOnClickListener(xmlModelSceneBtnClick);
            this.sortFinishBtn.setOnClickListener(xmlModelSortClick);
            this.sortItemBtn.setOnClickListener(xmlModelSortClick);
            this.timerDateLayout.setOnClickListener(xmlModelTimerDateClick);
            this.timerNameLayout.setOnClickListener(xmlModelTimerNameClick);
        }
        // A null name string is passed on as is, so the view shows no text when the model or its
        // field is missing.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.timerNameText, xmlModelTimerNameGet);
        }
        // Watchers are added only on a full refresh (0x10), so passes caused by field changes do
        // not add them again.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.timerNameText, null, null, null, timerNameInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.timerDateText, null, null, null, timerDateInverseBinding);
        }
        // Runs on date, model or full-refresh bits, which can be set by timerDateInverseBinding
        // writing the field.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.timerDateText, xmlModelTimerDateGet);
        }
        // Only the sort-related bits refresh the icon, so name or date edits do not reload the
        // drawable.
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sortItemBtn, xmlModelSortGetIsSortXmlModelSortIcDeviceSetGraySelectorXmlModelSortIcSortGraySelectorXmlModelSortIcDeviceSetGraySelectorXmlModelSortIcSortGraySelectorGetDrawable1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): xmlModel.timerName
        flag 1 (0x2L): xmlModel
        flag 2 (0x4L): xmlModel.sort
        flag 3 (0x8L): xmlModel.timerDate
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlModel.sort.get() ? @drawable/ic_device_set_gray_selector : @drawable/ic_sort_gray_selector
        flag 6 (0x40L): xmlModel.sort.get() ? @drawable/ic_device_set_gray_selector : @drawable/ic_sort_gray_selector
      flag mapping end*/
}
