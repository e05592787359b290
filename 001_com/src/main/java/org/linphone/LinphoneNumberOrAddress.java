package org.linphone;

/**
 * A phone number or SIP address of a contact.
 */
public class LinphoneNumberOrAddress {
	public final String value;
	public final boolean isSip;

	public LinphoneNumberOrAddress(String value, boolean isSip) {
		this.value = value;
		this.isSip = isSip;
	}

	public String getValue() {
		return value;
	}

	public boolean isSIPAddress() {
		return isSip;
	}
}
