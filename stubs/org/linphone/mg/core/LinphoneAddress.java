// Stand-in for LinphoneAddress of the linphone fork org.linphone.mg: a SIP address, parsed by the
// old API's stand-in.
package org.linphone.mg.core;

public class LinphoneAddress extends org.linphone.core.LinphoneAddress {
	public LinphoneAddress(String userName, String domain, String displayName) {
		super(userName, domain, displayName);
	}

	public static LinphoneAddress parse(String text) {
		org.linphone.core.LinphoneAddress a = org.linphone.core.LinphoneAddress.parse(text);
		if (a == null) {
			return null;
		}
		LinphoneAddress b = new LinphoneAddress(a.userName, a.domain, a.displayName);
		b.port = a.port;
		return b;
	}
}
