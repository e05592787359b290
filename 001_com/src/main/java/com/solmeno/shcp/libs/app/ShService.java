/*
 * Runs a bound Android service that logs in to a host either over a local socket or through a
 * cloud relay. It then pulls the host's floors, rooms, devices, scenes, sequences, security
 * entries, timers and users one section at a time, and turns every reply into callbacks on the SDK
 * interface. SocketConnector opens the socket, and onConnectSuccess starts three threads:
 * ConnectThread reads bytes and splits them into frames, ReceiveThread parses each frame through
 * handleReceivedPacket and handleProtocolBean, and SendThread drains the queue that sendData
 * fills. Results travel as Messages to mainHandler, where ServiceHandler calls the SDK, while
 * ConnectionHandler handles the cloud-key fetch and a repeating read-idle check. After host
 * authentication DataSyncTask requests one section, waits on dataPullSemaphore, and moves on when
 * handleProtocolBean advances connectState and releases a permit.
 */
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
import android.text.TextUtils;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.MessageBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.MsgDataRecode;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.internal.util.SdkUtils;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.encrypt.AesEncrypt;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import com.solmeno.shcp.libs.util.StringUtil;
import java.util.ArrayList;
import java.util.Arrays;
import android.content.Context;
import android.content.SharedPreferences;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.ResultCode;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.DeviceConfigUtil;
import com.igexin.sdk.PushManager;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.getui.GetuiPushService;
import com.solmeno.shcp.libs.getui.PushDataIntentService;
import com.solmeno.shcp.libs.internal.util.CrashHandler;
import java.util.Collections;
import java.util.ListIterator;
import android.os.Bundle;
import android.os.Message;
import com.solmeno.shcp.libs.bean.CloudHostInfo;
import com.solmeno.shcp.libs.internal.CloudProtolInfo;
import io.fogcloud.easylink.helper.EasyLinkCallBack;
import io.fogcloud.easylink.helper.EasyLinkParams;
import io.fogcloud.fog_mdns.helper.SearchDeviceCallBack;
import org.json.JSONArray;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.internal.CloudDataBean;
import com.solmeno.shcp.libs.msg.Cloud2Action;
import com.solmeno.shcp.libs.msg.Cloud2MsgExecute;
import com.noveogroup.android.log.Log;
import java.util.Iterator;
import com.solmeno.shcp.libs.msg.MainAction;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Much of the connection state is static: socketConnection, connected2, connectionActive, the
 * reply counters and mainHandler2. That state is shared through the class rather than held by one
 * service object, while the queues, threads and login flags belong to the instance.
 */
public class ShService extends Service {
    // 配置参数
    public ShConfig config;
    /**
     * Gates every worker loop and isActive. login_server sets it before starting the connector,
     * and stopConnect clears it, which ends ReceiveThread and SendThread at their next wake-up.
     */
    public volatile boolean running = false; // 线程的同步标志
    public final IBinder binder = new LocalBinder();

    public final int Error_Code_Excuete_Rsp = 0x1000;
    public final int Error_Code_Excuete_Ack = 0x1002;

    /**
     * 收到调试信息
     */
    public BroadcastReceiver receiverdebug;

    /**
     * Hands the service object itself to an in-process client, so bound callers invoke its public
     * methods directly instead of going through IPC.
     */
    public class LocalBinder extends Binder {
        public ShService getService() {
            return ShService.this;
        }
    }

    /**
     * 连接线程**
     */
    public ConnectThread connectThread;
	/**
	 * 处理接收数据的线程
	 */
	public ReceiveThread dataHandleThread;
	/**
	 * 发送数据线程
	 */
	public SendThread sendThread;

    /**
     * Socket连接对象**
     */
    volatile public static SocketConnection socketConnection = new SocketConnection();

    /**
     * DataSyncTask runs only while this static flag is true; the static isConnected and
     * setConnected pair reads and writes it. Authentication replies, a protocol-name mismatch and
     * setLoginInfo all clear it.
     */
    volatile public static boolean connected2 = false;

    /**
     * Static; the socket-closed case in ServiceHandler reports a login failure only while it is
     * false.
     */
    public static boolean connecting = false;

    /**
     * Holds the SocketConnector thread that opens the socket; login_server interrupts the previous
     * one before replacing it.
     */
    public SocketConnector heartbeatThread;

    // Socket信息对象**
    public NetInfo netInfo;

    public UserBean currentUser = null;

    /**
     * Payloads of cloud frames whose type byte is non-zero. They wait here after
     * splitHeaderPackets until assembleRemoteBytes appends them to pendingBytes.
     */
    public ConcurrentLinkedQueue<byte[]> remoteBytelist = new ConcurrentLinkedQueue<byte[]>();

    /**
     * Leftover bytes of host-protocol frames on the cloud path, meaning the incomplete tail
     * returned by splitEncryptedPackets. It is read and written inside the remoteBytelist lock in
     * assembleRemoteBytes, and reset to null when a connector starts and when a local socket
     * reports success.
     */
    public byte[] pendingBytes;

    /**
     * Complete host-protocol frames cut by splitEncryptedPackets. The queue has no capacity limit,
     * so put does not wait, and the consumer thread takes frames one at a time in arrival order.
     */
    public BlockingQueue<byte[]> singlePackageReceiveList = new LinkedBlockingQueue<byte[]>();

    /**
     * Outgoing packets queued by sendData and written by SendThread in FIFO order. clearQueues
     * empties it on each new connection and in stopConnect, so anything not yet written is
     * dropped.
     */
    public BlockingQueue<byte[]> sendPackageList = new LinkedBlockingQueue<>();

	/**
	 * Static; login_server sets it, and both isActive and the SocketConnector loop require it to
	 * be true.
	 */
	public static volatile boolean connectionActive = false;

    public long lastReadTime = 0;

    /**
     * In this class these counters are reset by login_server and otherwise only incremented in the
     * data-reply log lines. reconnectCount counts timer replies, retryCount security replies,
     * devicePacketCount device replies, errorCount scene replies and errorCount2 sequence replies.
     */
    public static int retryCount = 0;
    public static int reconnectCount = 0;
    public static int devicePacketCount = 0;

    public static int errorCount = 0;

    public static int errorCount2 = 0;

    /**
     * Cleared by stopConnect and onUnbind and set again by login_server; the SocketConnector loop
     * stops once it is false.
     */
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

    /**
     * Set to the first sync step when DataSyncTask starts and to 10 when it ends, whatever the
     * outcome.
     */
    public byte stepIndex = (byte) 0;

    public Handler mRTSPActivityHandler = null;// 发送线程
    public Thread workerThread;

    /**
     * Holds the pending delayed bind or unbind Runnable for each alias. A later request for the
     * same alias can then remove the earlier one from mainHandler2 before it runs. It is written
     * under aliasLock.
     */
    public Map<String, Runnable> aliasRunnables = new HashMap<String, Runnable>();

    /**
     * Static handler for long-running jobs and alias tasks, set through setUiHandler. onDestroy
     * quits its looper and nulls it, after which postLongRunJob drops every job.
     */
    public static Handler mainHandler2;

    /**
     * True between the start of a login and its final result. ServiceHandler checks it before
     * reporting data-pull success, data-pull failure or a host-connect failure, so a late message
     * does not produce a second login result.
     */
    public boolean isLogining = false;

    /**
     * Used as a miss counter, not a timestamp: the read-idle check increments it through
     * nextSequence and resets it to 0 when data arrived in time. stopConnect also zeroes it.
     */
    public long lastActiveTime = 0;

    /**
     * Fair semaphore that starts with no permits. Each release in handleProtocolBean lets one
     * tryAcquire in DataSyncTask succeed, which sends the request for the next section.
     */
    public Semaphore dataPullSemaphore = new Semaphore(0, true);// 登录后拉取数据的步骤

	public PellezaSdkInterface sdkInterface;

    public WifiManager mWifiMng;

    public EasyLink easyLink;

    public MDNS mdns;

    /**
     * Consumes singlePackageReceiveList and hands each frame to handleReceivedPacket on this
     * thread. Parsing and dispatch therefore run apart from the socket-reading thread.
     */
    public class ReceiveThread extends Thread {
        public volatile boolean stop = false;

        public ReceiveThread(String name) {
            this.setName(name);
        }

        @Override
        public void run() {
            while (!stop && isRunning(ShService.this)) {
                try {
                    // Blocks until a frame is queued. closeAllThreads sets stop and then
                    // interrupts, which breaks this wait and lets the loop condition end the
                    // thread.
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

    /**
     * Writes queued packets to the socket one at a time, in the order sendData queued them.
     */
    public class SendThread extends Thread {
        public volatile boolean stop = false;

        public SendThread(String name) {
            this.setName(name);
        }

        @Override
        public void run() {
            while (!stop && isRunning(ShService.this)) {
                try {
                    byte[] send = sendPackageList.take();
                    if (send != null) {
                        // The lock on socketConnection is the same one stopConnect takes before
                        // closing, so a close waits for the write and the pause below to finish. A
                        // packet taken while the connection is dead is discarded, not requeued.
                        synchronized (socketConnection) {
                            if (socketConnection != null && socketConnection.isConnAlive()) {
                                socketConnection.SendByte(send);
                                // The 200 ms pause after each write caps the send rate at about
                                // five packets per second. It runs while the lock is held.
                                Thread.sleep(200);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }//处理数据的线程
    /**
     * Cleared by closeAllThreads, stopConnect and login_server. The socket-closed case reads it
     * through isServiceActive to decide whether to tear the connection down.
     */
    public volatile boolean active;
    public boolean initialized = true;
    public boolean stopped = false;
    /**
     * connectionHandler and serviceHandler are built during field initialisation with the
     * no-argument Handler constructor, so they bind to the looper of the thread that constructs
     * the service. cloudHandler and mainHandler, declared further down, copy these references;
     * that works because field initialisers run in textual order.
     */
    public Handler connectionHandler = new ConnectionHandler();
    /**
     * Instance flag that makes isActive return true and sendData return true without queueing. It
     * is separate from the static connected2.
     */
    public boolean connected = false;
    public Handler serviceHandler = new ServiceHandler();

    /**
     * Static accessors of this form write the field and return the value just written.
     */
    public static byte setStepIndex(ShService service, byte b) {
        service.stepIndex = b;
        return b;
    }

    public static long setLastActiveTime(ShService service, long lastActiveTime) {
        service.lastActiveTime = lastActiveTime;
        return lastActiveTime;
    }

    public static Handler setUiHandler(Handler handler) {
        mainHandler2 = handler;
        return handler;
    }

    /**
     * 根据需要发送列表请求
     * (1：楼层数据，2：房间数据，3：设备数据，5：设备场景，6：序列数据，7：安防数据，8：定时器数据，9：用户数据
     */
    private void requestSectionData(byte section) {
        // Maps a sync step number to one data request. A step with no case here, such as 4 or 10,
        // leaves data null, so nothing is sent.
        byte[] data = null;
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
                // The flag was set from the host version parsed in the connect response; hosts
                // with it set get the alternative scene request.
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
        // sendData can still drop the request when the link is not active; DataSyncTask resends
        // after a quiet period if no reply arrives.
        if (data != null) {
            sendData(data);
        }
    }

    /**
     * 将收到的数据拼接到未处理的缓存后再拆包
     */
    private void assembleRemoteBytes(int len) {
        // Holding the queue's lock makes the append-and-split of pendingBytes one indivisible step
        // for every caller of this method.
        synchronized (remoteBytelist) {
            // Drains every queued payload, splitting after each append, so a frame is queued as
            // soon as its last byte arrives.
            while (running && !remoteBytelist.isEmpty()) {
                byte[] remote = remoteBytelist.poll();
                if (remote != null) {
                    byte[] theByte = null;
                    // Example: a 5-byte pending tail plus a 10-byte payload gives a 15-byte buffer
                    // that begins with the old tail.
                    if (pendingBytes != null && pendingBytes.length > 0) {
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
                // The incomplete tail, or an empty array when the buffer lacks the frame marker,
                // becomes the new pending buffer.
                pendingBytes = splitEncryptedPackets(pendingBytes);
            }
            // Once the service stops running, any partial frame is thrown away, so the next
            // connection starts from an empty buffer.
            if (!running) {
                if (pendingBytes != null) {
                    Logger.w("theByte != null)");
                }
                pendingBytes = null;
            }
        }
    }

    /**
     * Static entry used by ReceiveThread; it delegates straight to handleReceivedPacket.
     */
    public static void processSinglePackage(ShService service, byte[] packet) {
        service.handleReceivedPacket(packet);
    }


	/**
	 * Current data-sync step, from 1 to 10. setState writes it before sending that step's request,
	 * and handleProtocolBean moves it forward only when the reply type matches the expected step.
	 */
	public byte connectState ;// 当前的网络连接状态
    /**
     * Same object as serviceHandler. Every sendMassageToMain overload posts here, so all SDK
     * callbacks run on that handler's thread.
     */
    public Handler mainHandler = serviceHandler;

	/**
	 * 逐个取出并处理收到的单包
	 */
	public class SinglePackageThread extends Thread{
		public volatile boolean stopped = false;

		public SinglePackageThread(String name) {
			setName(name);
		}

		@Override
		public void run() {
			// Runs the same take-and-handle loop as ReceiveThread on the same queue, with its own
			// stop flag.
			while(!stopped && ShService.isServiceRunning(ShService.this)){
				try {
					byte[] bytes = ShService.this.singlePackageReceiveList.take();
					if(bytes != null){
						ShService.handleSinglePackage(ShService.this, bytes);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
					Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stopped && ShService.isServiceRunning(ShService.this)));
				}
			}
		}

	}

	/**
	 * 处理协议包
	 */
	private void handleProtocolBean(ProtocolBean protocolBean){
		// Dispatches on the pair of protocol type and link code. Branches cover the connect
		// response, authentication results, data replies, change notifications and firmware
		// progress; any other pair falls through without effect.
		int proType = protocolBean.getProtoType();
		int linkCode = protocolBean.getLinkCode();
		// Connect response from the host. It settles protocol name and encryption, reads the
		// version, MAC and key fields, and checks the host's protocol name against the app key. It
		// then either sends the authentication request or starts checkSdkValid.
		if (proType == 0x01 && linkCode == 0x03){
			String proName = new String(protocolBean.getProtoName());
			Logger.t("LOGIN").i("(4)收到主机连接成功--协议名proName："+proName);
			ServiceConst.m_state = ServiceConst.STATE_CONNECT_RSP;
			// An empty name or either known name takes this path, and an isUiForIs build always
			// forces the first name without encryption. Otherwise the first name means no
			// encryption and the second means encryption. An empty name keeps
			// ProtocolBean.protoName unchanged but turns encryption on.
			if(TextUtils.isEmpty(proName)||proName.equals("dooyashcp")||proName.equals("moorgencp")){
				if(SdkConfig.isUiForIs){
					MessageBean.protoName = "dooyashcp";
					ProtocolBean.protoName =("dooyashcp").getBytes();
					SdkConfig.isProtocalForSolmeno = true;
					SdkConfig.isEncrypt = false;
				}else{
					MessageBean.protoName = proName;
					if(MessageBean.protoName.equals("dooyashcp")){
						ProtocolBean.protoName =("dooyashcp").getBytes();
						SdkConfig.isProtocalForSolmeno = true;
						SdkConfig.isEncrypt = false;
					}else if(MessageBean.protoName.equals("moorgencp")){
						ProtocolBean.protoName =("moorgencp").getBytes();
						SdkConfig.isProtocalForSolmeno = false;
						SdkConfig.isEncrypt = true;
					}else{
						SdkConfig.isProtocalForSolmeno = false;
						SdkConfig.isEncrypt = true;
					}
				}
			}else{
				// Any other protocol name is adopted as-is, and the link is treated as encrypted.
				SdkConfig.isProtocalForSolmeno = false;
				SdkConfig.isEncrypt = true;
				MessageBean.protoName = proName;
			}
			// splitEncryptedPackets searches for this hex form to tell a plaintext header block
			// from an encrypted one.
			SdkConfig.solmenoPackName = StringToByte16.toHexString2(MessageBean.protoName);
			// Cleared before the fields are read, so the version string comes only from this
			// reply; the isMoreThanVersion flags are recomputed only when a version field is
			// present.
			VersionUtil.version = null;
			ArrayList<DataFieldBean> lists=protocolBean.getDataField();
			boolean isAlreadyValid=false;

			// Fields are handled in the order the host sent them. If the encryption-type field 160
			// follows the random-key field 93, it changes isEncrypt only after the key decision
			// has been made.
			for (DataFieldBean dataFieldBean : lists) {
				if(81==dataFieldBean.getDataType()){
					logVerbose("主机版本号："+VersionUtil.version);

					VersionUtil.initVersion(new String(dataFieldBean.getDataValue()));

					logVerbose("主机版本号解析后数值："+VersionUtil.versionIntValue);

					// Each flag compares the parsed version with one threshold. Hosts matched by
					// isRcuHost, isCanHost or isPlcHost then get the three lowest flags forced to
					// true whatever their version.
					VersionUtil.isMoreThanVersion051 = VersionUtil.isHostVersionHigher(41);
					VersionUtil.isMoreThanVersion100 = VersionUtil.isHostVersionHigher(100);
					VersionUtil.isMoreThanVersion116 = VersionUtil.isHostVersionHigher(116);
					VersionUtil.isMoreThanVersion209 = VersionUtil.isHostVersionHigher(209);
					VersionUtil.isMoreThanVersion210 = VersionUtil.isHostVersionHigher(210);
					VersionUtil.isMoreThanVersion213 = VersionUtil.isHostVersionHigher(213);
					VersionUtil.isMoreThanVersion220 = VersionUtil.isHostVersionHigher(220);
					VersionUtil.isMoreThanVersion222 = VersionUtil.isHostVersionHigher(222);
					VersionUtil.isMoreThanVersion225 = VersionUtil.isHostVersionHigher(225);
					VersionUtil.isMoreThanVersion304 = VersionUtil.isHostVersionHigher(304);
					SdkConfig.isHostForSolmeno = VersionUtil.isSolmenoHost();
					if(VersionUtil.isRcuHost()||VersionUtil.isCanHost()||VersionUtil.isPlcHost()){
						VersionUtil.isMoreThanVersion100 =true;
						VersionUtil.isMoreThanVersion116 =true;
						VersionUtil.isMoreThanVersion051 =true;
					}

					Logger.t("LOGIN").i("字段-主机版本(DATATYPE_SYS_VERSION):"+VersionUtil.version);
				}else if(136==dataFieldBean.getDataType()){
					SdkConfig.hostmac = new String(dataFieldBean.getDataValue());
					Logger.t("LOGIN").d("字段(连接)-主机mac地址-链接(DATATYPE_SYSTEM_MAC):"+SdkConfig.hostmac);
				}else if(93==dataFieldBean.getDataType()){
					byte[] bytes = dataFieldBean.getDataValue();
					Logger.t("LOGIN").d("字段-加密的随机密钥(DATATYPE_ENCRYPT_RANDOM):" + StringToByte16.toHexString1(bytes));
					// The random key arrives encrypted. On a local login the fixed key is first
					// replaced by the host-connect key; a cloud login keeps the fixedKey set by
					// the cmd_14 reply. An unencrypted link ignores this field.
					if(SdkConfig.isEncrypt){
						if(SdkConfig.isLocalLogin){
							SdkConfig.fixedKey = SdkConfig.hostConnectEncriptKey;
						}
						SdkConfig.randomKey = AesEncrypt.decrypt(SdkConfig.fixedKey, bytes);
						Logger.t("LOGIN").d("新的随机密钥长度:%s", SdkConfig.randomKey == null ? 0 : SdkConfig.randomKey.length);
					}
				}else if(160 == dataFieldBean.getDataType()){
					byte[] bytes = dataFieldBean.getDataValue();
					// A first byte of 0 turns encryption off and any other value turns it on; an
					// empty value leaves the flag unchanged.
					if(bytes.length>0){
						Logger.t("LOGIN").d("字段-加密类型(DATATYPE_ENCRYPT_TYPE):"+bytes[0]);
						byte type = bytes[0];
						if(type == 0x00){
							SdkConfig.isEncrypt = false;
						}else{
							SdkConfig.isEncrypt = true;
						}
					}
				}
			}
			// An app key equal to either known protocol name skips the comparison with the host's
			// name.
			if("dooyashcp".equals(SdkConfig.pellezaAppKey) || "moorgencp".equals(SdkConfig.pellezaAppKey)){
				Logger.t("LOGIN").i("globex 以及 is 渠道 不需要验证主机是否与APP相匹配");
				isAlreadyValid = true;
			}
			if(!isAlreadyValid){
				Logger.t("LOGIN").i("协议名称有效性验证-comparison");
				// A non-empty host name that differs from the app key aborts the login: message 27
				// makes ServiceHandler report failure and call stopConnect. An empty host name is
				// not rejected here and goes on to checkSdkValid.
				if(!TextUtils.isEmpty(proName)&&!proName.equals(SdkConfig.pellezaAppKey)){
					connected2 = false;
					ServiceConst.m_state = 4;
					Logger.t("LOGIN").i("验证有效性-not equal,so stop");
					// Any queued message 179 is removed first, so it cannot report a second
					// failure after this one.
					mainHandler.removeMessages(179);
					sendMassageToMain(27, deviceId);
					return;
				}
			}
			ServiceConst.m_state = 3;
			Logger.t("LOGIN").i(isAlreadyValid?"验证有效性-no need":"验证有效性-need");
			// When validation was skipped, message 26 reports success and the authentication
			// request goes out at once; otherwise the next step is left to checkSdkValid.
			if(isAlreadyValid){
				sendMassageToMain(26);
				handleConnectBean();
			}else{
				SdkHttpApiUtils.checkSdkValid(ShService.this,SdkConfig.pellezaAppKey);
			}
		}
		else if (proType == 0x02 && linkCode == 19){
			connected2 = false;
			ServiceConst.m_state = ServiceConst.STATE_AUTHENTIC_RSP;
			Logger.t("LOGIN").w("(5)收到账户无登录权限");
			mainHandler.removeMessages(ServiceConst.MSG_Connect_Host_Failure);
			sendMassageToMain(ServiceConst.Error_Code_Authentic_Nak_No_Right, deviceId);
		}
		else if (proType == 0x02 && linkCode == 5){
			connected2 = false;
			ServiceConst.m_state = ServiceConst.STATE_AUTHENTIC_RSP;
			Logger.t("LOGIN").w("(5)收到链路认证失败 是否为本地登录："+SdkConfig.isLocalLogin);
			mainHandler.removeMessages(ServiceConst.MSG_Connect_Host_Failure);
			sendMassageToMain(ServiceConst.Error_Code_Authentic_Nak);
		}
		else if (proType == 0x02 && linkCode == 6){
			// Authentication succeeded. The credentials are remembered, and the host's rights,
			// cloud identity, MAC, temperature unit and language are read. Cached data is reloaded
			// from the database, and DataSyncTask starts to pull fresh data.
			connected2 = false;
			Logger.t("LOGIN").i("(5)收到链路认证成功");
			ServiceConst.m_state = ServiceConst.STATE_AUTHENTIC_RSP;
			if (config != null) {
				// Requires currentUser, which handleConnectBean also needs before it sends the
				// authentication request.
				config.setRemindUser(currentUser.getUserName());
				config.setRemindPassword(currentUser.getPassword());
				config.saveConfig();
			}
			String isCloudName="";
			String isCloudId="";
			ArrayList<DataFieldBean> lists = protocolBean.getDataField();

			for (DataFieldBean dataFieldBean : lists) {
				if (14 == dataFieldBean.getDataType()) {
					byte[] bytes = dataFieldBean.getDataValue();
					if(bytes!=null&&bytes.length>0){
						// Only the first byte of the rights field is stored.
						byte right = bytes[0];
						currentUser.setAuthRight(right);
					}
				}
				else if (115 == dataFieldBean.getDataType()) {
					isCloudId =new String(dataFieldBean.getDataValue());
					Logger.t("LOGIN").i("字段-(鉴权)远程id:"+isCloudId);
				} else if (116 == dataFieldBean.getDataType()) {
					// A value that cannot be decoded as UTF-8 skips the rest of this field's
					// handling, and the cloud name keeps its previous value.
					try {
						isCloudName = new String(dataFieldBean.getDataValue(), "UTF-8");
					}catch (Exception e){
						continue;
					}
					try {
						Logger.t("LOGIN").i("字段-(鉴权)远程名:" + isCloudName);
					}catch (Exception e){}
				} else if (136 == dataFieldBean.getDataType()) {
					SdkConfig.hostmac = new String(dataFieldBean.getDataValue());
					Logger.t("LOGIN").i("字段-(鉴权)主机mac地址(DATATYPE_SYSTEM_MAC):%s",SdkConfig.hostmac);
				} else if (164 == dataFieldBean.getDataType()) {
					byte[] bytes = dataFieldBean.getDataValue();
					if(bytes!=null && bytes.length>=1){
						// Celsius when the byte is 0; any other value clears the flag.
						VersionUtil.isCentigrade =(bytes[0] & 0xff)==0;
						Logger.t("LOGIN").i("字段-温度单位(DATATYPE_TAMPERATURE_UNIT): %s",VersionUtil.isCentigrade);
					}
				} else if (32 == dataFieldBean.getDataType()) {
					byte[] bytes = dataFieldBean.getDataValue();
					if(bytes!=null && bytes.length>=1){
						// The unsigned byte value is matched to a language by SdkUtils.
						DataSet.language = SdkUtils.matchHostSystemLanguage(bytes[0] & 0xff);
					}
				}
			}

			// The host is current before the domain field asks the cloud for its cloud id and keys.
			config.setCurrentCloudHost(isCloudName, isCloudId, MessageBean.protoName, SdkConfig.isHostForSolmeno);
			// Only the first domain field is handled. A domain rejected by the domain check ends
			// the search without storing anything.
			for (DataFieldBean dataFieldBean : lists) {
				if(161 == dataFieldBean.getDataType()){
					String domainName = new String(dataFieldBean.getDataValue());
					Logger.t("LOGIN").i("字段-主机域名(DATATYPE_DOMAIN_NAME):"+domainName+" remoteId:"+isCloudId +" cloudId:"+StringToByte16.toHexString(SdkConfig.cloudID));
					if(!SdkHttpApiUtils.checkPellezaCloudDomainName(domainName)) break;
					SharedPreferencesHelper sp = new SharedPreferencesHelper(this, "MYDOMAIN");
					// The domain is stored in the MYDOMAIN preferences, keyed by the cloud id from
					// field 115. Cloud keys are fetched again only when the stored domain was
					// missing or differs.
					Object oldDomain = sp.getSharedPreference(isCloudId, null);
					sp.put(isCloudId, domainName);
					SdkConfig.init(domainName);
					if(oldDomain == null || !oldDomain.equals(domainName)){
						Logger.t("LOGIN").i("主机域名old = %s new = %s 重新获取k1、k2、cloudId",oldDomain,domainName);
						requestCloudMessage();
					}
					break;
				}
			}
			Logger.t("LOGIN").i("(5)链路认证成功-远程信息-isCloudName:"+isCloudName);
			Logger.t("LOGIN").i("(5)链路认证成功-远程信息-isCloudId:"+isCloudId);
			Logger.t("LOGIN").i("(5)链路认证成功-远程信息-protoName:"+MessageBean.protoName);
			Logger.t("LOGIN").i("(5)链路认证成功-远程信息-是否为acme主机:"+SdkConfig.isHostForSolmeno);
			SdkConfig.isCloudHostID = StringToByte16.HexStringtoBytes(isCloudId);
			// In-memory lists are cleared and refilled from the database before the pull starts.
			// The result goes to the SDK as a restore status, with the host MAC in place of the
			// account name.
			DataSet.clearAllList();
			boolean flag = DataSet.readDataFromDatabase();
			sendMassageToMain(ServiceConst.MSG_HOST_DATA_RESTORE_STATUS, flag?1:0,0,SdkConfig.hostmac);
			// Each successful authentication starts a new sync thread, which runs until connected2
			// is cleared.
			workerThread = new Thread(new DataSyncTask());
			workerThread.start();
			if (sdkInterface!=null) {
				sendMsgToMainHandle("与主机链路认证成功,用户名密码正确");
			}
			sendMassageToMain(ServiceConst.Error_Code_Authentic_RspOK, 0);
			// These two requests are queued behind the first sync request; sendData does not wait
			// for replies.
			requestSystemLanguage();
			requestPushState();
		}else if(proType == 0x03 && linkCode == 21){
			Logger.d("待解析单包--数据收齐");
			return;
		}else if (proType == 0x03 && linkCode == 0x08) {
			byte[] dataTypesName = MsgDataRecode.getValueByTypeInMsg(protocolBean, 15);
			if(dataTypesName==null||dataTypesName.length<=0)
				return;
			int dataType = dataTypesName[0] & 0xff;
			// Reply types that end each step: 36 ends step 1, 12 step 2, 4 step 3, 5 or 18 step 5,
			// 28 step 6, 14 step 7, 6 or 51 step 8, and 10 step 9.
			if(dataType == 36){
				Logger.t("LOGIN").i("(6)1.拉数据-收到-房间数据");
				if(connectState ==1){
					connectState = 2;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 12){
				Logger.t("LOGIN").i("(6)1.拉数据-收到-房间数据");
				if(connectState ==2){
					connectState = 3;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 4){
				Logger.t("LOGIN").i("(6)2.拉数据-收到-设备数据--包数：******"+(++devicePacketCount));
				if(connectState ==3){
					connectState = 5;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 5){
				Logger.t("LOGIN").i("(6)4.拉数据-收到-场景数据（全部）  包数："+(errorCount++));
				if(connectState == 5){
					// Hosts with isMoreThanVersion116 set go on to the sequence step 6; all others
					// skip straight to step 7.
					if(VersionUtil.isMoreThanVersion116){
						connectState = 6;
					}else{
						connectState = 7;
					}
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			} else if(dataType == 18){
				Logger.t("LOGIN").i("(6)4.拉数据-收到-场景数据（基本）包数******："+(++errorCount));
				if(connectState == 5){
					if(VersionUtil.isMoreThanVersion116){
						connectState = 6;
					}else{
						connectState = 7;
					}
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			} else if(dataType == 28){
				Logger.t("LOGIN").i("(6)5.拉数据-收到-序列数据（基本）--包数：******"+(++errorCount2));
				if(connectState == 6){
					connectState = 7;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			} else if(dataType == 14){
				Logger.t("LOGIN").i("(6)6.拉数据-收到-安防数据--包数：******"+(++retryCount));
				// The IP information request is sent together with the step change; its reply
				// arrives as an ordinary data reply.
				if(connectState == 7){
					requestIpInfo();
					connectState = 8;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 6 || dataType == 51){
				Logger.t("LOGIN").i("(6)7.拉数据-收到-定时器数据--包数：******"+(++reconnectCount));
				if(connectState == 8){
					connectState = 9;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 10){
				Logger.t("LOGIN").i("(6)8.拉数据-收到-用户数据");
				// Step 9 ends by requesting host time and entering step 10 without a release. The
				// step-10 permit is released below, once the user data has been decoded.
				if(connectState == 9){
					requestHostTime();
					connectState = 10;
				}
			}
			// Decoding runs for every reply type, whether or not the reply advanced the step.
			Object dataObjest = MsgDataRecode.decode_data(ShService.this,protocolBean, dataType);
			if(dataType == 10){//拉完最后一包 切换状态时 清除多余数据
				postLongRunJob(new Runnable() {
					@Override
					public void run() {
						try {
							DataSet.clearSurplusData();
						} catch (Exception e) {
							Logger.w("clearSurplusData error : %s\n%s", e.toString(), Arrays.toString(e.getStackTrace()));
						}
					}
				});

				// Releasing here lets DataSyncTask see step 10 and report success. A missing cloud
				// id triggers a fetch of the cloud keys once all data is in.
				if(connectState == 10){
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
					if(null==SdkConfig.cloudID){
						Logger.t("LOGIN").i("all data ok , SdkConfig.cloudID is null get cloudid");
						requestCloudMessage();
					}
				}
			}
			// Date/time, time-mode, push-state and language replies go to dedicated handler cases,
			// with 24 and 32 relabelled as update types 25 and 31 and arg2 set to 0. Every other
			// type is sent with arg2 1, which ServiceHandler treats as bulk-load progress.
			if(dataType == 8){
				sendMassageToMain(ServiceConst.Error_Code_Host_DateTime_Rsp, dataType, 0, dataObjest);
				return;
			}else if(dataType == 34) {
				sendMassageToMain(ServiceConst.Error_Code_HostTime_Mode_Rsp, dataType, 0, dataObjest);
				return;
			}else if(dataType == 24){
				sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, 25, 0, dataObjest);
				return;
			}else if(dataType == 32){
				sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, 31, 0, dataObjest);
				return;
			}
			sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, dataType, 1, dataObjest);
			return;
		}else if ((proType == 0x04 && linkCode == 0x0a)
				||proType==0x09
				||(proType == 0x04 && linkCode == 0x0b)
				){
			// These pairs are consumed without any action.
			return;
		}else if(proType == 0x05 && linkCode == 0x0c){
			// Change notifications are skipped while connectState is 2 to 9, so changes arriving
			// in that part of the pull are not reported.
			if(isConnectingState())
				return;
			// The update is decoded before the type check, so a missing type field still calls
			// decode_update_data before returning.
			byte[] dataTypesName = MsgDataRecode.getValueByTypeInMsg(protocolBean, 27);
			Object dataObjest = MsgDataRecode.decode_update_data(ShService.this,protocolBean, dataTypesName);
			if(dataTypesName==null||dataTypesName.length<=0)
				return;
			int dataType = dataTypesName[0] & 0xff;
			sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, dataType, 0, dataObjest);
			return;
		}else if(proType == 0x08 && (linkCode == 0x12||linkCode == 0x11)){
			// Firmware progress: the device id comes from field 4 as hex, progress from field 177
			// and state from field 178. Defaults are 0 and 4 when a field is missing or empty, and
			// both values are read unsigned, 0 to 255.
			byte[] idsBytes = MsgDataRecode.getValueByTypeInMsg(protocolBean, 4);
			byte[] progressBytes = MsgDataRecode.getValueByTypeInMsg(protocolBean, 177);
			byte[] stateBytes = MsgDataRecode.getValueByTypeInMsg(protocolBean, 178);
			String deviceIdString = StringUtil.toHexString(idsBytes);
			int progress = 0;
			int state = 4;
			if(progressBytes!=null &&progressBytes.length>0){
				progress = progressBytes[0] & 0xff;
			}
			if(stateBytes!=null &&stateBytes.length>0){
				state = stateBytes[0] & 0xff;
			}
			sendMassageToMain(ServiceConst.MSG_FIRMWARE_UPDATE_STATE, progress, state, deviceIdString);
			Logger.i("固件升级进度,mac=%s,progress = %d , state = %d", deviceIdString,progress,state);
		}
	}
    /**
     * Registered on every onBind and unregistered in onUnbind.
     */
    public BroadcastReceiver broadcastReceiver;
    public LinkThread linkThread;
    public boolean statusFlag;
    /**
     * Same object as connectionHandler. requestCloudMessage passes it to the HTTP helper, and
     * onConnectSuccess arms the read-idle check on it.
     */
    public Handler cloudHandler = connectionHandler;
    public UserBean loginUser;

    // 单包头部20字节，包长在第18、19字节，包类型在第16字节
    private byte[] splitHeaderPackets(byte[] packages) {
        // A buffer of 20 bytes or fewer cannot hold a header plus payload, so it is returned whole
        // as residue.
        if (packages.length <= 20) return packages;
        byte[] data = packages;
        int size = data.length;
        int bodySize, weight = 20;
        // The length is big-endian, high byte at offset 18, and counts the 20-byte header.
        // Example: bytes 0x00 0x30 give 48, which is a 28-byte payload.
        bodySize = ((((data[19] & 0xff)) | (data[18] << 8 & 0xff00)) & 0xffff);
        int j = 0;

        // Loops while the remaining bytes hold a whole frame and more than a header.
        while (size >= bodySize && size > weight) {
            // A declared length shorter than the header cannot be valid, so the rest of the buffer
            // is dropped and no residue is kept.
            if (bodySize < weight) {
                // 包长小于头部长度，数据无效
                return new byte[0];
            }
            byte type = data[j + 16]; //包类型
            byte group = data[j + 17];
            byte[] temp = new byte[bodySize - 20];
            System.arraycopy(data, j + 20, temp, 0, temp.length);
            // Type 0 payloads are cloud-protocol messages handled by ServiceHandler. Any other
            // type carries host-protocol bytes, which go through assembleRemoteBytes into the
            // frame queue that the local path also feeds.
            if (type == 0) {
               sendMassageToMain(ServiceConst.MSG_Received_cloud_NewByte, temp);
            } else {
                remoteBytelist.offer(temp);
                assembleRemoteBytes(group);
            }
            // An exact fit leaves no residue.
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
                    // With 20 or fewer bytes left no header can be read. The placeholder length
                    // 100 exceeds any such remainder, so the tail is returned below. Example: 68
                    // bytes holding one 48-byte frame leave a 20-byte tail.
                    bodySize = 100;
                    break;
                }
            }
        }
        // 当最后一个单包不足bodySize的长度的时候
        if (size > 0 && size < bodySize) {
            // Copies the partial last frame, header included, for the next read to complete.
            byte[] result = new byte[size];
            System.arraycopy(data, j, result, 0, size);
            return result;
        }
        return data;
    }

    /**
     * Parses one complete host frame and routes it. A keep-alive is answered at once, a
     * termination request becomes a socket-closed message with arg1 2, and every other frame with
     * a positive protocol type goes to handleProtocolBean.
     */
    private void handleReceivedPacket(byte[] message) {

        byte type = message[1];
        byte requestKey = message[2];
        // A frame that splitMessage cannot parse yields null and is dropped silently.
        ProtocolBean msgBean = CommandManager.getIstance().getMsgAction().splitMessage(message);
        if (msgBean == null) {
            return;
        }
        // The host's keep-alive (type 6, link 13) is answered directly from this thread.
        if (msgBean.getProtoType() == 6 && msgBean.getLinkCode() == 13) {
            sendData(CommandManager.getIstance().getMainAction().keepAlive_Rsp());
        } else if (msgBean.getProtoType() > 0) {
            if (msgBean.getProtoType() == 7 && msgBean.getLinkCode() == 15) {
                Logger.t("LOGIN").w("待解析单包--收到链路终止请求");
                sendMassageToMain(ServiceConst.MSG_SYSTEM_SOCKET_CLOSED_9D, 2);
            } else {
                // Exceptions from handling are logged and swallowed, so one malformed packet
                // cannot end the receive thread.
                try{
                    handleProtocolBean(msgBean);
                }catch (Exception e){
                    e.printStackTrace();
                    Logger.w("handleReceiveProtocolBean , %s",e);
                }

            }
        }
    }

    /**
     * Static wrappers like these give the nested threads and handlers access by name; several
     * pairs below reach the same field under different names.
     */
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

    // 各处按以下名称使用的访问方法
    public static PellezaSdkInterface getPellezaSdk(ShService service) {
        return service.sdkInterface;
    }
    public static Handler getServiceHandler(ShService service) {
        return service.mainHandler;
    }
    public static boolean isServiceRunning(ShService service) {
        return service.running;
    }
    public static void handleSinglePackage(ShService service, byte[] packet) {
        service.handleReceivedPacket(packet);
    }
    public boolean isServiceActive() {
        return active;
    }
    public void setServiceActive(boolean value) {
        active = value;
    }
    // 登录是否在等待回应：login_server 置位的 m_Login
    public static boolean isWaitingReply(ShService service) {
        return service.m_Login;
    }
    public static void setWaitingReply(ShService service, boolean value) {
        service.m_Login = value;
    }
    /**
     * isReady and setReady read and write statusFlag, the same field as getStatusFlag and
     * setStatusFlag.
     */
    public static boolean isReady(ShService service) {
        return service.statusFlag;
    }
    public static void setReady(ShService service, boolean value) {
        service.statusFlag = value;
    }
    public static long getLastReceiveTime(ShService service) {
        return service.lastReceiveTime;
    }
    public static void setLastReceiveTime(ShService service, long time) {
        service.lastReceiveTime = time;
    }
    /**
     * Returns the old value and then increments lastActiveTime; the read-idle check uses it as its
     * miss counter.
     */
    public static long nextSequence(ShService service) {
        return service.lastActiveTime++;
    }
    public static long getSequenceCounter(ShService service) {
        return service.lastActiveTime;
    }
    public static Semaphore getSemaphore(ShService service) {
        return service.dataPullSemaphore;
    }
    public static byte getState(ShService service) {
        return service.connectState;
    }
    /**
     * 进入数据同步的某一步，并请求该步的数据
     */
    public static void setState(ShService service, byte state) {
        // The step is written before the request goes out, so a fast reply already finds the new
        // step in place.
        service.connectState = state;
        service.requestSectionData(state);
    }
    public static byte[] parseFrames(ShService service, byte[] data, int aes16) {
        return service.splitEncryptedPackets(data);
    }
    public static void setResidualBytes(ShService service, byte[] data) {
        service.pendingBytes = data;
    }
    public static byte[] splitHeaderPackets(ShService service, byte[] data) {
        return service.splitHeaderPackets(data);
    }
    public static void startWorkerThreads(ShService service) {
        service.startWorkerThreads();
    }
    public static void onConnectSuccess(ShService service) {
        service.onConnectSuccess();
    }
    // After the local data pull the SDK takes the cloud domain this host stored (field 161) as its
    // cloud address; the local link stays (connectCloudAddress2 is the cloud login's socket switch).
    public static void connectCloudAddress(ShService service) {
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(service, "MYDOMAIN");
        SdkConfig.init((String) preferencesHelper.getSharedPreference(service.config.getCurrentCloudHost().getCloudHostID(), SdkConfig.CLOUD_HOST_PELLEZA));
    }
    // 数据同步线程的运行标志是 connected2（实例的 connected 表示演示模式）
    public static boolean isConnected(ShService service) {
        return connected2;
    }
    public static void setConnected(ShService service, boolean value) {
        connected2 = value;
    }

    /**
     * Asks each worker thread to stop by setting its flag and interrupting it, then drops the
     * reference so startWorkerThreads creates fresh threads. It does not wait for the threads to
     * exit, and the sync thread is only interrupted.
     */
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

    /**
     * Cuts host-protocol bytes into frames made of the marker 0x23, a 2-byte length and a body.
     * Each complete frame is queued on singlePackageReceiveList and the incomplete tail is
     * returned. When encryption is on, the 16 bytes after each frame's marker may be decrypted in
     * place in the caller's array before the length is read.
     */
    private byte[] splitEncryptedPackets(byte[] packages) {
        byte[] data = null;

        data = packages;
        int size = data.length;//总长

        // A buffer that does not start with the marker is discarded whole.
        if (size > 0 && data[0] != 0x23) {
            return new byte[0];
        }

        if (SdkConfig.isEncrypt) {
            // Under encryption at least 18 bytes are needed before anything is decrypted; a
            // shorter buffer is returned to wait for more data.
            if (size <= 17) //至少需要17个字节
            {
                return packages;
            }
            // Bytes 13 and 14 equal to 1 and 3 are logged as the host's connect response and left
            // undecrypted.
            if(data[13] == (byte)1 && data[14] == (byte)3 )
            {
                Logger.t("LOGIN").i("收到主机连接反馈");
            }
            else {

                byte []subData = new byte[16];
                System.arraycopy(data, 1, subData, 0, subData.length);
                String str = StringToByte16.toHexString(subData);

                // A block whose hex form already contains the hex protocol name is treated as
                // plaintext. Any other block is decrypted with randomKey and written back over the
                // same 16 bytes.
                if(!(str.contains(SdkConfig.solmenoPackName)))
                {
                    subData = AesEncrypt.decrypt(SdkConfig.randomKey, subData);
                    System.arraycopy(subData, 0, data, 1, subData.length);
                }
            }

        }

        // Frame overhead: 1 marker byte plus 2 length bytes.
        int weight = 3;
        int bodySizeP = 0x0;
        int bodySize = 0x0;

        if (size < weight) {
            return packages;
        }
        // The length is little-endian, low byte at offset 1, and excludes the 3 overhead bytes.
        // Example: 0x23 0x10 0x00 gives a 16-byte body and a 19-byte frame.
        bodySizeP = (data[1] & 0xff) | ((int) data[2] << 8) & 0xff00;
        bodySize = bodySizeP + weight;

        int j = 0;
        while (size >= bodySize && size > weight) {
            byte[] bytes = new byte[bodySize];
            System.arraycopy(data, j, bytes, 0, bytes.length);
            try {
                // The queue has no capacity limit, so this put does not wait; an interrupt loses
                // only this one frame.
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

                // Each following frame in the same buffer gets the same encryption handling before
                // its length is read.
                if(SdkConfig.isEncrypt)
                {
                    if (size <= 17) //至少需要17个字节
                    {
                        // Under encryption a remainder of 17 bytes or fewer is returned as a copy
                        // to wait for more data; the frames before it are already queued.
                        return Arrays.copyOfRange(data, j, j + size);
                    }
                    if(data[j + 13] == (byte)1 && data[j + 14] == (byte)3 )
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
                    // As in splitHeaderPackets, 100 is just larger than any remainder of 3 bytes
                    // or fewer, so the tail is returned below.
                    bodySize = 100;
                    break;
                }
            }
        }

        // The tail is copied from packages, which here is the same array as data, so any in-place
        // decryption carries over. A tail that does not start with the marker is dropped.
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


    /**
     * Re-initialises SdkConfig for the cloud domain stored for the current cloud host in MYDOMAIN,
     * falling back to the default cloud host constant, then opens the socket to it. It is called
     * from the SocketConnector thread.
     */
    private void connectCloudAddress() {

        String cloudHost;
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(this, "MYDOMAIN");
        String cloudHostId = config.getCurrentCloudHost().getCloudHostID();
        cloudHost = (String) preferencesHelper.getSharedPreference(cloudHostId, SdkConfig.CLOUD_HOST_PELLEZA);

        SdkConfig.init(cloudHost);
        socketConnection.creatConnect(cloudHost, 13929, 13300, 25300);
        Logger.t("LOGIN").i("调用connectCloudAddress--domain:" + cloudHost);

    }

    /**
     * True only for sync steps 2 to 9; steps 0, 1 and 10 count as not connecting.
     */
    private boolean isConnectingState() {
        return (connectState >= 2 && connectState < 10);
    }

    /**
     * Called by SocketConnector once a socket is up. isLocalLogin has already been set by then and
     * decides the branch.
     */
    private void onConnectSuccess() {
        Logger.t("LOGIN").i(new StringBuilder("调用createConnectSuccess, SdkConfig.isLocalLogin:").append(SdkConfig.isLocalLogin).toString());
        // Frames and requests queued for the previous connection are dropped.
        clearQueues();
        if (SdkConfig.isLocalLogin) {
            CommandManager.getIstance().init(false);
            startWorkerThreads();
            sendMassageToMain(ServiceConst.MSG_CreateSocket_Success, null);
        } else {
            CommandManager.getIstance().init(true);
            // A cloud login without a cloud id first fetches the keys through
            // SdkHttpApiUtils.getCloudMessage. The MSG_cloud_getID_req case in ConnectionHandler
            // then starts the threads once an 8-byte id is present.
            if (SdkConfig.cloudID == null) {
                requestCloudMessage();
            } else {
                startWorkerThreads();
                sendMassageToMain(ServiceConst.MSG_CreateSocket_Success, null);
            }
        }

        // Arms the read-idle check for both local and cloud connections.
        if(cloudHandler != null) {
            cloudHandler.sendEmptyMessageDelayed(ServiceConst.MSG_SOCKET_READ_IDLE, ServiceConst.SOCKET_READ_IDLE_TIME);
            Logger.i("主动链路检测状态启动");
        }
    }

    /**
     * Applies stored parameters to each entry in DataSet.configMap. An entry without stored data
     * triggers a parameter request to the host instead.
     */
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

    /**
     * Synchronised because both onConnectSuccess on the connector thread and ConnectionHandler
     * call it. Each thread is created only when its field is null, so closeAllThreads must run
     * before a restart.
     */
    private synchronized void startWorkerThreads() {
        // Cloud payloads left from a previous connection are discarded.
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


    /**
     * Schedules an unbind on mainHandler2 for each stored alias other than the current host's that
     * is still recorded as bound; without mainHandler2 it does nothing. The calls are staggered at
     * 5000, 10002, 15004 ms and so on.
     */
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
                        // Skipped: the current host's alias, and entries whose value is null or
                        // false, which the code treats as already unbound.
                        if (Utils.isBindAliasSame(SdkConfig.hostmac, alias) || (value == null || value instanceof Boolean && !((Boolean) value).booleanValue())) {
                            continue;
                        }
                        Runnable unBindRunner = new Runnable() {
                            @Override
                            public void run() {
                                boolean result = pushManager.unBindAlias(ShService.this, alias, true);
                                // A successful unbind writes false, so later passes skip this
                                // alias.
                                if (result) {
                                    sharedPreferences.edit().putBoolean(alias, false).apply();
                                }
                                Logger.t("LOGIN").d(new StringBuilder("推送-解绑别名 unBindAllAlias：").append(alias).append(" result:").append(result).toString());
                            }
                        };
                        mainHandler2.postDelayed(unBindRunner, time);
                        time += 5002;

                        // The new task is posted first; any earlier task for the same alias is
                        // then cancelled and replaced in the map.
                        if (aliasRunnables.containsKey(alias)) {
                            cancelUnbindTask(alias);
                        }
                        aliasRunnables.put(alias, unBindRunner);
                    }
                }
            }
        }

    }

    /**
     * Removes the pending task for an alias from mainHandler2 and forgets it. For an empty alias
     * it does nothing, and without the handler the map entry also stays.
     */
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

    /**
     * Runs the job on mainHandler2's thread; without that handler the job is silently dropped.
     */
    public static void postLongRunJob(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        Handler handler = mainHandler2;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    /**
     * Renumbers the given items 1, 2, 3 in list order under their parent and updates the in-memory
     * sort map and preferences at once. The database rows are written later on mainHandler2.
     * Example: three beans in room R get keys of the form id-type with values 1, 2 and 3 in map
     * R-3, or R-11 inside a folder.
     */
    public void saveSortOrder(final List<MainBean> beans, String parentId, final boolean inFolder) {
        // Does nothing for an empty list or, inside a folder, for a missing parent id; an empty
        // parent id outside a folder means the public room.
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
                // Reusing a map clears it first, so items not in this list lose their position.
                map.clear();
            }
            int sortId = 1;
            for (MainBean bean : beans) {
                map.put(new StringBuilder().append(bean.getObjItemId()).append("-").append(bean.getMainType()).toString(), sortId);
                bean.setSortId(sortId);
                sortId++;
            }
            // The parent is marked SortType.Normal in preferences named after the host id and the
            // user's getName().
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
                    // The delete and the inserts share one transaction, so other readers of the
                    // database see either the old rows or the new ones.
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
    /**
     * Static; set by finishService and never reset in this class.
     */
    public static boolean serviceFinished = false;
    public WorkThread workThread;

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Groups each room's visible devices and its scenes and sequences into up to eight kind
     * folders. It then saves folders, folder maps and sort info to the database and to the
     * backups. Rooms come from DataSet.roomlist plus a synthetic public room.
     */
    public void createDataClassifyFolder(boolean fromHome, boolean changeFolder) {
        long createStart = System.currentTimeMillis();
        List<RoomBean> allRooms = new ArrayList<RoomBean>(DataSet.roomlist);
        RoomBean publicRoom = new RoomBean();
        publicRoom.setObjItemId("PUBLIC_ROOM_ID");
        publicRoom.setName("");
        // The public room takes scenes and sequences from getScenesAndSequencesNotInRoom, plus
        // devices whose room equals its id.
        allRooms.add(publicRoom);
        ListIterator<RoomBean> iterator = allRooms.listIterator();
        // Slot order fixes each folder's kind and initial sort position: slot 0 holds scenes, and
        // slots 1 to 7 hold the device kinds named in the ids below.
        FolderBean[] folders = new FolderBean[8];
        ArrayList<MainBean> ddsdatas = new ArrayList<MainBean>();

        while (iterator.hasNext()) {
            String fatherId = iterator.next().getObjItemId();
            // Existing folders are looked up by an id of the form kind_folder_id_roomId, so a
            // rerun reuses them.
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
            ArrayList<MainBean> devices = new ArrayList<MainBean>();
            List<DeviceBean> allDev = new ArrayList<DeviceBean>(DataSet.deviceList);

            for (DeviceBean dev : allDev) {
                // Devices of unknown type or without a room are skipped. Devices that are not
                // visible are kept only when fromHome is set and they are group devices.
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

            // A room with nothing to place gets no folders and no sort entries.
            if (devices.isEmpty() && scenes.isEmpty()) continue;
            boolean[] types = new boolean[10];
            for (int i = 0; i < 10; i++) {
                types[i] = false;
            }
            boolean isNew = false;
            for (int index = 0; index < folders.length; index++) {
                // A slot is filled when its folder does not exist yet, or for every slot when
                // changeFolder forces a rebuild.
                if (null == folders[index] || changeFolder) {
                    if (index != 0) {
                        // Slot i from 1 to 7 sets types[i+1], so flags 2 to 8 are used, and the
                        // flag is cleared before the next slot. Example: slot 2 selects types[3].
                        types[index + 1] = true;
                        Utils.getDataFromList(ddsdatas, devices, types);
                        types[index + 1] = false;
                    } else {
                        ddsdatas.addAll(scenes);
                    }
                    // ddsdatas is cleared only at the end of the room, so each slot works on what
                    // earlier slots left after this already-in-folder filter.
                    Utils.removeDataFromListThatAlreadyInFolder(ddsdatas);
                    if (!ddsdatas.isEmpty()) {
                        String fatherIdinner;
                        isNew = false;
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
                            folders[index].setObjItemId(String.format("%s_%s", fatherIdinner, fatherId));
                            // A new folder's sort id is its slot index.
                            folders[index].setSortId(index);
                            isNew = true;
                        }
                        // The second argument is true for an existing folder and false for one
                        // created in this pass.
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
            // Folders go into the room's sort map under folderId-mainType at their slot index;
            // entries already present keep their positions.
            if (!TextUtils.isEmpty(fatherId) && folders.length != 0) {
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
                        if (indx == null) {
                            datasrcSortmap.put(folderId, j);
                        }
                    }
                }
            }
            // The slots and the working list are reset before the next room.
            Arrays.fill(folders, null);
            ddsdatas.clear();
        }
        // Persisting happens once after all rooms, on the calling thread; the data-pull success
        // case runs this method through postLongRunJob.
        DataBaseManager.getIstance()
                .saveAllFolders(SdkConfig.hostmac);
        DataBaseManager.getIstance()
                .getTableMap().saveAllFolderMaps(SdkConfig.hostmac);
        DataBaseManager.getIstance()
                .getTableSort()
                .saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInRoom");
        BackupUtils.saveUserFolderDataInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
        BackupUtils.saveUserRoomInDataOrderInfo(getApplicationContext(), SdkConfig.hostmac, getCurLoginUser().getUserName());
        Logger.i("createDataClassifyFolder time used %d", System.currentTimeMillis() - createStart);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Tears the connection down. It removes queued messages from all four handlers, which also
     * drops alias tasks and long-run jobs still waiting on mainHandler2. It then clears the flags
     * that keep loops and reconnects alive, closes the socket, stops the worker threads and
     * empties both queues.
     */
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

        isLogining = false;
        this.active = false;
        autoReconnect = false;
        this.running = false;
        // The close runs under the same lock SendThread writes with, so a write and a close never
        // interleave.
        if (socketConnection != null) {
            synchronized (socketConnection) {
                if (socketConnection != null) {
                    socketConnection.closeConnect();
                }
            }
        }
        this.closeAllThreads();
        clearQueues();
        // Resets the miss counter of the read-idle check, so a new connection starts with no
        // misses.
        lastReadTime = lastActiveTime = 0;
    }

    /**
     * Schedules binding of the current host's push alias on mainHandler2 after 5002 ms, replacing
     * any pending bind or unbind for it. The result is recorded as true or false in
     * host_alias_list, which unBindAllAliases reads later.
     */
    public void bindAlias() {
        // The alias is recomputed from the host MAC when it is missing or no longer matches that
        // MAC.
        if (SdkConfig.bandAlias == null
                || !Utils.isBindAliasSame(SdkConfig.bandAlias, SdkConfig.hostmac)) {
            SdkConfig.bandAlias = com.solmeno.shcp.libs.util.Utils.getBindAlias(SdkConfig.hostmac);
            Logger.t("LOGIN").i("推送-获取bandAlias：" + SdkConfig.bandAlias);
        }

        synchronized (aliasLock) {
            final PushManager pushManager = PushManager.getInstance();
            if (pushManager != null && SdkConfig.bandAlias != null) {
                cancelUnbindTask(SdkConfig.bandAlias);

                if (ShService.mainHandler2 != null) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(ShService.this.getApplicationContext(), "host_alias_list");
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

    /**
     * Marks the service finished, schedules alias unbinds and then tears the connection down.
     */
    public void finishService() {
        isLogining = false;
        serviceFinished = true;
        unBindAllAliases();
        Logger.t("LOGIN").i("stopConnect for finishService");
        stopConnect();
    }

    public UserBean getCurLoginUser() {
        return currentUser;
    }

    /**
     * Host id used to key the sort tables and preferences; it is unknow until a MAC has been
     * received.
     */
    public String getHostId() {
        if (SdkConfig.hostmac != null) {
            return SdkConfig.hostmac;
        }
        return "unknow";
    }

    /**
     * Sends the authentication request with the stored credentials; without a current user nothing
     * is sent.
     */
    public void handleConnectBean() {
        if (this.currentUser != null) {
            logVerbose("(4)连接主机成功-认证 username:" +
                    this.currentUser.getUserName() +
                    " psw:******");

            Logger.t("LOGIN").i("(4)收到主机连接成功-发送认证鉴权");

            sendData(CommandManager.getIstance().getMainAction().get_Byte_Authentic_Req(this.currentUser.getUserName(), this.currentUser.getPassword()));
        }
    }

    /**
     * Checks in order: the instance connected flag returns true at once; otherwise the socket must
     * exist and be alive, and connectionActive and running must be set. Each failed check logs
     * which one failed.
     */
    public boolean isActive() {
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

    /**
     * Starts a fresh login. It re-enables the flags, schedules unbinds for aliases other than the
     * current host's, closes any open socket, replaces the connector thread and resets the reply
     * counters.
     */
    public void login_server(boolean isTryToReconnect) {
        Logger.t("LOGIN").i("调用login_server");

        autoReconnect = true;
        connectionActive = true;
        running = true;
        unBindAllAliases();
        if (socketConnection != null) {
            socketConnection.closeConnect();
        }

        if (heartbeatThread != null) {
            heartbeatThread.interrupt();
        }
        devicePacketCount = 0;
        errorCount = 0;
        errorCount2 = 0;
        reconnectCount = 0;
        retryCount = 0;

        // isTryToReconnect true makes the new connector try only the cloud.
        ShService.this.heartbeatThread = new SocketConnector("createSocketThread", isTryToReconnect);
        ShService.this.heartbeatThread.start();

        m_Login = true;
        active = false;
        isLogining = true;
    }

    /**
     * Sends the logout request through the normal queue; the result says only whether it was
     * queued.
     */
    public void logoutMaster() {
        if (CommandManager.getIstance().getMainAction() != null) {
            boolean result = sendData(CommandManager.getIstance().getMainAction().logoutMaster());
            String status = result ? "OK" : "FAIL";

            Logger.d("app请求链接断开 发送 %s", status);
        }
    }

    /**
     * Registers WifiReceiver for Wi-Fi, connectivity, user-present and screen actions on every
     * bind; onUnbind unregisters it.
     */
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

    /**
     * Loads the shared config, installs the crash handler, starts LongRunLooper on its own thread,
     * and initialises the push SDK only when an app id is configured.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        this.config = ShConfig.getSharedInstance(this.getApplication());

        /* 初始处理未捕获的异常处理器 */
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());

        new Thread(new LongRunLooper(this)).start();
        mWifiMng = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Without an app id no client id is fetched, and SdkConfig.clientId keeps its previous
        // value.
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
        // Besides stopConnect, quits mainHandler2's looper and nulls the handler; later
        // postLongRunJob calls then do nothing.
        super.onDestroy();
        Logger.t("LOGIN").i("stopConnect for(3) Service-onDestroy");
        stopConnect();
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
            mainHandler2.getLooper().quit();
        }
        mainHandler2 = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.t("LOGIN").i("Service-onStartCommand");
        // START_STICKY asks the system to recreate the service after the process is killed.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.t("LOGIN").i("Service-onUnbind");
        // Clearing autoReconnect ends a running connector loop. Returning false means onRebind is
        // not called for later binds.
        unregisterReceiver(broadcastReceiver);
        autoReconnect = false;

        return false;
    }

    /**
     * Posts to the service handler's thread; the job is dropped when mainHandler is null.
     */
    public void postMainThreadJob(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }
    }

    /**
     * stopConnect clears autoReconnect and running, and login_server sets them again, so this
     * order is required.
     */
    public void reCreateSocketAndLoginServer(boolean isTryToReconnect) {
        Logger.t("LOGIN").i("stopConnect for(4) reCreateSocketAndLoginServer");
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
     * Returns 1, 0 or -1 for a command number, based on the current user's rights checked in
     * order. Install rights always give 1. Set rights give 0 for 15 and 17, -1 for 14 and 16, else
     * 1. Operate rights give 1 for 2, 3, 4, 6, 8, 10, 13 and 18 to 22, -1 for 14 and 16, else 0.
     * Remote rights give 1 for 18 to 22, else 0. No user or no right gives 0.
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
	public BackgroundThread backgroundThread;
	public long lastReceiveTime = 0L;
	public long timeoutCount = 0L;
	public String lastMessage = "";
	public byte packetSequence;
	
	/**
	 * With a cloud id, asks the host for its push state keyed by that id. Without one, and outside
	 * steps 2 to 9 of the pull, it reports push off locally: byte 0 under update type 25 makes
	 * ServiceHandler call pushStateUpdated(false) and unBindAlias.
	 */
	public void requestPushState()
	{
		byte[] id = SdkConfig.cloudID;
		if(id != null)
		{
			String cloudID = StringToByte16.toHexString(id);
			Logger.t("LOGIN").i("\u63a8\u9001-\u8c03\u7528requestPushState()-cloudID:" + cloudID);
			byte[] data = CommandManager.getIstance().getMainAction().get_push_state_Req(cloudID);
			if(data != null)
			{
				sendData(data);
			}
		}
		else {
			if(!isConnectingState())
			{
				sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, 25, 0, new byte[]{0});
			}
		}
	}
	
	
	public void requestSystemLanguage()
	{
		CommandManager cmm = CommandManager.getIstance();
		byte[] b = cmm.getMainAction().get_Byte_Data_Req(31);
		sendData(b);
	}
	
	/**
	 * Queues a packet for SendThread; a true result means queued, not written. It returns true
	 * without queueing when the instance connected flag is set. An inactive link posts
	 * MSG_DISCONNECT and returns false, and null data returns false.
	 */
	public boolean sendData(byte[] rdy2SendData) {
		if(isConnected()) return true;
		// The inactive check comes before the null check, so a null packet on a dead link still
		// reports the disconnection.
		if (!isActive()) {
			sendMassageToMain(ServiceConst.MSG_DISCONNECT, null);
			return false;
		}
		if (rdy2SendData == null) {
			return false;
		}
		try {
			sendPackageList.put(rdy2SendData);
			return true;
		} catch (InterruptedException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public void sendMassageToMain(int what) {
		sendMassageToMain(what, -1);
	}
	public void sendMassageToMain(int what, int int2) {
		sendMassageToMain(what, int2, null);
	}
	public void sendMassageToMain(int what,int int2,int int3,Object obj) {
		sendMassageToMain(what, int2, int3, obj, null);
	}
	/**
	 * Base overload: the shorter ones pass -1 for missing int arguments and null for object and
	 * bundle. Nothing is sent when mainHandler is null.
	 */
	public void sendMassageToMain(int what,int int2,int in3,Object obj,
			Bundle bundle) {
		if(mainHandler != null)
		{
			
			Message message = mainHandler.obtainMessage();
			message.what = what;
			message.arg1 = int2;
			message.arg2 = in3;
			message.obj = obj;
			message.setData(bundle);
			mainHandler.sendMessage(message);
		}
	}

	public void sendMassageToMain(int what,int int2, Object obj) {
		sendMassageToMain(what, int2, -1, obj);
	}
	public void sendMassageToMain(int what, Object obj) {
		sendMassageToMain(what, -1, obj);
	}
	
	public void sendMassageToMainDelay(int what, int dealyTime) {
		if (mainHandler != null) {
			Message message = mainHandler.obtainMessage();
			message.what = what;
			mainHandler.sendMessageDelayed(message, dealyTime);
		}
	}
	public void sendMsgToMainHandle(String msg) {
		if(mainHandler != null)
		{
			// Routed to MSG_Show_Msg, whose case forwards the text to showTipMessage.
			Message message = new Message();
			message.what = ServiceConst.MSG_Show_Msg;
			message.obj = msg;
			mainHandler.sendMessage(message);
		}
	}

	/**
	 * 设置用户信息
	 * 
	 * @param password
	 */
	public void setLoginInfo(String userName, String password) {
		// Prepares a login. It resets host identity and alias, stores the credentials, and picks
		// protocol name and encryption from the cached cloud host list. It then decides whether
		// cloud login is allowed and which cloud keys apply, and sets isLocalLogin to true.
		connected2 = false;
		config = ShConfig.getSharedInstance(getApplicationContext());
		curHost = new String(config.getHost());
		this.curPort = config.getPort();
		// Cleared so values from the previous host cannot carry over; the connect and
		// authentication replies fill them again.
		SdkConfig.hostmac = null;
		SdkConfig.bandAlias = null;
		if (currentUser == null) {
			currentUser = new UserBean();
		}
		currentUser.setUserName(userName);
		currentUser.setPassword(password);
		SdkConfig.cloudHostList = config.getHostList();
		// 协议
		if (config.getCurrentCloudHost() != null && !TextUtils.isEmpty(config.getCurrentCloudHost().getCloudHostID())) {
			// An isUiForIs build forces the first protocol name without encryption and sets the
			// host-kind flag.
			if(SdkConfig.isUiForIs)
			{
				String str = config.getCurrentCloudHost().getCloudHostID();
				SdkConfig.isCloudHostID = StringToByte16.HexStringtoBytes(str);

				MessageBean.protoName = "dooyashcp";
				ProtocolBean.protoName = 
						"dooyashcp".getBytes();
				SdkConfig.isHostForSolmeno = true;
				// false：协议未加密
				SdkConfig.isEncrypt = false;
				SdkConfig.isProtocalForSolmeno = true;
			}
			else {
				if (SdkConfig.cloudHostList != null) {
					// The loop does not stop at the first match, so the last entry with the
					// current host ID sets protoName and isHostForSolmeno. With no match,
					// MessageBean.protoName keeps its previous value.
					for (int i = 0; i < SdkConfig.cloudHostList.size(); i++) {
						CloudHostInfo info = SdkConfig.cloudHostList.get(i);
						if (info != null&& !TextUtils.isEmpty(info.getCloudHostID())) {
							if (info.getCloudHostID().equals(config.getCurrentCloudHost().getCloudHostID())) {
								MessageBean.protoName = info.getProType();
								String sss = info.getCloudHost();
								// An empty cloud host name leaves isHostForSolmeno as it was.
								if(!TextUtils.isEmpty(sss))
								{
									if(sss.equals("SOLMENO")){
										SdkConfig.isHostForSolmeno = true;
									}
									else
									{
										SdkConfig.isHostForSolmeno = false;
									}
								}
								Logger.t("LOGIN").i(new StringBuilder("(1)\u8c03\u7528set_LoginInfo-\u8fdc\u7a0b\u4fe1\u606f-\u5f53\u524d\u4e3b\u673aid\uff1a").append(config.getCurrentCloudHost().getCloudHostID()).toString());
							}
						}
					}
				}
				SdkConfig.isCloudHostID = StringToByte16.HexStringtoBytes(config.getCurrentCloudHost().getCloudHostID());
				// The second name selects encryption. Any other name, including one left from an
				// earlier login, selects the first protocol without encryption.
				if(MessageBean.protoName.equals("moorgencp"))
				{
					SdkConfig.isProtocalForSolmeno = false;
					SdkConfig.isEncrypt = true;
					ProtocolBean.protoName = "moorgencp".getBytes();
				}
				else
				{
					SdkConfig.isProtocalForSolmeno = true;
					SdkConfig.isEncrypt = false;
					ProtocolBean.protoName = "dooyashcp".getBytes();
				}
			}
		}

		// 当前主机可用并且用户允许可用云
		if (config.getCurrentCloudHost() != null&& !TextUtils.isEmpty(config.getCurrentCloudHost().getCloudHostID())) {
			// With a current cloud host, cloud login is allowed except in isUiForIs builds, which
			// follow the user's cloud switch; without a current cloud host it is off.
			if(!SdkConfig.isUiForIs)
			{
				SdkConfig.isAllowedCloudLogin =  true;
			}
			else {
				SdkConfig.isAllowedCloudLogin = config.isCloudOnOff();
			}
		} else {
			SdkConfig.isAllowedCloudLogin = false;
		}
		SdkConfig.isLocalLogin = true;
		
		
		if (SdkConfig.isAllowedCloudLogin) {
			SharedPreferencesHelper spf = new SharedPreferencesHelper(this,
					"MYDOMAIN");
			// The domain is read from the "MYDOMAIN" preferences keyed by cloud host ID,
			// defaulting to CLOUD_HOST_PELLEZA.
			String cloudDomainName = (String) spf.getSharedPreference(
					config.getCurrentCloudHost().getCloudHostID(),
					SdkConfig.CLOUD_HOST_PELLEZA);
			config.getCurrentCloudHost().setCloudDomainName(cloudDomainName);
			CloudProtolInfo info = config.getCurrentProtolInfo(cloudDomainName,
					SdkConfig.isHostForSolmeno);
			// Missing protocol info clears all three cloud values, so onConnectSuccess fetches
			// them for a cloud login.
			if (info == null) {
				SdkConfig.cloudK1 = null;
				SdkConfig.cloudK2 = null;
				SdkConfig.cloudID = null;
			} else {
				SdkConfig.cloudK1 = StringToByte16.HexStringtoBytes(info.getCloudK1());
				SdkConfig.cloudK2 = StringToByte16.HexStringtoBytes(info.getCloudK2());
				SdkConfig.cloudID = StringToByte16.HexStringtoBytes(info.getCloudAppID());
				Logger.t("LOGIN").i(new StringBuilder("\u63a8\u9001-\u4ece\u914d\u7f6e\u4fe1\u606f\u4e2d\u8bfb\u53d6\u5230cloudId:").append(info.getCloudAppID()).toString());
			}
		}
	}

	public void setSdkCallback(PellezaSdkInterface callback) {
		sdkInterface = callback;
	}

	/**
	 * Starts EasyLink to send the Wi-Fi credentials and, alongside it, an mDNS search for the
	 * configured device. Results reach the SDK through the service handler: an EasyLink failure
	 * reports false, and each device found by the search reports true.
	 */
	public void startWifiConfig(String wifiSsid, String wifiPwd, int timeOut,
			String serviceType) {

		// 初始化参数
		EasyLinkParams easylinkParams = new EasyLinkParams();
		easylinkParams.ssid = wifiSsid;
		easylinkParams.password = wifiPwd;
		easylinkParams.isSendIP = false;
		// Example: a timeOut of 60 becomes 60000.
		easylinkParams.runSecond = timeOut * 1000;
		easylinkParams.sleeptime = 20;
		easylinkParams.extraData = "";
		easylinkParams.rc4key = "";
		
		Logger.d("ssid = %s , timeOut = %d", wifiSsid,timeOut);

		mdns = new MDNS(this);
		easyLink = new EasyLink(this);
		easyLink.startEasyLink(easylinkParams, new EasyLinkCallBack() {
			@Override
			public void onSuccess(int code, String message) {
				Logger.t("LOGIN").i("EasyLink \u914d\u7f51\u6210\u529f");
			}

			@Override
			public void onFailure(int code, String message) {
				Logger.t("LOGIN").w("EasyLink \u914d\u7f51\u5931\u8d25,\u505c\u6b62\u53d1\u9001");
				
				if(getPellezaSdk(ShService.this) != null  && getServiceHandler(ShService.this) != null)
				{
					getServiceHandler(ShService.this).post(new Runnable() {
						
						@Override
						public void run() {
							getPellezaSdk(ShService.this).onWifiConfigResult(false, "");
						}
					});
				}
			}
		});

		// mdns 同步搜索设备
		String serType = serviceType;
		// An empty service type falls back to the EasyLink mDNS service type.
		if (TextUtils.isEmpty(serviceType)) {
			serType = "_easylink._tcp.local.";
		}

		mdns.startSearchDevices(serType, new SearchDeviceCallBack() {
			@Override
			public void onSuccess(int code, String message) {
				super.onSuccess(code, message);
				Logger.t("LOGIN").i("mdns success,code:%d message:%s", code, message);
			}

			@Override
			public void onFailure(int code, String message) {
				super.onFailure(code, message);
				Logger.t("LOGIN").w("mdns failure,code:%d message:%s",code, message);
			}

			@Override
			public void onDevicesFind(int code, JSONArray deviceStatus) {
				super.onDevicesFind(code, deviceStatus);
				Logger.t("LOGIN").i("mdns device find,code:%d deviceStatus:%s", code,deviceStatus);

				if(getPellezaSdk(ShService.this) != null  && getServiceHandler(ShService.this) != null)
				{
					getServiceHandler(ShService.this).post(new Runnable() {
						
						@Override
						public void run() {
							getPellezaSdk(ShService.this).onWifiConfigResult(true, "");
						}
					});
				}
				
			}
		});
	}

	/**
	 * Stops whichever of EasyLink and the mDNS search was created; the results are only logged.
	 */
	public void stopEasyLinkAndMdns() {
		
		if(easyLink != null)
		{
			easyLink.stopEasyLink(new EasyLinkCallBack() {
				@Override
				public void onSuccess(int code, String message) {
					Logger.t("LOGIN").i("EasyLink \u505c\u6b62\u53d1\u9001\u6210\u529f");
				}

				@Override
				public void onFailure(int code, String message) {
					Logger.t("LOGIN").w("EasyLink \u505c\u6b62\u53d1\u9001\u5931\u8d25");
				}
			});
		}
		if(mdns != null)
		{
			mdns.stopSearchDevices(new SearchDeviceCallBack() {
				@Override
				public void onSuccess(int code, String message) {
					super.onSuccess(code, message);
					Logger.t("LOGIN").w("MDNS \u505c\u6b62\u641c\u7d22\u8bbe\u5907\u6210\u529f");
				}
				
				@Override
				public void onFailure(int code, String message) {
					super.onFailure(code, message);
					Logger.t("LOGIN").i("MDNS \u505c\u6b62\u641c\u7d22\u8bbe\u5907\u5931\u8d25");
				}
			});
		}
	}
	/**
	 * Counterpart of bindAlias: after 5002 ms it unbinds the current host's alias and records
	 * false on success, replacing any pending task for that alias.
	 */
	public void unBindAlias() {
		if (SdkConfig.bandAlias == null || !Utils.isBindAliasSame(SdkConfig.bandAlias, SdkConfig.hostmac)) {
			SdkConfig.bandAlias = com.solmeno.shcp.libs.util.Utils.getBindAlias(SdkConfig.hostmac);
			Logger.t("LOGIN").i(new StringBuilder("\u63a8\u9001-\u83b7\u53d6 bandiAlias\uff1a") .append(SdkConfig.bandAlias).toString());
		}
		
		synchronized (aliasLock) {
			final PushManager pushManager = PushManager.getInstance();
			if (pushManager != null) {
				if (SdkConfig.bandAlias != null) {
					cancelUnbindTask(SdkConfig.bandAlias);

					if (mainHandler2 != null ) {
						// 延迟解绑别名，并记录待执行的解绑任务
						Runnable runnable = new Runnable() {
							@Override
							public void run() {
								SharedPreferencesHelper helper = new SharedPreferencesHelper(
										getApplicationContext(),
										"host_alias_list");
								boolean result = pushManager
										.unBindAlias(ShService.this,
												SdkConfig.bandAlias, true);
								if (result) {
									helper.put(SdkConfig.bandAlias, false);
								}
								Logger.t("LOGIN").v(new StringBuilder("\u63a8\u9001-\u89e3\u7ed1 \u522b\u540d\uff08\u5355\u4e2a\uff09unbandAlias\uff1a").append(SdkConfig.bandAlias).append(" result:").append(result).toString());
							}
						};
						mainHandler2.postDelayed(runnable, 5002L);
						aliasRunnables.put(SdkConfig.bandAlias, runnable);
					}
				}
				return;
			}
		}

	}
	
	/**
	 * Runs on the looper of the thread that constructs the service, and handles the outcome of the
	 * cloud-key fetch and the repeating read-idle check.
	 */
	public class ConnectionHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ServiceConst.MSG_cloud_getID_req:

				// Acts only while a login waits for its reply (m_Login). Only an 8-byte cloud id
				// counts as success. A local login then needs nothing more, while a cloud login
				// starts the worker threads and the connect sequence here.
				if (isWaitingReply(ShService.this)) {

					if (SdkConfig.cloudID != null&& SdkConfig.cloudID.length == 8) {
						// 登录云成功
						if (!SdkConfig.isLocalLogin) {
							startWorkerThreads(ShService.this);

							sendMassageToMain(ServiceConst.MSG_CreateSocket_Success, null);
						}
					} else {
						
						cloudHandler.sendEmptyMessage(ServiceConst.MSG_cloud_getID_req_faile);
					}
				}

				break;

			case ServiceConst.MSG_cloud_getID_req_faile:
				Logger.t("LOGIN").w("(3)\u83b7\u53d6k1k2cloudId \u5931\u8d25");
				// A local login ignores this failure. A remote login stops waiting and reports 179,
				// whose handler reports the failure while isLogining is still set, then disconnects.
				if (SdkConfig.isLocalLogin) {
					Logger.t("LOGIN").w("\u83b7\u53d6cloudid\u5931\u8d25-\u672c\u5730-\u4e0d\u518d\u505a\u5904\u7406");
				} else {
					setWaitingReply(ShService.this,false);
					Logger.t("LOGIN").w("\u8fdc\u7a0b\u767b\u9646stopConnect for(6) \u83b7\u53d6k1k2\u5931\u8d25");
					
					sendMassageToMain(ServiceConst.MSG_Connect_Host_Failure,
							"\u4e91\u7aef\u767b\u9646\uff0c\u83b7\u53d6clouid\u5931\u8d25");
				}

				break;
			case ServiceConst.MSG_SOCKET_READ_IDLE:

				// A miss is counted when nothing has been read for longer than
				// SOCKET_READ_IDLE_TIME. The receive time is then moved to now, so the next miss
				// needs another full period; three misses in a row disconnect and call
				// stopConnect.
				if (System.currentTimeMillis() - getLastReceiveTime(ShService.this) > ServiceConst.SOCKET_READ_IDLE_TIME) {
					// 上次读写距离当前时间是否超过了阈值 15S
					setLastReceiveTime(ShService.this,System.currentTimeMillis());
					nextSequence(ShService.this);
					if (getSequenceCounter(ShService.this) >= 3) {
						// 次数足够，则认为已经读取超时
						sendMassageToMain(ServiceConst.MSG_DISCONNECT, null);

						Logger.t("LOGIN").w("stopConnect for(5) \u89e6\u53d1\u4e09\u6b21\u8bfb\u8d85\u65f6\u4e8b\u4ef6,\u4f30\u8ba1\u94fe\u8def\u8d28\u91cf\u6b20\u4f73,\u4e3b\u52a8\u65ad\u5f00\u8fde\u63a5!");
						stopConnect();
					}
				} else {
					// Any check that finds recent data resets the miss counter to zero.
					setLastActiveTime(ShService.this,0);
				}
				// 要在下次请求心跳之前继续进行超时检测
				sendEmptyMessageDelayed(ServiceConst.MSG_SOCKET_READ_IDLE,ServiceConst.SOCKET_READ_IDLE_TIME);
				break;
			}
		}
	}

    /**
     * Receives every sendMassageToMain message on the service's looper thread and turns it into
     * SDK callbacks; several cases also end the connection with stopConnect. super.handleMessage
     * runs after the switch except in cases that return early.
     */
    public class ServiceHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ServiceConst.Error_Code_Authentic_RspOK:
                    // 与主机用户名密码认证成功
                    if (getPellezaSdk(ShService.this) != null) {
                        isLogining = true;
                        getPellezaSdk(ShService.this).loginResult(true, 2, "与主机用户名密码认证成功");
                    }
                    break;

                case ServiceConst.Error_Code_Authentic_Nak:
                    // 与主机用户名密码认证失败
                    isLogining = false;
                    if (getPellezaSdk(ShService.this) != null) {
                        Logger.t("LOGIN").w("stopConnect for(12) 用户名密码错误");
                        getPellezaSdk(ShService.this).loginResult(false, 2, "与主机用户名密码认证失败");
                        stopConnect();
                    }
                    break;

                case ServiceConst.Error_Code_Authentic_Nak_No_Right:
                    // 用户远程登陆无远程权限
                    isLogining = false;
                    setServiceActive(false);
                    if (getPellezaSdk(ShService.this) != null) {
                        Logger.t("LOGIN").w("stopConnect for(13)/Reasons for login failure:用户远程登陆无远程权限");
                        getPellezaSdk(ShService.this).loginResult(false, 3, "用户远程登陆无远程权限");
                        stopConnect();
                    }
                    break;

                // 26 and 27 are the outcomes of the protocol-name check sent by
                // handleProtocolBean; 27 also clears active and ends the connection.
                case 26:
                    if (getPellezaSdk(ShService.this) != null) {
                        isLogining = true;
                        getPellezaSdk(ShService.this).loginResult(true, 6, "sdk有效性验证成功");
                    }
                    break;

                case 27:
                    isLogining = false;
                    setServiceActive(false);
                    if (getPellezaSdk(ShService.this) != null) {
                        Logger.t("LOGIN").w("stopConnect for(14) sdk有效性验证失败");
                        getPellezaSdk(ShService.this).loginResult(false, 6, "sdk有效性验证失败");
                        stopConnect();
                    }
                    break;

                // Sent by SocketConnector when no socket could be opened; it always ends with
                // stopConnect, whether or not an SDK callback is set.
                case ServiceConst.MSG_ConnectSocket_Timeout:
                    isLogining = false;
                    // 连接超时
                    if (getPellezaSdk(ShService.this) != null) {
                        String errMsg5 = (String) msg.obj;
                        getPellezaSdk(ShService.this).loginResult(false, 1, "MSG_ConnectSocket_Timeout");
                    }
                    Logger.t("LOGIN").w("stopConnect for(16) 连接socket超时--MSG_ConnectSocket_Timeout");
                    stopConnect();
                    break;

                case ServiceConst.MSG_Received_cloud_NewByte: {
                    // 云端登录流程的应答包
                    byte[] cloudData = (byte[]) msg.obj;
                    // jsonFlag is set only around this parse of a cloud payload and cleared right
                    // after it.
                    Cloud2MsgExecute.jsonFlag = true;
                    ProtocolBean protocolBean = CommandManager.getIstance().getMsgAction().splitMessage(cloudData);
                    Cloud2MsgExecute.jsonFlag = false;
                    if (protocolBean == null) {
                        break;
                    }
                    CloudDataBean cloudBean = protocolBean.getCloudBean();
                    if (cloudBean == null) {
                        break;
                    }
                    int cmd = cloudBean.getCmd();
                    // Cloud login sequence: cmd_2 is answered with cmd_3, cmd_4 with cmd_5, cmd_6
                    // with cmd_13, cmd_14 leads to the host connect request, and cmd_17 to cmd_15.
                    // A non-zero code on cmd_2 or cmd_4, or a non-zero status on cmd_14, aborts
                    // with stopConnect.
                    if (2 == cmd) {
                        int code = cloudBean.getCode();
                        Logger.t("LOGIN").i("远程收到 cmd_2 code:" + code);
                        if (code == 0) {
                            Logger.t("LOGIN").i("远程发送 cmd_3");
                            byte[] bytes = CommandManager.getIstance().getCloudAction().authReq(cloudBean.getData());
                            sendData(bytes);
                            break;
                        }
                        isLogining = false;
                        if (getServiceHandler(ShService.this) != null) {
                            getServiceHandler(ShService.this).removeMessages(ServiceConst.MSG_Connect_Host_Failure);
                        }
                        if (getPellezaSdk(ShService.this) != null) {
                            getPellezaSdk(ShService.this).loginResult(false, 5, "云端，收到cmd2，不允许接入");
                        }
                        Logger.t("LOGIN").w("stopConnect for(17) 远程收到cmd_2--不允许接入-结束登录过程");
                        stopConnect();
                    } else if (4 == cmd) {
                        int code = cloudBean.getCode();
                        Logger.t("LOGIN").i("远程收到 cmd_4 code:" + code);
                        if (code == 0) {
                            Logger.t("LOGIN").i("远程发送 cmd_5");
                            byte[] bytes = CommandManager.getIstance().getCloudAction().antiAuthReq();
                            sendData(bytes);
                            break;
                        }
                        isLogining = false;
                        if (getServiceHandler(ShService.this) != null) {
                            getServiceHandler(ShService.this).removeMessages(ServiceConst.MSG_Connect_Host_Failure);
                        }
                        if (getPellezaSdk(ShService.this) != null) {
                            getPellezaSdk(ShService.this).loginResult(false, 2, "收到cmd4，云端鉴权失败");
                        }
                        Logger.t("LOGIN").w("stopConnect for(18) 远程收到cmd_4--不允许接入-云端鉴权失败-结束登录过程");
                        stopConnect();
                    } else if (6 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_6");
                        String data = cloudBean.getData();
                        // The challenge is decrypted with K2 and must equal antiAuthNum; on a
                        // mismatch nothing is sent.
                        byte[] bytes = AesEncrypt.decrypt(SdkConfig.cloudK2, StringToByte16.HexStringtoBytes(data));
                        if (bytes != null && new String(bytes).equals(Cloud2Action.antiAuthNum)) {
                            Logger.t("LOGIN").i("远程发送 cmd_13");
                            byte[] sessionBytes = CommandManager.getIstance().getCloudAction().sessionCreateReq();
                            sendData(sessionBytes);
                        }
                    } else if (8 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_8");
                        if (cloudBean.getSeq() == Cloud2Action.linkSeq) {
                            // After 20000 ms (20 s) this posts MSG_Received_cloud_KeepAlive, which sends cmd_7.
                            getServiceHandler(ShService.this).sendEmptyMessageDelayed(ServiceConst.MSG_Received_cloud_KeepAlive, 20000L);
                        }
                    } else if (9 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_9");
                        // 用当前密钥解出新的 K1、K2
                        byte[] key1 = AesEncrypt.decrypt(SdkConfig.cloudK1, StringToByte16.HexStringtoBytes(cloudBean.getKey1()));
                        // Each new key is unwrapped with the current K1 and then the current K2.
                        // Both are computed before either is replaced, and both must be 16 bytes;
                        // otherwise the old keys stay and cmd_10 is not sent.
                        byte[] newKey1 = AesEncrypt.decrypt(SdkConfig.cloudK2, key1);
                        byte[] key2 = AesEncrypt.decrypt(SdkConfig.cloudK1, StringToByte16.HexStringtoBytes(cloudBean.getKey2()));
                        byte[] newKey2 = AesEncrypt.decrypt(SdkConfig.cloudK2, key2);
                        if (newKey1 != null && newKey2 != null && newKey1.length == 16 && newKey2.length == 16) {
                            SdkConfig.cloudK1 = newKey1;
                            SdkConfig.cloudK2 = newKey2;
                            Logger.t("LOGIN").i("远程发送 cmd_10");
                            byte[] checkBytes = CommandManager.getIstance().getCloudAction().authCheckReq(cloudBean.getSeq());
                            sendData(checkBytes);
                        }
                    } else if (14 == cmd) {
                        if (cloudBean.getStatus() == 0) {
                            if (getPellezaSdk(ShService.this) != null) {
                                sendMsgToMainHandle("收到cmd14 ,向主机发送连接请求");
                            }
                            Logger.t("LOGIN").i("远程收到cmd_14--服务器校验完毕--开始向主机发送连接请求");
                            // K3 is unwrapped with K2 and then K1, the reverse of the cmd_9 order.
                            // It becomes fixedKey, which handleProtocolBean later uses to decrypt
                            // the host's random key on a cloud login.
                            if (SdkConfig.isEncrypt) {
                                SdkConfig.cloudK3 = StringToByte16.HexStringtoBytes(cloudBean.getKey3());
                                SdkConfig.cloudK3 = AesEncrypt.decrypt(SdkConfig.cloudK2, SdkConfig.cloudK3);
                                SdkConfig.cloudK3 = AesEncrypt.decrypt(SdkConfig.cloudK1, SdkConfig.cloudK3);
                                SdkConfig.fixedKey = SdkConfig.cloudK3;
                            }
                            // From here the cloud path sends the same host connect request as a
                            // local login.
                            setReady(ShService.this, false);
                            byte[] connectBytes = CommandManager.getIstance().getMainAction().get_Dooyashcp1_Connect_Req_byte();
                            sendData(connectBytes);
                            break;
                        }
                        Logger.t("LOGIN").w("stopConnect for(19) 远程收到cmd_14--不允许接入--结束登录过程");
                        if (getServiceHandler(ShService.this) != null) {
                            getServiceHandler(ShService.this).removeMessages(ServiceConst.MSG_Connect_Host_Failure);
                        }
                        if (getPellezaSdk(ShService.this) != null) {
                            isLogining = false;
                            getPellezaSdk(ShService.this).loginResult(false, 5, "收到cmd14 标志位不为0, 创建失败");
                        }
                        stopConnect();
                    } else if (16 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_16");
                    } else if (17 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_17");
                        Logger.t("LOGIN").i("远程发送 cmd_15");
                        byte[] destroyBytes = CommandManager.getIstance().getCloudAction().sessionDestoryReq();
                        sendData(destroyBytes);
                    }
                    break;
                }

                case ServiceConst.MSG_Received_cloud_KeepAlive: {
                    Logger.t("LOGIN").i("远程发送 cmd_7");
                    byte[] searchBytes = CommandManager.getIstance().getCloudAction().linkSearchReq();
                    sendData(searchBytes);
                    break;
                }

                case ServiceConst.MSG_Connect_Host_Failure:
                    // 连接主机失败
                    // The failure is reported only while a login is in progress; isLogining is
                    // cleared afterwards.
                    if (getPellezaSdk(ShService.this) != null && isLogining) {
                        String errMsg6 = (String) msg.obj;
                        String failureResult=errMsg6==null?"其他":errMsg6;
                        getPellezaSdk(ShService.this).loginResult(false, 1, failureResult);
                    }
                    isLogining = false;
                    Logger.t("LOGIN").w("stopConnect for(11) 连接主机失败 MSG_Connect_Host_Failure");
                    stopConnect();
                    break;

                case ServiceConst.MSG_SYSTEM_SOCKET_CLOSED_9D:
                    // arg1 1 comes from ConnectThread when the socket ends or fails; arg1 2 comes
                    // from handleReceivedPacket on a host termination request.
                    if (msg.arg1 == 1) {
                        // 接收线程异常
                        Logger.t("LOGIN").w(new StringBuilder("接收异常 ServiceConst.m_state:")
                                .append(ServiceConst.m_state)
                                .append(" SdkConfig.isLocalLogin:").append(SdkConfig.isLocalLogin)
                                .append(" SdkConfig.isAllowedCloudLogin:")
                                .append(SdkConfig.isAllowedCloudLogin).toString());
                        // If the socket drops while m_state is STATE_AUTHENTIC_REQ on a local
                        // login with cloud allowed, the login is retried as a cloud-only login.
                        if (ServiceConst.m_state == ServiceConst.STATE_AUTHENTIC_REQ
                                && SdkConfig.isLocalLogin == true
                                && SdkConfig.isAllowedCloudLogin == true) {
                            // 用户名密码错误，但是socket直接端开
                            Logger.t("LOGIN").w("stopConnect for(7) 接收线程异常，用户名密码错误，但是socket直接端开");
                            ShService.this.stopConnect();
                            // 重连
                            ShService.this.setServiceActive(true);
                            ShService.this.reCreateSocketAndLoginServer(true);
                        } else if (ServiceConst.m_state == ServiceConst.STATE_AUTHENTIC_REQ
                                && SdkConfig.isLocalLogin == true
                                && SdkConfig.isAllowedCloudLogin == false) {
                            // 用户名密码错误，但是socket直接端开
                            if (getPellezaSdk(ShService.this) != null) {
                                getPellezaSdk(ShService.this).loginResult(false, 2, "与主机用户名密码认证失败");
                                Logger.t("LOGIN").w("stopConnect for(8) 接收线程异常，用户名密码错误，但是socket直接端开,没有云端信息，不再需要重连");
                                setServiceActive(false);
                                stopConnect();
                            }
                        } else {
                            if (getPellezaSdk(ShService.this) != null) {
                                getPellezaSdk(ShService.this).systemException(ResultCode.ERROR_CONNECT_LOST_WITH_HOST, "接收线程结束");
                            }
                            Logger.t("LOGIN").w(new StringBuilder("收包线程结束  isNeedReLoad").append(ShService.this.isServiceActive()).toString());
                            // systemException is always reported first. A login failure is
                            // reported only while logging in, with the static connecting flag
                            // false and active cleared, and the connection is torn down only when
                            // active is cleared.
                            if (getPellezaSdk(ShService.this) != null && !ShService.this.connecting && ShService.this.isLogining && !ShService.this.isServiceActive()) {
                                getPellezaSdk(ShService.this).loginResult(false, 1, "接收线程结束");
                            }
                            if (!ShService.this.isServiceActive()) {// 收包线程结束，但是不需要重连
                                isLogining = false;
                                Logger.t("LOGIN").w("stopConnect for(9) 接收线程异常，但是不再需要重连");
                                stopConnect();
                            }

                        }
                    } else if (msg.arg1 == 2) {
                        // 接收到中断包
                        if (ServiceConst.m_state == ServiceConst.STATE_AUTHENTIC_RSP && SdkConfig.isLocalLogin) {
                            Logger.t("LOGIN").w("用户名密码错误，收到主机中断请求，不做处理");
                        } else {
                            Logger.t("LOGIN").w("stopConnect for(10) 收到中断包");
                            stopConnect();
                        }
                    }
                    break;

                case ServiceConst.MSG_CreateSocket_Success:
                    // socket连接创建成功,开始发送连接请求
                    Logger.t("LOGIN").i("(3)ServiceConst.MSG_CreateSocket_Success");
                    // Both branches report socket success and then send the first protocol
                    // request; the local branch also clears pendingBytes first.
                    if (SdkConfig.isLocalLogin) {
                        if (getPellezaSdk(ShService.this) != null) {
                            isLogining = true;
                            getPellezaSdk(ShService.this).loginResult(true, 1, "本地socket连接成功");
                        }
                        // 本登录
                        setResidualBytes(ShService.this, null);
                        byte[] connect_Dooyashcp1_Connect_Req_byte = CommandManager.getIstance().getMainAction().get_Dooyashcp1_Connect_Req_byte();
                        sendData(connect_Dooyashcp1_Connect_Req_byte);
                        Logger.t("LOGIN").i("(4)开始连接local");
                    } else {
                        if (getPellezaSdk(ShService.this) != null) {
                            isLogining = true;
                            getPellezaSdk(ShService.this).loginResult(true, 1, "云端socket连接成功");
                        }
                        // 远程登录
                        Logger.t("LOGIN").i(new StringBuilder("(4)开始连接cloud SdkConfig.cloudID:")
                                .append(SdkConfig.cloudID).append(" proname:")
                                .append(MessageBean.protoName).toString());
                        Logger.t("LOGIN").i("远程发送 cmd_1");
                        byte[] bytes = CommandManager.getIstance().getCloudAction().connReq();
                        sendData(bytes);
                    }

                    // m_state records the login stage, which the socket-closed case reads.
                    ServiceConst.m_state = ServiceConst.STATE_CONNECT_REQ;
                    break;

                case ServiceConst.MSG_Show_Msg: {
                    Object tipObj = msg.obj;
                    if (tipObj != null && tipObj instanceof String) {
                        Logger.v(new StringBuilder("tip:").append((String) msg.obj).toString());
                        if (getPellezaSdk(ShService.this) != null) {
                            getPellezaSdk(ShService.this).showTipMessage((String) msg.obj);
                        }
                    }
                    break;
                }

                case ServiceConst.MSG_NETWORK_DISABLE:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).networkState(false, false, SdkConfig.isWifiChange);
                    }
                    break;

                case ServiceConst.MSG_NETWORK_CHANGE: {
                    Object environmentalChangeObj = msg.obj;
                    if (environmentalChangeObj == null || !(environmentalChangeObj instanceof String)) {
                        break;
                    }
                    String action = (String) environmentalChangeObj;
                    // A connectivity change is reported as network available before the general
                    // environmental-change callback.
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).networkState(true, true, true);
                    }
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).environmentalChange(action);
                    }

                    break;
                }

                case ServiceConst.MSG_GET_ALL_DATA_SUCCESS:
                    Logger.t("LOGIN").i("数据收齐-----1");
                    // 获取数据成功
                    if (getPellezaSdk(ShService.this) != null && isLogining) {
                        Logger.t("LOGIN").i("数据收齐-----2");
                        // With folder classification on, the folders are rebuilt on mainHandler2
                        // and the success callback is posted back afterwards. isLogining is
                        // cleared at once, before that job runs.
                        if (SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
                            postLongRunJob(new Runnable() {
                                @Override
                                public void run() {
                                    createDataClassifyFolder(false, true);
                                    postMainThreadJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            getPellezaSdk(ShService.this).loginResult(true, 3, "数据收齐");
                                        }
                                    });
                                }
                            });
                        } else {
                            getPellezaSdk(ShService.this).loginResult(true, 3, "成功");
                        }
                        isLogining = false;
                        // Re-reads the stored cloud domain into SdkConfig on mainHandler2; the
                        // current socket is left open.
                        postLongRunJob(new Runnable() {
                            @Override
                            public void run() {
                                connectCloudAddress(ShService.this);
                            }
                        });
                    }
                    break;

                case ServiceConst.MSG_GET_ALL_DATA_FAILURE:
                    if (getPellezaSdk(ShService.this) != null && isLogining) {
                        String errMsg12 = (String) msg.obj;
                        isLogining = false;
                        getPellezaSdk(ShService.this).loginResult(false, 3, "MSG_GET_ALL_DATA_FAILURE");
                    }
                    Logger.t("LOGIN").i("stopConnect for(15) 获取数据失败--MSG_GET_ALL_DATA_FAILURE");
                    stopConnect();
                    break;

                case ServiceConst.MSG_DISCONNECT:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).systemException(ResultCode.ERROR_CONNECT_LOST_WITH_HOST, "Already lost connection with host.");
                    }
                    break;

                case ServiceConst.Error_Code_Device_Data_RspOK:
                    if (getPellezaSdk(ShService.this) != null) {
                        isLogining = true;
                        getPellezaSdk(ShService.this).loginResult(true,4, "主机设备数据获取完成");
                    }
                    break;

                case ServiceConst.Error_Code_Host_DateTime_Rsp: {
                    // 主机时间更新，格式为以"-"分隔的年-月-日-时-分-...
                    Object timeObj = msg.obj;
                    if (timeObj != null && timeObj instanceof String && getPellezaSdk(ShService.this) != null) {
                        String time = (String) timeObj;
                        // Needs at least six dash-separated parts but uses only the first five; a
                        // non-numeric part is absorbed by the catch.
                        String[] split = time.split("-");
                        Logger.t("LOGIN").d("主机时间更新:" + time);
                        if (split.length > 5) {
                            try {
                                int year = Integer.valueOf(split[0]);
                                int month = Integer.valueOf(split[1]);
                                int date = Integer.valueOf(split[2]);
                                int hour = Integer.valueOf(split[3]);
                                int minute = Integer.valueOf(split[4]);
                                if (getPellezaSdk(ShService.this) != null) {
                                    getPellezaSdk(ShService.this).hostTimeUpdated(year, month, date, hour, minute);
                                }
                            } catch (Exception e) {
                                // 时间格式不正确时忽略
                            }
                        }
                    }
                    break;
                }

                case ServiceConst.Error_Code_HostTime_Mode_Rsp: {
                    // 主机时间设置模式
                    Object modeObj = msg.obj;
                    if (modeObj != null && modeObj instanceof byte[] && getPellezaSdk(ShService.this) != null) {
                        byte[] timeMode = (byte[]) modeObj;
                        if (timeMode.length > 0) {
                            try {
                                if (getPellezaSdk(ShService.this) != null) {
                                    getPellezaSdk(ShService.this).hostTimeModeUpdated(timeMode[0]);
                                }
                            } catch (Exception e) {
                                // 回调异常时忽略
                            }
                        }
                    }
                    break;
                }

                case ServiceConst.Error_Code_SERVER_UPDATE_BASE: {
                    Object upObj = msg.obj;
                    int upDataType = msg.arg1;
                    // arg2 1 marks a bulk-load reply from the data pull, reported as loading
                    // progress; other values mark single change notifications dispatched by type.
                    boolean upDataFlag = (msg.arg2 == 1);
                    if (upDataFlag) {
                        if (getPellezaSdk(ShService.this) == null) {
                            break;
                        }
                        switch (upDataType) {
                            case 4:
                            case 5:
                            case 6:
                            case 10:
                            case 12:
                            case 14:
                            case 18:
                            case 28:
                            case 36:
                            case 51: {
                                // 数据加载进度
                                int dataStep = ResultCode.DATA_LOADIGN_STATE_UNKNOW;
                                if (upDataType == 36) {
                                    dataStep = ResultCode.DATA_LOADIGN_STATE_FLOOR_OK;
                                }
                                if (upDataType == 12) {
                                    dataStep = ResultCode.DATA_LOADIGN_STATE_ROOM_OK;
                                }
                                if (upDataType == 4) {
                                    dataStep = ResultCode.DATA_LOADIGN_STATE_DEVICE_OK;
                                }
                                if (upDataType == 5 || upDataType == 18) {
                                    dataStep = ResultCode.DATA_LOADIGN_STATE_SCENE_OK;
                                }
                                if (upDataType == 28) {
                                    dataStep = ResultCode.DATA_LOADIGN_STATE_SEQUENCE_OK;
                                }
                                if (upDataType == 14) {
                                    dataStep = ResultCode.DATA_LOADIGN_STATE_AUTOMATE_OK;
                                }
                                if (upDataType == 6 || upDataType == 51) {
                                    dataStep = ResultCode.DATA_LOADIGN_STATE_TIMER_OK;
                                }
                                if (upDataType == 10) {
                                    dataStep = ResultCode.DATA_LOADIGN_STATE_USER_OK;
                                }
                                // The return skips super.handleMessage for these cases.
                                getPellezaSdk(ShService.this).dataLoadingSateUpdate(true, dataStep);
                                return;
                            }
                            case 20:
                                // 更新 详情布局
                                if (upObj != null && upObj instanceof SceneBean) {
                                    getPellezaSdk(ShService.this).sceneDetailData((SceneBean) upObj);
                                }
                                return;
                            case 30:
                                if (upObj != null && upObj instanceof SequenceBean) {
                                    getPellezaSdk(ShService.this).sequenceDetailData((SequenceBean) upObj);
                                }
                                return;
                            // Case 38 falls through to the timer check. With a UserBean object the
                            // TimerBean test fails, so only userUpdated fires.
                            case 38:
                                if (upObj != null && upObj instanceof UserBean) {
                                    getPellezaSdk(ShService.this).userUpdated((UserBean) upObj);
                                }
                                // 继续检查定时器详情
                            case 53:
                                if (upObj != null && upObj instanceof TimerBean) {
                                    getPellezaSdk(ShService.this).timerDetailData((TimerBean) upObj);
                                }
                                return;
                            default:
                                return;
                        }
                    } else {
                        StringBuilder logInfo = new StringBuilder();
                        switch (upDataType) {
                            case 1:
                                logInfo.append("设备添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    getPellezaSdk(ShService.this).deviceCreated((DeviceBean) upObj);
                                }
                                break;
                            case 2:
                                logInfo.append("设备删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    DeviceBean deviceBean = (DeviceBean) upObj;
                                    // Device deletion removes its database rows on this thread;
                                    // the other deletions below post theirs to mainHandler2.
                                    DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), deviceBean, "sortInRoom");
                                    getPellezaSdk(ShService.this).deviceDeleted(deviceBean);
                                }
                                break;
                            case 3:
                                logInfo.append("设备更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    DeviceBean deviceBean = (DeviceBean) upObj;
                                    PellezaSdk.getSharedInstance().removeDeviceRespTimeoutTrigger(deviceBean.getObjItemId());
                                    if (deviceBean instanceof EmitterBean) {
                                        if (deviceBean.getObjItemId() != null) {
                                            getPellezaSdk(ShService.this).emitterUpdated((EmitterBean) deviceBean);
                                        }
                                    } else if (deviceBean.getObjItemId() != null) {
                                        getPellezaSdk(ShService.this).deviceUpdated(deviceBean, true);
                                    }
                                }
                                break;
                            case 4:
                                logInfo.append("场景添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SceneBean) {
                                    getPellezaSdk(ShService.this).sceneCreated((SceneBean) upObj);
                                }
                                break;
                            case 5:
                                logInfo.append("场景删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SceneBean) {
                                    SceneBean sceneBean = (SceneBean) upObj;
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), sceneBean, "sortScenesAndSequences");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).sceneDeleted(sceneBean);
                                }
                                break;
                            case 6:
                                logInfo.append("场景更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SceneBean) {
                                    getPellezaSdk(ShService.this).sceneUpdated((SceneBean) upObj);
                                }
                                break;
                            case 45:
                                logInfo.append("场景基本信息更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SceneBean) {
                                    getPellezaSdk(ShService.this).sceneUpdated((SceneBean) upObj);
                                }
                                break;
                            case 7:
                                logInfo.append("定时器添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof TimerBean) {
                                    getPellezaSdk(ShService.this).timerCreated((TimerBean) upObj);
                                }
                                break;
                            case 8:
                                logInfo.append("定时器删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof TimerBean) {
                                    TimerBean timerBean = (TimerBean) upObj;
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), timerBean, "sortTimers");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).timerDeleted(timerBean);
                                }
                                break;
                            case 9:
                                logInfo.append("定时器更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof TimerBean) {
                                    getPellezaSdk(ShService.this).timerUpdated((TimerBean) upObj);
                                }
                                break;
                            case 10:
                                logInfo.append("定时器无效");
                                break;
                            case 11:
                                logInfo.append("用户添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof UserBean) {
                                    getPellezaSdk(ShService.this).userCreated((UserBean) upObj);
                                }
                                break;
                            case 12:
                                logInfo.append("用户更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof UserBean) {
                                    UserBean userBean = (UserBean) upObj;
                                    getPellezaSdk(ShService.this).userUpdated(userBean);
                                }
                                break;
                            case 13:
                                logInfo.append("用户删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof UserBean) {
                                    getPellezaSdk(ShService.this).userDeleted((UserBean) upObj);
                                }
                                break;
                            case 14:
                                logInfo.append("房间更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof RoomBean) {
                                    getPellezaSdk(ShService.this).roomUpdated((RoomBean) upObj);
                                }
                                break;
                            case 15:
                                logInfo.append("房间添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof RoomBean) {
                                    getPellezaSdk(ShService.this).roomCreated((RoomBean) upObj);
                                }
                                break;
                            case 16:
                                logInfo.append("房间删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof RoomBean) {
                                    RoomBean roomBean = ((RoomBean) upObj);
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), roomBean, "sortRooms");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).roomdDeleted(roomBean);
                                }
                                break;
                            case 17:
                                logInfo.append("安防添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SecurityBean) {
                                    getPellezaSdk(ShService.this).securityCreated((SecurityBean) upObj);
                                }
                                break;
                            case 18:
                                logInfo.append("安防删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SecurityBean) {
                                    SecurityBean securityBean = (SecurityBean) upObj;
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), securityBean, "sortSecuritys");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).securityDeleted(securityBean);
                                }
                                break;
                            case 19:
                                logInfo.append("安防更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SecurityBean) {
                                    getPellezaSdk(ShService.this).securityUpdated((SecurityBean) upObj);
                                }
                                break;
                            case 20:
                                logInfo.append("设备配置新建");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    getPellezaSdk(ShService.this).deviceConfigCreated((DeviceBean) upObj);
                                }
                                break;
                            case 21:
                                logInfo.append("设备配置编辑");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    getPellezaSdk(ShService.this).deviceConfigUpdated((DeviceBean) upObj);
                                }
                                break;
                            case 22:
                                logInfo.append("设备配置删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    getPellezaSdk(ShService.this).deviceConfigDeleted((DeviceBean) upObj);
                                }
                                break;
                            case 23:
                                logInfo.append("云主机名称更新");
                                // The host id is the hex form of isCloudHostID. The matching
                                // host-list entry takes its new name from upObj, which must be a
                                // byte array, and the config is saved.
                                byte[] isCloudHostID = SdkConfig.isCloudHostID;
                                if (isCloudHostID != null) {
                                    String hostId = StringToByte16.toHexString(isCloudHostID);
                                    if (getPellezaSdk(ShService.this) != null) {
                                        getPellezaSdk(ShService.this).hostNameUpdated(hostId);
                                    }
                                    Iterator<CloudHostInfo> iterator = config.getHostList().iterator();
                                    while (iterator.hasNext()) {
                                        CloudHostInfo cloudHostInfo = iterator.next();
                                        if (cloudHostInfo.getCloudHostID().equalsIgnoreCase(hostId)) {
                                            cloudHostInfo.setCloudHostName(new String((byte[]) upObj));
                                            config.saveConfig();
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 25:
                                logInfo.append("推送状态更新");
                                if (getPellezaSdk(ShService.this) != null && upObj instanceof byte[]) {
                                    byte[] stateBytes = (byte[]) upObj;
                                    if (stateBytes != null && stateBytes.length > 0) {
                                        // A first byte of 0 means push off and unbinds the alias;
                                        // any other value binds it.
                                        if (stateBytes[0] == 0) {
                                            getPellezaSdk(ShService.this).pushStateUpdated(false);
                                            unBindAlias();
                                        } else {
                                            getPellezaSdk(ShService.this).pushStateUpdated(true);
                                            bindAlias();
                                        }
                                    }
                                }
                                break;
                            case 26:
                                logInfo.append("主机ip数据更新");
                                if (getPellezaSdk(ShService.this) != null) {
                                    getPellezaSdk(ShService.this).hostIpUpdated(null);
                                }
                                break;
                            case 27:
                                logInfo.append("序列添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SequenceBean) {
                                    getPellezaSdk(ShService.this).sequenceCreated((SequenceBean) upObj);
                                }
                                break;
                            case 28:
                                logInfo.append("序列删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SequenceBean) {
                                    SequenceBean sequenceBean = (SequenceBean) upObj;
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), sequenceBean, "sortScenesAndSequences");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).sequenceDeleted(sequenceBean);
                                }
                                break;
                            case 29:
                                logInfo.append("序列更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SequenceBean) {
                                    getPellezaSdk(ShService.this).sequenceUpdated((SequenceBean) upObj);
                                }
                                break;
                            case 46:
                                logInfo.append("序列基本信息更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SequenceBean) {
                                    getPellezaSdk(ShService.this).sequenceUpdated((SequenceBean) upObj);
                                }
                                break;
                            case 30:
                                logInfo.append("设备参数更新");
                                if (getPellezaSdk(ShService.this) != null && upObj instanceof DeviceBean) {
                                    DeviceBean deviceBean = ((DeviceBean) upObj);
                                    byte[] bytes = deviceBean.getParameter();
                                    if (bytes != null) {
                                        // The parameter array is cloned before it reaches the SDK.
                                        bytes = bytes.clone();
                                        getPellezaSdk(ShService.this).deviceParameterUpdate(deviceBean.getObjItemId(), deviceBean.getType(), bytes);
                                    }
                                }
                                break;
                            case 31:
                                logInfo.append("主机时间设置模式");
                                if (getPellezaSdk(ShService.this) != null) {
                                    getPellezaSdk(ShService.this).systemLanguageUpdate(DataSet.language);
                                }
                                break;
                            case 32:
                                logInfo.append("主机时间设置模式");
                                if (getPellezaSdk(ShService.this) != null && upObj instanceof byte[]) {
                                    byte[] timePoint = (byte[]) upObj;
                                    if (timePoint != null && timePoint.length > 0) {
                                        getPellezaSdk(ShService.this).hostTimeModeUpdated(timePoint[0]);
                                    }
                                }
                                break;
                            case 33:
                                logInfo.append("楼层添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof FloorBean) {
                                    getPellezaSdk(ShService.this).floorCreated((FloorBean) upObj);
                                }
                                break;
                            case 34:
                                logInfo.append("楼层更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof FloorBean) {
                                    getPellezaSdk(ShService.this).floorUpdated((FloorBean) upObj);
                                }
                                break;
                            case 35:
                                logInfo.append("楼层删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof FloorBean) {
                                    FloorBean floorBean = (FloorBean) upObj;
                                    getPellezaSdk(ShService.this).floorDeleted(floorBean);
                                }
                                break;
                            case 240:
                                logInfo.append("video连接成功");
                                break;
                            case 241:
                                logInfo.append("video连接失败");
                                break;
                            case 242:
                                logInfo.append("video数据更新");
                                break;
                            default:
                                break;
                        }

                        Log.i(logInfo.toString());
                    }
                    break;
                }

                case ServiceConst.MSG_HOST_DATA_RESTORE_STATUS: {
                    //data缓存数据的加载状态回调
                    String accoutName = (String) msg.obj;
                    boolean result = msg.arg1 == 1;
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).cacheDataLoadStatus(accoutName, result);
                    }
                    break;
                }

                case ServiceConst.MSG_FIRMWARE_UPDATE_STATE:
                    // 主机固件升级
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).firmwareUpdate((String) msg.obj, msg.arg1, msg.arg2);
                    }
                    break;

                case ServiceConst.MSG_app_has_new_version:
                    // apk升级
                    //是否有新版本
                    if (getPellezaSdk(ShService.this) != null && msg.obj != null) {
                        String tipStr = null;
                        String urlStr = null;
                        // msg.obj must be a Boolean; the tip and url come from the message's
                        // bundle.
                        boolean success = (Boolean) msg.obj;
                        Bundle data = msg.getData();
                        if (data != null) {
                            tipStr = data.getString("tip");
                            urlStr = data.getString("url");
                        }
                        getPellezaSdk(ShService.this).apkHasNewVersion(success, msg.arg1, msg.arg2, tipStr, urlStr);
                    }
                    break;

                case ServiceConst.MSG_FIRMWARE_has_new_version:
                    // 固件最新版本
                    if (getPellezaSdk(ShService.this) != null) {
                        String tipStr = null;
                        String urlStr = null;
                        String md5Str = null;
                        Object versionObj = msg.obj;
                        if (versionObj != null && versionObj instanceof Bundle) {
                            Bundle bundle = (Bundle) versionObj;
                            tipStr = bundle.getString("tip");
                            urlStr = bundle.getString("url");
                            md5Str = bundle.getString("md5");
                        }
                        getPellezaSdk(ShService.this).firmWareLatestVersion(msg.arg1, urlStr, md5Str, tipStr);
                    }
                    break;

                case ServiceConst.MSG_UPLOAD_LOG_FILE:
                    // 上传log文件结果
                    if (getPellezaSdk(ShService.this) != null) {
                        if (msg.arg1 == 0) {
                            Object logObj = msg.obj;
                            getPellezaSdk(ShService.this).uploadLogFileResult(false, logObj != null ? (String) logObj : null);
                        } else {
                            getPellezaSdk(ShService.this).uploadLogFileResult(true, null);
                        }
                    }
                    break;

                case ServiceConst.MSG_UPLOAD_USER_CONFIG_FILE:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).onUploadUserConfigFile((String) msg.obj, msg.arg1 == 1, (String) msg.obj);
                    }
                    break;

                case ServiceConst.MSG_DOWNLOAD_USER_CONFIG_FILE:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).onDownloadUserConfigFile((String) msg.obj, msg.arg1 == 1, (String) msg.obj);
                    }
                    break;

                case ServiceConst.MSG_LIST_USER_CONFIG_FILE:
                    if (getPellezaSdk(ShService.this) != null) {
                        ArrayList fileList = null;
                        if (msg.obj instanceof ArrayList) {
                            fileList = (ArrayList) msg.obj;
                        }
                        // msg.obj is either the file list or an error string, and the other
                        // argument is passed as null.
                        String errMsg = msg.obj instanceof String ? (String) msg.obj : null;
                        getPellezaSdk(ShService.this).onListUserConfigFile(fileList, errMsg);
                    }
                    break;

                case ServiceConst.MSG_DELETE_USER_CONFIG_FILE:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).onDeleteUserConfigFile((String) msg.obj, msg.arg1 == 1, (String) msg.obj);
                    }
                    break;

                case ServiceConst.MSG_USER_INFO:
                    if (getPellezaSdk(ShService.this) != null) {
                        if (msg.obj != null) {
                            getPellezaSdk(ShService.this).userInfoGetFromServer(true, (String) msg.obj);
                        } else {
                            getPellezaSdk(ShService.this).userInfoGetFromServer(false, null);
                        }
                    }
                    break;
                case ServiceConst.MSG_USER_INFO_POST_OK:
                    if (getPellezaSdk(ShService.this) != null && msg.obj != null) {
                        getPellezaSdk(ShService.this).userInfoPostToServer(true, (String) msg.obj);
                    }
                    break;
                case ServiceConst.MSG_USER_INFO_POST_FAILURE:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).userInfoPostToServer(false, null);
                    }
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    }

	public BroadcastReceiver receiver;

	public Object lock;
	public Map<String, Runnable> taskMap;

	/**
	 * 发送消息
	 *
	 */
	public class DataSyncTask implements Runnable {

		/**
		 * Counts resends for the current step and is reset to 1 each time a step advances.
		 */
		public int sendCount = 0;

		@Override
		public void run() {
			Thread.currentThread().setName("sendRequest");
			// Sets connected2, the flag the outer loop runs on.
			ShService.setConnected(ShService.this, true);
			ShService.isReady(ShService.this);
			// Hosts without floor support start at step 2 and never request floors.
			if (VersionUtil.isSupportFloor()) {
				ShService.setStepIndex(ShService.this, (byte) 1);//开始获取楼层信息
				ShService.setState(ShService.this, (byte) 1);
			} else {
				ShService.setStepIndex(ShService.this, (byte) 2);
				ShService.setState(ShService.this, (byte) 2);
			}
			// Each pass waits up to 10 s for a permit. A permit means the step advanced, so the
			// new step is requested, or success is reported at step 10. On a timeout the current
			// request is resent if nothing has been read for over 15 s, until sendCount reaches
			// 10.
			while (ShService.isConnected(ShService.this)) {
				try {
					// 请求类型 10 表示全部数据已同步
					while (ShService.getSemaphore(ShService.this).tryAcquire(10, TimeUnit.SECONDS)) {
						if (ShService.getState(ShService.this) != 10) {
							Logger.t("LOGIN").i("(6)数据同步-请求下一个 requestType：" + ShService.getState(ShService.this));
							sendCount = 1;
							ShService.setState(ShService.this, ShService.getState(ShService.this));
						} else {
							Logger.t("LOGIN").i("(6)数据同步-收齐");
							ShService.getServiceHandler(ShService.this).removeMessages(ServiceConst.MSG_Connect_Host_Failure);
							ShService.getServiceHandler(ShService.this).sendEmptyMessage(ServiceConst.MSG_GET_ALL_DATA_SUCCESS);
							// Clearing connected2 ends the outer loop.
							ShService.setConnected(ShService.this, false);
							break;
						}
					}

					if (ShService.getState(ShService.this) != 10) {
						// sendCount reaches 10 after nine resends following a step change, or ten
						// for the first step, which starts at 0. The next timeout then fails the
						// pull and ends the loop.
						if (sendCount >= 10) {
							Logger.t("LOGIN").w("(6)数据同步-超过次数退出 requestType：" + ShService.getState(ShService.this));
							ShService.setConnected(ShService.this, false);
							ShService.getServiceHandler(ShService.this).removeMessages(ServiceConst.MSG_Connect_Host_Failure);
							sendMassageToMain(ServiceConst.MSG_GET_ALL_DATA_FAILURE, "(6)数据同步-超过次数退出 requestType：" + ShService.getState(ShService.this));
						} else if ((System.currentTimeMillis() - ShService.getLastReceiveTime(ShService.this)) > 15000L) {
							sendCount++;
							Logger.t("LOGIN").i("(6)数据同步-请求包重发 sendCount:" + sendCount + " requestType:" + ShService.getState(ShService.this));
							ShService.setState(ShService.this, ShService.getState(ShService.this));
						}
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
					// An interrupt reports failure but leaves connected2 unchanged; the loop
					// condition decides whether the thread goes on.
					ShService.getServiceHandler(ShService.this).removeMessages(ServiceConst.MSG_Connect_Host_Failure);
					sendMassageToMain(ServiceConst.MSG_GET_ALL_DATA_FAILURE, "数据同步-异常");
					Logger.t("LOGIN").w("(6)拉数据-数据同步-异常");
				}
			}

			Logger.t("LOGIN").i("(6)拉数据-数据同步-结束");
			// Marks the pull as finished whatever its outcome.
			ShService.setStepIndex(ShService.this, (byte) 10);
		}
	}

	/**
	 * Reads from the socket and passes the bytes, prefixed with the previous read's leftovers, to
	 * the splitter for the current path. Only the leftovers survive from one read to the next.
	 */
	public class ConnectThread extends Thread {
		public byte[] curBuf;
		public volatile boolean stop;

		public ConnectThread(String threadName) {
			stop = false;
			setName(threadName);
		}

		@Override
		public void run() {
			int count;
			byte[] empBytes = {};
			byte[] residualBytes = empBytes;
			// One read fills at most 65537 bytes.
			curBuf = new byte[65536 + 1];
			while (!stop && ShService.isRunning(ShService.this) && socketConnection != null && socketConnection.isConnAlive())
				try {
					byte[] curHandlerBytes;
					count = socketConnection.read(curBuf);
					// Every return from read, even with 0 bytes, counts as receive activity for
					// the idle check and for the sync resend timer.
					ShService.setLastReceiveTime(ShService.this, System.currentTimeMillis());
					if (count > 0) {
						curHandlerBytes = new byte[residualBytes.length + count];
						System.arraycopy(residualBytes, 0, curHandlerBytes, 0, residualBytes.length);
						System.arraycopy(curBuf, 0, curHandlerBytes, residualBytes.length, count);

						// Cloud logins receive frames with a 20-byte header; local logins receive
						// host frames directly.
						if (!SdkConfig.isLocalLogin) {
							//云
							residualBytes = ShService.splitHeaderPackets(ShService.this, curHandlerBytes);
						} else {
							//本地
							int aes16 = (MainAction.AES_KEY != null && MainAction.AES_KEY.length() == 16) ? 1 : 0;
							residualBytes = ShService.parseFrames(ShService.this, curHandlerBytes, aes16);
						}
						if (residualBytes == null) {
							Logger.t("LOGIN").w("解析到的报文为空");
						}
					} else if (count == -1) {
						Logger.t("LOGIN").w("Reasons for login failure:读到的数据count为-1");
						// End of stream: the thread stops and reports socket closure with arg1 1.
						stop = true;
						sendMassageToMain(ServiceConst.MSG_SYSTEM_SOCKET_CLOSED_9D, 1);
						break;
					} else if (count == 0) {
					    Logger.t("LOGIN").w("读到的数据count为0");
                    }
				} catch (IOException e) {
				    Logger.t("LOGIN").w("收IOException:" + e);
					stop = true;
					sendMassageToMain(ServiceConst.MSG_SYSTEM_SOCKET_CLOSED_9D, 1);
					e.printStackTrace();
					break;
				}

			Logger.d("结束接收线程");
		}

	}

	/**
	 * 创建连接线程
	 *
	 */
	public class SocketConnector extends Thread {
		/** 连接标志 **/
		public volatile boolean connecting = true;
		//只连接云端
		public boolean isJustLoginCloud = false;

		/**
		 * isJustOnlyLoginCloud true skips the local attempt.
		 */
		public SocketConnector(String name, boolean isJustOnlyLoginCloud) {
			setName(name);
			isJustLoginCloud = isJustOnlyLoginCloud;
			Logger.t("LOGIN").i("CreateSocket isJustLoginCloud:" + isJustOnlyLoginCloud);
		}

		@Override
		public void run() {
			// Each connector starts with no pending bytes and the initial login stage.
			ShService.setResidualBytes(ShService.this, null);
			ServiceConst.m_state = ServiceConst.STATE_NOMAL;
			// Each branch that attempts a connection clears connecting, so normally one pass runs.
			// A cloud-only request with cloud login not allowed clears nothing, and the loop
			// repeats until autoReconnect or connectionActive becomes false.
			while (ShService.isAutoReconnect(ShService.this) && connecting && connectionActive) {
				if (isJustLoginCloud) {//只登录云端
					if (SdkConfig.isAllowedCloudLogin) {

						Logger.t("LOGIN").i(new StringBuilder("(2)连接-云端(mobile环境或者仅仅连云端)PROTOCOL_FOR_VENDOR:").append(SdkConfig.isProtocalForSolmeno).append(" host for vendor:").append(SdkConfig.isHostForSolmeno).toString());
						Logger.t("LOGIN").i(new StringBuilder("(2)连接-是否仅仅连接云端：").append(isJustLoginCloud).toString());
						// Hosts with the host-kind flag set use a fixed cloud address; others use
						// the domain stored for the current cloud host.
						if (SdkConfig.isHostForSolmeno) {
							socketConnection.creatConnect("cloud.vendor.example", 3929, 13300, 25300);
						} else {
							ShService.connectCloudAddress2(ShService.this);
						}

						if (socketConnection.isConnAlive()) {
							// isLocalLogin must be set before onConnectSuccess, which branches on
							// it.
							SdkConfig.isLocalLogin = false;
							ShService.onConnectSuccess(ShService.this);
							connecting = false;
							Logger.t("LOGIN").i("(2)连接-云端成功");
						}else{
							sendMassageToMain(ServiceConst.MSG_ConnectSocket_Timeout, "连接云端失败");
							connecting = false;
							Logger.t("LOGIN").i("(2)连接-云端失败");
						}
					}
				} else {//本地可用，连接本地，否则连接云端
					// With cloud login allowed, the local host is tried first, and the cloud only
					// when the local socket is not alive.
					if (SdkConfig.isAllowedCloudLogin) {
						//WiFi环境，首先连接本地区域
						Logger.t("LOGIN").i(new StringBuilder("(2)连接-本地-云端(wifi环境) host:").append(curHost).append(" port:").append(curPort).toString());
						socketConnection.creatConnect(curHost, curPort, 2300, 25300);

						if (socketConnection.isConnAlive()) {
							Logger.t("LOGIN").i("(2)连接-本地成功");
							SdkConfig.isLocalLogin = true;
							ShService.onConnectSuccess(ShService.this);
							connecting = false;
						} else {
							Logger.t("LOGIN").i("(2)连接-本地失败");

							//未登录上本地区域，尝试去登录云端
							Logger.t("LOGIN").i(new StringBuilder("(2)连接-云端 PROTOCOL_FOR_VENDOR:").append(SdkConfig.isProtocalForSolmeno).toString());
							if (SdkConfig.isHostForSolmeno) {
								socketConnection.creatConnect("cloud.vendor.example", 3929, 13300, 25300);
							} else {
								ShService.connectCloudAddress2(ShService.this);
							}

							if (socketConnection.isConnAlive()) {
								Logger.t("LOGIN").i("(2)连接-云端成功");
								SdkConfig.isLocalLogin = false;
								ShService.onConnectSuccess(ShService.this);
								connecting = false;
							} else {
								Logger.t("LOGIN").w("(2)连接-云端失败");
								connecting = false;
								sendMassageToMain(ServiceConst.MSG_ConnectSocket_Timeout, "连接本地后又连接云端失败");
							}
						}


					} else {
						//WiFi本地环境时，连接本地
						Logger.t("LOGIN").i(new StringBuilder("(2)连接-本地(wifi环境) host:").append(curHost).append(" port:").append(curPort).toString());
						socketConnection.creatConnect(curHost, curPort, 5300, 25300);
						if (socketConnection.isConnAlive()) {
							Logger.t("LOGIN").i("(2)连接-本地成功");
							SdkConfig.isLocalLogin = true;
							ShService.onConnectSuccess(ShService.this);
							connecting = false;
						} else {
							Logger.t("LOGIN").w("(2)连接-本地失败");
							connecting = false;
							sendMassageToMain(ServiceConst.MSG_ConnectSocket_Timeout, "连接本地失败");
						}
					}
				}
			}

			Logger.d("(2)连接-结束");
		}

	}}
