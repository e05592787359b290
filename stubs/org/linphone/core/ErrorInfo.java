// Stand-in for liblinphone's ErrorInfo (old Java API): the reason a call failed or ended.
package org.linphone.core;

public class ErrorInfo {
	public final Reason reason;
	public final String details;

	public ErrorInfo(Reason reason, String details) {
		this.reason = reason;
		this.details = details;
	}

	public Reason getReason() {
		return reason;
	}
}
