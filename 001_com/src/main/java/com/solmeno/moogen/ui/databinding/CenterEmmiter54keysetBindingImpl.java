/*
 * Keeps nine buttons' backgrounds and text colors in step with a Boolean map held by an
 * Emmiter54KeySetXmlModel. setXmlmodel, or setVariable with id 1, stores the model and observes it
 * in slot 0. executeBindings then reads getSelectArray(), observes that map in slot 1, and for
 * each button picks either a blue or a plain selector drawable and one of two colors from the
 * entry at that button's key. The change callbacks reached through onFieldChange only raise bits
 * in mDirtyFlags under the object lock and never touch views. executeBindings takes and clears
 * those bits, recomputes all nine buttons and then writes them.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

/**
 * Binds nine Solmeno2Button keys inside a RelativeLayout to the xmlmodel's SelectArray. When a key's
 * entry is true, that key gets the blue background selector and a different text color. Dirty
 * bits: 0x1 means the xmlmodel was replaced or changed, 0x2 means the SelectArray changed, and 0x4
 * means a full refresh. 0x7 tests for any of them.
 */
public class CenterEmmiter54keysetBindingImpl extends CenterEmmiter54keysetBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings collects no extra views by id, and only the ten indexed views fill the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits, read and written only inside synchronized(this) in the code shown. The
     * start value -1 has every bit set; the constructor's invalidateAll then replaces it with 0x4,
     * and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Index 1 of the bindings array. Its tag becomes "34", and its look follows
     * SelectArray.get(34) with the left_top drawables.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView1;
    /**
     * Tag "36"; it reads SelectArray.get(36) and uses the right_top drawables.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView2;
    /**
     * Tag "40"; it reads get(40) and uses the left_bottom drawables.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView3;
    /**
     * Tag "42"; it reads get(42) and uses the right_bottom drawables.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView4;
    /**
     * Tag "35"; it reads get(35) and uses the center_top drawables.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView5;
    /**
     * Tag "41"; it reads get(41) and uses the center_bottom drawables.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView6;
    /**
     * Tag "37"; it reads get(37) and uses the center_left drawables.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView7;
    /**
     * Tag "39"; it reads get(39) and uses the center_right drawables.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView8;
    /**
     * Tag "38"; it reads get(38) and uses the center drawables.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button mboundView9;

    /**
     * Entry point for a root view. mapBindings gathers 10 views, the RelativeLayout at index 0 and
     * the nine buttons at 1 to 9, and the array goes to the other constructor.
     */
    public CenterEmmiter54keysetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Fills the view fields from the mapped array. The array must hold the RelativeLayout at 0 and
     * a Solmeno2Button at each of 1 to 9, or a cast fails.
     */
    public CenterEmmiter54keysetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the model and 1 for its SelectArray, matching the ids used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2Button) bindings[1];
        // Each button's tag is overwritten with the number of the map key that drives it. The text
        // matches the key read in executeBindings, here 34.
        this.mboundView1.setTag("34");
        this.mboundView2 = (com.it2.solmeno.views.Solmeno2Button) bindings[2];
        this.mboundView2.setTag("36");
        this.mboundView3 = (com.it2.solmeno.views.Solmeno2Button) bindings[3];
        this.mboundView3.setTag("40");
        this.mboundView4 = (com.it2.solmeno.views.Solmeno2Button) bindings[4];
        this.mboundView4.setTag("42");
        this.mboundView5 = (com.it2.solmeno.views.Solmeno2Button) bindings[5];
        this.mboundView5.setTag("35");
        this.mboundView6 = (com.it2.solmeno.views.Solmeno2Button) bindings[6];
        this.mboundView6.setTag("41");
        this.mboundView7 = (com.it2.solmeno.views.Solmeno2Button) bindings[7];
        this.mboundView7.setTag("37");
        this.mboundView8 = (com.it2.solmeno.views.Solmeno2Button) bindings[8];
        this.mboundView8.setTag("39");
        this.mboundView9 = (com.it2.solmeno.views.Solmeno2Button) bindings[9];
        this.mboundView9.setTag("38");
        // Links this binding to the root view so that it can be found from the view later.
        setRootTag(root);
        // Schedules the first pass only after every view field is set, because executeBindings
        // writes to all nine buttons. Before any model is set, that pass shows each key as
        // unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any 0x1 or 0x2 bits still pending are dropped. This loses
                // nothing, because 0x4 alone passes the 0x7 test that gates the whole recompute.
                mDirtyFlags = 0x4L;
        }
        // The rebind is requested outside the lock, after the flag is set, so the pass that
        // follows sees the new bit.
        requestRebind();
    }

    /**
     * Reports true while any bit is set. It stays true from construction until the first
     * executeBindings, and again after every setter or change callback.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0, that is, after executeBindings has cleared them and
        // nothing new has come in.
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it goes to setXmlmodel. A null value for it is accepted
     * too, while an object of another type fails the cast. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model, which may be null. The steps run in this order: move the slot 0 listener
     * to the new object, store it, raise 0x1, announce property 1, then request a rebind that
     * reads the new model's map.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel Xmlmodel) {
        // Stops listening to any earlier model in slot 0 and listens to the new one; with null the
        // slot is left empty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change by observed slot: 0 is the model and 1 is the SelectArray registered in
     * executeBindings. Any other slot returns false, meaning nothing was marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel) object, fieldId);
            case 1 :
                // The cast is unchecked; in the code shown, slot 1 is registered only from the
                // value of getSelectArray().
                return onSelectArrayChanged((android.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notice that covers every property, raises 0x1 and returns true. A notice
     * for one named property returns false and leaves the flags alone.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns true and raises 0x2 only for fieldId 0; that bit is enough for executeBindings to
     * reread all nine entries, and other ids return false.
     */
    public final boolean onSelectArrayChanged(android.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean> SelectArray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the model and computes a drawable and a color for each
     * key, then it writes them to the buttons. Both phases are gated by the same 0x7 test, so a
     * pass either recomputes and rewrites all nine keys or does nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that lands while this pass
        // runs sets fresh bits, which the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from the same object even
        // if setXmlmodel runs meanwhile.
        com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel xmlmodel = mXmlmodel;
        // These defaults stay in place when the model or its map is null: nulls here and false
        // below, so every key falls back to the unselected look.
        android.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean> xmlmodelSelectArray = null;
        // Boxed entries as the map returns them; an absent key gives null.
        java.lang.Boolean xmlmodelSelectArrayGetBooleanIndexCenterRight = null;
        java.lang.Boolean xmlmodelSelectArrayGetBooleanIndexCenterBottom = null;
        java.lang.Boolean xmlmodelSelectArrayGetBooleanIndexRightTop = null;
        java.lang.Boolean xmlmodelSelectArrayGetBooleanIndexLeftBottom = null;
        java.lang.Boolean xmlmodelSelectArrayGetBooleanIndexCenterLeft = null;
        java.lang.Boolean xmlmodelSelectArrayGetBooleanIndexCenter = null;
        java.lang.Boolean xmlmodelSelectArrayGetBooleanIndexLeftTop = null;
        java.lang.Boolean xmlmodelSelectArrayGetBooleanIndexRightBottom = null;
        java.lang.Boolean xmlmodelSelectArrayGetBooleanIndexCenterTop = null;
        // Unboxed selection states, false unless the entry is true.
        boolean xmlmodelSelectArrayGetBooleanIndexCenterRight1 = false;
        boolean xmlmodelSelectArrayGetBooleanIndexCenterBottom1 = false;
        boolean xmlmodelSelectArrayGetBooleanIndexRightTop1 = false;
        boolean xmlmodelSelectArrayGetBooleanIndexLeftBottom1 = false;
        boolean xmlmodelSelectArrayGetBooleanIndexCenterLeft1 = false;
        boolean xmlmodelSelectArrayGetBooleanIndexCenter1 = false;
        boolean xmlmodelSelectArrayGetBooleanIndexLeftTop1 = false;
        boolean xmlmodelSelectArrayGetBooleanIndexRightBottom1 = false;
        boolean xmlmodelSelectArrayGetBooleanIndexCenterTop1 = false;
        // Resolved text color per key: media_text_colorbg_normal when selected, color_texthint
        // otherwise.
        int xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterRightViewMediaTextColorbgNormalViewColorTexthint = 0;
        int xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterBottomViewMediaTextColorbgNormalViewColorTexthint = 0;
        int xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightTopViewMediaTextColorbgNormalViewColorTexthint = 0;
        int xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftBottomViewMediaTextColorbgNormalViewColorTexthint = 0;
        int xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterLeftViewMediaTextColorbgNormalViewColorTexthint = 0;
        int xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterViewMediaTextColorbgNormalViewColorTexthint = 0;
        int xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftTopViewMediaTextColorbgNormalViewColorTexthint = 0;
        int xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightBottomViewMediaTextColorbgNormalViewColorTexthint = 0;
        int xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterTopViewMediaTextColorbgNormalViewColorTexthint = 0;
        // Resolved background per key: the blue selector when selected, the plain selector
        // otherwise.
        android.graphics.drawable.Drawable mboundView8AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterRightViewIcKeyCenterRightBlueSelectorViewIcKeyCenterRightSelector = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterBottomViewIcKeyCenterBottomBlueSelectorViewIcKeyCenterBottomSelector = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightTopViewIcKeyRightTopBlueSelectorViewIcKeyRightTopSelector = null;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftBottomViewIcKeyLeftBottomBlueSelectorViewIcKeyLeftBottomSelector = null;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterLeftViewIcKeyCenterLeftBlueSelectorViewIcKeyCenterLeftSelector = null;
        android.graphics.drawable.Drawable mboundView9AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterViewIcKeyCenterBlueSelectorViewIcKeyCenterSelector = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftTopViewIcKeyLeftTopBlueSelectorViewIcKeyLeftTopSelector = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightBottomViewIcKeyRightBottomBlueSelectorViewIcKeyRightBottomSelector = null;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterTopViewIcKeyCenterTopBlueSelectorViewIcKeyCenterTopSelector = null;

        // Bits 0x1, 0x2 and 0x4 are not told apart here, so a model swap, a map change or a full
        // refresh all lead to the same complete recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the map stays null.
                if (xmlmodel != null) {
                    // read Xmlmodel.SelectArray
                    xmlmodelSelectArray = xmlmodel.getSelectArray();
                }
                // Registers slot 1 on every pass, even with a null map, so a map from a previous
                // model stops being observed. Example: model A with map M1 is replaced by model B
                // with map M2, and this call moves the listener from M1 to M2.
                updateRegistration(1, xmlmodelSelectArray);


                // Each of the nine keys from 34 to 42 is read once; a null map skips all of the
                // reads.
                if (xmlmodelSelectArray != null) {
                    // read Xmlmodel.SelectArray.get(39)
                    xmlmodelSelectArrayGetBooleanIndexCenterRight = xmlmodelSelectArray.get(39);
                    // read Xmlmodel.SelectArray.get(41)
                    xmlmodelSelectArrayGetBooleanIndexCenterBottom = xmlmodelSelectArray.get(41);
                    // read Xmlmodel.SelectArray.get(36)
                    xmlmodelSelectArrayGetBooleanIndexRightTop = xmlmodelSelectArray.get(36);
                    // read Xmlmodel.SelectArray.get(40)
                    xmlmodelSelectArrayGetBooleanIndexLeftBottom = xmlmodelSelectArray.get(40);
                    // read Xmlmodel.SelectArray.get(37)
                    xmlmodelSelectArrayGetBooleanIndexCenterLeft = xmlmodelSelectArray.get(37);
                    // read Xmlmodel.SelectArray.get(38)
                    xmlmodelSelectArrayGetBooleanIndexCenter = xmlmodelSelectArray.get(38);
                    // read Xmlmodel.SelectArray.get(34)
                    xmlmodelSelectArrayGetBooleanIndexLeftTop = xmlmodelSelectArray.get(34);
                    // read Xmlmodel.SelectArray.get(42)
                    xmlmodelSelectArrayGetBooleanIndexRightBottom = xmlmodelSelectArray.get(42);
                    // read Xmlmodel.SelectArray.get(35)
                    xmlmodelSelectArrayGetBooleanIndexCenterTop = xmlmodelSelectArray.get(35);
                }


                // unbox the selection states, a missing entry counts as false
                xmlmodelSelectArrayGetBooleanIndexCenterRight1 = safeUnbox(xmlmodelSelectArrayGetBooleanIndexCenterRight);
                xmlmodelSelectArrayGetBooleanIndexCenterBottom1 = safeUnbox(xmlmodelSelectArrayGetBooleanIndexCenterBottom);
                xmlmodelSelectArrayGetBooleanIndexRightTop1 = safeUnbox(xmlmodelSelectArrayGetBooleanIndexRightTop);
                xmlmodelSelectArrayGetBooleanIndexLeftBottom1 = safeUnbox(xmlmodelSelectArrayGetBooleanIndexLeftBottom);
                xmlmodelSelectArrayGetBooleanIndexCenterLeft1 = safeUnbox(xmlmodelSelectArrayGetBooleanIndexCenterLeft);
                xmlmodelSelectArrayGetBooleanIndexCenter1 = safeUnbox(xmlmodelSelectArrayGetBooleanIndexCenter);
                xmlmodelSelectArrayGetBooleanIndexLeftTop1 = safeUnbox(xmlmodelSelectArrayGetBooleanIndexLeftTop);
                xmlmodelSelectArrayGetBooleanIndexRightBottom1 = safeUnbox(xmlmodelSelectArrayGetBooleanIndexRightBottom);
                xmlmodelSelectArrayGetBooleanIndexCenterTop1 = safeUnbox(xmlmodelSelectArrayGetBooleanIndexCenterTop);
            // For every key, one pair of high bits goes into the local flags copy: the first pair
            // when the key is selected, the second when it is not. Example: key 39 selected adds
            // 0x4000 and 0x4000000, and unselected adds 0x2000 and 0x2000000. The view writes
            // below test only 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSelectArrayGetBooleanIndexCenterRight1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Bits for key 41, which drives mboundView6.
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSelectArrayGetBooleanIndexCenterBottom1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // Bits for key 36, which drives mboundView2.
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSelectArrayGetBooleanIndexRightTop1) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // Bits for key 40, which drives mboundView3.
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSelectArrayGetBooleanIndexLeftBottom1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Bits for key 37, which drives mboundView7.
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSelectArrayGetBooleanIndexCenterLeft1) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Bits for key 38, which drives mboundView9.
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSelectArrayGetBooleanIndexCenter1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Bits for key 34, which drives mboundView1.
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSelectArrayGetBooleanIndexLeftTop1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            // Bits for key 42, which drives mboundView4.
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSelectArrayGetBooleanIndexRightBottom1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // Bits for key 35, which drives mboundView5.
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelSelectArrayGetBooleanIndexCenterTop1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000000L;
                }
            }


                // read Xmlmodel.SelectArray.get(39)?(@color/media_text_colorbg_normal):(@color/color_texthint)
                xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterRightViewMediaTextColorbgNormalViewColorTexthint = ((xmlmodelSelectArrayGetBooleanIndexCenterRight1) ? (getColorFromResource(mboundView8, R.color.media_text_colorbg_normal)) : (getColorFromResource(mboundView8, R.color.color_texthint)));
                // read Xmlmodel.SelectArray.get(39)?(@drawable/ic_key_center_right_blue_selector):(@drawable/ic_key_center_right_selector)
                mboundView8AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterRightViewIcKeyCenterRightBlueSelectorViewIcKeyCenterRightSelector = ((xmlmodelSelectArrayGetBooleanIndexCenterRight1) ? (getDrawableFromResource(mboundView8, R.drawable.ic_key_center_right_blue_selector)) : (getDrawableFromResource(mboundView8, R.drawable.ic_key_center_right_selector)));
                // read Xmlmodel.SelectArray.get(41)?(@color/media_text_colorbg_normal):(@color/color_texthint)
                xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterBottomViewMediaTextColorbgNormalViewColorTexthint = ((xmlmodelSelectArrayGetBooleanIndexCenterBottom1) ? (getColorFromResource(mboundView6, R.color.media_text_colorbg_normal)) : (getColorFromResource(mboundView6, R.color.color_texthint)));
                // read Xmlmodel.SelectArray.get(41)?(@drawable/ic_key_center_bottom_blue_selector):(@drawable/ic_key_center_bottom_selector)
                mboundView6AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterBottomViewIcKeyCenterBottomBlueSelectorViewIcKeyCenterBottomSelector = ((xmlmodelSelectArrayGetBooleanIndexCenterBottom1) ? (getDrawableFromResource(mboundView6, R.drawable.ic_key_center_bottom_blue_selector)) : (getDrawableFromResource(mboundView6, R.drawable.ic_key_center_bottom_selector)));
                // read Xmlmodel.SelectArray.get(36)?(@drawable/ic_key_right_top_blue_selector):(@drawable/ic_key_right_top_selector)
                mboundView2AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightTopViewIcKeyRightTopBlueSelectorViewIcKeyRightTopSelector = ((xmlmodelSelectArrayGetBooleanIndexRightTop1) ? (getDrawableFromResource(mboundView2, R.drawable.ic_key_right_top_blue_selector)) : (getDrawableFromResource(mboundView2, R.drawable.ic_key_right_top_selector)));
                // read Xmlmodel.SelectArray.get(36)?(@color/media_text_colorbg_normal):(@color/color_texthint)
                xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightTopViewMediaTextColorbgNormalViewColorTexthint = ((xmlmodelSelectArrayGetBooleanIndexRightTop1) ? (getColorFromResource(mboundView2, R.color.media_text_colorbg_normal)) : (getColorFromResource(mboundView2, R.color.color_texthint)));
                // read Xmlmodel.SelectArray.get(40)?(@drawable/ic_key_left_bottom_blue_selector):(@drawable/ic_key_left_bottom_selector)
                mboundView3AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftBottomViewIcKeyLeftBottomBlueSelectorViewIcKeyLeftBottomSelector = ((xmlmodelSelectArrayGetBooleanIndexLeftBottom1) ? (getDrawableFromResource(mboundView3, R.drawable.ic_key_left_bottom_blue_selector)) : (getDrawableFromResource(mboundView3, R.drawable.ic_key_left_bottom_selector)));
                // read Xmlmodel.SelectArray.get(40)?(@color/media_text_colorbg_normal):(@color/color_texthint)
                xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftBottomViewMediaTextColorbgNormalViewColorTexthint = ((xmlmodelSelectArrayGetBooleanIndexLeftBottom1) ? (getColorFromResource(mboundView3, R.color.media_text_colorbg_normal)) : (getColorFromResource(mboundView3, R.color.color_texthint)));
                // read Xmlmodel.SelectArray.get(37)?(@color/media_text_colorbg_normal):(@color/color_texthint)
                xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterLeftViewMediaTextColorbgNormalViewColorTexthint = ((xmlmodelSelectArrayGetBooleanIndexCenterLeft1) ? (getColorFromResource(mboundView7, R.color.media_text_colorbg_normal)) : (getColorFromResource(mboundView7, R.color.color_texthint)));
                // read Xmlmodel.SelectArray.get(37)?(@drawable/ic_key_center_left_blue_selector):(@drawable/ic_key_center_left_selector)
                mboundView7AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterLeftViewIcKeyCenterLeftBlueSelectorViewIcKeyCenterLeftSelector = ((xmlmodelSelectArrayGetBooleanIndexCenterLeft1) ? (getDrawableFromResource(mboundView7, R.drawable.ic_key_center_left_blue_selector)) : (getDrawableFromResource(mboundView7, R.drawable.ic_key_center_left_selector)));
                // read Xmlmodel.SelectArray.get(38)?(@drawable/ic_key_center_blue_selector):(@drawable/ic_key_center_selector)
                mboundView9AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterViewIcKeyCenterBlueSelectorViewIcKeyCenterSelector = ((xmlmodelSelectArrayGetBooleanIndexCenter1) ? (getDrawableFromResource(mboundView9, R.drawable.ic_key_center_blue_selector)) : (getDrawableFromResource(mboundView9, R.drawable.ic_key_center_selector)));
                // read Xmlmodel.SelectArray.get(38)?(@color/media_text_colorbg_normal):(@color/color_texthint)
                xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterViewMediaTextColorbgNormalViewColorTexthint = ((xmlmodelSelectArrayGetBooleanIndexCenter1) ? (getColorFromResource(mboundView9, R.color.media_text_colorbg_normal)) : (getColorFromResource(mboundView9, R.color.color_texthint)));
                // read Xmlmodel.SelectArray.get(34)?(@drawable/ic_key_left_top_blue_selector):(@drawable/ic_key_left_top_selector)
                mboundView1AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftTopViewIcKeyLeftTopBlueSelectorViewIcKeyLeftTopSelector = ((xmlmodelSelectArrayGetBooleanIndexLeftTop1) ? (getDrawableFromResource(mboundView1, R.drawable.ic_key_left_top_blue_selector)) : (getDrawableFromResource(mboundView1, R.drawable.ic_key_left_top_selector)));
                // read Xmlmodel.SelectArray.get(34)?(@color/media_text_colorbg_normal):(@color/color_texthint)
                xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftTopViewMediaTextColorbgNormalViewColorTexthint = ((xmlmodelSelectArrayGetBooleanIndexLeftTop1) ? (getColorFromResource(mboundView1, R.color.media_text_colorbg_normal)) : (getColorFromResource(mboundView1, R.color.color_texthint)));
                // read Xmlmodel.SelectArray.get(42)?(@drawable/ic_key_right_bottom_blue_selector):(@drawable/ic_key_right_bottom_selector)
                mboundView4AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightBottomViewIcKeyRightBottomBlueSelectorViewIcKeyRightBottomSelector = ((xmlmodelSelectArrayGetBooleanIndexRightBottom1) ? (getDrawableFromResource(mboundView4, R.drawable.ic_key_right_bottom_blue_selector)) : (getDrawableFromResource(mboundView4, R.drawable.ic_key_right_bottom_selector)));
                // read Xmlmodel.SelectArray.get(42)?(@color/media_text_colorbg_normal):(@color/color_texthint)
                xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightBottomViewMediaTextColorbgNormalViewColorTexthint = ((xmlmodelSelectArrayGetBooleanIndexRightBottom1) ? (getColorFromResource(mboundView4, R.color.media_text_colorbg_normal)) : (getColorFromResource(mboundView4, R.color.color_texthint)));
                // read Xmlmodel.SelectArray.get(35)?(@color/media_text_colorbg_normal):(@color/color_texthint)
                xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterTopViewMediaTextColorbgNormalViewColorTexthint = ((xmlmodelSelectArrayGetBooleanIndexCenterTop1) ? (getColorFromResource(mboundView5, R.color.media_text_colorbg_normal)) : (getColorFromResource(mboundView5, R.color.color_texthint)));
                // read Xmlmodel.SelectArray.get(35)?(@drawable/ic_key_center_top_blue_selector):(@drawable/ic_key_center_top_selector)
                mboundView5AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterTopViewIcKeyCenterTopBlueSelectorViewIcKeyCenterTopSelector = ((xmlmodelSelectArrayGetBooleanIndexCenterTop1) ? (getDrawableFromResource(mboundView5, R.drawable.ic_key_center_top_blue_selector)) : (getDrawableFromResource(mboundView5, R.drawable.ic_key_center_top_selector)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView1
            ViewBindingAdapter.setBackground(mboundView1, mboundView1AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftTopViewIcKeyLeftTopBlueSelectorViewIcKeyLeftTopSelector);
            // Worked case for mboundView1: with get(34) true it gets ic_key_left_top_blue_selector
            // and media_text_colorbg_normal. With key 34 missing, false, or no model at all, it
            // gets ic_key_left_top_selector and color_texthint.
            this.mboundView1.setTextColor(xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftTopViewMediaTextColorbgNormalViewColorTexthint);
            // mboundView2
            ViewBindingAdapter.setBackground(mboundView2, mboundView2AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightTopViewIcKeyRightTopBlueSelectorViewIcKeyRightTopSelector);
            // Background and color for a key both come from the same boolean of this pass, so the
            // two always show the same state.
            this.mboundView2.setTextColor(xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightTopViewMediaTextColorbgNormalViewColorTexthint);
            // mboundView3
            ViewBindingAdapter.setBackground(mboundView3, mboundView3AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftBottomViewIcKeyLeftBottomBlueSelectorViewIcKeyLeftBottomSelector);
            // Driven by key 40.
            this.mboundView3.setTextColor(xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexLeftBottomViewMediaTextColorbgNormalViewColorTexthint);
            // mboundView4
            ViewBindingAdapter.setBackground(mboundView4, mboundView4AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightBottomViewIcKeyRightBottomBlueSelectorViewIcKeyRightBottomSelector);
            // Driven by key 42.
            this.mboundView4.setTextColor(xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexRightBottomViewMediaTextColorbgNormalViewColorTexthint);
            // mboundView5
            ViewBindingAdapter.setBackground(mboundView5, mboundView5AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterTopViewIcKeyCenterTopBlueSelectorViewIcKeyCenterTopSelector);
            // Driven by key 35.
            this.mboundView5.setTextColor(xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterTopViewMediaTextColorbgNormalViewColorTexthint);
            // mboundView6
            ViewBindingAdapter.setBackground(mboundView6, mboundView6AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterBottomViewIcKeyCenterBottomBlueSelectorViewIcKeyCenterBottomSelector);
            // Driven by key 41.
            this.mboundView6.setTextColor(xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterBottomViewMediaTextColorbgNormalViewColorTexthint);
            // mboundView7
            ViewBindingAdapter.setBackground(mboundView7, mboundView7AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterLeftViewIcKeyCenterLeftBlueSelectorViewIcKeyCenterLeftSelector);
            // Driven by key 37.
            this.mboundView7.setTextColor(xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterLeftViewMediaTextColorbgNormalViewColorTexthint);
            // mboundView8
            ViewBindingAdapter.setBackground(mboundView8, mboundView8AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterRightViewIcKeyCenterRightBlueSelectorViewIcKeyCenterRightSelector);
            // Driven by key 39.
            this.mboundView8.setTextColor(xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterRightViewMediaTextColorbgNormalViewColorTexthint);
            // mboundView9
            ViewBindingAdapter.setBackground(mboundView9, mboundView9AndroidDrawableXmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterViewIcKeyCenterBlueSelectorViewIcKeyCenterSelector);
            // Driven by key 38. All nine buttons are rewritten on each pass, even when only one
            // entry changed.
            this.mboundView9.setTextColor(xmlmodelSelectArrayGetXmlmodelGetSelectNullXmlmodelSelectArrayGetBooleanIndexCenterViewMediaTextColorbgNormalViewColorTexthint);
        }
    }

}
