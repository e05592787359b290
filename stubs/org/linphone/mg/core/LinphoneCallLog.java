// Stand-in for LinphoneCallLog of the linphone fork org.linphone.mg: the record of one finished
// call.
package org.linphone.mg.core;

public class LinphoneCallLog {
	public enum CallStatus {
		Success, Aborted, Missed, Declined
	}

	public final CallDirection direction;
	public final LinphoneAddress from;
	public final LinphoneAddress to;
	public final CallStatus status;
	public final long timestamp;

	public LinphoneCallLog(CallDirection direction, LinphoneAddress from, LinphoneAddress to, CallStatus status, long timestamp) {
		this.direction = direction;
		this.from = from;
		this.to = to;
		this.status = status;
		this.timestamp = timestamp;
	}

	public CallDirection getDirection() {
		return direction;
	}

	public LinphoneAddress getFrom() {
		return from;
	}

	public LinphoneAddress getTo() {
		return to;
	}

	public CallStatus getStatus() {
		return status;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
