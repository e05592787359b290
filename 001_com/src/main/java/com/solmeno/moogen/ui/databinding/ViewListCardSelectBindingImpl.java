/*
 * Pushes a RoomFragXmlModel's card flag, title and two click listeners onto the title text and the
 * two mode icons. Local field ids 0, 1 and 2 watch the card ObservableBoolean, the model itself
 * and the title ObservableField. Their changes set dirty bits 0x1, 0x2 and 0x4, and 0x8 marks a
 * full refresh. executeBindings takes and clears the bits under the lock, then recomputes only the
 * groups whose masks they hit: the icons (0xb), the title (0xe) and the listeners (0xa).
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.RoomFragXmlModel;

public class ViewListCardSelectBindingImpl extends ViewListCardSelectBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ViewListCardSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views, indexed 0 to 3, which the next constructor unpacks by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewListCardSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            );
        this.ivCard.setTag(null);
        this.ivList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty after all fields are set, so the first pass fills every view even
        // with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested in executeBindings (0xb, 0xe and 0xa), so this bit
                // alone refreshes all the views.
                mDirtyFlags = 0x8L;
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
        // Any id other than 1 returns false and leaves the model untouched; a value of the wrong
        // type throws ClassCastException.
        if (1 == variableId) {
            setXmlmodel((RoomFragXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable RoomFragXmlModel Xmlmodel) {
        // Here the model uses slot 1, not slot 0; slot 0 belongs to the card observable.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in all three masks, so a new model refreshes the icons, the title and the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only field id 0 counts as a change. Bit 0x1 drives only the two icons (mask 0xb).
     */
    public final boolean onCardModeChanged(android.databinding.ObservableBoolean CardMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the title text (mask 0xe).
     */
    public final boolean onTitleChanged(android.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelChanged(RoomFragXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 0 is the card flag, 1 the model and 2 the title; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onCardModeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlModelChanged((RoomFragXmlModel) object, fieldId);
            case 2 :
                return onTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock lets changes made during this pass queue up for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable cardTransPngXmlIvListIsSelectedIcListModeSelectorIcListModePGet = null;
        String xmlModelTitleGet = null;
        View.OnClickListener xmlModelDoCardClick = null;
        android.graphics.drawable.Drawable cardTransPngXmlIvCardIsSelectedIcCardModePIcCardModeSelectorGet = null;
        View.OnClickListener xmlModelDoListClick = null;
        android.databinding.ObservableField<String> xmlModelTitle = null;
        // The model is read once, so the pass uses a single instance even if the model is swapped
        // meanwhile.
        RoomFragXmlModel xmlModel1 = mXmlmodel;
        boolean cardModeGet_1 = false;
        android.databinding.ObservableBoolean xmlModelCard = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when card is true, ivCard shows ic_card_mode_p and ivList shows
            // ic_list_mode_selector. When card is false, including with a null model, ivCard shows
            // ic_card_mode_selector and ivList shows ic_list_mode_p.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlModel1 != null) {
                        // read xmlModel.card
                        xmlModelCard = xmlModel1.isCard();
                    }
                    // Keeps the listener on whichever card observable the model returns now.
                    updateRegistration(0, xmlModelCard);


                    // A missing model or observable leaves card false.
                    if (xmlModelCard != null) {
                        // read xmlModel.card.get()
                        cardModeGet_1 = xmlModelCard.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(cardModeGet_1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlModel.card.get() ? @drawable/ic_list_mode_selector : @drawable/ic_list_mode_p
                    cardTransPngXmlIvListIsSelectedIcListModeSelectorIcListModePGet = ViewDataBinding.getDrawableFromResource(ivList, (cardModeGet_1) ? R.drawable.ic_list_mode_selector : R.drawable.ic_list_mode_p);
                    // read xmlModel.card.get() ? @drawable/ic_card_mode_p : @drawable/ic_card_mode_selector
                    cardTransPngXmlIvCardIsSelectedIcCardModePIcCardModeSelectorGet = ViewDataBinding.getDrawableFromResource(ivCard, (cardModeGet_1) ? R.drawable.ic_card_mode_p : R.drawable.ic_card_mode_selector);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlModel1 != null) {
                        // read xmlModel.title
                        xmlModelTitle = xmlModel1.getTitle();
                    }
                    // Registering on the current title observable lets a new string trigger bit
                    // 0x4 without setting the model again.
                    updateRegistration(2, xmlModelTitle);


                    // A missing model or title leaves the text null, and null is what tvTitle
                    // receives.
                    if (xmlModelTitle != null) {
                        // read xmlModel.title.get()
                        xmlModelTitleGet = xmlModelTitle.get();
                    }
            }
            // The listeners depend only on the model, so their mask 0xa leaves out the card and
            // title bits.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (xmlModel1 != null) {
                        // read xmlModel.doCardClick
                        xmlModelDoCardClick = xmlModel1.getDoCardClick();
                        // read xmlModel.doListClick
                        xmlModelDoListClick = xmlModel1.getDoListClick();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Null listeners, from a missing model, remove any listeners the icons held before.
            this.ivCard.setOnClickListener(xmlModelDoCardClick);
            this.ivList.setOnClickListener(xmlModelDoListClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // ImageViewBindingAdapter sets the drawable as the image content, not the background.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCard, cardTransPngXmlIvCardIsSelectedIcCardModePIcCardModeSelectorGet);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivList, cardTransPngXmlIvListIsSelectedIcListModeSelectorIcListModePGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text content is unchanged,
            // which avoids needless relayout.
            TextViewBindingAdapter.setText(this.tvTitle, xmlModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
