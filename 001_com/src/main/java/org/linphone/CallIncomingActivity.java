/*
 * Screen shown while a call rings. On resume it finds the first ringing call, may accept early
 * video media, and passes the caller's name and URI to overridable hooks. answer and decline act
 * on that call at most once per resume. A core listener is attached in onResume and removed in
 * onPause, and it closes the screen when the tracked call ends. The static instance field exposes
 * the live activity until onDestroy.
 */
package org.linphone;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.ArrayList;

import org.linphone.mg.core.LinphoneAddress;
import org.linphone.mg.core.LinphoneCall;
import org.linphone.mg.core.LinphoneCall.State;
import org.linphone.mg.core.LinphoneCallParams;
import org.linphone.mg.core.LinphoneCore;
import org.linphone.mg.core.LinphoneCore.MediaDirection;
import org.linphone.mg.core.LinphoneCoreListenerBase;
import org.linphone.mg.mediastream.Log;
import org.linphone.ui.LinphoneSliders;

/**
 * The slider callbacks and the onIncomingCall*, onAnswerCall and onEarlyMediaCall hooks are empty
 * here and do nothing unless overridden.
 */
public class CallIncomingActivity extends LinphoneGenericActivity implements LinphoneSliders.LinphoneSliderTriggered {
	/**
	 * Null whenever no activity exists, so readers should check isInstanciated first.
	 */
	public static CallIncomingActivity instance;

	public LinphoneCall mCall;
	public LinphoneCoreListenerBase mListener;
	/**
	 * Cleared on every resume, so an answer or decline is accepted again once the screen returns.
	 */
	public boolean alreadyAcceptedOrDeniedCall;
	/**
	 * Never cleared, so early media is accepted at most once per activity object.
	 */
	public boolean alreadyAcceptedEarlyMedia;

    /**
     * Requests record audio whenever it is not granted. Camera is requested only when preferences
     * initiate or auto-accept video. Each permission is asked for only on the first request or
     * when a rationale should be shown, so a permanently denied permission is skipped.
     */
    private void checkAndRequestCallPermissions() {
        ArrayList<String> permissionsList = new ArrayList<String>();

        int recordAudio = getPackageManager().checkPermission(Manifest.permission.RECORD_AUDIO, getPackageName());
        Log.i("[Permission] Record audio permission is " + (recordAudio == PackageManager.PERMISSION_GRANTED ? "granted" : "denied"));
        int camera = getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName());
        Log.i("[Permission] Camera permission is " + (camera == PackageManager.PERMISSION_GRANTED ? "granted" : "denied"));

        if (recordAudio != PackageManager.PERMISSION_GRANTED) {
            if (MgLinphonePreferences.instance().firstTimeAskingForPermission(Manifest.permission.RECORD_AUDIO) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                Log.i("[Permission] Asking for record audio");
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            }
        }

        if ((MgLinphonePreferences.instance().shouldInitiateVideoCall() || MgLinphonePreferences.instance().shouldAutomaticallyAcceptVideoRequests()) && (camera != PackageManager.PERMISSION_GRANTED)) {
            if (MgLinphonePreferences.instance().firstTimeAskingForPermission(Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Log.i("[Permission] Asking for camera");
                permissionsList.add(Manifest.permission.CAMERA);
            }
        }

        if (permissionsList.size() > 0) {
            String[] permissions = new String[permissionsList.size()];
            permissions = permissionsList.toArray(permissions);
            ActivityCompat.requestPermissions(this, permissions, 0);
        }
    }

    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public static boolean isInstanciated() {
		return instance != null;
	}

	public static CallIncomingActivity instance() {
		return instance;
	}

	/**
	 * Hangs up the tracked call and closes the screen. A repeat call after answer or decline does
	 * nothing.
	 */
	public void decline() {
		if (alreadyAcceptedOrDeniedCall)
			return;
		alreadyAcceptedOrDeniedCall = true;
		LinphoneManager.getLc().terminateCall(mCall);
		finish();
	}

	/**
	 * Video is turned off only when the caller offered it and video is false. A failure to build
	 * params or to accept the call shows a toast. On success with no LinphoneActivity instance,
	 * the method returns before finish(), leaving this screen open.
	 */
	public void answer(boolean video) {
		if (alreadyAcceptedOrDeniedCall)
			return;
		alreadyAcceptedOrDeniedCall = true;

		LinphoneCallParams params = LinphoneManager.getLc().createCallParams(mCall);

		if (params != null && mCall.getRemoteParams().getVideoEnabled() && !video)
			params.setVideoEnabled(false);

		boolean isLowBandwidthConnection = !LinphoneUtils.isHighBandwidthConnection(LinphoneService.instance().getApplicationContext());
		if (params != null) {
			params.enableLowBandwidth(isLowBandwidthConnection);
		} else {
			Log.e("Could not create call params for call");
		}

		if (params == null || !LinphoneManager.getInstance().acceptCallWithParams(mCall, params)) {
			Toast.makeText(this, R.string.couldnt_accept_call, Toast.LENGTH_LONG).show();
		} else {
			if (!LinphoneActivity.isInstanciated()) {
				return;
			}
			LinphoneManager.getInstance().routeAudioToReceiver();
			onAnswerCall();
		}

		finish();
	}

	public void onIncomingCallNumber(String number) {}
	public void onIncomingCallName(String name) {}
	public void onAnswerCall() {}
	public void onEarlyMediaCall() {}

	@Override
	public void onLeftHandleTriggered() {}

	@Override
	public void onRightHandleTriggered() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		// Created once but attached only while resumed. It compares call identity with mCall, so
		// another call ending does not close this screen. On StreamsRunning it re-applies the
		// current speaker state.
		mListener = new LinphoneCoreListenerBase() {
			@Override
			public void callState(LinphoneCore lc, LinphoneCall call, State state, String message) {
                if (state == State.CallIncomingEarlyMedia && MgLinphonePreferences.instance().isEarlyMediaEnabled()) {
                    onEarlyMediaCall();
                }

				if (call == mCall && State.CallEnd == state) {
					finish();
				}

				if (state == State.StreamsRunning) {
					LinphoneManager.getLc().enableSpeaker(LinphoneManager.getLc().isSpeakerEnabled());
				}
			}
		};

		instance = this;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	/**
	 * Home and Back hang up the tracked call and close the screen, yet the key is still passed to
	 * the superclass. Without a LinphoneManager, keys get default handling only.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (!LinphoneManager.isInstanciated()) {
			return super.onKeyDown(keyCode, event);
		}

		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
		case KeyEvent.KEYCODE_BACK:
			LinphoneManager.getLc().terminateCall(mCall);
			finish();
			break;
		default:
			break;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		// The null-returning accessor avoids touching the core while the manager is being
		// destroyed.
		LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
		if (lc != null) {
			lc.removeListener(mListener);
		}

		super.onPause();
	}

    @Override
    public void onStart() {
        super.onStart();
        checkAndRequestCallPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Log.i("[Permission] " + permissions[i] + " is " + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "granted" : "denied"));
        }
    }

	@Override
	public void onResume() {
		super.onResume();
		instance = this;
		LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
		if (lc != null) {
			lc.addListener(mListener);
		}

		// The call is searched for afresh on each resume, so if it stopped ringing while paused,
		// the screen closes.
		alreadyAcceptedOrDeniedCall = false;
		mCall = null;

		if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
			for (LinphoneCall call : LinphoneUtils.getLinphoneCalls(LinphoneManager.getLc())) {
				// The first call found in IncomingReceived or CallIncomingEarlyMedia state wins,
				// and any other ringing calls are ignored.
				if (State.IncomingReceived == call.getState() || State.CallIncomingEarlyMedia == call.getState()) {
					mCall = call;
					break;
				}
			}
		}

		if (mCall == null) {
			Log.d("Couldn't find incoming call");
			finish();
			return;
		}

		// Accepts two-way early video when the caller offers video and early media is enabled. Low
		// bandwidth follows the same connection test as answer.
		if (!alreadyAcceptedEarlyMedia && mCall.getRemoteParams().getVideoEnabled() && MgLinphonePreferences.instance().isEarlyMediaEnabled()) {
			alreadyAcceptedEarlyMedia = true;
			LinphoneCallParams params = LinphoneManager.getLc().createCallParams(mCall);
			params.setVideoDirection(MediaDirection.SendRecv);
            params.setVideoEnabled(true);
            if (!LinphoneUtils.isHighBandwidthConnection(this)) {
                params.enableLowBandwidth(true);
                Log.d("Low bandwidth enabled in call params");
            }
			lc.acceptEarlyMediaWithParams(mCall, params);
		}

		LinphoneAddress address = mCall.getRemoteAddress();

		// A matching contact supplies the full name; otherwise the name is derived from the
		// address. The number hook receives the URI-only form.
		LinphoneContact contact = ContactsManager.getInstance().findContactFromAddress(address);
		if (contact != null) {
			onIncomingCallName(contact.getFullName());
		} else {
			onIncomingCallName(LinphoneUtils.getAddressDisplayName(address));
		}

		onIncomingCallNumber(address.asStringUriOnly());
	}


}
