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
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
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

public class PellezaSdk {

    public static PellezaSdk instance;

    public static Logger Log = LoggerManager.getLogger(PellezaSdk.class);

    /**
     * The four message ids must stay distinct, because the handler dispatches only on msg.what.
     */
    public final int PUSH_TIMER_MSG_ID = 1;

    public final int ACTIVITY_TIMER_MSG_ID = 2;

    public final int MSG_DEVICE_EXECUTE_RESP_TIMEOUT = 3;

    public final int MSG_DATA_SAVE_TIMEOUT = 4;


    public ShService mService = null;

    public boolean isStarted = false;

    public ShConfig mConfig = null;

    public boolean isDemoMode = false;

    public PellezaSdkInterface sdkCallback;


    public GeTuiPushCallback pushCallback;

    public Context mContext;

    public boolean isPermitMotoConfig = false;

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
    public long lasttime = 0;

    public PellezaSdk.ActivityCountTracker activityLifecycleCallbacksImpl
            = new PellezaSdk.ActivityCountTracker();
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so
     * construction must happen on a thread with a Looper, normally the main thread. All branches
     * below then run on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PUSH_TIMER_MSG_ID) {
                if (pushMsgList.size() > 0) {
                    // The batch is copied before handing it on, so clearing pushMsgList afterwards
                    // does not empty the list passed to pushMessage_add. An empty list sends
                    // nothing.
                    ArrayList<PushMsgBean> messages = new ArrayList<>();
                    messages.addAll(pushMsgList);
                    pushMessage_add(messages);
                    pushMsgList.clear();
                }

            } else if (msg.what == ACTIVITY_TIMER_MSG_ID) {
                // Fires when the app has stayed in the background past the activity timer; it
                // drops the connection.
                com.orhanobut.logger.Logger.t("LOGIN").d("前后台计数--主动停止sdk工作(进入后台超时)  call stopConnection for timeout");
                stopConnection();

            } else if (msg.what == MSG_DEVICE_EXECUTE_RESP_TIMEOUT) {
                // msg.obj must carry the device id as a String; a null or empty id is ignored.
                String id = (String) msg.obj;
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                DeviceBean bean = getDevice(id, false);
                if (bean != null && sdkCallback != null) {
                    sdkCallback.deviceUpdated(bean, false);
                }

            } else if (msg.what == MSG_DATA_SAVE_TIMEOUT) {
                if (DataSet.isNeedSaveUserHabit) {
                    // The database and backup writes run off the handler thread. The flag is reset
                    // only after both saves return, so an exception in either leaves it set for
                    // the next cycle.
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
                // This reschedules itself on every run, so once the first message is posted the
                // check repeats every DATA_SAVE_TIMEOUT, whether or not anything needed saving.
                handler.sendEmptyMessageDelayed(MSG_DATA_SAVE_TIMEOUT, DATA_SAVE_TIMEOUT);
            }
        }
    };


    public int activityCounter;
    /**
     * Milliseconds to wait for a device execute response, 5000 ms = 5 s.
     */
    public final int DEVICE_EXECUTE_RESP_TIMEOUT = 5000;
    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes between save checks.
     */
    public final int DATA_SAVE_TIMEOUT = 5 * 60 * 1000;


    public boolean isNeedReLogin = false;

    private void closeDb() {
        DataBaseManager.getIstance().close();
    }

    /**
     * For devices whose type ordinal is 28 or 37 to 41, any command other than KEY_EXECUTE,
     * MOVIE_EXECUTE or REVERSE is replaced by KEY_EXECUTE. The old command number is carried as
     * its single data byte. Devices are changed in place and the same bean is returned; null in
     * gives null out.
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
                        case 28:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                            // A device with no command is left untouched rather than given an
                            // empty KEY_EXECUTE.
                            if (device.getCmd() == null) {
                                break;
                            }
                            if (!device.getCmd().getCmd().equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd()) &&
                                    !device.getCmd().getCmd().equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd()) &&
                                    !device.getCmd().getCmd().equals(CmdTools.MediaCmd.REVERSE.getCmd())) {
                                // The cast keeps only the low 8 bits of the command number, so 300
                                // becomes 44 and 256 becomes 0.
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
     * Emitter items can be held both as a list and as an array; both are walked, so an item
     * present in both is visited twice. The second visit leaves it unchanged because it already
     * holds KEY_EXECUTE.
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
     * Unlike the other converters, the device type comes from looking up the item's object id. An
     * unknown id leaves the item unchanged.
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
     * Same rule as the security variant, applied to the timer's items.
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
     * Does nothing while the service is not bound, so the setting is silently dropped.
     */
    private void device_emitter_setting(String sourceId, String targetId, byte[] rawData, byte[] fixData) {
        if (mService != null) {
            byte[] data = CommandManager.getIstance().getDeviceAction().emitter_setting(sourceId, targetId, rawData, fixData);
            mService.sendData(data);
        }
    }

    public ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            com.orhanobut.logger.Logger.t("LOGIN").i("Service--onServiceConnected");
            // The cast assumes the binder comes from ShService in this process.
            ShService.LocalBinder binder = (ShService.LocalBinder) service;
            mService = binder.getService();
            // The callback runs before isStarted is set to true, so code inside it still sees the
            // SDK as not started.
            if (sdkCallback != null)
                sdkCallback.sdkInitSuccess(true);
            isStarted = true;
            // Re-login happens only when requested and both credentials are present. The flag is
            // cleared either way, so a request is used at most once per connection.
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
            // Service state is cleared before release() so nothing sends through the lost service.
            mService = null;
            isStarted = false;
            isNeedReLogin = false;
            release();
        }
    };


    /**
     * Scene room membership is recorded locally only when the host lacks scene room support. An
     * empty room id is rewritten to "PUBLIC_ROOM_ID" on the bean itself. Nothing is written when
     * the scene already maps to the same room.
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
                // The in-memory move happens on the caller's thread; only the database and backup
                // writes are deferred.
                final DirBean dirBean = DataSet.sceneAddToRoom1(scene, scene.getRoomId());
                runLongTask(new Runnable() {
                    @Override
                    public void run() {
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
                            Map<String, Integer> sort = DataSet.sortInParentMaps.get(key);
                            if (sort == null) {
                                // A concurrent map, since this entry is created and filled from
                                // the background task.
                                sort = new ConcurrentHashMap<>();
                                DataSet.sortInParentMaps.put(key, sort);
                            }

                            String sceneKey = String.format("%s-%d", scene.getObjItemId(), scene.getMainType());
                            // A newly placed scene gets sort value 0 in its room.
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
     * Same as the scene variant, but the room backup is saved with true, and the map row is
     * deleted using the folder's room id rather than the sequence's.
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

    private void editSceneInDemo(SceneBean bean) {
        if (bean == null) {
            return;
        }
        // The map is always updated. The list entry is replaced and listeners are told only if an
        // equal bean is already in the list.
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
     * The thread policy replaces the whole policy of the calling thread only. The VM policy
     * applies process-wide and logs leaked SQLite objects instead of crashing.
     */
    private void enableMainThreadNetOperation() {
        // 允许在主线程进行网络操作
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .permitNetwork().build());

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects().penaltyLog().build());  // 打印logcat
    }
}
