// Stand-in for liblinphone's LinphoneProxyConfig (old Java API): one SIP account and its
// registration state.
package org.linphone.core;

public class LinphoneProxyConfig {
	public final String identity;
	public final String proxy;
	public boolean registerEnabled;
	public int expires = 3600;
	public LinphoneCore.RegistrationState state = LinphoneCore.RegistrationState.RegistrationNone;

	public LinphoneProxyConfig(String identity, String proxy, boolean registerEnabled) {
		this.identity = identity;
		this.proxy = proxy;
		this.registerEnabled = registerEnabled;
	}

	public String getIdentity() {
		return identity;
	}

	public LinphoneAddress getAddress() {
		return LinphoneAddress.parse(identity);
	}

	public String getDomain() {
		LinphoneAddress a = getAddress();
		return a == null ? null : a.getDomain();
	}

	public void setExpires(int expires) {
		this.expires = expires;
	}

	public LinphoneCore.RegistrationState getState() {
		return state;
	}
}
