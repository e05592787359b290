/*
 * Keeps the timer edit layout in step with a TimerEditXmlModel in both directions. Model changes
 * reach the class through onFieldChange, which maps each of seven observed objects to one bit in
 * mDirtyFlags. executeBindings then takes and clears those bits and updates only the views whose
 * masks they hit, re-registering each observable it reads along the way. In the other direction,
 * four inverse listeners copy text from the views back into the model's ObservableFields.
 * setXmlmodel swaps the model and marks nearly every binding dirty, while invalidateAll marks
 * everything, including the one-time attachment of the text watchers.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ActivityTimerEditBindingImpl extends ActivityTimerEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings needs only the id table below.
        sIncludes = null;
        // Maps each id-bearing view without a binding expression to its slot in the bindings
        // array, slots 11 to 26; slots 0 to 10 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(qiu.niorgai.R.id.title, 11);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.pickerview1, 12);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.mScrollView, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.timer_setting, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_timer_name, 15);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.timer_name, 16);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.ic_arrow_right, 17);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.time_settings, 18);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.hour_picker, 19);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.date_settings, 20);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.title_date_settings, 21);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.date_text, 22);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.date_ic_arrow_right, 23);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.scene_settings, 24);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.timer_scene, 25);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowView, 26);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout timerNameContainer;
    @NonNull
    public final android.widget.Button delButton;
    @NonNull
    public final Solmeno2TextView timerNameText;
    @NonNull
    public final android.widget.LinearLayout timerLayout;
    @NonNull
    public final android.widget.LinearLayout timerDateContainer;
    @NonNull
    public final Solmeno2TextView timerDateText;
    @NonNull
    public final android.widget.LinearLayout sceneContainer;
    @NonNull
    public final Solmeno2TextView sceneNameText;
    @NonNull
    public final android.widget.Button sceneBtnButton;
    @NonNull
    public final android.view.View delPlaceholder;
    // listeners
    public android.databinding.InverseBindingListener timerNameListener = new android.databinding.InverseBindingListener() {
        // Reads the current text of timerNameText and writes it into the model's timerName field.
        // If there is no model, or its field is null, the text is dropped and the model keeps its
        // old value. Setting the field notifies its callbacks, so the write comes back through
        // onFieldChange as bit 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of xmlModel.getTimerName().get()
            //         is xmlModel.getTimerName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(timerNameText);
            // localize variables for thread safety
            boolean xmlModelJavaLangObjectNull = false;
            com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel xmlModel = mXmlmodel;
            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            // xmlModel != null
            if (xmlModelJavaLangObjectNull) {
                // xmlModel.getTimerName() != null
                boolean xmlModelTimerNameJavaLangObjectNull = false;
                android.databinding.ObservableField<java.lang.String> xmlModelTimerName = xmlModel.getTimerName();
                xmlModelTimerNameJavaLangObjectNull = (xmlModelTimerName) != (null);
                if (xmlModelTimerNameJavaLangObjectNull) {
                    xmlModelTimerName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public android.databinding.InverseBindingListener timerDateListener = new android.databinding.InverseBindingListener() {
        // Same pattern for timerDateText: the view's text goes into timerDate only when both the
        // model and that field exist.
        @Override
        public void onChange() {
            // Inverse of xmlModel.getTimerDate().get()
            //         is xmlModel.getTimerDate().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(timerDateText);
            // localize variables for thread safety
            boolean xmlModelJavaLangObjectNull = false;
            com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel xmlModel = mXmlmodel;
            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            // xmlModel != null
            if (xmlModelJavaLangObjectNull) {
                // xmlModel.getTimerDate() != null
                boolean xmlModelTimerDateJavaLangObjectNull = false;
                android.databinding.ObservableField<java.lang.String> xmlModelTimerDate = xmlModel.getTimerDate();
                xmlModelTimerDateJavaLangObjectNull = (xmlModelTimerDate) != (null);
                if (xmlModelTimerDateJavaLangObjectNull) {
                    xmlModelTimerDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public android.databinding.InverseBindingListener sceneNameListener = new android.databinding.InverseBindingListener() {
        // Copies sceneNameText back into sceneName; with no model or a null field the text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of xmlModel.getSceneName().get()
            //         is xmlModel.getSceneName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sceneNameText);
            // localize variables for thread safety
            boolean xmlModelJavaLangObjectNull = false;
            com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel xmlModel = mXmlmodel;
            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            // xmlModel != null
            if (xmlModelJavaLangObjectNull) {
                // xmlModel.getSceneName() != null
                boolean xmlModelSceneNameJavaLangObjectNull = false;
                android.databinding.ObservableField<java.lang.String> xmlModelSceneName = xmlModel.getSceneName();
                xmlModelSceneNameJavaLangObjectNull = (xmlModelSceneName) != (null);
                if (xmlModelSceneNameJavaLangObjectNull) {
                    xmlModelSceneName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener that feeds the scene button's label back into the model.
     */
    public android.databinding.InverseBindingListener sceneBtnListener = new android.databinding.InverseBindingListener() {
        // Reads the label of sceneBtnButton, which a Button supports because it is a TextView, and
        // stores it in sceneBtn under the same null checks.
        @Override
        public void onChange() {
            // Inverse of xmlModel.getSceneBtn().get()
            //         is xmlModel.getSceneBtn().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sceneBtnButton);
            // localize variables for thread safety
            boolean xmlModelJavaLangObjectNull = false;
            com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel xmlModel = mXmlmodel;
            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            // xmlModel != null
            if (xmlModelJavaLangObjectNull) {
                // xmlModel.getSceneBtn() != null
                boolean xmlModelSceneBtnJavaLangObjectNull = false;
                android.databinding.ObservableField<java.lang.String> xmlModelSceneBtn = xmlModel.getSceneBtn();
                xmlModelSceneBtnJavaLangObjectNull = (xmlModelSceneBtn) != (null);
                if (xmlModelSceneBtnJavaLangObjectNull) {
                    xmlModelSceneBtn.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and fills a 27-slot array, indexes 0 to 26, which the second
     * constructor unpacks. mDirtyFlags starts at -1, all bits set, but invalidateAll in that
     * constructor replaces it with 0x80 before any binding pass runs.
     */
    public ActivityTimerEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityTimerEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6, shared by updateRegistration
        // and onFieldChange. Each index below must match a slot in sViewsWithIds; for example,
        // dateIcArrowRight is slot 23.
        super(bindingComponent, root, 7
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[23]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[20]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[22]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[19]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[17]
            , (android.support.v4.widget.NestedScrollView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[24]
            , (com.it2.solmeno.views.ShadowView) bindings[26]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[18]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[16]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[25]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[21]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[15]
            );
        // Slots 0 to 10 are the views the layout binds expressions to. Their layout tags are only
        // needed to find them during mapping, so each is reset to null.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timerNameContainer = (android.widget.LinearLayout) bindings[1];
        this.timerNameContainer.setTag(null);
        this.delButton = (android.widget.Button) bindings[10];
        this.delButton.setTag(null);
        this.timerNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.timerNameText.setTag(null);
        this.timerLayout = (android.widget.LinearLayout) bindings[3];
        this.timerLayout.setTag(null);
        this.timerDateContainer = (android.widget.LinearLayout) bindings[4];
        this.timerDateContainer.setTag(null);
        this.timerDateText = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.timerDateText.setTag(null);
        this.sceneContainer = (android.widget.LinearLayout) bindings[6];
        this.sceneContainer.setTag(null);
        this.sceneNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.sceneNameText.setTag(null);
        this.sceneBtnButton = (android.widget.Button) bindings[8];
        this.sceneBtnButton.setTag(null);
        this.delPlaceholder = (android.view.View) bindings[9];
        this.delPlaceholder.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then requests the first
        // pass, which is also the pass that attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x80 rather than ORing it in. That bit is part of every mask
        // executeBindings tests, so the next pass refreshes every view, and it is the only bit
        // that attaches the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one this layout declares. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the variable was not accepted.
        boolean variableSet = true;
        // variable id 1 is xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel Xmlmodel) {
        // Registers the model as local field 2 so its own change notifications reach
        // onXmlModelChanged; passing null drops the previous registration.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every mask except the watcher-only 0x80, so a new model makes the next
            // pass refresh all texts, visibilities and click listeners. notifyPropertyChanged(1)
            // tells observers of this binding that xmlmodel changed, and requestRebind schedules
            // the pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id, the first argument of each updateRegistration call;
        // for example, 3 is delBtnVis. True means a dirty bit was set and a rebind should follow,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onTimerNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSceneNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onXmlModelChanged((com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel) object, fieldId);
            case 3 :
                return onDelBtnVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSceneBtnChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTimerDateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSceneVisChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField sends when its value changes, marks timerName dirty
     * with bit 0x1. Any other property id is ignored and returns false.
     */
    public final boolean onTimerNameChanged(android.databinding.ObservableField<java.lang.String> TimerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for sceneName, using bit 0x2.
     */
    public final boolean onSceneNameChanged(android.databinding.ObservableField<java.lang.String> SceneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification sets 0x4, the same bit setXmlmodel uses, so every model field is
     * re-read and re-registered on the next pass.
     */
    public final boolean onXmlModelChanged(com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * delBtnVis uses bit 0x8, which drives the visibility of both delButton and delPlaceholder.
     */
    public final boolean onDelBtnVisChanged(android.databinding.ObservableBoolean DelBtnVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * sceneBtn uses bit 0x10, which affects only the scene button's label.
     */
    public final boolean onSceneBtnChanged(android.databinding.ObservableField<java.lang.String> SceneBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * timerDate uses bit 0x20 for the date text.
     */
    public final boolean onTimerDateChanged(android.databinding.ObservableField<java.lang.String> TimerDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * sceneVis uses bit 0x40 for the visibility of sceneContainer.
     */
    public final boolean onSceneVisChanged(android.databinding.ObservableBoolean SceneVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 timerName, 0x2 sceneName, 0x4 model, 0x8 delBtnVis, 0x10 sceneBtn, 0x20 timerDate,
     * 0x40 sceneVis, 0x80 full refresh. Each mask is one field bit plus 0x4 and 0x80. For example,
     * if only sceneBtn changed, the flags are 0x10, so only the 0x94 blocks run and only the
     * button label is reset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model. The locals keep their null
        // or false defaults when the model or a field is null, so a null model clears the texts
        // and click listeners and hides delButton and sceneContainer.
        TimerEditXmlModel xmlModel = mXmlmodel;
        int xmlModelDelBtnVisVisibleGone = 0;
        int xmlModelDelBtnVisGoneVisible = 0;
        View.OnClickListener xmlModelSceneBtnClick = null;
        java.lang.String xmlModelTimerDateGet = null;
        java.lang.String xmlModelSceneNameGet = null;
        java.lang.String xmlModelSceneBtnGet = null;
        int xmlModelSceneVisVisibleGone = 0;
        View.OnClickListener xmlModelTimerDateClick = null;
        View.OnClickListener xmlModelTimerNameClick = null;
        java.lang.String xmlModelTimerNameGet = null;
        View.OnClickListener xmlModelDelBtnClick = null;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField<String> xmlModelTimerName = null;
                if (xmlModel != null) {
                    // read xmlModel.timerName
                    xmlModelTimerName = xmlModel.getTimerName();
                }
                // Registration is redone on every pass. The listener follows whatever
                // ObservableField the model returns now, and null unregisters it, so replacing a
                // field object inside the model is still observed.
                updateRegistration(0, xmlModelTimerName);
                if (xmlModelTimerName != null) {
                    // read xmlModel.timerName.get()
                    xmlModelTimerNameGet = xmlModelTimerName.get();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                ObservableField<String> xmlModelSceneName = null;
                if (xmlModel != null) {
                    // read xmlModel.sceneName
                    xmlModelSceneName = xmlModel.getSceneName();
                }
                updateRegistration(1, xmlModelSceneName);
                if (xmlModelSceneName != null) {
                    // read xmlModel.sceneName.get()
                    xmlModelSceneNameGet = xmlModelSceneName.get();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                // delBtnVis sets two opposite visibilities. True makes delButton VISIBLE and
                // delPlaceholder GONE; false, including a missing model or field, does the
                // reverse, so exactly one of the two is shown.
                ObservableBoolean xmlModelDelBtnVis = null;
                boolean xmlModelDelBtnVisGet = false;
                if (xmlModel != null) {
                    // read xmlModel.delBtnVis
                    xmlModelDelBtnVis = xmlModel.getDelBtnVis();
                }
                updateRegistration(3, xmlModelDelBtnVis);
                if (xmlModelDelBtnVis != null) {
                    // read xmlModel.delBtnVis.get()
                    xmlModelDelBtnVisGet = xmlModelDelBtnVis.get();
                }
            if((dirtyFlags & 0x8cL) != 0) {
                if(xmlModelDelBtnVisGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read (xmlModel.delBtnVis.get()) ? (View.VISIBLE) : (View.GONE)
                xmlModelDelBtnVisVisibleGone = ((xmlModelDelBtnVisGet) ? (View.VISIBLE) : (View.GONE));
                // read (xmlModel.delBtnVis.get()) ? (View.GONE) : (View.VISIBLE)
                xmlModelDelBtnVisGoneVisible = ((xmlModelDelBtnVisGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The click listeners come from plain getters, not observables, so they are re-read
            // only when the model is replaced or fully invalidated. With a null model they stay
            // null.
            if ((dirtyFlags & 0x84L) != 0 && xmlModel != null) {
                // read xmlModel.getSceneBtnClick()
                xmlModelSceneBtnClick = xmlModel.getSceneBtnClick();
                // read xmlModel.getDelBtnClick()
                xmlModelDelBtnClick = xmlModel.getDelBtnClick();
                // read xmlModel.getTimerDateClick()
                xmlModelTimerDateClick = xmlModel.getTimerDateClick();
                // read xmlModel.getTimerNameClick()
                xmlModelTimerNameClick = xmlModel.getTimerNameClick();
            }
            // The button label is refreshed when sceneBtn or the model changes.
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableField<String> xmlModelSceneBtn = null;
                if (xmlModel != null) {
                    // read xmlModel.sceneBtn
                    xmlModelSceneBtn = xmlModel.getSceneBtn();
                }
                updateRegistration(4, xmlModelSceneBtn);
                if (xmlModelSceneBtn != null) {
                    // read xmlModel.sceneBtn.get()
                    xmlModelSceneBtnGet = xmlModelSceneBtn.get();
                }
            }
            // The date text is refreshed when timerDate or the model changes.
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<String> xmlModelTimerDate = null;
                if (xmlModel != null) {
                    // read xmlModel.timerDate
                    xmlModelTimerDate = xmlModel.getTimerDate();
                }
                updateRegistration(5, xmlModelTimerDate);
                if (xmlModelTimerDate != null) {
                    // read xmlModel.timerDate.get()
                    xmlModelTimerDateGet = xmlModelTimerDate.get();
                }
            }
            // sceneVis controls only sceneContainer: true gives VISIBLE, while false or a missing
            // field gives GONE.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean xmlModelSceneVis = null;
                boolean xmlModelSceneVisGet = false;
                if (xmlModel != null) {
                    // read xmlModel.sceneVis
                    xmlModelSceneVis = xmlModel.getSceneVis();
                }
                updateRegistration(6, xmlModelSceneVis);
                if (xmlModelSceneVis != null) {
                    // read xmlModel.sceneVis.get()
                    xmlModelSceneVisGet = xmlModelSceneVis.get();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(xmlModelSceneVisGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (xmlModel.sceneVis.get()) ? (View.VISIBLE) : (View.GONE)
                xmlModelSceneVisVisibleGone = ((xmlModelSceneVisGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // This block also runs when the model was set to null, which removes the click handlers
        // from all four views.
        if ((dirtyFlags & 0x84L) != 0) {
            this.timerNameContainer.setOnClickListener(xmlModelTimerNameClick);
            this.delButton.setOnClickListener(xmlModelDelBtnClick);
            this.timerDateContainer.setOnClickListener(xmlModelTimerDateClick);
            this.sceneBtnButton.setOnClickListener(xmlModelSceneBtnClick);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            this.delButton.setVisibility(xmlModelDelBtnVisVisibleGone);
            this.delPlaceholder.setVisibility(xmlModelDelBtnVisGoneVisible);
        }
        // Text is pushed into a view only when its own field bit or the model bit is set.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.timerNameText, xmlModelTimerNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The text watchers are attached only on a full refresh, normally once from the
            // constructor. Later model swaps do not reattach them, and the listeners read
            // mXmlmodel at the moment the text changes.
            TextViewBindingAdapter.setTextWatcher(this.timerNameText, null, null, null, timerNameListener);
            TextViewBindingAdapter.setTextWatcher(this.timerDateText, null, null, null, timerDateListener);
            TextViewBindingAdapter.setTextWatcher(this.sceneNameText, null, null, null, sceneNameListener);
            TextViewBindingAdapter.setTextWatcher(this.sceneBtnButton, null, null, null, sceneBtnListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.timerDateText, xmlModelTimerDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.sceneContainer.setVisibility(xmlModelSceneVisVisibleGone);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.sceneNameText, xmlModelSceneNameGet);
        }
        // The button label is set through the TextView adapter, which works because Button extends
        // TextView.
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.sceneBtnButton, xmlModelSceneBtnGet);
        }
    }
}
