/*
 * Binds a header layout to a list model: a title shown in two text views, three containers whose
 * visibility follows the model's flags, and a button's click handler. Setting the model or
 * changing any of its observable fields sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the model values the dirty bits
 * reach, derives the visibilities and applies them. Both text views also push user edits back into
 * the model's title field, which marks the title dirty again so both views show the same text.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewHeadLibraryBindingImpl extends ViewHeadLibraryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.it2.solmeno.views.Solmeno2TextView mboundView1;
    @NonNull
    private final com.it2.solmeno.views.UIShadowLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.it2.solmeno.views.Solmeno2TextView mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the current text of mboundView1 into the model's titleText. If the model or its
        // titleText is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of xmlModel.titleText.get()
            //         is xmlModel.titleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // xmlModel
            com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlModel = mXmlmodel;
            // xmlModel.titleText
            android.databinding.ObservableField<java.lang.String> xmlModelTitleText = null;
            // xmlModel != null
            boolean xmlModelJavaLangObjectNull = false;



            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {


                xmlModelTitleText = xmlModel.getTitleText();

                xmlModelJavaLangObjectNull = (xmlModelTitleText) != (null);
                if (xmlModelJavaLangObjectNull) {




                    // This set is observed through registration slot 5, so it marks bit 0x20 and
                    // leads to a rebind that writes the same text into both views.
                    xmlModelTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same as the listener above but for mboundView4; both views write into the one titleText
        // field.
        @Override
        public void onChange() {
            // Inverse of xmlModel.titleText.get()
            //         is xmlModel.titleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // xmlModel
            com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlModel = mXmlmodel;
            // xmlModel.titleText
            android.databinding.ObservableField<java.lang.String> xmlModelTitleText = null;
            // xmlModel != null
            boolean xmlModelJavaLangObjectNull = false;



            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {


                xmlModelTitleText = xmlModel.getTitleText();

                xmlModelJavaLangObjectNull = (xmlModelTitleText) != (null);
                if (xmlModelJavaLangObjectNull) {




                    xmlModelTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stored bits: 0x1 model, 0x2 isEdit, 0x4 isRoot, 0x8 sTitleVis, 0x10 haveItem, 0x20
     * titleText, 0x40 addVis, 0x80 full rebind. Bits from 0x100 up are set only on the local copy
     * in executeBindings, to record which branch a condition took. Starts at -1, every bit set,
     * until the constructor's invalidateAll sets it to 0x80.
     */
    private  long mDirtyFlags = -1L;

    public ViewHeadLibraryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of bound views; mapBindings returns them at indices 0 to 5, as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHeadLibraryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange handles; bindings[5] is
        // the image view the parent holds as newItemBtn.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            );
        // initialize
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.it2.solmeno.views.UIShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newItemBtn.setTag(null);
        setRootTag(root);
        // Forces a complete first binding, because bit 0x80 satisfies every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than ORing them, since 0x80 alone already makes
                // every output recompute.
                mDirtyFlags = 0x80L;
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
        // Only variable id 1, the model, is handled; any other id returns false so the caller
        // knows nothing was applied. An object of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel) {
        // Slot 0 listens to the model object itself; replacing the model moves that listener to
        // the new instance.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 model, 1 isEdit, 2 isRoot, 3
        // sTitleVis, 4 haveItem, 5 titleText, 6 addVis. Unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlModelIsEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlModelIsRoot((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlModelSTitleVis((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlModelHaveItem((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlModelAddVis((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the object as a whole: it sets its bit
     * and returns true so a rebind follows. Any other fieldId returns false and is ignored.
     */
    private boolean onChangeXmlmodel(com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsEdit(android.databinding.ObservableBoolean XmlModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsRoot(android.databinding.ObservableBoolean XmlModelIsRoot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelSTitleVis(android.databinding.ObservableBoolean XmlModelSTitleVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelHaveItem(android.databinding.ObservableBoolean XmlModelHaveItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTitleText(android.databinding.ObservableField<java.lang.String> XmlModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelAddVis(android.databinding.ObservableBoolean XmlModelAddVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel xmlModel = mXmlmodel;
        android.view.View.OnClickListener xmlModelAddClick = null;
        android.databinding.ObservableBoolean xmlModelIsEdit = null;
        boolean xmlModelIsEditGet = false;
        boolean xmlModelHaveItemGet = false;
        boolean xmlModelHaveItemNot = false;
        java.lang.String xmlModelTitleTextGet = null;
        android.databinding.ObservableBoolean xmlModelIsRoot = null;
        boolean xmlModelIsRootGet = false;
        android.databinding.ObservableBoolean xmlModelAddVis = null;
        boolean xmlModelAddVisGet = false;
        int xmlModelAddVisVisibility = 0;
        int xmlModelSTitleVisVisibility = 0;

        // Masks group the source bits each output depends on: 0x81 click handler, 0xc3
        // mboundView3, 0xd5 mboundView2, 0x9f mboundView1 visibility, 0xa1 title text, 0xdf
        // everything but the title.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.addClick
                    xmlModelAddClick = xmlModel.getAddClick();
                }
            }
            // A true isEdit sets branch bit 0x800 and a false one sets 0x400; 0x400 later triggers
            // the addVis read for mboundView3.
            if ((dirtyFlags & 0xc3L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.isEdit
                    xmlModelIsEdit = xmlModel.isEdit();
                }
                // Registering on every read keeps slot 1 listening to whichever isEdit object the
                // model currently returns.
                updateRegistration(1, xmlModelIsEdit);
                if (xmlModelIsEdit != null) {
                    // read xmlModel.isEdit.get()
                    xmlModelIsEditGet = xmlModelIsEdit.get();
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (xmlModelIsEditGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (xmlModelIsEditGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // haveItem decides both mboundView1 and mboundView2, so it is read for any dirty bit
            // except the title's.
            if ((dirtyFlags & 0xdfL) != 0) {
                android.databinding.ObservableBoolean xmlModelHaveItem = null;
                if (xmlModel != null) {
                    // read xmlModel.haveItem
                    xmlModelHaveItem = xmlModel.getHaveItem();
                }
                updateRegistration(4, xmlModelHaveItem);
                if (xmlModelHaveItem != null) {
                    // read xmlModel.haveItem.get()
                    xmlModelHaveItemGet = xmlModelHaveItem.get();
                }
                // For mboundView2, a false haveItem sets 0x40000, which later leads to reading
                // isRoot and possibly addVis; a true haveItem makes mboundView2 visible outright.
                if ((dirtyFlags & 0xd5L) != 0) {
                    if (xmlModelHaveItemGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // For mboundView1, a true haveItem sets 0x400000, which leads to reading isEdit; a
                // false one makes mboundView1 gone whatever the other flags say.
                if ((dirtyFlags & 0x9fL) != 0) {
                    // read !(xmlModel.haveItem.get())
                    xmlModelHaveItemNot = !xmlModelHaveItemGet;
                    if ((dirtyFlags & 0x9fL) != 0) {
                        if (xmlModelHaveItemNot) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
            }
            // Read only when the model, the title or a full rebind is dirty; with no model the
            // text stays null.
            if ((dirtyFlags & 0xa1L) != 0) {
                android.databinding.ObservableField<java.lang.String> xmlModelTitleText = null;
                if (xmlModel != null) {
                    // read xmlModel.titleText
                    xmlModelTitleText = xmlModel.getTitleText();
                }
                updateRegistration(5, xmlModelTitleText);
                if (xmlModelTitleText != null) {
                    // read xmlModel.titleText.get()
                    xmlModelTitleTextGet = xmlModelTitleText.get();
                }
            }
        }
        // Second stage: follows the branch bits set above, so only the flags still needed to
        // decide a visibility are read and registered.
        if ((dirtyFlags & 0x440000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.isEdit
                    xmlModelIsEdit = xmlModel.isEdit();
                }
                updateRegistration(1, xmlModelIsEdit);
                if (xmlModelIsEdit != null) {
                    // read xmlModel.isEdit.get()
                    xmlModelIsEditGet = xmlModelIsEdit.get();
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (xmlModelIsEditGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (xmlModelIsEditGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Reached when haveItem is false; a false isRoot sets 0x1000, which makes mboundView2
            // depend on addVis further down.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.isRoot
                    xmlModelIsRoot = xmlModel.isRoot();
                }
                updateRegistration(2, xmlModelIsRoot);
                if (xmlModelIsRoot != null) {
                    // read xmlModel.isRoot.get()
                    xmlModelIsRootGet = xmlModelIsRoot.get();
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (xmlModelIsRootGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (xmlModelIsRootGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // Reached when isEdit is false: 0x100 leads to isRoot for mboundView1, and 0x400 leads to
        // addVis for mboundView3.
        if ((dirtyFlags & 0x500L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.isRoot
                    xmlModelIsRoot = xmlModel.isRoot();
                }
                updateRegistration(2, xmlModelIsRoot);
                if (xmlModelIsRoot != null) {
                    // read xmlModel.isRoot.get()
                    xmlModelIsRootGet = xmlModelIsRoot.get();
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (xmlModelIsRootGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // With isEdit false, a false isRoot sets 0x100000, which makes sTitleVis decide
                // the title's visibility.
                if ((dirtyFlags & 0x100L) != 0) {
                    if (xmlModelIsRootGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The addVis visibility computed here is used for mboundView3 before the overrides
            // further down can change it. Example: isEdit false and addVis true give VISIBLE;
            // isEdit true gives GONE without reading addVis.
            if ((dirtyFlags & 0x400L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.addVis
                    xmlModelAddVis = xmlModel.getAddVis();
                }
                updateRegistration(6, xmlModelAddVis);
                if (xmlModelAddVis != null) {
                    // read xmlModel.addVis.get()
                    xmlModelAddVisGet = xmlModelAddVis.get();
                }
                if ((dirtyFlags & 0x1400L) != 0) {
                    if (xmlModelAddVisGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read xmlModel.addVis.get() ? (0) : (8)
                xmlModelAddVisVisibility = ((xmlModelAddVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // read xmlModel.isEdit.get() ? (8) : addVis visibility
        int mboundView3Visibility = ((dirtyFlags & 0xc3L) != 0) ? ((xmlModelIsEditGet) ? (android.view.View.GONE) : (xmlModelAddVisVisibility)) : (0);
        // Reached only when haveItem is true and both isEdit and isRoot are false; only then does
        // sTitleVis decide mboundView1's visibility.
        if ((dirtyFlags & 0x100000L) != 0) {
            android.databinding.ObservableBoolean xmlModelSTitleVis = null;
            if (xmlModel != null) {
                // read xmlModel.sTitleVis
                xmlModelSTitleVis = xmlModel.getSTitleVis();
            }
            updateRegistration(3, xmlModelSTitleVis);
            boolean xmlModelSTitleVisGet = false;
            if (xmlModelSTitleVis != null) {
                // read xmlModel.sTitleVis.get()
                xmlModelSTitleVisGet = xmlModelSTitleVis.get();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (xmlModelSTitleVisGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read xmlModel.sTitleVis.get() ? (0) : (8)
            xmlModelSTitleVisVisibility = ((xmlModelSTitleVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached when haveItem and isRoot are both false; addVis alone then decides mboundView2's
        // visibility.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (xmlModel != null) {
                // read xmlModel.addVis
                xmlModelAddVis = xmlModel.getAddVis();
            }
            updateRegistration(6, xmlModelAddVis);
            if (xmlModelAddVis != null) {
                // read xmlModel.addVis.get()
                xmlModelAddVisGet = xmlModelAddVis.get();
            }
            if ((dirtyFlags & 0x1400L) != 0) {
                if (xmlModelAddVisGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read xmlModel.addVis.get() ? (0) : (8)
            xmlModelAddVisVisibility = ((xmlModelAddVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These overrides fill in the branches that skipped a read. A true haveItem, or a false
        // haveItem with a true isRoot, makes mboundView2 visible; a true haveItem with a true
        // isEdit or a true isRoot makes the title visible. Example: haveItem false, isRoot false
        // and addVis false leave mboundView2 GONE.
        if ((dirtyFlags & 0x40000L) == 0 || xmlModelIsRootGet) {
            xmlModelAddVisVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x100L) == 0 || xmlModelIsRootGet) {
            xmlModelSTitleVisVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x400000L) == 0 || xmlModelIsEditGet) {
            xmlModelSTitleVisVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xd5L) == 0 || xmlModelHaveItemGet) {
            xmlModelAddVisVisibility = android.view.View.VISIBLE;
        }
        // read !(xmlModel.haveItem.get()) ? (8) : sTitleVis visibility
        int mboundView1Visibility = ((dirtyFlags & 0x9fL) != 0) ? ((xmlModelHaveItemNot) ? (android.view.View.GONE) : (xmlModelSTitleVisVisibility)) : (0);
        // Both text views get the same title string.
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlModelTitleTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlModelTitleTextGet);
        }
        // With no model, haveItem reads false, so mboundView1 is GONE; mboundView2 and mboundView3
        // also end GONE because isRoot, isEdit and addVis all read false.
        if ((dirtyFlags & 0x9fL) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // The text watchers that carry the inverse listeners are installed only on a full rebind,
        // such as the first, not on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd5L) != 0) {

            this.mboundView2.setVisibility(xmlModelAddVisVisibility);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // The model's click handler is applied as it is; a null model or handler leaves
                // newItemBtn with no listener.
                this.newItemBtn.setOnClickListener(xmlModelAddClick);
        }
    }
}
