/*
 * Implements both the user-side and device-side SDK entry points by building one message engine
 * plus user, transport, call, alarm, settings and Zigbee-lock managers, and forwarding each public
 * call to one of them. open must run first: it starts the native globals and the engine thread,
 * creates the managers in dependency order and maps every incoming command name to the manager
 * that handles it. Most other methods are thin delegations that rely on those fields being set.
 * onStop tears the pieces down in reverse and waits for the engine thread to end. The QR code
 * helpers build a semicolon-separated device string and render it with ZXing.
 */
package com.brivaro.icvss.core.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Surface;

import com.brivaro.icvss.api.EventCallback;
import com.brivaro.icvss.api.ICVSSDeviceInstance;
import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.api.ICVSSUserInstance;
import com.brivaro.icvss.api.ServerUrls;
import com.brivaro.icvss.core.iface.EngineHandler;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.module.alarm.AlarmService;
import com.brivaro.icvss.core.module.call.CallManager;
import com.brivaro.icvss.core.module.call.CallPolicy;
import com.brivaro.icvss.core.module.settings.AlarmSettingInfo;
import com.brivaro.icvss.core.module.settings.SettingsSender;
import com.brivaro.icvss.core.module.transport.TransportManager;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.core.module.zigbee.ZigbeeLockProtocol;
import com.brivaro.icvss.jni.Global;
import com.brivaro.icvss.jni.VideoCall;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.utils.DeviceAddress;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.websocket.WSClient;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * The Class ICVSSInstanceImpl.
 *
 */
public class ICVSSInstanceImpl implements ICVSSDeviceInstance,
        ICVSSUserInstance, EngineHandler {

    public static final String LOG_TAG = "core";

    /** The engine. */
    public ICVSSEngineImpl engine;

    /** The listener. */
    public ICVSSListener listener;

    /** The role type. */
    public ICVSSRoleType roleType;

    /** The manager. */
    public UserManager userManager;

    /** The p2p manager. */
    public TransportManager p2pManager;

    /** The call manager. */
    public CallManager callManager;

    /** The alarm service. */
    public AlarmService alarmManager;

    /** The Settings manager. */
    public SettingsSender settingsManager;

    /** The zigbee manager. */
    public ZigbeeLockProtocol zigbeeManager;
    
    /**
     * Stays null until brivaroChangeSound first needs it.
     */
    public VideoCall videoCall = null;
    
    public String pendingText = null;
    
 
    
    /**
     * Renders contents as a square QR code of bmpSize by bmpSize pixels. It returns null for empty
     * contents or when ZXing cannot encode, so callers must check the result.
     */
    private Bitmap createQrBitmap(String contents, int bmpSize) {  
        try {  
        	int strLen=contents.length();
        	if(contents==null||"".equals(contents)||contents.length() < 1) {  
                return null;  
            }  
            // UTF-8 lets non-ASCII device names be encoded, and a margin of one module keeps the
            // quiet zone around the symbol small.
            Map<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>(); 
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");  
            hints.put(EncodeHintType.MARGIN, 1);  
            // error correction level depends on the content length
            ErrorCorrectionLevel errorCorrectionLevel = null;  
            // The level follows the length in four bands: up to 26 chars gives M, 27 to 32 gives
            // L, 33 to 42 gives M, and above 42 gives L. For example, a 30-char string takes the L
            // branch, and a 40-char string takes M.
            if (strLen > 26) {  
                if (strLen > 32) {  
                    if (strLen > 42) {  
                        errorCorrectionLevel = ErrorCorrectionLevel.L;  
                    } else {  
                        errorCorrectionLevel = ErrorCorrectionLevel.M;  
                    }  
                } else {  
                    errorCorrectionLevel = ErrorCorrectionLevel.L;  
                }  
            } else {  
                errorCorrectionLevel = ErrorCorrectionLevel.M;  
            }  
            hints.put(EncodeHintType.ERROR_CORRECTION,  errorCorrectionLevel);  
            QRCodeWriter writer = new QRCodeWriter();  
            BitMatrix bitMatrix = writer.encode(contents,BarcodeFormat.QR_CODE, bmpSize, bmpSize, hints);  
            // Pixels are stored row by row, so cell (x, y) lands at index y * bmpSize + x; set
            // modules become opaque black and all others opaque white.
            int[] pixels = new int[bmpSize * bmpSize];  
            for (int y = 0; y < bmpSize; y++) {  
                for (int x = 0; x < bmpSize; x++) {  
                    if (bitMatrix.get(x, y)) {  
                        pixels[y * bmpSize + x] = 0xff000000;  
                    } else {  
                        pixels[y * bmpSize + x] = 0xffffffff;  
                    }  
                }  
            }  
            Bitmap bitmap = Bitmap.createBitmap(bmpSize, bmpSize,  
                    Bitmap.Config.ARGB_8888);  
            bitmap.setPixels(pixels, 0, bmpSize, 0, 0, bmpSize, bmpSize);  
            return bitmap;  
        } catch (WriterException e) {  
        	Log.e(LOG_TAG, " createQRBitmap Exception bitMap is Null...");
            return null;  
        }  
    }  
		private int parseInt(String int_time) {
			return Integer.parseInt(int_time);
		}

		/**
		 * Picks the socket used to reach a buddy, preferring its LAN socket and falling back to
		 * its web socket. It returns null when the buddy has neither, so callers must handle a
		 * missing sender. The sender is addressed from the logged-in account to the buddy's uid.
		 */
		public DeviceAddress buildSender(Buddy buddy) {
        DeviceAddress sender = new DeviceAddress();
        SimpleWebSocket ws = buddy.getLanSocket();
        if (ws != null) {
            ELog.i(LOG_TAG, "use lan socket");
        } else {
            ws = buddy.getWebSocket();
            if (ws == null) {
                ELog.i(LOG_TAG, "no socket, get sender failed ");
                return null;
            }
        }
        sender.from = userManager.getLoginAccount();
        sender.to = buddy.getUid();
        sender.socket = ws;
        return sender;
    }

   

    /**
     * The role is read once from the config in open and pushed to each manager there; changing it
     * through this callback throws.
     */
    @Override
    public void onRoleChange(ICVSSRoleType newRole) {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    public void handleEvent(String event) {
        // nothing in man class
    }

    @Override
    public void onMessage(IncomingMessage msg) {

    }

    public void registerCallback(String cmd, EventCallback callback) {

    }
    
    /**
     * Stops the managers before the engine so they can finish with it, then quits the engine and
     * joins its thread. Global.finiGlobal runs last, matching the initGlobal call that comes first
     * in open. The method needs open to have run, because every field it uses is set there.
     */
    @Override
    public void onStop() {

      callManager.onStop();
      
        p2pManager.onStop();
        userManager.onStop();
        
        engine.quit();

        try {
        	ELog.v(LOG_TAG, "join engine thread\n");
            engine.join();
            ELog.d(LOG_TAG,"join engine exit\n");
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        Global.finiGlobal();
    }

    /**
     * Throws NullPointerException, after logging, when either argument is null; nothing is started
     * in that case.
     */
    @Override
    public void open(ServerUrls config, ICVSSListener listener) {
        if (config == null) {
            ELog.e(LOG_TAG, "icvss open is failed, icvss config is null");
            throw new NullPointerException();
        }
        if (listener == null) {
            ELog.e(LOG_TAG, "icvss open is failed, icvss listener is null");
            throw new NullPointerException();
        }
        // Native globals are set up before the engine exists, and the engine thread is started
        // before any handler is registered.
        Global.initGlobal();
        engine = new ICVSSEngineImpl();
        engine.setDefaultHandler(this);
        engine.start();
        this.listener = listener;
        roleType = config.role;
        // The user manager is built first because the transport, call and settings managers take
        // it as a constructor argument, and the call manager also needs the transport manager.
        userManager = new UserManager(config.serverHost, roleType, this, engine, this.listener);
        // Each registerHandler call maps one incoming command name to the manager that will handle
        // it.
        engine.registerHandler("bdylist", userManager);
        engine.registerHandler("addbdy", userManager);
        engine.registerHandler("rmbdy_req", userManager);
        engine.registerHandler("bdyadd", userManager);
        engine.registerHandler("addbdy_req", userManager);
        engine.registerHandler("on_addbdy_req", userManager);
        engine.registerHandler("on_addbdy_resp", userManager);
        engine.registerHandler("addbdy_result", userManager);
        engine.registerHandler("on_addbdy_result", userManager);
        engine.registerHandler("rmbdy_result", userManager);
        engine.registerHandler("on_bdy_removed", userManager);
        engine.registerHandler("refresh", userManager);
        engine.registerHandler("devst", userManager);
        engine.registerHandler("awymsg", userManager);
        engine.registerHandler("setnick", userManager);
        engine.registerHandler("repass", userManager);
        engine.registerHandler("devupg", userManager);
        engine.registerHandler("upgrade_result", userManager);
        engine.registerHandler("ping", userManager);
        engine.registerHandler("pong", userManager);
        engine.registerHandler("upload_log", userManager);
        engine.registerHandler("upload_log_done", userManager);
        engine.registerHandler("getok", userManager);
        engine.registerHandler("camera_switch", userManager);
        engine.registerHandler("switch_phone", userManager);
        p2pManager = new TransportManager(this, engine, userManager);
        p2pManager.onRoleChange(roleType);
        engine.registerHandler("punch", p2pManager);
        engine.registerHandler("turn", p2pManager);
        engine.registerHandler("lan", p2pManager);
        engine.registerHandler("relay", p2pManager);
        callManager = new CallManager(this, engine, userManager, p2pManager);
        callManager.setListener(this.listener);
        callManager.onRoleChange(roleType);
        CallPolicy policy = new CallPolicy();
        // A CLIENT role places calls actively with mode 1. Any other role only receives calls,
        // with both active and passive set to false.
        if (ICVSSRoleType.CLIENT == roleType) {
            policy.caller = true;
            policy.passive = false;
            policy.active = true;
            policy.mode = 1;
        } else {
            policy.callee = true;
            policy.active = false;
            policy.passive = false;
        }
        callManager.setPolicy(policy);
        engine.registerHandler("call", callManager);
        engine.registerHandler("filetrans", callManager);
        alarmManager = new AlarmService(this, engine);
        alarmManager.setListener(this.listener);
        engine.registerHandler("newalm", alarmManager);
        engine.registerHandler("almlist", alarmManager);
        engine.registerHandler("ringlist", alarmManager);
        engine.registerHandler("delalm", alarmManager);
        engine.registerHandler("delring", alarmManager);
        // The listener parameter here is the same object stored in this.listener a few lines
        // above.
        settingsManager = new SettingsSender(this, engine, userManager, listener);
        settingsManager.onRoleChange(roleType);
        engine.registerHandler("alarm_enable", settingsManager);
        engine.registerHandler("alarm_enable_result", settingsManager);
        engine.registerHandler("alarm_get", settingsManager);
        engine.registerHandler("alarm_get_result", settingsManager);
        engine.registerHandler("alarm_set", settingsManager);
        engine.registerHandler("alarm_set_result", settingsManager);
        engine.registerHandler("db_light_enable", settingsManager);
        engine.registerHandler("db_light_enable_result", settingsManager);
        engine.registerHandler("battery_low", settingsManager);
        engine.registerHandler("storage_low", settingsManager);
        engine.registerHandler("deviceinfo", settingsManager);
        engine.registerHandler("deviceinfo_result", settingsManager);
        engine.registerHandler("change_wifi", settingsManager);
        engine.registerHandler("change_wifi_result", settingsManager);
        engine.registerHandler("battery_status", settingsManager);
        engine.registerHandler("wifi_status", settingsManager);
        engine.registerHandler("pir_enable_alarm", settingsManager);
        engine.registerHandler("sync_alarm_settings", settingsManager);
        engine.registerHandler("sync_doorbell_settings", settingsManager);
        engine.registerHandler("restart_device", settingsManager);
        engine.registerHandler("restart_device_result", settingsManager);
        engine.registerHandler("set_doorbell_ring", settingsManager);
        engine.registerHandler("set_doorbell_ring_result", settingsManager);
        engine.registerHandler("get_433_devices", settingsManager);
        engine.registerHandler("get_433_devices_result", settingsManager);
        engine.registerHandler("add_433_device", settingsManager);
        engine.registerHandler("add_433_device_result", settingsManager);
        engine.registerHandler("del_433_device", settingsManager);
        engine.registerHandler("del_433_device_result", settingsManager);
        engine.registerHandler("update_433_device", settingsManager);
        engine.registerHandler("update_433_device_result", settingsManager);
        engine.registerHandler("wake_up_t1_r700_result", settingsManager);
        engine.registerHandler("set_ringtone_r700_result", settingsManager);
        engine.registerHandler("set_ringvol_r700_result", settingsManager);
        engine.registerHandler("camera_resolution_r700_result", settingsManager);
        engine.registerHandler("lcd_timeout_r700_result", settingsManager);
        engine.registerHandler("lcd_lum_r700_result", settingsManager);
        engine.registerHandler("alarm_enable_r700_result", settingsManager);
        engine.registerHandler("automatic_alarm_time_r700_result", settingsManager);
        engine.registerHandler("alarm_sensitivity_r700_result", settingsManager);
        engine.registerHandler("alarm_mode_r700_result", settingsManager);
        engine.registerHandler("alarm_ringtone_r700_result", settingsManager);
        engine.registerHandler("alarm_ringvol_r700_result", settingsManager);
        engine.registerHandler("linger_alm_time_r700_result", settingsManager);
        engine.registerHandler("alarm_light_switch_r700_result", settingsManager);
        engine.registerHandler("play_answer_tone_result", settingsManager);
        engine.registerHandler("msg", settingsManager);
        engine.registerHandler("open_smart_lock_result", settingsManager);
        engine.registerHandler("open_smart_lock_response", settingsManager);
        engine.registerHandler("set_lock_off_remind_result", settingsManager);
        engine.registerHandler("set_smart_lock_temp_response", settingsManager);
        engine.registerHandler("set_smart_lock_temp_passwd_result", settingsManager);
        engine.registerHandler("update_confirm_r700_result", settingsManager);
        engine.registerHandler("restore_devices_r700_result", settingsManager);
        engine.registerHandler("remote_restart_r700_result", settingsManager);
        engine.registerHandler("rm_device_r700_result", settingsManager);
        engine.registerHandler("set_doorbell_ring_vol_result", settingsManager);
        engine.registerHandler("set_sleep_state_result", settingsManager);
        zigbeeManager = new ZigbeeLockProtocol(this, engine, listener);
        zigbeeManager.onRoleChange(roleType);
        engine.registerHandler("lockmsg", zigbeeManager);
        engine.registerHandler("new_lockmsg", zigbeeManager);
        engine.registerHandler("dellockmsg", zigbeeManager);
        engine.registerHandler("lockmsglist", zigbeeManager);
        engine.registerHandler("zigbee_devlist", zigbeeManager);
        engine.registerHandler("zigbee_devlist_result", zigbeeManager);
        engine.registerHandler("zigbee_get_devinfo", zigbeeManager);
        engine.registerHandler("zigbee_get_devinfo_result", zigbeeManager);
        engine.registerHandler("lockalarm", zigbeeManager);
        engine.registerHandler("new_lockalarm", zigbeeManager);
        engine.registerHandler("dellockalarm", zigbeeManager);
        engine.registerHandler("lockalarmlist", zigbeeManager);
        engine.registerHandler("zigbee_open_lock", zigbeeManager);
        engine.registerHandler("zigbee_open_lock_result", zigbeeManager);
        engine.registerHandler("zigbee_reset", zigbeeManager);
        engine.registerHandler("zigbee_reset_result", zigbeeManager);
        engine.registerHandler("locklist", zigbeeManager);
        engine.registerHandler("bindlock", zigbeeManager);
        engine.registerHandler("unbindlock", zigbeeManager);
        engine.registerHandler("setlocknick", zigbeeManager);
    }

    /**
     * A blank call id (null, empty or whitespace only) is logged and ignored, and the call manager
     * is not reached.
     */
    public void acceptCall(String callId,Object obj,boolean isSnap,boolean isRecord) {
    	if (StringUtils.isBlank(callId)) {
            ELog.e(LOG_TAG, "callId is null, accept call is failed");
            return;
        }
        callManager.accept(callId,obj,isSnap,isRecord);
    }

	public void addBuddy(String args1, String args2) {
		userManager.addBuddy(args1);
	}

    

	public void removeBuddy(String arg0) {
		userManager.removeBuddy(arg0);
	}

	/**
	 * Both values must be non-blank. Note that the user manager takes the new name first and the
	 * uid second, which is the reverse of this method's order.
	 */
	public void renameBuddy(String buddyUid,String newName) {
		if (StringUtils.isBlank(buddyUid)) {
            ELog.e(LOG_TAG, "buddy uid is null, rename buddy is failed");
            return;
        }
		if (StringUtils.isBlank(newName)) {
            ELog.e(LOG_TAG, "newName is null, rename buddy is failed");
            return;
        }
		userManager.setNickName(newName,buddyUid);
	}
	
    
	/**
	 * Only the JSON body is sent, as its string form; a null jsonData throws NullPointerException.
	 */
	public void sendJsonRequest(String requestKey,String deviceId,String r,String t,JSONObject jsonData) {
		userManager.sendMessage2(jsonData.toString());
	}	
	
	/**
	 * Only stores the STUN host and port on the transport manager; initRelay does the same for the
	 * relay server.
	 */
	public void initP2p(String stunServer, int lanPort) {
		p2pManager.setStunHost(stunServer);
		p2pManager.setLanPort(lanPort);
	}

	/**
	 * The five values go to the transport manager's TURN setting in the same order they arrive.
	 */
	public void startP2p(String arg0, int arg1, String arg2, String arg3,
			String arg4) {
		p2pManager.setTurnServer(arg0, arg1, arg2, arg3, arg4);

	}

	public void initRelay(String arg0, int arg1) {
		p2pManager.setRelayHost(arg0);
		p2pManager.setRelayPort(arg1);
	}
	
	/**
	 * Logs the transport sessions, as EngineMonitor does with the engine status.
	 */
	public void stopP2pSession() {
		p2pManager.logSessions();
	}
	
	public void refreshBuddy(String buddyUid) {
		userManager.requestBuddyList();
	}
	
	/**
	 * Asks the server for the whole buddy list; results arrive later through the registered
	 * buddy-list handlers.
	 */
	public void refreshBuddyList() {
		userManager.requestBuddyList();
	}

	/**
	 * Only logs the call manager's calls; no call is ended or changed here.
	 */
	public void resetCalls() {
		callManager.logCalls();
	}

	/**
	 * Resumes capture before playback for the same call id.
	 */
	public void resumeCall(String callId) {
		callManager.resumeAudioRecord(callId);
		callManager.resumeAudioPlay(callId);
	}

    public void enableAudioRecord(String callId) {
    	callManager.resumeAudioRecord(callId);
    }

    public void disableAudioRecord(String callId) {
    	callManager.pauseAudioRecord(callId);
    }

    public void enableAudioPlay(String callId) {
    	callManager.resumeAudioPlay(callId);
    }

    public void disableAudioPlay(String callId) {
    	callManager.pauseAudioPlay(callId);
    }

    /**
     * Reports false before open has created the user manager; after that it reflects whether the
     * web socket is connected.
     */
    public boolean isLoggedIn() {
    	if(userManager != null)
        	return userManager.isWsConnected();
        return false;
    }

    /**
     * Returns UNKNOWN before open; after that the user manager reports the web socket state.
     */
    public WSClient.State getConnectionState() {
    	
    	if(userManager != null)
    		return userManager.getWsState();
        return WSClient.State.UNKNOWN;
    }

    public void setUserName(String arg0) {
    	throw new UnsupportedOperationException("Not supported yet.");
       
    }

    public String getUserToken() {
       return userManager.getToken();
    }

    public String getLocalUid() {
       return userManager.getLoginAccount();
    }

    public void setDeviceKey(String arg0) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public SimpleWebSocket getBuddySocket(String buddyUid) {
    	return userManager.getWebSocket(buddyUid);
    }
   
	/**
	 * An empty buddy map is returned as null rather than as an empty map, so callers must
	 * null-check the result.
	 */
	public Map<String, Buddy> getBuddyMap() {
		HashMap<String, Buddy> map = userManager.getBuddies();
		if ( map.size() <= 0 ) {
			ELog.i(LOG_TAG,"buddy list size is 0");
			return null;
		}
		return map;
	}

	public void hangAll() {
		callManager.hangAll();
	}
	
	public int getCallCount() {
		return callManager.getCallCount();
	}

	public void refreshBuddyInfo(String buddyUid) throws IOException {
		userManager.sendMessage2(buddyUid);
		
	}

    
    @Override
    public void brivaroUserLogOut() {
        userManager.logout();
    }

    
	/**
	 * Sends through sendDeviceInfo. The separate device-info getter further down uses
	 * requestDeviceInfo instead.
	 */
	@Override
	public void getDeviceInfo(String deviceID) {
		settingsManager.sendDeviceInfo(deviceID);		
	}

	/**
	 * Same nickname call as renameBuddy, with the name first, but without the blank checks.
	 */
	@Override
	public void brivaroSetDeviceNick(String deviceID, String nickName) {
		userManager.setNickName(nickName,deviceID);
	}

    @Override
    public String getBrivaroSdkVersion() {
        return userManager.getVersionName();
    }

    @Override
    public Buddy getBuddyByUid(String args) {
       return userManager.findBuddyByUid(args);
    }

    /**
     * Starts a device search and then requests the buddy list, in that order.
     */
    @Override
    public void brivaroGetDeviceList() {
    	   userManager.searchDevices();
    	   userManager.requestBuddyList();
    }

	
	@Override
	public void brivaroAckAddResponse(String args, int response) {
		userManager.respondAddBuddy(args, response);
	}

	@Override
	public void brivaroOpenEDevLock(String deviceID,String args) {
		settingsManager.sendOpenSmartLock(deviceID,args);
	}

	@Override
	public void brivaroCameraSwitch(String deviceId) {
		userManager.switchCamera(deviceId);
		
	}
	@Override
	public void brivaroSwitchPhone(String deviceId, int type) {
		userManager.switchPhone(deviceId,type);
		
	}

	@Override
	public void brivaroChangeSound(int sound) {
		 if(videoCall == null)
	        	videoCall = new VideoCall();
		videoCall.setSoundChange(sound);
		
	}
	
	/**
	 * The log upload request always passes 5 as its second argument.
	 */
	@Override
	public void brivaroDeviceLogUpload(String deviceId) {
		settingsManager.uploadLog(deviceId, 5);
		
	}
	
	@Override
	public String brivaroGetDevStateDetailsUrl(String args1) {
		return userManager.buildSignedUrl(args1);
	}

	/**
	 * The URL builders are chosen per request: signed, signed alternate, token-based or
	 * session-based. Each method picks one of them and passes its arguments through.
	 */
	@Override
	public String brivaroGetDevSettingDetailsUrl(String args1, Long args2) {
		return userManager.buildSignedUrl(args1, args2);
	}

	@Override
	public String brivaroUpdateDevSettingsUrl(String deviceId) {
		return userManager.buildSignedUrlAlt(deviceId);
	}

	@Override
	public String brivaroSetUnLockRemindUrl(String args, int args2) {
		return userManager.buildSignedUrlAlt(args, args2);
	}

	@Override
	public String brivaroDelLockAlarmUrl() {
		return userManager.buildTokenUrl();
	}

	@Override
	public String brivaroDelLockMsgUrl() {
		return userManager.buildSessionUrl();
	}

	@Override
	public String brivaroGetLockAlarmListUrl(String deviceId, long args2, long args3,
			int args4, int args5) {
		// Lock alarm lists use the signed builder, while lock message lists below use the
		// alternate one, with the same argument order.
		return userManager.buildSignedUrl(deviceId, args2, args3, args4, args5);
	}

	@Override
	public String brivaroGetLockMsgListUrl(String deviceId, long args2, long args3,
			int args4, int args5) {
		return userManager.buildSignedUrlAlt(deviceId, args2, args3, args4, args5);
	}

	/**
	 * Unlike isLoggedIn, this does not guard against a null user manager, so it needs open to have
	 * run.
	 */
	@Override
	public boolean brivaroIsLogin() {
		return userManager.isWsConnected();
	}

	@Override
	public void removeBuddiesByBid(String bid) {
		userManager.removeBuddyRequest(bid);
	}

	/**
	 * Goes through hangUpCall so that the blank call id check applies here as well.
	 */
	@Override
	public void brivaroCloseCall(String callId) {
		this.hangUpCall(callId);
	
	}

	/**
	 * Removes the device as a buddy through the user manager, whereas the other delete method
	 * sends a remove-device request through the settings manager.
	 */
	@Override
	public void brivaroDelDevice(String args) {
		userManager.removeBuddy(args);		
	}
	

	@Override
	public void brivaroWakeUp(String deviceId) {
		settingsManager.sendWakeUp(deviceId);
	}

	public void hangUpCall(String callId) {
        if (StringUtils.isBlank(callId)) {
            ELog.e(LOG_TAG, "callId is null, hang up is failed");
            return;
        }
		callManager.hangup(callId);
		
	}

	/**
	 * Looks up the buddy by uid first. An unknown uid is logged and returns null without reaching
	 * the call manager; otherwise the call manager's result is returned unchanged.
	 */
	@Override
	public String brivaroOpenCall(String args1, Surface args2, int args3,
			int args4, boolean args5, int args6,boolean args7,boolean args8) {
		Buddy buddy = userManager.findBuddyByUid(args1);
        if (buddy ==  null) {
            ELog.e(LOG_TAG, "error the buddyId not exist");
            return null;
        }
        return callManager.openCall(buddy,args2,args3,args4,args5,args6,args7,args8);
	}

	/**
	 * The first argument picks the capture size and overrides the caller's width and height. Case
	 * 9 gives 640x360, case 11 gives 864x480, case 1004 gives 1280x720, and any other value gives
	 * 640x480. Only case 1005 keeps the width and height that were passed in.
	 */
	@Override
	public void brivaroSnapCapture(int arg, String callId,int args3, int args4) {
		switch(arg) {
		case 9:
			args3=640;
			args4=360;
			break;
		case 11:
			args3=864;
			args4=480;
			break;
			
		case 1005:
			break;
		case 1004:
			args3=1280;
			args4=720;
			break;
		default:
			args3=640;
			args4=480;
			break;
		}
		callManager.capturePicture(callId,args3,args4);
	}

	
	@Override
	public void brivaroAudioRecordEnable(boolean enable,String callId) {
		if (enable) {
			enableAudioRecord(callId);
		} else {
			disableAudioRecord(callId);
		}
		
	}

	@Override
	public void brivaroAudioPlayEnable(boolean enable,String callId) {
		if (enable) {
			enableAudioPlay(callId);
		} else {
			disableAudioPlay(callId);
		}
		
	}

	@Override
	public void brivaroVoiceReply(String deviceId, int switchText) {
		settingsManager.sendVoiceReply(deviceId, switchText);
		
	}

	/**
	 * Ring pictures use the HTTP builder, while alarm files and thumbnails use the HTTPS builder
	 * with the same two arguments.
	 */
	@Override
	public URL brivaroGetRingPictureUrl(String args1, String args2) {
		return userManager.buildHttpUrl(args1, args2);
	}

	@Override
	public URL brivaroGetAlarmfileUrl(String args1, String args2) {
		return userManager.buildHttpsUrl(args1, args2);
	}

	@Override
	public URL brivaroGetThumbUrl(String args1, String args2) {
		return userManager.buildHttpsUrl(args1, args2);
	}

	@Override
	public void brivaroCreateTemporaryPwd(String args1, String args2) {
		settingsManager.sendTempPassword(args1,args2);
		
	}

	@Override
	public void brivaroNotifyDevUpgrade(String args) {
		settingsManager.sendUpdateConfirm(args);
		
	}

	@Override
	public void brivaroNotifyDevRestore(String args) {
		settingsManager.sendRestoreDevices(args);
		
	}

	@Override
	public void brivaroRemoteRestartDev(String args) {
		settingsManager.sendRemoteRestart(args);
		
	}

	@Override
	public void brivaroDelDev(String args) {
		
		settingsManager.sendRemoveDevice(args);
	}

	@Override
	public void brivaroSetDoorbellSleepMode(String args, int args2) {
		settingsManager.sendSleepMode(args, args2);
		
	}

	@Override
	public void brivaroSetDoorbellLight(String args, int args2) {
		settingsManager.sendDoorbellLightEnable(args, args2);
		
	}

	@Override
	public void brivaroSetDoorbellVol(String args, int args2) {
		settingsManager.sendDoorbellRingVolume(args, args2);
		
	}

	@Override
	public void brivaroSetDoorbellRingtone(String args, int args2) {
		settingsManager.sendDoorbellRing(args, args2);
		
	}

	@Override
	public void brivaroSetPirEnable(String deviceId,
			int switchText) {
		settingsManager.sendAlarmEnable(deviceId, switchText);
		
	}
	
	@Override
	public void brivaroGetDevicePirInfo(String deviceId) {
		settingsManager.requestAlarmSettings(deviceId);		
	}

	/**
	 * Positional mapping: args2 is the sense time, args3 the sensitivity, args4 the ringtone,
	 * args5 the volume, args6 the capture count, args7 the video time, and args8 the format.
	 */
	@Override
	public void brivaroSetDevicePirInfo(String deviceId,int args2,int args3,int args4,
			int args5, int args6, int args7, int args8) {	
		AlarmSettingInfo alarminfo= new AlarmSettingInfo();
		alarminfo.setRingtone(args4);
		alarminfo.setSense_sensitivity(args3);
		alarminfo.setSenseTime(args2);
		alarminfo.setVolume(args5);
		alarminfo.setCapture_num(args6);
		alarminfo.setFormat(args8);
		alarminfo.setVideoTime(args7);
		settingsManager.sendAlarmSettings(deviceId,alarminfo);
		
	}

	@Override
	public void brivaroGetAlarmMessageList(String args, long arg1, long arg2,
			int arg3) {
		// Alarm messages and ring records share one request. It differs only in the last argument,
		// 0 here and 1 for ring records; the fourth argument is fixed at 0 and arg3 is passed
		// fifth.
		alarmManager.requestAlarmList(args, arg1, arg2, 0, arg3, 0);
		
	}

	@Override
	public void brivaroGetRingRecordList(String args, long arg1, long arg2,
			int arg3) {
		alarmManager.requestAlarmList(args, arg1, arg2, 0, arg3, 1);
		
	}

	@Override
	public void brivaroDelAlarmMessage(String args1, String[] args2,int args3) {
		// The alarm service takes the int first, then the id array, then the device string, which
		// is the reverse of this method's order.
		alarmManager.deleteAlarms(args3, args2,args1);
		
	}

	@Override
	public void brivaroDelRingRecord(String args1, String[] args2,int args3) {
		alarmManager.deleteRings(args3, args2,args1);
		
	}

	@Override
	public void setStayWarningTone(String deviceId, int args1) {
		settingsManager.sendStayWarningTone(deviceId,args1);
		
	}

	@Override
	public void brivaroGetDeviceInfo(String deviceId) {
		settingsManager.requestDeviceInfo(deviceId);
	}

	@Override
	public void euqesDelLockAlarm(String deviceId, String args1, int args2,
			String[] args3) {
		zigbeeManager.delLockAlarm(deviceId, args1, args2, args3);
		
	}

	@Override
	public void brivaroGetLockMsgList(String uid, String args1, long args2,
			long args3, int args4, int args5) {
		// args5 is passed before args4, so the two ints swap places relative to this method's
		// signature. The lock alarm list below does the same.
		zigbeeManager.getLockMsgList(uid, args1, args2, args3, args5, args4);
		
	}

	@Override
	public void brivaroGetLockAlarmList(String uid, String deviceId, long args2,
			long args3, int args4, int args5) {
		zigbeeManager.getLockAlarmList(uid, deviceId, args2, args3, args5, args4);
	
		
	}

	@Override
	public void brivaroGetLockList(String deviceId) {
		zigbeeManager.getLockList(deviceId);
		
	}

	@Override
	public void brivaroChangeWifi(String deviceId, String args1, String args2) {
		settingsManager.sendChangeWifi(deviceId, args1, args2);
	}

	@Override
	public void brivaroDelLockMsg(String deviceId, String args1, int args2,
			String[] args3) {
		zigbeeManager.delLockMsg(deviceId, args1, args2, args3);
		
	}

	@Override
	public void brivaroUpgradeDevice(String args) {
		settingsManager.sendDeviceUpgrade(args);
		
	}

	@Override
	public void brivaroRestartDevice(String args) {
		settingsManager.sendRestartDevice(args);
		
	}

	@Override
	public void setBellVol(String deviceId, int bellVol) {
		settingsManager.sendRingVolume(deviceId, bellVol);
	}

	@Override
	public void setBellLight(String deviceId, int switchText) {
		settingsManager.sendBellLight(deviceId, switchText);
		
	}

	@Override
	public void setCameraResol(String deviceId, int cameraResol) {
		settingsManager.sendCameraResolution(deviceId, cameraResol);
	}

	@Override
	public void setScreenTimeout(String deviceId, int timeout) {
		settingsManager.sendScreenTimeout(deviceId, timeout);
	}

	@Override
	public void setScreenLuminance(String deviceId, int args1) {
		settingsManager.sendScreenLuminance(deviceId, args1);
	}

	@Override
	public void setAlarmSensitivity(String deviceId, int args1) {
		settingsManager.sendAlarmSensitivity(deviceId, args1);
		
	}

	@Override
	public void setAutoAlarmTime(String deviceId,
			int autoAlarmTime) {
		settingsManager.sendAutoAlarmTime(deviceId, autoAlarmTime);
	}

	@Override
	public void setAlarmMode(String deviceId, int alarmMode) {
		settingsManager.sendAlarmMode(deviceId, alarmMode);
		
	}

	@Override
	public void setDoorRingTone(String deviceId, int ringTone) {
		settingsManager.sendDoorRingTone(deviceId, ringTone);
	}

	@Override
	public void setPirEnable(String deviceId, int switchText) {
		settingsManager.sendPirEnable(deviceId, switchText);
	}

	@Override
	public void setStayWarningToneVol(String deviceId, int soundNum) {
		settingsManager.sendStayWarningToneVol(deviceId, soundNum);
		
	}

	@Override
	public void setStayWarningTime(String deviceId, int time) {
		settingsManager.sendStayWarningTime(deviceId, time);
		
	}

	@Override
	public void brivaroLogin(Context context, String arg1, String arg2,
			String arg3) {
		// Hands the context and the three strings to the user manager's init with the trailing
		// flag set to false.
		userManager.init(context,arg1, arg2,arg3,false);
	}

	@Override
	public void brivaroOpenLock(String deviceId, String deviceId1, String args1) {
		zigbeeManager.openZigbeeLock(deviceId, deviceId1, args1);
	}

	/**
	 * Builds "deviceSn;deviceName;deviceId" and renders it at args2 pixels square.
	 * StringUtils.join concatenates with no separator of its own and writes null parts as empty
	 * strings.
	 */
	@Override
	public Bitmap brivaroCreateQrcode(String deviceName, String deviceId,
			String deviceSn, int args1, int args2, String deviceSn1) {
			Log.e("text_qrcode:", " 生成二维码执行11...role: " + args1);
			String timeStr="";
        	// getRawOffset ignores daylight saving. The offset is turned into minutes with its
        	// sign reversed. For example, UTC+8 gives 28800000 / 60000 = 480, which becomes
        	// "-480", and UTC-5 gives -300, which becomes "+300".
        	TimeZone tz = TimeZone.getDefault();
        	int timeSpace=tz.getRawOffset()/60000;
        	String time=String.valueOf(timeSpace);
        	if (timeSpace >= 0) {
			timeStr="-"+time;
        	} else {
        		timeStr="+"+(-timeSpace);
        	}
			Log.e("text_qrcode:", " timeStr: " + timeStr);
			
				String strCode = StringUtils.join(new String[] { deviceSn, ";", deviceName, ";", deviceId });
				Log.e("text_qrcode:", " qrstr: " + strCode);
				// The listed roles and role 9 build the same string, with the offset prefixed and
				// deviceSn1 appended when it is non-empty; the two branches differ only in what
				// they log. For example, role 44 at UTC+8 with parts S, N, D and extra K gives
				// "-480;S;N;D;K". Other roles get no offset prefix.
				switch ( args1 ) {
				case 39:
				case 41:
				case 44:
				case 46:
				case 52:
				case 1005:
					if (StringUtils.isNotEmpty(deviceSn1)) {
						Log.e(LOG_TAG," ketId: " + deviceSn1);
						strCode = timeStr + ";" + strCode + ";" + deviceSn1;
					}else{
						Log.e(LOG_TAG," ketId is null... ");
						strCode = timeStr + ";" + strCode;
					}
					
					break;
				case 9:
					if (StringUtils.isNotEmpty(deviceSn1)) {
						Log.e(LOG_TAG," qrstr: " + strCode);
						strCode = timeStr + ";" + strCode + ";" + deviceSn1;
					}else{
						Log.e(LOG_TAG," ketId is null... ");
						strCode = timeStr + ";" + strCode;
					}
					
					break;

				default:
					if (StringUtils.isNotEmpty(deviceSn1)) {
						Log.e(LOG_TAG," ketId: " + deviceSn1);
						strCode = strCode + ";" + deviceSn1;
					}
					
					break;
				}

			Log.e("text_qrcode:", " qrstr: " + strCode);
			Bitmap bitMap = createQrBitmap(strCode, args2);
			return bitMap;
	}

	/**
	 * Builds "proName;deviceProductKey;deviceId;deviceSn" and renders it at arg2 pixels square.
	 * The offset prefix is computed the same way as in the other overload.
	 */
	@Override
	public Bitmap brivaroCreateQrcode(String deviceProductKey,
			String deviceId, String deviceSn, String proName, int args1,
			int arg2) {
		Log.e("text_qrcode:", " 生成二维码执行22...role: " + args1);
		String timeStr="";
		TimeZone tz = TimeZone.getDefault();
    	int timeSpace=tz.getRawOffset()/60000;
    	String time=String.valueOf(timeSpace);
    	if (timeSpace >= 0) {
		 timeStr="-"+time;
    	} else {
    		timeStr="+"+(-timeSpace);
    	}
		Log.e("text_qrcode:", " timeStr: " + timeStr);
		
			String strCode = StringUtils.join(new String[] { proName, ";", deviceProductKey, ";", deviceId, ";", deviceSn });
			Log.e("text_qrcode:", " qrstr: " + strCode);
			// Every branch rebuilds the string, so the initial join only feeds the log. When
			// deviceSn is empty, the trailing part and its separator are dropped. Roles 44, 46,
			// 1005 and 9 get the offset prefix, so at UTC-5 the result reads "+300;P;K;D;S", while
			// other roles get no prefix.
			switch ( args1 ) {
			case 44:
			case 46:
			case 1005:
				if (StringUtils.isNotEmpty(deviceSn)) {
					Log.e(LOG_TAG," qrstr: " + strCode);
					strCode = timeStr + ";" + StringUtils.join(new String[] { proName, ";", deviceProductKey, ";", deviceId, ";", deviceSn });
				}else{
					strCode = timeStr + ";" +StringUtils.join(new String[] { proName, ";", deviceProductKey, ";", deviceId });
					Log.e(LOG_TAG," keyid is null... ");
				}
				
				break;
			case 9:
				if (StringUtils.isNotEmpty(deviceSn)) {
					Log.e(LOG_TAG," qrstr: " + strCode);
					strCode = timeStr + ";" +StringUtils.join(new String[] { proName, ";", deviceProductKey, ";", deviceId, ";", deviceSn });
					
				}else{
					Log.e(LOG_TAG," keyid is null... ");
					strCode = timeStr + ";" +StringUtils.join(new String[] { proName, ";", deviceProductKey, ";", deviceId });
				}
				
				break;

			default:
				if (StringUtils.isNotEmpty(deviceSn)) {
					Log.e(LOG_TAG," qrstr: " + strCode);
					strCode = StringUtils.join(new String[] { proName, ";", deviceProductKey, ";", deviceId, ";", deviceSn });
					
				}else{
					strCode = StringUtils.join(new String[] { proName, ";", deviceProductKey, ";", deviceId });
					Log.e(LOG_TAG," keyid is null... ");
				}
				
				break;
			}

		Log.e("text_qrcode:", " qrstr: " + strCode);
		Bitmap bitMap = createQrBitmap(strCode, arg2);
		return bitMap;
}

	/**
	 * This shorter overload fills the position that args5 takes in the six-argument form with 0.
	 * The lock alarm overload below does the same.
	 */
	@Override
	public void brivaroGetLockMsgList(String uid, String deviceId, long args2,
			long args3, int args4) {
		zigbeeManager.getLockMsgList(uid, deviceId, args2, args3, 0, args4);
	}

	@Override
	public void brivaroGetLockAlarmList(String uid, String deviceId, long args2, long args3,
			int args4) {
		zigbeeManager.getLockAlarmList(uid, deviceId, args2, args3, 0, args4);
	}

}
