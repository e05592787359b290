/*
 * Connects one screen's views to a single model object. The constructor takes 40 views from the
 * inflated layout, and executeBindings copies the model's click listeners, text, visibility flags
 * and backgrounds onto them. Each observable the model exposes is registered under a local id from
 * 0 to 18, and a change to it sets bit 1<<id in mDirtyFlags through onFieldChange; bit 0x80000
 * asks for a full rebind. executeBindings takes a copy of the bits and clears them under the
 * instance lock, recomputes only the sections whose masks overlap that copy, and then pushes the
 * results onto the views. The three text views also write back: their inverse listeners copy
 * edited text into the model's name, grade and skinName fields.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

/**
 * Keeps the view references and the dirty-bit bookkeeping for the binding. The fields declared
 * here are final and assigned once in the constructor, while layUser, userConfigLay and
 * viewFloorCapture are inherited from FragmentMyBinding and only have their tags and listeners
 * handled here.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * Null because the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression. mapBindings uses it to place them at
     * fixed slots of the bindings array, so the constructor can cast them by index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 35 to 39 come after the indices 0 to 34 used by the bound views, which is why the
        // array is sized 40 in the public constructor.
        sViewsWithIds.put(R.id.iv_icon, 35);
        sViewsWithIds.put(R.id.scrollView, 36);
        sViewsWithIds.put(R.id.nightMode, 37);
        sViewsWithIds.put(R.id.skinAutoMode, 38);
        sViewsWithIds.put(R.id.shadowView, 39);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout iconFrame;
    @NonNull
    public final android.widget.LinearLayout deviceGenresLayout;
    @NonNull
    public final android.widget.LinearLayout settingCaptureLayout;
    @NonNull
    public final android.widget.LinearLayout floorLayout;
    @NonNull
    public final android.widget.LinearLayout favorLayout;
    @NonNull
    public final android.widget.LinearLayout roomLayout;
    @NonNull
    public final android.widget.LinearLayout sceneLayout;
    @NonNull
    public final android.widget.LinearLayout configLayout;
    @NonNull
    public final android.widget.LinearLayout cameraLayout;
    @NonNull
    public final android.widget.LinearLayout timerLayout;
    @NonNull
    public final android.widget.LinearLayout sensorTriggerLayout;
    /**
     * This text is bound both ways: executeBindings writes the model's name into it, and
     * nameInverseListener reads edits back through getNameView.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView nameText;
    @NonNull
    public final android.widget.LinearLayout emitterLayout;
    @NonNull
    public final android.widget.LinearLayout wirelessLayout;
    @NonNull
    public final android.widget.LinearLayout habitLayout;
    @NonNull
    public final android.widget.LinearLayout motoLayout;
    @NonNull
    public final android.widget.LinearLayout hostLayout;
    @NonNull
    public final android.widget.LinearLayout zigbeeHubLayout;
    /**
     * Its visibility comes from the theme section of executeBindings: GONE while theme setting is
     * allowed, VISIBLE otherwise.
     */
    @NonNull
    public final android.view.View dividerView;
    /**
     * Shares one computed visibility with roomShadowLayout, so the title and its shadow always
     * appear or disappear together.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView roomTitleText;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout roomShadowLayout;
    /**
     * This text is bound both ways, like nameText. executeBindings fills it from the model's grade
     * field and gradeInverseListener writes edits back.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView gradeText;
    /**
     * Shares one computed visibility with skinShadowLayout. It is shown only when theme setting
     * and skin auto mode are both allowed.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView skinTitleText;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout skinShadowLayout;
    @NonNull
    public final android.widget.LinearLayout skinLayout;
    @NonNull
    public final android.widget.LinearLayout skinModeLayout;
    /**
     * This text is bound both ways to the model's skinName field, through setText in
     * executeBindings and through skinNameInverseListener.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView skinNameText;
    /**
     * Shown or hidden together with layUser's click behaviour, both driven by the userPicAllowed
     * flag.
     */
    @NonNull
    public final android.widget.ImageView arrowIcon;
    /**
     * Shares the addSceneAllow visibility with sceneShadowLayout.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView sceneTitleText;
    @NonNull
    public final com.it2.solmeno.views.UIShadowLayout sceneShadowLayout;
    @NonNull
    public final android.widget.LinearLayout roomCaptureLayout;
    @NonNull
    public final android.widget.LinearLayout allDeviceCaptureLayout;
    // listeners
    public android.databinding.InverseBindingListener nameInverseListener = new android.databinding.InverseBindingListener() {
        // Runs whenever nameText's text changes, once executeBindings has installed it through
        // setTextWatcher. It reads mXmlmodel at call time, so it always writes to the model that
        // is current, not the one present when the watcher was installed.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.name.get()
            //         is xmlmodel.name.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentMyBindingImpl.getNameView(FragmentMyBindingImpl.this));
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.name
            android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
            // xmlmodel
            com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            // xmlmodel.name != null
            boolean xmlmodelNameJavaLangObjectNull = false;
            // If the model or its name field is null, the edit is dropped. The view keeps the
            // typed text, but nothing in the model changes.
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelName = xmlmodel.getName();

                xmlmodelNameJavaLangObjectNull = (xmlmodelName) != (null);
                if (xmlmodelNameJavaLangObjectNull) {




                    // ObservableField.set notifies its callbacks when the value changes. This
                    // binding is one of them while the field is registered under local id 12, so
                    // bit 0x1000 is marked and nameText gets rebound from the model.
                    xmlmodelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public android.databinding.InverseBindingListener gradeInverseListener = new android.databinding.InverseBindingListener() {
        // Mirrors nameInverseListener for gradeText. The current text is copied into the model's
        // grade field, if both the model and the field exist.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.grade.get()
            //         is xmlmodel.grade.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentMyBindingImpl.getGradeView(FragmentMyBindingImpl.this));
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.grade
            android.databinding.ObservableField<java.lang.String> xmlmodelGrade = null;
            // xmlmodel
            com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            // xmlmodel.grade != null
            boolean xmlmodelGradeJavaLangObjectNull = false;
            // A null model or null grade field turns the edit into a no-op for the model.
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelGrade = xmlmodel.getGrade();

                xmlmodelGradeJavaLangObjectNull = (xmlmodelGrade) != (null);
                if (xmlmodelGradeJavaLangObjectNull) {




                    // The write reaches this binding again through local id 14, marking bit 0x4000
                    // for the grade text section.
                    xmlmodelGrade.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public android.databinding.InverseBindingListener skinNameInverseListener = new android.databinding.InverseBindingListener() {
        // Mirrors the other two inverse listeners for skinNameText, writing into the model's
        // skinName field.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.skinName.get()
            //         is xmlmodel.skinName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentMyBindingImpl.getSkinNameView(FragmentMyBindingImpl.this));
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.skinName
            android.databinding.ObservableField<java.lang.String> xmlmodelSkinName = null;
            // xmlmodel
            com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            // xmlmodel.skinName != null
            boolean xmlmodelSkinNameJavaLangObjectNull = false;
            // As in the other listeners, a missing model or skinName field leaves the model
            // untouched.
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSkinName = xmlmodel.getSkinName();

                xmlmodelSkinNameJavaLangObjectNull = (xmlmodelSkinName) != (null);
                if (xmlmodelSkinNameJavaLangObjectNull) {




                    // The field is registered under local id 15, so this set marks bit 0x8000 and
                    // schedules the skin name text for rebinding.
                    xmlmodelSkinName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0 to 18 stand for the local observable ids, and bit 19 (0x80000) stands for a full
     * rebind. Starting at -1L, every bit set, makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the value to 0x80000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 40-slot array. Bound views land at the
     * indices given by their binding tags, and the views listed in sViewsWithIds land at 35 to 39.
     */
    public FragmentMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed to super is the number of local observable ids. It matches the cases 0 to 18
     * in onFieldChange and the ids used with updateRegistration in executeBindings.
     */
    public FragmentMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (com.it2.solmeno.views.CircleImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (com.it2.solmeno.views.SwitchButton) bindings[37]
            , (android.support.v4.widget.NestedScrollView) bindings[36]
            , (com.it2.solmeno.views.ShadowView) bindings[39]
            , (com.it2.solmeno.views.SwitchButton) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            );
        // mapBindings found the bound views through their tags. Those tags are cleared here, so
        // after construction each bound view's tag is null.
        this.layUser.setTag(null);
        this.iconFrame = (android.widget.FrameLayout) bindings[0];
        this.iconFrame.setTag(null);
        this.deviceGenresLayout = (android.widget.LinearLayout) bindings[10];
        this.deviceGenresLayout.setTag(null);
        this.settingCaptureLayout = (android.widget.LinearLayout) bindings[11];
        this.settingCaptureLayout.setTag(null);
        this.floorLayout = (android.widget.LinearLayout) bindings[12];
        this.floorLayout.setTag(null);
        this.favorLayout = (android.widget.LinearLayout) bindings[13];
        this.favorLayout.setTag(null);
        this.roomLayout = (android.widget.LinearLayout) bindings[14];
        this.roomLayout.setTag(null);
        this.sceneLayout = (android.widget.LinearLayout) bindings[15];
        this.sceneLayout.setTag(null);
        this.configLayout = (android.widget.LinearLayout) bindings[16];
        this.configLayout.setTag(null);
        this.cameraLayout = (android.widget.LinearLayout) bindings[17];
        this.cameraLayout.setTag(null);
        this.timerLayout = (android.widget.LinearLayout) bindings[18];
        this.timerLayout.setTag(null);
        this.sensorTriggerLayout = (android.widget.LinearLayout) bindings[19];
        this.sensorTriggerLayout.setTag(null);
        this.nameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[2];
        this.nameText.setTag(null);
        this.emitterLayout = (android.widget.LinearLayout) bindings[20];
        this.emitterLayout.setTag(null);
        this.wirelessLayout = (android.widget.LinearLayout) bindings[21];
        this.wirelessLayout.setTag(null);
        this.habitLayout = (android.widget.LinearLayout) bindings[22];
        this.habitLayout.setTag(null);
        this.motoLayout = (android.widget.LinearLayout) bindings[23];
        this.motoLayout.setTag(null);
        this.hostLayout = (android.widget.LinearLayout) bindings[25];
        this.hostLayout.setTag(null);
        this.zigbeeHubLayout = (android.widget.LinearLayout) bindings[26];
        this.zigbeeHubLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[27];
        this.dividerView.setTag(null);
        this.roomTitleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[28];
        this.roomTitleText.setTag(null);
        this.roomShadowLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[29];
        this.roomShadowLayout.setTag(null);
        this.gradeText = (com.it2.solmeno.views.Solmeno2TextView) bindings[3];
        this.gradeText.setTag(null);
        this.skinTitleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[30];
        this.skinTitleText.setTag(null);
        this.skinShadowLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[31];
        this.skinShadowLayout.setTag(null);
        this.skinLayout = (android.widget.LinearLayout) bindings[32];
        this.skinLayout.setTag(null);
        this.skinModeLayout = (android.widget.LinearLayout) bindings[33];
        this.skinModeLayout.setTag(null);
        this.skinNameText = (com.it2.solmeno.views.Solmeno2TextView) bindings[34];
        this.skinNameText.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[4];
        this.arrowIcon.setTag(null);
        this.sceneTitleText = (com.it2.solmeno.views.Solmeno2TextView) bindings[5];
        this.sceneTitleText.setTag(null);
        this.sceneShadowLayout = (com.it2.solmeno.views.UIShadowLayout) bindings[6];
        this.sceneShadowLayout.setTag(null);
        this.roomCaptureLayout = (android.widget.LinearLayout) bindings[7];
        this.roomCaptureLayout.setTag(null);
        this.allDeviceCaptureLayout = (android.widget.LinearLayout) bindings[9];
        this.allDeviceCaptureLayout.setTag(null);
        this.userConfigLay.setTag(null);
        this.viewFloorCapture.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must stay last: the first executeBindings then finds every view field assigned and
        // runs every section, including the one-time text-watcher setup that only bit 0x80000
        // triggers.
        invalidateAll();
    }

    /**
     * Static accessors through which the anonymous inverse listeners reach the text views of the
     * binding they belong to.
     */
    public static com.it2.solmeno.views.Solmeno2TextView getNameView(FragmentMyBindingImpl binding) {
        return binding.nameText;
    }

    public static com.it2.solmeno.views.Solmeno2TextView getGradeView(FragmentMyBindingImpl binding) {
        return binding.gradeText;
    }

    public static com.it2.solmeno.views.Solmeno2TextView getSkinNameView(FragmentMyBindingImpl binding) {
        return binding.skinNameText;
    }

    /**
     * The assignment replaces the bits instead of OR-ing into them. Any pending bits are covered
     * anyway, because every section mask in executeBindings includes 0x80000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations in a row can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same monitor that the onChange handlers and executeBindings use when
        // they touch mDirtyFlags, so the read sees their latest writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one this binding accepts. Any other id changes nothing and returns
     * false, while a wrong object type for id 1 fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Step order: updateRegistration(0, ...) first moves the observer from the previous model to
     * the new one, or drops it for null. Bit 0x1 then marks every section that reads the model,
     * and the rebind is requested. A model swap reruns every section except the text-watcher
     * setup, whose mask is 0x80000 alone.
     */
    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel xmlmodel) {
        updateRegistration(0, xmlmodel);
        this.mXmlmodel = xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that was passed to updateRegistration, and case n reaches the handler
     * that sets bit 1<<n. For example, a change to the grade field arrives as id 14 and sets
     * 0x4000. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelFloorAllow((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelWireLessConfigAllow((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelConfiguringAllowed((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelAddSceneAllow((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelSkinAllowSet((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelMotoConfigAllow((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelUserConfigLayBackground((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeXmlmodelUserPicAllowed((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlmodelEmmiterConfigAllow((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlmodelThemeSetAllowed((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeXmlmodelHabitAllow((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeXmlmodelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeXmlmodelHostConfigAllow((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeXmlmodelGrade((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeXmlmodelSkinName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeXmlmodelFavoriteSetAllowed((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeXmlmodelSkinAutoModeAllow((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeXmlmodelUserSetAllowed((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * All the handlers below follow this pattern: only a notification with field id 0 sets the bit
     * and returns true. Any other field id returns false and leaves mDirtyFlags as it was.
     */
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only within mask 0x80003, so a floorAllow change touches only the visibility
     * of floorLayout and viewFloorCapture.
     */
    public final boolean onChangeXmlmodelFloorAllow(android.databinding.ObservableBoolean XmlmodelFloorAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelWireLessConfigAllow(android.databinding.ObservableBoolean XmlmodelWireLessConfigAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives two outputs from one flag: configLayout's visibility and sceneLayout's
     * background drawable.
     */
    public final boolean onChangeXmlmodelConfiguringAllowed(android.databinding.ObservableBoolean XmlmodelConfiguringAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelAddSceneAllow(android.databinding.ObservableBoolean XmlmodelAddSceneAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives skinLayout's background and skinModeLayout's visibility together.
     */
    public final boolean onChangeXmlmodelSkinAllowSet(android.databinding.ObservableBoolean XmlmodelSkinAllowSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelMotoConfigAllow(android.databinding.ObservableBoolean XmlmodelMotoConfigAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelUserConfigLayBackground(android.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelUserConfigLayBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds arrowIcon's visibility and, through the branch bit 0x80000000000, decides
     * whether layUser gets the icon click listener or null.
     */
    public final boolean onChangeXmlmodelUserPicAllowed(android.databinding.ObservableBoolean XmlmodelUserPicAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelEmmiterConfigAllow(android.databinding.ObservableBoolean XmlmodelEmmiterConfigAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to both the title mask 0xa0401 and the divider mask 0x80401, so a theme
     * change updates the titles and the divider.
     */
    public final boolean onChangeXmlmodelThemeSetAllowed(android.databinding.ObservableBoolean XmlmodelThemeSetAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelHabitAllow(android.databinding.ObservableBoolean XmlmodelHabitAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns only the name text section, mask 0x81001.
     */
    public final boolean onChangeXmlmodelName(android.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelHostConfigAllow(android.databinding.ObservableBoolean XmlmodelHostConfigAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelGrade(android.databinding.ObservableField<java.lang.String> XmlmodelGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 maps to bit 0x40000, which is used only by mask 0xc0001 for userConfigLay's
     * visibility.
     */
    public final boolean onChangeXmlmodelUserSetAllowed(android.databinding.ObservableBoolean XmlmodelUserSetAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is in mask 0xa0401 but not in 0x80401. A skin auto mode change reruns the title
     * logic without reapplying the divider.
     */
    public final boolean onChangeXmlmodelSkinAutoModeAllow(android.databinding.ObservableBoolean XmlmodelSkinAutoModeAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns only the skin name text section, mask 0x88001.
     */
    public final boolean onChangeXmlmodelSkinName(android.databinding.ObservableField<java.lang.String> XmlmodelSkinName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelFavoriteSetAllowed(android.databinding.ObservableBoolean XmlmodelFavoriteSetAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it computes values section by section from the copied bits, then
     * applies them to the views under masks that equal or narrow the compute masks. Every computed
     * value is therefore assigned before it is applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock. A change that arrives while the rest of
        // the method runs marks mDirtyFlags again and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.it2.solmeno.module.home.xmlmodel.MyFragmentXmlModel xmlmodel = mXmlmodel;
        // The null, zero and false defaults are what the views receive when the model or a field
        // is missing. The zero visibilities are never applied unset, because each one is assigned
        // in the section whose mask covers its apply block.
        android.view.View.OnClickListener xmlmodelAllDeviceCaptureClick = null;
        android.view.View.OnClickListener xmlmodelSkinModeClick = null;
        android.view.View.OnClickListener xmlmodelDeviceGenresCaptureClick = null;
        android.view.View.OnClickListener xmlmodelSceneClick = null;
        android.view.View.OnClickListener xmlmodelWirelessClick = null;
        android.view.View.OnClickListener xmlmodelZigbeeHubClick = null;
        android.view.View.OnClickListener xmlmodelFloorClick = null;
        android.view.View.OnClickListener xmlmodelSettingCaptureClick = null;
        android.view.View.OnClickListener xmlmodelRoomClick = null;
        android.view.View.OnClickListener xmlmodelFavorClick = null;
        android.view.View.OnClickListener xmlmodelMotoClick = null;
        android.view.View.OnClickListener xmlmodelEmmiterClick = null;
        android.view.View.OnClickListener xmlmodelHabitClick = null;
        android.view.View.OnClickListener xmlmodelHostClick = null;
        android.view.View.OnClickListener xmlmodelSensortriggerClick = null;
        android.view.View.OnClickListener xmlmodelFloorCaptureClick = null;
        android.view.View.OnClickListener xmlmodelTimerClick = null;
        android.view.View.OnClickListener xmlmodelUserClick = null;
        android.view.View.OnClickListener xmlmodelCameraClick = null;
        android.view.View.OnClickListener xmlmodelConfigClick = null;
        android.view.View.OnClickListener xmlmodelRoomCaptureClick = null;
        android.view.View.OnClickListener xmlmodelIconClick = null;
        android.view.View.OnClickListener layUserClick = null;
        int floorVisibility = 0;
        int wirelessVisibility = 0;
        int configVisibility = 0;
        int addSceneVisibility = 0;
        int skinModeVisibility = 0;
        int motoVisibility = 0;
        int emitterVisibility = 0;
        int dividerVisibility = 0;
        int habitVisibility = 0;
        int hostVisibility = 0;
        int favoriteVisibility = 0;
        int userConfigVisibility = 0;
        int userPicVisibility = 0;
        int roomTitleVisibility = 0;
        int skinTitleVisibility = 0;
        boolean xmlmodelUserPicAllowedGet = false;
        boolean xmlmodelThemeSetAllowedGet = false;
        boolean xmlmodelSkinAutoModeAllowGet = false;
        boolean showRoomTitle = false;
        android.graphics.drawable.Drawable xmlmodelUserConfigLayBackgroundGet = null;
        android.graphics.drawable.Drawable sceneLayoutBackground = null;
        android.graphics.drawable.Drawable skinLayoutBackground = null;
        java.lang.String xmlmodelNameGet = null;
        java.lang.String xmlmodelGradeGet = null;
        java.lang.String xmlmodelSkinNameGet = null;

        // 0xfffff covers bits 0 to 19, that is, any observable change or a full rebind. Only the
        // branch-bit sections further down run outside it.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // The click listeners are plain getters, not observables, so they are re-read only on
            // a model swap (0x1) or a full rebind (0x80000). With a null model they stay null, and
            // the apply block removes the views' listeners.
            if ((dirtyFlags & 0x80001L) != 0) {
                if (xmlmodel != null) {
                    xmlmodelAllDeviceCaptureClick = xmlmodel.getAllDeviceCaptureClick();
                    xmlmodelSkinModeClick = xmlmodel.getSkinModeClick();
                    xmlmodelDeviceGenresCaptureClick = xmlmodel.getDeviceGenresCaptureClick();
                    xmlmodelSceneClick = xmlmodel.getSceneClick();
                    xmlmodelWirelessClick = xmlmodel.getWirelessClick();
                    xmlmodelZigbeeHubClick = xmlmodel.getZigbeeHubClick();
                    xmlmodelFloorClick = xmlmodel.getFloorClick();
                    xmlmodelSettingCaptureClick = xmlmodel.getSettingCaptureClick();
                    xmlmodelRoomClick = xmlmodel.getRoomClick();
                    xmlmodelFavorClick = xmlmodel.getFavorClick();
                    xmlmodelMotoClick = xmlmodel.getMotoClick();
                    xmlmodelEmmiterClick = xmlmodel.getEmmiterClick();
                    xmlmodelHabitClick = xmlmodel.getHabitClick();
                    xmlmodelHostClick = xmlmodel.getHostClick();
                    xmlmodelSensortriggerClick = xmlmodel.getSensortriggerClick();
                    xmlmodelFloorCaptureClick = xmlmodel.getFloorCaptureClick();
                    xmlmodelTimerClick = xmlmodel.getTimerClick();
                    xmlmodelUserClick = xmlmodel.getUserClick();
                    xmlmodelCameraClick = xmlmodel.getCameraClick();
                    xmlmodelConfigClick = xmlmodel.getConfigClick();
                    xmlmodelRoomCaptureClick = xmlmodel.getRoomCaptureClick();
                }
            }
            // Worked example: a change that sets only bit 0x2 passes this mask (0x2 & 0x80003 is
            // non-zero) but fails 0x80001. The click listeners are skipped, and only the floor
            // visibility is recomputed and applied.
            if ((dirtyFlags & 0x80003L) != 0) {
                android.databinding.ObservableBoolean xmlmodelFloorAllow = null;
                boolean xmlmodelFloorAllowGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.floorAllow
                    xmlmodelFloorAllow = xmlmodel.isFloorAllow();
                }
                // Registration happens on every pass through this section. If the model now
                // returns a different ObservableBoolean, the observer moves to it, and a null
                // argument unregisters id 1.
                updateRegistration(1, xmlmodelFloorAllow);
                if (xmlmodelFloorAllow != null) {
                    xmlmodelFloorAllowGet = xmlmodelFloorAllow.get();
                }
                // This inner test repeats the outer mask, so it holds here. The high bits it sets
                // go only into the local copy and record which branch was taken; mDirtyFlags is
                // never written from it.
                if ((dirtyFlags & 0x80003L) != 0) {
                    if (xmlmodelFloorAllowGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                // A null model or null field leaves the flag false, which hides the floor rows
                // with GONE.
                floorVisibility = ((xmlmodelFloorAllowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x80005L) != 0) {
                android.databinding.ObservableBoolean xmlmodelWireLessConfigAllow = null;
                boolean xmlmodelWireLessConfigAllowGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.wireLessConfigAllow
                    xmlmodelWireLessConfigAllow = xmlmodel.getWireLessConfigAllow();
                }
                updateRegistration(2, xmlmodelWireLessConfigAllow);
                if (xmlmodelWireLessConfigAllow != null) {
                    xmlmodelWireLessConfigAllowGet = xmlmodelWireLessConfigAllow.get();
                }
                if ((dirtyFlags & 0x80005L) != 0) {
                    if (xmlmodelWireLessConfigAllowGet) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                wirelessVisibility = ((xmlmodelWireLessConfigAllowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One flag decides two outputs: configLayout's visibility and which selector drawable
            // sceneLayout gets as its background.
            if ((dirtyFlags & 0x80009L) != 0) {
                android.databinding.ObservableBoolean xmlmodelConfiguringAllowed = null;
                boolean xmlmodelConfiguringAllowedGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.configuringAllowed
                    xmlmodelConfiguringAllowed = xmlmodel.isConfiguringAllowed();
                }
                updateRegistration(3, xmlmodelConfiguringAllowed);
                if (xmlmodelConfiguringAllowed != null) {
                    xmlmodelConfiguringAllowedGet = xmlmodelConfiguringAllowed.get();
                }
                if ((dirtyFlags & 0x80009L) != 0) {
                    if (xmlmodelConfiguringAllowedGet) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                configVisibility = ((xmlmodelConfiguringAllowedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The drawable is loaded through sceneLayout's resources. true gives
                // bg_item_selector and false gives bg_item_none_line_selector.
                sceneLayoutBackground = ((xmlmodelConfiguringAllowedGet) ? (getDrawableFromResource(sceneLayout, R.drawable.bg_item_selector)) : (getDrawableFromResource(sceneLayout, R.drawable.bg_item_none_line_selector)));
            }
            if ((dirtyFlags & 0x80011L) != 0) {
                android.databinding.ObservableBoolean xmlmodelAddSceneAllow = null;
                boolean xmlmodelAddSceneAllowGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.addSceneAllow
                    xmlmodelAddSceneAllow = xmlmodel.isAddSceneAllow();
                }
                updateRegistration(4, xmlmodelAddSceneAllow);
                if (xmlmodelAddSceneAllow != null) {
                    xmlmodelAddSceneAllowGet = xmlmodelAddSceneAllow.get();
                }
                if ((dirtyFlags & 0x80011L) != 0) {
                    if (xmlmodelAddSceneAllowGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                addSceneVisibility = ((xmlmodelAddSceneAllowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This section follows the same pattern as the configuring section, but for
            // skinLayout's background and skinModeLayout's visibility.
            if ((dirtyFlags & 0x80021L) != 0) {
                android.databinding.ObservableBoolean xmlmodelSkinAllowSet = null;
                boolean xmlmodelSkinAllowSetGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.skinAllowSet
                    xmlmodelSkinAllowSet = xmlmodel.isSkinAllowSet();
                }
                updateRegistration(5, xmlmodelSkinAllowSet);
                if (xmlmodelSkinAllowSet != null) {
                    xmlmodelSkinAllowSetGet = xmlmodelSkinAllowSet.get();
                }
                if ((dirtyFlags & 0x80021L) != 0) {
                    if (xmlmodelSkinAllowSetGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // With the flag false, including when the model is missing, skinLayout gets
                // bg_item_none_line_selector.
                skinLayoutBackground = getDrawableFromResource(skinLayout, xmlmodelSkinAllowSetGet ? R.drawable.bg_item_selector : R.drawable.bg_item_none_line_selector);
                skinModeVisibility = ((xmlmodelSkinAllowSetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                android.databinding.ObservableBoolean xmlmodelMotoConfigAllow = null;
                boolean xmlmodelMotoConfigAllowGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.motoConfigAllow
                    xmlmodelMotoConfigAllow = xmlmodel.getMotoConfigAllow();
                }
                updateRegistration(6, xmlmodelMotoConfigAllow);
                if (xmlmodelMotoConfigAllow != null) {
                    xmlmodelMotoConfigAllowGet = xmlmodelMotoConfigAllow.get();
                }
                if ((dirtyFlags & 0x80041L) != 0) {
                    if (xmlmodelMotoConfigAllowGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                motoVisibility = ((xmlmodelMotoConfigAllowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // There is no boolean here: the drawable is passed through as it is. A missing model
            // or field yields null, and null is what setBackground receives.
            if ((dirtyFlags & 0x80081L) != 0) {
                android.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelUserConfigLayBackground = null;
                if (xmlmodel != null) {
                    // read xmlmodel.userConfigLayBackground
                    xmlmodelUserConfigLayBackground = xmlmodel.getUserConfigLayBackground();
                }
                updateRegistration(7, xmlmodelUserConfigLayBackground);
                if (xmlmodelUserConfigLayBackground != null) {
                    // read xmlmodel.userConfigLayBackground.get()
                    xmlmodelUserConfigLayBackgroundGet = xmlmodelUserConfigLayBackground.get();
                }
            }
            // The flag's value is kept in a variable declared outside this block because
            // layUserClick uses it again after the main block.
            if ((dirtyFlags & 0x80101L) != 0) {
                android.databinding.ObservableBoolean xmlmodelUserPicAllowed = null;
                if (xmlmodel != null) {
                    // read xmlmodel.userPicAllowed
                    xmlmodelUserPicAllowed = xmlmodel.isUserPicAllowed();
                }
                updateRegistration(8, xmlmodelUserPicAllowed);
                if (xmlmodelUserPicAllowed != null) {
                    xmlmodelUserPicAllowedGet = xmlmodelUserPicAllowed.get();
                }
                if ((dirtyFlags & 0x80101L) != 0) {
                    // When the flag is true, branch bit 0x80000000000 is set, and that is the bit
                    // the icon-click read below tests.
                    if (xmlmodelUserPicAllowedGet) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                userPicVisibility = ((xmlmodelUserPicAllowedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The emitter row is shown only when the emitter configuration flag is true. This
            // section covers only that row's visibility; its click listener comes from the model
            // section.
            if ((dirtyFlags & 0x80201L) != 0) {
                android.databinding.ObservableBoolean xmlmodelEmmiterConfigAllow = null;
                boolean xmlmodelEmmiterConfigAllowGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.emmiterConfigAllow
                    xmlmodelEmmiterConfigAllow = xmlmodel.getEmmiterConfigAllow();
                }
                updateRegistration(9, xmlmodelEmmiterConfigAllow);
                if (xmlmodelEmmiterConfigAllow != null) {
                    xmlmodelEmmiterConfigAllowGet = xmlmodelEmmiterConfigAllow.get();
                }
                if ((dirtyFlags & 0x80201L) != 0) {
                    if (xmlmodelEmmiterConfigAllowGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                emitterVisibility = ((xmlmodelEmmiterConfigAllowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0xa0401 includes the skin auto mode bit 0x20000 because the title
            // visibilities depend on both flags. The theme flag is re-read whenever either flag
            // changes.
            if ((dirtyFlags & 0xa0401L) != 0) {
                android.databinding.ObservableBoolean xmlmodelThemeSetAllowed = null;
                if (xmlmodel != null) {
                    // read xmlmodel.themeSetAllowed
                    xmlmodelThemeSetAllowed = xmlmodel.isThemeSetAllowed();
                }
                updateRegistration(10, xmlmodelThemeSetAllowed);
                if (xmlmodelThemeSetAllowed != null) {
                    xmlmodelThemeSetAllowedGet = xmlmodelThemeSetAllowed.get();
                }
                if ((dirtyFlags & 0xa0401L) != 0) {
                    // When theme setting is allowed, bits 0x800000 and 0x80000000000000 are set.
                    // Together they make up the mask that gates the skin auto mode read further
                    // down.
                    if (xmlmodelThemeSetAllowedGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80401L) != 0) {
                    if (xmlmodelThemeSetAllowedGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Worked example: with the theme bit dirty and the flag true, the divider is GONE,
                // and with the flag false it is VISIBLE. If only 0x20000 is dirty, the mask test
                // fails and the value is VISIBLE, but the apply block uses the same narrower mask
                // and skips the divider.
                dividerVisibility = (((dirtyFlags & 0x80401L) != 0 && xmlmodelThemeSetAllowedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The habit row follows its flag in the usual way, with false or missing giving GONE.
            if ((dirtyFlags & 0x80801L) != 0) {
                android.databinding.ObservableBoolean xmlmodelHabitAllow = null;
                boolean xmlmodelHabitAllowGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.habitAllow
                    xmlmodelHabitAllow = xmlmodel.isHabitAllow();
                }
                updateRegistration(11, xmlmodelHabitAllow);
                if (xmlmodelHabitAllow != null) {
                    xmlmodelHabitAllowGet = xmlmodelHabitAllow.get();
                }
                if ((dirtyFlags & 0x80801L) != 0) {
                    if (xmlmodelHabitAllowGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                habitVisibility = ((xmlmodelHabitAllowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Name text is copied as it is. A missing model or field sends null to setText.
            if ((dirtyFlags & 0x81001L) != 0) {
                android.databinding.ObservableField<java.lang.String> xmlmodelName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(12, xmlmodelName);
                if (xmlmodelName != null) {
                    xmlmodelNameGet = xmlmodelName.get();
                }
            }
            // Host row visibility follows hostConfigAllow.
            if ((dirtyFlags & 0x82001L) != 0) {
                android.databinding.ObservableBoolean xmlmodelHostConfigAllow = null;
                boolean xmlmodelHostConfigAllowGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.hostConfigAllow
                    xmlmodelHostConfigAllow = xmlmodel.getHostConfigAllow();
                }
                updateRegistration(13, xmlmodelHostConfigAllow);
                if (xmlmodelHostConfigAllow != null) {
                    xmlmodelHostConfigAllowGet = xmlmodelHostConfigAllow.get();
                }
                if ((dirtyFlags & 0x82001L) != 0) {
                    if (xmlmodelHostConfigAllowGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                hostVisibility = ((xmlmodelHostConfigAllowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Grade text is read the same way as the name text and applied under mask 0x84001.
            if ((dirtyFlags & 0x84001L) != 0) {
                android.databinding.ObservableField<java.lang.String> xmlmodelGrade = null;
                if (xmlmodel != null) {
                    // read xmlmodel.grade
                    xmlmodelGrade = xmlmodel.getGrade();
                }
                updateRegistration(14, xmlmodelGrade);
                if (xmlmodelGrade != null) {
                    xmlmodelGradeGet = xmlmodelGrade.get();
                }
            }
            // Skin name text is applied under mask 0x88001.
            if ((dirtyFlags & 0x88001L) != 0) {
                android.databinding.ObservableField<java.lang.String> xmlmodelSkinName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.skinName
                    xmlmodelSkinName = xmlmodel.getSkinName();
                }
                updateRegistration(15, xmlmodelSkinName);
                if (xmlmodelSkinName != null) {
                    xmlmodelSkinNameGet = xmlmodelSkinName.get();
                }
            }
            // Favorite row visibility follows favoriteSetAllowed and is applied under mask
            // 0x90001.
            if ((dirtyFlags & 0x90001L) != 0) {
                android.databinding.ObservableBoolean xmlmodelFavoriteSetAllowed = null;
                boolean xmlmodelFavoriteSetAllowedGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.favoriteSetAllowed
                    xmlmodelFavoriteSetAllowed = xmlmodel.isFavoriteSetAllowed();
                }
                updateRegistration(16, xmlmodelFavoriteSetAllowed);
                if (xmlmodelFavoriteSetAllowed != null) {
                    xmlmodelFavoriteSetAllowedGet = xmlmodelFavoriteSetAllowed.get();
                }
                if ((dirtyFlags & 0x90001L) != 0) {
                    if (xmlmodelFavoriteSetAllowedGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                favoriteVisibility = ((xmlmodelFavoriteSetAllowedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc0001 is the full-rebind bit, this flag's bit 0x40000 and the model bit. The
            // result sets only userConfigLay's visibility.
            if ((dirtyFlags & 0xc0001L) != 0) {
                android.databinding.ObservableBoolean xmlmodelUserSetAllowed = null;
                boolean xmlmodelUserSetAllowedGet = false;
                if (xmlmodel != null) {
                    // read xmlmodel.userSetAllowed
                    xmlmodelUserSetAllowed = xmlmodel.isUserSetAllowed();
                }
                updateRegistration(18, xmlmodelUserSetAllowed);
                if (xmlmodelUserSetAllowed != null) {
                    xmlmodelUserSetAllowedGet = xmlmodelUserSetAllowed.get();
                }
                if ((dirtyFlags & 0xc0001L) != 0) {
                    if (xmlmodelUserSetAllowedGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                userConfigVisibility = ((xmlmodelUserSetAllowedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the icon click is only read when the user picture is allowed
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (xmlmodel != null) {
                // read xmlmodel.iconClick
                xmlmodelIconClick = xmlmodel.getIconClick();
            }
        }
        // This runs only when the theme section saw theme setting allowed in this pass. While
        // theme setting is off, skin auto mode is neither read nor re-registered under id 17 in
        // that pass.
        if ((dirtyFlags & 0x80000000800000L) != 0) {
            android.databinding.ObservableBoolean xmlmodelSkinAutoModeAllow = null;
            if (xmlmodel != null) {
                // read xmlmodel.skinAutoModeAllow
                xmlmodelSkinAutoModeAllow = xmlmodel.isSkinAutoModeAllow();
            }
            updateRegistration(17, xmlmodelSkinAutoModeAllow);
            if (xmlmodelSkinAutoModeAllow != null) {
                xmlmodelSkinAutoModeAllowGet = xmlmodelSkinAutoModeAllow.get();
            }
            // The room title is the inverse of skin auto mode, but only on the theme-allowed path
            // marked by 0x800000. Otherwise showRoomTitle stays false.
            if ((dirtyFlags & 0x800000L) != 0) {
                showRoomTitle = !xmlmodelSkinAutoModeAllowGet;
            }
        }
        // Worked examples: theme true with auto false gives room title VISIBLE and skin title
        // GONE. Theme true with auto true gives room GONE and skin VISIBLE. Theme false forces
        // both to GONE, whatever the skin auto mode flag says.
        if ((dirtyFlags & 0xa0401L) != 0) {
            if (!xmlmodelThemeSetAllowedGet) {
                showRoomTitle = false;
            }
            if (!xmlmodelThemeSetAllowedGet) {
                xmlmodelSkinAutoModeAllowGet = false;
            }
            // These branch bits, and the next ones, are recorded in the local copy only.
            if ((dirtyFlags & 0xa0401L) != 0) {
                if (showRoomTitle) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0xa0401L) != 0) {
                if (xmlmodelSkinAutoModeAllowGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // The room title and skin title visibilities are computed together, so the pair always
            // reflects the same two flags.
            roomTitleVisibility = ((showRoomTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            skinTitleVisibility = ((xmlmodelSkinAutoModeAllowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the user picture is not allowed, layUser gets null, which removes any click
        // listener it had. When it is allowed, layUser gets the icon click read above.
        if ((dirtyFlags & 0x80101L) != 0) {
            layUserClick = ((xmlmodelUserPicAllowedGet) ? (xmlmodelIconClick) : (null));
        }
        if ((dirtyFlags & (0x80101L)) != 0) {

            // layUser's listener and arrowIcon's visibility both come from the same userPicAllowed
            // section, so they always change together.
            this.layUser.setOnClickListener(layUserClick);
            this.arrowIcon.setVisibility(userPicVisibility);
        }
        // All of these listeners are reapplied only on a model swap or a full rebind, in line with
        // where they were read.
        if ((dirtyFlags & (0x80001L)) != 0) {

            this.deviceGenresLayout.setOnClickListener(xmlmodelDeviceGenresCaptureClick);
            this.settingCaptureLayout.setOnClickListener(xmlmodelSettingCaptureClick);
            this.floorLayout.setOnClickListener(xmlmodelFloorClick);
            this.favorLayout.setOnClickListener(xmlmodelFavorClick);
            this.roomLayout.setOnClickListener(xmlmodelRoomClick);
            this.sceneLayout.setOnClickListener(xmlmodelSceneClick);
            this.configLayout.setOnClickListener(xmlmodelConfigClick);
            this.cameraLayout.setOnClickListener(xmlmodelCameraClick);
            this.timerLayout.setOnClickListener(xmlmodelTimerClick);
            this.sensorTriggerLayout.setOnClickListener(xmlmodelSensortriggerClick);
            this.emitterLayout.setOnClickListener(xmlmodelEmmiterClick);
            this.wirelessLayout.setOnClickListener(xmlmodelWirelessClick);
            this.habitLayout.setOnClickListener(xmlmodelHabitClick);
            this.motoLayout.setOnClickListener(xmlmodelMotoClick);
            this.hostLayout.setOnClickListener(xmlmodelHostClick);
            this.zigbeeHubLayout.setOnClickListener(xmlmodelZigbeeHubClick);
            this.skinModeLayout.setOnClickListener(xmlmodelSkinModeClick);
            this.roomCaptureLayout.setOnClickListener(xmlmodelRoomCaptureClick);
            this.allDeviceCaptureLayout.setOnClickListener(xmlmodelAllDeviceCaptureClick);
            // userConfigLay and viewFloorCapture are inherited views, but their listeners are
            // handled here like the others.
            this.userConfigLay.setOnClickListener(xmlmodelUserClick);
            this.viewFloorCapture.setOnClickListener(xmlmodelFloorCaptureClick);
        }
        if ((dirtyFlags & (0x80003L)) != 0) {

            // viewFloorCapture shares floorLayout's visibility, so both follow the floorAllow
            // flag.
            this.floorLayout.setVisibility(floorVisibility);
            this.viewFloorCapture.setVisibility(floorVisibility);
        }
        if ((dirtyFlags & (0x90001L)) != 0) {

            this.favorLayout.setVisibility(favoriteVisibility);
        }
        if ((dirtyFlags & (0x80009L)) != 0) {

            // sceneLayout's background follows the configuring flag, not any scene flag.
            ViewBindingAdapter.setBackground(this.sceneLayout, sceneLayoutBackground);
            this.configLayout.setVisibility(configVisibility);
        }
        if ((dirtyFlags & (0x81001L)) != 0) {

            TextViewBindingAdapter.setText(this.nameText, xmlmodelNameGet);
        }
        // The watchers are installed only when bit 0x80000 is set: in the constructor's first pass
        // and after any later invalidateAll. A model swap does not reinstall them, and it does not
        // need to, because the listeners read mXmlmodel each time they fire.
        if ((dirtyFlags & 0x80000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.gradeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, gradeInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.skinNameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, skinNameInverseListener);
        }
        if ((dirtyFlags & (0x80201L)) != 0) {

            this.emitterLayout.setVisibility(emitterVisibility);
        }
        if ((dirtyFlags & (0x80005L)) != 0) {

            this.wirelessLayout.setVisibility(wirelessVisibility);
        }
        if ((dirtyFlags & (0x80801L)) != 0) {

            this.habitLayout.setVisibility(habitVisibility);
        }
        if ((dirtyFlags & (0x80041L)) != 0) {

            this.motoLayout.setVisibility(motoVisibility);
        }
        if ((dirtyFlags & (0x82001L)) != 0) {

            this.hostLayout.setVisibility(hostVisibility);
        }
        // The narrower mask 0x80401 leaves out the skin auto mode bit, so the divider is not
        // reapplied when only that flag changes.
        if ((dirtyFlags & (0x80401L)) != 0) {

            this.dividerView.setVisibility(dividerVisibility);
        }
        // Each title and its shadow layout are set from one value, keeping the pairs in step.
        if ((dirtyFlags & (0xa0401L)) != 0) {

            this.roomTitleText.setVisibility(roomTitleVisibility);
            this.roomShadowLayout.setVisibility(roomTitleVisibility);
            this.skinTitleText.setVisibility(skinTitleVisibility);
            this.skinShadowLayout.setVisibility(skinTitleVisibility);
        }
        if ((dirtyFlags & (0x84001L)) != 0) {

            TextViewBindingAdapter.setText(this.gradeText, xmlmodelGradeGet);
        }
        // skinLayout's background and skinModeLayout's visibility come from the one skinAllowSet
        // flag.
        if ((dirtyFlags & (0x80021L)) != 0) {

            ViewBindingAdapter.setBackground(this.skinLayout, skinLayoutBackground);
            this.skinModeLayout.setVisibility(skinModeVisibility);
        }
        if ((dirtyFlags & (0x88001L)) != 0) {

            TextViewBindingAdapter.setText(this.skinNameText, xmlmodelSkinNameGet);
        }
        // The scene title and its shadow layout follow addSceneAllow together.
        if ((dirtyFlags & (0x80011L)) != 0) {

            this.sceneTitleText.setVisibility(addSceneVisibility);
            this.sceneShadowLayout.setVisibility(addSceneVisibility);
        }
        if ((dirtyFlags & (0x80081L)) != 0) {

            // userConfigLay's background is set here, while its visibility is set in a separate
            // block with its own mask, so the two update independently.
            ViewBindingAdapter.setBackground(this.userConfigLay, xmlmodelUserConfigLayBackgroundGet);
        }
        // The last apply block sets userConfigLay's visibility from userSetAllowed.
        if ((dirtyFlags & (0xc0001L)) != 0) {

            this.userConfigLay.setVisibility(userConfigVisibility);
        }
    }
}
