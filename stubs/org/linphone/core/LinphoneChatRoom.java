// Stand-in for liblinphone's LinphoneChatRoom (old Java API). There is no SIP network behind
// this core, so a sent message goes InProgress and then NotDelivered.
package org.linphone.core;

public class LinphoneChatRoom {
	public final LinphoneCore core;
	public final LinphoneAddress peer;

	public LinphoneChatRoom(LinphoneCore core, LinphoneAddress peer) {
		this.core = core;
		this.peer = peer;
	}

	public LinphoneChatMessage createLinphoneChatMessage(String text) {
		return new LinphoneChatMessage(text);
	}

	public void sendMessage(final LinphoneChatMessage message, final LinphoneChatMessage.StateListener listener) {
		for (final LinphoneChatMessage.State state : new LinphoneChatMessage.State[] {LinphoneChatMessage.State.InProgress, LinphoneChatMessage.State.NotDelivered}) {
			core.post(new Runnable() {
				@Override
				public void run() {
					message.state = state;
					if (listener != null) {
						listener.onLinphoneChatMessageStateChanged(message, state);
					}
				}
			});
		}
	}
}
