// Stand-in for liblinphone's LinphoneChatMessage (old Java API): a text message and its delivery
// state.
package org.linphone.core;

public class LinphoneChatMessage {
	public enum State {
		Idle, InProgress, Delivered, NotDelivered
	}

	public interface StateListener {
		void onLinphoneChatMessageStateChanged(LinphoneChatMessage message, State state);
	}

	public final String text;
	public State state = State.Idle;

	public LinphoneChatMessage(String text) {
		this.text = text;
	}
}
