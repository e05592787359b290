// Stand-in for LinphoneProxyConfig of the linphone fork org.linphone.mg: one SIP account and its
// registration state.
package org.linphone.mg.core;

public class LinphoneProxyConfig {
	public final String identity;
	public final String proxy;
	public boolean registerEnabled;
	public LinphoneCore.RegistrationState state = LinphoneCore.RegistrationState.RegistrationNone;

	public LinphoneProxyConfig(String identity, String proxy, boolean registerEnabled) {
		this.identity = identity;
		this.proxy = proxy;
		this.registerEnabled = registerEnabled;
	}

	public String getIdentity() {
		return identity;
	}

	public String getDomain() {
		LinphoneAddress a = LinphoneAddress.parse(identity);
		return a == null ? null : a.getDomain();
	}

	public LinphoneCore.RegistrationState getState() {
		return state;
	}
}
