/*
 * Binds a keypad-style LinearLayout of eleven Solmeno2Button keys to an Emmiter54KeySetXmlModel
 * and restyles each key from the model's selection map. The constructor takes the twelve views out
 * of the inflated tree and tags each key with the integer it is looked up under. It then marks
 * everything dirty. setXmlmodel and the listener callbacks that reach onFieldChange set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears those bits, reads getSelectArray(), and gives each key either its blue selector with
 * media_text_colorbg_normal text or its plain selector with color_texthint text.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;
import com.it2.solmeno.views.Solmeno2Button;

/**
 * The low three bits of mDirtyFlags (model, selection map, full invalidation) are tested together
 * through the mask 0x7 in executeBindings, so any one of them causes a complete restyle of all
 * eleven keys.
 */
public class CenterEmmiter33keysetBindingImpl extends CenterEmmiter33keysetBinding {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * views to collect by id.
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
    public final LinearLayout layCenter;
    /**
     * Each key is filled from a fixed slot of the bindings array and tagged with the selectArray
     * key that decides its styling; for example btLeftTop comes from bindings[1] and is styled
     * from key 17.
     */
    @NonNull
    public final Solmeno2Button btLeftTop;
    @NonNull
    public final Solmeno2Button btItemOne;
    @NonNull
    public final Solmeno2Button btItemTwo;
    @NonNull
    public final Solmeno2Button btRightTop;
    @NonNull
    public final Solmeno2Button btRightBottom;
    @NonNull
    public final Solmeno2Button btCenterTop;
    @NonNull
    public final Solmeno2Button btCenterBottom;
    @NonNull
    public final Solmeno2Button btCenterLeft;
    @NonNull
    public final Solmeno2Button btCenterRight;
    @NonNull
    public final Solmeno2Button btCenter;

    /**
     * mapBindings walks root and returns an array of 12 slots, one per bound view, which the
     * second constructor unpacks by index.
     */
    public CenterEmmiter33keysetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable local fields registered here: slot 0 is
     * the model and slot 1 its selection map, as onFieldChange dispatches them. bindings[3] goes
     * to the base class, which exposes it as btL2.
     */
    public CenterEmmiter33keysetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Solmeno2Button) bindings[3]
            );
        // Each key's tag is set to the same integer, as a string, that executeBindings uses as its
        // selectArray key; for example btL2 gets "23" and is styled from selectArray.get(23).
        this.btL2.setTag("23");
        this.layCenter = (LinearLayout) bindings[0];
        // The root loses its layout tag here, and setRootTag below associates root with this
        // binding instead.
        this.layCenter.setTag(null);
        this.btLeftTop = (Solmeno2Button) bindings[1];
        this.btLeftTop.setTag("17");
        this.btItemOne = (Solmeno2Button) bindings[10];
        this.btItemOne.setTag("26");
        this.btItemTwo = (Solmeno2Button) bindings[11];
        this.btItemTwo.setTag("27");
        this.btRightTop = (Solmeno2Button) bindings[2];
        this.btRightTop.setTag("19");
        this.btRightBottom = (Solmeno2Button) bindings[4];
        this.btRightBottom.setTag("25");
        this.btCenterTop = (Solmeno2Button) bindings[5];
        this.btCenterTop.setTag("18");
        this.btCenterBottom = (Solmeno2Button) bindings[6];
        this.btCenterBottom.setTag("24");
        this.btCenterLeft = (Solmeno2Button) bindings[7];
        this.btCenterLeft.setTag("20");
        this.btCenterRight = (Solmeno2Button) bindings[8];
        this.btCenterRight.setTag("22");
        this.btCenter = (Solmeno2Button) bindings[9];
        this.btCenter.setTag("21");
        setRootTag(root);
        // A full invalidation at construction lets the first executeBindings style every key even
        // before a model is set; with no model every key gets the unselected look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x4. That bit lies inside the 0x7 mask tested by
        // executeBindings, so the next pass restyles all keys.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the all-ones value mDirtyFlags starts with, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted and is cast to the model type, so a value of another type
        // throws ClassCastException. Any other id returns false to tell the caller the variable
        // was not consumed.
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((Emmiter54KeySetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable Emmiter54KeySetXmlModel Xmlmodel) {
        // Registers a listener on the new model as local field 0 in place of any previous one, so
        // that model's changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // ORing under the lock merges 0x1 with bits that listeners may set concurrently
            // instead of overwriting them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the model registered in setXmlmodel and 1 is the
        // selection map registered in executeBindings. An unknown slot returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((Emmiter54KeySetXmlModel) object, fieldId);
            case 1 :
                return onChangeSelectArray((ObservableArrayMap<java.lang.Integer, java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeXmlmodel(Emmiter54KeySetXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 is acted on. A change reported for any other property id returns false
        // and sets no bit, so it does not restyle the keys.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectArray(ObservableArrayMap<java.lang.Integer, java.lang.Boolean> SelectArray, int fieldId) {
        // Bit 0x2 also lies in the 0x7 mask, so a change to any single entry of the selection map
        // restyles all eleven keys, not just the affected one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a bit set by another thread afterwards
        // stays in mDirtyFlags and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local means the whole pass works from one model, even if
        // setXmlmodel replaces it meanwhile.
        Emmiter54KeySetXmlModel xmlmodel = mXmlmodel;
        // This is nonzero when the model, its map or a full invalidation is pending, and all key
        // styling hangs on this one test.
        long xmlmodelDirtyFlags = dirtyFlags & 0x7L;
        // These are initialised at declaration because their values are assigned only inside the
        // dirty branch, while the other outputs get defaults in the else branch.
        int btL2TextColor = 0;
        java.lang.Boolean selectedItemOne = null;
        Drawable btL2Background = null;
        int btItemOneTextColor;
        Drawable btItemOneBackground;
        int btLeftTopTextColor;
        int btItemTwoTextColor;
        int btCenterTopTextColor;
        int btCenterLeftTextColor;
        Drawable btCenterLeftBackground;
        Drawable btCenterRightBackground;
        int btCenterBottomTextColor;
        int btCenterTextColor;
        Drawable btItemTwoBackground;
        Drawable btCenterBottomBackground;
        Drawable btLeftTopBackground;
        Drawable btRightBottomBackground;
        int btCenterRightTextColor;
        Drawable btCenterBackground;
        Drawable btCenterTopBackground;
        int btRightBottomTextColor;
        int btRightTopTextColor;
        Drawable btRightTopBackground;

        // When none of the three low bits is set, the whole lookup and resource loading is
        // skipped.
        if (xmlmodelDirtyFlags != 0) {
            ObservableArrayMap<java.lang.Integer, java.lang.Boolean> selectArray;
            // A null model yields a null map, and then every key below falls back to the
            // unselected style.
            if (xmlmodel != null) {
                selectArray = xmlmodel.getSelectArray();
            } else {
                selectArray = null;
            }
            // Slot 1 is registered again on every pass so that the listener follows the current
            // model's map when the model or its map is replaced.
            updateRegistration(1, selectArray);
            java.lang.Boolean selectedL2;
            java.lang.Boolean selectedCenterLeft;
            java.lang.Boolean selectedLeftTop;
            java.lang.Boolean selectedRightBottom;
            java.lang.Boolean selectedCenterRight;
            java.lang.Boolean selectedRightTop;
            java.lang.Boolean selectedItemTwo;
            java.lang.Boolean selectedCenter;
            java.lang.Boolean selectedCenterBottom;
            java.lang.Boolean selectedCenterTop;
            if (selectArray != null) {
                // A key missing from the map returns null here, which is treated the same as false
                // below.
                selectedItemOne = selectArray.get(26);
                selectedL2 = selectArray.get(23);
                selectedCenterLeft = selectArray.get(20);
                selectedLeftTop = selectArray.get(17);
                selectedRightBottom = selectArray.get(25);
                selectedCenterRight = selectArray.get(22);
                selectedRightTop = selectArray.get(19);
                selectedItemTwo = selectArray.get(27);
                selectedCenterBottom = selectArray.get(24);
                selectedCenter = selectArray.get(21);
                selectedCenterTop = selectArray.get(18);
            } else {
                selectedCenterTop = null;
                selectedCenter = null;
                selectedRightTop = null;
                selectedItemTwo = null;
                selectedL2 = null;
                selectedCenterLeft = null;
                selectedLeftTop = null;
                selectedRightBottom = null;
                selectedCenterRight = null;
                selectedCenterBottom = null;
            }
            // safeUnbox turns null into false, so an absent key or a null map counts as
            // unselected. Example: for a map holding only {21=true, 23=false}, centerSelected is
            // true and every other flag is false.
            boolean itemOneSelected = ViewDataBinding.safeUnbox(selectedItemOne);
            boolean l2Selected = ViewDataBinding.safeUnbox(selectedL2);
            boolean centerLeftSelected = ViewDataBinding.safeUnbox(selectedCenterLeft);
            boolean leftTopSelected = ViewDataBinding.safeUnbox(selectedLeftTop);
            boolean rightBottomSelected = ViewDataBinding.safeUnbox(selectedRightBottom);
            boolean centerRightSelected = ViewDataBinding.safeUnbox(selectedCenterRight);
            boolean rightTopSelected = ViewDataBinding.safeUnbox(selectedRightTop);
            boolean itemTwoSelected = ViewDataBinding.safeUnbox(selectedItemTwo);
            boolean centerBottomSelected = ViewDataBinding.safeUnbox(selectedCenterBottom);
            boolean centerSelected = ViewDataBinding.safeUnbox(selectedCenter);
            boolean centerTopSelected = ViewDataBinding.safeUnbox(selectedCenterTop);
            // record which branch of each selection was taken in the dirty flags
            if (xmlmodelDirtyFlags != 0) {
                long branchFlags;
                long resourceFlags;
                // Every bit ORed in these blocks lies above 0x7, so dirtyFlags & 0x7 keeps its
                // value and each following block's test gives the same result as the first.
                if (itemOneSelected) {
                    branchFlags = dirtyFlags | 0x4000000L;
                    resourceFlags = 70368744177664L;
                } else {
                    branchFlags = dirtyFlags | 0x2000000L;
                    resourceFlags = 35184372088832L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (l2Selected) {
                    branchFlags = dirtyFlags | 0x40L;
                    resourceFlags = 268435456L;
                } else {
                    branchFlags = dirtyFlags | 0x20L;
                    resourceFlags = 134217728L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (centerLeftSelected) {
                    branchFlags = dirtyFlags | 0x10000L;
                    resourceFlags = 274877906944L;
                } else {
                    branchFlags = dirtyFlags | 0x8000L;
                    resourceFlags = 137438953472L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (leftTopSelected) {
                    branchFlags = dirtyFlags | 0x400000L;
                    resourceFlags = 1073741824L;
                } else {
                    branchFlags = dirtyFlags | 0x200000L;
                    resourceFlags = 536870912L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (rightBottomSelected) {
                    branchFlags = dirtyFlags | 0x400L;
                    resourceFlags = 17179869184L;
                } else {
                    branchFlags = dirtyFlags | 0x200L;
                    resourceFlags = 8589934592L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (centerRightSelected) {
                    branchFlags = dirtyFlags | 0x1000000000L;
                    resourceFlags = 1099511627776L;
                } else {
                    branchFlags = dirtyFlags | 0x800000000L;
                    resourceFlags = 549755813888L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (rightTopSelected) {
                    branchFlags = dirtyFlags | 0x4000L;
                    resourceFlags = 4294967296L;
                } else {
                    branchFlags = dirtyFlags | 0x2000L;
                    resourceFlags = 2147483648L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (itemTwoSelected) {
                    branchFlags = dirtyFlags | 0x100000L;
                    resourceFlags = 17592186044416L;
                } else {
                    branchFlags = dirtyFlags | 0x80000L;
                    resourceFlags = 8796093022208L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (centerBottomSelected) {
                    branchFlags = dirtyFlags | 0x100L;
                    resourceFlags = 16777216L;
                } else {
                    branchFlags = dirtyFlags | 0x80L;
                    resourceFlags = 8388608L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (centerSelected) {
                    branchFlags = dirtyFlags | 0x10L;
                    resourceFlags = 262144L;
                } else {
                    branchFlags = dirtyFlags | 8L;
                    resourceFlags = 131072L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                long branchFlags;
                long resourceFlags;
                if (centerTopSelected) {
                    branchFlags = dirtyFlags | 0x1000L;
                    resourceFlags = 4398046511104L;
                } else {
                    branchFlags = dirtyFlags | 0x800L;
                    resourceFlags = 2199023255552L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            // Text colour rule for every key: selected gives media_text_colorbg_normal and
            // unselected gives color_texthint. Here the test is negated, but it yields the same
            // mapping.
            btItemOneTextColor = ViewDataBinding.getColorFromResource(this.btItemOne,
                    !itemOneSelected ? R.color.color_texthint : R.color.media_text_colorbg_normal);
            Solmeno2Button itemOneButton;
            int itemOneBackgroundRes;
            // Background rule for every key: selected gives the blue variant of that key's
            // selector and unselected gives the plain one. Both item keys share the ic_key_item
            // pair rather than a position-specific drawable.
            if (itemOneSelected) {
                itemOneButton = this.btItemOne;
                itemOneBackgroundRes = R.drawable.ic_key_item_blue_selector;
            } else {
                itemOneButton = this.btItemOne;
                itemOneBackgroundRes = R.drawable.ic_key_item_selector;
            }
            btItemOneBackground = ViewDataBinding.getDrawableFromResource(itemOneButton, itemOneBackgroundRes);
            // btL2 uses the left-bottom selector pair, matching its position in the key grid.
            if (l2Selected) {
                btL2TextColor = ViewDataBinding.getColorFromResource(this.btL2, R.color.media_text_colorbg_normal);
            } else {
                btL2TextColor = ViewDataBinding.getColorFromResource(this.btL2, R.color.color_texthint);
            }
            btL2Background = ViewDataBinding.getDrawableFromResource(this.btL2,
                    l2Selected ? R.drawable.ic_key_left_bottom_blue_selector : R.drawable.ic_key_left_bottom_selector);
            btCenterLeftTextColor = ViewDataBinding.getColorFromResource(this.btCenterLeft,
                    centerLeftSelected ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            btCenterLeftBackground = ViewDataBinding.getDrawableFromResource(this.btCenterLeft,
                    centerLeftSelected ? R.drawable.ic_key_center_left_blue_selector : R.drawable.ic_key_center_left_selector);
            // The corner and edge keys follow the same pair pattern, each with drawables named for
            // its own position.
            if (leftTopSelected) {
                btLeftTopBackground = ViewDataBinding.getDrawableFromResource(this.btLeftTop,
                        R.drawable.ic_key_left_top_blue_selector);
            } else {
                btLeftTopBackground = ViewDataBinding.getDrawableFromResource(this.btLeftTop, R.drawable.ic_key_left_top_selector);
            }
            btLeftTopTextColor = ViewDataBinding.getColorFromResource(this.btLeftTop,
                    leftTopSelected ? R.color.media_text_colorbg_normal : R.color.color_texthint);
            if (rightBottomSelected) {
                btRightBottomBackground = ViewDataBinding.getDrawableFromResource(this.btRightBottom,
                        R.drawable.ic_key_right_bottom_blue_selector);
            } else {
                btRightBottomBackground = ViewDataBinding.getDrawableFromResource(this.btRightBottom,
                        R.drawable.ic_key_right_bottom_selector);
            }
            btRightBottomTextColor = rightBottomSelected ? ViewDataBinding.getColorFromResource(this.btRightBottom, R.color.media_text_colorbg_normal)
                    : ViewDataBinding.getColorFromResource(this.btRightBottom, R.color.color_texthint);
            if (centerRightSelected) {
                btCenterRightTextColor = ViewDataBinding.getColorFromResource(this.btCenterRight, R.color.media_text_colorbg_normal);
            } else {
                btCenterRightTextColor = ViewDataBinding.getColorFromResource(this.btCenterRight, R.color.color_texthint);
            }
            btCenterRightBackground = ViewDataBinding.getDrawableFromResource(this.btCenterRight,
                    centerRightSelected ? R.drawable.ic_key_center_right_blue_selector : R.drawable.ic_key_center_right_selector);
            if (rightTopSelected) {
                btRightTopBackground = ViewDataBinding.getDrawableFromResource(this.btRightTop,
                        R.drawable.ic_key_right_top_blue_selector);
            } else {
                btRightTopBackground = ViewDataBinding.getDrawableFromResource(this.btRightTop, R.drawable.ic_key_right_top_selector);
            }
            Solmeno2Button rightTopButton;
            int rightTopColorRes;
            if (rightTopSelected) {
                rightTopButton = this.btRightTop;
                rightTopColorRes = R.color.media_text_colorbg_normal;
            } else {
                rightTopButton = this.btRightTop;
                rightTopColorRes = R.color.color_texthint;
            }
            btRightTopTextColor = ViewDataBinding.getColorFromResource(rightTopButton, rightTopColorRes);
            if (itemTwoSelected) {
                btItemTwoBackground = ViewDataBinding.getDrawableFromResource(this.btItemTwo, R.drawable.ic_key_item_blue_selector);
            } else {
                btItemTwoBackground = ViewDataBinding.getDrawableFromResource(this.btItemTwo, R.drawable.ic_key_item_selector);
            }
            Solmeno2Button itemTwoButton;
            int itemTwoColorRes;
            if (itemTwoSelected) {
                itemTwoButton = this.btItemTwo;
                itemTwoColorRes = R.color.media_text_colorbg_normal;
            } else {
                itemTwoButton = this.btItemTwo;
                itemTwoColorRes = R.color.color_texthint;
            }
            btItemTwoTextColor = ViewDataBinding.getColorFromResource(itemTwoButton, itemTwoColorRes);
            if (centerBottomSelected) {
                btCenterBottomBackground = ViewDataBinding.getDrawableFromResource(this.btCenterBottom,
                        R.drawable.ic_key_center_bottom_blue_selector);
            } else {
                btCenterBottomBackground = ViewDataBinding.getDrawableFromResource(this.btCenterBottom,
                        R.drawable.ic_key_center_bottom_selector);
            }
            btCenterBottomTextColor = centerBottomSelected ? ViewDataBinding.getColorFromResource(this.btCenterBottom, R.color.media_text_colorbg_normal)
                    : ViewDataBinding.getColorFromResource(this.btCenterBottom, R.color.color_texthint);
            // Continuing the example with key 21 true, btCenter gets ic_key_center_blue_selector
            // and media_text_colorbg_normal, while btL2, whose key 23 is false, keeps the plain
            // left-bottom selector.
            if (centerSelected) {
                btCenterTextColor = ViewDataBinding.getColorFromResource(this.btCenter, R.color.media_text_colorbg_normal);
            } else {
                btCenterTextColor = ViewDataBinding.getColorFromResource(this.btCenter, R.color.color_texthint);
            }
            btCenterBackground = ViewDataBinding.getDrawableFromResource(this.btCenter,
                    centerSelected ? R.drawable.ic_key_center_blue_selector : R.drawable.ic_key_center_selector);
            if (centerTopSelected) {
                btCenterTopBackground = ViewDataBinding.getDrawableFromResource(this.btCenterTop,
                        R.drawable.ic_key_center_top_blue_selector);
            } else {
                btCenterTopBackground = ViewDataBinding.getDrawableFromResource(this.btCenterTop,
                        R.drawable.ic_key_center_top_selector);
            }
            Solmeno2Button centerTopButton;
            int centerTopColorRes;
            if (centerTopSelected) {
                centerTopButton = this.btCenterTop;
                centerTopColorRes = R.color.media_text_colorbg_normal;
            } else {
                centerTopButton = this.btCenterTop;
                centerTopColorRes = R.color.color_texthint;
            }
            btCenterTopTextColor = ViewDataBinding.getColorFromResource(centerTopButton, centerTopColorRes);
        } else {
            // This branch is reached only when no bit in 0x7 is set. The defaults satisfy definite
            // assignment, and since the apply block below tests the same mask, they are never
            // written to the views.
            btLeftTopBackground = null;
            btItemOneBackground = null;
            btItemTwoBackground = null;
            btRightTopBackground = null;
            btRightBottomBackground = null;
            btCenterTopBackground = null;
            btCenterBottomBackground = null;
            btCenterLeftBackground = null;
            btCenterRightBackground = null;
            btCenterBackground = null;
            btItemTwoTextColor = 0;
            btLeftTopTextColor = 0;
            btItemOneTextColor = 0;
            btRightTopTextColor = 0;
            btRightBottomTextColor = 0;
            btCenterTopTextColor = 0;
            btCenterBottomTextColor = 0;
            btCenterLeftTextColor = 0;
            btCenterRightTextColor = 0;
            btCenterTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // All computed values are applied together. This condition always matches
            // xmlmodelDirtyFlags because the branch bits added above never touch the low three
            // bits. ViewBindingAdapter.setBackground picks the background setter suited to the API
            // level.
            ViewBindingAdapter.setBackground(this.btL2, btL2Background);
            this.btL2.setTextColor(btL2TextColor);
            ViewBindingAdapter.setBackground(this.btLeftTop, btLeftTopBackground);
            this.btLeftTop.setTextColor(btLeftTopTextColor);
            ViewBindingAdapter.setBackground(this.btItemOne, btItemOneBackground);
            this.btItemOne.setTextColor(btItemOneTextColor);
            ViewBindingAdapter.setBackground(this.btItemTwo, btItemTwoBackground);
            this.btItemTwo.setTextColor(btItemTwoTextColor);
            ViewBindingAdapter.setBackground(this.btRightTop, btRightTopBackground);
            this.btRightTop.setTextColor(btRightTopTextColor);
            ViewBindingAdapter.setBackground(this.btRightBottom, btRightBottomBackground);
            this.btRightBottom.setTextColor(btRightBottomTextColor);
            ViewBindingAdapter.setBackground(this.btCenterTop, btCenterTopBackground);
            this.btCenterTop.setTextColor(btCenterTopTextColor);
            ViewBindingAdapter.setBackground(this.btCenterBottom, btCenterBottomBackground);
            this.btCenterBottom.setTextColor(btCenterBottomTextColor);
            ViewBindingAdapter.setBackground(this.btCenterLeft, btCenterLeftBackground);
            this.btCenterLeft.setTextColor(btCenterLeftTextColor);
            ViewBindingAdapter.setBackground(this.btCenterRight, btCenterRightBackground);
            this.btCenterRight.setTextColor(btCenterRightTextColor);
            ViewBindingAdapter.setBackground(this.btCenter, btCenterBackground);
            this.btCenter.setTextColor(btCenterTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.SelectArray
        flag 2 (0x4L): null
    flag mapping end*/
}
