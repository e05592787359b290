package com.solmeno.shcp.libs.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.socket.SocketConnection;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.internal.util.security.AesEncrypt;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.DeviceConfigUtil;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;
import common.util.text.log.LogTextBuilder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

public class ShService extends Service {
    public BroadcastReceiver broadcastReceiver;
    public volatile boolean running = false;
    public PellezaSdkInterface sdkInterface;
    public static Handler mainHandler2;
    public final IBinder binder = new LocalBinder();
    public static volatile SocketConnection socketConnection = new SocketConnection();
    public LinkThread linkThread;
    public ConnectThread connectThread;//接收线程
    public SendThread sendThread;// 发送线程
    public Thread workerThread;
    public ReceiveThread dataHandleThread;//处理数据的线程
    public volatile boolean active;
    public long lastReadTime = 0;
    public long lastActiveTime = 0;
    public static volatile boolean connected2 = false;
    public boolean autoReconnect = true;
    public byte connectState;// 当前的网络连接状态
    public Handler mainHandler;
    public boolean stopped;
    public boolean statusFlag;
    public byte[] pendingBytes;
    public Semaphore dataPullSemaphore;
    public Handler cloudHandler;
    public String deviceId = "";
    public ShConfig config;
    public UserBean loginUser;
    public ConcurrentLinkedQueue<byte[]> remoteBytelist;
    public BlockingQueue<byte[]> singlePackageReceiveList;
    public BlockingQueue<byte[]> sendPackageList;
    public Object aliasLock;
    public Map<String, Runnable> aliasRunnables;

    public class LocalBinder extends Binder {

    }

    public class ReceiveThread extends Thread {
        public volatile boolean stop = false;

        public ReceiveThread(String name) {
            setName(name);
        }

        @Override
        public void run() {
            byte[] buff = null;
            while (!stop && ShService.isRunning(ShService.this)) {
                try {
                    buff = singlePackageReceiveList.take();
                    if (buff != null) {
                        ShService.processSinglePackage(ShService.this, buff);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stop && ShService.isRunning(ShService.this)));
                    continue;
                }
            }
        }
    }

    public class SendThread extends Thread {
        public volatile boolean stop = false;

        public SendThread(String name) {
            setName(name);
        }

        @Override
        public void run() {
            byte[] buff = null;
            while (!stop && ShService.isRunning(ShService.this)) {
                try {
                    buff = sendPackageList.take();
                    if (buff == null)
                        continue;
                    synchronized (socketConnection) {
                        if (socketConnection != null && socketConnection.isConnAlive()) {
                            socketConnection.SendByte(buff);
                            sleep(200);
                            continue;
                        }
                        continue;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    continue;
                }
            }
        }
    }

    // 单包头部20字节，包长在第18、19字节，包类型在第16字节
    private byte[] splitHeaderPackets(byte[] packages) {
        if (packages.length <= 20) return packages;
        byte[] data = packages;
        int size = data.length;
        int bodySize, weight = 20;
        bodySize = ((((data[19] & 0xff)) | (data[18] << 8 & 0xff00)) & 0xffff);
        int j = 0;

        while (size >= bodySize && size > weight) {
            if (bodySize < weight) {
                // 包长小于头部长度，数据无效
                return new byte[0];
            }
            byte type = data[j + 16]; //包类型
            byte group = data[j + 17];
            byte[] temp = new byte[bodySize - 20];
            System.arraycopy(data, j + 20, temp, 0, temp.length);
            if (type == 0) {
               sendMassageToMain(124, temp);
            } else {
                remoteBytelist.offer(temp);
                assembleRemoteBytes(group);
            }
            if (size == bodySize) {
                data = new byte[0];
                size = 0;
                break;
            } else {
                size -= bodySize;
                j += bodySize;
                if (size > weight) {
                    bodySize = ((((data[j + 19] & 0xff)) | (data[j + 18] << 8 & 0xff00)) & 0xffff);
                } else {
                    bodySize = 100;
                    break;
                }
            }
        }
        // 当最后一个单包不足bodySize的长度的时候
        if (size > 0 && size < bodySize) {
            byte[] result = new byte[size];
            System.arraycopy(data, j, result, 0, size);
            return result;
        }
        return data;
    }

    private void handleReceivedPacket(byte[] message) {

        byte type = message[1];
        byte requestKey = message[2];
        ProtocolBean msgBean = CommandManager.getIstance().getMsgAction().splitMessage(message);
        if (msgBean.getProtoType() == 6 && msgBean.getLinkCode() == 13) {
            sendData(CommandManager.getIstance().getMainAction().keepAlive_Rsp());
        } else if (msgBean.getProtoType() > 0) {
            if (msgBean.getProtoType() == 7 && msgBean.getLinkCode() == 15) {
                Logger.t("LOGIN").w("待解析单包--收到链路终止请求");
                sendMassageToMain(157, 2);
            } else {
                try{
                    handleProtocolBean(msgBean);
                }catch (Exception e){
                    e.printStackTrace();
                    Logger.w("handleReceiveProtocolBean , %s",e);
                }

            }
        }
    }

    public static boolean isActive(ShService service) {
        return service.active;
    }

    public static boolean setActive(ShService service, boolean value) {
        service.active = value;
        return value;
    }

    public static byte[] callSplitEncryptedPackets(ShService service, byte[] data, int i) {
        return service.splitEncryptedPackets(data);
    }

    public static long setLastReadTime(ShService service, long time) {
        service.lastReadTime = time;
        return time;
    }

    public static void callRequestSectionData(ShService service, byte requestKey) {
        service.requestSectionData(requestKey);
    }

    public static boolean isStopped(ShService service) {
        return service.stopped;
    }

    public static boolean setStopped(ShService service, boolean value) {
        service.stopped = value;
        return value;
    }

    public static boolean setConnected2(boolean value) {
        connected2 = value;
        return value;
    }

    public static byte[] setPendingBytes(ShService service, byte[] data) {
        service.pendingBytes = data;
        return data;
    }

    public static Semaphore getDataPullSemaphore(ShService service) {
        return service.dataPullSemaphore;
    }

    public static boolean isConnected2() {
        return connected2;
    }

    public static byte getConnectState(ShService service) {
        return service.connectState;
    }

    public static Handler getMainHandler2() {
        return mainHandler2;
    }

    public static boolean setStatusFlag(ShService service, boolean value) {
        service.statusFlag = value;
        return value;
    }

    public static byte[] callSplitHeaderPackets(ShService service, byte[] data) {
        return service.splitHeaderPackets(data);
    }

    public static Handler getMainHandler(ShService service) {
        return service.mainHandler;
    }

    public static PellezaSdkInterface getSdkInterface(ShService service) {
        return service.sdkInterface;
    }

    public static boolean getStatusFlag(ShService service) {
        return service.statusFlag;
    }

    public static long getLastActiveTime(ShService service) {
        return service.lastActiveTime;
    }

    public static void callStartWorkerThreads(ShService service) {
        service.startWorkerThreads();
    }

    public static long incrementLastActiveTime(ShService service) {
        return service.lastActiveTime++;
    }

    public static void callLoadDeviceConfigs(ShService service) {
        service.loadDeviceConfigs();
    }

    public static boolean isAutoReconnect(ShService service) {
        return service.autoReconnect;
    }

    public static void callOnConnectSuccess(ShService service) {
        service.onConnectSuccess();
    }

    public static void connectCloudAddress2(ShService service) {
        service.connectCloudAddress();
    }

    public static boolean isRunning(ShService service) {
        return service.running;
    }

    public static long getLastReadTime(ShService service) {
        return service.lastReadTime;
    }

    private synchronized void closeAllThreads() {
        Logger.t("LOGIN").i("调用closeAllThread");
        active = false;

        if (linkThread != null) {
            linkThread.stop = true;
            linkThread.interrupt();
            linkThread = null;
        }
        if (connectThread != null) {
            connectThread.stop = true;
            connectThread.interrupt();
            connectThread = null;
        }
        if (dataHandleThread != null) {
            dataHandleThread.stop = true;
            dataHandleThread.interrupt();
            dataHandleThread = null;
        }
        active = false;
        if (workerThread != null ) {
            workerThread.interrupt();
            workerThread = null;
        }
        if (sendThread != null) {
            sendThread.stop = true;
            sendThread.interrupt();
            sendThread = null;
        }
    }

    private byte[] splitEncryptedPackets(byte[] packages) {
        byte[] data = null;

        data = packages;
        int size = data.length;//总长

        if (size > 0 && data[0] != 0x23) {
            return new byte[0];
        }

        if (SdkConfig.isEncrypt) {
            if (size <= 17) //至少需要17个字节
            {
                return packages;
            }
            if(data[13] == (byte)1 && data[14] == (byte)3 )
            {
                Logger.t("LOGIN").i("收到主机连接反馈");
            }
            else {

                byte []subData = new byte[16];
                System.arraycopy(data, 1, subData, 0, subData.length);
                String str = StringToByte16.toHexString(subData);

                if(!(str.contains(SdkConfig.solmenoPackName)))
                {
                    subData = AesEncrypt.decrypt(SdkConfig.randomKey, subData);
                    System.arraycopy(subData, 0, data, 1, subData.length);
                }
            }

        }

        int weight = 3;
        int bodySizeP = 0x0;
        int bodySize = 0x0;

        bodySizeP = (data[1] & 0xff) | ((int) data[2] << 8) & 0xff00;
        bodySize = bodySizeP + weight;

        int j = 0;
        while (size >= bodySize && size > weight) {
            byte[] bytes = new byte[bodySize];
            System.arraycopy(data, j, bytes, 0, bytes.length);
            try {
                singlePackageReceiveList.put(bytes);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (size == bodySize) {
                data = new byte[0];
                size = 0;
                break;
            } else {
                size = size - bodySize;
                j = j + bodySize;

                if(SdkConfig.isEncrypt)
                {
                    if (size <= 17) //至少需要17个字节
                    {
                        return packages;
                    }
                    if(data[13] == (byte)1 && data[14] == (byte)3 )
                    {
                        Logger.t("LOGIN").i("收到主机连接反馈1");
                    }
                    else {

                        byte []subData = new byte[16];
                        System.arraycopy(data, j + 1, subData, 0, subData.length);
                        String str = StringToByte16.toHexString(subData);

                        if(!(str.contains(SdkConfig.solmenoPackName)))
                        {
                            subData = AesEncrypt.decrypt(SdkConfig.randomKey, subData);
                            System.arraycopy(subData, 0, data, j + 1, subData.length);
                        }
                    }

                }

                if (size > weight) {

                    bodySizeP = (data[j + 1] & 0xff) | ((int) data[j + 2] << 8) & 0xff00;

                    bodySize = bodySizeP + weight;
                } else {
                    bodySize = 100;
                    break;
                }
            }
        }

        if (size > 0 && size < bodySize) {
            byte[] result = new byte[size];
            System.arraycopy(packages, j, result, 0, size);
            if ((result.length > 0) && (result[0] != 0x23)) {
                return new byte[0];
            }
            return result;
        }

        if ((data.length > 0) && (data[0] != 0x23)) {
            return new byte[0];
        }

        return data;
    }


    private void connectCloudAddress() {

        String cloudHost;
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(this, "MYDOMAIN");
        String cloudHostId = config.getCurrentCloudHost().getCloudHostID();
        cloudHost = (String) preferencesHelper.getSharedPreference(cloudHostId, SdkConfig.CLOUD_HOST_PELLEZA);

        SdkConfig.init(cloudHost);
        socketConnection.creatConnect(cloudHost, 13929, 13300, 25300);
        Logger.t("LOGIN").i(LogTextBuilder.formatMessage("调用connectCloudAddress--domain:", cloudHost));

    }

    private boolean isConnectingState() {
        return (connectState >= 2 && connectState < 10);
    }

    private void onConnectSuccess() {
        Logger.t("LOGIN").i(LogTextBuilder.start("调用createConnectSuccess, SdkConfig.isLocalLogin:").append(SdkConfig.isLocalLogin).toString());
        clearQueues();
        if (SdkConfig.isLocalLogin) {
            CommandManager.getIstance().init(false);
            startWorkerThreads();
            sendMassageToMain(120, null);
        } else {
            CommandManager.getIstance().init(true);
            if (SdkConfig.cloudID == null) {
                requestCloudMessage();
            } else {
                startWorkerThreads();
                sendMassageToMain(120, null);
            }
        }

        if(cloudHandler != null) {
            cloudHandler.sendEmptyMessageDelayed(36864, 15000L);
            Logger.i("主动链路检测状态启动");
        }
    }

    private void loadDeviceConfigs() {
        for (DeviceBean bean : DataSet.configMap.values()) {
            byte[] configData = DeviceConfigUtil.getConfigData(bean, getApplicationContext());
            if (configData == null) {
                // 本地没有配置数据时向主机请求
                PellezaSdk.getSharedInstance().device_parameter_request(bean);
                continue;
            }
            bean.setParameter(configData, false);
        }
    }

    private synchronized void startWorkerThreads() {
        remoteBytelist.clear();
        if (connectThread == null) {
            connectThread = new ConnectThread("TcpReceiveThread");
            connectThread.hashCode();
            connectThread.start();
        }

        if (dataHandleThread == null) {
            dataHandleThread = new ReceiveThread("DataHandleThread");
            dataHandleThread.start();
        }
        if (sendThread == null) {
            sendThread = new SendThread("SendThread");
            sendThread.start();

        }
    }



    private void requestCloudMessage(){
        SdkHttpApiUtils.getCloudMessage(cloudHandler, config);
    }



    private void clearQueues() {
        if (sendPackageList != null) {
            sendPackageList.clear();
        }
        if (singlePackageReceiveList != null) {
            singlePackageReceiveList.clear();
        }
    }


    private void unBindAllAliases() {
        synchronized (aliasLock) {
            if (mainHandler2 == null) {
                return;
            } else {
                Logger.t("LOGIN").i("推送-解绑unBindAllAlias（所有）");

                PushManager pushManager = PushManager.getInstance();
                final SharedPreferences sharedPreferences = getSharedPreferences("host_alias_list", Context.MODE_PRIVATE);
                Map<String, ?> map = sharedPreferences.getAll();
                if (pushManager != null) {
                    long time = 5000;
                    for (Map.Entry entry : map.entrySet()) {
                        final String alias = (String) entry.getKey();
                        Object value = entry.getValue();
                        if (Utils.isBindAliasSame(SdkConfig.hostmac, alias) || (value == null || value instanceof Boolean && !((Boolean) value).booleanValue())) {
                            continue;
                        }
                        Runnable unBindRunner = new Runnable() {
                            @Override
                            public void run() {
                                boolean result = pushManager.unBindAlias(ShService.this, alias, true);
                                if (result) {
                                    sharedPreferences.edit().putBoolean(alias, false).apply();
                                }
                                Logger.t("LOGIN").d(LogTextBuilder.start("推送-解绑别名 unBindAllAlias：").append(alias).append(" result:").append(result).toString());
                            }
                        };
                        mainHandler2.postDelayed(unBindRunner, time);
                        time += 5002;

                        if (aliasRunnables.containsKey(alias)) {
                            cancelUnbindTask(alias);
                        }
                        aliasRunnables.put(alias, unBindRunner);
                    }
                }
            }
        }

    }

    private void cancelUnbindTask(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        Runnable runnable = aliasRunnables.get(alias);
        if (runnable != null && mainHandler2 != null) {
            mainHandler2.removeCallbacks(runnable);
            aliasRunnables.remove(alias);
            Logger.t("LOGIN").i("推送 cancel unbinding task for %s", alias);
        }
    }

    private void logVerbose(String msg) {
        Logger.v(msg);
    }

    public static void postLongRunJob(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        Handler handler = mainHandler2;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    public void saveSortOrder(final List<MainBean> beans, String parentId, final boolean inFolder) {
        if (beans != null && !beans.isEmpty() && (!inFolder || !TextUtils.isEmpty(parentId))) {
            if (TextUtils.isEmpty(parentId)) {
                parentId = "PUBLIC_ROOM_ID";
            }
            Map<String, Map<String, Integer>> sortInParentMaps = DataSet.sortInParentMaps;
            Map<String, Integer> map = sortInParentMaps.get(new StringBuilder().append(parentId).append("-").append(inFolder ? 11 : 3).toString());
            if (map == null) {
                map = new ConcurrentHashMap<>();
                DataSet.sortInParentMaps.put(new StringBuilder().append(parentId).append("-").append(inFolder ? 11 : 3).toString(), map);
            } else {
                map.clear();
            }
            int sortId = 1;
            for (MainBean bean : beans) {
                map.put(LogTextBuilder.appendBean(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(), sortId);
                bean.setSortId(sortId);
                sortId++;
            }
            new SharedPreferencesHelper(getApplicationContext(),
                    String.format("%s-%s", getHostId(), getCurLoginUser().getName())).put(parentId, SortType.Normal);
            Context applicationContext = getApplicationContext();
            String hostmac = SdkConfig.hostmac;
            String userName = getCurLoginUser().getUserName();
            if (inFolder) {
                BackupUtils.saveUserFolderInDataOrderInfo(applicationContext, hostmac, userName);
            } else {
                BackupUtils.saveUserRoomInDataOrderInfo(applicationContext, hostmac, userName);
            }
            final String roomId = parentId;
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.db.beginTransaction();
                    DataBaseManager.getIstance().getTableSort()
                            .deleteInRoom(ShService.this.getHostId(), roomId,
                            inFolder ? "sortInFolder" : "sortInRoom");
                    for (MainBean sortBean : beans) {
                        DataBaseManager.getIstance().getTableSort()
                                .insert(ShService.this.getHostId(), sortBean.getObjItemId(), roomId,
                                inFolder ? "sortInFolder" : "sortInRoom", sortBean.getSortId(), sortBean.getMainType());
                    }
                    DataBaseManager.db.setTransactionSuccessful();
                    DataBaseManager.db.endTransaction();
                }
            });
        }
    }

}
