// Stand-in for LinphoneCall of the linphone fork org.linphone.mg: a call and the states it goes
// through.
package org.linphone.mg.core;

public class LinphoneCall {
	/**
	 * A class of constants, not an enum, as in the library: callers switch over a few of them.
	 */
	public static class State {
		public static final State Idle = new State("Idle");
		public static final State IncomingReceived = new State("IncomingReceived");
		public static final State OutgoingInit = new State("OutgoingInit");
		public static final State OutgoingProgress = new State("OutgoingProgress");
		public static final State OutgoingRinging = new State("OutgoingRinging");
		public static final State OutgoingEarlyMedia = new State("OutgoingEarlyMedia");
		public static final State Connected = new State("Connected");
		public static final State StreamsRunning = new State("StreamsRunning");
		public static final State Pausing = new State("Pausing");
		public static final State Paused = new State("Paused");
		public static final State Resuming = new State("Resuming");
		public static final State Refered = new State("Refered");
		public static final State Error = new State("Error");
		public static final State CallEnd = new State("CallEnd");
		public static final State PausedByRemote = new State("PausedByRemote");
		public static final State CallUpdatedByRemote = new State("CallUpdatedByRemote");
		public static final State CallIncomingEarlyMedia = new State("CallIncomingEarlyMedia");
		public static final State CallUpdating = new State("CallUpdating");
		public static final State CallReleased = new State("CallReleased");

		public final String name;

		public State(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public final CallDirection direction;
	public final LinphoneAddress remoteAddress;
	public final LinphoneCallParams remoteParams;
	public LinphoneCallParams params;
	public State state = State.Idle;
	public final long startTime = System.currentTimeMillis();
	/**
	 * The same call as the core at its other end keeps it, and that core; null when nothing answered.
	 */
	public LinphoneCall other;
	public LinphoneCore otherCore;

	public LinphoneCall(CallDirection direction, LinphoneAddress remoteAddress, LinphoneCallParams remoteParams, LinphoneCallParams params) {
		this.direction = direction;
		this.remoteAddress = remoteAddress;
		this.remoteParams = remoteParams;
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

	public LinphoneCallParams getRemoteParams() {
		return remoteParams;
	}

	public LinphoneCallParams getCurrentParamsCopy() {
		return params.copy();
	}

	/**
	 * 0 (worst) to 5: no media ever flows here.
	 */
	public float getCurrentQuality() {
		return 0;
	}

	public LinphoneCallStats getAudioStats() {
		return null;
	}

	public LinphoneCallStats getVideoStats() {
		return null;
	}
}
