// Stand-in for LinphoneCore of the linphone fork org.linphone.mg (a renamed copy of liblinphone's
// old Java API), written from its callers. It reaches no SIP registrar:
// listeners hear, from iterate(), a registration go RegistrationProgress then RegistrationFailed.
// Each core listens on a SIP port of this machine (5060 unless given, e.g. a door station's on the
// P2P core's relay port 5061): a call to 127.0.0.1 and a port where a core listens rings there as
// IncomingReceived and connects when that core accepts it; a call to anywhere else goes through
// its setup states, ends with Error and is released. Either end may end a call; each ended call
// leaves a call log.
package org.linphone.mg.core;

import org.linphone.core.CoreEvents;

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

	public static final String NO_NETWORK = org.linphone.core.LinphoneCore.NO_NETWORK;
	public static final Map<Integer, LinphoneCore> LISTENING = new ConcurrentHashMap<Integer, LinphoneCore>();

	public final List<LinphoneCoreListenerBase> listeners = new CopyOnWriteArrayList<LinphoneCoreListenerBase>();
	public final List<LinphoneCall> calls = new CopyOnWriteArrayList<LinphoneCall>();
	public final List<LinphoneCallLog> callLogs = new CopyOnWriteArrayList<LinphoneCallLog>();
	public final List<LinphoneProxyConfig> proxies = new CopyOnWriteArrayList<LinphoneProxyConfig>();
	public LinphoneProxyConfig defaultProxy;
	public boolean speaker;
	public boolean openH264Download;
	public final int port;

	public LinphoneCore() {
		this(5060);
	}

	public LinphoneCore(int port) {
		this.port = port;
		LISTENING.put(port, this);
	}

	public void addListener(LinphoneCoreListenerBase listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public void removeListener(LinphoneCoreListenerBase listener) {
		listeners.remove(listener);
	}

	public void setState(final LinphoneCall call, final LinphoneCall.State state, final String message) {
		post(new Runnable() {
			@Override
			public void run() {
				call.state = state;
				if (state == LinphoneCall.State.CallReleased && calls.remove(call)) {
					LinphoneAddress local = defaultProxy == null ? null : LinphoneAddress.parse(defaultProxy.getIdentity());
					boolean in = call.direction == CallDirection.Incoming;
					// Every ended call is logged as Missed if it was incoming or Aborted if it was
					// outgoing, even one that connected, unlike liblinphone, which logs an
					// answered call as Success.
					LinphoneCallLog.CallStatus status = in ? LinphoneCallLog.CallStatus.Missed : LinphoneCallLog.CallStatus.Aborted;
					callLogs.add(0, new LinphoneCallLog(call.direction, in ? call.remoteAddress : local, in ? local : call.remoteAddress, status, call.startTime / 1000));
				}
				for (LinphoneCoreListenerBase l : listeners) {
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
				for (LinphoneCoreListenerBase l : listeners) {
					l.registrationState(LinphoneCore.this, cfg, state, message);
				}
			}
		});
	}

	public void fail(LinphoneCall call) {
		setState(call, LinphoneCall.State.Error, NO_NETWORK);
		setState(call, LinphoneCall.State.CallReleased, "");
	}

	// accounts

	public LinphoneProxyConfig createProxyConfig(String identity, String proxy, boolean enableRegister) throws LinphoneCoreException {
		if (LinphoneAddress.parse(identity) == null) {
			throw new LinphoneCoreException("Bad identity " + identity);
		}
		return new LinphoneProxyConfig(identity, proxy, enableRegister);
	}

	public void addProxyConfig(LinphoneProxyConfig cfg) {
		proxies.add(cfg);
		if (cfg.registerEnabled) {
			setRegistration(cfg, RegistrationState.RegistrationProgress, "Registration in progress");
			setRegistration(cfg, RegistrationState.RegistrationFailed, NO_NETWORK);
		}
	}

	public void removeProxyConfig(LinphoneProxyConfig cfg) {
		proxies.remove(cfg);
		if (cfg == defaultProxy) {
			defaultProxy = null;
		}
	}

	public void clearProxyConfigs() {
		for (LinphoneProxyConfig cfg : proxies) {
			removeProxyConfig(cfg);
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

	// calls

	public LinphoneAddress interpretUrl(String destination) throws LinphoneCoreException {
		LinphoneAddress a = LinphoneAddress.parse(sipUri(destination, defaultProxy == null ? null : defaultProxy.getDomain()));
		if (a == null) {
			throw new LinphoneCoreException("Cannot interpret " + destination);
		}
		return a;
	}

	public LinphoneCallParams createCallParams(LinphoneCall call) {
		return call != null ? call.getCurrentParamsCopy() : new LinphoneCallParams(false);
	}

	public LinphoneCall inviteAddressWithParams(LinphoneAddress to, LinphoneCallParams params) {
		LinphoneCall call = new LinphoneCall(CallDirection.Outgoing, to, new LinphoneCallParams(false), params.copy());
		calls.add(call);
		setState(call, LinphoneCall.State.OutgoingInit, "Starting outgoing call");
		setState(call, LinphoneCall.State.OutgoingProgress, "Outgoing call in progress");
		LinphoneCore peer = "127.0.0.1".equals(to.getDomain()) ? LISTENING.get(to.port > 0 ? to.port : 5060) : null;
		if (peer == null || peer == this) {
			fail(call);
			return call;
		}
		LinphoneAddress from = defaultProxy == null ? null : LinphoneAddress.parse(defaultProxy.getIdentity());
		if (from == null) {
			from = LinphoneAddress.parse("sip:anonymous@127.0.0.1:" + port);
		}
		LinphoneCall in = new LinphoneCall(CallDirection.Incoming, from, params.copy(), new LinphoneCallParams(params.videoEnabled));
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
		call.other.remoteParams.setVideoEnabled(params.videoEnabled);
		connect(call);
		call.otherCore.connect(call.other);
	}

	public void connect(LinphoneCall call) {
		setState(call, LinphoneCall.State.Connected, "Connected");
		setState(call, LinphoneCall.State.StreamsRunning, "Streams running");
	}

	/**
	 * Only the params are kept; liblinphone also moves the call to IncomingEarlyMedia and tells
	 * listeners, which this stub never does.
	 */
	public void acceptEarlyMediaWithParams(LinphoneCall call, LinphoneCallParams params) {
		call.params = params.copy();
	}

	public void terminateCall(LinphoneCall call) {
		if (call != null && calls.contains(call) && call.state != LinphoneCall.State.CallEnd) {
			setState(call, LinphoneCall.State.CallEnd, "Call terminated");
			setState(call, LinphoneCall.State.CallReleased, "");
			if (call.other != null) {
				call.other.other = null;
				call.otherCore.terminateCall(call.other);
			}
		}
	}

	public LinphoneCall[] getCalls() {
		return calls.toArray(new LinphoneCall[0]);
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

	public LinphoneCallLog[] getCallLogs() {
		return callLogs.toArray(new LinphoneCallLog[0]);
	}

	// settings

	public void enableSpeaker(boolean enable) {
		// Only the flag changes here; liblinphone also routes the call's audio to the loudspeaker.
		speaker = enable;
	}

	public boolean isSpeakerEnabled() {
		return speaker;
	}

	public boolean downloadOpenH264Enabled() {
		return openH264Download;
	}

	public void destroy() {
		LISTENING.remove(port, this);
		pending.clear();
		listeners.clear();
		calls.clear();
	}
}
