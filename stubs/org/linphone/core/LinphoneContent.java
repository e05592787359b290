// Stand-in for liblinphone's LinphoneContent (old Java API): a typed message body.
package org.linphone.core;

public class LinphoneContent {
	public final String type;
	public final String subtype;
	public final String data;

	public LinphoneContent(String type, String subtype, String data) {
		this.type = type;
		this.subtype = subtype;
		this.data = data;
	}

	public String getType() {
		return type;
	}

	public String getSubtype() {
		return subtype;
	}

	public String getDataAsString() {
		return data;
	}
}
