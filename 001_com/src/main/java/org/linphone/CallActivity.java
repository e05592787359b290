package org.linphone;

import android.support.v4.app.Fragment;

import org.linphone.mg.core.LinphoneCall;

/**
 * Base of the in-call screen; a subclass gives the audio and video views of the call.
 */
public abstract class CallActivity extends LinphoneGenericActivity {
	public static boolean isVideoEnabled(LinphoneCall call) {
		return call != null && call.getCurrentParamsCopy().getVideoEnabled();
	}

	public abstract Fragment getCallVideoFragment();

	public abstract Fragment getCallAudioFragment();
}
