/*
 * Routes app calls to the host connection, a local database and the in-memory DataSet collections,
 * and keeps per-user sort and usage state in between. Most mutators either build a byte command
 * through CommandManager and hand it to ShService.sendData, or, in demo mode, change DataSet
 * directly and fire the sdkCallback method themselves. Local bookkeeping (folders, favorites, sort
 * orders, scene-room links, push messages) changes the in-memory maps at once and defers database
 * and backup writes to ShService's long-run job queue. One Handler drives four timers: push
 * batching, background stop, device reply timeout and the periodic habit save. The expected order
 * is startService, which binds the service and runs the private init, then login once mService is
 * set.
 */
package com.solmeno.shcp.libs.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.ResultCode;
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.Constants;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.getui.GeTuiPushCallback;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.db.MapDao;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import com.solmeno.shcp.libs.R;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.constants.RoomConstant;
import com.solmeno.shcp.libs.internal.util.DemoInit;
import com.solmeno.shcp.libs.internal.util.MetaDataUtil;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.igexin.sdk.PushManager;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import com.solmeno.shcp.libs.bean.EmitterItemBean.ItemType;
import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.cmd.StatusUtils;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.util.DeviceConfigUtil.MotorParaCmd;
import java.io.UnsupportedEncodingException;
import com.solmeno.shcp.libs.bean.CloudHostInfo;
import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.internal.util.MatchUtil;
import com.solmeno.shcp.libs.internal.util.SdkUtils;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import android.content.SharedPreferences;
import com.solmeno.shcp.libs.internal.db.IpCameraDao;
import java.util.LinkedList;
import android.content.Intent;
import com.solmeno.shcp.libs.internal.util.security.AES;
import android.app.Activity;
import android.os.Process;
import com.solmeno.shcp.libs.internal.util.logger.LogManager;

/**
 * Entry point for app code. It reads rooms, scenes, sequences, devices, timers, users and cameras
 * from DataSet and the camera table. Per-user sort choices are kept in shared preferences.
 *
 * When isDemoMode is set, scenes and securities change only in DataSet and callbacks fire
 * directly. Otherwise a command is built and sent through mService. A null mService drops the
 * request with no callback.
 *
 * Facade over ShService. Nearly every command is dropped without a sign while mService is null,
 * and in demo mode the in-memory DataSet lists are changed and the callbacks fired locally instead
 * of sending to the host.
 */
@SuppressWarnings("unchecked")
public class PellezaSdk {

    /**
     * Set once by getSharedInstance; being public, it can also be read directly, and it is null
     * before the first getSharedInstance call.
     */
    public static PellezaSdk instance;

    public static Logger Log = LoggerManager.getLogger(PellezaSdk.class);

    /**
     * Handler message id for flushing pushMsgList; pushMessage_add removes and re-posts it 5000 ms
     * after each buffered message, so a burst is flushed once, after its last message.
     */
    public final int PUSH_TIMER_MSG_ID = 1;

    /**
     * Message id that stops the connection when no activity has been started for five minutes;
     * ActivityCountTracker posts it and removes it.
     */
    public final int ACTIVITY_TIMER_MSG_ID = 2;

    /**
     * Message id whose obj is the lowercased, interned device id; removal by object compares
     * references, so poster and remover must use that same String instance.
     */
    public final int MSG_DEVICE_EXECUTE_RESP_TIMEOUT = 3;

    /**
     * Message id for the periodic write of click counts and last-use times; the handler posts it
     * again every time it runs.
     */
    public final int MSG_DATA_SAVE_TIMEOUT = 4;


    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; nearly every command path
     * checks it and silently does nothing while it is null.
     */
    public ShService mService = null;

    /**
     * True only between onServiceConnected and onServiceDisconnected; reLogin binds the service
     * again only while this is false.
     */
    public boolean isStarted = false;

    /**
     * Filled by startService after a successful bind; login, getCurHostName and getNewVersion use
     * it without checking for null, so they expect it to be set.
     */
    public ShConfig mConfig = null;

    /**
     * Chosen in login by comparing the credentials with fixed demo values; when true, most
     * mutators edit DataSet lists and fire callbacks locally instead of sending to the host.
     */
    public boolean isDemoMode = false;

    /**
     * Receives all results; setSdkCallback passes it to a bound service at once, and login
     * detaches and reattaches it around the connection reset.
     */
    public PellezaSdkInterface sdkCallback;


    public GeTuiPushCallback pushCallback;
	/**
	 * Application context from init(Application) or startService; preference-backed sort choices,
	 * backups and resource lookups all use it.
	 */
	public Context mContext = null;

    /**
     * Turned on by openMotoConfigPerssion when the code matches and turned off by requestLogout;
     * in this class it is only read through isPermitMotoConfig.
     */
    public boolean isPermitMotoConfig = false;

    /**
     * Written by setScreenOn and read only through isScreenOn in this class.
     */
    public boolean isScreenOn = true;


    /**
     * 当前登录的用户名
     */
    public String curUsername;
    /**
     * 当前登录的用户密码
     */
    public String curPassword;


    /**
     * 推送消息集合
     */
    public ArrayList<PushMsgBean> pushMsgList = new ArrayList<>();
    /**
     * Time of the previous pushMessage_add call in milliseconds; starting at 0 makes the very
     * first message count as outside the 1000 ms burst window.
     */
    public long lasttime = 0;

    /**
     * Registered by init(Application); it counts started activities so the handler can stop the
     * connection after five minutes with none visible.
     */
    public PellezaSdk.ActivityCountTracker activityLifecycleCallbacksImpl
            = new PellezaSdk.ActivityCountTracker();
    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * creates the singleton. stopConnection clears every pending message on it at once, and
     * requestLogout does the same from a long task.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The flush hands a copy to the batch overload; that overload captures its list in a
            // background runnable, so passing pushMsgList itself and then clearing it would empty
            // the list before it is stored.
            if (msg.what == PUSH_TIMER_MSG_ID) {
                if (pushMsgList.size() > 0) {
                    ArrayList<PushMsgBean> messages = new ArrayList<>();
                    messages.addAll(pushMsgList);
                    pushMessage_add(messages);
                    pushMsgList.clear();
                }

            } else if (msg.what == ACTIVITY_TIMER_MSG_ID) {
                com.orhanobut.logger.Logger.t("LOGIN").d("前后台计数--主动停止sdk工作(进入后台超时)  call stopConnection for timeout");
                // Reached five minutes after the last activity stopped; any activity started in
                // between removes this message first.
                stopConnection();

            } else if (msg.what == MSG_DEVICE_EXECUTE_RESP_TIMEOUT) {
                // obj is the id given to triggerDeviceRespTimeout, already lowercased there.
                String id = (String) msg.obj;
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // No removal happened within DEVICE_EXECUTE_RESP_TIMEOUT, so the live DataSet bean
                // (not a clone) is reported with a false flag.
                DeviceBean bean = getDevice(id, false);
                if (bean != null && sdkCallback != null) {
                    sdkCallback.deviceUpdated(bean, false);
                }

            } else if (msg.what == MSG_DATA_SAVE_TIMEOUT) {
                // Writes only when modifyUseData has marked the habit data dirty since the last
                // save; the flag is cleared on the worker thread after both the database and the
                // backup are written.
                if (DataSet.isNeedSaveUserHabit) {
                    runLongTask(new Runnable() {
                        @Override
                        public void run() {
                            DataBaseManager.getIstance().saveUserHabitSorts(SdkConfig.hostmac, getCurLoginUser().getUserName());
                            // 保存本地备份 用户习惯排序
                            BackupUtils.saveUserHabitSorts(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
                            DataSet.isNeedSaveUserHabit = false;
                        }
                    });
                }
                // Posted again unconditionally, giving a check every five minutes until
                // stopConnection or requestLogout clears the handler; login and the private init
                // post it afresh.
                handler.sendEmptyMessageDelayed(MSG_DATA_SAVE_TIMEOUT, DATA_SAVE_TIMEOUT);
            }
        }
    };


    /**
     * Number of started but not yet stopped activities, kept by ActivityCountTracker.
     */
    public int activityCounter;
    /**
     * Milliseconds before a device command that got no removal of its trigger is reported through
     * deviceUpdated(bean, false).
     */
    public final int DEVICE_EXECUTE_RESP_TIMEOUT = 5000;
    /**
     * 5 * 60 * 1000 = 300000 ms between habit-save checks.
     */
    public final int DATA_SAVE_TIMEOUT = 5 * 60 * 1000;


    /**
     * Set by reLogin when it has to bind the service first; onServiceConnected logs in with the
     * saved credentials and then clears it.
     */
    public boolean isNeedReLogin = false;

    private void closeDb() {
        DataBaseManager.getIstance().close();
    }

    /**
     * Rewrites, in place, the command of each media device in the trigger's result list so the
     * host receives KEY_EXECUTE; it returns the same bean, or null for null, and security_add,
     * security_edit and security_switch call it before sending.
     */
    private SecurityBean convertMediaCmdInSecurity(SecurityBean bean) {
        if (bean == null) {
            return null;
        }
        ArrayList<MainBean> beanList = bean.getResultList();
        if (beanList != null && beanList.size() > 0) {
            for (MainBean mainBean : beanList) {
                if (mainBean instanceof DeviceBean) {
                    DeviceBean device = (DeviceBean) mainBean;
                    // 仅处理播放类设备
                    switch (device.getType().ordinal()) {
                        // Same ordinals that device_media_exe sends as KEY_EXECUTE; other device
                        // types keep their command untouched.
                        case 28:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                            if (device.getCmd() == null) {
                                break;
                            }
                            // A command that is not already one of the three media commands
                            // becomes KEY_EXECUTE carrying its command number as a single byte;
                            // for example cmdNo 300 is cast to byte 44, because only the low eight
                            // bits survive.
                            if (!device.getCmd().getCmd().equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd()) &&
                                    !device.getCmd().getCmd().equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd()) &&
                                    !device.getCmd().getCmd().equals(CmdTools.MediaCmd.REVERSE.getCmd())) {
                                byte[] data2 = {(byte) device.getCmd().getCmdNo()};
                                device.setCmd(CmdTools.MediaCmd.KEY_EXECUTE.setData(data2));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            bean.setResultList(beanList);
        }
        return bean;
    }

    // 将场景中播放设备的命令转成KeyExecute
    private SceneBean convertMediaCmdInScene(SceneBean bean) {
        if (bean == null) {
            return null;
        }
        // Scene members go through the same rule as convertMediaCmdInSecurity; scene_add and
        // scene_update call this just before building the host command, so the scene bean itself
        // is changed.
        ArrayList<MainBean> beanList = bean.getBeanList();
        if (beanList != null && beanList.size() > 0) {
            for (MainBean mainBean : beanList) {
                if (mainBean instanceof DeviceBean) {
                    DeviceBean device = (DeviceBean) mainBean;
                    switch (device.getType().ordinal()) {
                        case 28:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                            if (device.getCmd() == null) {
                                break;
                            }
                            if (!device.getCmd().getCmd().equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd())
                                    && !device.getCmd().getCmd().equals(CmdTools.MediaCmd.REVERSE.getCmd())
                                    && !device.getCmd().getCmd().equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd())
                                    ) {
                                byte[] data2 = {(byte) device.getCmd().getCmdNo()};
                                device.setCmd(CmdTools.MediaCmd.KEY_EXECUTE.setData(data2));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            bean.setBeanList(beanList);
        }
        return bean;
    }

    /**
     * Converts items from both the list form and the array form; running twice over the same item
     * changes nothing more, because an item already holding KEY_EXECUTE is skipped.
     */
    private void convertMediaCmdInEmmiter(EmitterBean bean) {
        if (bean == null) {
            return;
        }
        ArrayList<EmitterItemBean> emitterItemBeans = bean.getEmitterItemArrayList();
        if (emitterItemBeans != null) {
            for (EmitterItemBean itemBean : emitterItemBeans) {
                convertMediaCmdInEmmiter(itemBean);
            }
        }

        EmitterItemBean[] emitterItemBeanArr = bean.getEmitterItemList();
        if (emitterItemBeanArr != null) {
            for (int i = 0; i < emitterItemBeanArr.length; i++) {
                convertMediaCmdInEmmiter(emitterItemBeanArr[i]);
            }
        }
    }

    /**
     * Emitter items hold only the target id, so the device is looked up in DataSet to learn its
     * type; items for unknown devices, for scenes and for sequences are left as they are.
     */
    private void convertMediaCmdInEmmiter(EmitterItemBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.getType() == EmitterItemBean.ItemType.Device) {
            DeviceBean device = getDevice(bean.getObjId(), false);
            if (device == null) {
                return;
            }
            switch (device.getType().ordinal()) {
                case 28:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                    if (bean.getCmd() == null) {
                        break;
                    }
                    String command = bean.getCmd().getCmd();
                    if (!command.equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd())
                            && !command.equals(CmdTools.MediaCmd.REVERSE.getCmd())
                            && !command.equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd())) {
                        byte[] data2 = {(byte) bean.getCmd().getCmdNo()};
                        bean.setCmd(CmdTools.MediaCmd.KEY_EXECUTE.setData(data2));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Timer items get the same media conversion; timer_add and the private timer_edit call this
     * only when VersionUtil reports that the host accepts several execute targets.
     */
    private TimerBean convertMediaCmdInTimerBean(TimerBean bean) {
        if (bean == null) {
            return null;
        }
        ArrayList<MainBean> beanList = bean.getItems();
        if (beanList != null && beanList.size() > 0) {
            for (MainBean mainBean : beanList) {
                if (mainBean instanceof DeviceBean) {
                    DeviceBean device = (DeviceBean) mainBean;
                    switch (device.getType().ordinal()) {
                        case 28:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                            if (device.getCmd() == null) {
                                break;
                            }
                            if (!device.getCmd().getCmd().equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd()) &&
                                    !device.getCmd().getCmd().equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd()) &&
                                    !device.getCmd().getCmd().equals(CmdTools.MediaCmd.REVERSE.getCmd())) {
                                byte[] data2 = {(byte) device.getCmd().getCmdNo()};
                                device.setCmd(CmdTools.MediaCmd.KEY_EXECUTE.setData(data2));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            bean.setItems(beanList);
        }
        return bean;
    }

    /**
     * Sends the emitter configuration; emitter_setting passes the chosen set-command string as
     * targetId, and the call is dropped while mService is null.
     */
    private void device_emitter_setting(String sourceId, String targetId, byte[] rawData, byte[] fixData) {
        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().emitter_setting(sourceId, targetId, rawData, fixData);
            mService.sendData(data);
        }
    }

    /**
     * Binder callbacks for ShService; startService and reLogin both pass this same object to
     * bindService.
     */
    public ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            com.orhanobut.logger.Logger.t("LOGIN").i("Service--onServiceConnected");
            ShService.LocalBinder binder = (ShService.LocalBinder) service;
            // The binder is cast to the service's local binder type to get the service instance
            // directly, which works because the service runs in this process.
            mService = binder.getService();
            if (sdkCallback != null)
                sdkCallback.sdkInitSuccess(true);
            isStarted = true;
            // A reLogin that had to bind first sets isNeedReLogin; the saved credentials are used
            // right after the connection exists, and the flag is cleared whether or not they were
            // present.
            if (isNeedReLogin) {
                if (curPassword != null && curUsername != null) {
                    com.orhanobut.logger.Logger.t("LOGIN").w("reLogin login after start service");
                    login(curUsername, curPassword);
                }
            }
            isNeedReLogin = false;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            com.orhanobut.logger.Logger.t("LOGIN").i("Service--onServiceDisconnected");
            if (sdkCallback != null)
                sdkCallback.sdkInitSuccess(false);
            // Cleared before release, so calls made from here on drop their commands; release then
            // closes the database.
            mService = null;
            isStarted = false;
            isNeedReLogin = false;
            release();
        }
    };


    /**
     * Keeps a scene's room link in the local map table when the host version cannot store scene
     * rooms; with host support it returns at once. An empty room id becomes PUBLIC_ROOM_ID, and
     * nothing is written when the stored room equals the new one.
     */
    private void doSceneRoomEditLocal(final SceneBean scene) {
        if (scene == null || VersionUtil.isSupportSceneRoom()) {
            return;
        }

        if (TextUtils.isEmpty(scene.getRoomId())) {
            scene.setRoomId("PUBLIC_ROOM_ID");
        }
        if (!VersionUtil.isSupportSceneRoom()) {
            final String oldRoomId = DataSet.getSceneRoomId(scene);
            if (oldRoomId == null || !oldRoomId.equals(scene.getRoomId())) {
                // In-memory links change first, so readers see the move before the database does;
                // a non-null DirBean returned here supplies the folder id whose map row is deleted
                // below.
                final DirBean dirBean = DataSet.sceneAddToRoom1(scene, scene.getRoomId());
                runLongTask(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the long-task thread, and only while a service is bound; the map
                        // insert, both backups and the sort entry all happen there.
                        MapDao mapDao = DataBaseManager.getIstance().getTableMap();
                        mapDao.insertSceneMap(getHostId(false), scene, scene.getRoomId());
                        BackupUtils.saveUserSceneRoomInfo(mContext,
                                SdkConfig.hostmac, getCurLoginUser().getUserName(), false);
                        if (dirBean != null) {
                            BackupUtils.saveUserFolderDataInfo(mContext,
                                    SdkConfig.hostmac, getCurLoginUser().getUserName());
                            DataBaseManager.getIstance().getTableMap()
                                    .delete(SdkConfig.hostmac,
                                            scene.getObjItemId(),
                                            scene.getRoomId(),
                                            dirBean.getFolderId(),
                                            scene.getMainType()
                                    );
                            //添加场景完成后，更新房间内排序列表
                            String key = String.format("%s-%d", scene.getRoomId(), 3);
                            // The key is the room id plus "-3", e.g. "R1-3", the same key
                            // getDataInRoom reads for normal ordering; the scene's entry is id
                            // plus "-" plus main type with value 0, the value readers also use for
                            // items without a stored position.
                            Map<String, Integer> sort = DataSet.sortInParentMaps.get(key);
                            if (sort == null) {
                                sort = new ConcurrentHashMap<>();
                                DataSet.sortInParentMaps.put(key, sort);
                            }

                            String sceneKey = String.format("%s-%d", scene.getObjItemId(), scene.getMainType());
                            sort.put(sceneKey, 0);
                            BackupUtils.saveUserRoomInDataOrderInfo(mContext, SdkConfig.hostmac,
                                    getCurLoginUser().getUserName());
                        }
                    }
                });
            }
        }
    }

    /**
     * Sequence counterpart of doSceneRoomEditLocal; it saves the sequence form of the scene-room
     * backup (last argument true) and deletes the map row using the DirBean's own room id rather
     * than the sequence's.
     */
    private void doSequenceRoomEditLocal(final SequenceBean sequence) {
        if (sequence == null || VersionUtil.isSupportSceneRoom()) {
            return;
        }
        if (TextUtils.isEmpty(sequence.getRoomId())) {
            sequence.setRoomId("PUBLIC_ROOM_ID");
        }
        if (!VersionUtil.isSupportSceneRoom()) {
            final String oldRoomId = DataSet.getSceneRoomId(sequence);
            if (oldRoomId == null || !oldRoomId.equals(sequence.getRoomId())) {
                final DirBean dirBean = DataSet.sceneAddToRoom1(sequence, sequence.getRoomId());
                runLongTask(new Runnable() {
                    @Override
                    public void run() {
                        MapDao mapDao = DataBaseManager.getIstance().getTableMap();
                        mapDao.insertSceneMap(getHostId(false), sequence, sequence.getRoomId());
                        BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), true);
                        if (dirBean != null) {
                            DataBaseManager.getIstance().getTableMap()
                                    .delete(SdkConfig.hostmac,
                                            sequence.getObjItemId(),
                                            dirBean.getRoomId(),
                                            dirBean.getFolderId(),
                                            sequence.getMainType()
                                    );
                            BackupUtils.saveUserFolderDataInfo(mContext,
                                    SdkConfig.hostmac, getCurLoginUser().getUserName());
                            //添加场景完成后，更新房间内排序列表
                            String key = String.format("%s-%d", sequence.getRoomId(), 3);
                            Map<String, Integer> sort = DataSet.sortInParentMaps.get(key);
                            if (sort == null) {
                                sort = new ConcurrentHashMap<>();
                                DataSet.sortInParentMaps.put(key, sort);
                            }

                            String sceneKey = String.format("%s-%d", sequence.getObjItemId(), sequence.getMainType());
                            sort.put(sceneKey, 0);
                            BackupUtils.saveUserRoomInDataOrderInfo(mContext, SdkConfig.hostmac,
                                    getCurLoginUser().getUserName());
                        }
                    }
                });
            }
        }
    }

    /**
     * Demo edit: the map always takes the bean, but the list entry is replaced and sceneUpdated
     * fired only when an equal scene is already listed, equality being SceneBean.equals.
     */
    private void editSceneInDemo(SceneBean bean) {
        if (bean == null) {
            return;
        }
        DataSet.sceneMap.put(bean.getObjItemId(), bean);
        int position = DataSet.sceneList.indexOf(bean);
        if (position >= 0) {
            DataSet.sceneList.set(position, bean);
            if (sdkCallback != null) {
                sdkCallback.sceneUpdated(bean);
            }
        }
    }


    /**
     * Lets network calls run on the main thread and logs leaked SQLite objects; the private init
     * calls this once before anything else is set up.
     */
    private void enableMainThreadNetOperation() {
        // 允许在主线程进行网络操作
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .permitNetwork().build());

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects().penaltyLog().build());  // 打印logcat
    }


    /**
     * Collects the devices, scenes and sequences placed in one folder of one room by scanning
     * DataSet.roomFolderMaps, whose keys are an object id, a dash and a type number. Tails 1 or 6
     * mean devices, 2 scenes and 4 sequences; the id before the first dash is looked up live, and
     * links to objects that no longer exist are skipped. An empty folder id, or no kind requested,
     * gives an empty list.
     */
    private ArrayList<MainBean> getDataInFolder(String room_id, String parent_id, boolean isDevice, boolean isScene, boolean isSequence, boolean isFavos, boolean isOnlyOnlineDevice, SortType sortType) {
        long time = System.currentTimeMillis();
        ArrayList<MainBean> tmplist = new ArrayList<MainBean>();
        if (TextUtils.isEmpty(parent_id) || !(isDevice || isScene || isSequence)) {
            return tmplist;
        }
        if (TextUtils.isEmpty(room_id)) {
            // An empty room means the public room, the placeholder id used throughout this class.
            room_id = "PUBLIC_ROOM_ID";
        }

        for (Map.Entry<String, DirBean> entry : DataSet.roomFolderMaps.entrySet()) {

            String key = entry.getKey();
            DirBean dirBean = entry.getValue();
            if (dirBean != null && room_id.equals(dirBean.getRoomId())
                    && parent_id.equals(dirBean.getFolderId())) {

                // For example key "a1b2-1" in the asked room and folder yields device a1b2, unless
                // it is offline while online-only is asked, or not a favorite while favorites-only
                // is asked.
                if (isDevice && (Utils.isKeyMatchTailNumber(key, 1)
                        || Utils.isKeyMatchTailNumber(key, 6))) {
                    DeviceBean tmpDeviceBean = getDevice(key.substring(0, key.indexOf("-")), false);
                    if (tmpDeviceBean != null) {
                        if (isOnlyOnlineDevice && !tmpDeviceBean.isOnline()) continue;
                        if (isFavos && !hasFavorite(tmpDeviceBean.getObjItemId(), tmpDeviceBean.getMainType())) continue;
                        tmplist.add(tmpDeviceBean);
                    }
                }
                if (isScene && Utils.isKeyMatchTailNumber(key, 2)) {
                    SceneBean tmpSceneBean = getScene(key.substring(0, key.indexOf("-")));
                    if (tmpSceneBean != null) {
                        if (isFavos && !hasFavorite(tmpSceneBean.getObjItemId(), tmpSceneBean.getMainType())) continue;
                        tmplist.add(tmpSceneBean);
                    }
                }
                if (isSequence && Utils.isKeyMatchTailNumber(key, 4)) {
                    SequenceBean tmpSequenceBean = getSequence(key.substring(0, key.indexOf("-")));
                    if (tmpSequenceBean != null) {
                        if (isFavos && !hasFavorite(tmpSequenceBean.getObjItemId(), tmpSequenceBean.getMainType())) continue;
                        tmplist.add(tmpSequenceBean);
                    }
                }

            }

        }
        if (tmplist.size() > 0) {
            if (sortType == SortType.Normal) {//只有按普通排序的在数组中取出存储的序列号,其余排序不需要设置对应的sortId
                Map<String, Integer> sortidMap;

                // Favorites share one order under "sortFavos"; any other folder's order is stored
                // under the folder id plus "-11".
                if (isFavos) {
                    sortidMap = DataSet.sortByTypeMaps.get("sortFavos");
                } else {
                    sortidMap = DataSet.sortInParentMaps.get(parent_id + "-11");
                }

                for (MainBean mainBean : tmplist) {
                    if (sortidMap != null && sortidMap.size() > 0) {
                        // The look-up key is object id, dash, main type; a missing key, an empty
                        // map or no map at all gives 0.
                        Integer sortValue = sortidMap.get(mainBean.getObjItemId() + "-" + mainBean.getMainType());
                        if (sortValue != null) {
                            mainBean.setSortId(sortValue);
                        } else {
                            mainBean.setSortId(0);
                        }
                    } else {
                        mainBean.setSortId(0);
                    }
                    // Items without a stored position but with a creation time get -1 instead of
                    // 0, a separate value for Utils.sortMainBeanList to order on; the same rule
                    // appears in getDataInRoom and getFavoritedDataInRoom.
                    if (mainBean.getSortId() == 0 && mainBean.getCreateTime() != null) {
                        mainBean.setSortId(-1);
                    }
                }

            }
            Utils.sortMainBeanList(tmplist, sortType);

        }

        Log.d("getDataInFolder, roomId = %s  folder id = %s ,time used %d: ", room_id, parent_id,
                System.currentTimeMillis() - time);
        return tmplist;
    }


    /**
     * Builds a room's list from snapshot copies of DataSet's device, scene and sequence lists plus
     * the room's folders, then orders it by one of the Constants sort types. For the public room,
     * objects whose room id names no known room are gathered too. Unless isNeedFolderDevice is
     * set, objects placed in a folder of this room are left out so that only the folder shows.
     */
    private ArrayList<MainBean> getDataInRoom(String roomId, boolean isDevice,
                                              boolean isScene, boolean isFolder,
                                              boolean isSequence, boolean isNeedFolderDevice, int sortType, boolean isVisibleGroupDeviceInRoom) {
        long time = System.currentTimeMillis();
        ArrayList<MainBean> tmplist = new ArrayList<MainBean>();

        if (isDevice) {
            // Copying the list keeps the loop unaffected by changes to DataSet.deviceList made
            // while it runs.
            ArrayList<DeviceBean> tmpDevices = new ArrayList<DeviceBean>(DataSet.deviceList);
            for (DeviceBean dv : tmpDevices) {

                // Devices of unknown type are never listed.
                if (dv.getType() == CmdTools.DeviceType.UNKNOW) {
                    continue;
                }

                String rId = dv.getRoom();

                boolean isAddDev = false;
                if ((!TextUtils.isEmpty(rId) && rId.equals(roomId))) {
                    isAddDev = true;
                } else if ("PUBLIC_ROOM_ID".equals(roomId)) {
                    if (getRoomBeanByDesc(rId) == null) {
                        isAddDev = true;
                    }
                }
                if (isAddDev) {
                    if (!isNeedFolderDevice && Utils.isBeanInFolder(dv, roomId)) {
                        continue;
                    }

                    // The group flag lets group devices through even when
                    // Utils.isVisibleDeviceInRoom rejects them.
                    if (Utils.isVisibleDeviceInRoom(dv) || (isVisibleGroupDeviceInRoom && CmdTools.DeviceType.isGroupDevice(dv.getType()))) {
                        tmplist.add(dv);
                    }


                }
            }
        }
        if (isScene) {
            ArrayList<SceneBean> tmpScenes = new ArrayList<SceneBean>(DataSet.sceneList);
            for (SceneBean sc : tmpScenes) {
                boolean isAddScene = false;
                if (Utils.isBeanInRoom(sc, roomId)) {
                    isAddScene = true;
                } else if ("PUBLIC_ROOM_ID".equals(roomId)) {
                    if (getRoomBeanByDesc(sc.getRoomId()) == null) {
                        isAddScene = true;
                    }
                }
                if (isAddScene) {
                    if (!"PUBLIC_ROOM_ID".equals(roomId)) {
                        // Matched scenes are stamped with the asked room id on the shared bean
                        // itself; for the public room the id is left as it was.
                        sc.setRoomId(roomId);
                    }

                    if (!isNeedFolderDevice && Utils.isBeanInFolder(sc, roomId)) {
                        continue;
                    }
                    tmplist.add(sc);
                }
            }
        }
        if (isSequence) {
            ArrayList<SequenceBean> tmpSequences = new ArrayList<SequenceBean>(DataSet.sequenceList);

            for (SequenceBean sc : tmpSequences) {
                boolean isAddScene = false;
                if (Utils.isBeanInRoom(sc, roomId)) {
                    isAddScene = true;
                } else if ("PUBLIC_ROOM_ID".equals(roomId)) {
                    if (getRoomBeanByDesc(sc.getRoomId()) == null) {
                        isAddScene = true;
                    }
                }
                if (isAddScene) {
                    if (!"PUBLIC_ROOM_ID".equals(roomId)) {
                        sc.setRoomId(roomId);
                    }
                    if (!isNeedFolderDevice && Utils.isBeanInFolder(sc, roomId)) {
                        continue;
                    }
                    tmplist.add(sc);
                }
            }
        }
        if (isFolder) {
            // Folders are grouped by room id in folderMaps1, each group keyed by folder id.
            Map<String, FolderBean> folderBeans = DataSet.folderMaps1.get(roomId);
            if (folderBeans != null) {
                ArrayList<FolderBean> tmpFolderBeans = new ArrayList<FolderBean>(folderBeans.values());
                tmplist.addAll(tmpFolderBeans);
            }
        }

        if (tmplist.size() > 0) {
            if (sortType == Constants.SORT_TYPE_DATA_IN_ROOM_NORMAL) {//只有按普通排序的在数组中取出存储的序列号,其余排序不需要设置对应的sortId
                // Room order is stored under the room id plus "-3", the key the scene-room helpers
                // also fill.
                Map<String, Integer> sortidMap = DataSet.sortInParentMaps.get(roomId + "-3");
                for (MainBean mainBean : tmplist) {
                    if (sortidMap != null && sortidMap.size() > 0) {
                        Integer sortValue = sortidMap.get(mainBean.getObjItemId() + "-" + mainBean.getMainType());
                        if (sortValue != null) {
                            mainBean.setSortId(sortValue);
                        } else {
                            mainBean.setSortId(0);
                        }
                    } else {
                        mainBean.setSortId(0);
                    }
                    if (mainBean.getSortId() == 0 && mainBean.getCreateTime() != null) {
                        mainBean.setSortId(-1);
                    }

                }
                Utils.sortMainBeanList(tmplist, SortType.Normal);
            } else {
                switch (sortType) {

                    case Constants.SORT_TYPE_DATA_IN_ROOM_TIME:
                        Utils.sortMainBeanList(tmplist, SortType.Time);
                        break;
                    case Constants.SORT_TYPE_DATA_IN_ROOM_NAME:
                        Utils.sortMainBeanList(tmplist, SortType.Name);
                        break;
                    case Constants.SORT_TYPE_DATA_IN_ROOM_FREQUENCY:
                        // Frequency: sortId is overwritten with the click count from
                        // clickCountMaps, so counts 5, 0 and 2 come out ordered 5, 2, 0, with
                        // missing counts as 0.
                        for (MainBean bean : tmplist) {
                            String key = bean.getObjItemId() + "-" + bean.getMainType();
                            Integer value = DataSet.clickCountMaps.get(key);
                            if (value != null) {
                                //has Clickid
                                bean.setSortId(value);
                            } else {
                                bean.setSortId(0);
                            }
                        }
                        Collections.sort(tmplist, new Comparator() {
                            @Override
                            public int compare(Object lhs, Object rhs) {
                                // 比较使用次数
                                MainBean left = (MainBean) lhs;
                                MainBean right = (MainBean) rhs;
                                // 倒序排序
                                return right.getSortId() - left.getSortId();
                            }
                        });
                        break;
                    case Constants.SORT_TYPE_DATA_IN_ROOM_LAST_USE:
                        // Last use: the tag takes the yyyyMMddHHmmss text written by
                        // modifyUseData, and Utils.getLastTime turns it into a number compared
                        // newest first; beans with no entry keep whatever tag they had.
                        for (MainBean bean : tmplist) {
                            String timeString = DataSet.lastUseMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
                            if (timeString != null) {
                                bean.setTag(timeString);
                            }
                        }
                        Collections.sort(tmplist, new Comparator() {
                            @Override
                            public int compare(Object lhs, Object rhs) {
                                // 比较最后使用的时间, 倒序排序
                                MainBean left = (MainBean) lhs;
                                MainBean right = (MainBean) rhs;
                                long leftLong = Utils.getLastTime(left.getTag());
                                long rightLong = Utils.getLastTime(right.getTag());

                                // Returns 1 when right is later, 0 when equal and -1 otherwise,
                                // taking the sign of the long difference without casting it to
                                // int.
                                return rightLong - leftLong > 0 ? 1 : (leftLong == rightLong ? 0 : -1);
                            }
                        });
                        break;
                    default:
                        break;

                }
            }

        }


        Log.d("getDataInRoom, roomId = %s time used %d: ", roomId, System.currentTimeMillis() - time);
        return tmplist;
    }



    /**
     * Lazily creates the one shared instance, checking again under the class lock so two first
     * callers cannot both construct it.
     */
    public static PellezaSdk getSharedInstance() {
        if (instance == null) {

            synchronized (PellezaSdk.class) {
                if (instance == null) {
                    instance = new PellezaSdk();
                }
            }
        }
        return instance;
    }

    private void initDemoData() {
        DemoInit.initDemoData(mContext);
    }

    /**
     * Reads app meta-data into SdkConfig, picks protocol and encryption settings from the APPID
     * entry, and starts the five-minute habit-save timer. startService calls this before binding;
     * any exception while reading meta-data is printed and the settings keep their earlier values.
     */
    private void init() {

        com.orhanobut.logger.Logger.t("LOGIN").i(new StringBuilder("Product Info Model: ")
                .append(Build.MODEL).append(",")
                .append(Build.VERSION.SDK_INT).append(",").append(Build.VERSION.RELEASE).
                toString());

        com.orhanobut.logger.Logger.t("LOGIN").i("current sdk version :%s, app package name ;%s" + "  app version: %s", "4.3.2.3", Utils.getPackageName(this.mContext), Utils.getVersion(this.mContext));

        enableMainThreadNetOperation();

        try {

            Bundle bundle = MetaDataUtil.getAppBundle(mContext);
            if (bundle != null) {

                SdkConfig.appId = bundle.getString("PUSH_APPID");
                SdkConfig.pellezaAppKey = bundle.getString("PELLEZA_APPKEY");
                SdkConfig.pellezaAppSecret = bundle.getString("PELLEZA_APPSECRET");
                SdkConfig.appOwnerCode = bundle.getString("APP_OWNER_CODE");
                SdkConfig.appProductCode = bundle.getString("APP_PRODUCT_CODE");
                // DATA_CLASSIFY_BY_FOLDER later decides whether favorites inside folders are shown
                // as their folders in getFavoritedDataInRoom, and whether demo login builds
                // classification folders.
                SdkConfig.DATA_CLASSIFY_BY_FOLDER = bundle.getBoolean("DATA_CLASSIFY_BY_FOLDER", false);

                String curAppId = bundle.getString("APPID");
                if (curAppId != null) {
                    SdkConfig.UI_APPID = curAppId;
                    // Only the app id matching R.string.is_id uses the unencrypted Solmeno protocol.
                    // Every other id turns on encryption with the host connect key and allows
                    // cloud login.
                    if (mContext.getString(R.string.is_id).equals(curAppId)) {
                        SdkConfig.isProtocalForSolmeno = true;
                        SdkConfig.isEncrypt = false;
                        SdkConfig.isUiForIs = true;
                    } else {
                        SdkConfig.isProtocalForSolmeno = false;
                        SdkConfig.isUiForIs = false;
                        SdkConfig.isEncrypt = true;
                        SdkConfig.fixedKey = SdkConfig.hostConnectEncriptKey;
                        SdkConfig.isAllowedCloudLogin = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //5 分钟
        handler.sendEmptyMessageDelayed(MSG_DATA_SAVE_TIMEOUT, DATA_SAVE_TIMEOUT);


    }

    /**
     * Clears the music-device flags and the host version before each login so values from a
     * previous host do not carry over.
     */
    private void initStaticParameter() {
        SdkConfig.hasBoshengDevice = false;
        SdkConfig.hasPellezaMusicDevice = false;
        SdkConfig.hasYodarDevice = false;
        SdkConfig.hasHopeMusicDevice = false;
        VersionUtil.initVersion("");
    }

    public static void turnOffGeTuiPush(Application app) {
        if (app != null) {
            PushManager.getInstance().turnOffPush(app);
        }
    }

    private void release() {


        closeDb();
        if (mService
                != null) {
            mService.finishService();
        }

    }

    /**
     * Applies a room edit and moves the given members into it. isFromSdk true, as passed by
     * folder_edit, skips the room command and only moves members. An empty room id returns at
     * once; in demo mode the room is inserted at the front or replaced and members are not moved.
     */
    private void room_edit_inner(RoomBean solmenoRoomBean, ArrayList<MainBean> items, boolean isFromSdk) {
        if (TextUtils.isEmpty(solmenoRoomBean.getObjItemId())) {
            return;
        }

        if (isDemoMode) {
            int index = DataSet.roomlist.indexOf(solmenoRoomBean);
            if (index < 0) {
                DataSet.roomlist.add(0, solmenoRoomBean);
            } else {
                DataSet.roomlist.set(index, solmenoRoomBean);
            }
            if (sdkCallback != null) {
                sdkCallback.roomUpdated(solmenoRoomBean);
            }

        } else {


            if (!isFromSdk) {
                String imageName = String.valueOf(solmenoRoomBean.getPic());
                if (SdkConfig.isHostForSolmeno) {
                    if (solmenoRoomBean.getPic() < RoomConstant.imagename.length) {
                        imageName = RoomConstant.imagename[solmenoRoomBean.getPic()];
                    } else {
                        imageName = RoomConstant.imagename[0];
                    }
                }


                if (mService != null) {
                    byte[] data = CommandManager.getIstance().getRoomAction().room_edit(solmenoRoomBean);
                    mService.sendData(data);
                }
            }

            if (items != null) {
                ArrayList<MainBean> sceneBeans = new ArrayList<MainBean>();
                for (MainBean mb : items) {
                    if (mb instanceof DeviceBean) {

                        DeviceBean db = (DeviceBean) mb;
                        // Only devices currently in another room are moved: the host gets
                        // dev_update_some with a null name, and the local bean is updated at once
                        // rather than waiting for the host.
                        if (db != null && !db.getRoom().equals(solmenoRoomBean.getObjItemId())) {
                            dev_update_some(mb.getObjItemId(), null, solmenoRoomBean.getObjItemId());
                            db.setRoom(solmenoRoomBean.getObjItemId());
                        }

                    } else if (mb instanceof SequenceBean || mb instanceof SceneBean) {

                        // Hosts without scene-room support keep the link locally; such members are
                        // collected here and written in one batch below.
                        if (!VersionUtil.isSupportSceneRoom()) {
                            sceneBeans.add(mb);
                            continue;
                        }

                        if (mb instanceof SequenceBean) {
                            SequenceBean sb = (SequenceBean) mb;
                            if (sb != null && !sb.getRoomId().equals(solmenoRoomBean.getObjItemId())) {
                                sb.setRoomId(solmenoRoomBean.getObjItemId());
                                // With host support, the new room id goes out through the
                                // basic-info update path (second argument true).
                                sequence_update(sb, true);
                            }
                        } else if (mb instanceof SceneBean) {
                            SceneBean sb = (SceneBean) mb;
                            if (sb != null && !sb.getRoomId().equals(solmenoRoomBean.getObjItemId())) {
                                sb.setRoomId(solmenoRoomBean.getObjItemId());
                                scene_update(sb, true);
                            }
                        }


                    }
                }
                if (sceneBeans.size() > 0) {
                    for (MainBean mainBean : sceneBeans) {
                        // The in-memory links change now; the map table and both backups, scene
                        // and sequence, follow on the long-task thread.
                        DataSet.sceneAddToRoom1(mainBean, solmenoRoomBean.getObjItemId());
                    }

                    runLongTask(new Runnable() {
                        @Override
                        public void run() {

                            DataBaseManager.getIstance().getTableMap().updateRoomInfo(getHostId(false), sceneBeans, solmenoRoomBean.getObjItemId());

                            BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), false);
                            BackupUtils.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName(), true);
                        }
                    });


                }
            }
        }


    }

    /**
     * Counts one use of an object and stamps its last-use time under the key id-mainType; for
     * instance a second call for device "d1" with type 1 stores 2 under "d1-1". The dirty flag
     * makes the next MSG_DATA_SAVE_TIMEOUT write the habits to the database and the backup.
     */
    private void modifyUseData(String deviceId, int mainType){

        Integer clickCount = DataSet.clickCountMaps.get(deviceId + "-" + mainType);
        if(clickCount == null){
            clickCount = 1;
        }else{
            clickCount ++;
        }
        DataSet.clickCountMaps.put(deviceId + "-" + mainType, clickCount);

        // Stored as yyyyMMddHHmmss text, the form the last-use sort in getDataInRoom reads back
        // through Utils.getLastTime.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = formatter.format(System.currentTimeMillis());
        DataSet.lastUseMaps.put(deviceId + "-" + mainType, str);

        DataSet.isNeedSaveUserHabit = true;
    }

    private void modifyUseData(MainBean mainBean){
        String deviceId = mainBean.getObjItemId();
        int mainType = mainBean.getMainType();
        modifyUseData(deviceId, mainType);
    }

    /**
     * Posting goes through the service instance, so the runnable is dropped while mService is
     * null.
     */
    private void runMainThreadTask(Runnable runnable) {
        if (runnable != null && mService != null) {
            mService.postMainThreadJob(runnable);
        }
    }

    /**
     * Same rule: with no service bound the database and backup work is silently skipped, even
     * though callers have already changed the in-memory maps.
     */
    private void runLongTask(Runnable runnable) {
        if (runnable != null && mService != null) {
            ShService.postLongRunJob(runnable);
        }
    }

    /**
     * Replaces an equal sequence in the demo list and fires sequenceUpdated; a sequence not yet
     * listed is ignored without a callback.
     */
    private void sequenceEditInDemo(SequenceBean solmenoSequenceBean) {
       if(solmenoSequenceBean == null){
           return;
       }
        int index = DataSet.sequenceList.indexOf(solmenoSequenceBean);
        if (index > -1) {
            DataSet.sequenceList.set(index, solmenoSequenceBean);
            if (sdkCallback != null) {
                sdkCallback.sequenceUpdated(solmenoSequenceBean);
            }
        }
    }

    /**
     * Sets the on flag, then either edits the demo list, adding at the front when the timer is
     * new, or rebuilds timerbegin and sends the edit. The weekday array is collapsed into one
     * repeat flag first, while the per-day flags still feed the string.
     */
    private void timer_edit(TimerBean timerBean, boolean on) {
        if(timerBean == null){
            return;
        }
        timerBean.setOn(on);

        if (isDemoMode) {

            int index = DataSet.timerList.indexOf(timerBean);
            if (index < 0) {
                DataSet.timerList.add(0, timerBean);
            } else {
                DataSet.timerList.set(index, timerBean);
            }

            if (sdkCallback != null) {
                sdkCallback.timerUpdated(timerBean);
            }

        } else {
            // Any true weekday flag makes the timer repeating.
            boolean[] boolRepeats = timerBean.getRepeat();
            boolean isRepeat = false;
            for (boolean isR : boolRepeats) {
                if (isR) {
                    isRepeat = true;
                    break;
                }
            }

            timerBean.setRepeat(isRepeat);
            String[] info = null;
            if (timerBean.getTimerbegin() != null) {
                // timerbegin holds 13 dash-separated fields, six date and time fields then seven
                // weekday flags; only hour and minute, fields 3 and 4, are replaced here.
                info = timerBean.getTimerbegin().split("-");
                if (info != null && info.length == 13) {
                    info[3] = String.format(Locale.US, "%02d", timerBean.getHour());
                    info[4] = String.format(Locale.US, "%02d", timerBean.getMinute());
                }

            }
            // With no stored value, the device clock supplies year, month and day, and the timer
            // supplies hour and minute.
            if (info == null) {
                info = new String[13];
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                info[0] = String.valueOf(year);
                info[1] = String.format(Locale.US, "%02d", month);
                info[2] = String.format(Locale.US, "%02d", day);
                info[3] = String.format(Locale.US, "%02d", timerBean.getHour());
                info[4] = String.format(Locale.US, "%02d", timerBean.getMinute());
            }

            StringBuilder sb = new StringBuilder();

            // Example: hour 7, minute 5 and flags true only at index 0 and 2 give fields 3 and 4
            // as 07 and 05, followed by -01-00-03-00-00-00-00.
            for (int i = 0; i < 13; i++) {
                if (i < 6) {
                    if (i != 0) {
                        sb.append("-");
                    }
                    sb.append(info[i]);
                } else {
                    int index = i - 6;
                    if (timerBean.getRepeat()[index]) {
                        sb.append("-0").append(index + 1);
                    } else {
                        sb.append("-00");
                    }
                }

            }
            timerBean.setTimerbegin(sb.toString());
            if (VersionUtil.isTimerSupportMultiExecuteTarget()) {

                convertMediaCmdInTimerBean(timerBean);
            }

            if (mService != null) {
                byte[] data = CommandManager.getIstance().getTimerAction().timer_edit(timerBean);
                mService.sendData(data);
            }
        }


    }

    /**
     * Arms the no-reply timer for a device. The id is lowercased and interned because
     * Handler.removeMessages(what, obj) matches obj by reference; removeDeviceRespTimeoutTrigger
     * does the same, so both reach one String instance for any spelling of the id.
     */
    private void triggerDeviceRespTimeout(String bdDeviceId) {
        if (!TextUtils.isEmpty(bdDeviceId)) {
            bdDeviceId = bdDeviceId.toLowerCase();
            Message msg = handler.obtainMessage(MSG_DEVICE_EXECUTE_RESP_TIMEOUT, bdDeviceId.intern());
            handler.sendMessageDelayed(msg, DEVICE_EXECUTE_RESP_TIMEOUT);
        }

    }



    /**
     * Cameras live only in the local table, keyed by host MAC and the current user's id; the
     * backup is written on the calling thread whatever the insert returned.
     */
    public boolean addIpCamera(IpCameraBean ipCameraBean) {
        if (ipCameraBean == null) {
            return false;
        }

        boolean isSuc = DataBaseManager.getIstance().getTalbeIpCamera().insert(ipCameraBean, SdkConfig.hostmac, getCurLoginUser().getObjItemId());

        BackupUtils.saveUserIpCameraInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
        return isSuc;
    }
	
	
	/**
	 * 添加第三方设备。
	 * 
	 * @param objId 设备的真实id.
	 * @param deviceType 设备类型。
	 * @param name 设备名称。
	 * @param room 设备房间名称。
	 */
	public void addThirdpartyDevice(String objId,DeviceType deviceType,String name,String room){
		// Needs a non-empty id, a known device type and a bound service; the device's own id is
		// the last argument of the config command.
		if(TextUtils.isEmpty(objId) || deviceType == null||  deviceType == DeviceType.UNKNOW ||mService==null){
			return;
		}
		if(mService != null){
			byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, room, deviceType.getType(),objId);
			mService.sendData(sendData);
		}
		
	}

	/**
	 * 绑定app 消息推送服务。
	 */
	public void bandAppid(){
		// Needs a cloud id; it is sent as a hex string.
		if(mService != null && SdkConfig.cloudID != null){
			String appId = StringToByte16.toHexString(SdkConfig.cloudID);
			byte[] sendMessage = CommandManager.getIstance().getMainAction().app_pushid_band(appId);
			mService.sendData(sendMessage);
		}
	}
	
	public boolean delIpCamera(IpCameraBean bean){
		if(bean == null)return false;
		// Deletes from the local camera table only; unlike add and update, no backup is written
		// here.
		return DataBaseManager.getIstance().getTalbeIpCamera().delete(bean, SdkConfig.hostmac, getCurLoginUser().getObjItemId());
	}
	
	/**
	 * 删除用户uid下的配置文件。
	 * @param fileType 文件名字
	 */
	public void deleteUserConfigFile(String fileType){
		SdkHttpApiUtils.deleteUserConfigFile(this, this.mService, fileType);
	}

	/**删除主机添加的第三方设备
	 * @param objId
	 */
	public void dev_config_del(String objId){
		if(TextUtils.isEmpty(objId))return;
		// An UnsupportedEncodingException while building the command is printed and the command is
		// not sent; the other delete and edit paths follow the same rule.
		if(mService != null){
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_del(objId);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 添加ip可视对讲设备
	 * @param name
	 * @param ipHost
	 * @param roomName
	 */
	public void dev_oper_add_brivaro_eyehole(String name, String ipHost, String roomName) {
		if(mService != null){
			// Intercom devices are added as third-party devices with the IP host given where other
			// adds put the object id.
			byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, roomName, DeviceType.EYE_HOLE_BRIVARO.getType(), ipHost);
			mService.sendData(sendData);
		} 
		
	}
	
	public void dev_oper_add_yaoguang_lock(String name, String ipHost, String roomName){
		if(mService != null){
			byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, roomName, DeviceType.LOCK_YAOGUANG.getType(), ipHost);
			mService.sendData(sendData);
		}
	}
	
	
	
	/**
	 * 删除一个设备。
	 * @param objId:设备ID
	 */
	public void dev_oper_del(String objId){
		if(TextUtils.isEmpty(objId))return;
		if(mService != null){
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_del(objId);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * 强制删除设备。
	 * @param objId:设备ID
	 */
	public void dev_oper_force_del(String objId){
		if(TextUtils.isEmpty(objId))return;
		if(mService != null){
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_force_del(objId);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 更新设备的房间，名称信息。
	 * @param objId : 设备ID
	 * @param name ：设备名称
	 * @param roomName：房间名
	 */
	public void dev_update_some(String objId,String name,String roomName){
		if(TextUtils.isEmpty(objId))return;
		// Demo mode edits the first DataSet device with this id directly and stores the name and
		// room exactly as passed, null included; otherwise the host gets an edit with pic 0.
		if(isDemoMode==true){
			//模拟
			for (DeviceBean deviceBean : DataSet.deviceList) {
				if(objId.equals(deviceBean.getObjItemId())){
					deviceBean.setName(name);
					deviceBean.setRoom(roomName);
					if (this.sdkCallback != null)
						this.sdkCallback.deviceUpdated(deviceBean, true);
					break;
				}
			}
			return ;
		}
		if(mService!=null){
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_edit_some(objId, name, roomName, 0);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/** 让指定的设备执行命令，媒体设备交由 device_media_exe 处理。
	 * @param deviceBean：设备对象
	 * @param cmd：指令
	 */
	public void device_cmd_exe(DeviceBean deviceBean, Cmd cmd){
		// Media types (ordinals 24 to 42) go through device_media_exe and all others through the
		// id-and-Cmd overload. Besides a bound service, this overload also requires
		// ShService.socketConnection to be set.
		if(isDemoMode())return;
		if (deviceBean != null && cmd != null && mService != null 
				&& ShService.socketConnection != null) {
			// 类型序号 24~42 为媒体设备
			switch (deviceBean.getType().ordinal()) {
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
				device_media_exe(deviceBean, cmd);
				break;
			default:
				device_cmd_exe(deviceBean.getObjItemId(), cmd);
				break;
			}
		}
	}
	
	
	public void device_cmd_exe(String objId, String cmd) {
		if(isDemoMode())return;
		if(!TextUtils.isEmpty(objId) && !TextUtils.isEmpty(cmd)) {
			// String-command form: counts the use under type 1 even without a service, then sends
			// and restarts the 5 s reply timer for the device.
			modifyUseData(objId, 1);
			if(mService != null ){
				try {
					byte[] sendCmdData = CommandManager.getIstance().getDeviceAction().device_exe(objId, cmd);
					mService.sendData(sendCmdData);
					// Any earlier pending timeout for this device is removed first, so only the
					// latest command's window stays open.
					this.removeDeviceRespTimeoutTrigger(objId);
					this.triggerDeviceRespTimeout(objId);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * The int is cast to one byte, so 256 becomes 0 and 300 becomes 44.
	 */
	public void device_cmd_exe(String objId, String cmd, int cmdValue){
		if(isDemoMode())return;
		if(TextUtils.isEmpty(objId)||TextUtils.isEmpty(cmd)) return ;
		device_cmd_exe(objId, cmd, new byte[]{(byte) cmdValue});
	}
	
	/**
	 * Each int keeps only its low byte; a null array is passed on as null, which the byte[]
	 * overload then ignores.
	 */
	public void device_cmd_exe(String objId, String cmd,int[] values){
		if(isDemoMode())return;
		if(TextUtils.isEmpty(objId)||TextUtils.isEmpty(cmd) ) return ;
		byte[] valueArray = null;
		if(values != null){
			valueArray = new byte[values.length];
			for(int i=0; i < values.length ; i++){
				valueArray[i] =(byte)values[i];
			}
		}
		
		device_cmd_exe(objId, cmd, valueArray);
	}

	public void device_cmd_exe(String objId, String cmd, byte[] value) {
		if(isDemoMode())return;
		if(!TextUtils.isEmpty(objId) && !TextUtils.isEmpty(cmd) && value != null) {
			modifyUseData(objId, 1);
			if(mService != null ){
				try {
					byte[] sendCmdData = CommandManager.getIstance().getDeviceAction().device_exe(objId, cmd, value);
					mService.sendData(sendCmdData);
					this.removeDeviceRespTimeoutTrigger(objId);
					this.triggerDeviceRespTimeout(objId);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 让指定的设备执行字节形式的命令。
	 * @param objId：设备ID
	 * @param cmd：命令字节
	 */
	public void device_cmd_exe(String objId, byte[] cmd) {
		if(TextUtils.isEmpty(objId))return;
		device_cmd_exe(objId, cmd, null);
	}

	/**
	 * Raw-byte form used for learned media keys; it counts the use and arms the reply timer just
	 * like the string forms.
	 */
	public void device_cmd_exe(String objId, byte[] cmd, byte[] value) {
		if(TextUtils.isEmpty(objId))return;
		modifyUseData(objId, 1);
		if(mService != null ){
			try {
				byte[] sendCmdData = CommandManager.getIstance().getDeviceAction().device_exe(objId, cmd, value);
				mService.sendData(sendCmdData);
				this.removeDeviceRespTimeoutTrigger(objId);
				this.triggerDeviceRespTimeout(objId);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 让指定的设备执行命令。
	 * @param objId：设备ID
	 * @param cmd：指令
	 */
	public void device_cmd_exe(String objId,Cmd cmd){
		// Main entry for Cmd objects. In demo mode the device's status is derived from the command
		// by StatusUtils and reported; otherwise a Cmd with no command string is sent by its
		// number, else by string, each with its data bytes.
		if(TextUtils.isEmpty(objId)||cmd==null)return ;
		if(isDemoMode){
			//模拟执行命令，并更新状态
			DeviceBean deviceBean = getDevice(objId, false);
			if(deviceBean != null){
				deviceBean.setDeviceStatus(StatusUtils.getDeviceStatusByCmd(deviceBean, cmd));
				if (this.sdkCallback != null)
					this.sdkCallback.deviceUpdated(deviceBean, true);
			}
			return;
		}
		modifyUseData(objId, 1);
		if(mService != null ){
			try {
				String mCmd = cmd.getCmd();
				int cmdNo = cmd.getCmdNo();
				byte[] cmdValue = cmd.getData();
				byte[] sendCmdData = mCmd == null ? CommandManager.getIstance().getDeviceAction().device_exe(objId, cmdNo, cmdValue) : CommandManager.getIstance().getDeviceAction().device_exe(objId, mCmd, cmdValue);
				mService.sendData(sendCmdData);
				this.removeDeviceRespTimeoutTrigger(objId);
				this.triggerDeviceRespTimeout(objId);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
	}


	/** 修改设备的名字。
	 * @param deviceBean ：设备对象
	 * @param newName :新的名字
	 */
	public void device_edit_name(DeviceBean deviceBean, String newName){
		// Requires a bound service even in demo mode; the command keeps the device's room and pic
		// and changes only the name.
		if (deviceBean != null && newName != null && mService != null) {
			if(isDemoMode){
				deviceBean.setName(newName);
				DataSet.updateDevice(deviceBean);
				if (this.sdkCallback != null)
					this.sdkCallback.deviceUpdated(deviceBean, true);
			} else {
				if (deviceBean != null && deviceBean.getRoom() != null) {
					if (!deviceBean.getRoom().equals(deviceBean.getRoom())) {
						DataBaseManager.getIstance().getTableMap()
								.delete(getHostId(false), deviceBean.getObjItemId());
					}
				}
				try {
					byte[] sendData = CommandManager.getIstance().getDeviceAction().device_edit_some(deviceBean.getObjItemId(),
							newName, deviceBean.getRoom(), deviceBean.getPic());
					mService.sendData(sendData);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 *  媒体设备（电影设备），因为各家电视，播放器，以及电影设备发送的指令 会各不相同，有的通过串口发送，有的通过网口发送 直接数据  
	 *  有的又采用固定字符串发送。故此，我们不好 统一其实命令。故此对于所有媒体设备类型 我们采用 先学习，执行。和控制命令的发送分开。
	 *  所有的媒体设备 ，需要提前配置 自定义的命令。
	 *  <br/>1.添加 媒体设备。
	 *  <br/>2 .绑定 内置命令值。
	 *  <br/>3 .学习。
	 * @param deviceBean
	 * @param cmd:内置的媒体命令
	 */
	public void device_media_exe(DeviceBean deviceBean,Cmd cmd){
		if(deviceBean == null ||cmd == null ||isDemoMode== true)return;
		if(mService != null && ShService.socketConnection != null && DeviceType.isMedia(deviceBean.getType())){
			switch (deviceBean.getType().ordinal()) {
			//按学习的键值发送
			case 24:
			case 25:
			case 26:
			case 27:
			{
				// Ordinals 24 to 27 send a learned key: the Cmd's string is looked up among the
				// device's learned key names and the value at the same index is sent as one raw
				// byte. For example names [play, stop] with values [5, 9] and cmd stop send byte
				// 9; a name not learned sends nothing.
				String cmdType = cmd.getCmd();//电影媒体设备。
				ArrayList<String> list = deviceBean.getLearnKeyName();
				if(list!= null && list.size()>0){
					int index = list.indexOf(cmdType);
					if(index>-1){
						ArrayList<Integer> listValue = deviceBean.getLearnKeyValue();
						if(listValue != null && listValue.size() > index){
							Integer integer = listValue.get(index);
							if(integer != null){
								byte[] mValue = new byte[]{integer.byteValue()};
								device_cmd_exe(deviceBean.getObjItemId(), mValue);
							}
						}
					}
				}
			}
				break;
			// Ordinals 28 and 37 to 41: MOVIE_EXECUTE goes as it is, KEY_EXECUTE keeps its data or
			// falls back to its number, and any other command becomes KEY_EXECUTE carrying its
			// number.
			case 28:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			{
				String cmdStr = cmd.getCmd();
				if(cmdStr.equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd())){
					device_cmd_exe(deviceBean.getObjItemId(), cmd);
				}else if(cmdStr.equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd())){
					if(cmd.getData() != null){
						device_cmd_exe(deviceBean.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getData());
					}else {
						device_cmd_exe(deviceBean.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getCmdNo());
					}
				}else {
					device_cmd_exe(deviceBean.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getCmdNo());
				}
			}
				break;
			// The remaining media ordinals send just the command string, with no value bytes.
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 42:
				device_cmd_exe(deviceBean.getObjItemId(), cmd.getCmd());
				break;
			default:
				break;
			}
		}
		
	}
	
	/**<br>
	 * 设置电机参数<br>
	 * 参见：MotorParaCmd
	 * @param deviceBean
	 * @param cmd
	 */
	public void device_moto_parameter_setting(DeviceBean deviceBean,MotorParaCmd cmd,byte[] cmdData){
		// The parameter number is cast to one byte and sent with the raw data as a device config
		// command; nothing happens without a service.
		if(deviceBean != null && cmd!= null &&mService != null){
			byte[] cmdconfig = CommandManager.getIstance().getDeviceAction().device_config_exe(deviceBean.getObjItemId(), (byte)cmd.getCmdNo(), cmdData);
			mService.sendData(cmdconfig);
		}
		
	}
	
	/**
	 * 向设备请求 参数数据
	 * @param deviceBean：设备对象
	 */
	public void device_parameter_request(DeviceBean deviceBean){
		if(deviceBean == null)return ;
		if(isDemoMode){
			return;
		}
		if(mService != null){
			// The default request is number 0x03 with data 0x14; the listed types use other pairs,
			// some only from a firmware version on. For example LIGHT_COLOR_TUNING at version 37
			// asks 0x22 with 0x18, while at version 36 it keeps the default.
			int cmdNo=0x03;
			int cmdData = 0x14; 
			if(deviceBean.getType() == DeviceType.TEMP_CONTROLLER){
				cmdNo = 0x0F;
			}else if(deviceBean.getType() == DeviceType.LIGHT_COLORW_TUNING ||  ( deviceBean.getType() == DeviceType.LIGHT_COLOR_TUNING && deviceBean.getVersion()>=37)){
				cmdNo = 0x22;
				cmdData = 0x18;
			}else if(deviceBean.getType() == DeviceType.FRESH_AIR_SYSTEM && deviceBean.getVersion() >= 70){
				cmdNo = 0x01;
				cmdData = 0x01;
			}else if(deviceBean.getType() == DeviceType.EMITTER_LED_TFT_4 || deviceBean.getType() == DeviceType.EMITTER_LED_TFT_6 
					|| deviceBean.getType() == DeviceType.EMITTER_LED_TFT_9){
				cmdNo = 0x01;
				cmdData = 0x04;
			} else if(deviceBean.getType() == DeviceType.FLOOR_HEATING){
				cmdNo = 0x62;
				cmdData = 0x02;
			}
			if( cmdNo > 0){
				byte[] req = CommandManager.getIstance().getDeviceAction().device_config_request(deviceBean.getObjItemId(), (byte)cmdNo, (byte)cmdData);
				mService.sendData(req);
			}
		}
	}
	
	/**
	 * 设备设置参数
	 * @param deviceBean
	 * @param parameters
	 */
	public void device_parameter_setting(DeviceBean deviceBean,Cmd parameters){
		if(deviceBean != null && parameters!= null &&mService != null){
			byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_exe(deviceBean.getObjItemId(), (byte)parameters.getCmdNo(), parameters.getData());
			mService.sendData(sendData);
		}
		
	}

	
	/** 添加发射项。
	 * @param deviceBean ：设备
	 * @param index ：发射槽序号
	 * @param key ：按键的字符串
	 */
	public void device_transfer_add(DeviceBean deviceBean,int index,String key ){
		// The payload is the slot index as one byte followed by the key's bytes in the platform
		// default charset; slot 2 with key "AB" gives 02 41 42 in an ASCII-compatible charset.
		if(deviceBean == null || deviceBean.getObjItemId()==null ||key == null)return ;
		byte[] keyByte = key.getBytes();
		byte[]  send = new byte[keyByte.length+1];
		send[0]=(byte)index;
		System.arraycopy(keyByte, 0, send, 1, keyByte.length);
		Cmd cmd = CmdTools.TransCmd.TRANS_ADD.setData(send);
		this.device_cmd_exe(deviceBean.getObjItemId(), cmd);
	}
	
	/**
	 * 删除发射项
	 * @param deviceBean
	 * @param index:指定的索引
	 */
	public void device_transfer_del(DeviceBean deviceBean,int index){
		if(deviceBean == null || deviceBean.getObjItemId()==null )return ;
		byte[]  send = new byte[1];
		send[0]=(byte)index;
		Cmd cmd = CmdTools.TransCmd.TRANS_DEL.setData(send);
		this.device_cmd_exe(deviceBean.getObjItemId(), cmd);
	}
	
	
	/**
	 * 执行指定索引的发射项。
	 * @param deviceBean:执行的设备。
	 * @param index:执行的索引。
	 */
	public void device_transfer_exe(DeviceBean deviceBean,int index){
		if(deviceBean == null || deviceBean.getObjItemId()==null )return ;
		byte[]  send = new byte[1];
		send[0]=(byte)index;
		Cmd cmd = CmdTools.TransCmd.TRANS_EXE.setData(send);
		this.device_cmd_exe(deviceBean.getObjItemId(), cmd);
	}
	
	
	/**
	 * 设置发射项列表
	 * @param deviceBean
	 * @param listC
	 */
	public void device_transfer_set(DeviceBean deviceBean,ArrayList<EmitterItemBean> listC){
		// Packs all items into one TRANS_SET payload. Each item starts with its 1-based slot, its
		// list index plus one, and a kind byte: 1 device, 2 scene, 3 sequence. A null item or one
		// of another kind adds no bytes but still uses up its slot number, so [device, null,
		// scene] gives slots 1 and 3.
		if(deviceBean == null || listC == null || listC.size()==0)return ;
		byte[][] cmd = new byte[listC.size()][];
		
		for(int i= 0; i< listC.size() ;i++){
			EmitterItemBean bean = listC.get(i);
			if(bean == null) continue;
			if(bean.getType() ==ItemType.Device){
				String deviceCmd = bean.getCmd().getCmd();
				int deviceCmdSize = 0;
				int deviceDataSize = 0 ;
				if(!TextUtils.isEmpty(deviceCmd)&& deviceCmd != null){
					deviceCmdSize = deviceCmd.getBytes().length;
				}
				if(bean.getCmd()!= null && bean.getCmd().getData() != null){
					deviceDataSize = bean.getCmd().getData().length;
				}
				// Device item layout: slot, kind, 8 id bytes, command length, command bytes, data
				// length, data bytes, so 12 plus both lengths; a 2-byte command with 1 data byte
				// gives 15 bytes.
				byte[] cmdDate = new byte[deviceCmdSize+12+deviceDataSize];
				int offset = 0 ;
				cmdDate[offset++]=(byte) (i+1);//从1 开始。
				cmdDate[offset++]= 0x01;//0x01=设备
				byte[] objIdByte = StringToByte16.HexStringtoBytes(bean.getObjId());
				//设备Id内容 8 个字节
				System.arraycopy(objIdByte, 0, cmdDate, offset, objIdByte.length);
				// The offset is fixed at 10 after the id whatever the converted id's length, so
				// the id is expected to fill exactly bytes 2 to 9.
				offset = 10;
				//设备 指令长度 1 个字节。
				cmdDate[offset++] = (byte) deviceCmdSize;
				if(deviceCmdSize>0){
					byte[] cmdData = deviceCmd.getBytes();
					System.arraycopy(cmdData, 0, cmdDate, offset,  cmdData.length);
					offset+=cmdData.length;
				}
				//设备 指令数据长度 1 个字节。
				cmdDate[offset++]=(byte) deviceDataSize;
				
				if(deviceDataSize > 0 ){
					byte[] data = bean.getCmd().getData();
					System.arraycopy(data, 0, cmdDate, offset, data.length);
					offset+=data.length;
				}
				cmd[i]=cmdDate; //第一条指令完整的数据。 
			}else if(bean.getType() ==ItemType.Scene){
				// Scene item: slot, kind 2, id length, id bytes; an id converting to 8 bytes makes
				// an 11-byte item.
				byte[] objIdByte = StringToByte16.HexStringtoBytes(bean.getObjId());
				int size = 3+objIdByte.length;
				byte[] cmdDate = new byte[size];
				int offset = 0;
				cmdDate[offset++]=(byte) (i+1);//从1 开始。
				cmdDate[offset++]= 0x02;//0x02=场景
				cmdDate[offset++]=(byte)(size-3);
				System.arraycopy(objIdByte, 0, cmdDate, offset, objIdByte.length);
				cmd[i]=cmdDate;
			}else if(bean.getType() ==ItemType.Sequence){
				byte[] objIdByte = StringToByte16.HexStringtoBytes(bean.getObjId());
				int size = 3+objIdByte.length;
				byte[] cmdDate = new byte[size];
				int offset = 0;
				cmdDate[offset++]=(byte) (i+1);//从1 开始。
				cmdDate[offset++]= 0x03;//0x03=序列
				cmdDate[offset++]=(byte)(size-3);
				System.arraycopy(objIdByte, 0, cmdDate, offset, objIdByte.length);
				cmd[i]=cmdDate;
			}
		}
		
		// Item arrays are concatenated in list order, skipping gaps; when nothing was packed, no
		// command is sent.
		int size = 0;
		for (int i=0; i< cmd.length ; i++) {
			if(cmd[i]==null)continue;
			size+=cmd[i].length;
		}
		if(size > 0 ){
			byte[] c = new byte[size];
			int offset =0;
			for (int i=0; i< cmd.length ; i++) {
				if(cmd[i]==null)continue;
				System.arraycopy(cmd[i], 0, c, offset, cmd[i].length);
				offset+=cmd[i].length;
			}
			Cmd setCmd = CmdTools.TransCmd.TRANS_SET.setData(c);
			device_cmd_exe(deviceBean.getObjItemId(), setCmd);
		}
	}
	
	
	
	/**
	 * 执行 修改设备某些属性。
	 * @param deviceBean
	 * @param name ：名字
	 * @param roomName  ： 房间号
	 */
	public void device_update_some(DeviceBean deviceBean,String name,String roomName){
		device_update_some(deviceBean, name, roomName, 0);
	}
	/**
	 * 
	 * 执行命令update_some
	 * @param deviceBean ：设备
	 * @param name :名字
	 * @param roomName ： 房间号
	 * @param Pic ：图标。
	 */
	public void device_update_some(DeviceBean deviceBean,String name,String roomName,int Pic){
		// Needs name, room and a bound service, even in demo mode. When the room changes, the
		// device's map rows are deleted before the edit is sent, so its old folder placement is
		// not kept.
		if(deviceBean == null ||name == null ||roomName == null||mService == null)return;
		
		if(isDemoMode){
			deviceBean.setName(name);
			deviceBean.setRoom(roomName);
			DataSet.updateDevice(deviceBean);
			if (this.sdkCallback != null)
				this.sdkCallback.deviceUpdated(deviceBean, true);
		}else {
			if (deviceBean != null && deviceBean.getRoom() != null) {
				if (!deviceBean.getRoom().equals(roomName)) {
					DataBaseManager.getIstance().getTableMap()
							.delete(getHostId(false), deviceBean.getObjItemId());
				}
			}
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_edit_some(deviceBean.getObjItemId(),
						name, roomName,Pic);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void downloadUserConfigFile(String fileType){
		SdkHttpApiUtils.downloadUserConfigFile(this, mService, fileType);
	}

    /**
     * Decodes the QR text against the cloud host id and expects JSON with deviceId, userId and
     * fileName. It starts the download and returns true only when deviceId equals the current
     * cloud host id, else false; an empty decode throws IllegalStateException and bad JSON is
     * logged and rethrown.
     */
    public boolean downloadUserConfigFileFromQRCode(String qrcodeValueString) throws JSONException {
        String decodeString = SdkUtils.decodeUserConfigFileQRCodeValueString(getHostId(true), qrcodeValueString);
        if (TextUtils.isEmpty(decodeString)) {
            throw new IllegalStateException("The qrcode value not having illegal parameters");
        }
        try {
            JSONObject jsonObject = new JSONObject(decodeString);
            String deviceId = jsonObject.optString("deviceId");
            String userId = jsonObject.optString("userId");
            String fileName = jsonObject.optString("fileName");
            if (deviceId.equals(getHostId(true))) {
                SdkHttpApiUtils.downloadUserConfigFile(mService, deviceId, userId, fileName);
                return true;
            }
        } catch (JSONException e) {
            Log.w("downloadUserConfigFileFromQRCode error：%s", e);
            throw e;
        }
        return false;
    }

    /**
     * 获取模糊匹配的房间信息
     *
     * @param fuzzyChars 允许匹配的模糊字符串
     */
    public RoomBean fuzzyMachRoomBean(String fuzzyChars, double charCount) {
        return MatchUtil.matchRoomBean(fuzzyChars, getRoomlist(SortType.Unknow), charCount);
    }

    public void emitter_setting(EmitterBean emitter) {
        emitter_setting(emitter, true);
    }

    /**
     * @param updateDeviceInfo 是否同时更新设备名称、房间和图标
     */
    public void emitter_setting(EmitterBean emitter, boolean updateDeviceInfo) {
        // Optionally updates name, room and pic first, then converts the media commands of its
        // items in place and sends the emitter data; the three scene-emitter types use the scene
        // form of the set command.
        if (emitter == null) {
            return;
        }
        if (updateDeviceInfo) {
            device_update_some(emitter, emitter.getName(), emitter.getRoom(), emitter.getPic());
        }
        convertMediaCmdInEmmiter(emitter);
        byte[] setting = emitter.getData();
        CmdTools.DeviceType deviceType = emitter.getType();
        String customOrder = CmdTools.EmitterCmd.DEVICE_EMITTER_SET.getCmd();
        if (deviceType == CmdTools.DeviceType.EMITTER_SCENE
                || deviceType == CmdTools.DeviceType.EMITTER_SCENE_PANEL
                || deviceType == CmdTools.DeviceType.EMITTER_SCENE_WIRELESS) {
            customOrder = CmdTools.EmitterCmd.SCENE_EMITTER_SET.getCmd();
        }
        device_emitter_setting(emitter.getObjItemId(), customOrder, setting, null);
    }

    public void emitter_update(EmitterBean emitter) {
        dev_update_some(emitter.getObjItemId(), emitter.getName(), null);
    }

    /**
     * Adds to DataSet.favoriteMaps under id-type and notifies at once; the database row and backup
     * follow on the long-task thread, and only while a service is bound. A repeated add overwrites
     * the map entry, and a non-null bean always returns true.
     */
    public boolean favorite_add(final FavoriteBean bean) {
        if (bean == null) {
            return false;
        }
        Utils.setFavoriteItemName(bean);
        DataSet.favoriteMaps.put(bean.getObjItemId() + "-" + bean.getFavoBeanType(), bean);
        if (sdkCallback != null) {
            sdkCallback.favoriteCreated(bean);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                final String hostId = getHostId(false);
                DataBaseManager.getIstance().getTableFavorite()
                        .insert(hostId, bean.getObjItemId(), bean.getFavoBeanType(), bean.getItemName(),
                                bean.getItemIcon(), bean.getRoomName(), bean.getCreateTime());
                BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
        return true;
    }

    /**
     * Returns 0 on every path, so the value says nothing about the outcome.
     */
    public int favorite_del(final FavoriteBean bean) {
        if (bean == null) {
            return 0;
        }
        DataSet.favoriteMaps.remove(bean.getObjItemId() + "-" + bean.getFavoBeanType());
        if (sdkCallback != null) {
            sdkCallback.favoriteDeleted(bean);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                final String hostId = getHostId(false);
                DataBaseManager.getIstance().getTableFavorite()
                        .delete(hostId, bean.getObjItemId());
                BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
        return 0;
    }

    public int favorite_del(final String key, final int type) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // Removes by the same id-type key; the callback receives null when nothing was stored. The
        // database delete matches on the id alone, not the type.
        FavoriteBean bean = DataSet.favoriteMaps.remove(key + "-" + type);
        if (sdkCallback != null) {
            sdkCallback.favoriteDeleted(bean);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                final String hostId = getHostId(false);
                DataBaseManager.getIstance().getTableFavorite()
                        .delete(hostId, key);
                BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
        return 0;
    }

    public void floor_add(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getName())) {
            return;
        }
        // Demo mode stores a clone in the floor list but reports the caller's bean; otherwise only
        // name and pic go to the host.
        if (isDemoMode) {
            DataSet.floorlist.add(floor.clone());
            if (sdkCallback != null) {
                sdkCallback.floorCreated(floor);
            }
        } else {
            String pic = String.valueOf(floor.getPic());
            if (mService != null) {
                byte[] cmd = CommandManager.getIstance().getRoomAction().floor_add(floor.getName(),
                        pic);
                mService.sendData(cmd);

                Log.d("create floorBean : %s", floor.toString());
            }
        }
    }

    /**
     * 删除楼层
     */
    public void floor_del(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getObjItemId())) {
            return;
        }
        if (isDemoMode) {
            DataSet.floorlist.remove(floor);
            if (sdkCallback != null) {
                sdkCallback.floorDeleted(floor);
            }
        } else {
            if (mService != null) {
                byte[] cmd = CommandManager.getIstance().getRoomAction().floor_del(floor.getObjItemId());
                mService.sendData(cmd);
            }
        }
    }

    public void floor_edit(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getObjItemId())) {
            return;
        }
        if (isDemoMode) {
            int index = DataSet.floorlist.indexOf(floor);
            if (index > -1) {
                DataSet.floorlist.set(index, floor);
                if (sdkCallback != null) {
                    sdkCallback.floorUpdated(floor);
                }
            }
        } else {
            String pic = String.valueOf(floor.getPic());
            if (mService != null) {
                byte[] cmd = CommandManager.getIstance().getRoomAction().floor_edit(floor.getObjItemId(), floor.getName(),
                        pic);
                mService.sendData(cmd);
            }
        }
    }

    public void folder_add(final FolderBean folder, final ArrayList<MainBean> beans) {
        if (folder == null) {
            return;
        }
        if (folder.getFolderType() == null) {
            return;
        }
        // The folder gets a new id from the current time in milliseconds, replacing any id it had,
        // before its members are linked under the folder's map key.
        folder.setObjItemId(String.valueOf(System.currentTimeMillis()));
        DataSet.updateFolder(folder, false);
        if (beans != null && beans.size() > 0) {
            String key = Utils.getFolderMapKey(folder);
            Utils.updateFolderMaps(beans, key, folder.getObjItemId());
        }
        if (sdkCallback != null) {
            sdkCallback.folderCreated(folder);
        }
        // Memory and the callback are already updated; the folder row, member rows and backup are
        // written on the long-task thread.
        runLongTask(new Runnable() {

            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFolder()
                        .insert(getHostId(false), folder);
                if (beans != null && beans.size() > 0) {
                    String key = Utils.getFolderMapKey(folder);
                    if (!TextUtils.isEmpty(key)) {
                        DataBaseManager.getIstance().getTableMap()
                                .insert(getHostId(false), beans, key,
                                        folder.getObjItemId());
                    }
                }
                BackupUtils.saveUserFolderDataInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
    }

    /**
     * Removes the folder from its group in folderMaps1, then drops every link pointing at its id
     * from the map matching its type: favorite links, scene links or room DirBeans. Room DirBeans
     * with an empty folder id are never removed.
     */
    public void folder_del(final FolderBean folder) {
        if (folder == null) {
            return;
        }
        if (TextUtils.isEmpty(folder.getObjItemId())) {
            return;
        }
        String key = Utils.getFolderMapKey(folder);
        if (!TextUtils.isEmpty(key)) {
            Map<String, FolderBean> folderMap = DataSet.folderMaps1.get(key);
            if (folderMap != null) {
                folderMap.remove(folder.getObjItemId());
            }

            if (folder.getFolderType() == FolderBean.FolderType.Favorite) {
                Iterator<Map.Entry<String, String>> iterator = DataSet.favoFolderMaps.entrySet()
                        .iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    if (next.getValue().equals(folder.getObjItemId())) {
                        iterator.remove();
                    }
                }
            } else if (folder.getFolderType() == FolderBean.FolderType.Scene) {
                Iterator<Map.Entry<String, String>> iterator = DataSet.sceneFolderMaps.entrySet()
                        .iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    if (next.getValue().equals(folder.getObjItemId())) {
                        iterator.remove();
                    }
                }
            } else if (folder.getFolderType() == FolderBean.FolderType.Room) {
                Iterator<Map.Entry<String, DirBean>> iterator = DataSet.roomFolderMaps.entrySet()
                        .iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, DirBean> next = iterator.next();
                    DirBean value = next.getValue();
                    if (!TextUtils.isEmpty(value.getFolderId())) {
                        if (value.getFolderId().equals(folder.getObjItemId())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        if (sdkCallback != null) {
            sdkCallback.folderDeleted(folder);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFolder()
                        .delete(getHostId(false), folder.getObjItemId());

                DataBaseManager.getIstance().getTableMap()
                        .deleteFolderMsg(getHostId(false), folder.getObjItemId());
                BackupUtils.saveUserFolderDataInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
    }

    public void folder_edit(final FolderBean folder, final ArrayList<MainBean> beans) {
        if (folder == null) {
            return;
        }
        if (TextUtils.isEmpty(folder.getObjItemId())) {
            return;
        }
        // Member links are replaced only when beans is non-null; an empty list is still applied
        // and clears the folder's members.
        boolean updateFolder = DataSet.updateFolder(folder);
        if (beans != null) {
            String key = Utils.getFolderMapKey(folder);
            Utils.updateFolderMaps(beans, key, folder.getObjItemId());
        }
        // A changed room folder also moves its members into the folder's room, without sending a
        // room edit because isFromSdk is true.
        if (updateFolder && folder.getFolderType() == FolderBean.FolderType.Room) {
            RoomBean roomBean = getRoom(folder.getRoomId());
            if (roomBean != null) {
                room_edit_inner(roomBean, beans, true);
            }
        }
        if (sdkCallback != null) {
            sdkCallback.folderUpdated(folder);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                DataBaseManager
                        .getIstance()
                        .getTableFolder()
                        .update(getHostId(false), folder);
                if (beans != null) {
                    String key = Utils.getFolderMapKey(folder);
                    if (!TextUtils.isEmpty(key)) {
                        DataBaseManager
                                .getIstance()
                                .getTableMap()
                                .updateFolderInfo(getHostId(false), beans, key,
                                        folder.getObjItemId());
                    }
                }
                BackupUtils.saveUserFolderDataInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
    }

    public Context getAppContext() {
        return mContext;
    }

    public ShConfig getConfig(Context context) {
        return ShConfig.getSharedInstance(context);
    }

    /**
     * Compares the current cloud host id, as lowercase hex, with each saved host's id in
     * lowercase; returns an empty string when none matches. mConfig must be set.
     */
    public String getCurHostName() {
        String str = StringToByte16.toHexString(SdkConfig.isCloudHostID).toLowerCase();
        for (CloudHostInfo cloudHostInfo : mConfig.getHostList()) {
            if (cloudHostInfo.getCloudHostID().toLowerCase().equals(str)) {
                return cloudHostInfo.getCloudHostName();
            }
        }
        return "";
    }

    /**
     * With a service, its currentUser is returned and may be null. Without one, a fresh UserBean
     * is built from the remembered name and password, and only the user name "admin" gets all four
     * rights.
     */
    public UserBean getCurLoginUser() {
        UserBean userBean = null;
        if (mService != null) {
            userBean = mService.currentUser;
        } else {
            userBean = new UserBean();
            userBean.setUserName(curUsername);
            userBean.setPassword(curPassword);
            if (!TextUtils.isEmpty(curUsername)) {
                if (curUsername.equals("admin")) {
                    userBean.setAuthRight(true, true, true, true);
                }
            }
        }
        return userBean;
    }

    /**
     * 获取指定房间（及文件夹）下的设备，可选包含文件夹、情景和序列
     *
     * @param ifIncludeScene  是否包含情景和序列
     * @param ifIncludeFolder 是否包含当前房间下的文件夹
     * @return {@code ArrayList<MainBean>}
     */
    public ArrayList<MainBean> getData(String roomId, String folderId, boolean ifIncludeMotor,
                                       boolean ifIncludeLight, boolean ifIncludeHvac, boolean ifIncludeAudio, boolean ifIncludeOthers,
                                       boolean ifIncludeScene, boolean ifIncludeFolder) {
        // Returns null for an empty room id. At the room root every device without a folder row is
        // listed, whatever the type flags say; inside a folder the flags filter devices, each
        // device tested against the categories in turn and added at most once.
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }
        boolean rootFolder = TextUtils.isEmpty(folderId);
        ArrayList<MainBean> datas = new ArrayList<MainBean>();
        String hostId = getHostId(false);
        // The device-to-folder rows come from the map table, read on the calling thread.
        Map<String, String> deviceMap = DataBaseManager.getIstance().getTableMap().queryDevice(hostId);
        ArrayList<DeviceBean> deviceList = new ArrayList<DeviceBean>(DataSet.deviceList);
        for (DeviceBean deviceBean : deviceList) {
            if (roomId.equals(deviceBean.getRoom())) {
                String defaultFolderId = deviceMap != null ? deviceMap.get(deviceBean.getObjItemId()) : null;
                if (rootFolder) {
                    if (TextUtils.isEmpty(defaultFolderId)) {
                        datas.add(deviceBean);
                    }
                } else {
                    if (!TextUtils.isEmpty(defaultFolderId) && folderId.equals(defaultFolderId)) {
                        if (ifIncludeMotor && CmdTools.DeviceType.isMotor(deviceBean.getType())) {
                            datas.add(deviceBean);
                        } else if (ifIncludeLight && CmdTools.DeviceType.isLight(deviceBean.getType())) {
                            datas.add(deviceBean);
                        } else if (ifIncludeHvac && CmdTools.DeviceType.isAppliance(deviceBean.getType())) {
                            datas.add(deviceBean);
                        } else if (ifIncludeAudio && CmdTools.DeviceType.isAmuse(deviceBean.getType())) {
                            datas.add(deviceBean);
                        } else if (ifIncludeOthers && CmdTools.DeviceType.isSensor(deviceBean.getType())) {
                            datas.add(deviceBean);
                        }
                    }
                }
            }
        }
        if (ifIncludeFolder) {
            ArrayList<FolderBean> folders = getFoldersInRoom(roomId);
            if (folders != null) {
                datas.addAll(folders);
            }
        }
        if (ifIncludeScene) {
            // Scenes and sequences use the map table rows of types 2 and 4; a scene with several
            // matching rows is added once per row.
            Map<String, ArrayList<DirBean>> sceneMaps = DataBaseManager.getIstance().getTableMap()
                    .querySceneMap(hostId, 2);
            ArrayList<SceneBean> sceneBeans = getSceneList();
            if (sceneBeans != null && sceneMaps != null) {
                for (SceneBean sceneBean : sceneBeans) {
                    ArrayList<DirBean> dirBeans = sceneMaps.get(sceneBean.getObjItemId());
                    if (dirBeans != null) {
                        for (DirBean dirBean : dirBeans) {
                            boolean roomMatch = dirBean.getRoomId().equals(roomId);
                            if (rootFolder ? roomMatch && TextUtils.isEmpty(dirBean.getFolderId()) : roomMatch && dirBean.getFolderId()
                                    .equals(folderId)) {
                                datas.add(sceneBean);
                            }
                        }
                    }
                }
            }
            Map<String, ArrayList<DirBean>> sequenceMap = DataBaseManager.getIstance().getTableMap()
                    .querySceneMap(hostId, 4);
            ArrayList<SequenceBean> sequenceBeans = getSequenceList();
            if (sequenceBeans != null && sequenceMap != null) {
                for (SequenceBean sequenceBean : sequenceBeans) {
                    ArrayList<DirBean> dirBeans = sequenceMap.get(sequenceBean.getObjItemId());
                    if (dirBeans != null) {
                        for (DirBean dirBean : dirBeans) {
                            boolean roomMatch = dirBean.getRoomId().equals(roomId);
                            if (rootFolder ? roomMatch && TextUtils.isEmpty(dirBean.getFolderId()) : roomMatch && dirBean.getFolderId()
                                    .equals(folderId)) {
                                datas.add(sequenceBean);
                            }
                        }
                    }
                }
            }
        }
        return datas;
    }

    /**
     * 获取指定收藏对应的实体类
     */
    public MainBean getDataFromFavirote(FavoriteBean favoBean) {
        // Types 1 and 6 are devices, 2 scenes and 4 sequences, matching the tails used in
        // roomFolderMaps keys; any other type gives null. The results are the live DataSet beans,
        // not copies.
        switch (favoBean.getFavoBeanType()) {
            case 1: {
                return getDevice(favoBean.getObjItemId(), false);
            }
            case 2: {
                return getScene(favoBean.getObjItemId());
            }
            case 4: {
                return getSequence(favoBean.getObjItemId());
            }
            case 6: {
                return getDevice(favoBean.getObjItemId(), false);
            }
        }
        return null;
    }

    public ArrayList<MainBean> getDataInFolder(String roomId, String folderId,
                                               boolean ifIncludeMotor, boolean ifIncludeLight, boolean ifIncludeScene) {
        return getDataInFolder(roomId, folderId, ifIncludeMotor, ifIncludeLight, ifIncludeScene,
                false, false, SortType.Normal);
    }

    /**
     * 获取到指定的文件夹下的所有MainBean，排序方式按文件夹保存
     */
    public ArrayList<MainBean> getDataInFolder(String roomId, String folderId,
                                               boolean ifIncludeMotor, boolean ifIncludeLight, boolean ifIncludeScene, SortType sortType) {
        // A null or Unknow sort reads the saved choice for this folder, defaulting to Normal, and
        // the sort used is saved back. Preferences sit in a file named host id, dash, user name,
        // so each user on each host keeps separate choices.
        roomId = TextUtils.isEmpty(roomId) ? "PUBLIC_ROOM_ID" : roomId;
        SharedPreferencesHelper helper = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false),
                getCurLoginUser().getName()));
        if (sortType == null || sortType == SortType.Unknow) {
            // SortType.valueOf throws IllegalArgumentException if the stored text is not a
            // constant name.
            String sort = (String) helper.getSharedPreference(folderId, SortType.Normal.name());
            sortType = SortType.valueOf(sort);
        }
        helper.put(folderId, sortType.name());
        return getDataInFolder(roomId, folderId, ifIncludeMotor, ifIncludeLight, ifIncludeScene,
                false, false, sortType);
    }

    /**
     * 获取到文件夹下的设备信息的个数
     */
    public int getDataInFolderCount(String roomId, String folderId, boolean ifIncludeMotor,
                                    boolean ifIncludeLight, boolean ifIncludeScene) {
        // The three flags count keys ending in 1 or 6, in 2, and in 4 respectively, by the same
        // key scheme as getDataInFolder; objects are not looked up, so links to removed objects
        // are counted too.
        if (TextUtils.isEmpty(folderId) || !(ifIncludeMotor || ifIncludeLight || ifIncludeScene)) {
            return 0;
        }
        int count = 0;
        roomId = TextUtils.isEmpty(roomId) ? "PUBLIC_ROOM_ID" : roomId;
        Set<Map.Entry<String, DirBean>> entrySet = DataSet.roomFolderMaps.entrySet();
        for (Map.Entry<String, DirBean> entry : entrySet) {
            String key = entry.getKey();
            DirBean bean = entry.getValue();
            if (bean == null) {
                continue;
            }
            if (roomId.equals(bean.getRoomId())) {
                if (folderId.equals(bean.getFolderId())) {
                    if (ifIncludeMotor && (Utils.isKeyMatchTailNumber(key, 1)
                            || Utils.isKeyMatchTailNumber(key, 6))) {
                        count++;
                    }
                    if (ifIncludeLight && Utils.isKeyMatchTailNumber(key, 2)) {
                        count++;
                    }
                    if (ifIncludeScene && Utils.isKeyMatchTailNumber(key, 4)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * roomId 为空时取公共房间的数据
     */
    public ArrayList<MainBean> getDataInRoom(String roomId, boolean ifGetMotor,
                                             boolean ifGetLight, boolean ifGetHvac,
                                             boolean ifGetScene, boolean ifGetSequence,
                                             boolean ifGetFolder) {
        // An empty room means the public room; the flags go by position to the private builder,
        // whose parameters are device, scene, folder, sequence, folder-contents and group-device
        // flags, with normal ordering.
        roomId = TextUtils.isEmpty(roomId) ? "PUBLIC_ROOM_ID" : roomId;
        return getDataInRoom(roomId, ifGetMotor, ifGetLight, ifGetHvac, ifGetScene, ifGetSequence, Constants.SORT_TYPE_DATA_IN_ROOM_NORMAL, ifGetFolder);
    }

    public ArrayList<MainBean> getDataInRoom(String room, boolean containDevice, boolean containSequence, boolean containScene, boolean contaionEmitter, boolean isNeedOnline, boolean isFromCache, SortType sortType) {

        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));

        if (sortType == null || sortType == SortType.Unknow) {
            // The room id itself is the preference key for this view's sort choice.
            sortType = SortType.valueOf((String) shard.getSharedPreference(roomid, SortType.Normal.name()));
        }

        shard.put(roomid, sortType.name());
        // 1: normal order, 5: by name, 6: by time
        int type = Constants.SORT_TYPE_DATA_IN_ROOM_NORMAL;
        if (sortType == SortType.Time) {
            type = Constants.SORT_TYPE_DATA_IN_ROOM_TIME;
        } else if (sortType == SortType.Name) {
            type = Constants.SORT_TYPE_DATA_IN_ROOM_NAME;
        }
        return getDataInRoom(roomid, containDevice, containSequence, containScene, contaionEmitter, isNeedOnline, type, isFromCache);
    }


    public ArrayList<MainBean> getDataInRoomSortByFrequency(String room, boolean containDevice, boolean containSequence, boolean containScene, boolean contaionEmitter, boolean isNeedOnline) {
        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }

        // Frequency order is computed on each call and is not saved as the user's sort choice.
        return getDataInRoom(roomid, containDevice, containSequence, containScene, contaionEmitter, isNeedOnline, Constants.SORT_TYPE_DATA_IN_ROOM_FREQUENCY, false);

    }

    public ArrayList<MainBean> getDataInRoomSortByLastUse(String room, boolean containDevice, boolean containSequence, boolean containScene, boolean contaionEmitter, boolean isNeedOnline) {
        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }

        return getDataInRoom(roomid, containDevice, containSequence, containScene, contaionEmitter, isNeedOnline, Constants.SORT_TYPE_DATA_IN_ROOM_LAST_USE, false);

    }


    public DeviceBean getDevice(String DeviceId) {
        return getDevice(DeviceId, true);
    }

    /**
     * isFromCache true returns a clone that can be edited freely; false returns the DataSet bean
     * itself, so changes to it are visible everywhere.
     */
    public DeviceBean getDevice(String DeviceId, boolean isFromCache) {
        if (TextUtils.isEmpty(DeviceId)) {
            return null;
        }
        DeviceBean device = DataSet.getDevice(DeviceId);
        if (isFromCache && device != null) {
            return device.clone();
        } else {
            return device;
        }
    }

    /**
     * Finds the device whose background music UDN matches, ignoring case.
     */
    public DeviceBean getDeviceByUdn(String udn) {
        if (TextUtils.isEmpty(udn)) {
            return null;
        }

        List<DeviceBean> devices = DataSet.deviceList;
        for (int i = 0 ; i < devices.size() ; i++) {
            DeviceBean tmp = devices.get(i);
            if (udn.equalsIgnoreCase(tmp.getBackMusicUdn())) {
                return tmp.clone();
            }
        }

        return null;
    }

    public ArrayList<DeviceBean> getDeviceList(int type) {
        ArrayList<DeviceBean> deviceList = new ArrayList<DeviceBean>();
        List<DeviceBean> Devices = DataSet.deviceList;
        for (int j = 0; j < Devices.size(); j++) {
            DeviceBean bean = Devices.get(j);
            // Compares the numeric device type, not the enum.
            if (bean.getDeviceType() == type) {
                deviceList.add(bean);
            }
        }
        return deviceList;
    }

    public ArrayList<DeviceBean> getDeviceList(String room, boolean isSort) {
        ArrayList<DeviceBean> deviceList = new ArrayList<DeviceBean>();
        // Through the public room overload this asks for devices only, including those inside
        // folders, and isSort reaches the group-device flag; every result is cast to DeviceBean.
        ArrayList<MainBean> mainBeanList = getDataInRoom(room, true, false, false, false, true, isSort);
        for (MainBean bean : mainBeanList) {
            deviceList.add((DeviceBean) bean);
        }
        return deviceList;
    }

    public EmitterBean getEmitter(String emitterId) {
        EmitterBean bean;
        DeviceBean device = getDevice(emitterId, false);
        if (device != null && device instanceof EmitterBean) {
            bean = (EmitterBean) device;
        } else {
            bean = null;
        }
        return bean;
    }

    public ArrayList<MainBean> getEmitterList() {
        ArrayList<MainBean> emitterList = DataSet.getEmitterList();
        Utils.sortMainBeanList(emitterList, SortType.Normal);
        return emitterList;
    }

    public ArrayList<MainBean> getEmitterList(SortType sortType) {
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));

        if (sortType == null || sortType == SortType.Unknow) {
            // Emitters of all rooms keep their sort choice under the key "6".
            sortType = SortType.valueOf((String) shard.getSharedPreference(String.valueOf(6), SortType.Normal.name()));
        }

        shard.put(String.valueOf(6), sortType.name());
        ArrayList<MainBean> emitterList = DataSet.getEmitterList();
        Utils.sortMainBeanList(emitterList, sortType);
        return emitterList;
    }

    public ArrayList<MainBean> getEmitterList(String room) {
        ArrayList<MainBean> emitterList = DataSet.getEmitterList(room);
        Utils.sortMainBeanList(emitterList, SortType.Normal);
        return emitterList;
    }

    public ArrayList<MainBean> getEmitterList(String room, SortType sortType) {
        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }

        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));

        if (sortType == null || sortType == SortType.Unknow) {
            // Per-room emitter choice uses the room id plus "-100", the key saveSortsOfEmitter
            // resets to Normal.
            sortType = SortType.valueOf((String) shard.getSharedPreference(String.format("%s-%d", roomid, 100), SortType.Normal.name()));
        }

        shard.put(String.format("%s-%d", roomid, 100), sortType.name());
        ArrayList<MainBean> emitterList = DataSet.getEmitterList(roomid);
        Utils.sortMainBeanList(emitterList, sortType);
        return emitterList;
    }

    public String getEyeDeviceName(String objId) {
        DeviceBean device = DataSet.eyeDeviceMap.get(objId);
        if (device != null) {
            return device.getName();
        }
        return "";
    }

    /**
     * Finds a parent through the bean's netway MAC. For the listed numeric sensor types the parent
     * is a PM2.5-type device sharing that MAC; for every other type, the fingerprint lock's mode 1
     * included, it is the device whose object id equals the MAC, ignoring case. Returns the live
     * bean or null.
     */
    public DeviceBean getFatherDevice(DeviceBean bean) {
        if (bean == null || bean.getNetwayMac() == null) {
            return null;
        }

        CmdTools.DeviceType fatherDeviceType = bean.getType();

        int mode = 0;
        if (fatherDeviceType == CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT) {
            mode = 1;
        } else if (fatherDeviceType == CmdTools.DeviceType.SENSOR_TEMP_NUMBER || fatherDeviceType == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER || fatherDeviceType == CmdTools.DeviceType.SENSOR_O2C || fatherDeviceType == CmdTools.DeviceType.SENSOR_PM1DOT0 || fatherDeviceType == CmdTools.DeviceType.SENSOR_PM10) {
            mode = 2;
        }

        ArrayList<DeviceBean> devices = new ArrayList<DeviceBean>(DataSet.deviceList);
        String networkMac = bean.getNetwayMac();
        for (int i = 0; i < devices.size(); i++) {
            DeviceBean tmp = devices.get(i);
            String tmpNetworkMac = tmp.getNetwayMac();
            CmdTools.DeviceType tmpDevType = tmp.getType();
            if (mode == 2) {
                if (! TextUtils.isEmpty(tmpNetworkMac) && networkMac.equalsIgnoreCase(tmpNetworkMac)) {
                    if (tmpDevType == CmdTools.DeviceType.SENSOR_PM2DOT5 || tmpDevType == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED || tmpDevType == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
                        return tmp;
                    }
                }
            } else {
                if (networkMac.equalsIgnoreCase(tmp.getObjItemId())) {
                    return tmp;
                }
            }
        }

        return null;
    }

    public ArrayList<MainBean> getFavoInFolder(String folderId) {
        ArrayList<MainBean> favoInFolder = new ArrayList<MainBean>();
        // Builds bare FavoriteBeans holding only id and type from the folder's map rows, read on
        // the calling thread.
        Map<String, Integer> mapTest = DataBaseManager.getIstance().getTableMap().query(getHostId(false), folderId);
        for (String key : mapTest.keySet()) {
            Integer value = mapTest.get(key);
            FavoriteBean bean = new FavoriteBean();
            bean.setObjItemId(key);
            bean.setFavoBeanType(value);
            favoInFolder.add(bean);
        }
        return favoInFolder;
    }

    /**
     * Counts favorited objects linked into one folder of a room; the online-only filter applies to
     * devices alone.
     */
    public int getFavoriedDataInFolderCount(String room, String folder, boolean isOnlyOnline) {
        if (TextUtils.isEmpty(folder)) {
            return 0;
        } else {
            String roomid = room;
            if (TextUtils.isEmpty(room)) {
                roomid = "PUBLIC_ROOM_ID";
            }
            int sum = 0;
            for (Map.Entry<String, DirBean> entry : DataSet.roomFolderMaps.entrySet()) {
                String key = entry.getKey();
                DirBean bean = entry.getValue();

                if (bean == null) {
                    continue;
                }

                if (!roomid.equals(bean.getRoomId()) || !folder.equals(bean.getFolderId())) {
                    continue;
                }

                if (Utils.isKeyMatchTailNumber(key, 1) || Utils.isKeyMatchTailNumber(key, 6)) {
                    DeviceBean bean0 = getDevice(key.substring(0, key.indexOf("-")), false);
                    if (bean0 != null) {
                        boolean isFavo = hasFavorite(bean0.getObjItemId(), bean0.getMainType());
                        if (!isFavo) {
                            continue;
                        }

                        if (isOnlyOnline && !bean0.isOnline()) {
                            continue;
                        }

                        sum++;
                    }
                }

                if (Utils.isKeyMatchTailNumber(key, 2)) {
                    SceneBean bean1 = getScene(key.substring(0, key.indexOf("-")));
                    if (bean1 != null) {
                        boolean isFavo = hasFavorite(bean1.getObjItemId(), bean1.getMainType());
                        if (!isFavo) {
                            continue;
                        }
                        sum++;
                    }
                }

                if (Utils.isKeyMatchTailNumber(key, 4)) {
                    SequenceBean bean2 = getSequence(key.substring(0, key.indexOf("-")));
                    if (bean2 != null) {
                        boolean isFavo = hasFavorite(bean2.getObjItemId(), bean2.getMainType());
                        if (!isFavo) {
                            continue;
                        }
                        sum++;
                    }
                }
            }
            return sum;
        }
    }

    public ArrayList<FavoriteBean> getFavoriteList() {
        ArrayList<FavoriteBean> list1 = DataSet.getFavoriteList(false);
        Utils.sortMainBeanList(list1, SortType.Normal);
        return list1;
    }

    public ArrayList<FavoriteBean> getFavoriteList(SortType type) {
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        if (type == null || type == SortType.Unknow) {
            // The all-favorites choice uses the key "10", which saveSortsOfFavo resets to Normal.
            type = SortType.valueOf((String) shard.getSharedPreference(String.valueOf(10), SortType.Normal.name()));
        }
        shard.put(String.valueOf(10), type.name());
        ArrayList<FavoriteBean> list1 = DataSet.getFavoriteList(false);
        Utils.sortMainBeanList(list1, type);
        return list1;
    }

    public ArrayList<FavoriteBean> getFavoriteList(String room) {
        ArrayList<FavoriteBean> list1 = DataSet.getFavoriteList(room, false);
        Utils.sortMainBeanList(list1, SortType.Normal);
        return list1;
    }

    public ArrayList<FavoriteBean> getFavoriteList(String room, boolean isOnlyOnline) {
        ArrayList<FavoriteBean> favoriteList = DataSet.getFavoriteList(room, isOnlyOnline);
        Utils.sortMainBeanList(favoriteList, SortType.Normal);
        return favoriteList;
    }

    public ArrayList<FavoriteBean> getFavoriteList(String room, boolean isOnlyOnline, SortType type) {
        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        if (type == null || type == SortType.Unknow) {
            type = SortType.valueOf((String) shard.getSharedPreference(String.format("%s-%d", roomid, 103), SortType.Normal.name()));
        }
        shard.put(String.format("%s-%d", roomid, 103), type.name());
        ArrayList<FavoriteBean> favoriteList = DataSet.getFavoriteList(roomid, isOnlyOnline);
        Utils.sortMainBeanList(favoriteList, type);
        return favoriteList;
    }

    public ArrayList<FavoriteBean> getFavoriteList(boolean isOnlyOnline) {
        ArrayList<FavoriteBean> favoriteList = DataSet.getFavoriteList(isOnlyOnline);
        Utils.sortMainBeanList(favoriteList, SortType.Normal);
        return favoriteList;
    }

    public ArrayList<FavoriteBean> getFavoriteList(boolean isOnlyOnline, SortType type) {
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        if (type == null || type == SortType.Unknow) {
            type = SortType.valueOf((String) shard.getSharedPreference(String.valueOf(10), SortType.Normal.name()));
        }
        shard.put(String.valueOf(10), type.name());
        ArrayList<FavoriteBean> list1 = DataSet.getFavoriteList(isOnlyOnline);
        Utils.sortMainBeanList(list1, type);
        return list1;
    }

    public ArrayList<MainBean> getFavoriteListWithFolder(boolean showAddGroundBtn) {
        ArrayList<MainBean> list = new ArrayList<MainBean>();
        list.addAll(getFavoriteList());
        if (showAddGroundBtn) {
            // Favorite folders come from folderMaps1 under the Favorite type's name, not under a
            // room id.
            Map<String, FolderBean> map = DataSet.folderMaps1.get(FolderBean.FolderType.Favorite.name());
            if (map != null) {
                list.addAll(map.values());
            }
        }
        return list;
    }

    public ArrayList<MainBean> getFavoritedDataInFolder(String room, String folder, boolean isOnlyOnline) {
        // Devices, scenes, sequences and favorites-only are all set by position, with the online
        // filter passed through and normal ordering.
        return getDataInFolder(room, folder, true, true, true, true, isOnlyOnline, SortType.Normal);
    }

    public ArrayList<MainBean> getFavoritedDataInRoom(String room, boolean isNeedOnline) {
        // With DATA_CLASSIFY_BY_FOLDER set, a favorite placed in a folder is replaced by that
        // folder, each folder listed once; otherwise every favorite is listed and no folders are
        // added. Devices match by room id, scenes and sequences by Utils.isBeanInRoom, and unknown
        // rooms fall into the public room. An empty room gives an empty list.
        ArrayList<MainBean> list = new ArrayList<MainBean>();
        if (TextUtils.isEmpty(room)) {
            return list;
        }

        ArrayList<FavoriteBean> favoList = new ArrayList<FavoriteBean>();
        favoList.addAll(DataSet.favoriteMaps.values());
        Iterator<FavoriteBean> iter = favoList.iterator();

        boolean isPickAllSection = SdkConfig.DATA_CLASSIFY_BY_FOLDER;
        boolean isFolderSectionBiggerThanAllSection = !isPickAllSection;
        HashSet<String> sectionSet = new HashSet<String>();

        while (iter.hasNext()) {
            FavoriteBean favoBean = iter.next();
            int favoType = favoBean.getFavoBeanType();

            // Device
            if (favoType == 1 || favoType == 6) {
                DeviceBean device = (DeviceBean) getDataFromFavirote(favoBean);
                if (device != null) {
                    String tmpRoom = device.getRoom();
                    if (room.equals(tmpRoom) || (room.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(tmpRoom) == null)) {
                        if ((!isNeedOnline) || (isNeedOnline && device.isOnline())) {
                            // 堆在分组
                            String folderId = Utils.getBeanFolderId(device, room);
                            boolean isExistFolder = !TextUtils.isEmpty(folderId);

                            if (isPickAllSection && isExistFolder) {
                                sectionSet.add(folderId);
                            }

                            if (isFolderSectionBiggerThanAllSection || (!isExistFolder)) {
                                list.add(device);
                            }
                        }
                    }
                }
            }

            // Scene
            if (favoType == 2) {
                SceneBean scene = (SceneBean) getDataFromFavirote(favoBean);
                if (scene != null && (Utils.isBeanInRoom(scene, room) || (room.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(scene.getRoomId()) == null))) {

                    if (!room.equals("PUBLIC_ROOM_ID")) {
                        // Stamps the shared scene bean with the asked room, as getDataInRoom does.
                        scene.setRoomId(room);
                    }

                    // 堆在分组
                    String folderId = Utils.getBeanFolderId(scene, room);
                    boolean isExistFolder = !TextUtils.isEmpty(folderId);

                    if (isPickAllSection && isExistFolder) {
                        sectionSet.add(folderId);
                    }

                    if (isFolderSectionBiggerThanAllSection || (!isExistFolder)) {
                        list.add(scene);
                    }
                }
            }

            // Sequence
            if (favoType == 4) {
                SequenceBean sequence = (SequenceBean) getDataFromFavirote(favoBean);
                if (sequence != null && (Utils.isBeanInRoom(sequence, room) || (room.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(sequence.getRoomId()) == null))) {

                    if (!room.equals("PUBLIC_ROOM_ID")) {
                        sequence.setRoomId(room);
                    }

                    // 堆在分组
                    String folderId = Utils.getBeanFolderId(sequence, room);
                    boolean isExistFolder = !TextUtils.isEmpty(folderId);

                    if (isPickAllSection && isExistFolder) {
                        sectionSet.add(folderId);
                    }

                    if (isFolderSectionBiggerThanAllSection || (!isExistFolder)) {
                        list.add(sequence);
                    }
                }
            }
        }

        // Folder
        if (isPickAllSection && (!sectionSet.isEmpty())) {
            Map<String, FolderBean> tmpFolderMap = DataSet.folderMaps1.get(room);
            if (tmpFolderMap != null) {
                for (String desc : sectionSet) {
                    FolderBean folderBean = tmpFolderMap.get(desc);
                    if (folderBean != null) {
                        list.add(folderBean);
                    }
                }
            }
        }


        // 排序
        if (list.size() > 0) {
            int index = 0;
            // Every entry, folders included, takes its position from the shared "sortFavos" order;
            // unlisted entries with a creation time get -1 before the final sort.
            Map<String, Integer> map = DataSet.sortByTypeMaps.get("sortFavos");

            for (MainBean bean : list) {
                index = 0;
                if (map != null && map.size() > 0) {
                    Integer value = map.get(bean.getObjItemId() + "-" + bean.getMainType());
                    if (value != null) {
                        index = value.intValue();
                    }
                }
                bean.setSortId(index);
                if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
                    bean.setSortId(-1);
                }
            }

            // 最后排序
            Utils.sortMainBeanList(list, SortType.Normal);
        }

        return list;
    }

    public FloorBean getFloor(String floorId) {
        if (TextUtils.isEmpty(floorId)) {
            return null;
        } else {
            final ArrayList<FloorBean> tmpList = new ArrayList<FloorBean>(DataSet.floorlist);
            for (FloorBean bean : tmpList) {
                // Case-insensitive id match on a snapshot of the floor list; a clone is returned.
                if (bean.getObjItemId().equalsIgnoreCase(floorId)) {
                    return bean.clone();
                }
            }
            return null;
        }
    }

    public ArrayList<FloorBean> getFloorList() {
        ArrayList<FloorBean> floorList = DataSet.getFloorList();
        Utils.sortMainBeanList(floorList, SortType.Normal);
        return floorList;
    }

    public ArrayList<FloorBean> getFloorList(SortType sortType) {
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));

        if (sortType == null || sortType == SortType.Unknow) {
            // The floor choice uses the key "7", the same key saveSortsOfFloors resets.
            sortType = SortType.valueOf((String) shard.getSharedPreference(String.valueOf(7), SortType.Normal.name()));
        }

        shard.put(String.valueOf(7), sortType.name());
        ArrayList<FloorBean> f = DataSet.getFloorList();

        Utils.sortMainBeanList(f, sortType);
        return f;
    }

    public int getFloorSize() {
        return DataSet.floorlist.size();
    }

    public ArrayList<FolderBean> getFoldersByType(FolderBean.FolderType type) {
        ArrayList<FolderBean> result = new ArrayList<FolderBean>();
        if (type != null) {
            // Read from the folder table on the calling thread, not from DataSet.
            result.addAll(DataBaseManager.getIstance().getTableFolder().findAllByFolderType(getHostId(false), type));
        }
        return result;
    }

    public ArrayList<FolderBean> getFoldersInRoom(String room) {
        ArrayList<FolderBean> result = new ArrayList<FolderBean>();
        if (!TextUtils.isEmpty(room)) {
            result.addAll(DataBaseManager.getIstance().getTableFolder().findAllInRoom(getHostId(false), room));
        }
        return result;
    }


    public String getGeTuiPushClieantId() {
        return SdkConfig.clientId;
    }


    public GeTuiPushCallback getGetuiPushCallback() {
        return pushCallback;
    }


    /**
     * true gives the current cloud host id from mConfig, false the LAN host MAC; either falls back
     * to the literal "unknow", which then becomes part of preference file names and database keys.
     */
    public String getHostId(boolean isFromGateway) {
        if (isFromGateway) {
            if (mConfig != null && mConfig.getCurrentCloudHost() != null && mConfig.getCurrentCloudHost().getCloudHostID() != null) {
                return mConfig.getCurrentCloudHost().getCloudHostID();
            } else {
                return "unknow";
            }
        }
        else {
            if (SdkConfig.hostmac != null) {
                return SdkConfig.hostmac;
            } else {
                return "unknow";
            }
        }
    }

    /**
     * Prefers SdkConfig.hostmac, then the config's IP MAC; an empty string when neither is
     * available.
     */
    public String getHostMac() {
        String hostmac = "";
        if (SdkConfig.hostmac != null) {
            hostmac = SdkConfig.hostmac;
        }
        else if (mConfig != null ) {
            hostmac = mConfig.getIpMac();
        }
        return hostmac;
    }

    public String getHostRemoteId() {
        return getHostId(true);
    }


    public IpCameraBean getIpCamera(int index) {
        return DataBaseManager.getIstance().getTalbeIpCamera().getCamera(index, SdkConfig.hostmac, getCurLoginUser().getObjItemId());
    }

	public IpCameraBean getIpCamera(String desc){
    	//从数据库取得ipcamera数据
    	IpCameraDao mIpcameraDao = DataBaseManager.getIstance().getTalbeIpCamera();
    	return mIpcameraDao.getCamera(desc, SdkConfig.hostmac, this.getCurLoginUser().getObjItemId());
    }
    public ArrayList<IpCameraBean> getIpCameraList(){
    	ArrayList<IpCameraBean> list = new ArrayList<IpCameraBean>();
    	//从数据库取得ipcamera数据
    	IpCameraDao mIpcameraDao = DataBaseManager.getIstance().getTalbeIpCamera();
    	if(mIpcameraDao != null){
    		list.addAll(mIpcameraDao.queryAll(SdkConfig.hostmac, this.getCurLoginUser().getObjItemId()));
    	}
		return list;
    	
    }
	//get motor devices of the room from the data set. 
    public ArrayList<MainBean> getMotoList(String roomid){
    	ArrayList<MainBean> list = DataSet.getMotoList(roomid);
    	//call sort algorithm:Utils.sortMainBeanList. 
		Utils.sortMainBeanList(list, SortType.Normal);
		return list;
    }
	
	//get motor devices of the room from the data set, sorted by type or by the stored sort type. 
    public ArrayList<MainBean> getMotoList(String area, SortType type){
    	
    	String room = area;
    	if(TextUtils.isEmpty(room)){
    		room = "PUBLIC_ROOM_ID";
    	}
    	//--fall back to the stored sort type. 
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType sort = type;
    	if(sort == null || sort == SortType.Unknow){
    		sort = SortType.valueOf((String) share.getSharedPreference(String.format("%s-%d", room, 101), SortType.Normal.name()));
    	}
    	//--save the sort type under the key. 
    	share.put(String.format("%s-%d", room, 101), sort.name());
    	
    	//--get list from the data set
    	ArrayList<MainBean> datalist = DataSet.getMotoList(room); 
    	//--sort list by type 
		Utils.sortMainBeanList(datalist, sort);
		
    	return datalist;
    }
    
    public String getNewVersion(){
		// mConfig must be set.
		return mConfig.getOtaNewVersion();
	}

	public ArrayList<PushMsgBean> getPushMessageList(){
    	ArrayList<PushMsgBean> list = new ArrayList<PushMsgBean>();
    	list.addAll(DataSet.pushMsgBeans.values());
    	return list;
    }
	
    public boolean getPushState() {
		return (DataSet.pushState);

	}
    
    public RoomBean getRoom(String name){
    	//--prevent name from being empty
    	if(TextUtils.isEmpty(name)) return null;
    	//--take name to the data set, get RoomBean
    	return DataSet.getRoomBeanByDesc(name);
    }

    public RoomBean getRoomBeanByDesc(String roomdesc){
		if(TextUtils.isEmpty(roomdesc)) return null;
		return DataSet.getRoomBeanByDesc(roomdesc);
	}

    public ArrayList<RoomBean> getRoomList(String folder){
    	
    	//--take folder to the data set, get ArrayList RoomBean
    	ArrayList<RoomBean> list = DataSet.getRoomList(folder);
    	//--call sort algorithm
		Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }

    public ArrayList<RoomBean> getRoomList(String folder, SortType type) {
		
    	//--fall back to the stored sort type
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType sort = type;
    	if(sort == null || sort == SortType.Unknow){
    		// Rooms of one floor use the floor id plus "-7", matching saveSortsOfRoomInFloor.
    		sort = SortType.valueOf((String) share.getSharedPreference(String.format("%s-%d", folder, 7), SortType.Normal.name()));
    	}
    	share.put(String.format("%s-%d", folder, 7), sort.name());
		
    	//--take folder to the data set, get ArrayList RoomBean
    	ArrayList<RoomBean> list = DataSet.getRoomList(folder);
    	//--call sort algorithm
		Utils.sortMainBeanList(list, sort);
    	return list;
	}

    public ArrayList<RoomBean> getRoomListHasFavos(String folder, boolean isRecommend) {
		ArrayList<RoomBean> list = DataSet.getRoomListHasFavos(folder, isRecommend);
		Utils.sortMainBeanList(list, SortType.Normal);
		return list;
    }
    
    //--get ArrayList of RoomBean from the data set. 
    public ArrayList<RoomBean> getRoomListHasFavos(boolean includeRecommandDevice){
    	ArrayList<RoomBean> list = DataSet.getRoomListHasFavos(includeRecommandDevice);
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;

    }

    public ArrayList<RoomBean> getRoomListHasFavos(String floor, boolean includeRecommandDevice, SortType type){
    	//--fall back to the stored sort type
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	// A fixed key, so the choice is shared by every floor in this view.
    	String key = String.format("fav-room-floor-%d", 10);
    	SortType sort = type;
    	if(sort == null || sort == SortType.Unknow){
    		sort = SortType.valueOf((String) share.getSharedPreference(key, SortType.Normal.name()));
    	}
    	share.put(key, sort.name());
    	
    	//--get ArrayList of RoomBean from the data set. 
    	ArrayList<RoomBean> list = DataSet.getRoomListHasFavos(floor, includeRecommandDevice);
    	//--sort
    	Utils.sortMainBeanList(list, sort);
    	return list;    

    }
    public ArrayList<RoomBean> getRoomListHasFavos(boolean includeRecommandDevice, SortType type) {
    	
    	//--fall back to the stored sort type
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName())); 
    	SortType sort = type;
    	String key = String.format("fav-room-all-%d", 10);
    	if(sort == null || sort == SortType.Unknow){
    		sort = SortType.valueOf((String) share.getSharedPreference(key, SortType.Normal.name()));
    	}
    	share.put(key, sort.name());
    	
    	//--get ArrayList of RoomBean from the data set. 
    	ArrayList<RoomBean> list = DataSet.getRoomListHasFavos(includeRecommandDevice);
    	//--call sort algorithm. 
    	Utils.sortMainBeanList(list, sort);
    	return list;    		
    }
    
    public int getRoomSize(){
    	return DataSet.roomlist.size();
    }
          
    //--get ArrayList of RoomBean from the data set. 
    public ArrayList<RoomBean> getRoomlist(){
    	ArrayList<RoomBean> list = DataSet.getRoomList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    //--get ArrayList of RoomBean from the data set. 
    public ArrayList<RoomBean> getRoomlist(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		// All rooms use the key "3", which saveSortsOfRoom resets.
    		type = SortType.valueOf((String) share.getSharedPreference(String.valueOf(3), refer.name()));
    	}
 
    	share.put(String.valueOf(3), type.name());
    	
    	ArrayList<RoomBean> list = DataSet.getRoomList();
    	Utils.sortMainBeanList(list, type);
    	return list;
    }

    public SceneBean getScene(String desc){
    	return getScene(desc, false);
    }
    
    /**
     * Returns the shared bean unless isCopy asks for a clone.
     */
    public SceneBean getScene(String sceneDesc,boolean isCopy){
    	SceneBean item =  DataSet.getScene(sceneDesc);
    	if(isCopy && item != null) item = item.clone();
    	return item;
    }
    
    public ArrayList<SceneBean> getSceneList(){
    	ArrayList<SceneBean> list = DataSet.getSceneList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    public ArrayList<SceneBean> getSceneList(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference(String.format("%d", 2), refer.name()));
    	}
    	share.put(String.format("%d", 2), type.name());
    	
    	ArrayList<SceneBean> list = DataSet.getSceneList();
    	Utils.sortMainBeanList(list, type);
    	return list;
    }
    
    public int getSceneSize(){
    	return DataSet.sceneList.size();
    }

    public ArrayList<MainBean> getScenesAndSequences(){
    	ArrayList<MainBean> list = DataSet.getSceneAndSequenceList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }

    public ArrayList<? extends MainBean> getScenesAndSequences(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		// The combined scenes-and-sequences choice uses the key "2-4", which
    		// saveSortsOfScenesAndSequences resets.
    		type = SortType.valueOf((String) share.getSharedPreference(String.format("%d-%d", 2, 4), refer.name()));
    	}
    	share.put(String.format("%d-%d", 2, 4), type.name());
    	return Utils.sortMainBeanList(DataSet.getSceneAndSequenceList(), type);
    }

    //--optionally drops beans kept in folders and adds the scene folders. 
    public ArrayList<MainBean> getScenesAndSequences(boolean includeFolders, boolean includeInFolder){
    	ArrayList<MainBean> list = DataSet.getSceneAndSequenceList();
    	if(list != null && list.size() > 0){
    		if(!includeInFolder){
    			ArrayList<MainBean> notInFolder = new ArrayList<MainBean>();
    			for(MainBean bean : list){
    				if(!Utils.isBeanInFolder(bean)){
    					notInFolder.add(bean);
    				}
    			}
    			list.clear();
    			list.addAll(notInFolder);
    		}
    		if(includeFolders){
    			// Scene-type folders come from the folder table on the calling thread.
    			list.addAll(getFoldersByType(FolderBean.FolderType.Scene));
    		}
    		Utils.sortMainBeanList(list, SortType.Normal);
    	}
    	return list;
    }

    public ArrayList<MainBean> getScenesAndSequencesNotInRoom(){
    	ArrayList<MainBean> list = DataSet.getScenesAndSequencesNotInRoom();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }

    public ArrayList<MainBean> getScenesAndSequencesNotInRoom(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	String key = String.format("%d-%d-no-room", 2, 4);
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference(key, refer.name()));
    	}
    	share.put(key, type.name());
    	ArrayList<MainBean> list = DataSet.getScenesAndSequencesNotInRoom();
    	Utils.sortMainBeanList(list, type);
    	return list;
    }

    //--scenes and sequences, most clicked first. 
    public ArrayList<MainBean> getScenesAndSequencesSortByClickCount(){
    	ArrayList<MainBean> list = new ArrayList<MainBean>();
    	LinkedList<SceneBean> sceneList = DataSet.sceneList;
    	if(sceneList != null && sceneList.size() > 0){
    		list.addAll(DataSet.sceneList);
    	}
    	LinkedList<SequenceBean> sequenceList = DataSet.sequenceList;
    	if(sequenceList != null && sequenceList.size() > 0){
    		list.addAll(DataSet.sequenceList);
    	}
    	Collections.sort(list, new Comparator<MainBean>() {
    		@Override
    		public int compare(MainBean lhs, MainBean rhs) {
    			// rhs minus lhs puts the larger click count first, so 3 clicks come before 1.
    			return rhs.getClickNum() - lhs.getClickNum();
    		}
    	});
    	return list;
    }

    public SequenceBean getSequence(String sequenceDesc){
    	return getSequence(sequenceDesc, false);
    }
    
    public SequenceBean getSequence(String sequenceDesc,boolean isCopy){
    	SequenceBean item =  DataSet.getSequence(sequenceDesc);
    	if(isCopy && item != null) item = item.clone();
    	return item;
    }
    public ArrayList<SequenceBean> getSequenceList(){
    	ArrayList<SequenceBean> list = DataSet.getSequenceList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    public ArrayList<SequenceBean> getSequenceList( SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(4),refer.name()));
    	}
    	share.put( String.valueOf(4), type.name());
    	ArrayList<SequenceBean> list = DataSet.getSequenceList();
    	Utils.sortMainBeanList(list, type);
    	
    	return list;
    }
    
    public int getSequenceSize() {
    	return DataSet.sequenceList.size();
    }

    public ShService getService() {
    	return mService;
    }
    
    public CmdTools.Language getSystemLanguage() {
    	return DataSet.language;
    }
    
    public String getTimeHost() {
    	return DataSet.timeHost;
    	
    }

    public TimerBean getTimer(String desc){
    	return DataSet.getTimer(desc);
    }

    public ArrayList<SecurityBean> getSecurityList(){
        	ArrayList<SecurityBean> list = DataSet.getSecurityList();
        	Utils.sortMainBeanList(list, SortType.Normal);
        	return list;
    }
    
    public ArrayList<SecurityBean> getSecurityList( SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(5),refer.name()));
    	}
    	share.put( String.valueOf(5), type.name());
    	ArrayList<SecurityBean> list = DataSet.getSecurityList();
    	Utils.sortMainBeanList(list, type);
    	
    	return list;
    }
    
    public int getSecuritySize() {
    	return DataSet.securityList.size();
    }
    
    public ArrayList<DeviceBean> getSensorList(){
    	return DataSet.getSensorList();
    }
    public SecurityBean getSecurity(String desc){
    	return DataSet.getSecurity(desc);
    }

    
    public ArrayList<TimerBean> getTimerList(){
    	ArrayList<TimerBean> list = DataSet.getTimerList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    public ArrayList<TimerBean> getTimerList( SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(8),refer.name()));
    	}
    	share.put( String.valueOf(8), type.name());
    	
    	ArrayList<TimerBean> list = DataSet.getTimerList();
    	Utils.sortMainBeanList(list, type, true);
    	return list;
    }
    
    public int getTimerSize(){
    	return DataSet.timerList.size();	
    }

    public UserBean getUser(String userid) {
		for (UserBean bean : DataSet.userList) {
			// Matches by exact user name, not by object id; returns the live bean or null.
			if (bean.getUserName().equals(userid)) {
				return bean;
			}
		}
		return null;
	}

    public String getUserConfigFileQRCodeValue(String filename){
    	return SdkUtils.getUserConfigFileQRCodeValueString(getHostId(true), getCurLoginUser().getUserName(), filename);
    	
    }
    
    public int getUserHabit(Context context){
    	// The habit is a plain int in the "sdk_config" preferences, 0 when unset; setUserHabit
    	// writes it with a synchronous commit.
    	SharedPreferences share = context.getSharedPreferences("sdk_config", Context.MODE_PRIVATE);
		return share.getInt("user_habit_tag", 0);
    }

    public void getUserInfoFromHttp() {
    	SdkHttpApiUtils.getUserInfoFromHttp(this,mService);

	}
    
    public ArrayList<UserBean> getUserList(){
    	ArrayList<UserBean> list = DataSet.getUserList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    public ArrayList<UserBean> getUserList( SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(9),refer.name()));
    	}
    	share.put( String.valueOf(9), type.name());
    	ArrayList<UserBean> list = DataSet.getUserList();
    	Utils.sortMainBeanList(list, type);
    	
    	return list;
    }
    
    public int getUserSize(){
    	return DataSet.userList.size();	
    }
    
    public ArrayList<DeviceBean> getWirelessDevice(){
		ArrayList<DeviceBean> list = DataSet.getWirelessDeviceList();
		Utils.sortMainBeanList(list, SortType.Normal);
		return list;
	}
    public ArrayList<DeviceBean> getWirelessDevice(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(102), refer.name()));
    	}
    	share.put( String.valueOf(102), type.name());
    	ArrayList<DeviceBean> list = DataSet.getWirelessDeviceList();
    	Utils.sortMainBeanList(list, type);
    	
    	return list;
    }
    
    /**
     * Children are devices whose netway MAC equals the parent id, ignoring case; PM2.5 sensor
     * parents use their own netway MAC as that id. The parent itself appears only when
     * includeEmitter is set.
     */
    public ArrayList<DeviceBean> get_child_devicelist(DeviceBean emitter, boolean includeEmitter) {
		ArrayList<DeviceBean> list = new ArrayList<DeviceBean>();
		
		if(null == emitter)
			return list;
		
		String emitterId = null;
		CmdTools.DeviceType emitterType = emitter.getType();
		if( emitterType == CmdTools.DeviceType.SENSOR_PM2DOT5 
				|| emitterType == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
				|| emitterType == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2){
			//special device:PM2.5 Sensor
			
			emitterId = emitter.getNetwayMac(); //id = network MAC address
		}else{
			emitterId = emitter.getObjItemId();
		}
		
		if(null == emitterId)
			return list;
		
		ArrayList<DeviceBean> alldevicelist = new ArrayList<DeviceBean>(DataSet.deviceList);
		for (int i = 0; i < alldevicelist.size(); i++) {
			
			DeviceBean bean = alldevicelist.get(i);
			if(emitterId.equalsIgnoreCase(bean.getNetwayMac())){
				if(!bean.getObjItemId().equals(emitter.getObjItemId())|| includeEmitter ){
					list.add(bean);						
				}
			}
		}
		return list;
	}
    
    public ArrayList<DeviceBean> get_child_devicelist(String emitterId) {
    	ArrayList<DeviceBean> list = new ArrayList<DeviceBean>();
    	
    	if(TextUtils.isEmpty(emitterId))
    		return list;
    	
    	if(null == emitterId)
			return list;
		
		ArrayList<DeviceBean> alldevicelist = new ArrayList<DeviceBean>(DataSet.deviceList);
		for (int i = 0; i < alldevicelist.size(); i++) {
			
			DeviceBean bean = alldevicelist.get(i);
			if(emitterId.equalsIgnoreCase(bean.getNetwayMac())){
				list.add(bean);
			}
		}
		
		
		return list;
	}
    
    public DeviceBean get_emitter(String emitterId) {
    	if(null == emitterId)
			return null;
		
		ArrayList<DeviceBean> alldevicelist = new ArrayList<DeviceBean>(DataSet.deviceList);
		for (int i = 0; i < alldevicelist.size(); i++) {
			
			DeviceBean bean = alldevicelist.get(i);
			// The id match ignores case; a clone is returned.
			if(emitterId.equalsIgnoreCase(bean.getObjItemId())){
				return bean.clone();
			}
		}

		return null;
	}

    public ArrayList<MainBean> get_sensor_triggers_in_room(RoomBean roomBean) {
		ArrayList<MainBean> list = new ArrayList<MainBean>(); 
		if(null == roomBean ) return list;
		ArrayList<DeviceBean> alldevicelist = new ArrayList<DeviceBean>(DataSet.deviceList);
		for(DeviceBean deviceBean : alldevicelist){
			if(!deviceBean.getRoom().equals(roomBean.getObjItemId())) continue;
			CmdTools.DeviceType type = deviceBean.getType();
			// Lists online sensors and locks of the room, plus the two PM2.5 types named, but
			// never the fingerprint lock.
			if(deviceBean.isOnline()
					&& (CmdTools.DeviceType.isSensor(type) || CmdTools.DeviceType.isLock(type) || type==CmdTools.DeviceType.SENSOR_PM2DOT5 || type==CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED)
					&& (type != CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT))
				list.add(deviceBean);
		}
		return list;
	}

    public void handleSystemException() {
        // Skipped while ShService reports it is connecting.
        if (null == sdkCallback || ShService.connecting) return;
        sdkCallback.systemException(ResultCode.ERROR_APP_EXCEPTION_HAPPENDED, "系统异常");
    }

    public boolean hasBoshengMusic() {
        return SdkConfig.hasBoshengDevice;
    }

    public boolean hasFavorite(String objItemId, int ctlsubtype) {
        if (TextUtils.isEmpty(objItemId)) {
            return false;
        } else {
            return DataSet.favoriteMaps.get(objItemId + "-" + ctlsubtype) != null;
        }
    }

    public boolean hasHopeMusic() {
        return SdkConfig.hasHopeMusicDevice;
    }

    public boolean hasPellezaMusic() {
        return SdkConfig.hasPellezaMusicDevice;
    }

    public boolean hasStarNetDevice() {
        return SdkConfig.hasStarNetDevice;
    }

    public boolean hasVidonDevice() {
        return SdkConfig.hasVidonDevice;
    }

    public boolean hasYodarMusic() {
        return SdkConfig.hasYodarDevice;
    }

    /**
     * 对sdk进行初始化，参数为跟应用绑定的全局变量context
     */
    public void init(Application mApplication) {
        // Registers the activity counter and keeps the application context; this is separate from
        // the private init that startService calls.
        if (null != mApplication) {
            mApplication.registerActivityLifecycleCallbacks(activityLifecycleCallbacksImpl);
            this.mContext = mApplication.getApplicationContext();
        }
    }

    public boolean isActive() {
        if (mContext == null) {
            com.orhanobut.logger.Logger.t("LOGIN").w("调用isActive--mContext null isActive:false");
            return false;
        }
        if (mService == null) {
            com.orhanobut.logger.Logger.t("LOGIN").w("调用isActive--mService null isActive:false");
            return false;
        }
        // In demo mode the SDK counts as active as soon as the service is bound.
        return isDemoMode() ? true : mService.isActive();
    }

    public boolean isDemoMode() {
        return isDemoMode;
    }

    public boolean isLocalLogin() {
        return SdkConfig.isLocalLogin;
    }

    public boolean isLogining() {
        if (null != mService) {
            return mService.isLogining;
        } else {
            return false;
        }
    }

    public boolean isNewVersion(int type) {
        String otaNewVersion;
        // Needs a bound service; its config supplies the OTA version reported by the host side.
        otaNewVersion = mService.config.getOtaNewVersion();
        if (otaNewVersion == null) {
            return false;
        }

        String currentVersion;

        currentVersion = VersionUtil.version;
        if (currentVersion == null) {
            return false;
        }

        // True only when the parsed running version is lower than the OTA version; a missing value
        // on either side gives false.
        if (VersionUtil.parseVersionNo(currentVersion) < VersionUtil.parseVersionNo(otaNewVersion)) {
            return true; //有新版本
        } else {
            return false;
        }
    }

    public boolean isPermitMotoConfig() {
        return isPermitMotoConfig;
    }

    public boolean isPushState() {
        return DataSet.pushState;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }

    public boolean isStarted() {
        if (mContext == null) {
            return false;
        } else {
            return this.isStarted;
        }
    }

    public void listUserConfigFile() {
        SdkHttpApiUtils.listUserConfigFile(this, mService);
    }

    public void lock_add_print(DeviceBean lockbean, byte userIndex, byte printIndex) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;

        // Two bytes, user index then print index.
        byte[] datas = new byte[]{userIndex, printIndex};
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.ADD_PRINT.getCmd(), datas);
    }

    public void lock_check_psw(DeviceBean lockbean, String password) {
        if (lockbean == null || password == null || lockbean.getObjItemId() == null) return;

        // The password becomes a key through AES.getAesPsw, and that key encrypts the host MAC
        // string; the cipher bytes are the command value. lock_open and lock_set_psw build the
        // same payload.
        String hostmac = Utils.getHostMacStr(getHostMac());
        byte[] aesPsw = AES.getAesPsw(password);
        byte[] encrypt = AES.encrypt(hostmac.getBytes(), aesPsw);
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.CHECK_PSW.getCmd(), encrypt);
    }

    public void lock_close(DeviceBean lockbean) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.CLOSE.getCmd());
    }

    public void lock_del_print(DeviceBean lockbean, byte index) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.DEL_PRINT.getCmd(), index);
    }

    public void lock_open(DeviceBean lockbean, String password) {
        if (lockbean == null || password == null || lockbean.getObjItemId() == null) return;

        String hostmac = Utils.getHostMacStr(getHostMac());
        byte[] aesPsw = AES.getAesPsw(password);
        byte[] encrypt = AES.encrypt(hostmac.getBytes(), aesPsw);
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.OPEN.getCmd(), encrypt);
    }

    public void lock_reset_psw(DeviceBean lockbean) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.RESET_PASSWORD.getCmd());
    }

    public void lock_set_defence(DeviceBean lockbean, boolean isSetDefence) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        CmdTools.LockCmd cmd = isSetDefence ? CmdTools.LockCmd.SET_DEFENCE : CmdTools.LockCmd.CANCEL_DEFENCE;
        device_cmd_exe(lockbean.getObjItemId(), cmd.getCmd());
    }

    public void lock_set_psw(DeviceBean lockbean, String password) {

        if (lockbean == null || password == null || lockbean.getObjItemId() == null) return;

        String hostmac = Utils.getHostMacStr(getHostMac());
        byte[] aesPsw = AES.getAesPsw(password);
        byte[] encrypt = AES.encrypt(hostmac.getBytes(), aesPsw);
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.SET_PSW.getCmd(), encrypt);
    }

    public void lock_set_push(DeviceBean lockbean, boolean isSetDefence) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        String objItemId = lockbean.getObjItemId();
        // Push on sends value 1 and off sends 0, each as one byte.
        if (isSetDefence)
            device_cmd_exe(objItemId, CmdTools.LockCmd.PUSH_SET.getCmd(), 1);
        else
            device_cmd_exe(objItemId, CmdTools.LockCmd.PUSH_SET.getCmd(), 0);
    }

    /**
     * Resets the connection and then starts either a local demo session or a real server login. An
     * empty name or password returns at once with no callback. The credentials are kept for
     * reLogin and remembered in mConfig, and the habit-save timer restarts; without a bound
     * service only that bookkeeping happens.
     */
    public void login(String username, String password) {
        com.orhanobut.logger.Logger.t("LOGIN").i("调用login");
        if (TextUtils.isEmpty(username)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            return;
        }
        DataBaseManager.getIstance().init(mContext);
        this.curUsername = username;
        this.curPassword = password;
        initStaticParameter();
        handler.removeMessages(MSG_DATA_SAVE_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_DATA_SAVE_TIMEOUT, DATA_SAVE_TIMEOUT);

        if (mService != null) {
            isDemoMode = false;
            // The callback is detached while stopConnect runs and reattached once the mode is
            // chosen.
            mService.setSdkCallback(null);
            com.orhanobut.logger.Logger.t("LOGIN").i("stopConnect for(2) reset before login");
            mService.stopConnect();
            // Demo credentials are fixed per app id group; matching them turns on demo mode, and
            // setConnected receives the same flag.
            if (SdkConfig.isUiForIs) {
                isDemoMode = username.equals("demo") && password.equals("130130");
            } else if (SdkConfig.UI_APPID.equals(mContext.getString(R.string.black_pelleza_fangzheng_id))) {
                isDemoMode = username.equalsIgnoreCase("globex") && password.equalsIgnoreCase("globex");
            } else {
                isDemoMode = username.equalsIgnoreCase("acmehome") && password.equalsIgnoreCase("acmehome");
            }
            mService.setConnected(isDemoMode);
            mService.setSdkCallback(sdkCallback);

            if (isDemoMode) {
                com.orhanobut.logger.Logger.t("LOGIN").i("login demo");
                // Demo sessions use the fixed host key "SDK_HOST" in database and preference keys,
                // and the current user gets authority level 4.
                SdkConfig.hostmac = "SDK_HOST";
                mConfig.setRemindUser(username);
                mConfig.setRemindPassword(password);
                mConfig.saveConfig();
                if (mService.currentUser == null) {
                    mService.currentUser = new UserBean();
                }
                mService.currentUser.setUserName(curUsername);
                mService.currentUser.setPassword(curPassword);
                mService.currentUser.setAuthRight(4);
                VersionUtil.version = "MR7012";
                initDemoData();
                // With folder classification, folders are built on the long-task thread and the
                // two success results, codes 2 then 3, are posted back to the main thread;
                // otherwise both are reported immediately.
                if (SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
                    runLongTask(new Runnable() {
                        @Override
                        public void run() {
                            mService.createDataClassifyFolder(false, true);
                            runMainThreadTask(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != sdkCallback) {
                                        sdkCallback.loginResult(true, 2, "登陆demo成功");
                                        sdkCallback.loginResult(true, 3, "登陆demo成功");
                                    }
                                }
                            });
                        }
                    });
                } else {
                    if (null != sdkCallback) {
                        sdkCallback.loginResult(true, 2, "登陆demo成功");
                        sdkCallback.loginResult(true, 3, "登陆demo成功");
                    }
                }
                CommandManager.getIstance().init(false);
                DataBaseManager.getIstance().getAllSorts(SdkConfig.hostmac);
            } else {
                isDemoMode = false;
                mConfig.setRemindUser(username);
                mConfig.setRemindPassword(password);
                mConfig.saveConfig();
                // Real login: the service receives the credentials and starts the server login;
                // this method returns before any outcome is known.
                mService.setLoginInfo(username, password);
                mService.login_server(false);
            }
        } else {
            com.orhanobut.logger.Logger.t("LOGIN").w("reLogin but Service is null");
        }
    }

    public void netwaySet(String objItemId, String funNo, byte[] funData) {
        if (TextUtils.isEmpty(objItemId) || TextUtils.isEmpty(funNo)) {
            return;
        }
        if (mService != null) {
            byte[] bs = CommandManager.getIstance().getDeviceAction().netwaySet(objItemId, funNo, funData);
            mService.sendData(bs);
        }
    }

    /**
     * @param code 密钥
     */
    public boolean openMotoConfigPerssion(String code) {
        if (code != null && code.equals("acmehome")) {
            this.isPermitMotoConfig = true;
            return true;
        }
        return false;
    }

    /**
     * 新增推送消息
     */
    public void pushMessage_add(PushMsgBean addpushMsg) {
        // Batches bursts. A message more than 1000 ms after the previous call is stored at once,
        // together with any buffered ones; a closer one is buffered and the flush timer restarted
        // at 5000 ms. Calls at 0, 200 and 400 ms store the first directly, buffer the other two
        // and flush both about 5400 ms in. The callback fires for every message, buffered or not.
        long curtime = System.currentTimeMillis();
        long timeslot = curtime - lasttime;
        lasttime = curtime;
        if (timeslot > 1000) {
            if (pushMsgList.size() > 0) {
                ArrayList<PushMsgBean> pushMsgAdds = new ArrayList<PushMsgBean>();
                pushMsgAdds.addAll(pushMsgList);
                pushMsgAdds.add(addpushMsg);
                // Buffered messages plus this one go out as one batch, which also fires its own
                // callback with null.
                pushMessage_add(pushMsgAdds);
                pushMsgList.clear();
            } else {
                final PushMsgBean pushMsg = addpushMsg;
                runLongTask(new Runnable() {
                    @Override
                    public void run() {
                        DataBaseManager.getIstance().getTablePushMsg().insert(SdkConfig.hostmac, pushMsg);
                    }
                });
                DataSet.pushMsgBeans.put(addpushMsg.getPushId(), addpushMsg);
            }
        } else {
            handler.removeMessages(PUSH_TIMER_MSG_ID);
            pushMsgList.add(addpushMsg);
            handler.sendEmptyMessageDelayed(PUSH_TIMER_MSG_ID, 5000);
        }

        if (null != sdkCallback) {
            sdkCallback.pushMessageUpdated(addpushMsg);
        }
    }

    /**
     * 新增推送消息
     */
    public void pushMessage_add(ArrayList<PushMsgBean> pushMessageList) {

        // Writes the batch to the push table on the long-task thread and into DataSet at once; the
        // callback is then called with null.
        if (pushMessageList == null || pushMessageList.isEmpty()) {
            return;
        }

        final ArrayList<PushMsgBean> pushMsgs = pushMessageList;
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTablePushMsg().insert(SdkConfig.hostmac, pushMsgs);
            }
        });
        for (PushMsgBean pen : pushMsgs) {
            DataSet.pushMsgBeans.put(pen.getPushId(), pen);
        }
        if (null != sdkCallback) {
            sdkCallback.pushMessageUpdated(null);
        }
    }

    /**
     * 删除推送消息
     */
    public void pushMessage_del(PushMsgBean pushMsg) {

        if (pushMsg == null) {
            return;
        }
        final PushMsgBean push = pushMsg;
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTablePushMsg().delete(SdkConfig.hostmac, push.getPushId());
            }
        });
        DataSet.pushMsgBeans.remove(Long.valueOf(pushMsg.getPushId()));
        if (null != sdkCallback) {
            sdkCallback.pushMessageDeleted(null);
        }
    }

    /**
     * 删除所有的推送消息
     */
    public void pushMessage_delAll() {
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTablePushMsg().deleteAll(SdkConfig.hostmac);
            }
        });
        DataSet.pushMsgBeans.clear();
        if (null != sdkCallback) {
            sdkCallback.pushMessageDeleted(null);
        }
    }

    /**
     * 重新连接主机，使用最后一次使用的账号和密码登录
     */
    public void reLogin() {
        // Demo sessions just report login success code 3. With a service, the current credentials
        // are used, or else the remembered ones.
        if (isDemoMode) {
            if (null != sdkCallback)
                sdkCallback.loginResult(true, 3, "登陆demo成功");
            return;
        }
        if (mService != null) {
            if (curPassword != null && curUsername != null) {
                login(curUsername, curPassword);
            } else if (mConfig != null) {
                login(mConfig.getRemindUser(), mConfig.getRemindPassword());
            }
        } else {

            com.orhanobut.logger.Logger.t("LOGIN").w("reLogin but Service is null");
            // Without a service and not started, the service is bound again and login waits for
            // onServiceConnected via isNeedReLogin.
            if (mService == null && !isStarted && mContext != null) {
                Intent mIntent = new Intent(mContext, ShService.class);
                boolean ret = mContext.getApplicationContext().bindService(mIntent, mConnection, Context.BIND_AUTO_CREATE);
                if (true == ret) {
                    com.orhanobut.logger.Logger.w("reLogin bindService Service success");
                    isNeedReLogin = true;
                }
            }
        }
    }

    public void removeDeviceRespTimeoutTrigger(String objItemId) {
        if (TextUtils.isEmpty(objItemId)) return;
        // Lowercases and interns the id to reach the exact message object that
        // triggerDeviceRespTimeout posted.
        final String itemId = objItemId.toLowerCase();
        handler.removeMessages(MSG_DEVICE_EXECUTE_RESP_TIMEOUT, itemId.intern());
    }

    /**
     * 请求APP的最新版本号
     */
    public void requestApkNewVersion() {
        SdkHttpApiUtils.requestApkNewVersion(this, mService);
    }

    public void requestDeviceFirmwareUpdate(String objitemid, String url, String version) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version)) return;
        if (mService != null) {
            String objItemId_tmp;
            // An empty device id is replaced by the fixed default id before the OTA request is
            // built.
            if (TextUtils.isEmpty(objitemid)) objItemId_tmp = "0000000000000000";
            else objItemId_tmp = objitemid;
            byte[] ota = CommandManager.getIstance().getMainAction().request_Ota(objItemId_tmp, url, version);
            mService.sendData(ota);
            Log.i("requestDeviceFirmwareUpdate, %s", objItemId_tmp);
        }
    }

    /**
     * 请求主机的最新版本号
     */
    public void requestFirmwareNewVersion(int type, String model, String hostmac) {
        SdkHttpApiUtils.requestFirmwareLatestVersion(mService, type, model, hostmac);
    }

    /**
     * 请求主机当前时间
     */
    public void requestHostTime() {
        if (mService != null && !isDemoMode()) {
            byte[] bs = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(7);
            mService.sendData(bs);
        }
    }

    /**
     * 请求主机时间和时区信息
     */
    public void requestHostTimeMode() {
        if (mService != null && !isDemoMode) {
            byte[] datas = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(33);
            mService.sendData(datas);
        }
    }

    public void requestHostlogUpdate() {
        if (mService != null && !isDemoMode()) {
            byte[] requpdataHostLog = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(48);
            mService.sendData(requpdataHostLog);
            com.orhanobut.logger.Logger.i("requestHostlogUpdate send");
        }
    }

    public void requestIpInfo() {
        // No null check, so a bound service is required.
        mService.requestIpInfo();
    }

    /**
     * 断开与主机的连接
     */
    public void requestLogout() {
        // Drops motor-config permission and finishes the service, then from a long task clears
        // every handler message and saves habit sorts; runLongTask still needs mService non-null
        // to post it.
        isPermitMotoConfig = false;
        if (mService != null) {
            com.orhanobut.logger.Logger.t("LOGIN").i("requestLogout by user");
            mService.finishService();
        }
        runLongTask(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacksAndMessages(null);
                DataBaseManager.getIstance().saveUserHabitSorts(SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
    }

    public byte requestPermission(int ctltype) {
        // Returns 0 when no service is bound.
        if (mService != null) return mService.requestPermission(ctltype);
        return 0;
    }

    /**
     * 请求开启推送功能
     */
    public void requestPushState() {
        if (null != mService) {
            mService.requestPushState();
        }
    }

    public void requestSceneDetail(String scenecode) {
        if (mService != null && !isDemoMode) {
            byte[] bs = CommandManager.getIstance().getSceneAction().requestSceneDetail(scenecode);
            mService.sendData(bs);
        }
    }

    public void requestSequenceDetail(String sequencecode) {
        if (TextUtils.isEmpty(sequencecode)) return;
        if (mService != null && !isDemoMode) {
            byte[] bs = CommandManager.getIstance().getSequenceAction().requestSequenceDetail(sequencecode);
            mService.sendData(bs);
        }
    }

    /**
     * 设置主机当前时间
     */
    public void requestSetHostime(int year, int month, int day, int hour, int minute) {
        // Builds year-MM-DD-hh-mm-00 with single digits zero-padded: month 3, day 9, hour 14 and
        // minute 5 give the year followed by -03-09-14-05-00. The string is built even when no
        // service is bound.
        StringBuffer utcTimeBuffer = new StringBuffer();
        utcTimeBuffer.append(year);
        if (month < 10) utcTimeBuffer.append("-0");
        else utcTimeBuffer.append("-");
        utcTimeBuffer.append(month);
        if (day < 10) utcTimeBuffer.append("-0");
        else utcTimeBuffer.append("-");
        utcTimeBuffer.append(day);
        if (hour < 10) utcTimeBuffer.append("-0");
        else utcTimeBuffer.append("-");
        utcTimeBuffer.append(hour);
        if (minute < 10) utcTimeBuffer.append("-0");
        else utcTimeBuffer.append("-");
        utcTimeBuffer.append(minute);
        utcTimeBuffer.append("-00");
        if (mService != null) {
            byte[] bs = CommandManager.getIstance().getMainAction().get_Byte_SetHostTime_Req(utcTimeBuffer.toString());
            mService.sendData(bs);
        }
    }

    public void requestSystemLanguage() {
        if (null != mService) {
            mService.requestSystemLanguage();
        }
    }

    public void requestTimerDetails(String timercode) {
        if (mService != null && !isDemoMode) {
            byte[] bs = CommandManager.getIstance().getTimerAction().requestTimerDetail(timercode);
            mService.sendData(bs);
        }
    }

    /**
     * 请求用户的详细信息
     */
    public void requestUserDetail(String usercode) {
        if (mService != null && !isDemoMode) {
            byte[] bs = CommandManager.getIstance().getUserAction().requestUserDetail(usercode);
            mService.sendData(bs);
        }
    }

    /**
     * room must be non-null; an empty name returns. In demo mode a new RoomBean with the same id,
     * name and pic is appended; otherwise the room command is sent.
     */
    public void room_add(RoomBean room) {
        if (TextUtils.isEmpty(room.getName())) {
            return;
        }
        if (isDemoMode) {
            RoomBean tmpbean = new RoomBean();
            tmpbean.setObjItemId(room.getObjItemId());
            tmpbean.setName(room.getName());
            tmpbean.setPic(room.getPic());
            DataSet.roomlist.add(tmpbean);
            if (null != sdkCallback) {
                sdkCallback.roomCreated(tmpbean);
            }
        } else {
            String imgstr = room.getPic() + "";
            if (SdkConfig.isHostForSolmeno && room.getPic() < RoomConstant.imagename.length) {
                imgstr = RoomConstant.imagename[room.getPic()];
            } else if (SdkConfig.isHostForSolmeno) {
                imgstr = RoomConstant.imagename[0];
            }
            if (mService != null) {
                byte[] bs = CommandManager.getIstance().getRoomAction().room_add(room);
                mService.sendData(bs);
            }
        }
    }

	public void room_del(String roomID) {
		if(TextUtils.isEmpty(roomID))return;
		if (this.mService != null) {
			byte[] msg = CommandManager.getIstance().getRoomAction()
					.room_del(roomID);
			this.mService.sendData(msg);
		}

	}

	public void room_edit(final RoomBean room, ArrayList<MainBean> list) {
		room_edit_inner(room, list,false);
	}

	/**
	 * Unlike room_edit_inner, this always walks the member list, even in demo mode, and sends a
	 * move for every device whatever its current room. Scenes and sequences are collected for the
	 * local map table, or sent as full updates when the host supports scene rooms. list must be
	 * non-null.
	 */
	public void room_edit(final RoomBean room, ArrayList<MainBean> list, final boolean isFromSyncData) {
		if (TextUtils.isEmpty(room.getObjItemId()))
			return;
		if (isDemoMode) {
			RoomBean oldRoom = getRoomBeanByDesc(room.getObjItemId());
			if (oldRoom != null) {
				oldRoom.setName(room.getName());
				oldRoom.setPic(room.getPic());
				if (sdkCallback != null) {
					sdkCallback.roomUpdated(oldRoom);
				}
			}
		} else {

			String pic = String.valueOf(room.getPic());
			if (SdkConfig.isHostForSolmeno) {
				if (room.getPic() < RoomConstant.imagename.length) {
					pic = RoomConstant.imagename[room.getPic()];
				} else {
					pic = RoomConstant.imagename[0];
				}
			}
			if (this.mService != null) {
				byte[] msg = CommandManager.getIstance().getRoomAction()
						.room_edit(room);
				this.mService.sendData(msg);
			}
		}
		final ArrayList<MainBean> scenesToInsert = new ArrayList<MainBean>();
		for (MainBean mainBean : list) {
			if (mainBean instanceof DeviceBean) {
				dev_update_some(mainBean.getObjItemId(), null,
						room.getObjItemId());
			} else if (mainBean instanceof SequenceBean
					|| mainBean instanceof SceneBean) {
				if (!VersionUtil.isSupportSceneRoom()) {
					scenesToInsert.add(mainBean);
				} else {
					if (mainBean instanceof SequenceBean) {
						SequenceBean seq = (SequenceBean) mainBean;
						seq.setRoomId(room.getObjItemId());
						sequence_update(seq);
					} else if (mainBean instanceof SceneBean) {
						SceneBean scene = (SceneBean) mainBean;
						scene.setRoomId(room.getObjItemId());
						scene_update(scene);
					}
				}
			}
		}
		// Without scene-room support on the host, the scene-to-room links are kept locally
		if (!VersionUtil.isSupportSceneRoom()) {
			runLongTask(new Runnable() {
				@Override
				public void run() {
					// isFromSyncData is passed on to the map table insert for every collected
					// scene and sequence.
					DataBaseManager.getIstance().getTableMap()
							.insertScenesMap(getHostId(false), scenesToInsert, room.getObjItemId(), isFromSyncData);
					BackupUtils
							.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac,
									getCurLoginUser().getUserName(), false);
					BackupUtils
							.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac,
									getCurLoginUser().getUserName(), true);
				}
			});
		}
	}
	public void saveConfig() {
		ShConfig.getSharedInstance(mContext).saveConfig();
	}
	/**
	 * The service stores the order; the flag is true for a folder here and false in
	 * saveSortsInRoom.
	 */
	public void saveSortsInFolder(List<MainBean> sorts, String folderId) {
		if (this.mService != null) {
			this.mService.saveSortOrder(sorts, folderId, true);
			return;
		}
	}
	public void saveSortsInRoom(List<MainBean> sorts, String roomId) {
		if (this.mService != null) {
			this.mService.saveSortOrder(sorts, roomId, false);
			return;
		}
	}
	public void saveSortsOfEmitter(List<? extends MainBean> sorts) {
		if (sorts == null || sorts.isEmpty())
			return;
		final ArrayList<MainBean> list = new ArrayList<MainBean>(sorts);
		// The cached map is cleared rather than merged, so afterwards it holds only the entries in
		// this call. Its key is the bean's object id plus "-" plus its main type.
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortEmitters");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortEmitters", map);
		} else {
			map.clear();
		}
		// Positions start at 1, leaving 0 for what the readers assign to entries with no stored
		// position.
		int i = 1;
		for (MainBean bean : list) {
			map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}

		// Database rows are replaced in one transaction on the long-task thread: all rows of the
		// type are deleted, then one row per bean is inserted with its new position.
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortEmitters");
				for (MainBean bean : list) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), "", "sortEmitters", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}
	/**
	 * Per-room emitter order: cache key room id plus "-100", database rows of type
	 * "sortEmmiterInRoom" scoped to the room, and the room's view choice set to Normal so that the
	 * saved order is what it shows.
	 */
	public void saveSortsOfEmitter(final List<? extends MainBean> list,
			String parentRoomID) {
		if (list == null || list.isEmpty())
			return;
		if (TextUtils.isEmpty(parentRoomID))
			parentRoomID = "PUBLIC_ROOM_ID";
		Map<String, Integer> map = DataSet.sortInParentMaps.get(parentRoomID
				+ "-100");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortInParentMaps.put(parentRoomID + "-100", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : list) {
			map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		final String targetRoomId = parentRoomID;
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
						getCurLoginUser().getName()));

		cv.put(String.format("%s-%d", targetRoomId,
				100), SortType.Normal.name());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteInRoom(getHostId(false), targetRoomId, "sortEmmiterInRoom");
				for (MainBean bean : list) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), targetRoomId, "sortEmmiterInRoom", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}
	/**
	 * Rewrites the shared "sortFavos" cache from 1 upward and marks the favorites view Normal. The
	 * database is updated row by row and a row is inserted only when its update touched none, so
	 * rows for favorites missing from this list stay.
	 */
	public void saveSortsOfFavo(List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;
		final ArrayList<MainBean> beans = new ArrayList<MainBean>(list);
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortFavos");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortFavos", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : beans) {
			map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));

		cv.put(String.valueOf(10), SortType.Normal.name());

		BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				for (MainBean bean : beans) {
					int cout = DataBaseManager.getIstance().getTableSort()
							.update(getHostId(false), bean.getObjItemId(), "", "sortFavos", bean.getSortId(), bean.getMainType());
					if (cout == 0) {
						DataBaseManager.getIstance().getTableSort()
								.insert(getHostId(false), bean.getObjItemId(), "", "sortFavos", bean.getSortId(), bean.getMainType());
					}
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});

	}

	/**
	 * Same as saveSortsOfFavo but scoped to a room: "-103" in memory and "sortFavosInRoom" in the
	 * database, with an empty room id becoming the public room.
	 */
	public void saveSortsOfFavo(List<MainBean> list, String parentRoomID) {
		if (list == null || list.isEmpty())
			return;
		if (TextUtils.isEmpty(parentRoomID))
			parentRoomID = "PUBLIC_ROOM_ID";
		final ArrayList<MainBean> listTemp = new ArrayList<MainBean>(list);
		Map<String, Integer> map = DataSet.sortInParentMaps.get(String.format(
				"%s-%d", parentRoomID, 103));
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortInParentMaps.put(
					String.format("%s-%d", parentRoomID, 103),
					map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : listTemp) {
			map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}

		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));
		final String targetRoomId = parentRoomID;
		cv.put(
				String.format("%s-%d", targetRoomId, 103),
				SortType.Normal.name());

		BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				for (MainBean bean : listTemp) {
					int cout = DataBaseManager.getIstance().getTableSort()
							.update(getHostId(false), bean.getObjItemId(), targetRoomId, "sortFavosInRoom", bean.getSortId(), bean.getMainType());
					if (cout == 0) {
						DataBaseManager.getIstance().getTableSort()
								.insert(getHostId(false), bean.getObjItemId(), targetRoomId, "sortFavosInRoom", bean.getSortId(), bean.getMainType());
					}
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	/**
	 * Floors use type "sortFloors"; the floor-order backup is written on the calling thread before
	 * the database job runs.
	 */
	public void saveSortsOfFloors(final List<FloorBean> floors) {
		if (floors == null || floors.isEmpty())
			return;
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortFloors");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortFloors", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : floors) {
			map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));

		cv.put(String.valueOf(7), SortType.Normal.name());
		BackupUtils.saveUserFloorOrderInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortFloors");
				for (MainBean bean : floors) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), "", "sortFloors", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	/**
	 * Motor order per room: cache key room id plus "-101" and database rows of type
	 * "sortMotoInRoom", with an empty room id becoming the public room.
	 */
	public void saveSortsOfMotoDevice(final List<? extends MainBean> list,
			final String parentRoomID) {
		if (list == null || list.isEmpty())
			return;

		final String targetRoomId;
		if (TextUtils.isEmpty(parentRoomID))
			targetRoomId = "PUBLIC_ROOM_ID";
		else
			targetRoomId = parentRoomID;
		Map<String, Integer> map = DataSet.sortInParentMaps.get(targetRoomId
				+ "-101");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortInParentMaps.put(targetRoomId + "-101", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : list) {
			map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}

		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));
		cv.put(String.format("%s-%d", targetRoomId, 101), SortType.Normal);

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteInRoom(getHostId(false), targetRoomId, "sortMotoInRoom");
				for (MainBean bean : list) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), targetRoomId, "sortMotoInRoom", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});

	}

	/**
	 * Rooms use type "sortRooms"; the room-order backup is written before the database job.
	 */
	public void saveSortsOfRoom(final List<RoomBean> rooms) {
		if (rooms == null || rooms.isEmpty())
			return;
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortRooms");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortRooms", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : rooms) {
			map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));
		cv.put(String.valueOf(3), SortType.Normal);

		BackupUtils.saveUserRoomSortOrderInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortRooms");
				for (MainBean bean : rooms) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), "", "sortRooms", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	/**
	 * The floor id is used as given; an empty one is not replaced by a default, unlike the
	 * room-scoped savers.
	 */
	public void saveSortsOfRoomInFloor(final List<RoomBean> list, String floorID) {
		if (list == null || list.isEmpty())
			return;
		Map<String, Integer> map = DataSet.sortInParentMaps.get(floorID + "-7");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortInParentMaps.put(floorID + "-7",
					map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : list) {
			map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));

		final String targetFloorID = floorID;
		cv.put(
				String.format("%s-%d", targetFloorID,
						7), SortType.Normal);

		BackupUtils.saveUserFloorInDataOrderInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteInRoom(getHostId(false), targetFloorID, "sortRoomsInFloor");
				for (MainBean bean : list) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), targetFloorID, "sortRoomsInFloor", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});

	}

	public void saveSortsOfScenes(List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;
		final ArrayList<MainBean> beans = new ArrayList<MainBean>(list);
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortScenes");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortScenes", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : beans) {
			map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));

		cv.put(
				String.format("%d", 2), SortType.Normal);

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortScenes");
				for (MainBean bean : beans) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), "", "sortScenes", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}


	/**
	 * Scenes and sequences without a room; no preference or backup is touched here.
	 */
	public void saveSortsOfScenesAndSeqsNotInRoom(final List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> headBeans = new ArrayList<>(list);
		Map<String, Integer> allSceneAndSeqSortMap = DataSet.sortByTypeMaps
				.get("sortScenesAndSeqNotInRoom");
		if (allSceneAndSeqSortMap == null) {
			allSceneAndSeqSortMap = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenesAndSeqNotInRoom",
					allSceneAndSeqSortMap);
		} else {
			allSceneAndSeqSortMap.clear();
		}
		int sort = 1;
		for (MainBean t : headBeans) {
			allSceneAndSeqSortMap.put(new StringBuilder().append(t.getObjItemId()).append("-")
					.append(t.getMainType()).toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false),
								"sortScenesAndSeqNotInRoom");
				String hostId = getHostId(false);
				for (MainBean t : headBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(hostId, t.getObjItemId(), "",
									"sortScenesAndSeqNotInRoom",
									t.getSortId(), t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	/**
	 * Also resets the "2-4" view choice and writes the scene-and-sequence order backup before the
	 * database job.
	 */
	public void saveSortsOfScenesAndSequences(final List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> headBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortScenesAndSequences");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenesAndSequences", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : headBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.format("%d-%d", Integer.valueOf(2), Integer.valueOf(4)), SortType.Normal);

		BackupUtils.saveUserSceneAndSequenceOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortScenesAndSequences");
				String hostId = getHostId(false);
				for (MainBean t : headBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(hostId, t.getObjItemId(), "",
									"sortScenesAndSequences",
									t.getSortId(), t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfSecurity(List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> infoHeadBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortSecuritys");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortSecuritys", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : infoHeadBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(5), SortType.Normal.name());
		BackupUtils.saveUserAutomationOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortSecuritys");
				for (MainBean t : infoHeadBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortSecuritys", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfSequence(final List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> infoHeadBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortSequences");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortSequences", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : infoHeadBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(4), SortType.Normal);
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortSequences");
				for (MainBean t : infoHeadBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortSequences", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfTimer(List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> infoHeadBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortTimers");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortTimers", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : infoHeadBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(8), SortType.Normal.name());
		BackupUtils.saveUserTimerOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortTimers");
				for (MainBean t : infoHeadBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortTimers", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	/**
	 * Users are keyed by object id and main type, the same scheme as every other order.
	 */
	public void saveSortsOfUser(List<UserBean> userBeen) {
		if (userBeen == null || userBeen.isEmpty())
			return;

		final ArrayList<UserBean> beans = new ArrayList<>(userBeen);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortUsers");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortUsers", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : beans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(9), SortType.Normal.name());

		BackupUtils.saveUserAccountOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortUsers");
				for (MainBean t : beans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortUsers", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfWirelessDevice(List<DeviceBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<DeviceBean> headBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortWirelessDevice");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortWirelessDevice", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : headBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(102), SortType.Normal);
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortWirelessDevice");
				for (MainBean t : headBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortWirelessDevice", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveUserInfoToHttp(String cmdStr) {
		SdkHttpApiUtils.saveUserInfoToHttp(this, mService, cmdStr);
	}

	/**
	 * Requires ShService.socketConnection as well as a bound service.
	 */
	public void scan_aircon(String subNo, String index, int mode, int value) {
		if (TextUtils.isEmpty(subNo))
			return;
		if (mService != null && ShService.socketConnection != null) {
			byte[] temp = CommandManager.getIstance().getDeviceAction()
					.scan_airconN(subNo, index, mode, value);
			mService.sendData(temp);
		}

	}

	/**
	 * Demo mode adds the bean to the scene map and list at once. Otherwise media commands are
	 * converted in place, the bean is kept in DataSet.tempMainBean, and the add is sent.
	 */
	public void scene_add(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}
		if (isDemoMode) {
			DataSet.sceneMap.put(sceneBean.getObjItemId(), sceneBean);
			DataSet.sceneList.add(sceneBean);
			if (sdkCallback != null) {
				sdkCallback.sceneCreated(sceneBean);
			}
		} else {
			if (mService != null) {
				sceneBean = convertMediaCmdInScene(sceneBean);
				DataSet.tempMainBean = sceneBean;
				byte[] temp = CommandManager.getIstance().getSceneAction()
						.scene_exe_add(sceneBean);
				mService.sendData(temp);
			}
		}
	}

	/**
	 * Sends only basic info when the host version allows it, otherwise a full update; either way
	 * the local scene-room link is refreshed afterwards.
	 */
	public void scene_basic_update(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			editSceneInDemo(sceneBean);
		} else {
			if (mService != null) {
				byte[] temp;
				if (VersionUtil.isSupportSceneBasicInfoEdit()) {
					temp = CommandManager.getIstance().getSceneAction()
							.scene_basic_info_update(sceneBean);
				} else {
					temp = CommandManager.getIstance().getSceneAction()
							.scene_exe_update(sceneBean);
				}
				mService.sendData(temp);
				doSceneRoomEditLocal(sceneBean);
			}
		}
	}

	public void scene_del(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}
		// A scene without an id is ignored.
		if (sceneBean.getObjItemId() != null) {
			if (isDemoMode) {
				DataSet.sceneMap.remove(sceneBean.getObjItemId());
				int delIndex = DataSet.sceneList.indexOf(sceneBean);
				if (delIndex >= 0) {
					DataSet.sceneList.remove(delIndex);
					if (sdkCallback != null) {
						sdkCallback.sceneDeleted(sceneBean);
					}
				}
			} else {
				if (mService != null) {
					byte[] temp = CommandManager.getIstance().getSceneAction()
							.scene_del(sceneBean.getObjItemId());
					mService.sendData(temp);
				}
			}
		}
	}

	/**
	 * Counts the use even when no service is bound. With addRecode, the stored scene's click
	 * number is raised and written to the scene table on the calling thread.
	 */
	public void scene_exe(MainBean sceneBean, boolean addRecode) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			return;
		}

		modifyUseData(sceneBean);

		if (mService != null) {
			byte[] temp = CommandManager.getIstance().getSceneAction()
					.scene_exe(sceneBean.getObjItemId());
			mService.sendData(temp);

			if (addRecode) {
				MainBean sceneInDb = DataSet.sceneMap.get(sceneBean
						.getObjItemId());
				if (sceneInDb != null) {
					int clickNum = sceneInDb.getClickNum() + 1;
					sceneInDb.setClickNum(clickNum);
					DataBaseManager.getIstance()
							.getTableScene()
							.updataSceneOrSequence((SceneBean) sceneInDb,
									SdkConfig.hostmac);
				}
			}
		}
	}

	public void scene_exe(String scene) {
		if (TextUtils.isEmpty(scene)) {
			return;
		}

		if (isDemoMode) {
			return;
		}

		// The use is counted under type 2, the scene tail in the id-type keys.
		modifyUseData(scene, 2);

		if (mService != null) {
			byte[] temp = CommandManager.getIstance().getSceneAction()
					.scene_exe(scene);
			mService.sendData(temp);

		}
	}

	public void scene_exe_bystep(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		// Demo mode only echoes the scene back as detail data.
		if (isDemoMode) {
			if (sdkCallback != null) {
				sdkCallback.sceneDetailData(sceneBean);
			}
		} else {
			modifyUseData(sceneBean);
			if (mService != null) {
				byte[] temp = CommandManager.getIstance().getSceneAction()
						.scene_exe_step(sceneBean);
				mService.sendData(temp);
			}
		}
	}

	public void scene_update(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			editSceneInDemo(sceneBean);
		} else {
			if (mService != null) {
				sceneBean = convertMediaCmdInScene(sceneBean);
				byte[] temp = CommandManager.getIstance().getSceneAction()
						.scene_exe_update(sceneBean);
				mService.sendData(temp);
				doSceneRoomEditLocal(sceneBean);
			}
		}
	}

	/**
	 * basicInfoOnly selects scene_basic_update; room moves call this with true.
	 */
	public void scene_update(SceneBean sceneBean, boolean basicInfoOnly) {
		if (basicInfoOnly) {
			scene_basic_update(sceneBean);
		} else {
			scene_update(sceneBean);
		}
	}

	public void security_add(SecurityBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			// Demo ids come from the current time in milliseconds and overwrite any id the bean
			// had.
			sceneBean.setObjItemId(String.valueOf(System.currentTimeMillis()));
			DataSet.securityList.add(0, sceneBean);
			if (sdkCallback != null) {
				sdkCallback.securityCreated(sceneBean);
			}
		} else {
			if (mService != null) {
				sceneBean = convertMediaCmdInSecurity(sceneBean);
				byte[] temp = CommandManager.getIstance().getSecurityAction()
						.security_add(sceneBean);
				mService.sendData(temp);
			}
		}
	}

	public void security_del(SecurityBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			// Demo delete removes the first entry whose id matches ignoring case and stops the
			// loop right away; the callback fires even when none matched.
			for (SecurityBean i : DataSet.securityList) {
				if (i.getObjItemId().equalsIgnoreCase(sceneBean.getObjItemId())) {
					DataSet.securityList.remove(i);
					break;
				}
			}

			if (sdkCallback != null) {
				sdkCallback.securityDeleted(sceneBean);
			}
		} else {
			if (mService != null) {
				byte[] temp = CommandManager.getIstance().getSecurityAction()
						.security_del(sceneBean.getObjItemId());
				mService.sendData(temp);
			}
		}
	}

	public void security_del(String sceneId) {
		if (TextUtils.isEmpty(sceneId)) {
			return;
		}
		// Unlike the bean overload, this demo path fires no callback.
		if (isDemoMode) {
			Iterator<SecurityBean> it = DataSet.securityList.iterator();
			while (it.hasNext()) {
				SecurityBean s = it.next();
				if (s.getObjItemId().equalsIgnoreCase(sceneId)) {
					DataSet.securityList.remove(s);
					break;
				}
			}
		} else {
			if (mService != null) {
				byte[] temp = CommandManager.getIstance().getSecurityAction()
						.security_del(sceneId);
				mService.sendData(temp);
			}
		}
	}

	public void security_edit(SecurityBean sceneBean) {
		if (sceneBean == null) {
			return;
		}
		if (isDemoMode) {
			int index = DataSet.securityList.indexOf(sceneBean);
			if (index >= 0)
				DataSet.securityList.set(index, sceneBean);
			else
				DataSet.securityList.add(0, sceneBean);
			if (sdkCallback != null) {
				sdkCallback.securityUpdated(sceneBean);
			}
		} else {
			if (mService != null) {
				sceneBean = convertMediaCmdInSecurity(sceneBean);
				byte[] temp = CommandManager.getIstance().getSecurityAction()
						.security_edit(sceneBean);
				mService.sendData(temp);
			}
		}
	}

	public void security_switch(SecurityBean sceneBean) {
		if (sceneBean == null) {
			return;
		}
		if (isDemoMode) {
			int index = DataSet.securityList.indexOf(sceneBean);
			if (index >= 0)
				DataSet.securityList.set(index, sceneBean);
			else
				DataSet.securityList.add(0, sceneBean);
			if (sdkCallback != null) {
				sdkCallback.securityUpdated(sceneBean);
			}
		} else {
			if (mService != null) {
				// Hosts with a switch command get it directly; older hosts receive a full edit
				// carrying the new state, converted for media devices.
				if (VersionUtil.isTimerAndTriggerSupportSwitchCmd()) {
					byte[] temp = CommandManager.getIstance()
							.getSecurityAction().security_switch(sceneBean);
					mService.sendData(temp);
				} else {
					sceneBean = convertMediaCmdInSecurity(sceneBean);
					byte[] temp = CommandManager.getIstance()
							.getSecurityAction().security_edit(sceneBean);
					mService.sendData(temp);
				}
			}
		}
	}

	public void setScreenOn(boolean screenOn) {
		this.isScreenOn = screenOn;
	}

	public void setService(ShService service) {
		this.mService = service;
	}

	/**
	 * commit writes synchronously on the calling thread.
	 */
	public void setUserHabit(Context context, int habit) {
		context.getSharedPreferences("sdk_config", 0).edit().putInt("user_habit_tag", habit).commit();
	}

	public void startWifiConfig(final String ssid, final String pass,
								final int isnetwork, String cloudIp) {
		if (mService != null) {
			mService.startWifiConfig(ssid, pass, isnetwork, cloudIp);
		}
	}

	public void stopWifiConfig() {
		if (mService != null) {
			mService.stopEasyLinkAndMdns();
		}
	}

	/**
	 * A bound service gets the callback at once; login reinstalls it on every login.
	 */
	public void setSdkCallback(PellezaSdkInterface callback) {
		this.sdkCallback = callback;
		if (mService != null) {
			mService.setSdkCallback(sdkCallback);
		}
	}

	/**
	 * Runs only in the app's main process, where the process name equals the package name, so
	 * other processes of the app never bind a second connection. Logging, SDK config and the save
	 * timer are set up, then ShService is bound; config and database are prepared only when the
	 * bind is accepted. A null context throws NullPointerException.
	 */
	public void startService(final Context packageContext) {
		if (packageContext == null) {
			throw new NullPointerException("packageContext is null");
		}
		String processName = com.solmeno.shcp.libs.util.Utils.getProcessName(
				packageContext.getApplicationContext(), Process.myPid());
		if (packageContext.getPackageName().equals(processName)) {
			LogManager.getInstance().init(packageContext);
			mContext = packageContext.getApplicationContext();
			init();
			Intent intent = new Intent(packageContext, ShService.class);
			com.orhanobut.logger.Logger.t("LOGIN").i("Service-startService-bindService！！");
			if (true == packageContext.getApplicationContext().bindService(
					intent, mConnection, Context.BIND_AUTO_CREATE)) {
				if (mConfig == null) {
					mConfig = ShConfig.getSharedInstance(mContext);
				}

				DataBaseManager.getIstance().init(packageContext);
				com.orhanobut.logger.Logger.t("LOGIN").i("startService ok");
			} else {
				com.orhanobut.logger.Logger.t("LOGIN").w("service--bind error");
			}
		}
	}

	/**
	 * removeRoom true selects the basic-info update.
	 */
	public void sequence_update(SequenceBean tempMainBean,boolean removeRoom) {
		if (removeRoom) {
			sequence_basic_update(tempMainBean);
		} else {
			sequence_update(tempMainBean);
		}
	}

	public void sequence_basic_update(SequenceBean tempMainBean) {
		if (null == tempMainBean) {
			return;
		}
		if (isDemoMode) {
			sequenceEditInDemo(tempMainBean);
		} else {
			if (null != mService) {
				byte[] sequenceActive;
				if (VersionUtil.isSupportSceneBasicInfoEdit()) {
					sequenceActive = CommandManager
							.getIstance()
							.getSequenceAction()
							.sequence_exe_basic_info_update(tempMainBean);
				} else {
					sequenceActive = CommandManager.getIstance()
							.getSequenceAction()
							.sequence_exe_update(tempMainBean);
				}
				mService.sendData(sequenceActive);
				doSequenceRoomEditLocal(tempMainBean);
			}
		}
	}

	public void sequence_update(SequenceBean tempMainBean) {
		if (null == tempMainBean) {
			return;
		}
		if (isDemoMode) {
			sequenceEditInDemo(tempMainBean);
		} else {
			if (null != mService) {
				byte[] sequenceActive = CommandManager.getIstance()
						.getSequenceAction()
						.sequence_exe_update(tempMainBean);
				mService.sendData(sequenceActive);
				doSequenceRoomEditLocal(tempMainBean);
			}
		}
	}

	public void sequence_add(SequenceBean tempMainBean) {
		if (null == tempMainBean) {
			return;
		}
		if (isDemoMode) {
			tempMainBean.setObjItemId(String.valueOf(System.currentTimeMillis()));
			DataSet.sequenceList.add(tempMainBean);
			if (sdkCallback != null) {
				sdkCallback.sequenceCreated(tempMainBean);// 是否要在这里调用，还是回执再处理？
			}
		} else {
			if (null != mService) {
				byte[] sequenceActive = CommandManager.getIstance()
						.getSequenceAction().sequence_exe_add(tempMainBean);
				mService.sendData(sequenceActive);
				DataSet.tempMainBean = tempMainBean;
			}
		}
	}

	/**
	 * Forces the timer on, collapses the weekday flags into the repeat flag, and builds timerbegin
	 * from the host time when it has six fields, else from the device clock. Media items are
	 * converted only when the host supports several targets.
	 */
	public void timer_add(TimerBean tempBean) {
		if (null == tempBean) {
			return;
		}
		if (isDemoMode) {
			tempBean.setObjItemId(String.valueOf(System.currentTimeMillis()));
			DataSet.timerList.add(tempBean);
			if (sdkCallback != null) {
				sdkCallback.timerCreated(tempBean);
			}
		} else {
			boolean isRepeat = false;
			boolean[] repeat = tempBean.getRepeat();
			for (int i = 0, len = repeat.length; i < len; i++) {
				// The loop stops at the first true flag, so isRepeat ends true if any day is set.
				isRepeat = repeat[i];
				if (isRepeat) {
					break;
				}
			}
			tempBean.setRepeat(isRepeat);
			tempBean.setOn(true);

			String mTimeHost = null;
			String tempTime = DataSet.timeHost;
			String[] parts = null;
			if (null != tempTime) {
				parts = tempTime.split("-");
				// Host time is split into year, month, day, hour, minute and a last field; only
				// hour and minute are replaced.
				if ((null != parts) && (parts.length == 6)) {
					parts[3] = String.format(Locale.US, "%02d", tempBean.getHour());
					parts[4] = String.format(Locale.US, "%02d", tempBean.getMinute());
				}
			}
			if (null == parts) {
				Calendar c = Calendar.getInstance();
				int year = c.get(Calendar.YEAR);
				int month = c.get(Calendar.MONTH) + 1;// 当前月份
				int day = c.get(Calendar.DATE);
				parts = new String[6];
				parts[0] = String.valueOf(year);
				parts[1] = String.format(Locale.US, "%02d", month);
				parts[2] = String.format(Locale.US, "%02d", day);
				parts[3] = String.format(Locale.US, "%02d", tempBean.getHour());
				parts[4] = String.format(Locale.US, "%02d", tempBean.getMinute());
				parts[5] = "00";
			}
			// six date/time fields followed by seven weekday flags ("-0n" when set, "-00" otherwise)
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < 13; i++) {
				if (i < 6) {
					if (i != 0) {
						builder.append("-");
					}
					builder.append(parts[i]);
				} else {
					// The flag at index k writes -0 followed by k + 1, so index 2 gives -03 and an
					// unset day gives -00.
					if (tempBean.getRepeat()[i - 6]) {
						builder.append("-0");
						builder.append(i - 5);
					} else {
						builder.append("-00");
					}
				}
			}
			mTimeHost = builder.toString();
			tempBean.setTimerbegin(mTimeHost);

			if (VersionUtil.isTimerSupportMultiExecuteTarget()) {
				convertMediaCmdInTimerBean(tempBean);
			}

			if (null != mService) {
				byte[] timerActive = CommandManager.getIstance()
						.getTimerAction().timer_add(tempBean);
				mService.sendData(timerActive);
			}
		}
	}

	public void timer_edit(TimerBean tempBean) {
		timer_edit(tempBean, true);
	}

	public void timer_del(TimerBean tempBean) {
		if (null == tempBean) {
			return;
		}
		if (isDemoMode) {
			int index = DataSet.timerList.indexOf(tempBean);
			if (index >= 0) {
				DataSet.timerList.remove(index);
				if (sdkCallback != null) {
					sdkCallback.timerDeleted(tempBean);// 是否要在这里调用，还是回执再处理？
				}
			}
		} else {
			if (null != mService) {
				byte[] timerActive = CommandManager.getIstance()
						.getTimerAction()
						.timer_del(tempBean.getObjItemId());
				mService.sendData(timerActive);
			}
		}
	}

	/**
	 * Counts and sends only with a bound service; fromFavor also raises the click number of the
	 * listed sequence and writes it to the scene table on the calling thread.
	 */
	public void sequence_exe(MainBean mainBean, boolean fromFavor) {
		if (null == mainBean) {
			return;
		}
		if (null != mService) {
			modifyUseData(mainBean);
			byte[] sequenceActive = CommandManager.getIstance()
					.getSequenceAction()
					.sequence_exe(mainBean.getObjItemId());
			mService.sendData(sequenceActive);
			if (fromFavor) {
				int pos = DataSet.sequenceList.indexOf(mainBean);
				if (pos > -1) {
					SequenceBean sequence = DataSet.sequenceList
							.get(pos);
					sequence.setClickNum(sequence.getClickNum() + 1);
					DataBaseManager
							.getIstance()
							.getTableScene()
							.updataSceneOrSequence(sequence,
									SdkConfig.hostmac);
				}
			}
		}
	}

	public void sequence_exe(String itemId) {
		if (TextUtils.isEmpty(itemId)) {
			return;
		}
		// Demo mode does nothing for sequence execution by id.
		if (isDemoMode) {
		} else {
			modifyUseData(itemId, 4);
			if (null != mService) {
				byte[] sequenceActive = CommandManager.getIstance()
						.getSequenceAction().sequence_exe(itemId);
				mService.sendData(sequenceActive);
			}
		}
	}

	public void sequence_del(String itemId) {
		if (TextUtils.isEmpty(itemId)) {
			return;
		}
		if (isDemoMode) {
			// Demo delete removes the first id match and breaks at once, so the loop never
			// continues over the changed list.
			for (SequenceBean sequence : DataSet.sequenceList) {
				if (itemId.equals(sequence.getObjItemId())) {
					DataSet.sequenceList.remove(sequence);
					if (sdkCallback != null) {
						sdkCallback.sequenceDeleted(sequence);// 是否要在这里调用，还是回执再处理？
					}
					break;
				}
			}
		} else {
			if (null != mService) {
				byte[] sequenceActive = CommandManager.getIstance()
						.getSequenceAction().sequence_del(itemId);
				mService.sendData(sequenceActive);
			}
		}
	}

	public void set_hostime(String hostTime) {
		if (null != mService) {
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.get_Byte_SetHostTime_Req(hostTime);
			mService.sendData(mainActive);
		}
	}

	public void setCloudHostName(String name) {
		if (TextUtils.isEmpty(name)) {
			return;
		}
		if (mService != null) {
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.set_cloud_host_name(name);
			mService.sendData(mainActive);
		}
	}

	public void setGetuiPushCallback(GeTuiPushCallback callback) {
		this.pushCallback = callback;
	}

	public void unbandAppid() {
		byte[] cid = SdkConfig.cloudID;
		if (cid != null && mService != null) {
			String cloudID = StringToByte16.toHexString(cid);
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.app_pushid_unband(cloudID);
			mService.sendData(mainActive);
		}
	}

	public void setHostTimeMode(int type) {
		if (null != mService) {
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.set_hosttime_mode(type);
			mService.sendData(mainActive);
		}
	}

	public void setHostNetwork(String ipaddr, int prefixLen, String gateway, String dns) {
		if (TextUtils.isEmpty(ipaddr) || TextUtils.isEmpty(gateway) || TextUtils.isEmpty(dns)) {
			return;
		}
		if (null != mService) {
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.ipAddress_Set(ipaddr, prefixLen, gateway, dns);
			mService.sendData(mainActive);
		}
	}

	/**
	 * Demo mode only reports userCreated(null); no user is stored.
	 */
	public void user_add(String username, String password,
						 int authorityValue, ArrayList<MainBean> beans) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			return;
		}
		if (isDemoMode) {
			if (sdkCallback != null) {
				sdkCallback.userCreated(null);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_add(username, password, authorityValue, beans);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_add(String username, String password, int authorityValue) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			return;
		}
		if (isDemoMode) {
			if (sdkCallback != null) {
				sdkCallback.userCreated(null);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_add(username, password, authorityValue);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_add(UserBean tempUser) {
		if (null == tempUser || TextUtils.isEmpty(tempUser.getUserName())
				|| TextUtils.isEmpty(tempUser.getPassword())) {
			return;
		}
		if (isDemoMode) {
			// Demo mode replaces an equal user or inserts it at the front.
			int index = DataSet.userList.indexOf(tempUser);
			if (index >= 0) {
				DataSet.userList.set(index, tempUser);
			} else {
				DataSet.userList.add(0, tempUser);
			}
			if (sdkCallback != null) {
				sdkCallback.userCreated(tempUser);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_add(tempUser.getUserName(),
								tempUser.getPassword(),
								tempUser.getAuthRight());
				mService.sendData(mainActive);
			}
		}
	}

	public void user_edit(String username, String password,
						  int authorityValue, ArrayList<MainBean> beans) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			return;
		}
		if (isDemoMode) {
			if (sdkCallback != null) {
				sdkCallback.userUpdated(null);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_edit(username, password, authorityValue, beans);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_edit(String username, String password, int authorityValue) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			return;
		}
		if (isDemoMode) {
			if (sdkCallback != null) {
				sdkCallback.userUpdated(null);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_edit(username, password, authorityValue);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_edit(UserBean tempUser) {
		if (null == tempUser || TextUtils.isEmpty(tempUser.getUserName())
				|| TextUtils.isEmpty(tempUser.getPassword())) {
			return;
		}
		if (isDemoMode) {
			int index = DataSet.userList.indexOf(tempUser);
			if (index >= 0) {
				DataSet.userList.set(index, tempUser);
			}
			if (sdkCallback != null) {
				sdkCallback.userUpdated(tempUser);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_edit(tempUser.getUserName(),
								tempUser.getPassword(),
								tempUser.getAuthRight());
				mService.sendData(mainActive);
			}
		}
	}

	public void user_password_edit(String username, String newpassword,
								   int authorityValue) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(newpassword)) {
			return;
		}
		if (isDemoMode) {
			// Demo mode builds a new bean from the arguments and replaces an equal one in the
			// list; any other fields of the old user are not carried over.
			UserBean mNewUser = new UserBean();
			mNewUser.setPassword(newpassword);
			mNewUser.setUserName(username);
			mNewUser.setAuthRight(authorityValue);
			int index = DataSet.userList.indexOf(mNewUser);
			if (index >= 0) {
				DataSet.userList.set(index, mNewUser);
			}
			if (sdkCallback != null) {
				sdkCallback.userUpdated(mNewUser);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_psw_edit(username, newpassword, authorityValue);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_del(String username) {
		if (TextUtils.isEmpty(username)) {
			return;
		}
		if (isDemoMode) {
			// The first exact name match is removed and reported, and the loop stops right after.
			for (UserBean user : DataSet.userList) {
				if (user.getUserName().equals(username)) {
					DataSet.userList.remove(user);
					if (sdkCallback != null) {
						sdkCallback.userDeleted(user);
					}
					break;
				}
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_del(username);
				mService.sendData(mainActive);
			}
		}
	}

	public boolean updateIpCamera(IpCameraBean camera) {
		if (camera == null) {
			return false;
		}
		String userId = getCurLoginUser().getObjItemId();
		boolean flag = DataBaseManager
				.getIstance()
				.getTalbeIpCamera()
				.update(camera, SdkConfig.hostmac, userId);
		// The backup is written on the calling thread whatever the update returned.
		BackupUtils.saveUserIpCameraInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());
		return flag;
	}

	public void updateHearting(String confrid, String hearting1, byte[] data,
							   byte[] newData) {
		if (TextUtils.isEmpty(confrid)) {
			return;
		}
		if (null != mService) {
			byte[] active = CommandManager.getIstance().getDeviceAction()
					.updateHearting(confrid, hearting1, data, newData);
			mService.sendData(active);
		}
	}

	/**
	 * Hosts with a switch command get it; older hosts get a full timer_edit with the bean's
	 * current on state, which also rebuilds timerbegin.
	 */
	public void timer_switch(TimerBean bean) {
		if (null == bean) {
			return;
		}
		if (isDemoMode) {
			int index = DataSet.timerList.indexOf(bean);
			if (index >= 0) {
				DataSet.timerList.set(index, bean);
			} else {
				DataSet.timerList.add(0, bean);
			}
			if (sdkCallback != null) {
				sdkCallback.timerUpdated(bean);
			}
		} else {
			if (null != mService) {
				if (VersionUtil.isTimerAndTriggerSupportSwitchCmd()) {
					byte[] timerActive = CommandManager.getIstance()
							.getTimerAction().timer_switch(bean);
					mService.sendData(timerActive);
				} else {
					timer_edit(bean, bean.isOn());
				}
			}
		}
	}

	/**
	 * Stops first, then reports cancel code 5 only if the service still says it is logging in.
	 */
	public void stopLogin() {
		stopConnection();
		if (isLogining() && sdkCallback != null) {
			sdkCallback.loginResult(false, 5, "主动取消");
		}
	}

	public void stopService() {
		if ((mService != null) && isStarted) {
			com.orhanobut.logger.Logger.t("LOGIN").w("stopConnection for call stopService");
			stopConnection();
		}
	}

	/**
	 * Clears the host MAC and every pending handler message, the habit-save timer included, which
	 * only login or the private init post again; then the service's connection is stopped.
	 * Exceptions while stopping are swallowed.
	 */
	public void stopConnection() {
		SdkConfig.hostmac = null;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		try {
			if (mService != null) {
				com.orhanobut.logger.Logger.t("LOGIN").w(
						"stopConnect for(1) call stopConnection");
				mService.stopConnect();
				ShService.connectionActive = false;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Counts started activities across the app; reaching zero arms the five-minute background
	 * stop, and the next started activity cancels it.
	 */
	public class ActivityCountTracker implements Application.ActivityLifecycleCallbacks {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityStarted(Activity activity) {
			// Any pending background stop is cancelled before counting.
			if (handler != null) {
				handler.removeMessages(ACTIVITY_TIMER_MSG_ID);
			}
			activityCounter ++;
		}

		@Override
		public void onActivityResumed(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
			// The stop is scheduled only when isActive reports a live session, so a stopped or
			// unbound SDK is not stopped again.
			activityCounter --;
			if (activityCounter == 0) {
				// no activity visible any more: schedule the stop after five minutes
				if (handler != null && isActive()) {
					handler.sendEmptyMessageDelayed(ACTIVITY_TIMER_MSG_ID, 5 * 60 * 1000);
				}
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity,
												Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	}

	public void upLoadLogFile() {
		SdkHttpApiUtils.upLoadLogFile(this, mService);
	}

	public void upLoadLogFileToAliOSS() {
		SdkHttpApiUtils.upLoadLogFileToAliOSS(this, mService);
	}

	public void uploadUserConfigFile(String migrator) {
		SdkHttpApiUtils.uploadUserConfigFile(this, mService, migrator);
	}}
