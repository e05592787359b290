/*
 * Binds the music library layout to its model. It maps views from the inflated tree into fields
 * and records which model values changed as bits in dirtyFlags. executeBindings then reads the
 * model and pushes visibility, click listeners and title text into the views. Changes arrive
 * through setXmlmodel (bit 0x2) or through onFieldChange for the seven observables the model
 * exposes (bits 0x1 to 0x40). Each one ORs in a bit and requests a rebind. invalidateAll sets bit
 * 0x80, which every mask includes, so it forces a full pass. titleTextListener carries edits in
 * the title view back into the model.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryFragmentXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class FragmentMusicLibraryBindingImpl extends FragmentMusicLibraryBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slots in the bindings array.
        // Slots 0 to 7 are filled by mapBindings from the views that the expressions use.
        sViewsWithIds = new SparseIntArray();
        // For example, scrollView gets slot 8, which the constructor reads back as bindings[8].
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.lay_refresh, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
    }

    // views
    @NonNull
    public final LinearLayout layTitle;
    // listeners
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        // Reads the text currently shown in titleText and stores it in the model's titleText
        // field. This is the reverse direction of the binding at the setText call. If the model or
        // its field is null, the edit is dropped. Setting the field fires
        // onChangeXmlmodelTitleText (bit 0x20), so the next pass writes the text back to the view.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.titleText.get()
            //         is xmlmodel.titleText.set((java.lang.String) callbackArg_0)
            String xmlmodelTitleTextGet = TextViewBindingAdapter.getTextString(titleText);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            MusicLibraryFragmentXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.titleText != null
            boolean xmlmodelTitleTextJavaLangObjectNull = false;
            // xmlmodel.titleText
            ObservableField<String> xmlmodelTitleText = null;

            // Checks both the model and its titleText field, because either may be null while the
            // view can still be edited.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelTitleText = xmlmodel.getTitleText();

                xmlmodelTitleTextJavaLangObjectNull = (xmlmodelTitleText) != (null);
                if (xmlmodelTitleTextJavaLangObjectNull) {




                    // The value already is a String, so this cast changes nothing.
                    xmlmodelTitleText.set(((String) (xmlmodelTitleTextGet)));
                }
            }
        }
    };
    @NonNull
    public final Solmeno2TextView titleText;
    @NonNull
    public final Button addButton;

    // General
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 12-slot array. Slots 0 to 7 come from views used by
     * expressions and slots 8 to 11 from sViewsWithIds.
     */
    public FragmentMusicLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMusicLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields match the seven observable slots handled in onFieldChange. The slot
        // numbers passed here must match the layout's view order, for example bindings[6] is
        // newItemBtn and bindings[10] is layRefresh.
        super(bindingComponent, root, 7
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[11]
            , (RecyclerView) bindings[9]
            , (NestedScrollView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag free for
        // other use.
        this.fragment.setTag(null);
        this.layAddto.setTag(null);
        this.layBottom.setTag(null);
        this.layDelete.setTag(null);
        this.layTitle = (LinearLayout) bindings[4];
        this.layTitle.setTag(null);
        this.titleText = (Solmeno2TextView) bindings[5];
        this.titleText.setTag(null);
        this.addButton = (Button) bindings[7];
        this.addButton.setTag(null);
        this.newItemBtn.setTag(null);
        // Attaches this binding to the root view so that bind() on the same view can find it
        // again.
        setRootTag(root);
        // dirtyFlags starts at -1, and this call replaces it with 0x80 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops any other pending bits. That loses
                // nothing, because every mask tested in executeBindings includes 0x80.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock the writers use, so it sees bits set from
            // other threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the xmlmodel variable. Any other id is not handled, and the method
        // returns false.
        if (1 == variableId) {
            setXmlmodel((MusicLibraryFragmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable MusicLibraryFragmentXmlModel Xmlmodel) {
        // Registers the model in slot 1 so that its own property notifications reach
        // onChangeXmlmodel. This runs before the field is stored, so the previous model stops
        // reporting into this slot.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings. Replacing the model therefore
            // rereads every value, including the click listeners, which are not observable.
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slots 0 and 2 to 6 hold the
        // model's observables and slot 1 holds the model itself. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelAddShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((MusicLibraryFragmentXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelImgVis((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelTitleShow((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelRadio((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelTitleText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelEdit((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableBoolean reports, sets a bit. Returning
     * true tells the base class to schedule a rebind. The other handlers below follow the same
     * pattern, each with its own bit.
     */
    public final boolean onChangeXmlmodelAddShow(ObservableBoolean XmlmodelAddShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodel(MusicLibraryFragmentXmlModel Xmlmodel, int fieldId) {
        // Reacts only to a notification for property id 0, which means the whole model changed.
        // Notifications about a single property id are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelImgVis(ObservableBoolean XmlmodelImgVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelTitleShow(ObservableBoolean XmlmodelTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelRadio(ObservableBoolean XmlmodelRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelTitleText(ObservableField<String> XmlmodelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelEdit(ObservableBoolean XmlmodelEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field binding value
        int xmlmodelAddShowViewVISIBLEViewGONE = 0;
        int xmlmodelImgVisViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelAddtoClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelDeleteClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelAddClickAndroidViewViewOnClickListener = null;
        int xmlmodelTitleShowViewVISIBLEViewGONE = 0;
        int xmlmodelRadioViewGONEViewVISIBLE = 0;
        ObservableBoolean xmlmodelImgVis = null;
        boolean xmlmodelImgVisGet = false;
        ObservableBoolean xmlmodelRadio = null;
        ObservableBoolean xmlmodelAddShow = null;
        boolean xmlmodelAddShowGet = false;
        ObservableBoolean xmlmodelTitleShow = null;
        boolean xmlmodelTitleShowGet = false;
        java.lang.String xmlmodelTitleTextGet = null;
        boolean xmlmodelRadioGet = false;
        boolean xmlmodelEditGet = false;
        com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryFragmentXmlModel xmlmodel = mXmlmodel;
        int xmlmodelEditViewVISIBLEViewGONE = 0;
        ObservableBoolean xmlmodelEdit = null;
        ObservableField<java.lang.String> xmlmodelTitleText = null;

        // 0xff covers the eight input bits (0 to 7). If none is set, nothing is read, and the
        // apply steps below are also skipped because each of their masks lies within 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is addShow (0x1), the model (0x2) and a full pass (0x80). For example, if only
            // radio toggles, dirtyFlags is 0x10 and this block is skipped.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.addShow
                        xmlmodelAddShow = xmlmodel.isAddShow();
                    }
                // Moves slot 0 onto the current addShow observable so that later toggles of it set
                // bit 0x1.
                updateRegistration(0, xmlmodelAddShow);


                    if (xmlmodelAddShow != null) {
                        // read xmlmodel.addShow.get()
                        xmlmodelAddShowGet = xmlmodelAddShow.get();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(xmlmodelAddShowGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read xmlmodel.addShow.get() ? View.VISIBLE : View.GONE
                    xmlmodelAddShowViewVISIBLEViewGONE = ((xmlmodelAddShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x86 is imgVis (0x4), the model and a full pass. The value controls newItemBtn.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.imgVis
                        xmlmodelImgVis = xmlmodel.getImgVis();
                    }
                updateRegistration(2, xmlmodelImgVis);


                    if (xmlmodelImgVis != null) {
                        // read xmlmodel.imgVis.get()
                        xmlmodelImgVisGet = xmlmodelImgVis.get();
                    }
                if((dirtyFlags & 0x86L) != 0) {
                    if(xmlmodelImgVisGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodel.imgVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelImgVisViewVISIBLEViewGONE = ((xmlmodelImgVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The three listeners are not observable, so they are reread only when the model is
            // replaced or on a full pass.
            if ((dirtyFlags & 0x82L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.addtoClick
                        xmlmodelAddtoClickAndroidViewViewOnClickListener = xmlmodel.getAddtoClick();
                        // read xmlmodel.deleteClick
                        xmlmodelDeleteClickAndroidViewViewOnClickListener = xmlmodel.getDeleteClick();
                        // read xmlmodel.addClick
                        xmlmodelAddClickAndroidViewViewOnClickListener = xmlmodel.getAddClick();
                    }
            }
            // 0x8a is titleShow (0x8), the model and a full pass. The value controls layTitle.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.titleShow
                        xmlmodelTitleShow = xmlmodel.isTitleShow();
                    }
                updateRegistration(3, xmlmodelTitleShow);


                    if (xmlmodelTitleShow != null) {
                        // read xmlmodel.titleShow.get()
                        xmlmodelTitleShowGet = xmlmodelTitleShow.get();
                    }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(xmlmodelTitleShowGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read xmlmodel.titleShow.get() ? View.VISIBLE : View.GONE
                    xmlmodelTitleShowViewVISIBLEViewGONE = ((xmlmodelTitleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x92 is radio (0x10), the model and a full pass. This value is inverted: when radio
            // is true, layAddto is hidden.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.radio
                        xmlmodelRadio = xmlmodel.isRadio();
                    }
                updateRegistration(4, xmlmodelRadio);


                    if (xmlmodelRadio != null) {
                        // read xmlmodel.radio.get()
                        xmlmodelRadioGet = xmlmodelRadio.get();
                    }
                if((dirtyFlags & 0x92L) != 0) {
                    if(xmlmodelRadioGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read xmlmodel.radio.get() ? View.GONE : View.VISIBLE
                    xmlmodelRadioViewGONEViewVISIBLE = ((xmlmodelRadioGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xa2 is titleText (0x20), the model and a full pass. A null model or a null field
            // leaves the text null.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.titleText
                        xmlmodelTitleText = xmlmodel.getTitleText();
                    }
                updateRegistration(5, xmlmodelTitleText);


                    if (xmlmodelTitleText != null) {
                        // read xmlmodel.titleText.get()
                        xmlmodelTitleTextGet = xmlmodelTitleText.get();
                    }
            }
            // 0xc2 is edit (0x40), the model and a full pass. The value controls the whole bottom
            // bar, layBottom.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.edit
                        xmlmodelEdit = xmlmodel.isEdit();
                    }
                updateRegistration(6, xmlmodelEdit);


                    if (xmlmodelEdit != null) {
                        // read xmlmodel.edit.get()
                        xmlmodelEditGet = xmlmodelEdit.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(xmlmodelEditGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read xmlmodel.edit.get() ? View.VISIBLE : View.GONE
                    xmlmodelEditViewVISIBLEViewGONE = ((xmlmodelEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

            // Apply step. It uses the same mask as the read step, so the values were computed in
            // this pass. A null model sets null listeners.
            this.layAddto.setOnClickListener(xmlmodelAddtoClickAndroidViewViewOnClickListener);
            this.layDelete.setOnClickListener(xmlmodelDeleteClickAndroidViewViewOnClickListener);
            this.addButton.setOnClickListener(xmlmodelAddClickAndroidViewViewOnClickListener);
            // addButton and newItemBtn share the model's addClick listener.
            this.newItemBtn.setOnClickListener(xmlmodelAddClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // layAddto's visibility comes from radio, while its click listener comes from
            // addtoClick.
            this.layAddto.setVisibility(xmlmodelRadioViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.layBottom.setVisibility(xmlmodelEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.layTitle.setVisibility(xmlmodelTitleShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Pushes the model's title into the view. This is the forward direction that
            // titleTextListener reverses.
            TextViewBindingAdapter.setText(this.titleText, xmlmodelTitleTextGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The text watcher is installed only on a full pass. Its listener forwards each text
            // change to titleTextListener.
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // addButton visibility follows addShow.
            this.addButton.setVisibility(xmlmodelAddShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // newItemBtn visibility follows imgVis.
            this.newItemBtn.setVisibility(xmlmodelImgVisViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.addShow
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.imgVis
        flag 3 (0x8L): xmlmodel.titleShow
        flag 4 (0x10L): xmlmodel.radio
        flag 5 (0x20L): xmlmodel.titleText
        flag 6 (0x40L): xmlmodel.edit
        flag 7 (0x80L): null
        flag 8 (0x100L): xmlmodel.edit.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): xmlmodel.edit.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): xmlmodel.imgVis.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): xmlmodel.imgVis.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): xmlmodel.radio.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): xmlmodel.radio.get() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): xmlmodel.titleShow.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): xmlmodel.titleShow.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): xmlmodel.addShow.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): xmlmodel.addShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
