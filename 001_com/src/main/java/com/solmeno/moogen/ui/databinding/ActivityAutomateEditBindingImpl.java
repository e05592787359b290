/*
 * Binds an AutoEditXmlModel to the automation edit screen. Text views show the model's name, start
 * time, end time and push content, and two switches mirror its repeat and checked flags. A shadow
 * layout is shown only while the model is editable, and the model's click listeners are attached
 * to the rows and buttons. setXmlmodel or a change handler sets a bit in mDirtyFlags and asks for
 * a rebind; executeBindings then takes and clears those bits, reads only the model parts they
 * cover, re-registers those observables and writes the matching views. The two inverse listeners
 * carry the switch states back into the model's ObservableBoolean fields, which closes the two-way
 * bindings.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwitchButton;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivityAutomateEditBindingImpl extends ActivityAutomateEditBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression, so they get slots 17 to 19 after the
        // bound views, which take slots 0 to 16 from their layout tags; the constructor hands all
        // three to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.resultRecyclerView, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout nameItem;
    @NonNull
    public final Solmeno2ImageView resultIcon;
    @NonNull
    public final Solmeno2Button resultButton;
    @NonNull
    public final LinearLayout customInfoLayout;
    @NonNull
    public final Solmeno2TextView pushContentText;
    @NonNull
    public final UIShadowLayout editableShadow;
    @NonNull
    public final Solmeno2Button deleteButton;
    @NonNull
    public final Solmeno2TextView nameText;
    @NonNull
    public final SwitchButton repeatSwitch;
    @NonNull
    public final LinearLayout startTimeLayout;
    @NonNull
    public final Solmeno2TextView startTimeText;
    @NonNull
    public final LinearLayout endTimeLayout;
    @NonNull
    public final Solmeno2TextView endTimeText;
    @NonNull
    public final Solmeno2ImageView conditionIcon;
    @NonNull
    public final Solmeno2Button conditionButton;
    // listeners
    public InverseBindingListener repeatChangeListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mXmlmodel.isRepeat(): writes the repeat switch state back into the model
			boolean isCheckNoEvent = com.it2.solmeno.utils.BindingAdapterEx.isCheckNoEvent(repeatSwitch);
			// localize variables for thread safety
			// xmlmodel
			AutoEditXmlModel xmlmodel = mXmlmodel;
			// xmlmodel.isRepeat()
			android.databinding.ObservableBoolean xmlmodelIsRepeat = null;
			// xmlmodel != null
			boolean xmlmodelJavaLangObjectNull = false;
			// xmlmodel.isRepeat() != null
			boolean xmlmodelIsRepeatJavaLangObjectNull = false;



			// When the model or its repeat observable is null, the switch state is simply dropped.
			xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
			if (xmlmodelJavaLangObjectNull) {


				xmlmodelIsRepeat = xmlmodel.isRepeat();

				xmlmodelIsRepeatJavaLangObjectNull = (xmlmodelIsRepeat) != (null);
				if (xmlmodelIsRepeatJavaLangObjectNull) {




					// ObservableBoolean.set notifies only when the value differs, so the rebind
					// this triggers through slot 3 writes back the same value instead of looping.
					xmlmodelIsRepeat.set(((boolean) (isCheckNoEvent)));
				}
			}
		}
	};
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mXmlmodel.getChecked(): writes the switch state back into the model
			boolean isCheckNoEvent = com.it2.solmeno.utils.BindingAdapterEx.isCheckNoEvent(switchButton);
			// localize variables for thread safety
			// xmlmodel
			AutoEditXmlModel xmlmodel = mXmlmodel;
			// xmlmodel.getChecked()
			android.databinding.ObservableBoolean xmlmodelChecked = null;
			// xmlmodel != null
			boolean xmlmodelJavaLangObjectNull = false;
			// xmlmodel.getChecked() != null
			boolean xmlmodelCheckedJavaLangObjectNull = false;



			// Follows the same path as repeatChangeListener, but for the switch held by the
			// superclass, storing its state into getChecked(); a null model or observable drops
			// the change.
			xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
			if (xmlmodelJavaLangObjectNull) {


				xmlmodelChecked = xmlmodel.getChecked();

				xmlmodelCheckedJavaLangObjectNull = (xmlmodelChecked) != (null);
				if (xmlmodelCheckedJavaLangObjectNull) {




					xmlmodelChecked.set(((boolean) (isCheckNoEvent)));
				}
			}
		}
	};
    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * Creates the binding for a root that is already inflated; mapBindings walks the view tree and
     * fills a 20-entry array indexed by slot.
     */
    public ActivityAutomateEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityAutomateEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots and matches the cases in onFieldChange; bindings
        // 18, 19, 17 and 12 are the views that the superclass owns.
        super(bindingComponent, root, 8
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v4.widget.NestedScrollView) bindings[17]
            , (com.it2.solmeno.views.SwitchButton) bindings[12]
            );
        // Each bound view's tag is cleared after mapping, because the tag only served to locate
        // the view's slot.
        this.conditionButton = (com.it2.solmeno.views.Solmeno2Button) bindings[9];
        this.conditionButton.setTag(null);
        this.conditionIcon = (com.it2.solmeno.views.Solmeno2ImageView) bindings[8];
        this.conditionIcon.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.customInfoLayout = (android.widget.LinearLayout) bindings[13];
        this.customInfoLayout.setTag(null);
        this.deleteButton = (com.it2.solmeno.views.Solmeno2Button) bindings[16];
        this.deleteButton.setTag(null);
        this.editableShadow = (com.it2.solmeno.views.UIShadowLayout) bindings[15];
        this.editableShadow.setTag(null);
        this.endTimeLayout = (android.widget.LinearLayout) bindings[6];
        this.endTimeLayout.setTag(null);
        this.endTimeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.endTimeText.setTag(null);
        this.nameItem = (android.widget.LinearLayout) bindings[1];
        this.nameItem.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.nameText.setTag(null);
        this.pushContentText = (com.it2.solmeno.views.Solmeno2TextView) bindings[14];
        this.pushContentText.setTag(null);
        this.repeatSwitch = (com.it2.solmeno.views.SwitchButton) bindings[3];
        this.repeatSwitch.setTag(null);
        this.resultButton = (com.it2.solmeno.views.Solmeno2Button) bindings[11];
        this.resultButton.setTag(null);
        this.resultIcon = (com.it2.solmeno.views.Solmeno2ImageView) bindings[10];
        this.resultIcon.setTag(null);
        this.startTimeLayout = (android.widget.LinearLayout) bindings[4];
        this.startTimeLayout.setTag(null);
        this.startTimeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.startTimeText.setTag(null);
        // switchButton is the superclass field filled from bindings[12], so its tag is cleared
        // here as well.
        this.switchButton.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view finds it.
        setRootTag(root);
        // Marks every field as stale so that the first executeBindings fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, which every mask in executeBindings includes, so the next
                // pass re-reads the whole model; this also replaces the initial -1, whose bits
                // were all set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until an executeBindings pass has cleared every bit,
            // and again after any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable was not applied; a
        // value of another type passed for id 1 fails in the cast.
        boolean variableSet = true;
        // 1 is the binding id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel Xmlmodel) {
        // The model itself is observed in slot 1, so a whole-model notification reaches
        // onModelChange. Null is accepted: it drops that registration, and because bit 0x2 is in
        // every mask, the next pass clears all listeners and texts, passes false for both switches
        // and hides editableShadow.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable with id 1 changed, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 7 are the observables passed to updateRegistration, and each handler sets its
        // own bit: 0x1 editable, 0x2 model, 0x4 name, 0x8 repeat, 0x10 checked, 0x20 end time,
        // 0x40 start time, 0x80 push content. A true return makes the base class schedule a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onEditableChange((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onModelChange((com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel) object, fieldId);
            case 2 :
                return onNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRepeatChange((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCheckedChange((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onEndTimeChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStartTimeChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onPushContentChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole observable changed
    public final boolean onEditableChange(android.databinding.ObservableBoolean Editable, int fieldId) {
        // Only a whole-object change marks the editable bit; any other fieldId is ignored and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelChange(AutoEditXmlModel Model, int fieldId) {
        // A whole-model notification sets 0x2, the same bit that setXmlmodel sets, so every group
        // of views is refreshed; property-specific notifications from the model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Bit 0x4 refreshes only nameText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRepeatChange(android.databinding.ObservableBoolean Repeat, int fieldId) {
        // Bit 0x8 refreshes only the checked state of repeatSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChange(android.databinding.ObservableBoolean Checked, int fieldId) {
        // Bit 0x10 refreshes only the checked state of switchButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEndTimeChange(android.databinding.ObservableField<java.lang.String> EndTime, int fieldId) {
        // Bit 0x20 refreshes only endTimeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartTimeChange(android.databinding.ObservableField<java.lang.String> StartTime, int fieldId) {
        // Bit 0x40 refreshes only startTimeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPushContentChange(android.databinding.ObservableField<java.lang.String> PushContent, int fieldId) {
        // Bit 0x80 refreshes only pushContentText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelEditableBooleanGone = false;
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener xmlmodelNameClick = null;
        android.view.View.OnClickListener xmlmodelResultClick = null;
        android.view.View.OnClickListener xmlmodelCustomInfoClick = null;
        boolean xmlmodelRepeatGet = false;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelRepeatClickJavaLangObjectNull = null;
        android.view.View.OnClickListener xmlmodelStartTimeClick = null;
        boolean xmlmodelEditableGet = false;
        java.lang.String xmlmodelStartTimeGet = null;
        android.view.View.OnClickListener xmlmodelEndTimeClick = null;
        java.lang.String xmlmodelPushContentGet = null;
        boolean xmlmodelCheckedGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelCheckClick = null;
        java.lang.String xmlmodelEndTimeGet = null;
        android.view.View.OnClickListener xmlmodelConditionClick = null;

        // Reads mXmlmodel once, so the whole pass works on the same model even if setXmlmodel runs
        // meanwhile.
        com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelEditable = null;
        android.databinding.ObservableBoolean xmlmodelRepeat = null;
        android.databinding.ObservableBoolean xmlmodelChecked = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelEndTime = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelStartTime = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelPushContent = null;
        // Each local keeps its default (null, false or 0) when the model or an observable is null,
        // and that default is what the view receives.
        int xmlmodelEditableBooleanGoneViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0x1 through 0x100, and every later mask is a subset of it, so when
        // none of those bits is set nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Listeners are re-read only for a new model or a full invalidate. For example, if
            // only the name field fired, dirtyFlags is 0x4: 0x4 & 0x102 is 0, so the listeners
            // stay as they are, while 0x4 & 0x106 is nonzero, so nameText is rewritten.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getConditionClick()
                        xmlmodelConditionClick = xmlmodel.getConditionClick();
                        // read xmlmodel.getRepeatClick()
                        xmlmodelRepeatClickJavaLangObjectNull = xmlmodel.getRepeatClick();
                        // read xmlmodel.getCheckClick()
                        xmlmodelCheckClick = xmlmodel.getCheckClick();
                        // read xmlmodel.getEndTimeClick()
                        xmlmodelEndTimeClick = xmlmodel.getEndTimeClick();
                        // read xmlmodel.getDeleteClick()
                        xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                        // read xmlmodel.getNameClick()
                        xmlmodelNameClick = xmlmodel.getNameClick();
                        // read xmlmodel.getResultClick()
                        xmlmodelResultClick = xmlmodel.getResultClick();
                        // read xmlmodel.getStartTimeClick()
                        xmlmodelStartTimeClick = xmlmodel.getStartTimeClick();
                        // read xmlmodel.getCustomInfoClick()
                        xmlmodelCustomInfoClick = xmlmodel.getCustomInfoClick();
                    }
            }
            // updateRegistration runs even when the observable is null, which removes the listener
            // from a previous model's observable. A null model or observable leaves
            // xmlmodelEditableGet false, and the shadow ends up GONE.
            if ((dirtyFlags & 0x103L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.getEditable()
                            xmlmodelEditable = xmlmodel.getEditable();
                        }
                        updateRegistration(0, xmlmodelEditable);


                        if (xmlmodelEditable != null) {
                            // read xmlmodel.getEditable().get()
                            xmlmodelEditableGet = xmlmodelEditable.get();
                        }
                    if((dirtyFlags & 0x103L) != 0) {
                        if(xmlmodelEditableGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read !xmlmodel.getEditable().get()
                        xmlmodelEditableBooleanGone = !xmlmodelEditableGet;


                        // read xmlmodel.getEditable().get() ? View.VISIBLE : View.GONE
                        xmlmodelEditableBooleanGoneViewVISIBLEViewGONE = ((xmlmodelEditableBooleanGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each remaining block follows the same pattern for its own slot: fetch the
            // observable, point that slot's registration at it, then read its current value.
            if ((dirtyFlags & 0x106L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.getName()
                            xmlmodelName = xmlmodel.getName();
                        }
                        updateRegistration(2, xmlmodelName);


                        if (xmlmodelName != null) {
                            // read xmlmodel.getName().get()
                            xmlmodelNameGet = xmlmodelName.get();
                        }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.isRepeat()
                            xmlmodelRepeat = xmlmodel.isRepeat();
                        }
                        updateRegistration(3, xmlmodelRepeat);


                        if (xmlmodelRepeat != null) {
                            // read xmlmodel.isRepeat().get()
                            xmlmodelRepeatGet = xmlmodelRepeat.get();
                        }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.getChecked()
                            xmlmodelChecked = xmlmodel.getChecked();
                        }
                        updateRegistration(4, xmlmodelChecked);


                        if (xmlmodelChecked != null) {
                            // read xmlmodel.getChecked().get()
                            xmlmodelCheckedGet = xmlmodelChecked.get();
                        }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.getEndTime()
                            xmlmodelEndTime = xmlmodel.getEndTime();
                        }
                        updateRegistration(5, xmlmodelEndTime);


                        if (xmlmodelEndTime != null) {
                            // read xmlmodel.getEndTime().get()
                            xmlmodelEndTimeGet = xmlmodelEndTime.get();
                        }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.getStartTime()
                            xmlmodelStartTime = xmlmodel.getStartTime();
                        }
                        updateRegistration(6, xmlmodelStartTime);


                        if (xmlmodelStartTime != null) {
                            // read xmlmodel.getStartTime().get()
                            xmlmodelStartTimeGet = xmlmodelStartTime.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.getPushContent()
                            xmlmodelPushContent = xmlmodel.getPushContent();
                        }
                        updateRegistration(7, xmlmodelPushContent);


                        if (xmlmodelPushContent != null) {
                            // read xmlmodel.getPushContent().get()
                            xmlmodelPushContentGet = xmlmodelPushContent.get();
                        }
            }
        }
        // Runs only when the listeners were re-read. conditionButton and conditionIcon share one
        // listener, as do resultButton and resultIcon, and a null model sets every listener to
        // null.
        if ((dirtyFlags & 0x102L) != 0) {

            this.conditionButton.setOnClickListener(xmlmodelConditionClick);
            this.conditionIcon.setOnClickListener(xmlmodelConditionClick);
            this.customInfoLayout.setOnClickListener(xmlmodelCustomInfoClick);
            this.deleteButton.setOnClickListener(xmlmodelDeleteClick);
            this.nameItem.setOnClickListener(xmlmodelNameClick);
            // repeatSwitch receives the model's repeat click listener together with
            // repeatChangeListener, which pushes the switch state into isRepeat().
            com.it2.solmeno.utils.BindingAdapterEx.setListeners(this.repeatSwitch, xmlmodelRepeatClickJavaLangObjectNull, repeatChangeListener);
            this.resultButton.setOnClickListener(xmlmodelResultClick);
            this.resultIcon.setOnClickListener(xmlmodelResultClick);
            this.startTimeLayout.setOnClickListener(xmlmodelStartTimeClick);
            this.endTimeLayout.setOnClickListener(xmlmodelEndTimeClick);
            com.it2.solmeno.utils.BindingAdapterEx.setListeners(this.switchButton, xmlmodelCheckClick, checkedChangeListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text has not
            // changed; a null model gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pushContentText, xmlmodelPushContentGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The shadow is VISIBLE only when getEditable() holds true; a null model or null
            // observable hides it.
            this.editableShadow.setVisibility(xmlmodelEditableBooleanGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Model-to-view side of the repeat two-way binding; repeatChangeListener handles the
            // reverse direction.
            com.it2.solmeno.utils.BindingAdapterEx.checkNoEvent(this.repeatSwitch, xmlmodelRepeatGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, xmlmodelStartTimeGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, xmlmodelEndTimeGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Model-to-view side for switchButton; checkedChangeListener carries the switch state
            // back into getChecked().
            com.it2.solmeno.utils.BindingAdapterEx.checkNoEvent(this.switchButton, xmlmodelCheckedGet);
        }
    }
}
