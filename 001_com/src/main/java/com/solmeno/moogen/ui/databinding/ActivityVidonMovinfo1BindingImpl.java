/*
 * Binds a VidonMovInfoXmlModel to a movie-info screen by pushing the model's click listeners,
 * texts, drawables and one introduction-visibility flag onto views captured by mapBindings. A long
 * bitmask, mDirtyFlags, records what has changed. setXmlmodel and the onChange handlers set bits
 * under a lock and request a rebind. executeBindings later snapshots and clears the mask, then
 * refreshes only the views whose mask bits are set. The model sits at local slot 0 and each of its
 * observable fields at its own slot from 1 to 7, so onFieldChange receives changes keyed by slot,
 * and executeBindings renews those field registrations against whichever model is current.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundImageView;
import com.it2.solmeno.views.UIShadowLayout;

import qiu.niorgai.R;

/**
 * Inherits view fields such as btnRemote, tvFraction and ivMovPlaytype from its parent class and
 * adds six views of its own, each captured from the bindings array in the constructor.
 */
public class ActivityVidonMovinfo1BindingImpl extends ActivityVidonMovinfo1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Views found by resource id rather than by binding tag fill slots 13 to 20 of the
        // bindings array, while slots 0 to 12 hold the tagged views that this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowLayout, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.iv_mov_pic, 15);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.view_about, 16);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_vidon_about, 17);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_vidon_about_pic_title, 18);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.id_horizontalScrollView, 19);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_button, 20);
    }
    // bit 0: xmlmodel, bits 1-7: its observable fields, bit 8: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RoundImageView ivMovPic;
    @NonNull
    public final Solmeno2Button btnDetail;
    @NonNull
    public final Solmeno2ImageView ivFav;
    @NonNull
    public final Solmeno2Button btnIntroduction;
    @NonNull
    public final ConstraintLayout layIntroduction;

    public ActivityVidonMovinfo1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one more than the highest slot used, which is 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityVidonMovinfo1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots and matches cases 0 to 7 in onFieldChange. Views are
        // passed by array index, so any change to layout tags or ids must keep these casts and
        // indices in step.
        super(bindingComponent, root, 8
            , (Solmeno2Button) bindings[12]
            , (RecyclerView) bindings[19]
            , (RoundImageView) bindings[15]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[20]
            , (UIShadowLayout) bindings[14]
            , (View) bindings[13]
            , (Solmeno2TextView) bindings[3]
            , (Solmeno2TextView) bindings[4]
            , (Solmeno2TextView) bindings[17]
            , (Solmeno2TextView) bindings[10]
            , (Solmeno2TextView) bindings[7]
            , (Solmeno2TextView) bindings[18]
            , (Solmeno2TextView) bindings[6]
            , (LinearLayout) bindings[16]
            );
        // Each tagged view has its binding marker cleared once it has been captured.
        this.btnRemote.setTag(null);
        this.ivMovPlaytype.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMovPic = (RoundImageView) bindings[1];
        this.ivMovPic.setTag(null);
        this.btnDetail = (Solmeno2Button) bindings[11];
        this.btnDetail.setTag(null);
        this.ivFav = (Solmeno2ImageView) bindings[2];
        this.ivFav.setTag(null);
        this.btnIntroduction = (Solmeno2Button) bindings[8];
        this.btnIntroduction.setTag(null);
        this.layIntroduction = (ConstraintLayout) bindings[9];
        this.layIntroduction.setTag(null);
        this.tvFraction.setTag(null);
        this.tvMovTag.setTag(null);
        this.tvVidonAboutMsg.setTag(null);
        this.tvVidonAboutMsgSimple.setTag(null);
        this.tvVidonAboutSimple.setTag(null);
        // Tags the root with this binding so the library can later find it again from the view.
        setRootTag(root);
        // Starts with a full rebind so every view receives its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 8 alone already satisfies every mask tested
                // in executeBindings, since each mask includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled here. Any other id leaves state untouched and returns
        // false, so the caller can tell the variable was not accepted.
        if (1 == variableId) {
            setXmlmodel((VidonMovInfoXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable VidonMovInfoXmlModel Xmlmodel) {
        // Registers the new model at slot 0 and drops the listener on the previous model before
        // the new one is stored.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0 alone makes every mask in executeBindings match, so all model-derived views
            // refresh and the per-field registrations are redone against the new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is the model and 1 to
        // 7 are its observables. Returning true marks the binding dirty so that it rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((VidonMovInfoXmlModel) object, fieldId);
            case 1 :
                return onChangeFractionText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMovPlayInfoPic((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeVidonAbout((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMovFavPic((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeTagText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIntroductionVis((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeMovTypePic((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(VidonMovInfoXmlModel Xmlmodel, int fieldId) {
        // fieldId 0 is the all-properties id. Changes to a single property of the model are not
        // handled here and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFractionText(ObservableField<String> fractionText, int fieldId) {
        // Slot 1 maps to bit 0x2, and the same pattern of slot n mapping to bit 2^n holds for
        // every handler below, ending with slot 7 at 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMovPlayInfoPic(ObservableField<Drawable> movPlayInfoPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVidonAbout(ObservableField<String> vidonAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMovFavPic(ObservableField<Drawable> movFavPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTagText(ObservableField<String> tagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 drives four view visibilities at once in executeBindings.
     */
    public final boolean onChangeIntroductionVis(ObservableBoolean introductionVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMovTypePic(ObservableField<Drawable> movTypePic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the mask under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read only once, so a setXmlmodel call made during this pass is picked up by
        // the next pass.
        VidonMovInfoXmlModel xmlmodel = mXmlmodel;
        View.OnClickListener xmlmodelPlayClick = null;
        View.OnClickListener xmlmodelFavClick = null;
        View.OnClickListener xmlmodelIntroductionClick = null;
        String fractionText = null;
        String tagText = null;
        String vidonAbout = null;
        Drawable movPlayInfoPic = null;
        Drawable movFavPic = null;
        Drawable movTypePic = null;
        boolean introductionVisGet = false;
        int btnIntroductionVisibility = 0;
        int layIntroductionVisibility = 0;

        // 0x1ff covers the model, its seven fields and the full-rebind bit. Each inner mask is one
        // field's bit plus 0x1 and 0x100, so a new model or invalidateAll refreshes everything.
        // For example, after only fraction_text changes the flags are 0x2, so only the 0x103
        // blocks run and only tvFraction is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Listeners are read only when the model is non-null. With a null model they stay
            // null, and the later block sets null listeners on the views.
            if ((dirtyFlags & 0x101L) != 0 && xmlmodel != null) {
                    // read xmlmodel.favClick, playClick, introductionClick
                    xmlmodelFavClick = xmlmodel.getFavClick();
                    xmlmodelPlayClick = xmlmodel.getPlayClick();
                    xmlmodelIntroductionClick = xmlmodel.getIntroductionClick();
            }

            if ((dirtyFlags & 0x103L) != 0) {
                    ObservableField<String> xmlmodelFractionText = null;
                    if (xmlmodel != null) {
                        xmlmodelFractionText = xmlmodel.getFraction_text();
                    }
                    // Re-registering at slot 1 moves the listener to whatever field the current
                    // model returns, or removes it when that field is null.
                    updateRegistration(1, xmlmodelFractionText);
                    if (xmlmodelFractionText != null) {
                        // A null model or a null field leaves fractionText null, and that null is
                        // what setText receives.
                        fractionText = xmlmodelFractionText.get();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    ObservableField<Drawable> xmlmodelMovPlayInfoPic = null;
                    if (xmlmodel != null) {
                        xmlmodelMovPlayInfoPic = xmlmodel.getMov_playInfoPic();
                    }
                    updateRegistration(2, xmlmodelMovPlayInfoPic);
                    if (xmlmodelMovPlayInfoPic != null) {
                        movPlayInfoPic = xmlmodelMovPlayInfoPic.get();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    ObservableField<String> xmlmodelVidonAbout = null;
                    if (xmlmodel != null) {
                        xmlmodelVidonAbout = xmlmodel.getVidon_about();
                    }
                    updateRegistration(3, xmlmodelVidonAbout);
                    if (xmlmodelVidonAbout != null) {
                        vidonAbout = xmlmodelVidonAbout.get();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    ObservableField<Drawable> xmlmodelMovFavPic = null;
                    if (xmlmodel != null) {
                        xmlmodelMovFavPic = xmlmodel.getMov_favPic();
                    }
                    updateRegistration(4, xmlmodelMovFavPic);
                    if (xmlmodelMovFavPic != null) {
                        movFavPic = xmlmodelMovFavPic.get();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    ObservableField<String> xmlmodelTagText = null;
                    if (xmlmodel != null) {
                        xmlmodelTagText = xmlmodel.getTag_text();
                    }
                    updateRegistration(5, xmlmodelTagText);
                    if (xmlmodelTagText != null) {
                        tagText = xmlmodelTagText.get();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    ObservableBoolean xmlmodelIntroductionVis = null;
                    if (xmlmodel != null) {
                        // A null model or field leaves introductionVisGet false. That shows the
                        // button and the simple texts and hides the introduction layout.
                        xmlmodelIntroductionVis = xmlmodel.isIntroductionVis();
                    }
                    updateRegistration(6, xmlmodelIntroductionVis);
                    if (xmlmodelIntroductionVis != null) {
                        introductionVisGet = xmlmodelIntroductionVis.get();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(introductionVisGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read xmlmodel.introductionVis.get() ? View.GONE : View.VISIBLE
                    btnIntroductionVisibility = ((introductionVisGet) ? (View.GONE) : (View.VISIBLE));
                    // read xmlmodel.introductionVis.get() ? View.VISIBLE : View.GONE
                    layIntroductionVisibility = ((introductionVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<Drawable> xmlmodelMovTypepic = null;
                    if (xmlmodel != null) {
                        xmlmodelMovTypepic = xmlmodel.getMov_typepic();
                    }
                    updateRegistration(7, xmlmodelMovTypepic);
                    if (xmlmodelMovTypepic != null) {
                        movTypePic = xmlmodelMovTypepic.get();
                    }
            }
        }
        // btnDetail and btnIntroduction both get the model's introduction click listener, while
        // btnRemote gets the play listener.
        if ((dirtyFlags & 0x101L) != 0) {

            this.btnRemote.setOnClickListener(xmlmodelPlayClick);
            this.btnDetail.setOnClickListener(xmlmodelIntroductionClick);
            this.ivFav.setOnClickListener(xmlmodelFavClick);
            this.btnIntroduction.setOnClickListener(xmlmodelIntroductionClick);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The type and favorite drawables are set as view backgrounds, while the movie picture
            // goes through setImageDrawable and so does not replace ivMovPic's background.
            ViewBindingAdapter.setBackground(this.ivMovPlaytype, movTypePic);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivMovPic, movPlayInfoPic);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            ViewBindingAdapter.setBackground(this.ivFav, movFavPic);
        }
        // One flag drives four views in opposite directions. When it is true, btnIntroduction and
        // the two simple texts are hidden and layIntroduction is shown; when it is false, the
        // reverse happens.
        if ((dirtyFlags & 0x141L) != 0) {

            this.btnIntroduction.setVisibility(btnIntroductionVisibility);
            this.layIntroduction.setVisibility(layIntroductionVisibility);
            this.tvVidonAboutMsgSimple.setVisibility(btnIntroductionVisibility);
            this.tvVidonAboutSimple.setVisibility(btnIntroductionVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.tvFraction, fractionText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.tvMovTag, tagText);
        }
        // tvVidonAboutMsg and tvVidonAboutMsgSimple both receive the same about text, but the
        // simple one is also hidden while introductionVis is true.
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.tvVidonAboutMsg, vidonAbout);
            TextViewBindingAdapter.setText(this.tvVidonAboutMsgSimple, vidonAbout);
        }
    }
}
