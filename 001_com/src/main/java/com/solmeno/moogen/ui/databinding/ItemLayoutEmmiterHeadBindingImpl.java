/*
 * Binds one EmmiterXmlModel to a fixed tree of 39 views. It shows or hides section titles with
 * their shadow layouts, fills the four media labels, the name, room name and clean-page text, sets
 * the icon drawable, and attaches the model's click listeners to the row layouts. The model and
 * its 19 observable members each own one watch slot and one bit in mDirtyFlags. setXmlmodel and
 * the onChange handlers only set bits; executeBindings later reads the bits, re-reads the changed
 * members, moves its listeners onto them and writes only the affected views. Bit 0x100000 means
 * "redo everything", and the constructor sets it through invalidateAll, so the first pass runs
 * every write block.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterXmlModel;

/**
 * Holds one final reference per bound view, each taken from the mapped bindings array by a fixed
 * index. The base class keeps the model field, and a dirty-bit word links the change callbacks to
 * executeBindings.
 */
public class ItemLayoutEmmiterHeadBindingImpl extends ItemLayoutEmmiterHeadBinding {

    /**
     * Passed to mapBindings as the table of included layouts; it is null, so no nested binding is
     * created for this tree.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Passed to mapBindings as the id-to-index table; it is null, so every view the constructor
     * reads comes from its binding index in the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    };
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Binding index 1. This view and nameShadow share one visibility: VISIBLE while ShowNameSet is
     * true, GONE otherwise, which includes a null model.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameTitle;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView keySetTitle;
    /**
     * Binding index 11. This view takes the same visibility as keySetTitle, both driven by
     * ShowKeySet through dirty bit 0x1.
     */
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout keySetShadow;
    /**
     * Binding index 12. Its only binding is the model's KeySetClick listener; this class never
     * changes its visibility.
     */
    @NonNull
    public final android.widget.LinearLayout keySetLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView waggleText;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout waggleShadow;
    @NonNull
    public final android.widget.LinearLayout waggleLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView keyFuncText;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout keyFuncShadow;
    /**
     * Binding index 18 and the only RelativeLayout in the tree; it receives the KeyFuncClick
     * listener.
     */
    @NonNull
    public final android.widget.RelativeLayout keyFuncLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView mediaSetTitle;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout nameShadow;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout mediaSetShadow;
    /**
     * Binding index 21. It is the first of four media row layouts that carry the string tags "1"
     * to "4", and each row gets its own MediaNSetClick listener.
     */
    @NonNull
    public final android.widget.LinearLayout media1Layout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView media1Text;
    @NonNull
    public final android.widget.LinearLayout media2Layout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView media2Text;
    /**
     * Binding index 25. Its background is swapped between two drawables by Media4Show, not by any
     * media3 member.
     */
    @NonNull
    public final android.widget.LinearLayout media3Layout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView media3Text;
    /**
     * Binding index 27. This row is GONE whenever Media4Show is false; its label media4Text comes
     * from Button4name.
     */
    @NonNull
    public final android.widget.LinearLayout media4Layout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView media4Text;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView passageText;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout passageShadow;
    @NonNull
    public final android.widget.LinearLayout passageLayout;
    /**
     * Binding index 32. Only its visibility is bound, through TftPanel; the click listener
     * PanelSetClick goes to panelSetLayout at index 33 instead.
     */
    @NonNull
    public final android.widget.LinearLayout tftPanelLayout;
    @NonNull
    public final android.widget.LinearLayout panelSetLayout;
    @NonNull
    public final android.widget.LinearLayout functionSetLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView cleanModeText;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout cleanModeShadow;
    @NonNull
    public final android.widget.LinearLayout cleanSetLayout;
    /**
     * Binding index 38. It shows the pls_set string when the page number is -1, and otherwise the
     * panel_clean_bt_page_np format filled with that number.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView cleanPageText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    /**
     * Binding index 5. Its visibility comes from IconVisible and its click listener from
     * IconClick; the Icon drawable itself is set on picTipImage, not here.
     */
    @NonNull
    public final android.widget.LinearLayout iconLayout;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView picTipText;
    /**
     * Binding index 7. It receives the Icon drawable and is visible exactly when PicTipShow is
     * false, the opposite of picTipText.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2ImageView picTipImage;
    @NonNull
    public final android.widget.LinearLayout roomLayout;
    /**
     * Binding index 9. The text comes from RoomName, while the surrounding roomLayout at index 8
     * gets the RoomSelect listener.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView roomNameText;

    /**
     * mapBindings walks the inflated root and returns an array of 39 entries indexed by binding
     * index. The casts in the next constructor depend on those indices, so a view of the wrong
     * type at an index fails with ClassCastException there.
     */
    public ItemLayoutEmmiterHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ItemLayoutEmmiterHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed to the base is the number of watch slots. It matches localFieldId 0 to 19
        // in onFieldChange and the slot numbers given to updateRegistration.
        super(bindingComponent, root, 20
            );
        // Each view is cast from its fixed index and its tag is cleared to null. The assignment
        // order follows the field list, not index order; for example, nameShadow is index 2 while
        // keySetTitle is index 10.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTitle = (com.it2.solmeno.views.Solmeno2TextView) bindings[1];
        this.nameTitle.setTag(null);
        this.keySetTitle = (com.it2.solmeno.views.Solmeno2TextView) bindings[10];
        this.keySetTitle.setTag(null);
        this.keySetShadow = (com.it2.solmeno.views.UIShadowLayout) bindings[11];
        this.keySetShadow.setTag(null);
        this.keySetLayout = (android.widget.LinearLayout) bindings[12];
        this.keySetLayout.setTag(null);
        this.waggleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[13];
        this.waggleText.setTag(null);
        this.waggleShadow = (com.it2.solmeno.views.UIShadowLayout) bindings[14];
        this.waggleShadow.setTag(null);
        this.waggleLayout = (android.widget.LinearLayout) bindings[15];
        this.waggleLayout.setTag(null);
        this.keyFuncText = (com.it2.solmeno.views.Solmeno2TextView) bindings[16];
        this.keyFuncText.setTag(null);
        this.keyFuncShadow = (com.it2.solmeno.views.UIShadowLayout) bindings[17];
        this.keyFuncShadow.setTag(null);
        this.keyFuncLayout = (android.widget.RelativeLayout) bindings[18];
        this.keyFuncLayout.setTag(null);
        this.mediaSetTitle = (com.it2.solmeno.views.Solmeno2TextView) bindings[19];
        this.mediaSetTitle.setTag(null);
        this.nameShadow = (com.it2.solmeno.views.UIShadowLayout) bindings[2];
        this.nameShadow.setTag(null);
        this.mediaSetShadow = (com.it2.solmeno.views.UIShadowLayout) bindings[20];
        this.mediaSetShadow.setTag(null);
        this.media1Layout = (android.widget.LinearLayout) bindings[21];
        // The four media row layouts are the only views given a non-null tag, so getTag() on rows
        // 1 to 4 returns the strings "1" to "4".
        this.media1Layout.setTag("1");
        this.media1Text = (com.it2.solmeno.views.Solmeno2TextView) bindings[22];
        this.media1Text.setTag(null);
        this.media2Layout = (android.widget.LinearLayout) bindings[23];
        this.media2Layout.setTag("2");
        this.media2Text = (com.it2.solmeno.views.Solmeno2TextView) bindings[24];
        this.media2Text.setTag(null);
        this.media3Layout = (android.widget.LinearLayout) bindings[25];
        this.media3Layout.setTag("3");
        this.media3Text = (com.it2.solmeno.views.Solmeno2TextView) bindings[26];
        this.media3Text.setTag(null);
        this.media4Layout = (android.widget.LinearLayout) bindings[27];
        this.media4Layout.setTag("4");
        this.media4Text = (com.it2.solmeno.views.Solmeno2TextView) bindings[28];
        this.media4Text.setTag(null);
        this.passageText = (com.it2.solmeno.views.Solmeno2TextView) bindings[29];
        this.passageText.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[3];
        this.nameLayout.setTag(null);
        this.passageShadow = (com.it2.solmeno.views.UIShadowLayout) bindings[30];
        this.passageShadow.setTag(null);
        this.passageLayout = (android.widget.LinearLayout) bindings[31];
        this.passageLayout.setTag(null);
        this.tftPanelLayout = (android.widget.LinearLayout) bindings[32];
        this.tftPanelLayout.setTag(null);
        this.panelSetLayout = (android.widget.LinearLayout) bindings[33];
        this.panelSetLayout.setTag(null);
        this.functionSetLayout = (android.widget.LinearLayout) bindings[34];
        this.functionSetLayout.setTag(null);
        this.cleanModeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[35];
        this.cleanModeText.setTag(null);
        this.cleanModeShadow = (com.it2.solmeno.views.UIShadowLayout) bindings[36];
        this.cleanModeShadow.setTag(null);
        this.cleanSetLayout = (android.widget.LinearLayout) bindings[37];
        this.cleanSetLayout.setTag(null);
        this.cleanPageText = (com.it2.solmeno.views.Solmeno2TextView) bindings[38];
        this.cleanPageText.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[4];
        this.nameText.setTag(null);
        this.iconLayout = (android.widget.LinearLayout) bindings[5];
        this.iconLayout.setTag(null);
        this.picTipText = (com.it2.solmeno.views.Solmeno2TextView) bindings[6];
        this.picTipText.setTag(null);
        this.picTipImage = (com.it2.solmeno.views.Solmeno2ImageView) bindings[7];
        this.picTipImage.setTag(null);
        this.roomLayout = (android.widget.LinearLayout) bindings[8];
        this.roomLayout.setTag(null);
        this.roomNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[9];
        this.roomNameText.setTag(null);
        // The root is tagged with this binding before the first pass is scheduled. invalidateAll
        // then replaces the all-ones starting value of mDirtyFlags with just 0x100000.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending field bits are replaced. Nothing is lost, because
     * 0x100000 is part of every read and write mask in executeBindings and every member is re-read
     * anyway.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock on this as the onChange handlers and the snapshot in executeBindings,
        // so a bit set from another thread is not lost between the read and the clear.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // requestRebind is called outside the lock; it only schedules a pass and does not run
        // executeBindings inline here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. sIncludes is null, so there are no
     * nested bindings to ask as well.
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
     * Only variable id 1 is accepted and routed to setXmlmodel; any other id returns false and
     * changes nothing. A non-null object of another type passed with id 1 fails the cast with
     * ClassCastException, while null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((EmmiterXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EmmiterXmlModel Xmlmodel) {
        // Registering the model in slot 2 comes before storing it, so a change the new model
        // reports from then on arrives at onFieldChange as localFieldId 2.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is part of every section mask in executeBindings. For example, 0x4 &
            // 0x100005 is non-zero, so swapping the model re-reads and re-registers all 19 members
            // and reapplies all 14 click listeners.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding object that its variable with id 1 changed, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change by watch slot to its handler. The slot numbers here must match the first
     * argument of each updateRegistration call: slot 2 is the model itself, and slots 0 to 19
     * otherwise follow the order of the read sections. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowKeySet((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCleanPageNo((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlmodel((EmmiterXmlModel) object, fieldId);
            case 3 :
                return onChangeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeShowWaggleSet((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeButton3name((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeShowNameSet((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCleanModeSupport((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeMedia4Show((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeShowKeyFuncSet((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeRoomName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePicTipShow((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeButton2name((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeShowPassageSet((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeIconVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeShowMediaSet((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 17 :
                return onChangeTftPanel((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeButton4name((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeButton1name((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value notification an ObservableBoolean sends when set;
     * any other fieldId returns false and sets no bit. Every handler below follows this pattern,
     * with its own bit equal to 1 shifted left by its slot number.
     */
    public final boolean onChangeShowKeySet(android.databinding.ObservableBoolean ShowKeySet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which only the 0x100006 masks test. A new page number therefore
     * rebuilds cleanPageText and nothing else.
     */
    public final boolean onChangeCleanPageNo(android.databinding.ObservableInt CleanPageNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) on the model sets bit 0x4. A notification for
     * one named property of the model returns false and triggers no re-read.
     */
    public final boolean onChangeXmlmodel(EmmiterXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8. The Name section mask 0x10000c is 0x100000 | 0x8 | 0x4, so a new name
     * rewrites only nameText.
     */
    public final boolean onChangeName(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, matching only the 0x100014 masks, which drive waggleText and waggleShadow
     * visibility.
     */
    public final boolean onChangeShowWaggleSet(android.databinding.ObservableBoolean ShowWaggleSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20. The 0x100024 masks then refresh media3Text from Button3name.
     */
    public final boolean onChangeButton3name(android.databinding.ObservableField<java.lang.String> Button3name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, selecting the 0x100044 read and write blocks for nameTitle and nameShadow.
     */
    public final boolean onChangeShowNameSet(android.databinding.ObservableBoolean ShowNameSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80. Both cleanModeText and cleanModeShadow are then shown or hidden together.
     */
    public final boolean onChangeCleanModeSupport(android.databinding.ObservableBoolean CleanModeSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100. The 0x100104 blocks then change two views at once: media4Layout
     * visibility and the media3Layout background.
     */
    public final boolean onChangeMedia4Show(android.databinding.ObservableBoolean Media4Show, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, the bit for the keyFuncText and keyFuncShadow visibility pair.
     */
    public final boolean onChangeShowKeyFuncSet(android.databinding.ObservableBoolean ShowKeyFuncSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, and only roomNameText is rewritten.
     */
    public final boolean onChangeRoomName(android.databinding.ObservableField<java.lang.String> RoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800. Both picTipText and picTipImage are recomputed, because their
     * visibilities are opposites.
     */
    public final boolean onChangePicTipShow(android.databinding.ObservableBoolean PicTipShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000. For example, Button2name.set with a new label leads to 0x1000 &
     * 0x101004 being non-zero, so only media2Text is written on the next pass.
     */
    public final boolean onChangeButton2name(android.databinding.ObservableField<java.lang.String> Button2name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, selecting the passageText and passageShadow visibility blocks.
     */
    public final boolean onChangeShowPassageSet(android.databinding.ObservableBoolean ShowPassageSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000. The 0x104004 blocks then update iconLayout visibility.
     */
    public final boolean onChangeIconVisible(android.databinding.ObservableBoolean IconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, the bit for the mediaSetTitle and mediaSetShadow pair.
     */
    public final boolean onChangeShowMediaSet(android.databinding.ObservableBoolean ShowMediaSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000. The 0x110004 blocks then place the new drawable on picTipImage.
     */
    public final boolean onChangeIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, which only the tftPanelLayout visibility blocks test.
     */
    public final boolean onChangeTftPanel(android.databinding.ObservableBoolean TftPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, refreshing media4Text from Button4name.
     */
    public final boolean onChangeButton4name(android.databinding.ObservableField<java.lang.String> Button4name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, the highest per-slot bit and one step below the redo-everything bit
     * 0x100000; it refreshes media1Text.
     */
    public final boolean onChangeButton1name(android.databinding.ObservableField<java.lang.String> Button1name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads every section whose mask meets the dirty bits and moves
     * each watch slot onto the member it just read. The second writes views using the same masks,
     * so a view is only written when its inputs were re-read in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change arriving while views are
        // being written sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. With a null model every member stays null, every
        // boolean false, every string null and every listener null, so the sections fall back to
        // those defaults.
        EmmiterXmlModel xmlmodel = mXmlmodel;
        android.databinding.ObservableBoolean xmlmodelShowKeySet = null;
        boolean xmlmodelShowKeySetBoolean = false;
        int xmlmodelShowKeySetVisibility = 0;
        android.databinding.ObservableInt xmlmodelCleanPageNo = null;
        int xmlmodelCleanPageNo1 = 0;
        boolean xmlmodelCleanPageNoUnset = false;
        View.OnClickListener xmlmodelPanelSetClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelMedia4SetClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelWaggleClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelNameClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelMedia3SetClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelKeyFuncClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelKeySetClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelFunctionSetClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelPassageClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelMedia2SetClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelCleanSetClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelIconClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelMedia1SetClickAndroidViewViewOnClickListener = null;
        View.OnClickListener xmlmodelRoomSelectAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        String xmlmodelName1 = null;
        android.databinding.ObservableBoolean xmlmodelShowWaggleSet = null;
        boolean xmlmodelShowWaggleSetBoolean = false;
        int xmlmodelShowWaggleSetVisibility = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelButton3nameGet = null;
        String xmlmodelButton3name = null;
        android.databinding.ObservableBoolean xmlmodelShowNameSet = null;
        boolean xmlmodelShowNameSetBoolean = false;
        int xmlmodelShowNameSetVisibility = 0;
        android.databinding.ObservableBoolean xmlmodelCleanModeSupport = null;
        boolean xmlmodelCleanModeSupportBoolean = false;
        int xmlmodelCleanModeSupportVisibility = 0;
        android.databinding.ObservableBoolean xmlmodelMedia4Show = null;
        boolean xmlmodelMedia4ShowBoolean = false;
        int xmlmodelMedia4LayoutVisibility = 0;
        android.graphics.drawable.Drawable xmlmodelMedia3LayoutBackground = null;
        android.databinding.ObservableBoolean xmlmodelShowKeyFuncSet = null;
        boolean xmlmodelShowKeyFuncSetBoolean = false;
        int xmlmodelShowKeyFuncSetVisibility = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelRoomName = null;
        String xmlmodelRoomNameGet = null;
        android.databinding.ObservableBoolean xmlmodelPicTipShow = null;
        boolean xmlmodelPicTipShowBoolean = false;
        int xmlmodelPicTipTextVisibility = 0;
        int xmlmodelPicTipImageVisibility = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelButton2nameGet = null;
        String xmlmodelMedia2TextXmlmodelButton2nameGet = null;
        android.databinding.ObservableBoolean xmlmodelShowPassageSet = null;
        boolean xmlmodelShowPassageSetBoolean = false;
        int xmlmodelShowPassageSetVisibility = 0;
        android.databinding.ObservableBoolean xmlmodelIconVisible = null;
        boolean xmlmodelIconVisibleBoolean = false;
        int xmlmodelIconLayoutVisibility = 0;
        android.databinding.ObservableBoolean xmlmodelShowMediaSet = null;
        boolean xmlmodelShowMediaSetBoolean = false;
        int xmlmodelShowMediaSetVisibility = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        android.databinding.ObservableBoolean xmlmodelTftPanel = null;
        boolean xmlmodelTftPanelBoolean = false;
        int xmlmodelTftPanelVisibility = 0;
        android.databinding.ObservableField<java.lang.String> xmlmodelButton4name = null;
        String xmlmodelMedia4Text2Get = null;
        android.databinding.ObservableField<java.lang.String> xmlmodelButton1name = null;
        String xmlmodelMedia1Text = null;
        String cleanPageTextPageNo = null;
        String xmlmodelCleanPageText = null;

        // 0x1fffff covers the 20 slot bits plus 0x100000. Any pending change therefore enters the
        // read phase, and each inner mask then picks the sections it concerns.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each section mask joins 0x100000, the model bit 0x4 and the member's own bit; here
            // 0x100005 = 0x100000 | 0x4 | 0x1.
            if ((dirtyFlags & 0x100005L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.ShowKeySet
                        xmlmodelShowKeySet = xmlmodel.isShowKeySet();
                    }
                // Slot 0 is moved onto whatever ShowKeySet observable the model returns now. Later
                // set() calls on it then reach onChangeShowKeySet, and an observable the model no
                // longer returns stops driving this slot.
                updateRegistration(0, xmlmodelShowKeySet);


                if (xmlmodelShowKeySet != null) {
                    // read Xmlmodel.ShowKeySet.get()
                    xmlmodelShowKeySetBoolean = xmlmodelShowKeySet.get();
                }
                if((dirtyFlags & 0x100005L) != 0) {
                    if(xmlmodelShowKeySetBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read Xmlmodel.ShowKeySet.get() ? View.VISIBLE : View.GONE
                xmlmodelShowKeySetVisibility = ((xmlmodelShowKeySetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x100006 pairs the CleanPageNo bit 0x2 with the model bit. With a null model or
            // null observable the number stays 0, which is not -1, so the formatted branch is
            // chosen.
            if ((dirtyFlags & 0x100006L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.CleanPageNo
                        xmlmodelCleanPageNo = xmlmodel.getCleanPageNo();
                    }
                // Uses slot 1, matching case 1 in onFieldChange; the member is an ObservableInt
                // rather than a boolean.
                updateRegistration(1, xmlmodelCleanPageNo);


                if (xmlmodelCleanPageNo != null) {
                    // read Xmlmodel.CleanPageNo.get()
                    xmlmodelCleanPageNo1 = xmlmodelCleanPageNo.get();
                }


                // read Xmlmodel.CleanPageNo.get() == -1
                xmlmodelCleanPageNoUnset = (xmlmodelCleanPageNo1) == (-1);
                if((dirtyFlags & 0x100006L) != 0) {
                    // Records which text branch applies. Bit 0x20000000000 (page not -1) is what
                    // lets the formatted string be built below; with -1 that formatting is skipped
                    // and only pls_set is loaded.
                    if(xmlmodelCleanPageNoUnset) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Listeners are plain getters with no watch slot, so mask 0x100004 has no member bit.
            // A different listener the same model returns later is only applied after setXmlmodel,
            // a whole-model notification or invalidateAll.
            if ((dirtyFlags & 0x100004L) != 0) {

                    if (xmlmodel != null) {
                        // read Xmlmodel::getPanelSetClick
                        xmlmodelPanelSetClickAndroidViewViewOnClickListener = xmlmodel.getPanelSetClick();
                        // read Xmlmodel::getMedia4SetClick
                        xmlmodelMedia4SetClickAndroidViewViewOnClickListener = xmlmodel.getMedia4SetClick();
                        // read Xmlmodel::getWaggleClick
                        xmlmodelWaggleClickAndroidViewViewOnClickListener = xmlmodel.getWaggleClick();
                        // read Xmlmodel::getNameClick
                        xmlmodelNameClickAndroidViewViewOnClickListener = xmlmodel.getNameClick();
                        // read Xmlmodel::getMedia3SetClick
                        xmlmodelMedia3SetClickAndroidViewViewOnClickListener = xmlmodel.getMedia3SetClick();
                        // read Xmlmodel::getKeyFuncClick
                        xmlmodelKeyFuncClickAndroidViewViewOnClickListener = xmlmodel.getKeyFuncClick();
                        // read Xmlmodel::getKeySetClick
                        xmlmodelKeySetClickAndroidViewViewOnClickListener = xmlmodel.getKeySetClick();
                        // read Xmlmodel::getFunctionSetClick
                        xmlmodelFunctionSetClickAndroidViewViewOnClickListener = xmlmodel.getFunctionSetClick();
                        // read Xmlmodel::getPassageClick
                        xmlmodelPassageClickAndroidViewViewOnClickListener = xmlmodel.getPassageClick();
                        // read Xmlmodel::getMedia2SetClick
                        xmlmodelMedia2SetClickAndroidViewViewOnClickListener = xmlmodel.getMedia2SetClick();
                        // read Xmlmodel::getCleanSetClick
                        xmlmodelCleanSetClickAndroidViewViewOnClickListener = xmlmodel.getCleanSetClick();
                        // read Xmlmodel::getIconClick
                        xmlmodelIconClickAndroidViewViewOnClickListener = xmlmodel.getIconClick();
                        // read Xmlmodel::getMedia1SetClick
                        xmlmodelMedia1SetClickAndroidViewViewOnClickListener = xmlmodel.getMedia1SetClick();
                        // read Xmlmodel::getRoomSelect
                        xmlmodelRoomSelectAndroidViewViewOnClickListener = xmlmodel.getRoomSelect();
                    }
            }
            // Name uses mask 0x10000c; the String it holds is copied into a local for the write
            // block at the end.
            if ((dirtyFlags & 0x10000cL) != 0) {


                    if (xmlmodel != null) {
                        // read Xmlmodel.Name
                        xmlmodelName = xmlmodel.getName();
                    }
                updateRegistration(3, xmlmodelName);


                if (xmlmodelName != null) {
                    // read Xmlmodel.Name.get()
                    xmlmodelName1 = xmlmodelName.get();
                }
            }
            // Mask 0x100014 for ShowWaggleSet in slot 4; true gives VISIBLE and false or a missing
            // observable gives GONE.
            if ((dirtyFlags & 0x100014L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.ShowWaggleSet
                        xmlmodelShowWaggleSet = xmlmodel.isShowWaggleSet();
                    }
                updateRegistration(4, xmlmodelShowWaggleSet);


                if (xmlmodelShowWaggleSet != null) {
                    // read Xmlmodel.ShowWaggleSet.get()
                    xmlmodelShowWaggleSetBoolean = xmlmodelShowWaggleSet.get();
                }
                if((dirtyFlags & 0x100014L) != 0) {
                    if(xmlmodelShowWaggleSetBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read Xmlmodel.ShowWaggleSet.get() ? View.VISIBLE : View.GONE
                xmlmodelShowWaggleSetVisibility = ((xmlmodelShowWaggleSetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Button3name in slot 5 supplies media3Text; the local names of the media labels do
            // not follow one pattern, but each block reads one button name for one text view.
            if ((dirtyFlags & 0x100024L) != 0) {


                    if (xmlmodel != null) {
                        // read Xmlmodel.Button3name
                        xmlmodelButton3nameGet = xmlmodel.getButton3name();
                    }
                updateRegistration(5, xmlmodelButton3nameGet);


                if (xmlmodelButton3nameGet != null) {
                    // read Xmlmodel.Button3name.get()
                    xmlmodelButton3name = xmlmodelButton3nameGet.get();
                }
            }
            // ShowNameSet in slot 6 drives the name title and shadow; a null model leaves both
            // GONE.
            if ((dirtyFlags & 0x100044L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.ShowNameSet
                        xmlmodelShowNameSet = xmlmodel.isShowNameSet();
                    }
                updateRegistration(6, xmlmodelShowNameSet);


                if (xmlmodelShowNameSet != null) {
                    // read Xmlmodel.ShowNameSet.get()
                    xmlmodelShowNameSetBoolean = xmlmodelShowNameSet.get();
                }
                if((dirtyFlags & 0x100044L) != 0) {
                    if(xmlmodelShowNameSetBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read Xmlmodel.ShowNameSet.get() ? View.VISIBLE : View.GONE
                xmlmodelShowNameSetVisibility = ((xmlmodelShowNameSetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // CleanModeSupport in slot 7 is read through a get-style accessor, unlike the is-style
            // ShowX members, and maps true to VISIBLE.
            if ((dirtyFlags & 0x100084L) != 0) {


                    if (xmlmodel != null) {
                        // read Xmlmodel.CleanModeSupport
                        xmlmodelCleanModeSupport = xmlmodel.getCleanModeSupport();
                    }
                updateRegistration(7, xmlmodelCleanModeSupport);


                if (xmlmodelCleanModeSupport != null) {
                    // read Xmlmodel.CleanModeSupport.get()
                    xmlmodelCleanModeSupportBoolean = xmlmodelCleanModeSupport.get();
                }
                if((dirtyFlags & 0x100084L) != 0) {
                    if(xmlmodelCleanModeSupportBoolean) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                // read Xmlmodel.CleanModeSupport.get() ? View.VISIBLE : View.GONE
                xmlmodelCleanModeSupportVisibility = ((xmlmodelCleanModeSupportBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One boolean feeds two results. For example, Media4Show true gives media4Layout
            // VISIBLE and media3Layout bg_item_selector; false gives GONE and
            // bg_item_none_line_selector. The drawables are loaded through media3Layout's
            // resources.
            if ((dirtyFlags & 0x100104L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.Media4Show
                        xmlmodelMedia4Show = xmlmodel.isMedia4Show();
                    }
                updateRegistration(8, xmlmodelMedia4Show);


                if (xmlmodelMedia4Show != null) {
                    // read Xmlmodel.Media4Show.get()
                    xmlmodelMedia4ShowBoolean = xmlmodelMedia4Show.get();
                }
                if((dirtyFlags & 0x100104L) != 0) {
                    if(xmlmodelMedia4ShowBoolean) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                // read Xmlmodel.Media4Show.get() ? View.VISIBLE : View.GONE
                xmlmodelMedia4LayoutVisibility = ((xmlmodelMedia4ShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Xmlmodel.Media4Show.get() ? @drawable/bg_item_selector : @drawable/bg_item_none_line_selector
                xmlmodelMedia3LayoutBackground = ((xmlmodelMedia4ShowBoolean) ? (getDrawableFromResource(this.media3Layout, com.solmeno.moogen.ui.R.drawable.bg_item_selector)) : (getDrawableFromResource(this.media3Layout, com.solmeno.moogen.ui.R.drawable.bg_item_none_line_selector)));
            }
            // ShowKeyFuncSet in slot 9 controls the keyFuncText and keyFuncShadow pair, not
            // keyFuncLayout itself.
            if ((dirtyFlags & 0x100204L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.ShowKeyFuncSet
                        xmlmodelShowKeyFuncSet = xmlmodel.isShowKeyFuncSet();
                    }
                updateRegistration(9, xmlmodelShowKeyFuncSet);


                if (xmlmodelShowKeyFuncSet != null) {
                    // read Xmlmodel.ShowKeyFuncSet.get()
                    xmlmodelShowKeyFuncSetBoolean = xmlmodelShowKeyFuncSet.get();
                }
                if((dirtyFlags & 0x100204L) != 0) {
                    if(xmlmodelShowKeyFuncSetBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read Xmlmodel.ShowKeyFuncSet.get() ? View.VISIBLE : View.GONE
                xmlmodelShowKeyFuncSetVisibility = ((xmlmodelShowKeyFuncSetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // RoomName in slot 10; a null model or observable leaves the text null for
            // roomNameText.
            if ((dirtyFlags & 0x100404L) != 0) {


                    if (xmlmodel != null) {
                        // read Xmlmodel.RoomName
                        xmlmodelRoomName = xmlmodel.getRoomName();
                    }
                updateRegistration(10, xmlmodelRoomName);


                if (xmlmodelRoomName != null) {
                    // read Xmlmodel.RoomName.get()
                    xmlmodelRoomNameGet = xmlmodelRoomName.get();
                }
            }
            // PicTipShow yields two opposite visibilities. true gives picTipText VISIBLE and
            // picTipImage GONE; false, including a null model, gives the text GONE and the image
            // VISIBLE.
            if ((dirtyFlags & 0x100804L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.PicTipShow
                        xmlmodelPicTipShow = xmlmodel.isPicTipShow();
                    }
                updateRegistration(11, xmlmodelPicTipShow);


                if (xmlmodelPicTipShow != null) {
                    // read Xmlmodel.PicTipShow.get()
                    xmlmodelPicTipShowBoolean = xmlmodelPicTipShow.get();
                }
                if((dirtyFlags & 0x100804L) != 0) {
                    if(xmlmodelPicTipShowBoolean) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                // read Xmlmodel.PicTipShow.get() ? View.GONE : View.VISIBLE
                xmlmodelPicTipImageVisibility = ((xmlmodelPicTipShowBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Xmlmodel.PicTipShow.get() ? View.VISIBLE : View.GONE
                xmlmodelPicTipTextVisibility = ((xmlmodelPicTipShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Button2name in slot 12 feeds media2Text through mask 0x101004.
            if ((dirtyFlags & 0x101004L) != 0) {


                    if (xmlmodel != null) {
                        // read Xmlmodel.Button2name
                        xmlmodelButton2nameGet = xmlmodel.getButton2name();
                    }
                updateRegistration(12, xmlmodelButton2nameGet);


                if (xmlmodelButton2nameGet != null) {
                    // read Xmlmodel.Button2name.get()
                    xmlmodelMedia2TextXmlmodelButton2nameGet = xmlmodelButton2nameGet.get();
                }
            }
            // ShowPassageSet in slot 13 maps true to VISIBLE for passageText and passageShadow.
            if ((dirtyFlags & 0x102004L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.ShowPassageSet
                        xmlmodelShowPassageSet = xmlmodel.isShowPassageSet();
                    }
                updateRegistration(13, xmlmodelShowPassageSet);


                if (xmlmodelShowPassageSet != null) {
                    // read Xmlmodel.ShowPassageSet.get()
                    xmlmodelShowPassageSetBoolean = xmlmodelShowPassageSet.get();
                }
                if((dirtyFlags & 0x102004L) != 0) {
                    if(xmlmodelShowPassageSetBoolean) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                // read Xmlmodel.ShowPassageSet.get() ? View.VISIBLE : View.GONE
                xmlmodelShowPassageSetVisibility = ((xmlmodelShowPassageSetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // IconVisible in slot 14 sets only iconLayout's visibility; IconClick is applied in
            // the listener block.
            if ((dirtyFlags & 0x104004L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.IconVisible
                        xmlmodelIconVisible = xmlmodel.getIconVisible();
                    }
                updateRegistration(14, xmlmodelIconVisible);


                if (xmlmodelIconVisible != null) {
                    // read Xmlmodel.IconVisible.get()
                    xmlmodelIconVisibleBoolean = xmlmodelIconVisible.get();
                }
                if((dirtyFlags & 0x104004L) != 0) {
                    if(xmlmodelIconVisibleBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read Xmlmodel.IconVisible.get() ? View.VISIBLE : View.GONE
                xmlmodelIconLayoutVisibility = ((xmlmodelIconVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // ShowMediaSet in slot 15 shows or hides the media section title and shadow; the four
            // media rows keep their own rules.
            if ((dirtyFlags & 0x108004L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.ShowMediaSet
                        xmlmodelShowMediaSet = xmlmodel.isShowMediaSet();
                    }
                updateRegistration(15, xmlmodelShowMediaSet);


                if (xmlmodelShowMediaSet != null) {
                    // read Xmlmodel.ShowMediaSet.get()
                    xmlmodelShowMediaSetBoolean = xmlmodelShowMediaSet.get();
                }
                if((dirtyFlags & 0x108004L) != 0) {
                    if(xmlmodelShowMediaSetBoolean) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read Xmlmodel.ShowMediaSet.get() ? View.VISIBLE : View.GONE
                xmlmodelShowMediaSetVisibility = ((xmlmodelShowMediaSetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Icon in slot 16 holds a Drawable, and the value ends up on picTipImage.
            if ((dirtyFlags & 0x110004L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.Icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                updateRegistration(16, xmlmodelIcon);


                if (xmlmodelIcon != null) {
                    // read Xmlmodel.Icon.get()
                    xmlmodelIconGet = xmlmodelIcon.get();
                }
            }
            // TftPanel in slot 17 is read through isTFTPanel; only tftPanelLayout visibility
            // depends on it.
            if ((dirtyFlags & 0x120004L) != 0) {
                    if (xmlmodel != null) {
                        // read Xmlmodel.TftPanel
                        xmlmodelTftPanel = xmlmodel.isTFTPanel();
                    }
                updateRegistration(17, xmlmodelTftPanel);


                if (xmlmodelTftPanel != null) {
                    // read Xmlmodel.TftPanel.get()
                    xmlmodelTftPanelBoolean = xmlmodelTftPanel.get();
                }
                if((dirtyFlags & 0x120004L) != 0) {
                    if(xmlmodelTftPanelBoolean) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read Xmlmodel.TftPanel.get() ? View.VISIBLE : View.GONE
                xmlmodelTftPanelVisibility = ((xmlmodelTftPanelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Button4name in slot 18 feeds media4Text, even while media4Layout is GONE.
            if ((dirtyFlags & 0x140004L) != 0) {


                    if (xmlmodel != null) {
                        // read Xmlmodel.Button4name
                        xmlmodelButton4name = xmlmodel.getButton4name();
                    }
                updateRegistration(18, xmlmodelButton4name);


                if (xmlmodelButton4name != null) {
                    // read Xmlmodel.Button4name.get()
                    xmlmodelMedia4Text2Get = xmlmodelButton4name.get();
                }
            }
            // Button1name in slot 19 feeds media1Text through mask 0x180004.
            if ((dirtyFlags & 0x180004L) != 0) {


                    if (xmlmodel != null) {
                        // read Xmlmodel.Button1name
                        xmlmodelButton1name = xmlmodel.getButton1name();
                    }
                updateRegistration(19, xmlmodelButton1name);


                if (xmlmodelButton1name != null) {
                    // read Xmlmodel.Button1name.get()
                    xmlmodelMedia1Text = xmlmodelButton1name.get();
                }
            }
        }

        // Builds the formatted page text only when the number is not -1. For example, page 3 gives
        // getString(panel_clean_bt_page_np, 3), and a null model gives the same call with 0.
        if ((dirtyFlags & 0x20000000000L) != 0) {

                // read @string/panel_clean_bt_page_np with Xmlmodel.CleanPageNo.get()
                cleanPageTextPageNo = cleanPageText.getResources().getString(com.solmeno.moogen.ui.R.string.panel_clean_bt_page_np, xmlmodelCleanPageNo1);
        }

        // Chooses the final clean-page text. For -1 the pls_set string is loaded; otherwise the
        // formatted text from the block above is used. Both cases share mask 0x100006 so the
        // choice and the write stay in step.
        if ((dirtyFlags & 0x100006L) != 0) {

                // read Xmlmodel.CleanPageNo.get() == -1 ? @string/pls_set : @string/panel_clean_bt_page_np
                xmlmodelCleanPageText = ((xmlmodelCleanPageNoUnset) ? (cleanPageText.getResources().getString(com.solmeno.moogen.ui.R.string.pls_set)) : (cleanPageTextPageNo));
        }
        // Each write block uses the same mask as its read section. Writing under a different mask
        // would push the default locals (GONE, null) onto views whose inputs were not read in this
        // pass.
        if ((dirtyFlags & 0x100044L) != 0) {

            this.nameTitle.setVisibility(xmlmodelShowNameSetVisibility);
            this.nameShadow.setVisibility(xmlmodelShowNameSetVisibility);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            this.keySetTitle.setVisibility(xmlmodelShowKeySetVisibility);
            this.keySetShadow.setVisibility(xmlmodelShowKeySetVisibility);
        }
        // Applies all 14 listeners together. With a null model each layout gets a null listener,
        // replacing any listener set before.
        if ((dirtyFlags & 0x100004L) != 0) {

            this.keySetLayout.setOnClickListener(xmlmodelKeySetClickAndroidViewViewOnClickListener);
            this.waggleLayout.setOnClickListener(xmlmodelWaggleClickAndroidViewViewOnClickListener);
            this.keyFuncLayout.setOnClickListener(xmlmodelKeyFuncClickAndroidViewViewOnClickListener);
            this.media1Layout.setOnClickListener(xmlmodelMedia1SetClickAndroidViewViewOnClickListener);
            this.media2Layout.setOnClickListener(xmlmodelMedia2SetClickAndroidViewViewOnClickListener);
            this.media3Layout.setOnClickListener(xmlmodelMedia3SetClickAndroidViewViewOnClickListener);
            this.media4Layout.setOnClickListener(xmlmodelMedia4SetClickAndroidViewViewOnClickListener);
            this.nameLayout.setOnClickListener(xmlmodelNameClickAndroidViewViewOnClickListener);
            this.passageLayout.setOnClickListener(xmlmodelPassageClickAndroidViewViewOnClickListener);
            this.panelSetLayout.setOnClickListener(xmlmodelPanelSetClickAndroidViewViewOnClickListener);
            this.functionSetLayout.setOnClickListener(xmlmodelFunctionSetClickAndroidViewViewOnClickListener);
            this.cleanSetLayout.setOnClickListener(xmlmodelCleanSetClickAndroidViewViewOnClickListener);
            this.iconLayout.setOnClickListener(xmlmodelIconClickAndroidViewViewOnClickListener);
            this.roomLayout.setOnClickListener(xmlmodelRoomSelectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x100014L) != 0) {

            this.waggleText.setVisibility(xmlmodelShowWaggleSetVisibility);
            this.waggleShadow.setVisibility(xmlmodelShowWaggleSetVisibility);
        }
        if ((dirtyFlags & 0x100204L) != 0) {

            this.keyFuncText.setVisibility(xmlmodelShowKeyFuncSetVisibility);
            this.keyFuncShadow.setVisibility(xmlmodelShowKeyFuncSetVisibility);
        }
        if ((dirtyFlags & 0x108004L) != 0) {

            this.mediaSetTitle.setVisibility(xmlmodelShowMediaSetVisibility);
            this.mediaSetShadow.setVisibility(xmlmodelShowMediaSetVisibility);
        }
        // Bit 0x80000 or a model change rewrites media1Text with the label read from Button1name.
        if ((dirtyFlags & 0x180004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.media1Text, xmlmodelMedia1Text);
        }
        if ((dirtyFlags & 0x101004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.media2Text, xmlmodelMedia2TextXmlmodelButton2nameGet);
        }
        // The media3Layout background and the media4Layout visibility are written together because
        // both come from Media4Show in the same section.
        if ((dirtyFlags & 0x100104L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.media3Layout, xmlmodelMedia3LayoutBackground);
            this.media4Layout.setVisibility(xmlmodelMedia4LayoutVisibility);
        }
        if ((dirtyFlags & 0x100024L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.media3Text, xmlmodelButton3name);
        }
        if ((dirtyFlags & 0x140004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.media4Text, xmlmodelMedia4Text2Get);
        }
        if ((dirtyFlags & 0x102004L) != 0) {

            this.passageText.setVisibility(xmlmodelShowPassageSetVisibility);
            this.passageShadow.setVisibility(xmlmodelShowPassageSetVisibility);
        }
        if ((dirtyFlags & 0x120004L) != 0) {

            this.tftPanelLayout.setVisibility(xmlmodelTftPanelVisibility);
        }
        // CleanModeSupport decides whether the clean mode text and its shadow are shown;
        // cleanSetLayout keeps only its listener.
        if ((dirtyFlags & 0x100084L) != 0) {

            this.cleanModeText.setVisibility(xmlmodelCleanModeSupportVisibility);
            this.cleanModeShadow.setVisibility(xmlmodelCleanModeSupportVisibility);
        }
        // Writes the text chosen above; mask 0x100006 covers both a page change and a model
        // change.
        if ((dirtyFlags & 0x100006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cleanPageText, xmlmodelCleanPageText);
        }
        if ((dirtyFlags & 0x10000cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, xmlmodelName1);
        }
        if ((dirtyFlags & 0x104004L) != 0) {

            this.iconLayout.setVisibility(xmlmodelIconLayoutVisibility);
        }
        // Writes the two opposite visibilities computed from PicTipShow, so exactly one of
        // picTipText and picTipImage is VISIBLE.
        if ((dirtyFlags & 0x100804L) != 0) {

            this.picTipText.setVisibility(xmlmodelPicTipTextVisibility);
            this.picTipImage.setVisibility(xmlmodelPicTipImageVisibility);
        }
        // The Icon drawable is applied independently of PicTipShow; while PicTipShow is true the
        // image is set but GONE.
        if ((dirtyFlags & 0x110004L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.picTipImage, xmlmodelIconGet);
        }
        // Last write block. RoomName changes rewrite only roomNameText, leaving roomLayout's
        // listener as set by the 0x100004 block.
        if ((dirtyFlags & 0x100404L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, xmlmodelRoomNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
