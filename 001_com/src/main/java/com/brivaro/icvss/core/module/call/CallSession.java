/*
 * Tracks one call from setup to teardown: acceptance flags, the remote buddy, a transport
 * negotiator and, once started, a native VideoCall. The constructor arms the session timeout.
 * startCall cancels it, marks the session RUNNING, builds the VideoCall from the stored surface
 * and native listener, and starts it on the channel chosen by the negotiator. Errors go through
 * the negotiation callback installed by setNegotiation, or on timeout with no such callback,
 * through the CallErrorListener. Media controls act only while a VideoCall exists, and close tears
 * down the VideoCall and negotiator once.
 */
package com.brivaro.icvss.core.module.call;

import com.brivaro.icvss.core.iface.Session;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.module.transport.NegotiationCallback;
import com.brivaro.icvss.core.module.transport.TransportSession;
import com.brivaro.icvss.core.module.transport.TransportNegotiator;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.jni.NativeVideoCallListener;
import com.brivaro.icvss.jni.VideoCall;
import com.brivaro.icvss.utils.ELog;

public class CallSession extends Session {

	public static final String TAG = "CallSe";


	public int mode;

	public Buddy remoteBuddy = null;

	/**
	 * The setters below only ever set these acceptance flags to true.
	 */
	public boolean accepted = false;

	public boolean localReady = false;

	public boolean remoteAccepted = false;

	public TransportNegotiator negotiation = null;

	public VideoCall videoCall = null;

	public boolean remoteVideoEnabled;

	/**
	 * Handed to the VideoCall when startCall builds it, so setting it later does not reach a
	 * running call.
	 */
	public Object surface;

	public NativeVideoCallListener nativeListener;

	public boolean hasVideo;

	public CallSession(ICVSSEngineImpl engine, String sessionId) {
		this.engine = engine;
		this.sessionId = sessionId;
		// The timeout is armed here and cancelled in this class only by startCall or close.
		startTimeout();
	}

	/**
	 * Needs setNegotiation to have been called first, since the negotiator picks which transport
	 * carries the media.
	 */
	public TransportSession getMediaChannel() {
		return negotiation.selectSession();
	}

	public int getMode() {
		return this.mode;
	}

	public void setNegotiation(TransportNegotiator negotiation, NegotiationCallback callback) {
		this.negotiation = negotiation;
		// The callback is stored on the negotiator itself, replacing any it had, and startCall and
		// onTimeout report errors through it.
		this.negotiation.callback = callback;
	}

	public CallErrorListener callErrorListener;
	public void setCallErrorListener(CallErrorListener listener) {
		this.callErrorListener = listener;
	}

	@Override
	public void handleEvent(int type) {

	}

	public void startCall(CallPolicy callPolicy) {
		// A VideoCall that already exists blocks a second start.
		if (null != this.videoCall) {
			ELog.e(TAG, "this call is playing , do not start again");
			return;
		}
		// Cancelling the timeout and marking RUNNING first means a late onTimeout ignores this
		// session.
		cancelTimeout(); 
		this.state = Session.State.RUNNING;

		this.videoCall = new VideoCall(callPolicy); 
		// Surface and native listener are copied in here, so setSurface and
		// setNativeVideoCallListener must come before startCall.
		this.videoCall.setSurface(surface);
		this.videoCall.setNativeVideoCallListener(nativeListener); 

		TransportSession mediaChannel = getMediaChannel(); 
		mediaChannel.markRunning();
		long channel = mediaChannel.getChannel();
		// A zero channel is treated as no usable media handle: the call is not started and 4003,
		// which CallErrorMessages maps to network error, goes to the negotiation callback.
		if (channel != 0) {
			this.videoCall.setChannel(channel);
			this.videoCall.start();
		} else {
			Result err = new Result(4003);
			this.negotiation.callback.onError(err);
		}
	}

	@Override
	public void onTimeout() {
		ELog.e(TAG, "call session: ", sessionId, "  timeout");
		// Only sessions still being set up report the timeout, while running, closed or stopped
		// ones just log it.
		if (Session.State.RUNNING != state && 
				Session.State.CLOSED != state && 
				Session.State.STOPPED != state) {
			ELog.e(TAG, "this call session: ", sessionId, " is timeout, try to close");
			// Error 4002, mapped to timeout in CallErrorMessages, prefers the negotiation callback
			// and falls back to the call error listener.
			if (null != this.negotiation && null != this.negotiation.callback) {
				this.negotiation.callback.onError(new Result(4002));
			} else {
				ELog.e(TAG, " negotiation or negotiation.listener is null");
				if (null != callErrorListener) {
					callErrorListener.onError(this, new Result(4002));
				}else {
					ELog.e(TAG, "call error listener is null!!!");
				}
			}
		}
	}

	@Override
	public String getSessionName() {
		// The session name is the full toString dump.
		return toString();
	}

	public Buddy getRemoteBuddy() {
		return remoteBuddy;
	}

	public boolean isRunning() {
		return this.state == Session.State.RUNNING;
	}

	public boolean isVideoEnabled() {
		return this.hasVideo;
	}

	public boolean isRemoteVideoEnabled() {
		return this.remoteVideoEnabled;
	}

	public boolean isAccepted() {
		return accepted;
	}

	public boolean isRemoteAccepted() {
		return remoteAccepted;
	}

	public boolean hasNoSurface() {
		return null == surface;
	}

	public void setAccepted() {
		this.accepted = true;
	}

	public void setRemoteAccepted() {
		this.remoteAccepted = true;
	}

	public void setRemoteBuddy(Buddy remoteBuddy) {
		this.remoteBuddy = remoteBuddy;
	}

	public void setNativeVideoCallListener(NativeVideoCallListener nativeListener) {
		this.nativeListener = nativeListener;
	}

	public void setSurface(Object surface) {
		this.surface = surface;
	}

	public void replaceSurface(Object surface) {
		// Affects only a live VideoCall and does not update the surface field read by startCall.
		if (null != this.videoCall) {
			this.videoCall.changeSurface(surface);
		}
	}

	public void pausePlayback(String extra) {
		// Audio controls here and below do nothing before startCall or after close, when videoCall
		// is null.
		if (null != this.videoCall) {
			this.videoCall.pauseAudioPlay();
		}
	}

	public void resumePlayback(String extra) {
		if (null != this.videoCall) {
			this.videoCall.resumeAudioPlay();
		}
	}

	public void pauseRecording(String extra) {
		if (null != this.videoCall) {
			this.videoCall.pauseAudioRecord();
		}
	}

	public void resumeRecording(String extra) {
		if (null != this.videoCall) {
			this.videoCall.resumeAudioRecord();
		}
	}

	public void forwardSignal(String type, String payload) {
		// Signalling data is dropped when no negotiator has been set.
		if (null != this.negotiation) {
			this.negotiation.attachSession(type, payload);
		}
	}

	public void captureImage(String picPath, int width, int height) {
		if (null != this.videoCall) {
			this.videoCall.capture(picPath, width, height);
		}
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setHasVideo(boolean hasVideo) {
		this.hasVideo = hasVideo;
	}

	public void setRemoteVideoEnabled(boolean remoteVideoEnabled) {
		this.remoteVideoEnabled = remoteVideoEnabled;
	}

	public void close() {
		ELog.i(TAG, "CallLogs, CallSession close start-------------> ");
		// Repeated calls return here, so teardown runs once.
		if (this.state == Session.State.CLOSED) {
			return;
		}
		this.state = Session.State.CLOSED;
		cancelTimeout();
		if (null != this.videoCall) {
			this.videoCall.close();
			// Clearing the reference makes the media controls above no-ops after close.
			this.videoCall = null;
		}
		if (null != this.negotiation) {
			this.negotiation.close();
		}
	}

	@Override
	public String toString() {
		return "CallSession [remoteBuddy=" + remoteBuddy + ", accepted=" + accepted + ", remoteAccepted="
				+ remoteAccepted + ", negotiation=" + negotiation + ", videoCall=" + videoCall + ", surface=" + surface
				+ ", hasVideo=" + hasVideo + "]";
	}

}
