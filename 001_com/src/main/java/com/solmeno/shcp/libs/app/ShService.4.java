package com.solmeno.shcp.libs.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.getui.GetuiPushService;
import com.solmeno.shcp.libs.getui.PushDataIntentService;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.socket.NetInfo;
import com.solmeno.shcp.libs.internal.socket.SocketConnection;
import com.solmeno.shcp.libs.internal.util.CrashHandler;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShService extends Service {
    public static Handler mainHandler2;
    public static volatile SocketConnection socketConnection = new SocketConnection();
    public static boolean serviceFinished = false;
    public static volatile boolean connectionActive = false;
    public static int devicePacketCount = 0;
    public static int errorCount = 0;
    public static int errorCount2 = 0;
    public static int reconnectCount = 0;
    public static int retryCount = 0;
    public SocketConnector heartbeatThread;
    public WorkThread workThread;
    public SendThread sendThread;
    public BroadcastReceiver broadcastReceiver;
    public ShConfig config;
    public WifiManager mWifiMng;
    public NetInfo netInfo;
    public volatile boolean running = false;
    public final IBinder binder = new LocalBinder();
    public long lastReadTime = 0;
    public long lastActiveTime = 0;
    public boolean autoReconnect = true;
    public String deviceId = "";
    public boolean m_Login = false;
    public Handler mRTSPActivityHandler = null;
    public UserBean currentUser;
    public Object aliasLock;
    public Map<String, Runnable> aliasRunnables;
    public boolean isLogining;
    public volatile boolean active;
    public boolean connected;
    public Handler mainHandler;
    public Handler cloudHandler;

    public class SendThread extends Thread {
        public volatile boolean stopFlag = false;

        public SendThread(String threadName) {
            setName(threadName);
        }

        @Override
        public void run() {
            while (!stopFlag && ShService.isRunning(ShService.this)) {
                try {
                    byte[] sendBytes = ShService.this.sendPackageList.take();
                    if (sendBytes != null) {
                        // Sending and stopConnect's close lock the same static connection object,
                        // so a close never cuts into a write. Replacing socketConnection with a
                        // new object would end that exclusion for threads still holding the old
                        // one.
                        synchronized (ShService.socketConnection) {
                            // A packet taken while the connection is down is dropped, not put back
                            // on the queue.
                            if (ShService.socketConnection != null && ShService.socketConnection.isConnAlive()) {
                                ShService.socketConnection.SendByte(sendBytes);
                                // The sleep runs while the connection lock is held. A stopConnect
                                // that arrives during the pause waits up to 200 ms before closing,
                                // and at most one packet goes out every 200 ms, which is five per
                                // second.
                                Thread.sleep(200);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public class ReceiveThread extends Thread {

        public volatile boolean stopRequested = false;

        public ReceiveThread(String threadName) {
            setName(threadName);
        }

        @Override
        public void run() {
            while (!stopRequested && ShService.isRunning(ShService.this)) {
                try {
                    byte[] msg = ShService.this.singlePackageReceiveList.take();
                    if (null != msg) {
                        ShService.processSinglePackage(ShService.this, msg);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stopRequested && ShService.isRunning(ShService.this)));
                }
            }
        }
    }

    public class LocalBinder extends Binder {
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void createDataClassifyFolder(boolean fromHome, boolean changeFolder) {
        long createStart = System.currentTimeMillis();
        List<RoomBean> allRooms = new ArrayList<RoomBean>(DataSet.roomlist);
        RoomBean publicRoom = new RoomBean();
        publicRoom.setObjItemId("PUBLIC_ROOM_ID");
        publicRoom.setName("");
        // A pseudo-room with the fixed id "PUBLIC_ROOM_ID" is added last. Its scene folder
        // collects the scenes and sequences that belong to no room.
        allRooms.add(publicRoom);
        ListIterator<RoomBean> iterator = allRooms.listIterator();
        FolderBean[] folders = new FolderBean[8];
        List<MainBean> ddsdatas = new ArrayList<MainBean>();

        while (iterator.hasNext()) {
            String fatherId = iterator.next().getObjItemId();
            Map<String, FolderBean> exsitedcollect1 = DataSet.folderMaps1.get(fatherId);
            if (exsitedcollect1 != null) {
                folders[0] = exsitedcollect1.get(String.format("%s_%s", "scene_folder_id", fatherId));
                folders[1] = exsitedcollect1.get(String.format("%s_%s", "moto_folder_id", fatherId));
                folders[2] = exsitedcollect1.get(String.format("%s_%s", "light_folder_id", fatherId));
                folders[3] = exsitedcollect1.get(String.format("%s_%s", "ave_folder_id", fatherId));
                folders[4] = exsitedcollect1.get(String.format("%s_%s", "appliance_folder_id", fatherId));
                folders[5] = exsitedcollect1.get(String.format("%s_%s", "security_folder_id", fatherId));
                folders[6] = exsitedcollect1.get(String.format("%s_%s", "sensor_folder_id", fatherId));
                folders[7] = exsitedcollect1.get(String.format("%s_%s", "panel_folder_id", fatherId));
            }
            List<MainBean> devices = new ArrayList<MainBean>();
            List<DeviceBean> allDev = new ArrayList<DeviceBean>(DataSet.deviceList);

            for (DeviceBean dev : allDev) {
                if (dev.getType() == CmdTools.DeviceType.UNKNOW || TextUtils.isEmpty(dev.getRoom())) continue;
                if (!dev.getRoom().equals(fatherId)) continue;

                if (Utils.isVisibleDeviceInRoom(dev)) {
                    devices.add(dev);
                } else if (fromHome && CmdTools.DeviceType.isGroupDevice(dev.getType())) {
                    devices.add(dev);
                }
            }

            List<MainBean> scenes;
            if ("PUBLIC_ROOM_ID".equalsIgnoreCase(fatherId)) {
                scenes = Utils.getScenesAndSequencesNotInRoom();
            } else {
                scenes = Utils.getScenesAndSequencesInRoom(fatherId);
            }

            // A room with neither devices nor scenes gets no folders and no sort entries.
            if (devices.isEmpty() && scenes.isEmpty()) continue;
            boolean[] types = new boolean[10];
            for (int i = 0; i < 10; i++) {
                types[i] = false;
            }
            boolean isNew = false;
            for (int index = 0; index < folders.length; index++) {
                // With changeFolder set, existing folders are refilled as well. Otherwise only
                // missing folder kinds are built.
                if (null == folders[index] || changeFolder) {
                    if (index != 0) {
                        // The types slot is offset by one from the folder index. For example,
                        // index 1 (moto) sets types[2] and index 7 (panel) sets types[8]. Index 0
                        // never touches types, because scenes come from the room rather than from
                        // the device list.
                        types[index + 1] = true;
                        Utils.getDataFromList(ddsdatas, devices, types);
                        types[index + 1] = false;
                    } else {
                        ddsdatas.addAll(scenes);
                    }
                    Utils.removeDataFromListThatAlreadyInFolder(ddsdatas);
                    if (!ddsdatas.isEmpty()) {
                        String fatherIdinner;
                        if (folders[index] == null) {
                            if (index == 0) {
                                fatherIdinner = "scene_folder_id";
                            } else if (index == 1) {
                                fatherIdinner = "moto_folder_id";
                            } else if (index == 2) {
                                fatherIdinner = "light_folder_id";
                            } else if (index == 3) {
                                fatherIdinner = "ave_folder_id";
                            } else if (index == 4) {
                                fatherIdinner = "appliance_folder_id";
                            } else if (index == 5) {
                                fatherIdinner = "security_folder_id";
                            } else if (index == 6) {
                                fatherIdinner = "sensor_folder_id";
                            } else if (index == 7) {
                                fatherIdinner = "panel_folder_id";
                            } else {
                                fatherIdinner = null;
                            }
                            int type = 0;
                            folders[index] = new FolderBean(Utils.getFolderTypeName(getApplicationContext(), fatherIdinner), fatherId, type);
                            // The id is "<kind>_<roomId>", for example "moto_folder_id_R1". This
                            // is the same key the lookups at the top of the loop use, so the next
                            // run finds this folder instead of creating another.
                            folders[index].setObjItemId(String.format("%s_%s", fatherIdinner, fatherId));
                            folders[index].setSortId(index);
                            isNew = true;
                        }
                        DataSet.updateFolder(folders[index], !isNew);
                        if (ddsdatas.size() > 0) {
                            String src = Utils.getFolderMapKey(folders[index]);
                            if (!TextUtils.isEmpty(src)) {
                                Utils.updateFolderMaps(ddsdatas, src, folders[index].getObjItemId());

                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(fatherId) && folders.length != 0) {
                // The sort map key is "<roomId>-3", for example "R1-3". Each folder inside it is
                // keyed "<folderId>-<mainType>".
                String src = String.format("%s-%d", fatherId, 3);
                Map<String, Integer> datasrcSortmap = DataSet.sortInParentMaps.get(src);
                if (datasrcSortmap == null) {
                    datasrcSortmap = new ConcurrentHashMap<String, Integer>();
                    DataSet.sortInParentMaps.put(src, datasrcSortmap);
                }

                for (int j = 0, len = folders.length; j < len; j++) {
                    if (null != folders[j]) {
                        String folderId = String.format("%s-%d", folders[j].getObjItemId(), folders[j].getMainType());
                        Integer indx = datasrcSortmap.get(folderId);
                        // Only missing positions are written, as the slot index. A position
                        // already in the map is never overwritten.
                        if (indx == null) {
                            datasrcSortmap.put(folderId, j);
                        }
                    }
                }
            }
            // The slots are reused for the next room. Without clearing them, a room with no entry
            // in folderMaps1 would inherit the previous room's folders.
            Arrays.fill(folders, null);
            Collections.fill(ddsdatas, null);
        }
        // Folders, folder maps and sort info are saved once, after all rooms have been processed.
        DataBaseManager.getIstance()
                .saveAllFolders(SdkConfig.hostmac);
        DataBaseManager.getIstance()
                .getTableMap().saveAllFolderMaps(SdkConfig.hostmac);
        DataBaseManager.getIstance()
                .getTableSort()
                .saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInRoom");
        // Requires a logged-in user. A null currentUser throws here, after the database saves have
        // already run.
        BackupUtils.saveUserFolderDataInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
        BackupUtils.saveUserRoomInDataOrderInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
        Logger.i("createDataClassifyFolder time used %d", System.currentTimeMillis() - createStart);
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void stopConnect() {
        Logger.t("LOGIN").i("stopConnect");
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        if (this.mRTSPActivityHandler != null) {
            this.mRTSPActivityHandler.removeCallbacksAndMessages(null);
        }
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }

        if (this.cloudHandler != null) {
            this.cloudHandler.removeCallbacksAndMessages(null);
        }

        // The flags are cleared before the socket is closed. Threads and checks that read them
        // then stop treating the connection as usable while it is being torn down.
        isLogining = false;
        this.active = false;
        autoReconnect = false;
        this.running = false;
        if (socketConnection != null) {
            synchronized (socketConnection) {
                // socketConnection is static and can be reassigned, so it is checked again after
                // the lock is taken.
                if (socketConnection != null) {
                    socketConnection.closeConnect();
                }
            }
        }
        this.closeAllThreads();
        clearQueues();
        lastReadTime = lastActiveTime = 0;
    }

    public void bindAlias() {
        // The alias is recomputed when it is unset or no longer matches the current host mac.
        if (SdkConfig.bandAlias == null
                || !Utils.isBindAliasSame(SdkConfig.bandAlias, SdkConfig.hostmac)) {
            SdkConfig.bandAlias = com.solmeno.shcp.libs.util.Utils.getBindAlias(SdkConfig.hostmac);
            Logger.t("LOGIN").i("推送-获取bandAlias：" + SdkConfig.bandAlias);
        }

        // aliasLock and aliasRunnables must be set before this is called.
        synchronized (aliasLock) {
            final PushManager pushManager = PushManager.getInstance();
            if (pushManager != null && SdkConfig.bandAlias != null) {
                // Any pending unbind for this alias is cancelled before the bind is queued.
                cancelUnbindTask(SdkConfig.bandAlias);

                // Without mainHandler2 nothing is bound and nothing is recorded in aliasRunnables.
                if (ShService.mainHandler2 != null) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(ShService.this.getApplicationContext(), "host_alias_list");
                            // SdkConfig.bandAlias is read when the task runs, not when it is
                            // posted. If the alias changes during the delay, the new one is bound,
                            // and its result is stored under the new key.
                            boolean result = pushManager.bindAlias(ShService.this, SdkConfig.bandAlias);
                            preferencesHelper.put(SdkConfig.bandAlias, result);
                            Logger.t("LOGIN").i("推送-绑定别名（单个）bandAlias：" + SdkConfig.bandAlias
                                    + " result:" + result);
                        }
                    };
                    ShService.mainHandler2.postDelayed(runnable, 5002);
                    aliasRunnables.put(SdkConfig.bandAlias, runnable);
                }
            }
        }
    }

    public void finishService() {
        isLogining = false;
        // serviceFinished is set and the aliases are unbound before the connection is stopped.
        serviceFinished = true;
        unBindAllAliases();
        Logger.t("LOGIN").i("stopConnect for finishService");
        stopConnect();
    }

    public UserBean getCurLoginUser() {
        return currentUser;
    }

    public String getHostId() {
        if (SdkConfig.hostmac != null) {
            return SdkConfig.hostmac;
        }
        // "unknow" is returned when no host mac is known yet.
        return "unknow";
    }

    public void handleConnectBean() {
        // Authentication is sent only when a user is set. The password is masked in the log.
        if (this.currentUser != null) {
            logVerbose("(4)连接主机成功-认证 username:" +
                    this.currentUser.getUserName() +
                    " psw:******");

            Logger.t("LOGIN").i("(4)收到主机连接成功-发送认证鉴权");

            sendData(CommandManager.getIstance().getMainAction().get_Byte_Authentic_Req(this.currentUser.getUserName(), this.currentUser.getPassword()));
        }
    }

    public boolean isActive() {
        // The connected flag short-circuits the check. Otherwise an alive socket, connectionActive
        // and running are all required.
        if (isConnected()) return true;
        if (socketConnection == null) {
            Logger.t("LOGIN").w("调用isActive1--mService.conn null isActive:false");
            return false;
        }
        if (!socketConnection.isConnAlive()) {
            Logger.t("LOGIN").w("调用isActive2--mService.conn isConnAlive isActive:false");
            return false;
        }
        if (!connectionActive) {
            Logger.t("LOGIN").w("调用isActive3--isActive:false");
            return false;
        }
        if (!running) {
            Logger.t("LOGIN").w("调用isActive4--runflag:false");
            return false;
        }
        return true;
    }

    public void login_server(boolean isTryToReconnect) {
        Logger.t("LOGIN").i("调用login_server");

        autoReconnect = true;
        connectionActive = true;
        running = true;
        unBindAllAliases();
        if (socketConnection != null) {
            socketConnection.closeConnect();
        }

        // The previous connector thread is interrupted before a new one is started, so only one
        // connect attempt is live.
        if (heartbeatThread != null) {
            heartbeatThread.interrupt();
        }
        // The counters are reset so that a fresh login does not inherit error and retry counts
        // from the last session.
        devicePacketCount = 0;
        errorCount = 0;
        errorCount2 = 0;
        reconnectCount = 0;
        retryCount = 0;

        ShService.this.heartbeatThread = new SocketConnector("createSocketThread", isTryToReconnect);
        ShService.this.heartbeatThread.start();

        m_Login = true;
        // active stays false and isLogining true until the connection is confirmed elsewhere.
        active = false;
        isLogining = true;
    }

    public void logoutMaster() {
        if (CommandManager.getIstance().getMainAction() != null) {
            boolean result = sendData(CommandManager.getIstance().getMainAction().logoutMaster());
            String status = result ? "OK" : "FAIL";

            Logger.d("app请求链接断开 发送 %s", status);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.t("LOGIN").i("Service-onBind");
        netInfo = new NetInfo();
        mWifiMng = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction("android.intent.action.USER_PRESENT");
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        broadcastReceiver = new WifiReceiver(this, mWifiMng);
        registerReceiver(broadcastReceiver, filter);

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.config = ShConfig.getSharedInstance(this.getApplication());

        /* 初始处理未捕获的异常处理器 */
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());

        new Thread(new LongRunLooper(this)).start();
        mWifiMng = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // The push SDK is initialised only when an app id is configured. Otherwise clientId stays
        // unset.
        if (!TextUtils.isEmpty(SdkConfig.appId)) {
            // 初始化个推SDK服务
            PushManager pushManager = PushManager.getInstance();
            pushManager.initialize(getApplicationContext(), GetuiPushService.class);
            // 注册接收消息的类
            pushManager.registerPushIntentService(getApplicationContext(), PushDataIntentService.class);
            SdkConfig.clientId = pushManager.getClientid(getApplicationContext());
            Logger.t("LOGIN").i("推送-Application-获取到 clientId：" + SdkConfig.clientId);
        } else {
            Logger.t("LOGIN").w("个推推送参数未配置");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.t("LOGIN").i("stopConnect for(3) Service-onDestroy");
        stopConnect();
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
            // The looper behind mainHandler2 is quit and the handler cleared, so later bindAlias
            // and stopConnect calls skip it.
            mainHandler2.getLooper().quit();
        }
        mainHandler2 = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.t("LOGIN").i("Service-onStartCommand");
        // START_STICKY has the system recreate the service after it is killed, calling
        // onStartCommand with a null intent.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.t("LOGIN").i("Service-onUnbind");
        // This pairs with the registration in onBind. The receiver must have been registered
        // there, or unregisterReceiver throws.
        unregisterReceiver(broadcastReceiver);
        autoReconnect = false;

        return false;
    }

    public void postMainThreadJob(Runnable runnable) {
        // A null runnable, or a missing mainHandler, drops the job silently.
        if (runnable == null) {
            return;
        }
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }
    }

    public void reCreateSocketAndLoginServer(boolean isTryToReconnect) {
        Logger.t("LOGIN").i("stopConnect for(4) reCreateSocketAndLoginServer");
        // Order matters. stopConnect clears autoReconnect and running, and login_server sets them
        // back for the new attempt.
        stopConnect();
        login_server(isTryToReconnect);
    }

    public void requestHostTime() {
        sendData(CommandManager.getIstance().getMainAction()
                .get_Byte_Data_Req(7));
    }

    public void requestIpInfo() {
        sendData(CommandManager.getIstance().getMainAction().get_Byte_Data_Req(25));
    }

    /**
     * A null user always gets 0. Install rights return 1 for every command. After that, set,
     * operate and remote rights are checked in that order, and only the first one the user holds
     * decides. Set and operate users get -1 for commands 14 and 16.
     */
    public byte requestPermission(int main_cmd) {
        if (this.currentUser != null) {
            if (currentUser.hasInstallAuth()) {
                return 1;
            }
            if (currentUser.hasSetAuth()) {
                if (main_cmd == 15
                        || main_cmd == 17) {
                    return 0;
                }
                if (main_cmd == 14
                        || main_cmd == 16) {
                    return -1;
                }
                return 1;
            } else if (currentUser.hasOperAuth()) {
                if (main_cmd == 2
                        || main_cmd == 3
                        || main_cmd == 4
                        || main_cmd == 6
                        || main_cmd == 10
                        || main_cmd == 8
                        || main_cmd == 13
                        || main_cmd == 19
                        || main_cmd == 18
                        || main_cmd == 20
                        || main_cmd == 21
                        || main_cmd == 22) {
                    return 1;
                }
                if (main_cmd == 14
                        || main_cmd == 16) {
                    return -1;
                }
                return 0;
            } else if (this.currentUser.hasRemoteAuth()) {
                if (main_cmd == 19
                        || main_cmd == 18
                        || main_cmd == 20
                        || main_cmd == 21
                        || main_cmd == 22) {
                    return 1;
                }
                return 0;
            }
        }
        return 0;
    }
}
