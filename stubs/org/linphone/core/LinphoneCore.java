// Stand-in for liblinphone's LinphoneCore (old Java API), written from its callers. A VoIP network
// is not rebuilt: this core keeps the accounts, calls and settings it is given and reports their
// states to its listeners from iterate(), as the real core does. A core made with a port listens
// there on this machine (as the org.linphone.mg stand-in's cores do). A registration reaches the
// core listening at its proxy's 127.0.0.1 port, which answers as a registrar (RegistrationOk);
// with none there it fails. A call to 127.0.0.1 and a port where a core listens rings there as
// IncomingReceived and connects when that core accepts it, and either end may end it; a call to
// anywhere else goes through its setup states and then ends with Error (Reason.IOError), then
// CallReleased.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinphoneCore extends CoreEvents {
	public enum RegistrationState {
		RegistrationNone, RegistrationProgress, RegistrationOk, RegistrationCleared, RegistrationFailed
	}

	public enum MediaDirection {
		Invalid, Inactive, SendOnly, RecvOnly, SendRecv
	}

	public static class Transports {
		public int udp;
		public int tcp;
		public int tls;
	}

	public static final String NO_NETWORK = "No VoIP network behind this core";
	public static final Map<Integer, LinphoneCore> LISTENING = new ConcurrentHashMap<Integer, LinphoneCore>();

	public final LpConfig config;
	public final List<LinphoneCoreListener> listeners = new CopyOnWriteArrayList<LinphoneCoreListener>();
	public final List<LinphoneCall> calls = new CopyOnWriteArrayList<LinphoneCall>();
	public final List<LinphoneProxyConfig> proxies = new CopyOnWriteArrayList<LinphoneProxyConfig>();
	public final List<LinphoneAuthInfo> authInfos = new ArrayList<LinphoneAuthInfo>();
	public final PayloadType[] audioCodecs = {new PayloadType("speex", 8000), new PayloadType("PCMU", 8000), new PayloadType("PCMA", 8000)};
	public final PayloadType[] videoCodecs = {new PayloadType("VP8", 90000), new PayloadType("H264", 90000)};
	public LinphoneProxyConfig defaultProxy;
	public Transports transports = new Transports();
	public boolean videoCapture = true;
	public boolean videoDisplay = true;
	public boolean speaker;
	public boolean micMuted;
	public int maxCalls = 5;
	public int uploadBandwidth;
	public int downloadBandwidth;
	public String videoSize;
	public float framerate;
	public int videoDevice;
	public int deviceRotation;
	public String ring;
	public String ringback;
	public String userAgent;
	public Object videoWindow;
	public Object previewWindow;

	public LinphoneCore(LpConfig config) {
		this.config = config;
		transports.udp = 5060;
		transports.tcp = 5060;
		transports.tls = -1;
	}

	/**
	 * A core listening on this SIP port of this machine (e.g. a door station's or a SIP server's).
	 */
	public LinphoneCore(int port) {
		this(new LpConfig());
		transports.udp = port;
		transports.tcp = port;
		LISTENING.put(port, this);
	}

	/**
	 * The other core listening at this address, if it names 127.0.0.1 (port 5060 unless given).
	 */
	public LinphoneCore peer(LinphoneAddress to) {
		LinphoneCore peer = to != null && "127.0.0.1".equals(to.getDomain()) ? LISTENING.get(to.port > 0 ? to.port : 5060) : null;
		return peer == this ? null : peer;
	}

	public void addListener(LinphoneCoreListener listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public void removeListener(LinphoneCoreListener listener) {
		listeners.remove(listener);
	}

	public void setState(final LinphoneCall call, final LinphoneCall.State state, final String message) {
		post(new Runnable() {
			@Override
			public void run() {
				call.state = state;
				if (state == LinphoneCall.State.CallReleased) {
					calls.remove(call);
				}
				for (LinphoneCoreListener l : listeners) {
					l.callState(LinphoneCore.this, call, state, message);
				}
			}
		});
	}

	public void setRegistration(final LinphoneProxyConfig cfg, final RegistrationState state, final String message) {
		post(new Runnable() {
			@Override
			public void run() {
				cfg.state = state;
				for (LinphoneCoreListener l : listeners) {
					l.registrationState(LinphoneCore.this, cfg, state, message);
				}
			}
		});
	}

	/**
	 * Ends a call that could not reach its peer.
	 */
	public void fail(LinphoneCall call) {
		call.errorInfo = new ErrorInfo(Reason.IOError, NO_NETWORK);
		setState(call, LinphoneCall.State.Error, NO_NETWORK);
		setState(call, LinphoneCall.State.CallReleased, "");
	}

	// accounts

	public LinphoneProxyConfig createProxyConfig(String identity, String proxy, String route, boolean enableRegister) throws LinphoneCoreException {
		if (LinphoneAddress.parse(identity) == null) {
			throw new LinphoneCoreException("Bad identity " + identity);
		}
		return new LinphoneProxyConfig(identity, proxy, enableRegister);
	}

	public void addAuthInfo(LinphoneAuthInfo info) {
		authInfos.add(info);
	}

	public void addProxyConfig(LinphoneProxyConfig cfg) throws LinphoneCoreException {
		proxies.add(cfg);
		if (cfg.registerEnabled) {
			register(cfg);
		}
	}

	public void register(LinphoneProxyConfig cfg) {
		setRegistration(cfg, RegistrationState.RegistrationProgress, "Registration in progress");
		LinphoneAddress registrar = LinphoneAddress.parse("sip:" + cfg.getAddress().getUserName() + "@" + cfg.proxy.replaceFirst("^sips?:", ""));
		if (peer(registrar) != null) {
			setRegistration(cfg, RegistrationState.RegistrationOk, "Registration successful");
		} else {
			setRegistration(cfg, RegistrationState.RegistrationFailed, NO_NETWORK);
		}
	}

	public void removeProxyConfig(LinphoneProxyConfig cfg) {
		if (proxies.remove(cfg) && cfg.state == RegistrationState.RegistrationOk) {
			setRegistration(cfg, RegistrationState.RegistrationCleared, "Unregistered");
		}
		if (cfg == defaultProxy) {
			defaultProxy = null;
		}
	}

	public LinphoneProxyConfig[] getProxyConfigList() {
		return proxies.toArray(new LinphoneProxyConfig[0]);
	}

	public void setDefaultProxyConfig(LinphoneProxyConfig cfg) {
		defaultProxy = cfg;
	}

	public LinphoneProxyConfig getDefaultProxyConfig() {
		return defaultProxy;
	}

	public void refreshRegisters() {
		for (LinphoneProxyConfig cfg : proxies) {
			if (cfg.registerEnabled) {
				register(cfg);
			}
		}
	}

	/**
	 * Always true here, whereas liblinphone reports the reachability last set through
	 * setNetworkReachable.
	 */
	public boolean isNetworkReachable() {
		return true;
	}

	// calls

	public LinphoneAddress interpretUrl(String destination) throws LinphoneCoreException {
		LinphoneAddress a = LinphoneAddress.parse(sipUri(destination, defaultProxy == null ? null : defaultProxy.getDomain()));
		if (a == null) {
			throw new LinphoneCoreException("Cannot interpret " + destination);
		}
		return a;
	}

	public LinphoneCallParams createCallParams(LinphoneCall call) {
		return call != null ? call.getCurrentParamsCopy() : new LinphoneCallParams(videoCapture && videoDisplay);
	}

	public LinphoneCall inviteAddressWithParams(LinphoneAddress to, LinphoneCallParams params) throws LinphoneCoreException {
		if (calls.size() >= maxCalls) {
			throw new LinphoneCoreException("Too many calls");
		}
		LinphoneCall call = new LinphoneCall(CallDirection.Outgoing, to, params.copy());
		calls.add(call);
		setState(call, LinphoneCall.State.OutgoingInit, "Starting outgoing call");
		setState(call, LinphoneCall.State.OutgoingProgress, "Outgoing call in progress");
		LinphoneCore peer = peer(to);
		if (peer == null) {
			fail(call);
			return call;
		}
		LinphoneAddress from = defaultProxy == null ? LinphoneAddress.parse("sip:anonymous@127.0.0.1:" + transports.udp) : defaultProxy.getAddress();
		LinphoneCall in = new LinphoneCall(CallDirection.Incoming, from, params.copy());
		in.other = call;
		in.otherCore = this;
		call.other = in;
		call.otherCore = peer;
		peer.calls.add(in);
		peer.setState(in, LinphoneCall.State.IncomingReceived, "Incoming call");
		setState(call, LinphoneCall.State.OutgoingRinging, "Remote ringing");
		return call;
	}

	public void acceptCallWithParams(LinphoneCall call, LinphoneCallParams params) throws LinphoneCoreException {
		if (!calls.contains(call)) {
			throw new LinphoneCoreException("No such call");
		}
		call.params = params.copy();
		if (call.other == null || !call.otherCore.calls.contains(call.other)) {
			fail(call);
			return;
		}
		connect(call);
		call.otherCore.connect(call.other);
	}

	public void connect(LinphoneCall call) {
		setState(call, LinphoneCall.State.Connected, "Connected");
		setState(call, LinphoneCall.State.StreamsRunning, "Streams running");
	}

	/**
	 * This stub only stores a copy of the new params, whereas liblinphone sends a re-INVITE and
	 * moves the call through CallUpdating before StreamsRunning again.
	 */
	public void updateCall(LinphoneCall call, LinphoneCallParams params) {
		if (params != null) {
			call.params = params.copy();
		}
	}

	public void resumeCall(LinphoneCall call) {
		if (call.state == LinphoneCall.State.Paused) {
			setState(call, LinphoneCall.State.Resuming, "Resuming");
			setState(call, LinphoneCall.State.StreamsRunning, "Streams running");
		}
	}

	public void terminateCall(LinphoneCall call) {
		if (call != null && calls.contains(call) && call.state != LinphoneCall.State.CallEnd) {
			call.errorInfo = new ErrorInfo(Reason.None, "Call terminated");
			setState(call, LinphoneCall.State.CallEnd, "Call terminated");
			setState(call, LinphoneCall.State.CallReleased, "");
			if (call.other != null) {
				call.other.other = null;
				call.otherCore.terminateCall(call.other);
			}
		}
	}

	public void terminateAllCalls() {
		for (LinphoneCall call : calls) {
			terminateCall(call);
		}
	}

	public int getCallsNb() {
		return calls.size();
	}

	/**
	 * The call with its streams up, else the latest one.
	 */
	public LinphoneCall getCurrentCall() {
		LinphoneCall current = null;
		for (LinphoneCall call : calls) {
			if (call.state == LinphoneCall.State.StreamsRunning) {
				return call;
			}
			current = call;
		}
		return current;
	}

	public LinphoneInfoMessage createInfoMessage() {
		return new LinphoneInfoMessage();
	}

	/**
	 * This stub makes a new room on every call, even for the same peer, whereas liblinphone
	 * returns the room it already holds for that peer.
	 */
	public LinphoneChatRoom getOrCreateChatRoom(String to) {
		LinphoneAddress peer = LinphoneAddress.parse(to);
		return peer == null ? null : new LinphoneChatRoom(this, peer);
	}

	// media and settings

	public LpConfig getConfig() {
		return config;
	}

	public int getNortpTimeout() {
		return config.getInt("rtp", "nortp_timeout", 30);
	}

	public PayloadType[] getAudioCodecs() {
		return audioCodecs;
	}

	public PayloadType[] getVideoCodecs() {
		return videoCodecs;
	}

	public void enablePayloadType(PayloadType pt, boolean enable) throws LinphoneCoreException {
		pt.enabled = enable;
	}

	public boolean isPayloadTypeEnabled(PayloadType pt) {
		return pt.enabled;
	}

	public void enableVideo(boolean capture, boolean display) {
		videoCapture = capture;
		videoDisplay = display;
	}

	public boolean getVideoAutoAcceptPolicy() {
		return config.getBool("video", "automatically_accept", false);
	}

	public void setPreferredVideoSizeByName(String name) {
		videoSize = name;
		config.setString("video", "size", name);
	}

	public String getVideoPreset() {
		return config.getString("video", "preset", null);
	}

	public void setPreferredFramerate(float fps) {
		framerate = fps;
	}

	public void setUploadBandwidth(int bw) {
		uploadBandwidth = bw;
	}

	public void setDownloadBandwidth(int bw) {
		downloadBandwidth = bw;
	}

	public void setVideoDevice(int id) {
		videoDevice = id;
	}

	public void setDeviceRotation(int rotation) {
		deviceRotation = rotation;
	}

	public void setVideoWindow(Object window) {
		videoWindow = window;
	}

	public void setPreviewWindow(Object window) {
		previewWindow = window;
	}

	public void enableSpeaker(boolean enable) {
		speaker = enable;
	}

	public boolean isSpeakerEnabled() {
		return speaker;
	}

	public void muteMic(boolean mute) {
		micMuted = mute;
	}

	public boolean isMicMuted() {
		return micMuted;
	}

	public void setMaxCalls(int max) {
		maxCalls = max;
	}

	public int getMaxCalls() {
		return maxCalls;
	}

	public Transports getSignalingTransportPorts() {
		Transports t = new Transports();
		t.udp = transports.udp;
		t.tcp = transports.tcp;
		t.tls = transports.tls;
		return t;
	}

	public void setSignalingTransportPorts(Transports t) {
		transports = t;
	}

	public void setUserAgent(String name, String version) {
		userAgent = name + "/" + version;
	}

	public void setRing(String path) {
		ring = path;
	}

	public void setRingback(String path) {
		ringback = path;
	}

	public void setCallLogsDatabasePath(String path) {
		config.setString("misc", "call_logs_db", path);
	}

	/**
	 * Empty here, whereas liblinphone passes the count on to its media stack.
	 */
	public void setCpuCount(int count) {
	}

	/**
	 * Empty here, whereas liblinphone moves call logs kept in the configuration into the call log
	 * database.
	 */
	public void migrateCallLogs() {
	}

	/**
	 * Empty here, whereas liblinphone deletes the collected log files.
	 */
	public void resetLogCollection() {
	}

	/**
	 * Empty here, whereas liblinphone uploads the collected logs to the configured server.
	 */
	public void uploadLogCollection() {
	}

	public void destroy() {
		LISTENING.remove(transports.udp, this);
		pending.clear();
		listeners.clear();
		calls.clear();
		proxies.clear();
	}
}
