/*
 * Binds one device list item layout to a DeviceItemXmlModel. The model's observable fields drive
 * the name and status text and the icon, whether the collect, execute, search, light seek bar,
 * curtain button group and switch views show, the checked state of the three curtain radio
 * buttons, the switch's on value and which controls are enabled; the model's click listeners are
 * attached to the views. Callers create the binding through bind or inflate, then hand it a model
 * with setXmlmodel or setVariable. Each observable the model exposes is registered in a numbered
 * slot, and a change in a slot sets that slot's bit in mDirtyFlags. executeBindings takes and
 * clears that mask under the instance lock, re-reads only the model parts whose bits are set, and
 * updates only the views those bits cover.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2RadioButton;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.SwitchButton;
import com.it2.solmeno.views.UIShadowLayout;

/**
 * The layout's views are held as final fields filled once in the constructor; all but controlGroup
 * are public, so callers reach the curtain buttons individually rather than through their group.
 */
public class ItemDeviceBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings is told the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings gets no extra id-to-index map and every view below comes from the
     * binding-tag positions alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the item, at binding index 0; the model's item click listener is attached here.
     */
    @NonNull
    public final UIShadowLayout itemView;
    @NonNull
    public final Solmeno2ImageView ivCollect;
    @NonNull
    public final Solmeno2ImageView ivExecute;
    @NonNull
    public final Solmeno2ImageView ivIcon;
    @NonNull
    public final Solmeno2ImageView ivSearch;
    @NonNull
    public final AmSeekBar lightSeekbar;
    /**
     * Holds the up, stop and down radio buttons; its visibility follows the model's curtain flag.
     */
    @NonNull
    private final RadioGroup controlGroup;
    @NonNull
    public final Solmeno2RadioButton rbDown;
    @NonNull
    public final Solmeno2RadioButton rbStop;
    @NonNull
    public final Solmeno2RadioButton rbUp;
    /**
     * Shown or hidden by the model's switch flag, enabled only while the device is not offline,
     * and fed its on value from switchOn.
     */
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final Solmeno2TextView tvName;
    /**
     * Shows the model's statue text, which is the only value watched in slot 0.
     */
    @NonNull
    public final Solmeno2TextView tvStatue;
    /**
     * One bit per watched value: slot n sets bit 1<<n (statue 0x1, model 0x2, executeDoing 0x4 up
     * to execute 0x10000), and 0x20000 marks a full refresh. Every update block in executeBindings
     * tests 0x20000 and 0x2 plus its own slot bit, so a new model or invalidateAll refreshes
     * everything. The starting value of all ones is replaced by 0x20000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The model currently bound; may be null, in which case every derived value falls back to
     * null, false or hidden and all click listeners are cleared.
     */
    @Nullable
    private DeviceItemXmlModel xmlmodel;

    /**
     * Wraps an already inflated item_device view tree; bind and the inflate helpers reach this
     * constructor.
     */
    public ItemDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of observable slots, matching the ids 0 to 16 handled in onFieldChange.
        super(bindingComponent, root, 17);
        // Collects the 13 tagged views of the layout into an array whose indices are fixed by the
        // layout, which is why the casts below use these exact positions.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.itemView = (UIShadowLayout) bindings[0];
        // Each view's tag was only there for mapBindings to locate it, so it is cleared once the
        // view is captured.
        this.itemView.setTag(null);
        this.ivCollect = (Solmeno2ImageView) bindings[1];
        this.ivCollect.setTag(null);
        this.ivExecute = (Solmeno2ImageView) bindings[11];
        this.ivExecute.setTag(null);
        this.ivIcon = (Solmeno2ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.ivSearch = (Solmeno2ImageView) bindings[12];
        this.ivSearch.setTag(null);
        this.lightSeekbar = (AmSeekBar) bindings[9];
        this.lightSeekbar.setTag(null);
        this.controlGroup = (RadioGroup) bindings[5];
        this.controlGroup.setTag(null);
        this.rbDown = (Solmeno2RadioButton) bindings[6];
        this.rbDown.setTag(null);
        this.rbStop = (Solmeno2RadioButton) bindings[7];
        this.rbStop.setTag(null);
        this.rbUp = (Solmeno2RadioButton) bindings[8];
        this.rbUp.setTag(null);
        this.switchButton = (SwitchButton) bindings[10];
        this.switchButton.setTag(null);
        this.tvName = (Solmeno2TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvStatue = (Solmeno2TextView) bindings[4];
        this.tvStatue.setTag(null);
        // Stores this binding on the root view so later lookups from that view find this instance.
        this.setRootTag(root);
        // Marks a full refresh and schedules a rebind, so the first executeBindings fills every
        // view even before a model is set.
        this.invalidateAll();
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View root) {
        // Uses whatever DataBindingUtil holds as the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; a view from any other layout, or an
        // untagged one, is rejected with a RuntimeException naming the tag found.
        if (!"layout/item_device_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new ItemDeviceBinding(bindingComponent, root);
        }
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params;
        // use the overloads with a ViewGroup when those matter.
        return bind(inflater.inflate(R.layout.item_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and create the binding so the parent's layout params apply
        // and attachToRoot is honoured.
        return (ItemDeviceBinding) DataBindingUtil.<ItemDeviceBinding>inflate(inflater, R.layout.item_device, root, attachToRoot, bindingComponent);
    }

    /**
     * Slot 13, the model's close flag, which drives rbDown's checked state. Only fieldId 0, the
     * whole-value notice an observable sends when set, marks bit 0x2000; any other id is ignored
     * and false tells the base class no rebind is needed.
     */
    private boolean onChangeClose(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the collect flag; bit 0x40 makes executeBindings pick the filled or empty collect
     * drawable for ivCollect.
     */
    private boolean onChangeCollect(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, collectVis; bit 0x4000 refreshes ivCollect's visibility.
     */
    private boolean onChangeCollectVis(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, curtain; bit 0x400 refreshes the visibility of controlGroup.
     */
    private boolean onChangeCurtain(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, execute; bit 0x10000 refreshes ivExecute's visibility.
     */
    private boolean onChangeExecute(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, executeDoing; bit 0x4 swaps ivExecute's drawable and toggles whether ivExecute and
     * ivSearch are enabled.
     */
    private boolean onChangeExecuteDoing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, name; bit 0x1000 resets tvName's text.
     */
    private boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, offline; bit 0x8 refreshes the icon's gray mode and the enabled state of the seek
     * bar, the three radio buttons and the switch.
     */
    private boolean onChangeOffline(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, open; bit 0x100 refreshes rbUp's checked state.
     */
    private boolean onChangeOpen(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, pause; bit 0x80 refreshes rbStop's checked state.
     */
    private boolean onChangePause(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, pic; bit 0x8000 reloads ivIcon's drawable.
     */
    private boolean onChangePic(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, searchIcon; bit 0x200 refreshes ivSearch's visibility.
     */
    private boolean onChangeSearchIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, statue; bit 0x1 resets tvStatue's text.
     */
    private boolean onChangeStatue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, switch; bit 0x800 refreshes switchButton's visibility.
     */
    private boolean onChangeSwitch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, switchOn; bit 0x20 pushes a new on value to switchButton.
     */
    private boolean onChangeSwitchOn(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, turnLight; bit 0x10 refreshes lightSeekbar's visibility.
     */
    private boolean onChangeTurnLight(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 watches the model object itself; only its whole-object notice sets bit 0x2, which
     * re-reads every part of the model on the next pass.
     */
    private boolean onChangeXmlmodel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads from the model every value whose bits are dirty and
     * re-registers the observables it reads, then it writes those values to the views under the
     * same masks. Keeping reads before writes means a view is only touched when one of its inputs
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // updated sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults for values whose block is skipped; the write phase uses the same masks, so a
        // skipped value is never applied.
        boolean executeEnabled = false;
        ObservableField<String> xmlmodelStatue = null;
        DeviceItemXmlModel model = this.xmlmodel;
        boolean offlineGet = false;
        Drawable executeDrawable = null;
        View.OnClickListener downClick = null;
        View.OnClickListener executeClick = null;
        View.OnClickListener stopClick = null;
        int lightSeekbarVisibility = 0;
        boolean controlsEnabled = false;
        View.OnClickListener collectClick = null;
        View.OnClickListener upClick = null;
        String statueGet = null;
        View.OnClickListener itemClick = null;
        boolean switchOnGet;
        boolean pauseGet;
        boolean closeGet;
        Drawable collectDrawable;
        int switchButtonVisibility;
        boolean openGet;
        int searchVisibility;
        int controlGroupVisibility;
        Drawable picGet;
        int executeVisibility;
        String nameGet;
        int collectVisibility;
        // 0x3ffff covers the 17 slot bits and the full-refresh bit; when none is set there is
        // nothing to read, and the else branch below leaves every write guard false as well.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            // Example: statue.set("x") sets 0x1, which matches 0x20003 but none of the other
            // masks, so only tvStatue's text changes on that pass.
            if ((0x20003L & dirtyFlags) != 0L) {
                if (model != null) {
                    xmlmodelStatue = model.getStatue();
                }
                // Re-registers slot 0 on the current statue field each time it is read, so
                // swapping the model moves the listener to the new field; with a null model, null
                // is passed and the slot is cleared.
                this.updateRegistration(0, xmlmodelStatue);
                if (xmlmodelStatue != null) {
                    statueGet = xmlmodelStatue.get();
                }
            }
            // The listeners are plain getters, not observables, so they are only re-read on a new
            // model, a model-wide notice or a full refresh; with a null model they stay null and
            // the views lose their listeners.
            if ((0x20002L & dirtyFlags) != 0L && model != null) {
                downClick = model.getDownClick();
                executeClick = model.getExecuteClick();
                stopClick = model.getStopClick();
                collectClick = model.getCollectClick();
                upClick = model.getUpClick();
                itemClick = model.getItemClick();
            }
            // executeDoing may be null from the model; that counts as false, which leaves the
            // execute button enabled with the idle drawable.
            if ((0x20006L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelExecuteDoing;
                if (model != null) {
                    xmlmodelExecuteDoing = model.isExecuteDoing();
                } else {
                    xmlmodelExecuteDoing = null;
                }
                this.updateRegistration(2, xmlmodelExecuteDoing);
                boolean executeDoingGet;
                if (xmlmodelExecuteDoing != null) {
                    executeDoingGet = xmlmodelExecuteDoing.get();
                } else {
                    executeDoingGet = false;
                }
                if ((0x20006L & dirtyFlags) != 0L) {
                    if (executeDoingGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // While an execute is in progress the execute and search icons are disabled, so
                // neither can start a second one.
                if (!executeDoingGet) {
                    executeEnabled = true;
                } else {
                    executeEnabled = false;
                }
                // getDrawableFromResource loads through the view's own context; ic_execute_going
                // marks the running state and ic_execute the idle one.
                executeDrawable = executeDoingGet ? this.getDrawableFromResource(this.ivExecute, R.drawable.ic_execute_going)
                        : this.getDrawableFromResource(this.ivExecute, R.drawable.ic_execute);
            }
            // Example: offline.set(true) sets 0x8, matched only by 0x2000a, so controlsEnabled
            // becomes false and the icon turns gray while the rest of the item is left alone.
            if ((0x2000aL & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelOffline;
                if (model != null) {
                    xmlmodelOffline = model.isOffline();
                } else {
                    xmlmodelOffline = null;
                }
                this.updateRegistration(3, xmlmodelOffline);
                if (xmlmodelOffline != null) {
                    offlineGet = xmlmodelOffline.get();
                }
                // A null offline field reads as false, so the controls stay enabled when the model
                // has no such field.
                controlsEnabled = !offlineGet;
            }
            // turnLight decides whether the brightness seek bar takes up space: VISIBLE when true,
            // GONE when false or missing.
            if ((0x20012L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelTurnLight;
                if (model != null) {
                    xmlmodelTurnLight = model.isTurnLight();
                } else {
                    xmlmodelTurnLight = null;
                }
                this.updateRegistration(4, xmlmodelTurnLight);
                boolean turnLightGet;
                if (xmlmodelTurnLight != null) {
                    turnLightGet = xmlmodelTurnLight.get();
                } else {
                    turnLightGet = false;
                }
                if ((0x20012L & dirtyFlags) != 0L) {
                    if (turnLightGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                lightSeekbarVisibility = turnLightGet ? View.VISIBLE : View.GONE;
            }
            // switchOn is read here and only handed to the switch later under the same mask; a
            // missing field reads as off.
            if ((0x20022L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelSwitchOn;
                if (model != null) {
                    xmlmodelSwitchOn = model.isSwitchOn();
                } else {
                    xmlmodelSwitchOn = null;
                }
                this.updateRegistration(5, xmlmodelSwitchOn);
                if (xmlmodelSwitchOn != null) {
                    switchOnGet = xmlmodelSwitchOn.get();
                } else {
                    switchOnGet = false;
                }
            } else {
                switchOnGet = false;
            }
            // Chooses between ic_collect and ic_no_collect for ivCollect; a missing field reads as
            // not collected.
            if ((0x20042L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelCollect;
                if (model != null) {
                    xmlmodelCollect = model.isCollect();
                } else {
                    xmlmodelCollect = null;
                }
                this.updateRegistration(6, xmlmodelCollect);
                boolean collectGet;
                if (xmlmodelCollect != null) {
                    collectGet = xmlmodelCollect.get();
                } else {
                    collectGet = false;
                }
                if ((0x20042L & dirtyFlags) != 0L) {
                    if (collectGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                collectDrawable = collectGet ? this.getDrawableFromResource(this.ivCollect, R.drawable.ic_collect)
                        : this.getDrawableFromResource(this.ivCollect, R.drawable.ic_no_collect);
            } else {
                collectDrawable = null;
            }
            // pause, open and close below feed the checked state of rbStop, rbUp and rbDown; each
            // reads as false when missing.
            if ((0x20082L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelPause;
                if (model != null) {
                    xmlmodelPause = model.isPause();
                } else {
                    xmlmodelPause = null;
                }
                this.updateRegistration(7, xmlmodelPause);
                if (xmlmodelPause != null) {
                    pauseGet = xmlmodelPause.get();
                } else {
                    pauseGet = false;
                }
            } else {
                pauseGet = false;
            }
            if ((0x20102L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelOpen;
                if (model != null) {
                    xmlmodelOpen = model.isOpen();
                } else {
                    xmlmodelOpen = null;
                }
                this.updateRegistration(8, xmlmodelOpen);
                if (xmlmodelOpen != null) {
                    openGet = xmlmodelOpen.get();
                } else {
                    openGet = false;
                }
            } else {
                openGet = false;
            }
            // searchIcon shows or hides ivSearch; false removes it from the layout with GONE.
            if ((0x20202L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelSearchIcon;
                if (model != null) {
                    xmlmodelSearchIcon = model.isSearchIcon();
                } else {
                    xmlmodelSearchIcon = null;
                }
                this.updateRegistration(9, xmlmodelSearchIcon);
                boolean searchIconGet;
                if (xmlmodelSearchIcon != null) {
                    searchIconGet = xmlmodelSearchIcon.get();
                } else {
                    searchIconGet = false;
                }
                if ((0x20202L & dirtyFlags) != 0L) {
                    if (searchIconGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                searchVisibility = searchIconGet ? View.VISIBLE : View.GONE;
            } else {
                searchVisibility = 0;
            }
            // curtain shows or hides the whole up, stop and down group together.
            if ((0x20402L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelCurtain;
                if (model != null) {
                    xmlmodelCurtain = model.isCurtain();
                } else {
                    xmlmodelCurtain = null;
                }
                this.updateRegistration(10, xmlmodelCurtain);
                boolean curtainGet;
                if (xmlmodelCurtain != null) {
                    curtainGet = xmlmodelCurtain.get();
                } else {
                    curtainGet = false;
                }
                if ((0x20402L & dirtyFlags) != 0L) {
                    if (curtainGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                controlGroupVisibility = curtainGet ? View.VISIBLE : View.GONE;
            } else {
                controlGroupVisibility = 0;
            }
            // switch shows or hides switchButton; its enabled state is decided separately by
            // offline.
            if ((0x20802L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelSwitch;
                if (model != null) {
                    xmlmodelSwitch = model.isSwitch();
                } else {
                    xmlmodelSwitch = null;
                }
                this.updateRegistration(11, xmlmodelSwitch);
                boolean switchGet;
                if (xmlmodelSwitch != null) {
                    switchGet = xmlmodelSwitch.get();
                } else {
                    switchGet = false;
                }
                if ((0x20802L & dirtyFlags) != 0L) {
                    if (switchGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                switchButtonVisibility = switchGet ? View.VISIBLE : View.GONE;
            } else {
                switchButtonVisibility = 0;
            }
            // A null name field leaves tvName set to null text.
            if ((0x21002L & dirtyFlags) != 0L) {
                ObservableField<String> xmlmodelName;
                if (model != null) {
                    xmlmodelName = model.getName();
                } else {
                    xmlmodelName = null;
                }
                this.updateRegistration(12, xmlmodelName);
                if (xmlmodelName != null) {
                    nameGet = xmlmodelName.get();
                } else {
                    nameGet = null;
                }
            } else {
                nameGet = null;
            }
            if ((0x22002L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelClose;
                if (model != null) {
                    xmlmodelClose = model.isClose();
                } else {
                    xmlmodelClose = null;
                }
                this.updateRegistration(13, xmlmodelClose);
                if (xmlmodelClose != null) {
                    closeGet = xmlmodelClose.get();
                } else {
                    closeGet = false;
                }
            } else {
                closeGet = false;
            }
            // collectVis controls whether ivCollect can be seen.
            if ((0x24002L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelCollectVis;
                if (model != null) {
                    xmlmodelCollectVis = model.isCollectVis();
                } else {
                    xmlmodelCollectVis = null;
                }
                this.updateRegistration(14, xmlmodelCollectVis);
                boolean collectVisGet;
                if (xmlmodelCollectVis != null) {
                    collectVisGet = xmlmodelCollectVis.get();
                } else {
                    collectVisGet = false;
                }
                if ((0x24002L & dirtyFlags) != 0L) {
                    if (collectVisGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // INVISIBLE rather than GONE, so a hidden collect icon still keeps its space and
                // the other views in the row do not shift.
                collectVisibility = collectVisGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                collectVisibility = 0;
            }
            // The icon drawable comes straight from the model; null clears ivIcon's image.
            if ((0x28002L & dirtyFlags) != 0L) {
                ObservableField<Drawable> xmlmodelPic;
                if (model != null) {
                    xmlmodelPic = model.getPic();
                } else {
                    xmlmodelPic = null;
                }
                this.updateRegistration(15, xmlmodelPic);
                if (xmlmodelPic != null) {
                    picGet = xmlmodelPic.get();
                } else {
                    picGet = null;
                }
            } else {
                picGet = null;
            }
            // execute shows ivExecute when true and removes it with GONE otherwise; ivSearch's
            // visibility is set on its own from searchIcon.
            if ((0x30002L & dirtyFlags) != 0L) {
                ObservableBoolean xmlmodelExecute;
                if (model != null) {
                    xmlmodelExecute = model.isExecute();
                } else {
                    xmlmodelExecute = null;
                }
                this.updateRegistration(16, xmlmodelExecute);
                boolean executeGet;
                if (xmlmodelExecute != null) {
                    executeGet = xmlmodelExecute.get();
                } else {
                    executeGet = false;
                }
                if ((0x30002L & dirtyFlags) != 0L) {
                    if (executeGet) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                executeVisibility = executeGet ? View.VISIBLE : View.GONE;
            } else {
                executeVisibility = 0;
            }
        } else {
            // Reached only when no watched bit is set; these defaults are never written because
            // every write guard below also needs one of those bits.
            itemClick = null;
            pauseGet = false;
            switchOnGet = false;
            executeVisibility = 0;
            picGet = null;
            controlGroupVisibility = 0;
            statueGet = null;
            collectVisibility = 0;
            upClick = null;
            collectClick = null;
            controlsEnabled = false;
            lightSeekbarVisibility = 0;
            closeGet = false;
            stopClick = null;
            collectDrawable = null;
            executeClick = null;
            nameGet = null;
            downClick = null;
            executeDrawable = null;
            switchButtonVisibility = 0;
            offlineGet = false;
            openGet = false;
            executeEnabled = false;
            searchVisibility = 0;
        }
        // Attached again whenever the model changes as a whole; ivSearch gets the execute
        // listener.
        if ((0x20002L & dirtyFlags) != 0L) {
            this.itemView.setOnClickListener(itemClick);
            this.ivCollect.setOnClickListener(collectClick);
            this.ivExecute.setOnClickListener(executeClick);
            // the search icon shares the execute click handler
            this.ivSearch.setOnClickListener(executeClick);
            this.rbDown.setOnClickListener(downClick);
            this.rbStop.setOnClickListener(stopClick);
            this.rbUp.setOnClickListener(upClick);
        }
        // Visibility and drawable of ivCollect use separate masks, so hiding it does not reload
        // its image and toggling collect does not change whether it shows.
        if ((0x24002L & dirtyFlags) != 0L) {
            this.ivCollect.setVisibility(collectVisibility);
        }
        if ((0x20042L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, collectDrawable);
        }
        if ((0x20006L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExecute, executeDrawable);
            // Passed as Boolean objects to BindingAdapterEx.enableBinding; both icons share the
            // single executeEnabled value.
            BindingAdapterEx.enableBinding(this.ivExecute, Boolean.valueOf(executeEnabled));
            BindingAdapterEx.enableBinding(this.ivSearch, Boolean.valueOf(executeEnabled));
        }
        if ((0x30002L & dirtyFlags) != 0L) {
            this.ivExecute.setVisibility(executeVisibility);
        }
        if ((0x28002L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, picGet);
        }
        if ((0x2000aL & dirtyFlags) != 0L) {
            // Gray mode and disabled controls go together, so an offline device shows a gray icon
            // with its seek bar, curtain buttons and switch all disabled.
            this.ivIcon.setGrayMode(offlineGet);
            BindingAdapterEx.enableBinding(this.lightSeekbar, Boolean.valueOf(controlsEnabled));
            BindingAdapterEx.enableBinding(this.rbDown, Boolean.valueOf(controlsEnabled));
            BindingAdapterEx.enableBinding(this.rbStop, Boolean.valueOf(controlsEnabled));
            BindingAdapterEx.enableBinding(this.rbUp, Boolean.valueOf(controlsEnabled));
            BindingAdapterEx.enableBinding(this.switchButton, Boolean.valueOf(controlsEnabled));
        }
        if ((0x20202L & dirtyFlags) != 0L) {
            this.ivSearch.setVisibility(searchVisibility);
        }
        if ((0x20012L & dirtyFlags) != 0L) {
            this.lightSeekbar.setVisibility(lightSeekbarVisibility);
        }
        if ((0x20402L & dirtyFlags) != 0L) {
            this.controlGroup.setVisibility(controlGroupVisibility);
        }
        if ((0x22002L & dirtyFlags) != 0L) {
            // Each curtain button mirrors its own model flag: close on rbDown, pause on rbStop,
            // open on rbUp; the three flags are applied independently, whatever the group allows.
            CompoundButtonBindingAdapter.setChecked(this.rbDown, closeGet);
        }
        if ((0x20082L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbStop, pauseGet);
        }
        if ((0x20102L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbUp, openGet);
        }
        if ((0x20802L & dirtyFlags) != 0L) {
            this.switchButton.setVisibility(switchButtonVisibility);
        }
        if ((0x20022L & dirtyFlags) != 0L) {
            // The on value goes through BindingAdapterEx.checkNoEvent rather than a plain setter.
            BindingAdapterEx.checkNoEvent(this.switchButton, switchOnGet);
        }
        if ((0x21002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, nameGet);
        }
        if ((0x20003L & dirtyFlags) != 0L) {
            // Written last, under the statue mask, with text that may be null when the model or
            // its field is missing.
            TextViewBindingAdapter.setText(this.tvStatue, statueGet);
        }
    }

    @Nullable
    public DeviceItemXmlModel getXmlmodel() {
        // Returns the model last given to setXmlmodel, or null before that.
        return this.xmlmodel;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in the mask means a pass is still due; executeBindings zeroes it.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with only the full-refresh bit, which every block in
            // executeBindings accepts, so the next pass re-reads and rewrites all views.
            this.mDirtyFlags = 131072L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeStatue(fieldId);
            case 1:
                return this.onChangeXmlmodel(fieldId);
            case 2:
                return this.onChangeExecuteDoing(fieldId);
            case 3:
                return this.onChangeOffline(fieldId);
            case 4:
                return this.onChangeTurnLight(fieldId);
            case 5:
                return this.onChangeSwitchOn(fieldId);
            case 6:
                return this.onChangeCollect(fieldId);
            case 7:
                return this.onChangePause(fieldId);
            case 8:
                return this.onChangeOpen(fieldId);
            case 9:
                return this.onChangeSearchIcon(fieldId);
            case 10:
                return this.onChangeCurtain(fieldId);
            case 11:
                return this.onChangeSwitch(fieldId);
            case 12:
                return this.onChangeName(fieldId);
            case 13:
                return this.onChangeClose(fieldId);
            case 14:
                return this.onChangeCollectVis(fieldId);
            case 15:
                return this.onChangePic(fieldId);
            case 16:
                return this.onChangeExecute(fieldId);
            // Slot numbers outside 0 to 16 are never registered here, so their notices are
            // ignored.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setXmlmodel((DeviceItemXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setXmlmodel(@Nullable DeviceItemXmlModel Xmlmodel) {
        // Registers the new model in slot 1 before storing it, so the binding hears the model's
        // own notices; passing null clears that slot.
        this.updateRegistration(1, Xmlmodel);
        this.xmlmodel = Xmlmodel;
        synchronized (this) {
            // Bit 0x2 is part of every block's mask, so setting a model, even the same one again,
            // re-reads all its fields on the next pass.
            this.mDirtyFlags |= 2L;
        }
        // Tells anything observing this binding that variable 1 changed.
        this.notifyPropertyChanged(1);
        // Schedules the pass that applies the new model; views keep their old state until it runs.
        super.requestRebind();
    }
}
