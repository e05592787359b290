/*
 * Keeps the screen tied to one outgoing call. onCreate builds the core listener once. onResume
 * adds the listener, picks the call into mCall and passes the callee's name and URI to the hooks.
 * onPause removes the listener again. Call-state events for any other call are ignored, and the
 * early-media hook fires only when the preference allows it. The answered, failed and ended states
 * close the screen.
 */
package org.linphone;

import android.os.Bundle;

import org.linphone.mg.core.LinphoneAddress;
import org.linphone.mg.core.LinphoneCall;
import org.linphone.mg.core.LinphoneCall.State;
import org.linphone.mg.core.LinphoneCore;
import org.linphone.mg.core.LinphoneCoreListenerBase;
import org.linphone.mg.mediastream.Log;

/**
 * The screen of a call being placed: it finds the outgoing call, tells the subclass who is called,
 * and closes once the call is answered, fails or ends.
 */
public class CallOutgoingActivity extends LinphoneGenericActivity {
	public LinphoneCall mCall;
	public LinphoneCoreListenerBase mListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mListener = new LinphoneCoreListenerBase() {
			@Override
			public void callState(LinphoneCore lc, LinphoneCall call, State state, String message) {
				// Reference comparison against the call picked in onResume, so events for every
				// other call of the core are dropped.
				if (call != mCall) {
					return;
				}
				if (state == State.OutgoingEarlyMedia && MgLinphonePreferences.instance().isEarlyMediaEnabled()) {
					onEarlyMediaCall();
				} else if (state == State.Connected || state == State.StreamsRunning || state == State.Error || state == State.CallEnd) {
					finish();
				}
			}
		};
	}

	@Override
	public void onResume() {
		super.onResume();
		LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
		// Cleared on each resume so a call picked on an earlier resume is never kept; with no core
		// the null leads to finish below.
		mCall = null;
		if (lc != null) {
			lc.addListener(mListener);
			for (LinphoneCall call : LinphoneUtils.getLinphoneCalls(lc)) {
				State s = call.getState();
				// Only these four outgoing states count, and the first match in the core's call
				// list wins; an incoming call listed before it is skipped.
				if (s == State.OutgoingInit || s == State.OutgoingProgress || s == State.OutgoingRinging || s == State.OutgoingEarlyMedia) {
					mCall = call;
					break;
				}
			}
		}
		if (mCall == null) {
			Log.d("Couldn't find outgoing call");
			finish();
			return;
		}
		LinphoneAddress address = mCall.getRemoteAddress();
		LinphoneContact contact = ContactsManager.getInstance().findContactFromAddress(address);
		// The saved contact's full name when one matches, else the address's display name, then
		// user name, then full URI.
		onOutgoingCallName(contact != null ? contact.getFullName() : LinphoneUtils.getAddressDisplayName(address));
		onOutgoingCallNumber(address.asStringUriOnly());
	}

	@Override
	public void onPause() {
		LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
		if (lc != null) {
			lc.removeListener(mListener);
		}
		super.onPause();
	}

	/**
	 * Hooks for subclasses to show the callee and the early media.
	 */
	public void onOutgoingCallName(String name) {}
	public void onOutgoingCallNumber(String number) {}
	public void onEarlyMediaCall() {}
}
