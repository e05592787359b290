// Stand-in for LinphoneCallStats of the linphone fork org.linphone.mg: the media statistics of a
// call's stream. This core carries no media, so a call has none.
package org.linphone.mg.core;

public class LinphoneCallStats {
	public enum LinphoneAddressFamily {
		INET(0), INET_6(1), UNSPEC(2);

		public final int value;

		LinphoneAddressFamily(int value) {
			this.value = value;
		}

		public int getInt() {
			return value;
		}
	}

	public enum IceState {
		NotActivated, Failed, InProgress, HostConnection, ReflexiveConnection, RelayConnection
	}

	public float downloadBandwidth;
	public float uploadBandwidth;
	public IceState iceState = IceState.NotActivated;
	public int ipFamilyOfRemote = LinphoneAddressFamily.UNSPEC.value;
	public float senderLossRate;
	public float receiverLossRate;

	public float getDownloadBandwidth() {
		return downloadBandwidth;
	}

	public float getUploadBandwidth() {
		return uploadBandwidth;
	}

	public IceState getIceState() {
		return iceState;
	}

	public int getIpFamilyOfRemote() {
		return ipFamilyOfRemote;
	}

	public float getSenderLossRate() {
		return senderLossRate;
	}

	public float getReceiverLossRate() {
		return receiverLossRate;
	}
}
