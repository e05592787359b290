/*
 * Binds a MediaModel to an on/off pair of text views, mediaOff and mediaOn. Each view's selected
 * state, background and text color come from the model's scene flag and its curBtn value. Setters
 * and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and reads the model. It works out extra bits in a local copy to pick
 * which resources to load, then writes all three properties of both views together.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;

public class LayoutMediaTopOnoffBindingImpl extends LayoutMediaTopOnoffBinding  {

    /**
     * The layout has no included layouts. The id table sends the view with id media_onOff to slot
     * 3 of the bindings array, which the second constructor passes as the image view argument to
     * the superclass.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_onOff, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutMediaTopOnoffBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a four-slot array: slot 0 is the root
        // RelativeLayout, slots 1 and 2 hold the two text views, and slot 3 comes from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutMediaTopOnoffBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the model (0), its curBtn (1) and its
        // scene (2), the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[1]
            , (com.it2.solmeno.views.Solmeno2TextView) bindings[2]
            , (com.it2.solmeno.views.Solmeno2ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, while the two views get tags 101 and 102. These are the same
        // numbers executeBindings compares curBtn against to decide which view is selected.
        this.mboundView0.setTag(null);
        this.mediaOff.setTag("101");
        this.mediaOn.setTag("102");
        setRootTag(root);
        // Schedules the first full bind; this overwrites the all-ones starting value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because bit 0x8 alone is enough:
                // executeBindings recomputes everything when any of the low four bits is set.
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
        // Variable id 1 is the only one this layout accepts. A value that is not a MediaModel
        // makes the cast throw ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel) {
        // Moves the listener on local field 0 to the new model, so change events reach
        // onFieldChange only from the model now held.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field sets its own dirty bit: model 0x1, curBtn 0x2, scene 0x4. Returning
        // true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.it2.solmeno.module.control.media.xmlmodel.MediaModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelCurBtn((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlmodelScene((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(com.it2.solmeno.module.control.media.xmlmodel.MediaModel Xmlmodel, int fieldId) {
        // Only field id 0 marks the object dirty; any other id leaves the flags untouched and
        // returns false. The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelCurBtn(android.databinding.ObservableInt XmlmodelCurBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeXmlmodelScene(android.databinding.ObservableBoolean XmlmodelScene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaModel xmlmodel = mXmlmodel;
        boolean xmlmodelSceneGet;
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean xmlmodelScene = null;
            if (xmlmodel != null) {
                // read xmlmodel.scene
                xmlmodelScene = xmlmodel.isScene();
            }
            // Registering again on field 2 every pass keeps the listener on whichever
            // ObservableBoolean the model returns now. A null model or observable reads as scene
            // false.
            updateRegistration(2, xmlmodelScene);
            xmlmodelSceneGet = false;
            if (xmlmodelScene != null) {
                xmlmodelSceneGet = xmlmodelScene.get();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= xmlmodelSceneGet ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // Bits above 0x8 exist only in this local copy and record choices made from other
                // values. Scene true sets 0x800 and 0x200000, which enable the curBtn checks
                // below; scene false sets 0x400 and 0x100000 instead.
                if (xmlmodelSceneGet) {
                    dirtyFlags |= 0x800L | 0x200000L;
                } else {
                    dirtyFlags |= 0x400L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= xmlmodelSceneGet ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= xmlmodelSceneGet ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= xmlmodelSceneGet ? 0x20000L : 0x10000L;
            }
        } else {
            xmlmodelSceneGet = false;
        }

        boolean mediaOffSelected;
        boolean mediaOnSelected;
        // This block runs only when scene is true. Example: curBtn 102 gives mediaOnSelected true
        // and mediaOffSelected false, and 101 gives the reverse. Any other value, including 0 from
        // a missing curBtn, leaves both false.
        if ((dirtyFlags & 0x200800L) != 0) {
            ObservableInt xmlmodelCurBtn = null;
            if (xmlmodel != null) {
                // read xmlmodel.curBtn
                xmlmodelCurBtn = xmlmodel.getCurBtn();
            }
            mediaOffSelected = true;
            updateRegistration(1, xmlmodelCurBtn);
            int xmlmodelCurBtnGet = 0;
            if (xmlmodelCurBtn != null) {
                xmlmodelCurBtnGet = xmlmodelCurBtn.get();
            }
            // read xmlmodel.curBtn == 102
            mediaOnSelected = (dirtyFlags & 0x200000L) != 0 && xmlmodelCurBtnGet == 102;
            // read xmlmodel.curBtn == 101
            if ((dirtyFlags & 0x800L) == 0 || xmlmodelCurBtnGet != 101) {
                mediaOffSelected = false;
            }
        } else {
            mediaOffSelected = false;
            mediaOnSelected = false;
        }

        long sceneDirtyFlags = dirtyFlags & 0xfL;
        if (sceneDirtyFlags != 0) {
            // a button only shows as selected in scene mode
            if (!xmlmodelSceneGet) {
                mediaOffSelected = false;
            }
            if (!xmlmodelSceneGet) {
                mediaOnSelected = false;
            }
            // Records which default resources are needed, so they are loaded only for views that
            // will show them. An unselected mediaOff sets 0x40000 (background) and 0x400000 (text
            // color); an unselected mediaOn sets 0x40 and 0x10.
            if (sceneDirtyFlags != 0) {
                if (mediaOffSelected) {
                    dirtyFlags |= 0x80000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (mediaOnSelected) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
        } else {
            mediaOffSelected = false;
            mediaOnSelected = false;
        }

        int mediaOnDefaultTextColor = 0;
        // The default look depends on scene. In scene mode it is gray text on the key selector;
        // otherwise it is the normal text color on the blue (mediaOn) or red (mediaOff) round
        // selector.
        if ((dirtyFlags & 0x10L) != 0) {
            mediaOnDefaultTextColor = xmlmodelSceneGet
                    ? ViewDataBinding.getColorFromResource(this.mediaOn, R.color.media_scene_gray)
                    : ViewDataBinding.getColorFromResource(this.mediaOn, R.color.media_text_colorbg_normal);
        }
        int mediaOffTextColor = 0;
        if ((dirtyFlags & 0x400000L) != 0) {
            mediaOffTextColor = xmlmodelSceneGet
                    ? ViewDataBinding.getColorFromResource(this.mediaOff, R.color.media_scene_gray)
                    : ViewDataBinding.getColorFromResource(this.mediaOff, R.color.media_text_colorbg_normal);
        }
        Drawable mediaOnDefaultBackground = null;
        if ((dirtyFlags & 0x40L) != 0) {
            mediaOnDefaultBackground = xmlmodelSceneGet
                    ? ViewDataBinding.getDrawableFromResource(this.mediaOn, R.drawable.selector_bg_media_key)
                    : ViewDataBinding.getDrawableFromResource(this.mediaOn, R.drawable.selector_bg_media_round_blue);
        }
        Drawable mediaOffDefaultBackground = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            mediaOffDefaultBackground = xmlmodelSceneGet
                    ? ViewDataBinding.getDrawableFromResource(this.mediaOff, R.drawable.selector_bg_media_key)
                    : ViewDataBinding.getDrawableFromResource(this.mediaOff, R.drawable.selector_bg_media_round_red);
        }

        long bindDirtyFlags = dirtyFlags & 0xfL;
        Drawable mediaOffBackground = null;
        Drawable mediaOnBackground = null;
        int mediaOnTextColor = 0;
        if (bindDirtyFlags != 0) {
            // A selected view gets the selected text color and the blue round background instead
            // of its default. Example: scene true with curBtn 101 makes mediaOff selected, blue
            // and in the selected color, while mediaOn keeps gray text on the key selector.
            mediaOnTextColor = mediaOnSelected
                    ? ViewDataBinding.getColorFromResource(this.mediaOn, R.color.media_scene_selected)
                    : mediaOnDefaultTextColor;
            mediaOnBackground = mediaOnSelected
                    ? ViewDataBinding.getDrawableFromResource(this.mediaOn, R.drawable.selector_bg_media_round_blue)
                    : mediaOnDefaultBackground;
            mediaOffBackground = mediaOffSelected
                    ? ViewDataBinding.getDrawableFromResource(this.mediaOff, R.drawable.selector_bg_media_round_blue)
                    : mediaOffDefaultBackground;
            // mediaOffTextColor already holds its default from above, so it is only overwritten
            // when mediaOff is selected.
            if (mediaOffSelected) {
                mediaOffTextColor = ViewDataBinding.getColorFromResource(this.mediaOff, R.color.media_scene_selected);
            }
        } else {
            mediaOffTextColor = 0;
        }

        // All six view updates are applied together and only when a stored bit was set, so a pass
        // with no dirty bits changes no view.
        if (bindDirtyFlags != 0) {
            this.mediaOff.setSelected(mediaOffSelected);
            ViewBindingAdapter.setBackground(this.mediaOff, mediaOffBackground);
            this.mediaOff.setTextColor(mediaOffTextColor);
            this.mediaOn.setSelected(mediaOnSelected);
            ViewBindingAdapter.setBackground(this.mediaOn, mediaOnBackground);
            this.mediaOn.setTextColor(mediaOnTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.curBtn
        flag 2 (0x4L): xmlmodel.scene
        flag 3 (0x8L): null
    flag mapping end*/
}
