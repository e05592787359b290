// Stand-in for LinphoneCallParams of the linphone fork org.linphone.mg. No codec is ever
// negotiated by this core, so none is in use.
package org.linphone.mg.core;

public class LinphoneCallParams {
	public boolean videoEnabled;
	public boolean lowBandwidth;
	public LinphoneCore.MediaDirection videoDirection = LinphoneCore.MediaDirection.SendRecv;
	public VideoSize sentVideoSize = new VideoSize(0, 0);
	public VideoSize receivedVideoSize = new VideoSize(0, 0);

	public LinphoneCallParams(boolean videoEnabled) {
		this.videoEnabled = videoEnabled;
	}

	/**
	 * The copy starts with 0x0 sent and received sizes whatever this object holds, whereas the
	 * library's copy carries every parameter.
	 */
	public LinphoneCallParams copy() {
		LinphoneCallParams p = new LinphoneCallParams(videoEnabled);
		p.lowBandwidth = lowBandwidth;
		p.videoDirection = videoDirection;
		return p;
	}

	public boolean getVideoEnabled() {
		return videoEnabled;
	}

	public void setVideoEnabled(boolean enabled) {
		videoEnabled = enabled;
	}

	public void enableLowBandwidth(boolean enable) {
		lowBandwidth = enable;
	}

	public void setVideoDirection(LinphoneCore.MediaDirection direction) {
		videoDirection = direction;
	}

	public PayloadType getUsedAudioCodec() {
		return null;
	}

	public PayloadType getUsedVideoCodec() {
		return null;
	}

	public VideoSize getSentVideoSize() {
		return sentVideoSize;
	}

	public VideoSize getReceivedVideoSize() {
		return receivedVideoSize;
	}
}
