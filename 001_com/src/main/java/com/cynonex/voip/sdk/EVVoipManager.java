/*
 * Static entry point of the SDK. init starts the Linphone core, registers one listener that turns
 * core events into EVVoipCall callbacks, and starts EVVoipService; deInit releases the core and
 * stops that service. The listener and call() share callMap, which links each LinphoneCall to its
 * EVVoipCall wrapper. The link lasts from the incoming event or outgoing creation until
 * CallReleased. Ringing and audio-mode logic keep state in static fields, and audioManager is set
 * only in init, so init must run before any ringing or audio method. Registration events go to
 * EVVoipAccountManager, and DTMF and INFO events go to the registered listener or the call
 * wrapper.
 */
package com.cynonex.voip.sdk;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.cynonex.voip.CynonexVoipManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.linphone.LinphonePreferences;
import org.linphone.core.CallDirection;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListener;
import org.linphone.core.LinphoneCoreListenerBase;
import org.linphone.core.LinphoneInfoMessage;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.capture.hwconf.Hacks;
import org.linphone.sdk.LinphoneManager;

public final class EVVoipManager {

	/**
	 * SDK初始化回调接口
	 *
	 */
	public interface OnInitCallback {
		/**
		 * 初始化完成回调方法
		 */
		void complete();

		/**
		 * 初始化失败回调方法
		 * @param e : 错误信息
		 */
		void error(final Throwable e);
	}

	/**
	 * 收到呼入通知回调接口
	 *
	 */
	public interface IncomingCallback {
		/**
		 * 收到呼叫请求回调时间
		 * @param call
		 */
		void inComing(final EVVoipCall call);
	}
	/**
	 * SDK dtmf监听接口
	 *
	 */
	
	public interface OnDtmfReceived {
		
		/**
		 * dtmf监听
		 * @param asciicode: ascii字符值
		 * @param isIncoming : true：接收；false：发送
		 */
		void onDtmfReceived(int asciicode,boolean isIncoming);
	}
	

    /**
     * Set only by init; startRinging, stopRinging, requestAudioFocus and
     * setAudioModeInCommunication use it directly.
     */
    public static AudioManager audioManager;
    public static Context context;
    /**
     * Nothing in this class assigns it, so startRinging vibrates only if it has been set from
     * outside.
     */
    public static Vibrator vibrator;
    /**
     * True after a granted focus request; requestAudioFocus makes no new request while it is set,
     * and the Connected handler clears it after abandoning focus.
     */
    public static boolean audioFocusHeld = false;
    public static OnInitCallback initCallback;
    /**
     * Non-null from the start of ringtone setup until stopRinging stops and releases it and sets
     * it back to null; a non-null value makes startRinging skip creating another player.
     */
    public static MediaPlayer ringtonePlayer;
    public static IncomingCallback incomingCallback;
    public static OnDtmfReceived dtmfListener;
    /**
     * Set at the end of startRinging unless it returned early, and cleared by stopRinging.
     */
    public static boolean ringing = false;
    
    /**
     * Keys are core call objects. Entries are added for incoming calls by the listener and for
     * outgoing calls by call(), and removed on CallReleased. Apart from IncomingReceived, events
     * for calls not in the map are ignored.
     */
    public static Map<LinphoneCall, EVVoipCall> callMap = new HashMap<LinphoneCall, EVVoipCall>();
    
    /**
     * Returns a raw Map, so readers such as the listener must cast values to EVVoipCall.
     */
    public static Map getCallMap() {
		return callMap;
	}
    
  //通过callState监听SDK事件
  //******************************************************************************************************************************************  
    public static void addListener(final LinphoneCoreListener listener) {
		LinphoneManager.getLc().addListener(listener);
	}
	
    public static void removeListener(LinphoneCoreListener listener) {
		LinphoneManager.getLc().removeListener(listener);
	}
    
    public void resetLogCollection() {
        LinphoneManager.getLc().resetLogCollection();
    }
    public void uploadLogCollection() {
        LinphoneManager.getLc().uploadLogCollection();
    }
 
  //******************************************************************************************************************************************
    
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isRinging() {
        return ringing;
    }
    

    /**
     * 	注销SDK
     * @param context
     */
    public static void deInit(Context context) {
		// Cleared before release so that callbackInitError and callbackInitComplete do nothing
		// afterwards.
		initCallback = null;
		LinphoneManager.getInstance().release();
        context.stopService(new Intent(context, EVVoipService.class));
	}
    
	/**
	 * 	初始化SDK
	 * @param context :上下文
	 * @param callback ：回调接口
	 */
    public static void init(Context context, final OnInitCallback callback) {
		// Callback, context and audioManager are stored first because the listener and the error
		// path below rely on them.
		initCallback = callback;
		EVVoipManager.context = context;
		audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
		
		try {
			final LinphoneCoreListenerBase mListener = new LinphoneCoreListenerBase() {
			
				@Override
				public void callState(LinphoneCore lc, final LinphoneCall call, LinphoneCall.State state,
						String message) {
					
					// Logs the call's hash code and state under the tag "KOVAL" for every state
					// change.
					Log.i("KOVAL",String.format("callState(%d): %s", call.hashCode(), state.toString()));
					
					//回调状态
					if(state == LinphoneCall.State.IncomingReceived) {
		                // Only when this is the only call does it take ring focus and start the
		                // ringtone; an extra incoming call is still wrapped and reported but does
		                // not start ringing again.
		                if (lc.getCallsNb() == 1) {//有一路来电
		                    requestAudioFocusForStream(AudioManager.STREAM_RING);
		                    beginRinging();
		                }
						
						// The wrapper goes into the map before the app is told, so that later
						// events for this call find it.
						EVVoipCall mVoipCall = new EVVoipCall(call);
						EVVoipManager.getCallMap().put(call, mVoipCall);
						callbackIncoming(mVoipCall);

					}else {
						
						// For every state other than IncomingReceived, a call without a wrapper
						// ends processing here.
						final EVVoipCall mVoipCall = (EVVoipCall) EVVoipManager.getCallMap().get(call);
						if(mVoipCall == null) {
							return;
						}
						
						// OutgoingInit only switches the audio mode and returns without
						// callbackState; OutgoingProgress does nothing itself and falls through to
						// callbackState.
						if(state == LinphoneCall.State.OutgoingInit) {
							enterCommunicationMode();
							return;
						}else if(state == LinphoneCall.State.OutgoingProgress) {
						}else if(state == LinphoneCall.State.Connected) {
							// On Connected any ringtone stops; if this is the only call, the mode
							// switches to communication, focus is abandoned and the flag is reset
							// so a later ring can request focus again.
							if (EVVoipManager.isRinging()) {
			                    EVVoipManager.endRinging();
			                }
							if (LinphoneManager.getLc().getCallsNb() == 1) {
			                    EVVoipManager.enterCommunicationMode();
			                    EVVoipManager.getAudioManager().abandonAudioFocus(null);
			                    audioFocusHeld = false;
			                }
							
			                // A fresh AudioManager is fetched, and communication mode is forced
			                // even when more than one call exists.
			                AudioManager mAudioManager = (AudioManager) EVVoipManager.getContext().getSystemService(Context.AUDIO_SERVICE);
			                if (mAudioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
			                    mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			                }
						}else if(state == LinphoneCall.State.StreamsRunning) {

							// check video 
							if(mVoipCall.isVideoActive()){
								// StreamsRunning shows the wrapper's display when video is active
								// and hides it otherwise, then returns without callbackState.
								mVoipCall.setDisplayVisibility(View.VISIBLE);
	        				}else{
	        					mVoipCall.setDisplayVisibility(View.INVISIBLE);
	        				}
							return;
							
						}else if(state == LinphoneCall.State.CallEnd || state == LinphoneCall.State.Error) {
							// Ringing stops only once no calls remain, but the audio mode goes
							// back to normal for each ended or failed call; both states then reach
							// callbackState.
							if (lc.getCallsNb() == 0) {
			                    if (EVVoipManager.isRinging()) {
			                        EVVoipManager.endRinging();
			                    }
			                }
							
			                AudioManager mAudioManager = (AudioManager) EVVoipManager.getContext().getSystemService(Context.AUDIO_SERVICE);
			                if (mAudioManager.getMode() != AudioManager.MODE_NORMAL) {
			                    mAudioManager.setMode(AudioManager.MODE_NORMAL);
			                }
			                
			                
						}else if(state == LinphoneCall.State.CallReleased) {
							// Release drops the wrapper from the map without calling
							// callbackState, so later events for this call are ignored.
							EVVoipManager.getCallMap().remove(call);
							return;
						}else {
							// Any other state is not forwarded to the wrapper.
							return;
						}
						
						
						//音视频回调
						mVoipCall.callbackState();
					}

				}
				
			    @Override
			    public void dtmfReceived(LinphoneCore lc, final LinphoneCall call, int ascii) {
			    	// Tones from the core are always reported with isIncoming true; nothing is
			    	// called when no listener is set.
			    	if(EVVoipManager.getDtmfListener() != null) {
			    		// The tone was received from the remote side, so the flag is true.
			    		EVVoipManager.getDtmfListener().onDtmfReceived(ascii, true);
			    	}
			    }
				@Override
			    public void infoReceived(LinphoneCore lc, LinphoneCall call, LinphoneInfoMessage message) {
					// INFO messages go to the wrapper of their call; messages for unknown calls
					// are dropped.
					EVVoipCall mCall = (EVVoipCall) EVVoipManager.getCallMap().get(call);
					if(mCall != null) {
						mCall.handleApplyRemoteMicphone(message);
					}
				};
				
				@Override
				public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState cstate,
						String smessage) {
					EVVoipLog.d(EVVoipManager.class.getSimpleName(), "registrationState:" + cstate.toString());
					// Registration changes are logged and handed on unchanged to
					// EVVoipAccountManager.
					EVVoipAccountManager.callbackAccountState(lc, cfg, cstate, smessage);
				}
				
			};

			// The core must exist before the listener can be added, so the order of these three
			// calls matters.
			LinphoneManager.createAndStart(context);
			LinphoneManager.getLc().addListener(mListener);
			LinphoneManager.getLc().enableVideo(true, true);
			
			// complete runs synchronously once the core is started; any exception from creating
			// it, adding the listener or enabling video goes to error instead.
			if(initCallback != null) {
				initCallback.complete();
			}
			
		}catch(Exception e) {
			if(initCallback != null) {
				initCallback.error(e);
			}
		}
		
		// Outside the try, so the service is started even when init reported an error.
		context.startService(new Intent(context, EVVoipService.class));
	}
	
    /**
     * 	SDK是否已经初始化
     * @return true or false
     */
    public static boolean isReadly() {
		return true;
	}
    
    /**
     * 默认账号是否已注册
     * @return true or false
     */
    public static boolean isRegistered() {
		// A missing default proxy counts as RegistrationNone, so the result is false.
		LinphoneCore.RegistrationState state = LinphoneManager.getLc().getDefaultProxyConfig() != null ? LinphoneManager.getLc().getDefaultProxyConfig().getState() : LinphoneCore.RegistrationState.RegistrationNone;
		return state == LinphoneCore.RegistrationState.RegistrationOk;
	}
    
    public static Context getContext() {
        return context;
    }
    
    public static AudioManager getAudioManager() {
        return audioManager;
    }
    
    public static LinphoneCore getLc() {
		return LinphoneManager.getLc();
	}
    
    public static void refreshRegisters() {
    	EVVoipAccountManager.getInstance().refreshRegisters();
	}
    
    public static EVVoipAccount login(String username, String password, String displayName, String loginServer, int loginPort)
			throws EVVoipException {
    	// All existing accounts are deleted before the new login, so only the newly logged-in
    	// account remains.
    	LinphoneManager.getInstance().deleteAllAccount();
		return EVVoipAccountManager.getInstance().login(username, password, displayName, loginServer, loginPort);
	}
    
    public static void callbackIncoming(final EVVoipCall call) {
    	if(incomingCallback != null) {
    		incomingCallback.inComing(call);
    	}
    }
    
    public static void setIncomingCallback(IncomingCallback incomingCallback) {
		EVVoipManager.incomingCallback = incomingCallback;
	}
    
    public static void setOnDtmfReceivedListener(OnDtmfReceived listener) {
		EVVoipManager.dtmfListener = listener;
	}
    
    public static OnDtmfReceived getDtmfListener() {
		return dtmfListener;
	}
    
    /**
     * Sends a SIP INFO with the given type/subtype/body content on the core's current call. It
     * returns false when there is no core or no current call, and true once the send has been
     * issued.
     */
    public static boolean sendInfoMessage(final String type, final String subtype, final String body) {
		LinphoneCore lc = LinphoneManager.getLc();
		LinphoneCall currentCall = lc != null ? lc.getCurrentCall() : null;

		if(lc == null || currentCall == null) {
			return false;
		}
		
        LinphoneInfoMessage info = lc.createInfoMessage();
        info.setContent(LinphoneCoreFactory.instance().createLinphoneContent(type, subtype, body));
        currentCall.sendInfoMessage(info);
		
		return true;
	}
    
    public static void callbackInitError(final Throwable e) {
		if(initCallback != null) {
			initCallback.error(e);
		}
    }
    
    public static void callbackInitComplete() {
		if(initCallback != null) {
			initCallback.complete();
		}
    }
    
    /**
	 * 获取SDK版本信息
	 * @return 版本号
	 */
    public static String getVersion() {
    	return "2.1.1";
	}
    
    /**
     * 获取默认账户
     * @return LinphoneProxyConfig
     */
	public static LinphoneProxyConfig getDefaultProxyConfig() {
		return LinphoneManager.getLc().getDefaultProxyConfig();
	}
	
	public static LinphoneAddress getDefaultProxyConfigAddress() {
		LinphoneProxyConfig mLinphoneProxyConfig = LinphoneManager.getLc().getDefaultProxyConfig();
		if(mLinphoneProxyConfig == null) {
			return null;
		}else {
			return mLinphoneProxyConfig != null ? mLinphoneProxyConfig.getAddress() : null;
		}
	}
	
	/**
	 * 获取默认账号注册状态
	 * @return
	 */
	public static LinphoneCore.RegistrationState getDefaultProxyConfigState() {
		// Same lookup as isRegistered, but returns the state itself, with RegistrationNone when
		// there is no default proxy.
		return LinphoneManager.getLc().getDefaultProxyConfig() != null ? LinphoneManager.getLc().getDefaultProxyConfig().getState() : LinphoneCore.RegistrationState.RegistrationNone;
	}
	
    public static void beginRinging() {
        startRinging();
    }
    
    public static void requestAudioFocusForStream(int stream) {
    	requestAudioFocus(stream);
    }
	
    /**
     * Synchronized on the class, like stopRinging, so a start and a stop cannot interleave.
     */
    public static synchronized void startRinging() {
        Log.i("RING","startRinging");
        // With the device ringtone disabled in preferences, audio is only routed to the speaker;
        // no tone plays, and the early return leaves ringing false.
        if (!LinphonePreferences.instance().isDeviceRingtoneEnabled()) {
            routeAudioToSpeaker();
            return;
        }
        // Ringtone mode is set before vibration and playback start.
        audioManager.setMode(AudioManager.MODE_RINGTONE);
        try {
        	// vibration ring
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                if (vibrator != null) {
                    // Pattern: 0 ms delay, 1000 ms on, 1000 ms off; repeat index 1 keeps looping
                    // from the "on" step until vibration is cancelled.
                    long[] patern = {0, 1000, 1000};
                    vibrator.vibrate(patern, 1);
                }
            }

            // A second start while a player exists only logs, but ringing is still set true below.
            if (ringtonePlayer != null) {
                Log.w("already ringing");
            } else {
                requestAudioFocus(AudioManager.STREAM_RING);

                ringtonePlayer = new MediaPlayer();
                ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
                // The ringtone comes from preferences, with the system default ringtone URI as the
                // fallback.
                String ringtone = LinphonePreferences.instance().getRingtone(Settings.System.DEFAULT_RINGTONE_URI.toString());
                Log.i("KOVAL","ringtone = " + ringtone);
                try {
                    if (ringtone.startsWith("content://")) {
                        ringtonePlayer.setDataSource(context, Uri.parse(ringtone));
                    } else {
                        FileInputStream fis = new FileInputStream(ringtone);
                        ringtonePlayer.setDataSource(fis.getFD());
                        fis.close();
                    }
                } catch (IOException e) {
                    // A ringtone that cannot be opened is only logged; the player setup below
                    // still runs.
                    Log.e(e, "Cannot set ringtone");
                }

                ringtonePlayer.setLooping(true);
                ringtonePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
                // prepareAsync returns at once; playback starts in onPrepared and loops until
                // stopRinging.
                ringtonePlayer.prepareAsync();
            }
        } catch (Exception e) {
            // Any other failure is logged, and ringing is still set true afterwards.
            Log.e(e, "cannot handle incoming call");
        }
        ringing = true;
    }
    
    
    public static synchronized void stopRinging() {
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer.release();
            ringtonePlayer = null;
        }

        // The mode is reset to normal here only on devices for which the Hacks check returns true.
        if (Hacks.needGalaxySAudioHack()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        ringing = false;

    }
    
    public static void requestAudioFocus(int stream) {
        if (!audioFocusHeld) {
            // Requests transient focus with no change listener; the flag is set only when the
            // request is granted, so after a denial the next call tries again.
            int res = audioManager.requestAudioFocus(null, stream, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            Log.d("Audio focus requested: " + (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? "Granted" : "Denied"));
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) audioFocusHeld = true;
        }
    }
    
    public static void enterCommunicationMode(){
    	setAudioModeInCommunication();
    }
    
    public static void setAudioModeInCommunication() {
        int requestedAudioMode = AudioManager.MODE_IN_COMMUNICATION;
        // Does not call setMode again when the manager is already in communication mode.
        if (audioManager.getMode() == requestedAudioMode) {
            Log.w("[AudioManager] already in MODE_IN_COMMUNICATION, skipping...");
            return;
        }
        Log.d("[AudioManager] Mode: MODE_IN_COMMUNICATION");

        audioManager.setMode(requestedAudioMode);
    }
    public static void routeAudioToSpeaker(){
    	setSpeakerEnabled(true);
    }
    
    public static void setSpeakerEnabled(boolean enable) {
            LinphoneManager.getLc().enableSpeaker(enable);
	}
    
    public static void endRinging() {
    	stopRinging();
    }
    
	public static EVVoipCall call(String callNumber, EVVoipCallParams callParams) throws EVVoipException {
		// Checks run in order (number, params, then an ONLINE current account), and each failure
		// throws with its own message.
		if (TextUtils.isEmpty(callNumber))
			throw new EVVoipException("callNumber illegal");
		if (callParams == null)
			throw new EVVoipException("EVVoipCallParams is empty");

		if (EVVoipAccountManager.currentAccount == null || EVVoipAccount.AccountState.ONLINE != EVVoipAccountManager.currentAccount.getState()) {
			throw new EVVoipException("account is no login");
		}
		
		// The video flag comes from the params; listener events for this call are handled only
		// once the wrapper is in callMap below.
		LinphoneCall mCall = CynonexVoipManager.newOutgoingCall(callNumber, null, callParams.hasVideo, false);
		EVVoipCall mVoipCall = new EVVoipCall(mCall);
		
		// A display view is attached only when the params provide one.
		if(callParams.videoView != null) {
			mVoipCall.setDisplay(callParams.videoView);
		}
		callMap.put(mCall, mVoipCall);
		return mVoipCall;
	}
	

    /**
     * 	切断所有通话
     */
	public static void terminateAllCalls() {
		// Ending every call makes the core emit call states, which the listener above handles for
		// each wrapped call.
		LinphoneManager.getLc().terminateAllCalls();
	}
}
