/*
 * Binds one activity layout to an EmmiterChannlEditXmlModel. The layout has three scene slots:
 * slot 0 is laid out as single, slot 1 as horizon and slot 2 as vertical. Each slot has an icon, a
 * title, a subtitle, delete controls and an edit frame, and the layout also has a scene panel and
 * a SuperRecyclerView that swap visibility. Setting the model, or any of the sixteen observables
 * it exposes, only sets a bit in mDirtyFlags under a lock and asks for a rebind. executeBindings
 * later takes those bits, clears them and writes only the affected values into the views. Each
 * observable is registered under a fixed local id equal to its bit number, and onFieldChange
 * routes callbacks by that id, so ids, bit constants and masks must change together.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;

public class ActivityEmmiterChannlEditBindingImpl extends ActivityEmmiterChannlEditBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra id-only
     * views. Every entry of the bindings array comes from the layout's own binding positions.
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
    public final LinearLayout layoutContainer;
    /**
     * The fields from here on come in slot groups named by the digit in their names. Index 1 pairs
     * with frameHorizonEdit, 2 with frameVerticalEdit and 0 with frameSingleEdit. The same digit
     * picks the model's title, subtitle, icon, subtitle-visibility and deviceIsDelete values in
     * executeBindings.
     */
    @NonNull
    public final android.widget.FrameLayout frameHorizonEdit;
    @NonNull
    public final android.widget.ImageView imageIcon1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView textTitle1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView textSubtitle1;
    @NonNull
    public final android.widget.FrameLayout frameVerticalEdit;
    @NonNull
    public final android.widget.ImageView imageIcon2;
    @NonNull
    public final android.widget.LinearLayout layoutScene;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView textTitle2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView textSubtitle2;
    @NonNull
    public final android.widget.FrameLayout frameSingleEdit;
    @NonNull
    public final android.widget.ImageView imageIcon0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView textTitle0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView textSubtitle0;

    // bits 0-16 mark changed model observables (bit 4 the model itself), bit 17 requests a full rebind
    public long mDirtyFlags = -1L;

    /**
     * 24 is the number of bound views, so mapBindings fills bindings[0] to bindings[23] from the
     * inflated root before the second constructor casts them.
     */
    public ActivityEmmiterChannlEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the superclass 17 local observer slots, one for each id 0 to 16 handled in
     * onFieldChange, and the ten views it declares, each picked by a fixed array position. If the
     * layout's view order changes, these casts and the ones below throw ClassCastException.
     */
    public ActivityEmmiterChannlEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[15]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (com.it2.solmeno.views.Solmeno2Button) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (com.draroro.superrecyclerview.SuperRecyclerView) bindings[1]
            );
        // Each view's tag is cleared once mapBindings has located it. All 24 views get the same
        // treatment: nine here, fourteen assigned below and recyclerView.
        this.btnSceneHorizonDel.setTag(null);
        this.btnSceneHorizonEditClick.setTag(null);
        this.btnSceneSingleDel.setTag(null);
        this.btnSceneSingleEditClick.setTag(null);
        this.btnSceneVerticalDel.setTag(null);
        this.btnSceneVerticalEditClick.setTag(null);
        this.llySceneHorizonDel.setTag(null);
        this.llySceneSingleDel.setTag(null);
        this.llySceneVerticalDel.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.frameHorizonEdit = (android.widget.FrameLayout) bindings[10];
        this.frameHorizonEdit.setTag(null);
        this.imageIcon1 = (android.widget.ImageView) bindings[12];
        this.imageIcon1.setTag(null);
        this.textTitle1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[13];
        this.textTitle1.setTag(null);
        this.textSubtitle1 = (com.it2.solmeno.views.Solmeno2TextView) bindings[14];
        this.textSubtitle1.setTag(null);
        this.frameVerticalEdit = (android.widget.FrameLayout) bindings[17];
        this.frameVerticalEdit.setTag(null);
        this.imageIcon2 = (android.widget.ImageView) bindings[19];
        this.imageIcon2.setTag(null);
        this.layoutScene = (android.widget.LinearLayout) bindings[2];
        this.layoutScene.setTag(null);
        this.textTitle2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[20];
        this.textTitle2.setTag(null);
        this.textSubtitle2 = (com.it2.solmeno.views.Solmeno2TextView) bindings[21];
        this.textSubtitle2.setTag(null);
        this.frameSingleEdit = (android.widget.FrameLayout) bindings[3];
        this.frameSingleEdit.setTag(null);
        this.imageIcon0 = (android.widget.ImageView) bindings[5];
        this.imageIcon0.setTag(null);
        this.textTitle0 = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.textTitle0.setTag(null);
        this.textSubtitle0 = (com.it2.solmeno.views.Solmeno2TextView) bindings[7];
        this.textSubtitle0.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the initial
        // -1 in mDirtyFlags with only the full-rebind bit and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending model bits are replaced. No change is lost, because
     * 0x20000 is part of every mask in executeBindings and makes every read and write block run on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which covers the time from a change callback, setXmlmodel
     * or invalidateAll until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is passed to setXmlmodel. A null object with id 1
     * clears the model, and an object of another type throws ClassCastException at the cast. Any
     * other id leaves the binding untouched and returns false, so the caller can see the variable
     * was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration under local id 4 moves the change listener from the old model to the new
     * one, or drops it when Xmlmodel is null, so model-wide changes arrive through
     * onXmlmodelChanged. Bit 0x10 is in every read mask, so a new model rereads all values. For
     * example, flags 0x10 & 0x20018 is nonzero, so title0 is read again.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel Xmlmodel) {
        updateRegistration(4, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(1) reports variable 1 as changed to listeners on this binding.
        // requestRebind then schedules executeBindings to apply the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a callback by the local id its observable was registered under in setXmlmodel or
     * executeBindings. Each handler sets the bit whose number equals that id; for example, id 9,
     * subtitle2, sets 0x200. An id outside 0 to 16 returns false and marks nothing. Returning true
     * is what makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubTitle0VisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSubtitle1Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitle2Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTitle0Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onXmlmodelChanged((com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel) object, fieldId);
            case 5 :
                return onIcon2Changed((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onIcon0Changed((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onDeviceIsDelete2Changed((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onDeviceIsDelete0Changed((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onSubtitle2Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onSubtitle0Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onTitle1Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onIcon1Changed((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onSubTitle2VisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onDeviceIsDelete1Changed((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onSceneChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onSubTitle1VisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, which ObservableBoolean and ObservableField report when set()
     * changes their value. Any other field id returns false and leaves the flags as they are.
     * Every handler below follows the same pattern with its own bit.
     */
    public final boolean onSubTitle0VisibleChanged(android.databinding.ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2, so subtitle1 changes affect only the mask 0x20012 in
     * executeBindings.
     */
    public final boolean onSubtitle1Changed(android.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitle2Changed(android.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits follow registration ids, not slot numbers. subtitle0 is id 10 and bit 0x400, while
     * title0 of the same slot is id 3 and bit 0x8.
     */
    public final boolean onSubtitle0Changed(android.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 on the model itself marks bit 0x10, and that bit makes every value be reread.
     * A model notification under any other field id returns false here, so it causes no reread.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIcon2Changed(android.databinding.ObservableField<android.graphics.drawable.Drawable> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitle2Changed(android.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitle0Changed(android.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * deviceIsDelete2 is id 7, bit 0x80. It drives both the vertical edit button's text and
     * frameVerticalEdit's visibility through mask 0x20090.
     */
    public final boolean onDeviceIsDelete2Changed(android.databinding.ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIcon0Changed(android.databinding.ObservableField<android.graphics.drawable.Drawable> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeviceIsDelete0Changed(android.databinding.ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitle1Changed(android.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIcon1Changed(android.databinding.ObservableField<android.graphics.drawable.Drawable> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubTitle2VisibleChanged(android.databinding.ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeviceIsDelete1Changed(android.databinding.ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * scene is id 15, bit 0x8000. The one flag controls both layoutScene and recyclerView through
     * mask 0x28010.
     */
    public final boolean onSceneChanged(android.databinding.ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubTitle1VisibleChanged(android.databinding.ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the same lock the handlers use. A change that lands while
     * views are being written therefore sets fresh bits and gets its own pass rather than being
     * lost. The method then runs in two phases. First it reads every dirty value from the model
     * into locals, then it writes them into views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mXmlmodel is read once into a local, so a single pass reads every value from one model
        // even if setXmlmodel runs during it.
        com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterChannlEditXmlModel xmlModel = mXmlmodel;
        // These defaults stand when the model or an observable is null: false flags and null text,
        // drawables and listeners. With a null model a full rebind leaves subtitles GONE, edit
        // frames VISIBLE with the replace-device text, layoutScene GONE and recyclerView VISIBLE.
        android.databinding.ObservableBoolean xmlModelSubTitle0Visible = null;
        boolean xmlModelSubTitle0VisibleGetJavaLangBooleanFalse = false;
        int xmlModelSubTitle0VisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> xmlModelSubtitle1 = null;
        java.lang.String xmlModelSubtitle1Get = null;
        android.databinding.ObservableField<java.lang.String> xmlModelTitle2 = null;
        java.lang.String xmlModelTitle2Get = null;
        android.databinding.ObservableField<java.lang.String> xmlModelTitle0 = null;
        java.lang.String xmlModelTitle0Get = null;
        android.view.View.OnClickListener xmlModelSceneDelClick = null;
        android.view.View.OnClickListener xmlModelOnSceneEditBtClick = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelIcon2 = null;
        android.graphics.drawable.Drawable xmlModelIcon2Get = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelIcon0 = null;
        android.graphics.drawable.Drawable xmlModelIcon0Get = null;
        android.databinding.ObservableBoolean xmlModelDeviceIsDelete2 = null;
        boolean xmlModelDeviceIsDelete2GetJavaLangBooleanFalse = false;
        java.lang.String xmlModelDeviceIsDelete2StringAddStringEmmiterReplaceDeviceScene = null;
        int xmlModelDeviceIsDelete2ViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean xmlModelDeviceIsDelete0 = null;
        boolean xmlModelDeviceIsDelete0GetJavaLangBooleanFalse = false;
        java.lang.String xmlModelDeviceIsDelete0StringAddStringEmmiterReplaceDeviceScene = null;
        int xmlModelDeviceIsDelete0ViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> xmlModelSubtitle2 = null;
        java.lang.String xmlModelSubtitle2Get = null;
        android.databinding.ObservableField<java.lang.String> xmlModelSubtitle0 = null;
        java.lang.String xmlModelSubtitle0Get = null;
        android.databinding.ObservableField<java.lang.String> xmlModelTitle1 = null;
        java.lang.String xmlModelTitle1Get = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelIcon1 = null;
        android.graphics.drawable.Drawable xmlModelIcon1Get = null;
        android.databinding.ObservableBoolean xmlModelSubTitle2Visible = null;
        boolean xmlModelSubTitle2VisibleGetJavaLangBooleanFalse = false;
        int xmlModelSubTitle2VisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean xmlModelDeviceIsDelete1 = null;
        boolean xmlModelDeviceIsDelete1GetJavaLangBooleanFalse = false;
        java.lang.String xmlModelDeviceIsDelete1StringAddStringEmmiterReplaceDeviceScene = null;
        int xmlModelDeviceIsDelete1ViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean xmlModelScene = null;
        boolean xmlModelSceneGet = false;
        int xmlModelSceneViewVISIBLEViewGONE = 0;
        int xmlModelSceneViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean xmlModelSubTitle1Visible = null;
        boolean xmlModelSubTitle1VisibleGetJavaLangBooleanFalse = false;
        int xmlModelSubTitle1VisibleViewVISIBLEViewGONE = 0;

        // 0x3ffff spans bits 0 to 17, every model bit plus the full-rebind bit, so the read phase
        // is skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each read mask combines the full-rebind bit, the model bit and the value's own bit;
            // here 0x20011 = 0x20000 | 0x10 | 0x1. For example, after subTitle0Visible.set(true)
            // the flags are 0x1. This block then reads true, and the last write block sets
            // textSubtitle0 to VISIBLE. Meanwhile 0x1 & 0x20012 is 0, so the subtitle1 block is
            // skipped.
            if ((dirtyFlags & 0x20011L) != 0) {
                    // read xmlModel.subTitle0Visible
                    xmlModelSubTitle0Visible = (xmlModel != null) ? xmlModel.getSubTitle0Visible() : null;
                    // Re-points local id 0 at whichever observable the model returns now, dropping
                    // the listener on the previous one. With a null model it registers null, so no
                    // callbacks arrive under id 0 until a model is set.
                    updateRegistration(0, xmlModelSubTitle0Visible);


                    if (xmlModelSubTitle0Visible != null) {
                        // read xmlModel.subTitle0Visible.get()
                        xmlModelSubTitle0VisibleGetJavaLangBooleanFalse = xmlModelSubTitle0Visible.get();
                    }
                    // The bits ORed here lie above bit 17 and go only into the local copy. They
                    // record which branch of the condition was taken and never reach mDirtyFlags.
                    if((dirtyFlags & 0x20011L) != 0) {
                        if(xmlModelSubTitle0VisibleGetJavaLangBooleanFalse) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    xmlModelSubTitle0VisibleViewVISIBLEViewGONE = ((xmlModelSubTitle0VisibleGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20012L) != 0) {
                    // read xmlModel.subtitle1
                    xmlModelSubtitle1 = (xmlModel != null) ? xmlModel.getSubtitle1() : null;
                    updateRegistration(1, xmlModelSubtitle1);


                    if (xmlModelSubtitle1 != null) {
                        // read xmlModel.subtitle1.get()
                        xmlModelSubtitle1Get = xmlModelSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0x20014L) != 0) {
                    // read xmlModel.title2
                    xmlModelTitle2 = (xmlModel != null) ? xmlModel.getTitle2() : null;
                    updateRegistration(2, xmlModelTitle2);


                    if (xmlModelTitle2 != null) {
                        // read xmlModel.title2.get()
                        xmlModelTitle2Get = xmlModelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x20018L) != 0) {
                    // read xmlModel.title0
                    xmlModelTitle0 = (xmlModel != null) ? xmlModel.getTitle0() : null;
                    updateRegistration(3, xmlModelTitle0);


                    if (xmlModelTitle0 != null) {
                        // read xmlModel.title0.get()
                        xmlModelTitle0Get = xmlModelTitle0.get();
                    }
            }
            // The two click listeners come from plain getters, not observables, so they are reread
            // only when the model is replaced or a full rebind runs. A listener swapped inside the
            // same model reaches the buttons only after a model-wide fieldId 0 change or
            // invalidateAll. With a null model both stay null, and the writes below clear the
            // buttons' listeners.
            if ((dirtyFlags & 0x20010L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.sceneDelClick
                    xmlModelSceneDelClick = xmlModel.getSceneDelClick();
                    // read xmlModel.onSceneEditBtClick
                    xmlModelOnSceneEditBtClick = xmlModel.getOnSceneEditBtClick();
                }
            }
            if ((dirtyFlags & 0x20030L) != 0) {
                    // read xmlModel.icon2
                    xmlModelIcon2 = (xmlModel != null) ? xmlModel.getIcon2() : null;
                    updateRegistration(5, xmlModelIcon2);


                    if (xmlModelIcon2 != null) {
                        // read xmlModel.icon2.get()
                        xmlModelIcon2Get = xmlModelIcon2.get();
                    }
            }
            if ((dirtyFlags & 0x20050L) != 0) {
                    // read xmlModel.icon0
                    xmlModelIcon0 = (xmlModel != null) ? xmlModel.getIcon0() : null;
                    updateRegistration(6, xmlModelIcon0);


                    if (xmlModelIcon0 != null) {
                        // read xmlModel.icon0.get()
                        xmlModelIcon0Get = xmlModelIcon0.get();
                    }
            }
            // deviceIsDelete2 drives the vertical slot. True picks R.string.add for
            // btnSceneVerticalEditClick and hides frameVerticalEdit. False, including a null
            // observable, picks R.string.emmiter_replace_device_scene and shows the frame. The
            // strings are looked up through the button's own Resources, so they follow its
            // configuration.
            if ((dirtyFlags & 0x20090L) != 0) {
                    // read xmlModel.deviceIsDelete2
                    xmlModelDeviceIsDelete2 = (xmlModel != null) ? xmlModel.getDeviceIsDelete2() : null;
                    updateRegistration(7, xmlModelDeviceIsDelete2);


                    if (xmlModelDeviceIsDelete2 != null) {
                        // read xmlModel.deviceIsDelete2.get()
                        xmlModelDeviceIsDelete2GetJavaLangBooleanFalse = xmlModelDeviceIsDelete2.get();
                    }
                    if((dirtyFlags & 0x20090L) != 0) {
                        if(xmlModelDeviceIsDelete2GetJavaLangBooleanFalse) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    android.content.res.Resources btnSceneVerticalEditClickAndroidResources = btnSceneVerticalEditClick.getResources();
                    xmlModelDeviceIsDelete2StringAddStringEmmiterReplaceDeviceScene = ((xmlModelDeviceIsDelete2GetJavaLangBooleanFalse)?(btnSceneVerticalEditClickAndroidResources.getString(R.string.add)):(btnSceneVerticalEditClickAndroidResources.getString(R.string.emmiter_replace_device_scene)));
                    // read (xmlModel.deviceIsDelete2.get()) ? (View.GONE) : (View.VISIBLE)
                    xmlModelDeviceIsDelete2ViewGONEViewVISIBLE = ((xmlModelDeviceIsDelete2GetJavaLangBooleanFalse)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            // Slot 0 follows the same rule as the vertical slot, applied to
            // btnSceneSingleEditClick and frameSingleEdit under mask 0x20110.
            if ((dirtyFlags & 0x20110L) != 0) {
                    // read xmlModel.deviceIsDelete0
                    xmlModelDeviceIsDelete0 = (xmlModel != null) ? xmlModel.getDeviceIsDelete0() : null;
                    updateRegistration(8, xmlModelDeviceIsDelete0);


                    if (xmlModelDeviceIsDelete0 != null) {
                        // read xmlModel.deviceIsDelete0.get()
                        xmlModelDeviceIsDelete0GetJavaLangBooleanFalse = xmlModelDeviceIsDelete0.get();
                    }
                    if((dirtyFlags & 0x20110L) != 0) {
                        if(xmlModelDeviceIsDelete0GetJavaLangBooleanFalse) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    xmlModelDeviceIsDelete0ViewGONEViewVISIBLE = ((xmlModelDeviceIsDelete0GetJavaLangBooleanFalse)?(android.view.View.GONE):(android.view.View.VISIBLE));
                    xmlModelDeviceIsDelete0StringAddStringEmmiterReplaceDeviceScene = ((xmlModelDeviceIsDelete0GetJavaLangBooleanFalse)?(btnSceneSingleEditClick.getResources().getString(R.string.add)):(btnSceneSingleEditClick.getResources().getString(R.string.emmiter_replace_device_scene)));
            }
            if ((dirtyFlags & 0x20210L) != 0) {
                    // read xmlModel.subtitle2
                    xmlModelSubtitle2 = (xmlModel != null) ? xmlModel.getSubtitle2() : null;
                    updateRegistration(9, xmlModelSubtitle2);


                    if (xmlModelSubtitle2 != null) {
                        // read xmlModel.subtitle2.get()
                        xmlModelSubtitle2Get = xmlModelSubtitle2.get();
                    }
            }
            if ((dirtyFlags & 0x20410L) != 0) {
                    // read xmlModel.subtitle0
                    xmlModelSubtitle0 = (xmlModel != null) ? xmlModel.getSubtitle0() : null;
                    updateRegistration(10, xmlModelSubtitle0);


                    if (xmlModelSubtitle0 != null) {
                        // read xmlModel.subtitle0.get()
                        xmlModelSubtitle0Get = xmlModelSubtitle0.get();
                    }
            }
            if ((dirtyFlags & 0x20810L) != 0) {
                    // read xmlModel.title1
                    xmlModelTitle1 = (xmlModel != null) ? xmlModel.getTitle1() : null;
                    updateRegistration(11, xmlModelTitle1);


                    if (xmlModelTitle1 != null) {
                        // read xmlModel.title1.get()
                        xmlModelTitle1Get = xmlModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x21010L) != 0) {
                    // read xmlModel.icon1
                    xmlModelIcon1 = (xmlModel != null) ? xmlModel.getIcon1() : null;
                    updateRegistration(12, xmlModelIcon1);


                    if (xmlModelIcon1 != null) {
                        // read xmlModel.icon1.get()
                        xmlModelIcon1Get = xmlModelIcon1.get();
                    }
            }
            // subTitle2Visible maps true to VISIBLE and false or null to GONE. Only
            // textSubtitle2's visibility uses it, under mask 0x22010.
            if ((dirtyFlags & 0x22010L) != 0) {
                    // read xmlModel.subTitle2Visible
                    xmlModelSubTitle2Visible = (xmlModel != null) ? xmlModel.getSubTitle2Visible() : null;
                    updateRegistration(13, xmlModelSubTitle2Visible);


                    if (xmlModelSubTitle2Visible != null) {
                        // read xmlModel.subTitle2Visible.get()
                        xmlModelSubTitle2VisibleGetJavaLangBooleanFalse = xmlModelSubTitle2Visible.get();
                    }
                    if((dirtyFlags & 0x22010L) != 0) {
                        if(xmlModelSubTitle2VisibleGetJavaLangBooleanFalse) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    xmlModelSubTitle2VisibleViewVISIBLEViewGONE = ((xmlModelSubTitle2VisibleGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 1 follows the same add or replace-device rule, applied to
            // btnSceneHorizonEditClick and frameHorizonEdit under mask 0x24010.
            if ((dirtyFlags & 0x24010L) != 0) {
                    // read xmlModel.deviceIsDelete1
                    xmlModelDeviceIsDelete1 = (xmlModel != null) ? xmlModel.getDeviceIsDelete1() : null;
                    updateRegistration(14, xmlModelDeviceIsDelete1);


                    if (xmlModelDeviceIsDelete1 != null) {
                        // read xmlModel.deviceIsDelete1.get()
                        xmlModelDeviceIsDelete1GetJavaLangBooleanFalse = xmlModelDeviceIsDelete1.get();
                    }
                    if((dirtyFlags & 0x24010L) != 0) {
                        if(xmlModelDeviceIsDelete1GetJavaLangBooleanFalse) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read (xmlModel.deviceIsDelete1.get()) ? (View.GONE) : (View.VISIBLE)
                    xmlModelDeviceIsDelete1ViewGONEViewVISIBLE = ((xmlModelDeviceIsDelete1GetJavaLangBooleanFalse)?(android.view.View.GONE):(android.view.View.VISIBLE));
                    android.content.res.Resources btnSceneHorizonEditClickAndroidResources = btnSceneHorizonEditClick.getResources();
                    xmlModelDeviceIsDelete1StringAddStringEmmiterReplaceDeviceScene = ((xmlModelDeviceIsDelete1GetJavaLangBooleanFalse)?(btnSceneHorizonEditClickAndroidResources.getString(R.string.add)):(btnSceneHorizonEditClickAndroidResources.getString(R.string.emmiter_replace_device_scene)));
            }
            // The scene flag always shows exactly one of layoutScene and recyclerView. True makes
            // layoutScene VISIBLE and recyclerView GONE, and false or null does the reverse.
            if ((dirtyFlags & 0x28010L) != 0) {
                    // read xmlModel.scene
                    xmlModelScene = (xmlModel != null) ? xmlModel.isScene() : null;
                    updateRegistration(15, xmlModelScene);


                    if (xmlModelScene != null) {
                        // read xmlModel.scene.get()
                        xmlModelSceneGet = xmlModelScene.get();
                    }
                    if((dirtyFlags & 0x28010L) != 0) {
                        if(xmlModelSceneGet) {
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    // read (xmlModel.scene.get()) ? (View.VISIBLE) : (View.GONE)
                    xmlModelSceneViewVISIBLEViewGONE = ((xmlModelSceneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (xmlModel.scene.get()) ? (View.GONE) : (View.VISIBLE)
                    xmlModelSceneViewGONEViewVISIBLE = ((xmlModelSceneGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask 0x30010 contains bit 16, which onSubTitle1VisibleChanged sets, plus the
            // model and full-rebind bits.
            if ((dirtyFlags & 0x30010L) != 0) {
                    // read xmlModel.subTitle1Visible
                    xmlModelSubTitle1Visible = (xmlModel != null) ? xmlModel.getSubTitle1Visible() : null;
                    updateRegistration(16, xmlModelSubTitle1Visible);


                    if (xmlModelSubTitle1Visible != null) {
                        // read xmlModel.subTitle1Visible.get()
                        xmlModelSubTitle1VisibleGetJavaLangBooleanFalse = xmlModelSubTitle1Visible.get();
                    }
                    if((dirtyFlags & 0x30010L) != 0) {
                        if(xmlModelSubTitle1VisibleGetJavaLangBooleanFalse) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    xmlModelSubTitle1VisibleViewVISIBLEViewGONE = ((xmlModelSubTitle1VisibleGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This is the write phase. Each guard repeats its read mask, so a view is touched only
        // when its value was just computed. Without the guard, the untouched defaults of null or
        // false would overwrite values already on screen.
        if ((dirtyFlags & 0x20010L) != 0) {

            // One delete listener goes to all three delete buttons and all three delete
            // containers, and one edit listener goes to all three edit buttons. The clicked View
            // passed to onClick is therefore the only thing a listener receives to tell the slots
            // apart.
            this.btnSceneHorizonDel.setOnClickListener(xmlModelSceneDelClick);
            this.btnSceneHorizonEditClick.setOnClickListener(xmlModelOnSceneEditBtClick);
            this.btnSceneSingleDel.setOnClickListener(xmlModelSceneDelClick);
            this.btnSceneSingleEditClick.setOnClickListener(xmlModelOnSceneEditBtClick);
            this.btnSceneVerticalDel.setOnClickListener(xmlModelSceneDelClick);
            this.btnSceneVerticalEditClick.setOnClickListener(xmlModelOnSceneEditBtClick);
            this.llySceneHorizonDel.setOnClickListener(xmlModelSceneDelClick);
            this.llySceneSingleDel.setOnClickListener(xmlModelSceneDelClick);
            this.llySceneVerticalDel.setOnClickListener(xmlModelSceneDelClick);
        }
        if ((dirtyFlags & 0x24010L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged. The text
            // and the frame visibility share mask 0x24010 because both derive from
            // deviceIsDelete1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSceneHorizonEditClick, xmlModelDeviceIsDelete1StringAddStringEmmiterReplaceDeviceScene);
            this.frameHorizonEdit.setVisibility(xmlModelDeviceIsDelete1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20110L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSceneSingleEditClick, xmlModelDeviceIsDelete0StringAddStringEmmiterReplaceDeviceScene);
            this.frameSingleEdit.setVisibility(xmlModelDeviceIsDelete0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20090L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSceneVerticalEditClick, xmlModelDeviceIsDelete2StringAddStringEmmiterReplaceDeviceScene);
            this.frameVerticalEdit.setVisibility(xmlModelDeviceIsDelete2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21010L) != 0) {

            // A null drawable, from a null model or a null observable value, clears imageIcon1.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon1, xmlModelIcon1Get);
        }
        if ((dirtyFlags & 0x20810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle1, xmlModelTitle1Get);
        }
        if ((dirtyFlags & 0x20012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle1, xmlModelSubtitle1Get);
        }
        // textSubtitle1's text and visibility have separate masks, 0x20012 and 0x30010. Changing
        // the subtitle string therefore does not reset visibility, and the reverse holds too.
        if ((dirtyFlags & 0x30010L) != 0) {

            this.textSubtitle1.setVisibility(xmlModelSubTitle1VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20030L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon2, xmlModelIcon2Get);
        }
        // Both scene views are written together so they never show or hide at the same time.
        if ((dirtyFlags & 0x28010L) != 0) {

            this.layoutScene.setVisibility(xmlModelSceneViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(xmlModelSceneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20014L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle2, xmlModelTitle2Get);
        }
        if ((dirtyFlags & 0x20210L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle2, xmlModelSubtitle2Get);
        }
        if ((dirtyFlags & 0x22010L) != 0) {

            this.textSubtitle2.setVisibility(xmlModelSubTitle2VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20050L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon0, xmlModelIcon0Get);
        }
        if ((dirtyFlags & 0x20018L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle0, xmlModelTitle0Get);
        }
        if ((dirtyFlags & 0x20410L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle0, xmlModelSubtitle0Get);
        }
        // Last write, for textSubtitle0's visibility from subTitle0Visible. Its mask 0x20011
        // matches the first read block.
        if ((dirtyFlags & 0x20011L) != 0) {

            this.textSubtitle0.setVisibility(xmlModelSubTitle0VisibleViewVISIBLEViewGONE);
        }
    }
}
