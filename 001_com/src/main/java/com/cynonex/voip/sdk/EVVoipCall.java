package com.cynonex.voip.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCall.State;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneContent;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneInfoMessage;
import org.linphone.core.Reason;
import org.linphone.sdk.LinphoneManager;

/**
 * VoIP call
 */
public final class EVVoipCall {
	
	    /**
	     * Runs posted work on the UI thread.
	     */
	    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	    
		public LinphoneCall call;
		public EVVideoView display;
		public CallStateCallback callStateCallback;
		public ApplyRemoteMicrophoneCallback applyRemoteMicrophoneCallback;
		
		public EVVoipCall( LinphoneCall call ){
			this.call = call;
		}
		
		public LinphoneCall getCall(){
			return call;
		}
		
		/**
		 * Maps the engine state onto four values. A null call, Paused, Pausing and any state not
		 * listed below all give END.
		 */
		public CallState getCallState(){
			CallState state = CallState.END;
			if( call != null ){
				if( State.IncomingReceived == call.getState() ){
					state = CallState.INCOMING;
				}else if( State.OutgoingProgress == call.getState() ){
					state = CallState.OUTGOING;
				}else if( State.Connected == call.getState() || State.StreamsRunning == call.getState() ){
					state = CallState.CONNECTED;
				}else if( State.CallEnd == call.getState() || State.Error == call.getState() ){
					state = CallState.END;
				}else if( State.CallReleased == call.getState() ){
					state = CallState.END;
				}else{
					state = CallState.END;
				}
			}
			return state;
		}
		
		public CallDirection getDirection(){
			CallDirection direction = CallDirection.NONE;
			if( call != null ){
				if( org.linphone.core.CallDirection.Incoming.equals( call.getDirection() ) ){
					direction = CallDirection.INCOMING;
				}else if( org.linphone.core.CallDirection.Outgoing.equals( call.getDirection() ) ){
					direction = CallDirection.OUTGOING;
				}
			}
			return direction;
		}
		
		/**
		 * Returns null when the call carries no error info. Reads call without a null check, so it
		 * needs a non-null call.
		 */
		public EndReason getEndReason(){
			EndReason reason = null;
			if( call.getErrorInfo() != null ){
				
				EVVoipLog.d( "weiju_sdk", "reason:"+ call.getErrorInfo().getReason().toString() );
				
				if( Reason.None == call.getErrorInfo().getReason() ){
					reason = EndReason.NONE;
				}else if( Reason.Busy == call.getErrorInfo().getReason() ){
					//the called is busy
					reason = EndReason.BUSY;
				}else if( Reason.ServerTimeout == call.getErrorInfo().getReason() ){
					//time out
					reason = EndReason.TIMEOUT;
				}else if( Reason.NotFound == call.getErrorInfo().getReason() ){
					//the called not exists
					reason = EndReason.NOTFOUND;
				}else if( Reason.Declined == call.getErrorInfo().getReason() ){
					//reject the call
					reason = EndReason.REJECTED;
				}else{
					//unknow
					reason = EndReason.UNKNOW;
					reason.setErrorCode( call.getErrorInfo().getReason() );
				}
				
			}
			return reason;
		}
		
		/**
		 * Returns null without a call or remote address. The display name may be a JSON object
		 * with "name", "cid", "code" and "group".
		 */
		public EVVoipAccount getRemoteAccount(){
			EVVoipAccount account = null;
			if( call != null && call.getRemoteAddress() != null ){
				account = new EVVoipAccount();
				String name = call.getRemoteAddress().getUserName();
				String display = call.getRemoteAddress().getDisplayName();
				account.setUsername( name );
				if( display != null ){
					try {
						// Text that is not JSON throws here. It is caught below, so the account
						// keeps only its username.
						JSONObject jsonObject = new JSONObject( display );
						// JSON without "name" is kept verbatim as the display name, and no payload
						// is attached.
						if( jsonObject.isNull("name") ){
							account.setDisplayName( display );
						}else{
							if( !jsonObject.isNull("name") ){
								account.setDisplayName( jsonObject.getString("name") );
							}
							
							EVVoipAccount.PayLoad payLoad = new EVVoipAccount.PayLoad();
							if( !jsonObject.isNull("cid") ){
								// A non-integer "cid" throws JSONException. The display name is
								// already set, but the payload is not attached.
								payLoad.setCid(jsonObject.getInt("cid"));
							}
							if( !jsonObject.isNull("code") ){
								payLoad.setDeviceCode( jsonObject.getString("code") );
							}
							if( !jsonObject.isNull("group") ){
								payLoad.setGroup( jsonObject.getString("group") );
							}
							account.setPayLoad( payLoad );
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}
			}
			return account;
		}
		
		/**
		 * Compares the wrapped engine calls by identity, not by wrapper. False if either side is
		 * null.
		 */
		public boolean equalToCall( EVVoipCall call ){
			if( this.call != null && call != null ){
				if( this.call == call.getCall() ){
					return true;
				}
			}
			return false;
		}
		
		public int getDuration(){
			if( call != null ){
				return call.getDuration();
			}
			return 0;
		}
		
		public void setDisplay( EVVideoView display ){
			this.display = display;
		}
		
		/**
		 * Set camera view visibility. It's necessary for call 
		 * page view destory. 
		 * @param visibility View.GONE, View.INVISIBLE, View.VISIBLE
		 */
		public void setDisplayVisibility( int visibility ){
			if( display != null ){
				display.setVisibility( visibility );;
			}
		}
		
		/**
		 * Set call state callback.
		 * @param callback
		 */
		public void setCallStateCallback( CallStateCallback callback ){
			callStateCallback = callback;
		}
		
		public void callbackState(){
			if( callStateCallback != null ){
				callStateCallback.onState( getCallState(), getEndReason() );
			}
		}
		
		/**
		 * Any direction except Inactive counts as active, including send-only or receive-only.
		 * Reads call without a null check.
		 */
		public boolean isVideoActive(){
			if( LinphoneCore.MediaDirection.Inactive != call.getCurrentParamsCopy().getVideoDirection() ){
				return true;
			}else{
				return false;
			}
		}
		
		public boolean isEnableVideo(){
			if( call != null ){
				return call.getCurrentParamsCopy().getVideoEnabled();
			}else{
				return false;
			}
		}
		
		public boolean isEnableVideo( LinphoneCall linCall ){
			if( linCall != null ){
				return linCall.getCurrentParamsCopy().getVideoEnabled();
			}else{
				return false;
			}
		}
		
		public void enableVideo( boolean enable ){
			if( call != null ){
				// Starts from a copy of the current parameters so only the video flag changes when
				// updated.
				LinphoneCallParams params = call.getCurrentParamsCopy();
				params.setVideoEnabled(enable);
				LinphoneCore lc = LinphoneManager.getLc();
				if( lc != null ){
					lc.updateCall(call, params);
				}
			}
		}
		
		public boolean isSpeakerEnabled(){
			return LinphoneManager.getLc().isSpeakerEnabled();
		}
		
		/**
		 * Open speaker
		 * @param enable true open speaker, false open headset
		 */
		public void enableSpeaker( boolean enable ){
			LinphoneManager.getLc().enableSpeaker( enable );
		}
		
		
		public boolean isMicrophoneEnabled(){
			return !LinphoneManager.getLc().isMicMuted();
		}
		
		
		/**
		 * Enable(active) or disable microphone
		 * @param enable true active, false disable
		 */
		public void enableMicrophone( boolean enable ){
			LinphoneManager.getLc().muteMic( !enable );
		}
		
		/**
		 * Daemon application microphone in the background
		 */
		public void applyRemoteMicrophone(){
			// Sends an INFO with content type text/simple2 and body "a=<own username>\r\n". The
			// reply arrives in handleApplyRemoteMicphone. Example: user 1001 sends "a=1001\r\n".
			LinphoneInfoMessage infoMessage = LinphoneManager.getLc().createInfoMessage();
			LinphoneContent content = LinphoneCoreFactory.instance().createLinphoneContent("text", "simple2", "a="+EVVoipAccountManager.currentAccount.getUsername()+"\r\n");
			infoMessage.setContent( content );
			call.sendInfoMessage( infoMessage );
		}
		
		/**
		 * Terminate remote microphoene daemon application 
		 */
		public void cancelRemoteMicrophone(){
			
			LinphoneInfoMessage infoMessage = LinphoneManager.getLc().createInfoMessage();
			// An empty value after "a=" releases the claim.
			LinphoneContent content = LinphoneCoreFactory.instance().createLinphoneContent("text", "simple2", "a=\r\n");
			infoMessage.setContent( content );
			call.sendInfoMessage( infoMessage );
		}
		
		/**
		 * Call snapshot to sd
		 * @param file the file to saved as picture.
		 * @return true the application is sucess, false the application is fail.
		 */
		public boolean snapshot( File file ){
			// True only means a snapshot was requested, not that the file was written.
			boolean bCan = false;
			if( call != null && isEnableVideo() ){
				bCan = true;
				// Deletes an old file so the snapshot replaces it. Otherwise it creates the parent
				// folders.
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
		public void unlock() throws EVVoipException{
			
			if( call != null ){
				LinphoneCore lc = LinphoneManager.getLc();
				if( lc != null ){
					LinphoneAddress lAddress = call.getRemoteAddress();  
	            	// The command goes as a chat message to sip:<remote user>@<remote domain>. No
	            	// exception is thrown when the core is missing, the room is null or the
	            	// network is unreachable; nothing is sent.
	            	LinphoneChatRoom lChatRoom = lc.getOrCreateChatRoom("sip:"+lAddress.getUserName()+"@"+lAddress.getDomain());
	            	if( lChatRoom != null && lc.isNetworkReachable() ){ 
	            		
	            		JSONObject jsonObject = new JSONObject();
	            		try {
							// Body is {"cmd":"unlock"}.
							jsonObject.put( "cmd", "unlock" );
						} catch (Exception e) {
							e.printStackTrace();
						}
	            		LinphoneChatMessage chatMessage = lChatRoom.createLinphoneChatMessage( jsonObject.toString() );
	            		
	            		// Delivery state changes are ignored.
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
		
		/**
		 * The engine counts the ringing call itself, so one call still means new. False when the
		 * core is missing.
		 */
		public boolean isNewCall(){
			LinphoneCore lc = LinphoneManager.getLc();
			if( lc == null || lc.getCallsNb() > 1 ){
				return false;
			}else{
				return true;
			}
		}
		
		/**
		 * Accept call
		 * @throws EVVoipException occurred an error 
		 */
		public void accept( EVVideoView videoView ) throws EVVoipException{
			// The view is stored before the core check, so it is kept even when accepting fails.
			display = videoView;
			LinphoneCore lc = LinphoneManager.getLc();
			if(lc != null ){
				LinphoneCallParams params = lc.createCallParams( call );
	            // Video is offered only when a view is given.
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
		
		/**
		 * Hangup call
		 * @throws EVVoipException occurred an error 
		 */
		@SneakyThrows
		public void hangup(){
			
			if( call != null ){
				LinphoneCore lc = LinphoneManager.getLc();
				if( lc != null ){
					lc.terminateCall(call);
				}
			}else{
				throw new EVVoipException("There are currently no call");
			}
		}
		
		/**
		 * deal with  micphone daemon application
		 */
		public void handleApplyRemoteMicphone( LinphoneInfoMessage linphoneInfoMessage ){
			// Only text/simple2 INFO bodies are handled. Example for user 1001: "m=\r\n" gives
			// onRelease, "m=1001\r\n" gives onSuccess, "m=1002\r\n" gives onFailure. Other bodies
			// are ignored.
			if( linphoneInfoMessage.getContent().getType().equals("text") && linphoneInfoMessage.getContent().getSubtype().equals("simple2") ){
				LinphoneContent content = linphoneInfoMessage.getContent();
				String param = content.getDataAsString();
				if( param != null && applyRemoteMicrophoneCallback != null ){
					
					// Must be checked before the startsWith test, since "m=\r\n" also starts with
					// "m=".
					if( param.equals( "m=\r\n" ) ){
						applyRemoteMicrophoneCallback.onRelease();
					}else if( param.equals( String.format( "m=%s\r\n",  EVVoipAccountManager.currentAccount.getUsername() ) ) ){
						applyRemoteMicrophoneCallback.onSuccess();
					}else if( param.startsWith( "m=" ) ){
						applyRemoteMicrophoneCallback.onFailure();
					}
				}
			}
		}
		
		/** 
		 * Set micphone daemon application callback.
		 * @param callback call returns when the micphone daemon application completed.
		 */
		public void setApplyRemoteMicrophoneCallback( ApplyRemoteMicrophoneCallback callback ){
			applyRemoteMicrophoneCallback = callback;
		}
		
		/**
		 * Resume if call is paused.
		 */
		public void resumeIfPaused() {

			// Pausing is included so a pause still in progress is also resumed.
			if (call.getState() == State.Paused
					|| call.getState() == State.Pausing) {
				LinphoneManager.getLc().resumeCall(call);
			}

		}
		
		/**
		 * All four share value 0, so states are told apart by instance identity, as getCallState
		 * and its callers do with ==.
		 */
		public static final class CallState extends EVVoipState{
			
			/*The state is incoming*/
			public static final CallState INCOMING = new CallState( 0, "incoming");
			/*The state is outgoing*/
			public static final CallState OUTGOING = new CallState( 0, "outgoing");
			/*The state is connected*/
			public static final CallState CONNECTED = new CallState( 0, "connected");
			/*The state is end*/
			public static final CallState END = new CallState( 0, "end");
			
			public CallState(int value, String name) {
				super(value, name);
			}

		}
		
		/**
		 * Unlike CallState, each direction has a distinct value.
		 */
		public static final class CallDirection extends EVVoipState{
			
			/*The direction is none*/
			public static final CallDirection NONE = new CallDirection( 0, "none");
			/*The direction is incoming*/
			public static final CallDirection INCOMING = new CallDirection( 1, "incoming");
			/*The direction is outgoing*/
			public static final CallDirection OUTGOING = new CallDirection( 2, "outgoing");
			
			public CallDirection(int value, String name) {
				super(value, name);
			}

		}
		
		/**
		 * Constants all have value 0. Only UNKNOW gets an error code set, through setErrorCode.
		 */
		public static final class EndReason extends EVVoipState{
			
			public int errorCode;
			
			/*None*/
			public static final EndReason NONE = new EndReason( 0, "none");
			/*The end reason is busy*/
			public static final EndReason BUSY = new EndReason( 0, "busy");
			/*The end reason is timeout*/
			public static final EndReason TIMEOUT = new EndReason( 0, "timeout");
			/*The end reason is the called not exist*/
			public static final EndReason NOTFOUND = new EndReason( 0, "notfound");
			/*The end reason is the called reject the call*/
			public static final EndReason REJECTED = new EndReason( 0, "rejected");
			/*The end reason is unknow error*/
			public static final EndReason UNKNOW = new EndReason( 0, "unknow");
			public EndReason(int value, String name) {
				super(value, name);
			}
			
			public int getCode(){
				return errorCode;
			}
			
			/**
			 * Codes run 3000–3020 in the order below. Example: Busy gives 3006. None and any
			 * reason not listed keep 3000.
			 */
			public void setErrorCode( Reason reason ){
				errorCode = 3000;
				
				if( Reason.None == reason ){
					errorCode = 3000;
				}
				
				//The request has timed out
				else if( Reason.NoResponse == reason ){
					errorCode = 3001;
				}
				
				//Operation is unauthorized - login needed 
				else if( Reason.BadCredentials == reason ){
					errorCode = 3002;
				}
				
				//The call has been declined (The called decline the call)
				else if( Reason.Declined == reason ){
					errorCode = 3003;
				}
				
				//The called does not exist
				else if( Reason.NotFound == reason ){
					errorCode = 3004;
				}
				
				//The call has not been answered (The called has not answered the call)
				else if( Reason.NotAnswered == reason ){
					errorCode = 3005;
				}
				
				//The call has been declined (The called is busy)
				else if( Reason.Busy == reason ){
					errorCode = 3006;
				}
				
				//Unsupported content_The media can't be supported
				else if( Reason.Media == reason ){
					errorCode = 3007;
				}
				
				//Transport error: connection failures, disconnections etc..
				else if( Reason.IOError == reason ){
					errorCode = 3008;
				}
				
				//The called is do not disturb
				else if( Reason.DoNotDisturb == reason ){
					errorCode = 3009;
				}
				
				//Operation not authorized_The called is unauthorizeded
				else if( Reason.Unauthorized == reason ){
					errorCode = 3010;
				}
				
				//Operation not acceptable_The call not acceptable
				else if( Reason.NotAcceptable == reason ){
					errorCode = 3011;
				}
				
				//Operation was rejected by remote
				else if( Reason.NoMatch == reason ){
					errorCode = 3012;
				}
				
				//The called has moved_ permanently
				else if( Reason.MovedPermanently == reason ){
					errorCode = 3013;
				}
				
				//The resource is no longer available at the server
				else if( Reason.Gone == reason ){
					errorCode = 3014;
				}
				
				//The called does not exist_Temporarily unavailable
				else if( Reason.TemporarilyUnavailable == reason ){
					errorCode = 3015;
				}
				
				//The called is address incomplete
				else if( Reason.AddressIncomplete == reason ){
					errorCode = 3016;
				}
				
				//The server does not support the use of the requested method
				else if( Reason.NotImplemented == reason ){
					errorCode = 3017;
				}
				
				//The SIP request was not successful because an intermediate device received an invalid response from an upstream server
				else if( Reason.BadGateway == reason ){
					errorCode = 3018;
				}
				
				//There has been a server timeout during the call
				else if( Reason.ServerTimeout == reason ){
					errorCode = 3019;
				}
				
				//Unknow error
				else if( Reason.Unknown == reason ){
					errorCode = 3020;
				}
			}
		}
		
		/**
		 * onState receives a null endReason when the call has no error info.
		 */
		public static interface CallStateCallback{
			/**
			 * Callback activity should show call state message.
			 * To acitvity, it's nessary recall the method when activiy 
			 * was onResume.
			 * @param state 
			 * @param endReason
			 */
			public void onState( CallState state, EndReason endReason );
		}
		
		public static interface ApplyRemoteMicrophoneCallback{
			
		    /**
		     * The callback method was called when the method 
		     * {@link EVVoipCall#applyRemoteMicrophone()} was excute sucess. 
		     */
		    public void onSuccess();
		    
		    /**
		     * The callback method was called when the method 
		     * {@link EVVoipCall#applyRemoteMicrophone()} was excute fail. 
		     * If the method was called, the daemon application 
		     * is running by other user and the current user 
		     * can't open the microphone.
		     */
		    public void onFailure();
		    
		    /**
		     * The callback method was called when the method 
		     * {@link EVVoipCall#cancelRemoteMicrophone()} was excute sucess. 
		     */
		    public void onRelease();
		    
		    /**
		     * The callback method was called when the method 
		     * {@link EVVoipCall#applyRemoteMicrophone()} timed out. 
		     */
		    public void onTimeout();
		}
		
}
