// Stand-in for liblinphone's LinphoneCall (old Java API): a call and the states it goes through.
package org.linphone.core;

public class LinphoneCall {
	public enum State {
		Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, OutgoingEarlyMedia, Connected,
		StreamsRunning, Pausing, Paused, Resuming, Refered, Error, CallEnd, PausedByRemote, CallUpdatedByRemote,
		CallIncomingEarlyMedia, CallUpdating, CallReleased
	}

	public final CallDirection direction;
	public final LinphoneAddress remoteAddress;
	public LinphoneCallParams params;
	public State state = State.Idle;
	public ErrorInfo errorInfo;
	public long startTime = System.currentTimeMillis();
	public boolean cameraEnabled = true;
	/**
	 * The same call as the core at its other end keeps it, and that core; null when nothing answered.
	 */
	public LinphoneCall other;
	public LinphoneCore otherCore;

	public LinphoneCall(CallDirection direction, LinphoneAddress remoteAddress, LinphoneCallParams params) {
		this.direction = direction;
		this.remoteAddress = remoteAddress;
		this.params = params;
	}

	public State getState() {
		return state;
	}

	public CallDirection getDirection() {
		return direction;
	}

	public LinphoneAddress getRemoteAddress() {
		return remoteAddress;
	}

	public ErrorInfo getErrorInfo() {
		return errorInfo;
	}

	/**
	 * Seconds since the call began.
	 */
	public int getDuration() {
		return (int) ((System.currentTimeMillis() - startTime) / 1000);
	}

	public LinphoneCallParams getCurrentParamsCopy() {
		return params.copy();
	}

	public void enableCamera(boolean enabled) {
		this.cameraEnabled = enabled;
	}

	/**
	 * There is no peer to receive it.
	 */
	public void sendInfoMessage(LinphoneInfoMessage message) {
	}

	/**
	 * No video frame is ever decoded, so no snapshot is written.
	 */
	public void takeSnapshot(String path) {
	}
}
