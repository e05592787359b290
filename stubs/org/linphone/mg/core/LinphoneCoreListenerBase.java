// Stand-in for LinphoneCoreListenerBase of the linphone fork org.linphone.mg: a listener that
// ignores every event until a subclass overrides it.
package org.linphone.mg.core;

public class LinphoneCoreListenerBase {
	public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
	}

	public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String message) {
	}
}
