/*
 * Binds an EmmiterPassageSetXmlModel to the passage-set layout. Four direction text views each get
 * a background, a text color and a click listener, and a fifth LinearLayout gets the function
 * click listener. The model and eight of its ObservableBoolean fields are watched as local fields
 * 0 to 8, and each change callback sets one bit in mDirtyFlags; setXmlmodel and invalidateAll set
 * their own bits. executeBindings takes and clears those bits, rereads only the observables a set
 * bit touches, and writes only to views whose mask matches. A view's look is chosen first by its
 * disable flag and, when that is false, by its added-device flag.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterPassageSetXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ActivityPassageSetBindingImpl extends ActivityPassageSetBinding  {

    /**
     * Both are null: the layout maps no included layouts and no views by id alone.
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
    public final LinearLayout mboundView0;
    /**
     * mboundView0 is the layout root (bindings[0]) and only has its tag cleared; mboundView5
     * (bindings[5]) receives keyFuncClick.
     */
    @NonNull
    public final LinearLayout mboundView5;

    /**
     * mapBindings walks root and returns an array of 6 views indexed by binding slot, which the
     * next constructor reads.
     */
    public ActivityPassageSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPassageSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 root, 1 top, 2 right, 3 bottom, 4 left, 5 the function layout; 9 is the
        // number of observable local fields, ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (Solmeno2TextView) bindings[3]
            , (Solmeno2TextView) bindings[4]
            , (Solmeno2TextView) bindings[2]
            , (Solmeno2TextView) bindings[1]
            );
        // mapBindings found the views through their tags, so each tag is cleared once the array
        // has been read.
        this.bottom.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.right.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x200 and requests the first
        // bind; 0x200 is in every view mask, so that pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 marks a full refresh; earlier change bits are overwritten, but every mask
                // in executeBindings still matches.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and goes to setXmlmodel; any other id returns false and
        // the object is ignored.
        if (1 == variableId) {
            setXmlmodel((EmmiterPassageSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EmmiterPassageSetXmlModel Xmlmodel) {
        // Moves the listener for local field 1 from the old model to the new one, so the model's
        // property events reach onFieldChange as id 1; a null model only drops the old listener.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in all four view masks and in the click-listener mask 0x202, so a new model
            // rereads every observable and every listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case sets its own bit: 0 to
        // 0x1, 1 to 0x2, 2 to 0x4, and so on up to 8 to 0x100. A true return reports a change;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeKey2IsDisable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((EmmiterPassageSetXmlModel) object, fieldId);
            case 2 :
                return onChangeKey2IsAddedDevice((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeKey3IsAddedDevice((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeKey4IsAddedDevice((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeKey1IsAddedDevice((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeKey1IsDisable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeKey3IsDisable((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeKey4IsDisable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notice an ObservableBoolean sends on set(); any other id is
     * ignored and returns false. Bit 0x1 belongs to the right view's mask 0x207.
     */
    public final boolean onChangeKey2IsDisable(ObservableBoolean Key2isDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a notice for all properties (fieldId 0) marks the model dirty; a notice naming a single
     * property returns false and sets no bit.
     */
    public final boolean onChangeXmlmodel(EmmiterPassageSetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also feeds the right view's mask 0x207.
     */
    public final boolean onChangeKey2IsAddedDevice(ObservableBoolean Key2isAddedDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the bottom view's mask 0x28a.
     */
    public final boolean onChangeKey3IsAddedDevice(ObservableBoolean Key3isAddedDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the left view's mask 0x312.
     */
    public final boolean onChangeKey4IsAddedDevice(ObservableBoolean Key4isAddedDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the top view's mask 0x262.
     */
    public final boolean onChangeKey1IsAddedDevice(ObservableBoolean Key1isAddedDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 also feeds the top view's mask 0x262.
     */
    public final boolean onChangeKey1IsDisable(ObservableBoolean Key1isDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 also feeds the bottom view's mask 0x28a.
     */
    public final boolean onChangeKey3IsDisable(ObservableBoolean Key3isDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 also feeds the left view's mask 0x312.
     */
    public final boolean onChangeKey4IsDisable(ObservableBoolean Key4isDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. If it is null, every observable below stays null and every flag
        // reads false, so each view gets the gray text color and its default selector drawable.
        EmmiterPassageSetXmlModel xmlmodel = mXmlmodel;
        boolean key2isDisableGet = false;
        boolean key1isDisableGet = false;
        boolean key3isDisableGet = false;
        boolean key4isDisableGet = false;
        View.OnClickListener key1Click = null;
        View.OnClickListener key2Click = null;
        View.OnClickListener key3Click = null;
        View.OnClickListener key4Click = null;
        View.OnClickListener keyFuncClick = null;
        int rightAddedTextColor = 0;
        Drawable rightAddedBackground = null;
        int bottomAddedTextColor = 0;
        Drawable bottomAddedBackground = null;
        int leftAddedTextColor = 0;
        Drawable leftAddedBackground = null;
        int topAddedTextColor = 0;
        Drawable topAddedBackground = null;
        int rightTextColor = 0;
        Drawable rightBackground = null;
        int bottomTextColor = 0;
        Drawable bottomBackground = null;
        int leftTextColor = 0;
        Drawable leftBackground = null;
        int topTextColor = 0;
        Drawable topBackground = null;

        // 0x3ff covers the ten bits 0x1 to 0x200; each disable block below runs when its view's
        // mask matches.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x207 is the right view's mask: key2 disable (0x1), model (0x2), key2 added (0x4)
            // and full refresh (0x200).
            if ((dirtyFlags & 0x207L) != 0) {
                ObservableBoolean key2isDisable = null;
                if (xmlmodel != null) {
                    // read xmlmodel.key2isDisable
                    key2isDisable = xmlmodel.getKey2isDisable();
                }
                // Re-registers slot 0 on whatever observable the model holds now, so later set()
                // calls on it reach onChangeKey2IsDisable.
                updateRegistration(0, key2isDisable);

                if (key2isDisable != null) {
                    // read xmlmodel.key2isDisable.get()
                    key2isDisableGet = key2isDisable.get();
                }
                // The derived bits choose the next stage. 0x400 and 0x10000000 mean not disabled,
                // so the added-device flag must be read for text color and background; the
                // disabled pair needs no further read.
                if (key2isDisableGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Listeners change only with the model or a full refresh (mask 0x202). With a null
            // model they stay null, and the views' listeners are cleared.
            if ((dirtyFlags & 0x202L) != 0 && xmlmodel != null) {
                // read the click listeners of xmlmodel
                key2Click = xmlmodel.getKey2Click();
                key4Click = xmlmodel.getKey4Click();
                keyFuncClick = xmlmodel.getKeyFuncClick();
                key1Click = xmlmodel.getKey1Click();
                key3Click = xmlmodel.getKey3Click();
            }
            // Top view, mask 0x262 (key1 disable 0x40, key1 added 0x20, model, full refresh); not
            // disabled sets 0x1000000 and 0x100000000.
            if ((dirtyFlags & 0x262L) != 0) {
                ObservableBoolean key1isDisable = null;
                if (xmlmodel != null) {
                    // read xmlmodel.key1isDisable
                    key1isDisable = xmlmodel.getKey1isDisable();
                }
                updateRegistration(6, key1isDisable);

                if (key1isDisable != null) {
                    // read xmlmodel.key1isDisable.get()
                    key1isDisableGet = key1isDisable.get();
                }
                if (key1isDisableGet) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            // Bottom view, mask 0x28a (key3 disable 0x80, key3 added 0x8, model, full refresh);
            // not disabled sets 0x4000 and 0x40000000.
            if ((dirtyFlags & 0x28aL) != 0) {
                ObservableBoolean key3isDisable = null;
                if (xmlmodel != null) {
                    // read xmlmodel.key3isDisable
                    key3isDisable = xmlmodel.getKey3isDisable();
                }
                updateRegistration(7, key3isDisable);

                if (key3isDisable != null) {
                    // read xmlmodel.key3isDisable.get()
                    key3isDisableGet = key3isDisable.get();
                }
                if (key3isDisableGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Left view, mask 0x312 (key4 disable 0x100, key4 added 0x10, model, full refresh);
            // not disabled sets 0x4000000 and 0x400000000.
            if ((dirtyFlags & 0x312L) != 0) {
                ObservableBoolean key4isDisable = null;
                if (xmlmodel != null) {
                    // read xmlmodel.key4isDisable
                    key4isDisable = xmlmodel.getKey4isDisable();
                }
                updateRegistration(8, key4isDisable);

                if (key4isDisable != null) {
                    // read xmlmodel.key4isDisable.get()
                    key4isDisableGet = key4isDisable.get();
                }
                if (key4isDisableGet) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
        }

        // Entered only when key2 is not disabled, so a disabled right view neither reads nor
        // re-registers key2isAddedDevice in this pass.
        if ((dirtyFlags & 0x10000400L) != 0) {
                ObservableBoolean key2isAddedDevice = null;
                if (xmlmodel != null) {
                    // read xmlmodel.key2isAddedDevice
                    key2isAddedDevice = xmlmodel.getKey2isAddedDevice();
                }
                updateRegistration(2, key2isAddedDevice);

                boolean key2isAddedDeviceGet = false;
                if (key2isAddedDevice != null) {
                    // read xmlmodel.key2isAddedDevice.get()
                    key2isAddedDeviceGet = key2isAddedDevice.get();
                }
            if ((dirtyFlags & 0x400L) != 0) {
                if (key2isAddedDeviceGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (key2isAddedDeviceGet) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // 0x400 and 0x10000000 are set only together, so text color and background follow the
            // same added flag: true gives the selector color and added drawable, false gives gray
            // and the default drawable.
            if ((dirtyFlags & 0x400L) != 0) {
                // read key2isAddedDevice ? @color/button_textcolor_selector : @color/color_gray
                rightAddedTextColor = getColorFromResource(right, key2isAddedDeviceGet ? R.color.button_textcolor_selector : R.color.color_gray);
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                // read key2isAddedDevice ? @drawable/ic_right_added_selector : @drawable/ic_right_default_selector
                rightAddedBackground = (key2isAddedDeviceGet) ? getDrawableFromResource(right, R.drawable.ic_right_added_selector) : getDrawableFromResource(right, R.drawable.ic_right_default_selector);
            }
        }

        // Bottom's added stage, entered when key3 is not disabled; 0x40000000 drives the text
        // color and 0x4000 the background.
        if ((dirtyFlags & 0x40004000L) != 0) {
                ObservableBoolean key3isAddedDevice = null;
                if (xmlmodel != null) {
                    // read xmlmodel.key3isAddedDevice
                    key3isAddedDevice = xmlmodel.getKey3isAddedDevice();
                }
                updateRegistration(3, key3isAddedDevice);

                boolean key3isAddedDeviceGet = false;
                if (key3isAddedDevice != null) {
                    // read xmlmodel.key3isAddedDevice.get()
                    key3isAddedDeviceGet = key3isAddedDevice.get();
                }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (key3isAddedDeviceGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (key3isAddedDeviceGet) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                // read key3isAddedDevice ? @color/button_textcolor_selector : @color/color_gray
                bottomAddedTextColor = (key3isAddedDeviceGet) ? getColorFromResource(bottom, R.color.button_textcolor_selector) : getColorFromResource(bottom, R.color.color_gray);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // read key3isAddedDevice ? @drawable/ic_updown_added_selector : @drawable/ic_updown_default_selector
                bottomAddedBackground = (key3isAddedDeviceGet) ? getDrawableFromResource(bottom, R.drawable.ic_updown_added_selector) : getDrawableFromResource(bottom, R.drawable.ic_updown_default_selector);
            }
        }

        // Left's added stage, entered when key4 is not disabled; 0x4000000 drives the background
        // and 0x400000000 the text color.
        if ((dirtyFlags & 0x404000000L) != 0) {
                ObservableBoolean key4isAddedDevice = null;
                if (xmlmodel != null) {
                    // read xmlmodel.key4isAddedDevice
                    key4isAddedDevice = xmlmodel.getKey4isAddedDevice();
                }
                updateRegistration(4, key4isAddedDevice);

                boolean key4isAddedDeviceGet = false;
                if (key4isAddedDevice != null) {
                    // read xmlmodel.key4isAddedDevice.get()
                    key4isAddedDeviceGet = key4isAddedDevice.get();
                }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (key4isAddedDeviceGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (key4isAddedDeviceGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                // read key4isAddedDevice ? @drawable/ic_left_added_selector : @drawable/ic_left_default_selector
                leftAddedBackground = (key4isAddedDeviceGet) ? getDrawableFromResource(left, R.drawable.ic_left_added_selector) : getDrawableFromResource(left, R.drawable.ic_left_default_selector);
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                // read key4isAddedDevice ? @color/button_textcolor_selector : @color/color_gray
                leftAddedTextColor = getColorFromResource(left, key4isAddedDeviceGet ? R.color.button_textcolor_selector : R.color.color_gray);
            }
        }

        // Top's added stage, entered when key1 is not disabled; 0x100000000 drives the background
        // and 0x1000000 the text color.
        if ((dirtyFlags & 0x101000000L) != 0) {
                ObservableBoolean key1isAddedDevice = null;
                if (xmlmodel != null) {
                    // read xmlmodel.key1isAddedDevice
                    key1isAddedDevice = xmlmodel.getKey1isAddedDevice();
                }
                updateRegistration(5, key1isAddedDevice);

                boolean key1isAddedDeviceGet = false;
                if (key1isAddedDevice != null) {
                    // read xmlmodel.key1isAddedDevice.get()
                    key1isAddedDeviceGet = key1isAddedDevice.get();
                }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (key1isAddedDeviceGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (key1isAddedDeviceGet) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // read key1isAddedDevice ? @drawable/ic_updown_added_selector : @drawable/ic_updown_default_selector
                topAddedBackground = (key1isAddedDeviceGet) ? getDrawableFromResource(top, R.drawable.ic_updown_added_selector) : getDrawableFromResource(top, R.drawable.ic_updown_default_selector);
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                // read key1isAddedDevice ? @color/button_textcolor_selector : @color/color_gray
                topAddedTextColor = getColorFromResource(top, key1isAddedDeviceGet ? R.color.button_textcolor_selector : R.color.color_gray);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x207L) != 0) {
                // read key2isDisable ? @color/button_textcolor_selector : key2isAddedDevice ? @color/button_textcolor_selector : @color/color_gray
                rightTextColor = (key2isDisableGet) ? getColorFromResource(right, R.color.button_textcolor_selector) : rightAddedTextColor;
                // read key2isDisable ? @drawable/ic_right_disable_selector : key2isAddedDevice ? @drawable/ic_right_added_selector : @drawable/ic_right_default_selector
                rightBackground = (key2isDisableGet) ? getDrawableFromResource(right, R.drawable.ic_right_disable_selector) : rightAddedBackground;
        }
        // Disabled wins over added. For example, key3isDisable false with key3isAddedDevice true
        // gives ic_updown_added_selector and the selector color, while key3isDisable true gives
        // ic_updown_disable_selector whatever the added flag holds.
        if ((dirtyFlags & 0x28aL) != 0) {
                // read key3isDisable ? @drawable/ic_updown_disable_selector : key3isAddedDevice ? @drawable/ic_updown_added_selector : @drawable/ic_updown_default_selector
                bottomBackground = (key3isDisableGet) ? getDrawableFromResource(bottom, R.drawable.ic_updown_disable_selector) : bottomAddedBackground;
                // read key3isDisable ? @color/button_textcolor_selector : key3isAddedDevice ? @color/button_textcolor_selector : @color/color_gray
                bottomTextColor = (key3isDisableGet) ? getColorFromResource(bottom, R.color.button_textcolor_selector) : bottomAddedTextColor;
        }
        // When key1 is disabled, topAddedTextColor stays 0 and topAddedBackground stays null, but
        // the disabled branch never uses them.
        if ((dirtyFlags & 0x262L) != 0) {
            // read key1isDisable ? @color/button_textcolor_selector : key1isAddedDevice ? @color/button_textcolor_selector : @color/color_gray
            topTextColor = (key1isDisableGet) ? getColorFromResource(top, R.color.button_textcolor_selector) : topAddedTextColor;
            // read key1isDisable ? @drawable/ic_updown_disable_selector : key1isAddedDevice ? @drawable/ic_updown_added_selector : @drawable/ic_updown_default_selector
            topBackground = (key1isDisableGet) ? getDrawableFromResource(top, R.drawable.ic_updown_disable_selector) : topAddedBackground;
        }
        // Example: a set() on key4isDisable sets only 0x100, which only mask 0x312 contains, so
        // only the left view is recomputed and written in this pass.
        if ((dirtyFlags & 0x312L) != 0) {
            // read key4isDisable ? @drawable/ic_left_disable_selector : key4isAddedDevice ? @drawable/ic_left_added_selector : @drawable/ic_left_default_selector
            leftBackground = (key4isDisableGet) ? getDrawableFromResource(left, R.drawable.ic_left_disable_selector) : leftAddedBackground;
            // read key4isDisable ? @color/button_textcolor_selector : key4isAddedDevice ? @color/button_textcolor_selector : @color/color_gray
            leftTextColor = (key4isDisableGet) ? getColorFromResource(left, R.color.button_textcolor_selector) : leftAddedTextColor;
        }
        // batch finished
        if ((dirtyFlags & 0x28aL) != 0) {
            // Views are written only after every value has been computed, and each view only when
            // its mask shows a relevant change.
            ViewBindingAdapter.setBackground(this.bottom, bottomBackground);
            this.bottom.setTextColor(bottomTextColor);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Listener mapping: key3 to bottom, key4 to left, keyFunc to the function layout, key2
            // to right, key1 to top.
            this.bottom.setOnClickListener(key3Click);
            this.left.setOnClickListener(key4Click);
            this.mboundView5.setOnClickListener(keyFuncClick);
            this.right.setOnClickListener(key2Click);
            this.top.setOnClickListener(key1Click);
        }
        if ((dirtyFlags & 0x312L) != 0) {
            ViewBindingAdapter.setBackground(this.left, leftBackground);
            this.left.setTextColor(leftTextColor);
        }
        if ((dirtyFlags & 0x207L) != 0) {
            ViewBindingAdapter.setBackground(this.right, rightBackground);
            this.right.setTextColor(rightTextColor);
        }
        if ((dirtyFlags & 0x262L) != 0) {
            ViewBindingAdapter.setBackground(this.top, topBackground);
            this.top.setTextColor(topTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
