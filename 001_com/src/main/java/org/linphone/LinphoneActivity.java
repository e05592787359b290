package org.linphone;

import org.linphone.mg.core.LinphoneCall;
import org.linphone.mg.core.LinphoneCore;
import org.linphone.mg.core.LinphoneCoreListenerBase;

/**
 * Home screen base of the intercom client: mListener hears the core while the screen is in front,
 * and a subclass opens the call screens.
 */
public class LinphoneActivity extends LinphoneGenericActivity {
	public static LinphoneActivity instance;
	public LinphoneCoreListenerBase mListener;

	public static boolean isInstanciated() {
		return instance != null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		instance = this;
		LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
		if (lc != null) {
			lc.addListener(mListener);
		}
	}

	@Override
	protected void onPause() {
		LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
		if (lc != null) {
			lc.removeListener(mListener);
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	public void onIncomingCall() {
	}

	public void onOutgoingCall() {
	}

	/**
	 * After a call ends: if another call still runs, its screen comes back.
	 */
	public void resetClassicMenuLayoutAndGoBackToCallIfStillRunning() {
		LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
		if (lc == null || lc.getCallsNb() == 0) {
			return;
		}
		if (lc.getCalls()[0].getState() == LinphoneCall.State.IncomingReceived) {
			onIncomingCall();
		} else {
			onOutgoingCall();
		}
	}
}
