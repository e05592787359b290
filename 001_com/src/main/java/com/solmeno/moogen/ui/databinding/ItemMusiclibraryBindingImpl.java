/*
 * Binds one music-library list row to a MusicLibraryItemXmlModel: it pushes the model's observable
 * texts, icons, visibility flags, background choice and click listeners onto the row's views, and
 * writes edited text back into the model. Each observable the model exposes is registered in its
 * own local slot (0–9, with the model itself in slot 1). A change in slot n sets bit 1<<n in
 * mDirtyFlags, and bit 0x400 means a full rebind. Change callbacks only set bits and request a
 * rebind; executeBindings later takes and clears the bits under the object lock and updates only
 * the views whose masks match. The model must be set through setXmlmodel so its slot registration
 * and dirty bit stay in step with mXmlmodel.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryItemXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwipeItemLayout;

public class ItemMusiclibraryBindingImpl extends ItemMusiclibraryBinding  {

    /**
     * Both tables are null: the row has no included layouts and no views kept only for their ids,
     * so mapBindings fills its slots from the layout's binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView1;
    /**
     * Shows the model's dirName text; edits typed into it flow back to the model through
     * dirNameAttrChanged.
     */
    @NonNull
    public final Solmeno2TextView mboundView3;
    /**
     * Container whose visibility follows musicNameVis (GONE when false), which hides or shows its
     * whole subtree at once.
     */
    @NonNull
    public final LinearLayout mboundView4;
    /**
     * Right-hand image: it shows setIcon, runs setClick, and its visibility follows ivRightVis.
     */
    @NonNull
    public final ImageView mboundView6;
    /**
     * Runs the model's deleteClick when tapped; it has no other binding.
     */
    @NonNull
    public final LinearLayout mboundView7;
    // listeners
    public InverseBindingListener dirNameAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on mboundView3 after a text change; it copies the current
        // text into xmlmodel.dirName and does nothing when the model or the field is null. The set
        // makes the field notify its callbacks, which marks bit 0x8 and binds the same text back
        // into the view on the next pass.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.dirName.get()
            //         is xmlmodel.dirName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // xmlmodel
            MusicLibraryItemXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.dirName
            ObservableField<String> xmlmodelDirName = null;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                xmlmodelDirName = xmlmodel.getDirName();

                boolean xmlmodelDirNameJavaLangObjectNull = false;

                xmlmodelDirNameJavaLangObjectNull = (xmlmodelDirName) != (null);
                if (xmlmodelDirNameJavaLangObjectNull) {




                    xmlmodelDirName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the musicName view: its text goes into xmlmodel.musicName when both the
     * model and the field exist, although the local here is named xmlmodelDirName.
     */
    public InverseBindingListener musicNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.musicName.get()
            //         is xmlmodel.musicName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(musicName);
            // localize variables for thread safety
            // xmlmodel
            MusicLibraryItemXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.musicName
            ObservableField<String> xmlmodelDirName = null;

            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {



                xmlmodelDirName = xmlmodel.getMusicName();

                boolean xmlmodelMusicNameJavaLangObjectNull = false;

                xmlmodelMusicNameJavaLangObjectNull = (xmlmodelDirName) != (null);
                if (xmlmodelMusicNameJavaLangObjectNull) {




                    xmlmodelDirName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and collects the 8 tagged views into an array
     * indexed by binding tag, which the next constructor unpacks.
     */
    public ItemMusiclibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slot count 10 passed to the superclass matches the ten observable ids 0–9 used in
     * onFieldChange. In the array, index 0 is the root SwipeItemLayout, 2 the icon and 5
     * musicName; the other indices become the mboundView fields with the same number.
     */
    public ItemMusiclibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (ImageView) bindings[2]
            , (Solmeno2TextView) bindings[5]
            , (SwipeItemLayout) bindings[0]
            );
        // Clearing each tag drops the binding marker that mapBindings matched on; setRootTag then
        // ties the root view to this binding so the binding can be found from the view.
        this.icon.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Solmeno2TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.musicName.setTag(null);
        this.swipeItemlayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no model value would reach the views until
        // something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
            if (1 == variableId) {
                setXmlmodel((com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryItemXmlModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryItemXmlModel Xmlmodel) {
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
        switch (localFieldId) {
            case 0 :
                return onSetIconChange((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onXmlmodelChange((MusicLibraryItemXmlModel) object, fieldId);
            case 2 :
                return onDivideVisibleChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onDirNameChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onMusicNameChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onIconChange((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onIvRightVisChange((ObservableBoolean) object, fieldId);
            case 7 :
                return onIconVisChange((ObservableBoolean) object, fieldId);
            case 8 :
                return onDirNameVisChange((ObservableBoolean) object, fieldId);
            case 9 :
                return onMusicNameVisChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0, the id an observable sends for a
     * whole-value change, marks the slot's bit (here 0x1 for setIcon), and any other id returns
     * false. The bits are 0x2 model, 0x4 divideVisible, 0x8 dirName, 0x10 musicName, 0x20 icon,
     * 0x40 ivRightVis, 0x80 iconVis, 0x100 dirNameVis and 0x200 musicNameVis.
     */
    public final boolean onSetIconChange(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model object itself only a whole-object notification counts, so property-specific
     * notifications from it cause no rebind; its inner observables are watched through their own
     * slots.
     */
    public final boolean onXmlmodelChange(MusicLibraryItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDivideVisibleChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDirNameChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMusicNameChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChange(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIvRightVisChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconVisChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDirNameVisChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMusicNameVisChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.it2.solmeno.module.control.music.xmlmodel.MusicLibraryItemXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> setIconXmlmodelGetSetIcon = null;
        Drawable xmlmodelSetIconGet = null;
        View.OnClickListener xmlmodelSetClick = null;
        View.OnClickListener xmlmodelDeleteClick = null;
        View.OnClickListener xmlmodelSelectClick = null;
        View.OnClickListener xmlmodelItemClick = null;
        android.databinding.ObservableBoolean xmlmodelGetDivideVisible = null;
        boolean xmlmodelDivideVisibleGet = false;
        android.graphics.drawable.Drawable divide = null;
        ObservableField<String> xmlmodelDirName = null;
        java.lang.String xmlmodelDirNameGet = null;
        ObservableField<String> xmlmodelMusicName = null;
        java.lang.String xmlmodelMusicNameGet = null;
        ObservableField<Drawable> xmlmodelIcon = null;
        Drawable xmlmodelIconGet = null;
        ObservableBoolean xmlmodelIvRightVis = null;
        boolean xmlmodelIvRightVisGet = false;
        int xmlmodelIvRightVisibility = 0;
        ObservableBoolean xmlmodelIconVis = null;
        boolean xmlmodelIconVisGet = false;
        int xmlmodelIconVisibility = 0;
        ObservableBoolean xmlmodelDirNameVis = null;
        boolean xmlmodelDirNameVisGet = false;
        int xmlmodelDirNameVisibility = 0;
        ObservableBoolean xmlmodelMusicNameVis = null;
        boolean xmlmodelMusicNameVisGet = false;
        int xmlmodelMusicNameVisibility = 0;

        // 0x7ff covers bits 0x1 through 0x400. Every apply mask below lies inside it, so when none
        // of these bits is set no value is read and no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Worked example: setIcon.set(d) sets only 0x1. Since 0x1 & 0x403 is nonzero, this
            // block reads d and the 0x403 apply step puts it on mboundView6, while 0x1 & 0x412 is
            // zero, so the musicName text is left as it is.
            if ((dirtyFlags & 0x403L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.setIcon
                            setIconXmlmodelGetSetIcon = xmlmodel.getSetIcon();
                        }
                        // Registering slot 0 after fetching the field makes the listener follow a
                        // new ObservableField object. With a null model the field stays null,
                        // which unregisters the slot and leaves the drawable null.
                        updateRegistration(0, setIconXmlmodelGetSetIcon);


                        if (setIconXmlmodelGetSetIcon != null) {
                            // read xmlmodel.setIcon.get()
                            xmlmodelSetIconGet = setIconXmlmodelGetSetIcon.get();
                        }
            }
            // Click listeners are plain values, not observables, so they are reread only when the
            // model is replaced or on a full rebind; later changes to them inside the model do not
            // reach the views.
            if((dirtyFlags & 0x402L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.setClick
                            xmlmodelSetClick = xmlmodel.getSetClick();
                            // read xmlmodel.deleteClick
                            xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                            // read xmlmodel.selectClick
                            xmlmodelSelectClick = xmlmodel.getSelectClick();
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }


            if ((dirtyFlags & 0x406L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.divideVisible
                            xmlmodelGetDivideVisible = xmlmodel.getDivideVisible();
                        }
                        // Slot 2 tracks divideVisible, so a set() on it marks 0x4 and reruns only
                        // this block and the background step.
                        updateRegistration(2, xmlmodelGetDivideVisible);


                        if (xmlmodelGetDivideVisible != null) {
                            // read xmlmodel.divideVisible.get()
                            xmlmodelDivideVisibleGet = xmlmodelGetDivideVisible.get();
                        }
                if((dirtyFlags & 0x406L) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // item background depends on whether the divider is visible
                if (xmlmodelDivideVisibleGet) {
                    // A null model or null divideVisible leaves the flag false, so the white
                    // selector from the else branch is used in that case.
                    divide = getDrawableFromResource(this.mboundView1, R.drawable.bg_item_selector);
                }
                else {
                    divide = getDrawableFromResource(this.mboundView1, R.drawable.bg_item_white_selector);
                }
            }


            // Reruns on 0x8, on a model change or on a full rebind; with no model or no field the
            // bound text is null.
            if ((dirtyFlags & 0x40aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.dirName
                            xmlmodelDirName = xmlmodel.getDirName();
                        }
                        updateRegistration(3, xmlmodelDirName);


                        if (xmlmodelDirName != null) {
                            // read xmlmodel.dirName.get()
                            xmlmodelDirNameGet = xmlmodelDirName.get();
                        }
            }


            if ((dirtyFlags & 0x412L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.musicName
                            xmlmodelMusicName = xmlmodel.getMusicName();
                        }
                        updateRegistration(4, xmlmodelMusicName);


                        if (xmlmodelMusicName != null) {
                            // read xmlmodel.musicName.get()
                            xmlmodelMusicNameGet = xmlmodelMusicName.get();
                        }
            }


            if ((dirtyFlags & 0x422L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.icon
                            xmlmodelIcon = xmlmodel.getIcon();
                        }
                        updateRegistration(5, xmlmodelIcon);


                        if (xmlmodelIcon != null) {
                            // read xmlmodel.icon.get()
                            xmlmodelIconGet = xmlmodelIcon.get();
                        }
            }


            if ((dirtyFlags & 0x442L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.ivRightVis
                            xmlmodelIvRightVis = xmlmodel.getIvRightVis();
                        }
                        updateRegistration(6, xmlmodelIvRightVis);


                        if (xmlmodelIvRightVis != null) {
                            // read xmlmodel.ivRightVis.get()
                            xmlmodelIvRightVisGet = xmlmodelIvRightVis.get();
                        }
                if((dirtyFlags & 0x442L) != 0) {
                    if(xmlmodelIvRightVisGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // A false ivRightVis maps to GONE, so the hidden right image gives up its space in
                // the layout.
                xmlmodelIvRightVisibility = xmlmodelIvRightVisGet ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x482L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.iconVis
                            xmlmodelIconVis = xmlmodel.getIconVis();
                        }
                        updateRegistration(7, xmlmodelIconVis);


                        if (xmlmodelIconVis != null) {
                            // read xmlmodel.iconVis.get()
                            xmlmodelIconVisGet = xmlmodelIconVis.get();
                        }
                if((dirtyFlags & 0x482L) != 0) {
                    if(xmlmodelIconVisGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Unlike the other flags, a false iconVis maps to INVISIBLE, so the icon keeps its
                // space and the row does not shift.
                xmlmodelIconVisibility = xmlmodelIconVisGet ? View.VISIBLE : View.INVISIBLE;
            }


            if ((dirtyFlags & 0x502L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.dirNameVis
                            xmlmodelDirNameVis = xmlmodel.getDirNameVis();
                        }
                        updateRegistration(8, xmlmodelDirNameVis);


                        if (xmlmodelDirNameVis != null) {
                            // read xmlmodel.dirNameVis.get()
                            xmlmodelDirNameVisGet = xmlmodelDirNameVis.get();
                        }
                if((dirtyFlags & 0x502L) != 0) {
                    if(xmlmodelDirNameVisGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // dirNameVis false gives GONE for the dirName text view.
                xmlmodelDirNameVisibility = xmlmodelDirNameVisGet ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x602L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.musicNameVis
                            xmlmodelMusicNameVis = xmlmodel.getMusicNameVis();
                        }
                        updateRegistration(9, xmlmodelMusicNameVis);


                        if (xmlmodelMusicNameVis != null) {
                            // read xmlmodel.musicNameVis.get()
                            xmlmodelMusicNameVisGet = xmlmodelMusicNameVis.get();
                        }
                if((dirtyFlags & 0x602L) != 0) {
                    if(xmlmodelMusicNameVisGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // musicNameVis controls mboundView4, not the musicName text view itself.
                xmlmodelMusicNameVisibility = xmlmodelMusicNameVisGet ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x422L) != 0) {
            // Each apply step reuses its read block's mask, so a view is written only when the
            // value computed for it above is fresh in this pass.
            ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The four listeners go to different views: selectClick to the icon, itemClick to the
            // row body, setClick to the right image and deleteClick to mboundView7.
            this.icon.setOnClickListener(xmlmodelSelectClick);
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
            this.mboundView6.setOnClickListener(xmlmodelSetClick);
            this.mboundView7.setOnClickListener(xmlmodelDeleteClick);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.icon.setVisibility(xmlmodelIconVisibility);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, divide);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            // The text adapter leaves the view alone when the new text matches the current
            // content, which keeps the inverse listener's write-back from looping through another
            // text change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelDirNameGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.mboundView3.setVisibility(xmlmodelDirNameVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Text watchers are attached only under 0x400, so on the first bind and on any full
            // rebind, not when the model is replaced. Because each inverse listener reads
            // mXmlmodel at the moment it fires, edits reach whichever model is current then.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dirNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.musicName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, musicNameAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView4.setVisibility(xmlmodelMusicNameVisibility);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.mboundView6.setVisibility(xmlmodelIvRightVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // The setIcon drawable goes onto mboundView6, the right-hand image, while the icon
            // field's drawable was applied to icon above.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, xmlmodelSetIconGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // The musicName text is applied under 0x412, so it changes only on a musicName set, a
            // model change or a full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.musicName, xmlmodelMusicNameGet);
        }
    }
}
