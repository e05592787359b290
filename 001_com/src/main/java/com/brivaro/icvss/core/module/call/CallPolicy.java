/*
 * Holds the mutable flags and numbers that CallManager shares across all sessions. CallManager
 * adjusts them per role and per remote buddy type, then hands them to transport negotiation and
 * startCall.
 */
package com.brivaro.icvss.core.module.call;

public class CallPolicy {

	public boolean hasAudioPlay = true;
	public boolean hasAudioRecord = true;

	public boolean hasDoubleTalk = false;
	public boolean hasDeviceM1 = false;
	public boolean hasDeviceT1 = false;
	public boolean hasVideoPlay = false;
	public boolean hasVideoRecordPolicy = false;
	/**
	 * CallManager overwrites this with its frameRate for some buddy types and with 0 for types it
	 * does not list.
	 */
	public int t1Framerate = 15; // default

	/**
	 * In CallManager this value is only logged; the client's one-session limit in openCall is a
	 * fixed check.
	 */
	public int maxCallCount = 1;
	public int fallbackMode = 0;

	public boolean defaultPauseAudioPlay = false;
	public boolean defaultPauseAudioRecord = true;

	public boolean hasP2P = true;
	public boolean hasTURN = true;
	public boolean hasWLan = true;
	public boolean hasRelay = true;

	public boolean useVoiceCall = false;

	public boolean hasENet = false;

	/**
	 * The side the instance opened as: a client calls and is active in mode 1, a device is called.
	 */
	public boolean caller = false;
	public boolean callee = false;
	public boolean active = false;
	public boolean passive = false;
	public int mode = 0;

	/**
	 * Leaves out fallbackMode, caller, callee, active, passive and mode, and prints
	 * hasVideoRecordPolicy under the label hasVideoRecord.
	 */
	@Override
	public String toString() {
		return "CallPolicy [hasAudioPlay=" + hasAudioPlay + ", hasAudioRecord=" + hasAudioRecord + ", hasDoubleTalk="
				+ hasDoubleTalk + ", hasDeviceM1=" + hasDeviceM1 + ", hasVideoPlay=" + hasVideoPlay
				+ ", hasVideoRecord=" + hasVideoRecordPolicy + ", maxCallCount=" + maxCallCount + ", defaultPauseAudioPlay="
				+ defaultPauseAudioPlay + ", defaultPauseAudioRecord=" + defaultPauseAudioRecord + ", hasP2P=" + hasP2P
				+ ", hasTURN=" + hasTURN + ", hasWLan=" + hasWLan + ", hasRelay=" + hasRelay + ", useVoiceCall="
				+ useVoiceCall + ", hasENet=" + hasENet + ", enableUDT=" + enableUDT
				+ ", + hasDeviceT1=" + hasDeviceT1 + ", + t1Framerate=" + t1Framerate+ "]";
	}

	@Deprecated
	public boolean enableUDT = true;
}
