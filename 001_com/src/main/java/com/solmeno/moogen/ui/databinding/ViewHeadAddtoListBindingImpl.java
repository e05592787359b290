/*
 * Binds the list header to a cloud-fragment model. The model drives the visibility of an add area
 * and a filter area, the text of a tip, and the click listeners on the filter area and the
 * new-item button. Changes to the observable members arrive through onFieldChange as dirty bits in
 * mDirtyFlags. executeBindings snapshots and clears the bits, then updates only the views whose
 * inputs changed. The filter text view is located by its id and carries no binding expressions.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ViewHeadAddtoListBindingImpl extends ViewHeadAddtoListBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The filter text view is found by its id and stored at index 5, after the five tagged
        // views at indices 0 to 4, giving six slots in all.
        sViewsWithIds.put(R.id.tv_filter, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout addLayout;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tipView;

    public ViewHeadAddtoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHeadAddtoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the new-item button and index 5 is the filter text. The 4 is the number of
        // observable slots: addShow, the model, tip and filterShow.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addLayout = (android.widget.LinearLayout) bindings[1];
        this.addLayout.setTag(null);
        this.filterLayout = (android.widget.LinearLayout) bindings[3];
        this.filterLayout.setTag(null);
        this.tipView = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.tipView.setTag(null);
        // Only views captured through binding tags have their tag cleared. The filter text view,
        // found by its id, keeps its tag.
        this.newItemBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x10 bit, which every mask in executeBindings includes, so the first
                // pass sets every binding.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel Xmlmodel) {
        // Slot 1 observes the model itself. Replacing the model moves that observation and sets
        // 0x2, which is in every model-dependent mask.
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
        // Routes each slot to its handler: 0 is addShow, 1 the model, 2 tip and 3 filterShow. A
        // true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onAddShowChange((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlModelChange((com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel) object, fieldId);
            case 2 :
                return onTipChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFilterShowChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onAddShowChange(android.databinding.ObservableBoolean AddShow, int fieldId) {
        // Only a fieldId of 0 marks the bit. Any other id returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelChange(com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChange(android.databinding.ObservableField<java.lang.String> Tip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFilterShowChange(android.databinding.ObservableBoolean FilterShow, int fieldId) {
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
        synchronized(this) {
            // Taken and cleared under the lock so that changes made during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean xmlmodelAddShow = null;
        android.view.View.OnClickListener xmlmodelDoFilter = null;
        android.view.View.OnClickListener xmlmodelAddClick = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelTip = null;
        android.databinding.ObservableBoolean xmlmodelFilterShow = null;
        int xmlmodelAddShowAddLayoutViewVisibleGone = 0;
        boolean xmlmodelAddShowGet = false;
        com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelFilterShowGet = false;
        boolean xmlmodelJavaLangObjectNull = false;
        int xmlmodelFilterShowFilterLayoutViewVisibleGone = 0;
        java.lang.String xmlmodelTipGet = null;

        // 0x1f covers the input bits 0 to 4; without them nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read xmlmodel != null
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            // 0x13 is addShow (0x1), model (0x2) and invalidate (0x10). With no model or a null
            // addShow, the add area gets GONE.
            if((dirtyFlags & 0x13L) != 0) {
                // read xmlmodel.addShow.get()
                xmlmodelAddShowGet = false;
                if (xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.addShow
                    xmlmodelAddShow = xmlmodel.isAddShow();
                }
                updateRegistration(0, xmlmodelAddShow);

                if (xmlmodelAddShow != null) {
                    // read xmlmodel.addShow.get()
                    xmlmodelAddShowGet = xmlmodelAddShow.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(xmlmodelAddShowGet) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read xmlmodel.addShow.get() ? View.VISIBLE : View.GONE
                xmlmodelAddShowAddLayoutViewVisibleGone = ((xmlmodelAddShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both listeners are plain values and are not observed, so they refresh only on a
            // model change or full invalidate (0x12). A null model clears both.
            if((dirtyFlags & 0x12L) != 0) {
                if (xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.doFilter
                    xmlmodelDoFilter = xmlmodel.getDoFilter();
                }
                if (xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.addClick
                    xmlmodelAddClick = xmlmodel.getAddClick();
                }
            }
            // 0x16 is tip (0x4), model and invalidate. The field is registered again in slot 2 so
            // that a replaced tip observable is still tracked.
            if((dirtyFlags & 0x16L) != 0) {
                if (xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.tip
                    xmlmodelTip = xmlmodel.getTip();
                }
                updateRegistration(2, xmlmodelTip);

                if (xmlmodelTip != null) {
                    // read xmlmodel.tip.get()
                    xmlmodelTipGet = xmlmodelTip.get();
                }
            }
            // 0x1a is filterShow (0x8), model and invalidate. A missing flag reads as false and
            // hides the filter area.
            if((dirtyFlags & 0x1aL) != 0) {
                if (xmlmodelJavaLangObjectNull) {
                    // read xmlmodel.filterShow
                    xmlmodelFilterShow = xmlmodel.isFilterShow();
                }
                updateRegistration(3, xmlmodelFilterShow);

                if (xmlmodelFilterShow != null) {
                    // read xmlmodel.filterShow.get()
                    xmlmodelFilterShowGet = xmlmodelFilterShow.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(xmlmodelFilterShowGet) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read xmlmodel.filterShow.get() ? View.VISIBLE : View.GONE
                xmlmodelFilterShowFilterLayoutViewVisibleGone = ((xmlmodelFilterShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.addLayout.setVisibility(xmlmodelAddShowAddLayoutViewVisibleGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The filter area's listener and the new-item button's listener are updated together
            // because the same bits select both.
            this.filterLayout.setOnClickListener(xmlmodelDoFilter);
            this.newItemBtn.setOnClickListener(xmlmodelAddClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.filterLayout.setVisibility(xmlmodelFilterShowFilterLayoutViewVisibleGone);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null tip, from a missing model or field, sets the tip view's text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, xmlmodelTipGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.addShow
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.tip
        flag 3 (0x8L): xmlmodel.filterShow
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.filterShow.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.filterShow.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.addShow.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlmodel.addShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
