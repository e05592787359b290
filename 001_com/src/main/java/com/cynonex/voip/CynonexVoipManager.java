/*
 * Starts SIP calls through the shared LinphoneCore and turns video on for the call in progress.
 * newOutgoingCall resolves the target string into an address and stops early on an unreadable
 * address, a blocked self-call or an unreachable network. It then hands the address to
 * inviteAddress, which builds call parameters and sends the invite. addVideo renegotiates the
 * core's current call with video enabled. Failures in newOutgoingCall come back as null, while
 * inviteAddress passes LinphoneCoreException on to its caller.
 */
package com.cynonex.voip;

import android.util.Log;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.mediastream.Version;
import org.linphone.sdk.LinphoneManager;

public class CynonexVoipManager {

	/**
     * 打开摄像头开关
     */
    public static boolean addVideo() {
    	LinphoneCall call = LinphoneManager.getLc().getCurrentCall();
    	call.enableCamera(true);
		LinphoneCallParams params = call.getCurrentParamsCopy();
		
		// If the current parameters already have video, nothing is renegotiated and false tells
		// the caller no change was made.
		if(params.getVideoEnabled())
			return false;
		// Both bandwidth limits are set to 500 on the core itself, not on the call, before the
		// update is sent.
		LinphoneManager.getLc().setUploadBandwidth(500);
		LinphoneManager.getLc().setDownloadBandwidth(500);
		params.setVideoEnabled(true);
		LinphoneManager.getLc().updateCall(call, params);
		return true;
    }
	
    /**
     * @param address				视频地址
     * @param videoEnable		是否视频  true：视频               false：音频
     * @param callEnable 		false : callee    true :caller
     * @throws LinphoneCoreException
     */
    public static LinphoneCall inviteAddress(LinphoneAddress address,boolean videoEnable,boolean callEnable)throws LinphoneCoreException{
    	LinphoneCore lc = LinphoneManager.getLc();
		LinphoneCallParams params = lc.createCallParams(null);

		if (videoEnable && params.getVideoEnabled()) {
			Log.i("TT", "video enable true");
			params.setVideoEnabled(true);
		} else {
			Log.i("TT", "video enable false");
			params.setVideoEnabled(false);
		}
		
		//设定是否为视频呼叫
		params.setVideoEnabled(videoEnable);
		Log.i("TT", "videoEnable = " + videoEnable);
		
		return lc.inviteAddressWithParams(address, params);
    }
    
    
    
    public static boolean isInstanciated() {
    	return true;
	}

    /**
     * 
     * @param to 被叫地址
     * @param name 主叫用户名
     * @param videoEnable 是否视频呼叫
     * @param callEnable 是否为主动呼叫方
     */
    public static LinphoneCall newOutgoingCall(String to,String name,boolean videoEnable,boolean callEnable) {
	    LinphoneAddress address = null;
	    try {
		    address = LinphoneManager.getLc().interpretUrl(to);
		    
			LinphoneProxyConfig lpc = LinphoneManager.getLc().getDefaultProxyConfig();
		    // The self-call check compares the target's bare URI with the default proxy identity;
		    // it applies only when ConstantPrefs.forbid_self_call is set and a default proxy
		    // exists.
		    if (ConstantPrefs.forbid_self_call && lpc != null && address.asStringUriOnly().equals(lpc.getIdentity())) {
				// 无法呼叫自己帐号
				return null;
			}
	    }catch (LinphoneCoreException e) {
	    	return null;
	    }
		address.setDisplayName(name);
		
		if (LinphoneManager.getLc().isNetworkReachable()) {
			try {
			    // When the device cannot do video, the call goes out as audio only, whatever
			    // videoEnable asked for.
			    if (Version.isVideoCapable()){
			    	return inviteAddress(address, videoEnable, true);
			    }
			    else {
			    	return inviteAddress(address, false, true);
			    }

			    
			}
			catch(LinphoneCoreException e) {
				return null;
			}
		} else {
			return null;
		}
    }
	
}
