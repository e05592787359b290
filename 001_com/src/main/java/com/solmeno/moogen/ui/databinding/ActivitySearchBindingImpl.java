/*
 * Concrete binding that ties a SearchXmlModel to the search box, cancel button, tab strip and
 * pager. Model-to-view updates use dirty bits: 0x1 tabVis, 0x2 viewPagerVis, 0x4 the model, 0x8
 * the text field and 0x10 a full invalidation. setXmlmodel and the onFieldChange callbacks set
 * these bits, and executeBindings consumes them. The text is bound both ways: executeBindings
 * writes the model's text into textSearch, while searchTextListener, installed only on full
 * passes, writes edits back into the model's ObservableField, which in turn sets bit 0x8 for the
 * next pass.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title, text_view and tabFrameLayout are located by id at slots 5, 6 and 7; the other
        // five views are found through binding tags.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.text_view, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tabFrameLayout, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button btnCancel;
    /**
     * Called after each edit of textSearch. It reads mXmlmodel when it runs, so it follows
     * whichever model is bound at that moment, and does nothing if the model or its text field is
     * null.
     */
    public android.databinding.InverseBindingListener searchTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.text.get()
            //         is xmlmodel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textSearch);
            // xmlmodel != null
            boolean xmlmodelTextJavaLangObjectNull = false;
            // xmlmodel.text
            android.databinding.ObservableField<java.lang.String> xmlmodelText = null;
            // xmlmodel
            com.it2.solmeno.module.home.xmlmodel.SearchXmlModel xmlmodel = mXmlmodel;



            // Reads the model fresh on every callback instead of using a value captured when the
            // listener was created.
            xmlmodelTextJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelTextJavaLangObjectNull) {




                // Setting the field notifies slot 3 of this binding, so the edit returns as dirty
                // bit 0x8 and reaches the view again through setText in executeBindings.
                xmlmodelText = xmlmodel.getText();

                if (xmlmodelText != null) {
                    xmlmodelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 8 views: 0 root, 1 textSearch, 2 btnCancel, 3 tabLayout, 4 viewpager,
        // 5 title, 6 text_view, 7 tabFrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 tabVis, 1 viewPagerVis, 2 the model, 3 the text field, matching
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (com.it2.solmeno.views.UIEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnCancel = (android.widget.Button) bindings[2];
        this.btnCancel.setTag(null);
        this.tabLayout.setTag(null);
        this.textSearch.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone enables every block in executeBindings, including the one that
                // installs the text watcher, which no other bit triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any later change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the xmlmodel variable id; other ids return false, and a wrongly typed value throws
        // ClassCastException.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.home.xmlmodel.SearchXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.SearchXmlModel Xmlmodel) {
        // Observes the model in slot 2. Slot numbers are separate from the variable id 1 notified
        // below.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 1, the model, was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; true means a rebind is needed, false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onTabVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewPagerVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlmodelChanged((com.it2.solmeno.module.home.xmlmodel.SearchXmlModel) object, fieldId);
            case 3 :
                return onTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTabVisChanged(android.databinding.ObservableBoolean TabVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(android.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // Runs when the text field is set, including by searchTextListener after an edit, and sets
        // 0x8 so the next pass re-reads the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.home.xmlmodel.SearchXmlModel Xmlmodel, int fieldId) {
        // Only whole-object notifications (fieldId 0) from the model set 0x4; notifications for
        // single named properties cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewPagerVisChanged(android.databinding.ObservableBoolean ViewPagerVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes during the view updates set
            // new bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelGetTabVisGet = false;
        int xmlmodelGetTabVisGetVisibility = 0;
        java.lang.String xmlmodelTextGet = null;
        android.view.View.OnClickListener xmlmodelCancelClickGetJavaLangObjectAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean xmlmodelGetTabVis = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelText = null;
        boolean xmlmodelGetViewPagerVisGet = false;
        com.it2.solmeno.module.home.xmlmodel.SearchXmlModel xmlmodel = mXmlmodel;
        int xmlmodelGetViewPagerVisGetVisibility = 0;
        android.databinding.ObservableBoolean xmlmodelGetViewPagerVis = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x15 is tabVis 0x1, model 0x4 and full 0x10; a missing model or field reads as
                // false, so the tab strip becomes GONE.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.getTabVis
                            xmlmodelGetTabVis = xmlmodel.getTabVis();
                        }
                        updateRegistration(0, xmlmodelGetTabVis);


                        if (xmlmodelGetTabVis != null) {
                            // read xmlmodel.getTabVis.get()
                            xmlmodelGetTabVisGet = xmlmodelGetTabVis.get();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(xmlmodelGetTabVisGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read xmlmodel.getTabVis.get() ? View.VISIBLE : View.GONE
                        xmlmodelGetTabVisGetVisibility = ((xmlmodelGetTabVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0x1c is text 0x8, model 0x4 and full 0x10; with no model or field, null is passed to
            // setText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.text
                        xmlmodelText = xmlmodel.getText();
                    }
                    // Re-registering moves slot 3 to the field the model now returns, so replacing
                    // the ObservableField instance is also tracked.
                    updateRegistration(3, xmlmodelText);


                    if (xmlmodelText != null) {
                        // read xmlmodel.text.get()
                        xmlmodelTextGet = xmlmodelText.get();
                    }
            }
            // 0x16 is viewPagerVis 0x2, model 0x4 and full 0x10; false or missing hides the pager
            // with GONE.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getViewPagerVis
                        xmlmodelGetViewPagerVis = xmlmodel.getViewPagerVis();
                    }
                    updateRegistration(1, xmlmodelGetViewPagerVis);


                    if (xmlmodelGetViewPagerVis != null) {
                        // read xmlmodel.getViewPagerVis.get()
                        xmlmodelGetViewPagerVisGet = xmlmodelGetViewPagerVis.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(xmlmodelGetViewPagerVisGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read xmlmodel.getViewPagerVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelGetViewPagerVisGetVisibility = ((xmlmodelGetViewPagerVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The cancel listener depends only on the model reference or a full pass; a null model
            // clears it.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getCancelClick
                        xmlmodelCancelClickGetJavaLangObjectAndroidViewViewOnClickListener = xmlmodel.getCancelClick();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnCancel.setOnClickListener(xmlmodelCancelClickGetJavaLangObjectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.tabLayout.setVisibility(xmlmodelGetTabVisGetVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The library's setText adapter skips the write when the new text matches the view's
            // current text, so echoing back a user's own edit does not overwrite it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSearch, xmlmodelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full passes, so the watcher is attached once per invalidation and not
            // on every text change. The three null callbacks leave searchTextListener as the only
            // one notified after each change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.viewpager.setVisibility(xmlmodelGetViewPagerVisGetVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
