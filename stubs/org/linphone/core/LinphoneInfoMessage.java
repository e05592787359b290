// Stand-in for liblinphone's LinphoneInfoMessage (old Java API): a SIP INFO body.
package org.linphone.core;

public class LinphoneInfoMessage {
	public LinphoneContent content;

	public void setContent(LinphoneContent content) {
		this.content = content;
	}

	public LinphoneContent getContent() {
		return content;
	}
}
