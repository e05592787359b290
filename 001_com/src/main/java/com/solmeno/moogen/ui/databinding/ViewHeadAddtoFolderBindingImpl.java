/*
 * Binds a header layout to a music-library model: a root row, a title area, a title text view and
 * an add button. The model supplies observable title text, a title-visibility flag, an
 * image-visibility flag and a click listener. Changes to those observables arrive in
 * onFieldChange, which sets bits in mDirtyFlags and nothing else. executeBindings later takes and
 * clears the bits under the lock, then recomputes and pushes only the values whose bits were set.
 * The title text is two-way: titleWatcher writes edits typed into titleView back into the model's
 * titleText. The constructor's invalidateAll queues the first full bind, which also attaches that
 * watcher.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewHeadAddtoFolderBindingImpl extends ViewHeadAddtoFolderBinding  {

    /**
     * Both are null, so mapBindings finds the four views without any id lookup or included
     * layouts.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView titleView;
    @NonNull
    public final android.widget.ImageView addBtn;
    // listeners
    public android.databinding.InverseBindingListener titleWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.titleText.get()
            //         is xmlmodel.titleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.titleText
            android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
            // xmlmodel.titleText != null
            boolean xmlmodelTitleTextJavaLangObjectNull = false;



            // If the model or its titleText field is null, the typed text is dropped and nothing
            // is stored.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelTitleText = xmlmodel.getTitleText();

                xmlmodelTitleTextJavaLangObjectNull = (xmlmodelTitleText) != (null);
                if (xmlmodelTitleTextJavaLangObjectNull) {




                    // Setting the observable notifies its observers, including this binding
                    // through slot 0, so onTitleTextChange marks 0x1 and the text is bound back on
                    // the next pass.
                    xmlmodelTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps four view slots (indices 0 to 3) out of the inflated root before delegating to the
     * array constructor.
     */
    public ViewHeadAddtoFolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 0 to 3 are the root, the title area, the title view and the add button, in that
     * order. The 4 passed to super is the number of observable slots, ids 0 to 3, used by
     * updateRegistration. Each view's tag is cleared once the view has been captured.
     */
    public ViewHeadAddtoFolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (android.widget.RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.titleView = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.titleView.setTag(null);
        this.addBtn = (android.widget.ImageView) bindings[3];
        this.addBtn.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x10 bit instead of OR-ing it in. The bit is part of every mask
                // tested in executeBindings (0x15, 0x16, 0x14, 0x1c, 0x10), so one full pass
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; only executeBindings clears them.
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
        // Variable id 1 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel Xmlmodel) {
        // Observes the model itself in slot 2, which releases any listener on the previous model.
        // A later whole-model change then reaches onXmlModelChange and marks 0x4.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // The 0x4 bit is in every model-dependent mask, so replacing the model, or setting it
            // to null, re-reads all four of its members.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot to its handler: slot 0 is titleText, 1 is showTitle, 2 is the model and
        // 3 is imgVis. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShowTitleChange((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlModelChange((com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel) object, fieldId);
            case 3 :
                return onImgVisChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleTextChange(android.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        // Only a fieldId of 0 marks the bit. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowTitleChange(android.databinding.ObservableBoolean ShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelChange(com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImgVisChange(android.databinding.ObservableBoolean ImgVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them under the lock. A change that arrives
        // while this pass runs sets fresh bits and so gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitleTextGet = null;
        android.databinding.ObservableBoolean xmlmodelShowTitle = null;
        android.view.View.OnClickListener xmlmodelAddClick = null;
        int xmlmodelTitleLayoutVisibleGone = 0;
        com.it2.solmeno.module.control.music.xmlmodel.YodarMusicLibraryXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;
        boolean xmlmodelShowTitleGet = false;
        boolean xmlmodelJavaLangObjectNull = false;
        android.databinding.ObservableBoolean xmlmodelImgVis = null;
        int xmlmodelShowTitleViewVisibleGone = 0;
        boolean xmlmodelImgVisGet = false;
        int xmlmodelImgVisAddBtnViewVisibleGone = 0;

        // 0x1f covers the five input bits 0 to 4. With none set, every local keeps its default and
        // none of the view updates below run.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read xmlmodel != null
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            // 0x15 is titleText (0x1), model (0x4) and invalidate (0x10). The observable is
            // fetched again and registered again in slot 0, so a replaced titleText field gets
            // observed. A null model or null field leaves the text null.
            if((dirtyFlags & 0x15L) != 0) {
                // read xmlmodel.titleText.get()
                xmlmodelTitleTextGet = null;
                if (xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.titleText
                    xmlmodelTitleText = xmlmodel.getTitleText();
                }
                updateRegistration(0, xmlmodelTitleText);

                if (xmlmodelTitleText != null) {
                    // read xmlmodel.titleText.get()
                    xmlmodelTitleTextGet = xmlmodelTitleText.get();
                }
            }
            // 0x16 is showTitle, model and invalidate. For example, with showTitle false, or with
            // no model, the title area gets GONE.
            if((dirtyFlags & 0x16L) != 0) {
                // read xmlmodel.showTitle.get()
                xmlmodelShowTitleGet = false;
                if (xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.showTitle
                    xmlmodelShowTitle = xmlmodel.getShowTitle();
                }
                updateRegistration(1, xmlmodelShowTitle);

                if (xmlmodelShowTitle != null) {
                    // read xmlmodel.showTitle.get()
                    xmlmodelShowTitleGet = xmlmodelShowTitle.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(xmlmodelShowTitleGet) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read xmlmodel.showTitle.get() ? View.VISIBLE : View.GONE
                xmlmodelShowTitleViewVisibleGone = ((xmlmodelShowTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // addClick is a plain listener and is not observed, so it is re-read only when the
            // model is replaced or everything is invalidated (0x14).
            if((dirtyFlags & 0x14L) != 0) {
                if (xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.addClick
                    xmlmodelAddClick = xmlmodel.getAddClick();
                }
            }
            // 0x1c is imgVis (0x8), model and invalidate. When imgVis is missing it reads as
            // false, which hides the add button.
            if((dirtyFlags & 0x1cL) != 0) {
                // read xmlmodel.imgVis.get()
                xmlmodelImgVisGet = false;
                if (xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.imgVis
                    xmlmodelImgVis = xmlmodel.getImgVis();
                }
                updateRegistration(3, xmlmodelImgVis);

                if (xmlmodelImgVis != null) {
                    // read xmlmodel.imgVis.get()
                    xmlmodelImgVisGet = xmlmodelImgVis.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(xmlmodelImgVisGet) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read xmlmodel.imgVis.get() ? View.VISIBLE : View.GONE
                xmlmodelImgVisAddBtnViewVisibleGone = ((xmlmodelImgVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            this.titleLayout.setVisibility(xmlmodelShowTitleViewVisibleGone);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With a null value the title view is given null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, xmlmodelTitleTextGet);
        }
        // The watcher is attached only on a full invalidate. Later passes leave the existing
        // watcher in place.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null listener, for example when there is no model, removes any click handler from
            // the add button.
            this.addBtn.setOnClickListener(xmlmodelAddClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.addBtn.setVisibility(xmlmodelImgVisAddBtnViewVisibleGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.titleText
        flag 1 (0x2L): xmlmodel.showTitle
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.imgVis
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.imgVis.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.imgVis.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.showTitle.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlmodel.showTitle.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
