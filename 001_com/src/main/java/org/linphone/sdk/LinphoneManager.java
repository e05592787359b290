/*
 * Runs one linphone core for the app as a singleton. createAndStart creates the core from the
 * default and factory configs, sets up camera, ringing, call logs and codec logging, and starts a
 * timer that runs iterate on the UI thread. A phone-state listener ties cellular calls to SIP:
 * ringing or off-hook ends all SIP calls, off-hook also lowers the max call count to zero, and
 * idle restores the saved count. getInstance and getLc throw until createAndStart has run, and
 * release tears everything down and clears the singleton so it can be created again.
 */
package org.linphone.sdk;

import android.content.Context;
import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.cynonex.voip.CynonexVoiprcConfig;
import com.cynonex.voip.sdk.EVVoipConfig;
import com.cynonex.voip.sdk.EVVoipConstants;
import com.cynonex.voip.sdk.EVVoipManager;

import java.util.Timer;
import java.util.TimerTask;

import org.linphone.LinphonePreferences;
import org.linphone.UIThreadDispatcher;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListener;
import org.linphone.core.LinphoneCoreListenerBase;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.PayloadType;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;
import org.linphone.tools.H264Helper;

public class LinphoneManager {

	public static LinphoneManager mInstance;
	public final static String TAG = "LinphoneManager";

	public LinphoneCore mCore;
	public Timer mTimer;

	public LinphoneCoreListener mListener;
	public final String mCallLogDatabaseFile;
	/**
	 * Zero means nothing is saved; a nonzero value is the core's max call count from before a
	 * cellular call went off-hook, waiting to be restored on idle.
	 */
	public int savedMaxCallWhileGsmIncall;

	public TelephonyManager telephonyManager;
	private PhoneStateListener mPhoneStateListener;

	public LinphoneManager(Context context) {
		String basePath = context.getFilesDir().getAbsolutePath();
		mListener = new LinphoneCoreListenerBase();
		mCallLogDatabaseFile = basePath + "/linphone_calllog";
	}

	public static synchronized LinphoneManager getInstance() {
		if(mInstance == null) {
			throw new RuntimeException("Linphone Manager should be created before accessed");
		}
		return mInstance;
	}
	
	/**
	 * mInstance is assigned before startLibLinphone so that getLc, used by the phone listener and
	 * by the H264 setup below, can reach the new manager.
	 */
	public static final synchronized LinphoneManager createAndStart(Context context) {
		if(mInstance != null) {
			throw new RuntimeException("Linphone Manager is already initialized");
		}
		
		mInstance = new LinphoneManager(context);
		mInstance.startLibLinphone(context);
		H264Helper.setH264Mode(H264Helper.MODE_OPENH264, getLc());
		return mInstance;
	}

	public static final synchronized LinphoneCore getLc() {
		return getInstance().mCore;
	}

	/**
	 * @param context Application context
	 */
	private synchronized void startLibLinphone(Context context) {
		LinphoneCoreFactory.instance().setLogCollectionPath(
				context.getFilesDir().getAbsolutePath());
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(mPhoneStateListener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				switch (state) {
				case TelephonyManager.CALL_STATE_IDLE:
					setGsmIdle(true);
					Log.i(TAG, "CALL_STATE_IDLE");
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
					getLc().terminateAllCalls();
					setGsmIdle(false);
					Log.i(TAG, "CALL_STATE_OFFHOOK");
					break;
				case TelephonyManager.CALL_STATE_RINGING:
					Log.i(TAG, "CALL_STATE_RINGING");
					// Ringing only ends SIP calls; the max call limit is lowered only once the
					// cellular call goes off-hook.
					getLc().terminateAllCalls();//主动挂断来电电话
					break;
				default:
					break;
				}
				super.onCallStateChanged(state, incomingNumber);
			}
		}, PhoneStateListener.LISTEN_CALL_STATE);
		try {
			mCore = LinphoneCoreFactory.instance().createLinphoneCore(mListener,
					CynonexVoiprcConfig.getDefaultConfig(context), CynonexVoiprcConfig.getFactoryConfig(context),
					null, context);
			if(mCore!=null){
				if(EVVoipConfig.isDebugEnabled()) {
					LinphoneCoreFactory.instance().enableLogCollection(true);
					LinphoneCoreFactory.instance().setDebugMode(true, LinphoneManager.class.getSimpleName());
				}
				
				mCore.setUserAgent("a", EVVoipManager.getVersion());
				LinphonePreferences.instance().setContext(context);
				LinphonePreferences.instance().enableDeviceRingtone(true);
				
				
				PayloadType[] audioCodecs = mCore.getAudioCodecs();
				for (PayloadType codec : audioCodecs) {
					Log.i("MediaCodecs", codec.getMime() + "/" + codec.getRate() + " : "
							+ mCore.isPayloadTypeEnabled(codec));
				}
				
				for (PayloadType codec : mCore.getVideoCodecs()) {
					Log.i("MediaCodecs", codec.getMime() + "/" + codec.getRate() + " : "
							+ mCore.isPayloadTypeEnabled(codec));
				}
				setFrontCameraIfPossible(mCore);
				mCore.enableVideo(true, true);
				// When the preference reports the device ringtone, the core's own ring file is
				// cleared; otherwise the bundled ringing sound is used.
				if(LinphonePreferences.instance().isDeviceRingtoneEnabled()) {
					mCore.setRing(null);
				} else {
					mCore.setRing(EVVoipConstants.getRinging(context));
				}
				mCore.setRingback(EVVoipConstants.getCalling(context));
				mCore.setCallLogsDatabasePath(mCallLogDatabaseFile);
				mCore.setCpuCount(Runtime.getRuntime().availableProcessors());
				mCore.migrateCallLogs();
				
				// iterate is posted to the UI thread, and mCore is checked there because release
				// may clear it while a posted run is still queued.
				TimerTask lTask = new TimerTask() {
					@Override
					public void run() {
						UIThreadDispatcher.dispatch(new Runnable() {
							@Override
							public void run() {
								if (mCore != null) {
									mCore.iterate();
								}
							}});
					}
				};

				int delay = 100;

				mTimer = new Timer("Linphone");
				// The first run starts at once, then repeats every 100 ms until release cancels
				// the timer.
				mTimer.schedule(lTask, 0, delay);
			}
		} catch (LinphoneCoreException e) {
			e.printStackTrace();
			// release unregisters the phone listener added above and clears the singleton, so a
			// later createAndStart can try again instead of throwing.
			release();
			mInstance = null;
			throw new RuntimeException(e);
		}
	}

	private void setFrontCameraIfPossible(LinphoneCore lc) {
		AndroidCameraConfiguration.AndroidCamera[] cameras = AndroidCameraConfiguration.retrieveCameras();
		// With no camera the video device is left as is. Later front-facing cameras override it, and
		// the last one found wins.
		if (cameras.length == 0)
			return;
		int id = cameras[0].id; // If we couldn't find explicitly a front camera, use first one.

		for (int i = 1; i < cameras.length; i++) {
			if (cameras[i].frontFacing)
				id = cameras[i].id;
		}
		lc.setVideoDevice(id);
	}

	private void setGsmIdle(boolean status) {
		if (status)
			allowSIPCalls();
		else
			preventSIPCalls();
	}
	private void allowSIPCalls() {

		// Guard keeps an idle event from setting the limit to zero when nothing was saved.
		// Example: max calls 3, off-hook saves 3 and sets 0, idle restores 3 and resets the saved
		// value to 0.
		if (savedMaxCallWhileGsmIncall == 0)
			return;
		getLc().setMaxCalls(savedMaxCallWhileGsmIncall);
		savedMaxCallWhileGsmIncall = 0;
	}

	private void preventSIPCalls() {
		// Guard stops a second off-hook event from overwriting the saved 3 with the 0 just set.
		if (savedMaxCallWhileGsmIncall != 0)
			return;
		savedMaxCallWhileGsmIncall = getLc().getMaxCalls();
		getLc().setMaxCalls(0);
	}

	private void setSipPort(int port) {
		LinphoneCore.Transports tr = getLc().getSignalingTransportPorts();
		// UDP and TCP listen on the same port, while TLS is set to -1.
		tr.udp = port;
		tr.tcp = port;
		tr.tls = -1;

		getLc().setSignalingTransportPorts(tr);
	}

	/**
	 * The registration expiry is set to 60 seconds. A proxy is set only for a non-5060 port: host
	 * h with port 5070 gives proxy h:5070, while port 5060 leaves the account with just its
	 * domain.
	 */
	public void buildAccount(String userName, String password, String displayName, String host, int port) throws LinphoneCoreException {
		LinphonePreferences.AccountBuilder builder = new LinphonePreferences.AccountBuilder(mCore)
				.setUsername(userName)
				.setPassword(password)
				.setDisplayName(displayName)
				.setDomain(host)
				.setExpires("60")
				;
		if(port != 5060){
			builder.setProxy(host+":"+port);
		}
		builder.saveNewAccount();
	}

	public void deleteAllAccount() {
		// This does nothing when the core was never created or has already been released.
		if(mCore != null) {
			LinphoneProxyConfig[] prxCfgs = mCore.getProxyConfigList();
			for (final LinphoneProxyConfig prxCfg : prxCfgs) {
				mCore.removeProxyConfig(prxCfg);
			}
		}
	}

	public void release() {
		// The timer stops first so that no iterate runs against a destroyed core. The phone
		// listener is then unregistered, and calls are ended before the core is destroyed. Each
		// step is null-checked, so a second call only clears mInstance again.
		if(mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}

		if(telephonyManager != null && mPhoneStateListener != null) {
			telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
			mPhoneStateListener = null;
		}

		if(mCore != null) {
			mCore.terminateAllCalls();
			mCore.destroy();
			mCore = null;
		}
		mInstance = null;
	}

}
