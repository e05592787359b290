/*
 * Keeps a process-wide list of EVVoipCall wrappers around core calls. A wrapper is added when an
 * outgoing call is placed or an incoming one is handed to handleCall, and it is dropped when a
 * state update finds it ended. State updates are matched to wrappers by reference, and the
 * matching wrapper then reports its state through its own callback. Call control (accept, hangup,
 * video, snapshot, unlock) acts directly on a passed LinphoneCall through the core returned by
 * LinphoneManager.getLc(). Remote microphone replies go to the current call's callback.
 */
package com.cynonex.voip.sdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.cynonex.voip.CynonexVoipManager;

import java.io.File;
import java.util.Vector;

import org.json.JSONObject;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneContent;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneInfoMessage;
import org.linphone.sdk.LinphoneManager;

/**
 * Voip call manager
 */
public final class EVVoipCallManagerBack {

	/**
	 * Background-priority HandlerThread named "EVVoipSDK"; its looper backs the handler field.
	 */
	public class CallThread extends HandlerThread{
		
		public CallThread() {
			super("EVVoipSDK", Process.THREAD_PRIORITY_BACKGROUND);
		}
	}
	
	public Handler handler;
	public CallThread callThread;
	/**
	 * Created lazily on the first getInstance call; later calls return the same object.
	 */
	public static EVVoipCallManagerBack instance;
	/**
	 * Set only by makeCall; handleCall adds incoming wrappers to calls without changing it.
	 */
	public EVVoipCall currentCall;
	public Vector<EVVoipCall> calls;
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	
	public static EVVoipCallManagerBack getInstance(){
		if( instance == null ){
			instance = new EVVoipCallManagerBack();
		}
		return instance;
	}
	
	/**
	 * The thread must be started before getLooper is called, because a HandlerThread that has not
	 * started returns no looper.
	 */
	public EVVoipCallManagerBack(){
		calls = new Vector<EVVoipCall>();
		callThread = new CallThread();
		callThread.start();
		handler = new Handler( callThread.getLooper() );
	}
	
	public EVVoipCall getCurrentCall(){
		return currentCall;
	}
	
	/**
	 * Pending messages are removed before the looper quits; after close, the handler can no longer
	 * run posted work.
	 */
	public void close(){
		
		if( handler != null ){
			handler.removeCallbacksAndMessages( null );
		}
		
		if( callThread != null ){
			callThread.quit();
		}
	}
	
	/**
	 * Appends without checking for duplicates, so wrapping the same core call twice leaves two
	 * entries, and handleCallState only reaches the first one.
	 */
	public EVVoipCall handleCall( LinphoneCall linCall ){
		
		EVVoipCall call = new EVVoipCall( linCall );
		calls.add(call);
		return call;
	}
	
	/**
	 * Example: with calls [A, B] and linCall being B's core call, the loop stops at i = 1. If B's
	 * core state is CallEnd it maps to END, so B is removed and then notified with END and its end
	 * reason.
	 */
	public void handleCallState( LinphoneCall linCall ){
		
		if( calls != null && !calls.isEmpty() ){
				
			for( int i=0; i<calls.size(); i++ ){
				EVVoipCall call = calls.get(i);
				if( call != null ){
					if( call.getCall() == linCall ){
				
						EVVoipLog.d("weiju_sdk", "call is same");
						if( EVVoipCall.CallState.END == call.getCallState() ){
							EVVoipLog.d("weiju_sdk", "移除call");
							// The break right after this means the indices shifted by the removal
							// are never read.
							calls.remove( i );
						}
						call.callbackState();
						break;
					}else{
						if( linCall == null ){
							EVVoipLog.e("weiju_sdk", "call is null");
						}
						EVVoipLog.e("weiju_sdk", "call is no same");
					}
				}
			}
		}
	}
	
	/**
	 * Get whether is new call. A just open activity. 
	 * To aidl, the application is new call should calls make method 
	 * instead of accpet method. If not, voip call will misjudgment. 
	 * @return true is enew call、false is old call
	 */
	public boolean isNewCall(){
		
		// Counts calls already known to the core, including a just-received incoming one. Example:
		// 1 call gives true, 2 give false, and a missing core gives false.
		LinphoneCore lc = LinphoneManager.getLc();
		if( lc == null || lc.getCallsNb() > 1 ){
			return false;
		}else{
			return true;
		}
	}
	
	
	/**
	 * Outgoing
	 * @param callNumber target number
	 * @return call. 
	 * @throws EVVoipException call error or scren is null.
	 */
	public EVVoipCall makeCall( final String callNumber, final EVVoipCallParams params ) throws EVVoipException{ 
		if( TextUtils.isEmpty( callNumber ) ){
			throw new EVVoipException("callNumber illegal");
		}

		if( params == null ){
			throw new EVVoipException("EVVoipCallParams is empty");
		}
		
		// Only an account whose state is ONLINE may place calls.
		if( EVVoipAccountManager.currentAccount == null || ( EVVoipAccount.AccountState.ONLINE != EVVoipAccountManager.currentAccount.getState() ) ){
			throw new EVVoipException("account is no login");
		}
		LinphoneCore lc = LinphoneManager.getLc();
		// A call is placed only when the core has no calls. Otherwise the earlier currentCall is
		// returned unchanged, which may be null. Video is requested when a display view is set;
		// hasVideo is not consulted.
		if(  lc != null && lc.getCallsNb() == 0 && params != null && params.isValid() ){
			boolean bVideo = params.getDisplay()!=null;
			currentCall = new EVVoipCall( CynonexVoipManager.newOutgoingCall(callNumber, null, bVideo, false ) );
			calls.add(currentCall);
		}
		return currentCall;
	}

	
	public void hangup( LinphoneCall call ) throws EVVoipException{
		if( call != null ){
			LinphoneCore lc = LinphoneManager.getLc();
			if( lc != null ){
				lc.terminateCall(call);
			}
		}else{
			throw new EVVoipException("There are currently no call");
		}
	}
		
	public void accept(LinphoneCall call, EVVideoView videoView) throws EVVoipException{
		if( call == null ){
			throw new EVVoipException("There are currently no call");
		}
		
		else if( !isNewCall() ){
			throw new EVVoipException("At the same time can only be one call");
		}
		
		// isNewCall runs before this point, so accepting fails when a second call is already
		// present.
		LinphoneCore lc = LinphoneManager.getLc();
		if(lc != null ){
			// Params come from the core for this specific call, and video is enabled only when a
			// view is supplied. A core failure is rethrown as EVVoipException.
			LinphoneCallParams params = lc.createCallParams(call);
            params.setVideoEnabled( videoView != null );
            try {
				LinphoneManager.getLc().acceptCallWithParams(call, params);
			} catch (LinphoneCoreException e) {
				throw new EVVoipException("accept call failed");
			}
		}else{
			throw new EVVoipException("VoipSDK internal error");
		}
	}
	
	
	public void enableVideo( LinphoneCall call, boolean enable ){
		if( call != null ){
			// A copy of the current params is edited and applied with updateCall; with no core,
			// nothing changes.
			LinphoneCallParams params = call.getCurrentParamsCopy();
			params.setVideoEnabled( enable );
			LinphoneCore lc = LinphoneManager.getLc();
			if( lc != null ){
				lc.updateCall( call, params );
			}
		}
	}
	
	public boolean isEnableVideo( LinphoneCall call ){
		if( call != null ){
			return call.getCurrentParamsCopy().getVideoEnabled();
		}else{
			return false;
		}
	}

	
	/**
	 * deal with  micphone daemon application
	 */
	public void handleApplyRemoteMicphone( LinphoneInfoMessage linphoneInfoMessage ){
		// Only text/simple2 info messages count. "m=\r\n" means release, "m=<own username>\r\n"
		// means success, any other "m=" value means failure, and other data is ignored. Example:
		// for user 1001, "m=1001\r\n" calls onSuccess and "m=1002\r\n" calls onFailure.
		if( linphoneInfoMessage.getContent().getType().equals("text") && linphoneInfoMessage.getContent().getSubtype().equals("simple2") ){
			LinphoneContent content = linphoneInfoMessage.getContent();
			String param = content.getDataAsString();
			EVVoipCall call = getCurrentCall();
			if( param != null && call != null && call.applyRemoteMicrophoneCallback != null ){
				
				if( param.equals( "m=\r\n" ) ){
					call.applyRemoteMicrophoneCallback.onRelease();
				}else if( param.equals( String.format( "m=%s\r\n",  EVVoipAccountManager.currentAccount.getUsername() ) ) ){
					call.applyRemoteMicrophoneCallback.onSuccess();
				}else if( param.startsWith( "m=" ) ){
					call.applyRemoteMicrophoneCallback.onFailure();
				}
			}
		}
	}
	
	/**
	 * Call snapshot to sd
	 * @param file the file to saved as picture.
	 * @return true the application is sucess, false the application is fail.
	 */
	public boolean snapshot( LinphoneCall call, File file ){
		boolean bCan = false;
		// Returns true once the snapshot request is issued, not when the image is written. An
		// existing file is deleted first, and missing parent folders are created.
		if( call != null && isEnableVideo( call ) ){
			bCan = true;
			if( !file.exists() ){
				file.getParentFile().mkdirs();
			}else{
				file.delete();
			}
			call.takeSnapshot( file.getAbsolutePath() );
		}
		return bCan;
		
	}
	
	/**
	 * Send the unlock command to the remote
	 * @throws EVVoipException current call is null
	 */
	public void unlock(LinphoneCall call) throws EVVoipException{
		
		if( call != null ){
			LinphoneCore lc = LinphoneManager.getLc();
			if( lc != null ){
				LinphoneAddress lAddress = call.getRemoteAddress();  
            	// The chat room address is sip:user@domain, taken from the call's remote address.
            	// The {"cmd":"unlock"} message is sent only while the network is reachable, and
            	// the listener ignores delivery state changes.
            	LinphoneChatRoom lChatRoom = lc.getOrCreateChatRoom("sip:"+lAddress.getUserName()+"@"+lAddress.getDomain());
            	if( lChatRoom != null && lc.isNetworkReachable() ){ 
            		
            		JSONObject jsonObject = new JSONObject();
            		try {
						jsonObject.put( "cmd", "unlock" );
					} catch (Exception e) {
						e.printStackTrace();
					}
            		LinphoneChatMessage chatMessage = lChatRoom.createLinphoneChatMessage( jsonObject.toString() );
            		
            		lChatRoom.sendMessage( chatMessage, new LinphoneChatMessage.StateListener() {
						
						@Override
						public void onLinphoneChatMessageStateChanged(LinphoneChatMessage message, LinphoneChatMessage.State state) {
						}
					} );  
            	}
			}
		}else{
			throw new EVVoipException("There are currently no call");
		}
	}
}
