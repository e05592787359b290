package com.solmeno.shcp.libs.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.internal.socket.NetInfo;
import com.solmeno.shcp.libs.internal.socket.SocketConnection;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;

import io.fogcloud.easylink.api.EasyLink;
import io.fogcloud.fog_mdns.api.MDNS;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public class ShService extends Service {
    // 配置参数
    public ShConfig config;

    public volatile boolean running = false; // 线程的同步标志
    public final IBinder binder = new LocalBinder();

    public final int Error_Code_Excuete_Rsp = 0x1000;
    public final int Error_Code_Excuete_Ack = 0x1002;

    /**
     * 收到调试信息
     */
    public BroadcastReceiver receiverdebug;

    public class LocalBinder extends Binder {

    }

    /**
     * 连接线程**
     */
    public ConnectThread connectThread;

    /**
     * 接收线程**
     */
    public ReceiveThread dataHandleThread;

    /**
     * 发送线程*
     */
    public SendThread sendThread;

    /**
     * Socket连接对象**
     */
    volatile public static SocketConnection socketConnection = new SocketConnection();

    volatile public static boolean connected2 = false;

    // 在连接过程的标识*
    public static boolean connecting = false;

    public SocketConnector heartbeatThread;

    // Socket信息对象**
    public NetInfo netInfo;

    public UserBean currentUser = null;

    public ConcurrentLinkedQueue<byte[]> remoteBytelist = new ConcurrentLinkedQueue<byte[]>();

    public byte[] pendingBytes;

    public BlockingQueue<byte[]> singlePackageReceiveList = new LinkedBlockingQueue<byte[]>();

    public BlockingQueue<byte[]> sendPackageList = new LinkedBlockingQueue<>();

    volatile public static boolean connectionActive = false;

    public long lastReadTime = 0;

    public static int retryCount = 0;
    public static int reconnectCount = 0;
    public static int devicePacketCount = 0;

    public static int errorCount = 0;

    public static int errorCount2 = 0;

    public boolean autoReconnect = true;
    /**
     * mDNS设备标识**
     */
    public String deviceId = "";

    /**
     * 当前连接IP
     */
    public String curHost = null;
    /**
     * 当前连接端口
     */
    public int curPort = 0;
    /**
     * 登录状态
     */
    public boolean m_Login = false;

    /**
     * 处理多线程的锁对象**
     */
    public Object aliasLock = new Object();

    public byte stepIndex = (byte) 0;

    public Handler mRTSPActivityHandler = null;

    public Thread workerThread;

    public Map<String, Runnable> aliasRunnables = new HashMap<String, Runnable>();

    public static Handler mainHandler2;

    public boolean isLogining = false;

    public long lastActiveTime = 0;

    /**
     * The semaphore is fair and starts with no permits. acquire() blocks until some other code
     * releases, and waiters are served in arrival order.
     */
    public Semaphore dataPullSemaphore = new Semaphore(0, true);
    public PellezaSdkInterface sdkInterface;

    public WifiManager mWifiMng;

    public EasyLink easyLink;

    public MDNS mdns;

    public class ReceiveThread extends Thread {
        public volatile boolean stop = false;

        public ReceiveThread(String name) {
            this.setName(name);
        }

        @Override
        public void run() {
            while (!stop && isRunning(ShService.this)) {
                try {
                    // take() blocks until a packet arrives, so stop is seen only after the next
                    // packet or an interrupt. A packet already taken is still processed.
                    byte[] data = singlePackageReceiveList.take();
                    if (data != null)
                        processSinglePackage(ShService.this, data);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stop && isRunning(ShService.this)));
                }
            }
        }
    }

    public class SendThread extends Thread {
        public volatile boolean stop = false;

        public SendThread(String name) {
            this.setName(name);
        }

        @Override
        public void run() {
            while (!stop && isRunning(ShService.this)) {
                try {
                    // take() blocks until a packet arrives. Setting stop alone does not end a
                    // thread waiting here; it needs an interrupt or another packet. An interrupt
                    // is only logged, and the loop then re-checks its condition.
                    byte[] send = sendPackageList.take();
                    if (send != null) {
                        // The lock is held across the send and the 200 ms pause. Other code
                        // locking socketConnection waits meanwhile, and this thread sends at most
                        // about five packets per second.
                        synchronized (socketConnection) {
                            // A packet taken while the connection is not alive is dropped, not put
                            // back in the queue.
                            if (socketConnection != null && socketConnection.isConnAlive()) {
                                socketConnection.SendByte(send);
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

    public volatile boolean active = true;
    public boolean initialized = true;
    public boolean stopped = false;
    public Handler connectionHandler = new ConnectionHandler();
    public boolean connected = false;
    public Handler serviceHandler = new ServiceHandler();

    /**
     * These static setters return the stored value so they can be used inside an expression.
     */
    public static byte setStepIndex(ShService service, byte b) {
        service.stepIndex = b;
        return b;
    }

    public static long setLastActiveTime(ShService service, long lastActiveTime) {
        service.lastActiveTime = lastActiveTime;
        return lastActiveTime;
    }

    /**
     * The handler is kept in a static field, so it is shared by every ShService instance and the
     * last call wins.
     */
    public static Handler setUiHandler(Handler handler) {
        mainHandler2 = handler;
        return handler;
    }

    /**
     * 根据需要发送列表请求
     * (1：楼层数据，2：房间数据，3：设备数据，5：设备场景，6：序列数据，7：安防数据，8：定时器数据，9：用户数据
     */
    private void requestSectionData(byte section) {
        byte[] data = null;
        // Section 4 and any value not listed here leave data null, so nothing is sent.
        switch (section) {
            case 1:
                Logger.t("LOGIN").i("(6)拉数据-请求--楼层数据1");
                // 先查询楼层数据
                data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(0x23);
                break;
            case 2:
                Logger.t("LOGIN").i("(6)拉数据-请求--房间数据2");
                // 查询房间数据
                data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(0x0b);
                break;
            case 3:
                Logger.t("LOGIN").i("(6)拉数据-请求--设备数据3");
                // 查询设备数据
                data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(0x01);
                break;
            case 5:
                Logger.t("LOGIN").i("(6)拉数据-请求--设备场景数据4 VersionUtil.IS_MORE_THAN_VERSION_100:"+VersionUtil.isMoreThanVersion100);
                // When VersionUtil.isMoreThanVersion100 is set, device scenes are requested with
                // code 0x11 instead of 0x02.
                if (VersionUtil.isMoreThanVersion100) {
                    data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(0x11);
                } else {
                    // 查询设备场景
                    data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(0x02);
                }
                break;
            case 6:
                Logger.t("LOGIN").i("(6)拉数据-请求--序列数据5");
                // 查询序列数据
                data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(0x1b);
                break;
            case 7:
                Logger.t("LOGIN").i("(6)拉数据-请求--安防数据6");
                // 查询安防数据
                data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(0x0d);
                break;
            case 8:
                Logger.t("LOGIN").i("(6)拉数据-请求--定时器数据7");
                // 查询定时器数据
                data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(0x03);
                break;
            case 9:
                Logger.t("LOGIN").i("(6)拉数据-请求--用户数据8");
                // 查询用户数据
                data = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(0x09);
                break;
        }
        if (data != null) {
            sendData(data);
        }
    }

    /**
     * 将收到的数据拼接到未处理的缓存后再拆包
     */
    private void assembleRemoteBytes(int len) {
        // Draining the queue and rewriting pendingBytes happen under one lock, so two callers
        // cannot interleave their updates to the pending buffer.
        synchronized (remoteBytelist) {
            while (running && !remoteBytelist.isEmpty()) {
                byte[] remote = remoteBytelist.poll();
                if (remote != null) {
                    byte[] theByte = null;
                    if (pendingBytes != null && pendingBytes.length > 0) {
                        // The unconsumed bytes come first, then the new chunk. For example, 3
                        // pending bytes and a 10-byte chunk give a 13-byte buffer with the chunk
                        // starting at index 3.
                        theByte = new byte[pendingBytes.length + remote.length];
                        System.arraycopy(pendingBytes, 0, theByte, 0, pendingBytes.length);
                        System.arraycopy(remote, 0, theByte, pendingBytes.length, remote.length);
                    } else {
                        theByte = new byte[remote.length];
                        System.arraycopy(remote, 0, theByte, 0, theByte.length);
                    }
                    pendingBytes = new byte[theByte.length];
                    System.arraycopy(theByte, 0, pendingBytes, 0, pendingBytes.length);
                }
                // Whatever splitEncryptedPackets returns becomes the new pending buffer, so any
                // bytes it leaves are joined to the front of the next chunk. This runs on every
                // pass, even when poll returned null.
                pendingBytes = splitEncryptedPackets(pendingBytes);
            }
            // Once the service stops running, leftover partial data is discarded, so a later
            // connection never starts from these bytes.
            if (!running) {
                if (pendingBytes != null) {
                    Logger.w("theByte != null)");
                }
                pendingBytes = null;
            }
        }
    }

    public static void processSinglePackage(ShService service, byte[] packet) {
        service.handleReceivedPacket(packet);
    }
}
