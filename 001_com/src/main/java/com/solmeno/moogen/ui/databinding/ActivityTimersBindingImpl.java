/*
 * Keeps the timers screen's buttons, tip text and title in step with a timers model. setXmlmodel
 * and the model's observable fields each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits were
 * set. Visibility booleans map true to VISIBLE and false to GONE, and the model's click listeners
 * go onto the add, sort and finish buttons. The tips text is two-way: text in the tips view is
 * written back into the model's title field. Flag 0x20 marks a full refresh and is the only case
 * that installs the text watcher.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivityTimersBindingImpl extends ActivityTimersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are found by id and placed after the tagged views. Slots 1 to
        // 5 hold the tagged buttons and text, 6 the title and 7 the recycler, which gives 8 slots
        // in all.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener tipsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the tips view's text changes once the watcher is installed, and copies the
        // current text into the model's title field. The model is read into a local once, so a
        // concurrent setXmlmodel cannot swap it midway. If the model or its title field is null,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.titleText.get()
            //         is xmlmodel.getTitleText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tips);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelTitleTextJavaLangObjectNull = false;
            // xmlmodel.getTitleText()
            android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
            // xmlmodel
            com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            xmlmodelTitleTextJavaLangObjectNull = (xmlmodel) != (null);




            if (xmlmodelTitleTextJavaLangObjectNull) {




                xmlmodelTitleText = xmlmodel.getTitleText();

                boolean xmlmodelTitleTextJavaLangObjectNull1 = (xmlmodelTitleText) != (null);
                if (xmlmodelTitleTextJavaLangObjectNull1) {


                    // Setting the field notifies its observers, which marks flag 0x4 and schedules
                    // a rebind. The text adapter's setText then sees unchanged text and leaves the
                    // view alone, so the round trip ends.
                    xmlmodelTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTimersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTimersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one per observed object: 0 sortVis, 1 the model, 2
        // titleText, 3 setVis and 4 addVis. The casts tie each slot to its view field; for
        // example, slot 1 is the tips text and slot 2 the sort button.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that mapBindings read to locate each view.
        this.addBtn.setTag(null);
        this.addTimerBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortFinishBtn.setTag(null);
        this.sortTimerBtn.setTag(null);
        this.tips.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x20 is part of every group mask tested in
                // executeBindings (0x23, 0x22, 0x26, 0x2a, 0x32), so one full pass recomputes
                // every view. It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change or full refresh has been recorded and executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel Xmlmodel) {
        // Moves the observer on local field 1 from the old model to the new one, so whole-object
        // notifications from the new model reach onFieldChange. Flag 0x2 then makes every group in
        // executeBindings re-read its values from the new model.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id each observable was registered under in executeBindings
        // or setXmlmodel. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSortVis((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel) object, fieldId);
            case 2 :
                return onChangeTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSetVis((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAddVis((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSortVis(android.databinding.ObservableBoolean SortVis, int fieldId) {
        // Only field id 0 counts here, which an observable boolean reports when its value changes.
        // For example, toggling sortVis sets 0x1, and the next pass then touches only the sort
        // button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel Xmlmodel, int fieldId) {
        // For the model, field id 0 means a whole-object change. Changes to single properties
        // report other ids and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(android.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        // titleText changes set 0x4, which reaches only the tips text in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSetVis(android.databinding.ObservableBoolean SetVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddVis(android.databinding.ObservableBoolean AddVis, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears under the lock, so changes that arrive while the views are
            // being updated set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // xmlmodel.getSetClick()
            android.view.View.OnClickListener xmlmodelSetClick = null;
            // xmlmodel.titleText.get()
            java.lang.String xmlmodelTitleTextGet = null;
            // xmlmodel.sortVis
            android.databinding.ObservableBoolean xmlmodelSortVis = null;
            // xmlmodel.sortVis.get()
            boolean xmlmodelSortVisGet = false;
            // xmlmodel.addVis
            android.databinding.ObservableBoolean xmlmodelAddVis = null;
            // xmlmodel.getSortClick()
            android.view.View.OnClickListener xmlmodelSortClick = null;
            // xmlmodel.getAddClick()
            android.view.View.OnClickListener xmlmodelAddClick = null;
            // xmlmodel.setVis.get()
            boolean xmlmodelSetVisGet = false;
            // xmlmodel
            com.it2.solmeno.module.service.timer.xmlmodel.TimersXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.addVis.get()
            boolean xmlmodelAddVisGet = false;
            // xmlmodel.setVis
            android.databinding.ObservableBoolean xmlmodelSetVis = null;
            // xmlmodel.sortVis.get() ? View.VISIBLE : View.GONE
            int xmlmodelSortVisGetViewVISIBLEViewGONE = 0;
            // xmlmodel.titleText
            android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
            // xmlmodel.setVis.get() ? View.VISIBLE : View.GONE
            int xmlmodelSetVisGetViewVISIBLEViewGONE = 0;
            // xmlmodel.addVis.get() ? View.VISIBLE : View.GONE
            int xmlmodelAddVisGetViewVISIBLEViewGONE = 0;

        // 0x3f covers the six input bits; if none is set there is nothing to recompute. Each group
        // below re-reads its values only when its own bit, the model bit 0x2 or the full-refresh
        // bit 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // read xmlmodel.sortVis
                    xmlmodelSortVis = null;
                    if (xmlmodel != null) {
                        xmlmodelSortVis = xmlmodel.getSortVis();
                    }
                    // Moves the observer at local field 0 to the current sortVis object. When the
                    // model or the field is null, the observer is dropped, so a replaced field
                    // stops triggering rebinds.
                    updateRegistration(0, xmlmodelSortVis);


                    // read xmlmodel.sortVis.get()
                    xmlmodelSortVisGet = false;
                    if (xmlmodelSortVis != null) {
                        // A null model or field leaves the value false, which hides the sort
                        // button with GONE.
                        xmlmodelSortVisGet = xmlmodelSortVis.get();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(xmlmodelSortVisGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlmodel.sortVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelSortVisGetViewVISIBLEViewGONE = ((xmlmodelSortVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners come from plain getters with nothing to observe, so they are re-read
            // only on a model swap or a full refresh. A null model clears all three.
            if ((dirtyFlags & 0x22L) != 0) {

                    // read xmlmodel.getSetClick()
                    xmlmodelSetClick = null;
                    if (xmlmodel != null) {
                        xmlmodelSetClick = xmlmodel.getSetClick();
                    }

                    // read xmlmodel.getSortClick()
                    xmlmodelSortClick = null;
                    if (xmlmodel != null) {
                        xmlmodelSortClick = xmlmodel.getSortClick();
                    }

                    // read xmlmodel.getAddClick()
                    xmlmodelAddClick = null;
                    if (xmlmodel != null) {
                        xmlmodelAddClick = xmlmodel.getAddClick();
                    }
            }
            // titleText is watched at local field 2. A null model or field gives null text for the
            // tips view.
            if ((dirtyFlags & 0x26L) != 0) {

                    // read xmlmodel.titleText
                    xmlmodelTitleText = null;
                    if (xmlmodel != null) {
                        xmlmodelTitleText = xmlmodel.getTitleText();
                    }
                    updateRegistration(2, xmlmodelTitleText);


                    // read xmlmodel.titleText.get()
                    xmlmodelTitleTextGet = null;
                    if (xmlmodelTitleText != null) {
                        xmlmodelTitleTextGet = xmlmodelTitleText.get();
                    }
            }
            // setVis follows the same pattern at local field 3 and drives only the finish button.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read xmlmodel.setVis
                    xmlmodelSetVis = null;
                    if (xmlmodel != null) {
                        xmlmodelSetVis = xmlmodel.getSetVis();
                    }
                    updateRegistration(3, xmlmodelSetVis);


                    // read xmlmodel.setVis.get()
                    xmlmodelSetVisGet = false;
                    if (xmlmodelSetVis != null) {
                        xmlmodelSetVisGet = xmlmodelSetVis.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(xmlmodelSetVisGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodel.setVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelSetVisGetViewVISIBLEViewGONE = ((xmlmodelSetVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // addVis is watched at local field 4 and drives both add buttons, so they show and
            // hide together.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read xmlmodel.addVis
                    xmlmodelAddVis = null;
                    if (xmlmodel != null) {
                        xmlmodelAddVis = xmlmodel.getAddVis();
                    }
                    updateRegistration(4, xmlmodelAddVis);


                    // read xmlmodel.addVis.get()
                    xmlmodelAddVisGet = false;
                    if (xmlmodelAddVis != null) {
                        xmlmodelAddVisGet = xmlmodelAddVis.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(xmlmodelAddVisGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read xmlmodel.addVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelAddVisGetViewVISIBLEViewGONE = ((xmlmodelAddVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applies the values in a second phase, each guarded by the same mask used to compute it,
        // so a view is written only when its input may have changed. For example, a flags value of
        // 0x4 reaches only the tips text.
        if ((dirtyFlags & 0x22L) != 0) {

            this.addBtn.setOnClickListener(xmlmodelAddClick);
            this.addTimerBtn.setOnClickListener(xmlmodelAddClick);
            // The finish button takes the set listener, while the sort button takes the sort
            // listener.
            this.sortFinishBtn.setOnClickListener(xmlmodelSetClick);
            this.sortTimerBtn.setOnClickListener(xmlmodelSortClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.addBtn.setVisibility(xmlmodelAddVisGetViewVISIBLEViewGONE);
            this.addTimerBtn.setVisibility(xmlmodelAddVisGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.sortFinishBtn.setVisibility(xmlmodelSetVisGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.sortTimerBtn.setVisibility(xmlmodelSortVisGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tips, xmlmodelTitleTextGet);
        }
        // The watcher is attached only on a full refresh. Later passes reuse it, and because it
        // reads mXmlmodel when it fires, it follows later model swaps.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tips, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tipsandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.sortVis
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.titleText
        flag 3 (0x8L): xmlmodel.setVis
        flag 4 (0x10L): xmlmodel.addVis
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlmodel.sortVis.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.sortVis.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlmodel.addVis.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): xmlmodel.addVis.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): xmlmodel.setVis.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): xmlmodel.setVis.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
