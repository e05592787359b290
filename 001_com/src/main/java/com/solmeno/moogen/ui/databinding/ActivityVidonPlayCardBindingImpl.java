/*
 * Connects a VidonMovInfoXmlModel to the play card views. It watches the model and four of its
 * observable fields, records what changed as bits in mDirtyFlags, and copies changed values into
 * the views in executeBindings. setXmlmodel and the change handlers only set bits and request a
 * rebind; executeBindings does the view work later, reading and clearing the bits under the same
 * lock. Bit 0x1 is the model, 0x2 to 0x10 are fraction text, play-info picture, tag text and type
 * picture, and 0x20 is set only by invalidateAll.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.it2.solmeno.views.Solmeno2ImageView;

import qiu.niorgai.R;

public class ActivityVidonPlayCardBindingImpl extends ActivityVidonPlayCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slots in the bindings
        // array that mapBindings fills; slots 5 to 7 come after the expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowLayout, 6);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.iv_mov_pic, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final Solmeno2ImageView mboundView1;

    public ActivityVidonPlayCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 4, and the id-only views at 5 to 7,
        // matching the indices read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityVidonPlayCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match registration slots 0 to 4, used by updateRegistration in
        // executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (com.it2.solmeno.views.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            );
        // mapBindings located the bound views through tags in the layout; clearing them here
        // leaves getTag on these views free for other code.
        this.ivMovPlaytype.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.it2.solmeno.views.Solmeno2ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFraction.setTag(null);
        this.tvMovTag.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are filled even if setXmlmodel is never called; with
        // no model, every text, background and listener is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes every mask in executeBindings, so
                // keeping earlier bits would change nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means the views still lag behind the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable, the same id passed to notifyPropertyChanged in setXmlmodel.
        // For any other id nothing is set and false is returned, so the caller can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel Xmlmodel) {
        // Moves the watch in slot 0 from the previous model to this one, so change events from the
        // old model no longer reach onFieldChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Only 0x1 is set, yet the masks 0x23, 0x25, 0x21, 0x29 and 0x31 all contain it, so a
            // new model refreshes all five view updates.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own model property that it changed, before the rebind
        // is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1 to 4 for the
        // observable fields read in executeBindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChange((com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel) object, fieldId);
            case 1 :
                return onFractionTextChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPlayInfoPicChange((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onTagTextChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onMovTypePicChange((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChange(com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel Xmlmodel, int fieldId) {
        // Field id 0 stands for a whole-object change. A report naming a single property returns
        // false and marks nothing, so such reports from the model do not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFractionTextChange(ObservableField<java.lang.String> fractionText, int fieldId) {
        // Sets only 0x2, so the next pass rewrites tvFraction and leaves the other views as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayInfoPicChange(ObservableField<android.graphics.drawable.Drawable> playInfoPic, int fieldId) {
        // 0x4 limits the next pass to the background of mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagTextChange(ObservableField<java.lang.String> tagText, int fieldId) {
        // 0x8 limits the next pass to the text of tvMovTag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMovTypePicChange(ObservableField<android.graphics.drawable.Drawable> movTypePic, int fieldId) {
        // 0x10 limits the next pass to the background of ivMovPlaytype.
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
        // Snapshot and clear happen under one lock. A change arriving while this pass runs sets
        // fresh bits and triggers its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> fractionTextJavaLangStringFractionText = null;
        android.view.View.OnClickListener playInfoViewAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable movTypePicAndroidGraphicsDrawableDrawableJavaLangObjectNull = null;
        com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel xmlmodel = mXmlmodel;
        ObservableField<java.lang.String> tagTextJavaLangStringTagText = null;
        android.graphics.drawable.Drawable playInfoPicAndroidGraphicsDrawableDrawableJavaLangObjectNull = null;
        ObservableField<android.graphics.drawable.Drawable> movTypePicAndroidGraphicsDrawableDrawable = null;
        ObservableField<android.graphics.drawable.Drawable> playInfoPicAndroidGraphicsDrawableDrawable = null;
        java.lang.String tagTextJavaLangStringNull = null;
        java.lang.String fractionTextJavaLangStringNull = null;

        // 0x3f is the union of all six bits, so any dirty bit enters the reading stage.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a fraction_text change leaves dirtyFlags at 0x2. Since 0x2 & 0x23 is
            // nonzero this block runs, while 0x2 & 0x25, 0x21, 0x29 and 0x31 are zero, so only
            // tvFraction is written.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.fraction_text
                        fractionTextJavaLangStringFractionText = xmlmodel.getFraction_text();
                    }
                    // Runs even when the field is null, which drops the watch on a field read in
                    // an earlier pass, such as one belonging to a previous model.
                    updateRegistration(1, fractionTextJavaLangStringFractionText);


                    if (fractionTextJavaLangStringFractionText != null) {
                        // read xmlmodel.fraction_text.get()
                        fractionTextJavaLangStringNull = fractionTextJavaLangStringFractionText.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.mov_playInfoPic
                        playInfoPicAndroidGraphicsDrawableDrawable = xmlmodel.getMov_playInfoPic();
                    }
                    updateRegistration(2, playInfoPicAndroidGraphicsDrawableDrawable);


                    if (playInfoPicAndroidGraphicsDrawableDrawable != null) {
                        // read xmlmodel.mov_playInfoPic.get()
                        playInfoPicAndroidGraphicsDrawableDrawableJavaLangObjectNull = playInfoPicAndroidGraphicsDrawableDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {



                    // read xmlmodel.playInfoClick
                    playInfoViewAndroidViewViewOnClickListener = (xmlmodel != null) ? xmlmodel.getPlayInfoClick() : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tag_text
                        tagTextJavaLangStringTagText = xmlmodel.getTag_text();
                    }
                    updateRegistration(3, tagTextJavaLangStringTagText);


                    if (tagTextJavaLangStringTagText != null) {
                        // read xmlmodel.tag_text.get()
                        tagTextJavaLangStringNull = tagTextJavaLangStringTagText.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.mov_typepic
                        movTypePicAndroidGraphicsDrawableDrawable = xmlmodel.getMov_typepic();
                    }
                    updateRegistration(4, movTypePicAndroidGraphicsDrawableDrawable);


                    if (movTypePicAndroidGraphicsDrawableDrawable != null) {
                        // read xmlmodel.mov_typepic.get()
                        movTypePicAndroidGraphicsDrawableDrawableJavaLangObjectNull = movTypePicAndroidGraphicsDrawableDrawable.get();
                    }
            }
        }
        // Each write reuses the mask of its reading block, so a view is touched only when its
        // value was read in this pass. A null model or field passes null to the adapter.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setBackground(this.ivMovPlaytype, movTypePicAndroidGraphicsDrawableDrawableJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, playInfoPicAndroidGraphicsDrawableDrawableJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Setting a listener on mboundView1 replaces the one from the previous pass, and a
            // null model leaves it with none.
            this.mboundView1.setOnClickListener(playInfoViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.tvFraction, fractionTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvMovTag, tagTextJavaLangStringNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): fractionText
        flag 2 (0x4L): playInfoPic
        flag 3 (0x8L): tagText
        flag 4 (0x10L): movTypePic
        flag 5 (0x20L): null
    flag mapping end*/
}
