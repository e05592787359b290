/*
 * Ties the intercom core to the service's lifetime: onCreate starts LinphoneManager and onDestroy
 * destroys it.
 */
package org.linphone;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs the intercom client's core: the core lives from this service's creation to its end.
 */
public class LinphoneService extends Service {
	public static LinphoneService instance;

	public static boolean isReady() {
		return instance != null;
	}

	public static LinphoneService instance() {
		if (instance == null) {
			throw new RuntimeException("LinphoneService not instantiated yet");
		}
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LinphoneManager.createAndStart(getApplicationContext());
		// Set only after the manager started, so isReady stays false if createAndStart throws.
		instance = this;
	}

	@Override
	public void onDestroy() {
		// Cleared before the core is torn down, so isReady already reports false during destroy.
		instance = null;
		LinphoneManager.destroy();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
