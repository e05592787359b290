/*
 * Static helpers that read and change settings of the LinphoneCore held by LinphoneManager. Some
 * settings are stored as section/key pairs in the core's LpConfig through getConfig2, such as
 * "sip"/"inc_timeout". Others go straight to core setters, such as ports, video size, bandwidth,
 * framerate, codecs and rotation. Each method fetches the core again on every call, so
 * LinphoneManager must have created the core before any of them runs. The two debug methods walk a
 * codec list, log each entry and leave only the chosen codecs enabled.
 */
package com.cynonex.voip.sdk;

import android.util.Log;

import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LpConfig;
import org.linphone.core.PayloadType;
import org.linphone.sdk.LinphoneManager;

/**
 * 配置管理工具类
 * 
 *
 */
public class EVVoipConfig {

	/**
	 * Tag used for the log lines of the two codec debug methods.
	 */
	public static final String logTag = "EVVoipConfig";
    
	/**
	 * 网络有效时间
	 * @param timeout : 超时时间，单位：秒
	 */
    public static void setNortpTimeout(int timeout) {
        // Written to the "rtp" section of the core's config; the getter below asks the core object
        // itself rather than reading this key back.
        getConfig2().setInt("rtp", "nortp_timeout", timeout);
    }
    
    /**
     * 获取网络有效时间
     * @return : nortp_timeout
     */
    public static int getNortpTimeout() {
        return LinphoneManager.getLc().getNortpTimeout();
    }
    
    /**
	 * 启动或者禁用DEBUG，默认禁用
	 * @param enable : true or false
	 */
    public static void setDebugEnabled(boolean enable) {
    	// The flag is stored in config, and then the factory-wide log collection and debug mode
    	// are switched in the same call, with LinphoneManager's simple class name passed as the
    	// tag.
    	getConfig2().setBool("app", "debug", enable);
        LinphoneCoreFactory.instance().enableLogCollection(enable);
        LinphoneCoreFactory.instance().setDebugMode(enable, LinphoneManager.class.getSimpleName());
    }
    
    /**
     * 是否设置日志
     * @return : true or false
     */
    public static boolean isDebugEnabled() {
    	// Reads only the stored flag, which defaults to false when the key was never written; it
    	// does not query the factory.
    	return getConfig2().getBool("app", "debug", false);
    }
    
    public static void setBackgroundModeEnabled(boolean enable) {
    	// Writes only the "app"/"background_mode" key; no core setter is called.
    	getConfig2().setBool("app", "background_mode", enable);
    }
    
    public static LpConfig getConfig2() {
        // Returns the config of the current core; each config-based setter and getter here depends
        // on a core already existing.
        return LinphoneManager.getLc().getConfig();
    }
    
    /**
     * 启动或者禁用自动接听，默认禁用
     * @param enable
     */
    public static void enableAutoAnswer(boolean enable) {
    	getConfig2().setBool("app", "auto_answer", enable);
    }
    
    /**
     * 判断是否为自动接听
     * @return
     */
    public static boolean isAutoAnswerEnabled() {
    	// Defaults to false when "app"/"auto_answer" has never been set.
    	return getConfig2().getBool("app", "auto_answer", false);
    }
    
    /**
     * 设置通话超时时间
     * @param timeout : 超时时间，单位：秒
     */
    public static void setInCallTimeout(int timeout) {
    	// Logs the value under the tag "KOVAL" before storing it in the "sip" section.
    	Log.i("KOVAL","set in_call_timeout: "+timeout);
    	getConfig2().setInt("sip", "in_call_timeout", timeout);
    }
    
    /**
     * 获取设置的InCallTimeout
     * @return : in_call_timeout
     */
    public static int getInCallTimeout() {
    	// Falls back to 180 seconds when the key is absent.
    	return getConfig2().getInt("sip", "in_call_timeout", 180);
    }
    
    /**
     * 设置来电超时时间
     * @param timeout : 超时时间，单位：秒
     */
    public static void setIncTimeout(int timeout) {
    	getConfig2().setInt("sip", "inc_timeout", timeout);
    }
    
    /**
     * 获取设置的inc_timeout
     * @return
     */
    public static int getIncTimeout() {
    	// Falls back to 30 seconds when the key is absent.
    	return getConfig2().getInt("sip", "inc_timeout", 30);
    }
    
    /**
     * 真实SIP监听端口
     * @param defaultPort : UDP和TCP端口
     */
    public static void setSipPort(int defaultPort) {
    	// Starts from the core's current transports so only these three fields change: UDP and TCP
    	// share the given port, and TLS is set to 0.
    	LinphoneCore.Transports transports = LinphoneManager.getLc().getSignalingTransportPorts();
    	transports.udp = defaultPort;
        transports.tcp = defaultPort;
        transports.tls = 0; // disabled
        LinphoneManager.getLc().setSignalingTransportPorts(transports);
    }
    
    /**
     * 视频分辨率
     */
    public static void setPreferredVideoSize(String preset) {
    	// The preset name is applied to the core first; the bandwidth limits below are changed
    	// only when the core's video preset is not "custom".
    	LinphoneManager.getLc().setPreferredVideoSizeByName(preset);
        if (!getVideoPreset2().equals("custom")) {
            // 512 is the value for any name not matched below; for example "720p" gives 1152 and
            // "qvga" gives 380. Matching is case-sensitive.
            int bandwidth = 512;

            if (preset.equals("720p")) {
                bandwidth = 1152;
            } else if (preset.equals("vga")) {
                bandwidth = 660;
            } else if (preset.equals("qvga")) {//320x240
                bandwidth = 380;
            } else if (preset.equals("qcif")) {//176x144
                bandwidth = 256;
            }

            // Upload and download limits always get the same value.
            LinphoneManager.getLc().setUploadBandwidth(bandwidth);
            LinphoneManager.getLc().setDownloadBandwidth(bandwidth);
        }
    }
    
    /**
     * 获取当前视频预设
     * @return
     */
    public static String getVideoPreset2() {
        // A null preset from the core is reported as "default", so callers such as
        // setPreferredVideoSize can call equals on the result without a null check.
        String preset = LinphoneManager.getLc().getVideoPreset();
        if (preset == null) preset = "default";
        return preset;
    }
    
    /**
    * 获取当前分辨率
    * @return
    */
    public static String getPreferredVideoSize() {
    	// Reads the "video"/"size" config key, defaulting to "qcif" when it is absent.
    	return getConfig2().getString("video", "size", "qcif");
    }
    
    /**
     * 设置视频帧率
     */
    public static void setPreferredFramerate(float fps) {
    	LinphoneManager.getLc().setPreferredFramerate(fps);
    }
    
    /**
     * 是否自动接收视频请求
     * @return
     */
    public static boolean shouldAutomaticallyAcceptVideoRequests() {
        // Goes through EVVoipManager.getLc, which returns the same LinphoneManager core.
        return EVVoipManager.getLc().getVideoAutoAcceptPolicy();
    }
    
    /**
     * 启用或禁用编码
     * @param payloadType: 编码信息
     * @param enable： true or false
     * @throws LinphoneCoreException
     */
    public static void enablePayloadType(PayloadType payloadType, boolean enable) throws LinphoneCoreException {
        // Any LinphoneCoreException from the core is passed on to the caller.
        LinphoneManager.getLc().enablePayloadType(payloadType, enable);
    }
    
    /**
     * 获取支持的音频编码信息
     * @return
     */
    public static PayloadType[] getAudioCodecs() {
        return LinphoneManager.getLc().getAudioCodecs();
    }
    
    /**
     * 获取支持的视频编码信息
     * @return
     */
    public static PayloadType[] getVideoCodecs() {
        return LinphoneManager.getLc().getVideoCodecs();
    }
    
    /**
     * 打印音频编码信息，仅启用speex编码
     * @param lc
     */
    public static void debugAudioCodecs(LinphoneCore lc) {
    	// A null core makes this a no-op.
    	if(lc != null) {
			Log.i(logTag, "======== getAudioCodecs ========");
			for(PayloadType mPayloadType : lc.getAudioCodecs()) {
				Log.i(logTag, mPayloadType.getMime() + " " + mPayloadType.getRate());
				
				try {
					
					// Exact, case-sensitive match: every payload whose MIME is "speex" stays
					// enabled whatever its rate, and all others are disabled.
					if("speex".equals(mPayloadType.getMime())) {
						lc.enablePayloadType(mPayloadType, true);
					}else {
						lc.enablePayloadType(mPayloadType, false);
					}
				
				} catch (LinphoneCoreException e) {
					// A failure on one codec logs only the exception class name, and the loop goes
					// on with the next codec.
					Log.e(logTag, LinphoneCoreException.class.getName());
				}
			}
			Log.i(logTag, "================================");
		}
    }

    /**
     * 打印视频编码信息
     * @param lc
     */
	public static void debugVideoCodecs(LinphoneCore lc) {
    	if(lc != null) {
			Log.i(logTag, "======== getVideoCodecs ========");
			for(PayloadType mPayloadType : lc.getVideoCodecs()) {
				Log.i(logTag, mPayloadType.getMime() + " " + mPayloadType.getRate());
				
				try {
					// Only payloads named exactly "VP8" or "H264" stay enabled; every other video
					// codec is disabled.
					if("VP8".equals(mPayloadType.getMime()) || "H264".equals(mPayloadType.getMime())) {//仅支持VP8和H264编码
						lc.enablePayloadType(mPayloadType, true);
					}else {
						lc.enablePayloadType(mPayloadType, false);
					}
				
				} catch (LinphoneCoreException e) {
					Log.e(logTag, LinphoneCoreException.class.getName());
				}
			}
			Log.i(logTag, "================================");
		}
    }
	
	//*****************************************
    // 呼叫增强设置
    //*****************************************
	
	public static void setChatUseCallDialogsEnabled(boolean enable) {
    	getConfig2().setBool("sip", "chat_call_use_dialogs", enable);
    }
	public static boolean isChatUseCallDialogsEnabled() {
    	// Defaults to false when "sip"/"chat_call_use_dialogs" is absent.
    	return getConfig2().getBool("sip", "chat_call_use_dialogs", false);
    }
	
	public static void setDeviceRotation(int rotation) {
		// The rotation goes to the core as given; no range check is done here.
		LinphoneManager.getLc().setDeviceRotation(rotation);
	}
	
	

}
