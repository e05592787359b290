/*
 * Binds the alarm-mode screen: four LinearLayout buttons, each with a background image and an icon
 * image, reflect four ObservableBoolean states of WeijuAlarmXmlModel. Setting the model, or a
 * change notified by one of its booleans, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the groups
 * whose bits are set. A true state shows the ic_weiju_modealarm_p background with a visible icon,
 * a false one the ic_weiju_modealarm_gray background with the icon gone. Click listeners come from
 * the model and are reapplied only when the model changes or everything is invalidated.
 */
package com.solmeno.moogen.ui.databinding;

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
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuAlarmXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;

public class ActivityWeijuAlarmmodeBindingImpl extends ActivityWeijuAlarmmodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects just the 13 views that
        // the constructor unpacks by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /* dirty flags: 0x1 xmlmodel, 0x2 xmlmodel.isInHome, 0x4 xmlmodel.isNight,
       0x8 xmlmodel.isNoneAlarm, 0x10 xmlmodel.isOutHome, 0x20 rebind all */
    public long mDirtyFlags = -1L;
    /**
     * Bound views by index in bindings: root 0, the none-alarm button and its two images 1 to 3,
     * in-home 4 to 6, out-home 7 to 9 and night 10 to 12.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout noneAlarmButton;
    @NonNull
    public final LinearLayout nightButton;
    @NonNull
    public final Solmeno2ImageView ivAlarmnightBtnBackgound;
    @NonNull
    public final Solmeno2ImageView ivAlarmnightBtnIcon;
    @NonNull
    public final Solmeno2ImageView ivAlarmoffBtnBackgound;
    @NonNull
    public final Solmeno2ImageView ivAlarmoffBtnIcon;
    @NonNull
    public final LinearLayout inHomeButton;
    @NonNull
    public final Solmeno2ImageView ivAlarminhomeBtnBackgound;
    @NonNull
    public final Solmeno2ImageView ivAlarminhomeBtnIcon;
    @NonNull
    public final LinearLayout outHomeButton;
    @NonNull
    public final Solmeno2ImageView ivAlarmouthomeBtnBackgound;
    @NonNull
    public final Solmeno2ImageView ivAlarmouthomeBtnIcon;

    /**
     * mapBindings walks the inflated tree and fills an array of 13 slots, one per bound view,
     * which the next constructor unpacks.
     */
    public ActivityWeijuAlarmmodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityWeijuAlarmmodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots: 0 for the model and 1 to 4 for the isInHome,
        // isNight, isNoneAlarm and isOutHome booleans, matching the ids used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the view carried in the layout once it has been collected into bindings.
        this.mboundView0.setTag(null);
        this.noneAlarmButton = (LinearLayout) bindings[1];
        this.noneAlarmButton.setTag(null);
        this.nightButton = (LinearLayout) bindings[10];
        this.nightButton.setTag(null);
        this.ivAlarmnightBtnBackgound = (Solmeno2ImageView) bindings[11];
        this.ivAlarmnightBtnBackgound.setTag(null);
        this.ivAlarmnightBtnIcon = (Solmeno2ImageView) bindings[12];
        this.ivAlarmnightBtnIcon.setTag(null);
        this.ivAlarmoffBtnBackgound = (Solmeno2ImageView) bindings[2];
        this.ivAlarmoffBtnBackgound.setTag(null);
        this.ivAlarmoffBtnIcon = (Solmeno2ImageView) bindings[3];
        this.ivAlarmoffBtnIcon.setTag(null);
        this.inHomeButton = (LinearLayout) bindings[4];
        this.inHomeButton.setTag(null);
        this.ivAlarminhomeBtnBackgound = (Solmeno2ImageView) bindings[5];
        this.ivAlarminhomeBtnBackgound.setTag(null);
        this.ivAlarminhomeBtnIcon = (Solmeno2ImageView) bindings[6];
        this.ivAlarminhomeBtnIcon.setTag(null);
        this.outHomeButton = (LinearLayout) bindings[7];
        this.outHomeButton.setTag(null);
        this.ivAlarmouthomeBtnBackgound = (Solmeno2ImageView) bindings[8];
        this.ivAlarmouthomeBtnBackgound.setTag(null);
        this.ivAlarmouthomeBtnIcon = (Solmeno2ImageView) bindings[9];
        this.ivAlarmouthomeBtnIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies defaults before any model is
        // set: with a null model every boolean reads false, giving gray backgrounds, hidden icons
        // and no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind-all bit; every mask tested in executeBindings includes it, so
                // all groups recompute.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves the binding untouched
        // and returns false so the caller can tell.
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuAlarmXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.control.weiju.xmlmodel.WeijuAlarmXmlModel xmlmodel) {
        // Moves the slot-0 listener from the previous model to this one, or removes it for null,
        // so notifications from the old model no longer mark this binding dirty.
        updateRegistration(0, xmlmodel);
        this.mXmlmodel = xmlmodel;
        synchronized(this) {
            // Bit 0x1 appears in every group mask in executeBindings, so a new model re-reads the
            // click listeners and all four states.
            mDirtyFlags |= 0x1L;
        }
        // Announces a change of property 1, the same id setVariable matches, to observers of this
        // binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each cast relies on slot 0
        // holding the model and slots 1 to 4 the booleans. Returning true tells the library that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onXmlModelChanged((com.it2.solmeno.module.control.weiju.xmlmodel.WeijuAlarmXmlModel) object, fieldId);
            case 1 :
                return onXmlModelIsInHome((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onXmlModelIsNight((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onXmlModelIsNoneAlarm((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onXmlModelIsOutHome((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlModelChanged(com.it2.solmeno.module.control.weiju.xmlmodel.WeijuAlarmXmlModel xmlmodel, int fieldId) {
        // Only a whole-object notification, property id 0, dirties the binding; a notification
        // naming a specific property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelIsInHome(android.databinding.ObservableBoolean xmlmodelIsInHome, int fieldId) {
        // ObservableBoolean.set notifies with property id 0, so changing isInHome sets 0x2 and
        // only the in-home group recomputes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelIsNight(android.databinding.ObservableBoolean xmlmodelIsNight, int fieldId) {
        // Same pattern with bit 0x4, which only the night group's mask 0x25 selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelIsNoneAlarm(android.databinding.ObservableBoolean xmlmodelIsNoneAlarm, int fieldId) {
        // Same pattern with bit 0x8, selected by the none-alarm mask 0x29.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlModelIsOutHome(android.databinding.ObservableBoolean xmlmodelIsOutHome, int fieldId) {
        // Same pattern with bit 0x10, selected by the out-home mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes view values for the dirty groups, then applies them. Example: if only isNight
     * changes, dirtyFlags is 0x4; 0x4 & 0x25 is nonzero, so the night background and icon update,
     * while 0x4 & 0x21, 0x23, 0x29 and 0x31 are all zero, leaving listeners and the other three
     * groups as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelInHomeClick = null;
        android.view.View.OnClickListener xmlmodelNightClick = null;
        android.view.View.OnClickListener xmlmodelOutHomeClick = null;
        android.view.View.OnClickListener xmlmodelNoneAlarmClick = null;
        Drawable inHomeBackground = null;
        int inHomeIconVisibility = 0;
        Drawable nightBackground = null;
        int nightIconVisibility = 0;
        Drawable noneAlarmBackground = null;
        int noneAlarmIconVisibility = 0;
        Drawable outHomeBackground = null;
        int outHomeIconVisibility = 0;
        // Read once into a local so every group in this pass works from the same model reference.
        com.it2.solmeno.module.control.weiju.xmlmodel.WeijuAlarmXmlModel xmlmodel = mXmlmodel;

        // 0x3f covers all six bits, so the computation is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // With a null model the four listeners stay null, and applying them below clears
                // any listeners the buttons had.
                if ((dirtyFlags & 0x21L) != 0 && xmlmodel != null) {
                    // read xmlmodel.getNightClick()
                    xmlmodelNightClick = xmlmodel.getNightClick();
                    // read xmlmodel.getNoneAlarmClick()
                    xmlmodelNoneAlarmClick = xmlmodel.getNoneAlarmClick();
                    // read xmlmodel.getInHomeClick()
                    xmlmodelInHomeClick = xmlmodel.getInHomeClick();
                    // read xmlmodel.getOutHomeClick()
                    xmlmodelOutHomeClick = xmlmodel.getOutHomeClick();
                }

            if ((dirtyFlags & 0x23L) != 0) {
                ObservableBoolean xmlmodelIsInHome = null;
                if (xmlmodel != null) {
                    // read xmlmodel.isInHome()
                    xmlmodelIsInHome = xmlmodel.isInHome();
                }
                // Re-registers slot 1 on whatever ObservableBoolean the model now returns,
                // dropping the listener on a replaced one, or unregistering when it is null.
                updateRegistration(1, xmlmodelIsInHome);
                boolean inHome = false;
                // A null model or a null boolean counts as false.
                if (xmlmodelIsInHome != null) {
                    inHome = xmlmodelIsInHome.get();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(inHome) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                inHomeBackground = inHome ? getDrawableFromResource(ivAlarminhomeBtnBackgound, R.drawable.ic_weiju_modealarm_p) : getDrawableFromResource(ivAlarminhomeBtnBackgound, R.drawable.ic_weiju_modealarm_gray);
                // GONE rather than INVISIBLE, so an unselected icon also gives up its layout
                // space.
                inHomeIconVisibility = inHome ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean xmlmodelIsNight = null;
                if (xmlmodel != null) {
                    // read xmlmodel.isNight()
                    xmlmodelIsNight = xmlmodel.isNight();
                }
                updateRegistration(2, xmlmodelIsNight);
                boolean night = false;
                if (xmlmodelIsNight != null) {
                    night = xmlmodelIsNight.get();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(night) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                nightBackground = night ? getDrawableFromResource(ivAlarmnightBtnBackgound, R.drawable.ic_weiju_modealarm_p) : getDrawableFromResource(ivAlarmnightBtnBackgound, R.drawable.ic_weiju_modealarm_gray);
                nightIconVisibility = night ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean xmlmodelIsNoneAlarm = null;
                if (xmlmodel != null) {
                    // read xmlmodel.isNoneAlarm()
                    xmlmodelIsNoneAlarm = xmlmodel.isNoneAlarm();
                }
                updateRegistration(3, xmlmodelIsNoneAlarm);
                boolean noneAlarm = false;
                if (xmlmodelIsNoneAlarm != null) {
                    noneAlarm = xmlmodelIsNoneAlarm.get();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(noneAlarm) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                noneAlarmBackground = noneAlarm ? getDrawableFromResource(ivAlarmoffBtnBackgound, R.drawable.ic_weiju_modealarm_p) : getDrawableFromResource(ivAlarmoffBtnBackgound, R.drawable.ic_weiju_modealarm_gray);
                noneAlarmIconVisibility = noneAlarm ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean xmlmodelIsOutHome = null;
                if (xmlmodel != null) {
                    // read xmlmodel.isOutHome()
                    xmlmodelIsOutHome = xmlmodel.isOutHome();
                }
                updateRegistration(4, xmlmodelIsOutHome);
                boolean outHome = false;
                if (xmlmodelIsOutHome != null) {
                    outHome = xmlmodelIsOutHome.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(outHome) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                outHomeIconVisibility = outHome ? View.VISIBLE : View.GONE;
                outHomeBackground = outHome ? getDrawableFromResource(ivAlarmouthomeBtnBackgound, R.drawable.ic_weiju_modealarm_p) : getDrawableFromResource(ivAlarmouthomeBtnBackgound, R.drawable.ic_weiju_modealarm_gray);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // A null listener removes the previous one, so the buttons stop responding once the
            // model is cleared.
            this.noneAlarmButton.setOnClickListener(xmlmodelNoneAlarmClick);
            this.nightButton.setOnClickListener(xmlmodelNightClick);
            this.inHomeButton.setOnClickListener(xmlmodelInHomeClick);
            this.outHomeButton.setOnClickListener(xmlmodelOutHomeClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Only the view's background is replaced; whatever image the view already displays is
            // left as it is.
            ViewBindingAdapter.setBackground(this.ivAlarmnightBtnBackgound, nightBackground);
            this.ivAlarmnightBtnIcon.setVisibility(nightIconVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapter.setBackground(this.ivAlarmoffBtnBackgound, noneAlarmBackground);
            this.ivAlarmoffBtnIcon.setVisibility(noneAlarmIconVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setBackground(this.ivAlarminhomeBtnBackgound, inHomeBackground);
            this.ivAlarminhomeBtnIcon.setVisibility(inHomeIconVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.ivAlarmouthomeBtnBackgound, outHomeBackground);
            this.ivAlarmouthomeBtnIcon.setVisibility(outHomeIconVisibility);
        }
    }
}
