// Stand-in for liblinphone's LinphoneCoreListener (old Java API): the events the app handles.
package org.linphone.core;

public interface LinphoneCoreListener {
	void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message);

	void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String message);

	void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf);

	void infoReceived(LinphoneCore lc, LinphoneCall call, LinphoneInfoMessage info);
}
