/*
 * Gathers timing values, URL pieces and the default role and network type, and builds request URLs
 * by putting scheme, host, path and query values one after another. Each builder is static and
 * takes the host and credentials as arguments. ICVSSInstanceCreator reads defaultNetworkType to
 * decide whether to start a selector.
 */
package com.brivaro.icvss.api;

import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.iface.NetWorkType;
import com.brivaro.icvss.utils.TextUtil;

public class ServerUrls {



    /**
     * These are written as seconds times 1000, giving 3000 and 5000; maxRetries is a plain count.
     */
    public static final int shortDelayMs = 3*1000;
    public static final int pollIntervalMs = 5*1000;
    public static final int maxRetries = 5;

	public static final String configName = "ICVSSConfig";


    /**
     * The read and heartbeat limits are 10000 and 30000, write and connect share 15000, and the
     * retry interval is 10*1000 = 10000.
     */
    public static final int readTimeoutMs = 10000;
    public static final int heartbeatTimeoutMs = 30000;
    public static final int writeTimeoutMs = 15000;
    public static final int connectTimeoutMs = 15000;
    public static final int retryIntervalMs = 10*1000;

	public static final String uploadType = "upload";
	public static final String previewType = "preview";

	public static final String platformAndroid = "android";
	public static final String platformIos = "ios";
	public static final String platformWp = "wp";

	public static final String wssScheme = "wss://";
	public static final String httpsScheme = "https://";
	public static final String port = "8443";


	public static final String loginPath = "/brivaro/icvss/login?v=2";
	public static final String thirdPartyLoginPath = "/brivaro/icvss/thirdparty?AppKey=";
	public static final String getServerPath =  "/distribute/get_server?name=";
	public static final String fileDownPath = "/brivaro/icvss/file-down?role=4&uid=";
	public static final String alarmPath = "/brivaro/icvss/alarm";
	public static final String setUnLockRemindPath = "/brivaro/api/set_lock_off_remind?uid=";

	public String serverHost;
	public static final boolean debugMode = false;
	/**
	 * Defaults to CLIENT, but ICVSSInstanceCreator sets it from the caller's role type right after
	 * construction.
	 */
	public ICVSSRoleType role = ICVSSRoleType.CLIENT;

	/**
	 * This compile-time constant is read by ICVSSInstanceCreator, and while it is INTENT no
	 * SelectorService is fetched.
	 */
	public static final NetWorkType defaultNetworkType = NetWorkType.INTENT;

	public static String wsLoginUrl(String serverHost) {

		return TextUtil.concat(wssScheme,serverHost, loginPath);

	}

	public static String wsThirdPartyUrl(String serverHost, String APP_KEY) {
        StringBuilder sb = new StringBuilder();
        sb.append(wssScheme);
        sb.append(serverHost);
		sb.append(thirdPartyLoginPath);
		sb.append(APP_KEY);
		String url = sb.toString();
        return url;
    }


	public static String serverDistributeUrl(String name, String host, String secret) {
		StringBuilder sb = new StringBuilder();
		sb.append(httpsScheme);
		sb.append(host);
		sb.append(getServerPath);
		sb.append(name);
		sb.append("&appid=");
		sb.append(4);
		sb.append("&secret=");
		sb.append(secret);
		return sb.toString();
	}

	public static final String shadowStatePath = "/brivaro/v2/app/get_shadow_state?uid=";
	/**
	 * Appends uid, token and devid exactly as given, with no URL encoding, in the order uid,
	 * token, deviceId.
	 */
	public static String shadowStateUrl(String host,String uid,String token, String devid){
		StringBuilder sb = new StringBuilder();
		sb.append(httpsScheme);
		sb.append(host);
		sb.append(shadowStatePath);
		sb.append(uid);
		sb.append("&token=");
		sb.append(token);
		sb.append("&deviceId=");
		sb.append(devid);
		return sb.toString();
	}

	public static final String shadowSettingsPath = "/brivaro/v2/app/get_shadow_settings?uid=";
	/**
	 * devid is sent twice, under deviceId and devid, and a null lastUpdate goes through
	 * String.valueOf(Object) as the text null.
	 */
	public static String shadowSettingsUrl(String host,String uid, String token, String devid,Long lastUpdate) {
		return TextUtil.concat(httpsScheme, host, shadowSettingsPath, uid, "&token=", token, "&deviceId=", devid, "&devid=",
				devid , "&lastUpdate=", String.valueOf(lastUpdate));
	}
	public static final String updateShadowSettingsPath = "/brivaro/v2/app/update_shadow_settings?uid=";
	public static String updateShadowSettingsUrl(String host,String uid,String token, String devid){
		StringBuilder sb = new StringBuilder();
		sb.append(httpsScheme);
		sb.append(host);
		sb.append(updateShadowSettingsPath);
		sb.append(uid);
		sb.append("&token=");
		sb.append(token);
		sb.append("&deviceId=");
		sb.append(devid);
		return sb.toString();
	}

	/**
	 * The query order is uid, token, fid, devid, and role is fixed at 4 inside fileDownPath.
	 */
	public static String fileDownUrl(String host, String uid, String token, String fid, String devid) {

		return TextUtil.concat(httpsScheme, host, fileDownPath, uid, "&token=", token, "&fid=", fid, "&devid=", devid);

	}

	/**
	 * This is the only builder with no query values: just scheme, host and alarmPath.
	 */
	public static String alarmUrl(String host) {
        StringBuilder sb = new StringBuilder();
        sb.append(httpsScheme);
        sb.append(host);
        sb.append(alarmPath);
        return sb.toString();
    }

	/**
	 * The query carries only uid and token; lockOffRemindSimpleUrl spells out the same scheme and
	 * path as literals.
	 */
	public static String lockOffRemindUrl(String host, String uid, String token) {
		StringBuilder sb = new StringBuilder();
		sb.append(httpsScheme);
		sb.append(host);
		sb.append(setUnLockRemindPath);
		sb.append(uid);
		sb.append("&token=");
		sb.append(token);
		return sb.toString();
	}

	public static String lockOffRemindSimpleUrl(String host, String uid, String token) {
		return TextUtil.concat("https://", host, "/brivaro/api/set_lock_off_remind?uid=", uid, "&token=", token);
	}
    /**
     * Adds lock_id and the remind flag to the same path, with the int written in decimal by
     * String.valueOf.
     */
    public static String setLockOffRemindUrl(String host, String uid, String token, String lock_id, int lock_off_remind) {
        return TextUtil.concat("https://", host, "/brivaro/api/set_lock_off_remind?uid=", uid, "&token=", token, "&lock_id=", lock_id, "&lock_off_remind=", String.valueOf(lock_off_remind));
    }
    /**
     * start_time and end_time are longs and offset and limit are ints, each turned into decimal
     * text by String.valueOf before joining.
     */
    public static String lockMsgListUrl(String host, String uid, String token, String lock_id, long start_time, long end_time, int offset, int limit) {
        return TextUtil.concat("https://", host, "/brivaro/api/set_lock_off_remind?uid=", uid, "&token=", token, "&lock_id=", lock_id,"&start_time=",
                String.valueOf(start_time), "&end_time=",String.valueOf(end_time), "&offset=",String.valueOf(offset), "&limit=",String.valueOf(limit));
    }
    public static String lockAlarmListUrl(String host, String uid, String token, String lock_id, long start_time, long end_time, int offset, int limit) {
        return TextUtil.concat("https://", host, "/brivaro/api/set_lock_off_remind?uid=", uid, "&token=", token, "&lock_id=", lock_id,"&start_time=",
                String.valueOf(start_time), "&end_time=",String.valueOf(end_time), "&offset=",String.valueOf(offset), "&limit=",String.valueOf(limit));
    }

	public static final String alarmPicDownPath = "/brivaro/icvss/alarm-pic-down?uid=";
	/**
	 * Passes "&" and "token=" as two pieces, where the other builders pass "&token=" as one.
	 */
	public static String alarmPicDownUrl(String host, String uid, String token, String fid, String devid) {
		return TextUtil.concat(httpsScheme, host, alarmPicDownPath, uid,"&", "token=",token, "&fid=", fid, "&devid=",
				devid);
	}

}
