/*
 * Wraps a client-role video intercom SDK instance as one process-wide module that logs in, keeps a
 * cache of bound eye-hole devices and their locks, and relays SDK events to a listener. The
 * constructor creates the SDK instance with the module as its callback and logs in if needed. Each
 * SDK message enters onMeaasgeResponse, is routed by its "method" field, updates the static device
 * or lock map, and then posts a notification to the main-thread handler. A successful login
 * requests the device list, and every device list reply requests info and locks for each device
 * that has a uid. onDisconnect logs in again unless closeIcvss has run, and closeIcvss logs out,
 * clears both maps and drops the singleton.
 */
package com.it2.solmeno.spyhole.module;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.util.Utils;
import com.brivaro.icvss.api.ICVSSInstanceCreator;
import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.api.ICVSSUserInstance;
import com.brivaro.icvss.api.ServerUrls;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.utils.ResultCode;
import com.it2.solmeno.utils.PellezaUtils;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 代表一个可视对讲SDK实例
 * ICVSSUserModule<br/>
 */
@SuppressWarnings("unused")
public class ICVSSUserModule implements ICVSSListener {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object; closeIcvss
     * sets it back to null, so the next getInstance builds a fresh module.
     */
    public volatile static ICVSSUserModule instance;
    /**
     * Static SDK handle, set by the constructor and nulled by closeIcvss; the request methods and
     * the message handlers call through it.
     */
    public static ICVSSUserInstance icvssUserInstance;
    public Context context;
    /**
     * Receives every notification on the main thread; the constructor fills it only when the
     * context implements ICVSSListenerEx, and closeIcvss clears it.
     */
    public ICVSSListenerEx listener;
    /**
     * Main-looper handler through which all listener calls are posted; closeIcvss nulls it, after
     * which callbacks skip their notifications.
     */
    public Handler handler;
    /**
     * Holds the host alias last passed to the SDK login; it stays null until doLogin finds both an
     * app id and an alias.
     */
    public static String loginUserName;
    public static Logger logger = LoggerManager.getLogger(ICVSSUserModule.class);
    /**
     * Device cache keyed by bid, cleared and rebuilt on each "bdylist" message; a
     * ConcurrentHashMap lets the getters iterate while messages change it without throwing.
     */
    public static ConcurrentHashMap<String, EyeHoleDevice> eyeHoleDevices = new ConcurrentHashMap<>();
    /**
     * Lock cache keyed by lid across all devices, with each lock's devid tying it to a device; a
     * device list refresh does not touch it.
     */
    public static ConcurrentHashMap<String, Lock> lockMap = new ConcurrentHashMap<>();
    /**
     * Default distribute host, used when the SDK config file has no "distribute_url" entry.
     */
    public static final String DISTRIBUTE_URL = "thirdparty.ecamzone.cc:8443";
    /**
     * Set true by closeIcvss and false at construction; onDisconnect reads it to decide whether to
     * log in again.
     */
    public static volatile boolean icvssClosed = false;
    public static String ACTION_EYE_HOLE_DEV_CALL_OPEN = "EYE_HOLE_DEV_CALL_OPEN ";

    /**
     * Does nothing once closeIcvss has nulled the SDK handle.
     */
    public void requestEyeHoleDeviceList() {
        if (icvssUserInstance != null) {
            icvssUserInstance.brivaroGetDeviceList();
        }
    }

    /**
     * Ignores a null or empty uid; onMeaasgeResponse calls it for every cached device that has a
     * uid after each device list update.
     */
    public void requestEyeHoleDeviceInfo(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            icvssUserInstance.brivaroGetDeviceInfo(uid);
        }
    }

    /**
     * Same uid rule as requestEyeHoleDeviceInfo, and it is called for the same devices right after
     * it.
     */
    public void requestEyeHoleLockList(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            icvssUserInstance.brivaroGetLockList(uid);
        }
    }

    /**
     * The context passed on the first call is the one kept, for example an Activity passed first
     * stays referenced until closeIcvss, and contexts passed on later calls are ignored.
     */
    public static ICVSSUserModule getInstance(Context context) {
        if (instance == null) {
            synchronized (ICVSSUserModule.class) {
                if (instance == null) {
                    instance = new ICVSSUserModule(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns this so it can be chained after getInstance, and it replaces any listener the
     * constructor took from the context.
     */
    public ICVSSUserModule setListener(ICVSSListenerEx listener) {
        this.listener = listener;
        return this;
    }

    public ICVSSListener getListener() {
        return listener;
    }

    /**
     * Creating a module directly also replaces the static SDK handle, because the constructor
     * always assigns it.
     */
    public ICVSSUserModule(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        if (context instanceof ICVSSListenerEx) {
            this.setListener((ICVSSListenerEx) context);
        }

        // The module is registered as the SDK callback, so SDK events reach onPingPong,
        // onDisconnect and onMeaasgeResponse here.
        icvssUserInstance = ICVSSInstanceCreator.createUserInstance(ICVSSRoleType.CLIENT, this);
        // Login runs only when the new SDK instance reports no active login.
        if (!icvssUserInstance.brivaroIsLogin()) {
            logger.i("loginICVS()  start ");
            login();
        }
        // Reset so that disconnects on a module rebuilt after closeIcvss trigger re-login again.
        icvssClosed = false;
        logger.d("mUserICVSSModule instance create.");
    }

    /**
     * Uses the context stored at construction.
     */
    public final void login() {
        doLogin(context);
    }

    /**
     * Logs in only when both the app id and the host alias are non-empty, and otherwise returns
     * silently with loginUserName unchanged.
     */
    public final void doLogin(Context context) {
        String usr = PellezaUtils.getICVSAppId(context);
        if (!TextUtils.isEmpty(usr)) {
            // The host alias comes from the host MAC through Utils.getBindAlias and becomes the
            // login user name.
            String host = Utils.getBindAlias(PellezaSdk.getSharedInstance().getHostMac());
            logger.i("Host Mac:%s", host);
            if (!TextUtils.isEmpty(host)) {
                // loginUserName is recorded before brivaroLogin returns, whether or not the login
                // later succeeds.
                loginUserName = host;
                // the distribute host: the "distribute_url" setting of the SDK's config, else the cloud's
                String distribute = context.getSharedPreferences(ServerUrls.configName, Context.MODE_PRIVATE)
                        .getString("distribute_url", DISTRIBUTE_URL);
                // A "login" message whose code equals ResultCode.SUCCESS then makes
                // onMeaasgeResponse request the device list.
                icvssUserInstance.brivaroLogin(context, distribute, host, usr);
            }
        }
    }

    /**
     * Does nothing when no instance exists, and the handler and listener are cleared first so that
     * pending and later posts reach no listener.
     */
    public static void closeIcvss() {
        if (instance != null) {
            if (null != instance.handler) {
                // A null token removes every pending runnable, so queued notifications are
                // dropped.
                instance.handler.removeCallbacksAndMessages(null);
                instance.handler = null;
            }
            instance.listener = null;
            if (null != icvssUserInstance) {
                // Logs out before closing the SDK creator, then drops the static handle so the
                // request methods become no-ops.
                icvssUserInstance.brivaroUserLogOut();
                ICVSSInstanceCreator.close();
                icvssUserInstance = null;
            }
            if (null != eyeHoleDevices) {
                eyeHoleDevices.clear();
            }
            if (null != lockMap) {
                lockMap.clear();
            }
            // Set before the singleton is dropped, so an onDisconnect runnable that is already
            // running does not log in again.
            icvssClosed = true;
            instance = null;
            logger.w("mUserICVSSModule instance destroyed.");
        }
    }

    @Override
    public void onPingPong(final int i) {
        // Copying the handler to a local keeps the null check and the post on the same object even
        // if closeIcvss nulls the field in between.
        final Handler h = handler;
        if (listener != null && h != null) {
            h.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because closeIcvss may clear the listener after the post but
                    // before the runnable runs.
                    if (listener != null) {
                        listener.onPingPong(i);
                    }
                }
            });
            logger.d("onPingPong:%d", i);
        }
    }

    /**
     * Re-login happens inside the posted runnable, so with no listener set or after close, a
     * disconnect is not followed by a login.
     */
    @Override
    public void onDisconnect(final int reason) {
        final Handler h = handler;
        if (listener != null && h != null) {
            h.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onDisconnect(reason);
                    }
                    if (!icvssClosed) {
                        logger.w("与服务器断开连接了，重新登录");
                        // Logs in with the context stored at construction.
                        ICVSSUserModule.this.login();
                    }
                }
            });
        }
    }

    /**
     * Caches are updated on the calling thread before the listener is notified on the main thread;
     * "login" messages are never forwarded, and unknown methods go to the listener as raw JSON.
     */
    @Override
    public void onMeaasgeResponse(final JSONObject msg) {
        if (msg == null) {
            return;
        }
        logger.d("ICVSSUserModule callback:%s", listener);
        logger.d("onMeaasgeResponse:%s", msg.toString());
        // optString yields "" for a missing key, so method is never null and a message without it
        // falls to the final forwarding branch.
        String method = msg.optString("method");
        if ("login".equals(method)) {
            int code = msg.optInt("code");
            if (code == ResultCode.SUCCESS) {
                icvssUserInstance.brivaroGetDeviceList();
            }
        } else if (method.equals("bdylist")) {
            // The map is rebuilt before the notification is posted, so the listener reads the new
            // list.
            updateDeviceList(msg);
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onEyeHoleDeviceListChanged();
                        }
                    }
                });
            }
            // 设备列表变化后，主动查询设备信息
            Collection<EyeHoleDevice> deviceList = getEyeHoleDevices();
            // Iterates a copied snapshot; devices that got no uid from "onlines" are skipped, and
            // each of the others gets one info request and one lock list request.
            for (final EyeHoleDevice dev : deviceList) {
                if (!TextUtils.isEmpty(dev.uid)) {
                    requestEyeHoleDeviceInfo(dev.uid);
                    requestEyeHoleLockList(dev.uid);
                }
            }
        } else if (method.equals("locklist")) {
            // Merges into lockMap, and one "lock list changed" notification covers every lock in
            // the message.
            updateLockList(msg);
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onLockListChanged();
                        }
                    }
                });
            }
        } else if (method.equals("battery_status")) {
            // device is null when "from" is empty or not cached, and the listener is still called
            // with that null.
            final EyeHoleDevice device = updateBattery(msg);
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onEyeHoleDeviceInfoChanged(device);
                    }
                }
            });
        } else if (method.equals("devst")) {
            // Unlike the battery, wifi and info messages, which look up "from", this one looks up
            // the device by "bid".
            final EyeHoleDevice device = updateDeviceStatus(msg);
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onEyeHoleDeviceInfoChanged(device);
                    }
                }
            });
        } else if (method.equals("wifi_status")) {
            final EyeHoleDevice device = updateWifiLevel(msg);
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onEyeHoleDeviceInfoChanged(device);
                    }
                }
            });
        } else if (method.equals("videoplay_status_playing")) {
            // No cached state changes here; the listener is only told that playback started.
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onEyeHoleVideoPlayingStart();
                    }
                }
            });
        } else if (method.equals("deviceinfo_result")) {
            final EyeHoleDevice device = updateDeviceInfo(msg);
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onEyeHoleDeviceInfoChanged(device);
                    }
                }
            });
        } else if (method.equals("call")) {
            // Both values default to "", and the listener is notified only when from is non-empty.
            final String from = msg.optString("from", "");
            final String state = msg.optString("state", "");
            if (handler != null && !TextUtils.isEmpty(from)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onCallStatusChanged(from, state);
                        }
                    }
                });
            }
            // The broadcast does not depend on from or the handler: any "open" state sends it with
            // the DeviceUid extra, which may be "".
            if ((context != null) && ("open".equals(state))) {
                Intent i = new Intent();
                i.setAction(ACTION_EYE_HOLE_DEV_CALL_OPEN);
                i.putExtra("DeviceUid", from);
                context.sendBroadcast(i);
            }
        } else if (method.equals("filetrans")) {
            final String from = msg.optString("from", "");
            final String filename = msg.optString("fid", "");
            String func = msg.optString("func", "");
            // Only the "callthumb" function is handled, and other file transfer messages are
            // dropped; "fid" is passed on as the file name.
            if ("callthumb".equals(func)) {
                if (handler != null && !TextUtils.isEmpty(from)) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onCallPictureCaptured(from, filename);
                            }
                        }
                    });
                }
            }
        } else if (method.equals("on_bdy_removed")) {
            // The cache entry is removed before the handler check, so it is deleted even after
            // close, and an empty bid removes nothing and notifies no one.
            JSONObject remove = msg.optJSONObject("removed_bdy");
            if (remove == null) {
                return;
            }
            final String bid = remove.optString("bid", "");
            delEyeHoleDevice(bid);
            if (handler == null) {
                return;
            }
            if (!TextUtils.isEmpty(bid)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onEyeHoleDeviceRemoved(bid);
                        }
                    }
                });
            }
        } else if (method.equals("bindlock")) {
            // addLock returns null only for a null message, so here the listener always receives
            // the lock built from the message's top-level fields.
            final Lock lock = addLock(msg);
            if (lock == null) {
                return;
            }
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onLockBind(lock);
                    }
                }
            });
        } else if (method.equals("unbindlock")) {
            // The listener hears of an unbind only when the lid was in lockMap, so an unknown lid
            // is ignored.
            String lid = msg.optString("lid", "");
            final Lock lock = delLock(lid);
            if (lock == null) {
                return;
            }
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onLockUnbind(lock);
                    }
                }
            });
        } else {
            // Unrecognised methods are passed on unchanged through the listener's inherited
            // onMeaasgeResponse.
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onMeaasgeResponse(msg);
                    }
                }
            });
        }
    }


    /**
     * Example: bdylist [{bid a},{bid b}] with onlines [{bid a, uid u1, status 1}] leaves a with
     * uid u1 and status 1, and b with a null uid and status 0, so only a later gets info and lock
     * requests.
     */
    public final void updateDeviceList(JSONObject msg) {
        if (msg == null) {
            return;
        }
        if (null == eyeHoleDevices) {
            return;
        }
        // Clearing first means a device missing from the new list disappears from the cache, and
        // duplicate bids leave the last entry.
        eyeHoleDevices.clear();
        JSONArray blist = msg.optJSONArray("bdylist");
        for (int i = 0; i < blist.length(); i++) {
            JSONObject obj = blist.optJSONObject(i);
            if (obj != null) {
                EyeHoleDevice device = new EyeHoleDevice();
                device.name = obj.optString("name", null);
                device.nike = obj.optString("nick", null);
                device.role = obj.optInt("role", -1);
                device.bid = obj.optString("bid", null);
                // Entries without a bid cannot be keyed and are skipped.
                if (TextUtils.isEmpty(device.bid)) {
                    logger.w("METHOD_BDYLIST,解析到BID为空");
                    continue;
                }
                eyeHoleDevices.put(device.bid, device);
            }
        }
        // "onlines" is optional; entries for a bid not in the new list are ignored, and absent
        // keys keep the device's current values.
        JSONArray onlines = msg.optJSONArray("onlines");
        for (int i = 0; onlines != null && i < onlines.length(); i++) {
            JSONObject obj = onlines.optJSONObject(i);
            if (obj != null) {
                String bid = obj.optString("bid", null);
                if (TextUtils.isEmpty(bid)) {
                    logger.w("ATTR_ONLINES,解析到BID为空");
                    continue;
                }
                EyeHoleDevice device = eyeHoleDevices.get(bid);
                if (device != null) {
                    device.uid = obj.optString("uid", device.uid);
                    device.nid = obj.optString("nid", device.nid);
                    device.status = obj.optInt("status", device.status);
                    device.localupg = obj.optInt("localupg", device.localupg);
                    device.remoteupg = obj.optInt("remoteupg", device.remoteupg);
                }
            }
        }
    }

    /**
     * Missing strings default to "" and type and create default to -1, and a lock with the same
     * lid is replaced.
     */
    public final Lock addLock(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        Lock lock = new Lock();
        lock.devid = obj.optString("devid", "");
        lock.lid = obj.optString("lid", "");
        lock.locknick = obj.optString("locknick", "");
        lock.type = obj.optInt("type", -1);
        lock.create = obj.optLong("create", -1);
        lockMap.put(lock.lid, lock);
        return lock;
    }

    /**
     * Merges rather than replaces, so locks missing from this list stay cached; the top-level
     * devid is given to every lock in the array.
     */
    public final void updateLockList(JSONObject msg) {
        if (msg == null) {
            return;
        }
        String devid = msg.optString("devid", null);
        JSONArray locks = msg.optJSONArray("locklist");
        if (locks == null) {
            return;
        }
        for (int i = 0; i < locks.length(); i++) {
            JSONObject obj = locks.optJSONObject(i);
            if (obj != null) {
                Lock lock = new Lock();
                lock.devid = devid;
                lock.lid = obj.optString("lid", null);
                // A lock without a lid cannot be keyed and is skipped.
                if (lock.lid == null) {
                    continue;
                }
                lock.locknick = obj.optString("locknick", null);
                lock.type = obj.optInt("type", -1);
                lock.create = obj.optLong("create", -1);
                lockMap.put(lock.lid, lock);
            }
        }
    }

    /**
     * Returns null when bid is empty or not cached, and each field is overwritten only when its
     * key is present.
     */
    public final EyeHoleDevice updateDeviceStatus(JSONObject msg) {
        if (msg == null) {
            return null;
        }
        EyeHoleDevice device = null;
        String bid = msg.optString("bid", null);
        if (!TextUtils.isEmpty(bid)) {
            device = getEyeHoleDevice(bid);
            if (device != null) {
                device.status = msg.optInt("status", device.status);
                device.name = msg.optString("name", device.name);
                device.nid = msg.optString("nid", device.nid);
                device.nike = msg.optString("nick", device.nike);
                device.remoteupg = msg.optInt("remoteupg", device.remoteupg);
            }
        }
        return device;
    }

    /**
     * Reads "level" and "status", unlike the "battery_level" and "battery_status" keys used by
     * updateDeviceInfo.
     */
    public final EyeHoleDevice updateBattery(JSONObject msg) {
        if (msg == null) {
            return null;
        }
        EyeHoleDevice device = null;
        String from = msg.optString("from", null);
        if (!TextUtils.isEmpty(from)) {
            device = getEyeHoleDevice(from);
            if (device != null) {
                device.battery_level = msg.optInt("level", device.battery_level);
                device.battery_status = msg.optInt("status", device.battery_status);
            }
        }
        return device;
    }

    /**
     * Each key matches its field name, and a missing key keeps the cached value, so partial
     * replies update only the fields they carry.
     */
    public final EyeHoleDevice updateDeviceInfo(JSONObject msg) {
        if (msg == null) {
            return null;
        }
        EyeHoleDevice device = null;
        String from = msg.optString("from", null);
        if (!TextUtils.isEmpty(from)) {
            device = getEyeHoleDevice(from);
            if (device != null) {
                device.battery_level = msg.optInt("battery_level", device.battery_level);
                device.battery_status = msg.optInt("battery_status", device.battery_status);
                device.storage_total_size = msg.optInt("storage_total_size", device.storage_total_size);
                device.storage_free_size = msg.optInt("storage_free_size", device.storage_free_size);
                device.wifi_config = msg.optString("wifi_config", device.wifi_config);
                device.wifi_level = msg.optInt("wifi_level", device.wifi_level);
                device.alarm_enable = msg.optInt("alarm_enable", device.alarm_enable);
                device.db_light_enable = msg.optInt("db_light_enable", device.db_light_enable);
                device.sw_version = msg.optString("sw_version", device.sw_version);
                device.hw_version = msg.optString("hw_version", device.hw_version);
                device.doorbell_ring = msg.optInt("doorbell_ring", device.doorbell_ring);
                device.doorbell_ring_name = msg.optString("doorbell_ring_name", device.doorbell_ring_name);
            }
        }
        return device;
    }

    /**
     * Only the wifi level changes, read from the "level" key.
     */
    public final EyeHoleDevice updateWifiLevel(JSONObject msg) {
        if (msg == null) {
            return null;
        }
        EyeHoleDevice device = null;
        String from = msg.optString("from", null);
        if (!TextUtils.isEmpty(from)) {
            device = getEyeHoleDevice(from);
            if (device != null) {
                device.wifi_level = msg.optInt("level", device.wifi_level);
            }
        }
        return device;
    }

    /**
     * Returns the removed device, or null for an empty or unknown bid.
     */
    public static EyeHoleDevice delEyeHoleDevice(String bid) {
        EyeHoleDevice dev = null;
        if (!TextUtils.isEmpty(bid)) {
            dev = eyeHoleDevices.remove(bid);
        }
        return dev;
    }

    /**
     * Returns null for an empty lid, an empty map or an unknown lid.
     */
    public static Lock delLock(String lid) {
        Lock lock = null;
        if (!TextUtils.isEmpty(lid)) {
            if (lockMap != null && !lockMap.isEmpty()) {
                lock = lockMap.remove(lid);
            }
        }
        return lock;
    }

    public static EyeHoleDevice getEyeHoleDevice(String bid) {
        EyeHoleDevice device = null;
        if (!TextUtils.isEmpty(bid)) {
            device = eyeHoleDevices.get(bid);
        }
        return device;
    }

    /**
     * Matches the given serial against the name field; if two devices share a name, which one is
     * returned depends on the map's unspecified iteration order.
     */
    public EyeHoleDevice getEyeHoleDeviceBySn(String sn) {
        EyeHoleDevice device = null;
        if (!TextUtils.isEmpty(sn)) {
            if (eyeHoleDevices != null) {
                Collection<EyeHoleDevice> deviceList = eyeHoleDevices.values();
                for (EyeHoleDevice d : deviceList) {
                    if (sn.equals(d.name)) {
                        device = d;
                        break;
                    }
                }
            }
        }
        return device;
    }

    /**
     * Returns null for an empty id but an empty list when no lock matches, so callers must handle
     * both; it scans every cached lock.
     */
    public static ArrayList<Lock> getLockList(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        } else {
            ArrayList<Lock> locks = new ArrayList<>();
            Collection<Lock> lockCollection = lockMap.values();
            Iterator<Lock> it = lockCollection.iterator();
            while (it.hasNext()) {
                Lock lock = it.next();
                if (deviceId.equals(lock.devid)) {
                    locks.add(lock);
                }
            }
            return locks;
        }
    }

    /**
     * Returns a new list, so changing it leaves the map alone, but the device objects are the
     * cached ones and later messages change them in place.
     */
    public ArrayList<EyeHoleDevice> getEyeHoleDevices() {
        return new ArrayList<>(eyeHoleDevices.values());
    }

    public ICVSSUserInstance getIcvss() {
        return icvssUserInstance;
    }

    public static String getLoginUserName() {
        return loginUserName;
    }

    /**
     * Matches by name, not bid, and is true only for status 1; a device with status 0 or 2, or no
     * device with that name, gives false.
     */
    public static boolean isEyeHoleDeviceOnline(String deviceSn) {
        boolean online = false;
        if (!TextUtils.isEmpty(deviceSn)) {
            if (eyeHoleDevices != null && !eyeHoleDevices.isEmpty()) {
                Collection<EyeHoleDevice> deviceCollection = eyeHoleDevices.values();
                for (EyeHoleDevice device : deviceCollection) {
                    if (deviceSn.equals(device.name)) {
                        online = (device.status == 1);
                        break;
                    }
                }
            }
        }
        return online;
    }

    /**
     * Mutable record shared by reference with listeners and getters, updated in place by each
     * message; int fields stay 0 until a message sets them.
     */
    public static final class EyeHoleDevice {
        public String bid; // 键值，设备id
        public int role; // 绑定者角色
        public String uid; // 设备的UID;
        public String nid; // 设备所属的nid;
        public int status; // 设备在线状态;1:在线;
        public int localupg; // 当前设备是否处于本地升级状态
        public int remoteupg; // 当前设备是否处于远程升级状态
        public String name; // 设备名称
        public String nike; // 设备的别名
        public int battery_level;
        public int battery_status;
        public int storage_total_size;
        public int storage_free_size;
        public String wifi_config;
        public int wifi_level;
        public int alarm_enable;
        public int db_light_enable;
        public String sw_version;
        public String hw_version;
        public int doorbell_ring;
        public String doorbell_ring_name;
    }

    /**
     * Built from bind and lock list messages; type and create are -1 when the message lacks them.
     */
    public static class Lock {
        public String devid;
        public String lid; // 键值
        public String locknick; // 锁的昵称
        public int type; // 锁的类型
        public long create; // 记录创建时间
    }

    /**
     * The module calls every method here on the main thread through its handler, as well as the
     * forwarded onPingPong, onDisconnect and onMeaasgeResponse it inherits.
     */
    public interface ICVSSListenerEx extends ICVSSListener {
        // 设备信息发生改变,包括设备(电量,wifi强度,电量,状态等信息改变)
        void onEyeHoleDeviceInfoChanged(EyeHoleDevice device);

        // 设备列表发生改变
        void onEyeHoleDeviceListChanged();

        // 设备被移除
        void onEyeHoleDeviceRemoved(String bid);

        // 某个设备的锁列表改变
        void onLockListChanged();

        // 开始播放画面
        void onEyeHoleVideoPlayingStart();

        // 解绑了一把锁
        void onLockUnbind(Lock lock);

        // 绑定了一把锁
        void onLockBind(Lock lock);

        // 处理通话状态信息
        void onCallStatusChanged(String uid, String state);

        // 捕获对讲图片
        void onCallPictureCaptured(String deviceUid, String fileName);
    }
}
