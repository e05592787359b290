/*
 * Keeps the scene search screen in step with a SearchXmlModel. setXmlmodel, and changes to the
 * model's text and layVisible observables, set bits in mDirtyFlags. executeBindings then takes and
 * clears those bits and re-applies only what they cover. Those are the card view's visibility, the
 * cancel button's listener and the search field's text. Typing in the search field is copied back
 * into the model by textSearchInverseBindingListener. After construction, mDirtyFlags is only read
 * or changed inside synchronized(this).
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.SearchXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIEditText;
import com.it2.solmeno.views.UIShadowLayout;

public class ActivitySearchScenesBindingImpl extends ActivitySearchScenesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the three views with no model expression fixed slots 4 to 6. Slots 0 to 3 are the
        // root, the search field, the button and the card view.
        sViewsWithIds.put(R.id.lly, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Slot 2; receives the model's cancelClick listener.
     */
    @NonNull
    public final Button mboundView2;
    // listeners
    public InverseBindingListener textSearchInverseBindingListener = new InverseBindingListener() {
        // Runs after each edit of the search field through the watcher installed in
        // executeBindings. With no model, or a null text field, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.text.get()
            //         is xmlmodel.text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textSearch);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            SearchXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.text != null
            boolean xmlmodelTextJavaLangObjectNull = false;
            // xmlmodel.text
            ObservableField<String> xmlmodelText = null;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelText = xmlmodel.getText();

                xmlmodelTextJavaLangObjectNull = (xmlmodelText) != (null);
                if (xmlmodelTextJavaLangObjectNull) {

                    // This notifies slot 1, which sets 0x2 and schedules a rebind that writes the
                    // same text back. TextViewBindingAdapter.setText skips unchanged text, so the
                    // cycle ends there.
                    xmlmodelText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivitySearchScenesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four views driven by the model plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySearchScenesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. Unlike the search list binding, text is slot 1
        // and layVisible slot 2 here.
        super(bindingComponent, root, 3
            , (UIShadowLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (UIEditText) bindings[1]
            , (Solmeno2TextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.textSearch.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass, under 0x8, applies every expression and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches each mask in executeBindings (0xd, 0xb, 0x9 and 0x8), so the
                // next pass rebinds everything.
                mDirtyFlags = 0x8L;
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
        // Only id 1 is handled. Other ids return false and the value is ignored, and a wrong-typed
        // value throws at the cast.
        if (1 == variableId) {
            setXmlmodel((SearchXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable SearchXmlModel Xmlmodel) {
        // Moves the slot 0 observer from the old model to the new one, or drops it for null.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 is in every mask in executeBindings, so a new model re-reads all values and
            // re-registers its observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 model, 1 text, 2 layVisible. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((SearchXmlModel) object, fieldId);
            case 1 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onLayVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(SearchXmlModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty. Other property ids schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, after which the next pass updates only the card view's visibility.
     */
    public final boolean onLayVisibleChanged(ObservableBoolean LayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means bits set during this pass wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean layVisibleGet = false;
        ObservableBoolean layVisible = null;
        ObservableField<String> text = null;
        SearchXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTextGet = null;
        int layVisibleViewVISIBLEViewGONE = 0;
        View.OnClickListener xmlmodelCancelClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is model, layVisible or full invalidation. Example: a text-only change gives
            // flags 0x2, and 0x2 & 0xd is 0, so the card view is left alone.
            if ((dirtyFlags & 0xdL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.layVisible
                    layVisible = xmlmodel.getLayVisible();
                }
                // Re-registering on each read keeps slot 2 on the model's current
                // ObservableBoolean; null clears it.
                updateRegistration(2, layVisible);
                // A missing model or field reads as false, so the card view is hidden.
                layVisibleGet = layVisible != null ? layVisible.get() : false;

                if((dirtyFlags & 0xdL) != 0) {
                    if(layVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read layVisible.get() ? View.VISIBLE : View.GONE
                layVisibleViewVISIBLEViewGONE = ((layVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xb is model, text or full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.text
                        text = xmlmodel.getText();
                    }
                    updateRegistration(1, text);


                    if (text != null) {
                        // read xmlmodel.text.get()
                        xmlmodelTextGet = text.get();
                    }
            }
            // cancelClick is not observed and is only re-read when the model is replaced or on
            // full invalidation (0x9).
            if ((dirtyFlags & 0x9L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.cancelClick
                        xmlmodelCancelClick = xmlmodel.getCancelClick();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // layVisible controls cardView, the view holding the search field, even though the
            // names differ.
            this.cardView.setVisibility(layVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener clears any earlier one.
            this.mboundView2.setOnClickListener(xmlmodelCancelClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.textSearch, xmlmodelTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only in passes with 0x8. The adapter drops its previously added watcher,
            // so repeated invalidateAll calls do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.textSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textSearchInverseBindingListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        0x1L: xmlmodel
        0x2L: xmlmodel.text
        0x4L: xmlmodel.layVisible
        0x8L: all bindings invalidated
        0x10L / 0x20L: layVisible false / true
    */
}
