/*
 * Binds a VidonMovInfoXmlModel to the views of an inflated layout through Android data binding.
 * The constructors pick views out of the array built by mapBindings, clear their tags and mark
 * everything dirty. After that, setXmlmodel and the onChange handlers set bits in mDirtyFlags, and
 * executeBindings reads and clears those bits so that only the affected values are pushed onto the
 * views. The model sits in observer slot 0 and seven of its observable fields in slots 1 to 7, so
 * bit n of the flags stands for slot n, and bit 8 (0x100) forces a full pass. Flags are only read
 * and written under the instance lock, so a change that arrives while bindings run is not lost.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import qiu.niorgai.R;

/**
 * Concrete binding: it owns the dirty-flag state and the rebind logic for the model, on top of the
 * view fields its superclass provides.
 */
public class ActivityVidonMovinfoBindingImpl extends ActivityVidonMovinfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to fixed slots 13 to 20 of the bindings
     * array, so mapBindings can place them by id; the lower slots are filled from the views the
     * layout tagged.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title id comes from a different R class than the other ids; each must match the id
        // used in the layout for its slot to be filled.
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.shadowLayout, 14);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.roundFrame, 15);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.view_about, 16);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_vidon_about, 17);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.tv_vidon_about_pic_title, 18);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.id_horizontalScrollView, 19);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.lay_button, 20);
    }
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button btnIntroduction;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView btnFav;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button btnIntroductionSimple;
    @NonNull
    public final android.support.constraint.ConstraintLayout viewIntroductionDetail;

    /**
     * Inflation entry point: mapBindings walks the view tree under root and fills an array of 21
     * slots, one more than the highest index used below (20).
     */
    public ActivityVidonMovinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityVidonMovinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one for each observer slot 0 to 7 handled in
        // onFieldChange. The superclass receives the views at the listed indices, in its own
        // parameter order.
        super(bindingComponent, root, 8
            , (com.it2.solmeno.views.Solmeno2Button) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.it2.solmeno.views.RoundRectLayout) bindings[15]
            , (com.it2.solmeno.views.UIShadowLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[4]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[17]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[10]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[7]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[18]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            );
        // btnRemote and the other fields not assigned in this class were set by the superclass
        // constructor from the same array; clearing the tags the layout used to locate them leaves
        // each view's tag free.
        this.btnRemote.setTag(null);
        this.ivMovPicPlaying.setTag(null);
        this.ivMovPlaytype.setTag(null);
        // Slot 0 is the root of the layout; views referenced only by this class are kept in the
        // final fields declared above.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnIntroduction = (com.it2.solmeno.views.Solmeno2Button) bindings[11];
        this.btnIntroduction.setTag(null);
        this.btnFav = (com.it2.solmeno.views.Solmeno2ImageView) bindings[2];
        this.btnFav.setTag(null);
        this.btnIntroductionSimple = (com.it2.solmeno.views.Solmeno2Button) bindings[8];
        this.btnIntroductionSimple.setTag(null);
        this.viewIntroductionDetail = (android.support.constraint.ConstraintLayout) bindings[9];
        this.viewIntroductionDetail.setTag(null);
        this.tvFraction.setTag(null);
        this.tvMovTag.setTag(null);
        this.tvVidonAboutMsg.setTag(null);
        this.tvVidonAboutMsgSimple.setTag(null);
        this.tvVidonAboutSimple.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 8 alone rather than OR-ing it in. Every mask tested in
        // executeBindings includes 0x100, so this one bit makes every group of bindings run on the
        // next pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, for example right after construction (0x100), or after a
        // watched field changes and before executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and its value must be a VidonMovInfoXmlModel or null,
     * otherwise the cast throws ClassCastException. Any other id leaves the binding untouched and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order of steps matters. updateRegistration(0, ...) moves the change listener from the
     * previous model to the new one (null just removes it) before the field is stored. Bit 0 then
     * marks every group that reads from the model, property 1 is announced to this binding's own
     * listeners, and requestRebind schedules executeBindings. Setting the same model again still
     * forces a full re-read of its fields, because bit 0 is set unconditionally.
     */
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change. The slot decides
     * which handler casts the object and which dirty bit is set. A true result makes the base
     * class request a rebind, and slots outside 0 to 7 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel) object, fieldId);
            case 1 :
                return onChangeFractionText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVidonAbout((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMovFavPic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeTagText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIntroductionVis((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeMovTypepic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id sent when the whole object reports a change, sets bit 0. A change
     * reported for a single property of the model returns false and triggers no rebind.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1: a set() on fraction_text arrives with fieldId 0 and sets bit 0x2. That
     * reruns only the fraction text group, because 0x2 & 0x103 is non-zero while 0x2 & 0x101 is
     * zero, so the click listeners are left alone.
     */
    public final boolean onChangeFractionText(android.databinding.ObservableField<java.lang.String> FractionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, feeds both about-message text views.
     */
    public final boolean onChangeVidonAbout(android.databinding.ObservableField<java.lang.String> VidonAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives the background drawable of btnFav.
     */
    public final boolean onChangeMovFavPic(android.databinding.ObservableField<android.graphics.drawable.Drawable> MovFavPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives the text of tvMovTag.
     */
    public final boolean onChangeTagText(android.databinding.ObservableField<java.lang.String> TagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives the visibility switch between the detailed and the simple
     * introduction views.
     */
    public final boolean onChangeIntroductionVis(android.databinding.ObservableBoolean IntroductionVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the background of ivMovPlaytype.
     */
    public final boolean onChangeMovTypepic(android.databinding.ObservableField<android.graphics.drawable.Drawable> MovTypepic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, drives the image shown in ivMovPicPlaying.
     */
    public final boolean onChangeUrl(android.databinding.ObservableField<java.lang.String> Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bindings. It copies the flags and zeroes them under the lock, so a change
     * arriving while views are updated sets fresh bits and leads to another pass. Values are first
     * read into locals, then written to the views, with each group gated by a mask made of its own
     * bit, bit 0 and bit 8.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts empty or false. With a null model the views therefore receive null
        // listeners, null text and null drawables, and the introduction detail ends up hidden.
        int viewIntroductionDetailAndroidVisibleVisibleGone = 0;
        java.lang.String fractionTextGet = null;
        // Read once into a local so the whole pass works on one model even if setXmlmodel runs
        // meanwhile.
        com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel xmlmodel = mXmlmodel;
        java.lang.String vidonAboutGet = null;
        android.view.View.OnClickListener xmlmodelFavClick = null;
        android.graphics.drawable.Drawable movFavPicGet = null;
        android.view.View.OnClickListener xmlmodelPlayClick = null;
        java.lang.String tagTextGet = null;
        android.view.View.OnClickListener xmlmodelIntroductionClick = null;
        android.databinding.ObservableField<java.lang.String> fractionText = null;
        android.databinding.ObservableField<java.lang.String> vidonAbout = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> movFavPic = null;
        android.databinding.ObservableField<java.lang.String> tagText = null;
        android.databinding.ObservableBoolean introductionVis = null;
        boolean introductionVisGet = false;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> movTypepic = null;
        android.graphics.drawable.Drawable movTypepicGet = null;
        int btnIntroductionSimpleAndroidVisibleGoneGone = 0;
        java.lang.String urlGet = null;
        android.databinding.ObservableField<java.lang.String> url = null;

        // 0x1ff covers bits 0 to 8. Each write mask below lies inside it, so with none of these
        // bits set nothing is read and nothing is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The listeners come from plain getters, not observables, so they are refreshed only
            // when the model itself is flagged or on a full pass.
            if ((dirtyFlags & 0x101L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.favClick
                    xmlmodelFavClick = xmlmodel.getFavClick();
                    // read xmlmodel.playClick
                    xmlmodelPlayClick = xmlmodel.getPlayClick();
                    // read xmlmodel.introductionClick
                    xmlmodelIntroductionClick = xmlmodel.getIntroductionClick();
                }
            }
            // The field is fetched again when the model is replaced or a full pass runs, as well
            // as when the field itself reported a change.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.fraction_text
                        fractionText = xmlmodel.getFraction_text();
                    }
                    // Re-registering slot 1 moves the listener to whichever ObservableField the
                    // model now returns. A null field drops the old registration, so a replaced
                    // field stops triggering rebinds.
                    updateRegistration(1, fractionText);


                    // A null field leaves the text null, which then clears tvFraction.
                    if (fractionText != null) {
                        // read xmlmodel.fraction_text.get()
                        fractionTextGet = fractionText.get();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.vidon_about
                        vidonAbout = xmlmodel.getVidon_about();
                    }
                    updateRegistration(2, vidonAbout);


                    if (vidonAbout != null) {
                        // read xmlmodel.vidon_about.get()
                        vidonAboutGet = vidonAbout.get();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.mov_favPic
                        movFavPic = xmlmodel.getMov_favPic();
                    }
                    updateRegistration(3, movFavPic);


                    if (movFavPic != null) {
                        // read xmlmodel.mov_favPic.get()
                        movFavPicGet = movFavPic.get();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tag_text
                        tagText = xmlmodel.getTag_text();
                    }
                    updateRegistration(4, tagText);


                    if (tagText != null) {
                        // read xmlmodel.tag_text.get()
                        tagTextGet = tagText.get();
                    }
            }
            // This value decides two visibilities at once. True shows viewIntroductionDetail and
            // hides the simple button and both simple text views; false does the reverse. With a
            // null model or field the value stays false, so the simple views show.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.introductionVis
                        introductionVis = xmlmodel.isIntroductionVis();
                    }
                    updateRegistration(5, introductionVis);


                    if (introductionVis != null) {
                        // read xmlmodel.introductionVis.get()
                        introductionVisGet = introductionVis.get();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(introductionVisGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read introductionVis.get() ? View.VISIBLE : View.GONE
                    viewIntroductionDetailAndroidVisibleVisibleGone = ((introductionVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read introductionVis.get() ? View.GONE : View.VISIBLE
                    btnIntroductionSimpleAndroidVisibleGoneGone = ((introductionVisGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.mov_typepic
                        movTypepic = xmlmodel.getMov_typepic();
                    }
                    updateRegistration(6, movTypepic);


                    if (movTypepic != null) {
                        // read xmlmodel.mov_typepic.get()
                        movTypepicGet = movTypepic.get();
                    }
            }
            // The url is read as a string and handed to BindingAdapterEx.imageUrl below, which may
            // receive null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.url
                        url = xmlmodel.getUrl();
                    }
                    updateRegistration(7, url);


                    if (url != null) {
                        // read xmlmodel.url.get()
                        urlGet = url.get();
                    }
            }
        }
        // Both introduction buttons get the same listener, so either one runs the same handler.
        if ((dirtyFlags & 0x101L) != 0) {

            this.btnRemote.setOnClickListener(xmlmodelPlayClick);
            this.btnIntroduction.setOnClickListener(xmlmodelIntroductionClick);
            this.btnFav.setOnClickListener(xmlmodelFavClick);
            this.btnIntroductionSimple.setOnClickListener(xmlmodelIntroductionClick);
        }
        // Runs on every pass that flags bit 7, bit 0 or bit 8, even if the url string itself is
        // unchanged.
        if ((dirtyFlags & 0x181L) != 0) {

            com.it2.solmeno.utils.BindingAdapterEx.imageUrl(this.ivMovPicPlaying, urlGet, 0, 0);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // A null drawable from the model removes the view's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivMovPlaytype, movTypepicGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFav, movFavPicGet);
        }
        // Example: introductionVis.set(true) leaves dirty flags at 0x20, so this block runs. The
        // simple button and both simple text views become GONE, and the detail layout becomes
        // VISIBLE.
        if ((dirtyFlags & 0x121L) != 0) {

            this.btnIntroductionSimple.setVisibility(btnIntroductionSimpleAndroidVisibleGoneGone);
            this.viewIntroductionDetail.setVisibility(viewIntroductionDetailAndroidVisibleVisibleGone);
            this.tvVidonAboutMsgSimple.setVisibility(btnIntroductionSimpleAndroidVisibleGoneGone);
            this.tvVidonAboutSimple.setVisibility(btnIntroductionSimpleAndroidVisibleGoneGone);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFraction, fractionTextGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMovTag, tagTextGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // One value feeds both the detailed and the simple message views, so they show the
            // same text after each pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVidonAboutMsg, vidonAboutGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVidonAboutMsgSimple, vidonAboutGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.fraction_text
        flag 2 (0x4L): xmlmodel.vidon_about
        flag 3 (0x8L): xmlmodel.mov_favPic
        flag 4 (0x10L): xmlmodel.tag_text
        flag 5 (0x20L): xmlmodel.introductionVis
        flag 6 (0x40L): xmlmodel.mov_typepic
        flag 7 (0x80L): xmlmodel.url
        flag 8 (0x100L): invalidate all
        flags 9-12 (0x200L-0x1000L): branches of xmlmodel.introductionVis.get()
    flag mapping end*/
}
