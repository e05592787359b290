/*
 * Keeps the search list screen's views in step with a SearchListXmlModel. setXmlmodel and the
 * observables inside the model set bits in mDirtyFlags. executeBindings later takes and clears
 * those bits under the lock, re-reads only the model values whose bits are set, and applies them.
 * Three visibility booleans switch the empty icon and message, the card view and the all-data list
 * between VISIBLE and GONE. The cancel listener goes on the button, and the model's text goes into
 * the search field. Text typed into the field flows back to the model through
 * textSearchInverseBindingListener. After construction, every read and change of mDirtyFlags
 * happens inside synchronized(this).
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.it2.solmeno.module.home.xmlmodel.SearchListXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;
import com.it2.solmeno.views.UIShadowLayout;

import qiu.niorgai.R;

public class ActivitySearchListBindingImpl extends ActivitySearchListBinding  {

    /**
     * No included binding layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no model expression to fixed slots 7 to 11 of the bindings array.
        // Slots 0 to 6 hold the root and the views the model drives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.text_view, 8);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.floorText, 9);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.floorIcon, 10);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.recyclerView, 11);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Slot 2 of the bindings array; receives the model's cancelClick listener.
     */
    @NonNull
    public final Button mboundView2;
    // listeners
    public InverseBindingListener textSearchInverseBindingListener = new InverseBindingListener() {
        // The text watcher installed in executeBindings calls this after each edit of the search
        // field, and the field's current text is copied into xmlmodel.text. With no model, or a
        // model whose text field is null, the typed text is dropped without error.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.text.get()
            //         is xmlmodel.text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textSearch);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            SearchListXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.text != null
            boolean xmlmodelTextJavaLangObjectNull = false;
            // xmlmodel.text
            ObservableField<String> xmlmodelText = null;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelText = xmlmodel.getText();

                xmlmodelTextJavaLangObjectNull = (xmlmodelText) != (null);
                if (xmlmodelTextJavaLangObjectNull) {

                    // The set notifies the observer in slot 2, which sets flag 0x4 and schedules a
                    // rebind that writes the same text back. TextViewBindingAdapter.setText leaves
                    // the view alone when the text is unchanged, so the cycle ends there.
                    xmlmodelText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 12 view slots, placing the id-only
     * views through sViewsWithIds.
     */
    public ActivitySearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot holds one known view, for example bindings[1] is the search field and bindings[6]
     * the all-data list. The 5 passed up is the number of observable slots, 0 to 4, used by
     * updateRegistration and dispatched in onFieldChange.
     */
    public ActivitySearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[6]
            , (UIShadowLayout) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (Solmeno2ImageView) bindings[10]
            , (Solmeno2TextView) bindings[9]
            , (RecyclerView) bindings[11]
            , (UIEditText) bindings[1]
            , (UIShadowLayout) bindings[8]
            , (View) bindings[7]
            );
        // Clears the tags the layout used to mark bound views, so later code can use the view tags
        // freely.
        this.allDataRecyclerView.setTag(null);
        this.cardView.setTag(null);
        this.emptyIcon.setTag(null);
        this.emptyMessage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.textSearch.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        setRootTag(root);
        // Must come last so that every field above is assigned before the first pass. The 0x20 it
        // sets makes that pass apply every expression and install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x20 alone matches every mask
                // tested in executeBindings (0x23, 0x21, 0x25, 0x29, 0x31 and 0x20), so the next
                // pass rebinds everything.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings for later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it is routed to setXmlmodel. Any other id returns
        // false and the value is ignored. A value of the wrong type throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setXmlmodel((SearchListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable SearchListXmlModel Xmlmodel) {
        // Moves the observer in slot 0 from the previous model to this one, or drops it for null,
        // so the old model no longer marks this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings. A new model therefore has all of its
            // values re-read, and its nested observables re-registered.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that variable id 1 changed. The views themselves
        // change in the rebind scheduled next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 model, 1 emptyTextVis, 2 text, 3
        // cardViewVis, 4 allDataRecyclerVis. Returning true tells the library to schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((SearchListXmlModel) object, fieldId);
            case 1 :
                return onEmptyTextVisChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onCardViewVisChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onAllDataRecyclerVisChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1. Any other property id returns false, so no rebind follows.
     */
    public final boolean onModelChanged(SearchListXmlModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with fieldId 0, so each change sets 0x2. That redrives
     * the empty icon and message.
     */
    public final boolean onEmptyTextVisChanged(ObservableBoolean EmptyTextVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, after which the next pass copies the model text into the search field.
     */
    public final boolean onTextChanged(ObservableField<String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which the next pass uses to update only the card view's visibility.
     */
    public final boolean onCardViewVisChanged(ObservableBoolean CardViewVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which the next pass uses to update only allDataRecyclerView's visibility.
     */
    public final boolean onAllDataRecyclerVisChanged(ObservableBoolean AllDataRecyclerVis, int fieldId) {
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
            // Takes and clears the flags in one locked step. A change reported during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyTextVisViewVISIBLEViewGONE = 0;
        View.OnClickListener xmlmodelCancelClick = null;
        java.lang.String xmlmodelTextGet = null;
        // These defaults mean that with no model each switched view ends up GONE, the button gets
        // no listener and the search field gets null text.
        boolean cardViewVisGet = false;
        boolean emptyTextVisGet = false;
        ObservableBoolean emptyTextVis = null;
        ObservableBoolean allDataRecyclerVis = null;
        int cardViewVisViewVISIBLEViewGONE = 0;
        int allDataRecyclerVisViewVISIBLEViewGONE = 0;
        boolean allDataRecyclerVisGet = false;
        ObservableBoolean cardViewVis = null;
        SearchListXmlModel xmlmodel = mXmlmodel;
        ObservableField<String> text = null;

        // 0x3f covers the six base flags 0x1 to 0x20. If none is set there is nothing to re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is model, emptyTextVis or full invalidation. Example: if only cardViewVis
            // changed, the flags are 0x8 and 0x8 & 0x23 is 0, so this block and the empty views
            // are skipped.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.emptyTextVis
                        emptyTextVis = xmlmodel.getEmptyTextVis();
                    }
                    // Re-registered on each pass that reads it, so a different ObservableBoolean
                    // put into the model is watched from now on; null clears slot 1.
                    updateRegistration(1, emptyTextVis);
                    // A missing model or field reads as false, which hides the empty views.
                    emptyTextVisGet = emptyTextVis != null ? emptyTextVis.get() : false;

                if((dirtyFlags & 0x23L) != 0) {
                    if(emptyTextVisGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read emptyTextVis.get() ? View.VISIBLE : View.GONE
                    emptyTextVisViewVISIBLEViewGONE = ((emptyTextVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The listener is a plain value and is not observed. It is re-read only when the model
            // changes or everything is invalidated (0x21).
            if ((dirtyFlags & 0x21L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.cancelClick
                        xmlmodelCancelClick = xmlmodel.getCancelClick();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.text
                        text = xmlmodel.getText();
                    }
                    // Slot 2 must track the current text field so that both typing and model
                    // updates reach onTextChanged.
                    updateRegistration(2, text);


                    if (text != null) {
                        // read xmlmodel.text.get()
                        xmlmodelTextGet = text.get();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.cardViewVis
                        cardViewVis = xmlmodel.getCardViewVis();
                    }
                    updateRegistration(3, cardViewVis);
                    // A missing model or field reads as false, which hides the card view.
                    cardViewVisGet = cardViewVis != null ? cardViewVis.get() : false;

                if((dirtyFlags & 0x29L) != 0) {
                    if(cardViewVisGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read cardViewVis.get() ? View.VISIBLE : View.GONE
                    cardViewVisViewVISIBLEViewGONE = ((cardViewVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.allDataRecyclerVis
                        allDataRecyclerVis = xmlmodel.getAllDataRecyclerVis();
                    }
                    // As with the other observables, slot 4 follows whatever field the model now
                    // returns.
                    updateRegistration(4, allDataRecyclerVis);
                    allDataRecyclerVisGet = allDataRecyclerVis != null ? allDataRecyclerVis.get() : false;

                if((dirtyFlags & 0x31L) != 0) {
                    if(allDataRecyclerVisGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read allDataRecyclerVis.get() ? View.VISIBLE : View.GONE
                    allDataRecyclerVisViewVISIBLEViewGONE = ((allDataRecyclerVisGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written after all reads, each under the same mask as its read, so a pass
        // touches only views whose inputs changed.
        if ((dirtyFlags & 0x23L) != 0) {

            // The icon and message share one flag and always show or hide together.
            this.emptyIcon.setVisibility(emptyTextVisViewVISIBLEViewGONE);
            this.emptyMessage.setVisibility(emptyTextVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null listener, from no model or none set, clears any earlier one.
            this.mboundView2.setOnClickListener(xmlmodelCancelClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.allDataRecyclerView.setVisibility(allDataRecyclerVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.cardView.setVisibility(cardViewVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.textSearch, xmlmodelTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only under 0x20, that is in the pass after construction or after
            // invalidateAll. The adapter removes the watcher it added before, so repeated
            // invalidation does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.textSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textSearchInverseBindingListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        0x1L: xmlmodel
        0x2L: xmlmodel.emptyTextVis
        0x4L: xmlmodel.text
        0x8L: xmlmodel.cardViewVis
        0x10L: xmlmodel.allDataRecyclerVis
        0x20L: all bindings invalidated
        0x40L / 0x80L: emptyTextVis false / true
        0x100L / 0x200L: allDataRecyclerVis false / true
        0x400L / 0x800L: cardViewVis false / true
    */
}
