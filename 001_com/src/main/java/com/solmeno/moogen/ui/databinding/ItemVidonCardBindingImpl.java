/*
 * Keeps a video card item view in step with a VidonItemXmlModel through Android data binding.
 * setXmlmodel and onFieldChange set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes and clears those bits, reads only the observable fields whose
 * bit, the model bit 0x2 or the all bit 0x80 is set, and re-registers listeners on them. It then
 * writes text, checked state, click listeners, visibility and an image URL to the views. Each
 * observable field owns a local field id from 0 to 6; that id is both the slot given to
 * updateRegistration and the case chosen in onFieldChange.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class ItemVidonCardBindingImpl extends ItemVidonCardBinding  {

    /**
     * No included layouts exist here; the null is passed straight to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views listed here are found by their id rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // roundFrame goes to index 8 of the bindings array, where the second constructor reads it
        // as a RoundRectLayout.
        viewIds.put(R.id.roundFrame, 8);
    }
    @NonNull
    public final android.widget.FrameLayout cardFrame;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvScore;

    @NonNull
    public final android.widget.CheckBox cbChoose;

    @NonNull
    public final android.view.View chooseOverlay;

    public ItemVidonCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 9 views, indexes 0 to
        // 8, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    public ItemVidonCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, ids 0 to 6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.it2.solmeno.views.RoundRectLayout) bindings[8]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[5]
            );
        // Clears the tag each view carried for mapping, once its view has been stored in a field.
        this.ivIcon.setTag(null);
        this.ivMovieType.setTag(null);
        this.cardFrame = (android.widget.FrameLayout) bindings[0];
        this.cardFrame.setTag(null);
        this.tvScore = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.tvScore.setTag(null);
        this.cbChoose = (android.widget.CheckBox) bindings[4];
        this.cbChoose.setTag(null);
        this.chooseOverlay = (android.view.View) bindings[7];
        this.chooseOverlay.setTag(null);
        this.rlyCover.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.vidon.xmlmodel.VidonItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.vidon.xmlmodel.VidonItemXmlModel Xmlmodel) {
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
        // localFieldId is the slot that was passed to updateRegistration, and each case casts the
        // object to the type registered in that slot. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChooseChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.control.vidon.xmlmodel.VidonItemXmlModel) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onScoreChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onManageModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onMovieTypeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onUrlChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an observable sends when its whole value changes, sets bit 0x1.
     * Returning true tells the base class that a rebind is needed.
     */
    public final boolean onChooseChanged(android.databinding.ObservableBoolean Choose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Notifications carrying any other property id of the model are ignored; only fieldId 0 marks
     * the whole model dirty.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.control.vidon.xmlmodel.VidonItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onScoreChanged(android.databinding.ObservableField<java.lang.String> Score, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onManageModeChanged(android.databinding.ObservableBoolean ManageMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMovieTypeChanged(android.databinding.ObservableField<java.lang.String> MovieType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUrlChanged(android.databinding.ObservableField<java.lang.String> Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelChoose = false;
        android.databinding.ObservableBoolean xmlmodelChoose1 = null;
        int chooseCoverVISIBLEIntegerOne = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelMovieType = null;
        int xmlmodelManageModeGONEVISIBLERlyCoverCbChooseGONE = 0;
        boolean xmlmodelbooleanManageModeFalse = false;
        android.view.View.OnClickListener xmlmodelItemChooseClick = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        com.it2.solmeno.module.control.vidon.xmlmodel.VidonItemXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelMovieTypeGet = null;
        java.lang.String xmlmodelNameGet = null;
        java.lang.String xmlmodelUrlGet = null;
        java.lang.String xmlmodelScoreGet = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelScore = null;
        android.databinding.ObservableBoolean xmlmodelManageMode = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelUrl = null;

        // 0xff covers all eight mapped bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is choose (0x1), model (0x2) and all (0x80). If only the name changed, 0x4 &
            // 0x83 is 0, so this block is skipped.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.choose
                        xmlmodelChoose1 = xmlmodel.isChoose();
                    }
                    // Registers the current choose observable in slot 0 and replaces any earlier
                    // one. After a model swap, the old model's flag no longer triggers rebinds.
                    updateRegistration(0, xmlmodelChoose1);


                    // A null choose field counts as false. true makes the overlay GONE and false
                    // makes it VISIBLE.
                    if ((dirtyFlags & 0x83L) != 0) {
                            if(xmlmodelChoose1 != null) {
                                // read xmlmodel.choose.get()
                                xmlmodelChoose = xmlmodelChoose1.get();
                            }
                        if((dirtyFlags & 0x83L) != 0) {
                            if(xmlmodelChoose) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                            // read xmlmodel.choose ? View.GONE : View.VISIBLE
                            chooseCoverVISIBLEIntegerOne = ((xmlmodelChoose) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            // 0x86 is name, model and all.
            if ((dirtyFlags & 0x86L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Registers the current name field in slot 2, so a later set on it reaches
                    // onNameChanged.
                    updateRegistration(2, xmlmodelName);


                    if ((dirtyFlags & 0x86L) != 0) {
                            if(xmlmodelName != null) {
                                // read xmlmodel.name.get()
                                xmlmodelNameGet = xmlmodelName.get();
                            }
                    }
            }
            // 0x8a is score, model and all.
            if ((dirtyFlags & 0x8aL) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.score
                        xmlmodelScore = xmlmodel.getScore();
                    }
                    updateRegistration(3, xmlmodelScore);


                    if ((dirtyFlags & 0x8aL) != 0) {
                            if(xmlmodelScore != null) {
                                // read xmlmodel.score.get()
                                xmlmodelScoreGet = xmlmodelScore.get();
                            }
                    }
            }
            // 0x92 is manageMode, model and all.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.manageMode
                        xmlmodelManageMode = xmlmodel.isManageMode();
                    }
                    updateRegistration(4, xmlmodelManageMode);


                    // A null manageMode counts as false. true shows the checkbox and the cover,
                    // and false hides both with GONE.
                    if ((dirtyFlags & 0x92L) != 0) {
                            if(xmlmodelManageMode != null) {
                                // read xmlmodel.manageMode.get()
                                xmlmodelbooleanManageModeFalse = xmlmodelManageMode.get();
                            }
                        if((dirtyFlags & 0x92L) != 0) {
                            if(xmlmodelbooleanManageModeFalse) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                            // read xmlmodel.manageMode.get() ? View.VISIBLE : View.GONE
                            xmlmodelManageModeGONEVISIBLERlyCoverCbChooseGONE = ((xmlmodelbooleanManageModeFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // The click listeners are plain getters, not observables. They are only re-read when
            // the model is replaced or everything is invalidated, and no slot is registered for
            // them.
            if ((dirtyFlags & 0x82L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemChooseClick
                        xmlmodelItemChooseClick = xmlmodel.getItemChooseClick();
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // 0xa2 is movieType, model and all.
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.movieType
                        xmlmodelMovieType = xmlmodel.getMovieType();
                    }
                    updateRegistration(5, xmlmodelMovieType);


                    if ((dirtyFlags & 0xa2L) != 0) {
                            if(xmlmodelMovieType != null) {
                                // read xmlmodel.movieType.get()
                                xmlmodelMovieTypeGet = xmlmodelMovieType.get();
                            }
                    }
            }
            // 0xc2 is url, model and all.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.url
                        xmlmodelUrl = xmlmodel.getUrl();
                    }
                    updateRegistration(6, xmlmodelUrl);


                    if ((dirtyFlags & 0xc2L) != 0) {
                            if(xmlmodelUrl != null) {
                                // read xmlmodel.url.get()
                                xmlmodelUrlGet = xmlmodelUrl.get();
                            }
                    }
            }
        }
        // Each write block reuses the mask of its read block, so only views whose source changed
        // are touched. For example, a score change sets 0x8, and only tvScore is written because
        // 0x8 & 0x8a is nonzero.
        if ((dirtyFlags & 0x82L) != 0) {

            this.ivIcon.setOnClickListener(xmlmodelItemClick);
            this.cbChoose.setOnClickListener(xmlmodelItemChooseClick);
            // The cover and the checkbox share itemChooseClick, so a tap on either one reaches the
            // same handler.
            this.rlyCover.setOnClickListener(xmlmodelItemChooseClick);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The URL string is passed to BindingAdapterEx.imageUrl for ivIcon; with no model or
            // no url field, the URL is null.
            com.it2.solmeno.utils.BindingAdapterEx.imageUrl(this.ivIcon, xmlmodelUrlGet, 0, 0);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivMovieType, xmlmodelMovieTypeGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, xmlmodelScoreGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Checked state and overlay visibility come from the same choose value, so a checked
            // box always hides the overlay.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChoose, xmlmodelChoose);
            this.chooseOverlay.setVisibility(chooseCoverVISIBLEIntegerOne);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The checkbox and the cover always get the same visibility.
            this.cbChoose.setVisibility(xmlmodelManageModeGONEVISIBLERlyCoverCbChooseGONE);
            this.rlyCover.setVisibility(xmlmodelManageModeGONEVISIBLERlyCoverCbChooseGONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: xmlmodel.choose
        0x2L: xmlmodel
        0x4L: xmlmodel.name
        0x8L: xmlmodel.score
        0x10L: xmlmodel.manageMode
        0x20L: xmlmodel.movieType
        0x40L: xmlmodel.url
        0x80L: all bindings invalidated
    flag mapping end*/
}
