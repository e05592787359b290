/*
 * Binds one command row, a RelativeLayout holding icCmd, a Solmeno2TextView title, checkIco, a
 * SwitchButton and a View whose visibility follows divideVisible, all driven by an
 * EmmiterCmdListItemXmlModel. Model observables are registered under local ids 0 to 8, and a
 * change on id n sets dirty bit 1<<n, with 0x200 meaning rebind everything. executeBindings
 * consumes those bits and updates only the views they touch. The title binding is two-way:
 * mboundView2androidTextAttrChanged copies edited text back into xmlmodel.title and is attached
 * only on a full rebind. Click and checked-change listeners are plain model getters, re-read only
 * when bit 0x4 or 0x200 is set.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemLayoutEmmiterCmdBindingImpl extends ItemLayoutEmmiterCmdBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // writes text typed into mboundView2 back to xmlmodel.title
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView2's current text into xmlmodel.title. The edit is dropped when the
        // model or its title field is null. Setting the title fires the title observable, which
        // marks 0x100 and rebinds mboundView2 with that same text.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.title.get()
            //         is xmlmodel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // xmlmodel.title
            android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListItemXmlModel xmlmodel = mXmlmodel;



            // Reads mXmlmodel at call time, so edits go to whichever model is bound when the text
            // changes.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                // read xmlmodel.title
                xmlmodelTitle = xmlmodel.getTitle();


                if (xmlmodelTitle != null) {
                    // read xmlmodel.title.set((java.lang.String) callbackArg_0)
                    xmlmodelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag: bits 0-8 mark changed observables, 0x200 requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    @NonNull
    public final android.view.View mboundView5;

    /**
     * Collects the 6 tagged views of the layout into an array indexed 0 to 5.
     */
    public ItemLayoutEmmiterCmdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLayoutEmmiterCmdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 9 local observable slots for ids 0 to 8. The public views come from array
        // positions 4, 1 and 3, and positions 0, 2 and 5 become the fields below.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.it2.solmeno.views.SwitchButton) bindings[3]
            );
        // Clears each mapped view's tag so it no longer carries binding data.
        this.checkIco.setTag(null);
        this.icCmd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Guarantees a first full pass, which is also the pass that installs the title text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x200, which every branch mask in executeBindings
                // includes, so every view is recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setXmlmodel. Any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateRegistration. Unlisted ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIco((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsShowArrow((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListItemXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelDivideVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelIcoVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsCheckedIcoVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsSwitchVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelIsSelect((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlmodelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-observable change and marks bit 0x1. Other property ids return false
     * without scheduling a rebind.
     */
    public final boolean onChangeXmlmodelIco(android.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelIco, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsShowArrow(android.databinding.ObservableBoolean XmlmodelIsShowArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelDivideVisible(android.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIcoVisible(android.databinding.ObservableBoolean XmlmodelIcoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsCheckedIcoVisible(android.databinding.ObservableBoolean XmlmodelIsCheckedIcoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsSwitchVisible(android.databinding.ObservableBoolean XmlmodelIsSwitchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelIsSelect(android.databinding.ObservableBoolean XmlmodelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelTitle(android.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListItemXmlModel Xmlmodel) {
        // Registering under id 2 before storing means later whole-model change events set 0x4. A
        // null model clears the earlier registration.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable id 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock keeps changes that arrive mid-bind for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every branch of this pass uses the same instance.
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterCmdListItemXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIco = null;
        android.graphics.drawable.Drawable xmlmodelIcoGet = null;
        android.databinding.ObservableBoolean xmlmodelIsShowArrow = null;
        boolean xmlmodelIsShowArrowGet = false;
        android.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        boolean xmlmodelDivideVisibleGet = false;
        int xmlmodelDivideVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelIcoVisible = null;
        boolean xmlmodelIcoVisibleGet = false;
        int xmlmodelIcoVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlmodelIsCheckedIcoVisible = null;
        boolean xmlmodelIsCheckedIcoVisibleGet = false;
        int xmlmodelIsCheckedIcoVisibleViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableBoolean xmlmodelIsSwitchVisible = null;
        boolean xmlmodelIsSwitchVisibleGet = false;
        int xmlmodelIsSwitchVisibleViewVISIBLEViewGONE = 0;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelCheckedChanged = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        java.lang.String xmlmodelTitleGet = null;
        android.databinding.ObservableBoolean xmlmodelIsSelect = null;
        boolean xmlmodelIsSelectGet = false;
        android.graphics.drawable.Drawable checkIcoDrawable = null;

        // 0x3ff covers the nine observable bits and the full-rebind bit. Bits from 0x400 upward
        // are only ever added to the local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x205 is full rebind, model or ico: the inputs of icCmd's drawable.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ico
                        xmlmodelIco = xmlmodel.getIco();
                    }
                    updateRegistration(0, xmlmodelIco);


                    if (xmlmodelIco != null) {
                        // read xmlmodel.ico.get()
                        xmlmodelIcoGet = xmlmodelIco.get();
                    }
            }
            // 0x286 is full rebind, isSelect, model or isShowArrow: every input of checkIco's
            // drawable. isSelect is included here even though it is only read later, under 0x4000.
            if ((dirtyFlags & 0x286L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isShowArrow
                        xmlmodelIsShowArrow = xmlmodel.isShowArrow();
                    }
                    updateRegistration(1, xmlmodelIsShowArrow);


                    if (xmlmodelIsShowArrow != null) {
                        // read xmlmodel.isShowArrow.get()
                        xmlmodelIsShowArrowGet = xmlmodelIsShowArrow.get();
                    }
                // 0x4000 (arrow hidden) is the only trigger for reading isSelect below.
                if((dirtyFlags & 0x286L) != 0) {
                    if(xmlmodelIsShowArrowGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x20c is full rebind, divideVisible or model. A false value maps to GONE, so
            // mboundView5 takes no layout space.
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(3, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0x20cL) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelDivideVisibleViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x214 is full rebind, icoVisible or model, and decides icCmd's visibility.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icoVisible
                        xmlmodelIcoVisible = xmlmodel.getIcoVisible();
                    }
                    updateRegistration(4, xmlmodelIcoVisible);


                    if (xmlmodelIcoVisible != null) {
                        // read xmlmodel.icoVisible.get()
                        xmlmodelIcoVisibleGet = xmlmodelIcoVisible.get();
                    }
                if((dirtyFlags & 0x214L) != 0) {
                    if(xmlmodelIcoVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read xmlmodel.icoVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelIcoVisibleViewVISIBLEViewGONE = ((xmlmodelIcoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A false value maps to INVISIBLE rather than GONE, so checkIco keeps its space in the
            // row.
            if ((dirtyFlags & 0x224L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isCheckedIcoVisible
                        xmlmodelIsCheckedIcoVisible = xmlmodel.isCheckedIcoVisible();
                    }
                    updateRegistration(5, xmlmodelIsCheckedIcoVisible);


                    if (xmlmodelIsCheckedIcoVisible != null) {
                        // read xmlmodel.isCheckedIcoVisible.get()
                        xmlmodelIsCheckedIcoVisibleGet = xmlmodelIsCheckedIcoVisible.get();
                    }
                if((dirtyFlags & 0x224L) != 0) {
                    if(xmlmodelIsCheckedIcoVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodel.isCheckedIcoVisible.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelIsCheckedIcoVisibleViewVISIBLEViewINVISIBLE = ((xmlmodelIsCheckedIcoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x244 is full rebind, isSwitchVisible or model, and decides the switch's visibility.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isSwitchVisible
                        xmlmodelIsSwitchVisible = xmlmodel.isSwitchVisible();
                    }
                    updateRegistration(6, xmlmodelIsSwitchVisible);


                    if (xmlmodelIsSwitchVisible != null) {
                        // read xmlmodel.isSwitchVisible.get()
                        xmlmodelIsSwitchVisibleGet = xmlmodelIsSwitchVisible.get();
                    }
                if((dirtyFlags & 0x244L) != 0) {
                    if(xmlmodelIsSwitchVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read xmlmodel.isSwitchVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsSwitchVisibleViewVISIBLEViewGONE = ((xmlmodelIsSwitchVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners are not observables, so nothing is registered and they refresh only
            // when the model bit 0x4 or a full rebind is set.
            if ((dirtyFlags & 0x204L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.checkedChanged
                        xmlmodelCheckedChanged = xmlmodel.getCheckedChanged();
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // 0x304 is full rebind, title or model. The title observable is re-registered under id
            // 8 so edits made through the inverse listener come back here.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.title
                        xmlmodelTitle = xmlmodel.getTitle();
                    }
                    updateRegistration(8, xmlmodelTitle);


                    if (xmlmodelTitle != null) {
                        // read xmlmodel.title.get()
                        xmlmodelTitleGet = xmlmodelTitle.get();
                    }
            }
        }
        // Example: isSelect changes (0x80) while the arrow is hidden. 0x286 hits, isShowArrow
        // reads false, 0x4000 is added, and isSelect is read here. If it is true, checkIco gets
        // ic_select.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isSelect
                    xmlmodelIsSelect = xmlmodel.isSelect();
                }
                updateRegistration(7, xmlmodelIsSelect);


                if (xmlmodelIsSelect != null) {
                    // read xmlmodel.isSelect.get()
                    xmlmodelIsSelectGet = xmlmodelIsSelect.get();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                if(xmlmodelIsSelectGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // A selected item shows ic_select and an unselected one shows ic_no_select_gray.
                if (xmlmodelIsSelectGet) {
                        checkIcoDrawable = ViewDataBinding.getDrawableFromResource(checkIco, R.drawable.ic_select);
                }
                else {
                        checkIcoDrawable = ViewDataBinding.getDrawableFromResource(checkIco, R.drawable.ic_no_select_gray);
                }
        }
        // When the arrow is shown, ic_arrow_right overrides any select drawable. When 0x286 is
        // clear, the null set in the else branch is never applied, because the setter below uses
        // the same mask.
        if ((dirtyFlags & 0x286L) != 0) {

                // read xmlmodel.isShowArrow.get() ? @drawable/ic_arrow_right : select drawable
                if (xmlmodelIsShowArrowGet) {
                        checkIcoDrawable = ViewDataBinding.getDrawableFromResource(checkIco, R.drawable.ic_arrow_right);
                }
        }
        else {
                checkIcoDrawable = null;
        }
        // Visibility and drawable of checkIco are applied under separate masks, so a
        // visibility-only change keeps the current image.
        if ((dirtyFlags & 0x224L) != 0) {

            this.checkIco.setVisibility(xmlmodelIsCheckedIcoVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x286L) != 0) {

            // When isShowArrow is true, checkIcoDrawable is ic_arrow_right. Otherwise it is the
            // select drawable chosen in the 0x4000 block.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIco, checkIcoDrawable);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.icCmd.setVisibility(xmlmodelIcoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icCmd, xmlmodelIcoGet);
        }
        // The row click listener and the switch listener are replaced together whenever the model
        // bit or full rebind is set.
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClick);
            // Passes the model's checked-change listener to BindingAdapterEx.setListeners, with
            // null as the third argument.
            com.it2.solmeno.utils.BindingAdapterEx.setListeners(this.switchButton, xmlmodelCheckedChanged, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTitleGet);
        }
        // Installed only on a full rebind (0x200), so the inverse listener is attached once per
        // invalidateAll rather than on every title change.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Applies the VISIBLE or GONE value computed in the 0x20c block.
        if ((dirtyFlags & 0x20cL) != 0) {

            this.mboundView5.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewGONE);
        }
        // Applies the VISIBLE or GONE value computed in the 0x244 block.
        if ((dirtyFlags & 0x244L) != 0) {

            this.switchButton.setVisibility(xmlmodelIsSwitchVisibleViewVISIBLEViewGONE);
        }
    }
}
