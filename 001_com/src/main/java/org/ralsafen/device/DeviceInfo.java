package org.ralsafen.device;

import android.os.Build;

/**
 * This phone as the play queue names it.
 */
public final class DeviceInfo {
	/**
	 * The phone's model name, with spaces as underscores.
	 */
	public static String getLocalName() {
		return String.valueOf(Build.MODEL).replace(' ', '_');
	}
}
