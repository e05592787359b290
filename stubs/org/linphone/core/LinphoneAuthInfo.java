// Stand-in for liblinphone's LinphoneAuthInfo (old Java API): the credentials of an account.
package org.linphone.core;

public class LinphoneAuthInfo {
	public final String username;
	public final String password;
	public final String realm;
	public final String domain;

	public LinphoneAuthInfo(String username, String password, String realm, String domain) {
		this.username = username;
		this.password = password;
		this.realm = realm;
		this.domain = domain;
	}
}
