package com.cynonex.voip.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the app process alive while the VoIP core runs: EVVoipManager.init starts it and deInit
 * stops it. The core itself is driven by LinphoneManager's timer.
 */
public class EVVoipService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}
}
