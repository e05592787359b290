// Stand-in for liblinphone's LinphoneAddress (old Java API): a SIP address such as
// "Name" <sip:user@domain:port>, parsed and printed here.
package org.linphone.core;

public class LinphoneAddress {
	public String displayName;
	public String userName;
	public String domain;
	public int port;

	public LinphoneAddress(String userName, String domain, String displayName) {
		this.userName = userName;
		this.domain = domain;
		this.displayName = displayName;
	}

	/**
	 * Reads "sip:user@domain[:port]", optionally as "Name" <...>; null when it is no SIP address.
	 */
	public static LinphoneAddress parse(String text) {
		if (text == null) {
			return null;
		}
		String s = text.trim();
		String name = null;
		int lt = s.indexOf('<');
		if (lt >= 0 && s.endsWith(">")) {
			name = s.substring(0, lt).trim().replace("\"", "");
			s = s.substring(lt + 1, s.length() - 1);
		}
		if (s.startsWith("sip:")) {
			s = s.substring(4);
		} else if (s.startsWith("sips:")) {
			s = s.substring(5);
		}
		int at = s.indexOf('@');
		// A user part is required here, so "sip:domain" gives null, unlike liblinphone, which
		// accepts an address with a domain only.
		if (at <= 0 || at == s.length() - 1) {
			return null;
		}
		LinphoneAddress a = new LinphoneAddress(s.substring(0, at), s.substring(at + 1), name == null || name.isEmpty() ? null : name);
		int colon = a.domain.lastIndexOf(':');
		if (colon > 0) {
			try {
				a.port = Integer.parseInt(a.domain.substring(colon + 1));
				a.domain = a.domain.substring(0, colon);
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return a;
	}

	public String getUserName() {
		return userName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDomain() {
		return domain;
	}

	public String asStringUriOnly() {
		return "sip:" + userName + "@" + domain + (port > 0 ? ":" + port : "");
	}

	public String asString() {
		return displayName == null ? asStringUriOnly() : "\"" + displayName + "\" <" + asStringUriOnly() + ">";
	}

	@Override
	public String toString() {
		return asString();
	}
}
