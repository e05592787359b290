// Stand-in for Cling 1.0 (UPnP library, customized build): the Android service that runs the UPnP stack; binding to it gives an AndroidUpnpService.
package org.teleal.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {
	/**
	 * How long a found device stays in the registry without announcing itself again.
	 */
	public static int maxAgeSeconds = 1800;

	public final Registry registry = new Registry();
	public final ControlPoint controlPoint = new ControlPoint(registry);
	public final Binder binder = new LocalBinder();

	public static void setMaxAgeSecons(int seconds) {
		maxAgeSeconds = seconds;
	}

	public class LocalBinder extends Binder implements AndroidUpnpService {
		@Override
		public ControlPoint getControlPoint() {
			return controlPoint;
		}

		@Override
		public Registry getRegistry() {
			return registry;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		controlPoint.executor.shutdownNow();
		super.onDestroy();
	}
}
