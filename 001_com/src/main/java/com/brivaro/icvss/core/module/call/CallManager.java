/*
 * Routes call signalling for one engine instance. Incoming "call" JSON messages are dispatched by
 * their state field to sessions kept in callSessions by sid. Public methods post EngineTasks that
 * open, accept, hang up or adjust those sessions. A call starts only when checkAndAcceptCall2 sees
 * it accepted on both sides with a media channel ready. That check can be triggered by an ok
 * message, an update message, a local accept or a TransportCallback readiness report, in any
 * order. The single CallPolicy field is shared by every session and rewritten just before each
 * start, and results and raw messages go up through the ICVSSListener.
 */
package com.brivaro.icvss.core.module.call;

import android.annotation.SuppressLint;
import android.view.Surface;

import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.EngineHandler;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.iface.Session;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.IncomingMessage;
import com.brivaro.icvss.core.module.transport.NegotiationCallback;
import com.brivaro.icvss.core.module.transport.TransportManager;
import com.brivaro.icvss.core.module.transport.TransportNegotiator;
import com.brivaro.icvss.core.module.transport.TransportSession;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.jni.NativeVideoCallListener;
import com.brivaro.icvss.utils.DeviceAddress;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.websocket.WSClient;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.RandomStringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the EngineHandler for role changes, messages and stop, and as the CallErrorListener that
 * each outgoing session reports its errors to.
 */
public class CallManager implements EngineHandler, CallErrorListener {

	public static final String TAG = "Call";
	public static final boolean DEBUG = false;

	/**
	 * Every reporting path calls methods on this listener without a null check, so setListener has
	 * to run before any message, call result or playback event arrives.
	 */
	public ICVSSListener listener = null;
	/**
	 * Set only by onRoleChange. It decides who negotiates the transport in the try state and which
	 * policy fields checkAndAcceptCall2 writes. While it is still null, neither role branch in
	 * checkAndAcceptCall2 runs, and the try state negotiates as a client would.
	 */
	public ICVSSRoleType role;
	public ICVSSEngineImpl engine;
	public UserManager userManager;

	/**
	 * These settings are manager-wide and copied from the most recent openCall. doubleTalk,
	 * hasVideoRecord and frameRate are read later by the ok handler and checkAndAcceptCall2 for
	 * whichever call is starting.
	 */
	public boolean doubleTalk = false;
	public boolean hasVideoRecord = false;
	public boolean audioOnly;
	public int frameRate = 15;
	public int cameraType;
	public int audioType;


	/**
	 * Attached to a session just before it starts. When native playback begins, it reports a JSON
	 * object whose method is videoplay_status_playing to the listener.
	 */
	public class VideoPlayingListener implements NativeVideoCallListener {

		@Override
		public void onVideoDataPlaying() {
			ELog.d(TAG," MyNativeVideoCallListener onVideDataPlaying start------>");
			try {
				JSONObject videoplayStatus = new JSONObject();
				videoplayStatus.put("method", "videoplay_status_playing");

				ICVSSListener l = getListener();
				l.onMeaasgeResponse(videoplayStatus);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Keyed by sid. The only insertion is in sendCallInvite, after the open invite was sent.
	 * Entries leave on close, hang-up, error or when another call reaches ok. Removing entries
	 * while iterating entrySet is allowed because ConcurrentHashMap iterators are weakly
	 * consistent.
	 */
	public ConcurrentHashMap<String, CallSession> callSessions = new ConcurrentHashMap<>();

	public TransportManager transportFactory = null;

	public ICVSSInstanceImpl connectionManager = null;

	/**
	 * One policy object shared by all sessions. checkAndAcceptCall2 overwrites its fields before
	 * each startCall, try negotiation passes it to the negotiator, and setPolicy replaces it for
	 * every later call.
	 */
	public CallPolicy policy = new CallPolicy();

	public CallManager(ICVSSInstanceImpl connectionManager,
	                   ICVSSEngineImpl engine,
	                   UserManager userManager,
	                   TransportManager transportFactory) {
		this.connectionManager = connectionManager;
		this.transportFactory = transportFactory;
		this.engine = engine;
		this.userManager = userManager;
	}

	public void setListener(ICVSSListener listener) {
		this.listener = listener;
	}

	@Override
	public void onRoleChange(ICVSSRoleType role) {
		this.role = role;
	}

	/**
	 * Only call and filetrans methods are handled. A call message is passed raw to the listener
	 * before its state is processed, a filetrans message is only passed on, and any other method
	 * is ignored. A JSONException thrown while handling is logged and dropped.
	 */
	@Override
	public void onMessage(IncomingMessage message) {
		JSONObject jsonMsg;
		String method = message.method;
		try {
			if ("call".equals(method)) {
				ELog.v(TAG, "callhandlermsg, Method.METHOD_CALL.equals(method)... ");
				ICVSSListener l = getListener();
				l.onMeaasgeResponse(message.data);
				handleCallMessage(message);
			} else if ("filetrans".equals(method)) {
				jsonMsg = message.data;
				ICVSSListener l = getListener();
				l.onMeaasgeResponse(jsonMsg);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}




	/**
	 * Dispatches on the state field: close ends a session, try sets up transport negotiation, ok
	 * records the remote accept, update carries the channel picked by the other side, and open is
	 * answered with a close reply. An unknown sid is logged and ignored; for close, ok and update,
	 * an already closed session is ignored too.
	 */
	private void handleCallMessage(IncomingMessage message)
			throws JSONException {
		JSONObject remoteMessage = message.data;
		String sid = remoteMessage.optString("sid", null);
		String state = remoteMessage.optString("state", null);

		String from = remoteMessage.optString("from", null);
		boolean bf = message.socket instanceof WSClient;

		Buddy remoteBuddy = userManager.findBuddyByUid(from);
		if (remoteBuddy == null) {
			ELog.e(TAG, "received a call from stranger, intercept: false");
			remoteBuddy = new Buddy();
			remoteBuddy.setWebSocket(message.socket);
			remoteBuddy.setUid(from);
		} else {
			ELog.i(TAG, "received a call from ", from);
		}

		ELog.i(TAG, "handleCall message, state: ", state, "\t sid: ", sid);

		if (!state.equals("open")) {
			if (state.equals("close")) {
				ELog.v(TAG, "call message state: close");
				CallSession call = callSessions.get(sid);
				if (call == null) {
					ELog.e(TAG, "CallLogs, Call handleCallMessage callSession == null!!!");
					return;
				}
				// The entry is removed before the closed check, so a session already closed
				// locally still leaves the map here.
				callSessions.remove(sid);
				if (call.isClosed()) {
					ELog.e(TAG, "call session is already closed");
					return;
				}
				call.close();
				return;
			} else if (state.equals("try")) {
				ELog.d(TAG, "call message state: try. change state to tryok");
				CallSession callsession = callSessions.get(sid);
				boolean isDevice = (role == ICVSSRoleType.DEVICE);
				if (callsession == null) {
					ELog.e(TAG, "the call session not exist");
					return;
				}

				// 客户端触发创建 Transport
				TransportNegotiator transportSession = transportFactory.createSessionHolder();
				// The negotiator and its callback are attached on both sides. A device then stops
				// and waits without marking try-ok. Any other role, including a null role, starts
				// negotiation with the shared policy and the remote buddy, then marks the session
				// try-ok.
				callsession.setNegotiation(transportSession, new TransportCallback(callsession));
				if (isDevice) {
					ELog.i(TAG, "role is device, wait the client create transport");
					return;
				} else {
					transportSession.negotiate(policy, callsession.getRemoteBuddy());
				}
				callsession.markTryOk();
				return;
			} else if (state.equals("ok")) {
				CallSession callsession = callSessions.get(sid);
				if (callsession == null) {
					ELog.e(TAG, "the call session not exist:", sid);
					return;
				} else if (callsession.isClosed()) {
					ELog.e(TAG, "call session is already closed");
					return;
				}
				callsession.setRemoteAccepted();
				callsession.markOk();
				// vdirect defaults to true when it is absent or not readable as a boolean. For
				// example, a message with state ok and sid s but no vdirect leads to
				// checkAndAcceptCall2(call, true, hasVideoRecord).
				boolean bdirect = true;
				try {
					bdirect = remoteMessage.getBoolean("vdirect");
				} catch (JSONException ex) {
					// "vdirect" is optional, keep the default
				}
				callsession.setHasVideo(bdirect);

				// Remote video follows the manager-wide hasVideoRecord from the last openCall, not
				// anything carried in the message.
				callsession.setRemoteVideoEnabled(hasVideoRecord);
				checkAndAcceptCall2(callsession, bdirect, hasVideoRecord);

				// Once one call is answered, every other tracked session is closed and its peer
				// told so, leaving only this sid.
				hangAllExcept(sid);
				return;
			} else if (state.equals("update")) {
				CallSession call = callSessions.get(sid);
				if (call == null) {
					ELog.e(TAG, "not found the call session: ", sid);
					return;
				} else if (call.isClosed()) {
					ELog.e(TAG, "call session is already closed");
					return;
				}

				// The other side sends its channel id and type here. forwardSignal receives them
				// before the readiness check, which reuses the video flags already stored on the
				// session.
				String channelId = remoteMessage.optString("channid", null);
				String channelType = remoteMessage.optString("type", null);

				call.forwardSignal(channelType, channelId);
				ELog.v(TAG, "begin to checkAndAcceptCall for update");
				checkAndAcceptCall2(call, call.isVideoEnabled(), call.isRemoteVideoEnabled());
				return;
			}

		} else {
			// An incoming open never creates a session. The sender gets back a close on the same
			// socket with code 5002 and reason invalid session id, and a send failure is only
			// logged.
			JSONObject json = new JSONObject();
			ELog.e(TAG, "callSessionMap.size(): ", callSessions.size(), ", policy.maxCallCount: ", policy.maxCallCount);
			json.put("method", "call");
			json.put("sid", sid);
			json.put("state", "close");
			json.put("code", 5002);
			json.put("reason", "invalid session id");
			try {
				message.socket.sendMessage(json.toString());
			} catch (IOException e) {
				e.printStackTrace();
			}
			ELog.d(TAG, "handler call message, exceed max call count");
		}
	}

	/**
	 * Stopping the engine hangs up every call through a posted task.
	 */
	@Override
	public void onStop() {
		ELog.i(TAG, "hang all calls");
		hangAll();
	}

	/**
	 * Posts a task that builds a ring message for fid and hands it to
	 * connectionManager.refreshBuddyInfo. Any exception is logged and dropped.
	 */
	public void ring(final String fid) {
		engine.postTask(new EngineTask() {

			@Override
			public String getName() {
				return "ring";
			}

			@Override
			public void run() {
				JSONObject json = new JSONObject();
				try {
					json.put("method", "ring");
					json.put("fid", fid);
					connectionManager.refreshBuddyInfo(json.toString());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	/**
	 * Bound to one session at try time. When the transport is ready, it re-runs the start check
	 * with that session's own video flags. A transport error closes that session with the given
	 * result.
	 */
	public class TransportCallback implements NegotiationCallback {

		public CallSession callSession;

		public TransportCallback(CallSession callSession) {
			this.callSession = callSession;
		}

		@Override
		public void onTransportReady() {
			ELog.i(TAG, "transport complete, try to accept call");
			CallManager callManager = CallManager.this;
			CallSession currentSession = this.callSession;
			acceptCallFor(callManager, currentSession, currentSession.isVideoEnabled(), currentSession.isRemoteVideoEnabled());
		}



		@Override
		public void onTransportError(Result result) {
			ELog.i(TAG, "TransportListenerImpl onError ", result.getCode());
			onCallErrorFor(CallManager.this, this.callSession, result);
		}
	}


	/**
	 * Takes the same path as a transport error: closeCall notifies the peer, closes the session
	 * and reports the result code.
	 */
	@Override
	public void onError(CallSession call, Result result) {
		ELog.i(TAG,String.format(Locale.CHINA,"CallErrorListener onError, sid: %s, code: %d ",call.getSessionId(),result.getCode()));
		closeCall(call, result);
	}

	/**
	 * Does nothing for a session that is already closed. Otherwise the sid leaves the map, a close
	 * message goes to the peer, and the session is closed even if sending throws. onCallResult is
	 * then reported with the result code and no type key, because org.json removes a key put with
	 * a null value.
	 */
	private void closeCall(CallSession session, Result code) {
		ELog.i(TAG, "CallLogs, Call closeCall start-------------> ");
		if (session.isClosed()) {
			ELog.w(TAG, "closeCall, call session is died");
			return;
		}
		callSessions.remove(session.getSessionId());
		DeviceAddress sender = connectionManager.buildSender(session.getRemoteBuddy());
		JSONObject json = new JSONObject();
		try {
			json.put("method", "call");
			json.put("sid", session.getSessionId());
			json.put("from", sender.from);
			json.put("to", sender.to);
			json.put("state", "close");

			sender.socket.sendMessage(json.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		session.close();
		try {
			sendCallResult(code.getCode(),null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * call a friend.
	 */
	@SuppressLint("DefaultLocale")
	public String openCall(final Buddy fid, Object cameraSurface,
						   int audioType, int frameRate,
						   final boolean usevoicecall, int cameraType,
						   boolean hasDoubleTalk, boolean hasVideoRecord) {

		// A client holds at most one session. If any exists, all are removed and closed unless
		// already finished, and null is returned without opening the new call, so the caller has
		// to try again.
		if (role == ICVSSRoleType.CLIENT && callSessions.size() >= 1) {
			ELog.w(TAG, String.format("call session map size: %d, can't call.", callSessions.size()));
			ELog.w(TAG, "hangup all call session.");
			for (Map.Entry<String, CallSession> entry : callSessions.entrySet()) {
				CallSession call = entry.getValue();
				callSessions.remove(call.getSessionId());
				if (!call.isFinished())
					call.close();
			}
			return null;
		}

		this.audioOnly = usevoicecall;
		this.hasVideoRecord = hasVideoRecord;
		this.doubleTalk = hasDoubleTalk;
		this.hasVideoRecord = hasVideoRecord;
		this.frameRate = frameRate;
		this.cameraType = cameraType;
		this.audioType = audioType;

		// The sid is 16 random ASCII letters and digits. It is returned before the invite task
		// runs.
		String sid = RandomStringUtils.random(16, true, true);
		ELog.i(TAG,"brivaroOpenCall call sid----------->", sid);
		final CallSession callSession = new CallSession(engine, sid);
		callSession.setSurface(cameraSurface);
		callSession.setRemoteBuddy(fid);// 设置连接实体
		callSession.setMode(cameraType);
		callSession.setRemoteVideoEnabled(this.hasVideoRecord);
		callSession.setCallErrorListener(this);
		// The calling side counts as locally accepted from the start, so only the remote ok and
		// the media channel remain for checkAndAcceptCall2.
		callSession.setAccepted();
		ELog.e(TAG,  " call() callSession hasVideoRecord: " , this.hasVideoRecord );
		// If the invite send fails in this task, the session never enters callSessions, so later
		// messages carrying this sid are treated as unknown.
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "call";
			}
			@Override
			public void run() {
				sendCallInviteFor(CallManager.this, callSession, usevoicecall);
			}
		});
		return sid;
	}

	/**
	 * Static bridges that let the inner TransportCallback reach the private start and close
	 * methods.
	 */
	static void acceptCallFor(CallManager callManager, CallSession call, boolean hasVideoPlayPolicy, boolean hasVideoRecordPolicy) {
		callManager.checkAndAcceptCall2(call, hasVideoPlayPolicy, hasVideoRecordPolicy);
	}

	static void onCallErrorFor(CallManager callManager, CallSession call, Result code) {
		callManager.closeCall(call, code);
	}

	/**
	 * Central start gate that may be called repeatedly. It returns quietly unless the session is
	 * open, not yet running, accepted on both sides and has a media channel. When all of these
	 * hold, it reports code 4000 with the channel type, attaches the playback listener, tunes the
	 * shared policy by role and starts the call.
	 */
	private void checkAndAcceptCall2(CallSession call, boolean hasVideoPlayPolicy, boolean hasVideoRecordPolicy) {
		ELog.d(TAG, "checkAndAcceptCall");
		if (call.isClosed()) {
			ELog.w(TAG, "the call already closed, do nothing");
			return;
		}
		if (call.isRunning()) {
			ELog.w(TAG, "the call is playing, do nothing");
			return;
		}
		if (!call.isAccepted()) {
			ELog.w(TAG, "local user not accept the call, wait for accepting");
			return;
		}
		if (!call.isRemoteAccepted()) {
			ELog.w(TAG, "remote client not accept the call, wait for accepting");
			return;
		}
		TransportSession channel = call.getMediaChannel();
		if (channel == null) {
			ELog.w(TAG, "the transport is not ready, waiting for transport");
			return;
		}

		ELog.i(TAG, " 通道建立完成，通知上层... ",
				" ChannelType: ", channel.getType(),
				" ChannelID: ", channel.getSessionId2()
		);
		sendCallResult(4000L,
				channel.getType()
		);

		NativeVideoCallListener l = new VideoPlayingListener();
		call.setNativeVideoCallListener(l);

		ELog.d(TAG, " checkAndAcceptCall() isOpenVideoRecord: ", hasVideoRecordPolicy);
		// A client also tells the peer which channel it uses, with an update message carrying
		// channid and type. If building or sending that message throws, the call is not started.
		if (role == ICVSSRoleType.CLIENT) {
			JSONObject json = new JSONObject();
			try {
				DeviceAddress sender = connectionManager.buildSender(call.getRemoteBuddy());
				json.put("method", "call");
				json.put("from", sender.from);
				json.put("to", sender.to);
				json.put("channid", channel.getSessionId2());
				json.put("state", "update");
				json.put("type", channel.getType());
				json.put("sid", call.getSessionId());
				sender.socket.sendMessage(json.toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				return;
			}
			// 打开视频的策略(视频播放和视频录制都开，还是分开)
			if (hasVideoPlayPolicy) { // 标识远程视频是否播放
				policy.hasVideoPlay = true;
			} else {
				policy.hasVideoPlay = false;
			}

			// 语音对讲（双向对讲）
			if (doubleTalk) {
				policy.hasDoubleTalk = true;
				ELog.i(TAG, " DoubleTalk channel is open ");
			} else {
				policy.hasDoubleTalk = false;
				ELog.i(TAG, " DoubleTalk channel is close ");
			}

			// 语音通话
			policy.useVoiceCall = false;

			// M1⃣️与T1⃣️视频策略适配
			switch (call.getRemoteBuddy().getType()) {
				// The first group of remote buddy types sets both device flags and passes on the
				// manager frameRate. The second group only clears hasDeviceM1 and copies the
				// record flag, leaving hasDeviceT1 and t1Framerate as an earlier call left them.
				// All other types clear both flags and set t1Framerate to 0.
				case 39:
				case 41:
				case 46:
				case 52:
				case 1005:
					policy.hasDeviceM1 = true;
					policy.hasDeviceT1 = true;
					policy.t1Framerate = frameRate;
					ELog.i(TAG, " M1 T1 channel and Framerate is open ");
					break;
				case 38:
				case 42:
					policy.hasDeviceM1 = false;
					policy.hasVideoRecordPolicy = hasVideoRecordPolicy;
					ELog.i(TAG, " Test S1、S1_Pro、S2 nativeEnableVideoRecord hasVideoRecord: ", policy.hasVideoRecordPolicy);
					break;
				default:
					policy.hasDeviceM1 = false;
					policy.hasDeviceT1 = false;
					policy.t1Framerate = 0;
					ELog.i(TAG, " hasDeviceM1、hasDeviceT1、t1Framerate is default ");
					break;
			}
		} else if (role == ICVSSRoleType.DEVICE) {
			// On a device, the play flag passed in sets hasVideoRecordPolicy and voice call is
			// turned on. Every other policy field keeps whatever an earlier call left in it.
			if (hasVideoPlayPolicy) {
				policy.hasVideoRecordPolicy = true;
			} else {
				policy.hasVideoRecordPolicy = false;
			}
			policy.useVoiceCall = true;
		}

		// With a null role neither branch above runs, and the policy is used exactly as it stands.
		call.startCall(policy);
	}

	/**
	 * Closes every tracked session except sid. Peers of sessions not yet closed get a close
	 * message first, and a failed send does not stop the local close.
	 */
	public void hangAllExcept(final String sid) {
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "hangAll";
			}

			@Override
			public void run() {
				for (Map.Entry<String, CallSession> entry : callSessions.entrySet()) {
					CallSession call = entry.getValue();
					if (sid.equals(call.getSessionId())) {
						continue;
					}
					callSessions.remove(call.getSessionId());
					if (!call.isClosed()) {
						try {
							DeviceAddress sender = connectionManager.buildSender(call.getRemoteBuddy());
							JSONObject json = new JSONObject();
							json.put("method", "call");
							json.put("sid", call.getSessionId());
							json.put("from", sender.from);
							json.put("to", sender.to);
							json.put("state", "close");

							sender.socket.sendMessage(json.toString());
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
					ELog.i(TAG, "CallLogs, Call hangMissedCall callSession.close start-------------> ");
					call.close();
				}
			}
		});
	}

	/**
	 * hang up all calls.
	 */
	public void hangAll() {
		// Same sequence as hangAllExcept, with no sid spared. The map is read when the task runs,
		// not when hangAll is called.
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "hangAll";
			}
			@Override
			public void run() {
				for (Map.Entry<String, CallSession> entry : callSessions.entrySet()) {
					CallSession call = entry.getValue();
					callSessions.remove(call.getSessionId());
					if (!call.isClosed()) {
						try {
							DeviceAddress sender = connectionManager.buildSender(call.getRemoteBuddy());
							JSONObject json = new JSONObject();
							json.put("method", "call");
							json.put("sid", call.getSessionId());
							json.put("from", sender.from);
							json.put("to", sender.to);
							json.put("state", "close");

							sender.socket.sendMessage(json.toString());
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
					ELog.i(TAG, "CallLogs, Call hangAll callSession.close start-------------> ");
					call.close();
				}
			}
		});
	}
	/**
	 * Closes the local session before sending close to the peer. An unknown sid is only logged; a
	 * sid whose session is already closed is just removed from the map.
	 */
	public void hangup(final String sid) {
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "hangup";
			}

			@Override
			public void run() {
				CallSession call = callSessions.get(sid);
				ELog.d(TAG, "hang up, session sid: ", sid);
				if (call != null) {
					callSessions.remove(sid);
					if (call.isClosed()) {
						return;
					}
					call.close();
					JSONObject json = new JSONObject();
					try {
						DeviceAddress sender = connectionManager.buildSender(call.getRemoteBuddy());
						json.put("method", "call");
						json.put("sid", call.getSessionId());
						json.put("from", sender.from);
						json.put("to", sender.to);
						json.put("state", "close");

						sender.socket.sendMessage(json.toString());
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				} else {
					ELog.w(TAG, "session is null, hang up is failed, sid: ", sid);
				}
			}
		});
	}
	public int getCallCount() {
		return callSessions.size();
	}
	/**
	 * Returns true as soon as any tracked session is in a state other than CLOSED; an empty map
	 * gives false.
	 */
	public boolean hasActiveCalls() {
		boolean retV = false;
		for (Map.Entry<String, CallSession> entry : callSessions.entrySet()) {
			CallSession call = entry.getValue();
			if (!(call.getState() == Session.State.CLOSED)) {
				retV = true;
				break;
			}
		}
		return retV;
	}
	/**
	 * Runs acceptCallSession as an engine task. acceptCallSession can also be called directly.
	 */
	public void accept(final String sid, final Object surface, final boolean hasVideoPlayPolicy, final boolean hasVideoRecordPolicy) {
		ELog.i(TAG, "accept call");
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "accept";
			}

			@Override
			public void run() {
				acceptCallSession(sid, surface, hasVideoPlayPolicy, hasVideoRecordPolicy);
			}
		});
	}
	/**
	 * Rejects unknown or finished sessions. Otherwise it marks the session ok and locally accepted
	 * with the given surface and video flag, replies ok with vdirect set to that flag, then runs
	 * the start gate. Any exception drops the session from the map and closes it without telling
	 * the peer.
	 */
	public void acceptCallSession(String sid, Object surface, boolean hasVideoPlayPolicy, boolean hasVideoRecordPolicy) {
		ELog.v(TAG, "laccept, sid: ", sid);
		CallSession session = callSessions.get(sid);
		if (session == null) {
			ELog.e(TAG, "the call Session not exist, do not accept");
			return;
		}

		if (session.isFinished()) {
			ELog.e(TAG, "the call session is died, do not accept");
			return;
		}
		session.markOk();
		session.setSurface(surface);
		session.setHasVideo(hasVideoPlayPolicy);
		session.setAccepted();

		JSONObject json = new JSONObject();
		try {
			DeviceAddress sender = connectionManager.buildSender(session.getRemoteBuddy());
			json.put("method", "call");
			json.put("from", sender.from);
			json.put("to", sender.to);
			json.put("state", "ok");
			json.put("sid", session.getSessionId());
			json.put("vdirect", hasVideoPlayPolicy);

			sender.socket.sendMessage(json.toString());
			checkAndAcceptCall2(session, hasVideoPlayPolicy, hasVideoRecordPolicy);
		} catch (Exception ex) {
			ex.printStackTrace();
			callSessions.remove(sid);
			session.close();
		}
	}
	static void sendCallInviteFor(CallManager callManager, CallSession lcall, boolean usevoicecall) {
		callManager.sendCallInvite(lcall, usevoicecall);
	}
	/**
	 * Marks the session trying and sends open, with the session mode as cameraType and ENet fixed
	 * at 0. The session is stored only after the send succeeds.
	 */
	private void sendCallInvite(CallSession lcall, boolean useOnlyVoice) {
		ELog.v(TAG, "lcall ....");
		lcall.markTrying();
		DeviceAddress sender = connectionManager.buildSender(lcall.getRemoteBuddy());

		JSONObject json = new JSONObject();
		try {
			json.put("method", "call");
			json.put("from", sender.from);
			json.put("to", sender.to);
			json.put("state", "open");
			json.put("sid", lcall.getSessionId());
			json.put("useOnlyVoice", useOnlyVoice);
			json.put("ENet", 0);
			json.put("cameraType", lcall.getMode());
			sender.socket.sendMessage(json.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}

		callSessions.put(lcall.getSessionId(), lcall);
	}

	public CallPolicy getPolicy() {
		return policy;
	}

	/**
	 * Replacing the policy affects every later start, because all sessions read this one field.
	 */
	public void setPolicy(CallPolicy policy) {
		this.policy = policy;
	}

	public void logCalls() {
		Iterator<Map.Entry<String, CallSession>> item = callSessions.entrySet().iterator();
		ELog.i(TAG, "call count: ", callSessions.size());

		while (item.hasNext()) {
			Map.Entry<String, CallSession> entry = item.next();
			CallSession call = entry.getValue();
			ELog.i(TAG, "call info: ", call.getSessionId(), ", state: ", call.getState());
		}
	}

	/**
	 * Like the pause and resume methods below, the change is posted and skipped with a warning
	 * when the sid is unknown or its session is closed.
	 */
	public void changeSurface(final String sid, final Surface surface) {
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "changeSurface";
			}

			@Override
			public void run() {
				CallSession session = callSessions.get(sid);
				if (session == null) {
					ELog.w(TAG, "session is null, changeSurface failed");
					return;
				}
				if (session.isClosed()) {
					ELog.w(TAG, "session is closed, changeSurface failed");
					return;
				}
				session.replaceSurface(surface);
			}
		});
	}
	public void pauseAudioRecord(final String sid) {
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "pauseAudioRecord";
			}

			@Override
			public void run() {
				CallSession session = callSessions.get(sid);
				if (session == null) {
					ELog.w(TAG, "session is null, pause audio record failed");
					return;
				}
				if (session.isClosed()) {
					ELog.w(TAG,"session is closed, pause audio record failed");
					return;
				}
				session.pauseRecording(sid);
			}
		});
	}
	public void resumeAudioRecord(final String sid) {
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "resumeAudioRecord";
			}

			@Override
			public void run() {
				CallSession session = callSessions.get(sid);
				if (session == null) {
					ELog.w(TAG, "session is null, resume audio record failed");
					return;
				}
				if (session.isClosed()) {
					ELog.w(TAG, "session is closed, resume audio record failed");
					return;
				}
				session.resumeRecording(sid);
			}
		});
	}

	public void pauseAudioPlay(final String sid) {
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "pauseAudioPlay";
			}

			@Override
			public void run() {
				CallSession session = callSessions.get(sid);
				if (session == null) {
					ELog.w(TAG, "session is null, pause audio play failed");
					return;
				}
				if (session.isClosed()) {
					ELog.w(TAG, "session is closed, pause audio play failed");
					return;
				}
				session.pausePlayback(sid);

			}
		});
	}
	public void resumeAudioPlay(final String sid) {
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "resumeAudioPlay";
			}

			@Override
			public void run() {
				CallSession session = callSessions.get(sid);
				if (session == null) {
					ELog.w(TAG, "session is null, resume audio play failed");
					return;
				}
				if (session.isClosed()) {
					ELog.w(TAG, "session is closed, resume audio play failed");
					return;
				}
				session.resumePlayback(sid);
			}
		});
	}
	/**
	 * Captures from the first running session found in map iteration order, then stops. With an
	 * empty map, or no running session, only a log line is written.
	 */
	public void capturePicture(final String path, final int widthTarget, final int heightTarget) {
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "capture";
			}

			@Override
			public void run() {
				if (callSessions.isEmpty()) {
					ELog.e(TAG, "call session map is empty. could't capture picture.");
					return;
				}
				for (Map.Entry<String, CallSession> entry : callSessions.entrySet()) {
					CallSession session = entry.getValue();
					if (session.isRunning()) {
						ELog.i(TAG,"do capture. picture save path: ", path, "\t width: ", widthTarget, "\t height: ", heightTarget);
						session.captureImage(path, widthTarget, heightTarget);
						return;
					}
				}
				ELog.w(TAG, "no call session is playing. capture picture failed.");
			}
		});
	}

	// Reports the call result to the upper layer
	private void sendCallResult(long callResultCode, String channelType) {
		// The payload carries method onCallResult, the numeric code and the channel type. Code
		// 4000 is sent when a call starts, and closeCall passes its own result code with no type.
		try {
			ELog.i(TAG, " onCallResult code: ", callResultCode);
			JSONObject jsonResult = new JSONObject();
			jsonResult.put("method", "onCallResult");
			jsonResult.put("code",callResultCode);
			jsonResult.put("type", channelType);

			ICVSSListener l = getListener();
			l.onMeaasgeResponse(jsonResult);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public ICVSSListener getListener() {
		return listener;
	}

}
