/*
 * Owns the single core from createAndStart to destroy, which LinphoneService calls. createAndStart
 * builds the core, gives the preferences the context and starts a timer that posts a core iterate
 * to the main thread, so the core is iterated there. getLc throws before creation, while
 * getLcIfManagerNotDestroyedOrNull returns null instead. The instance methods accept calls, turn
 * the speaker off and place calls through the same core.
 */
package org.linphone;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import org.linphone.mg.core.LinphoneAddress;
import org.linphone.mg.core.LinphoneCall;
import org.linphone.mg.core.LinphoneCallParams;
import org.linphone.mg.core.LinphoneCore;
import org.linphone.mg.core.LinphoneCoreException;
import org.linphone.mg.mediastream.Log;
import org.linphone.ui.AddressText;

/**
 * Holds the core of the intercom client (the org.linphone.mg API) while LinphoneService runs, and
 * iterates it on the UI thread. org.linphone.sdk.LinphoneManager is the one of the other VoIP
 * client, on the old org.linphone.core API.
 */
public class LinphoneManager {
	public static LinphoneManager instance;
	public final Context context;
	public LinphoneCore mLc;
	public Timer mTimer;

	public LinphoneManager(Context context) {
		this.context = context;
	}

	public static synchronized LinphoneManager createAndStart(Context context) {
		if (instance != null) {
			// Starting twice without destroy in between throws.
			throw new RuntimeException("Linphone Manager is already initialized");
		}
		instance = new LinphoneManager(context);
		instance.mLc = new LinphoneCore();
		MgLinphonePreferences.instance().setContext(context);
		instance.mTimer = new Timer("Linphone scheduler");
		// Timer.schedule with delay 0 and period 20 ms: the first tick is immediate, then about 50
		// a second, and the timer thread itself only posts work.
		instance.mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				UIThreadDispatcher.dispatch(new Runnable() {
					@Override
					public void run() {
						// Looked up inside the posted task because destroy may run between the
						// tick and the post being handled; the core is then skipped.
						LinphoneCore lc = getLcIfManagerNotDestroyedOrNull();
						if (lc != null) {
							lc.iterate();
						}
					}
				});
			}
		}, 0, 20);
		return instance;
	}

	public static synchronized void destroy() {
		if (instance == null) {
			return;
		}
		// The timer is cancelled before the core is destroyed so no further ticks are scheduled;
		// posts already queued find instance null and skip.
		instance.mTimer.cancel();
		instance.mLc.destroy();
		instance = null;
	}

	public static synchronized LinphoneManager getInstance() {
		if (instance == null) {
			throw new RuntimeException("Linphone Manager should be created before accessed");
		}
		return instance;
	}

	public static boolean isInstanciated() {
		return instance != null;
	}

	public static synchronized LinphoneCore getLc() {
		return getInstance().mLc;
	}

	public static synchronized LinphoneCore getLcIfManagerNotDestroyedOrNull() {
		return instance == null ? null : instance.mLc;
	}

	public boolean acceptCallWithParams(LinphoneCall call, LinphoneCallParams params) {
		try {
			// A failure is logged and reported as false, not thrown.
			mLc.acceptCallWithParams(call, params);
			return true;
		} catch (LinphoneCoreException e) {
			Log.e(e, "Accept call failed");
			return false;
		}
	}

	public void routeAudioToReceiver() {
		mLc.enableSpeaker(false);
	}

	/**
	 * Calls the address typed in the address field, shown under its displayed name; video as the
	 * preferences say.
	 */
	public void newOutgoingCall(AddressText address) {
		LinphoneAddress to;
		try {
			// When the text can't be interpreted, the error is only logged and no call is placed.
			to = mLc.interpretUrl(address.getText().toString());
		} catch (LinphoneCoreException e) {
			Log.e(e, "Bad address");
			return;
		}
		to.setDisplayName(address.getDisplayedName());
		// Only the video flag is set on these parameters, from the stored preference, which is
		// false by default.
		LinphoneCallParams params = mLc.createCallParams(null);
		params.setVideoEnabled(MgLinphonePreferences.instance().shouldInitiateVideoCall());
		mLc.inviteAddressWithParams(to, params);
	}
}
