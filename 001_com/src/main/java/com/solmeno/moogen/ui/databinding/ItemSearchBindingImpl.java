/*
 * Binds one search row to a SearchItemXmlModel. The model's name goes into nameView and its pic
 * drawable into pic. Its diverVis flag picks the root layout's background, and its item click
 * listener goes onto the root layout. Setting the model, or a change in one of its observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, rereads only the flagged values and writes them to the views, while text typed into
 * nameView flows back into the model's name.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.SearchItemXmlModel;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // writes the edited text of nameView back into xmlmodel.name
    public InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads nameView and the model at call time, so with no model or a null name field the
            // typed text is dropped. Setting the name fires onNameChange, and the setText in the
            // rebind that follows gets equal text, which the adapter skips, so the round trip
            // stops there.
            String androidTextGetTextStringNameView = TextViewBindingAdapter.getTextString(nameView);
            SearchItemXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelName = xmlmodel.getName();
                if (xmlmodelName != null) {
                    xmlmodelName.set(androidTextGetTextStringNameView);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.diverVis
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.name
        flag 3 (0x8L): xmlmodel.pic
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameView;

    public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout in the order the next constructor
        // reads them: 0 the root layout, 1 the pic image, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are reserved, matching ids 0 to 3 in onFieldChange; the
        // image at index 1 fills the inherited pic field.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.pic.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-rebind bit 0x10
        // and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Slot 0 handler: only field id 0 sets bit 0x1 and returns true, and any other id leaves the
     * flags untouched and returns false. The three handlers below differ only in the bit they set.
     */
    public final boolean onDiverVisChange(ObservableBoolean xmlmodelDiverVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(ObservableField<String> xmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChange(SearchItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPicChange(ObservableField<Drawable> xmlmodelPic, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a change arriving while the views
        // are updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener xmlmodelItemClick = null;
        Drawable xmlmodelDiverVisBackgroundRootLayoutAndroidDrawableIdBgItemSelectorBackgroundRootLayoutAndroidDrawableIdBgItemWhiteSelector = null;
        boolean xmlmodelDiverVisGet = false;
        String xmlmodelNameGet = null;
        SearchItemXmlModel xmlmodel = mXmlmodel;
        Drawable xmlmodelPicGet = null;
        ObservableBoolean xmlmodelDiverVis = null;
        ObservableField<String> xmlmodelName = null;

        // Each mask joins the value's own bit with 0x2 (model replaced) and 0x10 (full rebind):
        // 0x13 diverVis, 0x16 name, 0x12 click listener, 0x1a pic. For example, if only the name
        // changed the flags are 0x4, so only the 0x16 block rereads it and only setText runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.diverVis
                    xmlmodelDiverVis = xmlmodel.getDiverVis();
                }
                // Keeps slot 0 listening to whichever diverVis observable the current model holds,
                // so replacing the model redirects later change events to onDiverVisChange.
                updateRegistration(0, xmlmodelDiverVis);


                // With no model or no diverVis the value stays false, and the row gets
                // bg_item_white_selector.
                if (xmlmodelDiverVis != null) {
                    // read xmlmodel.diverVis.get()
                    xmlmodelDiverVisGet = xmlmodelDiverVis.get();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(xmlmodelDiverVisGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read xmlmodel.diverVis.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                xmlmodelDiverVisBackgroundRootLayoutAndroidDrawableIdBgItemSelectorBackgroundRootLayoutAndroidDrawableIdBgItemWhiteSelector = ((xmlmodelDiverVisGet) ? (getDrawableFromResource(rootLayout, R.drawable.bg_item_selector)) : (getDrawableFromResource(rootLayout, R.drawable.bg_item_white_selector)));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(2, xmlmodelName);


                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {

                        // A null model gives a null listener, which is still passed to
                        // setOnClickListener below and replaces any earlier one.
                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // xmlmodel.pic
                ObservableField<Drawable> xmlmodelPic1 = null;
                if (xmlmodel != null) {
                    xmlmodelPic1 = xmlmodel.getPic();
                }
                updateRegistration(3, xmlmodelPic1);


                if (xmlmodelPic1 != null) {
                    // read xmlmodel.pic.get()
                    xmlmodelPicGet = xmlmodelPic1.get();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, xmlmodelDiverVisBackgroundRootLayoutAndroidDrawableIdBgItemSelectorBackgroundRootLayoutAndroidDrawableIdBgItemWhiteSelector);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rootLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, xmlmodelNameGet);
        }
        // The text watcher is attached only on a full rebind (0x10), so model or name changes do
        // not attach it again.
        if ((dirtyFlags & 0x10L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.nameView, null, null
                        , null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.pic, xmlmodelPicGet);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone refreshes every view, because each mask in executeBindings contains
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are those given to updateRegistration: 0 diverVis, 1 the model, 2 name, 3 pic. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onDiverVisChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChange((SearchItemXmlModel) object, fieldId);
            case 2 :
                return onNameChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onPicChange((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, so the caller learns this layout has no such
        // variable. For id 1, a value of another type fails the cast.
        boolean variableSet = true;
        // variable id 1 is xmlmodel
        if (1 == variableId) {
            setXmlmodel((SearchItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable SearchItemXmlModel Xmlmodel) {
        // The model is registered in slot 1 before it is stored, so its own notifications reach
        // onXmlmodelChange. Bit 0x2 then makes every block reread from the new model, and
        // notifyPropertyChanged(1) informs listeners of this binding's xmlmodel property.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
