/*
 * Keeps a bottom bar of four tabs (favorite, room, hapit, my) in step with a MainXmlModel. Each
 * tab's selected state is an ObservableBoolean read from the model. A change to the model, to one
 * of those observables or to the included bottom-line binding sets a bit in mDirtyFlags through
 * onFieldChange. A later executeBindings takes and clears those bits and redraws only the sections
 * whose mask matches; bit 0x40 means a full refresh and is part of every mask. The included
 * binding in line is invalidated, queried and executed together with this one.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.MainXmlModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * One include is declared: slot 0, the root, contains view_bottom_line, and its binding lands
     * in slot 14 of the 17-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id get fixed slots: lay_center 15, bottom 16, title 13. The other slots, 0 to
     * 12, hold the tagged views of the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_line"},
            new int[] {14},
            new int[] {R.layout.view_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_center, 15);
        sViewsWithIds.put(R.id.bottom, 16);
        // This id is taken from a library's R class rather than this module's R.
        sViewsWithIds.put(qiu.niorgai.R.id.title, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * These icon and label pairs for the my, room and hapit tabs exist only in this subclass. The
     * favorite pair lives in the base class as ivFavorite and solmenoTextView1.
     */
    @NonNull
    public final android.widget.ImageView ivMy;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvMy;
    @NonNull
    public final skin.support.widget.SkinCompatImageView ivRoom;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvRoom;
    @NonNull
    public final android.widget.ImageView ivHapit;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvHapit;

    /**
     * Collects the views of the inflated tree into a 17-slot array using the static tables, then
     * hands that array to the main constructor.
     */
    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot layout; for example slot 16 must be the bottom LinearLayout and
     * slot 14 the included binding. The 6 passed to super matches the six observed objects, ids 0
     * to 5, handled in onFieldChange.
     */
    public ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[16]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (ViewBottomLineBinding) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the tag of each view taken from bindings. The root's tag is left to setRootTag
        // below, which stores this binding on it.
        this.solmenoTextView1.setTag(null);
        this.ivFavorite.setTag(null);
        this.layFavorite.setTag(null);
        this.layHapit.setTag(null);
        this.layHouse.setTag(null);
        this.layUser.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivMy = (android.widget.ImageView) bindings[11];
        this.ivMy.setTag(null);
        this.tvMy = (com.it2.solmeno.views.Solmeno2TextView) bindings[12];
        this.tvMy.setTag(null);
        this.ivRoom = (skin.support.widget.SkinCompatImageView) bindings[5];
        this.ivRoom.setTag(null);
        this.tvRoom = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.tvRoom.setTag(null);
        this.ivHapit = (android.widget.ImageView) bindings[8];
        this.ivHapit.setTag(null);
        this.tvHapit = (com.it2.solmeno.views.Solmeno2TextView) bindings[9];
        this.tvHapit.setTag(null);
        setRootTag(root);
        // Marks every section, so the first executeBindings fills all views even before a model is
        // set.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in: that bit is in every section mask, so any finer
     * pending bits would add nothing. The included line is invalidated as well before the rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        line.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means any local bit is set or the included binding has its own. The lock guards
     * only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (line.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1, the model, is recognised. setVariable(1, model) forwards to setXmlmodel and
     * returns true; any other id returns false and changes nothing. A non-null object of another
     * type under id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.home.xmlmodel.MainXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration moves slot 1's listener to the new model, or drops it
     * for null, before the field is stored. Bit 0x2 then marks every model-dependent section, and
     * notifyPropertyChanged(1) informs this binding's own observers before the rebind is
     * requested.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.MainXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        line.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by listener slot: 0 favorite, 1 model, 2 room, 3 line, 4 my, 5 hapit. The
     * handlers set bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 in that order. Each returns true only
     * for fieldId 0; any other fieldId, like an unknown slot, marks nothing and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFavoriteChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((com.it2.solmeno.module.home.xmlmodel.MainXmlModel) object, fieldId);
            case 2 :
                return onRoomChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onLineChanged((ViewBottomLineBinding) object, fieldId);
            case 4 :
                return onMyChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onHapitChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onFavoriteChanged(android.databinding.ObservableBoolean Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification for a single model property, carrying a fieldId other than 0, sets no bit and
     * therefore redraws nothing.
     */
    public final boolean onXmlmodelChanged(MainXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRoomChanged(android.databinding.ObservableBoolean Room, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLineChanged(ViewBottomLineBinding Line, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMyChanged(android.databinding.ObservableBoolean My, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHapitChanged(android.databinding.ObservableBoolean Hapit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock. A change that arrives while views are being
     * written sets fresh bits and leads to another pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: no click listener, state
        // false, and therefore the unselected icon and the gray color.
        android.databinding.ObservableBoolean favorite = null;
        com.it2.solmeno.module.home.xmlmodel.MainXmlModel xmlmodel = mXmlmodel;
        boolean hapitXmlmodelIsCheckedGet = false;
        android.graphics.drawable.Drawable myXmlmodelIsCheckedAndroidDrawableBottomMePJavaLangObjectNullBottomUnme = null;
        android.view.View.OnClickListener xmlmodelMyClick = null;
        int roomXmlmodelIsCheckedColorTextColorGray = 0;
        android.graphics.drawable.Drawable hapitXmlmodelIsCheckedAndroidDrawableHapitMainSJavaLangObjectNullHapitMainN = null;
        int myXmlmodelIsCheckedColorTextColorGray = 0;
        android.graphics.drawable.Drawable favoriteXmlmodelIsCheckedBottomFavouritPeJavaLangObjectNullBottomUnfavourite = null;
        android.view.View.OnClickListener xmlmodelFavoriteClick = null;
        android.view.View.OnClickListener xmlmodelRoomClick = null;
        android.databinding.ObservableBoolean my = null;
        boolean favoriteGet = false;
        android.databinding.ObservableBoolean room = null;
        int favoriteXmlmodelIsCheckedColorTextColorGray = 0;
        int hapitXmlmodelIsCheckedColorTextColorGray = 0;
        android.graphics.drawable.Drawable roomXmlmodelIsCheckedAndroidDrawableBottomRomePJavaLangObjectNullBottomUnroom2 = null;
        android.databinding.ObservableBoolean xmlmodelIsHapit = null;
        boolean roomGet = false;
        android.view.View.OnClickListener xmlmodelHapitClick = null;
        boolean myGet = false;

        // 0x77 is the union of the section masks below. Each tab mask is 0x40 plus 0x2 plus the
        // tab's own bit; for example, favorite is 0x43 = 0x40 | 0x2 | 0x1. The click mask 0x42 has
        // no tab bit.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.fav
                        favorite = xmlmodel.isFav();
                    }
                    // Re-registers slot 0 on whatever observable the model now returns, so a
                    // replaced or null ObservableBoolean no longer feeds onFavoriteChanged.
                    updateRegistration(0, favorite);


                    if (favorite != null) {
                        // read xmlmodel.fav.get()
                        favoriteGet = favorite.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(favoriteGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // Example: favoriteGet true picks bottom_favourit_pe and color_text. False,
                    // which includes a null model, picks bottom_unfavourite and color_gray. Colors
                    // are resolved through SkinCompatResources against the label's context.
                    favoriteXmlmodelIsCheckedBottomFavouritPeJavaLangObjectNullBottomUnfavourite = getDrawableFromResource(ivFavorite, (favoriteGet) ? R.drawable.bottom_favourit_pe : R.drawable.bottom_unfavourite);
                    favoriteXmlmodelIsCheckedColorTextColorGray = ((favoriteGet) ? (skin.support.content.res.SkinCompatResources.getColor(solmenoTextView1.getContext(), R.color.color_text)) : (skin.support.content.res.SkinCompatResources.getColor(solmenoTextView1.getContext(), R.color.color_gray)));
            }
            // The listeners depend only on the model, so a tab observable toggling on its own (say
            // bit 0x4) leaves them alone. A null model sets all four to null.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.favoriteClick
                        xmlmodelFavoriteClick = xmlmodel.getFavoriteClick();
                        // read xmlmodel.roomClick
                        xmlmodelRoomClick = xmlmodel.getRoomClick();
                        // read xmlmodel.hapitClick
                        xmlmodelHapitClick = xmlmodel.getHapitClick();
                        // read xmlmodel.myClick
                        xmlmodelMyClick = xmlmodel.getMyClick();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.room
                        room = xmlmodel.isRoom();
                    }
                    // Same pattern as favorite, on slot 2. A change to room alone sets 0x4, which
                    // matches only 0x46 here and in the apply step.
                    updateRegistration(2, room);


                    if (room != null) {
                        // read xmlmodel.room.get()
                        roomGet = room.get();
                    }
                if((dirtyFlags & 0x46L) != 0) {
                    if(roomGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    roomXmlmodelIsCheckedAndroidDrawableBottomRomePJavaLangObjectNullBottomUnroom2 = getDrawableFromResource(ivRoom, (roomGet) ? R.drawable.bottom_rome_p : R.drawable.bottom_unroom);
                    roomXmlmodelIsCheckedColorTextColorGray = ((roomGet) ? (skin.support.content.res.SkinCompatResources.getColor(tvRoom.getContext(), R.color.color_text)) : (skin.support.content.res.SkinCompatResources.getColor(tvRoom.getContext(), R.color.color_gray)));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.my
                        my = xmlmodel.isMy();
                    }
                    updateRegistration(4, my);


                    if (my != null) {
                        // read xmlmodel.my.get()
                        myGet = my.get();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(myGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    myXmlmodelIsCheckedColorTextColorGray = ((myGet) ? (skin.support.content.res.SkinCompatResources.getColor(tvMy.getContext(), R.color.color_text)) : (skin.support.content.res.SkinCompatResources.getColor(tvMy.getContext(), R.color.color_gray)));
                    myXmlmodelIsCheckedAndroidDrawableBottomMePJavaLangObjectNullBottomUnme = getDrawableFromResource(ivMy, (myGet) ? R.drawable.bottom_me_p : R.drawable.bottom_unme);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hapit
                        xmlmodelIsHapit = xmlmodel.isHapit();
                    }
                    updateRegistration(5, xmlmodelIsHapit);


                    if (xmlmodelIsHapit != null) {
                        // read xmlmodel.hapit.get()
                        hapitXmlmodelIsCheckedGet = xmlmodelIsHapit.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(hapitXmlmodelIsCheckedGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // Here the drawable lookup sits inside each branch, unlike the other tabs, but
                    // still only one resource is loaded per pass.
                    hapitXmlmodelIsCheckedAndroidDrawableHapitMainSJavaLangObjectNullHapitMainN = ((hapitXmlmodelIsCheckedGet) ? (getDrawableFromResource(ivHapit, R.drawable.hapit_main_s)) : (getDrawableFromResource(ivHapit, R.drawable.hapit_main_n)));
                    hapitXmlmodelIsCheckedColorTextColorGray = ((hapitXmlmodelIsCheckedGet) ? (skin.support.content.res.SkinCompatResources.getColor(tvHapit.getContext(), R.color.color_text)) : (skin.support.content.res.SkinCompatResources.getColor(tvHapit.getContext(), R.color.color_gray)));
            }
        }
        // Views are written only after all values are computed. Each group uses the same mask that
        // computed it, so a default value is applied only when its section actually ran.
        if ((dirtyFlags & 0x43L) != 0) {

            this.solmenoTextView1.setTextColor(favoriteXmlmodelIsCheckedColorTextColorGray);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFavorite, favoriteXmlmodelIsCheckedBottomFavouritPeJavaLangObjectNullBottomUnfavourite);
        }
        // The mapping is layFavorite to favoriteClick, layHapit to hapitClick, layHouse to
        // roomClick and layUser to myClick.
        if ((dirtyFlags & 0x42L) != 0) {

            this.layFavorite.setOnClickListener(xmlmodelFavoriteClick);
            this.layHapit.setOnClickListener(xmlmodelHapitClick);
            this.layHouse.setOnClickListener(xmlmodelRoomClick);
            this.layUser.setOnClickListener(xmlmodelMyClick);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMy, myXmlmodelIsCheckedAndroidDrawableBottomMePJavaLangObjectNullBottomUnme);
            this.tvMy.setTextColor(myXmlmodelIsCheckedColorTextColorGray);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRoom, roomXmlmodelIsCheckedAndroidDrawableBottomRomePJavaLangObjectNullBottomUnroom2);
            this.tvRoom.setTextColor(roomXmlmodelIsCheckedColorTextColorGray);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHapit, hapitXmlmodelIsCheckedAndroidDrawableHapitMainSJavaLangObjectNullHapitMainN);
            this.tvHapit.setTextColor(hapitXmlmodelIsCheckedColorTextColorGray);
        }
        // The included binding runs its own pending bindings last, after this layout's views are
        // set.
        executeBindingsOn(line);
    }
    // pending change bits; all set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
