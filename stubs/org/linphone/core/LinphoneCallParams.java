// Stand-in for liblinphone's LinphoneCallParams (old Java API).
package org.linphone.core;

public class LinphoneCallParams {
	public boolean videoEnabled;
	public LinphoneCore.MediaDirection videoDirection = LinphoneCore.MediaDirection.SendRecv;

	public LinphoneCallParams(boolean videoEnabled) {
		this.videoEnabled = videoEnabled;
	}

	public LinphoneCallParams copy() {
		LinphoneCallParams p = new LinphoneCallParams(videoEnabled);
		p.videoDirection = videoDirection;
		return p;
	}

	public boolean getVideoEnabled() {
		return videoEnabled;
	}

	public void setVideoEnabled(boolean enabled) {
		this.videoEnabled = enabled;
	}

	public LinphoneCore.MediaDirection getVideoDirection() {
		return videoEnabled ? videoDirection : LinphoneCore.MediaDirection.Inactive;
	}
}
