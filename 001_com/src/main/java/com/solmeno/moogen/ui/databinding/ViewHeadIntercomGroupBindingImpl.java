/*
 * Binds the intercom group header layout to a RealTimeIntercomXmlModel. The parts are an edit
 * layout shown while Edit is true, a tools layout shown only when CanEdit is true and Edit is
 * false, a small title text, a title text view whose edits flow back into the model's TitleText,
 * and an add button wired to AddClick. Assigning the model or changing an observable only sets
 * bits in mDirtyFlags and asks for a rebind; executeBindings snapshots and clears the bits and
 * updates just the views they cover. Each observable read is registered under a fixed local id (0
 * CanEdit, 1 TitleText, 2 model, 3 SmallTitleText, 4 Edit), matching flag bits 0x1 to 0x10. Bit
 * 0x20 marks a full refresh.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewHeadIntercomGroupBindingImpl extends ViewHeadIntercomGroupBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings locates all six views, slots 0 to 5, through
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView2;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mboundView3;
    @android.support.annotation.NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mboundView4;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener titleViewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.TitleText.get()
            //         is xmlmodel.TitleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // mXmlmodel is read at callback time, so edits go to the model bound now, not the one
            // bound when the watcher was installed.
            com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.TitleText
            android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
            // xmlmodel != null
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                // read xmlmodel.TitleText
                xmlmodelTitleText = xmlmodel.getTitleText();
                // read xmlmodel.TitleText != null
                boolean xmlmodelTitleTextJavaLangObjectNull = (xmlmodelTitleText) != (null);
                if (xmlmodelTitleTextJavaLangObjectNull) {


                    // Setting TitleText fires its observer at id 1. That marks bit 0x2 and
                    // schedules a rebind that writes the text back to mboundView4.
                    xmlmodelTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewHeadIntercomGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHeadIntercomGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match registration ids 0 to 4; slot 5 becomes newItemBtn.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newItemBtn.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit. The first pass needs that bit to set every view
        // and to install the title text watcher, since only 0x20 does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every apply mask (0x34, 0x2c, 0x35, 0x26, 0x20, 0x24).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // Id 1 is the only id handled; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel Xmlmodel) {
        // The model registers at local id 2, while setVariable and notifyPropertyChanged use
        // variable id 1; the two numberings are separate.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every input mask below (0x35, 0x24, 0x26, 0x2c, 0x34), so a new model
            // re-reads and re-registers all of its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration id. Ids beyond 0 to 4 return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onCanEditChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel) object, fieldId);
            case 3 :
                return onSmallTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onEditChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCanEditChanged(android.databinding.ObservableBoolean CanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel Xmlmodel, int fieldId) {
        // Only field id 0 from the model marks 0x4 and refreshes every view. Other ids are
        // ignored, because individual values arrive through their own observables.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSmallTitleChanged(android.databinding.ObservableField<java.lang.String> SmallTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditChanged(android.databinding.ObservableBoolean Edit, int fieldId) {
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
            // Takes a snapshot of the flags and clears them under the lock. Changes during the
            // pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelAddClickKotlinExtFuncInvokeGetAddClick = null;
        boolean canEditGet1 = false;
        java.lang.String xmlmodelSmallTitleTextGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
        com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel xmlmodel = mXmlmodel;
        int androidEditBooleanVISIBLEEditLayoutVISIBLEViewGONE = 0;
        int canEditBooleanVISIBLEEditToolsLayoutVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelSmallTitleText = null;
        android.databinding.ObservableBoolean xmlmodelIsCanEdit = null;
        java.lang.String xmlmodelTitleTextGet = null;
        android.databinding.ObservableBoolean xmlmodelIsEdit = null;
        boolean editGet1 = false;

        // 0x3f is all six input bits. Bit 0x80, set below only in this local copy, marks that
        // CanEdit read true, so Edit must be read for the tools layout.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 covers CanEdit, Edit, the model and a full refresh, because the tools layout
            // depends on both booleans.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.CanEdit
                        xmlmodelIsCanEdit = xmlmodel.isCanEdit();
                    }
                    updateRegistration(0, xmlmodelIsCanEdit);


                    if (xmlmodelIsCanEdit != null) {
                        // read xmlmodel.CanEdit.get()
                        canEditGet1 = xmlmodelIsCanEdit.get();
                    }
                if((dirtyFlags & 0x35L) != 0) {
                    // A true CanEdit sets 0x80, which later makes the pass read Edit to choose
                    // between GONE and VISIBLE. A false CanEdit leads to GONE without needing
                    // Edit.
                    if(canEditGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // The add listener depends only on the model, so only 0x4 or 0x20 reloads it; a null
            // model gives a null listener.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.AddClick
                        xmlmodelAddClickKotlinExtFuncInvokeGetAddClick = xmlmodel.getAddClick();
                    }
            }
            // 0x26 is TitleText's bit 0x2 plus the model and full refresh. The registration at id
            // 1 follows the current observable even when the model is null.
            if ((dirtyFlags & 0x26L) != 0) {
// read xmlmodel.TitleText
                if (xmlmodel != null) {
                    xmlmodelTitleText = xmlmodel.getTitleText();
                }
                updateRegistration(1, xmlmodelTitleText);


                if (xmlmodelTitleText != null) {
                    // read xmlmodel.TitleText.get()
                    xmlmodelTitleTextGet = xmlmodelTitleText.get();
                }
            }
            // Follows the same pattern for the small title, using id 3 and bit 0x8. A null model
            // or observable gives null text.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.SmallTitleText
                        xmlmodelSmallTitleText = xmlmodel.getSmallTitleText();
                    }
                    updateRegistration(3, xmlmodelSmallTitleText);


                    if (xmlmodelSmallTitleText != null) {
                        // read xmlmodel.SmallTitleText.get()
                        xmlmodelSmallTitleTextGet = xmlmodelSmallTitleText.get();
                    }
            }
            // 0x34 covers Edit, the model and a full refresh. A null model or a null Edit yields
            // false, and therefore GONE for the edit layout.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.Edit
                        xmlmodelIsEdit = xmlmodel.isEdit();
                    }
                    updateRegistration(4, xmlmodelIsEdit);


                    if (xmlmodelIsEdit != null) {
                        // read xmlmodel.Edit.get()
                        editGet1 = xmlmodelIsEdit.get();
                    }
                if((dirtyFlags & 0x80L) != 0) {
                    if(editGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(editGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read editGet1 ? View.VISIBLE : View.GONE
                    androidEditBooleanVISIBLEEditLayoutVISIBLEViewGONE = editGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Reads Edit again for the tools layout when CanEdit is true, because the Edit section
        // above may have been skipped. Example: with only CanEdit changed (flags 0x1), 0x34 fails,
        // yet the tools layout still needs Edit.
        if ((dirtyFlags & 0x80L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.Edit
                    xmlmodelIsEdit = xmlmodel.isEdit();
                }
                updateRegistration(4, xmlmodelIsEdit);


                if (xmlmodelIsEdit != null) {
                    // read xmlmodel.Edit.get()
                    editGet1 = xmlmodelIsEdit.get();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(editGet1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(editGet1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read editGet1 ? View.GONE : View.VISIBLE
                canEditBooleanVISIBLEEditToolsLayoutVISIBLEViewGONE = editGet1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The local starts at 0, which equals View.VISIBLE, so this override is what hides the
        // layout when CanEdit is false. Example: CanEdit true with Edit false gives VISIBLE;
        // CanEdit true with Edit true gives GONE; CanEdit false gives GONE whatever Edit holds.
        if ((dirtyFlags & 0x35L) != 0) {

                // read canEditGet1 ? (editGet1 ? View.GONE : View.VISIBLE) : View.GONE
                if (!canEditGet1) {
                    canEditBooleanVISIBLEEditToolsLayoutVISIBLEViewGONE = android.view.View.GONE;
                }
        }

// batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The edit layout follows Edit directly.
            this.mboundView1.setVisibility(androidEditBooleanVISIBLEEditLayoutVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The small title goes to mboundView2; the title goes to mboundView4 further down.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelSmallTitleTextGet);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.mboundView3.setVisibility(canEditBooleanVISIBLEEditToolsLayoutVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelTitleTextGet);
        }
        // Only a full refresh installs the watcher, so it is attached once per invalidateAll
        // instead of on every title change. The three null callbacks leave only the inverse
        // listener active.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // AddClick goes to newItemBtn and is replaced whenever the model changes.
            this.newItemBtn.setOnClickListener(xmlmodelAddClickKotlinExtFuncInvokeGetAddClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CanEdit
        flag 1 (0x2L): Title
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): SmallTitle
        flag 4 (0x10L): Edit
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlmodel.isCanEdit().get() ? (xmlmodel.isEdit().get() ? View.GONE : View.VISIBLE) : View.GONE
        flag 7 (0x80L): xmlmodel.isCanEdit().get() ? (xmlmodel.isEdit().get() ? View.GONE : View.VISIBLE) : View.GONE
        flag 8 (0x100L): xmlmodel.isEdit().get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): xmlmodel.isEdit().get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): xmlmodel.isEdit().get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): xmlmodel.isEdit().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
