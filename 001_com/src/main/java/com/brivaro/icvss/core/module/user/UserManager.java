/*
 * Runs one user's session: it logs in to a signalling server over a websocket, keeps that link
 * alive and tracks peer devices found through the server and on the local network. init loads
 * device info and starts a thread that fetches the server addresses over HTTPS. fetchServerIp then
 * calls wsClientListener.onGetServerIp, which posts a login task that opens a new WSClient. A
 * successful login sets up P2P and relay through messageSender, clears the buddy cache and starts
 * the ping and token cycle through messageHandler. The `buddies` map is updated by onMessage
 * (bdylist, on_addbdy_result, devst) and by LAN logins; most server requests are engine tasks that
 * send JSON over wsClient.
 */
package com.brivaro.icvss.core.module.user;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.api.ServerUrls;
import com.brivaro.icvss.core.iface.EngineHandler;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.IncomingMessage;
import com.brivaro.icvss.core.module.discovery.DiscoveryClient;
import com.brivaro.icvss.core.module.discovery.DiscoveryServer;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.nio.base.SocketListener;
import com.brivaro.icvss.nio.socket.SimpleIncomeSocket;
import com.brivaro.icvss.nio.socket.SimpleServer;
import com.brivaro.icvss.nio.socket.SimpleSocket;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.utils.HttpsHelper;
import com.brivaro.icvss.utils.PreferencesHelper;
import com.brivaro.icvss.utils.ResultCode;
import com.brivaro.icvss.websocket.LoginError;
import com.brivaro.icvss.websocket.LoginInfo;
import com.brivaro.icvss.websocket.WSCallback;
import com.brivaro.icvss.websocket.WSClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户模块, 处理用户登录, 而后初始化 WSClient 对象.
 */
public class UserManager implements EngineHandler {

    /**
     * Tag passed to every ELog and Log call here.
     */
    public static final String MODULE_NAME = "user";

    /**
     * Login type strings; onGetServerIp passes THIRD_PARTY_USER_TYPE into loginOther2.
     */
    public static final String USER_TYPE = "user";
    public static final String THIRD_PARTY_USER_TYPE = "third_party_user"; /* 第三方客户登录 */
    public static final String DEVICE_TYPE = "device";                     /* 设备 */

    /**
     * Buddies keyed by uid. An entry is added only when a peer is online or has logged in over the
     * LAN. It is removed when the server reports it offline and it has no LAN socket. The map is
     * emptied on every successful websocket login.
     */
    public HashMap<String, Buddy> buddies = new HashMap<String, Buddy>();

    /**
     * Holds clones, not the map's own objects. Each LAN login first removes earlier entries with
     * the same uid before it adds one.
     */
    public List<Buddy> buddyList = new ArrayList<Buddy>();

    /**
     * Used to set up P2P and relay after login, to supply the local uid for outgoing notifications
     * and to send upload-log messages.
     */
    public ICVSSInstanceImpl messageSender;

    /**
     * Most work here is wrapped in an EngineTask and posted to the engine rather than run on the
     * caller's thread. The engine also schedules the ping timeout and dispatches incoming text.
     */
    public ICVSSEngineImpl engine;

    /**
     * CLIENT makes startDiscovery listen for devices and makes buddy parsing lowercase names. Any
     * other role announces itself and runs the LAN server. onRoleChange can replace it.
     */
    public ICVSSRoleType roleType;  /*设备或者客户端*/
    /**
     * Replaced on each login and set to null by logout. Callers must expect null between sessions.
     */
    public WSClient wsClient;    //websocket连接

    /**
     * Taken from the "main" field of the distribution reply and set to null when that fetch fails.
     * Used for the login success message and the HTTP download URLs.
     */
    public String serverIp;
    /* 备用Ip*/
    public String serverSubIp;
    /*当前指向server 的 Ip*/
    public String activeServerIp;

    /**
     * Created lazily by init, saveToken or getToken from `context`. Holds the token and both
     * server addresses.
     */
    public PreferencesHelper localStorage;

    /**
     * Set only by loadPackageInfo, and only after the package lookup succeeds. getVersionName and
     * lazy PreferencesHelper creation need it to be non-null.
     */
    public Context context;
    public String pendingAccount;
    public String pendingMessage;

    /**
     * Reads the version from the package manager only while versionName is blank, and refreshes
     * versionCode at the same time. If the lookup fails the old value, possibly null, is returned.
     * Example: the first call fills both fields; later calls return the cached name.
     */
    public String getVersionName() {
        if (StringUtils.isBlank(versionName)) {
            PackageInfo pkgInfo = null;
            try {
                pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                versionCode = pkgInfo.versionCode;
                versionName = pkgInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return versionName;
    }

    public int versionCode;
    public String versionName;
    /**
     * Built once by loadPackageInfo if still null and sent with every login.
     */
    public JSONObject deviceInfo;

    /**
     * 用户登录，需传入账号，密码，服务器路由ip, 设备信息以供登录使用
     *
     * @param serverIp
     * @param username
     * @param password
     * @param brivaroSdkAppKey
     * @param deviceInfo
     */
    private void login(String serverIp, String username, String password, String brivaroSdkAppKey, JSONObject deviceInfo) {

        // Closes any existing client before building a new one, so a relogin never leaves two
        // websocket sessions open. The URL is built from the server address and app key, and
        // login2 gets timeoutMillis as its limit.
        ELog.d(MODULE_NAME, " llogin() start... ");

        if (wsClient != null) {
            ELog.w(MODULE_NAME, "Warning, this use is logined, try to relogin");
            wsClient.close();
        }
        wsClient = new WSClient(wsClientListener);
        String url = ServerUrls.wsThirdPartyUrl(serverIp, brivaroSdkAppKey);
        wsClient.login2(url, username, password, deviceInfo, timeoutMillis);
    }

    /**
     * Receives login results, ping outcomes, disconnects and forwarded server messages. Only
     * onDisconnect checks it for null first.
     */
    public ICVSSListener listener = null;

    /**
     * Login timeout in milliseconds (15 * 1000 = 15000). The setter affects only logins started
     * after it is called.
     */
    public int timeoutMillis = 15 * 1000;

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Handles a device announcement found by the client-side discovery. A blank id is ignored.
     * Otherwise the check runs as an engine task so it reads `buddies` on the engine.
     */
    public DiscoveryClient.ResultCallback discoveryListener = new DiscoveryClient.ResultCallback() {
        @Override
        public void onMasterFound(final String deviceId, final String deviceIp, final int devicePort) {
            if (StringUtils.isBlank(deviceId)) {
                return;
            }

            ELog.i(MODULE_NAME, "found device: " + deviceId + ", " + deviceIp + ", " + devicePort);

            engine.postTask(new EngineTask() {
                @Override
                public String getName() {
                    return "onFoundDevice";
                }

                @Override
                public void run() {
                    Buddy bdy = buddies.get(deviceId);
                    if (bdy != null && bdy.isWLan()) {
                        String lanIP = bdy.getLanIP();
                        int lanPort = bdy.getLanPort();
                        if (!StringUtils.isBlank(lanIP) && lanPort > 0) {
                            if (deviceIp.equals(lanIP) && devicePort == lanPort) {
                                ELog.w(MODULE_NAME, "this device is connected now.");
                                return;
                            } else {
                                ELog.w(MODULE_NAME, "device's ip or port is changed in wlan. close old lan socket and connect device for a new lan socket.");
                                // The stale LAN socket is closed before connectLan opens the
                                // replacement.
                                bdy.getLanSocket().close();
                            }
                        }
                    } else {
                        ELog.w(MODULE_NAME, "onFoundDevice, bdy is not connected. ");
                        if( bdy != null )
                            ELog.w(MODULE_NAME, "bdy.isWLan(): ", bdy.isWLan());
                    }

                    connectLan(deviceId, deviceIp, devicePort);
                }
            });
        }
    };

    /**
     * Callbacks from WSClient that drive login, keep-alive and message routing for the websocket
     * session.
     */
    public WSCallback wsClientListener = new WSCallback() {
        @Override
        public void onPong() {
            // A pong cancels the 3 s timeout and reports success, then queues the next ping 120000
            // ms (two minutes) later. Together with ping2 this forms a loop that stops once a pong
            // is missed.
            ELog.d(MODULE_NAME, "pong ok");
            resetPingTimer();
            listener.onPingPong( ResultCode.SUCCESS );
            messageHandler.sendEmptyMessageDelayed(MSG_PING, 120000);
        }

        @Override
        public void onGetServerIp(String ip, String serverOtherIp) {
            ELog.e(MODULE_NAME, " onGetServerIp() start... ");

            // Logs in only when both addresses are present and an app key is set. Missing
            // addresses are reported to the listener as a "login" response carrying
            // ResultCode.ERROR.
            if (ip != null && serverOtherIp != null) {
                if (sdkAppKey == null) {
                    ELog.e(MODULE_NAME, " onGetServerIp() brivaroSdkAppKey is null... ");
                } else {
                    // userId and sdkAppKey come from init, and the login runs on the engine
                    // through loginOther2.
                    loginOther2(ip, THIRD_PARTY_USER_TYPE, userId, sdkAppKey, deviceInfo);
                }
            } else {
                ELog.e(MODULE_NAME, " onGetServerIp() serverIp or serverOtherIp is null... ");

                try {
                    JSONObject msg = new JSONObject();

                    if (sdkAppKey == null) {
                        msg.put("method", "login");
                    } else {
                        msg.put("method", "login");
                    }
                    msg.put("code", ResultCode.ERROR);

                    listener.onMeaasgeResponse(msg);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onLoginSuccess(LoginInfo loginInfo) {
            // Order matters here: P2P is set up with the STUN endpoint and the relay with its
            // endpoint before P2P starts with the TURN credentials and srvflx from the same
            // LoginInfo.
            messageSender.initP2p(loginInfo.stunIp, loginInfo.stunPort);
            messageSender.initRelay(loginInfo.relayIp, loginInfo.relayPort);
            messageSender.startP2p(loginInfo.turnIp, loginInfo.turnPort, loginInfo.turnUser, loginInfo.turnPass, loginInfo.srvflx);

            // 保存用户名密码
            loginAccount = loginInfo.uid;
            // The uid and password returned by the server are kept for LAN logins and for building
            // download URLs.
            loginPassword = loginInfo.password;

            // 重置ping 状态
            pongReceived = true;

            // pongReceived is reset so the first ping after a relogin is not read as a missed
            // pong. The buddy cache is cleared because presence from an earlier session no longer
            // holds.
            try {
                // 登录成功, 清理好友缓存
                clearBuddies();

                ELog.d(MODULE_NAME, "onLoginSuccess.");

                JSONObject msg = new JSONObject();
                msg.put("method", "login");
                msg.put("code", ResultCode.SUCCESS);
                msg.put("serverIp" , serverIp);
                listener.onMeaasgeResponse(msg);

                // Removing pending MSG_PING first stops a relogin from leaving two ping chains
                // running. The token request is queued at once.
                messageHandler.removeMessages(MSG_PING);
                messageHandler.sendEmptyMessageDelayed(MSG_PING, 120000);
                messageHandler.sendEmptyMessage(MSG_GET_TOKEN);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoginError(LoginError loginError) {
            try {
                JSONObject msg = new JSONObject();
                msg.put("method", "login");
                msg.put("code", loginError.getCode());
                listener.onMeaasgeResponse(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(String message) {
            // Raw text goes to the engine with wsClient as its source socket.
            engine.dispatchMessage(wsClient, null, message);
        }

        @Override
        public void onBinaryMessage(byte[] bytes) {
        }

        @Override
        public void onDisconnect(int code) {
            ELog.e(MODULE_NAME, "WebSocketListener: onDisconnect start--------------->");

            if (null != listener) {
                listener.onDisconnect(code);
            }
        }
    };

    /**
     * Logs each cached buddy, then empties the map. buddyList is left as it is and no sockets are
     * closed.
     */
    public void clearBuddies() {
        Iterator<Map.Entry<String, Buddy>> iterator = buddies.entrySet().iterator();
        while (iterator.hasNext()) {
            ELog.i(MODULE_NAME, " onLoginSuccess start buddies.get(i): " + iterator.next().getValue());
        }
        buddies.clear();
        Iterator<Map.Entry<String, Buddy>> clearedIterator = buddies.entrySet().iterator();
        while (clearedIterator.hasNext()) {
            ELog.i(MODULE_NAME, " onLoginSuccess end buddies.get(i): " + clearedIterator.next().getValue());
        }
    }

    /**
     * The device serial becomes localIp until a login or startDiscovery replaces it. context stays
     * null until init runs.
     */
    public UserManager(String deviceSerial, ICVSSRoleType roleType, ICVSSInstanceImpl messageSender, ICVSSEngineImpl engine, ICVSSListener listener) {
        this.engine = engine;
        this.listener = listener;

        this.messageSender = messageSender;

        this.roleType = roleType;

        initLocalIp(deviceSerial);
    }

    //    如果是三方客户登录时需要用到
    public void loginOther2(final String ip, final String type, final String name, final String pwd, final JSONObject deviceInfo) {

        // Replaces localIp with `name` on the caller's thread, then posts the login. The arguments
        // go to login in order as serverIp, username, password and brivaroSdkAppKey.
        ELog.d(MODULE_NAME, " loginOther() start... ");

        initLocalIp(name);

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "login";
            }

            @Override
            public void run() {
                login(ip, type, name, pwd, deviceInfo);
            }
        });
    }

    /**
     * Stores the id as localIp and pushes it to any running discovery server so its announcements
     * carry the new id.
     */
    private void initLocalIp(String localIp) {

        if (roleType == ICVSSRoleType.CLIENT) {
            RandomStringUtils.random(16, true, true);
        }

        this.localIp = localIp;

        if (null != discoveryService) {
            discoveryService.setDeviceId(localIp);
        }
    }

    /**
     * Multicast group and port shared by DiscoveryClient and DiscoveryServer. lanPort is the TCP
     * port the LAN server listens on and that the discovery server announces.
     */
    public String multicastAddress = "224.101.113.117";
    public int multicastPort = 7020;
    public int lanPort = 8020;

    /**
     * Holds whatever id was last passed to initLocalIp (a serial or user name). It is used as the
     * discovery device id and as "username" in lanlogin.
     */
    public String localIp;
    public SimpleServer lanServer;
    public DiscoveryClient discoveryClient;
    public DiscoveryServer discoveryService;
    /**
     * Stops startDiscovery from running twice; stopDiscovery resets it.
     */
    public boolean discoveryStarted;

    /**
     * Stops and drops whichever discovery side exists; a side that was never started is skipped.
     */
    private void stopDiscovery() {
        if (discoveryClient != null) {
            discoveryClient.stop();
            discoveryClient = null;
        }
        if (discoveryService != null) {
            discoveryService.stop();
            discoveryService = null;
        }

        discoveryStarted = false;
    }

    /**
     * Listener for an outgoing LAN socket made by connectLan. A new instance is made for each
     * connection, so its login state is not shared. The first reply must be a successful lanlogin.
     */
    public class LanClientListener implements SocketListener {
        public boolean loggedIn = false;
        public SimpleSocket connection;
        public String remoteUid;
        public String remoteName;

        @Override
        public void onDisconnect(int code, String reason) {
            ELog.e(MODULE_NAME, "ClientTCPListener: onDisconnect start--------------->");
        }

        @Override
        public void onConnected(SimpleWebSocket connection) {
            // connectLan always uses SimpleSocket, so the cast matches the socket that called
            // back.
            this.connection = (SimpleSocket) connection;

            ELog.i(MODULE_NAME, "connect success");

            try {
                // Logs in to the device with localIp and the account saved at websocket login;
                // before any login loginAccount is null.
                JSONObject login = new JSONObject();
                login.put("method", "lanlogin");
                login.put("username", localIp);
                login.put("uid", loginAccount);
                connection.sendMessage(login.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(String message) {
            ELog.i(MODULE_NAME, "[client] onMessage: ", message);
            // The first message must have method "lanlogin" and code SUCCESS, or the socket is
            // closed. After that every message goes to the engine with this LAN socket as source.
            if (!loggedIn) {
                try {
                    JSONObject recvJson = new JSONObject(message);
                    if (!recvJson.getString("method").equals("lanlogin")) {
                        this.connection.close();
                        return;
                    }

                    this.remoteUid = recvJson.getString("uid");
                    this.remoteName = recvJson.optString("username");

                    int code = recvJson.getInt("code");
                    if (code != ResultCode.SUCCESS) {
                        this.connection.close();
                        return;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loggedIn = true;

                // The record is built on the engine from the remote uid, name and the socket's
                // peer address and port.
                engine.postTask(new EngineTask() {
                    @Override
                    public String getName() {
                        return "ClientTCPListener_onMessage1";
                    }

                    @Override
                    public void run() {
                        Buddy b = new Buddy();
                        b.setUid(remoteUid);
                        b.setName(remoteName);
                        b.setLanSocket(connection);
                        b.setLanIP(connection.getRemoteAddress().getAddress().getHostAddress());
                        b.setLanPort(connection.getRemoteAddress().getPort());

                        // Older entries with the same uid are removed from buddyList so this login
                        // replaces them.
                        Iterator<Buddy> it = buddyList.iterator();
                        while (it.hasNext()) {
                            if (StringUtils.equals(it.next().getUid(), b.getUid())) {
                                it.remove();
                            }
                        }

                        Buddy buddy = buddies.get(b.getUid());
                        // A peer known only over the LAN is stored as OFFLINE, since its status
                        // here comes from the server and not from the LAN. A known peer gets the
                        // LAN details merged into its existing record.
                        if (buddy == null) {
                            b.setStatus(BuddyStatus.OFFLINE);
                            buddies.put(b.getUid(), b);
                            buddyList.add(b.clone(roleType));
                        } else {
                            buddy.merge(b);
                            buddyList.add(buddy.clone(roleType));
                        }
                    }
                });
            } else {
                engine.dispatchMessage(connection, null, message);
            }
        }

        @Override
        public void onBinaryMessage(byte[] data) {
        }
    }

    /**
     * Listener for each connection accepted by the LAN server. It only keeps the socket and logs
     * what arrives. The private constructor limits creation to the factory in startDiscovery.
     */
    public class LanServerListener implements SocketListener {
        public boolean loggedIn = false;
        public SimpleIncomeSocket connection;
        public String remoteUid;
        public String remoteName;

        private LanServerListener() {
        }

        @Override
        public void onDisconnect(int code, String reason) {
            ELog.e(MODULE_NAME, "ServerTCPListener: onDisconnect start--------------->");
        }

        @Override
        public void onConnected(SimpleWebSocket connection) {
            this.connection = (SimpleIncomeSocket) connection;
        }

        @Override
        public void onMessage(String message) {
            ELog.i(MODULE_NAME, "[server] onMessage: ", message);
        }

        @Override
        public void onBinaryMessage(byte[] data) {
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs UserManager, so
     * that thread must have one. Each message only starts a method that posts its own engine task.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GET_TOKEN:
                    requestToken();
                    break;
                case MSG_PING:
                    ping2();
                    break;
                default:
                    break;
            }
        }
    };

   /**
    * What codes for messageHandler: MSG_GET_TOKEN starts requestToken and MSG_PING starts ping2.
    */
   public final int MSG_GET_TOKEN = 1;
   public final int MSG_PING = 2;

    /**
     * Sends a caller-built string as it is. If wsClient is null when the task runs, nothing is
     * sent.
     */
    public void sendMessage2(final String req) {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "sendMessage";
            }

            @Override
            public void run() {
                if (wsClient != null) {
                    try {
                        wsClient.sendMessage(req);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 登录成功后，需要维持wsClient的ping pong以维持链接
     */
   public boolean pongReceived = true;
   public TimerTask pingTimeoutTask = null;

   /**
    * Arms a 3000 ms task that logs out and reports TIMEOUT. resetPingTimer cancels it when the
    * pong arrives. Example: ping at t=0 with no pong by t=3 s drops wsClient, and no further ping
    * is queued.
    */
   private void startPingTimeout() {
        if (null == engine) {
            ELog.e(MODULE_NAME, "startPingTimeoutTask, engine is null");
            return;
        } else {
            pingTimeoutTask = engine.schedule(new EngineTask() {
                @Override
                public String getName() {
                    return "Sessoin_openCallTimeoutTask";
                }

                @Override
                public void run() {
                    logout();

                    ELog.e(MODULE_NAME, "startPingTimeoutTask, onPingPong is TIMEOUT");

                    listener.onPingPong( ResultCode.TIMEOUT );
                }
            }, 3000);
        }
    }

    /**
     * Marks the pong as received and cancels any pending timeout, so the task cannot fire after a
     * late pong.
     */
    private void resetPingTimer() {
        pongReceived = true;

        if (null != pingTimeoutTask) {
            pingTimeoutTask.cancel();
            pingTimeoutTask = null;
        }
    }

    /**
     * Discovery stops at once on the caller's thread. The LAN server, every buddy's LAN socket and
     * the websocket are closed later in one engine task.
     */
    @Override
    public void onStop() {
        stopDiscovery();

        engine.postTask(new EngineTask() {
          @Override
          public String getName() {
            return "UserManager_close";
          }

          @Override
          public void run() {
            if (lanServer != null) {
                lanServer.stop();
            }

            for (Map.Entry<String, Buddy> entry : buddies.entrySet()) {
                Buddy buddy = entry.getValue();
                ELog.d(MODULE_NAME, "buddy.uid: ", buddy.getUid());
                if (null != buddy.getLanSocket()) {
                    buddy.getLanSocket().close();
                }
            }

            if (wsClient != null) {
                wsClient.close();
            }
          }
        });
    }

    /**
     * context is stored only if the package lookup succeeds. deviceInfo is built only when still
     * null, with the fixed role value, platform, version code, locale, Wi-Fi MAC, model and OS
     * release. Any exception, from JSON or the system services, is printed and dropped.
     */
    private void loadPackageInfo(Context context) {
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            this.context = context;
            versionCode = pkgInfo.versionCode;
            versionName = pkgInfo.versionName;

            if( deviceInfo == null) {

                String model = android.os.Build.MODEL;
                String osVer = android.os.Build.VERSION.RELEASE;

                String mac = getMacAddress2(context);

                deviceInfo = new JSONObject();
                deviceInfo.put("role", 4);
                deviceInfo.put("pt", "android");
                deviceInfo.put("ver", versionCode);
                deviceInfo.put("locale", "zh_CN");
                deviceInfo.put("mac", mac);
                deviceInfo.put("model", model);
                deviceInfo.put("osVer", osVer);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the websocket and clears the field. Senders that check for null then skip, and ping2
     * returns early.
     */
    public void logout() {
        ELog.v(MODULE_NAME," userManager logout start..");

        if (wsClient != null) {
            ELog.v(MODULE_NAME," wsClient close start..");

            wsClient.close();
            wsClient = null;
        }
    }

    /**
     * Sends an "upload_log" notice to a client id written as decimal text (42 becomes "42"), with
     * direction in "count". It goes through messageSender.refreshBuddyInfo rather than wsClient.
     */
    public void uploadLog(final int clientId, final int direction) {
        engine.postTask(new EngineTask() {
            public String to = clientId + "";

            @Override
            public String getName() {
                return "upload log";
            }

            @Override
            public void run() {
                if (StringUtils.isBlank(this.to)) {
                    return;
                }

                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "upload_log");
                    notify.put("from", messageSender.getLocalUid());
                    notify.put("to", this.to);
                    notify.put("count", direction);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    messageSender.refreshBuddyInfo(notify.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same path as uploadLog, with method "upload_log_done" and the outcome in "result".
     */
    public void reportUploadLogDone(final int clientId, final int result) {
        engine.postTask(new EngineTask() {
            public String to = clientId + "";

            @Override
            public String getName() {
                return "upload log done";
            }

            @Override
            public void run() {
                if (StringUtils.isBlank(this.to)) {
                    return;
                }

                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "upload_log_done");
                    notify.put("from", messageSender.getLocalUid());
                    notify.put("to", this.to);
                    notify.put("result", result);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    messageSender.refreshBuddyInfo(notify.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does nothing after the first start until stopDiscovery resets the flag. A CLIENT listens on
     * the multicast group and reports devices to discoveryListener. Any other role announces
     * localIp and lanPort and listens on lanPort (null host), with a new LanServerListener for
     * each accepted connection.
     */
    public void startDiscovery(String ip) {
        if (discoveryStarted) {
            return;
        }

        initLocalIp(ip);
        stopDiscovery();

        if (roleType == ICVSSRoleType.CLIENT) {
            ELog.d(MODULE_NAME, "discoveryClient open");
            discoveryClient = DiscoveryClient.getInstance();
            discoveryClient.start(multicastAddress, multicastPort, discoveryListener);
        } else {
            ELog.d(MODULE_NAME, "discoveryService open");

            discoveryService = DiscoveryServer.getInstance();
            discoveryService.start(multicastAddress, multicastPort, localIp, lanPort);

            lanServer = new SimpleServer();
            lanServer.listen(null, lanPort,
                    new SimpleServer.ListenerFactory() {
                        @Override
                        public SocketListener create() {
                            return new LanServerListener();
                        }
                    });
        }

        discoveryStarted = true;
    }

    /**
     * Returns the live map, so changes made by callers change this object's state.
     */
    public HashMap<String, Buddy> getBuddies() {
        return buddies;
    }

    /**
     * Removes the entry from the map only; its sockets stay open and buddyList is unchanged.
     */
    public void removeBuddy(String Uid) {
        buddies.remove(Uid);
    }

    public WSClient getWsClient() {
        return wsClient;
    }

    /**
     * Returns the websocket session whatever uid is given.
     */
    public SimpleWebSocket getWebSocket(String uid) {
        return wsClient;
    }

    /**
     * Copies the field into a local first, so a logout on another thread between the check and the
     * call cannot cause a null dereference. Reports UNKNOWN when there is no client.
     */
    public WSClient.State getWsState() {
        WSClient client = this.wsClient;
        if (client == null) {
            return WSClient.State.UNKNOWN;
        }
        return client.getState();
    }

    /**
     * True only when the client reports it is logged in, not merely connected.
     */
    public boolean isWsConnected() {
        WSClient client = this.wsClient;
        if (client == null) {
            return false;
        }
        return client.isLogined();
    }

    /**
     * Unlike most senders here it runs on the caller's thread, and any failure is printed.
     */
    public void sendAwayMessage() {
        JSONObject notify = new JSONObject();
        try {
            notify.put("method", "awymsg");
            if (wsClient != null) {
                wsClient.sendMessage(notify.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the peer `to` to switch camera. It runs on the engine, and a failure, including a null
     * wsClient, is caught and printed.
     */
    public void switchCamera(final String to) {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "camera_switch";
            }

            @Override
            public void run() {
                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "camera_switch");
                    notify.put("from", messageSender.getLocalUid());
                    notify.put("to", to);

                    wsClient.sendMessage(notify.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same pattern as switchCamera, with dupg sent as "type".
     */
    public void switchPhone(final String to, final int dupg) {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "switch_phone";
            }

            @Override
            public void run() {
                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "switch_phone");
                    notify.put("from", messageSender.getLocalUid());
                    notify.put("to", to);
                    notify.put("type", dupg);

                    wsClient.sendMessage(notify.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends both values as given in a "repass" message; the result comes back through onMessage as
     * a forwarded response.
     */
    public void changePassword(final String oldPass, final String newPass) {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "repass";
            }

            @Override
            public void run() {
                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "repass");
                    notify.put("oldpass", oldPass);
                    notify.put("newpass", newPass);

                    wsClient.sendMessage(notify.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The nickname goes in "nick" and the target buddy id in "bid".
     */
    public void setNickName(final String nick, final String bid) {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "setNickName";
            }

            @Override
            public void run() {
                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "setnick");
                    notify.put("bid", bid);
                    notify.put("nick", nick);

                    wsClient.sendMessage(notify.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The "bdylist" reply is merged into `buddies` by onMessage and forwarded to the listener.
     */
    public void requestBuddyList() {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "buddyList";
            }

            @Override
            public void run() {
                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "bdylist");
                    if (wsClient != null) {
                        wsClient.sendMessage(notify.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the target uid in the "usr" field.
     */
    public void addBuddy(final String uid) {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "addBuddy";
            }

            @Override
            public void run() {
                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "addbdy");
                    notify.put("usr", uid);

                    wsClient.sendMessage(notify.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Answers an add request identified by reqid, with the caller's allow value sent unchanged.
     */
    public void respondAddBuddy(final String reqid, final int allow) {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "onAddbdyResp";
            }

            @Override
            public void run() {
                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "on_addbdy_resp");
                    notify.put("reqid", reqid);
                    notify.put("allow", allow);

                    wsClient.sendMessage(notify.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the buddy name in "bdyname" with method "addbdy_req".
     */
    public void requestAddBuddy(final String buddyName) {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "onAddbdyResp";
            }

            @Override
            public void run() {
                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "addbdy_req");
                    notify.put("bdyname", buddyName);

                    wsClient.sendMessage(notify.toString());
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only sends the request; the local `buddies` map is not changed here.
     */
    public void removeBuddyRequest(final String bid) {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "rmbdy_req";
            }

            @Override
            public void run() {
                JSONObject notify = new JSONObject();
                try {
                    notify.put("method", "rmbdy_req");
                    notify.put("bid", bid);

                    wsClient.sendMessage(notify.toString());
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * discoveryClient exists only after startDiscovery in the CLIENT role, so in any other role
     * this returns without sending.
     */
    public void searchDevices() {
        if (null == discoveryClient) {
            return;
        }
        if (null == engine) {
            ELog.e(MODULE_NAME, "searchDevices, engine is null");
            return;
        } else {
            engine.postTask(new EngineTask() {
                @Override
                public String getName() {
                    return "searchDevices";
                }

                @Override
                public void run() {
                    discoveryClient.sendDiscoveryRequest();
                }
            });
        }
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset. Each
     * byte is masked to 0..255 and padded to two digits: 0x0A gives "0a" and -1 gives "ff", so the
     * result is always 32 characters.
     */
    public static String md5(String string) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        md5.update(string.getBytes());
        byte[] array = md5.digest();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < array.length; ++i) {
            int b = array[i] & 0xFF;
            if (b < 0x10) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(b));
        }
        return sb.toString();
    }

    /**
     * The peer's identity is taken from its lanlogin reply, handled in LanClientListener, not from
     * the arguments.
     */
    public void connectLan(String bid, String hostname, int port) {
        SimpleSocket socket = new SimpleSocket();
        socket.connect(hostname, port, new LanClientListener());
    }

    /**
     * Builds a buddy from one list entry. A missing role becomes 0. Example with name "Cam01" and
     * no nick: a CLIENT gets name "cam01" and nick null; any other role gets name "Cam01" and nick
     * "Cam01".
     */
    private Buddy parseBuddy(JSONObject bdy) {
        Buddy b = new Buddy();

        String name = bdy.optString("name", null);
        String nick = bdy.optString("nick", null);
        String bid  = bdy.optString("bid", null);
        int type = bdy.optInt("role");

        if (roleType == ICVSSRoleType.CLIENT) {
            if (StringUtils.isNotBlank(name)) {
                name = name.toLowerCase();
            }
        } else {
            if (null == nick) {
                nick = name;
            }
        }

        BuddyStatus status = parseStatus(bdy);

        b.setBid(bid);
        b.setName(name);
        b.setNickname(nick);
        b.setStatus(status);
        b.setType(type);
        return b;
    }

    /**
     * Like parseBuddy, but also reads uid, remoteupg and dupg. A missing bid falls back to uid,
     * and the socket is attached only when the status is online.
     */
    private Buddy parseOnlineBuddy(JSONObject json, SimpleWebSocket socket) {
        Buddy b = new Buddy();

        String uid = json.optString("uid", null);
        String bid = json.optString("bid", null);
        String name = json.optString("name", null);
        String nick = json.optString("nick", null);
        int remoteupg = json.optInt("remoteupg");
        int dupg = json.optInt("dupg");
        int type = json.optInt("role");

        BuddyStatus status = parseStatus(json);

        if (roleType == ICVSSRoleType.CLIENT) {
            if (name != null) {
                name = name.toLowerCase();
            }
        }
        else{
            if (null == nick) {
                nick = name;
            }
        }

        if (bid == null) {
            bid = uid;
        }

        b.setNickname(nick);
        b.setUid(uid);
        b.setBid(bid);
        b.setName(name);
        b.setStatus(status);
        b.setDupg(dupg);
        b.setType(type);
        b.setRemoteupg(remoteupg);

        if (status.isOnline()) {
            b.setWebSocket(socket);
        }

        return b;
    }

    /**
     * Presence-only record from an "onlines" entry, with no name. The socket is attached only when
     * online.
     */
    private Buddy parseOnlineStatus(JSONObject json, SimpleWebSocket socket) {
        Buddy b = new Buddy();

        String id = json.optString("uid", null);
        String bid = json.optString("bid", null);
        int remoteupg = json.optInt("remoteupg");
        BuddyStatus status = parseStatus(json);

        b.setBid(bid);
        b.setUid(id);
        b.setRemoteupg(remoteupg);
        b.setStatus(status);

        if (status.isOnline()) {
            b.setWebSocket(socket);
        }
        return b;
    }

    /**
     * "stat" wins when present: above 0 means ONLINE, and 0 or less means OFFLINE. When it is
     * absent (the -101 default), "status" is mapped through BuddyStatus.code. Examples: {"stat":1}
     * gives ONLINE, {"status":2} gives BuddyStatus.code(2), and {} gives OFFLINE.
     */
    private BuddyStatus parseStatus(JSONObject json) {
        int stat = json.optInt("stat", -101);
        if (stat == -101) {
            stat = json.optInt("status", -1);
            if (stat != -1) {
                return BuddyStatus.code(stat);
            }
        } else if (stat > 0) {
            return BuddyStatus.ONLINE;
        }
        return BuddyStatus.OFFLINE;
    }

    /**
     * Joins the listed buddies (one object for "added_bdy", otherwise an array) with presence from
     * "onlines", matching on bid. Every listed bid must be non-null, and for any key other than
     * "added_bdy" the array must exist. Example: list A,B with onlines A online gives a merged A,
     * stored if new, and a plain copy of B.
     */
    private List<Buddy> mergeBuddies(String key, JSONObject json, SimpleWebSocket socket) {
        List<Buddy> list1;
        if ("added_bdy".equals(key)) {
            JSONObject bdy = json.optJSONObject(key);
            list1 = new ArrayList<Buddy>(1);
            list1.add(parseBuddy(bdy));
        } else {
            JSONArray array = json.optJSONArray(key);
            int len1 = array.length();
            list1 = new ArrayList<Buddy>(len1);
            for (int i = 0; i < len1; ++i) {
                JSONObject bdy = array.optJSONObject(i);
                list1.add(parseBuddy(bdy));
            }
        }

        JSONArray onlines = json.optJSONArray("onlines");
        // A missing "onlines" array counts as no presence entries.
        int len2 = onlines == null ? 0 : onlines.length();
        List<Buddy> list2 = new ArrayList<Buddy>(len2);
        for (int i = 0; i < len2; ++i) {
            JSONObject bdy = onlines.optJSONObject(i);
            list2.add(parseOnlineStatus(bdy, socket));
        }

        List<Buddy> out = new ArrayList<Buddy>();
        for (int i = 0; i < list1.size(); ++i) {
            Buddy b1 = list1.get(i);
            boolean bfound = false;
            for (int ii = 0; ii < list2.size(); ++ii) {
                Buddy b2 = list2.get(ii);
                String bb1 = b1.getBid();
                String bb2 = b2.getBid();
                if (bb1.equals(bb2)) {
                    Buddy merged = b1.clone(roleType);
                    merged = merged.merge(b2);
                    // Map rules: a new buddy is stored only if online. A known buddy reported
                    // offline loses its websocket and is removed unless it still has a LAN socket.
                    // Otherwise the new data is merged into the stored buddy.
                    Buddy old = buddies.get(merged.getUid());
                    if (old == null) {
                        ELog.i(MODULE_NAME, "[buddies] not found ", merged.toString());
                        if (merged.getStatus().isOnline()) {
                            buddies.put(merged.getUid(), merged);
                        }
                    } else {
                        if (BuddyStatus.OFFLINE == merged.getStatus()) {
                            old.setWebSocket(null);
                            old.setStatus(merged.getStatus());
                            if (old.getLanSocket() == null) {
                                buddies.remove(merged.getUid());
                            }
                        } else {
                            old.merge(merged);
                        }
                    }
                    out.add(merged.clone(roleType));
                    bfound = true;
                } else if (b1.getUid() != null) {
                    b2.getUid();
                }
            }

            // A buddy with no presence entry is copied as parsed from the list.
            if (!bfound) {
                out.add(b1.clone(roleType));
            }
        }
        return out;
    }

    /**
     * Affects later parsing and later startDiscovery calls; discovery that is already running
     * keeps its mode.
     */
    @Override
    public void onRoleChange(ICVSSRoleType type) {
        this.roleType = type;
    }

    /**
     * Routes a server message by method. Only getok is kept from the listener; every other method,
     * including unknown ones, ends up forwarded. Any exception, such as a missing "code" or a null
     * method, is printed and the message is dropped.
     */
    @Override
    public void onMessage(IncomingMessage msg) {
        JSONObject json = msg.data;
        String method = msg.method;

        try {

            if (method.equals("bdylist")) {
                mergeBuddies("bdylist", json, msg.socket);
                listener.onMeaasgeResponse(json);

            } else if ("getok".equals(method)) {

                ELog.i(MODULE_NAME," METHOD_ALARM_GETOK token start---------->");

                // The token is saved to preferences, where getToken and the URL builders read it.
                String token = json.optString("token");
                json.optLong("life");

                saveToken(token);

            } else if (method.equals("on_addbdy_result")) {
                // The new buddy is merged only when the server reports success; the result is
                // forwarded either way.
                if (json.getInt("code") == ResultCode.SUCCESS) {
                        mergeBuddies("added_bdy", json, msg.socket);
                }

                listener.onMeaasgeResponse(json);

            }

            else if (method.equals("devst")) {
                // Applies one device's presence with the same map rules as mergeBuddies, then
                // forwards the raw JSON.
                Buddy _b = parseOnlineBuddy(json, msg.socket);

                if (_b == null) {
                    ELog.e(MODULE_NAME, "create buddy from json failed");

                    return;
                }

                Buddy b = buddies.get(_b.getUid());
                List<Buddy> nb = new ArrayList<Buddy>(1);

                if (b == null) {
                    if (_b.getStatus().isOnline()) {
                        buddies.put(_b.getUid(), _b);
                    }
                    b = _b.clone(roleType);
                }

                else {
                    ELog.i(MODULE_NAME, "[devst] old buddy: ", b);

                    if (_b.getStatus() == BuddyStatus.OFFLINE) {
                        b.setWebSocket(null);
                        b.setStatus(_b.getStatus());
                        b.setRemoteupg(_b.getRemoteupg());
                        if (b.getLanSocket() == null) {
                            buddies.remove(_b.getUid());
                        }
                    }
                    else {
                        b.merge(_b);
                    }
                    b = b.clone(roleType);
                }

                nb.add(b);
                listener.onMeaasgeResponse(json);
            }
            else {
                ELog.i(MODULE_NAME," 透传数据 ");
                listener.onMeaasgeResponse(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the engine. If the previous ping never got a pong it logs out, reports TIMEOUT and
     * queues no further ping. Otherwise it sends a ping and arms the 3 s timeout. Example: login
     * at t=0, ping at 120 s, pong, next ping about 240 s.
     */
    public void ping2() {
        engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "ping";
            }

            @Override
            public void run() {
                if (!pongReceived) {
                    ELog.e(MODULE_NAME, "isGetPong is false. the last time ping is failed.");
                    logout();
                    listener.onPingPong( ResultCode.TIMEOUT );
                    return;
                }

                if (null == wsClient) {
                    ELog.e(MODULE_NAME, "ping is failed. null == wsClient.");
                    return;
                }
                try {
                    // Cleared before sending, so a ping that throws or goes unanswered still shows
                    // up as missed.
                    pongReceived = false;
                    wsClient.ping();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                startPingTimeout();
            }
        });
    }

    public void requestToken() {
        // The request is built on the caller's thread and sent from the engine; the "getok" reply
        // is saved by onMessage.
        final JSONObject token = new JSONObject();
        try {
            token.put("method", "getok");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
          engine.postTask(new EngineTask() {
            @Override
            public String getName() {
                return "getToken";
            }

            @Override
            public void run() {
                try {
                    if (wsClient != null ) {
                        wsClient.sendMessage(token.toString());
                    } else {
                        ELog.e(MODULE_NAME, "*** brivaro_sdk getToken wsClient is Null ***");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the token under "token", creating the preferences helper from context if needed.
     */
    public void saveToken(String token) {
        if (localStorage == null) {
            localStorage = new PreferencesHelper(this.context);
        }
        localStorage.setString("token", token);
    }

    /**
     * Alarm-picture URL on the main server, built from the account, the saved token, bid and date.
     * Returns null if the string does not form a URL.
     */
    public URL buildHttpUrl(String bid, String yyyymmdd) {
        URL url = null;
        String urlStr = ServerUrls.alarmPicDownUrl(serverIp, this.getLoginAccount(), getToken(), bid, yyyymmdd);
        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * File-download URL on the main server for bid and filename; null if malformed.
     */
    public URL buildHttpsUrl(String bid, String filename) {
        URL url = null;
        String urlStr = ServerUrls.fileDownUrl(serverIp, this.getLoginAccount(), getToken(), bid, filename);
        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Scans every entry, because the map is keyed by uid and not by bid. If two buddies share a
     * bid, HashMap order decides which one is returned. The assert is checked only when assertions
     * are enabled.
     */
    public Buddy findBuddyByBid(String bid) {
        assert (bid != null);
        ELog.d(MODULE_NAME, "getBuddy buddy bid: ", bid);
        for (Map.Entry<String, Buddy> entry : buddies.entrySet()) {
            Buddy buddy = entry.getValue();
            if (buddy.getBid() != null && buddy.getBid().equals(bid)) {
                return buddy;
            }
        }
        return null;
    }

    /**
     * Scans the stored uid of each value instead of using the map key.
     */
    public Buddy findBuddyByUid(String uid) {
        assert (uid != null);
        for (Map.Entry<String, Buddy> entry : buddies.entrySet()) {
            Buddy buddy = entry.getValue();
            if (buddy.getUid() != null && buddy.getUid().equals(uid)) {
                return buddy;
            }
        }
        return null;
    }

    /**
     * Reads the MAC address of the current Wi-Fi connection through WifiManager, for deviceInfo.
     */
    public String getMacAddress2(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * The uid from the last successful login; null before the first one.
     */
    public String getLoginAccount() {
        return this.loginAccount;
    }

    /**
     * Reads the token saved by saveToken; context must already be set if the helper has to be
     * created here.
     */
    public String getToken() {

        if (localStorage == null) {
            localStorage = new PreferencesHelper(this.context);
        }

        return localStorage.getString("token");
    }

    public String getLoginPassword() {
        return this.loginPassword;
    }

    public String getCachedServerName() {
        return cachedServerName;
    }

    /**
     * Set from LoginInfo on login success and used for lanlogin and every server URL.
     */
    public String loginAccount;
    public String loginPassword;

    /**
     * Set by init before the address fetch starts; onGetServerIp will not log in without it.
     */
    public String sdkAppKey;

    public boolean initialized;
    public String userId;
    public String cachedServerName;

    /**
     * Runs fetchServerIp off the caller's thread, since Android does not allow blocking HTTPS
     * calls on the main thread.
     */
    public class ServerIpThread extends Thread {
        public String url;
        public String userName;

        public ServerIpThread(String userName, String url) {
            this.userName = userName;
            this.url = url;
        }

        @Override
        public void run() {
            fetchServerIp(this.userName, this.url);
        }
    }

    /**
     * Does the same work as ServerIpThread.
     */
    public class ServerIpRetryThread extends Thread {
        public String url;
        public String userName;

        public ServerIpRetryThread(String userName, String url) {
            this.userName = userName;
            this.url = url;
        }

        @Override
        public void run() {
            fetchServerIp(this.userName, this.url);
        }
    }

    /**
     * 请求服务器地址
     *
     * @param userName
     */
    public void fetchServerIp(String userName, final String url) {
        // Stays null unless a non-blank body parses, so the listener can get null when no user
        // name is given.
        JSONObject xCtrl = null;
        try {
            HttpsURLConnection httpsUrlConnection = HttpsHelper.openConnection2(url);

            int responseCode = httpsUrlConnection.getResponseCode();
            ELog.d(MODULE_NAME, "get response code: ", responseCode);

            // On HTTP 200 the body is read one byte at a time, each byte cast to a char. Any other
            // code, or an IOException, clears both addresses so onGetServerIp reports an error.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpsUrlConnection.getInputStream();

                StringBuilder stringBuilder = new StringBuilder();
                for (; ; ) {
                    int c = inputStream.read();
                    if (c == -1) {
                        break;
                    }

                    stringBuilder.append((char) c);
                }

                String result = stringBuilder.toString();
                ELog.d(MODULE_NAME, "get server ip: ", result);

                if (!StringUtils.isBlank(result)) {
                    xCtrl = new JSONObject(result);

                    // "main" is the core server and "sub" the one used by the non-core URL
                    // builders. Both are saved, which needs localStorage; init creates it before
                    // starting the thread.
                    serverIp = xCtrl.optString("main");         //通用通信服务器
                    serverSubIp = xCtrl.optString("sub");       //备用通信服务器

                   activeServerIp = serverIp;      //ip 默认指向 通用通信服务器

                    ELog.d(MODULE_NAME, "serverIp: ", serverIp);
                    localStorage.setString("server_ip", serverIp);
                    localStorage.setString("server_ip_non_core", serverSubIp);
                } else {
                    serverIp = null;
                    activeServerIp = null;
                }

            } else {
                serverIp = null;
                activeServerIp = null;
            }
        } catch (IOException e) {
            serverIp = null;
            activeServerIp = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(MODULE_NAME, " Distribution uName: " + userName);

        // With no user name the raw reply goes straight to the listener. Otherwise the addresses
        // from this fetch go to onGetServerIp, which either logs in or reports an error.
        if (StringUtils.isBlank(userName)) {

            Log.d(MODULE_NAME, " Distribution uName is null... ");
            listener.onMeaasgeResponse(xCtrl);
        } else {

            Log.d(MODULE_NAME, " Distribution start login... ");
            wsClientListener.onGetServerIp(serverIp, activeServerIp);
        }
    }

    /**
     * Order matters: the app key and user id are stored before the thread starts because
     * onGetServerIp reads them. loadPackageInfo sets context and deviceInfo for the login, and
     * localStorage must exist before fetchServerIp writes to it.
     */
    public void init(Context context, String serverUrl, String userId, String sdkAppKey, boolean keepAlive) {

        this.sdkAppKey = sdkAppKey;
        this.userId = userId;

        loadPackageInfo(context);

        if (localStorage == null) {
            localStorage = new PreferencesHelper(context);
        }

        String url = ServerUrls.serverDistributeUrl(userId, serverUrl, this.sdkAppKey);
        new ServerIpThread(userId, url).start();
    }

    /**
     * non-core server url
     */

    public String buildTokenUrl() {
        // The non-core URLs below are all built on serverSubIp with the account and saved token.
        // This one is the lockOffRemindUrl endpoint.
        return ServerUrls.lockOffRemindUrl(serverSubIp, this.getLoginAccount(), getToken());
    }

    public String buildSessionUrl() {
        return ServerUrls.lockOffRemindSimpleUrl(serverSubIp, this.getLoginAccount(), getToken());
    }

    /**
     * The overloads are told apart only by their parameters. (String, int) builds the
     * setLockOffRemindUrl endpoint; the paged one below builds lockMsgListUrl.
     */
    public String buildSignedUrlAlt(String lockId, int settingInfo1) {
        return ServerUrls.setLockOffRemindUrl(serverSubIp, this.getLoginAccount(), getToken(), lockId, settingInfo1);
    }

    public String buildSignedUrlAlt(String lockId, long startTime, long endTime, int page, int pageSize) {
        return ServerUrls.lockMsgListUrl(serverSubIp, this.getLoginAccount(), getToken(), lockId, startTime, endTime, page, pageSize);
    }

    /**
     * Same parameters as the paged buildSignedUrlAlt, but this builds lockAlarmListUrl.
     */
    public String buildSignedUrl(String lockId, long startTime, long endTime, int page, int pageSize) {
        return ServerUrls.lockAlarmListUrl(serverSubIp, this.getLoginAccount(), getToken(), lockId, startTime, endTime, page, pageSize);
    }

    public String buildSignedUrl(String bid) {
        return ServerUrls.shadowStateUrl(serverSubIp, this.getLoginAccount(), getToken(), bid);
    }

    /**
     * A call with a primitive long, such as ("b1", 5L), matches only this two-argument overload
     * through boxing, giving shadowSettingsUrl.
     */
    public String buildSignedUrl(String bid, Long vshadow) {
        return ServerUrls.shadowSettingsUrl(serverSubIp, this.getLoginAccount(), getToken(), bid, vshadow);
    }

    /**
     * One String argument here gives updateShadowSettingsUrl, while buildSignedUrl(String) gives
     * shadowStateUrl.
     */
    public String buildSignedUrlAlt(String bid) {
        return ServerUrls.updateShadowSettingsUrl(serverSubIp, this.getLoginAccount(), getToken(), bid);
    }

}
