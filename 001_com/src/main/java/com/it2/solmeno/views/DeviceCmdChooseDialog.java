/*
 * Presents a bottom-sheet picker for choosing a command for one DeviceBean, and reports the choice
 * through OnSheetItemClickListener. Each constructor stores the bean, reads the default display,
 * ties the picker to the hosting activity's lifecycle and calls builder(). builder() either opens
 * a two-wheel key enable/disable picker for wireless emitters, or inflates the list dialog and
 * runs initData. initData fills itemsNew with name/command pairs chosen by device type, binds them
 * to MyAdapter, and initSelectPos checks the row matching the bean's stored command. The back
 * arrow reports onExit and the confirm button reports onClickItem; both then call close(), which
 * unregisters the lifecycle observer and dismisses whichever dialogs exist.
 */
package com.it2.solmeno.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeno.curtain.controls.AmSeekBar;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.StatusUtils;
import com.solmeno.shcp.libs.util.DeviceUtil;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.it2.solmeno.module.service.emmiter.SmartEmmiterCmdMap;
import com.it2.solmeno.utils.JavaUtils;
import com.it2.solmeno.utils.PellezaUtils;
import com.peldetia.meitu.wheelviewdemo.view.LoopView;
import com.zf.iosdialog.widget.BlurDialog;
import com.zf.iosdialog.widget.DoubleLoopDialog;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * All view references are public mutable fields. showEmitterLightDialog reassigns listView,
 * txt_title, layTitle, ivBack and tvSure to a second layout, so after that call they point at the
 * light view rather than the list view.
 */
public class DeviceCmdChooseDialog {

	public Context context;
    public Display display;
    public Dialog dialog;
    public ListView listView;
    public TextView txt_title;
    public TextView txt_cancel;
    public TextView tvSure;
    public View layTitle;
    public ImageView ivBack;
    public TextView lightPercent;
    public AmSeekBar lightSeekBar;
    public MyAdapter myAdapter;
    public ArrayList<SheetItem> listSheetItems;
    public OnSheetItemClickListener itemListener;
    public DeviceBean deviceBean;
    /**
     * Chooses the item set and click behaviour. FourKey lists the commands from SmartEmmiterCmdMap
     * and lets a second tap clear the selection; Normal builds items by device type. Only the
     * second constructor sets it.
     */
    public Type addType = Type.Normal;

    /**
     * Set only when the context is an AppCompatActivity. For other contexts it stays null, so no
     * close happens on ON_STOP.
     */
    public Lifecycle lifecycle;

    public boolean showTitle = false;
    /**
     * Adds a reverse entry in the light, motor and appliance branches of initData. Only the third
     * constructor sets it, before builder() builds the list.
     */
    public boolean haveReverseCmd = false;
    /**
     * Rebuilt by initData after clear(). listSheetItems and the adapter hold this same list, so
     * row positions agree across all three.
     */
    public ArrayList<SheetItem> itemsNew = new ArrayList<>();
    /**
     * Becomes true only when the user releases the brightness slider in showEmitterLightDialog. It
     * is passed as the modified flag of that dialog's onExit.
     */
    public boolean isModify = false;
    /**
     * Selection recorded at the end of initSelectPos when the bean already has a command. The back
     * arrow compares the current selection with it to tell the listener whether the choice
     * changed; it stays -1 when the bean has no command.
     */
    public int initPos = -1;
    /**
     * Created by showPannelEnableDialog; once non-null, close() and show() also act on the wheel
     * picker.
     */
    public DoubleLoopDialog doubleDialog = null;

    public enum Type {
        Normal, FourKey
    }
    /**
     * Each constructor assigns deviceBean and any mode flag before builder(), because builder
     * reads the device type and initData reads the flags straight away.
     */
    public DeviceCmdChooseDialog(Context context, DeviceBean deviceBean) {
        this.context = context;
        this.deviceBean = deviceBean;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Registered before builder(), so an ON_STOP of the activity also closes the wheel picker
        // that builder may show at once.
        registActivityLifeCycle(context);
        builder();
    }

    /**
     * Type.FourKey here switches initData to the four-key command list.
     */
    public DeviceCmdChooseDialog(Context context, DeviceBean deviceBean, Type type) {
        this.context = context;
        this.deviceBean = deviceBean;
        this.addType = type;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        registActivityLifeCycle(context);
        builder();
    }

    /**
     * haveCmdReverse adds the reverse-execution entry where the device type has one.
     */
    public DeviceCmdChooseDialog(Context context, DeviceBean deviceBean, boolean haveCmdReverse) {
        this.context = context;
        this.deviceBean = deviceBean;
        this.haveReverseCmd = haveCmdReverse;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        registActivityLifeCycle(context);
        builder();
    }

    /**
     * Runs during construction after field initializers, so observer is already non-null when it
     * is added.
     */
    private void registActivityLifeCycle(Context context) {
        if (context instanceof AppCompatActivity) {
            lifecycle = ((AppCompatActivity) context).getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(observer);
            }
        }
    }

    /**
     * Closes the picker when the owner activity stops; close() also removes this observer.
     */
    @SuppressLint("RestrictedApi")
    public LifecycleObserver observer = new GenericLifecycleObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_STOP) {
                close();
            }
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        // Cleared first so a repeated initData call doesn't append duplicate rows.
        itemsNew.clear();
        // Computed once; it decides whether the light and motor lists end with a custom entry.
        boolean isLogicPercenetSetting = PellezaUtils.isDeviceLogicHasPercentSetting(deviceBean);
        Cmd[] cmds = null;
        CmdTools.DeviceType type = deviceBean.getType();
        // FourKey labels come from the scene description helper: a clone of the bean gets each
        // command's name and data in turn, and the resulting text becomes the row label. setParal
        // and setParalData are called on the clone, not on deviceBean.
        if (addType == Type.FourKey) {
            cmds = SmartEmmiterCmdMap.INSTANCE.getFourKeyEmmiterCmds(type);
            // A null command table leaves the list empty.
            if (cmds != null) {
                String[] itemNames = new String[cmds.length];
                DeviceBean bean = deviceBean.clone();
                for (int i = 0, len = cmds.length; i < len; i++) {
                    bean.setParal(cmds[i].getCmd());
                    bean.setParalData(cmds[i].getData());
                    String itemName = PellezaUtils.getSceneDeviceCmdDsp(context, bean);
                    itemNames[i] = itemName;
                }

                for (int i = 0; i < itemNames.length; i++) {
                    String name = itemNames[i];
                    if (i >= 0 && i < cmds.length) {
                        itemsNew.add(new SheetItem(name, cmds[i]));
                    }
                }
            }
        } else if (CmdTools.DeviceType.isEmitterPanel(type)) {
            itemsNew.add(new SheetItem(context.getString(R.string.key_set), null));
            itemsNew.add(new SheetItem(context.getString(R.string.light_set), null));
        } else {
            // Row order matters to initSelectPos, which scans from the top and stops at the first
            // match. The custom entry is added last, so it stays checked only when no earlier row
            // matched.
            if (PellezaUtils.isLightAndGroup(type)) {
                itemsNew.add(new SheetItem(context.getString(R.string.open), CmdTools.LightCmd.OPEN));
                itemsNew.add(new SheetItem(context.getString(R.string.close),   CmdTools.LightCmd.CLOSE));
                if (haveReverseCmd) {
                    itemsNew.add(new SheetItem(context.getString(R.string.cmd_device_reverse_exe),   CmdTools.LightCmd.REVERSE));
                }

                if (VersionUtil.isDeviceSupportForbidden(deviceBean)) {
                    itemsNew.add(new SheetItem(context.getString(R.string.forbid_lock_device), CmdTools.LockCmd.LOCK_DEVICE));
                    itemsNew.add(new SheetItem(context.getString(R.string.unforbid_lock_device), CmdTools.LockCmd.UNLOCK_DEVICE));
                }
                if (isLogicPercenetSetting) {
                    // A null command marks the custom entry; the click handler recognises it by
                    // its label and reports it at once.
                    itemsNew.add(new SheetItem(context.getString(R.string.custom),   null));
                }
            } else if (PellezaUtils.isMotoAndGroup(type)) {
                itemsNew.add(new SheetItem(context.getString(R.string.dev_status_up), CmdTools.MotoCmd.UP));
                itemsNew.add(new SheetItem(context.getString(R.string.dev_status_down), CmdTools.MotoCmd.DOWN));
                itemsNew.add(new SheetItem(context.getString(R.string.dev_status_stop), CmdTools.MotoCmd.STOP));
                if (DeviceUtil.isMotoLoopControlSupport(deviceBean)) {
                    // The three loop-control modes pass data byte 0, 1 and 2 to
                    // LOOP_CONTROL.setData; initSelectPos tells rows apart by command number and
                    // first data byte.
                    itemsNew.add(new SheetItem(context.getString(R.string.cmd_moto_loop_open_close), CmdTools.MotoCmd.LOOP_CONTROL.setData(new byte[]{(byte)0})));
                    itemsNew.add(new SheetItem(context.getString(R.string.cmd_moto_loop_open_stop), CmdTools.MotoCmd.LOOP_CONTROL.setData(new byte[]{(byte)1})));
                    itemsNew.add(new SheetItem(context.getString(R.string.cmd_moto_loop_close_stop), CmdTools.MotoCmd.LOOP_CONTROL.setData(new byte[]{(byte)2})));
                }
                if (haveReverseCmd) {
                    itemsNew.add(new SheetItem(context.getString(R.string.cmd_device_reverse_exe),   CmdTools.MotoCmd.REVERSE));
                }
                if (VersionUtil.isDeviceSupportForbidden(deviceBean)) {
                    itemsNew.add(new SheetItem(context.getString(R.string.forbid_lock_device), CmdTools.LockCmd.LOCK_DEVICE));
                    itemsNew.add(new SheetItem(context.getString(R.string.unforbid_lock_device), CmdTools.LockCmd.UNLOCK_DEVICE));
                }
                if (isLogicPercenetSetting) {
                    itemsNew.add(new SheetItem(context.getString(R.string.custom),   null));
                }
            } else if (CmdTools.DeviceType.isAppliance(type) || CmdTools.DeviceType.isAmuse(type) || CmdTools.DeviceType.isCommen(type)) {

                // For types where isSceneAddDeviceNeedJump holds, only the lock entries and the
                // custom entry are offered.
                if (PellezaUtils.isSceneAddDeviceNeedJump(type)) {
                    if (VersionUtil.isDeviceSupportForbidden(deviceBean)) {
                        itemsNew.add(new SheetItem(context.getString(R.string.forbid_lock_device), CmdTools.LockCmd.LOCK_DEVICE));
                        itemsNew.add(new SheetItem(context.getString(R.string.unforbid_lock_device), CmdTools.LockCmd.UNLOCK_DEVICE));
                    }
                    itemsNew.add(new SheetItem(context.getString(R.string.custom),  null));
                } else {
                    // The on and off commands come from getSceneDeviceOnOffCmd for this bean, so
                    // their names and data depend on the device.
                    itemsNew.add(new SheetItem(context.getString(R.string.dev_status_up), PellezaUtils.getSceneDeviceOnOffCmd(deviceBean, true)));
                    itemsNew.add(new SheetItem(context.getString(R.string.dev_status_down), PellezaUtils.getSceneDeviceOnOffCmd(deviceBean, false)));
                    // Reverse is added only when it was requested and the type has a reverse
                    // command.
                    Cmd cmdReverse = PellezaUtils.getDeviceReverseCmd(type);
                    if (haveReverseCmd && cmdReverse != null) {
                        itemsNew.add(new SheetItem(context.getString(R.string.cmd_device_reverse_exe),   cmdReverse));
                    }

                    if (VersionUtil.isDeviceSupportForbidden(deviceBean)) {
                        itemsNew.add(new SheetItem(context.getString(R.string.forbid_lock_device), CmdTools.LockCmd.LOCK_DEVICE));
                        itemsNew.add(new SheetItem(context.getString(R.string.unforbid_lock_device), CmdTools.LockCmd.UNLOCK_DEVICE));
                    }
                    // The backlight pair uses one command with data 0x06 for on and 0x05 for off.
                    // The on row is added directly before the off row, which initSelectPos relies
                    // on when it picks i+1.
                    if (VersionUtil.isHavcSupportBacklightOnOffSceneCmd(deviceBean)) {
                        Cmd backlightCmd = PellezaUtils.getSetBackLightCmd(type);
                        itemsNew.add(new SheetItem(context.getString(R.string.open_back_light), backlightCmd.setData(new byte[]{(byte)0x06})));
                        itemsNew.add(new SheetItem(context.getString(R.string.close_back_light), backlightCmd.setData(new byte[]{(byte)0x05})));
                    }
                    // Switch devices get no custom entry.
                    if (!CmdTools.DeviceType.isSwitchDevice(type)) {
                        itemsNew.add(new SheetItem(context.getString(R.string.custom),  null));
                    }
                }
            } else if (CmdTools.DeviceType.isLock(type)) {
                itemsNew.add(new SheetItem(context.getString(R.string.lock_lock), CmdTools.LockCmd.CLOSE));
                itemsNew.add(new SheetItem(context.getString(R.string.lock_arming), CmdTools.LockCmd.SET_DEFENCE));
                itemsNew.add(new SheetItem(context.getString(R.string.lock_disarming), CmdTools.LockCmd.CANCEL_DEFENCE));

            } else {
                // Voice panels get six fixed emitter commands and no custom entry.
                if (type == CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL || type == CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL) {
                    itemsNew.add(new SheetItem(context.getString(R.string.wifichannel_scenestatus1), CmdTools.EmitterCmd.ALL_LIGHT_ON));
                    itemsNew.add(new SheetItem(context.getString(R.string.wifichannel_scenestatus2), CmdTools.EmitterCmd.ALL_LIGHT_OFF));
                    itemsNew.add(new SheetItem(context.getString(R.string.wifichannel_scenestatus3), CmdTools.EmitterCmd.SPEAKER_UNMUTE));
                    itemsNew.add(new SheetItem(context.getString(R.string.wifichannel_scenestatus4), CmdTools.EmitterCmd.SPEAKER_MUTE));
                    itemsNew.add(new SheetItem(context.getString(R.string.wifichannel_scenestatus5), CmdTools.EmitterCmd.MIC_UNMUTE));
                    itemsNew.add(new SheetItem(context.getString(R.string.wifichannel_scenestatus6), CmdTools.EmitterCmd.MIC_MUTE));
                } else if (type == CmdTools.DeviceType.TV_VIDON) {
                    CmdTools.MeVidonCmd.ON.setData(new byte[] { 0x01 });

                    itemsNew.add(new SheetItem(context.getString(R.string.dev_status_up), CmdTools.MediaCmd.KEY_EXECUTE.setData(new byte[] { (byte)CmdTools.MeVidonCmd.ON.getCmdNo() })));
                    itemsNew.add(new SheetItem(context.getString(R.string.dev_status_down), CmdTools.MediaCmd.KEY_EXECUTE.setData(new byte[] { (byte)CmdTools.MeVidonCmd.OFF.getCmdNo() })));
                    itemsNew.add(new SheetItem(context.getString(R.string.custom),  null));
                } else if (type == CmdTools.DeviceType.ZIGBEE_GATEWAY) { //网关设备
                    itemsNew.add(new SheetItem(context.getString(R.string.projector_auto), CmdTools.ZigBeeGatewayCmd.NET_CHANNEL_AUTO));
                    itemsNew.add(new SheetItem(context.getString(R.string.hub_shindo_manual), CmdTools.ZigBeeGatewayCmd.NET_CHANNEL_SELECT));
                } else if (type == CmdTools.DeviceType.DINGDONG_BOX) { //叮咚铃
                    itemsNew.add(new SheetItem(context.getString(R.string.open_call), CmdTools.DingDongBoxCmd.BELL_ON));
                    itemsNew.add(new SheetItem(context.getString(R.string.close_call), CmdTools.DingDongBoxCmd.BELL_OFF));
                }
            }
        }

        // A type matched by no branch leaves the list empty, and the sheet then shows only its
        // title bar.
        listSheetItems = itemsNew;
        // Wires the title bar's back and confirm handlers; a later setTitle call replaces only the
        // back-arrow handler.
        this.setSureTitle(deviceBean.getName());
        // 显示list
        myAdapter = new MyAdapter(context, listSheetItems);
        listView.setAdapter(myAdapter);
        // 事件监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In FourKey mode, tapping the checked row clears it (selectPos -1) and tapping
                // another row moves the check. No callback runs until confirm or back.
                if (addType == Type.FourKey) {
                    if (myAdapter.getSelectPos() == position) {
                        myAdapter.setSelectPos(-1);
                    } else {
                        myAdapter.setSelectPos(position);
                    }
                }
                else {
                    SheetItem item = listSheetItems.get(position);
                    // The custom entry is matched by its localized label. Tapping it ends the
                    // dialog at once with onClickItem and its null command.
                    if (item.getItemName().equals(context.getString(R.string.custom))) {
                        JavaUtils.INSTANCE.callback(itemListener, dialog, () -> {
                            itemListener.onClickItem(item.getCmd(), position);
                            return Unit.INSTANCE;
                        });
                        // Returning right after close() skips the refresh of a list that is being
                        // dismissed.
                        close();
                        return;
                    }
                    // Other rows only move the check mark; their command is reported when confirm
                    // is pressed.
                    myAdapter.setSelectPos(position);
                }
                myAdapter.notifyDataSetChanged();
            }
        });
        // Runs after the adapter exists because it writes the selection into myAdapter.
        initSelectPos();
    }
    /**
     * 获取Dialog类及其属性的基本设置
     */
    public DeviceCmdChooseDialog builder() {
        // 获取Dialog布局
        if (CmdTools.DeviceType.isEmitterWireless(deviceBean.getType())) {
            // Wireless emitters skip the list dialog: the wheel picker opens immediately and
            // dialog, listView and the title views stay null. setCancelable,
            // setCanceledOnTouchOutside, setBottomVisible and setTitle therefore need the list
            // path.
            showPannelEnableDialog(deviceBean, deviceBean.getName());
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.acitivity_device_cmd_dialog, null);

            // 设置Dialog最小宽度为屏幕宽度
            view.setPadding(0, 0, 0, 0);
            // A minimum width of the full display width, with bottom-left gravity and zero
            // offsets, makes the sheet span the bottom edge of the screen.
            view.setMinimumWidth(display.getWidth());
            listView = (ListView) view.findViewById(R.id.list);
            txt_title = (TextView) view.findViewById(R.id.txt_title);
            txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
            // The cancel row stays hidden until setBottomVisible. Its click only dismisses the
            // dialog: it sends no callback and leaves the lifecycle observer registered.
            txt_cancel.setVisibility(View.GONE);
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            layTitle = view.findViewById(R.id.layTitle);
            ivBack = view.findViewById(R.id.iv_back);
            tvSure = view.findViewById(R.id.txt_sure);

            // 定义Dialog布局和参数
            dialog = new BlurDialog(context, R.style.ActionSheetDialogStyle);
            // Must follow the assignment of dialog, since it calls through to it.
            this.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;

            dialogWindow.setAttributes(lp);

            // initData needs listView and the title views from this layout, so it runs last.
            this.initData();
        }
        return this;
    }

    /**
     * Every exit path ends here. Removing the observer first means a later ON_STOP won't call
     * close again, and both dialogs are dismissed because the emitter-panel flow may have opened
     * the wheel picker.
     */
    public void close() {
        if (lifecycle != null) {
            lifecycle.removeObserver(observer);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (doubleDialog != null) {
            doubleDialog.dimiss();
        }
    }

    /**
     * Reflects only the list dialog; the wheel picker is not checked.
     */
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * 设置Dialog弹出后会点击屏幕或物理返回键，Dialog是否会消失
     */
    public DeviceCmdChooseDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置点击Dialog外部是否取消
     */
    public DeviceCmdChooseDialog setCanceledOnTouchOutside(boolean canceled) {
        dialog.setCanceledOnTouchOutside(canceled);
        return this;
    }

    /**
     * Reveals the cancel row that builder hides.
     */
    public DeviceCmdChooseDialog setBottomVisible() {
        txt_cancel.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置标题
     */
    public DeviceCmdChooseDialog setTitle(String title) {
        // Unlike setSureTitle, the back arrow here only closes and sends no onExit, and the
        // confirm button keeps its existing handler.
        showTitle = true;
        layTitle.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        return this;
    }

    /**
     * Called from initData with the device name. It installs the handlers that turn the adapter's
     * selection into listener calls.
     */
    public DeviceCmdChooseDialog setSureTitle(String title) {
        showTitle = true;
        layTitle.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a row checked, onExit gets that row's command and whether it differs from
                // initPos; for example, initPos 1 and selection 2 gives true. Emitter panels skip
                // this call because their rows hold no command. With nothing checked, onExit gets
                // null, -1 and false.
                if (myAdapter.getSelectPos() > -1) {
                    if (!CmdTools.DeviceType.isEmitterPanel(deviceBean.getType())) {
                        int selectPos = myAdapter.getSelectPos();
                        SheetItem item = listSheetItems.get(selectPos);
                        Cmd cmd = item.getCmd();
                        JavaUtils.INSTANCE.callback(itemListener, dialog, () -> {
                            itemListener.onExit(cmd, selectPos, selectPos != initPos);
                            return Unit.INSTANCE;
                        });
                    }

                } else {
                    JavaUtils.INSTANCE.callback(itemListener, dialog, () -> {
                        itemListener.onExit(null, myAdapter.getSelectPos(), false);
                        return Unit.INSTANCE;
                    });
                }
                close();
            }
        });
        tvSure.setVisibility(View.VISIBLE);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myAdapter.getSelectPos() > -1) {
                    // For emitter panels, row 0 closes this sheet and opens the key enable/disable
                    // wheel picker, and row 1 swaps the light layout into the same dialog, which
                    // stays open. Both return before the close() below.
                    if (CmdTools.DeviceType.isEmitterPanel(deviceBean.getType())) {
                        if (myAdapter.getSelectPos() == 0) {
                            close();
                            showPannelEnableDialog(deviceBean, deviceBean.getName());
                            return;
                        }
                        else {
                            showEmitterLightDialog(deviceBean, deviceBean.getName());
                            return;
                        }
                    }
                    else {
                        // Other devices report the checked row's command, which is null for the
                        // custom entry.
                        SheetItem item = listSheetItems.get(myAdapter.getSelectPos());
                        Cmd cmd = item.getCmd();
                        JavaUtils.INSTANCE.callback(itemListener, dialog, () -> {
                            itemListener.onClickItem(cmd, myAdapter.getSelectPos());
                            return Unit.INSTANCE;
                        });
                    }
                } else {
                    // With no selection the listener still gets onClickItem, with a null command
                    // and position -1.
                    JavaUtils.INSTANCE.callback(itemListener, dialog, () -> {
                        itemListener.onClickItem(null, myAdapter.getSelectPos());
                        return Unit.INSTANCE;
                    });
                }
                close();
            }
        });
        return this;
    }

    /**
     * Changes only the text, leaving visibility and click handlers as they are.
     */
    public void setTitleText(String title) {
        txt_title.setText(title);
    }

    /**
     * 作状态初始化
     */
    public void initSelectPos() {
        // Without a stored command only the gateway gets a default selection; every other type
        // starts with nothing checked and initPos stays -1.
        if (deviceBean.getCmd() != null) {
            if (CmdTools.DeviceType.isEmitterPanel(deviceBean.getType())) {
                // Any of the four key enable/disable commands checks the key-setting row 0; every
                // other command checks the light row 1.
                String cmdName = deviceBean.getCmd().getCmd();
                if (cmdName.equals(CmdTools.EmitterCmd.ALL_KEY_ENABLE.getCmd()) || cmdName.equals(CmdTools.EmitterCmd.ALL_KEY_DISABLE.getCmd()) ||
                        cmdName.equals(CmdTools.EmitterCmd.KEY_ENABLE.getCmd()) || cmdName.equals(CmdTools.EmitterCmd.KEY_DISABLE.getCmd())) {

                    myAdapter.setSelectPos(0);
                }
                else {
                    myAdapter.setSelectPos(1);
                }

                myAdapter.notifyDataSetChanged();
            }
            else if (deviceBean.getType() == CmdTools.DeviceType.TV_VIDON) {
                // The first row with a command only triggers one decision. If the stored command
                // is KEY_EXECUTE, a first parameter byte of 1 checks row 0 and 2 checks row 1. A
                // missing parameter reads as 0 and, like any other value or command, checks the
                // custom row 2.
                for (int i=0; i<listSheetItems.size(); i++) {
                    SheetItem item = listSheetItems.get(i);
                    if (item.getCmd() != null) {
                        Cmd deviceCmd = deviceBean.getCmd();
                        byte[] deviceCmdData = deviceBean.getParalData();
                        String deviceCmdName = deviceCmd.getCmd();
                        int deviceCmdNo = deviceCmd.getCmdNo();
                        byte itemVidonCmdData = 0;

                        if (deviceCmdName.equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd())) {
                            if (deviceCmdData != null && deviceCmdData.length > 0) {
                                itemVidonCmdData = deviceCmdData[0];
                            }

                            if (itemVidonCmdData == 1) {
                                myAdapter.setSelectPos(0);
                            }
                            else if (itemVidonCmdData == 2) {
                                myAdapter.setSelectPos(1);
                            }
                            else {
                                myAdapter.setSelectPos(2);
                            }
                        }
                        else {
                            myAdapter.setSelectPos(2);
                        }
                        myAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            else {
                // Rows are scanned in order and the first matching command wins. Rows with a null
                // command are used only while nothing is checked, and the scan continues past them
                // so a later match still replaces them.
                for (int i=0; i<listSheetItems.size(); i++) {
                    SheetItem item = listSheetItems.get(i);
                    if (item.getCmd() != null) {
                        Cmd deviceCmd = deviceBean.getCmd();
                        byte[] deviceCmdData = deviceBean.getParalData();
                        String deviceCmdName = deviceCmd.getCmd();
                        int deviceCmdNo = deviceCmd.getCmdNo();
                        if (deviceCmdName != null) {
                            // For KEY_EXECUTE, the stored parameter's first byte is compared with
                            // the row's first data byte, each read as 0 when absent; for example,
                            // stored {5} matches a row with data {5}.
                            if (deviceCmdName.equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd())) {
                                byte vidonCmdData = 0;
                                if (deviceCmdData != null && deviceCmdData.length > 0) {
                                    vidonCmdData = deviceCmdData[0];
                                }

                                byte[] itemCmdData = item.getCmd().getData();
                                byte itemVidonCmdData = 0;
                                if (itemCmdData != null && itemCmdData.length > 0) {
                                    itemVidonCmdData = itemCmdData[0];
                                }

                                if (vidonCmdData == itemVidonCmdData) {
                                    myAdapter.setSelectPos(i);
                                    myAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                            else if (deviceCmdName.equals(item.getCmd().getCmd())) {
                                if (deviceCmdNo == item.getCmd().getCmdNo()) {
                                    if (item.getCmd().getCmd() == PellezaUtils.getSetBackLightCmd(deviceBean.getType()).getCmd()) {
                                        if (deviceCmdData != null && deviceCmdData.length > 0 && deviceCmdData[0] != 0x06) {
                                            myAdapter.setSelectPos(i+1);
                                            myAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                        else {
                                            myAdapter.setSelectPos(i);
                                            myAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                    else {
                                        myAdapter.setSelectPos(i);
                                        myAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        else {
                            if (deviceCmdNo == item.getCmd().getCmdNo()) {
                                byte[] itemCmdData = item.getCmd().getData();
                                if (deviceCmdData == null && itemCmdData == null) {
                                    myAdapter.setSelectPos(i);
                                    myAdapter.notifyDataSetChanged();
                                    break;
                                }

                                if (deviceCmdData != null && itemCmdData != null && deviceCmdData.length > 0
                                        && itemCmdData.length > 0 && deviceCmdData[0] == itemCmdData[0]) {
                                    myAdapter.setSelectPos(i);
                                    myAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                    else if (myAdapter.getSelectPos() == -1) {
                        myAdapter.setSelectPos(i);
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Remembered so the back arrow can report whether the user changed the selection.
            initPos = myAdapter.getSelectPos();
        }
        else if (deviceBean.getType() == CmdTools.DeviceType.ZIGBEE_GATEWAY) {
            // The gateway's current status chooses automatic (row 0) or manual (row 1) channel.
            if (StatusUtils.ZigBeeGatewway.isAutoSelectChannel(deviceBean.getDeviceStatus())) {
                myAdapter.setSelectPos(0);
            }
            else {
                myAdapter.setSelectPos(1);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示
     */
    public void show() {
        // Shows whichever dialog exists; on the wireless-emitter path, builder has already shown
        // the wheel picker.
        if (dialog != null) {
            dialog.show();
        }
        if (doubleDialog != null) {
            doubleDialog.show();
        }

    }

    /**
     * All results are delivered through this listener, so set it before the user can act.
     */
    public void setItemListener(OnSheetItemClickListener l) {
        itemListener = l;
    }

    /**
     * Builds a wheel picker. The left wheel lists all keys, then key 1 to getChannelSum(); the
     * right wheel offers enable or disable. The center wheel gets the same list but is hidden.
     */
    private void showPannelEnableDialog(DeviceBean deviceBean, String title) {
        ArrayList<String> mLeftButtonSubset = new ArrayList<String>();
        ArrayList<String> mCenterButtonSubset = new ArrayList<String>();
        mCenterButtonSubset.add(context.getString(R.string.enable));
        mCenterButtonSubset.add(context.getString(R.string.disable));
        mLeftButtonSubset.add(context.getString(R.string.all_keys));
        // A channel sum of 0 or less leaves only the all-keys entry.
        for (int i = 1; i <= deviceBean.getChannelSum(); i++) {
            mLeftButtonSubset.add(context.getString(R.string.key) + i);
        }

        doubleDialog = new DoubleLoopDialog(context, mLeftButtonSubset, mCenterButtonSubset, mCenterButtonSubset, mCenterButtonSubset);
        LoopView leftLoopView = doubleDialog.getLeftLoopView();
        LoopView rightLoopView = doubleDialog.getRightLoopView();
        doubleDialog.getCenterLoopView().setVisibility(View.GONE);
        leftLoopView.setGrivaty(Gravity.LEFT);
        rightLoopView.setGrivaty(Gravity.CENTER);
        leftLoopView.setPaddingRight(0);
        leftLoopView.setPaddingLeft(258);
        // Wheels with fewer than 9 entries are set not to loop. For example, a four-channel panel
        // has 5 left entries and does not loop; an eight-channel panel has 9 and does.
        if (mLeftButtonSubset.size() < 9) {
            doubleDialog.getLeftLoopView().setNotLoop();
        }
        if (mCenterButtonSubset.size() < 9) {
            doubleDialog.getRightLoopView().setNotLoop();
        }

        doubleDialog.setOnCompleteListener(new DoubleLoopDialog.DoubleCompleteLister() {
            @Override
            public void OnCancle() {
                close();
            }

            @Override
            public void OnCompleteList(int left, int center, int right) {
                Cmd cmd;
                // Left position 0 means all keys and sends ALL_KEY_ENABLE or ALL_KEY_DISABLE. Any
                // other position is a key number passed as the data byte; for example, left 3 with
                // right 1 gives KEY_DISABLE with data {3}. Right position 0 is enable.
                if (left == 0) {
                    if (right == 0) {
                        cmd = CmdTools.EmitterCmd.ALL_KEY_ENABLE;
                    }
                    else {
                        cmd = CmdTools.EmitterCmd.ALL_KEY_DISABLE;
                    }
                }
                else {
                    if (right == 0) {
                        cmd = CmdTools.EmitterCmd.KEY_ENABLE.setData(new byte[]{ (byte)left });
                    }
                    else {
                        cmd = CmdTools.EmitterCmd.KEY_DISABLE.setData(new byte[]{ (byte)left });
                    }
                }

                // The left wheel position is reported as pos, so 0 means all keys.
                JavaUtils.INSTANCE.callback(itemListener, dialog, () -> {
                    itemListener.onClickItem(cmd, left);
                    return Unit.INSTANCE;
                });

                close();
            }
        });
        // Both wheels start at position 0, all keys and enable, before showing.
        doubleDialog.setItems();
        doubleDialog.setTitle(title);
        doubleDialog.setLeftSelectPosition(0);
        doubleDialog.setRightSelectPosition(0);
        doubleDialog.show();
    }

    /**
     * Swaps the list for a brightness slider in the existing dialog and rebinds the shared view
     * fields to the new layout. myAdapter keeps the old list, so the reported position is still
     * the checked light row.
     */
    private void showEmitterLightDialog(DeviceBean deviceBean, String title) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.acitivity_device_cmd_light_dialog, null);

        view.setPadding(0, 0, 0, 0);
        view.setMinimumWidth(display.getWidth());

        listView = (ListView) view.findViewById(R.id.list);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        layTitle = view.findViewById(R.id.layTitle);
        ivBack = view.findViewById(R.id.iv_back);
        tvSure = view.findViewById(R.id.txt_sure);

        lightPercent = (TextView) view.findViewById(R.id.txt_percent);
        lightSeekBar = (AmSeekBar)view.findViewById(com.pelleza.smarthome.R.id.seekbar);
        lightSeekBar.setOnProgressChangedListnter(new AmSeekBar.OnProgressChangedListener() {
            @Override
            public void onStopTrackingTouch(AmSeekBar seekBar) {
                // Rounds the float progress to a whole percent for the label; only releasing the
                // slider counts as a change.
                int percent = Math.round(seekBar.getProgress());
                lightPercent.setText(String.valueOf(percent) + "%");
                isModify = true;
            }

            @Override
            public void onStartTrackingTouch(AmSeekBar seekBar) {}

            @Override
            public void onProgressChanged(AmSeekBar seekBar, float progress, boolean fromUser) {
                int percent = Math.round(seekBar.getProgress());
                lightPercent.setText(String.valueOf(percent) + "%");
            }
        });

        // Starting position: ALL_LIGHT_ON shows 100, ALL_LIGHT_OFF shows 0, and any other command
        // or none shows 50. A stored ALL_LIGHT_DIMMING value overrides this further down.
        if (deviceBean.getCmd() != null) {
            if (deviceBean.getCmd().getCmd().equals(CmdTools.EmitterCmd.ALL_LIGHT_ON.getCmd())) {
                lightSeekBar.setProgress(100);
            }
            else if (deviceBean.getCmd().getCmd().equals(CmdTools.EmitterCmd.ALL_LIGHT_OFF.getCmd())){
                lightSeekBar.setProgress(0);
            }
            else {
                lightSeekBar.setProgress(50);
            }
        }
        else {
            lightSeekBar.setProgress(50);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back reports the rounded percent as the ALL_LIGHT_DIMMING data byte through
                // onExit with isModify; for example, progress 37.6 rounds to 38 and sends {38}.
                int percent = Math.round(lightSeekBar.getProgress());
                Cmd cmd = CmdTools.EmitterCmd.ALL_LIGHT_DIMMING.setData(new byte[]{(byte)percent});
                JavaUtils.INSTANCE.callback(itemListener, dialog, () -> {
                    itemListener.onExit(cmd, myAdapter.getSelectPos(), isModify);
                    return Unit.INSTANCE;
                });
                close();
            }
        });

        // Confirm sends the same dimming command through onClickItem, whatever isModify is.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int percent = Math.round(lightSeekBar.getProgress());
                Cmd cmd = CmdTools.EmitterCmd.ALL_LIGHT_DIMMING.setData(new byte[]{(byte)percent});
                JavaUtils.INSTANCE.callback(itemListener, dialog, () -> {
                    itemListener.onClickItem(cmd, myAdapter.getSelectPos());
                    return Unit.INSTANCE;
                });
                close();
            }
        });

        // The label is written here from the initial progress, without relying on the progress
        // listener.
        int percent = Math.round(lightSeekBar.getProgress());
        lightPercent.setText(String.valueOf(percent) + "%");

        txt_title.setText(deviceBean.getName());
        // The new view replaces the list layout only when the list dialog exists, as it does on
        // the emitter-panel path.
        if (dialog != null) {
            dialog.setContentView(view);
        }

        if (deviceBean.getCmd() != null) {
            // A stored dimming value restores its first data byte as both label and progress; for
            // example, {40} shows 40%.
            if (deviceBean.getCmd().getCmd().equals(CmdTools.EmitterCmd.ALL_LIGHT_DIMMING.getCmd())) {
                byte[] data = deviceBean.getCmd().getData();
                if (data != null && data.length >= 1) {
                    if (data.length >= 1) {
                        int t = (int)data[0];
                        lightPercent.setText(String.valueOf(t) + "%");
                        lightSeekBar.setProgress(t);
                    }
                }
            }
        }

    }
    /**
     * 监听
     */
    public interface OnSheetItemClickListener {
        /**
         * Called on confirm, on a custom row tap and on wheel completion. cmd is null for custom
         * rows or when nothing is checked, and pos is -1 when nothing is checked.
         */
        void onClickItem(Cmd cmd, int pos);
        /**
         * Called from a back arrow. isModify tells whether the checked row differs from initPos,
         * or, in the light dialog, whether the slider was moved.
         */
        void onExit(Cmd cmd, int pos, boolean isModify);
    }

    /**
     * 内部类
     */
    public class SheetItem {
        public String itemName;
        /**
         * A null command marks a row handled outside the list: the custom entry or an emitter
         * panel menu row.
         */
        public Cmd cmd;

        public SheetItem() {

        }
        public SheetItem(String itemName, Cmd cmd) {
            this.itemName = itemName;
            this.cmd = cmd;
        }

        public Cmd getCmd() {
            return cmd;
        }

        public String getItemName() {
            return itemName;
        }

        public void setCmd(Cmd cmd) {
            this.cmd = cmd;
        }

        @Override
        public String toString() {
            return "SheetItem [strItemName=" + itemName + ", ITEM_CODE=" + cmd
                    + "]";
        }

    }

    /**
     * 内部类
     */
    public class MyAdapter extends BaseAdapter {
        public ArrayList<SheetItem> list;
        public LayoutInflater mInflater;
        public Context context;
        /**
         * -1 means no row is checked. The click handler and initSelectPos write this directly and
         * then call notifyDataSetChanged to redraw.
         */
        public int selectPos = -1;

        public MyAdapter(Context context, ArrayList<SheetItem> list) {
            this.list = list;
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public int getSelectPos() {
            return selectPos;
        }

        public void setSelectPos(int selectPos) {
            this.selectPos = selectPos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row view is inflated on every call; convertView is not reused.
            View view = mInflater.inflate(R.layout.item_dialog_device_cmd, parent, false);
            // The last row gets its own background and, below, no divider line.
            view.setBackgroundResource(position == list.size() - 1 ? R.drawable.bg_item_white_selector : R.drawable.bg_item_selector);
            TextView txt_menu = (TextView) view.findViewById(R.id.tv_title);
            ImageView iv_status = view.findViewById(R.id.iv_status);
            View v_line = view.findViewById(R.id.v_line);

            SheetItem item = (SheetItem) getItem(position);
            String text = item.getItemName();
            txt_menu.setText(text);

            // FourKey rows always show an icon, selected or grey. Other modes show the check only
            // on the checked row and keep the space on others with INVISIBLE.
            if (addType == Type.FourKey) {
                iv_status.setImageResource(selectPos == position ? R.drawable.ic_select : R.drawable.ic_no_select_gray);
            }
            else {
                if (selectPos == position) {
                    iv_status.setVisibility(View.VISIBLE);
                }
                else {
                    iv_status.setVisibility(View.INVISIBLE);
                }
            }

            if (position < getCount() - 1) {
                v_line.setVisibility(View.VISIBLE);
            } else {
                v_line.setVisibility(View.INVISIBLE);
            }

            return view;
        }
    }

}
