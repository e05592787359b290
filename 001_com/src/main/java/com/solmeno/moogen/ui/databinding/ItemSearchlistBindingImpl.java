/*
 * Binds one search list row to a SearchItemXmlModel. Name and roomname go into two text views and
 * pic into the picture, while isCollect picks the ivCollect icon and diverVis picks the row
 * background. The model's item and collect click listeners go onto the row and ivCollect. The
 * model and each of its observables own one bit of mDirtyFlags: setXmlmodel and the change
 * handlers set bits and request a rebind. executeBindings takes and clears those bits, rereads
 * only flagged values and writes the matching views, while typed text in either text view flows
 * back into the model.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.SearchItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public class ItemSearchlistBindingImpl extends ItemSearchlistBinding  {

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
            // Reads nameView and the model at call time; with no model or a null name field the
            // edit is dropped. The set fires onNameChange, and the setText in the next rebind gets
            // equal text, which the adapter skips, so the round trip stops there.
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
    // writes the edited text of roomnameView back into xmlmodel.roomname
    public InverseBindingListener roomnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same write-back for roomnameView into the model's roomname, which in turn marks
            // bit 0x10 through onRoomnameChange.
            String androidTextGetTextStringRoomnameView = TextViewBindingAdapter.getTextString(roomnameView);
            SearchItemXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelRoomname = xmlmodel.getRoomname();
                if (xmlmodelRoomname != null) {
                    xmlmodelRoomname.set(androidTextGetTextStringRoomnameView);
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
        flag 4 (0x10L): xmlmodel.roomname
        flag 5 (0x20L): xmlmodel.isCollect
        flag 6 (0x40L): null
    flag mapping end*/
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Solmeno2TextView nameView;
    @NonNull
    public final Solmeno2TextView roomnameView;

    public ItemSearchlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 root layout, 1 pic, 2 nameView, 3 roomnameView, 4 ivCollect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSearchlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots match ids 0 to 5 in onFieldChange. Indices 4 and 1 fill the
        // inherited ivCollect and pic fields, in the order the base constructor takes them.
        super(bindingComponent, root, 6
            , (Solmeno2ImageView) bindings[4]
            , (Solmeno2ImageView) bindings[1]
            );
        // The views' tags are cleared now that each view is held in its own field.
        this.ivCollect.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (Solmeno2TextView) bindings[2];
        this.nameView.setTag(null);
        this.roomnameView = (Solmeno2TextView) bindings[3];
        this.roomnameView.setTag(null);
        this.pic.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the full-rebind bit 0x40 and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Slot 0 handler: only field id 0 sets bit 0x1 and returns true, and any other id changes
     * nothing and returns false. The five handlers below differ only in the bit they set, as in
     * the flag mapping.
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
    public final boolean onCollectChange(ObservableBoolean xmlmodelCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
    public final boolean onRoomnameChange(ObservableField<String> xmlmodelRoomname, int fieldId) {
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
        // The flags are taken and cleared in one locked step, so a change arriving during this
        // pass sets a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener xmlmodelCollectClick = null;
        Drawable xmlmodelIsCollectIvCollectAndroidDrawableIdIcCollectIvCollectAndroidDrawableIdIcNoCollect = null;
        Drawable xmlmodelDiverVisBackgroundRootLayoutAndroidDrawableIdBgItemSelectorBackgroundRootLayoutAndroidDrawableIdBgItemWhiteSelector = null;
        boolean xmlmodelDiverVisGet = false;
        String xmlmodelNameGet = null;
        View.OnClickListener xmlmodelItemClick = null;
        SearchItemXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelIsCollectGet = false;
        Drawable xmlmodelPicGet = null;
        String xmlmodelRoomnameGet = null;

        // 0x7f covers the six value bits and the full-rebind bit 0x40. Each block mask joins its
        // own bit with 0x2 and 0x40: 0x43 diverVis, 0x46 name, 0x42 both click listeners, 0x4a
        // pic, 0x52 roomname, 0x62 isCollect.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                // xmlmodel.diverVis
                ObservableBoolean xmlmodelDiverVis1 = null;
                if (xmlmodel != null) {
                    xmlmodelDiverVis1 = xmlmodel.getDiverVis();
                }
                // Keeps slot 0 listening to whichever diverVis observable the current model holds,
                // so replacing the model redirects later change events.
                updateRegistration(0, xmlmodelDiverVis1);


                // With no model or no diverVis the value stays false, and the row gets
                // bg_item_white_selector.
                if (xmlmodelDiverVis1 != null) {
                    // read xmlmodel.diverVis.get()
                    xmlmodelDiverVisGet = xmlmodelDiverVis1.get();
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(xmlmodelDiverVisGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read xmlmodel.diverVis.get() ? @drawable/bg_item_selector : @drawable/bg_item_white_selector
                xmlmodelDiverVisBackgroundRootLayoutAndroidDrawableIdBgItemSelectorBackgroundRootLayoutAndroidDrawableIdBgItemWhiteSelector = ((xmlmodelDiverVisGet) ? (getDrawableFromResource(rootLayout, R.drawable.bg_item_selector)) : (getDrawableFromResource(rootLayout, R.drawable.bg_item_white_selector)));
            }
            if ((dirtyFlags & 0x46L) != 0) {
                // xmlmodel.name
                ObservableField<String> xmlmodelName1 = null;
                if (xmlmodel != null) {
                    xmlmodelName1 = xmlmodel.getName();
                }
                updateRegistration(2, xmlmodelName1);


                if (xmlmodelName1 != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName1.get();
                }
            }
            // Both listeners are reread together, only when the model is replaced or on a full
            // rebind, since neither has an observable slot of its own.
            if ((dirtyFlags & 0x42L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.collectClick
                            xmlmodelCollectClick = xmlmodel.getCollectClick();
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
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
            if ((dirtyFlags & 0x52L) != 0) {
                // xmlmodel.roomname
                ObservableField<String> xmlmodelRoomname1 = null;
                if (xmlmodel != null) {
                    xmlmodelRoomname1 = xmlmodel.getRoomname();
                }
                updateRegistration(4, xmlmodelRoomname1);


                if (xmlmodelRoomname1 != null) {
                    // read xmlmodel.roomname.get()
                    xmlmodelRoomnameGet = xmlmodelRoomname1.get();
                }
            }
            // Worked case: isCollect flips to true, and onCollectChange sets 0x20 and requests a
            // rebind. In that pass only the 0x62 masks match, so ivCollect is reloaded with
            // ic_collect and no other view is touched.
            if ((dirtyFlags & 0x62L) != 0) {
                // xmlmodel.isCollect
                ObservableBoolean xmlmodelIsCollect1 = null;
                if (xmlmodel != null) {
                    xmlmodelIsCollect1 = xmlmodel.isCollect();
                }
                updateRegistration(5, xmlmodelIsCollect1);


                // A missing model or isCollect leaves the value false, which gives ic_no_collect.
                if (xmlmodelIsCollect1 != null) {
                    // read xmlmodel.isCollect.get()
                    xmlmodelIsCollectGet = xmlmodelIsCollect1.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(xmlmodelIsCollectGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read xmlmodel.isCollect.get() ? @drawable/ic_collect : @drawable/ic_no_collect
                xmlmodelIsCollectIvCollectAndroidDrawableIdIcCollectIvCollectAndroidDrawableIdIcNoCollect = getDrawableFromResource(ivCollect, (xmlmodelIsCollectGet) ? (R.drawable.ic_collect) : (R.drawable.ic_no_collect));
            }
        }
        // Views are written only after all values are read, each under the same mask used to read
        // it. Null listeners from a missing model replace any earlier ones.
        if ((dirtyFlags & 0x42L) != 0) {
            this.ivCollect.setOnClickListener(xmlmodelCollectClick);
            this.rootLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, xmlmodelIsCollectIvCollectAndroidDrawableIdIcCollectIvCollectAndroidDrawableIdIcNoCollect);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, xmlmodelDiverVisBackgroundRootLayoutAndroidDrawableIdBgItemSelectorBackgroundRootLayoutAndroidDrawableIdBgItemWhiteSelector);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, xmlmodelNameGet);
        }
        // Both text watchers are attached only on a full rebind (0x40), so model or field changes
        // do not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.nameView, null, null
                        , null, nameandroidTextAttrChanged);
                        TextViewBindingAdapter.setTextWatcher(this.roomnameView, null, null
                        , null, roomnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.roomnameView, xmlmodelRoomnameGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.pic, xmlmodelPicGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one set after the last pass took its flags, means the
            // views lag the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone refreshes every view, because each mask in executeBindings contains
                // it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are as given to updateRegistration: 0 diverVis, 1 model, 2 name, 3 pic, 4
        // roomname, 5 isCollect. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onDiverVisChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChange((SearchItemXmlModel) object, fieldId);
            case 2 :
                return onNameChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onPicChange((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onRoomnameChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onCollectChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; other ids return false so the caller knows this layout has no
        // such variable. For id 1, a value of the wrong type fails the cast.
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
        // The model goes into slot 1 before it is stored, so its own notifications reach
        // onXmlmodelChange. Bit 0x2 then makes every value block reread from the new model, and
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
