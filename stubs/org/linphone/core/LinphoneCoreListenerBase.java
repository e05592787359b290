// Stand-in for liblinphone's LinphoneCoreListenerBase (old Java API): a listener that ignores
// every event until a subclass overrides it.
package org.linphone.core;

public class LinphoneCoreListenerBase implements LinphoneCoreListener {
	@Override
	public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
	}

	@Override
	public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String message) {
	}

	@Override
	public void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
	}

	@Override
	public void infoReceived(LinphoneCore lc, LinphoneCall call, LinphoneInfoMessage info) {
	}
}
